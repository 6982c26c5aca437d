/*
 * Receives WeChat SDK responses. When the activity is created, and again for each new intent, it
 * passes the intent to the SDK API, which calls onResp with the result. onResp turns the result
 * into a call on the static callback, drops it if no callback is set, and then closes the
 * activity.
 */
package com.ixretro.login.wechat;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXEntryActivity extends AppCompatActivity implements
        IWXAPIEventHandler {
    private IWXAPI api;

    /**
     * Static, so it is not tied to any one activity instance; while it is null, results are
     * dropped.
     */
    static WechatLoginCallback callback;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The last argument asks the SDK to check the app signature.
        api = WXAPIFactory.createWXAPI(this, WechatConfig.appId, true);
        api.handleIntent(getIntent(), this);
    }

    // 微信发送的请求将回调到onReq方法
    @Override
    public void onReq(BaseReq req) {
    }

    // 第三方应用发送到微信的请求处理后的响应结果将回调到onResp方法
    @Override
    public void onResp(BaseResp resp) {
        Log.i("WXEntryActivity", "WXPayEntryActivity resp.getType=====" + resp.getType());
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                // Only auth responses give a success; an OK response of any other type closes the
                // screen without calling the callback.
                if (resp instanceof SendAuth.Resp) {
                    SendAuth.Resp sendAuthResp = (SendAuth.Resp) resp;
                    // The auth code from WeChat is passed as the only vararg value.
                    if (callback != null) callback.onSuccess(sendAuthResp.code);
                }
                break;
            // Denial and user cancel both reach the caller as ERR_AUTH_DENIED, so the caller
            // cannot tell them apart.
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                if (callback != null) callback.onError(BaseResp.ErrCode.ERR_AUTH_DENIED);
                break;
            default:
                // Any other error code is reported as -1.
                if (callback != null) callback.onError(-1);
                break;
        }
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes getIntent return the newest intent before it is handled.
        setIntent(intent);
        api.handleIntent(intent, this);
    }
}
