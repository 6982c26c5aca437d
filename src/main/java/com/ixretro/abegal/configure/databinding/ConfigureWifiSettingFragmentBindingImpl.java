/*
 * Concrete binding of the Wi-Fi setting fragment layout. mapBindings collects the root and nine
 * views by id into a ten-slot array, the private constructor casts slots 1 to 9 into the base
 * fields, and a first rebind is requested. There are no variables or observed fields, so
 * setVariable and onFieldChange do no binding work, and executeBindings only clears the dirty flag
 * that invalidateAll set.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureWifiSettingFragmentBindingImpl extends ConfigureWifiSettingFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers run from 1 because slot 0 holds the root; reordering these without the
        // casts below would put the wrong view in a field or throw on the cast.
        sViewsWithIds.put(R.id.btn_qr_or_ap_setting_buttom_next, 1);
        sViewsWithIds.put(R.id.cb_wifi_pwd_eye, 2);
        sViewsWithIds.put(R.id.et_wifi_setting_wifi_name, 3);
        sViewsWithIds.put(R.id.et_wifi_setting_wifi_pass, 4);
        sViewsWithIds.put(R.id.tv_make_qr_code, 5);
        sViewsWithIds.put(R.id.tv_not_support5g, 6);
        sViewsWithIds.put(R.id.tv_wifi_setting_random_tips, 7);
        sViewsWithIds.put(R.id.tv_wifi_setting_wifi_list, 8);
        sViewsWithIds.put(R.id.tv_wifi_tips, 9);
    }
    /**
     * All bits are set before the constructor body runs; the invalidateAll call in the constructor
     * then narrows the flag to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfigureWifiSettingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is one root slot plus the nine id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfigureWifiSettingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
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
            // Any nonzero bit means a rebind is due; once executeBindings writes 0, this reports
            // false.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
