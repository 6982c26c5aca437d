/*
 * Gathers fixed string constants for the app: a client identifier, the ids named WX_APPID and
 * WEB_APPID_VALUE, and links to a help page and the privacy and service agreements.
 */
package com.ixretro.abegal.common.helper;

public class ABChannelConstant {
    public static final String CLIENT_INFO = "com.ixretro.pupilsee";
    public static final String WX_APPID = "YOUR_WX_APPID";
    public static final String WHAT_WRONG_LIVE = "http://faq.vendor.example/faq/#/detail?id=lwk2wt1h-4w8mngydk";
    public static final String WEB_APPID_VALUE = "YOUR_WEB_APPID";

    public static final String MAIN_PRIVACY_URL = "https://h5.vendor.example/app/privacy.html";

    public static final String MAIN_SERVICE_PROTOCOL_URL = "https://h5.vendor.example/app/service.html";
}
