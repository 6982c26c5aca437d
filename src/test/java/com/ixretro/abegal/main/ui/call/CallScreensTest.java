package com.ixretro.abegal.main.ui.call;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;


import stubs.server.Store;

/**
 * The other call screens: a new-platform camera ringing (CallNewDeviceActivity, opened as
 * the device tab opens it on the camera's call event) answered into its device page, and the
 * cloud-camera call screens (CallLandscapeCloudActivity by the route "/main/IncomingCallActivity",
 * CallPortraitCloudActivity) answered into their live views.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class CallScreensTest {

    private LoginTestSupport t;
    /**
     * The new-platform camera the ringing tests call about; its did keys the local store lookup.
     */
    private Store.Device device;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        Store.User owner = t.standIns.store.addUser("owner@example.com", "secret1");
        // The owner has a cloud camera of the old platform too.
        owner.oldPlatform = true;
        // The old-platform camera the cloud call screens find by its serial; which of its values
        // land in the live-view intent is checked below.
        t.standIns.legacy.assign(owner, LoginTestSupport.legacyCamera("1", "Porch", "SN-CALL-2", "ABCD-000002-XYZAB"));
        device = t.standIns.store.bindMaster(owner, "SN-RING-1", "Door cam");
        t.signIn("owner@example.com", "secret1");
        // The call screen looks the camera up in the local store, so the tests may only ring once
        // the signed-in sync has written it.
        waitFor("the camera stored", () -> ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did) != null);
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Rings as the device tab does: routes with the camera's did and the extra values the tab
     * sends, then builds the screen the router started.
     */
    private CallNewDeviceActivity ring(long did) {
        ARouter.getInstance().build("/main/CallNewDeviceActivity")
                .withLong("SETTING_DEVICEID", did)
                .withInt("is_old_device", 0)
                .withInt("is_auto_play", 1)
                .navigation();
        return t.startNext(CallNewDeviceActivity.class);
    }


    @Test
    public void aRingingCameraIsAnsweredIntoItsDevicePage() {
        // The stored record is read up front so the device token handed to the device page can be
        // compared with it.
        DeviceNew stored = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did);

        CallNewDeviceActivity call = ring(device.did);
        assertEquals("Door cam", ((TextView) call.findViewById(R.id.tv_push_device_name)).getText().toString());
        click(call, R.id.ic_incoming_call_dial);
        // Takes the next started intent naming HomeActivity, the device page.
        Intent page = t.nextStarted(HomeActivity.class.getName());
        // Answering passes the stored device token, asks for sound on, and passes is_auto_play as
        // 1.
        assertEquals(stored.getDeviceToken(), page.getStringExtra("SETTING_DEVICETOKEN"));
        assertTrue(page.getBooleanExtra("is_open_voice", false));
        assertEquals(1, page.getIntExtra("is_auto_play", 0));
        assertTrue(call.isFinishing());

        // Hanging up opens the page without sound or playback.
        CallNewDeviceActivity again = ring(device.did);
        click(again, R.id.ic_incoming_call_hang_up);
        Intent quiet = t.nextStarted(HomeActivity.class.getName());
        // The defaults are the opposite of the expected values, so a missing extra fails the check
        // instead of passing.
        assertFalse(quiet.getBooleanExtra("is_open_voice", true));
        assertEquals(0, quiet.getIntExtra("is_auto_play", 1));
    }

    @Test
    public void aCallOfAnUnknownCameraCannotBeAnswered() {
        // A did with no stored camera.
        CallNewDeviceActivity call = ring(424242L);
        click(call, R.id.ic_incoming_call_dial);
        click(call, R.id.ic_incoming_call_hang_up);
        // With no camera found, neither button finishes the screen.
        assertFalse(call.isFinishing());
        Intent next;
        // Drains every started intent and fails if any of them opens the device page.
        while ((next = shadowOf(t.app).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent() != null && next.getComponent().getClassName().equals(HomeActivity.class.getName()));
        }
    }

    @Test
    public void cloudCallScreensAnswerIntoTheirLiveViews() throws Exception {
        // The old-platform camera must be in its own store before its call screen can find it by
        // serial.
        waitFor("the cloud camera stored", () -> ABDeviceWrapper.getInstance().obtainDeviceByDeviceId("1") != null);
        ARouter.getInstance().build("/main/IncomingCallActivity").withString("index_play_did", "SN-CALL-2").navigation();
        CallLandscapeCloudActivity landscape = t.startNext(CallLandscapeCloudActivity.class);
        assertEquals("Porch", ((TextView) landscape.findViewById(R.id.tv_push_device_name)).getText().toString());
        click(landscape, R.id.ic_incoming_call_dial);
        // The live-view screen is named as a string, and its intent is taken from the next
        // activities started.
        Intent live = t.nextStarted("com.ixretro.abegal.main.ui.play.CameraPlayActivity");
        // The live view gets the camera's other identifier, not the serial the call was made with.
        assertEquals("ABCD-000002-XYZAB", live.getStringExtra("index_play_did"));
        assertTrue(landscape.isFinishing());

        // The portrait screen is built directly, with its controller kept so it can be destroyed
        // afterwards.
        Intent portraitIntent = new Intent(t.app, CallPortraitCloudActivity.class).putExtra("index_play_did", "SN-CALL-2");
        ActivityController<CallPortraitCloudActivity> portraitScreen = Robolectric.buildActivity(CallPortraitCloudActivity.class, portraitIntent).setup();
        Activity portrait = portraitScreen.get();
        click(portrait, R.id.ic_incoming_call_dial);
        Intent doorbell = t.nextStarted("com.ixretro.abegal.main.ui.play.DoorbellPlayActivity");
        // The doorbell view gets the serial as its device token.
        assertEquals("SN-CALL-2", doorbell.getStringExtra("index_play_devicetoken"));
        assertTrue(portrait.isFinishing());
        // The answered screen, which shows no cover picture, is then destroyed.
        portraitScreen.pause().stop().destroy();
    }
}
