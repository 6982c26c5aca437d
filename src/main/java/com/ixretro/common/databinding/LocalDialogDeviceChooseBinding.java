/*
 * Binding of the device-choice dialog layout that exposes the device RecyclerView and the
 * ABThemeButton confirming the choice; LocalDialogDeviceChooseBindingImpl passes both in from its
 * mapped views.
 */
package com.ixretro.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixretro.core.widget.ABThemeButton;

/**
 * 设备选择弹窗：设备列表与确认按钮
 */
public abstract class LocalDialogDeviceChooseBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDialogDeviceChoose;
    @NonNull
    public final ABThemeButton tvConfirmChoose;
    protected LocalDialogDeviceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvDialogDeviceChoose, ABThemeButton tvConfirmChoose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDialogDeviceChoose = rvDialogDeviceChoose;
        this.tvConfirmChoose = tvConfirmChoose;
    }

}
