/*
 * Concrete binding for main_long_video_new_activity that finds every view by slot index and tracks
 * whether a rebind is due. Construction runs mapBindings with the static include and id tables to
 * fill a 23-slot array, then passes the typed slots up to MainLongVideoNewActivityBinding. It
 * keeps the binding of the included toolbar layout as a child. Rebind state lives in one
 * dirty-flag word guarded by the instance lock, and invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to the child, so the toolbar refreshes
 * together with this layout.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

public class MainLongVideoNewActivityBindingImpl extends MainLongVideoNewActivityBinding  {

    /**
     * Slot 0, the root, holds one include, commom_dual_toolbar, whose binding lands in slot 1; the
     * table is sized 23 to match the slot count given to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"commom_dual_toolbar"},
            new int[] {1},
            new int[] {com.ixretro.common.R.layout.commom_dual_toolbar});
        // Maps each view id to its slot in the bindings array, filling slots 2 to 22. Adding a
        // view needs an entry here plus a matching cast at the same index in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.csl_father_bg_new, 2);
        sViewsWithIds.put(R.id.vp_long_video, 3);
        sViewsWithIds.put(R.id.rl_time_type, 4);
        sViewsWithIds.put(R.id.ll_cloud_sd_video, 5);
        sViewsWithIds.put(R.id.ll_cloud_video, 6);
        sViewsWithIds.put(R.id.iv_cloud_video, 7);
        sViewsWithIds.put(R.id.tv_cloud_video_btn, 8);
        sViewsWithIds.put(R.id.ll_sd_video, 9);
        sViewsWithIds.put(R.id.iv_sd_video, 10);
        sViewsWithIds.put(R.id.tv_sd_video_btn, 11);
        sViewsWithIds.put(R.id.cl_due_remind, 12);
        sViewsWithIds.put(R.id.ll_tips1, 13);
        sViewsWithIds.put(R.id.ll_tips, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.ll_tips2, 16);
        sViewsWithIds.put(R.id.ll_tips3, 17);
        sViewsWithIds.put(R.id.tv_expire_date, 18);
        sViewsWithIds.put(R.id.tv_content, 19);
        sViewsWithIds.put(R.id.btn_to_top_up, 20);
        sViewsWithIds.put(R.id.btn_cancel, 21);
        sViewsWithIds.put(R.id.iv_cancel, 22);
    }
    // views
    @Nullable
    private final com.ixretro.common.databinding.CommomDualToolbarBinding mboundView1;

    /**
     * mapBindings walks the views under root and returns a 23-entry array, indexed by the two
     * tables above, which the private constructor unpacks.
     */
    public MainLongVideoNewActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private MainLongVideoNewActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0 because nothing observable is tracked. Slot 0 is the root view,
        // which is why clParentView is cast from bindings[0].
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (com.ixretro.core.widget.ABThemeButton) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.ixretro.core.widget.ABScrollViewPager) bindings[3]
            );
        // Clears the tag the root view carries from the layout; setRootTag below then records this
        // binding on root, so a later bind of the same view can find it.
        this.clParentView.setTag(null);
        this.mboundView1 = (com.ixretro.common.databinding.CommomDualToolbarBinding) bindings[1];
        // Registers the toolbar binding as contained, so a rebind it requests is routed through
        // this parent binding.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x1 is the only flag this binding uses. It replaces the all-ones value from the field
        // initializer, which runs before this constructor body reaches invalidateAll.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        mboundView1.invalidateAll();
        // Schedules executeBindings rather than running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has a flag set or the toolbar child has work pending; the
        // lock is released before the child is asked.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The child gets the same owner, so both bindings observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields no observable is registered, so a change is never reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock before the child executes, so an invalidate that
        // arrives during the child's work sets them again and is not lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
