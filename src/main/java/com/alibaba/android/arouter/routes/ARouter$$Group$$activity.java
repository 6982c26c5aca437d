/*
 * Fills the router's route table for the "activity" group. loadInto receives the caller's atlas
 * map and puts one RouteMeta per path into it, so a later lookup by path yields the target
 * activity class and the names and type codes of the extras that class declares. The class keeps
 * no state of its own, and the atlas belongs to the caller.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.setting.ui.activity.CloudH5TrafficTopUpActivity;
import com.ixretro.abegal.setting.ui.activity.CloudH5TrafficTopUpNewActivity;
import com.ixretro.abegal.setting.ui.activity.TrafficPayResultActivity;

import java.util.HashMap;
import java.util.Map;

public class ARouter$$Group$$activity implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its case while the stored path is lowercased, so
    // "/activity/CloudH5TrafficTopUpActivity" is stored with the path
    // "/activity/cloudh5traffictopupactivity". Priority is -1, and the last argument is
    // Integer.MIN_VALUE.
    atlas.put("/activity/CloudH5TrafficTopUpActivity", RouteMeta.build(RouteType.ACTIVITY, CloudH5TrafficTopUpActivity.class, "/activity/cloudh5traffictopupactivity", "activity", new HashMap<String, Integer>() {{put("userToken", 8); put("DEVICETOKEN", 8); put("mIccid", 8); put("deviceTypeToken", 8); put("top_up_type", 8); put("deviceName", 8); put("iccidFlag", 8); }}, -1, -2147483648));
    atlas.put("/activity/CloudH5TrafficTopUpNewActivity", RouteMeta.build(RouteType.ACTIVITY, CloudH5TrafficTopUpNewActivity.class, "/activity/cloudh5traffictopupnewactivity", "activity", new HashMap<String, Integer>() {{put("userToken", 8); put("DEVICETOKEN", 8); put("mIccid", 8); put("deviceTypeToken", 8); put("WEB_APPId", 8); put("deviceDid", 8); put("deviceName", 8); put("iccidFlag", 8); }}, -1, -2147483648));
    // Unlike the two routes above, which use code 8 for every extra, this route mixes the type
    // codes 0, 3, 8 and 9.
    atlas.put("/activity/TrafficPayResultActivity", RouteMeta.build(RouteType.ACTIVITY, TrafficPayResultActivity.class, "/activity/trafficpayresultactivity", "activity", new HashMap<String, Integer>() {{put("PAY_SERIALIZABLE", 9); put("userToken", 8); put("DEVICETOKEN", 8); put("is_old_device", 0); put("mIccid", 8); put("deviceTypeToken", 8); put("PAY_RESULT_STATUS", 3); put("deviceDid", 8); put("PAY_RESULT_QUERY", 8); put("deviceName", 8); put("iccidFlag", 8); }}, -1, -2147483648));
  }
}
