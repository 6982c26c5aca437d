/*
 * Concrete binding for the Read3 layout with no includes and no bound expressions. mapBindings
 * fills 14 slots: the root in slot 0, which becomes clParentView, and 13 id-mapped views in slots
 * 1 to 13 in the order the ids are listed. The constructor hands them to the superclass in its
 * parameter order. The only state is one dirty bit: set by invalidateAll, cleared by
 * executeBindings, and read by hasPendingBindings.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureApDeviceRead3BindingImpl extends ConfigureApDeviceRead3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nothing is included, so there is no include table.
        sIncludes = null;
        // Each id's slot number is also its position among the superclass constructor's view
        // parameters, after the root's slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_read4_next, 1);
        sViewsWithIds.put(R.id.btn_tip, 2);
        sViewsWithIds.put(R.id.cl_config_blt, 3);
        sViewsWithIds.put(R.id.cl_wifi_name, 4);
        sViewsWithIds.put(R.id.cl_wifi_pwd, 5);
        sViewsWithIds.put(R.id.cl_wifi_setting, 6);
        sViewsWithIds.put(R.id.et_wifi_name, 7);
        sViewsWithIds.put(R.id.et_wifi_pwd, 8);
        sViewsWithIds.put(R.id.iv_password_is_show, 9);
        sViewsWithIds.put(R.id.tv_choose_wifi, 10);
        sViewsWithIds.put(R.id.tv_configure_description, 11);
        sViewsWithIds.put(R.id.tv_four_sec_title, 12);
        sViewsWithIds.put(R.id.tv_problem, 13);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfigureApDeviceRead3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 = the root plus 13 ids; adding an id means raising this count and the table together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ConfigureApDeviceRead3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0. The casts must stay aligned with the superclass parameters:
        // bindings[0], the root, is the fourth argument, which is clParentView.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the mapping tag on the root, clParentView, before storing this binding there.
        this.clParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 alone stands for all pending work.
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so every change is rejected and no rebind is requested from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions to apply; clearing the flag completes the pass.
            mDirtyFlags = 0;
        }
    }
}
