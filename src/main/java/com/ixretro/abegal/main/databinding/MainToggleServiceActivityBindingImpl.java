/*
 * Concrete binding for the toggle-service activity layout, which exposes nine views and binds no
 * data. A static table gives each view id an index in the array that mapBindings fills. The
 * constructor passes those entries to the superclass fields. One dirty-flag word, locked on this
 * object, records whether a binding pass is pending.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainToggleServiceActivityBindingImpl extends MainToggleServiceActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Indices start at 1 because index 0 holds the root ConstraintLayout, which has no entry
        // in this table.
        sViewsWithIds.put(R.id.tl_toolbar, 1);
        sViewsWithIds.put(R.id.tv_toolbar_right, 2);
        sViewsWithIds.put(R.id.tv_toolbar_title, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.rv_user_service, 5);
        sViewsWithIds.put(R.id.tv_all_title, 6);
        sViewsWithIds.put(R.id.view, 7);
        sViewsWithIds.put(R.id.il_country_city, 8);
    }

    public MainToggleServiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots cover the root at index 0 and the eight ids mapped to 1 through 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private MainToggleServiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order: bindings[0] becomes clParentView,
        // and R.id.il_country_city, put at index 8, arrives as the IndexableLayout. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (me.yokeyword.indexablerv.IndexableLayout) bindings[8]
                , (com.ixretro.core.widget.ABRecyclerView) bindings[5]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.view.View) bindings[7]
        );
        // clParentView is the root entry here, so its tag is cleared before setRootTag records
        // this binding on the root.
        this.clParentView.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1, so hasPendingBindings returns true until the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Nothing is stored, and every variableId gets true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No observable fields are registered, so no case exists, and false reports that nothing
        // changed.
        switch (localFieldId) {
        }
        return false;
    }

    // No bound variables: only the dirty flags are cleared.
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Every bit is set at construction; invalidateAll in the constructor narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
