/*
 * Binds the dual toolbar layout. A static table maps nine view ids to slots 1 to 9, and
 * mapBindings fills a ten-slot array with the root toolbar in slot 0. The private constructor
 * casts each slot into the base class. No variables or observable fields exist, so a binding pass
 * only clears the dirty flag.
 */
package com.ixretro.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.common.R;

/**
 * 双选(sd ,云存储）
 *
 */
public class CommomDualToolbarBindingImpl extends CommomDualToolbarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {

        // Each slot number must match its cast in the private constructor; for example, slot 5 is
        // cast to ImageView for iv_cloud_video_dual. Changing one side alone gives a
        // ClassCastException.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_toolbar_title, 1);
        sViewsWithIds.put(R.id.rl_time_type_dual, 2);
        sViewsWithIds.put(R.id.ll_cloud_sd_video_dual, 3);
        sViewsWithIds.put(R.id.ll_cloud_video_dual, 4);
        sViewsWithIds.put(R.id.iv_cloud_video_dual, 5);
        sViewsWithIds.put(R.id.tv_cloud_video_btn_dual, 6);
        sViewsWithIds.put(R.id.ll_sd_video_dual, 7);
        sViewsWithIds.put(R.id.iv_sd_video_dual, 8);
        sViewsWithIds.put(R.id.tv_sd_video_btn_dual, 9);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public CommomDualToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array length: root slot 0 plus the nine mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommomDualToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[2]
            , (Toolbar) bindings[0]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[1]
            );
        // Clearing the toolbar tag and tagging the root marks the views as bound. invalidateAll
        // then schedules the first pass.
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts at -1 and is set to bit 1 here. hasPendingBindings reports
                // true until executeBindings sets it to 0.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is ignored, yet true is reported to the caller.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass writes nothing to the views; it only marks the binding clean.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
