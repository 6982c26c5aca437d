/*
 * Shows a two-column grid of four notification switches for one device and sends each toggle to
 * the device as a JSON command over the STOMP socket. initLiveData watches the device record for
 * DEVICEID and works out each switch from the device's quick-setting JSON, falling back to the
 * device type's default JSON. It stores the device token in DEVICETOKEN and hands the finished
 * list to the adapter on the main thread. A tap sends the opposite of the shown state and opens a
 * loading dialog, which dismiss closes when the send completes or when any message arrives on the
 * socket listener. A status-0 reply naming one of the four keys asks IRefreshDeviceService to
 * refresh the device.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityMainBinding;
import com.ixretro.abegal.setting.ui.adapter.SettingMainAdapter;
import com.ixretro.abegal.setting.ui.model.ItemOfSettingBean;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABDefaultBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * description : 消息通知
 */
@Route(path = "/setting/ABSettingEventMessageActivity")
public class ABSettingEventMessageActivity extends LibBindingActivity<SettingActivityMainBinding, SettingViewModel> {
    private static final String TAG = "ABSettingEventMessageActivity";

    /**
     * ARouter fills this from the route extra named SETTING_DEVICEID when inject runs in onCreate;
     * initLiveData then uses it to look up the device record.
     */
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";

    /**
     * Stays empty until the first non-null device record is mapped on the io thread in
     * initLiveData; sendWebSocketCommand uses it as the command's target.
     */
    String DEVICETOKEN = "";


    /**
     * Created in onCreate, shown by sendWebSocketCommand and closed by dismiss.
     */
    ABLoadingDialog mABLoadingDialog;
    private SettingMainAdapter settingMainAdapter;
    private List<ItemOfSettingBean> itemOfSettingBeanList;
    private GridLayoutManager gridLayoutManager;

    int mCurrentPosition = -1;
    boolean mCurrentValue = false;
    /**
     * Built once in registerSocketListener and kept in this field so that onDestroy can
     * unsubscribe the same instance from the shared StompSocketManager.
     */
    StompSocketManager.TopicListener mOnWebSocketListener;

    /**
     * The order matters: inject must fill DEVICEID before initLiveData reads it, initData must
     * create the list that initView passes to the adapter, and initView must create the adapter
     * that initLiveData's subscriber calls setNewData on.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getResources().getString(R.string.event_message_title));
        mABLoadingDialog = new ABLoadingDialog(true);
        registerSocketListener();
        initData();
        initView();
        initLiveData();
        getData();

    }


    /**
     * Disposes any pending command send and removes the topic listener, so the singleton socket
     * manager stops calling back into this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }

    private void getData() {

    }

    /**
     * Called from the command subscriber and from both topic callbacks, so it can run more than
     * once per command; the isAdded check skips a dialog that is not showing.
     */
    private void dismiss() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private void initData() {
        itemOfSettingBeanList = new ArrayList<>();
    }


    /**
     * Mapping runs on the io thread because it parses JSON and walks nested beans; only the final
     * list moves to the main thread. RxLife.as ties the subscription to this activity's lifecycle.
     */
    private void initLiveData() {
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceTokenObservable(DEVICEID)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap((Function<DeviceBean, ObservableSource<List<ItemOfSettingBean>>>) deviceBean -> {
                    // With no device record, an empty list is emitted and the grid is cleared.
                    if (deviceBean == null) {
                        return Observable.just(new ArrayList<>());
                    }
                    // Each emission builds a new local list. The field is replaced on the main thread
                    // with setNewData, so the click handler's reads by position match what is shown.
                    List<ItemOfSettingBean> itemOfSettingBeanList = new ArrayList<>();
                    // A side effect inside the mapping: the token is captured here for later
                    // commands and is replaced on each new emission.
                    DEVICETOKEN = deviceBean.getDevice().getDeveiceInfotoken();
                    String device_configuration = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
                    String default_cfg = deviceBean.getDevice().getDeviceType().getMetadata().getDefault_cfg();

                    new ArrayList<>();
                    // Any exception while parsing the configs or reading the beans is logged, and
                    // the items added before it are still returned, so the grid can show fewer
                    // than four switches.
                    try {
                        ABDynamicConfBean.QuickSettingBean quickSettingBean = ABGsonUtil.gsonToBean(device_configuration, ABDynamicConfBean.QuickSettingBean.class);

                        ABDefaultBean defaultBean = ABGsonUtil.gsonToBean(default_cfg,ABDefaultBean.class);
                        ABLogUtil.LOGI("settingMainAdapter","getPush_button_switch="+defaultBean.getPush_button_switch()
                                +"push_low_battery_switch="+defaultBean.getPush_low_battery_switch()
                                +"push_pir_switch="+defaultBean.getPush_pir_switch(), false);

                        /**
                         *通知移动侦测(push_pir_switch)
                         * -1:从 default 里面获取
                         * 1:开
                         * 0:关*/
                        boolean isOpenMove = false;
                        // A quick-setting value of 1 means on, and -1 means use the default
                        // config's value, which counts as on only if it is 1. Any other value, 0
                        // included, means off. For example, quick -1 with default 1 gives on,
                        // while quick 0 with default 1 gives off.
                        if (quickSettingBean.getPush_pir_switch() == 1){
                            isOpenMove = true;
                        }else if (quickSettingBean.getPush_pir_switch() == -1){
                            isOpenMove = defaultBean.getPush_pir_switch() == 1;
                        }
                          // Each item uses type 5 and span size 1. Its code string is what
                          // sendWebSocketCommand matches to pick the JSON key.
                          ItemOfSettingBean moveItem = new ItemOfSettingBean();
                          moveItem.setTitle(getResources().getString(R.string.event_message_move));
                          moveItem.setSpanSize(1);
                          moveItem.setType(5);
                          moveItem.setOpen(isOpenMove);
                          moveItem.setImage(R.drawable.ic_notice_move);
                          moveItem.setCode("SETTING_NOTICE_MOVE");
                        itemOfSettingBeanList.add(moveItem);


                        /**
                         *低电量通知(push_low_battery_switch)
                         * -1:从 default 里面获取
                         * 1:开
                         * 0:关*/
                        boolean isLowPower = false;
                        if (quickSettingBean.getPush_low_battery_switch() == 1){
                            isLowPower = true;
                        }else if (quickSettingBean.getPush_low_battery_switch() == -1){
                            isLowPower = defaultBean.getPush_low_battery_switch() == 1;
                        }
                        ItemOfSettingBean batteryItem = new ItemOfSettingBean();
                        batteryItem.setTitle(getResources().getString(R.string.event_message_low_power));
                        batteryItem.setSpanSize(1);
                        batteryItem.setType(5);
                        batteryItem.setOpen(isLowPower);
                        batteryItem.setImage(R.drawable.ic_notice_battery);
                        batteryItem.setCode("SETTING_LOW_BATTERY");
                        itemOfSettingBeanList.add(batteryItem);

                        /**
                         *呼叫通知(push_button_switch)
                         * -1:从 default 里面获取
                         * 1:开
                         * 0:关*/
                        boolean isCall = false;
                        if (quickSettingBean.getPush_button_switch() == 1){
                            isCall = true;
                        }else if (quickSettingBean.getPush_button_switch() == -1){
                            isCall = defaultBean.getPush_button_switch() == 1;
                        }
                        ABLogUtil.LOGI("settingMainAdapter","getPush_button_switch="+defaultBean.getPush_button_switch(), false);
                        ItemOfSettingBean callItem = new ItemOfSettingBean();
                        callItem.setTitle(getResources().getString(R.string.event_message_call));
                        callItem.setSpanSize(1);
                        callItem.setType(5);
                        callItem.setOpen(isCall);
                        callItem.setImage(R.drawable.ic_notice_phone);
                        callItem.setCode("SETTING_NOTICE_CALL");
                        itemOfSettingBeanList.add(callItem);


                        /**
                         *离开围栏时通知(pu_rg)
                         * 1:开
                         * 0:关*/
                        boolean isLeaveBorder = false;
                        // Unlike the other three, pu_rg has no fallback to the default config:
                        // only 1 counts as on, so -1 shows as off.
                        if (quickSettingBean.getPu_rg() == 1){
                            isLeaveBorder = true;
                        }
                        ABLogUtil.LOGI("settingMainAdapter","pu_rg="+(isLeaveBorder ? 1 : 0), false);
                        ItemOfSettingBean fenceItem = new ItemOfSettingBean();
                        fenceItem.setTitle(getResources().getString(R.string.event_message_leave_fence));
                        fenceItem.setSpanSize(1);
                        fenceItem.setType(5);
                        fenceItem.setOpen(isLeaveBorder);
                        fenceItem.setImage(R.drawable.ic_notice_go);
                        fenceItem.setCode("SETTING_NOTICE_LEAVE_THE_FENCE");
                        itemOfSettingBeanList.add(fenceItem);


                    }catch (Exception e){
                        ABLogUtil.LOGE(TAG,"ABDynamicConfBean Exception"+e.getMessage(),false,true);
                    }


                    // The list is returned even if it was only partly filled before an exception.
                    return Observable.just(itemOfSettingBeanList);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(itemOfWifiBeanList -> {
                    // The field is replaced rather than edited in place, so click positions index
                    // the same list the adapter now holds.
                    itemOfSettingBeanList = itemOfWifiBeanList;
                    settingMainAdapter.setNewData(itemOfSettingBeanList);

                });


    }


    private void initView() {
        settingMainAdapter = new SettingMainAdapter(itemOfSettingBeanList);
        // Two columns with span size 1 per item, so the four switches fill two rows.
        gridLayoutManager = new GridLayoutManager(this, 2);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        settingMainAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Only taps on the tv_top_left_bt child send a command; position indexes the list
                // last passed to setNewData.
                if (view.getId() == R.id.tv_top_left_bt) {
                    String currentCode = itemOfSettingBeanList.get(position).getCode();
                    ABLogUtil.LOGI("settingMainAdapter","code="+currentCode, false);
                    // The current on/off state is passed as is; sendWebSocketCommand sends its
                    // opposite.
                    sendWebSocketCommand(currentCode,itemOfSettingBeanList.get(position).isOpen());
                }

            }
        });
        binding.recyclerview.setAdapter(settingMainAdapter);
    }



    /**
     * The listener is created only if the field is null, so a later call reuses the same instance.
     */
    private void registerSocketListener() {
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicNextListener(String message) {
//                    {"msg": "OK", "status": 0}
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(message);
                        int status = jsonObject.getInt("status");
                        // Replies are JSON with status and msg. The refresh is triggered by a
                        // plain substring search of the raw message for any of the four keys,
                        // together with status 0.
                        if (status == 0 && (message.contains("pu_rg") || message.contains("push_pir_switch")  ||
                                message.contains("push_button_switch") || message.contains("push_low_battery_switch"))) {
                            //update local data
                            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
                        } else {
                            String content = jsonObject.getString("msg");
                        }
                        ABLogUtil.LOGI(TAG,message,false);
                    } catch (JSONException e) {
                        // A malformed reply is only printed; dismiss below still runs.
                        e.printStackTrace();
                    }
                    // Any message on the topic closes the dialog and disposes the pending send,
                    // whichever command it answers.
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
     * The value sent is the opposite of isOpen, with 1 for on and 0 for off. For example, tapping
     * the motion switch while it is on sends {"push_pir_switch":0}. An unknown code returns before
     * any dialog is shown.
     */
    private void sendWebSocketCommand(String code,boolean isOpen) {
        HashMap map = new HashMap();
        if (code.equals("SETTING_NOTICE_MOVE")){
            map.put("push_pir_switch", isOpen ? 0 : 1);
        }else if (code.equals("SETTING_LOW_BATTERY")){
            map.put("push_low_battery_switch", isOpen ? 0 : 1);
        }else if (code.equals("SETTING_NOTICE_CALL")){
            map.put("push_button_switch", isOpen ? 0 : 1);
        }else if (code.equals("SETTING_NOTICE_LEAVE_THE_FENCE")){
            map.put("pu_rg", isOpen ? 0 : 1);
        }else {
            return;
        }
        Gson gson = new Gson();
        String content = gson.toJson(map);
        // Showing only when not already added stops repeated taps from adding the dialog fragment
        // twice.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingEventMessageActivity.class.getName());
        }
        // Each send takes a fresh command token and replaces mDisposable, so dismiss and onDestroy
        // dispose only the latest send.
        mDisposable = StompSocketManager.getInstance()
                .sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(stompMessage -> {
                    ABLogUtil.LOGE(TAG,"命令发送subscribe",false,true);
                    dismiss();
                }, throwable -> {
                    ABLogUtil.LOGE(TAG,"命令发送失败"+String.valueOf(throwable),false,true);
                    dismiss();
                });


    }

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_main;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


}
