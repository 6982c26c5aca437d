/*
 * Builds the concrete binding for main_mine_account_secure. It walks the inflated tree once,
 * places each view it finds in a 15-slot array and hands the slots to the abstract parent's
 * constructor. No expression results are computed here, so the only state is one dirty-bit word.
 * invalidateAll and toolbar change callbacks set bits, hasPendingBindings reads them, and
 * executeBindings clears them and then drives the nested toolbar binding. The toolbar is the
 * single observed local field, so pending work in it also counts as pending work here.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.common.databinding.CommomToolbarBinding;

public class MainMineAccountSecureBindingImpl extends MainMineAccountSecureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its include of commom_toolbar gets binding slot 1. The 15 here
        // must match the slot count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Maps each view ID to a slot. For example, R.id.tv_user_account lands in slot 3, which
        // the private constructor casts to TextView and passes as tvUserAccount.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_account, 2);
        sViewsWithIds.put(R.id.tv_user_account, 3);
        sViewsWithIds.put(R.id.view_2, 4);
        sViewsWithIds.put(R.id.cl_user_pwd, 5);
        sViewsWithIds.put(R.id.tv_user_pwd_status, 6);
        sViewsWithIds.put(R.id.iv_user_pwd, 7);
        sViewsWithIds.put(R.id.cl_toggle_service, 8);
        sViewsWithIds.put(R.id.tv_toggle_service, 9);
        sViewsWithIds.put(R.id.iv_toggle_service, 10);
        sViewsWithIds.put(R.id.cl_third_account, 11);
        sViewsWithIds.put(R.id.tv_third_name, 12);
        sViewsWithIds.put(R.id.iv_third_name, 13);
        sViewsWithIds.put(R.id.cl_cancel_account, 14);
    }

    public MainMineAccountSecureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the filled array. The argument order in the private constructor has
        // to follow these slot numbers exactly.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private MainMineAccountSecureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: observer slot 0 is the toolbar binding, which is why
        // onFieldChange handles case 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (View) bindings[4]
            );
        // Clears the layout tag on the root, which mapBindings has already used. setRootTag then
        // tags the root with this binding so a later bind on the same view finds it.
        this.clFatherContent.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which also covers the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier value with only the 0x2 bit. A toolbar change can then add
                // 0x1 on top of it, giving 0x2 | 0x1 = 0x3.
                mDirtyFlags = 0x2L;
        }
        // The nested binding keeps its own flags, so it is invalidated separately before the
        // rebind is requested.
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
        // Pending work in the toolbar makes this binding report pending too, because
        // executeBindings is what runs the toolbar.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, since this class has no variable field to hold a
        // value.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTlToolbar((CommomToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTlToolbar(CommomToolbarBinding TlToolbar, int fieldId) {
        // Only a whole-object change (BR._all) marks this binding dirty. Any single-property id
        // returns false.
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
            // Flags are cleared under the lock before the toolbar runs. A change that arrives
            // during the toolbar pass therefore sets a bit that survives until the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll narrows it to 0x2 before any
     * caller sees the instance.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tlToolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
