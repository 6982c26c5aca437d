/*
 * Exposes four TextViews of the new confirm dialog as public final fields, which are handed in
 * once by the implementing subclass in the constructor; callers read them directly off the
 * binding.
 */
package com.ixretro.core.widget.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of the confirm dialog ABCommonNewDialog: title, content and the cancel and sure buttons.
 */
public abstract class WidgetCommonNewDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvCommonNewTitle;
    @NonNull
    public final TextView tvCommonNewContent;
    @NonNull
    public final TextView tvCommonNewCancel;
    @NonNull
    public final TextView tvCommonNewSure;

    /**
     * Parameters are taken in the same order as the subclass's slots 1 to 4, and each is stored
     * before the binding is used.
     */
    protected WidgetCommonNewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvCommonNewTitle
        , TextView tvCommonNewContent
        , TextView tvCommonNewCancel
        , TextView tvCommonNewSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvCommonNewTitle = tvCommonNewTitle;
        this.tvCommonNewContent = tvCommonNewContent;
        this.tvCommonNewCancel = tvCommonNewCancel;
        this.tvCommonNewSure = tvCommonNewSure;
    }
}
