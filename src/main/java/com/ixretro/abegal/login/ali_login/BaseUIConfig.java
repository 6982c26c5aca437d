package com.ixretro.abegal.login.ali_login;

import android.app.Activity;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/**
 * Base of the one-key login auth page configurations. init picks the configuration for a UI type;
 * the app has one, the custom XML page.
 */
public abstract class BaseUIConfig {

    public Activity mActivity;
    public PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper authHelper) {
        mActivity = activity;
        mAuthHelper = authHelper;
    }

    public static BaseUIConfig init(int type, Activity activity, PhoneNumberAuthHelper authHelper, QuitLoginInterface quitLoginInterface) {
        return new CustomXmlConfig(activity, authHelper, quitLoginInterface);
    }

    /**
     * 配置授权页
     */
    public abstract void configAuthPage();
}
