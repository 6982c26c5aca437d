/*
 * Connects the inflated cloud player layout to the fields of CloudPlayerActicityBinding. The video
 * view, list and empty text take slots 1 to 3 by id, the included toolbar takes slot 4, and the
 * LinearLayout root takes slot 0. mapBindings fills a 5-entry array once, and the private
 * constructor casts each slot into the superclass. The layout binds no variables, so a binding
 * pass only clears the dirty bit and rebinds the toolbar. Toolbar invalidation, pending state and
 * lifecycle owner are forwarded.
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
public class CloudPlayerActicityBindingImpl extends CloudPlayerActicityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total: 0 to 3 for the root and the views with ids, and 4 for the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {4},
            new int[] {com.ixretro.abegal.cloud.R.layout.commom_toolbar});
        // The slot numbers here must agree with the indices cast in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.vv_cloud_player, 1);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.rv_cloud_video, 2);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_cloud_empty, 3);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CloudPlayerActicityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 has to cover the highest slot cast, bindings[4].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CloudPlayerActicityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass parameters are ordered list, toolbar, empty text, player, so the slots
        // are read as 2, 4, 3, 1.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.VideoView) bindings[1]
            );
        // The root is kept as a LinearLayout. A different root type in the layout would make this
        // cast throw.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single set bit is enough, because nothing else is tracked.
            mDirtyFlags = 0x1L;
        }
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
        // Also returns true when only the toolbar is waiting to rebind.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any variable id and keeps nothing.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, because there are no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the toolbar pass lets a change made during the pass schedule another
            // one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }

    /**
     * Begins fully set. The constructor's invalidateAll then narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
