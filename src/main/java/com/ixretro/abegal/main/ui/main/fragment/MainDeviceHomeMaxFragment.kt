/*
 * Shows the user's cameras in a list and turns taps on a row into screen changes, connection
 * attempts and region switches. Device rows come from a LiveData of sorted devices. Each emission
 * refreshes the adapter, may wake the first old-platform device and pre-connect to it, and starts
 * a background OTA check for each eligible device. The pre-connect is a websocket command sent in
 * sendWebSocketCommand whose reply arrives in the listener from register4GSocketListener; only
 * then does the P2P connect in itemConnectAndStart run. initData must run first, because it
 * creates the adapter, the observers and that listener; onDestroy unsubscribes the listener and
 * cancels the OTA coroutine.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nirvana.tools.core.AppUtils
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainFragmentHomeDeviceBinding
import com.ixretro.abegal.main.ui.main.adapter.HomeDeviceMaxAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUpUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.cache.ABOTAInfoCache
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.dialog.ABLoadingDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.main.DeviceBean
import com.ixretro.database.data.main.TopUpTypeBean
import com.ixretro.database.data.p2p.P2pInfoBean
import com.ixretro.database.data.setting.ABWebSocketBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABCommandWrapper
import com.ixretro.database.wrapper.ABDevConfigsWrapper
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABTokenWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import com.ixretro.lib_grpcapi.GrpcChannelManager
import com.ixretro.lib_tocolink.TocoLinkManager
import com.ixretro.network.HttpResult
import com.ixretro.socket.StompSocketManager
import com.umeng.analytics.MobclickAgent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment registers itself as a click listener, but the device rows route their taps through
 * the adapter's feature callback and child-click listener set up in initDeviceData.
 */
class MainDeviceHomeMaxFragment : LibBindingFragment<MainFragmentHomeDeviceBinding, CloudAlbumViewModel>(), View.OnClickListener {
    /**
     * Created lazily by showDialogLoading and reused for every later config load, so there is at
     * most one loading dialog per fragment.
     */
    private var mABLoadingDialog: ABLoadingDialog? = null
    /**
     * Position of the last tapped child view; it stays -1 until the first child click.
     */
    private var mPosition: Int = -1

    /**
     * Taken from ServiceRegionConfig at start and in onResume. A confirmed region-switch dialog
     * overwrites it with the device's cn, and the success callback in initLiveData then persists
     * it.
     */
    var mRegion: String = ""
    /**
     * Set only when the region-switch dialog is confirmed. It is persisted and sent with
     * uploadAppReport after the switch succeeds.
     */
    var mRegionCode: String = ""
    /**
     * Holds the 10-second timer started by the new-platform itemConnectAndStart. Either connect
     * callback or the timer itself disposes it.
     */
    var disposable: Disposable? = null
    /**
     * Reference to the most recent OTA scan coroutine, launched on each device-list emission and
     * cancelled in onDestroy.
     */
    var job: Job? = null
    private var mMove: Boolean = false
    private var deviceId: Int = 0

    /**
     * 二代平台是否处于预连接的过程
     */
    private var isSendWebsocketing: Boolean = false

    /**
     * 是否已经预连接
     */
    private var isPreConnect: Boolean = false

    /**
     * 预连接的设备ID
     */
    private var mNewDeviceDid: Long = 0

    /**
     * 预连接的设备Token
     */
    private var mNewDeviceToken: String = ""

    /**
     * 是否正在接收P2P的地址信息
     */
    @Volatile
    private var isReviceP2p: Boolean = false


    /**
     * 正在操作的设备
     */
    private var mDeviceBean: DeviceBean? = null

    /**
     * 调起4G   WebSocket监听
     */
    private var mOnWebSocketListener: StompSocketManager.TopicListener? = null

    /**
     * 是否已经拉去了OTA
     */
    private var isGetOta: Boolean = false

    /**
     * Created in initDeviceData. Most handlers dereference it with !!, so they rely on initData
     * having run first.
     */
    var mAdapter: HomeDeviceMaxAdapter? = null

    override fun initContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): Int {
        return R.layout.main_fragment_home_device
    }

    override fun onClick(v: View) {
    }

    /**
     * Binding variable id under which the data-binding layout receives the view model.
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Order matters: initDeviceData builds the adapter and the observers, the socket listener must
     * be registered before any pre-connect reply can arrive, and initLiveData installs the
     * region-switch result callback.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initDeviceData()
        register4GSocketListener()
        initLiveData()
    }

    private fun initDeviceData() {
        // Captured here so onResume can detect a region change made elsewhere and reload the list.
        mRegion = ServiceRegionConfig.getInstance().serviceRegion
        // Removing the item animator makes notifyDataSetChanged and notifyItemChanged redraw rows
        // without change animations.
        binding?.rvHomeDevice?.itemAnimator = null
        // The callback gets the row's device and a feature bean and does nothing if either is null
        // or featureId is not 1 to 5. New and old devices usually go to different screens, and old
        // devices fall back to Homeactivity in cases 1, 2 and 3.
        mAdapter = HomeDeviceMaxAdapter(ArrayList(), activity) { dn, bean ->
            if (dn != null && bean != null) {
                when (bean.featureId) {
                    1 -> {
                        if (dn.isNewDevice) {
                            // In this branch is_old_device always evaluates to 0; the Homeactivity
                            // branches below pass 1 for old devices.
                            ARouter.getInstance().build("/main/RecordActivity")
                                .withString("SETTING_DEVICETOKEN", dn.deviceToken)
                                .withInt("is_old_device", if (dn.isNewDevice) 0 else 1)
                                .withInt("is_auto_play", 0)
                                .navigation(requireActivity())
                        } else {
                            ARouter.getInstance().build("/main/Homeactivity")
                                .withString("SETTING_DEVICETOKEN", dn.deviceToken)
                                .withInt("is_old_device", if (dn.isNewDevice) 0 else 1)
                                .withInt("is_auto_play", 0)
                                .navigation(requireActivity())
                        }
                    }
                    2 -> {
                        if (dn.isNewDevice) {
                            MobclickAgent.onEvent(context, "mob_deviceList_recordCallback")
                            // Without a cached config for this configId, no pre-connect is tried
                            // and the code goes straight to the LongVideoNewActivity navigation
                            // below.
                            if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(dn.configId)) {
                                var devConfigs: Map<Int, String>? = ABDevConfigsWrapper.getInstance().globalAllDevice[dn.configId]!!
                                // Only battery-capable configs fetch a TocoLink address and start
                                // a P2P connection before navigation. Any exception up to the
                                // connect call is caught and ignored, so navigation still happens.
                                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, dn.customConfigId)) {
                                    try {
                                        val bean = viewModel.getTocoLinkAddr(dn.did.toLong())
                                        if(ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(dn.configId)){
                                            devConfigs = ABDevConfigsWrapper.getInstance().globalAllDevice[dn.configId]
                                        }
                                        // Protocol 2 is chosen when the config reports more than
                                        // one camera or the new-agreement flag. For example, a
                                        // camera number of 2 gives protocol 2, while one camera
                                        // without the flag gives 0.
                                        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, dn.customConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(
                                                devConfigs,
                                                dn.customConfigId
                                            )
                                        )) {
                                            ABLogUtil.LOGI("TAG","DSFSDFDSFSD", false)
                                            bean.protocol = 2
                                        }else{
                                            bean.protocol = 0
                                        }

                                        if (devConfigs != null) {
                                            ABLogUtil.LOGI("TAG","DSFSDFDSFSD1111", false)
                                            // The connection is started but not awaited; the
                                            // playback page opens right after, whatever the
                                            // connection state.
                                            itemConnectAndStart(bean, devConfigs, dn.deviceToken, dn.customConfigId.toInt())
                                        }
                                    }catch (e:java.lang.Exception){
                                    }
                                }
                            }
                            // Reached for every new device in case 2, whether or not the battery
                            // pre-connect branch ran or threw.
                            ARouter.getInstance().build("/main/LongVideoNewActivity").withString("PAY_AUID", dn.deviceToken)
                                .withString("mDeviceName", dn.remark)
                                .withString("did", dn.deviceToken)
                                .withInt("mCloudValue", -1)
                                .withInt("deviceStatus", dn.onlineStatus)
                                .withString("device_type", dn.devType)
                                .withSerializable("mDeviceBean", dn)
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/main/Homeactivity").withString("SETTING_DEVICETOKEN", dn.deviceToken)
                                .withInt("is_old_device", if (dn.isNewDevice) 0 else 1)
                                .withInt("is_auto_play", 0)
                                .navigation(requireActivity())
                        }
                    }
                    3 -> {
                        if (dn.isNewDevice) {
                            //                    新设备分享，设置，云存储信息
                            if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(dn.configId)) {
                                val devConfigs: Map<Int, String>? = ABDevConfigsWrapper.getInstance().globalAllDevice[dn.configId]!!
                                // Battery-capable new devices get a wake-up by did before the
                                // settings page opens; other configs skip it.
                                if (devConfigs != null && ABConfigConstant.isSupportBattery(
                                        devConfigs,
                                        dn.customConfigId
                                    )
                                ) TocoLinkManager.getInstance().wakeupDevice2(dn.did.toLong())
                            }
                            MobclickAgent.onEvent(context, "mob_livePage_common_setting")
                            // The whole device row is serialized to JSON and passed to the
                            // settings page as SETTING_DEVICE_INFO.
                            val mDeviceInfo = ABGsonUtil.gsonString(dn)
                            // Cases 3, 4 and 5 open the same web settings route. They differ only
                            // in ABWEBVIEW_URL_INDEX (1, 4 and 2) and in whether the remark and
                            // the showPackageStatus result are included.
                            ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withLong("SETTING_DEVICE_ID", dn.did.toLong())
                                .withString("SETTING_DEVICE_REMARK", dn.remark)
                                .withString("index_play_did", dn.deviceToken)
                                .withString("index_play_deviceid", "${dn.did.toLong()}")
                                .withString("SETTING_OPEN_INFO", "")
                                .withString("device_type", dn.devType)
                                .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                                .withBoolean("DEVICE_STATUS", showPackageStatus(dn))
                                .withInt("ABWEBVIEW_URL_INDEX", 1)
                                .withString("ABWEBVIEW_URL_NAME", "")
                                .withString("ABWEBVIEW_URL", "")
                                .navigation()
                        } else {
                            ARouter.getInstance().build("/main/Homeactivity").withString("SETTING_DEVICETOKEN", dn.deviceToken)
                                .withInt("is_old_device", if (dn.isNewDevice) 0 else 1)
                                .withInt("is_auto_play", 0)
                                .navigation(requireActivity())
                        }
                    }
                    // Unlike the other cases, case 4 does not check isNewDevice, so old and new
                    // devices open the same page.
                    4 -> {
                        val mDeviceInfo = ABGsonUtil.gsonString(dn)
                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", dn.did.toLong())
                            .withString("index_play_did", dn.deviceToken)
                            .withString("index_play_deviceid", "${dn.did.toLong()}")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", dn.devType)
                            .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation()
                    }
                    5 -> {
                        if (dn.isNewDevice) {
//                    新设备分享，设置，云存储信息
                            val mDeviceInfo = ABGsonUtil.gsonString(dn)
                            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                .withLong("SETTING_DEVICE_ID", dn.did.toLong())
                                .withString("SETTING_DEVICE_REMARK", dn.remark)
                                .withString("index_play_did", dn.deviceToken)
                                .withString("index_play_deviceid", "${dn.did.toLong()}")
                                .withString("SETTING_OPEN_INFO", "")
                                .withString("device_type", dn.devType)
                                .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                                .withBoolean("DEVICE_STATUS", showPackageStatus(dn))
                                .withInt("ABWEBVIEW_URL_INDEX", 2)
                                .withString("ABWEBVIEW_URL_NAME", "")
                                .withString("ABWEBVIEW_URL", "")
                                .navigation()
                        } else {
                            // For old devices the legacy DeviceBean is looked up by token; if none
                            // is stored, the tap does nothing.
                            val device = ABDeviceWrapper.getInstance().obtainDeviceByDeviceDeviceToken(dn.deviceToken)
                            if (device != null) JumpToOldTopUpActivity(device)
                        }
                    }
                }
            }
        }
        mAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            mPosition = position
            // The click handler runs on Main so the config fetch can be awaited. For a new device
            // whose config isn't cached, it loads the config on IO behind a loading dialog and
            // drops the click if that fails or the row now holds another device.
            lifecycleScope.launch(Dispatchers.Main) {
                // Read before any suspension so the did check after the config load can compare it
                // with whatever the row holds by then.
                val device = mAdapter!!.data[position] as DeviceNew
                if (device.isNewDevice) {
                    var isFlag = true
                    if (!ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(device.configId)) {
                        showDialogLoading()
                        // isFlag stays true when the config was already cached, so only a failed
                        // fetch aborts the click.
                        withContext(Dispatchers.IO) { isFlag = viewModel.getConfigInfoById(device.configId.toInt()) }
                        dismissDialogLoading()
                        if (!isFlag) return@launch
                        if ((mAdapter!!.data.getOrNull(position) as? DeviceNew)?.did != device.did) return@launch
                        // Every row is redrawn once the config map holds this configId.
                        mAdapter!!.notifyDataSetChanged()
                    }
                }
                // Taps on view ids not listed here are ignored after the config step.
                when (view.id) {
                    R.id.iv_last_player_snap -> {
                        if (mAdapter?.data?.get(position) == null) return@launch
                        // A non-zero isRegionDev on a new device shows the region-switch dialog
                        // instead of playing. Old devices, and devices whose isRegionDev is null
                        // or 0, fall through to Homeactivity with auto-play.
                        if (mAdapter?.data?.get(position)?.isRegionDev != null && mAdapter?.data?.get(position)?.isRegionDev?.toInt() != 0) {
                            if (mAdapter?.data?.get(position)!!.isNewDevice) {
                                val mCurrentRegionCode = mAdapter!!.data[position].regionCode
                                // Locale with an empty language turns the ISO country code into a
                                // localized country name, e.g. "US" becomes "United States" under
                                // an English locale.
                                val mCurrentRegion = Locale("", mCurrentRegionCode).displayCountry
                                val title = String.format(this@MainDeviceHomeMaxFragment.resources.getString(R.string.S0759), mCurrentRegion)
                                // The content string receives the device remark and then the
                                // country name twice.
                                val content = String.format(
                                    this@MainDeviceHomeMaxFragment.resources.getString(R.string.S0766),
                                    mAdapter!!.data[position].remark, mCurrentRegion, mCurrentRegion
                                )
                                val abCommonNewDialog = ABCommonNewDialog(title, content)
                                abCommonNewDialog.setActionListener(object : DialogActionListener {
                                    override fun onCancel() {
                                    }

                                    // The fields are set before setRegionCopy so that the success
                                    // callback registered in initLiveData persists this region and
                                    // code.
                                    override fun onSure() {
                                        mRegion = mAdapter!!.data[position].cn
                                        mRegionCode = mAdapter!!.data[position].regionCode
                                        viewModel.setRegionCopy(
                                            ABUserWrapper.getInstance().userMobile,
                                            mRegion, mAdapter!!.data[position].regionCode
                                        )
                                    }
                                })
                                abCommonNewDialog.setCancelText(this@MainDeviceHomeMaxFragment.getString(R.string.widget_cancel))
                                abCommonNewDialog.setCancelTextColor(this@MainDeviceHomeMaxFragment.resources.getColor(R.color.black_color))
                                abCommonNewDialog.setSureText(this@MainDeviceHomeMaxFragment.getString(R.string.confirm))
                                abCommonNewDialog.setSureTextColor(this@MainDeviceHomeMaxFragment.resources.getColor(R.color.colorTheme))
                                abCommonNewDialog.show(childFragmentManager, "MainDeviceHomeFragment")

                                // Returning here keeps a region-switch tap from also opening the
                                // player below.
                                return@launch
                            }
                        }
                        // is_auto_play is 1 for the snapshot tap, while the feature-callback
                        // routes pass 0.
                        ARouter.getInstance()
                            .build("/main/Homeactivity")
                            .withString("SETTING_DEVICETOKEN", mAdapter?.data?.get(position)!!.deviceToken)
                            .withInt("is_old_device", if (mAdapter?.data?.get(position)!!.isNewDevice) 0 else 1)
                            .withInt("is_auto_play", 1)
                            .navigation(requireActivity())

                    }
                    // The free-cloud claim and renewal taps both open the web settings page with
                    // ABWEBVIEW_URL_INDEX 4, the same target as feature 4 in the item callback.
                    R.id.ll_free_cloud_receive -> {

                        if (mAdapter?.data?.get(position) == null) return@launch

                        val mDevice = mAdapter?.data?.get(position) as DeviceNew

                        val mDeviceInfo = ABGsonUtil.gsonString(mDevice)
                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDevice.did.toLong())
                            .withString("index_play_did", mDevice.deviceToken)
                            .withString("index_play_deviceid", "${mDevice.did.toLong()}")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDevice.devType)
                            .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation()
                    }

                    R.id.tv_expire_notice_renewal -> {

                        if (mAdapter?.data?.get(position) == null) return@launch

                        val mDevice = mAdapter?.data?.get(position) as DeviceNew

                        val mDeviceInfo = ABGsonUtil.gsonString(mDevice)
                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                            .withLong("SETTING_DEVICE_ID", mDevice.did.toLong())
                            .withString("index_play_did", mDevice.deviceToken)
                            .withString("index_play_deviceid", "${mDevice.did.toLong()}")
                            .withString("SETTING_OPEN_INFO", "")
                            .withString("device_type", mDevice.devType)
                            .withString("SETTING_DEVICE_INFO", mDeviceInfo)
                            .withInt("ABWEBVIEW_URL_INDEX", 4)
                            .withString("ABWEBVIEW_URL_NAME", "")
                            .withString("ABWEBVIEW_URL", "")
                            .navigation()
                    }

                    R.id.iv_expire_close -> {

                        if (mAdapter?.data?.get(position) == null) return@launch

                        val mDevice = mAdapter?.data?.get(position) as DeviceNew
                        // Today's date in the default time zone is stored under the device did in
                        // the cloud_video_sp_info store. The expire time goes under did plus
                        // "expire" only when it is not empty, and then only this row is redrawn.
                        val sdf = SimpleDateFormat("yyyy-MM-dd")
                        val mTodayDate = sdf.format(Date())
                        SPUtils.getInstance("cloud_video_sp_info").put(mDevice.did.toLong().toString(), mTodayDate)
                        if (mDevice.userStorage.saveExpireTime != "")
                            SPUtils.getInstance("cloud_video_sp_info").put(mDevice.did.toLong().toString() + "expire", mDevice.userStorage.saveExpireTime)
                        mAdapter!!.notifyItemChanged(position)
                    }

                    // Builds an informational alert for the row. The title falls back to S0870 and
                    // the text falls back to S0871 filled with token, remark and status whenever
                    // the row's alert fields are empty.
                    R.id.cl_bg_view -> {

                        if (mAdapter?.data?.get(position) == null) return@launch

                        val mDeviceNew = mAdapter?.data?.get(position) as DeviceNew

                        val alertTitle: String = if (TextUtils.isEmpty(mDeviceNew.alertInfoBean.title)) {
                            getString(R.string.S0870)
                        } else {
                            mDeviceNew.alertInfoBean.title
                        }

                        val tips: String = if (TextUtils.isEmpty(mDeviceNew.alertInfoBean.content)) {
                            String.format(
                                getString(R.string.S0871),
                                mDeviceNew.deviceToken,
                                mDeviceNew.remark,
                                mDeviceNew.status
                            )
                        } else {
                            mDeviceNew.alertInfoBean.content
                        }

                        val dialog = ABCommonNewDialog(alertTitle, tips)
                        dialog.setActionListener(object : DialogActionListener {
                            override fun onCancel() {
                            }

                            override fun onSure() {
                            }

                        })
                        dialog.setSureText(getString(R.string.share_invitation_i_see))
                        dialog.setSureTextColor(resources.getColor(R.color.colorTheme))
                        // With the cancel button hidden and both callbacks empty, the dialog can
                        // only be acknowledged and dismissed.
                        dialog.setCancelVisible(false)
                        dialog.show(childFragmentManager, "MainDeviceHomeFragment")

                    }
                }
            }
        }
        viewModel.showToastInfo.observe(this, Observer {
            // Server errors from the view model are shown with the P2P play error text as the
            // fallback message.
            if (it != null) WidgetToast.showServerError(it, getString(R.string.main_p2p_play_error))
        })

        // Stores each OTA result. It stamps today's midnight under the per-token time key, clears
        // the cached version string, and then saves JSON plus the in-memory cache entry only for
        // new devices at level 1 or old devices with status 1 and level 2.
        viewModel.otaLiveDataHome.observe(this, Observer {
            if (it != null) {
                // Midnight of the current day. dealOldDevice and dealNewDeviceOTA only query when
                // this is later than the stored stamp, which limits them to one successful check
                // per device per day.
                val times: Long = ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis())
                if (it.isNewDevice) {
                    SPUtils.getInstance().put("get_updata_info_time_new" + it.deviceToken, times)
                    SPUtils.getInstance().put("get_updata_info_VERSION_NEW" + it.deviceToken, "")
                    val gson = Gson()
                    val strs = gson.toJson(it)
                    if (it.level == 1) {
                        SPUtils.getInstance().put("get_updata_info_VERSION_NEW" + it.deviceToken, strs)
                        ABOTAInfoCache.getInstance().putInfo(it.deviceToken, it)
                    }

                } else {
                    SPUtils.getInstance().put("get_updata_info_time" + it.deviceToken, times)
                    SPUtils.getInstance().put("get_updata_info_VERSION" + it.deviceToken, "")
                    val gson = Gson()
                    val strs = gson.toJson(it)

                    if (it.status == 1) {
                        if (it.level == 2) {
                            SPUtils.getInstance().put("get_updata_info_VERSION" + it.deviceToken, strs)
                            ABOTAInfoCache.getInstance().putInfo(it.deviceToken, it)
                        }
                    }
                }
            }
        })

        // The layout manager and adapter are attached before the device observer below can deliver
        // data.
        binding?.rvHomeDevice?.setLayoutManager(LinearLayoutManager(context))
        binding?.rvHomeDevice?.adapter = mAdapter
        //获取所有得设备
        ABDeviceNewWrapper.getInstance().obtainAllSortDevice().observe(this, Observer {
            // A null or empty list leaves the adapter showing its previous rows.
            if (it != null && it.isNotEmpty()) {
                // Only the first device in the sorted list is a pre-connect candidate.
                val device = it[0] as DeviceNew
                if (device?.devType != null){
                    // isPreConnect is never reset to false in this fragment, so the wake-up and
                    // websocket command run at most once per fragment instance.
                    if (!isPreConnect && !device.isNewDevice && ABConstant.isSupportWakeUp(device.devType)) {
                        ABLogUtil.LOGI("MainDeviceHomeFragment", "MainDeviceHomeFragment 旧平台唤醒设备", false)
                        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                        val localCurrentDate = sdf.format(Date())
                        // The wake-up goes out first; sendWebSocketCommand then requests the P2P
                        // information, which the socket listener handles when it arrives.
                        viewModel.wakeupDevice(device.deviceToken, 2, "首页==$localCurrentDate")
                        ABLogUpUtil.writeLog(device.deviceToken, "", "jsy", 1, 2, "首页开始获取p2p列表开始时间==$localCurrentDate")
                        sendWebSocketCommand(device)
                    }
                }
                mAdapter!!.setNewData(it)
                mAdapter!!.notifyDataSetChanged()
                // On IO, each device whose isRegionDev is 0 and that has no cached OTA info gets a
                // new- or old-platform OTA query. Each list emission launches a new scan.
                job = lifecycleScope.launch(Dispatchers.IO) {
                    it.forEach { bean ->
                        if (bean.isRegionDev != null && bean.isRegionDev.toInt() == 0 && !ABOTAInfoCache.getInstance().hasInfo(bean.deviceToken)) {
                            if (bean.isNewDevice) {
                                dealNewDeviceOTA(bean)
                            } else {
                                dealOldDevice(bean.deviceToken)
                            }
                        }
                    }
                }
            }
        })
    }

    internal fun dismissDialogLoading(){
        // Does nothing when the dialog was never created or is not currently added.
        if (mABLoadingDialog != null && mABLoadingDialog!!.isAdded) {
            mABLoadingDialog!!.dismiss()
        }
    }

    internal fun showDialogLoading(){
        // Created once as non-cancelable. The isAdded check stops a second show under the same tag
        // while one is visible.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = ABLoadingDialog(true)
            mABLoadingDialog!!.setCancelable(false)
        }
        if (!mABLoadingDialog!!.isAdded) {
            mABLoadingDialog!!.show(childFragmentManager, "mainHome")
        }
    }

    /**
     * 根据旧设备的软件版本号计算P2P版本
     */
    private fun getIsNewP2PVersion(): Int {
        // Parses mDeviceBean's dev_info, so mDeviceBean must be set. It takes the part after the
        // last '-', splits it on '.', and returns second-last times 100 plus last. For example,
        // "V1-2.3.15" gives 3*100+15 = 315. A missing or empty version, or a single number, gives
        // 0.
        var version = 0
        ABLogUtil.LOGI("MainDeviceHomeFragment", "start getIsNewP2PVersion===========", false)
        val deviceInfo = ABGsonUtil.gsonToBean(mDeviceBean!!.device.deviceMetadata.dev_info, ABSettingDeviceInfo::class.java)
        if (deviceInfo.software_version != null && deviceInfo.software_version != "") {
            val versionParts = deviceInfo.software_version.split("-".toRegex()).toTypedArray()
            ABLogUtil.LOGI("MainDeviceHomeFragment", deviceInfo.software_version + "", false)
            val lastPart = versionParts[versionParts.size - 1]
            val numbers = lastPart.split("\\.".toRegex()).toTypedArray()
            version = if (numbers.size > 1) {
                Integer.parseInt(numbers[numbers.size - 2]) * 100 + Integer.parseInt(numbers[numbers.size - 1])
            } else {
                0
            }
            ABLogUtil.LOGI("MainDeviceHomeFragment", "getIsNewP2PVersion$version", false)
        }
        return version
    }

    /**
     * New-platform connect: it reuses the controller registered for the token, or creates one with
     * device version 300. It connects only when the controller is idle or disconnected; otherwise
     * it just logs the status.
     */
    private fun itemConnectAndStart(bean: P2pInfoBean, devConfigs: Map<Int, String>, mNewDeviceToken: String, customDevConfigId: Int) {
        var playerController = ABPlayer.getABPlayerController(mNewDeviceToken)
        if (playerController == null) {
            playerController = ABPlayerController(0, mNewDeviceToken, ABUserWrapper.getInstance().userId, "")
            playerController.setDeviceVersion(300)
        }

        if (playerController.deviceStatus == ABPlayerConnectStatus.CONNECT_STATE_NONE || playerController.deviceStatus == ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED) {
            ABLogUtil.LOGI("MainNewDeviceHomeFragment", " NEW_PLAYER into in getConnectStatus=" + playerController.deviceStatus + " " + playerController, false)
            // Results are observed on the IO scheduler, and both the success and error callbacks
            // only dispose the timeout timer.
            val playerObservable = playerController.connectNewPlatfrom(bean, devConfigs, customDevConfigId).observeOn(Schedulers.io())
            playerObservable.subscribe(object : Consumer<Int> {
                @Throws(Exception::class)
                override fun accept(status: Int) {
                    if (disposable != null) {
                        disposable!!.dispose()
                    }
                }
            }, object : Consumer<Throwable> {
                @Throws(Exception::class)
                override fun accept(throwable: Throwable) {
                    if (disposable != null) {
                        disposable!!.dispose()
                    }
                }
            })

            // After 10 seconds the timer clears isSendWebsocketing, disposes itself and drops the
            // reference.
            disposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe {
                    isSendWebsocketing = false
                    if (disposable != null) {
                        disposable!!.dispose()
                    }
                    disposable = null
                }

        } else {
            ABLogUtil.LOGI("MainNewDeviceHomeFragment", "MainDeviceHomeFragment playerController.connectStatus ====" + playerController.deviceStatus, false)
        }
    }

    /**
     * Old-platform connect driven by a websocket reply. isReviceP2p is set before connecting and
     * never cleared here, so only the first reply for mDeviceBean is used.
     */
    private fun itemConnectAndStart(data: ABWebSocketBean, i: Int) {
        if (mDeviceBean != null && !isReviceP2p) {
            isReviceP2p = true
            var playerController = ABPlayer.getABPlayerController(mDeviceBean!!.device.deviceMetadata.cs_did)
            if (playerController == null) {
                val intDelay = ABPlayerController.intDelay
                // A new controller is keyed by cs_did. Its P2P version comes from the device's
                // software version, and its audio buffer size from the device name.
                playerController = ABPlayerController(0, mDeviceBean!!.device.deviceMetadata.cs_did, ABUserWrapper.getInstance().userId, "")
                playerController.setDeviceVersion(getIsNewP2PVersion())
                playerController.setAudioBuffSize(ABConstant.getAudioBuffSize(mDeviceBean!!.metadata.deviceName.toString()))
            }
            // A controller that is already connecting or connected is left alone.
            if (playerController.connectStatus != ABPlayerConnectStatus.CONNECT_STATE_NONE) return
            val playerObservable = playerController.connect(data, i).observeOn(Schedulers.io())
            playerObservable.subscribe(Consumer<Int> { }, Consumer<Throwable> { })
        }
    }

    /**
     * Marks the pre-connect as done and records the new device's did and token in the fields.
     */
    private fun newDeviceWakeUp(deviceS: DeviceNew) {
        isPreConnect = true
        mNewDeviceDid = deviceS.did.toLong()
        mNewDeviceToken = deviceS.deviceToken
    }

    @SuppressLint("CheckResult")
    private fun initLiveData() {
        // Success path of a region switch. Region and code are written to preferences before the
        // config is re-applied and gRPC reconnects to its grpcAddress. Devices are then refreshed
        // and the report uploaded, and after one second TocoLink exits and fetches a new address.
        viewModel.setServiceListInfoBeanMutableLiveData { isSuccess ->
            if (isSuccess == true) {
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", mRegion)
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", mRegionCode)
                ServiceRegionConfig.getInstance().applyLocalServiceList()
                GrpcChannelManager.getInstance().reconnect(context, ServiceRegionConfig.getInstance().grpcAddress, AppUtils.getVersionName(context))
                ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()

                viewModel.uploadAppReport(mRegionCode)

                Observable.timer(1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe {
                        TocoLinkManager.getInstance().exitLink()
                        viewModel.getTocoLinkAddr()
                    }
            }
        }
    }

    /**
     * 注册4G
     */
    private fun register4GSocketListener() {
        // The listener object is built once, but subscribeListener runs on every call.
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = object : StompSocketManager.TopicListener {
                override fun onTopicNextListener(pyload: String) {
                    ABLogUtil.LOGI("MainDeviceHomeFragment", " pyload ------------------ $pyload", false)
                    try {
                        // A payload is accepted only when status is 0 and the raw text contains
                        // scene_setting "3" between commas, which matches the scene_setting 3
                        // command sent in sendWebSocketCommand. If scene_setting is the last key,
                        // the text check fails. Non-JSON payloads throw JSONException, which is
                        // caught below.
                        if (JSONObject(pyload).getInt("status") == 0 && pyload.contains(",\"scene_setting\":\"3\",")) {
                            val name = object : TypeToken<HttpResult<ABWebSocketBean>>() {

                            }.type
                            // Keys are read in underscore style into an HttpResult wrapping the
                            // socket bean.
                            val data = ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABWebSocketBean>>(pyload, name)
                            // Replies that arrive before sendWebSocketCommand has set mDeviceBean
                            // are dropped.
                            if (mDeviceBean == null) return
                            val p2pBean = data.data
                            // The reply's temp field must equal the pending device's id; replies
                            // for other devices are ignored.
                            if (mDeviceBean!!.deviceId == p2pBean.temp) {
                                // Devices that support Wi-Fi connect with mode 0, all others with
                                // mode 1.
                                if (ABConstant.isSupportByWifi(mDeviceBean!!.device.deviceType.deviceTypeName)) {
                                    itemConnectAndStart(data.data, 0)
                                } else {
                                    itemConnectAndStart(data.data, 1)
                                }
                            }
                        }
                    } catch (e: JSONException) {
                        e.printStackTrace()
                    }
                }

                override fun onTopicErrorListener() {

                }
            }
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener)
        ABLogUtil.LOGI("ABWebSocketClientstate", "register+state=" + StompSocketManager.getStatus(), false)
    }

    private fun sendWebSocketCommand(mDevice: DeviceNew) {
        // isPreConnect is set before the new-device check, so even a new device consumes the
        // one-shot pre-connect.
        if (isPreConnect) return
        isPreConnect = true
        if (mDevice.isNewDevice) return

        // Setting mDeviceBean here is what lets the socket listener match the reply and lets
        // getIsNewP2PVersion read dev_info.
        mDeviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(mDevice.deviceToken)
        // The command body serializes to a JSON object holding scene_setting 3 and channel_no 0.
        val jsonMap = HashMap<String, Any>()
        jsonMap["scene_setting"] = 3
        jsonMap["channel_no"] = 0

        try {
            val jsonStr = Gson().toJson(jsonMap)
            ABLogUtil.LOGI("MainDeviceHomeFragment", " sendWebSocketCommand getDeveiceInfotoken=" + mDeviceBean!!.device.deveiceInfotoken + "obtainCommandToken+" + ABCommandWrapper.getInstance().obtainCommandToken(), false)
            // The command goes to the device's info token with a command token; a send failure is
            // only logged.
            mDisposable = StompSocketManager.getInstance().sendDeviceCommand(
                mDeviceBean!!.device.deveiceInfotoken,
                ABCommandWrapper.getInstance().obtainCommandToken(),
                jsonStr
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer<Any?> { o -> }, Consumer<Throwable> { throwable -> ABLogUtil.LOGE("MainDeviceHomeFragment", "命令发送失败$throwable", false, true) })
        } catch (e: Exception) {
            e.printStackTrace()
            ABLogUtil.LOGE("MainDeviceHomeFragment", " JSONException " + e.message + "      " + jsonMap.size, false, true);
        }

    }

    /**
     * Builds the SIM payload for the new-platform top-up page. No SIM shows a toast and stops. One
     * SIM gives an array with one object holding iccid and status 0. Several SIMs give a plain
     * array of iccid strings. Any exception is swallowed.
     */
    private fun JumpToTopUpActivity(deviceNew: DeviceNew) {
        try {
            var mIccid: String
            if (deviceNew.simCards.size == 0) {
                WidgetToast.showMessage(getString(R.string.S0415))
                return
            } else if (deviceNew.simCards.size == 1) {
                val simListArray =
                    JSONArray()
                var sim = JSONObject()
                sim.put("iccid", deviceNew.simCards[0].iccid)
                sim.put("status", 0)
                simListArray.put(sim)
                mIccid = simListArray.toString()
            } else {
                val simListArray =
                    JSONArray()
                for (s in deviceNew.simCards) {
                    simListArray.put(s.iccid)
                }
                mIccid = simListArray.toString()
            }
            // Falls back to an empty user token when none is stored.
            val mNewPlatformToken = SPUtils.getInstance().getString("new_platform_app_token", "")

            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                .withString("mIccid", mIccid)
                .withString("iccidFlag", "0")
                .withString("deviceDid", "" + deviceNew.did.toLong())
                .withString("deviceName", deviceNew.remark)
                .withString("deviceTypeToken", deviceNew.devType)
                .withString("userToken", mNewPlatformToken)
                .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                .withString("DEVICETOKEN", deviceNew.deviceToken)
                .navigation()
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * For old devices without an iccids value, the payload is built from dev_info's single iccid
     * with status 0. Otherwise iccids is passed as stored, with iccid_flag defaulting to "0".
     * Navigation needs dev_info to parse, and exceptions are only printed.
     */
    private fun JumpToOldTopUpActivity(deviceBean: DeviceBean) {
        try {
            var mDeviceInfoBean: ABSettingDeviceInfo? = null
            mDeviceInfoBean = ABGsonUtil.gsonToBean(deviceBean.device.deviceMetadata.dev_info, ABSettingDeviceInfo::class.java)
            var mIccid: String
            val iccid2 = deviceBean.device.deviceMetadata.iccids
            var iccidFlag = "0"
            if (iccid2 == null) {
                val simListArray =
                    JSONArray()
                val sim = JSONObject()
                sim.put("iccid", mDeviceInfoBean!!.iccid)
                sim.put("status", 0)
                simListArray.put(sim)
                mIccid = simListArray.toString()
            } else {
                mIccid = deviceBean.device.deviceMetadata.iccids
                if (deviceBean.device.deviceMetadata.iccid_flag != null) {
                    iccidFlag = deviceBean.device.deviceMetadata.iccid_flag
                }
            }
            if (mDeviceInfoBean != null) {
                ARouter.getInstance()
                    .build("/activity/CloudH5TrafficTopUpActivity")
                    .withString("mIccid", mIccid)
                    .withString("iccidFlag", iccidFlag)
                    .withString("deviceName", deviceBean.metadata.deviceName)
                    .withString("deviceTypeToken", mDeviceInfoBean.device_type_token)
                    .withString("userToken", ABTokenWrapper.getInstance().ABTOKEN())
                    .withString("top_up_type", TopUpTypeBean.getValue(1))
                    .withString("DEVICETOKEN", deviceBean.device.deveiceInfotoken)
                    .navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // The device list is reloaded only when the configured region differs from the one last
        // seen by this fragment.
        if (mRegion != ServiceRegionConfig.getInstance().serviceRegion) {
            mRegion = ServiceRegionConfig.getInstance().serviceRegion
            // The reload runs on IO outside the fragment's lifecycle scope, and the result is
            // posted to the adapter on Main.
            GlobalScope.launch(Dispatchers.IO) {
                if (mAdapter != null) {
                    val list = ABDeviceNewWrapper.getInstance().obtainAllDeviceNoSync()
                    withContext(Dispatchers.Main) { mAdapter?.setNewData(list) }
                }
            }
        }
    }

    /**
     * Decides DEVICE_STATUS for the settings page.
     */
    private fun showPackageStatus(mDevice: DeviceNew): Boolean {
        var isShowPackage = false
        val packageStatus = mDevice.packageStatus
        // The stored end time is multiplied by 1000, which turns seconds into milliseconds.
        val packageEndTime = mDevice.packageEndTime * 1000 //到期时间
        val currentTime = ABTimeUtil.obtainDefaultTime() //现在时间
        // With packageStatus 1, an end time already past forces the day count to -1, so the result
        // is false. Any count of zero or more, inside or beyond the notice window, gives true; for
        // example, 5 days left gives true, and an end time yesterday gives false.
        if (packageStatus != null && packageStatus.toInt() == 1) {
            //是否已经开始计费


            var mPackageEndTime = ABTimeUtil.getDay(packageEndTime, currentTime) //到期剩余天数
            if (currentTime > packageEndTime) mPackageEndTime = -1
            if (mPackageEndTime in 0..mDevice.packageNoticeDay) {
                //是否在提醒天数内
                isShowPackage = true
            } else if (mPackageEndTime >= 0) {
                isShowPackage = true
            }
        } else {
            // For any other status the result is also true exactly when the day count is zero or
            // more, and an exception while computing it returns true.
            isShowPackage = try {

                val mPackageEndTime = ABTimeUtil.getDay(packageEndTime, currentTime)

                if (mPackageEndTime in 8..15) {
                    //是否在提醒天数内
                    true
                } else if (mPackageEndTime in 0..7) {
                    //是否在提醒天数内
                    true
                } else mPackageEndTime >= 0
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
        }
        return isShowPackage
    }

    override fun onPause() {
        super.onPause()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }


    /**
     * DiffUtil callback for device lists.
     */
    class adapterDiffCallBack(oldList: List<DeviceNew>, newList: List<DeviceNew>) : DiffUtil.Callback() {
        val oldList: List<DeviceNew>
        val newList: List<DeviceNew>

        init {
            this.oldList = oldList
            this.newList = newList
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size
        }

        /**
         * Rows count as the same item when their did matches.
         */
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].did == newList[newItemPosition].did
        }

        /**
         * Only remark, online status, signal and snapshot path are compared, so changes to other
         * fields are not reported as content changes.
         */
        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val oldDevice = oldList[oldItemPosition]
            val newDevice = newList[newItemPosition]
            return oldDevice.remark == newDevice.remark
                    && oldDevice.onlineStatus == newDevice.onlineStatus
                    && oldDevice.deviceSingal == newDevice.deviceSingal
                    && oldDevice.savaSnapPath == newDevice.savaSnapPath
        }
    }

    // 旧设备OTA检测
    internal fun dealOldDevice(deviceToken: String) {
        // The default 0 makes a never-checked device always eligible. A stamp equal to today's
        // midnight skips it until the next day, and only a delivered OTA result writes that stamp.
        val time = SPUtils.getInstance().getLong("get_updata_info_time$deviceToken", 0L)
        val times = ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis())
        if (times > time) {
            val device = ABDeviceWrapper.getInstance().obtainDeviceByToken(deviceToken) ?: return
            // Devices with missing metadata, or whose mine flag is "no", are never queried.
            if (device.device == null || device.device.deviceMetadata == null || device.metadata.mine == null) return
            if (device.metadata.mine.equals("no")) {
                return
            }
            val devInfo = device.device.deviceMetadata.dev_info
            try {
                val bean = ABGsonUtil.gsonToBean(devInfo, ABSettingDeviceInfo::class.java) ?: return
                // The query is sent only when dev_info parses and has a software version.
                bean.software_version?.run {
                    viewModel.obtainOTAInfoHome(
                        deviceToken,
                        device.device.deveiceInfotoken,
                        device.device.deviceType.deviceTypeToken, bean.hardware_version, bean.software_version
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    // 新设备OTA检测
    internal fun dealNewDeviceOTA(it: DeviceNew) {
        // Only devices with role 1 and a known firmware version are checked, at most once per day
        // like old devices.
        if (it.role?.toInt() == 1) {
            val time = SPUtils.getInstance().getLong("get_updata_info_time_new" + it.deviceToken, 0L)
            val times = ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis())
            it.deviceConfBean?.firmware_version?.run {
                if (times > time) {
                    // Only the segment after the last '-' of the firmware version is converted to
                    // a number.
                    val version = this.split("-").toTypedArray()
                    viewModel.obtainOTAInfoGrpcHome(
                        it.deviceToken,
                        it.did.toLong(), it.devType, versionToNum(version[version.size-1])
                    )
                }
            }
        }
    }

    private fun versionToNum(version: String): Int {
        val s = version.split(".")
        if (s.size <= 3) return 0
        return Integer.parseInt(s[s.size - 4]) shl 24 or
                (Integer.parseInt(s[s.size - 3]) shl 16) or
                (Integer.parseInt(s[s.size - 2]) shl 8) or
                (Integer.parseInt(s[s.size - 1]))
    }

    /**
     * Teardown mirrors initData: it removes the socket listener, stops the address thread and
     * cancels the latest OTA scan.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mOnWebSocketListener != null) StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener)
        viewModel?.stopGetAddrThread(true)
        job?.cancel()
        job = null
    }
}
