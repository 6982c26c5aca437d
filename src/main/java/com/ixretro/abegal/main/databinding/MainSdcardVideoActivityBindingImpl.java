/*
 * Maps an inflated sdcard video layout into seven typed views. The static table assigns each view
 * ID a slot from 1 to 7, mapBindings fills an eight-slot array with the ConstraintLayout root at
 * slot 0, and the constructor casts each slot into the matching superclass field. After
 * construction, the dirty flag is the only state the binding changes, and every read or write of
 * it holds this object's monitor.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_sdcard_video_activity. It has no variables and observes no fields, so a binding pass only clears
 * the dirty flag.
 */
public class MainSdcardVideoActivityBindingImpl extends MainSdcardVideoActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot number must match the cast at the same index in the private constructor. For
        // example, slot 7 is cast to ABSDCardVideoPlayer.
        sViewsWithIds.put(R.id.dp_sdcard_video, 1);
        sViewsWithIds.put(R.id.rv_sdcard_videos, 2);
        sViewsWithIds.put(R.id.srl_sdcard_videos, 3);
        sViewsWithIds.put(R.id.tl_tf_list, 4);
        sViewsWithIds.put(R.id.tv_sdcard_nodata, 5);
        sViewsWithIds.put(R.id.tv_sd_toolbar_title, 6);
        sViewsWithIds.put(R.id.vp_sdcard_video, 7);
    }

    public MainSdcardVideoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is one more than the highest slot, 7, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainSdcardVideoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABDatePicker) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer) bindings[7]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so that a later lookup on that view finds it.
        setRootTag(root);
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
            // Holding the monitor lets this read see a value written by another thread in
            // invalidateAll or executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // variableSet starts true and is never changed, so any variable ID is reported as accepted
        // and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private  long mDirtyFlags = 0xffffffffffffffffL;
}
