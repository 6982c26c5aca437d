/*
 * Binds the views of the third device-reading screen. At construction it walks the inflated tree
 * once, collects the views listed in sViewsWithIds into a seven-slot array, passes six of them to
 * the parent's fields and keeps the root RelativeLayout itself. The layout has no variables and no
 * observed fields, so invalidateAll only marks the binding dirty, and executeBindings only clears
 * that mark without touching any view.
 */
package com.ixretro.abegal.configure.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.configure.R;
import com.ixretro.core.widget.ABThemeButton;

public class ConfigureDeviceRead3BindingImpl extends ConfigureDeviceRead3Binding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids fill slots 1 to 6 and mapBindings must be asked for 7 slots.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_second_sec_title, 1);
        sViewsWithIds.put(R.id.csl_mid_view_step3, 2);
        sViewsWithIds.put(R.id.iv_read3_guide, 3);
        sViewsWithIds.put(R.id.iv_read3_tips, 4);
        sViewsWithIds.put(R.id.btn_read3_next, 5);
        sViewsWithIds.put(R.id.btn_read3_dont_fight, 6);
    }
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Starts with every bit set so the binding counts as dirty before the constructor's
     * invalidateAll narrows the flags to the single bit 0x1.
     */
    private long mDirtyFlags = -1L;

    public ConfigureDeviceRead3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConfigureDeviceRead3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the order of the parent's parameters, not in slot order: slot 6 is the
        // TextView first, then slot 5 is the ABThemeButton. A view whose type differs from its
        // cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (ABThemeButton) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootView = (RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        // Leaves hasPendingBindings true until requestRebind leads to executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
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
