/*
 * Keeps the four TextViews of the help tips dialog as public final fields, filled once from the
 * views the implementing subclass finds by id and passes in.
 */
package com.ixretro.core.widget.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of ABHelpTipsDialog: title, content and the two buttons.
 */
public abstract class WidgetDialogHelpTipsBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvHelpTipsTitle;
    @NonNull
    public final TextView tvHelpTipsContent;
    @NonNull
    public final TextView tvHelpTipsCancel;
    @NonNull
    public final TextView tvHelpTipsSure;

    /**
     * Order matters: the subclass passes slots 1 to 4 in exactly this title, content, cancel, sure
     * sequence.
     */
    protected WidgetDialogHelpTipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvHelpTipsTitle
        , TextView tvHelpTipsContent
        , TextView tvHelpTipsCancel
        , TextView tvHelpTipsSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHelpTipsTitle = tvHelpTipsTitle;
        this.tvHelpTipsContent = tvHelpTipsContent;
        this.tvHelpTipsCancel = tvHelpTipsCancel;
        this.tvHelpTipsSure = tvHelpTipsSure;
    }
}
