/*
 * Shows a bare CalendarView as the whole screen and finishes with RESULT_OK, putting the tapped
 * day in "SelectDate" as yyyy-MM-dd.
 */
package com.ixretro.abegal.main.ui.datechose;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CalendarView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.facade.annotation.Route;

import java.util.Locale;

/**
 * A plain month calendar; the day tapped is returned as the result extra "SelectDate" ("yyyy-MM-dd").
 */
@Route(path = "/main/ABDateChoseActivity")
public class ABDateChoseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CalendarView calendarView = new CalendarView(this);
        // Caps the calendar at the current moment, so days after today can't be tapped.
        calendarView.setMaxDate(System.currentTimeMillis());
        calendarView.setOnDateChangeListener((view, year, month, dayOfMonth) -> {
            Intent data = new Intent();
            // The listener's month is zero-based, hence month + 1: a January tap gives month 0 and
            // writes "01". Locale.US keeps the digits ASCII.
            data.putExtra("SelectDate", String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
            setResult(RESULT_OK, data);
            finish();
        });
        setContentView(calendarView);
    }
}
