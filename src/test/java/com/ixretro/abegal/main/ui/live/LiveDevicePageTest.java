package com.ixretro.abegal.main.ui.live;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainThreeCameraFragment;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.abegal.local.album.activity.LocalAlbumActivity;
import com.ixretro.abegal.local.album.activity.VideoPreviewActivity;
import com.ixretro.abegal.local.album.adapter.LocalAlbumAdapter;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.localplayer.Tvd;
import com.ixretro.localplayer.TvdStd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The device page of a new-platform camera (HomeActivity → MainThreeCameraFragment, the
 * home graph's destination), opened from the camera's row in the device list after logging in; it
 * connects P2P to the camera stand-in and plays live.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class LiveDevicePageTest {

    private LiveTestSupport s;

    @After
    public void tearDown() {
        if (s != null) {
            s.stop();
        }
    }

    static MainFragmentThreeCameraBinding livePage(HomeActivity home) {
        try {
            waitFor("the live page of the camera", () -> LiveTestSupport.find(home, MainThreeCameraFragment.class) != null
                    && LiveTestSupport.find(home, MainThreeCameraFragment.class).binding != null);
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + " in " + LiveTestSupport.tree(home));
        }
        return LiveTestSupport.find(home, MainThreeCameraFragment.class).binding;
    }

    static ABPlayerController waitForLive(MainFragmentThreeCameraBinding page) {
        ABPlayerController player = page.vpPlayerCamera.getPlayerController();
        LiveTestSupport.waitLong("live view", player::isLiveStart);
        return player;
    }

    /** The lens name is shown whole on its picture. */
    static boolean on(View picture, View name) {
        Rect shown = new Rect(), on = new Rect();
        return name.getGlobalVisibleRect(shown) && picture.getGlobalVisibleRect(on) && on.contains(shown);
    }

    /**
     * Native graphics show the page's window as a phone does (the legacy mode leaves it hidden, so
     * the record timer never ticks from its "00:00:00").
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void liveViewWithSnapshotRecordTalkMuteAndQuality() throws Exception {
        s = LiveTestSupport.signIn("owner@example.com", 365, null);
        shadowOf(s.t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        HomeActivity home = s.openFromRow();
        waitFor("the device name", () -> "Door cam".equals(((TextView) home.findViewById(R.id.tv_main_device_name)).getText().toString()));
        MainFragmentThreeCameraBinding page = livePage(home);
        ABPlayerController player = waitForLive(page);
        assertTrue(s.camera.isOnline());

        // Mute, then sound on again.
        boolean muted = player.getIsMute();
        page.ivNewVoiceOn.performClick();
        assertEquals(!muted, player.getIsMute());
        page.ivNewVoiceOn.performClick();
        assertEquals(muted, player.getIsMute());

        // Snapshot: the small preview with "go to album" shows.
        page.llScreenshot.performClick();
        waitFor("the snapshot preview", () -> page.llSnapSmall.getVisibility() == View.VISIBLE);

        // Phone-side recording starts and stops.
        page.llVideo.performClick();
        waitFor("local recording", player::isLocalRecStart);
        page.llVideo.performClick();
        waitFor("recording stopped", () -> !player.isLocalRecStart());
        // A clip this short is not kept, and the record tile returns.
        waitForToast(home.getString(R.string.record_duration_too_short));
        assertEquals(View.GONE, page.gCameraRecord.getVisibility());
        assertEquals(home.getString(R.string.main_record), page.tvVideo.getText().toString());

        // Talk.
        page.llVoice.performClick();
        waitFor("talk", player::isIntercomStart);

        // Quality HD/SD flips.
        boolean hd = page.ivNewDefinition.isSelected();
        page.ivNewDefinition.performClick();
        assertEquals(!hd, page.ivNewDefinition.isSelected());
    }

    /**
     * The quality switch, flipped five times: each flip is stored once the camera answers the
     * command, and the switch keeps it when the page reloads the stored device.
     */
    @Test
    public void eachQualitySwitchIsStoredOnceTheCameraAnswers() throws Exception {
        s = LiveTestSupport.signIn("quality@example.com", 365, null);
        MainFragmentThreeCameraBinding page = livePage(s.openDevicePage(1));
        waitForLive(page);
        for (int i = 0; i < 5; i++) {
            boolean hd = !page.ivNewDefinition.isSelected();
            page.ivNewDefinition.performClick();
            LiveTestSupport.waitLong("quality " + (hd ? 3 : 2) + " stored, flip " + (i + 1), () -> (hd ? 3 : 2)
                    == ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(s.device.did).getDeviceConfBean().getResolution());
            // 5 s pass before the next flip, as the page asks, while it reloads the stored device.
            for (int tick = 0; tick < 100; tick++) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(20);
            }
            assertEquals(hd, page.ivNewDefinition.isSelected());
        }
    }

    /** Recordings of five seconds or more are kept: the local album lists and plays them; a clip pauses, resumes and plays again after its end. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aRecordingIsKeptInTheLocalAlbum() throws Exception {
        s = LiveTestSupport.signIn("recorder@example.com", 365, null);
        shadowOf(s.t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        HomeActivity home = s.openFromRow();
        MainFragmentThreeCameraBinding page = livePage(home);
        ABPlayerController player = waitForLive(page);
        for (int clip = 0; clip < 2; clip++) {
            ShadowToast.reset();
            page.llVideo.performClick();
            waitFor("local recording, its timer shown", () -> player.isLocalRecStart() && page.gCameraRecord.getVisibility() == View.VISIBLE);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
            page.llVideo.performClick();
            waitForToast(home.getString(R.string.record_saved));
            waitFor("the record tile back", () -> !player.isLocalRecStart() && page.gCameraRecord.getVisibility() == View.GONE);
        }

        // The drawer's local album entry; recordings first: the day and the two clips.
        RouterHelper.navigateTo("/local/LocalAlbumActivity");
        LocalAlbumActivity album = s.t.startNext(LocalAlbumActivity.class);
        RecyclerView list = album.binding.rvLocalAlbum;
        waitFor("the clips listed", () -> list.getAdapter().getItemCount() == 3);
        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        int first = ((LocalAlbumAdapter) list.getAdapter()).getData().get(0).isHeader ? 1 : 0;
        list.findViewHolderForAdapterPosition(first).itemView.performClick();
        VideoPreviewActivity preview = s.t.startNext(VideoPreviewActivity.class);
        TvdStd clip = preview.findViewById(com.ixretro.abegal.local.R.id.v_video_preview);
        waitFor("the clip playing", () -> clip.state == Tvd.STATE_PLAYING && clip.startButton.getVisibility() == View.GONE);
        assertEquals(2, preview.binding.rvVideoPreview.getAdapter().getItemCount());

        // A tap on the picture pauses and Play shows; Play resumes.
        clip.textureViewContainer.performClick();
        assertEquals(Tvd.STATE_PAUSE, clip.state);
        assertEquals(View.VISIBLE, clip.startButton.getVisibility());
        clip.startButton.performClick();
        assertEquals(Tvd.STATE_PLAYING, clip.state);

        // It ends: Play and the cover show; Play plays it again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        waitFor("the clip ended", () -> clip.state == Tvd.STATE_AUTO_COMPLETE);
        assertTrue(clip.startButton.getVisibility() == View.VISIBLE && clip.thumbImageView.getVisibility() == View.VISIBLE);
        clip.startButton.performClick();
        waitFor("the clip playing again", () -> clip.state == Tvd.STATE_PLAYING);
    }

    /** A camera type with the 5-minute limit (1): live view ends then as the page ends it, nothing thrown. */
    @Test
    public void liveViewEndsAfterFiveMinutes() throws Exception {
        s = LiveTestSupport.signIn("limit@example.com", 365, Map.of(1, "1"));
        MainFragmentThreeCameraBinding page = livePage(s.openDevicePage(1));
        ABPlayerController player = waitForLive(page);
        waitFor("the picture shown", () -> page.ivLastPlayerSnap.getVisibility() != View.VISIBLE);
        List<Throwable> uncaught = new java.util.concurrent.CopyOnWriteArrayList<>();
        Thread main = Thread.currentThread();
        Thread.UncaughtExceptionHandler phone = main.getUncaughtExceptionHandler();
        main.setUncaughtExceptionHandler((thread, e) -> uncaught.add(e));
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5).plusSeconds(1));
            waitFor("live view ended, the last picture shown", () -> !player.isLiveStart()
                    && page.ivLastPlayerSnap.getVisibility() == View.VISIBLE && !s.camera.streaming(player.getPlayerHandler()));
        } finally {
            main.setUncaughtExceptionHandler(phone);
        }
        assertEquals(List.of(), uncaught);
    }

    /** The live page subscribes the camera to its Wi-Fi signal event, an action the camera keeps. */
    @Test
    public void livePageActionIsKeptByTheCamera() throws Exception {
        s = LiveTestSupport.signIn("signal@example.com", 365, null);
        waitForLive(livePage(s.openDevicePage(1)));
        waitFor("the signal subscription at the camera", () -> s.camera.action(9, 1) != null);
        assertEquals(4, s.camera.action(9, 1).getValuesIn(0).getVid());
    }

    @Test
    public void theTopUpOfACameraWhosePackageEndedCarriesItsSimCard() throws Exception {
        s = LiveTestSupport.signIn("sim@example.com", 0, null);
        // The platform learns the camera's SIM card and says so over TocoLink; the app's list refresh brings it.
        waitFor("the camera online", s.camera::isOnline);
        s.device.iccids.add("89860000000000000001");
        s.camera.devicesChanged();
        waitFor("the SIM card stored", () -> !com.ixretro.database.wrapper.ABDeviceNewWrapper.getInstance()
                .obtainDeviceByDidNoSync(s.device.did).getSimCards().isEmpty());
        MainFragmentThreeCameraBinding page = livePage(s.openDevicePage(0));
        waitFor("the package reminder", () -> page.clDueRemind.getVisibility() == View.VISIBLE);
        page.btnToTopUp.performClick();
        android.content.Intent topUp = s.t.nextStarted(com.ixretro.abegal.setting.ui.activity.CloudH5TrafficTopUpNewActivity.class.getName());
        assertEquals("[{\"iccid\":\"89860000000000000001\",\"status\":0}]", topUp.getStringExtra("mIccid"));
        assertEquals(s.device.deviceToken, topUp.getStringExtra("DEVICETOKEN"));
    }

    @Test
    public void moreShowsTheCameraFeatures() throws Exception {
        // The camera type can flip the picture (35), set night effects (39) and turn (29: pet play).
        Map<Integer, String> type = new HashMap<>();
        type.put(35, "1");
        type.put(39, "1");
        type.put(29, "1");
        s = LiveTestSupport.signIn("more@example.com", 365, type);
        HomeActivity home = s.openFromRow();
        MainFragmentThreeCameraBinding page = livePage(home);
        waitForLive(page);
        assertEquals(View.GONE, page.clControlView.getVisibility());

        page.llMore.performClick();
        assertEquals(View.VISIBLE, page.clControlView.getVisibility());
        // Pet play (5), flip (7) and night effects (9, named after the current mode).
        List<Integer> features = new ArrayList<>();
        for (DeviceControlFeatureBean feature : ((MainControlFeatureAdapter) page.recyclerviewControl.getAdapter()).getData()) {
            features.add(feature.getFeatureId());
        }
        assertTrue(features.toString(), features.containsAll(Arrays.asList(5, 7, 9)));
    }

    /** A three-lens camera: each lens name on its own picture; "Switch focus" shows only with lens linkage on (More), once, clear of the lens names. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void threeLensSwitchFocusShowsOnlyWithLensLinkage() throws Exception {
        // Three lenses (5) in three pictures (34), laid out by the new pan and tilt's page (6), with lens linkage (43).
        Map<Integer, String> type = new HashMap<>();
        type.put(5, "3");
        type.put(34, "3");
        type.put(6, "1");
        type.put(43, "1");
        s = LiveTestSupport.signIn("lenses@example.com", 365, type);
        MainFragmentThreeCameraBinding page = livePage(s.openDevicePage(1));
        waitForLive(page);
        waitFor("the picture shown", () -> page.ivLastPlayerSnap.getVisibility() != View.VISIBLE);
        ABVideoThreePicturePlayer player = page.vpPlayerCamera;
        waitFor("each lens name on its own picture", () -> on(player.getTextureView(), player.getTextView1())
                && on(player.getTextureView1(), player.getTextView3()) && on(player.getTextureView2(), player.getTextView2()));
        View focus = page.vpPlayerCamera.findViewById(R.id.tv_focusing);
        View focus1 = page.vpPlayerCamera.findViewById(R.id.tv_focusing1);
        // Lens linkage is offered in More only.
        assertFalse(focus.isShown() || focus1.isShown() || page.rlDeviceLinkage.isShown());

        page.llMore.performClick();
        List<DeviceControlFeatureBean> features = ((MainControlFeatureAdapter) page.recyclerviewControl.getAdapter()).getData();
        int linkage = 0;
        while (features.get(linkage).getFeatureId() != 2) {
            linkage++;
        }
        int at = linkage;
        waitFor("lens linkage in More", () -> page.recyclerviewControl.findViewHolderForAdapterPosition(at) != null);
        page.recyclerviewControl.findViewHolderForAdapterPosition(at).itemView.performClick();
        waitFor("Switch focus shown", () -> focus.isShown() && !page.getRoot().isLayoutRequested());
        assertFalse(focus1.isShown());
        Rect shown = new Rect(), name = new Rect();
        focus.getGlobalVisibleRect(shown);
        for (TextView lens : new TextView[]{page.vpPlayerCamera.getTextView1(), page.vpPlayerCamera.getTextView2(), page.vpPlayerCamera.getTextView3()}) {
            assertFalse(lens.getText().toString(), lens.getGlobalVisibleRect(name) && Rect.intersects(shown, name));
        }
    }

    /** Two snapshots on a two-lens page: the page's panels stay as they were (hidden ones hidden), Talk, Record and More on screen; the tiles and the status row stay in place when the controls hide. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void twoSnapshotsLeaveTheTwoLensPageAsItWas() throws Exception {
        s = LiveTestSupport.signIn("snaps@example.com", 365, Map.of(5, "2"));
        shadowOf(s.t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainFragmentThreeCameraBinding page = livePage(s.openDevicePage(1));
        waitForLive(page);
        waitFor("the picture shown", () -> page.ivLastPlayerSnap.getVisibility() != View.VISIBLE && !page.getRoot().isLayoutRequested());
        List<String> shown = shown(page);
        String tiles = places(page.llVoice, page.llScreenshot, page.llVideo, page.llMore, page.clCameraPanel);
        for (int i = 0; i < 2; i++) {
            page.llScreenshot.performClick();
            waitFor("the snapshot preview", () -> page.llSnapSmall.isShown());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
            assertEquals(shown, shown(page));
        }
        assertEquals(tiles, places(page.llVoice, page.llScreenshot, page.llVideo, page.llMore, page.clCameraPanel));
        Rect on = new Rect();
        for (View tile : new View[]{page.llVoice, page.llVideo, page.llMore}) {
            assertTrue(tile.getGlobalVisibleRect(on) && on.height() == tile.getHeight());
        }
    }

    /** More on a two-lens page opens its items on screen; closing it (after a snapshot) takes them off the page; Talk, Snapshot, Record and More stay. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void moreOpensItsItemsAndClosingTakesThemOffThePage() throws Exception {
        s = LiveTestSupport.signIn("drawer@example.com", 365, Map.of(5, "2"));
        shadowOf(s.t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainFragmentThreeCameraBinding page = livePage(s.openFromRow());
        waitForLive(page);
        waitFor("the picture shown", () -> page.ivLastPlayerSnap.getVisibility() != View.VISIBLE && !page.getRoot().isLayoutRequested());
        String tiles = places(page.llVoice, page.llScreenshot, page.llVideo, page.llMore);
        Rect items = new Rect();
        page.llMore.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(page.recyclerviewControl.getGlobalVisibleRect(items) && items.height() == page.recyclerviewControl.getHeight());
        page.llScreenshot.performClick();
        waitFor("the snapshot preview", () -> page.llSnapSmall.isShown());
        page.llMore.performClick();
        waitFor("the snapshot preview gone", () -> !page.llSnapSmall.isShown());
        assertFalse(page.recyclerviewControl.getGlobalVisibleRect(items));
        assertEquals(tiles, places(page.llVoice, page.llScreenshot, page.llVideo, page.llMore));
    }

    /** While a snapshot's preview shows on a two-lens page, Snapshot stays where it was, so a second tap there takes another. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aSecondSnapshotTapWhileThePreviewShowsHitsSnapshot() throws Exception {
        s = LiveTestSupport.signIn("snap2@example.com", 365, Map.of(5, "2"));
        shadowOf(s.t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainFragmentThreeCameraBinding page = livePage(s.openDevicePage(1));
        waitForLive(page);
        waitFor("the picture shown", () -> page.ivLastPlayerSnap.getVisibility() != View.VISIBLE && !page.getRoot().isLayoutRequested());
        String tile = places(page.llScreenshot);
        page.llScreenshot.performClick();
        waitFor("the snapshot preview", () -> page.llSnapSmall.isShown() && !page.getRoot().isLayoutRequested());
        assertEquals(tile, places(page.llScreenshot));
        Bitmap first = ((BitmapDrawable) page.ivSnapSmallImg.getDrawable()).getBitmap();
        String[] at = tile.trim().split(",");
        float x = Integer.parseInt(at[0]) + page.llScreenshot.getWidth() / 2f, y = Integer.parseInt(at[1]) + page.llScreenshot.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        page.getRoot().getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        page.getRoot().getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, ((BitmapDrawable) page.ivSnapSmallImg.getDrawable()).getBitmap());
    }

    private static String places(View... views) {
        StringBuilder b = new StringBuilder();
        int[] at = new int[2];
        for (View view : views) {
            view.getLocationOnScreen(at);
            b.append(at[0]).append(',').append(at[1]).append(' ');
        }
        return b.toString();
    }

    /** The names of the page's views that show. */
    private static List<String> shown(MainFragmentThreeCameraBinding page) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < page.clParentView.getChildCount(); i++) {
            View view = page.clParentView.getChildAt(i);
            if (view.isShown()) {
                names.add(view.getResources().getResourceEntryName(view.getId()));
            }
        }
        return names;
    }

    @Test
    public void anUnknownDeviceOpensNoLivePage() throws Exception {
        s = LiveTestSupport.signIn("nobody@example.com", 365, null);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/main/Homeactivity")
                .withString("SETTING_DEVICETOKEN", "424242").withInt("is_auto_play", 0).navigation();
        HomeActivity home = s.t.startNext(HomeActivity.class);
        for (int i = 0; i < 20; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        assertEquals(null, LiveTestSupport.find(home, MainThreeCameraFragment.class));
        assertFalse(home.isFinishing());
    }
}
