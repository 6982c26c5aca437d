/*
 * String keys that name the web pages the app opens, such as setup and Wi-Fi help, ad membership,
 * cloud-storage plans, purchases, payment results and live-view help.
 */
package com.ixretro.abegal.utils.helper;

/**
 * Holds only constants. CLOUD_AD_MEMBER is the CLOUD_STORAGE_ORDER key with an active query
 * parameter appended, so a page key and its query travel together in one string.
 */
public class ABWebPageTypeConst {

    /**
     * ABPrepare web
     */
    public static final String BLUE_PREPARE = "bluePrepare";
    /**
     * wifi help
     */
    public static final String BLUE_WIFI_HELP = "blueWiFiHelp";
    /**
     * 5G wifi help
     */
    public static final String BLUE_WIFI_5G_HELP = "blueWiFi5GHelp";
    /**
     * 配置商城会员 web
     */
    public static final String AD_MEMBER_SHOP = "ADMemberShop";
    /**
     * 查看当前套餐
     */
    public static final String CLOUD_STORAGE_PACKAGE = "cloudStoragePackage";
    /**
     * 当前套餐协议
     */
    public static final String CLOUD_STORAGE_AGREEMENT = "cloldStorageAgreement";
    /**
     * 套餐列表
     */
    public static final String CLOUD_STORAGE_ORDER = "cloudStorageOrder";
    /**
     * 购买套餐
     */
    public static final String CLOUD_STORAGE_PURCHASE = "cloudStoragePurchase";
    /**
     * 支付结果
     */
    public static final String PAYMENT_RESULT = "paymentResult";

    /**
     * 广告会员界面
     */
    public static final String CLOUD_AD_MEMBER = "cloudStorageOrder?active=ADMember";

    /**
     * 直播黑屏 web
     */
    public static final String WHATS_WRONG_LIVE = "whatsWrongLive";
}
