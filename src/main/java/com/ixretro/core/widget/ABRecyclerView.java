/*
 * A RecyclerView with no behaviour of its own: its three constructors pass context, attributes and
 * default style attribute straight to RecyclerView, so it works from XML and from code.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The module's RecyclerView, used by its pickers and lists.
 */
public class ABRecyclerView extends RecyclerView {

    public ABRecyclerView(Context context) {
        super(context);
    }

    public ABRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ABRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
