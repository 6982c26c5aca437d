package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Surface;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainThreeLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import android.text.TextUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;
import io.reactivex.functions.Function;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import java.util.HashMap;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.TextureView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer;
import android.os.Build;
import androidx.annotation.RequiresApi;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.lib_tocolink.TocoLinkManager;
import java.lang.reflect.Type;
import androidx.constraintlayout.widget.ConstraintSet;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.lib_tocolink.CommandParam;
import java.util.Random;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.core.widget.toast.WidgetToast;
import java.io.File;
import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.WindowManager;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;

/**
 * Keeps all playback state in fields shared by the Rx callbacks, the player event listener and the
 * view listeners. The callbacks that touch binding either observe on the Android main thread or
 * are posted through mHandler or ThreadUtils. initFragmentData and initSDPlay read mDeviceBean, so
 * the fragment has to be built with the DeviceNew constructor rather than the empty one.
 */
public class SDCardThreePlayNewFragment extends LibBindingFragment<MainThreeLongVideoSdFragmentBinding,LongVideoViewModel> implements View.OnClickListener {

    /**
     * Used both as the log tag and as the fragment-manager tag when the tip dialogs and the
     * loading dialog are shown.
     */
    static final String TAG = SDCardThreePlayNewFragment.class.getName();
    private RxPermissions mRxPermissions;

    /**
     * Source of the device id, device token, device type and config ids used for connecting,
     * waking the device and opening the settings page; set only by the DeviceNew constructor.
     */
    private DeviceNew mDeviceBean;
    /**
     * Filled in initData from the global device config map when that map holds the device's config
     * id, and left null otherwise. Together with customDevConfigId it decides the camera and
     * picture counts, battery support, the connect protocol and whether the ten-minute play timer
     * runs.
     */
    private Map<Integer,String> devConfigs;

    /**
     * Created by initTocoLinkCallBack on the battery wake-up path and handed to the link manager's
     * unsubscribe in onDestroy.
     */
    private LinkEventAdapter msgInterface;
    /**
     * Day cells of the month on display. The list is reversed after building so adapter positions
     * index straight into it, and selectDayToPlay and initTimeToPlay read the day string and count
     * at the chosen position.
     */
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    /**
     * Long recordings of the selected day, built by dealFileData from clip.list and then reversed.
     * setAfterDeleteDataStuff takes the day's start from the last index and its end from index 0,
     * and autoPlayNextVideo steps from an index to the index below it.
     */
    List<LongVideoItemBean> mLongVideoList;

    /**
     * Carries the posted player events, the delayed controller hide and the snapshot thumbnail
     * hide; onDestroy removes every pending callback and message from it.
     */
    private Handler mHandler = new Handler();
    private final Runnable mHideControllerRunnable = () -> setControllerVisibility(false);
    /**
     * Year entries parsed from the card's record directory listing, kept in descending order.
     * While the list is non-empty, loadData skips the listing request and replays the lists it
     * already holds.
     */
    private ArrayList<String> mDateList = new ArrayList();//日期列表
    /**
     * Month data filled by getRecordAllDualMonthsNewPlatfrom from mDateList. When it is still
     * empty after loading, loadDataObserver reports code -210 instead of building the day strip.
     */
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList();
    private Boolean isNewP2P = false;
    /**
     * Marks days that have recordings. Keys are year, month and day joined with "-", and the value
     * is 1. A day cell gets a count only when its getDay() string equals a key exactly, and a
     * count of 0 makes selectDayToPlay and initTimeToPlay show the no-video state.
     */
    private Map<String,Integer> mapSDDate;

    /**
     * At most one timer is referenced here. Every start site calls stopCountDownTimer first, which
     * cancels the old timer and drops the reference.
     */
    private CountDownTimer countDownTimer;
    private String dateOffsetSD = "0";
    /**
     * 设备创建时间
     */
    private String mDeviceCreateTime ;
    private int mCloudValue;
    /**
     * Largest seek value reported by MSG_RETURN_SEEK_MAX. sdValueChangeToDate divides by it, and
     * selectDayToPlay resets it to 0 when another day is picked.
     */
    private int currentMaxValue;

    /**
     * selectDayToPlay writes both as epoch milliseconds turned into strings. Before any day is
     * chosen, initFragmentData puts a "yyyy-MM-dd HH:mm:ss" text into endDate, and initView parses
     * it in that format.
     */
    private String startDate;
    private String endDate;
    /**
     * The player session for this device. It is looked up by ABPlayer.getABPlayerController or
     * created in initSDPlay, and every connect, play, seek, record and snapshot path uses it.
     * onDestroy disposes and disconnects it.
     */
    private ABPlayerController mPlayerController;

    private String mDid = "";
    /**
     * Pixel value of 180 dp, set in initData. getClSlidePanelHeight expands the sheet only when
     * the space below the scale bar exceeds it.
     */
    int heightOffset = 0;
    /**
     * Flipped by the full() callback. onConfigurationChanged rebuilds the day strip only while it
     * is true, then sets it back to false.
     */
    private boolean isToScreenFull;
    /**
     * Starts from the activity's "deviceStatus" extra and is updated by the link status callback.
     * initSDPlay wakes a battery device instead of connecting whenever this is not 1.
     */
    private int deviceStatus = 0;
    /**
     * Last known textures of the main view and the two extra views. The connect paths bind a new
     * Surface over each non-null one, and the destroyed callbacks set them to null.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    List<LongVideoTimeBean> mSdTimeList;
    private AudioManager mAudioManager;
    private boolean mIsCloudMute = false;

    /**
     * Music stream volume saved when muting. It is written back on unmute, and in onDestroy while
     * still muted.
     */
    private int mRingerVolume = 0;

    /**
     * Set by initSDPlay so that setUserVisibleHint starts the session only once and pauses only a
     * session that was started.
     */
    private boolean isCreate;

    /**
     * Year, month and day of the chosen day, taken from its "yyyy-MM-dd" text and passed to
     * loadFileByDay, which loads nothing when any of the three is empty.
     */
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";

    /**
     * Earliest start and latest end of the day's long recordings, in milliseconds, set by
     * setAfterDeleteDataStuff. The progress handler pauses when the timeline reaches endTime, and
     * clickPlayChangeState refuses to resume at or past it.
     */
    private  long startTime = 0;
    private  long endTime = 0;

    private BottomSheetBehavior mSheetBehavior;
    /**
     * Set by the timeline's startPlay when playback begins part-way into a recording, together
     * with mOffsetTime, the distance in milliseconds from that recording's start.
     */
    private boolean mNeedSeek = false;
    private int mSeekProgress = 0;
    private boolean mIsMute = false;
    private LinearLayoutManager linearLayoutManager;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private LongVideoDataWrapper longVideoDataWrapper;
    /**
     * Adapter position of the chosen day cell, updated by initTimeToPlay and selectDayToPlay.
     */
    private int recyclerViewCheckPosition = 0;
    private String currentCheckTime = "";
    private ABLoadingDialog mABLoadingDialog;
    List<LongVideoItemBean> mEventVideoList;
    private long mOffsetTime = 0;

    private int limit = 200;

    /**
     * Index into mLongVideoList of the recording being played, or -1 when there is none. The
     * timeline's startPlay and the play-tips button set it, and autoPlayNextVideo lowers it. The
     * retry handlers replay that item only while it is a valid index.
     */
    private  int positionForLastEvent = -1;
    private  int positionForNextEvent = -1;
    private  int positionForCurrentEvent = -1;
    private  long positionForNextEventStartTime = 0;
    private  long positionForNextEventEndTime = 0;
    private  long positionForCurrentEventStartTime = 0;
    private  long positionForCurrentEventEndTime = 0;

    private int mState = -1;
    private int mStateForLOrN = 0;
    private boolean isLoading = false;

    private int mDensityDpi = 1;
    /**
     * The recording last handed to startRecordPlay. gotoStartRecordPlay reads its path as
     * "yyyyMMddHHmmss" to build the day and time arguments, and sdValueChangeToDate reads its
     * duration and creation time.
     */
    private LongVideoItemBean currentLongVideoItemBean;

    /**
     * Passed with devConfigs to every config lookup; initData copies it from the device only when
     * the config map knows the device's config id.
     */
    private Integer customDevConfigId = 0;

    /**
     * App screen height in pixels, compared against the scale bar's on-screen top in
     * getClSlidePanelHeight.
     */
    private int mScreenHeight = 0;
    /**
     * Paths of the two files of a local recording. stopLocalRec deletes them when the recording is
     * under five seconds, requests a media scan of both and resets them to empty.
     */
    String savePath = "";
    String savePath1 = "";

    /**
     * Returns 0 once it has started itemConnectAndStart with the device's address info, and 500
     * when that info or its TCP list is null or an exception is thrown. The protocol is set to 2
     * when the config reports more than one camera or the new agreement, and to 0 otherwise; a
     * two-camera device therefore gets protocol 2 even without the new agreement.
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (p2pInfoBean != null && p2pInfoBean.getTcpIps() != null) {
                if(devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId)))
                    p2pInfoBean.setProtocol(2);
                else
                    p2pInfoBean.setProtocol(0);
                // 0 is returned as soon as the connect is started, before its outcome is known;
                // that outcome only clears isSendWebsocketing.
                itemConnectAndStart(p2pInfoBean);
                return 0;
            }
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            return 500;
        }
        return 500;
    };
    /**
     * Keeps itemConnectAndStart to one connect attempt at a time. It is cleared by the connect
     * result, the connect error or the ten-second timer, whichever comes first.
     */
    private boolean isSendWebsocketing = false;
    /**
     * The ten-second timer that clears isSendWebsocketing. The connect callbacks dispose it early,
     * and onDestroy disposes it.
     */
    Disposable disposable = null;
    /**
     * Drops the player event listener and disconnects before choosing a path, so the new network
     * path starts from a closed session. When no controller exists, nothing happens after the
     * listener is dropped.
     */
    private ABNetworkStatusReceiver.NetworkListener onNetworkListener = new ABNetworkStatusReceiver.NetworkListener() {
        @Override
        public void onNetworkChanged(int netWorkType) {
            // SDConnectAndGetData subscribes the listener again after a successful connect, so
            // events from the closing session are not handled in between.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(netWorkType1 -> {
                            // The reported network type is routed by value: 3 goes to the Wi-Fi
                            // path, 4 to the mobile path, and 0 or anything else to the error path.
                            switch (netWorkType) {
                                case 3:
                                    networkWifi();
                                    break;
                                case 4:
                                    networkMobile();
                                    break;
                                case 0:
                                default:
                                    networkError();
                                    break;
                            }
                        });
            }
        }
    };

    /**
     * 请求数据出现异常之后的尝试联网次数
     */
    private int tryConnectNumber = 0;
    /**
     * Receives the outcome of loadData on the main thread. onNext builds the day strip or reports
     * an empty month list, and onError turns a numeric message into a card state or a retry. The
     * INVALID_PARAMETER branch shares tryConnectNumber with the session-closed events.
     */
    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(@NonNull Object o) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
            // An empty month list passes code -210 to networkError(int) instead of building the
            // strip.
            if (mMonthList.size() == 0) {
                networkError(-210);
            } else {
                // insertData fills the day map and then shows the strip for the current month.
                insertData();
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" +e.getMessage(), false);
            // onError treats the throwable's message as an integer error code; the disconnect
            // completes before that code is acted on. Any other message shows the generic error.
            final int errorCode;
            try {
                errorCode = Integer.parseInt(e.getMessage());
            } catch (NumberFormatException ex) {
                networkError();
                return;
            }
            // The session is closed before the code is acted on, so each card state and each retry
            // begins from a disconnected controller.
            mPlayerController.disconnect()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(i -> {
                        if (JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST == errorCode) {
                            networkError(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                        } else if (JNIErrorCode.ERROR_P2P_NO_TF == errorCode) {
                            networkError(JNIErrorCode.ERROR_P2P_NO_TF);
                        } else if (JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE == errorCode) {
                            networkError(JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE);
                        } else if (JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD == errorCode) {
                            networkError(JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD);
                        } else if (JNIErrorCode.ERROR_P2P_INVALID_PARAMETER == errorCode) {
                            // Retry trace: the first two failures raise the count to 1 and 2 and
                            // reconnect through SDConnectAndGetData. The third raises it to 3,
                            // which passes the check, so the count returns to 0 and the error is
                            // shown.
                            tryConnectNumber++;
                            if (tryConnectNumber > 2) {
                                tryConnectNumber = 0;
                                networkError(errorCode);
                            } else {
                                SDConnectAndGetData();
                            }
                        } else {
                            networkError(errorCode);
                        }
                    });
        }

        @Override
        public void onComplete() {
            ABLogUtil.LOGI(TAG, "loadDataObserveronComplete", false);
        }
    };

    /**
     * The native player can report events for any controller, so only events whose handle matches
     * this fragment's controller are handled. Each one is posted to mHandler, and the view updates
     * run on that handler's thread.
     */
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandler, msgType, msgValue, data) -> {
        if (mPlayerController != null && mPlayerController.getPlayerHandler() == playerHandler) {
            mHandler.post(() -> {
                // The first key frame ends loading: the loading panel hides, seeking is enabled
                // and the play button shows playing. On devices whose config reports support, the
                // ten-minute play timer (10 * 60 * 1000 = 600000 ms) starts over.
                if (msgType == JNIErrorCode.MSG_GOT_IFRAME) {
                    ABLogUtil.LOGI( TAG, "MSG_GOT_IFRAME", false);
                    hidePlayerLoading();
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivPlayLongVideo.setSelected(true);
                    if (null != devConfigs) {
                        boolean isSupportTime = ABConfigConstant.isSupport(devConfigs, customDevConfigId);
                        if (isSupportTime) {
                            stopCountDownTimer();
                            startCountDownTimer(10 * 60 * 1000);
                        }
                    }
                } else if (msgType == JNIErrorCode.MSG_REC_VIDEO_OVER) {
                    ABLogUtil.LOGI( TAG, "MSG_REC_VIDEO_OVER value : $value" + msgValue, false);
                    binding.vpSdcardVideo.stop();
                    binding.ivPlayLongVideo.setSelected(false);
                    // Only an end value of 0 moves on to the next recording; any other value
                    // leaves the player stopped.
                    if (0 == msgValue) {
                        ABLogUtil.LOGI( "JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }

                } else if (msgType == JNIErrorCode.MSG_RETURN_SEEK_MAX) {
                    ABLogUtil.LOGI( TAG, "MSG_RETURN_SEEK_MAX  $value" + msgValue, false);
                    // Stored for sdValueChangeToDate and handed to the player view as its seek
                    // range.
                    currentMaxValue = msgValue;
                    binding.vpSdcardVideo.setMaxSeek(msgValue);
                } else if (msgType == JNIErrorCode.MSG_RETURN_SEEK_PROGRESS) {
                    // The value is in seconds. 28800 seconds (eight hours) are taken off before
                    // converting to milliseconds, so 28900 becomes 100000 ms. startPlay adds the
                    // same 28800 when it restarts the device.
                    long currentTime = (msgValue - 3600 * 8) * 1000L;

                    try {
                        binding.abPlayTime.moveToDate(currentTime, false);
                        // When the step-back button is active and the playhead has reached the
                        // day's earliest recording start, the step-back and play buttons are
                        // cleared.
                        if(binding.ivLastVideo.isSelected() && startTime == currentTime) {
                            binding.ivLastVideo.setSelected(false);
                            binding.ivPlayLongVideo.setSelected(false);
                        }
                        // At the end of the day's last recording the timer stops and the device is
                        // told to pause, so playback does not run past the data on the timeline.
                        if (endTime == currentTime) {
                            if(binding.ivNextVideo.isSelected()) {
                                binding.ivLastVideo.setSelected(false);
                            }
                            binding.ivPlayLongVideo.setSelected(false);
                            if (mPlayerController != null) {
                                stopCountDownTimer();
                                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (msgType == JNIErrorCode.MSG_NO_DATA) {
                    ABLogUtil.LOGI( TAG, "MSG_NO_DATA", false);
                    // Only the player view's own loading indicator is shown here; the error panel
                    // is left as it is.
                    binding.vpSdcardVideo.showLoading();
                } else if (msgType == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_CALLED) {
                    ABLogUtil.LOGI( TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
                    // A session closed from this side offers a manual reconnect through
                    // ThreeRecordClickListener and is not retried automatically.
                    showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new ThreeRecordClickListener(this));
                } else if (msgType == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT || msgType == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE) {
                    ABLogUtil.LOGI( TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msgType, false);
                    tryConnectNumber++;
                    if (tryConnectNumber > 2) {
                        tryConnectNumber = 0;
                        networkError(msgType);
                    } else {
                        SDConnectAndGetData();
                    }

                } else if (msgType == JNIErrorCode.MSG_RETURN_RESOLUTION_STATUS) {
                    ABLogUtil.LOGI( TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + msgValue, false);
                } else if (msgType == JNIErrorCode.ERROR_P2P_NO_OPERATION || msgType == JNIErrorCode.MSG_KBPS) {
                    // 无需处理
                } else {
                    ABLogUtil.LOGI( TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msgType, false);
                    // Any other event code closes the session and, one second after the disconnect
                    // emits, hands control to ThreeNetworkErrorConsumer on the main thread.
                    mPlayerController.disconnect()
                            .subscribeOn(Schedulers.io())
                            .delay(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new ThreeNetworkErrorConsumer(this));
                }
            });
        }
    };

    public SDCardThreePlayNewFragment() {

    }

    /**
     * Reconnects the session and starts the listing load. A controller that is connecting,
     * connected or just created is disconnected and connected again; otherwise it connects and
     * then stops live play. On success the event listener is subscribed, a Surface is bound over
     * each available texture and loadData runs; any error shows the generic network error. The
     * third texture goes to setSurface2 for 2 cameras with 3 pictures, to setSurface3 for 3
     * cameras, and to neither otherwise.
     */
    private void SDConnectAndGetData() {
        if (mPlayerController != null) {
            mPlayerController.dispose();
        }
        MobclickAgent.onEvent(getContext(), "mob_playBack_startPlay");
        Observable observable;
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING || mPlayerController.getConnectStatus() ==ABPlayerConnectStatus.CONNECT_STATE_CONNECTED || mPlayerController.getConnectStatus() ==ABPlayerConnectStatus.CONNECT_STATE_CREATE){
            ABLogUtil.LOGI(TAG,"connectAndLoadAll into 1 ", false);
            observable = mPlayerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(i -> mPlayerController.connect()
                    );
        }else{
            ABLogUtil.LOGI(TAG,"connectAndLoadAll into 2 " + mPlayerController.getConnectStatus(), false);
            observable = mPlayerController.connect().observeOn(Schedulers.io()).flatMap(i -> {
                        return mPlayerController.stopLivePlay();
                    }
            );
        }
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe((Consumer<Integer>) integer -> {
                    // The listener is subscribed only after the connect succeeds, so events from
                    // the new session reach mOnEventCallBackListener.
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    // A texture that is not yet available is skipped here; its availability
                    // callback in initListener binds it once it exists.
                    SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                    if (null != surfaceTexture) {
                        Surface surface = new Surface(surfaceTexture);
                        mPlayerController.setSurface(surface);
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface : $it", false);
                        mSurfaceTexture = surfaceTexture;
                    }
                    SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                    if (null != surfaceTexture1) {
                        Surface surface1 = new Surface(surfaceTexture1);
                        mPlayerController.setSurface1(surface1);
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                        mSurfaceTexture1 = surfaceTexture1;
                    }
                    SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                    if (null != surfaceTexture2) {
                        Surface surface2 = new Surface(surfaceTexture2);
                        if(2 == ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) && 3 == ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                            mPlayerController.setSurface2(surface2);
                        } else if (3 == ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)) {
                            mPlayerController.setSurface3(surface2);
                        }
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                        mSurfaceTexture2 = surfaceTexture2;
                    }
                    // loadData runs after every successful connect; with mDateList already filled,
                    // it reuses the lists it holds.
                    loadData();
                }, (Consumer<Throwable>) throwable -> {
                    ABLogUtil.LOGE(TAG, "进入了这里，message====" + throwable.getMessage(), false, false);
                    networkError();
                }, () -> {

                }, disposable -> {

                });
    }

    /**
     * Writes the snapshot through ABFileUtil.saveSnap on an io thread with the user id, name,
     * current time, size and app name. RxLife.as ties the subscription to this fragment's
     * lifecycle, and only a failure is logged.
     */
    private void SaveFileSnap(Bitmap bitmap, String saveUrl, int width, int height) {
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(),
                saveUrl, ABTimeUtil.obtainDefaultTime(), width, height,
                getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(aBoolean -> {
                }, throwable -> {
                    ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false ,true);
                });
    }
    /**
     * Plays the recording at positionForCurrentEvent - 1, which, in the newest-first order of
     * mLongVideoList, is the next one later in time. From index 3 it plays index 2 and then stores
     * 2. At index 0 none is left, so the play-over panel appears with a replay button.
     */
    private void autoPlayNextVideo() {
        if (positionForCurrentEvent - 1 >= 0) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                // The index is lowered only after startRecordPlay returns, so an exception from it
                // leaves positionForCurrentEvent unchanged.
                startRecordPlay(mLongVideoList.get(positionForCurrentEvent - 1));
                positionForCurrentEvent -= 1;
                binding.vpSdcardVideo.resetTextureView();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showPlayerError(getString(R.string.play_over), getString(R.string.replay_video), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replay hides the tips panel, shows loading and plays
                    // currentLongVideoItemBean again from its stored path.
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    showPlayerLoading(getString(R.string.loading_sd));
                    gotoStartRecordPlay();
                }
            });
        }
    }

    /**
     * Callers pass the year as lastMonth and the month as y, taken from a "yyyy.MM" split. The
     * next-month arrow hides only when that year and month equal the current ones, while the
     * previous-month arrow is always shown. The view change runs on the UI thread.
     */
    private void changeMonthView(String lastMonth, String y) {
        ABLogUtil.LOGI("MonthChange", "y=" + lastMonth + "m=" + y + "mDeviceCreateTime=" + mDeviceCreateTime, false);
        String currItemTime = ABTimeUtil.obtainCurrentItemTime();
        String currYear = ABTimeUtil.string2String(currItemTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String currMonth = ABTimeUtil.string2String(currItemTime, "yyyy-MM-dd HH:mm:ss", "MM");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (currYear.equals(lastMonth) && currMonth.equals(y)) {
                    binding.tvNextMonth.setVisibility(View.GONE);
                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);
                }

                binding.tvLastMonth.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Derives the step buttons' selected state from currIndex and the size of mLongVideoList. For
     * a list of 3, index 0 has an index above it but none below and gives state 3, index 1 gives
     * 2, and index 2 gives 1. An empty list, or index 0 of a single-item list, gives 0.
     */
    private void changeViewForState(int currIndex) {
        if (binding == null || binding.ivNextVideo == null) {
            return;
        }

        int videoListSize = mLongVideoList.size();
        int state = 0; // 0 既没有上一个也没有下一个   1：有上一个，没有下一个   2：既有上一个也有下一个    3  有下一个但是没有上一个
        if (mLongVideoList.size() == 0 || ((currIndex + 1) == videoListSize && (currIndex - 1) < 0)) {
            state = 0;
        } else if (((currIndex + 1) == videoListSize) && (currIndex - 1) >= 0) {
            state = 1;
        } else if (((currIndex + 1) < videoListSize && (currIndex - 1) < 0)) {
            state = 3;
        } else if (((currIndex + 1) < videoListSize && (currIndex - 1) >= 0)) {
            state = 2;
        }

        switch (state) {
            case 1:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(true);
                break;
            case 2:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                break;
            case 3:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(false);
                break;
            case 0:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(true);
                break;
            default:
                break;
        }

    }

    private void clickPlayChangeState() {
        // Resuming is refused when the timeline already sits at or past endTime, the end of the
        // day's last recording.
        if (!binding.ivPlayLongVideo.isSelected()) {
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            // The continue message goes out only on a connected session; the button still switches
            // to playing otherwise.
            if (mPlayerController != null && mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(10 * 60 * 1000);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }

        } else {
            // Pausing clears both step buttons, stops the ten-minute timer and tells the device to
            // pause.
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

        }

        // changePlayState lets the player view follow the new button state after either branch.
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }

    }


    /**
     * Disposes the session's pending work, disconnects and connects again on an io thread. Then,
     * on the main thread, it subscribes the event listener, binds a Surface over each available
     * texture and calls gotoStartRecordPlay. Because gotoStartRecordPlay reads
     * currentLongVideoItemBean's path, a current recording has to be set; any failure in the chain
     * shows the generic network error.
     */
    final void connectRecordAndStart() {
        mPlayerController.dispose();
        mPlayerController
                .disconnect()
                .observeOn(Schedulers.io())
                .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                        return mPlayerController.connect();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer micVolumePercent) throws Exception {
                                   // Surfaces are bound before record playback is requested, so
                                   // playback has targets when it starts.
                                   ABPlayer.subscribeListener(mOnEventCallBackListener);
                                   SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                                   SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                                   SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                                   if (surfaceTexture != null) {
                                       Surface surface = new Surface(surfaceTexture);
                                       mPlayerController.setSurface(surface);
                                       mSurfaceTexture = surfaceTexture;
                                   }

                                   if (surfaceTexture1 != null) {
                                       Surface surface1 = new Surface(surfaceTexture1);
                                       mPlayerController.setSurface1(surface1);
                                       mSurfaceTexture1 = surfaceTexture1;

                                   }
                                   if (surfaceTexture2 != null) {
                                       ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture2 success", false);
                                       Surface surface2 = new Surface(surfaceTexture2);
                                       if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                           mPlayerController.setSurface2(surface2);
                                       } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                           mPlayerController.setSurface3(surface2);
                                       }
                                       mSurfaceTexture2 = surfaceTexture2;
                                   }
                                   gotoStartRecordPlay();
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                networkError();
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
     * Turns one day's clip.list or event.list entries into playlist items. Adjacent segments whose
     * start equals the previous end are merged, and each merged span becomes a TFFileDayBean
     * holding its start time text and its length in seconds. Each of those becomes a
     * LongVideoItemBean, added to mLongVideoList for type "5" and to mEventVideoList otherwise.
     * filePath is the day as yyyyMMdd; filePathType 0 reverses the event list at the end, and any
     * other value reverses the long list.
     */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> _mFileByDayBeanList, String filePath, int filePathType) {
        List<TFFileDayContentResulteBean.TFFileContent> saveList = new ArrayList<>();
        if (_mFileByDayBeanList != null && _mFileByDayBeanList.size() > 0) {
            // A single entry is kept as it is, without the zero checks the merge loop applies.
            if (_mFileByDayBeanList.size() == 1) {
                saveList.addAll(_mFileByDayBeanList);
            } else {
                // Merge segments that follow each other without a gap into one segment
                long saveBeginTime = 0;
                // Merge trace with segments 100-200, 200-300 and 400-500. Index 0 sets
                // saveBeginTime to 100. Index 1 starts at 200, the previous end, so nothing is
                // cut. Index 2 starts at 400 rather than 300, so 100-300 is emitted and
                // saveBeginTime resets; being the last index, the last entry is kept as 400-500.
                for (int index = 0; index < _mFileByDayBeanList.size(); index++) {
                    long currentStart = _mFileByDayBeanList.get(index).getBegin_time();
                    // At index 0 the entry is compared with itself, so the first pass only seeds
                    // saveBeginTime.
                    long aheadBegin = _mFileByDayBeanList.get(index == 0 ? index : index - 1).getBegin_time();
                    long aheadEnd = _mFileByDayBeanList.get(index == 0 ? index : index - 1).getEnd_time();
                    if (saveBeginTime == 0) {
                        saveBeginTime = aheadBegin;
                    }

                    // When the entry before the current one has a zero start or end, the loop
                    // moves on without closing a span.
                    if (aheadBegin == 0) {
                        continue;
                    }

                    if (aheadEnd == 0) {
                        continue;
                    }

                    if (index > 0) {
                        if (currentStart != aheadEnd) {
                            TFFileDayContentResulteBean.TFFileContent item = new TFFileDayContentResulteBean.TFFileContent();
                            item.setBegin_time(saveBeginTime);
                            item.setEnd_time(aheadEnd);
                            item.setType(_mFileByDayBeanList.get(index - 1).getType());
                            item.setChecksume(_mFileByDayBeanList.get(index - 1).getChecksume());
                            item.setIndex(_mFileByDayBeanList.get(index - 1).getIndex());
                            saveList.add(item);
                            saveBeginTime = 0;
                        }
                        // The last entry is added with its start moved back to saveBeginTime while
                        // a span is still open, which changes that entry in the caller's list.
                        // With 100-200, 300-400 and 400-500, the gap at index 1 emits 100-200,
                        // index 2 reseeds saveBeginTime to 300, and the last entry goes out as
                        // 300-500.
                        if (index == _mFileByDayBeanList.size() - 1) {
                            _mFileByDayBeanList.get(index).setBegin_time(saveBeginTime == 0 ? _mFileByDayBeanList.get(index).getBegin_time() : saveBeginTime);
                            saveList.add(_mFileByDayBeanList.get(index));
                        }
                    }
                }
            }
            // The result bean gets end value 2 and the converted spans; only its data list is read
            // afterwards.
            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);

            if (saveList.size() > 0) {
                List<TFFileDayBean> mTfFileListDay = new ArrayList<>();
                for (TFFileDayContentResulteBean.TFFileContent value : saveList) {

                    TFFileDayBean tfFileDayBean = new TFFileDayBean();
                    // The start and end texts are read as two-digit hour, minute and second from
                    // their first six characters. A text beginning "013005" gives 1 * 3600 + 30 *
                    // 60 + 5 = 5405 seconds.
                    String startTimeStr = ABTimeUtil.getDateHourPointSeconds(value.getBegin_time());
                    tfFileDayBean.setFile(startTimeStr);

                    int hour = Integer.parseInt(startTimeStr.substring(0, 2));
                    int min = Integer.parseInt(startTimeStr.substring(2, 4));
                    int second = Integer.parseInt(startTimeStr.substring(4, 6));
                    int startTimeSecond = (hour * 3600) + (min * 60) + second;

                    String endTimeStr = ABTimeUtil.getDateHourPointSeconds(value.getEnd_time());

                    hour = Integer.parseInt(endTimeStr.substring(0, 2));
                    min = Integer.parseInt(endTimeStr.substring(2, 4));
                    second = Integer.parseInt(endTimeStr.substring(4, 6));
                    int endTimeSecond = (hour * 3600) + (min * 60) + second;
                    int last = endTimeSecond - startTimeSecond;

                    // Spans of zero or negative length, such as an end earlier than the start on
                    // the day clock, are dropped, and so are spans of a full day (86400 s) or
                    // more. From 5405 to 5465 gives last = 60.
                    if (last >= 24 * 60 * 60 || last <= 0) {
                        continue;
                    } else {
                        tfFileDayBean.setLast(String.valueOf(last));
                    }

                    tfFileDayBean.setType(String.valueOf(value.getType()));
                    mTfFileListDay.add(tfFileDayBean);
                }
                tfFileDayResultBean.setData(mTfFileListDay);

                List<TFFileDayBean> _dataList = tfFileDayResultBean.getData();

                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + _dataList.size(), false);
                if (_dataList != null && _dataList.size() > 0) {

                    for (int i = 0; i < _dataList.size(); i++) {
                        // Entries without a type are left out.
                        if (TextUtils.isEmpty(_dataList.get(i).getType())) {
                        } else {
                            LongVideoItemBean listBean = new LongVideoItemBean();
                            if (_dataList.get(i).getType().equals("5")) { //  长录像类型是  我们协议定义的 0x05
                                listBean.setEventType(_dataList.get(i).getType());
                            } else {

                                // Any type other than "5" is stored as the type plus 1000, so "2"
                                // becomes "1002"; a non-numeric type makes Integer.parseInt throw
                                // here.
                                listBean.setEventType(String.valueOf(Integer.parseInt(_dataList.get(i).getType()) + 1000));
                            }
                            listBean.setDuration(Long.parseLong(_dataList.get(i).getLast()));
                            // The path is the day followed by the start text, read back as
                            // "yyyyMMddHHmmss" for the creation time in milliseconds.
                            // gotoStartRecordPlay later splits the same path into day and time.
                            String date1 = filePath + _dataList.get(i).getFile();
                            listBean.setPath(date1);

                            String dateTime = ABTimeUtil.string2String(date1, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                            listBean.setCreateDate(ABTimeUtil.string2LongTime(dateTime, "yyyy-MM-dd HH:mm:ss"));

                            if (_dataList.get(i).getType().equals("5")) {
                                mLongVideoList.add(listBean);
                            } else {
                                mEventVideoList.add(listBean);
                            }
                        }
                    }
                }

                if (filePathType == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }

                // Both lists are serialised only for the log.
                String eventJson = ABGsonUtil.gsonString(mEventVideoList);
                String longJson = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的事件流片断数据" + eventJson, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + longJson, false);
            }
        }
    }

    /**
     * Dismisses only a dialog that is currently added, so a second call, or a call before
     * showDialogLoading, does nothing.
     */
    private void dismissDialogLoading() {

        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    /**
     * Expands the bottom sheet when the distance from the scale bar's on-screen top to the screen
     * height exceeds heightOffset. With a 2000 px screen and a 540 px offset, a top at 1300 gives
     * 700 > 540 and expands the sheet, while a top at 1600 leaves it as it is.
     */
    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            binding.scaleProgress.getLocationOnScreen(location);
            int height = binding.scaleProgress.getHeight();
            int Measuredheight = binding.scaleProgress.getMeasuredHeight();
            ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + location[1] + "getMeasuredHeight=" + Measuredheight + "getHeight=" + height + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);

            if (mScreenHeight - location[1] > heightOffset) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                });

            }
        }
    }


    private void getIsNewP2PVersion() {
        isNewP2P = true;
    }

    /**
     * Formats milliseconds as "yyyy-MM-dd HH:mm:ss" in the device's default time zone, using a new
     * formatter on each call.
     */
    private String getTimeDate(long longTimeStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(longTimeStr));
    }

    /**
     * Starts playback at startDay (yyyyMMdd) and time (HHmmss). On success the device restarts
     * playback, the timeline moves to the current item's path and the player view plays. Errors
     * carry a numeric code. Recording-in-progress and lost-file codes go straight to
     * networkError(int), and the record-limit code stops playback and offers a dialog. Other codes
     * disconnect first and then show the other-viewer message or the generic error.
     */
    private void gotoStarRecordPlayByTime(String startDay, final String time) {
        binding.vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(startDay, time).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            // The controller can be cleared while the request is in flight; in that case the
            // success handler does nothing.
            if(mPlayerController == null){
                return;
            }
            mPlayerController.recordReStart();
            // The path may already have been moved to a sought time by startPlay, so the timeline
            // lands on that point rather than on the recording's start.
            binding.abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
            binding.vpSdcardVideo.play();
            MobclickAgent.onEvent(getContext(),"mob_playBack_callBackLiving");
            ThreadUtils.runOnUiThread(new SDCardThreePlayNewFragmentUnlockRunnable(this));

        }, (Consumer<Throwable>) throwable -> {
            ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
            ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
            try {
                // The error message is read as a numeric code; a message that is not a number
                // lands in the catch, which shows the generic network error.
                int errCode = Integer.parseInt(throwable.getMessage());
                if (JNIErrorCode.ERROR_P2P_RECORDING_FILE == errCode || JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST == errCode) {
                    networkError(errCode);
                } else if (JNIErrorCode.ERROR_LIMIT_RECORD == errCode) {
                    // The limit branch stops record playback, shows the timeout text in the error
                    // panel, then shows the dialog on the child fragment manager.
                    mPlayerController.stopRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe( integer -> {});
                    networkError(getString(R.string.p2p_time_out));
                    ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                    builder.setTitleRes(R.string.str_record_load_error);
                    builder.setContent(getString(R.string.str_record_load_exception_info));
                    builder.setConfirmTextRes(R.string.str_open_cloud);
                    builder.setConfirmCallback(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                            // The settings route receives the device id, token and type and the
                            // device serialised to JSON; the empty strings and index 4 are passed
                            // as they are.
                            ARouter.getInstance()
                                    .build("/setting/ABWebSettingViewActivity")
                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                    .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                    .withString("SETTING_OPEN_INFO", "")
                                    .withString("device_type", mDeviceBean.getDevType())
                                    .withString("SETTING_DEVICE_INFO", deviceJson)
                                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                                    .withString("ABWEBVIEW_URL_NAME", "")
                                    .withString("ABWEBVIEW_URL", "")
                                    .navigation();
                            return null;
                        }
                    });
                    builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                } else {
                    mPlayerController.disconnect().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    if (JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE == errCode || JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD == errCode) {
                                        networkError(errCode);
                                    } else {
                                        networkError();
                                    }
                                }
                            });
                }
            } catch (Exception exception) {
                networkError();
            }
        }, (Action) () -> {
            ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
        }, (Consumer<Disposable>) disposable -> {
        });
    }

    /**
     * Splits the current recording's path ("yyyyMMddHHmmss") into the day and time arguments, then
     * resets the shown file length and clears both step buttons before requesting playback.
     */
    private void gotoStartRecordPlay() {
        String startDay = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String startTime = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + startDay + "time=" + startTime, false);
        binding.vpSdcardVideo.setFileDuration(0);
        binding.ivNextVideo.setSelected(false);
        binding.ivLastVideo.setSelected(false);
        gotoStarRecordPlayByTime(startDay, startTime);
    }

    /**
     * Guards against a null binding, so events arriving after the views are gone only clear
     * isLoading.
     */
    private void hidePlayerLoading() {
        isLoading = false;
        if (binding != null && binding.clErrorPanel != null) {
            binding.clErrorPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Also clears the loading GIF; the no-video and card-error states use it.
     */
    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    /**
     * Builds the day strip for the month in date ("yyyy.MM") and selects day ("yyyy-MM-dd"). Each
     * step asks ABTimeUtil.getOldDate for offset -i from the month's last day, sets the cell's
     * count from mapSDDate and remembers the step whose text equals day. The list is reversed and
     * the step index mirrored, so with 31 cells a match at i = 5 becomes position 31 - 5 - 1 = 25.
     * With no match the position is 30, the last cell.
     */
    private void initDateList(String date, String day) {

        // The last day of the month comes from date's year and month, and ymd[2] of that date sets
        // how many cells are built.
        Date date1 = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(date, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(date, "yyyy.MM", "MM")));
        int[] ymd = ABTimeUtil.getYMD(date1);
        LongVideoTimeBean longVideo = null;
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        int checkPosition = 0;
        for (int i = 0; i < ymd[2]; i++) {
            longVideo = new LongVideoTimeBean();
            longVideo.setDay(ABTimeUtil.getOldDate(date1, -i));
            if (mapSDDate.get(longVideo.getDay()) != null) {
                longVideo.setCount(mapSDDate.get(longVideo.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date1, -i) + "  dd  " + mapSDDate.get(longVideo.getDay()), false);
            if(day.equals(ABTimeUtil.getOldDate(date1, -i))){
                checkPosition = i;
            }
            mLongVideoTimeBeans.add(longVideo);
        }
        ABLogUtil.LOGI(TAG, "" + mLongVideoTimeBeans.size(), false);
        // After the reversal the header takes its year and month from the last cell, and the
        // mirrored position is scrolled into view before initTimeToPlay loads it.
        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange","checkPosition="+checkPosition+"size="+mLongVideoTimeBeans.size(), false);
        checkPosition = mLongVideoTimeBeans.size() - checkPosition -1;
        if(checkPosition < 0){
            checkPosition = 0;
        }
        String yearAndMonth = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size()-1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(yearAndMonth);
        longVideoTimeAdapter.setCheckPosition(checkPosition);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(checkPosition);

        String[] split = yearAndMonth.split("\\.");
        changeMonthView(split[0],split[1]);
        ABLogUtil.LOGI(TAG, ymd[2] + "------", false);
        initTimeToPlay(checkPosition);

    }

    /**
     * Creates the lists and the day map before any listener can use them, caches the device token
     * as mDid for the controller lookup, and sets endDate to the current time text that initView
     * parses.
     */
    private void initFragmentData() {
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();
        getIsNewP2PVersion();
        // mDid is the key initSDPlay passes to ABPlayer.getABPlayerController.
        mDid = mDeviceBean.getDeviceToken();
        String currentTime = ABTimeUtil.obtainCurrentItemTime();

        endDate = currentTime;
    }

    /**
     * 通用事件监听
     */
    private void initListener() {
        // Only cells whose inner bg_item view is selected respond; other taps are logged and
        // ignored.
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.rl_long_video_bg) {
                    boolean isSelected = view.findViewById(R.id.bg_item).isSelected();
                    if (isSelected) {
                        selectDayToPlay(position);
                    } else {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                    }
                }
            }
        });

        // 长录像时间分段监听
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {

            // Restarts device playback for a timeline position. type 1 indexes mLongVideoList;
            // other types index mEventVideoList and are mapped back through longIndexAt. When time
            // lies after the recording's start and more than 5 s before its end, playback restarts
            // at time; otherwise it restarts at the start. With start T, a 60 s duration and time
            // T + 20 s, the value is (T + 20000) / 1000 + 28800; at T + 57 s it restarts from T.
            @Override
            public void startPlay(int type, int position, long time) {
                ABLogUtil.LOGI(TAG, "双摄开始录像直播===position=" + position + "time=" + ABTimeUtil.getSeekDateTime(time) + "type=" + type, false);
                ABLogUtil.LOGI(TAG, "双摄startPlay" + "position=" + position + "time=" + time + "type=" + type, false);
                positionForCurrentEvent = position;
                LongVideoItemBean currentLongVideoItemBean;
                if (type == 1) {
                    currentLongVideoItemBean = mLongVideoList.get(position);
                } else {
                    currentLongVideoItemBean = mEventVideoList.get(position);
                    // positionForCurrentEvent becomes the long recording that starts at or before
                    // the event, or -1 if there is none.
                    positionForCurrentEvent = longIndexAt(currentLongVideoItemBean.getCreateDate());
                }
                long startTime = currentLongVideoItemBean.getCreateDate();
                long endTime = currentLongVideoItemBean.getDuration() * 1000L + currentLongVideoItemBean.getCreateDate();
                long offsetTime = time - startTime;
                if ((currentLongVideoItemBean.getCreateDate() < time) && (time < endTime - 5 * 1000L)) {
                    //这里红线不一定是完整的视频了可能只是剩余的部分了 为保证播放时间点对需要seek
                    mNeedSeek = true;
                    mOffsetTime = offsetTime;
                    mPlayerController.recordDualReStart((int) (time / 1000 + 28800));
                    // The list item keeps this new path, so gotoStartRecordPlay and later plays of
                    // the same item begin at the sought time.
                    currentLongVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(time));
                } else {
                    mPlayerController.recordDualReStart((int) (startTime / 1000 + 28800));
                    currentLongVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(startTime));
                    mNeedSeek = false;
                }
                ABLogUtil.LOGI(TAG, "双摄startPlay getPath====" + currentLongVideoItemBean.getPath(), false);
                ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + time + "type=" + type + "startTime=" + startTime
                        + "finishTime=" + endTime + "offsetTime=" + offsetTime + "path=" + currentLongVideoItemBean.getPath(), false);
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程显示加载提示
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });

                // startRecordPlay stores this item as currentLongVideoItemBean and connects first
                // if the session is down.
                startRecordPlay(currentLongVideoItemBean);
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            // A timeline pause uses recordDualPause, while the play buttons and timers send
            // REC_PAUSE instead.
            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) {
                    return;
                }
                mPlayerController.recordDualPause();
            }

            @Override
            public void eventVideoLastAndNextState(int position, int isLastOrNext, int canPlay, long hasTime) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void onlySeekForLongVideo(int position) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }

            @Override
            public void filtratePosition(int position, int count) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (mPlayerController == null) {
                    return;
                }
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void reStartPlay(int currentPosition, int position) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void videoFinishState(int position) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }
        });

        // 放大缩小监听
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {

            // Moves the scale one step within types 1 to 4, and both the timeline and the scale
            // bar take the new type. A step outside that range, such as from 4 to 5, changes
            // nothing.
            @Override
            public void plus(int currentType) {
                ABLogUtil.LOGI(TAG, "plus", false);
                if (currentType + 1 == 1) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (currentType + 1 == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (currentType + 1 == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (currentType + 1 == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
                }
            }

            // Same mapping as plus for currentType - 1, so subtracting from 1 gives 0 and is
            // ignored.
            @Override
            public void subtract(int currentType) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                if (currentType - 1 == 1) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (currentType - 1 == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (currentType - 1 == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (currentType - 1 == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
                }
            }

            // Only the timeline is changed here; the scale bar's type is not set.
            @Override
            public void typeChange(int currentType) {
                ABLogUtil.LOGI(TAG, "typeChange", false);
                if (currentType == 1) {
                    binding.abPlayTime.changeType(1);
                } else if (currentType == 2) {
                    binding.abPlayTime.changeType(2);
                } else if (currentType == 3) {
                    binding.abPlayTime.changeType(3);
                } else if (currentType == 4) {
                    binding.abPlayTime.changeType(4);
                }
            }

        });

        // 播放控制ui
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardThreeVideoPlayer.TFVideoPlayerListener() {

            @Override
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);
            }

            // The player view's stop pauses the device without disconnecting, stops the play timer
            // and clears the three buttons.
            @Override
            public void stop(int seek) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (mPlayerController == null) {
                    return;
                }
                stopCountDownTimer();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.ivPlayLongVideo.setSelected(false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            // Forwards the raw progress value to seekRecordPlay, which converts it for the device
            // command.
            @Override
            public void seek(int seek) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek " + "--progress=" + seek, false);
                if (mPlayerController == null) {
                    return;
                }
                seekRecordPlay(seek);
            }

            // Resumes with REC_CONTINUE from wherever the device paused. The date and time of the
            // timeline position are computed only for the log, and the ten-minute timer restarts
            // on devices whose config reports support.
            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (mPlayerController == null) {
                    return;
                }
                if (devConfigs != null) {
                    if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        // 先停止
                        stopCountDownTimer();
                        // 在启动
                        startCountDownTimer(10 * 60 * 1000);
                    }
                }
                binding.ivPlayLongVideo.setSelected(true);

                long currentInterval = binding.abPlayTime.getCurrentInterval();
                String date = ABTimeUtil.getDate(currentInterval).replace("-","");
                String timeForApi = ABTimeUtil.getTime(currentInterval);
                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + date + "  time====" + timeForApi, false);
               mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());

            }

            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                toggleController();
            }

            // Toggles the full-screen flag, showing the controller panel when entering and hiding
            // it when leaving. An existing play timer is started again, which restarts its full
            // period.
            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void stopVideo() {

            }

            // Muting stores the current music volume and sets it to 0, and unmuting writes the
            // stored value back. The flag also decides whether onDestroy restores the volume.
            @Override
            public void IsMute() {//点击静音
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
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.tvNextMonth.setOnClickListener(this);
        binding.tvLastMonth.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivScreenshot.setOnClickListener(this);

        // The play-tips button starts the recording at the last index of mLongVideoList, the
        // earliest given its newest-first order, and hides the tips panel; with no recordings it
        // only hides the panel.
        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mLongVideoList.size() > 0) {
                    positionForCurrentEvent = mLongVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mLongVideoList.get(mLongVideoList.size() - 1));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });

        // 播放视频控制
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // A new main texture is bound at once when a controller exists, and it is always kept
            // in mSurfaceTexture so a later connect can bind it.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (mPlayerController != null) {
                    Surface surface = new Surface(surfaceTexture);
                    mPlayerController.setSurface(surface);
                }
                mSurfaceTexture = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                // Size changes are passed on only while both a texture and a controller exist, and
                // a width or height that is not positive is sent as 0.
                if (mSurfaceTexture != null && mPlayerController != null) {
                    int textureViewWidth = 0;
                    int textureViewHeight = 0;
                    if (binding.vpSdcardVideo.getTextureView().getWidth() > 0) {
                        textureViewWidth = binding.vpSdcardVideo.getTextureView().getWidth();
                    }
                    if (binding.vpSdcardVideo.getTextureView().getHeight() > 0) {
                        textureViewHeight = binding.vpSdcardVideo.getTextureView().getHeight();
                    }
                    ABLogUtil.LOGE("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + textureViewWidth + " height====" + textureViewHeight, false, false);
                    mPlayerController.changeSurfaceSize(textureViewWidth, textureViewHeight);
                }
            }

            // Returning true lets the TextureView release the texture; the field is set to null so
            // the connect paths skip it.
            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // 画中画一
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // The first extra view follows the same pattern through setSurface1 and
            // changeSurfaceSize1.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (mPlayerController != null) {
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface1(surface1);
                }
                mSurfaceTexture1 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                if (mSurfaceTexture1 != null && mPlayerController != null) {
                    int textureViewWidth = 0;
                    int textureViewHeight = 0;
                    if (binding.vpSdcardVideo.getTextureView1().getWidth() > 0) {
                        textureViewWidth = binding.vpSdcardVideo.getTextureView1().getWidth();
                    }
                    if (binding.vpSdcardVideo.getTextureView1().getHeight() > 0) {
                        textureViewHeight = binding.vpSdcardVideo.getTextureView1().getHeight();
                    }
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + textureViewWidth + " height====" + textureViewHeight, false);
                    mPlayerController.changeSurfaceSize1(textureViewWidth, textureViewHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // 画中画二
        binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            // The second extra view uses the same camera rule as SDConnectAndGetData: setSurface2
            // for 2 cameras with 3 pictures, setSurface3 for 3 cameras, and otherwise the texture
            // is only stored.
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                if (mPlayerController != null) {
                    Surface surface2 = new Surface(surface);

                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                        mPlayerController.setSurface2(surface2);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                        mPlayerController.setSurface3(surface2);
                    }
                }
                mSurfaceTexture2 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture2 != null && mPlayerController != null) {
                    int textureViewWidth = Math.max(binding.vpSdcardVideo.getTextureView2().getWidth(), 0);
                    int textureViewHeight = Math.max(binding.vpSdcardVideo.getTextureView2().getHeight(), 0);
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged2 width==" + textureViewWidth + " height====" + textureViewHeight, false);
                    mPlayerController.changeSurfaceSize(textureViewWidth, textureViewHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // 画面切换
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardThreeVideoPlayer.onPictureSwitchListener() {
            // Taps on a picture go to setPictureSwitch with the position the player view reports.
            @Override
            public void onPictureSwitch(int position) {
                setPictureSwitch(position);
            }

            // Restores the default labels and sets both the current and the last picture state on
            // the controller to 0.
            @Override
            public void resetPictureStatus() {
                if (mPlayerController == null) {
                    return;
                }
                ABLogUtil.LOGI(TAG, "FDSFDSDSFDSFSFDS", false);
                binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                mPlayerController.setPictureSwitch(0);
                mPlayerController.setLastPictureStatus(0);
            }
        });

    }


    /**
     * Starts the playback session. An existing controller for mDid is reused, otherwise one is
     * created with device version 300; it is muted and given the websocket listener that supplies
     * address info. A battery device whose status is not 1 gets the link callback and a wake-up
     * request, and playback waits for the status callback. Any other device connects through
     * networkWifi when the network type is 3 or 4.
     */
    private void initSDPlay(){
        isCreate = true;
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mPlayerController != null) {
            mPlayerController.disconnect();
        }
        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            mPlayerController.setDeviceVersion(300);
        }
        mPlayerController.setIsMute(true);
        mPlayerController.setSendWebsocketListen(mSendWebsocketListener);
        // a battery device that is not awake yet is woken up first
        if(devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
            initTocoLinkCallBack();
            showPlayerLoading(getString(R.string.loading_sd));
            wakeUpDevice(mDeviceBean.getDid());
            return;
        }
        int netType = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
        // only network types 3 and 4 go on to connect
        if(netType != 3 && netType != 4){
            networkError();
        }else {
            networkWifi();
        }
    }

    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        int peekHeight = CommonUtils.dip2px(getContext(), 100.0F);
        mSheetBehavior.setPeekHeight(peekHeight);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * Selects the day cell at position and loads its recordings: the cell is checked, the month
     * header and arrows are refreshed, and the year, month and day fields are set. A day with
     * count 0 shows the no-video state; otherwise the player area is shown and, only on a
     * connected session, both lists are cleared and loadFileByDay runs. On a disconnected session
     * this method only logs and leaves the loading panel up, unlike selectDayToPlay.
     */
    private void initTimeToPlay(int position){
        showPlayerLoading(getString(R.string.loading_sd));
        if(mPlayerController!=null){
            // A running record playback is paused before the day changes.
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            if(isRecordPlay){//如果播放 需要先关闭播放状态
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlayisRecordPlay="+isRecordPlay+"getConnectStatus="+mPlayerController.getConnectStatus(), false);
        }
        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        String playTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime =mLongVideoTimeBeans.get(position).getDay();
        binding.tvCurrentTime.setText(playTime);
        String[] split = playTime.split("\\.");
        changeMonthView(split[0], split[1]);

        String playTimeDay = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(playTimeDay, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(playTimeDay, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(playTimeDay, "yyyy-MM-dd", "dd");

        // The count comes from mapSDDate; 0 means the card listing had no entry for this day.
        int stateData = mLongVideoTimeBeans.get(position).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData "+stateData, false );
        if(stateData == 0){
            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false );
            videoFinishStateChange(0);
        }else {
            ABLogUtil.LOGI(TAG, "双摄找到当月信息", false );
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
            if(mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED){
                if(mLongVideoList == null){
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
                if(mEventVideoList != null){
                    mEventVideoList.clear();
                }else {
                    mEventVideoList = new ArrayList<>();
                }
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=2222", false );
                loadFileByDay(mYearSD, mMonthSD, mDaySD);
            }else {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false );
            }
        }
    }

    /**
     * Subscribes a link listener that runs networkWifi on the UI thread once this device reports
     * status 1; this is how the battery wake-up path continues after wakeUpDevice.
     */
    private void initTocoLinkCallBack(){
        msgInterface = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long timestamp, long deviceId, char status) {
                deviceStatus = status == 0 ? 0 : status;
                if (deviceId == mDeviceBean.getDid() && deviceStatus == 1){
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(timestamp, deviceId, status);
            }
        };
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }

    /**
     * Sorts both lists in reverse natural order, then records each day of each month as a
     * LongVideoTimeBean with count 1 and as a mapSDDate key. The strip is then always built for
     * the current month and day from ABTimeUtil.obtainCurrentItemTime, whichever months the card
     * holds.
     */
    private void insertData(){
        Collections.sort(mDateList, Collections.reverseOrder());
        Collections.sort(mMonthList, Collections.reverseOrder());
        for (int n = 0; n < mMonthList.size(); n++) {
            TFFileMonthResultBean tfFileMonthResultBean = mMonthList.get(n);
            List<TFFileMonthBean> datelist = tfFileMonthResultBean.getDatelist();
            for (int m = 0; m < datelist.size(); m++) {
                TFFileMonthBean tfFileMonthBean = datelist.get(m);
                for (int i = 0; i < tfFileMonthBean.getDate().size(); i++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + tfFileMonthResultBean.getYear()+"-"+tfFileMonthBean.getMonth()+"-"+tfFileMonthBean.getDate().get(i), false);
                    LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                    longVideoTimeBean.setDay(tfFileMonthResultBean.getYear()+"-"+tfFileMonthBean.getMonth()+"-"+tfFileMonthBean.getDate().get(i));
                    longVideoTimeBean.setCount(1);
                    mSdTimeList.add(longVideoTimeBean);
                    mapSDDate.put(tfFileMonthResultBean.getYear()+"-"+tfFileMonthBean.getMonth()+"-"+tfFileMonthBean.getDate().get(i), 1);
                }
            }
        }
        String currentMonth = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM");
        String currentDay = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        initDateList(currentMonth, currentDay);
    }

    /**
     * Sets up the horizontal day strip. The timeline runs from one hour (1000 * 60 * 60 =
     * 3,600,000 ms) before the start of endDate's day to one hour after endDate itself.
     */
    private void initView(){
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);

        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);

        String endMin = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        String timeString = endMin + " 00:00:00";

        binding.abPlayTime.setCurrentMax(ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + 1000 * 60 * 60);
        binding.abPlayTime.setCurrentMin(ABTimeUtil.string2LongTime(timeString, "yyyy-MM-dd HH:mm:ss") - 1000 * 60 * 60);

        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");
        binding.vpSdcardVideo.hideViewForCloudRecord();
    }

    /**
     * Starts at most one connectNewPlatfrom at a time with the address info, config and custom
     * config id. The flag is cleared by the result or by the error, each of which also disposes
     * the timer, or by the ten-second timer if neither arrives. The result value itself is not
     * examined here.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean){
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer result) throws Exception {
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
            // releases the connecting flag after 10 seconds if no result came back
            disposable = Observable.timer(10L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            // The timer clears the flag and then drops its own reference.
                            isSendWebsocketing = false;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            disposable = null;
                        }
                    });
        }
    }

    /**
     * Fetches the card's year list and then its month lists, using a 100 KiB buffer (1024 * 100 =
     * 102,400 bytes). Code 0 means the buffer holds the listing: "|" and "{" are removed and "}"
     * becomes ",", so "{A}|{B}" turns into "A,B," and splits into A and B, because String.split
     * drops the trailing empty entry. An empty listing or a non-zero code becomes an error whose
     * message is the code, parsed later by loadDataObserver.onError.
     */
    private void loadData(){
        byte[] buffer = new byte[1024 * 100];
        // The day list is fetched only while it is empty, so a second call keeps the existing
        // lists, does not request anything and hands the held lists to loadDataObserver.
        if (mDateList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false );
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false );
            mPlayerController.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", buffer)
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, io.reactivex.ObservableSource<Integer>>() {
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        @Override
                        public ObservableSource<Integer> apply(@io.reactivex.annotations.NonNull Integer error) throws Exception {
                            if (error == 0) {
                                String dateList = ABStringUtil.byte2String(buffer);
                                ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + dateList, false);
                                if(TextUtils.isEmpty(dateList)){
                                    return Observable.error(new Throwable("-210"));
                                }
                                String dateList1 = dateList.replace("|", "").replace("{", "").replace("}", ",");
                                String[] dateSplits = dateList1.split(",");
                                for (int i = 0; i < dateSplits.length; i++) {
                                    mDateList.add(dateSplits[i]);
                                }
                                Collections.sort(mDateList, Collections.reverseOrder());
                                if (mDateList.isEmpty()) {
                                    // An empty year list is emitted as a normal value, so it
                                    // reaches loadDataObserver.onNext, which then decides by the
                                    // month list's size.
                                    return Observable.just(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                                } else {
                                    // Months are fetched when none are held or when their count
                                    // differs from the year count; matching counts reuse the held
                                    // months.
                                    if(mMonthList.size() == 0){
                                        return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                                    }else {
                                        if(mMonthList.size() == mDateList.size()){
                                            return Observable.just(0);
                                        }else {
                                            return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                                        }
                                    }
                                }
                            } else {
                                // A non-zero listing code is carried as the error message text.
                                return Observable.error(new Throwable(error.toString()));
                            }
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        } else {
            // With years already held, just(0) drives loadDataObserver.onNext at once, which
            // rebuilds the strip from the months it holds.
            Observable.just(0).subscribe(loadDataObserver);
        }
    }


    /**
     * 根据时间获取当前SD卡视频
     * @param year 年
     * @param month 月
     * @param day 日
     */
    private void loadFileByDay(String year, String month, String day) {
        // Reads the day's clip.list and then its event.list from the day folder under the card's
        // record directory, each as a JSON array of clip entries. Empty text or "[]" in either
        // file reports code -210. Clip entries go through dealFileData with type 1 and set the
        // day's start and end; only after that is event.list requested and added with type 0.
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year+"年"+month+"月"+day+"日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        if(!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)){
        String YearMonthDay = year + month + day;
        String path = "/mnt/sdcard/record/" + YearMonthDay;
        byte[] buffer = new byte[1024 * 100];
        mPlayerController.getRecordFilesContent(path + "/clip.list", buffer)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer error) throws Exception {
                        String tfFileClipJsonContents = ABStringUtil.byte2String(buffer);
                        ABLogUtil.LOGI(TAG, "双摄获取clip" + year+"年"+month+"月"+day+"日流片断数据内容=====" + tfFileClipJsonContents, false);
                        if (TextUtils.isEmpty(tfFileClipJsonContents) || tfFileClipJsonContents.equals("[]")){
                            networkError(-210);

                        }else {
                            Type listType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                            }.getType();
                            List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(tfFileClipJsonContents, listType);
                            dealFileData(tfFileClipContents, year + month + day, 1);
                            // setAfterDeleteDataStuff reads the first and last long recordings, so
                            // clip.list has to yield at least one type "5" entry by this point.
                            setAfterDeleteDataStuff();
                            // Once the play tip is gone (played before), a picked day plays its first recording.
                            if (binding.vpSdcardVideo.getCLSdcardVideoPlayTips().getVisibility() == View.GONE) {
                                binding.abPlayTime.setCalstuff(mEventVideoList, mLongVideoList, binding.abPlayTime.getCurrentInterval());
                            }

                            byte[] bufferSecond = new byte[1024 * 100];
                            mPlayerController.getRecordFilesContent(path + "/event.list", bufferSecond)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer error) throws Exception {
                                            String tfEventJsonContents = ABStringUtil.byte2String(bufferSecond);
                                            ABLogUtil.LOGI(TAG, "双摄获取事件"+year+"年"+month+"月"+day+"日流片断数据内容=====" + tfEventJsonContents, false);

                                            // An empty event.list reports -210 even though the
                                            // long recordings from clip.list are already on the
                                            // timeline.
                                            if (TextUtils.isEmpty(tfEventJsonContents) || tfEventJsonContents.equals("[]")) {
                                                networkError(-210);
                                            } else {
                                                Type listType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                                }.getType();
                                                List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(tfEventJsonContents, listType);
                                                ABLogUtil.LOGI(TAG, "tfFileClipContents" + " size======" + tfFileClipContents.size(), false);
                                                dealFileData(tfFileClipContents, year + month + day, 0);
                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            ABLogUtil.LOGI(TAG, "loadFileByDay" + "Error" + throwable.getMessage(), false);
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
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGI(TAG, "loadFileByDay" + "Error" + throwable.getMessage(), false);
                        // The error message is expected to be a numeric code, as with the "-210"
                        // errors built in loadData; it is parsed as an int before being shown.
                        // Any other message shows the general network error.
                        try {
                            int error =Integer.parseInt(throwable.getMessage());
                            networkError(error);
                        } catch (NumberFormatException e) {
                            networkError();
                        }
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
    }

    /**
     * Shows the generic network error with a reconnect button. While positionForCurrentEvent still
     * indexes mLongVideoList, the button replays the current recording through
     * connectRecordAndStart; otherwise it reloads everything through SDConnectAndGetData.
     */
    final void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(positionForCurrentEvent >-1 && positionForCurrentEvent < mLongVideoList.size()){
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError","connectRecordAndStart", false);
                }else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError","networkWifi", false);
                }
            }
        });
    }



    /**
     * On mobile data the cost tip appears when the stored "MOBILE_TIPS" value, in seconds, is more
     * than 60 * 60 * 24 * 30 = 2,592,000 seconds (30 days) in the past; otherwise playback takes
     * the Wi-Fi path. The tip's button resumes a connected session or reconnects and replays.
     */
    private void networkMobile() {

        long l = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        long l1 = System.currentTimeMillis() / 1000 - l;
        if (l1 > 60 * 60 * 24 * 30) {

            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                        mPlayerController.recordReStart();
                    } else {
                        connectRecordAndStart();
                    }
                }
            });
        } else {

            networkWifi();
        }

    }

    /**
     * Shows loading and runs the full reconnect and listing load.
     */
    private void networkWifi() {

        showPlayerLoading(getString(R.string.loading_sd));
        this.SDConnectAndGetData();

    }

    /**
     * Like networkError(String), except that the fallback retry goes through networkWifi, which
     * shows loading itself.
     */
    private void otherLiveError(String s) {

        showPlayerError(s, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (positionForCurrentEvent > -1 && positionForCurrentEvent <  mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    networkWifi();
                    ABLogUtil.LOGI("networkError", "networkWifi",false);
                }
            }
        });
    }

    private void setControllerVisibility(boolean b) {
        ABLogUtil.LOGI(TAG,"changeControllerPanel+hide="+b,false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(b);
    }

    /**
     * Saves the snapshot and shows it as a thumbnail. When the thumbnail is hidden, it is sized
     * with ratio "w,18.2:16", brought to the front and hidden again after 1000 ms.
     */
    private void saveSnap(Bitmap bitmap1, String name, int w, int h) {

        SaveFileSnap(bitmap1, name, w, h);
        binding.ivSnapSmallImg.setImageBitmap(bitmap1);
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.clParentView);
            set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            set.applyTo(binding.clParentView);
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }

    }

    /**
     * Converts a seek bar value into a timestamp (ms) within the current video.
     */
    private long sdValueChangeToDate(int progress) {
        // Example: a 60 s recording created at T, progress 50 and currentMaxValue 100 give 60 *
        // 1000 * 50 / 100 + T = T + 30000 ms. A non-zero currentMaxValue is required, so this
        // needs MSG_RETURN_SEEK_MAX to have arrived since the last selectDayToPlay.
        return currentLongVideoItemBean.getDuration() * 1000L * progress / currentMaxValue + currentLongVideoItemBean.getCreateDate();
    }

    /**
     * Seeks only when recordNpSeek answers 1. The device command carries progress * 128 / 1000 in
     * integer arithmetic, so 500 becomes 64 and anything below 8 becomes 0. It is built with 10, 1
     * and a random id, then sent as bytes.
     */
    private void seekRecordPlay(int progress) {
        if (mPlayerController.recordNpSeek(progress) != 1) {
            return;
        }
        List<CommandParam> list = new ArrayList<>();
        CommandParam info = new CommandParam();
        info.setStatus(progress * 128 / 1000);
        list.add(info);
        MesgCmdS cmd = TocoLinkManager.getInstance().buildMesgCmd(10, 1, new Random().nextInt(), list);
        ABLogUtil.LOGE(TAG, "mute  " + cmd.toString(), false, false);
        // The loading panel is shown at subscription, before any reply. Only a successful reply
        // switches the play button to the pause icon; an error hides the loading panel.
        mPlayerController.recordSeekNewPlatfrom(cmd.toByteArray()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        hidePlayerLoading();
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
    }

    /**
     * Swaps the labelled picture in the main view (i = 1) or the first extra view (i = 2) with the
     * one in the second extra view. The controller's current switch value and the tapped view's
     * label choose the next value, and the old value is saved first. For i = 1, switch 0 and a
     * main label of S0500, the switch becomes 1, the main view is labelled S0725 and the second
     * extra view S0500. A label matching neither branch only saves the last status.
     */
    private void setPictureSwitch(int i) {

        // The current switch value is read before setMultiplePictureStatus changes anything.
        int pictureSwitch = mPlayerController.getPictureSwitch();
        mPlayerController.setMultiplePictureStatus(i);
        String textMain = binding.vpSdcardVideo.getTextView().getText().toString();
        String textSub = binding.vpSdcardVideo.getTextView1().getText().toString();
        if (i == 1) {
            if (pictureSwitch == 0) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textMain.equals(getString(R.string.S0500))){
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (textMain.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 1) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textMain.equals(getString(R.string.S0725))){
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (textMain.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 2) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textMain.equals(getString(R.string.S0500))){
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (textMain.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        } else if (i == 2) {
            if (pictureSwitch == 0) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textSub.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (textSub.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 1) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textSub.equals(getString(R.string.S0725))){
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (textSub.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 2) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textSub.equals(getString(R.string.S0500))){
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (textSub.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        }

    }

    /**
     * Selects a day cell and loads it. Playback is paused first. The timeline is bounded from one
     * hour before the day's 00:00:00 to one hour after its end and moved to the day's start. A day
     * with count 0 shows the no-video state. Otherwise, on a connected session both lists are
     * cleared and loadFileByDay runs, and on a disconnected one the generic network error is
     * shown.
     */
    private void selectDayToPlay(int position) {

        showPlayerLoading(getString(R.string.loading_sd));

        // Playback is paused only when the play button shows playing.
        if (null != mPlayerController && binding.ivPlayLongVideo.isSelected()){
            stopCountDownTimer();
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        }

        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        String s1 = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.tvCurrentTime.setText(s1);
        String[] s11 = s1.split("\\.");
        String year2 = s11[0];
        String month = s11[1];
        changeMonthView(year2, month);
        // Today ends at the current time; every other day ends at its own " 24:00:00".
        if (longVideoTimeAdapter.getData().get(position).getDay().equals(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
        startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate+"longStartTime="+startDate, false);
        // The bounds are startDate - 3,600,000 ms and endDate + 3,600,000 ms, and the playhead
        // moves to startDate.
        binding.abPlayTime.setCurrentMax(Long.parseLong(endDate) + 60 * 60 * 1000);

        binding.abPlayTime.setCurrentMin(Long.parseLong(startDate) - 60 * 60 * 1000);
        // After this reset, the next MSG_RETURN_SEEK_MAX has to arrive before sdValueChangeToDate
        // can divide by the value.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);

        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay="+mLongVideoTimeBeans.get(position).getDay(), false);
        String day = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");
        if (mLongVideoTimeBeans.get(position).getCount() == 0) {
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);
            if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                // 连接成功，请求当天的录像文件
                if (mLongVideoList == null) {
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
                if (this.mEventVideoList != null) {
                    mEventVideoList.clear();
                } else {
                    mEventVideoList = new ArrayList<>();
                }
                loadFileByDay(mYearSD, mMonthSD, mDaySD);

            } else {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false);
                networkError();
            }
        }
    }

    /**
     * 点击删除相关操作后的
     */

    private void setAfterDeleteDataStuff() {
        // With the first item created at T with a 600 s duration, endTime is T + 600000 ms, and
        // startTime is the last item's creation time. Both lists are then handed to the timeline.
        startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
        endTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000L;
        binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
    }

    /**
     * Replaces the refresh button's listener on every call, so only the latest error's retry
     * action runs.
     */
    private void showPlayerError(String mess, String buttonText, View.OnClickListener onClickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(mess);
        binding.tvPlayerError2Refresh.setText(buttonText);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);

    }

    /**
     * The loading GIF is shown only for the loading_sd text; any other text, such as the S0647
     * message in networkError(int), appears without it.
     */
    private void showPlayerLoading(String loadingText) {
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        if (loadingText != null && loadingText.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(loadingText);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }
    /**
     * The dialog is created once and reused on later calls.
     */
    private void showDialogLoading(){
        if (mABLoadingDialog==null){
            mABLoadingDialog=new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(),TAG);
    }

    /**
     * Counts down time milliseconds with a one-second tick that does nothing. On finish the
     * countdown dialog is shown first; then, if a controller exists, the timer is dropped, the
     * device is told to pause and the play button shows paused.
     */
    private void startCountDownTimer(int time) {
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // The dialog appears even without a controller; only the pause depends on one.
                startCountdown();
                if (mPlayerController == null) {
                    return;
                }
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                binding.ivPlayLongVideo.setSelected(false);
            }
        };
        countDownTimer.start();
    }

    /**
     * Returns the first index whose creation time is at or before time, or -1 if there is none.
     * With the newest-first creation times 300, 200 and 100, a time of 250 gives index 1 and a
     * time of 50 gives -1.
     */
    private int longIndexAt(long time) {
        for (int i = 0; i < mLongVideoList.size(); i++) {
            if (mLongVideoList.get(i).getCreateDate() <= time) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Both dialog buttons stop the timer and close the dialog, and nothing is shown while the
     * activity is finishing.
     */
    private void startCountdown() {
        ABTimeTipsDialog1 tipsDialog = new ABTimeTipsDialog1();
        tipsDialog.setTitle(getString(R.string.configure_content1));
        tipsDialog.setContent(getString(R.string.S0572));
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

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 开始回放
     */
    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {

        // The field is assigned before the null check, so a null argument also clears the current
        // recording.
        this.currentLongVideoItemBean = longVideoItemBean;

        if (longVideoItemBean == null) {
            ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
            return;
        }

        // A missing controller is looked up again by mDid. A session that is not connected
        // reconnects and then plays, while a connected one plays directly.
        if (mPlayerController == null) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }

        if (mPlayerController.getConnectStatus() != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }
    }

    /**
     * 关闭本地录像
     */
    private void stopLocalRec() {
        // Stops both local recording files. On code 0 the timer text is read as three
        // ":"-separated numbers: a recording under five seconds, such as 00:00:03, shows a
        // too-short message and deletes both files, and anything longer shows the saved message.
        // For any code, both paths are then sent for a media scan and cleared; an error only
        // clears them.
        mPlayerController.stopDualLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
            }

            @Override
            public void onNext(Integer integer) {
                ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);

                if (integer == 0) {
                    String[] timeArr = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                    ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                    int hour = Integer.parseInt(timeArr[0]);
                    int minute = Integer.parseInt(timeArr[1]);
                    int second = Integer.parseInt(timeArr[2]);
                    if (hour == 0 && minute == 0 && second < 5) {
                        WidgetToast.showMessage(getString(R.string.record_duration_too_short));
                        new File(savePath).delete();
                        new File(savePath1).delete();
                    } else {
                        WidgetToast.showResMessageQuiet(R.string.record_saved);
                    }
                    binding.ivDownload.setImageResource(R.drawable.ic_record);
                    binding.cCameraRecordTimer.stop();
                    binding.gCameraRecord.setVisibility(View.GONE);
                }
                ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                savePath = "";
                savePath1 = "";
            }

            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                savePath = "";
                savePath1 = "";
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
            }
        });
    }


    /**
     * mHideControllerRunnable is the same instance every time, which lets removeCallbacks find the
     * pending hide.
     */
    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(mHideControllerRunnable, 6000L);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // Only the pending panel hide is dropped, so tapping while the panel is visible
            // restarts the full six-second hide delay; other posts on mHandler stay queued.
            mHandler.removeCallbacks(mHideControllerRunnable);
            setControllerVisibility(true);
            mHandler.postDelayed(mHideControllerRunnable, 6000L);
        }
    }

    /**
     * Asks the link manager to wake the device with this id; the status callback from
     * initTocoLinkCallBack then continues playback.
     */
    private void wakeUpDevice(long uniId) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + uniId, false);
        TocoLinkManager.getInstance().wakeupDevice2(uniId);
    }

    /**
     * @param state 视频状态信息
     */
    private void videoFinishStateChange(int state) {
        // Sets the content area for a state: 0 is no video for the day, 1 shows the finished
        // panel, 2 shows the player, and the card error codes and 3 to 6 hide the player and show
        // their own text. Every listed state except 1 and 2 also empties both lists, clears the
        // timeline and hides loading. An unlisted state changes nothing.
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + state, false);
        if (state == 0) {
            //无视频
            if (binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                if (mPlayerController != null) {
                    stopCountDownTimer();
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    mPlayerController.disconnect();
                }
            }
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            // The timeline gets the emptied lists, so its recording bars are cleared.
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == 1) {
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);

            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
        } else if (state == JNIErrorCode.ERROR_P2P_NO_TF) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0351));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == 3) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0550));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == 4) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0551));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == 5) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0552));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == 6) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0553));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        return R.layout.main_three_long_video_sd_fragment;
    }

    /**
     * Runs setup in order: measurements, scale type 2, the view-model wrapper, the device status
     * from the intent, the permissions helper and the config lookup come before initFragmentData,
     * initView, initSlidePanel and initListener, which read the device, config and lists. Playback
     * starts only when the fragment is visible; both branches call initSDPlay, which sets isCreate
     * itself.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudinitData", false);
        //保持常亮
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight();
        heightOffset = CommonUtils.dip2px(getContext(), 180);
        binding.scaleProgress.initType(2);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);
        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate=" + mDeviceCreateTime, false);
        initFragmentData();
        initView();
        initSlidePanel();
        initListener();
        ABLogUtil.LOGI(TAG,"isVisibleToUsermCloudValue="+ mCloudValue +"initSDPlay()getUserVisibleHint()="+ getUserVisibleHint(), false);
        if (mCloudValue != 1 && getUserVisibleHint()){
            isCreate=true;
            initSDPlay();
        }else if (getUserVisibleHint()){
            initSDPlay();

        }

        // The audio manager is set after initSDPlay and is used only by the mute callback and
        // onDestroy.
        mAudioManager = (AudioManager)getLifecycleActivity(). getSystemService(Context.AUDIO_SERVICE);
        binding.scaleProgress.post(new Runnable() {
            @Override
            public void run() {

            }
        });

        // Network changes are followed from here on; onDestroy unsubscribes the same listener.
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (v.getId() == R.id.tv_restart) {
            connectRecordAndStart();
        } else if (v.getId() == R.id.iv_last_video) {
            // A tap on the unselected step-back button while playing sends FRRecordPlay and marks
            // the button. A tap on the selected button restarts the ten-minute (600000 ms) timer
            // where supported, continues normal playback and unmarks it. Nothing happens while
            // paused.
            if(!binding.ivLastVideo.isSelected()){
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(false);
                    binding.ivLastVideo.setSelected(true);

                }
            }else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs,customDevConfigId)){
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivLastVideo.setSelected(false);

                }
            }



        } else if (v.getId() == R.id.iv_next_video) {
            // The next button mirrors the step-back rules with FFRecordPlay.
            if(!binding.ivNextVideo.isSelected()){
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(true);
                    binding.ivLastVideo.setSelected(false);
                }
            }else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs,customDevConfigId)){
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivNextVideo.setSelected(false);
                }
            }


        } else if (v.getId() == R.id.tv_last_month) {
            // The previous-month button rebuilds the strip for the month before the header's
            // "yyyy.MM" value through changMonthData(0, ...), with counts from mapSDDate. It then
            // selects position 0, the first cell after the reversal, which pauses playback and
            // loads that day.
            String mChangValue = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(mChangValue)) return;
            mChangValue = ABTimeUtil.changMonthData(0, mChangValue);
            binding.tvCurrentTime.setText(mChangValue);
            int year = Integer.parseInt(ABTimeUtil.string2String(mChangValue, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(mChangValue, "yyyy.MM", "MM"));
            Date date = ABTimeUtil.getLastDay(year, month);
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount((int) mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(date, -i) + " getolddata", false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            mChangValue = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(mChangValue);
            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] split = mChangValue.split("\\.");
            changeMonthView(split[0], split[1]);
            ABLogUtil.LOGI("MonthChange", "" + ymd[2], false);
            selectDayToPlay(0);

        } else if (v.getId() == R.id.tv_next_month) {
            // Same as the previous-month branch, using changMonthData(1, ...).
            String mChangValue = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(mChangValue)) return;
            mChangValue = ABTimeUtil.changMonthData(1, mChangValue);
            binding.tvCurrentTime.setText(mChangValue);
            int year = Integer.parseInt(ABTimeUtil.string2String(mChangValue, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(mChangValue, "yyyy.MM", "MM"));
            Date date = ABTimeUtil.getLastDay(year, month);
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount((int) mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(date, -i), false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            mChangValue = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(mChangValue);
            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] split = mChangValue.split("\\.");
            changeMonthView(split[0], split[1]);
            ABLogUtil.LOGI("MonthChange", "" + ymd[2], false);
            selectDayToPlay(0);

        } else if (v.getId() == R.id.iv_download) {
            // Toggles local recording. Starting asks for storage permission and records to two
            // files, the second named by replacing ".mp4" with "-two.mp4", so "x.mp4" gives
            // "x-two.mp4"; ThreeLocalRecObserver receives both names.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                String fileName = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
                ABLogUtil.LOGI(TAG, "startLocalRec  path " + fileName, false);
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                        granted -> {
                            if (granted) {
                                String mTwoChannelFileName=fileName.replace(".mp4","-two.mp4");
                                mPlayerController.startDualLocalRec(fileName,mTwoChannelFileName)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ThreeLocalRecObserver(this, fileName, mTwoChannelFileName));
                            } else {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }, error -> {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        });

            }
        } else if (v.getId() == R.id.iv_screenshot) {
            // Takes frames 1 and 2 from the controller, converts each using the video width and
            // height, and stacks them 10 px apart. With 1920 by 1080 frames the saved image is
            // 1920 by 1080 * 2 + 10 = 2170 px. Nothing is saved when either frame is missing.
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                    granted -> {
                        if (granted) {
                            byte[] yuvData = mPlayerController.getSpanPicture(1);
                            if (yuvData != null) {
                                Bitmap bitmap1 = ABImageUtils.yuvToBitmap(yuvData, mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                                byte[] yuvData2 = mPlayerController.getSpanPicture(2);

                                if(yuvData2 != null){
                                    Bitmap bitmap2 = ABImageUtils.yuvToBitmap(yuvData2, mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                                    int offsetsBitmap=10;
                                    Bitmap mBitmap = ABFileUtil.combineBitmap(bitmap1, bitmap2, offsetsBitmap);
                                    saveSnap(mBitmap, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 2 + offsetsBitmap);
                                }


                            }
                        } else {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        }
                    }, error -> {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    });
        }
    }

    /**
     * While isToScreenFull is set, the day strip gets a new layout manager and its adapter is
     * reattached with the saved checked position and scroll, so the selected day stays in view.
     */
    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        float mDensity = Resources.getSystem().getDisplayMetrics().density;
        // The checked day is read before the strip is detached, so the selection survives the
        // rebuild.
        int mCurrentSelectDayPos = longVideoTimeAdapter.getCheckPosition();//时间位置需要保存
        if (isToScreenFull) {
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            // The adapter is recreated only when missing. The new one registers its own click
            // handler which, like initListener's, ignores cells whose bg_item is not selected.
            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.rl_long_video_bg) {
                        View itemView = view.findViewById(R.id.bg_item);
                        if(!itemView.isSelected()) return;
                        selectDayToPlay(position);
                    }

                });
            }
            longVideoTimeAdapter.setDensityDpi(mDensityDpi);
            longVideoTimeAdapter.setCheckPosition(mCurrentSelectDayPos);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            binding.recyclerview.setAdapter(longVideoTimeAdapter);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(mCurrentSelectDayPos);//滚动到指定位置
            isToScreenFull = false;
        }


        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);

    }

    /**
     * Tears down in order: the connect timer, the link listener, the play timer and two of the
     * textures, then the controller's pending work and a disconnect. After that come the network
     * listener, the keep-screen-on flag, the player event listener and every pending handler
     * callback. A muted stream gets its saved volume back.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (disposable!=null)
            disposable.dispose();
        disposable = null;
        TocoLinkManager.getInstance().unsubscribe(msgInterface);
        stopCountDownTimer();
        mSurfaceTexture = null;
        mSurfaceTexture1 = null;
        if (mPlayerController != null) {
            mPlayerController.dispose();
            // disconnect(false) is subscribed with no handlers, so its result is not observed.
            mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        // Clearing the handler drops queued event posts and the controller and snapshot hides, so
        // none of them runs after the fragment is destroyed.
        mHandler.removeCallbacksAndMessages(null);
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }

    }

    /**
     * Leaving the screen while playing pauses the device, stops the timer and clears the three
     * buttons, and the player view's state follows either way.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (binding.ivPlayLongVideo.isSelected()){
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(false);
            if (mPlayerController != null) {
                    stopCountDownTimer();
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }
        if (binding.vpSdcardVideo!=null){ binding.vpSdcardVideo.changePlayState();}




    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);
    }
    /**
     * Hiding a started fragment while it plays pauses it through clickPlayChangeState, and showing
     * one that is not yet started calls initSDPlay once an activity exists.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG,"openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG,"isVisibleToUsersetUserVisibleHint + isVisibleToUser="+ isVisibleToUser, false);

        if (!isVisibleToUser) {
            // The button is known to be selected here, so clickPlayChangeState takes its pause
            // branch.
            if (mPlayerController != null && isCreate) {
                if (binding.ivPlayLongVideo.isSelected())
                    clickPlayChangeState();
            }

        } else {
            if (!isCreate && isVisibleToUser && getLifecycleActivity() != null) {
                initSDPlay();
            }
        }
    }


    /**
     * Same retry rule as networkError(), with a message supplied by the caller.
     */
    private void networkError(String msg) {
        showPlayerError(msg, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent>-1 &&  positionForCurrentEvent<mLongVideoList.size()  ) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError", "networkWifi", false);
                }
            }
        });
    }

    /**
     * The constructor the fragment relies on: initFragmentData and initSDPlay read the device
     * passed here.
     */
    public SDCardThreePlayNewFragment(DeviceNew deviceBean) {
        mDeviceBean = deviceBean;
    }

    // Dispatches playback and network error codes reported by the player.
    private void networkError(int ret) {
        // Codes 1 to 4 map to content states 3 to 6. Timeouts and closed sessions show the generic
        // error, and card states go to videoFinishStateChange. Lost files and -62 show the S0647
        // text and a tip dialog. Other-viewer codes show a reconnect message and stop listening
        // for player events. Anything unlisted shows the generic error.
        switch (ret) {
            case 1:
                videoFinishStateChange(3);
                break;
            case 2:
                videoFinishStateChange(4);
                break;
            case 3:
                videoFinishStateChange(5);
                break;
            case 4:
                videoFinishStateChange(6);
                break;
            case JNIErrorCode.ERROR_P2P_TIME_OUT:
                networkError();
                break;
            case JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST:
            // -62 shares this branch and gets its own analytics name.
            case -62:
                String message = getString(R.string.S0647);
                MobclickAgent.onEvent(getContext(), getRecordString(ret));
                showPlayerLoading(message);
                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setContent(getString(R.string.S0647));
                ABTipsDialog abTipsDialog = builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                abTipsDialog.show(getChildFragmentManager(), TAG);
                break;
            case JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE:
                MobclickAgent.onEvent(getContext(), getRecordString(ret));
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE);
                break;
            // The event listener is dropped after the message is shown; either retry path
            // subscribes it again when it connects.
            case JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE:
                MobclickAgent.onEvent(getContext(), getRecordString(ret));
                String tips = getString(R.string.S0329);
                otherLiveError(tips);
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case JNIErrorCode.ERROR_P2P_RECORDING_FILE:
                MobclickAgent.onEvent(getContext(), getRecordString(ret));
                ABTipsDialog.Builder builder1 = new ABTipsDialog.Builder();
                builder1.setContent(getString(R.string.p2p_recording_file));
                ABTipsDialog abTipsDialog1 = builder1.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                abTipsDialog1.show(getChildFragmentManager(), TAG);
                break;
            case JNIErrorCode.ERROR_P2P_NO_TF:
                MobclickAgent.onEvent(getContext(), getRecordString(ret));
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_TF);
                break;
            case JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD:
                // This code also shows a toast with the same text as the error panel.
                WidgetToast.showMessage(getString(R.string.S0327));
                String mTips = getString(R.string.S0327);
                otherLiveError(mTips);
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD:
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD);
                break;
            case JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT:
            case JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE:
                networkError();
                break;
            case JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST:
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                break;
            default:
                networkError();
                break;
        }
    }

    // Maps an error code to its analytics event name.
    private String getRecordString(int code) {
        // Returns null for any code not listed; every call in networkError(int) passes a listed
        // code.
        switch (code) {
            case JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST:
                return "mob_record_fileDoesNotExist";
            case JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD:
                return "mob_record_familySeePlayBack";
            case -62:
                return "mob_record_no_record";
            case JNIErrorCode.ERROR_P2P_NO_TF:
                return "mob_record_haveNoMemoryCard";
            case JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE:
                return "mob_record_familySeeLiveStream";
            case JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE:
                return "mob_record_canNotRecognizeMemoryCard";
            case JNIErrorCode.ERROR_P2P_RECORDING_FILE:
                return "mob_record_currentlyRecording";
        }
        return null;
    }

}
