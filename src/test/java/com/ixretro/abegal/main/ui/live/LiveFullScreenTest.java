package com.ixretro.abegal.main.ui.live;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.main.ui.live.LiveDevicePageTest.livePage;
import static com.ixretro.abegal.main.ui.live.LiveDevicePageTest.waitForLive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.abegal.main.ui.play.CameraThreePlayNewActivity;
import com.ixretro.abegal.main.widget.player.ABFullThreeVideoPlayer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.HashMap;
import java.util.Map;

/** Full-screen live of a new camera with two lenses (the elder-mode page: ElderLiveTest). */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class LiveFullScreenTest {

    private LiveTestSupport s;

    @After
    public void tearDown() {
        if (s != null) {
            s.stop();
        }
    }

    @Test
    public void fullScreenOfADualLensCamera() throws Exception {
        Map<Integer, String> dual = new HashMap<>();
        dual.put(5, "2");
        s = LiveTestSupport.signIn("dual@example.com", 365, dual);
        HomeActivity home = s.openDevicePage(1);
        MainFragmentThreeCameraBinding page = livePage(home);
        waitForLive(page);
        waitFor("each lens name on its own picture", () -> LiveDevicePageTest.on(page.vpPlayerCamera.getTextureView(), page.vpPlayerCamera.getTextView1())
                && LiveDevicePageTest.on(page.vpPlayerCamera.getTextureView1(), page.vpPlayerCamera.getTextView2()));

        page.ivFullScreen.performClick();
        CameraThreePlayNewActivity full = s.t.startNext(CameraThreePlayNewActivity.class);
        LiveTestSupport.waitLong("live in full screen", () -> full.binding.vpCameraPlayFullPlayer.getPlayerController().isLiveStart());
        // Two lenses: the dual-picture label, the second view and not the third.
        assertEquals(full.getString(R.string.S0453), full.binding.aivCameraPictureStatus.getText().toString());
        assertEquals(View.VISIBLE, full.binding.vpCameraPlayFullPlayer.getClView1().getVisibility());
        assertEquals(View.GONE, full.binding.vpCameraPlayFullPlayer.getClView2().getVisibility());

        // Talk: its loading animation (the ic_loading GIF) shows while the camera answers, then talk is on.
        shadowOf(s.t.app).grantPermissions(Manifest.permission.RECORD_AUDIO);
        full.binding.llVoice.performClick();
        waitFor("talk in full screen", () -> full.binding.vpCameraPlayFullPlayer.getPlayerController().isIntercomStart()
                && full.binding.clCameraLoading.getVisibility() == View.GONE);
        assertEquals(full.getString(R.string.S0738), full.binding.tvVoice.getText().toString());
    }

    /** Three lenses in full screen: each lens name on its own picture; a tap on a small picture swaps it with the big one, names following, and a second swaps back. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void threeLensFullScreenSwapsPicturesWithTheirNames() throws Exception {
        Map<Integer, String> type = new HashMap<>();
        type.put(5, "3");
        type.put(34, "3");
        type.put(6, "1");
        s = LiveTestSupport.signIn("lenses3@example.com", 365, type);
        MainFragmentThreeCameraBinding page = livePage(s.openDevicePage(1));
        waitForLive(page);
        page.ivFullScreen.performClick();
        CameraThreePlayNewActivity full = s.t.startNext(CameraThreePlayNewActivity.class);
        ABFullThreeVideoPlayer player = full.binding.vpCameraPlayFullPlayer;
        LiveTestSupport.waitLong("live in full screen", () -> player.getPlayerController().isLiveStart());
        waitFor("each lens name on its own picture", () -> LiveDevicePageTest.on(player.getTextureView(), full.binding.aivCameraPictureStatus)
                && LiveDevicePageTest.on(player.getTextureView1(), player.getTextView()) && LiveDevicePageTest.on(player.getTextureView2(), player.getTextView1()));
        assertEquals("Lens 3, Lens 1, Lens 2", names(full));
        for (String swapped : new String[]{"Lens 1, Lens 3, Lens 2", "Lens 3, Lens 1, Lens 2"}) {
            long now = SystemClock.uptimeMillis();
            player.getTextureView1().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
            player.getTextureView1().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
            assertEquals(swapped, names(full));
        }
    }

    /** A zoom-lens camera's three-lens full screen: its zoom ruler on the big picture; a finger taking the ruler's mark up two steps zooms to 3X, its value on the picture. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void threeLensFullScreenShowsTheZoomRulerOnThePicture() throws Exception {
        Map<Integer, String> type = new HashMap<>();
        type.put(5, "3");
        type.put(34, "3");
        type.put(6, "1");
        type.put(19, "1");
        s = LiveTestSupport.signIn("zoom3@example.com", 365, type);
        MainFragmentThreeCameraBinding page = livePage(s.openDevicePage(1));
        waitForLive(page);
        page.ivFullScreen.performClick();
        CameraThreePlayNewActivity full = s.t.startNext(CameraThreePlayNewActivity.class);
        ABFullThreeVideoPlayer player = full.binding.vpCameraPlayFullPlayer;
        LiveTestSupport.waitLong("live in full screen", () -> player.getPlayerController().isLiveStart());
        View ruler = full.findViewById(R.id.vr_scale), mul = full.findViewById(R.id.tv_mul);
        assertTrue("the ruler on the picture", ruler.isShown() && LiveDevicePageTest.on(player.getTextureView(), ruler));
        // The ruler's seven steps, each a step's height and 15 px; its mark at 1X on its bottom tick, 10 of a step's 35 units above its foot. The finger comes through the window.
        float step = ruler.getHeight() / 7f - 15, foot = ruler.getHeight() - step * 10 / 35;
        int[] at = new int[2];
        ruler.getLocationInWindow(at);
        View window = full.getWindow().getDecorView();
        long now = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, at[0] + step / 2, at[1] + ruler.getHeight() - step / 4, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, at[0] + step / 2, at[1] + foot - 2 * step, 0));
        assertEquals("3.0X", ((TextView) mul).getText().toString());
        waitFor("the zoom value on the picture", () -> mul.isShown() && LiveDevicePageTest.on(player.getTextureView(), mul));
    }

    /** The big picture's name, then the two small pictures' names. */
    private static String names(CameraThreePlayNewActivity full) {
        return full.binding.aivCameraPictureStatus.getText() + ", " + full.binding.vpCameraPlayFullPlayer.getTextView().getText()
                + ", " + full.binding.vpCameraPlayFullPlayer.getTextView1().getText();
    }
}
