/*
 * Shows whether a password-reset code will go to the phone or the email of an account passed in
 * through ARouter, and sends that code when the button is tapped. onCreate injects the "Type" and
 * "account" extras. initData then settles the channel and, for phone, reads a country number from
 * stored preferences. initView draws the icon, hint and button label for the channel and wires the
 * tap to the matching LoginViewModel send call. initLiveData waits for the view model's send
 * result and then opens the code-entry screen with the same account.
 */
package com.ixretro.abegal.login.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.LoginActivityResetPasswordBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.ABThemeButton;

/**
 * 重置密码前的验证信息：展示设置密码方式，send 验证码等
 */
@Route(path = "/login/ResetPassWordActivity")
public class ResetPassWordActivity extends LibBindingActivity<LoginActivityResetPasswordBinding, LoginViewModel> {

    /**
     * Channel code: 2 is phone and 1 is email. 0, the value when no "Type" extra arrives, is
     * turned into 2 by initData. Any other value gets no icon, an empty hint and a button whose
     * tap sends nothing.
     */
    @Autowired(name = "Type")
    int mType = 0;
    @Autowired(name = "account")
    String account = "";

    private String mCountryNum = "";


    @Override
    public int initContextLayout() {
        return R.layout.login_activity_reset_password;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        BarUtils.setStatusBarColor(ResetPassWordActivity.this, 0);
        // Injection must come before initData and initView, because both read mType and account.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getString(R.string.reset_password_title));
        initData();
        initView();
        initLiveData();
        ABLogUtil.LOGI("initDataResetPassWordActivity", "mType=" + mType + "account=" + account, false);
        ABActivityUtil.getInstance().addActivitySpare(8,this);
    }

    private void initData() {
        //重置密码默认是手机重置
        if (mType == 0) {
            mType = 2;
        }
        if(mType == 2){
            // The stored value is split first on "-" and then on a space. For a stored "Name
            // 44-7000" the part before "-" is "Name 44", so mCountryNum becomes "44". A part with
            // no space, such as "44-7000", is used whole as "44". An empty stored value gives an
            // empty country number.
            String saveMo = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE");
            String mo = saveMo.split("-")[0];
            if (mo.split(" ").length > 1) {
                mCountryNum = mo.split(" ")[1];
            } else {
                mCountryNum = mo.split(" ")[0];
            }
            ABLogUtil.LOGI("initData","saveMo="+saveMo+"mCountryNum="+mCountryNum,false);
        }


    }

    private void initLiveData() {
        // Runs each time the view model publishes a send result, for SMS and email alike. account
        // is passed as both Email and Mobile, and userFor 3 matches the purpose code given to the
        // send calls in initView.
        viewModel.getSendSMS().observe(this, verifyCode -> {
            ARouter.getInstance().build("/login/PassWordOrVerifiableCodeActivity")
                    .withInt("Type", mType)
                    .withString("Email", account)
                    .withString("CountryNum", mCountryNum)
                    .withString("Mobile", account)
                    .withInt("userFor", 3)
                    .withString("setPassWordType", "2")
                    .navigation(ResetPassWordActivity.this);
        });
    }

    private void initView() {
        mToolbar.setNavigationIcon(R.drawable.ic_back_black);

        // Passing false gives the enabled look and makes the button clickable; nothing in this
        // class switches it back.
        setEnable(binding.btnSendVerificationCode, false);
        String des = "";
        if (mType == 2) {
            ABGlideUtil.loadLocal(binding.ivResetPasswordLogo, R.drawable.ic_mine_ic_phone);
            des = getResources().getString(R.string.login_reset_paswordtips_mobile) + "(" + account + ")";
            binding.btnSendVerificationCode.getButton().setText(getString(R.string.send_phone_verification_code));
        } else if (mType == 1) {
            ABGlideUtil.loadLocal(binding.ivResetPasswordLogo, R.drawable.ic_mine_ic_email);
            des = getResources().getString(R.string.login_reset_paswordtips_email) + "(" + account + ")";
            binding.btnSendVerificationCode.getButton().setText(getString(R.string.send_email_verification_code));
        }

        binding.tvResetPasswordAccount.setText(des);
        binding.btnSendVerificationCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送验证码到邮箱或者手机
                if (mType == 2) {
                    // The 3 here is the same purpose code later forwarded as userFor once the send
                    // result arrives.
                    viewModel.sendSMSCode(account, 3,getSupportFragmentManager());
                } else if (mType == 1) {
                    viewModel.sendEmailCode(account, 3,getSupportFragmentManager());
                }


            }
        });
    }


    /**
     * 按钮的禁用和启用 禁用：传入true 启用：传入false
     */

    private void setEnable(ABThemeButton abThemeButton, boolean enable) {
        // true gives the pale colour with no shadow and makes the button ignore taps. false
        // restores the button colour, adds a shadow and accepts taps. The text colour also differs
        // between the two states.
        if (enable) {
            abThemeButton.setButtonStartColor(ABResourcesUtil.getColor(R.color.color99White));
            abThemeButton.setButtonEndColor(ABResourcesUtil.getColor(R.color.color99White));
            abThemeButton.setIsShadowed(false);
            abThemeButton.setClickable(false);
            abThemeButton.getButton().setTextColor(getResources().getColor(R.color.login_text_normal_color));
        } else {
            abThemeButton.setButtonStartColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            abThemeButton.setButtonEndColor(ABResourcesUtil.getColor(R.color.login_button_bg_color));
            abThemeButton.setShadowRadius(true, 60);
            abThemeButton.setShadowDistance(20);
            abThemeButton.setIsShadowed(true);
            abThemeButton.setClickable(true);
            abThemeButton.getButton().setTextColor(getResources().getColor(R.color.login_text_press_color));
        }
    }
}
