/*
 * Wraps status and navigation bar changes for an activity window: colors, light-mode text,
 * visibility and immersive flags, mostly by delegating to BarUtils. setStatusBar picks dark or
 * light status text from the color's brightness, while setStatusBarBlack always asks for dark
 * text.
 */
package com.ixretro.abegal.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * 状态栏、导航栏工具类
 */
public class ABBarUtil {

    /**
     * 设置状态栏颜色,浅色背景使用深色文字
     */
    public static void setStatusBar(Activity activity, int color) {
        // Only this method ignores a null activity; the others use the activity directly.
        if (activity == null) {
            return;
        }
        activity.getWindow().setStatusBarColor(color);
        BarUtils.setStatusBarLightMode(activity, isLightColor(color));
    }

    /**
     * 设置状态栏颜色,使用深色文字
     */
    public static void setStatusBarBlack(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
        BarUtils.setStatusBarLightMode(activity, true);
    }

    private static boolean isLightColor(int color) {
        // A fully transparent color counts as light, so dark text is chosen whatever RGB value it
        // carries.
        if (Color.alpha(color) == 0) {
            return true;
        }
        // Weighted brightness on a 0..255 scale: white gives 255 and selects light mode, while
        // pure red gives about 76 and selects dark mode.
        double luminance = 0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color);
        return luminance >= 192;
    }

    public static int getStatusBarHeight() {
        return BarUtils.getStatusBarHeight();
    }

    public static void setStatusBarVisibility(Activity activity, boolean isVisible) {
        BarUtils.setStatusBarVisibility(activity, isVisible);
    }

    public static void setNavBarVisibility(Activity activity, boolean isVisible) {
        BarUtils.setNavBarVisibility(activity, isVisible);
    }

    /**
     * 沉浸式导航栏:隐藏导航栏,滑动时临时显示
     */
    public static void setNavBarImmersive(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        // The flags are ORed into the current ones, so other system UI flags stay set.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }
}
