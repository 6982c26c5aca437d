package com.ixretro.abegal.cloud.widget.calendar.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import com.ixretro.abegal.cloud.widget.calendar.model.CalendarDay

/**
 * One day cell of a week row. The holder is made from the cell view on the first bind; a null day
 * leaves an empty slot.
 */
internal class DayView(private val config: DayConfig) {
    private lateinit var dateView: View
    private var viewHolder: ViewContainer? = null

    fun createView(parent: LinearLayout): View {
        dateView = LayoutInflater.from(parent.context).inflate(config.dayViewRes, parent, false)
        dateView.layoutParams = LinearLayout.LayoutParams(config.width, config.height)
        return dateView
    }

    fun bind(currentDay: CalendarDay?) {
        if (currentDay == null) {
            dateView.visibility = View.INVISIBLE
            return
        }
        dateView.visibility = View.VISIBLE
        val holder = viewHolder ?: config.viewBinder.create(dateView).also { viewHolder = it }
        config.viewBinder.bind(holder, currentDay)
    }
}
