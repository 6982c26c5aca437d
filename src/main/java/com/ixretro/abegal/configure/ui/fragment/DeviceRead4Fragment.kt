/*
 * Lets the user type a device token and bind that device over a STOMP socket, then reacts to the
 * server's status replies. Tapping next calls bindDevice, which first subscribes a topic listener
 * through receiveTopicData and then sends the token and time zone. The listener switches on the
 * reply's numeric status: 20000 moves on to the next screen, 20023 shows a success dialog, and
 * most other codes go to errorConfTips, which either opens the failure page or shows a dialog. The
 * onWebSocketListener field is shared by receiveTopicData, errorConfTips and doDestroythings, and
 * each new subscription first removes the previous listener. onResume asks for location services
 * when they are off, and onDestroy unsubscribes the listener and closes the UDP and TCP sockets.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceRead4Binding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.database.data.configure.Conf20025ResultBean
import com.ixretro.database.data.device.ABConfSuccessBean
import com.ixretro.network.HttpResult
import com.ixretro.socket.SocketManager
import com.ixretro.socket.StompSocketManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject
import java.util.regex.Pattern

/**
 * Screen that binds ConfigureDeviceRead4Binding to ConfigureNetWorkViewModel through
 * LibBindingFragment; the layout comes from initContentView, and initVariableId returns 0.
 */
class DeviceRead4Fragment : LibBindingFragment<ConfigureDeviceRead4Binding, ConfigureNetWorkViewModel>() {
    private var TAG = DeviceRead4Fragment::class.java.name
    /**
     * Wi-Fi name and password that saveSSID persists; both start empty, and nothing is written
     * while either one is still empty.
     */
    private var mSSID: String = ""
    private var mSSPWD: String = ""
    /**
     * The one listener this screen subscribes to StompSocketManager; it is replaced in
     * receiveTopicData and unsubscribed in errorConfTips and doDestroythings.
     */
    private var onWebSocketListener: StompSocketManager.TopicListener? = null
    private var agLocationDialog: ABTipsDialog? = null
    var mRxPermissions: RxPermissions? = null

    override fun initContentView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?) = R.layout.configure_device_read4

    override fun initVariableId() = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mRxPermissions = RxPermissions(this)
        initButton()
        initDeviceCommand()
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, so coming back from settings with location still off shows the
        // prompt again.
        if (!isOPen(requireActivity())) {
            initLocationService()
        }
        // The cast requires the host activity to be ConfigureNetWorkActivity; BLT_SIGN is reset to
        // 0 on every resume.
        ConfigureNetWorkActivity.BLT_SIGN = 0
        (activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_four_device))
    }

    /**
     * Shared teardown used by onDestroy and by errorConfTips before it navigates to the failure
     * page; it is harmless when no listener was ever subscribed.
     */
    fun doDestroythings() {
        onWebSocketListener?.run {
            StompSocketManager.getInstance().unSubscribeListener(this)
        }
        SocketManager.getInstance().closeUdp()
        SocketManager.getInstance().closeTcp()
    }

    /**
     * 是否打开了定位
     */
    fun isOPen(context: Context): Boolean {
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // GPS定位
        val gps = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // 网络定位
        val network = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ABLogUtil.LOGI("TAG", "configtype : gps=$gps" + "network=$network", false)
        // Either provider is enough: gps=false and network=true returns true, so onResume shows no
        // prompt.
        return gps || network
    }

    private fun initLocationService() {
        // The dialog can't be dismissed by touching outside it; its only action opens the location
        // settings, and the time-based tag gives each shown dialog its own fragment tag.
        ABTipsDialog.newBuilder()
            .setContent(getString(R.string.tips_open_location_service))
            .setConfirmText(getString(R.string.confirm))
            .setConfirmCallback {
                openLocation(requireContext())
            }
            .setCancelableOnTouchOutside(false)
            .create(R.drawable.bg_theme_stroke,R.color.setting_line_press_color,R.drawable.bg_tips_confirm)
            .show(childFragmentManager,System.currentTimeMillis().toString())
    }

    /**
     * 跳转到扫描添加设备失败页面
     */
    fun jumpAddFaild(content: String) {
        val bundle = Bundle()
        bundle.putString("ERROR_CONTENT", content)
        // The failure page receives its text under ERROR_CONTENT; when errorConfTips is called
        // with an empty code this is an empty string.
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_read2_to_configure_faild, bundle)
    }

    /**
     * 定位 安全设置
     */
    fun openLocation(context: Context) {
        // If no activity can handle the settings intent, the exception is only printed and the
        // user stays on this screen.
        try {
            context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun initDeviceCommand() {
    }

    private fun initButton() {
        binding.ivCloseEd.setOnClickListener {
            binding.editInputUid.setText("")
        }
        binding.btnRead4Next.setOnClickListener {
            // The input is trimmed first, so whitespace-only input does nothing and shows no
            // message.
            var content = binding.editInputUid.text.toString()
            content = content.trim()
            if (!TextUtils.isEmpty(content)) {
                bindDevice(content)
            }

        }

    }

    /**
     * Must run before the bind request is sent, so that a reply arriving right after the send
     * already has a listener.
     */
    private fun receiveTopicData() {

        //  开启监听
        onWebSocketListener?.let { StompSocketManager.getInstance().unSubscribeListener(it) }
        onWebSocketListener = object : StompSocketManager.TopicListener {
            override fun onTopicErrorListener() {
                //  监听接受错误信息
                ABLogUtil.LOGE(TAG, "onTopicErrorListener ", false, true)
            }

            @SuppressLint("MissingPermission")
            override fun onTopicNextListener(pyload: String?) {
                //  监听接受正确信息
                try {
                    ABLogUtil.LOGI(TAG, "onTopicNextListener QR pyload : $pyload  ", false)
                    ABLogUtil.LOGI(TAG, "onTopicNextListener QR ASSIGNMENTID : $  " + ConfigureNetWorkActivity.ASSIGNMENTID, false)
                    // A null or malformed payload, or a missing msg or status, throws here; the
                    // catch at the end only prints it, so the screen does not change.
                    val jsonObject = JSONObject(pyload)
                    val msg = jsonObject.getString("msg")
                    val status = jsonObject.getInt("status")
                    // Statuses 0, 20010, 20100 and 20052 are ignored and leave the listener
                    // subscribed; any code without its own branch falls through to else.
                    when (status) {
                        0 -> return

                        20000 -> { //20000:  收到注册是否成功的消息--成功
                            // The token passed to the next screen is the one in the reply's data,
                            // not the text the user typed.
                            var deviceToken = jsonObject.getJSONObject("data").getString("deviceToken")
                            ABLogUtil.LOGE(TAG, "ABLogUtilmsg : $msg , status : $status , deviceToken: $deviceToken", false, true)
                            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                            // The same payload is parsed again with underscore-style field names
                            // so that data.id can be stored in the static ASSIGNMENTID.
                            var assignResultBean = ABGsonUtil.fromJsonUnderScoreStyle(
                                    pyload,
                                    object : TypeToken<HttpResult<ABConfSuccessBean>>() {}.type
                            ) as HttpResult<ABConfSuccessBean>
                            ConfigureNetWorkActivity.ASSIGNMENTID =
                                    assignResultBean.data.id
                            if (onWebSocketListener!= null) {
                                // activity!! requires the fragment to still be attached; otherwise
                                // the exception is caught below and no navigation happens.
                                val wifiManager = activity!!.getSystemService(Context.WIFI_SERVICE) as WifiManager
                                val lock = wifiManager.createMulticastLock("DeviceConnect")
                                if (lock.isHeld) {
                                    lock.release()
                                }
                            }
                            // Navigation happens before saveSSID, so the saved credentials do not
                            // depend on the next screen.
                            sucessQRScan(deviceToken)
                            saveSSID()
                        }
                        20010 -> return
                        20020 -> { //20020： 解析返回数据，不做其他处理
                            val confSuccessBean = ABGsonUtil.gsonToBean(
                                    jsonObject.getString("data"),
                                    Conf20025ResultBean::class.java
                            )
                        }
                        20023 -> { //20023: 设备绑定成功
                            // Credentials are saved first; both dialog buttons finish the whole
                            // activity rather than just leaving this screen.
                            saveSSID()
                            extend.confDialogTips(
                                content = getString(R.string.configure_bind_device_success),
                                icon = R.drawable.ic_selected_green,
                                isCancelable = false,
                                positiveCallBack = {
                                    requireActivity().finish()
                                },
                                negativeCallBack = {
                                    requireActivity().finish()
                                },
                                errorCode = "").show(childFragmentManager,System.currentTimeMillis().toString())
                        }
                        20030 -> { //20030
                            errorConfTips(
                                    getString(R.string.websocket_error_20030),
                                    "20030"
                            )
                        }
                        20040 -> { //20040: 设备已被其他用户添加
                            val alreadyAdd20040 = getString(R.string.websocket_error_20040)
                            val content = String.format(alreadyAdd20040, getString(R.string.other_user))
                            errorConfTips(content, "20040")
                        }
                        20100 -> return
                        20025 -> { //20025: 设备重复添加错误代码
                            // The user name shown is the mobile if non-empty, otherwise the email,
                            // otherwise other_user; for example, mobile "" and email "a@b" shows
                            // "a@b", and a null parse result shows other_user.
                            if (jsonObject.has("data")) {
                                val alreadyAdd20025 = getString(R.string.websocket_error_20025)
                                val context20025 = ABGsonUtil.gsonToBean(
                                        jsonObject.getString("data"),
                                        Conf20025ResultBean::class.java
                                )
                                var userName = context20025?.let {
                                    if (!TextUtils.isEmpty(it.mobile)) it.mobile else if (!TextUtils.isEmpty(
                                                    it.email
                                            )
                                    ) it.email else getString(R.string.other_user)
                                } ?: getString(R.string.other_user)
                                var content20025 = String.format(alreadyAdd20025, userName)
                                errorConfTips(content20025, "20025")
                            } else {
                                val alreadyAdd20025 = getString(R.string.websocket_error_20025)
                                val content = String.format(alreadyAdd20025, getString(R.string.other_user))
                                errorConfTips(content, "20025")
                            }
                        }
                        20026 -> { //20026
                            var content = getString(R.string.websocket_error_20026)
                            content = String.format(content, getString(R.string.other_user))
                            errorConfTips(content, "20026")
                        }
                        20050 -> { //20050
                            errorConfTips(
                                    getString(R.string.configure_bind_device_not_ready),
                                    "20050"
                            )
                        }
                        20051 -> { //20051
                            errorConfTips(
                                    getString(R.string.websocket_error_20051),
                                    "20051"
                            )
                        }
                        20052 -> return
                        else -> errorConfTips(msg, status.toString())
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // Subscribed only after any earlier listener was removed, so one tap on next leaves a
        // single active listener.
        StompSocketManager.getInstance().subscribeListener(onWebSocketListener)
    }

    /**
     * Opens the next step and passes the token under TEMP_ASSIGNMENTID.
     */
    private fun sucessQRScan(deviceToken: String) {
        ABLogUtil.LOGI(TAG, "ABLogUtilmsg : sucessQRScan", false)
        val bundle = Bundle()
        bundle.putString(ABConstant.TEMP_ASSIGNMENTID, deviceToken)
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_read4_to_nav_read5, bundle)
    }

    private fun bindDevice(deviceToken: String?) {
        var jsonObject = HashMap<String, String>()
        // The caller passes only non-empty trimmed input, so the !! holds; for input "ABC" the
        // body is {"deviceToken":"ABC","tz":<current zone>}.
        jsonObject["deviceToken"] = deviceToken!!
        jsonObject["tz"] = ABTimeUtil.getCurrentTimeZone()
        val strRequest = JSONObject(jsonObject).toString()
        val strWebSocket = ABStringUtil.strTrim(strRequest)
        //  开启监听，接受返回信息
        receiveTopicData()
        ABLogUtil.LOGI(TAG, "命令发送$strWebSocket", false)
        // The send runs on the io scheduler and its result arrives on the main thread; success
        // only logs, because the real outcome comes through the topic listener.
        StompSocketManager.getInstanceSynchronized().sendDeviceBind("/app/control/bind/v5", strWebSocket).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    //  发送成功
                    ABLogUtil.LOGI(TAG, "命令发送成功，等待结果回调", true)
                }, { t ->
                    //  发送失败
                    ABLogUtil.LOGI(TAG, "命令发送失败", false)
                    ABLogUtil.LOGE(TAG, "命令发送失败 : ${t.message}", false, true)
                    // With the default arguments the code is "", so this tears down the sockets
                    // and opens the failure page with empty text; the default content is not
                    // shown.
                    errorConfTips()
                })
    }

    //  是否全部为数字
    fun isAllNumber(string: String?): Boolean {
        // Because * allows zero digits, an empty string also returns true.
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(string).matches()
    }
    /**
     * Stores the password under the SSID as key in the "APPCONFIGURE" preferences only when both
     * are non-empty; the SSID is logged either way.
     */
    private fun saveSSID() {
        if (mSSID.isNotEmpty()) {
            //存储ssid/password
            if (mSSPWD.isNotEmpty()) {
                SPUtils.getInstance("APPCONFIGURE").put(mSSID, mSSPWD)
            }
        }
        ABLogUtil.LOGI(TAG, "ssid   $mSSID",true)
    }

    override fun onDestroy() {
        super.onDestroy()
        doDestroythings()
    }

    /**
     * Three outcomes: code "20023" shows a dialog that finishes the activity; code "" tears down
     * and opens the failure page with empty text; any other code opens the failure page with the
     * content when it is non-empty, or else shows a dialog carrying that code.
     */
    fun errorConfTips(content: String? = getString(R.string.server_error_40210), errorCode: String? = "",icon:Int?=R.drawable.ic_prompt_success){
        // Unsubscribing first means no further replies are handled once an error is shown; the
        // field keeps its reference, so doDestroythings may unsubscribe it again.
        onWebSocketListener?.let {  StompSocketManager.getInstance().unSubscribeListener(it) }
        ABLogUtil.LOGI(TAG,"失败了，快去跳转页面 code = $errorCode", false)
        if (errorCode == "20023") {
            extend.confDialogTips(
                content = content,
                icon = icon,
                isCancelable = false,
                positiveCallBack = {
                    requireActivity().finish()
                },
                negativeCallBack = {
                    requireActivity().finish()
                },
                errorCode = "").show(childFragmentManager,System.currentTimeMillis().toString())
        } else if (errorCode == ""){
            doDestroythings()
            jumpAddFaild("")
        } else {
            // For example, 20030 passes the non-empty resource text, so it goes to the failure
            // page, while a null or empty content falls back to the dialog.
            if (!content.isNullOrEmpty()){
                doDestroythings()
                jumpAddFaild(content)
            }else{
                extend.confDialogTips(
                    content = content,
                    icon = icon,
                    isCancelable = false,
                    positiveCallBack = {
                        requireActivity().finish()
                    },
                    negativeCallBack = {
                        requireActivity().finish()
                    },
                    errorCode = errorCode).show(childFragmentManager,System.currentTimeMillis().toString())
            }

        }
    }
}
