/*
 * Exposes the share device dialog's avatar ImageView and its three TextViews as public final
 * fields, each assigned once from the views the implementing subclass passes in.
 */
package com.ixretro.core.widget.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of ABShareDeviceDialog: the sharer's avatar and the message, and the two buttons.
 */
public abstract class WidgetDialogShareDeviceBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivShareDeviceHead;
    @NonNull
    public final TextView tvShareDeviceContent;
    @NonNull
    public final TextView tvShareDeviceCancel;
    @NonNull
    public final TextView tvShareDeviceSure;

    /**
     * The head image comes first and the sure button last; a subclass must pass its mapped views
     * in this order for each field to hold the right view.
     */
    protected WidgetDialogShareDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivShareDeviceHead
        , TextView tvShareDeviceContent
        , TextView tvShareDeviceCancel
        , TextView tvShareDeviceSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivShareDeviceHead = ivShareDeviceHead;
        this.tvShareDeviceContent = tvShareDeviceContent;
        this.tvShareDeviceCancel = tvShareDeviceCancel;
        this.tvShareDeviceSure = tvShareDeviceSure;
    }
}
