package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.constraintlayout.widget.ConstraintSet;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.play.CameraThreePlayNewActivity;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.TocoMessage;
import com.ixretro.lib_tocolink.TocoMessageInterface;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    DeviceNew mDeviceBean;

    private static final String TAG = MainThreeCameraFragment.class.getName();
    private static long sleepTime = 200L;
    private static int sendHorizontalAngle = 10;
    private static int sendVerticalAngle = 10;
    private ABCommonNewDialog abFenceDialog;
    private String activeTime;
    private CountDownTimer countDownTimer;
    Map<Integer, String> devConfigs;
    private GestureDetector gestureDetector;
    private ABLoadingDialog mABLoadingDialog;
    private MainControlFeatureAdapter mAdapter;
    private AudioManager mAudioManager;
    private String mDid;
    private RxPermissions mRxPermissions;
    private ABPetMusicMovementAdapter movementAdapter;
    private TocoMessageInterface msgInterface;
    private ABPetMusicMovementAdapter musicMovementAdapter;
    private SimpleTipsPupopWindow window;

    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;

    boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;
    private boolean isSendWebsocketing = false;

    private int mRingerVolume = 0;

    private String savePath = "";
    private String savePath1 = "";
    private String savePath2 = "";
    private Long deviceId = 0L;
    private int mCloudValue = 0;
    private String mDeviceMine = "yes";
    private boolean isCreate = false;
    private Boolean isNewP2P = Boolean.TRUE;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private Handler mHandler = new Handler();
    private String deviceType = "";
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0.0;
    int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private int pictureSwitchStatus = 0;
    private int isAutoPlay = 0;
    private boolean isOpenVoice = false;
    int needStartLive = 0;
    Integer customDevConfigId = 0;
    private boolean isCheckFlip = false;
    private boolean isTalkbacIng = false;

    private List<DeviceNew> deviceNews = new ArrayList<>();
    DeviceHueBean hueBean = new DeviceHueBean();

    private boolean isAdvertisement = false;

    private boolean isPermissionsAudio = false;
    //连接失败次数
    private int tryConnectCount = 0;

    /**
     * Returns 0 once the connection has been started, and 500 when the address lookup yields
     * nothing (no info or no TCP IPs) or anything throws. Devices with more than one camera, or
     * with the new agreement flag, get protocol 2; all others, including when devConfigs is null,
     * get protocol 0.
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean zeiInfo = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (zeiInfo == null || zeiInfo.getTcpIps() == null) {
                return 500;
            }
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1
                    || ABConfigConstant.IsSupportNewAgreement(devConfigs,customDevConfigId))) {
                zeiInfo.setProtocol(2);
            }else {
                zeiInfo.setProtocol(0);
            }
            itemConnectAndStart(zeiInfo);
            return 0;
        }catch (Exception e){
            ABLogUtil.LOGI(TAG,""+e.getMessage(), false);
            return 500;
        }
    };

    private List<TocoMessage> tocoMessages = new ArrayList<>();
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    long mLastSendTime = 0L;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    boolean isPetDanceMusic = false;
    boolean isRecoverMute = false;
    private boolean isHideStatus = false;

    /**
     * Events for any player handler other than this view's controller are ignored. Accepted events
     * are posted to mHandler so the view work runs on the handler's thread. Any exception in the
     * check is caught and only printed.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, value, kbps) -> {
        try {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController != null && playerController.getPlayerHandler() == handler) {
                mHandler.post(() -> {
                    if (msg == 1) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                            stopCountDownTimer();
                            // Every message 1 stops the countdown and then starts it again with
                            // 300000 ms (5 minutes), so the window restarts on each one.
                            startCountDownTimer(300000);
                        }
                        playerController.setAfcEnable(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0));
                        showItemPauseIcon();
                        toggleController(true);
                        int photographySwitchStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                            // Branch choice: two cameras with a picture number other than 3 use
                            // the dual layout. Three cameras, or two cameras with picture number
                            // 3, use the three-picture layout (&& binds before ||). Any other
                            // count shows rockView1 instead.
                            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                    && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                //双摄像头：0 为上下分屏，其余为画中画
                                if (photographySwitchStatus == 0) {
                                    ConstraintSet set = new ConstraintSet();
                                    set.clone(binding.cslFatherBg);
                                    set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                                    set.applyTo(binding.cslFatherBg);
                                    binding.vpPlayerCamera.setPictureTopBottom();
                                    binding.vpPlayerCamera.setPictureStatus(1);
                                } else {
                                    ConstraintSet set = new ConstraintSet();
                                    set.clone(binding.cslFatherBg);
                                    set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                                    set.applyTo(binding.cslFatherBg);
                                    ConstraintSet fatherSet = new ConstraintSet();
                                    fatherSet.clone(binding.cslFatherBgNew);
                                    // Outside the stacked mode the outer layout gets ratio "0" so
                                    // it is not held to the 8.5:16 ratio set in the stacked
                                    // branch.
                                    fatherSet.setDimensionRatio(R.id.csl_father_bg, "0");
                                    fatherSet.applyTo(binding.cslFatherBgNew);
                                    binding.vpPlayerCamera.setPictureStatus(0);
                                    binding.vpPlayerCamera.setPictureInPicture();
                                }
                            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                                    || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                    && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                //三画面：0 为上中下排列，其余为分屏
                                if (photographySwitchStatus == 0) {
                                    ConstraintSet set = new ConstraintSet();
                                    set.clone(binding.cslFatherBg);
                                    set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                                    set.applyTo(binding.cslFatherBg);
                                    ConstraintSet fatherSet = new ConstraintSet();
                                    fatherSet.clone(binding.cslFatherBgNew);
                                    fatherSet.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                                    fatherSet.applyTo(binding.cslFatherBgNew);
                                    // Only sequences 0 and 1 choose a layout. Any other value
                                    // keeps the current arrangement, but the channel values are
                                    // still initialised with it.
                                    int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                    if (cameraFrameSequence == 0) {
                                        binding.vpPlayerCamera.setPictureTopMiddleBottom();
                                    } else if (cameraFrameSequence == 1) {
                                        binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                                    }
                                    initCameraChannelValue(cameraFrameSequence);
                                    binding.vpPlayerCamera.setPictureStatus(1);
                                } else {
                                    ConstraintSet set = new ConstraintSet();
                                    set.clone(binding.cslFatherBg);
                                    set.setDimensionRatio(R.id.vp_player_camera, "w,13.6:16");
                                    set.applyTo(binding.cslFatherBg);
                                    ConstraintSet fatherSet = new ConstraintSet();
                                    fatherSet.clone(binding.cslFatherBgNew);
                                    fatherSet.setDimensionRatio(R.id.csl_father_bg, "0");
                                    fatherSet.applyTo(binding.cslFatherBgNew);
                                    int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                    if (cameraFrameSequence == 0) {
                                        binding.vpPlayerCamera.setPictureSplitScreen();
                                    } else if (cameraFrameSequence == 1) {
                                        binding.vpPlayerCamera.setPictureSplitScreenNew();
                                    }
                                    initCameraChannelValue(cameraFrameSequence);
                                    binding.vpPlayerCamera.setPictureStatus(0);
                                }
                            } else {
                                binding.rlRockview1.setVisibility(View.VISIBLE);
                                // The layout request is posted so it runs after the visibility
                                // change has been applied.
                                binding.rockView1.post(() -> binding.rockView1.requestLayout());
                            }
                        }
                        // isOpenVoice is a one-shot request. It is cleared before use, so voice is
                        // opened once per request and then muted through setLiveMute(true).
                        if (isOpenVoice) {
                            isOpenVoice = false;
                            startOpenVoice();
                            setLiveMute(true);
                        }
                    } else if (msg == 4) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        binding.ivLastPlayerSnap.setVisibility(View.GONE);
                    } else if (msg == 8) {
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                        // The HD indicator is selected for reported values of 1080 and above, so
                        // 720 leaves it unselected.
                        binding.ivNewDefinition.setSelected(value >= 1080);
                    } else if (msg == -12) {
                        // Message -12 always disconnects. The error panel is not shown when the
                        // connect status is -99, or when the play panel is visible while the error
                        // panel is hidden. Otherwise the error text carries the reported value.
                        playerController.disconnect().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                            ABLogUtil.LOGI(TAG,
                                    "mPlayerController.getPlayerHandler() : " + playerController.getPlayerHandler()
                                    + " , handler : " + handler + " , msg : " + msg + "  ,kbps: " + kbps + "value:" + value, false);
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            if (playerController.getConnectStatus() == -99) {
                                return;
                            }
                            if (binding.llCameraPlay.getVisibility() == View.VISIBLE
                                    && binding.clErrorPanel.getVisibility() == View.GONE) {
                                return;
                            }
                            showPlayerError(getString(R.string.S0365) + "\n-2001192," + value,
                                    getString(R.string.main_reconnect), v -> itemConnectAndStart(0));
                        });
                    } else if (msg != -187 && msg != 4 && msg != 6 && msg != 2 && msg != 3 && msg != 5) {
                        playerController.disconnect().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            showPlayerError(getString(R.string.main_p2p_play_error), getString(R.string.main_reconnect),
                                    v -> itemConnectAndStart(0));
                        });
                    } else if (msg == -187) {
                        // -187 only records status 3 for this handler in the shared status map.
                        ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), 3);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    public MainThreeCameraFragment() {

    }

    /**
     * Does nothing without a device. An inactive package shows the expiry tips instead of opening
     * the player. The request code 111 is also sent in the extras as INDEX_PLAY_REQUEST_CODE.
     */
    private void JumpCameraPlayActiviyt() {
        if (mDeviceBean == null) {
            return;
        }
        if (!devicePackageStatus){
            devicePackageDialogTips();
            return;
        }
        // If live play has not started, the picture status is reset to 0 before the full-screen
        // player opens.
        if(!binding.vpPlayerCamera.getPlayerController().isLiveStart()){
            binding.vpPlayerCamera.setPictureStatus(0);
        }
        // Set before starting the activity so the return can be told apart from other resumes.
        mIsJumpLivePlayer = true;
        Intent intent = new Intent(getLifecycleActivity(), CameraThreePlayNewActivity.class);
        Bundle bundle = new Bundle();
        ABPlayerController mPlayerController = binding.vpPlayerCamera.getPlayerController();
        bundle.putString("index_play_did", mDeviceBean.getDeviceToken());
        bundle.putString("index_play_devicetoken",
                mDeviceBean.getDeviceToken());
        bundle.putString("index_play_deviceid", ""+mDeviceBean.getDid());
        ABLogUtil.LOGI("Camera Activity Start !", ""+mDeviceBean.getConfigId(), false);
        bundle.putInt("index_device_configid", mDeviceBean.getConfigId());
        bundle.putBoolean("index_play_mute", mIsLiveMute);
        bundle.putInt("index_play_mute_volume", mRingerVolume);
        bundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", true);
        bundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
        bundle.putString("device_type", deviceType);
        // Carries the current HD selection into the full-screen player.
        bundle.putBoolean("DEVICE_DEFINITION", binding.ivNewDefinition.isSelected());
        bundle.putString("mDeviceMine", mDeviceMine);
        // Linkage is flagged when either focusing icon is visible.
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility()==View.VISIBLE||binding.vpPlayerCamera.getIvFocusing1().getVisibility()==View.VISIBLE){
            bundle.putBoolean("INDEX_VIDEO_LINKAGE",true);
        }
        /**当在录像时 点击全屏时 录像继续**/
        if (mPlayerController.isLiveStart() && mPlayerController.isLocalRecStart()) {
            bundle.putString("index_play_record_path", savePath);
            // The chronometer base is passed so the elapsed recording time continues rather than
            // restarting from zero.
            bundle.putLong("index_play_record_base", binding.cCameraRecordTimer.getBase());
            bundle.putString("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }

    /**
     * Opens the traffic top-up page. With no SIM cards it only shows a toast. Any exception,
     * including a null SIM list, ends the method without navigating.
     */
    private void JumpToTopUpActivity() {
        try {
            if (mDeviceBean.getSimCards().size() == 0) {
                WidgetToast.showMessage(getString(R.string.S0415));
            } else {
                String iccids;
                if (mDeviceBean.getSimCards().size() == 1) {
                    // A single SIM is sent as an array of one object, e.g.
                    // [{"iccid":"<id>","status":0}].
                    JSONArray iccdis = new JSONArray();
                    JSONObject individualIccid = new JSONObject();
                    individualIccid.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                    individualIccid.put("status", 0);
                    iccdis.put(individualIccid);
                    iccids = iccdis.toString();
                } else {
                    // Several SIMs are sent as a plain array of ICCID strings with no status, e.g.
                    // ["<id1>","<id2>"].
                    JSONArray sims = new JSONArray();
                    for (ABSimCard simCard : mDeviceBean.getSimCards()) {
                        sims.put(simCard.getIccid());
                    }
                    iccids = sims.toString();
                }
                // Falls back to an empty token when none is stored.
                String userToken = SPUtils.getInstance().getString("new_platform_app_token", "");
                String device_Did = "" + mDeviceBean.getDid();
                String device_Name = mDeviceBean.getRemark();
                String device_typetoken = mDeviceBean.getDevType();
                ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                        .withString("mIccid", iccids)
                        .withString("iccidFlag", "0")
                        .withString("deviceDid", device_Did)
                        .withString("deviceName", device_Name)
                        .withString("deviceTypeToken", device_typetoken)
                        .withString("userToken", userToken)
                        .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                        .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                        .navigation();
            }
        } catch (Exception e) {
        }
    }

    /**
     * Saves the snapshot on the io scheduler with the current default time. The subscription is
     * tied to this fragment's lifecycle through RxLife. Failures are only logged, and success has
     * no effect.
     */
    private void SaveFileSnap(Bitmap bitmap, String deviceToken, int snapType, int screenNumber) {
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), deviceToken, ABTimeUtil.obtainDefaultTime(), snapType, screenNumber, getString(R.string.toco_app_name)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {

                }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));
    }

    private void backWatchLive() {
        showLiveGif(0);
    }
    //到期提醒
    private void devicePackageDialogTips() {
        showLiveGif(1);
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    /**
     * Dismisses only when the dialog is added. The reference is cleared in every case, so the next
     * show has to create a new dialog.
     */
    private void dismissDialogLoading() {
        if (mABLoadingDialog != null) {
            if (mABLoadingDialog.isAdded()) {
                mABLoadingDialog.dismiss();
            }
        }
        mABLoadingDialog = null;
    }

    /**
     * Types 1 to 6 and 11 to 18 have their own strings. Any other type, including 0 and negatives,
     * falls back to the same string as 18.
     */
    private String getCarMusicDanceName(int type) {
        String name;
        switch (type) {
            case 1:
                name = getString(R.string.S0700);
                break;
            case 2:
                name = getString(R.string.S0701);
                break;
            case 3:
                name = getString(R.string.S0702);
                break;
            case 4:
                name = getString(R.string.S0703);
                break;
            case 5:
                name = getString(R.string.S0704);
                break;
            case 6:
                name = getString(R.string.S0849);
                break;
            case 11:
                name = getString(R.string.S0692);
                break;
            case 12:
                name = getString(R.string.S0693);
                break;
            case 13:
                name = getString(R.string.S0694);
                break;
            case 14:
                name = getString(R.string.S0695);
                break;
            case 15:
                name = getString(R.string.S0696);
                break;
            case 16:
                name = getString(R.string.S0697);
                break;
            case 17:
                name = getString(R.string.S0698);
                break;
            case 18:
                name = getString(R.string.S0699);
                break;
            default:
                name = getString(R.string.S0699);
                break;
        }
        return name;
    }
}
