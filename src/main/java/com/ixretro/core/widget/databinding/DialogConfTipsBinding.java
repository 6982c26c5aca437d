/*
 * Keeps the tips dialog's three text views as public final fields, each assigned once by the
 * protected constructor from the view the subclass passes.
 */
package com.ixretro.core.widget.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of ABConfTipsDialog: the tip text and its close button.
 */
public abstract class DialogConfTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvConfTipsTitle;
    @NonNull
    public final TextView tvConfTipsContent;
    @NonNull
    public final TextView tvConfTipsSure;

    /**
     * Parameters arrive in title, content, sure order, matching slots 1 to 3 of the subclass id
     * map.
     */
    protected DialogConfTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvConfTipsTitle
        , TextView tvConfTipsContent
        , TextView tvConfTipsSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvConfTipsTitle = tvConfTipsTitle;
        this.tvConfTipsContent = tvConfTipsContent;
        this.tvConfTipsSure = tvConfTipsSure;
    }
}
