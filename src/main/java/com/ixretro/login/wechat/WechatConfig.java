package com.ixretro.login.wechat;

public class WechatConfig {
    /**
     * Read when WXEntryActivity is created, so it must be set before then.
     */
    public static String appId = "YOUR_WECHAT_APP_ID"; // 填写你自己的 微信 appId
}
