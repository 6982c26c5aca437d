/*
 * Holds a typed reference to each view of the calendar dialog layout in public final fields, all
 * assigned once by the protected constructor, so callers reach a view through the binding instead
 * of searching the tree. The subclass supplies the views from its id map. The generic types of the
 * year-month picker and the two time wheels are fixed only by the casts it makes there.
 */
package com.ixretro.core.widget.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import com.ixretro.core.widget.calendar.CalendarView;
import com.ixretro.core.widget.wheel.ABOptionsPickerView;
import com.ixretro.core.widget.wheel.ABWheelView;

/**
 * Views of ABCalendarDialog: the year-month title, the month calendar over the year-month wheels, the begin/end time row with its wheels, and the submit button.
 */
public abstract class DialogCalendarBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llCalendarTitle;
    @NonNull
    public final TextView tvYear;
    @NonNull
    public final TextView tvMonth;
    @NonNull
    public final ImageView ivCalendarTitleExpand;
    @NonNull
    public final ImageView ivCalendarClose;
    /**
     * Typed over WheelItem, while the two time wheels below hold plain strings.
     */
    @NonNull
    public final ABOptionsPickerView<com.ixretro.core.widget.wheel.WheelItem> wvYearMonth;
    @NonNull
    public final LinearLayout calendarPanel;
    @NonNull
    public final LinearLayout calendarHeader;
    @NonNull
    public final FrameLayout calendarContent;
    /**
     * The project's own CalendarView from the calendar package, as the import shows, not the
     * platform widget.
     */
    @NonNull
    public final CalendarView calendarView;
    @NonNull
    public final LinearLayout llCalendarHours;
    @NonNull
    public final TextView tvBeginTime;
    @NonNull
    public final TextView tvEndTime;
    @NonNull
    public final ImageView ivCalendarTimeExpand;
    @NonNull
    public final LinearLayout llCalendarTime;
    @NonNull
    public final LinearLayout timeWheelLayout;
    /**
     * Begin and end wheels have the same String wheel type, so which one is which rests only on
     * the field and its id.
     */
    @NonNull
    public final ABWheelView<String> wvTimeBegin;
    @NonNull
    public final ABWheelView<String> wvTimeEnd;
    @NonNull
    public final TextView tvCalendarSubmit;

    /**
     * The parameter order is the contract with the subclass, which passes slot 1 first and slot 19
     * last. Swapping two parameters of the same type, such as tvBeginTime and tvEndTime, still
     * compiles but binds the wrong views.
     */
    protected DialogCalendarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llCalendarTitle
        , TextView tvYear
        , TextView tvMonth
        , ImageView ivCalendarTitleExpand
        , ImageView ivCalendarClose
        , ABOptionsPickerView<com.ixretro.core.widget.wheel.WheelItem> wvYearMonth
        , LinearLayout calendarPanel
        , LinearLayout calendarHeader
        , FrameLayout calendarContent
        , CalendarView calendarView
        , LinearLayout llCalendarHours
        , TextView tvBeginTime
        , TextView tvEndTime
        , ImageView ivCalendarTimeExpand
        , LinearLayout llCalendarTime
        , LinearLayout timeWheelLayout
        , ABWheelView<String> wvTimeBegin
        , ABWheelView<String> wvTimeEnd
        , TextView tvCalendarSubmit) {
        // The parent stores the component, root and local field count before any view field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.llCalendarTitle = llCalendarTitle;
        this.tvYear = tvYear;
        this.tvMonth = tvMonth;
        this.ivCalendarTitleExpand = ivCalendarTitleExpand;
        this.ivCalendarClose = ivCalendarClose;
        this.wvYearMonth = wvYearMonth;
        this.calendarPanel = calendarPanel;
        this.calendarHeader = calendarHeader;
        this.calendarContent = calendarContent;
        this.calendarView = calendarView;
        this.llCalendarHours = llCalendarHours;
        this.tvBeginTime = tvBeginTime;
        this.tvEndTime = tvEndTime;
        this.ivCalendarTimeExpand = ivCalendarTimeExpand;
        this.llCalendarTime = llCalendarTime;
        this.timeWheelLayout = timeWheelLayout;
        this.wvTimeBegin = wvTimeBegin;
        this.wvTimeEnd = wvTimeEnd;
        this.tvCalendarSubmit = tvCalendarSubmit;
    }
}
