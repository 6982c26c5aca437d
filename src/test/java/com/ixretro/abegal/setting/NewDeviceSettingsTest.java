package com.ixretro.abegal.setting;

import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.setting.ui.activity.ABSettingNewUpdateDeviceActivity;
import com.ixretro.abegal.setting.ui.activity.ABWebSettingViewActivity;
import com.ixretro.abegal.setting.ui.model.GrpcWebBean;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.Collections;

import stubs.camera.Camera;
import stubs.server.ApiServer;
import stubs.server.Store;

/**
 * New-platform device settings, after logging in: the H5 container (index 1) as the device row's
 * settings button opens it, its gRPC pass-through reaching CommonService.Call; the
 * firmware update over TocoLink as the live page's upgrade prompt opens it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class NewDeviceSettingsTest {
    private LoginTestSupport t;
    private Store.Device device;
    private Camera camera;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        Store.User owner = t.standIns.store.addUser("owner@example.com", "secret1");
        device = t.standIns.store.bindMaster(owner, "SN0000001", "Door cam");
        // TocoLink server and P2P relays the camera stand-in answers on.
        t.standIns.setDeviceServers(6, Collections.singletonList("127.0.0.1:28600"));
        t.standIns.setDeviceServers(2, Collections.singletonList("127.0.0.1:28601"));
        t.standIns.setDeviceServers(3, Collections.singletonList("127.0.0.1:28602"));
        // A fresh process: no TocoLink link left from an earlier test.
        com.ixretro.lib_tocolink.TocoLinkManager.getInstance().exitLink();
        camera = Camera.reset();
        camera.did = device.did;
        camera.token = device.token;
        t.signIn("owner@example.com", "secret1");
        waitFor("the device list in the database",
                () -> ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did) != null);
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** What the page calls on its "injectedAndroid" bridge. */
    private static Object page(WebView web, String method, String arg) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("injectedAndroid");
        Method m = arg == null ? bridge.getClass().getDeclaredMethod(method) : bridge.getClass().getDeclaredMethod(method, String.class);
        m.setAccessible(true);
        return arg == null ? m.invoke(bridge) : m.invoke(bridge, arg);
    }

    private static String send(long msgid, String path, String body) {
        return "{\"msgid\":" + msgid + ",\"data\":{\"method\":12,\"path\":\"" + path + "\",\"body\":\""
                + Base64.encodeToString(body.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP) + "\"}}";
    }

    /** A setting the page writes through CommonService.Call reads back with its new value. */
    @Test
    public void h5SettingsReachCommonServiceCall() throws Exception {
        // As DeviceItemClickHandler opens it from the row's settings button.
        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                .withLong("SETTING_DEVICE_ID", device.did)
                .withString("index_play_did", device.deviceToken)
                .withString("SETTING_OPEN_INFO", "")
                .withInt("ABWEBVIEW_URL_INDEX", 1)
                .withString("ABWEBVIEW_URL_NAME", "")
                .withString("ABWEBVIEW_URL", "")
                .navigation();
        ABWebSettingViewActivity h5 = t.startNext(ABWebSettingViewActivity.class);
        WebView web = h5.binding.wvAbContent;
        String info = (String) page(web, "pageInfo", null);
        assertTrue(info, info.contains("\"deviceid\":" + device.did));

        page(web, "tcd_gprc_w2a_send", send(1, "dev/night_mode", "1"));
        waitFor("the setting at the server", () -> !t.standIns.api.h5Values.isEmpty());
        page(web, "tcd_gprc_w2a_send", send(2, "dev/night_mode", ""));
        waitFor("the answer in the page", () -> {
            String js = shadowOf(web).getLastEvaluatedJavascript();
            return js != null && js.contains("tcd_grpc_a2w_send_result") && js.contains("\"msgid\":2");
        });
        String js = shadowOf(web).getLastEvaluatedJavascript();
        GrpcWebBean result = ABGsonUtil.gsonToBean(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')), GrpcWebBean.class);
        assertEquals("1", new String(Base64.decode(result.getData().getBody(), Base64.DEFAULT), StandardCharsets.UTF_8));
        // A malformed call from the page is dropped.
        page(web, "tcd_gprc_w2a_send", "");
        assertEquals(1, t.standIns.api.h5Values.size());
    }

    /** The update page as the live page's upgrade prompt opens it (the device as JSON). */
    private ABSettingNewUpdateDeviceActivity openUpdate() {
        ARouter.getInstance().build("/setting/ABSettingNewUpdateDeviceActivity")
                .withString("SETTING_DEVICE_INFO", ABGsonUtil.gsonString(ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did)))
                .navigation();
        return t.startNext(ABSettingNewUpdateDeviceActivity.class);
    }

    /**
     * A new device's firmware update: the camera reports its version over TocoLink, the server offers a newer
     * one, the camera installs it with progress; opened again, the page offers nothing.
     */
    @Test
    public void firmwareUpdateWithProgressThenUpToDate() {
        ApiServer.Firmware release = new ApiServer.Firmware();
        release.versionCode = 1 << 24 | 2;
        release.versionName = "1.0.0.2";
        release.content = "Fixes";
        release.url = "http://127.0.0.1/fw.bin";
        t.standIns.api.firmware.put(device.devType, release);
        // Online over the main page's TocoLink login.
        waitFor("camera online", camera::isOnline);

        ABSettingNewUpdateDeviceActivity update = openUpdate();
        waitFor("the offered version", () -> update.binding.btnDeviceToUpdate.getVisibility() == View.VISIBLE);
        assertTrue(update.binding.tvDeviceToUpdateTitleVersion.getText().toString().contains("1.0.0.2"));
        assertEquals("Fixes", update.binding.tvDeviceToUpdateTitleVersionDescript.getText().toString());
        update.binding.btnDeviceToUpdate.performClick();
        waitFor("progress", () -> update.binding.tvDeviceToUpdateProgress.getText().toString().matches("[1-9][0-9]* %"));
        waitFor("installed", () -> update.binding.tvDeviceToUpdateTitle.getText().toString().contains("1.0.0.2"));
        assertEquals("1.0.0.2", camera.softVer);
        update.finish();

        ABSettingNewUpdateDeviceActivity again = openUpdate();
        waitFor("the camera's version", () -> again.binding.tvDeviceToUpdateTitle.getText().toString().contains("IPC-1.0.0.2"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        assertTrue(again.binding.btnDeviceToUpdate.getVisibility() != View.VISIBLE);
    }
}
