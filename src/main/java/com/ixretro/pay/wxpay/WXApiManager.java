package com.ixretro.pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;

/**
 * Opens a WeChat mini program (the main page's shop and service links); sends through WXPayHelper.
 */
public class WXApiManager {

    private static WXApiManager instance;

    public interface ResultCallback extends WXPayHelper.Callback {
    }

    public static void init(Context context, String appId) {
        WXPayHelper.init(context, appId);
        instance = new WXApiManager();
    }

    public static WXApiManager getInstance() {
        return instance;
    }

    public void launchMiniProgram(WXLaunchMiniProgram.Req req, ResultCallback callback) {
        WXPayHelper.getInstance().launchMiniProgram(req, callback);
    }
}
