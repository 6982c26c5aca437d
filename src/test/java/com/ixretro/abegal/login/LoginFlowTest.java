/*
 * Exercises the login screens under Robolectric against the in-process Store. Each test opens
 * LoginActivity through the router, fills fields, clicks and then waits for a route, a toast or a
 * saved preference. The tests cover password login by phone and by e-mail, unknown-account and
 * wrong-password toasts, registration through a code and a new password, a refused wrong code,
 * code login, a password reset by e-mail, field and policy checks, and a LoadingObserver whose
 * result arrives before its dialog. Navigated paths collect in the static ROUTES list. logIn
 * clears that list first, so its wait can only be met by the new login.
 */
package com.ixretro.abegal.login;

import static com.ixretro.abegal.login.LoginTestSupport.ROUTES;
import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.login.ui.PassWordOrVerifiableCodeActivity;
import com.ixretro.abegal.login.ui.ResetPassWordNewActivity;
import com.ixretro.abegal.login.ui.SetPassWordActivity;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.network.exception.NetWorkException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Password login, register, code login, forgotten password; and their rules. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class LoginFlowTest {

    /**
     * Per-test harness giving the Store, the app and the activity-start helpers.
     */
    private LoginTestSupport t;

    @Before
    public void setUp() throws Exception {
        // Each test starts from a fresh harness, so accounts added by one test do not reach
        // another.
        t = LoginTestSupport.start();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** The login page as the start screen opens it. */
    private LoginActivity openLogin() {
        // navigateTo records the route, and startNext builds the activity that navigation asked
        // for.
        RouterHelper.navigateTo("/login/LoginActivity");
        return t.startNext(LoginActivity.class);
    }

    private static void fill(LoginActivity login, String account, String password) {
        // An '@' chooses the e-mail tab: "not-an-email@" lands in the e-mail field, while "" goes
        // to the phone field as empty text.
        if (account.contains("@")) {
            click(login, R.id.tv_email_login);
            login.binding.etLoginEmail.setText(account);
        } else {
            click(login, R.id.tv_phone_login);
            login.binding.etLoginPhone.setText(account);
        }
        // null leaves the field untouched for the code-sending flows, while "" clears it to
        // trigger the empty-password rule. The field named etLoginCode holds the password here.
        if (password != null) {
            login.binding.etLoginCode.setText(password);
        }
        // The policy box is always ticked, so a test that checks the unticked case must clear it
        // after fill.
        login.binding.cbLoginPolicy.setChecked(true);
    }

    private void logIn(String account, String password) {
        // Without the clear, a main-page route from an earlier login in the same test would
        // satisfy the wait below at once.
        ROUTES.clear();
        LoginActivity login = openLogin();
        fill(login, account, password);
        click(login, R.id.btn_login);
        waitForRoute("/main/Mainactivity");
        // A non-empty app token in the default preferences shows the session was saved, not just
        // routed.
        assertFalse(SPUtils.getInstance().getString("new_platform_app_token", "").isEmpty());
    }

    @Test
    public void logInWithPhoneAndWithEmail() {
        t.standIns.store.addUser("13800000002", "secret2");
        t.standIns.store.addUser("user2@example.com", "secret3");
        logIn("13800000002", "secret2");
        // The phone is saved with a "+86- " prefix; the next line shows the login page strips it
        // when it fills the field again.
        assertEquals("+86- 13800000002", SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE"));
        assertEquals("13800000002", openLogin().binding.etLoginPhone.getText().toString());
        // The login type is saved as 1 after a phone login and, below, as 2 after an e-mail login.
        assertEquals(1, SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE"));
        logIn("user2@example.com", "secret3");
        assertEquals(2, SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE"));
    }

    @Test
    public void wrongPasswordAndUnknownAccountShowTheAppsMessages() {
        t.standIns.store.addUser("13800000004", "secret4");
        LoginActivity login = openLogin();
        // This number has no account, while the password belongs to another user, so only the
        // not-exist check can fail.
        fill(login, "13800000009", "secret4");
        click(login, R.id.btn_login);
        waitForToast(login.getString(R.string.login_account_not_exist));

        fill(login, "13800000004", "wrong");
        click(login, R.id.btn_login);
        // Any toast other than the not-exist message counts as the server's error for the wrong
        // password; the text itself is not checked.
        waitFor("a server error toast", () -> !login.getString(R.string.login_account_not_exist).equals(LoginTestSupport.lastToast()));
        assertFalse(ROUTES.contains("/main/Mainactivity"));
    }

    @Test
    public void registerWithACodeThenLogInWithTheNewPassword() {
        LoginActivity login = openLogin();
        // The toggle switches the page to registration, which sends a code instead of using a
        // password.
        click(login, R.id.tv_login_toggle);
        fill(login, "13800000005", null);
        click(login, R.id.btn_login_send_sms_code);
        waitForRoute("/login/PassWordOrVerifiableCodeActivity");
        PassWordOrVerifiableCodeActivity code = t.startNext(PassWordOrVerifiableCodeActivity.class);
        // lastCode reads the code the Store issued for the number, which the test enters in place
        // of an SMS.
        String sent = t.standIns.store.lastCode("13800000005");
        assertNotNull(sent);
        // Filling the code field moves on by itself; no button is pressed before the route
        // appears.
        code.binding.abVerifyEditText.setDefaultContent(sent);
        waitForRoute("/login/SetPassWordActivity");
        SetPassWordActivity set = t.startNext(SetPassWordActivity.class);
        set.binding.etSetLoginPasswd.setText("newpass5");
        click(set, R.id.btn_login);
        // The account is checked in the Store before the page closes; the later logIn proves the
        // new password was stored.
        waitFor("registered", () -> t.standIns.store.user("13800000005") != null);
        waitFor("password page closes", set::isFinishing);
        logIn("13800000005", "newpass5");
    }

    @Test
    public void aWrongCodeIsRefused() {
        LoginActivity login = openLogin();
        click(login, R.id.tv_login_toggle);
        fill(login, "13800000006", null);
        click(login, R.id.btn_login_send_sms_code);
        waitForRoute("/login/PassWordOrVerifiableCodeActivity");
        PassWordOrVerifiableCodeActivity code = t.startNext(PassWordOrVerifiableCodeActivity.class);
        String sent = t.standIns.store.lastCode("13800000006");
        // Picks a code that surely differs from the one sent: "000000" unless that was sent, in
        // which case "111111".
        code.binding.abVerifyEditText.setDefaultContent(sent.equals("000000") ? "111111" : "000000");
        waitForToast(code.getString(R.string.server_error_40100));
        // After the refusal, the flow never reaches the password page.
        assertFalse(ROUTES.contains("/login/SetPassWordActivity"));
    }

    @Test
    public void logInWithACodeInsteadOfAPassword() {
        t.standIns.store.addUser("13800000007", "secret7");
        LoginActivity login = openLogin();
        // Switching the login type shows the send-code button, which the assertion checks before
        // any field is filled.
        click(login, R.id.ll_change_login_type);
        assertTrue(login.binding.btnLoginSendSmsCode.isShown());
        fill(login, "13800000007", null);
        click(login, R.id.btn_login_send_sms_code);
        waitForRoute("/login/PassWordOrVerifiableCodeActivity");
        PassWordOrVerifiableCodeActivity code = t.startNext(PassWordOrVerifiableCodeActivity.class);
        code.binding.abVerifyEditText.setDefaultContent(t.standIns.store.lastCode("13800000007"));
        waitForRoute("/main/Mainactivity");
        // A code login saves the phone as "CN " plus the number, unlike the "+86- " form saved by
        // a password login.
        assertEquals("CN 13800000007", SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE"));
    }

    @Test
    public void forgotPasswordSetsANewOneThatLogsIn() {
        t.standIns.store.addUser("user8@example.com", "oldpass8");
        LoginActivity login = openLogin();
        // The reset link is used from the e-mail tab here, and the reset flow goes through the
        // same code and set-password pages as registration.
        click(login, R.id.tv_email_login);
        click(login, R.id.tv_forget_pwd);
        waitForRoute("/login/ResetPassWordNewActivity");
        ResetPassWordNewActivity reset = t.startNext(ResetPassWordNewActivity.class);
        reset.binding.etLoginEmail.setText("user8@example.com");
        click(reset, R.id.btn_reset_pwd);
        waitForRoute("/login/PassWordOrVerifiableCodeActivity");
        PassWordOrVerifiableCodeActivity code = t.startNext(PassWordOrVerifiableCodeActivity.class);
        code.binding.abVerifyEditText.setDefaultContent(t.standIns.store.lastCode("user8@example.com"));
        waitForRoute("/login/SetPassWordActivity");
        SetPassWordActivity set = t.startNext(SetPassWordActivity.class);
        set.binding.etSetLoginPasswd.setText("newpass8");
        click(set, R.id.btn_login);
        // There is no Store check; the logIn that follows proves the old password was replaced.
        waitFor("password page closes", set::isFinishing);
        logIn("user8@example.com", "newpass8");
    }

    @Test
    public void emptyFieldsAndAnUnreadPolicyStopTheLogin() {
        LoginActivity login = openLogin();
        // Each fill and click isolates one rule, in order: empty account, empty password,
        // malformed e-mail, then an unticked policy box.
        fill(login, "", "secret");
        click(login, R.id.btn_login);
        waitForToast(login.getString(R.string.login_new_phone_not_null));
        fill(login, "13800000010", "");
        click(login, R.id.btn_login);
        waitForToast(login.getString(R.string.login_password_not_null));
        fill(login, "not-an-email@", "secret");
        click(login, R.id.btn_login);
        waitForToast(login.getString(R.string.login_email_verify_error));
        fill(login, "13800000010", "secret");
        login.binding.cbLoginPolicy.setChecked(false);
        click(login, R.id.btn_login);
        waitForToast(login.getString(R.string.login_agree_policy_first));
        // None of the refused attempts reached the main page.
        assertFalse(ROUTES.contains("/main/Mainactivity"));
    }

    @Test
    public void aRequestDoneBeforeItsLoadingDialogShowsClosesIt() {
        LoginActivity login = openLogin();
        // The handlers are empty because the test checks only the loading dialog.
        LoadingObserver<String> observer = new LoadingObserver<String>(login.getSupportFragmentManager()) {
            @Override
            protected void _onNext(String s) {
            }

            @Override
            protected void _onError(NetWorkException e) {
            }
        };
        // doMain and onNext are called back to back without idling, so the result arrives before
        // any queued dialog work has run.
        observer.doMain();
        observer.onNext("done");
        // Idling lets that queued work run before the check, so a dialog shown late would still be
        // caught.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(login.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ABLoadingDialog));
    }
}
