/*
 * Checks that a device push with the SOS type for a known camera both posts a notification and
 * starts the incoming-call screen by an intent action, and that answering opens the camera's live
 * view. The call screen is not named in code: the test resolves the started action through the
 * package manager, loads that class by name and builds it with the same intent. A second test
 * sends pushes that must neither notify nor ring. Setup signs in an old-platform account owning
 * one camera, so only its device token is known.
 */
package com.ixretro.abegal.main.ui.call;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.widget.TextView;

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.push.internal.ABPushUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;


/**
 * An SOS alarm push of a known camera rings as an incoming call (ABPushUtil starts the
 * call screen by its action), and answering opens the camera's live view. The call screens are
 * loaded by name: they join the build with the live-view screens they open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class IncomingCallTest {

    /**
     * The action the call intent carries; the screen that handles it is found through the
     * manifest.
     */
    private static final String CALL_ACTION = "com.ixretro.abegal.main.ui.call.CallNoCloudActivity.START_CALLNOCLOUD_ACTIVITY";

    private LoginTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        // Signs in an old-platform account with one camera, so SN-CALL-1 is the only known device
        // token.
        t.signInOld("porch@example.com", LoginTestSupport.legacyCamera("1", "Porch", "SN-CALL-1", "ABCD-000001-XYZAB"));
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Polls the started-activity queue until an intent matches; intents that do not match are
     * consumed and lost, and the match is returned.
     */
    private Intent nextStarted(String what, java.util.function.Predicate<Intent> match) {
        Intent[] found = new Intent[1];
        waitFor(what, () -> {
            Intent intent;
            while ((intent = shadowOf(t.app).getNextStartedActivity()) != null) {
                if (match.test(intent)) {
                    found[0] = intent;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }

    @Test
    public void anSosPushRingsAndAnsweringOpensTheLiveView() throws Exception {
        // An SOS-type push naming the signed-in camera's device token.
        ABPushUtil.getINSTANCE().sendDevicePushMsg("{\"deviceToken\":\"SN-CALL-1\",\"mode\":6,\"img\":\"\",\"ts\":42}", "test");

        NotificationManager manager = (NotificationManager) t.app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, titled with the camera's name.
        waitFor("the alarm notification", () -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification shown = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Porch", shown.extras.getString(Notification.EXTRA_TITLE));

        // The call screen is started by its action, with the device token as index_play_did.
        Intent ring = nextStarted("the incoming call", intent -> CALL_ACTION.equals(intent.getAction()));
        assertEquals("SN-CALL-1", ring.getStringExtra("index_play_did"));
        // Android finds the screen for the action in the manifest.
        ResolveInfo screen = t.app.getPackageManager().resolveActivity(ring, PackageManager.MATCH_DEFAULT_ONLY);
        assertNotNull("an activity for " + CALL_ACTION, screen);
        // The resolved class name is loaded at run time and built with the call intent, so the
        // test needs no compile-time reference to the screen.
        Activity call = Robolectric.buildActivity(Class.forName(screen.activityInfo.name).asSubclass(Activity.class), ring).setup().get();
        assertEquals("Porch", ((TextView) call.findViewById(R.id.tv_push_device_name)).getText().toString());

        call.findViewById(R.id.ic_incoming_call_dial).performClick();
        // Idles the main looper so the click's posted work starts the live view before the queue
        // is searched.
        shadowOf(Looper.getMainLooper()).idle();
        Intent live = nextStarted("the live view", intent -> intent.getComponent() != null
                && intent.getComponent().getClassName().endsWith("CameraPlayActivity"));
        // The live view gets both identifiers: the camera's other identifier as index_play_did and
        // its serial as the device token.
        assertEquals("ABCD-000001-XYZAB", live.getStringExtra("index_play_did"));
        assertEquals("SN-CALL-1", live.getStringExtra("index_play_devicetoken"));
        assertTrue(call.isFinishing());
    }

    @Test
    public void pushesOfUnknownDevicesOrWithoutATypeDoNotRing() {
        // The first push names a device token the account does not own; the second names the owned
        // camera but carries no mode.
        ABPushUtil.getINSTANCE().sendDevicePushMsg("{\"deviceToken\":\"SN-OTHER\",\"mode\":6,\"ts\":43}", "test");
        ABPushUtil.getINSTANCE().sendDevicePushMsg("{\"deviceToken\":\"SN-CALL-1\",\"ts\":44}", "test");
        // Lets any posted push handling run before checking that nothing happened.
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) t.app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertTrue(shadowOf(manager).getAllNotifications().isEmpty());
        Intent next = shadowOf(t.app).getNextStartedActivity();
        // Whatever was started next, if anything, must not be the call screen.
        assertTrue(next == null || !CALL_ACTION.equals(next.getAction()));
    }
}
