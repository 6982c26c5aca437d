/*
 * Drives the new-platform share screens end to end under Robolectric against the in-memory server
 * store, acting on real views and then checking both the UI and the store's records. setUp
 * registers two accounts, binds a camera to the first and logs in as that owner, so every test
 * starts with an owner session and a camera with no guests; tearDown stops the harness. openShare
 * opens the share page the way the live page does, keyed by the camera's numeric did. On this
 * page, sharing with an account only sends an invitation, so tests that check membership answer
 * the invitee's message through the store first. The other tests cover the phone tab's country
 * code, a second owner who logged in by phone, the expiry shown for the share code, the saved
 * share picture decoded back with ZXing, and renaming a guest.
 */
package com.ixretro.abegal.main.ui.share;

import static com.ixretro.abegal.login.LoginTestSupport.ROUTES;
import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.main.R;
import com.ixretro.common.router.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.Store;

/**
 * The owner of a new-platform camera shares it from its live page (ShareDeviceNewActivity
 * over gRPC MasterShareUser, an invitation the account accepts), sees the guest in the members list (GuestList, ShareMembersNewActivity),
 * renames it (RenameGuestRemark) and removes it (DeleteGuest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class ShareNewFlowTest {

    private LoginTestSupport t;
    /**
     * The owner's camera from setUp; the phone-login test replaces it with another owner's camera,
     * so openShare and the lambdas that read it follow the new one.
     */
    private Store.Device device;
    /**
     * Registered in setUp but not shared with; each test either invites it or adds it to the
     * camera directly.
     */
    private Store.User guest;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        Store.User owner = t.standIns.store.addUser("owner@example.com", "secret1");
        guest = t.standIns.store.addUser("guest@example.com", "secret2");
        // The name matches the SETTING_DEVICENAME extra openShare sends, which the first test
        // reads back from the page.
        device = t.standIns.store.bindMaster(owner, "SN0000001", "Door cam");
        // The login comes last, after the account and the camera exist in the store.
        logIn("owner@example.com", "secret1");
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Logs in through the real login screen and returns once the router has reached the main
     * route, so callers can open pages straight away.
     */
    private void logIn(String account, String password) {
        // Clearing the recorded routes stops an earlier visit to the main route from satisfying
        // the wait below, for example setUp's own login when a test logs in a second time.
        ROUTES.clear();
        RouterHelper.navigateTo("/login/LoginActivity");
        LoginActivity login = t.startNext(LoginActivity.class);
        // The account picks the tab: one with an '@' uses the e-mail tab and field, while a number
        // such as 13800000022 uses the phone tab and field.
        boolean email = account.contains("@");
        click(login, email ? com.ixretro.abegal.login.R.id.tv_email_login : com.ixretro.abegal.login.R.id.tv_phone_login);
        (email ? login.binding.etLoginEmail : login.binding.etLoginPhone).setText(account);
        login.binding.etLoginCode.setText(password);
        // The policy box is ticked so the login button is not held back by the policy check.
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, com.ixretro.abegal.login.R.id.btn_login);
        waitForRoute("/main/Mainactivity");
    }

    /** The share page as the live page's share button opens it (MainCameraNewFragment). */
    private ShareDeviceNewActivity openShare() {
        // The device token goes in as the long did; the old page receives the serial string under
        // the same key.
        ARouter.getInstance().build("/main/ShareAccountDeviceNewActivity")
                .withLong("SETTING_DEVICETOKEN", device.did)
                .withString("SETTING_DEVICENAME", "Door cam")
                .withString("url", "")
                .withString("userName", "owner")
                .navigation();
        // Builds the activity the navigation above requested.
        return t.startNext(ShareDeviceNewActivity.class);
    }

    private static String text(TextView view) {
        return view.getText().toString();
    }

    @Test
    public void shareWithAnAccountThenRenameAndRemoveTheGuest() {
        ShareDeviceNewActivity share = openShare();
        assertEquals("Door cam", text(share.binding.tvDeviceName));
        // The count arrives after the page loads the members, so the test polls until the
        // formatted S0820 text shows zero.
        waitFor("the members count", () -> text(share.binding.tvMembersNumber).equals(share.getString(R.string.S0820, "0")));

        // An empty address is refused before anything is sent.
        click(share, R.id.btn_send_email_invite);
        // The store is checked next to show that the refusal never reached it.
        waitForToast(share.getString(R.string.share_erro_email));
        assertTrue(device.guests.isEmpty());

        share.binding.etShareAccountEmail.setText("guest@example.com");
        click(share, R.id.btn_send_email_invite);
        waitForToast(share.getString(R.string.share_send));
        // The account is invited, not yet a guest; it accepts on its own phone.
        assertFalse(device.guests.containsKey(guest.uid));
        // The invitation is the guest's first message; answering it with 1 makes the camera one of
        // the guest's devices, as the next assert checks.
        assertTrue(t.standIns.store.answerShare(guest, guest.messages.get(0).id, 1));
        assertTrue(t.standIns.store.devicesOf(guest.uid).contains(device));

        // Opening the page again lists the guest.
        share.finish();
        ShareDeviceNewActivity again = openShare();
        waitFor("one member", () -> text(again.binding.tvMembersNumber).equals(again.getString(R.string.S0820, "1")));

        click(again, R.id.cl_share_account_number);
        waitForRoute("/main/ShareMembersNewActivity");
        ShareMembersNewActivity members = t.startNext(ShareMembersNewActivity.class);
        // Running the main looper's pending tasks delivers the loaded members to the list before
        // getResults is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, members.getResults().size());
        assertEquals("guest@example.com", members.getResults().get(0).getGuestAccount());

        // Remove the guest: the row's delete asks first, Confirm sends DeleteGuest.
        View row = members.binding.recyclerview.getChildAt(0);
        row.findViewById(R.id.delete_item).performClick();
        assertEquals(View.VISIBLE, members.binding.rlDialog.getVisibility());
        click(members, R.id.delete_confirm);
        // The store is checked first and the list after, since the page refreshes only after the
        // delete succeeds.
        waitFor("the guest removed", () -> device.guests.isEmpty());
        waitFor("an empty list", () -> members.getResults().isEmpty());
        assertFalse(t.standIns.store.devicesOf(guest.uid).contains(device));
    }

    /** An owner who logged in by e-mail has no code stored: the Phone tab's country dialog gives one. */
    @Test
    public void thePhoneTabChoosesACountryCodeAndInvitesAPhoneAccount() {
        // The phone account the Phone tab invites; it must exist in the store so the invitation
        // has a recipient.
        Store.User phone = t.standIns.store.addUser("13800000021", "secret3");
        ShareDeviceNewActivity share = openShare();
        click(share, R.id.tv_tab2);
        click(share, R.id.tv_code_zoom_phone);
        // The country dialog is found by its fragment tag; the looper is then idled so its view
        // exists before requireView.
        DialogFragment dialog = (DialogFragment) share.getSupportFragmentManager().findFragmentByTag("agCountryAndCityDialog");
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The country list is the first child of the il_country_code container inside the dialog.
        RecyclerView list = (RecyclerView) ((ViewGroup) dialog.requireView().findViewById(com.ixretro.core.widget.R.id.il_country_code)).getChildAt(0);
        // RecyclerView creates rows only when it is laid out, so measuring and laying it out at
        // 800 by 800 makes enough rows exist for getChildAt(1) to return one.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 800, 800);
        View row = list.getChildAt(1);
        String code = text(row.findViewById(com.ixretro.core.widget.R.id.tv_country_code));
        row.performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // endsWith allows for text before the code in the label, as long as it ends with the
        // chosen code.
        assertTrue(text(share.binding.tvCodeZoomPhone).endsWith(code));
        share.binding.etShareAccountPhone.setText("13800000021");
        click(share, R.id.btn_send_phone_invite);
        waitForToast(share.getString(R.string.share_send));
        // Accepting the first message shows that the phone invitation reached the account.
        assertTrue(t.standIns.store.answerShare(phone, phone.messages.get(0).id, 1));
    }

    /** After a phone-and-password login each share page takes the login's country code. */
    @Test
    public void afterAPhoneLoginEachSharePageSharesByPhone() {
        // A second owner who logs in by phone; oldPlatform lets the old share page below work with
        // this login.
        Store.User owner = t.standIns.store.addUser("13800000022", "secret4");
        owner.oldPlatform = true;
        // Reassigning the field makes openShare and the waits use this camera's did.
        device = t.standIns.store.bindMaster(owner, "SN0000022", "Yard cam");
        Store.User first = t.standIns.store.addUser("13800000023", "secret5");
        Store.User second = t.standIns.store.addUser("13800000024", "secret6");
        // A second login replaces the owner session from setUp; logIn clears the routes first.
        logIn("13800000022", "secret4");

        // The old share page takes the serial string and adds the account as a guest straight
        // away, with no invitation.
        ARouter.getInstance().build("/main/ShareAccountActivity").withString("SETTING_DEVICETOKEN", "SN0000022")
                .withString("SETTING_DEVICENAME", "Yard cam").withString("url", "").withString("userName", "owner").navigation();
        ShareAccountActivity old = t.startNext(ShareAccountActivity.class);
        old.binding.etShareAccountPhone.setText("13800000023");
        click(old, R.id.btn_share_account_create);
        waitFor("the first account a guest", () -> device.guests.containsKey(first.uid));

        ShareDeviceNewActivity share = openShare();
        click(share, R.id.tv_tab2);
        share.binding.etShareAccountPhone.setText("13800000024");
        click(share, R.id.btn_send_phone_invite);
        // The new page only sends an invitation, so the test counts the account's messages instead
        // of guests.
        waitFor("an invitation", () -> second.messages.size() == 1);

        ARouter.getInstance().build("/main/ShareAccountNewActivity").withLong("SETTING_DEVICETOKEN", device.did)
                .withString("SETTING_DEVICENAME", "Yard cam").withString("url", "").withString("userName", "owner").navigation();
        ShareAccountNewActivity other = t.startNext(ShareAccountNewActivity.class);
        // This page is opened without any country chosen, so the code it shows has to come from
        // the phone login.
        assertEquals("+86", text(other.binding.tvCodeZoomPhone));
        other.binding.etShareAccountPhone.setText("13800000024");
        click(other, R.id.btn_share_account_create);
        waitFor("a second invitation", () -> second.messages.size() == 2);
        // The answer targets the second message (index 1), the one this page sent, and the guest
        // appears only after it.
        assertTrue(t.standIns.store.answerShare(second, second.messages.get(1).id, 1));
        assertTrue(device.guests.containsKey(second.uid));
    }

    @Test
    public void theShareCodeShowsTheTimeTheServerKeepsItValid() throws Exception {
        ShareDeviceNewActivity share = openShare();
        // The share code is requested when the page opens; the looper is then idled so the
        // valid-time text is bound.
        waitFor("the share code", () -> share.viewModel.getQRCodeResult().getValue() != null);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        String shown = text(share.binding.tvValidTime);
        // The last 19 characters are the date in the yyyy-MM-dd HH:mm:ss pattern, parsed in the
        // default time zone and divided by 1000 to get seconds, the unit the store's expireTime is
        // compared in.
        long until = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(shown.substring(shown.length() - 19)).getTime() / 1000;
        Store.Share code = t.standIns.store.share(share.viewModel.getQRCodeResult().getValue().getToken());
        // A gap of up to two seconds is accepted between the shown time and the store's expiry.
        assertTrue(shown + " for a code valid until " + code.expireTime, Math.abs(until - code.expireTime) <= 2);
    }

    /** The card the saved picture is drawn from is not on the page, and the saved picture holds its share code. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void theSavedPictureHoldsTheCardThePageDoesNotShow() throws Exception {
        // Granting storage up front lets the save go ahead without a permission prompt.
        Shadows.shadowOf(t.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShareDeviceNewActivity share = openShare();
        waitFor("the share code", () -> share.viewModel.getQRCodeResult().getValue() != null);
        // A frame passes, so the card is laid out with its code.
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        // isShown is false because the card is not visible on the page, though it has been laid
        // out.
        assertFalse(share.binding.clShareImg.isShown());
        click(share, R.id.btn_save_picture);
        waitForToast(share.getString(R.string.photo_saved));
        // The saved picture is read back from the ImageView it was drawn into.
        Bitmap saved = ((BitmapDrawable) share.binding.ivSaveShareImg.getDrawable()).getBitmap();
        int[] pixels = new int[saved.getWidth() * saved.getHeight()];
        saved.getPixels(pixels, 0, saved.getWidth(), 0, 0, saved.getWidth(), saved.getHeight());
        // ZXing binarizes the ARGB pixels and decodes the QR code drawn in the card.
        String code = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(saved.getWidth(), saved.getHeight(), pixels)))).getText();
        // contains rather than equals, because the QR text carries other fields around the token.
        assertTrue(code, code.contains(share.viewModel.getQRCodeResult().getValue().getToken()));
    }

    @Test
    public void renameAGuest() {
        // Adds the guest directly with an empty remark, skipping the invitation.
        t.standIns.store.addGuest(device, guest, 63, "");
        ShareDeviceNewActivity share = openShare();
        waitFor("one member", () -> text(share.binding.tvMembersNumber).equals(share.getString(R.string.S0820, "1")));
        click(share, R.id.cl_share_account_number);
        ShareMembersNewActivity members = t.startNext(ShareMembersNewActivity.class);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // Without a remark the row shows the fixed fallback name, not an empty one.
        assertEquals("默认", text(members.binding.recyclerview.getChildAt(0).findViewById(R.id.tv_main_item_name)));

        members.binding.recyclerview.getChildAt(0).findViewById(R.id.cd_item_member).performClick();
        waitForRoute("/main/ShareMembersInfoNewActivity");
        ShareMembersInfoNewActivity info = t.startNext(ShareMembersInfoNewActivity.class);
        info.binding.edRemark.setText("Grandma");
        // The toolbar's right-hand action saves the remark, and the page then closes.
        info.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor("the remark saved", () -> "Grandma".equals(device.guests.get(guest.uid).remark));
        waitFor("the page closed", info::isFinishing);
    }
}
