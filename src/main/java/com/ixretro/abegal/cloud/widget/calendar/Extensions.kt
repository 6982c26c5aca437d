package com.ixretro.abegal.cloud.widget.calendar

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

/**
 * The seven weekdays in the order of the locale's week, starting with its first day.
 */
fun daysOfWeekFromLocale(): Array<DayOfWeek> {
    val firstDayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek
    return Array(7) { firstDayOfWeek.plus(it.toLong()) }
}

fun LocalDate.getYearMonth(): YearMonth = YearMonth.of(year, month)

/** Two digits at least: 3 gives "03". */
fun Int.obtainDisPlayNumber(): String = String.format(Locale.US, "%02d", this)

fun TextView.setTextColorRes(@ColorRes color: Int) = setTextColor(ContextCompat.getColor(context, color))
