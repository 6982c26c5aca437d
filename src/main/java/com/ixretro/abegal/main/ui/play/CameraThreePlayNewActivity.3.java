package com.ixretro.abegal.main.ui.play;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.play.adapter.CameraSettingAdapter;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Full-screen live view for one device. Device settings come from the local device record, and the
 * player connects on demand through the send-websocket listener.
 */
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {

    final String TAG = CameraThreePlayNewActivity.class.getName();
    private boolean mIsShare = false;
    String mDID = "";
    String mDeviceToken = "";
    String mDeviceType = "";
    ABPlayerController mPlayerController;
    CameraSettingAdapter mCameraSettingAdapter;
    LinearSnapHelper mPagerSnapHelper;
    /**
     * -1 means no setting item has been clicked yet. It is set together with mCurrentValue just
     * before a toggle command is sent.
     */
    int mCurrentPosition = -1;
    boolean mCurrentValue = false;
    private long deviceId;
    private int mScreenWidth;
    int deviceVersion = 300;
    Map<Integer, String> devConfigs;
    Integer customDevConfigId = 0;
    private int pictureSwitchStatus = 0;

    private boolean deviceDefinition = false;//分辨率 true 超清，false,高清
    private boolean isSendWebsocketing = false;//发送指令连接p2p
    DeviceNew mDeviceBean;
    private boolean mIsMute = false;
    DeviceHueBean hueBean = new DeviceHueBean();
    Disposable disposable = null;
    Disposable disposable1 = null;
    private boolean isRecoverMute = false;

    /**
     * Status 0 and 1 swap the two label texts between the full-screen player and the status view.
     * Any other value leaves both labels unchanged.
     */
    private void initDualData() {
        pictureSwitchStatus = mPlayerController.getPictureSwitch();

        if (pictureSwitchStatus == 0) {
            binding.vpCameraPlayFullPlayer.getTextView().setText(getString(R.string.S0500));
            binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
        } else if (pictureSwitchStatus == 1) {
            binding.vpCameraPlayFullPlayer.getTextView().setText(getString(R.string.S0453));
            binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
        }
    }

    private boolean canSendOrientation = false;//是否可以发送方向指令
    private boolean rockviewOnTouching = false;//是否按下了转动按钮
    private double mAngle = 0;

    private void initRockView() {
        ((MainActivityThreeCameraPlayBinding) binding).rockView.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
        ((MainActivityThreeCameraPlayBinding) binding).rockView.setDirectionListener(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.DirectionChangeListener() {
            @Override
            public void onDirectionChanged(RockerFullView.Direction direction) {
                ABLogUtil.LOGI("RockView", "direction=" + direction, false);
                if (canSendOrientation) {
                }
            }

            @Override
            public void onFinish() {
                ABLogUtil.LOGI("RockView", "onFinish", false);
            }

            @Override
            public void onStart() {
                ABLogUtil.LOGI("RockView", "onStart", false);
            }
        });
        ((MainActivityThreeCameraPlayBinding) binding).rockView.setOnAngleChangeListener(new RockerFullView.AngleChangeListener() {
            @Override
            public void onAngleChanged(double angle) {
                ABLogUtil.LOGI("RockView", "angle_angle=" + angle, false);
                mAngle = angle;
                // The flag is cleared before sending, so later angle events in the same gesture
                // are dropped until something sets it true again. onStart sets it true for each
                // new touch.
                if (canSendOrientation) {
                    canSendOrientation = false;
                    getOrientation(mAngle);
                    timeKeepingSendCommand();
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                toggleController(true);
                // The stop command and the delayed mute restore only run when the device config
                // supports driving direction. With no config loaded, both are skipped.
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendWebSocketCommand(35, false);
                    // Three seconds after release, mute is re-applied only if isRecoverMute was
                    // set and the stream is not currently muted. The callback runs on the io
                    // scheduler.
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!mIsMute && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveMute(true);
                            }
                            // The timer disposes itself and clears the field, so a non-null
                            // disposable1 means a restore is still pending.
                            if (null != disposable1) {
                                disposable1.dispose();
                            }
                            disposable1 = null;
                        }
                    });
                }
                ABLogUtil.LOGI("RockView", "angleonFinish", false);
            }

            @Override
            public void onStart() {
                ABLogUtil.LOGI("RockView", "angle_onStart", false);
                rockviewOnTouching = true;
                canSendOrientation = true;
            }
        });
    }

    /**
     * 菜单布局
     */
    private void initSettingMenu() {
        mPagerSnapHelper = new LinearSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(binding.rvCameraPlaySetting);
        mCameraSettingAdapter = new CameraSettingAdapter(R.layout.main_item_doorbell_setting, new ArrayList<>());

        binding.rvCameraPlaySetting.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvCameraPlaySetting.setAdapter(mCameraSettingAdapter);

        mCameraSettingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Shared users can open the list but cannot toggle anything. Every click only shows
            // the permission toast.
            if (mIsShare) {
                WidgetToast.showResMessageQuiet(R.string.share_user_permission_denied);
            } else {
                mCurrentPosition = position;
                mCurrentValue = mCameraSettingAdapter.getData().get(position).isChecked();
                // Sends the inverse of the item's current checked state. The position and old
                // value are kept so the result can be matched to the item.
                sendWebSocketCommand(mCameraSettingAdapter.getData().get(position).getId(), !mCurrentValue);
            }
        });

        loadSettingItem();
    }

    /**
     * 初始化界面
     */
    private void initView() {

        binding.tvDefinition.setText(getString(deviceDefinition ? R.string.jaso_live_fhd_color : R.string.jaso_live_hd_color));
    }

    private void initWidget() {
        binding.vpCameraPlayFullPlayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + binding.vpCameraPlayFullPlayer.getMeasuredWidth() + " , vpCameraPlayFullPlayer.height : " + binding.vpCameraPlayFullPlayer.getMeasuredHeight(), false);
                mScreenWidth = binding.vpCameraPlayFullPlayer.getMeasuredWidth();
                // Removed after the first layout pass, so mScreenWidth holds the width measured at
                // that point and is not updated on later layouts.
                binding.vpCameraPlayFullPlayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.vpCameraPlayFullPlayer.setPlayerControllerParams(0, mDID, ABUserWrapper.getInstance().getUserId(), null, mDeviceType, devConfigs, customDevConfigId);
        if (devConfigs != null) {
            // Two cameras, unless the picture number is 3, use S0453. Three cameras, or two
            // cameras with picture number 3, use S0725. Other counts leave the text as laid out.
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                binding.aivCameraPictureStatus.setText(getText(R.string.S0453));
            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                binding.aivCameraPictureStatus.setText(getText(R.string.S0725));
            }
        }
        mPlayerController = binding.vpCameraPlayFullPlayer.getPlayerController();

        mPlayerController.setChangeFullStatus(1);//横向(1)全屏
        mPlayerController.setDeviceVersion(deviceVersion);
        mPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(mDeviceType));

        // A listener is installed only when none is set, so an existing one on the shared
        // controller is kept.
        if (mPlayerController.getSendWebsocketListen() == null) {
            mPlayerController.setSendWebsocketListen(new ABPlayerController.SendWebsocketListener() {
                @Override
                public int onSendWebsocket() {
                    P2pInfoBean tmpP2p;
                    try {
                        // Returns 500 when no link address or TCP IPs are known and 0 once a
                        // connect has been started. Any exception also yields 500, including the
                        // NullPointerException thrown while mDeviceBean is still null before the
                        // device record arrives.
                        if ((tmpP2p = viewModel.getTocoLinkAddr(mDeviceBean.getDid())) == null || tmpP2p.getTcpIps() == null) {
                            return 500; // no usable address
                        }
                        // Multi-camera devices and devices on the new agreement use protocol 2.
                        // All others use protocol 0.
                        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                            tmpP2p.setProtocol(2);
                        } else {
                            tmpP2p.setProtocol(0);
                        }
                        itemConnectAndStart(tmpP2p);
                        return 0;
                    } catch (Exception ignored) {

                    }
                    return 500;
                }
            });
        }

        ABPlayer.subscribeListener(mOnEventCallBackListener);
        ABLogUtil.LOGI(TAG, " did : " + mDID + " , mPlayerController :    " + mPlayerController.getDeviceVersion(), false);
        if (mPlayerController.isLiveStart()) {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
        } else {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.VISIBLE);
            ABGlideUtil.loadCamerSmallCover(binding.vpCameraPlayFullPlayer.getSnapImageView(),
                    ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDID + ".jpg", R.drawable.ic_home_camera_bg_small_joysee);

        }
    }

    /**
     * Connects the player to the device with the given address; ignored while an attempt is
     * pending. The pending flag is cleared on result, on error or after 10 seconds.
     *
     * @param info device link address
     */
    private void itemConnectAndStart(P2pInfoBean info) {
        // Only one connect attempt runs at a time. Calls made while the flag is set are dropped
        // without queuing.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p" + " true", false);
            ABPlayerController playerController = binding.vpCameraPlayFullPlayer.getPlayerController();
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);
            playerController.connectNewPlatfrom(info, devConfigs, customDevConfigId).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    // A result or an error clears the pending flag and cancels the 10-second
                    // fallback timer.
                    isSendWebsocketing = false;
                    ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p" + " false", false);
                    if (null != disposable) {
                        disposable.dispose();
                    }
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    isSendWebsocketing = false;
                    ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p" + " false", false);
                    if (null != disposable) {
                        disposable.dispose();
                    }
                }
            });
            // If the connect never reports back, the pending flag is released after 10 seconds so
            // a later call can retry.
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p" + " false", false);
                    if (null != disposable) {
                        disposable.dispose();
                    }
                    disposable = null;
                }
            });
        }
    }

    /**
     * 加载设置
     */
    private void loadSettingItem() {
        ABDeviceNewWrapper.getInstance().obtainDeviceByDeviceToken(mDeviceToken).observe(this, deviceBean -> {
            if (deviceBean != null) {
                deviceId = deviceBean.getDid();
                mDeviceBean = deviceBean;

                // Role 1 is the owner. Any other role is handled as a shared user.
                if (deviceBean.getRole() == 1) {//1拥有者
                    mIsShare = false;
                    // A device type already supplied is kept. Only owners fill in an empty one
                    // from the record.
                    if (TextUtils.isEmpty(mDeviceType)) {
                        mDeviceType = deviceBean.getDevType();
                    }

                    binding.ivCameraPlayMenu.setVisibility(View.GONE);

                } else {
                    mIsShare = true;
                    binding.ivCameraPlayMenu.setVisibility(View.INVISIBLE);
                }
                // Without a config bean, battery, picture hue, night mode, recording and HDR state
                // are all left as they were.
                if (deviceBean.getDeviceConfBean() == null) {
                    return;
                }

                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {//电量
                    // A null charge or capacity is passed on as 0.
                    updateBattery(this.mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : this.mDeviceBean.getDeviceConfBean().getCharge(), this.mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0 : this.mDeviceBean.getDeviceConfBean().getCapacity());
                }

                if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) { //画面质量
                    hueBean.setHue(deviceBean.getDeviceConfBean().getHue());
                    hueBean.setBrightness(deviceBean.getDeviceConfBean().getBrightness());
                    hueBean.setContrast(deviceBean.getDeviceConfBean().getContrast());
                    hueBean.setSaturation(deviceBean.getDeviceConfBean().getSaturation());
                    hueBean.setSharpness(deviceBean.getDeviceConfBean().getSharpness());
                }

                // A null night mode counts as 0, so the light button is shown unselected with no
                // background.
                int nightModel = deviceBean.getDeviceConfBean().getNight_mode() == null ? 0 : deviceBean.getDeviceConfBean().getNight_mode();
                if (nightModel == 1) {
                    binding.llDeviceLight.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                    binding.llDeviceLight.setSelected(true);
                } else {
                    binding.llDeviceLight.setBackgroundResource(0);
                    binding.llDeviceLight.setSelected(false);
                }

                // Unlike the light button above, this one is updated only when the value is
                // present. A null keeps its previous state.
                if (deviceBean.getDeviceConfBean().getNight_mode() != null) { //全时彩色
                    int nightModeStatus = deviceBean.getDeviceConfBean().getNight_mode();
                    binding.ivAllColor.setSelected(nightModeStatus == 1 ? true : false);
                }

                if (deviceBean.getDeviceConfBean().getRecord_type() != null) { //全时录像
                    int recoedStatus = deviceBean.getDeviceConfBean().getRecord_type();
                    binding.ivAllLong.setSelected(recoedStatus == 1 ? true : false);
                }

                if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                    // Effect 0 selects HDR option 2 and effect 1 selects option 1. Other values
                    // leave the HDR state and label untouched.
                    if (deviceBean.getDeviceConfBean().getNightVideoEffects() == 0) {
                        hdrSelectChange(2, false);
                        binding.tvHdrMode.setText(getString(R.string.S0784));
                    } else if (deviceBean.getDeviceConfBean().getNightVideoEffects() == 1) {
                        hdrSelectChange(1, false);
                        binding.tvHdrMode.setText(getString(R.string.S0782));
                    }
                }
            }
        });
    }

    final void networkError() {
        binding.eCameraPlayError.showErrorTips(R.string.network_error_tips, R.string.setting, R.string.refresh, true, false);
        binding.eCameraPlayError.setBtnClickListener(true, (v) -> ABUIUtil.jump2WifiSetting(getApplicationContext()), (v -> {
            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
            // Clearing the flag lets the refresh start a new connect even while the previous
            // attempt or its 10-second timer is still pending.
            isSendWebsocketing = false;
            connectAndStart();
        }), null, (v -> {
            finishActivity();
        }));
    }

}
