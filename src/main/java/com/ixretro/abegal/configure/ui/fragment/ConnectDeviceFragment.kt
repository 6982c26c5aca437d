/*
 * Runs the device-connection step of network setup. It sends Wi-Fi credentials and binding data to
 * a device over one of three paths: Bluetooth custom data, a QR flow (UDP discovery then TCP), or
 * an AP flow (a binary TCP frame). Meanwhile a background loop animates the progress bar.
 * onViewCreated picks the path from ConfigureNetWorkActivity.BLT_SIGN and the CONFIG_NETWORK_TYPE
 * argument, then subscribes to TocoLink, whose events decide which success or failure screen is
 * reached. mSleepTime is shared by the progress loops, teardown and navigation; deviceToken and
 * deviceDid carry the device identity from socket replies into binding and event matching.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.net.wifi.WifiManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import blufi.espressif.BlufiClient
import blufi.espressif.params.BlufiConfigureParams
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.rxjava.rxlife.RxLife
import com.quamevia.iot.MesgCmdS
import com.ixretro.abegal.configure.ConfigureWrapper
import com.ixretro.abegal.configure.R
import com.ixretro.abegal.configure.databinding.ConfigureConnectDeviceFragmentBinding
import com.ixretro.abegal.configure.helper.extend
import com.ixretro.abegal.configure.ui.ConfigureNetWorkActivity
import com.ixretro.abegal.configure.ui.fragment.bluetooth.util.SendBltAgreementUtil
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel
import com.ixretro.abegal.configure.wrapper.BlueToothWrapper
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABLogUpUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABPackageInfoUtil
import com.ixretro.abegal.utils.ABStringUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.receiver.ABNetworkStatusReceiver
import com.ixretro.common.router.RouterHelper
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_grpcapi.GrpcChannelManager
import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkManager
import com.ixretro.socket.SocketManager
import com.ixretro.socket.StompSocketManager
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BooleanSupplier
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.json.JSONException
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.experimental.xor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

/**
 * Fragment that shows the connection progress; its layout comes from initContentView and its view
 * model provides bind codes, address results and log upload.
 */
class ConnectDeviceFragment : LibBindingFragment<ConfigureConnectDeviceFragmentBinding, ConfigureNetWorkViewModel>() {

    val TAG = ConnectDeviceFragment::class.java.name

    private var mConfSuccess = false

    /**
     * 0 selects the QR flow and 1 the AP flow; config() sets it, and sendBinding branches on it.
     */
    var typeConfigure = 0

    /**
     * Filled only from the AP reply in configByAPSockt. dealSeviceEvent compares it with the did
     * in a bind event before treating the event as success.
     */
    var deviceDid: Long = 0

    /**
     * Milliseconds each progress loop sleeps between steps. Setting it to 0 makes every running
     * loop return at its next check, so teardown and navigation set it to 0.
     */
    var mSleepTime: Long = 1000

    var isNewDevice = true

    /**
     * Set before bindDevice runs in the AP branch of sendBinding, so repeated network callbacks
     * bind only once.
     */
    private var hasSendBinding = false

    /**
     * Copied from ConfigureNetWorkActivity.configMap in onViewCreated, and later used for
     * Bluetooth configuration, saveSSID and the uploaded error log.
     */
    private var mSSID = ""
    private var mSSPWD = ""

    /**
     * Set from the "did" field of the QR-flow TCP reply. bindDevice navigates to the failure
     * screen while it is null.
     */
    var deviceToken: String? = null

    /**
     * Packet identifier written into the AP frame. The reply's identifier must equal it before
     * deviceDid is read.
     */
    var msgId: Int = 0

    /**
     * Created at most once by configByAP and unregistered in doDestroythings.
     */
    private var onNetworkListener: ABNetworkStatusReceiver.NetworkListener? = null

    /**
     * Read by onResume to decide whether to move on; errorConfTips resets it to false.
     */
    var isSucesse = false

    /**
     * TocoLink subscriber, registered in initTocoLinkCallBack and removed in onDestroy. Each
     * payload is parsed as a MesgCmdS protobuf, and only messages whose source is below 65535
     * reach dealSeviceEvent. Parse or handling errors are logged and the message is dropped.
     */
    private val mEventMsgInterface: LinkEventAdapter = object : LinkEventAdapter() {
        override fun onRecvMsgCallBack(userPtr: Long, msgSrc: Long, msgId: Int, msgData: ByteArray, msgDataLen: Int) {
            super.onRecvMsgCallBack(userPtr, msgSrc, msgId, msgData, msgDataLen)
            try {
                val mesgCmdS = MesgCmdS.parseFrom(msgData)
                if (msgSrc < 65535L) {
                    dealSeviceEvent(mesgCmdS, msgSrc, msgId)
                }
            } catch (throwable: Throwable) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + throwable.message, false, false)
            }
        }
    }
    /**
     * Holds the disposable of the QR-flow chain built in configByQrCode.
     */
    lateinit var d: Disposable

    /**
     * Taken from ConfigureNetWorkActivity.device on the Bluetooth path; it must be assigned before
     * initBlt reads it.
     */
    lateinit var device: BluetoothDevice

    lateinit var bltClient: BlufiClient

    /**
     * Copy of ConfigureNetWorkActivity.BLT_SIGN; 1 selects the Bluetooth path and its toolbar
     * title.
     */
    var blt_sign: Int = 0

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        R.layout.configure_connect_device_fragment


    override fun initVariableId() = 0

    /**
     * Stops the progress loop, stops receiving TocoLink events, then unregisters the network
     * listener and closes both sockets through doDestroythings.
     */
    override fun onDestroy() {
        super.onDestroy()
        mSleepTime = 0
        TocoLinkManager.getInstance().unsubscribe(mEventMsgInterface)
        doDestroythings()
    }

    /**
     * Sets the toolbar title by path. When the bar has reached 100 and isSucesse is true, it moves
     * to the next destination, passing deviceToken under TEMP_ASSIGNMENTID.
     */
    override fun onResume() {
        super.onResume()
        val activity = activity as ConfigureNetWorkActivity
        if (blt_sign==1){
            activity.setToolbarTitle(getString(R.string.configure_four_device))
        }else{
            activity.setToolbarTitle(getString(R.string.configure_sixth_device))
        }

        // All three conditions must hold; a full bar alone does not navigate.
        if (binding?.proConnectionDeviceProgress != null && binding?.proConnectionDeviceProgress!!.progress >= 100 && isSucesse) {
            try {
                val bundle = Bundle()
                bundle.putString(ABConstant.TEMP_ASSIGNMENTID, deviceToken)
                NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_4_to_nav_configure_5, bundle)
                // Stops the progress loop only after navigate returned. Exceptions from navigate
                // are swallowed, leaving the loop running.
                mSleepTime = 0
            } catch (e: Exception) {
            }
        }
    }

    /**
     * On the Bluetooth path, the order is: take the device, start the progress loop, copy
     * credentials, create the Blufi client, then request the bind code whose result is posted to
     * the device. On the other path, the address observer is registered before config() starts the
     * socket flow. Both paths then subscribe to TocoLink events.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was created without arguments.
        ABLogUtil.LOGI("connectUri", "type=" + arguments!!.get("CONFIG_NETWORK_TYPE"), false)
        blt_sign = ConfigureNetWorkActivity.BLT_SIGN
        if (blt_sign == 1){
            if (ConfigureNetWorkActivity.device != null){
                device = ConfigureNetWorkActivity.device!!
            }
            configProgressBlt()
            mSSID = ConfigureNetWorkActivity.configMap["ssid"].toString()
            mSSPWD = ConfigureNetWorkActivity.configMap["pwd"].toString()
            ABGlideUtil.loadGif(binding.ivConnectDevice, R.drawable.connect_device)
            // initBlt must run before initCodeLiveData, because the bind-code observer posts
            // through bltClient.
            initBlt()
            initCodeLiveData()
        }else{
            initLiveData()
            config()
            initView()
            mSSID = ConfigureNetWorkActivity.configMap["ssid"].toString()
            mSSPWD = ConfigureNetWorkActivity.configMap["pwd"].toString()
            if (ConfigureWrapper.isApConfigureNet) {
                ABGlideUtil.loadGif(binding.ivConnectDevice, R.drawable.connect_device)
            } else {
                ABGlideUtil.loadGif(binding.ivConnectDevice, R.drawable.connect_device)
            }
        }
        initTocoLinkCallBack()
    }

    /**
     * The wrapper has to create the client for this device before getBlufiClient can return it.
     */
    private fun initBlt() {
        BlueToothWrapper.getInstance().initBlufiClient(device)
        bltClient = BlueToothWrapper.getInstance().getBlufiClient(device)

    }

    /**
     * Requests a bind code for the current UTC zone. For each non-null result, it builds JSON with
     * r = mqttCode, s = ssid, p = password and u = bindCode, and posts it to the device; null
     * results are ignored.
     */
    private fun initCodeLiveData() {
        viewModel.getBindCodeBean(ABTimeUtil.getCurrentUTCTimeZone())
        viewModel.bindCodeBeanResult.observe(viewLifecycleOwner, Observer {
            if (it != null){
                val bindCode = it.bindCode
                val mqttCode = it.mqttCode
                ABLogUtil.LOGI("BLTCALLBACK","mQrcode={\"r\":\"$mqttCode\",\"s\":\"${ConfigureNetWorkActivity.configMap["ssid"]}\",\"p\":\"***\",\"u\":\"$bindCode\"}", false)
                val jsonStr = JSONObject().apply {
                    put("r",mqttCode)
                    put("s",ConfigureNetWorkActivity.configMap["ssid"])
                    put("p",ConfigureNetWorkActivity.configMap["pwd"])
                    put("u",bindCode)
                }
                val strData = jsonStr.toString()
                // The JSON is re-parsed only to mask "p" in the log; strData itself still carries
                // the real password.
                ABLogUtil.LOGI("BLTCALLBACK","strData=" + JSONObject(strData).put("p", "***"), false)
                bindBlt(strData)
            }
        })
    }

    /**
     * Every emission of addressResult, whatever its value, triggers bindDevice.
     */
    private fun initLiveData() {
        viewModel.addressResult.observe(viewLifecycleOwner, Observer {
            bindDevice()
        })
    }

    private fun initTocoLinkCallBack() {
        TocoLinkManager.getInstance().subscribe(mEventMsgInterface)
    }

    private fun initView() {
        // These string resources contain literal backslash-n sequences, which are turned into real
        // line breaks here.
        binding.tvConnectionWrite.setText(resources.getString(R.string.configure_device_connecting_tips_1).replace("\\n", "\n"))
        binding.tvConnectionKeep.setText(resources.getString(R.string.configure_connect_keep).replace("\\n", "\n"))
    }

    /**
     * 接收组播广播UDP
     */
    @SuppressLint("MissingPermission", "WifiManagerLeak")
    fun configByQrCode() {
        // The QR flow is one RxJava chain on the io scheduler: join the multicast group, receive a
        // datagram, parse the device IP and port, open TCP, send configMap as JSON text, read the
        // reply, then on the main thread take "did" and call sendBinding. Each stage has its own
        // counter and retryUntil. retryUntil re-subscribes the whole upstream chain, so a failed
        // later stage restarts from the UDP connect.
        var count = 0
        var tcpCount = 0
        var sendCount = 0
        var receiveCount = 0
        // Filled by receiveUdp and read back as text by both the retry predicate and the parser
        // below.
        var bUDPResult = ByteArray(2048)
        var sUDPResult = ""
        var iUDPResult = 0
        var sUDPIp = ""

        var bTCPResult = ByteArray(512)
        var sTCPResult = ""
        // Android passes multicast packets to an app only while a MulticastLock is held. The lock
        // is acquired before connecting and released on success, on error, or on dispose.
        val wifi: WifiManager? = activity!!.getSystemService(Context.WIFI_SERVICE) as WifiManager?
        val multicastLock: WifiManager.MulticastLock = wifi!!.createMulticastLock("DeviceConnect")
        multicastLock.acquire()
        // The group host comes from the CONF_MULTICAST_HOST preference, with the literal as
        // fallback, and port 2425 is fixed.
        val disposable = SocketManager.getInstance().connectUdp(SPUtils.getInstance("APPCONFIGURE").getString("CONF_MULTICAST_HOST", "239.255.255.250"), 2425)
            .observeOn(Schedulers.io())
            .flatMap {
                SocketManager.getInstance().receiveUdp(bUDPResult)
            }.retryUntil {
                sUDPResult = ABStringUtil.byte2String(bUDPResult)
                ABLogUtil.LOGI(TAG, "connectUDP sUDPResult $sUDPResult", false)
                if (++count < 3 && sUDPResult == "") {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "connectUDP retryutil return false", false, true)
                    false
                } else {
                    ABLogUtil.LOGI(TAG, "connectUDP retryutil return true", true)
                    true
                }
            }
            .flatMap(Function<Boolean, ObservableSource<Boolean>> {
                count = 0
                isNewDevice = false
                sUDPResult = ABStringUtil.byte2String(bUDPResult)
                ABLogUtil.LOGI(TAG, "sUDPResult : $sUDPResult", false)
                if (sUDPResult != "") {
                    ABLogUtil.LOGI(TAG, "sUDPResult : $sUDPResult ", false)
                    val start = sUDPResult.indexOf("i=") + 2
                    val end = sUDPResult.indexOf("&p=")
                    sUDPIp = sUDPResult.substring(start, end)

                    val start1 = sUDPResult.indexOf("&p=") + 3
                    val end1 = sUDPResult.indexOf("&u=")
                    val iUDPPort = sUDPResult.substring(start1, end1)
                    iUDPResult = Integer.parseInt(iUDPPort)

                    val start2 = sUDPResult.indexOf("&u=") + 3
                    var snum1 = sUDPResult.substring(start2)
                    if (snum1.contains("&")) {
                        val end2 = snum1.indexOf("&")
                        snum1 = snum1.substring(0, end2)
                    }

                    // Used only in the error message when the u-field is empty.
                    val uuidDefault = SPUtils.getInstance("APPCONFIGURE").getString("BIND_TOKEN", extend.obtainDefaultBinToken())
                    if (snum1 != "") {
                        ABLogUtil.LOGI(TAG, "connectTCP ip : $sUDPIp , port : $iUDPResult", false)
                        SocketManager.getInstance().connectTcp(sUDPIp, iUDPResult)
                    } else {
                        Observable.error<Boolean>(Error("uuid : $snum1 == 空 : $uuidDefault"))
                    }
                } else {
                    Observable.error<Boolean>(Error("sResult is null "))
                }
            }).retryUntil(BooleanSupplier {
                if (++tcpCount < 3) {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "connectTCP retryutil return false", false, true)
                    false
                } else {
                    ABLogUtil.LOGI(TAG, "connectTCP retryutil return true", true)
                    true
                }
            })
            .flatMap(Function<Boolean, ObservableSource<Boolean>> {
                // Replaces the shared map's contents with the device payload: admin_pwd, uuid
                // (stored BIND_TOKEN or default), tz, and MQTT host and port from preferences.
                // This removes the ssid and pwd entries that other readers of configMap use.
                count = 0
                ConfigureNetWorkActivity.configMap.clear()
                ConfigureNetWorkActivity.configMap["admin_pwd"] = "1"
                ConfigureNetWorkActivity.configMap["uuid"] = SPUtils.getInstance("APPCONFIGURE").getString("BIND_TOKEN", extend.obtainDefaultBinToken())
                ConfigureNetWorkActivity.configMap["tz"] = "1"
                ConfigureNetWorkActivity.configMap["mqtt_server"] = SPUtils.getInstance("APPCONFIGURE").getString("CONF_HOST", "0.mqtt.server.example")
                ConfigureNetWorkActivity.configMap["mqtt_port"] = SPUtils.getInstance("APPCONFIGURE").getString("CONF_PORT", "8883")
                // The map is serialized with JSONObject, then passed through ABStringUtil.strTrim
                // before sending.
                val qrcode = ABStringUtil.strTrim(JSONObject(ConfigureNetWorkActivity.configMap).toString())
                SocketManager.getInstance().sendTcpText(qrcode)
            }).retryUntil(BooleanSupplier {
                if (++sendCount < 3) {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "sendTCP retryutil return false", false, true)
                    false
                } else {
                    ABLogUtil.LOGI(TAG, "sendTCP retryutil return true", true)
                    true
                }
            })
            .flatMap {
                count = 0
                SocketManager.getInstance().receiveTcp(bTCPResult)
            }
            .retryUntil {
                sTCPResult = ABStringUtil.byte2String(bTCPResult)
                if (++receiveCount < 3 && sTCPResult == "") {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "receiveTCP retryutil return false", false, true)
                    false
                } else {
                    ABLogUtil.LOGI(TAG, "receiveTCP retryutil return true", true)
                    true
                }
            }
            .doOnDispose { if (multicastLock.isHeld) multicastLock.release() }
            .observeOn(AndroidSchedulers.mainThread()).`as`(RxLife.`as`(this))
            .subscribe({
                // getString throws when "did" is missing; that case is only logged and no binding
                // is sent. The "type" and "sub_chan" values are read without being kept.
                sTCPResult = ABStringUtil.byte2String(bTCPResult)
                ABLogUtil.LOGI(TAG, "sTCPResult : $sTCPResult", false)
                if (sTCPResult != "") {
                    try {
                        val jsonStartUp = JSONObject(sTCPResult)
                        deviceToken = jsonStartUp.getString("did")
                        if (jsonStartUp.has("type")) {
                            jsonStartUp.getInt("type")
                        }
                        if (jsonStartUp.has("sub_chan")) {
                            jsonStartUp.getInt("sub_chan")
                        }
                        sendBinding()
                    } catch (e: JSONException) {
                        e.printStackTrace()
                        ABLogUtil.LOGE(TAG, " result : $sTCPResult , set wifi qrcode json e.toString :$e , e.getLocalizedMessage :${e.localizedMessage} , e.getMessage :${e.message}", true, true)
                    }
                }
                // Both sockets are closed and the lock released whether or not the reply parsed.
                SocketManager.getInstance().closeTcp()
                SocketManager.getInstance().closeUdp()
                multicastLock.release()
            }, {
                // errorConfTips with its defaults has an empty errorCode, so it tears down and
                // opens the failure screen.
                ABLogUtil.LOGE(TAG, " 配网失败 : " + it.message, false, true)
                errorConfTips()
                SocketManager.getInstance().closeTcp()
                SocketManager.getInstance().closeUdp()
                multicastLock.release()
            }, {})
        d = disposable
    }

    /**
     * The network listener is registered only on the first call, but the socket exchange starts on
     * every call.
     */
    fun configByAP() {
        if (onNetworkListener == null) {

            onNetworkListener = ABNetworkStatusReceiver.NetworkListener { networkStatusChange ->
                ABLogUtil.LOGI(TAG, " network_type : $networkStatusChange , deviceToken : $deviceToken", false)
                // Only status 3 is handled, and only once deviceToken is known.
                if (networkStatusChange == 3) {
                    if (null != deviceToken) {
                        // The retryWhen handler turns each error back into an error, so the first
                        // failure is logged as "retry" and then reaches the error callback. Only a
                        // true result leads to sendBinding.
                        StompSocketManager.getInstance().checkNetwork()
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
                            .retryWhen { throwableObservable ->
                                throwableObservable.flatMap { throwable: Throwable? ->
                                    ABLogUtil.LOGI(TAG, "retry", false)
                                    Observable.error<Throwable>(throwable)
                                }
                            }
                            .observeOn(AndroidSchedulers.mainThread()).`as`(RxLife.`as`(this))
                            .subscribe({
                                if (it) {
                                    ABLogUtil.LOGI(TAG, " network_type + Status :sendBinding()", false)
                                    sendBinding()
                                }
                            }, {
                                ABLogUtil.LOGI(TAG, "失败了，快去跳转页面 code = appeiwang", false)
                                errorConfTips()
                            })
                    }
                }
            }
            //注册网络监听
            ABNetworkStatusReceiver.subscribeListener(onNetworkListener)
        }
        //连接进行配网
        configByAPSockt()

    }

    /**
     * Builds a binary frame from the user info and the Wi-Fi SSID and password, protected by an
     * XOR checksum, and sends it over TCP to the CONF_AP_HOST preference (with the literal
     * fallback) on port 10086. It then reads a reply and extracts deviceDid from it. Connect and
     * send are tried up to 3 times; receiving is tried up to 10 times while the buffer is empty,
     * with 500 ms between tries.
     */
    fun configByAPSockt() {
        val userByteInfo = getUserInfo()
        val wifiSSID = ConfigureNetWorkActivity.configMap["ssid"].toString()
        val wifiPWD = ConfigureNetWorkActivity.configMap["pwd"].toString()
        ABLogUtil.LOGI(TAG, "wifiSSID====$wifiSSID    wifiPWD=====***", false)
        val apWifiBytes = SendBltAgreementUtil.apWifiByteInfo(wifiSSID,wifiPWD)
        val userWifiByteInfo = SendBltAgreementUtil.userWifiByteInfo(userByteInfo, apWifiBytes)
        // Checksum is the XOR of every payload byte; for example, bytes 0x01, 0x02 and 0x04 give
        // 0x07.
        var check: Byte = 0x00
        for (data in userWifiByteInfo) {
            check = check xor data
        }
        msgId = 0xA435
        // Command 0x07 and msgId are passed as chars, along with 0x0000, the payload and the
        // checksum.
        val bytesToSend = SendBltAgreementUtil.uploadData(0x07.toChar(), msgId.toChar(), 0x0000, userWifiByteInfo, check)
        // Hex dump used only for logging.
        var hexString = StringBuilder()
        for (i in bytesToSend) {
            hexString.append(String.format("0x%02X", i) + ",")
        }
        ABLogUtil.LOGI(TAG, "ConnectDeviceFragment start 蓝牙返回值：====$hexString", false)
        var count = 0
        var sendCount = 0
        var receiveCount = 0
        var bTCPResult = ByteArray(64)
        var sTCPResult = ""

        SocketManager.getInstance().connectTcp(SPUtils.getInstance("APPCONFIGURE").getString("CONF_AP_HOST", "192.168.1.100"), 10086)
            .retryUntil {
                if (++count < 3) {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "connectTCP retryutil return false", false, true)
                    false
                } else {
                    ABLogUtil.LOGI(TAG, "connectTCP retryutil return true", true)
                    true
                }
            }
            .flatMap(Function {
                count = 0
                ABLogUtil.LOGI(TAG, "ConnectDeviceFragment send msg Success", false)
                SocketManager.getInstance().sendTcp(bytesToSend)
            })
            .observeOn(Schedulers.io())
            .retryUntil {
                if (++sendCount < 3) {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "sendTCP retryutil return false", false, true)
                    false
                } else {
                    ABLogUtil.LOGI(TAG, "sendTCP retryutil return true", true)
                    true
                }
            }
            .flatMap {
                count = 0
                SocketManager.getInstance().receiveTcp(bTCPResult)
            }

            .retryUntil {
                sTCPResult = ABStringUtil.byte2String(bTCPResult)
                if (++receiveCount < 10 && sTCPResult == "") {
                    SystemClock.sleep(500)
                    ABLogUtil.LOGE(TAG, "receiveTCP retryutil return false", false, true)
                    false
                } else {
                    ABLogUtil.LOGI(TAG, "receiveTCP retryutil return true", true)
                    true
                }
            }

            .observeOn(AndroidSchedulers.mainThread()).`as`(RxLife.`as`(this))
            .subscribe({
                // The layout below is read from the array returned by getLastData(bTCPResult, 4):
                // bytes 0–1 hold the command, which must be 0x08; bytes 2–3 hold the packet id,
                // which must equal msgId; bytes 6–7 hold a length n; and bytes 8 to 8+n are
                // decoded into deviceDid. Any mismatch leaves deviceDid unchanged without
                // reporting an error.
                val lastData = SendBltAgreementUtil.getLastData(bTCPResult,4)
                var hexStr2 = StringBuilder()
                for (i in lastData) {
                    hexStr2.append(String.format("0x%02X", i) + ",")
                }
                //获取命令
                val cmdChars = SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(lastData,0,2))
                if (cmdChars == 0x08.toChar()) {
                    //获取包识别码
                    val mesgIdChars = SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(lastData,2,4))
                    // Compares the char's code with msgId, so the check is an integer comparison.
                    if (mesgIdChars.code == msgId) {
                        //获取设备Did
                        val jsonLen = SendBltAgreementUtil.bytesToChar(SendBltAgreementUtil.getAppointData(lastData,6,8))
                        deviceDid = SendBltAgreementUtil.longsToChar(SendBltAgreementUtil.getAppointData(lastData,8,jsonLen.code + 8))
                        ABLogUtil.LOGI(TAG, "cmd=====${cmdChars.code}  mesgId======${mesgIdChars.code}    deviceDid======$deviceDid", false)
                    }
                }
            }, {
                // Only the error path closes the sockets here.
                ABLogUtil.LOGE(TAG, " 配网失败 : " + it.message, false, true)
                errorConfTips()
                SocketManager.getInstance().closeTcp()
                SocketManager.getInstance().closeUdp()
            }, {})
    }

    /**
     * Resets the bar, starts the progress loop, then starts the QR or AP flow chosen by the
     * CONFIG_NETWORK_TYPE argument.
     */
    private fun config() {
        binding.proConnectionDeviceProgress.max = 100
        binding.proConnectionDeviceProgress.progress = 0
        // The loop runs in GlobalScope, not tied to the fragment, so it stops only when mSleepTime
        // is 0 or the bar is full. async returns i before incrementing, so the steps are 0, 1, 2
        // and so on. After n sleeps the bar shows n(n−1)/2: 91 after 14 and 105, capped at 100,
        // after 15, which is about 15 s at 1000 ms.
        GlobalScope.launch {
            var i = 0
            do {
                SystemClock.sleep(mSleepTime)
                // mSleepTime is checked again after the sleep, because teardown may have set it to
                // 0 during the sleep; that skips the next update of the view.
                if (mSleepTime == 0L) return@launch
                val data = async { //获取该异步函数的执行结果
                    i++
                }
                if (mSleepTime == 0L) return@launch
                // The progress view is changed on the main dispatcher, because views must be
                // touched from the main thread.
                withContext(Dispatchers.Main) {
                    binding.proConnectionDeviceProgress.progress += data.await().toInt()
                }
            } while (mSleepTime != 0L && binding.proConnectionDeviceProgress.progress < binding.proConnectionDeviceProgress.max)

        }
        // The argument is compared boxed; values other than 0 or 1 start neither flow, but the
        // progress loop keeps running.
        val anInt = arguments!!.get("CONFIG_NETWORK_TYPE")
        if (anInt == 0) {
            typeConfigure = 0
            configByQrCode()
        } else if (anInt == 1) {
            typeConfigure = 1
            configByAP()
        }

    }

    /**
     * Same progress loop as config(); on the Bluetooth path the data exchange is started
     * separately by initCodeLiveData.
     */
    private fun configProgressBlt() {
        binding.proConnectionDeviceProgress.max = 100
        binding.proConnectionDeviceProgress.progress = 0
        GlobalScope.launch {
            var i = 0
            do {
                SystemClock.sleep(mSleepTime)
                if (mSleepTime == 0L) return@launch
                val data = async { //获取该异步函数的执行结果
                    i++
                }
                if (mSleepTime == 0L) return@launch
                withContext(Dispatchers.Main) {
                    binding.proConnectionDeviceProgress.progress += data.await().toInt()
                }
            } while (mSleepTime != 0L && binding.proConnectionDeviceProgress.progress < binding.proConnectionDeviceProgress.max)

        }
    }

    /**
     * Passes the station SSID as bytes and the password to the Blufi client, with opMode 1.
     */
    private fun configureBlt(){
        val params = BlufiConfigureParams()
        params.opMode = 1
        params.staSSIDBytes = mSSID.toByteArray()
        params.staPassword = mSSPWD
        bltClient.configure(params)
    }

    /**
     * Sends the string as UTF-8 bytes through Blufi custom data; a null or empty string is not
     * sent.
     */
    private fun bindBlt(data:String?){
        if (bltClient != null && !TextUtils.isEmpty(data)) {
            bltClient.postCustomData(data!!.toByteArray())
        }
    }

    /**
     * Stores the password in the APPCONFIGURE preferences under the SSID as key, only when both
     * values are non-empty.
     */
    private fun saveSSID() {
        if (mSSID.isNotEmpty() && mSSPWD.isNotEmpty()) {
            SPUtils.getInstance("APPCONFIGURE").put(mSSID, mSSPWD)
            ABLogUtil.LOGI(TAG, "ssid   $mSSID    password ***", true)
        }
    }

    /**
     * Called from onDestroy and from errorConfTips when the error code is empty. It stops the
     * progress loop, unregisters the network listener and closes both sockets.
     */
    fun doDestroythings() {
        mSleepTime = 0
        if (null != onNetworkListener) {
            ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener)
        }
        //在这里调取销毁socket连接的方法
        SocketManager.getInstance().closeTcp()
        SocketManager.getInstance().closeUdp()
    }


    /**
     * In the AP flow, binding is sent only when StompSocketManager.getStatus() returns 2 and
     * nothing was sent before. In the QR flow, it is sent on every call. Any other type only logs.
     */
    fun sendBinding() {
        if (typeConfigure == 1 && StompSocketManager.getStatus() == 2 && !hasSendBinding) { //AP
            hasSendBinding = true
            bindDevice()
            ABLogUtil.LOGI(TAG, "sendBinding      bindDevice(addrNo)", true)
        } else if (typeConfigure == 0) { //二维码
            bindDevice()
            ABLogUtil.LOGI(TAG, "sendBinding      bindDevice(addrNo)", true)
        }
        ABLogUtil.LOGI(TAG, "sendBinding      hasbindDevice(addrNo)", false)
    }

    /**
     * Builds {"deviceToken":…, "metadata":{"default_timezone":…, "bindToken":…}} and sends it to
     * the STOMP bind destination. A successful send only logs and does not navigate; a failed send
     * goes to errorConfTips with its defaults.
     */
    private fun bindDevice() {
        deviceToken ?: run {
            jumpAddFaild()
            return
        }
        ABLogUtil.LOGI(TAG, "bindDevice", true)
        ABDeviceWrapper.getInstance()
        val metadata = mutableMapOf<String, String?>().apply {
            put("default_timezone", ABTimeUtil.getCurrentTimeZone())
            put("bindToken", SPUtils.getInstance("APPCONFIGURE").getString("BIND_TOKEN", extend.obtainDefaultBinToken()))
        }
        val obj = mutableMapOf<String, Any?>().apply {
            put("deviceToken", deviceToken!!)
            put("metadata", JSONObject(metadata))
        }
        val msg = ABStringUtil.strTrim(JSONObject(obj).toString())
        ABLogUtil.LOGI(TAG, "命令发送$msg", false)
        StompSocketManager.getInstance().sendDeviceBind("/app/control/bind/v2", msg)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                ABLogUtil.LOGI(TAG, "命令发送成功，等待结果回调", true)
            }) {
                ABLogUtil.LOGI(TAG, "命令发送失败", false)
                ABLogUtil.LOGE(TAG, "命令发送失败 : " + it.message, false, true)
                errorConfTips()
            }
    }

    /**
     * Resets isSucesse. Code "20023" and any other non-empty code, null included, show a
     * non-cancelable dialog; both of its buttons stop the progress loop and finish the activity.
     * For "20023", the dialog gets an empty errorCode. An empty code, the default, tears down and
     * opens the failure screen instead.
     */
    fun errorConfTips(content: String? = getString(R.string.server_error_40210), errorCode: String? = "", icon: Int? = R.drawable.ic_prompt_success) {
        isSucesse = false

        ABLogUtil.LOGI(TAG, "失败了，快去跳转页面 code = $errorCode", false)

        if (errorCode == "20023") {

            extend.confDialogTips(content = content, icon = icon, isCancelable = false, positiveCallBack = {
                mSleepTime = 0
                requireActivity().finish()
            }, negativeCallBack = {
                mSleepTime = 0
                requireActivity().finish()
            }, errorCode = "").show(childFragmentManager, System.currentTimeMillis().toString())
        } else if (errorCode == "") {
            doDestroythings()
            jumpAddFaild()
        } else {
            extend.confDialogTips(content = content, icon = icon, isCancelable = false, positiveCallBack = {
                mSleepTime = 0
                requireActivity().finish()
            }, negativeCallBack = {
                mSleepTime = 0
                requireActivity().finish()
            }, errorCode = errorCode).show(childFragmentManager, System.currentTimeMillis().toString())
        }
    }

    /**
     * Handles only event-command payloads. Unless option is 1, it first acknowledges by sending a
     * MesgCmdS whose msgid2 echoes the request's msgid, back to the same msgId and source. Events
     * with eid 8 and sid 100 are then read for vid 1 (did), 6 (code) and 7 (message); missing
     * values stay 0, 0 and "".
     */
    private fun dealSeviceEvent(mesgCmdS: MesgCmdS, msgScr: Long, msgId: Int) {
        if (mesgCmdS.pdataCase.getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber()) {
            return
        }
        val mesgEveCmd = mesgCmdS.pdataEveCmd
        if (mesgCmdS.option != 1) {
            val rsp = MesgCmdS.newBuilder()
            // code stays 0 (success), the default
            rsp.setMsgid2(mesgCmdS.msgid)
            TocoLinkManager.getInstance().sendMessage(msgId, rsp.build().toByteArray(), msgScr)
        }
        if (mesgEveCmd.eid == 8) {
            if (mesgEveCmd.sid == 100) {
                var did = 0L
                var code = 0
                var message = ""
                val valuesInOrBuilderList = mesgCmdS.pdataEveCmd.valuesInOrBuilderList
                for (valueOrBuilder in valuesInOrBuilderList) {
                    val vid = valueOrBuilder.vid
                    if (vid == 1) {
                        did = valueOrBuilder.value.getVU64()
                    } else if (vid == 6) {
                        code = valueOrBuilder.value.getVU32()
                    } else if (vid == 7) {
                        message = valueOrBuilder.value.getVString()
                    }
                }
                // Example: values vid1 = 42 and vid6 = 0, with deviceDid 42, take the success
                // branch. A zero code with a different did does nothing; any non-zero code opens
                // the error screen.
                if (code == 0 && deviceDid == did) {
                    ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                    val bundle = Bundle()
                    bundle.putLong("deviceDid", did)
                    ABLogUtil.LOGI(TAG, "DeviceRead5Fragment start 接收到tocolink绑定设备消息状态,设备ID=====$deviceDid 后台返回id===$did", false)
                    // Does not stop the loop: it shortens each progress step to 15 ms while the
                    // next screen opens.
                    mSleepTime = 15
                    RouterHelper.navigation("/bluetooth/DeviceRead6Activity", bundle)
                    val activity = activity!!
                    activity.finish()
                } else if (code != 0) {
                    val bundle = Bundle()
                    bundle.putInt("DEVICE_STATUS_CODE", code)
                    bundle.putString("DEVICE_STATUS_MESSAGE", message)
                    bundle.putLong("deviceDid", did)
                    RouterHelper.navigation("/bluetooth/DeviceRead7Activity", bundle)
                    // Uploads the failure log and then finishes the activity.
                    setUploadWifiInfo(code, message)
                }
            }
        }
    }

    /**
     * Fills a log entry with the did as text, the user id, the code, the local time as "yyyy-MM-dd
     * HH:mm:ss", the package name and level 1. The message field is JSON holding the device
     * message, the SSID, a masked password and the app version. The entry is serialized with Gson
     * for the view model to upload, and the activity is finished right after the upload is
     * requested.
     */
    private fun setUploadWifiInfo(code: Int, msg: String) {
        val logBean = ABLogUpUtil.LogUploadBean()
        logBean.did = "" + deviceDid
        logBean.account = ABUserWrapper.getInstance().getUserId()
        logBean.code = code
        logBean.localTime = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            .format(Date())
        logBean.setAppN(ABPackageInfoUtil.getPackageName())
        logBean.level = 1
        val j = JSONObject()
        try {
            j.put("bleErrorMsg", msg)
            j.put("bleSSID", mSSID)
            j.put("blePassword", "***")
            j.put("appVersion", ABPackageInfoUtil.getAppVersionName())
            logBean.msg = j.toString()
        } catch (e: JSONException) {
            throw RuntimeException(e)
        }
        val deviceWificonfig = Gson().toJson(logBean)
        viewModel.obtainLoggingUpload(deviceWificonfig)
        val activity = activity!!
        activity.finish()
    }

    /**
     * navigate throws if the current destination has no such action.
     */
    fun jumpAddFaild() {
        NavHostFragment.findNavController(this).navigate(R.id.action_nav_configure_4_to_nav_configure_faild)
    }

    /**
     * Collects the numeric user id, the 32-bit hash of the gRPC token, the region and a time-zone
     * value, and packs them with userByteInfo. The region is the SERVICE_REGION preference, or
     * else the lower-cased device country code. toLong throws if the user id is not numeric.
     */
    fun getUserInfo(): ByteArray? {
        val uid = ABUserWrapper.getInstance().getUserId().toLong()
        val token = SendBltAgreementUtil.hash32Token(GrpcChannelManager.getInstance().getToken())
        var region = SPUtils.getInstance("APPCONFIGURE").getString("SERVICE_REGION")
        if (TextUtils.isEmpty(region)) {
            region = ABUtil.getCountryCode().lowercase(Locale.ROOT)
        }
        ABLogUtil.LOGI(TAG, "ConnectDeviceFragment uid========$uid   token=======$token  region=====$region", false)
        // Scaled and offset: a value of 8 gives 5800, and a value of −5.5 gives 4450.
        val tz = (ABTimeUtil.getNowTimeZone() * 100 + 5000).toInt() //时区
        return SendBltAgreementUtil.userByteInfo(uid, token, region, tz)
    }

}
