/*
 * Lets data binding create bindings for views inflated from message_system or message_list.
 * getDataBinder maps the global layout id to a local constant through INTERNAL_LAYOUT_ID_LOOKUP
 * and checks the view's tag before building the binding. Any other layout id yields null, which
 * leaves the mapping to the mappers from collectDependencies. getLayoutId turns a tag back into a
 * layout id, and convertBrIdToString names binding variable ids.
 */
package com.ixretro.abegal.message;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.message.databinding.MessageListBindingImpl;
import com.ixretro.abegal.message.databinding.MessageSystemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps this module's layouts to their bindings. Layouts from other modules are resolved by the
 * mappers returned from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_MESSAGESYSTEM = 1;

  private static final int LAYOUT_MESSAGELIST = 2;

  /**
   * Maps global layout ids to the local constants above. SparseIntArray.get returns 0 for a
   * missing key, so the constants start at 1 and 0 means not this module's layout.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.message.R.layout.message_system, LAYOUT_MESSAGESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.ixretro.abegal.message.R.layout.message_list, LAYOUT_MESSAGELIST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Mappers for the other modules this one uses; data binding asks them for any layout id this
    // class returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ixretro.common.DataBinderMapperImpl());
    result.add(new com.ixretro.core.widget.DataBinderMapperImpl());
    result.add(new com.ixretro.database.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Layout ids of other modules fall through to the null at the end.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_MESSAGESYSTEM: {
          // The tag holds the layout name with a _0 suffix. A view tagged for another layout or
          // variant is rejected with IllegalArgumentException.
          if ("layout/message_system_0".equals(tag)) {
            return new MessageSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_system is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGELIST: {
          if ("layout/message_list_0".equals(tag)) {
            return new MessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for message_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // E.g. "layout/message_list_0" gives R.layout.message_list, and an unknown tag gives 0.
    Integer tmpVal = LayoutTagLookup.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // An unknown id gives null, because SparseArray.get returns null for a missing key.
    return BrIdLookup.brNamesById.get(localId);
  }

  private static class BrIdLookup {
    static final SparseArray<String> brNamesById = new SparseArray<>(1);

    static {
      // Id 0 is the "_all" entry, the only name this module maps.
      brNamesById.put(0, "_all");
    }
  }

  private static class LayoutTagLookup {
    static final HashMap<String, Integer> layoutIdsByTag = new HashMap<>(2);

    static {
      layoutIdsByTag.put("layout/message_system_0", com.ixretro.abegal.message.R.layout.message_system);
      layoutIdsByTag.put("layout/message_list_0", com.ixretro.abegal.message.R.layout.message_list);
    }
  }
}
