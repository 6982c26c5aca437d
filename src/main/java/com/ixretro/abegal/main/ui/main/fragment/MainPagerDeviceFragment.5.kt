package com.ixretro.abegal.main.ui.main.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.reflect.TypeToken
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.ui.main.adapter.MainMenuAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABLogUtil.LOGE
import com.ixretro.abegal.utils.ABLogUtil.LOGI
import com.ixretro.abegal.utils.ABLogUtil.LOGW
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.router.RouterHelper
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.main.DeviceConfInfoBean
import com.ixretro.database.data.main.MainMenuItemBean
import com.ixretro.database.data.main.UpdataInfoBean
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABTokenWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.database.wrapper.ABWebSocketWrapper
import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkManager
import com.ixretro.network.HttpResult
import com.ixretro.socket.StompSocketManager
import java.util.ArrayList
import java.util.Date
import kotlin.properties.Delegates
import org.json.JSONObject

/**
 * Main device page. It builds the side menu, shows update prompts, and keeps device configuration
 * in sync from the STOMP websocket and TocoLink events.
 */
class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {

    companion object {
        @JvmField
        val TAG: String = MainPagerDeviceFragment::class.java.simpleName
    }

    var mUpdateDialog: ABUpdateInfoDialog? = null
    private lateinit var mMainMenuAdapter: MainMenuAdapter
    var mAutoClose by Delegates.observable(false) { _, _, _ -> }

    private var mOnWebSocketListener: StompSocketManager.TopicListener? = null

    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
        }
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initData() {
        initView()
        initMesageNumber()
        initLiveData()
        initTabLayout()
        initLocalBroadcastReceiver()
        initUpdateInfo()
        initWebSocket()
        initTocoLink()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.getTocoLinkAddr()
    }

    private fun initLocalBroadcastReceiver() {
        // Registered on the host activity's local broadcast manager for the "oss_federation"
        // action; the receiver ignores what it gets.
        LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(mBroadcastReceiver, IntentFilter("oss_federation"))

    }

    private fun initMesageNumber() {
        viewModel.obtainMessagNumber()

    }

    private fun initTabLayout() {

        val mMainMenuBean = ArrayList<MainMenuItemBean>()

        mMainMenuBean.add(MainMenuItemBean(getString(R.string.menu_notifly), R.drawable.ic_sidebar_notice))
        mMainMenuBean.add(MainMenuItemBean(getString(R.string.menu_album), R.drawable.ic_sidebar_photo))
        mMainMenuBean.add(MainMenuItemBean(getString(R.string.S0510), R.drawable.ic_sidebar_event))
        mMainMenuBean.add(MainMenuItemBean(getString(R.string.menu_setting), R.drawable.ic_sidebar_settings))
        mMainMenuBean.add(MainMenuItemBean(getString(R.string.menu_help), R.drawable.ic_sidebar_service))


        mMainMenuAdapter = MainMenuAdapter(R.layout.main_item_main_menu, mMainMenuBean)

        // Positions follow the order the five menu items were added above.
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
            // Set after every item click, including positions that match no branch.
            mAutoClose = true
        }
    }

    private fun initUpdateInfo() {
        // 调用是否有软件更新
        viewModel.obtainUpdataInfoGrpc()
        viewModel.getUpdataInfo().observe(this, Observer {
            val mLastInputPwd = SPUtils.getInstance("APPCONFIGURE")
            val local_vesion = mLastInputPwd.getInt("CURRENTITEM_UPDATE_VERSION", 0)

            LOGI(TAG, " updataInfo     $local_vesion ${it.versionNum}", false)

            // A newer server version than the one recorded resets the next-reminder time to 0, so
            // the timed prompts below show at once.
            if (it.versionNum > local_vesion) {
                SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", 0L)
            }

            // Status 1 reuses the single dialog instance and shows it on every emission unless it
            // is already attached.
            if (it != null && it.status == 1) {

                if (mUpdateDialog == null) {

                    mUpdateDialog = ABUpdateInfoDialog(it.version,it.description,it.versionNum,it.level,it.downloadUrl,true)
                }
                val isAdded = mUpdateDialog?.isAdded
                if (!isAdded!!)
                    mUpdateDialog?.show(childFragmentManager, this.javaClass.name)
            }else if (it != null && it.status == 3) {
                val nowtime = Date()
                // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which fits in an Int before
                // widening.
                val timetow = nowtime.time + (24 * 60 * 60 * 1000).toLong()  // 下一次提醒时间
                // A reminder time of 0 or one already past is earlier than now, so the dialog
                // shows and the next reminder moves one day ahead.
                if (SPUtils.getInstance().getLong("CURRENTITEM_UPDATE_VERSION_TIME")  < nowtime.time) {
                    showUpdateDialog(it)
                    SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", timetow)
                }
            } else if(it != null && it.status == 2) {
                // Status 2 has no throttle and prompts on every emission.
                showUpdateDialog(it)

            }

            else if(it != null && it.status == 4) {
                val nowtime = Date()
                // 3 * 24 * 60 * 60 = 259,200 as Int, times 1000L gives 259,200,000 ms, three days,
                // as a Long.
                val timetow = nowtime.time + 3 * 24 * 60 * 60 * 1000.toLong()  // 下一次提醒时间
                if (SPUtils.getInstance().getLong("CURRENTITEM_UPDATE_VERSION_TIME")  < nowtime.time) {
                    showUpdateDialog(it)
                    SPUtils.getInstance().put("CURRENTITEM_UPDATE_VERSION_TIME", timetow)
                }

            }
            else if(it != null && it.status == 5) {
                // Shown only once
                if (!SPUtils.getInstance().getBoolean("CURRENTITEM_IS_UPDATE_STATS",false)) {
                    // The flag is saved before the dialog shows, so status 5 prompts at most once
                    // per install.
                    SPUtils.getInstance().put("CURRENTITEM_IS_UPDATE_STATS",true)
                    showUpdateDialog(it)


                }
            } else {
                // Any other status, or a null value, clears the stored update status and hides the
                // update icon.
                SPUtils.getInstance("APPCONFIGURE").put("CURRENTITEM_UPDATE_STATUS",0)
                viewModel.iconVisible.postValue(false)

            }

        })
    }

    /**
     * The dialog is built from the first bean only; later beans reuse that instance with its
     * original text and URL.
     */
    private fun showUpdateDialog(it: UpdataInfoBean) {
        if (mUpdateDialog == null) {
            mUpdateDialog = ABUpdateInfoDialog(it.version, it.description, it.versionNum, it.level, it.downloadUrl, true)
        }
        if (mUpdateDialog?.isAdded != true) {
            mUpdateDialog?.show(childFragmentManager, this.javaClass.name)
        }
    }




    private fun initTocoLink() {
        TocoLinkManager.getInstance().subscribe(mEventMsgInterface)
    }

    private var mEventMsgInterface: LinkEventAdapter? = object : LinkEventAdapter() {
        override fun onInfo(status: String, info: String) {
            LOGI(TAG, "state $info")
        }

        override fun onState(status: String, state: String) {
            LOGI(TAG, "status $status, state : $state")
        }

        override fun onError(error: String, code: Int) {
            LOGW(TAG, "onError $error, code : $code")
            when (error) {
                "auth fail" -> {
                    // On "auth fail" the link is closed and the address is fetched again.
                    TocoLinkManager.getInstance().exitLink()
                    viewModel.getTocoLinkAddr()
                }
            }
        }

        override fun onEventMsg(eventId: String, data: String) {
            LOGI(TAG, "onEventMsg eventId: $eventId, data : $data")
        }

        override fun onLog(log: String?) {
        }

        override fun onVolume(str1: String?, str2: String?) {
        }
    }

    override fun onClick(v: View?) {
    }


    private fun initLiveData() {

        viewModel.liveDataVoiceCall.observe(this, Observer {
            LOGI(TAG, "voiceCallResult", false)
            val postcard: Postcard = ARouter.getInstance()
                    .build("/main/CallNewDeviceActivity")
            // The device id comes from the voice-call result. The call screen opens with
            // is_old_device 0 and is_auto_play 1.
            postcard.withLong("SETTING_DEVICEID", it).withInt("is_old_device", 0).withInt("is_auto_play", 1)
            postcard.navigation(context)
        })
    }

    private fun initView() {
        initWebSocket()
    }

    private fun initWebSocket() {

         mOnWebSocketListener = object : StompSocketManager.TopicListener {
              override fun onTopicNextListener(pyload: String) {
                  LOGI(TAG + "-Stomp", pyload, true)
                  try {
                      val jsonObject = JSONObject(pyload)
                      // JSONObject.getString and getInt throw when "data" or "status" is missing,
                      // so such a payload jumps to the outer catch and nothing below runs, not
                      // even the alert storage.
                      val dataStr = jsonObject.getString("data")
                      val statusInt = jsonObject.getInt("status")

                      // The keyword match runs on the raw payload text, not on parsed fields. Only
                      // status 0 with a non-empty data string is applied to the stored device
                      // configuration.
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
                                          // The checks run in priority order, so a payload naming
                                          // both night_mode and night_led_switch updates only
                                          // night_mode. An "alarm_all_time" payload passes the
                                          // gate but changes no field; the configuration is
                                          // re-serialized and written back as it was.
                                          if (pyload.contains("night_mode")) {
                                              // A non-numeric night_mode throws
                                              // NumberFormatException here; the inner catch drops
                                              // this update only.
                                              deviceConf.night_mode = abConfigBean.metadata.night_mode.toInt()
                                          } else {
                                              if (pyload.contains("night_led_switch")) {
                                                  deviceConf.night_led_switch = abConfigBean.metadata.night_led_switch
                                              } else {
                                                  if (pyload.contains("video_flip")) {
                                                      // A missing video_flip is stored as 0.
                                                      deviceConf.video_flip = abConfigBean.metadata.video_flip?.toInt() ?: 0
                                                  }
                                              }
                                          }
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
                      // Only Alert events without an alternateId are parsed into the typed bean
                      // and stored.
                      if (pyload.contains("\"eventType\":\"Alert\"") && !pyload.contains("alternateId")) {
                          val abWebSocketBean = ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABWebSocketBean>>(pyload, object : TypeToken<HttpResult<ABWebSocketBean>>() {}.type)
                          if (abWebSocketBean?.data != null && abWebSocketBean.data?.metadata != null && abWebSocketBean.data?.type == "DeviceInfo") {
                              // Any status other than the empty string is copied into reason
                              // before the bean is stored.
                              if (abWebSocketBean.data?.metadata?.status != "") {
                                  abWebSocketBean.data?.metadata?.reason = abWebSocketBean.data?.metadata?.status
                              }
                              LOGI(TAG, " initWebSocket=tf_state=" + abWebSocketBean.data?.metadata?.tf_state, false)
                              // A reset of "1" reloads the whole device list and skips the battery
                              // update.
                              if (abWebSocketBean.data?.metadata?.reset == "1") {
                                  viewModel.firstLoadDevice(childFragmentManager)
                              } else {
                                  // The battery level is taken from the data string parsed again
                                  // as DeviceConfInfoBean, not from the websocket bean. It is
                                  // written only when both are non-empty.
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
                              // The mutations in these branches must finish before the bean is
                              // stored below. Hibernate stores reason and status "2", Login stores
                              // "1".
                              abWebSocketBean.data.metadata.reason = "2"
                              abWebSocketBean.data.metadata.status = "2"
                          } else if (abWebSocketBean?.data != null && abWebSocketBean.data?.type == "Login") {
                              abWebSocketBean.data.metadata.reason = "1"
                              abWebSocketBean.data.metadata.status = "1"
                          } else if (abWebSocketBean?.data != null && abWebSocketBean.data?.type == "PowerOff") {
                              LOGI(TAG, "  statusUpdate abWebSocketBean?.data?.metadata?.code    " + abWebSocketBean.data?.metadata?.code, false)
                              // PowerOff code "1" gives reason "5" and code "2" gives "6"; any
                              // other code leaves reason unchanged.
                              if (abWebSocketBean.data?.metadata?.code == "1") {
                                  abWebSocketBean.data?.metadata?.reason = "5"
                              } else if (abWebSocketBean.data?.metadata?.code == "2") {
                                  abWebSocketBean.data?.metadata?.reason = "6"
                              }
                          } else if (abWebSocketBean?.data != null && abWebSocketBean.status == 0 && abWebSocketBean.data?.type == "OtaStatus") {
                              // A non-numeric code throws here, outside the inner try, so the
                              // outer catch skips storing this event.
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
                          // Every Alert payload that reaches this point is stored, whatever its
                          // type, including types no branch matched.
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

        // This runs on every token emission. It subscribes the listener and connects only when
        // both the web token and the user token are non-empty; otherwise it only logs.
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


}
