/*
 * Drives an over-the-air firmware upgrade screen for one device, picked by the token passed in the
 * arguments. initLiveData loads the device record, asks the view model for upgrade info and shows
 * either the offer or a hidden layout. The button wakes the device through an ABPlayerController,
 * then sends an "ota" command over the STOMP socket. Status frames then arrive on the socket
 * listener and move the progress bar, with a 30-second watchdog and a timer phase that takes over
 * after 50%. The shared SettingActivity.mUpCanCallback flag blocks the back key while an upgrade
 * runs, and every terminal path clears it.
 */
package com.ixretro.abegal.setting.ui.fragment

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ThreadUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.setting.R
import com.ixretro.abegal.setting.databinding.SettingDeviceToUpdateBinding
import com.ixretro.abegal.setting.ui.activity.SettingActivity
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.router.RouterHelper
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.wrapper.ABCommandWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.database.wrapper.ABWebSocketWrapper
import com.ixretro.network.HttpResult
import com.ixretro.socket.StompSocketManager
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import java.util.HashMap
import java.util.concurrent.TimeUnit

class DeviceToUpdateFragment : LibBindingFragment<SettingDeviceToUpdateBinding, SettingViewModel>() {
    /**
     * Device token taken from the arguments; initLiveData only loads the device when this is
     * non-empty.
     */
    internal var DEVICEID: String = ""
    /**
     * "1" means the screen opened in auto-upgrade mode; the OTA observer resets it to "0" once the
     * automatic click has been scheduled.
     */
    internal var STATUS: String = ""
    /**
     * Device id used to filter socket frames; filled by initLiveData.
     */
    internal var WEBSOCKETID: String = ""
    /**
     * Token that sendWebSocketCommand addresses the OTA command to.
     */
    internal var DEVICETOKEN: String = ""
    /**
     * Id used to look up or build the ABPlayerController that wakes the device.
     */
    internal var DEVICECSID: String = ""
    /**
     * New version reported by the OTA info; shown in the success dialog and title.
     */
    internal var DEVICE_SOFTWARE_VERSION: String = ""
    /**
     * Seconds left on the progress watchdog; each progress frame resets it to 30, and the watchdog
     * fires when it reaches 0.
     */
    var mProgressTotalTime = 30
    /**
     * Starting percent of the timer phase: tick n shows 50 + n.
     */
    var progressPlus = 50
    /**
     * True while the timer phase from initScope is subscribed, so a second progress frame at 50%
     * or more does not start another timer.
     */
    var mTimerSub = false
    /**
     * True while the watchdog from initProgressTimeOutListener runs; updateProgress ignores frames
     * while it is false.
     */
    var mProTimoutInit = false
    /**
     * Handle of the watchdog, released by cancelProgressTimeOut.
     */
    var mProTimeOutDisposable: Disposable? = null
    /**
     * Handle of the timer phase, released by cancelUpdateTimeOut.
     */
    var mUpdateTimeOut: Disposable? = null

    override fun initVariableId(): Int {
        return 0
    }

    var mController: ABPlayerController? = null
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.setting_device_to_update
    }

    companion object {
        private const val TAG = "DeviceToUpdateFragment"

        /**
         * The deviceId parameter is stored under the token key and read back into DEVICEID; status
         * "1" turns on auto-upgrade mode in onViewCreated.
         */
        fun newInstance(deviceId: String, status: String): DeviceToUpdateFragment {
            val args = Bundle()
            args.putString("SETTING_DEVICETOKEN", deviceId)
            args.putString("SETTING_UPGRADE_STATUS", status)
            val fragment = DeviceToUpdateFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unsubscribes the listener that registerSocketListener added, so socket frames stop
        // reaching a destroyed fragment.
        mOnWebSocketListener.let {
            StompSocketManager.getInstance().unSubscribeListener(it)
        }
    }

    /**
     * Shown for status code 3; both callbacks reload the device and OTA info so the screen returns
     * to its offer state.
     */
    val mLowPowerDialog: ABTipsDialog by lazy {
        ABTipsDialog.newBuilder().apply {
            setTitleRes(R.string.ota_upgrade_no_battery_title)
            setCancelableOnTouchOutside(false)
            setContent(getString(R.string.ota_upgrade_low_power_tips))
            setDismissCallback {
                initLiveData()
            }
            setConfirmCallback {
                initLiveData()
            }
        }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
    }
    /**
     * Shown for status code 4; like the low-power dialog, closing it calls initLiveData again.
     */
    val mNoBatteryDialog: ABTipsDialog by lazy {
        ABTipsDialog.newBuilder().apply {
            setTitleRes(R.string.ota_upgrade_no_battery_title)
            setCancelableOnTouchOutside(false)
            setContent(getString(R.string.ota_upgrade_no_battery_tips))
            setConfirmTextRes(R.string.ota_upgrade_no_battery_cancel)
            setDismissCallback {
                initLiveData()
            }
            setConfirmCallback {
                initLiveData()
            }
        }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
    }
    /**
     * Created only on the first success frame, so repeated code-2 frames do not stack dialogs.
     */
    var mSuccessDialog: ABTipsDialog? = null


    /**
     * Stops both timers and puts the device connection down when the screen leaves the foreground;
     * a timer left running could fire later and show dialogs on a stopped fragment.
     */
    override fun onStop() {
        super.onStop()
        cancelProgressTimeOut()
        cancelUpdateTimeOut()
        ABLogUtil.LOGI(TAG, "onStop", false)
        mController?.disconnect(false)?.observeOn(AndroidSchedulers.mainThread())?.subscribe()
    }

    override fun onResume() {
        super.onResume()
        // The view must be focusable and focused for the key listener below to receive the back
        // key.
        view!!.isFocusableInTouchMode = true
        view!!.requestFocus()
        view!!.setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only ACTION_UP is judged. While mUpCanCallback is true the event is consumed, so
                // the back key does nothing but show the toast; otherwise false lets normal back
                // handling run.
                if (event!!.action == KeyEvent.ACTION_UP) {
                    ABLogUtil.LOGE(
                        TAG, "  setOnKeyListener   " +
                                "${SettingActivity.mUpCanCallback} ", false, true
                    )
                    //升级过程中拦截返回键并给出提示
                    if (SettingActivity.mUpCanCallback) {
                        WidgetToast.showResMessage(R.string.setting_ota_updating_tips)
                    }
                    return@OnKeyListener SettingActivity.mUpCanCallback
                }
            }
            // Other keys, and the back key's down action, are not consumed.
            return@OnKeyListener false
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposes only the watchdog; the timer phase is cancelled in onStop.
        mProTimeOutDisposable?.dispose()
    }

    /**
     * Time of the last accepted button click, used for the 500 ms debounce.
     */
    var fristClickTime: Long = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments leave DEVICEID empty, in which case initLiveData shows nothing.
        arguments?.getString("SETTING_DEVICETOKEN", "")?.let {
            DEVICEID = it
        }
        arguments?.getString("SETTING_UPGRADE_STATUS", "0")?.let {
            STATUS = it
        }
        // Routing is turned off for the whole upgrade and only turned back on by a success frame.
        RouterHelper.enabled = false
        // The socket listener is registered inside initViewListener, so it starts receiving frames
        // after the first OTA info request has been sent.
        initLiveData()
        initViewListener()

        ABLogUtil.LOGI("dismissDialog", "STATUS=$STATUS", false)
        // In auto-upgrade mode the loading dialog covers the screen at once and the button stays
        // hidden; the OTA observer later clicks it programmatically.
        if (STATUS == "1") {
            mABLoadingDialog
                    ?.takeIf { !it.isAdded }
                    ?.show(childFragmentManager, this::class.java.name)
            binding.btnDeviceToUpdate.visibility = View.GONE
        }
        // Lets a long release description scroll inside its text view.
        binding.tvDeviceToUpdateTitleVersionDescript.setMovementMethod(ScrollingMovementMethod.getInstance())
    }

    internal var mABLoadingDialog: ABLoadingDialog? = null

    @SuppressLint("CheckResult")
    private fun initViewListener() {
        // Created before any click, so dismiss() and the auto-upgrade path can always find it.
        mABLoadingDialog = ABLoadingDialog(false)
        registerSocketListener()
        binding.btnDeviceToUpdate.setOnClickListener { v ->
            val secondClickTime = System.currentTimeMillis()
            // Clicks within 500 ms of the last accepted one are dropped. For example, a click at
            // 1000 ms followed by one at 1300 ms: the second gives 300 < 500 and returns.
            if (secondClickTime - fristClickTime < 500)
                return@setOnClickListener
            fristClickTime = secondClickTime
            mABLoadingDialog
                    ?.takeIf { !it.isAdded }
                    ?.show(childFragmentManager, this::class.java.name)
            // Reuses an existing controller for this device if ABPlayer has one; otherwise a new
            // one is built with the device's init string, or "" when the metadata chain is
            // missing.
            mController = ABPlayer.getABPlayerController(DEVICECSID)
            if (mController == null) {
                val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(DEVICECSID)
                val initStr: String = if (deviceBean != null && deviceBean.device != null && deviceBean.device.deviceMetadata != null)
                    deviceBean.device.deviceMetadata.initStr
                else
                    ""
                mController = ABPlayerController(0, DEVICECSID, ABUserWrapper.getInstance().userId, initStr)
            }
            // Only a result of 0 leads on to the OTA command; any other value leaves the loading
            // dialog up until a later path dismisses it.
            mController!!.connect().subscribe({
                if (it != null && it == 0) {
                    sendWebSocketCommand()
                }
            }, {
                // A wake failure closes the loading dialog and tells the user the device must be
                // online.
                ABLogUtil.LOGE(TAG, " 唤醒失败 $it", false, true)
                dismiss()
                ABTipsDialog.Builder().apply {
                    setTitleRes(R.string.setting_device_online)
                    setContent(ABResourcesUtil.getString(R.string.setting_device_online_tips))
                    setConfirmCallback { }
                    setCancelableOnTouchOutside(false)
                }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                        .show(childFragmentManager, TAG)
            })
        }
    }

    private fun registerSocketListener() {
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener)
    }

    /**
     * Lazy, so the same listener instance is passed to subscribe in registerSocketListener and to
     * unsubscribe in onDestroy.
     */
    private val mOnWebSocketListener by lazy {
        object : StompSocketManager.TopicListener {
            override fun onTopicNextListener(pyload: String) {
                try {
                    // Frames are parsed with underscore field naming into
                    // HttpResult<ABWebSocketBean>; only JSONException is caught below.
                    val webSocketbean = ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABWebSocketBean>>(pyload,
                            object : TypeToken<HttpResult<ABWebSocketBean>>() {}.type)
                    val deviceId = webSocketbean?.data?.deviceId
                    // Once WEBSOCKETID is known, frames that carry data for a different device are
                    // ignored. Frames without data pass the filter but match neither branch below.
                    if (webSocketbean?.data != null && WEBSOCKETID != null && WEBSOCKETID != "")
                        if (WEBSOCKETID != deviceId) return
                    // Acknowledgement of the "ota" command: the loading dialog closes, back is
                    // blocked, and the 30-second watchdog starts unless it is already running.
                    if (webSocketbean?.data?.status == 0 && webSocketbean.data?.eventType == "CommandResponse" && pyload.contains("ota")) {
                        ABLogUtil.LOGE(TAG, "   dismiss ", false, true)
                        dismiss()
                        SettingActivity.mUpCanCallback = true
                        if (!mProTimoutInit) {
                            mProgressTotalTime = 30
                            initProgressTimeOutListener()
                        }
                    } else if (webSocketbean?.data?.status == 0 && webSocketbean.data?.type == "OtaStatus") {
                        SettingActivity.mUpCanCallback = true
                        val code = webSocketbean.data.metadata.code.toInt()
                        val progress = webSocketbean.data.metadata.progress.toInt()
                        ABLogUtil.LOGE(TAG, "  (webSocketbean?.status == 0 && webSocketbean.data?.message == \"OtaStatus\")    $code  $progress  ", false, true)
                        if (code == 0) {
                            // Start of the upgrade: the watchdog is rearmed and the progress views
                            // replace the button.
                            mProgressTotalTime = 30
                            binding.pbDeviceToUpdateProgress.visibility = View.VISIBLE
                            binding.btnDeviceToUpdate.visibility = View.INVISIBLE
                            binding.tvDeviceToUpdateTips.visibility = View.VISIBLE
                            binding.tvDeviceToUpdateProgress.visibility = View.VISIBLE
                        } else if (code == 1) {
                            // Device-reported progress is capped at 50%. Past that point initScope
                            // advances the bar on its own clock, started once thanks to mTimerSub.
                            // For example, progress 72 shows 50% and starts the timer.
                            if (progress >= 50) {
                                updateProgress(50)
                                if (!mTimerSub)
                                    initScope()
                            } else {
                                updateProgress(progress)
                            }
                        } else if (code == 2) {
                            // Success stops both timers, frees back and routing, and disconnects
                            // before showing the new version.
                            cancelProgressTimeOut()
                            cancelUpdateTimeOut()
                            SettingActivity.mUpCanCallback = false
                            RouterHelper.enabled = true
                            mController!!.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe {
                                val string = ABResourcesUtil.getString(R.string.setting_device_cur_version)
                                if (mSuccessDialog == null) {
                                    ABLogUtil.LOGE(TAG, "   mSuccessDialog  show", false, true)
                                    mSuccessDialog = ABTipsDialog.newBuilder().apply {
                                        setTitle("")
                                        setIconRes(R.drawable.ic_selected_green)
                                        setContent("$string\n${DEVICE_SOFTWARE_VERSION}")
                                        setConfirmCallback {
                                            SettingActivity.mUpCanCallback = false
                                        }
                                    }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                    mSuccessDialog?.show(childFragmentManager, "${TAG}Success")
                                }
                                hidden()
                                binding.tvDeviceToUpdateTitle.text = "$string\n$DEVICE_SOFTWARE_VERSION"
                            }
                        } else if (code == 3) {
                            // Low power: everything is stopped, and mLowPowerDialog is shown after
                            // disconnecting; it is skipped if already added.
                            dismiss()
                            cancelProgressTimeOut()
                            cancelUpdateTimeOut()
                            SettingActivity.mUpCanCallback = false
                            mController!!.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe {
                                if (mLowPowerDialog != null && !mLowPowerDialog.isAdded) {
                                    ABLogUtil.LOGE(TAG, "mLowPowerDialog.show  ", false, true)
                                    mLowPowerDialog.show(childFragmentManager, "${TAG}LowPower")
                                }
                            }
                        } else if (code == 4) {
                            // No battery: same teardown as code 3, with the no-battery dialog.
                            dismiss()
                            cancelProgressTimeOut()
                            cancelUpdateTimeOut()
                            SettingActivity.mUpCanCallback = false
                            mController!!.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe {
                                if (mNoBatteryDialog != null && !mNoBatteryDialog.isAdded) {
                                    ABLogUtil.LOGE(TAG, "mNoBatteryDialog.show  ", false, true)
                                    mNoBatteryDialog.show(childFragmentManager, "${TAG}NoBattery")
                                }
                            }
                        } else {
                            // Unknown code: after disconnecting, a generic error dialog is shown
                            // whose confirm finishes the activity.
                            mController!!.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe {
                                errorTips() {
                                    activity?.finish()
                                }
                            }
                        }
                    }
                    ABLogUtil.LOGI(TAG, pyload, false)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }

            /**
             * A socket topic error only closes the loading state; timers keep running.
             */
            override fun onTopicErrorListener() {
                dismiss()
            }
        }
    }

    private fun sendWebSocketCommand() {
        val map: MutableMap<String, String> = HashMap()
        // The device command body is the JSON {"ota":"1"}; the acknowledgement handler checks that
        // the frame contains "ota".
        map["ota"] = "1"
        try {
            val jsonStr: String = Gson().toJson(map)
            // The send is kept in mDisposable so dismiss() can dispose it. Success needs no action
            // here because the socket listener handles the device's response.
            mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN,
                    ABCommandWrapper.getInstance().obtainCommandToken(),
                    jsonStr
            ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe({

                    }, {
                        ABLogUtil.LOGE(TAG, "命令发送失败$it", false, true)
                        // On send failure the connection is put down first, then the loading
                        // dialog closes 2 seconds later.
                        mController!!.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe {
                            ThreadUtils.runOnUiThreadDelayed({
                                dismiss()
                            }, 2000)
                        }
                    })
        } catch (e: Exception) {
            // Any exception building or sending the command closes the loading dialog.
            e.printStackTrace()
            dismiss()
            ABLogUtil.LOGI(TAG, " JSONException ${e.message}      ${map.size}", true)
        }
    }

    private fun initLiveData() {
        // Every reload clears the back-key block, so the screen is always back in its idle state
        // after it.
        SettingActivity.mUpCanCallback = false
        if (DEVICEID.isNotEmpty()) {
            // Fills the three ids the other methods rely on: socket filter, command target and
            // wake id.
            val dev = ABDeviceWrapper.getInstance().obtainDeviceByToken(DEVICEID)
            WEBSOCKETID = dev.deviceId
            DEVICETOKEN = dev.device.deveiceInfotoken
            DEVICECSID = dev.device.deviceMetadata.cs_did
            val keyDetail = dev.device.deviceMetadata.dev_info
            var entity: ABSettingDeviceInfo? = null
            try {
                // dev_info is a JSON string holding the fallback hardware and software versions.
                entity = ABGsonUtil.gsonToBean(keyDetail, ABSettingDeviceInfo::class.java)
                val hardware_version = ABWebSocketWrapper.getInstance().findDataByHardwareVersion(dev.deviceId)
                val software_version = ABWebSocketWrapper.getInstance().findDataBySoftwareVersion(dev.deviceId)
                // Versions stored from socket data take priority over the dev_info values. For
                // example, a stored software version of "" falls back to entity.software_version.
                binding.tvDeviceToUpdateTitle.text = ABResourcesUtil.getString(R.string.setting_device_cur_version) + "\n\n" + (if (software_version.isNullOrEmpty()) entity?.software_version else software_version)
                viewModel.obtainOTAInfo(dev.device.deveiceInfotoken,
                        dev.device.deviceType.deviceTypeToken,
                        hardware_version.takeIf { !it.isNullOrEmpty() } ?: entity?.hardware_version,
                        software_version.takeIf { !it.isNullOrEmpty() } ?: entity?.software_version
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Observes with the fragment as lifecycle owner; this runs on every initLiveData call,
            // including the reloads made from dialogs and timeouts.
            viewModel.otaLiveData.observe(this) { info ->
                val get_new_version_tips = getString(R.string.setting_device_upgrade_version)
                // The localized label either contains the checked word, and goes before the
                // version, or it does not, and goes after it.
                if (get_new_version_tips.contains("版本"))
                    binding.tvDeviceToUpdateTitleVersion.text = "$get_new_version_tips\n${info.version}"
                else
                    binding.tvDeviceToUpdateTitleVersion.text = "${info.version}\n$get_new_version_tips"
                // Each OTA info update resets the bar to 0% before deciding what to show.
                binding.pbDeviceToUpdateProgress.progress = 0
                binding.tvDeviceToUpdateProgress.text = "0%"
                DEVICE_SOFTWARE_VERSION = info.version
                // Status 1 means an update is offered: the description and version are shown, and
                // the progress views are hidden until code 0 arrives.
                if (info.status == 1) {
                    binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.VISIBLE
                    binding.tvDeviceToUpdateTitleVersionDescript.text = info.description
                    binding.tvDeviceToUpdateTitleVersion.visibility = View.VISIBLE

                    binding.tvDeviceToUpdateTips.visibility = View.GONE
                    binding.pbDeviceToUpdateProgress.visibility = View.GONE
                    binding.tvDeviceToUpdateProgress.visibility = View.GONE
                    // Level 2 in auto-upgrade mode clicks the button after 1200 ms. STATUS is set
                    // to "0" first, so later OTA updates show the button instead of clicking
                    // again.
                    if (info.level == 2) {
                        ABLogUtil.LOGE(TAG, " STATUS   $STATUS", false, true)
                        if (STATUS == "1") {
                            STATUS = "0"
                            binding.btnDeviceToUpdate.visibility = View.GONE
                            if (binding != null && binding.btnDeviceToUpdate != null)
                                binding.btnDeviceToUpdate.postDelayed({
                                    if (binding != null && binding.btnDeviceToUpdate != null)
                                        binding.btnDeviceToUpdate.performClick()
                                }, 1200)
                        } else {
                            binding.btnDeviceToUpdate.visibility = View.VISIBLE
                        }
                    } else {
                        binding.btnDeviceToUpdate.visibility = View.VISIBLE
                    }
                } else {
                    // No update available, so every upgrade control is hidden.
                    hidden()
                }
            }
        }
    }

    /**
     * The button is INVISIBLE rather than GONE, so it keeps its layout space; all other upgrade
     * views are removed from the layout.
     */
    private fun hidden() {
        binding.btnDeviceToUpdate.visibility = View.INVISIBLE
        binding.tvDeviceToUpdateTips.visibility = View.GONE
        binding.tvDeviceToUpdateTitleVersion.visibility = View.GONE
        binding.pbDeviceToUpdateProgress.visibility = View.GONE
        binding.tvDeviceToUpdateProgress.visibility = View.GONE
        binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.GONE
    }

    /**
     * 进度过半后按定时器推进剩余进度
     */
    private fun initScope() {
        // The watchdog is stopped and mProTimoutInit is cleared, so from here on updateProgress
        // ignores frames and only this timer moves the bar.
        cancelProgressTimeOut()
        SettingActivity.mUpCanCallback = true
        // Emits ticks 0 to 49 every 2 seconds, mapped to 50 to 99. Tick 10 (after 20 s) shows 60%,
        // and tick 49 (after 98 s) gives 99, which counts as failure.
        Observable.interval(0, 2, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
                .take(50)
                .map { aLong ->
                    ABLogUtil.LOGI(TAG, " map   progressPlus$progressPlus      aLong$aLong", true)
                    progressPlus + aLong
                }
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {

                    }

                    // A timer error is treated as a failed upgrade: disconnect, then an error
                    // dialog whose confirm finishes the activity.
                    override fun onError(e: Throwable) {
                        cancelUpdateTimeOut()
                        mController!!.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe {
                            errorTips() {
                                activity?.finish()
                            }
                        }
                    }

                    override fun onNext(t: Long) {
                        ABLogUtil.LOGI(TAG, " initScope   $progressPlus      t$t", true)
                        // Reaching 99 without a success frame ends the timer phase. The device is
                        // disconnected, the screen reloads and an error is shown.
                        if (t >= 99) {
                            cancelUpdateTimeOut()
                            mController!!.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe {
                                initLiveData()
                                errorTips() {}
                            }
                            return
                        }
                        activity?.runOnUiThread {
                            binding.tvDeviceToUpdateProgress.text = "$t %"
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.pbDeviceToUpdateProgress.setProgress(t.toInt(), true) else binding.pbDeviceToUpdateProgress.progress = t.toInt()
                        }
                    }

                    // The handle is saved before the first tick, so cancelUpdateTimeOut can stop
                    // the timer at any point.
                    override fun onSubscribe(d: Disposable) {
                        mUpdateTimeOut = d
                        mTimerSub = true
                    }
                })

    }

    /**
     * mTimerSub is cleared only when a live timer is disposed, which lets a later progress frame
     * of 50% or more start a new timer phase.
     */
    fun cancelUpdateTimeOut() {
        if (mUpdateTimeOut != null) {
            if (!mUpdateTimeOut!!.isDisposed) {
                mUpdateTimeOut!!.dispose()
                mTimerSub = false
            }
        }
    }

    /**
     * 显示错误提示
     */
    fun errorTips(tips: String? = getString(R.string.server_error_40210),
                  iconRes: Int? = R.drawable.ic_prompt_success,
                  confirm: () -> Unit) {
        // Any error dialog also frees the back key. The tips and iconRes defaults are non-null,
        // and both are asserted non-null here.
        SettingActivity.mUpCanCallback = false
        ABTipsDialog.Builder().apply {
            setContent(tips!!)
            setIconRes(iconRes!!)
            setTitle("")
            setShowCancel(false)
            setConfirmCallback(confirm)
            setCancelableOnTouchOutside(false)
        }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                .show(childFragmentManager, TAG)
    }

    /**
     * Clears mProTimoutInit only when a live watchdog is disposed, so updateProgress stops
     * accepting frames afterwards.
     */
    private fun cancelProgressTimeOut() {
        if (mProTimeOutDisposable != null) {
            if (!mProTimeOutDisposable!!.isDisposed) {
                ABLogUtil.LOGI(TAG, "  mProTimeOutDisposable dispose ", true)
                mProTimeOutDisposable?.dispose()
                mProTimoutInit = false
            }
        }
    }


    /**
     * Closes the loading state: clears the back-key block, drops a pending command send and
     * dismisses the loading dialog only if it is attached. Exceptions are printed and swallowed.
     */
    private fun dismiss() {
        ABLogUtil.LOGI("dismissDialog", "dismiss", false)
        SettingActivity.mUpCanCallback = false
        try {
            mDisposable?.dispose()
            mABLoadingDialog
                    ?.takeIf { it.isAdded }
                    ?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun initProgressTimeOutListener() {
        // Set before subscribing, so updateProgress accepts frames immediately.
        mProTimoutInit = true
        ABLogUtil.LOGE(TAG, "  initProgressTimeOutListener   init ", false, true)
        // Counts mProgressTotalTime down once a second, starting 1 s after subscription. With no
        // progress frame, 30, 29 and so on reach 0 after 30 s and trigger the timeout path.
        Observable.interval(1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { mProgressTotalTime--;Observable.just(mProgressTotalTime) }
                .subscribe({

                    ABLogUtil.LOGE(TAG, "   ProgressTimeOut    $it     $mProTimoutInit", false, true)
                    // Timeout: stop the watchdog, disconnect, reload the OTA offer and show the
                    // generic error.
                    if (it <= 0) {
                        cancelProgressTimeOut()
                        mController?.disconnect(false)?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
                            initLiveData()
                            errorTips() {}
                        }
                    }
                }, {
                    cancelProgressTimeOut()
                    mController?.disconnect(false)?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
                        initLiveData()
                        errorTips() {}
                    }
                }, {

                }, {
                    // The handle arrives in onSubscribe, before the first tick, so
                    // cancelProgressTimeOut can always reach it.
                    mProTimeOutDisposable = it
                })
    }

    /**
     * Only applies while the watchdog runs; each accepted frame pushes the timeout back to a full
     * 30 seconds. For example, frames every 10 s never let it reach 0.
     */
    fun updateProgress(progress: Int) {
        if (!mProTimoutInit)
            return
        mProgressTotalTime = 30
        activity?.runOnUiThread {
            binding.tvDeviceToUpdateProgress.text = "$progress %"
            // The animated setProgress overload exists from API 24; older releases set the value
            // directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                binding.pbDeviceToUpdateProgress.setProgress(progress, true)
            else
                binding.pbDeviceToUpdateProgress.progress = progress
        }
    }
}
