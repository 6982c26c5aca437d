/*
 * Light settings screen for one device. It reads the device's stored JSON configuration to show
 * the white-light mode, the manual light switch and the light schedule, and it sends changes as
 * small JSON commands through StompSocketManager. ARouter fills the device id, token, type and
 * status from the intent, and two LiveData observers later replace the token and the status. Every
 * command needs status 1 and shows a loading dialog. That dialog is closed by the command's own
 * result or by any message or error on the subscribed socket topic. Only the white-light mode is
 * changed on screen before the device answers.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityAbsettingLightBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.calendar.CalendarUtils;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.setting.ABDefaultBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

@Route(path = "/setting/ABSettingLightActivity")
public class ABSettingLightActivity extends LibBindingActivity<SettingActivityAbsettingLightBinding, SettingViewModel> {
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";
    @Autowired(name = "device_type")
    String DEVICETYPE = "";
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS = 0;
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true;

    /**
     * These three hold 1 or 0 as read from the dynamic configuration. nightMode drives the
     * white-light icon and text, and nightLedSwitch chooses which command value the manual button
     * sends.
     */
    private int nightMode;//夜视模式
    private int nightLedSwitch;//补光灯 1 开启 0 关闭
    /**
     * Holds wled_schedule_switch and decides whether the schedule row is shown.
     */
    private int nightOpenTime;//补光灯定时启动

    /**
     * Shown by sendWebSocketCommand and closed by dismiss.
     */
    ABLoadingDialog mABLoadingDialog;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_absetting_light;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before initLiveData and initView, because both read DEVICETOKEN,
        // DEVICEID and DEVICETYPE.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getResources().getString(R.string.configure_content9));
        mABLoadingDialog = new ABLoadingDialog(true);
        // The topic listener is registered before any command can be sent, so socket replies can
        // close the dialog.
        registerSocketListener();
        initLiveData();
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribes the same listener instance that registerSocketListener created.
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }

    /**
     * Ends a pending command wait. It cancels the stored command subscription and closes the
     * dialog only when it is attached, so calling it twice or with no dialog showing does nothing
     * harmful.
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
     * Observable liveData
     **/
    private void initLiveData() {
        // Fires each time the stored device record for this token changes while the activity is
        // active.
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICETOKEN).observe(this, bean -> {
            if (bean == null) return;
            // Later commands are sent with this token rather than the one from the intent.
            DEVICETOKEN = bean.getDevice().getDeveiceInfotoken();
            ABLogUtil.LOGI("DEVICETOKEN", "DEVICETOKEN=" + DEVICETOKEN, false);
            String dev_conf = bean.getDevice().getDeviceMetadata().getDev_conf();//动态配置
            String metadata = bean.getDevice().getDeviceType().getMetadata().getDefault_cfg();//默认配置
            try {
                //动态配置
                ABDynamicConfBean.QuickSettingBean dynamicSetting = ABGsonUtil.gsonToBean(dev_conf, ABDynamicConfBean.QuickSettingBean.class);
                nightMode = dynamicSetting.getNight_mode();
                nightLedSwitch = dynamicSetting.getNight_led_switch();//补光灯 1 开启 0 关闭
                binding.ivSettingWhitelight.setImageResource(nightMode == 1 ? R.drawable.ic_setting_whitelight_on : R.drawable.ic_setting_whitelight_off);
                binding.tvSettingWhitelight.setText(nightMode == 1 ? R.string.S0332 : R.string.S0333);
                binding.tvWhitelightSelectorButton.setSelected(nightLedSwitch == 1);
                nightOpenTime = dynamicSetting.getWled_schedule_switch();//補光燈定時器开关 1 开启 0 关闭
                runOnUiThread(() -> {
                    if (!isFinishing()) {
                        binding.tvOpenTimeButton.setSelected(nightOpenTime == 1 ? true : false);
                        if (nightOpenTime == 1){//开启更新时间
                            binding.clOpenTime.setVisibility(View.VISIBLE);
                        }else {
                            binding.clOpenTime.setVisibility(View.GONE);
                        }
                        // An empty schedule string leaves the schedule text as it was.
                        if (!dynamicSetting.getWled_schedule_time().equals("")){
                            // The value packs four bytes, low to high: start minute, start hour,
                            // end minute, end hour. For example, 100668958 is (6<<24)|(22<<8)|30,
                            // which gives a start of 22:30 and an end of 06:00.
                            int timeValue = Integer.parseInt(dynamicSetting.getWled_schedule_time());
                            int startTime_min = timeValue & 0xFF;
                            int startTime_hour = timeValue >> 8 & 0xFF;
                            int endTime_min = timeValue >> 16 & 0xFF;
                            int endTime_hour = timeValue >> 24 & 0xFF;

                            // Both times are compared as minutes of the day. Here 22*60+30=1350 is
                            // greater than 360, so a range that wraps past midnight uses S0382,
                            // and any other range uses S0381.
                            if ((startTime_hour * 60 + startTime_min) > (endTime_hour * 60 + endTime_min)) {
                                String startTime_Data = CalendarUtils.formatTimeUnit(startTime_hour) + ":" +
                                        CalendarUtils.formatTimeUnit(startTime_min);
                                String endTime_Data = CalendarUtils.formatTimeUnit(endTime_hour) + ":"
                                        + CalendarUtils.formatTimeUnit(endTime_min);
                                binding.tvOpenTimeContent.setText(String.format(getString(R.string.S0382), startTime_Data, endTime_Data));
                            } else {
                                String startTime_Data = CalendarUtils.formatTimeUnit(startTime_hour) + ":" +
                                        CalendarUtils.formatTimeUnit(startTime_min);
                                String endTime_Data = CalendarUtils.formatTimeUnit(endTime_hour) + ":"
                                        + CalendarUtils.formatTimeUnit(endTime_min);

                                binding.tvOpenTimeContent.setText(String.format(getString(R.string.S0381), startTime_Data, endTime_Data));
                            }
                        }
                    }
                });

                // A null default configuration ends the callback here.
                ABDefaultBean defaultBean = ABGsonUtil.gsonToBean(metadata, ABDefaultBean.class);
                if (defaultBean == null) return;
                dynamicSetting.getHuman_alarm_switch();//人形侦测开启 1 关闭 0
            } catch (Exception ex) {
                return;
            }
        });

        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICEID).observe(this, webSocketBean -> {
            if (webSocketBean == null) return;
            // The status comes as a string in the socket metadata. Only 1 lets commands through.
            DEVICE_STATUS = Integer.parseInt(webSocketBean.getMetadata().getStatus());
        });
    }

    private void initView() {
        // The schedule switch row appears only for device types that ABConstant reports as
        // supporting it; otherwise it keeps its layout visibility.
        if (ABConstant.isSupportWhiteLightTime(DEVICETYPE)){
            binding.clWledScheduleSwitch.setVisibility(View.VISIBLE);
        }
        /**
         * 日白灯控开关
         */
        binding.ivSettingWhitelight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This requests the opposite of the current mode, then, if the command was sent,
                // flips the local copy and icon without waiting for the device's reply.
                sendWebSocketCommand(0, nightMode != 1);
                // sendWebSocketCommand has already refused and shown a toast when the status is
                // not 1, so the local flip is skipped in that case.
                if (DEVICE_STATUS != 1) return;
                nightMode = (nightMode == 1 ? 0 : 1);
                binding.ivSettingWhitelight.setImageResource(nightMode == 1 ? R.drawable.ic_setting_whitelight_on : R.drawable.ic_setting_whitelight_off);
                binding.tvSettingWhitelight.setText(nightMode == 1 ? R.string.S0332 : R.string.S0333);
            }
        });
        /**
         * 日白灯手动独立开关
         */
        binding.tvWhitelightSelectorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No local state changes here. nightLedSwitch and the button's selected state
                // update only when the device observer reads a new configuration.
                sendWebSocketCommand(1, nightLedSwitch != 1);
            }
        });
        //定时器开关
        binding.tvOpenTimeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new value comes from the button's selected state, not from nightOpenTime.
                sendWebSocketCommand(2, !binding.tvOpenTimeButton.isSelected());
            }
        });
        //定时器
        binding.clOpenTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes on the same five values under the same keys this activity reads, so the
                // schedule screen targets the same device.
                ARouter.getInstance().build("/setting/ABSettingWhiteLightPlanTimeActivity")
                        .withString("SETTING_DEVICETOKEN", DEVICETOKEN)
                        .withString("SETTING_DEVICEID", DEVICEID)
                        .withString("device_type", DEVICETYPE)
                        .withInt("DEVICE_STATUS", DEVICE_STATUS)
                        .withBoolean("DEVICE_PACKAGE_STATUS", DEVICE_PACKAGE_STATUS)
                        .navigation();
            }
        });
    }

    StompSocketManager.TopicListener mOnWebSocketListener;

    /**
     * 注册Topic的WebSocket状态
     */
    private void registerSocketListener() {
        // Reuses an existing listener, so the instance that onDestroy unsubscribes is the one that
        // was subscribed.
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicErrorListener() {
                    // Any topic error or message closes the dialog. It is not matched to a
                    // specific command.
                    dismiss();
                }

                @Override
                public void onTopicNextListener(String msg) {
                    dismiss();
                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }

    /**
     * 发送Socket指令
     */
    private void sendWebSocketCommand(int type, boolean args) {
        // Without status 1, only a toast is shown and nothing is sent.
        if (DEVICE_STATUS != 1) {
            WidgetToast.showMessage(getString(R.string.configure_content46));
            return;
        }

        // Builds a one-key object, so type 1 with args true gives {"night_led_switch":1}. Any type
        // other than 0, 1 or 2 sends an empty object.
        Map<String, Object> map = new HashMap<>();
        if (type == 0) {
            map.put("night_mode", args ? 1 : 0);
        } else if (type == 1) {
            map.put("night_led_switch", args ? 1 : 0);
        } else if (type == 2) {
            map.put("wled_schedule_switch", args ? 1 : 0);
        }
        Gson gson = new Gson();
        String json = gson.toJson(map);
        // Skips showing the dialog when it is already attached, so fast repeated taps do not add
        // it twice.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingLightActivity.class.getName());
        }
        // The subscription is kept in mDisposable so dismiss can cancel it. The command is sent on
        // the IO scheduler, and its result is handled on the main thread where views may be
        // touched.
        mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN
                , ABCommandWrapper.getInstance().obtainCommandToken()
                , json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    // Success only closes the dialog. The screen then relies on the device
                    // observer to show the new values.
                    dismiss();
                }, throwable -> {
                    // The white-light switch was flipped when the command went out; flip it back.
                    if (type == 0) {
                        // args was the requested value, so the opposite is the mode the screen
                        // showed before the tap.
                        nightMode = args ? 0 : 1;
                        binding.ivSettingWhitelight.setImageResource(nightMode == 1 ? R.drawable.ic_setting_whitelight_on : R.drawable.ic_setting_whitelight_off);
                        binding.tvSettingWhitelight.setText(nightMode == 1 ? R.string.S0332 : R.string.S0333);
                    }
                    dismiss();
                });
    }
}
