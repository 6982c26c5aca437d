package com.ixretro.abegal.main.ui.main.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.l
import com.blankj.utilcode.util.m
import com.google.android.material.navigation.NavigationView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.ui.MainPageActivity
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity
import com.ixretro.abegal.main.ui.main.adapter.MainMenuAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.CommonUtils
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.ABUser
import com.ixretro.database.data.device.ShareDeviceDataBean
import com.ixretro.database.data.main.MainMenuItemBean
import com.ixretro.database.data.main.UpdataInfoBean
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import io.reactivex.disposables.Disposable
import java.util.Locale
import org.json.JSONException
import org.json.JSONObject

class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {

    companion object {
        private lateinit var TAG: String

    }


    lateinit var mNavigationView: NavigationView
    lateinit var mMainContent: ConstraintLayout
    lateinit var mClMainContent: ConstraintLayout
    private lateinit var mMainMenuAdapter: MainMenuAdapter
    lateinit var mABUser: ABUser //登陆用户信息



    val mScreenWidth = m.d() //屏幕宽度
    var mAutoClose: Boolean = false
    var mDrawerState: Boolean = false


    var disposable1: Disposable? = null

    var mUpdateDialog: ABUpdateInfoDialog? = null

    /**
     * Device id to status, kept in insertion order. A device missing here is set offline by
     * updataDeviceStatus.
     */
    val deviceStausList: MutableMap<Long, Int> = LinkedHashMap()

    var mHandler = Handler()

    private val p2pListener1: ABPlayer.OnP2pInfoCallbackListener

    private var mScreenReceiver: ScreenReceiver? = null
    var currentReporTime = 0L


    override fun initContentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_activity
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    var mRxPermissions: RxPermissions? = null // 权限申请


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        ABLogUtil.LOGI("MainActivity", "mainactivity onActivityResult requestCode : $requestCode , resultCode : $resultCode", false)
        super.onActivityResult(requestCode, resultCode, data)
        // Results are forwarded only while this fragment is visible, to every child fragment and,
        // for a NavHostFragment, one level further into its own children. The NavHostFragment is
        // matched by the text of its toString.
        if(isVisible)
        {
            val fragmentLists: List<Fragment> = childFragmentManager.fragments
            for (fragment in fragmentLists) {
                fragment.onActivityResult(requestCode, resultCode, data)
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
                val codeResult: String? = com.king.mlkit.vision.camera.i_2.f(data)
                // Any exception in this block, including text that is not a ShareDeviceDataBean
                // JSON or a null bean hitting !!, sends the raw scan text to getCodeStatus
                // instead.
                try {
                    //这里真的坑是旧平台的key和新平台的key是分开的 所以这里先判断是否是新平台的
                    mShareDeviceDataBean = ABGsonUtil.gsonToBean(codeResult, ShareDeviceDataBean::class.java)
                    if(!TextUtils.isEmpty(mShareDeviceDataBean!!.token)){
                        // An old-platform code requests a token first when the stored flag is not
                        // set, then waits a fixed 200 ms on this thread before continuing.
                        if(!mShareDeviceDataBean!!.isNewDevice && !l.c().a("has_old_platform_device")){
                            viewModel.getJavaTokenGrpc()
                            Thread.sleep(200)
                        }
                        if(mShareDeviceDataBean!!.isNewDevice){
                            // An empty region counts as the current service region. Any other
                            // region asks the user to switch first, and the share goes ahead only
                            // through onSure; cancel does nothing.
                            if(!TextUtils.isEmpty(mShareDeviceDataBean!!.region) && mShareDeviceDataBean!!.region != ServiceRegionConfig.getInstance().serviceRegion){
                                // Gives the country name in the default locale, e.g. region code
                                // "US" gives "United States" in English.
                                val country = Locale("", mShareDeviceDataBean!!.regionCode).displayCountry
                                val message = String.format(resources.getString(R.string.S0759), country)
                                // The title format takes the country twice.
                                val title = String.format(resources.getString(R.string.S0760), country, country)

                                ABCommonNewDialog(message, title)
                                    .apply {
                                        actionListener = object : DialogActionListener {
                                            override fun onSure() {
                                                // onSure runs after onActivityResult has returned,
                                                // so it reads whatever mShareDeviceDataBean holds
                                                // when the user taps, not a copy from this scan.
                                                mCountry = mShareDeviceDataBean!!.region
                                                mRegionCode = mShareDeviceDataBean!!.regionCode
                                                var user = ABUserWrapper.getInstance().obtainUserInfo()
                                                viewModel.setRegionCopy(user.mobile, mShareDeviceDataBean!!.region, mShareDeviceDataBean!!.regionCode)
                                            }

                                            override fun onCancel() {

                                            }

                                        }
                                        cancelText = getString(R.string.widget_cancel)
                                        cancelTextColor = resources.getColor(R.color.black_color)
                                        sureText = getString(R.string.S0752)
                                        sureTextColor = resources.getColor(R.color.colorTheme)
                                    }.show(childFragmentManager, TAG)
                            }else{
                                showShareDeviceDialogGrpc(mShareDeviceDataBean!!.token)
                            }
                        }else{
                            // The old-platform path gets the whole scanned text, not just the
                            // token.
                            if (codeResult != null) {
                                showShareDeviceDialog(codeResult)
                            }
                        }
                    }else{
                        WidgetToast.showInfoMessage(resources.getString(R.string.scan_error_failed))
                    }

                } catch (e: Exception) {
                    if (codeResult != null) {
                        getCodeStatus(codeResult)
                    }
                }
            }
            // Restarts the scanner with request 274, so its result comes back in a later call
            // through the 274 branch above.
            if (requestCode == 275 && resultCode == 275) {
                val captureIntent = Intent()
                captureIntent.setClass(requireContext(), CustomNewCaptureActivity::class.java)
                startActivityForResult(captureIntent, 274)
            }
            //开启自启动
            if(requestCode == 4369){
                // The answer is stored either way; only "yes" also opens the system setting.
                com.yanzhenjie.alertdialog.a_2.a(getLifecycleActivity()).c(false)
                        .setTitle(com.ixretro.abegal.main.R.string.remind)
                        .a(com.ixretro.abegal.main.R.string.self_starting_permission)
                        .b(com.ixretro.abegal.main.R.string.dialog_yes) { _, i -> //开启自动启动
                            StartSelfUtils.setOpenSelfStart(requireContext(), true)
                            StartSelfUtils.openSelfStatrSetting(requireContext())
                    }
                    .d(com.ixretro.abegal.main.R.string.dialog_no) { _, _ ->
                        StartSelfUtils.setOpenSelfStart(requireContext(), false)
                    }
                    .show()
            }
            // Stores the overlay permission as it stands on return from settings, granted or not.
            // canDrawOverlays exists from API 23.
            if (requestCode == 10 && Build.VERSION.SDK_INT >= 23) {
                ABSharedUtil.setBoolean(getLifecycleActivity(), "OVERLAY_PERMISSION", Settings.canDrawOverlays(getLifecycleActivity()))
            }
        }
    }

    private var mCountry = ""
    private var mRegionCode = ""
    private var mShareDeviceDataBean: ShareDeviceDataBean? = null

    var isUpdateDeviceStatus = false

    /**
     * Runs once per fragment instance, because the flag is never cleared here. Devices with no
     * status entry are set to 0 (offline) and the rest are left as they are; an empty map sets
     * every device offline.
     */
    private fun updataDeviceStatus() {
        if(isUpdateDeviceStatus){
            return
        }
        isUpdateDeviceStatus = true
        val deviceNewWrapper = ABDeviceNewWrapper.getInstance()
        val obtainAllDeviceNew = deviceNewWrapper.obtainAllDeviceNewDeviceThread()
        for (next in obtainAllDeviceNew) {
            if (!deviceStausList.containsKey(next.did)) {
                ABLogUtil.LOGI(TAG, "未获取状态，全部置为离线", false)
                deviceNewWrapper.updateOnlineStatus(next.did, 0)
            }
        }
    }

    private fun updateShopStatus() {
        // Type 1 passes the key on with true; other types do nothing. A missing "type" or "key" or
        // bad JSON is logged and nothing is called. An empty config passes "" and false.
        var shopStr = l.e("APPCONFIGURE").j("SHOP_CONFIGS")
        if(!TextUtils.isEmpty(shopStr)){
            try {
                var jsonObject = JSONObject(shopStr)
                var type = jsonObject.getInt("type")
                var shopkey = jsonObject.getString("key")
                if(type == 1){

                    if(getLifecycleActivity() != null){
                        (getLifecycleActivity() as MainPageActivity).initWDStatus(shopkey,true)
                    }

                }

            } catch (e: JSONException) {
                ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment updateShopStatus errorMsg====${e.message}", false)
            }


        }else{
            if(getLifecycleActivity() != null){
                (getLifecycleActivity() as MainPageActivity).initWDStatus("",false)
            }
        }

    }


    private fun showUpdateDialog(it: UpdataInfoBean) {

        // Puts the "NEW" badge and valueType 1 on the second-to-last menu item, e.g. index 3 of 5
        // items.
        if(mMainMenuAdapter.data.size>=0){
            val mmkv = l.e("APPCONFIGURE")
            mmkv.m("CURRENTITEM_UPDATE_STATUS", 1)
            (mMainMenuAdapter.data[mMainMenuAdapter.data.size-2] as MainMenuItemBean).messageNum = "NEW"
            (mMainMenuAdapter.data[mMainMenuAdapter.data.size-2] as MainMenuItemBean).valueType = 1
            mMainMenuAdapter.notifyItemChanged(mMainMenuAdapter.data.size-2)

            (viewModel as MainViewModel).iconVisible.postValue(true)
        }



        // The dialog is built once, so later calls show the first update info again. The isAdded
        // check keeps it from being added twice.
        if (mUpdateDialog == null) {
            mUpdateDialog = ABUpdateInfoDialog(it.version, it.description, it.versionNum, it.level, it.downloadUrl, false)
        }


        if (mUpdateDialog?.isAdded!=true) {
            mUpdateDialog?.show(childFragmentManager, MainPagerDeviceFragment::class.java.name)
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        ABLogUtil.LOGE("MAIN","MainPagerDeviceFragment init", false, false)
        viewModel.mFirstLoadSuccess = false
        mRxPermissions = RxPermissions(this)

        var currentTime = ABTimeUtil.getNowTimeSecondsDate()
        ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment========$currentTime", false)


        CommonUtils.setContext(requireActivity().applicationContext)
        CommonUtils.setMainCameraRecyclerviewHeight(l.c().g("MainCameraRecyclerviewHeight", 0))
        findView()
        initData()
        initLiveData()
        initTabLayout()
        initListener()
        if (viewModel == null) {
            viewModel = createViewModel(this, MainViewModel::class.java)
        }


        initWebSocket()

        initUpdateInfo()
        initDeviceList()
        initTocoLink()

        // Listens for screen off, unlock and system dialogs closing.
        mScreenReceiver = ScreenReceiver()

        val usFilter = IntentFilter()

        //锁屏
        usFilter.addAction(Intent.ACTION_SCREEN_OFF)
        //解锁
        usFilter.addAction(Intent.ACTION_USER_PRESENT)
        usFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)

        requireContext().registerReceiver(mScreenReceiver, usFilter)

        ABPlayer.subscribeP2pInfoListener(p2pListener1)

        ABUserWrapper.getInstance().obtainUser()!!.observe(this) {
            mABUser = it
        }

        ABActivityUtil.getInstance().addActivitySpare(0, getLifecycleActivity())

        (viewModel as MainViewModel).firstLoadDevice.observe(this) {

            // An empty list is ignored and the earlier mNeedSaveDevice is kept. Otherwise the list
            // is replaced and addDevList starts from index 0.
            if (it.size > 0) {
                (viewModel as MainViewModel).mNeedSaveDevice.clear()
                (viewModel as MainViewModel).mNeedSaveDevice.addAll(it)
                addDevList(0)
            }
        }



        (viewModel as MainViewModel).tocoLinkDevice.observe(this) {

            ABLogUtil.LOGI(TAG, "MainPagerDeviceFragment tocoLinkDevice====>>>>>>  ----- +${it}", false)
                (viewModel as MainViewModel).tocoLinkDevice.value?.apply {
                    ABTocoLinkHelper.instance.addNewTocoLinkDevice(requireContext().applicationContext, it)
                }
        }

        ABDevConfigsWrapper.getInstance(). obtainDevConfigsByLiveData(). observe(this){

            // The two keys keep standard and custom device configs apart, and each new emission
            // replaces the earlier entry.
            ABApp.originalMechanisms.put("0x0001",it)

        }

        ABCustomDevConfigsWrapper.getInstance().obtainDevConfigsByLiveData().observe(this){

            ABApp.originalMechanisms.put("0x0002",it)

        }

        // These loads start only after every observer above is registered, so their first results
        // are seen.
        viewModel.getTocoLinkAddr()
        viewModel.firstLoadDevice(childFragmentManager)
    }



    /**
     * True when this app is exempt from battery optimizations. Callers must be on API 23 or
     * higher.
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



}
