/*
 * Drives one step of device network setup: it shows device-specific guidance, checks location
 * permission and the location service, and then either opens a QR scanner or moves to the next
 * navigation step. A scanned token goes to bindDevice, which first registers the STOMP listener
 * built in receiveTopicData and only then sends the bind command. The listener maps each status
 * code in a reply to one of three outcomes: the success page, a result dialog, or errorConfTips.
 * errorConfTips removes the listener and then shows a dialog or opens the failure page.
 * onWebSocketListener is the shared state: receiveTopicData, errorConfTips, doDestroythings and
 * the 20000 branch each unsubscribe it. doDestroythings also closes the UDP and TCP sockets, and
 * onDestroy calls it.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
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
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.google.gson.reflect.TypeToken
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureDeviceRead2Binding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.activity.CustomCaptureActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.configure.widget.ABConfResetTipsDialog
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.configure.Conf20025ResultBean
import com.ixretro.database.data.device.ABConfSuccessBean
import com.ixretro.network.HttpResult
import com.ixretro.socket.SocketManager
import com.ixretro.socket.StompSocketManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.regex.Pattern

import org.json.JSONObject

class DeviceRead2Fragment : LibBindingFragment<ConfigureDeviceRead2Binding, ConfigureNetWorkViewModel>() {

    /**
     * Runtime class name, used as the log tag by every log call here except the one in isOPen,
     * which passes a literal tag.
     */
    private var TAG = javaClass.name
    /**
     * The listener this fragment registers with StompSocketManager. It is never set back to null
     * after unsubscribing, so later null checks still pass and unsubscribe is called again with
     * the same object.
     */
    private var onWebSocketListener: StompSocketManager.TopicListener? = null
    /**
     * Assigned in onViewCreated before initButton runs. The click handlers and requestPermissions
     * dereference it with !!, so they depend on onViewCreated having run first.
     */
    var mRxPermissions: RxPermissions? = null;
    /**
     * Wi-Fi name and password, read from ConfigureNetWorkActivity.configMap in onViewCreated.
     * saveSSID stores them only when both are non-empty.
     */
    private var mSSID = ""
    private var mSSPWD = ""
    /**
     * Only set at its declaration, so the 20000 branch navigates and saves the Wi-Fi pair.
     */
    private var isQRcodePage = true

    /**
     * Built once on the first call to showRequestLocationDialog and then reused, so repeated
     * prompts show the same dialog instance.
     */
    private var agLocationDialog: ABTipsDialog? = null

    /**
     * Builds a JSON object with deviceToken and the current time zone under "tz". The listener is
     * registered before the send, so a reply that arrives right after the send is still handled.
     * The bind outcome arrives through that topic listener. The subscribe here only prints errors
     * from the send itself.
     */
    private fun bindDevice(deviceToken: String) {
        val paramsMap = HashMap<String, String>()
        paramsMap["deviceToken"] = deviceToken
        paramsMap["tz"] = ABTimeUtil.getCurrentTimeZone()
        val bindParamsJson = ABStringUtil.strTrim(JSONObject(paramsMap).toString())
        receiveTopicData()
        ABLogUtil.LOGI(TAG, "命令发送$bindParamsJson", false)
        StompSocketManager.getInstanceSynchronized()
            .sendDeviceBind("/app/control/bind/v5", bindParamsJson)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ }, { it.printStackTrace() })
    }

    /**
     *  统一处理错误提示框
     */
    fun errorConfTips(
        content: String? = getString(R.string.server_error_40210),
        errorCode: String? = "",
        icon: Int? = R.drawable.ic_prompt_success
    ) {
        // The listener is removed first, so no further replies reach this fragment while the
        // result is shown.
        if (this.onWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(this.onWebSocketListener)
        }
        ABLogUtil.LOGI(TAG, "失败了，快去跳转页面 code = $errorCode", false)
        // The branch depends on both arguments. "20023" shows a dialog whose buttons both finish
        // the activity. An empty code opens the failure page with empty content. A non-empty
        // content opens the failure page with that content. Only a non-empty code with null or
        // empty content falls through to the dialog that carries errorCode. Example:
        // errorConfTips(getString(websocket_error_20030), "20030") has non-empty content, so it
        // tears down the sockets and calls jumpAddFaild with that text.
        if (errorCode.equals("20023")) {
            val tips = extend.confDialogTips(content,
                icon,
                isCancelable = false,
                positiveCallBack = { requireActivity().finish() },
                negativeCallBack = { requireActivity().finish() },
                errorCode = ""
            )
            // The tag is the current time in milliseconds, so each show uses a different tag.
            tips.show(childFragmentManager, System.currentTimeMillis().toString())
        } else {
            if (errorCode.equals("")) {
                // Closes the sockets as well before leaving for the failure page.
                doDestroythings()
                jumpAddFaild("")
            } else if (!TextUtils.isEmpty(content)) {
                doDestroythings()
                jumpAddFaild(content!!)
            } else {
                val tips = extend.confDialogTips(content,
                    icon,
                    isCancelable = false,
                    positiveCallBack = { requireActivity().finish() },
                    negativeCallBack = { requireActivity().finish() },
                    errorCode = errorCode
                )
                tips.show(childFragmentManager, System.currentTimeMillis().toString())
            }
        }

    }

    /**
     * Wires both buttons, then picks the guide GIF and button texts from
     * ConfigureNetWorkActivity.deviceToken.
     */
    private fun initButton() {
        binding.btnRead2Next.setOnClickListener {
            val deviceToken = ConfigureNetWorkActivity.deviceToken

            // The checks run in a fixed order, and return@apply ends the click at the first one
            // that fails. First, coarse location must be granted, otherwise the location dialog is
            // shown. Second, on mobile data, a token rejected by ABConstant.isSupport gets a tip
            // to open Wi-Fi settings. Finally, a supported token asks for the camera and opens the
            // scanner, and any other token navigates to the read3 step.
            mRxPermissions!!.apply {
                if (!this.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                    showRequestLocationDialog()
                    return@apply
                }
                // Tokens that pass ABConstant.isSupport are not stopped by mobile data and go on
                // to the camera request.
                if (NetworkUtils.isMobileData()) {
                    if (!ABConstant.isSupport(deviceToken)){
                        ABTipsDialog.newBuilder().run {
                            setContent(getString(R.string.tips_open_wifi))
                            setConfirmText(getString(R.string.confirm))
                            setConfirmCallback { ABUIUtil.jump2WifiSetting(context) }
                            setCancelableOnTouchOutside(true)
                            create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).apply {
                                show(this@DeviceRead2Fragment.childFragmentManager, System.currentTimeMillis().toString())
                            }
                        }
                        return@apply
                    }
                }

                if (ABConstant.isSupport(deviceToken)){
                    this@apply.request(Manifest.permission.CAMERA)
                        .subscribe(
                            { aBoolean ->
                                if (aBoolean) {
                                    val launchIntent = Intent()
                                    launchIntent.setClass(requireActivity(), CustomCaptureActivity::class.java)
                                    // Request code 274 must match the check in onActivityResult,
                                    // otherwise the scan result is never handled.
                                    startActivityForResult(launchIntent, 274)
                                } else {
                                    // A denied permission and an error from the request both show
                                    // the same toast.
                                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied)
                                }
                            },
                            {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied)
                            }
                        )
                }else{
                    NavHostFragment.findNavController(this@DeviceRead2Fragment).navigate(R.id.action_nav_read2_to_nav_red3)
                }
            }
        }
        binding.btnRead2DontFight.setOnClickListener {
            // The reset tips dialog is given the current device token and shown with the fragment
            // class name as its tag.
            ABConfResetTipsDialog().apply {
                setDeviceType(ConfigureNetWorkActivity.deviceToken)
                show(this@DeviceRead2Fragment.childFragmentManager, this@DeviceRead2Fragment.javaClass.name)
            }

        }
        //guide
        if (ABConstant.isSupport(ConfigureNetWorkActivity.deviceToken)) {
            // Order matters: isSupport is tested before the substring checks. A supported token
            // that also contains "litecam" therefore gets the first layout. The last branch leaves
            // ivRead2Tips with the text from the layout.
            ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.img_sun_electricity)
            binding.ivRead2Tips.text = getString(R.string.configure_device_read2_4G_tips)
            binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn1)
            binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt1)
        } else if (ConfigureNetWorkActivity.deviceToken.contains("litecam")) {
            ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.img_minion_electricity)
            binding.ivRead2Tips.text = getString(R.string.configure_device_read2_lite_cam_tips)
            binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn2)
            binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt2)
        } else if (ConfigureNetWorkActivity.deviceToken.contains("abegal-c1")) {
            ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.ic_g_twinkle)
            binding.ivRead2Tips.text = getString(R.string.configure_device_read2_c2_lite_tips)
            binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn2)
            binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt2)
        } else {
            ABGlideUtil.loadGif(binding.ivRead2Guide, R.drawable.img_minion_electricity)
            binding.btnRead2Next.text = getString(R.string.configure_device_read2_btn2)
            binding.btnRead2DontFight.text = getString(R.string.configure_device_read2_txt2)
        }
    }

    /**
     * Layout resource that the base class inflates for this fragment.
     */
    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.configure_device_read2
    }

    override fun initVariableId(): Int {
        return 0
    }

    private fun initDeviceCommand() {
        // The model is chosen by substring tests on a fixed string. "channel_northwind_internal"
        // fails the "_contoso_", "_contosos_" and "_fabrikam_" tests and matches "_northwind_". So
        // the call that runs is obtainDeviceCommand("abegal-c1").
        val testing = "channel_northwind_internal"
        if (testing.contains("_contoso_")) {
            viewModel.obtainDeviceCommand("abegal-c1")
        } else if (testing.contains("_contosos_")) {
            viewModel.obtainDeviceCommand("abegal-c1")
        } else if (testing.contains("_fabrikam_")) {
            viewModel.obtainDeviceCommand("product-tc")
        } else if (testing.contains("_neutral_") || testing.contains("_northwind_")) {
            viewModel.obtainDeviceCommand("abegal-c1")
        }
    }

    private fun initLocationService() {
        // The confirm button opens the system location settings, and tapping outside does not
        // dismiss the dialog. onResume shows it whenever both location providers are off.
        ABTipsDialog.newBuilder().run {
            setContent(getString(R.string.tips_open_location_service))
            setConfirmText(getString(R.string.confirm))
            setConfirmCallback { openLocation(requireContext()) }
            setCancelableOnTouchOutside(false)
            create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).apply {
                show(this@DeviceRead2Fragment.childFragmentManager, System.currentTimeMillis().toString())
            }
        }
    }

    private fun receiveTopicData() {
        // Any earlier listener is removed before a new one is made, so this fragment keeps at most
        // one registration.
        if (onWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(onWebSocketListener)
        }
        onWebSocketListener = object : StompSocketManager.TopicListener {


            @SuppressLint("MissingPermission")
            override fun onTopicNextListener(pyload: String?) {
                // A payload that is not JSON, or that lacks "msg" or "status", throws here. The
                // outer catch only prints it, so that reply is ignored and the listener stays
                // registered.
                try {
                    ABLogUtil.LOGI(TAG, "onTopicNextListener QR pyload : $pyload  ", false)
                    ABLogUtil.LOGI(TAG, "onTopicNextListener QR ASSIGNMENTID : $  ${ConfigureNetWorkActivity.ASSIGNMENTID}", false)
                    //解析返回的数据
                    val resultObj = JSONObject(pyload)
                    val msg = resultObj.getString("msg")
                    val status = resultObj.getInt("status")
                    when {
                        // 20000 配置成功
                        status == 20000 -> {
                            // On 20000 the reply must contain data.deviceToken. The device list is
                            // refreshed through the ARouter service, and the payload is parsed
                            // again so its data id can be stored in ASSIGNMENTID. The listener and
                            // sockets are then torn down, and the page navigates to read5 with the
                            // deviceToken from the reply.
                            val deviceToken = resultObj.getJSONObject("data").getString("deviceToken")
                            ABLogUtil.LOGE(
                                TAG,
                                "ABLogUtilmsg : $msg , status : $status , deviceToken: $deviceToken",
                                false,
                                true
                            )
                            ARouter.getInstance()
                                .navigation(IRefreshDeviceService::class.java)
                                .refreshDevice()
                            //解析返回数据
                            val confResultBean = ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABConfSuccessBean>>(
                                pyload,
                                object : TypeToken<HttpResult<ABConfSuccessBean>>() {}.type
                            )
                            val id = confResultBean.data.id
                            ConfigureNetWorkActivity.ASSIGNMENTID =  id
                            if (onWebSocketListener != null) {
                                StompSocketManager.getInstance().unSubscribeListener(onWebSocketListener)
                                //关闭socket
                                SocketManager.getInstance().closeUdp()
                                SocketManager.getInstance().closeTcp()

                                val wifi =getActivity()!!.getSystemService(Context.WIFI_SERVICE) as WifiManager
                                val lock = wifi .createMulticastLock("DeviceConnect")
                                if (lock.isHeld) {
                                    lock.release()
                                }
                            }
                            if (isQRcodePage) {
                                successQRScan(deviceToken)
                                saveSSID()
                            }
                        }

                        // 20010, 20100, 20052 and any unlisted status pass the server's msg and
                        // the status text to errorConfTips. A non-empty msg there leads to the
                        // failure page.
                        status == 20010 -> {
                            errorConfTips(msg, status.toString())
                        }
                        // Status 0 does nothing, and the listener stays registered for later
                        // replies.
                        status == 0 -> {

                        }

                        // 失败- 绑定设备已被绑定
                        status == 20025 -> {

                            try {
                                // The name put into the message is chosen in this order: mobile,
                                // then email, then the other_user string. Example: an empty mobile
                                // with a non-empty email puts the email into
                                // websocket_error_20025. Without a data field, other_user is used.
                                // Either way the formatted text is non-empty, so errorConfTips
                                // opens the failure page.
                                if (resultObj.has("data")) {
                                    val resultBean = ABGsonUtil.gsonToBean(resultObj.getString("data"), Conf20025ResultBean::class.java)
                                    val name = if (!TextUtils.isEmpty(resultBean.mobile)) {
                                        resultBean.mobile
                                    } else if (!TextUtils.isEmpty(resultBean.email)) {
                                        resultBean.email
                                    } else {
                                        getString(R.string.other_user)
                                    }
                                    try {
                                        var msg = getString(R.string.websocket_error_20025)
                                        msg = String.format(msg, if (null == resultBean) getString(R.string.other_user) else name)
                                        errorConfTips(msg,"20025")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                } else {
                                    try {
                                        var msg = getString(R.string.websocket_error_20025)
                                        msg = String.format(msg, getString(R.string.other_user))
                                        errorConfTips(msg,"20025")
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        status == 20020 -> {
                            try {
                                ABGsonUtil.gsonToBean(resultObj.getString("data"), Conf20025ResultBean::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        status == 20023 -> {
                            // On 20023 the Wi-Fi pair is saved and a bind-success dialog is shown
                            // whose buttons finish the activity. Unlike the errorConfTips path,
                            // this branch does not unsubscribe the listener.
                            saveSSID()
                            val tips = extend.confDialogTips(getString(R.string.configure_bind_device_success),
                                R.drawable.ic_selected_green,
                                isCancelable = false,
                                positiveCallBack = { requireActivity().finish() },
                                negativeCallBack = { requireActivity().finish() },
                                errorCode = ""
                            )
                            tips.show(childFragmentManager, System.currentTimeMillis().toString())
                        }

                        status == 20030 -> {
                            // 20030, 20040, 20026, 20050 and 20051 use local string resources
                            // instead of the server msg. 20040 and 20026 format other_user into
                            // theirs.
                            var msg = getString(R.string.websocket_error_20030)
                            errorConfTips(msg,"20030")
                        }

                        status == 20040 -> {
                            try {
                                var msg = getString(R.string.websocket_error_20040)
                                msg = String.format(msg, getString(R.string.other_user))
                                errorConfTips(msg,"20040")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        status == 20100 -> {
                            errorConfTips(msg, status.toString())
                        }

                        status == 20026 -> {// 20026
                            try {
                                var msg = getString(R.string.websocket_error_20026)
                                msg = String.format(msg, getString(R.string.other_user))
                                errorConfTips(msg,"20026")
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        status == 20050 -> {
                            errorConfTips(getString(R.string.configure_bind_device_not_ready), "20050")
                        }
                        status == 20051 -> {
                            errorConfTips(getString(R.string.websocket_error_20051), "20051")
                        }

                        status == 20052 -> {// 20052
                            try {
                                errorConfTips(msg, status.toString())
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }

                        else -> {
                            errorConfTips(msg, status.toString())
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Topic errors are only logged. There is no retry and no teardown here.
            override fun onTopicErrorListener() {
                ABLogUtil.LOGE(TAG, "onTopicErrorListener ", false, true)
            }
        }
        // Registration happens only after the listener object is complete, and it replaces the one
        // removed at the top of this method.
        StompSocketManager.getInstance().subscribeListener(onWebSocketListener)
    }

    private fun saveSSID() {
        // The SSID is the key and the password is the value in the "APPCONFIGURE" preferences, so
        // saving the same SSID again overwrites the stored password.
        if (mSSID.isNotEmpty() && mSSPWD.isNotEmpty()) SPUtils.getInstance("APPCONFIGURE").put(mSSID, mSSPWD)
        ABLogUtil.LOGI(TAG, "ssid   $mSSID", true)
    }

    private fun showRequestLocationDialog() {
        // The cancel button dismisses the dialog and finishes the activity. The confirm button
        // requests coarse and fine location.
        if (null == agLocationDialog) {
            val builder: ABTipsDialog.Builder = ABTipsDialog.Builder().apply {
                setTitle(getString(R.string.configure_location_tips_1))
                setContent("${getString(R.string.configure_location_tips_2)}\n${getString(R.string.S0660)}")
                setCancelText(getString(R.string.configure_location_tips_3))
                setConfirmText(getString(R.string.configure_location_tips_4))
                setCancelCallback {
                    agLocationDialog!!.dismiss()
                    getActivity()!!.finish()
                }
                setConfirmCallback {
                    requestPermissions()
                }
                setCancelableOnTouchOutside(false)
            }
            agLocationDialog = builder.create(
                R.drawable.bg_theme_stroke,
                R.color.setting_line_press_color,
                R.drawable.bg_tips_confirm
            )
        }
        // The isAdded check stops the same instance from being shown twice, for example when
        // onViewCreated and a button click both ask for it.
        if (!agLocationDialog!!.isAdded) {
            agLocationDialog!!.show(childFragmentManager, System.currentTimeMillis().toString())
        }
    }

    private fun successQRScan(deviceToken: String) {
        ABLogUtil.LOGI(TAG, "ABLogUtilMsg : successQRScan", false)
        val bundle = Bundle().apply {
            // The device token is passed to the read5 step under ABConstant.TEMP_ASSIGNMENTID.
            putString(ABConstant.TEMP_ASSIGNMENTID, deviceToken)
        }
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_read2_to_nav_read5, bundle)
    }

    /**
     * Called from onDestroy and from the failure branches of errorConfTips. Besides removing the
     * listener, it closes both the UDP and the TCP socket.
     */
    fun doDestroythings() {
        if (this.onWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(this.onWebSocketListener)
        }
        //关闭socket
        SocketManager.getInstance().closeUdp()
        SocketManager.getInstance().closeTcp()
    }


    fun isAllNumber(str: String?): Boolean {
        // "[0-9]*" with matches() tests the whole string. "12345" gives true and "ab12" gives
        // false. The empty string also matches, so an empty scan result counts as all digits.
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }


    /**
     * 判断定位服务是否可用，是否打开
     */
    fun isOPen(context: Context): Boolean {
        //gps定位
        var isGpsEnable: Boolean
        //网络定位
        var isNetworkEnable: Boolean
        //位置管理器，管理定位服务
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

        //gps定位
        isGpsEnable = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        //网络定位
        isNetworkEnable = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ABLogUtil.LOGI("TAG", "configtype : gps=" + isGpsEnable + "network=" + isNetworkEnable, false)
        // Location counts as on if either provider is enabled. Example: GPS off and network on
        // gives true, so onResume shows no dialog.
        return isGpsEnable || isNetworkEnable
    }

    /**
     * 添加失败进入页面
     */
    fun jumpAddFaild(content: String) {
        val bundle = Bundle()
        // The message is passed to the failure destination under the key "ERROR_CONTENT". It can
        // be empty when errorConfTips is called with an empty code.
        bundle.putString("ERROR_CONTENT", content)
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_read2_to_configure_faild, bundle)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // An OK result for request 274 is parsed as a scan. All-digit results are rejected with a
        // toast, and a null result is skipped by let. Any other text is sent to bindDevice.
        if (requestCode == 274 && resultCode == Activity.RESULT_OK) {
            val scanResult = com.king.zxing.CameraScan.parseScanResult(data)
            if (isAllNumber(scanResult)) {
                WidgetToast.showInfoMessage(resources.getString(R.string.scan_error_failed))
            } else {
                scanResult?.let { bindDevice(it) }
            }
        } else if (resultCode == 99) {
            NavHostFragment.findNavController(this@DeviceRead2Fragment).navigate(R.id.action_nav_read2_to_nav_read4)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listener and closes the sockets, then clears any Glide load on the guide
        // image.
        doDestroythings()
        binding?.ivRead2Guide?.let {
            Glide.with(binding.ivRead2Guide.context).clear(binding.ivRead2Guide)
        }
    }

    override fun onResume() {
        super.onResume()
        // Location is checked again on every resume, so turning location off while away brings the
        // dialog back.
        if (!isOPen(requireActivity())) {
            initLocationService()
        }
        // BLT_SIGN is reset to 0 on each resume. The cast on the next line expects the host
        // activity to be ConfigureNetWorkActivity.
        ConfigureNetWorkActivity.BLT_SIGN = 0
        (getActivity() as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_second_device))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // RxPermissions must exist before initButton, because its click handlers and the location
        // dialog use it.
        mRxPermissions = RxPermissions(this)
        initButton()
        initDeviceCommand()
        // A missing map entry gives an empty string, so saveSSID's non-empty check skips storing
        // the pair.
        mSSID = ConfigureNetWorkActivity.configMap["ssid"]?.toString() ?: ""
        mSSPWD = ConfigureNetWorkActivity.configMap["pwd"]?.toString() ?: ""

        mRxPermissions!!.apply {
            // If coarse location is not yet granted, the location dialog appears as soon as the
            // page opens, not only on a button press.
            if (!this.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)) {
                showRequestLocationDialog()
            }
        }
    }


    /**
     * 跳转GPS设置
     */
    fun openLocation(context: Context) {
        // If starting the location settings screen throws, for example when no activity handles
        // the intent, the error is only printed.
        try {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            context.startActivity(intent)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun requestPermissions() {
        mRxPermissions!!.run {
            // Asks for coarse and fine location together. RxLife.as ties the subscription to this
            // fragment's lifecycle.
            this.request(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                .`as`(com.rxjava.rxlife.RxLife.`as`(this@DeviceRead2Fragment))
                .subscribe {
                    it
                }
        }
    }
}
