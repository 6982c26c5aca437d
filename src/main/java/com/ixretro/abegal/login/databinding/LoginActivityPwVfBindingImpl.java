/*
 * Concrete binding for the verification-code layout. mapBindings sorts the tree into eleven slots,
 * and the constructor hands slots 1 to 10 to the parent as typed fields. The root ConstraintLayout
 * from slot 0 is kept here. Only one dirty flag changes over its life: invalidateAll sets it and
 * requests a pass, and executeBindings resets it without writing to any view.
 */
package com.ixretro.abegal.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

public class LoginActivityPwVfBindingImpl extends LoginActivityPwVfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 only until the constructor's invalidateAll stores 0x1.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots 1 to 10 follow layout order; for example, cl_can_not_getsms is slot 8 and tv_sure
        // is slot 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_code_sended, 2);
        sViewsWithIds.put(R.id.tv_code_phone, 3);
        sViewsWithIds.put(R.id.ab_verify_edit_text, 4);
        sViewsWithIds.put(R.id.tv_resend_code, 5);
        sViewsWithIds.put(R.id.tv_wait_resend_code, 6);
        sViewsWithIds.put(R.id.tv_not_code, 7);
        sViewsWithIds.put(R.id.cl_can_not_getsms, 8);
        sViewsWithIds.put(R.id.tv_dialog_content, 9);
        sViewsWithIds.put(R.id.tv_sure, 10);
    }

    public LoginActivityPwVfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root plus ten id slots, so slot 10 is the highest valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginActivityPwVfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Traced example: bindings[4] is the view with id ab_verify_edit_text and becomes
        // abVerifyEditText, and bindings[10] becomes tvSure. Any view whose type differs from its
        // cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABVerifyEditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's plain tag after mapping, before setRootTag attaches this
        // binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs once all fields exist and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit marks the whole binding dirty; assigning it also drops the initial -1.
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
        // Nothing is observed, so no change notice triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only clears the flag; none of the views are touched.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id and keeps no value.
        return true;
    }
}
