/*
 * Finds the title, content, cancel and sure TextViews of the dialog layout by id and hands them to
 * DialogTimeTips1Binding. It keeps a dirty flag that only invalidateAll sets. The layout declares
 * no variables or observed fields, so a rebind only clears that flag. The one required sequence is
 * in the constructor: map the views, tag the root, then invalidate.
 */
package com.ixretro.core.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixretro.core.widget.R;

public class DialogTimeTips1BindingImpl extends DialogTimeTips1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in field order.
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 4. The constructor casts those same slots to TextView in the same
        // order, so renumbering a slot here means changing the matching cast and argument there.
        sViewsWithIds.put(R.id.tv_time_tips_title, 1);
        sViewsWithIds.put(R.id.tv_time_tips_content, 2);
        sViewsWithIds.put(R.id.tv_time_tips_cancel, 3);
        sViewsWithIds.put(R.id.tv_time_tips_sure, 4);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogTimeTips1BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 5 covers the root plus the four views with ids; mapping another view needs a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogTimeTips1BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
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
        // The layout declares no variables.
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
}
