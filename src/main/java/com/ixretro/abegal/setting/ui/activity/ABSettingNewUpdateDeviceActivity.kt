/*
 * Shows a device's current firmware version and runs an over-the-air upgrade over the TocoLink
 * channel. onCreate parses the device JSON, registers the OTA LiveData observer and subscribes to
 * link events, then requests property (1, 4) with command 2. The reply's version is displayed and
 * passed to viewModel.obtainOTAInfoGrpc, whose LiveData result reveals the upgrade button; a click
 * sends command 7 with URL, version and MD5. Progress and state reports come back through
 * mEventMsgInterface, and a 180-second countdown, reset by each report, runs the failure path when
 * it expires. mUpCanCallback blocks back navigation during an upgrade, and mUpdateDialog limits
 * result dialogs to one per attempt.
 */
package com.ixretro.abegal.setting.ui.activity

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.text.method.ScrollingMovementMethod
import android.util.Log
import android.view.KeyEvent
import android.view.MenuItem
import android.view.View
import androidx.annotation.RequiresApi
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.quamevia.iot.AnyValue
import com.quamevia.iot.MesgCmdS
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.setting.R
import com.ixretro.abegal.setting.databinding.SettingNewActivityFirmwareVersonBinding
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABResourcesUtil
import com.ixretro.common.cache.ABOTAInfoCache
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.router.RouterHelper
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.dialog.ABUpdateTipsDialog
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.setting.ABOTAInfoBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.lib_tocolink.CommandParam
import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkManager
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * 更新设备固件版本
 */
@Route(path = "/setting/ABSettingNewUpdateDeviceActivity")
class ABSettingNewUpdateDeviceActivity :  LibBindingActivity<SettingNewActivityFirmwareVersonBinding, SettingViewModel>() {

    @JvmField
    val TAG: String = "ABSettingUpdateDeviceActivity"
    /**
     * Message id for the upgrade command, drawn at random each time OTA info arrives and reused by
     * every click until the next OTA info.
     */
    var msgId = 0
    @JvmField
    var device: DeviceNew? = null
    internal var DEVICEID : String = ""
    /**
     * When it equals "1", onCreate shows the loading dialog and hides the button, and the OTA
     * observer resets it to "0" and clicks the button itself for a level 2 upgrade.
     */
    internal var STATUS : String = ""
    internal var WEBSOCKETID : String = ""
    internal var DEVICETOKEN : String = ""
    internal var DEVICECSID : String = ""
    /**
     * Version from the latest OTA info, sent as the new version and saved as the device's
     * firmware_version once state 6 is reported.
     */
    internal var DEVICE_SOFTWARE_VERSION : String = ""
    val mController : ABPlayerController? = null
    val random = Random()
    @JvmField
    var deviceInfoArray : kotlin.Array<String>? = null
    var mUpdateTimeOut : Disposable? = null
    var mTimerSub = false
    /**
     * Result dialog of the current attempt; cleared on each button click, and while it is set the
     * success and failure paths show no further dialog.
     */
    var mUpdateDialog : ABUpdateTipsDialog? = null
    /**
     * Set true by each upgrade report and false when a result or timeout is handled; while true,
     * the back key and the toolbar home button only show a toast.
     */
    var mUpCanCallback = false
    /**
     * Time in milliseconds of the last accepted click on the upgrade button, used to drop clicks
     * less than 500 ms apart.
     */
    var fristClickTime : Long = 0

    internal var mABLoadingDialog : ABLoadingDialog? = null
    /**
     * JSON of the device from the intent extra SETTING_DEVICE_INFO; initLiveData parses it again
     * into device on every call.
     */
    private var mDeviceInfo : String? = null
    private var devConfigs: Map<Int, String>? = null
    /**
     * OTA info stored by the observer only when it has a non-empty downloadUrl; the click listener
     * does nothing while it is null.
     */
    private var otaInfoBean : ABOTAInfoBean? = null

    /**
     * OTA 升级进度超时倒计时（秒）
     * 默认180:60*3（3分钟）
     */
    var mProgressTotalTime = 60 * 3
    /**
     * Subscription of the progress countdown; cancelProgressTimeOut disposes it.
     */
    var mProTimeOutDisposable: Disposable? = null
    /**
     * True while the countdown runs; updateProgress ignores calls while it is false.
     */
    var mProTimoutInit = false

    var progressPlus = 50

    /**
     * Built on first access; confirming or dismissing it re-runs initLiveData, which parses the
     * device again and re-registers the observers.
     */
    val mLowPowerDialog by lazy {
        ABUpdateTipsDialog.createBuilder().
        setTitleRes(R.string.ota_upgrade_no_battery_title)
                .setCancelableOnTouchOutside(false)
                .setContent(getString(R.string.ota_upgrade_low_power_tips))
                .setDismissCallback { initLiveData()
                }.setConfirmCallback {
                    initLiveData()
                }.create(R.color.setting_line_press_color)

    }
    /**
     * Same callbacks as mLowPowerDialog: both confirm and dismiss call initLiveData.
     */
    val mNoBatteryDialog by lazy {
        ABTipsDialog.newBuilder().
        setTitleRes(R.string.ota_upgrade_no_battery_title)
                .setCancelableOnTouchOutside(false)
                .setContent(getString(R.string.ota_upgrade_no_battery_tips))
                .setConfirmTextRes(R.string.ota_upgrade_no_battery_cancel)
                .setDismissCallback { initLiveData()
                }.setConfirmCallback {
                    initLiveData()
                }.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)

    }


    /**
     * Link event listener, subscribed in getDeviceVersion and unsubscribed in onDestroy; the
     * callback runs off the main thread, so every view change is posted to Main or runOnUiThread.
     */
    private var mEventMsgInterface: LinkEventAdapter? = object : LinkEventAdapter() {
        @RequiresApi(Build.VERSION_CODES.O)
        override fun onRecvMsgCallBack(userdata: Long, fromDeviceId: Long, mesgId: Int, mesg: ByteArray, mesgLen: Int) {
            // Messages from any other device are ignored; device is parsed in initLiveData, which
            // onCreate runs before subscribing.
            val did = device!!.did
            if (did == null || fromDeviceId != did) {
                return
            }
            // The loading dialog is closed once a message from the shown device arrives.
            GlobalScope.launch(Dispatchers.Main) {
                dismiss()
            }
            Log.e(TAG, "onRecvMsgCallBack fromDeviceId===" + fromDeviceId + "mesgId===" + mesgId)
            val recvData = MesgCmdS.parseFrom(mesg)
            if (recvData == null) {
                return
            }
            // Payload case 4 is the reply to the property request sent in getDeviceVersion.
            if (recvData.pdataCase.number == 4) {
                val propGetRet = recvData.pdataPropGetRet
                if (propGetRet == null) {
                    return
                }
                // Only the first returned property is checked, and only when it is sid 1, pid 4.
                val growthProp = propGetRet.getPropsOutList()[0]
                if (growthProp != null && growthProp.sid.toInt() == 1 && growthProp.pid.toInt() == 4) {
                    val str = "${getAnyValue(growthProp.value)}".split("-").toTypedArray()
                    deviceInfoArray = str
                    var versionStr = "${getAnyValue(growthProp.value)}"
                    GlobalScope.launch(Dispatchers.Main) {
                        binding.tvDeviceToUpdateTitle.setText(ABResourcesUtil.getString(R.string.setting_device_cur_version) + "\n\n" + versionStr)
                        // Asks for OTA info for this device and its numeric version; the answer
                        // arrives through getOTALiveData, which initLiveData observes.
                        viewModel.obtainOTAInfoGrpc(device!!.deviceToken, device!!.did, device!!.devType,
                                versionToNum(deviceInfoArray!![deviceInfoArray!!.size - 1]))
                    }
                }
            }
            // Every payload case except 20 stops here; case 20 carries the upgrade progress and
            // state.
            if (recvData.pdataCase.number != 20) {
                return
            }
            val repData = recvData.pdataOtaRet
            // Reports are handled only when both userdata and the sender id are positive.
            if (userdata > 0 && fromDeviceId > 0) {
                //下载进度百分比 0~100
                val tempProgress : Int = repData.getProgress()
                val mState : Int = repData.getState()
                Log.e(TAG, "onRecvMsgCallBack fromDeviceId===" + fromDeviceId + "mesgId===" + mesgId + "tempProgress====" + tempProgress)

                //更新一次时间
                mProgressTotalTime = 60 * 3
                // Each report resets the countdown to 180 seconds, so the timeout fires only after
                // 180 seconds with no report.
                GlobalScope.launch(Dispatchers.Main) {
                    binding.tvDeviceToUpdateProgress.setText(tempProgress.toString() + " %")
                    Log.e(TAG, "tempProgress====" + tempProgress)
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.pbDeviceToUpdateProgress.setProgress(tempProgress, true) else binding.pbDeviceToUpdateProgress.setProgress(tempProgress)
                }
                // Set before the state is read, so the user cannot leave while reports keep
                // arriving; each final branch below sets it back to false.
                mUpCanCallback = true
                // State 1 ends the attempt and then branches on the reason; states 2 and 5 keep
                // the attempt running; states 3 and 7 take the failure path in updateOtaTimeOut;
                // state 6 takes the success path.
                when (mState) {
                    1 -> {
                        runOnUiThread {
                            dismiss()
                            hidden()
                            resetView()
                        }
                        cancelProgressTimeOut()
                        cancelUpdateTimeOut()
                        mUpCanCallback = false
                        // Reason 1 shows an ic_notice dialog, reason 2 only resets the views, and
                        // reason 3 restores the in-progress layout with a fresh 180-second
                        // countdown.
                        when (repData.getReason()) {
                            1 -> {
                                dismiss()
                                cancelProgressTimeOut()
                                cancelUpdateTimeOut()
                                mUpCanCallback = false
                                ABUpdateTipsDialog.createBuilder()
                                        .setTitle(getString(R.string.S0412))
                                        .setIconRes(R.drawable.ic_notice)
                                        .setContent(ABResourcesUtil.getString(R.string.S0413))
                                        .setConfirmCallback {
                                            mUpCanCallback = false
                                        }.create(R.color.setting_line_press_color)
                                        .let {
                                            mUpdateDialog = it
                                            mUpdateDialog?.show(supportFragmentManager, TAG + "Success")
                                        }
                            }
                            2 -> {
                                runOnUiThread {
                                    dismiss()
                                    hidden()
                                    resetView()
                                }
                                cancelProgressTimeOut()
                                cancelUpdateTimeOut()
                                mUpCanCallback = false
                            }
                            3 -> {
                                mProgressTotalTime = 60 * 3
                                runOnUiThread {
                                    binding.btnDeviceToUpdate.visibility = View.INVISIBLE
                                    binding.clDueRemind.visibility = View.VISIBLE
                                }
                            }
                            else -> {

                            }
                        }
                    }
                    // The upgrade button is hidden and the clDueRemind block shown while the
                    // device keeps working.
                    2, 5 -> {
                        mProgressTotalTime = 60 * 3
                        runOnUiThread {
                            binding.btnDeviceToUpdate.visibility = View.INVISIBLE
                            binding.clDueRemind.visibility = View.VISIBLE
                        }
                    }
                    3 -> {
                        updateOtaTimeOut()
                    }
                    6 -> {
                        MobclickAgent.onEvent(getBaseContext(), "mob_setting_OTAUpgrade_success")
                        //刷新列表
                        ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                        //保存当前设备版本号
                        val deviceConfBean: DeviceConfBean? = device!!.deviceConfBean
                        // A device without a DeviceConfBean gets a new one, so the new version is
                        // always stored on the device object.
                        if (deviceConfBean == null) {
                            val newConfBean = DeviceConfBean()
                            newConfBean.firmware_version = DEVICE_SOFTWARE_VERSION
                            device!!.deviceConfBean = newConfBean
                        } else {
                            deviceConfBean.firmware_version = DEVICE_SOFTWARE_VERSION
                            device!!.deviceConfBean = deviceConfBean
                        }
                        // The stored configuration, the cached OTA info and the SharedPreferences
                        // entry for this token are all updated, so the upgrade offer is not shown
                        // again from cached data.
                        ABDeviceNewWrapper.getInstance().updateDevConfigStatusByToken(device!!.deviceToken, device!!.deviceConfBean)
                        ABOTAInfoCache.getInstance().removeInfo(device!!.deviceToken)
                        SPUtils.getInstance().remove("get_updata_info_VERSION_NEW" + device!!.deviceToken)
                        cancelProgressTimeOut()
                        cancelUpdateTimeOut()
                        mUpCanCallback = false
                        // Hotspot network setup, turned off in onCreate, is enabled again only
                        // after a successful upgrade.
                        RouterHelper.autoNetworkConfigEnable = true
                        // The S0408 resource is formatted with the device's remark; the result is
                        // used both as the dialog text and as the page title.
                        val versionNum: String = device!!.remark.let {
                            String.format(ABResourcesUtil.getString(R.string.S0408), device!!.remark)
                        }
                        // mUpdateDialog is cleared when a new upgrade is started. Within one
                        // attempt, later success or failure results show no new dialog.
                        if (mUpdateDialog == null) {
                            ABLogUtil.LOGE(TAG, "   mSuccessDialog  show", false, true)
                            ABUpdateTipsDialog.createBuilder()
                                    .setTitle(getString(R.string.setting_to_update_success))
                                    .setIconRes(R.drawable.ic_success)
                                    .setContent(versionNum + "\n" + DEVICE_SOFTWARE_VERSION)
                                    .setConfirmCallback {
                                        mUpCanCallback = false
                                    }.create(R.color.setting_line_press_color)
                                    .let {
                                        mUpdateDialog = it
                                        mUpdateDialog?.show(supportFragmentManager, TAG + "Success")
                                    }
                        }
                        runOnUiThread {
                            binding.tvDeviceToUpdateTitle.setText(versionNum + "\n\n" + DEVICE_SOFTWARE_VERSION)
                            hidden()
                        }
                    }
                    7 -> {
                        updateOtaTimeOut()
                    }
                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Disposes the countdown only when it is still active and then marks it as not running, so
     * updateProgress stops accepting values.
     */
    private fun cancelProgressTimeOut() {
        mProTimeOutDisposable?.let {
            if (!it.isDisposed) {
                ABLogUtil.LOGI(TAG, "  mProTimeOutDisposable dispose ", true)
                mProTimeOutDisposable!!.dispose()
                mProTimoutInit = false
            }
        }
    }

    /**
     * Closes the loading dialog only when it is added to the fragment manager; any exception from
     * disposing or dismissing is only printed.
     */
    fun dismiss() {
        try {
            mDisposable?.dispose()
            if (mABLoadingDialog != null && mABLoadingDialog!!.isAdded) mABLoadingDialog!!.dismiss()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 按类型取出 AnyValue 中的值
     */
    private fun getAnyValue(anyValue: AnyValue): Any {
        val value: Any
        // The oneof case number picks the typed field, e.g. case 8 returns vString; an unset or
        // unknown case returns the Int 0.
        val i = anyValue.valueCase.number
        value = when (i) {
            1 -> anyValue.vBool
            2 -> anyValue.vU32
            3 -> anyValue.vU64
            4 -> anyValue.vS32
            5 -> anyValue.vS64
            6 -> anyValue.vFloat
            7 -> anyValue.vDouble
            8 -> anyValue.vString
            9 -> anyValue.vBytes
            else -> 0
        }
        return value
    }

    /**
     * Shows the firmware version saved on the device at once, or an empty line, until the device
     * replies with its reported version.
     */
    private fun getDeviceVersion(){
        binding.tvDeviceToUpdateTitle.setText(ABResourcesUtil.getString(R.string.setting_device_cur_version) + "\n\n" +
                (if (device != null && device!!.deviceConfBean != null && !TextUtils.isEmpty(device!!.deviceConfBean.firmware_version)) device!!.deviceConfBean.firmware_version else ""))
        //获取OTA信息

        TocoLinkManager.getInstance().subscribe(mEventMsgInterface)
        // Requests property sid 1, pid 4 with command 2 and a random message id; the reply is
        // handled as payload case 4 in the listener.
        var aa =  ArrayList<CommandParam>().apply {
            add(CommandParam(1, 4))
        }
        val msgid = Random().nextInt()
        TocoLinkManager.getInstance().sendCmd(device!!.did, 2, msgid, aa)
    }

    /**
     * Hides the button, the new-version text, its description and the clDueRemind block; used when
     * no download is available and when a result has been handled.
     */
    private fun hidden() {
        binding.btnDeviceToUpdate.visibility = View.INVISIBLE
        binding.tvDeviceToUpdateTitleVersion.visibility = View.GONE
        binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.GONE
        binding.clDueRemind.visibility = View.GONE
    }

    override fun initContextLayout(): Int {
        return R.layout.setting_new_activity_firmware_verson
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Called from onCreate, the countdown handlers and both lazy dialogs; the old observers are
     * removed first so repeated calls never register the same observer twice.
     */
    fun initLiveData() {
        mUpCanCallback = false
        // The device is rebuilt from the intent JSON on each call, so changes made to the device
        // object since the last call are replaced.
        device = ABGsonUtil.gsonToBean(mDeviceInfo, DeviceNew::class.java)
        viewModel.getOTALiveData().removeObservers(this)
        viewModel.getOTALiveData().observe(this, Observer { otaInfoBean ->
            binding.tvDeviceToUpdateTitleVersion.setText(getString(R.string.setting_device_upgrade_version) + "\n\n" + otaInfoBean.version)

            /* level 为 1 时缓存 OTA 信息 */
            if (otaInfoBean.level == 1){
                // Level 1 info is saved as JSON under "get_updata_info_VERSION_NEW" plus the
                // device token and put into ABOTAInfoCache; the success path removes both.
                SPUtils.getInstance().put("get_updata_info_VERSION_NEW" + device!!.deviceToken, "")

                val otaInfoStr : String = Gson().toJson(otaInfoBean)
                if (otaInfoBean.level == 1){
                    SPUtils.getInstance().put("get_updata_info_VERSION_NEW" + device!!.deviceToken, otaInfoStr)
                    ABOTAInfoCache.getInstance().putInfo(device!!.deviceToken, otaInfoBean)
                }
            }

            //初始化进度条
            binding.pbDeviceToUpdateProgress.setProgress(0)
            binding.tvDeviceToUpdateProgress.setText(0.toString() + "%")
            DEVICE_SOFTWARE_VERSION = otaInfoBean.version
            versionToNum(deviceInfoArray!![deviceInfoArray!!.size - 1])

            // Without a download URL the offer is hidden and otaInfoBean is not stored, so the
            // button stays inert.
            if (TextUtils.isEmpty(otaInfoBean.downloadUrl)) {
                hidden()
                return@Observer
            }
            msgId = random.nextInt() // 下载 OTA 包发送任务 msg Id
            this.otaInfoBean = otaInfoBean
            if (otaInfoBean.description.length > 0) {
                binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.VISIBLE

            } else {
                binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.GONE
            }
            binding.tvDeviceToUpdateTitleVersionDescript.setText(otaInfoBean.description)
            binding.tvDeviceToUpdateTitleVersion.visibility = View.VISIBLE
            binding.clDueRemind.visibility = View.GONE
            // Level 2 with STATUS "1" hides the button and, if the button exists, clicks it
            // programmatically after 1200 ms; in every other case the button is shown.
            if (otaInfoBean.level == 2) {
                ABLogUtil.LOGE(TAG, " STATUS   $STATUS", false, true)
                if (STATUS == "1") {
                    STATUS = "0"
                    binding.btnDeviceToUpdate.visibility = View.GONE

                    if (binding?.btnDeviceToUpdate?.let { true } == true) {
                        binding?.btnDeviceToUpdate?.postDelayed({
                            binding?.btnDeviceToUpdate?.performClick()
                        }, 1200)
                    }
                } else {
                    binding.btnDeviceToUpdate.visibility = View.VISIBLE
                }
            } else {
                binding.btnDeviceToUpdate.visibility = View.VISIBLE
            }
        })

        // Device lists delivered by the view model are written to ABDeviceWrapper.
        viewModel.getmDeviceList().removeObservers(this)
        viewModel.getmDeviceList().observe(this, Observer {
            ABDeviceWrapper.getInstance().insertDeviceList(it)
        })
    }

    /**
     * Starts the upgrade countdown: every second the shared mProgressTotalTime is lowered by one,
     * and each device report sets it back to 180.
     */
    private fun initProgressTimeOutListener() {
        mProTimoutInit = true
        ABLogUtil.LOGE(TAG, "  initProgressTimeOutListener   init ", false, true)
        val mTimerSub: Observable<Long> = Observable.interval(1, 1, TimeUnit.SECONDS)
        // The first tick comes after one second and the decrement happens before the value is
        // emitted, so without reports the values run 179, 178, down to 0 after 180 seconds.
        mTimerSub
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap { mProgressTotalTime-- // 每秒倒计时减一
                    Observable.just(mProgressTotalTime)
                } // 倒计时为0 升级失败
                .subscribe({ t ->
                    ABLogUtil.LOGE(TAG, "   ProgressTimeOut    $t     $mProTimoutInit", false, true)
                    // At zero, and also on a stream error, the countdown stops, the page is
                    // reloaded and reset, and the failure dialog is shown.
                    if (t.toInt() <= 0) {
                        cancelProgressTimeOut()
                        initLiveData()
                        resetView()
                        updateOtaTimeOut()
                        mABLoadingDialog?.dismiss()
                    }
                }, {
                    //catch Exception
                    cancelProgressTimeOut()
                    initLiveData()
                    resetView()
                    updateOtaTimeOut()
                    mABLoadingDialog?.dismiss()
                }, {
                }, {
                    // The disposable is captured on subscribe, so cancelProgressTimeOut can stop
                    // the countdown at any later point.
                    mProTimeOutDisposable = it
                })
    }

    /**
     * Needs device to be parsed first, since it reads device.configId; devConfigs is filled only
     * when globalAllDevice holds that id.
     */
    private fun initViewListener() {
        mABLoadingDialog = ABLoadingDialog(true)
        if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(device!!.configId)) {
            devConfigs = ABDevConfigsWrapper.getInstance().globalAllDevice[device!!.configId]
        }
        binding.btnDeviceToUpdate.setOnClickListener {
            // Returns while otaInfoBean is null: the let block yields false only for a non-null
            // value, and null != false is true.
            if (otaInfoBean?.let { false } != false) return@setOnClickListener
            MobclickAgent.onEvent(getBaseContext(), "mob_setting_OTAUpgrade_start")
            val secondTime = System.currentTimeMillis()
            // A tap less than 500 ms after the last accepted one is ignored, e.g. taps at 1000 and
            // 1400 ms start only one upgrade.
            if (secondTime - fristClickTime < 500) return@setOnClickListener
            fristClickTime = secondTime
            // Clearing the dialog lets this attempt show its own result dialog.
            mUpdateDialog = null
            if (mABLoadingDialog != null && !mABLoadingDialog!!.isAdded) {
                mABLoadingDialog?.show(supportFragmentManager, javaClass.name)
            }

            // The countdown starts before the command is sent, so a device that never replies
            // still ends in the failure path after 180 seconds.
            initProgressTimeOutListener()
            var iomf =  ArrayList<CommandParam>()

            // The OTA fields travel in CommandParam: token holds the download URL, name the version
            // and sn the MD5. msgId was chosen when the OTA info arrived.
            iomf?.add(CommandParam().apply {
                token = otaInfoBean!!.downloadUrl
                name = otaInfoBean!!.version
                sn = otaInfoBean!!.md5
            })
            Log.e(TAG,"MD5======"+iomf[0].sn+"   URL===="+iomf[0].token+"   ver===="+iomf[0].name)


            // Command 7 sent to the device's did starts the upgrade; progress comes back as
            // payload case 20.
            TocoLinkManager.getInstance().sendCmd(device!!.did, 7, msgId, iomf)
        }
    }

    /**
     * Shows the upgrade button and the description again after a result or timeout.
     */
    private fun resetView() {
        binding.btnDeviceToUpdate.visibility = View.VISIBLE
        binding.tvDeviceToUpdateTitleVersionDescript.visibility = View.VISIBLE
    }

    /**
     * Failure path used by states 3 and 7 and by the countdown: views are reset on the main
     * thread, both timers stopped and the ic_fail dialog shown once per attempt.
     */
    private fun updateOtaTimeOut() {
        runOnUiThread { dismiss()
            hidden()
            resetView()

        }
        cancelProgressTimeOut()
        cancelUpdateTimeOut()
        mUpCanCallback = false
        if (mUpdateDialog == null) {
            ABLogUtil.LOGE(TAG, "   mSuccessDialog  show", false, true)
            ABUpdateTipsDialog.createBuilder()
                    .setTitle(getString(R.string.S0410))
                    .setIconRes(R.drawable.ic_fail)
                    .setContent(ABResourcesUtil.getString(R.string.S0411))
                    .setConfirmCallback {
                        mUpCanCallback = false
                    }.create(R.color.setting_line_press_color)
                    .let {
                        mUpdateDialog = it
                        mUpdateDialog?.show(supportFragmentManager, TAG + "Success")
                    }
        }
    }

    /**
     * Alternative progress input; it applies only while the countdown runs and, like the listener,
     * resets it to 180 seconds.
     */
    fun updateProgress(progress: Int) {
        if (!mProTimoutInit) return
        //更新一次时间
        mProgressTotalTime = 60 * 3
        runOnUiThread() {
            binding.tvDeviceToUpdateProgress.setText(progress.toString() + " %")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) binding.pbDeviceToUpdateProgress.setProgress(progress, true) else binding.pbDeviceToUpdateProgress.setProgress(progress)
        }
    }

    fun versionToNum(version: String): Int {
        val iVersion = version.split(".").toTypedArray()
        // Fewer than four parts give 0; a part that is not a number makes Integer.valueOf throw
        // NumberFormatException.
        return if (iVersion.size < 4) 0 else (Integer.valueOf(iVersion[iVersion.size - 4]) shl 24 or
                (Integer.valueOf(iVersion[iVersion.size - 3]) shl 16)
                ) or (Integer.valueOf(iVersion[iVersion.size - 2]) shl 8) or
                Integer.valueOf(iVersion[iVersion.size - 1])
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        settingAgednessMode(binding!!.clParentView)
        initToolBar()
        setCenterTitle(resources.getString(R.string.setting_device_software))
        // Throws when the intent has no extras; a missing key yields an empty string.
        mDeviceInfo = intent.extras!!.getString("SETTING_DEVICE_INFO", "")
        ABLogUtil.LOGI("dismissDialog", "STATUS=AAAA$STATUS", false)
        //禁止自动热点配网
        RouterHelper.autoNetworkConfigEnable = false
        // Order matters: initLiveData parses device, which getDeviceVersion and initViewListener
        // both dereference.
        initLiveData()
        getDeviceVersion()
        initViewListener()
        ABLogUtil.LOGI("dismissDialog", "STATUS=$STATUS", false)
        // The loading dialog is created in initViewListener, so this check must follow it.
        if (STATUS == "1") {
            if (mABLoadingDialog != null && !mABLoadingDialog!!.isAdded) {
                mABLoadingDialog?.show(supportFragmentManager, ABSettingNewUpdateDeviceActivity::class.java.name)
            }
            binding.btnDeviceToUpdate.visibility = View.GONE
        }
        binding.tvDeviceToUpdateTitleVersionDescript.movementMethod = ScrollingMovementMethod.getInstance()
    }

    /**
     * Unsubscribes the link listener so it no longer touches this activity's views after
     * destruction.
     */
    override fun onDestroy() {
        super.onDestroy()
        TocoLinkManager.getInstance().unsubscribe(mEventMsgInterface)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && mUpCanCallback) {
            ABLogUtil.LOGE(TAG, "  setOnKeyListener   $mUpCanCallback ", false, true)
            WidgetToast.showResMessage(R.string.setting_ota_updating_tips)
            // Returns true here, which consumes the back key while an upgrade is reported in
            // progress.
            return mUpCanCallback
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        /**
         * 工具栏监听
         */
        val id = item.itemId
        when (id) {
            android.R.id.home -> {
                ABLogUtil.LOGI(TAG, " onOptionsItemSelected itemid == id.home ", false)
                // While an upgrade is running, the toolbar home button only shows a toast and does
                // not navigate back.
                if (mUpCanCallback) {
                    WidgetToast.showResMessage(R.string.setting_ota_updating_tips)
                    return false
                }
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 停止倒计时定时器
     */
    override fun onStop() {
        // Both timers stop when the page is no longer visible, so an upgrade running in the
        // background is not timed out.
        super.onStop()
        cancelProgressTimeOut()
        cancelUpdateTimeOut()
        ABLogUtil.LOGI(TAG, "onStop", false)
    }

    /**
     * Disposes mUpdateTimeOut only when it is set and still active, then clears mTimerSub.
     */
    fun cancelUpdateTimeOut() {
        if (null != mUpdateTimeOut && !mUpdateTimeOut!!.isDisposed) {
            mUpdateTimeOut!!.dispose()
            mTimerSub = false
        }
    }
}
