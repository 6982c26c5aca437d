/*
 * Static, stateless helpers for Android screens: opening wifi settings, setting compound drawables
 * on a TextView, toggling full screen and the status bar look, reading display size and bringing
 * the app's task to the front. Every method acts only on the Context, Window, View or TextView
 * passed in and keeps nothing between calls. The two drawable setters share boundedDrawable, which
 * sizes a drawable before it is attached.
 */
package com.ixretro.abegal.utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

/**
 * 界面工具类
 */
public class ABUIUtil {

    /**
     * 打开系统 wifi 设置
     */
    public static void jump2WifiSetting(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_WIFI_SETTINGS);
        // Starting an activity from a non-Activity context, such as the application context,
        // requires the new-task flag.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Drawable boundedDrawable(Context context, int resId) {
        // -1 means no icon, so callers can clear one side of the TextView with it.
        if (resId == -1) {
            return null;
        }
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable != null) {
            // setCompoundDrawables uses the drawable's current bounds, so they are set to its
            // intrinsic size or the icon would have no area.
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
        return drawable;
    }

    /**
     * 设置 TextView 左侧图标
     */
    public static void setTextDrawableLeft(TextView textView, int resId) {
        // getCompoundDrawables returns left, top, right, bottom; the other three sides are passed
        // back unchanged so only the left icon is replaced.
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(boundedDrawable(textView.getContext(), resId), drawables[1], drawables[2], drawables[3]);
    }

    /**
     * 设置 TextView 右侧图标,resId 为 -1 时去掉图标
     */
    public static void setTextDrawableRight(TextView textView, int resId) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawables(drawables[0], drawables[1], boundedDrawable(textView.getContext(), resId), drawables[3]);
    }

    /**
     * 全屏/退出全屏
     */
    public static void setFullScreen(boolean fullScreen, Activity activity) {
        Window window = activity.getWindow();
        if (fullScreen) {
            window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            window.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

    /**
     * 从父布局中移除
     */
    public static void removeFromParent(View view) {
        // Views with no parent, or whose parent is not a ViewGroup, are left as they are.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /**
     * 状态栏透明,内容延伸到状态栏下
     */
    public static void transparentStatusBar(Window window) {
        // Translucent status is cleared and system bar backgrounds enabled so the transparent
        // color below takes effect; the layout flags are OR-ed into the existing ones so content
        // lays out under the status bar without dropping other flags.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * 状态栏文字颜色
     *
     * @param dark true 深色文字, false 浅色文字
     */
    public static void setStatusBarTextColor(Window window, boolean dark) {
        View decorView = window.getDecorView();
        int visibility = decorView.getSystemUiVisibility();
        // The light-status-bar flag makes the status bar draw dark icons and text; clearing it
        // gives light ones. All other visibility flags are kept.
        if (dark) {
            visibility |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            visibility &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(visibility);
    }

    private static DisplayMetrics displayMetrics(Context context) {
        return context.getResources().getDisplayMetrics();
    }

    /**
     * 屏幕宽度(px)
     */
    public static int getScreenWidthInPx(Context context) {
        return displayMetrics(context).widthPixels;
    }

    /**
     * 屏幕高度(px)
     */
    public static int getScreenHeightInPx(Context context) {
        return displayMetrics(context).heightPixels;
    }

    /**
     * 屏幕宽度(dp)
     */
    public static int getScreenWidthDp(Context context) {
        DisplayMetrics metrics = displayMetrics(context);
        // Pixels divided by density, rounded by adding 0.5 before truncation: 1080 px at density
        // 2.75 gives 392.7, returned as 393.
        return (int) (metrics.widthPixels / metrics.density + 0.5f);
    }

    /**
     * 把应用切回前台
     */
    public static void activityToFront(Context context) {
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // With no ActivityManager or no app tasks, the app is relaunched through its launcher
        // intent instead.
        List<ActivityManager.AppTask> tasks = activityManager == null ? null : activityManager.getAppTasks();
        if (tasks != null && !tasks.isEmpty()) {
            // Only the first task in the list is moved to the front.
            tasks.get(0).moveToFront();
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            // The intent is started from a plain Context, so it needs the new-task flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(intent);
        }
    }
}
