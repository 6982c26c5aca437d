/*
 * Reads app and device identity: the package name from the application context, version name and
 * code from PackageManager, and model and brand from Build. A failed package lookup is logged and
 * yields an empty name or code 0 instead of an exception.
 */
package com.ixretro.abegal.utils;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.Utils;

/**
 * 应用与手机信息
 */
public class ABPackageInfoUtil {

    private static PackageInfo packageInfo() {
        try {
            // Looks up this app's own package with flags 0, so only basic fields such as the
            // version are filled in.
            return Utils.getApp().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            ABLogUtil.LOGE("ABPackageInfoUtil", "packageInfo : " + e, false, false);
            return null;
        }
    }

    /**
     * 应用版本名
     */
    public static String getAppVersionName() {
        PackageInfo info = packageInfo();
        // A null versionName is also mapped to an empty string, so callers never receive null.
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 应用版本号
     */
    public static int getVersionCode() {
        PackageInfo info = packageInfo();
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 应用包名
     */
    public static String getPackageName() {
        return Utils.getApp().getPackageName();
    }

    /**
     * 手机型号
     */
    public static String getSystemModel() {
        return Build.MODEL;
    }

    /**
     * 手机品牌
     */
    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
