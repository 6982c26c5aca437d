package com.ixretro.abegal.cloud.widget.calendar;

import androidx.annotation.Nullable;

import com.ixretro.core.widget.datepicker.DatePickerModel.CalendarDayBean;
import com.ixretro.core.widget.datepicker.DaysAdapter;

import java.util.List;

/**
 * The day strip of the cloud date picker; the same cells as the core date picker's.
 */
public class CloudDaysAdapter extends DaysAdapter {

    public CloudDaysAdapter(int layoutResId, @Nullable List<CalendarDayBean> data) {
        super(layoutResId, data);
    }
}
