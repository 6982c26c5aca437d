/*
 * Maps the three layouts of this module to their generated binding classes for the data binding
 * runtime. A layout resource id is first translated through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant. The root view's tag is then compared with the expected "layout/..._0" string before
 * the binding is built. Ids outside the table give null, so the runtime can try the mappers
 * returned by collectDependencies. getLayoutId and convertBrIdToString answer the reverse lookups
 * from the two nested static tables.
 */
package com.ixretro.abegal.local;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.local.databinding.LocalAlbumActivityBindingImpl;
import com.ixretro.abegal.local.databinding.LocalImagePreviewActivityBindingImpl;
import com.ixretro.abegal.local.databinding.LocalVideoPreviewActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, so 0 can
   * mean "not a layout of this module".
   */
  private static final int LAYOUT_LOCALALBUMACTIVITY = 1;

  private static final int LAYOUT_LOCALIMAGEPREVIEWACTIVITY = 2;

  private static final int LAYOUT_LOCALVIDEOPREVIEWACTIVITY = 3;

  /**
   * Keys are R.layout ids and values are the constants above; the table is filled once in the
   * static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.local_album_activity, LAYOUT_LOCALALBUMACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.local_image_preview_activity, LAYOUT_LOCALIMAGEPREVIEWACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.local.R.layout.local_video_preview_activity, LAYOUT_LOCALVIDEOPREVIEWACTIVITY);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four mappers added below, which the runtime consults for layouts and
    // BR ids that this mapper does not list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown layout ids come back as 0 and fall through to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A missing tag means the view did not come from a tagged data-binding layout, so this
      // throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LOCALALBUMACTIVITY: {
          // equals is called on the constant, so a tag of another type fails the match and reaches
          // the exception below.
          if ("layout/local_album_activity_0".equals(tag)) {
            return new LocalAlbumActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_album_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALIMAGEPREVIEWACTIVITY: {
          if ("layout/local_image_preview_activity_0".equals(tag)) {
            return new LocalImagePreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_image_preview_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_LOCALVIDEOPREVIEWACTIVITY: {
          if ("layout/local_video_preview_activity_0".equals(tag)) {
            return new LocalVideoPreviewActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for local_video_preview_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // 0 is the "unknown" result, the same as for a tag not in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays give null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the presence of the first view's tag is checked; no binding is built
    // here, so every path returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for ids not in the table, such as 3.
    return BrIdLookup.brNamesById.get(localId);
  }

  private static class BrIdLookup {
    /**
     * Ids 0 to 2 map to their BR field names; 0 is the data binding wildcard "_all".
     */
    static final SparseArray<String> brNamesById = new SparseArray<>(3);

    static {
      brNamesById.put(0, "_all");
      brNamesById.put(1, "checked");
      brNamesById.put(2, "viewModel");
    }
  }

  private static class LayoutTagLookup {
    /**
     * Maps each tag string to its R.layout id, the reverse of INTERNAL_LAYOUT_ID_LOOKUP's keys;
     * getLayoutId reads it.
     */
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(3);

    static {
      layoutIdsByTag.put("layout/local_album_activity_0", com.ixretro.abegal.local.R.layout.local_album_activity);
      layoutIdsByTag.put("layout/local_image_preview_activity_0", com.ixretro.abegal.local.R.layout.local_image_preview_activity);
      layoutIdsByTag.put("layout/local_video_preview_activity_0", com.ixretro.abegal.local.R.layout.local_video_preview_activity);
    }
  }
}
