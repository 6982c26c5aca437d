/*
 * Declares the binding base for the common toolbar layout. It exposes the toolbar, the right-hand
 * text and the back image as public final fields. The title view is taken by the constructor but
 * not stored.
 */
package com.ixretro.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

/**
 * 通用
 *
 */
public abstract class CommomToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView toolbarRight;
    @NonNull
    public final ImageView ivBack;
    protected CommomToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar toolbar, TextView toolbarRight, TextView tvToolbarTitle, ImageView ivBack) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.toolbarRight = toolbarRight;
        this.ivBack = ivBack;
    }

}
