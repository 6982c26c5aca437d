/*
 * Shows one device's home screen. It reads a device token and flags from the launching intent,
 * looks the device up off the main thread, fills the header and sends the content host to a device
 * fragment with a bundle of those values. The is_old_device flag picks between an older path built
 * on DeviceBean records and a newer path built on DeviceNew records. Both paths then check a
 * pending OTA entry held in ABOTAInfoCache and backed by SPUtils, and drop it when the installed
 * version already matches or exceeds the offered one. A LiveData observer keeps the device name
 * and online badge current.
 */
package com.ixretro.abegal.main.ui

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityHomeBinding
import com.ixretro.abegal.main.helper.NavDynamicRouter
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.common.cache.ABOTAInfoCache
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.router.RouterHelper
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.main.DeviceBean
import com.ixretro.database.data.setting.ABOTAInfoBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.socket.StompSocketManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CustomAdapt

/**
 * Implements CustomAdapt so AndroidAutoSize scales this screen against the design size from
 * getSizeInDp, and handles its own clicks through onClick.
 */
@Route(path = "/main/Homeactivity")
class HomeActivity : LibBindingActivity<MainActivityHomeBinding, MainViewModel>(),
    CustomAdapt, View.OnClickListener {
    /**
     * Set by ARouter injection in onCreate and passed on to the device fragment's bundle under the
     * same key.
     */
    @JvmField
    @Autowired(name = "is_auto_play")
    var isAutoPlay = 0
    /**
     * A value of 1 selects the DeviceBean lookup by token in initLiveData; any other value selects
     * the DeviceNew lookup.
     */
    @JvmField
    @Autowired(name = "is_old_device")
    var isoldedevice = 0

    /**
     * Passed on unchanged to the device fragment's bundle.
     */
    @JvmField
    @Autowired(name = "is_open_voice")
    var isOpenVoice = false
    /**
     * Assigned in initListener, which onCreate calls before any lookup starts.
     */
    var tvDeviceName: TextView? = null
    var tvDeviceState: TextView? = null
    var ivLiveGif: AppCompatImageView? = null

    private var deviceInfoArray: Array<String>? = null
    /**
     * Set on the main thread after a lookup: the stream id on the old-device path, the did on the
     * new path. It stays 0 if the lookup finds nothing.
     */
    var did = 0L
    /**
     * Kept so that onDestroy can cancel the GlobalScope lookup, which is otherwise not tied to
     * this activity's lifecycle.
     */
    private var loadJob: Job? = null

    /**
     * The injector assigns this only when the SETTING_DEVICETOKEN extra is present, and
     * initLiveData reads it, so callers must pass that extra or the lateinit read throws.
     */
    @Autowired(name = "SETTING_DEVICETOKEN")
    lateinit var deviceToken: String

    override fun initContextLayout(): Int {
        return R.layout.main_activity_home
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the activity is recreated from saved state, it restarts the splash route in a fresh
        // task and returns, so the setup below runs only on a first creation.
        if (savedInstanceState != null) {
            RouterHelper.navigateWithFlags(
                "/app/SplashActivity",
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            finish()
            return
        }
        settingAgednessMode(binding.dlMain)
        ABActivityUtil.getInstance().addActivitySpare(
            11,
            this
        )
        // Injection must come before initLiveData, because that method reads deviceToken and the
        // flags set here.
        ARouter.getInstance().inject(this)
        CommonUtils.setContext(applicationContext)
        // Restores a height saved in SPUtils, or 0 when none was stored.
        CommonUtils.setMainCameraRecyclerviewHeight(
            SPUtils.getInstance().getInt(
                "MainCameraRecyclerviewHeight",
                0
            )
        )
        initListener()
        initLiveData()
        initTabLayout()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeActivity(
            2,
            this
        )
        tvDeviceName = null
        // Cancelling keeps a pending lookup from updating this activity's views after it is
        // destroyed.
        loadJob?.cancel()
    }

    override fun onResume() {
        super.onResume()
        setActivity(
            2,
            this
        )
    }

    override fun initVariableId(): Int {
        return 0
    }

    private fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_main_top_left_icon).setOnClickListener(this)
        tvDeviceName = findViewById(R.id.tv_main_device_name)
        tvDeviceState = findViewById(R.id.tv_camera_status)
        ivLiveGif = findViewById(R.id.iv_live_gif)
    }

    private fun initLiveData() {
        if (isoldedevice == 1) {
            // The database lookup runs on the IO dispatcher, and the UI changes and did are
            // switched to Main. A null result ends the coroutine without any navigation.
            loadJob = GlobalScope.launch(Dispatchers.IO) {
                ABLogUtil.LOGI(
                    TAG,
                    " deviceBeanList size : " + deviceToken + " , mCurFragment : ",
                    false
                )
                var deviceBean: DeviceBean? = null
                deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(deviceToken)
                if (deviceBean == null) {
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    deviceUpdateChange(deviceBean)
                    did = deviceBean.device.deviceMetadata.stream_id.toLong()
                }
            }
        } else {
            loadJob = GlobalScope.launch(Dispatchers.IO) {
                var deviceBeanNew: DeviceNew? = null
                deviceBeanNew =
                    ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceToken)
                if (deviceBeanNew == null) {
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    deviceUpdateChangeNew(deviceBeanNew)
                    did = deviceBeanNew.did.toLong()
                }
            }
        }
        // Observed on both paths with the same token. Each non-null emission refreshes the name
        // from remark and updates the online badge, bound to this activity's lifecycle.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDeviceToken(deviceToken)
            .observe(
                this,
                Observer<DeviceNew?> { deviceBean ->
                    if (deviceBean != null) {
                        tvDeviceName?.text = deviceBean.remark
                        ABLogUtil.LOGI(
                            TAG,
                            "HomeActivity update onlineStatus===" + deviceBean.onlineStatus,
                            false
                        )
                        updataOnlineState(deviceBean.onlineStatus.toInt())
                    }
                }
            )
    }

    /**
     * Old-device path: sets the name, asks the view model for the device type's commands,
     * subscribes to the device topic when mine is "no", then routes the content host to
     * main_device_fragment_dev.
     */
    fun deviceUpdateChange(deviceBean: DeviceBean) {
        tvDeviceName?.text = deviceBean.metadata.deviceName
        val deviceTypeToken = deviceBean.device.deviceType.deviceTypeToken
        viewModel.obtainDeviceCommand(deviceTypeToken)
        if ("no" == deviceBean.metadata.mine) {
            StompSocketManager.getInstance().subscribeDeviceTopic(deviceBean.device.deveiceInfotoken)
        }
        val bundle = Bundle()
        bundle.putString("home_device_token", deviceToken)
        bundle.putInt("is_auto_play", isAutoPlay)
        bundle.putBoolean("is_open_voice", isOpenVoice)
        val navController = Navigation.findNavController(this, R.id.rl_main_content)
        NavDynamicRouter(
            navController,
            R.id.main_device_fragment_dev,
            bundle
        )

        // The OTA check below only runs for the user's own devices
        if (deviceBean.device == null || deviceBean.device.deviceMetadata == null
            || deviceBean.metadata.mine == null || "no" == deviceBean.metadata.mine
        ) {
            return
        }
        // Whether an OTA entry for this token is already cached decides below whether it must
        // first be loaded from SPUtils.
        val isavair = ABOTAInfoCache.getInstance().hasInfo(
            deviceToken
        )
        val software_verson = deviceBean.device.deviceMetadata.dev_info
        var abSettingDeviceInfo: ABSettingDeviceInfo? = null
        var version = ""
        // A null parse result or a missing software_version returns without touching the cache. If
        // parsing throws, the trace is printed and the cache check still runs.
        try {
            abSettingDeviceInfo = ABGsonUtil.gsonToBean(
                software_verson,
                ABSettingDeviceInfo::class.java
            )
            if (abSettingDeviceInfo == null) {
                return
            }
            version = abSettingDeviceInfo.software_version
                ?: return
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // On a cache miss, the entry is loaded from SPUtils under a key made of the prefix and the
        // token, cached, then removed if it is already installed. Nothing happens if no JSON was
        // saved.
        if (!isavair) {
            val otaBeanJson = SPUtils.getInstance()
                .getString("get_updata_info_VERSION" + deviceToken, "")
            if (otaBeanJson != "") {
                val otaBean = Gson().fromJson(
                    otaBeanJson,
                    ABOTAInfoBean::class.java
                )
                ABOTAInfoCache.getInstance().putInfo(
                    deviceToken,
                    otaBean
                )
                // The match is by substring: an installed version "V1.0.5" contains an offered
                // "1.0.5", so the entry is removed as already applied.
                val isremove = version.contains(otaBean.version)
                if (isremove) {
                    ABOTAInfoCache.getInstance().removeInfo(
                        deviceToken
                    )
                }
            }
        } else {
            val isremove = version.contains(
                ABOTAInfoCache.getInstance().getInfo(
                    deviceToken
                ).version
            )
            if (isremove) {
                ABOTAInfoCache.getInstance().removeInfo(
                    deviceToken
                )
            }
        }
    }

    /**
     * New-device path: routes to the regular or the large device fragment depending on
     * SETTING_AGEDNESS_MODE in the APPCONFIGURE preferences. The bundle carries the did, the whole
     * DeviceNew and its online status.
     */
    fun deviceUpdateChangeNew(deviceBeanNew: DeviceNew) {
        ABLogUtil.LOGI(
            TAG,
            " deviceBeanList size : " + deviceBeanNew.did + " , mCurFragment : ",
            false
        )
        tvDeviceName?.text = deviceBeanNew.remark
        val bundle = Bundle()
        bundle.putLong(
            "home_device_token",
            deviceBeanNew.did.toLong()
        )
        bundle.putSerializable(
            "home_device_content",
            deviceBeanNew
        )
        bundle.putInt("is_auto_play", isAutoPlay)
        bundle.putBoolean("is_open_voice", isOpenVoice)
        bundle.putInt("DEVICE_STATUS", deviceBeanNew.onlineStatus.toInt())
        val isElderlyMode =
            SPUtils.getInstance("APPCONFIGURE").getBoolean("SETTING_AGEDNESS_MODE", false)
        if (!isElderlyMode) {
            ABLogUtil.LOGI(
                TAG,
                "main_three_device_fragment_dev",
                false
            )
            val navController =
                Navigation.findNavController(this, R.id.rl_main_content)
            NavDynamicRouter(
                navController,
                R.id.main_three_device_fragment_dev,
                bundle
            )
        } else {
            ABLogUtil.LOGI(
                TAG,
                "main_three_device_fragment_dev_max",
                false
            )
            val navController =
                Navigation.findNavController(this, R.id.rl_main_content)
            NavDynamicRouter(
                navController,
                R.id.main_three_device_fragment_dev_max,
                bundle
            )
        }
        try {
            val role = deviceBeanNew.role
            // Only role 1 runs the OTA check, and any exception inside it is caught and dropped.
            if (role == null || role != 1) {
                return
            }
            val isavair = ABOTAInfoCache.getInstance().hasInfo(
                deviceToken
            )
            if (deviceBeanNew.getDeviceConfBean() != null && deviceBeanNew.getDeviceConfBean().firmware_version != null) {
                // Takes the part after the last hyphen, so "abc-1.2.3" yields "1.2.3", then packs
                // it with versionToNum so it can be compared numerically with versionCode.
                val software_version_array =
                    deviceBeanNew.getDeviceConfBean().firmware_version.split("-").toTypedArray()
                val vs = software_version_array[software_version_array.size - 1]
                val version = versionToNum(vs)
                if (!isavair) {
                    val otaBeanJson =
                        SPUtils.getInstance()
                            .getString("get_updata_info_VERSION_NEW" + deviceToken, "")
                    if (otaBeanJson != "") {
                        val otaBean = Gson().fromJson(
                            otaBeanJson,
                            ABOTAInfoBean::class.java
                        )
                        ABOTAInfoCache.getInstance().putInfo(
                            deviceToken,
                            otaBean
                        )
                        // An installed number at or above the offered versionCode means the update
                        // is no longer pending, so the entry is dropped.
                        val isremove = version >= otaBean.versionCode
                        if (isremove) {
                            ABOTAInfoCache.getInstance().removeInfo(
                                deviceToken
                            )
                        }
                    }
                } else {
                    // The same comparison, made against the entry already in the cache.
                    val isremove = version >= ABOTAInfoCache.getInstance().getInfo(deviceToken).versionCode
                    if (isremove) {
                        ABOTAInfoCache.getInstance().removeInfo(
                            deviceToken
                        )
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The top-left icon closes the screen; other ids are ignored.
            R.id.iv_main_top_left_icon -> {
                finish()
            }
            else -> {
            }
        }
    }

    /**
     * Screen width is the reference for scaling, with 414dp as the design width.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return 414f
    }

    /**
     * Type 0 loads and shows the live animation; any other value clears the image and hides the
     * view. ivLiveGif must already be set by initListener.
     */
    private fun showLiveGif(type: Int) {
        if (type == 0) {
            ABGlideUtil.loadGif(ivLiveGif, R.drawable.live_state)
            ivLiveGif!!.visibility = View.VISIBLE
        } else {
            ABGlideUtil.loadGif(ivLiveGif, 0)
            ivLiveGif!!.visibility = View.GONE
        }
    }

    // Packs the last four dot-separated parts of a version into one int, 8 bits each
    private fun versionToNum(v: String): Int {
        val list = v.split(".")
        // A version with fewer than three parts yields 0.
        if (list.size <= 2) return 0
        // For example, "1.2.3" has no fourth-from-last part, which counts as 0, giving (1 shl 16)
        // or (2 shl 8) or 3 = 65536 + 512 + 3 = 66051.
        var num =
            ((list.getOrNull(list.size - 4)?.toInt() ?: 0) shl 24) or (list!![list.size - 3].toInt() shl 16) or (list!![list.size - 2].toInt() shl 8) or list!![list.size - 1].toInt()
        return num
    }

    /**
     * Status 1 shows online (green, animation shown), 0 shows offline (red), and 2 shows the
     * configure_content61 text (orange). Any other value falls back to offline.
     */
    private fun updataOnlineState(onlineStatus: Int) {
        var ic_online: Int = 0
        when (onlineStatus) {
            1 -> {
                ic_online = R.drawable.ic_new_online
                tvDeviceState?.setText(R.string.online)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_green)
                showLiveGif(0)
            }
            0 -> {
                ic_online = R.drawable.ic_online7
                tvDeviceState?.setText(R.string.offline)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_red)
                showLiveGif(1)
            }
            2 -> {
                ic_online = R.drawable.ic_online6
                tvDeviceState?.setText(R.string.configure_content61)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_orange)
                showLiveGif(1)
            }
            else -> {ic_online = R.drawable.ic_online7
                tvDeviceState?.setText(R.string.offline)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_red)
                showLiveGif(1)}
        }
        tvDeviceState?.visibility = View.VISIBLE
        val drawable: Drawable = Utils.getApp().resources.getDrawable(ic_online)
        // setCompoundDrawables uses the drawable's own bounds, so they are set from its minimum
        // size first; with empty bounds the icon draws nothing.
        drawable.setBounds(
            0, 0, drawable.minimumWidth,
            drawable.minimumHeight
        )
        tvDeviceState?.compoundDrawablePadding = com.blankj.utilcode.util.SizeUtils.dp2px(3f)
        tvDeviceState?.setCompoundDrawables(drawable, null, null, null)
    }

    private fun initTabLayout() {}

    companion object {
        private const val TAG = "HomeActivity"
    }
}
