/*
 * A horizontal RecyclerView that pages through months, one full-width page each, snapped by a
 * PagerSnapHelper. setup turns a month range into CalendarMonth grids. The adapter is built only
 * when dayBinder is set and the view's width has given a cell size, whichever comes last. Each
 * page holds maxRowCount week rows of seven DayView cells filled by the binder. After a scroll
 * settles, after scrollToMonth or after a rebuild, the page in view is reported to
 * monthScrollListener once per change.
 */
package com.ixretro.abegal.cloud.widget.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.ixretro.abegal.cloud.R
import com.ixretro.abegal.cloud.widget.calendar.model.CalendarDay
import com.ixretro.abegal.cloud.widget.calendar.model.CalendarMonth
import com.ixretro.abegal.cloud.widget.calendar.model.DayOwner
import com.ixretro.abegal.cloud.widget.calendar.ui.DayBinder
import com.ixretro.abegal.cloud.widget.calendar.ui.DayConfig
import com.ixretro.abegal.cloud.widget.calendar.ui.DaysOfWeekView
import com.ixretro.abegal.cloud.widget.calendar.ui.ViewContainer as CellHolder

import org.threeten.bp.DayOfWeek
import org.threeten.bp.YearMonth

/**
 * Month calendar paged horizontally, one month per page. Each page shows the weeks of its month;
 * days of the neighbouring months fill the first and last week. Cells are square, a seventh of the
 * width, and are filled by dayBinder.
 */
class CalendarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Setting it rebuilds the adapter; until it is set, no pages are created.
     */
    var dayBinder: DayBinder<*>? = null
        set(value) {
            field = value
            rebuild()
        }

    /** Rows a month page may take; fewer-week months leave the rest empty. */
    var maxRowCount = 6

    /** Height of a day cell in px, known once the view is laid out. */
    var dayHeight = 0
        /**
         * Set in onSizeChanged to a seventh of the width, so cells are square.
         */
        private set

    /**
     * Read only when the adapter is rebuilt, so a change shows after the next dayBinder assignment
     * or width change.
     */
    var dayViewResource = R.layout.cloud_calendar_day

    private var months: List<CalendarMonth> = emptyList()
    /**
     * Defaults to the enum order, which starts on Monday. Only the first element is used, as the
     * start of each week row, so the list must not be empty when setup builds months.
     */
    private var daysOfWeek: List<DayOfWeek> = DayOfWeek.values().toList()
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null
    /**
     * -1 means no page has been reported yet. rebuild resets it so the current page is reported to
     * the listener again.
     */
    private var lastReported = -1
    /** Page shown, kept so a rebuild of the pages stays on it. */
    private var currentIndex = 0
    /**
     * Kept with its concrete type so scrollToPositionWithOffset and the visible-position queries
     * are available.
     */
    private val layoutManagerH = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    init {
        layoutManager = layoutManagerH
        // Snapping makes each fling settle on a single month page.
        PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only the idle state reports, so pages passed during a fling are not announced.
                if (newState == SCROLL_STATE_IDLE) reportMonth()
            }
        })
    }

    fun setup(startMonth: YearMonth, endMonth: YearMonth, daysOfWeek: List<DayOfWeek>) {
        this.daysOfWeek = daysOfWeek
        val list = ArrayList<CalendarMonth>()
        var m = startMonth
        // Both ends are included: 2023-11 to 2024-01 builds three pages, and a start after the end
        // builds none.
        while (!m.isAfter(endMonth)) {
            list.add(buildMonth(m))
            m = m.plusMonths(1)
        }
        months = list
        rebuild()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        // A month outside the range given to setup is ignored.
        if (index == -1) return
        currentIndex = index
        layoutManagerH.scrollToPositionWithOffset(index, 0)
        // Posted so the position is read after the scroll has been laid out.
        post { reportMonth() }
    }

    /** Rebinds every shown day. */
    fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Uses integer division, so a width of 1080 px gives 154 px cells. The rebuild happens
        // only when this value changes, and it is posted so the adapter is not swapped during the
        // current layout pass.
        if (w / 7 != dayHeight) {
            dayHeight = w / 7
            post { rebuild() }
        }
    }

    private fun reportMonth() {
        val index = layoutManagerH.findFirstCompletelyVisibleItemPosition()
            .takeIf { it != NO_POSITION } ?: layoutManagerH.findFirstVisibleItemPosition()
        // Skips positions outside months and repeats of the page already reported.
        if (index == NO_POSITION || index >= months.size || index == lastReported) return
        lastReported = index
        currentIndex = index
        monthScrollListener?.invoke(months[index])
    }

    private fun buildMonth(yearMonth: YearMonth): CalendarMonth {
        val first = yearMonth.atDay(1)
        // The number of days to show before the 1st. A month starting on Wednesday (3) with Monday
        // (1) first gives (3 - 1 + 7) % 7 = 2; with Sunday (7) first it gives 3.
        val lead = (first.dayOfWeek.value - daysOfWeek.first().value + 7) % 7
        var day = first.minusDays(lead.toLong())
        val weeks = ArrayList<List<CalendarDay>>()
        // Builds at most six rows and stops early when a row would begin in the next month. For
        // example, February 2021 with Monday first starts on Monday the 1st with lead 0 and fills
        // four rows. The fifth row would begin on March 1, so the month keeps four weeks.
        while (weeks.size < 6) {
            val week = (0 until 7).map {
                val d = day.plusDays(it.toLong())
                val owner = when {
                    d.isBefore(first) -> DayOwner.PREVIOUS_MONTH
                    // The year is compared too, so a January day after a December month counts as
                    // next month.
                    d.monthValue != yearMonth.monthValue || d.year != yearMonth.year -> DayOwner.NEXT_MONTH
                    else -> DayOwner.THIS_MONTH
                }
                CalendarDay(d, owner)
            }
            if (week.first().owner == DayOwner.NEXT_MONTH) break
            weeks.add(week)
            day = day.plusDays(7)
        }
        return CalendarMonth(yearMonth, weeks)
    }

    private fun rebuild() {
        // Both the binder and a measured cell size are needed; whichever arrives last triggers the
        // real build.
        val binder = dayBinder ?: return
        if (dayHeight == 0) return
        lastReported = -1
        @Suppress("UNCHECKED_CAST")
        val config = DayConfig(dayHeight, dayHeight, dayViewResource, binder as DayBinder<CellHolder>)
        // A new adapter rebinds every page with the current cell size and layout.
        adapter = MonthAdapter(config)
        // Keeps the page that was shown before the rebuild.
        if (currentIndex < months.size) layoutManagerH.scrollToPositionWithOffset(currentIndex, 0)
        post { reportMonth() }
    }

    private inner class MonthHolder(val root: LinearLayout, val weeks: List<DaysOfWeekView>) : RecyclerView.ViewHolder(root)

    private inner class MonthAdapter(private val config: DayConfig) : Adapter<MonthHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val root = LinearLayout(parent.context)
            root.orientation = LinearLayout.VERTICAL
            // The page width equals the calendar's width, so one month fills one snapped page.
            root.layoutParams = LayoutParams(parent.width, LayoutParams.WRAP_CONTENT)
            // maxRowCount rows are created for every page. Rows beyond the month's weeks get an
            // empty week and are hidden, and weeks beyond maxRowCount are never shown.
            val weeks = (1..maxRowCount).map { DaysOfWeekView(config) }
            weeks.forEach { root.addView(it.createView(root)) }
            return MonthHolder(root, weeks)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            // getOrNull supplies the empty week for rows past the month's last week.
            holder.weeks.forEachIndexed { i, week -> week.bindDaysOfWeek(month.weekDays.getOrNull(i) ?: emptyList()) }
        }

        override fun getItemCount() = months.size
    }
}
