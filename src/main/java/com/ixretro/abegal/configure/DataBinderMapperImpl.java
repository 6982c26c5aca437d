/*
 * Turns Android layout resource ids and root-view tag strings into the binding classes of this
 * module's 34 layouts, and back again. getDataBinder maps a layout id to a local number from 1 to
 * 34 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's tag is the exact string
 * expected for that layout, and only then constructs the matching binding class. getLayoutId goes
 * the other way, from a tag string to a layout id, through the nested LayoutTags map;
 * convertBrIdToString reads names from InnerBrLookup, and collectDependencies lists four further
 * mappers. All three tables are static, filled once when their class initializes and only read
 * afterwards, so the layout ids, local numbers and tag strings in them must stay in agreement.
 */
package com.ixretro.abegal.configure;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.databinding.Configure4gApConnectActivityBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApConnectActivityBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApConnectStep1FragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceActivityRead1BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceActivityRead2BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead1BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead2BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead3BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead1BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead2BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead4BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead5BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead6BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead7BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureConnectDeviceFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDevice4gRead2BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceAddBluetoothBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceChooseFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceFaildFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceNameFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceRead1BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceRead2BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceRead3BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceRead4BindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDeviceWifiSolutionsFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDialogConfResetTipsBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDialogDeviceWifiBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureDialogWifiChooseBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureInviteYourFamilyOneFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureModeFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureQrCodeScanFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureSceneFragmentBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureWifiSettingDialogBindingImpl;
import com.ixretro.abegal.configure.databinding.ConfigureWifiSettingFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state, so every instance answers the same way, and callers may create as many
 * as they need. Each supported layout shows up in four places: a LAYOUT_ constant, a put in the
 * static block, a switch case in getDataBinder and an entry in LayoutTags. Adding or removing a
 * layout means touching all four, or lookups in one direction will silently miss.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run densely from 1 to 34 and start at 1, not 0, because
   * SparseIntArray.get returns 0 for a missing key; 0 therefore means "not one of ours" in
   * getDataBinder. Each number must be unique, or two layouts would land on the same switch case.
   */
  private static final int LAYOUT_CONFIGURE4GAPCONNECTACTIVITY = 1;

  private static final int LAYOUT_CONFIGUREAPCONNECTACTIVITY = 2;

  private static final int LAYOUT_CONFIGUREAPCONNECTSTEP1FRAGMENT = 3;

  private static final int LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD1 = 4;

  private static final int LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD2 = 5;

  private static final int LAYOUT_CONFIGUREAPDEVICEREAD1 = 6;

  private static final int LAYOUT_CONFIGUREAPDEVICEREAD2 = 7;

  private static final int LAYOUT_CONFIGUREAPDEVICEREAD3 = 8;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD1 = 9;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD2 = 10;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD4 = 11;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD5 = 12;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD6 = 13;

  private static final int LAYOUT_CONFIGUREBLTDEVICEREAD7 = 14;

  private static final int LAYOUT_CONFIGURECONNECTDEVICEFRAGMENT = 15;

  private static final int LAYOUT_CONFIGUREDEVICE4GREAD2 = 16;

  private static final int LAYOUT_CONFIGUREDEVICEADDBLUETOOTH = 17;

  private static final int LAYOUT_CONFIGUREDEVICECHOOSEFRAGMENT = 18;

  private static final int LAYOUT_CONFIGUREDEVICEFAILDFRAGMENT = 19;

  private static final int LAYOUT_CONFIGUREDEVICENAMEFRAGMENT = 20;

  private static final int LAYOUT_CONFIGUREDEVICEREAD1 = 21;

  private static final int LAYOUT_CONFIGUREDEVICEREAD2 = 22;

  private static final int LAYOUT_CONFIGUREDEVICEREAD3 = 23;

  private static final int LAYOUT_CONFIGUREDEVICEREAD4 = 24;

  private static final int LAYOUT_CONFIGUREDEVICEWIFISOLUTIONSFRAGMENT = 25;

  private static final int LAYOUT_CONFIGUREDIALOGCONFRESETTIPS = 26;

  private static final int LAYOUT_CONFIGUREDIALOGDEVICEWIFI = 27;

  private static final int LAYOUT_CONFIGUREDIALOGWIFICHOOSE = 28;

  private static final int LAYOUT_CONFIGUREINVITEYOURFAMILYONEFRAGMENT = 29;

  private static final int LAYOUT_CONFIGUREMODEFRAGMENT = 30;

  private static final int LAYOUT_CONFIGUREQRCODESCANFRAGMENT = 31;

  private static final int LAYOUT_CONFIGURESCENEFRAGMENT = 32;

  private static final int LAYOUT_CONFIGUREWIFISETTINGDIALOG = 33;

  private static final int LAYOUT_CONFIGUREWIFISETTINGFRAGMENT = 34;

  /**
   * The initial capacity of 34 equals the number of puts in the static block below, so the array
   * should not have to grow during class initialization. Keys are R.layout ids and values are the
   * LAYOUT_ numbers above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each entry maps a resource id to its local number, for example
    // R.layout.configure_4g_ap_connect_activity to 1, which getDataBinder later uses to choose
    // case LAYOUT_CONFIGURE4GAPCONNECTACTIVITY. A layout id absent from this block is never bound
    // by this mapper, even if a case for it exists in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_4g_ap_connect_activity, LAYOUT_CONFIGURE4GAPCONNECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_connect_activity, LAYOUT_CONFIGUREAPCONNECTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_connect_step1_fragment, LAYOUT_CONFIGUREAPCONNECTSTEP1FRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_device_activity_read1, LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_device_activity_read2, LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_device_read1, LAYOUT_CONFIGUREAPDEVICEREAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_device_read2, LAYOUT_CONFIGUREAPDEVICEREAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_ap_device_read3, LAYOUT_CONFIGUREAPDEVICEREAD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read1, LAYOUT_CONFIGUREBLTDEVICEREAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read2, LAYOUT_CONFIGUREBLTDEVICEREAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read4, LAYOUT_CONFIGUREBLTDEVICEREAD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read5, LAYOUT_CONFIGUREBLTDEVICEREAD5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read6, LAYOUT_CONFIGUREBLTDEVICEREAD6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_blt_device_read7, LAYOUT_CONFIGUREBLTDEVICEREAD7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_connect_device_fragment, LAYOUT_CONFIGURECONNECTDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_4g_read2, LAYOUT_CONFIGUREDEVICE4GREAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_add_bluetooth, LAYOUT_CONFIGUREDEVICEADDBLUETOOTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_choose_fragment, LAYOUT_CONFIGUREDEVICECHOOSEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_faild_fragment, LAYOUT_CONFIGUREDEVICEFAILDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_name_fragment, LAYOUT_CONFIGUREDEVICENAMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_read1, LAYOUT_CONFIGUREDEVICEREAD1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_read2, LAYOUT_CONFIGUREDEVICEREAD2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_read3, LAYOUT_CONFIGUREDEVICEREAD3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_read4, LAYOUT_CONFIGUREDEVICEREAD4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_device_wifi_solutions_fragment, LAYOUT_CONFIGUREDEVICEWIFISOLUTIONSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_dialog_conf_reset_tips, LAYOUT_CONFIGUREDIALOGCONFRESETTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_dialog_device_wifi, LAYOUT_CONFIGUREDIALOGDEVICEWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_dialog_wifi_choose, LAYOUT_CONFIGUREDIALOGWIFICHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_invite_your_family_one_fragment, LAYOUT_CONFIGUREINVITEYOURFAMILYONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_mode_fragment, LAYOUT_CONFIGUREMODEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_qr_code_scan_fragment, LAYOUT_CONFIGUREQRCODESCANFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_scene_fragment, LAYOUT_CONFIGURESCENEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_wifi_setting_dialog, LAYOUT_CONFIGUREWIFISETTINGDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.configure_wifi_setting_fragment, LAYOUT_CONFIGUREWIFISETTINGFRAGMENT);
  }

  /**
   * Names the mappers of the other modules whose layouts and BR ids this one does not cover, so
   * the data binding runtime can consult them as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A fresh list is built on every call, so callers may keep or change it without affecting
    // later calls. The capacity of 4 matches the four adds below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  /**
   * Gives the name behind a BR field id, as used in debugging and error text. Unknown ids produce
   * null, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null when the key is absent, so convertBrIdToString(1) yields
    // "checked", convertBrIdToString(0) yields "_all" and convertBrIdToString(2) yields null.
    String tmpVal = InnerBrLookup.brIdNames.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for one root view. The result is null when layoutId does not belong to this
   * module, and an exception is thrown when it does but the view's tag does not match. The view is
   * handed unchanged to the binding constructor together with component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id from another module or an arbitrary int yields 0 here, skips the whole block and
    // falls through to return null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag check runs only for layouts known to this mapper, so an untagged view of a foreign
      // layout still gets null instead of an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag fails with RuntimeException for every known layout, before any case is
        // examined.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same rule: the tag must equal "layout/", then the layout name, then
      // "_0", compared with String.equals. Any other tag throws instead of falling through, so a
      // case never ends by reaching the return null below.
      switch(localizedLayoutId) {
        case  LAYOUT_CONFIGURE4GAPCONNECTACTIVITY: {
          // Calling equals on the literal keeps the test null-safe and exact, so
          // "layout/configure_4g_ap_connect_activity_1" or a non-String tag both fail and reach
          // the throw.
          if("layout/configure_4g_ap_connect_activity_0".equals(tag)) {
            return new Configure4gApConnectActivityBindingImpl(component, view);
          }
          // The message includes the received tag, which makes a view inflated from the wrong
          // layout file easy to spot in a crash log.
          throw new IllegalArgumentException("The tag for configure_4g_ap_connect_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPCONNECTACTIVITY: {
          if("layout/configure_ap_connect_activity_0".equals(tag)) {
            return new ConfigureApConnectActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_connect_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPCONNECTSTEP1FRAGMENT: {
          if("layout/configure_ap_connect_step1_fragment_0".equals(tag)) {
            return new ConfigureApConnectStep1FragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_connect_step1_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD1: {
          if("layout/configure_ap_device_activity_read1_0".equals(tag)) {
            return new ConfigureApDeviceActivityRead1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_device_activity_read1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPDEVICEACTIVITYREAD2: {
          if("layout/configure_ap_device_activity_read2_0".equals(tag)) {
            return new ConfigureApDeviceActivityRead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_device_activity_read2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPDEVICEREAD1: {
          if("layout/configure_ap_device_read1_0".equals(tag)) {
            return new ConfigureApDeviceRead1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_device_read1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPDEVICEREAD2: {
          if("layout/configure_ap_device_read2_0".equals(tag)) {
            return new ConfigureApDeviceRead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_device_read2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREAPDEVICEREAD3: {
          if("layout/configure_ap_device_read3_0".equals(tag)) {
            return new ConfigureApDeviceRead3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_ap_device_read3 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREBLTDEVICEREAD1: {
          if("layout/configure_blt_device_read1_0".equals(tag)) {
            return new ConfigureBltDeviceRead1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREBLTDEVICEREAD2: {
          if("layout/configure_blt_device_read2_0".equals(tag)) {
            return new ConfigureBltDeviceRead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read2 is invalid. Received: " + tag);
        }
        // The local number 11 belongs to the read4 layout of this group; the case labels follow
        // the constants, not the digit in the layout name, so keep the constant and its case
        // paired when renaming.
        case  LAYOUT_CONFIGUREBLTDEVICEREAD4: {
          if("layout/configure_blt_device_read4_0".equals(tag)) {
            return new ConfigureBltDeviceRead4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read4 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREBLTDEVICEREAD5: {
          if("layout/configure_blt_device_read5_0".equals(tag)) {
            return new ConfigureBltDeviceRead5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read5 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREBLTDEVICEREAD6: {
          if("layout/configure_blt_device_read6_0".equals(tag)) {
            return new ConfigureBltDeviceRead6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read6 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREBLTDEVICEREAD7: {
          if("layout/configure_blt_device_read7_0".equals(tag)) {
            return new ConfigureBltDeviceRead7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_blt_device_read7 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGURECONNECTDEVICEFRAGMENT: {
          if("layout/configure_connect_device_fragment_0".equals(tag)) {
            return new ConfigureConnectDeviceFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_connect_device_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICE4GREAD2: {
          if("layout/configure_device_4g_read2_0".equals(tag)) {
            return new ConfigureDevice4gRead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_4g_read2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICEADDBLUETOOTH: {
          if("layout/configure_device_add_bluetooth_0".equals(tag)) {
            return new ConfigureDeviceAddBluetoothBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_add_bluetooth is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICECHOOSEFRAGMENT: {
          if("layout/configure_device_choose_fragment_0".equals(tag)) {
            return new ConfigureDeviceChooseFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_choose_fragment is invalid. Received: " + tag);
        }
        // Same pattern as the cases above: the tag "layout/configure_device_faild_fragment_0"
        // builds the binding, and any other non-null tag throws IllegalArgumentException.
        case  LAYOUT_CONFIGUREDEVICEFAILDFRAGMENT: {
          if("layout/configure_device_faild_fragment_0".equals(tag)) {
            return new ConfigureDeviceFaildFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_faild_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICENAMEFRAGMENT: {
          if("layout/configure_device_name_fragment_0".equals(tag)) {
            return new ConfigureDeviceNameFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_name_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICEREAD1: {
          if("layout/configure_device_read1_0".equals(tag)) {
            return new ConfigureDeviceRead1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_read1 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICEREAD2: {
          if("layout/configure_device_read2_0".equals(tag)) {
            return new ConfigureDeviceRead2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_read2 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICEREAD3: {
          if("layout/configure_device_read3_0".equals(tag)) {
            return new ConfigureDeviceRead3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_read3 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICEREAD4: {
          if("layout/configure_device_read4_0".equals(tag)) {
            return new ConfigureDeviceRead4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_read4 is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDEVICEWIFISOLUTIONSFRAGMENT: {
          if("layout/configure_device_wifi_solutions_fragment_0".equals(tag)) {
            return new ConfigureDeviceWifiSolutionsFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_device_wifi_solutions_fragment is invalid. Received: " + tag);
        }
        // Dialog layouts follow the same tag rule as activity and fragment layouts; nothing here
        // distinguishes them.
        case  LAYOUT_CONFIGUREDIALOGCONFRESETTIPS: {
          if("layout/configure_dialog_conf_reset_tips_0".equals(tag)) {
            return new ConfigureDialogConfResetTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_dialog_conf_reset_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDIALOGDEVICEWIFI: {
          if("layout/configure_dialog_device_wifi_0".equals(tag)) {
            return new ConfigureDialogDeviceWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_dialog_device_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREDIALOGWIFICHOOSE: {
          if("layout/configure_dialog_wifi_choose_0".equals(tag)) {
            return new ConfigureDialogWifiChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_dialog_wifi_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREINVITEYOURFAMILYONEFRAGMENT: {
          if("layout/configure_invite_your_family_one_fragment_0".equals(tag)) {
            return new ConfigureInviteYourFamilyOneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_invite_your_family_one_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREMODEFRAGMENT: {
          if("layout/configure_mode_fragment_0".equals(tag)) {
            return new ConfigureModeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_mode_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREQRCODESCANFRAGMENT: {
          if("layout/configure_qr_code_scan_fragment_0".equals(tag)) {
            return new ConfigureQrCodeScanFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_qr_code_scan_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGURESCENEFRAGMENT: {
          if("layout/configure_scene_fragment_0".equals(tag)) {
            return new ConfigureSceneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_scene_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_CONFIGUREWIFISETTINGDIALOG: {
          if("layout/configure_wifi_setting_dialog_0".equals(tag)) {
            return new ConfigureWifiSettingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_wifi_setting_dialog is invalid. Received: " + tag);
        }
        // The last of the 34 cases; a new layout needs its own case here, matching its LAYOUT_
        // constant and its tag string in LayoutTags.
        case  LAYOUT_CONFIGUREWIFISETTINGFRAGMENT: {
          if("layout/configure_wifi_setting_fragment_0".equals(tag)) {
            return new ConfigureWifiSettingFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for configure_wifi_setting_fragment is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP; null tells the caller
    // that this mapper has no binding for that id.
    return null;
  }

  /**
   * The reverse of getDataBinder's tag check: maps a tag string such as
   * "layout/configure_mode_fragment_0" to R.layout.configure_mode_fragment. It returns 0 for
   * anything it does not know, so callers must treat 0 as "no layout".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered before the map is touched, so a plain view with no tag costs no
    // lookup and does not force LayoutTags to initialize.
    if (tag == null) {
      return 0;
    }
    // This first access initializes LayoutTags, filling its map in its static block, so the cost
    // is paid only once getLayoutId is actually called with a non-null tag.
    Integer tmpVal = LayoutTags.layoutIds.get(tag);
    // The null test comes before unboxing; returning tmpVal directly for an unknown tag such as
    // "layout/other_0" would throw NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose root is made of several views. It returns null for null or empty
   * input and for layout ids outside this module. For this module's layouts it returns null as
   * soon as the first view has a tag, since no case here constructs a binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Checked first so that views[0] below can never index an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view overload; an unknown id gives 0 and leads straight to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Matches the single-view overload: a known layout with an untagged first view throws
        // instead of returning null.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that does not throw ends here, so callers get null from this overload for all 34
    // layouts as well as for foreign ones.
    return null;
  }

  /**
   * Nested holder for the tag-to-layout map. Under Java's class initialization rules its static
   * block runs only on first use, which happens in getLayoutId.
   */
  private static class LayoutTags {
    /**
     * Capacity 34 matches the 34 puts below. Keys are the exact tag strings that getDataBinder
     * compares against, and values are R.layout ids, so any change to a tag must be made in both
     * places.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(34);

    static {
      // For example, the key "layout/configure_4g_ap_connect_activity_0" maps to
      // R.layout.configure_4g_ap_connect_activity, which INTERNAL_LAYOUT_ID_LOOKUP in turn maps to
      // local number 1.
      layoutIds.put("layout/configure_4g_ap_connect_activity_0", R.layout.configure_4g_ap_connect_activity);
      layoutIds.put("layout/configure_ap_connect_activity_0", R.layout.configure_ap_connect_activity);
      layoutIds.put("layout/configure_ap_connect_step1_fragment_0", R.layout.configure_ap_connect_step1_fragment);
      layoutIds.put("layout/configure_ap_device_activity_read1_0", R.layout.configure_ap_device_activity_read1);
      layoutIds.put("layout/configure_ap_device_activity_read2_0", R.layout.configure_ap_device_activity_read2);
      layoutIds.put("layout/configure_ap_device_read1_0", R.layout.configure_ap_device_read1);
      layoutIds.put("layout/configure_ap_device_read2_0", R.layout.configure_ap_device_read2);
      layoutIds.put("layout/configure_ap_device_read3_0", R.layout.configure_ap_device_read3);
      layoutIds.put("layout/configure_blt_device_read1_0", R.layout.configure_blt_device_read1);
      layoutIds.put("layout/configure_blt_device_read2_0", R.layout.configure_blt_device_read2);
      layoutIds.put("layout/configure_blt_device_read4_0", R.layout.configure_blt_device_read4);
      layoutIds.put("layout/configure_blt_device_read5_0", R.layout.configure_blt_device_read5);
      layoutIds.put("layout/configure_blt_device_read6_0", R.layout.configure_blt_device_read6);
      layoutIds.put("layout/configure_blt_device_read7_0", R.layout.configure_blt_device_read7);
      layoutIds.put("layout/configure_connect_device_fragment_0", R.layout.configure_connect_device_fragment);
      layoutIds.put("layout/configure_device_4g_read2_0", R.layout.configure_device_4g_read2);
      layoutIds.put("layout/configure_device_add_bluetooth_0", R.layout.configure_device_add_bluetooth);
      layoutIds.put("layout/configure_device_choose_fragment_0", R.layout.configure_device_choose_fragment);
      layoutIds.put("layout/configure_device_faild_fragment_0", R.layout.configure_device_faild_fragment);
      layoutIds.put("layout/configure_device_name_fragment_0", R.layout.configure_device_name_fragment);
      layoutIds.put("layout/configure_device_read1_0", R.layout.configure_device_read1);
      layoutIds.put("layout/configure_device_read2_0", R.layout.configure_device_read2);
      layoutIds.put("layout/configure_device_read3_0", R.layout.configure_device_read3);
      layoutIds.put("layout/configure_device_read4_0", R.layout.configure_device_read4);
      layoutIds.put("layout/configure_device_wifi_solutions_fragment_0", R.layout.configure_device_wifi_solutions_fragment);
      layoutIds.put("layout/configure_dialog_conf_reset_tips_0", R.layout.configure_dialog_conf_reset_tips);
      layoutIds.put("layout/configure_dialog_device_wifi_0", R.layout.configure_dialog_device_wifi);
      layoutIds.put("layout/configure_dialog_wifi_choose_0", R.layout.configure_dialog_wifi_choose);
      layoutIds.put("layout/configure_invite_your_family_one_fragment_0", R.layout.configure_invite_your_family_one_fragment);
      layoutIds.put("layout/configure_mode_fragment_0", R.layout.configure_mode_fragment);
      layoutIds.put("layout/configure_qr_code_scan_fragment_0", R.layout.configure_qr_code_scan_fragment);
      layoutIds.put("layout/configure_scene_fragment_0", R.layout.configure_scene_fragment);
      layoutIds.put("layout/configure_wifi_setting_dialog_0", R.layout.configure_wifi_setting_dialog);
      // The last entry; after this block the map is never written again, so concurrent readers
      // only ever see it fully filled.
      layoutIds.put("layout/configure_wifi_setting_fragment_0", R.layout.configure_wifi_setting_fragment);
    }
  }
  /**
   * Nested holder for the BR id names, initialized on the first call to convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two ids registered below; any id outside 0 and 1 reads back as null.
     */
    static final SparseArray<String> brIdNames = new SparseArray<String>(2);

    static {
      // Id 0 is registered under the name "_all".
      brIdNames.put(0, "_all");
      // Id 1 is registered under the name "checked"; a new bindable property needs its own put
      // here for convertBrIdToString to know it.
      brIdNames.put(1, "checked");
    }
  }
}
