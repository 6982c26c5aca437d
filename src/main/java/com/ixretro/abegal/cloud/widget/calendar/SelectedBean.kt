package com.ixretro.abegal.cloud.widget.calendar

/**
 * A day with recordings, as "yyyy-MM-dd"; isChecked marks the chosen one.
 */
data class SelectedBean(val data: String, var isChecked: Boolean?)
