/*
 * Fills ARouter's path-to-RouteMeta atlas for the "album" group. Each entry pairs a path with its
 * activity class, the same path in lower case, the group, and a map from autowired extra names to
 * their types. That map is null when the screen takes no extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.cloud.ui.activity.CloudBindDeviceActivity;
import com.ixretro.abegal.cloud.ui.activity.CloudDeviceCenterActivity;
import com.ixretro.abegal.cloud.ui.activity.CloudH5NativeActivity;
import com.ixretro.abegal.cloud.ui.activity.CloudH5VipActivity;
import com.ixretro.abegal.cloud.ui.activity.CloudHistoryActivity;
import com.ixretro.abegal.cloud.ui.activity.CloudPayResultActivity;
import com.ixretro.abegal.cloud.ui.activity.CloudPlayerActicity;
import com.ixretro.abegal.cloud.ui.activity.CreditInfoActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the "album" group's routes: the cloud storage purchase, result and service screens.
 */
public class ARouter$$Group$$album implements IRouteGroup {
  /**
   * Each put replaces any earlier entry with the same key, so paths must stay unique within the
   * group.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each parameter value is an ARouter TypeKind ordinal: 3 int, 8 String, 9 Serializable.
    atlas.put("/album/CloudBindDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, CloudBindDeviceActivity.class, "/album/cloudbinddeviceactivity", "album", new HashMap<String, Integer>() {{put("SET_ID", 8); }}, -1, -2147483648));
    atlas.put("/album/CloudDeviceCenterActivity", RouteMeta.build(RouteType.ACTIVITY, CloudDeviceCenterActivity.class, "/album/clouddevicecenteractivity", "album", null, -1, -2147483648));
    // This path's last segment differs from its class: /album/CloudH5NativeProductActivity opens
    // CloudH5NativeActivity. All three extras are Strings, including IS_NEW_DEVICE.
    atlas.put("/album/CloudH5NativeProductActivity", RouteMeta.build(RouteType.ACTIVITY, CloudH5NativeActivity.class, "/album/cloudh5nativeproductactivity", "album", new HashMap<String, Integer>() {{put("PAY_AUID", 8); put("PAY_PRODUCT_ID", 8); put("IS_NEW_DEVICE", 8); }}, -1, -2147483648));
    // Five String extras, among them the page Url and Title, so a caller passes each one with
    // withString.
    atlas.put("/album/CloudH5VipActivity", RouteMeta.build(RouteType.ACTIVITY, CloudH5VipActivity.class, "/album/cloudh5vipactivity", "album", new HashMap<String, Integer>() {{put("PAY_AUID", 8); put("PAY_PRODUCT_ID", 8); put("Url", 8); put("Title", 8); put("ToolbarRight", 8); }}, -1, -2147483648));
    atlas.put("/album/CloudHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, CloudHistoryActivity.class, "/album/cloudhistoryactivity", "album", null, -1, -2147483648));
    // PAY_SERIALIZABLE must be a Serializable, PAY_RESULT_STATUS an int, and PAY_RESULT_QUERY a
    // String.
    atlas.put("/album/CloudPayResultActivity", RouteMeta.build(RouteType.ACTIVITY, CloudPayResultActivity.class, "/album/cloudpayresultactivity", "album", new HashMap<String, Integer>() {{put("PAY_SERIALIZABLE", 9); put("PAY_RESULT_STATUS", 3); put("PAY_RESULT_QUERY", 8); }}, -1, -2147483648));
    // The path keeps the class's spelling, CloudPlayerActicity, so callers must use it exactly as
    // written.
    atlas.put("/album/CloudPlayerActicity", RouteMeta.build(RouteType.ACTIVITY, CloudPlayerActicity.class, "/album/cloudplayeracticity", "album", null, -1, -2147483648));
    atlas.put("/album/CreditInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CreditInfoActivity.class, "/album/creditinfoactivity", "album", null, -1, -2147483648));
  }
}
