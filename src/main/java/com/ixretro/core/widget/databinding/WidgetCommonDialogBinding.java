/*
 * Stores the four TextViews passed in by the implementing subclass as public final fields, so
 * dialog code reads them straight off the binding; the superclass keeps the root and the binding
 * component.
 */
package com.ixretro.core.widget.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of ABFenceDialog: title, content and the cancel and sure buttons, whose colours and backgrounds callers set.
 */
public abstract class WidgetCommonDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCommonTitle;
    @NonNull
    public final TextView tvCommonContent;
    @NonNull
    public final TextView tvCommonCancel;
    @NonNull
    public final TextView tvCommonSure;

    /**
     * The argument order (title, content, cancel, sure) must match the order of the slots the
     * subclass casts from.
     */
    protected WidgetCommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCommonTitle
        , TextView tvCommonContent
        , TextView tvCommonCancel
        , TextView tvCommonSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCommonTitle = tvCommonTitle;
        this.tvCommonContent = tvCommonContent;
        this.tvCommonCancel = tvCommonCancel;
        this.tvCommonSure = tvCommonSure;
    }
}
