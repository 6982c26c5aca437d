package com.ixretro.abegal.main.ui.live;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.main.ui.live.LiveDevicePageTest.livePage;
import static com.ixretro.abegal.main.ui.live.LiveDevicePageTest.waitForLive;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.HomeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * The connection's error paths the new camera's live page handles — the package check,
 * a sleeping camera woken up, P2P failure and retry, and a link the camera drops (-187).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class LiveErrorPathsTest {

    /**
     * Set by each test; it remains null when signIn throws before the assignment.
     */
    private LiveTestSupport s;

    @After
    public void tearDown() {
        // JUnit builds a fresh instance for every test, so a null here means sign-in failed and
        // there is nothing to stop.
        if (s != null) {
            s.stop();
        }
    }

    @Test
    public void anExpiredPackageBlocksLiveView() throws Exception {
        // The stand-in grants no 4G package: it ended when the device was bound.
        s = LiveTestSupport.signIn("expired@example.com", 0, null);
        HomeActivity home = s.openDevicePage(1);
        MainFragmentThreeCameraBinding page = livePage(home);
        assertEquals(View.VISIBLE, page.clDueRemind.getVisibility());
        assertTrue(page.tvExpireDate.getText().length() > 0);
        // Full screen is refused too, and nothing plays.
        page.ivFullScreen.performClick();
        // Runs the work the click posted, so that a full-screen launch would already be recorded
        // before the next assertion checks for it.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // A null next-started activity means the tap on full screen opened nothing.
        assertNull(shadowOf(s.t.app).getNextStartedActivity());
        assertFalse(page.vpPlayerCamera.getPlayerController().isLiveStart());
    }

    @Test
    public void aSleepingBatteryCameraIsWokenAndPlays() throws Exception {
        Map<Integer, String> battery = new HashMap<>();
        // Sets camera-type key 3 to "1", the entry this test names battery.
        battery.put(3, "1");
        s = LiveTestSupport.signIn("battery@example.com", 365, battery, true);
        waitFor("the camera registered", () -> s.camera.token != null);
        HomeActivity home = s.openDevicePage(1);
        waitForLive(livePage(home));
        assertTrue(s.camera.isOnline());
    }

    @Test
    public void aFailedP2pConnectionShowsRetryWhichPlays() throws Exception {
        s = LiveTestSupport.signIn("relay@example.com", 365, null);
        // No relay reachable: the camera never pairs.
        s.t.standIns.setDeviceServers(2, Collections.emptyList());
        // Both server lists 2 and 3 are emptied, so pairing finds no address at all.
        s.t.standIns.setDeviceServers(3, Collections.emptyList());
        HomeActivity home = s.openDevicePage(1);
        MainFragmentThreeCameraBinding page = livePage(home);
        LiveTestSupport.waitLong("the connection error", () -> page.tvPlayerError2Refresh.getVisibility() == View.VISIBLE);
        assertEquals(home.getString(R.string.main_reconnect), page.tvPlayerError2Refresh.getText().toString());

        // Only list 2 gets an address back; the retry tap is then expected to reach live view
        // through it.
        s.t.standIns.setDeviceServers(2, Collections.singletonList("127.0.0.1:28601"));
        page.tvPlayerError2Refresh.performClick();
        waitForLive(page);
    }

    @Test
    public void aLostConnectionIsReconnectedFromThePlayButton() throws Exception {
        s = LiveTestSupport.signIn("lost@example.com", 365, null);
        HomeActivity home = s.openDevicePage(1);
        MainFragmentThreeCameraBinding page = livePage(home);
        ABPlayerController player = waitForLive(page);
        s.camera.dropLinks();
        waitFor("the link marked lost", () -> player.getConnectStatus() != 2);

        page.llCameraPlay.performClick();
        // Both checks are needed, because a restored connection alone does not show that the
        // stream has restarted.
        LiveTestSupport.waitLong("live again", () -> player.getConnectStatus() == 2 && player.isLiveStart());
    }
}
