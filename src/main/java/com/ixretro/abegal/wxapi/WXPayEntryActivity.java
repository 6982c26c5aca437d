/*
 * Receives WeChat pay results: onCreate and onNewIntent pass the intent to IWXAPI.handleIntent,
 * which calls onResp here, and onResp forwards the response to the WXPayHelper instance before
 * closing the activity.
 */
package com.ixretro.abegal.wxapi;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.ixretro.login.wechat.WechatConfig;
import com.ixretro.pay.wxpay.WXPayHelper;

/**
 * WeChat delivers pay results to this activity (&lt;package&gt;.wxapi.WXPayEntryActivity). It hands
 * them to the pending pay request of WXPayHelper and then always finishes.
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, WechatConfig.appId);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent is stored so that later getIntent calls return the redelivered result rather
        // than the first one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // When there is no WXPayHelper instance the response is dropped, but the activity still
        // finishes.
        if (WXPayHelper.getInstance() != null) {
            WXPayHelper.getInstance().onResp(resp);
        }
        finish();
    }
}
