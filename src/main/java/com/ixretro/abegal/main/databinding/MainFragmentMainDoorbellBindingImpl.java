/*
 * Builds the main_fragment_main_doorbell binding in one walk of the inflated tree: sViewsWithIds
 * gives each of ten ids a slot, mapBindings fills an eleven-slot array with the root at slot 0,
 * and the private constructor casts slots 1 to 10 into the parent's fields. With no variables or
 * observed fields, the dirty flag is the only mutable state and executeBindings simply clears it.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_fragment_main_doorbell with no variables. Binding does nothing beyond the view lookup and the
 * dirty flag.
 */
public class MainFragmentMainDoorbellBindingImpl extends MainFragmentMainDoorbellBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must line up with the casts in the private constructor;
        // R.id.iv_main_fragment_doorbell_menu goes to slot 4, is cast to ImageView and becomes
        // ivMainFragmentDoorbellMenu. A new view needs a new entry, a matching cast and a larger
        // count in mapBindings.
        sViewsWithIds.put(R.id.iv_main_fragment_doorbell_cloud, 1);
        sViewsWithIds.put(R.id.iv_main_fragment_doorbell_full, 2);
        sViewsWithIds.put(R.id.iv_main_fragment_doorbell_intercom, 3);
        sViewsWithIds.put(R.id.iv_main_fragment_doorbell_menu, 4);
        sViewsWithIds.put(R.id.iv_main_fragment_doorbell_setting, 5);
        sViewsWithIds.put(R.id.iv_main_fragment_doorbell_share, 6);
        sViewsWithIds.put(R.id.iv_main_fragment_doorbell_tf, 7);
        sViewsWithIds.put(R.id.main_fragment_doorbell_menu_content, 8);
        sViewsWithIds.put(R.id.pi_main_doorbell, 9);
        sViewsWithIds.put(R.id.rv_main_fragment_doorbell, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainFragmentMainDoorbellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is slot 0 for the root plus slots 1 to 10 from sViewsWithIds; the count must stay one
        // above the highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainFragmentMainDoorbellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.ixretro.abegal.main.helper.indicator.PagerIndicatorView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            );
        // Slot 0 is the root ConstraintLayout; clearing its tag and then calling setRootTag leaves
        // this binding stored on the root for later lookup.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as set while nothing is stored, because this binding has no
        // variable fields.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
