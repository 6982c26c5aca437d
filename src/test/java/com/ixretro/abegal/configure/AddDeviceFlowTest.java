package com.ixretro.abegal.configure;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;


import com.google.mlkit.vision.barcode.Barcode;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity;
import com.ixretro.abegal.configure.ui.fragment.ap4g.DeviceNameFragment;
import com.ixretro.abegal.configure.ui.fragment.ap4g.DeviceRead2Fragment;
import com.ixretro.abegal.configure.ui.fragment.ap4g.DeviceRead4Fragment;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity;
import com.ixretro.common.router.RouterHelper;
import com.king.mlkit.vision.barcode.BarcodeDecoder;
import com.king.mlkit.vision.camera.AnalyzeResult;
import com.king.mlkit.vision.camera.CameraScan;
import com.king.mlkit.vision.camera.analyze.Analyzer;
import com.king.zxing.util.CodeUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.List;

import stubs.server.Store;

/**
 * Adding a camera: the scan screen (flash, a code from the album, the ID typed by hand, the
 * Bluetooth search), the 4G set-up bound through the gRPC stand-in (BindMaster) and named
 * (ModifyDeviceRemark), and the mistakes these screens check.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AddDeviceFlowTest {

    private LoginTestSupport t;
    private Store.User user;

    @Before
    public void setUp() throws Exception {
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
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** The scan screen as the device page's "+" opens it (route /main/CustomNewCaptureActivity). */
    private CustomNewCaptureActivity openScan() {
        return Robolectric.buildActivity(CustomNewCaptureActivity.class, new Intent(t.app, CustomNewCaptureActivity.class)).setup().get();
    }

    /** The step the set-up host shows now. */
    private static Fragment step(FragmentActivity host) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment nav = host.getSupportFragmentManager().findFragmentById(R.id.host_configure);
        return nav.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    @Test
    public void scanScreenFlashAlbumAndBluetoothSearch() {
        CustomNewCaptureActivity scan = openScan();
        TextView flash = scan.findViewById(R.id.tv_flash);
        click(scan, R.id.rl_flash);
        assertEquals(scan.getString(R.string.configure_content22), flash.getText().toString());
        click(scan, R.id.rl_flash);
        assertEquals(scan.getString(R.string.configure_content21), flash.getText().toString());

        // A picture from the album (Robolectric's media store hands back a blank picture): no code,
        // the screen says so and stays open.
        shadowOf(scan).grantPermissions(android.Manifest.permission.READ_EXTERNAL_STORAGE);
        click(scan, R.id.btn_picture);
        Intent pick = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(scan).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/1")));
        waitForToast(scan.getString(R.string.S0276));
        assertFalse(scan.isFinishing());

        // A frame showing the camera's code (there is no camera here: the frame is a picture of the
        // code, read by the scanner kit's decoder) is handed back to the page that opened the scan.
        Bitmap frame = CodeUtils.createQRCode("CAM0000042", 400);
        BarcodeDecoder.process(frame, new Analyzer.OnAnalyzeListener<List<Barcode>>() {
            @Override
            public void onSuccess(List<Barcode> barcodes) {
                scan.onScanResultCallback(new AnalyzeResult<>(frame, barcodes));
            }

            @Override
            public void onFailure() {
                scan.onScanResultFailure();
            }
        });
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("CAM0000042", CameraScan.parseScanResult(shadowOf(scan).getResultIntent()));

        // With Bluetooth off the search asks to turn it on first.
        CustomNewCaptureActivity again = openScan();
        click(again, R.id.btn_add_device);
        waitForRoute("/bluetooth/DeviceRead1Activity");
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp-xxhdpi")
    public void idTypedByHandBinds4gCameraAndNamesIt() {
        CustomNewCaptureActivity scan = openScan();
        click(scan, R.id.btn_input_uid);
        waitForRoute("/configure/Configure4GNetWorkActivity");
        Configure4GNetWorkActivity host = t.startNext(Configure4GNetWorkActivity.class);
        DeviceRead4Fragment input = (DeviceRead4Fragment) step(host);
        // Next shows on a phone's screen, where the user taps it.
        Rect next = new Rect();
        assertTrue(input.binding.btnRead4Next.getGlobalVisibleRect(next) && next.height() > 0);

        // Nothing typed: nothing is bound.
        input.binding.btnRead4Next.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(t.standIns.store.devicesOf(user.uid).isEmpty());

        input.binding.editInputUid.setText(" CAM4G0001 ");
        input.binding.btnRead4Next.performClick();
        waitFor("the camera bound", () -> t.standIns.store.deviceBySerial("CAM4G0001") != null);
        Store.Device device = t.standIns.store.deviceBySerial("CAM4G0001");
        assertEquals(user.uid, device.masterUid);
        waitFor("the naming step", () -> step(host) instanceof DeviceNameFragment);
        nameIt(host, device);
    }

    @Test
    public void scanned4gCameraIsBoundFromItsGuide() {
        // As the device page opens the set-up after DevTypeByToken named a 4G type.
        Bundle bundle = new Bundle();
        bundle.putString("INDEX_DEVICE_TOKEN", "CAM4G0002");
        bundle.putString("INDEX_DEVICE_TYPE", "IPC");
        bundle.putBoolean("is_old_device", false);
        RouterHelper.navigateWithBundle("/configure/Configure4GNetWorkActivity", bundle);
        Configure4GNetWorkActivity host = t.startNext(Configure4GNetWorkActivity.class);
        DeviceRead2Fragment guide = (DeviceRead2Fragment) step(host);
        guide.binding.btnRead2Next.performClick();
        waitFor("the camera bound", () -> t.standIns.store.deviceBySerial("CAM4G0002") != null);
        waitFor("the naming step", () -> step(host) instanceof DeviceNameFragment);
        nameIt(host, t.standIns.store.deviceBySerial("CAM4G0002"));
    }

    @Test
    public void cameraOfAnotherAccountIsNotBound() {
        Store.User other = t.standIns.store.addUser("other@example.com", "secret2");
        Store.Device device = t.standIns.store.bindMaster(other, "CAM4G0003", "Porch");
        Bundle bundle = new Bundle();
        bundle.putString("INDEX_DEVICE_TOKEN", "CAM4G0003");
        bundle.putString("INDEX_DEVICE_TYPE", "IPC");
        RouterHelper.navigateWithBundle("/configure/Configure4GNetWorkActivity", bundle);
        Configure4GNetWorkActivity host = t.startNext(Configure4GNetWorkActivity.class);
        DeviceRead2Fragment guide = (DeviceRead2Fragment) step(host);
        guide.binding.btnRead2Next.performClick();
        // The server's refusal is shown and the guide stays where it is.
        waitFor("the refusal shown", () -> LoginTestSupport.lastToast() != null);
        assertTrue(step(host) instanceof DeviceRead2Fragment);
        assertEquals(other.uid, device.masterUid);
        assertFalse(t.standIns.store.devicesOf(user.uid).contains(device));
    }

    /** Names the new camera: a name of 24 characters is refused, then a short one is saved. */
    private void nameIt(Configure4GNetWorkActivity host, Store.Device device) {
        DeviceNameFragment naming = (DeviceNameFragment) step(host);
        naming.binding.etDeviceName.setText("abcdefghijklmnopqrstuvwx");
        naming.binding.btnDeviceNameSubmit.performClick();
        waitForToast(host.getString(R.string.device_name_too_long));
        assertEquals("", device.remark);

        naming.binding.etDeviceName.setText("Garage");
        naming.binding.btnDeviceNameSubmit.performClick();
        waitFor("the name saved", () -> "Garage".equals(device.remark));
        waitFor("the set-up closed", host::isFinishing);
        assertTrue(t.standIns.store.devicesOf(user.uid).contains(device));
    }
}
