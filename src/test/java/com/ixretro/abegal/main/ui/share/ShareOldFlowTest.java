/*
 * Drives the old-platform share screens under Robolectric against the in-memory store. setUp binds
 * a camera to an owner marked oldPlatform and logs in by e-mail, so each test starts on the main
 * route with a camera that has no guests. openShare opens the share page by the camera's serial
 * and returns only once the members count shows the number the test expects, so the open call
 * doubles as a check. Unlike the new page, sharing with an account here makes it a guest at once,
 * with no invitation to accept. The tests cover sharing by account and by QR code, refusing
 * duplicate and unknown accounts, and removing and renaming in the members list, including its
 * empty state.
 */
package com.ixretro.abegal.main.ui.share;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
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

import stubs.server.Store;

/**
 * The old-platform share screens (legacy REST): the owner shares a camera with an
 * account or by its QR code and sees the members (ShareAccountActivity), then removes one
 * (ShareMembersActivity) and renames another (ShareMembersInfoActivity).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class ShareOldFlowTest {

    private LoginTestSupport t;
    private Store.Device device;
    private Store.User guest;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        Store.User owner = t.standIns.store.addUser("owner@example.com", "secret1");
        guest = t.standIns.store.addUser("guest@example.com", "secret2");
        // The serial SN-OLD-1 is also the token openShare passes, so the page and the store refer
        // to the same camera.
        device = t.standIns.store.bindMaster(owner, "SN-OLD-1", "Hall cam");
        // An old-platform account: its login carries the legacy token these screens use.
        owner.oldPlatform = true;
        // The login goes through the e-mail tab with the policy box ticked and ends on the main
        // route.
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

    /** The share page as the old live page and the set-up's "invite family" open it. */
    private ShareAccountActivity openShare(int members) {
        // members is the count the page must show before this returns; a wrong expectation makes
        // the wait fail instead of an assert.
        ARouter.getInstance().build("/main/ShareAccountActivity")
                .withString("SETTING_DEVICETOKEN", "SN-OLD-1")
                .withString("SETTING_DEVICENAME", "Hall cam")
                .withString("url", "")
                .withString("userName", "owner")
                .navigation();
        ShareAccountActivity share = t.startNext(ShareAccountActivity.class);
        // The shown count is the number followed by the unit_p text, so 2 becomes "2" plus the
        // unit.
        String count = members + share.getString(R.string.unit_p);
        waitFor("the members count " + count, () -> count.equals(share.binding.tvMembersNumber.getText().toString()));
        return share;
    }

    @Test
    public void shareByAccountAndByQrCodeAndSeeTheMembers() {
        ShareAccountActivity share = openShare(0);
        assertEquals("Hall cam", share.binding.tvDeviceName.getText().toString());
        // The QR code carries a share code the stand-in issued for the camera.
        waitFor("the QR code", () -> share.viewModel.getQRCodeResult().getValue() != null);
        // The token read from the QR result is then looked up in the store, which must have issued
        // it.
        String code = share.viewModel.getQRCodeResult().getValue().getToken();
        assertNotNull(t.standIns.store.share(code));
        assertNotNull(share.binding.ivQrCode.getDrawable());

        // The e-mail tab reuses the etShareAccountPhone field, which is why the address is typed
        // into it below.
        click(share, R.id.tv_btn_email);
        // An empty address is refused before anything is sent.
        click(share, R.id.btn_share_account_create);
        waitForToast(share.getString(R.string.share_erro_email));

        share.binding.etShareAccountPhone.setText("guest@example.com");
        click(share, R.id.btn_share_account_create);
        waitForToast(share.getString(R.string.share_send));
        // On this page the account is a guest as soon as the send succeeds.
        assertTrue(device.guests.containsKey(guest.uid));
        // The guest now finds the camera among its devices.
        assertTrue(t.standIns.store.devicesOf(guest.uid).contains(device));

        // Someone else redeems the QR code and becomes a member too.
        Store.User third = t.standIns.store.addUser("third@example.com", "secret3");
        // Redeeming returns the camera the code was issued for, adding the third account as a
        // member.
        assertEquals(device, t.standIns.store.redeemShareCode(code, third));
        share.finish();
        // A second guest plus the QR redeemer makes two, and openShare waits for that count.
        openShare(2);
    }

    @Test
    public void sharingTwiceOrWithAnUnknownAccountIsRefused() {
        // The guest is already a member, so the page opens with a count of 1.
        t.standIns.store.addGuest(device, guest, 63, "");
        ShareAccountActivity share = openShare(1);
        click(share, R.id.tv_btn_email);
        share.binding.etShareAccountPhone.setText("guest@example.com");
        click(share, R.id.btn_share_account_create);
        // Sharing again with an existing member gives the already-exists toast.
        waitForToast(share.getString(R.string.invite_error_already_exists));

        share.binding.etShareAccountPhone.setText("nobody@example.com");
        click(share, R.id.btn_share_account_create);
        // An unknown account shows a dialog tagged error_dialog rather than a toast.
        waitFor("the invalid-account dialog", () -> share.getSupportFragmentManager().findFragmentByTag("error_dialog") != null);
        // Neither refused share changed the store: the one guest added directly is still the only
        // one.
        assertEquals(1, device.guests.size());
    }

    @Test
    public void removeOneMemberAndRenameAnother() {
        Store.User third = t.standIns.store.addUser("third@example.com", "secret3");
        t.standIns.store.addGuest(device, guest, 63, "");
        t.standIns.store.addGuest(device, third, 63, "");
        ShareAccountActivity share = openShare(2);

        // The members icon opens the members list route.
        click(share, R.id.iv_members_list);
        waitForRoute("/main/ShareMembersActivity");
        ShareMembersActivity members = t.startNext(ShareMembersActivity.class);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, members.getResults().size());
        // With rows present the empty-state view stays hidden.
        assertEquals(View.GONE, members.binding.llEmptyMembers.getVisibility());

        // Rename the second member.
        members.binding.recyclerview.getChildAt(1).findViewById(R.id.cd_item_member).performClick();
        waitForRoute("/main/ShareMembersInfoActivity");
        ShareMembersInfoActivity info = t.startNext(ShareMembersInfoActivity.class);
        info.binding.edRemark.setText("Grandma");
        info.findViewById(R.id.tv_toolbar_right).performClick();
        waitFor("the remark saved", () -> "Grandma".equals(device.guests.get(third.uid).remark));
        // The info page closes after saving, and the members list stays usable for the removal
        // below.
        waitFor("the page closed", info::isFinishing);

        // Remove the first: the row's delete asks first, Confirm removes the member.
        members.binding.recyclerview.getChildAt(0).findViewById(R.id.delete_item).performClick();
        assertEquals(View.VISIBLE, members.binding.rlDialog.getVisibility());
        click(members, R.id.delete_confirm);
        // The store is checked first; the list follows once the page refreshes.
        waitFor("the member removed", () -> !device.guests.containsKey(guest.uid));
        waitFor("one row left", () -> members.getResults().size() == 1);
        // Removal takes the camera off the removed guest's devices but keeps the other member.
        assertFalse(t.standIns.store.devicesOf(guest.uid).contains(device));
        assertTrue(device.guests.containsKey(third.uid));
    }

    @Test
    public void removingTheLastMemberShowsTheEmptyList() {
        // A single guest, so removing it empties the list.
        t.standIns.store.addGuest(device, guest, 63, "");
        ShareAccountActivity share = openShare(1);
        click(share, R.id.iv_members_list);
        waitForRoute("/main/ShareMembersActivity");
        ShareMembersActivity members = t.startNext(ShareMembersActivity.class);
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        members.binding.recyclerview.getChildAt(0).findViewById(R.id.delete_item).performClick();
        click(members, R.id.delete_confirm);
        waitFor("no row left", () -> members.getResults().isEmpty());
        // Once the last row is gone the empty-state view is shown.
        assertEquals(View.VISIBLE, members.binding.llEmptyMembers.getVisibility());
    }
}
