/*
 * Runs a full-screen live view of one camera. It reads the device identifiers from saved state or
 * the launching intent, builds a player controller through the full-screen player view, and
 * connects and starts live play whenever the network allows it. Connection, intercom and local
 * recording go through the controller's Rx streams. Device settings such as night mode, flip,
 * resolution and pan or tilt moves are sent as small JSON maps, either over the STOMP socket or as
 * a P2P message. Stored device data, observed as LiveData, keeps the toggles, battery and Wi-Fi
 * icons in step, and each exit path reports mute, volume and recording state back through
 * setResult.
 */
package com.ixretro.abegal.main.ui.play;

import android.Manifest;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.ixretro.abegal.main.ui.play.adapter.CameraSettingAdapter;
import com.ixretro.abegal.main.ui.play.viewmodel.PlayViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.main.widget.player.ABFullVideoPlayer;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.dialog.TwoButtonDialog;
import com.ixretro.core.widget.follow.FollowCallBackListener;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.PlaySettingBean;
import com.ixretro.database.data.setting.ABDefaultBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.network.HttpResult;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CustomAdapt so the layout density is fitted to a 414 dp screen height rather than
 * width. All control clicks come through the single onClick below, and system music-volume changes
 * are mirrored into the mute button through onVolumeChanged.
 */
public class CameraPlayActivity extends LibBindingActivity<MainActivityCameraPlayBinding, PlayViewModel> implements CustomAdapt, View.OnClickListener, VolumeChangeObserver.VolumeChangeListener {

    final String TAG = CameraPlayActivity.class.getName();

    /**
     * Path of the local recording in progress, or empty when there is none. It is restored from
     * the intent when a recording is already running. It is cleared after stopLocalRec finishes,
     * and onStop deletes the file when the recording timer shows under five seconds.
     */
    String savePath = "";
    /**
     * Built at field initialisation with this activity. It backs the storage permission requests
     * for recording and snapshots, and the audio permission request for intercom.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);
    private ValueAnimator mMenuAnimtor;
    private boolean mMenuirection = true;
    private AudioManager mAudioManager;
    /**
     * Main-thread handler shared by the control auto-hide, the rocker repeat, the snapshot
     * thumbnail hide and the resolution cooldown. removeCallbacksAndMessages(null) in finish,
     * onDestroy and setControllerVisibility(true) cancels all of these at once.
     */
    Handler mHandler = new Handler();
    /**
     * Set by getIsNewP2PVersion when the device metadata's p2p flag is "1". When it is false,
     * initWidget hands the controller a device version of 0.
     */
    private Boolean isNewP2P = false;
    /**
     * Stays true until the first onResume has run, so that resume does not start a second
     * connection after the one onCreate already began.
     */
    private boolean mIsFristEnter = true;
    /**
     * Set just before the audio permission prompt, which can pause and resume the activity. While
     * it is set, onResume does not reconnect. onStop and onResume both clear it.
     */
    private boolean mIsRequestPermissionRecordAudio = false;
    /**
     * True when the stored device metadata marks the device as not the user's own ("no"). It hides
     * and blocks the settings menu and rejects clicks on setting items.
     */
    private boolean mIsShare = false;
    /**
     * Device identifiers, restored from saved state or read from the intent in onCreate. An empty
     * mDID ends the activity at once, and mDeviceType is looked up from stored devices when it
     * arrives empty.
     */
    String mDID = "";
    String mDeviceToken = "";
    String mDeviceType = "";
    String mDeviceMine = "";
    String mDeviceId = "";

    /**
     * Only carried through onSaveInstanceState and onCreate; the battery view is driven by
     * updateBattery instead.
     */
    float deviceBattery = 0;

    /**
     * Position and previous checked value of the last clicked setting item, recorded before its
     * command is sent with the inverted value.
     */
    int mCurrentPosition = -1;
    boolean mCurrentValue = false;

    /**
     * Set in onCreate and cleared in connectAndStart's onSubscribe when live play was already
     * running.
     */
    private boolean mFirstLoad = false;

    /**
     * Obtained from the full-screen player view in initWidget. Most methods below use it without a
     * null check, so initWidget must run before connectAndStart, the click handlers or onStop.
     */
    ABPlayerController mPlayerController;
    /**
     * Numeric firmware version computed by getIsNewP2PVersion. ABConstant.isSupportP2P decides
     * from this value whether commands go over P2P instead of the socket.
     */
    int deviceVersion = 0;

    private boolean mIsMute = false;
    private boolean mIsJumpFromMain = false;
    private boolean mIsFinish = false;
    /**
     * Music-stream volume saved just before muting. It is written back when the user unmutes and
     * in onStop, and returned to the caller in the result intent.
     */
    private int mRingerVolume = 0;
    /**
     * The cloud_video value from the device's quick settings, or -1 when that config cannot be
     * parsed. The fence button only sends its command when this is 1; otherwise it opens a
     * purchase dialog.
     */
    private int mCloudValue = 0;
    /**
     * When non-empty, onStop skips all recording, intercom and connection teardown.
     */
    private String rtspUrl = "";
    /**
     * Result code for normal exits. requestStopCode (113) is used instead when the idle countdown
     * has expired and set backStatus.
     */
    private int requestCode = 111;
    private int requestStopCode = 113;

    /**
     * Rocker state. canSendOrientation lets exactly one angle change start the repeat loop per
     * touch, and rockviewOnTouching keeps that loop alive and blocks the control auto-hide while
     * the stick is held.
     */
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;

    /**
     * Latest rocker angle in degrees. The 300 ms repeat reads it, so each resend uses the current
     * stick direction.
     */
    private double mAngle = 0;
    /**
     * Set only by the countdown's onFinish. Together with a non-null countDownTimer, it makes both
     * exit paths return requestStopCode.
     */
    private boolean backStatus = false;
    /**
     * Parsed from the stored dev_conf in onResume. Its hor_reverse and ver_reverse values flip the
     * sign of pan and tilt commands in sendWebSocketCommand.
     */
    ABSettingDeviceInfo mABSettingDeviceInfo = null;

    /**
     * Measured player width, captured once by the global layout listener in initWidget.
     */
    private int mScreenWidth;

    /**
     * Local flip state. Each flip click inverts it before sending, and loadSettingItem overwrites
     * it from the stored video_flip value.
     */
    private boolean isCheckFlip;

    /**
     * Five-second lock on the definition button so that repeated taps cannot send resolution
     * changes back to back.
     */
    private boolean isResolution = false;

    /**
     * Five-minute idle timer that is recreated on every connectAndStart and restarted on each tap
     * on the player. When it finishes, the screen closes with requestStopCode.
     */
    private CountDownTimer countDownTimer;

    CameraSettingAdapter mCameraSettingAdapter;
    LinearSnapHelper mPagerSnapHelper;

   //监听器
    StompSocketManager.TopicListener mOnWebSocketListener;
    private VolumeChangeObserver mVolumeChangeObserver;

    @Override
    public PlayViewModel initViewModel() {
        return ViewModelProviders.of(this).get(PlayViewModel.class);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * The steps are: set up the window, restore or read the device identifiers, then set up the
     * socket, player and network handling. The early return keeps every later step from running
     * without a DID.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ABLogUtil.LOGI(TAG, "Camera Activity Start !   " + ScreenUtils.getScreenHeight() + "  ,  " + ScreenUtils.getScreenWidth(), false);
        mFirstLoad = true;
        ABUIUtil.setFullScreen(true, this);
        // On API 28 and above, lets the video draw into short-edge display cutouts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Saved state wins over the intent, so a recreated activity keeps the DID, mute state and
        // result code it had. In the else branch the launching intent must carry extras, because
        // getExtras() is dereferenced directly.
        if (savedInstanceState != null) {
            mDID = savedInstanceState.getString("index_play_did");
            mDeviceType = savedInstanceState.getString("device_type");
            mDeviceMine = savedInstanceState.getString("mDeviceMine");
            mDeviceToken = savedInstanceState.getString("index_play_devicetoken");
            mDeviceId = savedInstanceState.getString("index_play_deviceid");
            mIsMute = savedInstanceState.getBoolean("index_play_mute");
            mRingerVolume = savedInstanceState.getInt("index_play_mute_volume");
            mIsJumpFromMain = savedInstanceState.getBoolean("INDEX_PLAY_JUMP_FROM_MAIN", false);
            rtspUrl = savedInstanceState.getString("INDEX_PLAY_RTSP_URL");
            deviceBattery = savedInstanceState.getFloat("device_battery");
            // requestCode is written to outState; 111 is only the fallback when it is missing.
            requestCode = savedInstanceState.getInt("INDEX_PLAY_REQUEST_CODE", 111);
        } else {
            mDeviceToken = getIntent().getExtras().getString("index_play_devicetoken");
            mDeviceId = getIntent().getExtras().getString("index_play_deviceid");
            mDID = getIntent().getExtras().getString("index_play_did");
            mDeviceType = getIntent().getExtras().getString("device_type");
            mDeviceMine = getIntent().getExtras().getString("mDeviceMine");
            mIsMute = getIntent().getExtras().getBoolean("index_play_mute");
            mRingerVolume = getIntent().getExtras().getInt("index_play_mute_volume");
            mIsJumpFromMain = getIntent().getExtras().getBoolean("INDEX_PLAY_JUMP_FROM_MAIN");
            rtspUrl = getIntent().getExtras().getString("INDEX_PLAY_RTSP_URL");
            deviceBattery = getIntent().getExtras().getFloat("device_battery");
            requestCode = getIntent().getExtras().getInt("INDEX_PLAY_REQUEST_CODE", 111);
        }

        // finish() does not stop onCreate, so return right after it when the DID is empty.
        if (TextUtils.isEmpty(mDID)) {
            finish();
            return;
        }

        // Falls back to the device type recorded for this DID in the local device store when
        // neither saved state nor intent supplied it.
        if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
            mDeviceType = getDeviceType(mDID);
        }

        ABLogUtil.LOGI(TAG, "Camera Activity Start !    rtspUrl=  " + rtspUrl, false);
        // Mode 0 is the normal player layout; it must run after mDeviceType is known, because the
        // rocker, Wi-Fi and battery views depend on it.
        fitViewVisibility(0);
        // Opens the STOMP connection only when no client exists yet and both the web token and the
        // user JWT are non-empty. Any exception here is swallowed so that the screen still opens.
        try {
            if (StompSocketManager.getInstance().isClientNull()) {
                String token = ABTokenWrapper.getInstance().getWebABToken();
                String jwtToken = ABUserWrapper.getInstance().getUserToken();
                if (!token.equals("") && !jwtToken.equals("")) {
                    StompSocketManager.getInstance().connect(ServiceRegionConfig.getInstance().getWebsocketUrl(), token, jwtToken, ABUserWrapper.getInstance().obtainUserMobile());
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // initWidget creates mPlayerController, so it has to come before the network check, which
        // may call connectAndStart immediately.
        initWidget();

        // At startup both type 3 and type 4 connect at once. Only the network-change listener
        // routes type 4 to the mobile-data prompt, and any other type shows the error panel.
        final int networkType = ABNetworkUtil.getNetWorkType(getApplicationContext());
        if (networkType == 3) {
            networkWifi();
        } else if (networkType == 4) {
            networkWifi();
        } else {
            networkError();
        }

        initClickListener();
        initSettingMenu();
        initDynamicInfo();
        ABGlideUtil.loadGif(binding.ivLoading, R.drawable.ic_loading);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // Reapplies a mute handed over by the caller by zeroing the music stream. mRingerVolume
        // already holds the caller's volume so that it can be restored later.
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_off);
        }
        // When live play and a local recording are already running on this controller, the
        // recording UI is rebuilt from the path, chronometer base and format in the intent, so the
        // timer continues from the same base.
        if (mPlayerController.isLiveStart()) {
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
        // Paired with the unsubscribe in onDestroy.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
        // Registers this activity in slot 2 of the shared activity table; finish removes it and
        // checks slot 0 for the main page.
        ABActivityUtil.getInstance().addActivitySpare(2, this);
        mVolumeChangeObserver = new VolumeChangeObserver(this);
        mVolumeChangeObserver.setVolumeChangeListener(this);
    }

    /**
     * Looks up the stored device by its CS DID and returns its type name, or an empty string when
     * no device is stored for that DID.
     */
    private String getDeviceType(String deviceCsDid) {
        String deviceType = "";
        DeviceBean bean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(deviceCsDid);
        if (bean != null) {
            deviceType = bean.getDevice().getDeviceType().getDeviceTypeName();
        }
        return deviceType;
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_activity_camera_play;
    }

    /**
     * The DID is taken from the controller rather than mDID. The keys must match the ones onCreate
     * reads back.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("index_play_did", mPlayerController.getDID());
        outState.putString("device_type", mDeviceType);
        outState.putString("mDeviceMine", mDeviceMine);
        outState.putString("index_play_devicetoken", mDeviceToken);
        outState.putString("index_play_deviceid", mDeviceId);
        outState.putBoolean("index_play_mute", mIsMute);
        outState.putInt("index_play_mute_volume", mRingerVolume);
        outState.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", mIsJumpFromMain);
        outState.putString("INDEX_PLAY_RTSP_URL", rtspUrl);
        outState.putFloat("device_battery", deviceBattery);
        outState.putInt("INDEX_PLAY_REQUEST_CODE", requestCode);
    }

    /**
     * Runs only when no RTSP URL was given. It resets the recording and intercom icons and then
     * tears down the connection, unless the activity is both finishing and was opened from the
     * main page.
     */
    @Override
    protected void onStop() {
        super.onStop();
        // A stop means the permission prompt, if any, has ended, so the next onResume may
        // reconnect.
        mIsRequestPermissionRecordAudio = false;
        ABLogUtil.LOGI(TAG, "onStop", false);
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
            String textTime = binding.cCameraRecordTimer.getText().toString();

            // The chronometer text is read now, before the asynchronous disconnect, and split on
            // ":" into three fields. For example, "00:00:03" gives hour 0, minute 0 and second 3.
            final String[] timeArr = textTime.trim().split(":");
            // Teardown is skipped only when both flags are true. A finishing activity opened from
            // the main page leaves the session running, so the caller can continue with it.
            if (!mIsJumpFromMain || !mIsFinish) {
                mPlayerController.dispose();
                // Stops the controller's work, takes a last video snapshot, then disconnects. The
                // chain is bound to this activity's lifecycle through RxLife.
                mPlayerController.snapVideoImage().subscribe(integer -> mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(this))
                        .subscribe(integer1 -> {
                            if (!savePath.equals("")) {
                                final int hour = Integer.parseInt(timeArr[0]);
                                final int minute = Integer.parseInt(timeArr[1]);
                                final int second = Integer.parseInt(timeArr[2]);
                                // A recording under five seconds is deleted. For example,
                                // "00:00:04" removes the file, while "00:00:05" or anything with a
                                // non-zero minute keeps it.
                                if (hour == 0 && minute == 0 && second < 5) {
                                    new File(savePath).delete();
                                    ABLogUtil.LOGI(TAG, "onStop delete savePath : " + savePath, false);
                                }
                            }
                        }));
                // Gives back the volume taken away by the mute, so other apps are not left silent
                // after the screen stops.
                if (mIsMute) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                    binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_on);
                    mIsMute = false;
                }
            }
        }
    }

    /**
     * Marks the activity as finishing before anything else, so that onStop keeps the connection
     * for callers from the main page. It then packs mute, volume, recording path and chronometer
     * state into the result, exactly as onBackPressed does.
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
        }
        // 113 is returned only when the idle countdown has both been created and finished. For
        // example, a user pressing close before the five minutes run out gets requestCode,
        // normally 111.
        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        } else {
            setResult(requestCode, intent);
        }
        finish();
    }

    /**
     * Besides finishing, it frees slot 2 and drops every pending handler callback, so no delayed
     * hide or rocker repeat runs afterwards.
     */
    @Override
    public void finish() {
        super.finish();
        ABActivityUtil.getInstance().removeActivitySpare(2);
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, "finish", false);
        // 主页不在时重新打开主页
        if (ABActivityUtil.getInstance().getActivitySpare(0) == null) {
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), MainPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    /**
     * Builds the same result as finishActivity, then lets the system handle the back press.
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
        }
        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        } else {
            setResult(requestCode, intent);
        }
        super.onBackPressed();
    }

    /**
     * Mode 0 shows the player view with its record, snap, intercom, flip and definition controls.
     * Mode 1 shows the separate video view with only the neutral definition button. Any other
     * value changes nothing.
     */
    private void fitViewVisibility(int resolution) {
        if (resolution == 0) {
            binding.vpCameraPlayFullPlayer.setVisibility(View.VISIBLE);
            binding.videoView.setVisibility(View.GONE);
            binding.ivCameraPlayIntercom.setVisibility(View.VISIBLE);
            // Resolves the type lazily again, because the per-type visibility below is skipped
            // entirely when it stays empty.
            if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
                mDeviceType = getDeviceType(mDID);
            }
            if (!TextUtils.isEmpty(mDeviceType)) {
                if (ABConstant.isSupportRock(mDeviceType)) {
                    binding.rlRockview.setVisibility(View.VISIBLE);
                } else {
                    binding.rlRockview.setVisibility(View.GONE);
                }
                if (!ABConstant.isSupportWifiIcon(mDeviceType)){
                    binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
                }
                // The percentage text is shown only for types that support both the battery view
                // and a battery percentage.
                if (ABConstant.isSupportBattery(mDeviceType)) {
                    binding.clMainBattery.setVisibility(View.VISIBLE);
                    if (ABConstant.isSupportBatteryPercentage(mDeviceType)) {
                        binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                    }
                }
            }
            // The flip button is hidden only when mDeviceMine is exactly "no"; an empty or other
            // value shows it.
            if (!TextUtils.isEmpty(mDeviceMine)) {
                if (mDeviceMine.equals("no")) {
                    binding.ivFlip.setVisibility(View.GONE);
                } else {
                    binding.ivFlip.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivFlip.setVisibility(View.VISIBLE);
            }
            binding.ivDefinition.setVisibility(View.VISIBLE);
            binding.clMainPlayKbs.setVisibility(View.VISIBLE);
            binding.tvCameraPlayIntercom.setVisibility(View.VISIBLE);
            binding.ivCameraPlaySnap.setVisibility(View.VISIBLE);
            binding.tvCameraPlaySnap.setVisibility(View.VISIBLE);
            binding.ivCameraPlayRecord.setVisibility(View.VISIBLE);
            binding.tvCameraPlayRecord.setVisibility(View.VISIBLE);
            binding.ivDefinitionNetruel.setVisibility(View.GONE);

        } else if (resolution == 1) {
            binding.vpCameraPlayFullPlayer.setVisibility(View.INVISIBLE);
            binding.videoView.setVisibility(View.VISIBLE);
            binding.ivCameraPlayIntercom.setVisibility(View.GONE);
            binding.tvCameraPlayIntercom.setVisibility(View.GONE);
            binding.ivCameraPlaySnap.setVisibility(View.GONE);
            binding.tvCameraPlaySnap.setVisibility(View.GONE);
            binding.ivCameraPlayRecord.setVisibility(View.GONE);
            binding.tvCameraPlayRecord.setVisibility(View.GONE);
            binding.ivFlip.setVisibility(View.GONE);
            binding.ivDefinition.setVisibility(View.GONE);
            binding.ivDefinitionNetruel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The design size is 414 dp; because isBaseOnWidth returns false, it is matched against the
     * screen height.
     */
    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * The listener object is built only once, but subscribeListener is called on every invocation.
     * Every settings click calls this before sending its command.
     */
    private void registerSocketListener() {
        if (null == mOnWebSocketListener) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicNextListener(String msg) {
                    try {
                        JSONObject jsonObject = null;
                        jsonObject = new JSONObject(msg);
                        // A non-zero status shows the server's msg text as a toast, and processing
                        // still continues.
                        int status = jsonObject.getInt("status");
                        if (status != 0) {
                            String errorMsg = jsonObject.getString("msg");
                            WidgetToast.showMessage(errorMsg);
                        }
                        // A reply carrying scene_setting "3" answers command 24. Its data is
                        // parsed, and a P2P connect starts only when the temp field equals the
                        // stored device's id.
                        if (msg.contains(",\"scene_setting\":\"3\",")) {
                            Type type = new TypeToken<HttpResult<ABWebSocketBean>>() {
                            }.getType();
                            HttpResult<ABWebSocketBean> responseResult = ABGsonUtil.fromJsonUnderScoreStyle(msg, type);
                            DeviceBean bean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDID);
                            ABLogUtil.LOGI(TAG, "connect p2p" + mDeviceId + " " + bean + " " + responseResult.getData().getTemp(), false);
                            if (null != bean) {
                                if (bean.getDeviceId().equals(responseResult.getData().getTemp())) {
                                    itemConnectAndStart(responseResult.getData());
                                }
                            } else {
                                // With no stored device for this DID the callback returns early,
                                // so dismissCommandLoading is not reached on this path.
                                return;
                            }
                        }
                        ABLogUtil.LOGI(TAG, msg, false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Reached after both normal handling and a JSON parse error, so the loading
                    // overlay is cleared in either case.
                    dismissCommandLoading();
                }

                @Override
                public void onTopicErrorListener() {
                    dismissCommandLoading();
                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }

    /**
     * Connects the controller with the socket-provided parameters on an IO thread; both the result
     * code and any error are ignored.
     */
    private void itemConnectAndStart(ABWebSocketBean bean) {
        mPlayerController.connect(bean, 1).observeOn(Schedulers.io())
                .subscribe(code -> {
                }, throwable -> {
                });
    }

    /**
     * Returns null when the JSON cannot be parsed, and callers check for that.
     */
    private ABSettingDeviceInfo parseJsonToSettingDeviceInfo(String response) {
        ABSettingDeviceInfo deviceInfo = null;
        try {
            deviceInfo = ABGsonUtil.gsonToBean(response, ABSettingDeviceInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return deviceInfo;
    }

    /**
     * Falls back to 2 when the text is not an integer. For example, "5" gives 5, while "" or "abc"
     * gives 2.
     */
    private int parseUsbState(String usbState) {
        int usb = 2;
        try {
            usb = Integer.parseInt(usbState);
        } catch (Exception e) {
        }
        return usb;
    }

    /**
     * Parses the percentage text as a float that stays 0 when empty or unparsable, updates the
     * visibility of the percentage label, then feeds the battery view a fraction. For example,
     * "76" becomes setPower(0.76).
     */
    private void updateBattery(int powerStatus, String batPercentage) {
        ABLogUtil.LOGI(TAG, "updateBattery1111  : " + batPercentage + "    usbStatus " + powerStatus, false);
        float percent = (float) 0.0;
        try {
            if (batPercentage != null && !TextUtils.isEmpty(batPercentage)) {
                percent = Float.parseFloat(batPercentage);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (ABConstant.isSupportBattery(mDeviceType)) {
            // Only an INVISIBLE battery view is revealed here; a view set to GONE by the
            // controller toggle stays hidden.
            if (binding.clMainBattery.getVisibility() == View.INVISIBLE) {
                binding.clMainBattery.setVisibility(View.VISIBLE);
            }
        }

        // Power status 5 hides the percentage text; any other status shows "<percent>%" for types
        // that support the percentage.
        if (powerStatus == 5) {
            binding.tvCameraPlayResolution.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(mDeviceType)) {
                if ((ABConstant.isSupportBattery(mDeviceType) || binding.clMainBattery.getVisibility() == View.VISIBLE) && ABConstant.isSupportBatteryPercentage(mDeviceType)) {
                    binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                    binding.tvCameraPlayResolution.setText((int) percent + "%");
                }
            }
        }

        binding.abMainBattery.setFullScreen(true);
        binding.abMainBattery.setBatteryStatus(powerStatus);
        binding.abMainBattery.setPower(percent / 100);
    }

    /**
     * Takes the text after the last "-" of the software version, splits it on dots, and combines
     * the last two parts as part*100 + last. For example, "X-1.2.15" gives 2*100+15 = 215, and a
     * version without dots gives 0. It also sets isNewP2P from the p2p flag as a side effect.
     */
    private int getIsNewP2PVersion(DeviceBean deviceBean) {
        int versionInt = 0;
        if (null != deviceBean) {
            if (null != deviceBean.getDevice()) {
                ABSettingDeviceInfo deviceInfo = ABGsonUtil.gsonToBean(
                        deviceBean.getDevice().getDeviceMetadata().getDev_info(),
                        ABSettingDeviceInfo.class);
                if (null != deviceInfo && null != deviceInfo.getSoftware_version() && !deviceInfo.getSoftware_version().equals("")) {
                    String version = deviceInfo.getSoftware_version();
                    String[] versionSplit = version.split("-");
                    ABLogUtil.LOGI(TAG, "" + deviceInfo.getSoftware_version(), false);
                    String[] versionSubSplit = versionSplit[versionSplit.length - 1].split("\\.");
                    if (versionSubSplit.length > 1) {
                        versionInt = Integer.parseInt(versionSubSplit[versionSubSplit.length - 2]) * 100 +
                                Integer.parseInt(versionSubSplit[versionSubSplit.length - 1]);
                    } else {
                        versionInt = 0;
                    }
                    ABLogUtil.LOGI(TAG, "" + versionInt, false);
                } else {
                    versionInt = 0;
                }

                String p2p = deviceBean.getDevice().getDeviceMetadata().getP2p_flag();
                if (!TextUtils.isEmpty(p2p) && p2p.equals("1")) {
                    isNewP2P = true;
                } else {
                    isNewP2P = false;
                }
                ABLogUtil.LOGI(TAG, "connectAndStart into 1 " + isNewP2P + " " + p2p, false);
            }
        }
        return versionInt;
    }

    /**
     * A null or "0" value leaves the icon unchanged. Otherwise the value is divided by 100, so
     * "-6500" becomes -65. A result of -100000 or any positive value hides the icon, and the rest
     * is mapped to four signal levels.
     */
    private void updateWifiSignal(String rssi) {
        if (rssi != null && !rssi.equals("0")) {
            int Rssi = 0;
            try {
                Rssi = Integer.parseInt(rssi) / 100;
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (-100000 == Rssi || Rssi > 0) {
                binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
            } else {
                int level = ABUtil.calculateSignalLwcwl(Rssi, 4);
                ABLogUtil.LOGI(TAG, "rssi : " + Rssi + " , level : " + level, false);
                switch (level) {
                    case 1:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_1);
                        break;
                    case 2:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_2);
                        break;
                    case 3:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_3);
                        break;
                    case 4:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_4);
                        break;
                    // Any level outside 1 to 4 shows the weakest icon.
                    default:
                        binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_1);
                        break;
                }
            }
        }
    }

    /**
     * Rocker setup. The direction listener only logs, while the angle listener drives the camera
     * moves. A touch sends one command at the first angle change, repeats every 300 ms while held,
     * and on release schedules the control auto-hide.
     */
    private void initRockView() {

        binding.rockView.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);

        binding.rockView.setOnDirectionChangeListener(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.DirectionChangeListener() {
            @Override
            public void onDirectionChanged(RockerFullView.Direction direction) {
                ABLogUtil.LOGI("RockView", "direction=" + direction, false);
                if (!canSendOrientation) {

                } else {

                }
            }

            @Override
            public void onStart() {
                ABLogUtil.LOGI("RockView", "onStart", false);
            }

            @Override
            public void onFinish() {
                ABLogUtil.LOGI("RockView", "onFinish", false);
            }
        });

        binding.rockView.setOnAngleChangeListener(new RockerFullView.AngleChangeListener() {
            @Override
            public void onStart() {
                // Opens the gate for one send; the first onAngleChanged closes it and starts the
                // repeat loop.
                ABLogUtil.LOGI("RockView", "angle_onStart", false);
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void onAngleChanged(double angle) {
                ABLogUtil.LOGI("RockView", "angle_angle=" + angle, false);
                mAngle = angle;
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
                // Only robot devices get command 35 (motion_ctrl 0) on release. Other types simply
                // stop receiving moves when the repeat loop ends.
                if (ABConstant.isSupportRobotDevice(mDeviceType)) {
                    sendWebSocketCommand(35, false);
                }
                ABLogUtil.LOGI("RockView", "angleonFinish", false);
            }
        });
    }

    /**
     * Reposts itself every 300 ms as long as rockviewOnTouching is true. Releasing the stick ends
     * the chain at the next tick, and removing handler callbacks ends it at once.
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
     * Maps the stick angle to four sectors. 315 to 360 and 0 to 45 degrees send 22 false, 225 to
     * 315 send 23 true, 135 to 225 send 22 true, and 45 to 135 send 23 false. For example, 200
     * degrees sends 22 true; exactly 45 falls in the first sector.
     */
    private void getOrientation(double angle) {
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
     * Wires every control to onClick, sets the player's tap and move callbacks, the menu close
     * callback and the four direction buttons, then sets up the rocker.
     */
    private void initClickListener() {
        binding.ivCameraPlayClose.setOnClickListener(this);
        binding.ivCameraPlayRecord.setOnClickListener(this);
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
            @Override
            public void onOneClickCallBack(int position) {
                // CountDownTimer.start() restarts from the full five minutes, so each tap on the
                // player postpones the idle exit.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                // Position 4 toggles the controls: if the close button is gone, they are shown;
                // otherwise they are hidden along with the snapshot thumbnail. Positions 0 to 3
                // send a move only for types ABConstant.isSupport accepts.
                if (position == 4) {
                    if (binding.ivCameraPlayClose.getVisibility() == View.GONE) {
                        toggleController(false);
                    } else {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibility(true);
                    }
                } else {
                    if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
                        mDeviceType = getDeviceType(mDID);
                    }

                    if (!TextUtils.isEmpty(mDeviceType)) {
                        if (ABConstant.isSupport(mDeviceType)) {
                            sendOrientation(position);
                        }
                    }
                }
            }

            @Override
            public void onMoveClickCallBack(int position) {
                if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
                    mDeviceType = getDeviceType(mDID);
                }

                if (!TextUtils.isEmpty(mDeviceType)) {
                    if (ABConstant.isSupport(mDeviceType)) {
                        if (position == 0) {
                            ABGlideUtil.loadGif(binding.ivBottom, R.drawable.rota_bottom);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.VISIBLE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.GONE);
                        } else if (position == 1) {
                            ABGlideUtil.loadGif(binding.ivTop, R.drawable.rota_top);
                            binding.ivBottom.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.VISIBLE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.GONE);
                        } else if (position == 2) {
                            ABGlideUtil.loadGif(binding.ivRight, R.drawable.rota_right);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.VISIBLE);
                        } else if (position == 3) {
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
                }
            }
        });
        binding.clMenuControl.setFollowCallBack(new FollowCallBackListener() {
            @Override
            public void onFollowClose() {
                binding.clMenuControl.setVisibility(View.GONE);
                binding.clMenuControl.reset();
                binding.clSettingBg.setVisibility(View.GONE);
            }
        });
        // Fixed button mapping: tvLet sends 22 true, tvRight 22 false, tvUp 23 true and tvDown 23
        // false.
        binding.tvLet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendWebSocketCommand(22, true);
            }
        });

        binding.tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendWebSocketCommand(22, false);
            }
        });

        binding.tvUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendWebSocketCommand(23, true);
            }
        });

        binding.tvDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendWebSocketCommand(23, false);
            }
        });

        initRockView();
    }

    /**
     * Maps tap positions from the player view: 0 sends 23 false, 1 sends 23 true, 2 sends 22 true
     * and 3 sends 22 false. Other positions send nothing.
     */
    private void sendOrientation(int position) {
        if (position == 0) {
            sendWebSocketCommand(23, false);
        } else if (position == 1) {
            sendWebSocketCommand(23, true);
        } else if (position == 2) {
            sendWebSocketCommand(22, true);
        } else if (position == 3) {
            sendWebSocketCommand(22, false);
        }
    }

    /**
     * Dispatches on view id. Setting buttons call registerSocketListener before
     * sendWebSocketCommand so that the reply is handled, and most send the opposite of the
     * button's current selected state.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_camera_play_close) {
            finishActivity();
        } else if (view.getId() == R.id.cl_main_play_kbs) {
            finishActivity();
        } else if (view.getId() == R.id.iv_camera_full_mute) {
            // Muting saves the current music volume first, so that unmuting can restore it.
            mIsMute = !mIsMute;
            ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
            if (mIsMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_off);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_on);
            }
        } else if (view.getId() == R.id.iv_camera_play_record) {
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                // The recording path is built from the user id, the DID and the app name.
                // Recording starts only after the storage permission is granted, and the record
                // observer then drives the UI.
                final String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(),
                        mDID, getString(R.string.toco_app_name));
                ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(aBoolean -> {
                    if (aBoolean) {
                        mPlayerController.startLocalRec(path).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CameraPlayRecordObserver(this, path));
                    } else {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    }
                }, throwable -> WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
            }
        } else if (view.getId() == R.id.iv_camera_play_intercom) {
            // A running intercom is stopped, and the icon is reset on success (code 0) and also on
            // error. Either way the loading overlay is cleared and the auto-hide is rescheduled.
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
                            public void onNext(Integer code) {
                                ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);
                                if (code == 0) {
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
                // The flag is set before the prompt so that the resume following the permission
                // dialog does not reconnect. Intercom starts only if the controller is still
                // connected when permission comes back.
                mIsRequestPermissionRecordAudio = true;
                mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> {
                            mIsRequestPermissionRecordAudio = false;
                            if (aBoolean) {
                                if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                                    mPlayerController.startIntercom()
                                            .observeOn(Schedulers.io())
                                            .subscribe(new CameraPlayIntercomObserver(this));
                                }
                            } else {
                                mIsRequestPermissionRecordAudio = false;
                                WidgetToast.ToastBuilder builder = new WidgetToast.ToastBuilder(getApplicationContext());
                                builder.setMessage(getString(R.string.intercom_permission_denied));
                                builder.show();
                            }
                        });
            }
        } else if (view.getId() == R.id.iv_camera_play_snap) {
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe((Boolean aBoolean) -> {
                if (aBoolean) {
                    // The frame is read from the player's TextureView and saved on an IO thread,
                    // while the same bitmap is shown at once as a thumbnail.
                    final Bitmap bitmap = binding.vpCameraPlayFullPlayer.getTextureView().getBitmap();
                    ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(),
                            ABTimeUtil.obtainDefaultTime(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight(),
                            getString(R.string.toco_app_name))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxLife.as(this))
                            .subscribe(path -> {
                            }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));
                    binding.ivSnapSmallImg.setImageBitmap(bitmap);
                    if (binding.llSnapSmall.getVisibility() == View.GONE) {
                        binding.llSnapSmall.setVisibility(View.VISIBLE);
                        // The thumbnail hides after one second; the check above keeps a second
                        // snap from posting another hide while it is showing.
                        mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
                    }
                } else {
                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                }
            }, throwable -> WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
        } else if (view.getId() == R.id.iv_camera_play_menu) {
            // Shared users cannot open the menu. Types with light long-video support hide the
            // fence and motion entries, and the color entry becomes a light switch.
            if (mIsShare) {
                return;
            }
            binding.clMenuControl.setVisibility(View.VISIBLE);
            binding.clSettingBg.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mDeviceType)) {
                if (ABConstant.isSupportLightLongVideo(mDeviceType)) {
                    binding.ivAllFence.setVisibility(View.GONE);
                    binding.tvFence.setVisibility(View.GONE);
                    binding.ivAllMove.setVisibility(View.GONE);
                    binding.tvMove.setVisibility(View.GONE);
                    binding.tvAllColor.setText(getString(R.string.configure_content9));
                    binding.ivAllColor.setImageResource(R.drawable.selector_full_light_on_off);
                }
            }
            ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + binding.vpCameraPlayFullPlayer.getMeasuredWidth() + " , vpCameraPlayFullPlayer.height : " + binding.vpCameraPlayFullPlayer.getMeasuredHeight(), false);
        } else if (view.getId() == R.id.cl_setting_bg) {
            binding.clMenuControl.setVisibility(View.GONE);
            binding.clMenuControl.reset();
            binding.clSettingBg.setVisibility(View.GONE);
        } else if (view.getId() == R.id.iv_all_color) {
            // Turning night mode on asks for confirmation first, while turning it off sends at
            // once. The button's selected state is not changed here; loadSettingItem sets it when
            // the stored device config updates.
            if (!binding.ivAllColor.isSelected()) {
                ABTipsDialog.Builder tipsBuildrt = new ABTipsDialog.Builder();
                tipsBuildrt.setTitleRes(R.string.configure_content19);
                tipsBuildrt.setCancelTextRes(R.string.share_delet_cancel);
                tipsBuildrt.setConfirmTextRes(R.string.setting_fence_set_area_tips_turn_on);
                tipsBuildrt.setContent(getString(R.string.configure_content20));
                tipsBuildrt.setCancelCallback(() -> null);
                tipsBuildrt.setConfirmCallback(() -> {
                    registerSocketListener();
                    sendWebSocketCommand(2, !binding.ivAllColor.isSelected());
                    return null;
                });
                ABTipsDialog tipsDialog = tipsBuildrt.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color,
                        R.drawable.bg_tips_confirm);
                tipsDialog.show(getSupportFragmentManager(), CameraPlayActivity.class.getName());
            } else {
                registerSocketListener();
                sendWebSocketCommand(2, !binding.ivAllColor.isSelected());
            }
        } else if (view.getId() == R.id.iv_all_fence) {
            // With an unparsable config (-1), the purchase dialog opens in mode 1; with any cloud
            // value other than 1, it opens in mode 2. Only a value of 1 sends the fence command.
            if (mCloudValue == -1) {
                showCommonDialog(1);
            } else if (mCloudValue != 1) {
                showCommonDialog(2);
            } else {
                registerSocketListener();
                sendWebSocketCommand(19, !binding.ivAllFence.isSelected());
            }
        } else if (view.getId() == R.id.iv_all_move) {
            registerSocketListener();
            sendWebSocketCommand(9, !binding.ivAllMove.isSelected());
        } else if (view.getId() == R.id.iv_all_long) {
            registerSocketListener();
            sendWebSocketCommand(20, !binding.ivAllLong.isSelected());
        } else if (view.getId() == R.id.iv_definition) {
            // Resolution changes are refused while recording locally. The selection is flipped
            // before sending, so the value sent is the new state: selected means HD (resolution
            // 0).
            if (mPlayerController.isLocalRecStart()) {
                ToastUtils.showLong(getString(R.string.configure_content10));
                return;
            }
            if (isResolution) {
                return;
            }
            isResolution = true;
            // Releases the five-second lock. Hiding the controls also clears the lock directly,
            // because removing handler callbacks would drop this reset.
            mHandler.postDelayed(() -> isResolution = false, 5000);
            registerSocketListener();
            binding.ivDefinition.setSelected(!binding.ivDefinition.isSelected());
            sendWebSocketCommand(18, binding.ivDefinition.isSelected());
        } else if (view.getId() == R.id.iv_definition_netruel) {
            registerSocketListener();
            sendWebSocketCommand(18, !binding.ivDefinitionNetruel.isSelected());

        } else if (view.getId() == R.id.iv_flip) {
            // Flip is toggled locally and reflected in the button right away, without waiting for
            // a reply.
            isCheckFlip = !isCheckFlip;
            registerSocketListener();
            sendWebSocketCommand(1, isCheckFlip);
            binding.ivFlip.setSelected(isCheckFlip);
        }
    }

    /**
     * The model argument is passed to jumpToBuy only when the user confirms.
     */
    private void showCommonDialog(int model) {
        ABFenceDialog buyDialog = new ABFenceDialog(getResources().getString(R.string.fullscreen_fence_dialog_title),
                getResources().getString(R.string.fullscreen_fence_dialog_content), 0);
        buyDialog.setType(2);
        buyDialog.setCallback(new DialogActionListener() {
            @Override
            public void onCancel() {
                ABLogUtil.LOGI("showCommonDialog", "onCancel", false);
            }

            @Override
            public void onSure() {
                ABLogUtil.LOGI("showCommonDialog", "onSure", false);
                jumpToBuy(model);
            }
        });
        buyDialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
        buyDialog.setCancelColor(Color.parseColor("#666666"));
        buyDialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        buyDialog.setSureText(getResources().getString(R.string.dialog_fragment_buy));
        buyDialog.setSureColor(Color.parseColor("#FFFFFF"));
        buyDialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_orange_colar));
        buyDialog.show(this.getSupportFragmentManager(), TAG);
    }


    /**
     * Opens the cloud product page for result with request code 3000. Mode 1 passes IS_NEW_DEVICE
     * "1", and any other mode passes "3".
     */
    public void jumpToBuy(int modeType) {
        if (modeType == 1) {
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
     * For supported types, it refreshes the reverse settings from dev_conf on every resume. It
     * reconnects on each resume except the first one and the one that follows the audio permission
     * prompt.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(mDeviceType) && ABConstant.isSupport(mDeviceType)) {
            DeviceBean bean = ABDeviceWrapper.getInstance().obtainDeviceByToken(mDeviceToken);
            if (null != bean) {
                String device_setting = bean.getDevice().getDeviceMetadata().getDev_conf();
                try {
                    mABSettingDeviceInfo = ABGsonUtil.gsonToBean(device_setting, ABSettingDeviceInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        mVolumeChangeObserver.registerReceiver();
        ABLogUtil.LOGI(TAG, "onResume", false);
        if (!mIsFristEnter && !mIsRequestPermissionRecordAudio) {
            connectAndStart();
        }
        mIsFristEnter = false;
        mIsRequestPermissionRecordAudio = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        mVolumeChangeObserver.unregisterReceiver();
    }

    /**
     * Releases what onCreate and initWidget registered: the network listener, handler callbacks,
     * the idle timer, the socket listener and the player event listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        mHandler.removeCallbacksAndMessages(null);
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }
        if (null != mOnWebSocketListener) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    }

    /**
     * Assumes ivLoading holds a GifDrawable, as loaded in onCreate; it starts the animation only
     * if it is not already running.
     */
    final void showCommandLoading() {
        binding.clCameraLoading.setVisibility(View.VISIBLE);
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (!gifDrawable.isRunning()) {
            gifDrawable.start();
        }
    }

    /**
     * Also disposes the last socket command subscription, so a reply arriving later does not run
     * its callback.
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

    /**
     * Starts with an empty list. A click records the item and sends its id with the opposite of
     * its checked value; shared users are refused before anything is sent.
     */
    private void initSettingMenu() {
        mPagerSnapHelper = new LinearSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(binding.rvCameraPlaySetting);
        List<PlaySettingBean> list = new ArrayList<>();
        mCameraSettingAdapter = new CameraSettingAdapter(R.layout.main_item_doorbell_setting, list);
        binding.rvCameraPlaySetting.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvCameraPlaySetting.setAdapter(mCameraSettingAdapter);
        mCameraSettingAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (mIsShare) {
                WidgetToast.showResMessageQuiet(R.string.share_user_permission_denied);
                return;
            }
            mCurrentPosition = position;
            mCurrentValue = mCameraSettingAdapter.getData().get(position).isChecked();
            registerSocketListener();
            sendWebSocketCommand(mCameraSettingAdapter.getData().get(position).getId(), !mCurrentValue);
        });
        loadSettingItem();
    }

    /**
     * Observes the stored device by token. Each emission refreshes the battery and share state and
     * the selected state of the night, fence, move, long-record, definition and flip buttons.
     */
    private void loadSettingItem() {
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(mDeviceToken).observe(this, deviceBean -> {
            if (null == deviceBean) {
                return;
            }
            updateDeviceBean(deviceBean);
            int resolution = 0;
            int pir_setting = 0;
            int record_type = 0;
            int night_mode = 0;

            // 获取设备信息
            if (deviceBean.getMetadata().getMine().equals("no")) {
                mIsShare = true;
                binding.ivCameraPlayMenu.setVisibility(View.INVISIBLE);
            } else {
                mIsShare = false;
                if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
                    mDeviceType = getDeviceType(mDID);
                }
            }
            String device_setting = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
            String default_setting = deviceBean.getDevice().getDeviceType().getMetadata().getDefault_cfg();
            ABDynamicConfBean.QuickSettingBean quickString = ABGsonUtil.gsonToBean(device_setting, ABDynamicConfBean.QuickSettingBean.class);
            ABDefaultBean defaultString = ABGsonUtil.gsonToBean(default_setting, ABDefaultBean.class);
            // An unparsable dev_conf leaves mCloudValue at -1 and skips the button updates.
            if (quickString != null) {
                mCloudValue = quickString.getCloud_video();
            } else {
                mCloudValue = -1;
                return;
            }
            night_mode = quickString.getNight_mode();
            // Only an sw_rg of exactly 1 counts as the fence being on.
            int mSw_rg = quickString.getSw_rg() == 1 ? 1 : 0;
            quickString.getPu_rg();
            // A pir_setting of 1 or more is used as is, and -1 falls back to the type's default
            // config. For example, -1 with a default of 2 gives 2, so the move button is selected;
            // 0 leaves it off.
            if (quickString.getPir_setting() >= 1) {
                pir_setting = quickString.getPir_setting();
            } else if (quickString.getPir_setting() == -1) {
                pir_setting = defaultString.getPir_setting();
            }

            record_type = quickString.getRecord_type() == 1 ? 1 : 0;

            // A resolution of -1 also falls back to the default. The definition button is selected
            // only for resolution 0, which matches command 18 sending 0 for HD.
            resolution = quickString.getResolution() == -1 ?
                    defaultString.getResolution() : quickString.getResolution();
            binding.ivAllColor.setSelected(night_mode == 1);

            boolean mCheckFence = mSw_rg == 1;
            boolean mCheckMove = pir_setting >= 1;
            boolean mCheckLong = record_type == 1;
            boolean mResolution = resolution == 0;
            binding.ivAllFence.setSelected(mCheckFence);
            binding.ivAllMove.setSelected(mCheckMove);
            binding.ivAllLong.setSelected(mCheckLong);
            binding.ivDefinition.setSelected(mResolution);
            isCheckFlip = quickString.getVideo_flip() == 1;
            binding.ivFlip.setSelected(isCheckFlip);
            ABLogUtil.LOGI("obtainDeviceByDeviceToken", "night_mode=" + night_mode + "Sw_rg=" + mSw_rg + "pir_setting=" + pir_setting + "mRecordType=" + record_type +
                    "video_filp = " + quickString.getVideo_flip(), false);
        });
    }

    /**
     * Measures the player once after layout, then sets up the controller with the DID, user id and
     * the device's init string. It gives the controller the firmware version only for new-P2P
     * devices, hooks the socket-based connect request, and shows the last snapshot as a cover
     * until video arrives.
     */
    private void initWidget() {
        //确保获取宽度
        binding.vpCameraPlayFullPlayer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + binding.vpCameraPlayFullPlayer.getMeasuredWidth() + " , vpCameraPlayFullPlayer.height : " + binding.vpCameraPlayFullPlayer.getMeasuredHeight(), false);
                        mScreenWidth = binding.vpCameraPlayFullPlayer.getMeasuredWidth();

                        // Removing the listener after the first layout keeps later layout passes
                        // from overwriting the width.
                        binding.vpCameraPlayFullPlayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        DeviceBean bean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDID);
        String deviceInitStr = "";

        if (bean != null && bean.getDevice() != null
                && bean.getDevice().getDeviceMetadata() != null) {
            deviceInitStr = bean.getDevice().getDeviceMetadata().getInitStr();
        }

        // mPlayerController must be read only after setPlayerControllerParams has run.
        binding.vpCameraPlayFullPlayer.setPlayerControllerParams(0, mDID, ABUserWrapper.getInstance().getUserId(), deviceInitStr, mDeviceType, null, 0);
        mPlayerController = binding.vpCameraPlayFullPlayer.getPlayerController();
        deviceVersion = getIsNewP2PVersion(bean);
        ABLogUtil.LOGI(TAG, " did : " + mDID + " , mPlayerController :    " + deviceVersion + " " + mPlayerController.getSendWebsocketListen(), false);
        mPlayerController.setDeviceVersion(isNewP2P ? deviceVersion : 0);

        mPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(mDeviceType));


        // The hook is installed only when the controller has none. When the controller asks for
        // it, command 24 is sent, and the socket reply starts itemConnectAndStart.
        if (null == mPlayerController.getSendWebsocketListen()) {
            mPlayerController.setSendWebsocketListen(new ABPlayerController.SendWebsocketListener() {
                @Override
                public int onSendWebsocket() {
                    registerSocketListener();
                    sendWebSocketCommand(24, true);
                    return 0;
                }
            });
        }


        ABPlayer.subscribeListener(mOnEventCallBackListener);
        ABLogUtil.LOGI(TAG, " did : " + mDID + " , mPlayerController :    " + mPlayerController.getDeviceVersion(), false);

        // While live play is not yet running, the cover shows the file named after the DID from
        // VIDEO_LAST_SNAP_DIR. The first I-frame event hides it.
        if (mPlayerController.isLiveStart()) {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
        } else {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.VISIBLE);
            ABGlideUtil.loadCamerSmallCover(binding.vpCameraPlayFullPlayer.getSnapImageView(), ABConstant.VIDEO_LAST_SNAP_DIR +
                            File.separator + mDID + ".jpg",
                    R.drawable.ic_home_camera_bg_small_joysee);
        }
        if (ABConstant.isSupportDeviceHDFHD(mDeviceType)) {
            binding.ivDefinition.setBackgroundResource(R.drawable.bg_live_hd_fhd);
        }
    }

    /**
     * Each non-null socket state update for this device id refreshes the Wi-Fi icon.
     */
    private void initDynamicInfo() {
        ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(mDeviceId).observe(this, webSocketBean -> {
            if (null == webSocketBean) {
                return;
            }
            upInfo(webSocketBean);
        });
    }

    private void upInfo(ABWebSocketBean bean) {
        if (null == bean) {
            return;
        }
        updateWifiSignal(bean.getMetadata().getWifi_rssi());
    }

    /**
     * 更新设备信息。
     *
     * @param deviceBean 设备Bean
     */
    private void updateDeviceBean(DeviceBean deviceBean) {
        if (null == deviceBean) {
            return;
        }
        updateUIWithDeviceBean(deviceBean);
    }

    /**
     * 根据设备信息更新电池显示。
     *
     * @param deviceBean 设备Bean
     */
    private void updateUIWithDeviceBean(DeviceBean deviceBean) {
        ABSettingDeviceInfo deviceInfo = parseJsonToSettingDeviceInfo(
                deviceBean.getDevice().getDeviceMetadata().getDev_info());

        if (null != deviceInfo) {
            if (null != deviceInfo.getUsb_state() && !TextUtils.isEmpty(deviceInfo.getUsb_state())) {
                updateBattery(parseUsbState(deviceInfo.getUsb_state()), deviceInfo.getBat_percentage());
            }
        }
    }

    /**
     * Shows the network error panel. Its listeners open the Wi-Fi settings, show loading and call
     * connectAndStart again, or leave through finishActivity with a result.
     */
    final void networkError() {//网络错误
        binding.eCameraPlayError.showErrorTips(R.string.network_error_tips, R.string.setting, R.string.refresh, true, false);
        binding.eCameraPlayError.setBtnClickListener(true, view -> ABUIUtil.jump2WifiSetting(getApplicationContext()), view -> {
            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
            connectAndStart();
        }, null, view -> finishActivity());
    }

    /**
     * Shows the mobile-data prompt at most once per 30 days (2,592,000 seconds since the stored
     * time, in seconds). Only the third listener stores a new time; the others just continue or go
     * back, so the prompt returns next time.
     */
    private void networkMobile() {//流量网络
        final long lastMobileTipsTime = ABSharedUtil.getLong(getApplicationContext(), "MOBILE_TIPS");
        if (System.currentTimeMillis() / 1000 - lastMobileTipsTime > 30 * 24 * 60 * 60) {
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

    private void networkWifi() {//wifi网络
        connectAndStart();
    }

    /**
     * The tick callback does nothing. When the time runs out, backStatus is set so that
     * finishActivity returns requestStopCode.
     */
    private void startCountDownTimer(int countTime) {
        countDownTimer = new CountDownTimer(countTime, 1000) {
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

    private void startCountdown(){
        TwoButtonDialog twoBtnDialog = new TwoButtonDialog(this);
        twoBtnDialog.setTitle(getString(R.string.configure_content1));
        twoBtnDialog.setContent(getString(R.string.configure_content2));
        twoBtnDialog.setLeftButton(getString(R.string.widget_content1), new TwoButtonDialog.DialogLeftClickListener() {
        });
        twoBtnDialog.setRightButton(getString(R.string.widget_confirm), new TwoButtonDialog.DialogRightClickListener() {
            @Override
            public void onClick() {
                twoBtnDialog.dismiss();
            }
        });
        if (!isFinishing()) {
            twoBtnDialog.show();
        }
    }

    /**
     * Nulling the field makes both exit paths fall back to requestCode until a new timer is
     * created.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Restarts the five-minute idle timer, then picks the connect chain. If the controller is
     * connecting, newly created or disconnected, it first disposes and disconnects, then connects;
     * in any other state it connects directly. A connect code of 0 leads to live play.
     */
    public void connectAndStart() {
        stopCountDownTimer();
        startCountDownTimer(5 * 60 * 1000);
        Observable<Integer> sObservable = null;
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING) {
            ABLogUtil.LOGI(TAG, "connectAndStart into 1 ", false);
            mPlayerController.dispose();
            sObservable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) code -> mPlayerController.connect());
        } else if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CREATE || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED) {
            mPlayerController.dispose();
            sObservable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) code -> mPlayerController.connect());
        } else {
            ABLogUtil.LOGI(TAG, "connectAndStart into 2 ", false);
            sObservable = mPlayerController.connect().observeOn(Schedulers.io());
        }
        // A non-zero connect code becomes an Error whose message is the code, so onError below can
        // parse it back into an int.
        sObservable.flatMap((Function<Integer, ObservableSource<Integer>>) code -> {
            if (code == 0) {
                if (!mPlayerController.isLiveStart()) {
                    // The surface task is queued on the UI thread only for a fresh start, before
                    // live play is requested.
                    runOnUiThread(new CameraPlaySurfaceTask(this));
                }
                return mPlayerController.startLivePlay("", 0);
            }
            return Observable.error(new Error(String.valueOf(code)));
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // The player event listener is subscribed again here because the
                        // network-change listener removes it before disconnecting.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        // With live play not yet running, the loading panel shows. Otherwise the
                        // session was already running, so the battery, intercom and surface state
                        // are restored without loading.
                        if (!mPlayerController.isLiveStart()) {
                            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                        } else {
                            if (!TextUtils.isEmpty(mDeviceType) && !ABConstant.isSupportBattery(mDeviceType)) {
                                binding.clMainBattery.setVisibility(View.GONE);
                            }
                            if (ABConstant.isSupportBatteryPercentage(mDeviceType)) {
                                binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                            }
                            mFirstLoad = false;
                            if (mPlayerController.isIntercomStart()) {
                                binding.ivCameraPlayIntercom.setImageResource(R.drawable.ic_voice_on);
                                dismissCommandLoading();
                            }
                            // Types with picture switch bind the first alternate surface; others
                            // hide the extra view and bind the default surface.
                            if (ABConstant.isSupportPictureSwitch(mDeviceType)) {
                                binding.vpCameraPlayFullPlayer.setJNISurface1();
                            } else {
                                binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                                binding.vpCameraPlayFullPlayer.setJNISurface();
                            }
                        }
                        ABLogUtil.LOGI(TAG, "connect onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "connect onNext code : " + code, false);
                        // A successful start schedules the controls to hide after five seconds.
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message should be an integer code. Anything else disconnects
                        // and shows the network error panel, like an unknown code. -53
                        // and -17 show a tip whose confirm leaves the screen, -3 and -6 offer a
                        // retry, and every other code shows the network error panel. Each tip
                        // appears only after the disconnect has finished.
                        try {
                            int errCode = Integer.parseInt(e.getMessage());
                            mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(code -> {
                                        if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                                            new ABTipsDialog.Builder()
                                                    .setContent(getString(R.string.p2p_other_play_record))
                                                    .setConfirmCallback(() -> {
                                                        onBackPressed();
                                                        return null;
                                                    })
                                                    .create(R.drawable.bg_theme_stroke,
                                                            R.color.setting_line_press_color,
                                                            R.drawable.bg_tips_confirm)
                                                    .show(getSupportFragmentManager(), TAG);
                                        } else if (errCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                                            new ABTipsDialog.Builder()
                                                    .setContent(getString(R.string.p2p_max_session))
                                                    .setConfirmCallback(() -> {
                                                        onBackPressed();
                                                        return null;
                                                    })
                                                    .create(R.drawable.bg_theme_stroke,
                                                            R.color.setting_line_press_color,
                                                            R.drawable.bg_tips_confirm)
                                                    .show(getSupportFragmentManager(), TAG);
                                        } else if (errCode == JNIErrorCode.ERROR_P2P_TIME_OUT || errCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                                            //connect failed
                                            binding.eCameraPlayError.showErrorTips(R.string.p2p_time_out, R.string.cancel, R.string.refresh, true, false);
                                            binding.eCameraPlayError.setBtnClickListener(true, view -> {
                                                onBackPressed();
                                            }, view -> {
                                                binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                                                connectAndStart();
                                            }, null, view -> finishActivity());
                                        } else {
                                            networkError();
                                        }
                                    });
                        } catch (Exception ee) {
                            mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(code -> networkError());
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
     * A true flag hides the controls and a false flag shows them. Showing schedules the next
     * auto-hide, and hiding clears the resolution lock and every pending handler callback.
     */
    private void setControllerVisibility(boolean flag) {
        if (!flag) {
            binding.clMainPlayKbs.setVisibility(View.VISIBLE);
            binding.ivCameraPlayClose.setVisibility(View.VISIBLE);
            binding.ivCameraPlayRecord.setVisibility(View.VISIBLE);
            binding.tvCameraPlayRecord.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mDeviceType)) {
                if (ABConstant.isSupport(mDeviceType)) {
                    // For supported types, the Wi-Fi icon stays hidden while the controls are
                    // shown.
                    binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
                }
                if (ABConstant.isSupportRock(mDeviceType)) {
                    binding.rlRockview.setVisibility(View.VISIBLE);
                }
                if (ABConstant.isSupportBattery(mDeviceType)) {
                    binding.clMainBattery.setVisibility(View.VISIBLE);
                } else {
                    binding.clMainBattery.setVisibility(View.GONE);
                }
            }

            binding.ivCameraPlaySnap.setVisibility(View.VISIBLE);
            binding.tvCameraPlaySnap.setVisibility(View.VISIBLE);
            binding.ivCameraPlayIntercom.setVisibility(View.VISIBLE);
            binding.tvCameraPlayIntercom.setVisibility(View.VISIBLE);
            binding.ivCameraFullMute.setVisibility(View.VISIBLE);
            // Shared users never get the menu button back.
            if (!mIsShare) {
                binding.ivCameraPlayMenu.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(mDeviceMine)) {
                if (mDeviceMine.equals("no")) {
                    binding.ivFlip.setVisibility(View.GONE);
                } else {
                    binding.ivFlip.setVisibility(View.VISIBLE);
                }
            } else {
                binding.ivFlip.setVisibility(View.VISIBLE);
            }

            binding.ivDefinition.setVisibility(View.VISIBLE);
            toggleController(true);
        } else {
            binding.clMainPlayKbs.setVisibility(View.GONE);
            binding.clMainBattery.setVisibility(View.GONE);
            binding.ivCameraPlayClose.setVisibility(View.GONE);
            binding.ivCameraPlayRecord.setVisibility(View.GONE);
            binding.tvCameraPlayRecord.setVisibility(View.GONE);
            binding.rlRockview.setVisibility(View.GONE);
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
     * The same show and hide pattern for the neutral video view, which only has close, mute and
     * the neutral definition buttons.
     */
    private void setControllerVisibilityForNeutral(boolean flag) {
        if (!flag) {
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
     * true schedules a hide after five seconds; false shows the controls at once. In the normal
     * player, a hide is scheduled only while neither recording nor intercom is running, and the
     * check is repeated when it fires, because either may start in those five seconds.
     */
    private void toggleController(boolean toggle) {
        if (toggle) {

            if (binding.videoView.getVisibility() == View.VISIBLE) {
                mHandler.postDelayed(() -> {
                    if (binding.ivCameraPlayClose.getVisibility() != View.GONE) {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibilityForNeutral(true);
                    }
                }, 5000);
            } else {
                if (binding.ivCameraPlayClose.getVisibility() != View.GONE) {
                    if ((!mPlayerController.isLocalRecStart()) && (!mPlayerController.isIntercomStart())) {
                        mHandler.postDelayed(() -> {
                            if (binding.ivCameraPlayClose.getVisibility() != View.GONE) {
                                if ((!mPlayerController.isLocalRecStart()) && (!mPlayerController.isIntercomStart())) {
                                    // A held rocker keeps the controls on screen; its release
                                    // calls toggleController(true) again.
                                    if (!rockviewOnTouching) {
                                        binding.llSnapSmall.setVisibility(View.GONE);
                                        setControllerVisibility(true);
                                    }
                                }
                            }
                        }, 5000);
                    }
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
     * On any network change it removes the player event listener, disconnects, and then acts on
     * the new type: 4 shows the mobile-data prompt, 3 reconnects, and any other shows the error
     * panel.
     */
    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = new ABNetworkStatusReceiver.NetworkListener() {
        @Override
        public void onNetworkChanged(final int networkType) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(code -> {
                        if (networkType == 4) {
                            networkMobile();
                        } else if (networkType == 3) {
                            networkWifi();
                        } else {
                            networkError();
                        }
                    });
        }
    };

    /**
     * Native player events are handled only when they come from this controller's handle, and are
     * posted to the main thread before any view is touched.
     */
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandler, msgId, arg1, arg2) -> {
        if (mPlayerController == null) {
            return;
        }
        if (mPlayerController.getPlayerHandler() == playerHandler) {
            mHandler.post(() -> {
                // The first I-frame means video is showing, so the error panel and the cover are
                // hidden and the auto-hide is scheduled.
                if (msgId == JNIErrorCode.MSG_GOT_IFRAME) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    binding.eCameraPlayError.setVisibility(View.GONE);
                    binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
                    toggleController(true);
                } else if (msgId == JNIErrorCode.MSG_KBPS) {
                    // arg2 is shown with one decimal place; for example, 12.34 reads "12.3 KB/s".
                    if (binding != null && binding.tvCameraPlayKpbs != null)
                        binding.tvCameraPlayKpbs.setText(String.format(Locale.getDefault(), "%.1f KB/s", arg2));
                } else if (msgId != JNIErrorCode.ERROR_P2P_NO_OPERATION && msgId != JNIErrorCode.MSG_REC_VIDEO_OVER && msgId != JNIErrorCode.MSG_RETURN_SEEK_MAX && msgId != JNIErrorCode.MSG_RETURN_SEEK_PROGRESS && msgId != JNIErrorCode.MSG_NO_DATA) {
                    if (mPlayerController.isLocalRecStart()) {
                        binding.ivCameraPlayRecord.setImageResource(R.drawable.ic_device_record_off);
                        binding.tvCameraPlayRecord.setText(R.string.live_record);
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    if (mPlayerController.isIntercomStart()) {
                        binding.ivCameraPlayIntercom.setImageResource(R.drawable.ic_device_voice_off);
                    }
                    mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(code -> networkError());
                }
            });
        }
    };

    /**
     * 停止本地录像。
     */
    private void stopLocalRec() {
        mPlayerController.stopLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                showCommandLoading();
            }

            @Override
            public void onNext(Integer code) {
                ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                if (code == 0) {
                    // The chronometer text is expected as three ":"-separated fields: hour, minute
                    // and second.
                    final String textTime = binding.cCameraRecordTimer.getText().toString().trim();
                    final String[] timeArr = textTime.split(":");
                    ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                    final int hour = Integer.parseInt(timeArr[0]);
                    final int minute = Integer.parseInt(timeArr[1]);
                    final int second = Integer.parseInt(timeArr[2]);
                    if (hour == 0 && minute == 0 && second < 5) {//小于5秒不做保存
                        final WidgetToast.ToastBuilder builder = new WidgetToast.ToastBuilder(getApplicationContext());
                        builder.setMessage(getString(R.string.record_duration_too_short));
                        builder.show();
                        new File(savePath).delete();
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
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
            }
        });
    }

    /**
     * Turns a setting id and flag into a one-entry JSON map, except id 24, which has two entries.
     * Ids without a case return without sending. Ids 2, 18, 22, 23 and 35 go over P2P when
     * isSupportP2P(deviceVersion) holds; everything else goes over the STOMP socket.
     */
    private void sendWebSocketCommand(int id, boolean checked) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + id + "value=" + checked, false);
        String sendJson;
        final Map<String, Integer> cmdMap = new HashMap<>();
        boolean isP2P = false;
        switch (id) {
            case 1:
                cmdMap.put("video_flip", checked ? 1 : 0);
                if (null != mPlayerController) {
                    // A flip also asks the controller to jump frames with argument 14.
                    mPlayerController.frameHopping(14);
                }
                break;
            case 2:
                isP2P = ABConstant.isSupportP2P(deviceVersion);
                cmdMap.put("night_mode", checked ? 1 : 0);//1表示彩色，0表示黑白
                break;
            case 3:
                cmdMap.put("anti_frequence", checked ? 60 : 50);
                break;
            case 4:
                cmdMap.put("led_cfg", checked ? 1 : 0);
                break;
            case 7:
                // Ids 7 and 8 send the inverted value: checked gives push_all_switch 0.
                cmdMap.put("push_all_switch", checked ? 0 : 1);
                break;

            case 8:
                cmdMap.put("push_all_switch", checked ? 0 : 1);
                break;

            case 9:
                cmdMap.put("pir_setting", checked ? 1 : 0);
                break;

            case 16:
                cmdMap.put("push_low_battery_switch", checked ? 1 : 0);
                break;

            case 17:
                cmdMap.put("push_button_switch", checked ? 60 : 50);
                break;

            case 18:
                // The toast names the quality being switched to; checked sends resolution 0,
                // unchecked sends 1.
                WidgetToast.showInfoMessage(getString(checked ? R.string.jaso_live_hd : R.string.jaso_live_sd));
                cmdMap.put("resolution", checked ? 0 : 1);
                if (ABConstant.isSupportP2P(deviceVersion)) {
                    isP2P = true;
                } else {
                    isP2P = false;
                }
                break;
            case 19:
                cmdMap.put("sw_rg", checked ? 1 : 0);
                break;
            //移动按钮1-右，移动按钮2-上
            case 22:
                // Pan: for non-robot types, checked gives horizontal +10 and unchecked -10, and a
                // hor_reverse of "1" swaps the signs. Robot types use motion_ctrl 3 and 4 instead,
                // swapped the same way. For example, with no reverse, a non-robot type and checked
                // true, the JSON is {"horizontal":10}.
                if (null != mABSettingDeviceInfo) {
                    String hor_reverse = mABSettingDeviceInfo.getHor_reverse();
                    if (!TextUtils.isEmpty(hor_reverse) && hor_reverse.equals("1")) {
                        if (ABConstant.isSupportRobotDevice(mDeviceType)) {
                            cmdMap.put("motion_ctrl", checked ? 4 : 3);
                        } else {
                            cmdMap.put("horizontal", checked ? -10 : 10);
                        }

                    } else {
                        if (ABConstant.isSupportRobotDevice(mDeviceType)) {
                            ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======" + (checked ? 3 : 4), false);
                            cmdMap.put("motion_ctrl", checked ? 3 : 4);
                        } else {
                            cmdMap.put("horizontal", checked ? 10 : -10);
                        }
                    }
                } else {
                    if (ABConstant.isSupportRobotDevice(mDeviceType)) {
                        ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======" + (checked ? 3 : 4), false);
                        cmdMap.put("motion_ctrl", checked ? 3 : 4);
                    } else {
                        cmdMap.put("horizontal", checked ? 10 : -10);
                    }
                }

                if (ABConstant.isSupportP2P(deviceVersion)) {
                    isP2P = true;
                } else {
                    isP2P = false;
                }
                break;
            case 23:
                // Tilt follows the same rule with ver_reverse, vertical plus or minus 10, and
                // motion_ctrl 1 and 2 for robot types.
                if (null != mABSettingDeviceInfo) {
                    String ver_reverse = mABSettingDeviceInfo.getVer_reverse();
                    if (!TextUtils.isEmpty(ver_reverse) && ver_reverse.equals("1")) {
                        if (ABConstant.isSupportRobotDevice(mDeviceType)) {
                            cmdMap.put("motion_ctrl", checked ? 2 : 1);
                        } else {
                            cmdMap.put("vertical", checked ? -10 : 10);
                        }
                    } else {
                        if (ABConstant.isSupportRobotDevice(mDeviceType)) {
                            ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======" + (checked ? 1 : 2), false);
                            cmdMap.put("motion_ctrl", checked ? 1 : 2);
                        } else {
                            cmdMap.put("vertical", checked ? 10 : -10);
                        }
                    }
                } else {
                    if (ABConstant.isSupportRobotDevice(mDeviceType)) {
                        ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======" + (checked ? 1 : 2), false);
                        cmdMap.put("motion_ctrl", checked ? 1 : 2);
                    } else {
                        cmdMap.put("vertical", checked ? 10 : -10);
                    }
                }

                if (ABConstant.isSupportP2P(deviceVersion)) {
                    isP2P = true;
                } else {
                    isP2P = false;
                }
                break;
            case 20:
                cmdMap.put("record_type", checked ? 1 : 0); //0普通录像 1长录像
                break;
            case 21:
                cmdMap.put("push_stream", checked ? 1 : 0);
                break;
            // Asks the device for scene 3 on channel 0; the socket listener turns the reply into a
            // P2P connect.
            case 24: {
                cmdMap.put("scene_setting", 3);
                cmdMap.put("channel_no", 0);
                break;
            }
            case 35:
                ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======0", false);
                cmdMap.put("motion_ctrl", 0);
                if (ABConstant.isSupportP2P(deviceVersion)) {
                    isP2P = true;
                } else {
                    isP2P = false;
                }
                break;
            default:
                return;
        }

        try {
            final Gson gson = new Gson();
            // A Map<String,Integer> serializes to flat JSON, for example {"night_mode":1}.
            sendJson = gson.toJson(cmdMap);
            String token = ABCommandWrapper.getInstance().obtainCommandToken();
            ABLogUtil.LOGI(TAG, " sendWebSocketCommand hasDeviceToken=" + !TextUtils.isEmpty(mDeviceToken) + " hasCommandToken=" + !TextUtils.isEmpty(token), false);
            ABLogUtil.LOGI(TAG, " sendWebSocketCommand sendJson=" + sendJson, false);
            if (isP2P) {
                // P2P commands use the controller registered for this DID and are sent with type
                // 16 only while it is connected; otherwise nothing is sent.
                ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDID);
                if (abPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                    abPlayerController.sendP2pMessage(sendJson, 16);
                }
            } else {
                // The subscription is kept in mDisposable so that dismissCommandLoading can cancel
                // it. Both the reply and any failure clear the loading overlay.
                mDisposable = StompSocketManager.getInstance().sendDeviceCommand(mDeviceToken,
                        ABCommandWrapper.getInstance().obtainCommandToken(), sendJson)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(deviceCommandResponse -> dismissCommandLoading(),
                                throwable -> {
                                    ABLogUtil.LOGE(TAG, "命令发送失败" + throwable, false, true);
                                    dismissCommandLoading();
                                });
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissCommandLoading();
            ABLogUtil.LOGE(TAG, " JSONException " + e.getMessage() + "      " + cmdMap.size(), false, true);
        }
    }

    /**
     * Keeps the mute icon in step with the system volume. Reaching 0 counts as muted, while a
     * positive volume unmutes without touching the saved mRingerVolume.
     */
    @Override
    public void onVolumeChanged(int volume) {

        if (volume > 0) {
            mIsMute = false;
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_on);
        } else {
            mIsMute = true;
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_mute_off);
        }
    }
}
