/*
 * Drives TocoLinkManager against the Camera class from stubs.camera. Each test resets the camera,
 * subscribes a listener that opens a latch when the camera's did reports status 1, starts the link
 * with initLink2 and waits up to 5 s for that. The first test then sends a property set and a
 * property get and checks the reply messages. The second registers the device with addDevice
 * before initLink2 instead of passing it in the arrays. Both remove their listeners and call
 * exitLink at the end.
 */
package com.ixretro.lib_tocolink;

import android.app.Application;

import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgPropGetRet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.camera.Camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A property set through TocoLinkManager is kept by the camera and read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TocoLinkCameraTest {

    @Test
    public void propertySetIsReadBack() throws Exception {
        Camera camera = Camera.reset();
        TocoLinkManager manager = TocoLinkManager.getInstance();
        CountDownLatch online = new CountDownLatch(1);
        LinkEventAdapter status = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long linkerId, long did, char deviceStatus) {
                // deviceStatus is a char, so it is compared with the code 1, not the character
                // '1'.
                if (did == camera.did && deviceStatus == 1) {
                    online.countDown();
                }
            }
        };
        manager.subscribe(status);
        manager.initLink2(7L, 1, new int[]{0x7F000001}, new int[]{28600}, "token-src", "checksum",
                new long[]{camera.did}, new String[]{"device-token"});
        assertTrue(online.await(5, TimeUnit.SECONDS));

        // Replies come in through a callback, so they pass through a blocking queue. poll waits up
        // to 5 s and gives null on timeout, and the chained getPdataCase then throws, which fails
        // the test.
        LinkedBlockingQueue<MesgCmdS> replies = new LinkedBlockingQueue<>();
        LinkEventAdapter collect = new LinkEventAdapter() {
            @Override
            public void onRecvMsgCallBack(long linkerId, long did, int reqNo, byte[] rsp, int rspLen) {
                replies.add(manager.parseCmd(rsp));
            }
        };
        // night mode (sid 3, pid 1) := 2
        CommandParam set = new CommandParam(3, 1);
        // The payload is the value written: 2 is what unpackValue must give back from the later
        // get.
        set.setPayload(2);
        manager.subscribeMessage(101, collect);
        // The listener is subscribed under 101 just before, the same number passed here. With the
        // second argument 3 the reply is a PROP_SET_RET, and below, with 2, a PROP_GET_RET.
        assertTrue(manager.sendCommand(camera.did, 3, 101, 0, Collections.singletonList(set)));
        assertEquals(MesgCmdS.PdataCase.PDATA_PROP_SET_RET, replies.poll(5, TimeUnit.SECONDS).getPdataCase());

        manager.subscribeMessage(102, collect);
        // The get sends the same sid 3 and pid 1 with no payload. The first returned prop must
        // carry them back with code 0.
        assertTrue(manager.sendCommand(camera.did, 2, 102, 0, Collections.singletonList(new CommandParam(3, 1))));
        MesgCmdS get = replies.poll(5, TimeUnit.SECONDS);
        assertEquals(MesgCmdS.PdataCase.PDATA_PROP_GET_RET, get.getPdataCase());
        MesgPropGetRet.Prop prop = get.getPdataPropGetRet().getPropsOutList().get(0);
        assertEquals(3, prop.getSid());
        assertEquals(1, prop.getPid());
        assertEquals(0, prop.getCode());
        assertEquals(2, manager.unpackValue(prop.getValue()));

        manager.unsubscribeMessage(101, collect);
        manager.unsubscribeMessage(102, collect);
        manager.unsubscribe(status);
        manager.exitLink();
    }

    /** A camera added before the link exists (the device list came first) is registered once the link is made. */
    @Test
    public void aCameraAddedBeforeTheLinkComesOnline() throws Exception {
        Camera camera = Camera.reset();
        TocoLinkManager manager = TocoLinkManager.getInstance();
        CountDownLatch online = new CountDownLatch(1);
        LinkEventAdapter status = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long linkerId, long did, char deviceStatus) {
                if (did == camera.did && deviceStatus == 1) {
                    online.countDown();
                }
            }
        };
        manager.subscribe(status);
        manager.addDevice(camera.did, "device-token");
        // Empty did and token arrays: the camera can only come online through the earlier
        // addDevice.
        manager.initLink2(7L, 1, new int[]{0x7F000001}, new int[]{28600}, "token-src", "checksum", new long[0], new String[0]);
        assertTrue(online.await(5, TimeUnit.SECONDS));
        manager.unsubscribe(status);
        manager.exitLink();
    }
}
