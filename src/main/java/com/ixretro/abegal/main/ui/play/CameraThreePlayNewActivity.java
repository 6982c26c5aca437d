package com.ixretro.abegal.main.ui.play;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import androidx.recyclerview.widget.LinearSnapHelper;
import com.blankj.utilcode.util.SPUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.play.adapter.CameraSettingAdapter;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.socket.StompSocketManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

// Live playback screen of a camera device: player events, network changes, on-screen controls
// and the device-dependent feature toggles.
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {

    final String TAG = CameraThreePlayNewActivity.class.getName();

    ABPlayerController mPlayerController;

    private AudioManager mAudioManager;

    private ValueAnimator mMenuAnimtor;

    private int mScreenWidth;

    private boolean mMenuirection = true;

    private boolean mIsMute = false; // 静音

    private boolean mIsRequestPermissionRecordAudio = false;

    private RxPermissions mRxPermissions = new RxPermissions(this);

    Handler mHandler = new Handler();
    CameraSettingAdapter mCameraSettingAdapter;
    DeviceNew mDeviceBean;
    LinearSnapHelper mPagerSnapHelper;
    StompSocketManager.TopicListener mOnWebSocketListener;

    Map<Integer, String> devConfigs;
    private long deviceId;

    String savePath = "";
    String savePath1 = "";

    String mDID = "";
    String mDeviceToken = "";
    String mDeviceType = "";
    String mDeviceMine = "";
    String mDeviceId = "";

    private Integer configId = -1;
    int mCurrentPosition = -1;
    boolean mCurrentValue = false;
    int deviceVersion = 300;

    private boolean mIsFristEnter = true;
    
    private boolean mIsShare = false;
    
    private boolean mFirstLoad = false;
    private boolean mIsJumpFromMain = false;
    private boolean mIsFinish = false;

    private int pictureSwitchStatus = 0;

    private int mRingerVolume = 0;
    
    private boolean deviceDefinition = false;

    private int mCloudValue = 0;

    
    private String rtspUrl = "";

    private int requestCode = 111;

    private int requestStopCode = 113;

    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0.0;
    Integer customDevConfigId = 0;


    private static int sendHorizontalAngle = 10;
    private static int sendVerticalAngle = 10;
    private static long sleepTime = 200L;

    private SimpleTipsPupopWindow window;

    private CountDownTimer countDownTimer;

    private boolean backStatus = false;

    private boolean isSendWebsocketing = false;

    private boolean linkageStatus = false;

    
    DeviceHueBean hueBean = new DeviceHueBean();

    Disposable disposable = null;
    Disposable disposable1 = null;

    private boolean isResolution = false;
    private boolean isRecoverMute = false;

    HashMap<String, Object> mCommandMap = new HashMap<>();

    List<DeviceInfo2> tocoMessages = new ArrayList<>();

    private Gson gson = new Gson();

    long mLastSendTime = 0L;

    
    /**
     * Events from every player arrive here, so only those whose handle matches this screen's
     * controller are handled; the work is posted to mHandler because it touches views.
     */
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handle, what, arg, speed) -> {

        if (mPlayerController != null && mPlayerController.getPlayerHandler() == handle) {
            mHandler.post(() -> {
                if (what == 1) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);

                    binding.eCameraPlayError.setVisibility(View.GONE);
                    binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);

                    // The AFC setting is stored per device token and defaults to 0 when it was
                    // never saved.
                    int afcEnable = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                    mPlayerController.setAfcEnable(afcEnable);

                    toggleController(true);

                } else if (what == 4) {
                    if (binding != null && binding.tvCameraPlayKpbs != null){
                        // Speed is shown with one decimal, e.g. 12.345 becomes "12.3 KB/s".
                        binding.tvCameraPlayKpbs.setText(String.format(Locale.getDefault(), "%.1f KB/s", speed));
                    }
                } else if (what == 8) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + arg, false);

                    // arg is the reported resolution: 1080 or more shows the FHD label, e.g. 720
                    // shows HD. finishActivity compares this text to report DEVICE_DEFINITION.
                    binding.tvDefinition.setText(getString(arg >= 1080 ? R.string.jaso_live_fhd_color : R.string.jaso_live_hd_color));
                } else if (what != -187 && what != 6 && what != 2 && what != 3 && what != 5) {
                    // 只要不是连接上设备就都取消
                    if (mPlayerController.isLocalRecStart()) {
                        binding.llRecord.setBackgroundResource(0);
                        binding.tvRecord.setText(R.string.live_record);
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);

                    }
                    if (mPlayerController.isIntercomStart()) {
                        binding.llVoice.setBackgroundResource(0);
                        binding.tvVoice.setText(getString(R.string.S0727));
                    }

                    // networkError runs on the main thread only after the disconnect completes.
                    mPlayerController.disconnect().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> networkError());
                }
            });
        }
    };

    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = networkType -> {
        // Unsubscribe before disconnecting so the event callback above does not also react to this
        // disconnect.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        mPlayerController.disconnect().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    // Type 4 goes to the mobile path and 3 to the Wi-Fi path; every other type is
                    // treated as no network.
                    if (networkType == 4) {
                        networkMobile();
                    } else if (networkType == 3) {
                        networkWifi();
                    } else {
                        networkError();
                    }
                });


    };

    /**
     * Hides the loading overlay, stops the GIF only if one is set and running, and cancels the
     * pending command subscription.
     */
    final void dismissCommandLoading() {
        binding.clCameraLoading.setVisibility(View.GONE);
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (gifDrawable != null && gifDrawable.isRunning()) {
            gifDrawable.stop();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    private void finishActivity() {
        // Set first so other code can tell the screen is closing.
        mIsFinish =true;

        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsMute);
        intent.putExtra("index_play_cur_volume", mRingerVolume);
        intent.putExtra("index_play_record_path", savePath);
        // The view-derived extras are only added while the binding still exists.
        if (null != binding) {
            intent.putExtra("DEVICE_DEFINITION", binding.tvDefinition.getText().equals(getString(R.string.jaso_live_fhd_color)));
            intent.putExtra("index_play_record_base", binding.cCameraRecordTimer.getBase());
            intent.putExtra("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
            // The focusing indicator doubles as the linkage state passed back to the caller.
            if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE){
                intent.putExtra("INDEX_VIDEO_LINKAGE",true);
            }

        }
        // Result 113 (requestStopCode) only when a countdown timer exists and backStatus is set;
        // otherwise 111 (requestCode).
        if (countDownTimer !=null && backStatus){
            setResult(requestStopCode, intent);
        }else {
            setResult(requestCode, intent);
        }
        finish();
    }

    /**
     * Mode 0 shows the full-screen player and hides the overlays; mode 1 switches to videoView and
     * hides the feature buttons; other values change nothing.
     */
    private void fitViewVisibility(int mode) {
        switch (mode) {
            case 0:
                binding.vpCameraPlayFullPlayer.setVisibility(View.VISIBLE);
                binding.videoView.setVisibility(View.GONE);
                binding.clViewTop.setVisibility(View.GONE);
                binding.clViewBottom.setVisibility(View.GONE);
                binding.clViewEnd.setVisibility(View.GONE);
                binding.clViewStart.setVisibility(View.GONE);

                binding.ivCameraPlayClose.setVisibility(View.GONE);

                binding.clMainPlayKbs.setVisibility(View.GONE);
                binding.clMainBattery.setVisibility(View.GONE);

                binding.ivDirectionBottom.setVisibility(View.GONE);
                binding.ivDirectionTop.setVisibility(View.GONE);

                // Falls back to the stored device for this DID; if that also yields "", the
                // config-dependent block below is skipped.
                if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)){
                    mDeviceType = getDeviceType(mDID);
                }
                if (!TextUtils.isEmpty(mDeviceType)){
                    if (null != devConfigs && ABConfigConstant.isSupportRockNew(devConfigs,customDevConfigId)){
                        if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1){
                            // With more than one camera, the rock view is hidden only in picture
                            // status 1.
                            if (pictureSwitchStatus==1){
                                binding.rlRockview.setVisibility(View.GONE);
                            }
                            binding.aivCameraPictureStatus.setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getTextView1().setVisibility(View.VISIBLE);
                        }else {
                            binding.rlRockview.setVisibility(View.GONE);
                        }
                    }else {
                        binding.rlRockview.setVisibility(View.GONE);
                        binding.aivCameraPictureStatus.setVisibility(View.GONE);
                        binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.INVISIBLE);
                        binding.vpCameraPlayFullPlayer.getTextView1().setVisibility(View.INVISIBLE);

                    }
                    if (null != devConfigs && !ABConfigConstant.isSupportWifi(devConfigs,customDevConfigId)){
                        binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
                    }

                    if (null != devConfigs && ABConfigConstant.isSupportBattery(devConfigs,customDevConfigId)){
                        if (null != devConfigs && ABConfigConstant.isSupportBattery(devConfigs,customDevConfigId)) {
                            binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.ivCameraPlayMenu.setVisibility(View.GONE);
                }

                binding.clDeviceBasicsFeature.setVisibility(View.GONE);
                binding.ivCameraFullMute.setVisibility(View.GONE);

                binding.tvDefinition.setVisibility(View.GONE);

                // Each devConfigs check is null-guarded, so without configs these buttons keep
                // their current visibility.
                if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1){
                    binding.llDeviceSuspension.setVisibility(View.GONE);

                    binding.llDeviceSuspension.setSelected(true);
                    if (pictureSwitchStatus == 0 || pictureSwitchStatus == 2){
                        binding.llDeviceLinkage.setVisibility(View.GONE);
                        // Even with the button hidden, the linkage selection and focusing
                        // indicator are restored so the state survives the switch.
                        if (linkageStatus){
                            binding.llDeviceLinkage.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                            binding.llDeviceLinkage.setSelected(true);
                            binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
                        }

                    }

                }

                if (null != devConfigs && ABConfigConstant.isSupportRotationMode(devConfigs,customDevConfigId)){
                    binding.llDevicePet.setVisibility(View.GONE);
                }

                if (null != devConfigs && ABConfigConstant.isSupportLightNew(devConfigs,customDevConfigId)){
                    binding.llDeviceLight.setVisibility(View.GONE);
                }

                if (null != devConfigs && ABConfigConstant.isSupportPictureHue(devConfigs,customDevConfigId)){
                    binding.llDeviceHue.setVisibility(View.GONE);
                }
                break;
            case 1:
                binding.vpCameraPlayFullPlayer.setVisibility(View.INVISIBLE);
                binding.videoView.setVisibility(View.VISIBLE);
                binding.llScreenshot.setVisibility(View.GONE);
                binding.llRecord.setVisibility(View.GONE);
                binding.llDeviceLinkage.setVisibility(View.GONE);
                binding.llDeviceSuspension.setVisibility(View.GONE);
                binding.llDevicePet.setVisibility(View.GONE);
                binding.llDeviceLight.setVisibility(View.GONE);
                binding.llDeviceHue.setVisibility(View.GONE);
                binding.ivCameraPlayMenu.setVisibility(View.GONE);
                binding.tvDefinition.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 6 to 10 and any unknown index share the same text as 18.
     */
    private String getCarMusicDanceName(int index) {
        switch (index) {
            case 1:
                return getString(R.string.S0700);
            case 2:
                return getString(R.string.S0701);
            case 3:
                return getString(R.string.S0702);
            case 4:
                return getString(R.string.S0703);
            case 5:
                return getString(R.string.S0704);
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            default:
                return getString(R.string.S0699);
            case 11:
                return getString(R.string.S0692);
            case 12:
                return getString(R.string.S0693);
            case 13:
                return getString(R.string.S0694);
            case 14:
                return getString(R.string.S0695);
            case 15:
                return getString(R.string.S0696);
            case 16:
                return getString(R.string.S0697);
            case 17:
                return getString(R.string.S0698);
            case 18:
                return getString(R.string.S0699);
        }
    }

    /**
     * Returns "" when no stored device matches the DID.
     */
    private String getDeviceType(String did){
        DeviceNew dn = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did);
        if (dn != null){
            return dn.getDevType();
        }else {
            return "";
        }
    }

    // Sends the direction command that matches the joystick angle
    private void getOrientation(double anglee) {
        if (ABConfigConstant.IsSupportDirection(devConfigs,customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs,customDevConfigId)) {
            if (anglee >= 100 && anglee <= 265) {
                sendWebSocketCommand(22 ,true);
            } else if (anglee < 100 || anglee > 265) {
                sendWebSocketCommand(22 ,false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs,customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs,customDevConfigId)) {
            if (anglee >= 185 && anglee < 360) {
                sendWebSocketCommand(23 ,true);

            } else if (anglee >= 1 && anglee < 185) {
                sendWebSocketCommand(23 ,false);

            }

        } else {
            // Otherwise four 90-degree sectors: right (315 to 45) is 22 false, 225 to 315 is 23
            // true, 135 to 225 is 22 true and 45 to 135 is 23 false. Exactly 45 goes to the first
            // sector.
            if (anglee >= 315 || anglee <= 45) {
                sendWebSocketCommand(22 ,false);
            } else if (anglee >= 225 && anglee < 315) {
                sendWebSocketCommand(23 ,true);

            } else if (anglee >= 135 && anglee < 225) {
                sendWebSocketCommand(22 ,true);

            } else if (anglee >= 45 && anglee < 135) {
                sendWebSocketCommand(23 ,false);

            }
        }
    }

    /**
     * type 1, 2 or 3 selects the matching mode and greys the other two; any other value greys all
     * three. isBg also hides the panel.
     */
    private void hdrSelectChange(int type,boolean isBg){
        binding.ivHdr.setSelected(type == 1);
        binding.tvHdr.setTextColor(ABResourcesUtil.getColor(type==1?R.color.colorPrimary:R.color.colorGray5));
        binding.tvHdr2.setTextColor(ABResourcesUtil.getColor(type==1?R.color.colorPrimary:R.color.colorGray5));
        binding.ivBlack.setSelected(type==2);
        binding.tvBlack.setTextColor(ABResourcesUtil.getColor(type==2?R.color.colorPrimary:R.color.colorGray5));
        binding.tvBlack2.setTextColor(ABResourcesUtil.getColor(type==2?R.color.colorPrimary:R.color.colorGray5));
        binding.ivColor.setSelected(type==3);
        binding.tvColor.setTextColor(ABResourcesUtil.getColor(type==3?R.color.colorPrimary:R.color.colorGray5));
        binding.tvColor2.setTextColor(ABResourcesUtil.getColor(type==3?R.color.colorPrimary:R.color.colorGray5));
        if (isBg){
            binding.clHdrBg.setVisibility(View.GONE);
        }
    }

}
