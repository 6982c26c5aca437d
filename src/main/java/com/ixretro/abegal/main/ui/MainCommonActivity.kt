/*
 * Hosts the main screen: a drawer layout whose end-side menu pushes the content aside, and a
 * navigation host that switches between device and no-device pages as the stored device list
 * changes. onCreate wires views, LiveData observers, the menu, a STOMP socket listener, update
 * checks, a local broadcast receiver, the device-list observer and a TocoLinkManager subscriber,
 * then asks MainViewModel for the first device load. Device state arrives from ABPlayer P2P
 * callbacks, the socket and TocoLink protobuf messages, and is written back through the device
 * wrappers whose LiveData redraws the screen. ABConstant.phoneStatus, isUpdateDeviceStatus and
 * deviceStausList coordinate reconnects and a one-time offline sweep.
 */
package com.ixretro.abegal.main.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.os.Process
import android.provider.Settings
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityOptionsCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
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
import com.tbruyelle.rxpermissions2.RxPermissions
import com.quamevia.iot.AnyValue
import com.quamevia.iot.MesgCmdS
import com.quamevia.iot.MesgEveCmd
import com.quamevia.iot.MesgPivPar
import com.quamevia.iot.MesgPropGetRet
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.main.MainNetWorkWrapper
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.helper.NavDynamicRouter
import com.ixretro.abegal.main.helper.singleClick
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity
import com.ixretro.abegal.main.ui.main.adapter.MainMenuAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.push.internal.ABPushUtil
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABDoubleClickListener
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABMDUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.ABThreadPoolUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.config.AppConfig
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.router.RouterHelper
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.ABUser
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.device.ShareDeviceDataBean
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.main.DeviceConfInfoBean
import com.ixretro.database.data.main.MainMenuItemBean
import com.ixretro.database.data.main.UpdataInfoBean
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABPMWrapper
import com.ixretro.database.wrapper.ABTokenWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.database.wrapper.ABWebSocketWrapper
import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkManager
import com.ixretro.localplayer.Tvd
import com.ixretro.network.ABObserver
import com.ixretro.network.HttpResult
import com.ixretro.network.http.HttpUtil
import com.ixretro.socket.StompSocketManager
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.ArrayList
import java.util.Date
import java.util.Random
import kotlin.system.exitProcess

/**
 * Implements View.OnClickListener so findView can register this instance on the three toolbar
 * buttons, which onClick then tells apart by view id.
 */
open class MainCommonActivity : LibBindingActivity<MainActivityBinding, MainViewModel>(), View.OnClickListener {
    /**
     * Built in initWebSocket and subscribed on each token emission; onDestroy unsubscribes it only
     * when it was created.
     */
    private var mOnWebSocketListener: StompSocketManager.TopicListener? = null
    private lateinit var mSlide: AppCompatImageView
    /**
     * Set true by any drawer slide and false only in onDrawerClosed; while true, touches on the
     * main content are forwarded to mNavigationView.
     */
    var mDrawerState = false //判断抽屉当前状态

    /**
     * 分享设备信息
     */
    private var mShareDeviceDataBean: ShareDeviceDataBean? = null
    /**
     * Read once when the activity object is constructed; onDrawerSlide uses it to shift the
     * content by the drawer's visible width.
     */
    val mScreenWidth = ScreenUtils.getScreenWidth()

    private lateinit var mMainMenuAdapter: MainMenuAdapter

    /**
     * Page the navigation host shows: 0 before the first device list arrives, 1 for the device
     * home page, 2 for the no-device page; deviceUpdateChangeNew navigates only when this value
     * changes.
     */
    private var mCurFragment: Int = 0
    /**
     * Set true after any menu item click and false before opening the profile screen; onStop
     * closes the drawer only while it is true.
     */
    var mAutoClose = false
    /**
     * Last link status code per device did, filled by deviceStatusCallBack; updataDeviceStatus
     * marks every stored device missing from this map as offline.
     */
    val deviceStausList: MutableMap<Long, Int> = mutableMapOf()
    lateinit var mABUser: ABUser

    var mRxPermissions: RxPermissions? = null

    private lateinit var mToolbarSlide: AppCompatImageView
    private lateinit var mToolbarInsert: AppCompatImageView
    private lateinit var mToolbarServer: AppCompatImageView
    private lateinit var ivMainTopLeftIcon: AppCompatImageView
    private lateinit var mMenu: RecyclerView
    private lateinit var mFaceImage: AppCompatImageView
    private lateinit var mHeadView: ConstraintLayout
    private lateinit var mUserNmae: TextView
    private lateinit var mPushmessageInfo: AppCompatImageView

    lateinit var mMainContent: ConstraintLayout
    lateinit var mClMainContent: ConstraintLayout
    lateinit var mNavigationView: NavigationView

    private var mAbShareDeviceDialog: ABShareDeviceDialog? = null
    private var mSSID: String = ""
    private var mSSPWD: String = ""

    private var mScreenReceiver: ScreenReceiver? = null
    /**
     * Time of the last report sent from onSysCallback code 0, in epoch milliseconds; another
     * report within 60 seconds of it is dropped.
     */
    var currentReporTime: Long = 0
    /**
     * Lazy, so initDeviceList registers one stable observer instance that forwards every device
     * list emission to deviceUpdateChangeNew.
     */
    private val mDeviceObserverNew: Observer<List<DeviceNew>> by lazy { Observer<List<DeviceNew>>{ deviceUpdateChangeNew(it) } }

    override fun initContextLayout(): Int {
        return R.layout.main_activity
    }

    override fun initViewModel(): MainViewModel {
        return ViewModelProviders.of(this).get(MainViewModel::class.java)

    }

    /**
     * Order matters: findView must assign the views before initListener and the observers use
     * them, and the first device load is requested last so the firstLoadDevice observer is already
     * registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Cleared before firstLoadDevice is requested at the end of this method.
        viewModel.mFirstLoadSuccess = false
        mRxPermissions = RxPermissions(this)

        ABBarUtil.setStatusBar(this, resources.getColor(R.color.colorTransparent))
        CommonUtils.setContext(applicationContext)
        // Restores the saved camera list height; 0 when it was never stored.
        CommonUtils.setMainCameraRecyclerviewHeight(SPUtils.getInstance().getInt("MainCameraRecyclerviewHeight", 0))

        findView()

        // Observers registered here only receive values once the activity is started, after every
        // init call in this method has run, so they can reach fields such as mMainMenuAdapter that
        // initTabLayout creates later.
        initLiveData()

        initTabLayout()
        initListener()
        initWebSocket()
        initUpdateInfo()
        initLocalBroadcastReceiver()
        initDeviceList()
        initTocoLink()
        // Tracks screen-off, unlock and system-dialog-close broadcasts for ABConstant.phoneStatus;
        // onDestroy unregisters it.
        mScreenReceiver = ScreenReceiver()
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        filter.addAction(Intent.ACTION_USER_PRESENT)
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
        registerReceiver(mScreenReceiver, filter)
        // p2pListener1 is a property initialized when the activity object is built, so it already
        // exists when onCreate runs.
        ABPlayer.subscribeP2pInfoListener(p2pListener1)

        val data = ABUserWrapper.getInstance().obtainUser()
        // Stores a contact email only once: when the key is empty, the user's email is saved, or,
        // if that is empty, an address built from the mobile number; later emissions leave it
        // unchanged. HFService reads this value.
        data.observe(this, Observer {
            if (it != null) {
                mABUser = it
                if (TextUtils.isEmpty(ABSharedUtil.getString(this, "CSConfig_User_Email"))) {
                    if (TextUtils.isEmpty(mABUser.email)) {
                        ABSharedUtil.setString(this, "CSConfig_User_Email", mABUser.mobile + "@users.example")
                    } else {
                        ABSharedUtil.setString(this, "CSConfig_User_Email", mABUser.email)
                    }
                }
            }
        })
        // Occupies slot 0; onDestroy removes the same slot.
        ABActivityUtil.getInstance().addActivitySpare(0, this)

        // Runs on each first-load result: a link address is requested only until the offline sweep
        // has run, and a status sweep is scheduled 5000 ms later. Socket reset and deviceShare
        // events reload too, but updataDeviceStatus does its work only once.
        viewModel.firstLoadDevice.observe(this, Observer {
            if (!isUpdateDeviceStatus) {
                viewModel.getTocoLinkAddr()
            }
            viewModel.obtainConfServerPort()
            // Posts to a fresh Handler, not mHandler, so onPause does not cancel this delayed
            // sweep.
            Handler().postDelayed({
                updataDeviceStatus()
            }, 5000L)

            // Asks for the command set once per device, so two devices of the same type request
            // the same token twice.
            if (it != null && it.size > 0) {
                it.forEach { deviceBean ->
                    viewModel.obtainDeviceCommand(deviceBean.device.deviceType.deviceTypeToken)
                }
            }
        })

        ABLogUtil.LOGE(TAG, "============>  firstLoadDevice activity    ", false, false)
        viewModel.firstLoadDevice(supportFragmentManager)
    }

    /**
     * Only onPause touches it, clearing callbacks posted to it.
     */
    var mHandler = Handler()

    /**
     * 初始化布局
     */
    private fun findView() {

        // Must run before initListener and deviceUpdateChangeNew, which use the views assigned
        // here and rely on the toolbar click listeners it sets.
        mMainContent = findViewById(R.id.app_main_content)

        mClMainContent = findViewById(R.id.cl_main_content)
        mNavigationView = findViewById(R.id.app_main_nav)
        mToolbarInsert = findViewById(R.id.iv_main_toolbar_insert)
        mToolbarSlide = findViewById(R.id.iv_main_toolbar_slide)
        mToolbarServer = findViewById(R.id.iv_main_toolbar_server)
        ivMainTopLeftIcon = findViewById(R.id.iv_main_top_left_icon)

        // A double tap on the top-left icon asks for confirmation before ending the whole process.
        ivMainTopLeftIcon.setOnClickListener(object : ABDoubleClickListener() {
            override fun onDoubleClick(v: View) {
                val builder = ABTipsDialog.Builder()
                        .apply {
                            // The cancel slot carries the confirm text and runs exitapp; the
                            // confirm slot carries the cancel text and has an empty callback.
                            setCancelTextRes(R.string.confirm)
                            setConfirmTextRes(R.string.cancel)
                            setTitle("退出app")
                            setContent("是否退出app?")
                            setCancelCallback {
                                exitapp()
                            }
                            setConfirmCallback {
                            }
                        }
                builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(supportFragmentManager, this.javaClass.name)
            }
        })


        mPushmessageInfo = findViewById(R.id.iv_message_info)

        mToolbarInsert.setOnClickListener(this)
        mToolbarSlide.setOnClickListener(this)
        mToolbarServer.setOnClickListener(this)
        mSlide = mToolbarSlide
        // The branches test which marker the channel literal contains, first match winning; this
        // literal contains _pupilsee_, so the fourth branch applies and the icon is shown.
        val client = "channel_pupilsee_internal"
        when (true) {
            client.contains("_abegal_")->{
                findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.VISIBLE
            }
            client.contains("_abegals_")->{
                findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.VISIBLE
            }
            client.contains("_tcloud_")->{
                findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.GONE
            }
            (client.contains("_neutral_")||
                    client.contains("_pupilsee_"))->
            {
                findViewById<View>(R.id.iv_main_top_left_icon).visibility = View.VISIBLE
            }
            else -> {}
        }
    }
    /**
     * Unwraps an AnyValue by its oneof case number, 1 to 9, into the matching value; an unset or
     * unknown case yields 0, so a caller casting to Int gets 0 rather than null.
     */
    private fun getAnyValue(value: AnyValue): Any? {
        var vu: Any? = 0
        when (value.valueCase.number) {
            1 -> vu = value.vBool
            2 -> vu = value.vU32
            3 -> vu = value.vU64
            4 -> vu = value.vS32
            5 -> vu = value.vS64
            6 -> vu = value.vFloat
            7 -> vu = value.vDouble
            8 -> vu = value.vString
            9 -> vu = value.vBytes
        }
        return vu
    }


    /**
     * Handles P2P info callbacks from ABPlayer; only retCode 16 is acted on. The JSON payload is
     * used twice: parsed into a DeviceConfBean for the new values, and searched as raw text so
     * each field is copied only when its key appears, leaving other stored fields as they were.
     */
    private val p2pListener1 = ABPlayer.OnP2pInfoCallbackListener { pPlayer, msgType, retCode, pData ->
        when (retCode) {
            16 -> {
                // A payload that does not parse, or whose deviceToken matches no stored device,
                // ends the callback with nothing written.
                val pBody = ABGsonUtil.gsonToBean(pData, DeviceConfBean::class.java) ?: return@OnP2pInfoCallbackListener
                // A stored dev_conf or dev_info that does not parse is skipped; only the parsed
                // ones receive the changed fields below.
                val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceDeviceToken(pBody.deviceToken) ?: return@OnP2pInfoCallbackListener
                val retConf = ABGsonUtil.gsonToBean(deviceBean.device.deviceMetadata.dev_conf, DeviceConfBean::class.java)
                val retInfo = ABGsonUtil.gsonToBean(deviceBean.device.deviceMetadata.dev_info, ABSettingDeviceInfo::class.java)
                if (pData.contains("resolution")) {
                    retConf?.resolution = pBody.resolution
                }
                if (pData.contains("night_mode")) {
                    retConf?.night_mode = pBody.night_mode.toInt()
                }
                if (pData.contains("video_flip")) {
                    retConf?.video_flip = pBody.video_flip.toInt()
                }
                // Quoted so that a longer key starting with region_detect, such as
                // "region_detect_sw", does not match; the other checks are plain substring tests,
                // so tf_use_size appearing anywhere in the text counts.
                if (pData.contains("\"region_detect\"")) {
                    retConf?.region_detect = pBody.region_detect
                }
                if (pData.contains("alarm_music_type")) {
                    retConf?.alarm_music_type = pBody.alarm_music_type
                }
                // Battery and USB state go into both records; signal and storage fields go only
                // into dev_info, converted to strings.
                if (pData.contains("bat_percentage")) {
                    retInfo?.bat_percentage = pBody.bat_percentage
                    retConf?.bat_percentage = pBody.bat_percentage
                }
                if (pData.contains("usb_state")) {
                    ABLogUtil.LOGI(TAG, "mainCommonActivity recv usb_state====${pBody.usb_state}  bat_percentage===${pBody.bat_percentage}", false)
                    retInfo?.usb_state = pBody.usb_state
                    retConf?.usb_state = pBody.usb_state
                }

                if (pData.contains("wifi_rssi")) {
                    retInfo?.wifi_rssi = pBody.wifi_rssi.toString()
                }
                if (pData.contains("tf_state")) {
                    retInfo?.tf_state = pBody.tf_state.toString()
                }
                if (pData.contains("tf_use_size")) {
                    retInfo?.tf_use_size = pBody.tf_use_size.toString()
                }
                if (pData.contains("tf_total_size")) {
                    retInfo?.tf_total_size = pBody.tf_total_size.toString()
                }

                // Each record is written back whole, as re-serialized JSON, only when it parsed.
                if (retConf != null) {
                    ABDeviceWrapper.getInstance().updateDeviceConfig(ABGsonUtil.toJson(retConf), deviceBean.deviceId)
                }
                if (retInfo != null) {
                    ABDeviceWrapper.getInstance().updateDeviceInfo(ABGsonUtil.toJson(retInfo), deviceBean.deviceId)
                }
            }
            else -> {
            }
        }
    }

    /**
     * Handles messages from devices with did below 0xFFFF. Unless option is 1, each event command
     * is acknowledged at once with code 0 and the same msgid, sent back on the same code and did,
     * before the event is acted on. Event eid 1 in sid 100 triggers a refresh through
     * IRefreshDeviceService; eid 5 in sid 100 carries alarm JSON. Other payload cases are ignored.
     */
    private fun dealSeviceEvent(mesgCmdS: MesgCmdS, did: Long, code: Int) {
        if ((mesgCmdS.pdataCase == MesgCmdS.PdataCase.PDATA_EVE_CMD)) {
            val eveCmd = mesgCmdS.pdataEveCmd
            val option = mesgCmdS.getOption()
            if (option != 1) {
                val s = MesgCmdS.newBuilder().apply {
                    setCode2(0)
                    setMsgid2(mesgCmdS.msgid)
                }.build()

                TocoLinkManager.getInstance().sendMessage(code, s.toByteArray(), did);
            }
            when {
                (eveCmd.eid == 1) && (eveCmd.sid == 100) -> {

                    //设备信息发生变化
                    ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                    return
                }
                (eveCmd.eid == 5) && (eveCmd.sid == 100) -> {
                    //报警信息
                    try {
                        // Only values with vid 5 carry alarm JSON, which must hold title, text,
                        // image and a data object with did and alarmType; a missing key throws,
                        // the catch logs it, and values later in the list are skipped.
                        mesgCmdS.pdataEveCmd.valuesInOrBuilderList.forEach { c ->

                            if (c.vid == 5) {
                                val json = c.value.vString
                                val jsonObject = JSONObject(json)
                                val title = jsonObject.getString("title")
                                val text = jsonObject.getString("text")
                                val image = jsonObject.getString("image")
                                val bizobject = jsonObject.getJSONObject("data")
                                val deviceid = bizobject.getLong("did")
                                val alarmType = bizobject.getInt("alarmType")

                                ABPushUtil.getINSTANCE().sendDeviceNotifition(deviceid, title, text, alarmType, image)

                            }
                        }


                    } catch (e: Exception) {
                        ABLogUtil.LOGI("toco:", e.message.toString(), false)
                    }
                }
            }

        }
    }

    /**
     * Copies one successful property-get result onto the device's config, chosen by the sid and
     * pid pair; an unmatched pair changes nothing. Each as Int cast throws when getAnyValue
     * returns a non-Int, and the catch in onRecvMsgCallBack absorbs it, skipping the rest of that
     * message and its updateDevice call.
     */
    private fun dealGetRet(propin: MesgPropGetRet.Prop, device: DeviceNew) {
        // Creates the config object on first use so the assignments below never write into null.
        if (device.deviceConfBean == null) {
            device.deviceConfBean = DeviceConfBean()
        }
        if ((propin.sid == 1) && (propin.pid == 4)) {
            device.deviceConfBean.firmware_version = getAnyValue(propin.value).toString()
        } else if ((propin.sid == 3) && (propin.pid == 1)) {
            device.deviceConfBean.night_mode = getAnyValue(propin.value) as Int
        } else if ((propin.sid == 4) && (propin.pid == 1)) {
            device.deviceConfBean.tf_state = getAnyValue(propin.value) as Int
        } else if ((propin.sid == 4) && (propin.pid == 2)) {
            device.deviceConfBean.tf_total_size = getAnyValue(propin.value) as Int
        } else if ((propin.sid == 4) && (propin.pid == 3)) {
            device.deviceConfBean.tf_use_size = getAnyValue(propin.value) as Int
        } else if ((propin.sid == 2) && (propin.pid == 13)) {
            device.deviceConfBean.resolution = getAnyValue(propin.value) as Int
        } else if ((propin.sid == 2) && (propin.pid == 2)) {
            // Any nonzero flip value is stored as 1: 2 becomes 1, 0 stays 0.
            val flip = getAnyValue(propin.value) as Int
            if (flip == 0) {
                device.deviceConfBean.video_flip = 0
            } else {
                device.deviceConfBean.video_flip = 1
            }
        } else if ((propin.sid == 7) && (propin.pid == 1)) {
            device.deviceConfBean.record_type = getAnyValue(propin.value) as Int
        } else if ((propin.sid == 2) && (propin.pid == 10)) {
            device.deviceConfBean.region_det_coord = getAnyValue(propin.value).toString()
        } else if ((propin.sid == 2) && (propin.pid == 9)) {
            device.deviceConfBean.region_detect_sw = getAnyValue(propin.value) as Int
        } else if ((propin.sid == 2) && (propin.pid == 6)) {
            device.deviceConfBean.hunman_detect = getAnyValue(propin.value) as Int
        }

    }

    /**
     * Only events with sid 9 and eid 1 change anything: their vid 4 value becomes wifi_rssi. The
     * sid and eid test sits inside the loop, so other events still iterate without effect.
     */
    private fun dealEveCmd(eveCmd: MesgEveCmd, device: DeviceNew) {
        if (device.deviceConfBean == null) {
            device.deviceConfBean = DeviceConfBean()
        }
        eveCmd.valuesInList.forEach { par ->
            if ((eveCmd.sid == 9) && (eveCmd.eid == 1)) {
                if (par.vid == 4) {  //wifi rssi
                    device.deviceConfBean.wifi_rssi = (getAnyValue(par.value) as Int)
                }
            }
        }
    }

    /**
     * Treats the scanned text as a device token; the type lookup answer arrives through the
     * getDeviceTypeBean observer in initLiveData.
     */
    private fun getCodeStatus(deviceToken: String) {
        viewModel.getDeviceTypeGrpc(deviceToken)
    }

    /**
     * Reads the email saved in onCreate and the current nickname, so mABUser must already be set
     * by the user observer; the login answer reaches the getHFLoginBean observer in initLiveData.
     */
    private fun HFService() {
        if (mABUser != null) {
            val emailSP = ABSharedUtil.getString(this, "CSConfig_User_Email")
            val userName = mABUser.nickname
            // Field order and separators make up the signed text; changing either changes the
            // signature passed on.
            val content = "email=$emailSP&from=4&user_name=$userName"
            val signature = ABMDUtil.sha256_HMAC(content, AppConfig.kHFAccessSecret)
            // Access key and signature are joined by a semicolon into the single value handed to
            // loginHF.
            val asign = AppConfig.kHFAccessKey + ";" + signature
            ABLogUtil.LOGI("HFService", "emailSP=$emailSP userName=$userName", false)
            viewModel.loginHF(asign, userName, emailSP, supportFragmentManager)
        }
    }


    /**
     * 设置侧拉菜单
     */
    private fun initTabLayout() {
        // Item order defines the click positions below: notices 0, album 1, the S0510 web page 2,
        // about 3, help 4. showUpdateDialog marks the item at size minus 2, which with these five
        // is about.
        val mTabList = ArrayList<MainMenuItemBean>()
        mTabList.add(MainMenuItemBean(getString(R.string.menu_notifly), R.drawable.ic_sidebar_notice))
        mTabList.add(MainMenuItemBean(getString(R.string.menu_album), R.drawable.ic_sidebar_photo))
        mTabList.add(MainMenuItemBean(getString(R.string.S0510), R.drawable.ic_sidebar_event))
        mTabList.add(MainMenuItemBean(getString(R.string.about), R.drawable.ic_sidebar_about))
        mTabList.add(MainMenuItemBean(getString(R.string.menu_help), R.drawable.ic_sidebar_service))

        mMainMenuAdapter = MainMenuAdapter(R.layout.main_item_main_menu, mTabList)

        // Each click routes by position, then sets mAutoClose so onStop closes the drawer once the
        // opened screen hides this one.
        mMainMenuAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                0 -> {
                    RouterHelper.navigateTo("/message/MessageSystemActivity")
                }
                1 -> {
                    RouterHelper.navigateTo("/local/LocalAlbumActivity")
                }
                2 -> {
                    ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "cloudStorageOrder")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation()
                }
                3 -> {
                    RouterHelper.navigateTo("/main/AboutActivity")
                }
                4 -> {
                    ARouter.getInstance().build("/main/ABWebViewActivity")
                            .withString("ABWEBVIEW_TITLE", getString(R.string.common_problem))
                            .withString("ABWEBVIEW_URL", "https://faq.service.example/questions.html")
                            .navigation()

                }

                5 -> {
                    RouterHelper.navigateTo("/main/AboutActivity")
                }
                6 -> {
                    ARouter.getInstance().build("/main/ABWebViewActivity")
                            .withString("ABWEBVIEW_TITLE", getString(R.string.common_problem))
                            .withString("ABWEBVIEW_URL", "https://faq.service.example/questions.html")
                            .navigation()
                }
                else -> {
                }
            }
            mAutoClose = true
        }
    }

    /**
     * 监听
     */
    private fun initListener() {
        // While mDrawerState is true, touches on the shifted content go to the navigation view and
        // its result decides whether they are consumed; otherwise they pass through.
        findViewById<ConstraintLayout>(R.id.app_main_content).setOnTouchListener { v, event ->
            if (mDrawerState) mNavigationView.onTouchEvent(event) else false
        }
        var headView: View = mNavigationView.getHeaderView(0)
        disableNavigationViewScrollbars(mNavigationView)
        val layoutParams = headView.layoutParams
        // Stretches the header, which holds the whole menu, to screen height minus navigation bar
        // and action bar heights; for example 2340 - 130 - 168 = 2042 px.
        headView.layoutParams.height = ScreenUtils.getScreenHeight() - com.blankj.utilcode.util.BarUtils.getNavBarHeight() - com.blankj.utilcode.util.BarUtils.getActionBarHeight()
        // Reassigning the same params object makes the view apply the new height.
        headView.layoutParams = layoutParams
        mMenu = headView.findViewById(R.id.rv_main_menu)
        mFaceImage = headView.findViewById(R.id.rv_main_menu_logo)
        mHeadView = headView.findViewById(R.id.cl_main_head)
        mUserNmae = headView.findViewById(R.id.tv_user_name)

        //头像
        mFaceImage.singleClick {
            jumpToSelfInfo()
        }
        ABUserWrapper.getInstance().obtainUser().observe(this, Observer {
            if (it != null) {
                mUserNmae.text = it.nickname
            }
        })
        // 头部区域只拦截点击，不做跳转
        mHeadView.singleClick {
        }

        val NAME = ABUserWrapper.getInstance().obtainUser()
        NAME.observe(this, Observer {
            if (it != null) {
                // Default-avatar URLs get a bundled image picked by channel marker and release the
                // postponed shared-element transition; other URLs load as a circle crop without
                // cache; a null user gets the logged-in avatar.
                if (!TextUtils.isEmpty(it.imageUrl) && it.imageUrl.contains("toco_user_default_avatar.jpg")) {
                    if ("channel_pupilsee_internal".contains("_neutral_") || "channel_pupilsee_internal".contains("_pupilsee_")) {
                        mFaceImage.setImageResource(R.drawable.ic_avatar_logged)
                    } else {
                        mFaceImage.setImageResource(R.drawable.avatar_logged)
                    }
                    //开始执行转场动画
                    this.supportStartPostponedEnterTransition()
                } else {
                    ABGlideUtil.loadCircleCropNoCache(mFaceImage, it.imageUrl, R.drawable.ic_avatar_logged)
                }
            } else {
                mFaceImage.setImageResource(R.drawable.ic_avatar_logged)
            }
        })
        mMenu.adapter = mMainMenuAdapter

        //去除蒙层
        binding.dlMain.setDrawerElevation(0f)
        binding.dlMain.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerStateChanged(newState: Int) {
            }

            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                mDrawerState = true
                // The drawer opens from the end side, so drawerView.left equals screen width minus
                // its visible width; the content moves left by exactly that width, e.g. width 1080
                // and left 780 give -300.
                mMainContent.translationX = -(mScreenWidth - drawerView.left).toFloat()

                // Content shrinks as the drawer opens: offset 0.5 gives scale 0.875, a fully open
                // drawer at offset 1 gives 0.75.
                var curScale = (1 - slideOffset / 4)
                mMainContent.scaleY = curScale
                mMainContent.scaleX = curScale
                val direction = when {
                    slideOffset < 0 -> -1 // 左侧抽屉
                    slideOffset == 0f -> 0 // 抽屉关闭
                    else -> 1 // 右侧抽屉
                }
            }

            // Only closing resets mDrawerState and restores the transparent status bar; opening
            // switches it to white.
            override fun onDrawerClosed(drawerView: View) {
                mDrawerState = false
                setStatbar(0)
            }

            override fun onDrawerOpened(drawerView: View) {
                setStatbar(1)
            }
        })

        // With zero elevation and a transparent scrim, the shifted and scaled content stays fully
        // visible beside the drawer.
        binding.dlMain.setScrimColor(Color.TRANSPARENT)
    }

    /**
     * 移除滚动条
     */
    private fun disableNavigationViewScrollbars(navigationView: NavigationView?) {
        // Child 0 is cast to NavigationMenuView; any other child makes the cast throw, which is
        // caught and printed, leaving the scrollbar as it was.
        if (navigationView != null) {
            try {
                val navigationMenuView = navigationView.getChildAt(0) as NavigationMenuView
                navigationMenuView.isVerticalScrollBarEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Mode 1 sets a white status bar; any other value restores the transparent one.
     */
    private fun setStatbar(mode: Int) {
        if (mode == 1) {
            ABBarUtil.setStatusBar(this, Color.WHITE)
        } else {
            ABBarUtil.setStatusBar(this, resources.getColor(R.color.colorTransparent))
        }
    }

    /**
     * getRefreshDevice and getIconVisible get empty observers here; the others drive navigation,
     * dialogs and the unread marker.
     */
    private fun initLiveData() {
        viewModel.getRefreshDevice().observe(this, Observer {
        })

        viewModel.getIconVisible().observe(this, Observer {
        })
        // Routes a looked-up device type to setup: Wi-Fi capable types open
        // ConfigureNetWorkActivity; scan-code types open Configure4GNetWorkActivity for request
        // 275, except old devices before has_old_platform_device is set, which first request a
        // Java token and continue in the getJavaTokenResult observer; any other type shows S0427.
        // An empty deviceType does nothing.
        viewModel.getDeviceTypeBean().observe(this, Observer { deviceTypeBean ->
            deviceTypeBean?.let {
                if (!TextUtils.isEmpty(it.deviceType)) {
                    if (ABConstant.isSupportByWifi(it.deviceType)) {
                        RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", Bundle().apply {
                            this.putString("INDEX_DEVICE_TOKEN", it.deviceToken)
                            this.putString("INDEX_DEVICE_TYPE", it.deviceType)
                        })
                    } else {
                        if (ABConstant.isSupportScanCode(it.deviceType)) {
                            if (it.isOldDevice && !SPUtils.getInstance().getBoolean("has_old_platform_device")) {
                                viewModel.getJavaTokenGrpc()
                            } else {
                                RouterHelper.navigateWithBundleForResult("/configure/Configure4GNetWorkActivity", Bundle().apply {
                                    this.putString("INDEX_DEVICE_TOKEN", it.deviceToken)
                                    this.putString("INDEX_DEVICE_TYPE", it.deviceType)
                                    this.putBoolean("is_old_device", it.isOldDevice)
                                }, this@MainCommonActivity, 275)
                            }

                        } else {
                            WidgetToast.showMessage(getString(R.string.S0427))
                        }
                    }

                }
            }
        })

        // Continues the old-device path with the device type bean still held by the view model;
        // with no bean nothing happens.
        viewModel.getJavaTokenResult().observe(this, Observer {
            viewModel.getDeviceTypeBean().value?.let {
                RouterHelper.navigateWithBundleForResult("/configure/Configure4GNetWorkActivity", Bundle().apply {
                    this.putString("INDEX_DEVICE_TOKEN", it.deviceToken)
                    this.putString("INDEX_DEVICE_TYPE", it.deviceType)
                    this.putBoolean("is_old_device", it.isOldDevice)
                }, this@MainCommonActivity, 275)
            }
        })

        // The chat URL is built before the token check, but the page opens only for a non-empty
        // token; the log line leaves the token out.
        viewModel.getHFLoginBean().observe(this, Observer {
            val webUrl: String = it.token
            val webUrls = AppConfig.HFBaseUrl + "mobile/chat?app=Abegal&token=" + webUrl

            if (!TextUtils.isEmpty(webUrl)) {
                ABLogUtil.LOGI("hfwebUrl", AppConfig.HFBaseUrl + "mobile/chat?app=Abegal", false)
                ARouter.getInstance().build("/main/ABWebViewActivity")
                        .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                        .withString("ABWEBVIEW_URL", webUrls)
                        .withBoolean("needShowLoading", true)
                        .navigation()
            }
        })
        // Drives the unread marker: true shows the toolbar dot and sets isRead 1 on menu item 0,
        // false hides the dot and sets 0; item 0 is redrawn either way.
        ABPMWrapper.getInstance().isReadDot.observe(this, Observer {

            val mainMenuItemBean: MainMenuItemBean = mMainMenuAdapter.data[0] as MainMenuItemBean? ?: return@Observer
            if (it) {
                mPushmessageInfo.visibility = View.VISIBLE
                mainMenuItemBean.isRead = 1
                mMainMenuAdapter.notifyItemChanged(0)
            } else {
                mPushmessageInfo.visibility = View.GONE
                mainMenuItemBean.isRead = 0
                mMainMenuAdapter.notifyItemChanged(0)
            }
        })
        // Seeds the marker from the stored is_read flag, false when absent; postValue delivers it
        // on the main thread later.
        val s = SPUtils.getInstance().getBoolean("is_read")
        ABPMWrapper.getInstance().isReadDot.postValue(s)
    }

    private fun initLocalBroadcastReceiver() {
        // Only local broadcasts with action oss_federation reach mBroadcastReceiver; onDestroy
        // unregisters it.
        LocalBroadcastManager.getInstance(this).registerReceiver(mBroadcastReceiver, IntentFilter("oss_federation"))
    }

    /**
     * Each oss_federation broadcast asks the view model for fresh credentials through
     * credentialV2.
     */
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            ABLogUtil.LOGE(TAG, "============>  onReceive    ", false, false)
            if (viewModel == null) {
                return
            }
            viewModel.credentialV2()
        }
    }


    override fun initVariableId(): Int {
        return 0
    }

    companion object {
        val TAG = "MainActivity"

    }


    /**
     * Slide opens the end drawer, insert starts the scanner for request 274 handled in
     * onActivityResult, server opens the support web page.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_main_toolbar_slide -> {
                binding.dlMain.openDrawer(Gravity.END, true)

            }
            R.id.iv_main_toolbar_insert -> {
                val intent = Intent()
                intent.setClass(this, CustomNewCaptureActivity::class.java)
                startActivityForResult(intent, 274)

            }
            R.id.iv_main_toolbar_server -> {
                val countryZipCode = ABUtil.getCountryZipCode()
                val abToken = ABTokenWrapper.getInstance().ABTOKEN()


                ARouter.getInstance().build("/main/ABWebViewActivity")
                        .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                        .withString("ABWEBVIEW_URL", "https://h5.service.example/support/txc.html")
                        .navigation()


            }


            else -> {
            }
        }
    }

    /**
     * Animates the avatar into the profile screen under the shared name main_self_face and clears
     * mAutoClose so onStop leaves the drawer open; the result comes back as request 110.
     */
    internal fun jumpToSelfInfo() {
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, mFaceImage, "main_self_face")
        mAutoClose = false
        RouterHelper.navigateWithOptions("/main/SelfDataActivity", Bundle(), options, this, 110)
    }

    /**
     * Callable from API 23 on; reports whether this package is exempt from battery optimizations.
     */
    @RequiresApi(api = 23)
    open fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
        return powerManager.isIgnoringBatteryOptimizations(packageName)
    }

    /**
     * Undoes onCreate's registrations: screen receiver, activity slot 0, link, socket listener and
     * local receiver, then clears all push notifications.
     */
    @SuppressLint("WifiManagerLeak")
    override fun onDestroy() {
        super.onDestroy()
        ABLogUtil.LOGI(TAG, " onDestroy ", true)
        unregisterReceiver(mScreenReceiver)
        TocoLinkManager.getInstance().exitLink()
        ABActivityUtil.getInstance().removeActivitySpare(0)
        TocoLinkManager.getInstance().exitLink()
        try {
            if (null != mOnWebSocketListener) {
                StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver)
        //退出清空系统通知
        ABPMWrapper.getInstance().clearAllPushMessage()

    }

    /**
     * Back closes an open end drawer first; otherwise Tvd.backPress may consume it. If not, the
     * activity finishes and, 200 ms later on the database pool, the process ends.
     */
    override fun onBackPressed() {
        if (binding.dlMain.isDrawerOpen(Gravity.END)) {
            binding.dlMain.closeDrawer(Gravity.END)
        } else {
            if (Tvd.backPress()) {
                return
            }
            super.onBackPressed()
            // Runs on the database pool, so the main thread returns from onBackPressed while the
            // delayed exitapp is pending.
            ABThreadPoolUtil.getDataBase().execute {
                Thread.sleep(200)
                exitapp()
            }
        }
    }

    /**
     * Coming to the foreground counts as screen on; ScreenReceiver and onSysCallback code 3 read
     * this flag.
     */
    override fun onResume() {
        super.onResume()
        ABConstant.phoneStatus = true
    }


    /**
     * Forwards every result to all top-level fragments and, for the navigation host recognised by
     * its toString, to its child fragments, then handles this activity's own codes: 274 scan
     * result, 275 rescan, 4369 reminder, 10 overlay permission.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ABLogUtil.LOGI("MainActivity", "mainactivity onActivityResult requestCode : $requestCode , resultCode : $resultCode", false)
        super.onActivityResult(requestCode, resultCode, data)
        //需要手动回调子Fragemnt的onActivityResult
        // 1. 获取Fragment管理器
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments) {
            fragment.onActivityResult(requestCode, resultCode, data)
            if (fragment.toString().contains("NavHostFragment")) {
                fragment.childFragmentManager.fragments.forEach {
                    if (it == null) {
                        return@forEach
                    }
                    it.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
        if(requestCode == 274){
            if(resultCode == Activity.RESULT_OK){
                // Scanned JSON with a non-empty token is a share invitation; text that is not such
                // JSON, or that parses to null and fails at the !!, falls into the catch and is
                // treated as a device token by getCodeStatus.
                val result: String? = com.king.mlkit.vision.camera.CameraScan.parseScanResult(data)
                try {
                    val r = ABGsonUtil.gsonToBean(result, ShareDeviceDataBean::class.java)
                    mShareDeviceDataBean = r
                    if(!TextUtils.isEmpty(mShareDeviceDataBean!!.token)){
                        // Old-platform shares before has_old_platform_device is set request a Java
                        // token and block the main thread 200 ms before the dialog opens.
                        if(!mShareDeviceDataBean!!.isNewDevice&&!SPUtils.getInstance().getBoolean("has_old_platform_device")){
                            viewModel.getJavaTokenGrpc()
                            Thread.sleep(200)
                        }
                        // New-platform shares bind by token over gRPC; old ones pass the raw scan
                        // text, while confirm binds with the token held in mShareDeviceDataBean.
                        if(mShareDeviceDataBean!!.isNewDevice){
                            showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
                        }else{
                            result?.let { showShareDeviceDialog(it)}
                        }
                    }else{
                        WidgetToast.showError(resources.getString(R.string.scan_error_failed))
                    }
                } catch (e: Exception) {
                    result?.let { getCodeStatus(it) }
                }
            }

        }
        when (requestCode) {
            // The configure screen returns result code 275 to ask for another scan, which restarts
            // the scanner under 274.
            275 -> {
                if (resultCode == 275) {
                    val intent = Intent().apply {
                        this.setClass(this@MainCommonActivity, CustomNewCaptureActivity::class.java)
                    }
                    startActivityForResult(intent, 274)
                }
            }

            // Shows a non-cancelable self-start permission reminder whose buttons have empty
            // handlers.
            4369 -> {

                val alertDialog = com.yanzhenjie.alertdialog.AlertDialog.newBuilder(this)
                        .setCancelable(false)
                        .setTitle(R.string.remind)
                        .setMessage(R.string.self_starting_permission)
                        .setPositiveButton(R.string.dialog_yes) { _, _ ->

                        }.setNegativeButton(R.string.dialog_no) { _, _ ->
                        }

                alertDialog.show()

            }
            // Stores whether overlay permission is now granted; on versions before M nothing is
            // stored.
            10 -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    ABSharedUtil.setBoolean(this, "OVERLAY_PERMISSION", Settings.canDrawOverlays(this))
                }
            }
        }
    }


    /**
     * Keeps ABConstant.phoneStatus: false when the screen turns off or system dialogs close for
     * reason homekey or lock, true on unlock. On unlock with link status -1 the retry interval is
     * reset and a new link address requested.
     */
    private inner class ScreenReceiver : BroadcastReceiver() {
        private var action: String? = null

        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            if (action!!.startsWith(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                val reason = intent.getStringExtra("reason")
                if (reason != null && (reason == "homekey" || reason == "lock")) {
                    ABConstant.phoneStatus = false
                }
            } else if (Intent.ACTION_SCREEN_OFF == action) { // 锁屏
                ABConstant.phoneStatus = false
            } else if (Intent.ACTION_USER_PRESENT == action) { // 解锁
                ABConstant.phoneStatus = true
                if (TocoLinkManager.getInstance().getLinkStatus() == -1) {
                    viewModel.resetinterval()
                    viewModel.getTocoLinkAddr()
                }
            }
        }

    }


    /**
     * Shows the sharer's avatar, name and device from mShareDeviceDataBean, which must already be
     * set; confirm binds with the given token over gRPC, cancel does nothing.
     */
    private fun showShareDeviceDialogGrpc(data: String) {
        if (TextUtils.isEmpty(data)) return
        mAbShareDeviceDialog = ABShareDeviceDialog(0, mShareDeviceDataBean!!.headUrl, mShareDeviceDataBean!!.userName, mShareDeviceDataBean!!.deviceName)
        mAbShareDeviceDialog!!.setCallback(object : DialogActionListener {
            override fun onSure() {
                viewModel.bindShareDeviceGrpc(data, supportFragmentManager)
            }

            override fun onCancel() {
            }


        })
        mAbShareDeviceDialog!!.show(supportFragmentManager, "share_device")
    }

    /**
     * Same dialog for old-platform shares; data only has to be non-empty, and confirm reads
     * mShareDeviceDataBean.token at confirm time.
     */
    private fun showShareDeviceDialog(data: String) {
        if (TextUtils.isEmpty(data)) return
        mAbShareDeviceDialog = ABShareDeviceDialog(0, mShareDeviceDataBean!!.headUrl, mShareDeviceDataBean!!.userName, mShareDeviceDataBean!!.deviceName)
        mAbShareDeviceDialog!!.setCallback(object : DialogActionListener {
            override fun onSure() {
                viewModel.bindShareDevice(mShareDeviceDataBean!!.token, supportFragmentManager)
            }

            override fun onCancel() {
            }


        })
        mAbShareDeviceDialog!!.show(supportFragmentManager, "share_device")
    }

    /**
     * Builds the socket topic listener, then subscribes and connects on token emissions when both
     * web and user tokens are present. A payload is JSON with status and data; status 0 config
     * changes update the stored dev_conf, and Alert events have their reason and status set by
     * type before being stored through ABWebSocketWrapper.
     */
    private fun initWebSocket() {
        mOnWebSocketListener = object : StompSocketManager.TopicListener {
            override fun onTopicNextListener(pyload: String) {
                ABLogUtil.LOGI(TAG + "-Stomp", pyload, true)
                try {
                    val jsonObject = JSONObject(pyload)
                    val data = jsonObject.getString("data")
                    val status = jsonObject.getInt("status")
                    if (status == 0) {
                        // The checks below form an else-if chain, so one field changes per
                        // payload, in priority night_mode, night_led_switch, video_flip; an
                        // alarm_all_time payload rewrites the config without changing a field.
                        if (pyload.contains("night_led_switch") || pyload.contains("video_flip") || pyload.contains("night_mode") || pyload.contains("alarm_all_time")) {
                            if (!TextUtils.isEmpty(data)) {
                                try {
                                    val deviceConfInfoBean: DeviceConfInfoBean = ABGsonUtil.gsonToBean<DeviceConfInfoBean>(data, DeviceConfInfoBean::class.java)
                                    val deviceId = deviceConfInfoBean.deviceId
                                    val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(deviceId)
                                    if (deviceBean != null) {
                                        val devConf = deviceBean.device.deviceMetadata.dev_conf
                                        if (!TextUtils.isEmpty(devConf)) {
                                            val deviceConfBean: DeviceConfBean? = ABGsonUtil.gsonToBean<DeviceConfBean>(devConf, DeviceConfBean::class.java)
                                            if (deviceConfBean != null) {
                                                if (pyload.contains("night_mode")) {
                                                    deviceConfBean.night_mode = deviceConfInfoBean.metadata.night_mode.toInt()
                                                } else if (pyload.contains("night_led_switch")) {
                                                    deviceConfBean.night_led_switch = deviceConfInfoBean.metadata.night_led_switch
                                                } else if (pyload.contains("video_flip")) {
                                                    deviceConfBean.video_flip = deviceConfInfoBean.metadata.video_flip?.toInt() ?: 0
                                                }
                                                val date = ABGsonUtil.gsonString(deviceConfBean)
                                                if (!TextUtils.isEmpty(date)) {
                                                    ABDeviceWrapper.getInstance().updateDeviceConfig(date, deviceId)
                                                }
                                            }
                                        }
                                    }
                                } catch (ex: Exception) {
                                    ex.printStackTrace()
                                }
                            }
                        }
                    }
                    // Only Alert events without alternateId are parsed as HttpResult of
                    // ABWebSocketBean; any exception while handling them is caught by the outer
                    // catch and the event is not stored.
                    if (pyload.contains("\"eventType\":\"Alert\"")) {
                        if (!pyload.contains("alternateId")) {
                            val abWebSocketBean: HttpResult<ABWebSocketBean> = ABGsonUtil.fromJsonUnderScoreStyle(pyload, object : TypeToken<HttpResult<ABWebSocketBean>>() {}.type) as HttpResult<ABWebSocketBean>
                            if (abWebSocketBean?.data != null && abWebSocketBean.data?.metadata != null && abWebSocketBean.data?.type == "DeviceInfo") {
                                // A non-empty DeviceInfo status is copied into reason.
                                if (abWebSocketBean.data?.metadata?.status != "") {
                                    abWebSocketBean.data.metadata.reason = abWebSocketBean.data.metadata.status
                                }
                                ABLogUtil.LOGI(TAG, " initWebSocket=tf_state=${abWebSocketBean.data.metadata.tf_state}", false)
                                // reset 1 reloads the whole device list; otherwise a non-empty
                                // bat_percentage updates just that field in the stored dev_info.
                                if (abWebSocketBean.data?.metadata?.reset == "1") {
                                    viewModel.firstLoadDevice(supportFragmentManager)
                                }else{
                                    val bat_percentage = abWebSocketBean.data?.metadata?.bat_percentage
                                    if(!TextUtils.isEmpty(bat_percentage) && !TextUtils.isEmpty(data)){
                                        try {
                                            val deviceConfBean = ABGsonUtil.gsonToBean(data, DeviceConfInfoBean::class.java)
                                            val deviceId = deviceConfBean.deviceId
                                            val deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceId(deviceId)
                                            if (deviceBean != null) {
                                                val devInfo = deviceBean.device.deviceMetadata.dev_info
                                                if(!TextUtils.isEmpty(devInfo)){
                                                    val deviceInfo = ABGsonUtil.gsonToBean(devInfo, ABSettingDeviceInfo::class.java)
                                                    deviceInfo.bat_percentage = deviceConfBean.metadata.bat_percentage
                                                    val json = ABGsonUtil.gsonString(deviceInfo)
                                                    if (!TextUtils.isEmpty(json)) {
                                                        ABDeviceWrapper.getInstance().updateDeviceInfo(json, deviceId)
                                                    }
                                                }

                                            }
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }


                            } else if (abWebSocketBean?.data != null && abWebSocketBean.data?.type == "Hibernate") {
                                // Hibernate events get reason and status 2; Login events below get
                                // 1.
                                abWebSocketBean.data.metadata.reason = "2"
                                abWebSocketBean.data.metadata.status = "2"
                            } else if (abWebSocketBean?.data != null && abWebSocketBean.data?.type == "Login") {
                                abWebSocketBean.data.metadata.reason = "1"
                                abWebSocketBean.data.metadata.status = "1"
                            } else if (abWebSocketBean?.data != null && abWebSocketBean.data?.type == "PowerOff") {
                                ABLogUtil.LOGI(TAG, "  statusUpdate abWebSocketBean?.data?.metadata?.code    ${abWebSocketBean.data?.metadata?.code}", false)
                                // PowerOff code 1 maps to reason 5 and code 2 to reason 6; other
                                // codes leave reason as parsed.
                                if (abWebSocketBean.data?.metadata?.code == "1") {
                                    abWebSocketBean.data.metadata.reason = "5"
                                } else if (abWebSocketBean.data?.metadata?.code == "2") {
                                    abWebSocketBean.data.metadata.reason = "6"
                                }

                            }else if(abWebSocketBean?.data != null && abWebSocketBean.status == 0 && abWebSocketBean.data?.type == "OtaStatus"){
                                // OtaStatus code 1 maps to reason 4; a code that is not numeric
                                // throws in toInt outside the inner try, so the outer catch logs
                                // it and nothing is stored.
                                val code = abWebSocketBean.data.metadata.code
                                if(code.toInt() == 1){
                                    try{
                                        abWebSocketBean.data.metadata.reason = "4"
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }else if(abWebSocketBean?.data != null && abWebSocketBean.status == 0 && abWebSocketBean.data?.type == "deviceShare"){
                                // A deviceShare event reloads the device list, then is stored like
                                // the others.
                                viewModel.firstLoadDevice(supportFragmentManager)
                            }
                            // Reached for every parsed Alert, whatever its type, storing the data
                            // with any rewritten reason and status.
                            ABWebSocketWrapper.getInstance().insertUser(abWebSocketBean.data)

                        }
                    }


                } catch (e: Exception) {
                    e.printStackTrace()
                    ABLogUtil.LOGE(TAG, "pyload Gson Exception", false, true)
                }

            }

            override fun onTopicErrorListener() {
            }
        }
        // Runs on every token emission; connecting needs both the web token and the user token,
        // otherwise only which ones are empty is logged.
        ABTokenWrapper.getInstance().obtainToken().observe(this, Observer {
            val abToken = ABTokenWrapper.getInstance().getWebABToken()
            val userToken = ABUserWrapper.getInstance().getUserToken()
            if (!TextUtils.isEmpty(abToken) && !TextUtils.isEmpty(userToken)) {
                StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener)
                StompSocketManager.getInstance().connect(AppConfig.WEBSOCKET_URL, abToken, userToken, ABUserWrapper.getInstance().obtainUserMobile())

            } else {
                ABLogUtil.LOGE(TAG, "token is null abToken empty : ${TextUtils.isEmpty(abToken)} , userToken empty : ${TextUtils.isEmpty(userToken)}", false, true)
            }
        })
        // Preloads one device command set by channel marker; a literal with none of the three
        // markers skips the call.
        if ("channel_pupilsee_internal".contains("_abegal_")) {
            viewModel.obtainDeviceCommand("abegal-c1c")
        } else if ("channel_pupilsee_internal".contains("_abegals_")) {
            viewModel.obtainDeviceCommand("abegal-c1")
        } else if ("channel_pupilsee_internal".contains("_tcloud_")) {
            viewModel.obtainDeviceCommand("product-tc")
        }

    }


    /**
     * Every change in the stored devices reaches deviceUpdateChangeNew through the single lazy
     * observer.
     */
    private fun initDeviceList() {
        ABDeviceNewWrapper.getInstance().obtainAllDevice().observe(this, mDeviceObserverNew)
    }

    /**
     * Set once by updataDeviceStatus and not reset in this class; after that, first-load results
     * stop requesting a link address.
     */
    var isUpdateDeviceStatus: Boolean = false


    /**
     * Chooses the main page by whether the list is empty. With devices, only navigation is guarded
     * by mCurFragment and the toolbar styling is reapplied on each emission; without devices,
     * navigation and styling both run only on a change. The insert button is shown or hidden every
     * time.
     */
    private fun deviceUpdateChangeNew(deviceBeanList: List<DeviceNew>) {
        if (deviceBeanList.isNotEmpty()) {

            if (mCurFragment != 1) {
                val navController: NavController = Navigation.findNavController(this, R.id.rl_main_content)
                NavDynamicRouter(navController, R.id.main_device_fragment_home)
            }
            mToolbarInsert.visibility = View.VISIBLE
            mMainContent.background = getDrawable(R.drawable.bg_home_blue)
            ABBarUtil.setStatusBar(this, resources.getColor(R.color.colorTransparent))
            ivMainTopLeftIcon.setImageResource(R.drawable.abegal_logo)
            mToolbarServer.setImageResource(R.drawable.ic_customer_service_new)
            mToolbarSlide.setImageResource(R.drawable.ic_menu_2_red)

            mCurFragment = 1
        } else {
            if (mCurFragment != 2) {
                val bundle = Bundle()
                bundle.putString("VdK7UgFPPJrOEKDi", "test")
                val navController: NavController = Navigation.findNavController(this, R.id.rl_main_content)
                NavDynamicRouter(navController, R.id.main_no_device_fragment, bundle)

                ABBarUtil.setStatusBarBlack(this, Color.WHITE)
                ivMainTopLeftIcon.setImageResource(R.drawable.abegal_logo_new)

                mMainContent.background = getDrawable(R.color.colorWhite)
                mToolbarServer.setImageResource(R.drawable.ic_customer_service)
                mToolbarSlide.setImageResource(R.drawable.ic_main_menu)

            }
            mToolbarInsert.visibility = View.GONE
            mCurFragment = 2
        }
    }

    /**
     * Marks the about item, at size minus 2 (index 3 of five), with NEW and valueType 1, records
     * update status 1 and raises the icon flag, then shows the shared update dialog unless it is
     * already added.
     */
    private fun showUpdateDialog(it: UpdataInfoBean) {
        if (mMainMenuAdapter.data.size >= 0) {
            SPUtils.getInstance("APPCONFIGURE").put("CURRENTITEM_UPDATE_STATUS", 1)
            (mMainMenuAdapter.data[mMainMenuAdapter.data.size - 2] as MainMenuItemBean).messageNum = "NEW"
            (mMainMenuAdapter.data[mMainMenuAdapter.data.size - 2] as MainMenuItemBean).valueType = 1
            mMainMenuAdapter.notifyItemChanged(mMainMenuAdapter.data.size - 2)
            viewModel.getIconVisible().postValue(true)
        }
        // show update dialog

        if (mUpdateDialog == null) {
            mUpdateDialog = ABUpdateInfoDialog(it.version, it.description, it.versionNum, it.level, it.downloadUrl, false)
        }
        if (mUpdateDialog?.isAdded == false) {
            mUpdateDialog?.show(supportFragmentManager, this.javaClass.name)
        }
    }

    /**
     * Runs once: each stored device with no status report in deviceStausList is written offline
     * with status 0. Called 5000 ms after a first-load result, so only devices silent through that
     * window are marked.
     */
    private fun updataDeviceStatus() {
        if(isUpdateDeviceStatus){
            return
        }
        isUpdateDeviceStatus =true
        ABDeviceNewWrapper.getInstance().obtainAllDeviceNewDeviceThread().forEach {
            if (!deviceStausList.containsKey(it.did)) {
                ABDeviceNewWrapper.getInstance().updateOnlineStatus(it.did, 0)
            }
        }
    }

    /**
     * One update dialog instance shared by both update paths, created at most once and reused
     * afterwards.
     */
    var mUpdateDialog: ABUpdateInfoDialog? = null
    override fun onPause() {
        super.onPause()
        // Clears only callbacks posted to mHandler.
        mHandler.removeCallbacksAndMessages(null)
    }

    /**
     * Requests update info, then reacts by status: 1 shows the dialog at once; 2 shows it with the
     * menu marker; 3 at most once a day and 4 at most once every three days, tracked by
     * CURRENTITEM_UPDATE_VERSION_TIME; any other status clears the update status and icon flag.
     */
    private fun initUpdateInfo() {
        viewModel.obtainUpdataInfoGrpc()
        viewModel.getUpdataInfo().observe(this, Observer {
            val versionCode = SPUtils.getInstance("APPCONFIGURE").getInt("CURRENTITEM_UPDATE_VERSION", 0)
            ABLogUtil.LOGI(TAG," updataInfo     ${versionCode} ${it.versionNum}", false)
            //有新版本时重置提示时间
            if (it.versionNum > versionCode) {
                // A version newer than the stored one resets the next-reminder time to 0, so a
                // status 3 or 4 result shows the dialog on this same check.
                SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", 0L)

            }
            if (it != null && it.status == 1) {
                //提示升级
                if (mUpdateDialog == null) {
                    mUpdateDialog = ABUpdateInfoDialog(it.version, it.description, it.versionNum, it.level, it.downloadUrl, true)
                }
                if (mUpdateDialog?.isAdded == false) {
                    mUpdateDialog?.show(supportFragmentManager, this.javaClass.name)
                }
            } else if (it != null && it.status == 3) {
                ABLogUtil.LOGI("============>", " deviceBeanList size : , mCurFragment : $mCurFragment", false)
                val curTime = Date()
                // Next allowed reminder is now plus 86,400,000 ms; e.g. checked at 1,000,000 with
                // lastTime 0, the dialog shows and 87,400,000 is stored, so checks before that
                // time stay silent.
                var time = curTime.time + 86400000
                val lastTime = SPUtils.getInstance().getLong("CURRENTITEM_UPDATE_VERSION_TIME")
                ABLogUtil.LOGI("============>", " deviceBeanList size : " + time + "  " + lastTime + " , mCurFragment : " + mCurFragment, false)
                if (lastTime < curTime.time) {
                    showUpdateDialog(it)
                    SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", time)
                }
            } else if (it != null && it.status == 2) {
                showUpdateDialog(it)
            } else if (it != null && it.status == 4) {
                val curTime = Date()
                // Three days is 259,200,000 ms, within Int range before it is added to the Long
                // time.
                var time = curTime.time + 86400000 * 3
                val lastTime = SPUtils.getInstance().getLong("CURRENTITEM_UPDATE_VERSION_TIME")
                if (lastTime < curTime.time) {
                    showUpdateDialog(it)
                    SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", time)
                }
            } else {
                SPUtils.getInstance("APPCONFIGURE").put("CURRENTITEM_UPDATE_STATUS", 0)
                viewModel.getIconVisible().postValue(false)
            }
        })
    }


    /**
     * Sends the push token body without a loading indicator and ignores the answer.
     */
    protected fun subPushToken(requestBody: RequestBody) {
        HttpUtil.getInstance().subscribe(MainNetWorkWrapper.obtainDeviceService().subPushToken(requestBody)).notLoading().Execute<Any>(object : ABObserver<Any>() {
            override fun onSuccess(result: Any?) {
                // 订阅结果无需处理
            }
        })
    }


    /**
     * Ends the process: killProcess on its own pid, then exitProcess(0) if execution continues.
     */
    internal fun exitapp() {
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    /**
     * Subscribes to link events: per-device status reports, incoming protobuf messages and system
     * codes.
     */
    private fun initTocoLink() {
        TocoLinkManager.getInstance().subscribe(object : LinkEventAdapter() {
            // status is a Char whose code is stored; the database is written only when the stored
            // online status is null or differs, so a repeated 1 writes nothing.
            override fun deviceStatusCallBack(ctx: Long, did: Long, status: Char) {
                deviceStausList[did] = status.code
                ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did)?.let {
                    if (null == it.onlineStatus || it.onlineStatus != status.code) {
                        ABDeviceNewWrapper.getInstance().updateOnlineStatus(did, status.code)
                    }
                }
            }

            // Parses each payload as MesgCmdS; null data ends early. Case 4 copies every property
            // with code 0 and a value, then saves the device; case 8 goes to dealEveCmd and saves.
            // Any parse or cast failure is swallowed and nothing is saved for that message.
            override fun onRecvMsgCallBack(ctx: Long, did: Long, code: Int, data: ByteArray?, dataSize: Int) {
                try {
                    val mesgCmdS = data?.let { MesgCmdS.parseFrom(it) } ?: return
                    // Splits by did: e.g. did 100 goes to dealSeviceEvent, did 70000 must match a
                    // stored device or is ignored.
                    if (did < 0xFFFF) {
                        //一级设备操作
                        dealSeviceEvent(mesgCmdS, did, code)
                    } else {

                        //二级设备操作
                        val deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did)
                        if (deviceBean == null) {
                            return
                        }
                        when (mesgCmdS.pdataCase.number) {
                            4 -> {
                                val getRet = mesgCmdS.pdataPropGetRet ?: return
                                getRet.propsOutList.forEach {
                                    if (it != null) {
                                        if ((it.value != null && (it.code == 0))) {
                                            dealGetRet(it, deviceBean)
                                        }
                                    }
                                }
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceBean)
                                return
                            }

                            8 -> {
                                val eveCmd = mesgCmdS.pdataEveCmd ?: return
                                dealEveCmd(eveCmd, deviceBean)
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceBean)
                                return
                            }

                        }

                    }

                } catch (e: Throwable) {
                    // 无法解析的消息直接忽略
                }
            }

            // Runs each system code on the database pool. Code 0 sends a report at most once per
            // 60 s; code 3 waits 500 ms, leaves the link and asks for a new address only while
            // phoneStatus is true; code 5 asks through getTocoLinkAddrNoExce.
            override fun onSysCallback(ptr: Long, code: Int, error: Int) {
                val dataBase = ABThreadPoolUtil.getDataBase()
                dataBase.execute {
                    when (code) {
                        0 -> {

                            val date = System.currentTimeMillis();
                            // E.g. last report at 100,000 ms and now 150,000: 50,000 <= 60,000, so
                            // nothing is sent; at 170,000 it sends and records 170,000.
                            if (date - currentReporTime <= 1000 * 60) {
                                return@execute
                            }
                            currentReporTime = date
                            // The same random value serves as msgid and as the sendMessage code.
                            val n: Int = Random().nextInt()
                            val eveCmd = MesgEveCmd.newBuilder().apply {
                                this.addValuesIn(MesgPivPar.newBuilder().apply {
                                    vid = 1
                                })
                                this.eid = 1
                                this.sid = 201
                            }.build()

                            val dMap = MesgCmdS.newBuilder().apply {
                                this.setCode2(1)
                                this.setMsgid2(n)
                                this.setPdataEveCmd2(eveCmd)
                            }.build()

                            TocoLinkManager.getInstance().sendMessage(n, dMap.toByteArray(), 10086L);

                        }
                        3 -> {
                            Thread.sleep(500)
                            TocoLinkManager.getInstance().exitLink()
                            if (ABConstant.phoneStatus) {
                                viewModel.getTocoLinkAddr()
                            }
                        }
                        5 -> {

                            viewModel.getTocoLinkAddrNoExce()

                        }
                    }
                }

            }
        })

    }

    /**
     * When the last menu click set mAutoClose, the drawer is closed as this activity stops, so it
     * is shut on return.
     */
    override fun onStop() {
        super.onStop()
        if (mAutoClose) {
            if (binding != null && binding.dlMain != null) {
                binding.dlMain.closeDrawer(Gravity.END)
            }
        }
    }


}
