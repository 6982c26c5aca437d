package com.ixretro.abegal.local.album.activity;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.local.R;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.wrapper.ABUserWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Job 3: my saved snapshots in the local album (photo tab, one day header and its photos), and the
 * photo preview opened from a cell.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class LocalAlbumFlowTest {

    private LoginTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        t.standIns.store.addUser("13800000112", "secret");
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        click(login, com.ixretro.abegal.login.R.id.tv_phone_login);
        login.binding.etLoginPhone.setText("13800000112");
        login.binding.etLoginCode.setText("secret");
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        waitForRoute("/main/Mainactivity");
        shadowOf(t.app).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    private static void snapshot(String name) throws Exception {
        File dir = new File(ABFileUtil.getLocalAlbumRootDir("Camera"));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
    }

    @Test
    public void job3_browsePhotosAndPreview() throws Exception {
        String uid = ABUserWrapper.getInstance().getUserId();
        snapshot(uid + "_DEV1_2026-12-15_1765771200000.png");
        snapshot(uid + "_DEV1_2026-12-15_1765771260000.png");
        snapshot("someoneelse_DEV1_2026-12-15_1765771300000.png");

        // The drawer's local album entry.
        RouterHelper.navigateTo("/local/LocalAlbumActivity");
        LocalAlbumActivity album = t.startNext(LocalAlbumActivity.class);
        click(album, R.id.bt_local_photo);
        RecyclerView list = album.binding.rvLocalAlbum;
        // One day header and my two photos; another account's photo is not listed.
        waitFor("photos listed", () -> list.getAdapter().getItemCount() == 3);

        shadowOf(Looper.getMainLooper()).idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        ImagePreviewActivity preview = t.startNext(ImagePreviewActivity.class);
        assertEquals(2, preview.binding.rvImagePreview.getAdapter().getItemCount());
    }
}
