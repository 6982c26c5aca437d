/*
 * Builds the self-data binding from an inflated tree in twelve slots: ten views with IDs in slots
 * 1 to 7 and 9 to 11, the commom_toolbar include as a binding at slot 8, and the root at slot 0.
 * The toolbar follows every step that touches state. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each handle this binding first and then tlToolbar, so both
 * settle in the same pass.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class MainSelfDataActivityBindingImpl extends MainSelfDataActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        // Within the root view at slot 0, the include tagged commom_toolbar is bound with the
        // common module's layout, and its binding is stored at slot 8. The size of 12 matches the
        // bindings array.
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {8},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_scan_qr, 1);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_self_data_close, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_self_data_face, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_self_data_face_image, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_self_data_update_name, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_login_out, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_reset_login_password, 7);
        // Slot 8 is skipped in this table because the include fills it.
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_self_data_cloud, 9);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_self_data_nike_name, 10);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_self_data_update_password, 11);
    }

    public MainSelfDataActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MainSelfDataActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well makes a full refresh reach the included layout, not
        // just this binding's flag.
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This is reached only when this binding's own flag is 0. A toolbar with pending work
        // still makes the whole binding report true.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down makes the toolbar's rebinds follow the same lifecycle as this
        // binding's.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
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
        // The toolbar's bindings run after this flag is cleared, inside the same pass.
        executeBindingsOn(tlToolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
