package com.ixretro.core.widget.calendar.utils

import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import androidx.core.content.ContextCompat
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.YearMonth
import org.threeten.bp.temporal.WeekFields
import java.util.Locale

/**
 * Small helpers of the calendar dialogs.
 */
object CalendarHelper {

    /**
     * The seven weekdays starting at the locale's first day of the week.
     */
    fun weekDays(): Array<DayOfWeek> {
        val first = WeekFields.of(Locale.getDefault()).firstDayOfWeek
        return Array(7) { first.plus(it.toLong()) }
    }

    fun formatTwoDigits(value: Int): String = String.format(Locale.US, "%02d", value)

    fun toYearMonth(date: LocalDate): YearMonth = YearMonth.of(date.year, date.month)

    fun setTextColorRes(textView: TextView, colorRes: Int) {
        textView.setTextColor(ContextCompat.getColor(textView.context, colorRes))
    }

    /**
     * Rounds the corners of the drawable: top left, top right, bottom right, bottom left, in px.
     */
    fun setCornerRadii(drawable: GradientDrawable, topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        drawable.cornerRadii = floatArrayOf(topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft)
    }
}
