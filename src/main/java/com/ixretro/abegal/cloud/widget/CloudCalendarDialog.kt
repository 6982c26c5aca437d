/*
 * Builds a bottom-style dialog for picking one calendar day plus a start and end time, and hands
 * the result to an OnResultListener. Callers call setSelected to supply candidate dates and then
 * show, which stores the initial year, month, day and times. Next, onCreateView initialises the
 * title, the calendar and the click handlers. It then fills the year/month and half-hour lists on
 * a pool thread and posts the wheel setup back to the main thread. Tapping the title toggles a
 * year-month wheel panel, tapping the hours row toggles the time wheels, and submit checks the
 * times before reporting. Everything shares the fields mThisYear/mThisMonth/mThisDays,
 * mBeginTime/mEndTime and selectedDays.
 */
package com.ixretro.abegal.cloud.widget

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.ixretro.abegal.cloud.R
import com.ixretro.abegal.cloud.databinding.CloudDialogCalendarBinding
import com.ixretro.abegal.cloud.widget.calendar.SelectedBean
import com.ixretro.abegal.cloud.widget.calendar.daysOfWeekFromLocale
import com.ixretro.abegal.cloud.widget.calendar.getYearMonth
import com.ixretro.abegal.cloud.widget.calendar.obtainDisPlayNumber
import com.ixretro.abegal.cloud.widget.calendar.setTextColorRes
import com.ixretro.abegal.cloud.widget.calendar.model.CalendarDay
import com.ixretro.abegal.cloud.widget.calendar.model.DayOwner
import com.ixretro.abegal.cloud.widget.calendar.ui.DayBinder
import com.ixretro.abegal.cloud.widget.calendar.ui.ViewContainer
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABThreadPoolUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.core.widget.calendar.CalendarUtils
import com.ixretro.core.widget.dialog.ABDialogFragment
import com.ixretro.core.widget.listener.OnResultListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.core.widget.wheel.ABWheelView
import com.ixretro.core.widget.wheel.WheelItem

import com.lzh.easythread.Callback

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.threeten.bp.YearMonth

class CloudCalendarDialog : ABDialogFragment(), View.OnClickListener {
    /**
     * Created fresh on each timeAnimation call; it is lateinit, so it is unset until the hours row
     * is first tapped.
     */
    lateinit var mValueAnimator: ValueAnimator
    /**
     * Set in onAttach and used to inflate the layout and to read display metrics in onStart, so it
     * must not be used before attach.
     */
    var mContext: Context? = null

    /**
     * Assigned only in onCreateView, so it stays null while show runs before the view exists.
     */
    internal var mBinding: CloudDialogCalendarBinding? = null
    private lateinit var mView: View
    /**
     * True while the time panel is open; timeAnimation flips it at the end of each animation, and
     * onDismiss resets it.
     */
    private var mAnimationEnd = false
    private var mOnResultListener: OnResultListener? = null
    private lateinit var mLayoutParams: LinearLayout.LayoutParams
    /**
     * Tracks the title arrow's orientation and is passed to arrowRotate as the expanded flag; it
     * flips only when the rotation finishes.
     */
    internal var mYearAndMonthRotate = false
    private lateinit var mRotateAnimation: RotateAnimation
    private lateinit var mCalendarYearAnimator: ValueAnimator

    /**
     * Half-hour slots for the start wheel; the end list holds the same slots plus a trailing
     * "23:59".
     */
    var mBeginHours: MutableList<String> = ArrayList()
    var mEndHours: MutableList<String> = ArrayList()
    private val mYears: MutableList<WheelItem?> = ArrayList()
    /**
     * Parallel to mYears: mMonths[i] holds the twelve month items for mYears[i], so both lists
     * must be indexed by the same wheel position.
     */
    private val mMonths: MutableList<MutableList<WheelItem>> = ArrayList()

    private lateinit var mWvTimeBegin: ABWheelView<String>
    private lateinit var mWvTimeEnd: ABWheelView<String>

    /**
     * Defaults are overwritten by show; they are parsed with the pattern "HH:mm" on submit, so
     * they must keep that shape.
     */
    var mBeginTime = "00:00"
    var mEndTime = "23:59"
    var mThisYear: String = ""
    var mThisMonth: String = ""
    var mThisDays: String = ""
    /**
     * Stays -1 until initView's posted measurement runs; calendarHeightAdimation animates to or
     * from this value.
     */
    private var mCalendarHeight = -1

    /**
     * Dates as "yyyy-MM-dd" strings; isChecked marks the single day the user picked, while
     * unchecked entries only get the highlight colouring.
     */
    private val selectedDays = mutableListOf<SelectedBean>()
    /**
     * Years of the supplied dates, passed to the year wheel as flags through setFlag.
     */
    private val selectedYear = mutableListOf<String>()

    /**
     * isExpland true turns the arrow from 180 to 0 degrees, and false turns it from 0 to 180.
     * Pivots at 0.5 of the view's own size keep the rotation centred.
     */
    private fun arrowRotate(view: ImageView, isExpland: Boolean, listener: Animation.AnimationListener?) {
        mRotateAnimation = RotateAnimation(
            if (isExpland) 180f else 0f,
            if (isExpland) 0f else 180f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
        )
        mRotateAnimation.interpolator = LinearInterpolator()
        mRotateAnimation.duration = 150
        // Keeps the final angle after the 150 ms animation ends; without it the arrow would snap
        // back to its start angle.
        mRotateAnimation.fillAfter = true
        mRotateAnimation.setAnimationListener(listener)
        view.startAnimation(mRotateAnimation)
    }

    /**
     * Toggles the year-month panel by animating its height. A visible panel collapses from
     * mCalendarHeight to 0 and is then set GONE; a hidden panel expands from 1 to mCalendarHeight.
     */
    private fun calendarHeightAdimation() {
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The direction depends on the panel's visibility when the call is made, so calling it
        // twice quickly starts two animators from the same state.
        mCalendarYearAnimator = if (mBinding!!.llCalendarYearMonth.visibility != View.GONE) {
            ValueAnimator.ofInt(mCalendarHeight, 0)
        } else {
            ValueAnimator.ofInt(1, mCalendarHeight)
        }
        mCalendarYearAnimator.duration = 200
        mCalendarYearAnimator.addUpdateListener { animation ->
            layoutParams.height = animation.animatedValue as Int
            // The panel is hidden only once the animated height actually reaches 0, which is the
            // last value of a collapse.
            if (layoutParams.height == 0) {
                mBinding!!.llCalendarYearMonth.visibility = View.GONE
            }
            mBinding!!.llCalendarYearMonth.layoutParams = layoutParams
        }
        mCalendarYearAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                super.onAnimationStart(animation)
                // An expanding panel must be made visible before its height grows, or the growing
                // height would not be drawn.
                if (mBinding!!.llCalendarYearMonth.visibility == View.GONE) {
                    mBinding!!.llCalendarYearMonth.visibility = View.VISIBLE
                }
            }
        })
        mCalendarYearAnimator.start()
    }

    /**
     * Configures the calendar view: the month range, the day cell binder that colours days from
     * selectedDays, and the scroll listener that keeps the title in step.
     */
    private fun initCaleendar() {

        // Local holder class so the click handler can reach the dialog's fields; day is assigned
        // in bind before any click can happen.
        class DayViewContainer(view: View) : ViewContainer(view) {
            val textView = view.findViewById<TextView>(R.id.tv_one_day_test)
            lateinit var day: CalendarDay

            init {
                view.setOnClickListener {
                    // Clearing first leaves exactly one checked entry. This also drops the
                    // unchecked dates loaded by setSelected, so their highlight vanishes after the
                    // first tap.
                    selectedDays.clear()
                    selectedDays.add(SelectedBean(day.date.toString(), true))
                    mThisYear = day.date.year.toString()
                    mThisMonth = day.date.monthValue.obtainDisPlayNumber()
                    mThisDays = day.date.dayOfMonth.obtainDisPlayNumber()
                    // Rebinds all visible cells so the old and new selection both repaint through
                    // the day binder.
                    mBinding?.acvCalendar?.notifyCalendarChanged()
                }
            }
        }

        // The calendar spans five years either side of the current month; scrollToMonth with a
        // month outside this range has nothing to show.
        val currentMonth = YearMonth.now()
        val startMonth = currentMonth.minusYears(5)
        val endMonth = currentMonth.plusYears(5)
        val daysOfWeek = daysOfWeekFromLocale()
        mBinding?.acvCalendar?.setup(startMonth, endMonth, daysOfWeek.toList())
        mBinding?.acvCalendar?.scrollToMonth(currentMonth)

        // day绑定 textView，设置文字
        mBinding?.acvCalendar?.dayBinder = object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(view)

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Containers are recycled, so the day must be reassigned on every bind for the
                // click handler to report the right date.
                container.day = day
                val textView = container.textView

                // 给textView赋值文字
                textView.text = day.date.dayOfMonth.toString()

                // 如果上面显示的月份是前一个月，则将它选择的颜色设为透明色！
                if (day.owner == DayOwner.THIS_MONTH) {
                    // 不是前一个月，就设置文字和背景
                    val index = selectedDays.indexOfFirst {
                        it.data == day.date.toString()
                    }
                    // A day in selectedDays gets light grey text; a checked one then gets the
                    // bg_calendar_unselected drawable and white text instead.
                    if (index != -1) {
                        textView.setTextColorRes(R.color.colorLightGray)

                        if (selectedDays[index].isChecked!!) {
                            textView.setBackgroundResource(R.drawable.bg_calendar_unselected)
                            textView.setTextColor(ABResourcesUtil.getColor(R.color.colorWrite))
                        }
                    } else {
                        // Days not in selectedDays get the bg_calendar_selected drawable and black
                        // text, which resets cells that were recycled from a highlighted day.
                        textView.setBackgroundResource(R.drawable.bg_calendar_selected)
                        textView.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack))
                    }
                } else {
                    // 设置前后一个月的文字颜色，背景颜色
                    textView.setTextColorRes(R.color.colorTransparent)
                    // Days outside the current month are drawn invisible by using transparent text
                    // and no background.
                    textView.background = null
                }
            }
        }
        // When the calendar has six rows, the title comes from the month itself. Otherwise the
        // title changes only if the first and last shown days fall in the same year-month, so a
        // page that straddles two months leaves it unchanged.
        mBinding?.acvCalendar?.monthScrollListener = { month ->
            if (mBinding != null && mBinding?.acvCalendar?.maxRowCount == 6) {
                mBinding?.tvCalendarTitleYear?.text = month.yearMonth.year.toString()
                mBinding?.tvCalendarTitleMonth?.text = month.yearMonth.monthValue.obtainDisPlayNumber()
            } else {
                val weekFirstDate = month.weekDays.first().first().date
                val weekLastDate = month.weekDays.last().last().date
                if (weekFirstDate.getYearMonth() == weekLastDate.getYearMonth()) {
                    mBinding?.tvCalendarTitleYear?.text = weekFirstDate.getYearMonth().year.toString()
                    mBinding?.tvCalendarTitleMonth?.text = weekFirstDate.getYearMonth().monthValue.obtainDisPlayNumber()
                }
            }
        }

    }

    /**
     * Routes all four tappable areas to onClick, which switches on the view id.
     */
    private fun initListener() {
        mBinding?.tvCalendarSubmit?.setOnClickListener(this)
        mBinding?.ivCalendarClose?.setOnClickListener(this)
        mBinding?.llCalendarHours?.setOnClickListener(this)
        mBinding?.llCalendarTitle?.setOnClickListener(this)
    }

    private fun initToday() {
        val splitDate = CalendarUtils.splitDate(Date())
        // Values already set by show are kept; only empty fields fall back to today's parts from
        // CalendarUtils.splitDate.
        mThisYear = if (mThisYear.isEmpty()) splitDate[0].toString() else mThisYear
        mThisMonth = if (mThisMonth.isEmpty()) CalendarUtils.formatDisplayNumber(splitDate[1]) else mThisMonth
        mThisDays = if (mThisDays.isEmpty()) CalendarUtils.formatDisplayNumber(splitDate[2]) else mThisDays
        mBinding?.tvCalendarTitleYear?.text = mThisYear
        mBinding?.tvCalendarTitleMonth?.text = mThisMonth
        mBinding?.tvCalendarTimeBegin?.text = mBeginTime
        mBinding?.tvCalendarTimeEnd?.text = mEndTime
    }

    /**
     * Posting defers the work until the calendar is laid out, so dayHeight is known. The scroll
     * area shows five day rows, and the panel height also adds the weekday header.
     */
    private fun initView() {
        mBinding?.acvCalendar?.post {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            layoutParams.height = mBinding!!.acvCalendar.dayHeight * 5
            mBinding!!.nsCalendarScroll.layoutParams = layoutParams
            // This feeds calendarHeightAdimation; a panel toggle before this post runs animates
            // with the initial -1.
            mCalendarHeight = mBinding!!.acvCalendar.dayHeight * 5 + mBinding!!.llCalendarWeeks.measuredHeight.toInt()
        }
    }

    /**
     * Binds the year/month picker and both time wheels to the prepared lists and preselects the
     * current values. It needs the lists filled first, so it runs only from the post after the
     * background fill.
     */
    private fun initWheelView() {
        mBinding?.wvYearMonth?.apply {
            setPicker(mYears, mMonths)
            setTextSize(18f, true)
            setCurvedRefractRatio(0.8f)
            this.setLabelSize(20f, true)
            optionsWv1.setFlag(selectedYear)
            optionsWv1.setCyclic(false)
            // Defaults to index 0 when no year label matches mThisYear after trimming.
            var yearPosition = 0
            mYears.forEachIndexed { index, item ->
                if (item?.name?.trim() == mThisYear) {
                    yearPosition = index
                }
            }

            var monthPosition = 0
            // mThisMonth is parsed with toInt, so it must hold digits; a month with no matching
            // label falls back to index 0.
            mMonths[yearPosition].forEachIndexed { index, item ->
                if (item.name?.trim() == mThisMonth.toInt().obtainDisPlayNumber()) {
                    monthPosition = index
                }
            }
            ABLogUtil.LOGI(TAG, "===========> wvYearMonth  selectedItemPosition     $yearPosition          $monthPosition", false)
            mBinding?.wvYearMonth?.optionsWv1?.setSelectedItemPosition(yearPosition)
            mBinding?.wvYearMonth?.optionsWv2?.setSelectedItemPosition(monthPosition, true, 200)
            // Picking a year and month rewrites mThisYear and mThisMonth and the title, which
            // scrollToMonth later reads.
            setOnOptionsSelectedListener { options1, _, options2, _, _, _ ->
                mThisYear = mYears[options1]!!.name
                mBinding!!.tvCalendarTitleYear.text = mThisYear
                mThisMonth = mMonths[options1][options2].name
                mBinding?.tvCalendarTitleMonth?.text = mThisMonth
                // Uses the chosen month item's selected data as the second wheel's flag, then
                // redraws it.
                optionsWv2.setFlag(mMonths[options1][options2].selected)
                optionsWv2.invalidate()

            }
        }

        // Each time wheel writes its choice straight into mBeginTime or mEndTime and the matching
        // label.
        mWvTimeBegin.setData(mBeginHours)
        mWvTimeBegin.setOnItemSelectedListener { _, _, position ->
            mBeginTime = mBeginHours[position]
            mBinding?.tvCalendarTimeBegin?.text = mBeginTime
        }
        // Finds the wheel slot equal to mBeginTime. For example, "08:30" maps to index 17, and a
        // time that is not on the half-hour grid falls back to 0.
        var beginPosition = 0
        mBeginHours.forEachIndexed { index, hour ->
            if (hour.trim() == mBeginTime) {
                beginPosition = index
            }
        }
        mWvTimeBegin.setSelectedItemPosition(beginPosition)
        mWvTimeEnd.setData(mEndHours)
        mWvTimeEnd.setOnItemSelectedListener { _, _, position ->
            mEndTime = mEndHours[position]
            mBinding?.tvCalendarTimeEnd?.text = mEndTime
        }
        var endPosition = 0
        mEndHours.forEachIndexed { index, hour ->
            if (hour.trim() == mEndTime) {
                endPosition = index
            }
        }
        mWvTimeEnd.setSelectedItemPosition(endPosition)
        ABLogUtil.LOGI(TAG, "===========>   3 ", false)
    }


    /**
     * Keeps the context for inflation and metrics; the fragment's context is not read elsewhere.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * Handles close, the title toggle, submit and the hours toggle.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_calendar_close -> {
                dismiss()
            }
            // Rotates the arrow, toggles the year-month panel, and scrolls the calendar to the
            // current mThisYear/mThisMonth.
            R.id.ll_calendar_title -> {
                arrowRotate(
                    mBinding?.ivCalendarTitleExpand!!,
                    mYearAndMonthRotate,
                    object : Animation.AnimationListener {
                        override fun onAnimationStart(animation: Animation) {
                        }

                        override fun onAnimationRepeat(animation: Animation) {
                        }

                        // Flipping here, and not when the tap happens, means the next tap's
                        // direction follows the last completed rotation.
                        override fun onAnimationEnd(animation: Animation) {
                            mYearAndMonthRotate = !mYearAndMonthRotate
                        }
                    })
                calendarHeightAdimation()
                scrollToMonth()
            }
            R.id.tv_calendar_submit -> {
                // While the year-month panel is open, submit only confirms the month choice: it
                // collapses the panel and scrolls, without dismissing.
                if (mBinding!!.llCalendarYearMonth.visibility == View.VISIBLE) {
                    // 选择年份，月份
                    calendarHeightAdimation()
                    scrollToMonth()
                } else {
                    // 选择时间，
                    if (mOnResultListener != null) {
                        // Both times are parsed with the same pattern so they can be compared. For
                        // example, start "09:00" and end "08:30" shows the error toast and keeps
                        // the dialog open.
                        val endTime = ABTimeUtil.string2LongTime(mEndTime, "HH:mm")
                        val startTime = ABTimeUtil.string2LongTime(mBeginTime, "HH:mm")
                        if (endTime < startTime) {
                            WidgetToast.showResMessage(R.string.widget_time_error)
                            return
                        } else if (endTime == startTime) {
                            // Equal start and end times leave the dialog open without any message.
                            return
                        } else {
                            // 判断是否有日期
                            if (selectedDays.count { it.isChecked!! } > 0) {
                                // 获取当前年月下选择了多少日期
                                if (selectedDays.count { ABTimeUtil.string2Partten(it.data, "yyyy-MM-dd", "yyyy-MM").equals("$mThisYear-$mThisMonth") } > 0) {
                                    // 时间选择正确
                                    mOnResultListener?.onResult(mThisYear, mThisMonth, mThisDays, mBeginTime, mEndTime)
                                } else {
                                    // 当前年月下没有选择日期
                                    mOnResultListener?.onResult("-1", "-1", "-1", mBeginTime, mEndTime)
                                }
                            } else {
                                // 没有选择日期
                                mOnResultListener?.onResult("-1", "-1", "-1", mBeginTime, mEndTime)
                            }

                        }
                    }
                    // Reached after a reported result, and also straight away when no listener is
                    // set, in which case the times are never checked.
                    dismiss()
                }
            }
            // mAnimationEnd doubles as the arrow's expanded flag, so the arrow and the panel stay
            // in step.
            R.id.ll_calendar_hours -> {
                // 动画
                arrowRotate(mBinding!!.ivCalendarTimeExpand, mAnimationEnd, null)
                timeAnimation()
            }
        }
    }

    /**
     * Frameless style with the custom calendar theme.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.AGCalendarDialog)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflated with no parent, so the root's own layout params are not applied; onStart sizes
        // the window instead.
        mView = LayoutInflater.from(mContext).inflate(R.layout.cloud_dialog_calendar, null)
        mBinding = DataBindingUtil.bind(mView)
        // The casts need lateinit fields because initWheelView uses these wheels after the
        // background work.
        mWvTimeBegin = mBinding?.wvTimeBegin as ABWheelView<String>
        mWvTimeEnd = mBinding?.wvTimeEnd as ABWheelView<String>
        // initToday must run before the wheel setup, because initWheelView parses mThisMonth and
        // matches mThisYear.
        this.initToday()
        this.initView()
        this.initCaleendar()
        this.initListener()
        // The callback only logs completion; errors from the block are ignored.
        val calculator = ABThreadPoolUtil.getCalculator()
        calculator.setCallback(object : Callback {
            override fun onError(threadName: String?, t: Throwable?) {
            }

            override fun onCompleted(threadName: String?) {
                ABLogUtil.LOGI(TAG, "===========>   2 ", false)
            }

            override fun onStart(threadName: String?) {
            }
        })
        // Builds the wheel data off the main thread and then posts initWheelView and scrollToMonth
        // back to the calendar view's thread.
        calculator.execute {
            ABLogUtil.LOGI(TAG, "===========>   1 ", false)
            mYears.clear()
            mMonths.clear()
            var currentYear = 2019
            try {
                // Drops the first character of the year before parsing. For example, "2024" gives
                // 24, and a failure keeps the fallback value.
                currentYear = CalendarUtils.splitDate(Date())[0].toString().substring(1).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Ten years ending at the current one. Each label is "20" followed by
            // formatDisplayNumber of the short year, and each year gets twelve month items with
            // empty data lists.
            for (i in (currentYear - 9)..currentYear) {

                val year = "20" + CalendarUtils.formatDisplayNumber(i)
                val labels: MutableList<WheelItem> = mutableListOf()
                for (k in 0..11) {
                    val data: MutableList<String> = mutableListOf()
                    labels.add(WheelItem(CalendarUtils.formatDisplayNumber(k + 1), data))
                }
                mYears.add(WheelItem(year))
                mMonths.add(labels)
            }
            // Runs i from 0 to 47, giving 48 slots: even i gives ":00" and odd i gives ":30" on
            // hour i/2. For example, i = 3 gives hour 1 with ":30".
            var i = 0
            mBeginHours.clear()
            mEndHours.clear()
            while (true) {
                if (i % 2 == 0) {
                    mBeginHours.add(CalendarUtils.formatDisplayNumber(i / 2) + ":00")
                } else {
                    mBeginHours.add(CalendarUtils.formatDisplayNumber(i / 2) + ":30")
                }
                if (i >= 47) {
                    break
                }
                i++
            }
            // The end list copies the 48 slots and adds "23:59", so an end at the very end of the
            // day is possible.
            mEndHours.addAll(mBeginHours)
            mEndHours.add("23:59")
            // Posting keeps the wheel and calendar updates on the main thread that owns these
            // views.
            mBinding?.acvCalendar?.post {
                ABLogUtil.LOGI(TAG, "===========>   2 ", false)
                this.initWheelView()
                this.scrollToMonth()
            }
        }
        return mView
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Resets the flag so the time panel counts as closed on the next show.
        mAnimationEnd = false
    }

    override fun onStart() {
        super.onStart()
        val dm = mContext!!.resources.displayMetrics
        // Full width and 80% of the screen height; for example, a 2000 px tall screen gives 1600.
        val dialogHeight = (0.8 * dm.heightPixels).toInt()
        dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, dialogHeight)
        dialog!!.setCanceledOnTouchOutside(true)
    }

    /**
     * postInvalidate can be called from any thread; it only asks the calendar view to redraw.
     */
    fun refreshCalendar() {
        mBinding?.acvCalendar?.postInvalidate()
    }

    /**
     * Only one listener is kept; a later call replaces it.
     */
    fun setOnResultListener(onResultListener: OnResultListener) {
        this.mOnResultListener = onResultListener
    }

    /**
     * Replaces both selection lists; each date is stored unchecked, and show later marks the
     * initial day as checked. Call this before show.
     */
    fun setSelected(daysArr: MutableList<String>? = mutableListOf()) {
        selectedDays.clear()
        selectedYear.clear()
        ABLogUtil.LOGE(CloudCalendarDialog::class.java.name, " daysArr   : " + daysArr?.size, false, true)
        // For example, "2023-05-10" adds that date unchecked and adds "2023" to selectedYear.
        daysArr?.forEach {
            selectedDays.add(SelectedBean(it, false))
            selectedYear.add(string2String(it, "yyyy-MM-dd", "yyyy"))
        }
    }

    /**
     * Stores the initial values on an io thread, then shows the dialog on the main thread.
     */
    fun show(manager: FragmentManager, tag: String?, year: String, month: String, day: String, startTime: String, endTime: String, daysArr: MutableList<String>? = mutableListOf()) {
        Observable.create<String> {
            mThisYear = year
            mThisMonth = month
            mThisDays = day
            mBeginTime = startTime
            mEndTime = endTime
            if (mThisDays.isNotEmpty()) {
                // The key is "$year-$month-" plus the padded day, so month must already be in the
                // same form as the dates passed to setSelected for a match.
                val item = selectedDays.find { it.data == "$mThisYear-$mThisMonth-" + mThisDays.toInt().obtainDisPlayNumber() }
                item?.isChecked = true
            }
            it.onNext("")
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // When the view does not exist yet mBinding is null and this does nothing;
                // initWheelView applies the same flag later.
                mBinding?.wvYearMonth?.optionsWv1?.setFlag(selectedYear)
                super.show(manager, tag)
            }
    }

    // Reformats a date string from one pattern to another; returns the input unchanged if it can't be parsed.
    fun string2String(date: String, beforePartten: String, afterPartten: String): String {
        // Invalid input falls back to returning it unchanged, so callers like setSelected always
        // get a string.
        return try {
            val formatBefore = SimpleDateFormat(beforePartten, Locale.getDefault())
            val dateBefore = formatBefore.parse(date)
            val formatAfter = SimpleDateFormat(afterPartten, Locale.getDefault())
            formatAfter.format(dateBefore)
        } catch (e: Exception) {
            date
        }
    }

    /**
     * Parses mThisYear and mThisMonth into a YearMonth, for example "2023" and "05" give 2023-05.
     * Parse errors are logged instead of being thrown.
     */
    private fun scrollToMonth() {
        try {
            val yearMonth = YearMonth.of(mThisYear.toInt(), mThisMonth.toInt())
            mBinding?.acvCalendar?.scrollToMonth(yearMonth)
        } catch (e: Exception) {
            e.printStackTrace()
            ABLogUtil.LOGE(CloudCalendarDialog::class.java.name, " scrollToMonth error : " + e.message, false, true)
        }
    }

    companion object {
        internal const val TAG = "CloudCalendarDialog"
    }


    /**
     * Opens or closes the time panel by animating its height between 0 and 150 dp in 150 ms;
     * mAnimationEnd chooses the direction.
     */
    private fun timeAnimation() {
        mLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mValueAnimator = if (mAnimationEnd) ValueAnimator.ofInt(px(150f), 0) else ValueAnimator.ofInt(0, px(150f))
        mValueAnimator?.apply {
            duration = 150
            addUpdateListener {
                val attribute = it.animatedValue as Int
                // While opening, the divider appears once the height passes 50 px; while closing,
                // it disappears once the height drops below 50 px.
                if (!mAnimationEnd) {
                    if (attribute > 50) {
                        mBinding!!.vCalendarDividing.visibility = View.VISIBLE
                    }
                } else {
                    if (attribute < 50) {
                        mBinding!!.vCalendarDividing.visibility = View.GONE
                    }
                }
                mLayoutParams.height = attribute
                mBinding!!.llCalendarTime.layoutParams = mLayoutParams
            }
            addListener(object : AnimatorListenerAdapter() {

                // The wheels are shown at the start of opening, so they are visible while the
                // panel grows.
                override fun onAnimationStart(animation: Animator) {
                    super.onAnimationStart(animation)
                    if (!mAnimationEnd) {
                        mWvTimeBegin.visibility = View.VISIBLE
                        mWvTimeEnd.visibility = View.VISIBLE
                    }
                }

                // Closing hides the wheels only at the end; the state flag flips last, so the next
                // tap reverses the direction.
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    if (!mAnimationEnd) {
                        mWvTimeBegin.visibility = View.VISIBLE
                        mWvTimeEnd.visibility = View.VISIBLE
                    } else {
                        mWvTimeBegin.visibility = View.GONE
                        mWvTimeEnd.visibility = View.GONE
                    }
                    mAnimationEnd = !mAnimationEnd
                }
            })
        }
        mValueAnimator.start()
    }

    /**
     * Converts dp to px with rounding using the system density. For example, density 2.0 turns 150
     * dp into 300.5, which truncates to 300.
     */
    private fun px(dipValue: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        return (dipValue * scale + 0.5f).toInt()
    }
}
