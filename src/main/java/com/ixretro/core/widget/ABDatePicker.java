/*
 * Compound view that pairs a horizontal, snapping list of one month's days with a month label that
 * opens ABCalendarDialog. notiflyMonth rebuilds the days, setDaysArr marks which dates are
 * available, and only available days react to taps. A tap or a dialog result updates the year,
 * month and day fields, highlights one day, scrolls to it and forwards the values to the
 * registered OnResultListener. The view is itself the dialog's result listener, and the label
 * opens nothing until setFragmentManager and setDaysArr have supplied a manager and dates.
 */
package com.ixretro.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.calendar.CalendarUtils;
import com.ixretro.core.widget.datepicker.DaysAdapter;
import com.ixretro.core.widget.datepicker.DatePickerModel.CalendarDayBean;
import com.ixretro.core.widget.dialog.ABCalendarDialog;
import com.ixretro.core.widget.listener.OnResultListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class ABDatePicker extends ConstraintLayout implements OnResultListener {
    ABRecyclerView daysRecycler;
    TextView allDayView;
    TextView iconView;
    Context context;
    View rootView;
    FragmentManager fragmentManager;
    DaysAdapter daysAdapter;
    List<CalendarDayBean> days;
    LinearLayoutManager daysLayoutManager;
    OnResultListener resultListener;
    /**
     * The current selection as strings; month holds the unpadded number and is padded only when
     * reported.
     */
    String year = "";
    String month = "0";
    String day = "";
    /**
     * Times handed to the dialog and replaced by its results.
     */
    String startTime = "00:00";
    String endTime = "23:59";
    ABCalendarDialog calendarDialog;
    /**
     * selectedDates keeps the list order for the dialog, while dateSet holds the same strings for
     * lookups on tap.
     */
    List<String> selectedDates = new ArrayList<>();
    /**
     * -1 means the all-day label uses the theme colour.
     */
    private int selectedColor = -1;
    HashSet<String> dateSet;

    public ABDatePicker(Context context) {
        this(context, null);
    }


    public ABDatePicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ABDatePicker(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        dateSet = new HashSet<>();
        // Inflating with this view as root attaches the layout, so rootView is this view.
        rootView = View.inflate(context, R.layout.widget_datepicker_days, this);
        daysRecycler = rootView.findViewById(R.id.rv_datepicker_days);
        iconView = rootView.findViewById(R.id.tv_datepicker_icon);
        allDayView = rootView.findViewById(R.id.tv_datepicker_all);
        // Fields start at today's date, and the label shows the month number.
        int[] ymd = CalendarUtils.getYearMonthDay(new Date());
        year = String.valueOf(ymd[0]);
        month = String.valueOf(ymd[1]);
        day = String.valueOf(ymd[2]);
        iconView.setText(month);
        // initDateDays needs daysRecycler and these fields, and it builds the adapter that the
        // later methods use.
        initDateIcon();
        initDateDays();
        initDateAll();
        // The dialog is created after the days list, and this view receives its results through
        // onResult.
        calendarDialog = new ABCalendarDialog();
        calendarDialog.setOnResultListener(this);


    }

    private void initDateAll() {

    }

    private void initDateIcon() {

        // Opens the dialog only with a fragment manager, when it is not already visible, and when
        // at least one date is available.
        iconView.setOnClickListener(v -> {
            if (null == fragmentManager)
                return;
            if (calendarDialog.isVisible())
                return;
            if (null == selectedDates || selectedDates.size() == 0)
                return;
            calendarDialog.show(fragmentManager, ABDatePicker.class.getName(), year, month, day, startTime, endTime, selectedDates);
        });
    }


    private void initDateDays() {
        try {
            days = new ArrayList<>();
            daysAdapter = new DaysAdapter(R.layout.days_item, new ArrayList<>());
            // Kept in a field because scorllToPosition scrolls through it.
            daysLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }
            };

            int[] ymd = CalendarUtils.getYearMonthDay(new Date());
            // Days are added in order, so adapter position p is day p + 1.
            notiflyMonth(ymd[0], ymd[1], ymd[2]);


            SnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(daysRecycler);
            // daysLayoutManager, set a few lines below, is the manager that ends up in effect.
            daysRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
            daysRecycler.setOnFlingListener(snapHelper);
            daysRecycler.setHasFixedSize(true);
            daysRecycler.setNestedScrollingEnabled(false);
            daysRecycler.setLayoutManager(daysLayoutManager);
            daysAdapter.bindToRecyclerView(daysRecycler);


            // A tap counts only if that position's date string is in dateSet; the day is then
            // taken from days, and the month and day are reported zero-padded with the whole-day
            // times 00:00 and 23:59.
            daysAdapter.setOnItemClickListener((adapter, view, position) -> {
                if (null != dateSet && dateSet.contains(daysAdapter.getData().get(position).getDate())) {
                    if (null != resultListener) {
                        day = days.get(position).getDay();
                        resultListener.onResult(year, CalendarUtils.formatDigits(Integer.parseInt(month)), CalendarUtils.formatDigits(Integer.parseInt(day)), "00:00", "23:59");
                    }
                    // The all-day highlight is cleared before the tapped day is selected.
                    allDaySelected(false);
                    onSelectedDays(position, false);
                    scorllToPosition(position);

                }
            });
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * true colours the all-day label with selectedColor or the theme colour and clears every day's
     * selection; false only greys the label.
     */
    public void allDaySelected(boolean isAllDay) {
        if (isAllDay) {

            if (selectedColor != -1) {
                allDayView.setTextColor(ABResourcesUtil.getColor(selectedColor));
            } else {
                allDayView.setTextColor(ABResourcesUtil.getColor(R.color.colorTheme));

            }
            for (int i = 0; i < daysAdapter.getData().size(); i++) {
                daysAdapter.getData().get(i).setSelected(false);
            }

            daysAdapter.notifyDataSetChanged();
        } else {
            allDayView.setTextColor(ABResourcesUtil.getColor(R.color.colorGrayE5));
        }
    }

    public TextView getAllDay() {
        return allDayView;
    }

    public void notiflyMonth(int year, int month, int day) {
        // A non-positive count from CalendarUtils leaves the list unchanged.
        int dateCount = CalendarUtils.getDaysInMonth(year, month);
        if (dateCount > 0) {
            // Position of the requested day, found by comparing padded strings; it stays -1 when
            // no date matches.
            int tempday = -1;
            days.clear();
            for (int dateIndex = 1; dateIndex <= dateCount; dateIndex++) {
                // Builds year-MM-dd keys, which must equal the strings given to setDaysArr for
                // taps to be accepted.
                String date_ = year + "-" + CalendarUtils.formatDigits(month) + "-" + CalendarUtils.formatDigits(dateIndex);
                if (CalendarUtils.formatDigits(day).equals(CalendarUtils.formatDigits(dateIndex)))
                    tempday = dateIndex - 1;
                days.add(new CalendarDayBean(date_, CalendarUtils.formatDigits(dateIndex), false));
            }

            daysAdapter.setNewData(days);
            scorllToPosition(tempday);
        }
    }


    @Override
    public void onResult(Object... values) {

        // Without a result listener the dialog's values are dropped and the view is not updated.
        if (null != resultListener) {
            for (int i = 0; i < values.length; i++) {
                ABLogUtil.LOGI("ABDatePicker", String.valueOf(values[i]), false);
            }
            try {
                if (values.length == 5) {
                    year = null != values[0] && !values[0].toString().equals("-1") ? values[0].toString() : year;
                    month = null != values[1] && !values[1].toString().equals("-1") ? values[1].toString() : month;
                    day = null != values[2] && !values[2].toString().equals("-1") ? values[2].toString() : day;
                    startTime = values[3].toString();
                    endTime = values[4].toString();
                    iconView.setText(month);
                    notiflyMonth(Integer.parseInt(year), Integer.parseInt(month), Integer.parseInt(day));
                    // Day d sits at position d - 1.
                    onSelectedDays(Integer.parseInt(day) - 1, true);

                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Forwarded whenever a listener is set, even if the count is not five or parsing
            // failed.
            resultListener.onResult(values);
        }

    }

    /**
     * day is a zero-based position; negative values are ignored, and a position past the end of
     * the list throws from get.
     */
    public void onSelectedDays(int day, boolean isDays) {
        ABLogUtil.LOGI("ABDatePicker", "   onSelectedDays    " + day, false);
        if (day < 0) {
            return;
        }
        if (daysAdapter == null) {
            return;
        }
            for (int i = 0; i < daysAdapter.getData().size(); i++) {
                daysAdapter.getData().get(i).setSelected(false);
            }

            daysAdapter.getData().get(day).setSelected(true);

        daysAdapter.notifyDataSetChanged();
        iconView.setText(month);
    }


    /**
     * Resets the fields to today and reloads the month with -1 as the day to find.
     */
    public void resetIndex() {
        int[] ymd = CalendarUtils.getYearMonthDay(new Date());
        year = String.valueOf(ymd[0]);
        month = String.valueOf(ymd[1]);
        day = String.valueOf(ymd[2]);
        notiflyMonth(ymd[0], ymd[1], -1);
    }

    public void scorllToPosition(int position) {

        // Runs 800 ms later; the offset is six sevenths of the list width from the start edge,
        // e.g. a 700px width gives 600px.
        daysRecycler.postDelayed(() ->
                        daysLayoutManager.scrollToPositionWithOffset(position, daysRecycler.getWidth() - daysRecycler.getWidth() / 7),
                800);
    }

    /**
     * Replaces the available dates in both collections, passes them to the adapter and dialog, and
     * then switches to the all-day state, clearing any selected day.
     */
    public void setDaysArr(List<String> arr) {
        selectedDates.clear();
        dateSet.clear();
        selectedDates.addAll(arr);
        dateSet.addAll(arr);

        if (null != dateSet || dateSet.size() > 0)
            daysAdapter.setSignArr(dateSet);
        if (null != calendarDialog) {
            calendarDialog.setSelected(selectedDates);
            calendarDialog.refreshCalendar();
        }
        allDaySelected(true);
    }


    /**
     * selectedColor is a colour resource id, later passed to ABResourcesUtil.getColor.
     */
    public void setFragmentManager(FragmentManager fragmentManager, int selectedColor) {
        this.fragmentManager = fragmentManager;
        this.selectedColor = selectedColor;
    }

    public void setOnResultListener(OnResultListener listener) {
        this.resultListener = listener;
    }


    /**
     * padding is in dp and becomes the list's right margin; the change shows on the next layout.
     */
    public void setPadding(int padding) {
        if (daysRecycler != null)
            ((LayoutParams) daysRecycler.getLayoutParams()).rightMargin = SizeUtils.dp2px(padding);
    }
}
