/*
 * Concrete binding for the name layout. mapBindings fills three slots: the root and the two views
 * listed in the id table. The private constructor casts those slots into the superclass fields,
 * and the root goes to clParentView. No variables or observed fields exist, so mDirtyFlags only
 * tracks a pending pass under the instance lock.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureDeviceNameFragmentBindingImpl extends ConfigureDeviceNameFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_device_name_submit, 1);
        // Only two ids are listed, because the root needs no entry. It always occupies slot 0.
        sViewsWithIds.put(R.id.et_device_name, 2);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfigureDeviceNameFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: index 0 for the root, 1 for the submit button and 2 for the edit text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConfigureDeviceNameFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.EditText) bindings[2]
            );
        // Clears the tag through the field because the root slot is stored as clParentView here.
        this.clParentView.setTag(null);
        setRootTag(root);
        // Runs after setRootTag so the first pass starts with the binding already attached to its
        // root.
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
        // Returns true for any variable while keeping none, since the layout declares no
        // variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag under the lock keeps hasPendingBindings consistent with
            // invalidateAll calls from other threads.
            mDirtyFlags = 0;
        }
    }
}
