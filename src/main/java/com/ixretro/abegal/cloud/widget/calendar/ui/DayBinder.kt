package com.ixretro.abegal.cloud.widget.calendar.ui

import android.view.View
import com.ixretro.abegal.cloud.widget.calendar.model.CalendarDay

/**
 * Creates the holder of a day cell view and fills it for each day shown.
 */
interface DayBinder<T : ViewContainer> {
    fun create(view: View): T
    fun bind(container: T, day: CalendarDay)
}
