/*
 * Concrete binding for configure_mode_fragment. Its static table assigns nine view ids to slots 1
 * through 9, and the constructor casts those slots to the parent's field types. A single dirty
 * bit, guarded by this object's lock, records whether a binding pass is pending. Since setVariable
 * stores nothing and onFieldChange reports no change, a pass only clears that bit.
 */
package com.ixretro.abegal.configure.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.BR;
import com.ixretro.abegal.configure.R;

public class ConfigureModeFragmentBindingImpl extends ConfigureModeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the id names in alphabetical order. A new view needs a slot here, a
        // matching cast in the private constructor and a larger count in mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_configure_model_qrcode, 1);
        sViewsWithIds.put(R.id.rl_qrcode_chose, 2);
        sViewsWithIds.put(R.id.rl_wifi_chose, 3);
        sViewsWithIds.put(R.id.sl_qrcode_chose, 4);
        sViewsWithIds.put(R.id.sl_wifi_chose, 5);
        sViewsWithIds.put(R.id.tv_qr_connect_content, 6);
        sViewsWithIds.put(R.id.tv_third_sec_title, 7);
        sViewsWithIds.put(R.id.tv_wifi_connect_content, 8);
        // The highest slot is 9, so the bindings array needs 10 entries, including the root at
        // slot 0.
        sViewsWithIds.put(R.id.tv_wifi_connect_title, 9);
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfigureModeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 is the root plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ConfigureModeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.lihang.ShadowLayout) bindings[4]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((android.view.View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 replaces the initial all-ones value; any non-zero value counts as pending.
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass, since no view in this layout takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
