/*
 * Shows and changes a device's motion detection switch, together with a summary of its alarm
 * schedule and its alarm tone. onCreate injects intent extras first, then subscribes a socket
 * topic listener, wires the click handlers and starts observing device and socket-status LiveData.
 * The device observer parses the stored config JSON to set the switch, the schedule text and the
 * tone label. A tap on the switch flips its selected state and sends a human_alarm_switch command
 * over the STOMP socket while a loading dialog is shown. dismiss ends both the dialog and the
 * pending send when a reply, a topic message or an error arrives, and onDestroy unsubscribes the
 * listener.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityMoveAlarmBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.calendar.CalendarUtils;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.setting.AlarmToneTypeBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

/**
 * 移动侦测页面
 */

@Route(path = "/setting/ABSettingMoveAlarmActivity")
public class ABSettingMoveAlarmActivity extends LibBindingActivity<SettingActivityMoveAlarmBinding, SettingViewModel> {

    private static final String TAG = "ABSettingMoreActivity";
    /**
     * Holds the state being left: true when the switch was on before the tap, which
     * sendWebSocketCommand turns into 0.
     */
    private boolean mMoveAlarm = false;
    /**
     * Created in onCreate, shown by sendWebSocketCommand and closed by dismiss.
     */
    ABLoadingDialog mABLoadingDialog;
    /**
     * Built once in registerSocketListener. onDestroy unsubscribes this same instance.
     */
    StompSocketManager.TopicListener mOnWebSocketListener;
    private DeviceBean deviceBean;
    /**
     * Firmware version as major*100+minor from getIsNewP2PVersion. It stays 0 when no device
     * matches INDEX_PLAY_DID, and it decides whether the alarm tone row may be shown.
     */
    int deviceVersion = 0;

    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";

    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";

    @Autowired(name = "device_type")
    String DEVICETYPE = "";

    @Autowired(name = "index_play_did")
    String INDEX_PLAY_DID = "";

    /**
     * Taps on the switch are refused with a toast unless this is 1. The socket status observer
     * overwrites it.
     */
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS = 0; // 设备状态

    /**
     * When false, taps on the switch are refused with an info toast.
     */
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true; // 设备套餐状态

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must run before the lines below, because the listeners, LiveData lookups and device
        // lookup all read the injected fields.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getResources().getString(R.string.configure_content71));
        mABLoadingDialog = new ABLoadingDialog(true);

        registerSocketListener();

        initListener();
        initLiveData();
        // Looked up by INDEX_PLAY_DID, whereas initLiveData looks the device up by DEVICETOKEN.
        deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(INDEX_PLAY_DID);
        if (deviceBean!=null){
            deviceVersion = getIsNewP2PVersion(deviceBean);
        }
    }

    /**
     * Takes the part of software_version after the last '-', splits it on dots and weights the
     * last two numbers, e.g. "X-1.2.3" gives "1.2.3" and 2*100+3 = 203. Returns 0 when the device,
     * its metadata version or a dotted part is missing. A non-numeric part makes parseInt throw.
     */
    private int getIsNewP2PVersion(DeviceBean deviceBean) {

        int currentVersion = 0;
        if (deviceBean == null || deviceBean.getDevice() == null) {
            return currentVersion;
        }
        ABSettingDeviceInfo mABSettingDeviceInfo = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(),
                ABSettingDeviceInfo.class);
        if (mABSettingDeviceInfo.getSoftware_version() != null && !mABSettingDeviceInfo.getSoftware_version().equals("")) {
            String[] versionStrings = mABSettingDeviceInfo.getSoftware_version().split("-");
            ABLogUtil.LOGI(TAG, "固件版本号：" + mABSettingDeviceInfo.getSoftware_version(), false);
            String[] versionStringArray = versionStrings[versionStrings.length - 1].split("\\.");
            currentVersion = versionStringArray.length > 1 ? (Integer.parseInt(versionStringArray[versionStringArray.length - 2]) * 100 +
                    Integer.parseInt(versionStringArray[versionStringArray.length - 1])) : 0;
            ABLogUtil.LOGI(TAG, currentVersion + "", false);
        }
        return currentVersion;
    }

    /**
     * A tap on the switch checks, in order, that the device is online (DEVICE_STATUS 1) and then
     * the package status, and only then flips the selection and sends the command. The two rows
     * open other settings screens and pass along the same device extras.
     */
    private void initListener() {
        binding.tvMoveAlarm.setOnClickListener(view1 -> {
            if (DEVICE_STATUS != 1) {
                WidgetToast.showMessage(getString(R.string.configure_content46));
                return;
            }
            if (!DEVICE_PACKAGE_STATUS) {
                WidgetToast.showInfoMessage(getString(R.string.S0595));
                return;
            }

            // Selected means currently on. Tapping a selected switch records true, deselects it,
            // and sends human_alarm_switch 0. The view flips before the device replies.
            if (binding.tvMoveAlarm.isSelected()) {
                mMoveAlarm = true;
                binding.tvMoveAlarm.setSelected(false);
            } else {
                mMoveAlarm = false;
                binding.tvMoveAlarm.setSelected(true);
            }
            sendWebSocketCommand(0, mMoveAlarm);
        });

        binding.clAlarm.setOnClickListener(view -> {
            // The schedule screen gets no index_play_did, unlike the tone screen below.
            ARouter.getInstance().build("/setting/ABSettingWhiteLightTimeActivity")
                    .withString("SETTING_DEVICETOKEN", DEVICETOKEN)
                    .withString("SETTING_DEVICEID", DEVICEID)
                    .withString("device_type", DEVICETYPE)
                    .withInt("DEVICE_STATUS", DEVICE_STATUS)
                    .withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS).navigation();
        });
        binding.clAlarmTone.setOnClickListener(view -> {
            ARouter.getInstance().build("/setting/ABSettingAlarmToneActivity")
                    .withString("SETTING_DEVICETOKEN", DEVICETOKEN)
                    .withString("SETTING_DEVICEID", DEVICEID)
                    .withString("device_type", DEVICETYPE)
                    .withString("index_play_did", INDEX_PLAY_DID)
                    .withInt("DEVICE_STATUS", DEVICE_STATUS)
                    .withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS).navigation();
        });
    }

    /**
     * Disposes the pending command subscription (mDisposable, inherited from the base class) and
     * closes the dialog only if it is attached. Each step is guarded, so repeated calls from the
     * socket listener and the send callbacks do nothing extra.
     */
    private void dismiss() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    /**
     * Any topic message or topic error closes the loading dialog, not only the reply to this
     * screen's command.
     */
    private void registerSocketListener() {
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicNextListener(String topicMessage) {
                    dismiss();
                }

                @Override
                public void onTopicErrorListener() {
                    dismiss();
                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }

    /**
     * Fills the views from the stored device found by DEVICETOKEN and keeps DEVICE_STATUS in step
     * with the socket status for DEVICEID. The observers only receive data once the activity is
     * started, which is after onCreate has set deviceVersion.
     */
    private void initLiveData() {
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICETOKEN).observe(this, deviceBean -> {
            if (deviceBean == null) {
                return;
            }
            // Later commands in sendWebSocketCommand use the token taken from the stored device.
            DEVICETOKEN = deviceBean.getDevice().getDeveiceInfotoken();
            ABLogUtil.LOGI("DEVICETOKEN", "DEVICETOKEN=" + DEVICETOKEN,false);

            int motionDetection = 0;
            String deviceDevConf = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
            String deviceDftConf = deviceBean.getDevice().getDeviceType().getMetadata().getDefault_cfg();
            DeviceConfBean deviceBase = null;

            // Any exception while parsing, such as null config or non-numeric fields, is logged
            // and returns before the switch and rows are updated.
            try {
                deviceBase = ABGsonUtil.gsonToBean(deviceDevConf, DeviceConfBean.class);

                if (deviceBase.getAlarm_all_time().equals("1")){
                    // 全天侦测
                    binding.tvAlarmContent.setText(getResources().getString(R.string.S0336));
                }else {
                    if (!deviceBase.getAlarm_schedule_time().equals("")){
                        // 每个字节依次为：开始分钟、开始小时、结束分钟、结束小时
                        int rawAlarmTime = Integer.parseInt(deviceBase.getAlarm_schedule_time());
                        int startMinuteOfDay = rawAlarmTime & 0xff;
                        int startHourOfDay = rawAlarmTime >> 8 & 0xff;
                        int endMinuteOfDay = rawAlarmTime >> 16 & 0xff;
                        int endHourOfDay = rawAlarmTime >> 24 & 0xff;
                        // A start later than the end means the window crosses midnight, e.g. 22:00
                        // to 06:00 compares 1320 > 360 and uses the S0337 format, while other
                        // windows use S0338.
                        if ((startHourOfDay * 60 + startMinuteOfDay) > (endHourOfDay * 60 + endMinuteOfDay)) {
                            binding.tvAlarmContent.setText(String.format(getString(R.string.S0337),
                                    CalendarUtils.formatTimeUnit(startHourOfDay) + ":" + CalendarUtils.formatTimeUnit(startMinuteOfDay),
                                    CalendarUtils.formatTimeUnit(endHourOfDay) + ":" + CalendarUtils.formatTimeUnit(endMinuteOfDay)));
                        } else {
                            binding.tvAlarmContent.setText(String.format(getString(R.string.S0338),
                                    CalendarUtils.formatTimeUnit(startHourOfDay) + ":" + CalendarUtils.formatTimeUnit(startMinuteOfDay),
                                    CalendarUtils.formatTimeUnit(endHourOfDay) + ":" + CalendarUtils.formatTimeUnit(endMinuteOfDay)));
                        }
                    }

                }

                String alarm_music_value = "";
                // An empty alarm_music_type falls back to tone type 0.
                if (!TextUtils.isEmpty(deviceBase.getAlarm_music_type())) {
                    alarm_music_value = AlarmToneTypeBean.getValue(Integer.parseInt(deviceBase.getAlarm_music_type()));
                }else {
                    alarm_music_value = AlarmToneTypeBean.getValue(0);
                }
                binding.tvAlarmToneContent.setText(alarm_music_value);

            } catch (Exception e) {
                ABLogUtil.LOGE(TAG, "ABDynamicConfBean Exception" + e.getMessage(),false, true);
                return;
            }

            if (deviceBase!=null){
                motionDetection = deviceBase.getHuman_alarm_switch();
            }

            // Any value other than 1, including a missing config, shows the switch as off and
            // hides the alarm row.
            binding.tvMoveAlarm.setSelected(motionDetection == 1);

            // 移动侦测开启时才显示报警设置
            binding.clAlarm.setVisibility(motionDetection==1?View.VISIBLE:View.GONE);
            // The tone row changes only when both the device type and firmware version support it.
            // Otherwise it keeps whatever visibility the layout gives it.
            if (ABConstant.isSupportAlarmTone(DEVICETYPE) && ABConstant.isSupportAlarm(deviceVersion)){
                binding.clAlarmTone.setVisibility(motionDetection==1?View.VISIBLE:View.GONE);
            }
        });


        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICEID).observe(this, socketStatusBean -> {
            if (socketStatusBean == null) {
                return;
            }

            // A non-numeric status makes parseInt throw inside this observer.
            DEVICE_STATUS = Integer.parseInt(socketStatusBean.getMetadata().getStatus());
        });
    }


    /**
     * Only cmdId 0 adds a key, so other ids send "{}". E.g. moveAlarm true sends
     * {"human_alarm_switch":0}. The dialog is shown only if not already added, which avoids adding
     * the fragment twice. The send runs on the io scheduler, results come back on the main thread,
     * and success and failure both call dismiss.
     */
    private void sendWebSocketCommand(int cmdId, boolean moveAlarm) {
        Map<String, Object> binMap = new HashMap<>();
        switch (cmdId) {
            case 0:  //移动侦测开关
                binMap.put("human_alarm_switch", moveAlarm ? 0 : 1);
                break;
            default:
                break;
        }
        String jsonCmd = new Gson().toJson(binMap);
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(),
                    ABSettingMoveAlarmActivity.class.getName());
        }
        mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), jsonCmd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    dismiss();
                }, o -> {
                    ABLogUtil.LOGE(TAG, "命令发送失败" + o, false,true);
                    dismiss();
                });
    }

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_move_alarm;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }
}
