/*
 * Singleton facade over WeChatHelper: init sets up both objects, and login forwards the callback
 * and state to requestAuth. getInstance returns null until init has run.
 */
package com.ixretro.pay.wxpay;

import android.content.Context;

/**
 * WeChat sign-in for binding an account; asks WeChatHelper for the authorization code.
 */
public class WXLoginHelper {

    private static WXLoginHelper instance;

    public interface LoginCallback extends WeChatHelper.AuthCallback {
    }

    public static void init(Context context, String appId) {
        WeChatHelper.init(context, appId);
        instance = new WXLoginHelper();
    }

    public static WXLoginHelper getInstance() {
        return instance;
    }

    public void login(LoginCallback callback, String state) {
        WeChatHelper.getInstance().requestAuth(callback, state);
    }
}
