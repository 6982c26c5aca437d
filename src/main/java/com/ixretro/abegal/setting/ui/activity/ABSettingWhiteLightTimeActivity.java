/*
 * Lets the user choose whether a device's white-light alarm runs all day or only within a
 * start–end window, and sends that choice to the device over the STOMP socket. onCreate injects
 * the intent extras, registers a topic listener, fills the 00–23 and 00–59 lists, and observes the
 * stored device record to restore the saved mode and window; only then does it bind the four
 * wheels. The wheel indices are the shared state: the wheel listeners update them, and the save
 * button reads them to pack the window into one int. Each sent command raises mPendingCommands and
 * shows the loading dialog. dismiss() hides the dialog once that count drops to zero, or on any
 * topic message or topic error.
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
import com.ixretro.abegal.setting.databinding.SettingActivityAbsettingWhiteLightTimeBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.calendar.CalendarUtils;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.core.widget.wheel.ABWheelView;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@Route(path = "/setting/ABSettingWhiteLightTimeActivity")
public class ABSettingWhiteLightTimeActivity extends LibBindingActivity<SettingActivityAbsettingWhiteLightTimeBinding, SettingViewModel> {
    private static final String TAG = "ABSettingWhiteLightTimeActivity";
    private boolean mMoveAlarm = false;
    /**
     * These fields are filled from the launch Intent by ARouter injection. DEVICETOKEN is later
     * replaced by the token from the stored device record, and DEVICE_STATUS by each websocket
     * status update.
     */
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID ="";
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";
    @Autowired(name = "device_type")
    String DEVICETYPE="";
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS = 0;
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true;
    StompSocketManager.TopicListener mOnWebSocketListener;
    ABLoadingDialog mABLoadingDialog;
    /**
     * Counts commands sent but not yet answered. Save sends two, so the loading dialog stays until
     * both replies or errors arrive, or until dismiss() resets the count to 0.
     */
    private int mPendingCommands = 0;

    private ABWheelView<String> startHourWheel;
    private ABWheelView<String> startMinuteWheel;
    private ABWheelView<String> endHourWheel;
    private ABWheelView<String> endMinuteWheel;
    private List<String> timeListHour = new ArrayList<>();
    private List<String> timeListMinute = new ArrayList<>();
    /**
     * These are the positions selected on the four wheels and index into timeListHour and
     * timeListMinute. They start at 0, i.e. 00:00 to 00:00, until they are restored from the
     * device config or moved by the user.
     */
    private int startHourIndex =0,startMinuteIndex=0,endHourIndex=0,endMinuteIndex=0;

    /**
     * Resets the pending count and disposes mDisposable, which holds only the latest command
     * subscription, so a topic reply or error ends every outstanding wait at once. The dialog is
     * dismissed only while it is attached, so one that was never shown is left alone.
     */
    private void dismiss() {
        mPendingCommands = 0;
        if(mDisposable!=null){
            mDisposable.dispose();
        }
        if (null != mABLoadingDialog&&mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_absetting_white_light_time;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first, so that DEVICEID and DEVICETOKEN are set before initData looks
        // up the device and websocket records.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getResources().getString(R.string.S0341));
        mABLoadingDialog = new ABLoadingDialog(true);
        // The listener is registered before any command can be sent, so replies arriving on the
        // topic are caught.
        registerSocketListener();
        // initData must fill the time lists before initView hands them to the wheels. The LiveData
        // callbacks that touch the wheels run only once the activity is started, after initView
        // has assigned them.
        initData();
        initView();
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribes the listener so the socket manager no longer calls back into a destroyed
        // activity.
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }

    /**
     * 注册全局消息监听
     */
    public void registerSocketListener() {
        // The listener is built once and the same instance is reused on later calls.
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicErrorListener() {
                    dismiss();
                }

                @Override
                public void onTopicNextListener(String response) {
                    // Any topic message ends the wait. A status of 0 on a message mentioning
                    // alarm_all_time shows the success toast, and dismiss() runs even when the
                    // JSON cannot be parsed.
                    try {
                        JSONObject jsonObject = new JSONObject(response);
                        int code = jsonObject.getInt("status");
                        if (code == 0) {
                            if (response.contains("alarm_all_time")) {
                                WidgetToast.showMessage(getString(R.string.S0567));
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    dismiss();
                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }
    private void initData() {
        // Clearing first keeps the lists at exactly 24 and 60 entries if initData runs again.
        timeListHour.clear();
        timeListMinute.clear();
        for (int hour=0;hour<24;hour++){
            timeListHour.add(CalendarUtils.toTwoDigitString(hour));
        }
        for (int minute=0;minute<60;minute++){
            timeListMinute.add(CalendarUtils.toTwoDigitString(minute));
        }
        // Restores the saved mode from the device's dev_conf JSON each time the stored record
        // changes. Any parse or null failure is logged, and the screen keeps its current state.
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICETOKEN).observe(this, dynamicDeviceBean -> {
            if (dynamicDeviceBean == null) {
                return;
            }
            DEVICETOKEN = dynamicDeviceBean.getDevice().getDeveiceInfotoken();
            String dev_conf = dynamicDeviceBean.getDevice().getDeviceMetadata().getDev_conf();
            try {
                ABDynamicConfBean.QuickSettingBean quickSettingBean = ABGsonUtil.gsonToBean(dev_conf, ABDynamicConfBean.QuickSettingBean.class);
                // "1" means all day, so the custom panel and save button are hidden. Any other
                // value shows them and restores the window.
                if (quickSettingBean.getAlarm_all_time().equals("1")) {
                    binding.tvWhitelightTime24SelectorButton.setSelected(true);
                    binding.tvWhitelightTimeCustomSelector.setSelected(false);
                    binding.settingConstraintlayout3.setVisibility(View.GONE);
                    binding.btAlarmSave.setVisibility(View.GONE);
                }else {
                    binding.tvWhitelightTime24SelectorButton.setSelected(false);
                    binding.tvWhitelightTimeCustomSelector.setSelected(true);
                    binding.settingConstraintlayout3.setVisibility(View.VISIBLE);
                    binding.btAlarmSave.setVisibility(View.VISIBLE);
                    // An empty schedule leaves the wheels at their current positions.
                    if(!quickSettingBean.getAlarm_schedule_time().equals("")){
                        int alarm_schedule_time = Integer.parseInt(quickSettingBean.getAlarm_schedule_time());
                        // The schedule packs four bytes, from low to high: start minute, start
                        // hour, end minute, end hour. Shifting left and then unsigned-right by 24
                        // isolates one byte; for example, 101651998 decodes to a start of 22:30
                        // and an end of 06:15.
                        int startminute  = alarm_schedule_time << 24 >>> 24;
                        int starthour =  alarm_schedule_time << 16 >>> 24;
                        int endminute =  alarm_schedule_time << 8 >>> 24;
                        int endhour =   alarm_schedule_time >>> 24;  //高八位，无符号右移24
                        setViewTime(startminute, starthour, endminute, endhour);
                        // A linear search maps each decoded value to its wheel position. A value
                        // with no match, such as hour 30, leaves the previous index in place.
                        for (int i =0;i<timeListHour.size();i++){
                            int hour = Integer.parseInt(timeListHour.get(i));
                            if(hour==starthour){
                                startHourIndex = i;
                            }
                            if(hour==endhour){
                                endHourIndex = i;
                            }
                        }
                        for (int i =0;i<timeListMinute.size();i++){
                            int minute = Integer.parseInt(timeListMinute.get(i));
                            if(minute==startminute){
                                startMinuteIndex = i;
                            }
                            if(minute==endminute){
                                endMinuteIndex = i;
                            }
                        }
                        startHourWheel.setSelectedItemPosition(startHourIndex);
                        startMinuteWheel.setSelectedItemPosition(startMinuteIndex);
                        endHourWheel.setSelectedItemPosition(endHourIndex);
                        endMinuteWheel.setSelectedItemPosition(endMinuteIndex);
                    }
                }

            } catch (Exception e) {
                ABLogUtil.LOGE(TAG, "ABDynamicConfBean Exception" + e.getMessage(), false, true);
            }
        });

        // Keeps DEVICE_STATUS current from the device's websocket record; a null record leaves the
        // last value.
        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICEID).observe(this, webSocketBean -> {
            if (webSocketBean == null) {
                return;
            }
            DEVICE_STATUS = Integer.parseInt(webSocketBean.getMetadata().getStatus());
        });
    }
    private void initView() {
        startHourWheel = binding.abwvSettingWhitelightStartHour;
        startMinuteWheel = binding.abwvSettingWhitelightStartMinute;
        endHourWheel = binding.abwvSettingWhitelightEndHour;
        endMinuteWheel = binding.abwvSettingWhitelightEndMinute;

        // Both hour wheels share one list and both minute wheels share another, so an index means
        // the same value on the start and end wheels.
        startHourWheel.setData(timeListHour);
        startMinuteWheel.setData(timeListMinute);
        endHourWheel.setData(timeListHour);
        endMinuteWheel.setData(timeListMinute);
        // Each wheel listener stores its new position and then redraws the summary from all four
        // current indices, so the text always reflects the whole window.
        startHourWheel.setOnItemSelectedListener(new ABWheelView.WheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(ABWheelView<String> view, String d, int idx) {
                startHourIndex =idx;
                setViewTime(Integer.parseInt(timeListMinute.get(startMinuteIndex)),Integer.parseInt(timeListHour.get(startHourIndex)),Integer.parseInt(timeListMinute.get(endMinuteIndex)),Integer.parseInt(timeListHour.get(endHourIndex)));
            }
        });
        startMinuteWheel.setOnItemSelectedListener(new ABWheelView.WheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(ABWheelView<String> view, String d, int idx) {
                startMinuteIndex =idx;
                setViewTime(Integer.parseInt(timeListMinute.get(startMinuteIndex)),Integer.parseInt(timeListHour.get(startHourIndex)),Integer.parseInt(timeListMinute.get(endMinuteIndex)),Integer.parseInt(timeListHour.get(endHourIndex)));
            }
        });
        endHourWheel.setOnItemSelectedListener(new ABWheelView.WheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(ABWheelView<String> view, String d, int idx) {
                endHourIndex =idx;
                setViewTime(Integer.parseInt(timeListMinute.get(startMinuteIndex)),Integer.parseInt(timeListHour.get(startHourIndex)),Integer.parseInt(timeListMinute.get(endMinuteIndex)),Integer.parseInt(timeListHour.get(endHourIndex)));
            }
        });
        endMinuteWheel.setOnItemSelectedListener(new ABWheelView.WheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(ABWheelView<String> view, String d, int idx) {
                endMinuteIndex =idx;
                setViewTime(Integer.parseInt(timeListMinute.get(startMinuteIndex)),Integer.parseInt(timeListHour.get(startHourIndex)),Integer.parseInt(timeListMinute.get(endMinuteIndex)),Integer.parseInt(timeListHour.get(endHourIndex)));
            }
        });

        // Choosing all day sends alarm_all_time=1 at once. Choosing custom (below) only reveals
        // the wheels and sends nothing until save is pressed.
        binding.settingConstraintlayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvWhitelightTime24SelectorButton.setSelected(true);
                binding.tvWhitelightTimeCustomSelector.setSelected(false);
                binding.settingConstraintlayout3.setVisibility(View.GONE);
                binding.btAlarmSave.setVisibility(View.GONE);
                sendWebSocketCommand(0, 1);
            }
        });

        binding.settingConstraintlayout2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvWhitelightTime24SelectorButton.setSelected(false);
                binding.tvWhitelightTimeCustomSelector.setSelected(true);
                binding.settingConstraintlayout3.setVisibility(View.VISIBLE);
                binding.btAlarmSave.setVisibility(View.VISIBLE);
            }
        });

        binding.btAlarmSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Converts the stored indices back into numbers through the lists, not by reading
                // the wheels.
                int starthour = Integer.parseInt(timeListHour.get(startHourIndex));
                int endhour = Integer.parseInt(timeListHour.get(endHourIndex));
                int startminute = Integer.parseInt(timeListMinute.get(startMinuteIndex));
                int endminute = Integer.parseInt(timeListMinute.get(endMinuteIndex));

                // Save sends two commands in order: alarm_all_time=0, then the window packed as
                // endHour<<24 | endMinute<<16 | startHour<<8 | startMinute. For example, 22:30 to
                // 06:15 gives 101651998. Every value is below 60, so each fits in its byte without
                // overlapping the next.
                sendWebSocketCommand(0, 0);
                sendWebSocketCommand(1, ((endhour << 24) | (endminute << 16) | (starthour << 8) | (startminute)));
            }
        });

    }

    /**
     * 命令下发
     *
     * @param position 0：设置 alarm_all_time  1：设置 alarm_schedule_time
     */
    private void sendWebSocketCommand(int position, int value) {
        // Builds a one-key JSON object such as {"alarm_all_time":1}. A position other than 0 or 1
        // sends an empty object.
        HashMap requestHashMap = new HashMap();
        if (position == 0) {
            requestHashMap.put("alarm_all_time", value);
        } else if (position == 1) {
            requestHashMap.put("alarm_schedule_time", value);
        }
        /** 发送指令  */
        Gson gson = new Gson();
        String sendMsg = gson.toJson(requestHashMap);

        // The dialog is shown only if it is not already attached, so the second command of a save
        // does not show it twice.
        if (null != mABLoadingDialog&&!mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingWhiteLightTimeActivity.class.getName());
        }
        // The count is raised before subscribing. Each success or failure lowers it and calls
        // dismiss() once it reaches zero or below.
        mPendingCommands++;
        mDisposable =
                StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), sendMsg).
                        subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                                    if (--mPendingCommands <= 0) {
                                        dismiss();
                                    }
                                },
                                throwable -> {
                                    ABLogUtil.LOGE(TAG, "命令发送失败"+throwable, false, true);
                                    if (--mPendingCommands <= 0) {
                                        dismiss();
                                    }
                                });
    }
    /**
     * Chooses the summary format by comparing both times as minutes since midnight: a start later
     * than the end uses S0337, otherwise S0338. For example, 22:30 (1350) against 06:15 (375)
     * picks S0337, and equal times pick S0338. The parameters come in minute, hour, minute, hour
     * order.
     */
    private void setViewTime(int startminute,int starthour,int endminute,int endhour){
        if((starthour*60+startminute)>(endhour*60+endminute)){
            binding.tvWhitelightTimeContent.setText(String.format(getString(R.string.S0337),CalendarUtils.toTwoDigitString(starthour)+":"+CalendarUtils.toTwoDigitString(startminute),CalendarUtils.toTwoDigitString(endhour)+":"+CalendarUtils.toTwoDigitString(endminute)));
        }else {
            binding.tvWhitelightTimeContent.setText(String.format(getString(R.string.S0338),CalendarUtils.toTwoDigitString(starthour)+":"+CalendarUtils.toTwoDigitString(startminute),CalendarUtils.toTwoDigitString(endhour)+":"+CalendarUtils.toTwoDigitString(endminute)));

        }
    }
}
