/*
 * Lists a camera device's recorded events in a bottom sheet, plays cloud records in an embedded
 * video view and SD-card records through a P2P player controller, and shows service-package
 * reminders and a firmware-update banner. initData reads the fragment arguments, wires view
 * listeners, view-model observers and link callbacks, then connects to the device. A row tap goes
 * through startRecordPlay(int, List), which sends rows of type "1" to cloud playback and all
 * others to SD playback via startRecordPlay(String, String), connectRecordAndStart and
 * gotoStartRecordPlay. The player event callback and the cloud view's state callback call
 * autoPlayNextVideo, which advances the shared mCurrentPositionSDPlay index. onPause and
 * setUserVisibleHint tear playback down through resetPlayer and resetSDToLive, and onDestroy
 * releases the listeners and subscriptions.
 */
package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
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
import android.view.Surface;
import com.quamevia.iot.MesgPropGetRet;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import android.annotation.SuppressLint;
import com.google.protobuf.AbstractMessageLite;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import java.util.Random;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.MotionEvent;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import android.view.TextureView;
import android.widget.LinearLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.utils.CommonUtils;
import android.content.Context;
import android.content.pm.PackageManager;
import androidx.core.content.ContextCompat;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.main.widget.exo.ExoPlayerView;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import java.io.File;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.core.widget.dialog.ABHelpTipsDialog;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.LoginOutListener;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.core.widget.toast.ToastUtil;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import java.util.Date;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.data.event.EventPopMessage;
import com.umeng.analytics.MobclickAgent;
import org.greenrobot.eventbus.EventBus;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraRecordFragment.class.getName();

    /**
     * Static, so every instance of this fragment shares it; changeSelectedType sets it to the
     * filter index 0 to 5, and fromDateChaose reads it to decide whether a type filter goes into
     * the request.
     */
    private static int selectedListType = 0;
    private static final long sendDataSleepTime = 3500;
    /**
     * Delay in milliseconds between repeated orientation sends in timeKeepingSendCommand; initData
     * lowers it from 200 to 140 when ABConstant.isSupportHolder140 holds for the device type.
     */
    private long sleepTime = 200;
    private BottomSheetBehavior mSheetBehavior;
    private SimpleTipsPupopWindow window;
    private String activeTime;
    private CountDownTimer countDownTimer;
    private LinearLayoutManager linearLayoutManager;
    private AudioManager mAudioManager;
    private ABLoadingDialog mABLoadingDialog;
    private RxPermissions mRxPermissions;
    private MainCloudAdapter mMainCloudAdapter;
    List<MessageItemBean> mListData;
    /**
     * Key for ABPlayer.getABPlayerController; initData first sets it to the device token and then
     * to the controller's getDID(), and startRecordPlay(String, String) refills it from the
     * controller when it is empty.
     */
    private String mDid;
    /**
     * Flipped by the SD player's full() callback; both branches there show the controller panel,
     * so only the flag differs between them.
     */
    private boolean isToScreenFull;

    /**
     * When set, showItemPlayIcon leaves the play button hidden and resetPlayer skips the
     * disconnect, the re-mute and the idle overlay; onResume clears it together with the two flags
     * below.
     */
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;
    private boolean mIsSdRecordPlaying = false;
    private boolean mHasInitRecyclerViewHeight = false;
    private boolean isSendWebsocketing = false;
    /**
     * The single controller used for SD-card playback here. initData fetches or creates it,
     * startRecordPlay(String, String) fetches or creates it again if it is null, and
     * mOnEventCallBackListener drops every event whose handle differs from this controller's.
     */
    private ABPlayerController abPlayerControllerSDCardPlay = null;//摄像头sd卡回放
    private int mRingerVolume = 0;
    private String savePath = "";
    private String savePath1 = "";
    private Long deviceId = 0L;
    /**
     * Sent as mCloudValue when opening the long video page; onClick sets it to -1 for both the
     * owner and the shared role.
     */
    private int mCloudValue = 0;
    /**
     * "yes" when the device role is 1, otherwise "no"; passed to the list adapter, and only "yes"
     * runs initOTAStatus in initData.
     */
    private String mDeviceMine = "yes";
    /**
     * Set in initData once the listeners, adapter and view-model observers exist;
     * setUserVisibleHint ignores visibility changes until then, since it uses the binding and the
     * adapter.
     */
    private boolean isCreate = false;
    private Boolean isNewP2P = Boolean.TRUE;
    int currentPosition = 0;
    int distance = 0;
    int mPositonLocation = 0;

    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;

    private int dateRLHeight = 0;
    private String mSelectedType = "";
    private String mCurrentTime = "";
    private boolean isDestroy = false;
    private boolean isFromRefresh = false;
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;
    private String selectDate = "";
    /**
     * -1 means no row is playing. autoPlayNextVideo plays the row at this index plus one, the
     * delete callback shifts it down when a row at or before it is removed, and loading a new
     * first page resets it to -1.
     */
    private int mCurrentPositionSDPlay = -1;//播放的是第几个事件视频 sdk

    /**
     * new Handler() binds to the looper of the thread that constructs the fragment. The event
     * callback posts its UI work through it, and resetPlayer, onDestroy and toggleController call
     * removeCallbacksAndMessages(null), which drops every pending post at once, including the
     * repeat loops and the controller auto-hide.
     */
    private Handler mHandler = new Handler();

    private StompSocketManager.TopicListener mOnWebSocketListener;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private boolean mIsMute = false;

    private String deviceType = "";
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private LinkEventAdapter msgInterface;

    private boolean canSendOrientation = false;
    /**
     * Checked by both repeat loops before they reschedule; once it is false the next tick sends
     * nothing and the loop ends.
     */
    private boolean rockviewOnTouching = false;
    /**
     * Read on every tick of timeKeepingSendCommand, so a new angle written here takes effect on
     * the next repeat without restarting the loop.
     */
    private double mAngle = 0;
    /**
     * Last cloud item handed to a load method; onResume only takes the long-video return path when
     * it is non-null.
     */
    private MessageItemBean mPlayMessageItemBean;
    /**
     * Taken from the arguments and overwritten by deviceStatusCallBack for this device; value 1
     * there starts a connection and 2 a wake-up, and in initData a battery device whose value is
     * not 1 is woken instead of connected.
     */
    private int deviceStatus = 0;
    /**
     * False while the service package counts as expired; the row tap and the two play buttons
     * check it and show devicePackageDialogTips instead of playing.
     */
    private boolean devicePackageStatus = true;

    private String deviceVersionName = null;
    private boolean isVisibleToUser = false;

    ABOtaUpdateDialog otaUpdateDialog = null;
    private int pictureSwitchStatus = 0;
    private boolean isPermissionsAudio = false;

    /**
     * Set to 2 when the reminder is dismissed with a valid package, and reset to 0 by every device
     * status callback, whatever device it names.
     */
    private int needStartLive = 0;
    /**
     * Config map for the device's configId, taken from the global table in initData; it stays null
     * when the table has no entry, so most feature checks test it for null before calling
     * ABConfigConstant.
     */
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private int mCloudItemChoosePosition;
    private String mCloudItemId;

    DeviceNew mDeviceBean;

    /**
     * 获取设备连接地址并重新连接播放
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        // Called by the controller to get a fresh connection. Returns 0 once an address with TCP
        // IPs is found and itemConnectAndStart has been called, and 500 when the lookup yields no
        // address, no TCP IPs, or throws; the exception is only logged.
        try {
            P2pInfoBean pInfo = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (pInfo != null && pInfo.getTcpIps() != null) {
                // Protocol 2 is chosen for multi-camera devices or devices that support the new
                // agreement, 0 otherwise; itemConnectP2p applies the same rule, so both paths
                // connect the same way.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 ||
                        ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    pInfo.setProtocol(2);
                } else {
                    pInfo.setProtocol(0);
                }
                itemConnectAndStart(pInfo);
                return 0;
            } else {
                return 500;
            }
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
        }
        return 500;
    };

    ImageView progressImageView;
    Animation animation;

    /**
     * Snapshot of the list's first row taken in onSlide; after a later page is appended,
     * deleFirstView writes it back to index 0.
     */
    MessageItemBean firstBea;

    /**
     * Scratch containers reused by every send; sendWebSocketCommand clears both at its start and
     * sendTrackXY clears mCommandMap, so their content only lives for one send.
     */
    private List<CommandParam> tocoMessages = new ArrayList<>();
    private HashMap<String, Object> mCommandMap = new HashMap<>();

    private Gson gson = new Gson();
    /**
     * Height in pixels applied to the recycler view once by initRcyclerviewHeight; 1136 holds
     * until the stored height or the panel's measured height replaces it, and
     * getClSlidePanelHeight also overwrites it with the panel's screen y.
     */
    int recyclerviewHeight = 1136;
    /**
     * Mirrors the bottom sheet state; onStateChanged records only EXPANDED and COLLAPSED, so a
     * dragging or settling sheet keeps the last of those two.
     */
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED; //当前滑动状态
    /**
     * Cleared on each delete and set again by a background thread 250 ms later, so delete taps
     * inside that window are ignored.
     */
    private boolean isDeleteAble = true;
    private boolean status = false;
    /**
     * Timestamp returned by the date chooser; 0 means no date was picked, so load-more pages
     * continue from mCurrentTime instead. A pull-to-refresh resets it to 0.
     */
    long dateChoseCode = 0;

    private boolean isResolution = false;//是否是高清
    private boolean isCartDance = false; //是否拥有卡顿检测

    /**
     * 摄像头sd卡信令回调监听
     */
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandle, msgType, msgValue, extra) -> {
        try {
            // One listener receives events for every player handle, so events from other handles,
            // or arriving while no SD controller exists, are dropped before any UI work.
            if (abPlayerControllerSDCardPlay == null || abPlayerControllerSDCardPlay.getPlayerHandler() != playerHandle) {
                return;
            }
            // All view changes run inside this post on mHandler's looper. The surrounding try only
            // covers the check and the post; an exception inside the posted block is thrown later
            // when the block runs.
            mHandler.post(() -> {
                // Type 1, logged as MSG_GOT_IFRAME, clears the error and play overlays and the
                // last snapshot, enables seeking and shows the stop button, so the first picture
                // becomes visible.
                if (msgType == 1) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    binding.clErrorPanel.setVisibility(View.GONE);
                    binding.llCameraPlay.setVisibility(View.GONE);
                    // 设置播放器可滑动了
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivLastPlayerSnap.setVisibility(View.GONE);
                    binding.aivCameraPlayStop.setVisibility(View.VISIBLE);
                } else if (msgType == 6) { // 回放的视频播完了
                    // Type 6 ends the record: the player is stopped in both cases, but only value
                    // 0, the natural end per the existing comment, moves on to the next row; value
                    // 1 leaves the player stopped.
                    ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + msgValue, false);
                    binding.vpSdcardVideo.stop();
                    if (msgValue == 1) {//异常
                    } else if (msgValue == 0) {//自然结束
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=" + mCurrentPositionSDPlay, false);
                        autoPlayNextVideo();
                    }
                } else if (msgType == 2) {
                    // Types 2 and 3 feed the seek bar: 2 sets its maximum and 3 moves its
                    // position, both with msgValue unchanged.
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + msgValue, false);
                    binding.vpSdcardVideo.setMaxSeek(msgValue);
                } else if (msgType == 3) {
                    binding.vpSdcardVideo.seekProgress(msgValue);
                } else if (msgType == 5) {
                    // Type 5 only puts the SD player into its loading state; a later event changes
                    // the view again.
                    ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                    binding.vpSdcardVideo.showLoading();
                } else if (msgType == 8) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + msgValue, false);
                } else if (msgType == JNIErrorCode.ERROR_P2P_NO_OPERATION || msgType == 4) {
                    // ERROR_P2P_NO_OPERATION marks this handle disconnected in ABPlayer's shared
                    // status map without tearing the connection down; type 4 does nothing at all.
                    if (msgType == JNIErrorCode.ERROR_P2P_NO_OPERATION) {
                        ABPlayer.getMapStatus().put(abPlayerControllerSDCardPlay.getPlayerHandler(), ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
                    }
                } else {
                    ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msgType, false);
                    // Any other type disconnects, waits one second on the disconnect result, and
                    // hands it to CameraRecordIntegerConsumer on the UI thread.
                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                            .delay(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CameraRecordIntegerConsumer(this));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    /**
     * 网络状态变化广播
     */
    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = netStatus -> {
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        // Statuses 3 and 4 are the ones the existing comment marks as network being back; the list
        // reloads from the current time only when it is empty, so a filled list is not replaced.
        if (netStatus == 4 || netStatus == 3) {
            //切到有网 刷新当前显示的数据
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);

        }
        // The SD event callback is unsubscribed only while the close icon or the cloud player is
        // showing; otherwise the listener returns after the reload check.
        if (binding.ivCameraClose.getVisibility() != View.VISIBLE && binding.clPlayerCameraCloud.getVisibility() != View.VISIBLE) {
            return;
        }
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    };

    /**
     * Opens the traffic top-up page with the device's SIM ICCIDs as JSON. No card shows a toast
     * and stops; one card becomes [{"iccid":"A","status":0}]; two or more become a plain array
     * such as ["A","B"], so the page receives two different shapes. Any exception while building
     * or routing is swallowed.
     */
    private void JumpToTopUpActivity() {
        try {
            String mIccids = "";
            if (mDeviceBean.getSimCards().size() == 0) {
                WidgetToast.showMessage(getString(R.string.S0415));
                return;
            } else if (mDeviceBean.getSimCards().size() == 1) {
                // 存放iccids
                JSONArray iccidArray = new JSONArray();
                JSONObject iccidObject = new JSONObject();
                iccidObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                iccidObject.put("status", 0);
                iccidArray.put(iccidObject);
                mIccids = iccidArray.toString();
            } else {
                JSONArray iccidArray = new JSONArray();

                for (ABSimCard simCard : mDeviceBean.getSimCards()) {
                    iccidArray.put(simCard.getIccid());
                }
                mIccids = iccidArray.toString();
            }

            // Read from the default SPUtils store; an empty string goes out when no token was
            // saved.
            String app_token = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", mIccids)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", "" + mDeviceBean.getDid())
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", app_token)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {

        }
    }

    /**
     * Save snap.
     *
     * @param bitmap the bitmap
     * @param snapName the snap name
     * @param width the width
     * @param height the height
     */
    private void SaveFileSnap(Bitmap bitmap, String snapName,  int width, int height) {
        // Writes the bitmap through ABFileUtil.saveSnap on an io thread, tagged with the current
        // user id and default time; RxLife ties the subscription to this fragment's lifecycle, and
        // a failure is only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), snapName, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(MainCameraRecordFragment.this))
                .subscribe(s -> {
                }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));
    }

    /**
     * Advances playback to the row after mCurrentPositionSDPlay. On the last row it resets the
     * index to -1 and clears the selection. A cloud row (type "1") moves the index before loading,
     * because loadCloudUrlAndPlayOrientation only plays when the row at the index matches the
     * item. An SD row with an empty rf is skipped by recursion: with five rows and index 2, an
     * empty rf at row 3 makes the index 3 and the call tries row 4.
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
            MessageItemBean mCurrentMessageItem = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1);
            // A null row returns without moving the index, so the same row is tried again on the
            // next completion event.
            if (mCurrentMessageItem == null) {
                return;
            } else {
                if (!TextUtils.isEmpty(mCurrentMessageItem.getType()) && mCurrentMessageItem.getType().equals("1")) {
                    if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    // Any live connection is dropped first, then the loading overlay and the cloud
                    // player are shown before the load starts.
                    stopLivePlay(false);

                    showPlayerLoading(getString(R.string.loading));
                    binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                    mMainCloudAdapter.setChooseId(mCurrentMessageItem.getId());
                    // Must run before loadCloudUrlAndPlayOrientation: that method compares the
                    // adapter row at mCurrentPositionSDPlay with the item and plays nothing on a
                    // mismatch.
                    mCurrentPositionSDPlay++;
                    mMainCloudAdapter.notifyDataSetChanged();
                    loadCloudUrlAndPlayOrientation(mCurrentMessageItem);
                    if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                } else {
                    // Switching from a cloud row to an SD row hides and resets the cloud player
                    // first, so only one player is visible.
                    if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                        binding.clPlayerCameraCloud.setVisibility(View.GONE);
                        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                        binding.tsPlayerCameraCloud.reset();
                    }
                    String mCurrentMessageFileUrl = mCurrentMessageItem.getMetadata().getRf();
                    String id = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1).getId();
                    // The index moves on before the rf check, so an unplayable row is passed over
                    // rather than retried.
                    mCurrentPositionSDPlay++;
                    if (!TextUtils.isEmpty(mCurrentMessageFileUrl)) {
                        ABLogUtil.LOGI("RecordPlay", "startRecordPlay", false);
                        // With connection status 2 the controller is disconnected first and
                        // playback starts in the disconnect callback; any other status starts
                        // playback directly.
                        if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
                            abPlayerControllerSDCardPlay.disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(value -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + value, false);
                                        showItemPlayIcon(false);
                                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                        startRecordPlay(mCurrentMessageItem.getMetadata().getRf(), mCurrentMessageItem.getId());
                                    });
                        } else {
                            startRecordPlay(mCurrentMessageFileUrl, id);
                        }
                    } else {
                        ABLogUtil.LOGI("JNIErrorCode", mCurrentPositionSDPlay + "不能播", false);
                        ABLogUtil.LOGI("RecordPlay", "startRecordPlay+autoPlayNextVideo", false);
                        autoPlayNextVideo();
                    }
                }
            }
        }
    }

    /**
     * 返回直播界面
     */
    private void backWatchLive() {
        // Returns to the home page with auto play requested; is_old_device is 0 for a new device
        // and 1 otherwise. The host activity is finished right after navigating.
        ARouter.getInstance().build("/main/Homeactivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0 : 1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());
        getLifecycleActivity().finish();
    }

    /**
     * Public no-argument constructor the fragment framework uses when it recreates the fragment;
     * initData then reads the device from the arguments.
     */
    public MainCameraRecordFragment() {
    }

    /**
     * 使用云端时间轴切云端时间
     *
     * @param position   选中态位置
     */
    private void changeDateView(int position) {

        // Shows the month and day of the row at position in tvDate and stores its full time in
        // selectDate, which the date chooser receives. Negative positions and null rows leave both
        // unchanged. The day is formatted once as MM-dd and then split, so month and day always
        // come from the same timestamp.
        if (position >= 0) {
            MessageItemBean item = mMainCloudAdapter.getData().get(position);

            if (item != null) {

                long time = item.getTriggeredDate();
                String timeString = ABTimeUtil.getDateToString(time, "MM-dd");
                String month = ABTimeUtil.string2String(timeString, "MM-dd", "MM");
                String day = ABTimeUtil.string2String(timeString, "MM-dd", "dd");
                selectDate = ABTimeUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");

                binding.tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(day)));
                ABLogUtil.LOGI("rvCameraCloud", "time=" + timeString, false);
            }
        }

    }

    /**
     * 0 closes the type filter row and draws the menu label in black; any other value opens it and
     * uses the highlight colour.
     */
    private void changeSelectState(int position) {
        if (position == 0) {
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
     * 0：所有 1：移动 2：来电 3：围栏 4：人形 5：画面变化
     */
    private void changeSelectedType(int position, boolean isrefreash) {
        // Maps the filter index to the event type string sent with list requests: 0 clears it, 1
        // and 4 both send "2", 2 sends "6", 3 sends "30" and 5 sends "1002". Each case also
        // highlights its own label. PAGE goes back to 1, but no request is made here; callers
        // request the list themselves.
        viewModel.PAGE = 1;
        switch (position) {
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
                // Same type string as case 1, so the two filters fetch the same events and differ
                // only in the label shown.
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
        // With isrefreash the filter row is closed; isFromRefresh is cleared so the
        // pull-to-refresh marker does not outlive the reset.
        if (isrefreash) {
            if (isFromRefresh) {
                isFromRefresh = false;
            }
            changeSelectState(0);
        }
    }

    /**
     * 连接录制视屏，并开始播放
     */
    final void connectRecordAndStart(String cameraId) {
        // The SD listener is dropped first so no event from the old session reaches the UI while
        // reconnecting; it is subscribed again once the connection succeeds.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        Observable<Integer> subscriberConnect;
        // For statuses 0 to 3 the controller is disposed and disconnected before a new connect;
        // any other status connects at once and then calls stopLivePlay on the controller.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 1 ||
                abPlayerControllerSDCardPlay.getConnectStatus() == 2 ||
                abPlayerControllerSDCardPlay.getConnectStatus() == 0 ||
                abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 1 ", false);
            abPlayerControllerSDCardPlay.dispose();
            subscriberConnect = abPlayerControllerSDCardPlay.disconnect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            return abPlayerControllerSDCardPlay.connect();
                        }
                    });
        } else {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 2 ", false);
            subscriberConnect = abPlayerControllerSDCardPlay.connect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            return abPlayerControllerSDCardPlay.stopLivePlay();
                        }
                    });
        }
        subscriberConnect.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // On success the listener is back and both TextureViews' surfaces, when
                        // already available, are handed to the controller; a surface that is not
                        // yet available is attached later by the SurfaceTextureListeners set in
                        // initMessageData.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        // 显示1路画面
                        SurfaceTexture surface = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        if (surface!=null){
                            Surface surface3 = new Surface(surface);
                            abPlayerControllerSDCardPlay.setSurface(surface3);
                            mSurfaceTexture=surface;
                        }
                        // 显示2路画面
                        SurfaceTexture surface1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                        if (surface1!=null){
                            ABLogUtil.LOGI("RecordPlay", "connect onNext setSurface1 : $it", false);
                            Surface surface4 = new Surface(surface1);
                            abPlayerControllerSDCardPlay.setSurface1(surface4);
                            mSurfaceTexture1=surface1;
                        }

                        // For devices with two or more cameras the picture layout follows the
                        // configured frame sequence: 0 and 1 select the two layouts named in the
                        // existing comments, and other values leave the controller unchanged.
                        if (devConfigs != null) {
                            int geteCameraNumber = ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
                            //返回是单画面还是双画面
                            if (geteCameraNumber >= 2) {
                                //默认左右画面0，或上下画面1
                                int frame_sequence_status = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);

                                // 默认左右画面
                                if (frame_sequence_status == 0) {
                                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                                    abPlayerControllerSDCardPlay.setLastPictureStatus(0);
                                } else if (frame_sequence_status == 1) {
                                    // 默认上下画面
                                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                                    abPlayerControllerSDCardPlay.setLastPictureStatus(1);
                                }
                            }
                        }
                        // Playback only starts after the surfaces and layout are set, so the first
                        // frame has a target.
                        gotoStartRecordPlay(cameraId);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        ABLogUtil.LOGE("RecordPlay", "RecordPlay 连接失败 connect onError errCode : " + error.getMessage(), false, true);
                        // The error message should be a plain integer code. A null or non-numeric
                        // message makes parseInt throw, and the catch shows the network error.
                        String message = error.getMessage();
                        try {
                            // Each failure disconnects first and then picks a message; every retry
                            // button clears the reminder texts and calls this method again with
                            // the same cameraId, but only while the controller exists and the
                            // fragment is attached.
                            int errCode = Integer.parseInt(message);
                            abPlayerControllerSDCardPlay.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(integer ->
                                    {
                                        if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) { //连接设备繁忙
                                            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                                                binding.tvTitle.setText("");
                                                binding.tvContent.setText("");
                                                binding.clDueRemind.setVisibility(View.GONE);
                                                if (abPlayerControllerSDCardPlay != null && !isDetached()) {
                                                    connectRecordAndStart(cameraId);
                                                }
                                            });

                                        } else if (errCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                                            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                                                binding.tvTitle.setText("");
                                                binding.tvContent.setText("");
                                                binding.clDueRemind.setVisibility(View.GONE);
                                                if (abPlayerControllerSDCardPlay != null && !isDetached()) {
                                                    connectRecordAndStart(cameraId);
                                                }
                                            });

                                        } else if (errCode > 1000) {
                                            // Codes above 1000 are shown with 1000 subtracted
                                            // after a fixed prefix: errCode 1004 displays
                                            // "-2001192,4" under the S0365 text.
                                            showPlayerError(getString(R.string.S0365) + "\n" + "-2001192," + (errCode - 1000), getString(R.string.main_reconnect), v -> {
                                                binding.tvTitle.setText("");
                                                binding.tvContent.setText("");
                                                binding.clDueRemind.setVisibility(View.GONE);
                                                if (abPlayerControllerSDCardPlay != null && !isDetached()) {
                                                    connectRecordAndStart(cameraId);
                                                }
                                            });

                                        } else if (errCode == JNIErrorCode.ERROR_P2P_TIME_OUT
                                                || errCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE
                                        ) {
                                            showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), v -> {
                                                binding.tvTitle.setText("");
                                                binding.tvContent.setText("");
                                                binding.clDueRemind.setVisibility(View.GONE);
                                                if (abPlayerControllerSDCardPlay != null && !isDetached()) {
                                                    connectRecordAndStart(cameraId);
                                                }
                                            });
                                        } else {
                                            // Any other numeric code gets networkError's screen,
                                            // whose button only acts when its text equals the
                                            // main_open_live string.
                                            networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                        }
                                    });
                        } catch (Exception e) {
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
     * Handles a property read reply for one device: only sid 3 with pid 1, the night mode per the
     * existing comment, is stored. A missing config bean is created first so the setter has a
     * target; the unpacked value must be an Integer or the cast throws.
     */
    private void dealGetRet(MesgPropGetRet.Prop prop, DeviceNew deviceBean) {
        if (deviceBean.getDeviceConfBean() == null) {
            deviceBean.setDeviceConfBean(new DeviceConfBean());
        }
        // 获取夜视模式
        if (prop.getSid() == 3 && prop.getPid() == 1) {
            deviceBean.getDeviceConfBean().setNight_mode((Integer) TocoLinkManager.getInstance().unpackValue(prop.getValue()));
            WidgetToast.showMessage(TocoLinkManager.getInstance().unpackValue(prop.getValue()).toString());
            ABDeviceNewWrapper.getInstance().updateDevice(deviceBean);
        }
    }


    /**
     * Maps a type to a string resource: 1 to 5 and 11 to 18 each have their own text, and every
     * other value, 0 included, falls back to the same text as 18.
     */
    private String getCarMusicDanceName(int type) {
        String text = "";
        switch (type) {
            case 1: text = getString(R.string.S0700);
                break;
            case 2: text = getString(R.string.S0701);
                break;
            case 3: text = getString(R.string.S0702);
                break;
            case 4: text = getString(R.string.S0703);
                break;
            case 5: text = getString(R.string.S0704);
                break;
            case 11: text = getString(R.string.S0692);
                break;
            case 12: text =  getString(R.string.S0693);
                break;
            case 13: text = getString(R.string.S0694);
                break;
            case 14: text =  getString(R.string.S0695);
                break;
            case 15: text = getString(R.string.S0696);
                break;
            case 16: text = getString(R.string.S0697);
                break;
            case 17: text = getString(R.string.S0698);
                break;
            case 18: text = getString(R.string.S0699);
                break;
            default: text = getString(R.string.S0699);
                break;
        }
        return text;
    }

    private void devicePackageDialogTips() {
        // Shows the expired-package reminder using activeTime, which only the showPackageStatus
        // variants set; before either runs, String.format prints "null" in the expiry line.
        showLiveGif(1);
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        binding.tvContent.setText(String.format(getString(R.string.S0576),mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    /**
     * This replaces the first item with firstBea and keeps the list size; while firstBea is unset
     * the list is left as it is. An empty list throws IndexOutOfBoundsException.
     */
    private void deleFirstView(List<MessageItemBean> list) {
        if (firstBea == null) {
            return;
        }
        list.remove(0);
        list.add(0, firstBea);
    }

    /**
     * Reloads page 1 for the picked date. Filter index 0 sends no type, and 1 to 5 send
     * mSelectedType; since changeSelectedType only stores 0 to 5, one of these two calls always
     * runs.
     */
    private void fromDateChaose(String time){
        viewModel.PAGE = 1;
        switch (selectedListType) {
            case 0: viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0",time, null, "");
                break;
            case 1:
            case 2:
            case 3:
            case 4:
            case 5: viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", time, mSelectedType, "");
                break;
        }
    }

    private void dismissDialogLoading() {
        // Dismisses only a dialog that is added to a manager, and always drops the reference, so
        // showDialogLoading builds a new dialog next time.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }

    /**
     * sd卡回放获取时间
     */
    private String getCreateTime(){
        // The device create time is in seconds; multiplying by 1000L turns it into milliseconds in
        // long arithmetic before formatting.
        return ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime()*1000L);
    }
    /**
     * sd卡回放
     * 获取时间列表高度
     */
    private void getClSlidePanelHeight() {
        // Stores the panel's y position on screen, not its height, both as dateRLHeight for the
        // date chooser and as recyclerviewHeight. It runs after the panel is laid out (posted from
        // initData) and again each time the sheet expands.
        if (binding != null) {
            int[] location = new int[2];

            binding.clSlidePanel.getLocationOnScreen(location);
            int weight = binding.clSlidePanel.getHeight();
            int height = binding.clSlidePanel.getMeasuredHeight();
            dateRLHeight = location[1];

            recyclerviewHeight = location[1];
        }
    }
    /**
     * 获取设备小车信息
     * 获取音乐和跳舞数据
     */
    private void getDeviceCarInfoTocoLink() {
        // Sends one type-2 command with two CommandParam pairs for the device's did. The request
        // id is a fresh random int on each call, and a null device skips the send.
        if (mDeviceBean == null) return;
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);

        List<CommandParam> deviceInfos = new ArrayList<>();
        CommandParam deviceInfo = new CommandParam(3, 11);
        deviceInfos.add(deviceInfo);
        CommandParam commandParam = new CommandParam(3, 12);
        deviceInfos.add(commandParam);
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, random.nextInt(), deviceInfos);
    }

    /**
     * 获取设备信息
     */
    private void getDeviceInfoTocoLink() {
        // Sends two commands with the same Random: a type-2 request with three CommandParam pairs,
        // then a type-5 request whose single param carries a range start, a code and one device
        // id. Each send gets its own random id.
        if (mDeviceBean == null) return;

        List<CommandParam> deviceInfos = new ArrayList<>();
        CommandParam deviceInfo = new CommandParam(1, 2);
        deviceInfos.add(deviceInfo);
        CommandParam deviceInfo4 = new CommandParam(1, 3);
        deviceInfos.add(deviceInfo4);
        CommandParam deviceInfo5 = new CommandParam(1, 4);
        deviceInfos.add(deviceInfo5);

        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, random.nextInt(), deviceInfos);

        List<CommandParam> deviceInfos2 = new ArrayList<>();
        CommandParam deviceInfo7 = new CommandParam();
        deviceInfo7.setRangeStart(9);
        deviceInfo7.setCode(1);
        List<Integer> ids = new ArrayList<>();
        ids.add(4);
        deviceInfo7.setDeviceIds(ids);
        deviceInfos2.add(deviceInfo7);
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 5, random.nextInt(), deviceInfos2);
    }


    /**
     * 获取设备白灯信息
     */
    private void getDeviceWhiteLightInfoTocoLink() {
        // A single type-2 request with one CommandParam pair and a random id, skipped without a
        // device.
        if (mDeviceBean == null) return;

        List<CommandParam> deviceInfos = new ArrayList<>();
        CommandParam deviceInfo = new CommandParam(3, 1);
        deviceInfos.add(deviceInfo);
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2, random.nextInt(), deviceInfos);
    }

    /**
     * 根据方向图标等一系列变化情况
     */
    private void getOrientation(double angle) {
        // Maps the rocker angle to a command: at or above 315 or at or below 45 sends 22 false,
        // 225 to 315 sends 23 true, 135 to 225 sends 22 true, 45 to 135 sends 23 false. Exactly 45
        // matches the first test, and 90 sends 23 false. The countdown timer is started again
        // after each send when one exists.
        if (((angle >= 315)) || (angle <= 45)) {
            sendTocoLinkCommand(22, false);
        } else if (angle >= 225 && angle < 315) {
            sendTocoLinkCommand(23, true);
        } else if (angle >= 135 && angle < 225) {
            sendTocoLinkCommand(22, true);
        } else if (angle >= 45 && angle < 135) {
            sendTocoLinkCommand(23, false);
        }

        if (countDownTimer != null) countDownTimer.start();
    }


    /**
     * 开始sd卡回放
     */
    @SuppressLint("CheckResult")
    private void gotoStartRecordPlay(String recordPlayFileName) {
        // recordFilesData is the reply buffer that getFileDuration fills on the type-9 path; it
        // holds 10240 bytes. The yyyyMMddHHmmss name is reformatted into a yyyyMMdd date and an
        // HHmmss time.
        byte[] recordFilesData = new byte[10240];
        String recordPlayFileNameDate = ABTimeUtil.string2String(recordPlayFileName, "yyyyMMddHHmmss", "yyyyMMdd");
        String recordPlayFileNameTime = ABTimeUtil.string2String(recordPlayFileName, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + recordPlayFileNameDate + "time=" + recordPlayFileNameTime, false);
        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }

        // Duration is cleared before every start so a value from the previous file never shows
        // while the new one loads.
        binding.vpSdcardVideo.setFileDuration(0);

        // Multi-camera and new-agreement devices start playback by date and time; all others build
        // a type-9 message carrying the same two values and then look up the file's duration
        // separately.
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
            abPlayerControllerSDCardPlay.startRecordPlay(recordPlayFileNameDate, recordPlayFileNameTime)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Integer it) -> {
                        // 正在播放 开启屏幕常亮，播放
                        if (abPlayerControllerSDCardPlay == null) {
                            // If the controller is null when the result arrives, the result is
                            // ignored.
                            return;
                        }
                        // The screen stays on while a record plays; networkError, resetPlayer and
                        // the stop paths clear the flag again.
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        abPlayerControllerSDCardPlay.recordReStart();
                        {
                            mIsSdRecordPlaying = true;
                            // The progress tools are only shown for multi-camera devices;
                            // new-agreement devices with one camera keep them hidden.
                            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                                //打开进度条等控制工具
                                binding.vpSdcardVideo.getClView().setVisibility(View.VISIBLE);
                            }
                            binding.vpSdcardVideo.setSeekBar(false);
                            abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                            binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                            binding.vpSdcardVideo.play();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable e) throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onError " + e.getMessage(), false);
                            ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + e.getMessage(), false, true);
                            // The error message must be a numeric code. -54 and -55 end with a
                            // message and a button back to live; ERROR_LIMIT_RECORD shows a retry
                            // screen plus a dialog whose confirm opens the cloud storage page;
                            // other codes disconnect first. A non-numeric message fails the parse
                            // and the catch leaves the screen as it is.
                            try {
                                int parseInt = Integer.parseInt(e.getMessage());
                                if (-54 == parseInt) {
                                    networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));

                                } else if (-55 == parseInt) {
                                    networkError(getString(R.string.S0648), getString(R.string.main_open_live));

                                } else if (JNIErrorCode.ERROR_LIMIT_RECORD == parseInt) {

                                    networkErrorReload(getString(R.string.p2p_time_out), getString(R.string.main_reconnect), recordPlayFileName);
                                    ABTipsDialog.Builder builder0 = new ABTipsDialog.Builder();
                                    builder0.setTitleRes(R.string.str_record_load_error);
                                    builder0.setContent(getString(R.string.str_record_load_exception_info));
                                    builder0.setConfirmTextRes(R.string.str_open_cloud);
                                    builder0.setConfirmCallback(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke() {
                                            //去开启云存
                                            String deviceBeanStr = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid()).withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")

                                                    .withString("SETTING_OPEN_INFO", "").withString("device_type", mDeviceBean.getDevType())
                                                    .withString("SETTING_DEVICE_INFO", deviceBeanStr).withInt("ABWEBVIEW_URL_INDEX", 4)
                                                    .withString("ABWEBVIEW_URL_NAME", "").withString("ABWEBVIEW_URL", "")
                                                    .navigation();
                                            return null;
                                        }
                                    });
                                    ABTipsDialog tipsDlg = builder0.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                                    tipsDlg.show(getChildFragmentManager(), TAG);

                                } else {
                                    // The message is chosen only after the disconnect returns, so
                                    // the retry on busy codes reconnects from a closed session.
                                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Consumer<Integer>() {
                                                @Override
                                                public void accept(Integer integer) throws Exception {
                                                    if (JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE == parseInt || JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD == parseInt) {
                                                        networkErrorReload(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), recordPlayFileName);
                                                    } else if (JNIErrorCode.ERROR_P2P_NO_TF == parseInt) {
                                                        networkError(getString(R.string.sdcard_no_tf), getString(R.string.main_open_live));
                                                    } else {
                                                        networkError(getString(R.string.S0551), getString(R.string.main_open_live));
                                                    }

                                                }
                                            });
                                }
                            } catch (Exception e1) {
                            }
                        }
                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);


                        }
                    }, new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);

                        }
                    });
        } else {
            // Other devices get the date and time packed into one CommandParam, as version and
            // model, inside a type-9 message sent as raw bytes.
            List<CommandParam> deviceInfos = new ArrayList<>();
            CommandParam deviceInfo = new CommandParam();
            deviceInfo.setVersion(recordPlayFileNameTime);
            deviceInfo.setModel(recordPlayFileNameDate);
            deviceInfos.add(deviceInfo);

            AbstractMessageLite command = TocoLinkManager.getInstance().buildMesgCmd(9, 1, new Random().nextInt(), deviceInfos);
            abPlayerControllerSDCardPlay.startRecordPlayNewPlatfrom(command.toByteArray())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe((Integer it) -> {
                        ABLogUtil.LOGI("RecordPlay", "startRecordPlay onNext code : it=" + it, false);
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        mIsSdRecordPlaying = true;
                        abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                        binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                        // The duration lookup runs only after the start succeeds; its reply, not
                        // this callback, calls play().
                        getFileDuration(recordPlayFileNameDate, recordPlayFileNameTime, 0, 400, -1, recordFilesData);
                    }, e -> {
                        ABLogUtil.LOGE("RecordPlay", "startRecordPlay onError errCode : " + e.getMessage(), false, true);
                        try {
                            // Same parse rule as the branch above, but the first code checked here
                            // is ERROR_P2P_RECORDING_FILE instead of -54.
                            int parseInt = Integer.parseInt(e.getMessage());
                            if (JNIErrorCode.ERROR_P2P_RECORDING_FILE == parseInt) {
                                networkError(getString(R.string.p2p_recording_file), getString(R.string.main_open_live));
                            } else if (-55 == parseInt) {
                                networkError(getString(R.string.S0648), getString(R.string.main_open_live));
                            } else if (JNIErrorCode.ERROR_LIMIT_RECORD == parseInt) {
                                networkErrorReload(getString(R.string.p2p_time_out), getString(R.string.main_reconnect), recordPlayFileName);
                                ABTipsDialog.Builder builder0 = new ABTipsDialog.Builder();
                                builder0.setTitleRes(R.string.str_record_load_error);
                                builder0.setContent(getString(R.string.str_record_load_exception_info));
                                builder0.setConfirmTextRes(R.string.str_open_cloud);
                                builder0.setConfirmCallback(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        //去开启云存
                                        String deviceBeanStr = ABGsonUtil.gsonString(mDeviceBean);
                                        ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                                                .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid()).withString("index_play_did", mDeviceBean.getDeviceToken())
                                                .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                                                .withString("SETTING_OPEN_INFO", "").withString("device_type", mDeviceBean.getDevType())
                                                .withString("SETTING_DEVICE_INFO", deviceBeanStr).withInt("ABWEBVIEW_URL_INDEX", 4)
                                                .withString("ABWEBVIEW_URL_NAME", "").withString("ABWEBVIEW_URL", "")
                                                .navigation();
                                        return null;
                                    }
                                });
                                ABTipsDialog tipsDlg = builder0.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                                tipsDlg.show(getChildFragmentManager(), TAG);

                            } else {
                                abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new Consumer<Integer>() {
                                            @Override
                                            public void accept(Integer integer) throws Exception {
                                                if (JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE == parseInt || JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD == parseInt) {
                                                    networkErrorReload(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), recordPlayFileName);
                                                } else if (JNIErrorCode.ERROR_P2P_NO_TF == parseInt) {
                                                    networkError(getString(R.string.sdcard_no_tf), getString(R.string.main_open_live));
                                                } else {
                                                    networkError(getString(R.string.S0551), getString(R.string.main_open_live));
                                                }
                                            }
                                        });
                            }
                        } catch (Exception e1) {
                        }

                    }, new Action() {
                        @Override
                        public void run() throws Exception {
                            ABLogUtil.LOGI("RecordPlay", "startRecordPlay onComplete ", false);

                        }
                    }, (Disposable disposable) -> {

                    });
        }

    }

    /**
     * Builds the date label: the localized month name is followed by the day and "日" when the name
     * contains "月", otherwise by a space and the day. A month outside 1 to 12 leaves the name
     * empty, so month 13 with day 7 gives " 7".
     */
    private String getMonth(int month, int day) {
        String day_month = "";
        if (month == 1) {
            day_month = getString(R.string.month_jan);
        } else if (month == 2) {
            day_month = getString(R.string.month_feb);
        } else if (month == 3) {
            day_month = getString(R.string.month_mar);
        } else if (month == 4) {
            day_month = getString(R.string.month_apr);
        } else if (month == 5) {
            day_month = getString(R.string.month_may);
        } else if (month == 6) {
            day_month = getString(R.string.month_jun);
        } else if (month == 7) {
            day_month = getString(R.string.month_jul);
        } else if (month == 8) {
            day_month = getString(R.string.month_aug);
        } else if (month == 9) {
            day_month = getString(R.string.month_sep);
        } else if (month == 10) {
            day_month = getString(R.string.month_oct);
        } else if (month == 11) {
            day_month = getString(R.string.month_nov);
        } else if (month == 12) {
            day_month = getString(R.string.month_dec);
        }

        if (day_month.contains("月")) {
            day_month += day + "日";
        } else {
            day_month += " " + day;
        }
        return day_month;
    }


    private void getFileDuration(String date, String time, int count, int groupIndex, int devId, byte[] recordFilesData) {
        // Requests the file list for the minute that contains time: time 143059 gives start "1430"
        // and end "1431", and 145930 gives "1459" and "1500". At 23:59 the end becomes "2400".
        int hh = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "HH"));
        int mm = Integer.parseInt(ABTimeUtil.string2String(time, "HHmmss", "mm"));

        String startTime = String.format("%02d%02d", hh, mm);
        String endTime = "";
        if (mm == 59) {
            endTime = String.format("%02d00", (hh + 1));
        } else {
            endTime = String.format("%02d%02d", hh, (mm + 1));
        }


        List<CommandParam> deviceInfos = new ArrayList<>();
        CommandParam deviceInfo = new CommandParam();
        deviceInfo.setVersion(date);
        deviceInfo.setAlias(startTime);
        deviceInfo.setAddress(endTime);
        deviceInfo.setCount(count);
        deviceInfo.setLevel(groupIndex);
        deviceInfo.setGroup(devId);
        deviceInfos.add(deviceInfo);

        // count, groupIndex and devId travel in the param's count, level and group fields of a
        // type-15 message; the reply is written into recordFilesData.
        AbstractMessageLite command = TocoLinkManager.getInstance().buildMesgCmd(15, 0, new Random().nextInt(), deviceInfos);

        ABLogUtil.LOGI("getRecordFiles", "day=" + date + "startTime=" + time + "endTime=" + endTime, false);
        abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(command.toByteArray(), recordFilesData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((Integer it) -> {
                    // The reply bytes are read as JSON into TFFileDayResultBean. The last entry
                    // whose file equals time sets the duration; when none matches, the file-lost
                    // error is shown instead of playing.
                    String recordFilesRet = ABStringUtil.byte2String(recordFilesData);
                    ABLogUtil.LOGI("getRecordFiles", recordFilesRet, false);
                    String duration = "";
                    TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(recordFilesRet, TFFileDayResultBean.class);
                    if (tfFileDayResultBean != null && tfFileDayResultBean.getData() != null && tfFileDayResultBean.getData().size() > 0) {
                        for (int i = 0; i < tfFileDayResultBean.getData().size(); i++) {
                            if (tfFileDayResultBean.getData().get(i).getFile().equals(time)) {
                                duration = tfFileDayResultBean.getData().get(i).getLast();
                            }
                        }
                    }
                    if (!duration.equals("")) {
                        binding.vpSdcardVideo.setFileDuration(Integer.parseInt(duration));
                        binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(duration));
                        binding.vpSdcardVideo.play();
                    } else {
                        networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));
                    }



                });
    }

    // 字符串的32位哈希，结果取非负值
    public static long hash32Token(String token) {
        // Folds each char into h with h * 15 + c in int arithmetic, which wraps on overflow, then
        // clears the sign bit. For "ab": 97, then 97 * 15 + 98 = 1553, returned as 1553. An empty
        // token returns 0 and a null token throws.
        int h = 0;
        for (int i = 0; i < token.length(); i++) {
            char c = token.charAt(i);
            h = h * 15 + c;
        }
        h = h & 0x7fffffff;
        return h;
    }

    private void hideLoarding() {
        binding.cdLoarding.setVisibility(View.GONE);
        if (progressImageView != null && animation != null) {
            animation.cancel();
        }
    }

    /**
     * Routes every tap of the listed views to onClick and wires the SD player's own callbacks; it
     * runs before initMessageData, so the adapter does not exist yet when these listeners are set.
     */
    private void initClickListener() {
        binding.aivCameraPlayStop.setOnClickListener(this);
        binding.aivCameraPictureStatus.setOnClickListener(this);
        binding.ivCameraClose.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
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
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvEventEditor.setOnClickListener(this);
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                // State 4 is BottomSheetBehavior.STATE_COLLAPSED; touches in that state turn
                // nested scrolling back on for both scroll containers. Returning false lets the
                // scroll view still handle the touch.
                int state = currentSlidePanelState;
                if (state == 4) {
                    if (binding.srlCloudList != null) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    }
                }
                return false;
            }
        });

        binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {

            // Stopping the SD player resets the whole player and, while the SD view is visible,
            // returns the layout to its idle state.
            @Override
            public void stopVideo() {
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            @Override
            public void changeControllerPanel() {
            }

            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                // Multi-camera and new-agreement devices resume and pause through P2P messages;
                // others call the controller's record resume and pause directly. Both callbacks
                // return early without a controller.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void stop(final int curPos) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }

            }

            @Override
            public void seek(int progress) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                seekRecordPlay(progress);
            }

            @Override
            public void live() {
                backWatchLive();//点击直播之后跳转到直播界面去
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---changeControllerPanel" + binding.vpSdcardVideo.getScreen() + isToScreenFull, false);
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(true);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
                    binding.vpSdcardVideo.setSeekBar(false);
                }
            }

            @Override
            public void IsMute() {
                // Muting saves the current music stream volume in mRingerVolume and sets the
                // stream to 0; unmuting restores that saved volume. The cloud mute button in
                // onClick writes the same field.
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }
        });
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {

            @Override
            public void onPictureSwitch(int pictureSwitch) {
                // The layout follows the controller's stored value, flipping it between 0 and 1,
                // and the multiple-picture status is set to 1 either way. Any other stored value
                // leaves both unchanged.
                int pictureSwitch1 = abPlayerControllerSDCardPlay.getPictureSwitch();
                if (pictureSwitch1 == 0) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    abPlayerControllerSDCardPlay.setMultiplePictureStatus(1);
                } else if (pictureSwitch1 == 1) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    abPlayerControllerSDCardPlay.setMultiplePictureStatus(1);
                }
            }
        });
    }



    private void initDynamicInfo() {
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, mDeviceBean -> {
            if (mDeviceBean != null) {
                this.mDeviceBean = mDeviceBean;
                // Without a config bean or firmware version the banner is left as initData set it.
                if (mDeviceBean.getDeviceConfBean() == null) {
                    return;
                }
                if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null) {
                    return;
                }
                if (ABOTAInfoCache.getInstance().hasInfo(mDeviceBean.getDeviceToken())) {
                    String[] version = mDeviceBean.getDeviceConfBean().getFirmware_version().split("-");
                    ABOTAInfoBean aboTAInfo = ABOTAInfoCache.getInstance().getInfo(this.mDeviceBean.getDeviceToken());
                    int versionCode = versionToNum(version[version.length - 1]);
                    int intValue = aboTAInfo.getVersionCode();
                    if (versionCode == intValue) {
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initLiveData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // The current time as a timestamp string; list requests and load-more use it as the
        // cursor.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        // Only devices for which isSupportByWifi is false load here; with a network type other
        // than 3 or 4 the no-network view and code are shown instead of a request.
        if (!ABConstant.isSupportByWifi(deviceType)) {
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (!(netWorkType == 3 || netWorkType == 4)) {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n(-3004001)");
            } else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
            }

        }

        // OTA level 1 shows the update banner and any other level hides it; null updates are
        // ignored.
        this.viewModel.getOTALiveData().observe(this, isOTA -> {
            if (isOTA == null) {
                return;
            }
            if (isOTA.getLevel() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });
        this.viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // 10000 from the view model closes the host activity.
                if (integer == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });
        this.viewModel.getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // On page 1 the error code replaces the empty-view text. A numeric message also
                // shows a server error toast when the list already has rows; a non-numeric one is
                // ignored there. This observer reads mMainCloudAdapter, so initMessageData must
                // run before initLiveData.
                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + msg);
                }
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        int errorCode = Integer.parseInt(msg);
                        WidgetToast.showServerError(errorCode, getString(R.string.main_p2p_play_error));
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        this.viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                WidgetToast.showServerError(integer, getString(R.string.main_p2p_play_error));
            }
        });
        this.viewModel.getpackageState().observe(this, state -> showPackageStatus(state));
        // Registered for the fragment's lifetime and removed in onDestroy.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }

    private void initMessageData() {
        viewModel.PAGE = 1;
        //Recyclerviwe adapter
        mMainCloudAdapter = new MainCloudAdapter(new ArrayList<>(), new MainCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean item, int position) {
                // Deletes are accepted once per 250 ms. The row is removed from the adapter at
                // once, without waiting for the server call, and the playing index is shifted to
                // match.
                if (!isDeleteAble) {
                    return;
                }
                if (position < 0) {
                    return;
                }
                isDeleteAble = false;
                long idLong = Long.parseLong(item.getId());
                viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), idLong, getChildFragmentManager());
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
                //delete bindPlayer video item
                if (mCurrentPositionSDPlay >= position) {
                    // Removing a row at or before the playing one shifts the index down: playing
                    // 5, deleting 3 gives 4, still the same item; deleting 5 itself gives 4, the
                    // row before it.
                    mCurrentPositionSDPlay--;
                }


            }
        });
        //TSVideoView state callback
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            // After onDestroy, callbacks arriving once the binding or cloud view is gone are
            // ignored.
            if (isDestroy && (binding == null || binding.tsPlayerCameraCloud == null)) {
                return;
            }
            // onPrepared re-applies the cloud mute by zeroing the music stream and hides the
            // overlay; onError shows a reload screen handled by CameraRecordRestartClick;
            // onStateAutoComplete plays the next row.
            if (state.equals("onPrepared")) {
                //if mute,change TVD mute state
                if (mIsCloudMute) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                binding.clErrorPanel.setVisibility(View.GONE);
            } else if (state.equals("onError")) {
                showPlayerError(getString(R.string.main_cloud_load_error), getString(R.string.main_cloud_load_refresh), new CameraRecordRestartClick(this));

            } else//next video
                if (state.equals("onStateAutoComplete")) {
                    autoPlayNextVideo();
                }
        };
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        //Recycleview  initview
        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), LinearLayoutManager.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 off-screen rows cached so scrolling back does not rebind them.
        binding.rvCameraCloud.setItemViewCacheSize(20);
        binding.rvCameraCloud.setDrawingCacheEnabled(true);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);
        //GIF play status callback
        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String filePath) {

            }
        });


        //Item click listener
        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.iv_cloud_img
                        || viewId == R.id.iv_cloud_gif
                        || viewId == R.id.cl_main_item_bg) {

                    // Taps on the image, GIF or row background start playback unless the package
                    // has expired, in which case the reminder is shown instead.
                    if (!devicePackageStatus) {
                        devicePackageDialogTips();
                        return;
                    }
                    List<MessageItemBean> items = mMainCloudAdapter.getData();
                    startRecordPlay(position, items);
                }
            }
        });
        //NesCloud videw listener
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int sX, int sY, int oldSX, int oldSY) {
                // Keeps the latest vertical scroll offset of the outer scroll view.
                distance = sY;
                mMainCloudAdapter.getData().size();
            }
        });
        //RecycleView listener
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@androidx.annotation.NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Falls back to 110 dp in pixels if the height was not set; initData normally sets
                // the same value.
                if (rcvItemHeight == 0) {
                    //For the time being, assume that the height of the Item recyclerview is 110dp
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
                }
            }

            @Override
            public void onScrolled(@androidx.annotation.NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //Hidden date
                if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                    changeSelectState(0);
                }
                // A fully visible first row means the list is at the top: nested scrolling is
                // enabled and the to-top button hidden. Otherwise a collapsed sheet still allows
                // nested scrolling, and an expanded sheet disables it and shows the to-top button.
                // -1, no fully visible row, hides the button.
                int firstCompleteItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstCompleteItemPosition == 0) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else if (currentSlidePanelState == BottomSheetBehavior.STATE_COLLAPSED) {//Slide, top and bottom
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                } else {
                    binding.srlCloudList.setNestedScrollingEnabled(false);
                    binding.nesCloud.setNestedScrollingEnabled(false);
                    binding.ivTotop.setVisibility(View.VISIBLE);
                }

                if (firstCompleteItemPosition == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + firstCompleteItemPosition, false);
            }
        });

        //List waiter
        viewModel.getMessageData().observe(this, items -> {
            hideLoarding();
            // null signals a failed load: the empty view shows only if the list is still empty,
            // and refresh and load-more are finished as failed so their indicators stop.
            if (items == null) {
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
            //If the incoming data is not empty and the current page is the first page, the date of the first item is shown
            else if (items.size() > 0 && viewModel.PAGE == 1) {
                // The first row of a first page sets the date label and selectDate, and the
                // no-more-data state is cleared so paging works again.
                String eventYearMonth = ABTimeUtil.getDateToString(items.get(0).getTriggeredDate(), "MM");
                String eventDay = ABTimeUtil.getDateToString(items.get(0).getTriggeredDate(), "dd");
                String result = getMonth(Integer.parseInt(eventYearMonth), Integer.parseInt(eventDay));
                selectDate = ABTimeUtil.getDateToString(items.get(0).getTriggeredDate(), "yyyy-MM-dd HH:mm:ss");

                binding.tvDate.setText(result);
                binding.srlCloudList.resetNoMoreData();
            }

            /*
             * Incoming data, judging pages
             * 1.If it is the first page and there is no data, it will display that there is no data.
             * 2.If a later page has no data, notify the refresh layout
             * 3.Incoming data (split into two cases, 1 is the first page, directly set new data 2 is the non-first page, add data)
             */
            if (viewModel.PAGE == 1 && items.size() == 0) {
                // An empty first page shows the empty view and clears the list; an empty later
                // page marks the end; otherwise page 1 replaces the rows and resets the playing
                // index, while later pages append and put firstBea back at index 0.
                binding.srlCloudList.finishRefresh(false);
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.tvEventInfo.setText(getString(R.string.main_no_event));
                binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                mMainCloudAdapter.setNewData(items);
                if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
            } else if (items.size() == 0) {
                binding.srlCloudList.finishLoadMoreWithNoMoreData();
            } else {
                mMainCloudAdapter.setDeviceMine(mDeviceMine);
                if (viewModel.PAGE == 1) {
                    mMainCloudAdapter.setNewData(items);
                    binding.srlCloudList.finishRefresh(true);
                    binding.llNodataImage.setVisibility(View.GONE);
                    mCurrentPositionSDPlay = -1;
                } else {
                    mMainCloudAdapter.addData(items);
                    binding.srlCloudList.finishLoadMore(true);
                    binding.srlCloudList.finishRefresh(true);
                    //If you turn the page, delete the first item
                    deleFirstView(mMainCloudAdapter.getData());
                }
                // Load-more is turned back on here after a pull-to-refresh turned it off.
                binding.srlCloudList.setEnableLoadMore(true);

            }

            //When the collapsed position of slide is set, the drop-down height of the rcyclerview is modified
            if (CommonUtils.getMainCameraRecyclerviewHeight() > 0) {
                // A stored height above 0 is used as is; otherwise the panel height minus the 80
                // dp date row is used and saved on an io thread by CameraRecordHeightSaver. The
                // height is applied to the list only once per fragment.
                recyclerviewHeight = CommonUtils.getMainCameraRecyclerviewHeight();
                //for rcyclerview height
                if (mHasInitRecyclerViewHeight == false)
                    initRcyclerviewHeight();
            } else {
                recyclerviewHeight = binding.clSlidePanel.getHeight();
                recyclerviewHeight = binding.clSlidePanel.getMeasuredHeight() - dateChoseLayoutHeight;
                //If rcyclerview height is not found (0), re-save it
                Observable.create(new CameraRecordHeightSaver(this)).subscribeOn(Schedulers.io())
                        .subscribe(result -> {
                        }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));

                //for rcyclerview height
                if (mHasInitRecyclerViewHeight == false)
                    initRcyclerviewHeight();
            }

            ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
            if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                if (binding.clSlideHeaer != null) {
                    binding.clSlideHeaer.setVisibility(View.VISIBLE);
                    // Device type "JS_D1_4G_T" hides the person and menu rows when the sheet is
                    // expanded.
                    if (!TextUtils.isEmpty(deviceType) && deviceType.equals("JS_D1_4G_T")) {
                        binding.rlPerson.setVisibility(View.GONE);
                        binding.rlMenu.setVisibility(View.GONE);
                    }
                }
            }
            // Devices accepted by isSupportByWifi have no list here, so the list and panel are
            // hidden after every update.
            if (ABConstant.isSupportByWifi(deviceType)) {
                //Wifi device without camera recording list
                binding.ivTotop.setVisibility(View.GONE);
                binding.nesCloud.setVisibility(View.GONE);
                binding.clSlidePanel.setVisibility(View.INVISIBLE);
            }
        });


        //Listen for SurfaceTextureListener status
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                // A new texture is wrapped in a Surface and passed to the controller when one
                // exists, and remembered either way so the size callback can check it.
                if (abPlayerControllerSDCardPlay != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface(surface);
                }
                mSurfaceTexture = surfaceTexture;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                // Returning true lets the TextureView release the SurfaceTexture itself; the field
                // is cleared so no later call uses the released texture.
                mSurfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                // Size changes reach the controller only while a texture is held; the callback's
                // own width and height are passed.
                if (abPlayerControllerSDCardPlay != null && mSurfaceTexture != null) {
                    int width = i;
                    int height = i1;
                    ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged 0000 width==" + width + " height====" + height, false);
                    abPlayerControllerSDCardPlay.changeSurfaceSize(width, height);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureUpdated", false);
            }
        });

        //Listen for SurfaceTextureListener1 status
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (abPlayerControllerSDCardPlay != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface1(surface);
                }
                mSurfaceTexture1 = surfaceTexture;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                // The second view passes its current width and height instead of the callback
                // values, each left at 0 while the view has no size.
                if (mSurfaceTexture1 != null && abPlayerControllerSDCardPlay != null) {
                    int width = 0;
                    int height = 0;
                    if (binding.vpSdcardVideo.getTextureView1().getWidth() > 0) {
                        width = binding.vpSdcardVideo.getTextureView1().getWidth();
                    }
                    if (binding.vpSdcardVideo.getTextureView1().getHeight() > 0) {
                        height = binding.vpSdcardVideo.getTextureView1().getHeight();
                    }
                    ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged width==" + width + " height====" + height, false);
                    abPlayerControllerSDCardPlay.changeSurfaceSize1(width, height);
                }

            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    private void initRcyclerviewHeight() {
        // The flag is set before the change, so later list updates do not resize again. The layout
        // params are cast to LinearLayout.LayoutParams, which needs a LinearLayout parent.
        if (binding.rvCameraCloud != null) {
            mHasInitRecyclerViewHeight = true;
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rvCameraCloud.getLayoutParams();
            layoutParams.height = recyclerviewHeight;
            binding.rvCameraCloud.setLayoutParams(layoutParams);
        }
    }


    private void initRefreshLayout() {
        // Pull-to-refresh turns load-more off, clears the picked date and reloads from now; the
        // non-empty branch of the list observer turns load-more back on.
        binding.srlCloudList.setOnRefreshListener(refreshLayout -> {

            binding.srlCloudList.setEnableLoadMore(false);
            isFromRefresh = true;

            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();
        });

        // Load-more moves to the next page and keeps the current type filter; the cursor is the
        // picked date when there is one, otherwise mCurrentTime.
        binding.srlCloudList.setOnLoadMoreListener(refreshLayout -> {
            viewModel.PAGE += 1;

            if (dateChoseCode != 0) {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0"
                        , dateChoseCode + "", mSelectedType, "");
            } else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0"
                        , mCurrentTime, mSelectedType, "");
            }

        });
    }

    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);

        binding.srlCloudList.setDragRate(0.1f);
        binding.srlCloudList.setHeaderMaxDragRate(5F);

        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {
                try {
                    // Each movement of the sheet closes the filter row, stores the current first
                    // row as firstBea and shows its date; the header row only shows while
                    // slideOffset is above 0.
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

                    if (slideOffset > 0) {
                        binding.clSlideHeaer.setVisibility(View.VISIBLE);

                        // For device types without person support the person row is hidden; 4G D2
                        // devices then show the menu but hide the motion, call and fence choices,
                        // and other types hide the menu but show those choices.
                        if (!TextUtils.isEmpty(deviceType) && !ABConstant.isSupportPerson(deviceType)) {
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

                    } else {
                        binding.clSlideHeaer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
                // Expanding re-measures the panel position; collapsing turns nested scrolling back
                // on. Other states are not recorded.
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
        });
    }

    private void initTocoLinkCallBack() {
        // Any earlier adapter is unsubscribed first, so a second call, such as the early return in
        // initData for battery devices, still leaves one subscription.
        if (msgInterface != null) {
            TocoLinkManager.getInstance().unsubscribe(msgInterface);
        }
        msgInterface = new LinkEventAdapter() {

            @Override
            public void deviceStatusCallBack(long target, long did, char status) {
                // Only this device's status is acted on: status 1 starts a connection and 2 sends
                // a wake-up. A '\0' status is stored as 0.
                if (did == mDeviceBean.getDid()) {
                    deviceStatus = status != '\0' ? status : 0;
                    if (deviceStatus == 1) {
                        itemConnectP2p();
                    } else if (deviceStatus == 2) {
                        wakeUpDevice(did);
                    }
                }

                // Reset for every callback, including those for other devices.
                needStartLive = 0;

                super.deviceStatusCallBack(target, did, status);
            }

            @Override
            public void onRecvMsgCallBack(long l, long l1, int i, byte[] msg, int i1) {

                // Messages with l1 above 65535 and no payload are skipped before parsing.
                if (l1 > 65535 && msg.length == 0) {
                    return;
                }

                try {
                    MesgCmdS mMsessageCmd = MesgCmdS.parseFrom(msg);
                    if (mMsessageCmd == null) return;

                    // Only event commands are handled; any other payload case returns.
                    if (mMsessageCmd.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber())
                        return;

                    MesgEveCmd mMesgEveCmd = mMsessageCmd.getPdataEveCmd();

                    int eid = mMesgEveCmd.getEid();
                    int sid = mMesgEveCmd.getSid();

                    // eid 1 with sid 100 closes the host activity when a value with vid 1 carries
                    // this device's did, after writing the message to the upload log.
                    if (eid == 1 && sid == 100) {
                        if (mMesgEveCmd.getValuesInList() != null) {
                            for (MesgPivPar mMesgPivPar : mMesgEveCmd.getValuesInList()) {
                                if (mMesgPivPar.getVid() == 1 && mMesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mMsessageCmd.toString());
                                    getLifecycleActivity().finish();
                                }
                            }
                        }
                    } else if (eid == 4 && sid == 100) {
                        // eid 4 with sid 100 updates the stored device looked up by deviceId: vid
                        // 3 sets the package status and vid 4 the end time. The update is saved
                        // and passed to the view model only when a vid 1 value matched this
                        // device; parse failures are ignored.
                        if (mMesgEveCmd.getValuesInList() != null) {
                            Long oldDeviceId = 0L;
                            DeviceNew deviceBeOld = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                            int statusAuth = 0;
                            for (MesgPivPar mMesgPivPar : mMesgEveCmd.getValuesInList()) {
                                if (mMesgPivPar.getVid() == 1 && mMesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    oldDeviceId = mMesgPivPar.getValue().getVU64();
                                } else if (mMesgPivPar.getVid() == 3) {
                                    statusAuth = mMesgPivPar.getValue().getVU32();
                                    deviceBeOld.setPackageStatus(statusAuth);
                                } else if (mMesgPivPar.getVid() == 4) {
                                    deviceBeOld.setPackageEndTime(mMesgPivPar.getValue().getVS64());
                                }
                            }

                            if (oldDeviceId != 0) {
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceBeOld);
                                viewModel.updataStatus(statusAuth);
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                }
            }
        };
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }

    private void itemConnectAndStart(final P2pInfoBean lastP2pAddr) {
        // Only one connection attempt runs at a time; the flag is cleared by the result, by a 10
        // second timer, or by showPlayerError.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + abPlayerControllerSDCardPlay.getConnectStatus()
                    + " " + abPlayerControllerSDCardPlay, false);
            // The previous timer is disposed so an old timeout cannot clear the flag of this
            // attempt.
            if (disposable != null) {
                disposable.dispose();
            }
            // releases the sending flag if the connection has not answered within 10 seconds
            final Disposable timer = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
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
            disposable = timer;

            // Success and error both clear the flag and cancel this attempt's timer; the emitted
            // value is not used here.
            abPlayerControllerSDCardPlay.connectNewPlatfrom(lastP2pAddr, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            isSendWebsocketing = false;
                            timer.dispose();
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            timer.dispose();
                        }
                    });
        }
    }

    private void itemConnectP2p() {
        // The address lookup runs on the database thread pool rather than the caller's thread; no
        // address or any exception ends the attempt silently.
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    P2pInfoBean mP2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    if (mP2pInfoBean == null) return;

                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                            || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                        mP2pInfoBean.setProtocol(2);
                    } else {
                        mP2pInfoBean.setProtocol(0);
                    }
                    itemConnectAndStart(mP2pInfoBean);
                } catch (Exception e) {

                }
            }
        });
    }

    private static boolean lacksPermission(Context context, String permission) {
        // True only for PERMISSION_DENIED from ContextCompat.checkSelfPermission.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    private void loadCloudUrlAndPlay(MessageItemBean bean) {
        mPlayMessageItemBean = bean;

        // Precondition: mCurrentPositionSDPlay must index a row of the adapter, because that row's
        // recfile is compared with the item and nothing plays on a mismatch or while the cloud
        // view is hidden.
        boolean isCurrentMsg = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile()
                .equals(bean.getMetadata().getRecfile());

        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCurrentMsg) {
            String cloudUrl = bean.getMetadata().getRecfile();
            String startTime = bean.getMetadata().getStarttime();
            binding.tsPlayerCameraCloud.actionUp();
            binding.tsPlayerCameraCloud.reset();
            // The cloud view is reset and set up in screen mode 0, with the frame sequence taken
            // from devConfigs.
            binding.tsPlayerCameraCloud.setUp(cloudUrl, "", 0, ExoPlayerView.class, 0, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
            binding.tsPlayerCameraCloud.setPictureInPortrait(true);
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG, " 111 cloud play url : " + cloudUrl, false);

            int type = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Network types 3 and 4 start the video from starttime, parsed as a long; any other
            // type shows the network error screen.
            if (type == 3 || type == 4) {
                binding.tsPlayerCameraCloud.startVideo(0, Long.parseLong(startTime),true);
            } else {
                networkError(getString(R.string.main_network_error),  getString(R.string.main_reconnect));
            }
        }
    }

    private void loadCloudUrlAndPlayOrientation(MessageItemBean bean) {
        mPlayMessageItemBean = bean;
    
        boolean isCurrentMsg = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile()
                                             .equals(bean.getMetadata().getRecfile());
    
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCurrentMsg) {
            String cloudUrl = bean.getMetadata().getRecfile();
            String startTime = bean.getMetadata().getStarttime();
            int screen = (binding.tsPlayerCameraCloud.getScreen());
            binding.tsPlayerCameraCloud.actionUp();
            binding.tsPlayerCameraCloud.reset();
            // Same as loadCloudUrlAndPlay except that the current screen mode is kept, so the next
            // row opens in the mode the previous one used; -1 falls back to 0.
            binding.tsPlayerCameraCloud.setUp(cloudUrl, "", (screen == -1) ? 0 : screen, ExoPlayerView.class, 0, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
            binding.tsPlayerCameraCloud.setPictureInPortrait(true);
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG, " 111 cloud play url : " + cloudUrl, false);
        
            int type = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if(type == 3 || type == 4) {
                binding.tsPlayerCameraCloud.startVideo(0, Long.parseLong(startTime),true);
            }else {
                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
            }
        }
    }
    
    final void networkError(String title, String des) {
        // Clears keep-screen-on and resets the cloud player before showing the error; its button
        // only returns to live when des equals the main_open_live text, and does nothing
        // otherwise.
        getLifecycleActivity().getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.tsPlayerCameraCloud.reset();

        showPlayerError(title, des, view -> {
            if (!TextUtils.isEmpty(des) && des.equals(getString(R.string.main_open_live))) {
                backWatchLive();
            }
        });
    }

    final void networkErrorReload(String title, final String des, final String cloudUrl) {
        // The retry button shows loading and reconnects with the same record name through
        // connectRecordAndStart.
        getLifecycleActivity().getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.tsPlayerCameraCloud.reset();

        showPlayerError(title, des, view -> {
            showPlayerLoading(getString(R.string.loading));

            connectRecordAndStart(cloudUrl);
        });
    }
    
    private void onPauseSaveSnap(ABPlayerController playerController,boolean bDestroy, String[] splitError) {
        // After a snapshot is taken the controller is disconnected, and each saved snapshot file
        // is deleted when the first three fields of splitError parse to 0, 0 and a value below 5.
        // splitError needs three numeric fields whenever a path is set; both paths are cleared
        // afterwards.
        playerController.snapVideoImage()
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // 开始disconnect
                        ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
    
                        playerController.disconnect(bDestroy)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();
    
                        ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
    
                        if(!savePath.equals("")) {
                            int errorNo = Integer.parseInt(splitError[0]);
                            int errorStatus = Integer.parseInt(splitError[1]);
                            int errorCode = Integer.parseInt(splitError[2]);
    
                            if (errorNo == 0 && errorStatus == 0 && errorCode < 5) {
                                File file = new File(savePath);
                                file.delete();
                                ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                            }
                        }
    
                        if(!savePath1.equals("")) {
                            int errorNo = Integer.parseInt(splitError[0]);
                            int errorStatus = Integer.parseInt(splitError[1]);
                            int errorCode = Integer.parseInt(splitError[2]);
    
                            if (errorNo == 0 && errorStatus == 0 && errorCode < 5) {
                                File file = new File(savePath1);
                                file.delete();
                                ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                            }
                        }
    
                        savePath = "";
                        savePath1 = "";
                    }
                });
    }

    private void resetSDToLive() {
        // Leaves full screen, stops record playback, removes the surface, resets the playing index
        // and selection, and restores the idle play icon; without a controller nothing happens.
        if (abPlayerControllerSDCardPlay != null && binding.vpSdcardVideo != null) {
            if (binding.vpSdcardVideo.getScreen() == 1)
                binding.vpSdcardVideo.gotoScreenNormal();
            abPlayerControllerSDCardPlay.stopRecordPlay();

            mIsSdRecordPlaying = false;

            abPlayerControllerSDCardPlay.deleteSurface();

            mCurrentPositionSDPlay = -1;

            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
            showItemPlayIcon(true);
        }
    }

    private void seekRecordPlay(final int seekTime) {
        // Only a result of 1 from recordNpSeek sends a seek message; other results return without
        // one.
        int type = abPlayerControllerSDCardPlay.recordNpSeek(seekTime);
        if (type != 1) {
            return;
        }
        List<CommandParam> commandParams = new ArrayList<>();
        CommandParam commandParam = new CommandParam();


        // The seek time is scaled by 128/1000 in int arithmetic before being sent: 5000 becomes
        // 640 and 7 becomes 0.
        commandParam.setStatus(seekTime * 128 / 1000);
        commandParams.add(commandParam);
        AbstractMessageLite message = TocoLinkManager.getInstance().buildMesgCmd(10, 1,
                new Random().nextInt(), commandParams);
        abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(message.toByteArray()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ABLogUtil.LOGI(TAG, "create by sam ccccccc", false);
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
    }

    private void sendTocoLinkCommand(int code, boolean isOpen) {
        // A random int serves as the request id and index is 0; codes missing from
        // sendWebSocketCommand's switch return there without sending.
        sendWebSocketCommand(code, isOpen, new Random().nextInt(),0);
    }

    private void sendTocoLinkMessage(int cmdCode, boolean isOpen,int type,int time) {
        // Only code 0x12 builds a param; other codes send nothing. type 0 passes 3 or 1 as
        // packNibbles' first argument with 1 as the second, type 1 the reverse, and any other type
        // keeps 1. Other devices send 2 or 1 instead of the packed value. time is used as the
        // request id.
        int web_cmd = 0;

        List<CommandParam> commandParams = new ArrayList<>();
        Map<Integer, Object> map = new HashMap<>();
        if (cmdCode == 0x12) {
            web_cmd = 3;
            CommandParam commandParam = new CommandParam();
            commandParam.setRangeStart(2);
            commandParam.setRangeEnd(14);
            int cameraSwitch = 1;
            if (type == 0){
                cameraSwitch = TocoLinkManager.getInstance().packNibbles(isOpen ? 3 : 1, 1);
            } else if (type == 1) {
                cameraSwitch = TocoLinkManager.getInstance().packNibbles(1, isOpen ? 3 : 1);
            }

            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                commandParam.setPayload(cameraSwitch);
            } else {
                commandParam.setPayload(isOpen ? 2 : 1);
            }
            commandParams.add(commandParam);
        }

        if (commandParams.size() > 0) {
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), web_cmd, time, 0, commandParams);
        }
    }

    private void sendTrackXY(int posX, int poxY) {
        // Builds {"Name":"ClickTrack","X":posX,"Y":poxY} and sends it as P2P message 16 on the
        // database pool, only when the controller registered for mDid has status 2.
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", posX);
        mCommandMap.put("Y", poxY);
        String json = gson.toJson(mCommandMap);
        ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
        if (abPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    abPlayerController.sendP2pMessage(json, 16);
                }
            });
        }
    }

    private void sendWebSocketCommand(int cmdCode, boolean isOpen, int time,int index) {

        int web_cmd = 0;
        int web_camera_info = 0;

        // Both containers are fields shared with other sends, so they are emptied before this
        // command fills them.
        tocoMessages.clear();
        mCommandMap.clear();
        boolean isExternDevice = false;
        switch (cmdCode) {
            case 1:
                mCommandMap.put("video_flip", isOpen ? 1 : 0);
                break;
            case 2:
                web_cmd = 3;
                CommandParam deviceInfo2_ = new CommandParam();
                deviceInfo2_.setRangeStart(3);
                deviceInfo2_.setRangeEnd(1);
                deviceInfo2_.setPayload(isOpen ? 1 : 0);
                tocoMessages.add(deviceInfo2_);
                break;
            case 3:
                mCommandMap.put("anti_frequence", !isOpen ? 50 : 60);
                break;
            case 4:
                mCommandMap.put("led_cfg", isOpen ? 1 : 0);
                break;
            case 7:
                mCommandMap.put("push_all_switch", !isOpen ? 1 : 0);
                break;
            case 8:
                mCommandMap.put("push_all_switch", !isOpen ? 1 : 0);
                break;
            case 9:
                mCommandMap.put("pir_setting", isOpen ? 1 : 0);
                break;
            case 16:
                mCommandMap.put("push_low_battery_switch", isOpen ? 1 : 0);
                break;
            case 17:
                mCommandMap.put("push_button_switch", !isOpen ? 50 : 60);
                break;
            case 18:
                mCommandMap.put("resolution", isOpen ? 0 : 1);
                break;
            case 19:
                mCommandMap.put("sw_rg", isOpen ? 1 : 0);
                break;
            case 20:
                mCommandMap.put("record_type", isOpen ? 1 : 0);
                break;
            case 21:
                mCommandMap.put("push_stream", isOpen ? 1 : 0);
                break;
            case 24:
                mCommandMap.put("scene_setting", 3);
                mCommandMap.put("channel_no", 0);
                break;
            case 32:
                mCommandMap.put("delay_sleep", 1);
                break;
            case 35:
                mCommandMap.put("motion_ctrl", 0);
                isExternDevice = true;
                break;
            case 36:
                web_cmd = 5;
                web_camera_info = 1;
                CommandParam deviceInfo2_36 = new CommandParam();
                deviceInfo2_36.setRangeStart(3);
                deviceInfo2_36.setCode(2);
                List<Integer> deviceIds = new ArrayList<>();
                deviceIds.add(1);
                deviceInfo2_36.setDeviceIds(deviceIds);
                List<Object> extras = new ArrayList<>();
                // index is the only extra of the case-36 param, next to a device-id list holding
                // 1.
                extras.add(index);
                deviceInfo2_36.setExtras(extras);
                tocoMessages.add(deviceInfo2_36);
                break;
            case 37:
                web_cmd = 3;
                CommandParam deviceInfo2_37 = new CommandParam();
                deviceInfo2_37.setRangeStart(3);
                deviceInfo2_37.setRangeEnd(11);
                tocoMessages.add(deviceInfo2_37);
                break;
            default:
                return;
        }

        if (isExternDevice) {
            String cmdMap = gson.toJson(mCommandMap);
            ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
            // The P2P map goes out on the database pool, and only while the controller's status is
            // 2; otherwise the command is dropped.
            if (abPlayerController.getConnectStatus() == 2) {
                String finalCmdMap = cmdMap;
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        abPlayerController.sendP2pMessage(finalCmdMap, 16);
                    }
                });
            }
        } else {
            // Only cases that add a CommandParam (2, 36, 37) reach TocoLinkManager, and only case
            // 35 takes the P2P path above.
            if (tocoMessages.size() > 0) {
                TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), web_cmd, time, web_camera_info, tocoMessages);
            }
        }
    }


    private void setControllerVisibility(boolean b) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + b, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(b);
    }

    /**
     * Does nothing unless isShow; the third argument, not endTime, becomes the expiry date shown,
     * and showPackageStatus passes the package end time there.
     */
    private void setPackageRemind(boolean isShow, long endTime, long activeTime) {
        if (isShow) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String content1 = ABTimeUtil.getDateTime(activeTime);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), content1));
        }
    }

    private void showDialogLoading() {
        // Reuses a dialog that is still referenced; it is shown in the activity's fragment manager
        // with the activity class name as tag.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    private void showHelpDialog() {
        ABHelpTipsDialog dialog = new ABHelpTipsDialog();
        dialog.show(getChildFragmentManager(), "help_dialog");

    }

    /**
     * Puts the player overlay back to its idle look: last snapshot shown, live controls hidden,
     * and the play button shown unless a jump to the live player is in progress. With isStop the
     * error panel is also hidden and the list panel shown; showPlayerError and showPlayerLoading
     * pass false so their panel stays.
     */
    private void showItemPlayIcon(boolean isStop) {
        if (!mIsJumpLivePlayer){
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.aivCameraPictureStatus.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.btnCameraFeature.setVisibility(View.GONE);
        showLiveGif(1);
        if (isStop) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);
        }
        setCameraIntercom(false);
    }

    private void showLiveGif(int i) {
        // 0 loads the live animation and shows it; any other value clears the image with resource
        // 0 and hides the row.
        if (i == 0) {
            ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            binding.llLiveGif.setVisibility(View.VISIBLE);
        } else {
            ABGlideUtil.loadGif(binding.ivLiveGif, 0);
            binding.llLiveGif.setVisibility(View.GONE);
        }
    }

    private void showPackageStatus(int liveCode) {
        // Applies the view model's package state: 2 allows playback and hides the reminder; 1 and
        // 3 block playback and show the reminder, with the notice-day title for 1 and the expired
        // title for 3. Other values change nothing.
        if (liveCode == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (liveCode == 1) {
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageNoticeDay() + ""));
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            String content2 = ABTimeUtil.getDateTime(endTime);
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), content2));
        } else if (liveCode == 3) {
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
        }
    }

    private void showPlayerError(String tips, String btnContext, View.OnClickListener onClickListener) {
        // Devices accepted by ABConfigConstant.isSupport stop the countdown first. The connection
        // flag is cleared below so a retry can start a new attempt.
        if (devConfigs != null && (ABConfigConstant.isSupport(devConfigs, customDevConfigId))) {
            stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(tips);
        binding.tvPlayerError2Refresh.setText(btnContext);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The help link opens the service page with the user's mobile number and the
                // region's FAQ and feedback URLs.
                ARouter
                        .getInstance()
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

    final void showPlayerLoading(String tips) {
        // Hides the error texts and help, shows the loading GIF and text in the same panel, and
        // resets the overlay without hiding that panel.
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.tvPlayerErrorHelp.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(tips);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    private void startCountDownTimer(int durationMs) {
        // Ticks every second but only acts on finish: it shows the timeout dialog and, if the
        // snapshot is hidden, stops playback with a disconnecting message.
        countDownTimer = new CountDownTimer(durationMs, 1000) {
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

    private void startCountdown() {
        // Both dialog buttons stop and drop the countdown timer; the dialog is not shown while the
        // activity is finishing.
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setContent(getString(R.string.configure_content2));
        dialog.setOnTimeTipsListener(new LoginOutListener() {
            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog.dismiss();
            }

            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        if (!getLifecycleActivity().isFinishing()) {
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    private void startRecordPlay(int position, List<MessageItemBean> messageList) {
        // Ignores an empty list, -1 or a position past the end. Rows of type "1" play from the
        // cloud, everything else from the SD card.
        if (messageList != null && messageList.size() != 0 && position < messageList.size() && position != -1) {
            MessageItemBean bean = messageList.get(position);
            if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("1")) {
                // cloud record: refuse to play once the cloud storage plan has expired
                long now = new Date().getTime();
                // endTime is stored in seconds; an end exactly at now already counts as expired
                // because the difference is not above 0.
                long storageEndTime = mDeviceBean.getUserStorage().getEndTime() * 1000L;
                if (storageEndTime - now <= 0) {
                    String dateTime = ABTimeUtil.getDateTime(storageEndTime);
                    ToastUtil.show(String.format(ABResourcesUtil.getString(R.string.S0502), dateTime));
                    return;
                }
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                // The cloud path records the position in both index fields before loading, since
                // loadCloudUrlAndPlay checks the row at mCurrentPositionSDPlay.
                mIsSdRecordPlaying = false;
                mCloudItemChoosePosition = position;
                mCurrentPositionSDPlay = position;
                stopLivePlay(false);
                showPlayerLoading(getString(R.string.loading));
                binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                mMainCloudAdapter.setChooseId(bean.getId());
                mMainCloudAdapter.notifyDataSetChanged();
                loadCloudUrlAndPlay(bean);
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            } else {
                // SD card record
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    binding.clPlayerCameraCloud.setVisibility(View.GONE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                    binding.tsPlayerCameraCloud.reset();
                }
                String seekDateTime;
                // Multi-camera and new-agreement devices seek by the triggered date; others use
                // the row's rf field. An empty value shows a toast and plays nothing.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                        || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    seekDateTime = ABTimeUtil.getSeekDateTime(bean.getTriggeredDate());
                } else {
                    seekDateTime = bean.getMetadata().getRf();
                }
                if (!TextUtils.isEmpty(seekDateTime)) {
                    mIsSdRecordPlaying = true;
                    mCurrentPositionSDPlay = position;
                    binding.vpSdcardVideo.setVisibility(View.VISIBLE);
                    // A status-2 connection is closed first and playback restarts in the
                    // disconnect callback with the saved seek time.
                    if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
                        final String seekTime = seekDateTime;
                        abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                            showItemPlayIcon(false);
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            startRecordPlay(seekTime, bean.getId());
                        });
                    } else {
                        startRecordPlay(seekDateTime, bean.getId());
                    }
                } else {
                    ToastUtil.show(getString(R.string.S0350));
                }
            }
            if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    private void stopCountDownTimer() {
        // Cancels and drops the timer so getOrientation no longer starts it again.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void stopLivePlay(boolean showPlayIcon) {
        // Only statuses 2 and 1 are disconnected; the icon and keep-screen-on reset happen in the
        // disconnect callback, so other statuses only lose the countdown.
        stopCountDownTimer();
        int connectStatus = abPlayerControllerSDCardPlay.getConnectStatus();
        if (connectStatus == 2 || connectStatus == 1) {
            abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                showItemPlayIcon(showPlayIcon);
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            });
        }
    }

    private void timeChangeToCurrent() {
        // Moves the cursor to now, asks for the unfiltered list, then resets the filter UI to all
        // and closes its row.
        long currentTimestamp = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        mCurrentTime = currentTimestamp + "";
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
        changeSelectedType(0, true);

    }

    // repeats the pan/tilt command every 300 ms while the rocker is held
    private void timeKeepingDualSendCommand(int direction) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        // Directions 0 and 1 send 23 true and false, 2 and 3 send 22 true and false; another value
        // sends nothing but still reschedules while the rocker is held.
        if (direction == 0) {
            sendTocoLinkCommand(23, true);
        } else if (direction == 1) {
            sendTocoLinkCommand(23, false);
        } else if (direction == 2) {
            sendTocoLinkCommand(22, true);
        } else if (direction == 3) {
            sendTocoLinkCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(direction);
                    }
                }
            }
        }, 300);
    }

    // re-sends the orientation of the current angle every sleepTime ms while the rocker is held
    private void timeKeepingSendCommand() {
        // The first send happens after one delay, not immediately; each tick sends for mAngle and
        // schedules the next.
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

    private void toggleController() {
        // Shows the controller panel and hides it after 6 seconds. When it is already shown, every
        // pending post on mHandler is removed, not only the hide, before the 6 seconds start
        // again.
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView." + "GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView." + "VISABLE", false);
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        }
    }

    private void updateDualLastSnap() {
        // The dual picture snapshot lives as <did>_double.jpg in the snapshot directory and is
        // recorded only when that file exists.
        String lastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + "_double.jpg";
        ABLogUtil.LOGI(TAG, lastSnapPath, false);
        if (com.blankj.utilcode.util.FileUtils.isFileExists(lastSnapPath)) {
            try {
                ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), lastSnapPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateLastSnap() {
        // Shows the device's saved snapshot. A file BitmapFactory cannot decode is loaded again as
        // a Drawable; a missing file or an exception shows the default picture. The path is stored
        // with updateLastSnap whenever no exception occurs.
        String lastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + ".jpg";
        ABLogUtil.LOGI(TAG, lastSnapPath, false);
        if (com.blankj.utilcode.util.FileUtils.isFileExists(lastSnapPath)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(lastSnapPath);
                if (bitmap == null) {
                    binding.ivLastPlayerSnap.setImageDrawable(Drawable.createFromPath(lastSnapPath));
                } else {
                    binding.ivLastPlayerSnap.setImageBitmap(bitmap);
                }
                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), lastSnapPath);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
            }
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    private void wakeUpDevice(long mDeviceToken) {
        // The argument is the device did, which wakeupDevice2 receives.
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + mDeviceToken, false);
        TocoLinkManager.getInstance().wakeupDevice2(mDeviceToken);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_camera_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Only feeds the setup time printed at the end.
        final long startTimeStamp = System.currentTimeMillis();
        settingAgednessMode(binding.clParentView);
        // The arguments must carry "home_device_token", "home_device_content" and "DEVICE_STATUS";
        // they replace any values given to the two-argument constructor, and a missing bundle
        // throws.
        deviceId = getArguments().getLong("home_device_token");
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        deviceStatus = getArguments().getInt("DEVICE_STATUS");
        // The view model is created here only when the base class has not provided one.
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        // Row and date-row heights in pixels for 110 dp and 80 dp; the list observer subtracts the
        // second from the panel height.
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80);
        getDeviceInfoTocoLink();
        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
        ABOTAInfoBean otaInfo = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
        this.deviceType = mDeviceBean.getDevType();
        boolean hasUpdate = false;
        // The update banner shows only for level-1 OTA info and role 1; in that case
        // showPackageStatus() is skipped.
        if (otaInfo != null && otaInfo.getLevel() == 1 && mDeviceBean.getRole() == 1) {
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            hasUpdate = true;
        }
        if (ABConstant.isSupportHolder140(deviceType)) {
            sleepTime = 140;
        }
        // Without an entry in the global table devConfigs stays null and customDevConfigId keeps
        // 0.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        if (!hasUpdate) {
            showPackageStatus();
        }
        // Order matters: initMessageData creates the adapter and list observer that initLiveData's
        // first request and exception observer rely on, and initSlidePanel creates mSheetBehavior
        // before initSheetBehavior posts its peek height.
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
        mDid = mDeviceBean.getDeviceToken();
        // An existing controller for the device is reused and disconnected in the background
        // first; otherwise a new one is created with version 300. Either way it starts muted.
        abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                    .subscribe(integer -> {
                    }, throwable -> ABLogUtil.LOGE(TAG, " disconnect error : " + throwable.getMessage(), false, true));
        }
        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            abPlayerControllerSDCardPlay.setDeviceVersion(300);
        }
        abPlayerControllerSDCardPlay.setIsMute(true);
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getLiveAppCompatImageView().setImageResource(R.drawable.ic_live_black);
        if (!mDeviceMine.equals("no")) {
            initOTAStatus();
        }
        // Posted so the panel's position is read after layout.
        binding.clSlidePanel.post(new Runnable() {
            @Override
            public void run() {
                getClSlidePanelHeight();
                ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
            }
        });
        binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(MainCameraRecordFragment.this);
        mDid = abPlayerControllerSDCardPlay.getDID();
        abPlayerControllerSDCardPlay.setDeviceVersion(300);
        abPlayerControllerSDCardPlay.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
        abPlayerControllerSDCardPlay.setIsMute(true);
        updateLastSnap();
        // Battery devices get the reconnect listener; if their status is not 1 they are woken and
        // setup stops here, leaving the connection to deviceStatusCallBack when status 1 arrives.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
            if (deviceStatus != 1) {
                wakeUpDevice(mDeviceBean.getDid());
                initTocoLinkCallBack();
                return;
            }
        }
        // The connection starts only when no package reminder is showing.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            itemConnectP2p();
        }
        final long endTimeStamp = System.currentTimeMillis();
        final long time = endTimeStamp - startTimeStamp;
        System.out.println("setContentView cost " + endTimeStamp + " " + time);
    }

    public void initSheetBehavior() {
        // The sheet's peek height and the list's minimum height follow the measuring view's height
        // once it has been laid out.
        if (binding != null && binding.vMeasureHeight != null) {
            binding.vMeasureHeight.post(() -> {
                if (binding != null && binding.vMeasureHeight != null && mSheetBehavior != null) {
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result returns before any request code is checked.
        if (data == null) {
            return;
        }
        // Result 113 from request 111 stops playback and shows the timeout dialog with a
        // disconnecting message.
        if ((requestCode == 111) && (resultCode == 113)) {
            mIsJumpLivePlayer = false;
            startCountdown();
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            data.getBooleanExtra("index_play_mute", false);
        }
        // The date chooser returns the day as "MM月dd日" text and a DateChoseCode timestamp; the
        // label, selectDate and the list for that day are updated from them.
        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult " + "requestCode : " + requestCode + " , resultCode : " + resultCode
                    + "date=" + data.getStringExtra("Datechosed") + "DateChoseCode="
                    + data.getLongExtra("DateChoseCode", 0), false);
            String date = data.getStringExtra("Datechosed");
            String month = ABTimeUtil.string2Partten(date, "MM月dd日", "MM");
            String day = ABTimeUtil.string2Partten(date, "MM月dd日", "dd");
            binding.tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(day)));
            dateChoseCode = data.getLongExtra("DateChoseCode", 0);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            fromDateChaose(dateChoseCode + "");
        }
    }

    @Override
    public void onClick(View v) {
        // Three controls stop playback the same way: disconnect, show the disconnecting state and
        // clear the row selection. This chain and the one below are separate ifs, so one tap is
        // checked against both.
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (null != mMainCloudAdapter) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (null != mMainCloudAdapter) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (null != mMainCloudAdapter) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.tv_event_refresh) {
            // Reloads with the current cursor and no type filter.
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
        }
        if (v.getId() == R.id.tv_device_update) {
            // Opens the firmware update page and closes the host activity; onResume uses the flag
            // to hide the banner when returning.
            mIsJumpSettingUpgradeForce = true;
            String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewUpdateDeviceActivity").withString("SETTING_DEVICE_INFO", deviceJson).navigation();
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            // Cloud mute shares mRingerVolume with the SD player's mute and applies directly to
            // the music stream.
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
            // Stores the close time in seconds under the device remark plus ",cloud_tips".
            ABSharedUtil.setLong(Utils.getApp().getApplicationContext(), mDeviceBean.getRemark() + ",cloud_tips", System.currentTimeMillis() / 1000);
        } else if (v.getId() == R.id.ll_camera_cloud || v.getId() == R.id.iv_camera_cloud) {
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_playBack");
            // Both roles set -1; any other mDeviceMine value returns without opening the page.
            if (mDeviceMine.equals("yes")) {
                mCloudValue = -1;
            } else if (mDeviceMine.equals("no")) {
                mCloudValue = -1;
            } else {
                return;
            }
            isGoToLongVideo = true;
            if (mDeviceBean != null) {
                ARouter.getInstance().build("/main/LongVideoNewActivity").withString("PAY_AUID", mDeviceBean.getDeviceToken()).withString("mDeviceName", mDeviceBean.getRemark()).withString("did", mDid).withInt("mCloudValue", mCloudValue).withString("device_type", deviceType).withSerializable("mDeviceBean", mDeviceBean).navigation();
            }
        } else if (v.getId() == R.id.ll_camera_play) {
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            // An out-of-range index, such as -1 after a reset, restarts from row 0; an empty list
            // shows a toast instead.
            if (mCurrentPositionSDPlay > (mMainCloudAdapter.getData().size() - 1) || mCurrentPositionSDPlay < 0) {
                mCurrentPositionSDPlay = 0;
            }
            if (null == mMainCloudAdapter || mMainCloudAdapter.getData().isEmpty()) {
                WidgetToast.showMessage(getString(R.string.main_no_event));
                return;
            }
            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
        } else if (v.getId() == R.id.tv_date) {
            // The route is resolved with LogisticsCenter.completion only to get the destination
            // class, so the page can be started for result with request 10086, which
            // onActivityResult handles.
            Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity").withInt("DateRLHeight", dateRLHeight).withString("SelectDate", selectDate).withBoolean("isNewDevice", true).withString("CurrentTime", mCurrentTime).withString("deviceAssignmentId", mDeviceBean.getDid() + "").withString("new_platform_app_token", mDeviceBean.getDeviceToken()).withString("CreateTime", getCreateTime()).withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            LogisticsCenter.completion(postcard);
            Intent mIntent = new Intent(getLifecycleActivity(), postcard.getDestination());
            mIntent.putExtras(postcard.getExtras());
            startActivityForResult(mIntent, 10086);
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
        } else if (v.getId() == R.id.iv_totop) {
            binding.rvCameraCloud.scrollToPosition(0);
            binding.srlCloudList.setEnableNestedScroll(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0, 0);
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            // handled in the first branch chain above
        } else if (v.getId() == R.id.cl_due_remind) {
            // clicks on the reminder panel itself do nothing
        } else if (v.getId() == R.id.btn_to_top_up) {
            if (null != mDeviceBean) {
                String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withLong("SETTING_DEVICE_ID", mDeviceBean.getDid()).withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark()).withString("index_play_did", mDeviceBean.getDeviceToken()).withString("index_play_deviceid", mDeviceBean.getDid().toString()).withString("SETTING_OPEN_INFO", "").withString("device_type", mDeviceBean.getDevType()).withString("SETTING_DEVICE_INFO", deviceJson).withBoolean("DEVICE_STATUS", true).withInt("ABWEBVIEW_URL_INDEX", 2).withString("ABWEBVIEW_URL_NAME", "").withString("ABWEBVIEW_URL", "").navigation();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            // Dismissing the reminder with a valid package marks needStartLive 2 and wakes the
            // device.
            binding.clDueRemind.setVisibility(View.GONE);
            if (devicePackageStatus) {
                needStartLive = 2;
                wakeUpDevice(mDeviceBean.getDid());
            }
        } else if (v.getId() == R.id.iv_main_live_icon) {
            backWatchLive();
        }
    }

    @Override
    public void onDestroy() {
        // Tears down in order: the reconnect listener, all pending posts, the network listener,
        // keep-screen-on, the cloud view, the Rx disposables and the link subscription, before the
        // base class runs.
        isDestroy = true;
        if (null != binding) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        } else {
            ABLogUtil.LOGI(TAG, "getPlayerController is null by robin", false);
        }
        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        }
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            if (null != binding && null != binding.tsPlayerCameraCloud) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only disposable, disposable1 and disposable2 are released here; onPause releases
        // disposable3.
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

    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "onPause", false);
        // With isPermissionsAudio set, pausing leaves playback untouched.
        if (isPermissionsAudio) {
            return;
        }
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }
        // A visible cloud player is paused: state 4 triggers startButtonClick and states 5 and 6
        // are only marked, and a marked play is continued by onResume. The view is hidden in every
        // case.
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                if (binding.tsPlayerCameraCloud.state == 4) {
                    isCloudReplay = true;
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
            } else {
                isCloudReplay = true;
            }
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
        }
        // The live and SD sessions are then reset, and the SD view returns to its idle layout.
        resetPlayer(false);
        showItemPlayIcon(true);
        if ((binding.vpSdcardVideo.getVisibility() == View.VISIBLE)) {
            resetSDToLive();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // EventPopMessage(4, did) goes out on the default EventBus on every resume.
        EventBus.getDefault().post(new EventPopMessage(4, mDeviceBean.getDid()));
        // The SD event listener is subscribed again only while mIsSdRecordPlaying is still set.
        if (mIsSdRecordPlaying) {
            ABPlayer.subscribeListener(mOnEventCallBackListener);
        }
        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
        }
        // Returning from the forced upgrade page hides the banner when RouterHelper.enabled; all
        // jump flags are then cleared.
        if (mIsJumpSettingUpgradeForce && RouterHelper.enabled) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;

        if (mOnTVDStateCallback != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            // A cloud play marked in onPause resumes in states 5, 0 or 6. Coming back from the
            // long video page with an item stops live play and shows the cloud view with loading;
            // otherwise startButtonClick resumes the view.
            if (((isCloudReplay) && (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 0 || binding.tsPlayerCameraCloud.state == 6))) {
                if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                    showPlayerLoading(getString(R.string.loading));
                }
                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null), false);
                if (isGoToLongVideo && mPlayMessageItemBean != null) {
                    isGoToLongVideo = false;
                    abPlayerControllerSDCardPlay.getIsMute();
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

    public void resetPlayer(boolean bDestroy) {
        // Stops the timer, clears isResolution and isCartDance, drops all pending posts and both
        // player callbacks; with bDestroy Tvd.goOnPlayOnPause is also called. The SD controller is
        // disconnected unless a jump is in progress, and when the snapshot is visible the snapshot
        // paths are cleared too. Finally the controller is muted again and the idle overlay
        // restored.
        stopCountDownTimer();
        isResolution = false;
        isCartDance = false;
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111" + "bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        try {
            if (bDestroy) {
                Tvd.goOnPlayOnPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (abPlayerControllerSDCardPlay != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if (abPlayerControllerSDCardPlay.isLiveStart()) {
                    MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                }
                abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
            } else {
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                savePath = "";
                savePath1 = "";
            }
        }
        if (!mIsJumpLivePlayer) {
            if (abPlayerControllerSDCardPlay != null && !abPlayerControllerSDCardPlay.getIsMute()) {
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
                abPlayerControllerSDCardPlay.setIsMute(true);
            }
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        if (isCreate) {
            if (!isVisibleToUser) {
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    if (binding.tsPlayerCameraCloud.state == 4) { //点击停止按钮
                        isCloudReplay = true;
                        binding.tsPlayerCameraCloud.startButtonClick();
                    }
                }
                resetPlayer(false);
                if(binding.vpSdcardVideo.getVisibility() == View.VISIBLE){
                    resetSDToLive();
                }
            }
            String remark = mDeviceBean.getRemark();
            if (isVisibleToUser) {
                binding.ivCameraPlay.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                timeChangeToCurrent();
                binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
                updateLastSnap();
                if (binding.vMeasureHeight != null) {
                    binding.vMeasureHeight.post(() -> {
                        ABLogUtil.LOGI(TAG, "可见 devName : " + remark + " , binding.vMeasureHeight.getHeight() : " + binding.vMeasureHeight.getHeight() + " , mSheetBehavior.getPeekHeight() : " + mSheetBehavior.getPeekHeight(), false);
                        if (mSheetBehavior.getPeekHeight() <= 0 || mSheetBehavior.getPeekHeight() != binding.vMeasureHeight.getHeight()) {
                            mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                        }
                    });
                }
                ABLogUtil.LOGI(TAG, "可见 devName : " + remark, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + remark, false);
                resetPlayer(true);
                binding.tsPlayerCameraCloud.actionUp();
            }
        }
    }

    //版本号转成数字处理
    public int versionToNum(String version) {
        String[] versionStr = version.split("\\.");
        if (versionStr.length <= 3) {
            return 0;
        }
        int num = 0;
        num |= Integer.parseInt(versionStr[versionStr.length - 4]) << 24;
        num |= Integer.parseInt(versionStr[versionStr.length - 3]) << 16;
        num |= Integer.parseInt(versionStr[versionStr.length - 2]) << 8;
        num |= Integer.parseInt(versionStr[versionStr.length - 1]);
        return num;
    }


    private void showPackageStatus() {
        // Evaluates the stored package times, converted from seconds to milliseconds. Status 1
        // shows the reminder from the notice window down to 0 days left and blocks playback once
        // the end has passed. Status 3 changes nothing. Other statuses remind once per device for
        // 8 to 15 days left, always for 0 to 7, and block once expired.
        int deviceStatus = mDeviceBean.getPackageStatus();
        long starTime = mDeviceBean.getPackageStartTime() * 1000L;
        long endTime = mDeviceBean.getPackageEndTime() * 1000L;
        long now = ABTimeUtil.obtainDefaultTime();

        if (deviceStatus == 1) {
            long remindDay = ABTimeUtil.getDay(endTime, now);
            // A passed end time is forced to -1 so it always lands in the expired branch.
            if (now > endTime) {
                remindDay = -1;
            }
            if (remindDay >= 0 && remindDay <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if(mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0){
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), "" + mDeviceBean.getPackageTrialDay()));
                }else{
                    binding.tvTitle.setText(getString(R.string.S0649));
                }

                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endTime)));
            } else if (remindDay < 0) {
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if(mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0){
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), "" + mDeviceBean.getPackageTrialDay()));
                }else{
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                activeTime = ABTimeUtil.getDateTime(endTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endTime)));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (deviceStatus != 3) {
            try {
                long remindDay = ABTimeUtil.getDay(endTime, now);
                // The 8 to 15 day reminder is shown only the first time; the isTips flag in the
                // SPUtils store named after the device did hides it afterwards.
                if (remindDay > 7 && remindDay <= 15) {
                    boolean isTips = SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false);
                    if (isTips) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);
                        setPackageRemind(true, remindDay, endTime);
                    }
                } else if (remindDay >= 0 && remindDay <= 7) {
                    setPackageRemind(true, remindDay, endTime);
                } else if (remindDay < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(endTime);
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

    private void startRecordPlay(String path, String chooseId) {
        // Selects the row first, then recovers mDid and the controller if needed: an existing
        // controller for mDid is preferred, otherwise a new one is built with the device's
        // initStr, or "" when the device record lacks it, and given the reconnect listener.
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.setChooseId(chooseId);
            mMainCloudAdapter.notifyDataSetChanged();
        }
        if (TextUtils.isEmpty(mDid) && abPlayerControllerSDCardPlay != null) {
            mDid = abPlayerControllerSDCardPlay.getDID();
        }
        //播放器实例为空时重新获取或创建
        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        }
        if (abPlayerControllerSDCardPlay == null) {
            DeviceBean abDevice = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
            String initStr = (abDevice == null || abDevice.getDevice() == null || abDevice.getDevice().getDeviceMetadata() == null) ? "" : abDevice.getDevice().getDeviceMetadata().getInitStr();
            ABLogUtil.LOGI("RecordPlay", " ABPlayer.getABPlayerController $did is null , create new ", false);
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDid, ABUserWrapper.getInstance().getUserId(), initStr);
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
        }
        abPlayerControllerSDCardPlay.setIsMute(true);
        ABLogUtil.LOGI("RecordPlay", "mIsSdRecordPlaying=" + mIsSdRecordPlaying + "state=" + abPlayerControllerSDCardPlay.getConnectStatus(), false);
        showPlayerLoading(getString(R.string.loading));
        // A new connection is made unless SD playback is already running on a status-2 connection,
        // in which case the record starts on the existing one.
        if (!mIsSdRecordPlaying || abPlayerControllerSDCardPlay.getConnectStatus() != 2) {
            connectRecordAndStart(path);
        } else {
            gotoStartRecordPlay(path);
        }
    }

    /**
     * Sets the device and status directly; when the fragment also gets arguments, initData
     * overwrites both from them.
     */
    public MainCameraRecordFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }

    // 错误码对应的统计事件名
    private String getMobAgentString(int code) {
        // Maps P2P error codes to analytics event names; unmatched codes return "unknown code".
        if (code == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
            return "mob_video_liveBroadcast_upper_limit";
        }
        if (code == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
            return "mob_video_liveBroadcast_familySeePlayBack";
        }
        if (code == 1013) {
            return "mob_video_liveBroadcast_accessService_exception";
        }
        if (code == 1001) {
            return "mob_p2pLink_TCPLinkAllServiceFail";
        }
        if (code == 1002) {
            return "mob_p2pLink_login_failure";
        }
        if (code == 1003) {
            return "mob_p2pLink_serverCheckError";
        }
        if (code == 1004) {
            return "mob_p2pLink_login_linkTimeOut";
        }
        if (code == 1005) {
            return "mob_p2pLink_serviceParieTimeOut";
        }
        if (code == 1006) {
            return "mob_p2pLink_socketUnexpectedDisconnect";
        }
        if (code == 1007) {
            return "mob_p2pLink_noDataOrNoHeartBeat";
        }
        if (code == 1008) {
            return "mob_p2pLink_serviceDisconnect_noreason";
        }
        if (code == 1009) {
            return "mob_p2pLink_serviceDisconnect_active";
        }
        if (code == 1010) {
            return "mob_p2pLink_p2pHoleFaile";
        }
        if (code == 1011) {
            return "mob_p2pLink_outOfMemory";
        }
        return "unknown code";
    }

    /**
     * With isBaseOnWidth true, the AutoSize adapter scales this screen so its width counts as 414
     * dp.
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
    public void onGlobalLayout() {
    }

    private void initOTAStatus() {
    }

    private void setCameraIntercom(boolean isIntercom) {
    }

    private void stopLocalRec(boolean isLongClick) {
    }

}
