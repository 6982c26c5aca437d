package com.ixretro.abegal.main.ui.main.fragment

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import com.google.android.material.internal.NavigationMenuView
import com.google.android.material.navigation.NavigationView
import com.nirvana.tools.core.AppUtils
import com.quamevia.iot.AnyValue
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.helper.NavDynamicRouter
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABBarUtil
import com.ixretro.abegal.utils.ABDoubleClickListener
import com.ixretro.abegal.utils.ABSharedUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.core.widget.dialog.ABTipsDialog
import com.ixretro.database.data.ABUser
import com.ixretro.database.data.main.DeviceWakeUpBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABDevConfigsWrapper

import eightbitlab.com.blurview.BlurView

import kotlin.system.exitProcess

class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {

    /**
     * Tracks which page the content area shows: 0 before the first device list arrives, 1 for the
     * device home and 2 for the no-device page.
     */
    private var mCurFragment = 0
    private lateinit var mToolbarInsert: AppCompatImageView
    private lateinit var ivMainTopLeftIcon: AppCompatImageView
    private lateinit var mToolbarSlide: AppCompatImageView
    private lateinit var mToolbarServer: AppCompatImageView
    private lateinit var mPushmessageInfo: AppCompatImageView
    private lateinit var mTextViewTitle: TextView
    private lateinit var clInsertAddDevice: ConstraintLayout
    private lateinit var ivClose: AppCompatImageView
    private lateinit var ivInsert: AppCompatImageView
    private lateinit var ivSort: AppCompatImageView
    private lateinit var blurView: BlurView
    private lateinit var mSlide: AppCompatImageView

    /**
     * A non-empty list always re-applies the device toolbar styling, while an empty list restyles
     * only when switching from another state. Repeated updates therefore navigate only once per
     * change.
     */
    private fun deviceUpdateChangeNew(deviceBeanList: List<DeviceNew>) {
        if (deviceBeanList.isNotEmpty()) {
            if(mCurFragment != 1){
                // Navigation is posted to the view's queue and skipped if the fragment has been
                // detached meanwhile. mCurFragment is still set at once, so a detach before the
                // post runs leaves the state changed without navigating.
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
     * Lazy so the same observer instance is reused wherever it is registered or removed. A null
     * list is ignored, and the wake-up list is built before the page is switched.
     */
    private val mDeviceObserverNew: Observer<List<DeviceNew>> by lazy {
        object : Observer<List<DeviceNew>> {
            override fun onChanged(t: List<DeviceNew>?) {
                t?.run {
                    inAdvanceConnectDevice(this)
                    deviceUpdateChangeNew(t)
                }
            }
        }
    }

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

    internal fun exitapp() {
        // Killing our own pid ends the process, so exitProcess only runs if the kill has not taken
        // effect yet.
        Process.killProcess(Process.myPid())
        exitProcess(0)
    }

    private fun findView() {
        // view!! throws if called before the view exists or after it is destroyed.
        mTextViewTitle = view!!.findViewById(R.id.tv_title)
        val statusBarHeight = ABBarUtil.getStatusBarHeight()
        val dp2PX = AppUtils.dp2px(context, 10f)
        val layoutParams = mTextViewTitle.layoutParams as ViewGroup.MarginLayoutParams
        // For example, a 72 px status bar and 10 dp at density 3 (30 px) give a 102 px top margin.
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
        // Draws the blur above its siblings; mMainContent must be assigned above before it is used
        // as the blur source.
        blurView.bringToFront()
        val radius = 25f
        val decorView = getLifecycleActivity()!!.window.decorView
        // ViewGroup you want to start blur from. Choose root as close to BlurView in hierarchy as possible.
        val rootView: ViewGroup = mMainContent
        // Optional:
        // Set drawable to draw in the beginning of each blurred frame.
        // Can be used in case your layout has a lot of transparent space and your content
        // gets a too low alpha value after blur is applied.
        val windowBackground: Drawable = decorView.background

        // Clips the blurred frame to the background's outline shape.
        blurView.setOutlineProvider(ViewOutlineProvider.BACKGROUND)
        blurView.setClipToOutline(true)
        blurView.setupWith(rootView)     // Required: set ViewGroup from where BlurView will start blurring
            .setFrameClearDrawable(windowBackground) // Optional:
            .setBlurRadius(radius)     // Required: set blur radius
        mToolbarSlide = view!!.findViewById(R.id.iv_main_toolbar_slide)
        mToolbarServer = view!!.findViewById(R.id.iv_main_toolbar_server)
        ivMainTopLeftIcon = view!!.findViewById(R.id.iv_main_top_left_icon)

        ivMainTopLeftIcon.setOnClickListener(object : ABDoubleClickListener() {

            override fun onDoubleClick(v: View) {
                val tipsDialogBuilder = ABTipsDialog.Builder()
                tipsDialogBuilder.setCancelTextRes(R.string.confirm)
                tipsDialogBuilder.setConfirmTextRes(R.string.cancel)
                tipsDialogBuilder.setTitle("退出app")
                tipsDialogBuilder.setContent("是否退出app?")
                // The exit runs from the cancel callback, whose button carries the
                // R.string.confirm label; the other button only closes the dialog.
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
        // The literal contains only "_pupilsee_", so the last branch is the one taken and the icon
        // is shown.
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

    private fun getAnyValue(value: AnyValue): Any {
        // Maps the oneof case number to its typed getter. Any other number yields Int 0, which
        // callers cannot tell apart from a real zero.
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

    private fun getCodeStatus(deviceToken : String) {
        viewModel.getDeviceTypeGrpc(deviceToken)
    }

    private var deviceWakeUp : MutableList<DeviceWakeUpBean> = mutableListOf()
    private fun inAdvanceConnectDevice(it: List<DeviceNew>) {
        if (it.isEmpty()){
            return
        }
        // Filled only while empty, so later lists are ignored once any battery device is queued.
        // If none qualify, the next update scans again. Duplicate devices in the input are queued
        // twice.
        if (deviceWakeUp.isEmpty()){
            for (x in it){
                if (x.isNewDevice){
                    if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(x.configId)){
                        // The !! relies on the containsKey check just above. The cast throws if
                        // the stored config is not a map.
                        val allDevice = ABDevConfigsWrapper.getInstance().globalAllDevice[x.configId]!! as MutableMap<*, *>
                        if (ABConfigConstant.isSupportBattery(allDevice, x.customConfigId)) {
                            val deviceWakeUpBean = DeviceWakeUpBean()
                            deviceWakeUpBean.preConnect = true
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
     * A null user leaves mABUser unchanged.
     */
    private fun onUserUpdated(user: ABUser?) {
        if (user != null) {
            mABUser = user
            val email: String? = ABSharedUtil.getString(getLifecycleActivity(), "CSConfig_User_Email")
            // The user's email is cached only when nothing is stored yet, and an empty email
            // stores nothing.
            if (TextUtils.isEmpty(email)) {
                val shortName = mABUser.email
                if (TextUtils.isEmpty(shortName)) {
                    mABUser.mobile
                } else {
                    ABSharedUtil.setString(getLifecycleActivity(), "CSConfig_User_Email", shortName)
                }
            }
        }
    }

}
