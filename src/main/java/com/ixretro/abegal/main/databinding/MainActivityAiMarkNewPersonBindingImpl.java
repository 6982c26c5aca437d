/*
 * Builds the mark-new-person binding by mapping the inflated tree into seven slots, root plus six
 * views found by id, and passing them to the parent in its parameter order. A single dirty bit in
 * mDirtyFlags records a pending rebind. There are no includes, variables or observed fields, so
 * executeBindings only clears that bit.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * Slot 0 is the root, the views follow in layout order.
 */
public class MainActivityAiMarkNewPersonBindingImpl extends MainActivityAiMarkNewPersonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No other binding layouts are included, so no include table is built.
        sIncludes = null;
        // Slots follow layout order. For example btn_next sits in slot 6 but is the first
        // constructor argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_person_back, 1);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_new_head, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ed_mark_name, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_mark_new, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rc_similarity_person, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.btn_next, 6);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityAiMarkNewPersonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root in slot 0 and six views in slots 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MainActivityAiMarkNewPersonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's alphabetical parameters: 6, 3, 2, 1, 5, 4 feed btnNext
        // through rlMarkNew.
        super(bindingComponent, root, 0
            , (com.ixretro.core.widget.ABThemeButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            );
        // The cast fails at construction if the layout's root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used, and any non-zero value reads as pending.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports every id as accepted.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no views to update, so the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit starts set, so the binding counts as pending until its first pass.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
