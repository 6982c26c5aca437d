/*
 * Declares the binding base for the dual toolbar layout. The subclass passes in all ten views, but
 * only the toolbar is kept as a public field. The other nine can't be reached through this type.
 */
package com.ixretro.common.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class CommomDualToolbarBinding extends ViewDataBinding {
    @NonNull
    public final Toolbar toolbar;
    /**
     * _localFieldCount goes to ViewDataBinding unchanged; the Impl passes 0.
     */
    protected CommomDualToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCloudVideoDual, ImageView ivSdVideoDual, LinearLayout llCloudSdVideoDual
        , LinearLayout llCloudVideoDual, LinearLayout llSdVideoDual, RelativeLayout rlTimeTypeDual
        , Toolbar toolbar, TextView tvCloudVideoBtnDual, TextView tvSdVideoBtnDual
        , TextView tvToolbarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

}
