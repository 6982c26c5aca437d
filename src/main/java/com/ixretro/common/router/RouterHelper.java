/*
 * Wraps ARouter. init fills the router's tables and starts it, and the navigate methods turn a
 * route path plus optional extras, flags, result request or transition options into a navigation.
 * init must run before any navigation, since the other methods go through ARouter.getInstance(),
 * and release tears the router down. The short overloads near the top only forward to the methods
 * below. Each of those returns without doing anything when the path is null.
 */
package com.ixretro.common.router;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.core.app.ActivityOptionsCompat;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.utils.Consts;

import java.lang.reflect.Field;
import java.util.Map;

public class RouterHelper {

    public static boolean enabled;

    public static boolean autoNetworkConfigEnable;

    /**
     * ARouter finds its tables by scanning the dex files for generated ARouter$$Root$$ indexes; the
     * tree has none (and tests have no dex), so the group tables are loaded into its Warehouse before
     * init, and each provider route is indexed under the IProvider interfaces it implements, which
     * navigation(Class) looks up. The stored version keeps init from scanning.
     */
    @SuppressWarnings("unchecked")
    public static void init(Application application) {
        try {
            Class<?> warehouse = Class.forName("com.alibaba.android.arouter.core.Warehouse");
            // Both are static maps on Warehouse, read with a null receiver; routes is filled in
            // place, so ARouter sees these entries once it starts.
            Field routesField = warehouse.getDeclaredField("routes"), providersField = warehouse.getDeclaredField("providersIndex");
            routesField.setAccessible(true);
            providersField.setAccessible(true);
            Map<String, RouteMeta> routes = (Map<String, RouteMeta>) routesField.get(null), providers = (Map<String, RouteMeta>) providersField.get(null);
            // A group missing from this list has its routes unknown to navigation even when its
            // table exists.
            for (String group : new String[]{"arouter", "activity", "bluetooth", "configure", "login", "main", "app", "third", "message", "album", "local", "setting", "play"}) {
                try {
                    ((IRouteGroup) Class.forName("com.alibaba.android.arouter.routes.ARouter$$Group$$" + group).getConstructor().newInstance()).loadInto(routes);
                } catch (ClassNotFoundException e) {
                    // A group whose screens are not part of this build has no table.
                    Log.w("RouterHelper", "no route group " + group);
                }
            }
            // getInterfaces lists only interfaces the destination class declares directly, not
            // those of its superclasses; if two providers declare the same interface, the one
            // visited later replaces the earlier.
            for (Map.Entry<String, RouteMeta> route : routes.entrySet()) {
                RouteMeta meta = route.getValue();
                if (meta.getType() == RouteType.PROVIDER) {
                    for (Class<?> service : meta.getDestination().getInterfaces()) {
                        providers.put(service.getName(), RouteMeta.build(RouteType.PROVIDER, meta.getDestination(), route.getKey(), meta.getGroup(), null, meta.getPriority(), meta.getExtra()));
                    }
                }
            }
            // The version is read from this app's own package on every start, so the cache keys
            // always hold the running build's values.
            PackageInfo info = application.getPackageManager().getPackageInfo(application.getPackageName(), 0);
            application.getSharedPreferences(Consts.AROUTER_SP_CACHE_KEY, Context.MODE_PRIVATE).edit()
                    .putString(Consts.LAST_VERSION_NAME, info.versionName).putInt(Consts.LAST_VERSION_CODE, info.versionCode).apply();
        } catch (ReflectiveOperationException | PackageManager.NameNotFoundException e) {
            // Any reflection or package lookup failure stops start-up instead of leaving the
            // router partly filled.
            throw new IllegalStateException(e);
        }
        // Logging is switched on before init, and the tables above must already be loaded when
        // init runs.
        ARouter.openLog();
        ARouter.init(application);
    }

    public static void release() {
        ARouter.getInstance().destroy();
    }

    public static void navigate(String path) {
        navigateTo(path);
    }

    /**
     * Same as navigation(String, Bundle): both go to navigateWithBundle, which skips navigation
     * when bundle is null.
     */
    public static void navigate(String path, Bundle bundle) {
        navigateWithBundle(path, bundle);
    }

    public static void navigation(String path, Bundle bundle) {
        navigateWithBundle(path, bundle);
    }

    public static void navigateWithFlags(String path, int flags) {
        navigateToWithFlags(path, flags);
    }

    public static void navigateForResult(String path, Bundle bundle, Activity activity, int requestCode) {
        navigateWithBundleForResult(path, bundle, activity, requestCode);
    }

    public static void navigateWithTransition(String path, Bundle bundle, ActivityOptionsCompat activityOptionsCompat, Activity activity, int requestCode) {
        navigateWithOptions(path, bundle, activityOptionsCompat, activity, requestCode);
    }

    /**
     * 通过路由跳转 （不传参）
     */
    public static void navigateTo(String path) {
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

    /**
     * Starts the route from activity so that its result returns to that activity under
     * requestCode.
     */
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
        // Unlike navigateWithBundleForResult, a null bundle here cancels the navigation instead of
        // navigating without extras.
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
        // On LOLLIPOP and above the bundle and options are applied; below it the bundle, options,
        // activity and requestCode are all ignored and a plain navigation is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Postcard.withOptionsCompat takes the support library's ActivityOptionsCompat (arouter-api
            // is not jetified); it only keeps toBundle() in its optionsCompat field.
            Postcard postcard = ARouter.getInstance().build(path).with(bundle);
            try {
                Field options = Postcard.class.getDeclaredField("optionsCompat");
                options.setAccessible(true);
                // A null activityOptionsCompat stores null, the same as never setting options.
                options.set(postcard, activityOptionsCompat == null ? null : activityOptionsCompat.toBundle());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            postcard.navigation(activity, requestCode);
        } else {
            ARouter.getInstance().build(path).navigation();
        }
    }
}
