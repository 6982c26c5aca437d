/*
 * Drives one camera device's screen. It shows live P2P video with its controls, and a bottom sheet
 * of event messages whose entries replay a cloud clip or an SD-card recording in the same player
 * area. initData reads the device from the arguments, loads its devConfigs and registers
 * listeners, then either starts live through itemConnectAndStart or wakes the device first;
 * deviceStatus and needStartLive coordinate that wait. Player events arrive through
 * mOnEventCallBackListener, and mIsSdRecordPlaying decides whether they drive the live view or the
 * SD-card player. The list pages through viewModel.obtainMessageListGrpc with viewModel.PAGE as
 * the shared page counter, and onPause, setUserVisibleHint and onDestroy tear playback down
 * through resetPlayer.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.play.CameraPlayNewActivity;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABOtaUpdateDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.CommandParam;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.localplayer.Tvd;
import com.ixretro.socket.StompSocketManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONObject;
import android.text.InputFilter;
import android.text.TextUtils;
import io.reactivex.functions.Consumer;
import android.view.Surface;
import com.google.protobuf.AbstractMessageLite;
import com.quamevia.iot.MesgPropGetRet;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import java.util.Random;
import android.annotation.SuppressLint;
import android.view.MotionEvent;
import com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABVideoPictureInPictruePlayer;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.database.data.p2p.P2pMessageCode;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import android.view.TextureView;
import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.utils.CommonUtils;
import java.util.Date;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import android.graphics.drawable.Drawable;
import java.io.File;
import android.view.animation.RotateAnimation;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.core.widget.dialog.ABHelpTipsDialog;
import android.os.SystemClock;
import android.widget.TextView;
import com.blankj.utilcode.util.SizeUtils;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.umeng.analytics.MobclickAgent;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.abegal.main.BR;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import android.Manifest;
import android.graphics.Color;
import android.view.Gravity;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.blankj.utilcode.util.ToastUtils;
import com.ixretro.abegal.main.ui.sdcard.SDCardVideoActivity;
import com.ixretro.abegal.main.widget.ArrowsDrawable;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import android.content.res.Configuration;
import com.ixretro.common.router.RouterHelper;

/**
 * Implements View.OnClickListener so every button wired in initClickListener lands in onClick. It
 * implements OnGlobalLayoutListener because initData registers this fragment on the message list's
 * view tree observer. CustomAdapt makes the screen-adaptation library size this layout against the
 * width that getSizeInDp returns, with isBaseOnWidth choosing width as the reference.
 */
public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraNewFragment.class.getName();

    /**
     * Index of the selected event filter, 0 for all through 5. It is static, so every instance of
     * this fragment shares one value. changeSelectedType writes it, and fromDateChaose and the
     * menu button read it to rebuild the request and the filter highlight.
     */
    private static int selectedListType = 0;

    private static boolean preLoad = false;

    /**
     * Delay in milliseconds between rocker direction commands, used both for the first send after
     * a touch and for each repeat in timeKeepingSendCommand. initData lowers it to 140 for device
     * types that ABConstant.isSupportHolder140 accepts; all others keep 200.
     */
    private long sleepTime = 200;

    private static final long sendDataSleepTime = 3500;
    /**
     * Set just before the full-screen live activity starts. While it is true, resetPlayer leaves
     * the connection up and showItemPlayIcon keeps the play button hidden. onResume restarts live
     * when it sees the flag, then clears it together with the other two jump flags.
     */
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    /**
     * Toggled by the live mute button: it turns true when a click switches sound on and false when
     * a click mutes. The rocker, driving and toy timers re-mute the stream after their delay only
     * while it is false, so a user who chose sound keeps it.
     */
    private boolean mIsLiveMute = false;
    /**
     * True while the cloud clip is muted by forcing STREAM_MUSIC to 0. mRingerVolume then holds
     * the level to restore when the user unmutes or goes back to live through the live icon.
     */
    private boolean mIsCloudMute = false;
    private boolean mIsSdRecordPlaying = false; //sdcard录像播放与离线录像现场播放区别标识
    /**
     * Makes initRcyclerviewHeight run only once, on the first message page that arrives after the
     * fragment is set up.
     */
    private boolean mHasInitRecyclerViewHeight = false;
    /**
     * Guards itemConnectAndStart(P2pInfoBean) so only one connectNewPlatfrom runs at a time. The
     * flag is cleared by that call's result or error, by a 10 second fallback timer, and by
     * showPlayerError, so a retry button can always start a new attempt.
     */
    private boolean isSendWebsocketing = false;
    private AudioManager mAudioManager;
    private int mRingerVolume = 0;
    /**
     * Controller used for SD-card playback. initData points it at the live player's controller, so
     * both names normally refer to one instance and one connection. startRecordPlay only looks up
     * or creates another when this field is null.
     */
    private ABPlayerController abPlayerControllerSDCardPlay;

    List<MessageItemBean> mListData;
    private int mCloudItemChoosePosition;
    /**
     * Device shown on this screen. initData reads it from the arguments, and the observer in
     * initDynamicInfo replaces it with each fresh database copy, so later reads see the updated
     * row.
     */
    private DeviceNew mDeviceBean;
    private RxPermissions mRxPermissions;
    private boolean isClickLive = false;
    /**
     * Paths of the running local recording: savePath for the main camera and savePath1 for the
     * second camera of dual devices. Empty means no recording. They are cleared once the recording
     * stops or is discarded, and recordings shorter than 5 seconds are deleted by these paths.
     */
    private String savePath = "";
    private String savePath1 = "";
    /**
     * Long read from the home_device_token argument. The package-event handler and the toy button
     * use it to load the device row directly instead of waiting on LiveData.
     */
    private Long deviceId = 0L;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    /**
     * Feature flags for the device's config id, loaded in initData from the global config map. It
     * stays null when the map has no entry, and every ABConfigConstant check guarded by a null
     * test then treats the feature as absent. customDevConfigId is passed with it into every
     * check.
     */
    private Map<Integer, String> devConfigs;
    /**
     * Cloud value handed to the long-video page. The cloud button sets it to -1, and
     * showItemPlayIcon offers the cloud tips only while it is not 1.
     */
    private int mCloudValue = 0;
    /**
     * P2P DID of the live controller, read in initData. It is used to look up controllers for P2P
     * JSON messages and to get or create the SD-card playback controller.
     */
    private String mDid;
    private String mCloudItemId;
    /**
     * "yes" when the user's role on the device is 1, "no" otherwise. It chooses between the owner
     * and shared-user layouts in showIsMineView and gates the share button and the OTA set-up in
     * initData.
     */
    private String mDeviceMine = "yes";
    private ABLoadingDialog mABLoadingDialog;
    private LinkEventAdapter msgInterface;
    private boolean isCreate = false;
    /**
     * Read only when the live controller already reports status 2. While it is true,
     * itemConnectAndStart reuses that connection instead of showing the busy error.
     */
    private Boolean isNewP2P = true;

    /**
     * Formatted package end time, set by showPackageStatus when the package is found expired or
     * disabled, and shown again by devicePackageDialogTips each time playback is refused.
     */
    private String activeTime;
    Animation animation;
    /**
     * Live inactivity timer, started after the first frame on devices where
     * ABConfigConstant.isSupport holds. When it finishes it shows the timeout dialog and stops
     * live; rocker moves call start on it again.
     */
    private CountDownTimer countDownTimer;
    /**
     * Copy of the first message item, taken by the slide listener and the page loader;
     * deleFirstView puts it back at index 0.
     */
    MessageItemBean firstBea;
    private LinearLayoutManager linearLayoutManager;
    private MainCloudAdapter mMainCloudAdapter;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private StompSocketManager.TopicListener mOnWebSocketListener;
    /**
     * Cloud message last handed to a cloud load. onResume checks it to bring cloud playback back
     * after returning from the long-video page.
     */
    private MessageItemBean mPlayMessageItemBean;
    /**
     * Behavior of the bottom sheet that holds the message list, created in initSlidePanel. Item
     * clicks and the play button collapse it so the player stays in view.
     */
    private BottomSheetBehavior mSheetBehavior;
    ImageView progressImageView;
    private SimpleTipsPupopWindow window;
    int currentPosition = 0;
    int distance = 0;
    int mPositonLocation = 0;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    /**
     * Screen y of the slide panel from getClSlidePanelHeight, passed to the date picker as
     * DateRLHeight.
     */
    private int dateRLHeight = 0;
    /**
     * Message type code sent with each list request for the selected filter: empty for all,
     * otherwise the code chosen in changeSelectedType.
     */
    private String mSelectedType = "";
    /**
     * Upper time bound of the message list, stored as the string form of the
     * ABTimeUtil.string2LongTime result. timeChangeToCurrent and initLiveData reset it to the
     * current time; load-more uses it when no date was picked.
     */
    private String mCurrentTime = "";
    private boolean isDestroy = false;
    private boolean isFromRefresh = false;
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;
    private String selectLabels = "";
    private String selectDate = "";
    /**
     * Index in the adapter data of the entry being replayed, or -1 when none. autoPlayNextVideo
     * advances it, and a delete at or before it moves it down one. The cloud loaders read the
     * entry at this index, so it must be valid before they run.
     */
    private int mCurrentPositionSDPlay = -1;
    private Handler mHandler = new Handler();
    private boolean mIsMute = false;
    private String deviceType = "";
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0.0;
    /**
     * Device state as this fragment tracks it. statusUpdate stores 1 for online, 2 for sleeping
     * and 3 for anything else, while the TocoLink status callback stores the raw status value.
     * Live start, wake-up, retry buttons and the Wi-Fi icon all read it.
     */
    int deviceStatus = 0;
    /**
     * False once the service package is found expired or disabled. While false, live, replay, full
     * screen and the cloud page all stop at devicePackageDialogTips.
     */
    private boolean devicePackageStatus = true;
    private String deviceVersionName = null;
    private boolean isVisibleToUser = false;
    ABOtaUpdateDialog otaUpdateDialog = null;
    /**
     * Last layout reported by the picture switch listener: 0 for split view, 1 for
     * picture-in-picture. The definition button turns it into the value it sends with the command.
     */
    private int pictureSwitchStatus = 0;
    /**
     * 1 when the arguments ask to start live at once. initData forces it to 0 when an owner has a
     * pending level-1 OTA update.
     */
    private int isAutoPlay = 0;
    /**
     * Whether the record-audio permission was missing at the last intercom click. A system
     * permission dialog pauses the fragment, so onPause returns early while this is true, and
     * onResume consumes it once instead of tearing down and reconnecting live.
     */
    private boolean isPermissionsAudio = false;
    /**
     * Work pending for the next time the device reports online: 0 none, 1 start live, 2 only set
     * up the P2P connection. The status callback resets it after acting and the 12 second timeout
     * resets it on giving up; the 1.5 second check in itemWakeUpDevice acts only while it is still
     * 1.
     */
    int needStartLive = 0;
    private Integer customDevConfigId = 0;

    // 返回 0 表示已发起连接，500 表示无法连接
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        // Called by a player controller when it needs the fragment to start a connection. Both a
        // missing address and any exception come back as 500, so the caller sees the same code
        // whether the address is absent or the lookup threw.
        try {
            P2pInfoBean tocoLinkAddr = viewModel.getTocoLinkAddr(mDeviceBean.getDid().longValue());
            if (tocoLinkAddr != null && tocoLinkAddr.getTcpIps() != null) {
                // The && binds tighter than ||: a dual-camera config selects protocol 2, and a
                // new-firmware device type selects it even when devConfigs is null. Every other
                // device uses protocol 0.
                if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)
                        || ABConstant.isSupportNewFirmware(deviceType)) {
                    tocoLinkAddr.setProtocol(2);
                } else {
                    tocoLinkAddr.setProtocol(0);
                }
                // Hands off to the guarded connect, which returns at once if an attempt is already
                // running; 0 is returned either way.
                itemConnectAndStart(tocoLinkAddr);
                return 0;
            }
            return 500;
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            return 500;
        }
    };

    /**
     * Scratch containers reused by every send. sendWebSocketCommand and sendTrackXY clear them
     * first, so a command never carries fields left over from the previous one.
     */
    private List<CommandParam> tocoMessages = new ArrayList<>();
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    /**
     * Height for the message list. It is replaced by the cached or measured value when the first
     * page arrives and by getClSlidePanelHeight when the panel is measured or the sheet expands.
     */
    int recyclerviewHeight = 1136;
    /**
     * Last settled state of the bottom sheet. It starts at 4, the value of
     * BottomSheetBehavior.STATE_COLLAPSED, and the touch and scroll listeners re-enable nested
     * scrolling while it is collapsed.
     */
    private int currentSlidePanelState = 4;
    /**
     * Cleared while a delete is in flight and set again by a thread 250 ms later, so rapid taps on
     * delete remove one item at a time.
     */
    private boolean isDeleteAble = true;
    private boolean status = false;
    /**
     * Timestamp picked in the date chooser, or 0 when none. While it is non-zero, load-more pages
     * continue from it instead of mCurrentTime. Pull to refresh and a new AI filter reset it.
     */
    long dateChoseCode = 0L;
    /**
     * isResolution stays true for 5 seconds after a definition change, so further taps are
     * ignored. Hiding the controls and resetPlayer clear both flags directly, because they also
     * drop the pending reset callback.
     */
    private boolean isResolution = false;
    private boolean isCartDance = false;

    // 播放器事件回调：区分直播与sdcard录像播放两种情况
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, value, kbps) -> {
        // Player events reach every subscriber, so each branch first checks that the handler
        // belongs to this fragment's controller. The work is then posted to mHandler so the views
        // change on the thread that created the fragment.
        try {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            // mIsSdRecordPlaying decides how codes are read. The same numbers mean live events in
            // this branch and SD-card playback events in the other one.
            if (!mIsSdRecordPlaying) {
                if (playerController != null && playerController.getPlayerHandler() == handler) {
                    mHandler.post(() -> {
                        // Code 1 marks the first decoded frame. On devices with the timeout
                        // feature the inactivity timer restarts at 300000 ms, five minutes, and
                        // the view switches to the playing layout with the controls scheduled to
                        // hide.
                        if (msg == 1) {
                            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "\u51fa\u56fe\u6210\u529f");
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                                stopCountDownTimer();
                                startCountDownTimer(300000);
                            }
                            showItemPauseIcon();
                            toggleController(true);
                            // A stored dual-photography switch of 0 means the top-bottom layout:
                            // the player ratio becomes 18.2:16, the rocker is hidden and the
                            // picture button shows as selected. Any other stored value keeps
                            // picture status 0.
                            int dualSwitchStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
                            if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                                binding.rlRockview.setVisibility(View.VISIBLE);
                                if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                                    if (dualSwitchStatus == 0) {
                                        ConstraintSet set = new ConstraintSet();
                                        set.clone(binding.cslFatherBg);
                                        set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                                        set.applyTo(binding.cslFatherBg);
                                        binding.rlRockview.setVisibility(View.GONE);
                                        binding.rlDevicePicture.setSelected(true);
                                        binding.tvDevicePicture.setText(getString(R.string.S0710));
                                        binding.vpPlayerCamera.setPictureTopBottom();
                                        binding.vpPlayerCamera.setPictureStatus(1);
                                    } else {
                                        binding.vpPlayerCamera.setPictureStatus(0);
                                    }
                                }
                            }
                            if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                                binding.ivTotop.setVisibility(View.GONE);
                            }
                        } else if (msg == 4) {
                            // Code 4 only hides the last snapshot so the video shows through.
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        } else if (msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE) {
                            // The device closed the session. After the disconnect, no error is
                            // shown if a new connection is already under way, or if the play
                            // button is up with no error panel, since the view is then already
                            // idle.
                            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect \u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad\uff0c\u68c0\u6d4b\u5230\u6b63\u5728\u76f4\u64ad(9)");
                            playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                ABLogUtil.LOGI(TAG, "mPlayerController.getPlayerHandler() : " + playerController.getPlayerHandler() + " , handler : " + handler + " , msg : " + msg + "  ,kbps: " + kbps + "value:" + value, false);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                if (playerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_NEW_CONNECTING) {
                                    return;
                                }
                                if (binding.llCameraPlay.getVisibility() == View.VISIBLE
                                        && binding.clErrorPanel.getVisibility() == View.GONE) {
                                    return;
                                }
                                // The appended number is the raw event value, so a close with
                                // value 7 shows "-2001192,7" under the message.
                                showPlayerError(getString(R.string.S0365) + "\n-2001192," + value, getString(R.string.main_reconnect), new LiveDisconnectReconnectListener(this));
                            });
                        } else if (msg != JNIErrorCode.ERROR_P2P_NO_OPERATION && msg != 4 && msg != 6 && msg != 2 && msg != 3 && msg != 5) {
                            // Any code not named here, apart from no-operation and the playback
                            // codes 2 to 6, counts as a live failure: the connection drops,
                            // keep-screen-on is cleared and a reconnect is offered.
                            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect \u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad\uff0c\u68c0\u6d4b\u5230\u6b63\u5728\u76f4\u64ad(11)");
                            playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                showPlayerError(getString(R.string.main_p2p_play_error), getString(R.string.main_reconnect), new PlayErrorReconnectListener(this));
                            });
                        } else if (msg == JNIErrorCode.ERROR_P2P_NO_OPERATION) {
                            // No-operation only marks this handler disconnected in the shared
                            // status map; the view is left as it is.
                            ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
                        }
                    });
                }
            } else if (playerController != null && playerController.getPlayerHandler() == handler) {
                // SD-card branch: the same handler check, with codes read as playback progress and
                // end events.
                mHandler.post(() -> {
                    if (msg == 1) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        binding.clErrorPanel.setVisibility(View.GONE);
                        binding.llCameraPlay.setVisibility(View.GONE);
                        binding.vpSdcardVideo.setCanSeek(true);
                    } else if (msg == 6) {
                        // Code 6 ends a recording. Playback stops, and only a value of 0 moves on
                        // to the next list entry; any other value leaves the player stopped.
                        ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                        binding.vpSdcardVideo.stop();
                        if (value != 1 && value == 0) {
                            ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=" + mCurrentPositionSDPlay, false);
                            autoPlayNextVideo();
                        }
                    } else if (msg == 2) {
                        // Code 2 carries the seek range of the file and code 3 the current
                        // position, both in the player's seek units. Code 5 means no data yet, so
                        // the loader shows.
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                        binding.vpSdcardVideo.setMaxSeek(value);
                    } else if (msg == 3) {
                        binding.vpSdcardVideo.seekProgress(value);
                    } else if (msg == 5) {
                        ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                        binding.vpSdcardVideo.showLoading();
                    } else if (msg != JNIErrorCode.ERROR_P2P_NO_OPERATION && msg != 4) {
                        // Other codes end SD playback: the controller disconnects and, one second
                        // later, the consumer built with this fragment updates the view on the
                        // main thread.
                        ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                        ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect \u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad\uff0c\u68c0\u6d4b\u5230\u6b63\u5728\u76f4\u64ad(12)");
                        playerController.disconnect().subscribeOn(Schedulers.io()).delay(1L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SdcardDisconnectConsumer(this));
                    } else if (msg == JNIErrorCode.ERROR_P2P_NO_OPERATION) {
                        ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    // 网络状态变化时断开直播，并按网络类型提示错误或恢复
    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = type -> {
        // Network types 3 and 4 are the ones every check in this class treats as usable. On such a
        // change the message list reloads when it is empty and the no-network panel hides.
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        if (type == 4 || type == 3) {
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        }
        // The rest applies only while something plays: the close button is shown during live and
        // the cloud container during cloud replay. Otherwise the method ends here.
        if (binding.ivCameraClose.getVisibility() != View.VISIBLE
                && binding.clPlayerCameraCloud.getVisibility() != View.VISIBLE) {
            return;
        }
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
        // Unsubscribing before the disconnect keeps the disconnect's own events from being read as
        // playback errors.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect \u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad\uff0c\u68c0\u6d4b\u5230\u6b63\u5728\u76f4\u64ad(14)");
        binding.vpPlayerCamera.getPlayerController().disconnect()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            ABLogUtil.LOGI(TAG, "mOnNetworkListener disconnect onnext type : " + type, false);
            // After the disconnect, an unusable network shows the network error and its panel with
            // code -3004001; a usable one reloads an empty list and reconnects live through
            // networkWifi.
            if (type != 3 && type != 4) {
                networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
                binding.clMainCloudNowifiPanel.setVisibility(View.VISIBLE);
            } else {
                if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                    timeChangeToCurrent();
                }
                networkWifi();
            }
        });
    };

    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    public MainCameraNewFragment() {
    }

    /**
     * Opens the full-screen live activity with request code 111. The bundle carries device ids,
     * config ids and mute state, plus, while recording, the recording path with the chronometer
     * base and format so the other screen can keep the timer running. onActivityResult reads the
     * same values back.
     */
    private void JumpCameraPlayActiviyt() {
        if (mDeviceBean == null) {
            return;
        }
        // An expired package shows the reminder instead of opening full screen.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }

        if (!binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
            binding.vpPlayerCamera.setPictureStatus(0);
        }

        // Set before the activity starts, because the onPause that follows calls resetPlayer,
        // which skips the disconnect while this flag is true.
        mIsJumpLivePlayer = true;
        Intent intent = new Intent(getLifecycleActivity(), CameraPlayNewActivity.class);
        Bundle bundle = new Bundle();
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        bundle.putString("index_play_did", mDeviceBean.getDeviceToken());
        bundle.putString("index_play_devicetoken", mDeviceBean.getDeviceToken());
        bundle.putString("index_play_deviceid", mDeviceBean.getDid() + "");
        ABLogUtil.LOGI("Camera Activity Start !", mDeviceBean.getConfigId() + "", false);
        bundle.putInt("index_device_configid", mDeviceBean.getConfigId());
        bundle.putInt("index_device_custom_configid", mDeviceBean.getCustomConfigId());
        bundle.putBoolean("index_play_mute", mIsLiveMute);
        bundle.putInt("index_play_mute_volume", mRingerVolume);
        bundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", true);
        bundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
        bundle.putString("device_type", deviceType);
        bundle.putString("mDeviceMine", mDeviceMine);
        if (binding.rlDeviceLinkage.getVisibility() == View.VISIBLE) {
            bundle.putBoolean("INDEX_VIDEO_LINKAGE", binding.ivDeviceLinkage.isSelected());
        }
        if (playerController.isLiveStart() && playerController.isLocalRecStart()) {
            bundle.putString("index_play_record_path", savePath);
            bundle.putLong("index_play_record_base", binding.cCameraRecordTimer.getBase());
            bundle.putString("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
        }
        intent.putExtras(bundle);

        startActivityForResult(intent, 111);
    }

    //跳转充值界面
    private void JumpToTopUpActivity() {
        // Builds the iccid parameter for the top-up page. One card gives an array of one object
        // such as [{"iccid":"X","status":0}]; several give a plain array of iccid strings; none
        // shows a toast and stops. Any exception, such as a missing card list, is swallowed and
        // nothing opens.
        String mIccid;
        try {
            if (mDeviceBean.getSimCards().size() == 0) {
                WidgetToast.showMessage(getString(R.string.S0415));
                return;
            }
            if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray jsonArrayIccid = new JSONArray();
                JSONObject jsonObjectIccid = new JSONObject();
                jsonObjectIccid.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                jsonObjectIccid.put("status", 0);
                jsonArrayIccid.put(jsonObjectIccid);
                mIccid = jsonArrayIccid.toString();
            } else {
                JSONArray jsonArrayIccid = new JSONArray();
                for (ABSimCard abSimCard : mDeviceBean.getSimCards()) {
                    jsonArrayIccid.put(abSimCard.getIccid());
                }
                mIccid = jsonArrayIccid.toString();
            }
            String userToken = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity").withString("mIccid", mIccid).withString("iccidFlag", "0")
                    .withString("deviceDid", mDeviceBean.getDid() + "").withString("deviceName", mDeviceBean.getRemark()).withString("deviceTypeToken", mDeviceBean.getDevType()).withString("userToken", userToken).withString("WEB_APPId", "YOUR_WEB_APP_ID").withString("DEVICETOKEN", mDeviceBean.getDeviceToken()).navigation();
        } catch (Exception e) {
        }
    }

    //保存现场快照到文件
    private void SaveFileSnap(Bitmap bitmap, String deviceName, int width, int height) {
        // Saves the bitmap through ABFileUtil on an io thread, stamped with the current time and
        // the app name. The result is ignored, errors are only logged, and RxLife ties the
        // subscription to this fragment's lifecycle.
        String fileName = deviceName;
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), fileName, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(
                s -> {
                },
                e -> ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true));
    }



    /**
     * Leaves SD-card playback for live. Playback stops and the surface is released before the
     * disconnect, and the list highlight and index are cleared. Once the disconnect finishes,
     * changeStatusView shows loading and reconnects live for the current deviceStatus.
     */
    private void backWatchLive() {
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
                changeStatusView(deviceStatus);
            }
        });
        showLiveGif(0);

    }


    /**
     * Moves to the entry after mCurrentPositionSDPlay. With 5 entries and index 4 the first branch
     * ends the run, resets the index to -1 and clears the highlight; with index 2 it plays entry
     * 3. Entries of type "1" replay from the cloud, others from the SD card by their rf key.
     */
    private void autoPlayNextVideo() {
        if (mCurrentPositionSDPlay >= mMainCloudAdapter.getData().size() - 1) {

            mCurrentPositionSDPlay = -1;
            WidgetToast.showInfoMessage("播完了");
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else {
            // This local variable shadows the field of the same name; the cloud loader below sets
            // the field itself.
            MessageItemBean mPlayMessageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1);
            if (mPlayMessageItemBean == null) return;
            if (!TextUtils.isEmpty(mPlayMessageItemBean.getType()) && mPlayMessageItemBean.getType().equals("1")) {
                //收起
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                if (!binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                    binding.vpPlayerCamera.getPlayerController().setIsMute(true);
                }
                stopLivePlay(false);
                showPlayerLoading(getString(R.string.loading));
                binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                mMainCloudAdapter.setChooseId(mPlayMessageItemBean.getId());
                // The index must move before the load call, because loadCloudUrlAndPlayOrientation
                // reads the entry at mCurrentPositionSDPlay to check that it matches the one
                // passed in.
                mCurrentPositionSDPlay = mCurrentPositionSDPlay + 1;
                mMainCloudAdapter.notifyDataSetChanged();
                loadCloudUrlAndPlayOrientation(mPlayMessageItemBean);
                //收起
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                return;
            }
            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                binding.clPlayerCameraCloud.setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.reset();
            }
            // SD branch: the index moves before the connect, so a failed start still leaves it on
            // this entry.
            String rf = mPlayMessageItemBean.getMetadata().getRf();
            String id = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1).getId();
            mCurrentPositionSDPlay = mCurrentPositionSDPlay + 1;
            // An entry without an rf key cannot play, so the method calls itself and tries the
            // next one; the recursion ends at the last entry.
            if (!TextUtils.isEmpty(rf)) {
                ABLogUtil.LOGI("RecordPlay", "startRecordPlay", false);
                // Status 2 means the live connection is up. It is closed first and the recording
                // starts in the disconnect callback; otherwise the recording starts at once.
                if (binding.vpPlayerCamera.getPlayerController().getConnectStatus() == 2) {
                    ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect 方法断开直播，检测到正在直播(13)");
                    binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                        showItemPlayIcon(false);
                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        startRecordPlay(mPlayMessageItemBean.getMetadata().getRf(), mPlayMessageItemBean.getId());
                    });
                } else {
                    startRecordPlay(rf, id);
                }
            } else {
                ABLogUtil.LOGI("JNIErrorCode", mCurrentPositionSDPlay + "不能播", false);
                ABLogUtil.LOGI("RecordPlay", "startRecordPlay+autoPlayNextVideo", false);
                autoPlayNextVideo();
            }
        }
    }

    /**
     * Shows the date of the list entry at position in the header. The triggered date is formatted
     * as MM-dd and split, so "03-07" leads to getMonth(3, 7), while selectDate keeps the full
     * date-time for the date picker. Negative positions are ignored.
     */
    private void changeDateView(int position) {
        if (position >= 0) {
            MessageItemBean mPlayMessageItemBean = mMainCloudAdapter.getData().get(position);
            if (mPlayMessageItemBean != null) {
                long creTime = mPlayMessageItemBean.getTriggeredDate();
                String time1 = ABTimeUtil.getDateToString(creTime, "MM-dd");
                String month = ABTimeUtil.string2String(time1, "MM-dd", "MM");
                String day = ABTimeUtil.string2String(time1, "MM-dd", "dd");
                selectDate = ABTimeUtil.getDateToString(creTime, "yyyy-MM-dd HH:mm:ss");
                binding.tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(day)));
                ABLogUtil.LOGI("rvCameraCloud", "time="+time1,false);
            }
        }
    }

    /**
     * 0 closes the filter menu and restores the menu label colour; any other value opens it and
     * highlights the label.
     */
    private void changeSelectState(int index) {
        if (index == 0) {
            binding.ivSelectType.setSelected(false);
            binding.rlDateChoseType.setVisibility(View.GONE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.colorBlack));
        } else {
            binding.ivSelectType.setSelected(true);
            binding.rlDateChoseType.setVisibility(View.VISIBLE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.setting_update_title_color));
        }
    }

    /**
     * Maps a filter index to its request type code and highlights the chosen filter: 0 gives an
     * empty code, 1 and 4 both give "2", 2 gives "6", 3 gives "30" and 5 gives "1002". It also
     * resets the page counter to 1 so the next request starts a new list. With change true the
     * filter menu closes.
     */
    private void changeSelectedType(int index, boolean change) {
        viewModel.PAGE = 1;
        switch (index) {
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
            default:
                break;
        }
        if (change) {
            // A filter chosen by hand ends the refresh mode that pull to refresh and the AI filter
            // result switch on.
            if(isFromRefresh){
                isFromRefresh=false;
            }
            changeSelectState(0);
        }
    }

    /**
     * Requests the first list page for a filter index, counting back from mCurrentTime. Index 0
     * sends a null type; indices 1 to 5 send mSelectedType, so changeSelectedType must have run
     * first for the same index. Other indices do nothing.
     */
    private void changeSelectToGetMessage(int selectedType) {
        switch (selectedType) {
            case 0:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, selectLabels);
                break;
            case 1://移动侦测
            case 2://呼叫
            case 3://围栏
            case 4://人型检测
            case 5://画面变化告警
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, mSelectedType , selectLabels);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the AI person filter label. The English resource text allows up to 10 characters and
     * other languages up to 4; an empty selection shows the "all" text.
     */
    private void aiSelectedMark(String aiSelect) {
        if(getString(R.string.ai_chose_all).equals("All person")){
            binding.tvPerson.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        }else{
            binding.tvPerson.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }
        if (aiSelect.isEmpty()) {
            binding.tvPerson.setText(getString(R.string.ai_chose_all));
        } else {
            binding.tvPerson.setText(aiSelect);
        }
    }

    /**
     * 重新连接SD卡回放通道后开始播放录像
     */
    final void connectRecordAndStart(String recordFile) {
        // Connects the playback controller and starts the recording named by recordFile. Event
        // handling is off during the reconnect, so its disconnect events are not read as playback
        // errors.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        Observable<Integer> observable;
        int status = abPlayerControllerSDCardPlay.getConnectStatus();
        // Statuses 0 to 3 mean the controller already has a connection state, so it is disposed
        // and disconnected before connecting again. Any other status connects fresh and then stops
        // a live stream on that connection.
        if (status != 1 && abPlayerControllerSDCardPlay.getConnectStatus() != 2
                && abPlayerControllerSDCardPlay.getConnectStatus() != 0
                && abPlayerControllerSDCardPlay.getConnectStatus() != 3) {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 2 ", false);
            observable = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            return abPlayerControllerSDCardPlay.stopLivePlay();
                        }
                    });
        } else {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 1 ", false);
            abPlayerControllerSDCardPlay.dispose();
            observable = abPlayerControllerSDCardPlay.disconnect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            return abPlayerControllerSDCardPlay.connect();
                        }
                    });
        }
        // On success the event listener returns, each texture surface still alive is handed to the
        // controller and kept, and only then does gotoStartRecordPlay ask for the file, so frames
        // have somewhere to go.
        observable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                if (surfaceTexture != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface(surface);
                    mSurfaceTexture = surfaceTexture;
                }
                if (surfaceTexture1 != null) {
                    Surface surface = new Surface(surfaceTexture1);
                    abPlayerControllerSDCardPlay.setSurface1(surface);
                    mSurfaceTexture1 = surfaceTexture1;
                }
                ABLogUtil.LOGI("RecordPlay", "connect onNext code : $it" + integer, false);
                gotoStartRecordPlay(recordFile);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ABLogUtil.LOGE("RecordPlay", "RecordPlay 连接失败 connect onError errCode : " + throwable.getMessage(), false, true);
                String message = throwable.getMessage();
                // Playback errors arrive as a numeric message. A message that is not a number
                // throws here, and the catch shows the network error.
                try {
                    // 错误信息为错误码，断开连接后按错误码提示
                    int errorCode = Integer.parseInt(message);
                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                // Busy codes and the timeout or offline codes retry the same file.
                                // Codes above 1000 show the code minus 1000, so 1006 appears as
                                // "-2001192,6", and their button stops live instead. Any other
                                // code shows the network error.
                                if (errorCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect),
                                            v -> MainCameraNewFragment.this.connectRecordAndStart(recordFile));
                                } else if (errorCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect),
                                            v -> MainCameraNewFragment.this.connectRecordAndStart(recordFile));
                                } else if (errorCode > 1000) {
                                    showPlayerError(getString(R.string.S0365) + "\n-2001192," + (errorCode - 1000),
                                            getString(R.string.main_reconnect),
                                            v -> MainCameraNewFragment.this.stopLivePlay(true));
                                } else if (errorCode != JNIErrorCode.ERROR_P2P_TIME_OUT && errorCode != JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                                    networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                } else {
                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect),
                                            v -> MainCameraNewFragment.this.connectRecordAndStart(recordFile));
                                }
                            });
                } catch (Exception ignored) {
                    networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                }
            }
        }, new Action() {
            @Override
            public void run() throws Exception {
                ABLogUtil.LOGI("RecordPlay", "connect onComplete ", false);
            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                ABLogUtil.LOGI("RecordPlay", "onSubscribe ", false);
            }
        });
    }

    /**
     * 关闭设备界面的对话框
     */
    private void dismissDialogLoading() {
        // Only dismisses a dialog that is attached. The field is cleared either way, so
        // showDialogLoading creates a new one next time.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }


    /**
     * tocolink 请求
     */
    private void getDeviceInfoTocoLink() {
        // Asks the device through TocoLink for nine property pairs in one get command (type 2),
        // then sends a subscribe command (type 5) for one event range. Each command carries its
        // own random message number. The pair (3, 1) is the one dealGetRet stores as night mode.
        if (mDeviceBean == null) {
            return;
        }
        List<CommandParam> vectorDinfo = new ArrayList<>();
        vectorDinfo.add(new CommandParam(1, 2));
        vectorDinfo.add(new CommandParam(1, 3));
        vectorDinfo.add(new CommandParam(1, 4));
        vectorDinfo.add(new CommandParam(2, 14));
        vectorDinfo.add(new CommandParam(3, 1));
        vectorDinfo.add(new CommandParam(2, 2));
        vectorDinfo.add(new CommandParam(2, 10));
        vectorDinfo.add(new CommandParam(2, 9));
        vectorDinfo.add(new CommandParam(2, 6));
        Random random = new Random();
        int mesgNum = random.nextInt();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, mesgNum, vectorDinfo);
        List<CommandParam> deviceInfoEventSubscribe = new ArrayList<>();
        CommandParam deviceInfo = new CommandParam();
        deviceInfo.setRangeStart(9);
        deviceInfo.setCode(1);
        List<Integer> ints = new ArrayList<>();
        ints.add(4);
        deviceInfo.setDeviceIds(ints);
        deviceInfoEventSubscribe.add(deviceInfo);

        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 5, random.nextInt(), deviceInfoEventSubscribe);
    }

    /**
     * tocolink 请求 灯泡
     */
    private void getDeviceWhiteLightInfoTocoLink() {
        // Requests only the pair (3, 1), which dealGetRet stores as night mode; no subscription
        // follows.
        if (mDeviceBean == null) {
            return;
        }
        List<CommandParam> vectorDinfo = new ArrayList<>();
        vectorDinfo.add(new CommandParam(3, 1));

        Random random = new Random();
        int mesgNum = random.nextInt();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, mesgNum, vectorDinfo);
    }

    /**
     * tocolink 请求 小车
     */
    private void getDeviceCarInfoTocoLink() {
        // Requests the pairs (3, 11) and (3, 12); the toy button later builds its menu from the
        // carDance and carMusic values kept in the device config.
        if (mDeviceBean == null) {
            return;
        }
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);
        List<CommandParam> vectorDinfo = new ArrayList<>();
        vectorDinfo.add(new CommandParam(3, 11));
        vectorDinfo.add(new CommandParam(3, 12));

        Random random = new Random();
        int mesgNum = random.nextInt();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, mesgNum, vectorDinfo);

    }

    /**
     * Applies one property from a get reply. A missing config bean is created first so the setter
     * has a target. Only sid 3 with pid 1 is handled: its unpacked value is shown in a toast,
     * stored as night mode and saved to the database.
     */
    private void dealGetRet(MesgPropGetRet.Prop item, DeviceNew mDeviceBean) {

        if (mDeviceBean.getDeviceConfBean() == null){
            mDeviceBean.setDeviceConfBean(new DeviceConfBean());
        }

        if (item.getSid() == 3 && item.getPid() == 1) {
            mDeviceBean.getDeviceConfBean().setNight_mode((Integer) TocoLinkManager.getInstance().unpackValue(item.getValue()));
            WidgetToast.showMessage(TocoLinkManager.getInstance().unpackValue(item.getValue()).toString());
            ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
        }
    }

    /**
     * Removes the first element and inserts firstBea at index 0, so the list size stays the same.
     */
    private void deleFirstView(List<MessageItemBean> list) {
        list.remove(0);
        list.add(0, firstBea);
    }

    /**
     * Reloads page 1 from the date the picker returned, keeping the filter in selectedListType: 0
     * sends no type, 1 to 5 send mSelectedType, other values send nothing.
     */
    private void fromDateChaose(String date) {
        viewModel.PAGE = 1;
        switch (selectedListType) {
            case 0:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", date, null, selectLabels);
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", date, mSelectedType, selectLabels);
                break;
            default:
                break;
        }
    }

    /**
     * Stores the panel's top screen coordinate in both dateRLHeight and recyclerviewHeight. It
     * needs a laid-out view, so initData calls it from a post and the sheet callback calls it on
     * expand.
     */
    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            binding.clSlidePanel.getLocationOnScreen(location);
            int height = binding.clSlidePanel.getHeight();
            int measuredHeight = binding.clSlidePanel.getMeasuredHeight();
            dateRLHeight = location[1];
            recyclerviewHeight = location[1];

        }
    }


    /**
     * 获取创建时间
     */
    private String getCreateTime() {
        // createTime is in seconds; multiplying by 1000L in long arithmetic gives milliseconds
        // before formatting.
        return ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime() * 1000L);
    }

    /**
     * 支持双摄像头时，按保存的开关状态设置画面
     */
    private void getDualPictureStatus() {
        // Applies the stored dual-photography switch to a dual-camera player: 0 means the
        // top-bottom layout with ratio 18.2:16 and picture status 1, anything else picture status
        // 0. Non-dual devices are left alone.
        int dualStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            if (dualStatus == 0) {
                ConstraintSet set = new ConstraintSet();
                set.clone(binding.cslFatherBg);
                set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                set.applyTo(binding.cslFatherBg);
                binding.vpPlayerCamera.setPictureTopBottom();
                binding.vpPlayerCamera.setPictureStatus(1);
            } else {
                binding.vpPlayerCamera.setPictureStatus(0);
            }
        }
    }


    /**
     * Builds the date header from a month and a number; every caller passes the day of the month
     * as the second argument. Month 3 and day 7 give the March text followed by " 7", or, when the
     * localized month text contains 月, the number followed by 日. A month outside 1 to 12 yields
     * only the number part.
     */
    private String getMonth(int month, int year) {
        String result = "";
        if (month == 1) {
            result = getString(R.string.month_jan);
        } else if (month == 2) {
            result = getString(R.string.month_feb);
        } else if (month == 3) {
            result = getString(R.string.month_mar);
        } else if (month == 4) {
            result = getString(R.string.month_apr);
        } else if (month == 5) {
            result = getString(R.string.month_may);
        } else if (month == 6) {
            result = getString(R.string.month_jun);
        } else if (month == 7) {
            result = getString(R.string.month_jul);
        } else if (month == 8) {
            result = getString(R.string.month_aug);
        } else if (month == 9) {
            result = getString(R.string.month_sep);
        } else if (month == 10) {
            result = getString(R.string.month_oct);
        } else if (month == 11) {
            result = getString(R.string.month_nov);
        } else if (month == 12) {
            result = getString(R.string.month_dec);
        }
        if (result.contains("月")) {
            result = result + year + "日";
        } else {
            result = result + " " + year;
        }
        return result;
    }


    /**
     * Shows the expired-package reminder; activeTime is whatever showPackageStatus last formatted.
     */
    private void devicePackageDialogTips() {
        // 显示设备到期提醒
        showLiveGif(1);
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }



    /**
     * Names the toy menu entries by id: 1 to 5 are dance moves and 11 to 18 are music tracks,
     * matching the ids the toy button derives from bit positions. Id 18 and any unknown id share
     * the last name.
     */
    private String getCarMusicDanceName(int apiCode) {
        switch (apiCode) {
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
            default:
                return getString(R.string.S0699);
        }
    }

    /**
     * 发送获取文件信息时的请求
     */
    private void getFileDuration(String day, String startTime, int count, int level, int group, byte[] bytes) {

        // Builds a one-minute window from the HHmmss start time: 103015 gives "1030" to "1031".
        // The reply is written into the bytes buffer and read as JSON, and the entry whose file
        // equals startTime gives the duration in its last field. No match shows the lost-file
        // error with a button back to live.
        int hour = Integer.parseInt(ABTimeUtil.string2String(startTime, "HHmmss", "HH"));
        int min = Integer.parseInt(ABTimeUtil.string2String(startTime, "HHmmss", "mm"));
        String tempStart = String.format("%02d%02d", hour, min);
        String tempEnd;
        // Minute 59 rolls into the next hour with minutes 00, so 105930 ends at "1100" and 235930
        // ends at "2400".
        if (min == 59) {
            tempEnd = String.format("%02d00", (hour + 1));
        } else {
            tempEnd = String.format("%02d%02d", hour, (min + 1));
        }
        List<CommandParam> vectorDinfo = new ArrayList<>();
        CommandParam commandParam = new CommandParam();
        commandParam.setVersion(day);
        commandParam.setAlias(tempStart);
        commandParam.setAddress(tempEnd);
        commandParam.setCount(count);
        commandParam.setLevel(level);
        commandParam.setGroup(group);
        vectorDinfo.add(commandParam);

        Random random = new Random();
        int mesgNum = random.nextInt();
        AbstractMessageLite messageLite = TocoLinkManager.getInstance().buildMesgCmd(15, 0, mesgNum, vectorDinfo);
        ABLogUtil.LOGI("getRecordFiles", "day=" + day + "startTime=" + startTime + "endTime=" + tempEnd, false);
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(messageLite.toByteArray(), bytes)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        String result = ABStringUtil.byte2String(bytes);
                        ABLogUtil.LOGI("getRecordFiles",result, false);
                        TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(result, TFFileDayResultBean.class);
                        String last = "";
                        // When several entries match startTime, the last one wins.
                        if (null != tfFileDayResultBean && null != tfFileDayResultBean.getData() && tfFileDayResultBean.getData().size() > 0) {
                            for (int i = 0; i < tfFileDayResultBean.getData().size(); i++) {
                                if (tfFileDayResultBean.getData().get(i).getFile().equals(startTime)) {
                                    last = tfFileDayResultBean.getData().get(i).getLast();
                                }
                            }
                        }
                        if (!last.equals("")) {
                            binding.vpSdcardVideo.setFileDuration(Integer.parseInt(last));
                            binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(last));
                            binding.vpSdcardVideo.play();
                        } else {
                            networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));
                        }
                    }
                });

    }

    /**
     * 根据角度发送方向指令，然后启动计时
     */
    private void getOrientation(double degrees) {
        // Maps a rocker angle to one of four direction commands. Angles from 315 through 45 send
        // 22 with false, 225 up to 315 send 23 with true, 135 up to 225 send 22 with true, and
        // above 45 up to 135 send 23 with false; 45 itself falls in the first range. An angle of
        // 270 sends 23 true, which becomes vertical +10 or motion_ctrl 1.
        if ((degrees >= 315 || degrees <= 45)) {
            sendTocoLinkCommand(22, false);
        } else if (degrees >= 225 && degrees < 315) {
            sendTocoLinkCommand(23, true);
        } else if (degrees >= 135 && degrees < 225) {
            sendTocoLinkCommand(22, true);
        } else if (degrees >= 45 && degrees < 135) {
            sendTocoLinkCommand(23, false);
        }

        // Each move calls start on the inactivity timer when one exists, so steering counts as
        // activity.
        if (countDownTimer != null) {
            countDownTimer.start();
        }

    }

    /**
     * Starts playback of one recording named by a yyyyMMddHHmmss key, split into a yyyyMMdd date
     * and an HHmmss time. Dual-camera and new-firmware devices use startRecordPlay on the
     * controller; others send TocoLink command 9 with the time and date and then ask for the
     * file's duration.
     */
    @SuppressLint("CheckResult")
    private void gotoStartRecordPlay(String randomKey) {
        // 10240-byte buffer that getFileDuration hands to the controller for the file-list reply.
        byte[] extraInfo = new byte[10240];
        String date = ABTimeUtil.string2String(randomKey, "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(randomKey, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + date + "time=" + time, false);
        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }
        // The duration resets to 0 so the seek bar does not keep the previous file's length while
        // the new one starts.
        binding.vpSdcardVideo.setFileDuration(0);
        //新旧平台是否使用同一种
        if ((devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs,customDevConfigId))||ABConstant.isSupportNewFirmware(deviceType)){
            abPlayerControllerSDCardPlay.startRecordPlay(date, time).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> {
                        // The controller may be cleared while the request runs; the callback then
                        // does nothing.
                        if (abPlayerControllerSDCardPlay == null){
                            return;
                        }
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        // After the start succeeds the controller restarts playback, the playing
                        // flag routes player events to the SD branch of the event listener, and
                        // keep-screen-on stays set while it plays.
                        abPlayerControllerSDCardPlay.recordReStart();
                        mIsSdRecordPlaying = true;
                        if (devConfigs !=null && ABConfigConstant.isSupportDoubleCamera(devConfigs,customDevConfigId)) {
                            binding.vpSdcardVideo.getClView().setVisibility(View.VISIBLE);
                        }
                        binding.vpSdcardVideo.setSeekBar(false);
                        abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                        binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                        binding.vpSdcardVideo.play();
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                            ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                            try {
                                // Errors carry a numeric code as their message. -54 shows the
                                // lost-file error and -55 another error, both with a button back
                                // to live; other codes disconnect first and then pick the text. A
                                // non-numeric message is swallowed and nothing is shown.
                                int errCode = Integer.parseInt(throwable.getMessage());
                                if (-54 == errCode) {
                                    networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));
                                } else if (-55 == errCode) {
                                    networkError(getString(R.string.S0648), getString(R.string.main_open_live));
                                } else {
                                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            if (JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE == errCode || JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD == errCode) {
                                                networkErrorReload(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), randomKey);
                                            } else if (2 == errCode) {
                                                networkError(getString(R.string.S0551), getString(R.string.main_open_live));
                                            } else if (JNIErrorCode.ERROR_P2P_NO_TF == errCode) {
                                                networkError(getString(R.string.sdcard_no_tf), getString(R.string.main_open_live));
                                            } else {
                                                networkError(getString(R.string.S0551), getString(R.string.main_open_live));
                                            }
                                        }
                                    });
                                }
                            } catch (Exception e) {
                            }
                        }
                    },
                    new Action() {
                        @Override
                        public void run() throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
                        }
                    },
                    new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
                        }
                    }
            );
        } else {
            List<CommandParam> filesInfo2 = new ArrayList<>();
            CommandParam fileInfo2 = new CommandParam();
            fileInfo2.setVersion(time);
            fileInfo2.setModel(date);
            filesInfo2.add(fileInfo2);

            // Command 9 carries the time in the version field and the date in the model field.
            AbstractMessageLite msg = TocoLinkManager.getInstance().buildMesgCmd(9, 1, new Random().nextInt(), filesInfo2);
            abPlayerControllerSDCardPlay.startRecordPlayNewPlatfrom(msg.toByteArray()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> {
                        ABLogUtil.LOGI("RecordPlay", "startRecordPlay onNext code : it=" + it, false);
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        mIsSdRecordPlaying = true;
                        abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                        binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                        // The duration comes from the file list request; count 0, level 400 and
                        // group -1 are passed as they stand, and the reply fills extraInfo.
                        getFileDuration(date, time, 0, 400, -1, extraInfo);
                    },
                    throwable -> {
                        ABLogUtil.LOGE("RecordPlay", "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                        try {
                            // A file still being written, -55, and other codes each take their own
                            // path. Other codes disconnect and hand the code and file key to the
                            // consumer built with this fragment.
                            int errCode = Integer.parseInt(throwable.getMessage());
                            if (JNIErrorCode.ERROR_P2P_RECORDING_FILE == errCode) {
                                networkError(getString(R.string.p2p_recording_file), getString(R.string.main_open_live));
                            } else if (-55 == errCode) {
                                networkError(getString(R.string.S0648), getString(R.string.main_open_live));
                            } else {
                                abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new NewCameraNetworkErrorConsumer(this, errCode, randomKey));
                            }
                        } catch (Exception e) {
                        }
                    },
                    new Action() {
                        @Override
                        public void run() throws Exception {
                            ABLogUtil.LOGI("RecordPlay", "startRecordPlay onComplete ", false);
                        }
                    },
                    disposable -> {

                    }
            );
        }
    }

    /**
     * Hides the list loader and cancels its rotation when showLoarding has run before.
     */
    private void hideLoarding() {
        binding.cdLoarding.setVisibility(View.GONE);
        if (progressImageView != null && animation != null) {
            animation.cancel();
        }
    }

    /**
     * Rolling hash of the characters: h = h * 15 + char in int arithmetic that wraps on overflow,
     * then the mask clears the sign bit so the result lies in 0 to 2147483647. For "ab" it gives
     * 97 * 15 + 98 = 1553; an empty string gives 0.
     */
    public static long hash32Token(String val) {
        int h = 0;
        for (int i = 0; i < val.length(); i++) {
            h = (h * 15) + val.charAt(i);
        }
        h &= 0x7FFFFFFF;
        return h;
    }

    /**
     * Wires every button to onClick and installs the touch, slider, player-control and texture
     * listeners that the live and SD-card views report through.
     */
    private void initClickListener() {
        binding.aivCameraPlayStop.setOnClickListener(this);
        binding.aivCameraPictureStatus.setOnClickListener(this);
        binding.ivCameraClose.setOnClickListener(this);
        binding.llCameraCloud.setOnClickListener(this);
        binding.ivCameraCloud.setOnClickListener(this);
        binding.ivCameraMoney.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.llCameraCloud.setOnClickListener(this);
        binding.llCameraShare.setOnClickListener(this);
        binding.llCameraSetting.setOnClickListener(this);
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
        binding.tvEventRefresh.setOnClickListener(this);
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
        binding.rlDeviceAmusePet.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvEventEditor.setOnClickListener(this);
        binding.rlDeviceLinkage.setOnClickListener(this);
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                // While the sheet is collapsed, a touch re-enables nested scrolling on both the
                // refresh layout and the scroll view. Returning false leaves the touch to them.
                if (currentSlidePanelState == 4) {
                    if (binding.srlCloudList != null) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    }
                }
                return false;
            }
        });
        binding.vrScale.setProgressCallBack(new VerticalRulerView.ProgressCallBack() {
            @Override
            public void onProgressChanged(int status, float data) {
                // Values below 1 show as 1, and the label has one decimal, so 2.34 shows "2.3X".
                // Status 0 means dragging, which keeps the controls from auto-hiding; status 1 is
                // the release, which hides the label and schedules the auto-hide.
                float mul = data;
                if (mul <= 1) {
                    mul = 1;
                }
                binding.tvMul.setText(String.format("%.1fX", mul));
                if (status == 0) {
                    rockviewOnTouching = true;
                    binding.tvMul.setVisibility(View.VISIBLE);
                } else if (status == 1) {
                    binding.tvMul.setVisibility(View.GONE);
                    rockviewOnTouching = false;
                    toggleController(true);
                }
            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void changeControllerPanel() {

            }

            @Override
            public void full() {

            }

            @Override
            public void IsMute() {
                // Mute for the SD player acts on the live controller, which initData makes the
                // same object as the playback controller, and the live mute icon is kept in step.
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    binding.vpSdcardVideo.setVoiceResource(true);
                    binding.vpPlayerCamera.getPlayerController().setIsMute(false);
                    binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
                } else {
                    binding.vpSdcardVideo.setVoiceResource(false);
                    binding.vpPlayerCamera.getPlayerController().setIsMute(true);
                    binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                }
            }

            @Override
            public void live() {
                backWatchLive();
            }

            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) return;
                // Dual-camera and new-firmware devices resume through a P2P message; others call
                // recordReStart on the controller. stop below pauses the same two ways.
                if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId) || ABConstant.isSupportNewFirmware(deviceType)) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void seek(int progress) {
                if (abPlayerControllerSDCardPlay == null) return;
                seekRecordPlay(progress);
            }

            @Override
            public void stop(int progress) {
                if (abPlayerControllerSDCardPlay == null) return;
                if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId) || ABConstant.isSupportNewFirmware(deviceType)) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }
            }

            @Override
            public void stopVideo() {
                // Leaving through the player's stop control first resets the live player, then
                // restores the live layout if the SD player is on screen.
                ABLogUpUtil.writeLiveLog("", "执行resetPlayer方法(3)");
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }
        });

        binding.vpPlayerCamera.setDoubleClickListener(() -> {
            // Double tap opens the full-screen player only while live runs and no jump is already
            // in progress.
            if (!mIsJumpLivePlayer && binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                JumpCameraPlayActiviyt();
            }
        });

        binding.vpPlayerCamera.setOnPictureSwitchListener(new ABVideoPictureInPictruePlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                int width = binding.vpPlayerCamera.getPlayerController().getVideoWidth();
                int height = binding.vpPlayerCamera.getPlayerController().getVideoHeight();
                pictureSwitchStatus = status;
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment width====" + width + "  height====" + height + " pictureSwitchStatus===" + pictureSwitchStatus, false);

                // Status 0 is the split view, where linkage focus can show; status 1 is
                // picture-in-picture, where linkage hides. The two text views and the button swap
                // their labels to match.
                if (status == 0) {
                    binding.rlDeviceLinkage.setVisibility(View.VISIBLE);
                    if (binding.ivDeviceLinkage.isSelected())
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));

                    binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
                } else if (status == 1) {//画中画模式
                    binding.rlDeviceLinkage.setVisibility(View.GONE);
                    if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                    }
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                    binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
                }
            }
        });

        binding.vpPlayerCamera.getLinTop().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Press sends a direction at once and repeats it every 300 ms through
                // timeKeepingDualSendCommand while rockviewOnTouching stays true. Release clears
                // that flag, ending the loop, and setControllerVisibility(false) shows the
                // controls. Returning true keeps the whole gesture so ACTION_UP arrives here. The
                // four arrows use types 1 (top), 0 (bottom), 2 (left) and 3 (right).
                switch (event.getAction()) {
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
                }
                return true;
            }
        });

        binding.vpPlayerCamera.getLinBottom().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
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
                }
                return true;
            }
        });

        binding.vpPlayerCamera.getLinLeft().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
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
                }
                return true;
            }
        });

        binding.vpPlayerCamera.getLinRight().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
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
                }
                return true;
            }
        });

        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                // Flips the playback controller's picture switch between 0 and 1; other values are
                // left unchanged.
                int state = abPlayerControllerSDCardPlay.getPictureSwitch();
                if (state == 0) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                } else if (state == 1) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                }
            }
        });
        binding.vpPlayerCamera.setOnClickTextureViewListener(new ABVideoPictureInPictruePlayer.OnClickTextureView() {
            @Override
            public void onClickTextureCallBack(int xSmall, int y, boolean flag) {
                // flag true means a tap meant as a tracking target, sent with its coordinates;
                // false is a plain tap that shows or hides the controls.
                if (flag) {
                    ABLogUtil.LOGI(TAG, "textureView width===" + xSmall + "  height===" + y, false);
                    sendTrackXY(xSmall, y);
                } else {
                    setControlsPlayerReveal();
                }
            }
        });
    }

    /**
     * Brings the dual-camera labels in line after returning to the screen. A stored switch of 0
     * means split view, so a picture switch of 1 goes back to 0; otherwise the labels follow the
     * current picture switch.
     */
    private void initDualData() {
        int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
        ABLogUtil.LOGE(TAG, "MainCameraNewFragment pictureStatus ====" + pictureStatus + " photoStatus===" + photoStatus, false, false);
        if (photoStatus == 0) {
            binding.vpPlayerCamera.getTextView ().setText(getString(R.string.S0500));
            binding.vpPlayerCamera.getTextView1 ().setText(getString(R.string.S0500));

            binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
            if (pictureStatus == 1) {
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
            }
        } else {
            if (pictureStatus == 1) {
                binding.rlDeviceLinkage.setVisibility(View.GONE);
                binding.vpPlayerCamera.setFocusingVisibility(false);
                binding.vpPlayerCamera.getTextView ().setText(getString(R.string.S0453));
                binding.vpPlayerCamera.getTextView1 ().setText(getString(R.string.S0453));
                binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
            } else {
                binding.vpPlayerCamera.getTextView ().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView1 ().setText(getString(R.string.S0500));
                binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
            }
        }
    }

    /**
     * Resets a dual-camera picture switch of 1 to 0 with matching labels. It is skipped while the
     * full-screen player is open, which keeps its own layout.
     */
    private void initDualPictureStatus() {
        //双云台初始化  拍摄状态
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            if (binding != null && !mIsJumpLivePlayer) {
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 1) {
                    binding.vpPlayerCamera.getTextView ().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView1 ().setText(getString(R.string.S0500));
                    binding.aivCameraPictureStatus.setText(getString(R.string.S0453));

                    binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                }
            }
        }
    }

    private void initDynamicInfo() {

        // The lambda parameter shadows the field and is copied into it, so later code sees each
        // database update. A null online status counts as 0 and shows as offline.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, mDeviceBean -> {
            if (mDeviceBean == null) {
                return;
            }
            this.mDeviceBean = mDeviceBean;
            if (mDeviceBean.getOnlineStatus() != null) {
                statusUpdate(mDeviceBean.getOnlineStatus());
            } else {
                statusUpdate(0);
            }

            if (mDeviceBean.getDeviceConfBean() == null) {
                return;
            }

            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                ABLogUtil.LOGI(TAG, "get battery by jay=====" + mDeviceBean.getDeviceConfBean().getCharge(), false);
                // A null charge or capacity counts as 0; capacity is passed as its int value
                // widened to float.
                updateBattery(mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge().intValue(), mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0.0F : mDeviceBean.getDeviceConfBean().getCapacity().intValue());
            }

            int night_mode = mDeviceBean.getDeviceConfBean().getNight_mode() == null ? 0 : mDeviceBean.getDeviceConfBean().getNight_mode().intValue();
            if (night_mode == 1) {
                binding.rlDeviceLight.setSelected(true);
            } else {
                binding.rlDeviceLight.setSelected(false);
            }

            if (mDeviceBean.getDeviceConfBean().getWifi_rssi() != null) {
                updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
            }

            // OTA check: the version part after the last dash goes through versionToNum, and an
            // exact match with the cached OTA version code hides the update views. A missing
            // version or no cached info leaves them as they are.
            if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null) {
                return;
            }
            if (ABOTAInfoCache.getInstance().hasInfo(mDeviceBean.getDeviceToken())) {

                String[] ss = mDeviceBean.getDeviceConfBean().getFirmware_version().split("-");
                ABOTAInfoBean bean = ABOTAInfoCache.getInstance().getInfo(this.mDeviceBean.getDeviceToken());
                String s = ss[ss.length - 1];
                int versionCode = versionToNum(s);
                if (versionCode == bean.getVersionCode()) {
                    binding.vDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initLiveData() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // The list's upper bound starts at the current item time.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";

        // Wi-Fi-only device types skip the list request. Others fetch page 1 when the network type
        // is 3 or 4 and otherwise show the no-network empty state with code -3004001.
        if (!ABConstant.isSupportByWifi(deviceType)) {
            int connectType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (connectType == 3 || connectType == 4) {
                // 拉取相册列表数据
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, selectLabels);
            } else {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n(-3004001)");

            }
        }

        viewModel.getOTALiveData().observe(this, arguments -> {
            if (arguments == null) {
                return;
            }
            // Level 1 shows the update badge, text and tip; any other level hides them.
            if (arguments.getLevel() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }

        });

        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                // Code 10000 closes the hosting activity.
                if (code == 10000) {
                    getLifecycleActivity().finish();
                }

            }
        });

        viewModel.getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String aBoolean) {
                // On page 1 the message becomes the empty-state text. Once the list has entries, a
                // numeric message is shown as a server error toast; non-numeric ones are dropped.
                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + aBoolean);
                }
                // 云相册分页数据获取报错
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        int code = Integer.parseInt(aBoolean);
                        WidgetToast.showServerError(code, getString(R.string.main_p2p_play_error));
                    } catch (Exception e) {

                    }
                }
            }
        });
        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer code) {
                WidgetToast.showServerError(code, getString(R.string.main_p2p_play_error));
            }
        });

        viewModel.getpackageState().observe(this, state -> {
            int index_state = state;
            showPackageStatus(index_state);
        });

        // Network changes now reach mOnNetworkListener; onDestroy unsubscribes it.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }

    private void initMessageData() {
        viewModel.PAGE = 1;
        mMainCloudAdapter = new MainCloudAdapter(new ArrayList<>(), new MainCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean item, int position) {
                // Removes the item at once and asks the server to delete it without reloading the
                // list. A playing index at or after the deleted position moves down one, so
                // playing 5 and deleting 2 leaves 4.
                if (isDeleteAble && position >= 0) {
                    isDeleteAble = false;
                    viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(item.getId()), getChildFragmentManager());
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
                    if (mCurrentPositionSDPlay >= position) {
                        mCurrentPositionSDPlay--;
                    }
                }
            }
        });

        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            // After onDestroy, late callbacks are ignored when the player view is gone.
            if (isDestroy && (binding == null || binding.tsPlayerCameraCloud == null)) {
                return;
            }
            // onPrepared reapplies a cloud mute by forcing STREAM_MUSIC to 0; onError offers a
            // reload; onStateAutoComplete moves to the next list entry.
            if(state.equals("onPrepared")){ // 准备就绪
                if (mIsCloudMute) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                binding.clErrorPanel.setVisibility(View.GONE);
            }else if(state.equals("onError")) { // 错误
                showPlayerError(getString(R.string.main_cloud_load_error), getString(R.string.main_cloud_load_refresh), new NewCameraPlayClickListener(this));
            }else if(state.equals("onStateAutoComplete")) { // 自动播放结束
                autoPlayNextVideo();
            }
        };
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 off-screen item views so scrolling back does not rebind them.
        binding.rvCameraCloud.setItemViewCacheSize(20);
        binding.rvCameraCloud.setDrawingCacheEnabled(true);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);
        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String dateTime) {
            }
        });
        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // Only taps on the image, GIF or item background start playback; other child views
                // fall through.
                if (id != R.id.iv_cloud_img && id != R.id.iv_cloud_gif && id != R.id.cl_main_item_bg) {
                    return;
                }
                if (!devicePackageStatus) {
                    devicePackageDialogTips();
                    return;
                }
                List<MessageItemBean> data = mMainCloudAdapter.getData();
                // Stale positions, such as -1 or one past the end after a delete, are ignored.
                if (data == null || data.size() == 0 || position >= data.size() || position == -1) {
                    return;
                }
                MessageItemBean item = data.get(position);
                String seekStartDateTime = "";
                // Type "1" entries replay from the cloud. The storage end time is in seconds, so
                // it is multiplied by 1000 before comparing with the current time; an end at or
                // before now shows the expired message and stops.
                if(!TextUtils.isEmpty(item.getType()) && item.getType().equals("1")) {
                    Date date = new Date();
                    long currentTime = date.getTime();
                    long endTimeLong = mDeviceBean.getUserStorage().getEndTime() * 1000L;
                    if ((endTimeLong - currentTime) <= 0) {
                        //云录失效
                        WidgetToast.showMessage(getResources().getString(R.string.S0147));
                        return;
                    }
                    if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    // Cloud replay mutes live, stops it, shows loading and marks the entry before
                    // loading its URL. The index is set first because loadCloudUrlAndPlay reads
                    // the entry at it.
                    mIsSdRecordPlaying = false;
                    mCloudItemChoosePosition = position;
                    mCurrentPositionSDPlay = position;
                    ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
                    if (!abPlayerController.getIsMute()) {
                        binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                        abPlayerController.setIsMute(true);
                    }
                    stopLivePlay(false);
                    showPlayerLoading(getString(R.string.loading));
                    binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                    mMainCloudAdapter.setChooseId(item.getId());
                    mMainCloudAdapter.notifyDataSetChanged();
                    loadCloudUrlAndPlay(item);
                    if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                }else{
                    if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                        binding.clPlayerCameraCloud.setVisibility(View.GONE);
                        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                        binding.tsPlayerCameraCloud.reset();
                    }
                    // SD entries: dual-camera and new-firmware devices seek by a time built from
                    // the triggered date, others by the entry's rf key. An empty result shows a
                    // message instead of playing.
                    if ((devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) || ABConstant.isSupportNewFirmware(deviceType)) {
                        seekStartDateTime = ABTimeUtil.getSeekDateTime(item.getTriggeredDate());
                    } else {
                        seekStartDateTime = item.getMetadata().getRf();
                    }
                    if (!TextUtils.isEmpty(seekStartDateTime)) {
                        mIsSdRecordPlaying = true;
                        mCurrentPositionSDPlay = position;
                        binding.vpSdcardVideo.setVisibility(View.VISIBLE);
                        // A running live connection (status 2) is closed first and the recording
                        // starts in the disconnect callback.
                        if (binding.vpPlayerCamera.getPlayerController().getConnectStatus() == 2) {
                            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(1)");
                            String dateTime = seekStartDateTime;
                            binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(isSuccess -> {
                                showItemPlayIcon(false);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                startRecordPlay(dateTime, item.getId());
                            });
                        } else {
                            startRecordPlay(seekStartDateTime, item.getId());
                        }
                    }else{
                        WidgetToast.showMessage(getString(R.string.S0350));
                    }
                }
                if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

            }
        });

        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Keeps the outer scroll view's offset in distance.
                distance = scrollY;
                mMainCloudAdapter.getData().size();
            }
        });


        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Item height is filled in as 110 dp in pixels if it is still 0.
                if (rcvItemHeight == 0) {
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110.0F);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                    changeSelectState(0);
                }

                // At the top of the list both containers may scroll and the to-top button hides.
                // Further down, a collapsed sheet still lets them scroll, while an expanded sheet
                // hands scrolling to the list and shows the to-top button. When no item is fully
                // visible (-1) the button hides.
                int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition == 0) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else {
                    if (currentSlidePanelState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    } else {
                        binding.srlCloudList.setNestedScrollingEnabled(false);
                        binding.nesCloud.setNestedScrollingEnabled(false);
                        binding.ivTotop.setVisibility(View.VISIBLE);
                    }

                }
                if (firstCompletelyVisibleItemPosition == -1) {
                    binding.ivTotop.setVisibility(View.GONE);

                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + firstCompletelyVisibleItemPosition, false);
            }
        });

        // Handles each page from the view model. null is a failure: on page 1 an empty list shows
        // the empty view and both refresh and load-more end as failed; on later pages only
        // load-more fails.
        viewModel.getMessageData().observe(this, dbMessageItems -> {
            hideLoarding();
            if (dbMessageItems == null) {
                if (viewModel.PAGE == 1) {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                        binding.llNodataImage.setVisibility(View.VISIBLE);
                    }
                    binding.srlCloudList.finishRefresh(false);
                    binding.srlCloudList.finishLoadMore(false);
                } else {
                    if (mMainCloudAdapter.getData().isEmpty()) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }
                    binding.srlCloudList.finishLoadMore(false);
                }
                return;
            }
            // The header date comes from the first entry of page 1, and no-more-data is reset so
            // load-more works again.
            if (dbMessageItems.size() > 0 && viewModel.PAGE == 1) {
                long triggeredDate = dbMessageItems.get(0).getTriggeredDate();
                String seleDate = getMonth(Integer.parseInt(ABTimeUtil.getDateToString(triggeredDate, "MM")), Integer.parseInt(ABTimeUtil.getDateToString(triggeredDate, "dd")));
                selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                binding.tvDate.setText(seleDate);
                binding.srlCloudList.resetNoMoreData();
            }


            // An empty page 1 shows the no-events view; an empty later page marks the end of the
            // list. Otherwise page 1 replaces the data and resets the play index to -1, while
            // later pages are appended.
            if (viewModel.PAGE == 1 && dbMessageItems.size() == 0) {
                binding.srlCloudList.finishRefresh(false);
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(dbMessageItems);
                if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
            } else if (dbMessageItems.size() == 0) {
                binding.srlCloudList.finishLoadMoreWithNoMoreData();
            } else {
                mMainCloudAdapter.setDeviceMine(mDeviceMine);
                if (viewModel.PAGE == 1) {
                    mMainCloudAdapter.setNewData(dbMessageItems);
                    binding.srlCloudList.finishRefresh(true);
                    binding.llNodataImage.setVisibility(View.GONE);
                    mCurrentPositionSDPlay = -1;
                } else {
                    mMainCloudAdapter.addData(dbMessageItems);
                    binding.srlCloudList.finishLoadMore(true);
                    binding.srlCloudList.finishRefresh(true);
                    firstBea = mMainCloudAdapter.getData().get(0);
                    deleFirstView(mMainCloudAdapter.getData());
                }
                binding.srlCloudList.setEnableLoadMore(true);
            }

            // List height: a height cached in CommonUtils wins; otherwise the panel height minus
            // the 80 dp date bar is used and saved by RecyclerHeightSaver on an io thread. The
            // height is applied only once.
            if (CommonUtils.getMainCameraRecyclerviewHeight() > 0) {
                recyclerviewHeight = CommonUtils.getMainCameraRecyclerviewHeight();
                if (!mHasInitRecyclerViewHeight) {
                    initRcyclerviewHeight();
                }
            } else {
                binding.clSlidePanel.getHeight();
                recyclerviewHeight = binding.clSlidePanel.getMeasuredHeight() - dateChoseLayoutHeight;
                Observable observable = Observable.create(new RecyclerHeightSaver(this));
                observable.subscribeOn(Schedulers.io()).subscribe();
                if (!mHasInitRecyclerViewHeight) {
                    initRcyclerviewHeight();
                }
            }

            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            //如果底部面板是展开状态
            if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                if (binding.clSlideHeaer != null) {
                    binding.clSlideHeaer.setVisibility(View.VISIBLE);
                    // For the JS_D1_4G_T type the person and menu filters stay hidden.
                    if (!TextUtils.isEmpty(deviceType) && deviceType.equals("JS_D1_4G_T")) {
                        binding.rlPerson.setVisibility(View.GONE);
                        binding.rlMenu.setVisibility(View.GONE);
                    }

                }
            }
            // Wi-Fi-only device types never show the list.
            if (ABConstant.isSupportByWifi(deviceType)) {
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
                binding.clSlidePanel.setVisibility(View.INVISIBLE);
            }

        });

        //TextureView 状态监听
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                // The controller may not exist yet; the texture is kept in mSurfaceTexture either
                // way, and the size callback checks it.
                if (abPlayerControllerSDCardPlay != null) {
                    Surface videoSurface = new Surface(surface);
                    abPlayerControllerSDCardPlay.setSurface(videoSurface);
                }
                mSurfaceTexture = surface;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                // The controller drops its surface and true is returned, so the TextureView
                // releases the SurfaceTexture.
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture = null;
                if (abPlayerControllerSDCardPlay != null) {
                    ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed deleteSurface", false, false);
                    abPlayerControllerSDCardPlay.deleteSurface();
                }
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                if (abPlayerControllerSDCardPlay != null && mSurfaceTexture != null) {
                    // Passes the view's current size, with non-positive sizes as 0, only while
                    // both the controller and a texture are present.
                    int videoWidth = (binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() > 0) ? binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() : 0;
                    int videoHeight = (binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() > 0) ? binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() : 0;
                    abPlayerControllerSDCardPlay.changeSurfaceSize(videoWidth, videoHeight);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureUpdated", false);
            }
        });

        //TextureView1 状态监听
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTexture" + "onSurfaceTextureAvailable", false);
                if (abPlayerControllerSDCardPlay != null) {
                    Surface videoSurface = new Surface(surface);
                    abPlayerControllerSDCardPlay.setSurface1(videoSurface);
                }
                mSurfaceTexture1 = surface;
            }

            // As for the first view, the controller drops its surface before returning true, which
            // lets the TextureView release the SurfaceTexture.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture1 = null;
                if (abPlayerControllerSDCardPlay != null) {
                    abPlayerControllerSDCardPlay.deleteSurface1();
                }
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null) {
                    int videoWidth = (binding.vpSdcardVideo.getTextureView1().getWidth() > 0) ? binding.vpSdcardVideo.getTextureView1().getWidth() : 0;
                    int videoHeight = (binding.vpSdcardVideo.getTextureView1().getHeight() > 0) ? binding.vpSdcardVideo.getTextureView1().getHeight() : 0;
                    abPlayerControllerSDCardPlay.changeSurfaceSize1(videoWidth, videoHeight);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
    }
    /**
     * Sets the list height to recyclerviewHeight. The cast requires the list's parent to be a
     * LinearLayout.
     */
    private void initRcyclerviewHeight() {
        if (binding.rvCameraCloud != null) {
            mHasInitRecyclerViewHeight = true;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rvCameraCloud.getLayoutParams();
            params.height = recyclerviewHeight;
            binding.rvCameraCloud.setLayoutParams(params);
        }
    }

    private void initRefreshLayout() {
        // Pull to refresh clears the AI label filter and the picked date, turns load-more off
        // until page 1 arrives (the page observer turns it back on) and reloads from now with the
        // "all" filter.
        binding.srlCloudList.setOnRefreshListener(refreshlayout -> {
            selectLabels ="";
            aiSelectedMark("");
            binding.srlCloudList.setEnableLoadMore(false);
            isFromRefresh = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();
        });
        // Load-more asks for the next page from the picked date when there is one, otherwise from
        // mCurrentTime, with the current type and labels.
        binding.srlCloudList.setOnLoadMoreListener(refreshLayout -> {
            viewModel.PAGE += 1;
            if (dateChoseCode != 0){
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", "" + dateChoseCode, mSelectedType,selectLabels);
            }else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, mSelectedType,selectLabels);
            }
        });
    }

    /**
     * Sets up both rockers. A touch sets canSendOrientation; the first angle change clears it and
     * posts one send after sleepTime, and later changes only update mAngle. From then on
     * timeKeepingSendCommand resends the latest angle every sleepTime until the touch ends.
     */
    private void initRockView() {
        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setOnDirectionChangeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.DirectionChangeListener() {
            @Override
            public void onDirectionChanged(RockerView.Direction direction) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });

        binding.rockView.setOnAngleChangeListener(new RockerView.AngleChangeListener() {
            @Override
            public void onAngleChanged(double angle) {
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                // Driving devices get a stop command (35, motion_ctrl 0) on release, and the
                // stream is muted again 3 seconds later unless the user chose sound; the timer
                // disposes itself.
                if (devConfigs !=null && ABConfigConstant.isSupportDrivingDirection(devConfigs,customDevConfigId)){
                    sendTocoLinkCommand(35, false);
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    if (!mIsLiveMute) {
                                        setLiveMute(true);
                                    }
                                    if (disposable1 != null) {
                                        disposable1.dispose();
                                    }
                                    disposable1 = null;
                                }
                            });
                }
            }
        });

        binding.rockViewFull.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockViewFull.setOnDirectionChangeListener(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.DirectionChangeListener() {
            @Override
            public void onDirectionChanged(RockerFullView.Direction direction) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });

        binding.rockViewFull.setOnAngleChangeListener(new RockerFullView.AngleChangeListener() {
            @Override
            public void onAngleChanged(double angle) {
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void onFinish() {
                // Releasing the full-screen rocker schedules the controls to hide.
                rockviewOnTouching = false;
                toggleController(true);
            }
        });
    }

    /**
     * Ties the bottom sheet to the list. Expanding records the panel position and state, and
     * collapsing re-enables nested scrolling. Sliding closes the filter menu, updates the header
     * date from the first entry and shows the header while the sheet is above its collapsed
     * position.
     */
    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        binding.srlCloudList.setDragRate(0.1f);
        binding.srlCloudList.setHeaderMaxDragRate(5.0f);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    getClSlidePanelHeight();
                    currentSlidePanelState = BottomSheetBehavior.STATE_EXPANDED;

                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;

                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                try {
                    if (binding.rlDateChoseType.getVisibility() == View.VISIBLE){
                        changeSelectState(0);
                    }

                    if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() >0){
                        firstBea = mMainCloudAdapter.getData().get(0);
                        changeDateView(0);
                        binding.llEventDate.setVisibility(View.VISIBLE);
                    }else {
                        binding.llEventDate.setVisibility(View.GONE);
                    }

                    if (slideOffset > 0.0f) {
                        binding.clSlideHeaer.setVisibility(View.VISIBLE);
                        //套餐类型判断
                        if (!TextUtils.isEmpty(deviceType)){
                            // Device types without the person filter hide it. Types accepted by
                            // isSupportBy4GD2 keep the menu but hide the motion, call and fence
                            // filters; others hide the menu and show those three.
                            if (!ABConstant.isSupportPerson(deviceType)){
                                binding.rlPerson.setVisibility(View.GONE);
                                if (ABConstant.isSupportBy4GD2(deviceType)){
                                    binding.rlMenu.setVisibility(View.VISIBLE);
                                    binding.tvChoseMove.setVisibility(View.GONE);
                                    binding.tvChoseCall.setVisibility(View.GONE);
                                    binding.tvChoseFence.setVisibility(View.GONE);
                                }else {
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
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void initTocoLinkCallBack() {


         // Listens to every TocoLink device, so each handler compares ids with this fragment's
         // device before acting. It is subscribed at the end of this method and unsubscribed in
         // onDestroy.
         msgInterface = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long sessionId,long deviceId, char status) {
                // A '\0' status is stored as 0; any other char is stored as its code value. Only 1
                // starts a pending connection here, and the 12-second check in itemWakeUpDevice
                // treats 2 as the device never coming up.
                // The callback reports every device, so only this fragment's device is acted on.
                if (deviceId == mDeviceBean.getDid()) {
                    deviceStatus = status == '\0' ? 0 : status;
                }
                if (deviceId == mDeviceBean.getDid() && deviceStatus == 1 ){
                    // A pending live start (1) first asks for the car pairs on rotation-mode
                    // devices, then connects on the UI thread with the status received. A pending
                    // P2P set-up (2) goes through itemConnectP2p. Either way needStartLive returns
                    // to 0, which keeps the 1.5 second check in itemWakeUpDevice from connecting a
                    // second time.
                    if (needStartLive == 1){
                        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs,customDevConfigId)){
                            getDeviceCarInfoTocoLink();
                        }
                        getLifecycleActivity().runOnUiThread(() -> {
                                    itemConnectAndStart(status == '\0' ? 0 : status);
                        });
                    }else if (needStartLive == 2){
                        itemConnectP2p();
                    }
                    needStartLive = 0;

                }
                super.deviceStatusCallBack(sessionId,deviceId,status);
            }

            @Override
            public void onRecvMsgCallBack(long sessionId, long did, int msgId, byte[] msgData, int msgSize) {
                // 跳过 did 超过 0xFFFF 时的空消息
                if (did > 0xFFFF && msgData.length == 0) {
                    return;
                }
                try {
                    MesgCmdS resp = MesgCmdS.parseFrom(msgData);
                    if (resp == null) {
                        return;
                    }
                    // Only event commands are read. Event 1 of service 100 naming this device
                    // closes the activity. Event 4 of service 100 carries package data: value 1
                    // names the device, 3 the status and 4 the end time.
                    switch (resp.getPdataCase()) {
                        case PDATA_EVE_CMD:
                            MesgEveCmd mesgEveCmd = resp.getPdataEveCmd();
                            int eid = mesgEveCmd.getEid();
                            int sid = mesgEveCmd.getSid();
                            if (eid == 1 && sid == 100) {
                                if (mesgEveCmd.getValuesInList() != null) {
                                    for (MesgPivPar mesgPivPar : mesgEveCmd.getValuesInList()) {
                                        if (mesgPivPar.getVid() == 1 && mesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                            ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, resp.toString());

                                            getLifecycleActivity().finish();
                                        }
                                    }
                                }
                            }else if (eid == 4 && sid == 100){
                                if (mesgEveCmd.getValuesInList() != null) {
                                    Long packageDid = 0L;
                                    int status = 0;
                                    long endTime = 0L;
                                    // The row is loaded by the deviceId argument. Status and end
                                    // time are written into it as they are found, but the row is
                                    // saved and the view model told only when an entry naming this
                                    // device appeared.
                                    DeviceNew db = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                                    for (MesgPivPar mesgPivPar : mesgEveCmd.getValuesInList()) {
                                        if (mesgPivPar.getVid() == 1 && mesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                            packageDid = mesgPivPar.getValue().getVU64();

                                        }else  if (mesgPivPar.getVid() ==3){
                                            status = mesgPivPar.getValue().getVU32();
                                            db.setPackageStatus(status);
                                        }else  if (mesgPivPar.getVid() ==4){
                                            endTime =  mesgPivPar.getValue().getVS64();
                                            db.setPackageEndTime(endTime);
                                        }
                                    }
                                    if (packageDid !=0){
                                        ABDeviceNewWrapper.getInstance().updateDevice(db);
                                        //更新套餐相关的状态
                                        viewModel.updataStatus(status);
                                    }

                                }
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                }
            }
        };
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }

    /**
     * Starts connectNewPlatfrom unless one is already running. The result arrives on an io thread
     * and only clears the guard; a 10 second timer clears it too, in case neither callback fires.
     */
    private void itemConnectAndStart(P2pInfoBean bean) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController,false);
            playerController.connectNewPlatfrom(bean,devConfigs,customDevConfigId).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer result) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                        }
                    });
            disposable = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                            disposable = null;
                        }
                    });
        }
    }

    private void itemConnectP2p() {
        // Looks up the TocoLink address on the database pool thread, sets the protocol the same
        // way mSendWebsocketListener does, and starts the guarded connect. A missing address or
        // any exception ends quietly.
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    P2pInfoBean p2p = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    if (p2p == null) {
                        return;
                    }
                    if ((devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs,customDevConfigId)) ||
                            ABConstant.isSupportNewFirmware(deviceType)){
                        p2p.setProtocol(2);
                    }else{
                        p2p.setProtocol(0);
                    }
                    itemConnectAndStart(p2p);
                } catch (Exception e) {
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    /**
     * Retry of the device-status error: an online device (1) connects at once, any other status
     * is woken first and connects when it comes online.
     */
    final void itemWakeUpRefreshDevice(int status) {
        if (status == 1) {
            itemConnectAndStart(status);
        } else {
            itemWakeUpDevice();
        }
    }

    /**
     * Wakes a sleeping device and starts live once it is online. needStartLive 1 marks the pending
     * start, and the list panel hides while loading shows during the wait.
     */
    final void itemWakeUpDevice() {
        if (!devicePackageStatus){
            devicePackageDialogTips();
            return;
        }
        needStartLive = 1;
        wakeUpDevice(mDeviceBean.getDid());

        binding.clSlidePanel.setVisibility(View.INVISIBLE);
        binding.llNodataImage.setVisibility(View.GONE);

        //1500毫米后轮循检查设备状态,如果网关不在线，就不开启连接
        showPlayerLoading(getString(R.string.loading));
        io.reactivex.Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                //变量 needStartLive 开启连接的判断标识，确保只开启不重复
                if (deviceStatus == 1 && needStartLive == 1) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        //查询获取信息
                        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs,customDevConfigId)){
                            getDeviceCarInfoTocoLink();
                        }
                        //开启直播
                        itemConnectAndStart(deviceStatus);
                    });
                }
            }
        });

        //有些网关到了12秒仍然不上线，就取消连接
        io.reactivex.Observable.timer(12, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .as(RxLife.as(this)).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Status 2 after 12 seconds means the device is still asleep: the pending start is
                // dropped and the error offers a retry through the wake-up holder built with this
                // fragment.
                if (deviceStatus == 2 && needStartLive == 1) {
                    needStartLive = 0;
                    getLifecycleActivity().runOnUiThread(() -> {
                        showPlayerError(getString(R.string.S0645)+"(300402,01)", getString(R.string.main_reconnect), new NewCameraWakeUpClickListener(new NewCameraWakeUpHolder(MainCameraNewFragment.this)));
                    });

                }
            }
        });
    }

    /**
     * True when the permission is denied right now; unlike the request dialogs it never asks the
     * user.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }
    /**
     * Starts a cloud clip. It reads the entry at mCurrentPositionSDPlay, so the caller must set
     * that index first, and plays only when the cloud container is visible and that entry's
     * recfile equals the one passed in. The player is reset and given the URL at screen 0 and the
     * state callback, then started only on network type 3 or 4.
     */
    private void loadCloudUrlAndPlay(MessageItemBean messageItemBean) {
        mPlayMessageItemBean = messageItemBean;
        boolean isSame = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile().equals(messageItemBean.getMetadata().getRecfile());
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isSame) {
            String url = messageItemBean.getMetadata().getRecfile();
            binding.tsPlayerCameraCloud.actionUp();
            binding.tsPlayerCameraCloud.reset();
            binding.tsPlayerCameraCloud.setUp(url, "", 0);
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG," 111 cloud play url : " + url,false);

            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netWorkType == 3 || netWorkType == 4) {
                binding.tsPlayerCameraCloud.startVideo();
            } else {
                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
            }
        }
    }

    /**
     * Same as loadCloudUrlAndPlay, but keeps the player's current screen value, with -1 becoming
     * 0, so the next clip in autoPlayNextVideo keeps the mode of the last one.
     */
    private void loadCloudUrlAndPlayOrientation(MessageItemBean messageItemBean) {
        mPlayMessageItemBean = messageItemBean;
        boolean isSame = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile().equals(messageItemBean.getMetadata().getRecfile());
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isSame) {
            String url = messageItemBean.getMetadata().getRecfile();
            int screenInt = binding.tsPlayerCameraCloud.getScreen();
            binding.tsPlayerCameraCloud.actionUp();
            binding.tsPlayerCameraCloud.reset();
            binding.tsPlayerCameraCloud.setUp(url, "", screenInt == -1 ? 0 : screenInt);
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG," 111 cloud play url : " + url,false);
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netWorkType == 3 || netWorkType == 4) {
                binding.tsPlayerCameraCloud.startVideo();
            } else {
                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
            }
        }
    }

    /**
     * Shows an error whose retry depends on the label passed in. On a usable network, a label
     * equal to main_open_live returns to live through backWatchLive; any other label shows loading
     * and reconnects live. On an unusable network the button does nothing.
     */
    final void networkError(String title, final String errorToast) {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(title, errorToast, (view) -> {
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netWorkType == 3 || netWorkType == 4) {

                if (errorToast.equals(getString(R.string.main_open_live))) {
                    backWatchLive();
                    return;
                }

                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart(deviceStatus);
                binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Error whose retry reconnects the SD playback channel and starts the same file again.
     */
    final void networkErrorReload(String title, final String message,String filename) {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(title, message, (view) -> {
            showPlayerLoading(getString(R.string.loading));
            connectRecordAndStart(filename);
        });
    }

    /**
     * Hides the no-network panel and reconnects live for the current deviceStatus.
     */
    private void networkWifi() {
        binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        itemConnectAndStart(deviceStatus);
    }

    /**
     * Takes a final snapshot, then disconnects. recordTime is the chronometer text split on
     * colons; startRecord formats it as "00:MM:SS", so "00:00:03" gives 0, 0 and 3 and the
     * recording files are deleted as shorter than 5 seconds. Both paths are cleared afterwards.
     */
    private void onPauseSaveSnap(ABPlayerController controller, boolean disconnectFlag, String[] recordTime) {
        controller.snapVideoImage().subscribe(result -> {
            ABLogUtil.LOGI(TAG, "disconnect()\u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad(3)", false);
            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()\u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad(3)");
            controller.disconnect(disconnectFlag).observeOn(AndroidSchedulers.mainThread()).subscribe();
            ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
            if (!savePath.equals("")) {
                int first = Integer.parseInt(recordTime[0]);
                int second = Integer.parseInt(recordTime[1]);
                int third = Integer.parseInt(recordTime[2]);
                if (first == 0 && second == 0 && third < 5) {
                    new File(savePath).delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            if (!savePath1.equals("")) {
                int first = Integer.parseInt(recordTime[0]);
                int second = Integer.parseInt(recordTime[1]);
                int third = Integer.parseInt(recordTime[2]);
                if (first == 0 && second == 0 && third < 5) {
                    new File(savePath1).delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            savePath = "";
            savePath1 = "";
        });
    }

    /**
     * With isHide 0, a picture switch of 1 goes back to 0 and the linkage button returns, with
     * focus if linkage was on. Otherwise a switch of 1 keeps its value and only the labels reset.
     */
    private void resetPictureSwitchStatus(int isHide) {
        int pictureSwitch = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        if(isHide == 0) {
            if (pictureSwitch == 1) {
                binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                if(binding.rlDeviceLinkage.getVisibility() == View.GONE){
                    binding.rlDeviceLinkage.setVisibility(View.VISIBLE);
                    if (binding.ivDeviceLinkage.isSelected()) {
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                    }
                }
            }
        }else {
            if (pictureSwitch == 1) {
                binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
            }
        }
    }


    /**
     * Closes SD-card playback without reconnecting live. Full screen ends first, playback stops,
     * the surface is released, the index and highlight clear, and the idle layout with the list
     * returns. Nothing happens when either object is missing.
     */
    private void resetSDToLive() {
        if (abPlayerControllerSDCardPlay == null || binding.vpSdcardVideo == null) {
            return;
        }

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

    /**
     * Saves the frame and flashes a thumbnail for one second; when the thumbnail is already
     * showing, only the save and image update happen.
     */
    private void saveSnap(Bitmap bmp, String name, int w, int h) {
        SaveFileSnap(bmp, name, w, h);
        binding.ivSnapSmallImg.setImageBitmap(bmp);
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }

    private void seekRecordPlay(int seekTime) {
        //newPlatform
        int ret = abPlayerControllerSDCardPlay.recordNpSeek(seekTime);
        // Only a result of 1 goes on to the TocoLink seek; any other result ends here.
        if (ret != 1) {
            return;
        }
        // Integer division truncates the scaled position: 500 gives 64, 999 gives 127 and 1000
        // gives 128.
        List<CommandParam> sendList = new ArrayList<>();
        CommandParam commandParam = new CommandParam();
        //seektime 0-1000 tocoseek传值范围0-128
        commandParam.setStatus((seekTime * 128) / 1000);
        sendList.add(commandParam);
        AbstractMessageLite mesgCmd = TocoLinkManager.getInstance().buildMesgCmd(10, 0x01, new Random().nextInt(), sendList);
        abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(mesgCmd.toByteArray()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer state) throws Exception {
                        ABLogUtil.LOGI(TAG,"create by jay ccccccc",false);
                        binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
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
        //newPlatform end
    }

    /**
     * 发送命令，消息id随机生成
     *
     * @param msgType 命令类型
     * @param status  开关状态
     */
    private void sendTocoLinkCommand(int msgType, boolean status) {
        // Sends a command with a fresh random message id and an optional value of 0.
        int id = new Random().nextInt();
        int type = 0;
        sendWebSocketCommand(msgType, status, id, type);
    }

    /**
     * TOCOLINK设备发送协议
     *
     * @param msgType
     * @param isStatus
     * @param msgId
     * @param type
     */
    private void sendTocoLinkMessage(int msgType, boolean isStatus, int msgId, int type) {
        // Only message type 18, the stream definition, builds a message: range 2 to 14, with a
        // payload packed from two copies of 3 (on) or 1 (off) for dual-camera and new-firmware
        // devices, and 2 or 1 otherwise. The type argument goes where sendWebSocketCommand passes
        // its message id, and msgId is not sent. Other types send nothing.
        int cmdType = 0;
        List<CommandParam> messages = new ArrayList<>();
        HashMap<String, Integer> statusMap = new HashMap<>();
        if(msgType == 18){
            CommandParam messa = new CommandParam();
            messa.setRangeStart(2);
            messa.setRangeEnd(14);
            int flag = isStatus ? 3 : 1;
            int code = TocoLinkManager.getInstance().packNibbles(flag, flag);
            if((devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs,customDevConfigId)) || ABConstant.isSupportNewFirmware(deviceType)){
                messa.setPayload(code);
            }else {
                messa.setPayload(isStatus ? 2 : 1);
            }
            messages.add(messa);
            cmdType = 3;
        }

        if(messages.size() > 0){
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), cmdType, type, 0, messages);
        }

    }

    /**
     * Sends a tap position for tracking as JSON with Name ClickTrack and the X and Y values, on
     * the database pool thread, only while the controller reports status 2.
     */
    private void sendTrackXY(int x , int y){
        mCommandMap.clear();
        mCommandMap.put("Name","ClickTrack");
        mCommandMap.put("X",x);
        mCommandMap.put("Y",y);
        final String jsonObject = gson.toJson(mCommandMap);
        final ABPlayerController ABPlayerController;
        ABPlayerController = ABPlayer.getABPlayerController(mDid);
        if(ABPlayerController.getConnectStatus() == 2){
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    ABPlayerController.sendP2pMessage(jsonObject,0x10);
                }
            });
        }
    }


    /**
     * 发送设备命令，TOCOLINK消息或p2p消息
     * @param msgType 命令类型
     * @param isStatus 开关状态
     * @param msgId 消息id
     * @param optional 对应值
     */
    private void sendWebSocketCommand(int msgType, boolean isStatus, int msgId, int optional){
        // Builds one device command. Cases 2, 36 and 37 fill tocoMessages and go out over
        // TocoLink. Cases 22, 23 and 35 clear nesPlatform, so the JSON map goes out as P2P message
        // 0x10 while the controller reports status 2. An unknown type returns before anything is
        // sent.
        boolean nesPlatform = true;
        int cmdType = 0;
        int subType = 0;
        tocoMessages.clear();
        mCommandMap.clear();
        switch (msgType){
            case 1:
                mCommandMap.put("video_flip", isStatus ? 1 : 0);
                break;
            // Case 2 switches the light through the pair 3/1, the one read back as night mode,
            // with payload 1 or 0.
            case 2: {
                CommandParam messa = new CommandParam();
                messa.setRangeStart(3);
                messa.setRangeEnd(1);
                messa.setPayload(isStatus ? 1 : 0);
                tocoMessages.add(messa);
                cmdType = 3;
                break;
            }
            // Case 36 sends an event command (type 5, sub-type 1) with key 1 and the optional
            // value as its only value; the toy menu passes the chosen movement here.
            case 36: {
                CommandParam messa = new CommandParam();
                messa.setRangeStart(3);
                messa.setCode(2);
                List<Integer> keys = new ArrayList<>();
                keys.add(1);
                messa.setDeviceIds(keys);
                List<Object> values = new ArrayList<>();
                values.add(Integer.valueOf(optional));
                messa.setExtras(values);
                tocoMessages.add(messa);
                cmdType = 5;
                subType = 1;
                break;
            }
            case 37: {
                CommandParam messa = new CommandParam();
                messa.setRangeStart(3);
                messa.setRangeEnd(11);
                tocoMessages.add(messa);
                cmdType = 3;
                break;
            }
            case 3://抗频闪
                mCommandMap.put("anti_frequence",isStatus ? 60 : 50);
                break;
            case 4:
                mCommandMap.put("led_cfg", isStatus ? 1 : 0);
                break;
            case 7:
            case 8:
                mCommandMap.put("push_all_switch", isStatus ? 0 : 1);
                break;
            case 9://人形侦测
                mCommandMap.put("pir_setting", isStatus ? 1 : 0);
                break;
            case 16://低电量告警
                mCommandMap.put("push_low_battery_switch", isStatus ? 1 : 0);
                break;
            case 17://按钮推送
                mCommandMap.put("push_button_switch", isStatus ? 60 : 50);
                break;
            case 18://分辨率切换
                mCommandMap.put("resolution", isStatus ? 0 : 1);
                break;
            case 19:
                mCommandMap.put("sw_rg", isStatus ? 1 : 0);
                break;
            case 20:
                mCommandMap.put("record_type", isStatus ? 1 : 0);
                break;
            case 21:
                mCommandMap.put("push_stream", isStatus ? 1 : 0);
                break;
            // On driving devices a muted stream is unmuted first and motion_ctrl 3 or 4 steers;
            // other devices get horizontal +10 or -10.
            case 22:
                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs,customDevConfigId)){
                    if(binding.vpPlayerCamera.getPlayerController().getIsMute()){
                        setLiveMute(false);
                    }
                    mCommandMap.put("motion_ctrl",isStatus ? 3 : 4);
                }else {
                    mCommandMap.put("horizontal",isStatus ? 10 : -10);
                }
                nesPlatform = false;
                break;
            // Same pattern vertically: motion_ctrl 1 or 2 on driving devices, vertical +10 or -10
            // on others.
            case 23:
                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs,customDevConfigId)){
                    if(binding.vpPlayerCamera.getPlayerController().getIsMute()){
                        setLiveMute(false);
                    }
                    mCommandMap.put("motion_ctrl",isStatus ? 1 : 2);
                }else {
                    mCommandMap.put("vertical",isStatus ? 10 : -10);
                }
                nesPlatform = false;
                break;
            case 35:
                mCommandMap.put("motion_ctrl",0);
                nesPlatform = false;
                break;
            case 24:
                mCommandMap.put("scene_setting",3);
                mCommandMap.put("channel_no",0);
                break;
            case 32://摄像头延时休眠
                mCommandMap.put("delay_sleep",1);
                break;
            default:
                return;
        }

        if(nesPlatform){
            if(tocoMessages.size() > 0){
                TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(),cmdType, msgId, subType ,tocoMessages);
            }
        }else {
            final String jsonObject = gson.toJson(mCommandMap);
            final ABPlayerController ABPlayerController;
            ABPlayerController = ABPlayer.getABPlayerController(mDid);
            if(ABPlayerController.getConnectStatus() == 2){
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        ABPlayerController.sendP2pMessage(jsonObject,0x10);
                    }
                });
            }
        }


    }

    /**
     * Swaps the intercom button's top icon between active and idle.
     */
    private void setCameraIntercom(boolean isOpen){
        if(isOpen){
            Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_call_on);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvCameraIntercom.setCompoundDrawables(null, drawable, null, null);
        }else{
            Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_intercom);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvCameraIntercom.setCompoundDrawables(null, drawable, null, null);
        }
    }

    /**
     * The argument reads inverted: false shows the controls, true hides them. When shown, the
     * close button ends INVISIBLE rather than GONE, because toggleController and
     * setControlsPlayerReveal treat GONE as the hidden state. Showing then schedules the 5 second
     * auto-hide.
     */
    private void setControllerVisibility(boolean isVisible) {
        if (!isVisible) {
            binding.ivCameraMute.setVisibility(View.VISIBLE);
            binding.ivCameraClose.setVisibility(View.VISIBLE);
            binding.ivCameraScreen.setVisibility(View.VISIBLE);
            binding.ivDefinition.setVisibility(View.VISIBLE);
            binding.aivCameraPlayStop.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                binding.aivCameraPictureStatus.setVisibility(View.VISIBLE);
                int photoStatus = binding.vpPlayerCamera.getPictureStatus();
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment photoStatus=====" + photoStatus, false);
                if (photoStatus == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.rockViewFull.setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                    }
                }
            }
            binding.ivCameraClose.setVisibility(View.INVISIBLE);
            toggleController(true);
        } else {
            binding.ivCameraMute.setVisibility(View.GONE);
            binding.ivCameraClose.setVisibility(View.GONE);
            binding.ivCameraScreen.setVisibility(View.GONE);
            binding.ivDefinition.setVisibility(View.GONE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.GONE);
            }
            binding.rockViewFull.setVisibility(View.GONE);
            binding.aivCameraPlayStop.setVisibility(View.GONE);
            binding.aivCameraPictureStatus.setVisibility(View.GONE);
            // Hiding while the rocker is not held clears every pending callback on mHandler, which
            // ends repeat loops and the definition debounce reset, so the two debounce flags are
            // cleared here directly.
            if (!rockviewOnTouching) {
                isResolution = false;
                isCartDance = false;
                mHandler.removeCallbacksAndMessages(null);
            }
            // On dual-camera devices the label over the active view hides too; in the second
            // layout the overlay group hides as well unless the rocker is held.
            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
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
     * Tap on the player: hidden controls (close button GONE) are shown with a new auto-hide;
     * visible ones hide along with the snapshot thumbnail. Ignored while the play button is up.
     */
    private void setControlsPlayerReveal() {
        if (binding.llCameraPlay.getVisibility() == View.VISIBLE) {
            return;
        }
        boolean isControllerVisible;
        isControllerVisible = binding.ivCameraClose.getVisibility() == View.GONE;
        if (isControllerVisible) {
            toggleController(false);
        } else {
            binding.llSnapSmall.setVisibility(View.GONE);
            setControllerVisibility(true);
        }
    }

    /**
     * Sets the live controller's mute and its icon together.
     */
    private void setLiveMute(boolean isSelected) {
        binding.vpPlayerCamera.getPlayerController().setIsMute(isSelected);
        if (isSelected) {
            binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
        } else {
            binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
        }
    }

    /**
     * Shows the renewal reminder with the formatted end time when show is true; false changes
     * nothing.
     */
    private void setPackageRemind(boolean show, long activeTime, long endTime) {
        if (show) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String packageEndTime = ABTimeUtil.getDateTime(endTime);
            String remaining = String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken());
            binding.tvContent.setText(remaining);
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), packageEndTime));

        }
    }



    /**
     * Reuses an existing dialog and shows it on the activity's fragment manager, tagged with the
     * activity class name.
     */
    private void showDialogLoading() {
        if (mABLoadingDialog == null) mABLoadingDialog = new ABLoadingDialog(true);
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    private void showHelpDialog(){
        ABHelpTipsDialog dialog = new ABHelpTipsDialog();
        dialog.show(getChildFragmentManager(),"help_dialog");
    }
    /**
     * 是否是设备拥有者view走向
     */
    private void showIsMineView() {
        // "no" is a shared device: share and settings are hidden and disabled, deleting the share
        // is offered and list items cannot be slid. The cloud entry shows in both cases only when
        // the config supports video replay.
        if (mDeviceMine.equals("no")) {
            binding.ivCameraCloud.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)) {
                binding.llCameraCloud.setVisibility(View.VISIBLE);
            } else {
                binding.llCameraCloud.setVisibility(View.GONE);
            }
            binding.ivCameraShare.setVisibility(View.GONE);
            binding.llCameraShare.setVisibility(View.GONE);
            binding.ivCameraSetting.setVisibility(View.INVISIBLE);
            binding.llCameraSetting.setVisibility(View.INVISIBLE);
            binding.ivCameraSetting.setClickable(false);
            binding.ivCameraSetting.setEnabled(false);
            binding.llCameraDeviceDelete.setVisibility(View.VISIBLE);
            binding.rvCameraCloud.setIsSlide(false);
        } else {
            binding.ivCameraCloud.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)) {
                binding.llCameraCloud.setVisibility(View.VISIBLE);
            } else {
                binding.llCameraCloud.setVisibility(View.GONE);
            }
            binding.ivCameraShare.setVisibility(View.VISIBLE);
            binding.llCameraShare.setVisibility(View.VISIBLE);
            binding.ivCameraSetting.setVisibility(View.VISIBLE);
            binding.llCameraSetting.setVisibility(View.VISIBLE);
            binding.llCameraMoney.setVisibility(View.GONE);
            binding.ivCameraSetting.setClickable(true);
            binding.ivCameraSetting.setEnabled(true);
            binding.llCameraDeviceDelete.setVisibility(View.GONE);
            binding.rvCameraCloud.setIsSlide(true);
        }
    }

    /**
     * Playing layout: controls show, and the play button, snapshot and error panel hide. The close
     * button is set VISIBLE and then INVISIBLE so it counts as shown. Feature buttons appear only
     * when the config supports them, and dual-camera devices in top-bottom layout keep the rocker
     * hidden.
     */
    private void showItemPauseIcon() {
        binding.llCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.ivCameraMute.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.VISIBLE);
        binding.ivCameraScreen.setVisibility(View.VISIBLE);
        binding.ivDefinition.setVisibility(View.VISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.VISIBLE);
        }
        binding.ivCameraClose.setVisibility(View.INVISIBLE);
        binding.clCameraFeature.setVisibility(View.VISIBLE);
        int sharePmSwitch = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
            binding.rlRockview.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                if (sharePmSwitch == 0) {
                    binding.rlRockview.setVisibility(View.GONE);
                }
            }
        }
        if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
            binding.rlDeviceLight.setVisibility(View.VISIBLE);
        }
        int photoStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            binding.rlDevicePicture.setVisibility(View.VISIBLE);
            if (photoStatus == 0) {
                binding.rlDeviceLinkage.setVisibility(View.VISIBLE);
            }
        }
        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            binding.rlDeviceAmusePet.setVisibility(View.VISIBLE);
        }
        binding.btnCameraFeature.setVisibility(View.VISIBLE);
        binding.ivMainCloudTipsClose.setVisibility(View.GONE);
        binding.tvMainCloudTips.setVisibility(View.GONE);
        binding.clIvMainCloudTips.setVisibility(View.GONE);

    }

    /**
     * Idle layout: live controls and feature buttons hide, the last snapshot shows, and the play
     * button appears unless the full-screen player is open. On rotation-mode devices an open toy
     * popup is dismissed and the method stops there. isShowSildDoor also brings back the list and
     * hides the error panel.
     */
    private void showItemPlayIcon(boolean isShowSildDoor) {
        if (!mIsJumpLivePlayer) binding.llCameraPlay.setVisibility(View.VISIBLE);
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.aivCameraPictureStatus.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraScreen.setVisibility(View.VISIBLE);
        binding.ivDefinition.setVisibility(View.GONE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.GONE);
        }
        binding.rockViewFull.setVisibility(View.GONE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.ivCameraMute.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.rlRockview.setVisibility(View.GONE);
        binding.rlDeviceLight.setVisibility(View.GONE);
        binding.rlDevicePicture.setVisibility(View.GONE);
        binding.rlDeviceLinkage.setVisibility(View.GONE);

        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            binding.rlDeviceAmusePet.setVisibility(View.GONE);
            if (window != null && window.isShowing()) {
                window.dismiss();
                return;
            }
        }
        binding.btnCameraFeature.setVisibility(View.GONE);
        showLiveGif(1);
        if (isShowSildDoor) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);
        }
        setCameraIntercom(false);
        Drawable cameraSettingDrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_record);
        cameraSettingDrawable.setBounds(0, 0, cameraSettingDrawable.getMinimumWidth(), cameraSettingDrawable.getMinimumHeight());
        binding.tvCameraRecord.setCompoundDrawables(null, cameraSettingDrawable, null, null);
        // Owners get the cloud tips again once more than 3 days (259200 seconds) have passed since
        // they were closed, using the seconds timestamp stored under the device remark.
        if (mCloudValue != 1) {
            if (mDeviceMine.equals("yes")) {
                long tipStartTime = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), mDeviceBean.getRemark() + "," + "cloud_tips");
                long currentTime = System.currentTimeMillis() / 1000;
                if ((currentTime - tipStartTime) > (60 * 60 * 24 * 3)) {
                    binding.ivMainCloudTipsClose.setVisibility(View.VISIBLE);
                    binding.tvMainCloudTips.setVisibility(View.VISIBLE);
                }
            }

        }
    }


    /**
     * 0 starts the live indicator GIF; any other value clears it with resource 0 and hides it.
     */
    private void showLiveGif(int isClose) {
        if (isClose == 0) {
            ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            binding.llLiveGif.setVisibility(View.VISIBLE);
        } else {
            ABGlideUtil.loadGif(binding.ivLiveGif, 0);
            binding.llLiveGif.setVisibility(View.GONE);
        }
    }

    /**
     * Rotates the list loader in 2 second turns; a repeat count of 10 gives 11 turns, about 22
     * seconds, unless hideLoarding cancels it first.
     */
    private void showLoarding() {
        binding.cdLoarding.setVisibility(View.VISIBLE);
        progressImageView = binding.cdLoarding.findViewById(R.id.iv_loarding);
        animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setRepeatCount(10);
        animation.setFillAfter(true);
        progressImageView.startAnimation(animation);
    }

    /**
     * 设备套餐状态
     */
    private void showPackageStatus(int packageStatus) {
        // Applies a package state from the view model: 2 enables playback and hides the reminder;
        // 1 and 3 disable playback and show the reminder with the end time, 1 with the notice-day
        // title and 3 with the expired title. Other values change nothing.
        if (packageStatus == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageStatus == 1) {
            long packageCurrentTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageNoticeDay() + ""));
            activeTime = ABTimeUtil.getDateTime(packageCurrentTime);
            String remaining = String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken());
            binding.tvContent.setText(remaining);
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(packageCurrentTime)));
        } else if (packageStatus == 3) {
            long packageCurrentTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            activeTime = ABTimeUtil.getDateTime(packageCurrentTime);
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            String remaining = String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken());
            binding.tvContent.setText(remaining);
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
        }
    }

    /**
     * Shows an error text with a retry button. The inactivity timer stops on devices that use it,
     * and isSendWebsocketing is cleared so the retry can start a new guarded connect. The help
     * link opens the web view with the region's FAQ and feedback addresses.
     */
    final void showPlayerError(String errorMsg, String refresh, View.OnClickListener listener) {
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerErrorHelp.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errorMsg);
        binding.tvPlayerError2Refresh.setText(refresh);
        binding.tvPlayerError2Refresh.setOnClickListener(listener);

        binding.tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/main/ABWebViewActivity")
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
     * Loading state in the error panel; stopPictureSwitch first returns a dual camera in
     * top-bottom layout to 9:16.
     */
    final void showPlayerLoading(String hint) {
        stopPictureSwitch();
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.tvPlayerErrorHelp.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(hint);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);

        showItemPlayIcon(false);
    }

    /**
     * @param time 毫秒
     * desc   : 开始倒计时
     */
    private void startCountDownTimer(int time) {
        // One-shot timer whose one-second ticks do nothing. When it ends, the timeout dialog shows
        // and, if live is on screen (last snapshot hidden), live stops with a disconnecting
        // message. Callers stop any earlier timer first.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                //显示弹窗
                startCountdown();
                //检测状态
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        }.start();
    }

    /**
     * Timeout dialog whose two buttons both stop the inactivity timer and close it. It is not
     * shown once the activity is finishing.
     */
    private void startCountdown() {
        ABTimeTipsDialog1 tipsDialog = new ABTimeTipsDialog1();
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

        if (!getLifecycleActivity().isFinishing()) {
            tipsDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }
    /**
     * desc   : 开始对讲
     */
    private void startIntercom(ABPlayerController abPlayerController) {
        // Starts two-way audio. The subscription runs on an io thread, so the button and dialog
        // change through runOnUiThread. Dual-camera and new-firmware devices record with a fixed
        // 100, others with the delay from editDelaySize; both use the AEC level stored per device
        // token.
        abPlayerController
                .startIntercom()
                .observeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showDialogLoading();
                        ABLogUtil.LOGI(TAG, "startIntercom onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer code) {
                        getLifecycleActivity().runOnUiThread(() -> {
                            setCameraIntercom(true);
                            dismissDialogLoading();
                        });
                        ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + code, false);
                        int iDelayCount = Integer.parseInt(binding.editDelaySize.getText().toString().trim());
                        int iAECLevel = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                        if((devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId))
                                || ABConstant.isSupportNewFirmware(deviceType)){
                            ABAudioUtil.audioDualRecord(abPlayerController, 100, iAECLevel);
                        } else {
                            ABAudioUtil.audioRecord(abPlayerController, iDelayCount, iAECLevel);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Another user's intercom shows a notice; any other numeric code drops the
                        // connection and shows the network error. A non-numeric message is
                        // swallowed, and the loading dialog closes either way.
                        ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + throwable.getMessage(), false, true);
                        getLifecycleActivity().runOnUiThread(() -> {
                            try {
                                int errCode = Integer.parseInt(throwable.getMessage());
                                if (errCode == JNIErrorCode.ERROR_P2P_OTHER_INTERCOM) {
                                    ABTipsDialog tipsDialog = new ABTipsDialog.Builder()
                                            .setContent(getString(R.string.p2p_other_intercom))
                                            .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                                    tipsDialog.show(getChildFragmentManager(), TAG);
                                } else {
                                    ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(8)");
                                    abPlayerController.disconnect().subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(code -> {
                                        networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                        //移除屏幕常亮标志位
                                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                                }
                            } catch (Exception e) {

                            }
                            dismissDialogLoading();
                        });
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
                    }
                });
    }

    /**
     * desc   : 开始 本地录制
     */
    private void startRecord() {
        // Starts local recording to a path built from the user and DID. Dual-camera devices record
        // a second file whose name swaps ".mp4" for "-two.mp4". Code 0 stores the path or paths
        // and starts the on-screen timer.
        String injectionDID = ABUserWrapper.getInstance().getUserId();
        String path = ABFileUtil.obtainVideoPath(injectionDID,
                binding.vpPlayerCamera.getPlayerController().getDID(),
                getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);

        if(devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)){ //双目全景
            String path1 =  path.replace(".mp4", "-two.mp4");
            binding.vpPlayerCamera.getPlayerController().startDualLocalRec(path, path1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                            if (code == 0) {
                                savePath = path;
                                savePath1 = path1;
                                Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_record_ing);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.tvCameraRecord.setCompoundDrawables(null, drawable, null, null);
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    // Right after setBase the elapsed time is 0, so the format
                                    // becomes "00:%s" and the timer reads "00:MM:SS", the form the
                                    // stop code splits on colons.
                                    int hour = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + throwable.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        } else {
            binding.vpPlayerCamera.getPlayerController().startLocalRec(path)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                            if (code == 0) {
                                savePath = path;
                                Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_record_ing);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.tvCameraRecord.setCompoundDrawables(null, drawable, null, null);
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    int hour = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + throwable.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        }

    }

    /**
     * desc   : 设备SD卡录像回放
     */
    private void startRecordPlay(String path, String chooseId) {

        // Plays one SD-card recording by key and highlights its entry. An SD channel already
        // playing with status 2 only needs the new file; otherwise connectRecordAndStart connects
        // first. A missing controller is taken by DID or, failing that, created with the device's
        // init string.
        if (null != mMainCloudAdapter) {
            mMainCloudAdapter.setChooseId(chooseId);
            mMainCloudAdapter.notifyDataSetChanged();
        }

        if (TextUtils.isEmpty(mDid)) {
            mDid = binding.vpPlayerCamera.getPlayerController().getDID();
        }

        //获取远程回放连接实例
        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        }

        if (abPlayerControllerSDCardPlay == null) {
            String CustomInfo = "";
            //自定义信息
            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
            if (deviceBean != null && deviceBean.getDevice() != null && deviceBean.getDevice().getDeviceMetadata() != null) {
                CustomInfo = deviceBean.getDevice().getDeviceMetadata().getInitStr();
            }
            ABLogUtil.LOGI("RecordPlay", " ABPlayer.getABPlayerController $did is null , create new ", false);
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDid, ABUserWrapper.getInstance().getUserId(), CustomInfo);
            //发送WS信息监听回调
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
        }

        //录像回放状态
        ABLogUtil.LOGI("RecordPlay", "mIsSdRecordPlaying=" + mIsSdRecordPlaying + "state=" + abPlayerControllerSDCardPlay.getConnectStatus(), false);
        showPlayerLoading(getString(R.string.loading));
        if (mIsSdRecordPlaying && abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
            gotoStartRecordPlay(path);
        } else {
            connectRecordAndStart(path);
        }


    }

    /**
     * Maps an online status to label, icon and deviceStatus: 1 online, 2 sleeping, 0 offline, 5
     * and 6 shut down, anything else offline with the label hidden. The update panel shows only
     * for 4, which takes that last branch. Exceptions are logged and swallowed.
     */
    private void statusUpdate(int updateNum) {
        try {
            ABLogUtil.LOGI(TAG, "  statusUpdate    " + updateNum + mDeviceBean.getRemark(), false);
            binding.clUpdatePanel.setVisibility(updateNum == 4 ? View.VISIBLE : View.GONE);
            TextView textView = binding.tvCameraStatus;
            int icon;
            if (updateNum == 1) {
                if (textView.getVisibility() == View.GONE) {
                    textView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 1;
                icon = R.drawable.ic_new_online;
                binding.ivCameraWifi.setVisibility(View.VISIBLE);
                textView.setText(R.string.online);
            } else if (updateNum == 2) {
                if (textView.getVisibility() == View.GONE) {
                    textView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 2;
                icon = R.drawable.ic_sleep;
                textView.setText(R.string.configure_content61);
            } else if (updateNum == 0) {
                if (textView.getVisibility() == View.GONE) {
                    textView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 3;
                icon = R.drawable.ic_broken_network;
                textView.setText(R.string.offline);
            } else if (updateNum == 5 || updateNum == 6) {
                if (textView.getVisibility() == View.GONE) {
                    textView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 3;
                icon = R.drawable.ic_broken_network;
                textView.setText(R.string.shutdown);
            } else {
                deviceStatus = 3;
                icon = R.drawable.ic_broken_network;
                textView.setText(R.string.offline);
                textView.setVisibility(View.GONE);
            }
            Drawable drawable = Utils.getApp().getResources().getDrawable(icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablePadding(SizeUtils.dp2px(6));
            textView.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Cancels the inactivity timer and drops it, so the next start creates a new one.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * desc   : 关闭直播
     */
    private void stopLivePlay(boolean bDestroy) {
        // A hidden last snapshot means live is on screen. A running intercom is stopped first and
        // the method runs again, now without intercom; otherwise recording stops, the last frame
        // is saved, the connection drops and the saved snapshot replaces the video. With the
        // snapshot showing, only a connecting or playing connection is dropped.
        stopCountDownTimer();
        initDualPictureStatus();
        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController.isLiveStart()) {
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
            }
            if (playerController.isIntercomStart()) {
                playerController
                        .stopIntercom()
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(MainCameraNewFragment.this))
                        .subscribe(integer -> {
                                    stopLivePlay(true);
                                    showPlayerLoading(getString(R.string.disconnecting));
                                },
                                throwable -> {
                                    stopLivePlay(true);
                                    showPlayerLoading(getString(R.string.disconnecting));
                                });
            } else {
                stopLocalRec(false);
                String userDID = mDeviceBean.getDid() + "";
                binding.vpPlayerCamera.saveLastSnap(userDID,deviceType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(MainCameraNewFragment.this))
                        .subscribe(position -> {
                                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + position + " , position : " + position, false);
                                    ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(4)");
                                    binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(code -> {
                                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + code, false);
                                                updateLastSnap();
                                                if(devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)){
                                                    updateDualLastSnap();
                                                }
                                                showItemPlayIcon(bDestroy);
                                                //移除屏幕常亮标志位
                                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                            });
                                },
                                throwable -> {
                                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + throwable.getMessage(), false);
                                    ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(5)");
                                    binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(code -> {
                                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + code, false);
                                                showItemPlayIcon(bDestroy);
                                                //移除屏幕常亮标志位
                                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                            });

                                });
            }

        } else {
            int state = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
            // 2: playing, 1: connecting
            if (state == 2 || state == 1) {
                ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(6)");
                binding.vpPlayerCamera.getPlayerController().disconnect(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(code -> {
                            ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + code, false);
                            showItemPlayIcon(bDestroy);
                            //移除屏幕常亮标志位
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }
        }
    }


    /**
     * Stops local recording. The timer text "00:00:04" splits into 0, 0 and 4; with the first two
     * 0 and the last below 5 the file or files are deleted as too short. toast controls the
     * messages, and errors still clear the paths and schedule the auto-hide.
     */
    private void stopLocalRec(boolean toast) {
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            binding.vpPlayerCamera.getPlayerController()
                    .stopDualLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading();
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                            if (code == 0) {
                                String[] time = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int min = Integer.parseInt(time[0]);
                                int sec = Integer.parseInt(time[1]);
                                int oth = Integer.parseInt(time[2]);
                                if (min == 0 && sec == 0 && oth < 5) {
                                    if (toast) {
                                        WidgetToast.ToastBuilder tip = new WidgetToast.ToastBuilder(getLifecycleActivity().getApplicationContext());
                                        tip.setMessage(getString(R.string.record_duration_too_short));
                                        tip.show();
                                    }
                                    File file = new File(savePath);
                                    file.delete();
                                    File file1 = new File(savePath1);
                                    file1.delete();
                                } else {
                                    if (toast) {
                                        WidgetToast.showResMessageQuiet(R.string.record_saved);
                                    }
                                }
                                Drawable lpRecordDrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_record);
                                lpRecordDrawable.setBounds(0, 0, lpRecordDrawable.getMinimumWidth(), lpRecordDrawable.getMinimumHeight());
                                binding.tvCameraRecord.setCompoundDrawables(null, lpRecordDrawable, null, null);
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }
                            dismissDialogLoading();
                            // The gallery scan runs for both paths before they are cleared,
                            // whether or not the files were kept.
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
        } else {
            binding.vpPlayerCamera.getPlayerController()
                    .stopLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading();
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                            if (code == 0) {
                                String[] time = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int min = Integer.parseInt(time[0]);
                                int sec = Integer.parseInt(time[1]);
                                int oth = Integer.parseInt(time[2]);
                                if (min == 0 && sec == 0 && oth < 5) {
                                    if (toast) {
                                        WidgetToast.ToastBuilder tip = new WidgetToast.ToastBuilder(getLifecycleActivity().getApplicationContext());
                                        tip.setMessage(getString(R.string.record_duration_too_short));
                                        tip.show();
                                    }
                                    File file = new File(savePath);
                                    file.delete();
                                } else {
                                    if (toast) {
                                        WidgetToast.showResMessageQuiet(R.string.record_saved);
                                    }
                                }
                                Drawable lpRecordDrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_record);
                                lpRecordDrawable.setBounds(0, 0, lpRecordDrawable.getMinimumWidth(), lpRecordDrawable.getMinimumHeight());
                                binding.tvCameraRecord.setCompoundDrawables(null, lpRecordDrawable, null, null);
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
        }
    }


    /**
     * Returns a dual camera from the top-bottom layout to 9:16 when its picture button is
     * selected, the stored switch is 0 and no full-screen jump is open.
     */
    private void stopPictureSwitch() {
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId) && binding.ivDevicePicture.isSelected() && !mIsJumpLivePlayer) {
            int status = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.cslFatherBg);
            if (status == 0) {
                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                constraintSet.applyTo(binding.cslFatherBg);
                binding.rlDevicePicture.setSelected(false);
                binding.tvDevicePicture.setText(getString(R.string.S0709));
            }
        }
    }

    /**
     * Resets the list bound to now, loads with no type filter and marks the "all" filter, which
     * also closes the menu and resets the page counter.
     */
    private void timeChangeToCurrent() {
        String serTimeStr = ABTimeUtil.obtainCurrentItemTime();
        long serTime = ABTimeUtil.string2LongTime(serTimeStr, "yyyy-MM-dd HH:mm:ss");
        mCurrentTime = serTime + "";
        //获取离当前最近时间的messageList
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, selectLabels);
        changeSelectedType(0, true);
    }

    // Sends the command once, then repeats every 300 ms while the rocker is touched
    private void timeKeepingDualSendCommand(int type) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        // Type 0 sends 23 true, 1 sends 23 false, 2 sends 22 true and 3 sends 22 false. The repeat
        // stops once the touch ends or mHandler's callbacks are cleared.
        if (type == 0)
            sendTocoLinkCommand(23, true);
        else if (type == 1)
            sendTocoLinkCommand(23, false);
        else if (type == 2)
            sendTocoLinkCommand(22, true);
        else if (type == 3)
            sendTocoLinkCommand(22, false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(type);
                    }
                }
            }
        }, 300);
    }

    /**
     * Resends the latest rocker angle every sleepTime until the touch ends or mHandler is cleared.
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
     * true schedules the controls to hide after 5 seconds, only when they are shown, the player is
     * visible and neither recording nor intercom runs; the conditions are checked again when it
     * fires, plus the rocker touch. false shows the controls at once.
     */
    private void toggleController(boolean visible) {
        if (visible) {
            if (binding.ivCameraClose.getVisibility() != View.GONE &&
                    binding.vpPlayerCamera.getVisibility() == View.VISIBLE &&
                    !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() &&
                    !binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                mHandler.postDelayed(() -> {
                    if (binding.ivCameraClose.getVisibility() != View.GONE &&
                            !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() &&
                            !binding.vpPlayerCamera.getPlayerController().isIntercomStart() &&
                            !rockviewOnTouching) {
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
     * Rounds the battery percentage to icon steps and passes it as a fraction. While charging, 80
     * and up show 75, 50 to 79 show 50 and 20 to 49 show 25. Otherwise 20 to 49 show 25, 50 to 79
     * show 50, 80 to 99 show 75 and 100 stays. Lower values pass unchanged, so 64 becomes 0.5 and
     * 12 becomes 0.12.
     */
    private void updateBattery(int usbStatus, float power) {
        if (binding.ivCameraBattery.getVisibility() == View.GONE) {
            binding.ivCameraBattery.setVisibility(View.VISIBLE);
        }
        if (usbStatus == ABBatteryView.STATUS_CHARGING) {
            //充电状态
            if (power >= 80) {
                power = 75;
            } else if (power >= 50) {
                power = 50;
            } else if (power >= 20) {
                power = 25;
            }
        } else {
            if (power >= 20 && power < 50) {
                power = 25;
            } else if (power >= 50 && power < 80) {
                power = 50;
            } else if (power >= 80 && power < 100) {
                power = 75;
            } else if (power == 100) {
                power = 100;
            }
        }
        ABLogUtil.LOGI(TAG, "updateBattery  : " + power + "    usbStatus " + usbStatus, false);
        binding.ivCameraBattery.setPower(power / 100);
        binding.ivCameraBattery.setBatteryStatus(usbStatus);
    }

    /**
     * Stores the second camera's last-frame file, named by DID with _double, in the device row
     * when it exists.
     */
    private void updateDualLastSnap() {
        String borderPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator +
                mDeviceBean.getDid() + "_double" + ".jpg";
        ABLogUtil.LOGI(TAG, borderPath, false);
        if (com.blankj.utilcode.util.FileUtils.isFileExists(borderPath)) {
            try {
                ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), borderPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Shows the saved last frame for the device. Decoding falls back to Drawable.createFromPath
     * when BitmapFactory returns null; a missing file or an exception shows the default image. An
     * existing file is also stored in the device row.
     */
    private void updateLastSnap() {
        String borderPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator +
                mDeviceBean.getDid() + ".jpg";
        ABLogUtil.LOGI(TAG, borderPath, false);
        if (com.blankj.utilcode.util.FileUtils.isFileExists(borderPath)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
            try {
                Bitmap bit = BitmapFactory.decodeFile(borderPath);
                if (bit == null) {
                    Drawable drawable = Drawable.createFromPath(borderPath);
                    binding.ivLastPlayerSnap.setImageDrawable(drawable);
                } else {
                    binding.ivLastPlayerSnap.setImageBitmap(bit);
                }
                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), borderPath);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
            }
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    /**
     * Shows Wi-Fi strength only for an online device with a non-zero value. Devices with the
     * isSupport flag use the value as it is, others divide by 100, so -6500 becomes -65. -100000
     * and positive values show nothing; other values become a level where 1 to 4 pick icons from
     * the config's icon set and any other level the weakest icon.
     */
    private void updateWifiSignal(Integer rssi) {
        if (rssi != null && rssi != 0 && deviceStatus == 1) {
            int wifi = 0;
            try {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    wifi = rssi;
                } else {
                    wifi = rssi / 100;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ABLogUtil.LOGI(TAG, " rssi : " + wifi, false);
            if (wifi == -100000) return;
            if (wifi <= 0) {
                int wifiIndex = ABUtil.calculate4GSignalLwcwlIjk(wifi);
                if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                    switch (wifiIndex) {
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
                    switch (wifiIndex) {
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
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_camera;
    }

    /**
     * Sends the TocoLink wake-up for the DID; the state change comes back through
     * deviceStatusCallBack.
     */
    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        TocoLinkManager.getInstance().wakeupDevice2(did);
    }

    /**
     * Sets the screen up. The device, auto-play and status come from the arguments, and devConfigs
     * is loaded before the init methods and layout checks that read it. The player controller is
     * built after the listeners, the SD controller is set to the same instance, and live starts
     * only while the package reminder is hidden.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        deviceId = getArguments().getLong("home_device_token");
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        isAutoPlay = getArguments().getInt("is_auto_play");
        deviceStatus = getArguments().getInt("DEVICE_STATUS");
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80);
        getDeviceInfoTocoLink();
        mDeviceMine = (mDeviceBean.getRole() == 1 ? "yes" : "no");
        ABOTAInfoBean abotaInfoBean = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
        boolean needUpdate = false;
        // Owners with a pending level-1 update see the update entry; auto-play is turned off and
        // the package check is skipped.
        if (abotaInfoBean != null && abotaInfoBean.getLevel() == 1 && mDeviceBean.getRole() == 1) {
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            isAutoPlay = 0;
            needUpdate = true;
        }
        deviceType = mDeviceBean.getDevType();
        if (ABConstant.isSupportHolder140(deviceType)) {
            sleepTime = 140L;
        }
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        if (!needUpdate) {
            showPackageStatus();
        }
        showIsMineView();
        initClickListener();
        initMessageData();
        initRefreshLayout();
        initDynamicInfo();
        initLiveData();
        initSlidePanel();
        initSheetBehavior();
        initTocoLinkCallBack();
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        isCreate = true;
        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "", 15, deviceType, devConfigs, customDevConfigId);
        binding.vpPlayerCamera.buildPlayerController();
        // The controller calls mSendWebsocketListener when it needs a connection; onDestroy
        // detaches it and onResume attaches it again.
        binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        abPlayerControllerSDCardPlay = binding.vpPlayerCamera.getPlayerController();
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getLiveAppCompatImageView().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getCloseLiveAppCompatImageView().setVisibility(View.VISIBLE);
        if (!mDeviceMine.equals("no")) {
            initOTAStatus();
        }

        // The panel position is read after layout, when the view has its real place on screen.
        binding.clSlidePanel.post(new Runnable() {
            @Override
            public void run() {
                getClSlidePanelHeight();
                ABLogUtil.LOGI(TAG, "clSlidePanel=" + "clSlidePanel.post", false);
            }
        });

        // Registers this fragment's onGlobalLayout on the message list.
        binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);

        mDid = binding.vpPlayerCamera.getPlayerController().getDID();

        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
            initRockView();
        }
        if (devConfigs != null && !ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            binding.ivCameraBattery.setVisibility(View.GONE);
        }
        if (devConfigs != null && !ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            binding.vpPlayerCamera.getClView1().setVisibility(View.INVISIBLE);
        }
        preLoad = true;
        binding.vpPlayerCamera.getPlayerController().setDeviceVersion(300);
        binding.vpPlayerCamera.getPlayerController().setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
        // With the reminder hidden, auto-play connects live at once; otherwise only the P2P
        // channel is set up.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            if (isAutoPlay == 1) {
                itemConnectAndStart(deviceStatus);
            } else {
                itemConnectP2p();
            }
        }
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCardNew(devConfigs, customDevConfigId)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
            binding.ivCameraWifi1.setVisibility(View.VISIBLE);
        } else if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        } else {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        }
        updateLastSnap();
    }


    /**
     * 初始化底部面板高度
     */
    public void initSheetBehavior() {
        // Once vMeasureHeight is laid out, its height becomes the sheet's peek height and the
        // list's minimum height; both are null-checked because the post may run after the view is
        // gone.
        if (binding != null && binding.vMeasureHeight != null) {
            binding.vMeasureHeight.post(() -> {
                if (binding != null && binding.vMeasureHeight != null) {
                    if (mSheetBehavior != null)
                        mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                }
                if (binding != null && binding.vMeasureHeight != null && binding.rvCameraCloud != null) {
                    binding.rvCameraCloud.setMinimumHeight(binding.vMeasureHeight.getHeight());
                }
            });
        }
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * A null Intent ends handling for every request code. 111 comes from the full-screen player:
     * result 113 shows the timeout dialog and stops live, and result 111 syncs mute, linkage,
     * intercom and the recording timer from the returned extras.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        if (data == null) {
            return;
        }
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            startCountdown();
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = data.getBooleanExtra("index_play_mute", false);
            ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute + " , mIsLiveMute : " + mIsLiveMute + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
            } else {
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
            }
            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId) && binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                boolean isLinkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                if (isLinkage) {
                    binding.rlDeviceLinkage.setVisibility(View.VISIBLE);
                    binding.ivDeviceLinkage.setSelected(true);
                    binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                    binding.vpPlayerCamera.setFocusingVisibility(true);
                } else {
                    binding.vpPlayerCamera.setFocusingVisibility(false);
                    binding.ivDeviceLinkage.setSelected(false);
                    binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                }
            }
            if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                setCameraIntercom(true);
            } else {
                setCameraIntercom(false);
            }
            // A recording still running continues with the path and chronometer base handed back,
            // so the on-screen time carries on.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                savePath = data.getStringExtra("index_play_record_path");
                Drawable stopDrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_record_ing);
                stopDrawable.setBounds(0, 0, stopDrawable.getMinimumWidth(), stopDrawable.getMinimumHeight());
                binding.tvCameraRecord.setCompoundDrawables(null, stopDrawable, null, null);
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                try {
                    long baseTime = data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime());
                    String formatTime = data.getStringExtra("INDEX_PLAY_RECORD_TIME");
                    binding.cCameraRecordTimer.setBase(baseTime);
                    binding.cCameraRecordTimer.setFormat(formatTime);
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();

                }

            } else {
                Drawable stopDrawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_record);
                stopDrawable.setBounds(0, 0, stopDrawable.getMinimumWidth(), stopDrawable.getMinimumHeight());
                binding.tvCameraRecord.setCompoundDrawables(null, stopDrawable, null, null);
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);
            }

        }
        // 10086 is the date picker, matched on request code alone. The returned label in MM月dd日
        // form gives month and day for the header, and the chosen timestamp drives page 1 and
        // later load-more.
        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode + "date="
                    + data.getStringExtra("Datechosed") + "DateChoseCode=" + data.getLongExtra("DateChoseCode", 0L), false);
            String mDate = data.getStringExtra("Datechosed");
            String m = ABTimeUtil.string2Partten(mDate, "MM月dd日", "MM");
            String d = ABTimeUtil.string2Partten(mDate, "MM月dd日", "dd");
            binding.tvDate.setText(getMonth(Integer.parseInt(m), Integer.parseInt(d)));
            dateChoseCode = data.getLongExtra("DateChoseCode", 0l);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            fromDateChaose(dateChoseCode + "");
        }

        // 10090 clears the cached extra info of one entry; 10092 and 10096 clear it for all
        // entries and flag the adapter to refresh.
        if (requestCode == 10090 && resultCode == 10090) {
            boolean needRefresh = data.getBooleanExtra("needRefresh", false);
            int position = data.getIntExtra("position", -1);
            if (needRefresh && position != -1) {
                mMainCloudAdapter.getData().get(position).setSomeInfoBeanList(null);
                mMainCloudAdapter.notifyDataSetChanged();
            }
        }

        if (requestCode == 10092 && resultCode == 10092) {
            ABLogUtil.LOGI("onActivityResult", "needRefresh=" + data.getBooleanExtra("needRefresh", false), false);
            if (data.getBooleanExtra("needRefresh", false)) {
                for (int i = 0; i < mMainCloudAdapter.getData().size(); i++) {
                    mMainCloudAdapter.getData().get(i).setSomeInfoBeanList(null);
                }
                mMainCloudAdapter.setNeedRefresh(true);
                mMainCloudAdapter.notifyDataSetChanged();
            }
        }

        // 10093 is the AI person filter: the returned label ids and mark replace the filter, and
        // the list reloads from now.
        if (requestCode == 10093 && resultCode == 10093) {
            if (TextUtils.isEmpty(data.getStringExtra("lid"))) {
                selectLabels = "";
            } else {
                selectLabels = data.getStringExtra("lid");
            }
            String mark;
            if (TextUtils.isEmpty(data.getStringExtra("mark"))) {
                mark = "";
            } else {
                mark = data.getStringExtra("mark");
            }
            binding.srlCloudList.setEnableLoadMore(false);
            isFromRefresh = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0l;
            timeChangeToCurrent();
            aiSelectedMark(mark);
            ABLogUtil.LOGI("maifragment  onActivityResult", "ai_selected==" + selectLabels, false);
        }

        if (requestCode == 10096 && resultCode == 10096) {
            if (data.getBooleanExtra("needRefresh", false)) {
                for (int i = 0; i < mMainCloudAdapter.getData().size(); i++) {
                    mMainCloudAdapter.getData().get(i).setSomeInfoBeanList(null);
                }
                mMainCloudAdapter.setNeedRefresh(true);
                mMainCloudAdapter.notifyDataSetChanged();
            }
        }
    }//静音定时器

    /**
     * Routes every click. The first chain handles the stop buttons and the refresh link, the
     * second everything else; each id matches at most one branch.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.tv_event_refresh) {
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, selectLabels);
        }
        if (v.getId() == R.id.tv_device_update) {
            mIsJumpSettingUpgradeForce = true;
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewUpdateDeviceActivity").withString("SETTING_DEVICE_INFO", deviceInfo)
                    .navigation();
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.vp_player_camera) {
            setControlsPlayerReveal();
        } else if (v.getId() == R.id.iv_main_live_icon) {
            // Leaving cloud replay: the local player is backed out, a forced mute restores the
            // saved volume, the list and players reset, and after the disconnect goToRecord
            // reconnects live.
            Tvd.backPress();
            if (mIsCloudMute) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
                mIsCloudMute = false;
            }
            mMainCloudAdapter.setChooseId("");
            mMainCloudAdapter.notifyDataSetChanged();
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.reset();
            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(7)");
            binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    goToRecord(deviceStatus);
                }
            });
        } else if (v.getId() == R.id.iv_camera_mute) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController.getIsMute()) {
                mIsLiveMute = true;
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
                playerController.setIsMute(false);
            } else {
                mIsLiveMute = false;
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                playerController.setIsMute(true);
            }
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            // Cloud mute works through STREAM_MUSIC: muting saves the current level and sets 0,
            // unmuting puts the saved level back.
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_off);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
            }
        } else if (v.getId() == R.id.iv_main_cloud_tips_close) {
            // Stores the dismissal time in seconds under the device remark; showItemPlayIcon keeps
            // the tips hidden for 3 days from it.
            ABSharedUtil.setLong(Utils.getApp().getApplicationContext(), mDeviceBean.getRemark() + ",cloud_tips", (System.currentTimeMillis() / 1000));
            binding.clIvMainCloudTips.setVisibility(View.GONE);
            binding.ivMainCloudTipsClose.setVisibility(View.GONE);
            binding.tvMainCloudTips.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_camera_device_delete) {
            ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
            // The builder's cancel side carries the confirm text and the unbind call, while its
            // confirm side carries the cancel text and does nothing.
            builder.setTitleRes(R.string.confirm_delete);
            builder.setCancelTextRes(R.string.confirm);
            builder.setConfirmTextRes(R.string.cancel);
            builder.setContent(getString(R.string.delete_share_tips));
            builder.setCancelCallback(() -> {
                if (null == mDeviceBean)
                    return null;
                viewModel.unBindingShareDeviceGrpc(mDeviceBean.getDid(), getChildFragmentManager(), mDeviceBean.getDeviceToken());
                return null;
            });
            builder.setConfirmCallback(() -> {
                return null;
            });
            ABTipsDialog mABCommonDialog = builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
            mABCommonDialog.show(getLifecycleActivity().getSupportFragmentManager(), MainCameraNewFragment.class.getName());
        } else if (v.getId() == R.id.ll_camera_cloud || v.getId() == R.id.iv_camera_cloud) {
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_playBack");
            // Both roles open the long-video page with mCloudValue -1; isGoToLongVideo lets
            // onResume restore cloud replay on return.
            if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
                mCloudValue = -1;
                isGoToLongVideo = true;
                if (null != mDeviceBean) {
                    ARouter.getInstance().build("/main/LongVideoNewActivity")
                            .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                            .withString("mDeviceName", mDeviceBean.getRemark())
                            .withString("did", mDid)
                            .withInt("mCloudValue", mCloudValue)
                            .withString("device_type", deviceType)
                            .withSerializable("mDeviceBean", mDeviceBean)
                            .navigation();
                }
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            // handled above
        } else if (v.getId() == R.id.ll_camera_play) {
            if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            // Play starts live only on network type 3 or 4; otherwise the network error shows with
            // code -3004001.
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netWorkType == 3 || netWorkType == 4) {
                itemConnectAndStart(deviceStatus);
            } else {
                String desc = getString(R.string.S0366) + "\n(-3004001)";
                networkError(desc, getString(R.string.main_reconnect));
            }
        } else if (v.getId() == R.id.iv_camera_screen) {
            JumpCameraPlayActiviyt();
        } else if (v.getId() == R.id.iv_definition) {//清晰度
            if (!binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                return;
            }
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                ToastUtils.showLong(getString(R.string.configure_content10));
                return;
            }
            // Definition switch: ignored unless live runs without recording, and for 5 seconds
            // after the last switch. The button toggles first, so its new state is sent: from
            // unselected it becomes selected and sends type 18 with true.
            if (!isResolution) {
                isResolution = true;
                mHandler.postDelayed(() -> {
                    isResolution = false;
                }, 5000);
                //清晰度
                WidgetToast.showInfoMessage(getString(!binding.ivDefinition.isSelected() ? R.string.jaso_live_hd : R.string.jaso_live_sd));
                binding.ivDefinition.setSelected(!binding.ivDefinition.isSelected()); //false流畅， true清晰
                sendTocoLinkMessage(18, binding.ivDefinition.isSelected(), pictureSwitchStatus == 0 ? 1 : 0, new Random().nextInt());
            }
        } else if (v.getId() == R.id.iv_camera_sdcard) {
            // Marks the jump so resetPlayer keeps the connection while the SD-card page is open.
            mIsJumpSdcardPlayer = true;
            Bundle bundle = new Bundle();
            bundle.putString("did", binding.vpPlayerCamera.getPlayerController().getDID());
            Intent intent = new Intent(getContext(), SDCardVideoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_camera_setting || v.getId() == R.id.iv_camera_setting) {
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_setting");
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", deviceType)
                    .withString("SETTING_DEVICE_INFO", deviceInfo)
                    .withBoolean("DEVICE_STATUS", devicePackageStatus)
                    .withInt("ABWEBVIEW_URL_INDEX", 1)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        } else if (v.getId() == R.id.ll_camera_share || v.getId() == R.id.iv_camera_share) {
            ABUser userInfo = ABUserWrapper.getInstance().obtainUserInfo();
            ABLogUtil.LOGI(TAG, "   mCloudValue  " + mCloudValue, false);
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_share");
            if (mDeviceMine.equals("yes")) {

                ARouter.getInstance().build("/main/ShareAccountDeviceNewActivity")
                        .withLong("SETTING_DEVICETOKEN", mDeviceBean.getDid())
                        .withString("SETTING_DEVICENAME", mDeviceBean.getRemark())
                        .withString("url", userInfo.getImageUrl())
                        .withString("userName", userInfo.getNickname())
                        .navigation(requireActivity());
            }
        } else if (v.getId() == R.id.tv_camera_intercom) {
            // Records whether the permission is missing now, before any dialog can pause this
            // fragment; onPause and onResume read it to skip their teardown.
            isPermissionsAudio = lacksPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (!playerController.isIntercomStart()) {
                //对讲权限检测
                if (com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO)) {
                    startIntercom(playerController);
                } else {
                        // Without the permission, an explanation dialog comes first and the
                        // runtime request follows on its confirm button; a grant starts the
                        // intercom, a refusal shows a message.
                        ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                        dialog.setActionListener(new DialogActionListener() {
                            @Override
                            public void onSure() {
                                if (mRxPermissions == null) {
                                    mRxPermissions = new RxPermissions(getLifecycleActivity());
                                }
                                mRxPermissions
                                        .request(Manifest.permission.RECORD_AUDIO)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(isPermission -> {
                                            if (isPermission) {
                                                // 权限已被授予
                                                startIntercom(playerController);
                                            } else {
                                                WidgetToast.showResMessageQuiet(R.string.intercom_permission_denied);
                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelText(getString(R.string.widget_cancel));
                        dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                        dialog.setSureText(getString(R.string.S0623));
                        dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                        dialog.show(getChildFragmentManager(), TAG);
                }
            } else {
                //关闭对讲
                playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                        showDialogLoading();
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);
                        if (code == 0) {
                            setCameraIntercom(false);
                        }
                        dismissDialogLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), false, true);
                        setCameraIntercom(false);
                        dismissDialogLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                    }
                });
            }
        } else if (v.getId() == R.id.iv_camera_money) {
            JumpToTopUpActivity();
        } else if (v.getId() == R.id.tv_camera_snap) {//截图
            // Snapshot takes the current TextureView bitmap, plus the second view on dual-camera
            // devices, both saved with the main video size.
            if (com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveSnap(binding.vpPlayerCamera.getTextureView().getBitmap(),
                        binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                if (null != devConfigs && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                    saveSnap(binding.vpPlayerCamera.getTextureView1().getBitmap(),
                            binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                }
            } else {
                ABCommonNewDialog abCommonDialog = new ABCommonNewDialog(getString(R.string.S0674), getString(R.string.S0675));
                abCommonDialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onSure() {
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(getLifecycleActivity());
                        }
                        // 请求权限
                        mRxPermissions.
                                request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) { // 如果权限已经被授予
                                        saveSnap(binding.vpPlayerCamera.getTextureView().getBitmap(),
                                                binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        if (null != devConfigs && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                                            saveSnap(binding.vpPlayerCamera.getTextureView1().getBitmap(),
                                                    binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        }
                                    } else { // 权限被拒绝
                                        // 给予用户反馈
                                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                    }
                                }, throwable -> {
                                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                });
                    }

                    @Override
                    public void onCancel() {
                        abCommonDialog.dismiss();
                    }
                });
                abCommonDialog.setCancelText(getString(R.string.widget_cancel));
                abCommonDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                abCommonDialog.setSureText(getString(R.string.S0623));
                abCommonDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                abCommonDialog.show(getChildFragmentManager(), TAG);
            }
        } else if (v.getId() == R.id.tv_camera_record) {//录像
            ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // The record button toggles: a running recording stops with messages, otherwise
            // recording starts once write permission is granted.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                if (com.king.mlkit.vision.camera.util.PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startRecord();
                } else {
                    ABCommonNewDialog abCommonDialog = new ABCommonNewDialog(getString(R.string.S0678), getString(R.string.S0679));
                    abCommonDialog.setActionListener(new DialogActionListener() {
                        @Override
                        public void onCancel() {
                            abCommonDialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }
                            // 请求权限
                            mRxPermissions.
                                    request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) { // 如果权限已经被授予
                                            startRecord();
                                        } else { // 权限被拒绝
                                            // 给予用户反馈
                                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                        }
                                    }, throwable -> {
                                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                    });
                        }
                    });
                    abCommonDialog.setCancelText(getString(R.string.widget_cancel));
                    abCommonDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                    abCommonDialog.setSureText(getString(R.string.S0623));
                    abCommonDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                    abCommonDialog.show(getChildFragmentManager(), TAG);
                }
            }
        } else if (v.getId() == R.id.tv_date) {
            // The route is resolved into an explicit Intent so the picker runs through
            // startActivityForResult and its result returns to this fragment under 10086.
            Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity")
                    .withInt("DateRLHeight", dateRLHeight)
                    .withString("SelectDate", selectDate)
                    .withBoolean("isNewDevice", true)
                    .withString("CurrentTime", mCurrentTime)
                    .withString("deviceAssignmentId", mDeviceBean.getDid() + "")
                    .withString("new_platform_app_token", mDeviceBean.getDeviceToken())
                    .withString("CreateTime", getCreateTime())
                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            LogisticsCenter.completion(postcard);
            Intent intoDeviceTypeView = new Intent(getLifecycleActivity(), postcard.getDestination());
            intoDeviceTypeView.putExtras(postcard.getExtras());
            startActivityForResult(intoDeviceTypeView, 10086);
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
        } else if (v.getId() == R.id.tv_menu) {
            // Opening the menu also redraws the current filter highlight without closing it.
            if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                changeSelectState(0);
            } else {
                changeSelectState(1);
                changeSelectedType(selectedListType, false);
            }
        } else if (v.getId() == R.id.iv_totop) {
            // Scrolls the list to the top and resets nested scrolling so the outer container takes
            // over again.
            binding.rvCameraCloud.scrollToPosition(0);
            binding.srlCloudList.setEnableNestedScroll(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0, 0);
        } else if (v.getId() == R.id.tv_chose_all) {
            changeSelectedType(0, true);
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

        } else if (v.getId() == R.id.tv_picture_change) {//画质变化
            changeSelectedType(5, true);
            changeSelectToGetMessage(5);

        } else if (v.getId() == R.id.tv_person) {
            Postcard postcard = ARouter.getInstance().build("/main/AISelectPersonActivity")
                    .withString("selectLabels", selectLabels)
                    .withTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit);
            LogisticsCenter.completion(postcard);
            Intent intoDeviceTypeView = new Intent(getLifecycleActivity(), postcard.getDestination());
            intoDeviceTypeView.putExtras(postcard.getExtras());
            startActivityForResult(intoDeviceTypeView, 10093);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit);
        } else if (v.getId() == R.id.rl_device_light) {
            // Light switch: the UI changes at once and a background thread waits for the device
            // reply matching the random nonce; only a true reply writes night mode 0 or 1 to the
            // device row. Turning on asks for confirmation first.
            if (binding.ivDeviceLight.isSelected()) {
                int nonce = new Random().nextInt();
                sendWebSocketCommand(2, false, nonce, 0);
                binding.rlDeviceLight.setSelected(false);
                binding.tvDeviceLight.setTextColor(getResources().getColor(R.color.black_color));
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> getmSaveTime = ThreadCallback.Companion.waitForResult(nonce, 3, 1);
                        try {
                            if (getmSaveTime.get()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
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
                builder.setCancelCallback(() -> {
                    return null;
                });
                builder.setConfirmCallback(() -> {
                    int nonce = new Random().nextInt();
                    sendWebSocketCommand(2, true, nonce, 0);
                    binding.rlDeviceLight.setSelected(true);
                    binding.tvDeviceLight.setTextColor(getResources().getColor(R.color.colorTheme));
                    ABThreadPoolUtil.getDataBase().execute(() -> {
                        CompletableFuture<Boolean> getmSaveTime12 = ThreadCallback.Companion.waitForResult(nonce, 3, 1);
                        try {
                            if (getmSaveTime12.get()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    });
                    return null;
                });
                ABTipsDialog mABCommonDialog = builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                mABCommonDialog.show(getLifecycleActivity().getSupportFragmentManager(), MainCameraNewFragment.class.getName());
            }
        } else if (v.getId() == R.id.rl_device_picture) {
            // Dual-camera layout toggle. From top-bottom (selected) it goes to picture-in-picture
            // at 9:16 and stores 1; otherwise it goes to top-bottom at 18.2:16 and stores 0, the
            // value the first-frame handler and getDualPictureStatus read.
            if (binding.ivDevicePicture.isSelected()) {
                resetPictureSwitchStatus(1);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.cslFatherBg);
                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                constraintSet.applyTo(binding.cslFatherBg);
                binding.rlRockview.setVisibility(View.VISIBLE);
                binding.rockViewFull.setVisibility(View.GONE);
                binding.rlDevicePicture.setSelected(false);
                binding.tvDevicePicture.setText(getString(R.string.S0709));
                binding.vpPlayerCamera.setPictureStatus(0);
                binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                binding.aivCameraPictureStatus.setVisibility(View.GONE);
                binding.vpPlayerCamera.setPictureInPicture();
                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 1);
            } else {
                resetPictureSwitchStatus(0);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.cslFatherBg);
                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                constraintSet.applyTo(binding.cslFatherBg);
                binding.rlRockview.setVisibility(View.GONE);
                binding.rockViewFull.setVisibility(View.GONE);
                binding.rlDevicePicture.setSelected(true);
                binding.tvDevicePicture.setText(getString(R.string.S0710));
                binding.vpPlayerCamera.setPictureStatus(1);
                binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                binding.aivCameraPictureStatus.setVisibility(View.GONE);
                binding.vpPlayerCamera.setPictureTopBottom();
                SPUtils.getInstance(mDeviceBean.getDeviceToken()).put("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
            }
        } else if (v.getId() == R.id.rl_device_linkage) {
            // Linkage toggles the focus overlay on the player.
            if (!binding.ivDeviceLinkage.isSelected()) {
                binding.ivDeviceLinkage.setSelected(true);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                binding.vpPlayerCamera.setFocusingVisibility(true);
            } else {
                binding.ivDeviceLinkage.setSelected(false);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                binding.vpPlayerCamera.setFocusingVisibility(false);
            }
        } else if (v.getId() == R.id.rl_device_amuse_pet) {
            // The toy button closes an open popup. Without stored dance or music data it sends one
            // movement command with the stream unmuted for 10 seconds; a second tap during that
            // time only shows a message.
            if (window != null) {
                if (window.isShowing()) {
                    window.dismiss();
                    return;
                }
            }
            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
            if (deviceNew == null || deviceNew.getDeviceConfBean().getCarMusic() == 0 || deviceNew.getDeviceConfBean().getCarDance() == 0) {
                if (!binding.ivDeviceAmusePet.isSelected()) {
                    binding.ivDeviceAmusePet.setSelected(true);
                    binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));
                    setLiveMute(false);
                    disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    getLifecycleActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.black_color));
                                            binding.ivDeviceAmusePet.setSelected(false);
                                            if (!mIsLiveMute) {
                                                setLiveMute(true);
                                            }
                                        }
                                    });
                                    if (disposable2 != null) {
                                        disposable2.dispose();
                                    }
                                    disposable2 = null;
                                }
                            });
                    sendWebSocketCommand(36, true, new Random().nextInt(), 0);
                } else {
                    WidgetToast.showMessage(getString(R.string.S0655));
                }
                return;
            }
            List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovementBeanList = new ArrayList<>();
            // Each set bit of the stored mask enables one entry, counted from the lowest bit.
            // carDance 22 is binary 10110, giving dance ids 2, 3 and 5; a music bit at position i
            // gives id i + 11.
            String dance = Integer.toBinaryString((deviceNew.getDeviceConfBean().getCarDance()));
            if (!TextUtils.isEmpty(dance)) {
                // bits from the lowest one up; a set bit at position i enables item i + 1
                for (int i = 0, len = dance.length(); i < len; i++) {
                    DeviceMoveMusicBean.DeviceMovementBean movementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                    String data = dance.substring(len - (i + 1), len - i);
                    if (TextUtils.isEmpty(data) || !data.equals("0")) {
                        movementBean.setId((i + 1));
                        movementBean.setName(getCarMusicDanceName(movementBean.getId()));
                        movementBean.setTime(5l);
                        deviceMovementBeanList.add(movementBean);
                    }
                }
            }
            List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeanList = new ArrayList<>();
            String music = Integer.toBinaryString((deviceNew.getDeviceConfBean().getCarMusic()));
            if (!TextUtils.isEmpty(music)) {

                for (int i = 0, len = music.length(); i < len; i++) {
                    DeviceMoveMusicBean.DeviceMusicBean movementBean = new DeviceMoveMusicBean.DeviceMusicBean();
                    String data = music.substring(len - (i + 1), len - i);
                    if (TextUtils.isEmpty(data) || !data.equals("0")) {
                        movementBean.setId((i + 1) + 10);
                        movementBean.setName(getCarMusicDanceName(movementBean.getId()));
                        deviceMusicBeanList.add(movementBean);
                    }
                }
            }

            // Choosing an entry sends it as command 36 and unmutes for 10 seconds; the popup can
            // also set mute directly.
            window = new SimpleTipsPupopWindow(getLifecycleActivity(), deviceMusicBeanList, deviceMovementBeanList, devConfigs, customDevConfigId);
            window.setOutsideTouchable(false);
            window.addMusicAndMovementListener(new SimpleTipsPupopWindow.OnMusicAndMovementListener() {
                @Override
                public void musicAndMovementListener(int musc, int moveMent) {
                    int nonce = new Random().nextInt();
                    sendWebSocketCommand(36, false, nonce, moveMent);
                    setLiveMute(false);
                    disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    getLifecycleActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!mIsLiveMute) {
                                                setLiveMute(true);
                                            }
                                        }
                                    });
                                    if (disposable2 != null) {
                                        disposable2.dispose();
                                    }
                                    disposable2 = null;
                                }
                            });
                }

                @Override
                public void deviceAudioStatus(boolean closeOrOpen) {
                    setLiveMute(closeOrOpen);
                }
            }, 0);
            ArrowsDrawable arrowsDrawable = window.getArrowsDrawable();
            arrowsDrawable.setArrowsHeight(com.blankj.utilcode.util.ConvertUtils.dp2px(8.0F));
            arrowsDrawable.setArrowsPadding(com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F));
            window.setPadding(com.blankj.utilcode.util.ConvertUtils.dp2px(10.0F));
            arrowsDrawable.setColor(Color.WHITE);
            if (!window.isShowing()) {
                window.setShowPosition(Gravity.BOTTOM);
                window.show(v, 0, 20, 200);
            }
        } else if (v.getId() == R.id.cl_due_remind) {
            // no action
        } else if (v.getId() == R.id.btn_to_top_up) {
            JumpToTopUpActivity();
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            // Closing the reminder continues only if the package is valid: auto-play connects live
            // at once, otherwise needStartLive 2 waits for the device to report online and then
            // sets up P2P.
            binding.clDueRemind.setVisibility(View.GONE);
            if (devicePackageStatus) {
                if (isAutoPlay == 1) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    needStartLive = 2;
                    wakeUpDevice(mDeviceBean.getDid());
                }
            }
        }
    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ABLogUtil.LOGI("gotoScreenFullscreen", "orientation=" + newConfig.orientation, false);
    }

    /**
     * Tear-down: the websocket listeners are detached from both controllers, pending callbacks and
     * the network listener are removed, keep-screen-on is cleared, the cloud player resets, three
     * timers are disposed and the TocoLink listener is unsubscribed.
     */
    @Override
    public void onDestroy() {
        isDestroy = true;
        if (null != binding) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        } else {
            ABLogUtil.LOGI(TAG, "getPlayerController is null by jay", false);
        }

        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        }

        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            if (null != binding && null != binding.tsPlayerCameraCloud)
                binding.tsPlayerCameraCloud.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if (disposable1 != null) {
            disposable1.dispose();
        }
        disposable1 = null;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        disposable2 = null;

        TocoLinkManager.getInstance().unsubscribe(msgInterface);

        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        super.onDestroy();
    }


    /**
     * Pause tears live down unless a permission dialog caused it. The 15 second live check is
     * dropped, a dual switch returns to split view, cloud replay is marked for onResume, and the
     * player resets to the idle layout.
     */
    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "onPause", false);
        if (isPermissionsAudio)
            return;
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }
        initDualPictureStatus();
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            // States 5 and 6 are only marked; state 4 is marked and startButtonClick is called on
            // the player.
            if (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 6) {
                isCloudReplay = true;
            } else if (binding.tsPlayerCameraCloud.state == 4) {
                isCloudReplay = true;
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
        }
        ABLogUpUtil.writeLiveLog("", "执行resetPlayer方法(0)");
        resetPlayer(false);
        showItemPlayIcon(true);
        if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
            resetSDToLive();
        }
    }


    /**
     * Resume skips once after a permission dialog. Otherwise listeners are attached again, SD
     * events resume if playback was on, live restarts after the full-screen player, and marked
     * cloud replay comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer + "isCreate=" + isCreate, false);
        if (isPermissionsAudio) {
            isPermissionsAudio = false;
            return;
        }
        if (null != binding) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        }

        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
        }
        if (mIsSdRecordPlaying) {
            ABPlayer.subscribeListener(mOnEventCallBackListener);
        }
        if (null != devConfigs && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            initDualData();
        }
        // Returning from the full-screen player restarts live through itemConnectAndStart, which
        // reuses a connection that is still up.
        if (mIsJumpLivePlayer) {
            itemConnectAndStart(deviceStatus);
        }
        if (mIsJumpSettingUpgradeForce && RouterHelper.enabled) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
        if (mOnTVDStateCallback != null)
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        // Cloud replay marked in onPause resumes from states 5, 0 or 6, and only state 0 shows
        // loading. Coming back from the long-video page puts the cloud view up again instead.
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCloudReplay) {
            if (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 0 || binding.tsPlayerCameraCloud.state == 6) {
                if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6)
                    showPlayerLoading(getString(R.string.loading));
                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null), false);
                if (isGoToLongVideo && mPlayMessageItemBean != null) {
                    isGoToLongVideo = false;
                    if (!binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                        binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                        abPlayerControllerSDCardPlay.setIsMute(true);
                    }
                    stopLivePlay(false);
                    showPlayerLoading(getString(R.string.loading));
                    binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                } else {
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
                isCloudReplay = false;
            }
        }
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    /**
     * Stops live for a pause or page change. Timers, repeat loops and event listening stop, and
     * bDestroy also calls Tvd.goOnPlayOnPause. While a jump is open the connection stays;
     * otherwise a visible snapshot means only a disconnect, and a live view saves a snapshot and
     * deletes short recordings through onPauseSaveSnap.
     */
    public void resetPlayer(final boolean bDestroy) {
        stopCountDownTimer();
        stopPictureSwitch();
        isResolution = false;
        isCartDance = false;
        mHandler.removeCallbacksAndMessages(null);

        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111" + "bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (binding.vpPlayerCamera.getPlayerController() != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            final ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (binding.ivLastPlayerSnap.getVisibility() == View.VISIBLE) {
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy " + "true ", false);
                ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(2)");
                binding.vpPlayerCamera.getPlayerController().disconnect(bDestroy)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe();
                savePath = "";
                savePath1 = "";
            } else {
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if (playerController.isLiveStart()) {
                    MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                }
                // The timer text is read here, before the asynchronous steps and before the
                // chronometer stops below.
                String recordTime = binding.cCameraRecordTimer.getText().toString().trim();
                final String[] split = recordTime.split(":");
                if (playerController.isIntercomStart()) {
                    playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(integer -> {
                        onPauseSaveSnap(playerController, bDestroy, split);
                    }, throwable -> {
                        onPauseSaveSnap(playerController, bDestroy, split);
                    });
                } else {
                    onPauseSaveSnap(playerController, bDestroy, split);
                }
            }
        }

        // Unless the full-screen player is open, the timer stops, both controllers end muted and
        // the idle layout returns.
        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);
            if (!binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                binding.vpPlayerCamera.getPlayerController().setIsMute(true);
            }
            if (null != abPlayerControllerSDCardPlay && !abPlayerControllerSDCardPlay.getIsMute()) {
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
                abPlayerControllerSDCardPlay.setIsMute(true);
            }

            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }


    /**
     * Page visibility in a ViewPager; before initData nothing happens. Leaving pauses cloud
     * replay, resets the player, closes SD playback and then runs resetPlayer again with bDestroy
     * true. Showing reloads the list from now, restores the last snapshot and syncs the peek
     * height.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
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
            ABLogUpUtil.writeLiveLog("", "执行resetPlayer方法(1)");
            resetPlayer(false);
            if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                resetSDToLive();
            }
        }

        String remark = mDeviceBean.getRemark();
        if (isVisibleToUser) {
            binding.ivCameraPlay.post(new Runnable() {
                @Override
                public void run() {
                    ABLogUtil.LOGI(TAG, "wakeUp typebinding.ivCameraPlay.post", false);
                    if (null != binding.vpPlayerCamera && null != binding.vpPlayerCamera.getPlayerController()) {
                        binding.vpPlayerCamera.getPlayerController().getConnectStatus();
                    }
                }
            });

            timeChangeToCurrent();
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            updateLastSnap();
            if (null != binding.vMeasureHeight)
                binding.vMeasureHeight.post(() -> {
                    ABLogUtil.LOGI(TAG, "可见 devName : " + remark + " , binding.vMeasureHeight.getHeight() : " + binding.vMeasureHeight.getHeight() + " , mSheetBehavior.getPeekHeight() : " + mSheetBehavior.getPeekHeight(), false);
                    if (mSheetBehavior.getPeekHeight() <= 0 || mSheetBehavior.getPeekHeight() != binding.vMeasureHeight.getHeight()) {
                        mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                    }
                });
            ABLogUtil.LOGI(TAG, "可见 devName : " + remark, false);

        } else {
            ABLogUtil.LOGI(TAG, "不可见 devName : " + remark, false);
            ABLogUpUtil.writeLiveLog("", "执行resetPlayer方法(2)");
            resetPlayer(true);
            binding.tsPlayerCameraCloud.actionUp();
        }
    }

    // Packs the last four dot-separated parts of a version string into one int, one byte each.
    public int versionToNum(String iver) {
        int verCode = 0;
        String[] array = iver.split("\\.");
        if (array.length > 3) {
            int a0 = Integer.parseInt(array[array.length - 4]);
            int a1 = Integer.parseInt(array[array.length - 3]);
            int a2 = Integer.parseInt(array[array.length - 2]);
            int a3 = Integer.parseInt(array[array.length - 1]);
            verCode = a0 << 24 | a1 << 16 | a2 << 8 | a3;
        }
        return verCode;
    }

    /**
     * Back to live after SD-card playback was closed: shows loading and connects again for the
     * device status.
     */
    private void changeStatusView(int status) {
        showPlayerLoading(getString(R.string.loading));
        itemConnectAndStart(status);
    }

    /**
     * Back to live after cloud playback was closed (live icon); same as after SD-card playback.
     */
    private void goToRecord(int status) {
        changeStatusView(status);
    }

    /**
     * Starts live for a given status. An expired package shows the reminder. Battery devices not
     * online go through the wake-up flow; online ones are woken again and, on rotation-mode
     * devices, asked for car data. The connection then follows controller status: 1 shows busy, 0
     * or 3 disconnect and reconnect, 2 reuses the link while isNewP2P holds, anything else
     * connects.
     */
    void itemConnectAndStart(int status) {
        ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "开始准备直播");
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            ABLogUtil.LOGI(TAG, "deviceType line status====" + status, false);
            if (status != 1) {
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
        binding.clSlidePanel.setVisibility(View.INVISIBLE);
        binding.llNodataImage.setVisibility(View.GONE);
        ABPlayerController manager = binding.vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "connectAndStart into in getConnectStatus=" + manager.getConnectStatus(), false);
        if (manager.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart(deviceStatus);
            });
            return;
        }
        Observable<Integer> mOBConnect;
        if (manager.getConnectStatus() == 0 || manager.getConnectStatus() == 3) {
            manager.dispose();
            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect 方法断开直播，检测到正在直播(15)");
            mOBConnect = manager.disconnect().observeOn(Schedulers.io()).flatMap(o -> manager.connect());
        } else if (manager.getConnectStatus() == 2) {
            if (!mIsJumpLivePlayer && !isNewP2P) {
                showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                });
                return;
            } else {
                mOBConnect = manager.connect().observeOn(Schedulers.io());
            }
        } else {
            mOBConnect = manager.connect().observeOn(Schedulers.io());
        }

        // A connect result of 0 prepares the surfaces and sends start_live; any other value
        // becomes an error whose message is that number, which onError parses.
        mOBConnect.flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
            if (integer == 0) {
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_callBackLiving");
                // Surfaces are attached only when live is not already running; dual-camera devices
                // use the second-surface set-up, others hide the second view.
                if (!manager.isLiveStart()) {
                    if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                        binding.vpPlayerCamera.setJNISurface1();
                    } else {
                        binding.vpPlayerCamera.getClView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.setJNISurface();
                    }
                }

                // A previous 15 second check is disposed so only one is pending.
                if (disposable3 != null) {
                    disposable3.dispose();
                    disposable3 = null;
                }
                // Check the live state again 15 seconds after start_live was sent
                disposable3 = Observable.timer(15, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()).subscribe(aLong ->
                                ABLogUtil.LOGI(TAG, "[P2P] live start check, isLiveStart=" + manager.isLiveStart(), false));

                ABLogUtil.LOGI(TAG, "[P2P] START live play.....", false);
                ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "发送了start_live指令");
                return manager.startLivePlay("", 0);
            } else {
                ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                return Observable.error(new Error(String.valueOf(integer)));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                // Event listening starts before any result, so the first-frame event is not
                // missed. Live already running skips loading and shows the playing layout at once.
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                if (!manager.isLiveStart()) {
                    showPlayerLoading(getString(R.string.loading));
                    ABLogUtil.LOGI(TAG, "connect onSubscribe 111", false);
                } else {
                    showItemPauseIcon();
                    binding.ivCameraMute.setAlpha(1f);
                    binding.ivCameraClose.setAlpha(1f);
                    binding.ivCameraScreen.setAlpha(1f);
                    binding.ivDefinition.setAlpha(1f);
                    toggleController(true);
                    if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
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
            public void onNext(@NonNull Integer integer) {
                getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showLiveGif(0);
                toggleController(true);

                uplog();
            }

            @Override
            public void onError(@NonNull Throwable e) {


                String message = e.getMessage();
                try {
                    // An error whose message is an integer gets the code's disconnect and retry UI.
                    // Any other message ends in the catch, which disconnects and offers a retry.
                    int errCode = Integer.parseInt(message);
                    // Every numeric code except other-playing-record sets controller status 3
                    // before the disconnect, and each is logged as the analytics event
                    // getMobAgentString names.
                    if (errCode != JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                        manager.setP2pConnectStatus(3);
                    }

                    MobclickAgent.onEvent(getContext(), getMobAgentString(errCode));

                    ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect 方法断开直播，检测到正在直播(16)");

                    manager.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
                        if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                            showPlayerError(getString(R.string.S0328),
                                    getString(R.string.main_reconnect), view -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                        } else if (errCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                            showPlayerError(getString(R.string.S0326),
                                    getString(R.string.main_reconnect), view -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                        } else if (errCode == JNIErrorCode.ERROR_P2P_TIME_OUT || errCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                            showPlayerError(getString(R.string.main_p2p_error),
                                    getString(R.string.main_reconnect), view -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                        } else if (errCode > 1000) {
                            // Codes above 1000 show the code minus 1000, so 1004 appears as
                            // "-2001192,4".
                            showPlayerError(getString(R.string.S0365) + "\n-2001192," + (errCode - 1000),
                                    getString(R.string.main_reconnect), view -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                        } else {
                            showPlayerError(getString(R.string.main_p2p_error),
                                    getString(R.string.main_reconnect), view -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                        }
                    });

                } catch (Exception exception) {
                    manager.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
                        showPlayerError(getString(R.string.main_p2p_error),
                                getString(R.string.main_reconnect), view -> {
                                    showPlayerLoading(getString(R.string.loading));
                                    itemConnectAndStart(deviceStatus);
                                });
                    });
                }

                ABLogUtil.LOGE(TAG, "connect onError errCode : " + message, false, true);
                uplog();
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "onComplete ", false);
            }
        });


    }

    private void uplog() {
    }

    /**
     * Checks the package from the device row. Status 1 counts days to the end: past the end is -1
     * and disables playback, within the notice days warns but keeps playback, further out hides
     * the reminder. Other statuses warn once per device for 8 to 15 days through the isTips flag,
     * every time for 0 to 7, and disable playback once past.
     */
    private void showPackageStatus() {
        int packageStatus = mDeviceBean.getPackageStatus();
        long packageStartTime = mDeviceBean.getPackageStartTime();
        long packageEndTime = mDeviceBean.getPackageEndTime() * 1000L;
        final long time = ABTimeUtil.obtainDefaultTime();
        if (packageStatus == 1) {
            long days = ABTimeUtil.getDay(packageEndTime, time);
            if (time > packageEndTime) {
                days = -1;
            }
            if (days >= 0 && days <= mDeviceBean.getPackageNoticeDay()) {
                //套餐即将到期，且在提醒时间内
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), mDeviceBean.getPackageTrialDay() + ""));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(packageEndTime)));
            } else if (days < 0) {
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageTrialDay() + ""));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                activeTime = ABTimeUtil.getDateTime(packageEndTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(packageEndTime)));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else {
            try {
                long day = ABTimeUtil.getDay(packageEndTime, time);

                if (day > 7 && day <= 15) {
                    if (SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false)) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);
                        setPackageRemind(true, day, packageEndTime);
                    }
                } else if (day >= 0 && day <= 7) {
                    setPackageRemind(true, day, packageEndTime);
                } else if (day < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(packageEndTime);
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
     * Sets the device directly. initData still reads the device and status from the arguments,
     * which are what a fragment recreated through the no-argument constructor keeps.
     */
    public MainCameraNewFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }


    private void mainIconStatus(boolean deleteBtn) {


    }


    /**
     * Maps a live error code to its analytics event name; codes without one report "unknown code".
     */
    private String getMobAgentString(int errcode) {
        switch (errcode) {
            case JNIErrorCode.ERROR_P2P_MAX_SESSION:

                return "mob_video_liveBroadcast_upper_limit";
            case JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD:

                return "mob_video_liveBroadcast_familySeePlayBack";
            case 1013:

                return "mob_video_liveBroadcast_accessService_exception";
            case 1001:

                return "mob_p2pLink_TCPLinkAllServiceFail";
            case 1002:

                return "mob_p2pLink_login_failure";
            case 1003:

                return "mob_p2pLink_serverCheckError";
            case 1004:

                return "mob_p2pLink_login_linkTimeOut";
            case 1005:

                return "mob_p2pLink_serviceParieTimeOut";
            case 1006:

                return "mob_p2pLink_socketUnexpectedDisconnect";
            case 1007:

                return "mob_p2pLink_noDataOrNoHeartBeat";
            case 1008:

                return "mob_p2pLink_serviceDisconnect_noreason";
            case 1009:

                return "mob_p2pLink_serviceDisconnect_active";
            case 1010:

                return "mob_p2pLink_p2pHoleFaile";
            case 1011:

                return "mob_p2pLink_outOfMemory";
            default:
                break;
        }
        return "unknown code";
    }
    /**
     * Tells the screen-adaptation library to lay this fragment out as if the screen were 414 dp
     * wide.
     */
    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    private void initOTAStatus() {
    }

    @Override
    public void onGlobalLayout() {

    }

    /**
     * What the retry listeners of the live error view hold: the fragment they reconnect.
     */
    static class NewCameraRefreshHolder {
        final MainCameraNewFragment fragment;

        NewCameraRefreshHolder(MainCameraNewFragment fragment) {
            this.fragment = fragment;
        }
    }

    static class CameraNewItemHolder {
        final MainCameraNewFragment fragment;

        CameraNewItemHolder(MainCameraNewFragment fragment) {
            this.fragment = fragment;
        }
    }
}
