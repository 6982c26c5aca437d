/*
 * Binds the account-binding layout by walking the inflated hierarchy once and passing the views it
 * finds to the parent constructor. No values are bound from variables, because setVariable stores
 * nothing and executeBindings only clears flags. The dirty flags still drive the rebind cycle: the
 * constructor sets a flag through invalidateAll, requestRebind schedules executeBindings, and
 * executeBindings resets the flags to zero.
 */
package com.ixretro.abegal.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;
import com.ixretro.core.widget.ABEditTextWithClose;
import com.ixretro.core.widget.ABThemeButton;

public class ActivityBindAccountBindingImpl extends ActivityBindAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills, with slot 0 kept for
        // the root; for example, btn_bind_account gets slot 11, so the constructor casts
        // bindings[11] to ABThemeButton for btnBindAccount.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_password_tips, 2);
        sViewsWithIds.put(R.id.tv_code_set_password_tips, 3);
        sViewsWithIds.put(R.id.cl_login_type, 4);
        sViewsWithIds.put(R.id.tv_phone_login, 5);
        sViewsWithIds.put(R.id.tv_email_login, 6);
        sViewsWithIds.put(R.id.cl_login_account, 7);
        sViewsWithIds.put(R.id.tv_login_country, 8);
        sViewsWithIds.put(R.id.et_login_phone, 9);
        sViewsWithIds.put(R.id.et_login_email, 10);
        sViewsWithIds.put(R.id.btn_bind_account, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBindAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 must be one more than the highest slot, 11, in sViewsWithIds, or
        // the last view would have no slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityBindAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.ixretro.core.widget.ABEditTextWithClose) bindings[10]
            , (com.ixretro.core.widget.ABEditTextWithClose) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on root, which is
        // where a later bind(view) call looks for an existing binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by this point;
        // invalidateAll replaces that value with 0x1 and schedules the first executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returning false means no observed change marks this binding dirty, which matches
        // the zero local field count passed to the parent.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Bit mask of pending work that is read and written only under synchronized(this);
     * hasPendingBindings returns true while any bit is set.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
