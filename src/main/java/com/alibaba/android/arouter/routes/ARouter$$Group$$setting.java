/*
 * Fills ARouter's atlas for the "setting" group with the device settings screens. Each key is a
 * mixed-case path, and the meta holds the same path in lower case. The map names the autowired
 * extras with ARouter TypeKind ordinals: 0 boolean, 3 int, 8 String. Most of these screens take an
 * int DEVICE_STATUS and a boolean DEVICE_PACKAGE_STATUS. Every build passes the same two trailing
 * numbers.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.setting.ui.activity.ABSettingAboutDeviceActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingAboutNewDeviceActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingAlarmToneActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingEventMessageActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingHumanTrackingActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingLightActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingLongVideoActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingModelActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingMoreActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingMoveAlarmActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingMoveVideoActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingNewActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingNewUpdateDeviceActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingPirActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingSDCardActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingScreenRotationActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingUpdateDeviceActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingWhiteLightPlanTimeActivity;
import com.ixretro.abegal.setting.ui.activity.ABSettingWhiteLightTimeActivity;
import com.ixretro.abegal.setting.ui.activity.ABWebSettingViewActivity;
import com.ixretro.abegal.setting.ui.activity.CameraNewRegionPlayActivity;
import com.ixretro.abegal.setting.ui.activity.SettingMenuActivity;
import com.ixretro.abegal.setting.ui.activity.UpdateDeviceNameActivity;
import com.ixretro.abegal.setting.ui.activity.UpdateDeviceNameNewActivity;
import java.lang.Override;
import java.lang.String;
import java.util.HashMap;
import java.util.Map;

/**
 * ARouter route table for group "setting": the device-settings screens.
 */
public class ARouter$$Group$$setting implements IRouteGroup {
  /**
   * ARouter calls this once, the first time a path in the setting group is used, to fill its
   * shared atlas.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Three String extras: SETTING_DEVICEID, mine and deviceType. The last is spelled in camel
    // case, unlike the device_type used by most routes below.
    atlas.put("/setting/ABSettingAboutDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingAboutDeviceActivity.class, "/setting/absettingaboutdeviceactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("mine", 8); put("deviceType", 8); }}, -1, -2147483648));
    // Same three String extras as the about-device screen above.
    atlas.put("/setting/ABSettingAboutNewDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingAboutNewDeviceActivity.class, "/setting/absettingaboutnewdeviceactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("mine", 8); put("deviceType", 8); }}, -1, -2147483648));
    // Nine extras: the booleans DEVICE_PACKAGE_STATUS and INDEX_PLAY_JUMP_FROM_MAIN, the int
    // DEVICE_STATUS, and six Strings. The Strings include both SETTING_DEVICEID and
    // SETTING_DEVICE_ID, and SETTING_UPGRADE_STATUS is text, not a number.
    atlas.put("/setting/ABSettingActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingActivity.class, "/setting/absettingactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICETOKEN", 8); put("SETTING_DEVICEID", 8); put("SETTING_UPGRADE_STATUS", 8); put("device_type", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); put("SETTING_DEVICE_ID", 8); put("INDEX_PLAY_JUMP_FROM_MAIN", 0); put("index_play_did", 8); }}, -1, -2147483648));
    // Four String extras and no status values.
    atlas.put("/setting/ABSettingAlarmToneActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingAlarmToneActivity.class, "/setting/absettingalarmtoneactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("index_play_did", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); }}, -1, -2147483648));
    // Only the device id, as a String.
    atlas.put("/setting/ABSettingEventMessageActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingEventMessageActivity.class, "/setting/absettingeventmessageactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); }}, -1, -2147483648));
    // The firmware-version path opens ABSettingUpdateDeviceActivity and declares no extras, so
    // nothing is injected on arrival.
    atlas.put("/setting/ABSettingFirmwareVersionActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingUpdateDeviceActivity.class, "/setting/absettingfirmwareversionactivity", "setting", null, -1, -2147483648));
    // The path is spelled HumanTrackingctivity while the class is ABSettingHumanTrackingActivity,
    // so callers must use the path as written. It takes the common five extras plus index_play_did
    // as a String.
    atlas.put("/setting/ABSettingHumanTrackingctivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingHumanTrackingActivity.class, "/setting/absettinghumantrackingctivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("index_play_did", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); }}, -1, -2147483648));
    // The common five extras: the Strings SETTING_DEVICEID, SETTING_DEVICETOKEN and device_type,
    // the int DEVICE_STATUS and the boolean DEVICE_PACKAGE_STATUS.
    atlas.put("/setting/ABSettingLightActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingLightActivity.class, "/setting/absettinglightactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); }}, -1, -2147483648));
    // Same five extras as the light screen.
    atlas.put("/setting/ABSettingLongVideoActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingLongVideoActivity.class, "/setting/absettinglongvideoactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); }}, -1, -2147483648));
    // Same five extras as the light screen.
    atlas.put("/setting/ABSettingModelActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingModelActivity.class, "/setting/absettingmodelactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); }}, -1, -2147483648));
    // Same five extras as the light screen.
    atlas.put("/setting/ABSettingMoreActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingMoreActivity.class, "/setting/absettingmoreactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); }}, -1, -2147483648));
    // The common five extras plus index_play_did as a String.
    atlas.put("/setting/ABSettingMoveAlarmActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingMoveAlarmActivity.class, "/setting/absettingmovealarmactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); put("index_play_did", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); }}, -1, -2147483648));
    // The common five extras plus SETTING_DEVICE_ID and index_play_did, both Strings.
    atlas.put("/setting/ABSettingMoveVideoActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingMoveVideoActivity.class, "/setting/absettingmovevideoactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); put("SETTING_DEVICE_ID", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); put("index_play_did", 8); }}, -1, -2147483648));
    // Like ABSettingActivity without INDEX_PLAY_JUMP_FROM_MAIN and index_play_did, which leaves
    // seven extras.
    atlas.put("/setting/ABSettingNewActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingNewActivity.class, "/setting/absettingnewactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICETOKEN", 8); put("SETTING_DEVICEID", 8); put("SETTING_UPGRADE_STATUS", 8); put("device_type", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); put("SETTING_DEVICE_ID", 8); }}, -1, -2147483648));
    // Declares no extras.
    atlas.put("/setting/ABSettingNewUpdateDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingNewUpdateDeviceActivity.class, "/setting/absettingnewupdatedeviceactivity", "setting", null, -1, -2147483648));
    // Same five extras as the light screen.
    atlas.put("/setting/ABSettingPirActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingPirActivity.class, "/setting/absettingpiractivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); }}, -1, -2147483648));
    // Uses deviceType rather than device_type and takes no token, which leaves four extras.
    atlas.put("/setting/ABSettingSDCardActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingSDCardActivity.class, "/setting/absettingsdcardactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("deviceType", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); }}, -1, -2147483648));
    // Same five extras as the light screen.
    atlas.put("/setting/ABSettingScreenRotationActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingScreenRotationActivity.class, "/setting/absettingscreenrotationactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); }}, -1, -2147483648));
    // Same five extras as the light screen.
    atlas.put("/setting/ABSettingWhiteLightPlanTimeActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingWhiteLightPlanTimeActivity.class, "/setting/absettingwhitelightplantimeactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); }}, -1, -2147483648));
    // Same five extras as the light screen.
    atlas.put("/setting/ABSettingWhiteLightTimeActivity", RouteMeta.build(RouteType.ACTIVITY, ABSettingWhiteLightTimeActivity.class, "/setting/absettingwhitelighttimeactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 8); put("SETTING_DEVICETOKEN", 8); put("device_type", 8); put("DEVICE_STATUS", 3); put("DEVICE_PACKAGE_STATUS", 0); }}, -1, -2147483648));
    // No extras; the parameter map is null.
    atlas.put("/setting/ABWebSettingViewActivity", RouteMeta.build(RouteType.ACTIVITY, ABWebSettingViewActivity.class, "/setting/abwebsettingviewactivity", "setting", null, -1, -2147483648));
    // No extras; the parameter map is null.
    atlas.put("/setting/CameraNewRegionPlayActivity", RouteMeta.build(RouteType.ACTIVITY, CameraNewRegionPlayActivity.class, "/setting/cameranewregionplayactivity", "setting", null, -1, -2147483648));
    // Only the token and the device id, both Strings.
    atlas.put("/setting/SettingMenuActivity", RouteMeta.build(RouteType.ACTIVITY, SettingMenuActivity.class, "/setting/settingmenuactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICETOKEN", 8); put("SETTING_DEVICEID", 8); }}, -1, -2147483648));
    // Takes assignmentId and deviceName as Strings, and no device id.
    atlas.put("/setting/UpdateDeviceNameActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateDeviceNameActivity.class, "/setting/updatedevicenameactivity", "setting", new HashMap<String, Integer>() {{put("assignmentId", 8); put("deviceName", 8); }}, -1, -2147483648));
    // Here SETTING_DEVICEID is an int (3), while every other route in this group declares it a
    // String, so callers must put an int extra for this screen.
    atlas.put("/setting/UpdateDeviceNameNewActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateDeviceNameNewActivity.class, "/setting/updatedevicenamenewactivity", "setting", new HashMap<String, Integer>() {{put("SETTING_DEVICEID", 3); put("assignmentId", 8); put("deviceName", 8); }}, -1, -2147483648));
  }
}
