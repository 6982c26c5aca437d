/*
 * Checks the guest side of sharing: the test issues the owner's share code straight from the
 * store, wraps it in the JSON text a scanner would return, and feeds it either to the device tab's
 * result handler or to the profile page as the scanner's result. setUp logs the guest in, marked
 * oldPlatform, and waits for the main route; tests that need the main page build it with
 * openMainPage, and tearDown destroys it. accept waits for the invitation dialog tagged
 * share_device and taps its confirm button, after which membership is read from the store. The
 * tests also cover recreating the profile while the dialog is open and scan results that are not a
 * share code or have no text.
 */
package com.ixretro.abegal.main.ui.share;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.main.fragment.MainPagerDeviceFragment;
import com.ixretro.abegal.main.ui.self.SelfDataActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.king.mlkit.vision.camera.CameraScan;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import stubs.server.Store;

/**
 * A guest adds a camera shared with it by scanning the owner's share QR code, in the device
 * tab (new-platform code, gRPC ShareDevInfo) and on the profile page (old-platform code, legacy
 * share bind), confirming the invitation dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class ShareScanTest {

    private LoginTestSupport t;
    /**
     * Null unless openMainPage ran; tearDown checks for that before destroying it.
     */
    private ActivityController<MainPageActivity> mainPage;
    private Store.User guest;
    private Store.Device device;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        Store.User owner = t.standIns.store.addUser("owner@example.com", "secret1");
        guest = t.standIns.store.addUser("guest@example.com", "secret2");
        // The owner is never logged in; only its camera and share codes are used.
        device = t.standIns.store.bindMaster(owner, "SN-SCAN-1", "Garden cam");
        // The guest also uses the old platform (its login carries the legacy token the profile's bind uses).
        guest.oldPlatform = true;
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        click(login, com.ixretro.abegal.login.R.id.tv_email_login);
        login.binding.etLoginEmail.setText("guest@example.com");
        login.binding.etLoginCode.setText("secret2");
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        waitForRoute("/main/Mainactivity");
    }

    @After
    public void tearDown() {
        if (mainPage != null) {
            // The main page is taken through pause, stop and destroy before the harness stops.
            mainPage.pause().stop().destroy();
        }
        t.stop();
    }

    /**
     * The main page the login's route opens, kept to be destroyed after the test: its device tab
     * observes the account in Room and must not see the next test's.
     */
    private MainPageActivity openMainPage() {
        // Built from the intent the router recorded for the main page, then taken through setup to
        // the resumed state.
        mainPage = Robolectric.buildActivity(MainPageActivity.class, t.nextStarted(MainPageActivity.class.getName())).setup();
        return mainPage.get();
    }

    /** The scanner's answer: the text of the owner's QR code (ShareDeviceNewActivity / ShareAccountActivity). */
    private static Intent scanned(String code, boolean newDevice) {
        // Builds the scanned text as JSON with u, d, t and n keys; for example code "abc" with
        // false gives {"u":"owner","d":"Garden cam","t":"abc","n":false}. n is true for the device
        // tab's new-platform case and false for the profile's old-platform case.
        return new Intent().putExtra(CameraScan.SCAN_RESULT,
                "{\"u\":\"owner\",\"d\":\"Garden cam\",\"t\":\"" + code + "\",\"n\":" + newDevice + "}");
    }

    private static void accept(FragmentManager fragments) {
        // The wait checks for the view as well as the fragment, because requireView throws until
        // the dialog's view has been created.
        waitFor("the invitation dialog", () -> fragments.findFragmentByTag("share_device") != null
                && fragments.findFragmentByTag("share_device").getView() != null);
        DialogFragment dialog = (DialogFragment) fragments.findFragmentByTag("share_device");
        dialog.requireView().findViewById(com.ixretro.core.widget.R.id.tv_share_device_sure).performClick();
        // Idling runs the work the confirm click posts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void scanAShareCodeInTheDeviceTab() {
        MainPageActivity main = openMainPage();
        // A one-element array lets the lambda hand the found fragment back to the test.
        MainPagerDeviceFragment[] tab = new MainPagerDeviceFragment[1];
        waitFor("the device tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only a visible device-tab fragment counts, so the one on screen is used.
                if (f instanceof MainPagerDeviceFragment && f.isVisible()) {
                    tab[0] = (MainPagerDeviceFragment) f;
                    return true;
                }
            }
            return false;
        });
        // The code is issued by the store, as the owner's share page would have it issued.
        String code = t.standIns.store.issueShareCode(device, 63, "", 1);
        // Calls the tab's result handler directly with request code 274 and a new-platform
        // payload, skipping the camera scanner.
        tab[0].onActivityResult(274, Activity.RESULT_OK, scanned(code, true));
        accept(tab[0].getChildFragmentManager());
        waitFor("the guest added", () -> device.guests.containsKey(guest.uid));
        waitForToast("Shared device added");
        // The device list is refreshed and now holds the shared camera.
        waitFor("the camera in the local list", () -> ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(device.did) != null);

        // The same code cannot be used twice.
        Store.User other = t.standIns.store.addUser("other@example.com", "secret3");
        // A code that has been redeemed once returns null for another account.
        assertEquals(null, t.standIns.store.redeemShareCode(code, other));
    }

    /**
     * Opens the profile, taps its scan button and delivers result as the scanner's answer, then
     * idles so the page handles it; the caller gets the profile page back.
     */
    private SelfDataActivity scanInProfile(Intent result) {
        // With the camera permission granted, the tap starts the scanner instead of asking for
        // permission.
        shadowOf(t.app).grantPermissions(Manifest.permission.CAMERA);
        RouterHelper.navigateTo("/main/SelfDataActivity");
        SelfDataActivity self = t.startNext(SelfDataActivity.class);
        click(self, R.id.iv_scan_qr);
        ShadowActivity.IntentForResult scan = shadowOf(self).getNextStartedActivityForResult();
        assertNotNull("the scanner", scan);
        // The scanner has to be the app's capture activity, started for a result.
        assertEquals("com.ixretro.abegal.main.ui.self.CustomCaptureActivity", scan.intent.getComponent().getClassName());
        shadowOf(self).receiveResult(scan.intent, Activity.RESULT_OK, result);
        shadowOf(Looper.getMainLooper()).idle();
        return self;
    }

    @Test
    public void scanAnOldPlatformShareCodeInTheProfile() {
        String code = t.standIns.store.issueShareCode(device, 63, "", 1);
        SelfDataActivity self = scanInProfile(scanned(code, false));
        accept(self.getSupportFragmentManager());
        waitFor("the guest added", () -> device.guests.containsKey(guest.uid));
    }

    /** An invitation open when the profile is recreated closes; it does not turn into the error notice. */
    @Test
    public void anInvitationOpenWhenTheProfileIsRecreatedCloses() {
        String code = t.standIns.store.issueShareCode(device, 63, "", 1);
        shadowOf(t.app).grantPermissions(Manifest.permission.CAMERA);
        RouterHelper.navigateTo("/main/SelfDataActivity");
        // Kept as a controller so the test can recreate the activity.
        ActivityController<SelfDataActivity> self = Robolectric.buildActivity(SelfDataActivity.class, t.nextStarted(SelfDataActivity.class.getName())).setup();
        click(self.get(), R.id.iv_scan_qr);
        shadowOf(self.get()).receiveResult(shadowOf(self.get()).getNextStartedActivityForResult().intent, Activity.RESULT_OK, scanned(code, false));
        // Only the fragment is awaited, so the dialog is open when the page is recreated.
        waitFor("the invitation dialog", () -> self.get().getSupportFragmentManager().findFragmentByTag("share_device") != null);
        self.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // After recreation no share_device fragment exists, so the dialog closed instead of being
        // restored.
        assertNull(self.get().getSupportFragmentManager().findFragmentByTag("share_device"));
    }

    @Test
    public void aCodeThatIsNotAShareIsRefused() {
        // Text that is not the share JSON gives the scan-failed toast, and the store stays
        // unchanged.
        SelfDataActivity self = scanInProfile(new Intent().putExtra(CameraScan.SCAN_RESULT, "hello"));
        waitForToast(self.getString(R.string.scan_error_failed));
        assertFalse(device.guests.containsKey(guest.uid));
    }

    @Test
    public void aScanWithNoTextIsRefused() {
        // A result with no SCAN_RESULT extra gives the same scan-failed toast.
        SelfDataActivity self = scanInProfile(new Intent());
        waitForToast(self.getString(R.string.scan_error_failed));
    }
}
