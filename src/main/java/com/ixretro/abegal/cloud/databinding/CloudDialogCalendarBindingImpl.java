/*
 * Fills the calendar binding from a 20-slot walk of the inflated layout: slot 0 is the
 * LinearLayout root and slots 1 to 19 are the id'd views in layout order. With no includes,
 * variables or observed fields, the binding's only state is a dirty flag. invalidateAll sets that
 * flag and schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether
 * it is still set.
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
public class CloudDialogCalendarBindingImpl extends CloudDialogCalendarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets null here and no slot holds a child binding.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.ll_calendar_title, 1);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_calendar_title_year, 2);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_calendar_title_month, 3);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.iv_calendar_title_expand, 4);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.iv_calendar_close, 5);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.ll_calendar_year_month, 6);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.wv_year_month, 7);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.ll_calendar_weeks, 8);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.ns_calendar_scroll, 9);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.acv_calendar, 10);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.v_calendar_dividing, 11);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.ll_calendar_hours, 12);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_calendar_time_begin, 13);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_calendar_time_end, 14);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.iv_calendar_time_expand, 15);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.ll_calendar_time, 16);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.wv_time_begin, 17);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.wv_time_end, 18);
        sViewsWithIds.put(com.ixretro.abegal.cloud.R.id.tv_calendar_submit, 19);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CloudDialogCalendarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 counts the root slot plus the 19 entries in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private CloudDialogCalendarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, as no observables are tracked. The views are passed in field
        // order, so acvCalendar comes from slot 10 and wvYearMonth from slot 7, for example.
        super(bindingComponent, root, 0
            , (com.ixretro.abegal.cloud.widget.calendar.CalendarView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[11]
            , (com.ixretro.core.widget.wheel.ABWheelView<java.lang.String>) bindings[17]
            , (com.ixretro.core.widget.wheel.ABWheelView<java.lang.String>) bindings[18]
            , (com.ixretro.core.widget.wheel.ABOptionsPickerView<com.ixretro.core.widget.wheel.WheelItem>) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        // Unlike the activity bindings, there is no child binding to invalidate here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Only this binding's own flag counts, since there is no included binding to ask.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Drops the value and returns true for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reports no change for any field, so observers never trigger a rebind from here.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole pass; this binding writes to no view.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * The initializer runs after super returns, so the all-ones value holds only until the
     * constructor's invalidateAll sets 1. Any nonzero value means a pass is pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
