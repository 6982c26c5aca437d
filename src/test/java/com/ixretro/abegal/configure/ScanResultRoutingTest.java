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

import androidx.fragment.app.Fragment;

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity;
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity;
import com.ixretro.abegal.configure.ui.fragment.DeviceRead2Fragment;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceFragment;
import com.ixretro.common.router.RouterHelper;
import com.king.mlkit.vision.camera.CameraScan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.server.Store;

/**
 * What the device tab does with the scanner's answer: a Wi-Fi camera's serial opens the set-up
 * guide of the type the gRPC stand-in names (DevTypeByToken); a code that names no device is
 * refused and no set-up opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class ScanResultRoutingTest {

    /**
     * Harness from LoginTestSupport.start(); its standIns.store holds the server-side users and
     * devices the app sees, and it is stopped in tearDown.
     */
    private LoginTestSupport t;
    /**
     * Kept so that tearDown can pause, stop and destroy the main page that setUp built.
     */
    private ActivityController<MainPageActivity> mainPage;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        t.standIns.store.addUser("owner@example.com", "secret1");
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        // The email form is opened first, so the email and code fields set below are the ones the
        // login button reads.
        click(login, com.ixretro.abegal.login.R.id.tv_email_login);
        login.binding.etLoginEmail.setText("owner@example.com");
        login.binding.etLoginCode.setText("secret1");
        // The policy box is ticked before the login tap, as the login page expects it checked.
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        // The main page intent exists only once this route is reported, so nextStarted on the next
        // line can return it.
        waitForRoute("/main/Mainactivity");
        mainPage = Robolectric.buildActivity(MainPageActivity.class, t.nextStarted(MainPageActivity.class.getName())).setup();
    }

    @After
    public void tearDown() {
        // Each field is checked for null because setUp may have failed before assigning it.
        if (mainPage != null) {
            mainPage.pause().stop().destroy();
        }
        if (t != null) {
            t.stop();
        }
    }

    private MainPagerDeviceFragment deviceTab() {
        // A one-element array lets the lambda hand the found tab back, since a lambda cannot
        // assign a local variable.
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
        return tab[0];
    }

    @Test
    public void wifiCameraSerialOpensItsTypesGuide() {
        // A Wi-Fi camera on its first start: known to the platform, bound to no one.
        t.standIns.store.addDevice("CAMWF0001").devType = "abegal-c1";
        // The scanner's answer goes in as an activity result with request code 274 and RESULT_OK,
        // carrying the serial under CameraScan.SCAN_RESULT.
        deviceTab().onActivityResult(274, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "CAMWF0001"));
        waitForRoute("/configure/ConfigureNetWorkActivity");
        ConfigureNetWorkActivity host = t.startNext(ConfigureNetWorkActivity.class);
        // The token and type are read from the guide's companion object here, whereas the 4G test
        // reads them as intent extras.
        assertEquals("CAMWF0001", ConfigureNetWorkActivity.Companion.getDeviceToken());
        assertEquals("abegal-c1", ConfigureNetWorkActivity.Companion.getDeviceType());
        // Idling the main looper lets the navigation host attach its start destination before the
        // primary fragment is read.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Fragment nav = host.getSupportFragmentManager().findFragmentById(R.id.host_configure);
        assertTrue(nav.getChildFragmentManager().getPrimaryNavigationFragment() instanceof DeviceRead2Fragment);
    }

    @Test
    public void oldPlatform4gCameraSerialOpensThe4gGuideAsAnOldDevice() {
        // Known to the platform as an old-platform 4G camera; this account has no old-platform login yet.
        Store.Device camera = t.standIns.store.addDevice("CAM4GOLD1");
        camera.devType = "abegal-c1c";
        camera.oldPlatform = true;
        deviceTab().onActivityResult(274, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "CAM4GOLD1"));
        // The old-platform login is fetched first (GetJavaToken), then the 4G guide opens.
        Intent guide = t.nextStarted(Configure4GNetWorkActivity.class.getName());
        assertEquals("CAM4GOLD1", guide.getStringExtra("INDEX_DEVICE_TOKEN"));
        assertEquals("abegal-c1c", guide.getStringExtra("INDEX_DEVICE_TYPE"));
        assertTrue(guide.getBooleanExtra("is_old_device", false));
    }

    @Test
    public void serialTheServerDoesNotKnowIsRefused() {
        deviceTab().onActivityResult(274, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "CAMNONE01"));
        // The server's answer (code 90020920, its message shown).
        waitForToast("device does not exist");
        // ROUTES records each path the router was sent to, so the absence of both guide routes
        // shows that no set-up opened.
        assertFalse(LoginTestSupport.ROUTES.contains("/configure/ConfigureNetWorkActivity"));
        assertFalse(LoginTestSupport.ROUTES.contains("/configure/Configure4GNetWorkActivity"));
    }

    @Test
    public void codeThatNamesNoDeviceIsRefused() {
        MainPagerDeviceFragment[] tab = {deviceTab()};
        // A code that names no device (a share-code form without a device token).
        tab[0].onActivityResult(274, Activity.RESULT_OK, new Intent().putExtra(CameraScan.SCAN_RESULT, "{\"u\":\"someone\"}"));
        waitForToast(mainPage.get().getString(R.string.scan_error_failed));
        assertFalse(LoginTestSupport.ROUTES.contains("/configure/ConfigureNetWorkActivity"));
    }
}
