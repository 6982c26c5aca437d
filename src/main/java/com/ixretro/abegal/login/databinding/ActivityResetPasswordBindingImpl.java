/*
 * Concrete binding for the reset-password screen. Its constructor has mapBindings sort the
 * inflated view tree into ten slots. It passes slots 1 to 9 to the parent binding as typed view
 * fields and keeps slot 0, the root ConstraintLayout, for itself. It binds no variables, so its
 * only state is a dirty-flag word: the constructor sets it, requestRebind schedules a pass, and
 * executeBindings clears it without touching any view.
 */
package com.ixretro.abegal.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Holds -1 (all bits set) only until the constructor's invalidateAll overwrites it with 0x1;
     * any nonzero value means a binding pass is still pending.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Maps each view id to its index in the array returned by mapBindings; index 0 belongs to
        // the root view and has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.cl_login_type, 2);
        sViewsWithIds.put(R.id.tv_phone_login, 3);
        sViewsWithIds.put(R.id.tv_email_login, 4);
        sViewsWithIds.put(R.id.tv_login_country, 5);
        sViewsWithIds.put(R.id.et_login_phone, 6);
        sViewsWithIds.put(R.id.et_login_email, 7);
        sViewsWithIds.put(R.id.tv_code_set_password_tips, 8);
        sViewsWithIds.put(R.id.btn_reset_pwd, 9);
    }

    public ActivityResetPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 covers the root at slot 0 plus the nine id slots 1 to 9 listed in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityResetPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast depends on the layout: if a view with one of these ids has another type,
        // construction fails with ClassCastException. The 0 means no observable local fields are
        // tracked.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.ixretro.core.widget.ABEditTextWithClose) bindings[7]
            , (com.ixretro.core.widget.ABEditTextWithClose) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's plain tag once the tree has been mapped; setRootTag then
        // attaches this binding to the root so it can be found again from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One dirty bit is enough because nothing is bound; assigning rather than or-ing also
            // wipes the initial -1.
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
        // No observable fields are registered, so every change notice is ignored and reported as
        // causing no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only clears the flag: with no variables there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and discards the value, since this binding keeps no
        // variable fields.
        return true;
    }
}
