/*
 * Maps this module's five data-binding layouts to their binding classes, in both directions.
 * getDataBinder turns a layout id into a local index through layoutIdToIndex. It then checks the
 * root view's tag against the expected "layout/<name>_0" string before building the binding.
 * getLayoutId goes the other way, from tag to layout id, through InnerLayoutIdLookup, so both
 * tables must list the same five layouts. collectDependencies supplies the mappers of three other
 * modules next to this one.
 */
package com.ixretro.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.common.databinding.CommomDualToolbarBindingImpl;
import com.ixretro.common.databinding.CommomGrayToolbarBindingImpl;
import com.ixretro.common.databinding.CommomToolbarBindingImpl;
import com.ixretro.common.databinding.EmptyViewBindingImpl;
import com.ixretro.common.databinding.LocalDialogDeviceChooseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Maps a resource id to the index 1–5 that picks a case in getDataBinder; SparseIntArray.get
   * returns 0 for an absent key, so 0 means the layout is not one of this module's.
   */
  private static final SparseIntArray layoutIdToIndex =
      new SparseIntArray(5);

  static {
    layoutIdToIndex.put(R.layout.commom_dual_toolbar, 1);
    layoutIdToIndex.put(R.layout.commom_gray_toolbar, 2);
    layoutIdToIndex.put(R.layout.commom_toolbar, 3);
    layoutIdToIndex.put(R.layout.empty_view, 4);
    layoutIdToIndex.put(R.layout.local_dialog_device_choose, 5);
  }

  /**
   * Returns null for any layout not in layoutIdToIndex. For a known layout, the root must carry
   * the tag of that same layout. For example, R.layout.empty_view gives index 4 and needs
   * "layout/empty_view_0". A root tagged "layout/commom_toolbar_0" under that id throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if ("layout/commom_dual_toolbar_0".equals(tag)) {
            return new CommomDualToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commom_dual_toolbar is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/commom_gray_toolbar_0".equals(tag)) {
            return new CommomGrayToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commom_gray_toolbar is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/commom_toolbar_0".equals(tag)) {
            return new CommomToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for commom_toolbar is invalid. Received: " + tag);
        }
        case  4: {
          if ("layout/empty_view_0".equals(tag)) {
            return new EmptyViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/local_dialog_device_choose_0".equals(tag)) {
            return new LocalDialogDeviceChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_dialog_device_choose is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  /**
   * An empty or null array gives null, and a known layout still requires views[0] to be tagged,
   * but no binding is built here for any layout, so the result is always null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIdToIndex.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse lookup from a root tag; a null or unknown tag yields 0, e.g. "layout/empty_view_0"
   * gives R.layout.empty_view while "layout/empty_view_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Ids other than 0 and 1 return null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * A new instance of each dependency mapper is created on every call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "checked");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(5);

    static {
      sKeys.put("layout/commom_dual_toolbar_0", R.layout.commom_dual_toolbar);
      sKeys.put("layout/commom_gray_toolbar_0", R.layout.commom_gray_toolbar);
      sKeys.put("layout/commom_toolbar_0", R.layout.commom_toolbar);
      sKeys.put("layout/empty_view_0", R.layout.empty_view);
      sKeys.put("layout/local_dialog_device_choose_0", R.layout.local_dialog_device_choose);
    }
  }
}
