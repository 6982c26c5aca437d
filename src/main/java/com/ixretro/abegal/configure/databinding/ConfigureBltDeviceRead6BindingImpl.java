/*
 * Binds layout configure_blt_device_read6 to its view references. mapBindings fills a 10-slot
 * array with the root, the included commom_toolbar binding and eight id'd views, and the private
 * constructor casts each slot and passes it to the parent in field order. No data of its own is
 * bound: the toolbar is the only observed field, and a BR._all change on it sets bit 0 of
 * mDirtyFlags. Invalidation, pending checks, lifecycle forwarding and executeBindings each handle
 * this binding's flags and then the toolbar's.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureBltDeviceRead6BindingImpl extends ConfigureBltDeviceRead6Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root is slot 0 and the included commom_toolbar binding is slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Ids fill slots 2 to 9; a slot here must line up with the cast of the same index in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_blt_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.iv_add_success, 4);
        sViewsWithIds.put(R.id.cl_input_device_name, 5);
        sViewsWithIds.put(R.id.et_device_name, 6);
        sViewsWithIds.put(R.id.iv_device_name_clear, 7);
        sViewsWithIds.put(R.id.tv_remind, 8);
        sViewsWithIds.put(R.id.tv_next, 9);
    }
    // bit 0: toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfigureBltDeviceRead6BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfigureBltDeviceRead6BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the parent's field order; for example, slot 5 (cl_input_device_name)
        // comes first as clInputDeviceName, and slot 0, the root, comes second as clParentView.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        // The root layout's tag is cleared after mapping, and then root is tagged with this
        // binding so the binding can be looked up from the view.
        this.clParentView.setTag(null);
        setRootTag(root);
        // Swaps the all-ones start value for the full-rebind bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, so a pending toolbar bit is dropped because the full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // The toolbar tracks its own dirty state and must be invalidated on its own.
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
        // Returns true when the toolbar still has work, even if this binding's own flags are zero.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and any variableId is reported as set.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included toolbar.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar; other ids return false and request no rebind.
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // Changes to a single field of the toolbar return false; only BR._all marks bit 0.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar is rebound, so a change made during executeBindingsOn is
            // recorded again rather than lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
}
