/*
 * Resolves string, color and drawable resources through the application context. No Activity is
 * needed, but drawables and colors resolve with the application theme rather than any activity's.
 */
package com.ixretro.abegal.utils;

import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.Utils;

/**
 * 资源获取工具类
 */
public class ABResourcesUtil {

    public static String getString(int resId) {
        return Utils.getApp().getString(resId);
    }

    public static int getColor(int resId) {
        return ContextCompat.getColor(Utils.getApp(), resId);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(Utils.getApp(), resId);
    }
}
