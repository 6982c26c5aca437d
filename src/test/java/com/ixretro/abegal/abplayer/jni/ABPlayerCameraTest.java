/*
 * Drives a camera from the stubs package through the full player path in one test, with each stage
 * gated by a latch or a blocking Rx call with a timeout. TocoLinkManager brings the link up and
 * waits for the camera's status callback. It then sends the P2P details as a command.
 * ABPlayerController connects with those same details, starts live play and waits for the
 * first-frame event. The same controller then asks for the SD card's months at device version 0.
 * The listeners are subscribed before the calls whose callbacks they wait on, so no early event is
 * missed.
 */
package com.ixretro.abegal.abplayer.jni;

import android.app.Application;

import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.lib_tocolink.CommandParam;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import stubs.camera.Camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The P2P session is handed to the camera over TocoLink, then ABPlayerController connects, the first frame arrives and the SD card's months are read. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ABPlayerCameraTest {

    @Test
    public void p2pConnectReachesFirstFrame() throws Exception {
        // The camera's did and serial are used below to match callbacks and to create the
        // controller.
        Camera camera = Camera.reset();
        TocoLinkManager manager = TocoLinkManager.getInstance();
        CountDownLatch online = new CountDownLatch(1);
        LinkEventAdapter status = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long linkerId, long did, char deviceStatus) {
                // Only a status of 1 for this camera's did releases the latch; other devices and
                // other statuses are ignored.
                if (did == camera.did && deviceStatus == 1) {
                    online.countDown();
                }
            }
        };
        manager.subscribe(status);
        // The address and port arrays are parallel, as are the did and token arrays: one entry
        // each here.
        manager.initLink2(7L, 1, new int[]{0x7F000001}, new int[]{28600}, "token-src", "checksum",
                new long[]{camera.did}, new String[]{"device-token"});
        // await returns false after 5 s with no callback, failing the assertion.
        assertTrue(online.await(5, TimeUnit.SECONDS));

        P2pInfoBean info = new P2pInfoBean();
        info.setDid(camera.did);
        info.setUid(7L);
        info.setSessonId(4242L);
        // The TCP address appears both as int arrays and as an ip:port string with the same port;
        // the UDP fields are set empty.
        info.setTcpIps(new int[]{0x7F000001});
        info.setTcpPorts(new int[]{28601});
        info.setUdpIps(new int[0]);
        info.setUdpPorts(new int[0]);
        info.setTcpLists(Collections.singletonList("127.0.0.1:28601"));
        info.setUdpLists(Collections.<String>emptyList());
        info.setToken("token-src");
        info.setTokenChecksum("checksum");
        info.setTokenDst("token-dst");
        info.setTokenChecksumDst("checksum-dst");
        // Sent to the camera before connectNewPlatfrom, which is given the same info.
        manager.sendCmdWithFlag(camera.did, 8, 201, Collections.singletonList(new CommandParam(info)), 2);

        CountDownLatch firstFrame = new CountDownLatch(1);
        // Only event 1 releases the latch; the other callback arguments are ignored.
        ABPlayer.OnEventCallBackListener events = (handle, event, extra1, extra2) -> {
            if (event == 1) {
                firstFrame.countDown();
            }
        };
        ABPlayer.subscribeListener(events);
        ABPlayerController controller = new ABPlayerController(2, camera.serial, "user-token", "");
        controller.setDeviceVersion(1);
        // timeout makes blockingFirst throw instead of hanging; the connect must emit 0 and leave
        // the controller connected.
        assertEquals(0, (int) controller.connectNewPlatfrom(info, null, 0).timeout(10, TimeUnit.SECONDS).blockingFirst());
        assertEquals(ABPlayerConnectStatus.CONNECT_STATE_CONNECTED, controller.getConnectStatus());
        assertEquals(0, (int) controller.startLivePlay("1", 0).timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertTrue(firstFrame.await(5, TimeUnit.SECONDS));

        // The SD card's months come in the camera's reply, at version 0 as at later versions.
        controller.setDeviceVersion(0);
        CommandParam allYears = new CommandParam();
        allYears.setPort(0);
        ArrayList<TFFileMonthResultBean> months = new ArrayList<>();
        // The request is built by the manager and passed to the controller as raw bytes; months is
        // filled by the call, and only its being non-empty is checked.
        byte[] ask = manager.buildMesgCmd(14, 0, 1, Collections.singletonList(allYears)).toByteArray();
        assertEquals(0, (int) controller.getRecordAllMonthsNewPlatfrom(months, ask).timeout(5, TimeUnit.SECONDS).blockingFirst());
        assertFalse(months.isEmpty());

        ABPlayer.unSubscribeListener(events);
        manager.unsubscribe(status);
        manager.exitLink();
    }
}
