/*
 * Builds the character details binding by mapping the inflated tree into thirteen slots and
 * passing them to the parent in its parameter order. It keeps the root ConstraintLayout as a
 * private field. A single dirty bit in mDirtyFlags marks a pending rebind, and each of
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings also acts on the
 * included toolbar binding. No variables or observed fields exist, so a rebind only clears the bit
 * and runs the toolbar's bindings.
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
public class MainActivityAiCharacterDetailsBindingImpl extends MainActivityAiCharacterDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Holds thirteen slots: slot 0 is the root, slots 1 to 11 are views found by id, and the
        // included toolbar takes the last slot, 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {12},
            new int[] {com.ixretro.abegal.main.R.layout.commom_toolbar});
        // Slots follow layout order. For example delete_people_cancel sits in slot 10 but becomes
        // the first constructor argument, because the parent's parameters are alphabetical.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_member_header, 1);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_mark, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_edit, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_apear, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_apear_time, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.srl_cloud_list, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.recyclerview, 7);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_no_data, 8);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_people_dialog, 9);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.delete_people_cancel, 10);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.delete_people_confirm, 11);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityAiCharacterDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 13 must match the size given to sIncludes. Java evaluates mapBindings
        // before the private constructor body runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private MainActivityAiCharacterDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's alphabetical parameter order. Slot 10 feeds
        // deletePeopleCancel first, slot 12 feeds tlToolbar, and slot 2 feeds tvMark last.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[9]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Keeps the root under its concrete type. The cast fails at construction if the layout's
        // root is not a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, after the line above cleared the root's own tag,
        // so a later bind on that view returns it.
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag used, and any non-zero value reads as pending.
            mDirtyFlags = 0x1L;
        }
        // Invalidates the included toolbar as well, so it rebinds in the same pass.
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
        // Reached only when this binding's own bit is clear, so pending work in the toolbar alone
        // still reports true.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables to store, so every id is reported as accepted.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar receives the same owner so its observers follow the same lifecycle.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing observed, a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock before the pass lets an invalidate that arrives during
            // execution set the bit again.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(tlToolbar);
    }

    /**
     * Every bit starts set, so hasPendingBindings reports true from construction until the first
     * executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
