/*
 * Lets the user pick phone or email, type the address, and request a password-reset code through
 * LoginViewModel, then hands off to the code-entry screen. mType is the shared switch.
 * changeLoginType sets it from the tabs, the text watcher reads it to decide which field enables
 * the button, and onClick reads it to choose SMS or email. onClick also builds account and
 * mCountryNum, which the send-result observer later forwards, so the observer passes on whatever
 * the last reset tap stored. onCreate injects mType before initView, so the first layout matches
 * the requested channel.
 */
package com.ixretro.abegal.login.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ActivityResetPasswordBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.ABThemeButton;
import com.ixretro.core.widget.toast.WidgetToast;
import com.umeng.analytics.MobclickAgent;

/**
 * 重置密码前的验证信息：展示设置密码方式，send 验证码等
 */
@Route(path = "/login/ResetPassWordNewActivity")
public class ResetPassWordNewActivity extends LibBindingActivity<ActivityResetPasswordBinding, LoginViewModel>
        implements View.OnClickListener {

    /**
     * 2 selects phone. Any other value, including the default 0 when no extra is passed, is
     * treated as email by changeLoginType.
     */
    @Autowired(name = "Type")
    int mType = 0;

    private String mCountryNum = "";
    /**
     * Set on each reset tap, as "country number-phone" for phone or the typed address for email,
     * and read later by the send-result observer.
     */
    private String account = "";


    @Override
    public int initContextLayout() {
        return R.layout.activity_reset_password;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.btn_reset_pwd) {
            if (mType == 2) {
                // Trace for a country label "Name 44" and a phone "7000": account is first "Name
                // 44-7000", and its part before "-" is "Name 44", so mCountryNum is "44".
                String phone = binding.etLoginPhone.getText().toString();
                String countryCode = binding.tvLoginCountry.getText().toString().trim();
                account = countryCode + "-" + phone;
                String mo = account.split("-")[0];
                if (mo.split(" ").length > 1) {
                    mCountryNum = mo.split(" ")[1];
                } else {
                    mCountryNum = mo.split(" ")[0];
                }
                // The label must hold a name and a number separated by a space, because the second
                // word is read directly. The account is then rebuilt without the name, giving
                // "44-7000" in the example above.
                if (!TextUtils.isEmpty(account)) {
                    String s[] = account.split("-");
                    String s1 = s[0];
                    String countryNum = s1.split(" ")[1];
                    String countryName = s1.split(" ")[0];
                    // A limit of -1 keeps a trailing empty string, so an empty phone field gives
                    // "44-" rather than a missing array element.
                    account = countryNum + "-" + account.split("-", -1)[1];
                }
                viewModel.sendSMSCode(account, 3, getSupportFragmentManager());

            } else {
                account = binding.etLoginEmail.getText().toString();
                // An invalid address shows a toast and returns before any send request and before
                // the analytics event.
                if (!RegexUtils.isEmail(account)) {
                    WidgetToast.showMessage(getString(R.string.login_email_verify_error));
                    return;
                }
                viewModel.sendEmailCode(account, 3, getSupportFragmentManager());
            }
            // Logged once for each reset tap that reached a send call, phone or email.
            MobclickAgent.onEvent(getBaseContext(), "mob_login_account_RetrievePassword");
        } else if (view.getId() == R.id.tv_phone_login) {
            // setCompoundDrawables draws using the drawable's own bounds, so setBounds to its
            // minimum size is needed or the underline would not appear.
            Drawable drawable = getResources().getDrawable(R.drawable.select_login_register);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null,null,null,drawable);
            binding.tvEmailLogin.setCompoundDrawables(null,null,null,null);
            binding.tvEmailLogin.setSelected(false);
            binding.tvPhoneLogin.setSelected(true);
            changeLoginType(2);
        } else if (view.getId() == R.id.tv_email_login) {
            Drawable drawable = getResources().getDrawable(R.drawable.select_email_login_register);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null,null,null,null);
            binding.tvEmailLogin.setCompoundDrawables(null,null,null,drawable);
            binding.tvEmailLogin.setSelected(true);
            binding.tvPhoneLogin.setSelected(false);
            changeLoginType(1);
        }
    }

    /**
     * Sets the shared mode and updates the hint, which input is visible, the underline under the
     * active tab, the selection state and the tab colours. 2 means phone and every other value
     * means email.
     */
    private void changeLoginType(int type) {
        mType = type;
        if (type == 2) {
            binding.tvCodeSetPasswordTips.setText(getString(R.string.S0586));
            binding.tvLoginCountry.setVisibility(View.VISIBLE);
            binding.etLoginPhone.setVisibility(View.VISIBLE);
            binding.etLoginEmail.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.drawable.select_login_register);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null,null,null,drawable);
            binding.tvEmailLogin.setCompoundDrawables(null,null,null,null);
            binding.tvEmailLogin.setSelected(false);
            binding.tvPhoneLogin.setSelected(true);
            binding.tvPhoneLogin.setTextColor(getResources().getColor(R.color.colorTheme));
            binding.tvEmailLogin.setTextColor(getResources().getColor(R.color.black));
        } else {
            binding.tvCodeSetPasswordTips.setText(getString(R.string.S0596));
            binding.etLoginEmail.setVisibility(View.VISIBLE);
            binding.tvLoginCountry.setVisibility(View.GONE);
            binding.etLoginPhone.setVisibility(View.GONE);
            Drawable drawable = getResources().getDrawable(R.drawable.select_email_login_register);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvPhoneLogin.setCompoundDrawables(null,null,null,null);
            binding.tvEmailLogin.setCompoundDrawables(null,null,null,drawable);
            binding.tvEmailLogin.setSelected(true);
            binding.tvPhoneLogin.setSelected(false);
            binding.tvPhoneLogin.setTextColor(getResources().getColor(R.color.black));
            binding.tvEmailLogin.setTextColor(getResources().getColor(R.color.colorTheme));
        }
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarColor(ResetPassWordNewActivity.this, 0);
        // Injection runs before initView because initView hands mType to changeLoginType.
        ARouter.getInstance().inject(this);
        initView();
        initTextChange();
        initLiveData();
    }

    private void initLiveData() {
        viewModel.getSendSMS().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String verifyCode) {
                // The navigation carries the code received from the view model and isToken true.
                // account goes out under both Email and Mobile, and CountryNum is whatever the
                // last phone tap stored.
                ARouter.getInstance().build("/login/PassWordOrVerifiableCodeActivity")
                        .withInt("Type", mType)
                        .withString("Email", account)
                        .withString("CountryNum", mCountryNum)
                        .withString("Mobile", account)
                        .withInt("userFor", 3)
                        .withString("verifyCode", verifyCode)
                        .withString("setPassWordType", "2")
                        .withBoolean("isToken", true)
                        .navigation(ResetPassWordNewActivity.this);
                // Closing this screen after starting the next one keeps Back from returning to the
                // entry form.
                finish();

            }
        });
    }

    private void initTextChange() {
        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
                ABLogUtil.LOGI("beforeTextChanged", "beforeTextChanged",false);
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Only the field of the active mode counts, so text left in the hidden field does
                // not enable the button.
                String account = mType == 2 ?
                        binding.etLoginPhone.getText().toString() :
                        binding.etLoginEmail.getText().toString();
                // setEnable's flag means disabled, so a non-empty field passes false to make the
                // button clickable.
                if (!TextUtils.isEmpty(account)) {
                    setEnable(binding.btnResetPwd, false);
                } else {
                    setEnable(binding.btnResetPwd, true);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };
        // One watcher serves both fields. It rereads mType on every change, so the same instance
        // still works after a tab switch.
        binding.etLoginPhone.addTextChangedListener(textWatcher);
        binding.etLoginEmail.addTextChangedListener(textWatcher);

    }

    private void initView() {
        binding.ivBack.setOnClickListener(this);
        binding.btnResetPwd.setOnClickListener(this);
        binding.tvPhoneLogin.setOnClickListener(this);
        binding.tvEmailLogin.setOnClickListener(this);
        // The button starts pale and unclickable until the active field receives text.
        setEnable(binding.btnResetPwd, true);
        changeLoginType(mType);
    }

    private void setEnable(ABThemeButton themeButton, boolean b) {
        // true gives the pale theme colour with no shadow and no taps. false gives the button
        // colour, a shadow and taps. The text colour is the same in both states.
        if (b) {
            themeButton.setButtonStartColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            themeButton.setButtonEndColor(ABResourcesUtil.getColor(R.color.colorThemeP30));
            themeButton.setIsShadowed(false);
            themeButton.setClickable(false);
            themeButton.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        } else {
            themeButton.setButtonStartColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            themeButton.setButtonEndColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            themeButton.setShadowRadius(true, 60);
            themeButton.setShadowDistance(20);
            themeButton.setIsShadowed(true);
            themeButton.setClickable(true);
            themeButton.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        }
    }
}
