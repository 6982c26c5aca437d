/*
 * Builds the firmware screen's binding. It walks the inflated hierarchy once, puts each view into
 * a 12-slot array, passes the slots to the superclass and keeps the binding of the included
 * toolbar. Rebinding uses a dirty flag. invalidateAll marks this binding and the toolbar dirty and
 * schedules a pass. executeBindings clears the flag and runs the toolbar's pass. With no variables
 * and no observed fields, a pass sets nothing on this binding's own views.
 */
package com.ixretro.abegal.setting.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class SettingNewActivityFirmwareVersonBindingImpl extends SettingNewActivityFirmwareVersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The twelve slots hold the root, the included toolbar and ten views with ids. setIncludes
        // records that the view in slot 0 contains commom_toolbar, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Each id maps to the slot its view fills. For example, btn_device_to_update lands in slot
        // 5, which the constructor casts to ABThemeButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_device_to_update_title, 2);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_device_to_update_title_version, 3);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_device_to_update_title_version_descript, 4);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.btn_device_to_update, 5);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.cl_due_remind, 6);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.ll_tips, 7);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_device_to_update_progress, 8);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.pb_device_to_update_progress, 9);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_title, 10);
        sViewsWithIds.put(com.ixretro.abegal.setting.R.id.tv_content, 11);
    }
    // views
    @Nullable
    private final com.ixretro.common.databinding.CommomToolbarBinding mboundView0;

    public SettingNewActivityFirmwareVersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the views once here, so the private constructor only casts array
        // entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private SettingNewActivityFirmwareVersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // The root already sits in slot 0, so the plain tag that marked it for mapBindings is
        // cleared.
        this.clParentView.setTag(null);
        this.mboundView0 = (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1];
        // Once the toolbar is registered as contained, its rebind requests go through this binding
        // instead of being scheduled on their own.
        setContainedBinding(this.mboundView0);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // This must run after mboundView0 is assigned, because invalidateAll dereferences it. It
        // replaces the all-ones initial flags with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well lets one pass refresh both bindings.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The toolbar's pending work counts as this binding's, because executeBindings runs it.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and always reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's observers follow the same lifecycle owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the local field count passed up is 0 and so nothing is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the pass, so an invalidation that arrives during it sets the flag
            // again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
