/*
 * Screen that switches a device's human detection on or off and sets its detection sensitivity
 * with a three-level slider. onCreate injects route extras, subscribes a STOMP topic listener,
 * wires the toggle and slider, then loads the stored device config to set their initial state and
 * watches the device's online status. User changes are sent as small JSON commands through
 * StompSocketManager under the device token. A loading dialog stays up until the send succeeds or
 * fails, or any topic message or error arrives. Each user action is refused with a toast unless
 * DEVICE_STATUS is 1 and DEVICE_PACKAGE_STATUS is true.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityHumanTrackingBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.setting.ABDefaultBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

@Route(path = "/setting/ABSettingHumanTrackingctivity")
public class ABSettingHumanTrackingActivity extends LibBindingActivity<SettingActivityHumanTrackingBinding, SettingViewModel> {

    private static final String TAG = "ABSettingScreenRotationActivity";
    /**
     * Identifies the device for the online-status LiveData and for STOMP sends in
     * sendWebSocketCommandValue.
     */
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";
    /**
     * Key for the ABPlayer controller used for P2P messages.
     */
    @Autowired(name = "index_play_did")
    String mDID = "";
    /**
     * Addresses sensitivity and detection commands; initLiveData looks the device up by it and
     * then overwrites it with the stored device's token.
     */
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";

    @Autowired(name = "device_type")
    String DEVICETYPE = "";

    /**
     * Only the value 1 lets a command go out; kept current from the WebSocket LiveData in
     * initLiveData.
     */
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS = 0;

    /**
     * When false, both handlers show a separate info toast and send nothing.
     */
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true;

    /**
     * Detection value last chosen by the toggle: 1 to turn on, 0 to turn off, sent as
     * hunman_detect.
     */
    private int mHumanTracking = 0;
    /**
     * Sensitivity level 0, 1 or 2 sent as ivp_sensitivity; set by slider snapping or by the loaded
     * config.
     */
    private int STATUS = 0;
    /**
     * Slider position for the current level: 33, 66 or 100.
     */
    private int progress = 0;
    private int mCurrentItemStatus = 0;
    /**
     * region_detect from the stored config; if non-empty on a supported device type, turning
     * detection on goes through the fence dialog.
     */
    private String regionDetect;

    ABLoadingDialog mABLoadingDialog;

    StompSocketManager.TopicListener mOnWebSocketListener;

    /**
     * Ends an in-flight send and closes the loading dialog. It is reached from the send callbacks
     * and from the topic listener, and the isAdded check skips a dialog that is not showing.
     */
    private void dismiss() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_human_tracking;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the calls below, because they read DEVICETOKEN, DEVICEID and the status
        // flags filled in by injection.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getResources().getString(R.string.configure_content31));
        // Created before the listener is registered because the listener's dismiss() may close it.
        mABLoadingDialog = new ABLoadingDialog(true);
        registerSocketListener();
        initView();
        initListener();
        initLiveData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the same instance registered in registerSocketListener so the singleton manager
        // stops calling into this activity.
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }

    private void initView() {
        binding.seTrackingDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress1, boolean fromUser) {
                // Snap the raw position to one of three sensitivity levels
                if (progress1 >= 0 && progress1 < 20) {
                    progress = 33;
                    STATUS = 0;
                } else if (progress1 >= 20 && progress1 < 50) {
                    STATUS = 0;
                    progress = 33;
                } else if (progress1 >= 50 && progress1 < 75) {
                    STATUS = 1;
                    progress = 66;
                } else if (progress1 >= 75 && progress1 <= 100) {
                    STATUS = 2;
                    progress = 100;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The thumb jumps to the snapped position before the checks below, so it moves
                // even when they stop the command.
                binding.seTrackingDuration.setProgress(progress);
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }
                // Index 1 makes sendWebSocketCommand send {"ivp_sensitivity": STATUS}.
                sendWebSocketCommand(1, STATUS);
            }
        });
    }

    private void registerSocketListener() {
        // Built only once, so repeated calls reuse the same listener object that onDestroy
        // unsubscribes.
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

    /**
     * Sends one setting to the device over STOMP. Index 0 maps to hunman_detect and index 1 to
     * ivp_sensitivity, and any other index sends an empty JSON object. Example: (1, 2) sends
     * {"ivp_sensitivity":2}.
     */
    private void sendWebSocketCommand(int index, int value) {
        HashMap map = new HashMap();
        if (index == 0) {
            map.put("hunman_detect", value);
        } else if (index == 1) {
            map.put("ivp_sensitivity", value);
        }
        String sendJson = new Gson().toJson(map);
        // The isAdded check keeps the dialog fragment from being shown a second time while a send
        // is pending.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingHumanTrackingActivity.class.getName());
        }
        // Keeping the disposable lets dismiss() end this subscription when a topic message arrives
        // first; both callbacks also close the dialog.
        mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), sendJson)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    dismiss();
                }, s -> {
                    ABLogUtil.LOGE(TAG, "命令发送失败" + s, false, true);
                    dismiss();
                });
    }

    /**
     * Index 33 sends region_detect over P2P through the ABPlayer controller for mDID. Any other
     * index sends an empty object over STOMP to DEVICEID. No loading dialog is shown here, and the
     * P2P path does not dismiss one.
     */
    private void sendWebSocketCommandValue(int index, String region_detect) {
        boolean isP2p = false;

        HashMap map = new HashMap();
        if (index == 33) {
            map.put("region_detect", region_detect);
            isP2p = true;
        }
        try {
            String sendJson = new Gson().toJson(map);
            ABLogUtil.LOGI(TAG, " sendWebSocketCommand getDeveiceInfotoken=" + DEVICEID + "obtainCommandToken+" + ABCommandWrapper.getInstance().obtainCommandToken(), false);
            ABLogUtil.LOGI(TAG, " sendWebSocketCommand sendJson=" + sendJson, false);
            if (isP2p) {
                ABPlayer.getABPlayerController(mDID).sendP2pMessageNew(sendJson, 16);
            } else {
                mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICEID, ABCommandWrapper.getInstance().obtainCommandToken(), sendJson)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(s -> {
                            dismiss();
                        }, s -> {
                            ABLogUtil.LOGE(TAG, "命令发送失败" + s, false, true);
                            dismiss();
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismiss();
            ABLogUtil.LOGE(TAG, " JSONException " + e.getMessage() + "      " + map.size(), false, true);
        }


    }


    private void initListener() {
        binding.tvHumanTracking.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same gate as the slider: device status must be 1 and DEVICE_PACKAGE_STATUS true.
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }
                // Selection is set only from stored config in initLiveData, so selected means
                // detection was on at load and this click turns it off.
                if (binding.tvHumanTracking.isSelected()) {
                    mHumanTracking = 0;
                    sendWebSocketCommand(0, mHumanTracking);
                } else {
                    mHumanTracking = 1;
                    // A supported device type with a non-empty region_detect needs confirmation
                    // before detection is turned on.
                    if (ABConstant.isSupportRegionDevice(DEVICETYPE) && !TextUtils.isEmpty(regionDetect)) {
                        ABFenceDialog fenceDialog = new ABFenceDialog(getString(R.string.S0398), getString(R.string.S0399));
                        fenceDialog.setType(0);
                        fenceDialog.setCallback(new DialogActionListener() {
                            @Override
                            public void onSure() {
                                // On confirm, the region is cleared by sending an empty
                                // region_detect over P2P. A get_dev_info request then follows over
                                // P2P, and finally hunman_detect 1 goes out over STOMP.
                                sendWebSocketCommandValue(33,
                                            "");
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("get_dev_info", 1);
                                    ABPlayer.getABPlayerController(mDID).sendP2pMessageNew(jsonObject.toString(), 16);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                sendWebSocketCommand(0, mHumanTracking);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                        fenceDialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
                        fenceDialog.setCancelColor(Color.parseColor("#666666"));
                        fenceDialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
                        fenceDialog.setSureText(getResources().getString(R.string.setting_fence_set_area_tips_turn_on));
                        fenceDialog.setSureColor(Color.parseColor("#FFFFFF"));
                        fenceDialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_main_colar));
                        fenceDialog.show(getSupportFragmentManager(), "login_out");
                    } else {
                        sendWebSocketCommand(0, mHumanTracking);
                    }
                }
            }
        });

    }

    /**
     * Loads the stored device config to set the toggle and the slider level, then keeps
     * DEVICE_STATUS in step with the device's WebSocket status.
     */
    private void initLiveData() {

        int CONVERTSTATUS1 = 33;
        int CONVERTSTATUS2 = 66;
        int CONVERTSTATUS3 = 100;
        // The lookup runs on io, and the observeOn before flatMap moves the mapping to the main
        // thread because it touches binding views.
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceTokenObservable(DEVICETOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(abDeviceRelationBean -> {
                    DEVICETOKEN = abDeviceRelationBean.getDevice().getDeveiceInfotoken();
                    // dev_conf holds this device's settings; default_cfg on the device type
                    // supplies fallbacks.
                    String devConfsting = abDeviceRelationBean.getDevice().getDeviceMetadata().getDev_conf();
                    String jsonDefault = abDeviceRelationBean.getDevice().getDeviceType().getMetadata().getDefault_cfg();
                    try {
                        DeviceConfBean mDynamicDetectBean = ABGsonUtil.gsonToBean(devConfsting, DeviceConfBean.class);
                        ABDefaultBean defaultBean = ABGsonUtil.gsonToBean(jsonDefault, ABDefaultBean.class);
                        int hunman_detect = mDynamicDetectBean.getHunman_detect();
                        regionDetect = mDynamicDetectBean.getRegion_detect();
                        // hunman_detect 1 selects the toggle and enables the slider; any other
                        // value deselects and disables it.
                        if (hunman_detect == 1) {
                            binding.tvHumanTracking.setSelected(true);
                        } else {
                            binding.tvHumanTracking.setSelected(false);
                        }
                        if (hunman_detect == 1) {
                            setSeekBarClickable(1);
                        } else {
                            setSeekBarClickable(0);
                        }
                        STATUS = mDynamicDetectBean.getIvp_sensitivity();
                        // -1 means not configured on the device, fall back to the type default
                        if (STATUS == -1) {
                            STATUS = defaultBean.getIvp_sensitivity();
                        }
                        ABLogUtil.LOGE(TAG, "STATUS" + STATUS + defaultBean.toString(), false, true);
                        mCurrentItemStatus = STATUS;
                        // Maps level to slider position, 0 to 33, 1 to 66 and 2 to 100, with any
                        // other value giving 66. Example: a stored -1 with a type default of 2
                        // gives 100.
                        switch (STATUS) {
                            case 0:
                                progress = CONVERTSTATUS1;
                                break;
                            case 1:
                                progress = CONVERTSTATUS2;
                                break;
                            case 2:
                                progress = CONVERTSTATUS3;
                                break;
                            default:
                                progress = CONVERTSTATUS2;
                                break;
                        }
                    } catch (Exception e) {
                        ABLogUtil.LOGE(TAG, "ABDynamicConfBean Exception" + e.getMessage(), false, true);
                        progress = CONVERTSTATUS2;
                    }
                    return Observable.just(progress);
                }).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(integer -> {
                    // The animated setProgress overload exists only from API 24 (N); older
                    // versions jump without animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        binding.seTrackingDuration.setProgress(integer, true);
                    } else {
                        binding.seTrackingDuration.setProgress(integer);
                    }
                });
        // Observed with this activity as lifecycle owner, so updates stop when it is destroyed.
        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICEID).observe(this, result -> {
            if (result == null) {
                return;
            }
            // The status arrives as a string; a non-numeric value makes parseInt throw
            // NumberFormatException.
            DEVICE_STATUS = Integer.parseInt(result.getMetadata().getStatus());
        });
    }

    /**
     * A value of 1 enables the slider with the PIR drawables, and any other value disables it with
     * the tracking drawables. Because isEnabled is read first, drawables and flags change only
     * when the enabled state actually flips.
     */
    private void setSeekBarClickable(int seekBarClickable) {
        boolean isClicked = binding.seTrackingDuration.isEnabled();
        if (seekBarClickable == 1) {
            if (!isClicked) {
                binding.seTrackingDuration.setThumb(getDrawable(R.drawable.bg_device_pir_thumb));
                binding.seTrackingDuration.setProgressDrawable(getDrawable(R.drawable.bg_device_pir_distance));
                binding.seTrackingDuration.setEnabled(true);
                binding.seTrackingDuration.setClickable(true);
                binding.seTrackingDuration.setSelected(true);
                binding.seTrackingDuration.setFocusable(true);
            }
        } else {
            if (isClicked) {
                binding.seTrackingDuration.setThumb(getResources().getDrawable(R.drawable.bg_device_tracking_thumb));
                binding.seTrackingDuration.setProgressDrawable(getResources().getDrawable(R.drawable.bg_device_tracking_distance));
                binding.seTrackingDuration.setClickable(false);
                binding.seTrackingDuration.setEnabled(false);
                binding.seTrackingDuration.setSelected(false);
                binding.seTrackingDuration.setFocusable(false);
            }
        }
    }
}
