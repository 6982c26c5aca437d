package com.ixretro.abegal.configure;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.location.LocationManager;
import android.provider.Settings;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity;
import com.ixretro.abegal.configure.ui.fragment.ConfigureModeFragment;
import com.ixretro.abegal.configure.ui.fragment.ConnectDeviceFragment;
import com.ixretro.abegal.configure.ui.fragment.DeviceFaildConnectFragment;
import com.ixretro.abegal.configure.ui.fragment.DeviceRead1Fragment;
import com.ixretro.abegal.configure.ui.fragment.DeviceRead2Fragment;
import com.ixretro.abegal.configure.ui.fragment.DeviceWifiFaildConnectFragment;
import com.ixretro.abegal.configure.ui.fragment.ap.APConnectStep1Fragment;
import com.ixretro.abegal.configure.ui.fragment.ap.APConnectStep4Fragment;
import com.ixretro.abegal.configure.ui.fragment.ap.DeviceApRead2Activity;
import com.ixretro.abegal.configure.ui.fragment.ap.DeviceApRead3Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead1Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead2Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead3Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead5Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead6Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead7Activity;
import com.ixretro.abegal.configure.ui.fragment.family.InviteYourFamilyOneFragment;
import com.ixretro.abegal.configure.ui.fragment.prepare.DevicePrepare1Fragment;
import com.ixretro.abegal.configure.ui.fragment.qrcode.WiFiSettingFragment;
import com.ixretro.abegal.configure.ui.fragment.scan.ConfigureAddBluetoothFragment;
import com.ixretro.abegal.configure.widget.dialog.ABWifiChooseDialog;
import com.ixretro.abegal.configure.wrapper.BlueToothWrapper;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.ui.share.ShareAccountActivity;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.socket.SocketManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;
import java.time.Duration;
import java.net.Socket;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.ConcurrentModificationException;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubs.camera.LanCamera;
import stubs.server.Store;

/**
 * Adding a camera through its hotspot (guide nav_conf_guide: prepare, mode, hotspot step 1, Wi-Fi
 * step with the Wi-Fi list, connect) against the stand-in camera on 127.0.0.1:10086, which binds
 * itself to the user and raises the TocoLink bind event; naming it (DeviceRead6Activity); the
 * failure screens (DeviceRead7Activity, DeviceFaildConnectFragment → DeviceWifiFaildConnectFragment)
 * and the Wi-Fi form's rules; the older flow's Bluetooth search (DeviceRead1/2/3Activity) finding the camera's LE advertisement,
 * and its hotspot variant (DeviceApRead2/3Activity); the invite-family step that nothing in the app opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class ProvisioningFlowTest {

    private LoginTestSupport t;
    private Store.User user;
    private LanCamera camera;
    /** The pages a test opened, ended after it as Android ends them. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        dropSocket();
        t = LoginTestSupport.start();
        user = t.standIns.store.addUser("owner@example.com", "secret1");
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        click(login, com.ixretro.abegal.login.R.id.tv_email_login);
        login.binding.etLoginEmail.setText("owner@example.com");
        login.binding.etLoginCode.setText("secret1");
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        waitForRoute("/main/Mainactivity");
        shadowOf(t.app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        WifiManager wifi = (WifiManager) t.app.getSystemService(Context.WIFI_SERVICE);
        wifi.setWifiEnabled(true);
        shadowOf(wifi).setScanResults(Arrays.asList(
                ShadowScanResult.newInstance("HomeNet", "02:00:00:00:00:01", "[WPA2-PSK-CCMP]", -40, 2412),
                ShadowScanResult.newInstance("Neighbour", "02:00:00:00:00:02", "[WPA2-PSK-CCMP]", -70, 2437)));
        joinWifi("HomeNet");
    }

    @After
    public void tearDown() throws Exception {
        if (t == null) {
            return;
        }
        // Pages left open would keep their TocoLink listeners (and so take the next test's bind
        // event, of the same did, as theirs) and their progress loops.
        for (ActivityController<?> page : opened) {
            page.pause().stop().destroy();
        }
        if (camera != null) {
            camera.stop();
        }
        t.stop();
        dropSocket();
    }

    /**
     * The app's one TCP socket outlives the test (a process would not): dropped, so a set-up
     * connects afresh instead of writing to a camera of an earlier test.
     */
    private static void dropSocket() throws Exception {
        Field socket = SocketManager.class.getDeclaredField("tcpSocket");
        socket.setAccessible(true);
        Socket s = (Socket) socket.get(SocketManager.getInstance());
        if (s != null) {
            s.close();
        }
        socket.set(SocketManager.getInstance(), null);
    }

    /** The phone is on the Wi-Fi network of that name. */
    private void joinWifi(String ssid) {
        ConnectivityManager cm = (ConnectivityManager) t.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        shadowOf(info).setFrequency(2412);
        shadowOf((WifiManager) t.app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(info);
    }

    /**
     * As LoginTestSupport.wifiUntil, in real time, without turning the main thread: each turn moves the older
     * hotspot page's progress bar on (its one-second ticks take no time here), and the page gives
     * up when it is full.
     */
    private void wifiWithoutTurning(String what, BooleanSupplier condition) throws InterruptedException {
        ConnectivityManager cm = (ConnectivityManager) t.app.getSystemService(Context.CONNECTIVITY_SERVICE);
        for (int i = 0; i < 1000; i++) {
            try {
                for (ConnectivityManager.NetworkCallback cb : new ArrayList<>(shadowOf(cm).getNetworkCallbacks())) {
                    if (cb.getClass().getName().equals("com.ixretro.socket.NetworkConnectCallback")) {
                        cb.onAvailable(ShadowNetwork.newInstance(1));
                    }
                }
            } catch (ConcurrentModificationException e) {
                // the app registered its callback meanwhile: handed on the next round
            }
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    /** Runs the main thread's due tasks one at a time until the condition holds. */
    private static void oneTaskAtATime(String what, BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 40 && !condition.getAsBoolean(); i++) {
            if (!shadowOf(Looper.getMainLooper()).isIdle()) {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
            Thread.sleep(10);
        }
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }


    /** Starts the next page of that class as Android would, keeping its controller to end it. */
    private <T extends Activity> ActivityController<T> startController(Class<T> page) {
        ActivityController<T> controller = Robolectric.buildActivity(page, t.nextStarted(page.getName())).setup();
        opened.add(controller);
        return controller;
    }

    private static Fragment step(FragmentActivity host) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment nav = host.getSupportFragmentManager().findFragmentById(R.id.host_configure);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** From the device page's scan result to the hotspot set-up's Wi-Fi step. */
    private ConfigureNetWorkActivity toWifiStep(String serial) {
        Bundle bundle = new Bundle();
        bundle.putString("INDEX_DEVICE_TOKEN", serial);
        bundle.putString("INDEX_DEVICE_TYPE", "IPC");
        RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", bundle);
        ConfigureNetWorkActivity host = startController(ConfigureNetWorkActivity.class).get();
        ((DeviceRead2Fragment) step(host)).binding.btnRead2Next.performClick();
        ((DevicePrepare1Fragment) step(host)).binding.btnRead3Next.performClick();
        ((ConfigureModeFragment) step(host)).binding.slWifiChose.performClick();
        APConnectStep1Fragment step1 = (APConnectStep1Fragment) step(host);
        // The phone joins the camera's hotspot.
        joinWifi("ABCAM_" + serial);
        t.app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(host.getString(R.string.next), step1.binding.btnApConfigureStep1.getButton().getText().toString());
        step1.binding.btnApConfigureStep1.performClick();
        assertTrue(step(host) instanceof APConnectStep4Fragment);
        return host;
    }

    /** Picks the home network from the Wi-Fi list, types its password and goes on. */
    private void chooseHomeWifi(ConfigureNetWorkActivity host) {
        APConnectStep4Fragment wifi = (APConnectStep4Fragment) step(host);
        wifi.binding.tvWifiSettingWifiList.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ABWifiChooseDialog list = (ABWifiChooseDialog) wifi.getChildFragmentManager().findFragmentByTag("dialog_wifi");
        RecyclerView rows = list.requireView().findViewById(R.id.rv_dialog_configure_wifi_choose);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("HomeNet", wifi.binding.etWifiSettingWifiName.getText().toString());
        wifi.binding.etWifiSettingWifiPass.setText("home-pass-1");
        wifi.binding.btnQrOrApSettingButtomNext.performClick();
    }

    @Test
    public void hotspotCameraJoinsWifiBindsAndIsNamed() throws Exception {
        camera = LanCamera.start(t.standIns.store, "CAMAP0001");
        ConfigureNetWorkActivity host = toWifiStep("CAMAP0001");
        chooseHomeWifi(host);
        t.wifiUntil("the camera's bind event", () -> LoginTestSupport.ROUTES.contains("/bluetooth/DeviceRead6Activity"));
        assertEquals("HomeNet", camera.wifiName);
        assertEquals("home-pass-1", camera.wifiPassword);
        assertEquals(user.uid, camera.setupUid);
        Store.Device device = t.standIns.store.deviceBySerial("CAMAP0001");
        assertEquals(user.uid, device.masterUid);
        waitFor("the guide closed", host::isFinishing);

        DeviceRead6Activity naming = t.startNext(DeviceRead6Activity.class);
        naming.binding.etDeviceName.setText("Porch");
        naming.binding.tvNext.performClick();
        waitFor("the name saved", () -> "Porch".equals(device.remark));
        waitFor("the naming closed", naming::isFinishing);
    }

    @Test
    public void cameraOfAnotherAccountReportsFailure() throws Exception {
        Store.User other = t.standIns.store.addUser("other@example.com", "secret2");
        camera = LanCamera.start(t.standIns.store, "CAMAP0002");
        t.standIns.store.bindMaster(other, "CAMAP0002", "Gate");
        ConfigureNetWorkActivity host = toWifiStep("CAMAP0002");
        chooseHomeWifi(host);
        t.wifiUntil("the failure page", () -> LoginTestSupport.ROUTES.contains("/bluetooth/DeviceRead7Activity"));
        DeviceRead7Activity failed = t.startNext(DeviceRead7Activity.class);
        TextView content = failed.findViewById(R.id.tv_content);
        assertTrue(content.getText().toString(), content.getText().toString().startsWith(LanCamera.CODE_TOKEN_REFUSED + ":device is bound to another account"));
        assertEquals(other.uid, t.standIns.store.deviceBySerial("CAMAP0002").masterUid);
        // Trying again with Bluetooth off goes to the page that asks to turn it on.
        click(failed, R.id.tv_next);
        waitForRoute("/bluetooth/DeviceRead1Activity");
    }

    @Test
    public void theHotspotDialogOpenWhenTheScreenIsRecreatedStillNamesTheHotspot() {
        Bundle bundle = new Bundle();
        bundle.putString("INDEX_DEVICE_TOKEN", "CAMAP0006");
        bundle.putString("INDEX_DEVICE_TYPE", "IPC");
        RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", bundle);
        ActivityController<ConfigureNetWorkActivity> host = startController(ConfigureNetWorkActivity.class);
        ((DeviceRead2Fragment) step(host.get())).binding.btnRead2Next.performClick();
        ((DevicePrepare1Fragment) step(host.get())).binding.btnRead3Next.performClick();
        // The phone is on the camera's hotspot already, so step 1 names it in a dialog.
        joinWifi("ABCAM_CAMAP0006");
        ((ConfigureModeFragment) step(host.get())).binding.slWifiChose.performClick();
        assertTrue(step(host.get()) instanceof APConnectStep1Fragment);
        host.recreate();
        Fragment dialog = step(host.get()).getChildFragmentManager().findFragmentByTag(APConnectStep1Fragment.class.getName());
        TextView name = dialog.requireView().findViewById(R.id.tv_dialog_device_wifi_name);
        assertEquals(host.get().getString(R.string.configure_device_wifi_connected, "ABCAM_CAMAP0006"), name.getText().toString());
    }

    @Test
    public void unreachableCameraShowsFailureAndHelp() {
        ConfigureNetWorkActivity host = toWifiStep("CAMAP0003");
        chooseHomeWifi(host);
        t.wifiUntil("the failure step", () -> step(host) instanceof DeviceFaildConnectFragment);
        ((DeviceFaildConnectFragment) step(host)).binding.tvMoreReasonsForFailure.performClick();
        assertTrue(step(host) instanceof DeviceWifiFaildConnectFragment);
    }

    @Test
    public void bluetoothSearchFindsTheCameraWhichJoinsAndBinds() throws Exception {
        camera = LanCamera.start(t.standIns.store, "cam-BT06");
        shadowOf((LocationManager) t.app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        // As the scan screen's Bluetooth search opens it while Bluetooth is off.
        RouterHelper.navigateTo("/bluetooth/DeviceRead1Activity");
        DeviceRead1Activity off = t.startNext(DeviceRead1Activity.class);
        click(off, R.id.btn_open_blt);
        assertEquals(Settings.ACTION_BLUETOOTH_SETTINGS, shadowOf(off).getNextStartedActivityForResult().intent.getAction());
        // The user turns Bluetooth on there.
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        t.app.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_ON));
        DeviceRead2Activity search = t.startNext(DeviceRead2Activity.class);
        // The camera's advertisement reaches the running scan and is listed.
        ScanResult advertisement = camera.advertisement();
        List<ScanCallback> scans = new ArrayList<>(shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks());
        assertEquals(1, scans.size());
        scans.get(0).onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, advertisement);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = search.binding.recyclerviewScan;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_scan).performClick();
        DeviceRead3Activity wifi = t.startNext(DeviceRead3Activity.class);
        assertEquals(camera.did(), wifi.getIntent().getLongExtra("deviceDid", 0));
        assertEquals("02:00:00:00:0B:01", ((BluetoothDevice) wifi.getIntent().getParcelableExtra("mBltDevice")).getAddress());

        // The Wi-Fi goes to the camera over its GATT link; it joins, binds and the platform says so.
        wifi.binding.etWifiName.setText("HomeNet");
        wifi.binding.etWifiPwd.setText("home-pass-1");
        click(wifi, R.id.btn_read4_next);
        Intent next = shadowOf(t.app).getNextStartedActivity();
        assertEquals(DeviceRead5Activity.class.getName(), next.getComponent().getClassName());
        ActivityController<DeviceRead5Activity> connect = Robolectric.buildActivity(DeviceRead5Activity.class, next).setup();
        waitForRoute("/bluetooth/DeviceRead6Activity");
        assertEquals("HomeNet", camera.wifiName);
        assertEquals("home-pass-1", camera.wifiPassword);
        assertEquals(user.uid, t.standIns.store.deviceBySerial("cam-BT06").masterUid);
        assertTrue(connect.get().isFinishing());
        // Ended as Android ends a finished page (its status timer stops with it).
        connect.pause().stop().destroy();
    }

    @Test
    public void bluetoothSearchGoesOnWhenTheUserComesBack() throws Exception {
        camera = LanCamera.start(t.standIns.store, "cam-BT08");
        shadowOf((LocationManager) t.app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        RouterHelper.navigateTo("/bluetooth/DeviceRead2Activity");
        ActivityController<DeviceRead2Activity> search = startController(DeviceRead2Activity.class);
        // The user leaves the app while it searches and comes back; the camera is found then.
        search.pause().stop().restart().resume();
        List<ScanCallback> scans = new ArrayList<>(shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks());
        assertEquals(1, scans.size());
        scans.get(0).onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, camera.advertisement());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, search.get().binding.recyclerviewScan.getAdapter().getItemCount());
    }

    @Test
    public void oldHotspotFlowBindsCamera() throws Exception {
        camera = LanCamera.start(t.standIns.store, "cam-AP05");
        // As the Wi-Fi step of the older flow (DeviceRead3Activity, CONNECT_MODE 2) hands it on.
        ARouter.getInstance().build("/bluetooth/DeviceApRead2Activity")
                .withString("wifiName", "HomeNet").withString("wifiPwd", "home-pass-1").withBoolean("mIsSupport5G", false)
                .withInt("deviceDid", 0).withString("DEVICETOKEN", "cam-AP05").navigation();
        ActivityController<DeviceApRead2Activity> join = startController(DeviceApRead2Activity.class);
        // The phone joins the camera's hotspot "Joysee-AP05".
        joinWifi("Joysee-AP05");
        t.app.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION).putExtra(WifiManager.EXTRA_NETWORK_INFO,
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)));
        Intent next = t.nextStarted(DeviceApRead3Activity.class.getName());
        assertTrue(join.get().isFinishing());
        opened.remove(join);
        join.pause().stop().destroy();
        // The connect page is started but not attached to a window: its progress loop's one-second
        // ticks take no time here (SystemClock.sleep moves Robolectric's clock on), and each tick's
        // redraw would schedule a frame that the jump makes due at once, so that a single turn of
        // the main thread could run the page's whole countdown to its "no answer" end.
        ActivityController<DeviceApRead3Activity> connect = Robolectric.buildActivity(DeviceApRead3Activity.class, next)
                .create().start().postCreate(null).resume();
        opened.add(connect);
        DeviceApRead3Activity page = connect.get();
        // The set-up packet goes to the camera over its hotspot; the page reads the camera's reply
        // (its did) on the main thread, before the camera has left AP mode and bound itself, which
        // the page then hears over TocoLink.
        wifiWithoutTurning("the set-up packet at the camera", () -> camera.wifiName != null);
        oneTaskAtATime("the camera's did read", () -> page.devDid == camera.did());
        Field state = DeviceApRead3Activity.class.getDeclaredField("mSleepTime");
        state.setAccessible(true);
        wifiWithoutTurning("the bind event heard by the page", () -> {
            try {
                return state.getLong(page) == 100L;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        waitFor("the page done", page::isFinishing);
        assertTrue(LoginTestSupport.ROUTES.toString(), LoginTestSupport.ROUTES.contains("/bluetooth/DeviceRead6Activity"));
        assertFalse(LoginTestSupport.ROUTES.contains("/bluetooth/DeviceRead7Activity"));
        assertEquals("HomeNet", camera.wifiName);
        assertEquals("home-pass-1", camera.wifiPassword);
        assertEquals(user.uid, t.standIns.store.deviceBySerial("cam-AP05").masterUid);
    }

    @Test
    public void inviteFamilyStepOpensSharingForTheNewDevice() {
        Bundle bundle = new Bundle();
        bundle.putString("INDEX_DEVICE_TOKEN", "CAMAP0006");
        bundle.putString("INDEX_DEVICE_TYPE", "IPC");
        RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", bundle);
        ConfigureNetWorkActivity host = startController(ConfigureNetWorkActivity.class).get();
        // Nothing in the app opens the invite step (the naming step closes the guide once the name
        // is saved): it is opened at its destination in the guide's graph, with the arguments it
        // reads.
        Bundle args = new Bundle();
        args.putString(ABConstant.TEMP_ASSIGNMENTID, "CAMAP0006");
        args.putString("SETTING_DEVICENAME", "Porch");
        Navigation.findNavController(host, R.id.host_configure).navigate(R.id.configure_invite_your_family_one_fragment, args);
        InviteYourFamilyOneFragment invite = (InviteYourFamilyOneFragment) step(host);
        invite.binding.abInviteFamily.performClick();
        Intent share = t.nextStarted(ShareAccountActivity.class.getName());
        assertEquals("CAMAP0006", share.getStringExtra("SETTING_DEVICETOKEN"));
        assertEquals("Porch", share.getStringExtra("SETTING_DEVICENAME"));
        assertTrue(host.isFinishing());
    }

    @Test
    public void guideBluetoothStepHandsTheChosenCameraOn() throws Exception {
        camera = LanCamera.start(t.standIns.store, "cam-BT07");
        shadowOf((LocationManager) t.app.getSystemService(Context.LOCATION_SERVICE)).setLocationEnabled(true);
        BluetoothAdapter bluetooth = BluetoothAdapter.getDefaultAdapter();
        shadowOf(bluetooth).setEnabled(true);
        Bundle bundle = new Bundle();
        bundle.putString("INDEX_DEVICE_TOKEN", "cam-BT07");
        bundle.putString("INDEX_DEVICE_TYPE", "IPC");
        RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", bundle);
        ConfigureNetWorkActivity host = startController(ConfigureNetWorkActivity.class).get();
        // Nothing in the app opens the guide's Bluetooth search (the guide starts at nav_read2 and
        // no action leads to nav_read1): it is opened at its destination. It asks for the location
        // permission, which the user then allows (with the permission already given it would scan
        // before it has made its scan callback).
        String[] location = {Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        shadowOf(t.app).denyPermissions(location);
        Navigation.findNavController(host, R.id.host_configure).navigate(R.id.nav_read1);
        DeviceRead1Fragment search = (DeviceRead1Fragment) step(host);
        shadowOf(t.app).grantPermissions(location);
        search.getChildFragmentManager().findFragmentByTag("RxPermissions").onRequestPermissionsResult(42, location, new int[]{0, 0});
        List<ScanCallback> scans = new ArrayList<>(shadowOf(bluetooth.getBluetoothLeScanner()).getScanCallbacks());
        assertEquals(1, scans.size());
        scans.get(0).onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, camera.advertisement());
        RecyclerView rows = search.binding.recyclerviewScan;
        waitFor("the camera listed", () -> rows.getAdapter().getItemCount() == 1);
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_scan).performClick();
        // The chosen camera reaches the BluFi step, which opens its link to it, and then the
        // connect step.
        ConfigureAddBluetoothFragment link = (ConfigureAddBluetoothFragment) step(host);
        assertEquals("02:00:00:00:0B:01", link.getMBltDevice().getAddress());
        assertEquals(0, BlueToothWrapper.ConnectState);
        link.binding.btnAddBltNext.performClick();
        WiFiSettingFragment wifi = (WiFiSettingFragment) step(host);
        wifi.binding.etWifiSettingWifiName.setText("HomeNet");
        wifi.binding.etWifiSettingWifiPass.setText("home-pass-1");
        wifi.binding.btnQrOrApSettingButtomNext.performClick();
        ConnectDeviceFragment connect = (ConnectDeviceFragment) step(host);
        assertEquals("02:00:00:00:0B:01", connect.getDevice().getAddress());
    }

    @Test
    public void wifiFormRules() {
        ConfigureNetWorkActivity host = toWifiStep("CAMAP0004");
        APConnectStep4Fragment wifi = (APConnectStep4Fragment) step(host);
        wifi.binding.etWifiSettingWifiName.setText("");
        wifi.binding.btnQrOrApSettingButtomNext.performClick();
        waitForToast(host.getString(R.string.configure_wifi_ssid_tips));
        wifi.binding.etWifiSettingWifiName.setText("HomeNet");
        wifi.binding.etWifiSettingWifiPass.setText("");
        wifi.binding.btnQrOrApSettingButtomNext.performClick();
        waitForToast(host.getString(R.string.configure_wifi_pwd_tips));
        wifi.binding.etWifiSettingWifiPass.setText("short");
        wifi.binding.btnQrOrApSettingButtomNext.performClick();
        waitForToast(host.getString(R.string.configure_wifi_pwd_min_len));
        assertTrue(step(host) instanceof APConnectStep4Fragment);
    }
}
