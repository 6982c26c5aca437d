/*
 * Drives the local album end to end under Robolectric. Setup signs in an owner with two bound
 * cameras. The main test writes files into the album folder, each named from a user id, a device
 * token and a time stamp, then opens the album. It plays the one recording and shares it, filters
 * the photos to one camera through the device-choice dialog, checks that deleting with nothing
 * chosen is refused, deletes one photo, and previews and shares the photo that is left. Before
 * each row lookup the helpers idle the main looper and lay the list out. A second test checks that
 * a tips dialog is not restored when its activity is recreated.
 */
package com.ixretro.abegal.local.album.activity;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.local.R;
import com.ixretro.abegal.local.album.adapter.LocalAlbumAdapter;
import com.ixretro.abegal.local.album.data.LocalAlbumItemSectionBean;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.common.dialog.ABDeviceChooseDialog;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;

import stubs.server.Store;

/**
 * My saved recordings and snapshots in the local album (another account's file is not
 * listed): play a recording, filter the photos by device, delete one (nothing chosen is refused),
 * view a photo and share it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class LocalAlbumFlowTest {

    /**
     * Harness built in setUp and stopped in tearDown; it holds the app, the test Store under
     * standIns, sign-in and the activity-start helpers.
     */
    private LoginTestSupport t;
    /**
     * The account that owns both cameras and whose id prefixes the listed file names.
     */
    private Store.User owner;

    @Before
    public void setUp() throws Exception {
        // Must come first, because standIns and signIn used on the next lines belong to the
        // harness it returns.
        t = LoginTestSupport.start();
        owner = t.standIns.store.addUser("13800000112", "secret");
        // Two bindings give two device tokens; the main test waits until the device table holds
        // exactly these 2.
        t.standIns.store.bindMaster(owner, "SNALBUM01", "Garden");
        t.standIns.store.bindMaster(owner, "SNALBUM02", "Door");
        t.signIn("13800000112", "secret");
        // Granted before any album page opens, since the album reads the saved files from storage.
        shadowOf(t.app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        // An @After method, so JUnit runs it even when a test fails; this leaves the next test a
        // fresh start.
        t.stop();
    }

    /**
     * Creates the named file in the album root's "Camera" folder, writes four bytes into it and
     * returns it. The name is user id, device token, date and millisecond stamp joined by
     * underscores, and the test's row counts depend on the album reading that layout. deleteOnExit
     * only removes the file when the JVM exits, so files stay on disk for the rest of the run.
     */
    private static File save(String name) throws Exception {
        File file = new File(ABFileUtil.getLocalAlbumRootDir("Camera"), name);
        // try-with-resources closes the stream even if the write throws.
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        file.deleteOnExit();
        return file;
    }

    /**
     * Idles the main looper so that queued adapter updates land first. It then measures and lays
     * the list out at exactly 1080 by 1920, which binds holders for the rows that fit.
     * findViewHolderForAdapterPosition returns null for a position that was not laid out.
     */
    private static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    private static void clickRow(RecyclerView list, int position) {
        // Throws a NullPointerException if the row was not laid out; the idle afterwards runs what
        // the click posted, such as an activity start or a change of selection.
        row(list, position).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The first row that is a file, not a day header. */
    private static int firstFile(RecyclerView list) {
        // The adapter's data mixes day headers and files by position. For rows [header, file,
        // file] the loop returns 1; a list that is empty or holds only headers ends in the
        // AssertionError.
        java.util.List<LocalAlbumItemSectionBean> rows = ((LocalAlbumAdapter) list.getAdapter()).getData();
        for (int i = 0; i < rows.size(); i++) {
            if (!rows.get(i).isHeader) {
                return i;
            }
        }
        throw new AssertionError("no file listed");
    }

    private static <T extends Fragment> T shown(LocalAlbumActivity album, Class<T> type) {
        // A one-element array carries the match out of the lambda, which may capture only
        // effectively final locals.
        Fragment[] found = new Fragment[1];
        waitFor(type.getSimpleName() + " shown", () -> {
            for (Fragment f : album.getSupportFragmentManager().getFragments()) {
                // Requires a created view as well as attachment; the first match in the fragment
                // manager's order wins.
                if (type.isInstance(f) && f.getView() != null) {
                    found[0] = f;
                    return true;
                }
            }
            return false;
        });
        return type.cast(found[0]);
    }

    /**
     * The system album (MediaStore): the test's files were never indexed there, so deleting their
     * rows removes none (Robolectric's fake media provider refuses a delete by path).
     */
    public static class SystemAlbum extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // A null cursor hands the caller no rows.
            return null;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            // Reports zero rows removed, so the deletion the test checks can only come from the
            // file system.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * The qualifiers fix a phone-sized screen, so the visibility check on Share and Back has a
     * known window.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    public void playFilterDeleteViewAndShare() throws Exception {
        // My devices, as the main page stores them.
        waitFor("devices stored", () -> ABDeviceNewWrapper.getInstance().obtainAllDeviceThread().size() == 2);
        // garden stays null until the Garden camera is seen; the other camera gets its one photo
        // straight away inside the loop.
        String garden = null;
        for (DeviceNew d : ABDeviceNewWrapper.getInstance().obtainAllDeviceThread()) {
            if ("Garden".equals(d.getRemark())) {
                garden = d.getDeviceToken();
            } else {
                String door = d.getDeviceToken();
                save(ABUserWrapper.getInstance().getUserId() + "_" + door + "_2026-12-15_1765771280000.png");
            }
        }
        String uid = ABUserWrapper.getInstance().getUserId();
        // Totals: the Garden camera gets two photos and one video, the other camera one photo, and
        // one photo carries another user's id. So 1 header plus 3 photos in the photo view, not 4.
        File first = save(uid + "_" + garden + "_2026-12-15_1765771200000.png");
        File second = save(uid + "_" + garden + "_2026-12-15_1765771260000.png");
        save("someoneelse_" + garden + "_2026-12-15_1765771300000.png");
        File video = save(uid + "_" + garden + "_2026-12-15_1765771320000.mp4");
        // Gives the shadow retriever a 5000 ms duration for this exact path, so reading the
        // video's length returns a value.
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "5000");

        // The drawer's local album entry; recordings first.
        RouterHelper.navigateTo("/local/LocalAlbumActivity");
        // startNext builds the activity that the router navigation just asked for.
        LocalAlbumActivity album = t.startNext(LocalAlbumActivity.class);
        RecyclerView list = album.binding.rvLocalAlbum;
        // 2 = one day header plus the single video; in this view the four photos do not count.
        waitFor("one day, one recording", () -> list.getAdapter().getItemCount() == 2);
        // The day's header leads its files.
        assertTrue(((LocalAlbumAdapter) list.getAdapter()).getData().get(0).isHeader);
        clickRow(list, firstFile(list));
        VideoPreviewActivity player = t.startNext(VideoPreviewActivity.class);
        // The player lists only the chosen recording.
        assertEquals(1, player.binding.rvVideoPreview.getAdapter().getItemCount());
        // Its Share and Back lie wholly on the screen and work.
        View share = player.findViewById(R.id.iv_share), back = player.findViewById(R.id.iv_normal_back);
        Rect seen = new Rect();
        // getGlobalVisibleRect returns false when a view is wholly hidden. Equal widths show Share
        // is not clipped sideways, while Back only has to be partly visible.
        assertTrue(share.getGlobalVisibleRect(seen) && seen.width() == share.getWidth() && back.getGlobalVisibleRect(seen));
        share.performClick();
        // Share starts a chooser; the intent wrapped in its EXTRA_INTENT carries the video MIME
        // type.
        assertEquals("video/*", ((Intent) shadowOf(t.app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT)).getType());
        back.performClick();
        assertTrue(player.isFinishing());

        click(album, R.id.bt_local_photo);
        // 4 = header + the owner's three photos; the other user's photo is left out.
        waitFor("three photos of both devices", () -> list.getAdapter().getItemCount() == 4);

        // Only the garden camera: untick all, tick it, confirm.
        click(album, R.id.ll_toolbar_title);
        ABDeviceChooseDialog choose = shown(album, ABDeviceChooseDialog.class);
        RecyclerView devices = choose.getMBinding().rvDialogDeviceChoose;
        // 3 entries: the one at index 0 plus the two cameras. The loop matches by device id, so
        // the order of the two cameras does not matter.
        waitFor("devices offered", () -> devices.getAdapter().getItemCount() == 3);
        clickRow(devices, 0);
        for (int i = 1; i < 3; i++) {
            if (garden.equals(choose.getMDeviceItemBeans().get(i).getDeviceCsId())) {
                clickRow(devices, i);
            }
        }
        choose.getMBinding().tvConfirmChoose.performClick();
        // 3 = header + the two Garden photos; the other camera's photo is filtered out.
        waitFor("garden photos only", () -> list.getAdapter().getItemCount() == 3);
        // After filtering, the toolbar title shows the chosen camera's remark.
        assertEquals("Garden", album.binding.tvToolbarTitle.getText().toString());

        // Delete: nothing chosen is refused; then one photo.
        Robolectric.buildContentProvider(SystemAlbum.class).create("media");
        click(album, R.id.tv_toolbar_right);
        click(album, R.id.tv_delete);
        waitForToast(album.getString(R.string.no_choose));
        // After the toolbar's right button, a click on a file row chooses it: no preview page is
        // started before delete.
        clickRow(list, firstFile(list));
        click(album, R.id.tv_delete);
        // The dialog's left button is labelled "confirm" and deletes.
        shown(album, ABTipsDialog.class).requireView().findViewById(com.ixretro.core.widget.R.id.btn_tips_cancel).performClick();
        // 2 = header + the one photo left.
        waitFor("photo deleted", () -> list.getAdapter().getItemCount() == 2);
        // Exactly one of the two Garden photos must be gone. Which one depends on list order, so
        // the check compares the two files instead of naming one.
        assertTrue(first.exists() != second.exists());

        // View the photo left and share it.
        clickRow(list, firstFile(list));
        ImagePreviewActivity preview = t.startNext(ImagePreviewActivity.class);
        // The preview holds only the photo that was clicked.
        assertEquals(1, preview.binding.rvImagePreview.getAdapter().getItemCount());
        // Lays out the preview list so its page is bound before Share is pressed; the returned
        // holder is not needed.
        row(preview.binding.rvImagePreview, 0);
        preview.binding.ivImageShare.performClick();
        Intent chooser = shadowOf(t.app).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // Image sharing also goes through ACTION_CHOOSER, with an image MIME type on the wrapped
        // intent.
        assertEquals("image/*", ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getType());
    }

    @Test
    public void aTipsDialogOpenWhenTheScreenIsRecreatedCloses() {
        // A bare FragmentActivity host keeps the check free of album logic.
        ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
        new ABTipsDialog.Builder().setContent("Delete?").create(-1, -1, -1)
                .show(host.get().getSupportFragmentManager(), "tips");
        // Idling commits the show transaction, so the dialog exists before the recreation.
        shadowOf(Looper.getMainLooper()).idle();
        host.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // A null lookup by tag after recreate means the fragment manager did not restore the
        // dialog.
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("tips"));
    }
}
