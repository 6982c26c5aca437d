package com.ixretro.abegal.cloud.widget.calendar.model

import org.threeten.bp.LocalDate

/**
 * One cell of a month grid.
 */
data class CalendarDay(val date: LocalDate, val owner: DayOwner)
