/*
 * Maps the views of main_call_portrait_cloud_activity into eight slots and passes them to the base
 * class in slot order. No includes and no observed fields exist, so mDirtyFlags is the only state.
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * resets it to zero without touching any view.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_call_portrait_cloud_activity. It has no variables and observes no fields, so a binding pass only clears
 * the dirty flag.
 */
public class MainCallPortraitCloudActivityBindingImpl extends MainCallPortraitCloudActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other layouts.
        sIncludes = null;
        // Maps each view id to its slot. The root is not listed and takes slot 0, so slots run
        // from 1 to 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.g_incoming_call_message, 1);
        sViewsWithIds.put(R.id.ic_incoming_call_dial, 2);
        sViewsWithIds.put(R.id.ic_incoming_call_hang_up, 3);
        sViewsWithIds.put(R.id.iv_incoming_call_close, 4);
        sViewsWithIds.put(R.id.iv_incoming_call_cover, 5);
        sViewsWithIds.put(R.id.rv_incoming_call_message, 6);
        sViewsWithIds.put(R.id.tv_push_device_name, 7);
    }

    public MainCallPortraitCloudActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 must be one more than the largest slot number in sViewsWithIds, which is 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MainCallPortraitCloudActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the slot numbers above: for example, bindings[0] is the root
        // ConstraintLayout and bindings[7] is the TextView.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tag on the root once mapping has found it.
        this.clIncomingCall.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests its first pass.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Nonzero means a pass is pending. It starts with every bit set and is narrowed to 0x1 by the
     * constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
