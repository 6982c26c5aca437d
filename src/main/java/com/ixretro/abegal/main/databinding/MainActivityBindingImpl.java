/*
 * Binds the main screen layout to typed fields. The constructor maps 18 id-carrying views, plus
 * the top-level view, into a 19-slot array and hands them to the superclass constructor, cast to
 * their widget types. One long field, mDirtyFlags, is shared by invalidateAll, hasPendingBindings
 * and executeBindings under this object's lock: invalidation makes it non-zero and asks for a
 * rebind, and a binding pass sets it back to zero. setVariable stores nothing and onFieldChange
 * never reports a change, so a pass writes nothing to the views.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapping fills every slot with a plain view and never with a
        // nested binding.
        sIncludes = null;
        // Keys are view ids from the layout and values are slot numbers in the array that
        // mapBindings fills. Slots 1 to 18 are used here, and slot 0 is left to the top-level
        // view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.app_main_content, 1);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.app_main_nav, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.bv_view, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_insert_add_device, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_main_content, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_main_head, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_close, 7);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_insert, 8);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_main_toolbar_insert, 9);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_main_toolbar_server, 10);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_main_toolbar_slide, 11);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_main_top_left_icon, 12);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_message_info, 13);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_sort, 14);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rv_main_menu, 15);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rv_main_menu_logo, 16);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_title, 17);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_user_name, 18);
    }

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the slot count: the top-level view at 0 plus the 18 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable field is tracked, which matches
        // onFieldChange. The argument order follows the superclass parameters rather than the slot
        // numbers, so bindings[0] comes seventh. A slot whose view has another class makes its
        // cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.navigation.NavigationView) bindings[2]
            , (eightbitlab.com.blurview.BlurView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Stores this binding on the root view, so it can be found again from that view.
        setRootTag(root);
        // The field initializer has already run before this body, so this call replaces the
        // all-ones value with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any non-zero value counts as dirty; 1 is the only bit this class sets.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the scheduling work does not run while this object
        // is held.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock the writers use, so a flag set on another thread is seen
            // here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ignores both the id and the value, and reports every id as handled.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; no view property is written.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
