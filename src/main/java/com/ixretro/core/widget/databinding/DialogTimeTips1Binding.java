/*
 * Gives callers final references to four TextViews, which the implementing subclass finds by id
 * and passes in; the superclass keeps the root and the binding component.
 */
package com.ixretro.core.widget.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of ABTimeTipsDialog1: title, content and the two buttons.
 */
public abstract class DialogTimeTips1Binding extends ViewDataBinding {
    @NonNull
    public final TextView tvTimeTipsTitle;
    @NonNull
    public final TextView tvTimeTipsContent;
    @NonNull
    public final TextView tvTimeTipsCancel;
    @NonNull
    public final TextView tvTimeTipsSure;

    /**
     * Each view is assigned once, after super returns, and is never reassigned, so the fields stay
     * valid for the life of the binding.
     */
    protected DialogTimeTips1Binding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTimeTipsTitle
        , TextView tvTimeTipsContent
        , TextView tvTimeTipsCancel
        , TextView tvTimeTipsSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTimeTipsTitle = tvTimeTipsTitle;
        this.tvTimeTipsContent = tvTimeTipsContent;
        this.tvTimeTipsCancel = tvTimeTipsCancel;
        this.tvTimeTipsSure = tvTimeTipsSure;
    }
}
