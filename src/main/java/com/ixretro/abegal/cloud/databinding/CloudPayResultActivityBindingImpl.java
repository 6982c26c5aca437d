/*
 * Connects the inflated pay-result layout to the typed fields of CloudPayResultActivityBinding.
 * The static tables put twelve views with ids into slots 1 to 12 and the included toolbar into
 * slot 13. mapBindings fills a 14-entry array in one walk of the view tree, and the private
 * constructor casts each entry into the superclass. No layout variables are bound, so each binding
 * pass only clears the single dirty bit and passes the work on to the toolbar. Invalidation,
 * pending checks and the lifecycle owner are all forwarded to the toolbar binding so that it stays
 * in step with this one.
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
public class CloudPayResultActivityBindingImpl extends CloudPayResultActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 14 must match the array that mapBindings returns. The include is registered
        // under slot 0, the root, and its binding goes into slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {13},
            new int[] {com.ixretro.abegal.cloud.R.layout.commom_toolbar});
        // Each id maps to the array slot that the constructor later casts. Changing a number here
        // without changing the matching cast puts the wrong view, or the wrong type, into a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.cl_pay_result_status, 1);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.iv_pay_result_icon, 2);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.iv_pay_result_status, 3);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.cl_pay_result_tips, 4);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_pay_result_product_detail, 5);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_pay_result_product_price, 6);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_pay_result_product_type_tips, 7);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_pay_result_product_type, 8);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_pay_result_product_error_tips, 9);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.g_product_info, 10);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.btn_pay_successfull, 11);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.btn_pay_failed, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CloudPayResultActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 covers slots 0 to 13. If it were lower, the cast of bindings[13] in the
        // private constructor would throw ArrayIndexOutOfBoundsException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CloudPayResultActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parameter order of the superclass constructor, not slot order.
        // For example, bindings[12], the failed button, comes first. The 1 is passed as the local
        // field count.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (com.ixretro.core.widget.ABThemeButton) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapping relied on, so the root layout's tag is free again.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view can find it.
        setRootTag(root);
        // Schedules the first binding pass, which also covers the toolbar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets one bit only. Any nonzero value counts as a pending pass.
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
        // Bindings are still reported as pending while the included toolbar has work left, even
        // when this binding's own flags are clear.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and reports true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        tlToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the work runs, so an invalidation that
            // arrives during the pass marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(tlToolbar);
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
