/*
 * Fills the new-call screen's view fields from one 10-slot array: slot 0 is the root
 * ConstraintLayout and ids map to slots 1 to 9. It has no included layouts and no observable
 * fields. Its dirty mask therefore only records that a first pass is owed, and executeBindings
 * clears the mask without touching any view.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainDeviceNewCallActivityBindingImpl extends MainDeviceNewCallActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // null because this layout includes no other binding layouts.
        sIncludes = null;
        // The slot numbers must match the casts in the private constructor; for example, slot 9 is
        // cast to Group and passed as gIncomingCallMessage.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_incoming_call_cover_bg, 1);
        sViewsWithIds.put(R.id.iv_incoming_call_cover, 2);
        sViewsWithIds.put(R.id.ic_incoming_call_dial, 3);
        sViewsWithIds.put(R.id.ic_incoming_call_hang_up, 4);
        sViewsWithIds.put(R.id.rv_incoming_call_message, 5);
        sViewsWithIds.put(R.id.iv_incoming_call_close, 6);
        sViewsWithIds.put(R.id.ic_incoming_call_voice, 7);
        sViewsWithIds.put(R.id.tv_push_device_name, 8);
        sViewsWithIds.put(R.id.g_incoming_call_message, 9);
    }

    public MainDeviceNewCallActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the nine ids at 1 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainDeviceNewCallActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false. The arguments are not in slot order: slot 9 comes second and slot 1 comes
        // eighth, following the parent's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the tag on the root layout so that setRootTag can link the root view to this
        // binding.
        this.clIncomingCall.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with bit 0 and asks for a rebind.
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
            // True from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored; the method returns true for any id.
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
            // Clearing the mask is all this pass does, since no view here receives bound data.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
