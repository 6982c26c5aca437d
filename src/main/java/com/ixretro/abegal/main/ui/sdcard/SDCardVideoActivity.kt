/*
 * Plays back recordings stored on a device's SD card through an ABPlayerController, with a
 * calendar, filter tabs and a paged file list beside the player. onCreate resolves the device id
 * and controller and checks the network. networkWifi then leads to connectAndLoadAll, which
 * connects, subscribes to native events, attaches the texture surface and calls loadData. loadData
 * fetches years and months, insertData picks a date and fills the calendar, loadFileByDay pages
 * files into mVideosAdapter, and startRecordPlay plays one item. Native events move playback to
 * the next item or trigger load-more. The calendar, tabs and pull-to-refresh all share mPage, the
 * date fields, the time range and mPushMode; they reset mPage to 0 and reload through refreshData.
 * onStop disconnects, and each later onResume reconnects.
 */
package com.ixretro.abegal.main.ui.sdcard

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.tabs.TabLayout
import com.google.gson.reflect.TypeToken
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.abplayer.jni.JNIErrorCode
import com.ixretro.abegal.main.databinding.MainSdcardVideoActivityBinding
import com.ixretro.abegal.main.ui.sdcard.adaper.VideosAdapter
import com.ixretro.abegal.main.ui.sdcard.viewmodel.SDCardVideoViewModel
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABNetworkUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.receiver.ABNetworkStatusReceiver
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.database.data.local.TabMenuItemBean
import com.ixretro.database.data.local.tfcard.TFFileDayBean
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean
import com.ixretro.database.data.local.tfcard.TFFileMonthBean
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean
import com.ixretro.database.data.local.tfcard.TFVideoItemBean
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.abegal.main.R
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import me.jessyan.autosize.internal.CancelAdapt
import java.util.concurrent.TimeUnit

/**
 * 设备端录像回访播放
 */
@Route(path = "/main/SDCardVideoActivity")
class SDCardVideoActivity : LibBindingActivity<MainSdcardVideoActivityBinding, SDCardVideoViewModel>(), TextureView.SurfaceTextureListener, CancelAdapt {

    /**
     * Index into mVideosAdapter.data of the item last passed to startRecordPlay.
     * MSG_REC_VIDEO_OVER compares it with the last row to decide between playing the next item and
     * loading the next page.
     */
    private var mCurrentItemPosition = 0
    /**
     * Progress value reported by the player view when the user pauses, stored just before
     * recordPause is sent.
     */
    private var mCurrentItemProgress = 0

    // 服务端数据是否已全部加载 （end 为 1 时是）
    private var mIsEnd = false

    /**
     * Zero-based page passed to getRecordFiles. 0 means refresh: replace the list and start at
     * item 0. Higher values append. Load-more increments it, and a failed list request steps it
     * back by one, never below 0.
     */
    private var mPage = 0
    /**
     * Set once in onCreate, either from the ABPlayer cache or newly built. Almost every later call
     * uses !!, so nothing that talks to the device may run before onCreate assigns it.
     */
    private var mPlayerController: ABPlayerController? = null
    /**
     * Texture last handed to the controller, or null after the surface is destroyed, after onStop,
     * or while the mobile-data prompt is up. The delayed rebind after rotation and the size-change
     * handler only act when this is non-null.
     */
    private var mSurfaceTexture: SurfaceTexture? = null
    /**
     * Year, month and day of the listed recordings, held as strings. An empty value means no date
     * is chosen yet. loadFileByDay refuses to load while any of them is empty, and insertData
     * fills them only in that case, so a day picked in the calendar survives a reconnect.
     */
    private var mCurYear: String = ""
    private var mCurDay: String = ""
    private var mCurMonth: String = ""
    private val mAllDaysArr = ArrayList<String>()
    /**
     * Years parsed from the getRecordYears JSON and sorted ascending as strings. While it is
     * non-empty, loadData skips fetching years again.
     */
    private var mYearList: ArrayList<String> = ArrayList()
    /**
     * Filled in place by getRecordAllMonths. loadData treats a size different from mYearList's as
     * incomplete and fetches again, so one entry per year is expected.
     */
    private val mMonthList = ArrayList<TFFileMonthResultBean>()



    /**
     * Times use HHmm without a colon; the calendar result has ':' stripped, so "23:59" becomes
     * "2359". The defaults cover the whole day.
     */
    private var mStartTime = "0000"
    private var mEndTime = "2359"
    /**
     * Number of files requested per page from getRecordFiles.
     */
    private var mPageTotal = 20
    /**
     * Filter sent as the mode of getRecordFiles. -1 matches the tag of the first, preselected tab,
     * and it is also the fallback when a tab tag cannot be parsed.
     */
    private var mPushMode = -1
    /**
     * Created with no Looper argument while the activity is built on the main thread, so posted
     * work runs on the main thread. It carries native callbacks and the delayed surface rebind,
     * and onDestroy clears it.
     */
    private val mHandler = Handler()



    /**
     * Stops onResume from reconnecting on the first resume, because onCreate has already started a
     * connection through networkWifi or networkError.
     */
    private var mIsFristEnter = true
    /**
     * Updated only in onConfigurationChanged. It decides whether loading shows the dialog or the
     * player's spinner, and whether back leaves the screen or only rotates to portrait.
     */
    private var portrait = true
    /**
     * While true, startRecordPlay and networkMobile may still show the mobile-data prompt in this
     * session. It turns false once the user continues or the stored prompt time is still within
     * its 30-day window.
     */
    private var mIsMobileTips = true
    /**
     * Created on first use with no data; initLocalVideos binds it to the RecyclerView, and
     * loadFileByDay fills it with setNewData or addData.
     */
    private val mVideosAdapter: VideosAdapter by lazy {
        VideosAdapter(R.layout.main_item_sdcard_videos, null)
    }
    /**
     * A single dialog instance reused for every load. showDialogLoading shows it only when it
     * isn't already added, and dismissDialogLoading acts only while it is attached.
     */
    private val mABLoadingDialog: ABLoadingDialog by lazy {
        ABLoadingDialog()

    }
    /**
     * Device id, taken from saved state before the intent so a recreated activity keeps the same
     * device. onSaveInstanceState writes it back from the controller.
     */
    var did: String? = ""

    companion object {
        /**
         * Used both as the log tag and as the fragment tag of every tips dialog shown here.
         */
        private const val TAG = "SDCardVideoActivity"
    }

    /**
     * 初始化数据
     */
    private val loadDataObserver = object : Observer<Int> {
        // The error message is expected to hold a numeric code. A missing or non-numeric message
        // is treated as 0, which takes the generic error branch.
        override fun onError(e: Throwable) {
            // 未联网
            try {
                val errCode = e.message?.toIntOrNull() ?: 0
                // Disconnects first and picks the message on the main thread once that completes.
                // Any exception raised while setting this up, such as a null controller, is
                // swallowed by the catch below.
                mPlayerController!!.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // 没有数据
                    if (JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST == errCode) {
                        showNoData(R.string.no_data)
                    } else if (JNIErrorCode.ERROR_P2P_NO_TF == errCode) {
                        showNoData(R.string.sdcard_no_tf)
                    } else if (JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE == errCode) {
                        showNoData(R.string.sdcard_tf_unknow_state)
                    } else {
                        // If the player is hidden, no list has been shown yet, so a dialog offers
                        // a full reconnect through networkWifi. Otherwise the list stays and the
                        // error appears inside the player.
                        if (binding.vpSdcardVideo.visibility != View.VISIBLE) {
                            // 加载录像列表失败
                            ABTipsDialog.Builder().apply {
                                setContent(getString(R.string.sdcard_load_list_error))
                                setConfirmCallback { networkWifi() }
                            }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                    .show(supportFragmentManager, TAG)
                        } else {
                            // 加载录像失败
                            showVideoList()
                            networkError()
                        }
                    }
                }
            } catch (e: Exception) {
            }
            // These run at once, not after the disconnect, so the dialog and the refresh header
            // and footer stop even if the disconnect never completes.
            dismissDialogLoading()
            binding.srlSdcardVideos.finishRefresh()
            binding.srlSdcardVideos.finishLoadMore()
            ABLogUtil.LOGE(TAG, "getRecordYears onError errCode : ${e.message}", false, true)
        }

        override fun onComplete() {
            ABLogUtil.LOGI(TAG, "loadData onComplete ", false)
        }

        override fun onNext(t: Int) {
            ABLogUtil.LOGI(TAG, "getRecordYears onNext code : $t", false)
            // The emitted code is only logged; the decision rests on mMonthList. That list was
            // filled by getRecordAllMonths or was already complete when Observable.just(0) was
            // emitted. It is also still empty after the -210 value emitted for an empty year list,
            // which leads here to no data.
            if (mMonthList.size == 0) {
                // 列表没有数据
                showNoData(R.string.no_data)
                dismissDialogLoading()
            } else {
                insertData()
            }
        }

        override fun onSubscribe(d: Disposable) {
            ABLogUtil.LOGI(TAG, "loadData onSubscribe ", false)
        }

    }

    /**
     * ABPlayer delivers events from every controller, so handles that don't match this
     * controller's player are ignored. Matching events are posted to mHandler because every branch
     * touches views.
     */
    private val mOnEventCallBackListener = ABPlayer.OnEventCallBackListener { handle, msg, arg, value ->
        mPlayerController?.let {
            if (mPlayerController!!.getPlayerHandler() == handle) {
                mHandler.post {
                    when (msg) {
                        // 收到I帧，表示有数据了
                        JNIErrorCode.MSG_GOT_IFRAME -> {
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false)
                            // The first I-frame means video is arriving, so getVideoData hides the
                            // spinner, enables seeking and shows the control panel.
                            getVideoData()
                        }
                        JNIErrorCode.MSG_REC_VIDEO_OVER -> {
                            ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $arg", false)
                            // The player view is stopped before anything else. Only arg 0 goes on
                            // to choose what plays next; any other value leaves playback stopped.
                            binding.vpSdcardVideo.stop()
                            // 播放结束
                            when (arg) {
                                0 -> {
                                    // 完成
                                    // 底部
                                    if (mCurrentItemPosition == mVideosAdapter.data.size - 1) {
                                        if (mIsEnd) {
                                            binding.vpSdcardVideo.clSdcardVideoPlayTips.visibility = View.VISIBLE
                                            binding.vpSdcardVideo.hiddenLoading()
                                            binding.vpSdcardVideo.tvSdcardVideoPlayTips.text = getString(R.string.sdcard_list_end)
                                            binding.vpSdcardVideo.btSdcardVideoPlayTips.setOnClickListener {
                                                binding.vpSdcardVideo.clSdcardVideoPlayTips.visibility = View.GONE
                                                startRecordPlay(mCurrentItemPosition)
                                            }
                                        } else {
                                            mPlayerController!!.stopRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe {
                                                binding.srlSdcardVideos.autoLoadMore()
                                            }
                                        }
                                    } else {
                                        // 播放结束 继续播放下一个录像
                                        ABLogUtil.LOGI(TAG, "播放结束  $arg", false)
                                        startRecordPlay(mCurrentItemPosition + 1)
                                    }
                                }
                            }
                        }
                        // 收到录像总时长消息
                        JNIErrorCode.MSG_RETURN_SEEK_MAX -> {
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $arg", false)
                            // Total length of the current recording, used as the seek bar's
                            // maximum.
                            binding.vpSdcardVideo.setMaxSeek(arg)
                        }
                        // 收到回放视频当前进度的消息
                        JNIErrorCode.MSG_RETURN_SEEK_PROGRESS -> {
                            // Current playback position, moved onto the seek bar.
                            binding.vpSdcardVideo.seekProgress(arg)
                        }
                        JNIErrorCode.MSG_NO_DATA -> {
                            ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false)
                            // Shows the spinner; the next MSG_GOT_IFRAME hides it again through
                            // getVideoData.
                            binding.vpSdcardVideo.showLoading()
                        }
                        JNIErrorCode.MSG_KBPS -> {
                            // 不处理
                        }
                        else -> {
                            // Any other message, except ERROR_P2P_NO_OPERATION, is handled as a
                            // lost connection. The controller disconnects, and one second later
                            // the network error state is shown.
                            if (msg != JNIErrorCode.ERROR_P2P_NO_OPERATION) {
                                ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg", false)
                                mPlayerController!!.disconnect().subscribeOn(Schedulers.io()).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe {
                                    networkError()
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The event listener is unsubscribed before the disconnect so no events arrive during
     * teardown; a later successful connectAndLoadAll subscribes it again. After the disconnect,
     * type 3 reconnects through networkWifi, type 4 goes through networkMobile and may prompt
     * first, and any other type shows the error state.
     */
    private val mOnNetworkListener = ABNetworkStatusReceiver.NetworkListener { networkType ->
        ABPlayer.unSubscribeListener(mOnEventCallBackListener)
        mPlayerController!!.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            when (networkType) {
                3 -> {
                    // wifi  连接之前断开连接
                    networkWifi()
                }
                4 -> {
                    networkMobile()
                }
                else -> {
                    networkError()
                }
            }
        }
    }

    /**
     * Loads one page of recordings for one day and time range. The native call writes JSON into a
     * 10,240-byte buffer, which is decoded with byte2String and parsed into TFFileDayResultBean.
     * Page 0 replaces the list and starts item 0; later pages append and continue playback. If any
     * date part is empty it returns without loading or showing the spinner.
     */
    private fun loadFileByDay(year: String = mCurYear, month: String = mCurMonth,
                              day: String = mCurDay, startTime: String = mStartTime,
                              endTime: String = mEndTime, page: Int = mPage,
                              pageTotal: Int = mPageTotal, mode: Int = mPushMode) {
        if (year == "" || month == "" || day == "") {
            return
        }

        // Every path through onNext and onError dismisses this again; the empty page-0 return
        // dismisses it first thing.
        showDialogLoading()
        ABLogUtil.LOGI(TAG, "loadFileByDay" +
                " year: $year, month: $month, day: $day," +
                " startTime: $startTime, endTime: $endTime," +
                " page: $page, pageTotal: $pageTotal," +
                " mode: $mode", false)
        val filesByteArr = ByteArray(1024 * 10)
        // The day key is the three strings joined with nothing between them; for example "2020",
        // "02", "01" gives "20200201". Items store the same key, and startRecordPlay later sends
        // it back.
        val dat = "$year$month$day"
        mPlayerController!!.getRecordFiles(dat, startTime, endTime, page, pageTotal, mode, filesByteArr)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        { code ->
                            dismissDialogLoading()
                            val files = ABStringUtil.byte2String(filesByteArr)
                            ABLogUtil.LOGI(TAG, "getRecordFiles onNext code : $code , page : $mPage , files :$files", false)
                            // The filled buffer is parsed only here, after the request has
                            // emitted.
                            val tfFileDayResultBean: TFFileDayResultBean = ABGsonUtil.gsonToBean(files, TFFileDayResultBean::class.java)

                            // 录像列表里没有数据
                            if (mPage == 0 && (tfFileDayResultBean.getData() == null || tfFileDayResultBean.getData().size == 0)) {
                                showNoData(R.string.no_data)
                                return@subscribe
                            } else {
                                showVideoList()
                            }

                            // Each file becomes a TFVideoItemBean with the current date fields,
                            // the file name, its duration (later used as a number) and its type.
                            val list = ArrayList<TFVideoItemBean>()
                            for (dayBean: TFFileDayBean in tfFileDayResultBean.getData()) {
                                val videoItemBean = TFVideoItemBean()
                                videoItemBean.setYear(mCurYear)
                                videoItemBean.setMonth(mCurMonth)
                                videoItemBean.setDay(mCurDay)
                                videoItemBean.setFileName(dayBean.getFile())
                                videoItemBean.setRecordDuration(dayBean.getLast())
                                videoItemBean.setRecordTime("$year$month$day")
                                ABLogUtil.LOGI(TAG, "  recordTime  $year - $month - $day", false)
                                videoItemBean.setType(dayBean.getType())
                                list.add(videoItemBean)
                            }

                            // Recomputed on every page from the end flag; 1 means the server has
                            // no more pages.
                            mIsEnd = tfFileDayResultBean.getEnd() == 1
                            // 到最后一页了
                            if (list.isEmpty()) {
                                // An empty page can only occur here when mPage > 0. The footer
                                // locks, and if the server also reports the end and nothing is
                                // playing, the current item starts again.
                                binding.srlSdcardVideos.finishLoadMoreWithNoMoreData()
                                ABLogUtil.LOGI(TAG, "getRecordFiles onNext  setEnableLoadMore", false)
                                if (tfFileDayResultBean.getEnd() == 1) {
                                    if (!mPlayerController!!.isIsRecordStart()) {
                                        // 播放当前列表
                                        startRecordPlay(mCurrentItemPosition)
                                    }
                                }
                            } else {
                                // Refresh path: the new list replaces the old one. The no-more
                                // state is cleared unless this single page is already the end, and
                                // playback restarts at row 0.
                                if (mPage == 0) {
                                    // 刷新
                                    mVideosAdapter.setNewData(list)
                                    binding.srlSdcardVideos.finishRefresh(true)
                                    binding.srlSdcardVideos.finishLoadMore(true)
                                    if (!mIsEnd) {
                                        binding.srlSdcardVideos.resetNoMoreData()
                                    }
                                    startRecordPlay(0)
                                } else {
                                    // 加载
                                    mVideosAdapter.addData(list)
                                    binding.srlSdcardVideos.finishRefresh(true)
                                    binding.srlSdcardVideos.finishLoadMore(true)
                                    // Continues only when no recording is running. This is the
                                    // step that resumes playback after MSG_REC_VIDEO_OVER fired
                                    // load-more at the last row.
                                    if (!mPlayerController!!.isIsRecordStart()) {
                                        startRecordPlay(mCurrentItemPosition + 1)
                                    }
                                }
                                // Re-enables load-more after any non-empty page; the check below
                                // locks the footer again when the server reports the end.
                                binding.srlSdcardVideos.setEnableLoadMore(true)
                            }

                            if (mIsEnd) {
                                binding.srlSdcardVideos.setNoMoreData(true)
                            }

                        }, { e ->
                    // 加载列表失败
                    ABLogUtil.LOGE(TAG, "getRecordFiles onError errCode : ${e.message}", false, true)
                    // Undoes the increment made by load-more, so the next load-more asks for the
                    // same page again; 0 stays 0.
                    mPage = if (mPage > 0) mPage - 1 else 0
                    dismissDialogLoading()
                    try {
                        // A missing or non-numeric message becomes 0 and takes the generic branch.
                        val errCode = e.message?.toIntOrNull() ?: 0
                        // 断开连接
                        mPlayerController!!.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                            // 没有数据
                            if (JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST == errCode) {
                                showNoData(R.string.no_data)
                            } else if (JNIErrorCode.ERROR_P2P_NO_TF == errCode) {
                                showNoData(R.string.sdcard_no_tf)
                            } else if (JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE == errCode) {
                                showNoData(R.string.sdcard_tf_unknow_state)
                            } else {
                                // Same choice as in loadDataObserver, but the dialog's confirm
                                // button reloads only the list through refreshData instead of
                                // reconnecting.
                                if (binding.vpSdcardVideo.visibility != View.VISIBLE) {
                                    // 加载录像列表失败
                                    ABTipsDialog.Builder().apply {
                                        setContent(getString(R.string.sdcard_load_list_error))
                                        setConfirmCallback { refreshData() }
                                    }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                            .show(supportFragmentManager, TAG)
                                } else {
                                    // 加载录像失败
                                    showVideoList()
                                    networkError()
                                }
                            }
                        }

                    } catch (e: Exception) {
                    }

                }, {
            ABLogUtil.LOGI(TAG, "getRecordFiles onComplete ", false)
        })
    }

    /**
     * Reloads the list for the current date, range, page and filter. Callers set mPage to 0 first.
     * The no-more footer is reset only for page 0, so a stale end state does not block load-more
     * after a new query.
     */
    private fun refreshData() {
        if (mPage == 0) {
            binding.srlSdcardVideos.resetNoMoreData()
        }
        loadFileByDay(mCurYear, mCurMonth, mCurDay, mStartTime, mEndTime, mPage, mPageTotal, mPushMode)
    }

    /**
     * Requires both lists to be non-empty: onNext checks mMonthList, and loadData's third branch
     * runs only with equal, non-zero sizes. The lists are sorted in place, and the first year, the
     * first month entry and its first day become the default date. Every day is then flattened
     * into year-month-day strings for the calendar.
     */
    private fun insertData() {
        mYearList.sort()
        mMonthList.sort()
        val tfFileMonthResultBean = mMonthList[0]
        // Sorting the first entry's month and day lists in place also fixes their order in the
        // calendar strings built below.
        tfFileMonthResultBean.getDatelist()!!.sort()
        tfFileMonthResultBean.getDatelist()[0].getDate().sort()

        val year = mYearList[0]
        val month = tfFileMonthResultBean.getDatelist()[0].getMonth()
        val day = tfFileMonthResultBean.getDatelist()[0].getDate().get(0)
        ABLogUtil.LOGI(TAG, "insertData mCurYear : $mCurYear , mCurMonth : $mCurMonth , mCurDay : $mCurDay ", false)

        // The default is used only when some part of the date is still empty, so a day already
        // chosen in the calendar is kept across reconnects.
        if ((mCurYear == "" || mCurMonth == "" || mCurDay == "")) {
            mCurYear = year
            mCurMonth = month
            mCurDay = day
        }

        // Runs on the io thread and delivers on the main thread. For example, year "2020", month
        // "02" and day "01" become "2020-02-01". The list request at the end of this method does
        // not wait for it.
        Observable.create<ArrayList<String>> {
            val daysArr = ArrayList<String>()
            for (itemYear: TFFileMonthResultBean in mMonthList) {
                for (itemMonth: TFFileMonthBean in itemYear.getDatelist()) {
                    for (itemDay in itemMonth.getDate()) {
                        val day = itemYear.getYear() + "-" + itemMonth.getMonth() + "-" + itemDay
                        ABLogUtil.LOGI(TAG, "day : $day ", false)
                        daysArr.add(day)
                    }
                }
            }
            it.onNext(daysArr)
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            binding.dpSdcardVideo.setDaysArr(it)
            if ((mCurYear != "" && mCurMonth != "" && mCurDay != "")) {
                try {
                    // The calendar takes numbers and a zero-based day index, so day "01" selects
                    // index 0. toInt throws on non-numeric strings, which is why this step is
                    // wrapped in a try.
                    ABLogUtil.LOGI(TAG, "onSelectedDays position : ${mCurDay.toInt() - 1}", false)
                    binding.dpSdcardVideo.notiflyMonth(mCurYear.toInt(), mCurMonth.toInt(), mCurDay.toInt())
                    binding.dpSdcardVideo.onSelectedDays(mCurDay.toInt() - 1, false)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // 获取第一天的录像
        mPage = 0
        // The list always starts again from the first page of the chosen day.
        loadFileByDay(mCurYear, mCurMonth, mCurDay, mStartTime, mEndTime, mPage, mPageTotal, mPushMode)
    }


    /**
     * Has three cases. With no years cached, it fetches years and then months if needed. With
     * years cached but a month count that differs, it fetches months only. With both complete, it
     * goes straight to insertData. The first two feed loadDataObserver.
     */
    private fun loadData() {
        val dataByteArr = ByteArray(1024 * 10)
        // 获取年
        if (mYearList.size == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false)
            // A returned code of 0 means the year JSON is now in dataByteArr. Any other code
            // becomes an error whose message is that code, so onError can parse it back.
            mPlayerController!!.getRecordYears(dataByteArr).observeOn(Schedulers.io()).flatMap {
                if (it == 0) {
                    val yearListStr = ABStringUtil.byte2String(dataByteArr)
                    ABLogUtil.LOGI(TAG, "yearListStr : $yearListStr", false)
                    // The literal "[]" becomes an error with message "-210", which onError parses
                    // and compares against the error codes.
                    if (yearListStr == ("[]")) {
                        return@flatMap Observable.error<Int>(Throwable("-210"))
                    }
                    val type = object : TypeToken<ArrayList<String>>() {}.type
                    mYearList = ABGsonUtil.fromJsonUnderScoreStyle<ArrayList<String>>(yearListStr, type)!!
                    mYearList.sort()
                    ABLogUtil.LOGI(TAG, "mYearList!!.sort() : $mYearList", false)
                    // An empty parsed list is emitted as a normal value instead; onNext ignores
                    // the value and shows no data while mMonthList is still empty.
                    if (mYearList.isEmpty()) {
                        Observable.just(-210)
                    } else {
                        // 获取月
                        if (mMonthList.size == 0 || mMonthList.size != mYearList.size) {
                            mPlayerController!!.getRecordAllMonths(mMonthList)
                        } else {
                            Observable.just(0)
                        }
                    }
                } else {
                    Observable.error<Int>(Throwable(it.toString()))
                }
            }.observeOn(AndroidSchedulers.mainThread()).subscribe(loadDataObserver)
        } else if (mMonthList.size == 0 || mMonthList.size != mYearList.size) {
            ABLogUtil.LOGI(TAG, "loadData : 2", false)
            mPlayerController!!.getRecordAllMonths(mMonthList).observeOn(AndroidSchedulers.mainThread()).subscribe(loadDataObserver)
        } else {
            ABLogUtil.LOGI(TAG, "loadData : 3", false)
            insertData()
        }

    }

    /**
     * The dialog is dismissed only while it has a fragment manager, that is, while it is attached.
     * Allowing state loss lets onStop call this after state is saved. In landscape, loading was
     * shown as the player's spinner, so that is hidden too.
     */
    private fun dismissDialogLoading() {
        ABLogUtil.LOGI(TAG, "portrait : $portrait", false)
        mABLoadingDialog?.takeIf { it.fragmentManager != null }?.let {
            it.dismissAllowingStateLoss()
        }
        if (!portrait) {
            binding.vpSdcardVideo.hiddenLoading()
        }
    }

    /**
     * Cancels the controller's pending work, then builds a connect chain based on the current
     * status. Connecting, connected, created and disconnected states are all disconnected and then
     * connected again. Any other state connects and then stops live play. On success it subscribes
     * to events, attaches the texture and calls loadData. On failure it shows a retry prompt, as a
     * dialog while the player is hidden or inline in the player otherwise.
     */
    fun connectAndLoadAll() {
        mPlayerController!!.dispose()
        (when (mPlayerController!!.connectStatus) {
            ABPlayerConnectStatus.CONNECT_STATE_CONNECTING, ABPlayerConnectStatus.CONNECT_STATE_CONNECTED -> {
                ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false)
                mPlayerController!!.disconnect().observeOn(Schedulers.io()).flatMap {
                    mPlayerController!!.connect()
                }
            }
            ABPlayerConnectStatus.CONNECT_STATE_CREATE, ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED -> {
                mPlayerController!!.disconnect().observeOn(Schedulers.io()).flatMap {
                    mPlayerController!!.connect()
                }
            }
            else -> {
                ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 ", false)
                mPlayerController!!.connect().observeOn(Schedulers.io()).flatMap {
                    mPlayerController!!.stopLivePlay()
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe({
            ABPlayer.subscribeListener(mOnEventCallBackListener)
            // Hands the texture to the controller after each connect if it already exists; if it
            // doesn't yet, onSurfaceTextureAvailable does this later.
            val surfaceTexture = binding.vpSdcardVideo.abTextureView.surfaceTexture
            if (surfaceTexture != null) {
                val surface = Surface(surfaceTexture)
                mPlayerController!!.setSurface(surface)
                mSurfaceTexture = surfaceTexture
            }

            ABLogUtil.LOGI(TAG, "connect onNext code : $it", false)
            loadData()
        }, {
            ABLogUtil.LOGE(TAG, " 连接失败 connect onError errCode : ${it.message}", false, true)
            dismissDialogLoading()
            var errCode = 0
            if (binding.vpSdcardVideo.visibility != View.VISIBLE) {
                try {
                    // A null or non-numeric message leaves errCode at 0, which selects the generic
                    // list-error dialog.
                    errCode = it.message!!.toInt()
                } catch (e: Exception) {

                }
                if (errCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE || errCode == JNIErrorCode.ERROR_P2P_TIME_OUT) {
                    ABTipsDialog.Builder().apply {
                        setContent(getString(R.string.p2p_time_out))
                        setConfirmTextRes(R.string.refresh)
                        setCancelTextRes(R.string.cancel)
                        // Confirm retries the whole connect; cancel closes the screen.
                        setConfirmCallback { connectAndLoadAll() }
                        setCancelCallback { finish() }
                    }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                            .show(supportFragmentManager, TAG)
                } else {
                    ABTipsDialog.Builder().apply {
                        setContent(getString(R.string.sdcard_load_list_error))
                        setConfirmCallback { networkWifi() }
                    }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                            .show(supportFragmentManager, TAG)
                }
            } else {
                try {
                    errCode = it.message!!.toInt()
                } catch (e: Exception) {
                }
                if (errCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE || errCode == JNIErrorCode.ERROR_P2P_TIME_OUT) {
                    // 加载录像失败
                    binding.vpSdcardVideo.abPlayerErrorView.showErrorTips(R.string.p2p_time_out, R.string.cancel, R.string.refresh, true, false)
                    // The first button goes back, which rotates to portrait first when in
                    // landscape. The second shows a spinner in the error view and reconnects.
                    binding.vpSdcardVideo.abPlayerErrorView.setBtnClickListener(true, {
                        onBackPressed()
                    }, {
                        binding.vpSdcardVideo.abPlayerErrorView.showLoading(R.drawable.loading_circle_black, R.string.loading)
                        connectAndLoadAll()
                    }, null)
                } else {
                    // 加载录像失败
                    showVideoList()
                    networkError()
                }

            }

        }, {
            ABLogUtil.LOGI(TAG, "connect onComplete ", false)
        }, {
            ABLogUtil.LOGI(TAG, "onSubscribe ", false)
        })
    }

    /**
     * Called on each I-frame event. It makes the player ready: spinner off, seeking on, panel
     * shown.
     */
    fun getVideoData() {
        binding.vpSdcardVideo.hiddenLoading()
        binding.vpSdcardVideo.setCanSeek(true)
        binding.vpSdcardVideo.showPanel()
    }

    /**
     * Sets up the calendar, hides its all-day control and listens for date picks. A result
     * containing any "-1" entry is ignored, since that marks a month being loaded. A five-entry
     * result sets year, month, day, start and end, and reloads from page 0.
     */
    private fun initCalendarView() {
        binding.dpSdcardVideo.allDay.setTextColor(resources.getColor(R.color.setting_line_press_color))
        binding.dpSdcardVideo.setFragmentManager(supportFragmentManager, R.color.setting_line_press_color)
        binding.dpSdcardVideo.setPadding(20)
        binding.dpSdcardVideo.allDay.visibility = View.GONE
        binding.dpSdcardVideo.allDay.setOnClickListener {

        }
        binding.dpSdcardVideo.setOnResultListener {
            var count = 0
            for (item in it) {
                // Counts "-1" entries; one is enough to skip the update.
                if (item.equals("-1")) {
                    count++
                }
            }
            // 加载月份的时候不更新录像
            if (count >= 1) {
                return@setOnResultListener
            }

            // Results of any other length are ignored.
            if (it.size == 5) {
                // "2020"
                mCurYear = it[0].toString()
                // "02"
                mCurMonth = it[1].toString()
                // "01"
                mCurDay = it[2].toString()
                // 00:00
                mStartTime = it[3].toString().replace(":", "")
                // 23:59
                mEndTime = it[4].toString().replace(":", "")
                // Only logs the new selection; refreshData below runs with these fields.
                ABLogUtil.LOGI(TAG, "===========>  setOnResultListener  mCurYear ： $mCurYear , mCurMonth ： $mCurMonth ," +
                        " mCurDay ： $mCurDay , mStartTime ： $mStartTime , mEndTime ： $mEndTime", false)
                mPage = 0
                refreshData()
            }
        }
    }

    /**
     * Wires the player view's controls to the controller. Seek goes to seekRecordPlay, pause
     * records the progress and calls recordPause, and play calls recordReStart. Full screen
     * toggles the requested orientation, and onConfigurationChanged then relays out the views.
     * Every handler returns early while the controller is null.
     */
    private fun initListener() {
        binding.vpSdcardVideo.setTFVideoPlayerListener(object : ABSDCardVideoPlayer.TFVideoPlayerListener {
            override fun seek(progress: Int) {
                if (mPlayerController == null) {
                    return
                }
                ABLogUtil.LOGI(TAG, " seek to progress : $progress", false)
                // 移动滑动 seek 到指定位置
                seekRecordPlay(progress)
            }

            override fun stop(progress: Int) {
                if (mPlayerController == null) {
                    return
                }
                mCurrentItemProgress = progress
                mPlayerController!!.recordPause()
            }

            override fun play() {
                if (mPlayerController == null) {
                    return
                }
                mPlayerController!!.recordReStart()
            }

            override fun live() {

            }

            override fun full() {
                // When leaving landscape, the player is set back to non-full status before
                // portrait is requested.
                requestedOrientation = if (portrait) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else {
                    binding.vpSdcardVideo.setFullStatus(0)
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
            }

            override fun IsMute() {

            }

            override fun changeControllerPanel() {

            }

            override fun stopVideo() {

            }
        })
        // The activity itself receives the abTextureView surface callbacks. The other texture view
        // is hidden, so only abTextureView renders.
        binding.vpSdcardVideo.abTextureView.surfaceTextureListener = this
        binding.vpSdcardVideo.abTextureView.visibility = View.VISIBLE
        binding.vpSdcardVideo.textureView.visibility = View.GONE
        binding.vpSdcardVideo.clSdcardVideoPlayTips.visibility = View.GONE
        binding.vpSdcardVideo.fullToolBar.setNavigationOnClickListener { onBackPressed() }
    }

    /**
     * Uses a vertical list; tapping a row plays that position through startRecordPlay.
     */
    private fun initLocalVideos() {
        val layoutManager = LinearLayoutManager(this)
        binding.rvSdcardVideos.layoutManager = layoutManager
        mVideosAdapter.bindToRecyclerView(binding.rvSdcardVideos)
        mVideosAdapter.setOnItemClickListener { adapter, view, position ->
            startRecordPlay(position)
        }
    }

    /**
     * @desc 录像播放
     * @param position 列表位置
     */
    private fun startRecordPlay(position: Int) {
        // Before playing on network type 4, the stored prompt time is checked. It is in seconds,
        // and the prompt reappears once more than 2,592,000 seconds (30 days) have passed.
        // Example: stored 1,000,000 and now 3,600,000 gives 2,600,000, which is over the limit, so
        // the prompt shows.
        if (mIsMobileTips && ABNetworkUtil.getNetWorkType(applicationContext) == 4) {
            val mobileTipsTime = ABSharedUtil.getLong(applicationContext, "MOBILE_TIPS")
            ABLogUtil.LOGI(TAG, "mobileTipsTime : $mobileTipsTime , System.currentTimeMillis()/1000 : ${System.currentTimeMillis() / 1000} , 30 * 24 * 60 * 60 * 1000 : ${30 * 24 * 60 * 60} , System.currentTimeMillis()/1000 - mobileTipsTime : ${System.currentTimeMillis() / 1000 - mobileTipsTime}", false)
            if (System.currentTimeMillis() / 1000 - mobileTipsTime > 30 * 24 * 60 * 60) {
                // Disconnects and replaces playback with the prompt. Its buttons do the following:
                // continue for this session, go back, or store the current time (suppressing the
                // prompt for 30 days) and continue. Both continue paths reconnect through
                // connectAndLoadAll.
                mPlayerController!!.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                    binding.vpSdcardVideo.abPlayerErrorView.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel, false, true)
                    binding.vpSdcardVideo.abPlayerErrorView.setBtnClickListener(false, {
                        mIsMobileTips = false
                        binding.vpSdcardVideo.abPlayerErrorView.showLoading(R.drawable.loading_circle_black, R.string.loading)
                        connectAndLoadAll()
                    }, {
                        binding.vpSdcardVideo.abPlayerErrorView.visibility = View.GONE
                        onBackPressed()
                    }, {
                        ABSharedUtil.setLong(applicationContext, "MOBILE_TIPS", System.currentTimeMillis() / 1000)
                        mIsMobileTips = false
                        binding.vpSdcardVideo.abPlayerErrorView.showLoading(R.drawable.loading_circle_black, R.string.loading)
                        connectAndLoadAll()
                    })
                }
                // Clearing this stops the delayed rotation rebind and size updates until a surface
                // is attached again.
                mSurfaceTexture = null
                return
            } else {
                // The prompt window hasn't expired, so no further checks are made this session.
                mIsMobileTips = false
            }
        }
        // Only the played row stays checked; notifyDataSetChanged below redraws the highlight.
        mVideosAdapter.data.forEach {
            it.setChecked(false)
        }

        binding.vpSdcardVideo.clSdcardVideoPlayTips.visibility = View.GONE
        mCurrentItemPosition = position
        // Keeps the played row visible and closes any open refresh header or footer.
        binding.rvSdcardVideos.scrollToPosition(position)

        binding.srlSdcardVideos.closeHeaderOrFooter()
        // Position must be inside the adapter data or this throws. Callers pass 0 after a
        // non-empty replace, the current row, or the next row only when the current one isn't last
        // or a page was just appended.
        val videoItem = mVideosAdapter.data[position]
        videoItem.setChecked(true)
        mVideosAdapter.notifyDataSetChanged()
        ABLogUtil.LOGI(TAG, "startRecordPlay date: ${videoItem.getRecordTime()}, time: ${videoItem.getFileName()} ", false)
        // The duration text must parse as an integer, and it sets the length shown by the player
        // before the device reports MSG_RETURN_SEEK_MAX.
        binding.vpSdcardVideo.setFileDuration(videoItem.getRecordDuration().toInt())
        // The request sends the day key and file name. Subscribing shows the spinner, and success
        // starts the player view.
        mPlayerController!!.startRecordPlay(videoItem.getRecordTime(), videoItem.getFileName()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            ABLogUtil.LOGI(TAG, "startRecordPlay onNext code : $it", false)
            binding.vpSdcardVideo.play()
        }, {
            ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : ${it.message}", false, true)
            try {
                val errCode = it.message?.toIntOrNull() ?: 0
                // A file still being recorded, or a lost file, only shows a dialog and keeps the
                // connection. Every other error disconnects first.
                if (JNIErrorCode.ERROR_P2P_RECORDING_FILE == errCode) {
                    ABTipsDialog.Builder().apply {
                        setContent(getString(R.string.p2p_recording_file))
                    }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(supportFragmentManager, TAG)
                } else if (JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST == errCode) {
                    ABTipsDialog.Builder().apply {
                        setContent(getString(R.string.S0647))
                    }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(supportFragmentManager, TAG)
                } else {
                    // 加载录像失败
                    mPlayerController!!.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
                        // If another client is already playing, a dialog closes the screen on
                        // confirm. Events are unsubscribed so no callbacks act on this screen in
                        // the meantime.
                        if (JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE == errCode) {
                            ABTipsDialog.Builder().apply {
                                setContent(getString(R.string.p2p_other_play_live))
                                setConfirmCallback { finish() }
                            }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(supportFragmentManager, TAG)
                            ABPlayer.unSubscribeListener(mOnEventCallBackListener)
                        } else if (JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD == errCode) {
                            ABTipsDialog.Builder().apply {
                                setContent(getString(R.string.p2p_other_playing_record))
                                setConfirmCallback { finish() }
                            }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                    .show(supportFragmentManager, TAG)
                            ABPlayer.unSubscribeListener(mOnEventCallBackListener)
                        } else {
                            // Any other failure keeps the list visible and shows the network error
                            // inside the player.
                            showVideoList()
                            networkError()
                        }
                    }
                }
            } catch (e: Exception) {
            }

        }, {
            ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false)
        }, {
            binding.vpSdcardVideo.showLoading()
        })
    }

    /**
     * @desc 移动滑动 seek 到指定位置
     * @param progress seek 进度
     */
    private fun seekRecordPlay(progress: Int) {
        // The subscription is tied to the activity lifecycle through RxLife. Subscribing shows the
        // spinner, and success switches the button to the pause icon because playback goes on. A
        // numeric error message leads to a disconnect and the inline error. A null or non-numeric
        // message throws inside the try and is ignored.
        mPlayerController!!.recordSeek(progress).observeOn(AndroidSchedulers.mainThread())
                .`as`(com.rxjava.rxlife.RxLife.`as`(this))
                .subscribe({
                    binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause)
                    ABLogUtil.LOGE(TAG, "recordSeek onNext : $progress", false, true)
                }, {
                    ABLogUtil.LOGE(TAG, "recordSeek onError errCode : ${it.message}", false, true)
                    try {
                        it.message!!.toInt()
                        mPlayerController!!.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe {
                                    // 加载录像失败
                                    showVideoList()
                                    networkError()
                                }
                    } catch (e: Exception) {
                    }
                }, {

                }, {
                    binding.vpSdcardVideo.showLoading()
                })
    }

    override fun initContextLayout(): Int {
        // Layout that the base class inflates for this binding.
        return R.layout.main_sdcard_video_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Saved state comes first so a recreated activity reopens the same device.
        did = if (savedInstanceState != null) {
            savedInstanceState.getString("did")
        } else {
            intent.getStringExtra("did")
        }

        val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDidSync(did)
        ABLogUtil.LOGI(TAG, "===========    $did        $deviceBean", false)
        // Shows the device's stored value unless that is an empty string, in which case the id
        // passed through ABUtil.obtainCSid is shown.
        binding.tvSdToolbarTitle.text = if (deviceBean == "") ABUtil.obtainCSid(did) else deviceBean
        // The cached controller for this device is reused. Otherwise a new one is built from the
        // user id and the init string in the device metadata; that string stays empty if the
        // device, its inner device or its metadata is null.
        mPlayerController = ABPlayer.getABPlayerController(did)
        if (mPlayerController == null) {
            val device = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(did)
            var initStr = ""
            if (null != device && null != device.getDevice() && null != device.getDevice().getDeviceMetadata()) {
                initStr = device.getDevice().getDeviceMetadata().getInitStr()
            }
            ABLogUtil.LOGI(TAG, " ABPlayer.getABPlayerController $did is null , create new ", false)
            mPlayerController = ABPlayerController(0, did, ABUserWrapper.getInstance().userId, initStr)
        }
        val networkType = ABNetworkUtil.getNetWorkType(applicationContext)
        // Types 3 and 4 both go straight to networkWifi here; the mobile-data prompt is checked
        // later, in startRecordPlay.
        if (networkType == 3 || networkType == 4) {
            networkWifi()
        } else {
            networkError()
        }
        // The connect result comes back through the main-thread scheduler, so these views and
        // listeners are set up before loading results arrive.
        initListener()
        initTabMenu()
        initLocalVideos()
        initCalendarView()
        initRefreshLayout()
        // Paired with the unsubscribe in onDestroy.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener)
    }

    override fun onDestroy() {
        super.onDestroy()
        ABLogUtil.LOGI(TAG, "onDestroy", false)
        // Removes both listeners. Clearing the handler drops posted native events and the pending
        // 500 ms surface rebind, so none runs after destroy.
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener)
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        ABPlayer.unSubscribeListener(mOnEventCallBackListener)
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        ABLogUtil.LOGI(TAG, "onResume", false)
        // onStop disconnected the controller, so every later resume reconnects and reloads.
        if (!mIsFristEnter) {
            connectAndLoadAll()
        }
        mIsFristEnter = false
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Uses the controller's id rather than did, so a recreated activity looks up the same
        // controller.
        outState.putString("did", mPlayerController!!.getDID())
    }

    override fun onStop() {
        super.onStop()
        // Dismisses loading, forgets the texture and disconnects, so no video is decoded while the
        // screen is hidden; onResume builds the connection again.
        dismissDialogLoading()
        ABLogUtil.LOGI(TAG, "onStop", false)
        mSurfaceTexture = null
        mPlayerController?.let {
            mPlayerController!!.dispose()
            mPlayerController!!.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe()
        }

    }

    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
        ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable width : ${binding.vpSdcardVideo.abTextureView.width} , height : ${binding.vpSdcardVideo.abTextureView.height} ", false)
        mPlayerController?.let {
            val playerSurface = Surface(surface)
            // A new Surface wraps each texture, and the texture is stored so later rotations and
            // size changes can rebind it.
            mPlayerController!!.setSurface(playerSurface)
        }
        mSurfaceTexture = surface
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false)
        mSurfaceTexture = null
        mPlayerController?.let {
            ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed deleteSurface", false, false)
            // The controller stops using the surface before it goes away. Returning true lets the
            // TextureView release the SurfaceTexture itself.
            mPlayerController!!.deleteSurface()
        }
        return true
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
        ABLogUtil.LOGI(TAG, "onSurfaceTextureSizeChanged ", false)
        mPlayerController?.let {
            if (mSurfaceTexture != null) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureSizeChanged width : ${binding.vpSdcardVideo.abTextureView.width} , height : ${binding.vpSdcardVideo.abTextureView.height} ", false)
                // The view's measured size is used instead of the callback arguments, and negative
                // values are clamped to 0.
                val width = if (binding.vpSdcardVideo.abTextureView.width > 0) (binding.vpSdcardVideo.abTextureView.width) else 0
                val height = if (binding.vpSdcardVideo.abTextureView.height > 0) (binding.vpSdcardVideo.abTextureView.height) else 0
                mPlayerController!!.changeSurfaceSize(width, height)
            }
        }
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

    }

    private fun networkWifi() {
        // Shows loading first; each failure path of connectAndLoadAll dismisses it.
        showDialogLoading()
        connectAndLoadAll()
    }

    private fun networkMobile() {
        val mobileTipsTime = ABSharedUtil.getLong(applicationContext, "MOBILE_TIPS")
        ABLogUtil.LOGI(TAG, "mobileTipsTime : $mobileTipsTime , System.currentTimeMillis()/1000 : ${System.currentTimeMillis() / 1000} , 30 * 24 * 60 * 60 * 1000 : ${30 * 24 * 60 * 60} , System.currentTimeMillis()/1000 - mobileTipsTime : ${System.currentTimeMillis() / 1000 - mobileTipsTime}", false)
        // Same 30-day check as startRecordPlay, also gated on mIsMobileTips, but with no
        // disconnect, since the network listener has already disconnected. When no prompt is due,
        // it connects at once through networkWifi.
        if (System.currentTimeMillis() / 1000 - mobileTipsTime > 30 * 24 * 60 * 60 && mIsMobileTips) {
            binding.vpSdcardVideo.abPlayerErrorView.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel, false, true)
            binding.vpSdcardVideo.abPlayerErrorView.setBtnClickListener(false, {
                mIsMobileTips = false
                binding.vpSdcardVideo.abPlayerErrorView.showLoading(R.drawable.loading_circle_black, R.string.loading)
                connectAndLoadAll()
            }, {
                binding.vpSdcardVideo.abPlayerErrorView.visibility = View.GONE
                onBackPressed()
            }, {
                ABSharedUtil.setLong(applicationContext, "MOBILE_TIPS", System.currentTimeMillis() / 1000)
                mIsMobileTips = false
                binding.vpSdcardVideo.abPlayerErrorView.showLoading(R.drawable.loading_circle_black, R.string.loading)
                connectAndLoadAll()
            })
        } else {
            networkWifi()
        }

    }

    private fun networkError() {
        // With the player visible, the error appears inside it, and any play tips overlay is
        // hidden so the two don't stack. Its buttons open Wi-Fi settings or reconnect. With the
        // player hidden, a dialog is shown instead.
        if (binding.vpSdcardVideo.visibility == View.VISIBLE) {
            if (binding.vpSdcardVideo.clSdcardVideoPlayTips.visibility == View.VISIBLE) {
                binding.vpSdcardVideo.clSdcardVideoPlayTips.visibility = View.GONE
            }
            binding.vpSdcardVideo.abPlayerErrorView.showErrorTips(R.string.network_error_tips, R.string.setting, R.string.refresh, true, false)
            binding.vpSdcardVideo.abPlayerErrorView.setBtnClickListener(true, {
                ABUIUtil.jump2WifiSetting(applicationContext)
            }, {
                binding.vpSdcardVideo.abPlayerErrorView.showLoading(R.drawable.loading_circle_black, R.string.loading)
                connectAndLoadAll()
            }, null)
        } else {
            showNetworkChangeDialog()
        }
    }

    private fun showNetworkChangeDialog() {
        // Confirm reconnects through networkWifi; cancel closes the screen.
        ABTipsDialog.Builder().apply {
            setContent(getString(R.string.network_error_tips))
            setConfirmText(getString(R.string.refresh))
            setCancelText(getString(R.string.setting))
            setConfirmCallback { networkWifi() }
            setCancelCallback { finish() }
        }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                .show(supportFragmentManager, TAG)
    }

    override fun initVariableId(): Int {
        // Returns 0; the base class receives this as the binding variable id.
        return 0
    }

    private fun initTabMenu() {
        val list = ArrayList<TabMenuItemBean>()
        // Each tab's tag is the mode string later parsed into mPushMode. The first tab, "-1",
        // starts selected to match the default filter.
        list.add(TabMenuItemBean(getString(R.string.all), "-1", true))
        list.add(TabMenuItemBean(getString(R.string.push_mobile_sensor), "2", false))
        list.add(TabMenuItemBean(getString(R.string.push_sos_on), "6", false))
        list.add(TabMenuItemBean(getString(R.string.push_device_up), "0", false))
        list.add(TabMenuItemBean(getString(R.string.push_permanent_recording), "5", false))
        for (temp in list) {
            binding.tlTfList.addTab(binding.tlTfList.newTab().setTag(temp.getTag()).setText(temp.getTitle()), temp.isChecked())
        }
        // The listener is added after the tabs, so the initial selection does not trigger a load.
        binding.tlTfList.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                mPushMode = try {
                    // A tab with a missing or non-numeric tag falls back to -1.
                    tab!!.tag.toString().toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    -1
                }
                // 切换后停止播放
                mPlayerController!!.stopRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe()
                // A new filter always reloads from the first page.
                mPage = 0
                refreshData()
            }
        })
    }


    override fun onConfigurationChanged(newConfig: Configuration) {
        // Portrait shows the normal toolbar; landscape shows the player's own toolbar.
        portrait = newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
        if (portrait) {
            mToolbar.visibility = View.VISIBLE
            binding.vpSdcardVideo.fullToolBar.visibility = View.GONE
        } else {
            mToolbar.visibility = View.GONE
            binding.vpSdcardVideo.fullToolBar.visibility = View.VISIBLE
        }
        binding.vpSdcardVideo.resetScala()
        val layoutParams = binding.vpSdcardVideo.layoutParams as ConstraintLayout.LayoutParams
        val textureParams = binding.vpSdcardVideo.abTextureView.layoutParams as ConstraintLayout.LayoutParams
        // In portrait, the player takes a 16:9 height ratio below the calendar with a 20 dp top
        // margin. -1 clears a constraint, 0 attaches to the parent, and the texture uses
        // MATCH_PARENT.
        if (portrait) {
            layoutParams.dimensionRatio = "h,16:9"
            layoutParams.verticalBias = -1f
            layoutParams.bottomToBottom = -1
            layoutParams.topToTop = -1

            layoutParams.topToBottom = binding.dpSdcardVideo.id
            layoutParams.leftToLeft = 0
            layoutParams.rightToRight = 0
            layoutParams.setMargins(0, SizeUtils.dp2px(20f), 0, 0)

            textureParams.dimensionRatio = null
            textureParams.width = -1
            textureParams.height = -1
            binding.vpSdcardVideo.setFullStatus(0)
        } else {
            // In landscape, the player fills the parent and the texture size is 0, so its
            // constraints and ratio decide it.
            layoutParams.dimensionRatio = null
            layoutParams.bottomToBottom = 0
            layoutParams.topToTop = 0

            layoutParams.topToBottom = -1
            layoutParams.leftToLeft = 0
            layoutParams.rightToRight = 0
            layoutParams.setMargins(0, 0, 0, 0)

            textureParams.width = 0
            textureParams.height = 0

            val deviceWidth = ScreenUtils.getScreenWidth()
            val deviceHeight = ScreenUtils.getScreenHeight()
            binding.vpSdcardVideo.setFullStatus(1)
            // "h,16:9" derives height from width, and "w,16:9" derives width from height. Example:
            // at 1280x800, 800*16/9 is 1422, which is over 1280, so height becomes 1280*9/16 =
            // 720. At 2340x1080, 1080*16/9 is 1920, so width becomes 1920 and the video is
            // centred.
            if (deviceHeight * 16 / 9 > deviceWidth) {
                textureParams.dimensionRatio = "h,16:9"
            } else {
                textureParams.dimensionRatio = "w,16:9"
            }
        }
        textureParams.leftToLeft = 0
        textureParams.rightToRight = 0
        textureParams.bottomToBottom = 0
        textureParams.topToTop = 0
        binding.vpSdcardVideo.abTextureView.layoutParams = textureParams
        binding.vpSdcardVideo.showPanel()
        ABLogUtil.LOGI(TAG, "layoutParams.width : ${layoutParams.width} , layoutParams.height : ${layoutParams.height}", true)

        binding.vpSdcardVideo.layoutParams = layoutParams

        // Resets any zoom to 1 around the centre, using the size from before the new layout is
        // applied.
        binding.vpSdcardVideo.abTextureView.scaleX = 1f
        binding.vpSdcardVideo.abTextureView.scaleY = 1f
        binding.vpSdcardVideo.abTextureView.pivotX = (binding.vpSdcardVideo.abTextureView.width / 2).toFloat()
        binding.vpSdcardVideo.abTextureView.pivotY = (binding.vpSdcardVideo.abTextureView.height / 2).toFloat()

        // Fullscreen only in landscape.
        ABUIUtil.setFullScreen(!portrait, this)

        // 延时重设 SurfaceTexture
        mHandler.postDelayed(Runnable {
            // Runs 500 ms after the layout change. It rebinds only if a surface was active, and
            // wraps whatever texture the view now holds.
            if (mSurfaceTexture != null) {
                val surfaceTexture = binding.vpSdcardVideo.abTextureView.surfaceTexture
                if (surfaceTexture != null) {
                    val surface = Surface(surfaceTexture)
                    mPlayerController!!.setSurface(surface)
                    mSurfaceTexture = surfaceTexture
                }
            }
        }, 500)

        // The base class is told about the change only after the layout has been updated.
        super.onConfigurationChanged(newConfig)

    }

    override fun onBackPressed() {
        // In landscape, back only rotates to portrait; a second back leaves the screen.
        if (!portrait) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return
        }
        super.onBackPressed()
    }

    private fun initRefreshLayout() {
        // Pull-to-refresh reloads from page 0. Load-more requests the next page, and on failure
        // loadFileByDay steps mPage back.
        binding.srlSdcardVideos.setOnRefreshListener { refreshLayout ->
            mPage = 0
            refreshData()
        }
        binding.srlSdcardVideos.setOnLoadMoreListener { refreshLayout ->
            mPage++
            loadFileByDay(mCurYear, mCurMonth, mCurDay, mStartTime, mEndTime, mPage, mPageTotal, mPushMode)
        }
    }

    private fun showNoData(strID: Int) {
        // Hides the player, list and error view and shows the message. With the player hidden,
        // later errors appear as dialogs instead of inline.
        binding.vpSdcardVideo.visibility = View.GONE
        binding.srlSdcardVideos.visibility = View.GONE
        binding.vpSdcardVideo.abPlayerErrorView.visibility = View.GONE
        binding.tvSdcardNodata.visibility = View.VISIBLE
        binding.tvSdcardNodata.setText(strID)
    }

    private fun showVideoList() {
        // Brings back the player and list. Errors raised after this call appear inside the player.
        binding.tvSdcardNodata.visibility = View.GONE
        binding.vpSdcardVideo.visibility = View.VISIBLE
        binding.srlSdcardVideos.visibility = View.VISIBLE
    }


    fun showDialogLoading() {
        ABLogUtil.LOGI(TAG, "portrait : $portrait", false)
        // In portrait, the shared dialog is shown only if not already added, because showing a
        // DialogFragment that is already added throws. In landscape, the player's own spinner is
        // used instead.
        if (portrait) {
            mABLoadingDialog?.takeIf { it.isAdded.not() }?.let {
                it.show(supportFragmentManager, "${SDCardVideoActivity::class.java.name}")
            }
        } else {
            binding.vpSdcardVideo.showLoading()
        }
    }

}
