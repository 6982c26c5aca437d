/*
 * Covers the login paths beside the main form. Elder-mode quick login uses the phone, password and
 * login type saved in APPCONFIGURE, and opens the full login when no password is saved. Other
 * tests choose a service region and log in over the reconnected channel, follow the policy line's
 * links to the privacy and agreement pages, and press the social sign-in buttons. Dialogs are
 * found by fragment tag, and one test recreates the activity to check that the region dialog is
 * not restored.
 */
package com.ixretro.abegal.login;

import static com.ixretro.abegal.login.LoginTestSupport.click;
import static com.ixretro.abegal.login.LoginTestSupport.waitFor;
import static com.ixretro.abegal.login.LoginTestSupport.waitForRoute;
import static com.ixretro.abegal.login.LoginTestSupport.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.LibApplication;
import com.ixretro.abegal.login.ui.LoginActivity;
import com.ixretro.abegal.login.ui.LoginMaxActivity;
import com.ixretro.abegal.login.ui.privacy_policy.PrivacyPolicyActivity;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.router.RouterHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** Elder-mode quick login, service region, privacy pages, social sign-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = LibApplication.class)
public class LoginMoreTest {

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

    private LoginActivity openLogin() {
        RouterHelper.navigateTo("/login/LoginActivity");
        return t.startNext(LoginActivity.class);
    }

    @Test
    public void elderModeReLogsInWithTheLastPhoneAndPassword() throws Exception {
        t.standIns.store.addUser("13800000011", "secret11");
        // The preferences are written before launch, since the launch reads them to pick the elder
        // login page.
        ABSharedUtil.setBoolean(t.app, "AGREE_PRIVACY_POLICY", false);
        SPUtils.getInstance("APPCONFIGURE").put("SETTING_AGEDNESS_MODE", true);
        SPUtils.getInstance("APPCONFIGURE").put("APP_LOGIN_TYPE", 1);
        SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PHONE", "+86- 13800000011");
        SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PWD", "secret11");
        // launch starts the app from its entry; the route to LoginMaxActivity comes only from the
        // saved settings.
        t.launch();
        waitForRoute("/login/LoginMaxActivity");
        LoginMaxActivity max = t.startNext(LoginMaxActivity.class);
        // One click logs in with the saved phone and password; no field is filled.
        click(max, R.id.btn_login);
        waitForRoute("/main/Mainactivity");
    }

    @Test
    public void elderModeWithoutASavedPasswordOpensTheFullLogin() {
        // No password is saved, so the quick page hands over to LoginActivity and finishes itself.
        SPUtils.getInstance("APPCONFIGURE").put("APP_LOGIN_TYPE", 1);
        SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PHONE", "CN 13800000012");
        RouterHelper.navigateTo("/login/LoginMaxActivity");
        LoginMaxActivity max = t.startNext(LoginMaxActivity.class);
        click(max, R.id.btn_login);
        waitForRoute("/login/LoginActivity");
        assertTrue(max.isFinishing());
    }

    @Test
    public void choosingTheServiceRegionReconnects() {
        LoginActivity login = openLogin();
        // The page names the region (as the dialog lists it), not its code.
        String named = login.getString(R.string.login_service_region_name, t.standIns.store.regions.get(0).names.get("en"));
        assertEquals(named, login.binding.tvServiceContent.getText().toString());
        click(login, R.id.tv_service_content);
        waitFor("region dialog", () -> login.getSupportFragmentManager().findFragmentByTag("ABServiceChooseDialog") != null);
        DialogFragment dialog = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("ABServiceChooseDialog");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = dialog.requireView().findViewById(R.id.rv_dialog_configure_service_choose);
        // The width is exactly 800 and the height at most 800, so laying the list out creates its
        // rows and child 0 is the first region.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 800);
        assertTrue("regions listed", list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dialog.requireView().findViewById(R.id.btn_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The saved region equals the Store's home region, so the first row listed is the home
        // region; the title stays the same.
        assertEquals(t.standIns.store.homeRegion, SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION"));
        assertEquals(named, login.binding.tvServiceContent.getText().toString());
        // The reconnected channel still reaches the stand-in: a login goes through.
        t.standIns.store.addUser("13800000013", "secret13");
        // The fields are set directly instead of through a fill helper; the page is still on its
        // phone tab.
        login.binding.etLoginPhone.setText("13800000013");
        login.binding.etLoginCode.setText("secret13");
        login.binding.cbLoginPolicy.setChecked(true);
        click(login, R.id.btn_login);
        waitForRoute("/main/Mainactivity");
    }

    @Test
    public void theServiceRegionDialogOpenWhenTheScreenIsRecreatedCloses() {
        RouterHelper.navigateTo("/login/LoginActivity");
        // buildActivity with the started intent returns a controller, which recreate needs and
        // startNext does not give.
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, t.nextStarted(LoginActivity.class.getName())).setup();
        click(login.get(), R.id.tv_service_content);
        waitFor("region dialog", () -> login.get().getSupportFragmentManager().findFragmentByTag("ABServiceChooseDialog") != null);
        // recreate destroys and rebuilds the activity; the null lookup afterwards means the dialog
        // was not restored.
        login.recreate();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(login.get().getSupportFragmentManager().findFragmentByTag("ABServiceChooseDialog"));
    }

    @Test
    public void thePolicyLineOpensThePrivacyPolicyAndUserAgreement() {
        LoginActivity login = openLogin();
        Spanned policy = (Spanned) login.binding.tvLoginPolicy.getText();
        // The first clickable span is called directly, since no touch is dispatched to the text
        // view.
        policy.getSpans(0, policy.length(), ClickableSpan.class)[0].onClick(login.binding.tvLoginPolicy);
        waitForRoute("/login/PrivacyPolicyActivity");
        PrivacyPolicyActivity page = t.startNext(PrivacyPolicyActivity.class);
        click(page, R.id.tv_privacy_policy);
        click(page, R.id.tv_user_agreement);
        // Both links route to the same web-view path, so a count of 2 shows each opened once.
        assertEquals(2, LoginTestSupport.ROUTES.stream().filter("/main/ABWebViewActivity"::equals).count());
    }

    @Test
    public void weChatAsksForConsentFirstAndTwitterSignInIsRefused() {
        LoginActivity login = openLogin();
        // The icon is made visible before the click, whatever the layout's default.
        login.binding.ivLoginWechat.setVisibility(View.VISIBLE);
        click(login, R.id.iv_login_wechat);
        // The consent dialog is looked up right after the click, without waiting.
        DialogFragment tips = (DialogFragment) login.getSupportFragmentManager().findFragmentByTag("PrivacyAgreeTipsDialog");
        assertNotNull("privacy reminder", tips);
        tips.requireView().findViewById(R.id.btn_tips_confirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Confirming the reminder ticks the policy box before sign-in goes on.
        assertTrue(login.binding.cbLoginPolicy.isChecked());
        // WeChat is not installed on the host.
        waitForToast(login.getString(R.string.login_wx_no_install));

        click(login, R.id.iv_login_twitter);
        // The second social button ends in the generic login-failed toast.
        waitForToast(login.getString(R.string.login_failed));
    }
}
