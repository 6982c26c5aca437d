/*
 * Maps this module's layout resource ids to the binding classes that Android data binding builds
 * for them, and maps root-view tag strings and binding-resource ids back to layout ids and names.
 * A layout id is first turned into a dense internal id from 1 to 78 through
 * INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then sends ids 1 to 50 to internalGetViewDataBinding0
 * and ids 51 to 78 to internalGetViewDataBinding1, and each checks the root view's tag before
 * constructing the binding. getLayoutId and convertBrIdToString answer the reverse lookups from
 * two nested holder tables that are built on first use. collectDependencies returns the mappers of
 * five other modules so that their layouts can be resolved alongside these.
 */
package com.ixretro.abegal.main;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.main.databinding.ActivityAgednessModeBindingImpl;
import com.ixretro.abegal.main.databinding.ActivityWebViewBindingImpl;
import com.ixretro.abegal.main.databinding.MainAboutActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityAiCharacterDetailsBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityAiChosePersonBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityAiMarkNewPersonBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityCameraPlayBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityCameraRecordPlayBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityDateChoseBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityDeviceHistoryBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityDoorbellPlayBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityElectronicFenceBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityHomeBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityImageShowBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityMaxBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityRecordBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityRecordBindingLandImpl;
import com.ixretro.abegal.main.databinding.MainActivityTestDateBindingImpl;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBindingImpl;
import com.ixretro.abegal.main.databinding.MainAiAllPersonActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainAiPersonInfoActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainAppLogoutActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainAppVersionActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainCallLandscapeCloudActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainCallNoCloudActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainCallPortraitCloudActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainDeleteActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainDeletePersonActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainDeviceNewCallActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainDeviceShareNewActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainDeviceSortActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentDeviceBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentEmptyBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentHomeDeviceBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentMainBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentMainCameraBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentMainCameraVpBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentMainDoorbellBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentMainRelayBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentNoDeviceBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentNoDeviceMaxBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBindingImpl;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBindingImpl;
import com.ixretro.abegal.main.databinding.MainHomenLayoutBindingImpl;
import com.ixretro.abegal.main.databinding.MainItemCameraPlayerBindingImpl;
import com.ixretro.abegal.main.databinding.MainItemCloudBindingImpl;
import com.ixretro.abegal.main.databinding.MainItemCloudEmptyViewBindingImpl;
import com.ixretro.abegal.main.databinding.MainLongVideoActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudDualFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainLongVideoNewActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainLongVideoSdFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainManagerNoMarkActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainMineAccountSecureBindingImpl;
import com.ixretro.abegal.main.databinding.MainMineFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainMineSettingBindingImpl;
import com.ixretro.abegal.main.databinding.MainNodataBindingImpl;
import com.ixretro.abegal.main.databinding.MainPopUpWindowDialogBindingImpl;
import com.ixretro.abegal.main.databinding.MainPopUpWindowSuspensionBindingImpl;
import com.ixretro.abegal.main.databinding.MainRemarkPersonActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainSdcardVideoActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainSelfDataActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainShareActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainShareMembersActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainShareMembersInfoActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainShareNewActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainSmllFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainSplashFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainTestActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainThreeLongVideoSdFragmentBindingImpl;
import com.ixretro.abegal.main.databinding.MainToggleServiceActivityBindingImpl;
import com.ixretro.abegal.main.databinding.MainUpdatePassWordBindingImpl;
import com.ixretro.abegal.main.databinding.MainUpdateUserNameBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The data-binding runtime calls this mapper, through the DataBinderMapper contract, when it
 * inflates or binds a layout of this module. It keeps no instance state: every table is static and
 * is filled once during class or holder initialisation, so one instance behaves the same as any
 * other. The LAYOUT_ constants, the put calls in the static block, the cases in the two switch
 * methods and the tag strings in InnerLayoutIdLookup must all be kept in step by hand when a
 * layout is added, removed or renamed.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder reads 0 as "not a layout of this module". Renumbering any constant to
   * 0 would make that layout unreachable without an error.
   */
  private static final int LAYOUT_ACTIVITYAGEDNESSMODE = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 2;

  private static final int LAYOUT_MAINABOUTACTIVITY = 3;

  private static final int LAYOUT_MAINACTIVITY = 4;

  private static final int LAYOUT_MAINACTIVITYAICHARACTERDETAILS = 5;

  private static final int LAYOUT_MAINACTIVITYAICHOSEPERSON = 6;

  private static final int LAYOUT_MAINACTIVITYAIMARKNEWPERSON = 7;

  private static final int LAYOUT_MAINACTIVITYCAMERAPLAY = 8;

  private static final int LAYOUT_MAINACTIVITYCAMERARECORDPLAY = 9;

  private static final int LAYOUT_MAINACTIVITYDATECHOSE = 10;

  private static final int LAYOUT_MAINACTIVITYDEVICEHISTORY = 11;

  private static final int LAYOUT_MAINACTIVITYDOORBELLPLAY = 12;

  private static final int LAYOUT_MAINACTIVITYELECTRONICFENCE = 13;

  private static final int LAYOUT_MAINACTIVITYHOME = 14;

  private static final int LAYOUT_MAINACTIVITYIMAGESHOW = 15;

  private static final int LAYOUT_MAINACTIVITYMAX = 16;

  /**
   * This is the only internal id that two tag strings map to, a default one and a landscape one.
   * Both resolve to the same resource id, so one table entry and one switch case cover both
   * variants.
   */
  private static final int LAYOUT_MAINACTIVITYRECORD = 17;

  private static final int LAYOUT_MAINACTIVITYTESTDATE = 18;

  private static final int LAYOUT_MAINACTIVITYTHREECAMERAPLAY = 19;

  private static final int LAYOUT_MAINAIALLPERSONACTIVITY = 20;

  private static final int LAYOUT_MAINAIPERSONINFOACTIVITY = 21;

  private static final int LAYOUT_MAINAPPLOGOUTACTIVITY = 22;

  private static final int LAYOUT_MAINAPPVERSIONACTIVITY = 23;

  private static final int LAYOUT_MAINCALLLANDSCAPECLOUDACTIVITY = 24;

  private static final int LAYOUT_MAINCALLNOCLOUDACTIVITY = 25;

  private static final int LAYOUT_MAINCALLPORTRAITCLOUDACTIVITY = 26;

  private static final int LAYOUT_MAINDELETEACTIVITY = 27;

  private static final int LAYOUT_MAINDELETEPERSONACTIVITY = 28;

  private static final int LAYOUT_MAINDEVICENEWCALLACTIVITY = 29;

  private static final int LAYOUT_MAINDEVICESHARENEWACTIVITY = 30;

  private static final int LAYOUT_MAINDEVICESORTACTIVITY = 31;

  private static final int LAYOUT_MAINDOALLONGVIDEOSDFRAGMENT = 32;

  private static final int LAYOUT_MAINFRAGMENTCAMERA = 33;

  private static final int LAYOUT_MAINFRAGMENTCAMERARECORD = 34;

  private static final int LAYOUT_MAINFRAGMENTDEVICE = 35;

  private static final int LAYOUT_MAINFRAGMENTEMPTY = 36;

  private static final int LAYOUT_MAINFRAGMENTHOMEDEVICE = 37;

  private static final int LAYOUT_MAINFRAGMENTMAIN = 38;

  private static final int LAYOUT_MAINFRAGMENTMAINCAMERA = 39;

  private static final int LAYOUT_MAINFRAGMENTMAINCAMERAVP = 40;

  private static final int LAYOUT_MAINFRAGMENTMAINDOORBELL = 41;

  private static final int LAYOUT_MAINFRAGMENTMAINRELAY = 42;

  private static final int LAYOUT_MAINFRAGMENTNODEVICE = 43;

  private static final int LAYOUT_MAINFRAGMENTNODEVICEMAX = 44;

  private static final int LAYOUT_MAINFRAGMENTTHREECAMERA = 45;

  private static final int LAYOUT_MAINFRAGMENTTHREECAMERAMAX = 46;

  private static final int LAYOUT_MAINFRAGMENTTHREECAMERARECORD = 47;

  private static final int LAYOUT_MAINHOMENLAYOUT = 48;

  private static final int LAYOUT_MAINITEMCAMERAPLAYER = 49;

  /**
   * Value 50 is the last id handled by internalGetViewDataBinding0. With the formula (id - 1) / 50
   * in getDataBinder, 50 gives 49 / 50 = 0, so it must keep its case in the first switch and not
   * the second.
   */
  private static final int LAYOUT_MAINITEMCLOUD = 50;

  /**
   * Value 51 is the first id routed to internalGetViewDataBinding1, since (51 - 1) / 50 = 1. Its
   * case is the first one in that method, and moving it to the first switch would make it
   * unreachable.
   */
  private static final int LAYOUT_MAINITEMCLOUDEMPTYVIEW = 51;

  private static final int LAYOUT_MAINLONGVIDEOACTIVITY = 52;

  private static final int LAYOUT_MAINLONGVIDEOCLOUDDUALFRAGMENT = 53;

  private static final int LAYOUT_MAINLONGVIDEOCLOUDFRAGMENT = 54;

  private static final int LAYOUT_MAINLONGVIDEONEWACTIVITY = 55;

  private static final int LAYOUT_MAINLONGVIDEOSDFRAGMENT = 56;

  private static final int LAYOUT_MAINLONGVIDEOSDNEWFRAGMENT = 57;

  private static final int LAYOUT_MAINMANAGERNOMARKACTIVITY = 58;

  private static final int LAYOUT_MAINMINEACCOUNTSECURE = 59;

  private static final int LAYOUT_MAINMINEFRAGMENT = 60;

  private static final int LAYOUT_MAINMINESETTING = 61;

  private static final int LAYOUT_MAINNODATA = 62;

  private static final int LAYOUT_MAINPOPUPWINDOWDIALOG = 63;

  private static final int LAYOUT_MAINPOPUPWINDOWSUSPENSION = 64;

  private static final int LAYOUT_MAINREMARKPERSONACTIVITY = 65;

  private static final int LAYOUT_MAINSDCARDVIDEOACTIVITY = 66;

  private static final int LAYOUT_MAINSELFDATAACTIVITY = 67;

  private static final int LAYOUT_MAINSHAREACTIVITY = 68;

  private static final int LAYOUT_MAINSHAREMEMBERSACTIVITY = 69;

  private static final int LAYOUT_MAINSHAREMEMBERSINFOACTIVITY = 70;

  private static final int LAYOUT_MAINSHARENEWACTIVITY = 71;

  private static final int LAYOUT_MAINSMLLFRAGMENT = 72;

  private static final int LAYOUT_MAINSPLASHFRAGMENT = 73;

  private static final int LAYOUT_MAINTESTACTIVITY = 74;

  private static final int LAYOUT_MAINTHREELONGVIDEOSDFRAGMENT = 75;

  private static final int LAYOUT_MAINTOGGLESERVICEACTIVITY = 76;

  private static final int LAYOUT_MAINUPDATEPASSWORD = 77;

  /**
   * The highest internal id. It matches the capacity of INTERNAL_LAYOUT_ID_LOOKUP. Any new id from
   * 79 to 100 still falls in bucket 1 and needs a case in internalGetViewDataBinding1. An id of
   * 101 or more gives bucket 2, which getDataBinder has no branch for, so it would return null.
   */
  private static final int LAYOUT_MAINUPDATEUSERNAME = 78;

  /**
   * Keyed by the resource id from R.layout, with the dense internal id as the value. The initial
   * capacity of 78 equals the number of put calls below, so filling the table needs no growth. A
   * resource id missing from it reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(78);

  static {
    // The order of these puts does not matter, because the keys are resource ids and each maps to
    // a distinct constant. Adding a new layout needs a new constant, a put here and a case in the
    // matching switch method. Leaving out the put makes getDataBinder return null for that layout
    // even if a switch case exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agedness_mode, LAYOUT_ACTIVITYAGEDNESSMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_about_activity, LAYOUT_MAINABOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ai_character_details, LAYOUT_MAINACTIVITYAICHARACTERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ai_chose_person, LAYOUT_MAINACTIVITYAICHOSEPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_ai_mark_new_person, LAYOUT_MAINACTIVITYAIMARKNEWPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_camera_play, LAYOUT_MAINACTIVITYCAMERAPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_camera_record_play, LAYOUT_MAINACTIVITYCAMERARECORDPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_date_chose, LAYOUT_MAINACTIVITYDATECHOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_device_history, LAYOUT_MAINACTIVITYDEVICEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_doorbell_play, LAYOUT_MAINACTIVITYDOORBELLPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_electronic_fence, LAYOUT_MAINACTIVITYELECTRONICFENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_home, LAYOUT_MAINACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_image_show, LAYOUT_MAINACTIVITYIMAGESHOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_max, LAYOUT_MAINACTIVITYMAX);
    // A single put covers both the default and the landscape record layouts, because they share
    // one R.layout id. The orientation is told apart later from the view tag, not from this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_record, LAYOUT_MAINACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_test_date, LAYOUT_MAINACTIVITYTESTDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity_three_camera_play, LAYOUT_MAINACTIVITYTHREECAMERAPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ai_all_person_activity, LAYOUT_MAINAIALLPERSONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_ai_person_info_activity, LAYOUT_MAINAIPERSONINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_logout_activity, LAYOUT_MAINAPPLOGOUTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_app_version_activity, LAYOUT_MAINAPPVERSIONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_call_landscape_cloud_activity, LAYOUT_MAINCALLLANDSCAPECLOUDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_call_no_cloud_activity, LAYOUT_MAINCALLNOCLOUDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_call_portrait_cloud_activity, LAYOUT_MAINCALLPORTRAITCLOUDACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_delete_activity, LAYOUT_MAINDELETEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_delete_person_activity, LAYOUT_MAINDELETEPERSONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_device_new_call_activity, LAYOUT_MAINDEVICENEWCALLACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_device_share_new_activity, LAYOUT_MAINDEVICESHARENEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_device_sort_activity, LAYOUT_MAINDEVICESORTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_doal_long_video_sd_fragment, LAYOUT_MAINDOALLONGVIDEOSDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_camera, LAYOUT_MAINFRAGMENTCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_camera_record, LAYOUT_MAINFRAGMENTCAMERARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_device, LAYOUT_MAINFRAGMENTDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_empty, LAYOUT_MAINFRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_home_device, LAYOUT_MAINFRAGMENTHOMEDEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main, LAYOUT_MAINFRAGMENTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_camera, LAYOUT_MAINFRAGMENTMAINCAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_camera_vp, LAYOUT_MAINFRAGMENTMAINCAMERAVP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_doorbell, LAYOUT_MAINFRAGMENTMAINDOORBELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_main_relay, LAYOUT_MAINFRAGMENTMAINRELAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_no_device, LAYOUT_MAINFRAGMENTNODEVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_no_device_max, LAYOUT_MAINFRAGMENTNODEVICEMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_three_camera, LAYOUT_MAINFRAGMENTTHREECAMERA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_three_camera_max, LAYOUT_MAINFRAGMENTTHREECAMERAMAX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_fragment_three_camera_record, LAYOUT_MAINFRAGMENTTHREECAMERARECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_homen_layout, LAYOUT_MAINHOMENLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_camera_player, LAYOUT_MAINITEMCAMERAPLAYER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_cloud, LAYOUT_MAINITEMCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_item_cloud_empty_view, LAYOUT_MAINITEMCLOUDEMPTYVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_long_video_activity, LAYOUT_MAINLONGVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_long_video_cloud_dual_fragment, LAYOUT_MAINLONGVIDEOCLOUDDUALFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_long_video_cloud_fragment, LAYOUT_MAINLONGVIDEOCLOUDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_long_video_new_activity, LAYOUT_MAINLONGVIDEONEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_long_video_sd_fragment, LAYOUT_MAINLONGVIDEOSDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_long_video_sd_new_fragment, LAYOUT_MAINLONGVIDEOSDNEWFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_manager_no_mark_activity, LAYOUT_MAINMANAGERNOMARKACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_account_secure, LAYOUT_MAINMINEACCOUNTSECURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_fragment, LAYOUT_MAINMINEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_mine_setting, LAYOUT_MAINMINESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_nodata, LAYOUT_MAINNODATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_pop_up_window_dialog, LAYOUT_MAINPOPUPWINDOWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_pop_up_window_suspension, LAYOUT_MAINPOPUPWINDOWSUSPENSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_remark_person_activity, LAYOUT_MAINREMARKPERSONACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_sdcard_video_activity, LAYOUT_MAINSDCARDVIDEOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_self_data_activity, LAYOUT_MAINSELFDATAACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_share_activity, LAYOUT_MAINSHAREACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_share_members_activity, LAYOUT_MAINSHAREMEMBERSACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_share_members_info_activity, LAYOUT_MAINSHAREMEMBERSINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_share_new_activity, LAYOUT_MAINSHARENEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_smll_fragment, LAYOUT_MAINSMLLFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_splash_fragment, LAYOUT_MAINSPLASHFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_test_activity, LAYOUT_MAINTESTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_three_long_video_sd_fragment, LAYOUT_MAINTHREELONGVIDEOSDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_toggle_service_activity, LAYOUT_MAINTOGGLESERVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_update_pass_word, LAYOUT_MAINUPDATEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_update_user_name, LAYOUT_MAINUPDATEUSERNAME);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The caller has already checked that tag is
   * non-null. Each case compares the tag with the exact string expected for that layout and
   * constructs the matching binding around the given root view and component. A tag that does not
   * match means the view was not inflated from that layout variant, so the case throws instead of
   * building a binding on the wrong view tree.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // The cases are written as blocks that always end in return or throw, so no case falls through
    // into the next one even without break statements.
    switch(internalId) {
      case  LAYOUT_ACTIVITYAGEDNESSMODE: {
        // The constant string is on the left of equals. A tag that is some non-String object then
        // compares false and reaches the IllegalArgumentException below, instead of failing with a
        // cast or a null dereference.
        if ("layout/activity_agedness_mode_0".equals(tag)) {
          return new ActivityAgednessModeBindingImpl(component, view);
        }
        // The message includes the received tag, so a mismatch shows which tag the view carried.
        // That is useful when a layout file and its expected tag string have drifted apart.
        throw new IllegalArgumentException("The tag for activity_agedness_mode is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINABOUTACTIVITY: {
        if ("layout/main_about_activity_0".equals(tag)) {
          return new MainAboutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_about_activity is invalid. Received: " + tag);
      }
      // The plain layout/ prefix is the default resource directory. Layouts with no qualified
      // variant have exactly one accepted tag and one binding class, as this case shows.
      case  LAYOUT_MAINACTIVITY: {
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYAICHARACTERDETAILS: {
        if ("layout/main_activity_ai_character_details_0".equals(tag)) {
          return new MainActivityAiCharacterDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_ai_character_details is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYAICHOSEPERSON: {
        if ("layout/main_activity_ai_chose_person_0".equals(tag)) {
          return new MainActivityAiChosePersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_ai_chose_person is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYAIMARKNEWPERSON: {
        if ("layout/main_activity_ai_mark_new_person_0".equals(tag)) {
          return new MainActivityAiMarkNewPersonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_ai_mark_new_person is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYCAMERAPLAY: {
        if ("layout/main_activity_camera_play_0".equals(tag)) {
          return new MainActivityCameraPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_camera_play is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYCAMERARECORDPLAY: {
        if ("layout/main_activity_camera_record_play_0".equals(tag)) {
          return new MainActivityCameraRecordPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_camera_record_play is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYDATECHOSE: {
        if ("layout/main_activity_date_chose_0".equals(tag)) {
          return new MainActivityDateChoseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_date_chose is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYDEVICEHISTORY: {
        if ("layout/main_activity_device_history_0".equals(tag)) {
          return new MainActivityDeviceHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_device_history is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYDOORBELLPLAY: {
        if ("layout/main_activity_doorbell_play_0".equals(tag)) {
          return new MainActivityDoorbellPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_doorbell_play is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYELECTRONICFENCE: {
        if ("layout/main_activity_electronic_fence_0".equals(tag)) {
          return new MainActivityElectronicFenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_electronic_fence is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYHOME: {
        if ("layout/main_activity_home_0".equals(tag)) {
          return new MainActivityHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_home is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYIMAGESHOW: {
        if ("layout/main_activity_image_show_0".equals(tag)) {
          return new MainActivityImageShowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_image_show is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYMAX: {
        if ("layout/main_activity_max_0".equals(tag)) {
          return new MainActivityMaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_max is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYRECORD: {
        // The landscape tag is checked first, and a match builds the separate landscape binding
        // class. Because the two tags differ in their prefix, the order of the two checks does not
        // change the result, but both checks must stay inside this one case, since both variants
        // share internal id 17.
        if ("layout-land/main_activity_record_0".equals(tag)) {
          return new MainActivityRecordBindingLandImpl(component, view);
        }
        // Falls back to the default-orientation binding. For example, a tag of
        // "layout/main_activity_record_0" fails the first equals and matches here, while any other
        // value, including the landscape tag of a different layout, reaches the throw.
        if ("layout/main_activity_record_0".equals(tag)) {
          return new MainActivityRecordBindingImpl(component, view);
        }
        // Reached when the tag matches neither record variant. The message names only the base
        // layout, because both variants share this case.
        throw new IllegalArgumentException("The tag for main_activity_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYTESTDATE: {
        if ("layout/main_activity_test_date_0".equals(tag)) {
          return new MainActivityTestDateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_test_date is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINACTIVITYTHREECAMERAPLAY: {
        if ("layout/main_activity_three_camera_play_0".equals(tag)) {
          return new MainActivityThreeCameraPlayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_activity_three_camera_play is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINAIALLPERSONACTIVITY: {
        if ("layout/main_ai_all_person_activity_0".equals(tag)) {
          return new MainAiAllPersonActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ai_all_person_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINAIPERSONINFOACTIVITY: {
        if ("layout/main_ai_person_info_activity_0".equals(tag)) {
          return new MainAiPersonInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_ai_person_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINAPPLOGOUTACTIVITY: {
        if ("layout/main_app_logout_activity_0".equals(tag)) {
          return new MainAppLogoutActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_app_logout_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINAPPVERSIONACTIVITY: {
        if ("layout/main_app_version_activity_0".equals(tag)) {
          return new MainAppVersionActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_app_version_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINCALLLANDSCAPECLOUDACTIVITY: {
        if ("layout/main_call_landscape_cloud_activity_0".equals(tag)) {
          return new MainCallLandscapeCloudActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_call_landscape_cloud_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINCALLNOCLOUDACTIVITY: {
        if ("layout/main_call_no_cloud_activity_0".equals(tag)) {
          return new MainCallNoCloudActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_call_no_cloud_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINCALLPORTRAITCLOUDACTIVITY: {
        if ("layout/main_call_portrait_cloud_activity_0".equals(tag)) {
          return new MainCallPortraitCloudActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_call_portrait_cloud_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDELETEACTIVITY: {
        if ("layout/main_delete_activity_0".equals(tag)) {
          return new MainDeleteActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_delete_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDELETEPERSONACTIVITY: {
        if ("layout/main_delete_person_activity_0".equals(tag)) {
          return new MainDeletePersonActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_delete_person_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDEVICENEWCALLACTIVITY: {
        if ("layout/main_device_new_call_activity_0".equals(tag)) {
          return new MainDeviceNewCallActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_device_new_call_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDEVICESHARENEWACTIVITY: {
        if ("layout/main_device_share_new_activity_0".equals(tag)) {
          return new MainDeviceShareNewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_device_share_new_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINDEVICESORTACTIVITY: {
        if ("layout/main_device_sort_activity_0".equals(tag)) {
          return new MainDeviceSortActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_device_sort_activity is invalid. Received: " + tag);
      }
      // Names here and in the tag string are used exactly as the resource file is named. The tag
      // comparison is exact and case-sensitive, so renaming the layout file without updating this
      // string would make every inflation of it throw.
      case  LAYOUT_MAINDOALLONGVIDEOSDFRAGMENT: {
        if ("layout/main_doal_long_video_sd_fragment_0".equals(tag)) {
          return new MainDoalLongVideoSdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_doal_long_video_sd_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTCAMERA: {
        if ("layout/main_fragment_camera_0".equals(tag)) {
          return new MainFragmentCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTCAMERARECORD: {
        if ("layout/main_fragment_camera_record_0".equals(tag)) {
          return new MainFragmentCameraRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_camera_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTDEVICE: {
        if ("layout/main_fragment_device_0".equals(tag)) {
          return new MainFragmentDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_device is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTEMPTY: {
        if ("layout/main_fragment_empty_0".equals(tag)) {
          return new MainFragmentEmptyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_empty is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTHOMEDEVICE: {
        if ("layout/main_fragment_home_device_0".equals(tag)) {
          return new MainFragmentHomeDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_home_device is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMAIN: {
        if ("layout/main_fragment_main_0".equals(tag)) {
          return new MainFragmentMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_main is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMAINCAMERA: {
        if ("layout/main_fragment_main_camera_0".equals(tag)) {
          return new MainFragmentMainCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_main_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMAINCAMERAVP: {
        if ("layout/main_fragment_main_camera_vp_0".equals(tag)) {
          return new MainFragmentMainCameraVpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_main_camera_vp is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTMAINDOORBELL: {
        if ("layout/main_fragment_main_doorbell_0".equals(tag)) {
          return new MainFragmentMainDoorbellBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_main_doorbell is invalid. Received: " + tag);
      }
      // Like every case in this method, this one either returns a new binding or throws. Only an
      // internal id with no case at all reaches the null at the end.
      case  LAYOUT_MAINFRAGMENTMAINRELAY: {
        if ("layout/main_fragment_main_relay_0".equals(tag)) {
          return new MainFragmentMainRelayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_main_relay is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTNODEVICE: {
        if ("layout/main_fragment_no_device_0".equals(tag)) {
          return new MainFragmentNoDeviceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_no_device is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTNODEVICEMAX: {
        if ("layout/main_fragment_no_device_max_0".equals(tag)) {
          return new MainFragmentNoDeviceMaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_no_device_max is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTTHREECAMERA: {
        if ("layout/main_fragment_three_camera_0".equals(tag)) {
          return new MainFragmentThreeCameraBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_three_camera is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTTHREECAMERAMAX: {
        if ("layout/main_fragment_three_camera_max_0".equals(tag)) {
          return new MainFragmentThreeCameraMaxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_three_camera_max is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINFRAGMENTTHREECAMERARECORD: {
        if ("layout/main_fragment_three_camera_record_0".equals(tag)) {
          return new MainFragmentThreeCameraRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_fragment_three_camera_record is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHOMENLAYOUT: {
        if ("layout/main_homen_layout_0".equals(tag)) {
          return new MainHomenLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_homen_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINITEMCAMERAPLAYER: {
        if ("layout/main_item_camera_player_0".equals(tag)) {
          return new MainItemCameraPlayerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_item_camera_player is invalid. Received: " + tag);
      }
      // The last case of the first bucket, internal id 50. Any case added after it in this method
      // would never be reached through getDataBinder, because ids above 50 are sent to the other
      // method.
      case  LAYOUT_MAINITEMCLOUD: {
        if ("layout/main_item_cloud_0".equals(tag)) {
          return new MainItemCloudBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_item_cloud is invalid. Received: " + tag);
      }
    }
    // Returned only for an internal id with no case above. getDataBinder sends only 1 to 50 here
    // and each of those has a case, so this line is reached only if the constants and cases fall
    // out of step.
    return null;
  }

  /**
   * Same pattern as internalGetViewDataBinding0, for internal ids 51 to 78. The split into two
   * methods keeps each switch to at most 50 cases. getDataBinder chooses between them with integer
   * division of the zero-based id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Internal id 51, the entry point of this bucket. A view whose tag does not match the
      // expected string throws here, just as in the first method.
      case  LAYOUT_MAINITEMCLOUDEMPTYVIEW: {
        if ("layout/main_item_cloud_empty_view_0".equals(tag)) {
          return new MainItemCloudEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_item_cloud_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLONGVIDEOACTIVITY: {
        if ("layout/main_long_video_activity_0".equals(tag)) {
          return new MainLongVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_long_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLONGVIDEOCLOUDDUALFRAGMENT: {
        if ("layout/main_long_video_cloud_dual_fragment_0".equals(tag)) {
          return new MainLongVideoCloudDualFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_long_video_cloud_dual_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLONGVIDEOCLOUDFRAGMENT: {
        if ("layout/main_long_video_cloud_fragment_0".equals(tag)) {
          return new MainLongVideoCloudFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_long_video_cloud_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLONGVIDEONEWACTIVITY: {
        if ("layout/main_long_video_new_activity_0".equals(tag)) {
          return new MainLongVideoNewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_long_video_new_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLONGVIDEOSDFRAGMENT: {
        if ("layout/main_long_video_sd_fragment_0".equals(tag)) {
          return new MainLongVideoSdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_long_video_sd_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINLONGVIDEOSDNEWFRAGMENT: {
        if ("layout/main_long_video_sd_new_fragment_0".equals(tag)) {
          return new MainLongVideoSdNewFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_long_video_sd_new_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMANAGERNOMARKACTIVITY: {
        if ("layout/main_manager_no_mark_activity_0".equals(tag)) {
          return new MainManagerNoMarkActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_manager_no_mark_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMINEACCOUNTSECURE: {
        if ("layout/main_mine_account_secure_0".equals(tag)) {
          return new MainMineAccountSecureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mine_account_secure is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMINEFRAGMENT: {
        if ("layout/main_mine_fragment_0".equals(tag)) {
          return new MainMineFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mine_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINMINESETTING: {
        if ("layout/main_mine_setting_0".equals(tag)) {
          return new MainMineSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_mine_setting is invalid. Received: " + tag);
      }
      // The tag string and the binding class name are derived from the resource file name, so both
      // change together if the layout file is renamed. The internal id constant and the table put
      // must be updated at the same time.
      case  LAYOUT_MAINNODATA: {
        if ("layout/main_nodata_0".equals(tag)) {
          return new MainNodataBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_nodata is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPOPUPWINDOWDIALOG: {
        if ("layout/main_pop_up_window_dialog_0".equals(tag)) {
          return new MainPopUpWindowDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_pop_up_window_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINPOPUPWINDOWSUSPENSION: {
        if ("layout/main_pop_up_window_suspension_0".equals(tag)) {
          return new MainPopUpWindowSuspensionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_pop_up_window_suspension is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINREMARKPERSONACTIVITY: {
        if ("layout/main_remark_person_activity_0".equals(tag)) {
          return new MainRemarkPersonActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_remark_person_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSDCARDVIDEOACTIVITY: {
        if ("layout/main_sdcard_video_activity_0".equals(tag)) {
          return new MainSdcardVideoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_sdcard_video_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSELFDATAACTIVITY: {
        if ("layout/main_self_data_activity_0".equals(tag)) {
          return new MainSelfDataActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_self_data_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSHAREACTIVITY: {
        if ("layout/main_share_activity_0".equals(tag)) {
          return new MainShareActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_share_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSHAREMEMBERSACTIVITY: {
        if ("layout/main_share_members_activity_0".equals(tag)) {
          return new MainShareMembersActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_share_members_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSHAREMEMBERSINFOACTIVITY: {
        if ("layout/main_share_members_info_activity_0".equals(tag)) {
          return new MainShareMembersInfoActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_share_members_info_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSHARENEWACTIVITY: {
        if ("layout/main_share_new_activity_0".equals(tag)) {
          return new MainShareNewActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_share_new_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINSMLLFRAGMENT: {
        if ("layout/main_smll_fragment_0".equals(tag)) {
          return new MainSmllFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_smll_fragment is invalid. Received: " + tag);
      }
      // Fragment, activity and item layouts are handled the same way here. The mapper sees only a
      // resource id and a root view, and it does not know what kind of component inflated the
      // view.
      case  LAYOUT_MAINSPLASHFRAGMENT: {
        if ("layout/main_splash_fragment_0".equals(tag)) {
          return new MainSplashFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_splash_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTESTACTIVITY: {
        if ("layout/main_test_activity_0".equals(tag)) {
          return new MainTestActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_test_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTHREELONGVIDEOSDFRAGMENT: {
        if ("layout/main_three_long_video_sd_fragment_0".equals(tag)) {
          return new MainThreeLongVideoSdFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_three_long_video_sd_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINTOGGLESERVICEACTIVITY: {
        if ("layout/main_toggle_service_activity_0".equals(tag)) {
          return new MainToggleServiceActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_toggle_service_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINUPDATEPASSWORD: {
        if ("layout/main_update_pass_word_0".equals(tag)) {
          return new MainUpdatePassWordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_update_pass_word is invalid. Received: " + tag);
      }
      // The last case overall, internal id 78, which sits in bucket (78 - 1) / 50 = 1. A new
      // layout with id 79 would need a case after this one.
      case  LAYOUT_MAINUPDATEUSERNAME: {
        if ("layout/main_update_user_name_0".equals(tag)) {
          return new MainUpdateUserNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_update_user_name is invalid. Received: " + tag);
      }
    }
    // Reached only for an id in 51 to 100 that has no case here. getDataBinder passes that null
    // straight back to its caller.
    return null;
  }

  /**
   * Returns the mappers of the other modules whose layouts can appear in this app, so their
   * bindings can be resolved together with this module's. A new list and new mapper instances are
   * created on each call. The capacity of 5 matches the five add calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the base-adapters mapper from the data-binding library itself. The other
    // four entries are other modules of the same app. The order in which they are added is the
    // order in which they appear in the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.abegal.setting.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  /**
   * Entry point for a layout that has a single root view. It returns null for layouts of other
   * modules, so the framework can try another mapper. It throws if the view has no tag, and the
   * switch methods throw if the tag is wrong for a known layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Converts the global resource id to the dense internal id. An unknown resource id gives 0,
    // which the check below treats as "not handled here".
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for layouts this mapper owns, so views from other modules' layouts
      // are never checked here. Every known layout needs a tagged root view, and a missing tag is
      // a hard error, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Picks the switch method from the zero-based internal id. For example, id 1 gives 0 / 50 =
      // 0 and goes to the first method, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50 = 1, and id
      // 78 gives 77 / 50 = 1. No bucket beyond 1 has a branch, so an id above 100 falls through to
      // the null below.
      switch ((localizedLayoutId - 1) / 50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Null tells the caller that this mapper does not know the layout. It is returned for unknown
    // resource ids and for any bucket without a branch.
    return null;
  }

  /**
   * Reverse lookup from a root-view tag string to the R.layout resource id. It returns 0 both for
   * a null tag and for a tag not in the table, so 0 has to be read as "not found" and never as a
   * valid resource id.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early avoids looking up a null key. A null key would simply miss in the map
    // anyway, and the early return makes the 0 result explicit.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first use of that holder class, so its map is
    // built on the first call to getLayoutId and not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes only after the null check. Unboxing a missing entry directly would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Entry point for a layout whose binding covers several root views, such as a merge layout. A
   * null or empty array gives null. For layouts of this module, the first view must carry a tag or
   * a RuntimeException is thrown, and views[0] itself must be non-null. After that check the
   * method returns null whatever the layout, since no case here builds a binding from several
   * roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before the lookup so that views[0] below is never read from an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked, and the rest of the array is not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Null is returned both for layouts of other modules and, after the tag check, for this
    // module's layouts, so a caller cannot tell those two results apart from the return value.
    return null;
  }

  /**
   * Turns a numeric binding-resource id into its property name by a direct table read. An id not
   * in the table gives null from SparseArray.get, and the null is passed back to the caller as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A nested holder class, so its table is filled only when convertBrIdToString first touches it.
   * The Java class-initialisation rules make that one-time fill happen exactly once, even if
   * several threads make their first call together.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      // Id 0 maps to "_all", the entry for every property at once. The other entries follow it at
      // 1 to 4, which matches the capacity of 5.
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
      // "viewModel" at 2 and "viewmodel" at 4 differ only in letter case, yet they have separate
      // ids. Callers must use the exact spelling the binding uses, because the names are distinct
      // keys and are never folded together.
      sKeys.put(2, "viewModel");
      // Another distinct spelling with its own id. The three entries 2, 3 and 4 must not be
      // merged, since each id returns only its own string.
      sKeys.put(3, "viewmode");
      sKeys.put(4, "viewmodel");
    }
  }

  /**
   * Holder for the tag-to-resource table used by getLayoutId. It is built on first use like
   * InnerBrLookup. Its keys must match, character for character, the tag strings checked in the
   * two switch methods, or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Capacity 79 matches the number of puts below, one more than the 78 layouts, because the
     * record layout has two tags. Each put writes a different key, so no entry overwrites another.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(79);

    static {
      sKeys.put("layout/activity_agedness_mode_0", R.layout.activity_agedness_mode);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/main_about_activity_0", R.layout.main_about_activity);
      sKeys.put("layout/main_activity_0", R.layout.main_activity);
      sKeys.put("layout/main_activity_ai_character_details_0", R.layout.main_activity_ai_character_details);
      sKeys.put("layout/main_activity_ai_chose_person_0", R.layout.main_activity_ai_chose_person);
      sKeys.put("layout/main_activity_ai_mark_new_person_0", R.layout.main_activity_ai_mark_new_person);
      sKeys.put("layout/main_activity_camera_play_0", R.layout.main_activity_camera_play);
      sKeys.put("layout/main_activity_camera_record_play_0", R.layout.main_activity_camera_record_play);
      sKeys.put("layout/main_activity_date_chose_0", R.layout.main_activity_date_chose);
      sKeys.put("layout/main_activity_device_history_0", R.layout.main_activity_device_history);
      sKeys.put("layout/main_activity_doorbell_play_0", R.layout.main_activity_doorbell_play);
      sKeys.put("layout/main_activity_electronic_fence_0", R.layout.main_activity_electronic_fence);
      sKeys.put("layout/main_activity_home_0", R.layout.main_activity_home);
      sKeys.put("layout/main_activity_image_show_0", R.layout.main_activity_image_show);
      sKeys.put("layout/main_activity_max_0", R.layout.main_activity_max);
      // Both record tags map to the same resource id. A landscape-tagged view and a default-tagged
      // view therefore resolve to one layout, and getDataBinder then tells them apart again by the
      // tag.
      sKeys.put("layout-land/main_activity_record_0", R.layout.main_activity_record);
      // The default variant of the record layout. Removing either of these two puts would make
      // getLayoutId return 0 for views inflated from that variant.
      sKeys.put("layout/main_activity_record_0", R.layout.main_activity_record);
      sKeys.put("layout/main_activity_test_date_0", R.layout.main_activity_test_date);
      sKeys.put("layout/main_activity_three_camera_play_0", R.layout.main_activity_three_camera_play);
      sKeys.put("layout/main_ai_all_person_activity_0", R.layout.main_ai_all_person_activity);
      sKeys.put("layout/main_ai_person_info_activity_0", R.layout.main_ai_person_info_activity);
      sKeys.put("layout/main_app_logout_activity_0", R.layout.main_app_logout_activity);
      sKeys.put("layout/main_app_version_activity_0", R.layout.main_app_version_activity);
      sKeys.put("layout/main_call_landscape_cloud_activity_0", R.layout.main_call_landscape_cloud_activity);
      sKeys.put("layout/main_call_no_cloud_activity_0", R.layout.main_call_no_cloud_activity);
      sKeys.put("layout/main_call_portrait_cloud_activity_0", R.layout.main_call_portrait_cloud_activity);
      sKeys.put("layout/main_delete_activity_0", R.layout.main_delete_activity);
      sKeys.put("layout/main_delete_person_activity_0", R.layout.main_delete_person_activity);
      sKeys.put("layout/main_device_new_call_activity_0", R.layout.main_device_new_call_activity);
      sKeys.put("layout/main_device_share_new_activity_0", R.layout.main_device_share_new_activity);
      sKeys.put("layout/main_device_sort_activity_0", R.layout.main_device_sort_activity);
      sKeys.put("layout/main_doal_long_video_sd_fragment_0", R.layout.main_doal_long_video_sd_fragment);
      sKeys.put("layout/main_fragment_camera_0", R.layout.main_fragment_camera);
      sKeys.put("layout/main_fragment_camera_record_0", R.layout.main_fragment_camera_record);
      sKeys.put("layout/main_fragment_device_0", R.layout.main_fragment_device);
      sKeys.put("layout/main_fragment_empty_0", R.layout.main_fragment_empty);
      sKeys.put("layout/main_fragment_home_device_0", R.layout.main_fragment_home_device);
      sKeys.put("layout/main_fragment_main_0", R.layout.main_fragment_main);
      sKeys.put("layout/main_fragment_main_camera_0", R.layout.main_fragment_main_camera);
      sKeys.put("layout/main_fragment_main_camera_vp_0", R.layout.main_fragment_main_camera_vp);
      sKeys.put("layout/main_fragment_main_doorbell_0", R.layout.main_fragment_main_doorbell);
      sKeys.put("layout/main_fragment_main_relay_0", R.layout.main_fragment_main_relay);
      sKeys.put("layout/main_fragment_no_device_0", R.layout.main_fragment_no_device);
      sKeys.put("layout/main_fragment_no_device_max_0", R.layout.main_fragment_no_device_max);
      sKeys.put("layout/main_fragment_three_camera_0", R.layout.main_fragment_three_camera);
      sKeys.put("layout/main_fragment_three_camera_max_0", R.layout.main_fragment_three_camera_max);
      sKeys.put("layout/main_fragment_three_camera_record_0", R.layout.main_fragment_three_camera_record);
      sKeys.put("layout/main_homen_layout_0", R.layout.main_homen_layout);
      sKeys.put("layout/main_item_camera_player_0", R.layout.main_item_camera_player);
      sKeys.put("layout/main_item_cloud_0", R.layout.main_item_cloud);
      sKeys.put("layout/main_item_cloud_empty_view_0", R.layout.main_item_cloud_empty_view);
      sKeys.put("layout/main_long_video_activity_0", R.layout.main_long_video_activity);
      sKeys.put("layout/main_long_video_cloud_dual_fragment_0", R.layout.main_long_video_cloud_dual_fragment);
      sKeys.put("layout/main_long_video_cloud_fragment_0", R.layout.main_long_video_cloud_fragment);
      sKeys.put("layout/main_long_video_new_activity_0", R.layout.main_long_video_new_activity);
      sKeys.put("layout/main_long_video_sd_fragment_0", R.layout.main_long_video_sd_fragment);
      sKeys.put("layout/main_long_video_sd_new_fragment_0", R.layout.main_long_video_sd_new_fragment);
      sKeys.put("layout/main_manager_no_mark_activity_0", R.layout.main_manager_no_mark_activity);
      sKeys.put("layout/main_mine_account_secure_0", R.layout.main_mine_account_secure);
      sKeys.put("layout/main_mine_fragment_0", R.layout.main_mine_fragment);
      sKeys.put("layout/main_mine_setting_0", R.layout.main_mine_setting);
      sKeys.put("layout/main_nodata_0", R.layout.main_nodata);
      sKeys.put("layout/main_pop_up_window_dialog_0", R.layout.main_pop_up_window_dialog);
      sKeys.put("layout/main_pop_up_window_suspension_0", R.layout.main_pop_up_window_suspension);
      sKeys.put("layout/main_remark_person_activity_0", R.layout.main_remark_person_activity);
      sKeys.put("layout/main_sdcard_video_activity_0", R.layout.main_sdcard_video_activity);
      sKeys.put("layout/main_self_data_activity_0", R.layout.main_self_data_activity);
      sKeys.put("layout/main_share_activity_0", R.layout.main_share_activity);
      sKeys.put("layout/main_share_members_activity_0", R.layout.main_share_members_activity);
      sKeys.put("layout/main_share_members_info_activity_0", R.layout.main_share_members_info_activity);
      sKeys.put("layout/main_share_new_activity_0", R.layout.main_share_new_activity);
      sKeys.put("layout/main_smll_fragment_0", R.layout.main_smll_fragment);
      sKeys.put("layout/main_splash_fragment_0", R.layout.main_splash_fragment);
      sKeys.put("layout/main_test_activity_0", R.layout.main_test_activity);
      sKeys.put("layout/main_three_long_video_sd_fragment_0", R.layout.main_three_long_video_sd_fragment);
      sKeys.put("layout/main_toggle_service_activity_0", R.layout.main_toggle_service_activity);
      sKeys.put("layout/main_update_pass_word_0", R.layout.main_update_pass_word);
      // The final entry. A new layout needs a tag here as well as a constant, a lookup put and a
      // switch case, or getLayoutId will return 0 for it while getDataBinder still binds it.
      sKeys.put("layout/main_update_user_name_0", R.layout.main_update_user_name);
    }
  }
}
