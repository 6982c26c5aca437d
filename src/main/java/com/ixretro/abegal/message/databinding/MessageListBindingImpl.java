/*
 * Concrete binding for message_list. It maps the inflated view tree into an array and hands the
 * thirteen id views to the parent constructor. It then tracks a single dirty bit. Construction
 * ends with invalidateAll, which sets the bit and asks for a rebind; executeBindings later clears
 * it, and hasPendingBindings reports whether that has happened yet. Each method that uses
 * mDirtyFlags reads or writes it under synchronized(this).
 */
package com.ixretro.abegal.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.message.R;

/**
 * Binding for message_list. It has no variables and observes no fields, so a binding pass only clears
 * the dirty flag.
 */
public class MessageListBindingImpl extends MessageListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids start at 1. The slots match the casts in the private constructor; for example,
        // R.id.tl_toolbar goes to slot 1 and is cast to Toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tl_toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar_title, 2);
        sViewsWithIds.put(R.id.tv_toolbar_right, 3);
        sViewsWithIds.put(R.id.tl_message_list, 4);
        sViewsWithIds.put(R.id.dp_message_list_time, 5);
        sViewsWithIds.put(R.id.srl_message_list, 6);
        sViewsWithIds.put(R.id.rv_message_list, 7);
        sViewsWithIds.put(R.id.btn_message_list_fab_message, 8);
        sViewsWithIds.put(R.id.btn_message_list_fab_status, 9);
        sViewsWithIds.put(R.id.fab_message_sticky, 10);
        sViewsWithIds.put(R.id.cl_message_list_delete_panel, 11);
        sViewsWithIds.put(R.id.cb_message_list_all, 12);
        sViewsWithIds.put(R.id.btn_message_list_delete, 13);
    }

    public MessageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: the root plus the 13 id views in sViewsWithIds. sIncludes is
        // null because the layout includes no bound layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MessageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (com.ixretro.core.widget.ABDatePicker) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.Button) bindings[13]
            );
        // Slot 0 is the root ConstraintLayout. Its tag, which mapBindings read to find it, is
        // cleared once mapping is done.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags root with this binding so that a later bind or DataBindingUtil.getBinding on the
        // same view finds this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, because there are no variables to flag separately.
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
            // There is nothing to bind, so clearing the flag is all a pass does, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
