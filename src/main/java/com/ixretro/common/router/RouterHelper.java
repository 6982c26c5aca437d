package com.ixretro.common.router;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.launcher.ARouter;

public class RouterHelper {

    public static boolean enabled;

    public static void init() {
        ARouter.getInstance().c();

    }

    /**
     * 通过路由跳转 （不传参）
     */
    public static void navigateTo(String path) {
        // A null path is silently ignored here and in every method below.
        if (path == null) {
            return;
        }
        ARouter.getInstance().build(path).navigation();

    }

    /**
     * 通过路由跳转，并设置跳转的activity flags
     */
    public static void navigateToWithFlags(String path, int flags) {
        if (path == null) {
            return;
        }
        ARouter.getInstance().build(path).withFlags(flags).navigation();
    }

    public static void navigateForResult(String path, Activity activity, int requestCode) {
        if (path == null) {
            return;
        }
        ARouter.getInstance().build(path).navigation(activity, requestCode);

    }

    /**
     * 通过路由跳转，并携带参数
     * @param bundle 参数集
     */
    public static void navigateWithBundle(String path, Bundle bundle) {
        // Unlike navigateWithBundleForResult, a null bundle cancels the navigation entirely
        // instead of navigating without extras.
        if (path == null || bundle == null) {
            return;
        }
        ARouter.getInstance().build(path).with(bundle).navigation();
    }

    public static void navigateWithBundleForResult(String path, Bundle bundle, Activity activity, int requestCode) {
        if (path == null) {
            return;
        }
        if (bundle == null) {
            ARouter.getInstance().build(path).navigation(activity, requestCode);

        } else {
            ARouter.getInstance().build(path).with(bundle).navigation(activity, requestCode);
        }
    }

    /**
     * 通过路由跳转，同时传参以及共享视图的动画效果；低于 LOLLIPOP 时仅做普通跳转
     */
    public static void navigateWithOptions(String path, Bundle bundle, ActivityOptionsCompat activityOptionsCompat, Activity activity, int requestCode) {
        if (path == null) {
            return;
        }
        // Below LOLLIPOP, the bundle, options, activity and request code are all dropped. The
        // target opens without extras and sends no result back.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            ARouter.getInstance().build(path).with(bundle).withOptionsCompat(activityOptionsCompat).navigation(activity, requestCode);
        } else {
            ARouter.getInstance().build(path).navigation();
        }
    }
}
