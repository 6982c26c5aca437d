/*
 * Shows one device's firmware version and drives an over-the-air upgrade for it. The view model
 * fetches the offered update, and a click sends an "ota" command over the STOMP socket, after a
 * wake-up and a 10-second wait on devices that support wake-up. Progress then arrives as socket
 * messages handled by mOnWebSocketListener. Two timers share the screen's state: a 60-second
 * countdown that each device report resets, and a progress ramp from 50 that starts once the
 * device reports at least 50. mUpCanCallback blocks back navigation while an upgrade is running,
 * and onCreate must read the intent extras before initLiveData and initViewListener run.
 */
package com.ixretro.abegal.setting.ui.activity

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.ThreadUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.setting.R
import com.ixretro.abegal.setting.databinding.SettingActivityFirmwareVersonBinding
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.cache.ABOTAInfoCache
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.router.RouterHelper
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.wrapper.ABCommandWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABWebSocketWrapper
import com.ixretro.network.HttpResult
import com.ixretro.socket.StompSocketManager
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Callers start this screen through this router path and pass the device id, device token, device
 * type, upgrade status and device status as intent extras, which onCreate reads.
 */
@Route(path = "/setting/ABSettingFirmwareVersionActivity")
class ABSettingUpdateDeviceActivity :
    LibBindingActivity<SettingActivityFirmwareVersonBinding, SettingViewModel>() {
    /**
     * Holds the progress-ramp subscription from initScope; cancelUpdateTimeOut disposes it and
     * clears mTimerSub.
     */
    var mUpdateTimeOut: Disposable? = null

    //时间是1分钟
    var mProgressTotalTime = 60
    /**
     * Serves as the log tag and also as the fragment tag for the dialogs; the success, low-power
     * and no-battery dialogs append a suffix to it.
     */
    @JvmField
    val TAG = "ABSettingUpdateDeviceActivity"
    /**
     * Stays null until initViewListener creates it, so onCreate must call initViewListener before
     * the STATUS == "1" check shows it.
     */
    internal var mABLoadingDialog: ABLoadingDialog? = null
    internal var DEVICEID: String = ""
    /**
     * The value "1" opens the screen with the loading dialog and the button hidden; the OTA
     * observer then resets it to "0" so the automatic click fires only once.
     */
    internal var STATUS: String = ""

    /**
     * Holds the 60-second countdown subscription; mProTimoutInit stays true while the countdown
     * runs.
     */
    var mProTimeOutDisposable: Disposable? = null
    /**
     * Holds the delayed command after a wake-up; onDestroy disposes it so the command is not sent
     * after the screen is gone.
     */
    private var mWakeUpTimerDisposable: Disposable? = null
    /**
     * Guards updateProgress and keeps a second command acknowledgement from starting a second
     * countdown.
     */
    var mProTimoutInit = false
    /**
     * True while the ramp from initScope is subscribed, so repeated device reports of 50 or more
     * do not start another ramp.
     */
    var mTimerSub: Boolean = false
    /**
     * Any value other than 1 makes a click wake a wake-up-capable device before sending the
     * command; a Hibernate alert sets it to 2 so that the next click wakes the device again.
     */
    internal var DEVICE_STATUS=0
    private var devConfigs: Map<Int, String>? = null

    /**
     * Time of the last accepted click; the click handler ignores any click that comes within 500
     * ms of it.
     */
    var fristClickTime: Long = 0

    /**
     * Filled from the stored device in initLiveData and used to drop socket messages that belong
     * to other devices; while it is empty, no filtering happens.
     */
    internal var WEBSOCKETID: String = ""
    /**
     * Starts from the intent extra, then initLiveData overwrites it with the stored device's
     * token; sendWebSocketCommand uses it as the command target.
     */
    internal var DEVICETOKEN: String = ""
    internal var DEVICECSID: String = ""
    /**
     * Set to the offered version when the OTA info arrives; the success dialog and the title show
     * it after the upgrade finishes.
     */
    internal var DEVICE_SOFTWARE_VERSION: String = ""
    /**
     * ABConstant.isSupportWakeUp checks this value to decide whether a click sends a wake-up
     * first.
     */
    internal var DEVICE_TYPE: String = ""
    /**
     * Built once on first use and reused after that; dismissing or confirming it calls
     * initLiveData, which fetches the OTA info again and resets the progress views.
     */
    val mLowPowerDialog by lazy {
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
     * Works like mLowPowerDialog, with its own text and a cancel label on the confirm button.
     */
    val mNoBatteryDialog by lazy {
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
     * Lazy, so registerSocketListener and onDestroy subscribe and unsubscribe the same instance.
     */
    private val mOnWebSocketListener by lazy {
        object : StompSocketManager.TopicListener {

            /**
             * Checks each payload in a fixed order: the device filter, then the command
             * acknowledgement, then OtaStatus codes, then the Hibernate alert. The first branch
             * that matches returns.
             */
            override fun onTopicNextListener(pyload: String) {
                ABLogUtil.LOGE(TAG, "pyload message by sam = ${pyload}", false, true)
                try {
                    // The payload is parsed with underscore-style field names into
                    // HttpResult<ABWebSocketBean>.
                    var webSocketbean =
                        ABGsonUtil.fromJsonUnderScoreStyle( pyload,
                            object : TypeToken<HttpResult<ABWebSocketBean>>() {}
                                .type) as HttpResult<ABWebSocketBean>?

                    // 只处理当前设备的消息
                    if (webSocketbean != null && webSocketbean.data != null && WEBSOCKETID != null && WEBSOCKETID != "") {
                        // Skips the message only when it parsed, carries data and WEBSOCKETID is
                        // set; a payload that fails to parse is not filtered here.
                        if (WEBSOCKETID != webSocketbean.data?.deviceId) return
                    }
                    // A status-0 CommandResponse whose text contains "ota" is the reply to the
                    // sent command. It hides the loading dialog, locks back navigation and starts
                    // the 60-second countdown unless one is already running.
                    if (webSocketbean != null && webSocketbean.data?.status == 0 && webSocketbean.data?.eventType == "CommandResponse" && pyload.contains("ota")) {
                        ABLogUtil.LOGE(TAG, "   dismiss ", false, true)
                        dismiss()
                        mUpCanCallback = true
                        if (!mProTimoutInit){
                            //开启 1分钟的计时器
                            mProgressTotalTime = 60
                            initProgressTimeOutListener()
                        }
                        return
                    }
                    // A status-0 OtaStatus message branches on metadata.code; any code other than
                    // 0 to 4 falls through to the error dialog, which finishes the activity.
                    if (webSocketbean != null && webSocketbean.data?.status == 0 && webSocketbean.data?.type == "OtaStatus") {
                        mUpCanCallback = true
                        ABLogUtil.LOGE(
                            TAG,
                            "  (webSocketbean?.status == 0 && webSocketbean.data?.message == \"OtaStatus\")    ${webSocketbean.data?.metadata!!.code!!.toInt()}  ${webSocketbean.data?.metadata!!.progress.toInt()}  ",
                            false,
                            true
                        )
                        //开始升级
                        if (webSocketbean.data?.metadata!!.code.toInt() == 0) {
                            // Resets the countdown so the deadline restarts when the upgrade
                            // begins, then shows the progress views in place of the button.
                            mProgressTotalTime = 60
                            binding.pbDeviceToUpdateProgress.visibility = View.VISIBLE
                            binding.btnDeviceToUpdate.visibility = View.INVISIBLE
                            binding.tvDeviceToUpdateTips.visibility = View.VISIBLE
                            binding.tvDeviceToUpdateProgress.visibility = View.VISIBLE
                            return
                        }

                        //升级中
                        if (webSocketbean.data?.metadata!!.code.toInt() == 1) {
                            // Reports below 50 are shown as they come. From 50 on, the bar is
                            // pinned at 50 and the initScope ramp takes over. For example, a
                            // report of 72 shows 50 and starts the ramp. Because initScope cancels
                            // the countdown, later updateProgress calls return early, so only the
                            // ramp moves the bar from then on.
                            var progress = webSocketbean.data?.metadata!!.progress.toInt()
                            if (progress >= 50){
                                updateProgress(50)
                                if (!mTimerSub)
                                    initScope()
                            }else{
                                updateProgress(progress)
                            }
                            return
                        }

                        //升级成功
                        if (webSocketbean.data?.metadata!!.code.toInt() == 2) {

                            ABLogUtil.LOGI(TAG, " update success by sam", true)

                            // Records the success event with the analytics library.
                            MobclickAgent.onEvent(baseContext, "mob_setting_OTAUpgrade_success")

                            // The device list this fetches is stored by the getmDeviceList
                            // observer registered in initLiveData.
                            viewModel.refreshDeviceList(supportFragmentManager)
                            // Stops both timers and unlocks back navigation, because the upgrade
                            // is finished.
                            cancelProgressTimeOut()
                            cancelUpdateTimeOut()
                            mUpCanCallback = false

                            // Restores routing, which onCreate switched off for the duration of
                            // this screen.
                            RouterHelper.enabled=true
                            val version =
                                ABResourcesUtil.getString(R.string.setting_device_cur_version)

                            // 清除当前版本的更新缓存
                            ABOTAInfoCache.getInstance().removeInfo(DEVICEID)
                            // Removes this device's saved update info so the next check does not
                            // offer the version that was just installed.
                            SPUtils.getInstance().remove("get_updata_info_VERSION$DEVICEID")
                            // The success dialog is created and shown only once, so a repeated
                            // success message shows no second dialog.
                            if (mSuccessDialog == null) {
                                ABLogUtil.LOGE(TAG, "   mSuccessDialog  show", false, true)
                                mSuccessDialog =
                                    ABTipsDialog.newBuilder().apply {
                                        setTitle(getString(R.string.setting_to_update_success))
                                        setIconRes(R.drawable.ic_selected_green)
                                        setContent(version + "\n" + DEVICE_SOFTWARE_VERSION)
                                        setConfirmCallback {
                                            mUpCanCallback = false
                                        }
                                    }.create(
                                        R.drawable.bg_theme_stroke,
                                        R.color.setting_line_press_color,
                                        R.drawable.bg_tips_confirm
                                    )
                                mSuccessDialog?.show(supportFragmentManager, "$TAG${"Success"}")

                            }
                            // Hides the upgrade controls, then puts the new version in the title.
                            hidden()
                            binding.tvDeviceToUpdateTitle.text = version + "\n" + DEVICE_SOFTWARE_VERSION
                            return
                        }


                        //电量不足
                        if (webSocketbean.data?.metadata!!.code.toInt() == 3) {
                            // Low battery ends the attempt: the command subscription, both timers
                            // and the back lock are all cleared before the dialog appears.
                            dismiss()
                            cancelProgressTimeOut()
                            cancelUpdateTimeOut()
                            mUpCanCallback = false

                            // The isAdded check keeps a repeated report from adding the same
                            // dialog fragment twice.
                            if (mLowPowerDialog != null && !mLowPowerDialog.isAdded) {
                                ABLogUtil.LOGE(TAG, "mLowPowerDialog.show  ", false, true)
                                mLowPowerDialog?.show(supportFragmentManager, "$TAG${"LowPower"}")
                            }
                            return
                        }

                        //无电池
                        if (webSocketbean.data?.metadata!!.code.toInt() == 4) {
                            dismiss()
                            cancelProgressTimeOut()
                            cancelUpdateTimeOut()
                            mUpCanCallback = false
                            // Uses the same guard as the low-power case, for the no-battery
                            // dialog.
                            if (mNoBatteryDialog != null && !mNoBatteryDialog.isAdded) {
                                ABLogUtil.LOGE(TAG, "mNoBatteryDialog.show  ", false, true)
                                mNoBatteryDialog?.show(supportFragmentManager, "$TAG${"NoBattery"}")
                            }
                            return
                        }

                        errorTips {
                            finish()
                        }
                        return
                    }

                    // Only alerts without "alternateId" are checked; a Hibernate type marks the
                    // device as needing a wake-up on the next click.
                    if (pyload.contains("\"eventType\":\"Alert\"") && !pyload.contains("alternateId")){
                    webSocketbean =
                        ABGsonUtil.fromJsonUnderScoreStyle( pyload,
                            object : TypeToken<HttpResult<ABWebSocketBean>>() {}
                                .type) as HttpResult<ABWebSocketBean>?
                        if (  webSocketbean != null &&  webSocketbean?.data != null && webSocketbean?.data?.type.equals("Hibernate")){
                             DEVICE_STATUS=2

                        }
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }


            /**
             * A topic error only hides the loading dialog and releases the back lock; the timers
             * keep running.
             */
            override fun onTopicErrorListener() {
                dismiss()
            }
        }
    }

    /**
     * Does nothing unless the countdown is running. Each call resets the countdown to 60, so every
     * device report gives another 60 seconds. The setProgress animation is used from API 24 on.
     */
    fun updateProgress(progress: Int) {
        if (!mProTimoutInit) return
        mProgressTotalTime = 60
        runOnUiThread {
            binding.tvDeviceToUpdateProgress.text = "$progress %"
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.pbDeviceToUpdateProgress.setProgress(progress, true)
            } else {
                binding.pbDeviceToUpdateProgress.progress = progress
            }
        }
    }

    /**
     * 初始化 计时器
     */
    private fun initProgressTimeOutListener() {
        // The flag is set before subscribing, so a second acknowledgement that arrives meanwhile
        // does not start a second countdown.
        mProTimoutInit = true

        ABLogUtil.LOGE(TAG, "  initProgressTimeOutListener   init ", false, true)
        // Ticks once a second, and the decrement runs on the main thread after observeOn. If 60
        // ticks pass with no report, the value reaches 0; the countdown is then cancelled, the
        // data reloaded and an error dialog shown that leaves the screen open.
        Observable.interval(1, 1, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                mProgressTotalTime -= 1
                return@flatMap Observable.just(mProgressTotalTime)
            }
            .subscribe(object : Observer<Int> {
                override fun onNext(integer: Int) {
                    ABLogUtil.LOGE(TAG, "   ProgressTimeOut    $integer     $mProTimoutInit", false, true)
                    if (integer <= 0) {
                        cancelProgressTimeOut()
                        initLiveData()
                        mABLoadingDialog?.dismiss()
                        errorTips {

                        }
                    }
                }

                // The disposable is kept so that cancelProgressTimeOut, onStop and initScope can
                // stop the countdown.
                override fun onSubscribe(d: Disposable) {
                    mProTimeOutDisposable = d
                }

                // An interval error ends the same way a timeout does.
                override fun onError(e: Throwable) {
                    cancelProgressTimeOut()
                    initLiveData()
                    errorTips {
                    }
                }

                override fun onComplete() {
                }
            })
    }

    /**
     * 取消 时间
     */
    private fun cancelProgressTimeOut() {
        // Clears mProTimoutInit only when it actually disposes a live subscription.
        mProTimeOutDisposable?.let {
            if (!it.isDisposed) {
                ABLogUtil.LOGI(TAG, "  mProTimeOutDisposable dispose ", true)
                it.dispose()
                mProTimoutInit = false
            }
        }
    }

    fun cancelUpdateTimeOut() {
        // Clears mTimerSub only when it actually disposes a live subscription.
        mUpdateTimeOut?.let {
            if (!it.isDisposed) {
                mUpdateTimeOut?.dispose()
                mTimerSub = false
            }

        }

    }

    /**
     * Base value added to the ramp's tick index, so the ramp begins where device reports stop
     * being shown.
     */
    var progressPlus = 50
    /**
     * Cancels the countdown, keeps back navigation locked and starts the ramp. The interval emits
     * 0 to 49 every 2 seconds, which the map turns into 50 to 99. The bar therefore climbs one
     * percent every 2 s, and 99 arrives about 98 s after the start.
     */
    private fun initScope() {
        cancelProgressTimeOut()
        mUpCanCallback  = true


        var dis:Observable<Long> = Observable.interval(0, 2, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.single())
            .observeOn(AndroidSchedulers.mainThread())
            .take(50)
        var map = dis.map {
            ABLogUtil.LOGI(TAG, " map   progressPlus$progressPlus      aLong$it", true)

            progressPlus+it

        }
        map.subscribe(object : Observer<Long> {
            override fun onComplete() {
                ABLogUtil.LOGI(TAG, " initScope   ${progressPlus}   onComplete", true)

            }

            override fun onSubscribe(d: Disposable) {
                ABLogUtil.LOGI(TAG, " initScope   ${progressPlus}   onSubscribe", true)

                mUpdateTimeOut = d
                mTimerSub = true
            }

            override fun onError(e: Throwable) {
                ABLogUtil.LOGI(TAG, " initScope   ${progressPlus}   onError", true)
                cancelUpdateTimeOut()
                errorTips {
                    finish()
                }
            }

            override fun onNext(t: Long) {
                ABLogUtil.LOGI(TAG, " initScope   ${progressPlus}      t$t", true)
                // Only the last item, 99, reaches this branch; getting there without a success
                // report counts as a timeout, which reloads the data and shows the error dialog.
                if (t >= 99) {
                    cancelUpdateTimeOut()
                    initLiveData()
                    errorTips {}
                } else {
                    runOnUiThread {
                        binding.tvDeviceToUpdateProgress.text = "$t %"
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.pbDeviceToUpdateProgress.setProgress(t.toInt(), true)
                        } else {
                            binding.pbDeviceToUpdateProgress.progress = t.toInt()
                        }
                    }
                }
            }


        })
    }

    /**
     * The button becomes INVISIBLE and keeps its layout space, while the other views become GONE.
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
     * Clears the back lock, loads the stored device for DEVICEID and takes its socket id, token
     * and dev_info JSON. Versions from ABWebSocketWrapper win over those in dev_info when they are
     * not empty. If parsing fails, only the OTA request is skipped; the observers below are still
     * registered.
     */
    private fun initLiveData() {
        mUpCanCallback = false
        if (DEVICEID != null && DEVICEID.isNotEmpty()) {
            val bean = ABDeviceWrapper.getInstance().obtainDeviceByToken(DEVICEID)
            WEBSOCKETID = bean.deviceId
            DEVICETOKEN = bean.device.deveiceInfotoken
            DEVICECSID = bean.device.deviceMetadata.cs_did
            val dev_info = bean.device.deviceMetadata.dev_info

            try {
                val info =
                    ABGsonUtil.gsonToBean( dev_info, ABSettingDeviceInfo::class.java)

                // Both versions are looked up by the device's socket id, not by DEVICEID.
                val hv = ABWebSocketWrapper.getInstance().findDataByHardwareVersion(bean?.deviceId)
                val sv = ABWebSocketWrapper.getInstance().findDataBySoftwareVersion(bean?.deviceId)
                binding.tvDeviceToUpdateTitle.text =
                    ABResourcesUtil.getString(R.string.setting_device_cur_version) + "\n\n" + if ((sv != null && sv.isNotEmpty())) sv else info?.software_version
                viewModel.obtainOTAInfo(
                    bean.device.deveiceInfotoken,
                    bean.device.deviceType.deviceTypeToken,
                    if (hv.isNullOrEmpty()) info?.hardware_version else hv,
                    if ((sv != null && sv.isNotEmpty())) sv else info?.software_version
                )
            } catch (e: Exception) {
                e.printStackTrace()


            }

            // A status of 1 shows the offered version and description with the button; any other
            // status hides every upgrade control.
            viewModel.getOTALiveData().observe(this) {
                binding.tvDeviceToUpdateTitleVersion.text =
                    getString(R.string.setting_device_upgrade_version) + "\n" + it.version
                binding.pbDeviceToUpdateProgress.progress = 0
                binding.tvDeviceToUpdateProgress.text = "0%"
                DEVICE_SOFTWARE_VERSION = it.version
                if (it.status == 1) {
                    binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.VISIBLE
                    binding.tvDeviceToUpdateTitleVersionDescript.text = it.description
                    binding.tvDeviceToUpdateTitleVersion.visibility = View.VISIBLE
                    binding.tvDeviceToUpdateTips.visibility = View.GONE
                    binding.pbDeviceToUpdateProgress.visibility = View.GONE
                    binding.tvDeviceToUpdateProgress.visibility = View.GONE
                    //强制升级直接触发一键更新
                    if (it.level == 2) {
                        ABLogUtil.LOGE(TAG, " STATUS   $STATUS", false, true)
                        if (STATUS == "1") {
                            STATUS = "0"
                            binding.btnDeviceToUpdate.visibility = View.GONE
                            // The 1200 ms delay lets the screen settle first. performClick goes
                            // through the same handler, debounce included.
                            binding?.btnDeviceToUpdate?.postDelayed(Runnable {
                                binding?.btnDeviceToUpdate?.performClick()
                            }, 1200)
                        } else {
                            binding.btnDeviceToUpdate.visibility = View.VISIBLE
                        }

                    } else {
                        binding.btnDeviceToUpdate.visibility = View.VISIBLE
                    }

                } else {
                    hidden()
                }
            }
            // Stores the list refreshed after a success.
            viewModel.getmDeviceList().observe(this) {
                ABDeviceWrapper.getInstance().insertDeviceList(it)

            }

        }
    }


    /**
     * Creates the loading dialog and subscribes to the socket before any click, so the
     * acknowledgement for the first command can be received.
     */
    @SuppressLint("CheckResult")
    private fun initViewListener() {
        mABLoadingDialog = ABLoadingDialog(true)
        registerSocketListener()
        binding.btnDeviceToUpdate.setOnClickListener {
            // The analytics event fires before the debounce check, so it is also logged for
            // ignored clicks.
            MobclickAgent.onEvent(baseContext, "mob_setting_OTAUpgrade_start")

            val currentTimeMillis = System.currentTimeMillis()
            // For example, clicks at 1000 ms and 1300 ms are 300 ms apart, so the second one is
            // ignored.
            if (currentTimeMillis - fristClickTime < 500) {
                return@setOnClickListener
            }

            fristClickTime = currentTimeMillis

            mABLoadingDialog?.let {
                if (!it.isAdded) {
                    it.show(supportFragmentManager, javaClass.name)
                }
            }


            // On this path the command goes out 10 seconds after the wake-up request; on every
            // other path it is sent at once.
            if (ABConstant.isSupportWakeUp(DEVICE_TYPE) && DEVICE_STATUS !=1) {

                // 发送唤醒设备
                viewModel.wakeupDevice(DEVICEID, 2)
                // 定时10秒 下发升级指令
                mWakeUpTimerDisposable = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        sendWebSocketCommand()
                    }
            } else {
                sendWebSocketCommand()
            }
        }
    }

    private fun registerSocketListener() {
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener)
    }


    /**
     * Sends {"ota":"1"} to DEVICETOKEN with a fresh command token. The subscription is kept in
     * mDisposable so dismiss() can dispose it. A successful send does nothing here, because
     * progress comes through the socket listener. A failed send hides the loading dialog after 2
     * s.
     */
    private fun sendWebSocketCommand() {
        val map = HashMap<String, String>()
                map["ota"] = "1"

        try {
            val convertMap = Gson().toJson(map)

            mDisposable = StompSocketManager.getInstance().sendDeviceCommand(
                DEVICETOKEN,
                ABCommandWrapper.getInstance().obtainCommandToken(), convertMap
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // 发送 成功
                }, {
                    ABLogUtil.LOGE(TAG, "命令发送失败$it", false, true)
                    ThreadUtils.runOnUiThreadDelayed(Runnable {
                        dismiss()
                    }, 2000)
                })
        } catch (e: Exception) {
            e.printStackTrace()
            dismiss()
            ABLogUtil.LOGI(TAG, " JSONException ${e.message}" + "      ${map.size}", true)
        }
    }

    /**
     * True while an upgrade is running. It blocks the back key and the toolbar's home button. The
     * acknowledgement, OtaStatus messages and initScope set it; dismiss, errorTips, initLiveData
     * and success clear it.
     */
    var mUpCanCallback: Boolean = false
    /**
     * Unlocks back navigation first, then builds a new dialog on each call. The non-null
     * assertions mean callers must not pass null explicitly.
     */
    fun errorTips(
        content: String? = getString(R.string.server_error_40210),
        iconRes: Int? = R.drawable.ic_prompt_success,
        confirm: () -> Unit
    ) {
        mUpCanCallback = false
        ABTipsDialog.Builder().apply {
            setContent(content!!)
            setIconRes(iconRes!!)
            setTitle("")
            setShowCancel(false)
            setConfirmCallback {
                confirm.invoke()
            }
            setCancelableOnTouchOutside(false)
        }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
            .show(supportFragmentManager, TAG)
    }

    /**
     * Disposes the send subscription, then closes the loading dialog if it is added; exceptions
     * are swallowed.
     */
    private fun dismiss() {
        mUpCanCallback = false
        try {
            if (mDisposable != null)
                mDisposable?.dispose()
            mABLoadingDialog?.let {
                if (it.isAdded) {
                    it.dismiss()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stays null until the first success message, which also keeps a second success dialog from
     * appearing.
     */
    var mSuccessDialog: ABTipsDialog? = null

    var mController: ABPlayerController? = null

    override fun initContextLayout(): Int {
        return R.layout.setting_activity_firmware_verson
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Reads the extras first, because initLiveData needs DEVICEID and STATUS. initViewListener
     * runs next, because it creates the loading dialog that the STATUS check shows. Routing stays
     * off until the upgrade succeeds.
     */
    @SuppressLint("CheckResult")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initToolBar()
        setCenterTitle(resources.getString(R.string.setting_device_software))
        // Calling toString on a missing extra yields the text "null", not an empty string.
        DEVICEID = intent.getStringExtra("SETTING_DEVICEID").toString()
        STATUS = intent.getStringExtra("SETTING_UPGRADE_STATUS").toString()
        DEVICETOKEN = intent.getStringExtra("SETTING_DEVICETOKEN").toString()
        DEVICE_TYPE = intent.getStringExtra("device_type").toString()
        DEVICE_STATUS = intent.getIntExtra("DEVICE_STATUS",0)

        ABLogUtil.LOGI("dismissDialog", "STATUS=AAAA${STATUS}", false)
        RouterHelper.enabled = false

        initLiveData()
        initViewListener()
        ABLogUtil.LOGI("dismissDialog", "STATUS=${STATUS}", false)
        // The button stays hidden here; the OTA observer clicks it later when the update is level
        // 2.
        if (STATUS == "1") {
            mABLoadingDialog?.let {
                if (!it.isAdded) {
                    it.show(
                        supportFragmentManager,
                        ABSettingUpdateDeviceActivity::class.java.name
                    )
                }
            }

            binding.btnDeviceToUpdate.visibility = View.GONE

        }
        // Lets a long update description scroll inside its view.
        binding.tvDeviceToUpdateTitleVersionDescript.movementMethod =
            ScrollingMovementMethod.getInstance()
    }


    /**
     * 监听返回键
     * @param keyCode Int
     * @param event KeyEvent?
     * @return Boolean
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // While an upgrade runs, the back key is consumed and a toast is shown instead.
        if (keyCode == KeyEvent.KEYCODE_BACK && mUpCanCallback ) {
            ABLogUtil.LOGE(TAG, "  setOnKeyListener   ${mUpCanCallback} ", false, true)
            if (mUpCanCallback)
                WidgetToast.showResMessage(R.string.setting_ota_updating_tips)
            return mUpCanCallback
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Leaving the screen stops the countdown and the ramp; nothing restarts them when the screen
     * comes back.
     */
    override fun onStop() {
        super.onStop()

        cancelProgressTimeOut()
        cancelUpdateTimeOut()
        ABLogUtil.LOGI(TAG, "onStop", false)
    }

    /**
     * The home button is refused with the same toast while the upgrade is locked, and otherwise
     * acts as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            ABLogUtil.LOGI(TAG, " onOptionsItemSelected itemid == id.home ", false)
            if (mUpCanCallback) {
                WidgetToast.showResMessage(R.string.setting_ota_updating_tips)
                return false
            } else {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Cancels the delayed command and unsubscribes the same listener instance that
     * registerSocketListener added.
     */
    override fun onDestroy() {
        super.onDestroy()
        mWakeUpTimerDisposable?.dispose()
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener)
        }
    }

}
