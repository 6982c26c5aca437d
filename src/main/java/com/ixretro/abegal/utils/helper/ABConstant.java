/*
 * Central table of device capabilities plus shared constants and keys. Each type-based check hands
 * the device type or token to matches, which tests it against one type or a group array, so
 * changing a group changes every feature built on it. Firmware checks instead compare a numeric
 * version with one threshold. phoneStatus and currentDeviceDid are public mutable static fields
 * shared across the app; currentDeviceDid is null until assigned.
 */
package com.ixretro.abegal.utils.helper;

import com.blankj.utilcode.util.Utils;

import java.io.File;

/**
 * 常量与设备类型的功能支持判断
 * <p>
 * 设备类型(dev_type)决定设备支持哪些功能。已知的类型:
 * abegal-c1 wifi 摄像机, abegal-c1c 4G 摄像机, abegal-d1 wifi 门铃, JS_D1_4G_T 4G 低功耗门铃。
 * 判断时传入的可以是设备类型,也可以是包含设备类型的设备 token(配网二维码里的 token 带有类型)。
 */
public class ABConstant {

    /* ---------------------------设备类型------------------------------- */
    private static final String TYPE_WIFI_CAMERA = "abegal-c1";
    /**
     * TYPE_WIFI_CAMERA is a prefix of this value, which matches handles specially.
     */
    private static final String TYPE_4G_CAMERA = "abegal-c1c";
    private static final String TYPE_WIFI_DOORBELL = "abegal-d1";
    /**
     * Compared exactly as written, since matching is case-sensitive.
     */
    private static final String TYPE_4G_DOORBELL = "JS_D1_4G_T";

    /** 4G 设备(sim 卡、流量套餐、4G 信号) */
    private static final String[] TYPES_4G = {TYPE_4G_CAMERA, TYPE_4G_DOORBELL};
    /** wifi 设备 */
    private static final String[] TYPES_WIFI = {TYPE_WIFI_CAMERA, TYPE_WIFI_DOORBELL};
    /** 电池供电的低功耗设备(休眠、唤醒、PIR) */
    private static final String[] TYPES_BATTERY = {TYPE_4G_DOORBELL};
    /** 常电摄像机(云台、长录像、画面切换) */
    private static final String[] TYPES_CAMERA = {TYPE_WIFI_CAMERA, TYPE_4G_CAMERA};
    /** 门铃 */
    private static final String[] TYPES_DOORBELL = {TYPE_WIFI_DOORBELL, TYPE_4G_DOORBELL};
    /** 所有已知设备 */
    private static final String[] TYPES_ALL = {TYPE_WIFI_CAMERA, TYPE_4G_CAMERA, TYPE_WIFI_DOORBELL, TYPE_4G_DOORBELL};

    /**
     * 固件版本(次版本号*100+修订号,如 2.3.15 为 315)达到该值才支持新 P2P 协议下的报警、行人框等功能
     */
    private static final int NEW_P2P_VERSION = 207;

    /* ---------------------------常量------------------------------- */
    /** 手机是否亮屏(亮屏时才连接 TocoLink) */
    public static boolean phoneStatus = true;
    /** 当前打开的设备 did */
    public static Long currentDeviceDid;
    /** 最后一帧截图的保存目录 */
    public static final String VIDEO_LAST_SNAP_DIR =
            Utils.getApp().getFilesDir().getAbsolutePath() + File.separator + "last_snap";

    /** 页面间传递设备 token / id 的 key */
    public static final String TEMP_ASSIGNMENTID = "TEMP_ASSIGNMENTID";
    /**
     * Keys for handing a device's type and token from one screen to the next; each value equals
     * its name.
     */
    public static final String DEVICE_TYPE = "DEVICE_TYPE";
    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";

    /** 是否已购买去广告(SPUtils key) */
    public static final String CSJ_REMOVER_ADVERTISING = "CSJ_REMOVER_ADVERTISING";
    /** 广告平台 app id 与广告位 id */
    public static final String ADN_APP_ID = "ADN_APP_ID";
    /**
     * Key names rather than ids: each constant's value is its own name.
     */
    public static final String ADN_FULL_ID = "ADN_FULL_ID";
    public static final String ADN_FULL_CODE_ID = "ADN_FULL_CODE_ID";
    /**
     * Private, so reachable only through getFeedCodeIdByAdDensity.
     */
    private static final String ADN_FEED_CODE_ID = "ADN_FEED_CODE_ID";
    /**
     * Private, so reachable only through getBannerCodeIdByAdDensity.
     */
    private static final String ADN_BANNER_CODE_ID = "ADN_BANNER_CODE_ID";

    /** H5 页面地址,后面加上页面类型 */
    private static final String WEB_VIEW_URL = "https://h5.vendor.example/app/index.html#/";

    /**
     * True when deviceType equals or contains any listed type, so a token with the type embedded
     * matches too; null or empty is false, and comparison is case-sensitive. TYPE_WIFI_CAMERA is
     * skipped when the input also contains TYPE_4G_CAMERA. E.g. a token containing abegal-c1c
     * checked against TYPES_WIFI: abegal-c1 is contained but skipped, abegal-d1 is absent, so
     * false; against TYPES_4G it matches.
     */
    private static boolean matches(String deviceType, String... types) {
        if (deviceType == null || deviceType.isEmpty()) {
            return false;
        }
        for (String type : types) {
            if (deviceType.equals(type) || deviceType.contains(type)) {
                // abegal-c1 也是 abegal-c1c 的前缀,需要排除
                if (type.equals(TYPE_WIFI_CAMERA) && deviceType.contains(TYPE_4G_CAMERA)) {
                    continue;
                }
                return true;
            }
        }
        return false;
    }

    /* ---------------------------广告------------------------------- */
    public static String getFullIdByAdDensity(int adRatio) {
        return ADN_FULL_ID;
    }

    public static String getFullCodeIdByAdDensity(int adRatio) {
        return ADN_FULL_CODE_ID;
    }

    public static String getFeedCodeIdByAdDensity(int adRatio) {
        return ADN_FEED_CODE_ID;
    }

    public static String getBannerCodeIdByAdDensity(int adRatio) {
        return ADN_BANNER_CODE_ID;
    }

    /**
     * 远程 H5 页面地址
     */
    public static String getWebViewUrl(String type) {
        // The type is appended right after the base address, forming the page route; a null type
        // is appended as the text null.
        return WEB_VIEW_URL + type;
    }

    /**
     * 对讲音频缓冲大小,4G 设备网络延迟大,缓冲加倍
     */
    public static int getAudioBuffSize(String deviceType) {
        // Unknown, null or empty types get the wifi size of 64.
        return matches(deviceType, TYPES_4G) ? 128 : 64;
    }

    /* ---------------------------固件版本------------------------------- */
    public static boolean isSupportP2P(int deviceVersion) {
        // Inclusive: a version equal to NEW_P2P_VERSION counts as supported. All three firmware
        // checks share this threshold, so changing it changes them together.
        return deviceVersion >= NEW_P2P_VERSION;
    }

    public static boolean isSupportAlarm(int deviceVersion) {
        return deviceVersion >= NEW_P2P_VERSION;
    }

    public static boolean isSupportPedestrianFrameVersion(int deviceVersion) {
        return deviceVersion >= NEW_P2P_VERSION;
    }

    /* ---------------------------4G------------------------------- */
    /** 4G 设备:配网走 4G 流程,没有 wifi 信号 */
    public static boolean isSupport(String deviceType) {
        // True for both 4G types, camera and doorbell, including tokens that contain either.
        return matches(deviceType, TYPES_4G);
    }

    public static boolean isSupport4GUp(String deviceType) {
        return matches(deviceType, TYPES_4G);
    }

    public static boolean isSettingSupport4GUp(String deviceType) {
        return matches(deviceType, TYPES_4G);
    }

    public static boolean isSupportSim(String deviceType) {
        return matches(deviceType, TYPES_4G);
    }

    public static boolean isSupportSignal(String deviceType) {
        return matches(deviceType, TYPES_4G);
    }

    public static boolean isSupportExpireTip(String deviceType) {
        return matches(deviceType, TYPES_4G);
    }

    public static boolean isSupportDoubleCard(String deviceType) {
        // Only the 4G camera; a plain wifi camera type fails because it does not contain the
        // longer 4G type.
        return matches(deviceType, TYPE_4G_CAMERA);
    }

    public static boolean isSupportBy4GD2(String deviceType) {
        // Only the 4G doorbell, which is also the single member of TYPES_BATTERY.
        return matches(deviceType, TYPE_4G_DOORBELL);
    }

    /* ---------------------------wifi------------------------------- */
    public static boolean isSupportByWifi(String deviceType) {
        // Wifi camera or wifi doorbell; a 4G camera token is excluded by matches even though it
        // contains the wifi camera type.
        return matches(deviceType, TYPES_WIFI);
    }

    public static boolean isSupportByWifiQJ(String deviceType) {
        // Wifi camera only, with the same 4G camera exclusion.
        return matches(deviceType, TYPE_WIFI_CAMERA);
    }

    public static boolean isSupportWifiIcon(String deviceType) {
        return matches(deviceType, TYPES_WIFI);
    }

    public static boolean isSupportScanCode(String deviceType) {
        return matches(deviceType, TYPES_WIFI);
    }

    /* ---------------------------低功耗------------------------------- */
    public static boolean isSupportBattery(String deviceType) {
        // TYPES_BATTERY holds only the 4G doorbell, so every low-power check in this group gives
        // the same answer as isSupportBy4GD2.
        return matches(deviceType, TYPES_BATTERY);
    }

    public static boolean isSupportBatteryPercentage(String deviceType) {
        return matches(deviceType, TYPES_BATTERY);
    }

    public static boolean isSupportWakeUp(String deviceType) {
        return matches(deviceType, TYPES_BATTERY);
    }

    public static boolean isSupportPirDevice(String deviceType) {
        return matches(deviceType, TYPES_BATTERY);
    }

    public static boolean isSupportPirMove(String deviceType) {
        return matches(deviceType, TYPES_BATTERY);
    }

    public static boolean isSupportDetectLowPowerTips(String deviceType) {
        return matches(deviceType, TYPES_BATTERY);
    }

    public static boolean isSupportLongVideoLowPowerTips(String deviceType) {
        return matches(deviceType, TYPES_BATTERY);
    }

    public static boolean isSupportRadar(String deviceType) {
        return matches(deviceType, TYPES_BATTERY);
    }

    public static boolean isSupportRadarVideo(String deviceType) {
        return matches(deviceType, TYPES_BATTERY);
    }

    /** 低功耗设备只能回看一天内的事件 */
    public static boolean isSupportOneDay(String deviceType) {
        // Battery devices only; the 4G camera is covered by isSupportThirtyDay, and the wifi types
        // by neither.
        return matches(deviceType, TYPES_BATTERY);
    }

    /** 4G 摄像机可以回看三十天内的事件 */
    public static boolean isSupportThirtyDay(String deviceType) {
        // Only the 4G camera; a token containing it never passes the wifi camera checks.
        return matches(deviceType, TYPE_4G_CAMERA);
    }

    /* ---------------------------摄像机------------------------------- */
    public static boolean isSupportRobotDevice(String deviceType) {
        // Both camera types, wifi and 4G; neither doorbell qualifies.
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportRock(String deviceType) {
        // Shares TYPES_CAMERA with every camera check here, so adding a type to that array enables
        // all of them at once.
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportHolder140(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportPictureSwitch(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportLongVideo(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportOpenLongVideo(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportAbegalLongVideo(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportLightLongVideo(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportSDCard(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportSdCardSettings(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportLight(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportSettingLight(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportWhiteLightTime(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportColorNight(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportIndicatorLight(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportModelSetting(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportCompatibilityMode(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupporFiftyHz(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportDeviceHDFHD(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportRegionDevice(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportBabyGuard(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    public static boolean isSupportRestart(String deviceType) {
        return matches(deviceType, TYPES_CAMERA);
    }

    /* ---------------------------所有设备------------------------------- */
    public static boolean isSupportNewFirmware(String deviceType) {
        // Only the two 4G types pass this check.
        return matches(deviceType, TYPES_4G);
    }

    public static boolean isSupportPerson(String deviceType) {
        // Any of the four known types, or a token containing one; unknown, null or empty types are
        // false.
        return matches(deviceType, TYPES_ALL);
    }

    public static boolean isSupportHunmanDetect(String deviceType) {
        return matches(deviceType, TYPES_ALL);
    }

    public static boolean isSupportHumanAlarm(String deviceType) {
        return matches(deviceType, TYPES_ALL);
    }

    public static boolean isSupportPedestrianFrame(String deviceType) {
        return matches(deviceType, TYPES_ALL);
    }

    public static boolean isSupportDetectMove(String deviceType) {
        return matches(deviceType, TYPES_ALL);
    }

    public static boolean isSupportAlarmTone(String deviceType) {
        return matches(deviceType, TYPES_ALL);
    }

    /**
     * Events and messages share TYPES_ALL with the detection checks above.
     */
    public static boolean isSupportEvent(String deviceType) {
        return matches(deviceType, TYPES_ALL);
    }

    public static boolean isSupportMessage(String deviceType) {
        return matches(deviceType, TYPES_ALL);
    }
}
