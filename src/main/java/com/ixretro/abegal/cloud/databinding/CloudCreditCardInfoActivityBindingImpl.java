/*
 * Fills the credit-card binding from a walk of the inflated layout and keeps a dirty flag that
 * schedules rebind passes. The static tables give each id'd view and the included toolbar a slot
 * in an array of 7. mapBindings fills that array, and the private constructor hands the slots to
 * the abstract parent. There are no variables or observed fields, so a rebind only clears the flag
 * and runs the toolbar's pending bindings.
 */
package com.ixretro.abegal.cloud.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * Slot 0 is the root, the views follow in layout order.
 */
public class CloudCreditCardInfoActivityBindingImpl extends CloudCreditCardInfoActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, holds the include of commom_toolbar, whose binding lands in slot 6.
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {6},
            new int[] {com.ixretro.abegal.cloud.R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.et_card_number, 1);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.et_expiration_month, 2);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.et_expiration_year, 3);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.et_cvv, 4);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.btn_card_submit, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CloudCreditCardInfoActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CloudCreditCardInfoActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in field order, not slot order: slot 5 is the button, and slots 1, 4, 2
        // and 3 follow for the inputs.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Marks the toolbar dirty too, so a full refresh also covers the included layout.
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
        // A pending toolbar pass counts as pending here even when this binding's own flag is
        // clear.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable: the value is dropped and true is returned for every id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the toolbar binding follows the same lifecycle as this one.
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
        // Runs the toolbar's pending bindings within this pass.
        executeBindingsOn(tlToolbar);
    }

    /**
     * Java runs this initializer after super returns, so the all-ones value lasts only until
     * invalidateAll in the constructor sets it to 1. Any nonzero value means a rebind is due.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
