/*
 * Runs the main device screen: it binds the toolbar, side drawer and blur overlay, then follows
 * the local device list to swap the nested navigation between a device home page and a no-device
 * page. Four live channels feed it. The link event adapter carries online status, protobuf replies
 * and events, and link system signals. The STOMP topic listener carries server alerts, the P2P
 * info listener carries device state changes, and the view model's LiveData carries update, share,
 * region and device-type results. Everything writes results back through the device wrappers.
 * Shared state is the copied device list guarded by its own lock, the per-device status map, the
 * wake-up list and the pending offline timers. initData wires all of it in a fixed order, and
 * onDestroy unregisters it.
 */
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
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.ui.about.ToggleServiceActivity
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
import java.util.concurrent.ConcurrentHashMap
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.os.Process
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import androidx.annotation.RequiresApi
import androidx.core.app.ActivityOptionsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.internal.NavigationMenuView
import com.google.gson.reflect.TypeToken
import com.hyphenate.easecallkit.EaseCallKit
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.MainNetWorkWrapper
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.helper.NavDynamicRouter
import com.ixretro.abegal.main.ui.MainPageActivity
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity
import com.ixretro.abegal.push.internal.ABPushUtil
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABDoubleClickListener
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil.LOGE
import com.ixretro.abegal.utils.ABLogUtil.LOGI
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.config.FeatureConfig
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.router.RouterHelper
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.main.DeviceBean
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.main.DeviceConfInfoBean
import com.ixretro.database.data.main.MainMenuItemBean
import com.ixretro.database.data.main.UpdataInfoBean
import com.ixretro.database.data.p2p.P2pInfoBean
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABPMWrapper
import com.ixretro.database.wrapper.ABTokenWrapper
import com.ixretro.database.wrapper.ABWebSocketWrapper
import com.ixretro.lib_grpcapi.GrpcChannelManager
import com.ixretro.network.HttpResult
import com.ixretro.network.http.HttpUtil
import com.nirvana.tools.core.AppUtils
import com.quamevia.iot.AnyValue
import com.quamevia.iot.MesgPropGetRet
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale
import kotlin.properties.Delegates
import kotlin.system.exitProcess
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject

class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {

    /**
     * Read once when the fragment is built; onDrawerSlide subtracts the drawer's left edge from it
     * to slide the main content.
     */
    private val mScreenWidth = ScreenUtils.getScreenWidth()
    /**
     * Built in initWebSocket, registered with StompSocketManager each time the token LiveData
     * emits with both tokens present, and unsubscribed in onDestroy.
     */
    private var mOnWebSocketListener: StompSocketManager.TopicListener? = null
    private lateinit var mMainMenuAdapter: MainMenuAdapter

    lateinit var mClMainContent: ConstraintLayout
    /**
     * Last status code reported per device id by deviceStatusCallBack; updataDeviceStatus treats
     * any stored device without a key here as never reported and marks it offline.
     */
    val deviceStausList: MutableMap<Long, Int> = mutableMapOf()

    lateinit var mNavigationView: NavigationView
    lateinit var mMainContent: ConstraintLayout
    private var mSSID: String = ""
    private var mSSPWD: String = ""
    private lateinit var mSlide: AppCompatImageView
    private lateinit var mTextView: TextView
    private lateinit var mTextViewTitle: TextView
    private lateinit var mHeadView: ConstraintLayout
    /**
     * Set to true after any drawer menu item is clicked and to false by jumpToSelfInfo; onStop
     * closes the drawer only while it is true.
     */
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
    /**
     * 0 before the first device list arrives, 1 while the device home page is shown and 2 while
     * the no-device page is shown; deviceUpdateChangeNew uses it to skip navigating to the page
     * already on screen.
     */
    private var mCurFragment = 0
    /**
     * Assigned by the user observer in initData and by onUserUpdated; reading it before either has
     * run throws, because it is lateinit.
     */
    lateinit var mABUser: ABUser
    private lateinit var mUserNmae: TextView
    private lateinit var mFaceImage: AppCompatImageView
    private lateinit var mMenu: RecyclerView

    /**
     * Filled when the user accepts switching region for a scanned share code; the service-list
     * callback in initLiveData persists it as SERVICE_REGION.
     */
    var mCountry: String = ""
    var mRegionCode: String = ""
    private var mUpdateDialog: ABUpdateInfoDialog? = null
    /**
     * True from the first drawer slide until onDrawerClosed; while true, the touch listener on the
     * main content forwards touches to the navigation view.
     */
    private var mDrawerState: Boolean = false
    /**
     * Bean parsed from the last QR scan in onActivityResult; the share dialogs read its user,
     * device and token, and the service-list callback reopens the share dialog from it after a
     * region switch.
     */
    private var mShareDeviceDataBean: ShareDeviceDataBean? = null
    var deviceToken = ""
    /**
     * Cleared on screen off and set again on user present; onSysCallback type 3 only fetches a new
     * link address while it is true.
     */
    private var isNeedConnectTocoLink = true

    internal var mDeviceTypeBean: DeviceTypeBean? = null
    private var mHandler = Handler()
    /**
     * Copy of the latest device list from mDeviceObserverNew. Every write and the copy in
     * onSysCallback hold its monitor, because that callback reads it on a pool thread. onClick
     * reads its size to choose between the add menu and a direct add.
     */
    private var deviceNews: MutableList<DeviceNew> = arrayListOf()
    private lateinit var blurView: BlurView
    private var mAbShareDeviceDialog: ABShareDeviceDialog? = null
    private var mNewDeviceDid: Long = 0L
    private var configId = 0
    private var mNewDeviceToken: String = ""
    /**
     * Pre-connect entries for battery devices, filled by inAdvanceConnectDevice only while empty;
     * deviceStatusCallBack consumes an entry when its device reports status 1 or 2.
     */
    private var deviceWakeUp: MutableList<DeviceWakeUpBean> = arrayListOf()
    private var mScreenReceiver: ScreenReceiver? = null
    private var isPreConnect: Boolean = false
    /**
     * Makes updataDeviceStatus a one-shot for the life of this fragment instance.
     */
    private var isUpdateDeviceStatus: Boolean = false
    /**
     * Wall-clock milliseconds of the last heartbeat sent by onSysCallback type 0; it starts at 0,
     * so the first heartbeat is never throttled.
     */
    var currentReporTime: Long = 0L
    private var disposable: Disposable? = null
    /**
     * Pending delayed offline writes keyed by device id; a concurrent map, so onDestroy can
     * dispose every entry while link callbacks still add and remove them.
     */
    private val offlineDisposables: MutableMap<Long, Disposable> = ConcurrentHashMap()


    /**
     * 联网回调
     */
    private var mEventMsgInterface: LinkEventAdapter? = object : LinkEventAdapter() {
        // Stores the status, then writes status 0 to the database only after 5 seconds and writes
        // any other status at once, so a brief drop that recovers is never saved. Example: device
        // 7 reports 0, then 1 two seconds later; the timer is disposed and only 1 is stored. Then
        // it scans the wake-up list: status 1 on a pre-connect device starts a P2P connection, and
        // status 2 creates a player if needed and sends a wake-up.
        override fun deviceStatusCallBack(ptr: Long, deviceId: Long, deviceStatus: Char) {
            deviceStausList[deviceId] = deviceStatus.code
            ABLogUtil.LOGI(TAG, "deviceId=====" + deviceId + "  mNewDeviceDid===" + mNewDeviceDid + "   isPreConnect====" + isPreConnect + "   deviceStatus====" + deviceStatus.code, false)
            if (deviceStatus == '\u0000') {
                // A one-shot timer is kept per device, so the delayed write happens once.
                offlineDisposables.remove(deviceId)?.dispose()
                // The timer runs on RxJava's default computation scheduler, so the database write
                // happens off the calling thread; the finished disposable stays in the map until
                // the device's next status replaces it.
                offlineDisposables[deviceId] = Observable.timer(5, TimeUnit.SECONDS).subscribe {
                    ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus.code)
                }
            } else {
                // Any non-zero status cancels an offline write still waiting for this device.
                offlineDisposables.remove(deviceId)?.dispose()
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, deviceStatus.code)
            }
            if (deviceWakeUp.isEmpty()) {
                return
            }
            for (bean in deviceWakeUp) {
                val newDeviceDid = bean.deviceDid
                // Matches only entries still flagged for pre-connect whose did equals the
                // reporting device; entries with a null did are skipped.
                if (newDeviceDid != null && bean.isPreConnect && deviceId == newDeviceDid) {
                    if (deviceStatus == '\u0001') {
                        // The flag is cleared before connecting, so a repeated online report for
                        // the same device does not start a second connection.
                        bean.isPreConnect = false
                        ABLogUtil.LOGI(TAG, "MainDeviceHomeFragment 新平台唤醒设备后开始连接p2p ===" + deviceId, false)
                        //唤醒成功后进行连接
                        try {
                            // Waits one second on the callback thread before asking for the link
                            // address.
                            Thread.sleep((1 * 1000).toLong())
                            // A null address returns from deviceStatusCallBack itself, not just
                            // this iteration, so later entries in the wake-up list are not checked
                            // on this call.
                            val tocoLinkAddr = viewModel.getTocoLinkAddr(bean.deviceDid) ?: return
                            var devConfigs: Map<Int, String>? = null
                            if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(bean.configId)) {
                                devConfigs = ABDevConfigsWrapper.getInstance().globalAllDevice[bean.configId]
                            }
                            // Chooses the connection protocol from the device config. More than
                            // one camera or support for the new agreement gives 2, and otherwise
                            // 0. Example: a config reporting two cameras gets protocol 2 even
                            // without the new agreement.
                            if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, bean.customDevConfigId) > 1) || ABConfigConstant.IsSupportNewAgreement(devConfigs, bean.customDevConfigId))) {
                                tocoLinkAddr.protocol = 2
                            } else {
                                tocoLinkAddr.protocol = 0
                            }
                            if (devConfigs != null) itemConnectAndStart(tocoLinkAddr, devConfigs, bean.deviceToken, bean.customDevConfigId)
                        } catch (e: Exception) {
                            // An exception while connecting moves on to the next wake-up entry.
                            continue
                        }
                    } else if (deviceStatus == '\u0002') {
                        try {
                            ABLogUtil.LOGI(TAG, "device status call back deviceId===" + deviceId + "   status=====" + deviceStatus.code, false)
                            // Reuses the player controller registered under the device token, or
                            // builds one with device version 300, the same way itemConnectAndStart
                            // does.
                            var abPlayerController = ABPlayer.getABPlayerController(bean.deviceToken)
                            if (abPlayerController == null) {
                                abPlayerController = ABPlayerController(0, bean.deviceToken, ABUserWrapper.getInstance().userId, "")
                                abPlayerController.setDeviceVersion(300)
                            }
                            // The controller is created again only when its device or connect
                            // state is none, or its connect state is destroyed; a controller in
                            // any other state is left alone before the wake-up.
                            if (abPlayerController!!.deviceStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE || abPlayerController.connectStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE || abPlayerController.connectStatus == ABPlayerConnectStatus.CONNECT_STATE_DESTORYED) {
                                ABLogUtil.LOGI(TAG, "FDSFDSAFDSAFDS======" + abPlayerController.deviceStatus + "  connectStatus======" + abPlayerController.connectStatus, false)
                                abPlayerController.create()
                            }
                            // The wake-up goes out even when the controller was already created;
                            // the entry keeps isPreConnect, so a later status 1 still triggers the
                            // connection.
                            TocoLinkManager.getInstance().wakeupDevice2(bean.deviceDid)
                        } catch (e: Exception) {
                            ABLogUtil.LOGE(TAG, "wakeup errmsg======" + e.message, false, false)
                        }

                    }
                }
            }
        }

        // Parses the payload as MesgCmdS and routes it by sender id. An id below 65535 goes to
        // dealSeviceEvent. Any other id is looked up as a device: case number 4 applies property
        // replies through dealGetRet, and case number 8 applies an event through dealEveCmd.
        // Example: a sender id of 100 is handled as a service event, and 70000 as a device. Every
        // Throwable, including bad casts in the handlers, is only logged.
        override fun onRecvMsgCallBack(ptr: Long, fromDeviceId: Long, mesgId: Int, data: ByteArray?, mesgLen: Int) {
            ABLogUtil.LOGI(TAG, "dealSeviceEvent============fromDeviceId===" + fromDeviceId, false)
            try {
                val mesgCmdS = MesgCmdS.parseFrom(data)
                if (mesgCmdS == null) {
                    return
                }
                if (fromDeviceId < 65535) {
                    // mesgId is passed as the devicedid parameter and the sender id as socketId;
                    // dealSeviceEvent uses both only to address its acknowledgement.
                    dealSeviceEvent(mesgCmdS, fromDeviceId, mesgId)
                } else {
                    // Messages from a device not in the local table are dropped.
                    val device = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(fromDeviceId)
                            ?: return
                    if (mesgCmdS.pdataCase.number == 4) {
                        val pdataPropGetRet = mesgCmdS.pdataPropGetRet ?: return
                        val before = ABGsonUtil.gsonString(device.deviceConfBean)
                        for (propin in pdataPropGetRet.propsOutList) {
                            // Properties with a null value or a non-zero code are skipped, so a
                            // failed read never overwrites a stored field.
                            if (propin == null || propin.value == null || propin.code != 0) continue
                            dealGetRet(propin, device)
                        }
                        // Saved only when a value changed: the row read above may predate a write
                        // the live page makes meanwhile (its quality after the camera's reply).
                        if (ABGsonUtil.gsonString(device.deviceConfBean) != before) ABDeviceNewWrapper.getInstance().updateDevice(device)
                    } else if (mesgCmdS.pdataCase.number == 8) {
                        val pdataEveCmd = mesgCmdS.pdataEveCmd ?: return
                        dealEveCmd(pdataEveCmd, device)
                        // Unlike the property path, event results are saved even when nothing
                        // changed.
                        ABDeviceNewWrapper.getInstance().updateDevice(device)
                    }
                }
            } catch (e: Throwable) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + e.message, false, false)
            }
        }

        // Runs every link system signal on the shared pool thread. Type 5 asks the view model for
        // an address, type 3 drops the link and reconnects if allowed, and type 0 sends a
        // throttled heartbeat and re-registers all devices; other types do nothing.
        override fun onSysCallback(ptr: Long, sysType: Int, sysValue: Int) {
            ABThreadPoolUtil.getOther().execute {
                when (sysType) {
                    5 ->
                        viewModel.getTocoLinkAddrNoExce()
                    // Waits half a second, drops the current link, then requests a fresh address
                    // unless the screen was turned off since the last user-present broadcast.
                    3 -> {
                        Thread.sleep(500)
                        TocoLinkManager.getInstance().exitLink()
                        if (isNeedConnectTocoLink) viewModel.getTocoLinkAddr()
                    }
                    // Throttle example: with currentReporTime at 1,000,000, a signal at 1,050,000
                    // is 50,000 ms later and is skipped; one at 1,061,000 is sent and becomes the
                    // new reference.
                    0 -> {
                        val dur = Date().time
                        // 每分钟最多上报一次
                        if (dur - currentReporTime <= 60 * 1000) return@execute
                        currentReporTime = Date().time
                        // One random sequence number is used both as the message id inside
                        // MesgCmdS and as the id passed to sendMessage.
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

                        // Copies the list under its lock, so the observer can replace deviceNews
                        // while this loop still runs over a stable snapshot.
                        val devices = synchronized(deviceNews) { deviceNews.toList() }
                        if (devices.isNotEmpty()) {
                            for (device in devices) {
                                // Each known device is registered again with its did and token
                                // after every heartbeat.
                                TocoLinkManager.getInstance().addDevice(device.did, device.token)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Lazy, so the observer is built when initDeviceList first registers it. Each emission
     * replaces the shared list's contents under its lock, then refreshes the page, the shop status
     * and the wake-up list, in that order.
     */
    private val mDeviceObserverNew: Observer<List<DeviceNew>> by lazy {
        Observer<List<DeviceNew>> {
            synchronized(deviceNews) {
                if (deviceNews!!.size > 0) {
                    deviceNews!!.clear()
                }
                deviceNews!!.addAll(it)
            }
            // Runs outside the lock; deviceUpdateChangeNew and the next two calls use the emitted
            // list, not the shared copy.
            deviceUpdateChangeNew(it)
            updateShopStatus()
            inAdvanceConnectDevice(it)
        }
    }
    /**
     * Built in initData, and rebuilt by insertAddDevice if it is still null when a permission
     * request is needed.
     */
    private var mRxPermissions: RxPermissions? = null
    val CAMERA_PERMISSION_REQUEST_CODE = 100

    /**
     * Forwards every P2P info callback to the companion handler; registered in initData and
     * unsubscribed in onDestroy.
     */
    private val p2pListener1 = ABPlayer.OnP2pInfoCallbackListener { p2pId, type, value, msg -> onP2pListener1Event(p2pId, type, value, msg) }

    /**
     * Registered with LocalBroadcastManager for the oss_federation action; each broadcast asks the
     * view model to refresh credentials, unless viewModel is still null.
     */
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ABLogUtil.LOGE(TAG, "============>  onReceive    ", false, false)
            if (viewModel == null) return
            viewModel.credentialV2()
        }
    }

    /**
     * Holds the 10-second timer from itemConnectAndStart; the connect handlers dispose it, and the
     * timer clears it when it fires.
     */
    private var disposable1: Disposable? = null

    private fun HFService() {
        mABUser?.let {
            val emailSP = ABSharedUtil.getString(activity, "CSConfig_User_Email")
            val userName = it.nickname
            val sha256_HMAC = ABMDUtil.sha256_HMAC("email=$emailSP&from=4&user_name=$userName", AppConfig.kHFAccessSecret)
            val kHFAccessKey = AppConfig.kHFAccessKey + ";" + sha256_HMAC
            ABLogUtil.LOGI("HFService", "emailSP=$emailSP userName=$userName", false)
            viewModel.loginHF(kHFAccessKey, userName, emailSP, childFragmentManager)
        }
    }

    /**
     * Loads the command sets of the old-platform devices kept in mNeedSaveDevice, from index
     * [start] on (the configuration port once, then one command list per device type).
     */
    private fun addDevList(start: Int) {
        // Example: with three saved devices, start 0 requests the server port once and up to three
        // command lists, while start 3 returns at once.
        val devices = viewModel.mNeedSaveDevice
        if (start >= devices.size) return
        // The configuration port is requested only on a full pass from the first device.
        if (start == 0) viewModel.obtainConfServerPort()
        for (i in start until devices.size) {
            // A device without a type token is skipped and gets no command list.
            val deviceTypeToken = devices[i].device?.deviceType?.deviceTypeToken ?: continue
            viewModel.obtainDeviceCommand(deviceTypeToken)
        }
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Applies a device-originated event to the DeviceNew in memory; onRecvMsgCallBack then saves
     * it. Every value is cast with as Int, so a value of another type throws, the catch in
     * onRecvMsgCallBack logs it, and the device is not saved.
     */
    private fun dealEveCmd(eveCmd: MesgEveCmd, device: DeviceNew){
        if (device.deviceConfBean == null){
            device.deviceConfBean = DeviceConfBean()
        }
        // A call event opens the call screen while phoneStatus is true, which onResume and the
        // user-present broadcast set. Otherwise it posts voiceCallResult, so the call kit logs in,
        // and shows a local notification.
        if (eveCmd.sid == 3 && eveCmd.eid == 1){
            if (ABConstant.phoneStatus) {
                ARouter.getInstance().build("/main/CallNewDeviceActivity")
                    .withLong("SETTING_DEVICEID", device.did.toLong())
                    .withInt("is_old_device", 0)
                    .withInt("is_auto_play", 1)
                    .navigation(this@MainPagerDeviceFragment.activity)
            }else{
            viewModel.voiceCallResult.postValue(device.did)
                ABPushUtil.getINSTANCE().sendDeviceNotifition(device.did, device.remark, getString(R.string.S0769), 9, "")
            }
        }
        // A value matching no branch is ignored; for sid 6 every value in the list overwrites the
        // same field, so the last one wins.
        for (value in eveCmd.valuesInList){
            if (eveCmd.sid == 9 && eveCmd.eid == 1 && value.vid == 0x04) {
                device.deviceConfBean.wifi_rssi = getAnyValue(value.value) as Int
            } else if (eveCmd.sid == 6 && eveCmd.eid == 1) {
                device.deviceConfBean.capacity = getAnyValue(value.value) as Int
            } else if (eveCmd.sid == 6 && eveCmd.eid == 2) {
                // A reported 1 is stored as 3 and every other number is stored unchanged, for
                // example 0 stays 0 and 2 stays 2, matching the charge mapping in dealGetRet.
                device.deviceConfBean.charge = if (getAnyValue(value.value) as Int == 1) 3 else getAnyValue(value.value) as Int
            }
        }
    }

    /**
     * Maps one property reply onto deviceConfBean by its sid and pid pair; the first matching pair
     * wins, and pairs not listed are ignored. Example: sid 4, pid 2 with value 32 sets
     * tf_total_size to 32. Each as Int needs an Int value; anything else throws, and the catch in
     * onRecvMsgCallBack discards the whole batch, so nothing is saved.
     */
    private fun dealGetRet(propin: MesgPropGetRet.Prop , device : DeviceNew){
        if (device.deviceConfBean == null){
            device.deviceConfBean = DeviceConfBean()
        }
        // Firmware version and region coordinates use toString, so they accept a value of any
        // type.
        if (propin.sid == 1 && propin.pid == 4){
            device.deviceConfBean.firmware_version = getAnyValue(propin.value).toString()
        }else if (propin.sid == 3 && propin.pid == 1){
            device.deviceConfBean.night_mode = getAnyValue(propin.value) as Int
        }else if (propin.sid == 4 && propin.pid == 1){
            device.deviceConfBean.tf_state = getAnyValue(propin.value) as Int
        }else if (propin.sid == 4 && propin.pid == 2){
            device.deviceConfBean.tf_total_size = getAnyValue(propin.value) as Int
        }else if (propin.sid == 4 && propin.pid == 3){
            device.deviceConfBean.tf_use_size = getAnyValue(propin.value) as Int
        }else if (propin.sid == 2 && propin.pid == 2){
            // Normalised to 0 or 1: a 0 stays 0 and any other number becomes 1.
            device.deviceConfBean.video_flip = if (getAnyValue(propin.value) as Int == 0) 0 else 1
        }else if (propin.sid == 7 && propin.pid == 1) {
            device.deviceConfBean.record_type = getAnyValue(propin.value) as Int
        }else if (propin.sid == 2 && propin.pid == 10) {
            device.deviceConfBean.region_det_coord = getAnyValue(propin.value).toString()
        }else if (propin.sid == 2 && propin.pid == 9){
            device.deviceConfBean.region_detect_sw = getAnyValue(propin.value) as Int
        }else if (propin.sid == 2 && propin.pid == 6){
            device.deviceConfBean.hunman_detect = getAnyValue(propin.value) as Int
        }else if (propin.sid == 3 && propin.pid == 11){
            device.deviceConfBean.carDance = getAnyValue(propin.value) as Int
        }else if (propin.sid == 3 && propin.pid == 12){
            device.deviceConfBean.carMusic = getAnyValue(propin.value) as Int
        }else if (propin.sid == 2 && propin.pid == 15){
            device.deviceConfBean.nightVideoEffects = getAnyValue(propin.value) as Int
        }else if (propin.sid == 6 && propin.pid == 1) {
            device.deviceConfBean.capacity = getAnyValue(propin.value) as Int
        }else if (propin.sid == 12 && propin.pid == 1){
            device.deviceConfBean.brightness = getAnyValue(propin.value) as Int
        }else if (propin.sid == 12 && propin.pid == 2){
            device.deviceConfBean.contrast = getAnyValue(propin.value) as Int
        }else if (propin.sid == 12 && propin.pid == 3){
            device.deviceConfBean.saturation = getAnyValue(propin.value) as Int
        }else if (propin.sid == 12 && propin.pid == 4){
            device.deviceConfBean.sharpness = getAnyValue(propin.value) as Int
        }else if (propin.sid == 12 && propin.pid == 5){
            device.deviceConfBean.hue = getAnyValue(propin.value) as Int
        }else if (propin.sid == 6 && propin.pid == 2) {
            // Same charge mapping as dealEveCmd: 1 becomes 3, any other value is kept.
            device.deviceConfBean.charge = if (getAnyValue(propin.value) as Int == 1) 3 else getAnyValue(
                propin.value
            ) as Int
        }
    }

    /**
     * Handles messages from sender ids below 65535; only event commands are processed, and every
     * other payload case is ignored without a reply.
     */
    private fun dealSeviceEvent(cmds: MesgCmdS, socketId: Long, devicedid : Int){
        if (cmds.pdataCase.number == MesgCmdS.PdataCase.PDATA_EVE_CMD.number) {
            val eveCmd: MesgEveCmd = cmds.pdataEveCmd
            // Unless the option field is 1, an acknowledgement goes back at once with code 0 and
            // the incoming msgid, addressed with the two ids handed over by onRecvMsgCallBack.
            if (cmds.option != 1) {
                // acknowledge the received message
                val response = MesgCmdS.newBuilder()
                response.setCode2(0)
                response.setMsgid2(cmds.msgid)
                TocoLinkManager.getInstance().sendMessage(
                    devicedid,
                    response.build().toByteArray(),
                    socketId
                )
            }
            ABLogUtil.LOGI(TAG, "dealSeviceEvent============sid" + eveCmd.sid +"   eid====" + eveCmd.eid, false)
            // All routing is on sid 100, except eid 9, which checks sid per value: eid 1 refreshes
            // devices, eid 5 carries a JSON push, eid 6 shows the unread dot and eid 9 carries a
            // call.
            if (eveCmd.eid == 1 && eveCmd.sid == 100) {
                ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
            } else if (eveCmd.eid == 5 && eveCmd.sid == 100) {
                //推送给app
                try {
                    var data = ""
                    var ServiceTime = 0L
                    // The push fields are taken from vid 5, the JSON text, and vid 8, the server
                    // time; if several values share a vid, the last one wins.
                    for (value in cmds.pdataEveCmd.valuesInOrBuilderList){
                        if (value.vid == 5) {
                            data = getAnyValue(value.value) as String
                        } else if (value.vid == 8) {
                            ServiceTime = getAnyValue(value.value) as Long
                        }
                    }
                    // An empty push body ends the handler here, after the acknowledgement has
                    // already been sent.
                    if (TextUtils.isEmpty(data)) return
                    var rawData = JSONObject(data)
                    var type = rawData.getInt("type")
                    var title = rawData.getString("title")
                    var text = rawData.getString("text")
                    var image = rawData.getString("image")
                    // Push types: 1 posts an alarm notification, 2 opens the share dialog with
                    // accept and decline, and 3 handles a call; other types do nothing, and a
                    // missing JSON key throws into the catch below.
                    when (type) {
                        1 -> {
                            //报警
                            var alarmObject = rawData.getJSONObject("data")
                            var alarmDid = alarmObject.getLong("did")
                            var alarmType = alarmObject.getInt("alarmType")
                            ABPushUtil.getINSTANCE().sendDeviceNotifition(alarmDid, title, text, alarmType, image)
                        }
                        2 -> {
                            //分享设备
                            var shareObject = rawData.getJSONObject("data")
                            var msgId = shareObject.getInt("msgId")
                            var deviceRemark = shareObject.getString("deviceRemark")
                            var nickname = shareObject.getString("nickname")
                            showShareDeviceDialogGrpc("", msgId, nickname, deviceRemark)
                            // View.post moves the visibility change onto the UI thread, because
                            // this handler runs on the link callback thread.
                            mPushmessageInfo.post { mPushmessageInfo.visibility = View.VISIBLE}
                        }
                        3 -> {
                            //呼叫
                                var callObject = rawData.getJSONObject("data")
                                var callDeviceDid = callObject.getLong("did")
                                var callTime = callObject.getInt("time")
                                ABLogUtil.LOGI(TAG, "ServiceTime======" + ServiceTime + "  callTime=======" + callTime, false)
                                var device: DeviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(callDeviceDid)
                                if (ABConstant.phoneStatus) {
                                    // A call opens the screen only when the server time is
                                    // positive, is not earlier than the call time, and is at most
                                    // 60 ahead in their shared unit. Example: server 1000 and call
                                    // 950 gives a gap of 50, so it opens; call 900 gives 100, so
                                    // it is ignored.
                                    if (ServiceTime > 0 && callTime <= ServiceTime && ServiceTime - callTime.toLong() <= 60) {
                                        if (device.did.toLong() > 0) {
                                            ARouter.getInstance()
                                                    .build("/main/CallNewDeviceActivity")
                                                    .withLong("SETTING_DEVICEID", callDeviceDid)
                                                    .withInt("is_old_device", 0)
                                                    .withInt("is_auto_play", 1)
                                                    .navigation(this@MainPagerDeviceFragment.activity)
                                        }
                                    }
                                } else {
                                    // With the app in the background, the call becomes a local
                                    // notification instead.
                                    ABPushUtil.getINSTANCE().sendDeviceNotifition(device.did, device.remark, getString(R.string.S0769), 9, "")
                                }

                        }
                    }
                } catch (e: Exception) {
                    ABLogUtil.LOGI("toco:", e.message.toString(), false)
                }
            } else if (eveCmd.eid == 6 && eveCmd.sid == 100) {
                mPushmessageInfo.post { mPushmessageInfo.visibility = View.VISIBLE}
            } else if (eveCmd.eid == 9) {
                for (value in eveCmd.valuesInList) {
                    if (eveCmd.sid == 100 && value.vid == 1) {
                        var callDid = getAnyValue(value.value) as Long
                        if (ABConstant.phoneStatus)
                            ARouter.getInstance().build("/main/CallNewDeviceActivity")
                                    .withLong("SETTING_DEVICEID", callDid)
                                    .withInt("is_old_device", 0)
                                    .withInt("is_auto_play", 1)
                                    .navigation(this@MainPagerDeviceFragment.activity)
                        else {
                            var device: DeviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(callDid)
                            //发送呼叫推送消息
                            ABPushUtil.getINSTANCE().sendDeviceNotifition(callDid, device.remark, getString(R.string.S0769), 9, "")
                        }
                    }
                }
            }
        }
    }

    /**
     * Picks the nested page from the device list. A non-empty list shows the device home page and
     * an empty one shows the no-device page, and toolbar icons and background colours change to
     * match. Navigation is posted to the view's queue and skipped once the fragment is no longer
     * added. The non-empty branch resets the icons on every emission, while the empty branch does
     * so only on the switch into state 2.
     */
    private fun deviceUpdateChangeNew(deviceBeanList: List<DeviceNew>) {
        if (deviceBeanList.isNotEmpty()) {
            // Navigates only when the home page is not already current, so repeated list updates
            // do not rebuild it.
            if(mCurFragment != 1){
                view?.post {
                    if (isAdded) {
                        val navController = Navigation.findNavController(requireActivity(), R.id.rl_main_content)
                        NavDynamicRouter(navController, R.id.main_device_fragment_home)
                    }
                }
            }
            mToolbarInsert.visibility = View.VISIBLE
            mMainContent.setBackground(requireActivity().getDrawable(R.color.cloud_vertical_bg))
            isVisible()
            ivMainTopLeftIcon.setImageResource(R.drawable.tongguan_logo)
            mToolbarServer.setImageResource(R.drawable.ic_device_ic_support)
            mToolbarSlide.setImageResource(R.drawable.ic_device_ic_news)
            mToolbarInsert.setImageResource(R.drawable.ic_device_ic_add)
            mCurFragment = 1
        } else {
            // Only the first empty list after another state navigates; later empty emissions only
            // keep mCurFragment at 2.
            if (mCurFragment != 2) {
                val bundle = Bundle()
                bundle.putString("VdK7UgFPPJrOEKDi", "test")
                view?.post {
                    if (isAdded) {
                        val navController = Navigation.findNavController(requireActivity(), R.id.rl_main_content)
                        NavDynamicRouter(navController, R.id.main_no_device_fragment, bundle)
                    }
                }
                isVisible()
                ivMainTopLeftIcon.setImageResource(R.drawable.tongguan_logo)
                mMainContent.setBackground(requireActivity().getDrawable(R.color.colorWhite))
                mToolbarServer.setImageResource(R.drawable.ic_no_device_ic_support)
                mToolbarSlide.setImageResource(R.drawable.ic_no_device_ic_news)
                mToolbarInsert.setImageResource(R.drawable.ic_no_device_ic_add)
                mToolbarInsert.visibility = View.VISIBLE
            }
            mCurFragment = 2
        }
    }

    /**
     * Assumes the first child of the NavigationView is its NavigationMenuView; if that cast fails,
     * the exception is printed and the scrollbar stays as it was.
     */
    private fun disableNavigationViewScrollbars(navigationView: NavigationView?) {
        if (navigationView != null) {
            try {
                // Get the internal NavigationMenuView
                val navigationMenuView = navigationView.getChildAt(0) as NavigationMenuView

                // Disable vertical scrollbar
                navigationMenuView.isVerticalScrollBarEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Kills the app's own process; the double-click exit dialog in findView calls it.
     */
    internal fun exitapp() {
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    /**
     * Needs the fragment view, since every lookup uses view!!, so it must run after the view
     * exists and before any step that reads these fields. The title's top margin is set to the
     * status bar height plus 10dp. Example: a 72 px status bar on a density-3 screen gives 72 + 30
     * = 102 px. It also sets up the blur overlay over the main content, the exit dialog on
     * double-click and all toolbar click listeners.
     */
    private fun findView() {
        mTextViewTitle = view!!.findViewById(R.id.tv_title)
        val statusBarHeight = ABBarUtil.getStatusBarHeight()
        val dp2PX = AppUtils.dp2px(context, 10f)
        val layoutParams = mTextViewTitle.layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.topMargin = statusBarHeight + dp2PX
        mTextViewTitle.layoutParams = layoutParams

        mMainContent = view!!.findViewById(R.id.app_main_content)
        mClMainContent = view!!.findViewById(R.id.cl_main_content)
        mNavigationView = view!!.findViewById(R.id.app_main_nav)
        mToolbarInsert = view!!.findViewById(R.id.iv_main_toolbar_insert)
        clInsertAddDevice = view!!.findViewById(R.id.cl_insert_add_device)
        ivClose = view!!.findViewById(R.id.iv_close)
        ivInsert = view!!.findViewById(R.id.iv_insert)
        ivSort = view!!.findViewById(R.id.iv_sort)
        blurView = view!!.findViewById(R.id.bv_view)
        // Brought to the front, so once onClick makes it visible the overlay draws above its
        // siblings.
        blurView.bringToFront()
        val radius = 25f
        val decorView = getActivity()!!.window.decorView
        // ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        val rootView: ViewGroup = mMainContent
        // Optional:
        // Set drawable to draw in the beginning of each blurred frame.
        // Can be used in case your layout has a lot of transparent space and your content
        // gets a too low alpha value after blur is applied.
        val windowBackground: Drawable = decorView.background

        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        blurView.setClipToOutline(true)
        blurView.setupWith(rootView)     // Required: set ViewGroup from where BlurView will start blurring
            .setFrameClearDrawable(windowBackground) // Optional:
            .setBlurRadius(radius)     // Required: set blur radius
        mToolbarSlide = view!!.findViewById(R.id.iv_main_toolbar_slide)
        mToolbarServer = view!!.findViewById(R.id.iv_main_toolbar_server)
        ivMainTopLeftIcon = view!!.findViewById(R.id.iv_main_top_left_icon)

        // A double-click on the top-left logo opens an exit dialog. The cancel slot carries the
        // confirm label and runs exitapp, while the confirm slot carries the cancel label and does
        // nothing.
        ivMainTopLeftIcon.setOnClickListener(object : ABDoubleClickListener() {

            override fun onDoubleClick(v: View) {
                val tipsDialogBuilder = ABTipsDialog.Builder()
                tipsDialogBuilder.setCancelTextRes(R.string.confirm)
                tipsDialogBuilder.setConfirmTextRes(R.string.cancel)
                tipsDialogBuilder.setTitle("退出app")
                tipsDialogBuilder.setContent("是否退出app?")
                tipsDialogBuilder.setCancelCallback { exitapp() }
                tipsDialogBuilder.setConfirmCallback { }
                val tipsDialog = tipsDialogBuilder.create(
                    R.drawable.bg_theme_stroke,
                    R.color.setting_line_press_color,
                    R.drawable.bg_tips_confirm
                )
                tipsDialog.show(childFragmentManager, this.javaClass.name)
            }
        })
        mPushmessageInfo = view!!.findViewById(R.id.iv_message_info)
        mToolbarInsert.setOnClickListener(this)
        mToolbarSlide.setOnClickListener(this)
        mToolbarServer.setOnClickListener(this)
        ivClose.setOnClickListener(this)
        ivInsert.setOnClickListener(this)
        ivSort.setOnClickListener(this)
        mSlide = mToolbarSlide
        // The logo's visibility is chosen by testing the fixed channel string against each marker
        // in turn; the first marker found decides, and no match leaves the layout default.
        if ("channel_pupilsee_internal".contains("_abegal_")) {
            view!!.findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.VISIBLE
        } else if ("channel_pupilsee_internal".contains("_abegals_")) {
            view!!.findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.VISIBLE
        } else if ("channel_pupilsee_internal".contains("_tcloud_")) {
            view!!.findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.GONE
        } else if ("channel_pupilsee_internal".contains("_neutral_")) {
            view!!.findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.VISIBLE
        } else if ("channel_pupilsee_internal".contains("_pupilsee_")) {
            view!!.findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.VISIBLE
        }
    }

    /**
     * Returns whichever oneof field is set, chosen by its case number, so callers must cast to the
     * type they expect. Example: case 8 returns the String. An unset or unknown case returns the
     * Int 0, which passes an as Int cast but fails as String.
     */
    private fun getAnyValue(value: AnyValue): Any {
        return when (value.valueCase.number) {
            1 -> value.getVBool()
            2 -> value.getVU32()
            3 -> value.getVU64()
            4 -> value.getVS32()
            5 -> value.getVS64()
            6 -> value.getVFloat()
            7 -> value.getVDouble()
            8 -> value.getVString()
            9 -> value.getVBytes()
            else -> 0
        }
    }

    /**
     * Sends a scanned code that is not a share bean to the server as a device token; the answer
     * arrives in the deviceTypeBean observer in initLiveData.
     */
    private fun getCodeStatus(deviceToken : String) {
        viewModel.getDeviceTypeGrpc(deviceToken)
    }

    /**
     * Builds wake-up entries for new-platform devices whose config is already loaded and that
     * support a battery. Example: three devices, one of them such a battery device, give one entry
     * with isPreConnect set.
     */
    private fun inAdvanceConnectDevice(it: List<DeviceNew>) {
        if (it.isEmpty()){
            return
        }
        // Runs only while the list is empty, so devices added in later emissions get no entry
        // until every earlier one has gone.
        if (deviceWakeUp.isEmpty()){
            for (x in it){
                if (x.isNewDevice){
                    if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(x.configId)){
                        val allDevice = ABDevConfigsWrapper.getInstance().globalAllDevice[x.configId]!!
                        if (ABConfigConstant.isSupportBattery(allDevice, x.customConfigId)) {
                            val deviceWakeUpBean = DeviceWakeUpBean()
                            deviceWakeUpBean.isPreConnect = true
                            deviceWakeUpBean.deviceDid = x.did
                            deviceWakeUpBean.deviceToken = x.deviceToken
                            deviceWakeUpBean.configId = x.configId
                            deviceWakeUpBean.customDevConfigId = x.customConfigId
                            deviceWakeUp.add(deviceWakeUpBean)
                        }
                    }
                }
            }
        }
    }

    /**
     * Keeps mABUser current and, when no email is cached yet, stores the user's email under the
     * key that HFService reads.
     */
    private fun onUserUpdated(user: ABUser?) {
        if (user != null) {
            mABUser = user
            val email: String? = ABSharedUtil.getString(getActivity(), "CSConfig_User_Email")
            // A user with no email leaves the cache empty, so HFService signs an empty email.
            if (TextUtils.isEmpty(email)) {
                val shortName = mABUser.email
                if (TextUtils.isEmpty(shortName)) {
                    mABUser.mobile
                } else {
                    ABSharedUtil.setString(getActivity(), "CSConfig_User_Email", shortName)
                }
            }
        }
    }

    /**
     * Observes the sorted device list with this fragment as owner, so mDeviceObserverNew stops
     * receiving once the fragment is destroyed.
     */
    private fun initDeviceList() {
        ABDeviceNewWrapper.getInstance().obtainAllSortDevice()
            .observe(this, mDeviceObserverNew)
    }

    /**
     * Wires the drawer. While mDrawerState is set, touches on the main content go to the
     * navigation view. The header's views are bound and sized, the avatar and nickname follow the
     * user LiveData, and the menu gets the adapter that initTabLayout built, so it must run after
     * initTabLayout. Drawer movement slides and shrinks the main content.
     */
    private fun initListener() {
        (view?.findViewById<View>(R.id.app_main_content) as ConstraintLayout)
            .setOnTouchListener { view, event -> if (mDrawerState) mNavigationView.onTouchEvent(event) else false }
        // The header view at index 0 comes from the NavigationView layout; every field bound in
        // this block depends on it.
        mNavigationView.getHeaderView(0).apply {
            disableNavigationViewScrollbars(mNavigationView)
            var lp: ViewGroup.LayoutParams? = layoutParams
            // The header fills the screen minus the navigation bar and action bar, for example
            // 2340 − 130 − 168 = 2042 px.
            lp!!.height = ScreenUtils.getScreenHeight() - com.blankj.utilcode.util.BarUtils.getNavBarHeight() - com.blankj.utilcode.util.BarUtils.getActionBarHeight()
            layoutParams = lp
            mMenu = findViewById(R.id.rv_main_menu)
            mFaceImage = findViewById(R.id.rv_main_menu_logo)
            mHeadView = findViewById(R.id.cl_main_head)
            mUserNmae = findViewById(R.id.tv_user_name)
            // The avatar ignores a second click within 800 ms and passes accepted clicks to this
            // fragment's onClick.
            mFaceImage.setOnClickListener(SingleClickListener(mFaceImage, 800, this@MainPagerDeviceFragment))
            ABUserWrapper.getInstance().obtainUser().observe(this@MainPagerDeviceFragment, { abUser ->
                if (abUser != null) {
                    mUserNmae.text = abUser.nickname
                }
            })
            mHeadView.setOnClickListener(SingleClickListener(mHeadView, 800))
            var liveData = ABUserWrapper.getInstance().obtainUser()
            // An avatar URL holding the default image name is replaced with a bundled drawable,
            // chosen by channel; any other URL is loaded as a circle crop without cache; a null
            // user gets the logged-in placeholder.
            liveData.observe(this@MainPagerDeviceFragment, Observer { abUser ->
                    if (abUser != null) {
                        if (!TextUtils.isEmpty(abUser.imageUrl) &&
                            abUser.imageUrl.contains("toco_user_default_avatar.jpg")) {
                            // Evaluates the same fixed channel string as findView, testing two
                            // markers.
                            if (("channel_pupilsee_internal".contains("_neutral_") || "channel_pupilsee_internal".contains(
                                    "_pupilsee_"
                                ))
                            ) {
                                mFaceImage.setImageResource(R.drawable.ic_avatar_logged)
                            } else {
                                mFaceImage.setImageResource(R.drawable.avatar_logged)
                            }
                            requireActivity().supportStartPostponedEnterTransition()
                        } else {
                            ABGlideUtil.loadCircleCropNoCache(
                                mFaceImage,
                                abUser.imageUrl,
                                R.drawable.ic_avatar_logged
                            )
                        }
                    } else {
                        mFaceImage.setImageResource(R.drawable.ic_avatar_logged)
                    }
                })

        }

        // Needs mMainMenuAdapter, which initTabLayout assigns.
        mMenu.adapter = mMainMenuAdapter
        binding.dlMain.drawerElevation = 0f
        // The drawer listener drives the main content. Sliding sets the drawer flag and moves and
        // scales the content, and closing clears the flag.
        binding.dlMain.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                mDrawerState = true
                // Example: on a 1080 px screen with the drawer's left edge at 480, the content
                // moves by −600 px, following the drawer from the end side.
                mMainContent.translationX = -(mScreenWidth - drawerView.left).toFloat()
                // Scale falls from 1 to 0.75 as the drawer opens, for example 0.875 at half open.
                val scaleF = 1 - slideOffset / 4
                val scale = if (slideOffset < 0) -1 else if (slideOffset == 0f) 0 else 1
                mMainContent.scaleY = scaleF
                mMainContent.scaleX = scaleF
            }

            override fun onDrawerOpened(drawerView: View) {
                setStatbar(1)
            }

            override fun onDrawerClosed(drawerView: View) {
                mDrawerState = false
                setStatbar(0)
            }

            override fun onDrawerStateChanged(newState: Int) {}
        })
        binding.dlMain.setScrimColor(Color.TRANSPARENT)
    }

    /**
     * Registers the fragment's LiveData observers and the region-switch callback. Most of them
     * turn a server reply into navigation, so the request methods elsewhere in this class only
     * start a flow that finishes here.
     */
    @SuppressLint("CheckResult")
    private fun initLiveData() {
        // Opens the chat page with the login token appended to the URL; the log line writes the
        // same URL without the token.
        viewModel.hfLoginBean.observe(this, Observer { hfLoginBean ->
            val token = hfLoginBean!!.token
            if (!TextUtils.isEmpty(token)) {
                // Only the token changes between logins; an empty token opens nothing.
                val hfwebUrl = AppConfig.HFBaseUrl + "mobile/chat?app=Abegal&token=" + token
                ABLogUtil.LOGI("hfwebUrl", AppConfig.HFBaseUrl + "mobile/chat?app=Abegal", false)
                ARouter.getInstance()
                    .build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                    .withString("ABWEBVIEW_URL", hfwebUrl)
                    .withBoolean("needShowLoading", true)
                    .navigation()
            }
        })
        viewModel.refreshDevice
            .observe(this, Observer {
                ABLogUtil.LOGE(
                    "TAG", "viewModel-refreshDevice-" + it,
                    false, false
                )
            })
        viewModel.iconVisible.observe(this, {
        })
        // Decides where a scanned device token leads. A Wi-Fi capable type goes to network
        // configuration. An old device without the old-platform flag fetches a token first, and
        // javaTokenResult continues from there. A device bound to another region asks to switch
        // region. Any other old device opens 4G configuration, and everything else opens the
        // Bluetooth preparation web page.
        viewModel.deviceTypeBean
            .observe(this, Observer { it ->
                if (it != null && !TextUtils.isEmpty(it.deviceType)) {
                    if (ABConstant.isSupportByWifi(it.deviceType)) {
                        val bundle = Bundle()
                        bundle.putString("INDEX_DEVICE_TOKEN", it.deviceToken)
                        bundle.putString("INDEX_DEVICE_TYPE", it.deviceType)
                        RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", bundle)
                    } else {
                        // Returns early; the javaTokenResult observer below opens 4G configuration
                        // once the token call answers.
                        if (it.isOldDevice && !SPUtils.getInstance()
                                .getBoolean("has_old_platform_device")
                        ) {
                            viewModel.getJavaTokenGrpc()
                            return@Observer
                        }
                        val serviceRegion = ServiceRegionConfig.getInstance().serviceRegion
                        var countryCode: String? = SPUtils.getInstance("APPCONFIGURE")
                            .getString("SERVICE_REGION_CODE")
                        if (TextUtils.isEmpty(countryCode)) {
                            countryCode = ABUtil.getCountryCode()
                        }
                        // The region dialog appears only when this app has a service region, the
                        // device does not support all regions, and the device names a different
                        // non-empty region.
                        if (!TextUtils.isEmpty(serviceRegion) && !it.isSupport_region) {
                            if (!TextUtils.isEmpty(it.region) && serviceRegion != it.region) {
                                val dialog = ABCommonNewDialog(
                                    getString(R.string.S0770),
                                    getString(R.string.S0771)
                                )
                                dialog.setActionListener(object : DialogActionListener {
                                    override fun onCancel() {
                                    }

                                    override fun onSure() {
                                        //服务器跳转
                                        val bundle = Bundle()
                                        bundle.putString(ABConstant.DEVICE_TOKEN, it.deviceToken)
                                        bundle.putString(ABConstant.DEVICE_TYPE, it.deviceType)
                                        ToggleServiceActivity.enterActivity(getActivity(), false, bundle, countryCode)
                                        ABLogUtil.LOGI(
                                            "DeviceConfigAdapter-",
                                            "onNextItem---" + it!!.deviceToken,
                                            false
                                        )
                                    }
                                })
                                dialog.setCancelText(getString(R.string.widget_cancel))
                                dialog.setCancelTextColor(resources.getColor(R.color.black_color))
                                dialog.setSureText(getString(R.string.S0772))
                                dialog.setSureTextColor(resources.getColor(R.color.colorTheme))
                                dialog.show(childFragmentManager, "MainDeviceHomeFragment")
                                return@Observer
                            }
                        }
                        // Reached by old devices once the old-platform flag is set, or when no
                        // region conflict stopped the flow.
                        if (it.isOldDevice) {
                            jumpToScanDevice(it)
                            return@Observer
                        }
                        // New-platform, non-Wi-Fi devices go to the web preparation page, with the
                        // token passed as the QR code and an empty URL.
                        ARouter.getInstance()
                            .build("/setting/ABWebSettingViewActivity")
                            .withInt(
                                "ABWEBVIEW_URL_INDEX",
                                5
                            )
                            .withString(
                                "ABWEBVIEW_URL_NAME",
                                "bluePrepare"
                            )
                            .withString("ABWEBVIEW_QR_CODE", it.deviceToken)
                            .withString("ABWEBVIEW_URL", "")
                            .navigation()
                    }
                }
            })
        // Continues the old-device flow with whatever deviceTypeBean holds now; a null value does
        // nothing. Request code 275 makes onActivityResult reopen the scanner when the page
        // returns 275.
        viewModel.javaTokenResult.observe(this, {
            val deviceTypeBean = viewModel.deviceTypeBean.value
            if (deviceTypeBean != null) {
                val bundle = Bundle()
                bundle.putString("INDEX_DEVICE_TOKEN", deviceTypeBean.deviceToken)
                bundle.putString("INDEX_DEVICE_TYPE", deviceTypeBean.deviceType)
                bundle.putBoolean("is_old_device", deviceTypeBean.isOldDevice)
                RouterHelper.navigateWithBundleForResult(
                    "/configure/Configure4GNetWorkActivity",
                    bundle,
                    requireActivity(),
                    275
                )
            }
        })
        // Reads the first menu entry, the notifications item from initTabLayout; true shows the
        // toolbar dot and marks that item. False changes nothing, so the dot is cleared elsewhere.
        ABPMWrapper.getInstance().isReadDot
            .observe(this, { isreaddot ->
                val mainMenuItemBean =
                    mMainMenuAdapter.data[0] as MainMenuItemBean? ?: return@observe

                if (isreaddot) {
                    mPushmessageInfo.setVisibility(View.VISIBLE)
                    mainMenuItemBean.setIsRead(1)
                    mMainMenuAdapter.notifyItemChanged(0)
                }
            })
        // Seeds the dot from the stored flag; postValue delivers it later on the main thread.
        var isreaddot = SPUtils.getInstance().getBoolean("is_read")
        ABPMWrapper.getInstance().isReadDot.postValue(isreaddot)
        // Any positive remind count shows the unread dot; zero leaves it as it is.
        viewModel.userRemindNumber
            .observe(this, Observer { refreshNickName ->
                if (refreshNickName > 0) {
                    mPushmessageInfo.setVisibility(View.VISIBLE)
                }
            })

        // Runs after a region switch. It stores the chosen region and code, applies the local
        // service list, reconnects gRPC to the new address, and then finishes the flow that
        // started the switch.
        viewModel.setServiceListInfoBeanMutableLiveData {
            ABLogUtil.LOGI(TAG, "ToggleServiceActivity========$it  mCountry=====$mCountry    regionCode=====$mRegionCode", false)
            SPUtils.getInstance("APPCONFIGURE")
                .put("SERVICE_REGION", mCountry)
            SPUtils.getInstance("APPCONFIGURE")
                .put("SERVICE_REGION_CODE", mRegionCode)

            // Must come before the reconnect, which reads the gRPC address from the updated
            // config.
            ServiceRegionConfig.getInstance().applyLocalServiceList()
            GrpcChannelManager.getInstance().reconnect(context,ServiceRegionConfig.getInstance().grpcAddress,
                AppUtils.getVersionName(context))
            if (mDeviceTypeBean != null) {
                ABLogUtil.LOGI(
                    TAG,
                    "MainPagerDeviceFragment Scan Success",
                    false
                )
                ARouter.getInstance()
                    .build("/setting/ABWebSettingViewActivity")
                    .withInt(
                        "ABWEBVIEW_URL_INDEX",
                        5
                    )
                    .withString(
                        "ABWEBVIEW_URL_NAME",
                        "bluePrepare"
                    )
                    .withString("ABWEBVIEW_QR_CODE", mDeviceTypeBean!!.deviceToken)
                    .withString("ABWEBVIEW_URL", "")
                    .navigation()
                mDeviceTypeBean = null
            }
            // The refresh runs on every region switch, whether or not a pending device or share
            // was waiting.
            ARouter.getInstance().navigation(
                IRefreshDeviceService::class.java
            ).refreshDevice()
            // One second later, on an io thread, the call kit is initialised if voice calling is
            // on, it is not logged in and a token exists.
            Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    if (ServiceRegionConfig.getInstance().isVoiceCall) if (!EaseCallKit.getInstance().isLogin) {
                        ABLogUtil.LOGI(
                            "callKit",
                            "ImMainFragment.loginSuccess-1",
                            false
                        )
                        val callKitToken = ServiceRegionConfig.getInstance().callKitToken
                        if (!TextUtils.isEmpty(callKitToken)) {
                            EaseCallKit.getInstance().init(context, callKitToken)
                        }
                    }
                }
            // A share scan that asked for the region switch resumes here, with the dialog built
            // from the saved bean.
            if (mShareDeviceDataBean != null) {
                ABLogUtil.LOGI(
                    TAG,
                    "MainPagerDeviceFragment Share Success",
                    false
                )
                val token: String = mShareDeviceDataBean!!.token
                showShareDeviceDialogGrpc(token)
            }
        }

        // Same call-kit start as the region callback, triggered when dealEveCmd receives a call
        // while the app is in the background.
        viewModel.voiceCallResult.observe(this, Observer {
            if (ServiceRegionConfig.getInstance().isVoiceCall) if (!EaseCallKit.getInstance().isLogin) {
                ABLogUtil.LOGI(
                    "callKit",
                    "ImMainFragment.loginSuccess-1",
                    false
                )
                val callKitToken = ServiceRegionConfig.getInstance().callKitToken
                if (!TextUtils.isEmpty(callKitToken)) {
                    EaseCallKit.getInstance().init(context, callKitToken)
                }
            }
        })
    }

    /**
     * Debounces clicks: a click within the duration of the last accepted one is dropped. Example
     * with 800: clicks at 1000 and 1500 ms give one call, and one at 1900 passes. Without a
     * delegate, accepted clicks do nothing.
     */
    private inner class SingleClickListener : View.OnClickListener {

        private var duration: Long
        /**
         * Updated only on accepted clicks, so each dropped click does not extend the window.
         */
        private var lastClickTime: Long = 0
        private var view: View?
        private var onClickListener: View.OnClickListener? = null

        constructor(view: View?, duration: Long) {
            this.view = view
            this.duration = duration
        }

        constructor(view: View?, duration: Long, onClickListener: View.OnClickListener?) {
            this.view = view
            this.duration = duration
            this.onClickListener = onClickListener
        }

        /**
         * Uses elapsedRealtime, so changing the wall clock does not affect the debounce.
         */
        override fun onClick(view: View) {
            val currentTime = SystemClock.elapsedRealtime()
            if (currentTime - lastClickTime < duration) {
                return
            }
            lastClickTime = currentTime
            if (onClickListener != null) onClickListener!!.onClick(view)
        }
    }

    /**
     * Pairs with the unregister in onDestroy.
     */
    private fun initLocalBroadcastReceiver() {
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mBroadcastReceiver, IntentFilter("oss_federation"))

    }

    private fun initMesageNumber() {
        viewModel.obtainMessagNumber()

    }

    /**
     * Builds the five drawer menu items in fixed order: notifications, album, events, about and
     * help. Code elsewhere relies on their positions: index 0 is the read-dot item, and
     * showUpdateDialog marks size minus 2, which is index 3, the about item.
     */
    private fun initTabLayout() {

        val mMainMenuBean = ArrayList<MainMenuItemBean>()

        mMainMenuBean.add(MainMenuItemBean(getString(R.string.menu_notifly), R.drawable.ic_sidebar_notice))
        mMainMenuBean.add(MainMenuItemBean(getString(R.string.menu_album), R.drawable.ic_sidebar_photo))
        mMainMenuBean.add(MainMenuItemBean(getString(R.string.S0510), R.drawable.ic_sidebar_event))
        mMainMenuBean.add(MainMenuItemBean(getString(R.string.about), R.drawable.ic_sidebar_about))
        mMainMenuBean.add(MainMenuItemBean(getString(R.string.menu_help), R.drawable.ic_sidebar_service))


        // The adapter must exist before initListener sets it on the menu, and before the read-dot
        // observer or showUpdateDialog index into it.
        mMainMenuAdapter = MainMenuAdapter(R.layout.main_item_main_menu, mMainMenuBean)

        // Positions 0 to 4 match the five items in order; any click then sets mAutoClose, so the
        // drawer closes when the opened page stops this fragment.
        mMainMenuAdapter.setOnItemClickListener { adapter, view, position ->

            when (position) {

                0 -> RouterHelper.navigateTo("/message/MessageSystemActivity")
                4 -> {
                        ARouter.getInstance().build("/main/ABWebViewActivity")
                                .withString("ABWEBVIEW_TITLE", getString(R.string.common_problem))
                                .withString("ABWEBVIEW_URL", "https://faq.example/questions.html")
                                .navigation()

                }
                1 -> RouterHelper.navigateTo("/local/LocalAlbumActivity")
                2 -> {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME","cloudStorageOrder")
                            .withString("ABWEBVIEW_URL","")
                            .navigation()
                }
                3 ->  RouterHelper.navigateTo("/main/AboutActivity")
                5 -> RouterHelper.navigateTo("/main/AboutActivity")

                6 ->{
                    ARouter.getInstance().build("/main/ABWebViewActivity")
                        .withString("ABWEBVIEW_TITLE", getString(R.string.common_problem))
                        .withString("ABWEBVIEW_URL", "https://faq.example/questions.html")
                        .navigation()

                }
            }
            mAutoClose = true
        }
    }

    /**
     * Requests update info and shows a dialog by status. Status 1 always shows, reusing one dialog
     * instance. Status 2 always shows through showUpdateDialog. Status 3 shows at most once a day,
     * 4 at most once every three days and 5 once per install; any other status hides the update
     * badge.
     */
    private fun initUpdateInfo() {
        // 调用是否有软件更新
        viewModel.obtainUpdataInfoGrpc()
        // Delivered on each update reply, so the reminder checks below rerun every time.
        viewModel.getUpdataInfo().observe(this, Observer {
            val mLastInputPwd = SPUtils.getInstance("APPCONFIGURE")
            val local_vesion = mLastInputPwd.getInt("CURRENTITEM_UPDATE_VERSION", 0)

            LOGI(TAG, " updataInfo     $local_vesion ${it.versionNum}", false)

            // A version newer than the stored one resets the next reminder time to 0, so a status
            // 3 or 4 reply shows at once. The stored version is read from the APPCONFIGURE store,
            // while the reminder time sits in the default store.
            if (it.versionNum > local_vesion) {
                SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", 0L)
            }

            // The dialog instance is built once and then reused, so its constructor values come
            // from whichever reply created it first.
            if (it != null && it.status == 1) {

                if (mUpdateDialog == null) {

                    mUpdateDialog = ABUpdateInfoDialog(it.version,it.description,it.versionNum,it.level,it.downloadUrl,true)
                }
                val isAdded = mUpdateDialog?.isAdded
                if (!isAdded!!)
                    mUpdateDialog?.show(childFragmentManager, this.javaClass.name)
            }else if (it != null && it.status == 3) {
                val nowtime = Date()
                // Example: now at 1,000,000 ms gives a next reminder at 87,400,000, one day later;
                // until then a status 3 reply shows nothing.
                val timetow = nowtime.time + (24 * 60 * 60 * 1000).toLong()  // 下一次提醒时间
                if (SPUtils.getInstance().getLong("CURRENTITEM_UPDATE_VERSION_TIME")  < nowtime.time) {
                    showUpdateDialog(it)
                    SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", timetow)
                }
            } else if(it != null && it.status == 2) {
                showUpdateDialog(it)

            }

            else if(it != null && it.status == 4) {
                // Three days is 259,200,000 ms; the multiplication ends in a Long, so it does not
                // overflow.
                val nowtime = Date()
                val timetow = nowtime.time + 3 * 24 * 60 * 60 * 1000.toLong()  // 下一次提醒时间
                if (SPUtils.getInstance().getLong("CURRENTITEM_UPDATE_VERSION_TIME")  < nowtime.time) {
                    showUpdateDialog(it)
                    SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", timetow)
                }

            }
            else if(it != null && it.status == 5) {
                // Shown only once
                if (!SPUtils.getInstance().getBoolean("CURRENTITEM_IS_UPDATE_STATS",false)) {
                    // The flag is written before the dialog, so a repeat reply shows nothing even
                    // if the dialog is dismissed at once.
                    SPUtils.getInstance().put("CURRENTITEM_IS_UPDATE_STATS",true)
                    showUpdateDialog(it)


                }
            } else {
                // Stores status 0 and hides the icon, which undoes what showUpdateDialog set.
                SPUtils.getInstance("APPCONFIGURE").put("CURRENTITEM_UPDATE_STATUS",0)
                viewModel.iconVisible.postValue(false)

            }

        })
    }

    /**
     * Subscribes mEventMsgInterface to the link manager; onDestroy unsubscribes it.
     */
    private fun initTocoLink() {
        TocoLinkManager.getInstance().subscribe(mEventMsgInterface)
    }

    private fun initView() {
        initWebSocket()
    }

    /**
     * Builds the STOMP topic listener and connects the socket once tokens exist. Config messages
     * update an old-platform device's stored dev_conf. Alert messages are parsed into a bean whose
     * reason and status are rewritten by type and stored with insertUser. It ends by requesting a
     * device command set chosen by the fixed channel string.
     */
    private fun initWebSocket() {

         // Every payload is logged and parsed; a top-level failure to parse is printed and logged,
         // and nothing else happens.
         mOnWebSocketListener = object : StompSocketManager.TopicListener {
              override fun onTopicNextListener(pyload: String) {
                  LOGI(TAG + "-Stomp", pyload, true)
                  try {
                      val jsonObject = JSONObject(pyload)
                      val dataStr = jsonObject.getString("data")
                      val statusInt = jsonObject.getInt("status")

                      // Runs only for status 0 with non-empty data whose raw text names one of
                      // four config keys. Only one field is applied, in priority night_mode, then
                      // night_led_switch, then video_flip; an alarm_all_time message saves the
                      // conf unchanged.
                      if (statusInt == 0 && (pyload.contains("night_led_switch") || pyload.contains("video_flip") || pyload.contains("night_mode") || pyload.contains("alarm_all_time")) && !TextUtils.isEmpty(dataStr)) {
                          try {
                              val abConfigBean = ABGsonUtil.gsonToBean(dataStr, DeviceConfInfoBean::class.java)
                              val deviceId = abConfigBean.deviceId
                              val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(deviceId)
                              if (deviceBean != null) {
                                  val dev_conf = deviceBean.device.deviceMetadata.dev_conf
                                  if (!TextUtils.isEmpty(dev_conf)) {
                                      val deviceConf = ABGsonUtil.gsonToBean(dev_conf, DeviceConfBean::class.java)
                                      if (deviceConf != null) {
                                          // Keys are found by substring over the whole payload, so
                                          // a message carrying several keys updates only
                                          // night_mode.
                                          if (pyload.contains("night_mode")) {
                                              deviceConf.night_mode = abConfigBean.metadata.night_mode.toInt()
                                          } else {
                                              if (pyload.contains("night_led_switch")) {
                                                  deviceConf.night_led_switch = abConfigBean.metadata.night_led_switch
                                              } else {
                                                  if (pyload.contains("video_flip")) {
                                                      deviceConf.video_flip = abConfigBean.metadata.video_flip?.toInt() ?: 0
                                                  }
                                              }
                                          }
                                          // The updated conf is written back as JSON under the
                                          // device id; an empty serialisation is not saved.
                                          val conf = ABGsonUtil.gsonString(deviceConf)
                                          if (!TextUtils.isEmpty(conf)) {
                                              ABDeviceWrapper.getInstance().updateDeviceConfig(conf, deviceId)
                                          }
                                      }
                                  }
                              }
                          } catch (e: Exception) {
                              e.printStackTrace()
                          }
                      }
                      // Alerts are handled only when the text has an Alert event type and no
                      // alternateId.
                      if (pyload.contains("\"eventType\":\"Alert\"") && !pyload.contains("alternateId")) {
                          val abWebSocketBean = ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABWebSocketBean>>(pyload, object : TypeToken<HttpResult<ABWebSocketBean>>() {}.type)
                          // DeviceInfo copies status into reason whenever status is not the empty
                          // string, including when it is null. A reset of "1" reloads the whole
                          // device list, and otherwise a battery percentage updates the device's
                          // stored dev_info.
                          if (abWebSocketBean?.data != null && abWebSocketBean.data?.metadata != null && abWebSocketBean.data?.type == "DeviceInfo") {
                              if (abWebSocketBean.data?.metadata?.status != "") {
                                  abWebSocketBean.data?.metadata?.reason = abWebSocketBean.data?.metadata?.status
                              }
                              LOGI(TAG, " initWebSocket=tf_state=" + abWebSocketBean.data?.metadata?.tf_state, false)
                              // A reset of "1" reloads through firstLoadDevice instead of patching
                              // the stored fields.
                              if (abWebSocketBean.data?.metadata?.reset == "1") {
                                  viewModel.firstLoadDevice(childFragmentManager)
                              } else {
                                  // Also needs the top-level data string, parsed again as a config
                                  // bean to find the device id.
                                  if (!TextUtils.isEmpty(abWebSocketBean.data?.metadata?.bat_percentage) && !TextUtils.isEmpty(dataStr)) {
                                      try {
                                          val abConfigBean = ABGsonUtil.gsonToBean(dataStr, DeviceConfInfoBean::class.java)
                                          val deviceId = abConfigBean.deviceId
                                          val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(deviceId)
                                          if (deviceBean != null) {
                                              val dev_info = deviceBean.device.deviceMetadata.dev_info
                                              if (!TextUtils.isEmpty(dev_info)) {
                                                  val deviceSdInfo = ABGsonUtil.gsonToBean(dev_info, ABSettingDeviceInfo::class.java)
                                                  deviceSdInfo.bat_percentage = abConfigBean.metadata.bat_percentage
                                                  val conf = ABGsonUtil.gsonString(deviceSdInfo)
                                                  if (!TextUtils.isEmpty(conf)) {
                                                      ABDeviceWrapper.getInstance().updateDeviceInfo(conf, deviceId)
                                                  }
                                              }
                                          }
                                      } catch (e: Exception) {
                                          e.printStackTrace()
                                      }
                                  }
                              }
                          } else if (abWebSocketBean?.data != null && abWebSocketBean.data?.type == "Hibernate") {
                              // Hibernate sets both reason and status to "2", and Login below sets
                              // both to "1".
                              abWebSocketBean.data.metadata.reason = "2"
                              abWebSocketBean.data.metadata.status = "2"
                          } else if (abWebSocketBean?.data != null && abWebSocketBean.data?.type == "Login") {
                              abWebSocketBean.data.metadata.reason = "1"
                              abWebSocketBean.data.metadata.status = "1"
                          } else if (abWebSocketBean?.data != null && abWebSocketBean.data?.type == "PowerOff") {
                              // PowerOff maps code 1 to reason 5 and code 2 to reason 6; other
                              // codes keep the reason the server sent.
                              LOGI(TAG, "  statusUpdate abWebSocketBean?.data?.metadata?.code    " + abWebSocketBean.data?.metadata?.code, false)
                              if (abWebSocketBean.data?.metadata?.code == "1") {
                                  abWebSocketBean.data?.metadata?.reason = "5"
                              } else if (abWebSocketBean.data?.metadata?.code == "2") {
                                  abWebSocketBean.data?.metadata?.reason = "6"
                              }
                          } else if (abWebSocketBean?.data != null && abWebSocketBean.status == 0 && abWebSocketBean.data?.type == "OtaStatus") {
                              // OtaStatus code 1 sets reason 4; a code that is not numeric throws
                              // from toInt and falls to the outer catch, skipping insertUser.
                              if (abWebSocketBean.data.metadata.code.toInt() == 1) {
                                  try {
                                      abWebSocketBean.data?.metadata?.reason = "4"
                                  } catch (e: Exception) {
                                      e.printStackTrace()
                                  }
                              }
                          } else if (abWebSocketBean?.data != null && abWebSocketBean.status == 0 && abWebSocketBean.data?.type == "deviceShare") { //设备分享状态更新
                              viewModel.firstLoadDevice(childFragmentManager)
                          }
                          // Stores the data after every branch above, including the rewritten
                          // reasons, as long as the alert parsed.
                          ABWebSocketWrapper.getInstance().insertUser(abWebSocketBean.data)
                      }
                  } catch (e: Exception) {
                      e.printStackTrace()
                      LOGE(TAG, "pyload Gson Exception", false, true)
                  }
              }

              override fun onTopicErrorListener() {

          }
        }

        // Each token emission subscribes the listener and connects, but only when both the web
        // token and the user token are non-empty; otherwise it logs which one is empty.
        ABTokenWrapper.getInstance().obtainToken().observe(this, Observer {
            val webABToken = ABTokenWrapper.getInstance().webABToken
            val userToken = ABUserWrapper.getInstance().userToken
            ABLogUtil.LOGI(TAG, "mainPagerDeviceFragment by sam mobile====${ABUserWrapper.getInstance().obtainUserMobile()}", false)
            if (!TextUtils.isEmpty(webABToken) && !TextUtils.isEmpty(userToken)) {
                StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener)
                StompSocketManager.getInstance().connect(ServiceRegionConfig.getInstance().websocketUrl, webABToken, userToken, ABUserWrapper.getInstance().obtainUserMobile())
            } else {
                LOGE(TAG, "token is null abToken empty : ${TextUtils.isEmpty(webABToken)} , userToken empty : ${TextUtils.isEmpty(userToken)}", false, true)
            }
        })

        // Device command set chosen by the build channel
        if ("channel_pupilsee_internal".contains("_abegal_")) {
            viewModel.obtainDeviceCommand("abegal-c1c")
        } else if ("channel_pupilsee_internal".contains("_abegals_")) {
            viewModel.obtainDeviceCommand("abegal-c1")
        } else if ("channel_pupilsee_internal".contains("_tcloud_")) {
            viewModel.obtainDeviceCommand("product-tc")
        }

    }

    /**
     * 请求权限
     */
    private fun insertAddDevice() {
        // Without camera permission, an explanation dialog comes first and its sure button
        // requests the permission; with the permission, the scanner opens at once. Either way the
        // scan result returns to onActivityResult with request code 274.
        if (!checkCameraPermission()) {
            if (mRxPermissions == null) {
                mRxPermissions = RxPermissions(this)
            }
            // The dialog's cancel only dismisses it, so no permission request is made.
            val mAbFanceDialog = ABCommonNewDialog(getString(R.string.S0668), getString(R.string.S0669))
            mAbFanceDialog.setActionListener(object : DialogActionListener {
                @SuppressLint("CheckResult")
                override fun onSure() {
                    // Granted opens the scanner, while a denial or an error shows the same toast.
                    mRxPermissions!!.request(Manifest.permission.CAMERA)
                            .subscribe({ n: Boolean ->
                                if (n) {
                                    val intent = Intent()
                                    intent.setClass(requireContext(), CustomNewCaptureActivity::class.java)
                                    startActivityForResult(intent, 274)
                                } else {
                                    WidgetToast.showResMessageQuiet(R.string.S0591)
                                }
                            }) { WidgetToast.showResMessageQuiet(R.string.S0591) }
                }

                override fun onCancel() {
                    mAbFanceDialog.dismiss()
                }
            })
            mAbFanceDialog.setCancelText(getString(R.string.widget_cancel))
            mAbFanceDialog.setCancelTextColor(resources.getColor(R.color.colorBlack))
            mAbFanceDialog.setSureText(getString(R.string.S0623))
            mAbFanceDialog.setSureTextColor(resources.getColor(R.color.colorTheme))
            mAbFanceDialog.show(childFragmentManager, TAG)
        } else {
            val intent = Intent()
            intent.setClass(requireContext(), CustomNewCaptureActivity::class.java)
            startActivityForResult(intent, 274)
        }
    }

    /**
     * Connects a player to a new-platform device. It reuses the controller registered for the
     * token or builds one with device version 300, then connects only when the device state is
     * none or disconnected; any other state is just logged.
     */
    private fun itemConnectAndStart(
        bean: P2pInfoBean?,
        devConfigs: Map<Int, String>?,
        mNewDeviceToken: String,
        customDevConfig: Int
    ) {
        val player = ABPlayer.getABPlayerController(mNewDeviceToken)
        val playerController: ABPlayerController
        // A controller built here is not registered by this method; connectNewPlatfrom receives it
        // directly.
        playerController = if (player == null) {
            val newController = ABPlayerController(0, mNewDeviceToken, ABUserWrapper.getInstance().userId, "")
            newController.setDeviceVersion(300)
            newController
        } else {
            player
        }
        ABLogUtil.LOGI(
            TAG,
            "MainDeviceHomeFragment sdfaf deviceDid====" + mNewDeviceToken + " playerController.connectStatus ====" + playerController.getDeviceStatus(),
            false
        )
        // A controller already connecting or connected is left alone, so repeated wake-ups do not
        // stack connections.
        if ((playerController.getDeviceStatus() == ABPlayerConnectStatus.CONNECT_STATE_NONE ||
                    playerController.getDeviceStatus() == ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED)
        ) {
            ABLogUtil.LOGI(
                TAG,
                " NEW_PLAYER into in getConnectStatus=" + playerController.getDeviceStatus() + " " + playerController,
                false
            )
            // The subscription to the connect result is not kept; both its success and error
            // handlers only dispose the 10-second timer held in disposable1.
            playerController.connectNewPlatfrom(
                bean,
                devConfigs,
                customDevConfig
            ).observeOn(Schedulers.io())
                .subscribe({ integer ->
                    if (disposable1 != null) {
                        disposable1!!.dispose()
                    }
                },
                    { e ->
                        if (disposable1 != null) {
                            disposable1!!.dispose()
                        }
                    })
            // Starts a 10-second window that either the connect result or its own expiry ends,
            // clearing disposable1 on expiry.
            disposable1 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .subscribe { aLong ->
                    if (disposable1 != null) {
                        disposable1?.dispose()
                    }
                    disposable1 = null
                }
        } else {
            ABLogUtil.LOGI(
                TAG,
                "MainDeviceHomeFragment deviceDid====" + mNewDeviceToken + " playerController.connectStatus ====" + playerController.getDeviceStatus(),
                false
            )
        }
    }

    /**
     * Opens 4G configuration for an old device. The exterior image is added only when the config
     * holds a non-empty one; the token, type and old flag are always sent. Request code 275 lets
     * onActivityResult reopen the scanner.
     */
    private fun jumpToScanDevice(it: DeviceTypeBean) {
        var bundle: Bundle = Bundle()
        if (it.devConfigs != null && !TextUtils.isEmpty(
                ABConfigConstant.getExteriorImage(
                    it.devConfigs,
                    it.customConfigId
                )
            )
        ) {
            bundle.putString(
                "DEVICE_IMAGE",
                ABConfigConstant.getExteriorImage(it.devConfigs, it.customConfigId)
            )
        }
        bundle.putString("INDEX_DEVICE_TOKEN", it.deviceToken)
        bundle.putString("INDEX_DEVICE_TYPE", it.getDeviceType())
        bundle.putBoolean("is_old_device", it.isOldDevice)
        RouterHelper.navigateWithBundleForResult(
            "/configure/Configure4GNetWorkActivity",
            bundle,
            requireActivity(),
            275
        )
    }

    /**
     * Chooses the Bluetooth flow: DeviceRead1 when Bluetooth is off or no LE scanner is available,
     * and DeviceRead2 otherwise; both get the device token as deviceLastDid.
     */
    private fun jumpToSearchDevice(it: DeviceTypeBean) {
        ABLogUtil.LOGI(
            TAG,
            "MainPagerDeviceFragment deviceCofigId=====" + it.getConfigId() + "   deviceToken====" + it.deviceToken,
            false
        )
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner
        val bundle = Bundle()
        bundle.putString("deviceLastDid", it.deviceToken)
        if (!bluetoothAdapter.isEnabled || bluetoothLeScanner == null) {
            RouterHelper.navigateWithBundle("/bluetooth/DeviceRead1Activity", bundle)
        } else {
            RouterHelper.navigateWithBundle("/bluetooth/DeviceRead2Activity", bundle)
        }
    }

    /**
     * Opens the profile page with a shared-element transition from the avatar; clearing mAutoClose
     * keeps the drawer open when this fragment stops for it.
     */
    fun jumpToSelfInfo() {
        mAutoClose = false
        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            mFaceImage, "main_self_face"
        )
        RouterHelper.navigateWithOptions(
            "/main/SelfDataActivity",
            Bundle(),
            compat,
            activity,
            110
        )
    }

    /**
     * Records one device as the pending wake-up target in the single-device fields; the list-based
     * pre-connect flow in deviceStatusCallBack uses deviceWakeUp instead.
     */
    private fun newDeviceWakeUp(deviceS: DeviceNew) {
        isPreConnect = true
        mNewDeviceDid = deviceS.getDid().toLong()
        mNewDeviceToken = deviceS.getDeviceToken()
        configId = deviceS.getConfigId()
    }

    /**
     * Old-platform share: the dialog shows the scanned bean's user and device, and sure binds with
     * the bean's token. It needs mShareDeviceDataBean set, and an empty data string shows nothing.
     */
    private fun showShareDeviceDialog(data: String) {
        if (TextUtils.isEmpty(data)){
            return
        }
        mAbShareDeviceDialog= ABShareDeviceDialog(0,mShareDeviceDataBean!!.getHeadUrl(),mShareDeviceDataBean!!.getUserName(),mShareDeviceDataBean!!.getDeviceName())
        mAbShareDeviceDialog!!.callback =object : DialogActionListener {
            override fun onSure() {
                viewModel.bindShareDevice(mShareDeviceDataBean!!.token, childFragmentManager)
            }

            override fun onCancel() {
            }
        }
        mAbShareDeviceDialog!!.show(childFragmentManager,"share_device");
    }

    /**
     * New-platform share by token: the same dialog, but sure binds through gRPC with the passed
     * token, not the bean's.
     */
    private fun showShareDeviceDialogGrpc(data: String) {
        if (TextUtils.isEmpty(data)){
            return
        }
        mAbShareDeviceDialog= ABShareDeviceDialog(0,mShareDeviceDataBean!!.getHeadUrl(),mShareDeviceDataBean!!.getUserName(),mShareDeviceDataBean!!.getDeviceName())
        mAbShareDeviceDialog!!.callback =object : DialogActionListener {
            override fun onSure() {
                viewModel.bindShareDeviceGrpc(data, childFragmentManager)
            }

            override fun onCancel() {
            }
        }
        mAbShareDeviceDialog!!.show(childFragmentManager,"share_device");
    }

    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Runs only while the fragment is visible. It first forwards the result to every child
     * fragment and to the fragments inside any NavHostFragment, then handles its own request
     * codes: 274 scan, 275 rescan, 4369 self-start and 10 overlay permission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ABLogUtil.LOGI("MainActivity", "mainactivity onActivityResult requestCode : $requestCode , resultCode : $resultCode", false)
        super.onActivityResult(requestCode, resultCode, data)
        if(isVisible)
        {
            val fragmentLists: List<Fragment> = childFragmentManager.fragments
            for (fragment in fragmentLists) {
                fragment.onActivityResult(requestCode, resultCode, data)
                // The nav host is found by its class name in toString, so its inner pages also
                // receive results started from them.
                if(fragment.toString().contains("NavHostFragment"))
                {
                    fragment.childFragmentManager?.let {
                            ft -> ft.fragments?.let {
                            for (v in it) {
                                if (v == null) continue
                                v.onActivityResult(requestCode, resultCode, data)
                            } }
                    }

                }
            }

            //二维码扫描
            if (requestCode == 274 && resultCode == Activity.RESULT_OK) {
                val codeResult: String? = com.king.mlkit.vision.camera.CameraScan.parseScanResult(data)
                try {
                    //这里真的坑是旧平台的key和新平台的key是分开的 所以这里先判断是否是新平台的
                    mShareDeviceDataBean = ABGsonUtil.gsonToBean(codeResult, ShareDeviceDataBean::class.java)
                    // A bean with a token is a share code; an empty token shows a scan error. Any
                    // exception in this block, from a non-JSON code or a null bean at the !!
                    // checks, sends the raw text to getCodeStatus as a device token.
                    if(!TextUtils.isEmpty(mShareDeviceDataBean!!.token)){
                        // Without the old-platform flag, an old-device share first requests a
                        // token and waits 200 ms on the main thread before going on.
                        if(!mShareDeviceDataBean!!.isNewDevice && !SPUtils.getInstance().getBoolean("has_old_platform_device")){
                            viewModel.getJavaTokenGrpc()
                            Thread.sleep(200)
                        }
                        if(mShareDeviceDataBean!!.isNewDevice){
                            // A new-platform share from another non-empty region asks to switch
                            // region first; the service-list callback in initLiveData then reopens
                            // the share dialog.
                            if(!TextUtils.isEmpty(mShareDeviceDataBean!!.region) && mShareDeviceDataBean!!.region != ServiceRegionConfig.getInstance().serviceRegion){
                                // The country comes from the region code alone, for example "US"
                                // shows as United States in an English locale.
                                val country = Locale("", mShareDeviceDataBean!!.regionCode).displayCountry
                                val message = String.format(resources.getString(R.string.S0759), country)
                                val title = String.format(resources.getString(R.string.S0760), country, country)

                                ABCommonNewDialog(message, title)
                                    .apply {
                                        setActionListener(object : DialogActionListener {
                                            override fun onSure() {
                                                mCountry = mShareDeviceDataBean!!.region
                                                mRegionCode = mShareDeviceDataBean!!.regionCode
                                                var user = ABUserWrapper.getInstance().obtainUserInfo()
                                                viewModel.setRegionCopy(user.mobile, mShareDeviceDataBean!!.region, mShareDeviceDataBean!!.regionCode)
                                            }

                                            override fun onCancel() {

                                            }

                                        })
                                        setCancelText(getString(R.string.widget_cancel))
                                        setCancelTextColor(resources.getColor(R.color.black_color))
                                        setSureText(getString(R.string.S0752))
                                        setSureTextColor(resources.getColor(R.color.colorTheme))
                                    }.show(childFragmentManager, TAG)
                            }else{
                                // Same region or no region: bind straight from the bean's token.
                                showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
                            }
                        }else{
                            // An old-platform share sends the whole scanned text as data; the
                            // dialog only checks that it is not empty.
                            if (codeResult != null) {
                                showShareDeviceDialog(codeResult)
                            }
                        }
                    }else{
                        // Valid JSON without a token counts as an unreadable code.
                        WidgetToast.showInfoMessage(resources.getString(R.string.scan_error_failed))
                    }

                } catch (e: Exception) {
                    // Example: a plain code such as ABC123 is not JSON, so the parse throws and
                    // the code is looked up as a device token.
                    if (codeResult != null) {
                        getCodeStatus(codeResult)
                    }
                }
            }
            // The 4G configuration page returning 275 reopens the scanner for another code.
            if (requestCode == 275 && resultCode == 275) {
                val captureIntent = Intent()
                captureIntent.setClass(requireContext(), CustomNewCaptureActivity::class.java)
                startActivityForResult(captureIntent, 274)
            }
            //开启自启动
            if(requestCode == 4369){
                // After the self-start request, the user's yes or no is stored, and yes also opens
                // the system setting.
                com.yanzhenjie.alertdialog.AlertDialog.newBuilder(getActivity()).setCancelable(false)
                        .setTitle(com.ixretro.abegal.main.R.string.remind)
                        .setMessage(com.ixretro.abegal.main.R.string.self_starting_permission)
                        .setPositiveButton(com.ixretro.abegal.main.R.string.dialog_yes) { _, i -> //开启自动启动
                            StartSelfUtils.setOpenSelfStart(requireContext(), true)
                            StartSelfUtils.openSelfStatrSetting(requireContext())
                    }
                    .setNegativeButton(com.ixretro.abegal.main.R.string.dialog_no) { _, _ ->
                        StartSelfUtils.setOpenSelfStart(requireContext(), false)
                    }
                    .show()
            }
            // Stores whether the app may draw overlays, checked again after the user returns from
            // that setting.
            if (requestCode == 10 && Build.VERSION.SDK_INT >= 23) {
                ABSharedUtil.setBoolean(getActivity(), "OVERLAY_PERMISSION", Settings.canDrawOverlays(getActivity()))
            }
        }
    }

    /**
     * Runs once per fragment: every stored device with no status from the link yet is set to 0.
     */
    private fun updataDeviceStatus() {
        if(isUpdateDeviceStatus){
            return
        }
        isUpdateDeviceStatus = true
        val deviceNewWrapper = ABDeviceNewWrapper.getInstance()
        val obtainAllDeviceNew = deviceNewWrapper.obtainAllDeviceNewDeviceThread()
        for (next in obtainAllDeviceNew) {
            // Devices that already reported keep their status; this loop only fills in the rest.
            if (!deviceStausList.containsKey(next.did)) {
                ABLogUtil.LOGI(TAG, "未获取状态，全部置为离线", false)
                deviceNewWrapper.updateOnlineStatus(next.did, 0)
            }
        }
    }

    /**
     * Tells the hosting activity whether the shop entry is on. A stored config with type 1 passes
     * its key as on, and an empty config passes off. Other types, or JSON missing a key, change
     * nothing; the JSON errors are logged.
     */
    private fun updateShopStatus() {
        var shopStr = SPUtils.getInstance("APPCONFIGURE").getString("SHOP_CONFIGS")
        if(!TextUtils.isEmpty(shopStr)){
            try {
                var jsonObject = JSONObject(shopStr)
                var type = jsonObject.getInt("type")
                var shopkey = jsonObject.getString("key")
                // The host activity is cast to MainPageActivity, so this fragment must sit in that
                // activity.
                if(type == 1){

                    if(getActivity() != null){
                        (getActivity() as MainPageActivity).initWDStatus(shopkey,true)
                    }

                }

            } catch (e: JSONException) {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment updateShopStatus errorMsg====${e.message}", false)
            }


        }else{
            // No stored config switches the entry off with an empty key.
            if(getActivity() != null){
                (getActivity() as MainPageActivity).initWDStatus("",false)
            }
        }

    }

    /**
     * Marks the about item with a NEW badge, stores update status 1, shows the update icon and
     * opens the update dialog unless it is already added. Example: with the five menu items, size
     * minus 2 is index 3, the about item.
     */
    private fun showUpdateDialog(it: UpdataInfoBean) {

        // The size check passes for any list, so the badge index must point at a real item.
        if(mMainMenuAdapter.data.size>=0){
            val mmkv = SPUtils.getInstance("APPCONFIGURE")
            mmkv.put("CURRENTITEM_UPDATE_STATUS", 1)
            (mMainMenuAdapter.data[mMainMenuAdapter.data.size-2] as MainMenuItemBean).messageNum = "NEW"
            (mMainMenuAdapter.data[mMainMenuAdapter.data.size-2] as MainMenuItemBean).valueType = 1
            mMainMenuAdapter.notifyItemChanged(mMainMenuAdapter.data.size-2)

            viewModel.iconVisible.postValue(true)
        }



        // Built once, so a dialog created earlier by the status 1 path, with its flag true, is
        // reused here.
        if (mUpdateDialog == null) {
            mUpdateDialog = ABUpdateInfoDialog(it.version, it.description, it.versionNum, it.level, it.downloadUrl, false)
        }


        if (mUpdateDialog?.isAdded!=true) {
            mUpdateDialog?.show(childFragmentManager, MainPagerDeviceFragment::class.java.name)
        }
    }

    /**
     * Sets up in dependency order. Views come first, then LiveData and the menu, then drawer
     * listeners that use the menu adapter, then the socket, update check, device list, link
     * subscription and broadcast receivers. The first address and device loads run last, once
     * every observer that receives them is registered.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ABLogUtil.LOGE("MAIN","MainPagerDeviceFragment init", false, false)
        viewModel.mFirstLoadSuccess = false
        mRxPermissions = RxPermissions(this)

        var currentTime = ABTimeUtil.getNowTimeSecondsDate()
        ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment========$currentTime", false)


        // Stores the application context and the saved camera list height in CommonUtils before
        // the pages that read them load.
        CommonUtils.setContext(requireActivity().applicationContext)
        CommonUtils.setMainCameraRecyclerviewHeight(SPUtils.getInstance().getInt("MainCameraRecyclerviewHeight", 0))
        // Every later step reads views bound here.
        findView()
        initData()
        initLiveData()
        initTabLayout()
        initListener()
        if (viewModel == null) {
            viewModel = createViewModel(this, MainViewModel::class.java)
        }


        // Registers the token observer and the command-set request; initView, which only calls
        // this, is not used in this sequence.
        initWebSocket()

        initUpdateInfo()
        initDeviceList()
        initTocoLink()
        initLocalBroadcastReceiver()

        // Tracks screen off, user present and system dialog closing; the handler changes
        // phoneStatus and whether the link reconnects.
        mScreenReceiver = ScreenReceiver()

        val usFilter = IntentFilter()

        //锁屏
        usFilter.addAction(Intent.ACTION_SCREEN_OFF)
        //解锁
        usFilter.addAction(Intent.ACTION_USER_PRESENT)
        usFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

        // Registered on the fragment's context and unregistered in onDestroy.
        requireContext().registerReceiver(mScreenReceiver, usFilter)

        // Registered here, after the screen receiver, and removed in onDestroy.
        ABPlayer.subscribeP2pInfoListener(p2pListener1)

        ABUserWrapper.getInstance().obtainUser()!!.observe(this) {
            // Room emits null while the user table is empty.
            if (it != null) mABUser = it
        }

        ABActivityUtil.getInstance().addActivitySpare(0, getActivity())

        // Replaces the saved old-platform devices with each non-empty result and loads their
        // command sets from index 0; an empty result keeps the previous list.
        viewModel.firstLoadDevice.observe(this) {

            // Zero devices requests neither the server port nor any command set.
            if (it.size > 0) {
                viewModel.mNeedSaveDevice.clear()
                viewModel.mNeedSaveDevice.addAll(it)
                addDevList(0)
            }
        }



        // Each new link device is handed to the link helper with the application context, so the
        // helper does not hold this fragment's activity.
        viewModel.tocoLinkDevice.observe(this) {

            ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment tocoLinkDevice====>>>>>>  ----- +${it}", false)
                viewModel.tocoLinkDevice.value?.apply {
                    ABTocoLinkHelper.instance.addNewTocoLinkDevice(requireContext().applicationContext, it)
                }
        }

        // Each device-config and custom-config emission is stored in ABApp.originalMechanisms
        // under its fixed key, so the latest value replaces the previous one.
        ABDevConfigsWrapper.getInstance(). obtainDevConfigsByLiveData(). observe(this){

            ABApp.originalMechanisms.put("0x0001",it)

        }

        ABCustomDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData().observe(this){

            ABApp.originalMechanisms.put("0x0002",it)

        }

        // The link address comes before the device load; the link callbacks above are already
        // subscribed to receive its results.
        viewModel.getTocoLinkAddr()
        viewModel.firstLoadDevice(childFragmentManager)
    }

    /**
     * Needs API 23; returns whether the power manager exempts this package from battery
     * optimisation, and false if the service is missing.
     */
    @RequiresApi(api = Build.VERSION_CODES.M)
    fun isIgnoringBatteryOptimizations(): Boolean {
        var isIgnoring = false
        val powerManager = requireActivity().getSystemService(Context.POWER_SERVICE) as PowerManager
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(requireActivity().packageName)
        }
        return isIgnoring
    }

    /**
     * Routes toolbar and overlay clicks. Clicks on ids not listed here, such as the avatar's, do
     * nothing.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_main_toolbar_slide -> {
                //去掉未读消息红点显示
                mPushmessageInfo.visibility = View.GONE
                //启动消息中心activity
                RouterHelper.navigateTo("/message/MessageSystemActivity")
            }
            R.id.iv_main_toolbar_insert ->{
                // Example: with two or more devices, the blur overlay offers add or sort; with
                // zero or one device, add starts at once.
                if (deviceNews.size > 1) {
                    blurView.visibility = View.VISIBLE
                } else if (deviceNews.size <= 1) {
                    insertAddDevice()
                }

            }
            R.id.iv_main_toolbar_server -> {
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withInt("ABWEBVIEW_URL_INDEX", 6).withString("ABWEBVIEW_URL", "").navigation()

            }
            R.id.iv_close -> {
                blurView.visibility = View.GONE
            }
            R.id.iv_insert -> {
                insertAddDevice()

            }
            R.id.iv_sort -> {
                //sort devices
                RouterHelper.navigateTo("/main/DeviceSortActivity")

            }
        }
    }

    /**
     * Releases everything initData registered: handler callbacks, the pending offline timers, the
     * screen receiver, the link subscription and the link itself, the P2P listener, the socket
     * listener, the local receiver and the address thread. It then clears stored push messages.
     */
    @SuppressLint("WifiManagerLeak")
    override fun onDestroy() {
        // Drops queued handler callbacks before the fragment goes, so none run against a destroyed
        // view.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        disposable?.dispose()
        // Pending offline writes are dropped, so devices waiting out the 5-second delay keep their
        // last stored status.
        offlineDisposables.values.forEach { it.dispose() }
        ABLogUtil.LOGI(TAG, " onDestroy ", true)
        // Needs a context; requireContext throws if the fragment is already detached here.
        requireContext().unregisterReceiver(mScreenReceiver)
        TocoLinkManager.getInstance().unsubscribe(mEventMsgInterface)
        ABPlayer.unSubscribeP2pInfoListener(p2pListener1)
        TocoLinkManager.getInstance().exitLink()
        ABActivityUtil.getInstance().removeActivitySpare(0)

        try {
            mOnWebSocketListener?.apply {
                StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener)
            }
        }catch (e:Exception){
            e.printStackTrace()
        }

        if (mBroadcastReceiver != null) {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(mBroadcastReceiver)
        }
        // The true argument is passed through to the view model when it stops its address thread.
        viewModel?.stopGetAddrThread(true)
        ABPMWrapper.getInstance().clearAllPushMessage()

    }

    /**
     * Hides the add and sort overlay, so it is closed when the user comes back.
     */
    override fun onPause() {
        super.onPause()
        if (blurView.visibility == View.VISIBLE) {
            blurView.visibility = View.GONE
        }


    }

    /**
     * Only the code CAMERA_PERMISSION_REQUEST_CODE gives a toast on grant; the scanner path in
     * insertAddDevice asks for its permission through RxPermissions instead.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,

        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                WidgetToast.showInfoMessage("同意了权限")
            }
        }
    }

    /**
     * Marks the app as in the foreground, so incoming calls open the call screen directly; the
     * screen receiver clears this when the screen turns off or system dialogs close.
     */
    override fun onResume() {
        super.onResume()

        if (mCurFragment == 1) {
            setStatbar(2)
        } else {
            setStatbar(1)
        }
        ABLogUtil.LOGI(
            TAG,
            "FDSAFDSAFDSAFS=======" + TocoLinkManager.getInstance()
                .getLinkState() + "   getDeviceStatus=====" + TocoLinkManager.getInstance()
                .getLinkStatus(), false
        )
        // Set on every resume, even after the screen receiver cleared it.
        ABConstant.phoneStatus = true
    }

    override fun onStart() {
        super.onStart()

    }

    /**
     * Closes the end-side drawer only when a menu click caused the stop, not when the profile page
     * opened from the avatar.
     */
    override fun onStop() {
        super.onStop()
        if (mAutoClose) {
            if (binding?.dlMain != null) {
                binding.dlMain.closeDrawer(Gravity.END)
            }
        }
    }

    /**
     * 提交推送token
     */
    protected fun subPushToken(requestBody: RequestBody) {

        // Posts the push token through HttpUtil with no loading indicator; SubPushTokenCallback
        // handles the reply.
        HttpUtil.getInstance()
            .subscribe(MainNetWorkWrapper.obtainDeviceService().subPushToken(requestBody))
            .notLoading()
            .Execute<String>(SubPushTokenCallback())
    }

    /**
     * Dialog for a share offered by another user's push. Both buttons answer the same msgId: sure
     * sends 1 and cancel sends 2.
     */
    private fun showShareDeviceDialogGrpc(
        headUrl: String,
        msgId: Int,
        userName: String, deviceName: String
    ) {
        mAbShareDeviceDialog =
            ABShareDeviceDialog(4, headUrl, userName, deviceName)
        // The callback is set before show, so dismissing the dialog through its cancel button also
        // sends a reply.
        mAbShareDeviceDialog!!.setCallback(object : DialogActionListener {
            override fun onCancel() {
                viewModel.bindShareDeviceGrpc(
                    msgId,
                    2,
                    childFragmentManager
                )
            }

            override fun onSure() {
                viewModel.bindShareDeviceGrpc(msgId, 1, childFragmentManager)
            }

        })
        mAbShareDeviceDialog!!.show(childFragmentManager, "share_device")
    }

    /**
     * Maps screen events onto phoneStatus and the reconnect flag. Screen off blocks reconnects,
     * and unlock allows them and, if the link status is -1, resets the retry interval and fetches
     * a new address at once.
     */
    private inner class ScreenReceiver : BroadcastReceiver() {
        private var action: String? = null
        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            ABLogUtil.LOGI(TAG, "ScreenBroadcast Action=====$action", false)
            when {
                // Closing system dialogs only marks the app as in the background; reconnects stay
                // allowed.
                action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) -> {
                    ABConstant.phoneStatus = false
                }
                Intent.ACTION_SCREEN_OFF == action -> {
                    ABConstant.phoneStatus = false
                    isNeedConnectTocoLink = false
                }
                Intent.ACTION_USER_PRESENT == action -> {
                    ABConstant.phoneStatus = true
                    isNeedConnectTocoLink = true
                    ABLogUtil.LOGI(
                        TAG,
                        "FDSAFDSAFDSAFS=======" + TocoLinkManager.getInstance()
                            .getLinkState() + "  deviceStatus======" + TocoLinkManager.getInstance()
                            .getLinkStatus(), false
                    )
                    // Only a link status of -1 triggers the immediate reconnect; other states wait
                    // for the link's own signals.
                    if (TocoLinkManager.getInstance().getLinkStatus() == -1) {
                        viewModel.resetinterval()
                        viewModel.getTocoLinkAddr()

                    }

                }
                else -> {
                }
            }
        }
    }

    /**
     * Asks for the remind-message count; the userRemindNumber observer shows the dot when it is
     * positive.
     */
    private fun initData() {
        viewModel.getRemindMessageNumberGrpc(childFragmentManager)
    }

    private fun setStatbar(index: Int) {

    }

    companion object {
        const val TAG = "MainPagerDeviceFragment"

        /**
         * Applies P2P state messages with command 16 to the stored device; every other command is
         * ignored. The payload is parsed once as DeviceConfBean, and a field is applied only when
         * its key appears as a substring of the raw text, so a longer key containing the name
         * counts too. A new_plat of 1 updates the DeviceNew found by the payload's token;
         * otherwise the old-platform device's dev_conf and dev_info JSON are rewritten.
         */
        private fun onP2pListener1Event(
            sessionId: Long,
            channel: Int,
            cmd: Int,
            payload: String?
        ) {
            // A payload that does not parse into a bean ends the handler.
            if (16 == cmd ) {
                val devStateBean =
                    ABGsonUtil.gsonToBean(payload, DeviceConfBean::class.java)
                if (null == devStateBean) {
                    return
                }
                ABLogUtil.LOGI(TAG, "mainCommonActivity recv usb_state====$payload", false)
                // New-platform devices go through ABDeviceNewWrapper and return; a missing device
                // is dropped.
                if (null != devStateBean.getNew_plat() && devStateBean.getNew_plat() == 1){
                    //新平台的设备
                    val deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(devStateBean.getDeviceToken()) ?: return

                    //找到同一个设备！
                    var deviceConfBean : DeviceConfBean?= deviceNew.getDeviceConfBean()
                    // A device with no stored conf starts from an empty bean, so only the keys in
                    // this payload get values.
                    if (deviceConfBean == null){
                        deviceConfBean = DeviceConfBean()
                    }
                    // In this branch each field is set only when the parsed value is non-null, so
                    // a key with a null value keeps the stored setting.
                    if (payload!!.contains("night_mode")) {
                        val night_mode = devStateBean.getNight_mode()
                        if(null != night_mode) {
                            deviceConfBean!!.setNight_mode(night_mode)
                        }
                    }
                    if (payload!!.contains("video_flip")) {
                        val video_flip = devStateBean.getVideo_flip()
                        if(null != video_flip) {
                            deviceConfBean!!.setVideo_flip(video_flip)
                        }
                    }
                    if (payload!!.contains("region_detect")) {
                        val region_detect = devStateBean.getRegion_detect()
                        if(null != region_detect) {
                            deviceConfBean!!.setRegion_detect(region_detect)
                        }
                    }
                    if (payload!!.contains("alarm_music_type")) {
                        val alarm_music_type = devStateBean.getAlarm_music_type()
                        if(null != alarm_music_type) {
                            deviceConfBean!!.setAlarm_music_type(alarm_music_type)
                        }
                    }
                    if (payload!!.contains("bat_percentage")) {
                        val percent = devStateBean.getBat_percentage()
                        if(null != percent) {
                            deviceConfBean!!.setCapacity(percent.toInt())
                        }
                    }
                    // usb_state feeds two fields: its Int value goes into charge here, and the raw
                    // value into usb_state just below.
                    if (payload!!.contains("usb_state")) {
                        val status = devStateBean.getUsb_state()
                        if(null != status) {
                            deviceConfBean!!.setCharge(status.toInt())
                        }
                    }

                    if (payload!!.contains("usb_state")) {
                        val usb_state = devStateBean.getUsb_state()
                        if(usb_state != null) {
                            deviceConfBean!!.setUsb_state(usb_state)
                        }
                    }
                    if (payload!!.contains("wifi_rssi")) {
                        val wifi_rssi = devStateBean.getWifi_rssi()
                        if(null != wifi_rssi) {
                            deviceConfBean!!.setWifi_rssi(wifi_rssi)
                        }
                    }
                    if (payload!!.contains("tf_state")) {
                        deviceConfBean!!.setTf_state(devStateBean.getTf_state())
                    }
                    if (payload!!.contains("tf_use_size")) {
                        deviceConfBean!!.setTf_use_size(devStateBean.getTf_use_size())
                    }
                    if (payload!!.contains("tf_total_size")) {
                        deviceConfBean!!.setTf_total_size(devStateBean.getTf_total_size())
                    }
                    // The conf is attached and the device saved even when no key matched.
                    deviceNew.setDeviceConfBean(deviceConfBean)
                    ABDeviceNewWrapper.getInstance().updateDevice(deviceNew)
                    return
                }

                //老的设备
                val obtainDeviceByDeviceToken = ABDeviceWrapper.getInstance().obtainDeviceByDeviceDeviceToken(devStateBean.getDeviceToken())
                // Old-platform devices are looked up by token; an unknown token ends the handler.
                if (null == obtainDeviceByDeviceToken) {
                    return
                }
                // Both stored JSON blobs are parsed; if either parse returns null, that half is
                // neither updated nor saved.
                val deviceConfBean = ABGsonUtil.gsonToBean(obtainDeviceByDeviceToken.getDevice().deviceMetadata.dev_conf, DeviceConfBean::class.java)
                val deviceInfoBean = ABGsonUtil.gsonToBean(obtainDeviceByDeviceToken.getDevice().deviceMetadata.dev_info, ABSettingDeviceInfo::class.java)
                if (payload!!.contains("night_mode")) {
                    val night_mode = devStateBean.getNight_mode()
                    deviceConfBean?.setNight_mode(night_mode)
                }
                if (payload!!.contains("video_flip")) {
                    val video_flip = devStateBean.getVideo_flip()
                    deviceConfBean?.setVideo_flip(video_flip)
                }
                if (payload!!.contains("region_detect")) {
                    deviceConfBean?.setRegion_detect(devStateBean.getRegion_detect())
                }
                if (payload!!.contains("alarm_music_type")) {
                    deviceConfBean?.setAlarm_music_type(devStateBean.getAlarm_music_type())
                }
                if (payload!!.contains("bat_percentage")) {
                    deviceInfoBean?.setBat_percentage(devStateBean.getBat_percentage())
                    deviceConfBean?.setBat_percentage(devStateBean.getBat_percentage())
                }
                if (payload!!.contains("usb_state")) {
                    ABLogUtil.LOGI(
                        TAG, "mainCommonActivity recv usb_state====${devStateBean.getUsb_state()}  bat_percentage===${devStateBean.getBat_percentage()}",
                            false
                    )
                    deviceInfoBean?.setUsb_state(devStateBean.getUsb_state())
                    deviceConfBean?.setUsb_state(devStateBean.getUsb_state())
                }
                if (payload!!.contains("wifi_rssi")) {
                    deviceInfoBean?.setWifi_rssi(devStateBean.getWifi_rssi().toString())
                }
                if (payload!!.contains("tf_state")) {
                    deviceInfoBean?.setTf_state(devStateBean.getTf_state().toString())
                }
                if (payload!!.contains("tf_use_size")) {
                    deviceInfoBean?.setTf_use_size(devStateBean.getTf_use_size().toString())
                }
                if (payload!!.contains("tf_total_size")) {
                    deviceInfoBean?.setTf_total_size(devStateBean.getTf_total_size().toString())
                }
                // Each half is written back only if its own parse succeeded, so a broken dev_info
                // still lets dev_conf save.
                if (deviceConfBean != null) {
                    ABDeviceWrapper.getInstance().updateDeviceConfig(
                        ABGsonUtil.toJson(deviceConfBean),
                        obtainDeviceByDeviceToken.getDeviceId()
                    )
                }
                if (deviceInfoBean != null) {
                    ABDeviceWrapper.getInstance().updateDeviceInfo(
                        ABGsonUtil.toJson(deviceInfoBean),
                        obtainDeviceByDeviceToken.getDeviceId()
                    )
                }
            }
        }
    }
}
