/*
 * Concrete binding for the service-choice dialog. mapBindings sorts the layout into five slots,
 * slots 1 to 4 fill the parent's view fields, and the root ConstraintLayout at slot 0 stays here.
 * The only state is a dirty flag: the constructor sets it through invalidateAll, and
 * executeBindings clears it, leaving every view as inflated.
 */
package com.ixretro.abegal.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

public class ConfigureDialogServiceChooseBindingImpl extends ConfigureDialogServiceChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 until invalidateAll in the constructor assigns 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // For example, btn_submit is slot 4, which the constructor hands over as btnSubmit.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_wifi_list, 1);
        sViewsWithIds.put(R.id.rv_dialog_configure_service_choose, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.btn_submit, 4);
    }

    public ConfigureDialogServiceChooseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 = the root plus the four ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ConfigureDialogServiceChooseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the fields as 3 to btnCancel, 4 to btnSubmit, 2 to the RecyclerView and 1 to
        // tvNoWifiList; a view whose type differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag once mapping is done, then setRootTag attaches this binding
        // to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first pass after all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit covers the whole binding, as there are no variables to track one by one.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observables are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flag only, so hasPendingBindings returns false afterwards.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and keeps nothing.
        return true;
    }
}
