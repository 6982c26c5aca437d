/*
 * Maps the date layout's nine id-carrying views into slots 1 to 9 and its top-level RelativeLayout
 * into slot 0, then passes all ten to the superclass, where slot 0 becomes dateFatherBg. After
 * construction, invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under this
 * object's lock in a set, check and clear cycle.
 */
package com.ixretro.abegal.main.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixretro.abegal.main.R;

/**
 * Binding for main_activity_date_chose. It has no variables and observes no fields, so a binding pass only clears
 * the dirty flag.
 */
public class MainActivityDateChoseBindingImpl extends MainActivityDateChoseBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot. Slot 0 is absent because the top-level view takes it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.calendarview, 1);
        sViewsWithIds.put(R.id.iv_date_back, 2);
        sViewsWithIds.put(R.id.ll_last_month, 3);
        sViewsWithIds.put(R.id.ll_next_month, 4);
        sViewsWithIds.put(R.id.rl_date_chose, 5);
        sViewsWithIds.put(R.id.rl_date_show, 6);
        sViewsWithIds.put(R.id.tv_last_month, 7);
        sViewsWithIds.put(R.id.tv_mid_y_m, 8);
        sViewsWithIds.put(R.id.tv_next_month, 9);
    }

    public MainActivityDateChoseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots: 0 for the top-level view plus 1 to 9 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private MainActivityDateChoseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // dateFatherBg receives bindings[0] although it is the second view argument, because the
        // order follows the superclass parameters and not the slot numbers.
        super(bindingComponent, root, 0
            , (com.haibin.calendarview.CalendarView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // Once mapping is done, the top-level view's tag is cleared and left null.
        this.dateFatherBg.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flag becomes 1 and the first pass is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit used; any non-zero value means a pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the lock so a flag set on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is accepted and its value discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so nothing triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Overwritten with 1 by the constructor's invalidateAll before the object is handed out.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
