/*
 * Test screen for one-tap phone-number login through PhoneNumberAuthHelper. onCreate only sets the
 * layout and makes the status and navigation bars transparent. initAli builds a token listener,
 * configures the helper with the SDK secret and a BaseUIConfig for mUIType, then calls
 * oneKeyLogin, which sets up the auth page and requests a token with a 5000 ms timeout. The
 * listener logs the result; on failure it either reruns initAli on a new thread for one specific
 * code or shows a toast. onActivityResult also reruns initAli on a new thread when request 1002
 * returns a result code other than 1.
 */
package com.ixretro.abegal.login.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.BarUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.ali_login.BaseUIConfig;
import com.ixretro.abegal.utils.ABLogUtil;

public class LoginTestActivity extends Activity {

    /**
     * Passed to setAuthSDKInfo to authorize the helper.
     */
    private static final String AUTH_SECRET = "YOUR_AUTH_SDK_SECRET";
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private ProgressDialog mProgressDialog;
    /**
     * UI style selector passed to BaseUIConfig.init.
     */
    private int mUIType;
    private BaseUIConfig mUIConfig;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_test);
        BarUtils.setStatusBarColor(this, 0);
        BarUtils.setNavBarColor(getWindow(), 0);
    }

    private void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT >= 19) {
            Window _window = getWindow();
            WindowManager.LayoutParams params = _window.getAttributes();
            // IMMERSIVE with HIDE_NAVIGATION hides the navigation bar and keeps it hidden until
            // the user swipes from the edge. These flags need API 19, hence the version check.
            int flagSystemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE |
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;
            params.systemUiVisibility = flagSystemUiVisibility;
            _window.setAttributes(params);
        }
    }

    private void initAli() {
        ABLogUtil.LOGI("initAli","initAli+start",false);
        // The listener is built first so that getInstance receives it when the helper is created.
        mTokenResultListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                ABLogUtil.LOGI("initAli","onTokenSuccess",false);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Only the two result codes compared here are handled; any other success code
                    // is only logged on entry.
                    if ("600001".equals(tokenRet.getCode())) {
                        //刚拉起页面成功

                        Log.i("initAli","唤起授权页成功：" + s);
                    }
                    if ("600000".equals(tokenRet.getCode())) {
                        //  成功获取token
                        Log.i("initAli","获取token成功");
                        // Detaches the listener once a token arrives, so it gets no further
                        // callbacks.
                        mPhoneNumberAuthHelper.setAuthListener(null);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onTokenFailed(String s) {
                ABLogUtil.LOGI("initAli","onTokenFailed"+s,false);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // One failure code reruns the whole setup on a new thread; every other code
                    // shows a toast saying one-tap login failed and to use another login method.
                    if("700000".equals(tokenRet.getCode())){
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                ABLogUtil.LOGI("initAli","initAli+run",false);
                                initAli();

                            }
                        }).start();
                    }else {
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Runs after either branch, and also after a parse exception, so every failure
                // detaches the listener.
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        };
         ABLogUtil.LOGI("initAli","initAli+get",false);
        try {
            // Any exception from getInstance, from configuration or from oneKeyLogin is caught
            // below and only printed and logged.
            mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
            mPhoneNumberAuthHelper.getReporter().setLoggerEnable(false);
            mPhoneNumberAuthHelper.setAuthSDKInfo(AUTH_SECRET);
            ABLogUtil.LOGI("initAli","BaseUIConfig.init",false);
            mUIConfig = BaseUIConfig.init(mUIType, this, mPhoneNumberAuthHelper, null);
            oneKeyLogin();
        } catch (Exception e) {
            e.printStackTrace();
            ABLogUtil.LOGI("initAli","BaseUIConfig.init"+e.toString(),false);
        }
    }

    private void oneKeyLogin() {
        ABLogUtil.LOGI("initAli","oneKeyLogin",false);
        // Fetches the helper again with the application context and the same listener, replacing
        // the reference set in initAli.
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this.getApplicationContext(), mTokenResultListener);

        // The auth page is configured before the token request, so the page uses this UI.
        mUIConfig.configAuthPage();
        getLoginToken(5000);

    }

    /**
     * 拉起授权页面方法
     * @param timeOut 传入超时时间 ms
     */
    public void getLoginToken(int timeOut) {
        ABLogUtil.LOGI("initAli","getLoginToken",false);
        // Opens the authorization page; the outcome arrives through mTokenResultListener.
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
        Log.i("TAG","正在唤醒");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only request code 1002 is handled; any result code other than 1 starts setup again on a
        // new thread.
        if (requestCode == 1002) {
            ABLogUtil.LOGI("onActivityResult", "resultCode:" + resultCode, false);
            if (resultCode != 1) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        ABLogUtil.LOGI("initAli","initAli+run",false);
                        initAli();

                    }
                }).start();
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        ABLogUtil.LOGI("keyCode", "onPause ", false);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }
}
