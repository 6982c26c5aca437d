package com.ixretro.abegal.main.ui.main.fragment

import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.launcher.ARouter
import com.quamevia.iot.MesgCmdS
import com.quamevia.iot.MesgEveCmd
import com.quamevia.iot.MesgPropGetRet
import com.ixretro.abegal.main.R
import com.ixretro.abegal.main.databinding.MainActivityBinding
import com.ixretro.abegal.main.ui.main.viewmodel.MainViewModel
import com.ixretro.abegal.push.internal.ABPushUtil
import com.ixretro.abegal.utils.ABLogUtil
import com.ixretro.abegal.utils.helper.ABConstant
import com.ixretro.common.core.LibBindingFragment
import com.ixretro.common.service.IRefreshDeviceService
import com.ixretro.database.data.main.DeviceConfBean
import com.ixretro.database.data.user.DeviceNew
import com.ixretro.database.wrapper.ABDeviceNewWrapper
import com.ixretro.lib_tocolink.TocoLinkManager
import org.json.JSONObject

/**
 * Handles device messages for the device page, updating each device's DeviceConfBean and routing
 * calls, alarms and share requests.
 */
class MainPagerDeviceFragment: LibBindingFragment<MainActivityBinding, MainViewModel>(), View.OnClickListener {

    private lateinit var mPushmessageInfo: AppCompatImageView

    companion object{
        private val TAG : String = MainPagerDeviceFragment::class.java.simpleName
    }

    private fun dealEveCmd(eveCmd: MesgEveCmd, device: DeviceNew){
        // Created up front so the field writes below never hit a null config.
        if (device.deviceConfBean == null){
            device.deviceConfBean = DeviceConfBean()
        }
        // Event sid 3 / eid 1 starts a call. With phoneStatus set, the call screen opens.
        // Otherwise the did goes to voiceCallResult and a notification of type 9 is shown.
        if (eveCmd.sid == 3 && eveCmd.eid == 1){
            if (ABConstant.phoneStatus) {
                ARouter.getInstance().build("/main/CallNewDeviceActivity")
                    .withLong("SETTING_DEVICEID", device.did.toLong())
                    .withInt("is_old_device", 0)
                    .withInt("is_auto_play", 1)
                    .navigation(this@MainPagerDeviceFragment.lifecycleActivity)
            }else{
            (viewModel as MainViewModel).voiceCallResult.postValue(device.did)
                ABPushUtil.getINSTANCE().sendDeviceNotifition(device.did, device.remark, getString(R.string.S0769), 9, "")
            }
        }
        // Every value is visited. For sid 6 events the check ignores vid, so with several values
        // the last one wins.
        for (value in eveCmd.valuesInList){
            if (eveCmd.sid == 9 && eveCmd.eid == 1 && value.vid == 0x04) {
                // These casts require getAnyValue to return an Int. Any other type throws, and
                // nothing here catches it.
                device.deviceConfBean.wifi_rssi = getAnyValue(value.value) as Int
            } else if (eveCmd.sid == 6 && eveCmd.eid == 1) {
                device.deviceConfBean.capacity = getAnyValue(value.value) as Int
            } else if (eveCmd.sid == 6 && eveCmd.eid == 2) {
                // Charge state 1 is stored as 3 and other values pass through unchanged, so 1 → 3,
                // 0 → 0, 2 → 2.
                device.deviceConfBean.charge = if (getAnyValue(value.value) as Int == 1) 3 else getAnyValue(value.value) as Int
            }
        }
    }

    private fun dealGetRet(propin: MesgPropGetRet.Prop , device : DeviceNew){
        // Created up front so the field writes below never hit a null config.
        if (device.deviceConfBean == null){
            device.deviceConfBean = DeviceConfBean()
        }
        if (propin.sid == 1 && propin.pid == 4){
            device.deviceConfBean.firmware_version = getAnyValue(propin.value).toString()
        }else if (propin.sid == 3 && propin.pid == 1){
            device.deviceConfBean.night_mode = getAnyValue(propin.value) as Int
        }else if (propin.sid == 4 && propin.pid == 1){
            device.deviceConfBean.tf_state = getAnyValue(propin.value) as Int
        }else if (propin.sid == 4 && propin.pid == 2){
            device.deviceConfBean.tf_total_size = getAnyValue(propin.value) as Int
        }else if (propin.sid == 4 && propin.pid == 3){
            device.deviceConfBean.tf_use_size = getAnyValue(propin.value) as Int
        }else if (propin.sid == 2 && propin.pid == 2){
            // Flip is reduced to 0 or 1. Any nonzero value, such as 2, is stored as 1.
            device.deviceConfBean.video_flip = if (getAnyValue(propin.value) as Int == 0) 0 else 1
        }else if (propin.sid == 7 && propin.pid == 1) {
            device.deviceConfBean.record_type = getAnyValue(propin.value) as Int
        }else if (propin.sid == 2 && propin.pid == 10) {
            device.deviceConfBean.region_det_coord = getAnyValue(propin.value).toString()
        }else if (propin.sid == 2 && propin.pid == 9){
            device.deviceConfBean.region_detect_sw = getAnyValue(propin.value) as Int
        }else if (propin.sid == 2 && propin.pid == 6){
            device.deviceConfBean.hunman_detect = getAnyValue(propin.value) as Int
        }else if (propin.sid == 3 && propin.pid == 11){
            device.deviceConfBean.carDance = getAnyValue(propin.value) as Int
        }else if (propin.sid == 3 && propin.pid == 12){
            device.deviceConfBean.carMusic = getAnyValue(propin.value) as Int
        }else if (propin.sid == 2 && propin.pid == 15){
            device.deviceConfBean.nightVideoEffects = getAnyValue(propin.value) as Int
        }else if (propin.sid == 6 && propin.pid == 1) {
            device.deviceConfBean.capacity = getAnyValue(propin.value) as Int
        }else if (propin.sid == 12 && propin.pid == 1){
            device.deviceConfBean.brightness = getAnyValue(propin.value) as Int
        }else if (propin.sid == 12 && propin.pid == 2){
            device.deviceConfBean.contrast = getAnyValue(propin.value) as Int
        }else if (propin.sid == 12 && propin.pid == 3){
            device.deviceConfBean.saturation = getAnyValue(propin.value) as Int
        }else if (propin.sid == 12 && propin.pid == 4){
            device.deviceConfBean.sharpness = getAnyValue(propin.value) as Int
        }else if (propin.sid == 12 && propin.pid == 5){
            device.deviceConfBean.hue = getAnyValue(propin.value) as Int
        }else if (propin.sid == 6 && propin.pid == 2) {
            // Same mapping as the event path: 1 is stored as 3 and other values are kept.
            device.deviceConfBean.charge = if (getAnyValue(propin.value) as Int == 1) 3 else getAnyValue(
                propin.value
            ) as Int
        }
    }

    private fun dealSeviceEvent(cmds: MesgCmdS, socketId: Long, devicedid : Int){
        // Only event commands are handled. Every other payload case is ignored without a reply.
        if (cmds.pdataCase.number == MesgCmdS.PdataCase.PDATA_EVE_CMD.number) {
            val eveCmd: MesgEveCmd = cmds.pdataEveCmd
            // The sender is acknowledged unless option is 1. The reply echoes the incoming msgid
            // with code2 set to 0.
            if (cmds.option != 1) {
                // acknowledge the received message
                val response = MesgCmdS.newBuilder()
                response.code2 = 0
                response.msgid2 = cmds.msgid
                TocoLinkManager.getInstance().sendMessage(
                    devicedid,
                    response.build().toByteArray(),
                    socketId
                )
            }
            ABLogUtil.LOGI(TAG, "dealSeviceEvent============sid" + eveCmd.sid +"   eid====" + eveCmd.eid, false)
            if (eveCmd.eid == 1 && eveCmd.sid == 100) {
                ARouter.getInstance().navigation(IRefreshDeviceService::class.java).refreshDevice()
            } else if (eveCmd.eid == 5 && eveCmd.sid == 100) {
                //推送给app
                try {
                    // Any exception in this block is only logged, so a missing JSON key or a wrong
                    // value type drops the whole message.
                    var data = ""
                    var ServiceTime = 0L
                    for (value in cmds.pdataEveCmd.valuesInOrBuilderList){
                        // vid 5 carries the JSON payload and vid 8 the server time. If either
                        // repeats, the last value wins.
                        if (value.vid == 5) {
                            data = getAnyValue(value.value) as String
                        } else if (value.vid == 8) {
                            ServiceTime = getAnyValue(value.value) as Long
                        }
                    }
                    // A message with no payload is dropped before any JSON parsing.
                    if (TextUtils.isEmpty(data)) return
                    var rawData = JSONObject(data)
                    var type = rawData.getInt("type")
                    var title = rawData.getString("title")
                    var text = rawData.getString("text")
                    var image = rawData.getString("image")
                    when (type) {
                        1 -> {
                            //报警
                            var alarmObject = rawData.getJSONObject("data")
                            var alarmDid = alarmObject.getLong("did")
                            var alarmType = alarmObject.getInt("alarmType")
                            ABPushUtil.getINSTANCE().sendDeviceNotifition(alarmDid, title, text, alarmType, image)
                        }
                        2 -> {
                            //分享设备
                            var shareObject = rawData.getJSONObject("data")
                            var msgId = shareObject.getInt("msgId")
                            var deviceRemark = shareObject.getString("deviceRemark")
                            var nickname = shareObject.getString("nickname")
                            showShareDeviceDialogGrpc("", msgId, nickname, deviceRemark)
                            // post queues the change on the view's message queue, so it runs on
                            // the UI thread whatever thread calls this.
                            mPushmessageInfo.post { mPushmessageInfo.visibility = View.VISIBLE}
                        }
                        3 -> {
                            //呼叫
                                var callObject = rawData.getJSONObject("data")
                                var callDeviceDid = callObject.getLong("did")
                                var callTime = callObject.getInt("time")
                                ABLogUtil.LOGI(TAG, "ServiceTime======" + ServiceTime + "  callTime=======" + callTime, false)
                                var device: DeviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(callDeviceDid)
                                if (ABConstant.phoneStatus) {
                                    // The call screen opens only for a recent call. callTime must
                                    // not be after ServiceTime and at most 60 units before it.
                                    // ServiceTime 1000 with callTime 950 opens (gap 50). callTime
                                    // 930 (gap 70) or 1005 is skipped.
                                    if (ServiceTime > 0 && callTime <= ServiceTime && ServiceTime - callTime.toLong() <= 60) {
                                        // Opens only when the stored device has a positive did.
                                        if (device.did.toLong() > 0) {
                                            ARouter.getInstance()
                                                    .build("/main/CallNewDeviceActivity")
                                                    .withLong("SETTING_DEVICEID", callDeviceDid)
                                                    .withInt("is_old_device", 0)
                                                    .withInt("is_auto_play", 1)
                                                    .navigation(this@MainPagerDeviceFragment.lifecycleActivity)
                                        }
                                    }
                                } else {
                                    // This uses the did of the stored device, not callDeviceDid.
                                    ABPushUtil.getINSTANCE().sendDeviceNotifition(device.did, device.remark, getString(R.string.S0769), 9, "")
                                }

                        }
                    }
                } catch (e: Exception) {
                    ABLogUtil.LOGI("toco:", e.message.toString(), false)
                }
            } else if (eveCmd.eid == 6 && eveCmd.sid == 100) {
                // mPushmessageInfo must be initialised before this runs. This branch sits outside
                // the try, so an uninitialised lateinit throws here.
                mPushmessageInfo.post { mPushmessageInfo.visibility = View.VISIBLE}
            } else if (eveCmd.eid == 9) {
                for (value in eveCmd.valuesInList) {
                    if (eveCmd.sid == 100 && value.vid == 1) {
                        // The cast requires a Long. Any other type throws uncaught.
                        var callDid = getAnyValue(value.value) as Long
                        if (ABConstant.phoneStatus)
                            ARouter.getInstance().build("/main/CallNewDeviceActivity")
                                    .withLong("SETTING_DEVICEID", callDid)
                                    .withInt("is_old_device", 0)
                                    .withInt("is_auto_play", 1)
                                    .navigation(this@MainPagerDeviceFragment.lifecycleActivity)
                        else {
                            var device: DeviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(callDid)
                            //发送呼叫推送消息
                            ABPushUtil.getINSTANCE().sendDeviceNotifition(callDid, device.remark, getString(R.string.S0769), 9, "")
                        }
                    }
                }
            }
        }
    }
}
