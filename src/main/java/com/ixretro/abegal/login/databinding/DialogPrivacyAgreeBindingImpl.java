/*
 * Generated data binding for the privacy-agreement dialog layout, which declares no variables or
 * expressions. The public constructor maps the inflated view tree into a five-slot array using the
 * static id-to-slot table. The private constructor then passes the two buttons and two text views
 * to the base class and marks the binding dirty. The dirty state is one long guarded by this
 * object's monitor: invalidateAll sets it and requests a rebind, executeBindings only clears it,
 * and hasPendingBindings reports whether it is nonzero.
 */
package com.ixretro.abegal.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.ixretro.abegal.login.R;

public class DialogPrivacyAgreeBindingImpl extends DialogPrivacyAgreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts at -1 (all bits set), so the binding reports pending work until the first
     * executeBindings clears it; invalidateAll afterwards sets only bit 0x1.
     */
    private long mDirtyFlags = -1;


    static {
        sIncludes = null;
        // Lookup table for mapBindings, mapping each view id to its slot in the bindings array.
        // Slot 0 is the root, so these ids fill slots 1 to 4, which is why the array size passed
        // below is 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tips_title, 1);
        sViewsWithIds.put(R.id.tv_tips_content, 2);
        sViewsWithIds.put(R.id.btn_tips_cancel, 3);
        sViewsWithIds.put(R.id.btn_tips_confirm, 4);
    }

    public DialogPrivacyAgreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to evaluate, so running the bindings only resets the dirty
            // flags.
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id and value is accepted and true is returned, since the layout has no variables
        // to store.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change notification never triggers a rebind.
        return false;
    }

    private DialogPrivacyAgreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read by the indices from sViewsWithIds: 3 is the cancel button, 4 the confirm
        // button, 2 the content text and 1 the title text. The local field count is 0.
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root view; setRootTag then stores this binding on the root
        // so later lookups for that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so a first binding pass is scheduled right
        // after construction.
        invalidateAll();
    }

}
