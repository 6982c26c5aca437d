/*
 * Shows the recording screen for one device, reached through the "/main/RecordActivity" route.
 * onCreate injects the route arguments, then loads the device on an IO coroutine and hands it to
 * deviceUpdateChangeNew on the main thread. That method fills the header, may restart the link,
 * and navigates the content host to a record fragment picked from the device's camera and picture
 * counts. A LiveData observer on the same token keeps the name and status label current
 * afterwards. Injection must happen before initLiveData, because the load reads the lateinit
 * deviceToken.
 */
package com.ixretro.abegal.main.ui.playback

import android.content.Intent
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.navigation.Navigation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.SizeUtils
import com.google.gson.Gson
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityRecordBinding
import com.ixretro.abegal.main.helper.NavDynamicRouter
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.common.cache.ABOTAInfoCache
import com.ixretro.common.core.LibBindingActivity
import com.ixretro.common.router.RouterHelper
import com.ixretro.database.data.setting.ABOTAInfoBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.lib_tocolink.TocoLinkManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import me.jessyan.autosize.internal.CustomAdapt

@Route(path = "/main/RecordActivity")
class RecordActivity :
    LibBindingActivity<MainActivityRecordBinding, MainViewModel>(),
    CustomAdapt, View.OnClickListener {
    companion object {
        private const val TAG = "HomeActivity"
    }

    private var deviceInfoArray: Array<String>? = null
    /**
     * Route argument that is copied into the fragment bundle unchanged; it stays 0 when the caller
     * does not supply it.
     */
    @JvmField
    @Autowired(name = "is_auto_play")
    var isAutoPlay = 0
    /**
     * Set only after the background load has found the device and applied it.
     */
    var did: Long = 0
    /**
     * Lateinit and filled by ARouter injection; reading it before inject in onCreate throws
     * UninitializedPropertyAccessException.
     */
    @Autowired(name = "SETTING_DEVICETOKEN")
    lateinit var deviceToken:String
    @Autowired(name="is_old_device")
    @JvmField
    var isoldedevice:Int = 0
    /**
     * Looked up in initListener; nullable so every write uses a null check and onDestroy can drop
     * the name view.
     */
    var tvDeviceName: TextView? = null
    var tvDeviceState: TextView? = null
    /**
     * Kept so onDestroy can cancel a load that is still running.
     */
    private var loadDeviceJob: Job? = null

    /**
     * Fills the header name, restarts the link when needed, builds one bundle for whichever
     * destination is chosen and navigates to it, then reconciles cached update info for owners. It
     * runs on the main thread because it touches views and the NavController.
     */
    fun deviceUpdateChangeNew(it: DeviceNew) {
        ABLogUtil.LOGI(
            TAG,
            " deviceBeanList size : " + it.did + " , mCurFragment : ",
            false
        )

        if (null != tvDeviceName) {
            tvDeviceName!!.setText(it.remark)
        }
        // The link is exited and a fresh address is requested when the device reports status 0 or
        // the link manager's status is anything other than 0.
        if ((it.onlineStatus!=null && it.onlineStatus ==0) || TocoLinkManager.getInstance().linkStatus != 0) {
            ABLogUtil.LOGI(
                TAG,
                " deviceBeanList size : by jay " + it.did + " , mCurFragment : ",
                false
            )
            TocoLinkManager.getInstance().exitLink()
            viewModel.getTocoLinkAddr()
        }
        val bundle = Bundle()
        bundle.putLong("home_device_token", it.did.toLong())
        bundle.putSerializable("home_device_content", it)
        bundle.putInt("is_auto_play", isAutoPlay)
        bundle.putInt("DEVICE_STATUS", it.onlineStatus.toInt())
        // Destination choice, for example: cameras 2 and pictures 1 give the record fragment;
        // cameras 2 and pictures 3, or cameras 3, give the three fragment; any other count, or a
        // configId missing from the map, gives the record fragment.
        if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(it.configId)) {
            val typemap = ABDevConfigsWrapper.getInstance().globalAllDevice[it.configId]
            if (ABConfigConstant.getCameraNumber(
                    typemap,
                    it.customConfigId
                ) == 2 && ABConfigConstant.getPictureNumber(
                    typemap,
                    it.customConfigId
                ) != 3
            ) {
                val mainContentNavigation = Navigation.findNavController(this, R.id.rl_main_content)
                NavDynamicRouter(
                    mainContentNavigation,
                    R.id.main_device_record_fragment,
                    bundle
                )
            } else if (typemap != null && (ABConfigConstant.getCameraNumber(
                    typemap,
                    it.customConfigId
                ) == 3
                        || ABConfigConstant.getCameraNumber(
                    typemap,
                    it.customConfigId
                ) == 2 && ABConfigConstant.getPictureNumber(
                    typemap,
                    it.customConfigId
                ) == 3)
            ) {
                val mainContentNavigation = Navigation.findNavController(this, R.id.rl_main_content)
                NavDynamicRouter(
                    mainContentNavigation,
                    R.id.main_device_record_three_fragment,
                    bundle
                )
            } else {
                val mainContentNavigation = Navigation.findNavController(this, R.id.rl_main_content)
                NavDynamicRouter(
                    mainContentNavigation,
                    R.id.main_device_record_fragment,
                    bundle
                )
            }
        } else {
            val mainContentNavigation = Navigation.findNavController(this, R.id.rl_main_content)
            NavDynamicRouter(
                mainContentNavigation,
                R.id.main_device_record_fragment,
                bundle
            )
        }
        // Runs after navigation, so an exception here cannot keep the fragment from showing. Only
        // role 1 takes part; a cached entry whose versionCode equals the device firmware number is
        // removed.
        try {
            if(null != it.role && it.role == 1 ){
                val isExist = ABOTAInfoCache.getInstance().hasInfo(deviceToken)
                if(it.deviceConfBean != null){
                    if(it.deviceConfBean.firmware_version !=null){
                        val verStr = it.deviceConfBean.firmware_version
                        val verParts = verStr.split("-").toTypedArray()
                        val versionNum = versionToNum(verParts[verParts.size - 1])
                        if(isExist){
                            if (versionNum == ABOTAInfoCache.getInstance().getInfo(deviceToken).versionCode){
                                ABOTAInfoCache.getInstance().removeInfo(deviceToken)
                            }
                        }else{
                            // When no entry is in memory, JSON stored under a token-specific key
                            // is parsed and cached first. It is then removed at once if the
                            // firmware already matches it.
                            val updateInfoStr = SPUtils.getInstance().getString("get_updata_info_VERSION_NEW"+deviceToken,"")
                            if(updateInfoStr != ""){
                                val mABOTAInfoBean = Gson().fromJson(updateInfoStr,ABOTAInfoBean::class.java)
                                ABOTAInfoCache.getInstance().putInfo(deviceToken,mABOTAInfoBean )
                                if (versionNum == mABOTAInfoBean.versionCode){
                                    ABOTAInfoCache.getInstance().removeInfo(deviceToken)
                                }
                            }
                        }
                    }
                }

            }
        }catch (ex:Exception){
        }
    }

    private fun initListener() {
        findViewById<AppCompatImageView>(R.id.iv_main_top_left_icon).setOnClickListener(this)
        tvDeviceName = findViewById(R.id.tv_main_device_name)
        tvDeviceState = findViewById(R.id.tv_camera_status)

    }
    /**
     * A one-shot load applies the full device and navigation, while the observer only refreshes
     * the name and status on later changes.
     */
    private fun initLiveData() {
        // Load the device off the main thread, then apply it on the main thread
        loadDeviceJob = GlobalScope.launch(Dispatchers.IO){
            // If no device matches the token, nothing is applied and no fragment is navigated to.
            val deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceToken) ?: return@launch
            // Switches to Main because deviceUpdateChangeNew changes views and navigation.
            withContext(Dispatchers.Main) {

                deviceUpdateChangeNew(deviceBean)
                did = deviceBean.did.toLong()
            }
        }
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDeviceToken(deviceToken).observe(this) {
            if (it != null) {
                if(null != tvDeviceName)  tvDeviceName?.setText(it.remark)
                updataOnlineState(it.onlineStatus.toInt())
            }

        }

    }

    /**
     * Maps a status code to label text, background and left icon: 1 is online (green), 2 uses
     * configure_content61 (orange), and 0 or any other value is offline (red).
     */
    private fun updataOnlineState(onlineStatus: Int) {
        var drawableID=R.drawable.ic_online7
        when (onlineStatus) {
            0 -> {
                drawableID = R.drawable.ic_online7
                tvDeviceState?.setText(R.string.offline)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_red)
            }
            1 -> {
                drawableID = R.drawable.ic_new_online
                tvDeviceState?.setText(R.string.online)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_green)
            }
            2 -> {
                drawableID = R.drawable.ic_online6
                tvDeviceState?.setText(R.string.configure_content61)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_orange)
            }
            else -> {
                drawableID = R.drawable.ic_online7
                tvDeviceState?.setText(R.string.offline)
                tvDeviceState?.setBackgroundResource(R.drawable.bg_round_13_red)
            }
        }
        // Bounds are set by hand because setCompoundDrawables draws the drawable with whatever
        // bounds it already has.
        val drawable_status: Drawable = Utils.getApp().getResources().getDrawable(drawableID)
        drawable_status.setBounds(
            0,
            0,
            drawable_status.getMinimumWidth(),
            drawable_status.getMinimumHeight()
        )
        tvDeviceState?.setCompoundDrawablePadding(SizeUtils.dp2px(3f))
        tvDeviceState?.setCompoundDrawables(drawable_status, null, null, null)
    }

    private fun versionToNum(version: String): Int {
        val verParts = version.split(".").toTypedArray()
        if (verParts.size <= 2) {
            return 0
        }
        val part4 = (verParts.getOrNull(verParts.size - 4)?.toInt() ?: 0) shl (3 * 8)
        val part3 = verParts[verParts.size - 3].toInt() shl (2 * 8)
        val part2 = verParts[verParts.size - 2].toInt() shl (1 * 8)
        val part1 = verParts[verParts.size - 1].toInt() shl (0 * 8)
        val part12 = part4 or part3 or part2 or part1
        return part12
    }


    override fun initContextLayout(): Int {
        return R.layout.main_activity_record
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_main_top_left_icon -> {
                finish()
            }
        }
    }

    private fun initTabLayout() {
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored instance is not rebuilt here: the app restarts at the splash route in a
        // cleared task, and this activity finishes before any view setup.
        if (savedInstanceState != null) {
            RouterHelper.navigateToWithFlags("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish()
            return
        }
        settingAgednessMode(binding.dlMain)
        // Must come before initLiveData, which reads the injected deviceToken.
        ARouter.getInstance().inject(this)
        CommonUtils.setContext(applicationContext)
        CommonUtils.setMainCameraRecyclerviewHeight(SPUtils.getInstance().getInt("MainCameraRecyclerviewHeight", 0));
        // initListener has to run first so that the name and status views exist when the loaded
        // device is applied.
        initListener()
        initLiveData()
        initTabLayout()
    }

    override fun initVariableId(): Int {
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        removeActivity(2, this)
        // Cancelling stops a load that is still in flight from applying its result to a destroyed
        // activity.
        loadDeviceJob?.cancel()
        tvDeviceName = null

    }

    override fun onResume() {
        super.onResume()
        // Registers under the same slot 2 that onDestroy removes.
        setActivity(2, this)
    }

    /**
     * Through the CustomAdapt interface, screen scaling is based on width, with a design width of
     * 414 dp from getSizeInDp.
     */
    override fun isBaseOnWidth(): Boolean {
        return true
    }

    override fun getSizeInDp(): Float {
        return 414F
    }

}
