/*
 * Shows live video for one camera device in one, two or three panes, and turns taps, joysticks, a
 * zoom ruler and a feature grid into device commands. initData must run first: it loads the device
 * and its config map, builds the player controller, registers the link listener, and may start
 * play through itemConnectAndStart, which connects, starts the stream and subscribes to native
 * player events. Commands leave either as JSON over P2P through the player controller or as
 * CommandParam lists through TocoLinkManager. Shared state includes devConfigs, the stored
 * per-device layout choice, several busy flags and mHandler, whose queued repeats are cleared on
 * stop and destroy.
 */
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
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.lib_tocolink.CommandParam;
import com.ixretro.lib_tocolink.TocoLinkManager;
import java.util.Random;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import androidx.recyclerview.widget.GridLayoutManager;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.callback.ResultCallback;
import android.text.TextUtils;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.Observable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import androidx.lifecycle.Observer;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import io.reactivex.functions.Consumer;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.Utils;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import java.io.File;
import android.Manifest;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.listener.LoginOutListener;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.widget.TextView;
import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import android.animation.ObjectAnimator;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.blankj.utilcode.util.FileUtils;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.database.data.event.EventPopMessage;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import org.greenrobot.eventbus.EventBus;
import com.blankj.utilcode.util.ToastUtils;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.router.RouterHelper;
import android.content.res.Configuration;
import androidx.annotation.NonNull;
import com.ixretro.localplayer.Tvd;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * Handles every button through onClick and flings on the control drawer through the gesture
 * callbacks; the CustomAdapt methods at the end give screen adaptation a design width.
 */
public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    /**
     * Device shown by this fragment. The constructor and initData set it, and every emission of
     * the stored device row in initDynamicInfo replaces it, so handlers read the latest stored
     * copy; most methods assume it is non-null once initData has run.
     */
    DeviceNew mDeviceBean;

    private static final String TAG = MainThreeCameraFragment.class.getName();
    /**
     * Delay in milliseconds before the first joystick command and between repeats of
     * timeKeepingSendCommand; initData replaces the 200 ms default with the config's rotation
     * interval when that value is above zero.
     */
    private long sleepTime = 200L;
    /**
     * Step sent with a horizontal head command; sendWebSocketCommand and
     * sendWebSocketDirectionCommand send it positive for one direction and negated for the other,
     * so the default 10 becomes +10 or -10.
     */
    private int sendHorizontalAngle = 10;
    /**
     * Step sent with a vertical head command, signed the same way as the horizontal one; initData
     * may replace it from the config's vertical angle.
     */
    private int sendVerticalAngle = 10;
    /**
     * Explanation dialog for the microphone permission, built on the first voice tap without
     * permission and shown again on later taps instead of being rebuilt.
     */
    private ABCommonNewDialog abFenceDialog;
    /**
     * Formatted package end time, written by both showPackageStatus overloads and displayed by
     * devicePackageDialogTips when a blocked action is tapped.
     */
    private String activeTime;
    /**
     * Inactivity timer for devices where ABConfigConstant.isSupport holds; started at the first
     * video frame, pushed back by joystick use in getOrientation, and cancelled by
     * stopCountDownTimer, which also sets it to null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Config map for the device's configId, read from the global config table in initData; it
     * stays null when the table has no entry, which is why every config check first tests it for
     * null.
     */
    Map<Integer, String> devConfigs;
    private GestureDetector gestureDetector;
    /**
     * Loading dialog shown while a recording is being stopped; dismissDialogLoading sets it to
     * null so the next showDialogLoading builds a fresh one with the new message.
     */
    private ABLoadingDialog mABLoadingDialog;
    /**
     * Adapter of the drawer's feature grid, created in initDeviceSupportFeature from
     * getDeviceSupportFeature; code that updates feature states looks entries up by feature id,
     * never by a fixed position.
     */
    private MainControlFeatureAdapter mAdapter;
    /**
     * Audio service used by the cloud mute toggle to zero and restore the music stream volume.
     */
    private AudioManager mAudioManager;
    /**
     * DID string of the player controller, read in initData after the controller is built; the
     * send helpers look the controller up again by this value.
     */
    private String mDid;
    /**
     * Permission requester created on first use by the voice, snapshot and record dialogs, then
     * reused.
     */
    private RxPermissions mRxPermissions;
    /**
     * Adapter for pet movements, built only by the feature 5 handler; before that the movement tab
     * has nothing to bind.
     */
    private ABPetMusicMovementAdapter movementAdapter;
    /**
     * Link listener registered in initTocoLinkCallBack and removed in onDestroy; it reacts to this
     * device's status changes and to pushed event commands.
     */
    private LinkEventAdapter msgInterface;
    /**
     * Adapter for pet music, built together with the movement adapter in the feature 5 handler.
     */
    private ABPetMusicMovementAdapter musicMovementAdapter;
    private SimpleTipsPupopWindow window;

    /**
     * True while the full-screen player opened by JumpCameraPlayActiviyt is in front: resetPlayer
     * then keeps the connection, showItemPlayIcon keeps the play button hidden, stopPictureSwitch
     * leaves the layout alone, and onResume reconnects and clears the flag.
     */
    private boolean mIsJumpLivePlayer = false;
    /**
     * Second jump flag that resetPlayer honours like mIsJumpLivePlayer; onResume clears it.
     */
    private boolean mIsJumpSdcardPlayer = false;
    /**
     * Set when the update button opens the upgrade screen; onResume hides the update banner if
     * RouterHelper.enabled holds, then clears the flag.
     */
    private boolean mIsJumpSettingUpgradeForce = false;

    /**
     * Mirror of the player's mute state kept by setLiveMute and the voice button; it is passed to
     * the full-screen player and read by the pet actions when deciding whether to unmute.
     */
    boolean mIsLiveMute = false;
    /**
     * Toggled by the cloud mute button; true means the music stream has been zeroed and
     * mRingerVolume holds the volume to restore.
     */
    private boolean mIsCloudMute = false;
    /**
     * Lets only one connectNewPlatfrom run at a time. The connect result or error, the 10 second
     * fallback timer and showPlayerError each clear it, so a retry from the error view is not
     * blocked by an attempt that never answered.
     */
    private boolean isSendWebsocketing = false;

    /**
     * Music stream volume saved before the cloud mute zeroes it; also handed to the full-screen
     * player.
     */
    private int mRingerVolume = 0;

    /**
     * Path of the running local recording, or empty when none; stopLocalRec and onPauseSaveSnap
     * delete the file when the recording was under 5 seconds, and the full-screen player receives
     * it to continue recording.
     */
    private String savePath = "";
    /**
     * Second file of a dual recording, set only when startDualLocalRec reports success; cleared
     * together with savePath.
     */
    private String savePath1 = "";
    private String savePath2 = "";
    /**
     * Device id taken from the long argument home_device_token; used for database reads without
     * observation, such as reading the car music and dance bits or applying pushed package
     * updates.
     */
    private Long deviceId = 0L;
    /**
     * Set to -1 right before opening the long video screen, where it is passed as mCloudValue.
     */
    private int mCloudValue = 0;
    /**
     * "yes" when the device role is 1 and "no" otherwise; the flip and night effect entries appear
     * only for "yes", the delete entry only for "no".
     */
    private String mDeviceMine = "yes";
    /**
     * Becomes true near the end of initData, so setUserVisibleHint does nothing for calls that
     * arrive before the views and controller exist.
     */
    private boolean isCreate = false;
    /**
     * Never reassigned in this class, so a controller with connect status 2 is connected again
     * instead of being reported busy.
     */
    private Boolean isNewP2P = Boolean.TRUE;
    /**
     * This and the next field are pixel heights computed from 110 dp and 80 dp in initData.
     */
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    /**
     * Handler on the looper of the thread that creates the fragment; it carries the joystick and
     * button repeat loops, the 5 second auto-hide, the definition unlock and the snapshot preview
     * hide. setControllerVisibility, resetPlayer and onDestroy clear its whole queue, which ends
     * every pending repeat at once.
     */
    private Handler mHandler = new Handler();
    /**
     * Device type string from mDeviceBean; passed to the long video and full-screen screens, to
     * the snapshot saver and to the audio buffer size lookup.
     */
    private String deviceType = "";
    /**
     * One-shot gate for a joystick gesture: onStart or a touch down opens it, and the first angle
     * change closes it while scheduling the single delayed send that starts the repeat loop, so
     * further angle changes do not queue extra loops.
     */
    private boolean canSendOrientation = false;
    /**
     * True while a finger is on a joystick, a direction button or the zoom ruler. The repeat loops
     * keep running only while it is true, and the auto-hide and the queue clearing in
     * setControllerVisibility skip their work while it is set.
     */
    private boolean rockviewOnTouching = false;
    /**
     * Latest joystick angle in degrees; the repeat loop reads it on each tick, so the direction
     * follows the finger without scheduling new loops.
     */
    private double mAngle = 0.0;
    /**
     * Device state as this fragment sees it: statusUpdate stores 1 for online, 2 for sleeping and
     * 3 for every other value, while the link callback stores the raw status. For battery devices
     * any value other than 1 sends live play through the wake-up flow first.
     */
    int deviceStatus = 0;
    /**
     * False when the service package has expired or its activation date has passed; live play,
     * full screen, video replay and wake-up then show the expiry panel instead of acting.
     */
    private boolean devicePackageStatus = true;
    /**
     * Last value reported by the player's picture switch listener; the definition button derives a
     * type value from it.
     */
    private int pictureSwitchStatus = 0;
    /**
     * 1 starts live play directly after setup; any other value only prepares the P2P connection.
     * initData forces it to 0 when a level 1 firmware update is cached for the owner.
     */
    private int isAutoPlay = 0;
    /**
     * One-shot request from the arguments to start the intercom; consumed at the first video
     * frame, which starts the voice and mutes playback.
     */
    private boolean isOpenVoice = false;
    /**
     * What the link status callback does when the device reports online: 1 starts live play (set
     * by itemWakeUpDevice), 2 only prepares P2P (set when the package panel is closed without
     * autoplay), 0 nothing. The callback resets it to 0 after acting.
     */
    int needStartLive = 0;
    /**
     * Custom config id passed with devConfigs to every ABConfigConstant query.
     */
    Integer customDevConfigId = 0;
    /**
     * Current picture flip state, read from video_flip in the stored device and updated by the
     * flip entry; it seeds that entry's checked state in the feature grid.
     */
    private boolean isCheckFlip = false;
    /**
     * Busy flag of startOpenVoice; set while an intercom stop is in progress and cleared by the
     * stop or start callbacks, so taps in between are ignored.
     */
    private boolean isTalkbacIng = false;

    private List<DeviceNew> deviceNews = new ArrayList<>();
    DeviceHueBean hueBean = new DeviceHueBean();

    private boolean isAdvertisement = false;

    /**
     * Set in startOpenVoice when the microphone permission is missing; the next onPause and
     * onResume return early once, so the system permission dialog does not tear down and restart
     * the live view.
     */
    private boolean isPermissionsAudio = false;
    //连接失败次数
    private int tryConnectCount = 0;

    /**
     * Callback the player controller can invoke to have the fragment open a new-platform
     * connection. It returns 500 when no address with TCP IPs is found or anything throws, and 0
     * after handing the address to itemConnectAndStart. Protocol 2 is chosen for multi-camera or
     * new-agreement configs and 0 otherwise, the same rule itemConnectP2p applies.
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

    /**
     * Scratch list of link command parameters; sendWebSocketCommand clears and refills it on every
     * call, so it holds only the command being sent.
     */
    private List<CommandParam> tocoMessages = new ArrayList<>();
    /**
     * Scratch map for P2P JSON commands shared by the zoom, track and command senders; each clears
     * it and serializes it before returning, and the background send uses the serialized string,
     * not the map.
     */
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    /**
     * Wall-clock time of the last zoom message in ms; sendP2pZoom drops non-retry messages closer
     * than 100 ms to it.
     */
    long mLastSendTime = 0L;
    /**
     * Lock for the definition button: set when a switch is sent and cleared 5 seconds later or
     * when the controls hide, so taps in between are ignored.
     */
    private boolean isResolution = false;
    private boolean isCartDance = false;
    /**
     * Set when a pet music or movement item is sent; while it is true, taps on either grid only
     * show a toast.
     */
    boolean isPetDanceMusic = false;
    /**
     * Set when the user mutes with the voice button. Driving commands unmute playback, and the
     * joystick release timer mutes again after 3 seconds only while this is still set.
     */
    boolean isRecoverMute = false;
    /**
     * Show/hide toggle for taps on the video: setControlsPlayerReveal flips it, while the
     * auto-hide and the layout switches reset it to false.
     */
    private boolean isHideStatus = false;

    /**
     * Native player event handler registered in itemConnectAndStart and removed in resetPlayer.
     * Events for other player handles are ignored, and the rest is posted to mHandler so all view
     * work runs on the handler's thread.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, value, kbps) -> {
        try {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController != null && playerController.getPlayerHandler() == handler) {
                mHandler.post(() -> {
                    // Message 1 sets up the live view: restart the inactivity timer, apply the
                    // stored AFC flag, show live controls, and size the panes from the stored
                    // layout choice.
                    if (msg == 1) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                            stopCountDownTimer();
                            // 300000 ms, so live play is stopped after five minutes unless
                            // joystick use pushes the deadline back.
                            startCountDownTimer(300000);
                        }
                        playerController.setAfcEnable(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0));
                        showItemPauseIcon();
                        toggleController(true);
                        // 0 selects the stacked layout and any other stored value the alternative
                        // one, as written by the feature grid's ids 3 and 4.
                        int photographySwitchStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                    && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                //双摄像头：0 为上下分屏，其余为画中画
                                if (photographySwitchStatus == 0) {
                                    // The ratio is applied to the player inside cslFatherBg;
                                    // stacked two-camera panes use 18.2:16 and picture-in-picture
                                    // 9:16.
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
                                    // A ratio of "0" removes the ratio constraint on the outer
                                    // container, letting it size to the player again.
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
                                    // Three cameras, or two cameras configured for three pictures,
                                    // take the three-pane layouts: stacked panes at 27.2:16 inside
                                    // an 8.5:16 container for choice 0, split panes at 13.6:16
                                    // otherwise.
                                    ConstraintSet set = new ConstraintSet();
                                    set.clone(binding.cslFatherBg);
                                    set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                                    set.applyTo(binding.cslFatherBg);
                                    ConstraintSet fatherSet = new ConstraintSet();
                                    fatherSet.clone(binding.cslFatherBgNew);
                                    fatherSet.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                                    fatherSet.applyTo(binding.cslFatherBgNew);
                                    // Frame sequence 0 and 1 pick the two pane orders; other
                                    // values leave the order as it was and initCameraChannelValue
                                    // then changes nothing.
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
                                // Rock-capable devices outside the two and three pane cases show
                                // the small joystick and request a layout pass once it is
                                // attached.
                                binding.rlRockview1.setVisibility(View.VISIBLE);
                                binding.rockView1.post(() -> binding.rockView1.requestLayout());
                            }
                        }
                        // An intercom requested by the caller starts once here, and playback is
                        // muted at the same time.
                        if (isOpenVoice) {
                            isOpenVoice = false;
                            startOpenVoice();
                            setLiveMute(true);
                        }
                    } else if (msg == 4) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        // Message 4 hides the last snapshot so the live picture shows.
                        binding.ivLastPlayerSnap.setVisibility(View.GONE);
                    } else if (msg == 8) {
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                        // Message 8 carries a resolution value; 1080 or more marks the definition
                        // button as HD.
                        binding.ivNewDefinition.setSelected(value >= 1080);
                    } else if (msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE) {
                        // Remote close disconnects the player, then shows an error with a
                        // reconnect button unless a new connection is already in progress, or the
                        // play button is showing while the error panel is hidden.
                        playerController.disconnect().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                            ABLogUtil.LOGI(TAG,
                                    "mPlayerController.getPlayerHandler() : " + playerController.getPlayerHandler()
                                    + " , handler : " + handler + " , msg : " + msg + "  ,kbps: " + kbps + "value:" + value, false);
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            if (playerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_NEW_CONNECTING) {
                                return;
                            }
                            if (binding.llCameraPlay.getVisibility() == View.VISIBLE
                                    && binding.clErrorPanel.getVisibility() == View.GONE) {
                                return;
                            }
                            showPlayerError(getString(R.string.S0365) + "\n-2001192," + value,
                                    getString(R.string.main_reconnect), v -> itemConnectAndStart(0));
                        });
                    } else if (msg != JNIErrorCode.ERROR_P2P_NO_OPERATION && msg != 4 && msg != 6 && msg != 2 && msg != 3 && msg != 5) {
                        playerController.disconnect().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            showPlayerError(getString(R.string.main_p2p_play_error), getString(R.string.main_reconnect),
                                    v -> itemConnectAndStart(0));
                        });
                    } else if (msg == JNIErrorCode.ERROR_P2P_NO_OPERATION) {
                        // No-operation only marks this handle disconnected in the shared status
                        // map, without touching the views.
                        ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * disposable guards the 10 second connect timeout, disposable1 the 3 second mute restore after
     * driving, disposable2 the 10 second pet timers, and disposable3 the 15 second check started
     * after each successful connect. onDestroy disposes the first three and onPause the fourth.
     */
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    /**
     * No-argument constructor for framework re-creation; initData then reads the device from the
     * arguments.
     */
    public MainThreeCameraFragment() {

    }

    /**
     * Opens the full-screen player with request code 111 and hands it the device, mute, volume,
     * definition, linkage and recording state so playback continues there; onActivityResult reads
     * back what changed. Blocked with the expiry panel when the package is invalid.
     */
    private void JumpCameraPlayActiviyt() {
        if (mDeviceBean == null) {
            return;
        }
        if (!devicePackageStatus){
            devicePackageDialogTips();
            return;
        }
        // When live play has not started, the picture status is reset to 0 before leaving.
        if(!binding.vpPlayerCamera.getPlayerController().isLiveStart()){
            binding.vpPlayerCamera.setPictureStatus(0);
        }
        // Set before starting the activity so the onPause that follows keeps the connection open
        // and onResume reconnects.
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
        bundle.putBoolean("DEVICE_DEFINITION", binding.ivNewDefinition.isSelected());
        bundle.putString("mDeviceMine", mDeviceMine);
        bundle.putSerializable("home_device_content", mDeviceBean);
        // A visible focusing frame in either pane means linkage is on, and the full-screen player
        // is told so.
        if (binding.vpPlayerCamera.getIvFocusing().getVisibility()==View.VISIBLE||binding.vpPlayerCamera.getIvFocusing1().getVisibility()==View.VISIBLE){
            bundle.putBoolean("INDEX_VIDEO_LINKAGE",true);
        }
        /**当在录像时 点击全屏时 录像继续**/
        if (mPlayerController.isLiveStart() && mPlayerController.isLocalRecStart()) {
            bundle.putString("index_play_record_path", savePath);
            // The chronometer base and format let the full-screen player show the same running
            // time for the recording.
            bundle.putLong("index_play_record_base", binding.cCameraRecordTimer.getBase());
            bundle.putString("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }

    /**
     * Opens the data top-up page for the device's SIM cards. No card gives a toast. One card is
     * sent as a JSON array holding one object with the iccid and status 0; several are sent as a
     * JSON array of bare iccid strings, e.g. two cards give an array of two strings. Any exception
     * stops the navigation without a message.
     */
    private void JumpToTopUpActivity() {
        try {
            if (mDeviceBean.getSimCards().size() == 0) {
                WidgetToast.showMessage(getString(R.string.S0415));
            } else {
                String iccids;
                if (mDeviceBean.getSimCards().size() == 1) {
                    JSONArray iccdis = new JSONArray();
                    JSONObject individualIccid = new JSONObject();
                    individualIccid.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                    individualIccid.put("status", 0);
                    iccdis.put(individualIccid);
                    iccids = iccdis.toString();
                } else {
                    JSONArray sims = new JSONArray();
                    for (ABSimCard simCard : mDeviceBean.getSimCards()) {
                        sims.put(simCard.getIccid());
                    }
                    iccids = sims.toString();
                }
                // User token from the default preference store, empty when missing.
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
     * Writes the bitmap to the snapshot store for the current user, the given token and the
     * current time, on the io scheduler; the result is ignored and errors are only logged, and
     * RxLife ends the subscription with the fragment. The two ints come from saveSnap, whose
     * callers pass the image width and height.
     */
    private void SaveFileSnap(Bitmap bitmap, String deviceToken, int snapType, int screenNumber) {
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), deviceToken, ABTimeUtil.obtainDefaultTime(), snapType, screenNumber, getString(R.string.toco_app_name)).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {

                }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));
    }

    /**
     * Retry target of networkError when the action text is main_open_live; it only restores the
     * live GIF state.
     */
    private void backWatchLive() {
        showLiveGif(0);
    }
    //到期提醒
    private void devicePackageDialogTips() {
        // Shown whenever a blocked action is tapped while the package is invalid; prints the end
        // time stored in activeTime.
        showLiveGif(1);
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    /**
     * Dismisses only when the dialog is attached, and always drops the reference so a later show
     * builds a new one.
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
     * Maps a movement id (1 to 6) or a music id (11 to 18) to its label; the feature 5 handler
     * builds these ids from bit positions. Ids outside the cases get the same label as 18, e.g. 7
     * and 18 both show S0699.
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


    /**
     * 获取低功耗设备电量数据
     */
    private void getDeviceBatteryInfoTocoLink() {
        // Sends a type 2 request with the single parameter (6, 1) and a random request id; the
        // reply is not handled in this method. Does nothing when no device is set.
        if (mDeviceBean ==null)return;
        ABLogUtil.LOGI(TAG, "获取低功耗电量数据", false);
        List<CommandParam> params2 = new ArrayList<>();
        params2.add(new CommandParam(6, 1));
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(),2,random.nextInt(),params2);
    }

    /**
     * 获取小车音乐和跳舞数据
     */
    private void getDeviceCarInfoTocoLink(){
        // Same request shape with parameters (3, 11) and (3, 12); called before live play on
        // rotation-mode devices.
        if (mDeviceBean ==null)return;
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);
        List<CommandParam> params2 = new ArrayList<>();
        params2.add(new CommandParam(3, 11));
        params2.add(new CommandParam(3, 12));
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(),2,random.nextInt(),params2);

    }

    /**
     * 获取设备信息(补充功能信息)
     */
    private void getDeviceInfoTocoLink() {
        // Sends two requests to the device: a type 2 request with twelve parameters and a type 5
        // request with range start 9, code 1 and device id list [4]. Both take their request ids
        // from one Random; replies are not handled here. Called at the start of initData.
        if (mDeviceBean ==null)return;
        List<CommandParam> params = new ArrayList<>();
        params.add(new CommandParam(1, 2));
        params.add(new CommandParam(1, 3));
        params.add(new CommandParam(1, 4));
        params.add(new CommandParam(2, 14));
        params.add(new CommandParam(3, 1));
        params.add(new CommandParam(2, 2));
        params.add(new CommandParam(2, 10));
        params.add(new CommandParam(2, 9));
        params.add(new CommandParam(2, 6));
        params.add(new CommandParam(2, 15));
        params.add(new CommandParam(6, 1));
        params.add(new CommandParam(6, 2));
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(),2,random.nextInt(),params);
        /* 获取设备的额外信息 */
        List<CommandParam> params2 = new ArrayList<>();
        // The second request uses the setter form of CommandParam because it carries a code and a
        // device id list.
        CommandParam commandParam =new CommandParam();
        commandParam.setRangeStart(9);
        commandParam.setCode(1);
        List<Integer> deviceIds = new ArrayList<>();
        deviceIds.add(4);
        commandParam.setDeviceIds(deviceIds);
        params2.add(commandParam);
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(),5,random.nextInt(),params2);

    }

    /**
     * 根据设备配置生成支持的功能列表
     */
    private List<DeviceControlFeatureBean> getDeviceSupportFeature() {
        // Builds the drawer's feature list from devConfigs and the role, adding ids 1 to 9 in
        // order and then 12, each only when its check holds. The entry with id 12 is always added,
        // so the list has at least one item. mDeviceBean must be non-null.
        List<DeviceControlFeatureBean> list = new ArrayList<>();
        // Id 1 starts unchecked; initDynamicInfo later checks it when the stored night_mode is 1.
        if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean lamp = new DeviceControlFeatureBean();
            lamp.setFeatureId(1);
            lamp.setFeatureName(getString(R.string.configure_content9));
            lamp.setFeatureStatus(false);
            list.add(lamp);
        }
        // Id 2, linkage, starts unchecked on every build.
        if (devConfigs != null  && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean dualCameraLinkage = new DeviceControlFeatureBean();
            dualCameraLinkage.setFeatureId(2);
            dualCameraLinkage.setFeatureName(getString(R.string.S0656));
            dualCameraLinkage.setFeatureStatus(false);
            list.add(dualCameraLinkage);
        }
        // Id 3 for plain two-camera devices; checked when the stored layout choice is 1.
        if (devConfigs != null  && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
            DeviceControlFeatureBean threeCameraPhotos = new DeviceControlFeatureBean();
            threeCameraPhotos.setFeatureId(3);
            threeCameraPhotos.setFeatureName(getString(R.string.S0710));
            threeCameraPhotos.setFeatureStatus(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS",0) == 1);
            list.add(threeCameraPhotos);
        }
        // Id 4 for three-pane devices, checked from the same stored choice; the camera and picture
        // counts let at most one of ids 3 and 4 appear.
        if (devConfigs != null  && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId)== 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)==3) ) {
            DeviceControlFeatureBean threeCameraPhotos = new DeviceControlFeatureBean();
            threeCameraPhotos.setFeatureId(4);
            threeCameraPhotos.setFeatureName(getString(R.string.S0731));
            threeCameraPhotos.setFeatureStatus(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS",0) == 1);
            list.add(threeCameraPhotos);
        }

        // Id 5 when rotation mode is supported; tapping it opens the pet music and movement panel
        // or plays a single action.
        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean rotatebale = new DeviceControlFeatureBean();
            rotatebale.setFeatureId(5);
            rotatebale.setFeatureName(getString(R.string.S0650));
            rotatebale.setFeatureStatus(false);
            list.add(rotatebale);
        }

        // Id 6 for multi-camera devices with video replay; it navigates away instead of toggling.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                &&  ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)){/* 支持视频回传*/
            DeviceControlFeatureBean videos = new DeviceControlFeatureBean();
            videos.setFeatureId(6);
            videos.setFeatureName(getString(R.string.main_button_video));
            videos.setFeatureStatus(false);
            list.add(videos);
        }

        // Id 7 only for the owner, checked from isCheckFlip.
        if (devConfigs != null && ABConfigConstant.IsSupportPictureFlip(devConfigs, customDevConfigId) &&    mDeviceMine.equals("yes")){
            DeviceControlFeatureBean mirror = new DeviceControlFeatureBean();
            mirror.setFeatureId(7);
            mirror.setFeatureName(getString(R.string.setting_video_flip));
            mirror.setFeatureStatus(isCheckFlip);
            list.add(mirror);
        }

        // Id 8 only for a shared device, that is a role other than 1.
        if (devConfigs != null && mDeviceMine.equals("no")){
            DeviceControlFeatureBean deletes = new DeviceControlFeatureBean();
            deletes.setFeatureId(8);
            deletes.setFeatureName(getString(R.string.setting_delete_device));
            deletes.setFeatureStatus(false);
            list.add(deletes);
        }

        // Id 9 only for the owner; its label is later replaced by the current night effect name
        // through refreshHdrInfo.
        if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId) &&  mDeviceMine.equals("yes")) {
            DeviceControlFeatureBean night = new DeviceControlFeatureBean();
            night.setFeatureId(9);
            night.setFeatureName(getString(R.string.S0782));
            night.setFeatureStatus(false);
            list.add(night);
        }

        // Id 12 is added for every device and checked from the stored AFC flag of this device.
        DeviceControlFeatureBean mesh = new DeviceControlFeatureBean();
        mesh.setFeatureId(12);
        mesh.setFeatureName(getString(R.string.S0854));
        mesh.setFeatureStatus(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE",0)  == 1);
        list.add(mesh);
        return list;
    }


    /**
     * 获取白光灯数据
     */
    private void getDeviceWhiteLightInfoTocoLink(){
        // Type 2 request for parameter (3, 1) alone, with a random request id.
        if (mDeviceBean ==null)return;
        List<CommandParam> params2 = new ArrayList<>();
        params2.add(new CommandParam(3, 1));
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(),2,random.nextInt(),params2);
    }

    /**
     * Turns a joystick angle into one direction command per call, through sendTocoLinkCommand with
     * 22 (horizontal) or 23 (vertical). Direction mode 1 without rotation mode only pans: 100 to
     * 265 degrees sends 22 true, every other angle 22 false. Mode 2 only tilts: 185 up to 360
     * sends 23 true, 1 up to 185 sends 23 false, and angles below 1 send nothing. Otherwise four
     * 90-degree sectors apply; e.g. 200 degrees lies in 135 to 225 and sends 22 true.
     */
    private void getOrientation(double angle) {
        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (angle >= 100.0 && angle <= 265.0) {
                sendTocoLinkCommand(22, true);
            } else if (angle < 100.0 || angle > 265.0) {
                sendTocoLinkCommand(22, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (angle >= 185.0 && angle < 360.0) {
                sendTocoLinkCommand(23, true);
            } else if (angle >= 1.0 && angle < 185.0) {
                sendTocoLinkCommand(23, false);
            }
        } else {
            // Exactly 45 degrees falls in this first sector, so it sends 22 false rather than 23
            // false.
            if (angle >= 315.0 || angle <= 45.0) {
                sendTocoLinkCommand(22, false);
            } else if (angle >= 225.0 && angle < 315.0) {
                sendTocoLinkCommand(23, true);
            } else if (angle >= 135.0 && angle < 225.0) {
                sendTocoLinkCommand(22, true);
            } else if (angle >= 45.0 && angle < 135.0) {
                sendTocoLinkCommand(23, false);
            }
        }

        // Each command restarts the inactivity timer's countdown, since start() recomputes its end
        // from the current time.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Highlights one of three night effect choices: 1, 2 and 3 select the HDR, black and color
     * rows, and any other value clears all three. isFirst also returns from the choice panel to
     * the feature grid.
     */
    private void hdrSelectChange(int index, boolean isFirst) {
        binding.ivHdr.setSelected(index == 1);
        binding.tvHdr.setTextColor(ABResourcesUtil.getColor(index == 1 ? R.color.colorPrimary : R.color.color_black));
        binding.tvHdr2.setTextColor(ABResourcesUtil.getColor(index == 1 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivBlack.setSelected(index == 2);
        binding.tvBlack.setTextColor(ABResourcesUtil.getColor(index == 2 ? R.color.colorPrimary : R.color.color_black));
        binding.tvBlack2.setTextColor(ABResourcesUtil.getColor(index == 2 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivColor.setSelected(index == 3);
        binding.tvColor.setTextColor(ABResourcesUtil.getColor(index == 3 ? R.color.colorPrimary : R.color.color_black));
        binding.tvColor2.setTextColor(ABResourcesUtil.getColor(index == 3 ? R.color.colorPrimary : R.color.colorGray3));
        if (isFirst) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
        }
    }

    /**
     * Sets which stream the player treats as main and labels the panes to match; acts only with
     * two or more cameras. 0 puts the main stream first. 1 swaps it on two-camera devices, and on
     * three-pane devices swaps it only while the stored layout choice is 0, otherwise keeping the
     * main stream first. Other values change nothing.
     */
    private void initCameraChannelValue(int channelSelect) {
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
            if (channelSelect == 0) {
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            } else if (channelSelect == 1) {

                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    // Both the current and the last picture status are set, so a later restore
                    // returns to this choice.
                    binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                    binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3) {
                    if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS",0) == 0) {
                        binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                        binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

                    } else {
                        binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                        binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    }
                }
            }
        }
    }

    /**
     * Wires every button to onClick, the drawer to the fling detector, the zoom ruler, the
     * direction buttons and the pane callbacks; called once from initData, before any play starts.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initClickListener() {
        binding.ivCameraClose.setOnClickListener(this);
        binding.llRock.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.ivFullScreen.setOnClickListener(this);
        binding.ivNewDefinition.setOnClickListener(this);
        binding.ivNewVoiceOn.setOnClickListener(this);
        binding.llVoice.setOnClickListener(this);
        binding.llVideo.setOnClickListener(this);
        binding.llScreenshot.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvExitRock.setOnClickListener(this);
        binding.tvExitPet.setOnClickListener(this);
        binding.llMore.setOnClickListener(this);
        binding.ivHdrBack.setOnClickListener(this);
        binding.btnGoToPicturePhotoAlbum.setOnClickListener(this);
        binding.ivHdr.setOnClickListener(this);
        binding.tvHdr.setOnClickListener(this);
        binding.tvHdr2.setOnClickListener(this);
        binding.ivBlack.setOnClickListener(this);
        binding.tvBlack.setOnClickListener(this);
        binding.tvBlack2.setOnClickListener(this);
        binding.ivColor.setOnClickListener(this);
        binding.tvColor.setOnClickListener(this);
        binding.tvColor2.setOnClickListener(this);

        // The drawer passes its touches to the detector; onDown returns true, so the detector sees
        // the rest of the gesture and can report a fling.
        gestureDetector = new GestureDetector(getContext(), this);
        binding.clControlView.setOnTouchListener((v, event) -> {
            return gestureDetector.onTouchEvent(event);
        });
        binding.ivTip.setOnClickListener(this);

        // Zoom ruler callback: the device lens zooms up to 4x, and above that the view is scaled
        // instead.
        binding.vrScale.setProgressCallBack(new VerticalRulerView.ProgressCallBack() {
            // Zoom from the previous callback, kept in this listener so crossings of 4x can be
            // detected.
            float lastZoom = 1;

            @Override
            public void onProgressChanged(int id, float zoom) {
                // Values below 1 are raised to 1 before anything is sent.
                if (zoom <= 1) {
                    zoom = 1;
                }
                if (mDeviceBean != null) {
                    // Stored per device so onResume can restore the same scale and ruler position.
                    ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), zoom);
                }
                // Above 4x the device zoom stays at 4x and the rest is done by scaling the texture view
                if (zoom > 4) {
                        if (lastZoom < 4) {
                            // On the first value above 4, the device is set to exactly 4 with the
                            // retry flag, which skips the 100 ms throttle in sendP2pZoom so the
                            // final step is not dropped.
                            sendP2pZoom(960, 540, 4, true, 2);
                        }
                        // The remainder becomes view scaling: e.g. zoom 6 scales the texture by 6
                        // - 4 + 1 = 3.
                        float x = zoom - 4 + 1;
                        binding.vpPlayerCamera.scaleTextureView(x);
                } else {
                    // Up to 4 the device zooms itself around the point (960, 540) with type 2;
                    // calls within 100 ms of the last send are dropped.
                    sendP2pZoom(960, 540, zoom, false, 2);
                }
                // Coming back below 4 from 4 or more removes the view scaling.
                if (lastZoom >= 4 && zoom < 4) {
                    binding.vpPlayerCamera.scaleTextureView(1);
                }
                ABLogUtil.LOGI("set", "set onScale1" + zoom, false);
                // Shown with one decimal, e.g. 2.5X.
                binding.tvMul.setText(String.format("%.1fX", zoom));
                // 0: touch down, 1: touch up
                if (id == 0) {
                    rockviewOnTouching = true;
                    binding.tvMul.setVisibility(View.VISIBLE);
                } else if (id == 1) {
                    binding.tvMul.setVisibility(View.GONE);
                    rockviewOnTouching = false;
                    toggleController(true);
                }

                lastZoom = zoom;
            }
        });

        // Double taps on the player do nothing here.
        binding.vpPlayerCamera.setDoubleClickListener(() -> {
        });
        // Called when the player swaps the streams between panes; the new state is stored for the
        // definition button, and the pane labels and focusing frames are set for it.
        binding.vpPlayerCamera.setOnPictureSwitchListener(new ABVideoThreePicturePlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int s) {
                pictureSwitchStatus = s;
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment pictureSwitchStatus===" + pictureSwitchStatus, false);
                if (s == 0) {
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        // In state 0 the focusing frame comes back only when linkage is selected.
                        if (binding.ivDeviceLinkage.isSelected()) {
                            binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        if (binding.ivDeviceLinkage.isSelected()) {
                            binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));

                    }
                } else if (s == 1) {

                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            // State 1 hides both focusing frames, and on plain two-camera devices
                            // the linkage row too.
                            if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            if (binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusing1Visibility(false);
                            }
                            binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                            binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            binding.rlDeviceLinkage.setVisibility(View.GONE);
                            if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                        }
                    }

                }
            }
        });
        // Pressing the up button starts a 300 ms repeat of timeKeepingSendDirectionCommand with
        // gesture 0, a vertical command with true; releasing clears rockviewOnTouching, which ends
        // the loop at its next tick, and reveals the controls.
        binding.ivDirectionTop.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(0);


                    break;
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });
        // The down button does the same with gesture 1, a vertical command with false.
        binding.ivDirectionBottom.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;

                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(1);

                    break;
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });
        // Pane arrows repeat through timeKeepingDualSendCommand every 300 ms; this one uses
        // gesture 1, which sends 23 false, and swaps its background to show the pressed state.
        binding.vpPlayerCamera.getLinTop().setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    timeKeepingDualSendCommand(1);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });
        // The bottom arrow uses gesture 0, which sends 23 true.
        binding.vpPlayerCamera.getLinBottom().setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(0);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });
        // The left arrow uses gesture 2, which sends 22 true.
        binding.vpPlayerCamera.getLinLeft().setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(2);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });
        // The right arrow uses gesture 3, which sends 22 false.
        binding.vpPlayerCamera.getLinRight().setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(3);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });

        // A tap with flag true sends the touched point for tracking; with flag false it toggles
        // the controls.
        binding.vpPlayerCamera.setOnClickTextureViewListener(new ABVideoThreePicturePlayer.OnClickTextureView() {
            @Override
            public void onClickTextureCallBack(int x, int y, boolean flag) {
                if (flag) {
                    ABLogUtil.LOGI(TAG, "textureView width===" + x + "  height===" + y, false);
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        sendTrackXY(x, y);
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        // Three-pane devices scale x by 5/8 before sending, e.g. x = 800 is sent
                        // as 500; y is unchanged.
                        sendTrackXY((int) (x * 5 / 8.0), y);
                    }

                } else {
                    setControlsPlayerReveal();
                }
            }
        });

        // Two columns for the pet music and movement grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), 2);
        binding.abPetMusicMovement.setLayoutManager(layoutManager);

        // Tab 0 binds the music grid only when pet music is supported; tab 1 binds the movement
        // grid. Both adapters exist only after feature 5 was opened, so earlier tab taps do
        // nothing.
        binding.mYPKTabLayoutView.addTabSelectedListener(new ResultCallback() {
            @Override
            public void onResult(int position) {
                if (position == 0) {
                    if (musicMovementAdapter != null) {
                        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            initMusicData();
                        }
                    }
                } else if (position == 1) {
                    if (movementAdapter != null) {
                        initMovementData();
                    }
                }
            }
        });

        initPetTab();
    }

    /**
     * Attaches the feature grid with four columns and its click handler, with change animations
     * off so item refreshes do not flash. It runs each time the drawer is made visible from GONE
     * and does nothing when the adapter is missing or empty.
     */
    private void initConControlFeature() {
        if (mAdapter != null && mAdapter.getData().size() > 0) {
            GridLayoutManager manager = new GridLayoutManager(getLifecycleActivity(), 4);
            binding.recyclerviewControl.setLayoutManager(manager);
            binding.recyclerviewControl.setAdapter(mAdapter);
            ((SimpleItemAnimator) binding.recyclerviewControl.getItemAnimator()).setSupportsChangeAnimations(false);
            // The tapped entry's state is flipped first and the branches read the new state;
            // branches that navigate or open a panel return before the final refresh.
            mAdapter.setOnItemClickListener((adapter, view, position) -> {
                DeviceControlFeatureBean bean = mAdapter.getData().get(position);
                bean.setFeatureStatus(!bean.isFeatureStatus());
                // Id 6 leaves for the long video screen and finishes this activity; blocked with
                // the expiry panel when the package is invalid.
                if (bean.getFeatureId() == 6) {
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    binding.clControlView.setVisibility(View.GONE);
                    MobclickAgent.onEvent(getContext(), "mob_livePage_recordCallback");
                    if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
                        mCloudValue = -1;
                        if (mDeviceBean != null) {
                            ARouter.getInstance().build("/main/LongVideoNewActivity")
                                    .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                                    .withString("mDeviceName", mDeviceBean.getRemark())
                                    .withString("did", mDid)
                                    .withInt("mCloudValue", mCloudValue)
                                    .withString("device_type", deviceType)
                                    .withInt("deviceStatus", deviceStatus)
                                    .withSerializable("mDeviceBean", mDeviceBean)
                                    .navigation();
                            getLifecycleActivity().finish();
                        }
                    }
                    return;
                }
                // Id 9 swaps the grid for the night effect panel.
                if (bean.getFeatureId() == 9) {
                    binding.recyclerviewControl.setVisibility(View.GONE);
                    binding.clHdrBg.setVisibility(View.VISIBLE);
                    return;
                }
                // Id 1 asks for confirmation before switching on; switching off is sent at once.
                if (bean.getFeatureId() == 1) {
                    if (bean.isFeatureStatus()) {
                        new ABTipsDialog.Builder()
                                .setTitleRes(R.string.configure_content19)
                                .setCancelTextRes(R.string.share_delet_cancel)
                                .setConfirmTextRes(R.string.setting_fence_set_area_tips_turn_on)
                                .setContent(getString(R.string.configure_content20))
                                .setCancelCallback(() -> {
                                    // Cancel reverts the flip made above.
                                    bean.setFeatureStatus(false);
                                    mAdapter.notifyDataSetChanged();
                                    return null;
                                })
                                .setConfirmCallback(() -> {
                                    int requestId = new Random().nextInt();
                                    MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");
                                    // Command 2 carries payload 1 for on; night_mode becomes 1 in
                                    // the stored device only after the future from waitForResult
                                    // for this request id completes with true on a pool thread.
                                    sendWebSocketCommand(2, true, requestId, 0);
                                    ABThreadPoolUtil.getDataBase().execute(() -> {
                                        CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(requestId, 3, 1);
                                        try {
                                            if (future.get()) {
                                                mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                            }
                                        } catch (ExecutionException | InterruptedException e) {
                                            e.printStackTrace();
                                        }
                                    });
                                    return null;
                                })
                                .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                .show(getLifecycleActivity().getSupportFragmentManager(), MainThreeCameraFragment.class.getName());
                    } else {
                        // Off sends payload 0 without confirmation and stores night_mode 0 on a
                        // true result.
                        int requestId = new Random().nextInt();
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_whiteLightSwitch");
                        sendWebSocketCommand(2, false, requestId, 0);
                        ABThreadPoolUtil.getDataBase().execute(() -> {
                            CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(requestId, 3, 1);
                            try {
                                if (future.get()) {
                                    mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        });
                    }
                } else if (bean.getFeatureId() == 3) {
                    // Id 3 switches two-camera devices between picture-in-picture (checked, stored
                    // choice 1) and stacked panes (unchecked, stored choice 0).
                    isHideStatus = false;
                    if (bean.isFeatureStatus()) {
                        // Picture-in-picture and linkage exclude each other: if id 2 is on, it is
                        // switched off with a toast.
                        List<DeviceControlFeatureBean> data = mAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getFeatureId() == 2) {
                                if (data.get(i).isFeatureStatus()) {
                                    WidgetToast.showMessage(getString(R.string.S0740));
                                    data.get(i).setFeatureStatus(false);
                                    mAdapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_splitScreen");
                        ConstraintSet set = new ConstraintSet();
                        set.clone(binding.cslFatherBg);
                        // Picture-in-picture uses a 9:16 player and removes the outer container's
                        // ratio.
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        ConstraintSet set1 = new ConstraintSet();
                        set1.clone(binding.cslFatherBgNew);
                        set1.setDimensionRatio(R.id.csl_father_bg, "0");
                        set1.applyTo(binding.cslFatherBgNew);
                        binding.rockViewFull.setVisibility(View.GONE);
                        binding.vpPlayerCamera.setPictureStatus(0);
                        isHideStatus = false;
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.setPictureInPicture();
                        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                            binding.vpPlayerCamera.setFocusingVisibility(false);
                        }
                        // The stored choice is read again when the first frame arrives and
                        // whenever the layout is restored.
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
                    } else {
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_straightPlate");
                        ConstraintSet set = new ConstraintSet();
                        set.clone(binding.cslFatherBg);
                        // Stacked panes use 18.2:16, hide the labels until the next reveal, and
                        // relabel from the configured frame sequence.
                        set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                        set.applyTo(binding.cslFatherBg);
                        binding.vpPlayerCamera.setPictureTopBottom();
                        binding.rockViewFull.setVisibility(View.GONE);
                        binding.vpPlayerCamera.setPictureStatus(1);
                        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        if (devConfigs != null) {
                            initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
                        }
                    }
                } else if (bean.getFeatureId() == 4) {
                    // Id 4 does the same for three-pane devices: checked gives the split layout at
                    // 13.6:16 with the outer ratio removed, unchecked gives the stacked layout at
                    // 27.2:16 inside an 8.5:16 container.
                    isHideStatus = false;
                    if (bean.isFeatureStatus()) {
                        List<DeviceControlFeatureBean> data = mAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getFeatureId() == 2) {
                                if (data.get(i).isFeatureStatus()) {
                                    WidgetToast.showMessage(getString(R.string.S0736));
                                    data.get(i).setFeatureStatus(false);
                                    mAdapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_splitScreen");
                        ConstraintSet set = new ConstraintSet();
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,13.6:16");
                        set.applyTo(binding.cslFatherBg);
                        ConstraintSet set1 = new ConstraintSet();
                        set1.clone(binding.cslFatherBgNew);
                        set1.setDimensionRatio(R.id.csl_father_bg, "0");
                        set1.applyTo(binding.cslFatherBgNew);
                        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                        if (cameraFrameSequence == 0) {
                            binding.vpPlayerCamera.setPictureSplitScreen();
                        } else if (cameraFrameSequence == 1) {
                            binding.vpPlayerCamera.setPictureSplitScreenNew();
                        }
                        binding.vpPlayerCamera.setPictureStatus(0);
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 1);
                        // Focusing frames are hidden in the split layout.
                        if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE
                                || binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
                            binding.vpPlayerCamera.setFocusingVisibility(false);
                            binding.vpPlayerCamera.setFocusing1Visibility(false);
                        }
                        initCameraChannelValue(cameraFrameSequence);
                    } else {
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_straightPlate");
                        ConstraintSet set = new ConstraintSet();
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        set.applyTo(binding.cslFatherBg);
                        ConstraintSet set1 = new ConstraintSet();
                        set1.clone(binding.cslFatherBgNew);
                        set1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        set1.applyTo(binding.cslFatherBgNew);
                        binding.rockViewFull.setVisibility(View.GONE);
                        binding.vpPlayerCamera.setPictureStatus(1);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                        if (cameraFrameSequence == 0) {
                            binding.vpPlayerCamera.setPictureTopMiddleBottom();
                        } else if (cameraFrameSequence == 1) {
                            binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                        }
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                        initCameraChannelValue(cameraFrameSequence);
                    }
                } else if (bean.getFeatureId() == 2) {
                    // Id 2, linkage: switching it on while the stored choice is 1 first unchecks
                    // id 3 or 4 and returns to the stacked layout with choice 0.
                    if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0) == 1
                            && bean.isFeatureStatus()) {
                        List<DeviceControlFeatureBean> data = mAdapter.getData();
                        for (int i = 0; i < data.size(); i++) {
                            if (data.get(i).getFeatureId() == 3 || data.get(i).getFeatureId() == 4) {
                                if (data.get(i).isFeatureStatus()) {
                                    data.get(i).setFeatureStatus(false);
                                    mAdapter.notifyItemChanged(i);
                                }
                                break;
                            }
                        }
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_linkageAction");
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            WidgetToast.showMessage(getString(R.string.S0739));
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                            set.applyTo(binding.cslFatherBg);
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                                || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                            WidgetToast.showMessage(getString(R.string.S0735));
                            ConstraintSet set = new ConstraintSet();
                            set.clone(binding.cslFatherBg);
                            set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                            set.applyTo(binding.cslFatherBg);
                            ConstraintSet set1 = new ConstraintSet();
                            set1.clone(binding.cslFatherBgNew);
                            set1.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                            set1.applyTo(binding.cslFatherBgNew);
                        }
                        binding.rockViewFull.setVisibility(View.GONE);
                        binding.vpPlayerCamera.setPictureStatus(1);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                    }
                    if (bean.isFeatureStatus()) {
                        // With linkage on, the main stream goes first (channel 0) and the first
                        // pane's focusing frame shows; off hides both frames and relabels from the
                        // configured sequence.
                        initCameraChannelValue(0);
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                        initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
                    }
                } else {
                    // Id 5 reads the stored device: when both carMusic and carDance are nonzero it
                    // opens the music and movement panel, otherwise it plays one action.
                    if (bean.getFeatureId() == 5) {
                        DeviceNew device = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                        if (device != null && device.getDeviceConfBean().getCarMusic().intValue() != 0
                                && device.getDeviceConfBean().getCarDance().intValue() != 0) {
                            // each set bit of carDance, lowest first, is one available movement
                            List<DeviceMoveMusicBean.DeviceMovementBean> movementList = new ArrayList<>();
                            // For example, carDance 5 gives the binary text 101 and so movement
                            // ids 1 and 3, each with a time of 5.
                            String danceBits = Integer.toBinaryString(device.getDeviceConfBean().getCarDance());
                            if (!TextUtils.isEmpty(danceBits)) {
                                int length = danceBits.length();
                                for (int i = 0; i < length; i++) {
                                    DeviceMoveMusicBean.DeviceMovementBean movementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                                    String bit = danceBits.substring(length - i - 1, length - i);
                                    if (TextUtils.isEmpty(bit) || !bit.equals("0")) {
                                        movementBean.setId(i + 1);
                                        movementBean.setName(getCarMusicDanceName(movementBean.getId()));
                                        movementBean.setTime(5L);
                                        movementList.add(movementBean);
                                    }
                                }
                            }
                            // each set bit of carMusic, lowest first, is one available music; music ids start after 10
                            List<DeviceMoveMusicBean.DeviceMusicBean> musicList = new ArrayList<>();
                            // For example, carMusic 6 gives 110, so bits 1 and 2 are set and the
                            // music ids are 12 and 13.
                            String musicBits = Integer.toBinaryString(device.getDeviceConfBean().getCarMusic());
                            if (!TextUtils.isEmpty(musicBits)) {
                                int length = musicBits.length();
                                for (int i = 0; i < length; i++) {
                                    DeviceMoveMusicBean.DeviceMusicBean musicBean = new DeviceMoveMusicBean.DeviceMusicBean();
                                    String bit = musicBits.substring(length - i - 1, length - i);
                                    if (TextUtils.isEmpty(bit) || !bit.equals("0")) {
                                        musicBean.setId(i + 1 + 10);
                                        musicBean.setName(getCarMusicDanceName(musicBean.getId()));
                                        musicList.add(musicBean);
                                    }
                                }
                            }
                            // Adapters are built once; the grid matching pet music support is
                            // bound right away and the other when its tab is chosen.
                            if (musicMovementAdapter == null) {
                                musicMovementAdapter = new ABPetMusicMovementAdapter<>(getLifecycleActivity(),
                                        R.layout.configure_item_music_choose, musicList, 1);
                                if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                    initMusicData();
                                }
                            }
                            if (movementAdapter == null) {
                                movementAdapter = new ABPetMusicMovementAdapter<>(getLifecycleActivity(),
                                        R.layout.configure_item_movement_choose, movementList, 2);
                                if (devConfigs != null && !ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                                    initMovementData();
                                }
                            }
                            binding.recyclerviewControl.setVisibility(View.GONE);
                            binding.rlPetMusicMovement.setVisibility(View.VISIBLE);
                            binding.tvExitPet.setVisibility(View.VISIBLE);
                            return;
                        }
                        // Without music and dance bits the entry stays unchecked and one action is
                        // sent: command 36 with extra 0, with playback unmuted. The amuse button
                        // stays selected for 10 seconds, and taps during that time only show a
                        // toast.
                        bean.setFeatureStatus(false);
                        if (!binding.ivDeviceAmusePet.isSelected()) {
                            binding.ivDeviceAmusePet.setSelected(true);
                            binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));
                            setLiveMute(false);
                            disposable2 = Observable.timer(10L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                                    .subscribe(aLong -> binding.ivDeviceAmusePet.post(() -> binding.ivDeviceAmusePet.setSelected(false)));
                            sendWebSocketCommand(36, true, new Random().nextInt(), 0);
                        } else {
                            WidgetToast.showMessage(getString(R.string.S0655));
                        }
                        return;
                    }
                    // Id 7 sends flip 180 or 0 and writes video_flip to the stored device only on
                    // a true result for its request id.
                    if (bean.getFeatureId() == 7) {
                        isCheckFlip = bean.isFeatureStatus();
                        int requestId = new Random().nextInt();
                        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_reversePicture");
                        sendWebSocketCommand(1, bean.isFeatureStatus(), requestId, 0);
                        ABThreadPoolUtil.getDataBase().execute(() -> {
                            CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(requestId, 2, 2);
                            try {
                                if (future.get()) {
                                    mDeviceBean.getDeviceConfBean().setVideo_flip(bean.isFeatureStatus() ? 180 : 0);
                                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                                }
                            } catch (ExecutionException | InterruptedException e) {
                                e.printStackTrace();
                            }
                        });
                    } else if (bean.getFeatureId() == 8) {
                        // Id 8 asks before unbinding the shared device. The dialog's cancel slot
                        // carries the confirm label and runs the unbinding; its confirm slot
                        // carries the cancel label and does nothing.
                        new ABTipsDialog.Builder()
                                .setTitleRes(R.string.confirm_delete)
                                .setCancelTextRes(R.string.confirm)
                                .setConfirmTextRes(R.string.cancel)
                                .setContent(getString(R.string.delete_share_tips))
                                .setCancelCallback(() -> {
                                    if (mDeviceBean == null) {
                                        return null;
                                    }
                                    viewModel.unBindingShareDeviceGrpc(mDeviceBean.getDid(), getChildFragmentManager(), mDeviceBean.getDeviceToken());
                                    return null;
                                })
                                .setConfirmCallback(() -> null)
                                .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                .show(getLifecycleActivity().getSupportFragmentManager(), MainThreeCameraFragment.class.getName());
                    } else if (bean.getFeatureId() == 12) {
                        // Id 12 stores the AFC flag for this device and applies it to the current
                        // player; the first video frame applies the stored flag again.
                        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                        if (bean.isFeatureStatus()) {
                            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_AFC_ENABLE", 1);
                            playerController.setAfcEnable(1);
                        } else {
                            SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DEVICE_AFC_ENABLE", 0);
                            playerController.setAfcEnable(0);
                        }
                    }
                }
                // Refreshes every item so the flipped state of the tapped entry is drawn.
                mAdapter.notifyDataSetChanged();
            });
        }
    }

    /**
     * Creates the grid adapter when the feature list has entries; otherwise hides the more button.
     */
    private void initDeviceSupportFeature() {
        List<DeviceControlFeatureBean> controlFeatureBeans = getDeviceSupportFeature();
        if(controlFeatureBeans != null && controlFeatureBeans.size() > 0){

            mAdapter = new MainControlFeatureAdapter(getLifecycleActivity(), controlFeatureBeans);

        }else{
            binding.llMore.setVisibility(View.GONE);
        }
    }

    /**
     * Called from onResume on multi-camera devices; the two values read here are only logged, and
     * the labels are reset from the configured frame sequence.
     */
    private void initDualData() {
        int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        ABLogUtil.LOGE(TAG, "MainCameraNewFragment pictureStatus ====" + pictureStatus + " photoStatus===" + photoStatus, false, false);

        initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId));
    }

    /**
     * Resets pane labels to the main-first order when the player's picture switch is 1; skipped
     * while the full-screen player is open. Two-camera devices relabel their first two panes,
     * three-pane devices all three.
     */
    private void initDualPictureStatus() {

        if (devConfigs != null && binding != null) {
            if (mIsJumpLivePlayer) {
                return;
            }
            if (ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) != 3 && !(ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs ,customDevConfigId) == 3)) {
                if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs ,customDevConfigId) != 3){
                    int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
                    if (pictureStatus == 1) {
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                 }
            } else {
                int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
                if (pictureStatus == 1) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) == 3 || ( ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs ,customDevConfigId) == 3))) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    }else if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs ,customDevConfigId) != 3){
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            }
        }
    }

    /**
     * Observes the stored device row for this fragment's lifecycle and mirrors it into the views:
     * online status, battery, the light entry, definition, signal, flip, night effect and the
     * update banner. Each emission replaces mDeviceBean; the callback's parameter shadows the
     * field.
     */
    private void initDynamicInfo() {
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, new Observer<DeviceNew>() {
            @Override
            public void onChanged(DeviceNew mDeviceBean) {
                if (mDeviceBean == null) return;
                MainThreeCameraFragment.this.mDeviceBean = mDeviceBean;
                if (mDeviceBean.getOnlineStatus() != null) {
                    statusUpdate(mDeviceBean.getOnlineStatus());
                }else{
                    // A missing online status is passed as 0, which statusUpdate shows as offline.
                    statusUpdate(0);
                }
                // Without a config bean only the online status is applied.
                if (mDeviceBean.getDeviceConfBean() == null) {
                    return;
                }

                if(devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs ,customDevConfigId)){
                    ABLogUtil.LOGI(TAG,"get battery by robin====="+mDeviceBean.getDeviceConfBean().getCharge(),false);
                    // Null charge or capacity counts as 0; capacity is the percentage passed as
                    // power.
                    updateBattery(mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge(),
                            (float) (mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0 : mDeviceBean.getDeviceConfBean().getCapacity()));
                }

                if (mAdapter != null && !mAdapter.getData().isEmpty()) {
                    // Null night_mode counts as 0; the light entry is checked only for 1.
                    int nightMode = mDeviceBean.getDeviceConfBean().getNight_mode() == null ? 0 : mDeviceBean.getDeviceConfBean().getNight_mode();
                    List<DeviceControlFeatureBean> deviceControlFeatureBeans = mAdapter.getData();
                    for (int i = 0; i < deviceControlFeatureBeans.size(); i++) {
                        if (deviceControlFeatureBeans.get(i).getFeatureId() == 1) {
                            deviceControlFeatureBeans.get(i).setFeatureStatus(nightMode == 1);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }

                // Resolution 3 is the stored HD choice, the same value the definition button
                // saves.
                if (mDeviceBean.getDeviceConfBean().getResolution() == 3) {
                    binding.ivNewDefinition.setSelected(true);
                } else {
                    binding.ivNewDefinition.setSelected(false);
                }


                if (mDeviceBean.getDeviceConfBean().getWifi_rssi() != null) {
                    updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
                }

                // Any nonzero video_flip, such as 180, counts as flipped.
                isCheckFlip = (mDeviceBean.getDeviceConfBean().getVideo_flip() == null ? 0 : mDeviceBean.getDeviceConfBean().getVideo_flip()) == 0 ? false : true;

                if(devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs ,customDevConfigId)){
                    // Night effect 0 selects the black row and 1 the HDR row; other values leave
                    // the panel as it is.
                    if(mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 0){
                        hdrSelectChange(2,false);
                        refreshHdrInfo(getString(R.string.S0784));
                    }else if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 1){
                        hdrSelectChange(1,false);
                        refreshHdrInfo(getString(R.string.S0782));
                    }
                }

                if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null) {
                    return;
                }

                if (ABOTAInfoCache.getInstance().hasInfo(mDeviceBean.getDeviceToken())) {
                    String[] deviceVersions= mDeviceBean.getDeviceConfBean().getFirmware_version().split("-");
                    ABOTAInfoBean obtainResponseBean = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
                    if (versionToNum(deviceVersions[deviceVersions.length-1])==obtainResponseBean.getVersionCode()) {
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }
        });

    }


    /**
     * 初始化监听事件
     */
    private void initLiveData() {

        // Subscribes to the view model's LiveData for this fragment's lifecycle: OTA level, a
        // finish signal, server error toasts and package status.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        //得到OTA信息
        viewModel.getOTALiveData().observe(this, new Observer<ABOTAInfoBean>() {
            @Override
            public void onChanged(ABOTAInfoBean obtainResponseBean) {
                if (obtainResponseBean == null)  return;
                // Level 1 shows the update banner; any other level hides it.
                if (obtainResponseBean.getLevel() == 1) {
                    //需要更新
                    binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                    binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                    binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
                } else {
                    binding.vDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                // Code 10000 closes the activity; other codes are ignored.
                if (errorCode == 10000) {
                    getLifecycleActivity().finish();
                    return;
                }
            }
        });

        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                WidgetToast.showServerError(integer, getString(R.string.main_p2p_play_error));
            }
        });

        // Status from the view model goes to the int overload of showPackageStatus, which acts
        // only on 1, 2 and 3.
        viewModel.getpackageState().observe(this, (status) -> {
            showPackageStatus(status);
        });

    }
    /**
     * Binds the movement grid and its click handler. A tap is refused while a pet action is
     * running or when the adapter reports movement mode; otherwise only the tapped item stays
     * selected, command 36 is sent with the movement id as its extra, playback is unmuted if
     * muted, and a 10 second timer runs LiveMuteRecoverConsumer.
     */
    private void initMovementData() {
        binding.abPetMusicMovement.setAdapter(movementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false); // 关闭动画效果
        movementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(!movementAdapter.getIsMovement()){
                if(isPetDanceMusic){
                    WidgetToast.showMessage(getString(R.string.S0655));
                    return;
                }
                isPetDanceMusic = true;
                for (int i = 0; i < movementAdapter.getData().size(); i++) {
                    ((DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(i)).setSelect(false);
                }
                DeviceMoveMusicBean.DeviceMovementBean moveData = (DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(position);
                moveData.setSelect(true);
                sendWebSocketCommand(36,false,new java.util.Random().nextInt(), moveData.getId());
                if(mIsLiveMute)
                    setLiveMute(false);
                disposable2 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new LiveMuteRecoverConsumer(this));
                movementAdapter.notifyDataSetChanged();
            }else{
                WidgetToast.showMessage(getString(R.string.S0748));
            }
        });
    }

    /**
     * 初始化宠物唱歌
     */
    private void initMusicData() {
        // Binds the music grid with the same flow, sending the music id and running
        // PetDanceRecoverMuteConsumer after 10 seconds; unlike the movement grid, taps are not
        // checked against movement mode.
        binding.abPetMusicMovement.setAdapter(musicMovementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false); // 关闭动画效果
        musicMovementAdapter.setOnItemClickListener((adapter, view, position) -> {
            if(isPetDanceMusic){
                WidgetToast.showMessage(getString(R.string.S0655));
                return;
            }
            isPetDanceMusic = true;
            for (int i = 0; i < musicMovementAdapter.getData().size(); i++) {
                ((DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(i)).setSelect(false);
            }
            DeviceMoveMusicBean.DeviceMusicBean moveData = (DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(position);
            moveData.setSelect(true);
            sendWebSocketCommand(36,false,new java.util.Random().nextInt(), moveData.getId());
            if(mIsLiveMute)
                setLiveMute(false);
            disposable2 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new PetDanceRecoverMuteConsumer(this));
            musicMovementAdapter.notifyDataSetChanged();
        });
    }

    /**
     * Sets up the three joysticks (small, drawer and full) with the same angle logic; their
     * direction callbacks are empty. Called from initData only when rock control is supported.
     */
    private void initRockView() {

        binding.rockView1.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView1.setOnDirectionChangeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.DirectionChangeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDirectionChanged(RockerView.Direction newDirection) {
            }

            @Override
            public void onFinish() {
            }
        });

        // Small joystick: onStart opens the gate, and the first angle change closes it and, after
        // sleepTime, sends one command for the latest angle and starts timeKeepingSendCommand,
        // which repeats every sleepTime while the finger stays down. With the 200 ms default that
        // is five commands a second.
        binding.rockView1.setOnAngleChangeListener(new RockerView.AngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void onAngleChanged(double angle) {
                mAngle = angle;
                if (canSendOrientation == true) {
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this){
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                // Release ends the loop on its next tick. Driving-direction devices also get
                // command 35, motion_ctrl 0, and 3 seconds later playback is muted again if the
                // user had muted before driving unmuted it.
                rockviewOnTouching = false;

                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)){
                    sendTocoLinkCommand(35,false);
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if(mIsLiveMute == false && isRecoverMute == true){
                                isRecoverMute = false;
                                setLiveMute(true);
                            }
                            if(disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
            }
        });


        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setOnDirectionChangeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.DirectionChangeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDirectionChanged(RockerView.Direction newDirection) {
            }

            @Override
            public void onFinish() {
            }
        });

        // The drawer joystick behaves the same as the small one.
        binding.rockView.setOnAngleChangeListener(new RockerView.AngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void onAngleChanged(double angle) {
                mAngle = angle;
                if (canSendOrientation == true) {
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this){
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;

                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)){
                    sendTocoLinkCommand(35,false);
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if(mIsLiveMute == false && isRecoverMute == true){
                                isRecoverMute = false;
                                setLiveMute(true);
                            }
                            if(disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
            }
        });


        binding.rockViewFull.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockViewFull.setOnDirectionChangeListener(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.DirectionChangeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDirectionChanged(RockerFullView.Direction newDirection) {
            }

            @Override
            public void onFinish() {
            }
        });

        // The full joystick sends no stop command and restarts the controller auto-hide on release
        // instead.
        binding.rockViewFull.setOnAngleChangeListener(new RockerFullView.AngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void onAngleChanged(double angle) {
                mAngle = angle;
                if (canSendOrientation == true) {
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this){
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                toggleController(true);
            }
        });
    }

    /**
     * Registers the link listener. Status changes for this device carry out the start that
     * needStartLive asks for; pushed event commands can close the screen or update the package
     * state.
     */
    private void initTocoLinkCallBack() {
        msgInterface = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long toco_session, long did, char status) {

                if (did == mDeviceBean.getDid()) {
                    // The status is stored as an int; 1 carries out the pending start and 2 sends
                    // another wake-up.
                    deviceStatus = (status == 0 ? 0 : (int) status);
                    if (deviceStatus == 1) {
                        // Pending live start: fetch car info on rotation devices, then connect on
                        // the UI thread only while the fragment is visible.
                        if (needStartLive == 1) {
                            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                getDeviceCarInfoTocoLink();
                            }
                            if (isVisible()) {
                                getLifecycleActivity().runOnUiThread(() -> itemConnectAndStart(status == 0 ? 0 : (int) status));
                            }
                        } else if (needStartLive == 2) {
                            // Pending preparation only opens the P2P connection.
                            itemConnectP2p();
                        }

                        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                            getDeviceBatteryInfoTocoLink();
                        }
                        // Reset after an online report, which also keeps the 1.5 and 15 second
                        // checks in itemWakeUpDevice from acting again.
                        needStartLive = 0;
                    } else if (deviceStatus == 2) {
                        wakeUpDevice(did);
                    }
                }
                super.deviceStatusCallBack(toco_session, did, status);
            }

            @Override
            public void onRecvMsgCallBack(long toco_session, long did, int from_type, byte[] data, int data_len) {
                // Empty payloads from device ids above 0xffff are dropped before parsing.
                if (did > 0xffff && data.length == 0) {
                    return;
                }
                MesgCmdS cmdS;
                try {
                    cmdS = MesgCmdS.parseFrom(data);
                    if (cmdS == null) return;
                    // Only event commands are handled; other payload kinds return.
                    if (cmdS.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber())
                        return;
                    MesgEveCmd cmdRes = cmdS.getPdataEveCmd();
                    int eid = cmdRes.getEid();
                    int sid = cmdRes.getSid();
                    // Event 1 with sid 0x64 naming this device in vid 1 writes a log entry and
                    // finishes the activity.
                    if (eid == 0x01 && sid == 0x64) {
                        if (cmdRes.getValuesInList() == null) return;
                        for (MesgPivPar values : cmdRes.getValuesInList()) {
                            if (values.getVid() == 0x01 && values.getValue().getVU64() == mDeviceBean.getDid()) {
                                ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, cmdS.toString());
                                getLifecycleActivity().finish();
                            }
                        }
                    } else if (eid == 0x04 && sid == 0x64) {
                        // Cloud package status changed
                        if (cmdRes.getValuesInList() == null) return;
                        // Vid 3 gives the status and vid 4 the end time, both written to the row
                        // read by deviceId; the row is saved and the status posted to the view
                        // model only when vid 1 names this device.
                        Long packageDid = 0L;
                        int packageStatus = 0;
                        DeviceNew deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                        for (MesgPivPar values : cmdRes.getValuesInList()) {
                            if (values.getVid() == 0x01 && values.getValue().getVU64() == mDeviceBean.getDid()) {
                                packageDid = values.getValue().getVU64();
                            } else if (values.getVid() == 0x03) {
                                packageStatus = values.getValue().getVU32();
                                deviceBean.setPackageStatus(packageStatus);
                            } else if (values.getVid() == 0x04) {
                                deviceBean.setPackageEndTime(values.getValue().getVS64());
                            }
                        }
                        if (packageDid != 0) {
                            ABDeviceNewWrapper.getInstance().updateDevice(deviceBean);
                            viewModel.updataStatus(packageStatus);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                }

            }
        };
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }

    /**
     * Starts a new-platform connection with the given address. isSendWebsocketing makes concurrent
     * calls return at once; the result, the error and the 10 second timer each clear it and
     * dispose the timer, so a connect that never answers cannot block later attempts. The result
     * value is not inspected here.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfo) {
        if (isSendWebsocketing) {
            return;
        }
        isSendWebsocketing = true;
        ABPlayerController mPlayerController = binding.vpPlayerCamera.getPlayerController();
        ABLogUpUtil.writeLiveLog(mDid, "\u5f00\u59cb\u8fde\u63a5P2P");
        ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
        mPlayerController.connectNewPlatfrom(p2pInfo, devConfigs, customDevConfigId)
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        isSendWebsocketing = false;

                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        isSendWebsocketing = false;

                        if (disposable != null) {
                            disposable.dispose();
                        }
                    }
                });
        // Release the connecting flag if no result arrives within 10 seconds
        disposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        isSendWebsocketing = false;

                        if (disposable != null) {
                            disposable.dispose();
                        }
                        disposable = null;
                    }
                });

    }

    /**
     * Looks up the device address on the database pool and connects with protocol 2 for
     * multi-camera or new-agreement configs, 0 otherwise. A null address or any exception ends it
     * without a message.
     */
    private void itemConnectP2p() {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    if (p2pInfoBean == null) {
                        return;
                    }
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                        p2pInfoBean.setProtocol(2);
                    } else {
                        p2pInfoBean.setProtocol(0);
                    }

                    itemConnectAndStart(p2pInfoBean);
                } catch (Exception e) {
                }
            }
        });
    }

    /**
     * Wake-up flow for devices not yet online: sets needStartLive to 1, wakes the device and shows
     * loading. The link status callback starts live play when the device reports online; besides
     * that, a 1.5 second check starts it if deviceStatus is already 1, and a 15 second check shows
     * a wake-up error with a retry if the device is still sleeping.
     */
    @SuppressLint("CheckResult")
    final void itemWakeUpDevice() {
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        needStartLive = 1;
        wakeUpDevice(mDeviceBean.getDid());
        showPlayerLoading(getString(R.string.loading));
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (deviceStatus == 1 && needStartLive == 1) {
                            getLifecycleActivity().runOnUiThread(() -> {
                                if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                    getDeviceCarInfoTocoLink();
                                }

                                // deviceStatus is 1 here, so the battery branch of
                                // itemConnectAndStart does not start another wake-up flow.
                                itemConnectAndStart(deviceStatus);

                            });
                        }
                    }
                });
        // Report a wake-up failure if the device is still sleeping after 15 seconds
        Observable.timer(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .as(RxLife.as(this))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (deviceStatus == 2 && needStartLive == 1) {
                            needStartLive = 0;
                            // The retry button runs the whole wake-up flow again.
                            getLifecycleActivity().runOnUiThread(() -> showPlayerError(getString(R.string.S0645) + "(300402,01)"
                                    , getString(R.string.main_reconnect), v -> itemWakeUpDevice()));
                        }
                    }
                });
    }

    /**
     * True only when the permission is denied.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * Shows a network error with one action. The action does nothing unless the network type is 3
     * or 4, the same values the play button accepts; with the main_open_live text it returns to
     * the live state, otherwise it shows loading and reconnects with the current deviceStatus.
     */
    private void networkError(String netError, String operate) {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        showPlayerError(netError, operate, v -> {
            int netType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (!(netType == 3 || netType == 4)) {
                return;
            }
            if (operate.equals(getString(R.string.main_open_live))) {
                backWatchLive();
            } else {
                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart(deviceStatus);
            }
        });
    }

    /**
     * Takes a video snapshot, then disconnects with bDestroy and deletes recordings shorter than 5
     * seconds. infoValues is the recording timer text split at colons: e.g. 00:00:03 gives 0, 0, 3
     * and deletes the file, while 00:01:02 keeps it. Both paths are cleared afterwards.
     */
    private void onPauseSaveSnap(ABPlayerController playerController, boolean bDestroy, String[] infoValues) {
        playerController.snapVideoImage().subscribe(bitmap -> {
            ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
            playerController.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
            ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
            if (!savePath.equals("")) {
                int x = Integer.parseInt(infoValues[0]);
                int y = Integer.parseInt(infoValues[1]);
                int z = Integer.parseInt(infoValues[2]);
                if (x == 0 && y == 0 && z < 5) {
                    File file = new File(savePath);
                    file.delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            if (!savePath1.equals("")) {
                int x = Integer.parseInt(infoValues[0]);
                int y = Integer.parseInt(infoValues[1]);
                int z = Integer.parseInt(infoValues[2]);
                if (x == 0 && y == 0 && z < 5) {
                    File file = new File(savePath1);
                    file.delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            savePath = "";
            savePath1 = "";
        });
    }

    /**
     * Renames the night effect entry (id 9) to the given text and refreshes only that item; it
     * searches from the end and stops at the first match.
     */
    private void refreshHdrInfo(String hdrInfo) {
        if (mAdapter == null) return;
        List<DeviceControlFeatureBean> controllerMenu = mAdapter.getData();
        if (controllerMenu.isEmpty()) return;
        int index = -1;
        for (int i = controllerMenu.size() - 1; i >= 0; i--) {
            if (controllerMenu.get(i).getFeatureId() == 9) {
                controllerMenu.get(i).setFeatureName(hdrInfo);
                index = i;
                break;
            }
        }
        if (index != -1) {
            mAdapter.notifyItemChanged(index);
        }
    }

    private void resetPictureSwitchStatus(int flag) {
        int pictureSwitch = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        if (flag == 0) {
            if (pictureSwitch == 1) {
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                        || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                        && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

                if (binding.rlDeviceLinkage.getVisibility() == View.GONE
                        && binding.ivDeviceLinkage.isSelected()) {
                    binding.vpPlayerCamera.setFocusingVisibility(true);
                }
            }
        } else {
            if (pictureSwitch == 1) {
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                        || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                        && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
            }
        }
    }

    /**
     * Saves the bitmap, shows it as a thumbnail and reveals the preview and album button for 3
     * seconds. A snap taken while the preview is visible only replaces the image, and the hide
     * queued by the first snap still fires on time.
     */
    private void saveSnap(Bitmap bitmap, String deviceId, int channel, int imageType) {
        SaveFileSnap(bitmap, deviceId, channel, imageType);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_snapScreen");
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            // Both multi-camera branches size the thumbnail at 18.2:16; single cameras keep the
            // layout's ratio.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                    && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.clParentView);
                constraintSet.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                constraintSet.applyTo(binding.clParentView);
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                    || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.clParentView);
                constraintSet.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                constraintSet.applyTo(binding.clParentView);
            }
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            binding.llGoToPicturePhotoAlbum.bringToFront();
            binding.llGoToPicturePhotoAlbum.setVisibility(View.VISIBLE);
            // Hide the snapshot preview again after 3 seconds
            mHandler.postDelayed(() -> getLifecycleActivity().runOnUiThread(() -> {
                binding.llSnapSmall.setVisibility(View.GONE);
                binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            }), 3000);
        }
    }

    /**
     * Sends a zoom message over P2P. Non-retry calls within 100 ms of the last send are dropped.
     * Coordinates are clamped to 1920 by 1080, the factor is sent in hundredths unless it is
     * 0xFFFF, and x and y share one int. E.g. (960, 540, 2.5) gives coord = 960 + 540 * 65536 =
     * 35390400 and zoom_mul = 250.
     */
    private void sendP2pZoom(int zoomCoordX, int zoomCoordY, float zoomMul, boolean isRetry, int type) {
        long currentTime = System.currentTimeMillis();
        if (isRetry || currentTime - mLastSendTime >= 100) {
            mLastSendTime = currentTime;
            if (zoomCoordX > 1920) {
                zoomCoordX = 1920;
            }
            if (zoomCoordY > 1080) {
                zoomCoordY = 1080;
            }
            if (zoomMul != 0xFFFF) {
                zoomMul *= 100;
            }
            mCommandMap.clear();
            // x in the low 16 bits, y in the high 16 bits
            int coord = ((zoomCoordX & 0xFFFF) | ((zoomCoordY & 0xFFFF) << 16));
            mCommandMap.put("zoom_coord", coord);
            mCommandMap.put("zoom_mul", (int) zoomMul);
            mCommandMap.put("zoom_type", type);
            String jsonStr = gson.toJson(mCommandMap);
            ABPlayerController playerController = ABPlayer.getABPlayerController(mDid);
            // Sent only when the controller's connect status is 2; the JSON is built here and sent
            // on the database pool with message type 0x10.
            if (playerController.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(() ->
                        playerController.sendP2pMessage(jsonStr, 0x10));
            }
        }
    }

    /**
     * Shorthand for sendWebSocketCommand with a fresh random request id and extra value 0.
     */
    private void sendTocoLinkCommand(int commandId, boolean value) {
        sendWebSocketCommand(commandId, value, new Random().nextInt(), 0);
    }

    /**
     * Builds a link command only for code 18, the definition switch: range 2 to 14 with payload 3
     * for open and 1 otherwise, and multi-camera devices get that payload for both cameras packed
     * by packNibbles. For code 18 the type sent is 3. ctrlType lands in the request id position of
     * sendCommand, which is why the caller passes the same seq it waits on. Other codes send
     * nothing.
     */
    private void sendTocoLinkMessage(int code, boolean open, int type, int ctrlType) {
        List<CommandParam> messages = new ArrayList<>();
        Map<String, Integer> mDeviceMessage = new HashMap<>();
        if (code == 18) {
            CommandParam messageThree = new CommandParam();
            messageThree.setRangeStart(2);
            messageThree.setRangeEnd(14);
            TocoLinkManager mgr = TocoLinkManager.getInstance();
            int payload = open ? 3 : 1;
            // same value for both cameras, packed into one payload
            int packedPayload = mgr.packNibbles(new int[]{payload, payload});
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                messageThree.setPayload(packedPayload);
            } else {
                messageThree.setPayload(payload);
            }
            messages.add(messageThree);
            type = 3;
        }
        if (messages.size() > 0) {
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), type, ctrlType, 0, messages);
        }
    }

    /**
     * Sends a ClickTrack message with procedure_code as X and a_x as Y over P2P with type 16, only
     * when the connect status is 2.
     */
    private void sendTrackXY(int procedure_code, int a_x) {
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", procedure_code);
        mCommandMap.put("Y", a_x);
        String param = gson.toJson(mCommandMap);
        ABPlayerController mABPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mABPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mABPlayerController.sendP2pMessage(param, 16);
                }
            });
        }
    }

    /**
     * Sends one device command chosen by messageProtocolMethod. Ids that fill tocoMessages (1, 2,
     * 36, 39) go out through the link manager with the computed type, value as request id and
     * controlType; ids 22, 23 and 35 go out as P2P JSON with type 16 when the connect status is 2.
     * status selects the on or off payload.
     */
    private void sendWebSocketCommand(int messageProtocolMethod, boolean status, int value, int function_switch) {
        int controlType = 0;
        int type = 0;
        boolean isP2pMessage = false;
        tocoMessages.clear();
        mCommandMap.clear();
        // 1, flip: range 2 to 2 with payload 180 or 0.
        if (messageProtocolMethod == 1) {
            type = 3;
            CommandParam messageTemp = new CommandParam();
            messageTemp.setRangeStart(2);
            messageTemp.setRangeEnd(2);
            messageTemp.setPayload(status ? 180 : 0);
            tocoMessages.add(messageTemp);
        }
        // 2: range 3 to 1 with payload 1 or 0; used by the grid's id 1 entry.
        if (messageProtocolMethod == 2) {
            type = 3;
            CommandParam messageUpDown = new CommandParam();
            messageUpDown.setRangeStart(3);
            messageUpDown.setRangeEnd(1);
            messageUpDown.setPayload(status ? 1 : 0);
            tocoMessages.add(messageUpDown);
        }

        // 39: range 2 to 15 with payload 1 or 0; used by the night effect choices.
        if (messageProtocolMethod == 39) {
            type = 3;
            CommandParam messageUpDown = new CommandParam();
            messageUpDown.setRangeStart(2);
            messageUpDown.setRangeEnd(15);
            messageUpDown.setPayload(status ? 1 : 0);
            tocoMessages.add(messageUpDown);
        }

        // 36: type 5 with range start 3, code 2, device id list [1] and one extra,
        // function_switch, which carries the pet movement or music id, or 0 for the single action;
        // controlType becomes 1.
        if (messageProtocolMethod == 36) {
            type = 5;
            CommandParam messageOne = new CommandParam();
            messageOne.setRangeStart(3);
            messageOne.setCode(2);
            List<Integer> deviceIds = new ArrayList<>();
            deviceIds.add(1);
            messageOne.setDeviceIds(deviceIds);
            List<Object> extras = new ArrayList<>();
            extras.add(function_switch);
            messageOne.setExtras(extras);
            tocoMessages.add(messageOne);
            controlType = 1;
        }

        if (messageProtocolMethod == 37) {
            type = 3;
            CommandParam messageThree = new CommandParam();
            messageThree.setRangeStart(3);
            messageThree.setRangeEnd(11);
            tocoMessages.add(messageThree);
        }
        if (messageProtocolMethod == 3) {
            mCommandMap.put("anti_frequence", status ? 60 : 50);
        }

        if (messageProtocolMethod == 4) {
            mCommandMap.put("led_cfg", status ? 1 : 0);
        }
        if (messageProtocolMethod == 7) {
            mCommandMap.put("push_all_switch", status ? 0 : 1);
        }
        if (messageProtocolMethod == 8) {
            mCommandMap.put("push_all_switch", status ? 0 : 1);
        }
        if (messageProtocolMethod == 9) {
            mCommandMap.put("pir_setting", status ? 1 : 0);
        }

        if (messageProtocolMethod == 16) {
            mCommandMap.put("push_low_battery_switch", status ? 1 : 0);
        }
        if (messageProtocolMethod == 17) {
            mCommandMap.put("push_button_switch", status ? 60 : 50);
        }

        if (messageProtocolMethod == 18) {
            mCommandMap.put("resolution", status ? 0 : 1);
        }
        if (messageProtocolMethod == 19) {
            mCommandMap.put("sw_rg", status ? 1 : 0);
        }
        if (messageProtocolMethod == 20) {
            mCommandMap.put("record_type", status ? 1 : 0);
        }
        if (messageProtocolMethod == 21) {
            mCommandMap.put("push_stream", status ? 1 : 0);
        }

        // 22: driving devices are unmuted first and get motion_ctrl 3 or 4; others get horizontal
        // plus or minus sendHorizontalAngle, e.g. -10 for false with the default.
        if (messageProtocolMethod == 22) {
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveMute(false);
                }
                mCommandMap.put("motion_ctrl", status ? 3 : 4);
            } else {
                mCommandMap.put("horizontal", status ? sendHorizontalAngle : -sendHorizontalAngle);
            }
            isP2pMessage = true;
        }
        // 23: motion_ctrl 1 or 2 when driving, otherwise vertical plus or minus sendVerticalAngle.
        if (messageProtocolMethod == 23) {
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveMute(false);
                }
                mCommandMap.put("motion_ctrl", status ? 1 : 2);
            }else {
                mCommandMap.put("vertical", status ? sendVerticalAngle : -sendVerticalAngle);
            }
            isP2pMessage = true;
        }
        // 35 stops driving with motion_ctrl 0.
        if (messageProtocolMethod == 35) {
            mCommandMap.put("motion_ctrl", 0);
            isP2pMessage = true;
        }
        if (messageProtocolMethod == 24) {
            mCommandMap.put("scene_setting", 3);
            mCommandMap.put("channel_no", 0);
        }
        if (messageProtocolMethod == 32) {
            mCommandMap.put("delay_sleep", 1);
        }

        // The JSON is built on this thread before the map can be reused; only the string goes to
        // the pool.
        if (isP2pMessage) {
            String param = gson.toJson(mCommandMap);
            ABPlayerController mABPlayerController = ABPlayer.getABPlayerController(mDid);
            if (mABPlayerController.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        mABPlayerController.sendP2pMessage(param, 16);
                    }
                });
            }
        } else {
            if (tocoMessages.size() > 0) {
                TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), type, value, controlType, tocoMessages);
            }
        }

    }

    /**
     * Sends a head command over P2P, always as horizontal for 22 or vertical for 23, never the
     * driving variants; any other id returns without sending.
     */
    private void sendWebSocketDirectionCommand(int messageProtocolMethod, boolean status) {
        tocoMessages.clear();
        mCommandMap.clear();
        if (messageProtocolMethod == 22) {
            mCommandMap.put("horizontal", status ? sendHorizontalAngle : -sendHorizontalAngle);
        } else {
            if (messageProtocolMethod != 23)
                return;
            mCommandMap.put("vertical", status ? sendVerticalAngle : -sendVerticalAngle);
        }
        String param = gson.toJson(mCommandMap);
        ABPlayerController mABPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mABPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mABPlayerController.sendP2pMessage(param, 16);
                }
            });
        }
    }

    /**
     * Sets the intercom button's icon, color and text for on or off; only the views change.
     */
    private void setCameraIntercom(boolean b) {
        if (b) {
            binding.ivDeviceNewIntercom.setImageResource(R.drawable.ic_device_new_intercom_on);
            binding.tvDeviceNewIntercom.setTextColor(getResources().getColor(R.color.colorGreen1));
            binding.tvDeviceNewIntercom.setText(getString(R.string.S0738));
        } else {
            binding.ivDeviceNewIntercom.setImageResource(R.drawable.ic_device_new_intercom);
            binding.tvDeviceNewIntercom.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvDeviceNewIntercom.setText(getString(R.string.S0727));
        }
    }

    /**
     * false reveals the live overlay and restarts the 5 second auto-hide; true hides it. On
     * three-pane devices all pane labels are shown, on two-camera devices the labels for the
     * current picture status.
     */
    private void setControllerVisibility(boolean visibility) {
        if (!visibility) {
            binding.ivCameraClose.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2) {
                if (ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    binding.ivDirectionBottom.setVisibility(View.VISIBLE);
                    binding.ivDirectionTop.setVisibility(View.VISIBLE);
                }
            }
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                    devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                            ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                }
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                    ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                }
            }

            // INVISIBLE rather than GONE keeps toggleController's check passing, so the auto-hide
            // is scheduled while the close button stays hidden.
            binding.ivCameraClose.setVisibility(View.INVISIBLE);
            toggleController(true);
        } else {
            binding.ivCameraClose.setVisibility(View.GONE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.GONE);
            }
            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);
            binding.rockViewFull.setVisibility(View.GONE);
            binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
            // When no finger is down, hiding also ends pending repeats, queued hides and the
            // definition lock by clearing the whole handler queue.
            if (!rockviewOnTouching) {
                isResolution = false;
                isCartDance = false;
                mHandler.removeCallbacksAndMessages(null);
            }
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                    ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        // The label group stays while a control is being touched.
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                    devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                            ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            ABLogUtil.LOGI(TAG, " binding.ivCameraClose : " + (binding.ivCameraClose.getVisibility() == View.GONE ? "true" : "false"), false);

        }
    }

    /**
     * Tap on the video while live: the first tap reveals the overlay and sets isHideStatus to
     * true, the next hides it together with the snapshot preview. Does nothing while the play
     * button shows. The auto-hide resets isHideStatus to false, so after it a tap reveals again.
     */
    private void setControlsPlayerReveal() {
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal start", false);
        boolean isShow = true;
        if (binding.llCameraPlay.getVisibility() == View.VISIBLE) {
            return;
        } else {
            isShow = !isHideStatus;
            isHideStatus = isShow;
        }
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal isHide======" + isHideStatus, false);
        if (isHideStatus) {
            toggleController(false);
        } else {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            setControllerVisibility(true);
        }
    }

    /**
     * Applies mute to the player and keeps mIsLiveMute and the voice icon in step with it.
     */
    final void setLiveMute(boolean isMute) {
        binding.vpPlayerCamera.getPlayerController().setIsMute(isMute);
        if (isMute) {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
            mIsLiveMute = true;
        } else {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
            mIsLiveMute = false;
        }
    }

    /**
     * Shows the upcoming-expiry panel when isShow is true; the date printed is startTime, which
     * showPackageStatus passes as the package end time in ms.
     */
    private void setPackageRemind(boolean isShow, long endTime, long startTime) {
        if (isShow) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String startTimes = ABTimeUtil.getDateTime(startTime);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), startTimes));
        }
    }

    /**
     * Builds the dialog only when none exists, so msg takes effect only for a new dialog; shows it
     * when not already added.
     */
    private void showDialogLoading(String msg) {
        if (mABLoadingDialog == null) {
            if (!TextUtils.isEmpty(msg)) {
                mABLoadingDialog = new ABLoadingDialog(true, msg);
            } else {
                mABLoadingDialog = new ABLoadingDialog(true);
            }
        }
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    /**
     * Sets up the rock button: on multi-camera devices it shows only with rock support and opens
     * the control drawer; on single cameras with video replay it becomes the replay entry. onClick
     * splits the two roles by the same camera count.
     */
    private void showIsMineView() {
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
            if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                binding.llRock.setVisibility(View.VISIBLE);
            } else {
                binding.llRock.setVisibility(View.GONE);
            }
        } else {
            if (devConfigs != null && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)) {
                binding.llRock.setVisibility(View.VISIBLE);
                binding.ivNewRock.setImageResource(R.drawable.ic_device_new_video);
                binding.tvNewRock.setText(getString(R.string.main_button_video));
            }
        }
    }

    /**
     * Switches the views to the live state: hides the play button, snapshot and error panel, shows
     * the bottom bar and the zoom ruler when supported. Single-camera rock devices get the small
     * joystick, whose direction mode is set after layout: 1 or 2 without rotation mode, otherwise
     * 0.
     */
    private void showItemPauseIcon() {
        binding.llCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.ivCameraClose.setVisibility(View.VISIBLE);
        binding.llBottomView.setVisibility(View.VISIBLE);
        binding.viewBg.setVisibility(View.VISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.VISIBLE);
        }
        // INVISIBLE, not GONE, so toggleController still schedules the auto-hide.
        binding.ivCameraClose.setVisibility(View.INVISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2) {
                binding.rlRockview1.setVisibility(View.VISIBLE);
                binding.rockView1.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1
                                && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            binding.rockView1.setDirection(1);
                            binding.rockView1.postInvalidate();
                        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2
                                && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            binding.rockView1.setDirection(2);
                            binding.rockView1.postInvalidate();
                        } else {
                            binding.rockView1.setDirection(0);
                        }
                    }
                });
            }
        }

    }

    /**
     * Switches the views to the idle state. The play button stays hidden while the full-screen
     * player is open. An open drawer slides closed, the intercom and record buttons reset, and
     * isShow also hides the error panel; showPlayerError and showPlayerLoading pass false so their
     * panel stays.
     */
    private void showItemPlayIcon(boolean isShow) {
        if (!mIsJumpLivePlayer) {
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.GONE);
            binding.vpPlayerCamera.setIsZoom(true);
        }
        binding.ivDirectionBottom.setVisibility(View.GONE);
        binding.ivDirectionTop.setVisibility(View.GONE);
        binding.rlRockview1.setVisibility(View.GONE);
        binding.rockViewFull.setVisibility(View.GONE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.llBottomView.setVisibility(View.GONE);
        if (binding.ivMore.isSelected()) {
            toggleDrawer(binding.clControlView);
            binding.ivMore.setSelected(false);
            binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
        }
        binding.viewBg.setVisibility(View.GONE);
        showLiveGif(1);
        if (isShow) {
            binding.clErrorPanel.setVisibility(View.GONE);
        }
        //正在对讲，则全部终止
        setCameraIntercom(false);
        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
        binding.tvVideo.setText(getString(R.string.main_record));
    }

    /***
     * 直播状态动图
     */
    private void showLiveGif(int mode) {
        // Mode 0 loads the live GIF and any other mode clears it; the GIF row is hidden in both
        // modes.
        if (binding == null || binding.ivLiveGif == null) {
            return;
        }
        if (mode == 0) {
            ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            binding.llLiveGif.setVisibility(View.GONE);
        } else {
            ABGlideUtil.loadGif(binding.ivLiveGif, 0);
            binding.llLiveGif.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a package status pushed by the view model: 2 clears the block, 1 blocks with the
     * activation notice, 3 blocks as expired. End times are stored in seconds and multiplied by
     * 1000 for formatting; other status values change nothing.
     */
    private void showPackageStatus(int status) {
        if (status == 2) {// 激活状态
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (status == 1) {// 等到激活
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageNoticeDay()+""));
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endTime)));
        } else if (status == 3) {// 过期
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
        }
    }

    /**
     * Shows the error panel with a message, a retry text and its action, plus a help link that
     * opens the web view with the FAQ and feedback URLs. It also stops the inactivity timer and
     * clears isSendWebsocketing so the retry can connect, then applies the idle state while
     * keeping the panel.
     */
    final void showPlayerError(String errorMessage, String refreshText, View.OnClickListener listener) {
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerErrorHelp.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errorMessage);
        binding.tvPlayerError2Refresh.setText(refreshText);
        binding.tvPlayerError2Refresh.setOnClickListener(listener);

        binding.tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/main/ABWebViewActivity")
                        .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                        .withString("ABWEBVIEW_PHONE", ABUserWrapper.getInstance().obtainUserInfo().getMobile())
                        .withString("ABWEBVIEW_PROBLEM_RUL", ServiceRegionConfig.getInstance().getFaqUrl())
                        .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl())
                        .navigation();
            }
        });
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * Restores the stored pane layout, shows the loading GIF with the text in the error panel and
     * applies the idle state.
     */
    final void showPlayerLoading(String texts) {
        stopPictureSwitch();
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.tvPlayerErrorHelp.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(texts);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * Starts the inactivity timer for time ms with 1 second ticks that do nothing. On finish it
     * shows the timeout dialog and, when live (snapshot hidden), stops play and shows the
     * disconnecting state.
     */
    private void startCountDownTimer(int time) {
        countDownTimer = new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                startCountdown();
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        };
        countDownTimer.start();
    }

    /**
     * Shows the timeout dialog; both of its buttons stop the timer and close it. Skipped when the
     * activity is finishing.
     */
    private void startCountdown() {
        ABTimeTipsDialog1 tipsDialog = new ABTimeTipsDialog1();
        tipsDialog.setTitle(requireActivity().getString(R.string.configure_content1));
        tipsDialog.setContent(requireActivity().getString(R.string.configure_content2));
        tipsDialog.setOnTimeTipsListener(new LoginOutListener() {
            @Override
            public void onCanel() {
                stopCountDownTimer();
                tipsDialog.dismiss();
            }

            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                tipsDialog.dismiss();
            }
        });
        if (!getLifecycleActivity().isFinishing()) {
            tipsDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    /**
     * Starts talking to the device. On success the button turns on and microphone capture starts
     * with 100 and the stored AFC flag, using dual capture for multi-camera or new-agreement
     * devices. An error whose message parses to the other-intercom code shows a dialog; other
     * numeric codes disconnect and show a network error, and non-numeric messages are ignored.
     */
    private void startIntercom(ABPlayerController playerController) {
        //开启对讲
        playerController.startIntercom()
                .observeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer code) {
                        // Results arrive on the io scheduler, so view changes go through
                        // runOnUiThread.
                        getLifecycleActivity().runOnUiThread(() -> {
                            setCameraIntercom(true);
                            isTalkbacIng = false;
                        });
                        ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + code, false);
                        int afcTemp = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);//默认不开启
                        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                                || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                            ABLogUtil.LOGI(TAG, "startIntercom onNext code : aaa" + code, false);
                            ABAudioUtil.audioDualRecord(playerController, 100, afcTemp);
                        } else {
                            ABAudioUtil.audioRecord(playerController, 100, afcTemp);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + throwable.getMessage(), false, true);
                        getLifecycleActivity().runOnUiThread(() -> {
                            try {
                                isTalkbacIng = false;
                                int errCode = Integer.parseInt(throwable.getMessage());
                                if (errCode == JNIErrorCode.ERROR_P2P_OTHER_INTERCOM) {
                                    new ABTipsDialog.Builder()
                                            .setContent(getString(R.string.p2p_other_intercom))
                                            .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                            .show(getChildFragmentManager(), TAG);
                                } else {
                                    playerController.disconnect()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(integer -> {
                                                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                            });
                                }
                            } catch (Exception e) {

                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
                    }
                });
    }

    /**
     * Toggles the intercom, ignoring taps while a stop is in progress. A running intercom is
     * stopped, and the button turns off when the code is 0 or on error. Otherwise, with the
     * microphone permission it starts at once; without it an explanation dialog asks for the
     * permission and starts on grant.
     */
    private void startOpenVoice() {
        if (isTalkbacIng) {
            return;
        }
        // Recorded so onPause and onResume skip the teardown caused by the permission dialog.
        isPermissionsAudio = lacksPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_speak");
        if (playerController.isIntercomStart()) {
            //关闭对讲
            isTalkbacIng = true;
            playerController.stopIntercom()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);
                            if (code == 0) {
                                setCameraIntercom(false);
                            }
                            isTalkbacIng = false;
                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + throwable.getMessage(), false, true);
                            setCameraIntercom(false);
                            isTalkbacIng = false;
                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                        }
                    });
        } else {
            if (com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO)) {
                startIntercom(playerController);
            } else {
                if (abFenceDialog != null) {
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                } else {
                    abFenceDialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                    abFenceDialog.setActionListener(new DialogActionListener() {
                        @Override
                        public void onCancel() {
                            isPermissionsAudio = false;
                            abFenceDialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }
                            mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            startIntercom(playerController);
                                        } else {
                                            WidgetToast.showResMessageQuiet(R.string.intercom_permission_denied);
                                        }
                                    });
                        }
                    });
                    abFenceDialog.setCancelText(getString(R.string.widget_cancel));
                    abFenceDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                    abFenceDialog.setSureText(getString(R.string.S0623));
                    abFenceDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                }
            }
        }
    }

    /**
     * Starts a local recording into a path for this user and DID. Single-camera devices record one
     * file; others record two, the second named by replacing .mp4 with -two.mp4, e.g. clip.mp4 and
     * clip-two.mp4. On code 0 the paths are kept and the record timer starts; other codes and
     * errors are only logged.
     */
    private void startRecord() {
        String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), binding.vpPlayerCamera.getPlayerController().getDID(), getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
        String path1 = "";
        if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            binding.vpPlayerCamera.getPlayerController().startLocalRec(path).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                    if (code == 0) {
                        savePath = path;
                        binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                        binding.tvVideo.setText(getString(R.string.live_record_ing));
                        binding.gCameraRecord.setVisibility(View.VISIBLE);
                        binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                        try {
                            // Leading field so the timer text splits into three colon-separated parts
                            int minute = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000L / 60L);
                            binding.cCameraRecordTimer.setFormat("0" + minute + ":%s");
                            binding.cCameraRecordTimer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                }
            });
        } else {
            path1 = path.replace(".mp4", "-two.mp4");
            String finalPath1 = path1;
            binding.vpPlayerCamera.getPlayerController().startDualLocalRec(path, finalPath1).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                    if (code == 0) {
                        savePath = path;
                        savePath1 = finalPath1;
                        binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                        binding.tvVideo.setText(getString(R.string.live_record_ing));
                        binding.gCameraRecord.setVisibility(View.VISIBLE);
                        binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                        try {
                            // Leading field so the timer text splits into three colon-separated parts
                            int minute = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000L / 60L);
                            binding.cCameraRecordTimer.setFormat("0" + minute + ":%s");
                            binding.cCameraRecordTimer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                }
            });
        }

    }

    /**
     * Shows the online status as text and icon and sets deviceStatus: 1 online, 2 sleeping, 0
     * offline, 5 or 6 shut down, and other values hide the text. Only status 4 shows the update
     * panel. Exceptions are printed and swallowed.
     */
    private void statusUpdate(int from) {
        try {
            ABLogUtil.LOGI(TAG, "  statusUpdate    " + from + mDeviceBean.getRemark(), false);
            int resId = R.drawable.ic_new_online;
            binding.clUpdatePanel.setVisibility(from == 4 ? View.VISIBLE : View.GONE);

            TextView textView = binding.tvCameraStatus;
            textView.setVisibility(View.VISIBLE);
            if (from == 1) {
                if (textView.getVisibility() == View.VISIBLE) {
                }
                deviceStatus = 1;
                resId = R.drawable.ic_new_online;
                binding.ivCameraWifi.setVisibility(View.VISIBLE);
                textView.setText(R.string.online);
            } else if (from == 2) {
                if (textView.getVisibility() == View.VISIBLE) {
                }
                deviceStatus = 2;
                resId = R.drawable.ic_sleep;
                textView.setText(R.string.configure_content61);
            } else if (from == 0) {
                if (textView.getVisibility() == View.VISIBLE) {
                }
                deviceStatus = 3;
                resId = R.drawable.ic_broken_network;
                textView.setText(R.string.offline);
            } else if (from == 5 || from == 6) {
                if (textView.getVisibility() == View.VISIBLE) {
                }
                deviceStatus = 3;
                resId = R.drawable.ic_broken_network;
                textView.setText(R.string.shutdown);
            } else {
                deviceStatus = 3;
                resId = R.drawable.ic_broken_network;
                textView.setText(R.string.offline);
                textView.setVisibility(View.GONE);
            }
            Drawable drawableRight = Utils.getApp().getResources().getDrawable(resId);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            textView.setCompoundDrawablePadding(SizeUtils.dp2px(6.0F));
            textView.setCompoundDrawables(drawableRight, null, null, null);// 设置图片在文字的哪个方向
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Stops live play. With a running intercom it first stops the intercom and then calls itself
     * again, which takes the other path. Otherwise it stops any recording without a toast, saves
     * the last frame, disconnects without destroying, and shows the saved snapshots. When the
     * snapshot was already visible it only disconnects if the connect status is 1 or 2.
     */
    private void stopLivePlay(boolean showIcon) {
        stopCountDownTimer();
        initDualPictureStatus();
        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController.isLiveStart())
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
            if (playerController.isIntercomStart()) {
                playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).as(
                        com.rxjava.rxlife.RxLife.as(this)).subscribe(integer -> {
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        }, e -> {
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        });
            } else {
                stopLocalRec(false);
                String tempDbId = "" + mDeviceBean.getDid();
                // The last frame is saved before disconnecting, while it is still available; on
                // failure the disconnect still happens.
                binding.vpPlayerCamera.saveLastSnap(tempDbId, deviceType).observeOn(AndroidSchedulers.mainThread()).as(com.rxjava.rxlife.RxLife.as(this)).subscribe(position -> {
                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + position + " , position : " + position, false);
                    binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                updateLastSnap();
                                // Two-camera devices also store the second pane's snapshot,
                                // three-pane devices the third slot.
                                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    updateDualLastSnap("_double");
                                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                                        || devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    updateDualLastSnap("_three");
                                }
                                showItemPlayIcon(showIcon);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                }, e -> {
                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + e.getMessage(), false);
                    binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                showItemPlayIcon(showIcon);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                });
            }
        } else {
            int connectStatus = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
            if (connectStatus == 2 || connectStatus == 1) {
                binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                            showItemPlayIcon(showIcon);
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }
        }
    }

    /**
     * Stops the local recording with a loading dialog. On code 0 the timer text, e.g. 00:00:04, is
     * split into hours, minutes and seconds; under 5 seconds the file, or both files when dual, is
     * deleted and a too-short toast shown if showToast, otherwise a saved toast. The album scan,
     * path reset and auto-hide follow on each result.
     */
    private void stopLocalRec(boolean showToast) {
        if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            binding.vpPlayerCamera.getPlayerController().stopLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                    if (code == 0) {
                        String[] split = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        int hor = Integer.parseInt(split[0]);
                        int min = Integer.parseInt(split[1]);
                        int ss = Integer.parseInt(split[2]);
                        if (hor == 0 && min == 0 && ss < 5) {
                            if (showToast) {
                                WidgetToast.ToastBuilder toastBuilder = new WidgetToast.ToastBuilder(getLifecycleActivity().getApplicationContext());
                                toastBuilder.setMessage(getString(R.string.record_duration_too_short));
                                toastBuilder.show();
                            }
                            File file = new File(savePath);
                            file.delete();
                        } else {
                            if (showToast) {
                                WidgetToast.showResMessageQuiet(R.string.record_saved);
                            }
                        }

                        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                        binding.tvVideo.setText(getString(R.string.main_record));
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    dismissDialogLoading();
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    savePath = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        } else {
            ABLogUtil.LOGI(TAG, "DSAFDSFDSFDSFDS", false);
            binding.vpPlayerCamera.getPlayerController().stopDualLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                    if (code == 0) {
                        String[] split = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        int hor = Integer.parseInt(split[0]);
                        int min = Integer.parseInt(split[1]);
                        int ss = Integer.parseInt(split[2]);
                        if (hor == 0 && min == 0 && ss < 5) {
                            if (showToast) {
                                WidgetToast.ToastBuilder toastBuilder = new WidgetToast.ToastBuilder(getLifecycleActivity().getApplicationContext());
                                toastBuilder.setMessage(getString(R.string.record_duration_too_short));
                                toastBuilder.show();
                            }
                            File file = new File(savePath);
                            file.delete();
                            File file1 = new File(savePath1);
                            file1.delete();
                        } else {
                            if (showToast) {
                                WidgetToast.showResMessageQuiet(R.string.record_saved);
                            }
                        }

                        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                        binding.tvVideo.setText(getString(R.string.main_record));
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    dismissDialogLoading();
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                    savePath = "";
                    savePath1 = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    savePath1 = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_three_camera;
    }

    /**
     * 根据保存的画面状态切换多摄画面布局
     */
    private void stopPictureSwitch() {
        // Rebuilds the pane layout from the stored choice on multi-camera devices, except while
        // the full-screen player is open. Three-pane devices get 27.2:16 inside an 8.5:16
        // container, stacked for choice 0 and split for 1; two-camera devices get 9:16, stacked or
        // picture-in-picture. Frame sequence 1 picks the New variants, and the labels follow
        // through initCameraChannelValue.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 && !mIsJumpLivePlayer) {
            int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.cslFatherBg);
            ABLogUtil.LOGI(TAG, "MainThreeCameraFragment  photoStatus=====" + photoStatus, false);
            if (photoStatus == 0 || photoStatus == 1) {
                /*** 画面序列*/
                int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                if (cameraFrameSequence == 0) {
                    //主路在下
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        set.applyTo(binding.cslFatherBg);

                        ConstraintSet setNew = new ConstraintSet();
                        setNew.clone(binding.cslFatherBgNew);
                        setNew.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        setNew.applyTo(binding.cslFatherBgNew);

                        if (photoStatus == 0) {
                            //上下画面
                            binding.vpPlayerCamera.setPictureTopMiddleBottom();
                        } else {
                            //分屏
                            binding.vpPlayerCamera.setPictureSplitScreen();
                        }
                    } else {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else {
                            //画中画
                            binding.vpPlayerCamera.setPictureInPicture();
                        }
                    }
                } else if (cameraFrameSequence == 1) {
                    //辅路在下
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        set.applyTo(binding.cslFatherBg);

                        ConstraintSet setNew = new ConstraintSet();
                        setNew.clone(binding.cslFatherBgNew);
                        setNew.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        setNew.applyTo(binding.cslFatherBgNew);

                        if (photoStatus == 0) {
                            //上下画面
                            binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                        } else {
                            //分屏
                            binding.vpPlayerCamera.setPictureSplitScreenNew();
                        }
                    } else {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else {
                            //画中画
                            binding.vpPlayerCamera.setPictureInPicture();
                        }
                    }
                }
                initCameraChannelValue(cameraFrameSequence);
            }
        }
    }

    /**
     * Sends the pane-arrow command, then reposts itself every 300 ms while rockviewOnTouching
     * stays true. Gestures 0 and 1 map to 23 true and false, 2 and 3 to 22 true and false.
     */
    private void timeKeepingDualSendCommand(int gestureValue) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        if (gestureValue == 0) {
            this.sendTocoLinkCommand(23, true);
        } else if (gestureValue == 1) {
            this.sendTocoLinkCommand(23, false);
        } else if (gestureValue == 2) {
            this.sendTocoLinkCommand(22, true);
        } else if (gestureValue == 3) {
            this.sendTocoLinkCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(gestureValue);
                    }
                }
            }
        }, 300);
    }

    /**
     * Repeats getOrientation with the latest mAngle every sleepTime while the joystick is held;
     * release or a queue clear ends it.
     */
    private void timeKeepingSendCommand() {
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        getOrientation(mAngle);
                        timeKeepingSendCommand();
                    }
                }
            }
        }, sleepTime);
    }

    /**
     * Like timeKeepingDualSendCommand but through sendWebSocketDirectionCommand, so driving
     * devices still get head commands from the direction buttons.
     */
    private void timeKeepingSendDirectionCommand(int gestureValue) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        if (gestureValue == 0) {
            this.sendWebSocketDirectionCommand(23, true);
        } else if (gestureValue == 1) {
            this.sendWebSocketDirectionCommand(23, false);
        } else if (gestureValue == 2) {
            this.sendWebSocketDirectionCommand(22, true);
        } else if (gestureValue == 3) {
            this.sendWebSocketDirectionCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(gestureValue);
                    }
                }
            }
        }, 300);
    }

    /**
     * 5s隐藏控制器
     */
    private void toggleController(boolean isShow) {
        // true queues a hide after 5000 ms when the overlay shows, the player is visible and no
        // recording or intercom runs; the same checks plus no active touch are repeated when it
        // fires. false reveals the overlay through setControllerVisibility(false). Each call with
        // true queues its own hide.
        if (isShow) {
            if (binding.ivCameraClose.getVisibility() != View.GONE && binding.vpPlayerCamera.getVisibility() == View.VISIBLE && !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() && !binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                mHandler.postDelayed(() -> {
                    if (binding.ivCameraClose.getVisibility() != View.GONE && !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() && !binding.vpPlayerCamera.getPlayerController().isIntercomStart() && !rockviewOnTouching) {
                        isHideStatus = false;
                        binding.llSnapSmall.setVisibility(View.GONE);
                        binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
                        setControllerVisibility(true);
                    }
                }, 5000);
            }
        } else {
            if (binding.vpPlayerCamera.getVisibility() == View.VISIBLE) {
                setControllerVisibility(false);
            }
        }
    }

    /**
     * 打开或收起抽屉
     *
     * @param view 抽屉容器
     */
    private void toggleDrawer(ConstraintLayout view) {
        float end;
        float start = view.getTranslationY();
        // A drawer at 0 slides down by its height, e.g. 0 to 600 px, over 300 ms; any other
        // position returns to 0.
        end = (start == 0) ? view.getHeight() : 0;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", start, end);
        animator.setDuration(300);
        animator.start();
    }


    /**
     * 更新电量
     *
     * @param usbStatus USB 状态
     * @param power     剩余电量
     */
    private void updateBattery(int usbStatus, float power) {
        // The battery icon reappears only while the device is online.
        if (binding.ivCameraBattery.getVisibility() == View.GONE && deviceStatus == 1) {
            binding.ivCameraBattery.setVisibility(View.VISIBLE);
        }
        ABLogUtil.LOGI(TAG, "updateBattery  : " + power + "    usbStatus " + usbStatus, false);
        // Power arrives as a percentage; e.g. 80 is set as 0.8.
        binding.ivCameraBattery.setPower(power / 100);
        binding.ivCameraBattery.setBatteryStatus(usbStatus);
    }

    /***
     * 保存其他摄像头通道的最后截图路径
     * */
    private void updateDualLastSnap(String mChannel) {
        // Checks the file VIDEO_LAST_SNAP_DIR/<did><suffix>.jpg; _double stores it as the second
        // snapshot slot and _three as the third, and a missing file changes nothing.
        String path = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + mChannel + ".jpg";
        ABLogUtil.LOGI(TAG, path, false);
        if (FileUtils.isFileExists(path)) {
            try {
                if (mChannel.equals("_double")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), path);
                } else if (mChannel.equals("_three")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap2(mDeviceBean.getDid(), path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新缩略图
     */
    private void updateLastSnap() {
        // Shows the main snapshot file VIDEO_LAST_SNAP_DIR/<did>.jpg and stores its path; when
        // decoding fails it tries a Drawable, and without a file it shows the placeholder.
        String path = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + ".jpg";
        ABLogUtil.LOGI(TAG, path, false);
        if (FileUtils.isFileExists(path)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                if (bitmap == null) {
                    binding.ivLastPlayerSnap.setImageDrawable(Drawable.createFromPath(path));
                } else {
                    binding.ivLastPlayerSnap.setImageBitmap(bitmap);
                }
                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), path);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
            }
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    /**
     * 信号更新
     *
     * @param info 信号强度
     */
    private void updateWifiSignal(Integer info) {
        // Shows the signal level when the device is online and the value is nonzero. isSupport
        // devices report it directly, others in hundredths, e.g. -6500 becomes -65. -100000 and
        // positive values are skipped. The level from calculate4GSignalLwcwlIjk picks a Wi-Fi or
        // cellular icon, and levels outside 1 to 4 get level 1's icon.
        if (info != null && info != 0 && deviceStatus == 1) {
            int rssi = 0;
            try {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    rssi = info;
                } else {
                    rssi = info / 100;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ABLogUtil.LOGI(TAG, " rssi : " + rssi, false);
            if (rssi == -100000) {
                return;
            }
            if (rssi > 0) {
                return;
            }
            int index = ABUtil.calculate4GSignalLwcwlIjk(rssi);
            if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                switch (index) {
                    case 1:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                        break;
                    case 2:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_b);
                        break;
                    case 3:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_b);
                        break;
                    case 4:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
                        break;
                    default:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                        break;
                }
            } else {
                switch (index) {
                    case 1:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                        break;
                    case 2:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_s);
                        break;
                    case 3:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_s);
                        break;
                    case 4:
                        if (devConfigs != null && ABConfigConstant.isSupportDoubleCardNew(devConfigs, customDevConfigId)) {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
                        } else {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
                        }
                        break;
                    default:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                        break;
                }
            }
        }
    }

    /**
     * Sends a wake-up for the given device id through the link manager and logs it.
     */
    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        ABLogUpUtil.writeLiveLog(mDid, "给设备发送唤醒指令");
        TocoLinkManager.getInstance().wakeupDevice2(did);
    }


    /**
     * On the database pool, waits on waitForResult for request id value with 2 and 15; a true
     * result stores wifiChannelValue as the night effect and saves the device.
     */
    private void updateLocalData(int value, int wifiChannelValue) {
        //NIGHT_VIDEO_EFFECTS 自动，全彩，黑白
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(value, 2, 15);
                try {
                    if (future.get()) {
                        mDeviceBean.getDeviceConfBean().setNightVideoEffects(wifiChannelValue);
                        //保存数据库
                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                    }
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Setup order matters: arguments, view model and config come first because later steps read
     * them; the player controller is built before mDid is read from it; and play starts only after
     * the listeners and controller exist, and only when the package panel is not showing.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // deviceId comes from the long argument home_device_token and mDeviceBean from
        // home_device_content; both replace any constructor values.
        deviceId = getArguments().getLong("home_device_token");
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        isAutoPlay = getArguments().getInt("is_auto_play");
        isOpenVoice = getArguments().getBoolean("is_open_voice", false);
        ABLogUtil.LOGI(TAG, "MainThreeCameraFragment isOpenVoice======" + isOpenVoice + "   isAutoPlay====" + isAutoPlay, false);
        deviceStatus = getArguments().getInt("DEVICE_STATUS");

        if (viewModel == null)
            viewModel = createViewModel(this, CloudAlbumViewModel.class);

        rcvItemHeight = CommonUtils.dip2px(MainThreeCameraFragment.this.getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(MainThreeCameraFragment.this.getLifecycleActivity().getApplicationContext(), 80);

        //获取设备信息
        getDeviceInfoTocoLink();
        // Role 1 is the owner; the result decides which features and the OTA step apply.
        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
        //判断云升级
        boolean canUpdate = false;
        ABOTAInfoBean mOTAInfoBeanCache = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
        // A cached level 1 OTA for the owner shows the update banner and turns autoplay off.
        if (mOTAInfoBeanCache != null && mOTAInfoBeanCache.getLevel() == 1 && (mDeviceBean.getRole() == 1)) {
            canUpdate = true;
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            isAutoPlay = 0;
        }
        deviceType = mDeviceBean.getDevType();
        // Announces this device on the event bus and as the current device in ABConstant.
        EventBus.getDefault().post(new EventPopMessage(3, mDeviceBean.getDid()));
        ABConstant.currentDeviceDid = mDeviceBean.getDid();

        //获取设备configId下的指令
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        //判断续费状态
        if (!canUpdate) {
            // The package check is skipped when an update is pending.
            showPackageStatus();
        }
        if (devConfigs != null) {
            // These three fields belong to this fragment instance, so a value read from one
            // device's config applies only to this device. A config value of zero or less
            // leaves the default of 200 ms and 10 degrees.
            if (ABConfigConstant.getRotationInstructionInterval(devConfigs, customDevConfigId) > 0) {
                sleepTime = ABConfigConstant.getRotationInstructionInterval(devConfigs, customDevConfigId);
            }
            if (ABConfigConstant.getHeadRotationAngle(devConfigs, customDevConfigId) > 0) {
                sendHorizontalAngle = ABConfigConstant.getHeadRotationAngle(devConfigs, customDevConfigId);
            }
            if (ABConfigConstant.getHeadRotationVertAngle(devConfigs, customDevConfigId) > 0) {
                sendVerticalAngle = ABConfigConstant.getHeadRotationVertAngle(devConfigs, customDevConfigId);
            }
        }
        //判断分享与设置的显示
        showIsMineView();
        //初始化单击事件
        initClickListener();
        //初始化动态信息
        initDynamicInfo();

        initLiveData();

        initTocoLinkCallBack();

        initDeviceSupportFeature();

        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        isCreate = true;

        // The player controller gets the device token, user id, type and config, then is built
        // with the configured picture count, or 1 without a config.
        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "", 15, deviceType, devConfigs, customDevConfigId);
        if (devConfigs != null) {
            int piecture_number = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
            binding.vpPlayerCamera.buildPlayerController(piecture_number);
        } else {
            binding.vpPlayerCamera.buildPlayerController(1);
        }
        // The controller can call back into mSendWebsocketListener; onDestroy clears it and
        // onResume sets it again.
        binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);

        if (!mDeviceMine.equals("no")) {
            initOTAStatus();
        }

        mDid = binding.vpPlayerCamera.getPlayerController().getDID();

        //根据摇头配置显隐摇头view
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
            initRockView();
        }
        //显隐电池电量
        if (devConfigs != null) {
            if (!ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                binding.ivCameraBattery.setVisibility(View.GONE);
            }
        }
        if (devConfigs != null) {
            // Single-camera devices hide the two extra texture panes.
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
                binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
                binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
            }
        }

        binding.vpPlayerCamera.getPlayerController().setDeviceVersion(300);
        binding.vpPlayerCamera.getPlayerController().setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
        // Play starts only when no package panel is showing; closing the panel later starts it
        // through onClick.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            if (isAutoPlay == 1) {
                itemConnectAndStart(deviceStatus);
            } else {
                itemConnectP2p();
            }
        }

        //设置wifi、双卡数据
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCardNew(devConfigs, customDevConfigId)) {
            // Icon set by config: double-card devices show two icons, Wi-Fi devices the Wi-Fi set,
            // others the cellular set.
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
            binding.ivCameraWifi1.setVisibility(View.VISIBLE);
        } else if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        } else {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        }

        // Playback starts unmuted, and the last snapshot is shown until video arrives.
        setLiveMute(false);
        updateLastSnap();
    }

    /**
     * Tab titles: the first only when pet music is supported, the second always.
     */
    public void initPetTab() {
        List<String> list = new ArrayList<>();
        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
            list.add("\u58f0\u97f3\u9017\u5ba0");
        }
        list.add("\u884c\u8d70\u9017\u5ba0");
        binding.mYPKTabLayoutView.setTabTextList(list);
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Handles the return from the full-screen player (request 111); returns without data are
     * ignored. Result 113 shows the timeout dialog and stops play. Result 111 brings back mute,
     * definition, linkage, layout, intercom and recording state.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        if (data == null)
            return;

        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false; // 重置播放标记
            startCountdown();
            stopLivePlay(true);//停止播放
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = data.getBooleanExtra("index_play_mute", false);
            ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute + " , mIsLiveMute : " + mIsLiveMute + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            //根据播放窗口返回监听音频来显示相应的图标
            if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
            } else {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
            }

            boolean isDefinition = data.getBooleanExtra("DEVICE_DEFINITION", false);
            binding.ivNewDefinition.setSelected(isDefinition);

            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                // Linkage comes back only while the player's picture switch is 0; the grid's id 2
                // entry follows it.
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    boolean isVideoLinkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (isVideoLinkage) {
                        binding.ivDeviceLinkage.setSelected(true);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                        //改变当前窗口对焦框
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.ivDeviceLinkage.setSelected(false);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                    }
                    //改变加号传过来的数据
                    if (mAdapter != null) {
                        if (mAdapter.getData().size() > 0) {
                            List<DeviceControlFeatureBean> mData = mAdapter.getData();
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getFeatureId() == 2) {
                                    mData.get(i).setFeatureStatus(isVideoLinkage);
                                    mAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            // If the player returned in picture status 0, the stacked layout is
                            // restored and the stored choice reset to 0.
                            if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(binding.cslFatherBg);
                                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                                constraintSet.applyTo(binding.cslFatherBg);
                                binding.vpPlayerCamera.setPictureTopBottom();
                                binding.rockViewFull.setVisibility(View.GONE);
                                binding.vpPlayerCamera.setPictureStatus(1);
                                isHideStatus = false;
                                binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                                //清空画面分割数据
                                SPUtils.getInstance(mDeviceBean.getDeviceToken())
                                        .put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                            }
                        }
                    }

                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    boolean isVideoLinkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (isVideoLinkage) {
                        binding.ivDeviceLinkage.setSelected(true);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                        //改变当前窗口对焦框
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                        binding.ivDeviceLinkage.setSelected(false);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                    }
                    //改变加号传过来的数据
                    if (mAdapter != null) {
                        if (mAdapter.getData().size() > 0) {
                            List<DeviceControlFeatureBean> mData = mAdapter.getData();
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getFeatureId() == 2) {
                                    mData.get(i).setFeatureStatus(isVideoLinkage);
                                    mAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(binding.cslFatherBg);
                                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                                constraintSet.applyTo(binding.cslFatherBg);
                                ConstraintSet newConstraintSet = new ConstraintSet();
                                newConstraintSet.clone(binding.cslFatherBgNew);
                                newConstraintSet.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                                newConstraintSet.applyTo(binding.cslFatherBgNew);

                                binding.rockViewFull.setVisibility(View.GONE);
                                binding.vpPlayerCamera.setPictureStatus(1);
                                binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                                int cameraNumber = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                if (cameraNumber == 0) {
                                    binding.vpPlayerCamera.setPictureTopMiddleBottom();
                                } else if (cameraNumber == 1) {
                                    binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                                }
                                //清空画面分割数据
                                SPUtils.getInstance(mDeviceBean.getDeviceToken())
                                        .put("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                                initCameraChannelValue(cameraNumber);
                            }
                        }
                    }

                }
            }

            if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                setCameraIntercom(true);
            } else {
                setCameraIntercom(false);
            }

            // A recording that continued full screen keeps its path and timer from the returned
            // extras.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                savePath = data.getStringExtra("index_play_record_path");
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                binding.tvVideo.setText(getString(R.string.live_record_ing));

                try {
                    binding.cCameraRecordTimer.setBase(data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime()));
                    binding.cCameraRecordTimer.setFormat(data.getStringExtra("INDEX_PLAY_RECORD_TIME"));
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);

                binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvVideo.setText(getString(R.string.main_record));
            }
        }
    }

    /**
     * Dispatches clicks by view id. Close and the play-stop id stop play in a first chain; the
     * second chain runs at most one branch for the remaining ids.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (view.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }

        // Opens the device upgrade screen with the device as JSON and finishes this activity.
        if (view.getId() == R.id.tv_device_update) {
            mIsJumpSettingUpgradeForce = true;

            String deviceBeanToStr = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance()
                    .build("/setting/ABSettingNewUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceBeanToStr)
                    .navigation();
            getLifecycleActivity().finish();
        } else if (view.getId() == R.id.vp_player_camera) {
            setControlsPlayerReveal();
        } else if (view.getId() == R.id.iv_new_voice_on) {
            // The voice button toggles the player's mute; isRecoverMute records a user mute so
            // driving can unmute temporarily and restore it.
            ABPlayerController playController = this.binding.vpPlayerCamera.getPlayerController();
            if (playController.getIsMute()) {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_VolumeClose");
                mIsLiveMute = false;
                isRecoverMute = false;
                this.binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
                playController.setIsMute(false);
            } else {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_volumeOpen");
                mIsLiveMute = true;
                isRecoverMute = true;
                this.binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
                playController.setIsMute(true);
            }
        } else if (view.getId() == R.id.iv_camera_cloud_mute) {
            // The assignment flips mIsCloudMute before the test: turning on saves the music
            // volume, e.g. 7, and sets it to 0; turning off restores 7.
            if (mIsCloudMute = !mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
            }
        } else if (view.getId() == R.id.iv_camera_device_delete) {
            // Same swapped dialog as grid entry 8: the cancel slot runs the unbinding.
            final ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
            builder.setTitleRes(R.string.confirm_delete);
            builder.setCancelTextRes(R.string.confirm);
            builder.setConfirmTextRes(R.string.cancel);
            builder.setContent(getString(R.string.delete_share_tips));
            builder.setCancelCallback(() -> {
                if (mDeviceBean == null) return null;
                viewModel.unBindingShareDeviceGrpc(mDeviceBean.getDid(), getChildFragmentManager(), mDeviceBean.getDeviceToken());
                return null;
            });
            builder.setConfirmCallback(() -> null);
            final ABTipsDialog tipsFragment = builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
            tipsFragment.show(getLifecycleActivity().getSupportFragmentManager(), MainThreeCameraFragment.class.getName());
        }  else if (view.getId() == R.id.ll_rock) {
            // Single cameras and devices without config open the long video screen; multi-camera
            // devices toggle the drawer with the joystick panel.
            if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
                if (!devicePackageStatus) {
                    devicePackageDialogTips();
                    return;
                }
                binding.clControlView.setVisibility(View.GONE);
                MobclickAgent.onEvent(getContext(), "mob_livePage_recordCallback");
                if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
                    mCloudValue = -1;
                    if (mDeviceBean != null) {
                        ARouter.getInstance()
                                .build("/main/LongVideoNewActivity")
                                .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                                .withString("mDeviceName", mDeviceBean.getRemark())
                                .withString("did", mDid)
                                .withInt("mCloudValue", mCloudValue)
                                .withString("device_type", deviceType)
                                .withInt("deviceStatus", deviceStatus)
                                .withSerializable("mDeviceBean", mDeviceBean)
                                .navigation();
                        getLifecycleActivity().finish();
                    }
                }
            } else {
                if (!binding.llRock.isSelected()) {
                    if (binding.clControlView.getVisibility() == View.GONE) {
                        binding.clControlView.setVisibility(View.VISIBLE);
                        initConControlFeature();
                    }
                    binding.llRock.setSelected(true);
                    binding.ivMore.setSelected(true);
                    binding.tvMore.setTextColor(getResources().getColor(R.color.colorTheme));
                    MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_holderAction");
                    binding.recyclerviewControl.setVisibility(View.GONE);
                    binding.rlRockview.setVisibility(View.VISIBLE);
                    binding.tvExitRock.setVisibility(View.VISIBLE);
                    binding.clHdrBg.setVisibility(View.GONE);
                    float clControlViewHeight = binding.clControlView.getHeight();
                    float translationY = binding.clControlView.getTranslationY();
                    ABLogUtil.LOGI(TAG, "DFSAFDSFDSFDS====start===" + translationY + "   " + "endValue===" + clControlViewHeight, false);

                    // A drawer with a height that sits at translation 0 is already open, so the
                    // method returns instead of toggling it closed.
                    if (clControlViewHeight != 0 && translationY == 0) {
                        return;
                    }
                } else {
                    binding.llRock.setSelected(false);
                    binding.ivMore.setSelected(false);
                    binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
                    binding.rlRockview.setVisibility(View.GONE);
                    binding.tvExitRock.setVisibility(View.GONE);
                }
                toggleDrawer(binding.clControlView);
            }

        } else if (view.getId() == R.id.ll_camera_play_stop) {
            //暂停
        } else if (view.getId() == R.id.ll_camera_play) {
            // Only network types 3 and 4 connect; others show a network error with code -3004001.
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netWorkType == 3 || netWorkType == 4) {
                //连接并预览
                itemConnectAndStart(deviceStatus);
            } else {
                networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
                return;
            }
        } else if (view.getId() == R.id.iv_full_screen) {
            //横竖屏切换
            MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_portraitSwitchLandscape");
            JumpCameraPlayActiviyt();
        } else if (view.getId() == R.id.iv_new_definition){
            // Definition changes only during live play and not while recording.
            if (!binding.vpPlayerCamera.getPlayerController().isLiveStart()) return;
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                ToastUtils.showLong(getString(R.string.configure_content10));
                return;
            }
            if (!isResolution) {
                isResolution = true;
                mHandler.postDelayed(() -> isResolution = false, 5000);

                com.ixretro.core.widget.toast.WidgetToast.showInfoMessage(binding.ivNewDefinition.isSelected() ?
                        getString(R.string.jaso_live_sd) : getString(R.string.jaso_live_hd));
                binding.ivNewDefinition.setSelected(!binding.ivNewDefinition.isSelected());
                boolean hd = binding.ivNewDefinition.isSelected();

                // seq is both the request id sent and the id the background wait listens for.
                int seq = new Random().nextInt();
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_resolutionSwitch");
                // i is 1 when pictureSwitchStatus is 0, otherwise 0.
                int i = pictureSwitchStatus == 0 ? 1 : 0;
                sendTocoLinkMessage(18, binding.ivNewDefinition.isSelected(), i, seq);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> completableFuture = ThreadCallback.Companion.waitForResult(seq, 2, 14);
                        try {
                            if (completableFuture.get()) {
                                // Stored only after a true reply: 3 when HD was chosen, 2 otherwise
                                // (a reload of the stored device meanwhile resets the selector).
                                mDeviceBean.getDeviceConfBean().setResolution(hd ? 3 : 2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }

                    }
                });
            }

        }  else if (view.getId() == R.id.ll_voice) {
            //语音选择
            startOpenVoice();
        } else if (view.getId() == R.id.ll_screenshot) {
            //截图
            if(com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
               // Multi-camera snapshots combine span pictures 1 and 2 with a 10 px gap; e.g. two
               // 1920-wide frames are each scaled to 3840 by 2160 by resizeBitmap, and saveSnap
               // receives 3840 and 2160 * 2 + 10 = 4330. Nothing is saved if either picture is
               // null.
               if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                    ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                   ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                   byte[] spanPicture = playerController.getSpanPicture(1);
                   if (spanPicture != null) {
                       Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, playerController.getVideoWidth(), playerController.getVideoHeight());
                       bitmap = resizeBitmap(bitmap, playerController.getVideoWidth());
                       byte[] spanPicture1 = playerController.getSpanPicture(2);
                       if (spanPicture1 != null) {
                           Bitmap bitmap1 = ABImageUtils.yuvToBitmap(spanPicture1, playerController.getVideoWidth(), playerController.getVideoHeight());
                           bitmap1 = resizeBitmap(bitmap1, playerController.getVideoWidth());
                           Bitmap bitmap2 = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                           saveSnap(bitmap2, playerController.getDID(), bitmap1.getWidth(), bitmap1.getHeight() * 2 + 10);
                       }
                   }
                } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 ||
                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                   ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                   byte[] spanPicture = playerController.getSpanPicture(1);
                   if (spanPicture != null) {
                       Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, playerController.getVideoWidth(), playerController.getVideoHeight());
                       bitmap = resizeBitmap(bitmap, playerController.getVideoWidth());
                       byte[] spanPicture1 = playerController.getSpanPicture(2);
                       if (spanPicture1 != null) {
                           Bitmap bitmap1 = ABImageUtils.yuvToBitmap(spanPicture1, playerController.getVideoWidth(), playerController.getVideoHeight());
                           bitmap1 = resizeBitmap(bitmap1, playerController.getVideoWidth());
                           Bitmap bitmap2 = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                           saveSnap(bitmap2, playerController.getDID(), bitmap1.getWidth(), bitmap1.getHeight() * 2 + 10);
                       }
                   }
                } else {
                    // Single camera: one picture, resized by its own width.
                    byte[] spanPicture = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                   if (spanPicture != null) {
                       Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                       bitmap = resizeBitmap(bitmap, bitmap.getWidth());
                       saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), bitmap.getWidth(), bitmap.getHeight());
                   }
                }
            } else {
                // Without storage permission a dialog asks for it; on grant the same snapshot
                // steps run.
                ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0674), getString(R.string.S0675));
                dialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(getLifecycleActivity());
                        }
                        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                            if (aBoolean) {
                                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                                        ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                                    byte[] spanPicture = playerController.getSpanPicture(1);
                                    if (spanPicture != null) {
                                        Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, playerController.getVideoWidth(), playerController.getVideoHeight());
                                        bitmap = resizeBitmap(bitmap, playerController.getVideoWidth());
                                        byte[] spanPicture1 = playerController.getSpanPicture(2);
                                        if (spanPicture1 != null) {
                                            Bitmap bitmap1 = ABImageUtils.yuvToBitmap(spanPicture1, playerController.getVideoWidth(), playerController.getVideoHeight());
                                            bitmap1 = resizeBitmap(bitmap1, playerController.getVideoWidth());
                                            Bitmap bitmap2 = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                                            saveSnap(bitmap2, playerController.getDID(), bitmap1.getWidth(), bitmap1.getHeight() * 2 + 10);
                                        }
                                    }
                                } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) == 3 ||
                                        (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                                    ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
                                    byte[] spanPicture = playerController.getSpanPicture(1);
                                    if (spanPicture != null) {
                                        Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, playerController.getVideoWidth(), playerController.getVideoHeight());
                                        bitmap = resizeBitmap(bitmap, playerController.getVideoWidth());
                                        byte[] spanPicture1 = playerController.getSpanPicture(2);
                                        if (spanPicture1 != null) {
                                            Bitmap bitmap1 = ABImageUtils.yuvToBitmap(spanPicture1, playerController.getVideoWidth(), playerController.getVideoHeight());
                                            bitmap1 = resizeBitmap(bitmap1, playerController.getVideoWidth());
                                            Bitmap bitmap2 = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                                            saveSnap(bitmap2, playerController.getDID(), bitmap1.getWidth(), bitmap1.getHeight() * 2 + 10);
                                        }
                                    }
                                } else {
                                    byte[] spanPicture = binding.vpPlayerCamera.getPlayerController().getSpanPicture(1);
                                    if (spanPicture != null) {
                                        Bitmap bitmap = ABImageUtils.yuvToBitmap(spanPicture, binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        bitmap = resizeBitmap(bitmap, bitmap.getWidth());
                                        saveSnap(bitmap, binding.vpPlayerCamera.getPlayerController().getDID(), bitmap.getWidth(), bitmap.getHeight());
                                    }
                                }
                            } else {
                                com.ixretro.core.widget.toast.WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }, throwable -> com.ixretro.core.widget.toast.WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
                    }
                });
                dialog.setCancelText(getString(R.string.widget_cancel));
                dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                dialog.setSureText(getString(R.string.S0623));
                dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                dialog.show(getChildFragmentManager(), TAG);
            }

        } else if (view.getId() == R.id.ll_video) {
            ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // A running recording stops with a toast; otherwise recording starts after the storage
            // permission check.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_record");
                if(com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)){
                    startRecord();
                } else {
                    ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0678), getString(R.string.S0679));
                    dialog.setActionListener(new DialogActionListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }
                            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                                if (aBoolean) {
                                    startRecord();
                                } else {
                                    com.ixretro.core.widget.toast.WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                }
                            }, throwable -> com.ixretro.core.widget.toast.WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
                        }
                    });
                    dialog.setCancelText(getString(R.string.widget_cancel));
                    dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                    dialog.setSureText(getString(R.string.S0623));
                    dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                    dialog.show(getChildFragmentManager(), TAG);
                }
            }
        } else if (view.getId() == R.id.rl_device_linkage) {
            // The linkage button toggles its selection and the focusing frame only; it sends
            // nothing.
            if (!binding.ivDeviceLinkage.isSelected()) {
                binding.ivDeviceLinkage.setSelected(true);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                binding.vpPlayerCamera.setFocusingVisibility(true);
            } else {
                binding.ivDeviceLinkage.setSelected(false);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                binding.vpPlayerCamera.setFocusingVisibility(false);
            }
        } else if (view.getId() == R.id.cl_due_remind) {
            // 不处理
        } else if (view.getId() == R.id.btn_to_top_up) {
            JumpToTopUpActivity();
        } else if (view.getId() == R.id.btn_cancel || view.getId() == R.id.iv_cancel) {
            // Closing the package panel starts play when the package is valid: at once with
            // autoplay, otherwise needStartLive 2 waits for the next online report.
            binding.clDueRemind.setVisibility(View.GONE);
            if (devicePackageStatus) {
                if (isAutoPlay == 1) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    needStartLive = 2;
                }
            }
        } else if (view.getId() == R.id.iv_hdr_back) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
         } else if (view.getId() == R.id.iv_hdr || view.getId() == R.id.tv_hdr || view.getId() == R.id.tv_hdr2) {
            hdrSelectChange(1, true);
            com.ixretro.core.widget.toast.WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            refreshHdrInfo(getString(R.string.S0782));
            int seq = new Random().nextInt();
            sendWebSocketCommand(39, true, seq, 1);
             updateLocalData(seq, 1);
        } else if (view.getId() == R.id.iv_black || view.getId() == R.id.tv_black || view.getId() == R.id.tv_black2) {
            hdrSelectChange(2, true);
            com.ixretro.core.widget.toast.WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            refreshHdrInfo(getString(R.string.S0784));
            int seq = new Random().nextInt();
             sendWebSocketCommand(39, false, seq, 0);
            updateLocalData(seq, 0);
        } else if (view.getId() == R.id.iv_color || view.getId() == R.id.tv_color || view.getId() == R.id.tv_color2) {
            hdrSelectChange(3, true);
            com.ixretro.core.widget.toast.WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            refreshHdrInfo(getString(R.string.S0786));
        } else if (view.getId() == R.id.tv_exit_rock) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.rlRockview.setVisibility(View.GONE);
            binding.tvExitRock.setVisibility(View.GONE);
        } else if (view.getId() == R.id.tv_exit_pet) {
           binding.recyclerviewControl.setVisibility(View.VISIBLE);
           binding.rlPetMusicMovement.setVisibility(View.GONE);
           binding.tvExitPet.setVisibility(View.GONE);
       }else if (view.getId() == R.id.ll_more) {
            if (binding.ivMore.isSelected()) {
                binding.llRock.setSelected(false);
                binding.ivMore.setSelected(false);
                if (binding.rlRockview.getVisibility() == View.VISIBLE) {
                    binding.rlRockview.setVisibility(View.GONE);
                    binding.tvExitRock.setVisibility(View.GONE);
                }
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
            } else {
                if (binding.rlRockview.getVisibility() == View.GONE && binding.clHdrBg.getVisibility() == View.GONE) {
                   binding.recyclerviewControl.setVisibility(View.VISIBLE);
                }
                binding.ivMore.setSelected(true);
                binding.tvMore.setTextColor(getResources().getColor(R.color.colorTheme));
                if (binding.clControlView.getVisibility() == View.GONE) {
                    binding.clControlView.setVisibility(View.VISIBLE);
                    initConControlFeature();
                }
            }
           toggleDrawer(binding.clControlView);
        } else if (view.getId() == R.id.btn_go_to_picture_photo_album) {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            RouterHelper.navigateTo("/local/LocalAlbumActivity");
        } else if (view.getId() == R.id.iv_tip) {
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
            }
            toggleDrawer(binding.clControlView);
        }
    }

    /**
     * A downward fling on the drawer, or a fling with a missing event, toggles the drawer and
     * clears the more button; e.g. rawY going from 300 to 500 counts as downward.
     */
    @Override public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        if (e2==null||e1==null) {
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
            }
            toggleDrawer(binding.clControlView);
            return true;
        }
        if (e2.getRawY() - e1.getRawY() > 0) {
            if (binding.ivMore.isSelected()) {
                binding.ivMore.setSelected(false);
                binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
            }
            toggleDrawer(binding.clControlView);
        }
        return true;
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ABLogUtil.LOGI("gotoScreenFullscreen", "orientation=" + newConfig.orientation, false);
    }

    /**
     * Unsubscribes the link listener, clears the controller callback and the handler queue, drops
     * keep-screen-on and disposes the three long-lived timers before the superclass runs.
     */
    @Override
    public void onDestroy() {
        // 注意 ! 一定要切记 ! 退出解绑通道, 下次进入重新初始化
        TocoLinkManager.getInstance().unsubscribe(msgInterface);
        if (binding!=null) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        }else {
            ABLogUtil.LOGI(TAG,"getPlayerController is null by sam", false);
        }
        mHandler.removeCallbacksAndMessages(null);

        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        if(disposable!=null){
            disposable.dispose();
        }
        disposable = null;
        if(disposable1!=null){
            disposable1.dispose();
        }
        disposable1 = null;
        if(disposable2!=null){
            disposable2.dispose();
        }
        disposable2 = null;
        ABLogUtil.LOGI(TAG,"onDestroy ", false);
        super.onDestroy();
    }

    /**
     * Skipped once after a microphone permission prompt. Otherwise cancels the 15 second check,
     * hides the snapshot preview, resets labels and the player without destroying it, and shows
     * the idle state.
     */
    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG,"onPause", false);
        if(isPermissionsAudio)return;
        if(disposable3!=null){
            disposable3.dispose();
            disposable3 = null;
        }
        if (binding.llSnapSmall.getVisibility()==View.VISIBLE){
            isHideStatus = false;
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
        }
        initDualPictureStatus();
        resetPlayer(false);
        showItemPlayIcon(true);
    }

    /**
     * Skipped once after the permission prompt. Otherwise restores the controller callback and the
     * stored zoom, e.g. 6 gives a texture scale of 3 and puts the ruler at 6, relabels
     * multi-camera panes, and reconnects after returning from full screen; the jump flags are
     * cleared last because the steps above read them.
     */
    @Override
    public void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer+"isCreate="+isCreate, false);
        if(isPermissionsAudio){
            isPermissionsAudio = false;
            return;
        }

        if(binding!=null){
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        }
        //画面缩放倍率恢复
        if (devConfigs!=null&&ABConfigConstant.isSupportZoomLens(devConfigs,customDevConfigId)&&mDeviceBean!=null){
            float zoomMul = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceBean.getDeviceToken());
            if(zoomMul>4.0f){
                binding.vpPlayerCamera.scaleTextureView(zoomMul-4.0f+1.0f);
            }else {
                binding.vpPlayerCamera.scaleTextureView(1f);
            }
            binding.vrScale.setProgress(zoomMul);
        }
        if (devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)>1) {
            initDualData();
        }
        if (mIsJumpLivePlayer) {
            itemConnectAndStart(deviceStatus);
        }
        if (mIsJumpSettingUpgradeForce&&RouterHelper.enabled){
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG,"onStop ", false);

    }

    /**
     * Stops play when leaving the page. It cancels timers and queued repeats, restores the layout
     * and stops listening to player events; bDestroy also calls Tvd.goOnPlayOnPause. While a jump
     * flag is set the connection is left alone. When live, the intercom stops before the snapshot
     * and disconnect and the last frame is saved; otherwise it only disconnects with bDestroy.
     */
    public void resetPlayer(final boolean bDestroy) {

        stopCountDownTimer();
        stopPictureSwitch();
        isResolution = false;
        isCartDance = false;
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG," ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        if(bDestroy){
            try {
                Tvd.goOnPlayOnPause();
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (binding.vpPlayerCamera.getPlayerController() != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer ) {
            final ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if(binding.ivLastPlayerSnap.getVisibility()!=View.VISIBLE) {
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if(playerController.isLiveStart()){
                    MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                }

                // The timer text is read before disconnecting, to judge whether the recording is
                // long enough to keep.
                String timerString = binding.cCameraRecordTimer.getText().toString().trim();
                final String[] timerArray = timerString.split(":");

                if (playerController.isIntercomStart()) {
                    playerController.stopIntercom()
                            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                            .as(RxLife.as(MainThreeCameraFragment.this))
                            .subscribe(integer -> {
                                onPauseSaveSnap(playerController, bDestroy, timerArray);
                            }, throwable -> {
                                onPauseSaveSnap(playerController, bDestroy, timerArray);
                            });
                } else {
                    onPauseSaveSnap(playerController, bDestroy, timerArray);
                }


                String deviceId = "" + mDeviceBean.getDid();
                binding.vpPlayerCamera.saveLastSnap(deviceId, deviceType)
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .as(RxLife.as(MainThreeCameraFragment.this))
                        .subscribe(position -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + position + " , position : " + position, false);
                            updateLastSnap();
                            if (devConfigs!=null&&ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) != 3) {
                                updateDualLastSnap("_double");
                            }else if (devConfigs!=null&&(ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==3 || (ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)==2 && ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId) == 3))) {
                                updateDualLastSnap("_three");
                            }
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

                        }, throwable -> {
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }else {
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true "  , false);
                binding.vpPlayerCamera.getPlayerController().disconnect(bDestroy)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe();
                savePath = "";
                savePath1 = "";
            }
        }
        // Outside a jump, the record timer and idle state are reset here without waiting for the
        // disconnect.
        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /**
     * Upscales by the given width: up to 768 gives 1920 by 1080, up to 1920 gives 3840 by 2160,
     * wider is returned as is; e.g. 1280 gives 3840 by 2160. Scaled results are always 16:9.
     */
    public Bitmap resizeBitmap(Bitmap bm, int select) {
        if (select <= 768) {

            bm = Bitmap.createScaledBitmap(bm, 1920, 1080, true);
        } else if (select <= 1920) {

            bm = Bitmap.createScaledBitmap(bm, 3840, 2160, true);
        }
        return bm;
    }





    /**
     * After setup, hiding resets the player twice, first without and then with bDestroy; showing
     * reloads the last snapshot.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" +isVisibleToUser , false);
        if (isCreate) {
            if(!isVisibleToUser) {
                resetPlayer(false);
            }
            String devName = mDeviceBean.getRemark();

            if (isVisibleToUser) {
                binding.ivCameraPlay.post(new Runnable() {
                    @Override public void run() {
                        ABLogUtil.LOGI(TAG,"wakeUp typebinding.ivCameraPlay.post", false);
                        if (binding.vpPlayerCamera!=null&&binding.vpPlayerCamera.getPlayerController()!=null) {
                            binding.vpPlayerCamera.getPlayerController().getConnectStatus();
                        }
                    }
                });
                updateLastSnap();
                ABLogUtil.LOGI(TAG, "可见 devName : " + devName, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + devName, false);
                resetPlayer(true);
            }
        }
    }

    public int versionToNum(String fm_version) {
        int result = 0;
        final String[] versionNum = fm_version.split("\\.");
        if (versionNum.length > 3) {
            result = Integer.parseInt(versionNum[versionNum.length - 4]) << 24;
            result |= Integer.parseInt(versionNum[versionNum.length - 3]) << 16;
            result |= Integer.parseInt(versionNum[versionNum.length - 2]) << 8;
            result |= Integer.parseInt(versionNum[versionNum.length - 1]);
        }
        return result;
    }

    /**
     * Connects and starts live play; the parameter carries a device status despite its name.
     * Battery devices whose status is not 1 go through itemWakeUpDevice and return; online ones
     * still get a wake-up, plus car info on rotation devices.
     */
    void itemConnectAndStart(int deviceType) {
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            ABLogUtil.LOGI(TAG, "deviceType line status====" + deviceType, false);
            if (deviceType != 1) {
                itemWakeUpDevice();
                return;
            } else {
                wakeUpDevice(mDeviceBean.getDid());
                if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    getDeviceCarInfoTocoLink();
                }
            }
        }

        MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_startPlay");

        showLiveGif(0);
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "connectAndStart into in getConnectStatus=" + playerController.getConnectStatus(), false);
        // Connect status 1 is reported as busy with a retry.
        if (playerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart(deviceStatus);
            });
            return;
        }

        Observable<Integer> connectObservable;

        // Status 0 or 3: dispose the controller, disconnect, then connect.
        if (playerController.getConnectStatus() == 0 || playerController.getConnectStatus() == 3) {
            playerController.dispose();
            connectObservable = playerController
                    .disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(integer -> {
                        return playerController.connect();
                    });
        } else if (playerController.getConnectStatus() == 2) {
            // Status 2 connects again, because isNewP2P is always true here.
            if (!mIsJumpLivePlayer && !isNewP2P) {
                showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                });
                return;
            } else {
                connectObservable = playerController.connect().observeOn(Schedulers.io());
            }
        } else {
            connectObservable = playerController.connect().observeOn(Schedulers.io());
        }
        connectObservable
                .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                    // Connect result 0 prepares the surfaces for the pane count and starts live
                    // play; any other value becomes an error whose message is the code.
                    if (integer == 0) {
                        MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_callBackLiving");
                        // 开始设置播放
                        if (!playerController.isLiveStart()) {
                            binding.vpPlayerCamera.setRegionStatus(-1);
                            if (devConfigs != null) {
                                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    binding.vpPlayerCamera.setJNISurface1(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface2(true);
                                } else {
                                    binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
                                    binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
                                    binding.vpPlayerCamera.setJNISurface(true);
                                }
                                // Low-delay devices turn off audio-video sync.
                                if (ABConfigConstant.isSupportVideoLowDelay(devConfigs, customDevConfigId)) {
                                    playerController.setSupportAVSync(false);
                                }
                                // The frame sequence picks the pane labels; the labels are views,
                                // so they are set on the UI thread.
                                int frameRate = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                // This runs on the io scheduler; the channel labels are views.
                                getLifecycleActivity().runOnUiThread(() -> initCameraChannelValue(frameRate));

                            }
                        }
                        //在连接成功后开始计时
                        if (disposable3 != null) {
                            disposable3.dispose();
                            disposable3 = null;
                        }
                        // Each successful connect restarts the 15 second check, disposing the
                        // previous one first.
                        disposable3 = Observable.timer(15, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new ThreeCameraErrorCheckConsumer(this));
                        if (mDeviceBean != null && mDeviceBean.getDeviceConfBean() != null) {
                            int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                            ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution, false);
                            // Wi-Fi devices start at the stored resolution, others at 0.
                            if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                                return playerController.startLivePlay("", resolution);
                            } else {
                                return playerController.startLivePlay("", 0);
                            }
                        } else {
                            return playerController.startLivePlay("", 0);
                        }
                    } else {
                        ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                        return Observable.error(new Error(String.valueOf(integer)));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                        // The event listener is registered before the first frame can arrive.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        if (!playerController.isLiveStart()) {
                            showPlayerLoading(getString(R.string.loading));
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 111", false);
                        } else {
                            // Already live: show the live state at once and set the surfaces
                            // without re-creating them.
                            showItemPauseIcon();
                            binding.ivCameraClose.setAlpha(1f);
                            toggleController(true);
                            binding.vpPlayerCamera.setRegionStatus(-1);
                            if (devConfigs != null) {
                                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    binding.vpPlayerCamera.setJNISurface1(false);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface2(false);
                                } else {
                                    binding.vpPlayerCamera.setJNISurface(false);
                                }
                            }

                            ABLogUtil.LOGI(TAG, "connect onSubscribe 222", false);
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        }
                    }

                    // Play started: the screen is kept on while live, and the error and stop paths
                    // clear that flag.
                    @Override
                    public void onNext(Integer integer) {
                        // START live play success.....
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        showLiveGif(0);
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errCode = e.getMessage();
                        try {
                            // A message that is not a number makes parseInt throw. The catch below
                            // then disconnects and shows the generic error view.
                            int errorCode = Integer.parseInt(errCode);
                            // Every code except other-play-record and limit-live marks the
                            // connection failed with status 3 before disconnecting.
                            if (errorCode != JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD && errorCode != JNIErrorCode.ERROR_LIMIT_LIVE) {
                                playerController.setP2pConnectStatus(3);
                            }
                            MobclickAgent.onEvent(getContext(), getMobAgentString(errorCode));
                            playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                if (errorCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.S0328), getString(R.string.main_reconnect), new ThreeCameraRetryClickListenerThree(new ThreeCameraItemHolder(MainThreeCameraFragment.this)));
                                } else if (errorCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.S0326), getString(R.string.main_reconnect), new ThreeCameraRetryClickListenerFour(new ThreeCameraItemHolder(MainThreeCameraFragment.this)));
                                } else if (errorCode == JNIErrorCode.ERROR_LIMIT_LIVE) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.str_device_error_limit), getString(R.string.main_reconnect), new ThreeCameraRetryClickListenerFive(new ThreeCameraItemHolder(MainThreeCameraFragment.this)));
                                } else if (errorCode == JNIErrorCode.ERROR_P2P_TIME_OUT || errorCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), new ThreeCameraReconnectClick(new ThreeCameraItemHolder(MainThreeCameraFragment.this)));
                                } else if (errorCode > 1000) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    // Codes above 1000 are shown minus 1000, e.g. 1007 shows as
                                    // -2001192,7.
                                    showPlayerError(getString(R.string.S0365) + "\n-2001192," + (errorCode - 1000), getString(R.string.main_reconnect), new ThreeCameraReloadClick(new ThreeCameraItemHolder(MainThreeCameraFragment.this)));
                                } else {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), new ThreeCameraRetryClick(new ThreeCameraItemHolder(MainThreeCameraFragment.this)));
                                }
                            });
                        } catch (Exception ignored) {
                            playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                if (disposable3 != null) {
                                    disposable3.dispose();
                                }
                                showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), new ThreeCameraRetryClick(new ThreeCameraItemHolder(MainThreeCameraFragment.this)));
                            });
                        }
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode, false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });

    }

    /**
     * Checks the stored package at startup. Status 1 shows a notice when the end is within the
     * notice days and blocks play once it has passed. Status 3 shows nothing. Other statuses: 8 to
     * 15 days left shows the reminder once per device, 0 to 7 every time, past the end blocks
     * play, more than 15 hides the panel. E.g. 10 days left shows it and stores isTips, so the
     * next open does not.
     */
    private void showPackageStatus() {
        int packageStatus = mDeviceBean.getPackageStatus();
        long startPackageTime = mDeviceBean.getPackageStartTime() * 1000L;
        long endPackageTime = mDeviceBean.getPackageEndTime() * 1000L;
        long currentTime = ABTimeUtil.obtainDefaultTime();

        if (packageStatus == 1) {
            //未激活展示
            long returnDay;
            // returnDay comes from getDay for the end and now; when now is past the end it is
            // forced to -1 so it counts as passed.
            returnDay = ABTimeUtil.getDay(endPackageTime, currentTime);
            if (currentTime > endPackageTime) {
                returnDay = -1;
            }
            // Within the notice window play stays allowed; devicePackageStatus keeps its value.
            if (returnDay >= 0 && returnDay <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), mDeviceBean.getPackageTrialDay() + ""));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endPackageTime)));
            } else if (returnDay < 0) {
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageTrialDay() + ""));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                //过了激活日期，弹框提示
                activeTime = ABTimeUtil.getDateTime(endPackageTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endPackageTime)));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (packageStatus == 3) {
            //状态为3时不提示
        } else {
            try {
                long m1 = ABTimeUtil.getDay(endPackageTime, currentTime);
                if (m1 > 7 && m1 <= 15) {
                    boolean value = SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false);
                    if (value) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);
                        setPackageRemind(true, m1, endPackageTime);
                    }
                } else if (m1 >= 0 && m1 <= 7) {
                    setPackageRemind(true, m1, endPackageTime);
                } else if (m1 < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(endPackageTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                } else {
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * Constructor used when the device is known up front; initData still reads both values from
     * the arguments.
     */
    public MainThreeCameraFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }

    /**
     * Analytics event name for a connect error code; codes without a name give unknown code.
     */
    private String getMobAgentString(int errorCode) {
        String text = "unknown code";
        if (errorCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
            text = "mob_video_liveBroadcast_upper_limit";
        } else if (errorCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
            text = "mob_video_liveBroadcast_familySeePlayBack";
        } else if (errorCode == 1013) {
            text = "mob_video_liveBroadcast_accessService_exception";
        } else if (errorCode == 1001) {
            text = "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (errorCode == 1002) {
            text = "mob_p2pLink_login_failure";
        } else if (errorCode == 1003) {
            text = "mob_p2pLink_serverCheckError";
        } else if (errorCode == 1004) {
            text = "mob_p2pLink_login_linkTimeOut";
        } else if (errorCode == 1005) {
            text = "mob_p2pLink_serviceParieTimeOut";
        } else if (errorCode == 1006) {
            text = "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (errorCode == 1007) {
            text = "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (errorCode == 1008) {
            text = "mob_p2pLink_serviceDisconnect_noreason";
        } else if (errorCode == 1009) {
            text = "mob_p2pLink_serviceDisconnect_active";
        } else if (errorCode == 1010) {
            text = "mob_p2pLink_p2pHoleFaile";
        } else if (errorCode == 1011) {
            text = "mob_p2pLink_outOfMemory";
        }
        return text;
    }

    private void initOTAStatus() {


    }

    /**
     * Design width of 414 dp for screen adaptation, measured on width as isBaseOnWidth returns.
     */
    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onGlobalLayout() {}

    @Override
    public void onLongPress(MotionEvent e) {
    }

    /**
     * True keeps the detector receiving the drawer gesture, which onFling needs.
     */
    @Override
    public boolean onDown(MotionEvent e) {
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }


    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }

    /**
     * What the retry listeners of the live error view hold: the fragment they reconnect.
     */
    static class ThreeCameraItemHolder {
        final MainThreeCameraFragment fragment;

        ThreeCameraItemHolder(MainThreeCameraFragment fragment) {
            this.fragment = fragment;
        }
    }

    static class ThreeCameraWakeUpOwner {
        final MainThreeCameraFragment fragment;

        ThreeCameraWakeUpOwner(MainThreeCameraFragment fragment) {
            this.fragment = fragment;
        }
    }
}
