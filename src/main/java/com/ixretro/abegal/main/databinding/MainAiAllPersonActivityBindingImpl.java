/*
 * Wires main_ai_all_person_activity to its base binding. mapBindings fills a 14-slot array: slot 0
 * holds the ConstraintLayout root, slots 1 to 12 hold the id views from sViewsWithIds, and slot 13
 * holds the included commom_toolbar binding from sIncludes. The private constructor casts each
 * slot into the matching base parameter. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass the same call on to tlToolbar, so the toolbar is refreshed along with
 * this binding.
 */
package com.ixretro.abegal.main.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;


/**
 * Slot 0 is the root, the views follow in layout order.
 */
public class MainAiAllPersonActivityBindingImpl extends MainAiAllPersonActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 14 matches the slot array; setIncludes(0, ...) places the include directly under
        // slot 0, the root, and puts its commom_toolbar binding in slot 13.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0,
            new String[] {"commom_toolbar"},
            new int[] {13},
            new int[] {com.ixretro.abegal.main.R.layout.commom_toolbar});
        sViewsWithIds = new SparseIntArray();
        // Each id here gets the slot read back in the constructor; for example, rl_mark_tips at 1
        // becomes bindings[1], cast to RelativeLayout for rlMarkTips.
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_mark_tips, 1);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_no_mark_tpis_close, 2);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.iv_ai_more, 3);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_no_remark_num, 4);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_no_remark_person, 5);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_no_marked_no_people, 6);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.tv_remark_num, 7);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_remark_person, 8);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.ll_marked_no_people, 9);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.rl_people_dialog, 10);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.delete_people_cancel, 11);
        sViewsWithIds.put(com.ixretro.abegal.main.R.id.delete_people_confirm, 12);
    }

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainAiAllPersonActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root, twelve id views and one include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private MainAiAllPersonActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base field order, not slot order, so slot numbers jump around;
        // localFieldCount here is 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.ixretro.common.databinding.CommomToolbarBinding) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the toolbar as well keeps its pending state in step with this binding.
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
        // A clear flag here is not enough; pending work in the included toolbar also counts.
        if (tlToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Stores nothing and returns true for any id.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included toolbar gets the same lifecycle owner as this binding.
        tlToolbar.setLifecycleOwner(lifecycleOwner);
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
        // Runs the toolbar's pending bindings after clearing this flag, so one pass covers both.
        executeBindingsOn(tlToolbar);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
