/*
 * Drives the login screen: the user picks a phone or e-mail account and a password or code mode,
 * and onClick checks the input before handing it to a LoginViewModel call. Results come back
 * through the view model's LiveData observers set in initLiveData. A successful login saves the
 * account and opens the main page, a sent code opens the code screen, and a WeChat bind token
 * opens the bind page. mType, isPasswordLogin and isRegister are shared state: the click handler
 * reads them, showAccountType and showLoginMode turn them into visible rows, and saveLoginInfo
 * uses them to decide what goes into the APPCONFIGURE preferences. initView restores the saved
 * account before it calls the two show methods.
 */
package com.ixretro.abegal.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.LinkMovementMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ActivityLoginBinding;
import com.ixretro.abegal.login.ui.dialog.ABServiceChooseDialog;
import com.ixretro.abegal.login.ui.dialog.PrivacyAgreeTipsDialog;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.login.twitter.TwitterHelper;
import com.ixretro.pay.wxpay.WeChatHelper;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.umeng.analytics.MobclickAgent;

/**
 * Main login screen: phone or e-mail with a password, or with a code sent to it; registration by
 * code; forgotten password; the service region; WeChat and Twitter sign-in. A successful login
 * opens the main page with a fresh task.
 */
@Route(path = "/login/LoginActivity")
public class LoginActivity extends LibBindingActivity<ActivityLoginBinding, LoginViewModel> implements View.OnClickListener {

    private static final String TAG = "LoginActivity";

    /**
     * 1 = e-mail, 2 = phone, the same values as "Type" on the code and password screens.
     */
    private int mType = 2;

    /**
     * true: password login, false: login with a code.
     */
    private boolean isPasswordLogin = true;

    /**
     * true while the screen registers a new account.
     */
    private boolean isRegister = false;

    /**
     * Region label and dialing code separated by one space. The part after the space, "+86", is
     * shown beside the phone field and stored with the phone number. Nothing in this class changes
     * it.
     */
    private String mCountryNum = "CN +86";

    @Override
    public int initContextLayout() {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0 is the fully transparent ARGB colour.
        BarUtils.setStatusBarColor(this, 0);
        // Slot 5 is the login page: the code screen finishes it after a successful login.
        ABActivityUtil.getInstance().addActivitySpare(5, this);
        initView();
        initLiveData();
    }

    private void initView() {
        // Every clickable view is routed to onClick below, which tells them apart by view id.
        binding.ivBack.setOnClickListener(this);
        binding.ivService.setOnClickListener(this);
        binding.tvServiceContent.setOnClickListener(this);
        binding.tvPhoneLogin.setOnClickListener(this);
        binding.tvEmailLogin.setOnClickListener(this);
        binding.llChangeLoginType.setOnClickListener(this);
        binding.ivPasswordIsShow.setOnClickListener(this);
        binding.tvRememberPwd.setOnClickListener(this);
        binding.tvForgetPwd.setOnClickListener(this);
        binding.btnLoginSendSmsCode.setOnClickListener(this);
        binding.btnLogin.setOnClickListener(this);
        binding.tvLoginToggle.setOnClickListener(this);
        binding.tvToLogin.setOnClickListener(this);
        binding.ivLoginWechat.setOnClickListener(this);
        binding.ivLoginTwitter.setOnClickListener(this);

        // Both buttons are widgets whose text is set on the inner button that getButton returns.
        binding.btnLoginSendSmsCode.getButton().setText(getString(R.string.login_get_code));
        binding.btnLogin.getButton().setText(getString(R.string.login_login));
        // With "CN +86", split(" ")[1] gives "+86".
        binding.tvLoginCountry.setText(mCountryNum.split(" ")[1]);
        binding.tvServiceContent.setText(getString(R.string.login_service_region_name, ServiceRegionConfig.getInstance().getLocalizedRegionName(ServiceRegionConfig.getInstance().getServiceRegion())));
        // The password field starts masked; the eye toggle in onClick switches between masked and
        // plain.
        binding.etLoginCode.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // The last account used is filled in; the password only when it was remembered.
        String savePhone = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE", "");
        // A saved "+86- 5550100" splits into "+86-" and "5550100", and the second part fills the
        // field. The default "" splits into a single element, so the field stays empty.
        String[] phone = savePhone.split(" ");
        if (phone.length > 1) {
            binding.etLoginPhone.setText(phone[1]);
        }
        binding.etLoginEmail.setText(SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_EMAIL", ""));
        // The stored password is filled in only when REMEMBER_PWD is set; otherwise saveLoginInfo
        // has already cleared LOGIN_PWD to "".
        boolean remember = SPUtils.getInstance("APPCONFIGURE").getBoolean("REMEMBER_PWD", false);
        binding.cbRememberPwd.setChecked(remember);
        if (remember) {
            binding.etLoginCode.setText(SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PWD", ""));
        }
        // APP_LOGIN_TYPE is numbered the other way round from mType: saveLoginInfo writes 1 after
        // a phone login and 2 after an e-mail one. So 2 restores e-mail (mType 1), and the default
        // 0 keeps phone.
        if (SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE", 0) == 2) {
            mType = 1;
        }

        // WeChat sign-in is offered only where the region supports it.
        binding.ivLoginWechat.setVisibility(ServiceRegionConfig.getInstance().isWechatSupported() ? View.VISIBLE : View.GONE);

        initPolicyText();
        // mType may have changed just above, so the account views are laid out only now, after the
        // saved login type is read.
        showAccountType();
        showLoginMode();
    }

    /**
     * The agreement names in the policy line open the privacy policy page.
     */
    private void initPolicyText() {
        String agreement = getString(R.string.login_user_agreement_and_privacy_policy);
        SpannableStringBuilder builder = new SpannableStringBuilder(getString(R.string.login_agree_policy_prefix));
        // start is taken before the append, so the span covers only the agreement text and not the
        // prefix.
        int start = builder.length();
        builder.append(agreement);
        builder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                ARouter.getInstance().build("/login/PrivacyPolicyActivity").navigation(LoginActivity.this);
            }
        }, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.tvLoginPolicy.setText(builder);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        binding.tvLoginPolicy.setMovementMethod(LinkMovementMethod.getInstance());
    }

    private void initLiveData() {
        // true means logged in. The account is saved while the input fields still hold it. Then
        // the main page opens with NEW_TASK and CLEAR_TASK, so no earlier screen stays in the
        // task, and this page finishes. false is ignored.
        viewModel.getRegister().observe(this, isLogin -> {
            if (isLogin) {
                saveLoginInfo();
                ARouter.getInstance().build("/main/Mainactivity").withFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                finish();
            }
        });

        // Only a false answer shows a message; true leaves the screen as it is.
        viewModel.getAccountExist().observe(this, exist -> {
            if (!exist) {
                WidgetToast.showMessage(getString(R.string.login_account_not_exist));
            }
        });

        // A sent code opens the code screen: "2" checks it and then sets the password (register),
        // "1" logs in with it.
        viewModel.getSendSMS().observe(this, verifyCode -> {
            // Both account fields are sent, and Type tells the next screen which one applies.
            // userFor matches the value that onClick sent with the code request.
            ARouter.getInstance().build("/login/PassWordOrVerifiableCodeActivity")
                    .withInt("Type", mType)
                    .withString("Email", getEmail())
                    .withString("Mobile", getMobile())
                    .withString("CountryNum", mCountryNum)
                    .withInt("userFor", isRegister ? 1 : 2)
                    .withString("setPassWordType", isRegister ? "2" : "1")
                    .navigation(LoginActivity.this);
        });

        // A WeChat account without an app account is bound to a phone or e-mail first.
        viewModel.getThirdLoginBeanMutableLiveData().observe(this, thirdLoginBean -> {
            // The bind token is the only data handed to the bind page.
            ARouter.getInstance().build("/third/ThirdBindAccountActivity")
                    .withString("bindToken", thirdLoginBean.getBindToken())
                    .navigation(LoginActivity.this);
        });
    }

    private void saveLoginInfo() {
        // The login type and the remembered password are stored only after a password login. Code
        // login and registration still save the account below but leave these keys untouched.
        if (isPasswordLogin && !isRegister) {
            SPUtils.getInstance("APPCONFIGURE").put("APP_LOGIN_TYPE", mType == 2 ? 1 : 2);
            boolean remember = binding.cbRememberPwd.isChecked();
            SPUtils.getInstance("APPCONFIGURE").put("REMEMBER_PWD", remember);
            // Unchecking the box erases any password stored earlier.
            SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PWD", remember ? binding.etLoginCode.getText().toString() : "");
        }
        if (mType == 2) {
            // "+86- 5550100": the share pages and the reset page read the code before "-", this
            // page and the elder page's quick login the number after the space.
            SPUtils.getInstance("APPCONFIGURE").put("LOGIN_PHONE", mCountryNum.split(" ")[1] + "- " + getMobile());
        } else {
            // The e-mail is stored trimmed, as getEmail returns it.
            SPUtils.getInstance("APPCONFIGURE").put("LOGIN_EMAIL", getEmail());
        }
    }

    private String getMobile() {
        // Trimmed, so a field holding only spaces fails the empty check, and surrounding spaces
        // are never sent or stored.
        return binding.etLoginPhone.getText().toString().trim();
    }

    private String getEmail() {
        return binding.etLoginEmail.getText().toString().trim();
    }

    /**
     * Phone (with its country code) or e-mail entry.
     */
    private void showAccountType() {
        // mType 2 is phone; any other value is treated as e-mail.
        boolean phone = mType == 2;
        binding.tvPhoneLogin.setSelected(phone);
        binding.tvEmailLogin.setSelected(!phone);
        binding.etLoginPhone.setVisibility(phone ? View.VISIBLE : View.GONE);
        binding.tvLoginCountry.setVisibility(phone ? View.VISIBLE : View.GONE);
        binding.etLoginEmail.setVisibility(phone ? View.GONE : View.VISIBLE);
    }

    /**
     * Password login shows the password row and the login button; code login and registration
     * show the "get code" button instead.
     */
    private void showLoginMode() {
        // Registration always uses a code, so it hides the password rows whatever isPasswordLogin
        // holds. The flag is kept for when the user returns to login.
        boolean password = isPasswordLogin && !isRegister;
        binding.tvLoginType.setText(getString(isRegister ? R.string.login_register : R.string.login_login));
        binding.clLoginCode.setVisibility(password ? View.VISIBLE : View.GONE);
        binding.cbRememberPwd.setVisibility(password ? View.VISIBLE : View.GONE);
        binding.tvRememberPwd.setVisibility(password ? View.VISIBLE : View.GONE);
        binding.tvForgetPwd.setVisibility(password ? View.VISIBLE : View.GONE);
        binding.btnLogin.setVisibility(password ? View.VISIBLE : View.GONE);
        binding.btnLoginSendSmsCode.setVisibility(password ? View.GONE : View.VISIBLE);
        // While registering, the mode switch and the register link are hidden and only the
        // back-to-login link remains.
        binding.llChangeLoginType.setVisibility(isRegister ? View.GONE : View.VISIBLE);
        // The label names the other mode, the one a tap switches to.
        binding.tvModeLogin.setText(getString(isPasswordLogin ? R.string.login_with_code : R.string.login_with_password));
        binding.tvLoginToggle.setVisibility(isRegister ? View.GONE : View.VISIBLE);
        binding.tvToLogin.setVisibility(isRegister ? View.VISIBLE : View.GONE);
    }

    /**
     * Checks the account for the chosen type; shows the message and answers false when it is
     * missing or malformed.
     */
    private boolean checkAccount() {
        // A phone number is only checked for being non-empty; an e-mail must also match
        // RegexUtils.isEmail.
        if (mType == 2) {
            if (TextUtils.isEmpty(getMobile())) {
                WidgetToast.showMessage(getString(R.string.login_new_phone_not_null));
                return false;
            }
        } else {
            if (TextUtils.isEmpty(getEmail())) {
                WidgetToast.showMessage(getString(R.string.login_new_email_not_null));
                return false;
            }
            if (!RegexUtils.isEmail(getEmail())) {
                WidgetToast.showMessage(getString(R.string.login_email_verify_error));
                return false;
            }
        }
        // The policy box is checked last, so account errors are reported first.
        if (!binding.cbLoginPolicy.isChecked()) {
            WidgetToast.showMessage(getString(R.string.login_agree_policy_first));
            return false;
        }
        return true;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_service) {
            ARouter.getInstance().build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl())
                    .navigation();
        } else if (id == R.id.tv_service_content) {
            showServiceChooseDialog();
        } else if (id == R.id.tv_phone_login) {
            mType = 2;
            showAccountType();
        } else if (id == R.id.tv_email_login) {
            mType = 1;
            showAccountType();
        } else if (id == R.id.ll_change_login_type) {
            // Only the mode flag flips; any text already typed stays in the fields.
            isPasswordLogin = !isPasswordLogin;
            showLoginMode();
        } else if (id == R.id.iv_password_is_show) {
            // The eye icon's selected state records whether the password is currently shown in
            // plain text.
            boolean show = !binding.ivPasswordIsShow.isSelected();
            binding.ivPasswordIsShow.setSelected(show);
            binding.etLoginCode.setTransformationMethod(show ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the transformation is swapped.
            binding.etLoginCode.setSelection(binding.etLoginCode.getText().length());
        } else if (id == R.id.tv_remember_pwd) {
            // Tapping the label beside the checkbox toggles it as well.
            binding.cbRememberPwd.setChecked(!binding.cbRememberPwd.isChecked());
        } else if (id == R.id.tv_forget_pwd) {
            // Only the account type is passed; the reset screen gets no account text from here.
            ARouter.getInstance().build("/login/ResetPassWordNewActivity").withInt("Type", mType).navigation(this);
        } else if (id == R.id.tv_login_toggle) {
            isRegister = true;
            showLoginMode();
        } else if (id == R.id.tv_to_login) {
            isRegister = false;
            showLoginMode();
        } else if (id == R.id.btn_login_send_sms_code) {
            // A failed check has already shown its message, so the click simply ends.
            if (!checkAccount()) {
                return;
            }
            // Registration uses the code for "register" (1), code login for "login" (2).
            int userFor = isRegister ? 1 : 2;
            // mType chooses between an SMS code and an e-mail code; userFor is the same either
            // way.
            if (mType == 2) {
                viewModel.sendSMSCode(getMobile(), userFor, getSupportFragmentManager());
            } else {
                viewModel.sendEmailCode(getEmail(), userFor, getSupportFragmentManager());
            }
        } else if (id == R.id.btn_login) {
            if (!checkAccount()) {
                return;
            }
            // Unlike the account, the password is not trimmed, so spaces count as characters.
            String password = binding.etLoginCode.getText().toString();
            if (TextUtils.isEmpty(password)) {
                WidgetToast.showMessage(getString(R.string.login_password_not_null));
                return;
            }
            // Phone and e-mail accounts both log in through the password login call.
            viewModel.vloginMobileForPasswd(mType == 2 ? getMobile() : getEmail(), password, getSupportFragmentManager());
        } else if (id == R.id.iv_login_wechat) {
            // With the policy accepted, WeChat sign-in starts at once. Otherwise a dialog shows
            // the policy text and PrivacyAgreeHandler takes the answer.
            if (binding.cbLoginPolicy.isChecked()) {
                thirdWeChatLogin();
            } else {
                PrivacyAgreeTipsDialog dialog = new PrivacyAgreeTipsDialog();
                dialog.setTitle(getString(R.string.login_privacy_tips_title));
                dialog.setContext(new SpannableStringBuilder(getString(R.string.login_agree_policy_prefix))
                        .append(getString(R.string.login_user_agreement_and_privacy_policy)));
                dialog.setPrivacyAgreeListener(new PrivacyAgreeHandler(this));
                dialog.show(getSupportFragmentManager(), "PrivacyAgreeTipsDialog");
            }
        } else if (id == R.id.iv_login_twitter) {
            // Unlike WeChat, Twitter only shows a message when the policy is not accepted.
            if (!binding.cbLoginPolicy.isChecked()) {
                WidgetToast.showMessage(getString(R.string.login_agree_policy_first));
                return;
            }
            // The helper is initialized on every tap, and the sign-in result returns through
            // onActivityResult below.
            TwitterHelper.getInstance().initialize(this, "YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET")
                    .authorize(new TwitterLoginCallback(this));
        }
    }

    /**
     * Loads the region list, keeps it as the local service list and lets the user pick one.
     */
    private void showServiceChooseDialog() {
        // The callback is registered before the request at the end of this method, so the list
        // that request loads is handled here. A null bean or a null list does nothing.
        viewModel.setServiceListInfoBeanMutableLiveData((serviceListInfoBean, flag) -> {
            if (serviceListInfoBean == null || serviceListInfoBean.getInfoList() == null) {
                return;
            }
            // The list is written as JSON to service/serviceList.txt under the app's files
            // directory before the dialog opens.
            String path = Utils.getApp().getFilesDir().getAbsolutePath() + "/service";
            ABFileUtil.createFile(path, "/serviceList.txt", ABGsonUtil.gsonString(serviceListInfoBean));
            ABServiceChooseDialog dialog = new ABServiceChooseDialog(this, serviceListInfoBean.getInfoList(), false);
            dialog.setOnServiceListListener(value -> {
                // Each choice goes to a new ServiceChooseListener, and the label is then rebuilt
                // from the chosen item's region.
                new ServiceChooseListener(LoginActivity.this).onServiceItemChoose(value);
                binding.tvServiceContent.setText(getString(R.string.login_service_region_name, ServiceRegionConfig.getInstance().getLocalizedRegionName(value.getRegion())));
            });
            dialog.show(getSupportFragmentManager(), "ABServiceChooseDialog");
        });
        viewModel.getRegionServersGrpc(0, false, getSupportFragmentManager());
    }

    /**
     * 微信三方登录
     */
    void thirdWeChatLogin() {
        // Initialized with the application context on every tap; the auth request then carries
        // this app's package name.
        WeChatHelper.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        WeChatHelper.getInstance().requestAuth(new WeChatHelper.AuthCallback() {
            @Override
            public void onError(int errCode) {
                // errCode 0 and 1 have their own messages (app not installed, version too low);
                // any other code shows the generic failure.
                if (errCode == 0) {
                    WidgetToast.showMessage(getString(R.string.login_wx_no_install));
                } else if (errCode == 1) {
                    WidgetToast.showMessage(getString(R.string.login_wx_low_version));
                } else {
                    WidgetToast.showMessage(getString(R.string.login_failed));
                }
            }

            @Override
            public void onSuccess(String code) {
                ABLogUtil.LOGI(TAG, "third login 获取到微信一键登录的code", false);
                // Records the WeChat login as an analytics event before the auth code is handed to
                // the view model.
                MobclickAgent.onEvent(LoginActivity.this, "mob_login_mode_wechat");
                viewModel.weChatLoginGrpc(code, getSupportFragmentManager());
            }
        }, getPackageName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the Twitter request code is forwarded to the Twitter auth client.
        if (requestCode == TwitterAuthConfig.DEFAULT_AUTH_REQUEST_CODE) {
            TwitterHelper.getAuthClient().onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The slot is cleared only while it still holds this instance, so a newer login page that
        // has taken slot 5 is not removed.
        if (ABActivityUtil.getInstance().getActivitySpare(5) == this) {
            ABActivityUtil.getInstance().removeActivitySpare(5);
        }
    }
}
