/*
 * Builds the camera play screen's binding. It maps the inflated hierarchy into 12 slots and passes
 * eleven of them to the superclass; the root stays in a private field. The layout declares no
 * variables and no observed fields. The dirty flag only tracks whether a pass is pending, and a
 * pass just clears it.
 */
package com.ixretro.abegal.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.setting.R;

public class SettingRegionActivityCameraPlayBindingImpl extends SettingRegionActivityCameraPlayBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout includes no other binding layouts, so mapBindings receives no include table.
        sIncludes = null;
        // Ids map to slots 1 to 11, and slot 0 is the root. For example, iv_loading fills slot 7,
        // which the constructor casts to AppCompatImageView as ivLoading.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_camera_play_close, 1);
        sViewsWithIds.put(R.id.cl_fence_view, 2);
        sViewsWithIds.put(R.id.vp_camera_play_full_player, 3);
        sViewsWithIds.put(R.id.preview_grid_wire, 4);
        sViewsWithIds.put(R.id.e_camera_play_error, 5);
        sViewsWithIds.put(R.id.cl_camera_loading, 6);
        sViewsWithIds.put(R.id.iv_loading, 7);
        sViewsWithIds.put(R.id.ll_fence, 8);
        sViewsWithIds.put(R.id.iv_fence_delete, 9);
        sViewsWithIds.put(R.id.iv_fence_close, 10);
        sViewsWithIds.put(R.id.iv_fence_complete, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SettingRegionActivityCameraPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // All view lookup happens here in one walk, before any field is set.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingRegionActivityCameraPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.ixretro.abegal.setting.ui.play.ABPlayerErrorView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (com.ixretro.abegal.setting.widget.GridSurfaceView) bindings[4]
            , (com.ixretro.abegal.setting.ui.play.ABFullVideoOldPlayer) bindings[3]
            );
        // The root is kept privately and has no public field. Callers reach it through getRoot().
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that marked the root for mapBindings, now that it is in slot 0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings write under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores the id and value and reports success for any pair.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since 0 local fields were passed up and nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound; clearing the flag is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
