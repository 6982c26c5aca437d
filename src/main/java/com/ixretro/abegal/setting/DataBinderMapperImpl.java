/*
 * Translates between layout ids, root-view tag strings and generated ...BindingImpl classes for
 * the setting module's 34 binding layouts, as a DataBinderMapper of the data binding library. A
 * layout id is first turned into a private local number 1–34 through INTERNAL_LAYOUT_ID_LOOKUP.
 * That number selects a case in getDataBinder, which checks the root view's tag before
 * constructing the matching binding. getLayoutId goes the other way, from tag string back to
 * layout id, through the lazily built InnerLayoutIdLookup table, and convertBrIdToString names
 * variable ids through InnerBrLookup. The static table, the switch and InnerLayoutIdLookup must
 * stay in step, with each layout appearing once in each.
 */
package com.ixretro.abegal.setting;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.databinding.ActivityWebSettingViewBindingImpl;
import com.ixretro.abegal.setting.databinding.CloudH5TrafficTopUpActivityBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityAbsettingLightBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityAbsettingWhiteLightPlanTimeBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityAbsettingWhiteLightTimeBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityAlarmToneBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityDeviceAboutBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityFirmwareVersonBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityHumanTrackingBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityLongVideoBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityMainBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityModelSettingBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityMore1BindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityMoveAlarmBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityMoveVideoBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityPirBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivityScreenRotationBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingActivitySdCardBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceChangeSceneBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceChangeWifiBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceCompatibilityModeBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceInfoBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceMemoryBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceMessageStrategyBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceNameActivityBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDevicePirDetectionBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceQuickSettingBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceRecordTimeBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingDeviceToUpdateBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingMenuMainBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingNewActivityFirmwareVersonBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingRegionActivityCameraPlayBindingImpl;
import com.ixretro.abegal.setting.databinding.SettingUpdateDeviceNameActivityBindingImpl;
import com.ixretro.abegal.setting.databinding.TrafficPayResultActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static, so any number of instances behave identically
 * and can be created freely, as collectDependencies does for the four other mappers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1, never 0, because SparseIntArray.get returns 0 for a key it
   * does not hold; getDataBinder relies on that to tell a layout of this module from any other id.
   * Adding a layout means taking the next free number (35), registering it in the static block
   * below, adding a switch case and adding its tag to InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYWEBSETTINGVIEW = 1;

  private static final int LAYOUT_CLOUDH5TRAFFICTOPUPACTIVITY = 2;

  private static final int LAYOUT_SETTINGACTIVITYABSETTINGLIGHT = 3;

  private static final int LAYOUT_SETTINGACTIVITYABSETTINGWHITELIGHTPLANTIME = 4;

  private static final int LAYOUT_SETTINGACTIVITYABSETTINGWHITELIGHTTIME = 5;

  private static final int LAYOUT_SETTINGACTIVITYALARMTONE = 6;

  private static final int LAYOUT_SETTINGACTIVITYDEVICEABOUT = 7;

  private static final int LAYOUT_SETTINGACTIVITYFIRMWAREVERSON = 8;

  private static final int LAYOUT_SETTINGACTIVITYHUMANTRACKING = 9;

  private static final int LAYOUT_SETTINGACTIVITYLONGVIDEO = 10;

  private static final int LAYOUT_SETTINGACTIVITYMAIN = 11;

  private static final int LAYOUT_SETTINGACTIVITYMODELSETTING = 12;

  private static final int LAYOUT_SETTINGACTIVITYMORE1 = 13;

  private static final int LAYOUT_SETTINGACTIVITYMOVEALARM = 14;

  private static final int LAYOUT_SETTINGACTIVITYMOVEVIDEO = 15;

  private static final int LAYOUT_SETTINGACTIVITYPIR = 16;

  private static final int LAYOUT_SETTINGACTIVITYSCREENROTATION = 17;

  private static final int LAYOUT_SETTINGACTIVITYSDCARD = 18;

  private static final int LAYOUT_SETTINGDEVICECHANGESCENE = 19;

  private static final int LAYOUT_SETTINGDEVICECHANGEWIFI = 20;

  private static final int LAYOUT_SETTINGDEVICECOMPATIBILITYMODE = 21;

  private static final int LAYOUT_SETTINGDEVICEINFO = 22;

  private static final int LAYOUT_SETTINGDEVICEMEMORY = 23;

  private static final int LAYOUT_SETTINGDEVICEMESSAGESTRATEGY = 24;

  private static final int LAYOUT_SETTINGDEVICENAMEACTIVITY = 25;

  private static final int LAYOUT_SETTINGDEVICEPIRDETECTION = 26;

  private static final int LAYOUT_SETTINGDEVICEQUICKSETTING = 27;

  private static final int LAYOUT_SETTINGDEVICERECORDTIME = 28;

  private static final int LAYOUT_SETTINGDEVICETOUPDATE = 29;

  private static final int LAYOUT_SETTINGMENUMAIN = 30;

  private static final int LAYOUT_SETTINGNEWACTIVITYFIRMWAREVERSON = 31;

  private static final int LAYOUT_SETTINGREGIONACTIVITYCAMERAPLAY = 32;

  private static final int LAYOUT_SETTINGUPDATEDEVICENAMEACTIVITY = 33;

  /**
   * Highest local number; it equals the count of layouts and the initial capacity given to both
   * layout lookup tables.
   */
  private static final int LAYOUT_TRAFFICPAYRESULTACTIVITY = 34;

  /**
   * Keyed by the R.layout value, valued by the local number above. It is sized 34 up front so the
   * 34 puts in the static block fill it without growing; an extra put still works, the array just
   * reallocates.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs one R.layout value with its local number. A layout missing here makes
    // getDataBinder return null for it even if a switch case exists, and putting the same key
    // twice keeps only the later number.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_setting_view, LAYOUT_ACTIVITYWEBSETTINGVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.cloud_h5_traffic_top_up_activity, LAYOUT_CLOUDH5TRAFFICTOPUPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_absetting_light, LAYOUT_SETTINGACTIVITYABSETTINGLIGHT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_absetting_white_light_plan_time, LAYOUT_SETTINGACTIVITYABSETTINGWHITELIGHTPLANTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_absetting_white_light_time, LAYOUT_SETTINGACTIVITYABSETTINGWHITELIGHTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_alarm_tone, LAYOUT_SETTINGACTIVITYALARMTONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_device_about, LAYOUT_SETTINGACTIVITYDEVICEABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_firmware_verson, LAYOUT_SETTINGACTIVITYFIRMWAREVERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_human_tracking, LAYOUT_SETTINGACTIVITYHUMANTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_long_video, LAYOUT_SETTINGACTIVITYLONGVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_main, LAYOUT_SETTINGACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_model_setting, LAYOUT_SETTINGACTIVITYMODELSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_more_1, LAYOUT_SETTINGACTIVITYMORE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_move_alarm, LAYOUT_SETTINGACTIVITYMOVEALARM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_move_video, LAYOUT_SETTINGACTIVITYMOVEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_pir, LAYOUT_SETTINGACTIVITYPIR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_screen_rotation, LAYOUT_SETTINGACTIVITYSCREENROTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity_sd_card, LAYOUT_SETTINGACTIVITYSDCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_change_scene, LAYOUT_SETTINGDEVICECHANGESCENE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_change_wifi, LAYOUT_SETTINGDEVICECHANGEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_compatibility_mode, LAYOUT_SETTINGDEVICECOMPATIBILITYMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_info, LAYOUT_SETTINGDEVICEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_memory, LAYOUT_SETTINGDEVICEMEMORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_message_strategy, LAYOUT_SETTINGDEVICEMESSAGESTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_name_activity, LAYOUT_SETTINGDEVICENAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_pir_detection, LAYOUT_SETTINGDEVICEPIRDETECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_quick_setting, LAYOUT_SETTINGDEVICEQUICKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_record_time, LAYOUT_SETTINGDEVICERECORDTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_device_to_update, LAYOUT_SETTINGDEVICETOUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_menu_main, LAYOUT_SETTINGMENUMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_new_activity_firmware_verson, LAYOUT_SETTINGNEWACTIVITYFIRMWAREVERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_region_activity_camera_play, LAYOUT_SETTINGREGIONACTIVITYCAMERAPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_update_device_name_activity, LAYOUT_SETTINGUPDATEDEVICENAMEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.traffic_pay_result_activity, LAYOUT_TRAFFICPAYRESULTACTIVITY);
  }

  /**
   * Builds a new list holding a fresh instance of each of the four dependency mappers on every
   * call; the capacity of 4 matches the four adds. The list is not kept by this class, so a caller
   * may change it without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    // The first entry is the data binding library's base-adapters mapper; all four are written
    // with full package paths because each shares this class's simple name, which an import would
    // clash with.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  /**
   * Returns the variable name stored for localId in InnerBrLookup: 2 gives "viewModel" and 4 gives
   * "viewmodel", while an id outside 0–4 gives null, since SparseArray.get returns null for a
   * missing key. The first call loads InnerBrLookup and fills its table once.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a single inflated root view. It first maps layoutId to its local
   * number; a layout not registered here yields 0, skips every check and returns null. For a
   * registered layout the view's tag must be non-null and must equal the one string expected for
   * that layout, or an exception is thrown, so a mismatched view fails at once instead of getting
   * a binding for the wrong hierarchy.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Worked example: for R.layout.setting_activity_pir the lookup yields 16, the case
    // LAYOUT_SETTINGACTIVITYPIR is taken, and the view is accepted only if its tag is
    // "layout/setting_activity_pir_0".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read once and shared by whichever case runs; a null tag is rejected here with a
      // RuntimeException before the switch, so all layouts of this module report a missing tag
      // with the same message.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so no case falls through into the next
      // one, and the final return null is reached only for unregistered layouts.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYWEBSETTINGVIEW: {
          // equals is called on the literal and the tag is typed as Object, so a tag of another
          // type, such as an Integer, simply fails the match and reaches the throw below.
          if ("layout/activity_web_setting_view_0".equals(tag)) {
            return new ActivityWebSettingViewBindingImpl(component, view);
          }
          // The message appends the received tag through string concatenation, which calls its
          // toString, so the log shows what was passed instead of the expected string.
          throw new IllegalArgumentException("The tag for activity_web_setting_view is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDH5TRAFFICTOPUPACTIVITY: {
          if ("layout/cloud_h5_traffic_top_up_activity_0".equals(tag)) {
            return new CloudH5TrafficTopUpActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_h5_traffic_top_up_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYABSETTINGLIGHT: {
          if ("layout/setting_activity_absetting_light_0".equals(tag)) {
            return new SettingActivityAbsettingLightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_absetting_light is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYABSETTINGWHITELIGHTPLANTIME: {
          if ("layout/setting_activity_absetting_white_light_plan_time_0".equals(tag)) {
            return new SettingActivityAbsettingWhiteLightPlanTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_absetting_white_light_plan_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYABSETTINGWHITELIGHTTIME: {
          if ("layout/setting_activity_absetting_white_light_time_0".equals(tag)) {
            return new SettingActivityAbsettingWhiteLightTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_absetting_white_light_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYALARMTONE: {
          if ("layout/setting_activity_alarm_tone_0".equals(tag)) {
            return new SettingActivityAlarmToneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_alarm_tone is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYDEVICEABOUT: {
          if ("layout/setting_activity_device_about_0".equals(tag)) {
            return new SettingActivityDeviceAboutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_device_about is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYFIRMWAREVERSON: {
          if ("layout/setting_activity_firmware_verson_0".equals(tag)) {
            return new SettingActivityFirmwareVersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_firmware_verson is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYHUMANTRACKING: {
          if ("layout/setting_activity_human_tracking_0".equals(tag)) {
            return new SettingActivityHumanTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_human_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYLONGVIDEO: {
          if ("layout/setting_activity_long_video_0".equals(tag)) {
            return new SettingActivityLongVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_long_video is invalid. Received: " + tag);
        }
        // Tag strings all end in _0, and the same strings are the keys of InnerLayoutIdLookup, so
        // a tag accepted in any case maps back to that same layout in getLayoutId.
        case  LAYOUT_SETTINGACTIVITYMAIN: {
          if ("layout/setting_activity_main_0".equals(tag)) {
            return new SettingActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYMODELSETTING: {
          if ("layout/setting_activity_model_setting_0".equals(tag)) {
            return new SettingActivityModelSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_model_setting is invalid. Received: " + tag);
        }
        // Here the expected tag ends in _1_0: the layout name's own _1 is followed by the _0
        // suffix, so the tag cannot be built by assuming the name ends before a single trailing
        // digit.
        case  LAYOUT_SETTINGACTIVITYMORE1: {
          if ("layout/setting_activity_more_1_0".equals(tag)) {
            return new SettingActivityMore1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_more_1 is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYMOVEALARM: {
          if ("layout/setting_activity_move_alarm_0".equals(tag)) {
            return new SettingActivityMoveAlarmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_move_alarm is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYMOVEVIDEO: {
          if ("layout/setting_activity_move_video_0".equals(tag)) {
            return new SettingActivityMoveVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_move_video is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYPIR: {
          if ("layout/setting_activity_pir_0".equals(tag)) {
            return new SettingActivityPirBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_pir is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYSCREENROTATION: {
          if ("layout/setting_activity_screen_rotation_0".equals(tag)) {
            return new SettingActivityScreenRotationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_screen_rotation is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITYSDCARD: {
          if ("layout/setting_activity_sd_card_0".equals(tag)) {
            return new SettingActivitySdCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity_sd_card is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICECHANGESCENE: {
          if ("layout/setting_device_change_scene_0".equals(tag)) {
            return new SettingDeviceChangeSceneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_change_scene is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICECHANGEWIFI: {
          if ("layout/setting_device_change_wifi_0".equals(tag)) {
            return new SettingDeviceChangeWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_change_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICECOMPATIBILITYMODE: {
          if ("layout/setting_device_compatibility_mode_0".equals(tag)) {
            return new SettingDeviceCompatibilityModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_compatibility_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICEINFO: {
          if ("layout/setting_device_info_0".equals(tag)) {
            return new SettingDeviceInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_info is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICEMEMORY: {
          if ("layout/setting_device_memory_0".equals(tag)) {
            return new SettingDeviceMemoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_memory is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICEMESSAGESTRATEGY: {
          if ("layout/setting_device_message_strategy_0".equals(tag)) {
            return new SettingDeviceMessageStrategyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_message_strategy is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICENAMEACTIVITY: {
          if ("layout/setting_device_name_activity_0".equals(tag)) {
            return new SettingDeviceNameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_name_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICEPIRDETECTION: {
          if ("layout/setting_device_pir_detection_0".equals(tag)) {
            return new SettingDevicePirDetectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_pir_detection is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICEQUICKSETTING: {
          if ("layout/setting_device_quick_setting_0".equals(tag)) {
            return new SettingDeviceQuickSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_quick_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICERECORDTIME: {
          if ("layout/setting_device_record_time_0".equals(tag)) {
            return new SettingDeviceRecordTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_record_time is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGDEVICETOUPDATE: {
          if ("layout/setting_device_to_update_0".equals(tag)) {
            return new SettingDeviceToUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_device_to_update is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGMENUMAIN: {
          if ("layout/setting_menu_main_0".equals(tag)) {
            return new SettingMenuMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_menu_main is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGNEWACTIVITYFIRMWAREVERSON: {
          if ("layout/setting_new_activity_firmware_verson_0".equals(tag)) {
            return new SettingNewActivityFirmwareVersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_new_activity_firmware_verson is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGREGIONACTIVITYCAMERAPLAY: {
          if ("layout/setting_region_activity_camera_play_0".equals(tag)) {
            return new SettingRegionActivityCameraPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_region_activity_camera_play is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGUPDATEDEVICENAMEACTIVITY: {
          if ("layout/setting_update_device_name_activity_0".equals(tag)) {
            return new SettingUpdateDeviceNameActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_update_device_name_activity is invalid. Received: " + tag);
        }
        // Case for local number 34, the highest in the table; a new layout would need number 35
        // and a case of its own.
        case  LAYOUT_TRAFFICPAYRESULTACTIVITY: {
          if ("layout/traffic_pay_result_activity_0".equals(tag)) {
            return new TrafficPayResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for traffic_pay_result_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, so a null result means the
    // layout is not one of this module's, not that the view was wrong.
    return null;
  }

  /**
   * Converts a root-view tag back to its R.layout value using InnerLayoutIdLookup, loading that
   * table on the first non-null call. A null tag and an unknown tag both return 0, so callers must
   * treat 0 as not found: "layout/setting_menu_main_0" returns R.layout.setting_menu_main, while
   * "layout/setting_menu_main" without the suffix returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Checked before the map is touched, so a null tag returns 0 without loading
    // InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must precede unboxing; returning tmpVal directly for a missing tag would throw
    // a NullPointerException when converting to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for a binding built from several root views. A null or empty array returns null at
   * once. For a registered layout it still requires the first view to carry a tag and throws a
   * RuntimeException if it has none, but no case constructs a binding, so this method returns null
   * for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unregistered layout gives 0 and goes straight to
    // return null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read for the tag; the remaining views in the array are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Static nested holder, so its table is filled once, when convertBrIdToString first touches
   * sKeys, rather than when the outer class loads. Keys are the consecutive ids 0–4, and a
   * capacity of 5 covers them without growth.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 holds "_all"; the remaining names follow at ids 1 through 4.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      // "viewModel", "viewmode" and "viewmodel" differ only in letter case or a final letter and
      // are separate entries, because each id maps to exactly one exact string; looking up 3
      // returns "viewmode", not "viewModel".
      sKeys.put(2, "viewModel");
      sKeys.put(3, "viewmode");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-layout table read by getLayoutId, built on first access. Its 34 keys are
   * exactly the tag strings getDataBinder compares against, each mapped to the same layout its
   * switch case handles.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap(34) rounds its table up to 64 buckets, and with the default load factor of 0.75 it
     * resizes only past 48 entries, so the 34 puts below fit without a resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // Keys are whole tag strings, so matching is exact and case-sensitive; a tag with a
      // different prefix, suffix or letter case finds nothing here and getLayoutId returns 0.
      sKeys.put("layout/activity_web_setting_view_0", R.layout.activity_web_setting_view);
      sKeys.put("layout/cloud_h5_traffic_top_up_activity_0", R.layout.cloud_h5_traffic_top_up_activity);
      sKeys.put("layout/setting_activity_absetting_light_0", R.layout.setting_activity_absetting_light);
      sKeys.put("layout/setting_activity_absetting_white_light_plan_time_0", R.layout.setting_activity_absetting_white_light_plan_time);
      sKeys.put("layout/setting_activity_absetting_white_light_time_0", R.layout.setting_activity_absetting_white_light_time);
      sKeys.put("layout/setting_activity_alarm_tone_0", R.layout.setting_activity_alarm_tone);
      sKeys.put("layout/setting_activity_device_about_0", R.layout.setting_activity_device_about);
      sKeys.put("layout/setting_activity_firmware_verson_0", R.layout.setting_activity_firmware_verson);
      sKeys.put("layout/setting_activity_human_tracking_0", R.layout.setting_activity_human_tracking);
      sKeys.put("layout/setting_activity_long_video_0", R.layout.setting_activity_long_video);
      sKeys.put("layout/setting_activity_main_0", R.layout.setting_activity_main);
      sKeys.put("layout/setting_activity_model_setting_0", R.layout.setting_activity_model_setting);
      sKeys.put("layout/setting_activity_more_1_0", R.layout.setting_activity_more_1);
      sKeys.put("layout/setting_activity_move_alarm_0", R.layout.setting_activity_move_alarm);
      sKeys.put("layout/setting_activity_move_video_0", R.layout.setting_activity_move_video);
      sKeys.put("layout/setting_activity_pir_0", R.layout.setting_activity_pir);
      sKeys.put("layout/setting_activity_screen_rotation_0", R.layout.setting_activity_screen_rotation);
      sKeys.put("layout/setting_activity_sd_card_0", R.layout.setting_activity_sd_card);
      sKeys.put("layout/setting_device_change_scene_0", R.layout.setting_device_change_scene);
      sKeys.put("layout/setting_device_change_wifi_0", R.layout.setting_device_change_wifi);
      sKeys.put("layout/setting_device_compatibility_mode_0", R.layout.setting_device_compatibility_mode);
      sKeys.put("layout/setting_device_info_0", R.layout.setting_device_info);
      sKeys.put("layout/setting_device_memory_0", R.layout.setting_device_memory);
      sKeys.put("layout/setting_device_message_strategy_0", R.layout.setting_device_message_strategy);
      sKeys.put("layout/setting_device_name_activity_0", R.layout.setting_device_name_activity);
      sKeys.put("layout/setting_device_pir_detection_0", R.layout.setting_device_pir_detection);
      sKeys.put("layout/setting_device_quick_setting_0", R.layout.setting_device_quick_setting);
      sKeys.put("layout/setting_device_record_time_0", R.layout.setting_device_record_time);
      sKeys.put("layout/setting_device_to_update_0", R.layout.setting_device_to_update);
      sKeys.put("layout/setting_menu_main_0", R.layout.setting_menu_main);
      sKeys.put("layout/setting_new_activity_firmware_verson_0", R.layout.setting_new_activity_firmware_verson);
      sKeys.put("layout/setting_region_activity_camera_play_0", R.layout.setting_region_activity_camera_play);
      sKeys.put("layout/setting_update_device_name_activity_0", R.layout.setting_update_device_name_activity);
      // Last entry; a new layout needs its tag added here too, or getLayoutId returns 0 for it
      // while getDataBinder still accepts its view.
      sKeys.put("layout/traffic_pay_result_activity_0", R.layout.traffic_pay_result_activity);
    }
  }
}
