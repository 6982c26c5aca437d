/*
 * Concrete binding for the account-linking layout. It maps eleven view slots and gives slots 1 to
 * 10 to the parent as typed fields, keeping the root ConstraintLayout from slot 0. It keeps one
 * dirty flag and nothing else: invalidateAll sets the flag and requests a pass, and
 * executeBindings clears it without writing to any view. It accepts no real variables and watches
 * no observables.
 */
package com.ixretro.abegal.login.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

public class ActivityTpbindingBindingImpl extends ActivityTpbindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 until the constructor's invalidateAll sets it to 0x1; nonzero means hasPendingBindings
     * reports true.
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Ten ids fill slots 1 to 10 in layout order; slot 0 stays for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_toolbar, 1);
        sViewsWithIds.put(R.id.tv_tpbinding_title, 2);
        sViewsWithIds.put(R.id.ll_change_login_type, 3);
        sViewsWithIds.put(R.id.iv_icon_login, 4);
        sViewsWithIds.put(R.id.tv_mode_login, 5);
        sViewsWithIds.put(R.id.tv_login_toggle, 6);
        sViewsWithIds.put(R.id.tv_login_country, 7);
        sViewsWithIds.put(R.id.et_login_account, 8);
        sViewsWithIds.put(R.id.et_login_account_email, 9);
        sViewsWithIds.put(R.id.btn_login, 10);
    }

    public ActivityTpbindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 = the root plus ten id slots; the highest id slot, btn_login at 10, must fit below
        // this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityTpbindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked example of the mapping: R.id.et_login_account was put at slot 8, so bindings[8]
        // becomes etLoginAccount, and tl_toolbar at slot 1 becomes tlToolbar. A mismatched view
        // type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[10]
            , (com.ixretro.core.widget.ABEditTextWithClose) bindings[8]
            , (com.ixretro.core.widget.ABEditTextWithClose) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's plain tag after mapping, before setRootTag records this binding
        // on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so the first binding request sees every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit; assignment also drops the initial -1.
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
        // No observable fields exist, so change notices never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass just resets the flag; no view is written because no expressions are bound.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without keeping the value.
        return true;
    }
}
