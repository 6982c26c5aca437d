/*
 * Shows one month as a horizontal, snapping strip of day cells, with a month label that opens a
 * calendar dialog and an "all day" label that is highlighted whenever no single day is chosen.
 * Dates given to setDaysArr decide which cells respond to taps; a tap reports year, two-digit
 * month, two-digit day and a full-day time range to the outer listener. Results from the dialog
 * come back through onResult, which updates YEAR/MONTH/DAY, rebuilds the strip, marks the chosen
 * day and then forwards the same values outward. The shown date lives in string fields shared by
 * the tap handler, the dialog and onResult.
 */
package com.ixretro.abegal.cloud.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.abegal.cloud.R;
import com.ixretro.abegal.cloud.widget.calendar.CloudDaysAdapter;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.ABRecyclerView;
import com.ixretro.core.widget.calendar.CalendarUtils;
import com.ixretro.core.widget.datepicker.DatePickerModel.CalendarDayBean;
import com.ixretro.core.widget.listener.OnResultListener;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;

public class CloudDatePicker extends ConstraintLayout implements OnResultListener {
    private static final String TAG = "ABDatePicker";
    View mContentView;
    Context mContext;

    ABRecyclerView mRecyclerView;
    CloudDaysAdapter mDaysAdapter;
    TextView mAllDay;
    TextView mDateIcon;

    List<CalendarDayBean> mVideoDaysItemBeans;
    LinearLayoutManager mVideoDays;
    /**
     * Zero-based index of the highlighted cell; -1 means none, and onSelectedDays stores even a
     * negative value before returning.
     */
    int mCurrentitemPosition = -1;

    CloudCalendarDialog mCloudCalendarDialog;
    FragmentManager mFragmentManager;

    /**
     * YEAR, MONTH and DAY hold unpadded decimal text (String.valueOf of an int, so March is "3")
     * and are parsed back with Integer.parseInt, so they must stay numeric.
     */
    String YEAR = "";
    String MONTH = "0";
    String DAY = "";
    String STARTTIME = "00:00";
    String ENDTIME = "23:59";
    List<String> mDaysArr = new ArrayList<>();
    OnResultListener mOnResultListener;

    /**
     * Lookup set built from the same dates as mDaysArr; a cell only reacts to taps when its
     * getDate() value is in this set.
     */
    HashSet<String> mSignArr;
    /**
     * Color resource id for the highlighted "all day" label; -1 means none was given, so
     * allDaySelected falls back to the theme color.
     */
    private int mAllDayTextColor = -1;

    public CloudDatePicker(Context context) {
        this(context, null);
    }

    public CloudDatePicker(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CloudDatePicker(Context context, @Nullable AttributeSet attrs, int defAttrStyle) {
        super(context, attrs, defAttrStyle);
        mContext = context;
        initView();
    }

    /**
     * mSignArr and the three views must exist before initDateDays, because notiflyMonth and the
     * tap handler use them; the dialog is created last, which works because only the month label's
     * click handler reads it.
     */
    private void initView() {
        mSignArr = new HashSet<>();
        mContentView = View.inflate(mContext, com.ixretro.core.widget.R.layout.widget_datepicker_days, this);
        mRecyclerView = mContentView.findViewById(com.ixretro.core.widget.R.id.rv_datepicker_days);
        mDateIcon = mContentView.findViewById(com.ixretro.core.widget.R.id.tv_datepicker_icon);
        mAllDay = mContentView.findViewById(com.ixretro.core.widget.R.id.tv_datepicker_all);
        int[] ymd = obtainToday();
        YEAR = String.valueOf(ymd[0]);
        MONTH = String.valueOf(ymd[1]);
        DAY = String.valueOf(ymd[2]);
        mDateIcon.setText(MONTH);
        initDateIcon();
        initDateDays();
        initDateAll();
        mCloudCalendarDialog = new CloudCalendarDialog();
        mCloudCalendarDialog.setOnResultListener(this);
    }

    private void initDateDays() {
        try {
            mVideoDaysItemBeans = new ArrayList<>();
            mDaysAdapter = new CloudDaysAdapter(R.layout.days_item, new ArrayList<>());
            // canScrollHorizontally is forced to true so the strip can always be dragged sideways.
            mVideoDays = new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false) {
                @Override
                public boolean canScrollHorizontally() {
                    return true;
                }
            };
            int[] ymd = CalendarUtils.getYearMonthDay(new Date());
            // The item list and mVideoDays are created above because notiflyMonth clears the list
            // and its delayed scroll uses mVideoDays.
            notiflyMonth(ymd[0], ymd[1], ymd[2]);
            SnapHelper LinearSnapHelper = new LinearSnapHelper();
            LinearSnapHelper.attachToRecyclerView(mRecyclerView);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.setOnFlingListener(LinearSnapHelper);
            mRecyclerView.setHasFixedSize(true);
            mRecyclerView.setNestedScrollingEnabled(false);
            mRecyclerView.setLayoutManager(mVideoDays);
            mDaysAdapter.bindToRecyclerView(mRecyclerView);
            // After reporting the day, the "all day" label is greyed, only the tapped cell is
            // marked and the strip scrolls to it; these visual steps run even with no outer
            // listener.
            mDaysAdapter.setOnItemClickListener((adapter, view, position) -> {
                // only days that have recordings can be selected
                if ((this.mSignArr == null) || !this.mSignArr.contains(mDaysAdapter.getData().get(position).getDate())) {
                    return;
                }
                if (mOnResultListener != null) {
                    DAY = mVideoDaysItemBeans.get(position).getDay();
                    mOnResultListener.onResult(YEAR, CalendarUtils.formatTwoDigits(Integer.parseInt(MONTH)),
                            CalendarUtils.formatTwoDigits(Integer.parseInt(DAY)), "00:00", "23:59");
                }
                allDaySelected(false);
                onSelectedDays(position, false);
                scorllToPosition(position);
                return;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initDateIcon() {
        mDateIcon.setOnClickListener((View v) -> {
            if (mFragmentManager == null) {
                return;
            }
            // Skipping while the dialog is visible keeps a second tap from showing it again.
            if (mCloudCalendarDialog.isVisible()) {
                return;
            }
            mCloudCalendarDialog.show(mFragmentManager, CloudDatePicker.class.getName(), YEAR, MONTH, DAY, STARTTIME, ENDTIME, mDaysArr);
        });
    }

    private void initDateAll() {
    }

    private int[] obtainToday() {
        return CalendarUtils.getYearMonthDay(new Date());
    }

    /**
     * With true, every cell is unmarked and the label takes the custom color if one was set; with
     * false, only the label turns grey.
     */
    public void allDaySelected(boolean allDayIssSelected) {
        if (allDayIssSelected) {
            if (mAllDayTextColor != -1) {
                mAllDay.setTextColor(ABResourcesUtil.getColor(mAllDayTextColor));
            } else {
                mAllDay.setTextColor(ABResourcesUtil.getColor(com.ixretro.core.widget.R.color.colorTheme));
            }
            for (int i = 0; i < mDaysAdapter.getData().size(); i++) {
                mDaysAdapter.getData().get(i).setSelected(false);
            }
            mDaysAdapter.notifyDataSetChanged();
        } else {
            mAllDay.setTextColor(ABResourcesUtil.getColor(com.ixretro.core.widget.R.color.colorGrayE5));
        }
    }

    public TextView getAllDay() {
        return mAllDay;
    }

    /**
     * Builds one cell per day of the given month, labelled with the two-digit day, and scrolls to
     * the requested day; e.g. day 15 matches i = 15 and gives index 14. A non-positive month
     * length returns early and keeps the current cells.
     */
    public void notiflyMonth(int year, int month, int day) {
        int daysInMonth = CalendarUtils.getDaysInMonth(year, month);
        if (daysInMonth <= 0) {
            return;
        }
        mVideoDaysItemBeans.clear();
        int daysTempPosition = -1;
        for (int i = 1; i <= daysInMonth; i++) {
            String s = year + "-" + CalendarUtils.formatTwoDigits(month) + "-" + CalendarUtils.formatTwoDigits(i);
            ABLogUtil.LOGI(TAG, "   notiflyMonth   " + year + "   " + month + "   " + day + "     daysTempPosition" + daysTempPosition, false);
            // Both sides are compared as two-digit text, so day 5 matches cell "05".
            if (CalendarUtils.formatTwoDigits(day).equals(CalendarUtils.formatTwoDigits(i))) {
                daysTempPosition = i - 1;
            }
            mVideoDaysItemBeans.add(new CalendarDayBean(s, CalendarUtils.formatTwoDigits(i), false));
        }
        ABLogUtil.LOGI(TAG, "   notiflyMonth   " + year + "   " + month + "   " + day + "     daysTempPosition" + daysTempPosition, false);
        mDaysAdapter.setNewData(mVideoDaysItemBeans);
        scorllToPosition(daysTempPosition);
    }

    public void notifyDataSetChanged() {
        if (mDaysAdapter != null) {
            mDaysAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onResult(Object... objects) {
        if (mOnResultListener != null) {
            for (int i = 0; i < objects.length; i++) {
                ABLogUtil.LOGI(TAG, String.valueOf(objects[i]), false);
            }
            try {
                if (objects.length == 5) {
                    YEAR = (objects[0] == null || objects[0].toString().equals("-1")) ? YEAR : objects[0].toString();
                    MONTH = (objects[1] == null || objects[1].toString().equals("-1")) ? MONTH : objects[1].toString();
                    DAY = (objects[2] == null || objects[2].toString().equals("-1")) ? DAY : objects[2].toString();
                    STARTTIME = objects[3].toString();
                    ENDTIME = objects[4].toString();
                    mDateIcon.setText(MONTH);
                    notiflyMonth(Integer.parseInt(YEAR), Integer.parseInt(MONTH), Integer.parseInt(DAY));
                    onSelectedDays(Integer.parseInt(DAY) - 1, true);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            mOnResultListener.onResult(objects);
        }
    }

    /**
     * Unmarks every cell, marks the one at position and refreshes the month label; a negative
     * position only updates mCurrentitemPosition.
     */
    public void onSelectedDays(int position, boolean isNotiflyMonth) {
        ABLogUtil.LOGI(TAG, "   onSelectedDays    " + position, false);
        mCurrentitemPosition = position;
        if (position < 0) {
            return;
        }
        if (mDaysAdapter == null) {
            return;
        }
        for (int i = 0; i < mDaysAdapter.getData().size(); i++) {
            mDaysAdapter.getData().get(i).setSelected(false);
        }
        mDaysAdapter.getData().get(position).setSelected(true);
        mDaysAdapter.notifyDataSetChanged();
        mDateIcon.setText(MONTH);
    }

    /**
     * Resets YEAR, MONTH and DAY to today and rebuilds today's month, passing -1 as the day to
     * notiflyMonth.
     */
    public void resetIndex() {
        int[] ymd = CalendarUtils.getYearMonthDay(new Date());
        YEAR = String.valueOf(ymd[0]);
        MONTH = String.valueOf(ymd[1]);
        DAY = String.valueOf(ymd[2]);
        notiflyMonth(ymd[0], ymd[1], -1);
    }

    /**
     * Runs 800 ms later, so the width is read at that time; the offset is width minus a seventh,
     * e.g. 700 px gives 600 px from the start edge, placing the cell near the right end.
     */
    public void scorllToPosition(int position) {
        mRecyclerView.postDelayed(() ->
                mVideoDays.scrollToPositionWithOffset(position, (mRecyclerView.getWidth() - mRecyclerView.getWidth() / 7)), 800);
    }

    /**
     * Replaces both the dialog's day list and the tap-lookup set with daysArr, then pushes them to
     * the adapter and dialog and finally highlights "all day", which clears any marked cell.
     */
    public void setDaysArr(List<String> daysArr) {
        mDaysArr.clear();
        mSignArr.clear();
        mDaysArr.addAll(daysArr);
        mSignArr.addAll(daysArr);
        if (mSignArr != null || mSignArr.size() > 0) {
            mDaysAdapter.setSignArr(mSignArr);
        }
        if (mCloudCalendarDialog != null) {
            mCloudCalendarDialog.setSelected(mDaysArr);
            mCloudCalendarDialog.refreshCalendar();
        }
        allDaySelected(true);
    }

    /**
     * The month label does nothing until a FragmentManager is set here; textColor is passed to
     * ABResourcesUtil.getColor like the R.color ids used elsewhere.
     */
    public void setFragmentManager(FragmentManager fragmentManager, int textColor) {
        mFragmentManager = fragmentManager;
        mAllDayTextColor = textColor;
    }

    public void setOnResultListener(OnResultListener onResultListener) {
        this.mOnResultListener = onResultListener;
    }

    /**
     * Converts the dp value to pixels and stores it as the strip's right margin; the cast needs
     * the strip's layout params to be ConstraintLayout ones.
     */
    public void setPadding(int paddingRightDp) {
        if (mRecyclerView != null) {
            ((LayoutParams) mRecyclerView.getLayoutParams()).rightMargin = SizeUtils.dp2px(paddingRightDp);
        }
    }
}
