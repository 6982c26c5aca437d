package com.ixretro.pay.wxpay;

import android.content.Context;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Asks WeChat for a sign-in authorization code. errCode 0 in onError means WeChat is not
 * installed, 1 that it is too old for sign-in, -1 that the request could not be sent.
 */
public class WeChatHelper {

    private static WeChatHelper instance;

    private final IWXAPI api;

    public interface AuthCallback {
        void onError(int errCode);

        void onSuccess(String code);
    }

    private WeChatHelper(Context context, String appId) {
        api = WXAPIFactory.createWXAPI(context, appId, true);
        api.registerApp(appId);
    }

    public static void init(Context context, String appId) {
        instance = new WeChatHelper(context.getApplicationContext(), appId);
    }

    public static WeChatHelper getInstance() {
        return instance;
    }

    /**
     * @param state echoed back by WeChat with the code
     */
    public void requestAuth(AuthCallback callback, String state) {
        if (!api.isWXAppInstalled()) {
            callback.onError(0);
            return;
        }
        if (api.getWXAppSupportAPI() < Build.OPENID_SUPPORTED_SDK_INT) {
            callback.onError(1);
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = state;
        if (!api.sendReq(req)) {
            callback.onError(-1);
        }
    }
}
