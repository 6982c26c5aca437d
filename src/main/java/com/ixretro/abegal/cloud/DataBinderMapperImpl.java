/*
 * Resolves view bindings for this module's thirteen layouts. A resource layout id is first mapped
 * to a small local constant through INTERNAL_LAYOUT_ID_LOOKUP. A switch on that constant then
 * checks the root view's tag and constructs the matching BindingImpl, while ids from other modules
 * map to 0 and yield null. LayoutIdMap runs the other way, from tag string to resource id, and
 * BrIdNames turns binding variable ids into names. collectDependencies lists four further mappers,
 * so the layouts those mappers own are resolved there rather than here.
 */
package com.ixretro.abegal.cloud;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.cloud.databinding.CloudActivityAlbumBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudActivityVideoPlayBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudAlbumHorizontalItemBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudBindDeviceActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudBindManageServiceBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudCreditCardInfoActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudDeviceCenterActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudDialogCalendarBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudH5NativeActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudH5VipActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudHistoryActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudPayResultActivityBindingImpl;
import com.ixretro.abegal.cloud.databinding.CloudPlayerActicityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local keys 1 to 13 serve only as switch labels below. They must stay positive and distinct,
   * because 0 is what the lookup returns for a layout id it does not hold.
   */
  private static final int LAYOUT_CLOUDACTIVITYALBUM = 1;

  private static final int LAYOUT_CLOUDACTIVITYVIDEOPLAY = 2;

  private static final int LAYOUT_CLOUDALBUMHORIZONTALITEM = 3;

  private static final int LAYOUT_CLOUDBINDDEVICEACTIVITY = 4;

  private static final int LAYOUT_CLOUDBINDMANAGESERVICE = 5;

  private static final int LAYOUT_CLOUDCREDITCARDINFOACTIVITY = 6;

  private static final int LAYOUT_CLOUDDEVICECENTERACTIVITY = 7;

  private static final int LAYOUT_CLOUDDIALOGCALENDAR = 8;

  private static final int LAYOUT_CLOUDH5NATIVEACTIVITY = 9;

  private static final int LAYOUT_CLOUDH5VIPACTIVITY = 10;

  private static final int LAYOUT_CLOUDHISTORYACTIVITY = 11;

  private static final int LAYOUT_CLOUDPAYRESULTACTIVITY = 12;

  private static final int LAYOUT_CLOUDPLAYERACTICITY = 13;

  /**
   * Maps R.layout ids to the local keys above. Its thirteen entries are written once in the static
   * block when the class loads and are only read afterwards.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_activity_album, LAYOUT_CLOUDACTIVITYALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_activity_video_play, LAYOUT_CLOUDACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_album_horizontal_item, LAYOUT_CLOUDALBUMHORIZONTALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_bind_device_activity, LAYOUT_CLOUDBINDDEVICEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_bind_manage_service, LAYOUT_CLOUDBINDMANAGESERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_credit_card_info_activity, LAYOUT_CLOUDCREDITCARDINFOACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_device_center_activity, LAYOUT_CLOUDDEVICECENTERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_dialog_calendar, LAYOUT_CLOUDDIALOGCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_h5_native_activity, LAYOUT_CLOUDH5NATIVEACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_h5_vip_activity, LAYOUT_CLOUDH5VIPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_history_activity, LAYOUT_CLOUDHISTORYACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_pay_result_activity, LAYOUT_CLOUDPAYRESULTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.cloud.R.layout.cloud_player_acticity, LAYOUT_CLOUDPLAYERACTICITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0, so a layout owned by another module skips the whole block and ends at
    // return null. Example: cloud_dialog_calendar's resource id gives 8, which selects the
    // LAYOUT_CLOUDDIALOGCALENDAR case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root view has no tag cannot be matched to a binding, so this throws
      // instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the exact tag string for its layout, with the _0 suffix, and builds
      // that layout's binding from the component and view. Any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_CLOUDACTIVITYALBUM: {
          // The literal is the receiver of equals and tag is already known to be non-null, so a
          // tag of another type, such as an Integer, simply fails the match.
          if ("layout/cloud_activity_album_0".equals(tag)) {
            return new CloudActivityAlbumBindingImpl(component, view);
          }
          // Reached when the tag is anything but the exact string above, for example one ending in
          // _1.
          throw new IllegalArgumentException("The tag for cloud_activity_album is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDACTIVITYVIDEOPLAY: {
          if ("layout/cloud_activity_video_play_0".equals(tag)) {
            return new CloudActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDALBUMHORIZONTALITEM: {
          if ("layout/cloud_album_horizontal_item_0".equals(tag)) {
            return new CloudAlbumHorizontalItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_album_horizontal_item is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDBINDDEVICEACTIVITY: {
          if ("layout/cloud_bind_device_activity_0".equals(tag)) {
            return new CloudBindDeviceActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_bind_device_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDBINDMANAGESERVICE: {
          if ("layout/cloud_bind_manage_service_0".equals(tag)) {
            return new CloudBindManageServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_bind_manage_service is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDCREDITCARDINFOACTIVITY: {
          if ("layout/cloud_credit_card_info_activity_0".equals(tag)) {
            return new CloudCreditCardInfoActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_credit_card_info_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDDEVICECENTERACTIVITY: {
          if ("layout/cloud_device_center_activity_0".equals(tag)) {
            return new CloudDeviceCenterActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_device_center_activity is invalid. Received: " + tag);
        }
        // Example: tag "layout/cloud_dialog_calendar_0" returns a CloudDialogCalendarBindingImpl,
        // while tag "layout/cloud_history_activity_0" under this layout id throws.
        case  LAYOUT_CLOUDDIALOGCALENDAR: {
          if ("layout/cloud_dialog_calendar_0".equals(tag)) {
            return new CloudDialogCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_dialog_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDH5NATIVEACTIVITY: {
          if ("layout/cloud_h5_native_activity_0".equals(tag)) {
            return new CloudH5NativeActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_h5_native_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDH5VIPACTIVITY: {
          if ("layout/cloud_h5_vip_activity_0".equals(tag)) {
            return new CloudH5VipActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_h5_vip_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDHISTORYACTIVITY: {
          if ("layout/cloud_history_activity_0".equals(tag)) {
            return new CloudHistoryActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_history_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDPAYRESULTACTIVITY: {
          if ("layout/cloud_pay_result_activity_0".equals(tag)) {
            return new CloudPayResultActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_pay_result_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_CLOUDPLAYERACTICITY: {
          if ("layout/cloud_player_acticity_0".equals(tag)) {
            return new CloudPlayerActicityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for cloud_player_acticity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because the table holds only keys 1 to 13 and every
    // case above returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Variant for bindings spread over several root views. A null or empty array returns null
    // before views[0] would be read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No branch here builds a binding, so after the tag
      // check even a known layout id returns null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag, so callers cannot tell the two
    // apart.
    if (tag == null) {
      return 0;
    }
    // Unboxing only after the null check avoids a NullPointerException for unknown tags. Example:
    // "layout/cloud_history_activity_0" gives R.layout.cloud_history_activity, and
    // "layout/cloud_history_activity_1" gives 0.
    Integer tmpVal = LayoutIdMap.idsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for ids outside 0 to 3, and that null is passed straight to the
    // caller.
    String tmpVal = BrIdNames.namesById.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 fits the four mappers added below. Layouts and binding ids that belong to those
    // mappers are resolved by them and not by this class.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names by id. Ids 0 to 3 carry the same names as the address module's BR
   * constants, which also define ids 4 and 5 that are not listed here.
   */
  private static class BrIdNames {
    static final SparseArray<String> namesById = new SparseArray<String>(4);

    static {
      namesById.put(0, "_all");
      namesById.put(1, "checked");
      namesById.put(2, "cloud");
      namesById.put(3, "viewModel");
    }
  }

  private static class LayoutIdMap {
    /**
     * Reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by the tag strings that getDataBinder compares
     * against. Adding a layout needs a key constant, a lookup entry, a switch case and an entry
     * here, all kept in step.
     */
    static final HashMap<String, Integer> idsByTag = new HashMap<String, Integer>(13);

    static {
      idsByTag.put("layout/cloud_activity_album_0", com.ixretro.abegal.cloud.R.layout.cloud_activity_album);
      idsByTag.put("layout/cloud_activity_video_play_0", com.ixretro.abegal.cloud.R.layout.cloud_activity_video_play);
      idsByTag.put("layout/cloud_album_horizontal_item_0", com.ixretro.abegal.cloud.R.layout.cloud_album_horizontal_item);
      idsByTag.put("layout/cloud_bind_device_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_bind_device_activity);
      idsByTag.put("layout/cloud_bind_manage_service_0", com.ixretro.abegal.cloud.R.layout.cloud_bind_manage_service);
      idsByTag.put("layout/cloud_credit_card_info_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_credit_card_info_activity);
      idsByTag.put("layout/cloud_device_center_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_device_center_activity);
      idsByTag.put("layout/cloud_dialog_calendar_0", com.ixretro.abegal.cloud.R.layout.cloud_dialog_calendar);
      idsByTag.put("layout/cloud_h5_native_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_h5_native_activity);
      idsByTag.put("layout/cloud_h5_vip_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_h5_vip_activity);
      idsByTag.put("layout/cloud_history_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_history_activity);
      idsByTag.put("layout/cloud_pay_result_activity_0", com.ixretro.abegal.cloud.R.layout.cloud_pay_result_activity);
      idsByTag.put("layout/cloud_player_acticity_0", com.ixretro.abegal.cloud.R.layout.cloud_player_acticity);
    }
  }
}
