/*
 * Runs a full-screen live view of one camera device. It reads device identity and options from the
 * launching intent or from saved state, builds a player controller through the embedded video
 * player, and starts live play once the network type has been checked. Player events, network
 * changes and touch input all lead back into connectAndStart, toggleController and
 * sendWebSocketCommand. That last method sends either a JSON message over the player's peer link
 * or a CommandParam list through TocoLinkManager. Feature flags in devConfigs decide which
 * controls appear, and the mHandler queue holds every delayed hide and every repeating direction
 * command; leaving the screen returns mute, record and linkage state to the caller.
 */
package com.ixretro.abegal.main.ui.play;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityCameraPlayBinding;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.play.adapter.CameraSettingAdapter;
import com.ixretro.abegal.main.widget.ArrowsDrawable;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.main.widget.player.ABFullVideoPlayer;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.dialog.TwoButtonDialog;
import com.ixretro.core.widget.follow.FollowCallBackListener;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.CommandParam;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraPlayNewActivity extends LibBindingActivity<MainActivityCameraPlayBinding, CloudAlbumViewModel> implements View.OnClickListener, CustomAdapt {

    final String TAG = CameraPlayNewActivity.class.getName();

    /**
     * Paths of the recording being written: savePath for the main stream and savePath1 for the
     * second stream on dual-camera devices. Both are reset to "" after a stop. savePath is handed
     * back in the result intent, and onStop deletes either non-empty path when the clip is under
     * five seconds.
     */
    String savePath = "";
    String savePath1 = "";

    /**
     * Inactivity timer, created again by startCountDownTimer on every connectAndStart. When it
     * runs out the screen closes with requestStopCode, and a single tap on the player restarts it.
     */
    private CountDownTimer countDownTimer;
    private AudioManager mAudioManager;
    /**
     * Built from the activity when the field is initialized, before onCreate runs; it serves the
     * storage and microphone permission requests.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    private boolean mMenuirection = true;
    /**
     * Main-thread handler for the delayed control hiding, the snapshot thumbnail hide, the
     * definition debounce reset and the 300 ms direction repeat loops. Hiding the controls clears
     * all of these at once.
     */
    Handler mHandler = new Handler();

    /**
     * Measured width of the player view, filled once by the global layout listener in initWidget.
     */
    private int mScreenWidth;

    /**
     * True only until the first onResume, so the resume that follows onCreate does not start a
     * connection on top of the delayed networkStart.
     */
    private boolean mIsFristEnter = true;
    /**
     * Set just before the microphone permission request, so the onResume that follows the system
     * dialog does not reconnect. It is cleared by that onResume, by the permission result and by
     * onStop.
     */
    private boolean mIsRequestPermissionRecordAudio = false;
    /**
     * True when the loaded device's role is not 1. Share users cannot open the menu or change
     * items in the settings list.
     */
    private boolean mIsShare = false;

    DeviceNew mDeviceBean;
    /**
     * Device id taken from the loaded DeviceNew; the music and movement popup uses it to look the
     * device up again.
     */
    private long deviceId;

    /**
     * Controller owned by the embedded full-screen player and assigned in initWidget. Most methods
     * here dereference it without a check, so initWidget must run before any of them.
     */
    ABPlayerController mPlayerController;
    private ValueAnimator mMenuAnimtor;
    CameraSettingAdapter mCameraSettingAdapter;
    LinearSnapHelper mPagerSnapHelper;
    StompSocketManager.TopicListener mOnWebSocketListener;

    String mDID = "";
    String mDeviceToken = "";
    String mDeviceType = "";
    String mDeviceMine = "";
    String mDeviceId = "";
    /**
     * Key into the global device config map; onCreate copies the matching entry into devConfigs.
     */
    private Integer configId = -1;
    /**
     * Index and checked state of the settings-list item clicked last, recorded by the list's click
     * listener.
     */
    int mCurrentPosition = -1;
    boolean mCurrentValue = false;

    private boolean mFirstLoad = false;

    /**
     * Version number handed to the controller in initWidget.
     */
    int deviceVersion = 300;

    /**
     * Together with mIsFinish, makes onStop skip the teardown when a screen opened from the main
     * page is closing.
     */
    private boolean mIsJumpFromMain = false;
    private boolean mIsFinish = false;
    /**
     * Which dual-camera view is shown, 0 or 1. It is read from the controller in initDualData and
     * updated by the picture switch listener; with 1 the rocker panel may appear, with 0 the
     * linkage button does.
     */
    private int pictureSwitchStatus = 0;
    /**
     * Volume value received at launch; it is saved across recreation and passed back unchanged in
     * the result intent.
     */
    private int mRingerVolume = 0;
    /**
     * Selects what the fence button does: -1 opens the purchase dialog of type 1, 1 sends command
     * 19, and any other value opens the dialog of type 2.
     */
    private int mCloudValue = 0;
    /**
     * While empty, onStop runs the full teardown of recording, intercom and connection; a
     * non-empty value skips that teardown.
     */
    private String rtspUrl = "";

    /**
     * Result code for a normal exit. requestStopCode is used instead after the inactivity timer
     * closed the screen; requestCode alone can be overridden from the intent or saved state.
     */
    private int requestCode = 111;
    private int requestStopCode = 113;

    private boolean canSendOrientation = false; // 能否发送角度

    /**
     * True while a finger is on the rocker, a direction button or the zoom view. The repeat loops
     * keep sending while it holds, and the delayed hide of the controls is skipped.
     */
    private boolean rockviewOnTouching = false;

    /**
     * Latest angle from the rocker. The 300 ms repeat loop reads it on each pass, so moving the
     * stick changes direction without restarting the loop.
     */
    private double mAngle = 0; //角度
    /**
     * Sub-key passed with devConfigs to every ABConfigConstant feature check.
     */
    Integer customDevConfigId = 0;
    /**
     * Set only by the inactivity timer's onFinish. It makes both exit paths report
     * requestStopCode.
     */
    private boolean backStatus = false; // 是否退出页面
    ABSettingDeviceInfo mABSettingDeviceInfo = null;
    /**
     * Guard in itemConnectAndStart so that only one new-platform connect runs at a time. It is
     * cleared by the connect's result, by the 10 s timer, or by the refresh button of the network
     * error panel.
     */
    private boolean isSendWebsocketing = false;//是否正在发送socket
    /**
     * Mute flag returned to the caller and saved across recreation. The rocker's 3 s timer mutes
     * the player only while it is false.
     */
    private boolean mIsMute = false;
    /**
     * Linkage flag from the launcher. When true, fitViewVisibility(0) selects the linkage button
     * and shows the focusing overlay on dual-camera devices.
     */
    private boolean linkageStatus = false;
    /**
     * Handle of the 10 s timer started in itemConnectAndStart; the connect result disposes it
     * early.
     */
    Disposable disposable = null;

    /**
     * Handle of the 3 s timer started when the rocker is released on driving-direction devices;
     * onDestroy disposes it.
     */
    Disposable disposable1 = null;

    /**
     * Debounce for the definition button: it stays true for 3 s after a switch and is reset when
     * the controls are hidden.
     */
    private boolean isResolution = false;

    /**
     * Shared scratch containers for outgoing commands. Each sender clears them first and turns
     * mCommandMap into JSON before handing work to another thread, so a queued message does not
     * change when the map is reused.
     */
    HashMap<String, Object> mCommandMap = new HashMap<>();
    List<CommandParam> tocoMessages = new ArrayList<>();

    //映射一般配置信息
    Map<Integer, String> devConfigs;

    private Gson gson = new Gson();

    /**
     * Time of the last throttled zoom message in milliseconds, used by sendP2pZoom.
     */
    long mLastSendTime = 0;

    /**
     * Receives native player events on any thread. Only events whose handle matches this screen's
     * controller are handled, and they are posted to the main thread because they change views.
     */
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handle, what, arg1, kbps) -> {
        if (null != mPlayerController && mPlayerController.getPlayerHandler() == handle) {
            mHandler.post(() -> {
                // The first key frame means video is arriving: the error panel and the cached
                // cover image are hidden, and the controls are scheduled to hide after 5 s.
                if (what == JNIErrorCode.MSG_GOT_IFRAME) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    //connect succ
                    binding.eCameraPlayError.setVisibility(View.GONE);
                    binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
                    toggleController(true);
                } else if (what == JNIErrorCode.MSG_KBPS) {
                    if (binding != null && binding.tvCameraPlayKpbs != null) {
                        binding.tvCameraPlayKpbs.setText(String.format(Locale.getDefault(), "%.1f KB/s", kbps));
                    }
                } else if (what != JNIErrorCode.ERROR_P2P_NO_OPERATION && what != JNIErrorCode.MSG_REC_VIDEO_OVER && what != JNIErrorCode.MSG_RETURN_SEEK_MAX && what != JNIErrorCode.MSG_RETURN_SEEK_PROGRESS && what != JNIErrorCode.MSG_NO_DATA) {
                    //connect err
                    if (mPlayerController.isLocalRecStart()) {
                        // Any code outside the ignored set (no operation, record over, seek max,
                        // seek progress, no data) lands here as a lost connection. The indicator,
                        // label, timer and group of a running recording are reset first.
                        binding.ivCameraPlayRecord.setImageResource(R.drawable.ic_device_record_off);
                        binding.tvCameraPlayRecord.setText(R.string.live_record);
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    if (mPlayerController.isIntercomStart())
                        binding.ivCameraPlayIntercom.setImageResource(R.drawable.ic_device_voice_off);
                    // The disconnect runs on an io thread; networkError is shown only after it
                    // emits, back on the main thread.
                    mPlayerController.disconnect()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> networkError());
                }
            });

        }
    };

    /**
     * Runs on every network type change. Event delivery stops first, so events raised during the
     * disconnect are not handled. After the disconnect, type 4 goes to networkMobile, type 3 to
     * networkWifi and any other value to networkError; connectAndStart subscribes the event
     * listener again.
     */
    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = (networkType) -> {
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        mPlayerController.disconnect()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    if (networkType == 4)
                        networkMobile();
                    else if (networkType == 3)
                        networkWifi();
                    else
                        networkError();
                });
    };
    private SimpleTipsPupopWindow window;
    /**
     * Set from the device's video_flip, where any non-zero value counts as flipped. The flip
     * button toggles it before the device confirms.
     */
    private boolean isCheckFlip; // true 是 翻转180度

    /**
     * Order matters here. initSettingMenu starts the async device load, and initWidget creates
     * mPlayerController; only after that can the click handlers, the record-state restore and
     * initDualData use it. The connection itself starts 300 ms later through networkStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ABLogUtil.LOGI(TAG, "Camera Activity Start !   " + com.blankj.utilcode.util.ScreenUtils.getScreenHeight() + "  ,  " + com.blankj.utilcode.util.ScreenUtils.getScreenWidth(), false);
        mFirstLoad = true;
        ABUIUtil.setFullScreen(true, this);
        // Lets the video draw under a display cutout on API 28 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(params);
        }

        // Keeps the screen on during live view; onDestroy clears the flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A recreated instance reads the same keys that onSaveInstanceState writes. A fresh launch
        // reads them from the intent, whose extras must not be null. The recording path and timer
        // are not part of saved state.
        if (null != savedInstanceState) {
            mDID = savedInstanceState.getString("index_play_did");
            mDeviceType = savedInstanceState.getString("device_type");
            mDeviceMine = savedInstanceState.getString("mDeviceMine");
            mDeviceToken = savedInstanceState.getString("index_play_devicetoken");
            mDeviceId = savedInstanceState.getString("index_play_deviceid");
            mIsMute = savedInstanceState.getBoolean("index_play_mute");
            configId = savedInstanceState.getInt("index_device_configid");
            customDevConfigId = savedInstanceState.getInt("index_device_custom_configid");
            mRingerVolume = savedInstanceState.getInt("index_play_mute_volume");
            mIsJumpFromMain = savedInstanceState.getBoolean("INDEX_PLAY_JUMP_FROM_MAIN", false);
            rtspUrl = savedInstanceState.getString("INDEX_PLAY_RTSP_URL");
            linkageStatus = savedInstanceState.getBoolean("INDEX_VIDEO_LINKAGE", false);
            requestCode = savedInstanceState.getInt("INDEX_PLAY_REQUEST_CODE", 111);
        } else {
            mDeviceToken = getIntent().getExtras().getString("index_play_devicetoken");
            mDeviceId = getIntent().getExtras().getString("index_play_deviceid");
            mDID = getIntent().getExtras().getString("index_play_did");
            mDeviceType = getIntent().getExtras().getString("device_type");
            configId = getIntent().getExtras().getInt("index_device_configid");
            customDevConfigId = getIntent().getExtras().getInt("index_device_custom_configid");
            mDeviceMine = getIntent().getExtras().getString("mDeviceMine");
            mIsMute = getIntent().getExtras().getBoolean("index_play_mute");
            mRingerVolume = getIntent().getExtras().getInt("index_play_mute_volume");
            mIsJumpFromMain = getIntent().getExtras().getBoolean("INDEX_PLAY_JUMP_FROM_MAIN");
            rtspUrl = getIntent().getExtras().getString("INDEX_PLAY_RTSP_URL");
            requestCode = getIntent().getExtras().getInt("INDEX_PLAY_REQUEST_CODE", 111);
            linkageStatus = getIntent().getExtras().getBoolean("INDEX_VIDEO_LINKAGE", false);
        }
        ABLogUtil.LOGI(TAG, "Camera Activity Start !    rtspUrl=  " + configId, false);

        ABLogUtil.LOGI(TAG, "Camera Activity Start !    rtspUrl=  " + ABDevConfigsWrapper.getInstance().getGlobalAllDevice(), false);

        // When configId has no entry, devConfigs stays null. The feature checks below test
        // devConfigs != null first, so the optional controls then keep their layout defaults.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(configId))
            devConfigs = (Map) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(configId);

        initSettingMenu();
        initWidget();

        initClickListener();

        // The loading animation must be set before showCommandLoading runs, because that method
        // casts the drawable to GifDrawable.
        ABGlideUtil.loadGif(binding.ivLoading, R.drawable.ic_loading);

        // The mute icon follows the controller's current state, not mIsMute.
        if (!binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_off);
        }

        // When live play is already running on the controller and a recording is in progress, the
        // record UI is restored from the extras: the saved path, the chronometer base and its
        // format. A failure in the try block only skips restoring the timer.
        if (mPlayerController.isLiveStart()) {
            // 是否在录制
            if (mPlayerController.isLocalRecStart()) {
                savePath = getIntent().getExtras().getString("index_play_record_path");
                binding.ivCameraPlayRecord.setImageResource(R.drawable.ic_record_ing);
                binding.tvCameraPlayRecord.setText(R.string.live_record_ing);
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                try {
                    binding.cCameraRecordTimer.setBase(getIntent().getExtras().getLong("index_play_record_base"));
                    binding.cCameraRecordTimer.setFormat(getIntent().getExtras().getString("INDEX_PLAY_RECORD_TIME"));
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        // Subscribes to network changes; onDestroy unsubscribes.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
        // Registers this screen in slot 2; finish removes it again.
        ABActivityUtil.getInstance().addActivitySpare(2, this);
        // The first connection starts 300 ms after onCreate through networkStart. mIsFristEnter
        // keeps the first onResume from starting another one.
        new Handler()
                .postDelayed(() -> networkStart(), 300);
        // initDualData reads from mPlayerController, so it has to run after initWidget.
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            initDualData();
        }
        // Lays out the normal player mode; mode 1 is the neutral layout built around videoView.
        fitViewVisibility(0);

    }

    /**
     * Shows the full-screen loading overlay and starts its animation if it is stopped. The
     * drawable must be the GifDrawable loaded in onCreate, or the cast fails.
     */
    final void showCommandLoading() {
        binding.clCameraLoading.setVisibility(View.VISIBLE);
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (!gifDrawable.isRunning())
            gifDrawable.start();
    }

    /**
     * Hides the overlay, stops the animation if it is running, and disposes mDisposable if it is
     * set.
     */
    final void dismissCommandLoading() {
        binding.clCameraLoading.setVisibility(View.GONE);
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (gifDrawable != null && gifDrawable.isRunning())
            gifDrawable.stop();
        if (mDisposable != null) mDisposable.dispose();
    }

    /**
     * Shows the network error panel. The first button calls ABUIUtil.jump2WifiSetting. The second
     * shows loading, clears isSendWebsocketing so a new-platform connect can start again, and
     * reconnects. The last listener closes the screen.
     */
    final void networkError() {
        binding.eCameraPlayError.showErrorTips(R.string.network_error_tips, R.string.setting, R.string.refresh, true, false);
        binding.eCameraPlayError.setBtnClickListener(true, view -> {
            ABUIUtil.jump2WifiSetting(getApplicationContext());
        }, view -> {
            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
            isSendWebsocketing = false;
            connectAndStart();
        }, null, view -> finishActivity());
    }

    private void networkWifi() {
        connectAndStart();
    }

    /**
     * Shows the mobile-data prompt when the stored timestamp is more than 30 days old; the value
     * is in seconds, and 3600*24*30 = 2,592,000 seconds. Continue connects, and cancel goes back.
     * The third listener stores the current time and connects, which silences the prompt for the
     * next 30 days. Inside that window the method goes straight to networkWifi.
     */
    private void networkMobile() {
        boolean isMobilePlayTips = false;
        long timestamp = ABSharedUtil.getLong(getApplicationContext(), "MOBILE_TIPS");
        if ((System.currentTimeMillis() / 1000 - timestamp) > 3600 * 24 * 30)
            isMobilePlayTips = true;
        if (isMobilePlayTips) {
            binding.eCameraPlayError.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel, false, true);
            binding.eCameraPlayError.setBtnClickListener(false, view -> {
                binding.eCameraPlayError.setVisibility(View.GONE);
                connectAndStart();
            }, view -> {
                binding.eCameraPlayError.setVisibility(View.GONE);
                onBackPressed();
            }, view -> {
                ABSharedUtil.setLong(getApplicationContext(), "MOBILE_TIPS", System.currentTimeMillis() / 1000);
                binding.eCameraPlayError.setVisibility(View.GONE);
                connectAndStart();
            }, view -> finishActivity());
        } else {
            networkWifi();
        }
    }

    /**
     * Decides the first connection. Types 3 and 4 both go straight to networkWifi, so this path
     * does not show the mobile prompt; any other value shows the network error panel.
     */
    private void networkStart() {
        int type = ABNetworkUtil.getNetWorkType(getApplicationContext());
        if (type == 3) {
            networkWifi();
        } else if (type == 4)
            networkWifi();
        else
            networkError();
    }

    /**
     * The flag is inverted: false shows the full control set and schedules an auto-hide, while
     * true hides everything. Hiding also resets isResolution and removes every pending mHandler
     * callback. That stops the 300 ms direction loops, a pending hide and the thumbnail timer.
     */
    private void setControllerVisibility(boolean isShow) {
        if (!isShow) {
            binding.clMainPlayKbs.setVisibility(View.VISIBLE);
            binding.ivCameraPlayClose.setVisibility(View.VISIBLE);
            binding.ivCameraPlayRecord.setVisibility(View.VISIBLE);
            binding.tvCameraPlayRecord.setVisibility(View.VISIBLE);
            // Controls that depend on the device type are touched only when mDeviceType is known.
            // The rocker shows on single-camera rocker devices, and on dual-camera ones only while
            // pictureSwitchStatus is 1.
            if (!TextUtils.isEmpty(mDeviceType)) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
                }
                if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                    if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                        if (pictureSwitchStatus == 1) {
                            binding.rlRockview.setVisibility(View.VISIBLE);
                        }
                        binding.aivCameraPictureStatus.setVisibility(View.VISIBLE);
                        binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.VISIBLE);
                    } else {
                        binding.rlRockview.setVisibility(View.VISIBLE);
                    }

                }
                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                    binding.clMainBattery.setVisibility(View.VISIBLE);

                } else {
                    binding.clMainBattery.setVisibility(View.GONE);
                }

                // Owners get the menu button hidden; for share users it keeps the visibility it
                // already had.
                if (!mIsShare)
                    binding.ivCameraPlayMenu.setVisibility(View.GONE);
            }

            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vpCameraPlayFullPlayer.setZoomViewGone(false);
            }
            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                if (pictureSwitchStatus == 0) {
                    binding.ivCameraDeviceLinkage.setVisibility(View.VISIBLE);
                    binding.tvCameraDeviceLinkage.setVisibility(View.VISIBLE);
                }
            }
            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                binding.ivCameraDevicePet.setVisibility(View.GONE);
                binding.tvCameraDevicePet.setVisibility(View.GONE);
            }
            binding.ivCameraPlaySnap.setVisibility(View.VISIBLE);
            binding.tvCameraPlaySnap.setVisibility(View.VISIBLE);
            binding.ivCameraPlayIntercom.setVisibility(View.VISIBLE);
            binding.tvCameraPlayIntercom.setVisibility(View.VISIBLE);
            binding.ivCameraFullMute.setVisibility(View.VISIBLE);
            // The flip button is hidden only when mDeviceMine equals "no"; an empty value still
            // shows it.
            if (!TextUtils.isEmpty(mDeviceMine) && mDeviceMine.equals("no"))
                binding.ivFlip.setVisibility(View.GONE);
            else
                binding.ivFlip.setVisibility(View.VISIBLE);
            binding.ivDefinition.setVisibility(View.VISIBLE);
            toggleController(true);
        } else {
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vpCameraPlayFullPlayer.setZoomViewGone(true);
            }
            binding.clMainPlayKbs.setVisibility(View.GONE);
            binding.clMainBattery.setVisibility(View.GONE);
            binding.ivCameraPlayClose.setVisibility(View.GONE);
            binding.ivCameraPlayRecord.setVisibility(View.GONE);
            binding.tvCameraPlayRecord.setVisibility(View.GONE);
            binding.ivCameraDeviceLinkage.setVisibility(View.GONE);
            binding.tvCameraDeviceLinkage.setVisibility(View.GONE);
            binding.ivCameraDevicePet.setVisibility(View.GONE);
            binding.tvCameraDevicePet.setVisibility(View.GONE);
            binding.rlRockview.setVisibility(View.GONE);
            binding.gHolderImg.setVisibility(View.GONE);
            binding.aivCameraPictureStatus.setVisibility(View.GONE);
            binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.INVISIBLE);
            binding.ivCameraPlaySnap.setVisibility(View.GONE);
            binding.tvCameraPlaySnap.setVisibility(View.GONE);
            binding.ivCameraPlayIntercom.setVisibility(View.GONE);
            binding.tvCameraPlayIntercom.setVisibility(View.GONE);
            binding.ivCameraPlayMenu.setVisibility(View.INVISIBLE);
            binding.ivCameraFullMute.setVisibility(View.GONE);
            binding.ivFlip.setVisibility(View.GONE);
            binding.ivDefinition.setVisibility(View.GONE);
            isResolution = false;
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Same inverted flag for the neutral layout, where videoView is visible. It only has the
     * close, mute and neutral definition buttons.
     */
    private void setControllerVisibilityForNeutral(boolean isShow) {
        if (!isShow) {
            binding.ivCameraPlayClose.setVisibility(View.VISIBLE);
            binding.ivCameraFullMute.setVisibility(View.VISIBLE);
            binding.ivDefinitionNetruel.setVisibility(View.VISIBLE);
            toggleController(true);
        } else {
            binding.ivCameraPlayClose.setVisibility(View.GONE);
            binding.ivCameraFullMute.setVisibility(View.GONE);
            binding.ivDefinitionNetruel.setVisibility(View.GONE);
        }
    }

    /**
     * Applies a mute state to the player and sets the icon to match. The popup and the direction
     * commands use it.
     */
    private void setLiveMute(boolean isMute) {
        binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(isMute);
        if (isMute) {
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_on);
        } else {
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_off);
        }
    }

    /**
     * Restarts the 5-minute inactivity timer (300000 ms) and connects. When the controller is
     * connecting, newly created or disconnected, it is disposed and disconnected before connecting
     * again; in any other state connect is called directly. A connect result of 0 attaches the
     * video surface if live is not yet running, then starts live play. A non-zero result becomes
     * an Error whose message is the code, and onError parses it.
     */
    public void connectAndStart() {
        // Without a binding no view can be updated, so the screen closes instead.
        if (binding == null) {
            finishActivity();
            return;
        }
        stopCountDownTimer();
        startCountDownTimer(300000);
        Observable connectOdservable;
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING) {
            mPlayerController.dispose();
            connectOdservable = mPlayerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap((Function<Integer, Observable<Integer>>) integer -> mPlayerController.connect());
        } else if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CREATE
                || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED) {
            mPlayerController.dispose();
            connectOdservable = mPlayerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap((Function<Integer, Observable<Integer>>) integer -> mPlayerController.connect());
        } else {
            connectOdservable = mPlayerController.connect()
                    .observeOn(Schedulers.io());
        }
        connectOdservable.flatMap((Function<Integer, ObservableSource>) integer -> {
            if (integer == 0) {
                if (!mPlayerController.isLiveStart()) {
                    // View work moves to the main thread because this flatMap runs on an io
                    // thread. Dual-camera devices attach the second surface; others hide the
                    // second view and attach the single one.
                    runOnUiThread(() -> {
                        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                            binding.vpCameraPlayFullPlayer.setJNISurface1();
                        } else {
                            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                            binding.vpCameraPlayFullPlayer.setJNISurface();
                        }
                    });
                }
                return mPlayerController.startLivePlay("", 0);
            } else {
                return Observable.error(new Error(String.valueOf(integer)));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    // Subscribes the event listener before any result arrives. If live play is
                    // already running, the loading panel is skipped and the UI is set up at once:
                    // the battery views, the intercom icon and reattached surfaces.
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        if (!mPlayerController.isLiveStart()) {
                            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                        } else {
                            if (devConfigs != null && !ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                                binding.clMainBattery.setVisibility(View.GONE);
                            }
                            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                                binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                            }
                            mFirstLoad = false;
                            if (mPlayerController.isIntercomStart()) {
                                binding.ivCameraPlayIntercom.setImageResource(R.drawable.ic_voice_on);
                                dismissCommandLoading();
                            }
                            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                                binding.vpCameraPlayFullPlayer.setJNISurface1();
                            } else {
                                binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                                binding.vpCameraPlayFullPlayer.setJNISurface();
                            }
                        }
                        ABLogUtil.LOGI(TAG, "connect onSubscribe ", false);
                    }

                    // Every emitted start result schedules the controls to hide after 5 s.
                    @Override
                    public void onNext(Integer integer) {
                        ABLogUtil.LOGI(TAG, "connect onNext code : " + integer, false);
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // -53 and -17 show a dialog whose confirm leaves the screen. -3 and -6
                        // show a timeout panel whose refresh calls connectAndStart again, and any
                        // other number shows the network error panel. A message that is not a
                        // number throws NumberFormatException; the player is then disconnected
                        // and the network error panel is shown as well.
                        try {
                            int errorCode = Integer.parseInt(e.getMessage());
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> {
                                        if (errorCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                                            new ABTipsDialog.Builder()
                                                    .setContent(getString(R.string.p2p_other_play_record))
                                                    .setConfirmCallback(() -> {
                                                        onBackPressed();
                                                        return null;
                                                    })
                                                    .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                                    .show(getSupportFragmentManager(), TAG);
                                        } else if (errorCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                                            new ABTipsDialog.Builder()
                                                    .setContent(getString(R.string.p2p_max_session))
                                                    .setConfirmCallback(() -> {
                                                        onBackPressed();
                                                        return null;
                                                    })
                                                    .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                                    .show(getSupportFragmentManager(), TAG);
                                        } else if (errorCode == JNIErrorCode.ERROR_P2P_TIME_OUT || errorCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                                            binding.eCameraPlayError.showErrorTips(R.string.p2p_time_out, R.string.cancel, R.string.refresh, true, false);
                                            binding.eCameraPlayError.setBtnClickListener(true,
                                                    (view -> onBackPressed()),
                                                    (view -> {
                                                        binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                                                        connectAndStart();
                                                    }), null, (view -> finishActivity()));
                                        } else {
                                            networkError();
                                        }
                                    });
                        } catch (Exception e1) {
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer -> networkError());
                        }
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + e.getMessage(), false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "connect onComplete ", false);
                    }
                });

    }

    /**
     * Points every button at onClick and installs the player, menu, arrow, rocker, picture-switch,
     * zoom and texture listeners. initRockView and the zoom listener read devConfigs, which
     * onCreate sets before this runs.
     */
    private void initClickListener() {
        binding.ivCameraPlayClose.setOnClickListener(this);
        binding.ivCameraPlayRecord.setOnClickListener(this);
        binding.ivCameraDeviceLinkage.setOnClickListener(this);
        binding.ivCameraDevicePet.setOnClickListener(this);
        binding.ivCameraPlayIntercom.setOnClickListener(this);
        binding.ivCameraPlaySnap.setOnClickListener(this);
        binding.ivCameraPlayMenu.setOnClickListener(this);
        binding.ivCameraFullMute.setOnClickListener(this);
        binding.clMainPlayKbs.setOnClickListener(this);
        binding.ivAllColor.setOnClickListener(this);
        binding.ivAllFence.setOnClickListener(this);
        binding.ivAllLong.setOnClickListener(this);
        binding.ivAllMove.setOnClickListener(this);
        binding.ivFlip.setOnClickListener(this);
        binding.ivDefinition.setOnClickListener(this);
        binding.ivDefinitionNetruel.setOnClickListener(this);
        binding.vpCameraPlayFullPlayer.setOnClickListener(this);
        binding.vpCameraPlayFullPlayer.setOneClickListener(new ABFullVideoPlayer.OnOneClickListener() {
            // While a swipe on the player is under way, shows the animated arrow for orientations
            // 0 to 3 and hides all arrows for any other value. This only happens for
            // rocker-capable devices with a known type; an empty type is looked up by DID first.
            @Override
            public void onMoveClickCallBack(int orientation) {
                if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
                    mDeviceType = getDeviceType(mDID);
                }
                if (!TextUtils.isEmpty(mDeviceType) && devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId))
                    if (orientation == 0) {
                        ABGlideUtil.loadGif(binding.ivBottom, R.drawable.rota_bottom);
                        binding.ivTop.setVisibility(View.GONE);
                        binding.ivBottom.setVisibility(View.VISIBLE);
                        binding.ivLeft.setVisibility(View.GONE);
                        binding.ivRight.setVisibility(View.GONE);
                    } else if (orientation == 1) {
                        ABGlideUtil.loadGif(binding.ivTop, R.drawable.rota_top);
                        binding.ivBottom.setVisibility(View.GONE);
                        binding.ivTop.setVisibility(View.VISIBLE);
                        binding.ivLeft.setVisibility(View.GONE);
                        binding.ivRight.setVisibility(View.GONE);
                    } else if (orientation == 2) {
                        ABGlideUtil.loadGif(binding.ivRight, R.drawable.rota_right);
                        binding.ivLeft.setVisibility(View.GONE);
                        binding.ivTop.setVisibility(View.GONE);
                        binding.ivBottom.setVisibility(View.GONE);
                        binding.ivRight.setVisibility(View.VISIBLE);
                    } else if (orientation == 3) {
                        ABGlideUtil.loadGif(binding.ivLeft, R.drawable.rota_left);
                        binding.ivRight.setVisibility(View.GONE);
                        binding.ivTop.setVisibility(View.GONE);
                        binding.ivLeft.setVisibility(View.VISIBLE);
                        binding.ivBottom.setVisibility(View.GONE);
                    } else {
                        binding.ivRight.setVisibility(View.GONE);
                        binding.ivTop.setVisibility(View.GONE);
                        binding.ivLeft.setVisibility(View.GONE);
                        binding.ivBottom.setVisibility(View.GONE);
                    }
            }

            // Each tap restarts the inactivity timer. Orientation 4 toggles the controls: if the
            // close button is gone they are shown, otherwise the snapshot thumbnail and the
            // controls are hidden. Any other value is a direction tap, sent through
            // sendOrientation on rocker-capable devices.
            @Override
            public void onOneClickCallBack(int orientation) {
                if (countDownTimer != null)
                    countDownTimer.start();
                if (orientation == 4) {
                    boolean visible = binding.ivCameraPlayClose.getVisibility() == View.GONE;
                    if (visible) {
                        toggleController(false);
                    } else {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibility(true);
                    }
                } else {
                    if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
                        mDeviceType = getDeviceType(mDID);
                    }
                    if (!TextUtils.isEmpty(mDeviceType) && devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId))
                        sendOrientation(orientation);

                }

            }
        });
        // Closing the floating menu hides it and its background and resets it.
        binding.clMenuControl.setFollowCallBack(new FollowCallBackListener() {
            @Override
            public void onFollowClose() {
                binding.clMenuControl.setVisibility(View.GONE);
                binding.clMenuControl.reset();
                binding.clSettingBg.setVisibility(View.GONE);
            }
        });
        // The four menu arrows send two-value commands. tvLet and tvRight use type 18, tvUp and
        // tvDown use 23; tvLet and tvUp send true, the other two false.
        binding.tvLet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendWebSocketCommand(18, true);
            }
        });
        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendWebSocketCommand(18, false);
            }
        });

        binding.tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendWebSocketCommand(23, true);
            }
        });


        binding.tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendWebSocketCommand(23, false);
            }
        });
        initRockView();

        // Dual-camera picture switch. Value 0 shows the linkage button only if the snap button is
        // visible, brings back the focusing overlay if linkage is selected, swaps the labels and
        // hides the rocker. Value 1 hides the linkage button and the overlay and swaps the labels
        // back.
        binding.vpCameraPlayFullPlayer.setOnPictureSwitchListener(new ABFullVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int isChecked) {
                pictureSwitchStatus = isChecked;
                boolean isSelectDefinition = binding.ivDefinition.isSelected();
                int videoWidth = binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth();
                int videoHeight = binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight();
                int videoWidth1 = binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth1();
                int videoHeight1 = binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight1();
                if (pictureSwitchStatus == 0) {
                    if (binding.ivCameraPlaySnap.getVisibility() == View.VISIBLE) {
                        binding.ivCameraDeviceLinkage.setVisibility(View.VISIBLE);
                        binding.tvCameraDeviceLinkage.setVisibility(View.VISIBLE);
                    }
                    if (binding.ivCameraDeviceLinkage.isSelected()) {
                        binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
                    }
                    binding.vpCameraPlayFullPlayer.getTextView().setText(getString(R.string.S0500));
                    binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
                    if (binding.rlRockview.getVisibility() == View.VISIBLE) {
                        binding.rlRockview.setVisibility(View.GONE);
                    }
                } else if (pictureSwitchStatus == 1) {
                    binding.ivCameraDeviceLinkage.setVisibility(View.GONE);
                    binding.tvCameraDeviceLinkage.setVisibility(View.GONE);
                    if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE) {
                        binding.vpCameraPlayFullPlayer.setFocusingVisibility(false);
                    }
                    binding.vpCameraPlayFullPlayer.getTextView().setText(getString(R.string.S0453));
                    binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
                }
            }
        });

        // Zoom-lens devices only. The touch value selects the action: 2 or 255 sends a zoom
        // message, 0 marks a touch in progress so the controls stay up, and 1 ends it and
        // schedules the hide.
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vpCameraPlayFullPlayer.setOnZoomChangedListener((int x1, int y1, float zoom, boolean immediate, int zoom_type, int touch) -> {
                if (touch == 2 || touch == 255) {
                    sendP2pZoom(x1, y1, zoom, immediate, zoom_type);
                } else if (touch == 0) {
                    rockviewOnTouching = true;
                } else if (touch == 1) {
                    rockviewOnTouching = false;
                    toggleController(true);
                }
                return true;
            });
            binding.vpCameraPlayFullPlayer.setZoomViewGone(false);
        }

        // When the player reports tracking data, a tap on the video sends its position as a
        // tracking point. Otherwise the tap toggles the controls, as orientation 4 does above.
        binding.vpCameraPlayFullPlayer.setOnClickTextureViewListener(new ABFullVideoPlayer.OnClickTextureView() {
            @Override
            public void onClickTextureCallBack(int x, int y, boolean isTrackData) {
                if (isTrackData) {
                    sendTrackXY(x, y);
                } else {
                    boolean visibility = binding.ivCameraPlayClose.getVisibility() == View.GONE;
                    if (visibility) {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibility(true);
                    } else {
                        toggleController(false);
                    }
                }
            }
        });


    }

    /**
     * Synchronous database lookup by DID. It returns "" when the device is not found, so callers
     * keep treating the type as unknown.
     */
    private String getDeviceType(String did) {
        String deviceType = "";
        DeviceNew deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(did);
        if (deviceBean != null)
            deviceType = deviceBean.getDevType();
        return deviceType;
    }

    /**
     * Sends the tap point as a ClickTrack JSON message. The JSON is built on the calling thread
     * and sent on the pool only while connected; otherwise it is dropped.
     */
    private void sendTrackXY(int x, int y) {
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        final String a = gson.toJson(mCommandMap);
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mPlayerController.sendP2pMessage(a, 16);
                }
            });
        }
    }

    /**
     * Throttles non-immediate zoom updates to one per 100 ms, caps x at 1920 and y at 1080, and
     * packs both into one int. Example: x=100 and y=200 give 100 | (200 << 16) = 13,107,300, and
     * zoom 1.5 becomes zoom_mul 150; a zoom equal to 0xFFFF is sent unscaled. The controller is
     * fetched by DID here, not taken from mPlayerController.
     */
    private void sendP2pZoom(int x, int y, float zoom, boolean immidiate, int zoom_type) {
        long nowTime = System.currentTimeMillis();
        // An immediate update always goes through and starts a new 100 ms window.
        if (immidiate == false && (nowTime - mLastSendTime < 100))
            return;

        mLastSendTime = nowTime;

        if (x > 1920) {
            x = 1920;
        }

        if (y > 1080) {
            y = 1080;
        }

        if (zoom != 0xFFFF) {
            zoom *= 100;
        }
        mCommandMap.clear();
        mCommandMap.put("zoom_coord", (x & 0xFFFF) | ((y & 0xFFFF) << 16));
        mCommandMap.put("zoom_mul", (int) zoom);
        mCommandMap.put("zoom_type", zoom_type);
        final String a = gson.toJson(mCommandMap);
        final ABPlayerController playerController = ABPlayer.getABPlayerController(mDID);
        if (playerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABThreadPoolUtil.getDataBase().execute(() -> {
                playerController.sendP2pMessage(a, 16);
            });
        }
    }


    /**
     * Observes the device record by token; each emission updates deviceId, mDeviceBean and the
     * role. Role 1 counts as owner and fills an empty mDeviceType; any other role becomes a share
     * user. Without a config bean the rest is skipped. Otherwise battery, night mode, record type
     * and flip state are copied into the views, with a null charge or capacity read as 0.
     */
    private void loadSettingItem() {
        ABDeviceNewWrapper.getInstance().obtainDeviceByDeviceToken(mDeviceToken).observe(this, deviceNew -> {
            if (deviceNew != null) {
                deviceId = deviceNew.getDid();
                mDeviceBean = deviceNew;
                if (deviceNew.getRole() == 1) {
                    mIsShare = false;
                    if (TextUtils.isEmpty(mDeviceType)) {
                        mDeviceType = deviceNew.getDevType();
                    }
                    binding.ivCameraPlayMenu.setVisibility(View.GONE);
                } else {
                    mIsShare = true;
                    binding.ivCameraPlayMenu.setVisibility(View.INVISIBLE);
                }
                if (deviceNew.getDeviceConfBean() == null) {
                    return;
                }
                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId))
                    updateBattery(deviceNew.getDeviceConfBean().getCharge() == null ? 0 : deviceNew.getDeviceConfBean().getCharge(), deviceNew.getDeviceConfBean().getCapacity() == null ? 0 : deviceNew.getDeviceConfBean().getCapacity());

                if (deviceNew.getDeviceConfBean().getNight_mode() != null) {
                    int nightMood = deviceNew.getDeviceConfBean().getNight_mode();
                    binding.ivAllColor.setSelected(nightMood == 1);
                }

                if (deviceNew.getDeviceConfBean().getRecord_type() != null) {
                    boolean selected = deviceNew.getDeviceConfBean().getRecord_type() == 1;
                    binding.ivAllLong.setSelected(selected);
                }
                if ((deviceNew.getDeviceConfBean().getVideo_flip() == null ? 0 : deviceNew.getDeviceConfBean().getVideo_flip()) != 0) {
                    // 非0值都能代表是翻转180
                    isCheckFlip = true;
                } else {
                    // 0 值代表不翻转
                    isCheckFlip = false;
                }
                binding.ivFlip.setSelected(isCheckFlip);


            }
        });
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_activity_camera_play;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * ViewModel scoped to this activity; the send listener in initWidget uses it to fetch link
     * addresses.
     */
    @Override
    public CloudAlbumViewModel initViewModel() {
        return ViewModelProviders.of(this).get(CloudAlbumViewModel.class);
    }


    /**
     * Stops recording through the dual or single path. A result of 0 keeps or deletes the clip
     * depending on the chronometer. Either way the loading overlay is dismissed, the hide is
     * scheduled, the album scan is requested and the paths are cleared. On error only the loading,
     * hide and path reset happen.
     */
    private void stopLocalRec() {
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            mPlayerController.stopDualLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                            if (integer == 0) {
                                String recordTime = binding.cCameraRecordTimer.getText().toString().trim();
                                String[] arr = recordTime.split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hours = Integer.parseInt(arr[0]);
                                int minute = Integer.parseInt(arr[1]);
                                int second = Integer.parseInt(arr[2]);
                                // The chronometer text must read hh:mm:ss. "00:00:04" splits into
                                // 0, 0, 4 and counts as too short, so both files are deleted;
                                // "00:01:02" is kept and the saved toast shows.
                                boolean isTooShort = hours == 0 && minute == 0 && second < 5;
                                if (isTooShort) {
                                    WidgetToast.ToastBuilder toastBuilder = new WidgetToast.ToastBuilder(getApplicationContext());
                                    toastBuilder.setMessage(getString(R.string.record_duration_too_short));
                                    toastBuilder.show();
                                    File file = new File(savePath);
                                    file.delete();
                                    File file1 = new File(savePath1);
                                    file1.delete();
                                } else {
                                    WidgetToast.showResMessageQuiet(R.string.record_saved);
                                }
                                binding.ivCameraPlayRecord.setImageResource(R.drawable.ic_device_record_off);
                                binding.tvCameraPlayRecord.setText(R.string.live_record);
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }
                            dismissCommandLoading();
                            toggleController(true);
                            // The scan is requested even when the file was just deleted or the
                            // stop code was not 0.
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissCommandLoading();
                            toggleController(true);
                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        } else {
            // Single-stream branch: the same flow as above, with only savePath deleted when the
            // clip is too short.
            mPlayerController.stopLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(Integer integer) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                            if (integer == 0) {
                                String recordTime = binding.cCameraRecordTimer.getText().toString().trim();
                                String[] arr = recordTime.split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hours = Integer.parseInt(arr[0]);
                                int minute = Integer.parseInt(arr[1]);
                                int second = Integer.parseInt(arr[2]);
                                boolean isTooShort = hours == 0 && minute == 0 && second < 5;
                                if (isTooShort) {
                                    WidgetToast.ToastBuilder toastBuilder = new WidgetToast.ToastBuilder(getApplicationContext());
                                    toastBuilder.setMessage(getString(R.string.record_duration_too_short));
                                    toastBuilder.show();
                                    File file = new File(savePath);
                                    file.delete();
                                } else {
                                    WidgetToast.showResMessageQuiet(R.string.record_saved);
                                }
                                binding.ivCameraPlayRecord.setImageResource(R.drawable.ic_device_record_off);
                                binding.tvCameraPlayRecord.setText(R.string.live_record);
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }
                            dismissCommandLoading();
                            toggleController(true);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            savePath = "";
                        }

                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            dismissCommandLoading();
                            toggleController(true);
                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        }

    }

    @Override
    public void onClick(View v) {
        // Handles every control by view id; ids not listed are ignored. The close button and the
        // speed label both leave through finishActivity.
        if (v.getId() == R.id.iv_camera_play_close) {
            finishActivity();
        } else if (v.getId() == R.id.cl_main_play_kbs) {
            finishActivity();
        } else if (v.getId() == R.id.iv_camera_full_mute) {
            // mIsMute is set to the controller's state before the toggle, so it reads true right
            // after unmuting. That value is what the result intent carries.
            if (binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                mIsMute = true;
                binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_off);
                binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(false);
            } else {
                mIsMute = false;
                binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_on);
                binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(true);
            }
        } else if (v.getId() == R.id.iv_camera_play_record) {
            // Recording toggles on the controller's own flag, and starting needs storage
            // permission. Dual-camera devices record both streams, with the second path made by
            // replacing ".mp4" with "-two.mp4": "clip.mp4" becomes "clip-two.mp4".
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                String recordPath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mDID, getString(R.string.toco_app_name));
                ABLogUtil.LOGI(TAG, "startLocalRec  path " + recordPath, false);
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(aBoolean -> {
                            if (aBoolean) {
                                if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                                    String recordPath1 = recordPath.replace(".mp4", "-two.mp4");
                                    mPlayerController.startDualLocalRec(recordPath, recordPath1)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CameraPlayNewDualPathRecordObserver(this, recordPath, recordPath1));
                                } else {
                                    mPlayerController.startLocalRec(recordPath)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CameraPlayNewRecordObserver(this, recordPath));
                                }
                            } else {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }, throwable -> WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
            }
        } else if (v.getId() == R.id.iv_camera_play_intercom) {
            // Intercom toggle. Stopping shows the loading overlay and resets the icon on success
            // and also on error. Starting asks for the microphone, with
            // mIsRequestPermissionRecordAudio keeping onResume from reconnecting, and only goes
            // ahead while connected.
            if (mPlayerController.isIntercomStart()) {
                mPlayerController.stopIntercom()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<Integer>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                                ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                                showCommandLoading();
                            }

                            @Override
                            public void onNext(Integer integer) {
                                ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + integer, false);
                                if (integer == 0) {
                                    binding.ivCameraPlayIntercom.setImageResource(R.drawable.ic_device_voice_off);
                                }
                                dismissCommandLoading();
                                toggleController(true);
                            }

                            @Override
                            public void onError(Throwable e) {
                                ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), false, true);
                                binding.ivCameraPlayIntercom.setImageResource(R.drawable.ic_device_voice_off);
                                dismissCommandLoading();
                                toggleController(true);
                            }

                            @Override
                            public void onComplete() {
                                ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                            }
                        });
            } else {
                mIsRequestPermissionRecordAudio = true;
                mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            mIsRequestPermissionRecordAudio = false;
                            if (aBoolean) {
                                if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                                    mPlayerController.startIntercom()
                                            .observeOn(Schedulers.io())
                                            .subscribe(new CameraPlayNewIntercomObserver(this));
                                }
                            } else {
                                mIsRequestPermissionRecordAudio = false;
                                WidgetToast.ToastBuilder toastBuilder = new WidgetToast.ToastBuilder(getApplicationContext());
                                toastBuilder.setMessage(getString(R.string.intercom_permission_denied));
                                toastBuilder.show();
                            }
                        });
            }
        } else if (v.getId() == R.id.iv_camera_play_snap) {
            // Snapshot: the texture view's current frame is saved, plus the second texture on
            // dual-camera devices. The first frame is shown as a thumbnail for 1 s if the
            // thumbnail was hidden.
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(aBoolean -> {
                        if (aBoolean) {
                            Bitmap bitmap = binding.vpCameraPlayFullPlayer.getTextureView().getBitmap();
                            saveSpan(bitmap);
                            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId))
                                saveSpan(binding.vpCameraPlayFullPlayer.getTextureView1().getBitmap());
                            //显示桌面截图
                            binding.ivSnapSmallImg.setImageBitmap(bitmap);
                            if (binding.llSnapSmall.getVisibility() == View.GONE) {
                                binding.llSnapSmall.setVisibility(View.VISIBLE);
                                mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1 * 1000);
                            }
                        } else {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        }
                    }, throwable -> WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
        } else if (v.getId() == R.id.iv_camera_device_linkage) {
            // Linkage toggles the button's selected state and the focusing overlay together. The
            // exit paths report the overlay's visibility as INDEX_VIDEO_LINKAGE.
            boolean selected = binding.ivCameraDeviceLinkage.isSelected();
            if (selected) {
                binding.ivCameraDeviceLinkage.setSelected(false);
                binding.vpCameraPlayFullPlayer.setFocusingVisibility(false);
            } else {
                binding.ivCameraDeviceLinkage.setSelected(true);
                binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
            }
        } else if (v.getId() == R.id.iv_camera_device_pet) {
            // The popup toggles: a showing popup is dismissed, otherwise a new one is built.
            // Nothing opens when the device is not found or when either bitmask is 0.
            if (window != null && window.isShowing()) {
                window.dismiss();
            } else {
                DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(Long.valueOf(deviceId));
                if (null == deviceNew)
                    return;
                if (deviceNew.getDeviceConfBean().getCarMusic() == 0 || deviceNew.getDeviceConfBean().getCarDance() == 0)
                    return;
                List<DeviceMoveMusicBean.DeviceMovementBean> moveBean = new ArrayList<DeviceMoveMusicBean.DeviceMovementBean>();
                // Each set bit of the dance mask, read from the lowest bit up, becomes an entry
                // with id = bit index + 1 and time 5. Example: mask 22 is "10110", so bits 1, 2
                // and 4 are set and ids 2, 3 and 5 are added.
                String carDanceBin = Integer.toBinaryString(deviceNew.getDeviceConfBean().getCarDance());
                if (!TextUtils.isEmpty(carDanceBin)) {
                    int length = carDanceBin.length();
                    for (int i = 0; i < length; i++) {
                        DeviceMoveMusicBean.DeviceMovementBean bean = new DeviceMoveMusicBean.DeviceMovementBean();
                        String Bin = carDanceBin.substring(length - i - 1, length - i);
                        if (!TextUtils.isEmpty(Bin))
                            if (Bin.equals("0"))
                                continue;
                        bean.setId(i + 1);
                        bean.setName(getCarMusicDanceName(bean.getId()));
                        bean.setTime(5);
                        moveBean.add(bean);
                    }
                }
                // The music mask is decoded the same way, with id = bit index + 11: mask 5, "101",
                // gives ids 11 and 13.
                String carMusicBin = Integer.toBinaryString(deviceNew.getDeviceConfBean().getCarMusic());
                List<DeviceMoveMusicBean.DeviceMusicBean> musicBean = new ArrayList<DeviceMoveMusicBean.DeviceMusicBean>();
                if (!TextUtils.isEmpty(carMusicBin)) {
                    int length = carMusicBin.length();
                    for (int i = 0; i < length; i++) {
                        DeviceMoveMusicBean.DeviceMusicBean bean = new DeviceMoveMusicBean.DeviceMusicBean();
                        String Bin = carMusicBin.substring(length - i - 1, length - i);
                        if (!TextUtils.isEmpty(Bin))
                            if (Bin.equals("0"))
                                continue;
                        bean.setId(i + 11);
                        bean.setName(getCarMusicDanceName(bean.getId()));
                        musicBean.add(bean);
                    }
                }

                window = new SimpleTipsPupopWindow(this, musicBean, moveBean, devConfigs, customDevConfigId);
                window.setOutsideTouchable(true);
                window.addMusicAndMovementListener(new SimpleTipsPupopWindow.OnMusicAndMovementListener() {
                    @Override
                    public void deviceAudioStatus(boolean mIsMute) {
                        setLiveMute(mIsMute);
                    }

                    @Override
                    public void musicAndMovementListener(int musicId, int movementId) {
                        // A selection sends type 36 with a random request id; only movementId goes
                        // into the command.
                        int commandId = new Random().nextInt();
                        sendWebSocketCommand(36, false, commandId, movementId);
                    }
                }, 1);
                ArrowsDrawable arrowsDrawable = window.getArrowsDrawable();
                arrowsDrawable.setArrowsHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(0f));
                arrowsDrawable.setArrowsPadding(com.blankj.utilcode.util.ConvertUtils.dp2px(32.0f));
                window.setPadding(com.blankj.utilcode.util.ConvertUtils.dp2px(10.0f));
                arrowsDrawable.setColor(Color.WHITE);
                // Shown vertically centered against the tapped button with offsets 0, 70 and 120.
                if (!window.isShowing()) {
                    window.setTabLayoutPadding();
                    window.setShowPosition(Gravity.CENTER_VERTICAL);
                    window.show(v, 0, 70, 120);
                }
            }

        } else if (v.getId() == R.id.iv_camera_play_menu) {
            // Share users cannot open the menu. On devices where
            // ABConstant.isSupportLightLongVideo holds, the fence and move items are hidden and
            // the color item is relabelled.
            if (mIsShare)
                return;
            binding.clMenuControl.setVisibility(View.VISIBLE);
            binding.clSettingBg.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(mDeviceType) && ABConstant.isSupportLightLongVideo(mDeviceType)) {
                binding.ivAllFence.setVisibility(View.GONE);
                binding.tvFence.setVisibility(View.GONE);
                binding.ivAllMove.setVisibility(View.GONE);
                binding.tvMove.setVisibility(View.GONE);
                binding.tvAllColor.setText(getString(R.string.configure_content9));
                binding.ivAllColor.setImageResource(R.drawable.selector_full_light_on_off);
            }
            ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + binding.vpCameraPlayFullPlayer.getMeasuredWidth() + " , vpCameraPlayFullPlayer.height : " + binding.vpCameraPlayFullPlayer.getMeasuredHeight(), false);
        } else if (v.getId() == R.id.cl_setting_bg) {
            binding.clMenuControl.setVisibility(View.GONE);
            binding.clMenuControl.reset();
            binding.clSettingBg.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_all_color) {
            // Night-mode toggle. Turning it off sends at once; turning it on asks in a dialog
            // first. In both cases a pool thread waits on ThreadCallback for the reply to the same
            // random command id. If the reply is true, it writes the new night_mode into
            // mDeviceBean and saves it.
            if (binding.ivAllColor.isSelected()) {
                int commandId = new Random().nextInt();
                sendWebSocketCommand(2, !binding.ivAllColor.isSelected(), commandId, 0);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        // get() blocks this pool thread, not the main thread, until the future
                        // completes.
                        CompletableFuture<Boolean> commandResult = ThreadCallback.Companion.waitForResult(commandId, 3, 1);
                        try {
                            if (commandResult.get().booleanValue()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setTitleRes(R.string.configure_content19);
                builder.setCancelTextRes(R.string.share_delet_cancel);
                builder.setConfirmTextRes(R.string.setting_fence_set_area_tips_turn_on);
                builder.setContent(getString(R.string.configure_content20));
                builder.setCancelCallback(() -> null);
                builder.setConfirmCallback(() -> {
                    int commandId = new Random().nextInt();
                    sendWebSocketCommand(2, !binding.ivAllColor.isSelected(), commandId, 0);

                    ABThreadPoolUtil.getDataBase().execute(() -> {
                        CompletableFuture<Boolean> commandResult = ThreadCallback.Companion.waitForResult(commandId, 3, 1);
                        try {
                            if (commandResult.get().booleanValue()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                    });
                    return null;
                });
                builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), CameraPlayNewActivity.class.getName());

            }
        } else if (v.getId() == R.id.iv_all_fence) {
            if (mCloudValue == -1) {
                showCommonDialog(1);

            } else if (mCloudValue == 1) {
                sendWebSocketCommand(19, !binding.ivAllFence.isSelected());

            } else {
                showCommonDialog(2);
            }
        } else if (v.getId() == R.id.iv_all_move) {
            sendWebSocketCommand(9, !binding.ivAllMove.isSelected());
        } else if (v.getId() == R.id.iv_all_long) {
            // Record-type toggle. It sends the inverse of the button's state, then writes
            // record_type 0 if the button is selected when the reply arrives and 1 otherwise.
            int commandId = new Random().nextInt();
            sendWebSocketCommand(20, !binding.ivAllLong.isSelected(), commandId, 0);
            ABThreadPoolUtil.getDataBase().execute(() -> {
                CompletableFuture<Boolean> commandResult = ThreadCallback.Companion.waitForResult(commandId, 7, 1);
                try {
                    if (commandResult.get().booleanValue()) {
                        mDeviceBean.getDeviceConfBean().setRecord_type(binding.ivAllLong.isSelected() ? 0 : 1);
                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            });
        } else if (v.getId() == R.id.iv_definition) {
            // Definition switching is refused while recording and debounced for 3 s. The button
            // flips first, and command 18 is sent with its new selected state, which matches the
            // jaso_live_hd message.
            if (mPlayerController.isLocalRecStart()) {
                ToastUtils.showLong(getString(R.string.configure_content10));
                return;
            }
            if (!isResolution) {
                isResolution = true;
                mHandler.postDelayed(() -> isResolution = false, 3000);
                WidgetToast.showInfoMessage(getString(!binding.ivDefinition.isSelected() ? R.string.jaso_live_hd : R.string.jaso_live_sd));
                binding.ivDefinition.setSelected(!binding.ivDefinition.isSelected());
                sendWebSocketCommand(18, binding.ivDefinition.isSelected());
            }
        } else if (v.getId() == R.id.iv_definition_netruel) {
            sendWebSocketCommand(18, !binding.ivDefinitionNetruel.isSelected());
        } else if (v.getId() == R.id.iv_flip) {
            // Flip: the local flag and the button change at once. The stored video_flip becomes
            // 180 or 0 only after the device replies true to the same command id.
            int commandId = new Random().nextInt();
            // １　翻转１８０　　　０　　　不翻转
            sendWebSocketCommand(1, !isCheckFlip, commandId, 0);
            isCheckFlip = !isCheckFlip;
            ABThreadPoolUtil.getDataBase().execute(() -> {
                CompletableFuture<Boolean> commandResult = ThreadCallback.Companion.waitForResult(commandId, 2, 2);
                try {
                    if (commandResult.get().booleanValue()) {
                        mDeviceBean.getDeviceConfBean().setVideo_flip(isCheckFlip ? 180 : 0);
                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });
            binding.ivFlip.setSelected(isCheckFlip);
        }
    }

    /**
     * Maps dance ids 1 to 5 and music ids 11 to 18 to labels; any other id falls back to the label
     * for 18.
     */
    private String getCarMusicDanceName(int id) {
        switch (id) {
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
            default:
                return getString(R.string.S0699);
        }
    }

    /**
     * Returns mute, volume, record path, chronometer base and format, and linkage to the caller.
     * The result code is requestStopCode only after the inactivity timer fired, otherwise
     * requestCode; finishActivity builds the same intent.
     */
    @Override
    public void onBackPressed() {
        mIsFinish = true;
        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsMute);
        intent.putExtra("index_play_cur_volume", mRingerVolume);
        intent.putExtra("index_play_record_path", savePath);
        if (binding != null) {
            intent.putExtra("index_play_record_base", binding.cCameraRecordTimer.getBase());
            intent.putExtra("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
            if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE)
                intent.putExtra("INDEX_VIDEO_LINKAGE", true);
        }

        // Only stopCountDownTimer sets countDownTimer to null, so after a timeout the timer is
        // still set and backStatus is true.
        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        } else {
            setResult(requestCode, intent);
        }

        super.onBackPressed();
    }

    /**
     * Sets the same result as onBackPressed, then calls finish().
     */
    private void finishActivity() {
        mIsFinish = true;
        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsMute);
        intent.putExtra("index_play_cur_volume", mRingerVolume);
        intent.putExtra("index_play_record_path", savePath);
        if (binding != null) {
            intent.putExtra("index_play_record_base", binding.cCameraRecordTimer.getBase());
            intent.putExtra("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
            if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE)
                intent.putExtra("INDEX_VIDEO_LINKAGE", true);
        }

        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        } else {
            setResult(requestCode, intent);
        }
        finish();
    }

    /**
     * The teardown runs only while rtspUrl is empty. Indicators are reset at once, and the
     * chronometer text is captured now for use in the async callbacks. Unless a screen opened from
     * main is finishing, the controller is disposed, a last frame is snapped and the player
     * disconnects. Recordings under five seconds by the captured time are deleted, and the player
     * is muted.
     */
    @Override
    protected void onStop() {
        super.onStop();
        mIsRequestPermissionRecordAudio = false;
        if (TextUtils.isEmpty(rtspUrl)) {
            if (mPlayerController.isLocalRecStart()) {
                binding.ivCameraPlayRecord.setImageResource(R.drawable.ic_device_record);
                binding.tvCameraPlayRecord.setText(R.string.live_record);
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);
            }
            if (mPlayerController.isIntercomStart()) {
                binding.ivCameraPlayIntercom.setImageResource(R.drawable.ic_device_voice_off);
            }
            String recordTime = binding.cCameraRecordTimer.getText().toString().trim();
            String[] arr = recordTime.split(":");
            if (!(mIsJumpFromMain && mIsFinish)) {
                mPlayerController.dispose();
                mPlayerController.snapVideoImage()
                        .subscribe(integer -> {
                            mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread())
                                    .as(RxLife.as(this))
                                    .subscribe(abHandlerBackAnimIntegerWrapperData -> {
                                        if (!savePath.equals("")) {
                                            int hours = Integer.parseInt(arr[0]);
                                            int minute = Integer.parseInt(arr[1]);
                                            int second = Integer.parseInt(arr[2]);
                                            boolean isTooShort = hours == 0 && minute == 0 && second < 5;
                                            if (isTooShort) {
                                                File file = new File(savePath);
                                                file.delete();
                                                ABLogUtil.LOGI(TAG, "onStop delete savePath : " + savePath, false);
                                            }
                                        }
                                        if (!savePath1.equals("")) {
                                            int hours = Integer.parseInt(arr[0]);
                                            int minute = Integer.parseInt(arr[1]);
                                            int second = Integer.parseInt(arr[2]);
                                            boolean isTooShort = hours == 0 && minute == 0 && second < 5;
                                            if (isTooShort) {
                                                File file = new File(savePath1);
                                                file.delete();
                                                ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                                            }
                                        }
                                    });
                        });
                if (!binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                    binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_on);
                    binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(true);
                }
            }

        }

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * Reconnects on every resume except the first one and the one right after the microphone
     * permission dialog; both flags are then cleared.
     */
    @Override
    protected void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume", false);
        if (!mIsFristEnter && !mIsRequestPermissionRecordAudio) {
            connectAndStart();
        }
        mIsFristEnter = false;
        mIsRequestPermissionRecordAudio = false;
    }

    @Override
    protected void onDestroy() {
        // setChangeFullStatus(0) undoes the 1 set in initWidget. The method also unsubscribes the
        // network and socket listeners, clears handler callbacks, cancels the timers and stops
        // event delivery.
        super.onDestroy();
        if (null != mPlayerController) {
            mPlayerController.setChangeFullStatus(0);
        }
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        mHandler.removeCallbacksAndMessages(null);
        if (countDownTimer != null)
            countDownTimer.cancel();
        if (disposable1 != null) {
            disposable1.dispose();
            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p onDestroy", false);
        }
        disposable1 = null;
        ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p onDestroy", false);

        if (mOnWebSocketListener != null)
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        // Removes the keep-screen-on flag added in onCreate.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    }

    @Override
    public void finish() {
        // Removes the slot 2 registration made in onCreate and clears handler callbacks. If slot 0
        // holds no activity, MainPageActivity is started in a new task.
        super.finish();
        ABActivityUtil.getInstance().removeActivitySpare(2);
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, "finish", false);
        if (ABActivityUtil.getInstance().getActivitySpare(0) == null) {
            Intent intent1 = new Intent(Utils.getApp().getApplicationContext(), MainPageActivity.class);
            intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Writes the keys that onCreate reads back; the DID comes from the controller, not from
        // mDID.
        super.onSaveInstanceState(outState);
        outState.putString("index_play_did", mPlayerController.getDID());
        outState.putString("device_type", mDeviceType);
        outState.putString("mDeviceMine", mDeviceMine);
        outState.putString("index_play_devicetoken", mDeviceToken);
        outState.putString("index_play_deviceid", mDeviceId);
        outState.putInt("index_device_configid", configId);
        outState.putInt("index_device_custom_configid", customDevConfigId);
        outState.putBoolean("index_play_mute", mIsMute);
        outState.putInt("index_play_mute_volume", mRingerVolume);
        outState.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", mIsJumpFromMain);
        outState.putString("INDEX_PLAY_RTSP_URL", rtspUrl);
        outState.putInt("INDEX_PLAY_REQUEST_CODE", requestCode);

        outState.putBoolean("INDEX_VIDEO_LINKAGE", linkageStatus);
    }


    private void sendOrientation(int orientation) {
        // Maps tap directions: 0 sends 23 false, 1 sends 23 true, 2 sends 22 true and 3 sends 22
        // false. Any other value sends nothing.
        if (orientation == 0) {
            sendWebSocketCommand(23, false);
        } else if (orientation == 1) {
            sendWebSocketCommand(23, true);
        } else if (orientation == 2) {
            sendWebSocketCommand(22, true);
        } else if (orientation == 3) {
            sendWebSocketCommand(22, false);
        }

    }


    /**
     * @param quickType 23 上下   22 左右水平 18 高标清
     * @param value     true or false
     */
    private void sendWebSocketCommand(int quickType, boolean value) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType, false);
        // Random request id; two-value commands do not wait for a reply.
        int commandId = new Random().nextInt();
        sendWebSocketCommand(quickType, value, commandId, 0);
    }

    /**
     * 判断发送是协议还是p2p
     *
     * @param req_id    请求id
     * @param otherInfo 多出来的参数放到这里
     */
    private void sendWebSocketCommand(int quickType, boolean value, int req_id, int otherInfo) {
        // Types 22, 23 and 35 go as JSON over the peer link, and only while connected.
        // Driving-direction devices get motion_ctrl, with the player unmuted first; others get
        // vertical or horizontal of +10 or -10. Types 1, 2, 18, 20 and 36 build one CommandParam
        // for TocoLinkManager, using op 3 and subOp 0, or op 5 and subOp 1 for 36. Any other type
        // returns without sending.
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType + "value=" + value, false);
        boolean isP2p = false;
        int op = 3;
        int subOp = 0;
        tocoMessages.clear();
        mCommandMap.clear();
        if (quickType == 1) {
            CommandParam info2 = new CommandParam();
            info2.setRangeStart(2);
            info2.setRangeEnd(2);
            // Payloads: type 1 sends 180 or 0, and types 2 and 20 send 1 or 0.
            info2.setPayload(value ? 180 : 0);
            tocoMessages.add(info2);
        } else if (quickType == 2) {
            CommandParam info2 = new CommandParam();
            info2.setRangeStart(3);
            info2.setRangeEnd(1);
            info2.setPayload(value ? 1 : 0);
            tocoMessages.add(info2);
        } else if (quickType == 18) {
            CommandParam info2 = new CommandParam();
            info2.setRangeStart(2);
            info2.setRangeEnd(14);
            // For type 18, dual-camera devices pack the same value into two nibbles, 3 and 3 for
            // true or 1 and 1 for false; single-camera devices send 2 or 1.
            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                info2.setPayload(TocoLinkManager.getInstance().packNibbles(value ? 3 : 1, value ? 3 : 1));
            } else {
                info2.setPayload(value ? 2 : 1);
            }
            tocoMessages.add(info2);
        } else if (quickType == 36) {
            // Type 36 carries otherInfo as its only extra; the popup passes the movement id here.
            CommandParam info2 = new CommandParam();
            op = 5;
            subOp = 1;
            info2.setRangeStart(3);
            info2.setCode(2);
            List<Integer> list = new ArrayList<>();
            list.add(1);
            info2.setDeviceIds(list);
            List<Object> paylodList = new ArrayList<>();
            paylodList.add(otherInfo);
            info2.setExtras(paylodList);
            tocoMessages.add(info2);
        } else if (quickType == 20) {
            CommandParam info2 = new CommandParam();
            info2.setRangeStart(7);
            info2.setRangeEnd(1);
            info2.setPayload(value ? 1 : 0);
            tocoMessages.add(info2);
        } else if (quickType == 22) {
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                isP2p = true;
                if (binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                    setLiveMute(false);
                }
                // motion_ctrl values: type 22 sends 3 for true and 4 for false, type 23 below
                // sends 1 and 2, and type 35 sends 0.
                mCommandMap.put("motion_ctrl", value ? 3 : 4);
            } else {
                isP2p = true;
                mCommandMap.put("horizontal", value ? 10 : -10);
            }

        } else if (quickType == 23) {
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                isP2p = true;
                if (binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                    setLiveMute(false);
                }
                mCommandMap.put("motion_ctrl", value ? 1 : 2);
            } else {
                isP2p = true;
                mCommandMap.put("vertical", value ? 10 : -10);
            }
        } else if (quickType == 35) {
            isP2p = true;
            mCommandMap.put("motion_ctrl", 0);
        } else {
            return;
        }
        if (isP2p) {
            final String jsonCommand = gson.toJson(mCommandMap);
            if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        mPlayerController.sendP2pMessage(jsonCommand, 16);
                    }
                });
            }
            return;
        }
        // mDeviceBean is filled asynchronously by loadSettingItem; nothing is sent until it is
        // set.
        if (tocoMessages.size() > 0 && mDeviceBean != null) {
            // mDeviceBean is filled asynchronously by loadSettingItem; nothing is sent until it is
            // set.
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), op, req_id, subOp, tocoMessages);
        }

    }

    /**
     * 根据摇杆角度发送方向命令
     */
    private void getOrientation(double angle) {
        // Converts the rocker angle in degrees. 315 to 360 and 0 to 45 send 22 false, 225 up to
        // 315 send 23 true, 135 up to 225 send 22 true, and 45 up to 135 send 23 false. Exactly 45
        // falls into the first branch, and 90 sends 23 false.
        if (angle >= 315 || angle <= 45) {
            sendWebSocketCommand(22, false);
        } else if (angle >= 225 && angle < 315) {
            sendWebSocketCommand(23, true);
        } else if (angle >= 135 && angle < 225) {
            sendWebSocketCommand(22, true);
        } else if (angle >= 45 && angle < 135) {
            sendWebSocketCommand(23, false);
        }
    }

    /**
     * Builds the controller through the player view, then configures it; the send listener is
     * installed only when the controller has none. Event delivery starts here and again on each
     * connect. The cached last frame stays as a cover until live play runs.
     */
    private void initWidget() {

        binding.vpCameraPlayFullPlayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + binding.vpCameraPlayFullPlayer.getMeasuredWidth() + " , vpCameraPlayFullPlayer.height : " + binding.vpCameraPlayFullPlayer.getMeasuredHeight(), false);
                mScreenWidth = binding.vpCameraPlayFullPlayer.getMeasuredWidth();
                // The listener removes itself after the first layout, so the width is read once.
                binding.vpCameraPlayFullPlayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        binding.vpCameraPlayFullPlayer.setPlayerControllerParams(0, mDID, ABUserWrapper.getInstance().getUserId(), null, mDeviceType, devConfigs, customDevConfigId);
        mPlayerController = binding.vpCameraPlayFullPlayer.getPlayerController();
        mPlayerController.setChangeFullStatus(1);
        mPlayerController.setDeviceVersion(deviceVersion);
        mPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(mDeviceType));
        if (mPlayerController.getSendWebsocketListen() == null) {
            mPlayerController.setSendWebsocketListen(new ABPlayerController.SendWebsocketListener() {
                @Override
                public int onSendWebsocket() {
                    // The controller calls this to start a new-platform connection, using the link
                    // address fetched for the loaded device. Protocol 2 is chosen when (devConfigs
                    // is set and the device has two cameras) or the type is new firmware, else 0.
                    // It returns 0 once a connect starts, and 500 when no address came back or
                    // anything threw, including mDeviceBean not yet loaded.
                    try {
                        P2pInfoBean p2pInfo = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                        if (p2pInfo != null && p2pInfo.getTcpIps() != null) {
                            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId) || ABConstant.isSupportNewFirmware(mDeviceType)) {
                                p2pInfo.setProtocol(2);
                            } else {
                                p2pInfo.setProtocol(0);
                            }
                            itemConnectAndStart(p2pInfo);
                            return 0;
                        }
                    } catch (Exception ex) {
                        return 500;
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
            // The cover is read from VIDEO_LAST_SNAP_DIR/<DID>.jpg, with a default drawable when
            // that file cannot be loaded.
            ABGlideUtil.loadCamerSmallCover(binding.vpCameraPlayFullPlayer.getSnapImageView(), ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDID + ".jpg", R.drawable.ic_home_camera_bg_small_joysee);
        }
        binding.ivDefinition.setBackgroundResource(R.drawable.bg_live_hd_fhd);
    }

    /**
     * Allows only one new-platform connect at a time. The guard clears on the connect's result or
     * error, or after 10 s through the timer, whichever comes first; a result also disposes the
     * timer.
     */
    private void itemConnectAndStart(P2pInfoBean p2pIp) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p true", false);
            ABPlayerController playerController = null;


            playerController = binding.vpCameraPlayFullPlayer.getPlayerController();
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);
            playerController.connectNewPlatfrom(p2pIp, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    isSendWebsocketing = false;
                    ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p false", false);
                    if (disposable != null)
                        disposable.dispose();
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                    isSendWebsocketing = false;
                    ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p false", false);
                    if (disposable != null)
                        disposable.dispose();
                }
            });

            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p false", false);
                    if (disposable != null)
                        disposable.dispose();
                    disposable = null;
                }
            });
        }

    }

    /**
     * Saves the bitmap on an io thread with the controller's video size. The result is ignored,
     * errors are logged, and RxLife ties the subscription to the activity.
     */
    private void saveSpan(Bitmap bitmap) {
        String did = ABUserWrapper.getInstance().getUserId();
        ABFileUtil.saveSnap(bitmap, did, mPlayerController.getDID(), ABTimeUtil.obtainDefaultTime(),
                mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight(),
                getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(bitmap1 -> {

                }, throwable -> {
                    ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true);
                });
    }


    /**
     * Purchase prompt used by the fence button; confirming calls jumpToBuy with the same type.
     */
    private void showCommonDialog(final int type) {
        ABFenceDialog dialog = new ABFenceDialog(getResources().getString(R.string.fullscreen_fence_dialog_title), getResources().getString(R.string.fullscreen_fence_dialog_content), 0);
        dialog.setType(2);
        dialog.setCallback(new DialogActionListener() {
            @Override
            public void onCancel() {
                ABLogUtil.LOGI("showCommonDialog", "onCancel", false);
            }

            @Override
            public void onSure() {
                ABLogUtil.LOGI("showCommonDialog", "onSure", false);
                jumpToBuy(type);
            }

        });
        dialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
        dialog.setCancelColor(Color.parseColor("#666666"));
        dialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        dialog.setSureText(getResources().getString(R.string.dialog_fragment_buy));
        dialog.setSureColor(Color.parseColor("#FFFFFF"));
        dialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_orange_colar));
        dialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Opens the product page with request code 3000. Type 1 sends IS_NEW_DEVICE "1", and any other
     * type sends "3".
     */
    public void jumpToBuy(int type) {

        if (type == 1) {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(1))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(this, 3000);
        } else {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(3))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(this, 3000);
        }
    }

    /**
     * AutoSize adapts this screen by height against a 414 dp design size.
     */
    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 414;
    }

    /**
     * Shows a two-button notice unless the activity is finishing; the right button only dismisses
     * it.
     */
    private void startCountdown() {
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setContent(getString(R.string.configure_content2));
        dialog.setLeftButton(getString(R.string.widget_content1), new TwoButtonDialog.DialogLeftClickListener() {
        });
        dialog.setRightButton(getString(R.string.widget_confirm), new TwoButtonDialog.DialogRightClickListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        if (!isFinishing())
            dialog.show();

    }

    /**
     * onTick does nothing. When time runs out, backStatus marks the exit as a timeout and the
     * screen closes with requestStopCode. CountDownTimer.start restarts the full duration, and the
     * tap handler depends on that.
     */
    private void startCountDownTimer(int time) {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                backStatus = true;
                finishActivity();
            }
        };
        countDownTimer.start();
    }

    private void stopCountDownTimer() {
        // Cancels the timer and sets it to null, so connectAndStart can replace it and the exit
        // paths no longer see it.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * @param delayHide true 延时隐藏控制栏，false 立即显示控制栏
     */
    private void toggleController(boolean delayHide) {
        // true schedules a hide after 5 s, and false shows the controls at once. In neutral mode
        // the hide only needs the close button to be showing. In normal mode nothing is scheduled
        // while recording or talking, and the check runs again when the 5 s pass; that second
        // check also skips while a finger is on the rocker. Each call posts its own runnable, and
        // earlier ones stay queued.
        if (delayHide) {
            if (binding.videoView.getVisibility() == View.VISIBLE) {
                mHandler.postDelayed(() -> {
                    boolean visible = binding.ivCameraPlayClose.getVisibility() != View.GONE;
                    if (visible) {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibilityForNeutral(true);
                    }
                }, 5000);
            } else {
                boolean visible = binding.ivCameraPlayClose.getVisibility() != View.GONE;
                if (visible && !mPlayerController.isLocalRecStart() && !mPlayerController.isIntercomStart()) {
                    mHandler.postDelayed(() -> {
                        boolean visible2 = binding.ivCameraPlayClose.getVisibility() != View.GONE;
                        if (visible2 && !mPlayerController.isLocalRecStart() && !mPlayerController.isIntercomStart() && !rockviewOnTouching) {
                            binding.llSnapSmall.setVisibility(View.GONE);
                            setControllerVisibility(true);
                        }
                    }, 5000);
                }
            }
        } else {
            if (binding.videoView.getVisibility() == View.VISIBLE) {
                setControllerVisibilityForNeutral(false);
            } else {
                setControllerVisibility(false);
            }
        }
    }

    /**
     * 电量显示
     *
     * @param usbStatus 充电状态
     * @param level     电量
     */
    private void updateBattery(int usbStatus, float level) {
        // Rounds the level into display steps. Charging: 80 and up shows 75, 50 to 79 shows 50, 20
        // to 49 shows 25. Not charging: 20 to 49 shows 25, 50 to 79 shows 50, 80 to 99 shows 75,
        // and 100 stays. Below 20 is unchanged either way. Example: 85 gives "75.0%" and power
        // 0.75. Status 5 hides the percent label.
        ABLogUtil.LOGI(TAG, "updateBattery  : " + level + "    usbStatus " + usbStatus, false);
        if (binding.clMainBattery.getVisibility() == View.INVISIBLE)
            binding.clMainBattery.setVisibility(View.VISIBLE);
        float levelTemp = level;
        if (usbStatus == ABBatteryView.STATUS_CHARGING) {
            if (levelTemp >= 80.0f)
                levelTemp = 75.0f;
            else if (levelTemp >= 50.0f)
                levelTemp = 50.0f;
            else if (levelTemp >= 20.0f)
                levelTemp = 25.0f;
        } else {
            if (levelTemp >= 20.0f && levelTemp < 50.0f)
                levelTemp = 25.0f;
            else if (levelTemp >= 50.0f && levelTemp < 80.0f)
                levelTemp = 50.0f;
            else if (levelTemp >= 80.0f && levelTemp < 100.0f)
                levelTemp = 75.0f;
            else if (levelTemp == 100.0f)
                levelTemp = 100.0f;
        }

        if (usbStatus == 5) {
            binding.tvCameraPlayResolution.setVisibility(View.GONE);
        } else {
            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                binding.tvCameraPlayResolution.setText(levelTemp + "%");
            }

        }

        binding.abMainBattery.setFullScreen(true);
        binding.abMainBattery.setBatteryStatus(usbStatus);
        binding.abMainBattery.setPower(levelTemp / 100);
    }

    /**
     * 网络显示
     *
     * @param rssi 网络
     */
    private void updateWifiSignal(String rssi) {
        // null or "0" changes nothing. The value is divided by 100 in integer math, so "-5000"
        // gives -50, which ABUtil.calculateSignalLwcwl turns into one of 4 levels. Levels 1 to 4
        // pick their icon, and any other level uses the level-1 icon. A positive result or -100000
        // hides the icon; an unparsable value leaves 0, which still passes the check.
        if (rssi != null && !rssi.equals("0")) {
            int wifi = 0;
            try {
                wifi = Integer.parseInt(rssi) / 100;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (wifi != -100000 && wifi <= 0) {
                int rssiLevel = ABUtil.calculateSignalLwcwl(wifi, 4);
                ABLogUtil.LOGI(TAG, "rssi : " + wifi + " , level : " + rssiLevel, false);
                switch (rssiLevel) {
                    case 1: {
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_1);
                        break;
                    }
                    case 2: {
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_2);
                        break;
                    }
                    case 3: {
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_3);
                        break;
                    }
                    case 4: {
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_4);
                        break;
                    }
                    default:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_1);

                }
            } else {
                binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Items snap into place through LinearSnapHelper. A click from a share user shows a denial
     * toast; otherwise the item's id is sent as the command type with the inverse of its checked
     * state. loadSettingItem starts here, before initWidget.
     */
    private void initSettingMenu() {
        mPagerSnapHelper = new LinearSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(binding.rvCameraPlaySetting);
        mCameraSettingAdapter = new CameraSettingAdapter(R.layout.main_item_doorbell_setting, new ArrayList<>());
        binding.rvCameraPlaySetting.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvCameraPlaySetting.setAdapter(mCameraSettingAdapter);
        mCameraSettingAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mIsShare) {
                WidgetToast.showResMessageQuiet(R.string.share_user_permission_denied);
                return;
            }
            mCurrentPosition = position;
            mCurrentValue = mCameraSettingAdapter.getData().get(position).isChecked();
            sendWebSocketCommand(mCameraSettingAdapter.getData().get(position).getId(), !mCurrentValue);
        });
        loadSettingItem();
    }

    private void initDualData() {
        // Reads the current dual-camera view from the controller; 0 and 1 set the two labels in
        // opposite order, and any other value leaves them as they are.
        int pictureSwitchStatus = mPlayerController.getPictureSwitch();
        this.pictureSwitchStatus = pictureSwitchStatus;
        if (pictureSwitchStatus == 0) {
            binding.vpCameraPlayFullPlayer.getTextView().setText(getString(R.string.S0500));
            binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
        } else if (pictureSwitchStatus == 1) {
            binding.vpCameraPlayFullPlayer.getTextView().setText(getString(R.string.S0453));
            binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
        }
    }

    private void initRockView() {
        // Dual-camera devices get four hold-to-move buttons. ACTION_DOWN marks the touch and
        // starts timeKeepingDualSendCommand, which sends at once and repeats every 300 ms;
        // ACTION_UP stops the repeats and schedules the hide. linTop, linBottom, linLeft and
        // linRight pass directions 0 to 3, and each listener returns true to keep the gesture.
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            binding.linTop.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            rockviewOnTouching = true;
                            canSendOrientation = true;
                            binding.linTop.setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true));
                            timeKeepingDualSendCommand(0);
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            binding.linTop.setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false));
                            rockviewOnTouching = false;
                            toggleController(true);
                            break;
                        }
                    }
                    return true;
                }
            });
            binding.linBottom.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            binding.linBottom.setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true));
                            rockviewOnTouching = true;
                            canSendOrientation = true;
                            timeKeepingDualSendCommand(1);
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            binding.linBottom.setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false));
                            rockviewOnTouching = false;
                            toggleController(true);
                            break;
                        }
                    }
                    return true;
                }
            });
            binding.linLeft.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            binding.linLeft.setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true));
                            rockviewOnTouching = true;
                            canSendOrientation = true;
                            timeKeepingDualSendCommand(2);
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            binding.linLeft.setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false));
                            rockviewOnTouching = false;
                            toggleController(true);
                            break;
                        }
                    }
                    return true;
                }
            });
            binding.linRight.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    switch (event.getAction()) {
                        case MotionEvent.ACTION_DOWN: {
                            binding.linRight.setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true));
                            rockviewOnTouching = true;
                            canSendOrientation = true;
                            timeKeepingDualSendCommand(3);
                            break;
                        }
                        case MotionEvent.ACTION_UP: {
                            binding.linRight.setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false));
                            rockviewOnTouching = false;
                            toggleController(true);
                            break;
                        }
                    }
                    return true;
                }
            });
        }
        binding.rockView.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
        // Direction events are only logged; the angle listener below sends the commands.
        binding.rockView.setOnDirectionChangeListener(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.DirectionChangeListener() {
            @Override
            public void onDirectionChanged(RockerFullView.Direction direction) {
                ABLogUtil.LOGI("RockView", "direction=" + direction, false);
                if (!canSendOrientation)
                    return;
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

        // onStart opens the gate, and the first angle change closes it, sends once and starts the
        // 300 ms loop. Later changes only update mAngle, which the loop picks up. onFinish stops
        // the loop and schedules the hide.
        binding.rockView.setOnAngleChangeListener(new RockerFullView.AngleChangeListener() {
            @Override
            public void onAngleChanged(double angle) {
                ABLogUtil.LOGI("RockView", "angle_angle=" + angle, false);
                mAngle = angle;
                if (!canSendOrientation)
                    return;
                canSendOrientation = false;
                getOrientation(mAngle);
                timeKeepingSendCommand();
            }


            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                toggleController(true);
                // Driving-direction devices also get stop command 35. Three seconds later the
                // player is muted unless mIsMute is true, reversing the unmute that the direction
                // commands applied.
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendWebSocketCommand(35, false);
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    if (!mIsMute) {
                                        setLiveMute(true);
                                    }
                                    if (disposable1 != null) {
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
     * Sends the button's direction now and again every 300 ms while rockviewOnTouching holds: 0
     * sends 23 true, 1 sends 23 false, 2 sends 22 true and 3 sends 22 false. Clearing the flag, or
     * hiding the controls (which clears mHandler), ends the loop.
     */
    private void timeKeepingDualSendCommand(final int direction) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        if (direction == 0) {
            sendWebSocketCommand(23, true);
        } else if (direction == 1) {
            sendWebSocketCommand(23, false);
        } else if (direction == 2) {
            sendWebSocketCommand(22, true);
        } else if (direction == 3) {
            sendWebSocketCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rockviewOnTouching)
                    timeKeepingDualSendCommand(direction);
            }
        }, 300);
    }

    /**
     * Unlike the dual variant, this does not send on entry, because the angle listener has just
     * sent. Each 300 ms pass reads mAngle again.
     */
    private void timeKeepingSendCommand() {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (rockviewOnTouching) {
                    getOrientation(mAngle);
                    ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand++++++send", false);
                    timeKeepingSendCommand();
                }
            }
        }, 300);
    }

    /**
     * Mode 0 shows the live player with feature-dependent controls and restores linkage from
     * linkageStatus. Mode 1 shows videoView, and of these controls leaves only the neutral
     * definition button visible. Any other value changes nothing.
     */
    private void fitViewVisibility(int position) {
        switch (position) {
            case 0:
                binding.vpCameraPlayFullPlayer.setVisibility(View.VISIBLE);
                binding.videoView.setVisibility(View.GONE);
                binding.ivCameraPlayIntercom.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID))
                    mDeviceType = getDeviceType(mDID);
                if (!TextUtils.isEmpty(mDeviceType)) {
                    if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                            if (pictureSwitchStatus == 1) {
                                binding.rlRockview.setVisibility(View.VISIBLE);
                            }
                            binding.aivCameraPictureStatus.setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.VISIBLE);
                        } else {
                            binding.rlRockview.setVisibility(View.VISIBLE);
                        }
                    } else {
                        binding.rlRockview.setVisibility(View.GONE);
                        binding.gHolderImg.setVisibility(View.GONE);
                        binding.aivCameraPictureStatus.setVisibility(View.GONE);
                        binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.INVISIBLE);
                    }
                    if (devConfigs != null && !ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                        binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
                    }
                    if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                        binding.clMainBattery.setVisibility(View.VISIBLE);
                        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                            binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.ivCameraPlayMenu.setVisibility(View.GONE);
                }
                if (!TextUtils.isEmpty(mDeviceMine) && mDeviceMine.equals("no"))
                    binding.ivFlip.setVisibility(View.GONE);
                else
                    binding.ivFlip.setVisibility(View.VISIBLE);
                binding.ivDefinition.setVisibility(View.VISIBLE);
                binding.clMainPlayKbs.setVisibility(View.VISIBLE);
                binding.tvCameraPlayIntercom.setVisibility(View.VISIBLE);
                binding.ivCameraPlaySnap.setVisibility(View.VISIBLE);
                binding.tvCameraPlaySnap.setVisibility(View.VISIBLE);
                binding.ivCameraPlayRecord.setVisibility(View.VISIBLE);
                binding.tvCameraPlayRecord.setVisibility(View.VISIBLE);
                if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    binding.ivCameraDevicePet.setVisibility(View.GONE);
                    binding.tvCameraDevicePet.setVisibility(View.GONE);
                }
                if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                    if (pictureSwitchStatus == 0) {
                        binding.ivCameraDeviceLinkage.setVisibility(View.VISIBLE);
                        binding.tvCameraDeviceLinkage.setVisibility(View.VISIBLE);
                        if (linkageStatus) {
                            binding.ivCameraDeviceLinkage.setSelected(true);
                            binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
                        }
                    }
                }
                binding.ivDefinitionNetruel.setVisibility(View.GONE);
                break;
            case 1:
                binding.vpCameraPlayFullPlayer.setVisibility(View.INVISIBLE);
                binding.videoView.setVisibility(View.VISIBLE);
                binding.ivCameraPlayIntercom.setVisibility(View.GONE);
                binding.tvCameraPlayIntercom.setVisibility(View.GONE);
                binding.ivCameraPlaySnap.setVisibility(View.GONE);
                binding.tvCameraPlaySnap.setVisibility(View.GONE);
                binding.ivCameraPlayRecord.setVisibility(View.GONE);
                binding.tvCameraPlayRecord.setVisibility(View.GONE);
                binding.ivCameraDeviceLinkage.setVisibility(View.GONE);
                binding.tvCameraDeviceLinkage.setVisibility(View.GONE);
                binding.ivCameraDevicePet.setVisibility(View.GONE);
                binding.tvCameraDevicePet.setVisibility(View.GONE);
                binding.ivCameraPlayMenu.setVisibility(View.GONE);
                binding.ivFlip.setVisibility(View.GONE);
                binding.ivDefinition.setVisibility(View.GONE);
                binding.ivDefinitionNetruel.setVisibility(View.VISIBLE);
                break;
        }
    }
}
