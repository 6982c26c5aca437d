package com.ixretro.abegal.main.ui.main.fragment

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.alibaba.android.arouter.launcher.ARouter
import com.google.android.material.navigation.NavigationView
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.main.MainNetWorkWrapper
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.helper.ABUpdateInfoDialog
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABActivityUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.router.RouterHelper
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.ABUser
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABPMWrapper
import com.ixretro.lib_tocolink.LinkEventAdapter
import com.ixretro.lib_tocolink.TocoLinkManager
import com.ixretro.network.http.HttpUtil
import com.ixretro.socket.StompSocketManager
import eightbitlab.com.blurview.BlurView
import io.reactivex.disposables.Disposable
import okhttp3.RequestBody

/**
 * Main device page fragment: handles the toolbar and overlay clicks, tracks screen state through
 * ScreenReceiver, and tears down TocoLink, socket and broadcast listeners in onDestroy.
 */
class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {
    companion object {
        val TAG = MainPagerDeviceFragment::class.java.simpleName
    }

    lateinit var mABUser: ABUser
    private var mEventMsgInterface: LinkEventAdapter? = null
    var mUpdateDialog: ABUpdateInfoDialog? = null
    private var mAbShareDeviceDialog: ABShareDeviceDialog? = null
    private val CAMERA_PERMISSION_REQUEST_CODE = 0 //申请相机权限的requestCode
    private val mBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
        }
    }
    private lateinit var blurView: BlurView //模糊布局view
    lateinit var mClMainContent: ConstraintLayout
    var mAutoClose = false
    private var mCurFragment: Int = 0
    var mHandler: Handler = Handler()

    private var mOnWebSocketListener: StompSocketManager.TopicListener? = null

    private var mScreenReceiver: ScreenReceiver? = null
    private var isNeedConnectTocoLink: Boolean = true

    var currentReporTime = 0L
    private var disposable: Disposable? = null
    var disposable1: Disposable? = null
    private var deviceNews = mutableListOf<DeviceNew>()


    lateinit var mNavigationView: NavigationView //遮罩侧边view

    lateinit var mMainContent: ConstraintLayout //内容view
    var mDrawerState = false //侧边栏状态
    private lateinit var mPushmessageInfo: AppCompatImageView

    var mRxPermissions: RxPermissions? = null

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_main_toolbar_slide -> {
                //去掉未读消息红点显示
                mPushmessageInfo.visibility = View.GONE
                //启动消息中心activity
                RouterHelper.navigateTo("/message/MessageSystemActivity")
            }
            R.id.iv_main_toolbar_insert ->{
                // With more than one device the blur overlay opens, offering add (iv_insert), sort
                // (iv_sort) and close (iv_close); with zero or one device the add-device flow
                // starts directly.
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

    @SuppressLint("WifiManagerLeak")
    override fun onDestroy() {
        // Passing null clears every pending callback and message, so nothing queued on mHandler
        // runs after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
        disposable?.dispose()
        ABLogUtil.LOGI(TAG, " onDestroy ", true)
        requireContext().unregisterReceiver(mScreenReceiver)
        TocoLinkManager.getInstance().unsubscribe(mEventMsgInterface)
        TocoLinkManager.getInstance().exitLink()
        ABActivityUtil.getInstance().removeActivitySpare(0)

        // Kept in a try so a failure while unsubscribing the socket listener does not skip the
        // remaining teardown steps below.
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
        viewModel?.stopGetAddrThread(true)
        ABPMWrapper.getInstance().clearAllPushMessage()

    }


    override fun onPause() {
        super.onPause()
        // The overlay is hidden on pause, so the page comes back without it.
        if (blurView.visibility == View.VISIBLE) {
            blurView.visibility = View.GONE
        }


    }


    override fun onRequestPermissionsResult(
        requestCode: Int,

        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == CAMERA_PERMISSION_REQUEST_CODE) {
            // grantResults is empty when the request is interrupted, so it is checked before index
            // 0 is read.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                WidgetToast.showInfoMessage("同意了权限")
            }
        }
    }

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
        // Set on resume; ScreenReceiver sets it to false on screen off or system dialogs and back
        // to true on user present.
        ABConstant.phoneStatus = true
    }

    override fun onStart() {
        super.onStart()

    }


    override fun onStop() {
        super.onStop()
        // The drawer is closed on stop only when mAutoClose is set; otherwise it keeps its state.
        if (mAutoClose) {
            if (binding?.dlMain != null) {
                binding.dlMain.closeDrawer(Gravity.END)
            }
        }
    }

    var isUpdateDeviceStatus = false//是否主动刷新设备状态


    /**
     * 提交推送token
     */
    protected fun subPushToken(requestBody: RequestBody) {

        HttpUtil.getInstance()
            .subscribe(MainNetWorkWrapper.obtainDeviceService().subPushToken(requestBody))
            .notLoading()
            .Execute(object : SubPushTokenCallback() {})
    }


    private fun showShareDeviceDialogGrpc(
        headUrl: String,
        msgId: Int,
        userName: String, deviceName: String
    ) {
        mAbShareDeviceDialog =
            ABShareDeviceDialog(4, headUrl, userName, deviceName)
        // Both buttons report the same msgId: cancel sends 2 and sure sends 1.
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
     * Records phone and screen state in ABConstant.phoneStatus and isNeedConnectTocoLink, and asks
     * for a new TocoLink address when the user unlocks.
     */
    private inner class ScreenReceiver : BroadcastReceiver() {
        private var action: String? = null
        override fun onReceive(context: Context, intent: Intent) {
            action = intent.action
            ABLogUtil.LOGI(TAG, "ScreenBroadcast Action=====$action", false)
            when {
                // equals on the nullable action returns false for null, so an intent without an
                // action reaches the empty else branch.
                action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS) -> {
                    ABConstant.phoneStatus = false
                }
                Intent.ACTION_SCREEN_OFF == action -> {
                    ABConstant.phoneStatus = false
                    // Screen off clears isNeedConnectTocoLink; only ACTION_USER_PRESENT sets it
                    // again, so turning the screen on without unlocking changes nothing.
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
                    // The interval is reset before getTocoLinkAddr() runs, so the new address
                    // request starts from a fresh interval.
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

    private fun initData() {
        viewModel.getRemindMessageNumberGrpc(childFragmentManager)
    }

    private fun setStatbar(index: Int) {

    }
}
