package stubs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.ixretro.lib_grpcapi.AccountClient;
import com.ixretro.lib_grpcapi.ApiRequests;
import com.ixretro.lib_grpcapi.CommonResp;
import com.ixretro.lib_grpcapi.DevListRes;
import com.ixretro.lib_grpcapi.DeviceApiClient;
import com.ixretro.lib_grpcapi.GrpcChannelManager;
import com.ixretro.lib_grpcapi.VerifyType;
import com.ixretro.socket.StompSocketManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CopyOnWriteArrayList;

import stubs.server.StandIns;

/** The app's own client code (AccountClient, DeviceApiClient, ApiRequests, StompSocketManager) against the stand-ins. */
@RunWith(RobolectricTestRunner.class)
public class StandInsClientTest {

    /**
     * A fresh set per test: created in setUp and stopped in tearDown, so no stored users or device
     * configs carry over between tests.
     */
    private StandIns standIns;

    @Before
    public void setUp() throws Exception {
        standIns = StandIns.start();
        standIns.pointApp(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        standIns.stop();
    }

    /**
     * Passed as the package argument to both register and login.
     */
    private static final String PKG = "com.ixretro.abegal";

    @Test
    public void registerLogInAndTheLoginErrors() {
        String phone = "13800000001";
        assertEquals(0, ApiRequests.getInstance().sendSmsCode(phone, VerifyType.VERIFY_TYPE_REGISTER_VALUE).blockingFirst().getCode());
        String code = standIns.store.lastCode(phone);
        assertEquals(0, AccountClient.getInstance().register(phone, "secret12", code, PKG).blockingFirst().getCode());

        CommonResp login = AccountClient.getInstance().login(phone, "secret12", PKG).blockingFirst();
        assertEquals(0, login.getCode());
        assertTrue(!login.getDataLoginRes().getToken().isEmpty());

        CommonResp wrong = AccountClient.getInstance().login(phone, "other999", PKG).blockingFirst();
        // Only the last four digits are checked to exceed 900, e.g. 90020909 % 10000 = 909.
        assertTrue(wrong.getCode() % 10000 > 900);
        assertEquals(90020909, AccountClient.getInstance().login("13800000009", "secret12", PKG).blockingFirst().getCode());
    }

    @Test
    public void aBoundDeviceIsInTheDeviceListAndAForeignTokenIsRefused() {
        String phone = "13800000002";
        ApiRequests.getInstance().sendSmsCode(phone, VerifyType.VERIFY_TYPE_REGISTER_VALUE).blockingFirst();
        AccountClient.getInstance().register(phone, "secret12", standIns.store.lastCode(phone), PKG).blockingFirst();
        String token = AccountClient.getInstance().login(phone, "secret12", PKG).blockingFirst().getDataLoginRes().getToken();
        // Device calls after this are made as the newly logged-in user.
        GrpcChannelManager.getInstance().setToken(token);

        assertEquals(0, DeviceApiClient.getInstance().bindMaster("CAM-0001").blockingFirst().getCode());
        DevListRes list = DeviceApiClient.getInstance().getDevList(1, 20).blockingFirst().getDataDevListRes();
        assertEquals(1, list.getDeviceListCount());
        assertEquals(DevListRes.DevRow.Role.ROLE_MASTER, list.getDeviceList(0).getRole());

        GrpcChannelManager.getInstance().setToken("not-a-token");
        assertEquals(90020904, DeviceApiClient.getInstance().getDevList(1, 20).blockingFirst().getCode());
    }

    @Test
    public void aStompConfigChangeComesBackOnTheAppTopic() throws Exception {
        CopyOnWriteArrayList<String> payloads = new CopyOnWriteArrayList<>();
        StompSocketManager stomp = StompSocketManager.getInstance();
        stomp.subscribeListener(new StompSocketManager.TopicListener() {
            @Override public void onTopicNextListener(String payload) { payloads.add(payload); }
            @Override public void onTopicErrorListener() { }
        });
        // The listener is registered before connecting, and the device id matches the one the
        // command is sent to.
        stomp.connect(standIns.legacy.websocketUrl(), "auth-1", "user-1", "CAM-0002");
        // Errors are swallowed here; success is judged only by the payloads collected.
        stomp.sendDeviceCommand("CAM-0002", "", "{\"motion_alarm\":1}").subscribe(x -> { }, e -> { });
        // Polls up to 300 times, 20 ms apart (about 6 seconds), idling the main looper each pass
        // so callbacks posted there can run.
        for (int i = 0; i < 300 && payloads.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertTrue(payloads.toString(), payloads.stream().anyMatch(p -> p.contains("\"motion_alarm\":1")));
        assertEquals(1, standIns.legacy.deviceConfigs.get("CAM-0002").get("motion_alarm").getAsInt());
    }
}
