/*
 * Screen for a camera's motion-detection and recording settings: a detection switch, HD/SD
 * recording, message push, a pedestrian frame and a three-level sensitivity slider. onCreate
 * injects the extras first, reads the firmware version (initView uses it to decide which cards are
 * shown), then wires the socket listener and click handlers, and finally initLiveData fills the
 * controls from the device's stored JSON config. Each change is sent as a one-key JSON command
 * through StompSocketManager, with a loading dialog shown until the send completes or a socket
 * callback arrives. DEVICE_STATUS is kept current from web-socket LiveData, and every action is
 * refused unless it equals 1. DEVICE_PACKAGE_STATUS must also be true.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityMoveVideoBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.setting.ABDefaultBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

@Route(path = "/setting/ABSettingMoveVideoActivity")
public class ABSettingMoveVideoActivity extends LibBindingActivity<SettingActivityMoveVideoBinding, SettingViewModel> {
    private static final String TAG = "ABSettingScreenRotationActivity";
    /**
     * Filled from Intent extras by the generated injector; a missing string extra leaves null
     * here, not "".
     */
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";
    @Autowired(name = "device_type")
    String DEVICETYPE = "";
    @Autowired(name = "SETTING_DEVICE_ID")
    String DEVICE_ID = "";
    /**
     * The handlers read 1 as "device online", and initLiveData overwrites this value from the
     * web-socket status.
     */
    @Autowired(name = "DEVICE_STATUS")
    int DEVICE_STATUS = 0;
    @Autowired(name = "DEVICE_PACKAGE_STATUS")
    boolean DEVICE_PACKAGE_STATUS = true;
    @Autowired(name = "index_play_did")
    String INDEX_PLAY_DID = "";
    ABLoadingDialog mABLoadingDialog;
    StompSocketManager.TopicListener mOnWebSocketListener;
    private boolean mLeftRightMode = false;
    private boolean mTopBottomMode = false;
    /**
     * Detection-switch value last sent: the inverse of the switch's current selected state.
     */
    private int mDetect = 0;
    private int mMessagePush = 0;
    /**
     * Sensitivity level 0, 1 or 2, written both by initLiveData and by the slider listener;
     * sendWebSocketCommand(1, STATUS) sends it.
     */
    private int STATUS = 0;
    private DeviceBean deviceBean;
    private int humanTracking = 0;
    /**
     * Snapped slider position for STATUS: 0 maps to 33, 1 to 66 and 2 to 100.
     */
    private int progress = 0;
    private String regionDetect;//关注区域数据
    /**
     * Firmware version as p * 100 + f from getIsNewP2PVersion, or 0 when it cannot be read; it
     * gates the region and pedestrian-frame cards.
     */
    int deviceVersion = 0;

    private Handler mHandler;


    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_move_video;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any @Autowired field is read; the next lines already use DEVICETOKEN and
        // DEVICETYPE.
        ARouter.getInstance().inject(this);

        initToolBar();
        deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(DEVICETOKEN);
        if (null != deviceBean) {
            // Computed before initView because initView decides card visibility from
            // deviceVersion.
            deviceVersion = getIsNewP2PVersion(deviceBean);
        }

        initView();
        // Created before the listeners are wired, so sendWebSocketCommand always finds a dialog to
        // show.
        mABLoadingDialog = new ABLoadingDialog(true);
        registerSocketListener();
        initListener();
        initLiveData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (mOnWebSocketListener != null) {
            // Without this, the shared socket manager would keep the listener and keep calling
            // dismiss() on this finished activity.
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    private void changeHDorSD(int value) {
        // Value 0 selects HD and any other value selects SD. While detection is on, the chosen box
        // gets the theme-colored style; while it is off, it gets the gray style. The other
        // option's text is set to black.
        if (value == 0) { //切换成高清
            if (binding.tvDetect.isSelected()) {
                binding.rlHd.setBackgroundResource(R.drawable.bg_setting_hz_select);
                binding.rlHd.setSelected(true);
                binding.rlSd.setSelected(false);
                binding.tvHd.setTextColor(getResources().getColor(R.color.colorTheme));
            } else {
                binding.rlHd.setBackgroundResource(R.drawable.bg_setting_video_select);
                binding.rlHd.setSelected(true);
                binding.rlSd.setSelected(false);
                binding.tvHd.setTextColor(getResources().getColor(R.color.colorGray1));
            }
            binding.tvSd.setTextColor(Color.parseColor("#000000"));

        } else { //切换成标清
            if (binding.tvDetect.isSelected()) {
                binding.rlSd.setBackgroundResource(R.drawable.bg_setting_hz_select);
                binding.rlHd.setSelected(false);
                binding.rlSd.setSelected(true);
                binding.tvSd.setTextColor(getResources().getColor(R.color.colorTheme));
            } else {
                binding.rlSd.setBackgroundResource(R.drawable.bg_setting_video_select);
                binding.rlSd.setSelected(true);
                binding.rlHd.setSelected(false);
                binding.tvSd.setTextColor(getResources().getColor(R.color.colorGray1));
            }

            binding.tvHd.setTextColor(Color.parseColor("#000000"));
        }
    }

    private void dismiss() {
        // Cancels the pending command subscription and closes the dialog. Both socket callbacks
        // and the send result call this, so the isAdded check keeps a second call harmless.
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {

            mABLoadingDialog.dismiss();
        }
    }

    private int getIsNewP2PVersion(DeviceBean mDeviceBean) {
        int version = 0;
        if (null != mDeviceBean && null != mDeviceBean.getDevice()) {
            // Reads software_version from the dev_info JSON. Example: "V-1.2.5" gives the last "-"
            // segment "1.2.5", then parts [1, 2, 5], so p = 2, f = 5 and the version is 205.
            ABSettingDeviceInfo mABSettingDeviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
            // A null or empty version string leaves the result at 0.
            if (null != mABSettingDeviceInfo.getSoftware_version() && !mABSettingDeviceInfo.getSoftware_version().equals("")) {
                String[] softWare_version_char = mABSettingDeviceInfo.getSoftware_version().split("-");
                ABLogUtil.LOGI(TAG, "固件版本号：" + mABSettingDeviceInfo.getSoftware_version(), false);
                String[] firm_version_Int = softWare_version_char[softWare_version_char.length - 1].split("\\.");
                // A segment with no dot, such as "V-7", gives 0 because there are not two numeric
                // parts.
                if (firm_version_Int.length > 1) {
                    int p = Integer.parseInt(firm_version_Int[firm_version_Int.length - 2]);
                    int f = Integer.parseInt(firm_version_Int[firm_version_Int.length - 1]);
                    version = p * 100 + f;
                } else {
                    version = 0;
                }
                ABLogUtil.LOGI(TAG, version + "", false);
            }
        }
        return version;
    }

    private void initListener() {
        // Every handler below first requires DEVICE_STATUS == 1 and then DEVICE_PACKAGE_STATUS,
        // showing a toast and stopping otherwise. The detection toggle only sends the inverted
        // value; it does not flip its own selected state.
        binding.tvDetect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断设备是否在线
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }

                //判断设备套餐是否正常
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }

                if (binding.tvDetect.isSelected()) {
                    mDetect = 0;
                } else {
                    mDetect = 1;
                }
                sendWebSocketCommand(0, mDetect);
            }
        });

        binding.rlHd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断设备是否在线
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }

                //判断设备套餐是否正常
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }

                // Resolution, push and pedestrian-frame options are ignored while detection is
                // off.
                if (!binding.tvDetect.isSelected()) { //画面灵敏为关闭
                    return;
                }
                // Unlike the toggles, the HD/SD choice updates the UI right away, before the
                // command result is known.
                changeHDorSD(0);
                sendWebSocketCommand(2, 0);
            }
        });

        binding.rlSd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断设备是否在线
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }

                //判断设备套餐是否正常
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }

                if (!binding.tvDetect.isSelected()) { //画面灵敏为关闭
                    return;
                }
                changeHDorSD(1);
                sendWebSocketCommand(2, 1);
            }
        });

        binding.tvSettingMessagePush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断设备是否在线
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }

                //判断设备套餐是否正常
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }

                if (!binding.tvDetect.isSelected()) { //画面灵敏为关闭
                    return;
                }

                // Sends the opposite of the current state: selected sends 0, unselected sends 1.
                if (binding.tvSettingMessagePush.isSelected()) {
                    mMessagePush = 0;
                } else {
                    mMessagePush = 1;
                }
                sendWebSocketCommand(3, mMessagePush);
            }
        });

        // The region card checks only online and package status, not the detection switch.
        binding.cvRegionSetting.setOnClickListener(view -> {//关注区域
            if (DEVICE_STATUS != 1) {
                WidgetToast.showMessage(getString(R.string.configure_content46));
                return;
            }

            //判断设备套餐是否正常
            if (!DEVICE_PACKAGE_STATUS) {
                WidgetToast.showInfoMessage(getString(R.string.S0595));
                return;
            }
            Intent intent = new Intent(this, CameraRegionPlayActivity.class);
            Bundle mBundle = new Bundle();
            mBundle.putString("index_play_did", INDEX_PLAY_DID);
            // DEVICEID is passed under "index_play_devicetoken" and DEVICE_ID under
            // "index_play_deviceid".
            mBundle.putString("index_play_devicetoken", DEVICEID);
            mBundle.putString("index_play_deviceid", DEVICE_ID);
            mBundle.putInt("hunman_detect", humanTracking);
            mBundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", true);
            mBundle.putString("device_type", DEVICETYPE);
            mBundle.putString("REGION_DETECT", regionDetect == null ? "" : regionDetect);
            intent.putExtras(mBundle);
            // Starts the region screen for a result with request code 111.
            startActivityForResult(intent, 111);
        });

        binding.tvSettingPedestrianFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //判断设备是否在线
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }

                //判断设备套餐是否正常
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }

                if (!binding.tvDetect.isSelected()) { //画面灵敏为关闭
                    return;
                }

                // Selected sends 0 (off) and unselected sends 1 (on).
                if (binding.tvSettingPedestrianFrame.isSelected()) {
                    sendWebSocketCommand(4, 0);
                } else {
                    sendWebSocketCommand(4, 1);
                }
            }
        });

    }

    @SuppressLint("CheckResult")
    private void initLiveData() {
        // Reads the device record on an IO thread and parses its dev_conf and the type's
        // default_cfg. Views are updated only through runOnUiThread runnables guarded by
        // isFinishing. The flatMap emits the slider position, and RxLife ties the subscription to
        // this activity's lifecycle.
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceTokenObservable(DEVICETOKEN).subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .flatMap(new Function<DeviceBean, Observable<Integer>>() {
                    @Override
                    public Observable<Integer> apply(@NonNull DeviceBean deviceBean) {
                        // Replaces the token injected from the extras; commands sent after this
                        // point use the token stored in the device record.
                        DEVICETOKEN = deviceBean.getDevice().getDeveiceInfotoken();
                        String mData = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
                        String mDefaultData = deviceBean.getDevice().getDeviceType().getMetadata().getDefault_cfg();
                        try {
                            DeviceConfBean mDeviceConfBean = ABGsonUtil.gsonToBean(mData, DeviceConfBean.class);
                            ABDefaultBean mABDefaultBean = ABGsonUtil.gsonToBean(mDefaultData, ABDefaultBean.class);
                            int PirSwitch = mDeviceConfBean.getPir_detect_switch();

                            runOnUiThread(() -> {
                                regionDetect = mDeviceConfBean.getRegion_detect();
                                if (!isFinishing()) {
                                    if (ABConstant.isSupportRegionDevice(DEVICETYPE))
                                        binding.tvRegionStatus.setText(getString(!TextUtils.isEmpty(regionDetect) ? R.string.S0392 : R.string.S0391));
                                    // Later runnables read tvDetect.isSelected(). Because they are
                                    // posted from the same thread after this one, they run in
                                    // order and see the value set here.
                                    binding.tvDetect.setSelected(PirSwitch == 1 ? true : false);
                                }
                            });
                            if (PirSwitch == 1) {
                                runOnUiThread(() -> {
                                    if (!isFinishing()) {
                                        setSeekBarClickable(1);
                                    }
                                });
                            } else {
                                runOnUiThread(() -> {
                                    if (!isFinishing()) {
                                        setSeekBarClickable(0);
                                    }
                                });
                            }

                            humanTracking = mDeviceConfBean.getHunman_detect();
                            // The config key is chosen in the same order as sendWebSocketCommand
                            // type 1: radar devices use ivp_sensitivity, then PIR devices use
                            // pir_setting, and all others use ivp_sensitivity. A value of -1 means
                            // unset and falls back to the type's default config.
                            if (ABConstant.isSupportRadar(DEVICETYPE)) {
                                STATUS = mDeviceConfBean.getIvp_sensitivity();
                                if (STATUS == -1) {
                                    STATUS = mABDefaultBean.getIvp_sensitivity();
                                }
                            } else {
                                if (ABConstant.isSupportPirDevice(DEVICETYPE)) {
                                    STATUS = mDeviceConfBean.getPir_setting();
                                    if (STATUS == -1) {
                                        STATUS = mABDefaultBean.getPir_setting();
                                    }
                                } else {
                                    STATUS = mDeviceConfBean.getIvp_sensitivity();
                                    if (STATUS == -1) {
                                        STATUS = mABDefaultBean.getIvp_sensitivity();
                                    }
                                }
                            }

                            ABLogUtil.LOGE(TAG, "STATUS" + STATUS + mABDefaultBean.toString(), false, true);

                            // Example: a stored level of 2 gives progress 100; an unknown level
                            // such as 5 is shown as 66, the middle position.
                            switch (STATUS) {
                                case 0:
                                    progress = 33;
                                    break;
                                case 1:
                                    progress = 66;
                                    break;
                                case 2:
                                    progress = 100;
                                    break;
                                default:
                                    progress = 66;
                                    break;
                            }

                            int TvStatus = mDeviceConfBean.getRec_rez();
                            // Only rec_rez == 1 shows SD; every other value shows HD (0).
                            TvStatus = TvStatus == 1 ? 1 : 0;
                            int finalTvStatus = TvStatus;
                            runOnUiThread(() -> {
                                if (!isFinishing()) {
                                    changeHDorSD(finalTvStatus);
                                }
                            });

                            int MessagePush = mDeviceConfBean.getPush_pir_switch();
                            // Any push value other than 1 is shown as off.
                            MessagePush = MessagePush == 1 ? 1 : 0;
                            int finalMsgPush = MessagePush;
                            runOnUiThread(() -> {
                                if (!isFinishing()) {
                                    setMessagePush(finalMsgPush);
                                }
                            });

                            int finalHunmanDrawFrame = mDeviceConfBean.getHunman_draw_frame();
                            runOnUiThread(() -> {
                                if (!isFinishing()) {
                                    setDrawFrame(finalHunmanDrawFrame);
                                }
                            });

                        } catch (Exception e) {
                            ABLogUtil.LOGE(TAG, "ABDynamicConfBean Exception" + e.getMessage(), false, true);
                            // A null or unparsable config resets the level to 1, the middle
                            // position.
                            STATUS = 1;
                            progress = 66;
                        }

                        // If parsing throws, progress falls back to 66, the same as an unknown level.
                        return Observable.just(progress);
                    }
                }).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) {
                // setProgress(int, boolean) with animation exists only from API 24.
                if (Build.VERSION.SDK_INT >= 24) {
                    // Setting progress fires onProgressChanged, which re-derives STATUS and
                    // progress from the new position (66 gives level 1).
                    binding.seTrackingDuration.setProgress(integer, true);
                } else {
                    binding.seTrackingDuration.setProgress(integer);
                }
            }
        });

        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(DEVICEID).observe(this, new Observer<ABWebSocketBean>() {
            @Override
            public void onChanged(ABWebSocketBean webSocketResult) {
                // A null web-socket result keeps the previous DEVICE_STATUS.
                if (webSocketResult == null) {
                    return;
                }
                DEVICE_STATUS = Integer.parseInt(webSocketResult.getMetadata().getStatus());
            }
        });

    }

    private void initView() {
        binding.seTrackingDuration.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress1, boolean fromUser) {//实时进度
                // Snaps to three levels: 0–49 gives level 0 at 33, 50–74 gives level 1 at 66, and
                // 75–100 gives level 2 at 100. Example: releasing at 60 sets STATUS 1 and progress
                // 66.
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
            public void onStopTrackingTouch(SeekBar seekBar) {//滑动停止
                // The thumb snaps before the online and package checks, so it moves even when no
                // command is sent.
                binding.seTrackingDuration.setProgress(progress);
                //判断设备是否在线
                if (DEVICE_STATUS != 1) {
                    WidgetToast.showMessage(getString(R.string.configure_content46));
                    return;
                }

                //判断设备套餐是否正常
                if (!DEVICE_PACKAGE_STATUS) {
                    WidgetToast.showInfoMessage(getString(R.string.S0595));
                    return;
                }
                sendWebSocketCommand(1, STATUS);
            }
        });

        // Radar devices hide the sensitivity slider and show the explanatory texts; the title
        // depends on whether the radar type also records video.
        if (ABConstant.isSupportRadar(DEVICETYPE)) {
            binding.clSetSensitivity.setVisibility(View.GONE);
            if (ABConstant.isSupportRadarVideo(DEVICETYPE)) {
                binding.tvDetectTitle.setText(getString(R.string.motion_recording_title));
                setCenterTitle(getResources().getString(R.string.motion_recording_title));
            } else {
                binding.tvDetectTitle.setText(getString(R.string.S0360));
                setCenterTitle(getResources().getString(R.string.S0360));
            }
            binding.tvDetectContent.setVisibility(View.VISIBLE);
            binding.tvSettingMessagePushContent.setVisibility(View.VISIBLE);
        } else {
            binding.clSetSensitivity.setVisibility(View.VISIBLE);
            binding.tvDetectTitle.setText(getString(R.string.motion_recording_title));
            binding.tvDetectContent.setVisibility(View.GONE);
            binding.tvSettingMessagePushContent.setVisibility(View.GONE);
            setCenterTitle(getResources().getString(R.string.motion_recording_title));
        }

        // The region card needs both a supported device type and the firmware version computed in
        // onCreate.
        if (ABConstant.isSupportRegionDevice(DEVICETYPE) && ABConstant.isSupportAlarm(deviceVersion)) {
            binding.cvRegionSetting.setVisibility(View.VISIBLE);
        } else {
            binding.cvRegionSetting.setVisibility(View.GONE);
        }

        // The pedestrian-frame card has the same two conditions: device type and firmware version.
        if (ABConstant.isSupportPedestrianFrame(DEVICETYPE)&&ABConstant.isSupportPedestrianFrameVersion(deviceVersion)){
            binding.cvPedestrianFrame.setVisibility(View.VISIBLE);
        }else {
            binding.cvPedestrianFrame.setVisibility(View.GONE);
        }

    }

    private void registerSocketListener() {
        // The listener is created once. Both callbacks only close the loading state, whether a
        // topic message arrives or fails.
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicErrorListener() {//收到消息失败，退出loading
                    dismiss();
                }

                @Override
                public void onTopicNextListener(String topic) {//收到消息成功,退出loading
                    dismiss();


                }
            };
        }

        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }

    private void sendWebSocketCommand(int type, int status) {
        // Type 0 sets the detection switch, 1 the sensitivity, 2 the recording resolution, 3
        // message push and 4 the pedestrian frame. Example: type 2 with status 1 sends
        // {"rec_rez":1}. Any other type sends an empty object.
        HashMap hashMap = new HashMap();
        if (type == 0) {
            hashMap.put("pir_detect_switch", status);
        } else if (type == 1) {
            if (ABConstant.isSupportRadar(DEVICETYPE)) {
                hashMap.put("ivp_sensitivity", status);
            } else {
                if (ABConstant.isSupportPirDevice(DEVICETYPE)) {
                    hashMap.put("pir_setting", status);
                } else {
                    hashMap.put("ivp_sensitivity", status);
                }
            }
        } else if (type == 2) {
            hashMap.put("rec_rez", status);
        } else if (type == 3) {
            hashMap.put("push_pir_switch", status);
        }else if (type == 4){
            hashMap.put("hunman_draw_frame", status);//行人框
        }


        String sendStr = new Gson().toJson(hashMap);
        // The isAdded check keeps the same dialog fragment from being shown twice during rapid
        // taps.
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getSupportFragmentManager(), ABSettingMoveVideoActivity.class.getName());
        }

        // Each call replaces mDisposable with the new send. Success and error both end in
        // dismiss(), which disposes whatever mDisposable holds at that moment.
        mDisposable =
                StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), sendStr)
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(pair -> {
                    dismiss();
                }, throwable -> {
                    ABLogUtil.LOGE(TAG, "命令发送失败" + throwable, false, true);
                    dismiss();
                });
    }

    /*行人框*/
    private void setDrawFrame(int status) {

        // While detection is on, the on/off selector and selected state reflect the value. While
        // it is off, a greyed on or off background shows the value and the selected state is left
        // unchanged.
        if (binding.tvDetect.isSelected()) { //在灵敏度是开状态
            binding.tvSettingPedestrianFrame.setBackgroundResource(R.drawable.selector_button_on_off);
            if (status == 1) {
                binding.tvSettingPedestrianFrame.setSelected(true);
            } else {
                binding.tvSettingPedestrianFrame.setSelected(false);
            }
        } else {
            if (status == 1) {
                binding.tvSettingPedestrianFrame.setBackgroundResource(R.drawable.selector_button_on_close);
            } else {
                binding.tvSettingPedestrianFrame.setBackgroundResource(R.drawable.selector_button_off_close);
            }
        }
    }

    private void setMessagePush(int status) {

        // Follows the same rule as setDrawFrame: the selected state is used only while detection
        // is on.
        if (binding.tvDetect.isSelected()) { //在灵敏度是开状态
            binding.tvSettingMessagePush.setBackgroundResource(R.drawable.selector_button_on_off);
            if (status == 1) {
                binding.tvSettingMessagePush.setSelected(true);
            } else {
                binding.tvSettingMessagePush.setSelected(false);
            }
        } else {
            if (status == 1) {
                binding.tvSettingMessagePush.setBackgroundResource(R.drawable.selector_button_on_close);
            } else {
                binding.tvSettingMessagePush.setBackgroundResource(R.drawable.selector_button_off_close);
            }
        }
    }

    private void setSeekBarClickable(int status) {
        binding.seTrackingDuration.isEnabled();
        // 1 enables the slider with the active drawables; any other value disables touch, clicks
        // and focus and switches to the inactive drawables.
        if (status == 1) {
            binding.seTrackingDuration.setThumb(getDrawable(R.drawable.bg_device_pir_thumb));
            binding.seTrackingDuration.setProgressDrawable(getDrawable(R.drawable.bg_device_pir_distance));
            binding.seTrackingDuration.setClickable(true);
            binding.seTrackingDuration.setEnabled(true);
            binding.seTrackingDuration.setSelected(true);
            binding.seTrackingDuration.setFocusable(true);
        } else {
            binding.seTrackingDuration.setThumb(getResources().getDrawable(R.drawable.bg_device_tracking_thumb));
            binding.seTrackingDuration.setProgressDrawable(getResources().getDrawable(R.drawable.bg_device_tracking_distance));
            binding.seTrackingDuration.setClickable(false);
            binding.seTrackingDuration.setEnabled(false);
            binding.seTrackingDuration.setSelected(false);
            binding.seTrackingDuration.setFocusable(false);
        }

    }
}
