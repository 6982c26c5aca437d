package com.ixretro.abegal.main.ui.main.fragment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.navigation.NavigationView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quamevia.iot.MesgCmdS
import com.quamevia.iot.MesgEveCmd
import com.quamevia.iot.MesgPivPar
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.ui.main.adapter.MainMenuAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABMDUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.ABThreadPoolUtil
import com.ixretro.common.config.AppConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.database.data.ABUser
import com.ixretro.database.data.device.ShareDeviceDataBean
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.data.main.DeviceWakeUpBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkManager
import com.ixretro.socket.StompSocketManager

import eightbitlab.com.blurview.BlurView

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import java.util.Date
import java.util.Random
import java.util.concurrent.TimeUnit

class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {

    private val mScreenWidth = ScreenUtils.getScreenWidth()
    private var mOnWebSocketListener: StompSocketManager.TopicListener? = null
    private lateinit var mMainMenuAdapter: MainMenuAdapter

    lateinit var mClMainContent: ConstraintLayout
    val deviceStausList: MutableMap<Long, Int> = mutableMapOf()

    lateinit var mNavigationView: NavigationView
    lateinit var mMainContent: ConstraintLayout
    private var mSSID: String = ""
    private var mSSPWD: String = ""
    private lateinit var mSlide: AppCompatImageView
    private lateinit var mTextView: TextView
    private lateinit var mTextViewTitle: TextView
    private lateinit var mHeadView: ConstraintLayout
    private var mAutoClose: Boolean = false
    private lateinit var mPushmessageInfo: AppCompatImageView
    private lateinit var mToolbarInsert: AppCompatImageView
    private lateinit var mToolbarSlide: AppCompatImageView
    private lateinit var mToolbarServer: AppCompatImageView
    private lateinit var ivInsert: AppCompatImageView
    private lateinit var ivClose: AppCompatImageView
    private lateinit var ivMainTopLeftIcon: AppCompatImageView
    private lateinit var clInsertAddDevice: ConstraintLayout
    private lateinit var ivSort: AppCompatImageView
    private var mCurFragment = 0
    lateinit var mABUser: ABUser
    private lateinit var mUserNmae: TextView
    private lateinit var mFaceImage: AppCompatImageView
    private lateinit var mMenu: RecyclerView

    var mCountry: String = ""
    var mRegionCode: String = ""
    private var mUpdateDialog: ABUpdateInfoDialog? = null
    private var mDrawerState: Boolean = false
    private var mShareDeviceDataBean: ShareDeviceDataBean? = null
    var deviceToken = ""
    private var isNeedConnectTocoLink = true

    private var mDeviceTypeBean: DeviceTypeBean? = null
    private var mHandler = Handler()
    private var deviceNews: MutableList<DeviceNew> = arrayListOf()
    private lateinit var blurView: BlurView
    private var mAbShareDeviceDialog: ABShareDeviceDialog? = null
    private var mNewDeviceDid: Long = 0L
    private var configId = 0
    private var mNewDeviceToken: String = ""
    private var deviceWakeUp: MutableList<DeviceWakeUpBean> = arrayListOf()
    private var mScreenReceiver: ScreenReceiver? = null
    private var isPreConnect: Boolean = false
    private var isUpdateDeviceStatus: Boolean = false
    /**
     * Time of the last sent report in milliseconds; at 0 the first report always passes the
     * one-minute check.
     */
    var currentReporTime: Long = 0L
    private var disposable: Disposable? = null


    /**
     * 联网回调
     */
    private var mEventMsgInterface: LinkEventAdapter? = object : LinkEventAdapter() {
        override fun deviceStatusCallBack(ptr: Long, deviceId: Long, deviceStatus: Char) {
            deviceStausList[deviceId] = deviceStatus.code
            ABLogUtil.LOGI(TAG, "deviceId=====" + deviceId + "  mNewDeviceDid===" + mNewDeviceDid + "   isPreConnect====" + isPreConnect + "   deviceStatus====" + deviceStatus.code, false)
            if (deviceStatus == '\u0000') {
                // The interval disposes itself after its first tick, so the delayed write happens
                // once.
                disposable = Observable.interval(5, TimeUnit.SECONDS).subscribe {
                    ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus)
                    if (disposable != null) {
                        disposable!!.dispose()
                    }
                }
            } else {
                if (disposable != null) {
                    disposable!!.dispose()
                }
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus)
            }
            if (deviceWakeUp.isEmpty()) {
                return
            }
            for (bean in deviceWakeUp) {
                val newDeviceDid = bean.deviceDid
                // Only devices marked for pre-connect and matching the reporting did are handled;
                // all others are left untouched.
                if (newDeviceDid != null && bean.isPreConnect && deviceId == newDeviceDid) {
                    if (deviceStatus == '\u0001') {
                        bean.isPreConnect = false
                        ABLogUtil.LOGI(TAG, "MainDeviceHomeFragment 新平台唤醒设备后开始连接p2p ===" + deviceId, false)
                        //唤醒成功后进行连接
                        try {
                            // Waits one second after the wake-up report before fetching the link
                            // address and connecting; any exception skips to the next bean.
                            Thread.sleep((1 * 1000).toLong() as Long)
                            val tocoLinkAddr = viewModel.getTocoLinkAddr(bean.deviceDid) ?: return
                            var devConfigs: Map<Int, String>? = null
                            if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(bean.configId)) {
                                devConfigs = ABDevConfigsWrapper.getInstance().globalAllDevice[bean.configId]
                            }
                            // Protocol 2 is used for multi-camera devices or those with the new
                            // agreement, otherwise 0; with no config entry no connection is made.
                            if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, bean.customDevConfigId) > 1) || ABConfigConstant.IsSupportNewAgreement(devConfigs, bean.customDevConfigId))) {
                                tocoLinkAddr.protocol = 2
                            } else {
                                tocoLinkAddr.protocol = 0
                            }
                            if (devConfigs != null) itemConnectAndStart(tocoLinkAddr, devConfigs, bean.deviceToken, bean.customDevConfigId)
                        } catch (e: Exception) {
                            continue
                        }
                    } else if (deviceStatus == '\u0002') {
                        try {
                            ABLogUtil.LOGI(TAG, "device status call back deviceId===" + deviceId + "   status=====" + deviceStatus.code, false)
                            var abPlayerController = ABPlayer.getABPlayerController(bean.deviceToken)
                            if (abPlayerController == null) {
                                abPlayerController = ABPlayerController(0, bean.deviceToken, ABUserWrapper.getInstance().userId, "")
                                abPlayerController.setDeviceVersion(300)
                            }
                            if (abPlayerController!!.deviceStatus == -1 || abPlayerController.connectStatus == -1 || abPlayerController.connectStatus == 4) {
                                ABLogUtil.LOGI(TAG, "FDSFDSAFDSAFDS======" + abPlayerController.deviceStatus + "  connectStatus======" + abPlayerController.connectStatus, false)
                                abPlayerController.create()
                            }
                            TocoLinkManager.getInstance().wakeupDevice2(bean.deviceDid)
                        } catch (e: Exception) {
                            ABLogUtil.LOGE(TAG, "wakeup errmsg======" + e.message, false, false)
                        }

                    }
                }
            }
        }

        // Failed parses and handler errors are caught as Throwable and only logged, so a bad
        // payload never escapes the callback.
        override fun onRecvMsgCallBack(ptr: Long, fromDeviceId: Long, mesgId: Int, data: ByteArray?, mesgLen: Int) {
            ABLogUtil.LOGI(TAG, "dealSeviceEvent============fromDeviceId===" + fromDeviceId, false)
            try {
                val mesgCmdS = MesgCmdS.parseFrom(data)
                if (mesgCmdS == null) {
                    return
                }
                // Senders with ids below 65535 go to the service-event handler; higher ids must be
                // a known device or the message is dropped.
                if (fromDeviceId < 65535) {
                    dealSeviceEvent(mesgCmdS, fromDeviceId, mesgId)
                } else {
                    val device = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(fromDeviceId)
                            ?: return
                    // Payload case 4 carries property results and case 8 an event command; the
                    // device is saved once, after all values are applied.
                    if (mesgCmdS.pdataCase.number == 4) {
                        val pdataPropGetRet = mesgCmdS.pdataPropGetRet ?: return
                        for (propin in pdataPropGetRet.propsOutList) {
                            // Null entries, missing values and non-zero result codes are skipped
                            // so failed properties never overwrite stored values.
                            if (propin == null || propin.value == null || propin.code != 0) continue
                            dealGetRet(propin, device)
                        }
                        ABDeviceNewWrapper.getInstance().updateDevice(device)
                    } else if (mesgCmdS.pdataCase.number == 8) {
                        val pdataEveCmd = mesgCmdS.pdataEveCmd ?: return
                        dealEveCmd(pdataEveCmd, device)
                        ABDeviceNewWrapper.getInstance().updateDevice(device)
                    }
                }
            } catch (e: Throwable) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + e.message, false, false)
            }
        }

        override fun onSysCallback(ptr: Long, sysType: Int, sysValue: Int) {
            // Handled on a worker thread because these branches sleep and do link work.
            ABThreadPoolUtil.getOther().execute {
                when (sysType) {
                    5 ->
                        viewModel.getTocoLinkAddrNoExce()
                    3 -> {
                        // Waits 500 ms before leaving the link; a new address is fetched only
                        // while reconnecting is wanted.
                        Thread.sleep(500)
                        TocoLinkManager.getInstance().exitLink()
                        if (isNeedConnectTocoLink) viewModel.getTocoLinkAddr()
                    }
                    0 -> {
                        val dur = Date().time
                        // 每分钟最多上报一次
                        if (dur - currentReporTime <= 60 * 1000) return@execute
                        currentReporTime = Date().time
                        // The same random sequence number is used as the message id and as the
                        // send id.
                        val seq = Random().nextInt()
                        val eveCmdBuilder = MesgEveCmd.newBuilder()
                        val pivParBuilder = MesgPivPar.newBuilder()
                        pivParBuilder.vid = 0x01
                        eveCmdBuilder.addValuesIn(pivParBuilder)

                        eveCmdBuilder.eid = 0x01
                        eveCmdBuilder.sid = 0xc9

                        val eveCmd = eveCmdBuilder.build()

                        val mesgCmdS = MesgCmdS.newBuilder()
                        mesgCmdS.setCode2(0x01)
                        mesgCmdS.setMsgid2(seq)
                        mesgCmdS.setPdataEveCmd2(eveCmd)
                        val sbuildData: MesgCmdS = mesgCmdS.build()
                        TocoLinkManager.getInstance().sendMessage(seq, sbuildData.toByteArray(), 10086L)

                        // After each report every cached device is added to the link again.
                        if (deviceNews.isNotEmpty()) {
                            for (device in deviceNews) {
                                TocoLinkManager.getInstance().addDevice(device.did, device.token)
                            }
                        }
                    }
                }
            }
        }
    }

    private val mDeviceObserverNew: Observer<List<DeviceNew>> by lazy {
        Observer<List<DeviceNew>> {
            // The cached list is refilled in place rather than replaced, so code reading
            // deviceNews keeps the same list object.
            if (deviceNews!!.size > 0) {
                deviceNews!!.clear()
            }
            deviceNews!!.addAll(it)
            // The cache is filled before the UI, shop status and pre-connect steps run, since the
            // callbacks iterate it.
            deviceUpdateChangeNew(it)
            updateShopStatus()
            inAdvanceConnectDevice(it)
        }
    }
    private var mRxPermissions: RxPermissions? = null
    val CAMERA_PERMISSION_REQUEST_CODE = 100

    private val p2pListener1 = ABPlayer.OnP2pInfoCallbackListener { p2pId, type, value, msg -> onP2pInfoCallback(p2pId, type, value, msg) }

    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ABLogUtil.LOGE(TAG, "============>  onReceive    ", false, false)
            // Ignores the broadcast when no view model is available.
            if (viewModel == null) return
            viewModel.credentialV2()
        }
    }

    private var disposable1: Disposable? = null

    private fun HFService() {
        mABUser?.let {
            val emailSP = ABSharedUtil.getString(lifecycleActivity, "CSConfig_User_Email")
            val userName = it.nickname
            // The query string "email=…&from=4&user_name=…" is signed with HMAC-SHA256 and the
            // access key is sent as "key;signature".
            val sha256_HMAC = ABMDUtil.sha256_HMAC("email=$emailSP&from=4&user_name=$userName", AppConfig.kHFAccessSecret)
            val kHFAccessKey = AppConfig.kHFAccessKey + ";" + sha256_HMAC
            ABLogUtil.LOGI("HFService", "emailSP=$emailSP userName=$userName", false)
            viewModel.loginHF(kHFAccessKey, userName, emailSP, childFragmentManager)
        }
    }

    /**
     * True only when the camera permission is already granted; nothing is requested here.
     */
    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    companion object {
        const val TAG = "MainPagerDeviceFragment"
    }
}
