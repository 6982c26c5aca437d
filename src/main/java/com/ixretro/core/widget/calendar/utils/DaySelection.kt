package com.ixretro.core.widget.calendar.utils

/**
 * A day ("yyyy-MM-dd") that can be picked in the calendar, and whether it is the picked one.
 */
data class DaySelection(val date: String, var selected: Boolean?)
