/*
 * Lets the user pick a daily white-light schedule on four hour and minute wheels and sends it to a
 * device over the STOMP socket. The activity first injects the route extras, then registers a
 * socket listener, builds the wheel lists and wires up the wheels. The stored device config
 * supplies the current schedule, which is unpacked into the wheel indices. Each wheel change
 * redraws a summary text, and the save button packs the four values into one int command. A
 * loading dialog covers each send and closes on the send result or on any message or error on the
 * subscribed topic.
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
import com.ixretro.abegal.setting.databinding.SettingActivityAbsettingWhiteLightPlanTimeBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.calendar.CalendarUtils;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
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
import java.util.Map;

@Route(path = "/setting/ABSettingWhiteLightPlanTimeActivity")
public class ABSettingWhiteLightPlanTimeActivity extends LibBindingActivity<SettingActivityAbsettingWhiteLightPlanTimeBinding, SettingViewModel> {
    private static final String TAG = "ABSettingWhiteLightTimeActivity";

    private boolean mMoveAlarm = false;

    /**
     * Filled by the injector in onCreate; these string defaults only survive until then.
     */
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";
    @Autowired(name = "device_type")
    String DEVICETYPE = "";
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS=0;
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS=true;

    private ABWheelView<String>startHourWheel;
    private ABWheelView<String>startMinuteWheel;
    private ABWheelView<String>endHourWheel;
    private ABWheelView<String>endMinuteWheel;
    /**
     * Hold 24 and 60 formatted entries built by initData; the wheels and every index below point
     * into these lists, so they must be filled before initView passes them on.
     */
    private List<String>timeListHour=new ArrayList<>();
    private List<String>timeListMinute=new ArrayList<>();

    /**
     * Current wheel positions, shared by the wheel listeners, the config observer and the save
     * button; all start at 0, so an empty stored schedule leaves the first entry of each list
     * selected.
     */
    private int startHourIndex=0,startMinuteIndex=0,endHourIndex=0,endMinuteIndex=0;

    StompSocketManager.TopicListener mOnWebSocketListener;

    ABLoadingDialog mABLoadingDialog;

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_absetting_white_light_plan_time;
    }

    @Override
    public int initVariableId() {
        return 0 ;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before initData, which reads the device token and id from these
        // fields.
        ARouter.getInstance().inject(this);

        initToolBar();
        setCenterTitle(getResources().getString(R.string.S0384));
        //Dialog
        mABLoadingDialog = new ABLoadingDialog(true);

        registerSocketListener();

        // initData fills the lists before initView hands them to the wheels; its LiveData
        // observers only fire once the activity is started, by which time initView has assigned
        // the wheel fields they use.
        initData();

        initView();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unsubscribing stops the shared socket manager from calling dismiss on this activity
        // after it is destroyed.
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }

    }

    public void registerSocketListener() {
        // The listener is created once and reused; any topic message or error closes the loading
        // dialog and cancels the pending send.
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicNextListener(String message) {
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

    private void sendWebSocketCommand(int type, int status) {
        Map<String, Object> map = new HashMap<>();
        // Only type 1 adds a key; the packed schedule goes out as the wled_schedule_time value of
        // a JSON object.
        switch (type) {
            case 1:
                map.put("wled_schedule_time", status);
                break;

        }
        Gson gson = new Gson();
        String dtoContent = gson.toJson(map);

        // The isAdded check keeps a second send from showing the fragment dialog again while it is
        // still up.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded())
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingWhiteLightPlanTimeActivity.class.getName());

        // The send runs on the io scheduler and reports back on the main thread; keeping it in
        // mDisposable lets dismiss cancel it when a topic message arrives first.
        mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), dtoContent)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(success -> {
                    dismiss();
                }, error -> {
                    ABLogUtil.LOGE(TAG, "命令发送失败" + error, false, true);
                    dismiss();
                });
    }

    private void dismiss() {
        // dismiss is reached from both send callbacks and the topic listener, so it may run more
        // than once; the isAdded check skips a dialog that is not showing.
        if (mDisposable != null) mDisposable.dispose();
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded())
            mABLoadingDialog.dismiss();
    }

    private void initData (){
        timeListHour.clear();
        timeListMinute.clear();
        // Entries are added in order from 0, so entry j is built from the value j.
        for (int index=0;index<24;index++){
            timeListHour.add(CalendarUtils.formatTimeUnit(index));
        }
        for (int index=0;index<60;index++){
            timeListMinute.add(CalendarUtils.formatTimeUnit(index));
        }


        // The stored device record replaces the injected token with its own and supplies dev_conf,
        // a JSON string parsed into the quick-setting bean; any exception in this block is only
        // logged, and the wheels stay where they are.
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICETOKEN).observe(this, deviceTokenBean -> {
            if (deviceTokenBean == null) return;
            this.DEVICETOKEN = deviceTokenBean.getDevice().getDeveiceInfotoken();
            String dev_conf=deviceTokenBean.getDevice().getDeviceMetadata().getDev_conf();
            try {
                ABDynamicConfBean.QuickSettingBean trackingSettingBean = ABGsonUtil.gsonToBean(dev_conf, ABDynamicConfBean.QuickSettingBean.class);
                // The schedule controls and the save button appear only after dev_conf has been
                // parsed.
                binding.settingConstraintlayout3.setVisibility(View.VISIBLE);
                binding.btAlarmSave.setVisibility(View.VISIBLE);
                if (!trackingSettingBean.getWled_schedule_time().equals("")){
                    // Packed as: end hour << 24 | end minute << 16 | start hour << 8 | start minute
                    String dev_conf_scheme=trackingSettingBean.getWled_schedule_time();
                    int trackingSettingBeanInt=Integer.parseInt(dev_conf_scheme);
                    // Each field is one byte: the shift brings it to the low bits and the 0xFF
                    // mask drops the rest.
                    int startHour= trackingSettingBeanInt>>8 &0xFF;
                    int startMinute= trackingSettingBeanInt &0xFF;
                    int endHour= trackingSettingBeanInt>>24 &0xFF;
                    int endMinute= trackingSettingBeanInt>>16 &0xFF;
                    // setViewTime takes the minute before the hour for each end.
                    setViewTime(startMinute,startHour,endMinute,endHour);

                    // These loops map each value to its list position; a value with no matching
                    // entry, such as an hour above 23, leaves the previous index in place.
                    for (int j=0;j<timeListHour.size();j++){
                        if (Integer.parseInt(timeListHour.get(j))==startHour){
                            startHourIndex=j;
                        }
                        if (Integer.parseInt(timeListHour.get(j))==endHour){
                            endHourIndex=j;
                        }
                    }

                    for (int j=0;j<timeListMinute.size();j++){
                        if (Integer.parseInt(timeListMinute.get(j))==startMinute){
                            startMinuteIndex=j;
                        }
                        if (Integer.parseInt(timeListMinute.get(j))==endMinute){
                            endMinuteIndex=j;
                        }
                    }

                    startHourWheel.setSelectedItemPosition(startHourIndex);
                    startMinuteWheel.setSelectedItemPosition(startMinuteIndex);
                    endHourWheel.setSelectedItemPosition(endHourIndex);
                    endMinuteWheel.setSelectedItemPosition(endMinuteIndex);

                }
            } catch (Exception e) {
                ABLogUtil.LOGE(TAG, "ABDynamicConfBean Exception" + e.getMessage(), false, true);
            }
        });




        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICEID).observe(this, webSocketBean -> {
            if (webSocketBean == null) return;
            // The status has to be an integer string, otherwise parseInt throws inside the
            // observer.
            DEVICE_STATUS = Integer.parseInt(webSocketBean.getMetadata().getStatus());
        });
    }

    private void initView (){

        startHourWheel=binding.abwvSettingWhitelightStartHour;
        startMinuteWheel=binding.abwvSettingWhitelightStartMinute;
        endHourWheel=binding.abwvSettingWhitelightEndHour;
        endMinuteWheel=binding.abwvSettingWhitelightEndMinute;

        startHourWheel.setData(timeListHour);
        startMinuteWheel.setData(timeListMinute);
        endHourWheel.setData(timeListHour);
        endMinuteWheel.setData(timeListMinute);

        // The four listeners differ only in which index they update; each then rebuilds the
        // summary from all four current indices.
        startHourWheel.setOnItemSelectedListener(new ABWheelView.WheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(ABWheelView<String> view, String data, int position) {
                startHourIndex=position;
                setViewTime(Integer.parseInt(timeListMinute.get(startMinuteIndex)),Integer.parseInt(timeListHour.get(startHourIndex)),
                        Integer.parseInt(timeListMinute.get(endMinuteIndex)),Integer.parseInt(timeListHour.get(endHourIndex)));

            }
        });
        startMinuteWheel.setOnItemSelectedListener(new ABWheelView.WheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(ABWheelView<String> view, String data, int position) {
                startMinuteIndex=position;
                setViewTime(Integer.parseInt(timeListMinute.get(startMinuteIndex)),Integer.parseInt(timeListHour.get(startHourIndex)),
                        Integer.parseInt(timeListMinute.get(endMinuteIndex)),Integer.parseInt(timeListHour.get(endHourIndex)));

            }
        });

        endHourWheel.setOnItemSelectedListener(new ABWheelView.WheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(ABWheelView<String> view, String data, int position) {
                endHourIndex=position;
                setViewTime(Integer.parseInt(timeListMinute.get(startMinuteIndex)),Integer.parseInt(timeListHour.get(startHourIndex)),
                        Integer.parseInt(timeListMinute.get(endMinuteIndex)),Integer.parseInt(timeListHour.get(endHourIndex)));

            }
        });

        endMinuteWheel.setOnItemSelectedListener(new ABWheelView.WheelItemSelectedListener<String>() {
            @Override
            public void onItemSelected(ABWheelView<String> view, String data, int position) {
                endMinuteIndex=position;
                setViewTime(Integer.parseInt(timeListMinute.get(startMinuteIndex)),Integer.parseInt(timeListHour.get(startHourIndex)),
                        Integer.parseInt(timeListMinute.get(endMinuteIndex)),Integer.parseInt(timeListHour.get(endHourIndex)));

            }
        });

        binding.btAlarmSave.setOnClickListener(v -> {
            int startHour=Integer.parseInt(timeListHour.get(startHourIndex));
            int endHour=Integer.parseInt(timeListHour.get(endHourIndex));
            int startMinute=Integer.parseInt(timeListMinute.get(startMinuteIndex));
            int endMinute=Integer.parseInt(timeListMinute.get(endMinuteIndex));
            // Uses the layout the observer unpacks; for example 22:30 to 06:15 gives 6<<24 |
            // 15<<16 | 22<<8 | 30 = 100663296 + 983040 + 5632 + 30 = 101651998.
            sendWebSocketCommand(1,startHour<<8|startMinute|endMinute<<16|endHour<<24);

        });
    }

    private void setViewTime(int startMinute,int startHour,int endMinute,int endHour){
        // Times are compared as minutes from midnight: 22:30 is 1350 and 06:15 is 375, so that
        // pair takes string S0337, while an equal or later end takes S0338; both get the start and
        // end as hour and minute text joined by a colon.
        if (startHour*60+startMinute>endHour*60+endMinute){
            binding.tvWhitelightTimeContent.setText(String.format(getString(R.string.S0337),CalendarUtils.formatTimeUnit(startHour)+":"+CalendarUtils.formatTimeUnit(startMinute),
                    CalendarUtils.formatTimeUnit(endHour)+":"+CalendarUtils.formatTimeUnit(endMinute)));
        }else {
            binding.tvWhitelightTimeContent.setText(String.format(getString(R.string.S0338),CalendarUtils.formatTimeUnit(startHour)+":"+CalendarUtils.formatTimeUnit(startMinute),
                    CalendarUtils.formatTimeUnit(endHour)+":"+CalendarUtils.formatTimeUnit(endMinute)));
        }
    }


}
