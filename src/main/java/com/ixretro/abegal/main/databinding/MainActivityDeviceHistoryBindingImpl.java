/*
 * Binds the device history layout together with its included toolbar. Mapping fills six slots, and
 * slot 4 holds the toolbar's own binding rather than a view. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each also act on that nested binding, so the pair is
 * invalidated, checked and bound as one unit. mDirtyFlags, guarded by this object's lock, tracks
 * only this binding's own state.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class MainActivityDeviceHistoryBindingImpl extends MainActivityDeviceHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The size 6 matches the slot count. setIncludes at index 0 places the include inside the
        // top-level view, names the layout commom_toolbar, assigns it slot 4 and gives the layout
        // resource to inflate its binding from.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {4},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Slot 4 is missing from this table because the include fills it; the ids take slots 1, 2,
        // 3 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_parent_view, 1);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_device_history_no, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rv_device_history, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_device_history_no, 5);
    }

    public MainActivityDeviceHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: 0 to 5, including slot 4 for the toolbar binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MainActivityDeviceHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] holds a CommomToolbarBinding, so that argument is cast to a binding type and
        // not to a View.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 1, marks the toolbar dirty and requests the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Also marks the toolbar dirty, so the next requested pass rebinds it too.
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending whenever the toolbar is, even when its own flag is 0.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as handled, and its value is discarded.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar observes under the same owner as this binding.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending pass as part of this one, after this binding's flag is
        // cleared.
        executeBindingsOn(tlToolbar);
    }

    /**
     * Overwritten with 1 by invalidateAll during construction.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
