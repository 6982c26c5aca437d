/*
 * Builds the route table for the "main" group of an ARouter-based app. Its only method, loadInto,
 * writes one RouteMeta per route into a map that the router passes in. Each entry ties a path key
 * to an activity or provider class. It also records the lowercase path, the group name, an
 * optional map from extra keys to type codes, and two trailing integers. The class holds no state
 * of its own, and each call rebuilds every entry from scratch. What happens afterwards depends on
 * the router reading that map by exact key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.ixretro.abegal.main.service.LoginOutServiceImpl;
import com.ixretro.abegal.main.service.RefreshDeviceServiceImpl;
import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.about.AboutActivity;
import com.ixretro.abegal.main.ui.about.AccountSettingActivity;
import com.ixretro.abegal.main.ui.about.AppVersionActivity;
import com.ixretro.abegal.main.ui.about.LogoutActivity;
import com.ixretro.abegal.main.ui.about.SettingActivity;
import com.ixretro.abegal.main.ui.about.ToggleServiceActivity;
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity;
import com.ixretro.abegal.main.ui.ai.AIAllPersonActivity;
import com.ixretro.abegal.main.ui.ai.AICharacterDetailsActivity;
import com.ixretro.abegal.main.ui.ai.AIMarkNewPersonActivity;
import com.ixretro.abegal.main.ui.ai.AIPersonInfoActivity;
import com.ixretro.abegal.main.ui.ai.AISelectPersonActivity;
import com.ixretro.abegal.main.ui.ai.DeletePersonActivity;
import com.ixretro.abegal.main.ui.ai.RemarkPersonActivity;
import com.ixretro.abegal.main.ui.call.CallLandscapeCloudActivity;
import com.ixretro.abegal.main.ui.call.CallNewDeviceActivity;
import com.ixretro.abegal.main.ui.datechose.ABDateChoseActivity;
import com.ixretro.abegal.main.ui.datechose.DateChoseActivity;
import com.ixretro.abegal.main.ui.datechose.ShowImageActivity;
import com.ixretro.abegal.main.ui.delete.DeleteMangerActivity;
import com.ixretro.abegal.main.ui.delete.MangerNoMarkPeopleActivity;
import com.ixretro.abegal.main.ui.fence.ElectronicFenceActivity;
import com.ixretro.abegal.main.ui.long_video.LongVideoActivity;
import com.ixretro.abegal.main.ui.long_video.LongVideoNewActivity;
import com.ixretro.abegal.main.ui.main.activity.DeviceSortActivity;
import com.ixretro.abegal.main.ui.main.activity.MainPageMallActivity;
import com.ixretro.abegal.main.ui.other.ABWebViewActivity;
import com.ixretro.abegal.main.ui.playback.RecordActivity;
import com.ixretro.abegal.main.ui.sdcard.SDCardVideoActivity;
import com.ixretro.abegal.main.ui.self.AgednessModeActivity;
import com.ixretro.abegal.main.ui.self.DeviceHistoryActivity;
import com.ixretro.abegal.main.ui.self.SelfDataActivity;
import com.ixretro.abegal.main.ui.self.UpdatePassWordActivity;
import com.ixretro.abegal.main.ui.self.UpdateUserNameActivity;
import com.ixretro.abegal.main.ui.share.ShareAccountActivity;
import com.ixretro.abegal.main.ui.share.ShareAccountNewActivity;
import com.ixretro.abegal.main.ui.share.ShareDeviceNewActivity;
import com.ixretro.abegal.main.ui.share.ShareMembersActivity;
import com.ixretro.abegal.main.ui.share.ShareMembersInfoActivity;
import com.ixretro.abegal.main.ui.share.ShareMembersInfoNewActivity;
import com.ixretro.abegal.main.ui.share.ShareMembersNewActivity;
import com.ixretro.abegal.main.ui.sidebar.TestActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements IRouteGroup so the router can fill in every route under "/main/" with a single call.
 * The group name "main" is repeated as the fourth argument of each entry and must match the first
 * path segment of every key.
 */
public class ARouter$$Group$$main implements IRouteGroup {
    @Override
    public void loadInto(Map<String, RouteMeta> atlas) {
        // RouteMeta.build takes, in order: route type, target class, path, group, extra-parameter
        // map, priority and an extra int. The map is null when the target declares no injected
        // extras. Every entry in this method passes -1 and Integer.MIN_VALUE as the last two
        // arguments.
        atlas.put("/main/ABDateChoseActivity", RouteMeta.build(RouteType.ACTIVITY, ABDateChoseActivity.class, "/main/abdatechoseactivity", "main", null, -1, -2147483648));
        atlas.put("/main/ABWebViewActivity", RouteMeta.build(RouteType.ACTIVITY, ABWebViewActivity.class, "/main/abwebviewactivity", "main", null, -1, -2147483648));
        atlas.put("/main/AIAllPersonActivity", RouteMeta.build(RouteType.ACTIVITY, AIAllPersonActivity.class, "/main/aiallpersonactivity", "main", null, -1, -2147483648));
        // Parameter maps use double-brace initialisation, so each entry creates a fresh anonymous
        // HashMap subclass. The values are the library's type codes, which tell the router how to
        // read and inject each extra; here all three keys share code 8.
        atlas.put("/main/AICharacterDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, AICharacterDetailsActivity.class, "/main/aicharacterdetailsactivity", "main", new HashMap<String, Integer>() {{put("cover", 8); put("personId", 8); put("label", 8); }}, -1, -2147483648));
        atlas.put("/main/AIMarkNewPersonActivity", RouteMeta.build(RouteType.ACTIVITY, AIMarkNewPersonActivity.class, "/main/aimarknewpersonactivity", "main", new HashMap<String, Integer>() {{put("lid", 8); put("imageUrl", 8); }}, -1, -2147483648));
        atlas.put("/main/AIPersonInfoActivity", RouteMeta.build(RouteType.ACTIVITY, AIPersonInfoActivity.class, "/main/aipersoninfoactivity", "main", new HashMap<String, Integer>() {{put("personId", 8); }}, -1, -2147483648));
        atlas.put("/main/AISelectPersonActivity", RouteMeta.build(RouteType.ACTIVITY, AISelectPersonActivity.class, "/main/aiselectpersonactivity", "main", null, -1, -2147483648));
        atlas.put("/main/AboutActivity", RouteMeta.build(RouteType.ACTIVITY, AboutActivity.class, "/main/aboutactivity", "main", null, -1, -2147483648));
        atlas.put("/main/AccountSettingActivity", RouteMeta.build(RouteType.ACTIVITY, AccountSettingActivity.class, "/main/accountsettingactivity", "main", null, -1, -2147483648));
        atlas.put("/main/AgednessModeActivity", RouteMeta.build(RouteType.ACTIVITY, AgednessModeActivity.class, "/main/agednessmodeactivity", "main", null, -1, -2147483648));
        atlas.put("/main/AppVersionActivity", RouteMeta.build(RouteType.ACTIVITY, AppVersionActivity.class, "/main/appversionactivity", "main", null, -1, -2147483648));
        // Codes can differ between keys within one route. Here is_auto_play and is_old_device
        // share 3 while SETTING_DEVICEID uses 4, so a caller must supply each extra with the type
        // that matches its own code.
        atlas.put("/main/CallNewDeviceActivity", RouteMeta.build(RouteType.ACTIVITY, CallNewDeviceActivity.class, "/main/callnewdeviceactivity", "main", new HashMap<String, Integer>() {{put("is_auto_play", 3); put("is_old_device", 3); put("SETTING_DEVICEID", 4); }}, -1, -2147483648));
        atlas.put("/main/CustomNewCaptureActivity", RouteMeta.build(RouteType.ACTIVITY, CustomNewCaptureActivity.class, "/main/customnewcaptureactivity", "main", null, -1, -2147483648));
        atlas.put("/main/DateChoseActivity", RouteMeta.build(RouteType.ACTIVITY, DateChoseActivity.class, "/main/datechoseactivity", "main", new HashMap<String, Integer>() {{put("CreateTime", 8); put("SelectDate", 8); }}, -1, -2147483648));
        atlas.put("/main/DeleteMangerActivity", RouteMeta.build(RouteType.ACTIVITY, DeleteMangerActivity.class, "/main/deletemangeractivity", "main", null, -1, -2147483648));
        atlas.put("/main/DeletePersonActivity", RouteMeta.build(RouteType.ACTIVITY, DeletePersonActivity.class, "/main/deletepersonactivity", "main", null, -1, -2147483648));
        atlas.put("/main/DeviceHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceHistoryActivity.class, "/main/devicehistoryactivity", "main", null, -1, -2147483648));
        atlas.put("/main/DeviceSortActivity", RouteMeta.build(RouteType.ACTIVITY, DeviceSortActivity.class, "/main/devicesortactivity", "main", null, -1, -2147483648));
        // Has seven keys: six with code 8, and SWRG with code 3. The key names mix cases and are
        // matched exactly as written, so "Cs_did" and "DEVICEID" must keep this spelling on the
        // sending side.
        atlas.put("/main/ElectronicFenceActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicFenceActivity.class, "/main/electronicfenceactivity", "main", new HashMap<String, Integer>() {{put("DEVICETOKEN", 8); put("DEVICEID", 8); put("Baby_FenceCoordinates", 8); put("Cs_did", 8); put("UserId", 8); put("InitStr", 8); put("SWRG", 3); }}, -1, -2147483648));
        // The key ends in a lowercase "activity" while the class is HomeActivity. Callers must
        // therefore use "/main/Homeactivity"; asking for "/main/HomeActivity" finds no entry in
        // this map. is_open_voice is the only key in the group with code 0.
        atlas.put("/main/Homeactivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/main/homeactivity", "main", new HashMap<String, Integer>() {{put("is_auto_play", 3); put("is_old_device", 3); put("SETTING_DEVICETOKEN", 8); put("is_open_voice", 0); }}, -1, -2147483648));
        // Here the key and the class name differ: "/main/IncomingCallActivity" opens
        // CallLandscapeCloudActivity. When tracing a route, search by key rather than by class
        // name.
        atlas.put("/main/IncomingCallActivity", RouteMeta.build(RouteType.ACTIVITY, CallLandscapeCloudActivity.class, "/main/incomingcallactivity", "main", null, -1, -2147483648));
        // PROVIDER routes point at service implementations rather than screens. The router
        // resolves them to an object instead of starting an activity, which is why they carry no
        // parameter map.
        atlas.put("/main/LoginOutService", RouteMeta.build(RouteType.PROVIDER, LoginOutServiceImpl.class, "/main/loginoutservice", "main", null, -1, -2147483648));
        atlas.put("/main/LogoutActivity", RouteMeta.build(RouteType.ACTIVITY, LogoutActivity.class, "/main/logoutactivity", "main", null, -1, -2147483648));
        atlas.put("/main/LongVideoActivity", RouteMeta.build(RouteType.ACTIVITY, LongVideoActivity.class, "/main/longvideoactivity", "main", null, -1, -2147483648));
        atlas.put("/main/LongVideoNewActivity", RouteMeta.build(RouteType.ACTIVITY, LongVideoNewActivity.class, "/main/longvideonewactivity", "main", null, -1, -2147483648));
        // "/main/Mainactivity" resolves to MainPageActivity, again with a lowercase "activity" in
        // the key, and it declares no extras.
        atlas.put("/main/Mainactivity", RouteMeta.build(RouteType.ACTIVITY, MainPageActivity.class, "/main/mainactivity", "main", null, -1, -2147483648));
        atlas.put("/main/MangerNoMarkPeopleActivity", RouteMeta.build(RouteType.ACTIVITY, MangerNoMarkPeopleActivity.class, "/main/mangernomarkpeopleactivity", "main", null, -1, -2147483648));
        // Uses the same first three keys and codes as the Homeactivity route, but has no
        // is_open_voice entry.
        atlas.put("/main/RecordActivity", RouteMeta.build(RouteType.ACTIVITY, RecordActivity.class, "/main/recordactivity", "main", new HashMap<String, Integer>() {{put("is_auto_play", 3); put("is_old_device", 3); put("SETTING_DEVICETOKEN", 8); }}, -1, -2147483648));
        // The second provider entry; its key leaves out the ServiceImpl suffix that its class name
        // carries.
        atlas.put("/main/RefreshDevice", RouteMeta.build(RouteType.PROVIDER, RefreshDeviceServiceImpl.class, "/main/refreshdevice", "main", null, -1, -2147483648));
        atlas.put("/main/RemarkPersonActivity", RouteMeta.build(RouteType.ACTIVITY, RemarkPersonActivity.class, "/main/remarkpersonactivity", "main", null, -1, -2147483648));
        atlas.put("/main/SDCardVideoActivity", RouteMeta.build(RouteType.ACTIVITY, SDCardVideoActivity.class, "/main/sdcardvideoactivity", "main", null, -1, -2147483648));
        atlas.put("/main/SelfDataActivity", RouteMeta.build(RouteType.ACTIVITY, SelfDataActivity.class, "/main/selfdataactivity", "main", null, -1, -2147483648));
        // "/main/SettingMineActivity" maps to SettingActivity, so the key cannot be derived from
        // the class name.
        atlas.put("/main/SettingMineActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/main/settingmineactivity", "main", null, -1, -2147483648));
        // On this route SETTING_DEVICETOKEN uses code 8, alongside three other keys that also use
        // 8.
        atlas.put("/main/ShareAccountActivity", RouteMeta.build(RouteType.ACTIVITY, ShareAccountActivity.class, "/main/shareaccountactivity", "main", new HashMap<String, Integer>() {{put("SETTING_DEVICENAME", 8); put("SETTING_DEVICETOKEN", 8); put("userName", 8); put("url", 8); }}, -1, -2147483648));
        // SETTING_DEVICETOKEN has code 4 here and on the next line, but 8 on ShareAccountActivity,
        // ShareMembersActivity and several others. The same key must therefore be supplied with a
        // different type depending on the target route. The key also names ShareDeviceNewActivity
        // by a different word order.
        atlas.put("/main/ShareAccountDeviceNewActivity", RouteMeta.build(RouteType.ACTIVITY, ShareDeviceNewActivity.class, "/main/shareaccountdevicenewactivity", "main", new HashMap<String, Integer>() {{put("SETTING_DEVICENAME", 8); put("SETTING_DEVICETOKEN", 4); put("userName", 8); put("url", 8); }}, -1, -2147483648));
        atlas.put("/main/ShareAccountNewActivity", RouteMeta.build(RouteType.ACTIVITY, ShareAccountNewActivity.class, "/main/shareaccountnewactivity", "main", new HashMap<String, Integer>() {{put("SETTING_DEVICENAME", 8); put("SETTING_DEVICETOKEN", 4); put("userName", 8); put("url", 8); }}, -1, -2147483648));
        // bundleAccount uses code 10, which differs from the code 8 used by the other two keys, so
        // this extra has to be put with a different kind of value. ShareMembersNewActivity below
        // declares the identical three keys and codes.
        atlas.put("/main/ShareMembersActivity", RouteMeta.build(RouteType.ACTIVITY, ShareMembersActivity.class, "/main/sharemembersactivity", "main", new HashMap<String, Integer>() {{put("mDeviceName", 8); put("bundleAccount", 10); put("SETTING_DEVICETOKEN", 8); }}, -1, -2147483648));
        atlas.put("/main/ShareMembersInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ShareMembersInfoActivity.class, "/main/sharemembersinfoactivity", "main", new HashMap<String, Integer>() {{put("MEMBERS_INFO", 10); }}, -1, -2147483648));
        // MEMBERS_INFO is code 9 here but 10 for ShareMembersInfoActivity on the line above, so
        // the two info screens expect that extra in different forms.
        atlas.put("/main/ShareMembersInfoNewActivity", RouteMeta.build(RouteType.ACTIVITY, ShareMembersInfoNewActivity.class, "/main/sharemembersinfonewactivity", "main", new HashMap<String, Integer>() {{put("SETTING_DEVICETOKEN", 8); put("MEMBERS_INFO", 9); }}, -1, -2147483648));
        atlas.put("/main/ShareMembersNewActivity", RouteMeta.build(RouteType.ACTIVITY, ShareMembersNewActivity.class, "/main/sharemembersnewactivity", "main", new HashMap<String, Integer>() {{put("mDeviceName", 8); put("bundleAccount", 10); put("SETTING_DEVICETOKEN", 8); }}, -1, -2147483648));
        atlas.put("/main/ShowImageActivity", RouteMeta.build(RouteType.ACTIVITY, ShowImageActivity.class, "/main/showimageactivity", "main", null, -1, -2147483648));
        atlas.put("/main/TestActivity", RouteMeta.build(RouteType.ACTIVITY, TestActivity.class, "/main/testactivity", "main", null, -1, -2147483648));
        atlas.put("/main/ToggleServiceActivity", RouteMeta.build(RouteType.ACTIVITY, ToggleServiceActivity.class, "/main/toggleserviceactivity", "main", null, -1, -2147483648));
        atlas.put("/main/UpdatePassWordActivity", RouteMeta.build(RouteType.ACTIVITY, UpdatePassWordActivity.class, "/main/updatepasswordactivity", "main", null, -1, -2147483648));
        // selfName is the only declared extra and uses code 8, like most string-like keys in this
        // group.
        atlas.put("/main/UpdateUserNameActivity", RouteMeta.build(RouteType.ACTIVITY, UpdateUserNameActivity.class, "/main/updateusernameactivity", "main", new HashMap<String, Integer>() {{put("selfName", 8); }}, -1, -2147483648));
        // The only key with a subfolder below /main/. Its group is still "main" because the router
        // takes the group from the first path segment. As elsewhere, the mixed-case key sits
        // beside an all-lowercase path argument.
        atlas.put("/main/activity/MainPageMallActivity", RouteMeta.build(RouteType.ACTIVITY, MainPageMallActivity.class, "/main/activity/mainpagemallactivity", "main", null, -1, -2147483648));
    }
}
