/*
 * Drives the app's main device screen. It hosts a side drawer menu and switches the inner
 * navigation between a device home page and a no-device page. It keeps the local device records in
 * step with three live channels: a STOMP web socket that sends JSON updates, the TocoLink link
 * whose callbacks carry device status, system commands and protobuf messages, and a P2P info
 * listener from ABPlayer. initData registers receivers, listeners and LiveData observers in a
 * fixed order, and onDestroy releases them. QR scanning, region switching, share invitations and
 * update prompts run as chains: one callback stores pending state in a field and a later ViewModel
 * result uses it.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.google.gson.reflect.TypeToken
import com.nirvana.tools.core.AppUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quamevia.iot.AnyValue
import com.quamevia.iot.MesgCmdS
import com.quamevia.iot.MesgEveCmd
import com.quamevia.iot.MesgPivPar
import com.quamevia.iot.MesgPropGetRet
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.MainNetWorkWrapper
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityMaxBinding
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.helper.NavDynamicRouter
import com.ixretro.abegal.main.ui.MainPageActivity
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity
import com.ixretro.abegal.main.ui.main.adapter.MainMenuAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.push.internal.ABPushUtil
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABDoubleClickListener
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABMDUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.ABThreadPoolUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.config.AppConfig
import com.ixretro.common.config.FeatureConfig
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.router.RouterHelper
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.ABUser
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.device.ShareDeviceDataBean
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.main.DeviceConfInfoBean
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.data.main.DeviceWakeUpBean
import com.ixretro.database.data.main.MainMenuItemBean
import com.ixretro.database.data.main.UpdataInfoBean
import com.ixretro.database.data.p2p.P2pInfoBean
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABPMWrapper
import com.ixretro.database.wrapper.ABTokenWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.database.wrapper.ABWebSocketWrapper
import com.ixretro.lib_grpcapi.GrpcChannelManager
import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkManager
import com.ixretro.network.HttpResult
import com.ixretro.network.http.HttpUtil
import com.ixretro.socket.StompSocketManager
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import okhttp3.RequestBody
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.LinkedHashMap
import java.util.Locale
import java.util.Random
import java.util.concurrent.TimeUnit
import kotlin.system.exitProcess

/**
 * Also serves as the click listener for the three toolbar buttons wired in findView; onClick tells
 * them apart by view id.
 */
class MainPagerDeviceMaxFragment : LibBindingFragment<MainActivityMaxBinding, MainViewModel>(), View.OnClickListener {
    lateinit var mMainContent: ConstraintLayout
    lateinit var mClMainContent: ConstraintLayout
    /**
     * Read once when the fragment object is built; onDrawerSlide uses it to work out how far the
     * main content slides.
     */
    val mScreenWidth = ScreenUtils.getScreenWidth()
    lateinit var mNavigationView: NavigationView
    private var mMenu: androidx.recyclerview.widget.RecyclerView? = null
    private var mHeadView: ConstraintLayout? = null
    private var mFaceImage: AppCompatImageView? = null
    private var mUserNmae: TextView? = null
    private var ivMainTopLeftIcon: AppCompatImageView? = null
    lateinit var mABUser: ABUser
    private var mMainMenuAdapter: MainMenuAdapter? = null
    private var mPushmessageInfo: AppCompatImageView? = null
    private var mToolbarInsert: ConstraintLayout? = null
    private var mToolbarSlide: ConstraintLayout? = null
    private var mToolbarServer:ConstraintLayout? = null

    /**
     * Built by the first update prompt and reused by every later one, in both initUpdateInfo and
     * showUpdateDialog.
     */
    var mUpdateDialog: ABUpdateInfoDialog? = null
    private var mAbShareDeviceDialog: ABShareDeviceDialog? = null

    private var mNewDeviceDid: Long = 0
    private var mScreenReceiver: ScreenReceiver? = null

    /**
     * Last status reported per device id by deviceStatusCallBack. updataDeviceStatus treats any
     * device id missing from this map as never heard from.
     */
    val deviceStausList: MutableMap<Long, Int> = LinkedHashMap()

    var mRxPermissions: RxPermissions? = null

    private var mSSID = ""
    private var mSSPWD = ""

    /**
     * Set when a drawer menu entry is clicked and cleared by jumpToSelfInfo. onStop closes the
     * drawer only while it is true, so coming back from a menu page shows a closed drawer, while
     * coming back from the profile page keeps it open.
     */
    var mAutoClose = false

    /**
     * True from the first slide callback until onDrawerClosed; while true, touches on the main
     * content are passed to the navigation view.
     */
    var mDrawerState = false
    /**
     * Inner page that deviceUpdateChangeNew last routed to: 0 before any list arrives, 1 for the
     * device home page, 2 for the no-device page. onResume picks the status bar mode from it.
     */
    private var mCurFragment = 0

    /**
     * Region and region code waiting for the region-switch callback in initLiveData, which writes
     * them to the APPCONFIGURE preferences. Both dialogs that offer a region switch fill them
     * before calling setRegionCopy.
     */
    internal var mCountry = ""
    internal var mRegionCode = ""
    internal var deviceToken = ""

    /**
     * Time in ms of the last cmdType 0 run in onSysCallback, used to drop repeats that arrive
     * within 60 seconds.
     */
    var currentReporTime: Long = 0

    private var mOnWebSocketListener: StompSocketManager.TopicListener? = null

    /**
     * Copies each emitted device list into deviceNews under its lock, because onSysCallback walks
     * that list on a pool thread. It then refreshes the inner page, the shop state and the wake-up
     * candidates, in that order.
     */
    private val mDeviceObserverNew by lazy {
        Observer<List<DeviceNew>> {
            synchronized(deviceNews) {
                if (deviceNews.size > 0) {
                    deviceNews.clear()
                }
                deviceNews.addAll(it)
            }
            deviceUpdateChangeNew(it)
            updateShopStatus()
            inAdvanceConnectDevice(it)
        }
    }
    /**
     * One interval shared by every device in deviceStatusCallBack. Each callback disposes it, so
     * at most one device at a time gets the repeated offline write.
     */
    private var disposable: Disposable? = null
    var disposable1: Disposable? = null
    /**
     * Cleared on screen off and set on user present by ScreenReceiver; onSysCallback cmdType 3
     * reconnects the link only while it is true.
     */
    private var isNeedConnectTocoLink = true

    var mHandler = Handler()
    /**
     * Latch for updataDeviceStatus, so the offline sweep runs at most once while it stays true.
     */
    var isUpdateDeviceStatus = false
    private var deviceNews: MutableList<DeviceNew> = ArrayList()

    private var isPreConnect = false
    private var mNewDeviceToken = ""
    /**
     * Battery devices chosen by inAdvanceConnectDevice. deviceStatusCallBack matches status
     * callbacks against this list to start P2P or to wake the device.
     */
    private var deviceWakeUp: MutableList<DeviceWakeUpBean> = ArrayList()
    private var configId = 0

    /**
     * Device type stored by the region dialog's sure action. After the switch, the region callback
     * opens the Bluetooth preparation page for it once and then clears it.
     */
    internal var mDeviceTypeBean: DeviceTypeBean? = null
    /**
     * Last QR code parsed in onActivityResult. The region callback reads it to show the share
     * dialog after a switch, and the share dialogs take the head image, user name and device name
     * from it.
     */
    private var mShareDeviceDataBean: ShareDeviceDataBean? = null

    companion object {
        const val TAG = "MainPagerDeviceFragment"
    }

    override fun initContentView(
        inflater: LayoutInflater?,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.main_activity_max
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Order matters here. findView must fill the view fields before the other setup steps use
     * them, and initTabLayout must create mMainMenuAdapter before initListener attaches it to the
     * menu list. Every receiver and listener registered here is released again in onDestroy.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ABLogUtil.LOGE("APP", "MainPagerDeviceFragment init", false, false)
        viewModel.mFirstLoadSuccess = false
        mRxPermissions = RxPermissions(this)

        val dateBreviary =  ABTimeUtil.getNowTimeSecondsDate()
        ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment========$dateBreviary", false)

        CommonUtils.setContext(requireActivity().applicationContext)
        // Restores a stored list height, or 0 if none was saved.
        CommonUtils.setMainCameraRecyclerviewHeight(SPUtils.getInstance().getInt("MainCameraRecyclerviewHeight", 0))

        findView()
        initData()
        initLiveData()
        initTabLayout()
        initListener()
        if (viewModel == null) {
            viewModel = createViewModel(this, MainViewModel::class.java)
        }
        //ws
        initWebSocket()
        //更新信息
        initUpdateInfo()
        //注册本地广播
        initLocalBroadcastReceiver()
        //初始化设备列表
        initDeviceList()
        //初始化tocolink
        initTocoLink()
        //屏幕锁屏广播
        mScreenReceiver = ScreenReceiver()
        val screenFilter = IntentFilter()
        screenFilter.addAction(Intent.ACTION_SCREEN_OFF)
        screenFilter.addAction(Intent.ACTION_USER_PRESENT)
        screenFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        // Registered on the fragment context and unregistered with the same context in onDestroy.
        // ScreenReceiver turns these three actions into the foreground flag and the reconnect
        // flag.
        requireContext().registerReceiver(mScreenReceiver, screenFilter)

        ABPlayer.subscribeP2pInfoListener(p2pListener1)
        // Caches the user in mABUser and seeds the CSConfig_User_Email preference only while it is
        // still empty. It uses the account email if there is one, otherwise the mobile number with
        // a fixed suffix. HFService later signs a request with that value.
        ABUserWrapper.getInstance().obtainUser().observe(this, { user ->
            if (user != null) {
                mABUser = user
                if (TextUtils.isEmpty(ABSharedUtil.getString(activity, "CSConfig_User_Email"))) {
                    val email = mABUser.email
                    if (TextUtils.isEmpty(email)) {
                        val mobile = mABUser.mobile
                        ABSharedUtil.setString(activity, "CSConfig_User_Email", mobile + "@mail.example")
                    } else {
                        ABSharedUtil.setString(activity, "CSConfig_User_Email", email)
                    }
                }
            }
        })
        // Paired with removeActivitySpare(0) in onDestroy.
        ABActivityUtil.getInstance().addActivitySpare(0, activity)

        // After the first device load, fetches the server port and the command set for each
        // device's type token. A null or empty list skips the per-device requests but still
        // refreshes the shop state.
        viewModel.firstLoadDevice.observe(this, { list ->
            viewModel.obtainConfServerPort()
            if (list != null && list.isNotEmpty()) {
                for (item in list) {
                    val deviceTypeToken = item.device.deviceType.deviceTypeToken
                    viewModel.obtainDeviceCommand(deviceTypeToken)
                }
            }
            updateShopStatus()
        })
        // Waits 5000 ms after the link device result, so that status callbacks can fill
        // deviceStausList before updataDeviceStatus marks the rest offline. onDestroy clears any
        // post still queued.
        viewModel.tocoLinkDevice.observe(this, {
            ABLogUtil.LOGI(TAG, "getTocoLinkDevice success", false)
            mHandler.postDelayed(
                { updataDeviceStatus() },
                5000
            )
        })

        // Builds a table from config id to feature flags: FeatureConfig defaults first, then the
        // device's own entries through putAll, so a key present in both keeps the device value.
        // For example, defaults {1:a} and device {1:b, 2:c} give {1:b, 2:c}.
        // inAdvanceConnectDevice and the wake-up path look configs up in this table.
        ABDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData().observe(
            this
        ) { devConfigsList ->
            val roomMap: MutableMap<Int, Map<Int, String>> =
                HashMap()
            for (devConfig in devConfigsList) {
                val allMap: MutableMap<Int, String> =
                    FeatureConfig.getInstance().codeFlags
                allMap.putAll(devConfig.devConfigs)
                roomMap[devConfig.configId] = allMap
            }
            ABDevConfigsWrapper.getInstance().globalAllDevice = roomMap
        }

        // Same table for custom configs, but each entry is a plain copy of the custom map with no
        // defaults merged in.
        ABCustomDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData().observe(
            this
        ) { devConfigsList ->
            val roomMap: MutableMap<Int, Map<Int, String>> =
                HashMap()
            for (devConfig in devConfigsList) {
                val allMap = HashMap(devConfig.customDevConfigs)
                roomMap[devConfig.configId] = allMap
            }
            ABCustomDevConfigsWrapper.getInstance().globalAllDevice = roomMap
        }

        // Starts the link address lookup and the first device load last, once every observer above
        // is in place to receive their results.
        viewModel.getTocoLinkAddr()
        viewModel.firstLoadDevice(childFragmentManager)
    }

    private fun initData() {
        viewModel.getRemindMessageNumberGrpc(childFragmentManager)
    }

    @SuppressLint("CheckResult")
    private fun initLiveData() {
        // A non-empty token from loginHF opens the chat page in a web view with the token appended
        // to the query; an empty token does nothing.
        viewModel.hfLoginBean.observe(this, {
            val token = it.token
            if (!TextUtils.isEmpty(token)) {
                val hfwebUrl = AppConfig.HFBaseUrl + "mobile/chat?app=Abegal&token=" + token
                ABLogUtil.LOGI("hfwebUrl", hfwebUrl, false)
                ARouter.getInstance().build("/main/ABWebViewActivity")
                    .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                    .withString("ABWEBVIEW_URL", hfwebUrl)
                    .withBoolean("needShowLoading", true).navigation()
            }
        })
        viewModel.refreshDevice.observe(this, {
        })
        viewModel.iconVisible.observe(this, {

        })
        // Handles a scanned device type. Wi-Fi capable types go to the Wi-Fi setup page.
        // Otherwise, an old device without the has_old_platform_device flag first requests a
        // token, and javaTokenResult carries on from there. In the remaining cases a region
        // mismatch opens a switch dialog; with no mismatch, old devices go to the 4G setup page
        // and new ones to the Bluetooth preparation web page.
        viewModel.deviceTypeBean.observe(this) {
            if (it != null && !TextUtils.isEmpty(it.deviceType)) {
                if (ABConstant.isSupportByWifi(it.deviceType)) {
                    val bundle = Bundle()
                    bundle.putString("INDEX_DEVICE_TOKEN", it.deviceToken)
                    bundle.putString("INDEX_DEVICE_TYPE", it.deviceType)
                    RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", bundle)
                } else {
                    if (it.isOldDevice && !SPUtils.getInstance().getBoolean("has_old_platform_device")) {
                        viewModel.getJavaTokenGrpc()
                    } else {
                        // The current region falls back to the phone's country code when none is
                        // stored.
                        val deviceRegion = ServiceRegionConfig.getInstance().getServiceRegion()
                        var currentRegion = SPUtils.getInstance("APPCONFIGURE").getString(
                            "SERVICE_REGION_CODE"
                        )
                        if (TextUtils.isEmpty(currentRegion)) {
                            currentRegion = ABUtil.getCountryCode()
                        }
                        // A switch is offered only when the app has a region, the device does not
                        // support cross-region use, the device names a region, and the two differ.
                        // App region A with device region B opens the dialog; A with an empty
                        // device region does not.
                        if (!TextUtils.isEmpty(deviceRegion) && !it.isSupport_region && !TextUtils.isEmpty(
                                it.region
                            ) && deviceRegion != it.region) {
                            val abFenceDialog =
                                ABCommonNewDialog(
                                    getString(R.string.S0770),
                                    getString(R.string.S0771)
                                )
                            abFenceDialog.setActionListener(object :
                                DialogActionListener {
                                override fun onCancel() {
                                }

                                // Stores the pending device and region, so the region callback in
                                // initLiveData can finish the flow once setRegionCopy reports
                                // back.
                                override fun onSure() {//切换服务器区域
                                    mDeviceTypeBean = it
                                    mCountry = it.region
                                    mRegionCode = currentRegion
                                    viewModel.setRegionCopy(
                                        ABUserWrapper.getInstance().obtainUserInfo().mobile,
                                        it.region,
                                        currentRegion
                                    )
                                }
                            })
                            abFenceDialog.setCancelText(getString(R.string.widget_cancel))
                            abFenceDialog.setCancelTextColor(resources.getColor(R.color.black_color))
                            abFenceDialog.setSureText(getString(R.string.S0772))

                            abFenceDialog.setSureTextColor(resources.getColor(R.color.colorTheme))
                            abFenceDialog.show(childFragmentManager, "MainDeviceHomeFragment")
                        } else {
                            if (it.isOldDevice) {
                                jumpToScanDevice(it)
                            } else {
                                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                                    .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                                    .withString("ABWEBVIEW_QR_CODE", it.deviceToken)
                                    .withString("ABWEBVIEW_URL", "").navigation()
                            }
                        }
                    }
                }
            }
        }

        // Continues the old-device path from the deviceTypeBean observer, using the bean the
        // ViewModel still holds. Request code 275 lets onActivityResult reopen the scanner when
        // the setup page returns 275.
        viewModel.javaTokenResult.observe(this, {
            val deviceTypeBean = viewModel.deviceTypeBean.value
            if(deviceTypeBean!=null)

            {
                val bundle = Bundle()
                bundle.putString("INDEX_DEVICE_TOKEN",deviceTypeBean.deviceToken)
                bundle.putString("INDEX_DEVICE_TYPE", deviceTypeBean.deviceType)
                bundle.putBoolean("is_old_device", deviceTypeBean.isOldDevice)
                RouterHelper.navigateForResult("/configure/Configure4GNetWorkActivity", bundle, requireActivity(), 275)
            }
        })

        // When true, shows the toolbar dot and marks the first menu entry (the notification entry
        // built in initTabLayout) as read. A false value leaves both unchanged, and a null first
        // item returns early.
        ABPMWrapper.getInstance().isReadDot.observe(
            this,
            { isRead ->
                val messageItem =
                    mMainMenuAdapter!!.data[0] as MainMenuItemBean? ?: return@observe
                if (isRead!!) {
                    mPushmessageInfo!!.visibility = View.VISIBLE
                    messageItem.isRead = 1
                    mMainMenuAdapter!!.notifyItemChanged(0)
                }
            }
        )
        // Seeds the dot from the stored is_read flag, so the observer above shows the saved state
        // at start.
        val isRead = SPUtils.getInstance().getBoolean("is_read")
        ABPMWrapper.getInstance().isReadDot.postValue(isRead)
        viewModel.userRemindNumber.observe(this, {
            if (it > 0) {
                mPushmessageInfo!!.visibility = View.VISIBLE
            }
        })
        // Region-switch result callback, shared by the scan dialog and the device type dialog. It
        // persists mCountry and mRegionCode, reloads the service list, reconnects gRPC to the new
        // address and refreshes devices. It then finishes whichever flow asked for the switch: the
        // Bluetooth page for a pending mDeviceTypeBean, or the share dialog for a pending
        // mShareDeviceDataBean.
        viewModel.setServiceListInfoBeanMutableLiveData { isSuccess ->
            ABLogUtil.LOGI(
                TAG,
                "ToggleServiceActivity========$isSuccess  mCountry=====$mCountry",
                false
            )
            SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", mCountry)
            SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", mRegionCode)
            ServiceRegionConfig.getInstance().applyLocalServiceList()
            GrpcChannelManager.getInstance().reconnect(
                context,
                ServiceRegionConfig.getInstance().getGrpcAddress(),
                AppUtils.getVersionName(context)
            )

            if (mDeviceTypeBean != null) {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment Scan Success", false)
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 5)
                    .withString("ABWEBVIEW_URL_NAME", "bluePrepare")
                    .withString("ABWEBVIEW_QR_CODE", mDeviceTypeBean!!.deviceToken)
                    .withString("ABWEBVIEW_URL", "").navigation()
                mDeviceTypeBean = null
            }
            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()

            //切换区域之后刷新
            Observable.timer(1, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe {
                    // Runs one second later on an io thread: it drops the TocoLink link and asks
                    // for a fresh address, so the link follows the new region.
                    TocoLinkManager.getInstance().exitLink()
                    viewModel.getTocoLinkAddr()
                }

            if (mShareDeviceDataBean != null) {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment Share Success", false)
                showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
            }
        }
        // dealEveCmd posts a device id here when a call arrives in the background. LiveData
        // delivers it only while the fragment is started, so the call page opens once the fragment
        // is active again.
        viewModel.voiceCallResult.observe(this, { deviceId ->
            ABLogUtil.LOGI(TAG, "voiceCallResult", false)
            ARouter.getInstance().build("/main/CallNewDeviceActivity")
                .withLong("SETTING_DEVICEID", deviceId)
                .withInt("is_old_device", 0)
                .withInt("is_auto_play", 1)
                .navigation(context)
        })
    }

    /**
     * 注册本地广播
     */
    private fun initLocalBroadcastReceiver() {
        // Each local broadcast named oss_federation makes the ViewModel refresh its credentials;
        // the receiver skips this while the ViewModel is not set.
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(
                mBroadcastReceiver,
                IntentFilter("oss_federation")
            )
    }

    private val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ABLogUtil.LOGE(TAG, "============>  onReceive    ", false, false)
            if (viewModel == null) return
            viewModel.credentialV2()
        }
    }

    private fun initListener() {
        val content = view?.findViewById<ConstraintLayout>(R.id.app_main_content)
        // While the drawer is open or sliding, touches on the main content go to the navigation
        // view; otherwise returning false lets them pass through as usual.
        content!!.setOnTouchListener { _, event -> if (mDrawerState) mNavigationView.onTouchEvent(event) else false }
        val headerLayout = mNavigationView.getHeaderView(0)
        disableNavigationViewScrollbars(mNavigationView)
        val layoutParams = headerLayout.layoutParams
        // Stretches the drawer header, which holds the menu list, to the screen height minus the
        // navigation bar and the action bar, so it fills the drawer.
        layoutParams.height = ScreenUtils.getScreenHeight() - com.blankj.utilcode.util.BarUtils.getNavBarHeight() - com.blankj.utilcode.util.BarUtils.getActionBarHeight()
        headerLayout.layoutParams = layoutParams
        mMenu = headerLayout.findViewById(R.id.rv_main_menu)

        mFaceImage = headerLayout.findViewById(R.id.rv_main_menu_logo)
        mHeadView = headerLayout.findViewById(R.id.cl_main_head)
        mUserNmae = headerLayout.findViewById(R.id.tv_user_name)
        mFaceImage!!.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            // 800ms 内的重复点击不处理
            override fun onClick(v: View) {
                val now = System.currentTimeMillis()
                if (now - lastClickTime > 800) {
                    lastClickTime = now
                    jumpToSelfInfo()
                }
            }
        })
        ABUserWrapper.getInstance().obtainUser().observe(this, { loginEntity: ABUser? ->
            if (loginEntity != null) {
                mUserNmae!!.text = loginEntity.nickname
            }
        })
        mHeadView!!.setOnClickListener { }
        val data = ABUserWrapper.getInstance().obtainUser()
        // Picks the avatar. A URL naming the default avatar file shows a built-in image. Any other
        // URL, including an empty one, is loaded as a circle crop with a fallback image. A null
        // user shows the fallback image.
        data.observe(this) { user: ABUser? ->
            if (user != null) {
                if (!TextUtils.isEmpty(user.imageUrl)) {
                    val imageUrl = user.imageUrl
                    if (imageUrl.contains("toco_user_default_avatar.jpg")) {
                        if ("channel_pupilsee_internal".contains("_neutral_")) {
                            mFaceImage!!.setImageResource(R.drawable.ic_avatar_logged)
                        } else {
                            mFaceImage!!.setImageResource(R.drawable.avatar_logged)
                        }
                        // Resumes the activity's postponed enter transition once the built-in
                        // avatar is in place.
                        requireActivity().supportStartPostponedEnterTransition()
                    }else{
                        ABGlideUtil.loadCircleCropNoCache(
                            mFaceImage!!,
                            user.imageUrl,
                            R.drawable.ic_avatar_logged
                        )
                    }
                } else {
                    ABGlideUtil.loadCircleCropNoCache(
                        mFaceImage!!,
                        user.imageUrl,
                        R.drawable.ic_avatar_logged
                    )
                }
            } else {
                mFaceImage!!.setImageResource(R.drawable.ic_avatar_logged)
            }
        }

        // mMainMenuAdapter was created in initTabLayout, which initData runs just before this
        // method.
        mMenu!!.adapter = mMainMenuAdapter

        binding.dlMain.drawerElevation = 0f

        // onDrawerSlide moves and shrinks the main content as the end drawer opens. translationX
        // shifts it left by the drawer's visible width: with a 1080 px screen and the drawer's
        // left edge at 680, the content moves by -400. Scale is 1 - slideOffset/4, so a half-open
        // drawer gives 0.875 and a fully open one 0.75.
        binding.dlMain.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                mDrawerState = true
                mMainContent.translationX = -(mScreenWidth - drawerView.left).toFloat()
                mMainContent.scaleY = 1 - slideOffset / 4
                mMainContent.scaleX = 1 - slideOffset / 4
            }

            override fun onDrawerOpened(drawerView: View) {
                setStatbar(1)
            }

            override fun onDrawerClosed(drawerView: View) {
                mDrawerState = false
                setStatbar(0)
            }

            override fun onDrawerStateChanged(newState: Int) {
            }

        })
        // A zero scrim color, together with zero elevation, leaves the shrunken content fully
        // visible beside the drawer.
        binding.dlMain.setScrimColor(0)
    }


    private fun findView() {
        // Uses view!!, so this must run after the view exists. initData calls it before anything
        // reads these lateinit fields.
        mMainContent = view!!.findViewById(R.id.app_main_content)
        mClMainContent = view!!.findViewById(R.id.cl_main_content)
        mNavigationView = view!!.findViewById(R.id.app_main_nav)

        mToolbarInsert = view!!.findViewById(R.id.cl_add_view)
        mToolbarSlide = view!!.findViewById(R.id.cl_news_view)
        mToolbarServer = view!!.findViewById(R.id.cl_customer_view)
        ivMainTopLeftIcon = view!!.findViewById(R.id.iv_main_top_left_icon)
        // A double click opens an exit dialog. The cancel slot carries the confirm label and its
        // callback calls exitapp; the confirm slot, labelled cancel, does nothing.
        ivMainTopLeftIcon!!.setOnClickListener(object : ABDoubleClickListener() {
            override fun onDoubleClick(v: View) {
                val builder = ABTipsDialog.Builder()
                builder.setCancelTextRes(R.string.confirm)
                builder.setConfirmTextRes(R.string.cancel)
                builder.setTitle("退出app")
                builder.setContent("是否退出app?")
                builder.setCancelCallback { exitapp() }
                builder.setConfirmCallback { }
                builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                    .show(childFragmentManager, this.javaClass.name)

            }
        })
        mPushmessageInfo = view!!.findViewById(R.id.iv_message_info)
        mToolbarInsert!!.setOnClickListener(this)
        mToolbarSlide!!.setOnClickListener(this)
        mToolbarServer!!.setOnClickListener(this)

        if ("channel_pupilsee_internal".contains("_abegal_")) {
            view!!.findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.VISIBLE
        } else if ("channel_pupilsee_internal".contains("_abegals_")) {
            view!!.findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.VISIBLE
        } else if ("channel_pupilsee_internal".contains("_tcloud_")) {
            view!!.findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.GONE
        } else if ("channel_pupilsee_internal".contains("_neutral_")) {
            view!!.findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.VISIBLE
        }
    }

    fun exitapp() {
        // killProcess ends the current process; exitProcess(0) follows in case that call returns.
        android.os.Process.killProcess(android.os.Process.myPid())
        exitProcess(0)
    }

    private fun initTabLayout() {
        // Builds five entries in a fixed order: notifications, album, package order page, about,
        // help. Clicks dispatch on that position, and other code relies on it too: isReadDot uses
        // index 0 and showUpdateDialog the second-to-last entry.
        val menuList: MutableList<MainMenuItemBean> = ArrayList()
        menuList.add(
            MainMenuItemBean(
                getString(R.string.menu_notifly),
                R.drawable.ic_sidebar_notice
            )
        )
        menuList.add(
            MainMenuItemBean(
                getString(R.string.menu_album),
                R.drawable.ic_sidebar_photo
            )
        )
        menuList.add(
            MainMenuItemBean(
                getString(R.string.S0510),
                R.drawable.ic_sidebar_event
            )
        )

        menuList.add(
            MainMenuItemBean(
                getString(R.string.about),
                R.drawable.ic_sidebar_about
            )
        )
        menuList.add(
            MainMenuItemBean(
                getString(R.string.menu_help),
                R.drawable.ic_sidebar_service
            )
        )
        mMainMenuAdapter =
            MainMenuAdapter(R.layout.main_item_main_menu, menuList)
                .apply {
                    setOnItemClickListener { _, _, position ->
                        when (position) {
                            0 -> RouterHelper.navigate("/message/MessageSystemActivity")
                            1 -> RouterHelper.navigate("/local/LocalAlbumActivity")
                            2-> {
                                //套餐
                                ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withInt(
                                    "ABWEBVIEW_URL_INDEX", 4
                                ).withString("ABWEBVIEW_URL_NAME", "cloudStorageOrder").withString("ABWEBVIEW_URL", "").navigation()
                            }
                            3 -> RouterHelper.navigate("/main/AboutActivity")
                            4 -> {
                                ARouter.getInstance().build("/main/ABWebViewActivity").withString(
                                    "ABWEBVIEW_TITLE", getString(
                                        R.string.common_problem
                                    )
                                ).withString(
                                    "ABWEBVIEW_URL",
                                    ServiceRegionConfig.getInstance().getFeedbackUrl()
                                ).navigation()
                            }
                            5 -> {
                                RouterHelper.navigate("/main/AboutActivity")
                            }
                            6 -> {
                                ARouter.getInstance().build("/main/ABWebViewActivity").withString(
                                    "ABWEBVIEW_TITLE", getString(
                                        R.string.common_problem
                                    )
                                ).withString(
                                    "ABWEBVIEW_URL",
                                    "https://help.example/questions.html"
                                ).navigation()
                            }
                        }
                        // After any entry is clicked mAutoClose is set, so onStop closes the
                        // drawer while the opened page covers this one.
                        mAutoClose = true
                    }
                }
    }

    private fun initTocoLink() {
        // Subscribes mEventMsgInterface for status, system and message callbacks; onDestroy
        // unsubscribes the same instance.
        TocoLinkManager.getInstance().subscribe(mEventMsgInterface)
    }

    private fun initDeviceList() {
        // Feeds every sorted device list into mDeviceObserverNew for the fragment's lifetime.
        ABDeviceNewWrapper.getInstance().obtainAllSortDevice().observe(this, mDeviceObserverNew)
    }


    private fun initWebSocket() {
        // Handles each STOMP payload. Status 0 payloads naming a night LED, flip, night mode or
        // all-time alarm key update the stored dev_conf JSON. Alert payloads are parsed as
        // HttpResult<ABWebSocketBean>, get their metadata codes set by type, and are inserted into
        // ABWebSocketWrapper. Parse errors are caught, printed and logged.
        mOnWebSocketListener = object : StompSocketManager.TopicListener {
            override fun onTopicNextListener(pyload: String) {
                ABLogUtil.LOGI(
                    "$TAG-Stomp",
                    pyload,
                    true
                )
                try {
                    // getString and getInt throw when data or status is absent, which sends the
                    // whole payload to the outer catch.
                    val jsonObject = JSONObject(pyload)
                    val data = jsonObject.getString("data")
                    val status = jsonObject.getInt("status")
                    if (status == 0) {

                        if (pyload.contains("night_led_switch") || pyload.contains("video_flip") || pyload.contains(
                                "night_mode"
                            ) || pyload.contains("alarm_all_time")
                        ) {
                            if (!TextUtils.isEmpty(data)) {
                                try {
                                    //更新本地设备配置信息
                                    val devicePush = ABGsonUtil.gsonToBean(data, DeviceConfInfoBean::class.java)
                                    val deviceId = devicePush.deviceId
                                    val tempDevice = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(deviceId)
                                    if (tempDevice != null) {
                                        val dev_conf = tempDevice.device.deviceMetadata.dev_conf
                                        if (!TextUtils.isEmpty(dev_conf)) {
                                            val deviceConfig = ABGsonUtil.gsonToBean(dev_conf, DeviceConfBean::class.java)
                                            deviceConfig?.run {
                                                // Only one field is copied per payload, in this
                                                // priority: night_mode, then night_led_switch, then
                                                // video_flip; the match is a text search of the raw
                                                // payload.
                                                if (pyload.contains("night_mode")) {
                                                    deviceConfig.night_mode = devicePush.metadata.night_mode.toInt()
                                                } else if (pyload.contains("night_led_switch")) {
                                                    deviceConfig.night_led_switch = devicePush.metadata.night_led_switch
                                                } else if (pyload.contains("video_flip")) {
                                                    deviceConfig.video_flip = (devicePush.metadata.video_flip
                                                        ?: 0).toInt()
                                                }
                                                val json = ABGsonUtil.gsonString(deviceConfig)
                                                if (!TextUtils.isEmpty(json)) {
                                                    ABDeviceWrapper.getInstance().updateDeviceConfig(
                                                        json,
                                                        deviceId
                                                    )
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    }
                    // Alert events from devices; payloads containing alternateId are not processed
                    // here.
                    if (pyload.contains("\"eventType\":\"Alert\"") && !pyload.contains("alternateId")) {
                        val abWebSocketBean: HttpResult<ABWebSocketBean>? =
                            ABGsonUtil.fromJsonUnderScoreStyle(pyload, object : TypeToken<HttpResult<ABWebSocketBean>>() {}.type)
                        if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.data!!.metadata != null && abWebSocketBean.data!!.type == "DeviceInfo") {
                            // For DeviceInfo, reason takes the status value unless status is
                            // empty. reset = 1 reloads the whole device list; otherwise, a battery
                            // percentage in the payload is written into the stored dev_info.
                            if (abWebSocketBean.data!!.metadata?.status != "") {
                                abWebSocketBean.data!!.metadata.reason = abWebSocketBean.data!!.metadata.status
                            }
                            ABLogUtil.LOGI(TAG, " initWebSocket=tf_state=${abWebSocketBean.data!!.metadata.tf_state}", false)
                            if (abWebSocketBean.data!!.metadata?.reset == "1") {
                                viewModel.firstLoadDevice(childFragmentManager)
                            } else {
                                //新增电池信息上传
                                if (!TextUtils.isEmpty(abWebSocketBean.data!!.metadata?.bat_percentage) && !TextUtils.isEmpty(
                                        data
                                    )
                                ) {
                                    try {
                                        //更新本地设备配置信息
                                        val devicePush =
                                            ABGsonUtil.gsonToBean(data, DeviceConfInfoBean::class.java)
                                        val deviceId = devicePush.deviceId
                                        val tempDevice =
                                            ABDeviceWrapper.getInstance()
                                                .obtainDeviceByDeviceId(deviceId)
                                        if (tempDevice != null) {
                                            val dev_info =
                                                tempDevice.device.deviceMetadata.dev_info
                                            if (!TextUtils.isEmpty(dev_info)) {
                                                val abSettingDeviceInfo =
                                                    ABGsonUtil.gsonToBean(
                                                        dev_info,
                                                        ABSettingDeviceInfo::class.java
                                                    )
                                                abSettingDeviceInfo.bat_percentage =
                                                    devicePush.metadata.bat_percentage
                                                val json =
                                                    ABGsonUtil.gsonString(
                                                        abSettingDeviceInfo
                                                    )
                                                if (!TextUtils.isEmpty(json)) {
                                                    ABDeviceWrapper.getInstance()
                                                        .updateDeviceInfo(json, deviceId)
                                                }
                                            }
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        } else if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.data!!.type == "Hibernate") {
                            // Hibernate, Login, PowerOff and OtaStatus only set codes on the bean
                            // before it is stored. Hibernate gives reason and status 2, Login
                            // gives 1 and 1, PowerOff code 1 gives reason 5 and code 2 gives
                            // reason 6, and OtaStatus code 1 gives reason 4.
                            abWebSocketBean.data!!.metadata.reason = "2";
                            abWebSocketBean.data!!.metadata.status = "2";
                        } else if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.data!!.type == "Login") {
                            abWebSocketBean.data!!.metadata.reason = "1";
                            abWebSocketBean.data!!.metadata.status = "1";
                        } else if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.data!!.type == "PowerOff") {
                            ABLogUtil.LOGI(
                                TAG,
                                "  statusUpdate abWebSocketBean?.data?.metadata?.code    ${abWebSocketBean.data!!.metadata?.code}",
                                false
                            );
                            if (abWebSocketBean.data!!.metadata?.code == "1") {
                                abWebSocketBean.data!!.metadata.reason = "5";
                            } else if (abWebSocketBean.data!!.metadata?.code == "2") {
                                abWebSocketBean.data!!.metadata.reason = "6";
                            }
                        } else if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.status == 0 && abWebSocketBean.data!!.type == "OtaStatus") {
                            // parseInt throws on a non-numeric code; the outer catch then logs it
                            // and the bean is not stored.
                            if (Integer.parseInt(abWebSocketBean.data!!.metadata.code) == 1) {
                                try {
                                    abWebSocketBean.data!!.metadata.reason = "4"
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        } else if (abWebSocketBean != null && abWebSocketBean.data != null && abWebSocketBean.status == 0 && (abWebSocketBean.data!!.type?:"" == "deviceShare")) {
                            // A device share event reloads the device list so the new device
                            // appears.
                            viewModel.firstLoadDevice(childFragmentManager)
                        }
                        // Every Alert payload that reaches this point is stored, including types
                        // with no branch above. A null parse result throws at !! and is logged by
                        // the outer catch.
                        ABWebSocketWrapper.getInstance().insertUser(abWebSocketBean!!.data)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    ABLogUtil.LOGE(TAG, "pyload Gson Exception", false, true)
                }
            }

            override fun onTopicErrorListener() {}
        }

        // On each token emission the socket connects only when both the web socket token and the
        // user token are present. The listener is subscribed before connect, so it is in place for
        // the first message.
        ABTokenWrapper.getInstance().obtainToken().observe(this) {
            val webSocketToken =
                ABTokenWrapper.getInstance().webABToken
            val userToken = ABUserWrapper.getInstance().userToken
            ABLogUtil.LOGI(
                TAG,
                "mainPagerDeviceFragment by dev mobile====" + ABUserWrapper.getInstance().obtainUserMobile(),
                false
            )
            if (!TextUtils.isEmpty(webSocketToken) && !TextUtils.isEmpty(userToken)) {
                StompSocketManager.getInstance()
                    .subscribeListener(
                        mOnWebSocketListener
                    )
                StompSocketManager.getInstance().connect(
                    ServiceRegionConfig.getInstance().getWebsocketUrl(),
                    webSocketToken,
                    userToken,
                    ABUserWrapper.getInstance().obtainUserMobile()
                )
            } else {
                ABLogUtil.LOGE(
                    TAG, "token is null abToken : " + webSocketToken +
                            " , userToken : " + userToken, false, true
                )
            }
        }
        //拉取数据
        if ("channel_pupilsee_internal".contains("_abegal_")) {
            viewModel.obtainDeviceCommand("abegal-c1c")
        } else if ("channel_pupilsee_internal".contains("_abegals_")) {
            viewModel.obtainDeviceCommand("abegal-c1")
        } else if ("channel_pupilsee_internal".contains("_tcloud_")) {
            viewModel.obtainDeviceCommand("product-tc")
        }
    }

    /**
     * 检查更新
     */
    private fun initUpdateInfo() {
        // The status decides how often the update prompt appears. Status 1 shows it every time,
        // building the dialog with its last argument true. Status 2 shows it every time, 3 at most
        // once per 24 hours, 4 at most once per 72 hours, and 5 only once, remembered in
        // CURRENTITEM_IS_UPDATE_STATS. Any other status clears the stored update status and hides
        // the icon.
        viewModel.obtainUpdataInfoGrpc()
        viewModel.updataInfo.observe(this, {
            val spVersionNum = SPUtils.getInstance("APPCONFIGURE")
                .getInt("CURRENTITEM_UPDATE_VERSION", 0)
            ABLogUtil.LOGI(
                TAG,
                " updataInfo     $spVersionNum ${it.versionNum}", false
            )
            // A version newer than the stored one resets the snooze time to 0, so a status 3 or 4
            // prompt shows at once for it.
            if (it.versionNum > spVersionNum) {
                SPUtils.getInstance().put(
                    "CURRENTITEM_UPDATE_VERSION_TIME",
                    0L
                )
            }
            when (it.status) {
                1 -> {
                    if (mUpdateDialog == null) {
                        mUpdateDialog =
                            ABUpdateInfoDialog(
                                it.version,
                                it.description,
                                it.versionNum,
                                it.level,
                                it.downloadUrl,
                                true
                            )
                    }
                    if (!mUpdateDialog!!.isAdded) {
                        mUpdateDialog!!.show(childFragmentManager, javaClass.name)
                    }
                }
                2 -> {
                    showUpdateDialog(it)
                }
                3 -> {
                    val currentTime = Date().time
                    // 24 * 60 * 60 * 1000 = 86,400,000 ms. When the stored time is before now, the
                    // dialog shows and the next allowed time becomes now plus one day: shown at
                    // time 1,000,000, it stays hidden until 87,400,000.
                    val serverTime = currentTime + 24 * 60 * 60 * 1000
                    val spTime =
                        SPUtils.getInstance().getLong("CURRENTITEM_UPDATE_VERSION_TIME")
                    if (spTime < currentTime) {
                        showUpdateDialog(it)
                        SPUtils.getInstance().put(
                            "CURRENTITEM_UPDATE_VERSION_TIME",
                            serverTime
                        )
                    }
                }
                4 -> {
                    val currentTime = Date().time
                    // 72 * 60 * 60 * 1000 = 259,200,000 ms, three days, used the same way as
                    // status 3.
                    val serverTime = currentTime + 72 * 60 * 60 * 1000
                    val spTime =
                        SPUtils.getInstance().getLong("CURRENTITEM_UPDATE_VERSION_TIME")
                    if (spTime < currentTime) {
                        showUpdateDialog(it)
                        SPUtils.getInstance().put(
                            "CURRENTITEM_UPDATE_VERSION_TIME",
                            serverTime
                        )
                    }
                }
                5 -> {
                    val updateStats =
                        SPUtils.getInstance()
                            .getBoolean("CURRENTITEM_IS_UPDATE_STATS", false)
                    if (!updateStats) {
                        SPUtils.getInstance().put(
                            "CURRENTITEM_IS_UPDATE_STATS",
                            true
                        )
                        showUpdateDialog(it)
                    }
                }
                else -> {
                    SPUtils.getInstance("APPCONFIGURE").put("CURRENTITEM_UPDATE_STATUS", 0)
                    viewModel.iconVisible.postValue(false)
                }
            }
        })
    }

    /**
     * 展示小红点
     */
    private fun showUpdateDialog(it: UpdataInfoBean) {
        // The badge goes on the second-to-last menu entry. With the five items from initTabLayout
        // that is index 3, the About entry. The list must hold at least two items for this
        // index to exist.
        if (mMainMenuAdapter!!.data.size >= 0) {
            // Records update status 1, tags that entry with the NEW label and value type 1,
            // redraws it, and asks for the icon to show.
            SPUtils.getInstance("APPCONFIGURE")
                .put("CURRENTITEM_UPDATE_STATUS", 1)
            (mMainMenuAdapter!!.data[mMainMenuAdapter!!.data.size - 2] as MainMenuItemBean).messageNum =
                "NEW"
            (mMainMenuAdapter!!.data[mMainMenuAdapter!!.data.size - 2] as MainMenuItemBean).valueType =
                1
            mMainMenuAdapter!!.notifyItemChanged(mMainMenuAdapter!!.data.size - 2)
            viewModel.iconVisible.postValue(true)
        }
        // The dialog is built on the first call only. Later calls reuse that instance, with the
        // version data it was built with, and show it again only if it is not already added.
        if (mUpdateDialog == null) {
            mUpdateDialog =
                ABUpdateInfoDialog(
                    it.version,
                    it.description,
                    it.versionNum,
                    it.level,
                    it.downloadUrl,
                    false
                )
        }
        if (!mUpdateDialog!!.isAdded) {
            mUpdateDialog!!.show(childFragmentManager, MainPagerDeviceMaxFragment::class.java.name)
        }
    }

    /**
     * 将尚未收到状态回调的设备置为离线
     */
    private fun updataDeviceStatus() {
        // The latch is set before the loop, so a second delayed post from another tocoLinkDevice
        // emission returns at once.
        if (isUpdateDeviceStatus) return
        isUpdateDeviceStatus = true
        for (device in ABDeviceNewWrapper.getInstance().obtainAllDeviceNewDeviceThread()) {
            if (!deviceStausList.containsKey(device.did.toLong())) ABDeviceNewWrapper.getInstance()
                .updateOnlineStatus(device.did.toLong(), 0)
        }
    }


    /**
     * p2p 通讯回调
     */
    private val p2pListener1: ABPlayer.OnP2pInfoCallbackListener =
        ABPlayer.OnP2pInfoCallbackListener { deviceId, infoType, infoData, jsonInfo ->
            if (infoData == 16) {
                val deviceConfBean = ABGsonUtil.gsonToBean(jsonInfo, DeviceConfBean::class.java) ?: return@OnP2pInfoCallbackListener
                ABLogUtil.LOGI(TAG, "mainCommonActivity recv usb_state====$jsonInfo", false)
                val flag = deviceConfBean.new_plat
                if(flag!=null&&flag.toInt()==1)
                {
                    val deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceConfBean.deviceToken) ?: return@OnP2pInfoCallbackListener
                    var devConf = deviceNew.deviceConfBean
                    // A device with no stored config starts from an empty one, so the copies below
                    // always have a target.
                    if (devConf == null) devConf = DeviceConfBean()
                    if (jsonInfo.contains("night_mode")) {
                        deviceConfBean.night_mode?.let {
                            devConf.night_mode =
                                it.toInt()
                        }
                    }
                    if (jsonInfo.contains("video_flip")) {
                        deviceConfBean.video_flip?.let {
                            devConf.video_flip =
                                it.toInt()
                        }
                    }

                    if (jsonInfo.contains("region_detect")) {
                        deviceConfBean.region_detect?.let {
                            devConf.region_detect =
                                it
                        }
                    }

                    if (jsonInfo.contains("alarm_music_type")) {
                        deviceConfBean.alarm_music_type?.let {
                            devConf.alarm_music_type =
                                it
                        }
                    }

                    // bat_percentage goes into capacity and usb_state into charge as integers
                    // parsed with parseInt, which throws on text that is not a number.
                    if (jsonInfo.contains("bat_percentage")) {
                        deviceConfBean.bat_percentage?.let {
                            devConf.capacity =
                                Integer.parseInt(it)
                        }
                    }

                    if (jsonInfo.contains("usb_state")) {
                        deviceConfBean.usb_state?.let {
                            devConf.charge =
                                Integer.parseInt(it)
                        }
                    }

                    // usb_state is also kept in its original form in usb_state, next to the
                    // integer copy in charge.
                    if (jsonInfo.contains("usb_state")) {
                        deviceConfBean.usb_state?.let {
                            devConf.usb_state =it
                        }
                    }

                    if (jsonInfo.contains("wifi_rssi")) {
                        deviceConfBean.wifi_rssi?.let {
                            devConf.wifi_rssi =
                                it.toInt()
                        }
                    }


                    if(jsonInfo.contains("tf_state")){
                        devConf.tf_state =deviceConfBean.tf_state
                    }


                    if(jsonInfo.contains("tf_use_size")){
                        devConf.tf_use_size =deviceConfBean.tf_use_size
                    }

                    if(jsonInfo.contains("tf_total_size")){
                        devConf.tf_total_size =deviceConfBean.tf_total_size
                    }



                    deviceNew.deviceConfBean = devConf
                    ABDeviceNewWrapper.getInstance().updateDevice(deviceNew)
                }else {
                    // Older devices: dev_conf and dev_info are decoded separately, either may come
                    // out null, and each is written back as JSON under the device id only when it
                    // decoded.
                    val device = ABDeviceWrapper.getInstance().obtainDeviceByDeviceDeviceToken(
                        deviceConfBean.deviceToken
                    ) ?: return@OnP2pInfoCallbackListener
                    val devConf = ABGsonUtil.gsonToBean(
                        device.device.deviceMetadata.dev_conf,
                        DeviceConfBean::class.java
                    )
                    val devInfo = ABGsonUtil.gsonToBean(
                        device.device.deviceMetadata.dev_info,
                        ABSettingDeviceInfo::class.java
                    )
                    if (jsonInfo.contains("night_mode")) {
                        devConf?.night_mode = deviceConfBean.night_mode.toInt()

                    }
                    if (jsonInfo.contains("video_flip")) {
                        devConf?.video_flip = deviceConfBean.video_flip.toInt()
                    }

                    if (jsonInfo.contains("region_detect")) {
                        devConf?.region_detect = deviceConfBean.region_detect
                    }


                    if (jsonInfo.contains("alarm_music_type")) {
                        devConf?.alarm_music_type = deviceConfBean.alarm_music_type
                    }

                    if (jsonInfo.contains("bat_percentage")) {
                        devInfo?.bat_percentage = deviceConfBean.bat_percentage
                        devConf?.bat_percentage = deviceConfBean.bat_percentage
                    }

                    if (jsonInfo.contains("usb_state")) {
                        ABLogUtil.LOGI(
                            TAG,
                            "mainCommonActivity recv usb_state====" + deviceConfBean.usb_state + "  bat_percentage===" + deviceConfBean.bat_percentage,
                            false
                        )
                        devInfo?.usb_state = deviceConfBean.usb_state
                        devConf?.usb_state = deviceConfBean.usb_state
                    }
                    if (jsonInfo.contains("wifi_rssi")) {
                        devInfo?.wifi_rssi = deviceConfBean.wifi_rssi.toString()
                    }


                    if(jsonInfo.contains("tf_state")){
                        devInfo?.tf_state=deviceConfBean.tf_state.toString()
                    }


                    if(jsonInfo.contains("tf_use_size")){
                        devInfo?.tf_use_size=deviceConfBean.tf_use_size.toString()
                    }

                    if(jsonInfo.contains("tf_total_size")){
                        devInfo?.tf_total_size=deviceConfBean.tf_total_size.toString()
                    }


                    if (devConf != null) {
                        ABDeviceWrapper.getInstance().updateDeviceConfig(
                            ABGsonUtil.toJson(devConf),
                            device.deviceId
                        )
                    }

                    if (devInfo != null) {
                        ABDeviceWrapper.getInstance().updateDeviceInfo(
                            ABGsonUtil.toJson(devInfo),
                            device.deviceId
                        )
                    }
                }
            }
        }

    /**
     * Handles messages from sender ids below 65535, as routed by onRecvMsgCallBack, and processes
     * only event commands. Unless option is 1, it first acknowledges with code 0 and the incoming
     * msgid. Under sid 0x64, eid 1 refreshes devices, eid 5 carries a push message and eid 6 shows
     * the message dot. eid 9 with any sid is scanned for call values.
     */
    private fun dealSeviceEvent(netSev: MesgCmdS, fromDeviceId: Long, messageId: Int) {
        if (netSev.pdataCase.number != MesgCmdS.PdataCase.PDATA_EVE_CMD.number) {
            return
        }
        val evecmd = netSev.pdataEveCmd
        //回复消息处理
        if (netSev.option != 1) {
            val netSendResponse =
                MesgCmdS.newBuilder().setCode2(0).setMsgid2(netSev.msgid).build()
            TocoLinkManager.getInstance()
                .sendMessage(messageId, netSendResponse.toByteArray(), fromDeviceId)
        }
        ABLogUtil.LOGI(
            TAG,
            "dealSeviceEvent============sid" + evecmd.sid + "   eid====" + evecmd.eid,
            false
        )
        //APP收到后应该重新查询设备列表
        if (evecmd.eid == 0x1 && evecmd.sid == 0x64) {
            ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
        } else if (evecmd.eid == 0x5 && evecmd.sid == 0x64) {
            try {
                var messageInfo = ""
                var serviceFace = 0L
                // In eid 5, value id 5 holds the message JSON as a string and value id 8 a server
                // time as a long. Any other runtime type makes the cast throw, and the catch below
                // logs it.
                for (pivpar in netSev.pdataEveCmd.valuesInOrBuilderList) {
                    if (pivpar.vid == 5) {
                        messageInfo = getAnyValue(
                            pivpar.value
                        ) as String
                    } else if (pivpar.vid == 8) {
                        serviceFace = getAnyValue(
                            pivpar.value
                        ) as Long
                    }
                }
                // Without a message string the event is dropped.
                if (TextUtils.isEmpty(messageInfo)) return
                val jsonObject = JSONObject(messageInfo)
                val pushType = jsonObject.getInt("type")
                val pushTitle = jsonObject.getString("title")
                val pushContent = jsonObject.getString("text")
                val pushImage = jsonObject.getString("image")
                // Type 1 posts a device alarm notification, type 2 opens the share invitation
                // dialog and shows the dot, and type 3 is an incoming call.
                if (pushType == 1) {
                    val tempObject = jsonObject.getJSONObject("data")
                    val deviceId = tempObject.getLong("did")
                    val alarmType = tempObject.getInt("alarmType")
                    ABPushUtil.getINSTANCE().sendDeviceNotifition(deviceId,pushTitle,pushContent,alarmType,pushImage)
                }else if(pushType == 2){
                    val tempObject = jsonObject.getJSONObject("data")
                    val msgId = tempObject.getInt("msgId")
                    val deviceRemark = tempObject.getString("deviceRemark")
                    val userName = tempObject.getString("nickname")
                    showShareDeviceDialogGrpc("", msgId, userName, deviceRemark)
                    // post queues the visibility change onto the UI thread, since this runs inside
                    // a link callback.
                    mPushmessageInfo!!.post { mPushmessageInfo!!.visibility = View.VISIBLE }
                }else if(pushType == 3){

                    val tempObject = jsonObject.getJSONObject("data")
                    val deviceId = tempObject.getLong("did")
                    val callTime = tempObject.getInt("time")
                    ABLogUtil.LOGI(TAG, "ServiceTime======$serviceFace  callTime=======$callTime", false)
                    val deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId)!!
                    if (ABConstant.phoneStatus) {
                        // The call page opens only in the foreground, and only when serviceFace is
                        // positive, at least callTime, and no more than 60 ahead of it. With
                        // serviceFace 1000 and callTime 970 the gap is 30 and the page opens; with
                        // callTime 930 the gap is 70 and nothing happens. In the background a call
                        // notification is posted instead.
                        if (serviceFace > 0 && callTime <= serviceFace && (serviceFace - callTime) <= 60) {
                            if (deviceNew.did.toLong() > 0) {
                                ARouter.getInstance().build("/main/CallNewDeviceActivity")
                                    .withLong("SETTING_DEVICEID", deviceId)
                                    .withInt("is_old_device", 0)
                                    .withInt("is_auto_play", 1)
                                    .navigation(activity)
                            }
                        }
                    } else {
                        ABPushUtil.getINSTANCE().sendDeviceNotifition(
                            deviceNew.did.toLong(),
                            deviceNew.remark,
                            getString(R.string.S0769),
                            9,
                            ""
                        )
                    }
                }
            } catch (e: Exception) {
                ABLogUtil.LOGI("app:", e.message.toString(), false)
            }
        } else if (evecmd.eid == 0x6 && evecmd.sid == 0x64) {
            mPushmessageInfo!!.post { mPushmessageInfo!!.visibility = View.VISIBLE }
        } else if (evecmd.eid == 0x9) {
            // Each value with id 1 under sid 0x64 carries a device id as a long. In the foreground
            // it opens the call page; otherwise it posts a call notification titled with the
            // device's remark.
            for (value in evecmd.valuesInList) {
                if (evecmd.sid == 0x64 && value.vid == 0x1) {
                    val did = getAnyValue(value.value) as Long
                    if (ABConstant.phoneStatus) {
                        ARouter.getInstance().build("/main/CallNewDeviceActivity")
                            .withLong("SETTING_DEVICEID", did)
                            .withInt("is_old_device", 0)
                            .withInt("is_auto_play", 1)
                            .navigation(activity)

                    } else {
                        val deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did)!!
                        ABPushUtil.getINSTANCE().sendDeviceNotifition(
                            did,
                            deviceNew.remark,
                            getString(R.string.S0769),
                            9,
                            ""
                        )
                    }

                }
            }
        }
    }

    /**
     * 处理 lte设备返回消息
     * @param propin MesgPropGetRet.Prop
     */
    private fun dealGetRet(propin: MesgPropGetRet.Prop, deviceS: DeviceNew) {
        // Maps each (sid, pid) property onto one DeviceConfBean field and ignores pairs not
        // listed. The casts assume the value's type, such as Int for night mode. A mismatch throws
        // up to onRecvMsgCallBack, whose catch then skips updateDevice for the whole batch.
        if (deviceS.deviceConfBean == null) {
            deviceS.deviceConfBean = DeviceConfBean()
        }
        if (propin.sid == 0x1 && propin.pid == 0x04) {//版本
            deviceS.deviceConfBean.firmware_version = getAnyValue(propin.value).toString()
        } else if (propin.sid == 0x3 && propin.pid == 0x1) {//夜视
            deviceS.deviceConfBean.night_mode = getAnyValue(propin.value) as Int
        } else if (propin.sid == 0x4 && propin.pid == 0x1) {//TF卡
            deviceS.deviceConfBean.tf_state = getAnyValue(propin.value) as Int
        } else if (propin.sid == 0x4 && propin.pid == 0x2) {//TF卡
            deviceS.deviceConfBean.tf_total_size = getAnyValue(propin.value) as Int
        } else if (propin.sid == 0x4 && propin.pid == 0x3) {//TF卡
            deviceS.deviceConfBean.tf_use_size = getAnyValue(propin.value) as Int
        } else if (propin.sid == 0x2 && propin.pid == 0x2) {//画面翻转
            // Any nonzero value becomes 1; 0 stays 0.
            deviceS.deviceConfBean.video_flip =if (getAnyValue(propin.value) as Int ==0)  0 else 1
        } else if (propin.sid == 0x7 && propin.pid == 0x1) {//云存
            deviceS.deviceConfBean.record_type = getAnyValue(propin.value) as Int
        } else if (propin.sid == 0x2 && propin.pid == 0xA) {//移动侦测区域
            deviceS.deviceConfBean.region_det_coord=getAnyValue(propin.value).toString()
        }else if (propin.sid == 0x2 && propin.pid == 0x9) {//区域侦测开关
            deviceS.deviceConfBean.region_detect_sw= getAnyValue(propin.value) as Int
        }else if (propin.sid == 0x2 && propin.pid == 0x6) {//人框侦测
            deviceS.deviceConfBean.hunman_detect= getAnyValue(propin.value) as Int
        }else if (propin.sid == 0x3 && propin.pid == 0xb) {//车载模式
            deviceS.deviceConfBean.carDance= getAnyValue(propin.value) as Int
        }else if (propin.sid == 0x3 && propin.pid == 0xc) {//车载音乐
            deviceS.deviceConfBean.carMusic= getAnyValue(propin.value) as Int
        }else if (propin.sid == 0x2 && propin.pid == 0xf) {//夜视效果
            deviceS.deviceConfBean.nightVideoEffects= getAnyValue(propin.value) as Int
        }else if (propin.sid == 0x6 && propin.pid == 0x1) {//bat_percentage 电量兼容 ,1为充电，其他为电池电量
            // So a value of 1 is stored as 3, while 80 stays 80.
            deviceS.deviceConfBean.capacity=if (getAnyValue(propin.value) as Int !=1)  getAnyValue(propin.value) as Int else 3
        }
    }

    /**
     * 事件处理
     */
    private fun dealEveCmd(evecmd: MesgEveCmd, deviceS: DeviceNew) {
        // sid 3 with eid 1 is treated as a call. In the foreground the call page opens; in the
        // background the device id goes to voiceCallResult and a notification is sent. The value
        // loop then sets wifi_rssi for sid 9, eid 1, value id 4; capacity for sid 6, eid 1; and
        // charge for sid 6, eid 2, where 1 is stored as 3.
        if (deviceS.deviceConfBean == null) {
            deviceS.deviceConfBean = DeviceConfBean()
        }
        if (evecmd.sid == 0x3
            && evecmd.eid == 0x1
        ) {//Call Command
            if (ABConstant.phoneStatus) {
                ARouter.getInstance().build("/main/CallNewDeviceActivity")
                    .withLong("SETTING_DEVICEID", deviceS.did.toLong())
                    .withInt("is_old_device", 0)
                    .withInt("is_auto_play", 1)
                    .navigation(activity)
            } else {
                viewModel.voiceCallResult.postValue(deviceS.did)
                ABPushUtil.getINSTANCE().sendDeviceNotifition(
                    deviceS.did, deviceS.remark, getString(R.string.S0769), 9, ""
                )
            }
        }
        for (value in evecmd.valuesInList) {
            if (evecmd.sid == 0x9
                && evecmd.eid == 0x01
                && value.vid == 0x04
            ) {//WiFi Operating Changed
                deviceS.deviceConfBean.wifi_rssi = getAnyValue(value.value) as Int
            } else if (evecmd.sid == 0x6 && evecmd.eid == 0x1) {
                deviceS.deviceConfBean.capacity = getAnyValue(value.value) as Int
            } else if (evecmd.sid == 0x6 && evecmd.eid == 0x2) {
                deviceS.deviceConfBean.charge = if (getAnyValue(value.value) as Int == 1) 3 else getAnyValue(value.value) as Int
            }
        }
    }

    /**
     * Returns the field picked by the value case number, from 1 for boolean through 9 for bytes.
     * An unset or unknown case gives Int 0, so a caller casting to String or Long gets a
     * ClassCastException rather than null.
     */
    private fun getAnyValue(value: AnyValue): Any? {
        var data: Any? = null
        when (value.valueCase.number) {
            1 -> {
                data = value.vBool
            }
            2 -> {
                data = value.vU32
            }
            3 -> {
                data = value.vU64
            }
            4 -> {
                data = value.vS32
            }
            5 -> {
                data = value.vS64
            }
            6 -> {
                data = value.vFloat
            }
            7 -> {
                data = value.vDouble
            }
            8 -> {
                data = value.vString
            }
            9 -> {
                data = value.vBytes
            }
            else -> {
                data = 0
            }
        }
        return data
    }

    /*#################************************* tocolink 通讯使用接口******************************############################*/



    private var mEventMsgInterface: LinkEventAdapter? = object : LinkEventAdapter() {
        // Records the status char as an Int. Status 0 starts a 5 second interval that keeps
        // writing that status; any other status cancels the interval and writes the status once.
        // One Disposable serves all devices, so a callback for one device also cancels an interval
        // started for another.
        override fun deviceStatusCallBack(
            ptr: Long,
            deviceId: Long,
            status: Char
        ) {
            deviceStausList[deviceId] = Integer.valueOf(status.toInt())
            if(status.toInt() == 0) {//如果不是在线状态，每5s updateStatus ,防止错乱

                disposable?.dispose()
                disposable = Observable.interval(5, TimeUnit.SECONDS)
                    .subscribe {
                        ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, status.code)
                    }
            }else{
                disposable?.dispose()
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(deviceId, status.code)
            }

            // For a wake-up candidate still flagged isPreConnect, status 1 clears the flag,
            // fetches the P2P address after one second, picks protocol 2 for multi-camera or
            // new-protocol configs and 0 otherwise, and connects. Status 2 makes sure a player
            // controller exists, building one with device version 300 and calling create when it
            // is not connected or is destroyed, then wakes the device through the link.
            if (deviceWakeUp.isNotEmpty()) {
                for (wakeUpSingle in deviceWakeUp) {
                    if (wakeUpSingle.deviceDid!=null&&deviceId == wakeUpSingle.deviceDid!!.toLong() && wakeUpSingle.isPreConnect) {
                        if (status.toInt() == 0x01) {//获取p2p地址，准备连接p2p
                            wakeUpSingle.isPreConnect = false
                            ABLogUtil.LOGI(
                                TAG,
                                "MainDeviceHomeFragment 新平台唤醒设备后开始连接p2p deviceDid===$deviceId",
                                false
                            )
                            try {
                                Thread.sleep(1000)
                                val p2pAddr = viewModel.getTocoLinkAddr(wakeUpSingle.deviceDid!!)
                                    ?: return
                                var devConfigs: Map<Int, String>? = null
                                if(ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(wakeUpSingle.configId)) {
                                    devConfigs = ABDevConfigsWrapper.getInstance().globalAllDevice[wakeUpSingle.configId]
                                }
                                if (devConfigs!=null&&(ABConfigConstant.getCameraNumber(
                                        devConfigs,
                                        wakeUpSingle.customDevConfigId
                                    ) > 1 || ABConfigConstant.IsSupportNewAgreement(
                                        devConfigs,
                                        wakeUpSingle.customDevConfigId
                                    ))
                                ) {
                                    p2pAddr.protocol = 2;
                                } else {
                                    p2pAddr.protocol = 0;
                                }
                                // Candidates with no entry in the config table are skipped, and no
                                // connection is tried for them.
                                devConfigs?.let {
                                    itemConnectAndStart(
                                        p2pAddr, it, wakeUpSingle.deviceToken,
                                        wakeUpSingle.customDevConfigId
                                    )
                                }
                            } catch (e: Exception) {
                            }
                        } else if (status.toInt() == 0x02) {
                            try {
                                ABLogUtil.LOGI(
                                    TAG,
                                    "device status call back deviceId===$deviceId   status=====" + status.toInt(),
                                    false
                                )
                                var playerController: ABPlayerController? =
                                    ABPlayer.getABPlayerController(wakeUpSingle.deviceToken)
                                if (playerController == null) {
                                    playerController = ABPlayerController(
                                        0,
                                        wakeUpSingle.deviceToken,
                                        ABUserWrapper.getInstance().userId,
                                        ""
                                    )
                                    playerController.deviceVersion=300
                                }
                                if (playerController.deviceStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE || playerController.connectStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE
                                    || playerController.connectStatus == ABPlayerConnectStatus.CONNECT_STATE_DESTORYED
                                ) {
                                    ABLogUtil.LOGI(
                                        TAG, "FDSFDSAFDSAFDS======" + playerController.deviceStatus + "  connectStatus======" + playerController.connectStatus,
                                        false
                                    )
                                    playerController.create()
                                }
                                TocoLinkManager.getInstance()
                                    .wakeupDevice2(wakeUpSingle.deviceDid!!.toLong())
                            } catch (e: Exception) {
                                ABLogUtil.LOGE(TAG, "wakeup errmsg======" + e.message, false, false)
                            }
                        }
                    }
                }
            }
        }

        // Runs on the database thread pool. cmdType 0, at most once per 60,000 ms, sends an event
        // message with sid 0xC9 and eid 1 under a random message id, then adds every known device
        // with its token to the link. cmdType 3 waits 500 ms, exits the link and reconnects only
        // while isNeedConnectTocoLink is set. cmdType 5 uses the ViewModel's other address lookup.
        override fun onSysCallback(ptr: Long, cmdType: Int, cmdOption: Int) {
            ABThreadPoolUtil.getDataBase().execute {
                when (cmdType) {
                    0 -> {
                        // With the last run at 100,000 and now at 150,000 the gap is 50,000,
                        // within 60,000, so this run returns; at 161,000 it goes ahead and stores
                        // the new time.
                        if (Date().time - currentReporTime <= 60 * 1000) return@execute
                        currentReporTime = Date().time

                        val srcId1 = Random().nextInt()
                        val pivpar14 = MesgPivPar.newBuilder().setVid(1)
                        val evecmd14 = MesgEveCmd.newBuilder().addValuesIn(pivpar14).setEid(1)
                            .setSid(0xC9).build()
                        val netSendData1 =
                            MesgCmdS.newBuilder().setCode2(1)
                                .setMsgid2(srcId1).setPdataEveCmd2(evecmd14).build()
                        TocoLinkManager.getInstance()
                            .sendMessage(srcId1, netSendData1.toByteArray(), 10086)

                        // Locked on deviceNews because mDeviceObserverNew replaces its contents
                        // from the main thread.
                        synchronized(deviceNews) {
                            if (deviceNews.isNotEmpty()) {
                                for (device in deviceNews) {

                                    TocoLinkManager.getInstance()
                                        .addDevice(device.did.toLong(), device.token)
                                }
                            }
                        }
                    }
                    3 -> {
                        Thread.sleep(500)
                        TocoLinkManager.getInstance().exitLink()
                        if (isNeedConnectTocoLink) viewModel.getTocoLinkAddr()
                    }
                    5 -> {
                        viewModel.getTocoLinkAddrNoExce()
                    }

                }
            }
        }

        // Parses the bytes as MesgCmdS. Sender ids below 65535 go to dealSeviceEvent. Larger ids
        // must match a known device; then pdata case 4 applies each property with code 0 through
        // dealGetRet, and case 8 applies an event through dealEveCmd, each followed by one
        // updateDevice. Any Throwable, parse failures included, is logged and the message dropped.
        override fun onRecvMsgCallBack(
            ptr: Long,
            fromDeviceId: Long,
            messageId: Int,
            data: ByteArray?,
            mesgLen: Int
        ) {
            ABLogUtil.LOGI(TAG, "dealSeviceEvent============fromDeviceId===$fromDeviceId", false)
            try {
                //处理lte设备消息的回调
                val netSev =
                    MesgCmdS.parseFrom(data) ?: return
                if (fromDeviceId < 65535) {
                    dealSeviceEvent(
                        netSev,
                        fromDeviceId,
                        messageId
                    )
                } else {
                    val deviceNew =
                        ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(
                            fromDeviceId
                        ) ?: return
                    if (netSev.pdataCase.number == 4) {
                        val retList: MesgPropGetRet =
                            netSev.pdataPropGetRet ?: return
                        for (propin in retList.propsOutList) {
                            if (propin != null && propin.value != null && propin.code == 0) {
                                dealGetRet(
                                    propin,
                                    deviceNew
                                )
                            }
                        }
                        ABDeviceNewWrapper.getInstance()
                            .updateDevice(deviceNew)
                    } else if (netSev.pdataCase.number == 8) {
                        val evecmd: MesgEveCmd =
                            netSev.pdataEveCmd ?: return
                        dealEveCmd(
                            evecmd,
                            deviceNew
                        )
                        ABDeviceNewWrapper.getInstance()
                            .updateDevice(deviceNew)
                    }
                }
            } catch (e: Throwable) {
                ABLogUtil.LOGE("APP:", "============>  deviceStatusCallBack    " + e.message, false, false)
            }
        }
    }

    /**
     * A non-empty list routes the inner navigation to the device home page and an empty one to the
     * no-device page, restyling the toolbar for each. Navigation is posted to the view queue and
     * checked with isAdded, so it does not run on a detached fragment. Routing is skipped when
     * mCurFragment already names the target; for a non-empty list the styling is still reapplied
     * each time.
     */
    private fun deviceUpdateChangeNew(lists: List<DeviceNew>) {

        if (lists.isNotEmpty()) {
            if (mCurFragment != 1) {
                view?.post {
                    if (isAdded) {
                        val navController: NavController = Navigation.findNavController(
                            requireActivity(),
                            R.id.rl_main_content
                        )
                        NavDynamicRouter(navController, R.id.main_device_fragment_home_max)
                    }
                }
            }
            mToolbarInsert!!.visibility = View.VISIBLE
            mMainContent.background =
                ContextCompat.getDrawable(requireContext(), R.drawable.bg_home_blue)
            if (isVisible)
                setStatbar(2)

            ivMainTopLeftIcon!!.setImageResource(R.drawable.abegal_logo)
            mToolbarServer!!.setBackgroundResource(R.drawable.bg_write_radius_16)
            mToolbarSlide!!.setBackgroundResource(R.drawable.bg_write_radius_16)
            mToolbarInsert!!.setBackgroundResource(R.drawable.bg_write_radius_16)
            mCurFragment = 1
        } else {
            if (mCurFragment == 2) return
            val bundle = Bundle()
            bundle.putString("VdK7UgFPPJrOEKDi", "test")
            view?.post {
                if (isAdded) {
                    val navController =
                        Navigation.findNavController(requireActivity(), R.id.rl_main_content)
                    NavDynamicRouter(navController, R.id.main_no_device_fragment_max, bundle)
                }
            }
            if (isVisible)
                setStatbar(1)
            ivMainTopLeftIcon!!.setImageResource(R.drawable.abegal_logo_new)
            mMainContent.background = requireActivity().getDrawable(R.color.colorWhite)
            mToolbarServer!!.setBackgroundResource(R.drawable.bg_purple_radius_15)
            mToolbarSlide!!.setBackgroundResource(R.drawable.bg_orange_radius_15)
            mToolbarInsert!!.setBackgroundResource(R.drawable.bg_blue_radius_15)
            mToolbarInsert!!.visibility = View.VISIBLE
            mCurFragment = 2
        }
    }

    /**
     * The add button opens the scanner with request code 274, which onActivityResult handles.
     * Without camera permission it first shows an explanation dialog, and only that dialog's sure
     * button requests the permission; a denial or an error shows a toast.
     */
    override fun onClick(v: View) {
        val i = v.id
        if (i == R.id.cl_news_view) {
            mPushmessageInfo!!.visibility = View.GONE
            RouterHelper.navigate("/message/MessageSystemActivity")
        } else if (i == R.id.cl_add_view) {
            val isPermission = checkCameraPermission()
            if (!isPermission) {
                if (mRxPermissions == null) mRxPermissions = RxPermissions(this)
                val abFenceDialog =
                    ABCommonNewDialog(
                        getString(R.string.S0668),
                        getString(R.string.S0669)
                    )
                abFenceDialog.setActionListener(object :
                    DialogActionListener {
                    override fun onCancel() {
                        abFenceDialog.dismiss()
                    }

                    @SuppressLint("CheckResult")
                    override fun onSure() {
                        mRxPermissions!!.request(Manifest.permission.CAMERA).subscribe({
                            if (it) {
                                val intent = Intent()
                                intent.setClass(requireContext(), CustomNewCaptureActivity::class.java)
                                startActivityForResult(intent, 274)
                            } else WidgetToast.showResMessageQuiet(R.string.S0591)
                        }, { WidgetToast.showResMessageQuiet(R.string.S0591) })
                    }

                })
                abFenceDialog.setCancelText(getString(R.string.widget_cancel))
                abFenceDialog.setCancelTextColor(resources.getColor(R.color.colorBlack))
                abFenceDialog.setSureText(getString(R.string.S0623))
                abFenceDialog.setSureTextColor(resources.getColor(R.color.colorTheme))
                abFenceDialog.show(childFragmentManager, TAG)
            } else {
                val intent = Intent()
                intent.setClass(requireContext(), CustomNewCaptureActivity::class.java)
                startActivityForResult(intent, 274)
            }
        } else if (i == R.id.cl_customer_view) {
            ServiceRegionConfig.getInstance().getApiUrl()
            ABUtil.getCountryZipCode()
            ABTokenWrapper.getInstance().ABTOKEN()
            ARouter.getInstance().build("/main/ABWebViewActivity").withString("ABWEBVIEW_TITLE", getString(R.string.login_service)).withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl()).navigation()
        }
    }

    /**
     * Sends the request body through HttpUtil with no loading indicator and hands the string
     * result to SubPushTokenObserver.
     */
    protected fun subPushToken(requestBody: RequestBody) {
        HttpUtil.getInstance().subscribe(
            MainNetWorkWrapper.obtainDeviceService()
                .subPushToken(requestBody)
        )
            .notLoading()
            .Execute<String>(SubPushTokenObserver())
    }

    /**
     * Signs the query email=...&from=4&user_name=... with HMAC-SHA256 using AppConfig's secret,
     * joins the access key and the signature with a semicolon, and calls loginHF. The hfLoginBean
     * observer in initLiveData then opens the chat page. The email comes from the preference
     * seeded in initData.
     */
    private fun HFService() {
        if (mABUser != null) {
            val emailSP =
                ABSharedUtil.getString(activity, "CSConfig_User_Email")
            val userName = mABUser.nickname
            val signStr = ABMDUtil.sha256_HMAC(
                "email=$emailSP&from=4&user_name=$userName",
                AppConfig.kHFAccessSecret
            )
            val accessToken = AppConfig.kHFAccessKey + ";" + signStr
            ABLogUtil.LOGI("HFService", "emailSP=$emailSP userName=$userName", false)
            viewModel.loginHF(accessToken, userName, emailSP, childFragmentManager)
        }
    }

    /**
     * Maps screen events onto two flags. ABConstant.phoneStatus is read by the call handlers to
     * choose between opening the call page and posting a notification; isNeedConnectTocoLink is
     * read by onSysCallback cmdType 3. On user present with a link status of -1, it resets the
     * ViewModel interval and requests a new address.
     */
    private inner class ScreenReceiver : BroadcastReceiver() {
        private var action: String? = null
        override fun onReceive(
            context: Context,
            intent: Intent
        ) {
            action = intent.action
            ABLogUtil.LOGI(
                TAG,
                "ScreenBroadcast Action=====$action",
                false
            )
            // Closing system dialogs only clears the foreground flag and leaves the reconnect flag
            // as it is.
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, false)) {
                ABConstant.phoneStatus = false
            } else if (Intent.ACTION_SCREEN_OFF == action) {
                ABConstant.phoneStatus = false
                isNeedConnectTocoLink = false
            } else if (Intent.ACTION_USER_PRESENT == action) {
                ABConstant.phoneStatus = true
                isNeedConnectTocoLink = true
                if (TocoLinkManager.getInstance().linkStatus == -1) {
                    viewModel.resetinterval()
                    viewModel.getTocoLinkAddr()
                }
            }
        }

    }

    @SuppressLint("WifiManagerLeak")
    override fun onDestroy() {
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        ABLogUtil.LOGI(TAG, " onDestroy ", true)
        requireContext().unregisterReceiver(mScreenReceiver)
        TocoLinkManager.getInstance().unsubscribe(mEventMsgInterface)
        ABPlayer.unSubscribeP2pInfoListener(p2pListener1)
        disposable?.dispose()
        TocoLinkManager.getInstance().exitLink()
        ABActivityUtil.getInstance().removeActivitySpare(0)
        try {
            if (mOnWebSocketListener != null) {
                StompSocketManager.getInstance().unSubscribeListener(
                    mOnWebSocketListener
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        LocalBroadcastManager.getInstance(requireContext())
            .unregisterReceiver(mBroadcastReceiver)
        viewModel?.stopGetAddrThread(true)

        ABPMWrapper.getInstance().clearAllPushMessage()
    }

    /**
     * Used for scans that are not new-platform devices. data only guards against empty input; the
     * dialog content and the bound token both come from mShareDeviceDataBean, which must be set.
     */
    private fun showShareDeviceDialog(data: String) {
        if (TextUtils.isEmpty(data)) {
            return
        }
        mAbShareDeviceDialog = ABShareDeviceDialog(
            0,
            mShareDeviceDataBean!!.headUrl,
            mShareDeviceDataBean!!.userName,
            mShareDeviceDataBean!!.deviceName
        )
        mAbShareDeviceDialog!!.setCallback(object : DialogActionListener {
            override fun onSure() {
                viewModel.bindShareDevice(mShareDeviceDataBean!!.token, childFragmentManager)
            }

            override fun onCancel() {

            }

        })
        mAbShareDeviceDialog!!.show(childFragmentManager, "share_device")
    }

    /**
     * New-platform variant: the dialog content comes from mShareDeviceDataBean, but sure binds
     * with the token passed as data.
     */
    private fun showShareDeviceDialogGrpc(data: String) {
        if (TextUtils.isEmpty(data)) {
            return
        }
        mAbShareDeviceDialog = ABShareDeviceDialog(
            0,
            mShareDeviceDataBean!!.headUrl,
            mShareDeviceDataBean!!.userName,
            mShareDeviceDataBean!!.deviceName
        )
        mAbShareDeviceDialog!!.setCallback(object : DialogActionListener {
            override fun onSure() {
                viewModel.bindShareDeviceGrpc(data, childFragmentManager)
            }

            override fun onCancel() {

            }

        })
        mAbShareDeviceDialog!!.show(childFragmentManager, "share_device")
    }

    /**
     * Invitation variant, reached from a type 2 push with an empty head image. It uses dialog type
     * 4 and sends 1 on sure and 2 on cancel for the message id.
     */
    private fun showShareDeviceDialogGrpc(
        headUrl: String,
        msgId: Int,
        userName: String,
        deviceName: String
    ) {
        mAbShareDeviceDialog = ABShareDeviceDialog(4, headUrl, userName, deviceName)
        mAbShareDeviceDialog!!.setCallback(object : DialogActionListener {
            override fun onCancel() {
                viewModel.bindShareDeviceGrpc(msgId, 2, childFragmentManager)
            }

            override fun onSure() {
                viewModel.bindShareDeviceGrpc(msgId, 1, childFragmentManager)
            }

        })
        mAbShareDeviceDialog!!.show(childFragmentManager, "share_device")
    }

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
     * Reads SHOP_CONFIGS as JSON with type and key. Type 1 turns on the host activity's shop state
     * with that key, and no stored config turns it off with an empty key. Other types or malformed
     * JSON change nothing. The host activity is cast to MainPageActivity.
     */
    private fun updateShopStatus() {
        val shopConfigs = SPUtils.getInstance("APPCONFIGURE").getString("SHOP_CONFIGS")
        if (!TextUtils.isEmpty(shopConfigs)) {
            try {
                val tempObject = JSONObject(shopConfigs)
                val type = tempObject.getInt("type")
                val key = tempObject.getString("key")
                if (type == 1) {
                    if (activity != null) {
                        (activity as MainPageActivity).initWDStatus(key, true)
                    }
                }
            } catch (e: JSONException) {
                ABLogUtil.LOGI(
                    TAG,
                    "MainPagerDeviceFragment updateShopStatus errorMsg====" + e.message,
                    false
                )
            }
        } else {
            if (activity != null) {
                (activity as MainPageActivity).initWDStatus("", false)
            }
        }
    }

    /**
     * Restores the status bar mode for the current inner page and marks the app as in the
     * foreground for the call handlers.
     */
    override fun onResume() {
        super.onResume()
        if (mCurFragment == 1) {
            setStatbar(2)
        } else {
            setStatbar(1)
        }
        ABConstant.phoneStatus = true
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        if (mAutoClose) {
            binding?.dlMain?.closeDrawer(GravityCompat.END)
        }
    }


    /**
     * Results reach child fragments only while this fragment is visible. Each child, and each
     * fragment inside a NavHostFragment child, gets the same call; the NavHostFragment check
     * matches on toString.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ABLogUtil.LOGI("MainActivity", "mainactivity onActivityResult requestCode : $requestCode , resultCode : $resultCode", false)
        super.onActivityResult(requestCode, resultCode, data)
        if (!isVisible) return
        val fragmentList = childFragmentManager.fragments
        for (f in fragmentList) {
            f.onActivityResult(requestCode, resultCode, data)
            val flag = f.toString()
            if (flag.contains("NavHostFragment")) {
                val fragments = f.childFragmentManager.fragments
                for (tf in fragments) {
                    tf?.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        // 274 is the scanner result. The text is parsed as ShareDeviceDataBean JSON. If parsing
        // throws, the raw text is treated as a device token and sent to getDeviceTypeGrpc, whose
        // result drives the deviceTypeBean observer. A bean with an empty token shows a scan
        // error.
        if (requestCode == 274 && resultCode == Activity.RESULT_OK) {
            val result = com.king.mlkit.vision.camera.CameraScan.parseScanResult(data)
            try {
                mShareDeviceDataBean =
                    ABGsonUtil.gsonToBean(result, ShareDeviceDataBean::class.java)
                if (!TextUtils.isEmpty(mShareDeviceDataBean!!.token)) {
                    // An old-platform share without the has_old_platform_device flag requests a
                    // token first and waits 200 ms on the calling thread before going on.
                    if (!mShareDeviceDataBean!!.isNewDevice&&!SPUtils.getInstance().getBoolean("has_old_platform_device")) {
                        viewModel.getJavaTokenGrpc()
                        Thread.sleep(200)
                    }
                    // New-platform shares in the current region, or with no region, show the share
                    // dialog at once. A different region shows a switch dialog naming the country
                    // derived from the region code. On sure the region is switched, and the region
                    // callback in initLiveData shows the share dialog afterwards.
                    if (mShareDeviceDataBean!!.isNewDevice) {
                        if (!TextUtils.isEmpty(mShareDeviceDataBean!!.region)) {
                            if (mShareDeviceDataBean!!.region == ServiceRegionConfig.getInstance()
                                    .getServiceRegion()
                            ) {
                                showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
                            } else {
                                val countryName =
                                    Locale(
                                        "",
                                        mShareDeviceDataBean!!.regionCode
                                    ).displayCountry
                                val title = String.format(
                                    resources.getString(R.string.S0759),
                                    countryName
                                )
                                val msg = String.format(
                                    resources.getString(R.string.S0760),
                                    countryName,
                                    countryName
                                )
                                val dialog =
                                    ABCommonNewDialog(
                                        title,
                                        msg
                                    )
                                dialog.setActionListener(object :
                                    DialogActionListener {
                                    override fun onCancel() {
                                    }

                                    override fun onSure() {
                                        mCountry = mShareDeviceDataBean!!.region
                                        mRegionCode = mShareDeviceDataBean!!.regionCode
                                        val abUser = ABUserWrapper.getInstance().obtainUserInfo()
                                        viewModel.setRegionCopy(
                                            abUser.mobile,
                                            mShareDeviceDataBean!!.region,
                                            mShareDeviceDataBean!!.regionCode
                                        )
                                    }
                                })
                                dialog.setCancelText(getString(R.string.widget_cancel))
                                dialog.setCancelTextColor(resources.getColor(R.color.black_color))
                                dialog.setSureText(getString(R.string.S0752))
                                dialog.setSureTextColor(resources.getColor(R.color.colorTheme))
                                dialog.show(childFragmentManager, TAG)
                            }
                        } else {
                            showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
                        }
                    } else if (result != null) {
                        showShareDeviceDialog(result)
                    }
                } else {
                    WidgetToast.showInfoMessage(resources.getString(R.string.scan_error_failed))
                }
            } catch (e: java.lang.Exception) {
                if (result != null) {
                    getCodeStatus(result)
                }
            }
        }
        // The 4G setup page is started with request code 275; when it returns result code 275, the
        // scanner opens again.
        if (requestCode == 275 && resultCode == 275) {
            val intent = Intent()
            intent.setClass(requireContext(), CustomNewCaptureActivity::class.java)
            startActivityForResult(intent, 274)
        }
        // Request code 4369 shows a reminder about the self-starting permission; both buttons just
        // close it.
        if (requestCode == 4369) {
            com.yanzhenjie.alertdialog.AlertDialog.newBuilder(activity).setCancelable(false)
                .setTitle(R.string.remind).setMessage(R.string.self_starting_permission)
                .setPositiveButton(R.string.dialog_yes) { _, _ -> }
                .setNegativeButton(R.string.dialog_no) { _, _ ->
                }
                .show()
        }
        // Request code 10 stores whether drawing over other apps is now allowed.
        if (requestCode == 10 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ABSharedUtil.setBoolean(
                activity, "OVERLAY_PERMISSION",
                Settings.canDrawOverlays(activity)
            )
        }
    }

    /**
     * Clears mAutoClose so the drawer stays open on return, then opens the profile page with
     * request code 110 and a shared element transition on the avatar named main_self_face.
     */
    fun jumpToSelfInfo() {
        mAutoClose = false
        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            mFaceImage!!,
            "main_self_face"
        )
        RouterHelper.navigateWithTransition("/main/SelfDataActivity", Bundle(), compat, activity, 110)
    }

    /**
     * Stores the device's did, token and config id and sets isPreConnect.
     */
    private fun newDeviceWakeUp(deviceS: DeviceNew) {
        isPreConnect = true
        mNewDeviceDid = deviceS.did.toLong()
        mNewDeviceToken = deviceS.deviceToken
        configId = deviceS.configId.toInt()
    }

    /**
     * Passes the token as deviceLastDid. The second read page is used when Bluetooth is on and an
     * LE scanner is available, the first one otherwise.
     */
    private fun jumpToSearchDevice(it: DeviceTypeBean) {
        ABLogUtil.LOGI(
            TAG,
            "MainPagerDeviceFragment deviceCofigId=====" + it.configId + "   deviceToken====" + it.deviceToken,
            false
        )
        val defaultAdapter = BluetoothAdapter.getDefaultAdapter()
        val bluetoothLeScanner =
            defaultAdapter.bluetoothLeScanner
        val bundle = Bundle()
        bundle.putString("deviceLastDid", it.deviceToken)
        if (defaultAdapter.isEnabled && bluetoothLeScanner != null) {
            RouterHelper.navigateWithBundle("/bluetooth/DeviceRead2Activity", bundle)
        } else {
            RouterHelper.navigateWithBundle("/bluetooth/DeviceRead1Activity", bundle)
        }
    }

    /**
     * Adds the exterior image only when the configs give a non-empty one. Request code 275 lets
     * onActivityResult reopen the scanner when the setup page returns 275.
     */
    private fun jumpToScanDevice(it: DeviceTypeBean) {
        val bundle = Bundle()
        if (it.devConfigs != null && !TextUtils.isEmpty(
                ABConfigConstant.getExteriorImage(
                    it.devConfigs,
                    it.customConfigId
                )
            )
        ) {
            bundle.putString(
                "DEVICE_IMAGE",
                ABConfigConstant.getExteriorImage(
                    it.devConfigs,
                    it.customConfigId
                )
            )
        }
        bundle.putString("INDEX_DEVICE_TOKEN", it.deviceToken)
        bundle.putString("INDEX_DEVICE_TYPE", it.deviceType)
        bundle.putBoolean("is_old_device", it.isOldDevice)
        RouterHelper.navigateForResult(
            "/configure/Configure4GNetWorkActivity",
            bundle,
            requireActivity(),
            275
        )
    }

    /**
     * The token's device type comes back through the deviceTypeBean observer in initLiveData.
     */
    private fun getCodeStatus(deviceToken: String) {
        viewModel.getDeviceTypeGrpc(deviceToken)
    }

    private fun setStatbar(mode: Int) {
    }

    /**
     * Turns off the scrollbar of the navigation view's first child, cast to NavigationMenuView; a
     * failed cast is caught and printed.
     */
    private fun disableNavigationViewScrollbars(navigationView: NavigationView?) {
        if (navigationView != null) {
            try {
                val navigationMenuView =
                    navigationView.getChildAt(0) as NavigationMenuView
                navigationMenuView.isVerticalScrollBarEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun checkCameraPermission(): Boolean {
        return ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
    }

    private val CAMERA_PERMISSION_REQUEST_CODE = 100

    /**
     * Handles request code 100 only, showing a toast when the first result is granted.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // CAMERA权限请求结果处理
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                WidgetToast.showInfoMessage("同意了权限")
            }
        }
    }

    /**
     * Reuses the player controller registered for the token, or builds one with device version
     * 300. It connects only when the device status is none or disconnected. disposable1 is a 10
     * second timer that clears itself, and the connect result disposes it early on success or on
     * error.
     */
    private fun itemConnectAndStart(
        p2pBean: P2pInfoBean, devConfigsBean: Map<Int, String>, deviceToken: String,
        customDevConfigId: Int
    ) {
        var playerController =
            ABPlayer.getABPlayerController(deviceToken)
        if (playerController == null) {
            playerController = ABPlayerController(
                0,
                deviceToken,
                ABUserWrapper.getInstance().userId,
                ""
            )
            playerController.deviceVersion=300
        }
        if (playerController.deviceStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE || playerController.deviceStatus == ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED
        ) {
            ABLogUtil.LOGI(
                TAG,
                " NEW_PLAYER into in getConnectStatus=" + playerController.deviceStatus + " " + playerController,
                false
            )
            playerController.connectNewPlatfrom(p2pBean, devConfigsBean, customDevConfigId)
                .observeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe(
                    {
                        disposable1?.dispose()
                    },
                    {
                        disposable1?.dispose()
                    }
                )
            disposable1 = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .subscribe {
                    disposable1?.dispose()
                    disposable1 = null
                }
        } else {
            ABLogUtil.LOGI(TAG, "MainDeviceHomeFragment playerController.connectStatus ====" + playerController.deviceStatus, false)
        }
    }

    /**
     * Fills deviceWakeUp only while it is empty, so once it holds candidates, later device lists
     * add nothing. A device qualifies when it is new-platform, its config id is in the global
     * config table, and that config reports battery support. If the table is not loaded yet no
     * device qualifies, the list stays empty, and the next emission tries again.
     */
    private fun inAdvanceConnectDevice(it: List<DeviceNew>) {
        if (it.isEmpty()) return
        if (deviceWakeUp.isEmpty()) {
            for (device in it) {
                if (device.isNewDevice && ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(
                        device.configId
                    )
                ) {
                    val devConfigsBeans = ABDevConfigsWrapper.getInstance().globalAllDevice[device.configId]
                    val isSupport = ABConfigConstant.isSupportBattery(
                        devConfigsBeans!!, device.customConfigId
                    )
                    if (isSupport) {
                        val deviceWakeUpBean = DeviceWakeUpBean()
                        // isPreConnect marks the candidate for deviceStatusCallBack, which clears
                        // it once status 1 starts the P2P connection.
                        deviceWakeUpBean.isPreConnect = true
                        deviceWakeUpBean.deviceDid = device.did
                        deviceWakeUpBean.deviceToken = device.deviceToken
                        deviceWakeUpBean.configId = device.configId
                        deviceWakeUpBean.customDevConfigId = device.customConfigId
                        deviceWakeUp.add(deviceWakeUpBean)
                    }
                }
            }
        }
    }
}
