package com.ixretro.abegal.cloud.widget.calendar.model

import org.threeten.bp.YearMonth

/**
 * A month as shown: its weeks, each a list of seven days including the neighbours' days.
 */
data class CalendarMonth(val yearMonth: YearMonth, val weekDays: List<List<CalendarDay>>)
