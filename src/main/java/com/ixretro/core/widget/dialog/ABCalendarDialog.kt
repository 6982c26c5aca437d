/*
 * Shows a dialog where the user picks a day on a scrollable month calendar, a year and month on a
 * two-level wheel, and a start and end time on two half-hour wheels, then reports the result
 * through OnResultListener. The caller passes the initial values and a list of "yyyy-MM-dd" event
 * days to show(). show() fills the shared state on background threads, shows the fragment, and
 * sets up the wheels once its view exists. onCreateView builds the time lists and wires up the
 * calendar, and taps on the header expand or collapse the calendar panel and the time panel with
 * height animations. The calendar, the wheels and the header text all read and write the same
 * mThisYear, mThisMonth and mThisDays fields, and when event days exist only those days can be
 * picked.
 */
package com.ixretro.core.widget.dialog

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
import androidx.fragment.app.FragmentManager

import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.core.widget.R
import com.ixretro.core.widget.calendar.CalendarUtils
import com.ixretro.core.widget.calendar.utils.CalendarHelper
import com.ixretro.core.widget.calendar.utils.DaySelection
import com.ixretro.core.widget.calendar.model.CalendarDay
import com.ixretro.core.widget.calendar.model.DayOwner
import com.ixretro.core.widget.calendar.ui.DayBinder
import com.ixretro.core.widget.calendar.ui.ViewHolder
import com.ixretro.core.widget.databinding.DialogCalendarBinding
import com.ixretro.core.widget.listener.OnResultListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.core.widget.wheel.ABWheelView
import com.ixretro.core.widget.wheel.WheelItem

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

import org.threeten.bp.YearMonth

/**
 * 事件日历选择
 *
 **/

class ABCalendarDialog : ABDialogFragment(), View.OnClickListener {

   /**
    * Flips only when the time panel's height animation ends, so during an animation it still
    * describes the state before the tap; onDismiss resets it to false.
    */
   private var isTimeExpanded = false //是否展开了
   private lateinit var mRotateAnimation: RotateAnimation
   private lateinit var mLayoutParams: LinearLayout.LayoutParams
   lateinit var mValueAnimator: ValueAnimator
   /**
    * Set once in onCreateView and null before that, so callers outside the view's lifetime get
    * null rather than an exception.
    */
   var binding: DialogCalendarBinding? = null
      private set
   private lateinit var mView: View
   private var mContext: Context? = null
   private lateinit var mWvTimeBegin: ABWheelView<String>
   private lateinit var mWvTimeEnd: ABWheelView<String>
   private lateinit var mCalendarYearAnimator: ValueAnimator //月份 Recycle 动画
   var isCalendarExpanded = false
   private var onResultListener: OnResultListener? = null
   /**
    * Filled in onCreateView with 48 half-hour labels; endTimes holds the same labels plus a final
    * "23:59", so the end wheel has 49 entries.
    */
   private val beginTimes: MutableList<String> = ArrayList()
   private val endTimes: MutableList<String> = ArrayList()
   /**
    * Built in show(): years holds one item per year, and months holds the twelve month items of
    * that year at the same index.
    */
   private val years: MutableList<WheelItem?> = ArrayList()
   private val months: MutableList<List<WheelItem>> = ArrayList()
   /**
    * Begin and end must be "HH:mm" strings, because submit parses them with that pattern to
    * compare them.
    */
   var mBeginTime = "00:00"//开始时间
   var mEndTime = "23:59"//结束时间
   var mThisDays = ""
   var mThisMonth = ""
   var mThisYear = ""
   /**
    * Stays -1 until the measurement posted in initView runs; calendarHeightAdimation uses it as
    * the expanded panel height.
    */
   private var calendarHeight = -1
   /**
    * Holds one entry per event day passed to show(), keyed by its "yyyy-MM-dd" string. After a tap
    * at most one entry has selected set to true, and while the list is non-empty only these days
    * react to taps.
    */
   private val selectedDays: MutableList<DaySelection> = ArrayList()
   /**
    * Holds the year of each event day, in the same order as selectedDays, and is used as the flag
    * data of the year wheel.
    */
   private val selectedYears: MutableList<String> = ArrayList()

   /**
    * ImageView 旋转动画
    * @param imageView ImageView
    * @param isExpland 是否展开
    * @param animationListener 动画监听
    */
   private fun arrowRotate(imageView: ImageView, isExpland: Boolean, animationListener: Animation.AnimationListener?) {
      // An expanded arrow turns from 180 to 0 degrees and a collapsed one from 0 to 180, both
      // about the image centre, so each tap reverses the previous turn.
      mRotateAnimation = RotateAnimation(
         if (isExpland) 180f else 0f,
         if (isExpland) 0f else 180f,
         Animation.RELATIVE_TO_SELF,
         0.5f,
         Animation.RELATIVE_TO_SELF,
         0.5f
      )
      mRotateAnimation.interpolator = LinearInterpolator() //匀速
      mRotateAnimation.duration = 150
      mRotateAnimation.fillAfter = true // 设置保持动画最后的状态
      mRotateAnimation.setAnimationListener(animationListener) // 设置动画的监听器
      imageView.startAnimation(mRotateAnimation)
   }

   /**
    * Toggles the calendar panel. A panel that is not GONE shrinks from calendarHeight to 0 and is
    * set GONE when the value reaches 0. A GONE panel is made VISIBLE when the animation starts and
    * grows from 1 to calendarHeight. New layout params are applied on every frame.
    */
   private fun calendarHeightAdimation() {
      val lp = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      mCalendarYearAnimator = if (binding!!.calendarPanel.visibility != View.GONE) {
         ValueAnimator.ofInt(calendarHeight, 0)
      } else {
         ValueAnimator.ofInt(1, calendarHeight)
      }
      mCalendarYearAnimator.duration = 200
      mCalendarYearAnimator.addUpdateListener { animation ->
         val value = animation.animatedValue as Int
         lp.height = value
         if (value == 0) {
            binding!!.calendarPanel.visibility = View.GONE
         }
         binding!!.calendarPanel.layoutParams = lp
      }
      mCalendarYearAnimator.addListener(object : AnimatorListenerAdapter() {
         override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (binding!!.calendarPanel.visibility == View.GONE) {
               binding!!.calendarPanel.visibility = View.VISIBLE
            }
         }
      })
      mCalendarYearAnimator.start()
   }

   /**
    * Sets up the calendar to span five years before and after the current month and opens it on
    * today's month; the binder below draws each day cell from selectedDays.
    */
   private fun initCaleendar() {
      val currentMonth = YearMonth.now()
      val startMonth = currentMonth.minusYears(5)
      val endMonth = currentMonth.plusYears(5)
      val daysOfWeek = CalendarHelper.weekDays()
      binding?.calendarView?.setup(startMonth, endMonth, daysOfWeek.toList())
      binding?.calendarView?.scrollToMonth(currentMonth)
      binding?.calendarView?.dayBinder = object : DayBinder<DayViewHolder> {
         override fun create(view: View) = DayViewHolder(this@ABCalendarDialog, view)

         override fun bind(container: DayViewHolder, day: CalendarDay) {
            container.day = day
            val textView = container.textView
            textView.text = day.date.dayOfMonth.toString()
            // Days of the shown month that are event days get light-gray text and a background
            // drawable chosen by their selected flag. Other days of the month get the divider
            // colour and no background. Days outside the month get transparent text, so only this
            // month's days show.
            if (day.owner == DayOwner.THIS_MONTH) {
               val index = selectedDays.indexOfFirst { it.date == day.date.toString() }
               if (index != -1) {
                  CalendarHelper.setTextColorRes(textView, R.color.colorLightGray)
                  if (selectedDays[index].selected!!) {
                     textView.setBackgroundResource(R.drawable.bg_calendar_unselected)
                     textView.setTextColor(ABResourcesUtil.getColor(R.color.colorWrite))
                  } else {
                     textView.setBackgroundResource(R.drawable.bg_calendar_selected)
                     textView.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack))
                  }
               } else {
                  CalendarHelper.setTextColorRes(textView, R.color.colorDividing)
                  textView.background = null
               }
            } else {
               CalendarHelper.setTextColorRes(textView, R.color.colorTransparent)
               textView.background = null
            }
         }
      }
      // Monitor scroll state changes.
      binding?.calendarView?.setMonthScrollListener {
         // With six rows the month from the scroll callback is shown directly. Otherwise the
         // header is updated only when the first and last visible dates fall in the same month,
         // and it is left as it was when the visible dates span two months.
         val sixMonth = binding?.calendarView?.maxRowCount == 6
         if (sixMonth) {
            binding?.tvYear?.text = it.yearMonth.year.toString()
            binding?.tvMonth?.text = CalendarHelper.formatTwoDigits(it.yearMonth.monthValue)

         } else {
            val datemax = it.weekDays.first().first().date
            val datemin = it.weekDays.last().last().date
            val intmax = CalendarHelper.toYearMonth(datemax)
            val intmin = CalendarHelper.toYearMonth(datemin)
            if (intmin == intmax) {
               binding?.tvYear?.text = CalendarHelper.toYearMonth(datemax).year.toString()
               binding?.tvMonth?.text = CalendarHelper.formatTwoDigits(CalendarHelper.toYearMonth(datemax).monthValue)
            }
         }

      }
   }

   private fun initListener() {
      binding?.tvCalendarSubmit?.setOnClickListener(this)
      binding?.ivCalendarClose?.setOnClickListener(this)
      binding?.llCalendarHours?.setOnClickListener(this)
      binding?.llCalendarTitle?.setOnClickListener(this)
   }

   /**
    * 初始化顶部数据
    */
   private fun initToday() {
      // Only fields that are still empty take today's values, so values already set by show() are
      // kept.
      val splitDate = CalendarUtils.splitDate(Date())
      if (mThisYear.isEmpty()) mThisYear = splitDate[0].toString()
      if (mThisMonth.isEmpty()) mThisMonth = CalendarUtils.formatTwoDigits(splitDate[1])
      if (mThisDays.isEmpty()) mThisDays = CalendarUtils.formatTwoDigits(splitDate[2])
      binding?.tvYear?.text = mThisYear
      binding?.tvMonth?.text = mThisMonth
      binding?.tvBeginTime?.text = mBeginTime
      binding?.tvEndTime?.text = mEndTime
   }

   private fun initView() {
      // This is posted so that the calendar has been laid out and dayHeight and the header height
      // are known. The content shows five day rows; for example, 5 rows of 48 px plus a 60 px
      // header give a calendarHeight of 300.
      binding?.calendarView?.post {
         val lp: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
         )
         lp.height = binding!!.calendarView.dayHeight * 5
         binding!!.calendarContent.layoutParams = lp
         calendarHeight = binding!!.calendarView.dayHeight * 5 + binding!!.calendarHeader.measuredHeight
      }
   }

   /**
    * 年月日 wheelView
    */
   private fun initWheelView() {
      // Needs years and months already filled by show(). Both selection indices default to 0 when
      // mThisYear or mThisMonth is not found, and the month index is looked up inside the list of
      // the chosen year.
      binding?.wvYearMonth?.apply {
         setPicker(years, months)
         setTextSize(18f, true)
         setCurvedRefractRatio(0.8f)
         setLabelSize(20f, true)
         optionsWv1.setFlag(selectedYears)
         optionsWv1.isCyclic = false
         var wvYearMonth1 = 0
         years.forEachIndexed { index, wheelItem ->
            if (wheelItem?.name?.trim() == mThisYear) {
               wvYearMonth1 = index
            }
         }
         var wvYearMonth2 = 0
         // mThisMonth is parsed and padded again, so "7" and "07" both match the "07" item; a
         // non-numeric month throws here.
         months[wvYearMonth1].forEachIndexed { index, wheelItem ->
            if (wheelItem?.name?.trim() == CalendarHelper.formatTwoDigits(mThisMonth.toInt())) {
               wvYearMonth2 = index
            }
         }
         ABLogUtil.LOGI(TAG, "===========> wvYearMonth  selectedItemPosition     $wvYearMonth1          $wvYearMonth2", false)
         binding?.wvYearMonth?.optionsWv1?.setSelectedItemPosition(wvYearMonth1)
         binding?.wvYearMonth?.optionsWv2?.setSelectedItemPosition(wvYearMonth2, true, 200)
         // Choosing a year and month updates the fields and the header text, and it sets the month
         // wheel's flag from the chosen item's selected data, which is the list of event months
         // for that year.
         setOnOptionsSelectedListener { opt1Pos, _, opt2Pos, _, _, _ ->
            mThisYear = years[opt1Pos]!!.name
            binding!!.tvYear.text = mThisYear
            mThisMonth = months[opt1Pos][opt2Pos].name
            binding?.tvMonth?.text = mThisMonth
            optionsWv2.setFlag(months[opt1Pos][opt2Pos].selected)
            optionsWv2.invalidate()
         }
      }
      // Each time wheel selects the entry equal to the current value, and falls back to index 0
      // ("00:00") when no entry matches.
      mWvTimeBegin.apply {
         setData(beginTimes)
         setOnItemSelectedListener { _, _, position ->
            mBeginTime = beginTimes[position]
            binding?.tvBeginTime?.text = mBeginTime
         }

         var selectedItemPosition = 0
         beginTimes.forEachIndexed { index, s ->
            if (s?.trim() == mBeginTime) {
               selectedItemPosition = index
            }
         }
         this.setSelectedItemPosition(selectedItemPosition)
      }
      mWvTimeEnd.apply {
         setData(endTimes)
         setOnItemSelectedListener { _, _, position ->
            mEndTime = endTimes[position]
            binding?.tvEndTime?.text = mEndTime
         }
         var selectedItemPosition = 0
         endTimes.forEachIndexed { index, s ->
            if (s?.trim() == mEndTime) {
               selectedItemPosition = index
            }
         }
         this.setSelectedItemPosition(selectedItemPosition)
      }
   }

   /**
    * 时间选择 wheelView 动画
    */
   private fun timeAnimation() {
      // Animates the time panel between 0 and 150 dp. While opening, the wheel layout is shown
      // once the height passes 50 px; while closing, it is hidden once the height drops below 50
      // px.
      mLayoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
      mValueAnimator = if (isTimeExpanded) {
         ValueAnimator.ofInt(px(150f), 0)
      } else {
         ValueAnimator.ofInt(0, px(150f))
      }
      mValueAnimator.duration = 150
      mValueAnimator.addUpdateListener { animation ->
         val value = animation.animatedValue as Int
         if (!isTimeExpanded) {
            if (value > 50) {
               binding!!.timeWheelLayout.visibility = View.VISIBLE
            }
         } else {
            if (value < 50) {
               binding!!.timeWheelLayout.visibility = View.GONE
            }
         }
         mLayoutParams.height = value
         binding!!.llCalendarTime.layoutParams = mLayoutParams
      }
      mValueAnimator.addListener(object : AnimatorListenerAdapter() {
         override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            if (!isTimeExpanded) {
               mWvTimeBegin.visibility = View.VISIBLE
               mWvTimeEnd.visibility = View.VISIBLE
            } else {
               mWvTimeBegin.visibility = View.GONE
               mWvTimeEnd.visibility = View.GONE
            }
            // Flipping here rather than on the tap keeps isTimeExpanded unchanged for the whole
            // animation, and the update listener relies on that to know its direction.
            isTimeExpanded = !isTimeExpanded
         }

         override fun onAnimationStart(animation: Animator) {
            super.onAnimationStart(animation)
            if (!isTimeExpanded) {
               mWvTimeBegin.visibility = View.VISIBLE
               mWvTimeEnd.visibility = View.VISIBLE
            }
         }

      })
      mValueAnimator.start()
   }

   override fun onAttach(context: Context) {
      super.onAttach(context)
      mContext = context
   }

   override fun onClick(v: View) {
      when (v.id) {
         R.id.iv_calendar_close -> dismiss()
         // A tap on the title rotates the arrow, toggles the calendar panel and scrolls the
         // calendar to mThisYear and mThisMonth; isCalendarExpanded flips only when the rotation
         // ends.
         R.id.ll_calendar_title -> {
            val arrow = binding?.ivCalendarTitleExpand!!
            arrowRotate(arrow, isCalendarExpanded, object : Animation.AnimationListener {
               override fun onAnimationStart(animation: Animation) {

               }

               override fun onAnimationRepeat(animation: Animation) {

               }

               override fun onAnimationEnd(animation: Animation) {
                  isCalendarExpanded = !isCalendarExpanded
               }
            })
            calendarHeightAdimation()
            scrollToMonth()
         }

         R.id.tv_calendar_submit -> {
            // While the calendar panel is open, submit only collapses it and keeps the dialog
            // open.
            if (binding!!.calendarPanel.visibility == View.VISIBLE) {
               calendarHeightAdimation()
               scrollToMonth()
               return
            }
            onResultListener?.let {
               // The times are compared as "HH:mm". An end before the start shows an error toast,
               // and an end equal to the start is ignored silently; in both cases the dialog stays
               // open.
               val endTime = ABTimeUtil.string2LongTime(mEndTime, "HH:mm")
               val startTime = ABTimeUtil.string2LongTime(mBeginTime, "HH:mm")
               if (endTime < startTime) {
                  WidgetToast.showResMessage(R.string.widget_time_error)
                  return
               } else {
                  if (endTime == startTime) return
               }
               // The chosen date is reported only when some event day is selected and at least one
               // event day lies in mThisYear-mThisMonth; otherwise year, month and day are each
               // "-1". If no listener is set, the dialog simply closes.
               val count = selectedDays.count { it.selected!! }
               if (count > 0) {
                  val countYM = selectedDays.count {
                     ABTimeUtil.string2Partten(it.date, "yyyy-MM-dd", "yyyy-MM").equals("$mThisYear-$mThisMonth")
                  }
                  if (countYM > 0) it.onResult(mThisYear, mThisMonth, mThisDays, mBeginTime, mEndTime)
                  else it.onResult("-1", "-1", "-1", mBeginTime, mEndTime)
               } else it.onResult("-1", "-1", "-1", mBeginTime, mEndTime)
            }
            dismiss()
         }

         // The arrow rotation and the height animation both read isTimeExpanded before it flips at
         // the end of the animation.
         R.id.ll_calendar_hours -> {
            val arrow = binding!!.ivCalendarTimeExpand
            arrowRotate(arrow, isTimeExpanded, null)
            timeAnimation()
         }
      }
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      setStyle(STYLE_NO_FRAME, R.style.AGCalendarDialog)
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

      dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
      mView = LayoutInflater.from(mContext).inflate(R.layout.dialog_calendar, null)
      binding = DataBindingUtil.bind(mView)
      mWvTimeBegin = binding?.wvTimeBegin as ABWheelView<String>
      mWvTimeEnd = binding?.wvTimeEnd as ABWheelView<String>
      beginTimes.clear()
      endTimes.clear()
      // Index i maps to hour i / 2, with minute :00 for even i and :30 for odd i; for example, i =
      // 5 gives "02:30" and i = 47 gives "23:30".
      for (i in 0..47) {
         if (i % 2 == 0) {
            beginTimes.add("${CalendarUtils.formatTwoDigits(i / 2)}:00")
         } else {
            beginTimes.add("${CalendarUtils.formatTwoDigits(i / 2)}:30")
         }
      }
      endTimes.addAll(beginTimes)
      endTimes.add("23:59")
      // initToday runs before the calendar is set up so the header shows the stored or current
      // date, and initView only posts the measurement that calendarHeightAdimation needs later.
      initToday()
      initView()
      initCaleendar()
      initListener()
      return mView
   }

   override fun onDismiss(dialog: DialogInterface) {
      super.onDismiss(dialog)
      isTimeExpanded = false
   }

   override fun onStart() {
      super.onStart()
      // The dialog takes the full width and 80% of the screen height, for example 1600 px on a
      // 2000 px tall screen.
      val height = (mContext!!.resources.displayMetrics.heightPixels * 0.8).toInt()
      dialog!!.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, height)
      dialog!!.setCanceledOnTouchOutside(true)
   }

   fun refreshCalendar() {
      binding?.calendarView?.postInvalidate()
   }

   fun setOnResultListener(onResultListener: OnResultListener) {
      this.onResultListener = onResultListener
   }

   /**
    * Replaces the event days with unselected entries and their years. A null list leaves both
    * lists empty, which lets any day be tapped.
    */
   fun setSelected(daysArr: List<String>?) {
      selectedDays.clear()
      selectedYears.clear()
      ABLogUtil.LOGE(ABCalendarDialog::class.java.name, " daysArr   : ${daysArr?.size}", false, true)
      daysArr?.forEach {
         selectedDays.add(DaySelection(it, false))
         selectedYears.add(string2String(it, "yyyy-MM-dd", "yyyy"))
      }
   }

   /**
    * @param date 日期
    * @param beforePartten 日期转换前格式
    * @param afterPartten 日期转换后格式
    */
   fun string2String(date: String, beforePartten: String, afterPartten: String): String {
      // Returns the input unchanged if it cannot be parsed. For example, ("2023-07-15",
      // "yyyy-MM-dd", "yyyy") gives "2023", while "bad" gives "bad".
      return try {
         val sd = SimpleDateFormat(beforePartten, Locale.getDefault()) //设置时间格式
         val pasTime = sd.parse(date)
         SimpleDateFormat(afterPartten, Locale.getDefault()).format(pasTime)
      } catch (e: Exception) {
         date
      }
   }

   /**
    * Starts two independent streams. The first stores the values on an io thread, marks the event
    * day equal to year-month-day as selected, and calls super.show on the main thread. The second
    * builds the wheel data on a computation thread and then, on the main thread, waits for the
    * fragment's view before setting up the wheels.
    */
   fun show(manager: FragmentManager, tag: String?, year: String, month: String, day: String, startTime: String, endTime: String, daysArr: List<String>?) {

      Observable.create<String> {
         mThisYear = year
         mThisMonth = month
         mThisDays = day
         mBeginTime = startTime
         mEndTime = endTime
         setSelected(daysArr)
         if (mThisDays.isNotEmpty()) {
            // The day is padded before matching, but the year and month are used as given, so the
            // caller must pass them in "yyyy" and "MM" form to match a stored date.
            val index = selectedDays.firstOrNull { it.date == "$mThisYear-$mThisMonth-${CalendarHelper.formatTwoDigits(mThisDays.toInt())}" }
            index?.selected = true
         }
         it.onNext("")
      }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
         binding?.wvYearMonth?.optionsWv1?.setFlag(selectedYears)
         super.show(manager, tag)
      }

      Observable.create<String> {
         years.clear()
         months.clear()
         var nY = 2019
         try {
            // Keeps the year without its first digit; for example, "2024" gives 24, so the loop
            // covers 15 to 24 and produces "2015" to "2024". If this throws, nY keeps its initial
            // value.
            nY = CalendarUtils.splitDate(Date())[0].toString().substring(1).toInt()
         } catch (e: Exception) {
            e.printStackTrace()
         }
         for (y in nY - 9..nY) {
            val year = "20${CalendarUtils.formatTwoDigits(y)}"
            val yearList: MutableList<WheelItem> = ArrayList()
            for (m in 1..12) {
               val daysInner: MutableList<String> = ArrayList()
               // daysInner collects the month of every event day in this year regardless of m, so
               // all twelve month items of one year carry the same list.
               daysArr?.forEach {
                  if (year == string2String(it, "yyyy-MM-dd", "yyyy")) {
                     daysInner.add(string2String(it, "yyyy-MM-dd", "MM"))
                  }
               }
               yearList.add(WheelItem(CalendarUtils.formatTwoDigits(m), daysInner))
            }
            years.add(WheelItem(year))
            months.add(yearList)
         }
         it.onNext("")
      }.subscribeOn(Schedulers.computation()).observeOn(AndroidSchedulers.mainThread()).subscribe {
         // super.show commits asynchronously, so the wheels are set up once the dialog's view exists.
         viewLifecycleOwnerLiveData.observe(this) { owner ->
            if (owner != null) {
               initWheelView()
               scrollToMonth()
            }
         }
      }
   }

   /**
    * dp 转 px
    */
   private fun px(dipValue: Float): Int {
      // For example, 150 dp at density 2.0 gives 300.5, and the conversion to Int truncates it to
      // 300; adding 0.5 first rounds to the nearest pixel.
      val scale: Float = Resources.getSystem().displayMetrics.density
      return (dipValue * scale + 0.5f).toInt()
   }

   /**
    * 日历
    */
   private fun scrollToMonth() {
      try {
         // Empty or non-numeric year or month strings throw here; the error is only logged and the
         // calendar stays where it was.
         val month = YearMonth.of(mThisYear.toInt(), mThisMonth.toInt())
         binding?.calendarView?.scrollToMonth(month)
      } catch (e: Exception) {
         e.printStackTrace()
         ABLogUtil.LOGE(ABCalendarDialog::class.java.name, " scrollToMonth error : ${e.message}", false, true)
      }
   }

   /**
    * Keeps a reference to the dialog so a tap can read and change its selectedDays and current
    * date fields; day is assigned in bind before the cell can be tapped.
    */
   class DayViewHolder(private val dialog: ABCalendarDialog, view: View) : ViewHolder(view) {
      lateinit var day: CalendarDay
      val textView = view.findViewById<TextView>(R.id.exOneDayText)

      init {
         view.setOnClickListener {
            // With event days present, a tap on a day that is not an event day does nothing, and a
            // tap on an event day makes it the only selected one. With no event days, any day is
            // accepted.
            if (dialog.selectedDays.isNotEmpty()) {
               if (dialog.selectedDays.map { it.date }.contains(day.date.toString())) {
                  val index = dialog.selectedDays.indexOfFirst { it.date == day.date.toString() }
                  if (index == -1) return@setOnClickListener
                  dialog.selectedDays.forEach { it.selected = false }
                  dialog.selectedDays[index].selected = true
               } else {
                  return@setOnClickListener
               }
            }
            dialog.mThisYear = day.date.year.toString()
            dialog.mThisMonth = CalendarHelper.formatTwoDigits(day.date.monthValue)
            dialog.mThisDays = CalendarHelper.formatTwoDigits(day.date.dayOfMonth)
            // Rebinds the cells so the new selection colours are drawn.
            dialog.binding?.calendarView?.notifyCalendarChanged()
         }
      }
   }

   companion object {
      private const val TAG = "ABCalendarDialog"
   }
}
