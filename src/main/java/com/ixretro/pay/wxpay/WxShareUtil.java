/*
 * Builds a WeChat web-page message from a URL, title, description and optional thumbnail. It sends
 * the message through WXPayHelper.send with a minimum API level of 0, which any non-negative level
 * passes, so in practice only the installation check applies. The answer comes back through
 * WXPayHelper.onResp like any other pending request.
 */
package com.ixretro.pay.wxpay;

import android.content.Context;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Shares a web page to WeChat (scene 0 chat, 1 moments); sends through WXPayHelper.
 */
public class WxShareUtil {

    private static WxShareUtil instance;

    public interface ShareCallback extends WXPayHelper.Callback {
    }

    public static void init(Context context, String appId) {
        WXPayHelper.init(context, appId);
        instance = new WxShareUtil();
    }

    public static WxShareUtil getInstance() {
        return instance;
    }

    public void shareWebPage(String url, String title, Bitmap thumb, String description, int scene, ShareCallback callback) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage message = new WXMediaMessage(page);
        message.title = title;
        message.description = description;
        // A null thumbnail is skipped, and the message goes out without an image.
        if (thumb != null) {
            message.setThumbImage(thumb);
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Labels the request with the current time in milliseconds, so shares sent at different
        // times carry different transaction strings.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = scene;
        WXPayHelper.getInstance().send(req, 0, callback);
    }
}
