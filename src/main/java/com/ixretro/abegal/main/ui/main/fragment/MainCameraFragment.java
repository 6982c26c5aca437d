package com.ixretro.abegal.main.ui.main.fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.play.CameraPlayActivity;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.ABIjkConnectBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.localplayer.Tvd;
import com.ixretro.socket.StompSocketManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;
import android.text.TextUtils;
import android.view.Surface;
import com.ixretro.core.widget.toast.WidgetToast;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.database.data.gif_url.GifUrlBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.wrapper.ABGifUrlWrapper;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABVideoPictureInPictruePlayer;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.database.data.cloud.RtspDataBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.wrapper.ABAIPersonWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.database.ai.AIPersonSomeInfoBean;
import java.util.ArrayList;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.ixretro.abegal.cloudstorage.OSSWapper;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.common.net.LoadingObserver;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.data.cloud.CloudVideoBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.network.exception.NetWorkException;
import java.text.SimpleDateFormat;
import java.util.Date;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.reflect.TypeToken;
import com.ixretro.network.HttpResult;
import java.io.File;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.drawable.Drawable;
import android.view.animation.RotateAnimation;
import com.google.gson.Gson;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.core.widget.dialog.ABHelpTipsDialog;
import com.ixretro.database.wrapper.ABCommandWrapper;
import java.util.HashMap;
import android.widget.TextView;
import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.umeng.analytics.MobclickAgent;
import android.graphics.BitmapFactory;
import android.os.Build;
import androidx.constraintlayout.widget.ConstraintSet;
import com.ixretro.abegal.utils.ABUtil;
import java.util.stream.Collectors;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import android.os.SystemClock;
import android.Manifest;
import com.ixretro.abegal.main.ui.sdcard.SDCardVideoActivity;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.main.TopUpTypeBean;
import com.ixretro.database.wrapper.ABTokenWrapper;
import org.json.JSONArray;
import android.content.res.Configuration;
import com.ixretro.common.router.RouterHelper;
import java.text.DateFormat;
import android.text.style.ClickableSpan;

public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements
    View.OnClickListener,
    //第一步：实现SurfaceTextureListener接口来完成对于surface状况的监听
    ViewTreeObserver.OnGlobalLayoutListener, TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {

    private static long intercomAddr;
    static final String TAG = MainCameraFragment.class.getName();
    /**
     * Set when live audio is muted from this screen. While it is true, mRingerVolume holds the
     * music-stream volume to restore. Switching to cloud or record playback, resetPlayer and a
     * positive system volume change all set it back to false.
     */
    private boolean mIsLiveMute = false;//标识点击了静音按钮；
    /**
     * Mute flag for the cloud replay player. It shares mRingerVolume with the live mute, so
     * whichever mute was applied last decides which volume a later unmute restores.
     */
    private boolean mIsCloudMute = false;//标识点击了静音按钮；
    //true : 表示sdcard回放 ; false : 表示云存回放
    private boolean mIsSdRecordPlaying = false;
    /**
     * Lets initRcyclerviewHeight run only once per fragment; the message observer checks it before
     * sizing the list.
     */
    private boolean mHasInitRecyclerViewHeight = false;
    /**
     * Adapter index of the last cloud item tapped. networkWifi replays this index, while
     * networkError and the other retry paths use mCurrentPositionSDPlay instead.
     */
    private int mCloudItemChoosePosition;
    private String mCloudItemId;
    /**
     * Item given to the last loadCloudUrlAndPlay call. It is the fallback when
     * mCurrentPositionSDPlay is not a valid index, and onResume replays it after returning from
     * the long-video screen.
     */
    private MessageItemBean mPlayMessageItemBean;
    /**
     * P2P id of the device, copied from the live controller in initData. sendWebSocketCommand
     * looks up its controller by this id, and startRecordPlay fills it in when it is still empty.
     */
    private String mDid;//当前播放的设备id
    private RxPermissions mRxPermissions;
    /**
     * Texture of the SD-card player view, held between its available and destroyed callbacks;
     * onSurfaceTextureSizeChanged resizes the record surface only while it is set.
     */
    private SurfaceTexture mSurfaceTexture;
    /**
     * Controller used for SD-card record play. initData points it at the live view's controller,
     * so both modes share one P2P session; startRecordPlay looks one up by mDid, or builds a new
     * one, only when it is null.
     */
    private ABPlayerController abPlayerControllerSDCardPlay;
    /**
     * Index 0 to 5 of the event filter tab. It is static, so every instance of this fragment
     * shares it and it keeps its value when a new instance is created.
     */
    private static int selectedListType = 0;
    /**
     * Handle of the four-minute device-info task started by startSendP2pMsg; stopSendP2pMsg
     * disposes it and sets it to null.
     */
    private Disposable disposableTime;
    /**
     * Only disposed in this class: CancelControllerTimePost and CancelDefinitionTimePost dispose
     * them when set, and onStop calls the definition one.
     */
    private Disposable mTimeController, mTimeDefinition;
    /**
     * Listens for system volume changes; registered in onResume and unregistered in onPause, with
     * onVolumeChanged as the callback.
     */
    private VolumeChangeObserver mVolumeChangeObserver;
    /**
     * Music-stream volume saved just before muting. Unmute, switching to another player and
     * resetPlayer write it back to the stream.
     */
    private int mRingerVolume = 0;
    /**
     * Shared by showDialogLoading and dismissDialogLoading; dismissing sets it to null, so the
     * next show builds a fresh dialog.
     */
    private ABLoadingDialog mABLoadingDialog;                       //加载对话框
    /**
     * Behavior of the event list sheet; set in initSlidePanel and used by most playback paths to
     * collapse the sheet before playing.
     */
    private BottomSheetBehavior mSheetBehavior;

    /**
     * Guard for itemConnectAndStart(bean, command_code). It is true while a socket-driven connect
     * is in flight and is cleared by the connect result, by a ten-second timer, or by
     * showPlayerError.
     */
    private boolean isSendWebsocketing = false;
    static private boolean preLoad = false;

    /**
     * Delay in milliseconds between joystick direction commands. initData lowers it to 140 for
     * device types matched by isSupportHolder140; both the first send and each repeat wait this
     * long.
     */
    private long sleepTime = 200;
    private static long sendDataSleepTime = 3000;
    /**
     * Cloud player state callback built in initMessageData. resetPlayer detaches it, and onResume
     * and setUserVisibleHint attach it again.
     */
    private Tvd.OnStateCallback mOnTVDStateCallback;
    /**
     * STOMP topic listener created once by register4GSocketListener and removed in onDestroy.
     */
    private StompSocketManager.TopicListener mOnWebSocketListener;


    private boolean isClickLive = false;
    /**
     * Periodic tasks started by keepdesleep and keepwakeup. Each method starts its task only while
     * its field is null, and disposeSleep and disposeWakeup set them back to null.
     */
    private Disposable disHeart, disWakeup;


    /**
     * AI person records keyed by lid, rebuilt by getMaps and given to the adapter, which uses them
     * when it shows items.
     */
    private Map<String, AiPersonDataBean> maps;
    private ABIjkConnectBean abIjkConnectBean;
    /**
     * Package expiry flag read from the device metadata in initData. A value of "2" lets initData
     * either start live play or send command 24 when no reminder panel is showing.
     */
    private String expireFlag;
    /**
     * Path of the current local recording. It is emptied after a stop or a reset, and an empty
     * value skips the short-file cleanup in onPauseSaveSnap.
     */
    String savePath = "";
    /**
     * Cloud-video plan value read from the device's dev_conf: 1 hides the cloud tip, -1 is used
     * when the config does not parse, and any other value shows the buy tip. See initCloudStatus.
     */
    private int mCloudValue = 0;

    /**
     * Rotation of the list loading icon; showLoarding builds it and hideLoarding cancels it.
     */
    Animation animation;
    /**
     * Live-view expiry timer for device types matched by isSupportExpireTip. When it runs out it
     * shows the timeout dialog and stops live play.
     */
    private CountDownTimer countDownTimer;
    /**
     * Argument is_auto_play. A value of 1 lets live play start by itself once no reminder blocks
     * it; the upgrade prompt and socket expiry updates set it to 0.
     */
    private Integer isAutoPlay;
    /**
     * Layout manager of the event list; its visible-item queries drive the GIF preview window, the
     * date header and the back-to-top button.
     */
    private LinearLayoutManager linearLayoutManager;
    ImageView progressImageView;
    private long timeRockDown;
    private long timeRockMove;
    /**
     * True while the full-screen player activity is open. It keeps resetPlayer from disconnecting
     * the shared controller and stops showItemPlayIcon from showing the play button, and onResume
     * reconnects and then clears it.
     */
    private boolean mIsJumpLivePlayer = false;
    /**
     * Set when the SD-card activity is opened; resetPlayer then leaves the controller connected,
     * and onResume clears the flag.
     */
    private boolean mIsJumpSdcardPlayer = false;
    /**
     * Set when the firmware page is opened. On the next onResume the update prompt is hidden if
     * RouterHelper.enabled, and the flag is cleared.
     */
    private boolean mIsJumpSettingUpgradeForce = false;
    private int isConnectWebsocket = 0;
    /**
     * Ownership value from the device metadata. Both "yes" and "no" allow the cloud features; "no"
     * switches the screen to the shared-device layout, and only "yes" may share.
     */
    private String mDeviceMine = "yes";
    /**
     * Set at the end of initData. setUserVisibleHint ignores calls made before it, and onResume
     * sends the wake-up request only once it is set.
     */
    private boolean isCreate = false;
    /**
     * Replaced by the signed URL that arrives through the view model's RTSP LiveData.
     */
    private String rtspUrl = "rtsp://203.0.113.10/CH0/8";
    /**
     * Set from the device's p2p_flag in getIsNewP2PVersion, true only when the flag is "1". It
     * decides whether command 24 is sent while the device is offline, whether the version is
     * passed to the controller, and whether a connected live session may be reused.
     */
    private Boolean isNewP2P = Boolean.TRUE;
    private ConditionVariable wakeupVar = new ConditionVariable();
    private Boolean isClickWakeup = Boolean.FALSE;
    private String updataVersion = null;

    public MainCameraFragment() {
    }

    int currentPosition = 0;
    /**
     * Latest vertical scroll offset of the nested scroll view; only written and logged here.
     */
    int distance = 0;
    /**
     * Screen y of the play button's bottom edge plus 80 dp, set by getivCameraPlayMeasure.
     */
    int mPositonLocation = 0;
    /**
     * Row height in pixels for 110 dp. initData sets it, and the first scroll-state change sets it
     * again if it is still zero.
     */
    int rcvItemHeight = 0;
    /**
     * 80 dp in pixels; subtracted from the slide panel's height when the list is sized without a
     * saved height.
     */
    int dateChoseLayoutHeight = 0;//日期选择带的布局高度
    /**
     * Screen y of the slide panel, passed to the date picker as DateRLHeight.
     */
    private int dateRLHeight = 0;//日期选择

    /**
     * Event type value sent with each message query. changeSelectedType sets it, and it is empty
     * for "all", where the query sends null instead.
     */
    private String mSelectedType = "";//选择的标签的类型

    /**
     * Query time as text: the current item time turned into a long by ABTimeUtil. Set by
     * initLiveData and timeChangeToCurrent; load-more uses it unless a date was picked.
     */
    private String mCurrentTime = "";
    /**
     * Set first thing in onDestroy; cloud callbacks that arrive afterwards return early when the
     * views are gone.
     */
    boolean isDestroy = false;//是否销毁
    /**
     * Set by pull-to-refresh and the AI filter result, and cleared the next time
     * changeSelectedType runs with isChange.
     */
    private boolean isFromRefresh = false;//是否上下滑动加载跳转
    /**
     * Set when the cloud player was playing or paused at the moment the screen was paused or
     * hidden; onResume uses it once to resume or reload cloud playback.
     */
    private boolean isCloudReplay = false;//是否处在云存查看状态
    /**
     * onResume then reloads mPlayMessageItemBean through loadCloudUrlAndPlay instead of only
     * resuming the cloud player.
     */
    private boolean isGoToLongVideo = false;//去完整版视频

    List<MessageItemBean> mListData;
    /**
     * Adapter of the event list; its data list is the source for every index-based lookup in this
     * class.
     */
    MainCloudAdapter mMainCloudAdapter;

    /**
     * First list item, saved while the sheet slides. While it is set, each loaded-more page writes
     * it back to index 0 over whatever is there; a fresh first page clears it.
     */
    MessageItemBean firstBea;


    /**
     * Window of completely visible rows for cycling GIF previews. Scrolling to a stop sets all
     * three, and each finished GIF moves the current one forward, wrapping from last back to
     * first.
     */
    private int gifFirstPosition = 0;
    private int gifLastPosition = -1;
    private int gifCurrentPosition = 0;

    /**
     * AI person lid filter sent with every message query; an empty value means no filter.
     */
    private String selectLabels = "";//选择的标签内容
    private String selectDate = "";//年/月/日的所选日期

    /**
     * Number from getIsNewP2PVersion, built as major*100+minor from the software version. At 207
     * or above, periodic device-info messages and wake-up on resume are enabled.
     */
    int deviceVersion = 0;//设备版本

    /**
     * Adapter index of the event playing in the cloud or record player, -1 when none.
     * autoPlayNextVideo moves it forward, a delete at or above it moves it back one, and a fresh
     * first page resets it.
     */
    private int mCurrentPositionSDPlay = -1; //当前的item下标

    /**
     * Main-thread handler for native callbacks and delayed UI work. resetPlayer and
     * setControllerVisibility(true) remove every pending post on it, which also ends joystick
     * repeats and the definition throttle.
     */
    private Handler mHandler = new Handler();


    private boolean mIsMute = false;//标识用户手动点击静音按钮
    /**
     * Device type name; nearly every ABConstant capability check in this class reads it.
     */
    private String deviceType = "";
    private String deviceName = "";
    /**
     * Opened by the joystick's onStart and closed by the first angle change, so only one delayed
     * send chain starts per touch.
     */
    private boolean canSendOrientation = false;//是否可以开始发送陀螺仪数据
    /**
     * While true, timeKeepingSendCommand keeps sending the latest angle every sleepTime
     * milliseconds; onFinish clears it.
     */
    private boolean rockviewOnTouching = false;//手指是否按住陀螺仪区域
    /**
     * Latest joystick angle in degrees, read by the delayed sends rather than captured, so each
     * send uses the current position.
     */
    private double mAngle = 0;

    /**
     * Status last shown by statusUpdate: 1 online, 2 sleeping, and 3 for offline and all other
     * cases. The generic signal branch in updateWifiSignal draws only at 1, and the settings
     * screens receive this value.
     */
    private int deviceStatus = 1;
    /**
     * False once the service package is found expired. Live play, cloud replay and the full-screen
     * player are then refused and the expiry panel is shown instead.
     */
    private boolean devicePackageStatus = true;
    private int sceneSettingStatus = 0;
    /**
     * Parsed in onResume from the device's dev_conf. Its hor_reverse and ver_reverse values flip
     * the joystick directions in sendWebSocketCommand; when it is null the unflipped mapping is
     * used.
     */
    ABSettingDeviceInfo mABSettingDeviceInfo = null;
    private boolean isVisibleToUser = false;
    private boolean isStatus = false;

    /**
     * Set when the intercom button is tapped while record-audio permission is missing. The
     * permission prompt pauses and resumes the fragment, so onPause and the next onResume skip
     * their playback work once.
     */
    private boolean isPermissionsAudio = false;

    /**
     * Battery percentage from the last update, 0 when unknown; passed to the full-screen player.
     */
    private float batteryValue = 0;

    private boolean isRecoding = false;
    /**
     * List height in pixels. It is replaced by a saved height or by the measured slide panel
     * height before initRcyclerviewHeight applies it.
     */
    int recyclerviewHeight = 1136;
    /**
     * Last settled bottom-sheet state; it decides whether the list and its scroll container may
     * scroll as nested children.
     */
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;

    /**
     * Blocks a second delete within 250 ms of the first, so a double tap cannot remove two rows.
     */
    private boolean isDeleteAble = true;
    boolean isNewData = true;
    /**
     * Time picked in the date picker, 0 when none; load-more then queries from it instead of from
     * mCurrentTime.
     */
    long dateChoseCode = 0;

    private boolean toFullScreenNeedToPlay = false;

    /**
     * Called by the live controller when it needs the device to be reachable. It may ask the
     * server to wake the device and, for new-P2P devices that are offline, sends command 24.
     * Attached in initData and onResume, cleared in onDestroy.
     */
    private ABPlayerController.SendWebsocketListener listener;

    private AudioManager mAudioManager;
    /**
     * Formatted expiry time shown by devicePackageDialogTips.
     */
    private String activeTime;

    /**
     * Source list read by the worker inside getMaps.
     */
    private List<AiPersonDataBean> aiPersonDataBeanList;

    /**
     * Throttle for the definition switch: a tap sets it and a post clears it five seconds later,
     * and resets clear it early. Taps while it is set are ignored.
     */
    private boolean isResolution = false;


    /****************************************** region  播放器的监听区域 ********************************/

    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handle, msg, arg, extra) -> {

        // Native events are matched to the live view's controller by handle, and events for other
        // handles are ignored. The work is posted to mHandler so the view changes run on the
        // main-thread handler. Live mode and SD record mode use different message sets, chosen by
        // mIsSdRecordPlaying.
        try {

            // initData makes abPlayerControllerSDCardPlay this same controller, so the handle test
            // also matches record-play events unless startRecordPlay had to build its own
            // controller.
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (!mIsSdRecordPlaying) {
                if (playerController != null && playerController.getPlayerHandler() == handle) {
                    mHandler.post(() -> {
                        // First I-frame: live video is on screen. The device is marked online, the
                        // five-minute expiry timer (300000 ms) restarts for supporting types, and
                        // the live controls and feature panel replace the play button, error panel
                        // and last snapshot.
                        if (msg == JNIErrorCode.MSG_GOT_IFRAME) {
                            statusUpdate(1, this.mDeviceBean.getDeviceId());
                            upDeviceState(1);
                            if (ABConstant.isSupportExpireTip(deviceType)) {
                                stopCountDownTimer();
                                startCountDownTimer(300000);
                            }
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                            showItemPauseIcon();
                            toggleController(true);
                            binding.llCameraPlay.setVisibility(View.GONE);
                            binding.clErrorPanel.setVisibility(View.GONE);
                            binding.clCameraFeature.setVisibility(View.VISIBLE);
                            // The joystick stays hidden when a picture-switch device is in split
                            // mode, stored per device as DUAL_PHOTOGRAPHY_SWITCH_STATUS 1.
                            int dualPhotographySwitchStatus = SPUtils.getInstance(this.mDeviceBean.getDeviceId()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
                            if (ABConstant.isSupportRock(deviceType)) {
                                binding.rlRockview.setVisibility(View.VISIBLE);
                                if (ABConstant.isSupportPictureSwitch(deviceType) && dualPhotographySwitchStatus == 1) {
                                    binding.rlRockview.setVisibility(View.GONE);
                                }
                            }

                            if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                                binding.ivTotop.setVisibility(View.GONE);
                            }
                            if (ABConstant.isSupportLight(deviceType)) {
                                binding.rlDeviceLight.setVisibility(View.VISIBLE);
                            }
                            if (ABConstant.isSupportPictureSwitch(deviceType)) {
                                binding.rlDevicePicture.setVisibility(View.VISIBLE);
                            }
                            binding.btnCameraFeature.setVisibility(View.VISIBLE);
                            binding.ivMainCloudTipsClose.setVisibility(View.GONE);
                            binding.tvMainCloudTips.setVisibility(View.GONE);
                            binding.clIvMainCloudTips.setVisibility(View.GONE);
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        } else if (msg == 4 || msg == 8) {
                        } else if (msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE) {//ERROR_P2P_CONNECTFAIL
                            // Remote side closed the session: disconnect first, then offer a
                            // reconnect. No error is shown while a reconnect is already running,
                            // or when the play button is showing with no error panel, which means
                            // live play was already stopped.
                            playerController.disconnect().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> {
                                    getLifecycleActivity().getWindow().clearFlags(
                                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    // 当前正在重连中,拒绝点击状态的再次更改
                                    if (playerController.isConnecting()) {
                                        return;
                                    }
                                    if (binding.llCameraPlay.getVisibility() == View.VISIBLE && binding.clErrorPanel.getVisibility() == View.GONE) {
                                        return;
                                    }
                                    // The argument from the native event is appended after the
                                    // fixed code in the error text.
                                    showPlayerError(getString(R.string.S0365) + "\n-2001192," + arg, getString(R.string.main_reconnect), new CameraItemStartClickListener(this));
                                });
                        } else if (msg == JNIErrorCode.ERROR_P2P_NO_OPERATION) {//ERROR_P2P_NO_OPERATION       = -187
                            // No-operation timeout: only the shared status map marks this handle
                            // disconnected, so the next connect sees the right state; the view is
                            // left as it is.
                            ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
                        } else if (msg == JNIErrorCode.ERROR_P2P_NO_OPERATION
                            || msg == 4
                            || msg == 6
                            || msg == 2
                            || msg == 3
                            || msg == 5) {

                        } else {
                            // Any code outside the handled and ignored sets ends the session and
                            // offers a reconnect through CameraConnectClick.
                            playerController.disconnect().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> {
                                    getLifecycleActivity().getWindow().clearFlags(
                                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    showPlayerError(getString(R.string.main_p2p_play_error), getString(R.string.main_reconnect), new CameraConnectClick(MainCameraFragment.this));
                                });
                        }
                    });
                }
            } else {
                if (playerController != null && playerController.getPlayerHandler() == handle) {
                    mHandler.post(() -> {
                        // Record-play branch. Message 1 means the first frame has arrived, so the
                        // device is marked online, the loading panel hides and seeking is enabled.
                        if (msg == 1) {
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            statusUpdate(1, this.mDeviceBean.getDeviceId());
                            upDeviceState(1);
                            binding.clErrorPanel.setVisibility(View.GONE);
                            binding.llCameraPlay.setVisibility(View.GONE);
                            binding.vpSdcardVideo.setCanSeek(true);
                        } else if (msg == JNIErrorCode.MSG_REC_VIDEO_OVER) {
                            ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + arg, false);
                            // A record file finished. arg 0 starts the next list item through
                            // autoPlayNextVideo, arg 1 only stops the player.
                            binding.vpSdcardVideo.stop(); //播放结束时重置控制条显示

                            if (arg == 1) {
                            } else if (arg == 0) {
                                //自动播放下一个视频
                                ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=" + mCurrentPositionSDPlay, false);
                                autoPlayNextVideo();
                            }


                        } else if (msg == JNIErrorCode.MSG_RETURN_SEEK_MAX) {
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + arg, false);
                            // The native side first reports the seek range, then the position
                            // through message 3, and both feed the SD player's progress bar.
                            binding.vpSdcardVideo.setMaxSeek(arg);
                        } else if (msg == 3) {
                            binding.vpSdcardVideo.seekProgress(arg);
                        } else if (msg == JNIErrorCode.MSG_NO_DATA) {
                            ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                            // No data yet: the SD player shows its loading state until frames
                            // arrive.
                            binding.vpSdcardVideo.showLoading();
                        } else if (msg == 4) {
                        } else if (msg == JNIErrorCode.ERROR_P2P_NO_OPERATION) {
                            ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
                        } else {
                            ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                            // Other record-mode messages disconnect after one second and hand the
                            // result to CameraIntegerConsumer.
                            playerController.disconnect().subscribeOn(Schedulers.io())
                                .delay(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CameraIntegerConsumer(this));
                        }

                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };


    /**
     * Limits the filter label to 10 characters when the "all" resource reads "All person" and to 4
     * otherwise; TextView applies the filter on setText as well. An empty selection shows the
     * "all" text. Example: a 12-character name under the English resource shows its first 10
     * characters.
     */
    private void aiSelectedMark(String selectedText) {
        if (getString(R.string.ai_chose_all).equals("All person")) {
            binding.tvPerson.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else {
            binding.tvPerson.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }

        if (!selectedText.isEmpty()) {
            binding.tvPerson.setText(selectedText);
        } else {
            binding.tvPerson.setText(getString(R.string.ai_chose_all));
        }
    }


    /**
     * Network types 3 and 4 are the only ones for which playback continues elsewhere in this
     * class. On either, an empty list is reloaded and the no-network panel hides. The player is
     * only restarted below when something was playing.
     */
    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = type -> {
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        if (type == 4 || type == 3) {
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        }
        // Neither the live close button nor the cloud panel is visible, so nothing is playing and
        // no reconnect is needed.
        if (binding.ivCameraClose.getVisibility() != View.VISIBLE && binding.clPlayerCameraCloud.getVisibility() != View.VISIBLE) {
            return;
        }

        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
        // Native events are unsubscribed before the disconnect so that events raised during the
        // teardown do not reach the listener.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        binding.vpPlayerCamera.getPlayerController().disconnect()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(integer -> {
                ABLogUtil.LOGI(TAG, "mOnNetworkListener disconnect onnext type : " + type, false);
                // After the disconnect, types 3 and 4 replay through networkWifi; any other type
                // shows the no-network error with a reconnect button.
                if (type == 3 || type == 4) {
                    if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                        timeChangeToCurrent();
                    }
                    networkWifi();
                } else {
                    networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
                    binding.clMainCloudNowifiPanel.setVisibility(View.VISIBLE);
                }
            });
    };

    Disposable disposable = null;
    private DeviceBean mDeviceBean;


    /****************************************** endregion  ********************************/


    private void CancelControllerTimePost() {
        if (mTimeController != null) {
            mTimeController.dispose();
        }
    }

    private void CancelDefinitionTimePost() {
        if (mTimeDefinition != null) {
            mTimeDefinition.dispose();
        }
    }

    /**
     * Opens the full-screen live player for result code 111, passing the P2P id, tokens, mute
     * state, saved volume, device type, battery and ownership. mIsJumpLivePlayer is set first, so
     * resetPlayer during onPause leaves the connection open for the new screen. An expired package
     * shows the reminder panel instead.
     */
    private void JumpCameraPlayActiviyt() {
        if (mDeviceBean == null) {
            return;
        }
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        mIsJumpLivePlayer = true;
        Intent intent = new Intent(getLifecycleActivity(), CameraPlayActivity.class);
        Bundle bundle = new Bundle();
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        bundle.putString("index_play_did", playerController.getDID());

        bundle.putString("index_play_devicetoken", mDeviceBean.getDevice().getDeveiceInfotoken());
        bundle.putString("index_play_deviceid", mDeviceBean.getDeviceId());
        bundle.putBoolean("index_play_mute", mIsLiveMute);
        bundle.putInt("index_play_mute_volume", mRingerVolume);
        bundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", true);
        // The request code goes in the extras as well as to startActivityForResult;
        // onActivityResult reacts to results 111 and 113 for it.
        bundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
        bundle.putString("device_type", deviceType);
        bundle.putFloat("device_battery", batteryValue);
        bundle.putString("mDeviceMine", mDeviceMine);
        // 正在录制时把录制状态带到全屏播放页
        if (playerController.isLiveStart() && playerController.isLocalRecStart()) {
            bundle.putString("index_play_record_path", savePath);
            bundle.putLong("index_play_record_base", binding.cCameraRecordTimer.getBase());
            bundle.putString("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }


    /**
     * 生成回放图，保存的固定方法
     *
     * @param bitmap 图片
     * @param capTS  时间戳
     */
    private void SaveFileSnap(Bitmap bitmap, String capTS, int width, int height) {
        // Writes the bitmap to the album on an IO thread through ABFileUtil.saveSnap. RxLife ties
        // the subscription to this fragment's lifecycle, and a failure is only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), capTS,
                ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {

                }, error -> {
                    ABLogUtil.LOGE(TAG, " error : " + error.getMessage(), false, true);
                });
    }



    /**
     * Plays the item after mCurrentPositionSDPlay. At the list end the selection is cleared and a
     * toast shown; an item with a stream id plays in the cloud player; an item with an rf time
     * plays from the SD card; an item with neither is skipped by recursing. Example: with 5 items
     * and index 4, 4 >= 4 ends playback; with index 1, item 2 is tried.
     */
    private void autoPlayNextVideo() {
        //如果此时播放的是表格第末尾，直接不播放
        if (mCurrentPositionSDPlay >= mMainCloudAdapter.getData().size() - 1) {
            mCurrentPositionSDPlay = -1;
            WidgetToast.showInfoMessage("播完了");
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else {
            // A null item stops here without moving the index.
            MessageItemBean bean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1);
            if (bean == null) {
                return;
            }
            if (!TextUtils.isEmpty(bean.getMetadata().getStreamId())) {
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                // Live mute is undone before switching so the replay is audible; mRingerVolume
                // goes back to the music stream.
                if (mIsLiveMute) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                    binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                    mIsLiveMute = false;
                }
                // Live play stops, without destroy, before the cloud player loads, so two streams
                // do not play together.
                stopLivePlay(false);
                //先暂停设备直播，再播放报警视频
                showPlayerLoading(getString(R.string.loading));
                binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                mMainCloudAdapter.setChooseId(bean.getId());
                // The index moves forward only after the new item is marked as chosen, so the
                // adapter highlight and the index agree.
                mCurrentPositionSDPlay++;
                mMainCloudAdapter.notifyDataSetChanged();
                loadCloudUrlAndPlay(bean);
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            } else {
                //隐藏掉播放云存储的视频播放器
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    binding.clPlayerCameraCloud.setVisibility(View.GONE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                    binding.tsPlayerCameraCloud.reset();
                }
                String rf = bean.getMetadata().getRf();
                // The id is read before the increment so it belongs to the same item as rf.
                String id = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1).getId();
                mCurrentPositionSDPlay++;
                if (!TextUtils.isEmpty(rf)) {
                    ABLogUtil.LOGI("RecordPlay", "startRecordPlay", false);
                    // An open live connection (status 2) is closed first and record play starts in
                    // its callback; otherwise record play starts at once.
                    if (binding.vpPlayerCamera.getPlayerController().getConnectStatus() == 2) {
                        binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> {
                                    ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                    showItemPlayIcon(false);
                                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    startRecordPlay(bean.getMetadata().getRf(), bean.getId());
                                });
                    } else {
                        startRecordPlay(rf, id);
                    }
                } else {
                    ABLogUtil.LOGI("JNIErrorCode", mCurrentPositionSDPlay + "不能播", false);
                    ABLogUtil.LOGI("RecordPlay", "startRecordPlay+autoPlayNextVideo", false);
                    // Each recursive call moves the index forward by one, so the recursion always
                    // ends at the list end.
                    autoPlayNextVideo();
                }
            }
        }
    }


    //返回直播
    private void backWatchLive() {
        // Returns from SD-card replay to live: stops record play, drops its surface and clears the
        // selection, then disconnects the record controller and reconnects live only after that
        // finishes. The controller must not be null here.
        abPlayerControllerSDCardPlay.stopRecordPlay();
        mIsSdRecordPlaying = false;
        abPlayerControllerSDCardPlay.deleteSurface();
        binding.clPlayerCameraSd.setVisibility(View.GONE);
        mCurrentPositionSDPlay = -1;
        binding.ivTotop.setVisibility(View.GONE);
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.setChooseId("");
            mMainCloudAdapter.notifyDataSetChanged();
        }
        abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                itemConnectAndStart();
            }
        });
        showLiveGif(0);
    }

    //改变上方展示的时间
    private void changeDateView(int selectedType) {
        if (selectedType >= 0) {
            MessageItemBean bean = mMainCloudAdapter.getData().get(selectedType);
            if (bean != null) {
                long triggeredDate = bean.getTriggeredDate();
                String dateToString = ABTimeUtil.getDateToString(triggeredDate, "MM-dd");
                String month = ABTimeUtil.string2String(dateToString, "MM-dd", "MM");
                String day = ABTimeUtil.string2String(dateToString, "MM-dd", "dd");
                selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                binding.tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(day)));
                ABLogUtil.LOGI("rvCameraCloud", "time=" + dateToString, false);
            }
        }
    }


    /**
     * 0 closes the filter dropdown and greys the menu title; any other value opens it and
     * highlights the title.
     */
    private void changeSelectState(int selectedType) {
        if (selectedType == 0) {
            binding.ivSelectType.setSelected(false);
            binding.rlDateChoseType.setVisibility(View.GONE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.colorBlack));

        } else {
            binding.ivSelectType.setSelected(true);
            binding.rlDateChoseType.setVisibility(View.VISIBLE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.setting_update_title_color));
        }
    }

    //0 全部，1-5 按所选类型筛选
    private void changeSelectToGetMessage(int selectedType) {
        // Cases 1 to 5 send the same query with mSelectedType; 0 sends null as the type, and
        // values outside 0 to 5 send nothing. PAGE is not reset here, so callers run
        // changeSelectedType first.
        switch (selectedType) {
            case 0:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, null, selectLabels);
                break;
            case 1:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
                break;
            case 2:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
                break;
            case 3:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
                break;
            case 4:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
                break;
            case 5:
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
                break;
        }
    }

    /**
     * Maps a filter index to the type value sent to the server, highlights the matching tab and
     * sets the menu title, and resets paging to page 1. Indexes 1 and 4 both send "2"; only the
     * tab and title differ. With isChange the dropdown closes afterwards.
     */
    private void changeSelectedType(int selectedType, boolean isChange) {
        viewModel.PAGE = 1;
        switch (selectedType) {
            case 0:
                mSelectedType = "";
                selectedListType = 0;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.all));
                break;
            case 1:
                mSelectedType = "2";
                selectedListType = 1;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.motion));
                break;
            case 2:
                mSelectedType = "6";
                selectedListType = 2;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.chose_call));
                break;
            case 3:
                mSelectedType = "30";
                selectedListType = 3;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.chose_fence));
                break;
            case 4:
                mSelectedType = "2";
                selectedListType = 4;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvMenu.setText(getString(R.string.event_message_move));
                break;
            case 5:
                mSelectedType = "1002";
                selectedListType = 5;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvMenu.setText(getString(R.string.configure_content65));
                break;
        }
        if (isChange) {
            if (isFromRefresh) {
                isFromRefresh = false;
            }
            changeSelectState(0);
        }
    }

    //连接录放器
    final void connectRecordAndStart(String rf) {
        // Connects the record controller and starts record play at rf. Native events are
        // unsubscribed during the reconnect and subscribed again only after it succeeds, so
        // teardown events of the old session are not handled.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        Observable<Integer> connectRecordObservable;
        // Statuses 0 to 3 dispose the old session, disconnect and connect again. Any other status
        // connects directly and then stops live play on the new session before record play starts.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 1 || abPlayerControllerSDCardPlay.getConnectStatus() == 2 ||
                abPlayerControllerSDCardPlay.getConnectStatus() == 0 || abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 1 ", false);
            abPlayerControllerSDCardPlay.dispose();
            connectRecordObservable = abPlayerControllerSDCardPlay.disconnect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
                            return abPlayerControllerSDCardPlay.connect();
                        }
                    });
        } else {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 2 ", false);
            connectRecordObservable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io()).flatMap(new Function<Integer, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(@io.reactivex.annotations.NonNull Integer integer) throws Exception {
                    return abPlayerControllerSDCardPlay.stopLivePlay();
                }
            });
        }
        connectRecordObservable.observeOn(AndroidSchedulers.mainThread()).
                subscribe(
                        new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                ABPlayer.subscribeListener(mOnEventCallBackListener);
                                // The SD view's texture is attached as output now if it already
                                // exists; otherwise onSurfaceTextureAvailable attaches it later.
                                SurfaceTexture surface = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                                if (surface != null) {
                                    Surface surfaceView = new Surface(surface);
                                    abPlayerControllerSDCardPlay.setSurface(surfaceView);
                                    mSurfaceTexture = surface;
                                }
                                ABLogUtil.LOGI("RecordPlay", "connect onNext code : $it" + integer, false);
                                gotoStartRecordPlay(rf);
                            }
                        }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {

                                ABLogUtil.LOGE("RecordPlay", "RecordPlay 连接失败 connect onError errCode : " + throwable.getMessage(), false, true);
                                // The error message should be an integer code. A non-numeric message
                                // throws NumberFormatException, which is caught, and the network
                                // error is shown.
                                String stringErrCode = throwable.getMessage();
                                try {
                                    int errCode = Integer.parseInt(stringErrCode);
                                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(integer -> {
                                                // Busy, session-limit, timeout and offline codes
                                                // each get their own retry action; codes above 1000
                                                // are shown minus 1000 after the fixed prefix, so
                                                // 1004 shows "-2001192,4".
                                                if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), new CameraPlayerConnectClick(new CameraItemHolder(MainCameraFragment.this), rf));
                                                } else if (errCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), new MainCameraConnectClickListener(new CameraItemHolder(MainCameraFragment.this), rf));
                                                } else if (errCode > 1000) {
                                                    showPlayerError(getString(R.string.S0365) + "\n" + "-2001192,"
                                                            + (errCode - 1000), getString(R.string.main_reconnect), new MainCameraItemStartClickListener(new CameraItemHolder(MainCameraFragment.this)));
                                                } else if (errCode == JNIErrorCode.ERROR_P2P_TIME_OUT || errCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), new MainCameraReconnectClickListener(new CameraItemHolder(MainCameraFragment.this), rf));
                                                } else {
                                                    networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                                }
                                            });

                                } catch (Exception e) {
                                    networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                }
                            }
                        }
                        , new Action() {
                            @Override
                            public void run() throws Exception {
                                ABLogUtil.LOGI("RecordPlay", "connect onComplete ", false);
                            }
                        }
                        , new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                ABLogUtil.LOGI("RecordPlay", "onSubscribe ", false);
                            }
                        });
    }

    //用firstBea替换列表的第一条消息
    private void deleFirstView(List<MessageItemBean> messages) {
        // Precondition: the list is not empty, because remove(0) on an empty list throws.
        messages.remove(0);
        messages.add(0, firstBea);
    }
    /**
     * Shows the expired-package panel with the device token and activeTime; used when playback is
     * refused because devicePackageStatus is false.
     */
    private void devicePackageDialogTips() {
        binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvContent.setText(String.format(getString(R.string.S0576),mDeviceBean.getDevice().getDeveiceInfotoken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    /**
     * Dismisses only when the dialog is attached, but always drops the reference, so a dialog that
     * never attached is rebuilt next time.
     */
    final void dismissDialogLoading()
    {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }

    /**
     * Stops the keep-awake task from keepdesleep and clears its field so keepdesleep can start it
     * again.
     */
    private void disposeSleep() {
        if (disHeart != null) {
            disHeart.dispose();
            disHeart = null;
        }
    }

    private void disposeWakeup() {
        if (disWakeup != null) {
            disWakeup.dispose();
            disWakeup = null;
        }
    }
    private void fromDateChaose(String selectedDate)
    {
        // A picked date restarts paging at page 1; filter 0 sends null as the type, filters 1 to 5
        // send mSelectedType.
        viewModel.PAGE =1;
        switch (selectedListType)
        {
            case 0:
                viewModel.obtainMessageList(mDeviceBean.getId(),  "0",selectedDate,null,selectLabels);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageList(mDeviceBean.getId(),  "0",selectedDate,mSelectedType,selectLabels);
                break;
        }
    }

    /**
     * Stores the slide panel's screen y in both dateRLHeight and recyclerviewHeight. Runs after
     * the first layout and whenever the sheet expands; the binding check covers calls after the
     * view is gone.
     */
    private void getClSlidePanelHeight() {
        if (binding != null) {
            int location[] = new int[2];
            binding.clSlidePanel.getLocationOnScreen(location);
            int height = binding.clSlidePanel.getHeight();
            int getMeasuredHeight = binding.clSlidePanel.getMeasuredHeight();
            dateRLHeight = location[1];
            recyclerviewHeight = location[1];
            ABLogUtil.LOGI(TAG, "clSlidePanel  =" + location[1] +"getMeasuredHeight=" +getMeasuredHeight+"getHeight=" +height  +"recyclerviewHeight = " + recyclerviewHeight, false);
        }
    }
    private String getCreateTime()
    {
        // Converts the device's creation date to the format the date picker expects for its lower
        // bound.
        String mCreateTime = ABTimeUtil.stringTZ2String(mDeviceBean.getDeviceCreatedDate());
        ABLogUtil.LOGI(TAG, "DeviceCreatedDate=" + mCreateTime, false);
        return mCreateTime;
    }

    /**
     * iv_vector is an output buffer that the native query fills with JSON text. It is decoded to
     * TFFileDayResultBean, and the entry whose file equals date supplies last, the duration for
     * the seek bar. Playback starts whether a duration was found or not.
     */
    private void getFileDuration(String streamId,String date, int start, int limit, int order,byte[] iv_vector){
        abPlayerControllerSDCardPlay.getRecordFiles(streamId,date, date, start, limit,order,iv_vector).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer result) throws Exception {
                String gain = ABStringUtil.byte2String(iv_vector);
                ABLogUtil.LOGI("getRecordFiles", gain, false);
                TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(gain, TFFileDayResultBean.class);
                //根据组装数据  获取当天的详细录像
                String last = "";
                if(null!= tfFileDayResultBean) {
                    if (null != tfFileDayResultBean.getData()&&tfFileDayResultBean.getData().size()>0) {
                        for (int i = 0; i < tfFileDayResultBean.getData().size(); i++) {
                            if (tfFileDayResultBean.getData().get(i).getFile().equals(date)) {
                                last = tfFileDayResultBean.getData().get(i).getLast();
                            }
                        }
                    }
                }
                if (!TextUtils.isEmpty(last)) {
                    binding.vpSdcardVideo.setFileDuration(Integer.parseInt(last));
                    binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(last));
                }
                binding.vpSdcardVideo.play();

            }
        });
    }

    /**
     * Emits the item at this position from an IO thread and, if it has a stream id, looks up its
     * GIF URL. An empty list emits nothing.
     */
    private void getGifImg(int position) {
        Observable.create(new ObservableOnSubscribe<MessageItemBean>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<MessageItemBean> emitter) throws Exception {
                if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() > 0) {
                    emitter.onNext(mMainCloudAdapter.getData().get(position));
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<MessageItemBean>() {
            @Override
            public void onSubscribe(@io.reactivex.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.annotations.NonNull MessageItemBean messageItemBean) {
                String resourceUrl = messageItemBean.getMetadata().getStreamId();
                String messageId = messageItemBean.getId();
                if (TextUtils.isEmpty(resourceUrl))
                    return;
                getGifUrl(messageId, resourceUrl, position);
            }

            @Override
            public void onError(@io.reactivex.annotations.NonNull Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Reads the cached GIF URL for this stream from the local store on an IO thread, emitting an
     * empty string when none is cached, and passes it to GifUrlObserver with the position and
     * message id.
     */
    private void getGifUrl(String messageId, String resourceUrl, int position) {
        Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(@io.reactivex.annotations.NonNull ObservableEmitter<String> emitter) throws Exception {
                GifUrlBean gifUrlBean = ABGifUrlWrapper.getInstance().getGifUrl(resourceUrl);
                if (gifUrlBean == null) {
                    emitter.onNext("");
                } else {
                    emitter.onNext(gifUrlBean.getUrl());
                }
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new GifUrlObserver(this,resourceUrl,position,messageId));
    }



    /**
     * Builds the device version from the software version text: the part after the last '-' is
     * split on dots and its last two numbers give major*100+minor. Example: a version ending
     * "-1.2.7" gives 2*100+7 = 207; fewer than two parts give 0. It also sets isNewP2P from
     * p2p_flag.
     */
    private int getIsNewP2PVersion() {
        ABLogUtil.LOGI(TAG, "start getIsNewP2PVersion===========", false);

        int mDevVersion = 0;
        ABSettingDeviceInfo deviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
        if (deviceInfo.getSoftware_version() != null && !deviceInfo.getSoftware_version().equals("")) {
            String verTime[] = deviceInfo.getSoftware_version().split("-");
            ABLogUtil.LOGI(TAG, deviceInfo.getSoftware_version() + "", false);
            // split takes a regular expression, so the dot is escaped.
            String vertion[] = verTime[verTime.length - 1].split("\\.");
            if (vertion.length > 1) {
                mDevVersion = Integer.parseInt(vertion[vertion.length - 2]) * 100 + Integer.parseInt(vertion[vertion.length - 1]);
            }

            ABLogUtil.LOGI(TAG, "getIsNewP2PVersion" + mDevVersion, false);
        }
        if(mDeviceBean!=null&&mDeviceBean.getDevice()!=null) {
            String p2p_flag = mDeviceBean.getDevice().getDeviceMetadata().getP2p_flag();
            if (!TextUtils.isEmpty(p2p_flag) && p2p_flag.equals("1")) {
                isNewP2P = true;
            } else {
                isNewP2P = false;
            }
            ABLogUtil.LOGI(TAG, "getIsNewP2PVersion" + (isNewP2P ? "true" : "false") + "", false);
        }
        return mDevVersion;
    }

    /**
     * Turns a month number and day into header text from the month resources; a month outside 1 to
     * 12 leaves the name empty.
     */
    private String getMonth(int month, int day) {
        String str = "";
        if (month == 1) {
            str = getString(R.string.month_jan);
        } else if (month == 2) {
            str = getString(R.string.month_feb);
        } else if (month == 3) {
            str = getString(R.string.month_mar);
        } else if (month == 4) {
            str =  getString(R.string.month_apr);
        } else if (month == 5) {
            str =  getString(R.string.month_may);
        } else if (month == 6) {
            str =  getString(R.string.month_jun);
        } else if (month == 7) {
            str =  getString(R.string.month_jul);
        } else if (month == 8) {
            str =  getString(R.string.month_aug);
        } else if (month == 9) {
            str =  getString(R.string.month_sep);
        } else if (month == 10) {
            str =  getString(R.string.month_oct);
        } else if (month == 11) {
            str =  getString(R.string.month_nov);
        } else if (month == 12) {
            str =  getString(R.string.month_dec);
        }

        // Month resources that contain 月 get the day followed by 日; others get a space and the
        // day, e.g. month 3, day 5 gives the March resource followed by " 5".
        if (str != null && str.contains("月")) {
            str = str + day + "日" ;
        } else {
            str = str + " " + day ;
        }


        return str;
    }


    /**
     * Maps the joystick angle to a direction command: 315 to 360 and 0 to 45 send 22 with false,
     * 225 to 315 send 23 with true, 135 to 225 send 22 with true, and 45 to 135 send 23 with
     * false. 45 and 315 go to the first branch. Example: 270 degrees sends 23, true.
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
        // Restarts the expiry countdown from its full length, so joystick use keeps the live view
        // from timing out.
        if (countDownTimer != null) {
            countDownTimer.start();
        }

    }
    /**
     * Stores the play button's bottom edge plus 80 dp, in screen pixels, as mPositonLocation.
     */
    private void getivCameraPlayMeasure() {
        int ivCameraPlayScreenLocation[] = new int[2];
        binding.llCameraPlay.getLocationOnScreen(ivCameraPlayScreenLocation);
        int ivCameraPlayHeight = binding.llCameraPlay.getMeasuredHeight();
        mPositonLocation = ivCameraPlayScreenLocation[1] +ivCameraPlayHeight  +CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(),80.0F);
        ABLogUtil.LOGI(TAG, "ivCameraPlayY" +ivCameraPlayScreenLocation[1]+"cameraPlayScreenLocation=" +mPositonLocation +"getMeasuredHeight="+ivCameraPlayHeight, false);
    }

    /**
     * Splits the rf time, in yyyyMMddHHmmss form, into a yyyyMMdd day and an HHmmss time, shows
     * the SD player and starts record play there. Success keeps the screen on, marks record play
     * and fetches the file duration. Errors show specific panels for ERROR_P2P_RECORDING_FILE and
     * code -55; other codes disconnect and go to CameraErrorHandler.
     */
    private  void gotoStartRecordPlay(String time) {
        // 10 KB buffer that getFileDuration hands to the native file query to receive its JSON
        // reply.
        byte[] operaData = new byte[10240];
        String date = ABTimeUtil.string2String(time, "yyyyMMddHHmmss", "yyyyMMdd");
        String tt = ABTimeUtil.string2String(time, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + date + "time=" + tt, false);
        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }
        // Clears the old duration so the seek bar does not show the last file's length while the
        // new one loads.
        binding.vpSdcardVideo.setFileDuration(0);
        abPlayerControllerSDCardPlay.startRecordPlay(date, tt).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            ABLogUtil.LOGI("RecordPlay", "startRecordPlay onNext code : it=" + result, false);
            getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            mIsSdRecordPlaying = true;
            abPlayerControllerSDCardPlay.setIsRecordPlay(true);
            binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
            // date and tt fill getFileDuration's streamId and date parameters, so the file query
            // uses the day string and the HHmmss time.
            getFileDuration(date,tt,0,400,-1,operaData);

        }, throwable -> {
            ABLogUtil.LOGI("RecordPlay", "startRecordPlay onError " + throwable.getMessage(), false);
            ABLogUtil.LOGE("RecordPlay", "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);

            // a message that is not a numeric error code is ignored
            try {
                // A message that is not an integer throws here and the empty catch ignores the
                // error.
                int errorcode = Integer.parseInt(throwable.getMessage());
                if (JNIErrorCode.ERROR_P2P_RECORDING_FILE == errorcode) {
                    networkError(getString(R.string.p2p_recording_file), getString(R.string.main_open_live));
                } else if (-55 == errorcode){
                    networkError(getString(R.string.S0648), getString(R.string.main_open_live));
                } else {
                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CameraErrorHandler(this, errorcode, time));
                }
            } catch (Exception e) {
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                ABLogUtil.LOGI("RecordPlay", "startRecordPlay onComplete ", false);
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        });
    }

    /**
     * Hides the list loading overlay and cancels its rotation when one was started.
     */
    private void hideLoarding() {
        binding.cdLoarding.setVisibility(View.GONE);
        if (null != progressImageView) {
            if (animation != null) {
                animation.cancel();
            }
        }
    }


    private void initClickListener() {
        binding.aivCameraPlayStop.setOnClickListener(this);
        binding.ivCameraClose.setOnClickListener(this);
        binding.ivCameraCloud.setOnClickListener(this);
        binding.ivCameraMoney.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.ivCameraScreen.setOnClickListener(this);
        binding.ivDefinition.setOnClickListener(this);
        binding.ivCameraSdcard.setOnClickListener(this);
        binding.ivCameraSetting.setOnClickListener(this);
        binding.ivCameraShare.setOnClickListener(this);
        binding.ivCameraMute.setOnClickListener(this);
        binding.tvCameraIntercom.setOnClickListener(this);
        binding.tvCameraRecord.setOnClickListener(this);
        binding.tvCameraSnap.setOnClickListener(this);
        binding.ivMainCloudTipsClose.setOnClickListener(this);
        binding.ivCameraDeviceDelete.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.ivTotop.setOnClickListener(this);
        binding.tvMenu.setOnClickListener(this);
        binding.tvChoseAll.setOnClickListener(this);
        binding.tvChoseCall.setOnClickListener(this);
        binding.tvChoseMove.setOnClickListener(this);
        binding.tvChoseFence.setOnClickListener(this);
        binding.tvHumanAfter.setOnClickListener(this);
        binding.tvPictureChange.setOnClickListener(this);
        binding.wakeupDevice.setOnClickListener(this);
        binding.tvPerson.setOnClickListener(this);
        binding.rlDeviceLight.setOnClickListener(this);
        binding.rlDevicePicture.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvEventEditor.setOnClickListener(this);
        // While the sheet is collapsed, any touch on the scroll container turns nested scrolling
        // back on for both views; returning false lets the touch continue normally.
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                if (currentSlidePanelState == BottomSheetBehavior.STATE_COLLAPSED) {
                    if (binding.srlCloudList != null) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    }
                }
                return false;
            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void IsMute() {
                // Same toggle as the live mute button: the current volume is saved and the stream
                // set to 0, or the saved volume is restored.
                mIsLiveMute = !mIsLiveMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsLiveMute, false, false);
                if (mIsLiveMute) {
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsLiveMute);

            }

            @Override
            public void full() {

            }

            @Override
            public void live() {
                backWatchLive();
            }

            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                // The SD player's play and pause buttons resume or pause the record stream; seek
                // goes through seekRecordPlay.
                abPlayerControllerSDCardPlay.recordReStart();
            }

            @Override
            public void seek(int position) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                seekRecordPlay(position);
            }

            @Override
            public void stop(int position) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                ABLogUtil.LOGI(TAG, "create by sam aaaaaaaa", false);
                abPlayerControllerSDCardPlay.recordPause();
            }

            @Override
            public void stopVideo() {
                // Stop resets the live player state and, while the SD player is visible, returns
                // the screen to live.
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            @Override
            public void changeControllerPanel() {

            }
        });
        // This fragment listens to the SD player's texture so the record controller always renders
        // into the current surface.
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(this);
        binding.vpPlayerCamera.setDoubleClickListener(new ABVideoPictureInPictruePlayer.OnDoubleClickListener() {
            @Override
            public void onDoubleClickCallBack() {
                // Double tap opens the full-screen player only while live is running and the
                // screen is not already open.
                if (!mIsJumpLivePlayer && binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                    JumpCameraPlayActiviyt();
                }
            }
        });
    }

    /**
     * Shows the cloud tip for owners and shared users: plan value 1 hides it, -1 shows the
     * free-trial text and other values the buy text. The text also calls initCloudTipsLink, then
     * the sheet's peek height is set from the measured view.
     */
    private void initCloudStatus() {
        if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
            ABDynamicConfBean.QuickSettingBean quickSettingBean = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_conf(), ABDynamicConfBean.QuickSettingBean.class);
            if (quickSettingBean != null) {
                mCloudValue = quickSettingBean.getCloud_video();
            } else {
                mCloudValue = -1;
            }
            ABLogUtil.LOGI(TAG, " mCloudValue :  " + mCloudValue, false);
            /*mCloudValue == 1  有套餐 - -1 没有套餐 == 0 过期*/
            if (mCloudValue == 1) {
                binding.ivMainCloudTipsClose.setVisibility(View.GONE);
                binding.tvMainCloudTips.setVisibility(View.GONE);
                binding.clIvMainCloudTips.setVisibility(View.GONE);
            } else if (mCloudValue == -1) {
                long cloudTipsTime = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(),
                        mDeviceBean.getMetadata().getDeviceName() + ",cloud_tips");
                // The tip shows again 3 days (259200 s) after the user last closed it; that time
                // is stored in seconds under the device name plus ",cloud_tips". Example: closed 2
                // days ago gives 172800, not above the limit, so nothing shows.
                if ((System.currentTimeMillis() / 1000 - cloudTipsTime) > 60 * 60 * 24 * 3) {
                    if (!mDeviceMine.equals("yes"))
                        binding.clIvMainCloudTips.setVisibility(View.GONE);
                    binding.ivMainCloudTipsClose.setVisibility(View.VISIBLE);
                    binding.tvMainCloudTips.setVisibility(View.VISIBLE);
                    binding.tvMainCloudTips.setText(R.string.main_cloud_free_tips);
                }
            } else {
                long cloudTipsTime = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(),
                        mDeviceBean.getMetadata().getDeviceName() + ",cloud_tips");
                if ((System.currentTimeMillis() / 1000 - cloudTipsTime) > 60 * 60 * 24 * 3) {
                    if (!mDeviceMine.equals("yes"))
                        binding.clIvMainCloudTips.setVisibility(View.GONE);
                    binding.ivMainCloudTipsClose.setVisibility(View.VISIBLE);
                    binding.tvMainCloudTips.setVisibility(View.VISIBLE);
                    binding.tvMainCloudTips.setText(R.string.main_cloud_buy_tips);
                }
            }

            // 云套餐提示语, 链接跟随"去购买"三个字内容
            initCloudTipsLink();
        }

        // Peek height and list minimum height come from vMeasureHeight; the post waits until it
        // has been measured, and the checks inside cover a view destroyed in between.
        if (binding != null && binding.vMeasureHeight != null) {
            binding.vMeasureHeight.post(() -> {
                if (binding != null && binding.vMeasureHeight != null && mSheetBehavior != null) {
                    mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                }
                if (binding != null && binding.vMeasureHeight != null && binding.rvCameraCloud != null) {
                    binding.rvCameraCloud.setMinimumHeight((binding.vMeasureHeight.getHeight()));
                }
            });
        }
    }

    /**
     * Makes the text after the first ", " clickable and white. Without ", ", indexOf gives -1, so
     * both spans start at 0 and cover the whole text. LinkMovementMethod is needed for the span to
     * receive taps.
     */
    private void initCloudTipsLink() {
        try {
            String con = binding.tvMainCloudTips.getText().toString();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(con);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.argb(255, 255, 255, 255));
            CloudProductSpan clickableSpan = new CloudProductSpan();
            spannableStringBuilder.setSpan(clickableSpan, con.indexOf(", ") + 1, con.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan, con.indexOf(", ") + 1, con.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvMainCloudTips.setText(spannableStringBuilder);
            binding.tvMainCloudTips.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Loads the stored device at once and pushes its status into the websocket table, then
     * observes the device row and the websocket row so later changes flow into updateDeviceBean
     * and updateFragmentWithWebSocketData. Nothing is observed when the stored device or its
     * device part is missing.
     */
    private void initDynamicInfo() {
        DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceNameByDeviceIdSync(mDeviceBean.getId());
        if (deviceBean != null && deviceBean.getDevice() != null) {
            setupInitialDeviceData(deviceBean);
            ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(mDeviceBean.getDevice().getDeveiceInfotoken()).observe(this, this::updateDeviceBean);
            ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(mDeviceBean.getDeviceId()).observe(this, this::updateFragmentWithWebSocketData);
        }
    }


    private void initLiveData() {
        /*分发rtsp地址*/
        viewModel.getRtsp().observe(this, new Observer<RtspDataBean>() {
            @Override
            public void onChanged(RtspDataBean rtsptokenBean) {
                ABLogUtil.LOGI("RtspDataBean", "rtsp " + rtsptokenBean.getSignUrl(), false);
                rtspUrl = rtsptokenBean.getSignUrl();
            }
        });

        /*人脸*/

        ABAIPersonWrapper.getInstance().obtainAiPersonInfo().observe(this, new Observer<List<AiPersonDataBean>>() {
            @Override
            public void onChanged(List<AiPersonDataBean> aiPersonDataBeans) {
                //将AI列表映射
                maps = getMaps(aiPersonDataBeans);
                mMainCloudAdapter.setAiPersonDataBeanMap(maps);
                ABLogUtil.LOGI("initLiveDataForRoom", "initLiveData mainfragment aiPersonDataBeanListt.size" + maps.size(), false);
            }
        });


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // First query time: the current item time as a long in text, also used by later load-more
        // calls.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        /*首次加载视频列表*/
        if (!ABConstant.isSupportByWifi(deviceType)) {
            viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, null, selectLabels);
        }
        viewModel.getOTALiveData().observe(this, aBUpgradeInfoBean -> {
            if (aBUpgradeInfoBean == null){
                return;
            }
            // The update prompt shows only for status 1 with level 2; any other combination hides
            // it.
            if (aBUpgradeInfoBean.getStatus() == 1 && aBUpgradeInfoBean.getLevel() == 2) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });
        // Trial package states 2 and 3 show the ending-soon reminder; state 4 also marks the
        // package expired. If no reminder is showing and auto play is on, live play starts here.
        viewModel.getDeviceTrailPkgMutableLiveData().observe(this, deviceTrailPkgs -> {
            if (deviceTrailPkgs != null) {
                if (deviceTrailPkgs.getState() == 2 || deviceTrailPkgs.getState() == 3) {
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), deviceTrailPkgs.getPeriodDay()));
                    binding.tvContent.setText(String.format(getString(R.string.S0575),mDeviceBean.getDevice().getDeveiceInfotoken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(Long.parseLong(deviceTrailPkgs.getActiveEndDate()))));
                } else if (deviceTrailPkgs.getState() == 4) {
                    devicePackageStatus = false;
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), deviceTrailPkgs.getPeriodDay()));
                    activeTime = ABTimeUtil.getDateTime(Long.parseLong(deviceTrailPkgs.getActiveEndDate()));
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDevice().getDeveiceInfotoken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(Long.parseLong(deviceTrailPkgs.getActiveEndDate()))));
                }

                if (binding.clDueRemind.getVisibility() == View.GONE && isAutoPlay == 1) {
                    itemConnectAndStart();
                }

            }
        });
        // A success value of 10000 closes the host activity.
        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                if (integer == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });
        // Network changes start flowing to mOnNetworkListener here; onDestroy removes it.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }

    private void initMessageData() {
        viewModel.PAGE = 1;
        // Sets up the event list: the adapter with delete, GIF-finished and child-click handlers,
        // the cloud player state callback, the scroll listeners that drive GIF previews and the
        // date header, and the observer that applies each loaded page.
        mMainCloudAdapter = new MainCloudAdapter(new ArrayList<MessageItemBean>(), new MainCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean messageItemBean, int position) {
                // Delete removes the row locally at once and asks the server to delete it. Repeats
                // are blocked for 250 ms, reset from a background thread. A playing index at or
                // after the removed row moves back one: deleting row 2 while row 5 plays makes it
                // 4.
                if (isDeleteAble && position >= 0) {
                    isDeleteAble = false;
                    viewModel.deleteAlarmEvent(messageItemBean.getId(), getChildFragmentManager());
                    mMainCloudAdapter.getData().remove(position);
                    mMainCloudAdapter.notifyItemRemoved(position);
                    mMainCloudAdapter.notifyItemRangeChanged(position, mMainCloudAdapter.getData().size());
                    new Thread(() -> {
                        try {
                            Thread.sleep(250);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isDeleteAble = true;
                    }).start();
                    if(mCurrentPositionSDPlay >= position) {
                        mCurrentPositionSDPlay--;
                    }
                }
            }
        });
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL,
                false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        binding.rvCameraCloud.setItemViewCacheSize(20);
        binding.rvCameraCloud.setDrawingCacheEnabled(true);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);

        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String path) {
                ABLogUtil.LOGI(TAG, " getPreviewPath : onAnimationEnd  id=" + path + "gifFirstPosition=" +
                        gifFirstPosition + "gifLastPosition=" + gifLastPosition + "gifCurrentPosition=" +
                        gifCurrentPosition, false);

                // Each finished GIF moves to the next visible row, so the previews play one after
                // another across the visible window.
                solveGifPosition();

                ABLogUtil.LOGI(TAG, " getPreviewPath : onAnimationEnd  id=" + path, false);
            }

        });

        // Cloud player states: onPrepared applies the cloud mute again and hides the loading
        // panel, onError offers a reload, and auto-complete moves on to the next item.
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            // After destroy the callback does nothing once the views are gone.
            if(isDestroy && (binding == null || binding.tsPlayerCameraCloud == null)) {
                return;
            }
            if(state.equals("onPrepared")) {
                if(mIsCloudMute) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                binding.clErrorPanel.setVisibility(View.GONE);
            } else if(state.equals("onError")) {
                showPlayerError(getString(R.string.main_cloud_load_error), getString(R.string.main_cloud_load_refresh), new CameraReconnectClickListener(MainCameraFragment.this));
            } else if(state.equals("onStateAutoComplete")) {
                autoPlayNextVideo();
            }
        };
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // Taps on an item's image, GIF or background play the event: a stream id goes to
                // the cloud player, an rf time to SD-card record play, and an item with neither
                // shows a toast. An expired package shows the reminder instead.
                if (viewId == R.id.iv_cloud_img || viewId == R.id.iv_cloud_gif || viewId == R.id.cl_main_item_bg) {
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    List<MessageItemBean> messageItemBeanList = mMainCloudAdapter.getData();
                    // A stale position from a list that changed since the bind is dropped rather
                    // than used.
                    if (messageItemBeanList == null || messageItemBeanList.size() == 0 || position >= messageItemBeanList.size() || position == -1) {
                        return;
                    }
                    MessageItemBean item = messageItemBeanList.get(position);
                    if(!TextUtils.isEmpty(item.getMetadata().getStreamId())) {
                        if (null != mSheetBehavior && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                        // 保存当前item position

                        mCloudItemChoosePosition = position;
                        // Both indexes are set: mCloudItemChoosePosition for networkWifi and
                        // mCurrentPositionSDPlay for autoPlayNextVideo and retries.
                        mCurrentPositionSDPlay = position;
                        if(mIsLiveMute) {
                            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                            binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                            mIsLiveMute = false;
                        }
                        stopLivePlay(false);
                        showPlayerLoading(getString(R.string.loading));
                        binding.vpSdcardVideo.setVisibility(View.GONE);
                        binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                        mMainCloudAdapter.setChooseId(item.getId());
                        mMainCloudAdapter.notifyDataSetChanged();
                        // 加载云端数据地址，并播放
                        loadCloudUrlAndPlay(item);
                        if (null != mSheetBehavior && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                            mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        }
                    } else if(!TextUtils.isEmpty(item.getMetadata().getRf())) {
                        mIsSdRecordPlaying = true;
                        mCurrentPositionSDPlay = position;
                        binding.vpSdcardVideo.setVisibility(View.VISIBLE);
                        // An open live connection (status 2) is closed first and record play
                        // starts in its callback.
                        if(binding.vpPlayerCamera.getPlayerController().getConnectStatus() == 2) {
                            binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                showItemPlayIcon(false);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                startRecordPlay(item.getMetadata().getRf(), item.getId());
                            });
                        } else {
                            startRecordPlay(item.getMetadata().getRf(), item.getId());
                        }
                    } else {
                        WidgetToast.showMessage(getString(R.string.S0350));
                    }
                    if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }

                } else if (viewId == R.id.person_one) {
                    List<MessageItemBean> dl = mMainCloudAdapter.getData();
                    if (dl == null || dl.size() == 0 || position >= dl.size() || position == -1) {
                        return;
                    }

                    // Opens the first tagged person. A note tag of "0" sends owners to the marking
                    // screen (result 10090) and shared users to the details screen; any other tag
                    // opens details (result 10096).
                    List<AIPersonSomeInfoBean> sl = dl.get(position).getSomeInfoBeanList();
                    if (sl.get(0) == null) {
                        return;
                    }
                    AIPersonSomeInfoBean someInfoBean = sl.get(0);
                    view.getTag(R.id.person_one);
                    Object isNoteId1 = view.getTag(R.id.note_one);
                    if (isNoteId1.equals("0")) {
                        //跳转人物
                        if(mDeviceMine.equals("no")) {
                            ARouter.getInstance().build("/main/AICharacterDetailsActivity")
                                    .withString("cover", someInfoBean.getImageUrl())
                                    .withString("label", someInfoBean.getLabel())
                                    .withString("personId", someInfoBean.getLid())
                                    .withString("mDeviceMine", mDeviceMine)
                                    .withInt("requestCode", 10096).navigation(getLifecycleActivity(), 10096);

                        } else {
                            Postcard postcard = ARouter.getInstance().build("/main/AIMarkNewPersonActivity").withString("imageUrl", someInfoBean.getImageUrl())
                                    .withString("lid", someInfoBean.getLid())
                                    .withInt("position", position)
                                    .withInt("requestCode", 10090)
                                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
                            // LogisticsCenter.completion resolves the route's destination, so a
                            // plain Intent can be started for a result with the route's extras and
                            // transition.
                            LogisticsCenter.completion(postcard);
                            //获取到原生的intent对象
                            Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
                            //绑定参数
                            intent.putExtras(postcard.getExtras());
                            startActivityForResult(intent, 10090);
                            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);

                        }

                    } else {
                        //跳转人物
                        ARouter.getInstance().build("/main/AICharacterDetailsActivity")
                                .withString("cover", someInfoBean.getImageUrl())
                                .withString("label", someInfoBean.getLabel())
                                .withString("personId", someInfoBean.getLid())
                                .withString("mDeviceMine", mDeviceMine)
                                .withInt("requestCode", 10096).navigation(getLifecycleActivity(), 10096);

                    }

                } else if (viewId == R.id.person_two) {

                    List<MessageItemBean> dl2 = mMainCloudAdapter.getData();
                    if (dl2 == null || dl2.size() == 0 || position >= dl2.size() || position == -1) {
                        return;
                    }

                    List<AIPersonSomeInfoBean> sl2 = dl2.get(position).getSomeInfoBeanList();
                    // The second person needs at least two entries; shorter lists ignore the tap.
                    if (sl2.size() < 2) {
                        return;
                    }
                    AIPersonSomeInfoBean someInfoBean2 = sl2.get(1);
                    view.getTag(R.id.person_two);
                    Object isNoteId2 = view.getTag(R.id.note_two);
                    if (isNoteId2.equals("0")) {
                        //跳转人物
                        if(mDeviceMine.equals("no")) {
                            ARouter.getInstance().build("/main/AICharacterDetailsActivity")
                                    .withString("cover", someInfoBean2.getImageUrl())
                                    .withString("label", someInfoBean2.getLabel())
                                    .withString("personId", someInfoBean2.getLid())
                                    .withString("mDeviceMine", mDeviceMine)
                                    .withInt("requestCode", 10096).navigation(getLifecycleActivity(), 10096);

                        } else {
                            Postcard postcard = ARouter.getInstance().build("/main/AIMarkNewPersonActivity").withString("imageUrl", someInfoBean2.getImageUrl())
                                    .withString("lid", someInfoBean2.getLid())
                                    .withInt("position", position)
                                    .withString("mDeviceMine", mDeviceMine)
                                    .withInt("requestCode", 10090)
                                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
                            LogisticsCenter.completion(postcard);
                            //获取到原生的intent对象
                            Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
                            //绑定参数
                            intent.putExtras(postcard.getExtras());
                            startActivityForResult(intent, 10090);
                            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);

                        }

                    } else {
                        //跳转人物
                        ARouter.getInstance().build("/main/AICharacterDetailsActivity")
                                .withString("cover", someInfoBean2.getImageUrl())
                                .withString("label", someInfoBean2.getLabel())
                                .withString("personId", someInfoBean2.getLid())
                                .withString("mDeviceMine", mDeviceMine)
                                .withInt("requestCode", 10096).navigation(getLifecycleActivity(), 10096);

                    }
                }
            }
        });


        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Keeps the latest scroll offset for logging alongside the list position.
                distance = scrollY;
                ABLogUtil.LOGI("TAG", "scrollY=" + scrollY + "size==" + mMainCloudAdapter.getData().size(), false);
            }
        });
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                if (rcvItemHeight == 0) {
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);

                }


                // When scrolling stops, the fully visible rows become the GIF window, the first
                // one starts its preview, and the date header shows its day.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                    int firstPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                    gifLastPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                    gifCurrentPosition = firstPosition;
                    gifFirstPosition = firstPosition;

                    ABLogUtil.LOGI(TAG, " getPreviewPath : gifFirstPosition=" +
                            gifFirstPosition + "gifLastPosition=" + gifLastPosition + "gifCurrentPosition=" +
                            gifCurrentPosition, false);

                    getGifImg(gifCurrentPosition);
                    changeDateView(firstPosition);
                    ABLogUtil.LOGI("rvCameraCloud", "distance" + distance + "rcvItemHeight=" + rcvItemHeight + "currentPosition" + currentPosition, false);


                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any list scroll closes an open filter dropdown.
                if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                    //设置不可见
                    changeSelectState(0);

                }
                // At the top, or while the sheet is collapsed, the list and its container scroll
                // as nested children so the sheet can move; otherwise nested scroll is off and the
                // back-to-top button shows.
                int position1 = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (position1 == 0) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else if (currentSlidePanelState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                } else {
                    binding.srlCloudList.setNestedScrollingEnabled(false);
                    binding.nesCloud.setNestedScrollingEnabled(false);
                    binding.ivTotop.setVisibility(View.VISIBLE);
                }
                if(position1 == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }

                ABLogUtil.LOGI(TAG, " Position  Complete: " + position1, false);

            }
        });

        mMainCloudAdapter.setAiPersonDataBeanMap(maps);

        // Applies each loaded page. PAGE 1 replaces the list and resets the playing index, later
        // pages append. A null result is a failed load, and an empty later page ends load-more.
        // Afterwards the list height is applied once, the sheet header is refreshed, and Wi-Fi
        // types hide the list.
        viewModel.getMessageData().observe(this, messageItemBeans -> {
            /**
             * 下拉刷新使用
             * 上拉加载使用
             */

            hideLoarding();
            // A null result ends the refresh or load-more as failed; the empty image shows only
            // when the first page failed on an empty list.
            if (messageItemBeans == null) {
                if (viewModel.PAGE == 1) {
                    if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() == 0) {
                        binding.ivTotop.setVisibility(View.GONE);
                        binding.llNodataImage.setVisibility(View.VISIBLE);
                    }

                    binding.srlCloudList.finishRefresh(false);
                } else {
                    if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() == 0) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }

                    binding.srlCloudList.finishLoadMore(false);
                }
                return;
            } else {
                ABLogUtil.LOGI(TAG, " cloud message data size : " + messageItemBeans.size() + " , PAGE : " + viewModel.PAGE, false);
                // A non-empty first page sets the header to its first item's day and allows
                // load-more again.
                if (messageItemBeans.size() > 0 && viewModel.PAGE == 1) {
                    long timeStamp = messageItemBeans.get(0).getTriggeredDate();
                    String month = ABTimeUtil.getDateToString(timeStamp, "MM");
                    String days = ABTimeUtil.getDateToString(timeStamp, "dd");
                    String beforeDays = getMonth(Integer.parseInt(month), Integer.parseInt(days));
                    selectDate = ABTimeUtil.getDateToString(timeStamp, "yyyy-MM-dd HH:mm:ss");
                    binding.tvDate.setText(beforeDays);
                    binding.srlCloudList.resetNoMoreData();
                }
                // An empty first page clears the list and shows the empty image.
                if (viewModel.PAGE == 1 && messageItemBeans.size() == 0) {
                    binding.srlCloudList.finishRefresh(false);
                    binding.llNodataImage.setVisibility(View.VISIBLE);
                    mMainCloudAdapter.setNewData(messageItemBeans);
                    if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }
                } else {
                    if (messageItemBeans.size() == 0) {
                        binding.srlCloudList.finishLoadMoreWithNoMoreData();
                    } else {
                        mMainCloudAdapter.setDeviceMine(mDeviceMine);
                        if (viewModel.PAGE == 1) {
                            mMainCloudAdapter.setNewData(messageItemBeans);
                            binding.srlCloudList.finishRefresh(true);
                            binding.llNodataImage.setVisibility(View.GONE);
                            mCurrentPositionSDPlay = -1;
                            firstBea = null;
                        } else {
                            mMainCloudAdapter.addData(messageItemBeans);
                            binding.srlCloudList.finishLoadMore(true);
                            binding.srlCloudList.finishRefresh(true);
                            // firstBea, saved while the sheet slid, is put back at index 0 after
                            // the append.
                            if (firstBea != null) {
                                deleFirstView(mMainCloudAdapter.getData());
                            }
                        }
                        binding.srlCloudList.setEnableLoadMore(true);
                    }
                }

            }
            // A height saved by CameraRecyclerHeightSaver is reused; otherwise the slide panel
            // height minus the date bar is used and saved on an IO thread for later.
            if (CommonUtils.getMainCameraRecyclerviewHeight() > 0) {
                recyclerviewHeight = CommonUtils.getMainCameraRecyclerviewHeight();
                if (!mHasInitRecyclerViewHeight) {
                    initRcyclerviewHeight();
                }
            } else {
                binding.clSlidePanel.getHeight();
                recyclerviewHeight = binding.clSlidePanel.getMeasuredHeight() - dateChoseLayoutHeight;
                Observable.create(new CameraRecyclerHeightSaver(MainCameraFragment.this)).subscribeOn(Schedulers.io())
                        .subscribe(result -> { }, Throwable::printStackTrace);
                if (!mHasInitRecyclerViewHeight) {
                    initRcyclerviewHeight();
                }
            }

            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            if (null != mSheetBehavior && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED && binding.clSlideHeaer != null) {
                binding.clSlideHeaer.setVisibility(View.VISIBLE);
                // This device type hides the person and menu filters in the expanded header.
                if(!TextUtils.isEmpty(deviceType)
                        && deviceType.equals("JS_D1_4G_T")) {
                    binding.rlPerson.setVisibility(View.GONE);
                    binding.rlMenu.setVisibility(View.GONE);
                }
            }

            // Device types matched by isSupportByWifi hide the list and its container.
            if(ABConstant.isSupportByWifi(deviceType)) {
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
                binding.clSlidePanel.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Requests OTA info unless the websocket row's reason is "4". Hardware and software versions
     * from the websocket table are preferred, and the dev_info versions are used when those are
     * empty.
     */
    private void initOTAStatus() {
        ABWebSocketBean bean = ABWebSocketWrapper.getInstance().findDataByIdLiveDataSync(mDeviceBean.getDeviceId());
        if (mDeviceBean != null && mDeviceBean.getMetadata() != null) {
            if (bean != null && bean.getMetadata().getReason().equals("4")) {
                return;
            }
            ABSettingDeviceInfo mABSettingDeviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(),
                    ABSettingDeviceInfo.class);

            String currenthardversion = ABWebSocketWrapper.getInstance().findDataByHardwareVersion(mDeviceBean.getDeviceId());
            String currentSoftwareVerson = ABWebSocketWrapper.getInstance().findDataBySoftwareVersion(mDeviceBean.getDeviceId());
            if (mABSettingDeviceInfo != null) {
                viewModel.obtainOTAInfo(mDeviceBean.getDevice().getDeveiceInfotoken(),
                        mDeviceBean.getDevice().getDeviceType().getDeviceTypeToken(),
                        TextUtils.isEmpty(currenthardversion) ? mABSettingDeviceInfo.getHardware_version() : currenthardversion,
                        TextUtils.isEmpty(currentSoftwareVerson) ? mABSettingDeviceInfo.getSoftware_version() : currentSoftwareVerson);
            }
        }
    }

    /**
     * Sets the list's height to recyclerviewHeight and marks it done. The list's parent must be a
     * LinearLayout, since its layout params are cast to that type.
     */
    private void initRcyclerviewHeight() {

        ABLogUtil.LOGI("initRcyclerviewHeight", "recyclerviewHeight=" + recyclerviewHeight, false);

        if (binding.rvCameraCloud == null) return;
        mHasInitRecyclerViewHeight = true;
        LinearLayout.LayoutParams clParamsPlayerPanel = (LinearLayout.LayoutParams) binding.rvCameraCloud.getLayoutParams();
        clParamsPlayerPanel.height = recyclerviewHeight;
        binding.rvCameraCloud.setLayoutParams(clParamsPlayerPanel);

    }

    /**
     * Pull-to-refresh clears the label filter and picked date, resets paging and reloads from the
     * current time. Load-more increments PAGE and queries from the picked date when one is set.
     */
    private void initRefreshLayout() {
        binding.srlCloudList.setOnRefreshListener(refreshLayout -> {
            selectLabels = "";
            aiSelectedMark("");
            binding.srlCloudList.setEnableLoadMore(false);
            isFromRefresh=true;
            isNewData = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();
        });
        binding.srlCloudList.setOnLoadMoreListener(refreshLayout -> {
            viewModel.PAGE += 1;
            if (dateChoseCode != 0) {
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", dateChoseCode + "", mSelectedType, selectLabels);
            } else {
                viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, mSelectedType, selectLabels);
            }
        });
    }

    private void initRockView() {
        // Move mode reports angles while the finger moves; the direction listener only logs.
        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setOnDirectionChangeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.DirectionChangeListener() {
            @Override
            public void onDirectionChanged(RockerView.Direction direction) {
                ABLogUtil.LOGI("RockView", "direction=" + direction, false);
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
        binding.rockView.setOnAngleChangeListener(new RockerView.AngleChangeListener() {
            @Override
            public void onAngleChanged(double angle) {
                ABLogUtil.LOGI("RockView", "angle_angle=" + angle, false);
                mAngle = angle;
                // send at most one orientation per touch, after a short delay
                if (canSendOrientation) {
                    // timeKeepingSendCommand then repeats at sleepTime intervals until onFinish
                    // clears rockviewOnTouching.
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            getOrientation(mAngle);
                            ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand++++++send", false);
                            timeKeepingSendCommand();
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                // Robot devices get command 35, motion_ctrl 0, when the finger lifts, which ends
                // the movement.
                if (ABConstant.isSupportRobotDevice(deviceType)) {
                    sendWebSocketCommand(35, false);
                }
                ABLogUtil.LOGI("RockView", "angleonFinish", false);
            }

            @Override
            public void onStart() {
                ABLogUtil.LOGI("RockView", "angle_onStart", false);
                ABLogUtil.LOGI("RockView", "timeRockDown=" + timeRockDown, false);
                rockviewOnTouching = true;
                canSendOrientation = true;
            }
        });
    }

    /**
     * Connects the bottom sheet to the list: while it slides, the dropdown closes, the first item
     * is saved in firstBea, the date bar and header follow the offset, and settled states switch
     * nested scrolling.
     */
    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        // Low drag rates keep the pull-to-refresh header from moving far under the finger.
        binding.srlCloudList.setDragRate(0.1F);
        binding.srlCloudList.setHeaderMaxDragRate(5.0F);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            //回调监听
            public void onSlide(@androidx.annotation.NonNull View view, float i) {
                try {
                    if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                        changeSelectState(0);
                    }
                    if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() > 0) {
                        firstBea = mMainCloudAdapter.getData().get(0);
                        changeDateView(0);
                        binding.llEventDate.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEventDate.setVisibility(View.GONE);
                    }
                    ABLogUtil.LOGI(TAG, "onSlide :  " + i, false);
                    // A positive offset means the sheet is above its collapsed height, so the
                    // filter header shows; types without person filters hide it and show type tabs
                    // according to isSupportBy4GD2.
                    if (i > 0) {

                        binding.clSlideHeaer.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(deviceType)) {
                            if (!ABConstant.isSupportPerson(deviceType)) {
                                binding.rlPerson.setVisibility(View.GONE);

                                if (ABConstant.isSupportBy4GD2(deviceType)) {
                                    binding.rlMenu.setVisibility(View.VISIBLE);
                                    binding.tvChoseMove.setVisibility(View.GONE);
                                    binding.tvChoseCall.setVisibility(View.GONE);
                                    binding.tvChoseFence.setVisibility(View.GONE);
                                } else {
                                    binding.rlMenu.setVisibility(View.GONE);
                                    binding.tvChoseMove.setVisibility(View.VISIBLE);
                                    binding.tvChoseCall.setVisibility(View.VISIBLE);
                                    binding.tvChoseFence.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        binding.clSlideHeaer.setVisibility(View.GONE);
                    }
                }  catch (Exception e) {
                    e.printStackTrace();
                }
            }

            public void onStateChanged(@androidx.annotation.NonNull View view, int status) {
                ABLogUtil.LOGI(TAG, " onStateChanged :  " + status, false);
                // Expanded: the panel's screen position is measured again for the date picker and
                // list height.
                if (status == BottomSheetBehavior.STATE_EXPANDED) {

                        getClSlidePanelHeight();
                        currentSlidePanelState = BottomSheetBehavior.STATE_EXPANDED;

                }
                if (status == BottomSheetBehavior.STATE_COLLAPSED) {

                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            }


        });


    }


    /**
     * Stores gifId as both the GIF id and the event number in the GIF URL cache on an IO thread;
     * the result is only logged.
     */
    final void insertGifUrl(String gifId,String url){
        Observable.create(new ObservableOnSubscribe<String>() { //创建被观察者
            @Override
            public void subscribe(@NonNull ObservableEmitter<String> emitter) throws Exception {
                GifUrlBean bean =  new GifUrlBean();
                bean.setUrl(url);
                bean.setGifid(gifId);
                bean.setEventno(gifId);
                ABGifUrlWrapper.getInstance().insertGifUrl(bean);
                emitter.onNext(" GifUrlBean --insertGifUrl ");
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<String>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {


                    }

                    @Override
                    public void onNext(@NonNull String s) {
                        ABLogUtil.LOGI(TAG, " GifUrlBean onNext ==" + s, false);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Connects with a bean and command code that came from the socket, one request at a time. A
     * second call while isSendWebsocketing is set does nothing.
     */
    private void itemConnectAndStart(ABWebSocketBean bean, int command_code) {

        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);
            playerController.connect(bean, command_code)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null)
                                disposable.dispose();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null)
                                disposable.dispose();
                        }
                    });

            // release the sending flag if the connection does not answer within 10 seconds
            disposable = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null)
                                disposable.dispose();
                            disposable = null;
                        }
                    });
        }
    }

    /**
     * For types matched by isSupportBy4GD2 and only when not already running: sets the
     * controller's no-operation value to -1 and sends command 32 (delay_sleep) every 7 s while it
     * stays -1. Any other value stops the task.
     */
    private void keepdesleep() {

        if ((ABConstant.isSupportBy4GD2(deviceType)) && disHeart == null) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            playerController.setNoOperation(-1);
            disHeart = Observable.interval(7, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if (playerController.getNoOperation() == -1) {
                                sendWebSocketCommand(32, true);
                            } else {
                                disHeart.dispose();
                                disHeart = null;
                            }
                        }
                    });
        }
    }

    /**
     * Asks the server to wake the device every 4 s with the current time, and only when the task
     * is not already running; disposeWakeup stops it.
     */
    @SuppressLint("SimpleDateFormat")
    private void keepwakeup() {
        if (disWakeup == null) {
            disWakeup = Observable.interval(4, TimeUnit.SECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                            Date date = new Date();
                            String strTime = simpleDateFormat.format(date);
                            viewModel.wakeupDevice(mDeviceBean.getDevice().getDeveiceInfotoken(),2,strTime);
                        }
                    });
        }
    }


    /**
     * True when the permission is denied; used before the intercom so the permission prompt's
     * pause and resume can be recognized.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * Fetches the cloud video info for the item's stream id and starts the cloud player with the
     * encrypted URL. The item is remembered in mPlayMessageItemBean for retries and the return
     * from the long-video screen.
     */
    @SuppressLint("CheckResult")
    private void loadCloudUrlAndPlay(MessageItemBean messageItemBean) {
        mPlayMessageItemBean = messageItemBean;
        viewModel.obtainCloudVideoInfo(messageItemBean.getMetadata().getStreamId(), new LoadingObserver<CloudVideoBean>(getChildFragmentManager()) {


            @Override
            protected void _onError(NetWorkException e) {
                // After destroy the views are gone, so errors are dropped.
                if (isDestroy || binding == null || binding.tsPlayerCameraCloud == null) {
                    return;
                }
                ABLogUtil.LOGI(TAG, " obtainCloudVideoInfo _onError : " + e.getMessage(), false);
                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));

            }


            @Override
            protected void _onNext(CloudVideoBean response) {

                // An empty path gives nothing to play, so the response is ignored.
                if (response == null||response.getPath()==null||TextUtils.isEmpty(response.getPath())) return;
                if (isDestroy || binding == null || binding.tsPlayerCameraCloud == null)
                    return;

                // When mCurrentPositionSDPlay is not a valid adapter index, the item last requested
                // is used instead.
                List<MessageItemBean> currentItems = mMainCloudAdapter.getData();
                MessageItemBean currentItem = (mCurrentPositionSDPlay >= 0 && mCurrentPositionSDPlay < currentItems.size())
                        ? currentItems.get(mCurrentPositionSDPlay) : mPlayMessageItemBean;
                String streamId = currentItem.getMetadata().getStreamId();

                // A response for another stream than the current item is dropped, so a late reply
                // to an earlier tap cannot replace newer playback.
                boolean isPlaying = streamId.equals(response.getStreamId());

                ABLogUtil.LOGI(TAG, " isPlaying : " + isPlaying + " , mCloudPosition : " + mCurrentPositionSDPlay, false);

                if (binding.clPlayerCameraCloud.getVisibility()==View.VISIBLE&&isPlaying) {
                    // The play URL comes from OSSWapper using the path and a key made of the
                    // device token and cloud plan.
                    String playUrl = OSSWapper.getInstance().encryptionSource(response.getPath(), response.getDeviceToken() + "" + response.getCloudPlan());
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    binding.tsPlayerCameraCloud.setUp(playUrl, "", 0);
                    ABLogUtil.LOGI(TAG, " 111 cloud play url : " + playUrl, false);
                    // only network types 3 and 4 start playback
                    int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    if (netWorkType == 3 || netWorkType == 4) {
                        binding.tsPlayerCameraCloud.startVideo();
                    } else {

                        networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                    }

                }

            }

        });

    }



    /**
     * In cloud mode the share and cloud buttons are shown selected, greyed and disabled; otherwise
     * they are enabled again.
     */
    private void mainIconStatus(boolean isCloud) {

        binding.ivCameraShare.setSelected(isCloud);
        binding.tvCameraShare.setTextColor(
                getResources().getColor(isCloud ? R.color.colorGray1 : R.color.colorBlack)
        );
        binding.ivCameraShare.setEnabled(!isCloud);
        binding.ivCameraCloud.setSelected(isCloud);
        binding.tvCameraCloud.setTextColor(
                getResources().getColor(isCloud ? R.color.colorGray1 : R.color.colorBlack)
        );
        binding.ivCameraCloud.setEnabled(!isCloud);
    }


    /**
     * Shows an error whose retry works only on network types 3 and 4. A main_open_live button
     * label returns to live; otherwise it reloads the current cloud item when the cloud panel
     * shows, or reconnects live.
     */
    final void networkError(String showtext, String btnText) {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(showtext, btnText, v -> {

            // retry only on network types 3 and 4
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netWorkType != 3 && netWorkType != 4) {
                return;
            }

            // The button text picks the action, so callers choose the retry by the label they
            // pass.
            if (btnText.equals(getString(R.string.main_open_live))) {
                backWatchLive();
                return;
            }
            showPlayerLoading(getString(R.string.loading));
            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                List<MessageItemBean> decodeEventsAry = mMainCloudAdapter.getData();
                if (decodeEventsAry == null) return;
                if (decodeEventsAry.size() == 0) return;
                // Retry needs a valid current index; -1 or an index past the end does nothing.
                if (mCurrentPositionSDPlay >= decodeEventsAry.size()) return;
                if (mCurrentPositionSDPlay == -1) return;
                loadCloudUrlAndPlay(decodeEventsAry.get(mCurrentPositionSDPlay));
            } else {
                itemConnectAndStart();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        });
    }

    /**
     * Error panel whose retry reconnects the record controller at the same rf time.
     */
    final void networkErrorReload(String title, String errorMsg, String rf) {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(title, errorMsg, view -> {
            showPlayerLoading(getString(com.ixretro.abegal.main.R.string.loading));
            connectRecordAndStart(rf);
        });
    }

    /**
     * 移动网络情况
     */
    private void networkMobile() {
        // Asks once every 30 days (2592000 s since the stored MOBILE_TIPS time, in seconds) before
        // playing over mobile data; otherwise plays as on Wi-Fi.
        long l = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        if (System.currentTimeMillis() / 1000 - l > 60 * 60 * 24 * 30) {
            binding.tsPlayerCameraCloud.reset();
            showPlayerError(getString(com.ixretro.abegal.main.R.string.main_network_mobile),
                    getString(com.ixretro.abegal.main.R.string.main_network_mobile_play),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.clErrorPanel.setVisibility(View.GONE);
                            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
                            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                                showPlayerLoading(getString(com.ixretro.abegal.main.R.string.loading));
                                binding.tsPlayerCameraCloud.startVideo();
                            } else {
                                itemConnectAndStart();
                            }
                        }
                    });
        } else {
            networkWifi();
        }
    }

    /**
     * wifi网络情况
     */
    private void networkWifi() {
        // Hides the no-network panel, then replays the last tapped cloud item when the cloud panel
        // shows or reconnects live. An invalid index leaves the loading panel showing.
        binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            showPlayerLoading(getString(com.ixretro.abegal.main.R.string.loading));
            List<MessageItemBean> items = mMainCloudAdapter.getData();
            if (items == null || items.size() == 0 ||
                    mCloudItemChoosePosition >= items.size() ||
                    mCloudItemChoosePosition == -1) {
                return;
            }
            loadCloudUrlAndPlay(items.get(mCloudItemChoosePosition));
        } else {
            itemConnectAndStart();
        }
    }

    private void onPauseSaveSnap(ABPlayerController abPlayerController, boolean bdestory,
                                 String[] snapDimension) {
        // Takes a snapshot first; every snapshot result then disconnects the controller and
        // removes a very short recording.
        abPlayerController.snapVideoImage().subscribe(integer -> {
            ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
            abPlayerController.disconnect(bdestory)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
            ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
            // resetPlayer passes the record timer text split on ':', so the three parts are its
            // hours, minutes and seconds: "00:00:03" deletes savePath, "00:01:00" keeps it.
            if (!savePath.equals("") && snapDimension.length > 2) {
                int width = Integer.parseInt(snapDimension[0]);
                int height = Integer.parseInt(snapDimension[1]);
                int size = Integer.parseInt(snapDimension[2]);
                // The snapshot file is deleted only when width and height are both 0 and size is
                // below 5. The check runs only when snapDimension holds at least three parts.
                if (width == 0 && height == 0 && size < 5) {
                    File file = new File(savePath);
                    file.delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            // The path is cleared whatever happened, so the next recording starts clean.
            savePath = "";
        });
    }


    /**
     * Returns null when gson throws; callers skip the fields that depend on it.
     */
    private ABDynamicConfBean.QuickSettingBean parseJsonToQuickSettingBean(String data) {
        ABDynamicConfBean.QuickSettingBean settingBean = null;

        try {
            settingBean = ABGsonUtil.gsonToBean(data, ABDynamicConfBean.QuickSettingBean.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settingBean;
    }

    private ABSettingDeviceInfo parseJsonToSettingDeviceInfo(String data) {
        ABSettingDeviceInfo settingBean = null;

        try {
            settingBean = ABGsonUtil.gsonToBean(data, ABSettingDeviceInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return settingBean;
    }

    /**
     * Returns -1 for text that is not an integer, which statusUpdate shows as offline.
     */
    private int parseStatus(String data) {
        int state = -1;
        try {
            state = Integer.parseInt(data);
        } catch (Exception e) {
            return state;
        }
        return state;
    }

    /**
     * Returns 2 for text that is not an integer.
     */
    private int parseUsbState(String data) {
        int state = 2;
        try {
            state = Integer.parseInt(data);
        } catch (Exception e) {
            return state;
        }
        return state;
    }

    /**
     * Replays the SD event at mCurrentPositionSDPlay after closing live; an invalid index does
     * nothing, and an item without rf shows a toast.
     */
    private void rePlayCurrentRecord() {
        List<MessageItemBean> list = mMainCloudAdapter.getData();
        if (list == null || list.size() == 0 ||
                mCurrentPositionSDPlay >= list.size() ||
                mCurrentPositionSDPlay == -1) {
            return;
        }
        MessageItemBean item = list.get(mCurrentPositionSDPlay);
        if (!TextUtils.isEmpty(item.getMetadata().getRf())) {
            binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            binding.vpPlayerCamera.getPlayerController().disconnect(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            integer -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                showItemPlayIcon(false);
                                getLifecycleActivity().getWindow()
                                        .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                startRecordPlay(item.getMetadata().getRf(), item.getId());
                            }
                    );
        } else {
            ToastUtils.showShort(getString(com.ixretro.abegal.main.R.string.main_message_no_sdcard_tips));
        }
    }

    /**
     * WebSocket消息监听注册
     */
    private void register4GSocketListener() {
        // Builds the STOMP listener once and subscribes it to the shared socket manager; onDestroy
        // unsubscribes it.
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {

                @Override
                public void onTopicNextListener(String data) {
                    ABLogUtil.LOGI(TAG, " pyload ------------------ " + data, false);
                    try {
                        JSONObject jsonObject = new JSONObject(data);
                        // Only messages with status 0 are handled; a JSON parse error is printed
                        // and the message dropped.
                        int code = jsonObject.getInt("status");
                        if (code == 0) {
                            // Expiry updates for this device: flag "1" marks the package expired
                            // and shows the panel with today's time; any other flag clears it.
                            // With an end date too, the metadata is stored, auto play is turned
                            // off and the reminder rules run.
                            if (data.contains("expireFlag")) {
                                HttpResult<ABWebSocketBean> httpResult = ABGsonUtil.fromJsonUnderScoreStyle(data, new TypeToken<HttpResult<ABWebSocketBean>>() {
                                }.getType());
                                String expireFlag = httpResult.getData().getMetadata().getExpireFlag();
                                String id = httpResult.getData().getDeviceId();
                                String endTime = httpResult.getData().getMetadata().getPackageEndDate();
                                if (!TextUtils.isEmpty(expireFlag)) {
                                    if (id.equals(mDeviceBean.getDeviceId())) {
                                        if (expireFlag.equals("1")) {
                                            devicePackageStatus = false;
                                            binding.clDueRemind.setVisibility(View.VISIBLE);
                                            if (ABConstant.isSupportOneDay(deviceType)) {
                                                binding.tvTitle.setText(getString(com.ixretro.abegal.main.R.string.S0581));
                                            } else {
                                                binding.tvTitle.setText(getString(com.ixretro.abegal.main.R.string.S0582));
                                            }
                                            Date date = new Date();
                                            activeTime = ABTimeUtil.getDateTime(date.getTime());
                                            binding.tvContent.setText(String.format(getString(com.ixretro.abegal.main.R.string.S0576), mDeviceBean.getDevice().getDeveiceInfotoken()));
                                            binding.tvExpireDate.setText(String.format(getString(com.ixretro.abegal.main.R.string.S0573), activeTime));
                                        } else {
                                            devicePackageStatus = true;
                                            binding.clDueRemind.setVisibility(View.GONE);
                                        }
                                    }
                                }
                                if (!TextUtils.isEmpty(expireFlag) && !TextUtils.isEmpty(endTime)) {
                                    if (id.equals(mDeviceBean.getDeviceId())) {
                                        mDeviceBean.getDevice().getDeviceMetadata().setPackage_end_date(endTime);
                                        mDeviceBean.getDevice().getDeviceMetadata().setExpire_flag(expireFlag);
                                        ABDeviceWrapper.getInstance().updateDeviceBeanOrder(mDeviceBean);
                                        isAutoPlay = 0;
                                        showPackageInfoDiaglog(expireFlag);
                                    }
                                }
                            }
                            // A DeviceInfo alert with reset "1" for this device closes the screen.
                            if (data.contains("\"eventType\":\"Alert\"")) {
                                if (!data.contains("alternateId")) {
                                    HttpResult<ABWebSocketBean> httpResult = ABGsonUtil.fromJsonUnderScoreStyle(data, new TypeToken<HttpResult<ABWebSocketBean>>() {
                                    }.getType());
                                    if (httpResult != null && httpResult.getData() != null && !TextUtils.isEmpty(httpResult.getData().getType())) {
                                        if (httpResult.getData().getType().equals("DeviceInfo")) {
                                            if (httpResult.getData().getMetadata().getReset().equals("1") &&
                                                    httpResult.getData().getDeviceId().equals(mDeviceBean.getDeviceId())) {
                                                getLifecycleActivity().finish();
                                            }
                                        }
                                    }
                                }
                            }

                            // A scene_setting 3 message whose temp field matches this device id
                            // connects with command code 0 for Wi-Fi types and 1 for the rest.
                            if (data.contains(",\"scene_setting\":\"3\",")) {
                                HttpResult<ABWebSocketBean> httpResult = ABGsonUtil.fromJsonUnderScoreStyle(data, new TypeToken<HttpResult<ABWebSocketBean>>() {
                                }.getType());

                                ABLogUtil.LOGI(TAG, "MainCameraFragment tcp list data====" + ABGsonUtil.gsonString(httpResult.getData()), false);
                                if (mDeviceBean.getDeviceId().equals(httpResult.getData().getTemp())) {
                                    if (ABConstant.isSupportByWifi(deviceType)) {
                                        itemConnectAndStart(httpResult.getData(), 0);
                                    } else {
                                        itemConnectAndStart(httpResult.getData(), 1);
                                    }

                                }
                            }
                            // A shareStatus "4" message whose asset id matches this device closes
                            // the screen.
                            if (data.contains("\"shareStatus\":\"4\"")) {
                                if (!data.contains("alternateId")) {
                                    HttpResult<ABWebSocketBean> httpResult = ABGsonUtil.fromJsonUnderScoreStyle(data, new TypeToken<HttpResult<ABWebSocketBean>>() {
                                    }.getType());
                                    if (httpResult.getData().getAssetId().equals(mDeviceBean.getAssetId())) {
                                        getLifecycleActivity().finish();
                                    }

                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onTopicErrorListener() {

                }
            };
        }
        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
        ABLogUtil.LOGI("ABWebSocketClientstate", "register+state=" + StompSocketManager.getStatus(), false);
    }


    /**
     * Leaves SD-card replay without reconnecting live: exits full screen, stops record play, drops
     * the surface, clears the selection and shows the idle play state.
     */
    private void resetSDToLive() {
        if (abPlayerControllerSDCardPlay != null && binding.vpSdcardVideo != null) {
            if (binding.vpSdcardVideo.getScreen() == 1) {
                binding.vpSdcardVideo.gotoScreenNormal();
            }
            abPlayerControllerSDCardPlay.stopRecordPlay();
            mIsSdRecordPlaying = false;
            abPlayerControllerSDCardPlay.deleteSurface();
            binding.clPlayerCameraSd.setVisibility(View.GONE);
            mCurrentPositionSDPlay = -1;
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
            showItemPlayIcon(true);
        }
    }


    /**
     * Saves the frame and shows its thumbnail for 1 s; the thumbnail is brought to front so it
     * sits above the player.
     */
    private void saveSnap(Bitmap bitmap, String picPath, int newWidth, int newHeight) {
        SaveFileSnap(bitmap, picPath, newWidth, newHeight);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> {
                binding.llSnapSmall.setVisibility(View.GONE);
            }, 1000);
        }
    }

    /**
     * Seeks the record stream and shows the pause icon once the device answers; errors are
     * ignored.
     */
    private void seekRecordPlay(int timestamp) {
        abPlayerControllerSDCardPlay.recordSeek(timestamp).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ABLogUtil.LOGI(TAG, "create by sam ccccccc", false);
                binding.vpSdcardVideo.getmPlay().setImageResource(com.ixretro.abegal.main.R.drawable.ic_pause);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        });
    }

    /**
     * When ABConstant.phoneStatus is set and the version is 207 or higher, asks the device over
     * P2P for its info with {"get_dev_info":1} as message type 16.
     */
    private void sendP2Pmsg(){
        if (ABConstant.phoneStatus){
            if (deviceVersion >= 207){
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("get_dev_info", 1);
                    binding.vpPlayerCamera.getPlayerController().sendP2pMessageNew(jsonObject.toString(), 16);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 发送设备命令（P2P 或 WebSocket）
     */
    private void sendWebSocketCommand(int quickType, boolean checked)  {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType, false);
        // Set once in every handled branch; true sends over P2P when the version supports it,
        // false always uses the socket.
        final boolean p2pflag;
        HashMap<String, Object> param = new HashMap<>();
        if (quickType == 1) {
            param.put("video_flip", checked ? 1 : 0);
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        } else if (quickType == 2) {
            param.put("night_mode", checked ? 1 : 0);
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        } else if (quickType == 3) {
            // Types 3 and 17 send 60 when checked and 50 otherwise; types 7 and 8 send the
            // inverted value, 0 when checked.
            param.put("anti_frequence", checked ? 60 : 50);
            p2pflag = false;
        } else if (quickType == 4) {
            param.put("led_cfg", checked ? 1 : 0);
            p2pflag = false;
        } else if (quickType == 7) {
            param.put("push_all_switch", checked ? 0 : 1);
            p2pflag = false;
        } else if (quickType == 8) {
            param.put("push_all_switch", checked ? 0 : 1);
            p2pflag = false;
        } else if (quickType == 9) {
            param.put("pir_setting", checked ? 1 : 0);
            p2pflag = false;
        } else if (quickType == 16) {
            param.put("push_low_battery_switch", checked ? 1 : 0);
            p2pflag = false;
        } else if (quickType == 17) {
            param.put("push_button_switch", checked ? 60 : 50);
            p2pflag = false;
        } else if (quickType == 18) {
            param.put("resolution", checked ? 0 : 1);
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        } else if (quickType == 19) {
            param.put("sw_rg", checked ? 1 : 0);
            p2pflag = false;
        } else if (quickType == 20) {
            param.put("record_type", checked ? 1 : 0);
            p2pflag = false;
        }else if (quickType == 21) {
            param.put("push_stream", checked ? 1 : 0);
            p2pflag = false;
        }else if (quickType == 22) {
            // Horizontal joystick move. A hor_reverse of "1" flips the direction; robot devices
            // get motion_ctrl 3 or 4, others horizontal ±10. Example: checked, no reverse, not a
            // robot gives horizontal 10.
            if (mABSettingDeviceInfo != null) {
                String horReverse = mABSettingDeviceInfo.getHor_reverse();
                if (!TextUtils.isEmpty(horReverse) && horReverse.equals("1")) {
                    if (ABConstant.isSupportRobotDevice(deviceType)) {
                        param.put("motion_ctrl", checked ? 4 : 3);
                    } else {
                        param.put("horizontal", checked ? -10 : 10);
                    }
                } else {
                    if (ABConstant.isSupportRobotDevice(deviceType)) {
                        ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======"+(checked ? 3 : 4), false);
                        param.put("motion_ctrl", checked ? 3 : 4);
                    } else {
                        param.put("horizontal", checked ? 10 : -10);
                    }
                }
            } else {
                if (ABConstant.isSupportRobotDevice(deviceType)) {
                    ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======"+(checked ? 3 : 4), false);
                    param.put("motion_ctrl", checked ? 3 : 4);
                } else {
                    param.put("horizontal",  checked ? 10 : -10);
                }
            }
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        }else if (quickType == 23) {
            // Vertical move, same rules with ver_reverse: robot devices get motion_ctrl 1 or 2,
            // others vertical ±10.
            if (mABSettingDeviceInfo != null) {
                String verReverse = mABSettingDeviceInfo.getVer_reverse();
                if (!TextUtils.isEmpty(verReverse) && verReverse.equals("1")) {
                    if (ABConstant.isSupportRobotDevice(deviceType)) {
                        param.put("motion_ctrl", checked ? 2 : 1);
                    } else {
                        param.put("vertical", checked ? -10 : 10);
                    }
                } else {
                    if (ABConstant.isSupportRobotDevice(deviceType)) {
                        ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======"+(checked ? 1 : 2), false);
                        param.put("motion_ctrl", checked ? 1 : 2);
                    } else {
                        param.put("vertical", checked ? 10 : -10);
                    }
                }
            } else {
                if (ABConstant.isSupportRobotDevice(deviceType)) {
                    ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======"+(checked ? 1 : 2), false);
                    param.put("motion_ctrl", checked ? 1 : 2);
                } else {
                    param.put("vertical",  checked ? 10 : -10);
                }
            }
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        } else if (quickType == 35) {
            ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======"+0, false);
            param.put("motion_ctrl", 0);
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        } else if (quickType == 24) {
            //场景模式
            param.put("scene_setting", 3);
            param.put("channel_no", 0);
            p2pflag = false;
        } else if (quickType == 32) {
            param.put("delay_sleep", 1);
            p2pflag = false;
        } else {
            return;
        }
        try {
            String command = new Gson().toJson(param);
            //为真使用就p2p通讯
            if (p2pflag) {
                ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
                // P2P commands go out only on a connected session (status 2), on the database
                // thread pool so the call stays off the main thread; otherwise the command is
                // dropped.
                if (controller.getConnectStatus() == 2) {
                    ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                        @Override
                        public void run() {
                            controller.sendP2pMessage(command, 16);
                        }
                    });
                }
            } else {
                // Socket commands carry the device token and a fresh command token from
                // ABCommandWrapper.
                String deveiceInfotoken = mDeviceBean.getDevice().getDeveiceInfotoken();
                String s = ABCommandWrapper.getInstance().obtainCommandToken();
                ABLogUtil.LOGI(TAG, " sendWebSocketCommand getDeveiceInfotoken=" + deveiceInfotoken + "obtainCommandToken+"+s , false);
                mDisposable = StompSocketManager.getInstance().sendDeviceCommand(mDeviceBean.getDevice().getDeveiceInfotoken(), ABCommandWrapper.getInstance().obtainCommandToken(), command)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBResultBean -> {
                            dismissCommandLoading();
                        }, throwable -> {
                            ABLogUtil.LOGE(TAG, "命令发送失败" + throwable, false, true);
                            dismissCommandLoading();
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissCommandLoading();
            ABLogUtil.LOGE(TAG, " JSONException " + e.getMessage() + "      " + param.size(), false, true);
        }
    }

    /***
     * 对讲按钮样式
     * @param checked 状态
     */
    final void setCameraIntercom(boolean checked) {
        // true shows the active intercom icon, false the idle one; bounds must be set before
        // setCompoundDrawables draws them.
        if (checked) {
            final Drawable unselected = Utils.getApp().getResources().getDrawable(R.drawable.ic_call_on);
            unselected.setBounds(0, 0, unselected.getMinimumWidth(), unselected.getMinimumHeight());
            binding.tvCameraIntercom.setCompoundDrawables(null, unselected, null, null);

        } else {
            final Drawable selected = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_intercom);
            selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());
            binding.tvCameraIntercom.setCompoundDrawables(null, selected, null, null);
        }
    }


    /**
     * 控制显示或者隐藏
     */
    private void setControllerVisibility(boolean show) {
        // true hides the overlay controls and cancels every post on mHandler; false shows them and
        // arms the five-second auto-hide through toggleController(true). ivCameraClose ends
        // INVISIBLE rather than VISIBLE, which keeps toggleController's visibility test passing.
        if (!show) {
            binding.ivCameraMute.setVisibility(View.VISIBLE);
            binding.ivCameraClose.setVisibility(View.VISIBLE);
            binding.ivCameraScreen.setVisibility(View.VISIBLE);
            binding.ivDefinition.setVisibility(View.VISIBLE);
            binding.aivCameraPlayStop.setVisibility(View.VISIBLE);
            binding.ivCameraClose.setVisibility(View.INVISIBLE);
            toggleController(true);
        } else {
            binding.ivCameraMute.setVisibility(View.GONE);
            binding.ivCameraClose.setVisibility(View.GONE);
            binding.ivCameraScreen.setVisibility(View.GONE);
            binding.ivDefinition.setVisibility(View.GONE);
            binding.aivCameraPlayStop.setVisibility(View.GONE);
            isResolution = false;
            mHandler.removeCallbacksAndMessages(null);
            ABLogUtil.LOGI(TAG, (" binding.ivCameraClose : " + (binding.ivCameraClose.getVisibility() == View.GONE ? "true" : "false")), false);
        }
    }

    /**
     * 到期提示
     */
    private void setPackageRemind(boolean show, long date, String time) {
        // Shows the ending-soon panel; time is the end date as a long in text. The date argument
        // is not read.
        if (show) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String format = ABTimeUtil.getDateTime(Long.parseLong(time));
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDevice().getDeveiceInfotoken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), format));
        }
    }

    /**
     * 获取设备初始信息
     *
     * @param deviceBean bean
     */
    private void setupInitialDeviceData(DeviceBean deviceBean) {
        // Pushes status, card state, battery, USB and software version from dev_info into the
        // stored websocket row so both sources agree; unparsable info does nothing.
        ABSettingDeviceInfo aBSettingDeviceInfo = parseJsonToSettingDeviceInfo(deviceBean.getDevice().getDeviceMetadata().getDev_info());
        if (aBSettingDeviceInfo == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "设备状态 statusUpdate" + StompSocketManager.getStatus() + mDeviceBean.getMetadata().getDeviceName() + aBSettingDeviceInfo.getStatus() + "                1", false);
        statusUpdate(aBSettingDeviceInfo.getStatus(), mDeviceBean.getDeviceId());
        ABWebSocketBean user = updateWebSocketBeanWithSettingDeviceInfo(aBSettingDeviceInfo);

        if (user != null) {
            ABWebSocketWrapper.getInstance().insertUser(user);
        }
    }

    /**
     * Reuses the dialog when one exists and shows it on the activity's fragment manager.
     */
    final void showDialogLoading() {
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(false);
        }
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }


    private void showHelpDialog() {
        ABHelpTipsDialog helpTipsDialog = new ABHelpTipsDialog();
        helpTipsDialog.show(getChildFragmentManager(), "help_dialog");
    }

    /**
     * 暂停状态下显示view（暂停状态）
     */
    private void showItemPauseIcon() {
        // Live-playing layout: hides the play button, snapshot and error panel and shows mute,
        // screen, definition and the feature panel, with joystick, light and picture buttons as
        // the type allows.
        binding.llCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.ivCameraMute.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.VISIBLE);
        binding.ivCameraScreen.setVisibility(View.VISIBLE);
        binding.ivDefinition.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.INVISIBLE);
        binding.clCameraFeature.setVisibility(View.VISIBLE);
        int sw_rg = SPUtils.getInstance(mDeviceBean.getDeviceId()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
        if (ABConstant.isSupportRock(deviceType)) {
            binding.rlRockview.setVisibility(View.VISIBLE);
            if (ABConstant.isSupportPictureSwitch(deviceType) && sw_rg == 1) {
                binding.rlRockview.setVisibility(View.GONE);
            }
        }
        if (ABConstant.isSupportLight(deviceType)) {
            binding.rlDeviceLight.setVisibility(View.VISIBLE);
        }

        if (ABConstant.isSupportPictureSwitch(deviceType)) {
            binding.rlDevicePicture.setVisibility(View.VISIBLE);
        }
        binding.btnCameraFeature.setVisibility(View.VISIBLE);
        binding.ivMainCloudTipsClose.setVisibility(View.GONE);
        binding.tvMainCloudTips.setVisibility(View.GONE);
        binding.clIvMainCloudTips.setVisibility(View.GONE);

    }

    /**
     * 播放状态下显示view（播放状态）
     */
    private void showItemPlayIcon(boolean hasError) {
        // Idle layout: shows the play button (unless the full-screen player is open) and last
        // snapshot, hides live controls and feature buttons, and resets the intercom and record
        // icons. With hasError the error panel hides and event types get the slide panel back; the
        // cloud tip follows the 3-day rule for owners.
        CancelControllerTimePost();
        if (!mIsJumpLivePlayer) {
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraScreen.setVisibility(View.VISIBLE);
        binding.ivDefinition.setVisibility(View.GONE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.ivCameraMute.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.rlRockview.setVisibility(View.GONE);
        binding.rlDeviceLight.setVisibility(View.GONE);
        binding.rlDevicePicture.setVisibility(View.GONE);
        binding.btnCameraFeature.setVisibility(View.GONE);
        showLiveGif(1);
        if (hasError) {
            binding.clErrorPanel.setVisibility(View.GONE);
            if (ABConstant.isSupportEvent(deviceType)) {
                binding.clSlidePanel.setVisibility(View.VISIBLE);
            }
        }
        setCameraIntercom(false);
        final Drawable unselected = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_record);
        unselected.setBounds(0, 0, unselected.getMinimumWidth(), unselected.getMinimumHeight());
        binding.tvCameraRecord.setCompoundDrawables(null, unselected, null, null);

        if (mCloudValue != 1 && mDeviceMine.equals("yes")) {
            long cloud_tips = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), mDeviceBean.getMetadata().getDeviceName() + (",cloud_tips"));
            long time = System.currentTimeMillis() / 1000L;
            long day = (time - cloud_tips);
            if (day > 3 * 24 * 60 * 60) {
                binding.ivMainCloudTipsClose.setVisibility(View.VISIBLE);
                binding.tvMainCloudTips.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 是否显示播放的gif
     */
    private void showLiveGif(int state) {
        // 0 shows the live indicator GIF; any other value clears it and hides the indicator.
        if (state == 0) {
            ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            binding.llLiveGif.setVisibility(View.VISIBLE);
        } else {
            ABGlideUtil.loadGif(binding.ivLiveGif, 0);
            binding.llLiveGif.setVisibility(View.GONE);
        }
    }

    /**
     * Each turn takes 2 s; with 10 repeats the icon turns 11 times, 22 s in all, unless
     * hideLoarding cancels it earlier.
     */
    private void showLoarding() {
        binding.cdLoarding.setVisibility(View.VISIBLE);
        progressImageView = binding.cdLoarding.findViewById(R.id.iv_loarding);
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setRepeatCount(10);
        animation.setFillAfter(true);
        progressImageView.startAnimation(animation);
    }

    /***
     * 查询有效套餐
     */
    private void showPackageInfoDiaglog(String is_have_pkg) {
        // Flag "2" measures the days left until the package end date: 8 to 15 days shows the
        // reminder once per device through the isTips flag, 0 to 7 days always, below 0 marks it
        // expired, and more than 15 hides it. Other flags ask the server for trial package info.
        if (TextUtils.isEmpty(is_have_pkg)) {
            return;
        }
        if (is_have_pkg.equals("2")) {
            try {
                String end_date = mDeviceBean.getDevice().getDeviceMetadata().getPackage_end_date();
                if (TextUtils.isEmpty(end_date)) {
                    return;
                }
                long time = ABTimeUtil.obtainDefaultTime();
                long day = ABTimeUtil.getDay(Long.parseLong(end_date), time);
                if (day > 7 && day <= 15) {
                    if (SPUtils.getInstance(mDeviceBean.getDeviceId()).getBoolean("isTips", false)) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDeviceId()).put("isTips", true);
                        setPackageRemind(true, day, end_date);
                    }
                } else if (day >= 0 && day <= 7) {
                    setPackageRemind(true, day, end_date);
                } else if (day < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(Long.parseLong(end_date));
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDevice().getDeveiceInfotoken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                } else {
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            viewModel.getDeviceTrailPkg("3698521471", mDeviceBean.getDevice().getDeveiceInfotoken(), deviceType);
        }
    }

    /**
     * 播放错误
     * @param errorTitle 错误信息
     * @param buttonName 按钮名称
     */
    private void showPlayerError(String errorTitle, String buttonName, View.OnClickListener onClickListener) {
        // Stops the expiry timer, shows the error text with a retry button and a help link, and
        // releases the socket connect guard. It ends in the idle layout so the player is no longer
        // shown as live.
        if (ABConstant.isSupportExpireTip(deviceType)) {
            stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerErrorHelp.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errorTitle);
        binding.tvPlayerError2Refresh.setText(buttonName);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help page gets the user's phone when known, plus the FAQ and feedback URLs
                // from the region config.
                String phone = "";
                if (ABUserWrapper.getInstance().obtainUserInfo() != null
                        && !TextUtils.isEmpty(ABUserWrapper.getInstance().obtainUserInfo().getMobile())) {
                    phone = ABUserWrapper.getInstance().obtainUserInfo().getMobile();
                }
                ARouter.getInstance().build("/main/ABWebViewActivity")
                        .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                        .withString("ABWEBVIEW_PHONE", phone)
                        .withString("ABWEBVIEW_PROBLEM_RUL", ServiceRegionConfig.getInstance().getFaqUrl())     //常见问题
                        .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl())
                        .navigation();
            }
        });
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * 播放loading
     * @param loadingTitle 标题
     */
    final void showPlayerLoading(String loadingTitle) {
        // Shows the loading state in the error panel: restores the picture layout, hides error
        // text and buttons, and shows the spinner with the title over the idle layout.
        stopPictureSwitch();
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.tvPlayerErrorHelp.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(loadingTitle);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * 记录播放的gif图片位置下标
     */
    private void solveGifPosition() {
        // Moves through the visible window and wraps: with first 2 and last 4 the order is 2, 3,
        // 4, 2. A current position past last, for example when last is -1, stays where it is.
        if (gifCurrentPosition < gifLastPosition) {
            gifCurrentPosition ++;
        } else if (gifCurrentPosition == gifLastPosition) {
            gifCurrentPosition = gifFirstPosition;
        }
        getGifImg(gifCurrentPosition);
    }
    /**
     * The argument is CountDownTimer's total in milliseconds; 300000 is five minutes. Ticks do
     * nothing, and only onFinish acts.
     */
    private void startCountDownTimer(int countDownInSeconds) {
        countDownTimer = new CountDownTimer(countDownInSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The timeout dialog always shows; live play stops only if it is still on screen,
                // which the hidden snapshot shows.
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
     * Restarts the four-minute device-info task; stopping the old one first keeps only one task
     * running.
     */
    private void startSendP2pMsg() {
        stopSendP2pMsg();
        disposableTime = Observable.interval(4, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        sendP2Pmsg();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                });
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     *  设置设备在线、休眠、离线状态
     *
     * @param status    0,超时不显示;1,在线;2,休眠;3,离线;
     * @param errCodeMsg    错误码&错误信息
     */
    private void statusUpdate(int status, String errCodeMsg) {
        // Shows status 1 online, 2 sleeping, 3 offline, 5 and 6 shutdown, and hides the label for
        // anything else. Every case except 5 and 6 also stores the status by device token. Status
        // 4 shows the update panel. Any exception is printed and the label stays as it was.
        try {
            ABLogUtil.LOGI(TAG, "  statusUpdate    " + status + mDeviceBean.getMetadata().getDeviceName(), Boolean.FALSE);
            binding.clUpdatePanel.setVisibility((status == 4) ? View.VISIBLE : View.GONE);
            int resId;
            MainFragmentCameraBinding cleanBinding = binding;
            TextView statusTextView = cleanBinding.tvCameraStatus;
            if (status == 1) {
                if (statusTextView.getVisibility() == View.GONE) {
                    statusTextView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 1;
                resId = R.drawable.ic_new_online;
                if (!TextUtils.isEmpty(deviceType)) {
                    ABConstant.isSupport(deviceType);
                }
                cleanBinding.ivCameraWifi.setVisibility(View.VISIBLE);
                statusTextView.setText(R.string.online);
                // The stored online status lets other screens show the same state.
                ABDeviceNewWrapper.getInstance().updateOnlineStatusByToken(mDeviceBean.getDevice().getDeveiceInfotoken(), 1);
            } else if (status == 2) {
                if (statusTextView.getVisibility() == View.GONE) {
                    statusTextView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 2;
                resId = R.drawable.ic_sleep;
                if (!TextUtils.isEmpty(deviceType)) {
                    ABConstant.isSupport(deviceType);
                }
                statusTextView.setText(R.string.configure_content61);
                ABDeviceNewWrapper.getInstance().updateOnlineStatusByToken(mDeviceBean.getDevice().getDeveiceInfotoken(), 2);
            } else if (status == 3) {
                if (statusTextView.getVisibility() == View.GONE) {
                    statusTextView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 3;
                if (!TextUtils.isEmpty(deviceType)) {
                    ABConstant.isSupport(deviceType);
                }
                resId = R.drawable.ic_broken_network;
                statusTextView.setText(R.string.offline);
                ABDeviceNewWrapper.getInstance().updateOnlineStatusByToken(mDeviceBean.getDevice().getDeveiceInfotoken(), 3);
            } else if (status == 5 || status == 6) {
                if (statusTextView.getVisibility() == View.GONE) {
                    statusTextView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 3;
                if (!TextUtils.isEmpty(deviceType)) {
                    ABConstant.isSupport(deviceType);
                }
                resId = R.drawable.ic_broken_network;
                statusTextView.setText(R.string.shutdown);
            } else {
                ABDeviceNewWrapper.getInstance().updateOnlineStatusByToken(mDeviceBean.getDevice().getDeveiceInfotoken(), 0);
                deviceStatus = 3;
                if (!TextUtils.isEmpty(deviceType)) {
                    ABConstant.isSupport(deviceType);
                }
                resId = R.drawable.ic_broken_network;
                statusTextView.setText(R.string.offline);
                statusTextView.setVisibility(View.GONE);
            }
            Drawable drawable = Utils.getApp().getResources().getDrawable(resId);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            statusTextView.setCompoundDrawablePadding(SizeUtils.dp2px(6F));
            statusTextView.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始播放录像
     */
    private void startRecordPlay(String path, String did) {
        // Starts SD-card replay for the rf time, highlighting the item by its id. It uses the
        // existing record controller, one found by P2P id, or a new one built with the device's
        // init string; a new one also gets a websocket callback that sends command 24 when a
        // new-P2P device is offline.
        if (null != mMainCloudAdapter) {
            mMainCloudAdapter.setChooseId(did);
            mMainCloudAdapter.notifyDataSetChanged();
        }
        if (TextUtils.isEmpty(mDid)) {
            mDid = binding.vpPlayerCamera.getPlayerController().getDID();
        }
        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        }
        if (abPlayerControllerSDCardPlay == null) {
            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
            String initStr ="";
            if (deviceBean != null && deviceBean.getDevice() != null && deviceBean.getDevice().getDeviceMetadata() != null) {
                initStr = deviceBean.getDevice().getDeviceMetadata().getInitStr();
            }
            ABLogUtil.LOGI("RecordPlay", " ABPlayer.getABPlayerController $did is null , create new ", Boolean.FALSE);
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDid, ABUserWrapper.getInstance().getUserId(), initStr);
            abPlayerControllerSDCardPlay.setSendWebsocketListen(new ABPlayerController.SendWebsocketListener() {
                @Override
                public int onSendWebsocket() {
                    if (isNewP2P) {
                        if (!binding.vpPlayerCamera.getPlayerController().getDeviceOnLineStatus()) {
                            ABLogUtil.LOGI(TAG, "SETTING_CONNECT_TRANSMIT SEND BY JAY 5", Boolean.FALSE);
                            sendWebSocketCommand(24,true);
                        }
                    }
                    return 0;
                }
            });
        }
        ABLogUtil.LOGI("RecordPlay", "mIsSdRecordPlaying=" + mIsSdRecordPlaying + "state=" + abPlayerControllerSDCardPlay.getConnectStatus(), Boolean.FALSE);
        showPlayerLoading(getString(R.string.loading));
        // Already in record play on a connected session: start directly; otherwise reconnect
        // first.
        if (mIsSdRecordPlaying && abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
            gotoStartRecordPlay(path);
        } else {
            connectRecordAndStart(path);
        }
    }

    /**
     * Timeout dialog; both buttons stop the expiry timer and close it. It shows only while the
     * activity is alive and this fragment is added.
     */
    private void startCountdown() {
        final ABTimeTipsDialog1 tipsDialog = new ABTimeTipsDialog1();
        tipsDialog.setTitle(getString(R.string.configure_content1));
        tipsDialog.setContent(getString(R.string.configure_content2));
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
        if (getLifecycleActivity() == null || getLifecycleActivity().isFinishing() || !isAdded()) {
            return;
        }
        tipsDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    /**
     * 停止录制
     */
    private void stopLocalRec(boolean showTost) {
        // Stops local recording. On code 0 the record timer text is read as hours:minutes:seconds,
        // and a recording under 5 seconds is deleted with an optional toast; e.g. "00:00:04" is
        // deleted. The album is then told to scan the path, and the path is cleared.
        binding.vpPlayerCamera.getPlayerController().stopLocalRec()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", Boolean.FALSE);
                        showDialogLoading();
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, Boolean.FALSE);
                        if (code == 0) {
                            String[] videoTimer = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), Boolean.FALSE);
                            int hour = Integer.parseInt(videoTimer[0]);
                            int min = Integer.parseInt(videoTimer[1]);
                            int second = Integer.parseInt(videoTimer[2]);
                            if (hour == 0 && min == 0 && second < 5) {
                                if(showTost){
                                    WidgetToast.ToastBuilder toast = new WidgetToast.ToastBuilder(getLifecycleActivity().getApplicationContext());
                                    toast.setMessage(getString(R.string.record_duration_too_short));
                                    toast.show();
                                }

                                File file = new File(savePath);
                                file.delete();
                            } else {
                                if(showTost){
                                    WidgetToast.showResMessageQuiet(R.string.record_saved);
                                }
                            }
                            Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_record);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            binding.tvCameraRecord.setCompoundDrawables(null, drawable, null, null);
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
                        ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), Boolean.FALSE, Boolean.FALSE);
                        dismissDialogLoading();
                        savePath = "";
                        toggleController(true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", Boolean.FALSE);
                    }
                });
    }

    /**
     * 调用退出播放接口
     *
     * @param bDestroy 是否销毁
     */
    private void stopLivePlay(boolean bDestroy) {
        // Stops the expiry timer. With live on screen (snapshot hidden), a running intercom stops
        // first and the method runs again with bDestroy true; otherwise any recording stops, the
        // last frame is saved and shown, and the controller disconnects. When the snapshot already
        // shows, only a connecting or connected controller (status 1 or 2) is disconnected.
        stopCountDownTimer();
        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            final ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController.isLiveStart()) {
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
            }
            if (playerController.isIntercomStart()) {    //判断对讲是否开启
                playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(MainCameraFragment.this))
                        .subscribe(integer -> {
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        }, e -> {
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        });
            } else {
                stopLocalRec(false);
                final String did = mDeviceBean.getDevice().getDeviceMetadata().getCs_did();
                // The last frame is saved under the device's cs_did, which updateLastSnap reads
                // back; on a save error the disconnect still runs without updating the snapshot.
                binding.vpPlayerCamera.saveLastSnap(did, deviceType)
                        .observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(MainCameraFragment.this))
                        .subscribe(s -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + s + " , position : " + s, Boolean.FALSE);
                            final ABPlayerController playerController1 = binding.vpPlayerCamera.getPlayerController();
                            playerController1.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + result, Boolean.FALSE);
                                updateLastSnap();
                                showItemPlayIcon(bDestroy);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                        }, throwable -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + throwable.getMessage(), Boolean.FALSE);
                            final ABPlayerController playerController1 = binding.vpPlayerCamera.getPlayerController();
                            playerController1.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + result, Boolean.FALSE);
                                showItemPlayIcon(bDestroy);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                        });
            }
        } else {
            final ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            int connectStatus = playerController.getConnectStatus();
            if (connectStatus == 2 || connectStatus == 1) {
                playerController.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + result, Boolean.FALSE);
                    showItemPlayIcon(bDestroy);
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                });
            }
        }
    }

    /**
     * 停止对讲
     */
    private void stopIntercom(ABPlayerController controller) {
        // Stops the intercom with a loading dialog; errors also reset the icon, and the controls'
        // auto-hide is armed again either way.
        controller.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", Boolean.FALSE);
                showDialogLoading();
            }

            @Override
            public void onNext(Integer integer) {
                ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + integer, Boolean.FALSE);
                if (integer == 0) {
                    setCameraIntercom(false);
                }
                dismissDialogLoading();
                toggleController(true);
            }

            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), Boolean.FALSE, Boolean.TRUE);
                setCameraIntercom(false);
                dismissDialogLoading();
                toggleController(true);
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", Boolean.FALSE);
            }
        });
    }



    /**
     * For picture-switch devices whose picture button is selected, applies the layout of the
     * stored mode again: 0 gives a 9:16 ratio with picture-in-picture, 1 gives 18.2:16 split top
     * and bottom with the joystick hidden.
     */
    private void stopPictureSwitch() {
        if (!ABConstant.isSupportPictureSwitch(deviceType)) {
            return;
        }
        if (binding.ivDevicePicture.isSelected()) {

            int states = SPUtils.getInstance(mDeviceBean.getDeviceId()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.cslFatherBg);
            if (states == 0) {
                set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                set.applyTo(binding.cslFatherBg);
                binding.rlDevicePicture.setSelected(false);
                binding.vpPlayerCamera.setPictureInPicture();
            } else {
                set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                set.applyTo(binding.cslFatherBg);
                binding.rlRockview.setVisibility(View.GONE);
                binding.rlDevicePicture.setSelected(true);
                binding.vpPlayerCamera.setPictureTopBottom();

            }
        }
    }


    /**
     * Reloads the list from the current time with no type filter and resets the tabs to "all".
     */
    private void timeChangeToCurrent() {
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, null, selectLabels);
        changeSelectedType(0, true);
    }


    /**
     * Sends the latest angle every sleepTime ms while the finger stays down; each run posts the
     * next one, and resetPlayer's removeCallbacksAndMessages also ends the chain.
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
        }, sleepTime);
    }


    /**
     * true schedules the overlay controls to hide after 5 s, if they are showing and no recording
     * or intercom is running at that time; false shows them at once while the live view is
     * visible.
     */
    private void toggleController(boolean show) {
        if (show) {
            if (binding.ivCameraClose.getVisibility() != View.GONE && binding.vpPlayerCamera.getVisibility() == View.VISIBLE && !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() && !binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                mHandler.postDelayed(() -> {
                    if (binding.ivCameraClose.getVisibility() != View.GONE && !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() && !binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                        binding.llSnapSmall.setVisibility(View.GONE);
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
     * Writes the status into the stored websocket row, if one exists, so LiveData observers see
     * it.
     */
    private void upDeviceState(int status) {
        ABWebSocketBean data = ABWebSocketWrapper.getInstance().findDataByIdLiveDataSync(mDeviceBean.getDeviceId());
        if (data != null) {
            data.getMetadata().setStatus(status + "");
            ABWebSocketWrapper.getInstance().insertUser(data);
        }
    }


    /**
     * Updates the shared device reference, then the cloud tip and the battery, signal and
     * quick-setting views; null values are ignored.
     */
    private void updateDeviceBean(DeviceBean deviceBean) {
        if (deviceBean == null) {
            return;
        }
        this.mDeviceBean = deviceBean;
        initCloudStatus();
        updateUIWithDeviceBean(deviceBean);

    }


    /**
     * Reads battery, USB state and signal from dev_info and night mode and resolution from
     * dev_conf. A night mode of -1 leaves the light button unchanged. The definition button is
     * selected when resolution is 0, matching command 18, which sends 0 when checked.
     */
    private void updateUIWithDeviceBean(DeviceBean deviceBean) {

        String devConf = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
        String devInfo = deviceBean.getDevice().getDeviceMetadata().getDev_info();

        ABDynamicConfBean.QuickSettingBean quickSettingBean = parseJsonToQuickSettingBean(devConf);
        ABSettingDeviceInfo settingDeviceInfo = parseJsonToSettingDeviceInfo(devInfo);

        if (settingDeviceInfo != null) {
            ABLogUtil.LOGI(TAG, "MainCameraFragment battery====" + settingDeviceInfo.getBat_percentage() + " usb_state====" + settingDeviceInfo.getUsb_state(), false);
            if (!TextUtils.isEmpty(settingDeviceInfo.getUsb_state())) {
                int usb = parseUsbState(settingDeviceInfo.getUsb_state());
                binding.ivCameraBattery.setBatteryStatus(usb);
            }
            if (!TextUtils.isEmpty(settingDeviceInfo.getBat_percentage())) {
                updateBattery(settingDeviceInfo.getBat_percentage());
            }
        }

        if (quickSettingBean != null) {
            if (quickSettingBean.getNight_mode() != -1) {
                boolean values = quickSettingBean.getNight_mode() == 1;
                binding.rlDeviceLight.setSelected(values);
            }
            boolean values = quickSettingBean.getResolution() == 0;
            binding.ivDefinition.setSelected(values);

        }
        if (settingDeviceInfo != null && !TextUtils.isEmpty(settingDeviceInfo.getWifi_rssi())) {
            updateWifiSignal(settingDeviceInfo.getWifi_rssi());
        }
    }


    /**
     * Text is parsed as a percentage and shown as a fraction: "75" gives 0.75. An empty value
     * counts as "0", and text that is not a number shows 0.
     */
    private void updateBattery(String battery) {
        ABLogUtil.LOGI(TAG, "updateBattery  : " + battery + "    usbStatus ", false);
        int batValue;
        try {
            if (battery == null || TextUtils.isEmpty(battery)) {
                battery = "0";
            }
            batValue = Integer.parseInt(battery);
        } catch (Exception e) {
            batteryValue = 0;
            binding.ivCameraBattery.setPower(0);
            return;
        } catch (Throwable t) {
            batteryValue = 0;
            binding.ivCameraBattery.setPower(0);
            throw t;
        }
        batteryValue = batValue;
        binding.ivCameraBattery.setPower(batValue / 100f);
    }

    /**
     * For "abegal-c1c" the raw reading is used, and -100 and positive readings are skipped. Other
     * types draw only while online with a value that is not "0"; isSupportSignal types use it
     * directly, others divide by 100, e.g. "-6500" gives -65. Text that fails to parse leaves
     * level 0, which still passes the check. Double-card types set two icons.
     */
    private void updateWifiSignal(String rssi) {
        int rerssiReal = 0;

        if (deviceType.equals("abegal-c1c")) {
            if (rssi == null) {
                return;
            }
            try {
                rerssiReal = Integer.parseInt(rssi);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // -100 and positive readings are not shown
            if (rerssiReal == -100 || rerssiReal > 0) {
                return;
            }
            int level = ABUtil.calculateSignalLwcwlIjk(rerssiReal);
            if (!TextUtils.isEmpty(deviceType) && ABConstant.isSupportSignal(deviceType)) {
                switch (level) {
                    case 4:
                        if (ABConstant.isSupportDoubleCard(deviceType)) {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
                            binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two);
                        } else {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
                        }
                        break;
                    case 3:
                        if (ABConstant.isSupportDoubleCard(deviceType)) {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_3);
                            binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_3);
                        } else {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_s);
                        }
                        break;
                    case 2:
                        if (ABConstant.isSupportDoubleCard(deviceType)) {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_2);
                            binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_2);
                        } else {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_s);
                        }
                        break;
                    case 1:
                        if (ABConstant.isSupportDoubleCard(deviceType)) {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_1);
                            binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_1);
                        } else {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                        }
                        break;
                    default:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                        break;
                }
            } else {
                switch (level) {
                    case 4:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
                        break;
                    case 3:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_b);
                        break;
                    case 2:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_b);
                        break;
                    case 1:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                        break;
                    default:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                        break;
                }
            }

        } else if (rssi != null && !TextUtils.isEmpty(rssi) && !rssi.equals("0") && deviceStatus == 1) {

            int level = 0;

            try {
                if (!TextUtils.isEmpty(deviceType) && ABConstant.isSupportSignal(deviceType)) {

                    level = Integer.parseInt(rssi);
                } else {
                    level = Integer.parseInt(rssi) / 100;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ABLogUtil.LOGI(TAG, " rssi : " + level, false);

            if (level != -100000 && level <= 0) {

                int levels = ABUtil.calculate4GSignalLwcwlIjk(level);
                if (!TextUtils.isEmpty(deviceType) && ABConstant.isSupportSignal(deviceType)) {
                    switch (levels) {
                        case 4:
                            if (ABConstant.isSupportDoubleCard(deviceType)) {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
                                binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two);
                            } else {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
                            }
                            break;
                        case 3:
                            if (ABConstant.isSupportDoubleCard(deviceType)) {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_3);
                                binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_3);
                            } else {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_s);
                            }
                            break;
                        case 2:
                            if (ABConstant.isSupportDoubleCard(deviceType)) {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_2);
                                binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_2);
                            } else {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_s);
                            }
                            break;
                        case 1:
                            if (ABConstant.isSupportDoubleCard(deviceType)) {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_1);
                                binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_1);
                            } else {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                            }
                            break;
                        default:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                            break;
                    }
                } else {
                    switch (levels) {
                        case 4:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
                            break;
                        case 3:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_b);
                            break;
                        case 2:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_b);
                            break;
                        case 1:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                            break;
                        default:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                            break;
                    }
                }
            }
        }
    }


    /**
     * Shows the last saved frame for this device if the file exists, trying a bitmap and then a
     * drawable, and records its path against the stream id. A missing file or any error shows the
     * default image.
     */
    private void updateLastSnap() {
        String snap = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDevice().getDeviceMetadata().getCs_did() + ".jpg";
        ABLogUtil.LOGI(TAG, snap, false);
        if (com.blankj.utilcode.util.FileUtils.isFileExists(snap)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);

            try {
                Bitmap b = BitmapFactory.decodeFile(snap);
                if (b == null) {
                    binding.ivLastPlayerSnap.setImageDrawable(Drawable.createFromPath(snap));
                } else {
                    binding.ivLastPlayerSnap.setImageBitmap(b);
                }
                ABDeviceNewWrapper.getInstance().updateLastSnap(Long.valueOf(mDeviceBean.getDevice().getDeviceMetadata().getStream_id()), snap);

            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);

            }

        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);

        }
    }

    /**
     * Copies status, card state, battery, USB, software version and reason into the stored
     * websocket row and returns it, or null when there is none; the caller saves it.
     */
    private ABWebSocketBean updateWebSocketBeanWithSettingDeviceInfo(ABSettingDeviceInfo settingDeviceInfo) {
        ABWebSocketBean data = ABWebSocketWrapper.getInstance().obtainWebSocketById(mDeviceBean.getDeviceId());
        if (data != null) {
            ABLogUtil.LOGI(TAG, "  statusUpdate1  bean  " + settingDeviceInfo.getStatus() + mDeviceBean.getMetadata().getDeviceName(), false);
            ABWebSocketBean.MetadataBean metadata = data.getMetadata();
            metadata.setStatus(settingDeviceInfo.getStatus() + "");
            metadata.setTf_state(settingDeviceInfo.getTf_state() + "");
            metadata.setBat_percentage(settingDeviceInfo.getBat_percentage() + "");
            metadata.setUsb_state(settingDeviceInfo.getUsb_state());
            metadata.setSoftware_version(settingDeviceInfo.getSoftware_version() + "");
            metadata.setReason(settingDeviceInfo.getReason());
        }
        return data;
    }

    /**
     * A websocket status change is written into dev_info in the device table and shown; a status
     * that does not parse becomes -1, which shows offline.
     */
    private void updateFragmentWithWebSocketData(ABWebSocketBean data) {
        if (data == null) {
            return;
        }
        int status = parseStatus(data.getMetadata().getStatus());
        ABSettingDeviceInfo settingDeviceInfo = parseJsonToSettingDeviceInfo(mDeviceBean.getDevice().getDeviceMetadata().getDev_info());
        if (settingDeviceInfo != null) {
            settingDeviceInfo.setStatus(status);
            ABDeviceWrapper.getInstance().updateDeviceInfo(ABGsonUtil.toJson(settingDeviceInfo), mDeviceBean.getDeviceId());
        }
        statusUpdate(status, mDeviceBean.getDeviceId());
    }


    /**
     * Builds a lid-keyed map on the database executor and blocks until it is done. A duplicate lid
     * keeps the later entry on both paths: records A(lid 7) then B(lid 7) map 7 to B. A null
     * argument reads all stored persons. On failure, maps is set to an empty map and returned.
     */
    public Map<String, AiPersonDataBean> getMaps(List<AiPersonDataBean> aiPersonDataBeans) {
        if (aiPersonDataBeans == null) {
            this.aiPersonDataBeanList = ABAIPersonWrapper.getInstance().obtainAllAiPersonInfo();
        } else {
            this.aiPersonDataBeanList = aiPersonDataBeans;
        }

        try {
            return ABThreadPoolUtil.getDataBase().submit(() -> {
                Map<String, AiPersonDataBean> map = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    map = aiPersonDataBeanList.stream().collect(Collectors.toMap(AiPersonDataBean::getLid, java.util.function.Function.identity(), (oldValue, newValue) -> newValue));
                } else {
                    for (AiPersonDataBean entity : aiPersonDataBeanList) {
                        map.put(entity.getLid(), entity);
                    }
                }
                return map;
            }).get();

        } catch (Exception e) {
            e.printStackTrace();
            return maps = new HashMap<>();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_camera;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the device by its home token and finishes the activity when it is missing. Then it
        // applies ownership and upgrade state to the layout, initializes the list, observers,
        // sheet and both controllers, and may start live play. Most init steps read mDeviceBean,
        // so the null check has to come first.
        super.initData(savedInstanceState);
        String homeToken = getArguments().getString("home_device_token");
        ABLogUtil.LOGI(TAG, "MainCameraFragment uid======" + ABUserWrapper.getInstance().getUserId() + "   token====" + ABUserWrapper.getInstance().getUserToken(), false);
        isAutoPlay = getArguments().getInt("is_auto_play");
        mDeviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceDeviceToken(homeToken);
        if (mDeviceBean == null || mDeviceBean.getDevice() == null) {
            getLifecycleActivity().finish();
            return;
        }
        mVolumeChangeObserver = new VolumeChangeObserver(getLifecycleActivity());
        maps = getMaps(null);
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }

        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110.0F);

        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80.0F);

        deviceType = mDeviceBean.getDevice().getDeviceType().getDeviceTypeName();
        if (ABConstant.isSupportHolder140(deviceType)) {
            sleepTime = 140L;
        }
        deviceName = mDeviceBean.getDevice().getDeviceType().getDeviceTypeName();

        boolean isUpgrade = false;
        //判断设备升级信息
        ABOTAInfoBean abotaInfoBean = ABOTAInfoCache.getInstance().getInfo(homeToken);
        ABLogUtil.LOGE("-----------------", " deviceToken +" + homeToken, false, false);
        // A pending forced upgrade (status 1, level 2) shows the prompt and turns off auto play;
        // the package checks below are then skipped.
        if (abotaInfoBean != null && abotaInfoBean.getStatus() == 1 && abotaInfoBean.getLevel() == 2) {
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            isAutoPlay = 0;
            isUpgrade = true;
        }
        /**
         * 判断mine字段 显示 解绑
         */
        if (mDeviceBean != null && mDeviceBean.getMetadata() != null) {
            if (!isUpgrade) {
                mDeviceMine = mDeviceBean.getMetadata().getMine();
                expireFlag = mDeviceBean.getDevice().getDeviceMetadata().getExpire_flag();
                mDeviceBean.getDevice().getDeviceMetadata().getActive_date();
                showPackageInfoDiaglog(expireFlag);
            }
        }
        // Shared devices hide share and settings and show the remove-share button; the list row
        // swipe is enabled only for owners.
        if (mDeviceMine.equals("no")) {
            binding.ivCameraCloud.setVisibility(View.VISIBLE);
            if (ABConstant.isSupportByWifi(deviceType)) {
                binding.llCameraCloud.setVisibility(View.GONE);
            } else {
                binding.llCameraCloud.setVisibility(View.VISIBLE);
            }
            binding.ivCameraShare.setVisibility(View.GONE);
            binding.llCameraShare.setVisibility(View.GONE);
            binding.ivCameraSetting.setVisibility(View.INVISIBLE);
            binding.llCameraSetting.setVisibility(View.INVISIBLE);
            binding.ivCameraSetting.setClickable(false);
            binding.ivCameraSetting.setEnabled(false);
            binding.llCameraDeviceDelete.setVisibility(View.VISIBLE);
            if (!ABConstant.isSupport4GUp(deviceType)) {
                binding.llCameraMoney.setVisibility(View.GONE);
            }
            binding.rvCameraCloud.setIsSlide(false);



        } else {
            binding.ivCameraCloud.setVisibility(View.VISIBLE);
            if (ABConstant.isSupportByWifi(deviceType)) {
                binding.llCameraCloud.setVisibility(View.GONE);
            } else {
                binding.llCameraCloud.setVisibility(View.VISIBLE);
            }
            binding.ivCameraShare.setVisibility(View.VISIBLE);
            binding.llCameraShare.setVisibility(View.VISIBLE);
            binding.ivCameraSetting.setVisibility(View.VISIBLE);
            binding.llCameraSetting.setVisibility(View.VISIBLE);
            if (deviceType != null && ABConstant.isSupport4GUp(deviceType)) {
                binding.llCameraMoney.setVisibility(View.GONE);
            } else {
                binding.llCameraMoney.setVisibility(View.GONE);
            }
            binding.ivCameraSetting.setClickable(true);
            binding.ivCameraSetting.setEnabled(true);
            binding.llCameraDeviceDelete.setVisibility(View.GONE);
            binding.rvCameraCloud.setIsSlide(true);
        }

        // The version must be known before the controller is built, since setDeviceVersion below
        // uses it.
        deviceVersion = getIsNewP2PVersion();
        initClickListener();
        initMessageData();
        initRefreshLayout();
        initDynamicInfo();
        updateLastSnap();
        initLiveData();
        initSlidePanel();
        initMessageAutoRefresh();
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        isCreate = true;
        // Builds the live controller for the device's cs_did with its init string; the controller
        // is later looked up by this P2P id.
        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDevice().getDeviceMetadata().getCs_did(), ABUserWrapper.getInstance().getUserId(), mDeviceBean.getDevice().getDeviceMetadata().getInitStr(), 15, deviceType, null, 0);
        binding.vpPlayerCamera.buildPlayerController();
        listener = () -> {
            //新增喚醒功能
            //喚醒接口
            if (ABConstant.isSupportWakeUp(deviceType)) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   //設置日期格式
                String currentTime = sdf.format(new Date());
                viewModel.wakeupDevice(mDeviceBean.getDevice().getDeveiceInfotoken(), 2, "直播页==" + currentTime);
            }
            if (isNewP2P && !binding.vpPlayerCamera.getPlayerController().getDeviceOnLineStatus()) {
                ABLogUtil.LOGI(TAG, "SETTING_CONNECT_TRANSMIT SEND BY ALEX 0", false);//主动发送 cmd 24
                ABLogUpUtil.writeLog(homeToken, "", "jsy", 1, 2,
                        "直播页获取p2p列表开始时间==" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                sendWebSocketCommand(24, true);
            }
            return 0;
        };

        binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(listener);
        // The record controller starts as the live controller, so SD-card replay reuses the same
        // session.
        abPlayerControllerSDCardPlay = binding.vpPlayerCamera.getPlayerController();
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getLiveAppCompatImageView().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getCloseLiveAppCompatImageView().setVisibility(View.VISIBLE);
        binding.clSlidePanel.post(new Runnable() {
            @Override
            public void run() {
                getClSlidePanelHeight();
                ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
            }
        });
        binding.rvCameraCloud.postDelayed(new Runnable() {
            @Override
            public void run() {
                ABLogUtil.LOGI(TAG, "clSlidePanel=rvCameraCloud.postrecyclerviewHeight=" + recyclerviewHeight, false);
            }
        },500L);
        // This fragment is registered as the list's global layout listener; onGlobalLayout does
        // nothing.
        binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mDid = binding.vpPlayerCamera.getPlayerController().getDID();

        ABLogUtil.LOGI(TAG, " initdata ------------------ " + mDeviceBean.getMetadata().getDeviceName(), false);
        ABLogUtil.LOGI(TAG, " deviceType ------------------ " + deviceType, false);
        if (ABConstant.isSupportRock(deviceType)) {
            initRockView();
        }
        if (!ABConstant.isSupportBattery(deviceType)) {
            binding.ivCameraBattery.setVisibility(View.GONE);
        }
        // 不支持画中画 画中画按钮不可见
        if (!ABConstant.isSupportPictureSwitch(deviceType)) {
            binding.vpPlayerCamera.getClView1().setVisibility(View.INVISIBLE);
        }

        register4GSocketListener();
        if (deviceVersion >= 207) {
            if (ABConstant.isSupportWakeUp(deviceType)) {
                startSendP2pMsg();
            }
        }
        // Only new-P2P devices pass their version; others pass 0.
        binding.vpPlayerCamera.getPlayerController().setDeviceVersion(isNewP2P ? deviceVersion : 0);

        binding.vpPlayerCamera.getPlayerController().setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
        // With no reminder showing and flag "2", auto play connects at once; otherwise command 24
        // is sent so the device is ready to connect.
        if (!TextUtils.isEmpty(expireFlag)) {
            if (binding.clDueRemind.getVisibility() == View.GONE) {
                if (expireFlag.equals("2")) {
                    if (isAutoPlay == 1) {
                        itemConnectAndStart();
                    } else {
                        sendWebSocketCommand(24, true);
                    }
                }
            }
        }
        // 持双卡设备显示双卡
        if (ABConstant.isSupportDoubleCard(deviceType)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
            binding.ivCameraWifi1.setVisibility(View.VISIBLE);
        } else if (ABConstant.isSupportByWifi(deviceType)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        }else {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        }
        // 获取双录状态
        if (ABConstant.isSupportPictureSwitch(deviceType)) {
            // The saved split mode picks the aspect ratio and layout; mode 1 also hides the
            // joystick.
            Integer switchStatus = SPUtils.getInstance(mDeviceBean.getDeviceId()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);

            ConstraintSet constraintset = new ConstraintSet();
            constraintset.clone(binding.cslFatherBg);
            if (switchStatus == 0){
                constraintset.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                constraintset.applyTo(binding.cslFatherBg);
                binding.vpPlayerCamera.setPictureStatus(0);
                binding.rlDevicePicture.setSelected(false);
                binding.vpPlayerCamera.setPictureInPicture();
            } else {
                constraintset.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                constraintset.applyTo(binding.cslFatherBg);
                binding.rlRockview.setVisibility(View.GONE);
                binding.vpPlayerCamera.setPictureStatus(1);
                binding.rlDevicePicture.setSelected(true);
                binding.vpPlayerCamera.setPictureTopBottom();
            }

        }

    }


    // Applies results returned from the live player, date picker, label filter and detail screens.
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        // Results without data are ignored, including result 113 from the full-screen player.
        if (data == null) {
            return;
        }

        // Result 113 from the full-screen player stops live and shows the timeout dialog.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            startCountdown();
            stopLivePlay(true);
            showPlayerLoading(getString(com.ixretro.abegal.main.R.string.disconnecting));
        }

        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = data.getBooleanExtra("index_play_mute", false);
            ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute + " , mIsLiveMute : " + mIsLiveMute + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // The full-screen player's mute choice is applied here when it differs; unmuting
            // restores the volume it returned.
            if (isMute != mIsLiveMute) {
                mIsLiveMute = isMute;
                mRingerVolume = data.getIntExtra("index_play_cur_volume", 0);
                if (mIsLiveMute) {
                     binding.ivCameraMute.setImageResource(com.ixretro.abegal.main.R.drawable.ic_mute_off);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                    binding.ivCameraMute.setImageResource(com.ixretro.abegal.main.R.drawable.ic_mute_on);
                }
            }

            if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                setCameraIntercom(true);
            } else {
                setCameraIntercom(false);
            }

            // A recording still running in the full-screen player keeps its path and timer here,
            // so stopping it later saves the same file.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                savePath = data.getStringExtra("index_play_record_path");
                Drawable drawable = Utils.getApp().getResources().getDrawable(com.ixretro.abegal.main.R.drawable.ic_record_ing);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvCameraRecord.setCompoundDrawables(null, drawable, null, null);
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                try {
                    binding.cCameraRecordTimer.setBase(data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime()));
                    binding.cCameraRecordTimer.setFormat(data.getStringExtra("INDEX_PLAY_RECORD_TIME"));
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Drawable drawable = Utils.getApp().getResources().getDrawable(com.ixretro.abegal.main.R.drawable.ic_device_record);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                binding.tvCameraRecord.setCompoundDrawables(null, drawable, null, null);
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);
            }
        }


        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode
                    + "date=" + data.getStringExtra("Datechosed") + "DateChoseCode=" + data.getLongExtra("DateChoseCode", 0), false);
            String date = data.getStringExtra("Datechosed");
            // The picker returns the day as "MM月dd日" text and the time code as a long; the code
            // becomes selectDate and the new query start.
            String month = ABTimeUtil.string2Partten(date, "MM月dd日", "MM");
            String day = ABTimeUtil.string2Partten(date, "MM月dd日", "dd");
            binding.tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(day)));
            dateChoseCode = data.getLongExtra("DateChoseCode", 0);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            fromDateChaose(dateChoseCode + "");
        }


        if (requestCode == 10090) {
            if (resultCode == 10090) {
                boolean isNeedRefresh = data.getBooleanExtra("needRefresh", false);
                int pos = data.getIntExtra("position", -1);
                if (isNeedRefresh && pos != -1) {
                    // One item's person tags are cleared so the adapter loads them again.
                    mMainCloudAdapter.getData().get(pos).setSomeInfoBeanList(null);
                    mMainCloudAdapter.notifyDataSetChanged();
                }
            }
        }

        if (requestCode == 10092) {
            if (resultCode == 10092) {
                ABLogUtil.LOGI("onActivityResult", "needRefresh=" + data.getBooleanExtra("needRefresh", false), false);
                if (data.getBooleanExtra("needRefresh", false)) {
                    // All person tags are cleared and the adapter is told to reload them.
                    for (int pos = 0; pos < mMainCloudAdapter.getData().size(); pos++) {
                        mMainCloudAdapter.getData().get(pos).setSomeInfoBeanList(null);
                    }
                    mMainCloudAdapter.setNeedRefresh(true);
                    mMainCloudAdapter.notifyDataSetChanged();
                }
            }
        }


        if (requestCode == 10093) {
            if (resultCode == 10093) {
                //判断lid是否空，空的话，传空，非空，传label
                String mark = "";
                // The AI filter result resets paging and the date and reloads from now with the
                // chosen lid; mark is the label shown on the filter button.
                if (TextUtils.isEmpty(data.getStringExtra("lid"))) {
                    selectLabels = "";
                } else {
                    selectLabels = data.getStringExtra("lid");
                }
                if (!TextUtils.isEmpty(data.getStringExtra("mark"))) {
                    mark = data.getStringExtra("mark");
                }
                binding.srlCloudList.setEnableLoadMore(false);
                isFromRefresh = true;
                isNewData = true;
                viewModel.PAGE = 1;
                dateChoseCode=0;
                timeChangeToCurrent();
                aiSelectedMark(mark);
                ABLogUtil.LOGI("maifragment  onActivityResult", "ai_selected==" + selectLabels, false);
            }
        }

        if (requestCode == 10096) {
            if (resultCode == 10096) {
                if (data.getBooleanExtra("needRefresh", false)) {
                    for (int pos = 0; pos < mMainCloudAdapter.getData().size(); pos++) {
                        mMainCloudAdapter.getData().get(pos).setSomeInfoBeanList(null);
                    }
                    mMainCloudAdapter.setNeedRefresh(true);
                    mMainCloudAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Close, stop and the play-stop button all stop live and show the disconnecting text. This
        // chain stands apart from the one below, which tests the same id again.
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (v.getId() == R.id.tv_device_update) {
            mIsJumpSettingUpgradeForce = true;
            ARouter.getInstance().build("/setting/ABSettingFirmwareVersionActivity")
                    .withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeviceType().getDeviceTypeName())
                    .withString("SETTING_DEVICEID", mDeviceBean.getDevice().getDeveiceInfotoken())
                    .withString("device_type", deviceType)
                    .withInt("DEVICE_STATUS", deviceStatus)
                    .withString("SETTING_UPGRADE_STATUS", "")
                    .navigation();
        } else if (v.getId() == R.id.vp_player_camera) {
            // Taps on the player do nothing while the play button shows; otherwise they toggle the
            // overlay controls.
            if (binding.llCameraPlay.getVisibility() == View.VISIBLE) {
                return;
            }
            boolean stop = binding.ivCameraClose.getVisibility() == View.GONE;
            if (stop) {
                toggleController(false);
            } else {
                binding.llSnapSmall.setVisibility(View.GONE);
                setControllerVisibility(true);
            }
        } else if (v.getId() == R.id.iv_main_live_icon) {
            // Leaving cloud replay: Tvd.backPress ends the cloud player, the cloud mute is undone,
            // the selection is cleared, and live reconnects.
            Tvd.backPress();

            //当前是否是云相册静音,切换回实时，恢复到点击直播之前音量值
            if (mIsCloudMute) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
                mIsCloudMute = false;
            }


            mMainCloudAdapter.setChooseId("");
            mMainCloudAdapter.notifyDataSetChanged();
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.reset();

            itemConnectAndStart();

        } else if (v.getId() == R.id.iv_camera_mute) {
            //静音
            mIsLiveMute = !mIsLiveMute;
            ABLogUtil.LOGE(TAG, "mIsLiveMute  " + mIsLiveMute, false, false);
            if (mIsLiveMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
            }
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            //云相册静音
            mIsCloudMute = !mIsCloudMute;
            ABLogUtil.LOGE(TAG, "mIsCloudMute  " + mIsCloudMute, false, false);
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_off);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
            }

        } else if (v.getId() == R.id.iv_main_cloud_tips_close) {
            // Stores the close time in seconds; the cloud tip stays hidden for 3 days after it.
            ABSharedUtil.setLong(Utils.getApp().getApplicationContext(), mDeviceBean.getMetadata().getDeviceName() + ",cloud_tips", System.currentTimeMillis() / 1000L);
            binding.clIvMainCloudTips.setVisibility(View.GONE);
            binding.ivMainCloudTipsClose.setVisibility(View.GONE);
            binding.tvMainCloudTips.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_camera_device_delete) {
            //删除共享
            ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
            builder.setTitleRes(R.string.confirm_delete);
            builder.setCancelTextRes(R.string.confirm);
            builder.setConfirmTextRes(R.string.cancel);
            builder.setContent(getString(R.string.delete_share_tips));
            // The dialog's labels are swapped: the cancel slot shows "confirm" and runs the unbind
            // request.
            builder.setCancelCallback(() -> {
                if (mDeviceBean == null) {
                    return null;
                }
                //解绑共享设备接口调用
                viewModel.unBindingShareDevice(mDeviceBean.getDevice().getDeveiceInfotoken(), getChildFragmentManager());
                return null;
            });
            builder.setConfirmCallback(() -> {
                return null;
            });
            builder.create(R.drawable.bg_theme_stroke,
                    R.color.setting_line_press_color,
                    R.drawable.bg_tips_confirm).show(getLifecycleActivity().getSupportFragmentManager(), MainCameraFragment.class.getName());
        } else if (v.getId() == R.id.iv_camera_cloud) {
            // An expired package shows the reminder instead of opening cloud playback.
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_playBack");
            if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
                //点击进入云相册页面
                ABDynamicConfBean.QuickSettingBean bean = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_conf(), ABDynamicConfBean.QuickSettingBean.class);
                if (bean != null) {
                    mCloudValue = bean.getCloud_video();
                } else {
                    mCloudValue = -1;
                }
                //当前跳转云相册界面
                isGoToLongVideo = true;
                ARouter.getInstance().build("/main/LongVideoActivity")
                        .withString("PAY_AUID", mDeviceBean.getDevice().getDeveiceInfotoken())
                        .withString("conf", mDeviceBean.getDevice().getDeviceMetadata().getDev_conf())
                        .withString("mDeviceName", mDeviceBean.getMetadata().getDeviceName())
                        .withString("did", mDid)
                        .withInt("mCloudValue", mCloudValue)
                        .withString("device_type", deviceType)
                        .withSerializable("mDeviceBean", mDeviceBean)
                        .navigation();
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            // 已在上方处理
        } else if (v.getId() == R.id.ll_camera_play) {
            // Play: collapses the sheet, then connects on type 3, uses networkWifi on type 4 and
            // shows a no-network error on any other type.
            if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netWorkType == 3) {
                itemConnectAndStart();
            } else if (netWorkType == 4) {
                networkWifi();
            } else {
                networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
            }
        } else if (v.getId() == R.id.iv_camera_screen) {
            JumpCameraPlayActiviyt();
        } else if (v.getId() == R.id.iv_definition) {//分辨率切换
            //LIVE
            if (binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
            } else {
                return;
            }

            // The definition cannot change during a local recording, and the throttle below drops
            // taps within 5 s of the last one.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {  //本地录制状态
                ToastUtils.showLong(getString(R.string.configure_content10));
                return;
            }
            if (!isResolution) {
                isResolution = true;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isResolution = false;
                    }
                }, 5000);
            } else {
                return;
            }
            WidgetToast.showInfoMessage(getString(!binding.ivDefinition.isSelected() ? R.string.jaso_live_hd : R.string.jaso_live_sd));
            binding.ivDefinition.setSelected(!binding.ivDefinition.isSelected());
            // The new selected state is sent as command 18 (resolution 0 when selected).
            sendWebSocketCommand(18, binding.ivDefinition.isSelected());


        } else if (v.getId() == R.id.iv_camera_sdcard) {    //SDCard
            mIsJumpSdcardPlayer = true;
            Bundle bundle = new Bundle();
            bundle.putString("did", binding.vpPlayerCamera.getPlayerController().getDID());
            Intent intent = new Intent(getContext(), SDCardVideoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_camera_setting) {   //Setting
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_setting");

            if (ABConstant.isSupportWakeUp(deviceType)) {
                // 此处调用服务器唤醒门铃接口
                String dateString1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                viewModel.wakeupDevice(mDeviceBean.getDevice().getDeveiceInfotoken(), 2, dateString1);
            }

            if (isNewP2P && !binding.vpPlayerCamera.getPlayerController().getDeviceOnLineStatus()) {
                ABLogUtil.LOGI(TAG, "SETTING_CONNECT_TRANSMIT SEND BY JAY 0", false);
                sendWebSocketCommand(24, true);
            }
            ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
            ARouter.getInstance().build("/setting/ABSettingActivity")
                    .withString("index_play_did", abPlayerController.getDID())
                    .withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeviceType().getDeviceTypeName())
                    .withString("SETTING_DEVICEID", mDeviceBean.getDevice().getDeveiceInfotoken())
                    .withString("SETTING_DEVICE_ID", mDeviceBean.getDeviceId())
                    .withString("SETTING_UPGRADE_STATUS", "")
                    .withString("device_type", deviceType)
                    .withInt("DEVICE_STATUS", deviceStatus)
                    .withBoolean("DEVICE_PACKAGE_STATUS", devicePackageStatus)
                    .navigation();
        } else if (v.getId() == R.id.iv_camera_share) { //Share
            ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
            ABLogUtil.LOGI(TAG, "   mCloudValue  " + mCloudValue, false);
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_share");
            if (mDeviceMine.equals("yes")) {
                ARouter.getInstance().build("/main/ShareAccountActivity")
                        .withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken())
                        .withString("SETTING_DEVICENAME", mDeviceBean.getMetadata().getDeviceName())
                        .withString("url", abUser.getImageUrl())
                        .withString("userName", abUser.getNickname())
                        .navigation(this.requireActivity());
            }
        } else if (v.getId() == R.id.tv_camera_intercom) {
            //麦克风打开关闭

            // 麦克风权限
            isPermissionsAudio = lacksPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);

            ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
            if (abPlayerController.isIntercomStart()) {
                abPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                        showDialogLoading();
                    }

                    @Override
                    public void onNext(@NonNull Integer errCode) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + errCode, false);
                        if (errCode == 0) {
                            setCameraIntercom(false);
                        }
                        dismissDialogLoading();

                        //恢复控制按钮的显示状态
                        toggleController(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), false, true);
                        setCameraIntercom(false);
                        dismissDialogLoading();

                        //恢复控制按钮的显示状态
                        toggleController(true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                    }
                });
            } else {
                if (mRxPermissions == null) {
                    mRxPermissions = new RxPermissions(this);
                }
                // The intercom starts only after the record-audio permission is granted;
                // CameraIntercomObserver handles the result.
                mRxPermissions.request(Manifest.permission.RECORD_AUDIO).observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                    if (granted) {
                        abPlayerController.startIntercom().observeOn(Schedulers.io()).subscribe(new CameraIntercomObserver(this, abPlayerController));
                    } else {
                        WidgetToast.showResMessageQuiet(R.string.intercom_permission_denied);
                    }
                });
            }
        } else if (v.getId() == R.id.iv_camera_money) {
            try {
                ABSettingDeviceInfo abSettingDeviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);

                String mDeviceIccid = "";
                String iccidFlag = "0";
                // Without stored iccids, one entry is built from dev_info's iccid with status 0 as
                // a JSON array; otherwise the stored list and flag are passed.
                if (mDeviceBean.getDevice().getDeviceMetadata().getIccids() == null) {
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("iccid", abSettingDeviceInfo.getIccid());
                    jsonObject.put("status", 0);
                    jsonArray.put(jsonObject);
                    mDeviceIccid = jsonArray.toString();
                } else {
                    mDeviceIccid = mDeviceBean.getDevice().getDeviceMetadata().getIccids();
                    if (mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag() != null) {
                        iccidFlag = mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag();
                    }
                }

                if (abSettingDeviceInfo != null) {
                    ARouter.getInstance()
                            .build("/activity/CloudH5TrafficTopUpActivity")
                            .withString("mIccid", mDeviceIccid)
                            .withString("iccidFlag", iccidFlag)
                            .withString("deviceName", mDeviceBean.getMetadata().getDeviceName())
                            .withString("deviceTypeToken", abSettingDeviceInfo.getDevice_type_token())
                            .withString("userToken", ABTokenWrapper.getInstance().ABTOKEN())
                            .withString("top_up_type", TopUpTypeBean.getValue(1))
                            .withString("DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken())
                            .navigation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tv_camera_snap) {
            if (mRxPermissions == null) {
                mRxPermissions = new RxPermissions(this);
            }
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            saveSnap(binding.vpPlayerCamera.getTextureView().getBitmap(),
                                    binding.vpPlayerCamera.getPlayerController().getDID(),
                                    binding.vpPlayerCamera.getPlayerController().getVideoWidth(),
                                    binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        } else {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        }
                    }, throwable -> {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    });
        } else if (v.getId() == R.id.tv_camera_record) {
            ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                // The recording path depends on the user, P2P id and app name; recording starts
                // only after storage permission is granted.
                String videoPath = ABFileUtil.obtainVideoPath(
                        ABUserWrapper.getInstance().getUserId(),
                        binding.vpPlayerCamera.getPlayerController().getDID(),
                        getString(R.string.toco_app_name));
                ABLogUtil.LOGI(TAG, "startLocalRec  path " + videoPath, false);
                if (mRxPermissions == null) {
                    mRxPermissions = new RxPermissions(this);
                }
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        binding.vpPlayerCamera.getPlayerController().startLocalRec(videoPath)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CameraLocalRecordObserver(this, videoPath));
                    } else {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    }
                }, throwable -> {
                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                });
            }
        } else if (v.getId() == R.id.tv_date) {
            //点击时间
            Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity")
                    .withInt("DateRLHeight", dateRLHeight)
                    .withString("SelectDate", selectDate)
                    .withString("CurrentTime", mCurrentTime)
                    .withBoolean("isNewDevice", false)//根据新旧设备类型区分跳转
                    .withString("deviceAssignmentId", mDeviceBean.getId())
                    .withString("CreateTime", getCreateTime())
                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 10086);
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
        } else if (v.getId() == R.id.tv_menu) {
            if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                changeSelectState(0);
            } else {
                changeSelectState(1);
                changeSelectedType(selectedListType, false);
            }
        } else if (v.getId() == R.id.iv_totop) {
            // Jumps to the top and re-enables nested scrolling so the sheet can be dragged again.
            binding.rvCameraCloud.scrollToPosition(0);
            binding.srlCloudList.setEnableNestedScroll(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0, 0);
        } else if (v.getId() == R.id.tv_chose_all) {
            changeSelectedType(0, true);
            //发送通知找后台要对应数据
            changeSelectToGetMessage(0);
        } else if (v.getId() == R.id.tv_chose_move) {
            changeSelectedType(1, true);
            changeSelectToGetMessage(1);
        } else if (v.getId() == R.id.tv_chose_call) {
            changeSelectedType(2, true);
            changeSelectToGetMessage(2);
        } else if (v.getId() == R.id.tv_chose_fence) {
            changeSelectedType(3, true);
            changeSelectToGetMessage(3);
        } else if (v.getId() == R.id.tv_human_after) {
            changeSelectedType(4, true);
            changeSelectToGetMessage(4);
        } else if (v.getId() == R.id.tv_picture_change) {
            changeSelectedType(5, true);
            changeSelectToGetMessage(5);
        } else if (v.getId() == R.id.wakeup_device) {
            //网络唤醒
            wakeUpDevice();
        } else if (v.getId() == R.id.tv_person) {
            //跳转到AI筛选页面
            Postcard postcard = ARouter.getInstance().build("/main/AISelectPersonActivity")
                    .withString("selectLabels", selectLabels)
                    .withTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 10093);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit);
        } else if (v.getId() == R.id.rl_device_light) {
            if (binding.ivDeviceLight.isSelected()) {
                sendWebSocketCommand(2, false);
                binding.rlDeviceLight.setSelected(false);
            } else {
                final ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setTitleRes(R.string.configure_content19);
                builder.setCancelTextRes(R.string.share_delet_cancel);
                builder.setConfirmTextRes(R.string.setting_fence_set_area_tips_turn_on);
                builder.setContent(getString(R.string.configure_content20));
                builder.setCancelCallback(() -> {
                    return null;
                });
                builder.setConfirmCallback(() -> {
                    sendWebSocketCommand(2, true);
                    binding.rlDeviceLight.setSelected(true);
                    return null;
                });
                builder.create(R.drawable.bg_theme_stroke,
                        R.color.setting_line_press_color,
                        R.drawable.bg_tips_confirm).show(getLifecycleActivity().getSupportFragmentManager(), MainCameraFragment.class.getName());
            }
        } else if (v.getId() == R.id.rl_device_picture) {
            // The picture button switches between picture-in-picture (9:16, joystick shown) and
            // split top and bottom (18.2:16, joystick hidden), storing the mode per device.
            if (binding.ivDevicePicture.isSelected()) {// 第2种状态--关闭双摄
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.cslFatherBg);
                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                constraintSet.applyTo(binding.cslFatherBg);
                binding.rlDevicePicture.setSelected(false);
                binding.vpPlayerCamera.setPictureStatus(0);// 关闭双相
                binding.vpPlayerCamera.setPictureInPicture();
                binding.rlRockview.setVisibility(View.VISIBLE);
                SPUtils.getInstance(mDeviceBean.getDeviceId()).put("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
            } else {                 // 第1种状态 -- 打开双摄
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.cslFatherBg);
                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                constraintSet.applyTo(binding.cslFatherBg);
                binding.rlDevicePicture.setSelected(true);
                binding.vpPlayerCamera.setPictureStatus(1);// 上下分屏
                binding.vpPlayerCamera.setPictureTopBottom();
                binding.rlRockview.setVisibility(View.GONE);
                SPUtils.getInstance(mDeviceBean.getDeviceId()).put("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 1);
            }
        } else if (v.getId() == R.id.cl_due_remind) {
            // 点击到期提醒区域不做处理
        } else if (v.getId() == R.id.btn_to_top_up) {
            try {
                String mDeviceIccid = "";
                String iccidFlag = "0";
                ABSettingDeviceInfo abSettingDeviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
                if (mDeviceBean.getDevice().getDeviceMetadata().getIccids() == null) {
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("iccid", abSettingDeviceInfo.getIccid());
                    jsonObject.put("status", 0);
                    jsonArray.put(jsonObject);
                    mDeviceIccid = jsonArray.toString();
                } else {
                    mDeviceIccid = mDeviceBean.getDevice().getDeviceMetadata().getIccids();
                    if (mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag() != null) {
                        iccidFlag = mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag();
                    }
                }
                if (abSettingDeviceInfo != null) {
                    ARouter.getInstance()
                            .build("/activity/CloudH5TrafficTopUpActivity")
                            .withString("mIccid", mDeviceIccid)
                            .withString("iccidFlag", iccidFlag)
                            .withString("deviceName", mDeviceBean.getMetadata().getDeviceName())
                            .withString("deviceTypeToken", abSettingDeviceInfo.getDevice_type_token())
                            .withString("userToken", ABTokenWrapper.getInstance().ABTOKEN())
                            .withString("top_up_type", TopUpTypeBean.getValue(0))
                            .withString("DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken())
                            .navigation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            binding.clDueRemind.setVisibility(View.GONE);
            // Closing the reminder starts live play only when the package is valid and auto play
            // is on.
            if (devicePackageStatus && isAutoPlay == 1) {
                itemConnectAndStart();
            }
        }
    }

    /**
     * Key under which onSaveInstanceState stores the device.
     */
    private static final String ARGUMENT_DEVICE_BEAN = "DeviceBean";




    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ABLogUtil.LOGI("gotoScreenFullscreen", "orientation=" + newConfig.orientation,false);

    }

    @Override
    public void onDestroy() {
        // isDestroy is set first so callbacks that arrive during teardown return early. The live
        // controller's callback, the network and socket listeners, the keep-screen-on flag, the
        // cloud player, the keep-awake task and the device-info task are all released.
        isDestroy = true;
        if (binding != null) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        } else {
            ABLogUtil.LOGI(TAG, "getPlayerController is null by alex",false);
        }

        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);

        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        try {
            if (binding != null && binding.tsPlayerCameraCloud != null) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (disHeart != null)
            disHeart.dispose();

        stopSendP2pMsg();

        ABLogUtil.LOGI(TAG, "onDestroy ", false);

        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Pauses playback when the screen goes to the background: playing or paused cloud replay
        // is remembered, live is reset without destroy, and SD replay returns to idle. Skipped
        // once while the audio permission prompt is showing.
        super.onPause();

        ABLogUtil.LOGI(TAG, "onPause",false);

        mVolumeChangeObserver.unregisterReceiver();

        if (isPermissionsAudio){
            return;
        }

        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            if (binding.tsPlayerCameraCloud.state == 5 ||
                    binding.tsPlayerCameraCloud.state == 6) {
                isCloudReplay = true;
            } else if (binding.tsPlayerCameraCloud.state == 4) {
                isCloudReplay = true;
                binding.tsPlayerCameraCloud.startButtonClick();
            }
        }
        resetPlayer(false);

        if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
            resetSDToLive();
        }

    }

    @Override
    public void onResume() {
        // Attaches the volume listener and the live controller's callback again. Unless returning
        // from the permission prompt, it reloads dev_conf for joystick reversal, resubscribes
        // events during SD replay, wakes new-P2P devices, reconnects after the full-screen player,
        // and resumes or reloads cloud playback left by onPause.
        super.onResume();

        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer + "isCreate=" + isCreate,false);

        if (mVolumeChangeObserver != null) {
            mVolumeChangeObserver.setVolumeChangeListener(this);
            mVolumeChangeObserver.registerReceiver();
        }


        if (binding != null) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(listener);
        }
        if (isPermissionsAudio){
            isPermissionsAudio = false;
            return;
        }

        if (mDeviceBean!=null&&mDeviceBean.getDevice()!=null) {

            if (!TextUtils.isEmpty(deviceType)) {
                boolean isSupport = ABConstant.isSupport(deviceType);

                if (isSupport) {
                    DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(mDeviceBean.getDevice().getDeveiceInfotoken());

                    if (deviceBean!=null){
                        String dev_conf = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
                        try {
                            mABSettingDeviceInfo = ABGsonUtil.gsonToBean( dev_conf, ABSettingDeviceInfo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

        if (mIsSdRecordPlaying)
            ABPlayer.subscribeListener(mOnEventCallBackListener);

        if (isCreate) {
            if (binding.vpPlayerCamera != null && binding.vpPlayerCamera.getPlayerController() != null) {
                int state = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
                ABLogUtil.LOGI(TAG, "onResume state : " + state+"name"+mDeviceBean.getMetadata().getDeviceName(),false);
                if (isNewP2P) {
                    if (ABConstant.isSupportWakeUp(deviceType) && deviceVersion >= 207) {
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String now = df.format(new Date());
                        viewModel.wakeupDevice(mDeviceBean.getDevice().getDeveiceInfotoken(), 2, "直播页1=="+now);
                    }
                }
            }
        }

        if (mIsJumpLivePlayer) {
            //重连逻辑重新让设备连接
            itemConnectAndStart();
        }

        if (mIsJumpSettingUpgradeForce) {
            if (RouterHelper.enabled) {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        }

        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;

        if (mOnTVDStateCallback != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }

        // Cloud states 0, 5 and 6 resume here; state 0 also shows loading. After the long-video
        // screen the saved item reloads with live unmuted and stopped first.
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCloudReplay) {
            if (binding.tsPlayerCameraCloud.state == 5 ||
                    binding.tsPlayerCameraCloud.state == 0 ||
                    binding.tsPlayerCameraCloud.state == 6) {

                if (binding.tsPlayerCameraCloud.state != 5 &&
                        binding.tsPlayerCameraCloud.state != 6) {
                    showPlayerLoading(getString(R.string.loading));
                }

                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null),false);

                if (!isGoToLongVideo || mPlayMessageItemBean == null) {
                    binding.tsPlayerCameraCloud.startButtonClick();
                } else {
                    isGoToLongVideo = false;

                    if (mIsLiveMute) {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                        binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                        mIsLiveMute = false;
                    }

                    stopLivePlay(false);
                    showPlayerLoading(getString(R.string.loading));
                    binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                    loadCloudUrlAndPlay(mPlayMessageItemBean);
                }
                isCloudReplay = false;
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The device is saved for state restore under ARGUMENT_DEVICE_BEAN.
        outState.putSerializable(ARGUMENT_DEVICE_BEAN, mDeviceBean);
    }

    @Override
    public void onStop() {
        super.onStop();

        ABLogUtil.LOGI(TAG, "onStop ", false);

        CancelDefinitionTimePost();

    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable",false);

        if (abPlayerControllerSDCardPlay != null) {
            Surface surface2 = new Surface(surface);
            abPlayerControllerSDCardPlay.setSurface(surface2);
        }

        mSurfaceTexture = surface;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface,false);
        // Returning true lets the view release the texture; the record controller drops its
        // surface first so it does not draw into a released one.
        mSurfaceTexture = null;

        if (abPlayerControllerSDCardPlay != null) {
            ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed deleteSurface",false, false);
            abPlayerControllerSDCardPlay.deleteSurface();
        }

        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface,false);

        // Resizes the record output to the view's size; a zero width or height is passed as 0.
        if (abPlayerControllerSDCardPlay != null && mSurfaceTexture != null) {
            int textWidth = 0;
            int textHeight = 0;

            if (binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() > 0) {
                textWidth = binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth();
            }

            if (binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() > 0) {
                textHeight = binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight();
            }

            abPlayerControllerSDCardPlay.changeSurfaceSize(textWidth, textHeight);
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
        // A volume above 0 clears the live mute icon; 0 turns the mute on and also sets the stream
        // to 0.
        if (volume > 0) {
            mIsLiveMute = false;
            binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
        } else {
            mIsLiveMute = true;
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
        }
    }

    /**
     * Resets playback: stops the expiry timer, restores the picture layout, cancels all posts on
     * mHandler and unsubscribes events. Unless the full-screen or SD activity is open, it
     * disconnects the live controller and, when live was on screen, saves a snapshot first through
     * onPauseSaveSnap. Unless the full-screen player is open, it also stops the record timer,
     * undoes mutes and returns to the idle layout.
     */
    public void resetPlayer(boolean bDestroy) {

        stopCountDownTimer();
        stopPictureSwitch();

        isResolution = false;
        mHandler.removeCallbacksAndMessages(null);
        if (binding.llSnapSmall.getVisibility() == View.VISIBLE) {
            binding.llSnapSmall.setVisibility(View.GONE);
        }

        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = "+bDestroy,false);

        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        // With bDestroy the cloud player pauses through Tvd.goOnPlayOnPause.
        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (binding.vpPlayerCamera.getPlayerController() != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();

            // Snapshot showing means live was not running, so the controller only disconnects.
            if (binding.ivLastPlayerSnap.getVisibility() == View.VISIBLE) {

                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ",false);
                binding.vpPlayerCamera.getPlayerController()
                        .disconnect(bDestroy)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();

                savePath = "";
            } else {
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect",false);

                if (abPlayerController.isLiveStart()) {
                    MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                }

                // The record timer text is read now, before the asynchronous stop, and passed on
                // as hours, minutes and seconds.
                String[] time = binding.cCameraRecordTimer.getText().toString().trim().split(":");

                if (abPlayerController.isIntercomStart()) {
                    abPlayerController.stopIntercom()
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxLife.as(this))
                            .subscribe(integer -> {
                                onPauseSaveSnap(abPlayerController, bDestroy, time);
                            }, error -> {
                                onPauseSaveSnap(abPlayerController, bDestroy, time);

                            });
                } else {
                    onPauseSaveSnap(abPlayerController, bDestroy, time);
                }
            }
        }

        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);

            if (mIsLiveMute || mIsCloudMute) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
                mIsLiveMute = false;
                mIsCloudMute = false;
            }

            showItemPlayIcon(true);

            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;

        ABLogUtil.LOGI(TAG,"isVisibleToUserisVisibleToUser=" + isVisibleToUser,false);

        if (!isCreate) {
            return;
        }


        if (!isVisibleToUser) {

            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                if (binding.tsPlayerCameraCloud.state == 4) {
                    isCloudReplay = true;
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
            }

            resetPlayer(false);
            if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                resetSDToLive();
            }

            stopSendP2pMsg();

        }

        final String devName = mDeviceBean.getMetadata().getDeviceName();


        if (isVisibleToUser) {

            binding.ivCameraPlay.post(new Runnable() {
                @Override
                public void run() {
                    ABLogUtil.LOGI(TAG, "wakeUp typebinding.ivCameraPlay.post",false);

                    if (binding.vpPlayerCamera != null && binding.vpPlayerCamera.getPlayerController() != null) {
                        final ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();

                        int state = abPlayerController.getConnectStatus();
                        ABLogUtil.LOGI(TAG, "setUserVisibleHint state : " + state+"name"+mDeviceBean.getMetadata().getDeviceName(),false);

                        if (isNewP2P) {
                            if (ABConstant.isSupportWakeUp(deviceType) && deviceVersion >= 207) {
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String now = df.format(new Date());
                                viewModel.wakeupDevice(mDeviceBean.getDevice().getDeveiceInfotoken(), 2, "直播页2=="+now);

                                // A connected, online session gets the info request over P2P;
                                // otherwise command 24 goes through the socket.
                                if (state != ABPlayerConnectStatus.CONNECT_STATE_NONE && abPlayerController.getDeviceOnLineStatus()) {
                                    sendP2Pmsg();
                                } else {
                                    ABLogUtil.LOGI(TAG,"SETTING_CONNECT_TRANSMIT SEND BY ALEX 4",false);
                                    sendWebSocketCommand(24, true);
                                }

                                startSendP2pMsg();

                            }

                        }


                    }

                }
            });

            timeChangeToCurrent();

            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

            updateLastSnap();

            if (binding.vMeasureHeight != null) {
                binding.vMeasureHeight.post(() -> {

                    ABLogUtil.LOGI(TAG, "可见 " + "devName : " + devName + " , binding.vMeasureHeight.getHeight() : " + binding.vMeasureHeight.getHeight()
                            + " , mSheetBehavior.getPeekHeight() : " + mSheetBehavior.getPeekHeight(),false);

                    // The peek height is set again when it is unset or no longer matches the
                    // measured view.
                    if (mSheetBehavior.getPeekHeight() <= 0 || (mSheetBehavior.getPeekHeight() != binding.vMeasureHeight.getHeight())) {
                        mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                    }

                });
            }
            ABLogUtil.LOGI(TAG, "可见 " + "devName : " + devName,false);
        } else {

            ABLogUtil.LOGI(TAG, "不可见 " + "devName : " + devName,false);

            resetPlayer(true);

            binding.tsPlayerCameraCloud.actionUp();
        }

    }

    private void initMessageAutoRefresh() {
    }

    /**
     * Stops the device-info task and clears its handle so startSendP2pMsg can start a fresh one.
     */
    protected void stopSendP2pMsg() {
        if (disposableTime != null) {
            disposableTime.dispose();
            disposableTime = null;
        }
    }

    class CloudProductSpan extends ClickableSpan {

        public CloudProductSpan() {
        }

        @Override
        public void onClick(@NonNull View widget) {
            // Opens the cloud product page for result 3000: no parsable plan (-1) opens it in mode
            // 1, any other plan value in mode 3.
            ABDynamicConfBean.QuickSettingBean bean = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_conf(), ABDynamicConfBean.QuickSettingBean.class);

            if (bean != null) {
                mCloudValue = bean.getCloud_video();
            } else {
                mCloudValue = -1;
            }

            ABLogUtil.LOGI(TAG, "   mCloudValue  " + mCloudValue + "   devConf " + (bean == null), false);

            if (mCloudValue == -1) {
                ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                        .withString("IS_NEW_DEVICE", String.valueOf(1))
                        .withString("PAY_AUID", mDeviceBean.getDevice().getDeveiceInfotoken())
                        .navigation(requireActivity(), 3000);
            } else {
                ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                        .withString("IS_NEW_DEVICE", String.valueOf(3))
                        .withString("PAY_AUID", mDeviceBean.getDevice().getDeveiceInfotoken())
                        .navigation(requireActivity(), 3000);
            }

        }
    }

    /**
     * Starts live play. An expired package shows the reminder; status 1 shows a busy error;
     * statuses 0 and 3 dispose the old session, disconnect and connect; status 2 restarts the
     * expiry timer and reconnects only for new-P2P devices or after the full-screen player. The
     * connect code 0 then starts live play, and any other code becomes an error carrying the code
     * as its message.
     */
    final void itemConnectAndStart() {
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_startPlay");
        showLiveGif(0);
        binding.clSlidePanel.setVisibility(View.INVISIBLE);
        binding.llNodataImage.setVisibility(View.GONE);
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        int cameraStatus = playerController.getConnectStatus();

        if (cameraStatus == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart();
            });
            return;
        }

        Observable observable = null;

        if (cameraStatus == 0 || cameraStatus == 3) {
            // dispose before disconnect drops work still attached to the old session so it cannot
            // run after the new connect.
            playerController.dispose();
            observable = playerController.disconnect().observeOn(Schedulers.io()).flatMap(a ->
                    playerController.connect()
            );
        } else if (cameraStatus == 2) {
            if (ABConstant.isSupportExpireTip(deviceType)) {
                stopCountDownTimer();
                startCountDownTimer(5 * 60 * 1000);
            }
            if (!mIsJumpLivePlayer && !isNewP2P) {
                showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart();
                });
                return;
            }
            observable = playerController.connect().observeOn(Schedulers.io());
        } else {
            observable = playerController.connect().observeOn(Schedulers.io());
        }


        //建立连接
        observable.flatMap((Function<Integer, ObservableSource<Integer>>) code -> {
            if (code == 0) {    //连接成功，开始播放
                ABLogUpUtil.writeLog(mDeviceBean.getDevice().getDeveiceInfotoken() + "jay", "", "jsy", 1, 1, "p2p 连接成功，下一步startLive");
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_callBackLiving");

                //直播流第一次 || 已经停止播放
                if (!playerController.isLiveStart()) {
                    // Before the first start, picture-switch devices get both surfaces and others
                    // one surface with the second view hidden.
                    if (ABConstant.isSupportPictureSwitch(deviceType)) {//支持开关画面功能的设备
                        binding.vpPlayerCamera.setJNISurface1();
                    } else {
                        binding.vpPlayerCamera.getClView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.setJNISurface();
                    }


                }
                return playerController.startLivePlay(mDeviceBean.getDevice().getDeveiceInfotoken(), 0);
            } else {
                return Observable.error(new Error(String.valueOf(code)));
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                        // Events are subscribed before the connect runs so the first I-frame is
                        // not missed; an already running stream goes straight to the live layout.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        if (!playerController.isLiveStart()) {
                            showPlayerLoading(getString(R.string.loading));
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 111", false);
                        } else {
                            showItemPauseIcon();
                            binding.ivCameraMute.setAlpha(1.0f);
                            binding.ivCameraClose.setAlpha(1.0f);
                            binding.ivCameraScreen.setAlpha(1.0f);
                            binding.ivDefinition.setAlpha(1.0f);
                            toggleController(true);
                            if (ABConstant.isSupportPictureSwitch(deviceType)) {//支持开关画面功能的设备
                                binding.vpPlayerCamera.setJNISurface1();
                            } else {
                                binding.vpPlayerCamera.getClView1().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.setJNISurface();
                            }

                            ABLogUtil.LOGI(TAG, "connect onSubscribe 222", false);
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "connect onNext code aa: " + code, false);

                        //直播成功
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        showLiveGif(0);
                        toggleController(true);
                        uplog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errCode = e.getMessage();
                        try {
                            // If the message is not a plain integer, the catch below disconnects and
                            // shows the network error view.
                            int code = Integer.parseInt(errCode);

                            // A status of 3 is set on the controller unless the code is
                            // ERROR_P2P_OTHER_PLAY_RECORD; the analytics event name comes from
                            // getMobAgentString.
                            if (code != JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD || code == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                                playerController.setP2pConnectStatus(3);
                            }
                            MobclickAgent.onEvent(getContext(), getMobAgentString(code));
                            playerController.disconnect().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(num -> {
                                //显示错误界面
                                if (code == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                                    showPlayerError(getString(R.string.S0328), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart();
                                    });
                                } else if (code == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                                    showPlayerError(getString(R.string.S0326), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart();
                                    });
                                } else if (code == JNIErrorCode.ERROR_P2P_TIME_OUT || code == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart();
                                    });
                                } else if (code > 1000) {
                                    // Codes above 1000 are shown minus 1000 after the fixed
                                    // prefix: 1007 shows "-2001192,7".
                                    showPlayerError(getString(R.string.S0365) + "\n-2001192," + (code - 1000), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart();
                                    });
                                } else {
                                    networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                }
                            });
                        } catch (Exception intException) {
                            playerController.disconnect().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(num -> networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect)));
                        }
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode, false, true);
                        uplog();
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

    private void wakeUpDevice() {
    }

    public MainCameraFragment(DeviceBean deviceBean) {
        mDeviceBean = deviceBean;
    }

    /**
     * Tells the autosize library to lay this screen out against a 414 dp design width.
     */
    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    private void dismissCommandLoading(){
    }

    /**
     * Maps a connect error code to its analytics event name; codes 1001 to 1011 and 1013 have
     * fixed names, and unmatched codes give "unknown code".
     */
    private String getMobAgentString(int code) {
        if (code == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
            return "mob_video_liveBroadcast_familySeePlayBack";
        } else if (code == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
            return "mob_video_liveBroadcast_upper_limit";
        } else if (code == 1013) {
            return "mob_video_liveBroadcast_accessService_exception";
        } else if (code == 1001) {
            return "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (code == 1002) {
            return "mob_p2pLink_login_failure";
        } else if (code == 1003) {
            return "mob_p2pLink_serverCheckError";
        } else if (code == 1004) {
            return "mob_p2pLink_login_linkTimeOut";
        } else if (code == 1005) {
            return "mob_p2pLink_serviceParieTimeOut";
        } else if (code == 1006) {
            return "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (code == 1007) {
            return "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (code == 1008) {
            return "mob_p2pLink_serviceDisconnect_noreason";
        } else if (code == 1009) {
            return "mob_p2pLink_serviceDisconnect_active";
        } else if (code == 1010) {
            return "mob_p2pLink_p2pHoleFaile";
        } else if (code == 1011) {
            return "mob_p2pLink_outOfMemory";
        } else {
            return "unknown code";
        }
    }

    @Override
    public void onGlobalLayout() {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private void uplog() {
    }
}
