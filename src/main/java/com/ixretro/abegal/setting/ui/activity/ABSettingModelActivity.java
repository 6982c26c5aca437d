/*
 * Lets the user switch a device between a smart power mode and an energy power mode, highlighting
 * the mode stored in the device's config and sending each choice as a JSON command over the STOMP
 * socket. Intent extras are injected in onCreate before the listeners and LiveData observers are
 * set up, because those read the device id and token. Each send shows a shared loading dialog,
 * which dismiss closes when the command's Rx stream ends or fails, or when any topic message or
 * error reaches the registered listener. Pushed socket data keeps DEVICE_STATUS current, and that
 * value gates both mode clicks. onDestroy drops pending delayed sends and unsubscribes the
 * listener.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityModelSettingBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.setting.ABDefaultBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@Route(path = "/setting/ABSettingModelActivity")
public class ABSettingModelActivity extends LibBindingActivity<SettingActivityModelSettingBinding, SettingViewModel> {
    private static final String TAG = "ABSettingMoreActivity";
    private boolean mLongVideo = true;//长录时间，false 短录
    /**
     * Runs the delayed record_type sends; its pending callbacks are cleared in onDestroy.
     */
    private Handler mHandler = new Handler();
  
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";//设备Id
    
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";//设备token
    
    @Autowired(name = "device_type")
    String DEVICETYPE = "";//设备类型
    
    /**
     * Only 1 allows a mode change; the observer in initLiveData overwrites this value with pushed
     * data.
     */
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS = 0;//设备状态

    /**
     * When false, both mode clicks stop at an info toast and send nothing.
     */
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true;//套餐状态
    /**
     * Created once in registerSocketListener and unsubscribed in onDestroy.
     */
    StompSocketManager.TopicListener mOnWebSocketListener;
    ABLoadingDialog mABLoadingDialog;

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_model_setting;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before initLiveData and the click handlers, which read DEVICEID, DEVICETOKEN
        // and the status fields.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getResources().getString(R.string.S0352));
        mABLoadingDialog = new ABLoadingDialog(true);
        registerSocketListener();
        initListener();
        initLiveData();
    }

    /**
     * A mode of 1 marks the smart row selected in the theme colour and turns the energy texts
     * black; any other value, such as 0, does the reverse.
     */
    private void changeModel(int mode){
        if (mode == 1) {
            binding.rlSmartModel.setBackgroundResource(R.drawable.bg_setting_hz_select);
            binding.rlSmartModel.setSelected(true);
            binding.clSettingEnergyModelTitle.setSelected(false);
            binding.tvSmartModel.setTextColor(getResources().getColor(R.color.colorTheme));
            binding.tvSmartModelTitle.setTextColor(getResources().getColor(R.color.colorTheme));
            binding.tvSettingEnergyModelTitle.setTextColor(Color.parseColor("#000000"));
            binding.tvSettingEnergyModelContent.setTextColor(Color.parseColor("#000000"));
        }else{
            binding.clSettingEnergyModelTitle.setBackgroundResource(R.drawable.bg_setting_hz_select);
            binding.clSettingEnergyModelTitle.setSelected(true);
            binding.rlSmartModel.setSelected(false);
            binding.tvSettingEnergyModelTitle.setTextColor(getResources().getColor(R.color.colorTheme));
            binding.tvSettingEnergyModelContent.setTextColor(getResources().getColor(R.color.colorTheme));
            binding.tvSmartModel.setTextColor(Color.parseColor("#000000"));
            binding.tvSmartModelTitle.setTextColor(Color.parseColor("#000000"));
        }
    }

    private void initListener(){
        binding.rlSmartModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A status other than 1 gets a message toast, and the package check is only
                // reached once the status is 1.
                if(DEVICE_STATUS != 1){
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                }else{
                    if(!DEVICE_PACKAGE_STATUS){
                        WidgetToast.showInfoMessage(getString(R.string.S0595));
                        return;
                    }
                    changeModel(1);
                    // isModeOn false maps to value 1, so this sends {"power_mode":1}, the same
                    // code changeModel uses for smart mode.
                    sendWebSocketCommand(1, false);

                    // For supported device types, {"record_type":0} follows at 500 ms and
                    // {"record_type":1} at 1000 ms, so the three commands leave in this order.
                    if(ABConstant.isSupportOpenLongVideo(DEVICETYPE)){
                        mHandler.postDelayed(new Runnable() {//长录同步发送
                            @Override
                            public void run() {
                                sendWebSocketCommand(2, true);
                            }
                        }, 500);

                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                sendWebSocketCommand(2, false);
                            }
                        }, 1000);
                    }
                }
            }
        });

        binding.clSettingEnergyModelTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(DEVICE_STATUS != 1){
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                }else{
                    if(!DEVICE_PACKAGE_STATUS){
                        WidgetToast.showInfoMessage(getString(R.string.S0595));
                        return;
                    }
                    changeModel(0);
                    // isModeOn true maps to value 0, giving {"power_mode":0}, which matches
                    // changeModel(0).
                    sendWebSocketCommand(1, true);
                }
            }
        });
    }

    private void initLiveData() {
        /*根据deviceToken获取本地数据*/
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICETOKEN).observe(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean bean) {
                if (bean == null) {
                    return;
                }
                /*返回设备信息Token*/
                DEVICETOKEN = bean.getDevice().getDeveiceInfotoken();
                ABLogUtil.LOGI("DEVICETOKEN", "DEVICETOKEN=" + DEVICETOKEN,false);
                String dev_conf = bean.getDevice().getDeviceMetadata().getDev_conf();
                String default_cfg = bean.getDevice().getDeviceType().getMetadata().getDefault_cfg();
                final DeviceConfBean dynamicConfBean;

                // A parse failure logs and returns, leaving the rows as they were.
                try {
                    dynamicConfBean = ABGsonUtil.gsonToBean(dev_conf, DeviceConfBean.class);
                } catch (Exception e) {
                    ABLogUtil.LOGE(TAG, "ABDynamicConfBean Exception" + e.getMessage(),false,true);
                    return;//抛异常，防止闪退
                }

                ABDefaultBean defaultBean;

                try {
                    defaultBean = ABGsonUtil.gsonToBean(default_cfg, ABDefaultBean.class);
                } catch (Exception e) {
                    ABLogUtil.LOGE(TAG, "ABDefaultBean Exception" + e.getMessage(),false,true);
                    return;//抛异常，防止闪退
                }

                // A missing default config also stops the update before any view changes.
                if (defaultBean == null) {
                    return;
                }
            
                runOnUiThread(() -> {
                    // Skips view changes once the activity is closing.
                    if(isFinishing()) {
                        return;
                    }
                    // A stored power_mode of 1 selects the smart row; any other value selects the
                    // energy row.
                    changeModel(dynamicConfBean.getPower_mode());
                });
            }
        });

        /*根据deviceId获取推送数据*/
        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICEID).observe(this, bean -> {
            if (bean == null) {
                return;
            }
            // Integer.parseInt requires the pushed status to be a decimal integer.
            DEVICE_STATUS = Integer.parseInt(bean.getMetadata().getStatus());
        });
    }
    
    private void registerSocketListener() {
        if (mOnWebSocketListener == null) {
            // Any topic message or error closes the loading dialog, not only a reply to the
            // command just sent.
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicNextListener(String response) {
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
     * Maps isModeOn true to 0 and false to 1, then keys it by msgType: 1 gives power_mode, 2 gives
     * record_type, and any other type sends an empty object "{}". For example, (2, true) sends
     * {"record_type":0}.
     */
    private void sendWebSocketCommand(int msgType, boolean isModeOn) {
        //发送消息
        int value;
        if (isModeOn) {
            value = 0;
        } else {
            value = 1;
        }

        HashMap<String, Object> mMap = new HashMap<>();
        if (msgType == 1) {
            mMap.put("power_mode", value);
        } else if (msgType == 2) {
            mMap.put("record_type", value);
        }

        //启动Loading
        String model = new Gson().toJson(mMap);
        // The isAdded check keeps the same dialog fragment from being shown twice when the delayed
        // sends overlap an earlier one.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingModelActivity.class.getName());
        }

        // Sends on an io thread and handles the result on the main thread; each call replaces
        // mDisposable, so dismiss disposes only the latest send's subscription.
        mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), model)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(result -> {
                //停止Loading
                dismiss();
            }, throwable -> {
                //停止Loading
                ABLogUtil.LOGE(TAG, "命令发送失败" + throwable,false,true);
                dismiss();
            });
    }
    
    /**
     * Called from both Rx callbacks and both socket listener callbacks, so it must tolerate a null
     * subscription and a dialog that is not shown.
     */
    private void dismiss() {
        //取消命令订阅
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        //关闭Loading
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending callback, so queued record_type sends cannot fire
        // after the activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        //取消消息监听
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }
}
