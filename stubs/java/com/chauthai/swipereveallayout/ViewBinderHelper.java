// Stand-in for SwipeRevealLayout's ViewBinderHelper (library not served): remembers, per item id, whether
// a recycled row's SwipeRevealLayout was open, and restores that state when the row is bound again.
package com.chauthai.swipereveallayout;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ViewBinderHelper {
    private final Map<String, Boolean> mOpenStates = Collections.synchronizedMap(new HashMap<String, Boolean>());

    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        swipeLayout.setDragStateChangeListener(opened -> mOpenStates.put(id, opened));
        Boolean opened = mOpenStates.get(id);
        if (opened != null && opened) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
    }
}
