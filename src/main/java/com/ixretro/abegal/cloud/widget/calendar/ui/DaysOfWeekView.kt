/*
 * One week row of the calendar: seven day cells side by side; createView must run before
 * bindDaysOfWeek, because container is lateinit and each DayView inflates its view there.
 */
package com.ixretro.abegal.cloud.widget.calendar.ui

import android.view.View
import android.widget.LinearLayout

import com.ixretro.abegal.cloud.widget.calendar.model.CalendarDay

internal class DaysOfWeekView(dayConfig: DayConfig) {
    val days = (1..7).map { DayView(dayConfig) }
    private lateinit var container: LinearLayout

    fun bindDaysOfWeek(daysOfWeek: List<CalendarDay>) {
        val isEmptyDay = daysOfWeek.isEmpty()
        // An empty week hides the whole row with GONE so it takes no space; cells past the list's
        // end get null and turn invisible.
        container.visibility = if (isEmptyDay) View.GONE else View.VISIBLE
        days.forEachIndexed { index, day ->
            day.bind(daysOfWeek.getOrNull(index))
        }
    }

    fun createView(parent: LinearLayout): View {
        container = LinearLayout(parent.context).also {
            it.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
            it.orientation = LinearLayout.HORIZONTAL
            it.weightSum = days.size.toFloat()
            it.clipChildren = false
        }
        days.forEach {
            container.addView(it.createView(container))
        }
        return container
    }
}
