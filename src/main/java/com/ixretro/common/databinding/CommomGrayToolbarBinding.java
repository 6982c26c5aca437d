/*
 * Declares the binding base for the gray toolbar layout. Of the three views the subclass passes,
 * only the toolbar is stored.
 */
package com.ixretro.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CommomGrayToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    protected CommomGrayToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar, TextView tvToolbarRight, TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }
}
