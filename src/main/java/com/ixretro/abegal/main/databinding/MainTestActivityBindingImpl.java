/*
 * Concrete binding for main_test_activity that finds its twenty-one views with ids in one pass
 * over the view tree and passes them to the parent constructor. The layout has no variables,
 * includes or observed fields, so binding state is a single dirty flag: invalidateAll sets it and
 * asks for a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class MainTestActivityBindingImpl extends MainTestActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings receives null here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is kept for the root, so
        // numbering starts at 1 and ends at 21.
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_serve_package, 1);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.cl_vip, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.dr_layout, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_download, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_header_image, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_main_toolbar_slide, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_set, 7);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_side_help, 8);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_side_off, 9);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_ai, 10);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_device, 11);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_gg, 12);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_ai_num, 13);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_device_num, 14);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_device_title, 15);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_gg_num, 16);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_self_info, 17);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_title_ai, 18);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_title_guoguo, 19);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_user_name, 20);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_vip_level, 21);
    }

    public MainTestActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the array size: the root plus 21 views with ids. It must stay one more than the
        // highest slot in sViewsWithIds, or storing that view would index past the end of the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private MainTestActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the observed field count; each cast must match the view's class in the layout,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            );
        ((View) bindings[0]).setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding on that view returns it.
        setRootTag(root);
        // Runs after every field is assigned, since requestRebind may schedule executeBindings on
        // this instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value; field initializers run after the parent
            // constructor returns, so the field holds all ones until this line runs from the
            // constructor.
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
        // Accepts any id and stores nothing, since the layout declares no variables.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
