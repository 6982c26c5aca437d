/*
 * Shows and changes a device's continuous-recording switch and its HD/SD recording resolution.
 * onCreate injects the intent extras, then sets up a socket listener, click handlers, LiveData
 * observers and the title, in that order. The device record from the local store drives the UI:
 * its dev_conf JSON is parsed for record_type, rec_rez and power_mode, which set the switch and
 * the HD/SD highlight. Each click sends a single-key JSON command over the STOMP socket and shows
 * a loading dialog. dismiss() closes the dialog when the send completes or fails, or when any
 * socket topic message or error arrives.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityLongVideoBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.setting.ABDefaultBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@Route(path = "/setting/ABSettingLongVideoActivity")
public class ABSettingLongVideoActivity extends LibBindingActivity<SettingActivityLongVideoBinding, SettingViewModel> {
    private static final String TAG = "ABSettingMoreActivity";

    /**
     * Holds the value passed to sendWebSocketCommand from the switch click; it is reassigned on
     * each click and read nowhere else.
     */
    private boolean mLongVideo = true;

    ABLoadingDialog mABLoadingDialog;
    /**
     * Created once in registerSocketListener and unsubscribed in onDestroy; any topic message or
     * error closes the loading dialog.
     */
    StompSocketManager.TopicListener mOnWebSocketListener;

    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";
    @Autowired(name = "device_type")
    String DEVICETYPE = "";
    /**
     * Only the value 1 lets the click handlers send commands; any other value shows a toast. It
     * starts from the intent extra, then follows the websocket record's status in initLiveData.
     */
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS = 0;
    /**
     * When false, every click handler shows an info message and sends nothing.
     */
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true;
    /**
     * Power mode from dev_conf, read only for device types that pass isSupportModelSetting;
     * otherwise it stays 2. A value of 0 blocks the recording-switch click, and 1 selects the
     * on/off styling in setLongVideo and the theme highlight in changeSmartModelHDorSD.
     */
    private int powerModel = 2;
    // rec_rez=0 HD模式，rec_rez=1 标准模式
    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_long_video;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the listeners and observers below, since they read DEVICEID, DEVICETOKEN
        // and the status fields filled here.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getResources().getString(R.string.fullscreen_cvr));

        // One dialog instance is reused for every command; sendWebSocketCommand shows it only when
        // it is not already added.
        mABLoadingDialog = new ABLoadingDialog(true);
        registerSocketListener();
        initListener();
        initLiveData();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the listener registered in onCreate so the socket manager stops calling
        // dismiss() on this finished activity.
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }

    private void initListener() {
        binding.tvLongVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order (device status, package status, then power mode 0), and
                // each one stops the click before any command is sent.
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }
                if (powerModel == 0) {
                    return;
                }
                // The switch is not flipped here. A selected switch sends record_type 0 and an
                // unselected one sends record_type 1, and only initLiveData changes the selection
                // from the stored configuration.
                if (binding.tvLongVideo.isSelected()) {
                    mLongVideo = true;
                }else {
                    mLongVideo = false;
                }
                sendWebSocketCommand(0, mLongVideo);
            }
        });
        binding.rlHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }
                // Resolution can change only while the recording switch is selected. The highlight
                // moves to HD at once, before the device answers, and HD sends rec_rez 0.
                if (!binding.tvLongVideo.isSelected()) return;
                changeHDorSD(0);
                sendWebSocketCommand(1, true);
            }
        });
        binding.rlSd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }
                if (!binding.tvLongVideo.isSelected()) return;
                // SD sends rec_rez 1 after moving the highlight.
                changeHDorSD(1);
                sendWebSocketCommand(1, false);
            }
        });
    }

    /**
     * The configuration observer is keyed by the injected DEVICETOKEN and the status observer by
     * DEVICEID; both are tied to this activity's lifecycle.
     */
    private void initLiveData() {
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICETOKEN).observe(this, deviceABDatabase -> {

            if (deviceABDatabase == null) return;
            // Replaces the injected token with the stored one, so later commands in
            // sendWebSocketCommand go to this value.
            DEVICETOKEN = deviceABDatabase.getDevice().getDeveiceInfotoken();
            ABLogUtil.LOGI("DEVICETOKEN", "DEVICETOKEN=" + DEVICETOKEN, false);
            String devConfString = deviceABDatabase.getDevice().getDeviceMetadata().getDev_conf();
            String defaultString = deviceABDatabase.getDevice().getDeviceType().getMetadata().getDefault_cfg();
            final DeviceConfBean deviceConfBean;
            // Both dev_conf and the device type's default_cfg must parse to non-null beans, or the
            // update is skipped and the UI keeps its previous state. The default bean is only
            // checked, not read afterwards.
            try {
                deviceConfBean = ABGsonUtil.gsonToBean(devConfString,
                        DeviceConfBean.class);
            } catch (Exception e) {
                ABLogUtil.LOGE(TAG, "ABDynamicConfBean Exception" + e.getMessage(), false, true);
                return;
            }
            if (deviceConfBean == null) return;
            final ABDefaultBean defaultBean;
            try {
                defaultBean = ABGsonUtil.gsonToBean(defaultString,
                        ABDefaultBean.class);
            } catch (Exception e) {
                ABLogUtil.LOGE(TAG, "ABDefaultBean Exception" + e.getMessage(), false, true);
                return;
            }
            if (defaultBean == null) return;

            runOnUiThread(() -> {
                if (!isFinishing()){
                    // Only 1 counts for record_type and rec_rez; any other number, such as 2, maps
                    // to 0. So rec_rez 1 shows SD, and every other value shows HD.
                    int longVideoProgress = deviceConfBean.getRecord_type();
                    int longVideo = 0;
                    if (longVideoProgress == 1) {
                        longVideo = 1;
                    }else {
                        longVideo = 0;
                    }
                    int HdProgress = deviceConfBean.getRec_rez();
                    int Hd =0;
                    if (HdProgress == 1) {
                        Hd = 1;
                    }else {
                        Hd = 0;
                    }
                    // Model-aware types take the power mode and show tip S0373 for mode 1 or S0372
                    // otherwise, then style the switch through setLongVideo. Other types set the
                    // switch selection directly and use changeHDorSD.
                    if (DEVICETYPE != null && ABConstant.isSupportModelSetting(DEVICETYPE)) {
                        powerModel = deviceConfBean.getPower_mode();
                        binding.tvSettingModeTips.setVisibility(View.VISIBLE);
                        if (powerModel == 1) {
                            binding.tvSettingModeTips.setText(getString(R.string.S0373));
                        }else {
                            binding.tvSettingModeTips.setText(getString(R.string.S0372));
                        }
                        // setLongVideo must run before changeSmartModelHDorSD, which reads the
                        // switch's selected state.
                        setLongVideo(powerModel, longVideo);
                        changeSmartModelHDorSD(Hd, powerModel);
                    }else {
                        // The selection is set before changeHDorSD because that method picks the
                        // highlight style from it.
                        binding.tvLongVideo.setSelected(longVideo == 1 ? true : false);
                        changeHDorSD(Hd);
                    }
                }

            });
        });
        // Keeps DEVICE_STATUS in step with the websocket record, so the click checks use the
        // latest status rather than the intent value.
        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICEID).observe(this, aBWebsocketDatabase -> {
            if (aBWebsocketDatabase == null) return;
            DEVICE_STATUS = Integer.parseInt(aBWebsocketDatabase.getMetadata().getStatus());
        });
    }

    private void initView() {
        if (ABConstant.isSupportRadar(DEVICETYPE)) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.tvDetectTitle.setText(getString(R.string.live_record));
            setCenterTitle(getResources().getString(R.string.live_record));
        }else {
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.tvDetectTitle.setText(getString(R.string.setting_long_video));
            setCenterTitle(getResources().getString(R.string.fullscreen_cvr));
        }
    }

    private void registerSocketListener() {
        if (mOnWebSocketListener == null) {
            // Both callbacks only dispose the pending send and close the loading dialog; the
            // message content is ignored.
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicErrorListener() {
                    dismiss();
                }

                @Override
                public void onTopicNextListener(String message) {
                    dismiss();
                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }

    private void sendWebSocketCommand(int type, boolean mark) {
        HashMap<String, Object> hashMap = new HashMap<>();
        // mark is inverted into the payload: true sends 0 and false sends 1. For example, an HD
        // click (1, true) sends {"rec_rez":0}. A type other than 0 or 1 sends an empty object.
        if (type == 0) {
            hashMap.put("record_type", mark == false ? 1 : 0);
        } else if (type == 1) {
            hashMap.put("rec_rez", mark == false ? 1 : 0);
        }
        String json = new Gson().toJson(hashMap);
        // isAdded keeps the same fragment dialog from being shown twice when clicks come quickly.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingLongVideoActivity.class.getName());
        }
        // The command is sent on the io scheduler and its result returns on the main thread, where
        // success and failure both end in dismiss().
        Disposable disposable = StompSocketManager.getInstance().sendDeviceCommand(
                DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), json)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> dismiss(), throwable -> {
                    ABLogUtil.LOGE(TAG, "命令发送失败" + throwable, false, true);
                    dismiss();
                });
        // Only the latest send is kept, so dismiss() disposes that one; an earlier send still
        // running is no longer referenced here.
        mDisposable = disposable;
    }

    private void dismiss() {
        // Also runs for socket topic events, so disposing here can cancel a send still in flight.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    /**
     * select 0 highlights HD, and 1 or any other value highlights SD. With the switch selected,
     * the chosen row gets the theme background and color. With the switch off, the chosen row is
     * still marked selected but drawn in gray. The other row's text is reset to black in both
     * cases.
     */
    private void changeHDorSD(int select) {
        if (select == 0) {  //HD模式
            if (binding.tvLongVideo.isSelected()){
                binding.rlHd.setBackgroundResource(R.drawable.bg_setting_hz_select);
                binding.rlHd.setSelected(true);
                binding.rlSd.setSelected(false);
                binding.tvHd.setTextColor(getResources().getColor(R.color.colorTheme));
            }else {
                binding.rlHd.setBackgroundResource(R.drawable.bg_setting_video_select);
                binding.rlHd.setSelected(true);
                binding.rlSd.setSelected(false);
                binding.tvHd.setTextColor(getResources().getColor(R.color.colorGray1));
            }
            binding.tvSd.setTextColor(Color.parseColor("#000000"));
        }else {
            if (binding.tvLongVideo.isSelected()){
                binding.rlSd.setBackgroundResource(R.drawable.bg_setting_hz_select);
                binding.rlHd.setSelected(false);
                binding.rlSd.setSelected(true);
                binding.tvSd.setTextColor(getResources().getColor(R.color.colorTheme));
            }else {
                binding.rlSd.setBackgroundResource(R.drawable.bg_setting_video_select);
                binding.rlSd.setSelected(true);
                binding.rlHd.setSelected(false);
                binding.tvSd.setTextColor(getResources().getColor(R.color.colorGray1));
            }
            binding.tvHd.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * Same layout as changeHDorSD, but the theme styling also requires power mode 1. For example,
     * a selected switch with power mode 0 still draws the chosen row gray.
     */
    private void changeSmartModelHDorSD(int select, int smartModelSelect) {
        int smartModel = smartModelSelect;
        if (select == 0) {  //HD模式
            if (binding.tvLongVideo.isSelected() && smartModel == 1){
                binding.rlHd.setBackgroundResource(R.drawable.bg_setting_hz_select);
                binding.rlHd.setSelected(true);
                binding.rlSd.setSelected(false);
                binding.tvHd.setTextColor(getResources().getColor(R.color.colorTheme));
            }else {
                binding.rlHd.setBackgroundResource(R.drawable.bg_setting_video_select);
                binding.rlHd.setSelected(true);
                binding.rlSd.setSelected(false);
                binding.tvHd.setTextColor(getResources().getColor(R.color.colorGray1));
            }
            binding.tvSd.setTextColor(Color.parseColor("#000000"));
        }else {
            if (binding.tvLongVideo.isSelected() && smartModel == 1){
                binding.rlSd.setBackgroundResource(R.drawable.bg_setting_hz_select);
                binding.rlHd.setSelected(false);
                binding.rlSd.setSelected(true);
                binding.tvSd.setTextColor(getResources().getColor(R.color.colorTheme));
            }else {
                binding.rlSd.setBackgroundResource(R.drawable.bg_setting_video_select);
                binding.rlSd.setSelected(true);
                binding.rlHd.setSelected(false);
                binding.tvSd.setTextColor(getResources().getColor(R.color.colorGray1));
            }
            binding.tvHd.setTextColor(Color.parseColor("#000000"));
        }
    }

    /**
     * In power mode 1 the switch gets the on/off selector and its selected state follows
     * longVideo. In any other mode only a fixed on or off background is set and the selected state
     * is left as it was, so resolution clicks that need selection stay blocked unless it was
     * already selected.
     */
    private void setLongVideo(int smartModelSelect, int longVideo) {
        if (smartModelSelect == 1) {
            binding.tvLongVideo.setBackgroundResource(R.drawable.selector_button_on_off);
            if (longVideo == 1) {
                binding.tvLongVideo.setSelected(true);
            }else {
                binding.tvLongVideo.setSelected(false);
            }
        }else {
            if (longVideo == 1) {
               binding.tvLongVideo.setBackgroundResource(R.drawable.selector_button_on_close);
            }else {
               binding.tvLongVideo.setBackgroundResource(R.drawable.selector_button_off_close);
            }
        }
    }
}
