/*
 * Quick-login screen that chooses a login path from a login type stored in the APPCONFIGURE
 * preferences. Type 1 logs in with the cached phone and password, type 2 with the cached email and
 * password, and type 3 starts WeChat authorization. Any other type, or missing cached data, opens
 * LoginActivity and closes this screen. The view model's register LiveData, observed from
 * onCreate, sends the user to the main activity when it emits true and to LoginActivity when it
 * emits false. The service icon opens a web view with a feedback URL from the region config.
 */
package com.ixretro.abegal.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.BarUtils;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.databinding.ActivityLoginMaxBinding;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.pay.wxpay.WeChatHelper;
import com.umeng.analytics.MobclickAgent;

/**
 * Registered with the router under this path, so other screens can open it by that string.
 */
@Route(path = "/login/LoginMaxActivity")
public class LoginMaxActivity extends LibBindingActivity<ActivityLoginMaxBinding, LoginViewModel> implements View.OnClickListener {

    private static final String TAG = "LoginMaxActivity";

    @Override
    public int initContextLayout() {
        return R.layout.activity_login_max;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Colour 0 is fully transparent, so the layout shows through the status bar.
        BarUtils.setStatusBarColor(this, 0);
        initView();
        initLiveDate();
    }

    private void initLiveDate() {
        // Observed with this activity as owner, so values arrive only while the activity is
        // started and observation stops when it is destroyed.
        viewModel.getRegister().observe(this, isRegister -> {
            if (isRegister) {
                // NEW_TASK together with CLEAR_TASK removes the existing task's activities, so
                // going back from the main screen cannot return to the login screens.
                ARouter.getInstance().build("/main/Mainactivity").withFlags(
                        Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation();
                finish();
            } else {
                RouterHelper.navigateTo("/login/LoginActivity");
                finish();
            }
        });
    }

    private void initView() {
        binding.btnLogin.setOnClickListener(this);
        binding.tvOtherLogin.setOnClickListener(this);
        binding.ivService.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_login) {
            // Default 0 means that when the preference is missing, the standard login screen
            // opens.
            final int loginType = SPUtils.getInstance("APPCONFIGURE").getInt("APP_LOGIN_TYPE", 0);
            if (loginType == 0) {
                //跳转到原有登录界面
                RouterHelper.navigateTo("/login/LoginActivity");
                finish();

            } else if (loginType == 1) {
                String cache_phone = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PHONE", "");
                String cache_pwd = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PWD", "");
                // The cached phone is split on a space and the second part is used, e.g. "86
                // 5551234" gives "5551234". A value with no space, including the empty default,
                // gives one element and falls back to LoginActivity.
                String[] newPhone = cache_phone.split(" ");
                if (newPhone.length < 2 || TextUtils.isEmpty(newPhone[1]) || TextUtils.isEmpty(cache_pwd)) {
                    //跳转到原有登录界面
                    RouterHelper.navigateTo("/login/LoginActivity");
                    finish();
                } else {
                    viewModel.vloginMobileForPasswd(newPhone[1], cache_pwd, getSupportFragmentManager());
                }
            } else if (loginType == 2) {
                String cache_email = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_EMAIL", "");
                String cache_pwd = SPUtils.getInstance("APPCONFIGURE").getString("LOGIN_PWD", "");
                if (TextUtils.isEmpty(cache_email) || TextUtils.isEmpty(cache_pwd)) {
                    //跳转到原有登录界面
                    RouterHelper.navigateTo("/login/LoginActivity");
                    finish();
                } else {
                    // The email is passed as the account argument of the same call used for phone
                    // logins.
                    viewModel.vloginMobileForPasswd(cache_email, cache_pwd, getSupportFragmentManager());
                }
            } else if (loginType == 3) {
                thirdWeChatLogin();
            } else {
                //跳转到原有登录界面
                RouterHelper.navigateTo("/login/LoginActivity");
                finish();
            }
        } else if (v.getId() == R.id.tv_other_login) {
            RouterHelper.navigateTo("/login/LoginActivity");
            finish();
        } else if (v.getId() == R.id.iv_service) {
            // Passes the screen title and the region's feedback URL as extras to the web view
            // screen.
            ARouter.getInstance().build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                    .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl())
                    .navigation();
        }
    }

    /**
     * 微信三方登录
     */
    private void thirdWeChatLogin() {
        //获取到微信授权code
        WeChatHelper.init(getApplicationContext(), "YOUR_WECHAT_APP_ID");
        // Error code 0 shows login_wx_no_install, 1 shows login_wx_low_version, and any other code
        // shows login_failed.
        WeChatHelper.getInstance().requestAuth(new WeChatHelper.AuthCallback() {
            @Override
            public void onError(int errCode) {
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
                // Records an analytics event for this login mode, then passes the authorization
                // code to the view model together with the fragment manager.
                MobclickAgent.onEvent(LoginMaxActivity.this, "mob_login_mode_wechat");
                viewModel.weChatLoginGrpc(code, getSupportFragmentManager());
            }
        }, "com.ixretro.pupilsee");
    }
}
