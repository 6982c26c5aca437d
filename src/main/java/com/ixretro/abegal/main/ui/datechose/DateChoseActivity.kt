/*
 * Shows a month calendar over a dimmed background so the user can pick a day that has recorded
 * events. ARouter injects the selected and creation times, and the intent supplies the panel
 * offset, device id and device kind. onCreate runs initData, initView and initViewModle in that
 * order, then scrolls to the selected day. The view model's event-day list is marked on the
 * calendar, and onCalendarSelect and the arrow clicks keep currentY/currentM and the header in
 * step. Tapping a marked day of the shown month returns result 10086 with a label and a timestamp,
 * then closes.
 */
package com.ixretro.abegal.main.ui.datechose

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ScreenUtils
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityDateChoseBinding
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel
import com.ixretro.abegal.main.util.AppManager
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.date.DateEventItem
import com.ixretro.database.data.date.DateItemBean

@Route(path = "/main/DateChoseActivity")
class DateChoseActivity : AppCompatActivity(), CalendarView.OnCalendarSelectListener,
    CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarLongClickListener, CalendarView.OnYearChangeListener {

    private lateinit var bindingDate: MainActivityDateChoseBinding
    /**
     * lateinit, so setCalendarData may only run after the view model observer has assigned it.
     */
    private lateinit var dateList: List<DateEventItem>
    private lateinit var dateTotalEvent: CloudAlbumViewModel

    /**
     * Set from createTime in initData and parsed as "yyyy-MM-dd HH:mm:ss", like endDate, both to
     * bound the calendar range and to bound the event query.
     */
    private lateinit var startDate: String
    private lateinit var endDate: String
    var screenHeight = 0
    private var mSelectDate: String = ""
    /**
     * The 795 default is always overwritten in initData by the "DateRLHeight" extra, which falls
     * back to 0.
     */
    private var dateRLHeight: Int = 795
    /**
     * Chooses between the grpc query and the string-based query in initViewModle.
     */
    private var isNewDevice: Boolean = true
    private var deviceToken: String = ""
    private var deviceAssignmentId: String = ""

    /**
     * Must be in "yyyy-MM-dd HH:mm:ss" form, because onCreate splits it into year, month and day
     * with !! and toInt.
     */
    @Autowired(name = "SelectDate")
    lateinit var hasSelectTime: String
    @Autowired(name = "CreateTime")
    lateinit var createTime: String
    private var listDateNum: ArrayList<DateItemBean>? = null
    private var listWeekNum: ArrayList<DateItemBean>? = null
    /**
     * These four bounds are replaced in initView by the start month and the current month; they
     * hide the arrows at either end in onCalendarSelect.
     */
    private var maxYearMonth = 12
    private var maxYear = 2020
    private var minYearMonth = 1
    private var minYear = 2000
    private var initYYYY = 2020
    private var initMM = 1
    private var initDD = 1
    /**
     * The month the calendar is showing; changeMonth steps from it and the header is built from
     * it.
     */
    private var currentY = 0
    private var currentM = 0

    /**
     * The order matters: inject must precede initData (which reads createTime), initData must
     * precede initView (startDate, dateRLHeight), and initViewModle needs startDate, endDate and
     * deviceAssignmentId.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        ABBarUtil.setNavBarVisibility(this, false)
        super.onCreate(savedInstanceState)
        ARouter.getInstance().inject(this)

        bindingDate = DataBindingUtil.setContentView(this, R.layout.main_activity_date_chose)
        screenHeight = ScreenUtils.getAppScreenHeight()
        AppManager.getInstance().addActivity(this)

        dateTotalEvent = ViewModelProvider(this).get(CloudAlbumViewModel::class.java)
        initData()
        initView()
        initViewModle()

        // Example: "2021-03-07 10:15:00" yields 2021, 3 and 7 ("03".toInt() is 3), and the
        // calendar scrolls there.
        initYYYY =
            ABTimeUtil.string2String(hasSelectTime, "yyyy-MM-dd HH:mm:ss", "yyyy")?.toInt()!!
        initMM =
            ABTimeUtil.string2String(hasSelectTime, "yyyy-MM-dd HH:mm:ss", "MM")?.toInt()!!
        initDD =
            ABTimeUtil.string2String(hasSelectTime, "yyyy-MM-dd HH:mm:ss", "dd")?.toInt()!!
        bindingDate.calendarview.scrollToCalendar(initYYYY, initMM, initDD)
        // Seeds the shown month so month stepping starts from the initially selected day.
        currentM = initMM
        currentY = initYYYY
    }

    private fun initViewModle() {
        val curTimeTimeZone = ABTimeUtil.getCurrentTimeZone()
        ABLogUtil.LOGI(
            "dateTotalEvent",
            "getCurrentTimeZone" + curTimeTimeZone.replace("GMT", "") + "CurrentItemTime" + ABTimeUtil.obtainCurrentItemTime(),
            false
        )
        // The grpc call takes the id as a Long, so an id that is not numeric throws here. It also
        // takes both parsed times divided by 1000, while the other call takes them undivided as
        // strings. Both get the zone text with "GMT" removed.
        if (isNewDevice) {
            dateTotalEvent.obtainTotalEventListGrpc(
                deviceAssignmentId.toLong(),
                ABTimeUtil.getStringToDate(
                    startDate,
                    "yyyy-MM-dd HH:mm:ss"
                ) / 1000,
                ABTimeUtil.getStringToDate(endDate, "yyyy-MM-dd HH:mm:ss") / 1000,
                ABTimeUtil.getCurrentTimeZone().replace("GMT", "")
            )
        } else {
            dateTotalEvent.obtainTotalEventList(
                deviceAssignmentId,
                ABTimeUtil.getStringToDate(startDate, "yyyy-MM-dd HH:mm:ss").toString(),
                ABTimeUtil.getStringToDate(endDate, "yyyy-MM-dd HH:mm:ss").toString(),
                ABTimeUtil.getCurrentTimeZone().replace("GMT", "")
            )
        }
        // Each emission replaces dateList and re-marks every event day on the calendar.
        dateTotalEvent.getmDateIndexData().observe(this) {
            val size = it.size
            if (it != null) {
                dateList = it
                setCalendarData()
            }
            ABLogUtil.LOGI("dateTotalEvent", "dateTotalEvent.size" + size, false)
        }
    }

    private fun initData() {
        startDate = createTime
        endDate = ABTimeUtil.obtainCurrentItemTime()

        // With the extra absent, the panel's top margin becomes 0.
        dateRLHeight = intent.getIntExtra("DateRLHeight",0)
        // toString on a null extra gives the text "null", so these fields are never null.
        mSelectDate = this.intent?.getStringExtra("CurrentTime").toString()
        deviceAssignmentId = this.intent?.getStringExtra("deviceAssignmentId").toString()
        isNewDevice = intent.getBooleanExtra("isNewDevice",true)
        ABLogUtil.LOGI("DateChoseActivity","height" + dateRLHeight + "mSelectDate=" + mSelectDate, false)
    }

    /**
     * Places the panel at the caller-given offset, wires the close and arrow clicks, registers the
     * calendar listeners and limits the range.
     */
    private fun initView() {
        val lp: RelativeLayout.LayoutParams =
            bindingDate.rlDateShow.layoutParams as RelativeLayout.LayoutParams
        lp.topMargin = dateRLHeight
        bindingDate.rlDateShow.layoutParams = lp

        bindingDate.ivDateBack.setOnClickListener {
            finish()
        }
        // Tapping the dimmed background or the back icon closes the picker without a result.
        bindingDate.dateFatherBg.setOnClickListener {
            finish()
        }
        // The empty handlers make the panels clickable, so taps inside them are consumed there and
        // do not reach the background.
        bindingDate.rlDateChose.setOnClickListener {

        }
        bindingDate.rlDateShow.setOnClickListener {

        }

        //监听事件
        bindingDate.calendarview?.setOnCalendarSelectListener(this)
        bindingDate.calendarview?.setOnYearChangeListener(this)
        bindingDate.calendarview?.setOnCalendarInterceptListener(this)


        // Range runs from day 1 of createTime's month to day 31 of the current month; e.g.
        // createTime "2019-11-20 08:00:00" and now February 2021 give 2019/11/1 to 2021/2/31.
        minYear =
            ABTimeUtil.string2String(startDate, "yyyy-MM-dd HH:mm:ss", "yyyy")?.toInt()!!
        minYearMonth =
            ABTimeUtil.string2String(startDate, "yyyy-MM-dd HH:mm:ss", "MM")?.toInt()!!
        maxYear =
            ABTimeUtil.string2String(
                ABTimeUtil.obtainCurrentItemTime(),
                "yyyy-MM-dd HH:mm:ss",
                "yyyy"
            )
                ?.toInt()!!
        maxYearMonth =
            ABTimeUtil.string2String(
                ABTimeUtil.obtainCurrentItemTime(),
                "yyyy-MM-dd HH:mm:ss",
                "MM"
            )
                ?.toInt()!!
        bindingDate.calendarview.setRange(minYear, minYearMonth, 1, maxYear, maxYearMonth, 31)
        // Runs after layout. If the offset exceeds 38% of the screen height, the panel moves to a
        // quarter of it; e.g. 795 / 2000 = 0.3975, so the margin becomes 500.
        bindingDate.rlDateShow.post {
            val mas = dateRLHeight.toFloat() / screenHeight
            ABLogUtil.LOGI(
                "DateChoseActivity",
                "height" + dateRLHeight + "mas=" + mas + "screenHeight = " + screenHeight,
                false
            )
            if (mas > 0.38) {
                val topMargin = (screenHeight * 0.25).toInt()
                runOnUiThread {
                    val lp = bindingDate.rlDateShow.layoutParams as RelativeLayout.LayoutParams
                    lp.topMargin = topMargin
                    bindingDate.rlDateShow.layoutParams = lp
                }
            }

        }
        // The arrows page the calendar one month with animation, and the header is refreshed
        // through onCalendarSelect.
        bindingDate.llLastMonth.setOnClickListener {
            bindingDate.calendarview.scrollToPre(true)
        }
        bindingDate.llNextMonth.setOnClickListener {
            bindingDate.calendarview.scrollToNext(true)
        }
    }

    /**
     * Steps currentY/currentM by one month, wrapping the year; e.g. 2021/1 going back gives
     * 2020/12, then scrolls to day 1 of that month.
     */
    private fun changeMonth(isLastM: Boolean) {
        if (isLastM) {
            if (currentM == 1) {
                currentM = 12
                currentY -= 1
            } else {
                currentM -= 1
            }
            bindingDate.calendarview.scrollToCalendar(currentY, currentM, 1)
        } else {
            if (currentM == 12) {
                currentM = 1
                currentY += 1
            } else {
                currentM += 1
            }
            bindingDate.calendarview.scrollToCalendar(currentY, currentM, 1)
        }
    }

    /**
     * Days after today return true, so the calendar treats them as blocked; a null calendar throws
     * on !!.
     */
    override fun onCalendarIntercept(calendar: Calendar?): Boolean {
        return ABTimeUtil.isAfterToday(calendar!!.year, calendar.month, calendar.day)
    }

    override fun onCalendarInterceptClick(calendar: Calendar?, isClick: Boolean) {
        Toast.makeText(
            this,
            "" + calendar + if (isClick) "拦截不可点击" else "拦截滚动到无效日期",
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Non-click selections refresh the header and arrows for the shown month; clicks either warn
     * that the day has no event or return the chosen day.
     */
    @SuppressLint("SetTextI18n")
    override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
        if (calendar != null) {
            currentY = calendar.year
            currentM = calendar.month
        }
        if (!isClick) {
            // A month name containing "月" gives year-first text such as "2021年3月"; otherwise it
            // shows the month name, two spaces, then the year.
            if (getMonth(currentM).contains("月")) {
                bindingDate.tvMidYM?.setText(currentY.toString() + "" + "年" + getMonth(currentM))
            } else {
                bindingDate.tvMidYM?.setText(getMonth(currentM) + "  " + currentY)
            }
            // The next arrow hides on the current month and the previous arrow on createTime's
            // month, matching the range set in initView.
            if (currentY == maxYear && currentM == maxYearMonth) {
                bindingDate.llNextMonth?.visibility = View.GONE
            } else {
                bindingDate.llNextMonth?.visibility = View.VISIBLE
            }
            if (currentY == minYear && currentM == minYearMonth) {
                bindingDate.llLastMonth?.visibility = View.GONE
            } else {
                bindingDate.llLastMonth?.visibility = View.VISIBLE
            }
            // Neighbour labels wrap around the year: after December comes January and before
            // January comes December.
            if (currentM == 12) {
                bindingDate.tvNextMonth?.setText(getMonth(1))
            } else {
                bindingDate.tvNextMonth?.setText(getMonth(currentM + 1))
            }
            if (currentM == 1) {
                bindingDate.tvLastMonth?.setText(getMonth(12))
            } else {
                bindingDate.tvLastMonth?.setText(getMonth(currentM - 1))
            }
        } else {
            // An empty scheme means the day was not marked by setCalendarData; the no-event toast
            // is skipped for future days.
            if (calendar != null && TextUtils.isEmpty(calendar.scheme)) {
                ABLogUtil.LOGI(
                    "DateChoseActivity",
                    "点击事件关闭当前activity 传递事件没有事件",
                    false
                )
                if (!ABTimeUtil.isAfterToday(
                        calendar?.year!!,
                        calendar.month,
                        calendar.day
                    )
                ) {
                    WidgetToast.showInfoMessage(getString(R.string.toast_no_event))
                }
            } else {
                ABLogUtil.LOGI(
                    "DateChoseActivity",
                    "点击事件关闭当前activity 传递事件" + calendar?.scheme,
                    false
                )
                // Only days of the shown month are returned, not the greyed days of neighbouring
                // months.
                if (calendar != null && calendar.isCurrentMonth) {
                    val date = calendar.month.toString() + "" + "月" + calendar.day + "日"
                    // Builds unpadded text with two spaces, e.g. "2021-3-7  23:59:59", so the end
                    // of that day is shifted from zone zero to the default zone and parsed. The
                    // label would be "3月7日".
                    val timeDate =
                        calendar.year.toString() + "-" + calendar.month.toString() + "-" + calendar.day.toString() + "  23:59:59"
                    val intent = Intent()
                    val timeDateByTimeZone = ABTimeUtil.zeroTimeZoneToDefaultTimeZone(timeDate)
                    intent.putExtra("Datechosed", date)
                    intent.putExtra(
                        "DateChoseCode", ABTimeUtil.getStringToDate(
                            timeDateByTimeZone, "yyyy-MM-dd HH:mm:ss"
                        )
                    )
                    // Callers identify this result by the code 10086 and the extras "Datechosed"
                    // and "DateChoseCode".
                    setResult(10086, intent)
                    finish()
                }
            }
            // After a tap on a future day, the calendar jumps back to today without animation.
            if (calendar != null && ABTimeUtil.isAfterToday(
                    calendar.year, calendar.month, calendar.day
                )
            ) {
                //如果当前日期为未来的日期则不处理
                bindingDate.calendarview.scrollToCurrent(false)
            }
        }
    }

    override fun onCalendarOutOfRange(calendar: Calendar?) {
    }

    override fun onCalendarLongClick(calendar: Calendar?) {
    }

    override fun onCalendarLongClickOutOfRange(calendar: Calendar?) {
    }

    override fun onYearChange(year: Int) {

    }


    /**
     * Keeps the shown month in step when the calendar reports a month change.
     */
    override fun onMonthChange(year: Int, month: Int) {
        currentY = year
        currentM = month

        ABLogUtil.LOGI("onMonthChange", "currentY" + currentY + "currentM=" + currentM, false)

    }

    /**
     * Applied on every close path, including the back icon, the background and the returned
     * result, so each exit uses the same animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.widget_dialog_out)
    }


    /**
     * Returns the localized month name for 1 to 12 and an empty string for any other value.
     */
    fun getMonth(monthInt: Int): String {
        var month = ""
        when (monthInt) {
            1 -> month = getString(R.string.month_jan)
            2 -> month = getString(R.string.month_feb)
            3 -> month = getString(R.string.month_mar)
            4 -> month = getString(R.string.month_apr)
            5 -> month = getString(R.string.month_may)
            6 -> month = getString(R.string.month_jun)
            7 -> month = getString(R.string.month_jul)
            8 -> month = getString(R.string.month_aug)
            9 -> month = getString(R.string.month_sep)
            10 -> month = getString(R.string.month_oct)
            11 -> month = getString(R.string.month_nov)
            12 -> month = getString(R.string.month_dec)
        }
        return month
    }

    /**
     * Sets the colour and text both as the single scheme and through addScheme, so the day carries
     * them either way.
     */
    fun getSchemeCalendar(year: Int, month: Int, day: Int, color: Int, text: String): Calendar {
        val calendar = Calendar()
        calendar.year = year
        calendar.month = month
        calendar.day = day
        calendar.schemeColor = color//如果单独标记颜色、则会使用这个颜色
        calendar.scheme = text
        calendar.addScheme(color, text)
        return calendar
    }

    /**
     * Rebuilds the marked days from dateList and hands the whole map to the calendar, replacing
     * the earlier marks.
     */
    fun setCalendarData() {
        val dateKey = HashMap<String, Calendar>()//保存event_day

        for (dateItem in dateList) {
            val dateHasEvent = dateItem.day
            // Each day must be "yyyy-MM-dd"; a value that string2String cannot convert makes the
            // !! below throw.
            val y = ABTimeUtil.string2String(dateHasEvent, "yyyy-MM-dd", "yyyy")
            val M = ABTimeUtil.string2String(dateHasEvent, "yyyy-MM-dd", "MM")
            val d = ABTimeUtil.string2String(dateHasEvent, "yyyy-MM-dd", "dd")
            // The key is the text form of a calendar for that day, and the value carries the
            // scheme "假"; entries with equal keys overwrite each other.
            val dateKeyStr = getSchemeCalendar(
                y?.toInt()!!,
                M?.toInt()!!,
                d?.toInt()!!,
                -0xbf24db,
                "事件"
            ).toString()
            dateKey[dateKeyStr] = getSchemeCalendar(
                y?.toInt()!!,
                M?.toInt()!!,
                d?.toInt()!!,
                -0xbf24db,
                "假"
            )
            ABLogUtil.LOGI(
                "dateTotalEvent",
                "dateHasEvent" + dateHasEvent.toString() + " Zone" + ABTimeUtil.getCurrentTimeZone()
                    .replace("GMT", "") +
                        "y=" +
                        y +
                        "M=" +
                        M +
                        "d=" +
                        d,
                false
            )
        }

        bindingDate.calendarview.setSchemeDate(dateKey)
    }
}
