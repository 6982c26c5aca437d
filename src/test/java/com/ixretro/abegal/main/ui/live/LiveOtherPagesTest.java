/*
 * Runs three app pages outside the app's own navigation, each inside a bare FragmentActivity,
 * after LiveTestSupport signs in a camera owner. It drives the new live page into live view and
 * its full screen, counts the rows of the home carousel and the doorbell list, and drives the
 * doorbell player's talk. Each test stores its support object in s, and tearDown stops it after
 * removing the player controller kept under the old camera's id.
 */
package com.ixretro.abegal.main.ui.live;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.widget.player.ABFullVideoPlayer;
import com.ixretro.abegal.main.ui.main.fragment.CameraFragment;
import com.ixretro.abegal.main.ui.main.fragment.DoorbellFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraNewFragment;
import com.ixretro.abegal.main.ui.play.CameraPlayNewActivity;
import com.ixretro.abegal.main.ui.play.DoorbellPlayActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Pages nothing in the app creates, run on their own: the live page v2 (MainCameraNewFragment →
 * CameraPlayNewActivity), the home carousel (CameraFragment) and the doorbell page (DoorbellFragment →
 * DoorbellPlayActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class LiveOtherPagesTest {

    private LiveTestSupport s;

    @After
    public void tearDown() {
        // The doorbell's player keeps its controller under the camera's P2P id, as the old live page's does.
        ABPlayer.removeABPlayerController(OldCameraLiveTest.TOKEN);
        // s stays null when signIn throws before returning, so there is nothing to stop.
        if (s != null) {
            s.stop();
        }
    }

    private static <F extends Fragment> F host(F fragment) {
        // setup() takes the activity to resumed, and commitNow attaches the fragment before
        // returning, so callers can read its binding at once.
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    @Test
    public void liveV2PageAndItsFullScreen() throws Exception {
        s = LiveTestSupport.signIn("v2@example.com", 365, null);
        DeviceNew bean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(s.device.did);
        // The arguments MainDeviceNewFragment's pages get.
        Bundle args = new Bundle();
        args.putLong("home_device_token", bean.getDid());
        args.putSerializable("home_device_content", bean);
        args.putInt("is_auto_play", 1);
        args.putInt("DEVICE_STATUS", bean.getOnlineStatus());
        MainCameraNewFragment page = new MainCameraNewFragment();
        page.setArguments(args);
        host(page);
        // waitLong retries waitFor up to five times, because pairing and the camera's answers run
        // in real time.
        LiveTestSupport.waitLong("live view", () -> page.binding.vpPlayerCamera.getPlayerController().isLiveStart());

        page.binding.ivCameraScreen.performClick();
        // startNext picks up the activity the screen button just asked to start.
        CameraPlayNewActivity full = s.t.startNext(CameraPlayNewActivity.class);
        assertEquals(bean.getDeviceToken(), full.getIntent().getStringExtra("index_play_devicetoken"));
    }

    @Test
    public void homeCarouselListsMyCameras() throws Exception {
        // The old-platform camera makes the account an old-platform one too. The carousel must
        // then show exactly one row.
        s = LiveTestSupport.signIn("carousel@example.com", 365, null, false, OldCameraLiveTest.oldCamera());
        CameraFragment carousel = host(new CameraFragment());
        waitFor("the camera in the carousel", () -> carousel.binding.rvMainFragmentCamera.getAdapter() != null
                && carousel.binding.rvMainFragmentCamera.getAdapter().getItemCount() == 1);
    }

    @Test
    public void doorbellPageOpensItsPlayer() throws Exception {
        s = LiveTestSupport.signIn("doorbell@example.com", 365, null, false, OldCameraLiveTest.oldCamera());
        // The camera answers to the old platform's P2P id (cs_did).
        s.camera.serial = OldCameraLiveTest.TOKEN;
        DoorbellFragment doorbell = host(new DoorbellFragment());
        // The extra child count requires the row to be laid out as a view, not only counted by the
        // adapter.
        waitFor("the doorbell in the list", () -> doorbell.binding.rvMainFragmentDoorbell.getAdapter() != null
                && doorbell.binding.rvMainFragmentDoorbell.getAdapter().getItemCount() == 1
                && doorbell.binding.rvMainFragmentDoorbell.getChildCount() == 1);
        doorbell.binding.ivMainFragmentDoorbellFull.performClick();
        DoorbellPlayActivity play = s.t.startNext(DoorbellPlayActivity.class);
        assertEquals(OldCameraLiveTest.TOKEN, play.getIntent().getStringExtra("index_play_did"));

        // Talk: the microphone loop runs until talk stops, so it must not hold the main thread.
        ABPlayerController player = ((ABFullVideoPlayer) play.findViewById(R.id.vp_doorbell_play_player)).getPlayerController();
        LiveTestSupport.waitLong("live view", player::isLiveStart);
        play.findViewById(R.id.iv_doorbell_play_intercom).performClick();
        // This polls for at most 200 × 50 ms, 10 s, and does not fail by itself. A talk that never
        // starts fails the assertion further down.
        for (int i = 0; i < 200 && !player.isIntercomStart(); i++) {
            Thread.sleep(50);
        }
        Thread.sleep(200);
        // Should the loop hold the main thread, talk is stopped after 5 s so that the test ends.
        AtomicBoolean mainFree = new AtomicBoolean();
        // This is a watchdog. If idle() is still blocked after 5 s, it stops talk so that the
        // looper can drain and the test can end.
        new Thread(() -> {
            try {
                Thread.sleep(5000);
            } catch (InterruptedException ignored) {
            }
            if (!mainFree.get()) {
                player.stopIntercom().blockingFirst();
            }
        }).start();
        // idle() runs every queued main-looper task. A microphone loop posted there would keep it
        // from returning until talk stops.
        shadowOf(Looper.getMainLooper()).idle();
        mainFree.set(true);
        // If the watchdog had to stop talk, this assertion fails. That marks the main thread as
        // held.
        assertTrue("talk on, the main thread free", player.isIntercomStart());
        // A second tap on the same button turns talk off.
        play.findViewById(R.id.iv_doorbell_play_intercom).performClick();
        waitFor("talk stopped", () -> !player.isIntercomStart());
    }
}
