package com.ixretro.abegal.cloud.widget.calendar.model

/**
 * Which month a cell of a month grid belongs to: the shown month or a neighbour filling the
 * first or last week.
 */
enum class DayOwner {
    PREVIOUS_MONTH, THIS_MONTH, NEXT_MONTH
}
