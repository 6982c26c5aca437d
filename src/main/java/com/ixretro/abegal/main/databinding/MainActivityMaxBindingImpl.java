/*
 * Builds the main_activity_max binding. The public constructor lets mapBindings walk the inflated
 * tree into a 13-slot array, using sViewsWithIds to place each view by id, and the private
 * constructor casts every slot into the base constructor. The DrawerLayout root sits in slot 0 and
 * becomes dlMain, while the id views fill slots 1 to 12. One long dirty flag, guarded by the
 * object's lock, records whether executeBindings still has to run.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class MainActivityMaxBindingImpl extends MainActivityMaxBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers here must agree with the indexes read in the private constructor; for
        // example, tv_user_name maps to 12, and bindings[12] is cast to TextView for tvUserName.
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.app_main_content, 1);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.app_main_nav, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_add_view, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_customer_view, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_main_content, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_main_head, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_news_view, 7);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_main_top_left_icon, 8);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_message_info, 9);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rv_main_menu, 10);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rv_main_menu_logo, 11);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_user_name, 12);
    }

    public MainActivityMaxBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: twelve id views plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private MainActivityMaxBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount is 0, so no fields are observed; dlMain receives bindings[0], the root,
        // and every other argument reads its id slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Tags the root view with this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 1 replaces the initial all-ones value; any nonzero value makes
            // hasPendingBindings report true.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Only forwards to the base; this layout has no included binding to pass the owner on to.
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind; no view values are set here.
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
