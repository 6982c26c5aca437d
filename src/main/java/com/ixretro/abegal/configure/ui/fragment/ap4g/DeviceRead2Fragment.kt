/*
 * Runs the device-binding step of the 4G configuration flow. It shows a guide animation chosen by
 * device model. When the user taps next, it binds either through a STOMP websocket command for old
 * devices or through the view model's remote bind call for the others. Old-device results arrive
 * as JSON on a subscribed topic listener, and their status code selects the success screen, a tip
 * dialog or the failure screen. For the remote path, a result with a positive wait stores the
 * device id, starts a countdown and waits for a TocoLink notice carrying that id with status 0.
 * The loading dialog, both timer disposables and both listener fields are shared by these paths
 * and are released in onDestroy.
 */
package com.ixretro.abegal.configure.ui.fragment.ap4g

import android.annotation.SuppressLint
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.google.protobuf.InvalidProtocolBufferException
import com.quamevia.iot.MesgCmdS
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDevice4gRead2Binding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.configure.ui.Configure4GNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.configure.widget.ABConfResetTipsDialog
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.database.data.configure.Conf20025ResultBean
import com.ixretro.database.data.device.ABConfSuccessBean
import com.ixretro.database.data.main.BindResult
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkManager
import com.ixretro.network.HttpResult
import com.ixretro.socket.SocketManager
import com.ixretro.socket.StompSocketManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import org.json.JSONObject

/**
 * The host must be a Configure4GNetWorkActivity, because onResume casts the activity to it and the
 * flow reads the device type, token, image and Wi-Fi map from that class's static values.
 */
class DeviceRead2Fragment : LibBindingFragment<ConfigureDevice4gRead2Binding, ConfigureNetWorkViewModel>() {
    private var TAG: String = javaClass.name
    /**
     * Holds the Wi-Fi name, and the next field holds the password, both copied in InitView;
     * saveSSID persists them only when both are non-empty.
     */
    private var mSSID: String = ""
    private var mSSPWD: String = ""
    /**
     * Created once in InitView and reused by both bind paths; every show checks isAdded so a
     * repeated tap or callback does not add it twice, and every dismiss checks isAdded as well.
     */
    internal var mABLoadingDialog: ABLoadingDialog? = null
    /**
     * Countdown for the remote bind path. When it expires it reports error 40210, so a matching
     * TocoLink notice disposes it first.
     */
    private var disposableTime: Disposable? = null
    /**
     * Set from a successful bind result with a positive wait. The TocoLink callback accepts only a
     * vid 1 value equal to it, so while it is 0 no notice can count as success.
     */
    private var deviceId: Long = 0
    /**
     * 25-second timer for the old-device websocket path. It only dismisses the loading dialog, and
     * the first topic message disposes it.
     */
    private var timeoutDis: Disposable? = null
    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.configure_device_4g_read2
    }

    //关闭UI流程的线程和连接
    fun doDestroythings() {
        // Removes the topic listener before closing the UDP and TCP sockets; errorConfTips calls
        // this before opening the failure screen, and onDestroy calls it too.
        if (onWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(onWebSocketListener)
        }
        SocketManager.getInstance().closeUdp()
        SocketManager.getInstance().closeTcp()
    }

    /**
     * Passes the message under ERROR_CONTENT to the failure destination. errorConfTips passes an
     * empty string when the error code is empty.
     */
    fun jumpAddFaild(content: String) {
        val bundle = Bundle()
        bundle.putString("ERROR_CONTENT", content)
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_read2_to_configure_faild, bundle)
    }

    /**
     * Navigates to the next step with the token under ABConstant.TEMP_ASSIGNMENTID and
     * is_old_device set to isOld. The websocket path passes the server's deviceToken with true,
     * and the remote path passes the numeric device id with false.
     */
    fun successBindDevice(deviceToken: String, isOld: Boolean) {
        ABLogUtil.LOGI(TAG, "ABLogUtilMsg : successQRScan", false)
        val bundle = Bundle()
        if (isOld) {
            bundle.putBoolean("is_old_device", true)
            bundle.putString(ABConstant.TEMP_ASSIGNMENTID, deviceToken)
        } else {
            bundle.putBoolean("is_old_device", false)
            bundle.putString(ABConstant.TEMP_ASSIGNMENTID, deviceToken)
        }
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_read2_to_nav_read5, bundle)
    }

    /**
     * Chooses how a failure is shown from errorCode. 20023 shows a dialog that finishes the
     * activity on either button. An empty code tears down the sockets and opens the failure screen
     * without text. Any other code with non-empty content opens the failure screen with that text.
     * Called with all defaults, as after a failed send, errorCode is empty, so the failure screen
     * opens and the default content is ignored.
     */
    fun errorConfTips(content: String? = getString(R.string.server_error_40210), errorCode: String? = "", icon: Int? = R.drawable.ic_prompt_success) {
        // The topic listener is unsubscribed first in every branch, before any dialog or
        // navigation.
        if (onWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(onWebSocketListener)
        }
        ABLogUtil.LOGI(TAG, "失败了，快去跳转页面 code = $errorCode", false)
        if (errorCode == "20023") {
            extend.confDialogTips(content, icon, null, null, false, {
                requireActivity().finish()
            }, {
                requireActivity().finish()
            },"").show(childFragmentManager, System.currentTimeMillis().toString())
        } else if (errorCode == "") {
            doDestroythings()
            jumpAddFaild("")
        } else {
            if (!TextUtils.isEmpty(content)) {
                //有时候会有错误提示 但是不提示直接跳转到failFragment
                doDestroythings()
                jumpAddFaild(content!!)
            } else {
            // Reached only when content is null or empty, so this dialog carries just the error
            // code and icon.
            extend.confDialogTips(content, icon, null, null, false, {
                requireActivity().finish()
            }, {
                requireActivity().finish()
            },errorCode).show(childFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    /**
     * Reads the credentials, wires both buttons, picks the guide image and texts by device type,
     * and observes remote bind results. onViewCreated calls it, so viewLifecycleOwner is available
     * for the observer.
     */
    private fun InitView() {
        // A missing key gives an empty string, so saveSSID skips storing the pair.
        mSSID = Configure4GNetWorkActivity.configMap["ssid"]?.toString() ?: ""
        mSSPWD = Configure4GNetWorkActivity.configMap["pwd"]?.toString() ?: ""

        mABLoadingDialog = ABLoadingDialog(true)
        // Opens the reset tips dialog for the current device type instead of proceeding.
        binding.btnRead2DontFight.setOnClickListener {
            val resetTipsDialog = ABConfResetTipsDialog()
            resetTipsDialog.setDeviceType(Configure4GNetWorkActivity.deviceTypeUuid)
            resetTipsDialog.show(childFragmentManager, javaClass.name)
        }
        binding.btnRead2Next.setOnClickListener {
            // An old device uses the websocket v5 bind. Otherwise the view model's remote bind
            // runs, and its outcome arrives through the observer at the end of this method.
            if (Configure4GNetWorkActivity.deviceIsOldDevcie) {
                deviceBind()
            } else{
                bindDeviceGrpc()
            }
        }

        // Each known type id maps to a bundled GIF, a tip string and one of the button text pairs.
        // Unmatched ids fall through to the default 4G texts.
        when (Configure4GNetWorkActivity.deviceTypeUuid) {
            "abegal-c1" -> {
                ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.ic_g_twinkle)
                binding.ivRead2Tips.text = getString(R.string.configure_device_read2_c2_lite_tips)
                binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn2)
                binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt2)
            }
            "JSY-JSL-G-X312DQ", "JSY-CAM-G-X312DQ","GC2" -> {
                ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.img_dual_electricity)
                binding.ivRead2Tips.text = getString(R.string.S0570)
                binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn1)
                binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt1)
            }
            "JSY-AHW-G-B212A" -> {
                ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.img_ahw_electricity)
                binding.ivRead2Tips.text = getString(R.string.S0369)
                binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn1)
                binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt1)
            }
            "JS_D1_4G_T", "JSY-JSL-G-T212Q" -> {
                ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.img_sun_electricity)
                binding.ivRead2Tips.text = getString(R.string.configure_device_read2_4G_tips)
                binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn1)
                binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt1)
            }
            "JSY-ADB-G-B212C", "GD1" -> {
                ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.img_move_electricity)
                binding.ivRead2Tips.text = getString(R.string.S0369)
                binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn1)
                binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt1)
            }
            "JSY-JSL-G-B212S", "JSY-LGT-G-B212S" -> {
                ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.img_blockage_sun_electricity)
                binding.ivRead2Tips.text = getString(R.string.S0369)
                binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn2)
                binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt2)
            }
            "litecam" -> {
                ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.img_minion_electricity)
                binding.ivRead2Tips.text = getString(R.string.configure_device_read2_lite_cam_tips)
                binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn2)
                binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt2)
            }
            "JSY-XLT-G-B222S" -> {
                ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.img_xiaofangcang)
                binding.ivRead2Tips.text = getString(R.string.S0557)
                binding.btnRead2Next.text = getString(R.string.S0249)
                binding.btnRead2DontFight.text = getString(R.string.S0130)
            }
            else -> {
                ABLogUtil.LOGI("ASDFSDF", "获取地址为：" + Configure4GNetWorkActivity.deviceImage, false)
                // A remote image is used only when it is non-empty and starts with http. An empty
                // value or a relative path both fall back to the bundled sun guide.
                if (TextUtils.isEmpty(Configure4GNetWorkActivity.deviceImage) || !Configure4GNetWorkActivity.deviceImage.startsWith("http")) {
                    ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.img_sun_electricity)
                } else {
                    ABGlideUtil.loadGif(binding.ivRead2Guide, Configure4GNetWorkActivity.deviceImage)
                }
                binding.ivRead2Tips.text = getString(R.string.configure_device_read2_4G_tips)
                binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn1)
                binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt1)
            }
        }

        // For a success with waitNoticeSeconds 30, the did is stored, a 30-second countdown starts
        // and the dialog shows until a TocoLink notice arrives or the countdown expires. With 0 or
        // less, it navigates at once and uses the did as token.
        viewModel.getmBindResult().observe(viewLifecycleOwner, { bindResult: BindResult ->
            if (bindResult.isSuccess) {
                ABLogUtil.LOGI(TAG, "DeviceRead2Fragment waitSeconds======" + bindResult.waitNoticeSeconds, false)
                if (bindResult.waitNoticeSeconds.toLong() > 0) {
                    // If the dialog is already added, this branch is skipped, so a repeated result
                    // during a wait neither restarts the countdown nor changes deviceId.
                    if (mABLoadingDialog != null && !mABLoadingDialog!!.isAdded) {
                        deviceId = bindResult.did.toLong()
                        startMonitorBltStatus(bindResult.waitNoticeSeconds.toLong())
                        mABLoadingDialog?.show(childFragmentManager, javaClass.name)
                    }
                } else{
                    successBindDevice(bindResult.did.toString(), false)
                }
            } else{
                // The error code is passed as text, so any code other than 20023 with a non-empty
                // errMessag ends on the failure screen.
                errorConfTips(bindResult.errMessag, bindResult.errCode.toString())
            }
        })
    }

    override fun initVariableId(): Int {
        return 0
    }

    /**
     * Releases what this screen registered: the topic listener and sockets, the remote countdown,
     * the TocoLink subscription and any Glide load on the guide image.
     */
    override fun onDestroy() {
        super.onDestroy()
        doDestroythings()
        if (disposableTime != null) {
            disposableTime!!.dispose()
            disposableTime = null
        }
        TocoLinkManager.getInstance().unsubscribe(msgInterface)
        if (binding != null) {
            if (binding!!.ivRead2Guide != null) {
                Glide.with(binding!!.ivRead2Guide.context).clear(binding!!.ivRead2Guide)
            }
        }
    }

    /**
     * Runs on every return to the foreground: BLT_SIGN is reset to 0 and the toolbar title is set
     * again.
     */
    override fun onResume() {
        super.onResume()
        Configure4GNetWorkActivity.BLT_SIGN = 0
        (activity as Configure4GNetWorkActivity).setToolbarTitle(getString(R.string.configure_second_device))
    }

    /**
     * Current topic listener. receiveTopicData replaces it, and each teardown path unsubscribes
     * it.
     */
    private var onWebSocketListener: StompSocketManager.TopicListener? = null

    /**
     * TocoLink subscription created in initTocoLinkCallBack and unsubscribed in onDestroy.
     */
    private var msgInterface: LinkEventAdapter? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //将该类注册给阿里路由框架，参与注解编译生成代码逻辑
        ARouter.getInstance().inject(this)
        InitView()
        // Registered once the view exists and before any bind can start, because binds start only
        // from a button tap.
        initTocoLinkCallBack()
    }

    private fun addTimerout() {
        // Assigns a fresh 25-second timer that only dismisses the loading dialog and then clears
        // its own field; the topic callback disposes it when the first message arrives.
        timeoutDis = Observable.timer(25, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (mABLoadingDialog != null && mABLoadingDialog!!.isAdded) {
                mABLoadingDialog!!.dismiss()
            }
            timeoutDis?.dispose()
            timeoutDis = null
        }
    }

    /***
     * 走远程配网接口
     */
    private fun bindDeviceGrpc() {
        ABUserWrapper.getInstance().getUserId()
        // The outcome is posted to getmBindResult, which InitView observes.
        viewModel.bindingDeviceGrpc(Configure4GNetWorkActivity.deviceTokenUuid, childFragmentManager)
    }

    /**
     * 老设备需要走v5接口配网
     */
    private fun deviceBind() {
        // Shows the dialog, starts the 25-second timer and subscribes the topic listener before
        // sending the command, so the listener exists before any reply can arrive.
        if (mABLoadingDialog != null && !mABLoadingDialog!!.isAdded) {
            mABLoadingDialog!!.show(childFragmentManager, DeviceRead2Fragment::class.java.name)
        }
        addTimerout()
        // The payload is a JSON object with deviceToken taken from the activity and tz from
        // ABTimeUtil.getCurrentTimeZone(); strTrim is applied to the serialized text.
        var map: HashMap<String?, String?> = HashMap()
        map["deviceToken"] = Configure4GNetWorkActivity.deviceTokenUuid
        map["tz"] = ABTimeUtil.getCurrentTimeZone()
        var jsonString: String? = JSONObject(map).toString()
        jsonString = ABStringUtil.strTrim(jsonString)
        receiveTopicData()
        ABLogUtil.LOGI(TAG, "命令发送$jsonString", false)
        // Success here only means the command was sent, and the bind result comes through the
        // topic listener. A send error opens the failure screen with defaults and dismisses the
        // dialog.
        StompSocketManager.getInstanceSynchronized().sendDeviceBind("/app/control/bind/v5", jsonString).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ integer: Int ->
            ABLogUtil.LOGI(TAG, "命令发送成功，等待结果回调", true)
        }) { e: Throwable ->
            ABLogUtil.LOGI(TAG, "命令发送失败", false)
            ABLogUtil.LOGE(TAG, "命令发送失败 : " + e.message, false, true)
            errorConfTips()
            if (mABLoadingDialog != null && mABLoadingDialog!!.isAdded) {
                mABLoadingDialog!!.dismiss()
            }
        }
    }

    private fun initTocoLinkCallBack() {
        // Any earlier adapter is unsubscribed before a new one is made, so calling this twice
        // leaves a single subscriber.
        if (msgInterface != null) {
            TocoLinkManager.getInstance().unsubscribe(msgInterface)
        }
        msgInterface = object : LinkEventAdapter() {
            override fun onRecvMsgCallBack(ptr: Long, fromDeviceId: Long, mesgId: Int, data: ByteArray, mesgLen: Int) {
                // Only empty data from a sender id above 65535 is skipped here; empty data from a
                // lower id still goes to the parser.
                if (fromDeviceId > 65535 && data.isEmpty()) {
                    return
                }
                try {
                    // Parse failures are caught below and ignored. Only event-command payloads
                    // with eid 8 and sid 100 go further.
                    var parseFrom = MesgCmdS.parseFrom(data)
                    if (parseFrom == null) return
                    if (parseFrom.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) return
                    if (parseFrom.getPdataEveCmd().getEid() == 8 && parseFrom.getPdataEveCmd().getSid() == 100) {
                        if (parseFrom.getPdataEveCmd().getValuesInList() != null) {
                            var did: Long = 0
                            var status: Int = 0
                            // vid 1 sets did only when it equals deviceId, and vid 6 sets status.
                            // For example, values vid 1 = 12345 and vid 6 = 0 with deviceId 12345
                            // give did 12345 and status 0, which counts as success. With deviceId
                            // 12346, did stays 0 and nothing happens.
                            for (item in parseFrom.getPdataEveCmd().getValuesInList()) {
                                if (item.getVid() == 1 && item.getValue().getVU64() == deviceId) {
                                    did = item.getValue().getVU64()
                                } else if (item.getVid() == 6) {
                                    status = item.getValue().getVU32()
                                }
                            }
                            //8/100 通知中 did 与当前设备一致且状态为 0 时视为绑定成功
                            if (did != 0L && status == 0) {
                                if (mABLoadingDialog != null && mABLoadingDialog!!.isAdded) {
                                    mABLoadingDialog?.dismiss()
                                }

                                // The countdown is cancelled before navigating, so its expiry
                                // cannot report 40210 after the success.
                                disposableTime?.dispose()
                                disposableTime = null
                                successBindDevice(did.toString(), false)

                            }
                        }
                    }
                } catch (e: InvalidProtocolBufferException) {
//                    空实现

                }

            }
        }
        TocoLinkManager.getInstance().subscribe(msgInterface)
    }

    /**
     * Replaces any earlier listener with one that reads msg and status from each JSON payload and
     * acts on status. A null payload, bad JSON or a missing key throws, and the outer catch only
     * prints it.
     */
    private fun receiveTopicData() {
        if (onWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(onWebSocketListener)
        }
        onWebSocketListener = object : StompSocketManager.TopicListener {
            @SuppressLint("MissingPermission")
            override fun onTopicNextListener(pyload: String?) {
                try {

                    //成绩之后把定时器停掉
                    timeoutDis?.dispose()
                    if (mABLoadingDialog != null && mABLoadingDialog!!.isAdded) {
                        mABLoadingDialog!!.dismiss()
                    }
                    ABLogUtil.LOGI(TAG, "onTopicNextListener QR pyload : $pyload  ", false)
                    ABLogUtil.LOGI(TAG, "onTopicNextListener QR ASSIGNMENTID : $  " + Configure4GNetWorkActivity.deviceTokenUuid, false)
                    val json: JSONObject? = JSONObject(pyload!!)
                    val message: String = json!!.getString("msg")
                    val status = json.getInt("status")
                    // Statuses 0, 20010, 20052 and 20100 leave the screen unchanged. Any status
                    // not listed goes to errorConfTips with msg and the status as code.
                    when (status) {
                        0 -> {
                        }
                        // The success branch reads data.deviceToken, asks the refresh service to
                        // reload devices, removes the listener and closes the sockets. It then
                        // navigates with isOld true and saves the Wi-Fi credentials.
                        20000 -> {
                            val deviceToken = json.getJSONObject("data").getString("deviceToken")
                            ABLogUtil.LOGE(TAG, "ABLogUtilmsg : $message , status : $status , deviceToken: $deviceToken", false, true)
                            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                            val result = ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABConfSuccessBean>>(pyload, object : TypeToken<HttpResult<ABConfSuccessBean?>?>() {}.type)
                            // The activity's deviceTokenUuid is overwritten with the returned id,
                            // so later readers of it see that id instead of the token that was
                            // sent.
                            Configure4GNetWorkActivity.deviceTokenUuid = result.data.id
                            if (onWebSocketListener != null) {
                                StompSocketManager.getInstance().unSubscribeListener(onWebSocketListener)
                                SocketManager.getInstance().closeUdp()
                                SocketManager.getInstance().closeTcp()
                                val wm = activity!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
                                val wifiLock = wm.createMulticastLock("DeviceConnect")
                                if (wifiLock.isHeld) {
                                    wifiLock.release()
                                }
                            }
                            successBindDevice(deviceToken, true)
                            saveSSID()
                        }
                        20010 -> {
                        }
                        20020 -> {
                            try {
                                //解析信息
                                val data = json.getString("data")
                                val conf20025ResultBean = ABGsonUtil.gsonToBean(data, Conf20025ResultBean::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // Saves the credentials and shows a success dialog that finishes the
                        // activity on either button, without going through errorConfTips.
                        20023 -> {
                            saveSSID()
                            extend.confDialogTips(getString(R.string.configure_bind_device_success), R.drawable.ic_selected_green, null, null, false, {
                                activity!!.finish()
                            }, {
                                activity!!.finish()
                            },"").show(childFragmentManager, System.currentTimeMillis().toString())
                        }

                        20025 -> {
                            try {
                                // The user shown in the 20025 text is a masked mobile, else the
                                // email, else the other-user string; without a data key the
                                // other-user string is used.
                                if (json!!.has("data")) {
                                    //解析信息
                                    val data = json.getString("data")
                                    val conf20025ResultBean = ABGsonUtil.gsonToBean(data, Conf20025ResultBean::class.java)
                                    var userStr: String
                                    //手机号中间四位打码，没有手机号时用邮箱
                                    userStr = if (!TextUtils.isEmpty(conf20025ResultBean!!.mobile)) {
                                        // An 11-character mobile such as 12345678901 becomes
                                        // 123****8901. A 14-character one such as +8612345678901
                                        // keeps its first six characters and everything from index
                                        // 10, giving +86123****8901. Other lengths are shown
                                        // unmasked.
                                        when (conf20025ResultBean.mobile.length) {
                                            11 -> {
                                                conf20025ResultBean.mobile.substring(0, 3) + "****" + conf20025ResultBean.mobile.substring(7)
                                            }
                                            14 -> {
                                                conf20025ResultBean.mobile.substring(0, 6) + "****" + conf20025ResultBean.mobile.substring(10)
                                            }
                                            else -> {
                                                conf20025ResultBean.mobile
                                            }
                                        }
                                    } else if (!TextUtils.isEmpty(conf20025ResultBean.email)) {
                                        conf20025ResultBean.email
                                    } else {
                                        getString(R.string.other_user)
                                    }
                                    // With code 20025 and a non-empty formatted text,
                                    // errorConfTips tears down and opens the failure screen with
                                    // this message.
                                    errorConfTips(String.format(getString(R.string.websocket_error_20025), if (conf20025ResultBean == null) getString(R.string.other_user) else userStr), "20025")
                                    return
                                }
                                errorConfTips(String.format(getString(R.string.websocket_error_20025), getString(R.string.other_user)), "20025")
                                return

                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        // 20030, 20040, 20026, 20050 and 20051 each map to their own string, with
                        // 20040 and 20026 formatted with the other-user string. Each is passed to
                        // errorConfTips with its code, so a non-empty text ends on the failure
                        // screen.
                        20030 -> {
                            errorConfTips(getString(R.string.websocket_error_20030), "20030")
                            return
                        }

                        20040 -> {
                            errorConfTips(String.format(getString(R.string.websocket_error_20040), getString(R.string.other_user)), "20040")
                            return
                        }

                        20026 -> {
                            errorConfTips(String.format(getString(R.string.websocket_error_20026), getString(R.string.other_user)), "20026")
                            return

                        }
                        20050 -> {
                            errorConfTips(getString(R.string.configure_bind_device_not_ready), "20050")
                            return

                        }
                        20052 -> {
                            return

                        }
                        20100 -> {
                            return

                        }
                        20051 -> {
                            errorConfTips(getString(R.string.websocket_error_20051), "20051")
                        }
                        else -> errorConfTips(message, status.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Only logs. The dialog is left to the 25-second timer.
            override fun onTopicErrorListener() {
                ABLogUtil.LOGE(TAG, "onTopicErrorListener ", false, true)


            }
        }
        StompSocketManager.getInstance().subscribeListener(onWebSocketListener)
    }

    /**
     * Stores the password in the APPCONFIGURE preferences under the SSID as key. Called after
     * statuses 20000 and 20023; the log line never prints the password.
     */
    private fun saveSSID() {
        if (mSSID.isNotEmpty()) {
            if (mSSPWD.isNotEmpty()) {
                SPUtils.getInstance("APPCONFIGURE").put(mSSID, mSSPWD) //保存wifi 密码
            }
        }
        ABLogUtil.LOGI(TAG, "ssid   $mSSID    password ****", true)
    }

    /***
     * @param  time 倒计时时间
     */
    private fun startMonitorBltStatus(time: Long) {
        // Any running countdown is disposed first, so only one exists. After time seconds it
        // dismisses the dialog and reports 40210 with the server-error text, which opens the
        // failure screen; a wait of 30 gives a 30-second window for the TocoLink notice.
        if (disposableTime != null) {
            disposableTime!!.dispose()
            disposableTime = null
        }
        disposableTime = Observable.timer(time, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (mABLoadingDialog != null && mABLoadingDialog!!.isAdded) {
                mABLoadingDialog!!.dismiss()
            }
            errorConfTips(getString(R.string.server_error_40210), "40210")
        }
    }
}
