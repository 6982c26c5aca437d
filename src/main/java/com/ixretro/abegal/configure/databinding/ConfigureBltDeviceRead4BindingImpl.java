/*
 * Binds a layout whose root ConstraintLayout includes commom_gray_toolbar. mapBindings resolves
 * the root, the toolbar binding and thirteen id'd views into a 15-slot array, and the private
 * constructor casts those slots and hands them to the parent class. Nothing of this binding's own
 * is bound: setVariable stores nothing, and executeBindings only clears the dirty bits and rebinds
 * the toolbar. The toolbar is the single observed field, with id 0. Its changes come in through
 * onFieldChange, set bit 0 of mDirtyFlags and are flushed on the next executeBindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on the toolbar.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureBltDeviceRead4BindingImpl extends ConfigureBltDeviceRead4Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the binding slots; slot 0, the root, includes commom_gray_toolbar,
        // whose binding is placed in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"commom_gray_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_gray_toolbar});
        // Maps each view id to a slot from 2 to 14, and each slot must match the cast at the same
        // index in the private constructor; for example, btn_read4_next at 13 becomes the first
        // Button argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_wifi_setting, 2);
        sViewsWithIds.put(R.id.tv_four_sec_title, 3);
        sViewsWithIds.put(R.id.cl_config_blt, 4);
        sViewsWithIds.put(R.id.tv_configure_description, 5);
        sViewsWithIds.put(R.id.cl_wifi_name, 6);
        sViewsWithIds.put(R.id.et_wifi_name, 7);
        sViewsWithIds.put(R.id.tv_choose_wifi, 8);
        sViewsWithIds.put(R.id.cl_wifi_pwd, 9);
        sViewsWithIds.put(R.id.et_wifi_pwd, 10);
        sViewsWithIds.put(R.id.iv_password_is_show, 11);
        sViewsWithIds.put(R.id.btn_tip, 12);
        sViewsWithIds.put(R.id.btn_read4_next, 13);
        sViewsWithIds.put(R.id.tv_problem, 14);
    }
    // bit 0: toolbar changed, bit 1: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfigureBltDeviceRead4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ConfigureBltDeviceRead4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, here only the toolbar; the arguments
        // follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.ixretro.common.databinding.CommomGrayToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // The root layout's tag is cleared once mapping is done, and then setRootTag tags root
        // with this binding so it can be found from the view.
        this.clParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending bit 0 is dropped because the full rebind
                // covers it.
                mDirtyFlags = 0x2L;
        }
        // The included toolbar keeps its own dirty state, so it is invalidated separately before
        // the rebind is scheduled.
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers use; a toolbar with pending work
            // also returns true, so either binding needing a pass counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports success for any variableId.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included toolbar observes the same lifecycle owner.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomGrayToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomGrayToolbarBinding TlToolbar, int fieldId) {
        // Only a BR._all change sets bit 0 and returns true; any other fieldId returns false.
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
            // Flags are cleared before the toolbar is rebound, so a change that arrives during
            // executeBindingsOn sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
}
