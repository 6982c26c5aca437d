/*
 * Creates a data-binding object for a layout of this module. getDataBinder turns the layout
 * resource id into a local number from 1 to 19 through INTERNAL_LAYOUT_ID_LOOKUP, checks that the
 * root view's tag is that layout's expected string, and builds the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup.
 * Both tables have to list the same 19 layouts and the same tag strings, or a layout found by one
 * lookup is rejected by the other. collectDependencies adds the base adapters mapper to the
 * mappers that are consulted.
 */
package com.ixretro.core.widget;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.core.widget.databinding.DialogCalendarBak1BindingImpl;
import com.ixretro.core.widget.databinding.DialogCalendarBindingImpl;
import com.ixretro.core.widget.databinding.DialogConfTipsBindingImpl;
import com.ixretro.core.widget.databinding.DialogCountryBindingImpl;
import com.ixretro.core.widget.databinding.DialogCountryCodeBindingImpl;
import com.ixretro.core.widget.databinding.DialogDetailsAddressBindingImpl;
import com.ixretro.core.widget.databinding.DialogFeedbackBindingImpl;
import com.ixretro.core.widget.databinding.DialogObtainLocationBindingImpl;
import com.ixretro.core.widget.databinding.DialogOutLoginBindingImpl;
import com.ixretro.core.widget.databinding.DialogPictureColorBindingImpl;
import com.ixretro.core.widget.databinding.DialogTimeCenterTips1BindingImpl;
import com.ixretro.core.widget.databinding.DialogTimeCenterTipsBindingImpl;
import com.ixretro.core.widget.databinding.DialogTimeTips1BindingImpl;
import com.ixretro.core.widget.databinding.DialogTimeTipsBindingImpl;
import com.ixretro.core.widget.databinding.WidgetCommonDialogBindingImpl;
import com.ixretro.core.widget.databinding.WidgetCommonNewDialogBindingImpl;
import com.ixretro.core.widget.databinding.WidgetDialogHelpTipsBindingImpl;
import com.ixretro.core.widget.databinding.WidgetDialogPrivacyPolicyBindingImpl;
import com.ixretro.core.widget.databinding.WidgetDialogShareDeviceBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because the lookup returns 0 for an unknown id, and 0 must
   * keep meaning "not this module's layout".
   */
  private static final int LAYOUT_DIALOGCALENDAR = 1;

  private static final int LAYOUT_DIALOGCALENDARBAK1 = 2;

  private static final int LAYOUT_DIALOGCONFTIPS = 3;

  private static final int LAYOUT_DIALOGCOUNTRY = 4;

  private static final int LAYOUT_DIALOGCOUNTRYCODE = 5;

  private static final int LAYOUT_DIALOGDETAILSADDRESS = 6;

  private static final int LAYOUT_DIALOGFEEDBACK = 7;

  private static final int LAYOUT_DIALOGOBTAINLOCATION = 8;

  private static final int LAYOUT_DIALOGOUTLOGIN = 9;

  private static final int LAYOUT_DIALOGPICTURECOLOR = 10;

  private static final int LAYOUT_DIALOGTIMECENTERTIPS = 11;

  private static final int LAYOUT_DIALOGTIMECENTERTIPS1 = 12;

  private static final int LAYOUT_DIALOGTIMETIPS = 13;

  private static final int LAYOUT_DIALOGTIMETIPS1 = 14;

  private static final int LAYOUT_WIDGETCOMMONDIALOG = 15;

  private static final int LAYOUT_WIDGETCOMMONNEWDIALOG = 16;

  private static final int LAYOUT_WIDGETDIALOGHELPTIPS = 17;

  private static final int LAYOUT_WIDGETDIALOGPRIVACYPOLICY = 18;

  private static final int LAYOUT_WIDGETDIALOGSHAREDEVICE = 19;

  /**
   * Initial capacity 19, one slot per layout listed in the static block below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(19);

  static {
    // Maps each resource id to its local number, which is used as the switch key in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar, LAYOUT_DIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calendar_bak1, LAYOUT_DIALOGCALENDARBAK1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_conf_tips, LAYOUT_DIALOGCONFTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_country, LAYOUT_DIALOGCOUNTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_country_code, LAYOUT_DIALOGCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_details_address, LAYOUT_DIALOGDETAILSADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback, LAYOUT_DIALOGFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_obtain_location, LAYOUT_DIALOGOBTAINLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_out_login, LAYOUT_DIALOGOUTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picture_color, LAYOUT_DIALOGPICTURECOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_center_tips, LAYOUT_DIALOGTIMECENTERTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_center_tips1, LAYOUT_DIALOGTIMECENTERTIPS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_tips, LAYOUT_DIALOGTIMETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_tips1, LAYOUT_DIALOGTIMETIPS1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_dialog, LAYOUT_WIDGETCOMMONDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_new_dialog, LAYOUT_WIDGETCOMMONNEWDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_dialog_help_tips, LAYOUT_WIDGETDIALOGHELPTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_dialog_privacy_policy, LAYOUT_WIDGETDIALOGPRIVACYPOLICY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_dialog_share_device, LAYOUT_WIDGETDIALOGSHAREDEVICE);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Lists a single dependency: the androidx base adapters mapper.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a resource id that is not in the table, so such a layout
    // skips the switch and gets null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A layout known to this mapper but with an untagged root view is an error, not a null
      // result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGCALENDAR: {
          // The tag must equal "layout/<layout name>_0" exactly; for example the root of
          // dialog_calendar must carry "layout/dialog_calendar_0".
          if ("layout/dialog_calendar_0".equals(tag)) {
            return new DialogCalendarBindingImpl(component, view);
          }
          // A wrong tag throws IllegalArgumentException, and the message includes the tag that was
          // received.
          throw new IllegalArgumentException("The tag for dialog_calendar is invalid. Received: " + tag);
        }
        // Every case below follows the same pattern: compare the tag, then either build the
        // binding for that layout or throw.
        case  LAYOUT_DIALOGCALENDARBAK1: {
          if ("layout/dialog_calendar_bak1_0".equals(tag)) {
            return new DialogCalendarBak1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_calendar_bak1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFTIPS: {
          if ("layout/dialog_conf_tips_0".equals(tag)) {
            return new DialogConfTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_conf_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRY: {
          if ("layout/dialog_country_0".equals(tag)) {
            return new DialogCountryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOUNTRYCODE: {
          if ("layout/dialog_country_code_0".equals(tag)) {
            return new DialogCountryCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_country_code is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDETAILSADDRESS: {
          if ("layout/dialog_details_address_0".equals(tag)) {
            return new DialogDetailsAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_details_address is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFEEDBACK: {
          if ("layout/dialog_feedback_0".equals(tag)) {
            return new DialogFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOBTAINLOCATION: {
          if ("layout/dialog_obtain_location_0".equals(tag)) {
            return new DialogObtainLocationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_obtain_location is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGOUTLOGIN: {
          if ("layout/dialog_out_login_0".equals(tag)) {
            return new DialogOutLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_out_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICTURECOLOR: {
          if ("layout/dialog_picture_color_0".equals(tag)) {
            return new DialogPictureColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picture_color is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMECENTERTIPS: {
          if ("layout/dialog_time_center_tips_0".equals(tag)) {
            return new DialogTimeCenterTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_center_tips is invalid. Received: " + tag);
        }
        // dialog_time_center_tips and dialog_time_center_tips1 are separate layouts with their own
        // numbers (11 and 12), tags and binding classes.
        case  LAYOUT_DIALOGTIMECENTERTIPS1: {
          if ("layout/dialog_time_center_tips1_0".equals(tag)) {
            return new DialogTimeCenterTips1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_center_tips1 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMETIPS: {
          if ("layout/dialog_time_tips_0".equals(tag)) {
            return new DialogTimeTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMETIPS1: {
          if ("layout/dialog_time_tips1_0".equals(tag)) {
            return new DialogTimeTips1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_tips1 is invalid. Received: " + tag);
        }
        // The widget_* layouts are numbered 15 to 19, after all the dialog_* layouts.
        case  LAYOUT_WIDGETCOMMONDIALOG: {
          if ("layout/widget_common_dialog_0".equals(tag)) {
            return new WidgetCommonDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETCOMMONNEWDIALOG: {
          if ("layout/widget_common_new_dialog_0".equals(tag)) {
            return new WidgetCommonNewDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_new_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDIALOGHELPTIPS: {
          if ("layout/widget_dialog_help_tips_0".equals(tag)) {
            return new WidgetDialogHelpTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog_help_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDIALOGPRIVACYPOLICY: {
          if ("layout/widget_dialog_privacy_policy_0".equals(tag)) {
            return new WidgetDialogPrivacyPolicyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_WIDGETDIALOGSHAREDEVICE: {
          if ("layout/widget_dialog_share_device_0".equals(tag)) {
            return new WidgetDialogShareDeviceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_dialog_share_device is invalid. Received: " + tag);
        }
      }
    }
    // Null means the resource id does not belong to this mapper.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; a missing tag still throws.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout with a tagged first view also returns null
      // here.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which callers can tell apart from a real resource
    // id.
    if (tag == null) {
      return 0;
    }
    // For example "layout/dialog_feedback_0" returns R.layout.dialog_feedback.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    /**
     * Holds one entry, since id 0 is the only name this mapper can report.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * Tag string to resource id, the reverse of the tag checks in getDataBinder; 19 entries, one
     * per layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(19);

    static {
      // Each key is the same string that getDataBinder compares against the root view's tag for
      // that layout.
      sKeys.put("layout/dialog_calendar_0", R.layout.dialog_calendar);
      sKeys.put("layout/dialog_calendar_bak1_0", R.layout.dialog_calendar_bak1);
      sKeys.put("layout/dialog_conf_tips_0", R.layout.dialog_conf_tips);
      sKeys.put("layout/dialog_country_0", R.layout.dialog_country);
      sKeys.put("layout/dialog_country_code_0", R.layout.dialog_country_code);
      sKeys.put("layout/dialog_details_address_0", R.layout.dialog_details_address);
      sKeys.put("layout/dialog_feedback_0", R.layout.dialog_feedback);
      sKeys.put("layout/dialog_obtain_location_0", R.layout.dialog_obtain_location);
      sKeys.put("layout/dialog_out_login_0", R.layout.dialog_out_login);
      sKeys.put("layout/dialog_picture_color_0", R.layout.dialog_picture_color);
      sKeys.put("layout/dialog_time_center_tips_0", R.layout.dialog_time_center_tips);
      sKeys.put("layout/dialog_time_center_tips1_0", R.layout.dialog_time_center_tips1);
      sKeys.put("layout/dialog_time_tips_0", R.layout.dialog_time_tips);
      sKeys.put("layout/dialog_time_tips1_0", R.layout.dialog_time_tips1);
      sKeys.put("layout/widget_common_dialog_0", R.layout.widget_common_dialog);
      sKeys.put("layout/widget_common_new_dialog_0", R.layout.widget_common_new_dialog);
      sKeys.put("layout/widget_dialog_help_tips_0", R.layout.widget_dialog_help_tips);
      sKeys.put("layout/widget_dialog_privacy_policy_0", R.layout.widget_dialog_privacy_policy);
      sKeys.put("layout/widget_dialog_share_device_0", R.layout.widget_dialog_share_device);
    }
  }
}
