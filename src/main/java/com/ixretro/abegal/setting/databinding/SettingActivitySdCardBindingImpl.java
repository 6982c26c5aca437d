/*
 * Builds a SettingActivitySdCardBinding for an inflated view tree. mapBindings walks the tree
 * once, placing the root in slot 0 and each view whose id appears in sViewsWithIds in its mapped
 * slot, and the private constructor casts slots 1 to 12 into the base-class fields. With no
 * expressions or observed objects, the only binding state is the dirty flag, which invalidateAll
 * sets and executeBindings clears under a lock on this object.
 */
package com.ixretro.abegal.setting.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.setting.R;

public class SettingActivitySdCardBindingImpl extends SettingActivitySdCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the base constructor's argument order: slot 1 becomes
        // btnMemoryFormat and slot 12 becomes tvSettingMemory. Renumbering an entry without
        // changing the matching cast below would feed a view into the wrong field or fail the
        // cast.
        sViewsWithIds.put(R.id.btn_memory_format, 1);
        sViewsWithIds.put(R.id.iv_sd_use, 2);
        sViewsWithIds.put(R.id.iv_setting_memory, 3);
        sViewsWithIds.put(R.id.ll_card_tips, 4);
        sViewsWithIds.put(R.id.pb_setting_device_memory, 5);
        sViewsWithIds.put(R.id.tv_device_memory_total, 6);
        sViewsWithIds.put(R.id.tv_device_memory_use, 7);
        sViewsWithIds.put(R.id.tv_memory_card_can_not_discerned, 8);
        sViewsWithIds.put(R.id.tv_memory_card_tip, 9);
        sViewsWithIds.put(R.id.tv_sd_memory_tips, 10);
        sViewsWithIds.put(R.id.tv_sd_use, 11);
        sViewsWithIds.put(R.id.tv_setting_memory, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SettingActivitySdCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover the root plus the twelve mapped ids, so the highest index, 12, fits.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private SettingActivitySdCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's actual class in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules a rebind, so hasPendingBindings is true until the first
        // executeBindings.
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
            // Any non-zero value counts as pending, including the all-ones start value the field
            // holds before the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The class stores no variables, so every variableId is answered true and ignored.
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag only, since there are no view values to push.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
