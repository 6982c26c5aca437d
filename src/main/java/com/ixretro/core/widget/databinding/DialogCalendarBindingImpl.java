/*
 * Turns an inflated calendar dialog view tree into a typed binding. The static id map gives each
 * of the 19 named views a slot from 1 to 19, mapBindings fills a 20-entry array with the root at
 * 0, and the constructor casts each slot into the matching parent field. There are no variables or
 * observable fields, so after construction the binding only tracks a dirty flag that a rebind
 * clears.
 */
package com.ixretro.core.widget.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ixretro.core.widget.R;
import com.ixretro.core.widget.calendar.CalendarView;
import com.ixretro.core.widget.wheel.ABOptionsPickerView;
import com.ixretro.core.widget.wheel.ABWheelView;

public class DialogCalendarBindingImpl extends DialogCalendarBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the views with ids follow in field order.
        sViewsWithIds = new SparseIntArray();
        // Slot n is cast and passed as the nth view argument, so these numbers must follow the
        // parent's parameter order. Moving tv_year off slot 2 would hand tvYear a different view
        // or fail the TextView cast.
        sViewsWithIds.put(R.id.ll_calendar_title, 1);
        sViewsWithIds.put(R.id.tv_year, 2);
        sViewsWithIds.put(R.id.tv_month, 3);
        sViewsWithIds.put(R.id.iv_calendar_title_expand, 4);
        sViewsWithIds.put(R.id.iv_calendar_close, 5);
        sViewsWithIds.put(R.id.wv_year_month, 6);
        sViewsWithIds.put(R.id.calendar_panel, 7);
        sViewsWithIds.put(R.id.calendar_header, 8);
        sViewsWithIds.put(R.id.calendar_content, 9);
        sViewsWithIds.put(R.id.calendar_view, 10);
        sViewsWithIds.put(R.id.ll_calendar_hours, 11);
        sViewsWithIds.put(R.id.tv_begin_time, 12);
        sViewsWithIds.put(R.id.tv_end_time, 13);
        sViewsWithIds.put(R.id.iv_calendar_time_expand, 14);
        sViewsWithIds.put(R.id.ll_calendar_time, 15);
        sViewsWithIds.put(R.id.time_wheel_layout, 16);
        sViewsWithIds.put(R.id.wv_time_begin, 17);
        sViewsWithIds.put(R.id.wv_time_end, 18);
        sViewsWithIds.put(R.id.tv_calendar_submit, 19);
    }
    // dirty flag
    private long mDirtyFlags = -1L;

    public DialogCalendarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 covers slot 0 for the root plus slots 1 to 19 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DialogCalendarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count since nothing observable is tracked. Each cast relies
        // on the layout declaring a view of that type under the mapped id.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ABOptionsPickerView<com.ixretro.core.widget.wheel.WheelItem>) bindings[6]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (FrameLayout) bindings[9]
            , (CalendarView) bindings[10]
            , (LinearLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (ABWheelView<String>) bindings[17]
            , (ABWheelView<String>) bindings[18]
            , (TextView) bindings[19]
            );
        ((View) bindings[0]).setTag(null);
        // Clearing the root's plain tag and then storing this binding on it lets the library find
        // the binding from the root view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 and then scheduling a pass keeps hasPendingBindings true until
                // executeBindings zeroes the flag.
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
        // The layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, since a local field count of 0 means no observable field
        // is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
