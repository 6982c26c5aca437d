/*
 * Checks the device table through the ABDeviceWrapper instance from getInstance. Each test builds
 * beans with the two helpers, writes them with the blocking sync calls on a spare thread, and
 * reads them back with the obtain lookups on the test thread. Every test uses that same wrapper,
 * and only the third one clears the table before it inserts.
 */
package com.ixretro.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

/** The Room database through the wrappers the app calls. */
@RunWith(RobolectricTestRunner.class)
public class DatabaseWrappersTest {

    /** The sync wrapper calls block their thread, so the app makes them off the main thread; so does the test. */
    private static void offMain(Runnable work) throws InterruptedException {
        // join makes the caller wait until the work has ended, so the lookups after offMain see
        // the rows it wrote.
        Thread thread = new Thread(work);
        thread.start();
        thread.join();
    }

    /**
     * The bean's id and deviceId get the same string, and the token and cs_did sit two levels
     * down, in DeviceInfoBean and its DeviceMetadata; the first test reads "CS-1" back through
     * that same path.
     */
    private static DeviceBean device(String id, String token, String csDid) {
        DeviceBean bean = new DeviceBean();
        bean.setId(id);
        bean.setDeviceId(id);
        DeviceBean.DeviceInfoBean info = new DeviceBean.DeviceInfoBean();
        info.setDeveiceInfotoken(token);
        DeviceBean.DeviceInfoBean.DeviceMetadata metadata = new DeviceBean.DeviceInfoBean.DeviceMetadata();
        metadata.setCs_did(csDid);
        info.setDeviceMetadata(metadata);
        bean.setDevice(info);
        return bean;
    }

    /**
     * Builds token, cs_did and display name from the id, e.g. named("dev-b") gives "tok-dev-b",
     * "CS-dev-b" and "Cam dev-b".
     */
    private static DeviceBean named(String id) {
        DeviceBean bean = device(id, "tok-" + id, "CS-" + id);
        DeviceBean.MetadataBean metadata = new DeviceBean.MetadataBean();
        metadata.setDeviceName("Cam " + id);
        bean.setMetadata(metadata);
        return bean;
    }

    @Test
    public void devicesAreStoredReadBackAndDeleted() throws InterruptedException {
        ABDeviceWrapper wrapper = ABDeviceWrapper.getInstance();
        offMain(() -> wrapper.insertDeviceListSync(Collections.singletonList(device("dev-1", "tok-1", "CS-1"))));

        DeviceBean read = wrapper.obtainDeviceByDeviceId("dev-1");
        assertNotNull(read);
        assertEquals("CS-1", read.getDevice().getDeviceMetadata().getCs_did());

        offMain(wrapper::clearAllDeviceSync);
        // The lookup must give null rather than a stale bean once clearAllDeviceSync has returned.
        assertNull(wrapper.obtainDeviceByDeviceId("dev-1"));
    }

    @Test
    public void aDeviceWithoutCsDidIsFoundByItsToken() throws InterruptedException {
        ABDeviceWrapper wrapper = ABDeviceWrapper.getInstance();
        // The cs_did is empty, and the lookup below passes the token, so the test expects
        // obtainDeviceByDeviceCsDid to match the token when no cs_did is stored.
        offMain(() -> wrapper.insertDeviceListSync(Collections.singletonList(device("dev-2", "tok-2", ""))));

        DeviceBean read = wrapper.obtainDeviceByDeviceCsDid("tok-2");
        assertNotNull(read);
        assertEquals("dev-2", read.getDeviceId());
    }

    @Test
    public void aRefreshDropsADeviceTheServerNoLongerLists() throws InterruptedException {
        offMain(ABDeviceWrapper.getInstance()::clearAllDeviceSync);
        offMain(() -> ABDeviceWrapper.getInstance().insertDeviceListSync(Arrays.asList(named("dev-a"), named("dev-b"))));

        ABDeviceWrapper wrapper = ABDeviceWrapper.getInstance();
        // refreshDevice is called on the test thread without offMain, and the loop polls up to 100
        // times at 20 ms (about 2 s) until dev-c shows up, so the test treats the refresh as
        // finishing later.
        wrapper.refreshDevice(Arrays.asList(named("dev-b"), named("dev-c")));
        for (int i = 0; i < 100 && wrapper.obtainDeviceByDeviceId("dev-c") == null; i++) {
            Thread.sleep(20);
        }
        assertNotNull(wrapper.obtainDeviceByDeviceId("dev-c"));
        // dev-a is checked only after dev-c is found, so the test expects the removal to be done
        // by then.
        assertNull(wrapper.obtainDeviceByDeviceId("dev-a"));
    }
}
