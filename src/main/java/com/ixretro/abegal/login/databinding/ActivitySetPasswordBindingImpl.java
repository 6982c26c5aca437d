/*
 * Concrete binding for the set-password layout. mapBindings sorts its views into six slots, and
 * the constructor hands slots 1 to 5 to the parent class as typed fields. Slot 0, the root
 * ConstraintLayout, stays in this class. Because no variables or observables exist, binding only
 * moves a single dirty flag: the constructor sets it and executeBindings clears it.
 */
package com.ixretro.abegal.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

public class ActivitySetPasswordBindingImpl extends ActivitySetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 with all bits set; the constructor's invalidateAll replaces it with 0x1, and
     * executeBindings brings it back to 0.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Index 0 is left for the root; for example, R.id.et_set_login_passwd lands in slot 3,
        // which becomes etSetLoginPasswd in the super call below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.cl_login_account, 2);
        sViewsWithIds.put(R.id.et_set_login_passwd, 3);
        sViewsWithIds.put(R.id.iv_password_is_show, 4);
        sViewsWithIds.put(R.id.btn_login, 5);
    }

    public ActivitySetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus the five ids from the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivitySetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: btnLogin comes first but reads slot 5. A view
        // type that does not match its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag after mapping; setRootTag on the next line records this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first binding pass after all fields exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit marks the whole binding dirty, since there are no separate variables to
            // track.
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
        // Nothing is observed, so every notice returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, so hasPendingBindings turns false without any
            // view being changed.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable as accepted by returning true, yet nothing is stored.
        return true;
    }
}
