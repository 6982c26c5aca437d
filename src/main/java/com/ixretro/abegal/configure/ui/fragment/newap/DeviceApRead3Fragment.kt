/*
 * Configures a device over its own access point and waits until the device reports that it is
 * bound to the account. When the view is created, it sends the WiFi credentials and user info to
 * the device over TCP and reads a device id from the reply. It then subscribes to link events and
 * runs a progress bar in a coroutine. mSleepTime is shared by the progress loop, the event
 * callback and onDestroy: 1000 means still waiting, 100 means the bind succeeded, and 0 stops the
 * loop. When the bar fills, that value decides whether the user goes to the success screen or the
 * failure screen.
 */
package com.ixretro.abegal.configure.ui.fragment.newap

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.quamevia.iot.MesgCmdS
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead2Binding
import com.ixretro.abegal.configure.ui.ConfigureApNetWorkActivity
import com.ixretro.abegal.configure.ui.fragment.bluetooth.util.SendBltAgreementUtil
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABLogUpUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABNetworkUtil
import com.ixretro.abegal.utils.ABPackageInfoUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.router.RouterHelper
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.common.service.LoginOutService
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_grpcapi.GrpcChannelManager
import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkManager
import com.ixretro.socket.SocketManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DeviceApRead3Fragment : LibBindingFragment<ConfigureApDeviceRead2Binding, ConfigureNetWorkViewModel>() {
    private val TAG = "DeviceApRead3Fragment"
    /**
     * Set to 42037 just before the TCP frame is sent; the command field of the reply must equal
     * this value for the reply's device id to be accepted.
     */
    private var msgId = 0

    private var wifiName: String? = null

    private var wifiPwd: String? = null

    /**
     * Starts with the value held by the activity, is replaced by the id parsed from the TCP reply,
     * and must equal the pid of the bind event for the bind to count as a success.
     */
    var deviceDid: Long = 0

    var deviceToken: String? = null

    var isSupport5G = false

    /**
     * Serves as both the tick delay in ms and the state flag: 1000 while waiting, 100 once a
     * matching bind event has arrived (so the bar fills ten times faster), and 0 to end the
     * progress loop.
     */
    private var mSleepTime = 1000L//轮询停止标志

    private fun initData() {
        // The !! throws if the fragment was created without arguments; the SSID read here feeds
        // both the TCP payload and the uploaded log.
        wifiName = arguments!!.getString("wifiName")
        wifiPwd = arguments!!.getString("wifiPwd")

        // These are static fields of the hosting activity, so they must be set before this
        // fragment's view is created.
        isSupport5G = ConfigureApNetWorkActivity.isSupport5GValue
        deviceToken = ConfigureApNetWorkActivity.deviceTokenUuid
        deviceDid = ConfigureApNetWorkActivity.deviceDidValue
    }

    private fun initLiveData() {
        // On a logout event, the task is always finished; the logout service and a fresh splash
        // screen in a new, cleared task run only when getActivitySpare(5) returns null.
        viewModel.loginOut.observe(viewLifecycleOwner) { v ->
            ABSharedUtil.setBoolean(context, "LOGIN_SHOW_SET_PASSWORD", true)
            if (ABActivityUtil.getInstance().getActivitySpare(5) == null) {
                ARouter.getInstance().navigation(LoginOutService::class.java).execute()
                RouterHelper.navigateToWithFlags("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
            activity!!.finishAndRemoveTask()
        }
    }

    //进度条模拟
    private fun initTime() {
        // Runs on Dispatchers.Default, so the progress counter and the sleeps stay off the main
        // thread; only the UI update hops to Main.
        GlobalScope.launch(Dispatchers.Default) {
            var progress = 0
            while (mSleepTime != 0L) {
                // Each tick sleeps for the current mSleepTime and adds 2. For example, with a
                // maxProgress of 100 the bar fills after 50 ticks, about 50 s at 1000 ms, and
                // ticks after a switch to 100 ms take 0.1 s each.
                val asyncJob = async {
                    SystemClock.sleep(mSleepTime)
                    progress += 2
                    progress
                }
                // mSleepTime can become 0 at any moment (success path, onDestroy), so it is
                // checked again around each suspension point; once stopped, no further binding
                // access happens.
                if (mSleepTime == 0L) break
                withContext(Dispatchers.Main) {
                    if (mSleepTime == 0L) return@withContext
                    var currentProgress = asyncJob.await()
                    if (mSleepTime == 0L) return@withContext
                    updateProgress(currentProgress)
                    // A full bar is where the outcome is decided: the current value of mSleepTime
                    // chooses the branch.
                    if (currentProgress >= binding.progressView.maxProgress) {
                        when (mSleepTime) {
                            // 100 is only set by dealSeviceEvent after a successful bind event
                            // whose pid matched deviceDid.
                            100L -> {
                                //tocolink绑定成功
                                val deviceId = Bundle()
                                deviceId.putLong("deviceDid", deviceDid)

                                ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到tocolink绑定设备消息状态,设备ID=====$deviceDid 后台返回id===$deviceDid", false)
                                RouterHelper.navigateWithBundle("/bluetooth/DeviceRead6Activity", deviceId)

                                SocketManager.getInstance().closeUdp()
                                SocketManager.getInstance().closeTcp()

                                ABLogUtil.LOGI(TAG, "DeviceApRead3 2222222=======", false)
                                requireActivity().finish()
                                // Zero ends the loop here; the 1000 branch relies on the full-bar
                                // check below instead.
                                mSleepTime = 0L
                            }
                            // The bar filled at normal speed, meaning no matching bind event
                            // arrived in time. Sockets are closed and the failure screen is shown
                            // with the fixed status code and string S0817.
                            1000L -> {
                                SocketManager.getInstance().closeUdp()
                                SocketManager.getInstance().closeTcp()

                                val bundle = Bundle()
                                bundle.putInt("DEVICE_STATUS_CODE", 30051002)
                                bundle.putString("DEVICE_STATUS_MESSAGE", getString(R.string.S0817))
                                bundle.putInt("CONNECT_MODE", 2)
                                bundle.putLong("deviceDid", deviceDid)
                                bundle.putString("DEVICETOKEN", deviceToken)
                                bundle.putBoolean("mIsSupport5G", isSupport5G)
                                RouterHelper.navigateWithBundle("/bluetooth/DeviceRead7Activity", bundle)

                                //upload devices setting code
                                val msg = getString(R.string.S0817)

                                setUploadWifiInfo(30051002, msg)
                                ABLogUtil.LOGI(TAG, "DeviceApRead3 3333333=======", false)
                                requireActivity().finish()
                            }
                            else -> {}
                        }
                    }
                }
                if (mSleepTime == 0L) break
                // Ends the loop once the bar is full, whichever branch ran.
                if (binding.progressView.progress >= binding.progressView.maxProgress) break
            }
        }
    }

    private val mEventMsgInterface: LinkEventAdapter = object : LinkEventAdapter() {
        // Every incoming message is parsed as a MesgCmdS protobuf. Parse errors and handler errors
        // are caught and logged, so a malformed message is dropped without ending the
        // subscription.
        override fun onRecvMsgCallBack(ptr: Long, fromDeviceId: Long, mesgId: Int, data: ByteArray, mesgLen: Int) {
            super.onRecvMsgCallBack(ptr, fromDeviceId, mesgId, data, mesgLen)
            try {
                val mesgCmdS = MesgCmdS.parseFrom(data)
                // Only messages whose sender id is below 65535 are passed on.
                if (fromDeviceId < 65535) {
                    dealSeviceEvent(mesgCmdS, fromDeviceId, mesgId)
                }
            } catch (tr: Throwable) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + tr.message, false, false)
            }
        }
    }

    /**
     * Handles only event commands. Unless option is 1, it acknowledges the event by sending code 0
     * and the echoed msgid back to the sender under the same mesgId. Only eid 8 with sid 100 is
     * treated as the bind result.
     */
    private fun dealSeviceEvent(mesgCmdS: MesgCmdS, fromId: Long, mesgId: Int) {
        if (mesgCmdS.pdataCase.number != MesgCmdS.PdataCase.PDATA_EVE_CMD.number) {
            return
        }
        val pdataEveCmd = mesgCmdS.pdataEveCmd
        if (mesgCmdS.option != 1) {
            val mesgCmdSRespBuild = MesgCmdS.newBuilder()
            mesgCmdSRespBuild.setCode2(0)
            mesgCmdSRespBuild.setMsgid2(mesgCmdS.msgid)
            TocoLinkManager.getInstance().sendMessage(mesgId, mesgCmdSRespBuild.build().toByteArray(), fromId)
        }
        if (pdataEveCmd.eid == 8 && pdataEveCmd.sid == 100) {
            // Defaults apply when a vid is absent. A missing code counts as 0, and a missing pid
            // stays 0, which matches only while deviceDid is still 0. If a vid repeats, its later
            // entry wins.
            var pid = 0L
            var code = 0
            var msg = ""
            val vidValueList = mesgCmdS.pdataEveCmd.valuesInOrBuilderList
            for (valuesOrBuilder in vidValueList) {
                if (valuesOrBuilder.vid == 1) {
                    pid = valuesOrBuilder.value.getVU64()
                } else if (valuesOrBuilder.vid == 6) {
                    code = valuesOrBuilder.value.getVU32()
                } else if (valuesOrBuilder.vid == 7) {
                    msg = valuesOrBuilder.value.vString
                }
            }

            // Success refreshes the device list and switches the progress loop to 100 ms;
            // navigation happens when the bar fills. If code is 0 but pid differs, nothing happens
            // and the wait goes on.
            if (code == 0 && deviceDid == pid) {
                val refreshService = ARouter.getInstance().navigation(IRefreshDeviceService::class.java)
                refreshService.refreshDevice()
                mSleepTime = 100L
            } else {
                // A nonzero code shows the failure screen with the device's own code and message,
                // then uploads the log (which also finishes the activity).
                if (code != 0) {
                    val bundle = Bundle()
                    bundle.putInt("DEVICE_STATUS_CODE", code)
                    bundle.putString("DEVICE_STATUS_MESSAGE", msg)
                    bundle.putInt("CONNECT_MODE", 2)
                    bundle.putBoolean("mIsSupport5G", isSupport5G)
                    RouterHelper.navigateWithBundle("/bluetooth/DeviceRead7Activity", bundle)

                    setUploadWifiInfo(code, msg)
                }
            }
        }
    }

    private fun initTocoLinkCallBack() {
        // Must be paired with the unsubscribe in onDestroy; the adapter is a field so that the
        // same instance is removed.
        TocoLinkManager.getInstance().subscribe(mEventMsgInterface)
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.configure_ap_device_read2
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ABLogUtil.LOGI(TAG, "FDSAFFFFFF", false)
        settingAgednessMode(binding.clParentView)
        ABBarUtil.setStatusBar(activity, resources.getColor(R.color.colorWhite))
        setTitle()

        // initData must run first, because configByAPSocket, the progress loop and the log upload
        // read the fields it fills.
        initData()
        configByAPSocket()
        initTocoLinkCallBack()
        initTime()//模拟进度条
        initLiveData()
    }

    private fun setTitle() {
        // A null activity skips the title, but a host of any other type makes this cast throw.
        val configureApNetworkActivity = activity as ConfigureApNetWorkActivity?
        configureApNetworkActivity?.let {
            val title = getString(R.string.S0630)
            configureApNetworkActivity.setToolbarTitle(title)
            configureApNetworkActivity.setToolbarColor(R.color.colorWhite)
        }
    }

    fun configByAPSocket() {
        val userInfo = getUserInfo()
        // getUserInfo returns null when there is no gRPC token; the view model's logout flow is
        // started instead of contacting the device.
        if (userInfo == null) {
            viewModel.loginOut(childFragmentManager)
            return
        }

        ABLogUtil.LOGI(TAG, "wifiSSID====$wifiName", false)
        val security = ABNetworkUtil.getSecurity(requireContext(), wifiName)
        val wifiApInfoPwd: String?
        if (!TextUtils.isEmpty(security)) {
            wifiApInfoPwd = if (security.startsWith("OPEN")) {
                ""
            } else {
                wifiPwd
            }
        } else {
            wifiApInfoPwd = wifiPwd
        }

        val byteWifiInfo = SendBltAgreementUtil.apWifiByteInfo(wifiName, wifiApInfoPwd)
        val byteUserInfo = SendBltAgreementUtil.userWifiByteInfo(userInfo, byteWifiInfo)
        // XOR checksum over the whole payload
        var xorValue: Byte = 0
        for (b in byteUserInfo) {
            xorValue = (b.toInt() xor xorValue.toInt()).toByte()
        }
        msgId = 42037
        // Frame type 7 and msgId are passed as chars, along with the payload and its checksum.
        val sendBltByte = SendBltAgreementUtil.uploadData(7.toChar(), msgId.toChar(), 0, byteUserInfo, xorValue)
        val bTCPResult = ByteArray(64)
        var sTCPResult = ""
        var count = 0
        var sendCount = 0
        var receiveCount = 0
        SocketManager.getInstance().connectTcp(SPUtils.getInstance("APPCONFIGURE").getString("CONF_AP_HOST", "192.168.1.100"), 10086)
                .retryUntil { // 开启重发
                    count++
                    if (count >= 10) {
                        ABLogUtil.LOGI(TAG, "connectTCP retryutil return true", true)
                        true
                    } else {
                        SystemClock.sleep(1000)
                        ABLogUtil.LOGE(TAG, "connectTCP retryutil return false", false, true)
                        false
                    }
                }
                .flatMap {
                    // The connect counter is reset on every successful connect, so each later
                    // reconnect gets ten fresh attempts; sendCount and receiveCount are never
                    // reset.
                    count = 0
                    ABLogUtil.LOGI(TAG, "ConnectDeviceFragment send msg Success", false)
                    SocketManager.getInstance().sendTcp(sendBltByte)
                }
                .observeOn(Schedulers.io())
                .retryUntil { // 开启重发
                    sendCount++
                    if (sendCount >= 10) {
                        ABLogUtil.LOGI(TAG, "sendTCP retryutil return true", true)
                        true
                    } else {
                        SystemClock.sleep(1000)
                        ABLogUtil.LOGE(TAG, "sendTCP retryutil return false", false, true)
                        false
                    }
                }
                .flatMap {
                    count = 0
                    // receiveTcp fills bTCPResult, which the retry check below and the success
                    // handler read directly.
                    SocketManager.getInstance().receiveTcp(bTCPResult)
                }
                .retryUntil { // 直到重试次数达到10次，或者数据不为空时执行onSubscribe
                    // Retrying stops after ten receive attempts or as soon as the shared buffer
                    // decodes to a non-empty string.
                    sTCPResult = ABStringUtil.byte2String(bTCPResult)
                    receiveCount++
                    if (receiveCount >= 10 || sTCPResult != "") {
                        ABLogUtil.LOGI(TAG, "receiveTCP retryutil return true $sTCPResult", true)
                        true
                    } else {
                        SystemClock.sleep(1000)
                        ABLogUtil.LOGE(TAG, "receiveTCP retryutil return false $sTCPResult", false, true)
                        false
                    }
                }
                .observeOn(AndroidSchedulers.mainThread())
                .`as`(com.rxjava.rxlife.RxLife.`as`(this))
                .subscribe({
                    // The reply is parsed from what getLastData returns for offset 4. Bytes 0–2
                    // must decode to 8 and bytes 2–4 to msgId; bytes 6–8 give the id length n, and
                    // bytes 8 to 8+n hold the device id. For example, n = 8 reads bytes 8 to 16.
                    val data = SendBltAgreementUtil.getLastData(bTCPResult, 4)//截取实际数据
                    //数据头
                    val head = SendBltAgreementUtil.getAppointData(data, 0, 2)
                    val headBl = SendBltAgreementUtil.bytesToChar(head)
                    if (headBl.code == 8) {
                        val cm = SendBltAgreementUtil.getAppointData(data, 2, 4)
                        val cmd = SendBltAgreementUtil.bytesToChar(cm)
                        if (cmd.code == msgId) {
                            val deviceClis = SendBltAgreementUtil.getAppointData(data, 6, 8)
                            val deviceLen = SendBltAgreementUtil.bytesToChar(deviceClis).code
                            val deviceId = SendBltAgreementUtil.getAppointData(data, 8, deviceLen + 8)
                            val textInfo = SendBltAgreementUtil.longsToChar(deviceId)
                            ABLogUtil.LOGI(TAG, "cmd=====" + headBl.code + "  mesgId======" + cmd.code + "    deviceDid======" + textInfo, false)
                            // Replaces the id from the activity, so later bind events must carry
                            // this id as pid.
                            deviceDid = textInfo
                        }
                    }
                }, { throwable ->
                    ABLogUtil.LOGE(TAG, " 配网失败 : " + throwable.message, false, true)
                    // Any error left after the retries closes both sockets, shows the failure
                    // screen with the fixed code, uploads the log and finishes the activity.
                    SocketManager.getInstance().closeUdp()
                    SocketManager.getInstance().closeTcp()

                    val bundle = Bundle()
                    bundle.putInt("DEVICE_STATUS_CODE", 30051002)
                    bundle.putString("DEVICE_STATUS_MESSAGE", getString(R.string.S0817))
                    bundle.putInt("CONNECT_MODE", 2)
                    bundle.putLong("deviceDid", deviceDid)
                    bundle.putString("DEVICETOKEN", deviceToken)
                    bundle.putBoolean("mIsSupport5G", isSupport5G)
                    RouterHelper.navigateWithBundle("/bluetooth/DeviceRead7Activity", bundle)

                    //upload devices setting code
                    val msg = getString(R.string.S0817)

                    setUploadWifiInfo(30051002, msg)
                    ABLogUtil.LOGI(TAG, "DeviceApRead3 44444444=======", false)
                    requireActivity().finish()
                }) { }
    }

    fun getUserInfo(): ByteArray? {
        // Read before the token check, so this call runs even when null is returned.
        val userId = ABUserWrapper.getInstance().getUserId().toLong()

        if (TextUtils.isEmpty(GrpcChannelManager.getInstance().token)) {
            return null
        }

        val token = SendBltAgreementUtil.hash32Token(GrpcChannelManager.getInstance().token)
        var region = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION")
        if (TextUtils.isEmpty(region)) {
            // Without a stored service region, the device's country code is used in lowercase.
            region = ABUtil.getCountryCode().lowercase(Locale.ROOT)
        }

        ABLogUtil.LOGI(TAG, "ConnectDeviceFragment uid========$userId   token=======$token  region=====$region", false)
        // Offset by 5000 after multiplying by 100; for example, a value of 8 gives 5800 and -5
        // gives 4500.
        val timeZone = (((ABTimeUtil.getNowTimeZone() * 100 + 5000).toInt()))
        return SendBltAgreementUtil.userByteInfo(userId, token, region, timeZone)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Zeroing mSleepTime makes the progress coroutine stop at its next check, since it is not
        // tied to any lifecycle scope.
        mSleepTime = 0L
        TocoLinkManager.getInstance().unsubscribe(mEventMsgInterface)
        SocketManager.getInstance().closeUdp()
        SocketManager.getInstance().closeTcp()
    }

    /**
     * Builds a log entry with the current deviceDid, the user id, the code and a local timestamp.
     * The error text, SSID, app version and device token are packed into a JSON string in msg,
     * sent through the view model as Gson JSON, and the activity is finished on every call.
     */
    internal fun setUploadWifiInfo(code: Int, msg: String) {
        val logUploadBean = ABLogUpUtil.LogUploadBean()
        logUploadBean.did = "" + deviceDid
        logUploadBean.account = ABUserWrapper.getInstance().getUserId()
        logUploadBean.code = code
        val timeFormat = "yyyy-MM-dd HH:mm:ss"
        // Formats with the default locale, so the digits in localTime follow the device's locale
        // settings.
        val sdf = SimpleDateFormat(timeFormat)
        val date = sdf.format(Date())
        logUploadBean.localTime = date
        logUploadBean.appN = ABPackageInfoUtil.getPackageName()
        logUploadBean.level = 1
        val paramObject = JSONObject()
        try {
            paramObject.put("bleErrorMsg", msg)
            paramObject.put("bleSSID", wifiName)
            paramObject.put("appVersion", ABPackageInfoUtil.getAppVersionName())
            paramObject.put("deviceToken", deviceToken)
            logUploadBean.msg = paramObject.toString()
        } catch (e: JSONException) {
            // A JSON failure is rethrown unchecked, which stops the upload and the finish below.
            throw RuntimeException(e)
        }
        val jsonBleInfo = Gson().toJson(logUploadBean)
        viewModel.obtainLoggingUpload(jsonBleInfo)
        ABLogUtil.LOGI(TAG, "DeviceApRead3 5555555=======", false)
        requireActivity().finish()
    }

    fun updateProgress(progress: Int) {
        //当前进度
        val progressInt = progress
        // The label shows the raw integer, so it can exceed 100% if ticks overshoot the bar's
        // maximum.
        binding.tvProgress.text = "$progressInt%"
        binding.progressView.run {
            this.progress = progressInt.toFloat()
        }
    }
}
