package com.ixretro.abegal.configure;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity;
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity;
import com.ixretro.abegal.configure.ui.fragment.ConfigureModeFragment;
import com.ixretro.abegal.configure.ui.fragment.ConnectDeviceFragment;
import com.ixretro.abegal.configure.ui.fragment.DeviceNameFragment;
import com.ixretro.abegal.configure.ui.fragment.DeviceRead2Fragment;
import com.ixretro.abegal.configure.ui.fragment.prepare.DevicePrepare1Fragment;
import com.ixretro.abegal.configure.ui.fragment.qrcode.QrCodeScanFragment;
import com.ixretro.abegal.configure.ui.fragment.qrcode.WiFiSettingFragment;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceFragment;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.king.mlkit.vision.camera.CameraScan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.util.Collections;

import stubs.camera.Camera;
import stubs.camera.LanCamera;
import stubs.server.Store;

/**
 * An old-platform user adds a Wi-Fi camera that reads a QR code from the phone (guide
 * nav_conf_guide: prepare, mode, Wi-Fi settings, the QR code with the legacy bind code, then the
 * camera's bind result over STOMP, naming).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class QrCodeSetupTest {

    private LoginTestSupport t;
    private Store.User user;
    private ActivityController<MainPageActivity> mainPage;
    private LanCamera camera;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        user = t.standIns.store.addUser("owner@example.com", "secret1");
        user.oldPlatform = true;
        // The TocoLink server the app is handed (the platform's events come over it); no link left
        // from an earlier test.
        t.standIns.setDeviceServers(6, Collections.singletonList("127.0.0.1:28600"));
        TocoLinkManager.getInstance().exitLink();
        Camera.reset();
        shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        // The phone is on the home Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) t.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID("HomeNet");
        shadowOf(info).setFrequency(2412);
        WifiManager wifiManager = (WifiManager) t.app.getSystemService(Context.WIFI_SERVICE);
        wifiManager.setWifiEnabled(true);
        shadowOf(wifiManager).setConnectionInfo(info);
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        click(login, com.ixretro.abegal.login.R.id.tv_email_login);
        login.binding.etLoginEmail.setText("owner@example.com");
        login.binding.etLoginCode.setText("secret1");
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        waitForRoute("/main/Mainactivity");
        mainPage = Robolectric.buildActivity(MainPageActivity.class, nextMainPage()).setup();
        // The page opens STOMP at the legacy stand-in with the tokens the old-platform login stored.
        LoginTestSupport.waitForStomp();
    }

    private Intent nextMainPage() {
        return t.nextStarted(MainPageActivity.class.getName());
    }

    @After
    public void tearDown() {
        if (camera != null) {
            camera.stop();
        }
        if (mainPage != null) {
            mainPage.pause().stop().destroy();
        }
        if (t != null) {
            t.stop();
        }
    }

    private static Fragment step(FragmentActivity host) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment nav = host.getSupportFragmentManager().findFragmentById(R.id.host_configure);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The text of the QR code on screen, read from its picture as the camera's lens would. */
    private static String read(Bitmap qr) throws Exception {
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        RGBLuminanceSource source = new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels);
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText();
    }

    /** On a 360x740 dp phone: the camera reads the code from the page's picture; "I heard the prompt" is on screen. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    public void cameraReadsTheQrCodeBindsAndIsNamed() throws Exception {
        ConfigureNetWorkActivity host = cameraReadsTheQrCode();
        waitFor("the naming step", () -> step(host) instanceof DeviceNameFragment);
        assertEquals("HomeNet", camera.wifiName);
        assertEquals("home-pass-1", camera.wifiPassword);
        Store.Device device = t.standIns.store.deviceBySerial("CAMQR0001");
        assertEquals(user.uid, device.masterUid);

        DeviceNameFragment naming = (DeviceNameFragment) step(host);
        naming.binding.etDeviceName.setText("Study");
        naming.binding.btnDeviceNameSubmit.performClick();
        waitFor("the name saved", () -> "Study".equals(device.remark));
        waitFor("the set-up closed", host::isFinishing);
        assertTrue(t.standIns.store.devicesOf(user.uid).contains(device));
        // The list refresh that follows lists it as an old-platform device under its name.
        waitFor("the camera in the device list", () -> {
            DeviceNew row = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did);
            return row != null && !row.isNewDevice() && "Study".equals(row.getRemark());
        });
    }

    /**
     * The user taps "I heard the prompt": the Connecting page's bar fills as the page counts, its
     * texts on the screen below the picture; the app finds the camera's announcement, hands it its
     * bind token over TCP and binds it over STOMP (bind/v2); it is listed.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    public void heardThePromptFindsTheCameraOnTheWifiAndBindsIt() throws Exception {
        ConfigureNetWorkActivity host = cameraReadsTheQrCode();
        ((QrCodeScanFragment) step(host)).binding.btnQrcodeScanSubmit.performClick();
        ConnectDeviceFragment connecting = (ConnectDeviceFragment) step(host);
        ProgressBar bar = connecting.binding.proConnectionDeviceProgress;
        View page = host.getWindow().getDecorView();
        waitFor("the picture shown and the bar full", () -> connecting.binding.ivConnectDevice.getDrawable() != null
                && bar.getProgress() == bar.getMax() && !page.isLayoutRequested());
        Rect text = new Rect();
        assertTrue(connecting.binding.tvConnectionWrite.getGlobalVisibleRect(text) && text.height() == connecting.binding.tvConnectionWrite.getHeight());
        Store.Device device = t.standIns.store.deviceBySerial("CAMQR0001");
        t.wifiUntil("the camera bound", () -> device.masterUid == user.uid);
        assertEquals(SPUtils.getInstance("APPCONFIGURE").getString("BIND_TOKEN"), camera.bindToken);
        waitFor("the camera in the device list", () -> ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did) != null);
    }

    /** A Wi-Fi password with a quote in it reaches the camera as typed, through the QR code. */
    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    public void passwordWithAQuoteReachesTheCamera() throws Exception {
        ConfigureNetWorkActivity host = cameraReadsTheQrCode("home\"pass-1");
        assertEquals("home\"pass-1", camera.wifiPassword);
        waitFor("the naming step", () -> step(host) instanceof DeviceNameFragment);
    }

    private ConfigureNetWorkActivity cameraReadsTheQrCode() throws Exception {
        return cameraReadsTheQrCode("home-pass-1");
    }

    /** From the device tab to the QR code on screen, read by the camera; the set-up page is returned. */
    private ConfigureNetWorkActivity cameraReadsTheQrCode(String password) throws Exception {
        camera = LanCamera.start(t.standIns.store, "CAMQR0001");
        t.standIns.store.deviceBySerial("CAMQR0001").devType = "abegal-c1";
        JsonObject command = new JsonObject();
        command.addProperty("id", "cmd-1");
        command.addProperty("token", "jsy-change-config");
        command.addProperty("name", "change config");
        t.standIns.legacy.commands.put("abegal-c1", Collections.singletonList(command));
        MainPagerDeviceFragment[] tab = new MainPagerDeviceFragment[1];
        waitFor("the device tab", () -> {
            for (Fragment f : mainPage.get().getSupportFragmentManager().getFragments()) {
                if (f instanceof MainPagerDeviceFragment && f.isVisible()) {
                    tab[0] = (MainPagerDeviceFragment) f;
                    return true;
                }
            }
            return false;
        });
        tab[0].onActivityResult(274, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "CAMQR0001"));
        waitForRoute("/configure/ConfigureNetWorkActivity");
        ConfigureNetWorkActivity host = t.startNext(ConfigureNetWorkActivity.class);
        ((DeviceRead2Fragment) step(host)).binding.btnRead2Next.performClick();
        // The guide stored the commands of the camera's type.
        waitFor("the type's commands", () -> "jsy-change-config".equals(ABCommandWrapper.getInstance().obtainCommandToken()));
        ((DevicePrepare1Fragment) step(host)).binding.btnRead3Next.performClick();
        ((ConfigureModeFragment) step(host)).binding.slQrcodeChose.performClick();
        WiFiSettingFragment wifi = (WiFiSettingFragment) step(host);
        wifi.binding.etWifiSettingWifiName.setText("HomeNet");
        // A password shorter than 8 is refused on the spot.
        wifi.binding.etWifiSettingWifiPass.setText("short");
        wifi.binding.btnQrOrApSettingButtomNext.performClick();
        waitForToast(host.getString(R.string.configure_wifi_pwd_min_len));
        wifi.binding.etWifiSettingWifiPass.setText(password);
        wifi.binding.btnQrOrApSettingButtomNext.performClick();

        QrCodeScanFragment qr = (QrCodeScanFragment) step(host);
        View page = host.getWindow().getDecorView();
        waitFor("the QR code and its guide shown", () -> qr.binding.ivQrCodeScanImage.getDrawable() instanceof BitmapDrawable
                && qr.binding.ivQrCodeScanAction.getDrawable() != null && !page.isLayoutRequested());
        Bitmap screen = Bitmap.createBitmap(page.getWidth(), page.getHeight(), Bitmap.Config.ARGB_8888);
        page.draw(new Canvas(screen));
        Rect next = new Rect();
        assertTrue(qr.binding.btnQrcodeScanSubmit.getGlobalVisibleRect(next) && next.height() == qr.binding.btnQrcodeScanSubmit.getHeight());
        camera.seeQr(read(screen), t.standIns.legacy);
        return host;
    }

    /** A legacy device removed elsewhere leaves the list at its next refresh (both platforms' lists are then empty). */
    @Test
    public void legacyDeviceRemovedElsewhereLeavesTheList() {
        // Each change elsewhere comes with the platform's TocoLink event that the list changed.
        waitFor("the TocoLink login", () -> TocoLinkManager.getInstance().getLinkStatus() == 0);
        Store.Device hall = t.standIns.store.bindMaster(user, "CAMOLD001", "Hall");
        t.standIns.legacy.assign(hall);
        Camera.get().devicesChanged();
        waitFor("the device listed", () -> ABDeviceWrapper.getInstance().obtainDeviceByToken("CAMOLD001") != null);
        t.standIns.legacy.assignments.clear();
        Camera.get().devicesChanged();
        waitFor("the device gone", () -> ABDeviceWrapper.getInstance().obtainDeviceByToken("CAMOLD001") == null);
        // The new platform does not list it as one of its own either.
        waitFor("its row gone", () -> ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(hall.did) == null);
    }

    /**
     * The guide of a scanned old 4G camera binds it over STOMP (/app/control/bind/v5): the result
     * comes back on the user's topic and the camera is named.
     */
    @Test
    public void scannedOld4gCameraIsBoundOverStompAndNamed() {
        Bundle bundle = new Bundle();
        bundle.putString("INDEX_DEVICE_TOKEN", "CAM4GOLD1");
        bundle.putString("INDEX_DEVICE_TYPE", "abegal-c1c");
        bundle.putBoolean("is_old_device", true);
        RouterHelper.navigateWithBundle("/configure/Configure4GNetWorkActivity", bundle);
        Configure4GNetWorkActivity host = t.startNext(Configure4GNetWorkActivity.class);
        ((com.ixretro.abegal.configure.ui.fragment.ap4g.DeviceRead2Fragment) step(host)).binding.btnRead2Next.performClick();
        waitFor("the naming step", () -> step(host) instanceof com.ixretro.abegal.configure.ui.fragment.ap4g.DeviceNameFragment);
        Store.Device device = t.standIns.store.deviceBySerial("CAM4GOLD1");
        assertEquals(user.uid, device.masterUid);
        com.ixretro.abegal.configure.ui.fragment.ap4g.DeviceNameFragment naming =
                (com.ixretro.abegal.configure.ui.fragment.ap4g.DeviceNameFragment) step(host);
        naming.binding.etDeviceName.setText("Gate");
        naming.binding.btnDeviceNameSubmit.performClick();
        waitFor("the name saved", () -> "Gate".equals(device.remark));
    }
}
