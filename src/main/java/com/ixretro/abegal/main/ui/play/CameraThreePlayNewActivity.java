/*
 * Runs the full-screen live view of one camera device: it drives the player controller through
 * connect, live play, local recording, intercom and snapshots, and sends device commands either as
 * JSON P2P messages or as TocoLink command lists. onCreate reads the device identifiers from the
 * saved state or the intent extras and looks up devConfigs by configId. It then calls initView,
 * initSettingMenu, initWidget (which obtains mPlayerController) and initClickListener, and 300 ms
 * later runs networkStart, which leads to connectAndStart. Player events, network changes, taps
 * and joystick moves share binding, mPlayerController, devConfigs with customDevConfigId, and
 * mHandler, which schedules auto-hide and repeated direction sends. finishActivity and
 * onBackPressed return mute, volume and recording state in the result intent.
 */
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
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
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
import com.ixretro.lib_tocolink.CommandParam;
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
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import com.ixretro.abegal.main.widget.player.ABFullThreeVideoPlayer;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.core.widget.follow.FollowCallBackListener;
import com.umeng.analytics.MobclickAgent;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import java.io.File;
import java.util.concurrent.TimeUnit;
import android.graphics.Bitmap;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.lib_tocolink.TocoLinkManager;
import android.graphics.Color;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import android.Manifest;
import androidx.constraintlayout.widget.ConstraintSet;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.core.widget.dialog.TwoButtonDialog;
import android.animation.ObjectAnimator;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.helper.ThreadCallback;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import com.blankj.utilcode.util.ToastUtils;
import com.ixretro.abegal.main.widget.ArrowsDrawable;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import java.util.Random;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import androidx.lifecycle.ViewModelProviders;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;

// Live playback screen of a camera device: player events, network changes, on-screen controls
// and the device-dependent feature toggles.
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {

    /**
     * Log tag holding the fully qualified class name; it is also used as the fragment tag for the
     * dialogs this screen shows.
     */
    final String TAG = CameraThreePlayNewActivity.class.getName();

    /**
     * Taken from the player view in initWidget, and every connect, play, record, intercom and P2P
     * send goes through it. onCreate calls initWidget before anything reads this field, so later
     * methods use it without a null check.
     */
    ABPlayerController mPlayerController;

    private AudioManager mAudioManager;

    private ValueAnimator mMenuAnimtor;

    /**
     * Filled once, in the first global layout pass of the player view; the layout listener removes
     * itself right after, so later size changes do not update it.
     */
    private int mScreenWidth;

    private boolean mMenuirection = true;

    /**
     * Mirrors the player's mute flag for the result intent and the saved state; it is updated by
     * setLiveMute, the mute button and onStop.
     */
    private boolean mIsMute = false; // 静音

    /**
     * Set while the microphone permission dialog is up. The onResume that follows the dialog sees
     * it and skips connectAndStart, then clears it.
     */
    private boolean mIsRequestPermissionRecordAudio = false;

    /**
     * Created in the field initializer with this activity; the permission dialogs in onClick
     * recreate it only if it is null.
     */
    private RxPermissions mRxPermissions = new RxPermissions(this);

    /**
     * Main-thread handler for delayed control hides, repeated direction sends, the snapshot
     * preview hide and the definition debounce. setControllerVisibility(true), finish and
     * onDestroy remove all of its callbacks at once.
     */
    Handler mHandler = new Handler();
    CameraSettingAdapter mCameraSettingAdapter;
    /**
     * Starts as the serialized device from the intent or saved state and is replaced by
     * loadSettingItem's database observer each time the row changes. Command replies write their
     * results back through this object.
     */
    DeviceNew mDeviceBean;
    LinearSnapHelper mPagerSnapHelper;
    /**
     * Unsubscribed from StompSocketManager in onDestroy when it is set.
     */
    StompSocketManager.TopicListener mOnWebSocketListener;

    /**
     * Feature table for this device type, looked up by configId in onCreate. It stays null when
     * the global map has no entry, and most feature checks test for null first, so a null table
     * leaves the optional controls hidden.
     */
    Map<Integer, String> devConfigs;
    /**
     * The device's did from the database observer; setDevicePictureColor and the pet button
     * re-read the device row with it.
     */
    private long deviceId;

    /**
     * Recording file of the first lens, and of the second lens for dual recording. An empty string
     * means no recording path is held: stopLocalRec and onStop check for or reset to "".
     */
    String savePath = "";
    String savePath1 = "";

    /**
     * Identifiers taken from the intent extras or the saved state; mDID keys the player, the cover
     * image and the recording paths, and mDeviceToken keys the per-device preferences and the zoom
     * multiplier.
     */
    String mDID = "";
    String mDeviceToken = "";
    String mDeviceType = "";
    String mDeviceMine = "";
    String mDeviceId = "";

    /**
     * Key into the global device config map; -1 stays when nothing is supplied, which normally
     * finds no entry and leaves devConfigs null.
     */
    private Integer configId = -1;
    /**
     * Settings-menu row last tapped and its checked state before the tap; the command sends the
     * inverse of this value.
     */
    int mCurrentPosition = -1;
    boolean mCurrentValue = false;
    /**
     * Protocol version handed to the player controller in initWidget.
     */
    int deviceVersion = 300;

    /**
     * True only until the first onResume; that resume skips connectAndStart because onCreate
     * already schedules its own connect through networkStart.
     */
    private boolean mIsFristEnter = true;
    
    /**
     * True when the device role is not 1 (not the owner); shared users get a toast instead of
     * settings changes, and the menu button stays hidden for them.
     */
    private boolean mIsShare = false;
    
    /**
     * Set in onCreate and cleared once connectAndStart re-attaches a stream that was already live.
     */
    private boolean mFirstLoad = false;
    /**
     * Read in onStop: the player is torn down there unless this flag and mIsFinish are both true.
     */
    private boolean mIsJumpFromMain = false;
    private boolean mIsFinish = false;

    /**
     * Picture layout index (0, 1 or 2) read from the controller or reported by the picture switch
     * listener; it decides rocker visibility, the linkage button and the lens labels.
     */
    private int pictureSwitchStatus = 0;

    /**
     * Volume handed in by the caller and returned unchanged in the result intent.
     */
    private int mRingerVolume = 0;
    
    /**
     * Definition flag from the caller; initView shows the FHD label when it is true, otherwise the
     * HD label.
     */
    private boolean deviceDefinition = false;

    /**
     * Gates the fence button in onClick: -1 opens purchase dialog type 1, any other value except 1
     * opens type 2, and 1 sends command 19.
     */
    private int mCloudValue = 0;

    
    /**
     * onStop releases the player and cleans up recordings only when this URL is empty.
     */
    private String rtspUrl = "";

    /**
     * Result codes for the caller: requestCode by default, or the one from the intent;
     * requestStopCode only after the session countdown has run out.
     */
    private int requestCode = 111;

    private int requestStopCode = 113;

    /**
     * One-shot flag armed when a touch starts; the first angle change after that sends a command
     * at once and starts the repeat loop, then clears the flag.
     */
    private boolean canSendOrientation = false;
    /**
     * True while a finger is on the rocker, an arrow button or the zoom view. It keeps the repeat
     * loops running and stops the 5-second auto-hide from firing.
     */
    private boolean rockviewOnTouching = false;
    /**
     * Latest joystick angle in degrees; each tick of timeKeepingSendCommand reads it again, so the
     * direction follows the finger.
     */
    private double mAngle = 0.0;
    /**
     * Second key that goes with devConfigs into every ABConfigConstant query.
     */
    Integer customDevConfigId = 0;


    /**
     * Step sizes for horizontal and vertical pan commands and the repeat interval in milliseconds.
     * onCreate overrides each one with a positive value from devConfigs; for example, with the
     * defaults a left step sends {"horizontal":-10}.
     */
    private int sendHorizontalAngle = 10;
    private int sendVerticalAngle = 10;
    private long sleepTime = 200L;

    /**
     * Music and movement popup; it is kept so a second tap on the pet button dismisses it instead
     * of building a new one.
     */
    private SimpleTipsPupopWindow window;

    /**
     * Session limit timer created by connectAndStart for devices where ABConfigConstant.isSupport
     * is true. Each tap on the player restarts it from its full duration, and when it runs out the
     * screen closes with requestStopCode.
     */
    private CountDownTimer countDownTimer;

    /**
     * Set only when the countdown finishes; together with a non-null countDownTimer it selects
     * requestStopCode for the result.
     */
    private boolean backStatus = false;

    /**
     * Guard so itemConnectAndStart starts one connect at a time; it is cleared by the connect
     * result, its error, the 10-second timeout, or the refresh button in networkError.
     */
    private boolean isSendWebsocketing = false;

    /**
     * Linkage selection carried over from the caller; fitViewVisibility applies it to the linkage
     * button and the focus marker.
     */
    private boolean linkageStatus = false;

    
    /**
     * Local copy of the picture quality values (brightness, contrast, saturation, hue, sharpness),
     * loaded from the device config and read by the hue panel.
     */
    DeviceHueBean hueBean = new DeviceHueBean();

    /**
     * Holds whichever 10-second timer was started last: the connect guard timeout in
     * itemConnectAndStart or the pet-mode timer in onClick. Both set it to null when they fire,
     * and onDestroy disposes it.
     */
    Disposable disposable = null;
    /**
     * Timer started when the joystick is released on driving devices; after 3 seconds it may
     * restore mute.
     */
    Disposable disposable1 = null;

    /**
     * Debounce for the definition button: set on a switch and cleared after 3 seconds or when the
     * controls hide.
     */
    private boolean isResolution = false;
    /**
     * Remembers that the user had muted the live audio, so mute can be re-applied after a driving
     * move or a pet sound forced audio on.
     */
    private boolean isRecoverMute = false;

    /**
     * Reused map that becomes the JSON body of P2P commands; each send method clears it first.
     */
    HashMap<String, Object> mCommandMap = new HashMap<>();

    /**
     * Reused list of TocoLink command parameters; cleared at the start of each send.
     */
    List<CommandParam> tocoMessages = new ArrayList<>();

    private Gson gson = new Gson();

    /**
     * Time of the last zoom message sent, used for the 100 ms throttle in sendP2pZoom.
     */
    long mLastSendTime = 0L;

    
    /**
     * Player event handler registered on ABPlayer in initWidget and in connectAndStart, and
     * removed by the network listener and onDestroy.
     */
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handle, what, arg, speed) -> {

        // Only events whose handle equals this screen's player handle are handled; the work is
        // posted to mHandler so the view updates run on the main thread.
        if (mPlayerController != null && mPlayerController.getPlayerHandler() == handle) {
            mHandler.post(() -> {
                // First key frame received: the error panel and the cover snapshot are hidden, the
                // stored AFC setting is applied, and the controls' auto-hide timer starts.
                if (what == JNIErrorCode.MSG_GOT_IFRAME) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);

                    binding.eCameraPlayError.setVisibility(View.GONE);
                    binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);

                    // Preferences file named by the device token, key DEVICE_AFC_ENABLE, with 0
                    // when nothing is stored.
                    int afcEnable = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                    mPlayerController.setAfcEnable(afcEnable);

                    toggleController(true);

                } else if (what == JNIErrorCode.MSG_KBPS) {
                    // Speed shown with one decimal in the default locale; for example 12.345 shows
                    // as "12.3 KB/s".
                    if (binding != null && binding.tvCameraPlayKpbs != null){
                        binding.tvCameraPlayKpbs.setText(String.format(Locale.getDefault(), "%.1f KB/s", speed));
                    }
                } else if (what == JNIErrorCode.MSG_RETURN_RESOLUTION_STATUS) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + arg, false);

                    // A reported value of 1080 or more selects the FHD label, anything lower the
                    // HD label; for example 720 shows HD.
                    binding.tvDefinition.setText(getString(arg >= 1080 ? R.string.jaso_live_fhd_color : R.string.jaso_live_hd_color));
                } else if (what != JNIErrorCode.ERROR_P2P_NO_OPERATION && what != JNIErrorCode.MSG_REC_VIDEO_OVER && what != JNIErrorCode.MSG_RETURN_SEEK_MAX && what != JNIErrorCode.MSG_RETURN_SEEK_PROGRESS && what != JNIErrorCode.MSG_NO_DATA) {
                    // 只要不是连接上设备就都取消
                    if (mPlayerController.isLocalRecStart()) {
                        // Every event not in the excluded list is treated as a lost connection.
                        // Only the recording and intercom buttons and the timer are reset here;
                        // the player is then disconnected and networkError shows the error panel
                        // on the main thread.
                        binding.llRecord.setBackgroundResource(0);
                        binding.tvRecord.setText(R.string.live_record);
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);

                    }
                    if (mPlayerController.isIntercomStart()) {
                        binding.llVoice.setBackgroundResource(0);
                        binding.tvVoice.setText(getString(R.string.S0727));
                    }

                    mPlayerController.disconnect().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> networkError());
                }
            });
        }
    };

    /**
     * Called on network changes: the player event listener is unsubscribed and the player
     * disconnected, then type 4 goes to the mobile data prompt, type 3 reconnects at once, and any
     * other type shows the network error panel. connectAndStart subscribes the event listener
     * again in its onSubscribe.
     */
    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = networkType -> {
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        mPlayerController.disconnect().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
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
     * Hides the command loading overlay, stops its animated drawable, and disposes the inherited
     * mDisposable.
     */
    final void dismissCommandLoading() {
        binding.clCameraLoading.setVisibility(View.GONE);
        // The drawable is loaded asynchronously in onCreate, so it can still be null here; the
        // null check covers that.
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (gifDrawable != null && gifDrawable.isRunning()) {
            gifDrawable.stop();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Builds the result intent for the caller and closes the screen; mIsFinish is set first so
     * onStop knows the screen is closing.
     */
    private void finishActivity() {
        mIsFinish =true;

        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsMute);
        intent.putExtra("index_play_cur_volume", mRingerVolume);
        intent.putExtra("index_play_record_path", savePath);
        if (null != binding) {
            // The definition flag is true when the label currently reads the FHD text.
            intent.putExtra("DEVICE_DEFINITION", binding.tvDefinition.getText().equals(getString(R.string.jaso_live_fhd_color)));
            intent.putExtra("index_play_record_base", binding.cCameraRecordTimer.getBase());
            intent.putExtra("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
            // The linkage extra is only added when the focus marker is visible; otherwise it is
            // absent and the reader's default applies.
            if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE){
                intent.putExtra("INDEX_VIDEO_LINKAGE",true);
            }

        }
        // requestStopCode is used only when the countdown exists and has expired;
        // stopCountDownTimer nulls the timer, which brings back requestCode.
        if (countDownTimer !=null && backStatus){
            setResult(requestStopCode, intent);
        }else {
            setResult(requestCode, intent);
        }
        finish();
    }

    /**
     * Mode 0 shows the player view and hides nearly every overlay and feature button; mode 1 swaps
     * in videoView and hides the snapshot, record and feature buttons. Other modes change nothing.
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

                // The device type is filled in lazily from the database by did; getDeviceType
                // returns "" when no row exists, so the next caller tries again.
                if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)){
                    mDeviceType = getDeviceType(mDID);
                }
                if (!TextUtils.isEmpty(mDeviceType)){
                    // For joystick-capable devices with more than one camera the lens labels stay
                    // visible and the rocker is hidden only in layout 1; single-camera or
                    // non-joystick devices lose the rocker.
                    if (null != devConfigs && ABConfigConstant.isSupportRockNew(devConfigs,customDevConfigId)){
                        if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1){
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

                // On multi-camera devices the suspension button is marked selected even while
                // hidden. In layouts 0 and 2 the linkage selection and focus marker are restored
                // from linkageStatus.
                if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId) > 1){
                    binding.llDeviceSuspension.setVisibility(View.GONE);

                    binding.llDeviceSuspension.setSelected(true);
                    if (pictureSwitchStatus == 0 || pictureSwitchStatus == 2){
                        binding.llDeviceLinkage.setVisibility(View.GONE);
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
     * Names for movement ids 1–5 and music ids 11–17. Ids 6–10, 18 and any other value fall back
     * to S0699. The pet popup builds the ids from bit positions: a movement bit i gives id i+1,
     * and a music bit i gives id i+11.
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
     * Looks up the device by did without waiting and returns its type, or "" when the device is
     * not in the database.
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
        // Mode 1 (horizontal only) sends command 22 true for angles 100–265 and 22 false for all
        // others; for example, 180 turns one way and 30 the other.
        if (ABConfigConstant.IsSupportDirection(devConfigs,customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs,customDevConfigId)) {
            if (anglee >= 100 && anglee <= 265) {
                sendWebSocketCommand(22 ,true);
            } else if (anglee < 100 || anglee > 265) {
                sendWebSocketCommand(22 ,false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs,customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs,customDevConfigId)) {
            // Mode 2 (vertical only): 185 up to 360 sends 23 true, 1 up to 185 sends 23 false, and
            // an angle below 1 sends nothing.
            if (anglee >= 185 && anglee < 360) {
                sendWebSocketCommand(23 ,true);

            } else if (anglee >= 1 && anglee < 185) {
                sendWebSocketCommand(23 ,false);

            }

        } else {
            // Otherwise the circle is split into four 90-degree sectors: 315–45 gives 22 false,
            // 225–315 gives 23 true, 135–225 gives 22 true, and 45–135 gives 23 false. An angle of
            // exactly 45 falls into the first sector, so 270 gives 23 true.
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
     * Type 1, 2 or 3 selects the HDR, black or color row and grays the other two; for example type
     * 2 selects only the black icon and its two texts. isBg closes the panel after a user tap, and
     * false is used when syncing from stored state.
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



    @SuppressLint("ClickableViewAccessibility")
    private void initClickListener() {
        // Every control view shares this activity's onClick, which dispatches on the view id; the
        // player-view callbacks, rocker, zoom, texture taps and arrow touches are wired after.
        binding.ivCameraPlayClose.setOnClickListener(this);

        binding.llRecord.setOnClickListener(this);
        binding.llDeviceLinkage.setOnClickListener(this);
        binding.llDeviceSuspension.setOnClickListener(this);
        binding.llDevicePet.setOnClickListener(this);
        binding.llDeviceLight.setOnClickListener(this);
        binding.llDeviceHue.setOnClickListener(this);

        binding.ivReset.setOnClickListener(this);

        binding.tv0.setOnClickListener(this);
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);

        binding.clHue.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);

        binding.llVoice.setOnClickListener(this);
        binding.llScreenshot.setOnClickListener(this);

        binding.ivCameraPlayMenu.setOnClickListener(this);
        binding.ivCameraFullMute.setOnClickListener(this);


        binding.clMainPlayKbs.setOnClickListener(this);
        binding.ivAllColor.setOnClickListener(this);
        binding.ivAllFence.setOnClickListener(this);
        binding.ivAllLong.setOnClickListener(this);
        binding.ivAllMove.setOnClickListener(this);

        binding.tvDefinition.setOnClickListener(this);
        binding.llDeviceHdr.setOnClickListener(this);
        binding.ivHdr.setOnClickListener(this);
        binding.tvHdr.setOnClickListener(this);
        binding.tvHdr2.setOnClickListener(this);

        binding.ivBlack.setOnClickListener(this);
        binding.tvBlack.setOnClickListener(this);
        binding.tvBlack2.setOnClickListener(this);

        binding.ivColor.setOnClickListener(this);
        binding.tvColor.setOnClickListener(this);
        binding.tvColor2.setOnClickListener(this);
        binding.clHdrBg.setOnClickListener(this);

        binding.vpCameraPlayFullPlayer.setOnClickListener(this);
        // Direction arrows shown while moving, and direction commands on click
        binding.vpCameraPlayFullPlayer.setOneClickListener(new ABFullThreeVideoPlayer.OnOneClickListener() {
            @Override
            public void onMoveClickCallBack(int type) {
                if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
                    mDeviceType = getDeviceType(mDID);
                }
                if (!TextUtils.isEmpty(mDeviceType) && devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                    // Mode 1 (horizontal only) keeps just the right and left arrows; types 0 and 1
                    // hide every arrow.
                    if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                        if (type == 2) {
                            ABGlideUtil.loadGif(binding.ivRight, R.drawable.rota_right);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.VISIBLE);
                        } else if (type == 3) {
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

                    } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                        // Mode 2 (vertical only) keeps just the bottom and top arrows; types 2 and
                        // 3 hide every arrow.
                        if (type == 0) {
                            ABGlideUtil.loadGif(binding.ivBottom, R.drawable.rota_bottom);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.VISIBLE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.GONE);
                        } else if (type == 1) {
                            ABGlideUtil.loadGif(binding.ivTop, R.drawable.rota_top);
                            binding.ivBottom.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.VISIBLE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.GONE);
                        } else {
                            binding.ivRight.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.GONE);
                        }

                    } else {
                        if (type == 0) {
                            ABGlideUtil.loadGif(binding.ivBottom, R.drawable.rota_bottom);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.VISIBLE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.GONE);
                        } else if (type == 1) {
                            ABGlideUtil.loadGif(binding.ivTop, R.drawable.rota_top);
                            binding.ivBottom.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.VISIBLE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.GONE);
                        } else if (type == 2) {
                            ABGlideUtil.loadGif(binding.ivRight, R.drawable.rota_right);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.VISIBLE);
                        } else if (type == 3) {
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

            @Override
            public void onOneClickCallBack(int type) {
                // Each tap restarts the session countdown from its full duration. Type 4 toggles
                // the controls; types 0–3 send one direction step on joystick-capable devices.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                if (type == 4) {
                    boolean isHide = binding.ivCameraPlayClose.getVisibility() == View.GONE;
                    // A hidden close button means the controls are hidden: toggleController(false)
                    // shows them, and otherwise setControllerVisibility(true) hides them along
                    // with the snapshot preview.
                    if (isHide) {
                        toggleController(false);
                    } else {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibility(true);
                    }
                } else {
                    if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
                        mDeviceType = getDeviceType(mDID);
                    }
                    if (!TextUtils.isEmpty(mDeviceType) && devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                        sendOrientation(type);
                    }
                }
            }
        });
        binding.clMenuControl.setFollowCallBack(new FollowCallBackListener() {
            @Override
            public void onFollowClose() {
                // Closing the follow menu also resets it and removes the dimmed background behind
                // it.
                binding.clMenuControl.setVisibility(View.GONE);
                binding.clMenuControl.reset();
                binding.clSettingBg.setVisibility(View.GONE);
            }
        });
        initRockView();
        //多画面切换监听
        binding.vpCameraPlayFullPlayer.setOnPictureSwitchListener(new ABFullThreeVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                // Layout 0 brings back the linkage button when the controls are showing (mute
                // button visible) and linkage is supported, restores the focus marker if linkage
                // is selected, sets the label by camera and picture count, and hides the rocker.
                MobclickAgent.onEvent(getApplicationContext(), "mob_LivePortraitScreen_multiWindowSwitch");
                pictureSwitchStatus = status;
                if (pictureSwitchStatus == 0) {

                    if (binding.ivCameraFullMute.getVisibility() == View.VISIBLE && devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
                        binding.llDeviceLinkage.setVisibility(View.VISIBLE);
                    }
                    if (binding.llDeviceLinkage.isSelected()) {
                        binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
                    }
                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                            binding.aivCameraPictureStatus.setText(getString(R.string.S0725));

                        } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
                        }
                    }
                    if (binding.rlRockview.getVisibility() == View.VISIBLE) {
                        binding.rlRockview.setVisibility(View.GONE);
                    }
                } else if (pictureSwitchStatus == 1) {
                    // Layout 1 hides the linkage button and the focus marker.
                    binding.llDeviceLinkage.setVisibility(View.GONE);
                    if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE) {
                        binding.vpCameraPlayFullPlayer.setFocusingVisibility(false);
                    }
                    binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
                } else if (status == 2) {
                    // Layout 2 follows the same linkage rules as layout 0 and uses the S0726
                    // label.
                    if (binding.ivCameraFullMute.getVisibility() == View.VISIBLE && devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
                        binding.llDeviceLinkage.setVisibility(View.VISIBLE);
                    }

                    if (binding.llDeviceLinkage.isSelected()) {
                        binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
                    }
                    binding.aivCameraPictureStatus.setText(getString(R.string.S0726));
                }
            }
        });

        // Zoom callbacks are wired only for zoom-lens devices. Types 2 and 255 send zoom to the
        // device, 72 stores the multiplier per device token, 0 marks a touch in progress, which
        // blocks auto-hide, and 1 ends it and schedules the hide.
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vpCameraPlayFullPlayer.setOnZoomChangedListener((x, y, zoomRate, fromTouch, distance, type) -> {
                if (type == 2 || type == 255) {
                    sendP2pZoom(x, y, zoomRate, fromTouch, distance);
                } else if (type == 72) {
                    ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), zoomRate);
                } else if (type == 0) {
                    rockviewOnTouching = true;
                } else if (type == 1) {
                    rockviewOnTouching = false;
                    toggleController(true);
                }
                return true;
            });
            binding.vpCameraPlayFullPlayer.setZoomViewGone(false);
        }
        binding.vpCameraPlayFullPlayer.setOnClickTextureViewListener(new ABFullThreeVideoPlayer.OnClickTextureView() {
            @Override
            public void onClickTextureCallBack(int x, int y, boolean isActionDown) {

                // On press the touch point is sent for click tracking. In three-picture layouts x
                // is scaled by 0.625 before sending; for example x=1600 is sent as 1000 with y
                // unchanged. Other layouts send nothing.
                if (isActionDown) {
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        sendTrackXY(x, y);
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        sendTrackXY((int) (x * 0.625), y);
                    }

                } else {
                    // On release, visible controls are shown again through
                    // toggleController(false), which restarts their hide timer; hidden ones go
                    // through setControllerVisibility(true), which also clears the pending handler
                    // callbacks.
                    boolean isHide = binding.ivCameraPlayClose.getVisibility() == View.GONE;
                    if (isHide) {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibility(true);
                    } else {
                        toggleController(false);
                    }

                }
            }
        });

        // Holding the top arrow sends the vertical step at once and repeats it every 300 ms while
        // rockviewOnTouching stays true. Release clears the flag and re-shows the controls; other
        // actions only return true.
        binding.ivDirectionTop.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(0);
                    break;
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
            }
            return true;
        });

        // Same as the top arrow with direction 1, which sends the opposite vertical step.
        binding.ivDirectionBottom.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(1);
                    break;
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
            }
            return true;
        });

    }

    /**
     * Reads the layout index from the controller and puts the matching lens names on the inner
     * label and the status label; layout 2 leaves the texts unchanged.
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

    private void initRockView() {
        // Move mode reports continuously while the finger moves; the direction listener below only
        // logs, and all commands come from the angle listener.
        binding.rockView.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setOnDirectionChangeListener(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.DirectionChangeListener() {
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
        binding.rockView.setOnAngleChangeListener(new RockerFullView.AngleChangeListener() {
            @Override
            public void onAngleChanged(double angle) {
                ABLogUtil.LOGI("RockView", "angle_angle=" + angle, false);
                // The first angle after a touch starts sends one command at once and starts the
                // repeat loop; later angles only update mAngle, which the loop reads on each tick.
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
                    getOrientation(mAngle);
                    timeKeepingSendCommand();
                }
            }

            @Override
            public void onFinish() {
                // Release ends the repeat loop at its next tick, because the loop checks
                // rockviewOnTouching, and schedules auto-hide. Driving devices also get command
                // 35, which sends motion_ctrl 0.
                rockviewOnTouching = false;
                toggleController(true);
                if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                    sendWebSocketCommand(35, false);
                    // Three seconds after release, mute is re-applied only if isRecoverMute was
                    // set and the stream is not currently muted. The callback runs on the main
                    // thread.
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (!mIsMute && isRecoverMute) {
                                isRecoverMute = false;
                                setLiveMute(true);
                            }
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
        // The snap helper is attached to the vertical settings list so scrolling settles on a
        // single row.
        mPagerSnapHelper = new LinearSnapHelper();
        mPagerSnapHelper.attachToRecyclerView(binding.rvCameraPlaySetting);
        mCameraSettingAdapter = new CameraSettingAdapter(R.layout.main_item_doorbell_setting, new ArrayList<>());

        binding.rvCameraPlaySetting.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvCameraPlaySetting.setAdapter(mCameraSettingAdapter);

        mCameraSettingAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Shared users get a toast and nothing is sent. Owners send the row's id as the quick
            // type with the inverse of its current state; for example a checked row with id 9
            // sends (9, false).
            if (mIsShare) {
                WidgetToast.showResMessageQuiet(R.string.share_user_permission_denied);
            } else {
                mCurrentPosition = position;
                mCurrentValue = mCameraSettingAdapter.getData().get(position).isChecked();
                sendWebSocketCommand(mCameraSettingAdapter.getData().get(position).getId(), !mCurrentValue);
            }
        });

        loadSettingItem();
    }

    /**
     * 初始化界面
     */
    private void initView() {

        // Picks the definition label from the flag handed in by the caller; later player events
        // may change it.
        binding.tvDefinition.setText(getString(deviceDefinition ? R.string.jaso_live_fhd_color : R.string.jaso_live_hd_color));
    }

    private void initWidget() {
        // The first layout pass records the player width and then unregisters itself, so the
        // callback runs once.
        binding.vpCameraPlayFullPlayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + binding.vpCameraPlayFullPlayer.getMeasuredWidth() + " , vpCameraPlayFullPlayer.height : " + binding.vpCameraPlayFullPlayer.getMeasuredHeight(), false);
                mScreenWidth = binding.vpCameraPlayFullPlayer.getMeasuredWidth();
                binding.vpCameraPlayFullPlayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // The player view gets the did, user id, device type and feature table before its
        // controller is read on the next lines.
        binding.vpCameraPlayFullPlayer.setPlayerControllerParams(0, mDID, ABUserWrapper.getInstance().getUserId(), null, mDeviceType, devConfigs, customDevConfigId);
        if (devConfigs != null) {
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                binding.aivCameraPictureStatus.setText(getText(R.string.S0453));
            } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                binding.aivCameraPictureStatus.setText(getText(R.string.S0725));
            }
        }
        mPlayerController = binding.vpCameraPlayFullPlayer.getPlayerController();

        // Full-screen state 1 is reset to 0 in onDestroy.
        mPlayerController.setChangeFullStatus(1);//横向(1)全屏
        mPlayerController.setDeviceVersion(deviceVersion);
        mPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(mDeviceType));

        // The send listener is installed only when the controller has none, so a listener already
        // on a reused controller is kept.
        if (mPlayerController.getSendWebsocketListen() == null) {
            mPlayerController.setSendWebsocketListen(new ABPlayerController.SendWebsocketListener() {
                // Returns 500 when no link address or TCP address list is available or when
                // anything throws. Otherwise it picks protocol 2 for multi-camera or new-agreement
                // devices and 0 for the rest, starts itemConnectAndStart, and returns 0.
                @Override
                public int onSendWebsocket() {
                    P2pInfoBean tmpP2p;
                    try {
                        if ((tmpP2p = viewModel.getTocoLinkAddr(mDeviceBean.getDid())) == null || tmpP2p.getTcpIps() == null) {
                            return 500; // no usable address
                        }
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

        // Subscribes the event handler so player events reach this screen.
        ABPlayer.subscribeListener(mOnEventCallBackListener);
        ABLogUtil.LOGI(TAG, " did : " + mDID + " , mPlayerController :    " + mPlayerController.getDeviceVersion(), false);
        // While not live, the last saved frame for this did (VIDEO_LAST_SNAP_DIR/<did>.jpg) is
        // shown as a cover, with a default image when it is missing; the first key frame hides it.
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
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p" + " true", false);
            ABPlayerController playerController = binding.vpCameraPlayFullPlayer.getPlayerController();
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);
            // Results are observed on an io thread; both the result and the error clear the guard
            // and cancel the pending timeout.
            playerController.connectNewPlatfrom(info, devConfigs, customDevConfigId).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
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
            // Fallback that clears the guard after 10 seconds if the connect neither finishes nor
            // fails.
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
        // LiveData observation bound to this activity, so it runs again each time the device row
        // changes, refreshing mDeviceBean, deviceId and the controls built from its config.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDeviceToken(mDeviceToken).observe(this, deviceBean -> {
            if (deviceBean != null) {
                deviceId = deviceBean.getDid();
                mDeviceBean = deviceBean;

                // Role 1 is the owner; for the owner an empty device type is filled from the row.
                if (deviceBean.getRole() == 1) {//1拥有者
                    mIsShare = false;
                    if (TextUtils.isEmpty(mDeviceType)) {
                        mDeviceType = deviceBean.getDevType();
                    }

                    binding.ivCameraPlayMenu.setVisibility(View.GONE);

                } else {
                    mIsShare = true;
                    binding.ivCameraPlayMenu.setVisibility(View.INVISIBLE);
                }
                // Without a device config the battery, hue, night mode, recording and HDR states
                // are not applied.
                if (deviceBean.getDeviceConfBean() == null) {
                    return;
                }

                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {//电量
                    // Charge goes in as the adapter status and capacity as the percentage, with
                    // null values read as 0.
                    updateBattery(this.mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : this.mDeviceBean.getDeviceConfBean().getCharge(), this.mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0 : this.mDeviceBean.getDeviceConfBean().getCapacity());
                }

                if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) { //画面质量
                    hueBean.setHue(deviceBean.getDeviceConfBean().getHue());
                    hueBean.setBrightness(deviceBean.getDeviceConfBean().getBrightness());
                    hueBean.setContrast(deviceBean.getDeviceConfBean().getContrast());
                    hueBean.setSaturation(deviceBean.getDeviceConfBean().getSaturation());
                    hueBean.setSharpness(deviceBean.getDeviceConfBean().getSharpness());
                }

                // Night mode 1 selects the light button and the full-color switch; any other
                // value, or null, clears the light button.
                int nightModel = deviceBean.getDeviceConfBean().getNight_mode() == null ? 0 : deviceBean.getDeviceConfBean().getNight_mode();
                if (nightModel == 1) {
                    binding.llDeviceLight.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                    binding.llDeviceLight.setSelected(true);
                } else {
                    binding.llDeviceLight.setBackgroundResource(0);
                    binding.llDeviceLight.setSelected(false);
                }

                if (deviceBean.getDeviceConfBean().getNight_mode() != null) { //全时彩色
                    int nightModeStatus = deviceBean.getDeviceConfBean().getNight_mode();
                    binding.ivAllColor.setSelected(nightModeStatus == 1 ? true : false);
                }

                if (deviceBean.getDeviceConfBean().getRecord_type() != null) { //全时录像
                    int recoedStatus = deviceBean.getDeviceConfBean().getRecord_type();
                    binding.ivAllLong.setSelected(recoedStatus == 1 ? true : false);
                }

                if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                    // Night video effect 0 selects the black row with label S0784, and 1 the HDR
                    // row with S0782; other values leave the selection unchanged.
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
        // The error panel offers Wi-Fi settings, refresh and close. Refresh clears
        // isSendWebsocketing so a connect guard left over from an earlier attempt does not block
        // the retry.
        binding.eCameraPlayError.showErrorTips(R.string.network_error_tips, R.string.setting, R.string.refresh, true, false);
        binding.eCameraPlayError.setBtnClickListener(true, (v) -> ABUIUtil.jump2WifiSetting(getApplicationContext()), (v -> {
            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
            isSendWebsocketing = false;
            connectAndStart();
        }), null, (v -> {
            finishActivity();
        }));
    }

    private void networkMobile() {
        // Prompts on mobile data unless "do not remind" was chosen within the last 30 days
        // (2592000 s). The stored value is in seconds; for example, a value of 1,000,000 checked
        // at 3,600,000 gives 2,600,000, which is more than 2,592,000, so the prompt shows.
        long mobileTipsTime = ABSharedUtil.getLong(getApplicationContext(), "MOBILE_TIPS");
        //距上次选择不再提示超过30天则再次提示
        if ((System.currentTimeMillis() / 1000 - mobileTipsTime) > 2592000L) {
            binding.eCameraPlayError.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel, false, true);
            // Buttons: continue connects, cancel goes back, "do not remind" stores the current
            // time in seconds and connects, and the last listener closes the screen.
            binding.eCameraPlayError.setBtnClickListener(false, v -> {
                        //隐藏弹窗
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        connectAndStart();
                    }, v -> {
                        //隐藏弹窗
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        onBackPressed();
                    }, v -> {
                        //不再提示
                        ABSharedUtil.setLong(getApplicationContext(), "MOBILE_TIPS", System.currentTimeMillis() / 1000);
                        //隐藏弹窗
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        connectAndStart();
                    }
                    , v -> finishActivity());
        } else {
            networkWifi();
        }
    }

    private void networkStart() {
        // At startup types 3 and 4 both connect directly; the mobile data prompt appears only
        // after a network change.
        int net = ABNetworkUtil.getNetWorkType(getApplicationContext());
        //网络类型 3、4 直接连接，其余提示网络错误
        if (net == 3) {
            networkWifi();
        } else if (net == 4) {
            networkWifi();
        } else {
            networkError();
        }
    }

    private void networkWifi() {
        connectAndStart();
    }

    /**
     * Saves a bitmap at the controller's video size in a background task tied to this activity's
     * lifecycle; the saved result is ignored and errors are only logged.
     */
    private void saveSpan(Bitmap resourceDrawable) {
        ABFileUtil.saveSnap(resourceDrawable, ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(),
                ABTimeUtil.obtainDefaultTime(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight(),
                getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                    //保存成功
                }, e -> ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true));
    }

    /**
     * Index 1–5 selects brightness, contrast, saturation, hue or sharpness (tv0–tv4 with their
     * markers); for example 3 selects saturation. 0 clears them all.
     */
    private void selectedHueValue(int arrayIndex) {
        binding.tv0.setSelected(arrayIndex == 1);
        binding.tv1.setSelected(arrayIndex == 2);
        binding.tv2.setSelected(arrayIndex == 3);
        binding.tv3.setSelected(arrayIndex == 4);
        binding.tv4.setSelected(arrayIndex == 5);

        binding.iv0.setSelected(arrayIndex == 1);
        binding.iv1.setSelected(arrayIndex == 2);
        binding.iv2.setSelected(arrayIndex == 3);
        binding.iv3.setSelected(arrayIndex == 4);
        binding.iv4.setSelected(arrayIndex == 5);

    }


    private void sendOrientation(int orientation) {
        //根据设备支持的方向发送水平(22)或垂直(23)转动指令
        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (orientation == 2) {
                sendWebSocketCommand(22, true);
            } else if (orientation == 3) {
                sendWebSocketCommand(22, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (orientation == 0) {
                sendWebSocketCommand(23, false);
            } else if (orientation == 1) {
                sendWebSocketCommand(23, true);
            }
        } else {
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
    }


    /**
     * @param mux   放大倍数，为 65535 时按原值发送且不保存
     * @param force 为 true 时不受发送间隔限制
     */
    private void sendP2pZoom(int x, int y, float mux, boolean force, int vw) {
        //每隔100ms发送一次zoom的信息。
        long sendTime = System.currentTimeMillis();
        // Throttles to one message per 100 ms unless forced; for example, after a send at 1000 ms,
        // a call at 1050 is dropped and one at 1100 is sent.
        if (force || sendTime - mLastSendTime >= 100L) {
            mLastSendTime = sendTime;
            // Coordinates are capped at 1920×1080 before packing.
            if (x > 1920) {
                x = 1920;
            }
            if (y > 1080) {
                y = 1080;
            }
            mCommandMap.clear();
            //y<<16 | x     左移16位
            mCommandMap.put("zoom_coord", (x & 0xffff) | ((y & 0xffff) << 16));
            // The multiplier is sent in hundredths, so 2.5 goes as 250; 65535 is passed as is and
            // is not stored.
            int zoomMux = mux == 65535f ? (int) mux : (int) (mux * 100f);
            mCommandMap.put("zoom_mul", zoomMux);
            mCommandMap.put("zoom_type", vw);
            if (mux != 65535f) {
                String token = mDeviceBean.getDeviceToken();
                ABDeviceStatusManager.getInstance().putZoomMul(token, mux);
            }
            //发送指令
            String message = gson.toJson(mCommandMap);
            // The controller is looked up by did here, not taken from mPlayerController, and the
            // message is sent only when that controller is connected.
            final ABPlayerController playerController = ABPlayer.getABPlayerController(mDID);

            if (playerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                // The send runs on the shared background pool as message type 16, keeping the
                // native call off the main thread.
                ABThreadPoolUtil.getDataBase().execute(() -> playerController.sendP2pMessage(message, 16));
            }
        }

    }

    private void sendTrackXY(int x, int y) {
        // Builds {"Name":"ClickTrack","X":x,"Y":y}; it is dropped without notice when the player
        // is not connected.
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        //发送指令

        String message = gson.toJson(mCommandMap);
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mPlayerController.sendP2pMessage(message, 16);
                }
            });
        }
    }


    /**
     * 方向类指令以 JSON 经 P2P 发送，其余指令经 TocoLink 发送
     */
    private void sendWebSocketCommand(int quickType, boolean value, int channleId, int volume) {
        // Callers pass a random nonce as channleId and hand the same value to
        // ThreadCallback.waitForResult with this command's range start and end, which is how the
        // replies are matched, for example (3, 1) for the light.
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType + "value=" + value, false);
        tocoMessages.clear();
        mCommandMap.clear();

        boolean jsonFlag = false;

        // TocoLink update type: 3 unless a branch changes it; 36 uses 5, and the JSON branches set
        // 0, which is unused because JSON goes over P2P.
        int updateType = 3; //默认操作类型

        int deviceBroadcast = 0;   //广播状态
        Integer code = 3;

        // Quick type 1 sends range 2–2 with payload 180 when on and 0 when off.
        if (quickType == 1) {
            code = 2;
            CommandParam deviceInfo = new CommandParam();
            deviceInfo.setRangeStart(code);
            deviceInfo.setRangeEnd(code);
            deviceInfo.setPayload(value ? 180 : 0);
            tocoMessages.add(deviceInfo);

        } else if (quickType == 2) {
            // Quick type 2 (light or full color) sends range start 3, end 1 with payload 1 or 0,
            // which matches the waitForResult(rand, 3, 1) calls in onClick.
            MobclickAgent.onEvent(this, "mob_livePage_common_playBack");
            code = 3;
            CommandParam deviceInfo = new CommandParam();
            deviceInfo.setRangeStart(code);
            deviceInfo.setRangeEnd(1);
            deviceInfo.setPayload(value ? 1 : 0);
            tocoMessages.add(deviceInfo);

        } else if (quickType == 18) {
            // Definition: range start 2, end 14; 3 for FHD and 1 otherwise. Multi-camera devices
            // get the same level packed into two nibbles, one per lens.
            code = 2;
            CommandParam deviceInfo = new CommandParam();
            deviceInfo.setRangeStart(code);
            deviceInfo.setRangeEnd(14);
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                int pValue1 = value ? 3 : 1;
                int pValue2 = value ? 3 : 1;
                int payloadValue = TocoLinkManager.getInstance().packNibbles(pValue1, pValue2);
                deviceInfo.setPayload(payloadValue);
            } else {
                deviceInfo.setPayload(value ? 3 : 1);
            }
            tocoMessages.add(deviceInfo);
        } else if (quickType == 39) {
            // Night video effect: range start 2, end 15 with payload 1 for HDR and 0 for black,
            // matching updateLocalData's wait on (2, 15).
            CommandParam deviceInfo = new CommandParam();
            deviceInfo.setRangeStart(2);
            deviceInfo.setRangeEnd(15);
            deviceInfo.setPayload(value ? 1 : 0);
            tocoMessages.add(deviceInfo);


        } else if (quickType == 20) {
            // Full-time recording: range start 7, end 1 with payload 1 or 0; the reply is awaited
            // on (7, 1).
            code = 7;
            CommandParam deviceInfo = new CommandParam();
            deviceInfo.setRangeStart(code);
            deviceInfo.setRangeEnd(1);
            deviceInfo.setPayload(value ? 1 : 0);
            tocoMessages.add(deviceInfo);
        } else if (quickType == 40) {

            // Picture quality values use range start 0xc with end 1–5 and carry the slider value
            // in volume. By the call sites, 40 is brightness, 41 contrast, 48 saturation, 49
            // sharpness and 50 hue.
            CommandParam deviceInfo = new CommandParam();
            deviceInfo.setRangeStart(0xc);
            deviceInfo.setRangeEnd(1);
            deviceInfo.setEnabled(true);
            deviceInfo.setPayload(volume);
            tocoMessages.add(deviceInfo);
        } else if (quickType == 41) {
            CommandParam deviceInfo = new CommandParam();
            deviceInfo.setRangeStart(0xc);
            deviceInfo.setRangeEnd(2);
            deviceInfo.setEnabled(true);
            deviceInfo.setPayload(volume);
            tocoMessages.add(deviceInfo);
        } else if (quickType == 48) {
            CommandParam deviceInfo = new CommandParam();
            deviceInfo.setRangeStart(0xc);
            deviceInfo.setRangeEnd(0x03);
            deviceInfo.setEnabled(true);
            deviceInfo.setPayload(volume);
            tocoMessages.add(deviceInfo);
        } else if (quickType == 49) {
            CommandParam deviceInfo = new CommandParam();
            deviceInfo.setRangeStart(0xc);
            deviceInfo.setRangeEnd(0x04);
            deviceInfo.setEnabled(true);
            deviceInfo.setPayload(volume);
            tocoMessages.add(deviceInfo);
        } else if (quickType == 50) {
            CommandParam deviceInfo = new CommandParam();
            deviceInfo.setRangeStart(0xc);
            deviceInfo.setRangeEnd(0x05);
            deviceInfo.setEnabled(true);
            deviceInfo.setPayload(volume);
            tocoMessages.add(deviceInfo);
        } else {

            if (quickType == 36) {
                // Quick type 36 (pet sound or move) is a broadcast with update type 5 aimed at
                // device id 1, with the chosen item in extras; 0 is sent when the button is used
                // without a list.
                updateType = 5;
                deviceBroadcast = 1;
                CommandParam deviceInfo = new CommandParam();
                deviceInfo.setRangeStart(3);
                deviceInfo.setCode(2);
                List<Integer> deviceInfos = new ArrayList<>();
                deviceInfos.add(1);
                deviceInfo.setDeviceIds(deviceInfos);

                List<Object> objects = new ArrayList<>();
                objects.add(volume);
                deviceInfo.setExtras(objects);
                tocoMessages.add(deviceInfo);
            } else {
                if (quickType == 22) {
                    // Driving devices get motion_ctrl 3 or 4 for horizontal and 1 or 2 for
                    // vertical, and live audio is unmuted first. Other devices get a signed step;
                    // for example, value false with a step of 10 sends {"horizontal":-10}.
                    if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                        boolean mute = binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute();
                        if (mute) {
                            //开启声音
                            setLiveMute(false);
                        }
                        mCommandMap.put("motion_ctrl", value ? 3 : 4);
                        jsonFlag = true;
                        updateType = 0;
                    } else {
                        mCommandMap.put("horizontal", value ? sendHorizontalAngle : -sendHorizontalAngle);
                        jsonFlag = true;
                        updateType = 0;
                    }
                } else if (quickType == 23) {
                    if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                        boolean mute = binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute();
                        if (mute) {
                            //开启声音
                            setLiveMute(false);
                        }
                        mCommandMap.put("motion_ctrl", value ? 1 : 2);
                        jsonFlag = true;
                        updateType = 0;
                    } else {
                        mCommandMap.put("vertical", value ? sendVerticalAngle : -sendVerticalAngle);
                        jsonFlag = true;
                        updateType = 0;
                    }
                } else if (quickType == 35) {
                    // Quick type 35 sends motion_ctrl 0, which the joystick release uses on
                    // driving devices.
                    mCommandMap.put("motion_ctrl", 0);
                    jsonFlag = true;
                    updateType = 0;
                }
            }
        }


        // JSON commands go over P2P as type 16 only while connected and are dropped otherwise.
        // List commands go through TocoLink only when a branch added one, so unknown quick types
        // send nothing.
        if (jsonFlag) {
            //发送指令
            String message = gson.toJson(mCommandMap);
            if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        mPlayerController.sendP2pMessage(message, 16);
                    }
                });
            }
        } else if (tocoMessages.size() > 0) {
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), updateType, channleId, deviceBroadcast, tocoMessages);
        }

    }


    /**
     * Used by the arrow buttons. It always sends the plain signed angle, even on driving devices,
     * and any type other than 22 or 23 returns without sending.
     */
    private void sendWebSocketDirectionCommand(int quickType, boolean value) {
        tocoMessages.clear();
        mCommandMap.clear();
        if (quickType == 22) {
            mCommandMap.put("horizontal", value ? sendHorizontalAngle : -sendHorizontalAngle);
        } else if (quickType == 23) {
            mCommandMap.put("vertical", value ? sendVerticalAngle : -sendVerticalAngle);
        } else {
            return;
        }

        //发送指令
        String message = gson.toJson(mCommandMap);
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mPlayerController.sendP2pMessage(message, 16);
                }
            });
        }
    }

    // true hides the player controls, false shows them according to the device configuration
    private void setControllerVisibility(boolean visible) {
        if (!visible) {
            binding.clMainPlayKbs.setVisibility(View.VISIBLE);
            binding.ivCameraPlayClose.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(mDeviceType)) {
                // When ABConfigConstant.isSupport is true for this device, the Wi-Fi icon stays
                // hidden.
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
                }
                // Joystick devices show the rocker: multi-camera ones only in layout 1,
                // single-camera ones always. It is set to direction mode 1 or 2 when the device
                // limits movement, and to 0 otherwise.
                if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                        if (pictureSwitchStatus == 1) {
                            binding.rlRockview.setVisibility(View.VISIBLE);
                            if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                binding.rockView.setDirection(1);
                                binding.rockView.postInvalidate();
                            } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                binding.rockView.setDirection(2);
                                binding.rockView.postInvalidate();
                            } else {
                                binding.rockView.setDirection(0);
                            }
                        }
                        binding.aivCameraPictureStatus.setVisibility(View.VISIBLE);
                        binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.VISIBLE);
                        binding.vpCameraPlayFullPlayer.getTextView1().setVisibility(View.VISIBLE);

                    } else {
                        binding.rlRockview.setVisibility(View.VISIBLE);
                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            binding.rockView.setDirection(1);
                            binding.rockView.postInvalidate();
                        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            binding.rockView.setDirection(2);
                            binding.rockView.postInvalidate();
                        } else {
                            binding.rockView.setDirection(0);
                        }
                    }
                }
                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                    binding.clMainBattery.setVisibility(View.VISIBLE);
                } else {
                    binding.clMainBattery.setVisibility(View.GONE);
                }
                if (!mIsShare) {
                    binding.ivCameraPlayMenu.setVisibility(View.GONE);
                }
            }
            // The separate up/down arrows appear only for vertical-only devices that also support
            // rotation mode.
            if (devConfigs != null && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                binding.ivDirectionBottom.setVisibility(View.VISIBLE);
                binding.ivDirectionTop.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vpCameraPlayFullPlayer.setZoomViewGone(false);
            }
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                binding.llDeviceSuspension.setVisibility(View.VISIBLE);
                if (pictureSwitchStatus == 0 || pictureSwitchStatus == 2) {
                    if (devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
                        binding.llDeviceLinkage.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                binding.llDevicePet.setVisibility(View.VISIBLE);
            }

            if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                binding.llDeviceHdr.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
                binding.llDeviceLight.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) {
                binding.llDeviceHue.setVisibility(View.VISIBLE);
            }
            binding.clDeviceBasicsFeature.setVisibility(View.VISIBLE);
            binding.clViewTop.setVisibility(View.VISIBLE);
            binding.clViewBottom.setVisibility(View.VISIBLE);
            binding.clViewStart.setVisibility(View.VISIBLE);
            binding.clViewEnd.setVisibility(View.VISIBLE);
            binding.ivCameraFullMute.setVisibility(View.VISIBLE);
            binding.tvDefinition.setVisibility(View.VISIBLE);
            // Showing ends by scheduling the 5-second auto-hide.
            toggleController(true);
        } else {
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vpCameraPlayFullPlayer.setZoomViewGone(true);
            }
            binding.clMainPlayKbs.setVisibility(View.GONE);
            binding.clMainBattery.setVisibility(View.GONE);
            binding.ivCameraPlayClose.setVisibility(View.GONE);
            binding.llDeviceLinkage.setVisibility(View.GONE);
            binding.llDeviceSuspension.setVisibility(View.GONE);
            binding.llDevicePet.setVisibility(View.GONE);
            binding.llDeviceLight.setVisibility(View.GONE);
            binding.llDeviceHue.setVisibility(View.GONE);
            binding.rlRockview.setVisibility(View.GONE);

            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);
            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);
            binding.aivCameraPictureStatus.setVisibility(View.GONE);
            binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.INVISIBLE);
            binding.vpCameraPlayFullPlayer.getTextView1().setVisibility(View.INVISIBLE);
            binding.llDeviceHdr.setVisibility(View.GONE);
            binding.clDeviceBasicsFeature.setVisibility(View.GONE);
            binding.clViewTop.setVisibility(View.GONE);
            binding.clViewBottom.setVisibility(View.GONE);
            binding.clViewStart.setVisibility(View.GONE);
            binding.clViewEnd.setVisibility(View.GONE);
            binding.ivCameraPlayMenu.setVisibility(View.INVISIBLE);
            binding.ivCameraFullMute.setVisibility(View.GONE);
            binding.tvDefinition.setVisibility(View.GONE);

            // Hiding also clears every pending handler callback, which ends the repeat direction
            // loops, the definition debounce timer and any scheduled hide.
            isResolution = false;

            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Variant for the videoView mode, where only the close and mute buttons come and go; false
     * shows them and schedules a hide.
     */
    private void setControllerVisibilityForNeutral(boolean visible) {
        if (!visible) {
            binding.ivCameraPlayClose.setVisibility(View.VISIBLE);
            binding.ivCameraFullMute.setVisibility(View.VISIBLE);
            toggleController(true);
        } else {
            binding.ivCameraPlayClose.setVisibility(View.GONE);
            binding.ivCameraFullMute.setVisibility(View.GONE);
        }
    }

    private void setDevicePictureColor(int type, int color) {
        // Types 1–5 write brightness, contrast, saturation, hue or sharpness into the stored
        // device row and save it on the caller's thread; any other type saves the row unchanged.
        DeviceNew dbDeviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
        if (type == 1) {
            dbDeviceNew.getDeviceConfBean().setBrightness(color);
        } else if (type == 2) {
            dbDeviceNew.getDeviceConfBean().setContrast(color);
        } else if (type == 3) {
            dbDeviceNew.getDeviceConfBean().setSaturation(color);
        } else if (type == 4) {
            dbDeviceNew.getDeviceConfBean().setHue(color);
        } else if (type == 5) {
            dbDeviceNew.getDeviceConfBean().setSharpness(color);
        }
        ABDeviceNewWrapper.getInstance().updateDevice(dbDeviceNew);
    }

    private void setLiveMute(boolean isMute) {
        // The controller flag, the button icon and mIsMute are updated together so the result
        // intent and the UI agree.
        binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(isMute);

        if (isMute) {
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_on);
            binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(isMute);
            mIsMute = true;
        } else {
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_off);
            binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(isMute);
            mIsMute = false;
        }
    }

    final void showCommandLoading() {
        // Shows the command loading overlay and starts its animation if it is not already running.
        binding.clCameraLoading.setVisibility(View.VISIBLE);
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (!gifDrawable.isRunning()) {
            gifDrawable.start();
        }
    }

    private void showCommonDialog(int type) {
        // Purchase prompt; confirming opens the product page with the same type (1 or 2) passed to
        // jumpToBuy.
        String title = getResources().getString(R.string.fullscreen_fence_dialog_title);
        String content = getResources().getString(R.string.fullscreen_fence_dialog_content);
        ABFenceDialog dialog = new ABFenceDialog(title, content, 0);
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
        String cancelText = getResources().getString(R.string.dialog_fragment_cancel);
        dialog.setCancelText(cancelText);
        dialog.setCancelColor(Color.parseColor("#666666"));
        dialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        String sureText = getResources().getString(R.string.dialog_fragment_buy);
        dialog.setSureText(sureText);
        dialog.setSureColor(Color.parseColor("#FFFFFF"));
        dialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_orange_colar));
        dialog.show(getSupportFragmentManager(), TAG);
    }
    
    private void snapPicture() {
        Bitmap overlayBitmap = null;
        Bitmap overlayBitmap2;
        byte[] rawFrame1 = null;
        // Three-camera layouts, and two-camera layouts with three pictures, take two frames and
        // stack them; every other case takes one frame.
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
            // Two spans stacked vertically into one picture
            rawFrame1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            byte[] rawFrame2 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(2);
            // An empty frame shows toast S0865 and no picture is saved.
            if (rawFrame1.length == 0 || rawFrame2.length == 0) {
                WidgetToast.showMessage(getString(R.string.S0865));
                return;
            }
            if (rawFrame1 != null && rawFrame2 != null) {
                Bitmap sourceBitmap1 = ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap sourceBitmap2 = ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap thumbnail2 = null;
                if (devConfigs != null) {
                    // Frames 1920 wide or more are scaled to 3200×1800 when FHD scaling is
                    // supported; narrower ones to 1280×720 when HD scaling is supported. The 10
                    // passed to combineBitmap is added to the saved height: 2×1800+10 = 3610 and
                    // 2×720+10 = 1450.
                    if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            thumbnail2 = ABImageUtils.scaleBitmap(sourceBitmap1, 3200, 1800);
                            overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.scaleBitmap(sourceBitmap2, 3200, 1800), 10);
                            saveSpan(overlayBitmap, 3200, 3610);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            thumbnail2 = ABImageUtils.scaleBitmap(sourceBitmap1, 1280, 720);
                            overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.scaleBitmap(sourceBitmap2, 1280, 720), 10);
                            saveSpan(overlayBitmap, 1280, 1450);
                        }
                    }
                } else {
                    thumbnail2 = ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), 10);
                    saveSpan(overlayBitmap, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 2 + 10);
                }
                // No scaled picture was made: save the frames at their original size
                if (thumbnail2 == null) {
                    overlayBitmap = ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), 10);
                    saveSpan(overlayBitmap, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 2 + 10);
                }
            }
        } else if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != 3) {
            // Single frame: saved scaled to 3200×1800 or 1280×720 when the device supports it,
            // otherwise at the video size; overlayBitmap then points to the picture actually
            // saved, for the preview.
            rawFrame1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            if (rawFrame1.length == 0) {
                WidgetToast.showMessage(getString(R.string.S0865));
                return;
            }
            overlayBitmap = ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
            overlayBitmap2 = null;
            if (devConfigs != null) {
                if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                    if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                        overlayBitmap2 = ABImageUtils.scaleBitmap(overlayBitmap, 3200, 1800);
                        saveSpan(overlayBitmap2, 3200, 1800);
                    }
                } else {
                    if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                        overlayBitmap2 = ABImageUtils.scaleBitmap(overlayBitmap, 1280, 720);
                        saveSpan(overlayBitmap2, 1280, 720);
                    }
                }
            }
            if (overlayBitmap2 == null) {
                saveSpan(overlayBitmap, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
            } else {
                overlayBitmap = overlayBitmap2;
            }
        } else {
            // Three spans stacked vertically into one picture
            rawFrame1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            // Three frames stacked the same way: 3×1800+10 = 5410 or 3×720+10 = 2170 when scaled,
            // otherwise three video heights plus 10.
            byte[] rawFrame2 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(2);
            byte[] rawFrame3 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(3);
            if (rawFrame1.length == 0 || rawFrame2.length == 0 || rawFrame3.length == 0) {
                WidgetToast.showMessage(getString(R.string.S0865));
                return;
            }
            if (rawFrame1 != null && rawFrame2 != null && rawFrame3 != null) {
                Bitmap sourceBitmap1 = ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap sourceBitmap2 = ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap sourceBitmap3 = ABImageUtils.yuvToBitmap(rawFrame3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap thumbnail2 = null;
                if (devConfigs != null) {
                    if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            thumbnail2 = ABImageUtils.scaleBitmap(sourceBitmap1, 3200, 1800);
                            overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.scaleBitmap(sourceBitmap2, 3200, 1800), ABImageUtils.scaleBitmap(sourceBitmap3, 3200, 1800), 10);
                            saveSpan(overlayBitmap, 3200, 5410);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            thumbnail2 = ABImageUtils.scaleBitmap(sourceBitmap1, 1280, 720);
                            overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.scaleBitmap(sourceBitmap2, 1280, 720), ABImageUtils.scaleBitmap(sourceBitmap3, 1280, 720), 10);
                            saveSpan(overlayBitmap, 1280, 2170);
                        }
                    }
                } else {
                    thumbnail2 = ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), ABImageUtils.yuvToBitmap(rawFrame3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), 10);
                    saveSpan(overlayBitmap, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 3 + 10);
                }
                // No scaled picture was made: save the frames at their original size
                if (thumbnail2 == null) {
                    overlayBitmap = ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(rawFrame3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), 10);
                    saveSpan(overlayBitmap, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 3 + 10);
                }
            }
        }

        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
            // Both multi-picture layouts set the preview thumbnail ratio to w,18.2:16.
            ConstraintSet cs = new ConstraintSet();
            cs.clone(binding.rlCameraPlayRoot);
            cs.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            cs.applyTo(binding.rlCameraPlayRoot);
        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
            ConstraintSet cs = new ConstraintSet();
            cs.clone(binding.rlCameraPlayRoot);
            cs.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            cs.applyTo(binding.rlCameraPlayRoot);
        }

        binding.ivSnapSmallImg.setImageBitmap(overlayBitmap);
        // The preview is shown for one second only if it was hidden; a second snapshot while it is
        // visible replaces the image without a new timer.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }

    private void startCountDownTimer(int duration) {
        // The one-second tick does nothing; only the finish matters, which marks backStatus and
        // closes the screen.
        countDownTimer = new CountDownTimer(duration, 1000) {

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

    private void startCountdown() {
        // Information dialog with two buttons; it is not shown while the activity is finishing.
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
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void startIntercom() {
        // The flag keeps the onResume that follows the permission dialog from reconnecting.
        mIsRequestPermissionRecordAudio = true;
        mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    MobclickAgent.onEvent(CameraThreePlayNewActivity.this,"mob_liveLandscape_speak");
                    mIsRequestPermissionRecordAudio = false;
                    if (granted) {
                        int connectStatus = mPlayerController.getConnectStatus();
                        // Intercom starts only when the connect status is 2; the observer object
                        // handles the result and the UI.
                        if (connectStatus == 2) {
                            mPlayerController.startIntercom()
                                    .observeOn(Schedulers.io())
                                    .subscribe(new CameraThreePlayIntercomObserver(this));
                        }
                    } else {
                        mIsRequestPermissionRecordAudio = false;
                        WidgetToast.ToastBuilder builder = new WidgetToast.ToastBuilder(this.getApplicationContext());
                        builder.setMessage(getString(R.string.intercom_permission_denied));
                        builder.show();
                    }
                });
    }

    private void startRecord() {
        MobclickAgent.onEvent(CameraThreePlayNewActivity.this,"mob_liveLandscape_record");
        // Recording path built from user id and did; dual-lens devices record a second file named
        // by replacing ".mp4" with "-two.mp4", for example clip.mp4 and clip-two.mp4.
        String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mDID, getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                            String path2 = path.replace(".mp4", "-two.mp4");
                            mPlayerController.startDualLocalRec(path, path2)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CameraThreePlayDualPathRecordObserver(this, path, path2));
                        } else {
                            mPlayerController.startLocalRec(path)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CameraThreePlayRecordObserver(this, path));
                        }
                    } else {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    }
                }, throwable -> WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
    }

    private void stopCountDownTimer() {
        // Cancels and drops the timer, so finishActivity falls back to requestCode.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }        // 默认点击的角度

    private void stopLocalRec() {
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
            // Dual-lens stop. The loading overlay shows on subscribe and is hidden on result or
            // error; the recording buttons reset only when the code is 0.
            mPlayerController.stopDualLocalRec().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(@NonNull Integer code) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                            if (code == 0) {
                                // The timer text is split into three colon-separated fields, and a
                                // recording under 5 seconds is deleted; for example "00:00:04"
                                // deletes both files and "00:00:05" keeps them.
                                String recordTime = binding.cCameraRecordTimer.getText().toString().trim();
                                String[] str = recordTime.split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(str[0]);
                                int minute = Integer.parseInt(str[1]);
                                int second = Integer.parseInt(str[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    WidgetToast.ToastBuilder builder = new WidgetToast.ToastBuilder(getApplicationContext());
                                    builder.setMessage(getString(R.string.record_duration_too_short));
                                    builder.show();
                                    //录制小于5秒需要删除

                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                }else {
                                    WidgetToast.showResMessageQuiet(R.string.record_saved);
                                }
                                binding.llRecord.setBackgroundResource(0);
                                binding.tvRecord.setText(getString(R.string.live_record));

                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }
                            dismissCommandLoading();
                            toggleController(true);

                            //通知系统相册扫描录像文件
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // On error only the loading overlay, the auto-hide timer and the paths
                            // are reset; the record button and timer keep their recording state.
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false,false);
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
        }else {
            // Single-lens stop, with the same flow as the dual one but only savePath deleted and
            // scanned.
            mPlayerController.stopLocalRec().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(@NonNull Integer code) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                            if (code == 0) {
                                String recordTime = binding.cCameraRecordTimer.getText().toString().trim();
                                String[] str = recordTime.split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(str[0]);
                                int minute = Integer.parseInt(str[1]);
                                int second = Integer.parseInt(str[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    WidgetToast.ToastBuilder builder = new WidgetToast.ToastBuilder(getApplicationContext());
                                    builder.setMessage(getString(R.string.record_duration_too_short));
                                    builder.show();
                                    //录制小于5秒需要删除
                                    new File(savePath).delete();
                                }else {
                                    WidgetToast.showResMessageQuiet(R.string.record_saved);
                                }
                                binding.llRecord.setBackgroundResource(0);
                                binding.tvRecord.setText(getString(R.string.live_record));

                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }
                            dismissCommandLoading();
                            toggleController(true);

                            //通知系统相册扫描录像文件
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            savePath = "";
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false,false);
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


    /**
     * Direction 0 → 23 true, 1 → 23 false, 2 → 22 true, 3 → 22 false, repeated every sleepTime ms
     * while rockviewOnTouching is true.
     */
    private void timeKeepingDualSendCommand(int direction) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching="+rockviewOnTouching, false);
        if(direction == 0) {
            sendWebSocketCommand(23, true);
        } else if(direction == 1) {
            sendWebSocketCommand(23, false);
        } else if(direction == 2) {
            sendWebSocketCommand(22, true);
        } else if(direction == 3) {
            sendWebSocketCommand(22, false);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(rockviewOnTouching) {
                    timeKeepingDualSendCommand(direction);
                }
            }
        },sleepTime);
    }

    /**
     * Adapter status 5 hides the percentage text; otherwise battery-capable devices show it, for
     * example "76%". The meter takes a fraction, so 76 becomes 0.76.
     */
    private void updateBattery(int isAdap, int power) {
        ABLogUtil.LOGI(TAG, "updateBattery  : " + power + "    usbStatus " + isAdap, false);
        if (binding.clMainBattery.getVisibility() == View.INVISIBLE) {
            binding.clMainBattery.setVisibility(View.VISIBLE);
        }

        if (isAdap == 5) {
            binding.tvCameraPlayResolution.setVisibility(View.GONE);
        } else {
            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs,customDevConfigId)) {
                binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                binding.tvCameraPlayResolution.setText(power + "%");
            }
        }
        binding.abMainBattery.setFullScreen(true);
        binding.abMainBattery.setBatteryStatus(isAdap);
        binding.abMainBattery.setPower(power / 100f);
    }

    /**
     * Same direction mapping as the dual variant, but through the plain angle command and at a
     * fixed 300 ms rather than sleepTime.
     */
    private void timeKeepingSendDirectionCommand(int direction) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching="+rockviewOnTouching, false);

        if(direction == 0) {
            sendWebSocketDirectionCommand(23, true);
        } else if(direction == 1) {
            sendWebSocketDirectionCommand(23, false);
        } else if(direction == 2) {
            sendWebSocketDirectionCommand(22, true);
        } else if(direction == 3) {
            sendWebSocketDirectionCommand(22, false);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized(this) {
                    if(rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(direction);
                    }
                }
            }
        },300);
    }

    /**
     * Sends nothing itself at first: the first repeat runs after sleepTime (200 ms by default).
     * Each tick reads the latest mAngle and schedules the next while rockviewOnTouching stays
     * true, and clearing the handler also stops the loop.
     */
    private void timeKeepingSendCommand() {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching="+rockviewOnTouching, false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(rockviewOnTouching) {
                    getOrientation(mAngle);
                    ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand++++++send", false);
                    timeKeepingSendCommand();
                }
            }
        },sleepTime);
    }

    /**
     * The first argument is the nonce used when sending command 39. The background pool waits for
     * the reply on (2, 15), and only a confirmed reply stores aiStatus as the night video effect
     * and saves the device.
     */
    private void updateLocalData(int supportAIBodyTrackRemind, int aiStatus) {

        ABThreadPoolUtil.getDataBase().execute(() -> {
            CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(supportAIBodyTrackRemind,2,15);
            try {
                boolean aBoolean = future.get();
                if(aBoolean) {
                    mDeviceBean.getDeviceConfBean().setNightVideoEffects(aiStatus);
                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        });
    }


    private void updateWifiSignal(String signal) {
        // null or "0" leaves the icon as it is.
        if (signal == null || signal.equals("0")) {
            return;
        }

        int scalar = 0;
        try {
            // The signal is divided by 100 using integer division, for example "-6500" gives -65.
            // Text that is not a number leaves 0, which still counts as a valid level.
            scalar = Integer.parseInt(signal) / 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Values of zero or below (other than -100000) are mapped to a 4-step level with icons
        // 1–4, and anything else uses icon 1; positive values hide the icon.
        if (scalar != -100000 && scalar <= 0) {

            int level = ABUtil.calculateSignalLwcwl(scalar, 4);

            ABLogUtil.LOGI(TAG, "rssi : " + scalar + " , level : " + level, false);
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
                default:
                    binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_1);
                    break;
            }
        } else {
            binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
        }
    }




    //隐藏或显示控制栏
    private  void toggleController(boolean show) {
        // true schedules a hide after 5 seconds, and false shows the controls at once. With the
        // player view, the hide is scheduled only when the controls are showing and no recording
        // or intercom is active. All conditions are checked again when it fires, together with no
        // touch in progress.
        if (show) {
            if(binding.videoView.getVisibility() == View.VISIBLE){
                mHandler.postDelayed(() -> {
                    if (binding.ivCameraPlayClose.getVisibility() != View.GONE) {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibilityForNeutral(true);
                    }
                }, 5000);
            }else {
                if (binding.ivCameraPlayClose.getVisibility() != View.GONE &&
                        !mPlayerController.isLocalRecStart() && !mPlayerController.isIntercomStart()) {
                    mHandler.postDelayed(() -> {
                        if (binding.ivCameraPlayClose.getVisibility() != View.GONE &&
                                !mPlayerController.isLocalRecStart() && !mPlayerController.isIntercomStart() && !rockviewOnTouching) {
                            binding.llSnapSmall.setVisibility(View.GONE);
                            setControllerVisibility(true);
                        }
                    }, 5000);
                }
            }
        } else {
            if(binding.videoView.getVisibility() == View.VISIBLE){
                setControllerVisibilityForNeutral(false);
            }else {
                setControllerVisibility(false);
            }
        }
    }

    private void toggleDrawer(ConstraintLayout bottomSheet) {
        // Slides the sheet down by its full height when it sits at 0 and back to 0 otherwise, over
        // 300 ms; for example a height of 400 goes 0→400, then 400→0 on the next call.
        float currentX = 0;
        float targetX = currentX + (bottomSheet.getHeight());
        if (bottomSheet.getTranslationY() != 0) {
            targetX = currentX;
        }
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(bottomSheet, "translationY", bottomSheet.getTranslationY(), targetX);
        slideAnimator.setDuration(300);
        slideAnimator.start();
    }

    // Connects (or reconnects) to the camera, then starts live playback and reacts to the result.
    public void connectAndStart() {
        // Without a binding the views are gone, so the screen closes instead of connecting.
        if (binding == null) {
            finishActivity();
            return;
        }
        // Each connect restarts the 300000 ms (5 minute) session limit for devices where isSupport
        // is true.
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
            startCountDownTimer(300000);
        }
        Observable<Integer> observable;
        // Connecting, newly connecting, created or disconnected players are disposed, disconnected
        // and then connected again on an io thread; in any other state connect is called directly.
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_NEW_CONNECTING) {
            mPlayerController.dispose();
            observable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        } else if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CREATE || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED) {
            mPlayerController.dispose();
            observable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        } else {
            observable = mPlayerController.connect().observeOn(Schedulers.io());
        }
        observable.flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                    // Connect code 0 attaches the render surfaces on the view thread when no
                    // stream is live, picked by camera and picture count, then starts live play.
                    // Wi-Fi-capable devices use the stored resolution, others 0.
                    if (integer == 0) {
                        if (!mPlayerController.isLiveStart()) {
                            binding.vpCameraPlayFullPlayer.post(() -> {
                                binding.vpCameraPlayFullPlayer.setRegionStatus(-1);
                                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    binding.vpCameraPlayFullPlayer.setJNISurface1();
                                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpCameraPlayFullPlayer.setJNISurface2();
                                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpCameraPlayFullPlayer.setJNISurface3();
                                } else {
                                    binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                                    binding.vpCameraPlayFullPlayer.setJNISurface();
                                }
                            });
                        }
                        int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                        ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution, false);
                        if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                            return mPlayerController.startLivePlay("1", resolution);
                        } else {
                            return mPlayerController.startLivePlay("1",0);
                        }
                    }
                    // A non-zero connect code becomes an error whose message is the code, which
                    // onError parses back into a number.
                    return Observable.error(new Error(String.valueOf(integer)));
                }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Re-subscribes the event handler, which the network listener may have removed.
                // With no live stream it shows loading; with an existing stream it re-attaches the
                // surfaces and restores the battery and intercom button state without waiting.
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
                        binding.llVoice.setBackgroundResource(R.drawable.shape_btn_bg_green_radius_15);
                        binding.tvVoice.setText(getString(R.string.S0738));
                        dismissCommandLoading();
                    }
                    binding.vpCameraPlayFullPlayer.setRegionStatus(-1);
                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.setJNISurface2();
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                            binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.setJNISurface3();
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                            binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                            binding.vpCameraPlayFullPlayer.setJNISurface1();
                        } else {
                            binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                            binding.vpCameraPlayFullPlayer.setJNISurface();
                        }
                    } else {
                        binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                        binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                        binding.vpCameraPlayFullPlayer.setJNISurface();
                    }
                }
                ABLogUtil.LOGI(TAG, "connect onSubscribe ", false);
            }

            @Override
            public void onNext(Integer integer) {
                ABLogUtil.LOGI(TAG, "connect onNext code : " + integer, false);
                // Each emission from live play schedules the controls' auto-hide.
                toggleController(true);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // If the message is not an integer (for example, any other Throwable), parsing
                    // throws. The catch below then disconnects and shows the network error panel.
                    int parseInt = Integer.parseInt(e.getMessage());
                    mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                        // Another session recording and too many sessions each show a dialog whose
                        // confirm goes back. A timeout or an offline device shows a retry panel.
                        // Any other code shows the network error panel.
                        if (parseInt == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_other_play_record)).setConfirmCallback(() -> {
                                onBackPressed();
                                return null;
                            }).create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), TAG);
                        } else if (parseInt == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_max_session)).setConfirmCallback(() -> {
                                onBackPressed();
                                return null;
                            }).create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), TAG);
                        } else if (parseInt == JNIErrorCode.ERROR_P2P_TIME_OUT || parseInt == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                            binding.eCameraPlayError.showErrorTips(R.string.p2p_time_out, R.string.cancel, R.string.refresh, true, false);
                            binding.eCameraPlayError.setBtnClickListener(true, view -> onBackPressed(), view -> {
                                binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                                connectAndStart();
                            }, null, view -> finishActivity());
                        } else {
                            networkError();
                        }
                    });
                } catch (Exception exception) {
                    mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> networkError());
                }
                ABLogUtil.LOGE(TAG, "connect onError errCode : " + e.getMessage(), false, true);
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "connect onComplete ", false);
            }
        });
    }

    @Override
    public void finish() {
        // After closing, this screen's slot 2 is released and pending handler work is cleared. If
        // no activity is registered in slot 0, the main page is started in a new task.
        super.finish();
        ABActivityUtil.getInstance().removeActivitySpare(2);
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, "finish", false);
        if (ABActivityUtil.getInstance().getActivitySpare(0) == null) {
            Intent intent = new Intent(Utils.getApp().getApplicationContext(), MainPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_activity_three_camera_play;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    public void jumpToBuy(int targetPosition) {
        // Opens the cloud product page with IS_NEW_DEVICE "1" for type 1 and "3" for anything
        // else, as request 3000.
        if (targetPosition == 1) {
            ARouter.getInstance()
                    .build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(1))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(this, 3000);
        } else {
            ARouter.getInstance()
                    .build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(3))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(this, 3000);
        }
    }

    @Override
    public void onBackPressed() {
        // Builds the same result as finishActivity except for the definition flag, then lets the
        // default back handling close the screen.
        mIsFinish = true;
        Intent intent = new Intent();
        intent.putExtra("index_play_mute",mIsMute);
        intent.putExtra("index_play_cur_volume",mRingerVolume);
        intent.putExtra("index_play_record_path",savePath);
        if(binding != null){
            intent.putExtra("index_play_record_base",binding.cCameraRecordTimer.getBase());
            intent.putExtra("INDEX_PLAY_RECORD_TIME",binding.cCameraRecordTimer.getFormat());
            if(binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE){
                intent.putExtra("INDEX_VIDEO_LINKAGE",true);
            }
        }
        if(countDownTimer != null && backStatus){
            setResult(requestStopCode,intent);
        }else{
            setResult(requestCode,intent);
        }
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Both the close button and the speed badge close the screen with a result.
        if (v.getId() == R.id.iv_camera_play_close) {//close button
            finishActivity();
        } else if (v.getId() == R.id.cl_main_play_kbs) {
            finishActivity();

        } else if (v.getId() == R.id.iv_camera_full_mute) {//mute switch
            // Toggles mute; isRecoverMute follows the user's choice so a later forced unmute knows
            // whether to mute again.
            if (binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                MobclickAgent.onEvent(this,"mob_liveLandscape_volumeClose");

                mIsMute = false;

                isRecoverMute = false;
                binding.ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_off);

                binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(false);
            } else {
                MobclickAgent.onEvent(this,"mob_liveLandscape_volumeOpen");
                mIsMute = true;

                isRecoverMute = true;
                binding.ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_on);

                binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(true);
            }
        } else if (v.getId() == R.id.ll_record) {//Video
            // Recording toggles. Without storage permission an explanation dialog comes first, and
            // its confirm requests the permission, then starts recording if it is granted.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                if (com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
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
                                mRxPermissions = new RxPermissions(CameraThreePlayNewActivity.this);
                            }
                            mRxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                                if (granted) {
                                    startRecord();
                                } else {
                                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                }
                            }, throwable -> {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            });
                        }
                    });
                    dialog.setCancelText(getString(R.string.widget_cancel));
                    dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                    dialog.setSureText(getString(R.string.S0623));
                    dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                    dialog.show(getSupportFragmentManager(), TAG);

                }
            }
        } else if (v.getId() == R.id.ll_voice) {//intercom
            // Stopping the intercom resets the voice button on code 0 and always on error; the
            // loading overlay covers the call.
            if (mPlayerController.isIntercomStart()) {
                mPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);

                        if (0 == code) {
                            binding.llVoice.setBackgroundResource(0);
                            binding.tvVoice.setText(getString(R.string.S0727));
                        }
                        dismissCommandLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + throwable.getMessage(), false, true);

                        binding.llVoice.setBackgroundResource(0);
                        binding.tvVoice.setText(getString(R.string.S0727));
                        dismissCommandLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                        showCommandLoading();
                    }
                });
            } else {
                //获取麦克风权限
                if (com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(this, "android.permission.RECORD_AUDIO")) {
                    startIntercom();
                } else {
                    ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                    dialog.setActionListener(new DialogActionListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(CameraThreePlayNewActivity.this);
                            }
                            mRxPermissions.request("android.permission.RECORD_AUDIO").observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                                if (granted) {
                                    startIntercom();
                                } else {
                                    WidgetToast.showResMessageQuiet(R.string.intercom_permission_denied);
                                }
                            });
                        }
                    });
                    dialog.setCancelText(getString(R.string.widget_cancel));
                    dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                    dialog.setSureText(getString(R.string.S0623));
                    dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                    dialog.show(getSupportFragmentManager(), TAG);

                }
            }
        } else if (v.getId() == R.id.ll_screenshot) {//screen capture
            // Snapshot, behind the same storage permission flow as recording.
            if (com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                snapPicture();
            } else {
                ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0674), getString(R.string.S0675));
                dialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(CameraThreePlayNewActivity.this);
                        }
                        mRxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                            if (granted) {
                                snapPicture();
                            } else {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }, throwable -> {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        });
                    }
                });
                dialog.setCancelText(getString(R.string.widget_cancel));
                dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                dialog.setSureText(getString(R.string.S0623));
                dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                dialog.show(getSupportFragmentManager(), TAG);
            }
        } else if (v.getId() == R.id.ll_device_linkage) {
            // Toggles the linkage button and the focus marker on the player together.
            if (binding.llDeviceLinkage.isSelected()) {
                binding.llDeviceLinkage.setSelected(false);
                binding.llDeviceLinkage.setBackgroundResource(0);
                binding.vpCameraPlayFullPlayer.setFocusingVisibility(false);
            } else {
                MobclickAgent.onEvent(this,"mob_liveLandscape_linkageAction");

                binding.llDeviceLinkage.setSelected(true);
                binding.llDeviceLinkage.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
            }

        } else if (v.getId() == R.id.ll_device_suspension) {
            // Toggles the small picture windows; the second window opens only in three-picture
            // layouts.
            if (binding.llDeviceSuspension.isSelected()) {
                binding.llDeviceSuspension.setSelected(false);
                binding.llDeviceSuspension.setBackgroundResource(0);
                binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
            } else {
                MobclickAgent.onEvent(this,"mob_liveLandscape_multiWindowAction");

                binding.llDeviceSuspension.setSelected(true);
                binding.llDeviceSuspension.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                if (devConfigs != null) {
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                        binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (v.getId() == R.id.ll_device_pet) {
            // A second tap while the popup is open only closes it.
            if (window != null && window.isShowing()) {
                window.dismiss();
                return;
            }
            DeviceNew deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
            // When the device row is missing, or either its music or its movement bitmask is 0,
            // the button becomes a 10-second sound toggle. It selects itself, unmutes, sends
            // command 36 with item 0, and when the timer ends unselects and mutes again if audio
            // is on. A tap while selected shows S0655.
            if (null == deviceBean || deviceBean.getDeviceConfBean().getCarMusic() == 0 || deviceBean.getDeviceConfBean().getCarDance() == 0) {
                if (!binding.llDevicePet.isSelected()) {
                    binding.llDevicePet.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                    binding.llDevicePet.setSelected(true);
                    setLiveMute(false);
                    disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    binding.llDevicePet.setSelected(false);
                                    binding.llDevicePet.setBackgroundResource(0);
                                    if (!binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                                        setLiveMute(true);
                                    }
                                }
                            });
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            disposable = null;
                        }
                    });

                    sendWebSocketCommand(36, true, new Random().nextInt(), 0);
                } else {
                    WidgetToast.showMessage(getString(R.string.S0655));
                }
                return;
            }
            List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovementBeans = new ArrayList<>();
            // Bits of the movement mask, lowest first, become list items with id bit+1 and 5
            // seconds each; for example 5 ("101") gives ids 1 and 3.
            String carDance = Integer.toBinaryString(deviceBean.getDeviceConfBean().getCarDance());
            if (!TextUtils.isEmpty(carDance)) {
                int carDanceLength = carDance.length();
                for (int i = 0; i < carDanceLength; i++) {
                    DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                    String s = carDance.substring(carDanceLength - 1 - i, carDanceLength - i);
                    if (!TextUtils.isEmpty(s) && s.equals("0")) {
                        continue;
                    }
                    deviceMovementBean.setId(i + 1);
                    deviceMovementBean.setName(getCarMusicDanceName(deviceMovementBean.getId()));
                    deviceMovementBean.setTime(5);
                    deviceMovementBeans.add(deviceMovementBean);

                }
            }
            List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeans = new ArrayList<>();
            // Music bits become ids bit+11; for example 6 ("110") gives ids 12 and 13.
            String carMusic = Integer.toBinaryString(deviceBean.getDeviceConfBean().getCarMusic());
            if (!TextUtils.isEmpty(carMusic)) {
                int carMusicLength = carMusic.length();
                for (int i = 0; i < carMusicLength; i++) {
                    DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = new DeviceMoveMusicBean.DeviceMusicBean();
                    String s = carMusic.substring(carMusicLength - 1 - i, carMusicLength - i);
                    if (!TextUtils.isEmpty(s) && s.equals("0")) {
                        continue;
                    }
                    deviceMusicBean.setId(i + 1 + 10);
                    deviceMusicBean.setName(getCarMusicDanceName(deviceMusicBean.getId()));
                    deviceMusicBeans.add(deviceMusicBean);

                }
            }

            window = new SimpleTipsPupopWindow(this, deviceMusicBeans, deviceMovementBeans, devConfigs, customDevConfigId);
            window.setOutsideTouchable(true);
            window.addMusicAndMovementListener(new SimpleTipsPupopWindow.OnMusicAndMovementListener() {
                @Override
                public void musicAndMovementListener(int type, int itemType) {
                    int rand = new Random().nextInt();
                    // Each pick sends command 36 with a fresh nonce and the chosen item.
                    sendWebSocketCommand(36, false, rand, itemType);

                }

                @Override
                public void deviceAudioStatus(boolean isStatus) {
                    // Device audio starting unmutes a muted stream and remembers that; audio
                    // ending mutes again only if it was remembered and the stream is still
                    // unmuted.
                    if (!isStatus) {
                        if (mIsMute) {
                            isRecoverMute = true;
                            setLiveMute(false);
                        }
                    } else {
                        if (!mIsMute && isRecoverMute) {
                            isRecoverMute = false;
                            setLiveMute(true);
                        }
                    }
                }
            }, 1);
            ArrowsDrawable drawable = window.getArrowsDrawable();
            drawable.setArrowsHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(0.0F));
            drawable.setArrowsPadding(com.blankj.utilcode.util.ConvertUtils.dp2px(32.0F));
            window.setPadding(com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F));

            drawable.setColor(Color.WHITE);
            if (!window.isShowing()) {
                window.setTabLayoutPadding();
                window.setShowPosition(16);
                window.show(v, 0, 70, 120);
            }
        } else if (v.getId() == R.id.ll_device_light) {
            // Turning the light off is sent at once; turning it on needs the confirm dialog. The
            // stored night mode changes only after the device confirms on (3, 1).
            if (binding.llDeviceLight.isSelected()) {
                int rand = new Random().nextInt();
                sendWebSocketCommand(2, false, rand, 0);
                binding.llDeviceLight.setSelected(false);
                binding.llDeviceLight.setBackgroundResource(0);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(rand, 3, 1);
                        try {
                            if (future.get()) {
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
                    int rand = new Random().nextInt();
                    sendWebSocketCommand(2, true, rand, 0);
                    binding.llDeviceLight.setSelected(true);
                    binding.llDeviceLight.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                    ABThreadPoolUtil.getDataBase().execute(() -> {
                        CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(rand, 3, 1);
                        try {
                            if (future.get()) {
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
                builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), CameraThreePlayNewActivity.class.getName());

            }

        } else if (v.getId() == R.id.iv_camera_play_menu) {
            // Shared users cannot open the menu. For light/long-video device types the fence and
            // move items are hidden and the color item is relabeled.
            if (mIsShare) {
                return;
            }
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
            // Full color uses the same command and confirmation as the light: enabling needs the
            // dialog, disabling is sent at once, and the stored night mode follows the confirmed
            // reply.
            if (!binding.ivAllColor.isSelected()) {
                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setTitleRes(R.string.configure_content19);
                builder.setCancelTextRes(R.string.share_delet_cancel);
                builder.setConfirmTextRes(R.string.setting_fence_set_area_tips_turn_on);
                builder.setContent(getString(R.string.configure_content20));
                builder.setCancelCallback(() -> null);
                builder.setConfirmCallback(() -> {
                    int rand = new Random().nextInt();
                    sendWebSocketCommand(2, !binding.ivAllColor.isSelected(), rand, 0);
                    ABThreadPoolUtil.getDataBase().execute(() -> {
                        CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(rand, 3, 1);
                        try {
                            if (future.get()) {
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
                builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), CameraThreePlayNewActivity.class.getName());
            } else {
                int rand = new Random().nextInt();
                sendWebSocketCommand(2, !binding.ivAllColor.isSelected(), rand, 0);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(rand, 3, 1);
                        try {
                            if (future.get()) {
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
            }
        } else if (v.getId() == R.id.iv_all_fence) {
            // The fence is sent only when mCloudValue is 1; otherwise a purchase dialog opens.
            if (mCloudValue == -1) {
                showCommonDialog(1);
            } else if (mCloudValue != 1) {
                showCommonDialog(2);
            } else {
                sendWebSocketCommand(19, !binding.ivAllFence.isSelected());
            }
        } else if (v.getId() == R.id.iv_all_move) {
            sendWebSocketCommand(9, !binding.ivAllMove.isSelected());
        } else if (v.getId() == R.id.ll_device_hdr) {
            // Hides the controls first, which also clears pending handler work, then opens the
            // night effect panel.
            setControllerVisibility(true);
            binding.clHdrBg.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.cl_hdr_bg) {
            binding.clHdrBg.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_hdr || v.getId() == R.id.tv_hdr || v.getId() == R.id.tv_hdr2) {
            // HDR sends 39 with payload 1, and the stored effect becomes 1 once (2, 15) confirms.
            hdrSelectChange(1, true);
            WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            int rand = new Random().nextInt();
            sendWebSocketCommand(39, true, rand, 1);
            binding.tvHdrMode.setText(getString(R.string.S0782));
            updateLocalData(rand, 1);
        } else if (v.getId() == R.id.iv_black || v.getId() == R.id.tv_black || v.getId() == R.id.tv_black2) {
            // Black sends 39 with payload 0, and the stored effect becomes 0 once confirmed.
            hdrSelectChange(2, true);
            WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            binding.tvHdrMode.setText(getString(R.string.S0784));
            int rand = new Random().nextInt();
            sendWebSocketCommand(39, false, rand, 0);
            updateLocalData(rand, 0);

        } else if (v.getId() == R.id.iv_color || v.getId() == R.id.tv_color || v.getId() == R.id.tv_color2) {
            // Color only changes the panel and label; no command is sent.
            hdrSelectChange(3, true);
            WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            binding.tvHdrMode.setText(getString(R.string.S0786));
        } else if (v.getId() == R.id.iv_all_long) {//long video recording switch
            // The stored record type is taken from the button when the reply arrives: selected
            // gives 0, unselected 1.
            int rand = new Random().nextInt();
            sendWebSocketCommand(20, !binding.ivAllLong.isSelected(), rand, 0);
            ABThreadPoolUtil.getDataBase().execute(() -> {
                CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(rand, 7, 1);
                try {
                    if (future.get()) {
                        mDeviceBean.getDeviceConfBean().setRecord_type(binding.ivAllLong.isSelected() ? 0 : 1);
                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });

        } else if (v.getId() == R.id.tv_definition) {//HD switch
            // Definition cannot change while recording, and repeated taps within 3 seconds are
            // ignored.
            if (mPlayerController.isLocalRecStart()) {
                ToastUtils.showLong(getString(R.string.configure_content10));
                return;
            }

            if (!isResolution) {
                isResolution = true;
                mHandler.postDelayed(() -> isResolution = false, 3000);
                // The label flips before sending, so the command's value and the stored resolution
                // (3 for FHD, 2 otherwise, after (2, 14) confirms) both follow the new label.
                boolean isType = binding.tvDefinition.getText().toString().equals(getString(R.string.jaso_live_fhd_color));
                WidgetToast.showInfoMessage(getString(isType ? R.string.jaso_live_sd : R.string.jaso_live_hd));
                binding.tvDefinition.setText(getString(isType ? R.string.jaso_live_hd_color : R.string.jaso_live_fhd_color));
                int rand = new Random().nextInt();
                MobclickAgent.onEvent(this,"mob_liveLandscape_resolutionSwitch");
                sendWebSocketCommand(18, binding.tvDefinition.getText().toString().equals(getString(R.string.jaso_live_fhd_color)), rand, 0);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(rand, 2, 14);
                        try {
                            if (future.get()) {
                                mDeviceBean.getDeviceConfBean().setResolution(binding.tvDefinition.getText().toString().equals(getString(R.string.jaso_live_fhd_color)) ? 3 : 2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.ll_device_hue) {
            // Toggles the hue panel, which opens on brightness. Markers show only for values that
            // are not zero, and the slider listener is replaced on every tap.
            if (binding.llDeviceHue.isSelected()) {
                binding.llDeviceHue.setSelected(false);
                binding.llDeviceHue.setBackgroundResource(0);
                binding.clHue.setVisibility(View.GONE);

            } else {
                binding.llDeviceHue.setSelected(true);
                binding.llDeviceHue.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                selectedHueValue(1);
                binding.clHue.setVisibility(View.VISIBLE);
                 binding.clHue.bringToFront();
            }
            if (hueBean != null) {
                int progress = hueBean.getBrightness();
                binding.sbvSeekbar.setProgress(progress);
                binding.tvProgress.setText(String.valueOf(progress));
                if (hueBean.getBrightness() != 0) {
                    binding.iv0.setVisibility(View.VISIBLE);
                } else {
                    binding.iv0.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getContrast() != 0) {
                    binding.iv1.setVisibility(View.VISIBLE);
                } else {
                    binding.iv1.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getSaturation() != 0) {
                    binding.iv2.setVisibility(View.VISIBLE);
                } else {
                    binding.iv2.setVisibility(View.INVISIBLE);
                }

                if (hueBean.getSharpness() != 0) {
                    binding.iv4.setVisibility(View.VISIBLE);
                } else {
                    binding.iv4.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getHue() != 0) {
                    binding.iv3.setVisibility(View.VISIBLE);
                } else {
                    binding.iv3.setVisibility(View.INVISIBLE);
                }
            }
            binding.sbvSeekbar.setOnProgressListener(new SeekBarView.OnProgressListener() {
                @Override
                public void onProgressSelected(int progress) {
                    int rand = new Random().nextInt();

                    // A released slider writes the value to the database at once and sends the
                    // command for the selected item; tv3 (hue) uses 50 and tv4 (sharpness) uses
                    // 49.
                    if (binding.tv0.isSelected()) {
                        setDevicePictureColor(1, progress);
                        sendWebSocketCommand(40, false, rand, progress);

                    } else if (binding.tv1.isSelected()) {
                        setDevicePictureColor(2, progress);
                        sendWebSocketCommand(41, false, rand, progress);

                    } else if (binding.tv2.isSelected()) {
                        setDevicePictureColor(3, progress);
                        sendWebSocketCommand(48, false, rand, progress);

                    } else if (binding.tv3.isSelected()) {
                        setDevicePictureColor(4, progress);
                        sendWebSocketCommand(50, false, rand, progress);

                    } else if (binding.tv4.isSelected()) {
                        setDevicePictureColor(5, progress);
                        sendWebSocketCommand(49, false, rand, progress);
                    }
                }

                @Override
                public void onProgress(int progress) {
                    // While dragging, the number updates and the item's marker hides at 0 and
                    // reappears above it.
                    binding.tvProgress.setText("" + progress);
                    if (binding.tv0.isSelected()) {
                        if (progress == 0) {
                            binding.iv0.setVisibility(View.INVISIBLE);
                        } else if (binding.iv0.getVisibility() == View.INVISIBLE) {
                            binding.iv0.setVisibility(View.VISIBLE);
                            binding.iv0.setSelected(true);
                        }
                    } else if (binding.tv1.isSelected()) {
                        if (progress == 0) {
                            binding.iv1.setVisibility(View.INVISIBLE);
                        } else if (binding.iv1.getVisibility() == View.INVISIBLE) {
                            binding.iv1.setVisibility(View.VISIBLE);
                            binding.iv1.setSelected(true);
                        }
                    } else if (binding.tv2.isSelected()) {
                        if (progress == 0) {
                            binding.iv2.setVisibility(View.INVISIBLE);
                        } else if (binding.iv2.getVisibility() == View.INVISIBLE) {
                            binding.iv2.setVisibility(View.VISIBLE);
                            binding.iv2.setSelected(true);
                        }
                    } else if (binding.tv3.isSelected()) {
                        if (progress == 0) {
                            binding.iv3.setVisibility(View.INVISIBLE);
                        } else if (binding.iv3.getVisibility() == View.INVISIBLE) {
                            binding.iv3.setVisibility(View.VISIBLE);
                            binding.iv3.setSelected(true);
                        }
                    } else if (binding.tv4.isSelected()) {
                        if (progress == 0) {
                            binding.iv4.setVisibility(View.INVISIBLE);
                        } else if (binding.iv4.getVisibility() == View.INVISIBLE) {
                            binding.iv4.setVisibility(View.VISIBLE);
                            binding.iv4.setSelected(true);
                        }
                    }
                }

            });
        } else if (v.getId() == R.id.tv_done) {//close the hue panel
            if (binding.llDeviceHue.isSelected()) {
                binding.llDeviceHue.setSelected(false);
                binding.llDeviceHue.setBackgroundResource(0);

            }
            binding.clHue.setVisibility(View.GONE);

        } else if (v.getId() == R.id.tv0) {
            // Each item tab loads its stored value into the slider and the label; hueBean holds
            // the values from the last database load.
            binding.tvProgress.setText(String.valueOf(hueBean.getBrightness()));
            binding.sbvSeekbar.setProgress(hueBean.getBrightness());
            selectedHueValue(1);
        } else if (v.getId() == R.id.tv1) {
            binding.tvProgress.setText(String.valueOf(hueBean.getContrast()));
            binding.sbvSeekbar.setProgress(hueBean.getContrast());
            selectedHueValue(2);
        } else if (v.getId() == R.id.tv2) {
            binding.tvProgress.setText(String.valueOf(hueBean.getSaturation()));
            binding.sbvSeekbar.setProgress(hueBean.getSaturation());
            selectedHueValue(3);
        } else if (v.getId() == R.id.tv3) {
            binding.tvProgress.setText(String.valueOf(hueBean.getHue()));
            binding.sbvSeekbar.setProgress(hueBean.getHue());
            selectedHueValue(4);

        } else if (v.getId() == R.id.tv4) {
            binding.tvProgress.setText(String.valueOf(hueBean.getSharpness()));
            binding.sbvSeekbar.setProgress(hueBean.getSharpness());
            selectedHueValue(5);

        } else if (v.getId() == R.id.iv_reset) {
            // Reset sends 0 only when the slider is not already at 0, but always writes 0 to the
            // database and hides the marker.
            int rand = new Random().nextInt();
            int progress = binding.sbvSeekbar.getProgress();
            if (binding.tv0.isSelected()) {
                if (progress != 0) {
                    sendWebSocketCommand(40, false, rand, 0);
                }
                setDevicePictureColor(1, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv0.setVisibility(View.INVISIBLE);
            } else if (binding.tv1.isSelected()) {
                if (progress != 0) {
                    sendWebSocketCommand(41, false, rand, 0);
                }
                setDevicePictureColor(2, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv1.setVisibility(View.INVISIBLE);
            } else if (binding.tv2.isSelected()) {
                if (progress != 0) {
                    sendWebSocketCommand(48, false, rand, 0);
                }
                setDevicePictureColor(3, 0);
                binding.sbvSeekbar.setProgress(0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv2.setVisibility(View.INVISIBLE);
            } else if (binding.tv3.isSelected()) {
                if (progress != 0) {
                    sendWebSocketCommand(50, false, rand, 0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(4, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv3.setVisibility(View.INVISIBLE);
            } else if (binding.tv4.isSelected()) {
                if (progress != 0) {
                    sendWebSocketCommand(49, false, rand, 0);
                }
                binding.sbvSeekbar.setProgress(0);
                setDevicePictureColor(5, 0);
                binding.tvProgress.setText(String.valueOf(0));
                binding.iv4.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup: full screen, drawing into the display cutout on API 28 and up, and keeping
        // the screen on until onDestroy clears the flag.
        settingAgednessMode(binding.rlCameraPlayRoot);
        ABLogUtil.LOGI(TAG, "Camera Activity Start !   " + com.blankj.utilcode.util.ScreenUtils.getScreenHeight() + "  ,  " + com.blankj.utilcode.util.ScreenUtils.getScreenWidth(), false);
        mFirstLoad = true;
        ABUIUtil.setFullScreen(true, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A saved state takes priority over the intent; both use the same keys that
        // onSaveInstanceState writes.
        if (savedInstanceState != null) {
            mDID = savedInstanceState.getString("index_play_did");
            mDeviceType = savedInstanceState.getString("device_type");
            mDeviceMine = savedInstanceState.getString("mDeviceMine");
            mDeviceToken = savedInstanceState.getString("index_play_devicetoken");
            mDeviceId = savedInstanceState.getString("index_play_deviceid");
            mIsMute = savedInstanceState.getBoolean("index_play_mute");
            configId = savedInstanceState.getInt("index_device_configid");
            customDevConfigId = savedInstanceState.getInt("index_device_custom_configid");
            mRingerVolume = savedInstanceState.getInt("index_play_mute_volume");
            deviceDefinition = savedInstanceState.getBoolean("DEVICE_DEFINITION");
            mIsJumpFromMain = savedInstanceState.getBoolean("INDEX_PLAY_JUMP_FROM_MAIN", false);
            rtspUrl = savedInstanceState.getString("INDEX_PLAY_RTSP_URL");
            linkageStatus = savedInstanceState.getBoolean("INDEX_VIDEO_LINKAGE", false);
            requestCode = savedInstanceState.getInt("INDEX_PLAY_REQUEST_CODE", 111);
            mDeviceBean = (DeviceNew) savedInstanceState.getSerializable("home_device_content");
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
            deviceDefinition = getIntent().getExtras().getBoolean("DEVICE_DEFINITION");
            mIsJumpFromMain = getIntent().getExtras().getBoolean("INDEX_PLAY_JUMP_FROM_MAIN");
            rtspUrl = getIntent().getExtras().getString("INDEX_PLAY_RTSP_URL");
            mDeviceBean = (DeviceNew) getIntent().getExtras().getSerializable("home_device_content");
            requestCode = getIntent().getExtras().getInt("INDEX_PLAY_REQUEST_CODE", 111);
            linkageStatus = getIntent().getExtras().getBoolean("INDEX_VIDEO_LINKAGE", false);
        }
        ABLogUtil.LOGI(TAG, "Camera Activity Start !    rtspUrl=  " + configId, false);
        // devConfigs stays null when configId has no entry, and most feature checks then fall back
        // to hiding controls.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(configId)) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(configId);
        }
        // Order matters: initWidget obtains mPlayerController, which initClickListener and the
        // code below use.
        initView();
        initSettingMenu();
        initWidget();
        initClickListener();
        ABGlideUtil.loadGif(binding.ivLoading, R.drawable.ic_loading);
        if (!binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_off);
        }

        // A recording still running on a live stream handed over by the caller is picked up: path,
        // timer base and format come from the intent extras.
        if (mPlayerController.isLiveStart()) {
            if (mPlayerController.isLocalRecStart()) {
                savePath = getIntent().getExtras().getString("index_play_record_path");
                binding.llRecord.setBackgroundResource(R.drawable.shape_btn_bg_red_radius_15);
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
        // Network changes reach mOnNetworkListener from here on, and this screen registers itself
        // in slot 2, which finish releases.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
        ABActivityUtil.getInstance().addActivitySpare(2, this);

        // Connects 300 ms after creation; the first onResume does not connect because
        // mIsFristEnter is still true.
        new Handler().postDelayed(() -> networkStart(), 300);
        // These fields belong to this screen, so a value set here applies only to this device. Zero
        // or negative config values are ignored and leave the defaults 200, 10 and 10.
        if (devConfigs != null) {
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
        // Two-camera, two-picture devices start in layout 1 with the first small window only.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
            binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
            binding.vpCameraPlayFullPlayer.setPictureSwitch(1);
            initDualData();
        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
            binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
            // Each picture's lens name for the current switch (0: lens 3 big, 1: lens 1, 2: lens 2), as setPictureSwitch reads them.
            pictureSwitchStatus = mPlayerController.getPictureSwitch();
            binding.vpCameraPlayFullPlayer.getTextView().setText(getString(pictureSwitchStatus == 1 ? R.string.S0725 : R.string.S0500));
            binding.vpCameraPlayFullPlayer.getTextView1().setText(getString(pictureSwitchStatus == 2 ? R.string.S0725 : R.string.S0726));
            binding.aivCameraPictureStatus.setText(getString(pictureSwitchStatus == 1 ? R.string.S0500 : pictureSwitchStatus == 2 ? R.string.S0726 : R.string.S0725));
        }
        // A stored zoom above 4 enlarges the texture by the excess, for example 6 gives a scale of
        // 3; 4 or less gives 1. The ruler shows the stored value either way.
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId) && binding != null) {
            float mul = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceToken);
            if (mul > 4) {
                binding.vpCameraPlayFullPlayer.scaleTextureView(1 + (mul - 4));
            } else {
                binding.vpCameraPlayFullPlayer.scaleTextureView(1);
            }
            binding.vpCameraPlayFullPlayer.setRulerProgress(mul);
        }
        // The controls start visible with their auto-hide scheduled.
        setControllerVisibility(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Leaves the player's full-screen state, stops listening, cancels timers and
        // subscriptions, and releases the keep-screen-on flag.
        if (mPlayerController != null) {
            mPlayerController.setChangeFullStatus(0);
        }
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        mHandler.removeCallbacksAndMessages(null);
        if (window != null && window.getTimer() != null) {
            window.getTimer().cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if (disposable1 != null) {
            disposable1.dispose();
            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p onDestroy", false);
        }
        disposable1 = null;
        ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p onDestroy", false);
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume", false);
        // Later resumes reconnect, except the first one and the one that follows the microphone
        // permission dialog; both flags are then cleared.
        if (!mIsFristEnter && !mIsRequestPermissionRecordAudio) {
            connectAndStart();
        }
        mIsFristEnter = false;
        mIsRequestPermissionRecordAudio = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The did comes from the controller; the recording path and timer are not saved.
        outState.putString("index_play_did", mPlayerController.getDID());
        outState.putString("device_type", mDeviceType);
        outState.putString("mDeviceMine", mDeviceMine);
        outState.putString("index_play_devicetoken", mDeviceToken);
        outState.putString("index_play_deviceid", mDeviceId);
        outState.putInt("index_device_configid", this.configId);
        outState.putInt("index_device_custom_configid", customDevConfigId);
        outState.putBoolean("index_play_mute", mIsMute);
        outState.putInt("index_play_mute_volume", mRingerVolume);
        outState.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", mIsJumpFromMain);
        outState.putBoolean("DEVICE_DEFINITION", deviceDefinition);
        outState.putString("INDEX_PLAY_RTSP_URL", rtspUrl);
        outState.putBoolean("INDEX_VIDEO_LINKAGE", linkageStatus);
        outState.putInt("INDEX_PLAY_REQUEST_CODE", requestCode);
        outState.putSerializable("home_device_content", this.mDeviceBean);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsRequestPermissionRecordAudio = false;
        // Only when no RTSP URL is in use: the recording and intercom buttons reset, and unless
        // the screen came from the main page and is closing, the player is disposed, a frame
        // captured, and the connection dropped.
        if (TextUtils.isEmpty(rtspUrl)) {
            if (mPlayerController.isLocalRecStart()) {
                binding.llRecord.setBackgroundResource(0);
                binding.tvRecord.setText(getString(R.string.live_record));
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);

            }
            if (mPlayerController.isIntercomStart()) {
                binding.llVoice.setBackgroundResource(0);
                binding.tvVoice.setText(getString(R.string.S0727));
            }
            // The timer text is read now, before the asynchronous disconnect, so the length check
            // uses the value at stop time.
            String mRecordTime = binding.cCameraRecordTimer.getText().toString().trim();
            String ss[] = mRecordTime.split(":");
            if (!mIsJumpFromMain || !mIsFinish) {
                mPlayerController.dispose();
                mPlayerController.snapVideoImage()
                        .subscribe(bitmap -> {
                            mPlayerController.disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .as(RxLife.as(this))
                                    .subscribe(aBoolean -> {
                                        // After disconnecting, each recording file shorter than 5
                                        // seconds by the three timer fields is deleted, for
                                        // example "00:00:03".
                                        if (!savePath.equals("")) {
                                            int minute = Integer.parseInt(ss[0]);
                                            int second = Integer.parseInt(ss[1]);
                                            int mill = Integer.parseInt(ss[2]);
                                            // 少于5秒不保留
                                            if (minute == 0 && second == 0 && mill < 5) {
                                                File temp = new File(savePath);
                                                temp.delete();
                                                ABLogUtil.LOGI(TAG, "onStop delete savePath : " + savePath, false);
                                            }
                                        }
                                        if (!savePath1.equals("")) {
                                            int minute = Integer.parseInt(ss[0]);
                                            int second = Integer.parseInt(ss[1]);
                                            int mill = Integer.parseInt(ss[2]);
                                            // 少于5秒不保留
                                            if (minute == 0 && second == 0 && mill < 5) {
                                                File temp = new File(savePath1);
                                                temp.delete();
                                                ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                                            }
                                        }
                                    });

                        });
                // Audio is forced to mute when leaving in this mode.
                if (!binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                    binding.ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_on);
                    binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(true);
                    mIsMute = true;
                }
            }
        }
    }


    @Override
    public CloudAlbumViewModel initViewModel() {

        return ViewModelProviders.of(this).get(CloudAlbumViewModel.class);
    }


    /**
     * Saves a snapshot at the given size in a background task tied to this activity's lifecycle
     * and logs an analytics event; failures are only logged.
     */
    private void saveSpan(Bitmap bitmap, int deviceWidth, int deviceHeight) {
        MobclickAgent.onEvent(this, "mob_liveLandscape_snapScreen");
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(),
                ABTimeUtil.obtainDefaultTime(), deviceWidth, deviceHeight, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                }, e -> ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true));
    }

    private void sendWebSocketCommand(int quickType, boolean isAdd) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType, false);
        // Convenience form: a fresh random nonce as the channel id and 0 as the value field.
        int nonce = new Random().nextInt();
        sendWebSocketCommand(quickType, isAdd, nonce,0);
    }


    /**
     * @return 高/宽
     */
    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning false, the screen adaptation scales layouts against a
        // design height of 414 dp.
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
