/*
 * Registers nine activity routes in the "bluetooth" group by writing them into the atlas map
 * passed to loadInto, and the router reads that map by path to find the target class. Seven routes
 * declare no extras and pass null instead of a parameter map. The other two, the second and third
 * AP read routes, each list five extras with their type codes. Every entry uses priority -1 and
 * Integer.MIN_VALUE as its last argument.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.configure.ui.fragment.ap.DeviceApRead1Activity;
import com.ixretro.abegal.configure.ui.fragment.ap.DeviceApRead2Activity;
import com.ixretro.abegal.configure.ui.fragment.ap.DeviceApRead3Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead1Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead2Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead3Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead5Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead6Activity;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.DeviceRead7Activity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$bluetooth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // When a route declares no extras, it passes null rather than an empty map.
    atlas.put("/bluetooth/DeviceApRead1Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceApRead1Activity.class, "/bluetooth/deviceapread1activity", "bluetooth", null, -1, -2147483648));
    // The same kind of device id is named "devDid" here and "deviceDid" in the next route, both
    // with code 4, so a caller has to send the key that each route declares.
    atlas.put("/bluetooth/DeviceApRead2Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceApRead2Activity.class, "/bluetooth/deviceapread2activity", "bluetooth", new HashMap<String, Integer>() {{put("devDid", 4); put("DEVICETOKEN", 8); put("wifiName", 8); put("mIsSupport5G", 0); put("wifiPwd", 8); }}, -1, -2147483648));
    atlas.put("/bluetooth/DeviceApRead3Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceApRead3Activity.class, "/bluetooth/deviceapread3activity", "bluetooth", new HashMap<String, Integer>() {{put("DEVICETOKEN", 8); put("wifiName", 8); put("mIsSupport5G", 0); put("wifiPwd", 8); put("deviceDid", 4); }}, -1, -2147483648));
    atlas.put("/bluetooth/DeviceRead1Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead1Activity.class, "/bluetooth/deviceread1activity", "bluetooth", null, -1, -2147483648));
    atlas.put("/bluetooth/DeviceRead2Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead2Activity.class, "/bluetooth/deviceread2activity", "bluetooth", null, -1, -2147483648));
    atlas.put("/bluetooth/DeviceRead3Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead3Activity.class, "/bluetooth/deviceread3activity", "bluetooth", null, -1, -2147483648));
    // The numbering skips 4, so the group holds Read1, 2, 3, 5, 6 and 7. A lookup of
    // "/bluetooth/DeviceRead4Activity" therefore finds no entry in this map.
    atlas.put("/bluetooth/DeviceRead5Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead5Activity.class, "/bluetooth/deviceread5activity", "bluetooth", null, -1, -2147483648));
    atlas.put("/bluetooth/DeviceRead6Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead6Activity.class, "/bluetooth/deviceread6activity", "bluetooth", null, -1, -2147483648));
    atlas.put("/bluetooth/DeviceRead7Activity", RouteMeta.build(RouteType.ACTIVITY, DeviceRead7Activity.class, "/bluetooth/deviceread7activity", "bluetooth", null, -1, -2147483648));
  }
}
