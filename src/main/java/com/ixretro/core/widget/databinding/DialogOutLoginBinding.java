/*
 * Exposes four TextView fields, each assigned once by the protected constructor from the view the
 * subclass passes, so callers reach each view without searching the tree.
 */
package com.ixretro.core.widget.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of TwoButtonDialog: title, content and the left and right buttons.
 */
public abstract class DialogOutLoginBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvOutLoginTitle;
    @NonNull
    public final TextView tvOutLoginContent;
    @NonNull
    public final TextView tvOutLoginLeft;
    @NonNull
    public final TextView tvOutLoginRight;

    /**
     * All four parameters share the TextView type, so swapping two of them, such as left and
     * right, compiles yet binds the wrong views. The order must match slots 1 to 4 of the
     * subclass.
     */
    protected DialogOutLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvOutLoginTitle
        , TextView tvOutLoginContent
        , TextView tvOutLoginLeft
        , TextView tvOutLoginRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvOutLoginTitle = tvOutLoginTitle;
        this.tvOutLoginContent = tvOutLoginContent;
        this.tvOutLoginLeft = tvOutLoginLeft;
        this.tvOutLoginRight = tvOutLoginRight;
    }
}
