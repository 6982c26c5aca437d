package com.ixretro.abegal.main.ui.live;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.Navigation;

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainDeviceHomeMaxFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainThreeCameraMaxFragment;
import com.ixretro.abegal.utils.ABFileUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The elder-mode device page. With elder mode on, the main page lists the cameras in large
 * rows, and a row's picture opens HomeActivity on the elder destination
 * (MainThreeCameraMaxFragment), which plays live from the camera stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class ElderLiveTest {

    private LiveTestSupport s;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void tearDown() {
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException e) {
                // already past that state
            }
        }
        if (s != null) {
            s.stop();
        }
    }

    /** The next activity the app starts, started as Android would and closed after the test. */
    private <T extends Activity> T startNext(Class<T> cls) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, s.t.nextStarted(cls.getName())).setup();
        opened.add(controller);
        return controller.get();
    }

    @Test
    public void elderPagePlaysLiveTakesASnapshotAndRecords() throws Exception {
        // Elder mode as its settings page (AgednessModeActivity) stores it, on before the app opens
        // its main page, which then lists the cameras in large rows. Written to this test's
        // preferences file itself: SPUtils may still hold an earlier test's until signIn resets it.
        RuntimeEnvironment.getApplication().getSharedPreferences("APPCONFIGURE", Context.MODE_PRIVATE)
                .edit().putBoolean("SETTING_AGEDNESS_MODE", true).commit();
        s = LiveTestSupport.signIn("elder@example.com", 365, null);
        shadowOf(s.t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        waitFor("the camera's large row", () -> {
            MainDeviceHomeMaxFragment list = LiveTestSupport.find(s.main, MainDeviceHomeMaxFragment.class);
            View snap = list == null || list.getView() == null ? null : list.getView().findViewById(R.id.iv_last_player_snap);
            return snap != null && snap.isShown();
        });
        LiveTestSupport.find(s.main, MainDeviceHomeMaxFragment.class).requireView().findViewById(R.id.iv_last_player_snap).performClick();

        HomeActivity home = startNext(HomeActivity.class);
        waitFor("the elder page", () -> LiveTestSupport.find(home, MainThreeCameraMaxFragment.class) != null
                && LiveTestSupport.find(home, MainThreeCameraMaxFragment.class).binding != null);
        assertEquals(R.id.main_three_device_fragment_dev_max,
                Navigation.findNavController(home, R.id.rl_main_content).getCurrentDestination().getId());
        MainFragmentThreeCameraMaxBinding page = LiveTestSupport.find(home, MainThreeCameraMaxFragment.class).binding;
        ABPlayerController player = page.vpPlayerCamera.getPlayerController();
        LiveTestSupport.waitLong("live view", player::isLiveStart);
        waitFor("the playing page", () -> page.llCameraPlay.getVisibility() == View.GONE && page.clErrorPanel.getVisibility() == View.GONE);
        assertTrue(s.camera.isOnline());

        // Snapshot tile: the picture lands in the local album and its preview shows.
        File album = new File(ABFileUtil.getLocalAlbumRootDir(s.t.app.getString(R.string.toco_app_name)));
        int before = pictures(album);
        page.recyclerviewControl1.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(View.VISIBLE, page.llSnapSmall.getVisibility());
        waitFor("the snapshot in the album", () -> pictures(album) == before + 1);

        // Recording tile starts phone-side recording; the large stop button ends it.
        page.recyclerviewControl1.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor("local recording", () -> player.isLocalRecStart() && page.tvStopRecord.getVisibility() == View.VISIBLE);
        page.tvStopRecord.performClick();
        waitFor("recording stopped", () -> !player.isLocalRecStart() && page.tvStopRecord.getVisibility() == View.GONE);
    }

    private static int pictures(File album) {
        File[] files = album.listFiles((dir, name) -> name.endsWith(".png"));
        return files == null ? 0 : files.length;
    }
}
