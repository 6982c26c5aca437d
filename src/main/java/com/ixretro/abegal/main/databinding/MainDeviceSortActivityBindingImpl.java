/*
 * Concrete binding for the device sort layout that also drives the included toolbar binding. In
 * mDirtyFlags, bit 0x2 means rebind everything and bit 0x1 means the toolbar changed.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * tlToolbar so parent and child stay in step. A rebind only clears flags and runs the toolbar's
 * pending bindings.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixretro.abegal.main.BR;
import com.ixretro.common.R;

public class MainDeviceSortActivityBindingImpl extends MainDeviceSortActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Five slots, matching the bindings array; setIncludes says the view at slot 0 holds an
        // include of commom_toolbar, whose binding goes to slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {R.layout.commom_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids come from the main module's R, written out in full because the imported R is the
        // common one that supplies the toolbar layout.
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_device_history_no, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_device_history_no, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rv_device_sort, 4);
    }

    public MainDeviceSortActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: root at 0, toolbar binding at 1, ids at 2 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MainDeviceSortActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves local field id 0, which onFieldChange treats as the toolbar binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.clParentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped; the full-rebind bit covers
                // the toolbar too.
                mDirtyFlags = 0x2L;
        }
        // Without this call the toolbar binding would not be marked for rebinding by a full
        // invalidate.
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
        // Checked after the own flags, so pending work in the child also counts as pending for
        // this binding.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner as this one.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((com.ixretro.common.databinding.CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(com.ixretro.common.databinding.CommomToolbarBinding TlToolbar, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; a change to any single property is
        // reported as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so the toolbar's pending bindings execute in the same
        // pass.
        executeBindingsOn(tlToolbar);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
