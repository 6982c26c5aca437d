/*
 * Adds four activity routes to the atlas map under the "configure" group. None of them declares
 * extras, so each entry passes null for the parameter map, along with priority -1 and
 * Integer.MIN_VALUE.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity;
import com.ixretro.abegal.configure.ui.ConfigureApNetWorkActivity;
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity;
import com.ixretro.abegal.configure.ui.activity.CustomCaptureActivity;

import java.util.Map;

public class ARouter$$Group$$configure implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps "4G" in capitals, while the path string is lowercased to
    // "configure4gnetworkactivity". Both start with the group prefix "/configure/".
    atlas.put("/configure/Configure4GNetWorkActivity", RouteMeta.build(RouteType.ACTIVITY, Configure4GNetWorkActivity.class, "/configure/configure4gnetworkactivity", "configure", null, -1, -2147483648));
    atlas.put("/configure/ConfigureApNetWorkActivity", RouteMeta.build(RouteType.ACTIVITY, ConfigureApNetWorkActivity.class, "/configure/configureapnetworkactivity", "configure", null, -1, -2147483648));
    atlas.put("/configure/ConfigureNetWorkActivity", RouteMeta.build(RouteType.ACTIVITY, ConfigureNetWorkActivity.class, "/configure/configurenetworkactivity", "configure", null, -1, -2147483648));
    // put replaces any earlier value for the same key, so if a path were repeated only the last
    // entry written would remain.
    atlas.put("/configure/CustomCaptureActivity", RouteMeta.build(RouteType.ACTIVITY, CustomCaptureActivity.class, "/configure/customcaptureactivity", "configure", null, -1, -2147483648));
  }
}
