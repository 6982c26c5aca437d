/*
 * Shows the signed-in user's devices in a list that follows a live device store, and runs side
 * work each time that list changes. The side work starts player controllers, runs a once-a-day
 * firmware check, and for a not-yet-connected old-platform first device, sends a wake-up and a
 * websocket command. initData sets things up in order: list and observers first, then the
 * websocket listener, the region-change callback, and last an optional banner ad. mDeviceBean,
 * isPreConnect and isReviceP2p tie the command sender to the websocket reply handler, so each runs
 * at most once per fragment instance. onResume reloads the list after a service-region change, and
 * onDestroy unsubscribes, stops the view model's address thread, destroys the banner and cancels
 * the list job.
 */
package com.ixretro.abegal.main.ui.main.fragment

import android.text.TextUtils
import kotlin.jvm.internal.Ref
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SPUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdDislike
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.nirvana.tools.core.AppUtils
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.BR
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainFragmentHomeDeviceBinding
import com.ixretro.abegal.main.ui.main.adapter.HomeDeviceAdapter
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUpUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.ABTimeUtil
import com.ixretro.abegal.utils.ABUIUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.cache.ABOTAInfoCache
import com.ixretro.common.config.ServiceRegionConfig
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.core.widget.dialog.ABLoadingDialog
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
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class MainDeviceHomeFragment : LibBindingFragment<MainFragmentHomeDeviceBinding, CloudAlbumViewModel>(), View.OnClickListener {
    /**
     * The slot built in loadAd and the loader that requests it. bannerAd holds the first ad
     * returned, which showAd puts into bannerContainer and which onResume or onDestroy destroys.
     */
    private var adSlot: AdSlot? = null
    private var adNativeLoader: TTAdNative? = null
    private var bannerAd: TTNativeExpressAd? = null
    /**
     * Created on the first showDialogLoading call and reused after that, so showing and dismissing
     * never stacks more than one dialog.
     */
    private var mABLoadingDialog: ABLoadingDialog? = null
    /**
     * mRegion is compared with ServiceRegionConfig in onResume to detect a region change. Both
     * values are written to the APPCONFIGURE preferences once the service list update succeeds.
     */
    internal var mRegion = ""
    internal var mRegionCode = ""

    internal var mAdapter: HomeDeviceAdapter? = null

    /**
     * Last adapter position clicked, written by the item child click listener. It stays -1 until
     * the first click.
     */
    private var mPosition = -1
    private var TAG = "MainDeviceHomeFragment"
    /**
     * The 10-second timer started by itemConnectAndStart(P2pInfoBean, ...). The connect result and
     * error callbacks dispose whatever timer is stored here at that moment.
     */
    var disposable: Disposable? = null
    /**
     * Old-platform record looked up in sendWebSocketCommand. The websocket listener matches
     * replies against its deviceId, and getIsNewP2PVersion reads its dev_info.
     */
    private var mDeviceBean: DeviceBean? = null
    @Volatile
    private var isReviceP2p = false
    private var isSendWebsocketing = false
    private var isGetOta = false
    private var mMove = false

    /**
     * The IO coroutine launched on each device-list emission. Each new emission overwrites this
     * reference, so onDestroy cancels only the latest job.
     */
    var job: Job? = null

    /**
     * Builds the ICCID payload from the SIM list and routes to the new-platform top-up page. One
     * SIM "A" gives [{"iccid":"A","status":0}], while SIMs "A","B" give the plain array ["A","B"];
     * iccidFlag stays "0" in both cases. Any exception while building or routing is swallowed, so
     * a failure ends with no page and no message.
     */
    private fun JumpToTopUpActivity(deviceNew: DeviceNew) {
        try {
            //跳转流量充值界面
            var mIccid: String? = null
            var iccidFlag = "0"
            // With no SIM card there is nothing to top up, so a toast is shown and no navigation
            // happens.
            if (deviceNew.simCards.size == 0) {
                WidgetToast.showResMessage(R.string.S0415)
                return
            } else if (deviceNew.simCards.size == 1) {
                val iccidArray = JSONArray()
                val jstrIccid = JSONObject()
                jstrIccid.put("iccid", deviceNew.simCards[0].iccid)
                jstrIccid.put("status", 0)
                iccidArray.put(jstrIccid)

                mIccid = iccidArray.toString()
            } else {
                val iccidArray = JSONArray()
                for (i in deviceNew.simCards) {
                    iccidArray.put(i.iccid)
                }
                mIccid = iccidArray.toString()
            }

            //用户的登录token
            val accountToken = SPUtils.getInstance().getString("new_platform_app_token", "")

            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity").withString("mIccid", mIccid).withString("iccidFlag", iccidFlag)
                    .withString("deviceDid", "${deviceNew.did.toLong()}")
                    .withString("deviceName", deviceNew.remark).withString("deviceTypeToken", deviceNew.devType)
                    .withString("userToken", accountToken)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", deviceNew.deviceToken)
                    .navigation()
        } catch (e: Exception) {
            //数据解析异常
        }
    }

    //旧平台设备跳转流量充值界面
    fun JumpToOldTopUpActivity(deviceBean: DeviceBean) {
        // Old-platform variant of the top-up route. If metadata has no iccids, a single-entry
        // array with status 0 is built from the iccid inside dev_info. Otherwise the stored iccids
        // string is passed as it is, together with iccid_flag, which falls back to "0". Navigation
        // happens only when dev_info parsed to a non-null object, and exceptions are printed
        // rather than thrown.
        try {
            val abSettingDeviceInfo = ABGsonUtil.gsonToBean(deviceBean.device.deviceMetadata.dev_info, ABSettingDeviceInfo::class.java)
            var iccidFlag = "0"
            var mIccid: String? = null
            if (deviceBean.device.deviceMetadata.iccids == null) { //旧的iccid
                val iccidArray = JSONArray()
                val jstrIccid = JSONObject()
                jstrIccid.put("iccid", abSettingDeviceInfo.iccid)
                jstrIccid.put("status", 0)
                iccidArray.put(jstrIccid)
                mIccid = iccidArray.toString()
            } else { //多个iccid和一个iccid
                mIccid = deviceBean.device.deviceMetadata.iccids
                iccidFlag = if (deviceBean.device.deviceMetadata.iccid_flag != null) {
                    deviceBean.device.deviceMetadata.iccid_flag
                } else {
                    "0"
                }
            }

            if (abSettingDeviceInfo != null) {
                ARouter.getInstance().build("/activity/CloudH5TrafficTopUpActivity")
                        .withString("mIccid", mIccid)
                        .withString("iccidFlag", iccidFlag)
                        .withString("deviceName", deviceBean.metadata.deviceName)
                        .withString("deviceTypeToken", abSettingDeviceInfo.device_type_token)
                        .withString("userToken", ABTokenWrapper.getInstance().ABTOKEN())
                        .withString("top_up_type", TopUpTypeBean.getValue(1))
                        .withString("DEVICETOKEN", deviceBean.device.deveiceInfotoken)
                        .navigation()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): Int {
        return R.layout.main_fragment_home_device
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * The order matters. initDeviceData creates the adapter and observers,
     * register4GSocketListener must be in place before sendWebSocketCommand's reply can arrive,
     * and the ad is requested last. A ratio of 3 (the default) loads the ad, while 1, 0 or 5 do
     * not. onResume uses the inverse test to remove an ad that is already shown.
     */
    override fun initData(savedInstanceState: Bundle?) {
        super.initData(savedInstanceState)
        initDeviceData()
        register4GSocketListener()
        initLiveData()
        val isRemoveAd = SPUtils.getInstance().getBoolean(ABConstant.CSJ_REMOVER_ADVERTISING, false) //是否去广告
        val ratio = SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 3)
        if (!isRemoveAd && (ratio > 1 && ratio != 5)) {
            loadAd(ratio)
        }
    }

    @SuppressLint("CheckResult")
    private fun initLiveData() {
        viewModel.setServiceListInfoBeanMutableLiveData {
            if (it) { //地区列表更新成功，记录服务区域
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION", mRegion)
                SPUtils.getInstance("APPCONFIGURE").put("SERVICE_REGION_CODE", mRegionCode)
                ServiceRegionConfig.getInstance().applyLocalServiceList()
                GrpcChannelManager.getInstance().reconnect(context, ServiceRegionConfig.getInstance().grpcAddress, AppUtils.getVersionName(context))
                ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
                viewModel.uploadAppReport(mRegionCode)

                // One second later, on an IO thread, the current TocoLink session is exited and a
                // fresh link address is requested for the new region.
                Observable.timer(1, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe {
                    TocoLinkManager.getInstance().exitLink()
                    viewModel.getTocoLinkAddr()
                }

            }
        }

    }

    /**
     * Runs the old-platform firmware check at most once per calendar day per device. The stored
     * time is today's midnight, written by the otaLiveDataHome observer. A stored 0 (never
     * checked) triggers a check; a value equal to today's midnight skips until the next midnight.
     * Devices that are not owned ("mine" null or "no"), have missing metadata, or report no
     * software_version are skipped.
     */
    fun dealOldDevice(deviceToken: String) {
        val time = SPUtils.getInstance().getLong("get_updata_info_time$deviceToken", 0L)
        if (ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis()) > time) {
            val temp = ABDeviceWrapper.getInstance().obtainDeviceByToken(deviceToken)
            if (temp == null) return
            if (null == temp.device || null == temp.device.deviceMetadata || null == temp.metadata.mine || "no" == temp.metadata.mine) return

            val devInfo = temp.device.deviceMetadata.dev_info
            try {
                val abSettingDeviceInfo = ABGsonUtil.gsonToBean(devInfo, ABSettingDeviceInfo::class.java)
                        ?: return
                if (null == abSettingDeviceInfo!!.software_version) return
                viewModel.obtainOTAInfoHome(deviceToken, temp.device.deveiceInfotoken, temp.device.deviceType.deviceTypeToken, abSettingDeviceInfo?.hardware_version, abSettingDeviceInfo?.software_version)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun dealNewDeviceOTA(it: DeviceNew) { //补充新平台升级信息
        if (it.role == null) return
        if (1 != it.role.toInt()) return
        val time = SPUtils.getInstance().getLong("get_updata_info_time_new${it.deviceToken}", 0L)
        if (ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis()) > time) {
            it.deviceConfBean?.apply {
                if (null != it.deviceConfBean!!.firmware_version) {
                    val versionNumArray = firmware_version.split("-").toTypedArray()
                    viewModel.obtainOTAInfoGrpcHome(it.deviceToken, it.did.toLong(), it.devType, versionToNum(versionNumArray[versionNumArray.size - 1]))
                }
            }


        }
    }

    /**
     * Loads the config of a device whose config is not cached yet; state tells whether it came.
     */
    fun checkNewDeviceRecord(state: Ref.BooleanRef, fragment: MainDeviceHomeFragment, deviceNew: DeviceNew) {
        DeviceConfigLookup(state, fragment, deviceNew).lookUp()
    }

    /**
     * Makes sure every new-platform device of the list has its player controller, so opening its
     * live view finds one ready.
     */
    private fun fetchPlayers(list: List<DeviceNew>) {
        for (device in list) {
            if (!device.isNewDevice || TextUtils.isEmpty(device.deviceToken)) continue
            // A controller is created only for tokens ABPlayer has none for, with the same device
            // version 300 used in itemConnectAndStart(P2pInfoBean, ...).
            if (ABPlayer.getABPlayerController(device.deviceToken) == null) {
                val controller = ABPlayerController(0, device.deviceToken, ABUserWrapper.getInstance().userId, "")
                controller.setDeviceVersion(300)
            }
        }
    }

    /**
     * Does nothing when the dialog was never created or is not currently added.
     */
    fun dismissDialogLoading() {
        if (null != mABLoadingDialog) {
            if (mABLoadingDialog!!.isAdded) {
                mABLoadingDialog!!.dismiss()
            }
        }
    }

    /**
     * The dialog cannot be cancelled by the user. The isAdded check keeps repeated calls from
     * adding a second copy under the "mainHome" tag.
     */
    fun showDialogLoading() {
        if (null == mABLoadingDialog) {
            mABLoadingDialog = ABLoadingDialog(true)
            mABLoadingDialog!!.isCancelable = false
        }
        if (!mABLoadingDialog!!.isAdded) {
            mABLoadingDialog!!.show(childFragmentManager, "mainHome")
        }
    }

    //套餐是否需要提示
    fun showPackageStatus(deviceNew: DeviceNew): Boolean {
        // packageEndTime is in seconds and is scaled to milliseconds to match nowTime. In both
        // branches the result works out to day >= 0, where day is ABTimeUtil.getDay of endTime
        // against nowTime. For example, day 10 gives true and day -3 gives false. In the non-1
        // branch, a getDay exception returns true.
        val packageStatus = deviceNew.packageStatus
        val endTime = deviceNew.packageEndTime * 1000L
        val nowTime = ABTimeUtil.obtainDefaultTime()
        if (packageStatus == null || packageStatus != 1) {
            val day = try {
                ABTimeUtil.getDay(endTime, nowTime)
            } catch (e: Exception) {
                e.printStackTrace()
                return true
            }
            return day > 7L && day <= 15L || day >= 0L && day <= 7L || day >= 0L
        } else {
            // For active packages, any time past the end is forced to -1, so an expired package
            // never asks for a notice.
            var day = ABTimeUtil.getDay(endTime, nowTime)
            if (nowTime > endTime) {
                day = -1L
            }
            if (day >= 0L && day <= deviceNew.packageNoticeDay.toLong()) {
                return true
            }
            return day >= 0L
        }
    }

    private fun versionToNum(version: String): Int {
        val strArray = version.split(".")
        if (strArray.size < 4) return 0
        var major = Integer.parseInt(strArray[strArray.size - 4])
        var minor = Integer.parseInt(strArray[strArray.size - 3])
        var patch = Integer.parseInt(strArray[strArray.size - 2])
        var commit = Integer.parseInt(strArray[strArray.size - 1])
        return (major shl 24) or (minor shl 16) or (patch shl 8) or commit
    }

    private fun getIsNewP2PVersion(): Int {
        var p2pVerson = 0
        ABLogUtil.LOGI("MainDeviceHomeFragment", "start getIsNewP2PVersion===========", false)
        val mDevice: ABSettingDeviceInfo = ABGsonUtil.gsonToBean(mDeviceBean!!.device.deviceMetadata.dev_info, ABSettingDeviceInfo::class.java)
        if (null != mDevice.software_version && "" != mDevice.software_version) {
            val versionNumArray = mDevice.software_version.split("-".toRegex()).toTypedArray()
            ABLogUtil.LOGI("MainDeviceHomeFragment", mDevice.software_version + "", false)
            val tmpVersionName = versionNumArray[versionNumArray.size - 1]
            val pNumArray = tmpVersionName.split("\\.".toRegex()).toTypedArray()
            if (pNumArray.size > 1) {
                val subNumL = Integer.parseInt(pNumArray[pNumArray.size - 1])
                val subNumB = Integer.parseInt(pNumArray[pNumArray.size - 2])
                p2pVerson = subNumB * 100 + subNumL
            }
            ABLogUtil.LOGI(TAG, "getIsNewP2PVersion$p2pVerson", false)
        }
        return p2pVerson
    }

    private fun initDeviceData() {
        mRegion = ServiceRegionConfig.getInstance().serviceRegion
        binding.rvHomeDevice.setItemAnimator(null)
        mAdapter = HomeDeviceAdapter(ArrayList())
        // The clicked position is stored in the field, and handling runs on the main thread
        // in the fragment's lifecycleScope.
        mAdapter!!.setOnItemChildClickListener { _, view, mPosition ->
            this@MainDeviceHomeFragment.mPosition = mPosition
            lifecycleScope.launch(Dispatchers.Main) {
                DeviceItemClickHandler(this@MainDeviceHomeFragment, mPosition, view).handle()
            }
        }
        // Null values are ignored; any other code is shown as a server-error toast with the p2p
        // play-error text.
        viewModel.showToastInfo.observe(this, Observer<Int> { integer ->
            if (integer == null) {
                return@Observer
            }
            WidgetToast.showServerError(integer, getString(R.string.main_p2p_play_error))
        })

        // Writes today's midnight as the last-check time, which is the value the daily gates
        // compare against. It clears the cached version string first and stores the JSON only when
        // an update qualifies: level 1 on the new platform, or status 1 with level 2 on the old
        // one. A later result with no update therefore erases the stored string, although the
        // ABOTAInfoCache entry is not removed here.
        viewModel.otaLiveDataHome.observe(this, Observer {
            if (null == it) return@Observer

            val time = ABTimeUtil.getZeroClockTimestamp(System.currentTimeMillis())
            if (it.isNewDevice) {
                SPUtils.getInstance().put("get_updata_info_time_new${it!!.deviceToken}", time)
                SPUtils.getInstance().put("get_updata_info_VERSION_NEW${it!!.deviceToken}", "")
                val infoStr = Gson().toJson(it)
                if (it.level == 1) {
                    SPUtils.getInstance().put("get_updata_info_VERSION_NEW${it!!.deviceToken}", infoStr)
                    ABOTAInfoCache.getInstance().putInfo(it!!.deviceToken, it)
                }
            } else {
                SPUtils.getInstance().put("get_updata_info_time${it!!.deviceToken}", time)
                SPUtils.getInstance().put("get_updata_info_VERSION${it!!.deviceToken}", "")
                val infoStr = Gson().toJson(it)
                if (it.status == 1) {
                    if (it.level == 2) {
                        SPUtils.getInstance().put("get_updata_info_VERSION${it!!.deviceToken}", infoStr)
                        ABOTAInfoCache.getInstance().putInfo(it!!.deviceToken, it)
                    }
                }
            }
        })
        binding.rvHomeDevice.setLayoutManager(LinearLayoutManager(getContext()))
        binding.rvHomeDevice.setAdapter(mAdapter)
        // Null and empty lists are ignored. Only the first device is checked for wake-up, and only
        // when it has a devType, is old-platform, supports wake-up and isPreConnect is still
        // false. sendWebSocketCommand then sets isPreConnect, so this happens once per fragment
        // instance.
        ABDeviceNewWrapper.getInstance().obtainAllSortDevice().observe(this, Observer { list ->
            if (list == null) {
                return@Observer
            }
            if (list.isEmpty()) return@Observer
            val dn = list[0]
            if (dn.devType != null && !isPreConnect and !dn.isNewDevice) { //旧平台的  未连接过
                if (ABConstant.isSupportWakeUp(dn.devType)) {
                    ABLogUtil.LOGI("MainDeviceHomeFragment", "MainDeviceHomeFragment 旧平台唤醒设备", false)
                    val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                    val mDateTime = formatter.format(Date())
                    viewModel.wakeupDevice(dn.deviceToken, 2, "首页==$mDateTime") //旧平台
                    ABLogUpUtil.writeLog(dn.deviceToken, "", "dev", 1, 2, "首页开始获取p2p列表开始时间==$mDateTime")
                    sendWebSocketCommand(dn)
                }

            }
            // The adapter's data is replaced wholesale and fully redrawn on each emission.
            mAdapter!!.run {
                setNewData(list)
                notifyDataSetChanged()
                // fetchPlayers and the daily firmware check run on IO for every list emission.
                // The job is cancelled in onDestroy.
                job = lifecycleScope.launch(Dispatchers.IO) {
                    fetchPlayers(list)
                    DeviceOtaDispatch(list.toMutableList(), this@MainDeviceHomeFragment).dispatch()
                }
            }

        })
    }

    /**
     * Set by the first sendWebSocketCommand call, including for new-platform devices, which return
     * without sending anything.
     */
    private var isPreConnect = false

    //提前连接p2p
    fun itemDeviceConnectP2p(mDevice: DeviceNew) {
        // Does nothing if no TocoLink address exists for the did. Protocol 2 is chosen when the
        // device config reports more than one camera or the new agreement; otherwise it is 0. The
        // connection starts only when the config id is in globalAllDevice, and any exception is
        // swallowed.
        try {
            val tocoLinkAddr = viewModel.getTocoLinkAddr(mDevice.did.toLong()) ?: return

            //是否支持二个或者以上摄像头
            var devConfigs: Map<Int, String>? = null
            if (ABDevConfigsWrapper.getInstance().globalAllDevice.containsKey(mDevice.configId)) {
                devConfigs = ABDevConfigsWrapper.getInstance().globalAllDevice.get(mDevice.configId)
            }
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, mDevice.customConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, mDevice.customConfigId))) { //连接二个摄像
                tocoLinkAddr.protocol = 2
            } else {
                tocoLinkAddr.protocol = 0
            }

            devConfigs?.let { itemConnectAndStart(tocoLinkAddr, it, mDevice.deviceToken, mDevice.customConfigId.toInt()) }
        } catch (e: Exception) {
        }
    }

    private fun itemConnectAndStart(bean: P2pInfoBean, devConfig: Map<Int, String>, deviceToken: String, customConfigId: Int) {
        // Reuses the registered controller for the token, or creates one with version 300.
        var playerController = ABPlayer.getABPlayerController(deviceToken)
        if (null == playerController) {
            playerController = ABPlayerController(0, deviceToken, ABUserWrapper.getInstance().userId, "")
            playerController.setDeviceVersion(300)
        }

        // Together these conditions let the method continue only when the status is NONE or
        // DISCONNECTED. Any connecting or connected state returns early, so a second call does not
        // reconnect.
        if (playerController.deviceStatus != ABPlayerConnectStatus.CONNECT_STATE_NONE && playerController.deviceStatus != ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED || playerController.deviceStatus == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABLogUtil.LOGI("MainNewDeviceHomeFragment", "MainDeviceHomeFragment playerController.connectStatus ====" + playerController.deviceStatus, false)
            return
        }
        ABLogUtil.LOGI("MainNewDeviceHomeFragment", " NEW_PLAYER into in getConnectStatus=" + playerController.deviceStatus + " " + playerController, false)
        // The connect result is not used beyond ending the timer. Success or failure both dispose
        // the stored disposable.
        val tempObserver = playerController.connectNewPlatfrom(bean, devConfig, customConfigId).observeOn(Schedulers.io())
        tempObserver.subscribe(Consumer { integer ->
            if (null != disposable) {
                disposable!!.dispose()
            }
        }, Consumer { throwable ->
            if (null != disposable) {
                disposable!!.dispose()
            }
        })
        // After 10 seconds this clears isSendWebsocketing and drops the disposable reference.
        disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .subscribe { aLong ->
                    isSendWebsocketing = false
                    if (null != disposable) {
                        disposable!!.dispose()
                    }
                    disposable = null
                }
    }

    private fun sendWebSocketCommand(mDevice: DeviceNew) {
        // Runs only once: isPreConnect is set before the new-platform check, so even a skipped new
        // device blocks later calls.
        if(isPreConnect){
            return
        }
        isPreConnect=true
        if (mDevice.isNewDevice) {
            return
        }
        // Stored for the websocket listener, which needs this record's deviceId to match the
        // reply. If no record is found, the !! below throws and the catch logs it.
        mDeviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(mDevice.deviceToken)
        val mPlayCommandMap = HashMap<String, Any> ()

        // Serialised by Gson into the command body. The reply the listener accepts carries
        // "scene_setting":"3".
        mPlayCommandMap["scene_setting"] = 3
        mPlayCommandMap["channel_no"] = 0
        try {
            val editPlay = Gson().toJson(mPlayCommandMap)
            ABLogUtil.LOGI(TAG, " sendWebSocketCommand", false)
            mDisposable = StompSocketManager.getInstance().sendDeviceCommand(mDeviceBean!!.device.deveiceInfotoken, ABCommandWrapper.getInstance().obtainCommandToken(), editPlay).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({
            }) { throwable ->
                ABLogUtil.LOGE(TAG, "命令发送失败$throwable", false, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ABLogUtil.LOGE(TAG, " JSONException " + e.message + "      " + mPlayCommandMap.size, false, true)
        }

    }

    private var deviceId = 0

    public override fun onClick(v: View) {
    }

    /**
     * Needs both a loaded ad and an attached context. It attaches the interaction and dislike
     * callbacks before taking the view, then replaces any earlier banner in the container.
     */
    private fun showAd() {
        if (bannerAd != null && context != null) {
            bannerAd?.setExpressInteractionListener(expressAdInteractionListener)
            bannerAd?.setDislikeCallback(activity, dislikeInteractionCallback)

            //调用以下方法来展示广告
            val view: View? = bannerAd?.expressAdView
            if (null != view) {
                if (binding != null) {
                    binding.bannerContainer.removeAllViews()
                    binding.bannerContainer.addView(view)
                }
            }
        } else {
            ABLogUtil.LOGI(TAG, "请先加载广告或等待广告加载完毕后再调用show方法", false)
        }
    }

    private var nativeExpressAdListener: TTAdNative.NativeExpressAdListener? = null
    private var expressAdInteractionListener: TTNativeExpressAd.ExpressAdInteractionListener? = null
    private var dislikeInteractionCallback: TTAdDislike.DislikeInteractionCallback? = null
    /**
     * The ad width is the screen width in dp with height 0, and the code id is chosen from ratio.
     * initListeners must run before loadBannerExpressAd, because the listener field is passed by
     * value at that call.
     */
    private fun loadAd(ratio: Int) {
        binding.bannerContainer.removeAllViews()
        adSlot = AdSlot.Builder()
                .setCodeId(ABConstant.getBannerCodeIdByAdDensity(ratio))
                .setExpressViewAcceptedSize(ABUIUtil.getScreenWidthDp(context).toFloat(), 0F)
                .setMediationAdSlot(MediationAdSlot.Builder().setSplashShakeButton(true).setMuted(true).build())
                .build()
        adNativeLoader = TTAdSdk.getAdManager().createAdNative(context)
        initListeners()
        adNativeLoader?.loadBannerExpressAd(adSlot, nativeExpressAdListener)
    }

    private fun initListeners() {
        /**
         * 加载广告
         */
        nativeExpressAdListener = object : TTAdNative.NativeExpressAdListener {
            override fun onError(code: Int, msg: String?) {
                MobclickAgent.onEvent(context, "mob_CSJ_homePageBottomBanner_loadFail")
                ABLogUtil.LOGI(TAG, "banner load fail: $code, $msg", false)
            }

            // Logs an analytics event, keeps the first ad of a non-empty list, and calls showAd
            // either way. With no ad yet, showAd only logs.
            override fun onNativeExpressAdLoad(ads: MutableList<TTNativeExpressAd>?) {
                ads?.let {
                    MobclickAgent.onEvent(context, "mob_CSJ_homePageBottomBanner_loadSuccess")
                    ABLogUtil.LOGI(TAG, "banner load success: ${it.size}", false)
                }
                if (!ads.isNullOrEmpty() && ads.size > 0) {
                    bannerAd = ads[0]
                }
                showAd()
            }
        }

        /**
         * 广告交互回调
         */
        expressAdInteractionListener = object : TTNativeExpressAd.ExpressAdInteractionListener {
            // A click destroys the ad and empties the container, so the banner disappears after
            // one click.
            override fun onAdClicked(view: View?, type: Int) {
                ABLogUtil.LOGI(TAG, "banner clicked", false)
                MobclickAgent.onEvent(context, "mob_CSJ_homePageBottomBanner_clicked")
                // 销毁广告
                bannerAd?.destroy()
                binding.bannerContainer.removeAllViews()
            }

            override fun onAdShow(view: View?, type: Int) {
                ABLogUtil.LOGI(TAG, "banner show", false)
            }

            override fun onRenderSuccess(view: View?, width: Float, height: Float) {
                ABLogUtil.LOGI(TAG, "onRenderSuccess ===$width  msg===$height", false)
            }

            override fun onRenderFail(view: View?, msg: String?, code: Int) {
                ABLogUtil.LOGI(TAG, "onRenderFail ===$code  msg===$msg", false)
            }
        }

        /**
         * 关闭广告
         */
        dislikeInteractionCallback = object : TTAdDislike.DislikeInteractionCallback {
            override fun onShow() {
                ABLogUtil.LOGI(TAG, "banner dislike show", false)
            }

            // Choosing a dislike reason removes the banner view; the ad object itself is left for
            // onDestroy to destroy.
            override fun onSelected(position: Int, value: String?, enforce: Boolean) {
                MobclickAgent.onEvent(context, "mob_CSJ_homePageBottomBanner_feedbackInfo")
                ABLogUtil.LOGI(TAG, "banner dislike closed", false)
                binding.bannerContainer.removeAllViews()
            }

            override fun onCancel() {
                ABLogUtil.LOGI(TAG, "banner dislike cancel", false)
            }

        }
    }

    /**
     * The listener object is created once but subscribed on every call; onDestroy unsubscribes it.
     */
    private fun register4GSocketListener() {

        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = object : StompSocketManager.TopicListener {
                override fun onTopicNextListener(pyload: String) {
                    ABLogUtil.LOGI(TAG, " pyload ------------------ $pyload", false)

                    try {

                        // A reply is accepted only when status is 0 and the raw text contains the
                        // exact fragment ,"scene_setting":"3", with that spacing and quoting. It
                        // must then parse as HttpResult<ABWebSocketBean> with underscore naming,
                        // and data.temp must equal mDeviceBean's deviceId. Wi-Fi-capable device
                        // types pass 0 as the connect argument, and others pass 1. Only
                        // JSONException is caught here.
                        val nCmd = JSONObject(pyload).getInt("status")
                        if (nCmd == 0 && pyload.contains(",\"scene_setting\":\"3\",")) {
                            var abWebSocketBean = ABGsonUtil.fromJsonUnderScoreStyle<HttpResult<ABWebSocketBean>>(pyload, object : TypeToken<HttpResult<ABWebSocketBean>>() {
                            }.type)
                            if (mDeviceBean == null) return
                            if (mDeviceBean!!.deviceId == abWebSocketBean.data.temp) {
                                if (ABConstant.isSupportByWifi(mDeviceBean!!.device.deviceType.deviceTypeName)) {
                                    itemConnectAndStart(abWebSocketBean.data, 0)
                                } else {
                                    itemConnectAndStart(abWebSocketBean.data, 1)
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

    private var mOnWebSocketListener: StompSocketManager.TopicListener? = null
    private fun itemConnectAndStart(data: ABWebSocketBean, i: Int) {
        // One-shot: isReviceP2p flips to true before any check, so even an early return below
        // blocks later replies.
        if (mDeviceBean != null && !isReviceP2p) {
            isReviceP2p = true

            // Looked up by cs_did, not by device token. A new controller gets its version from
            // getIsNewP2PVersion and its audio buffer size from the device name.
            var playerController = ABPlayer.getABPlayerController(mDeviceBean!!.device.deviceMetadata.cs_did)
            if (null == playerController) {
                val intDelay = ABPlayerController.intDelay
                playerController = ABPlayerController(0, mDeviceBean!!.device.deviceMetadata.cs_did, ABUserWrapper.getInstance().userId, "")
                playerController.setDeviceVersion(getIsNewP2PVersion())
                playerController.setAudioBuffSize(ABConstant.getAudioBuffSize(mDeviceBean!!.metadata.deviceName.toString()))
            }
            // Continues only when connectStatus is -1; any other value means a connection already
            // exists or is in progress.
            if (-1 != playerController.connectStatus) {
                return
            }


            // Both the connect result and any error are ignored.
            val tempObserver = playerController.connect(data, i).observeOn(Schedulers.io())
            tempObserver.subscribe(Consumer { integer ->
            }, Consumer { throwable ->
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Unsubscribing stops payloads from reaching a destroyed fragment. Cancelling job stops the
     * latest player-and-firmware pass.
     */
    override fun onDestroy() {
        super.onDestroy()

        if (null != mOnWebSocketListener) StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener)
        viewModel?.stopGetAddrThread(true)
        bannerAd?.destroy()
        job?.cancel()
        job = null

    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // A region change reloads the list on IO and posts it to the adapter on the main thread.
        // This coroutine runs in GlobalScope, so it is not tied to the fragment's lifecycle.
        if (mRegion != ServiceRegionConfig.getInstance().serviceRegion) {
            mRegion = ServiceRegionConfig.getInstance().serviceRegion
            GlobalScope.launch(Dispatchers.IO) {
                if (mAdapter == null) return@launch

                val list = ABDeviceNewWrapper.getInstance().obtainAllDeviceNoSync()

                withContext(Dispatchers.Main) {

                    mAdapter?.run {
                        setNewData(list)
                        notifyDataSetChanged()
                    }
                }
            }

        }
        // Mirrors initData's ad condition. If the ratio now disables ads (1, 0 or 5), a banner
        // that is already loaded is destroyed and its view removed.
        val ratio = SPUtils.getInstance("APPCONFIGURE").getInt("AD_RATIO", 3)
        if ((ratio <= 1 || ratio == 5) && null != bannerAd) {
            bannerAd?.destroy()
            binding.bannerContainer.removeAllViews()
        }


    }

    /**
     * Items are the same when their did values match. Contents count as equal only when remark,
     * onlineStatus, deviceSingal and savaSnapPath all match. For example, a rename or signal
     * change redraws the row, but a change in any other field does not.
     */
    class adapterDiffCallBack(val oldList: List<DeviceNew>, val newList: List<DeviceNew>) : DiffUtil.Callback() {
        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return oldList[oldItemPosition].did == newList[newItemPosition].did
        }

        override fun getOldListSize(): Int {
            return oldList.size
        }

        override fun getNewListSize(): Int {
            return newList.size

        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            return if ((oldList[oldItemPosition].remark == (newList[newItemPosition].remark))
                    && (oldList[oldItemPosition].onlineStatus == (newList[newItemPosition].onlineStatus))
                    && (oldList[oldItemPosition].deviceSingal == (newList[newItemPosition].deviceSingal))
                    && (oldList[oldItemPosition].savaSnapPath == (newList[newItemPosition].savaSnapPath))
            ) {
                true
            } else {
                false
            }
        }
    }

}
