/*
 * Tests binding an account to a social sign-in and the app's launch from push data. The bind tests
 * make a social identity and a bind token in the Store, open the bind page through ARouter and
 * enter a phone or an address. PassWordOrVerifiableCodeActivity then takes the code, and results
 * are checked in the Store and in the routes taken. TPBindingActivity is tested with a saved token
 * and with no number entered. The launch tests save a login token, start a splash activity by
 * class name with push extras, and check which activity or route follows.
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.ui.PassWordOrVerifiableCodeActivity;
import com.ixretro.abegal.login.ui.TPBindingActivity;
import com.ixretro.abegal.login.ui.third.ThirdBindAccountActivity;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.database.data.ABToken;
import com.ixretro.database.wrapper.ABTokenWrapper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.Store;

/**
 * Binding a phone to a social sign-in (gRPC ThirdBind from ThirdBindAccountActivity, the
 * legacy bind from TPBindingActivity) and the launch variants
 * started by a push (MediationSplashActivity's camera branch, SplashActivity with a UMeng
 * notification click).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class LoginSocialTest {

    /**
     * Named as a string because the activity is started through setClassName.
     */
    private static final String MEDIATION_SPLASH = "com.ixretro.abegal.MediationSplashActivity";

    /**
     * Per-test harness giving the Store, the app and the activity-start helpers.
     */
    private LoginTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /** The bind page as LoginActivity opens it when ThirdLogin answers a bind token. */
    private ThirdBindAccountActivity openBind(String bindToken) {
        // The bind token goes in as the "bindToken" string extra, then startNext builds the page
        // that navigation asked for.
        ARouter.getInstance().build("/third/ThirdBindAccountActivity").withString("bindToken", bindToken).navigation();
        return t.startNext(ThirdBindAccountActivity.class);
    }

    @Test
    public void aSocialSignInIsBoundToAPhoneWithACode() {
        Store store = t.standIns.store;
        // The Store makes the identity that the bind token below refers to.
        String identity = store.thirdIdentity(1, "wx-code-1");
        ThirdBindAccountActivity bind = openBind(store.issueBindToken(identity));
        bind.binding.etLoginPhone.setText("13800000021");
        // Sends a code to the phone and opens the code page.
        click(bind, R.id.btn_bind_account);
        waitForRoute("/login/PassWordOrVerifiableCodeActivity");
        // The code page is filled with the code the stand-in hands back instead of an SMS, and binds.
        t.startNext(PassWordOrVerifiableCodeActivity.class);
        waitForRoute("/main/Mainactivity");
        // The sign-in now belongs to the (new) phone account.
        assertEquals("13800000021", store.thirdUser(identity).account);
        // A social bind saves login type 3, beside the 1 and 2 that LoginFlowTest sees for phone
        // and e-mail logins.
        assertEquals(3, SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE"));
    }

    @Test
    public void aWrongAddressOrAnExpiredBindTokenBindsNothing() {
        Store store = t.standIns.store;
        String identity = store.thirdIdentity(1, "wx-code-2");
        // A zero time to live makes the token expire at once, so the later bind fails even with
        // the right code.
        store.bindTokenTtlMillis = 0;
        ThirdBindAccountActivity bind = openBind(store.issueBindToken(identity));
        click(bind, R.id.tv_email_login);
        // Not an e-mail address: nothing is sent.
        bind.binding.etLoginEmail.setText("nobody");
        click(bind, R.id.btn_bind_account);
        waitForToast(bind.getString(R.string.login_email_verify_error));
        // No code was issued for the malformed address.
        assertNull(store.lastCode("nobody"));

        bind.binding.etLoginEmail.setText("guest@example.com");
        click(bind, R.id.btn_bind_account);
        waitForRoute("/login/PassWordOrVerifiableCodeActivity");
        PassWordOrVerifiableCodeActivity code = t.startNext(PassWordOrVerifiableCodeActivity.class);
        // The right code, but the bind token has expired: the server refuses, the app shows it.
        int toasts = ShadowToast.shownToastCount();
        code.binding.abVerifyEditText.setDefaultContent(store.lastCode("guest@example.com"));
        waitFor("the error shown", () -> ShadowToast.shownToastCount() > toasts);
        // The identity is still bound to no account.
        assertNull(store.thirdUser(identity));
        assertFalse(ROUTES.contains("/main/Mainactivity"));
    }

    @Test
    public void aSociallySignedInAccountGetsAPhoneBound() {
        Store store = t.standIns.store;
        // A social account with an empty password, as a sign-in without a password would leave it.
        Store.User social = store.addUser("wx-openid-31", "");
        // The token the social sign-in keeps.
        ABTokenWrapper.getInstance().insertToken(new ABToken(store.issueToken(social)));
        ARouter.getInstance().build("/login/TPBindingActivity").withString("bindType", "wechat").navigation();
        TPBindingActivity bind = t.startNext(TPBindingActivity.class);
        bind.binding.etLoginAccount.setText("13800000031");
        click(bind, R.id.btn_login);
        waitForRoute("/login/PassWordOrVerifiableCodeActivity");
        PassWordOrVerifiableCodeActivity code = t.startNext(PassWordOrVerifiableCodeActivity.class);
        code.binding.abVerifyEditText.setDefaultContent(store.lastCode("13800000031"));
        // Bound: the account now has the phone, and the app asks for a password next.
        waitForRoute("/login/SetPassWordActivity");
        // The same User object is updated in place: its account is now the phone, and a lookup by
        // phone returns it.
        assertEquals("13800000031", social.account);
        assertEquals(social, store.user("13800000031"));
    }

    @Test
    public void bindingWithoutAPhoneNumberIsRefused() {
        ARouter.getInstance().build("/login/TPBindingActivity").withString("bindType", "wechat").navigation();
        TPBindingActivity bind = t.startNext(TPBindingActivity.class);
        // With no number entered, the refusal toast shows and no code page opens.
        click(bind, R.id.btn_login);
        waitForToast(bind.getString(R.string.server_error_40151));
        assertFalse(ROUTES.contains("/login/PassWordOrVerifiableCodeActivity"));
    }

    private void savedLogin() {
        // Creates an account and saves its token under the app-token key, so the splash starts as
        // signed in.
        String token = t.standIns.store.issueToken(t.standIns.store.addUser("13800000022", "secret22"));
        ABSharedUtil.setBoolean(t.app, "AGREE_PRIVACY_POLICY", false);
        SPUtils.getInstance().put("new_platform_app_token", token);
    }

    @Test
    public void aCameraPushStartsTheMediationSplashIntoTheLiveView() throws Exception {
        savedLogin();
        // The extras carry a device type, a device token and a camera id for the splash to pass
        // on.
        Intent push = new Intent().setClassName(t.app, MEDIATION_SPLASH)
                .putExtra("index_play_device_type", "device")
                .putExtra("index_play_devicetoken", "SN-PUSH-9")
                .putExtra("index_play_did", "ABCD-000009-XYZAB");
        Activity splash = LoginTestSupport.start(push);
        // The next started intent is the live view, which gets the same camera id and device
        // token.
        Intent live = shadowOf(t.app).getNextStartedActivity();
        assertEquals("com.ixretro.abegal.main.ui.play.CameraPlayActivity", live.getComponent().getClassName());
        assertEquals("ABCD-000009-XYZAB", live.getStringExtra("index_play_did"));
        assertEquals("SN-PUSH-9", live.getStringExtra("index_play_devicetoken"));
        assertTrue(splash.isFinishing());
        // This branch skips the main page route entirely.
        assertFalse(ROUTES.contains("/main/Mainactivity"));

        // Without the camera's id the same push opens the main page.
        Activity plain = LoginTestSupport.start(new Intent(push).putExtra("index_play_did", ""));
        waitForRoute("/main/Mainactivity");
        assertTrue(plain.isFinishing());
    }

    @Test
    public void aUmengNotificationClickStartsTheSplashUpToTheMainPage() throws Exception {
        savedLogin();
        // The "body" extra carries a notification payload whose extra names a device.
        Intent notification = new Intent(Intent.ACTION_MAIN).setClassName(t.app, "com.ixretro.abegal.SplashActivity")
                .putExtra("body", "{\"msg_id\":\"m1\",\"display_type\":\"notification\",\"body\":{\"title\":\"Porch\",\"text\":\"Motion\"},"
                        + "\"extra\":{\"type\":\"device\",\"deviceToken\":\"SN-PUSH-9\"}}");
        Activity splash = LoginTestSupport.start(notification);
        // SplashActivity does not pass the push on (it starts with an empty type): the main page opens.
        waitForRoute("/main/Mainactivity");
        assertTrue(splash.isFinishing());
        Intent next;
        // Drains every started intent until none is left and checks that none opens
        // CameraPlayActivity.
        while ((next = shadowOf(t.app).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent() != null && next.getComponent().getClassName().endsWith("CameraPlayActivity"));
        }
    }
}
