/*
 * Singleton facade over WXPayHelper: init builds the shared helper and this wrapper, and pay and
 * launchMiniProgram forward straight to the helper. The result codes and the single pending
 * callback are therefore those of WXPayHelper.
 */
package com.ixretro.pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;

/**
 * WeChat Pay entry of the newer pages; sends through WXPayHelper.
 */
public class WXPayManager {

    private static WXPayManager instance;

    public interface WXPayCallback extends WXPayHelper.Callback {
    }

    public static void init(Context context, String appId) {
        WXPayHelper.init(context, appId);
        instance = new WXPayManager();
    }

    public static WXPayManager getInstance() {
        return instance;
    }

    public void pay(PayReq req, WXPayHelper.Callback callback) {
        WXPayHelper.getInstance().pay(req, callback);
    }

    public void launchMiniProgram(WXLaunchMiniProgram.Req req, WXPayCallback callback) {
        WXPayHelper.getInstance().launchMiniProgram(req, callback);
    }
}
