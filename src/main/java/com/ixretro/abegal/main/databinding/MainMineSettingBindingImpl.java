/*
 * Maps the inflated tree into ten slots, hands them to the superclass constructor, and tracks
 * pending work in a dirty-flag word under the instance lock. The included toolbar binding in slot
 * 7 receives every invalidation, pending check, lifecycle owner and binding pass that this binding
 * gets. This binding's own pass only clears its flag.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class MainMineSettingBindingImpl extends MainMineSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // There are ten slots. The include under the root is commom_toolbar, taken from
        // com.ixretro.common.R, and it lands in slot 7, which is why the id map below skips 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {7},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 6 hold the six ConstraintLayouts and slots 8 and 9 the two plain Views; for
        // example, cl_log_out goes to slot 4, the fourth ConstraintLayout argument.
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_about_joysee, 1);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_account_secure, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_father_content, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_log_out, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_privacy_policy, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_service_agreement, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.view1, 8);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.view2, 9);
    }

    public MainMineSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private MainMineSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other slots, bindings[7] holds a binding object, not a view, so its cast
        // targets CommomToolbarBinding.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        // Storing this binding on the root lets it be retrieved from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well makes the scheduled pass refresh it.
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
        // A pending toolbar makes this binding pending too.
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
        // Propagated so the toolbar follows the same lifecycle owner.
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
        // Flushes the toolbar's pending work within this same pass.
        executeBindingsOn(tlToolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
