/*
 * Maps the inflated tree into ten slots: the root, eight views found by id, and the included
 * toolbar binding. A dirty-flag word under the instance lock tracks this binding's own pending
 * work. Every invalidation, pending check, lifecycle owner and binding pass is also forwarded to
 * the toolbar binding, so the two act as one unit. With no variables or observed fields, a pass
 * here only clears the flag and flushes the toolbar.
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
public class MainManagerNoMarkActivityBindingImpl extends MainManagerNoMarkActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are ten slots in total. The include declared under slot 0, the root, is
        // commom_toolbar, and its binding is placed in slot 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {9},
            new int[] {com.ixretro.abegal.main.R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 8 follow this map; for example, delete_people_confirm goes to slot 8, so
        // bindings[8] becomes deletePeopleConfirm below.
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.recyclerview, 1);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_no_data, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_all_chose, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_check, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_delete_people, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_people_dialog, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.delete_people_cancel, 7);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.delete_people_confirm, 8);
    }

    /**
     * Holds the root ConstraintLayout from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainManagerNoMarkActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainManagerNoMarkActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count, then the slots in the superclass parameter order
        // rather than slot order: slot 7 comes first, and slot 1, the RecyclerView, sits sixth.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the plain tag that mapping matched on the root; setRootTag then stores this
        // binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // The toolbar is invalidated too, so the next pass refreshes both.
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
        // Pending toolbar work counts as pending here even when this binding's own flags are
        // clear.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same owner so that both follow one lifecycle.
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
        // Runs the toolbar's pending bindings after clearing this binding's own flags.
        executeBindingsOn(tlToolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
