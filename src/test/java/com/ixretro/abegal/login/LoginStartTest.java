/*
 * Robolectric tests of what the app does when it starts. setUp gives each test a fresh
 * LoginTestSupport, and tearDown stops it. Each test then launches the manifest's launcher
 * activity, or the mediation splash by class name, and checks the splash. Consent is read from the
 * dialog tagged agCountryAndCityDialog on the splash's fragment manager. Where the app goes next
 * is read from the ARouter paths in ROUTES, which waitForRoute polls. savedLogin stores a user
 * token in SPUtils before launch, so the splash finds an existing session.
 */
package com.ixretro.abegal.login;

import static com.ixretro.abegal.login.LoginTestSupport.ROUTES;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.utils.ABSharedUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Opening the app, and the mediation launch variant. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class LoginStartTest {

    /**
     * Kept as a string and started through LoginTestSupport.start(Intent), which loads the class
     * by name, so the test holds no reference to that activity class.
     */
    private static final String MEDIATION_SPLASH = "com.ixretro.abegal.MediationSplashActivity";

    private LoginTestSupport t;

    @Before
    public void setUp() throws Exception {
        t = LoginTestSupport.start();
    }

    @After
    public void tearDown() {
        t.stop();
    }

    /**
     * Returns null when no fragment with that tag is attached, which the tests read as the dialog
     * being closed or never shown.
     */
    private static DialogFragment privacyDialog(FragmentActivity splash) {
        return (DialogFragment) splash.getSupportFragmentManager().findFragmentByTag("agCountryAndCityDialog");
    }

    private String savedLogin() {
        // Registers a user in the store and issues a token for it, and the token is written under
        // new_platform_app_token. The privacy flag is set false explicitly, so the test shows that
        // a saved token alone keeps the consent dialog away.
        String token = t.standIns.store.issueToken(t.standIns.store.addUser("13800000001", "secret1"));
        ABSharedUtil.setBoolean(t.app, "AGREE_PRIVACY_POLICY", false);
        SPUtils.getInstance().put("new_platform_app_token", token);
        return token;
    }

    @Test
    public void firstStartAsksForConsentShowsNoAdAndOpensLogin() throws Exception {
        FragmentActivity splash = t.launch();
        DialogFragment dialog = privacyDialog(splash);
        assertNotNull("privacy dialog", dialog);
        View agree = dialog.requireView().findViewById(com.ixretro.core.widget.R.id.tv_agree);
        // The first tap may turn from a policy page back to the summary; agreeing closes the dialog.
        for (int i = 0; i < 3 && privacyDialog(splash) != null && privacyDialog(splash).isAdded(); i++) {
            agree.performClick();
            // Runs the queued main-thread work so the click's fragment transaction is applied
            // before the loop checks isAdded again.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Agreeing must lead to the login route. The loop stops after three taps, so a dialog that
        // never closes fails here by timeout instead of looping.
        waitForRoute("/login/LoginActivity");
        // AGREE_PRIVACY_POLICY is expected to read false even after agreeing in this dialog.
        assertFalse(ABSharedUtil.getBoolean(t.app, "AGREE_PRIVACY_POLICY"));
        assertTrue(splash.isFinishing());
        // The ad stand-in never fills the splash slot.
        ViewGroup content = splash.findViewById(android.R.id.content);
        assertEquals(0, ((ViewGroup) content.getChildAt(0)).getChildCount());
    }

    @Test
    public void agreeingAfterReadingThePolicyTakesOneTap() throws Exception {
        FragmentActivity splash = t.launch();
        View root = privacyDialog(splash).requireView();
        TextView content = root.findViewById(com.ixretro.core.widget.R.id.tv_content);
        // Open the policy from its link, go back with the arrow, then agree once.
        ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class)[0].onClick(content);
        root.findViewById(com.ixretro.core.widget.R.id.iv_back).performClick();
        root.findViewById(com.ixretro.core.widget.R.id.tv_agree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // After reading a policy and pressing back, a single agree tap must remove the dialog.
        assertNull(privacyDialog(splash));
    }

    @Test
    public void disagreeingClosesTheApp() throws Exception {
        FragmentActivity splash = t.launch();
        privacyDialog(splash).requireView().findViewById(com.ixretro.core.widget.R.id.tv_disagree).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(splash.isFinishing());
        // ROUTES was cleared when the support started, so the missing login path shows that
        // declining did not navigate there.
        assertFalse(ROUTES.contains("/login/LoginActivity"));
    }

    @Test
    public void aSavedLoginOpensTheMainPage() throws Exception {
        savedLogin();
        FragmentActivity splash = t.launch();
        assertEquals(null, privacyDialog(splash));
        // A saved token goes straight to the main route, with no consent dialog and no login
        // route.
        waitForRoute("/main/Mainactivity");
        assertFalse(ROUTES.contains("/login/LoginActivity"));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void mediationSplashWithoutLoginOpensLogin() throws Exception {
        // The device-type extra is empty. The test only checks that, without a saved login, this
        // splash routes to login and finishes.
        Intent intent = new Intent().setClassName(t.app, MEDIATION_SPLASH).putExtra("index_play_device_type", "");
        Activity splash = LoginTestSupport.start(intent);
        waitForRoute("/login/LoginActivity");
        assertTrue(splash.isFinishing());
    }
}
