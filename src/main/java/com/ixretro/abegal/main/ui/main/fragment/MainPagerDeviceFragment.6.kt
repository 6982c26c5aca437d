package com.ixretro.abegal.main.ui.main.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityOptionsCompat
import com.tbruyelle.rxpermissions2.RxPermissions
import com.ixretro.abegal.abplayer.jni.ABPlayer
import com.ixretro.abegal.abplayer.jni.ABPlayerController
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.ui.activity.CustomNewCaptureActivity
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.utils.ABGsonUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.router.RouterHelper
import com.ixretro.core.widget.dialog.ABCommonNewDialog
import com.ixretro.core.widget.dialog.ABShareDeviceDialog
import com.ixretro.core.widget.listener.DialogActionListener
import com.ixretro.core.widget.toast.WidgetToast
import com.ixretro.database.data.device.ABSettingDeviceInfo
import com.ixretro.database.data.device.ShareDeviceDataBean
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.main.DeviceTypeBean
import com.ixretro.database.data.p2p.P2pInfoBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.util.ABConfigConstant
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.database.wrapper.ABDeviceWrapper
import com.ixretro.database.wrapper.ABUserWrapper
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * 首页：设备Fragment
 */
class MainPagerDeviceFragment : LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {

    private lateinit var mFaceImage: AppCompatImageView

    private var mNewDeviceToken :String="";

    private var mAutoClose = false
    private var mNewDeviceDid: Long = 0
    private var configId = 0

    private var isPreConnect = false

    var mRxPermissions: RxPermissions? = null

    private var mShareDeviceDataBean :  ShareDeviceDataBean? = null

    /**
     * 请求权限
     */
    private fun insertAddDevice() {
        // Without camera permission, an explanation dialog is shown first, and the system request
        // is made only when the user confirms.
        if (!checkCameraPermission()) {
            // Created once and then reused for later requests.
            if (mRxPermissions == null) {
                mRxPermissions = RxPermissions(this)
            }
            val mAbFanceDialog = ABCommonNewDialog(getString(R.string.S0668), getString(R.string.S0669))
            mAbFanceDialog.setActionListener(object : DialogActionListener {
                @SuppressLint("CheckResult")
                override fun onSure() {
                    // If granted, the scanner opens with request code 274, the same code as the
                    // direct path below. A denial or an error shows the same toast.
                    mRxPermissions!!.request(Manifest.permission.CAMERA)
                            .subscribe({ n: Boolean ->
                                if (n) {
                                    val intent = Intent()
                                    intent.setClass(requireContext(), CustomNewCaptureActivity::class.java)
                                    startActivityForResult(intent, 274)
                                } else {
                                    WidgetToast.showResMessageQuiet(R.string.S0591)
                                }
                            }) { WidgetToast.showResMessageQuiet(R.string.S0591) }
                }

                override fun onCancel() {
                    mAbFanceDialog.dismiss()
                }
            })
            mAbFanceDialog.setCancelText(getString(R.string.widget_cancel))
            mAbFanceDialog.setCancelTextColor(resources.getColor(R.color.colorBlack))
            mAbFanceDialog.setSureText(getString(R.string.S0623))
            mAbFanceDialog.setSureTextColor(resources.getColor(R.color.colorTheme))
            mAbFanceDialog.show(childFragmentManager, TAG)
        } else {
            // Permission is already held, so the scanner opens directly.
            val intent = Intent()
            intent.setClass(requireContext(), CustomNewCaptureActivity::class.java)
            startActivityForResult(intent, 274)
        }
    }

    var disposable1: Disposable? = null
    private fun itemConnectAndStart(
        bean: P2pInfoBean?,
        devConfigs: Map<Int, String>?,
        mNewDeviceToken: String,
        customDevConfig: Int
    ) {
        // Controllers are looked up by device token; one is created only if none exists yet, with
        // device version 300.
        val player = ABPlayer.getABPlayerController(mNewDeviceToken)
        val playerController: ABPlayerController
        playerController = if (player == null) {
            val newController = ABPlayerController(0, mNewDeviceToken, ABUserWrapper.getInstance().userId, "")
            newController.setDeviceVersion(300)
            newController
        } else {
            player
        }
        ABLogUtil.LOGI(
            TAG,
            "MainDeviceHomeFragment sdfaf deviceDid====" + mNewDeviceToken + " playerController.connectStatus ====" + playerController.getDeviceStatus(),
            false
        )
        // A connect starts only when the status is -1 or 3; in any other state this just logs.
        if ((playerController.getDeviceStatus() == -1 ||
                    playerController.getDeviceStatus() == 3)
        ) {
            ABLogUtil.LOGI(
                TAG,
                " NEW_PLAYER into in getConnectStatus=" + playerController.getDeviceStatus() + " " + playerController,
                false
            )
            playerController.connectNewPlatfrom(
                bean,
                devConfigs,
                customDevConfig
            ).observeOn(Schedulers.io())
                .subscribe({ integer ->
                    if (disposable1 != null) {
                        disposable1!!.dispose()
                    }
                },
                    { e ->
                        if (disposable1 != null) {
                            disposable1!!.dispose()
                        }
                    })
            // A 10-second timer is kept in disposable1. A connect result, success or error,
            // disposes it early; otherwise it disposes itself when it fires. The connect
            // subscription itself is not stored.
            disposable1 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .subscribe { aLong ->
                    if (disposable1 != null) {
                        disposable1?.dispose()
                    }
                    disposable1 = null
                }
        } else {
            ABLogUtil.LOGI(
                TAG,
                "MainDeviceHomeFragment deviceDid====" + mNewDeviceToken + " playerController.connectStatus ====" + playerController.getDeviceStatus(),
                false
            )
        }
    }


    private fun jumpToScanDevice(it: DeviceTypeBean) {
        var bundle: Bundle = Bundle()
        // DEVICE_IMAGE is added only when an exterior image resolves to a non-empty string, so the
        // receiver must handle a missing key.
        if (it.devConfigs != null && !TextUtils.isEmpty(
                ABConfigConstant.getExteriorImage(
                    it.devConfigs,
                    it.customConfigId
                )
            )
        ) {
            bundle.putString(
                "DEVICE_IMAGE",
                ABConfigConstant.getExteriorImage(it.devConfigs, it.customConfigId)
            )
        }
        bundle.putString("INDEX_DEVICE_TOKEN", it.deviceToken)
        bundle.putString("INDEX_DEVICE_TYPE", it.getDeviceType())
        bundle.putBoolean("is_old_device", it.isOldDevice)
        // The result comes back under request code 275.
        RouterHelper.navigateWithBundleForResult(
            "/configure/Configure4GNetWorkActivity",
            bundle,
            requireActivity(),
            275
        )
    }

    private fun jumpToSearchDevice(it: DeviceTypeBean) {
        ABLogUtil.LOGI(
            TAG,
            "MainPagerDeviceFragment deviceCofigId=====" + it.getConfigId() + "   deviceToken====" + it.deviceToken,
            false
        )
        val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
        val bluetoothLeScanner = bluetoothAdapter.bluetoothLeScanner
        val bundle = Bundle()
        bundle.putString("deviceLastDid", it.deviceToken)
        // If Bluetooth is off or no LE scanner is available, DeviceRead1Activity is opened;
        // otherwise DeviceRead2Activity. Both receive the device token.
        if (!bluetoothAdapter.isEnabled || bluetoothLeScanner == null) {
            RouterHelper.navigateWithBundle("/bluetooth/DeviceRead1Activity", bundle)
        } else {
            RouterHelper.navigateWithBundle("/bluetooth/DeviceRead2Activity", bundle)
        }
    }
    fun jumpToSelfInfo() {
        mAutoClose = false
        // mFaceImage must be initialized before this runs. It is the shared element for the
        // "main_self_face" transition.
        val compat = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            mFaceImage, "main_self_face"
        )
        // The result returns under request code 110.
        RouterHelper.navigateWithOptions(
            "/main/SelfDataActivity",
            Bundle(),
            compat,
            lifecycleActivity,
            110
        )
    }

    private fun newDeviceWakeUp(deviceS: DeviceNew) {
        // This only records the device for a later pre-connect; no connection is made here.
        isPreConnect = true
        mNewDeviceDid = deviceS.getDid().toLong()
        mNewDeviceToken = deviceS.getDeviceToken()
        configId = deviceS.getConfigId()
    }

    private var mAbShareDeviceDialog: ABShareDeviceDialog?=null;

    private fun showShareDeviceDialog(data: String) {
        // Empty data shows no dialog. Otherwise mShareDeviceDataBean must already be set, because
        // its fields are read with !!.
        if (TextUtils.isEmpty(data)){
            return
        }
        mAbShareDeviceDialog= ABShareDeviceDialog(0,mShareDeviceDataBean!!.getHeadUrl(),mShareDeviceDataBean!!.getUserName(),mShareDeviceDataBean!!.getDeviceName())
        mAbShareDeviceDialog!!.callback =object : DialogActionListener {
            override fun onSure() {
                // This variant binds using the token from the stored bean, while the gRPC variant
                // passes the raw data string.
                viewModel.bindShareDevice(mShareDeviceDataBean!!.token, childFragmentManager)
            }

            override fun onCancel() {
            }
        }
        mAbShareDeviceDialog!!.show(childFragmentManager,"share_device");
    }

    private fun showShareDeviceDialogGrpc(data: String) {
        if (TextUtils.isEmpty(data)){
            return
        }
        mAbShareDeviceDialog= ABShareDeviceDialog(0,mShareDeviceDataBean!!.getHeadUrl(),mShareDeviceDataBean!!.getUserName(),mShareDeviceDataBean!!.getDeviceName())
        mAbShareDeviceDialog!!.callback =object : DialogActionListener {
            override fun onSure() {
                viewModel.bindShareDeviceGrpc(data, childFragmentManager)
            }

            override fun onCancel() {
            }
        }
        // Both variants use the tag "share_device" and replace the dialog held in
        // mAbShareDeviceDialog.
        mAbShareDeviceDialog!!.show(childFragmentManager,"share_device");
    }

    companion object{
        private fun onP2pListener1Event(
            sessionId: Long,
            channel: Int,
            cmd: Int,
            payload: String?
        ) {
            // Only cmd 16 (device status) is handled; all other commands are ignored. A payload
            // that fails to parse is dropped.
            if (16 == cmd ) {
                val devStateBean =
                    ABGsonUtil.gsonToBean(payload, DeviceConfBean::class.java)
                if (null == devStateBean) {
                    return
                }
                ABLogUtil.LOGI(TAG, "mainCommonActivity recv usb_state====$payload", false)
                // Devices reporting new_plat == 1 are patched on their DeviceNew record and the
                // method returns. Any other value, or no value, falls through to the older device
                // table below.
                if (null != devStateBean.getNew_plat() && devStateBean.getNew_plat() == 1){
                    //新平台的设备
                    val deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(devStateBean.getDeviceToken())

                    //找到同一个设备！
                    var deviceConfBean : DeviceConfBean?= deviceNew.getDeviceConfBean()
                    // A device with no stored conf gets an empty one, so the reported fields are
                    // still saved.
                    if (deviceConfBean == null){
                        deviceConfBean = DeviceConfBean()
                    }
                    // Each field is overwritten only when its key appears in the raw payload text,
                    // so a partial status report leaves the other stored values alone. Keys
                    // present with a null value are also skipped in this branch.
                    if (payload!!.contains("night_mode")) {
                        val night_mode = devStateBean.getNight_mode()
                        if(null != night_mode) {
                            deviceConfBean!!.setNight_mode(night_mode)
                        }
                    }
                    if (payload!!.contains("video_flip")) {
                        val video_flip = devStateBean.getVideo_flip()
                        if(null != video_flip) {
                            deviceConfBean!!.setVideo_flip(video_flip)
                        }
                    }
                    if (payload!!.contains("region_detect")) {
                        val region_detect = devStateBean.getRegion_detect()
                        if(null != region_detect) {
                            deviceConfBean!!.setRegion_detect(region_detect)
                        }
                    }
                    if (payload!!.contains("alarm_music_type")) {
                        val alarm_music_type = devStateBean.getAlarm_music_type()
                        if(null != alarm_music_type) {
                            deviceConfBean!!.setAlarm_music_type(alarm_music_type)
                        }
                    }
                    // On this path the battery percentage is stored as capacity, converted to Int.
                    if (payload!!.contains("bat_percentage")) {
                        val percent = devStateBean.getBat_percentage()
                        if(null != percent) {
                            deviceConfBean!!.setCapacity(percent.toInt())
                        }
                    }
                    // usb_state feeds two fields: charge as an Int here, and usb_state unchanged
                    // below.
                    if (payload!!.contains("usb_state")) {
                        val status = devStateBean.getUsb_state()
                        if(null != status) {
                            deviceConfBean!!.setCharge(status.toInt())
                        }
                    }

                    if (payload!!.contains("usb_state")) {
                        val usb_state = devStateBean.getUsb_state()
                        if(usb_state != null) {
                            deviceConfBean!!.setUsb_state(usb_state)
                        }
                    }
                    if (payload!!.contains("wifi_rssi")) {
                        val wifi_rssi = devStateBean.getWifi_rssi()
                        if(null != wifi_rssi) {
                            deviceConfBean!!.setWifi_rssi(wifi_rssi)
                        }
                    }
                    if (payload!!.contains("tf_state")) {
                        deviceConfBean!!.setTf_state(devStateBean.getTf_state())
                    }
                    if (payload!!.contains("tf_use_size")) {
                        deviceConfBean!!.setTf_use_size(devStateBean.getTf_use_size())
                    }
                    if (payload!!.contains("tf_total_size")) {
                        deviceConfBean!!.setTf_total_size(devStateBean.getTf_total_size())
                    }
                    // The patched conf is attached to the same DeviceNew instance and then
                    // persisted.
                    deviceNew.setDeviceConfBean(deviceConfBean)
                    ABDeviceNewWrapper.getInstance().updateDevice(deviceNew)
                    return
                }

                //老的设备
                val obtainDeviceByDeviceToken = ABDeviceWrapper.getInstance().obtainDeviceByDeviceDeviceToken(devStateBean.getDeviceToken())
                // A status report for a token with no local device is ignored.
                if (null == obtainDeviceByDeviceToken) {
                    return
                }
                // On the older table, conf and info are stored as JSON strings in deviceMetadata.
                // They are parsed here, patched field by field, then serialized and saved back by
                // device id.
                val deviceConfBean = ABGsonUtil.gsonToBean(obtainDeviceByDeviceToken.getDevice().deviceMetadata.dev_conf, DeviceConfBean::class.java)
                val deviceInfoBean = ABGsonUtil.gsonToBean(obtainDeviceByDeviceToken.getDevice().deviceMetadata.dev_info, ABSettingDeviceInfo::class.java)
                if (payload!!.contains("night_mode")) {
                    val night_mode = devStateBean.getNight_mode()
                    deviceConfBean!!.setNight_mode(night_mode)
                }
                if (payload!!.contains("video_flip")) {
                    val video_flip = devStateBean.getVideo_flip()
                    deviceConfBean!!.setVideo_flip(video_flip)
                }
                if (payload!!.contains("region_detect")) {
                    deviceConfBean!!.setRegion_detect(devStateBean.getRegion_detect())
                }
                if (payload!!.contains("alarm_music_type")) {
                    deviceConfBean!!.setAlarm_music_type(devStateBean.getAlarm_music_type())
                }
                // Battery and USB state go into both the info and the conf JSON, so both stored
                // copies stay in step.
                if (payload!!.contains("bat_percentage")) {
                    deviceInfoBean!!.setBat_percentage(devStateBean.getBat_percentage())
                    deviceConfBean!!.setBat_percentage(devStateBean.getBat_percentage())
                }
                if (payload!!.contains("usb_state")) {
                    ABLogUtil.LOGI(
                        TAG, "mainCommonActivity recv usb_state====${devStateBean.getUsb_state()}  bat_percentage===${devStateBean.getBat_percentage()}",
                            false
                    )
                    deviceInfoBean!!.setUsb_state(devStateBean.getUsb_state())
                    deviceConfBean!!.setUsb_state(devStateBean.getUsb_state())
                }
                if (payload!!.contains("wifi_rssi")) {
                    // The info bean holds signal and TF card values as strings, hence toString on
                    // each.
                    deviceInfoBean!!.setWifi_rssi(devStateBean.getWifi_rssi().toString())
                }
                if (payload!!.contains("tf_state")) {
                    deviceInfoBean!!.setTf_state(devStateBean.getTf_state().toString())
                }
                if (payload!!.contains("tf_use_size")) {
                    deviceInfoBean!!.setTf_use_size(devStateBean.getTf_use_size().toString())
                }
                if (payload!!.contains("tf_total_size")) {
                    deviceInfoBean!!.setTf_total_size(devStateBean.getTf_total_size().toString())
                }
                // Each JSON is written back only if it parsed, and conf and info are saved as two
                // separate updates.
                if (deviceConfBean != null) {
                    ABDeviceWrapper.getInstance().updateDeviceConfig(
                        ABGsonUtil.toJson(deviceConfBean),
                        obtainDeviceByDeviceToken.getDeviceId()
                    )
                }
                if (deviceInfoBean != null) {
                    ABDeviceWrapper.getInstance().updateDeviceInfo(
                        ABGsonUtil.toJson(deviceInfoBean),
                        obtainDeviceByDeviceToken.getDeviceId()
                    )
                }
            }
        }

        /**
         * Fragment的TAG
         */
        val TAG: String = MainPagerDeviceFragment::class.java.simpleName
    }
}
