/*
 * Shows a Wi-Fi setup QR code for a device to scan, then waits on a STOMP topic for the device's
 * answer. When the view is created, the fragment subscribes its topic listener, copies the ssid
 * and password from ConfigureNetWorkActivity.configMap, and asks the view model for a bind code.
 * Each bind code that arrives is written into a JSON text, drawn into a bitmap by createImage off
 * the main thread, and shown. Topic messages are handled by their status: 20000 stores the
 * returned id and, if the QR page is still active, saves the credentials and navigates on; 20023
 * saves them and shows a dialog that closes the activity. While the fragment is resumed, the
 * screen is kept on and its brightness is raised to at least 0.8.
 */
package com.ixretro.abegal.configure.ui.fragment.qrcode

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.wifi.WifiManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.navigation.fragment.findNavController
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.gson.reflect.TypeToken
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureQrCodeScanFragmentBinding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABConfTipsDialog
import com.ixretro.database.data.configure.Conf20025ResultBean
import com.ixretro.database.data.device.ABConfSuccessBean
import com.ixretro.network.HttpResult
import com.ixretro.socket.StompSocketManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The isQRcodePage flag and the topic listener are shared between the click handlers and the STOMP
 * callback.
 */
class QrCodeScanFragment : LibBindingFragment<ConfigureQrCodeScanFragmentBinding, ConfigureNetWorkViewModel>() {

    var mStatus = 0
    /**
     * mReset holds the constraints of clConfQrcode as first laid out, and mEnlarge holds those of
     * the configure_qr_code_enlarge layout; both are filled in initClickListener.
     */
    val mReset = ConstraintSet()
    val mEnlarge = ConstraintSet()
    private var TAG: String = QrCodeScanFragment::class.java.name
    /**
     * These are copied once in onViewCreated through toString(), so a missing map key becomes the
     * text "null" rather than an empty string.
     */
    private var mSSID: String = ""
    private var mSSPWD: String = ""
    /**
     * The reference is kept so that the same object can be unsubscribed, both on the next
     * subscribe and in onDestroy.
     */
    private var onWebSocketListener: StompSocketManager.TopicListener? = null//stomp 监听

    override fun initContentView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?) = R.layout.configure_qr_code_scan_fragment

    override fun initVariableId(): Int = 0

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The topic listener is subscribed before the bind code is requested, so it is already in
        // place by the time a code is on screen.
        receiveTopicData()
        initViewWidth()
        initClickListener()
        mSSID = ConfigureNetWorkActivity.configMap["ssid"].toString()
        mSSPWD = ConfigureNetWorkActivity.configMap["pwd"].toString()
        val ABSmart = getString(R.string.smart_doorbell)
        if (ABSmart == "智能门铃") {

        } else if (ABSmart == "智慧門鈴") {

        }
        // This runs last because it needs binding and viewModel, which are both ready after
        // super.onViewCreated.
        initQRCode()
    }

    /**
     * 获取绑定码并显示配网二维码
     */
    private fun initQRCode(){
        //获取配网二维码明文数据
        viewModel.getBindCodeBean(ABTimeUtil.getCurrentUTCTimeZone())

        // Observed with the view's lifecycle, so the code is rebuilt every time a new bind
        // code arrives while the view is active.
        viewModel.bindCodeBeanResult.observe(viewLifecycleOwner, {
            // A null result is skipped. The ssid and password go through jsonText, so the ssid
            // My"Net is written as My\"Net and the text stays valid JSON.
            it?.let { bindCodeBean ->
                val c = bindCodeBean.bindCode
                // 明文数据 {"r":"mqttCode","s":"ssid","p":"pwd","u":"bindCode","c":"default"}
                val qrCode =
                    "{\"r\":\"${bindCodeBean.mqttCode}\",\"s\":\"${jsonText(ConfigureNetWorkActivity.configMap["ssid"])}\",\"p\":\"${jsonText(ConfigureNetWorkActivity.configMap["pwd"])}\",\"u\":\"${c}\",\"c\":\"default\"}"
                // The time zone is only logged here; the value sent with the request was read
                // separately above.
                val timeZone = ABTimeUtil.getCurrentUTCTimeZone()
                ABLogUtil.LOGI(
                    TAG,
                    " qrCode length ${qrCode.length}  TZ： $timeZone",
                    true
                )
                // The bitmap is square, at 65% of ScreenUtils.getAppScreenHeight(). For example, 1080 gives 702 x 702 pixels.
                val imgSize = (ScreenUtils.getAppScreenHeight() * 0.65).toInt()
                // GlobalScope.launch runs on Dispatchers.Default and async inherits it, so QR
                // encoding and the pixel loop stay off the main thread; only setImageBitmap
                // switches to Main.
                GlobalScope.launch {
                    val job = async { createImage(qrCode, imgSize, imgSize) }
                    withContext(Dispatchers.Main) {
                        // createImage gives null for empty text or an encoding failure, and a null
                        // bitmap leaves the ImageView empty.
                        binding.ivQrCodeScanImage.setImageBitmap(job.await())
                    }
                }
                //闪动
                ABGlideUtil.loadGif(binding.ivQrCodeScanAction, R.drawable.scan_qrcode_by_mobile)
            }
        })
    }

    /** Escapes the backslash and the quote, which would otherwise end the JSON string early. */
    private fun jsonText(value: Any?) = value.toString().replace("\\", "\\\\").replace("\"", "\\\"")

    private fun receiveTopicData() {
        // The listener of an earlier view of this fragment is dropped first, so each message is
        // handled once; the last one is released in onDestroy.
        onWebSocketListener?.let { StompSocketManager.getInstance().unSubscribeListener(it) }
        // Its callbacks are invoked by StompSocketManager for each topic message or error, for as
        // long as it stays subscribed.
        onWebSocketListener = object : StompSocketManager.TopicListener {
            override fun onTopicErrorListener() {
                ABLogUtil.LOGE(TAG, "onTopicErrorListener ", false, true)
            }

            @SuppressLint("MissingPermission")
            override fun onTopicNextListener(pyload: String?) {
                // Each field below is read with a get* call that throws when the field is missing,
                // so a message without an object "data" holding "deviceToken", or without "msg" or
                // "status", is dropped by the catch at the end.
                try {
                    ABLogUtil.LOGI(TAG, "onTopicNextListener QR pyload : $pyload  ", false)
                    ABLogUtil.LOGI(
                        TAG,
                        "onTopicNextListener QR ASSIGNMENTID : $  ${ConfigureNetWorkActivity.ASSIGNMENTID}",
                        false
                    )
                    // A null payload also makes this constructor throw, which lands in the same
                    // catch.
                    val jsonObject = JSONObject(pyload)
                    val datajsonObject = jsonObject.getJSONObject("data")
                    val deviceToken = datajsonObject.getString("deviceToken")
                    val msg = jsonObject.getString("msg")
                    val status = jsonObject.getInt("status")
                    ABLogUtil.LOGE(
                        TAG,
                        "ABLogUtilmsg : $msg , status : $status , deviceToken: $deviceToken",
                        false,
                        true
                    )

                    // Any status not listed here is read and logged, then ignored.
                    when (status) {
                        20000 -> {
                            //成功
                            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                            // 实际的数据对象
                            val httpResult =
                                ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABConfSuccessBean>>(
                                    pyload,
                                    object : TypeToken<HttpResult<ABConfSuccessBean>>() {}.type
                                )
                            // The payload is parsed a second time with underscore-style field
                            // names, and the id of the result replaces the shared
                            // ConfigureNetWorkActivity.ASSIGNMENTID.
                            val abConfSuccessBean = httpResult.data
                            // 返回的唯一ID 使用
                            ConfigureNetWorkActivity.ASSIGNMENTID = abConfSuccessBean.id
                            if (onWebSocketListener != null) {
                                val wifiManager =
                                    activity!!.getSystemService(
                                        Context.WIFI_SERVICE
                                    ) as WifiManager
                                val multicastLock =
                                    wifiManager.createMulticastLock("DeviceConnect");
                                if (multicastLock.isHeld()) {
                                    multicastLock.release()
                                }
                            }
                            // After the skip button is used, a 20000 still refreshes devices and
                            // stores the id, but it no longer navigates or saves the credentials.
                            if (isQRcodePage) {
                                sucessQRScan(deviceToken)
                                saveSSID()
                            }
                        }
                        20020 -> {
                            try {
                                val isScanQRSussess = ABGsonUtil.gsonToBean(
                                    jsonObject.getString("data"),
                                    Conf20025ResultBean::class.java
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                        // The dialog can't be cancelled, and both of its buttons finish the
                        // activity. A time-based tag gives each shown dialog its own tag.
                        20023 -> {
                            saveSSID()
                            extend.confDialogTips(
                                getString(R.string.configure_bind_device_success),
                                R.drawable.ic_selected_green,
                                isCancelable = false,
                                positiveCallBack = {
                                    requireActivity().finish()
                                },
                                negativeCallBack = {
                                    requireActivity().finish()
                                },
                                errorCode = "")
                                .show(childFragmentManager, System.currentTimeMillis().toString())
                        }
                        20025 -> {
                            try {
                                val is20025Bean = ABGsonUtil.gsonToBean(
                                    jsonObject.getString("data"),
                                    Conf20025ResultBean::class.java
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        StompSocketManager.getInstance().subscribeListener(onWebSocketListener)
    }

    /**
     * The password is stored in the "APPCONFIGURE" preferences file under the ssid as key, so
     * saving the same ssid again overwrites it. Nothing is stored when either value is empty, for
     * example an open network with no password.
     */
    private fun saveSSID() {
        if (mSSID.isNotEmpty() && mSSPWD.isNotEmpty())
            SPUtils.getInstance("APPCONFIGURE").put(mSSID, mSSPWD)
        ABLogUtil.LOGI(TAG, "ssid   $mSSID    password ******", true)
    }

    /**
     * The parameter receives the deviceToken from the message and passes it to the next screen
     * under ABConstant.TEMP_ASSIGNMENTID.
     */
    private fun sucessQRScan(assignmentId: String) {
        ABLogUtil.LOGI(TAG, "ABLogUtilmsg : sucessQRScan", false)
        val bundle = Bundle().apply {
            putString(ABConstant.TEMP_ASSIGNMENTID, assignmentId)
        }
        findNavController().navigate(
            R.id.configure_action_nav_configure_qr2_to_nav_configure_5, bundle,
        )
    }

    /**
     * 生成二维码
     */
    fun createImage(
        text: String,
        w: Int,
        h: Int
    ): Bitmap? {
        // Empty text returns null before any encoding work is done.
        if (TextUtils.isEmpty(text)) {
            return null
        }

        try {
            // 生成二维码
            val hints: MutableMap<EncodeHintType, Any?> = HashMap()
            // UTF-8 lets non-ASCII ssids and passwords be encoded. Level M can recover about 15%
            // of damaged modules, and the margin is a quiet zone one module wide.
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.M
            hints[EncodeHintType.MARGIN] = 1
            val matrix =
                QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, w, h, hints)

            //二维码转成位图
            val pixels = IntArray(w * h)
            // The matrix is read as (x, y) = (col, row) and the pixels are stored row by row; with
            // w = 702, row 1 col 0 goes to index 702.
            for (row in 0 until h) {
                for (col in 0 until w) {
                    if (matrix[col, row]) {
                        pixels[row * w + col] = Color.BLACK
                    } else {
                        pixels[row * w + col] = Color.WHITE
                    }
                }
            }
            // ARGB_8888 uses 4 bytes per pixel, so a 702 x 702 code takes 702 * 702 * 4 =
            // 1,971,216 bytes.
            val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * A value of 0 means no brightness was saved. onResume fills it in only when it raises the
     * brightness.
     */
    private var mcurScreenBrightness: Float = 0f
    override fun onPause() {
        super.onPause()
        activity!!.window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val attributes: WindowManager.LayoutParams =
            activity!!.window.attributes
        // The saved brightness is written back only when one was saved and the window has a
        // different value. A saved value of exactly 0 can't be told apart from "nothing saved", so
        // it is not restored.
        if (mcurScreenBrightness != 0f && attributes.screenBrightness != mcurScreenBrightness) {
            attributes.screenBrightness = mcurScreenBrightness
            activity!!.window.attributes = attributes
        }
    }

    /**
     * The listener outlives the view and is released only when the fragment itself is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        onWebSocketListener?.let { StompSocketManager.getInstance().unSubscribeListener(it) }
    }

    override fun onResume() {
        super.onResume()
        activity!!.window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        val attributes: WindowManager.LayoutParams =
            activity!!.window.attributes
        // A window value of 0.5, or -1 (which follows the system setting), is saved and replaced
        // by 0.8. A value of 0.9 is left as it is and nothing is saved.
        if (attributes.screenBrightness < 0.8f) {
            mcurScreenBrightness = attributes.screenBrightness
            attributes.screenBrightness = 0.8f
            activity!!.window.attributes = attributes
        }
        (activity as ConfigureNetWorkActivity).setToolbarTitle(getString(R.string.configure_fifth_device))
    }

    private fun initViewWidth() {


    }

    private fun initClickListener() {


        //跳过二维码提交按钮
        binding.btnQrcodeScanSubmit.setOnClickListener {
            // Clearing the flag first means a 20000 message that arrives after leaving the page
            // does not also navigate from here.
            isQRcodePage = false
            val bundle = Bundle().apply {
                putInt("CONFIG_NETWORK_TYPE", 0)
            }
            findNavController().navigate(
                R.id.action_nav_configure_qr2_to_nav_configure_4,
                bundle
            )
        }

        //二维码播放语音指令点击说明
        binding.tvQrcodeNoVoice.setOnClickListener {
            // Type 1 selects which tips the dialog shows.
            ABConfTipsDialog().apply {
                setTipsType(1)
            }.show(childFragmentManager, this::class.java.name)
        }


        //放大二维码
        val layout : ConstraintLayout = LayoutInflater.from(context).inflate(R.layout.configure_qr_code_enlarge, null) as ConstraintLayout
        // The enlarge layout is inflated with no parent and is only used as a source of
        // constraints for mEnlarge.
        mReset.clone(binding.clConfQrcode)
        mEnlarge.clone(layout)

    }


    /**
     * Each fragment instance starts with this set to true. Only the skip button clears it, and no
     * shown code sets it back.
     */
    private var isQRcodePage: Boolean = true


}
