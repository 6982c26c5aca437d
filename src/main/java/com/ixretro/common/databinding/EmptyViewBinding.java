/*
 * Binding of the empty-list layout that exposes the tv_empty text view, which EmptyViewBindingImpl
 * passes in from the views it maps.
 */
package com.ixretro.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * 列表空布局
 */
public abstract class EmptyViewBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvEmpty;
    protected EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvEmpty) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvEmpty = tvEmpty;
    }

}
