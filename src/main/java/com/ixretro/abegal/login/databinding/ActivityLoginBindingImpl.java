/*
 * Builds the login screen's binding by mapping the inflated hierarchy once into a 34-slot array
 * and passing the cast views to the parent constructor. setVariable sends the viewModel id to
 * setViewModel, which only stores the reference, and executeBindings applies no expressions. The
 * dirty flags therefore only drive the rebind cycle: invalidateAll sets a bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether that has happened yet.
 */
package com.ixretro.abegal.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.BR;
import com.ixretro.abegal.login.R;
import com.ixretro.abegal.login.ui.viewmodel.LoginViewModel;
import com.ixretro.core.widget.ABEditTextWithClose;
import com.ixretro.core.widget.ABThemeButton;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers do not follow the field order: iv_service gets slot 1, so ivService, the
        // seventeenth view argument, is cast from bindings[1].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_service, 1);
        sViewsWithIds.put(R.id.tv_service_content, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.iv_login_icon, 4);
        sViewsWithIds.put(R.id.tv_login_tcloud_text, 5);
        sViewsWithIds.put(R.id.tv_login_type, 6);
        sViewsWithIds.put(R.id.tv_login_descript, 7);
        sViewsWithIds.put(R.id.cl_login_type, 8);
        sViewsWithIds.put(R.id.tv_phone_login, 9);
        sViewsWithIds.put(R.id.tv_email_login, 10);
        sViewsWithIds.put(R.id.ll_change_login_type, 11);
        sViewsWithIds.put(R.id.iv_icon_login, 12);
        sViewsWithIds.put(R.id.tv_mode_login, 13);
        sViewsWithIds.put(R.id.cl_login_account, 14);
        sViewsWithIds.put(R.id.tv_login_country, 15);
        sViewsWithIds.put(R.id.et_login_phone, 16);
        sViewsWithIds.put(R.id.et_login_email, 17);
        sViewsWithIds.put(R.id.cl_login_code, 18);
        sViewsWithIds.put(R.id.et_login_code, 19);
        sViewsWithIds.put(R.id.iv_password_is_show, 20);
        sViewsWithIds.put(R.id.cb_remember_pwd, 21);
        sViewsWithIds.put(R.id.tv_remember_pwd, 22);
        sViewsWithIds.put(R.id.tv_forget_pwd, 23);
        sViewsWithIds.put(R.id.btn_login_send_sms_code, 24);
        sViewsWithIds.put(R.id.btn_login, 25);
        sViewsWithIds.put(R.id.tv_login_toggle, 26);
        sViewsWithIds.put(R.id.tv_to_login, 27);
        sViewsWithIds.put(R.id.tv_login_other, 28);
        sViewsWithIds.put(R.id.iv_login_wechat, 29);
        sViewsWithIds.put(R.id.iv_login_twitter, 30);
        sViewsWithIds.put(R.id.cb_login_policy, 31);
        sViewsWithIds.put(R.id.tv_login_policy, 32);
        sViewsWithIds.put(R.id.tv_shadow, 33);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one more than the highest slot, 33 for tv_shadow, and slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are registered for this binding.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[25]
            , (com.ixretro.core.widget.ABThemeButton) bindings[24]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (com.ixretro.core.widget.ABEditTextWithClose) bindings[17]
            , (com.ixretro.core.widget.ABEditTextWithClose) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[27]
            );
        // loginLayout is the root, from slot 0; its tag is cleared, and then setRootTag stores
        // this binding on root, where bind(view) looks for it.
        this.loginLayout.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; invalidateAll replaces
        // that value with 0x2 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This class marks bit 0x2, while the account-binding class uses 0x1;
                // executeBindings clears every bit in both.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Any id other than BR.viewModel leaves the binding unchanged and returns false, so the
        // caller can tell that the variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.ixretro.abegal.login.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.ixretro.abegal.login.ui.viewmodel.LoginViewModel ViewModel) {
        // Only the field is written: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, so no observed change marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock makes hasPendingBindings return false until
            // invalidateAll sets a bit again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Shared by invalidateAll, hasPendingBindings and executeBindings, and each of them accesses
     * it only inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
