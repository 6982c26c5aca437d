/*
 * Wraps one IWXAPI registered under the app id. init replaces the static instance, so each of
 * WXApiManager, WXPayManager and WxShareUtil rebuilds it on init and drops any pending callback.
 * pay and launchMiniProgram pass a minimum WeChat API level to send, which checks installation and
 * version, stores the callback in the single pending slot and sends the request. onResp empties
 * the slot before calling back, so each request reports at most once, and a later send replaces an
 * earlier callback that has not yet been answered.
 */
package com.ixretro.pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Sends WeChat Pay and mini-program requests. errCode 0 in onError means WeChat is not installed,
 * 1 that it is too old; WeChat's answer arrives later through onResp (from the app's wxapi entry
 * activity), which ends the pending request: ERR_OK is onSuccess, a user cancel onCancel, anything
 * else onError(errCode).
 */
public class WXPayHelper {

    private static WXPayHelper instance;

    private final IWXAPI api;

    private Callback pending;

    public interface Callback {
        void onSuccess();

        void onError(int errorCode);

        void onCancel();
    }

    public interface PayCallback extends Callback {
    }

    private WXPayHelper(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    public static void init(Context context, String appId) {
        // Uses the application context so the API object does not keep a reference to an activity.
        instance = new WXPayHelper(context.getApplicationContext(), appId);
    }

    public static WXPayHelper getInstance() {
        return instance;
    }

    public void pay(PayReq req, Callback callback) {
        send(req, Build.PAY_SUPPORTED_SDK_INT, callback);
    }

    public void launchMiniProgram(WXLaunchMiniProgram.Req req, Callback callback) {
        send(req, Build.LAUNCH_MINIPROGRAM_SUPPORTED_SDK_INT, callback);
    }

    void send(BaseReq req, int minSdk, Callback callback) {
        if (!api.isWXAppInstalled()) {
            callback.onError(0);
            return;
        }
        if (api.getWXAppSupportAPI() < minSdk) {
            callback.onError(1);
            return;
        }
        // Stored before sending so that onResp can find it; if sendReq returns false, the slot is
        // cleared and onError(-1) reports the failure.
        pending = callback;
        if (!api.sendReq(req)) {
            pending = null;
            callback.onError(-1);
        }
    }

    public void onResp(BaseResp resp) {
        Callback callback = pending;
        // Cleared first, so a second onResp for the same request finds nothing and returns.
        pending = null;
        if (callback == null) {
            return;
        }
        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            callback.onSuccess();
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.onCancel();
        } else {
            callback.onError(resp.errCode);
        }
    }
}
