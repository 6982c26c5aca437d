/*
 * Runs the final stage of access-point setup. It sends the user's identity and the chosen Wi-Fi
 * credentials to the device over TCP, shows a timed progress bar, and waits for a bind event from
 * TocoLinkManager. onCreate injects the intent extras first, so every later step sees them.
 * mSleepTime is the state shared by the event callback and the progress loop: 1000 means waiting,
 * 100 means the bind succeeded and the bar speeds up, and 0 stops the loop. When the bar fills,
 * the activity routes to a success or failure screen; failures also upload a log entry.
 */
package com.ixretro.abegal.configure.ui.fragment.ap

import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.rxjava.rxlife.RxLife
import com.quamevia.iot.MesgCmdS
import com.quamevia.iot.MesgEveCmd
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceActivityRead2Binding
import com.ixretro.abegal.configure.ui.fragment.bluetooth.util.SendBltAgreementUtil
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABLogUpUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABNetworkUtil
import com.ixretro.abegal.utils.ABPackageInfoUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.router.RouterHelper
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_grpcapi.GrpcChannelManager
import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkManager
import com.ixretro.socket.SocketManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.experimental.xor
import kotlin.jvm.JvmField
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

@Route(path = "/bluetooth/DeviceApRead3Activity")
class DeviceApRead3Activity :
    LibBindingActivity<ConfigureApDeviceActivityRead2Binding, ConfigureNetWorkViewModel>() {

    /**
     * Filled from the DEVICETOKEN extra and passed on to the failure screen and the uploaded log.
     */
    @JvmField
    @Autowired(name = "DEVICETOKEN")
    var deviceToken: String = ""

    @JvmField
    @Autowired(name = "wifiName")
    var wifiName: String = ""

    @JvmField
    @Autowired(name = "wifiPwd")
    var wifiPwd: String = ""

    /**
     * Starts as the deviceDid extra but is overwritten by the id parsed from the device's TCP
     * reply; bind events are matched against it.
     */
    @JvmField
    @Autowired(name = "deviceDid")
    var devDid: Long = 0

    @JvmField
    @Autowired(name = "mIsSupport5G")
    var isSupport5G = false

    /**
     * Message id stamped on the outgoing TCP packet; a reply is accepted only if it echoes this
     * value.
     */
    private var msgId = 0

    internal val TAG = "DeviceApRead2Activity"

    /**
     * Only 1000, 100 and 0 are ever assigned. initTime acts on exactly 1000 and 100, so any other
     * value would let a full bar break the loop without navigating.
     */
    internal var mSleepTime = 1000L


    private val mEventMsgInterface = object : LinkEventAdapter() {
        override fun onRecvMsgCallBack(ptr: Long, sendId: Long, msgId: Int, msg: ByteArray, msgLen: Int) {
            super.onRecvMsgCallBack(ptr, sendId, msgId, msg, msgLen)
            try {
                // Every TocoLink message is parsed as MesgCmdS, and only sender ids below 65535
                // are handled; parse errors are logged and dropped.
                val cmdS: MesgCmdS = MesgCmdS.parseFrom(msg)
                if (sendId < 65535L) {
                    dealSeviceEvent(cmdS, sendId, msgId)
                }
            } catch (ex: Throwable) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    ${ex.message}", false, false)
            }
        }
    }

    /**
     * Handles only the PDATA_EVE_CMD case. It acknowledges the event, then for eid 8 / sid 100
     * reads the device id (vid 1), code (vid 6) and message (vid 7).
     */
    private fun dealSeviceEvent(mesgCmdS: MesgCmdS, did: Long, message: Int) {
        when (mesgCmdS.pdataCase.number) {
            MesgCmdS.PdataCase.PDATA_EVE_CMD.number -> {
                val eveVal: MesgEveCmd = mesgCmdS.pdataEveCmd
                //event 回复
                if (mesgCmdS.option != 1) {
                    // Acknowledges by echoing the incoming msgid with code2 0, unless option is 1.
                    TocoLinkManager.getInstance().sendMessage(
                        message, MesgCmdS.newBuilder().setCode2(0).setMsgid2(mesgCmdS.msgid).build().toByteArray(), did
                    )
                }
                //事件上报
                if (eveVal.eid == 8 && eveVal.sid == 100) {

                    // If vid 6 is absent, code stays 0. For example, with vid 1 = 42, vid 6 = 0
                    // and devDid 42 the success branch runs; with vid 1 = 43 nothing happens.
                    var did = 0L
                    var code = 0
                    var message = ""
                    for (e in mesgCmdS.pdataEveCmd.valuesInOrBuilderList) {
                        if (e.vid == 1) {
                            did = e.value.vU64
                        } else if (e.vid == 6) {
                            code = e.value.vU32
                        } else if (e.vid == 7) {
                            message = e.value.vString
                        }
                    }
                    //绑定成功设备did==本地did
                    if (code == 0 && devDid == did) {
                        // On success the device list is refreshed and the tick drops to 100 ms,
                        // which initTime reads as the success state.
                        ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                        mSleepTime = 100
                    } else if (code != 0) {
                        // Any non-zero code goes straight to the failure screen with the device's
                        // own code and message, then uploads the log and finishes.
                        val bundleToDeviceNameInit = Bundle()
                        bundleToDeviceNameInit.putInt("DEVICE_STATUS_CODE", code)
                        bundleToDeviceNameInit.putString("DEVICE_STATUS_MESSAGE", message)
                        bundleToDeviceNameInit.putInt("CONNECT_MODE", 2)
                        bundleToDeviceNameInit.putLong("deviceDid", devDid)
                        bundleToDeviceNameInit.putBoolean("mIsSupport5G", isSupport5G)
                        RouterHelper.navigateWithBundle("/bluetooth/DeviceRead7Activity", bundleToDeviceNameInit)
                        setUploadWifiInfo(code, message)
                    }
                }
            }
        }
    }

    /**
     * Loops on GlobalScope. Each pass sleeps mSleepTime in an async child, adds 2 to progress,
     * then updates the bar on the main thread. If the max were 100, a 1000 ms tick fills the bar
     * in 50 passes, about 50 s; after a switch to 100 ms each remaining pass takes a tenth as
     * long.
     */
    private fun initTime() {
        GlobalScope.launch {
            var progress = 0
            while (mSleepTime != 0L) {
                var future: Deferred<Int> = async {
                    SystemClock.sleep(mSleepTime)
                    progress += 2
                    progress
                }
                // mSleepTime is rechecked after each suspension point, because onDestroy or the
                // success branch may have set it to 0 in the meantime. Returning then avoids
                // touching the views of a finished activity.
                if (mSleepTime == 0L) return@launch
                withContext(Dispatchers.Main) {
                    if (mSleepTime == 0L)return@withContext
                    var mProgress = future.await()
                    if (mSleepTime == 0L)return@withContext
                    updateProgress(mProgress)
                    if (mProgress >= binding.progressView.getMaxProgress()) {
                        // A full bar at 100 ms means the bind event arrived, so the activity opens
                        // the success screen with devDid and closes both sockets.
                        if (mSleepTime == 100L){
                            val bundleToDeviceReady = Bundle()
                            bundleToDeviceReady.putLong("deviceDid", devDid)
                            ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到tocolink绑定设备消息状态,设备ID=====$devDid 后台返回id===$devDid", false)
                            RouterHelper.navigateWithBundle("/bluetooth/DeviceRead6Activity", bundleToDeviceReady)
                            SocketManager.getInstance().closeUdp()
                            SocketManager.getInstance().closeTcp()
                            ABLogUtil.LOGI(TAG, "DeviceApRead3 2222222=======", false)
                            finish()
                            // Zero ends the outer while loop on its next check.
                            mSleepTime = 0
                            return@withContext
                        }
                        else if(mSleepTime == 1000L){
                            // A full bar still at 1000 ms means no bind event came in time, so the
                            // same failure route as a socket error is taken.
                            SocketManager.getInstance().closeUdp()
                            SocketManager.getInstance().closeTcp()
                            val bundleToDeviceNameInit = Bundle()
                            bundleToDeviceNameInit.putInt("DEVICE_STATUS_CODE", 30051002)
                            bundleToDeviceNameInit.putString("DEVICE_STATUS_MESSAGE", getString(R.string.S0817))
                            bundleToDeviceNameInit.putInt("CONNECT_MODE", 2)
                            bundleToDeviceNameInit.putLong("deviceDid", devDid)
                            bundleToDeviceNameInit.putString("DEVICETOKEN", deviceToken)
                            bundleToDeviceNameInit.putBoolean("mIsSupport5G", isSupport5G)
                            RouterHelper.navigateWithBundle("/bluetooth/DeviceRead7Activity", bundleToDeviceNameInit)
                            setUploadWifiInfo(30051002, getString(R.string.S0817))
                            ABLogUtil.LOGI(TAG, "DeviceApRead3 3333333=======", false)
                            finish()
                            return@withContext
                        }

                    }
                }
                // Breaks once the bar is full. This is what ends the loop after the failure
                // branch, which returns without clearing mSleepTime.
                if (binding.progressView.getProgress() >= binding.progressView.getMaxProgress()) break
            }
        }
    }

    private fun initTocoLinkCallBack() {
        // onDestroy unsubscribes this same adapter instance.
        TocoLinkManager.getInstance().subscribe(mEventMsgInterface)
    }

    /**
     * Builds a level-1 log entry with devDid, user id, code and local time. It puts the error
     * message, SSID, masked password, app version and token into a JSON msg, serializes the bean
     * with Gson, hands it to the view model, then finishes the activity. Every failure path calls
     * it.
     */
    internal fun setUploadWifiInfo(code: Int, msg: String) {
        var logUploadBean = ABLogUpUtil.LogUploadBean()
        logUploadBean.did = "" + devDid
        logUploadBean.account = ABUserWrapper.getInstance().userId
        logUploadBean.code = code
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        var localTime = formatter.format(Date())
        logUploadBean.setLocalTime(localTime)
        logUploadBean.appN = ABPackageInfoUtil.getPackageName()
        logUploadBean.level = 1
        var json = JSONObject()
        try {
            json.put("bleErrorMsg", msg)
            json.put("bleSSID", wifiName)
            // The password is never logged: a non-empty one becomes six asterisks and an empty one
            // stays empty.
            json.put("blePassword", if (TextUtils.isEmpty(wifiPwd)) "" else "******")
            json.put("appVersion", ABPackageInfoUtil.getAppVersionName())
            json.put("deviceToken", deviceToken)
            logUploadBean.msg = json.toString()
        } catch (e: JSONException) {
            // A JSONException is rethrown unchecked, so no partial entry is sent.
            throw RuntimeException(e)
        }
        var jsontest = Gson().toJson(logUploadBean)
        viewModel.obtainLoggingUpload(jsontest)
        ABLogUtil.LOGI(TAG, "DeviceApRead3 5555555=======", false)
        finish()
    }

    /**
     * The packet is user info plus Wi-Fi info, a trailing XOR check byte, command 7 and msgId.
     * Connect, send and receive run as one Rx chain with per-stage retries. Success reads the
     * device id from the reply; final failure routes to the failure screen.
     */
    fun configByAPSocket() {
        //最后一位为异或校验
        val userInfo: ByteArray? = getUserInfo()
        ABLogUtil.LOGI(TAG, "wifiSSID====$wifiName" + "    wifiPWD=====******", false)
        var security = ABNetworkUtil.getSecurity(this, wifiName)
        // If the security string contains OPEN, the password is sent blank; if getSecurity returns
        // nothing, the entered password is used.
        var passwd = if (!TextUtils.isEmpty(security)) {
            if (security.contains("OPEN")) "" else wifiPwd
        } else {
            wifiPwd
        }
        val wifiInfo: ByteArray = SendBltAgreementUtil.apWifiByteInfo(wifiName, passwd)
        val data = SendBltAgreementUtil.userWifiByteInfo(userInfo, wifiInfo)
        //异或校验
        var check: Byte = 0x00
        // XOR of all payload bytes. For example, 0x01, 0x03, 0x04 give 0x01^0x03 = 0x02, then
        // 0x02^0x04 = 0x06.
        for (i in data) {
            check = check.xor(i)
        }
        msgId = 0xA435
        var sendData = SendBltAgreementUtil.uploadData(7.toChar(), msgId.toChar(), 0x00, data, check)
        // One counter per retry stage, since a retry runs the stages before it again and they
        // reset count. Connect and send each get 3 attempts, receive 10, 500 ms apart.
        var count = 0
        var sendCount = 0
        var receiveCount = 0
        val bTCPResult = ByteArray(64)
        var sTCPResult = ""
        // The host comes from the APPCONFIGURE preferences, with a fallback, on port 10086. Each
        // retry predicate sleeps 500 ms on its own thread before allowing a resubscribe.
        SocketManager.getInstance().connectTcp(SPUtils.getInstance("APPCONFIGURE").getString("CONF_AP_HOST", "192.168.1.100"), 10086).retryUntil {
            count++
            if (count >= 3) {
                ABLogUtil.LOGI(TAG, "connectTCP retryutil return true", true)
                return@retryUntil true
            } else {
                SystemClock.sleep(500)
                ABLogUtil.LOGE(TAG, "connectTCP retryutil return false", false, true)
                return@retryUntil false
            }
        }
            .flatMap {
                count = 0
                ABLogUtil.LOGI(TAG, "ConnectDeviceFragment send msg Success", false)
                SocketManager.getInstance().sendTcp(sendData)
            }
            .observeOn(Schedulers.io())//订阅线程设置
            .retryUntil {
                sendCount++
                if (sendCount >= 3) {
                    ABLogUtil.LOGI(TAG, "sendTCP retryutil return true", true)
                    return@retryUntil true
                } else {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "sendTCP retryutil return false", false, true)
                    return@retryUntil false
                }
            }
            .flatMap {
                count = 0
                SocketManager.getInstance().receiveTcp(bTCPResult)
            }
            .retryUntil {
                // The buffer is re-read on every retry. Receiving stops after 10 attempts or as
                // soon as the buffer converts to any text, so at most nine 500 ms sleeps, about
                // 4.5 s.
                sTCPResult = ABStringUtil.byte2String(bTCPResult)
                receiveCount++
                if (receiveCount >= 10 || sTCPResult != "") {
                    ABLogUtil.LOGI(TAG, "receiveTCP retryutil return true", true)
                    return@retryUntil true
                } else {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "receiveTCP retryutil return false", false, true)
                    return@retryUntil false
                }
            }
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(RxLife.`as`(this))
            .subscribe({
                // Takes the data from getLastData(bTCPResult, 4). Bytes 0–2 must read as '\b'
                // (code 8) and bytes 2–4 must equal the msgId sent. Bytes 6–8 give a payload
                // length, and the payload from offset 8 becomes devDid. A reply failing either
                // check leaves devDid unchanged.
                var dataSend = SendBltAgreementUtil.getLastData(bTCPResult, 4)
                var cmdChar = SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(dataSend, 0, 2))
                if (cmdChar == '\b') {
                    var msgID = SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(dataSend, 2, 4))
                    if (msgID.code == msgId) {
                        var lastData = SendBltAgreementUtil.getAppointData(dataSend, 8, 8 + SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(dataSend, 6, 8)).code)
                        devDid = SendBltAgreementUtil.longsToChar(lastData)
                        ABLogUtil.LOGI(TAG, "cmd=====${cmdChar.code}" + "  mesgId======${msgID.code}    deviceDid======${devDid}", false)
                    }
                }
            }, {
                // Any error that escapes the retries closes both sockets and takes the failure
                // route with code 30051002.
                ABLogUtil.LOGE(TAG, " 配网失败 : ${it.message}", false, true)
                SocketManager.getInstance().closeUdp()
                SocketManager.getInstance().closeTcp()
                val bundleToDeviceNameInit = Bundle()
                bundleToDeviceNameInit.putInt("DEVICE_STATUS_CODE", 30051002)
                bundleToDeviceNameInit.putString("DEVICE_STATUS_MESSAGE", getString(R.string.S0817))
                bundleToDeviceNameInit.putInt("CONNECT_MODE", 2)
                bundleToDeviceNameInit.putLong("deviceDid", devDid)
                bundleToDeviceNameInit.putString("DEVICETOKEN", deviceToken)
                bundleToDeviceNameInit.putBoolean("mIsSupport5G", isSupport5G)
                RouterHelper.navigateWithBundle("/bluetooth/DeviceRead7Activity", bundleToDeviceNameInit)
                setUploadWifiInfo(30051002, getString(R.string.S0817))
                ABLogUtil.LOGI(TAG, "DeviceApRead3 44444444=======", false)
                finish()
            }, {
            })
    }

    /**
     * Packs the user id, a 32-bit hash of the gRPC token, a region code and a time-zone value
     * through userByteInfo.
     */
    fun getUserInfo(): ByteArray? {
        val userId: Long = ABUserWrapper.getInstance().userId.toLong()
        //uid     long
        val token: Int = SendBltAgreementUtil.hash32Token(GrpcChannelManager.getInstance().token)
        //api_token  int
        var region = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION")
        // When no region is stored, falls back to the device country code in lower case.
        if (TextUtils.isEmpty(region)) region = ABUtil.getCountryCode().lowercase(Locale.ROOT)
        //region  String
        ABLogUtil.LOGI(TAG, "ConnectDeviceFragment uid========$userId" + "   token=======******" + "  region=====$region", false)
        // Offset by 5000 so negative zones stay positive: 8 gives 5800, -5 gives 4500, and 5.5
        // gives 5550.
        val tzone = (ABTimeUtil.getNowTimeZone() * 100 + 5000).toInt()
        return SendBltAgreementUtil.userByteInfo(userId, token, region, tzone)
    }





    override fun initContextLayout(): Int {
        return R.layout.configure_ap_device_activity_read2
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ABLogUtil.LOGI(TAG, "DeviceApRead3 11111111=======", false)
        // Injection runs before configByAPSocket, which reads wifiName and wifiPwd.
        ARouter.getInstance().inject(this)
        settingAgednessMode(binding.clParentView)
        initToolBar()
        setCenterTitle(getString(R.string.S0630))
        configByAPSocket()
        initTocoLinkCallBack()
        initTime()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Zero stops initTime's loop and makes any pending main-thread block return without
        // touching views.
        mSleepTime = 0
        TocoLinkManager.getInstance().unsubscribe(mEventMsgInterface)
        SocketManager.getInstance().closeUdp()
        SocketManager.getInstance().closeTcp()
    }



    /**
     * Called on the main thread from initTime with the running percentage.
     */
    fun updateProgress(progress: Int) {
        binding.tvProgress.text = "$progress%"
        binding.progressView.setProgress(progress.toFloat())
    }
}
