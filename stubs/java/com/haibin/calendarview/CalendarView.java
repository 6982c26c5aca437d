// Stand-in for CalendarView 3.7.1 (com.haibin.calendarview, library not served): a month grid, Sunday
// first, six rows of seven days with the neighbouring months' days filling the ends. A tap on a day the
// intercept listener claims is reported to it; else a tap selects a day within the range set by setRange
// and reports it; days given to setSchemeDate are drawn in their scheme colour.
// scrollToPre/scrollToNext/scrollToCalendar change the month shown.
package com.haibin.calendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

public class CalendarView extends LinearLayout {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final TextView[] mCells = new TextView[ROWS * COLUMNS];
    private final Calendar[] mDays = new Calendar[ROWS * COLUMNS];
    private final Map<String, Calendar> mSchemeDates = new HashMap<>();
    private final Calendar mCurrentDate;
    private Calendar mMinRange;
    private Calendar mMaxRange;
    private Calendar mSelected;
    private int mShowYear;
    private int mShowMonth;

    private OnCalendarSelectListener mCalendarSelectListener;
    private OnYearChangeListener mYearChangeListener;
    private OnCalendarInterceptListener mCalendarInterceptListener;

    public CalendarView(Context context) {
        this(context, null);
    }

    /**
     * Attributes are ignored and no weekday bar is added; the library reads its colours, week
     * start, year range and MonthView class from them.
     */
    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        java.util.Calendar now = java.util.Calendar.getInstance();
        mCurrentDate = create(now.get(java.util.Calendar.YEAR), now.get(java.util.Calendar.MONTH) + 1, now.get(java.util.Calendar.DAY_OF_MONTH));
        mMinRange = create(1971, 1, 1);
        mMaxRange = create(2055, 12, 31);
        for (int r = 0; r < ROWS; r++) {
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(HORIZONTAL);
            for (int c = 0; c < COLUMNS; c++) {
                final int index = r * COLUMNS + c;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setMinHeight((int) (40 * getResources().getDisplayMetrics().density));
                cell.setOnClickListener(v -> onDayClick(mDays[index]));
                row.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                mCells[index] = cell;
            }
            addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        mSelected = mCurrentDate;
        showMonth(mCurrentDate.getYear(), mCurrentDate.getMonth());
    }

    private static Calendar create(int year, int month, int day) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        return calendar;
    }

    private boolean isInRange(Calendar calendar) {
        return calendar.compareTo(mMinRange) >= 0 && calendar.compareTo(mMaxRange) <= 0;
    }

    private void showMonth(int year, int month) {
        int oldYear = mShowYear;
        mShowYear = year;
        mShowMonth = month;
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        c.add(java.util.Calendar.DAY_OF_MONTH, -(c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY));
        for (int i = 0; i < mDays.length; i++) {
            Calendar day = create(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1, c.get(java.util.Calendar.DAY_OF_MONTH));
            day.setCurrentMonth(day.getYear() == year && day.getMonth() == month);
            day.setCurrentDay(day.equals(mCurrentDate));
            Calendar scheme = mSchemeDates.get(day.toString());
            if (scheme != null) {
                day.setScheme(scheme.getScheme());
                day.setSchemeColor(scheme.getSchemeColor());
            }
            mDays[i] = day;
            c.add(java.util.Calendar.DAY_OF_MONTH, 1);
        }
        render();
        if (oldYear != 0 && oldYear != year && mYearChangeListener != null) {
            mYearChangeListener.onYearChange(year);
        }
    }

    private void render() {
        for (int i = 0; i < mCells.length; i++) {
            Calendar day = mDays[i];
            TextView cell = mCells[i];
            cell.setText(String.valueOf(day.getDay()));
            // Fixed grey and scheme colours and a fixed translucent oval for the selection stand
            // in for the library, which draws with its configured MonthView and colours.
            int color = !day.isCurrentMonth() || !isInRange(day) ? Color.LTGRAY
                    : day.getScheme() != null ? day.getSchemeColor() : Color.DKGRAY;
            cell.setTextColor(color);
            if (day.equals(mSelected)) {
                GradientDrawable bg = new GradientDrawable();
                bg.setShape(GradientDrawable.OVAL);
                bg.setColor(0x330A84FF);
                cell.setBackground(bg);
            } else {
                cell.setBackground(null);
            }
        }
    }

    private void onDayClick(Calendar day) {
        if (day == null) return;
        if (mCalendarInterceptListener != null && mCalendarInterceptListener.onCalendarIntercept(day)) {
            mCalendarInterceptListener.onCalendarInterceptClick(day, true);
            return;
        }
        if (!isInRange(day)) {
            if (mCalendarSelectListener != null) mCalendarSelectListener.onCalendarOutOfRange(day);
            return;
        }
        select(day, true);
    }

    private void select(Calendar day, boolean isClick) {
        mSelected = day;
        if (day.getYear() != mShowYear || day.getMonth() != mShowMonth) {
            showMonth(day.getYear(), day.getMonth());
        } else {
            render();
        }
        if (mCalendarSelectListener != null) {
            for (Calendar shown : mDays) {
                if (shown.equals(day)) {
                    day = shown;
                    break;
                }
            }
            mCalendarSelectListener.onCalendarSelect(day, isClick);
        }
    }

    public void setOnCalendarSelectListener(OnCalendarSelectListener listener) {
        mCalendarSelectListener = listener;
    }

    public void setOnYearChangeListener(OnYearChangeListener listener) {
        mYearChangeListener = listener;
    }

    public void setOnCalendarInterceptListener(OnCalendarInterceptListener listener) {
        mCalendarInterceptListener = listener;
    }

    public void setRange(int minYear, int minYearMonth, int minYearDay, int maxYear, int maxYearMonth, int maxYearDay) {
        mMinRange = create(minYear, minYearMonth, minYearDay);
        mMaxRange = create(maxYear, maxYearMonth, maxYearDay);
        render();
    }

    public void setSchemeDate(Map<String, Calendar> mSchemeDates) {
        this.mSchemeDates.clear();
        if (mSchemeDates != null) this.mSchemeDates.putAll(mSchemeDates);
        showMonth(mShowYear, mShowMonth);
    }

    public void scrollToCalendar(int year, int month, int day) {
        Calendar calendar = create(year, month, day);
        if (!isInRange(calendar)) return;
        select(calendar, false);
    }

    public void scrollToCurrent(boolean smoothScroll) {
        if (!isInRange(mCurrentDate)) return;
        select(mCurrentDate, false);
    }

    /**
     * smoothScroll is ignored here and in scrollToNext and scrollToCurrent: the month changes at
     * once, where the library animates its pager when it is true.
     */
    public void scrollToPre(boolean smoothScroll) {
        int year = mShowMonth == 1 ? mShowYear - 1 : mShowYear;
        int month = mShowMonth == 1 ? 12 : mShowMonth - 1;
        if (year * 12 + month < mMinRange.getYear() * 12 + mMinRange.getMonth()) return;
        selectMonth(year, month);
    }

    public void scrollToNext(boolean smoothScroll) {
        int year = mShowMonth == 12 ? mShowYear + 1 : mShowYear;
        int month = mShowMonth == 12 ? 1 : mShowMonth + 1;
        if (year * 12 + month > mMaxRange.getYear() * 12 + mMaxRange.getMonth()) return;
        selectMonth(year, month);
    }

    /**
     * As the library's month pager in its default select mode: a month scrolled to selects today if it
     * is the current month, else its first day, and reports it with isClick false.
     */
    private void selectMonth(int year, int month) {
        boolean current = mCurrentDate.getYear() == year && mCurrentDate.getMonth() == month;
        select(current ? mCurrentDate : create(year, month, 1), false);
    }

    public interface OnCalendarSelectListener {
        void onCalendarOutOfRange(Calendar calendar);

        void onCalendarSelect(Calendar calendar, boolean isClick);
    }

    public interface OnCalendarInterceptListener {
        boolean onCalendarIntercept(Calendar calendar);

        void onCalendarInterceptClick(Calendar calendar, boolean isClick);
    }

    /**
     * No setter takes this listener in this stub, so month changes are never reported, unlike the
     * library's setOnMonthChangeListener.
     */
    public interface OnMonthChangeListener {
        void onMonthChange(int year, int month);
    }

    /**
     * No setter exists for this one either, and long presses are not handled, unlike the library's
     * setOnCalendarLongClickListener.
     */
    public interface OnCalendarLongClickListener {
        void onCalendarLongClickOutOfRange(Calendar calendar);

        void onCalendarLongClick(Calendar calendar);
    }

    public interface OnYearChangeListener {
        void onYearChange(int year);
    }
}
