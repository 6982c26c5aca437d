/*
 * Builds the about screen binding by mapping the inflated view tree into a twelve-slot array and
 * handing the slots to the abstract parent. A single dirty bit in mDirtyFlags tracks whether a
 * rebind is pending: invalidateAll sets it, executeBindings clears it and hasPendingBindings reads
 * it. The layout declares no variables and observes no fields, so a rebind only clears the bit and
 * forwards the pass to the included toolbar binding.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class MainAboutActivityBindingImpl extends MainAboutActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Holds twelve slots. Slot 0 is the root, slot 1 receives the included commom_toolbar
        // binding, and slots 2 to 11 receive the text views listed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_toolbar});
        // Maps each view id to its slot in the bindings array. These numbers must match the
        // indices cast in the private constructor; for example tv_user_logout lands in slot 11 and
        // becomes the last argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_about_agreement, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_about_card_pay, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_about_cloud_product, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_about_faq, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_about_help, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_about_num, 7);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_about_version, 8);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_problem_feedback, 9);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_user_agreement, 10);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_user_logout, 11);
    }

    public MainAboutActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Java evaluates mapBindings before the private constructor runs. Its slot count of 12
        // must equal the size given to sIncludes, or the casts by index below go out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private MainAboutActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later bind on that view returns it. The tag
        // cleared on the line above is the root's own tag.
        setRootTag(root);
        // Starts the first bind by marking the binding dirty and scheduling a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0 is used. Setting it to 1 instead of the all-ones start value is enough
            // for hasPendingBindings to report true.
            mDirtyFlags = 0x1L;
        }
        // Invalidates the toolbar too, so both bindings rebind in the same pass.
        tlToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while this binding's bit is set. Otherwise the answer comes from the
            // included toolbar.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every id is reported as accepted and nothing is
        // stored.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes the same lifecycle as this binding.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flag under the lock before any work runs. An invalidate that arrives
            // during the pass sets the flag again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the toolbar's pending bindings as part of this binding's pass.
        executeBindingsOn(tlToolbar);
    }

    /**
     * Every bit starts set, so the binding counts as pending from construction until
     * executeBindings first runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
