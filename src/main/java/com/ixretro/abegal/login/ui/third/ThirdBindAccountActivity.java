/*
 * Screen where a user ties a bind token to a phone number or an email address. Two tabs switch
 * mType between 2 (phone) and 1 (email), and that mode decides which input is shown, which input
 * the text watcher checks, and which code request the bind button sends. A bind click stores the
 * normalized account and mCountryNum in fields and asks the view model to send a code. When the
 * view model's send-SMS LiveData emits, the observer reads those same fields, opens the
 * verification page with them and mBindToken, and closes this screen.
 */
package com.ixretro.abegal.login.ui.third;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.RegexUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ActivityBindAccountBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.toast.WidgetToast;
import com.umeng.analytics.MobclickAgent;

/**
 * Callers pass the "bindToken" extra to this path; the generated injector copies it into
 * mBindToken.
 */
@Route(path = "/third/ThirdBindAccountActivity")
public class ThirdBindAccountActivity extends LibBindingActivity<ActivityBindAccountBinding, LoginViewModel> implements View.OnClickListener {
    public static final String TAG = "ThirdBindAccountActivity";
    /**
     * Set by ARouter.inject in onCreate and forwarded unchanged to the verification page.
     */
    @Autowired(name = "bindToken")
    String mBindToken = "";
    /**
     * 2 means phone mode and any other value means email mode (see changeLoginType); the email tab
     * sets 1, and the screen starts in phone mode.
     */
    int mType = 2;
    /**
     * Only set by a phone bind click, from the part of the country label after its first space.
     */
    private String mCountryNum = "";
    /**
     * Shared between onClick and the observer: it holds "prefix-number" for phone and the raw
     * address for email.
     */
    private String account = "";

    @Override
    public int initContextLayout() {
        return R.layout.activity_bind_account;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Color 0 is fully transparent in ARGB.
        com.blankj.utilcode.util.BarUtils.setStatusBarColor(this, 0);
        // Runs before the observer is registered, so mBindToken is filled before any navigation
        // can read it.
        ARouter.getInstance().inject(this);
        initView();
        initTextChange();
        initLiveData();
    }

    private void initLiveData() {
        // Each emitted value is forwarded as verifyCode; Email and Mobile both receive the same
        // account, and Type tells the next page which one applies.
        viewModel.getSendSMS().observe(this, verify -> {
            ABLogUtil.LOGI(TAG, "third login 短信发送成功，跳转到验证码页面", false);
            ARouter.getInstance().build("/login/PassWordOrVerifiableCodeActivity")
                    .withInt("Type", mType)
                    .withString("Email", account)
                    .withString("CountryNum", mCountryNum)
                    .withString("Mobile", account)
                    .withInt("userFor", 4)
                    .withString("verifyCode", verify)
                    .withString("setPassWordType", "4")
                    .withBoolean("isToken", true)
                    .withString("bindToken", mBindToken)
                    .navigation(this);
            // Removes this screen, so leaving the verification page does not return here.
            this.finish();
        });
    }

    private void initTextChange() {
        // One watcher serves both inputs and ignores its arguments, reading whichever field
        // matches the current mType.
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                ABLogUtil.LOGI("beforeTextChanged", "beforeTextChanged", false);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Non-empty input passes false, which makes the button clickable; empty input
                // passes true and disables it.
                if (!TextUtils.isEmpty((mType == 2) ? binding.etLoginPhone.getText().toString() : binding.etLoginEmail.getText().toString())) {
                    setEnable(binding.btnBindAccount, false);
                } else {
                    setEnable(binding.btnBindAccount, true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        };
        binding.etLoginPhone.addTextChangedListener(textWatcher);
        binding.etLoginEmail.addTextChangedListener(textWatcher);
    }

    private void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.tvPhoneLogin.setOnClickListener(this);
        binding.tvEmailLogin.setOnClickListener(this);
        binding.btnBindAccount.setOnClickListener(this);
        // Both fields start empty, so the button starts disabled.
        setEnable(binding.btnBindAccount, true);
        // Applies the default phone mode before any tab is tapped.
        changeLoginType(mType);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            this.finish();
        } else if (v.getId() == R.id.btn_bind_account) {
            if (mType == 2) {
                String number = binding.etLoginPhone.getText().toString();
                if (TextUtils.isEmpty(number)) {
                    return;
                }
                // Example: label "AB +12" and number "5550100" give account "AB +12-5550100", then
                // mCountryNum "+12", and finally account "+12-5550100".
                String countryCode = binding.tvLoginCountry.getText().toString().trim();
                account = countryCode + "-" + number;
                String accountCountry = account.split("-")[0];
                // A label with no space leaves mCountryNum as the whole label.
                if (accountCountry.split(" ").length > 1) {
                    mCountryNum = accountCountry.split(" ")[1];
                } else {
                    mCountryNum = accountCountry.split(" ")[0];
                }
                if (!TextUtils.isEmpty(account)) {
                    String country = account.split("-")[0];
                    String prefix = country.split(" ")[1];
                    String abbr = country.split(" ")[0];
                    // Rebuilds the account from the prefix and the number part, dropping the
                    // label's first token.
                    account = prefix + "-" + account.split("-")[1];
                }
                ABLogUtil.LOGI(TAG, "third login 发送手机号验证码", false);
                viewModel.sendSMSCode(account, 4, getSupportFragmentManager());
            } else {
                account = binding.etLoginEmail.getText().toString();
                // An invalid address shows a toast and returns before any request or analytics
                // event.
                if (!RegexUtils.isEmail(account)) {
                    WidgetToast.showMessage(getString(R.string.login_email_verify_error));
                    return;
                }
                ABLogUtil.LOGI(TAG, "third login 发送邮箱验证码", false);
                viewModel.sendEmailCode(account, 4, getSupportFragmentManager());
            }
            // Logged only after a code request has been issued; an empty phone number or an
            // invalid email returns earlier.
            MobclickAgent.onEvent(getBaseContext(), "mob_login_account_third_bind");
        } else if (v.getId() == R.id.tv_phone_login) {
            Drawable phone = getResources().getDrawable(R.drawable.select_login_register);
            phone.setBounds(0, 0, phone.getMinimumWidth(), phone.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, phone);//只放下面
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setSelected(false);
            binding.tvPhoneLogin.setSelected(true);
            // Besides the drawables and selection set above, this also switches field visibility
            // and tab text colors.
            changeLoginType(2);
        } else if (v.getId() == R.id.tv_email_login) {
            Drawable email = getResources().getDrawable(R.drawable.select_email_login_register);
            email.setBounds(0, 0, email.getMinimumWidth(), email.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, email);//只放下面
            binding.tvEmailLogin.setSelected(true);
            binding.tvPhoneLogin.setSelected(false);
            changeLoginType(1);
        }
        // Reached only when no branch returned early, so back, tab and successful bind clicks all
        // reach the base class.
        super.onClick(v);
    }

    /**
     * Sets mType first, so later watcher calls and bind clicks use the new mode; the hidden field
     * keeps its text.
     */
    private void changeLoginType(int type) {
        this.mType = type;
        if (type == 2) {
            ABLogUtil.LOGI(TAG, "third login 选择手机号绑定", false);
            binding.tvLoginCountry.setVisibility(View.VISIBLE);
            binding.etLoginPhone.setVisibility(View.VISIBLE);
            binding.etLoginEmail.setVisibility(View.GONE);
            Drawable phone = getResources().getDrawable(R.drawable.select_login_register);
            // setCompoundDrawables uses the drawable's own bounds, so they are set to its minimum
            // size first; with empty bounds nothing is drawn.
            phone.setBounds(0, 0, phone.getMinimumWidth(), phone.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, phone);//只放下面
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setSelected(false);
            binding.tvPhoneLogin.setSelected(true);
            binding.tvPhoneLogin.setTextColor(getResources().getColor(R.color.colorTheme));
            binding.tvEmailLogin.setTextColor(getResources().getColor(R.color.black));
        } else {
            ABLogUtil.LOGI(TAG, "third login 选择邮箱绑定", false);
            binding.etLoginEmail.setVisibility(View.VISIBLE);
            binding.tvLoginCountry.setVisibility(View.GONE);
            binding.etLoginPhone.setVisibility(View.GONE);
            Drawable email = getResources().getDrawable(R.drawable.select_email_login_register);
            email.setBounds(0, 0, email.getMinimumWidth(), email.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null, null, null, null);
            binding.tvEmailLogin.setCompoundDrawables(null, null, null, email);//只放下面
            binding.tvEmailLogin.setSelected(true);
            binding.tvPhoneLogin.setSelected(false);
            binding.tvPhoneLogin.setTextColor(getResources().getColor(R.color.black));
            binding.tvEmailLogin.setTextColor(getResources().getColor(R.color.colorTheme));
        }
    }

    // true shows the button as disabled, false as enabled
    private void setEnable(ABThemeButton button, boolean enable) {
        // Text color is the same in both states; only the background, shadow and clickability
        // change.
        if (enable) {
            button.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            button.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            button.setIsShadowed(false);
            button.setClickable(false);
            button.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        } else {
            button.setButtonStartColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            button.setButtonEndColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            button.setShadowRadius(true, 60.0F);
            button.setShadowDistance(20.0F);
            button.setIsShadowed(true);
            button.setClickable(true);
            button.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        }
    }

    private void showErrorMsg(String message) {
        WidgetToast.showMessage(message);
    }
}
