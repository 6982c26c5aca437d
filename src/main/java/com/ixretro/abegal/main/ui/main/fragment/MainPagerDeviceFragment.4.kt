package com.ixretro.abegal.main.ui.main.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.l
import com.blankj.utilcode.util.m
import com.hyphenate.easecallkit.EaseCallKit
import com.nirvana.tools.core.AppUtils
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.ui.main.adapter.MainMenuAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABGlideUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.config.AppConfig
import com.ixretro.common.config.FeatureConfig
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.router.RouterHelper
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.database.data.device.ShareDeviceDataBean
import com.ixretro.database.data.main.DeviceBean
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.data.main.MainMenuItemBean
import com.ixretro.database.wrapper.ABCustomDevConfigsWrapper
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABPMWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_grpcapi.GrpcChannelManager

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit

/**
 * Device page that hosts the side drawer, observes device lists and device configs, and routes
 * add-device and region-switch flows.
 */
class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {

    private var configId = 0
    private lateinit var mUserNmae: TextView
    private lateinit var mHeadView: ConstraintLayout
    private lateinit var mFaceImage: AppCompatImageView
    private lateinit var mMenu: RecyclerView
    private lateinit var mMainMenuAdapter: MainMenuAdapter
    private lateinit var mPushmessageInfo: AppCompatImageView
    private var mShareDeviceDataBean: ShareDeviceDataBean? = null

    lateinit var mMainContent: ConstraintLayout

    /**
     * Device waiting to open its setup page once the service list callback confirms a region
     * switch.
     */
    @JvmField
    internal var mDeviceTypeBean: DeviceTypeBean? = null

    @JvmField
    internal var mCountry = ""

    @JvmField
    internal var mRegionCode = ""

    private fun initData() {
        initDeviceList()
        ABDeviceWrapper.getInstance().obtainAllDevice()
            .observe(this, Observer<List<DeviceBean>> { devicesList ->
                viewModel.obtainConfServerPort()
                // The conf server port is requested on every emission, including an empty list. A
                // command request is made per device, so repeated types repeat it.
                if (devicesList != null && devicesList.size > 0) {
                    for (devicesBean in devicesList) {
                        val deviceTypeToken = devicesBean.device.deviceType.deviceTypeToken
                        viewModel.obtainDeviceCommand(deviceTypeToken)
                    }
                }
                updateShopStatus()
            })
        ABDeviceNewWrapper.getInstance().obtainAllSortDevice()
            .observe(this, Observer {
                // Every emission of the sorted list posts its own 5 second delayed status update,
                // so quick successive emissions queue several updates.
                mHandler.postDelayed({
                    updataDeviceStatus()
                }, 5000)
            })
        ABDevConfigsWrapper.getInstance().obtainTourisList()
            .observe(this, { devConfigsList ->
                val map: MutableMap<Int, Map<Int, String>> = HashMap()
                for (wrapper in devConfigsList) {
                    // Each config id maps to the feature code flags overlaid with that wrapper's
                    // devConfigs. On equal keys the wrapper's value wins.
                    val codeFlagsSE = FeatureConfig.getInstance().codeFlags
                    codeFlagsSE.putAll(wrapper.devConfigs)
                    map[wrapper.configId] = codeFlagsSE
                }
                // The global map is replaced whole on each emission. An empty list leaves it
                // empty.
                ABDevConfigsWrapper.getInstance().setGlobalAllDevice(map)
            })
        ABCustomDevConfigsWrapper.getInstance()
            .obtainTourisList().observe(this, Observer { devConfigsList ->
                val map = HashMap<Int, HashMap<Int, String>>()
                for (wrapper in devConfigsList) {
                    // Each entry is copied into a new HashMap. A repeated configId keeps the last
                    // wrapper's values.
                    map[wrapper!!.configId] = HashMap(wrapper.customDevConfigs)
                }
                ABCustomDevConfigsWrapper.getInstance().setGlobalAllDevice(map)
            })
    }

    private fun initDeviceList() {
        ABDeviceNewWrapper.getInstance().obtainAllSortDevice()
            .observe(this, mDeviceObserverNew)
    }

    private fun initListener() {
        (view?.findViewById<View>(R.id.app_main_content) as ConstraintLayout)
            .setOnTouchListener { view, event -> if (mDrawerState) mNavigationView.onTouchEvent(event) else false }
        mNavigationView.getHeaderView(0).apply {
            disableNavigationViewScrollbars(mNavigationView)
            var lp: ViewGroup.LayoutParams? = layoutParams
            lp!!.height = m.c() - com.blankj.utilcode.util.a_2.d() - com.blankj.utilcode.util.a_2.e()
            layoutParams = lp
            mMenu = findViewById(R.id.rv_main_menu)
            mFaceImage = findViewById(R.id.rv_main_menu_logo)
            mHeadView = findViewById(R.id.cl_main_head)
            mUserNmae = findViewById(R.id.tv_user_name)
            // Avatar taps are throttled to one per 800 ms and then handled by this fragment's
            // onClick.
            mFaceImage.setOnClickListener(SingleClickListener(mFaceImage, 800, this@MainPagerDeviceFragment))
            ABUserWrapper.getInstance().obtainUser().observe(this@MainPagerDeviceFragment, { abUser ->
                if (abUser != null) {
                    mUserNmae.text = abUser.nickname
                }
            })
            // Header taps pass through the throttle but have no listener, so they do nothing
            // beyond that.
            mHeadView.setOnClickListener(SingleClickListener(mHeadView, 800))
            var liveData = ABUserWrapper.getInstance().obtainUser()
            liveData.observe(this@MainPagerDeviceFragment, Observer { abUser ->
                    if (abUser != null) {
                        if (!TextUtils.isEmpty(abUser.imageUrl) &&
                            abUser.imageUrl.contains("toco_user_default_avatar.jpg")) {
                            if (("channel_pupilsee_internal".contains("_neutral_") || "channel_pupilsee_internal".contains(
                                    "_pupilsee_"
                                ))
                            ) {
                                mFaceImage.setImageResource(R.drawable.ic_avatar_logged)
                            } else {
                                mFaceImage.setImageResource(R.drawable.avatar_logged)
                            }
                            // The postponed enter transition is resumed only on the default-avatar
                            // path. The Glide path does not resume it here.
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

        mMenu.adapter = mMainMenuAdapter
        binding.dlMain.drawerElevation = 0f
        binding.dlMain.addDrawerListener(object : DrawerLayout.DrawerListener {
            override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
                // Any slide marks the drawer as active, so the touch listener on app_main_content
                // forwards events to mNavigationView. Only onDrawerClosed clears it.
                mDrawerState = true
                // This shifts the content by the gap between the drawer's left edge and the screen
                // width. With mScreenWidth 1080 and drawerView.left 780, translationX is -300.
                mMainContent.translationX = -(mScreenWidth - drawerView.left).toFloat()
                // The content shrinks linearly with the slide, from 1.0 when closed to 0.75 when
                // fully open. Half open (0.5) gives 0.875.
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
        // A transparent scrim keeps the shifted, scaled content fully visible beside the drawer.
        binding.dlMain.setScrimColor(Color.TRANSPARENT)
    }

    @SuppressLint("CheckResult")
    private fun initLiveData() {
        viewModel.hfLoginBean.observe(this, Observer { hfLoginBean ->
            val token = hfLoginBean!!.token
            if (!TextUtils.isEmpty(token)) {
                val hfwebUrl = AppConfig.HFBaseUrl + "mobile/chat?app=Abegal&token=" + token
                // The logged URL leaves out the token, so the token never reaches the log.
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
                    false
                )
            })
        viewModel.iconVisible.observe(this, {
        })
        viewModel.deviceTypeBean
            .observe(this, Observer { it ->
                if (it != null && !TextUtils.isEmpty(it.deviceType)) {
                    // Wi-Fi capable types go straight to network configuration. Every other type
                    // goes through the region and old-device checks below.
                    if (ABConstant.isSupportByWifi(it.deviceType)) {
                        val bundle = Bundle()
                        bundle.putString("INDEX_DEVICE_TOKEN", it.deviceToken)
                        bundle.putString("INDEX_DEVICE_TYPE", it.deviceType)
                        RouterHelper.navigateWithBundle("/configure/ConfigureNetWorkActivity", bundle)
                    } else {
                        if (it.isOldDevice && !l.c()
                                .a("has_old_platform_device")
                        ) {
                            // Old devices without the stored has_old_platform_device flag stop
                            // here. The 4G configuration screen is opened by the javaTokenResult
                            // observer.
                            viewModel.javaTokenGrpc
                            return@Observer
                        }
                        val serviceRegion = ServiceRegionConfig.getInstance().serviceRegion
                        // The stored SERVICE_REGION_CODE is preferred. ABUtil.getCountryCode() is
                        // used only when it is empty.
                        var countryCode: String? = l.e("APPCONFIGURE")
                            .j("SERVICE_REGION_CODE")
                        if (TextUtils.isEmpty(countryCode)) {
                            countryCode = ABUtil.getCountryCode()
                        }
                        // The dialog appears only when a service region is set, the device is not
                        // region-supported, and the device reports a different, non-empty region.
                        // In that case no setup page opens from here.
                        if (!TextUtils.isEmpty(serviceRegion) && !it.isSupport_region) {
                            if (!TextUtils.isEmpty(it.region) && serviceRegion != it.region) {
                                val dialog = ABCommonNewDialog(
                                    getString(R.string.S0770),
                                    getString(R.string.S0771)
                                )
                                dialog.setActionListener(object : ABCommonNewDialog.ABCommonActionListener {
                                    override fun onCloseClick() {
                                    }

                                    override fun onSureClick() {
                                        //服务器跳转
                                        val bundle = Bundle()
                                        bundle.putString(ABConstant.DEVICE_TOKEN, it.deviceToken)
                                        bundle.putString(ABConstant.DEVICE_TYPE, it.deviceType)
                                        // countryCode is captured when the dialog is built, not
                                        // when the button is pressed.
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
                        // Old devices go to the scan flow. Newer ones open the web setup page at
                        // index 5 with the bluePrepare name.
                        if (it.isOldDevice) {
                            jumpToScanDevice(it)
                            return@Observer
                        }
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
        viewModel.javaTokenResult.observe(this, {
            // The current deviceTypeBean value is read again, so the bundle reflects the latest
            // device type, not the one that started the request. Nothing opens while it is null.
            val deviceTypeBean = viewModel.deviceTypeBean.value
            if (deviceTypeBean != null) {
                val bundle = Bundle()
                bundle.putString("INDEX_DEVICE_TOKEN", deviceTypeBean.deviceToken)
                bundle.putString("INDEX_DEVICE_TYPE", deviceTypeBean.deviceType)
                bundle.putBoolean("is_old_device", deviceTypeBean.isOldDevice)
                // Request code 275 is tied to requireActivity(), so the result is delivered to the
                // activity rather than to this fragment.
                RouterHelper.navigateWithBundleForResult(
                    "/configure/Configure4GNetWorkActivity",
                    bundle,
                    requireActivity(),
                    275
                )
            }
        })
        ABPMWrapper.getInstance().isReadDot
            .observe(this, { isreaddot ->
                val mainMenuItemBean =
                    mMainMenuAdapter.data[0] as MainMenuItemBean? ?: return@observe

                // Only a true value changes anything. False never hides the dot or resets the
                // first menu item.
                if (isreaddot) {
                    mPushmessageInfo.setVisibility(View.VISIBLE)
                    mainMenuItemBean.setIsRead(1)
                    mMainMenuAdapter.notifyItemChanged(0)
                }
            })
        // The stored read flag is posted once at startup so the dot can show before any new
        // message state arrives.
        var isreaddot = l.c().a("is_read")
        ABPMWrapper.getInstance().isReadDot.postValue(isreaddot)
        viewModel.userRemindNumber
            .observe(this, Observer { refreshNickName ->
                if (refreshNickName > 0) {
                    mPushmessageInfo.setVisibility(View.VISIBLE)
                }
            })

        viewModel.setServiceListInfoBeanMutableLiveData {
            ABLogUtil.LOGI(TAG, "ToggleServiceActivity========$it  mCountry=====$mCountry    regionCode=====$mRegionCode", false)
            // Region name and code are persisted first. Then the local service list is applied and
            // the gRPC channel reconnects to the resulting address.
            l.e("APPCONFIGURE")
                .q("SERVICE_REGION", mCountry)
            l.e("APPCONFIGURE")
                .q("SERVICE_REGION_CODE", mRegionCode)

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
                // The pending device is cleared after one navigation, so a later region change
                // does not reopen its setup page.
                mDeviceTypeBean = null
            }
            ARouter.getInstance().navigation(
                IRefreshDeviceService::class.java
            ).refreshDevice()
            // After a 1 second delay on an io thread, call kit init runs only when voice calls are
            // enabled, it is not logged in, and a token exists. voiceCallResult repeats the same
            // check.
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
            // A pending share is reopened with its token once the region switch completes. Unlike
            // mDeviceTypeBean, it is not cleared here.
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
     * Drops clicks that arrive within duration milliseconds of the last accepted click.
     */
    private inner class SingleClickListener : View.OnClickListener {

        private var duration: Long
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

        override fun onClick(view: View) {
            val currentTime = SystemClock.elapsedRealtime()
            // SystemClock.elapsedRealtime() is monotonic, so changing the wall clock cannot reopen
            // the window. With duration 800, a click at 1000 ms runs and one at 1700 ms is dropped
            // (700 < 800). A click at 1800 ms runs and restarts the window.
            if (currentTime - lastClickTime < duration) {
                return
            }
            lastClickTime = currentTime
            // The two-argument constructor leaves onClickListener null. Such a view still records
            // the click time but reacts to nothing.
            if (onClickListener != null) onClickListener!!.onClick(view)
        }
    }

    companion object {
        @JvmField
        val TAG: String = MainPagerDeviceFragment::class.java.simpleName
    }
}
