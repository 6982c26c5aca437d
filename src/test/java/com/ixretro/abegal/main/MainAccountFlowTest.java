/*
 * Robolectric flows through the account screens after signing in through the app's login page.
 * setUp starts a LoginTestSupport, hands it to MainTestSupport and registers a phone account in
 * the store, flagged oldPlatform. Each test logs in, then opens a screen by routing to it and
 * taking the next started activity, or by building it directly. It drives the screen's views and
 * checks the result in the store's user record, SPUtils preferences, local database wrappers,
 * toasts or ARouter paths. tearDown closes screens through MainTestSupport before stopping the
 * support, and waits are done by polling with waitFor.
 */
package com.ixretro.abegal.main;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.main.ui.about.AboutActivity;
import com.ixretro.abegal.main.ui.about.AccountSettingActivity;
import com.ixretro.abegal.main.ui.about.AppVersionActivity;
import com.ixretro.abegal.main.ui.about.LogoutActivity;
import com.ixretro.abegal.main.ui.about.SettingActivity;
import com.ixretro.abegal.main.ui.about.ToggleServiceActivity;
import com.ixretro.abegal.main.ui.other.ABWebViewActivity;
import com.ixretro.abegal.main.ui.self.SelfDataActivity;
import com.ixretro.abegal.main.ui.self.UpdateUserNameActivity;
import com.ixretro.abegal.setting.ui.activity.ABWebSettingViewActivity;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.database.data.setting.WebUrlTypeInfo;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.LoginTestSupport;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.login.ui.PassWordOrVerifiableCodeActivity;
import com.ixretro.abegal.login.ui.ResetPassWordActivity;
import com.ixretro.abegal.login.ui.SetPassWordActivity;
import com.ixretro.abegal.main.ui.main.activity.DeviceSortActivity;
import com.ixretro.abegal.main.ui.self.AgednessModeActivity;
import com.ixretro.abegal.main.ui.self.DeviceHistoryActivity;
import com.ixretro.abegal.main.ui.self.UpdatePassWordActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

import stubs.server.Store;

/**
 * The account pages, after a login through the app's login page:
 * reorder my devices (the order stays after a restart), my profile, settings and account, about
 * and version, elder mode, devices I had before, the web containers.
 * The screens are started as their routes resolve them (an Intent naming the class).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class MainAccountFlowTest {

    /**
     * A fresh instance each test; it holds the app and the store that the assertions read.
     */
    private LoginTestSupport t;
    /**
     * The store's record for the account the tests log in with. Its nickname, password and regions
     * change as the server handles the app's requests, and several tests assert on them.
     */
    private Store.User user;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
        // MainTestSupport is handed this instance through a static field, so it must be set before
        // any of its helpers run, and it is replaced for each test.
        MainTestSupport.support = t;
        user = t.standIns.store.addUser("13800000101", "secret");
        // The profile calls go to the legacy platform, which knows this account.
        user.oldPlatform = true;
    }

    /** Logs in; the main page loads the account's devices. */
    private void logIn() {
        // The account and password must match the user added in setUp.
        MainTestSupport.logIn("13800000101", "secret");
    }

    @After
    public void tearDown() {
        // Closes the screens opened through MainTestSupport first, then stops the support and its
        // server.
        MainTestSupport.closeAll();
        t.stop();
    }

    /**
     * Delegates to MainTestSupport.start for screens a test opens without navigating to them
     * first.
     */
    private static <T extends android.app.Activity> T open(Class<T> screen) {
        return MainTestSupport.start(screen);
    }

    /**
     * Reads the device name view of the row at that adapter position, using the row view
     * MainTestSupport.row supplies.
     */
    private static String rowName(RecyclerView list, int position) {
        return ((TextView) MainTestSupport.row(list, position).findViewById(R.id.tv_device_name)).getText().toString();
    }

    @Test
    public void reorderMyDevicesAndTheOrderStaysAfterARestart() throws Exception {
        // Two master devices are bound in the store before login, so the main page loads both.
        t.standIns.store.bindMaster(user, "SORT-A", "Front door");
        t.standIns.store.bindMaster(user, "SORT-B", "Garden");
        logIn();
        // The sort screen reads from ABDeviceNewWrapper, so the test waits until both devices are
        // stored there. A null list counts as not ready yet.
        waitFor("2 devices stored", () -> {
            List<DeviceNew> all = ABDeviceNewWrapper.getInstance().obtainAllDeviceSort();
            return all != null && all.size() == 2;
        });

        // Built through its controller instead of open() so the test can pause, stop and destroy
        // it. The stored order is checked only after that.
        ActivityController<DeviceSortActivity> first = Robolectric.buildActivity(DeviceSortActivity.class,
                new Intent(t.app, DeviceSortActivity.class)).setup();
        RecyclerView list = first.get().binding.rvDeviceSort;
        String top = rowName(list, 0);
        String second = rowName(list, 1);
        MainTestSupport.row(list, 1);

        // Drag the first row below the second, as the list's drag helper reports it.
        ItemTouchHelper helper = null;
        // ItemTouchHelper attaches itself to the list as an item decoration, so scanning the
        // decorations finds the helper the activity set up.
        for (int i = 0; i < list.getItemDecorationCount(); i++) {
            if (list.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) list.getItemDecorationAt(i);
            }
        }
        // mCallback is private in ItemTouchHelper. Reading it by reflection lets the test call
        // onMove directly instead of simulating touch events.
        Field callbackField = ItemTouchHelper.class.getDeclaredField("mCallback");
        callbackField.setAccessible(true);
        ItemTouchHelper.Callback callback = (ItemTouchHelper.Callback) callbackField.get(helper);
        // A move from adapter position 0 to 1 is what a drag of the top row onto the second
        // reports. onMove must return true for the move to count.
        assertTrue(callback.onMove(list, list.findViewHolderForAdapterPosition(0), list.findViewHolderForAdapterPosition(1)));
        shadowOf(Looper.getMainLooper()).idle();
        // The screen is destroyed before the stored order is checked.
        first.pause().stop().destroy();

        // The stored first entry's remark must equal the name that was second on screen. For
        // example, rows Front door and Garden become Garden and Front door.
        waitFor("the new order stored", () -> second.equals(ABDeviceNewWrapper.getInstance().obtainAllDeviceSort().get(0).getRemark()));
        // A second instance stands for the restart: it reloads the list, and the two names must
        // appear swapped.
        DeviceSortActivity again = open(DeviceSortActivity.class);
        assertEquals(second, rowName(again.binding.rvDeviceSort, 0));
        assertEquals(top, rowName(again.binding.rvDeviceSort, 1));
    }

    @Test
    public void anEmptyAccountHasNothingToSort() {
        logIn();
        DeviceSortActivity sort = open(DeviceSortActivity.class);
        // With no devices, the list is hidden and the empty-state text is shown.
        assertEquals(View.GONE, sort.binding.rvDeviceSort.getVisibility());
        assertEquals(View.VISIBLE, sort.binding.tvDeviceHistoryNo.getVisibility());
    }

    @Test
    public void elderModeTurnsOnAtOnceAndOffOnlyAfterConfirming() {
        logIn();
        AgednessModeActivity elder = open(AgednessModeActivity.class);
        // Turning the mode on takes one click and writes SETTING_AGEDNESS_MODE to the APPCONFIGURE
        // preferences at once.
        click(elder, R.id.btn_open_agedness_mode);
        // The default is false, so true means the key was really written.
        assertTrue(SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false));

        // A second click on the same button asks to turn the mode off.
        click(elder, R.id.btn_open_agedness_mode);
        // Still on while the confirmation is open.
        assertTrue(SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false));
        // Keeps the last DialogFragment found, since the confirmation is looked up by type, not by
        // tag.
        DialogFragment dialog = null;
        for (Fragment f : elder.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                dialog = (DialogFragment) f;
            }
        }
        dialog.getView().findViewById(com.ixretro.core.widget.R.id.tv_common_new_sure).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The default is true here, so the assertion passes only if false was actually written,
        // not if the key is merely missing.
        assertFalse(SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", true));
    }

    @Test
    public void devicesIHadBeforeAreListed() {
        logIn();
        // Bound after login, yet expected as the history list's single row.
        t.standIns.store.bindMaster(user, "HIST-1", "Porch");
        DeviceHistoryActivity history = open(DeviceHistoryActivity.class);
        waitFor("the history list", () -> history.binding.rvDeviceHistory.getAdapter() != null
                && history.binding.rvDeviceHistory.getAdapter().getItemCount() == 1);
        assertEquals(View.VISIBLE, history.binding.rvDeviceHistory.getVisibility());
        // Saving a row's QR code asks for storage first, and its prompt says so.
        MainTestSupport.row(history.binding.rvDeviceHistory, 0).findViewById(R.id.ab_save_image).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The storage prompt is the fragment tagged DeviceHistoryActivity; requireView fails if it
        // was never shown.
        View prompt = ((DialogFragment) history.getSupportFragmentManager().findFragmentByTag("DeviceHistoryActivity")).requireView();
        String words = ((TextView) prompt.findViewById(com.ixretro.core.widget.R.id.tv_common_new_title)).getText() + " "
                + ((TextView) prompt.findViewById(com.ixretro.core.widget.R.id.tv_common_new_content)).getText();
        // Title and content are joined so the wording check covers either one. The joined text is
        // the assertion message, so a failure shows it.
        assertTrue(words, words.contains("storage") && !words.contains("notification"));
    }

    @Test
    public void changingThePasswordRefusesTwoDifferentNewPasswords() {
        logIn();
        UpdatePassWordActivity change = open(UpdatePassWordActivity.class);
        // The two new passwords differ only in their last digit, so the mismatch is the only thing
        // to refuse.
        change.binding.etUpdatePassVcode.setText("123456");
        change.binding.etUpdatePassNewPassword.setText("abc12345");
        change.binding.etUpdatePassNewPasswordConfirm.setText("abc12346");
        click(change, R.id.btn_update_pass_confirm);
        // The expected toast is taken from the app's resource server_error_40240, so the check
        // follows the current locale's text.
        assertEquals(change.getString(R.string.server_error_40240), LoginTestSupport.lastToast());
    }

    // ---- my profile -----------------------------------------------------------------------

    @Test
    public void myProfileChangesNicknameAndPasswordThenLogsOut() {
        logIn();
        // The route is navigated first; the started intent is then picked up and the activity
        // built from it.
        RouterHelper.navigateTo("/main/SelfDataActivity");
        SelfDataActivity self = MainTestSupport.startNext(SelfDataActivity.class);

        click(self, R.id.iv_self_data_update_name);
        UpdateUserNameActivity name = MainTestSupport.startNext(UpdateUserNameActivity.class);
        name.binding.etUpdateUserName.setText("Bob");
        // The save action is the toolbar's right-hand text, not a button on the page.
        name.findViewById(R.id.tv_toolbar_right).performClick();
        // user.nickname is the server-side record, so this waits for the request to arrive, then
        // for the page to finish.
        waitFor("the new nickname at the server", () -> "Bob".equals(user.nickname));
        waitFor("the name page closed", name::isFinishing);

        click(self, R.id.tv_self_data_update_password);
        UpdatePassWordActivity change = MainTestSupport.startNext(UpdatePassWordActivity.class);
        click(change, R.id.btn_update_pass_send_code);
        // The code is the one the store issued for this number; the test reads it back instead of
        // guessing.
        waitFor("a code sent", () -> t.standIns.store.lastCode("13800000101") != null);
        change.binding.etUpdatePassVcode.setText(t.standIns.store.lastCode("13800000101"));
        change.binding.etUpdatePassNewPassword.setText("abc12345");
        change.binding.etUpdatePassNewPasswordConfirm.setText("abc12345");
        click(change, R.id.btn_update_pass_confirm);
        waitFor("the new password at the server", () -> "abc12345".equals(user.password));
        waitFor("the password page closed", change::isFinishing);

        // Cleared so that waitForRoute below matches only a splash navigation caused by logging
        // out.
        LoginTestSupport.ROUTES.clear();
        click(self, R.id.rl_login_out);
        confirm(self, com.ixretro.core.widget.R.id.tv_common_sure);
        waitForRoute("/app/SplashActivity");
        // The local user record must be cleared too, shown by obtainUserInfo returning null.
        waitFor("local data cleared", () -> ABUserWrapper.getInstance().obtainUserInfo() == null);
    }

    /** Presses a button of the dialog the screen shows. */
    private static void confirm(androidx.fragment.app.FragmentActivity screen, int button) {
        // A one-element array lets the lambda hand the dialog out, because captured locals must be
        // effectively final.
        DialogFragment[] dialog = new DialogFragment[1];
        waitFor("a dialog", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                // Takes only a dialog whose view contains the button, so other fragments are
                // skipped. If several match, the last one wins.
                if (f instanceof DialogFragment && f.getView() != null && f.getView().findViewById(button) != null) {
                    dialog[0] = (DialogFragment) f;
                }
            }
            return dialog[0] != null;
        });
        dialog[0].requireView().findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aWrongCodeLeavesThePasswordUnchanged() {
        logIn();
        RouterHelper.navigateTo("/main/UpdatePassWordActivity");
        UpdatePassWordActivity change = MainTestSupport.startNext(UpdatePassWordActivity.class);
        click(change, R.id.btn_update_pass_send_code);
        waitFor("a code sent", () -> t.standIns.store.lastCode("13800000101") != null);
        // Picks a code that cannot match the issued one: 000000, or 111111 when 000000 is the code
        // that was sent.
        String wrong = t.standIns.store.lastCode("13800000101").equals("000000") ? "111111" : "000000";
        change.binding.etUpdatePassVcode.setText(wrong);
        change.binding.etUpdatePassNewPassword.setText("abc12345");
        change.binding.etUpdatePassNewPasswordConfirm.setText("abc12345");
        click(change, R.id.btn_update_pass_confirm);
        // Any toast counts as the error. The stored password staying secret and the page staying
        // open are what prove the refusal.
        waitFor("the error shown", () -> LoginTestSupport.lastToast() != null);
        assertEquals("secret", user.password);
        assertFalse(change.isFinishing());
    }

    /**
     * The profile's "Reset password" (a phone account) and account security's "Change password"
     * (an e-mail account) open the reset page for that account; its code resets the password,
     * which then logs in.
     */
    @Test
    public void resetThePasswordFromTheProfileAndFromAccountSecurity() {
        logIn();
        RouterHelper.navigateTo("/main/SelfDataActivity");
        // The profile route, used for the phone account. resetPassword then expects the reset page
        // to name that number.
        click(MainTestSupport.startNext(SelfDataActivity.class), R.id.rl_reset_login_password);
        resetPassword("13800000101", "phone123");
        MainTestSupport.logIn("13800000101", "phone123");

        // A second account, by e-mail and not flagged oldPlatform, takes the account-security
        // route.
        t.standIns.store.addUser("user101@example.com", "secret");
        MainTestSupport.logIn("user101@example.com", "secret");
        RouterHelper.navigateTo("/main/SettingMineActivity");
        click(MainTestSupport.startNext(SettingActivity.class), R.id.cl_account_secure);
        click(MainTestSupport.startNext(AccountSettingActivity.class), R.id.cl_user_pwd);
        resetPassword("user101@example.com", "email123");
        MainTestSupport.logIn("user101@example.com", "email123");
    }

    /** On the reset page just opened: sends the code to the account, enters it and sets the password. */
    private void resetPassword(String account, String password) {
        ResetPassWordActivity reset = MainTestSupport.startNext(ResetPassWordActivity.class);
        // The reset page shows the account in parentheses; this checks that the right account was
        // handed over.
        assertTrue(reset.binding.tvResetPasswordAccount.getText().toString().contains("(" + account + ")"));
        click(reset, R.id.btn_send_verification_code);
        PassWordOrVerifiableCodeActivity code = MainTestSupport.startNext(PassWordOrVerifiableCodeActivity.class);
        // Fills the code field. The set-password page is then expected to start without a further
        // tap.
        code.binding.abVerifyEditText.setDefaultContent(t.standIns.store.lastCode(account));
        SetPassWordActivity set = MainTestSupport.startNext(SetPassWordActivity.class);
        set.binding.etSetLoginPasswd.setText(password);
        click(set, R.id.btn_login);
        // The record is looked up by account on each poll, so a replaced or renamed record is
        // still found.
        waitFor("the new password at the server", () -> password.equals(t.standIns.store.user(account).password));
        // Both the set page and the reset page under it must finish.
        waitFor("the password pages closed", () -> set.isFinishing() && reset.isFinishing());
    }

    // ---- settings and account -------------------------------------------------------------

    @Test
    public void settingsLeadToAccountSecurityAndDeletingMyAccount() {
        logIn();
        RouterHelper.navigateTo("/main/SettingMineActivity");
        SettingActivity settings = MainTestSupport.startNext(SettingActivity.class);
        LoginTestSupport.ROUTES.clear();
        click(settings, R.id.cl_account_secure);
        waitForRoute("/main/AccountSettingActivity");
        AccountSettingActivity security = MainTestSupport.startNext(AccountSettingActivity.class);
        click(security, R.id.cl_toggle_service);
        waitForRoute("/main/ToggleServiceActivity");
        ToggleServiceActivity regions = MainTestSupport.startNext(ToggleServiceActivity.class);
        // The account's service regions (UserRegions) are listed to switch between.
        waitFor("my regions", () -> regions.binding.rvUserService.getAdapter() != null
                && regions.binding.rvUserService.getAdapter().getItemCount() == 1);
        // Clicks on the security page, still open under the region page, to reach account
        // deletion.
        click(security, R.id.cl_cancel_account);
        waitForRoute("/main/LogoutActivity");
        LogoutActivity delete = MainTestSupport.startNext(LogoutActivity.class);
        click(delete, R.id.btn_logout);
        confirm(delete, com.ixretro.core.widget.R.id.btn_tips_confirm);
        // The store returning null for the number means the account was removed at the server.
        waitFor("the account deleted at the server", () -> t.standIns.store.user("13800000101") == null);
        waitForRoute("/app/SplashActivity");
        waitFor("local data cleared", () -> ABUserWrapper.getInstance().obtainUserInfo() == null);
    }

    /**
     * The region page lists the countries of the server's regions (RegionServers); choosing one of
     * another region copies the account there (RegionCopy) and reconnects the channel with the new login.
     */
    @Test
    public void switchingToACountryOfAnotherRegionCopiesTheAccountAndReconnects() {
        logIn();
        // The channel object and token are kept to compare by identity and by value after the
        // switch.
        io.grpc.ManagedChannel before = com.ixretro.lib_grpcapi.GrpcChannelManager.getInstance().getChannel();
        String token = com.ixretro.lib_grpcapi.GrpcChannelManager.getInstance().getToken();
        RouterHelper.navigateTo("/main/ToggleServiceActivity");
        ToggleServiceActivity regions = MainTestSupport.startNext(ToggleServiceActivity.class);
        // The country list is the first child of the included country-city layout.
        RecyclerView countries = (RecyclerView) regions.binding.ilCountryCity.getChildAt(0);
        View[] us = new View[1];
        waitFor("the United States row", () -> {
            // The rows are scanned again on each poll, since the adapter may not be set or filled
            // yet. A row without a name view is skipped.
            for (int i = 0; countries.getAdapter() != null && i < countries.getAdapter().getItemCount(); i++) {
                TextView name = MainTestSupport.row(countries, i).findViewById(com.ixretro.core.widget.R.id.tv_country_name);
                if (name != null && name.getText().toString().contains("United States")) {
                    us[0] = MainTestSupport.row(countries, i);
                    return true;
                }
            }
            return false;
        });
        us[0].performClick();
        // Tapping a row only selects it. The toolbar's right action applies the choice, and a
        // confirmation dialog follows.
        click(regions, R.id.tv_toolbar_right);
        confirm(regions, com.ixretro.core.widget.R.id.tv_common_new_sure);
        // SERVICE_REGION in APPCONFIGURE becoming us marks the switch as done. The store user must
        // then list us among its regions, and the region code must be US.
        waitFor("the region switched", () -> "us".equals(SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION")));
        assertTrue(user.regions.contains("us"));
        assertEquals("US", SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION_CODE"));
        // A new channel, carrying the login the copy gave.
        assertFalse(before == com.ixretro.lib_grpcapi.GrpcChannelManager.getInstance().getChannel());
        String copied = com.ixretro.lib_grpcapi.GrpcChannelManager.getInstance().getToken();
        assertFalse(token.equals(copied));
        // The new token must belong to the same store user, so the copy keeps the account instead
        // of making another.
        assertEquals(user, t.standIns.store.userOfToken(copied));
        assertTrue(regions.isFinishing());
    }

    @Test
    public void loggingOutFromSettingsEndsTheSessionAtTheServer() {
        logIn();
        // Read before logging out so its revocation can be checked in the store.
        String token = com.ixretro.lib_grpcapi.GrpcChannelManager.getInstance().getToken();
        RouterHelper.navigateTo("/main/SettingMineActivity");
        SettingActivity settings = MainTestSupport.startNext(SettingActivity.class);
        LoginTestSupport.ROUTES.clear();
        click(settings, R.id.cl_log_out);
        confirm(settings, com.ixretro.core.widget.R.id.tv_common_sure);
        waitForRoute("/app/SplashActivity");
        waitFor("the token revoked", () -> t.standIns.store.userOfToken(token) == null);
        // SPUtils.getString returns an empty string for a missing key, so this passes whether the
        // token was removed or blanked.
        assertEquals("", SPUtils.getInstance().getString("new_platform_app_token"));
    }

    // ---- about and version ----------------------------------------------------------------

    @Test
    public void aboutLeadsToTheVersionPageThatTellsWhetherANewerOneExists() {
        logIn();
        RouterHelper.navigateTo("/main/AboutActivity");
        AboutActivity about = MainTestSupport.startNext(AboutActivity.class);
        LoginTestSupport.ROUTES.clear();
        click(about, R.id.tv_about_version);
        waitForRoute("/main/AppVersionActivity");
        AppVersionActivity latest = MainTestSupport.startNext(AppVersionActivity.class);
        // With the store's default version data, the page shows the up-to-date text, compared with
        // the app's own string.
        waitFor("up to date", () -> latest.binding.tvAppVersionLastVersion.getVisibility() == View.VISIBLE
                && latest.getString(R.string.updata_version_last).equals(latest.binding.tvAppVersionLastVersion.getText().toString()));

        // Raising the store's latest version to code 9999, named 9.9.9, with update policy 2,
        // makes a freshly opened version page show that newer version.
        t.standIns.api.latestVersionCode = 9999;
        t.standIns.api.latestVersionName = "9.9.9";
        t.standIns.api.updatePolicy = 2;
        // A new instance, so the page queries again with the changed values.
        AppVersionActivity newer = open(AppVersionActivity.class);
        waitFor("a newer version", () -> newer.binding.tvAppVersionNew.getVisibility() == View.VISIBLE
                && newer.binding.tvAppVersionNew.getText().toString().contains("9.9.9"));
    }

    // ---- the web pages --------------------------------------------------------------------

    @Test
    public void theWebPagesLoadTheirAddressOrTheOfflinePackage() throws Exception {
        logIn();
        // Built with ARouter directly because this route takes title and URL extras.
        ARouter.getInstance().build("/main/ABWebViewActivity")
                .withString("ABWEBVIEW_TITLE", "FAQ")
                .withString("ABWEBVIEW_URL", "https://faq.example/questions.html")
                .navigation();
        ABWebViewActivity faq = MainTestSupport.startNext(ABWebViewActivity.class);
        // startsWith accepts anything appended after the given address.
        assertTrue(shadowOf(faq.binding.wvAbContent).getLastLoadedUrl().startsWith("https://faq.example/questions.html"));

        // Customer service (index 6) without an offline package: the remote page of its type.
        String type = WebUrlTypeInfo.getValue(6);
        // Index 6 with an empty URL leaves the page to choose its address from the type.
        ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withInt("ABWEBVIEW_URL_INDEX", 6).withString("ABWEBVIEW_URL", "").navigation();
        ABWebSettingViewActivity remote = MainTestSupport.startNext(ABWebSettingViewActivity.class);
        // The expected address is built from the same type through ABConstant.getWebViewUrl, so
        // the test follows the app's own mapping.
        assertEquals(ABConstant.getWebViewUrl(type), shadowOf(remote.binding.wvAbContent).getLastLoadedUrl());

        // The server offers a newer package of its type (H5Version): the page downloads it, unpacks
        // it into files/<type>/ and shows the local copy.
        t.standIns.store.h5Packages.add(MainTestSupport.h5Package(6, 2, "<html></html>"));
        // Opened again after the package is added, so this instance sees the offer.
        ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withInt("ABWEBVIEW_URL_INDEX", 6).withString("ABWEBVIEW_URL", "").navigation();
        ABWebSettingViewActivity local = MainTestSupport.startNext(ABWebSettingViewActivity.class);
        // The expected URL is files/<type>/index.html under the app's files directory, as a file
        // URL.
        String index = "file://" + new java.io.File(new java.io.File(t.app.getFilesDir(), type), "index.html").getAbsolutePath();
        // Polled, since the local page loads only after the package is fetched and unpacked.
        waitFor("the unpacked page", () -> index.equals(shadowOf(local.binding.wvAbContent).getLastLoadedUrl()));
    }
}
