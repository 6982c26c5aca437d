package com.ixretro.core.widget.helper;

/**
 * Called with the adapter position of the item whose delete button was pressed.
 */
public interface ItemDeleteListener {
    void onItemDelete(int position);
}
