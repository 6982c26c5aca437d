/*
 * Connects the main_activity_home layout to its base binding. The public constructor lets
 * mapBindings walk the inflated tree into a two-slot array. The private constructor casts slot 0
 * to the FrameLayout root and slot 1 to the DrawerLayout handed to the base, then marks the
 * binding dirty. invalidateAll, executeBindings and hasPendingBindings share one long flag, each
 * under the object's lock.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_activity_home with no variables. Binding does nothing beyond the view lookup and the
 * dirty flag.
 */
public class MainActivityHomeBindingImpl extends MainActivityHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only dl_main is looked up by id, at slot 1; slot 0 holds the root, which is why
        // mapBindings is given an array size of 2.
        sViewsWithIds.put(R.id.dl_main, 1);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public MainActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private MainActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it to find the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The flag starts as all ones and this call sets it to 1 and requests a rebind, so
        // hasPendingBindings stays true until executeBindings resets it to 0.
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
        boolean variableSet = true;
            // The id and value are ignored, nothing is stored, and true comes back for every id.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
