/*
 * Opens a device's events page by route after the owner of one camera signs in, and checks what
 * the page shows. setUp only starts the harness; each test calls signIn itself, so a device type
 * can be registered first, as the three-lens test does with type 7. Tests add alarm videos to the
 * store, open RecordActivity with the device token, and poll recordFragment until the events
 * fragment nested in a host fragment appears. Then they check the list, the empty notice or the
 * fragment class. alarms reads the store to confirm that a row deletion reached the server.
 */
package com.ixretro.abegal.main.ui.playback;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraRecordFragment;
import com.ixretro.abegal.main.ui.main.fragment.MainThreeCameraRecordFragment;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import stubs.server.Store;

/**
 * A device's events page, opened the way the device list's events button
 * opens it, after logging in: the camera's alarms from the gRPC stand-in, one deleted from its row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class RecordPageTest {

    private LoginTestSupport t;
    /**
     * Set by signIn; it is null until then, so openEvents(device.deviceToken) must come after
     * signIn.
     */
    private Store.Device device;

    @Before
    public void setUp() throws Exception {
        // Sign-in is left to each test so that a type config can be stored before the main page
        // loads device types.
        t = LoginTestSupport.start();
    }

    /** The owner of the camera (of the device type configId) signs in. */
    private void signIn(long configId) {
        // "Garden cam" is the name the first test expects in the page header; null means no
        // old-platform camera.
        device = PlaybackTestSupport.loginWithDevice(t, "events@example.com", "SN0000007", "Garden cam", configId, null);
    }

    @After
    public void tearDown() {
        t.stop();
    }

    private RecordActivity openEvents(String token) {
        ARouter.getInstance().build("/main/RecordActivity")
                .withString("SETTING_DEVICETOKEN", token)
                .withInt("is_old_device", 0)
                .withInt("is_auto_play", 0)
                .navigation();
        // startNext returns the RecordActivity that the route above started.
        return t.startNext(RecordActivity.class);
    }

    /**
     * Searches two levels, the activity's fragments and then each one's child fragments, and
     * returns the first MainCameraRecordFragment or MainThreeCameraRecordFragment. It returns null
     * while neither is attached, which is why callers poll it with waitFor.
     */
    private static Fragment recordFragment(RecordActivity record) {
        for (Fragment host : record.getSupportFragmentManager().getFragments()) {
            for (Fragment page : host.getChildFragmentManager().getFragments()) {
                if (page instanceof MainCameraRecordFragment || page instanceof MainThreeCameraRecordFragment) {
                    return page;
                }
            }
        }
        return null;
    }

    @Test
    public void theEventsPageShowsTheDeviceAndItsEvents() {
        signIn(0);
        // Two motion alarms of the camera in the last minutes.
        long now = System.currentTimeMillis() / 1000;
        // Both videos have alarm type 2. This one starts 600 s ago and the next 300 s ago, so the
        // next one is the newer of the two.
        Store.Video first = t.standIns.store.addVideo(device.did, "http://127.0.0.1/a.mp4", now - 600, 20, 2);
        t.standIns.store.addVideo(device.did, "http://127.0.0.1/b.mp4", now - 300, 20, 2);
        RecordActivity record = openEvents(device.deviceToken);
        waitFor("the device name", () -> "Garden cam".equals(((TextView) record.findViewById(R.id.tv_main_device_name)).getText().toString()));
        waitFor("the events page of the camera", () -> recordFragment(record) != null);
        RecyclerView events = recordFragment(record).getView().findViewById(R.id.rv_camera_cloud);
        // The adapter is set after loading, so both a non-null adapter and a count of 2 are
        // awaited.
        waitFor("both events listed", () -> events.getAdapter() != null && events.getAdapter().getItemCount() == 2);

        // Delete the newest one from its row.
        events.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        // Until the list is measured and laid out it has bound no view holders, and
        // findViewHolderForAdapterPosition(0) would return null.
        events.layout(0, 0, 1080, 2000);
        events.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_delete).performClick();
        // The row leaves the list at once, before the server deletion that is awaited next.
        assertEquals(1, events.getAdapter().getItemCount());
        // The store count goes from 2 alarms to 1.
        waitFor("the alarm deleted on the server", () -> alarms() == 1);
        // The older one stays an alarm.
        assertEquals(2, first.alarmType);
    }

    /**
     * Counts the device's stored videos with a non-zero alarmType, over a time range from 0 up to
     * Long.MAX_VALUE / 2.
     */
    private int alarms() {
        int n = 0;
        for (Store.Video v : t.standIns.store.videos(device.did, 0, Long.MAX_VALUE / 2)) {
            // A video with type 0 is not counted, so the count drops whether the deletion clears
            // the type or removes the video.
            n += v.alarmType != 0 ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aDeviceWithoutAlarmsSaysSo() {
        signIn(0);
        // No videos were added for this device, so the page is expected to show its empty state.
        RecordActivity record = openEvents(device.deviceToken);
        waitFor("the events page of the camera", () -> recordFragment(record) != null);
        TextView info = recordFragment(record).getView().findViewById(R.id.tv_event_info);
        // The notice text is set after the empty answer arrives, so it is polled rather than
        // asserted at once.
        waitFor("the no-event notice", () -> record.getString(R.string.main_no_event).equals(info.getText().toString()));
        assertEquals(View.VISIBLE, recordFragment(record).getView().findViewById(R.id.ll_nodata_image).getVisibility());
    }

    @Test
    public void aThreeLensCameraGetsTheThreeCameraEventsPage() throws Exception {
        // Its device type says three cameras (config code 5); the main page loads the type.
        t.standIns.store.setDevTypeConfig(7, Collections.singletonMap(5, "3"));
        // 7 matches the type id given the config above, so the device is of that type.
        signIn(7);
        // Waits until the loaded configs map type 7 to code 5 = "3"; opening the page earlier
        // could find the type not loaded yet.
        waitFor("the type loaded", () -> ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(7)
                && "3".equals(ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(7).get(5)));
        RecordActivity record = openEvents(device.deviceToken);
        waitFor("the events page of the camera", () -> recordFragment(record) != null);
        // The lens count of 3 selects the three-camera fragment instead of
        // MainCameraRecordFragment.
        assertTrue(recordFragment(record) instanceof MainThreeCameraRecordFragment);
    }

    @Test
    public void anUnknownDeviceOpensNoEventsPage() {
        signIn(0);
        // "424242" is a token that the signed-in owner's device does not have.
        RecordActivity record = openEvents("424242");
        // There is no event to wait for, so the main looper is idled 20 times to let pending work
        // run before the absence is checked.
        for (int i = 0; i < 20; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        // Neither events fragment may be attached for the unknown token.
        assertNull(recordFragment(record));
    }
}
