/*
 * Plays back dual-camera recordings stored on a device's memory card, drives a day strip and a
 * time bar, and reports card and connection errors. initData builds the views and listeners, then
 * initSDPlay obtains a player controller; either a device wake-up waits for a status callback, or
 * networkWifi runs SDConnectAndGetData. That method connects, binds both texture surfaces and
 * calls loadData, whose date and month lists feed insertData, initDateList and initTimeToPlay.
 * loadFileByDay reads the chosen day's clip and event lists through dealFileData into
 * mLongVideoList and mEventVideoList, which the time bar shows. Its startPlay callback leads
 * through startRecordPlay to the controller. Player events come back through
 * mOnEventCallBackListener and failures end in the networkError overloads, which either show a
 * retry panel or change what the page displays.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainDoalLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.CommandParam;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * SDCard双摄录像
 */
public class SDCardDualPlayNewFragment extends LibBindingFragment<MainDoalLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    /**
     * Bundle key under which onSaveInstanceState stores the device and from which initData reads
     * it back when the fragment is re-created.
     */
    private static final String KEY_DEVICE_BEAN = "key_device_bean";
    final static String TAG = SDCardDualPlayNewFragment.class.getName();
    private DeviceNew mDeviceBean;
    private Handler mHandler = new Handler();
    /**
     * Passing true hides the controller panel; toggleController posts this runnable 6000 ms after
     * showing the panel, and onDestroy clears it with every other mHandler post.
     */
    private final Runnable mHideControllerRunnable = () -> setControllerVisibility(true);
    /**
     * Built in initData from the view model and this fragment; nothing else in this class reads
     * it.
     */
    private LongVideoDataWrapper longVideoDataWrapper;
    //------------------------------------------------------------------
    private ArrayList<String> mDateList = new ArrayList<>();
    /**
     * Filled by getRecordAllDualMonthsNewPlatfrom during loadData and sorted newest first in
     * insertData; loadDataObserver treats an empty list as a failure and passes -210 to
     * networkError(int).
     */
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();
    //播放器
    private ABPlayerController mPlayerController;
    private Boolean isNewP2P = false;
    private String dateOffsetSD = "0";
    /**
     * Holds the device token set in initFragmentData; initSDPlay and startRecordPlay use it as the
     * key for ABPlayer.getABPlayerController, and itemConnectAndStart writes it into the live log.
     */
    private String mDid = "";
    private String mDeviceCreateTime;


    /**
     * Created in initView and shared with onConfigurationChanged, which re-attaches it after a
     * full-screen change; its check position marks the day shown in the strip.
     */
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The code reads this list as newest first: setAfterDeleteDataStuff takes the day's end from
     * index 0 and its start from the last index, and autoPlayNextVideo steps from an index to
     * index minus one.
     */
    List<LongVideoItemBean> mLongVideoList;//长录像
    List<LongVideoItemBean> mEventVideoList;//事件录像
    /**
     * One entry per day of the month on show, earliest day first after the reverse in initDateList
     * or the month buttons; positions from the adapter index straight into it.
     */
    private List<LongVideoTimeBean> mLongVideoTimeBeans;

    //月份数据
    private String endDate;
    private String startDate;

    /**
     * Receives the seek maximum reported with MSG_RETURN_SEEK_MAX; selectDayToPlay resets it to 0
     * and sdValueChangeToDate divides by it.
     */
    private int currentMaxValue;
    /**
     * Flipped by the player's full callback; onConfigurationChanged rebuilds the day strip only
     * while it is true and then sets it back to false.
     */
    private boolean isToScreenFull;
    //------------------------------------------------------------------
    private int positionForLastEvent = -1;//上一个事件
    private int positionForNextEvent = -1;//下一个事件
    /**
     * An index into mLongVideoList set by startPlay. For an event clip it is the latest long clip
     * starting at or before the event, or -1. Retry and auto-next read it against mLongVideoList.
     */
    private int positionForCurrentEvent = -1;//当前事件
    private long positionForNextEventStartTime = 0;//下个事件开始时间
    private long positionForNextEventEndTime = 0;//下个事件结束时间
    private long positionForCurrentEventStartTime = 0;//当前事件开始时间
    private long positionForCurrentEventEndTime = 0;//当前事件结束时间
    //------------------------------------------------------------------
    private int mStateForLOrN = 0;
    /**
     * Set by showPlayerLoading and cleared by both hide methods, so it tracks whether the loading
     * panel was last shown.
     */
    private boolean isLoading = false;
    private int mState = -1;
    private LinkEventAdapter msgInterface;
    private boolean isCreate;
    /**
     * Screen density passed to the day-strip adapter in initView and again when
     * onConfigurationChanged rebuilds it.
     */
    private int mDensityDpi = 1;
    private int mScreenHeight = 0;
    /**
     * 180 dp in pixels, set in initData; getClSlidePanelHeight expands the bottom sheet when more
     * than this much screen lies below the scale control.
     */
    int heightOffset = 0;
    /**
     * 和设备状态相关
     */
    private int deviceStatus = 0;
    /**
     * 声音模块
     */
    private boolean mIsCloudMute = false;
    /**
     * Music-stream volume saved when the player's mute is switched on; the unmute branch and
     * onDestroy write it back.
     */
    private int mRingerVolume = 0;
    /**
     * 年月日需要传递到播放器接口
     */
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";

    /**
     * Start and end of the loaded day's long recordings in epoch milliseconds, set by
     * setAfterDeleteDataStuff and compared with seek-progress times and the time bar position.
     */
    private long startTime = 0;//开始时间(毫秒)
    private long endTime = 0;//结束时间(毫秒)
    /**
     * Set by the time bar's startPlay: true with the gap from the clip start when the requested
     * time lies inside the clip, false when playback starts from the clip start.
     */
    private boolean mNeedSeek = false;
    private int mSeekProgress = 0;//滑动条seek位置
    private boolean mIsMute = false;

    private RxPermissions mRxPermissions;
    /**
     * 月份信息
     */
    private int recyclerViewCheckPosition = 0;
    /**
     * Day text of the last chosen day strip entry, written by selectDayToPlay and initTimeToPlay.
     */
    private String currentCheckTime = "";
    /**
     * 当前播放事件
     */
    private LongVideoItemBean currentLongVideoItemBean;


    private ABLoadingDialog mABLoadingDialog;
    private long mOffsetTime = 0;//播放位置和seek位置的时间差
    private int limit = 200;
    /**
     * Paths of the two recording files; stopLocalRec deletes them when a recording is shorter than
     * 5 s, passes them to the album scan, then resets both to empty.
     */
    String savePath = "";
    String savePath1 = "";
    /**
     * Feature map for the device's config id, set only when initData finds that id in the global
     * device table; each feature check below tests it for null first.
     */
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private BottomSheetBehavior mSheetBehavior;

    /**
     * Used when the framework re-creates the fragment; mDeviceBean then comes from the saved
     * bundle in initData.
     */
    public SDCardDualPlayNewFragment() {
    }

    public SDCardDualPlayNewFragment(DeviceNew mDeviceBean) {
        this.mDeviceBean = mDeviceBean;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_doal_long_video_sd_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudinitData", false);
        // The device must be restored before initFragmentData reads its token, because this
        // constructor path leaves mDeviceBean null.
        if (savedInstanceState != null) {
            ABLogUtil.LOGI(TAG, "openCloudinitData" + " savedInstanceState", false);
            mDeviceBean = (DeviceNew) savedInstanceState.getSerializable(KEY_DEVICE_BEAN);
        }
        //播放时屏幕常亮
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Screen density handed to the day-strip adapter so item widths can follow the display.
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        //获取屏幕高度
        mScreenHeight = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight();
        heightOffset = CommonUtils.dip2px(getContext(), 180);//设置滑动panel距离底部的距离确定初始位置
        //初始化缩放控制器的type值
        binding.scaleProgress.initType(2);
        // The wrapper gets the view model and this fragment as the lifecycle owner.
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        // 设备状态
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);

        // When the device is null or its config id is absent, devConfigs stays null and every
        // later feature check, such as battery wake-up, the 10-minute timer and camera count,
        // takes its plain branch.
        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate=" + mDeviceCreateTime, false);
        // Order matters: initFragmentData creates the lists and sets endDate, initView parses
        // endDate and creates the adapter, and initListener registers the adapter's click
        // listener, so each step depends on the one before.
        initFragmentData();
        initView();
        initSlidePanel();
        initListener();
        ABLogUtil.LOGI(TAG, "isVisibleToUsermCloudValue=" + mCloudValue + "initSDPlay()" + "getUserVisibleHint()=" + getUserVisibleHint(), false);
        // When the fragment is visible at creation, initSDPlay starts the connection now;
        // otherwise setUserVisibleHint starts it the first time the fragment becomes visible, with
        // isCreate stopping a second start.
        if (mCloudValue != 1) {
            if (getUserVisibleHint()) {
                isCreate = true;
                initSDPlay();
            }
        } else {
            if (getUserVisibleHint()) {
                initSDPlay();
            }
        }
        // Must be set before the mute toggle or onDestroy reads or writes stream volume.
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        binding.scaleProgress.post(new Runnable() {
            @Override
            public void run()
            {
            }
        });
        // Network changes reach onNetworkListener from here on; onDestroy removes the
        // subscription.
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }

    /**
     * 获取P2P地址并连接
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        // initSDPlay registers this listener on the controller; it returns 0 once a connection
        // attempt has been handed to itemConnectAndStart, and 500 when the address has no TCP IPs,
        // is null, or the lookup throws.
        try {
            P2pInfoBean p2pInfo = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (p2pInfo != null && null != p2pInfo.getTcpIps()) {
                // Protocol 2 is chosen for devices with more than one camera or support for the
                // newer agreement; every other device gets protocol 0.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    p2pInfo.setProtocol(2);
                } else {
                    p2pInfo.setProtocol(0);
                }
                itemConnectAndStart(p2pInfo);
                return 0;
            } else {
                return 500;
            }
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, e.getMessage() + "", false);
            return 500;
        }
    };
    /**
     * True while a connect started by itemConnectAndStart is pending; shared between the connect
     * result handlers and the 10-second timer.
     */
    private boolean isSendWebsocketing = false;
    Disposable disposable = null;

    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        // While a connect is pending, further requests are dropped; the flag clears when the
        // connect emits or fails, or after 10 s on the timer, whichever comes first.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in " + "getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
            // The result or error of the connect only clears the gate and disposes the timer;
            // neither path starts playback.
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(integer -> {
                        isSendWebsocketing = false;
                        if (!(disposable == null)) {
                            disposable.dispose();
                        }
                    }, throwable -> {
                        isSendWebsocketing = false;
                        if (!(disposable == null)) {
                            disposable.dispose();
                        }
                    });
            // 10秒后允许再次连接
            disposable = Observable.timer(10L, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(l -> {
                        // The timer path resets the flag even when the connect is still running,
                        // so a new attempt may begin 10 s after the last one.
                        isSendWebsocketing = false;
                        if (!(disposable == null)) {
                            disposable.dispose();
                        }
                        disposable = null;
                    });
        }
    }


    private void initFragmentData() {
        // Creates the containers before anything reads them: insertData fills mapSDDate and
        // mSdTimeList, and the day loaders fill the two video lists.
        this.mapSDDate = new HashMap<>();
        this.mLongVideoList = new ArrayList<>();
        this.mEventVideoList = new ArrayList<>();
        this.mLongVideoTimeBeans = new ArrayList<>();
        this.mSdTimeList = new ArrayList<>();
        //是否是新版的P2P
        getIsNewP2PVersion();
        mDid = mDeviceBean.getDeviceToken();
        // Stored as "yyyy-MM-dd HH:mm:ss" text because initView parses it in that format.
        this.endDate = ABTimeUtil.obtainCurrentItemTime();

    }


    private void getIsNewP2PVersion() {
        // Always sets true; nothing in this class reads the flag afterwards.
        isNewP2P = true;
    }

    //---------------------------------------------------------------
    //进入双摄sdcard录像
    private void SDConnectAndGetData() {
        // Any earlier subscriptions held by the controller are released before a new connection
        // chain starts.
        if (null != mPlayerController) {
            mPlayerController.dispose();
        }
        MobclickAgent.onEvent(getContext(), "mob_playBack_startPlay");
        Observable<Integer> observable = null;
        // When the controller is not connecting, connected or just created, the chain connects and
        // then stops live play; otherwise it disconnects first and reconnects, so an existing
        // session is always replaced.
        if (this.mPlayerController.getConnectStatus() != ABPlayerConnectStatus.CONNECT_STATE_CONNECTING && this.mPlayerController.getConnectStatus() != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED && mPlayerController.getConnectStatus() != ABPlayerConnectStatus.CONNECT_STATE_CREATE) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 " + mPlayerController.getConnectStatus(), false);
            observable = this.mPlayerController.connect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer i) throws Exception {
                            return mPlayerController.stopLivePlay();
                        }
                    });
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            observable = this.mPlayerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer i) throws Exception {
                            return mPlayerController.connect();
                        }
                    });
        }
        //-------------------------------------------------------
        observable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    //订阅播放器监听
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    // Surfaces are rebound on every new connection; textures that become available
                    // later are bound by the SurfaceTextureListener callbacks in initListener.
                    SurfaceTexture textureView = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                    if (null != textureView) {
                        Surface surface = new Surface(textureView);
                        mPlayerController.setSurface(surface);
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface : $it", false);
                        mSurfaceTexture = textureView;
                    }

                    //第二路画面
                    SurfaceTexture textureView1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                    if (null != textureView1) {
                        Surface surface = new Surface(textureView1);
                        mPlayerController.setSurface1(surface);
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                        mSurfaceTexture1 = textureView1;
                    }

                    //两路画面的显示顺序
                    if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
                        int pictureStatus = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                        if (pictureStatus == 0) {
                            mPlayerController.setPictureSwitch(0);
                            mPlayerController.setLastPictureStatus(0);
                        } else if (pictureStatus == 1) {
                            mPlayerController.setPictureSwitch(1);
                            mPlayerController.setLastPictureStatus(1);
                        }
                    }

                    // loadData runs only after a successful connect with surfaces set, because it
                    // issues file-list requests on the same controller.
                    loadData();

                }, throwable -> {
                    // A failed connect shows the generic network error panel, whose retry button
                    // chooses between replaying and reloading.
                    ABLogUtil.LOGE(TAG, "进入了这里，message====" + throwable.getMessage(), false, false);
                    networkError();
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


    private void SaveFileSnap(Bitmap bitmap, String did, int width, int height) {
        // The bitmap is saved on an io thread and the result is observed on the main thread;
        // RxLife ties the subscription to this fragment's lifecycle, and failures are only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), did, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(s -> {
                }, throwable -> {
                    ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true);
                });
    }

    private int mCloudValue;

    private void changeMonthView(String yTitle, String mTitle) {
        ABLogUtil.LOGI("MonthChange", "y=" + yTitle + "m=" + mTitle + "mDeviceCreateTime=" + mDeviceCreateTime, false);
        // The current month is taken from the same "yyyy-MM-dd HH:mm:ss" clock text used elsewhere
        // and compared as "yyyy" and "MM" strings.
        String cData = ABTimeUtil.obtainCurrentItemTime();
        String cYData = ABTimeUtil.string2String(cData, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String cMData = ABTimeUtil.string2String(cData, "yyyy-MM-dd HH:mm:ss", "MM");

        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run()
            {
                // The ">" button is hidden only when the shown year and month match the current
                // ones, so no later month can be chosen; "<" is always shown.
                if (cYData.equals(yTitle) && cMData.equals(mTitle)) {
                    binding.tvNextMonth.setVisibility(View.GONE);
                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);
                }
                binding.tvLastMonth.setVisibility(View.VISIBLE);
            }
        });

    }

    private void changeViewForState(int position) {
        // Returns early when the view binding has gone.
        if (binding == null || binding.ivNextVideo == null) {
            return;
        }
        int size = mLongVideoList.size();
        int nextPosition = position + 1;
        int lastPosition = position - 1;
        int state;
        // State 0 selects both buttons, 1 selects only "last", 2 selects neither and 3 selects
        // only "next". With three clips, position 0 gives nextPosition 1 and lastPosition -1, so
        // state 3; position 2 gives nextPosition 3 equal to size, so state 1; a single clip at
        // position 0 fails the outer test and gives state 0.
        if (mLongVideoList.size() != 0 && (nextPosition != size || lastPosition >= 0)) {
            if (nextPosition == size && lastPosition >= 0) {
                state = 1;
            } else if (nextPosition < size && lastPosition < 0) {
                state = 3;
            } else if (nextPosition < size && lastPosition >= 0) {
                state = 2;
            } else {
                state = 0;
            }
        } else {
            state = 0;
        }
        if (state == 0) {
            binding.ivNextVideo.setSelected(true);
            binding.ivLastVideo.setSelected(true);
        } else if (state == 1) {
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(true);
        } else if (state == 2) {
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(false);
        } else if (state == 3) {
            binding.ivNextVideo.setSelected(true);
            binding.ivLastVideo.setSelected(false);
        }
    }


    private void initView() {
        // A horizontal strip with an adapter that starts empty; initDateList fills it once dates
        // arrive.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);
        // Midnight of the endDate day is built as text here; the time bar then spans from one hour
        // before that midnight to one hour after endDate.
        String cDateData = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        // 60 * 60 * 1000 = 3,600,000 ms, one hour of margin on each side of the range.
        binding.abPlayTime.setCurrentMax(ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + 60 * 60 * 1000);
        binding.abPlayTime.setCurrentMin(ABTimeUtil.string2LongTime(cDateData, "yyyy-MM-dd HH:mm:ss") - 60 * 60 * 1000);
        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");
        //默认隐藏掉工具条
        binding.vpSdcardVideo.hideViewForCloudRecord();

    }

    /**
     * SD卡长录像
     */
    private void initListener() {
        // Clicks on items whose bg_item child is not selected are ignored; a selected one loads
        // and plays that day through selectDayToPlay.
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position)
            {
                if (view.getId() == R.id.rl_long_video_bg) {
                    if (!view.findViewById(R.id.bg_item).isSelected()) {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                        return;
                    }
                    selectDayToPlay(position);
                }
            }
        });
        // The time bar calls back here when the user picks a point; only pause, filtratePosition
        // and startPlay act, the rest only log.
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            //起始点和终止点状态改变
            @Override
            public void eventVideoLastAndNextState(int nextEventEndPosition, int nextEventPosition, int lastEventPosition, long endTime) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            //过滤无效条目
            @Override
            public void filtratePosition(int endPosition, int startPosition) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                // Resets the video textures only when a controller exists.
                if (mPlayerController == null) {
                    return;
                } else {
                    binding.vpSdcardVideo.resetTextureView();
                }
            }

            @Override
            public void onlySeekForLongVideo(int position) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                // Pauses both streams only when a controller exists.
                if (mPlayerController == null) {
                    return;
                } else {
                    mPlayerController.recordDualPause();
                }
            }

            @Override
            public void reStartPlay(int eventType, int position) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void startPlay(int playType, int position, long time) {
                ABLogUtil.LOGI(TAG, "双摄开始录像直播ss===position=" + position + "time=" + ABTimeUtil.getSeekDateTime(time) + "type=" + playType, false);
                ABLogUtil.LOGI(TAG, "双摄startPlay" + "position=" + position + "time=" + time + "type=" + playType, false);
                // playType 1 indexes mLongVideoList directly; any other type indexes
                // mEventVideoList, and positionForCurrentEvent is then remapped with longIndexAt
                // so retries and auto-next keep working on the long list.
                positionForCurrentEvent = position;
                LongVideoItemBean longVideoItemBean = null;
                if (playType == 1) {
                    longVideoItemBean = mLongVideoList.get(position);
                } else {
                    longVideoItemBean = mEventVideoList.get(position);
                    positionForCurrentEvent = longIndexAt(longVideoItemBean.getCreateDate());
                }
                long startTime = longVideoItemBean.getCreateDate();
                // Duration is in seconds, so it is scaled to milliseconds before it is added to
                // the start time.
                long finishTime = startTime + longVideoItemBean.getDuration() * 1000;
                //计算绝对时间差值
                long offsetTime = time - startTime;
                ABLogUtil.LOGI(TAG, "sdCardDualPlayNewFragment time====" + time + "   finishTime====" + finishTime + "startTime======" + startTime, false);
                // Playback starts at the requested time only when that time lies after the clip
                // start and more than 5 s before its end. For a clip starting at S with a duration
                // of 600 s, a time of S + 598000 ms is past S + 595000, so playback falls back to
                // S.
                if (longVideoItemBean.getCreateDate() < time && time < finishTime - 5 * 1000) {
                    mNeedSeek = true;
                    mOffsetTime = offsetTime;
                    // Milliseconds become seconds plus a 28800-second offset, for example
                    // 3,600,000 ms gives 3600 + 28800 = 32400; the MSG_RETURN_SEEK_PROGRESS
                    // handler subtracts the same offset.
                    mPlayerController.recordDualReStart((int) (time / 1000 + 28800));
                    // The item's path is overwritten with the start text, which
                    // gotoStartRecordPlay later parses as yyyyMMddHHmmss, so the list item itself
                    // now holds the seek point.
                    longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(time));
                } else {
                    mPlayerController.recordDualReStart((int) (startTime / 1000 + 28800));
                    longVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(startTime));
                    mNeedSeek = false;
                }

                ABLogUtil.LOGI(TAG, "双摄startPlay getPath====" + longVideoItemBean.getPath(), false);
                ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + time + "type=" + playType + "startTime=" + startTime + "finishTime=" + finishTime + "offsetTime=" + offsetTime + "path=" + longVideoItemBean.getPath(), false);

                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        // Shows the loading panel on the UI thread, since this callback may arrive
                        // on another thread.
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
                // startRecordPlay either plays at once on a live connection or reconnects first.
                startRecordPlay(longVideoItemBean);
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void videoFinishState(int videoFinishState) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }
        });
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void plus(int currentType) {
                ABLogUtil.LOGI(TAG, "plus", false);
                // Zoom levels run from 1 to 4; a step outside that range, such as plus from 4,
                // matches no branch and nothing changes.
                int nextType = currentType + 1;
                if (nextType == 1) {
                    //更新缩放重新绘制时间轴
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (nextType == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (nextType == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (nextType == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void subtract(int currentType) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                // Same 1 to 4 bounds as plus, so subtract at level 1 does nothing.
                int nextType = currentType - 1;
                if (nextType == 1) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (nextType == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (nextType == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (nextType == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void typeChange(int dayTimeInfoType) {
                ABLogUtil.LOGI(TAG, "typeChange", false);
                // Only levels 1 to 4 change the time bar; the scale control's own type is not set
                // here.
                if (dayTimeInfoType == 1) {
                    binding.abPlayTime.changeType(1);
                } else if (dayTimeInfoType == 2) {
                    binding.abPlayTime.changeType(2);
                } else if (dayTimeInfoType == 3) {
                    binding.abPlayTime.changeType(3);
                } else if (dayTimeInfoType == 4) {
                    binding.abPlayTime.changeType(4);
                }
            }
        });

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardDoalVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void IsMute() {
                // Mute is done by setting the music stream volume to 0 after saving the current
                // level, so it affects the whole stream, not only this player.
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

            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                toggleController();
            }


            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                // Flips isToScreenFull and shows or hides the controller panel;
                // onConfigurationChanged later reads the flag to rebuild the day strip.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                // Restarts an existing auto-pause countdown; when none is running, nothing starts.
                if (null != countDownTimer) {
                    countDownTimer.start();
                }
            }

            @Override
            public void live() {//直播
                ABLogUtil.LOGI(TAG, "live", false);
            }

            @Override
            public void play() {//开始播放
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (mPlayerController == null) {
                    return;
                } else {
                    // On supported devices each resume restarts the 10-minute (600,000 ms)
                    // auto-pause countdown.
                    if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(10 * 60 * 1000);
                    }
                    binding.ivPlayLongVideo.setSelected(true);
                    // The date and time derived from the time bar are only logged; playback
                    // resumes by sending REC_CONTINUE.
                    long currentTime = binding.abPlayTime.getCurrentInterval();
                    String date = ABTimeUtil.getDate(currentTime).replace("-", "");
                    String time = ABTimeUtil.getTime(currentTime);

                    ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + date + "  time====" + time, false);

                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                }
            }

            @Override
            public void seek(int seekProgress) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + seekProgress, false);
                // Seeking is ignored until a controller exists.
                if (mPlayerController == null) {
                    return;
                }
                seekRecordPlay(seekProgress);
            }

            @Override
            public void stop(int position) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (mPlayerController == null) {
                    return;
                } else {
                    // Stopping cancels the countdown, clears the three button states and sends
                    // REC_PAUSE.
                    stopCountDownTimer();
                    binding.ivNextVideo.setSelected(false);
                    binding.ivLastVideo.setSelected(false);
                    binding.ivPlayLongVideo.setSelected(false);
                    if (mPlayerController != null) {
                        mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    }
                }
            }

            @Override
            public void stopVideo() {
            }
        });
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.tvNextMonth.setOnClickListener(this);
        binding.tvLastMonth.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivScreenshot.setOnClickListener(this);
        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Plays the final entry of mLongVideoList and stores its index, so
                // autoPlayNextVideo then moves toward index 0.
                if (mLongVideoList.size() > 0) {
                    //播放列表最后一条视频
                    positionForCurrentEvent = mLongVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mLongVideoList.get(mLongVideoList.size() - 1));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {

            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surensuranceTexture, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                // A surface is bound only when a controller already exists; otherwise
                // SDConnectAndGetData or connectRecordAndStart binds the saved texture after
                // connecting.
                if (null != mPlayerController) {
                    Surface surface = new Surface(surensuranceTexture);
                    mPlayerController.setSurface(surface);
                }
                mSurfaceTexture = surensuranceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surensuranceTexture, int width, int height) {
                // The view's measured size, not the callback's width and height, is sent to the
                // player, clamped at 0.
                if (null != mSurfaceTexture && null != mPlayerController) {
                    //surface宽高和texture宽高同步
                    int W = binding.vpSdcardVideo.getTextureView().getWidth() > 0 ? binding.vpSdcardVideo.getTextureView().getWidth() : 0;
                    int H = binding.vpSdcardVideo.getTextureView().getHeight() > 0 ? binding.vpSdcardVideo.getTextureView().getHeight() : 0;
                    ABLogUtil.LOGE("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + W + " height====" + H, false, false);
                    mPlayerController.changeSurfaceSize(W, H);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surensuranceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surensuranceTexture, false);
                // Returning true lets the TextureView release the texture; the field is cleared so
                // later size changes skip the player update.
                mSurfaceTexture = null;
                return true;
            }

            @Override

            public void onSurfaceTextureUpdated(SurfaceTexture surensuranceTexture) {
            }
        });

        //第二路画面回调
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                // Same binding rule as the first view, for the second camera's surface.
                if (null != mPlayerController) {
                    Surface sf = new Surface(surface);
                    mPlayerController.setSurface1(sf);
                }
                mSurfaceTexture1 = surface;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                // Sends the second view's size only while its texture is still held.
                if (null != mSurfaceTexture1 && null != mPlayerController) {
                    //surface宽高和texture宽高同步
                    int W = binding.vpSdcardVideo.getTextureView1().getWidth() > 0 ? binding.vpSdcardVideo.getTextureView1().getWidth() : 0;
                    int H = binding.vpSdcardVideo.getTextureView1().getHeight() > 0 ? binding.vpSdcardVideo.getTextureView1().getHeight() : 0;
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + W + " height====" + H, false);
                    mPlayerController.changeSurfaceSize1(W, H);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        //画面切换接口
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int location) {
                // The tapped location is passed on first, then a switch value of 0 becomes 1 and 1
                // becomes 0; any other value is left alone.
                mPlayerController.setMultiplePictureStatus(location);
                int currentStatus = mPlayerController.getPictureSwitch();
                if (currentStatus == 0) {
                    mPlayerController.setPictureSwitch(1);
                } else if (currentStatus == 1) {
                    mPlayerController.setPictureSwitch(0);
                }
            }
        });

    }


    private int longIndexAt(long time) {
        // Returns the first index from 0 whose start is at or before the time; with starts [300,
        // 200, 100] a time of 250 gives 1 and a time of 50 gives -1.
        for (int i = 0; i < mLongVideoList.size(); i++) {
            if (mLongVideoList.get(i).getCreateDate() <= time) {
                return i;
            }
        }
        return -1;
    }

    private void startCountdown() {
        // Both buttons of this dialog only cancel the countdown and close it.
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setContent(getString(R.string.S0572));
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

        // The dialog is not shown while the activity is finishing.
        if (!getLifecycleActivity().isFinishing()) {
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());

        }
    }

    /**
     * 定时器
     */
    private CountDownTimer countDownTimer;

    private void startCountDownTimer(int countDownInterval) {
        // Counts down the given number of milliseconds with one-second ticks that do nothing; the
        // callers pass 600,000 ms.
        countDownTimer = new CountDownTimer(countDownInterval, 1000) {
            @Override
            public void onTick(long millisUntilFinished)
            {
            }

            @Override
            public void onFinish() {
                // On finish the dialog is shown first, then playback is paused with REC_PAUSE and
                // the play button is cleared when a controller exists.
                startCountdown();

                if (mPlayerController == null) {
                    return;
                } else {
                    stopCountDownTimer();
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    binding.ivPlayLongVideo.setSelected(false);
                }
            }
        }.start();
    }

    private void stopCountDownTimer() {
        // Cancels and drops the timer so full and the finish handler see no countdown left.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * 切换controller面板状态
     */
    private void toggleController() {
        // Both branches show the panel and schedule a hide 6000 ms later; only the visible branch
        // removes an earlier pending hide before posting.
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(false);
            //6s后再进行隐藏操作
            mHandler.postDelayed(mHideControllerRunnable, 6000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // Only the earlier panel hide is cancelled, so the 6 s hide restarts from now; other
            // posts on mHandler stay queued.
            mHandler.removeCallbacks(mHideControllerRunnable);
            setControllerVisibility(false);
            mHandler.postDelayed(mHideControllerRunnable, 6000);
        }
    }

    /**
     * 更改控制面板显示
     */
    private void setControllerVisibility(boolean hide) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + hide, false);
        // True hides the panel and false shows it.
        if (hide) binding.vpSdcardVideo.hiddenPanel(); else binding.vpSdcardVideo.showPanel();
    }

    // 根据播放状态切换提示显示
    private void videoFinishStateChange(int videoFinishState) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + videoFinishState, false);
        // State 0 means the chosen day has no recordings: playback is paused, and the views switch
        // to the "no video" text with empty lists on the time bar.
        if (videoFinishState == 0) {
            if (binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                // Playback is paused and a disconnect is requested only when the play button was
                // selected.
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
            // Clearing keeps the same list objects that the time bar has been handed; a new list
            // is made only when the field is null.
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
            binding.abPlayTime.afterDeleteDataStuff(this.mEventVideoList, this.mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 1) {
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
        } else if (videoFinishState == 2) {
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
        } else if (videoFinishState == JNIErrorCode.ERROR_P2P_NO_TF) {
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
            binding.abPlayTime.afterDeleteDataStuff(this.mEventVideoList, this.mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD) {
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
            binding.abPlayTime.afterDeleteDataStuff(this.mEventVideoList, this.mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST) {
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
            binding.abPlayTime.afterDeleteDataStuff(this.mEventVideoList, this.mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE) {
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
            binding.abPlayTime.afterDeleteDataStuff(this.mEventVideoList, this.mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 3) {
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
            binding.abPlayTime.afterDeleteDataStuff(this.mEventVideoList, this.mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 4) {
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
            binding.abPlayTime.afterDeleteDataStuff(this.mEventVideoList, this.mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 5) {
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
            binding.abPlayTime.afterDeleteDataStuff(this.mEventVideoList, this.mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (videoFinishState == 6) {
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
            binding.abPlayTime.afterDeleteDataStuff(this.mEventVideoList, this.mLongVideoList);
            hidePlayerLoadingOnNoData();
        }
    }


    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The display density is read but not used below.
        float scale = Resources.getSystem().getDisplayMetrics().density;
        int currentPosition = longVideoTimeAdapter.getCheckPosition();
        // The day strip is rebuilt with a new layout manager only after a full-screen toggle,
        // keeping the checked day and scrolling back to it.
        if (isToScreenFull) {
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            // A fresh adapter is made only when none exists, and then it gets the same click rule
            // as initListener.
            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.rl_long_video_bg) {
                        if (!view.findViewById(R.id.bg_item).isSelected()) {
                            return;
                        }
                        selectDayToPlay(position);
                    }
                });
            }
            longVideoTimeAdapter.setDensityDpi(mDensityDpi);
            longVideoTimeAdapter.setCheckPosition(currentPosition);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            binding.recyclerview.setAdapter(longVideoTimeAdapter);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(currentPosition);
            isToScreenFull = false;
        }
        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);
    }

    /**
     * 录像SDCard日期列表只在首次加载
     */
    private void loadData() {
        // 100 KiB buffer that the controller fills with the date listing; byte2String turns it
        // into text.
        byte[] result = new byte[1024 * 100];
        // The date list is requested only while mDateList is empty. Once filled, reconnects hand
        // the held lists straight to loadDataObserver, so the date list is read once per fragment
        // instance.
        if (mDateList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false);
            mPlayerController.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", result)
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.N)
                        public ObservableSource<Integer> apply(@NonNull Integer errorCode) throws Exception {
                            if (errorCode == 0) {
                                // Stripping "|" and "{" and turning "}" into "," yields
                                // comma-separated entries; "{a}|{b}" becomes "a,b," and split
                                // drops the trailing empty item, giving a and b.
                                String DateList = ABStringUtil.byte2String(result);
                                ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + DateList, false);
                                if (TextUtils.isEmpty(DateList)) {
                                    return Observable.error(new Throwable(String.valueOf(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST)));
                                }
                                DateList = DateList.replace("|", "");
                                DateList = DateList.replace("{", "");
                                DateList = DateList.replace("}", ",");
                                String[] strLine = DateList.split(",");
                                for (String date : strLine) {
                                    mDateList.add(date);
                                }

                                // Entries are sorted as strings, newest first, before the month
                                // lists are requested.
                                Collections.sort(mDateList, Collections.reverseOrder());
                                if (mDateList.isEmpty()) {
                                    return Observable.just(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                                }

                                /* -------------------------- 是否需要重新获取月列表 -------------------------------*/
                                if (mMonthList.size() != 0 && mMonthList.size() == mDateList.size()) {
                                    return Observable.just(0);
                                } else {
                                    //获取月列表
                                    return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                                }

                            } else {
                                // A non-zero result code travels as the error message so
                                // loadDataObserver.onError can parse it back.
                                return Observable.error(new Throwable(errorCode.toString()));
                            }

                        }
                    }).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        } else {
            // With dates already held, the observer runs at once on the calling thread, which
            // after a connect is the main thread.
            loadDataObserver.onNext(0);
        }

    }

    /**
     * Shared by every loadData call, including the synchronous onNext path and the
     * INVALID_PARAMETER retries.
     */
    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(@NonNull Disposable d)
        {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(@NonNull Object o)
        {

            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
            // Zero months is treated as a failure and passed on as -210; otherwise the day map and
            // strip are built.
            if (mMonthList.size() == 0) {
                networkError(-210);
            } else {
                insertData();
            }

        }

        @Override
        public void onError(@NonNull Throwable e)
        {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
            // Errors of the loadData chain carry an integer message, as the flatMap above produces;
            // any other message shows the generic network error.
            final int errCode;
            try {
                errCode = Integer.parseInt(e.getMessage());
            } catch (NumberFormatException ex) {
                networkError();
                return;
            }
            // The controller is disconnected before the error is shown or a retry starts, so a
            // retry begins from a closed session.
            mPlayerController.disconnect()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            if (JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST == errCode) {
                                networkError(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                            } else if (JNIErrorCode.ERROR_P2P_NO_TF == errCode) {
                                networkError(JNIErrorCode.ERROR_P2P_NO_TF);
                            } else if (JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE == errCode) {
                                networkError(JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE);
                            } else if (JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD == errCode) {
                                networkError(JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD);
                            } else if (JNIErrorCode.ERROR_P2P_INVALID_PARAMETER == errCode) {
                                // tryConnectNumber counts retries: the first and second
                                // INVALID_PARAMETER reconnect (counts 1 and 2); the third makes 3,
                                // resets the count to 0 and shows the error.
                                tryConnectNumber++;
                                if (tryConnectNumber > 2) {
                                    tryConnectNumber = 0;
                                    networkError(errCode);
                                } else {
                                    SDConnectAndGetData();
                                }
                            } else {
                                networkError(errCode);
                            }
                        }
                    });
        }

        @Override
        public void onComplete()
        {
            ABLogUtil.LOGI(TAG, "loadDataObserveronComplete", false);
        }
    };


    private void insertData() {
        // Both lists are put newest first before the map is filled.
        Collections.sort(mDateList, Collections.reverseOrder());
        Collections.sort(mMonthList, Collections.reverseOrder());
        for (int j = 0; j < mMonthList.size(); j++) {
            TFFileMonthResultBean monthResultBean = mMonthList.get(j);
            List<TFFileMonthBean> tfFileMonthBeans = monthResultBean.getDatelist();
            for (int i = 0; i < tfFileMonthBeans.size(); i++) {
                TFFileMonthBean tfFileMonthBean = tfFileMonthBeans.get(i);
                for (int m = 0; m < tfFileMonthBean.getDate().size(); m++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNext" + "date=" + monthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(m), false);
                    LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                    // Keys are "year-month-day" built from the month beans; initDateList and the
                    // month buttons only find a day when ABTimeUtil.getOldDate produces the same
                    // text.
                    longVideoTimeBean.setDay(monthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(m));
                    // Each day with recordings gets count 1; days absent from the map keep the
                    // bean's default count, which selectDayToPlay and initTimeToPlay treat as "no
                    // video" when it is 0.
                    longVideoTimeBean.setCount(1);
                    mSdTimeList.add(longVideoTimeBean);
                    mapSDDate.put(monthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(m), 1);
                }
            }
        }
        // After the map is built, the strip opens on the current month with today checked.
        initDateList(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM"), ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));

    }

    /**
     * Shared by the INVALID_PARAMETER retries in loadDataObserver and the session-closed retries
     * in the player event listener.
     */
    private int tryConnectNumber = 0;

    /**
     * 初始化时间列表
     */
    private void initDateList(String date, String checkDate) {
        // currentMonth is the last day of the month; the loop walks back one day per step,
        // value[2] steps in all, so index i is the month's last day minus i.
        Date currentMonth = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(date, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(date, "yyyy.MM", "MM")));

        int[] value = ABTimeUtil.getYMD(currentMonth);
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        int checkPosition = 0;
        for (int i = 0; i < value[2]; i++) {
            LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
            longVideoTimeBean.setDay(ABTimeUtil.getOldDate(currentMonth, -i));
            if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(currentMonth, -i) + "  dd  " + mapSDDate.get(longVideoTimeBean.getDay()), false);


            // checkPosition records how many steps back the checked day lies; when the checked day
            // is not in this month it stays 0.
            if (checkDate.equals(ABTimeUtil.getOldDate(currentMonth, -i))) {
                checkPosition = i;
            }
            mLongVideoTimeBeans.add(longVideoTimeBean);
        }

        ABLogUtil.LOGI(TAG, mLongVideoTimeBeans.size() + "", false);

        // Reversing makes the list run from the first day to the last. In a 30-day month with the
        // 28th checked, checkPosition is 2 and realPosition is 30 - 2 - 1 = 27, the 28th's index;
        // an unmatched day gives realPosition 29, the last day.
        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange", "checkPosition=" + checkPosition + "size=" + mLongVideoTimeBeans.size(), false);
        int realPosition = mLongVideoTimeBeans.size() - checkPosition - 1;
        if (realPosition < 0) {
            realPosition = 0;
        }
        // The title comes from the last entry, the month's last day, in "yyyy.MM" form, and is
        // split on "." for changeMonthView.
        binding.tvCurrentTime.setText(ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM"));
        longVideoTimeAdapter.setCheckPosition(realPosition);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(realPosition);
        String[] temp = binding.tvCurrentTime.getText().toString().split("\\.");
        changeMonthView(temp[0], temp[1]);
        ABLogUtil.LOGI(TAG, value[2] + "------", false);
        // Loading the checked day starts playback of that day without the range and endDate
        // updates that selectDayToPlay makes.
        initTimeToPlay(realPosition);
    }

    /**
     * Day text mapped to its recording count, filled once per date load by insertData.
     */
    private Map<String, Integer> mapSDDate;
    List<LongVideoTimeBean> mSdTimeList;

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);
    }

    @Override
    public void onSaveInstanceState(@androidx.annotation.NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the device so initData can restore it after re-creation.
        outState.putSerializable(KEY_DEVICE_BEAN, mDeviceBean);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen while playing pauses the device stream, clears the three buttons and
        // stops the countdown.
        if (binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(false);
            if (mPlayerController != null) {
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }

        // The player view's play state is toggled on every pause, whether or not playback was
        // running.
        if (null != binding.vpSdcardVideo) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);
        // Hiding the page while playing pauses through clickPlayChangeState; showing it for the
        // first time after a hidden start runs initSDPlay, but only once an activity is attached.
        if (!isVisibleToUser) {
            if (mPlayerController != null && isCreate && binding.ivPlayLongVideo.isSelected()) {
                clickPlayChangeState();
            }
        } else if (!isCreate && isVisibleToUser && getLifecycleActivity() != null) {
            initSDPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Ends the 10-second connect gate timer, if one is still running.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;

        // Unsubscribing msgInterface covers the link status callback registered by
        // initTocoLinkCallBack.
        TocoLinkManager.getInstance().unsubscribe(msgInterface);
        mSurfaceTexture = null;
        mSurfaceTexture1 = null;
        // The controller's subscriptions are released and then it is disconnected with a false
        // flag.
        if (null != mPlayerController) {
            mPlayerController.dispose();
            mPlayerController.disconnect(false)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        stopCountDownTimer();
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        //取消订阅网络回调
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        //清除常亮
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        //取消监听上报的信息
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        // Removes every pending post on mHandler, including the panel hide, snapshot thumbnail
        // hide and queued player events.
        mHandler.removeCallbacksAndMessages(null);
        // Restores the saved music volume only when this screen had muted it.
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
    }

    private ABNetworkStatusReceiver.NetworkListener onNetworkListener = new ABNetworkStatusReceiver.NetworkListener() {

        @Override
        public void onNetworkChanged(int networkType) {
            // Player events are unsubscribed first so the session being closed cannot reach the
            // UI; the next connect path subscribes again.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            if (null != mPlayerController) {
                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                // The reported network type decides the next step: 3 shows the
                                // Wi-Fi flow, 4 the mobile-data prompt, anything else the error
                                // panel.
                                int code = networkType;
                                if (code == 3) {
                                    networkWifi();
                                } else if (code == 4) {
                                    networkMobile();
                                } else {
                                    networkError();
                                }
                            }
                        });
            }

        }
    };

    /**
     * 移动网络
     */
    private void networkMobile() {
        // The stored tip time is in seconds; the prompt shows only when more than 30 * 24 * 60 *
        // 60 = 2,592,000 s have passed since then, otherwise the code continues as on Wi-Fi.
        long mobileTips = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        if ((System.currentTimeMillis() / 1000) - mobileTips > 30 * 24 * 60 * 60) {
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v)
                {
                    //订阅播放器监听
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    // A connected session only restarts record play; otherwise a full reconnect
                    // replays currentLongVideoItemBean.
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
     * 网络断开
     */
    final void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                // Retry replays the current clip when positionForCurrentEvent indexes
                // mLongVideoList; otherwise it reconnects and reloads the date list.
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);

                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError", "networkWifi 22222222222", false);
                }

            }
        });
    }

    /**
     * WiFi网络
     */
    private void networkWifi() {
        // Shows the loading panel, then connects and loads.
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    /**
     * 播放器
     */
    private void initSDPlay() {
        isCreate = true;
        // Reuses the controller that ABPlayer already holds for this token, and creates one with
        // device version 300 when there is none.
        this.mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (null != this.mPlayerController) {
            this.mPlayerController.disconnect();
        }

        if (null == this.mPlayerController) {
            ABLogUtil.LOGI(TAG, " ABPlayer.getABPlayerController $did is null , create new ", false);
            this.mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            this.mPlayerController.setDeviceVersion(300);
        }
        // The player starts muted and gets the address listener that itemConnectAndStart uses.
        mPlayerController.setIsMute(true);
        mPlayerController.setSendWebsocketListen(mSendWebsocketListener);

        // Battery devices that are not already in status 1 are woken first, and the status
        // callback later starts the connection; everything else connects now when the network type
        // is 3 or 4, or shows the error panel.
        if (null != devConfigs && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
            wakeUpDevice(mDeviceBean.getDid());
            //注册tocoLink回调，判断是否进行网络连接
            initTocoLinkCallBack();
            //显示文案
            showPlayerLoading(getString(R.string.loading_sd));
        } else {
            int networkType = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
            if (networkType == 3 || networkType == 4) {
                networkWifi();
            } else {
                networkError();
            }
        }
    }

    private void selectDayToPlay(int position) {
        showPlayerLoading(getString(R.string.loading_sd));
        // Any running playback is paused before the new day loads.
        if (null != mPlayerController && binding.ivPlayLongVideo.isSelected()) {
            stopCountDownTimer();
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        }
        // The strip and title follow the chosen position, and changeMonthView updates the month
        // arrows.
        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        binding.tvCurrentTime.setText(ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM"));
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        String[] temp = binding.tvCurrentTime.getText().toString().split("\\.");
        changeMonthView(temp[0], temp[1]);
        if (longVideoTimeAdapter.getData().get(position).getDay().equals(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
            // Today ends at the current time, and any other day ends at day +
            // " 24:00:00". From here on endDate holds epoch ms as a string, whereas
            // initFragmentData stores a "yyyy-MM-dd HH:mm:ss" text that initView parses, so
            // initView must run before any day is picked.
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
        // The day starts at its midnight; both bounds are epoch milliseconds held as strings.
        startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");

        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate + "longStartTime=" + startDate, false);
        // The time bar range is the day widened by 3,600,000 ms (one hour) on both sides.
        binding.abPlayTime.setCurrentMax(Long.parseLong(endDate) + 60 * 60 * 1000);
        binding.abPlayTime.setCurrentMin(Long.parseLong(startDate) - 60 * 60 * 1000);
        // The seek maximum is cleared until the player reports a new one with MSG_RETURN_SEEK_MAX.
        currentMaxValue = 0;
        //时间轴移动到相应位置
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(position).getDay(), false);
        String datetime = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(datetime, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(datetime, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(datetime, "yyyy-MM-dd", "dd");
        // A count of 0 shows the empty-day layout without contacting the device.
        if (mLongVideoTimeBeans.get(position).getCount() == 0) {
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);
            // File lists are fetched only on a live connection; a lost connection shows the retry
            // panel.
            if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                //长录像初始化
                if (mLongVideoList == null) {
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
                //事件
                if (mEventVideoList != null) {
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


    //==============================
    private void initTimeToPlay(int position) {
        //开始加载
        showPlayerLoading(getString(R.string.loading_sd));
        // Unlike selectDayToPlay, this pauses record play with recordPause and leaves endDate and
        // the time bar range untouched.
        if (mPlayerController != null) {
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            if (isRecordPlay) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlay" + "isRecordPlay=" + isRecordPlay +
                    "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }
        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        binding.tvCurrentTime.setText(ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM"));
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        String[] temp = binding.tvCurrentTime.getText().toString().split("\\.");
        changeMonthView(temp[0], temp[1]);
        String datetime = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(datetime, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(datetime, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(datetime, "yyyy-MM-dd", "dd");
        int isHaveInfo = mLongVideoTimeBeans.get(position).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + isHaveInfo, false);
        // A day without recordings shows the empty layout; otherwise the lists are cleared and
        // reloaded when connected.
        if (isHaveInfo == 0) {
            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false);
            videoFinishStateChange(0);
        } else {
            ABLogUtil.LOGI(TAG, "双摄找到当月信息", false);
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
            if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                //长录像
                if (mLongVideoList == null) {
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
                //事件
                if (mEventVideoList != null) {
                    mEventVideoList.clear();
                } else {
                    mEventVideoList = new ArrayList<>();
                }
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=2222", false);
                // When not connected this path only logs and leaves the loading panel showing.
                loadFileByDay(mYearSD, mMonthSD, mDaySD);
            } else {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false);
            }
        }
    }

    /**
     * 根据点击的日期去获取长录像和事件列表  long_video  event_video
     */
    private void loadFileByDay(String year, String month, String day) {
        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + day + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        // Nothing is requested when any of year, month or day is empty.
        if (!TextUtils.isEmpty(year) && !TextUtils.isEmpty(month) && !TextUtils.isEmpty(day)) {
            String longVideoList = year + month + day;
            // The day folder name joins the three strings with no separator, for example "record/"
            // followed by year, month and day.
            String loadFileByDayPath = "/mnt/sdcard/record/" + longVideoList;
            byte[] buffer = new byte[1024 * 100];
            mPlayerController.getRecordFilesContent(loadFileByDayPath + "/clip.list", buffer)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(errorCode -> {
                        String loadFileByDaydata = ABStringUtil.byte2String(buffer);
                        ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + day + "日流片断数据内容=====" + loadFileByDaydata, false);
                        // Empty text or "[]" counts as a day without clips and goes to
                        // networkError(-210).
                        if (!TextUtils.isEmpty(loadFileByDaydata) && !loadFileByDaydata.equals("[]")) {
                            Type type = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {}.getType();
                            List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(loadFileByDaydata, type);
                            // Type 1 puts "5" entries into the long list and reverses it.
                            dealFileData(tfFileClipContents, year + month + day, 1);
                            if (mLongVideoList.isEmpty()) {
                                networkError(-210);
                                return;
                            }
                            // The time bar gets the long clips and the day's span before the event
                            // list is fetched.
                            setAfterDeleteDataStuff();
                            // Once the play tip is gone (played before), a picked day plays its first recording.
                            if (binding.vpSdcardVideo.getCLSdcardVideoPlayTips().getVisibility() == View.GONE) {
                                binding.abPlayTime.setCalstuff(mEventVideoList, mLongVideoList, binding.abPlayTime.getCurrentInterval());
                            }
                            //长录像数据处理后再获取事件列表
                            byte[] buffereventList = new byte[1024 * 100];
                            // The event list is requested only after the clip list has been
                            // handled, on the same controller, with its own 100 KiB buffer.
                            mPlayerController.getRecordFilesContent(loadFileByDayPath + "/event.list", buffereventList)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(errorCode1 -> {
                                        String eventList = ABStringUtil.byte2String(buffereventList);
                                        ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + day + "日流片断数据内容=====" + eventList, false);
                                        if (!TextUtils.isEmpty(eventList) && !eventList.equals("[]")) {
                                            Type eventType = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {}.getType();
                                            List<TFFileDayContentResulteBean.TFFileContent> tfFileEventClipContents = new Gson().fromJson(eventList, eventType);
                                            ABLogUtil.LOGI(TAG, "tfFileClipContents size======" + tfFileEventClipContents.size(), false);
                                            // Type 0 adds the events and reverses mEventVideoList.
                                            dealFileData(tfFileEventClipContents, year + month + day, 0);
                                        } else if (mLongVideoList.isEmpty()) {
                                            networkError(-210);
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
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
                        } else {
                            networkError(-210);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);
                            // A numeric error message is passed on as the error code for
                            // networkError(int); any other message shows the generic error.
                            try {
                                // A numeric error message selects the error layout in
                                // networkError(int).
                                int errCode = Integer.parseInt(throwable.getMessage());
                                networkError(errCode);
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
     * 设置完列表数据的相关设置
     */
    private void setAfterDeleteDataStuff() {
        // Needs a non-empty list, which loadFileByDay checks first. With starts [7200000, …, 0]
        // and a first duration of 600 s, startTime is 0 and endTime is 7,200,000 + 600,000 =
        // 7,800,000 ms.
        startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
        endTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000;
        binding.abPlayTime.afterDeleteDataStuff(this.mEventVideoList, this.mLongVideoList);
    }


    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> tfFileUrlContents, String fileIndex, int type) {
        List<TFFileDayContentResulteBean.TFFileContent> tfFileSpecialContents = new ArrayList<>();
        if (tfFileUrlContents == null || tfFileUrlContents.size() <= 0) {
        } else {
            // A single entry is used as it is, with no merging.
            if (tfFileUrlContents.size() == 1) {
                tfFileSpecialContents.addAll(tfFileUrlContents);
            } else {
                // 合并首尾相接的片段
                long startTime = 0;
                // For entries [100,110], [110,120], [130,140]: at i = 2, 130 differs from the
                // previous end 120, so [100,120] is emitted, and the last entry goes out as
                // [130,140]; for [100,110], [110,120] alone, the last entry's start becomes 100,
                // giving [100,120].
                for (int i = 0; i < tfFileUrlContents.size(); i++) {
                    long currentStartTime = tfFileUrlContents.get(i).getBegin_time();
                    long frontStartTime = tfFileUrlContents.get(i == 0 ? i : i - 1).getBegin_time();
                    long frontEndTime = tfFileUrlContents.get(i == 0 ? i : i - 1).getEnd_time();
                    if (startTime == 0) {
                        startTime = frontStartTime;
                    }
                    // Steps whose previous entry has a zero start or end are skipped without
                    // emitting, and index 0 only seeds startTime.
                    if (frontStartTime == 0 || frontEndTime == 0 || i <= 0) {
                        continue;
                    } else {
                        if (!(currentStartTime == frontEndTime)) {
                            TFFileDayContentResulteBean.TFFileContent tfFileContent = new TFFileDayContentResulteBean.TFFileContent();
                            tfFileContent.setBegin_time(startTime);
                            tfFileContent.setEnd_time(frontEndTime);
                            // The merged span takes its type, checksum and index from entry i - 1,
                            // the last entry inside the run.
                            tfFileContent.setType(tfFileUrlContents.get(i - 1).getType());
                            tfFileContent.setChecksume(tfFileUrlContents.get(i - 1).getChecksume());
                            tfFileContent.setIndex(tfFileUrlContents.get(i - 1).getIndex());
                            tfFileSpecialContents.add(tfFileContent);
                            startTime = 0;
                        }
                        if (i == tfFileUrlContents.size() - 1) {
                            // The final entry is changed in the input list itself, taking the
                            // run's start when one is open.
                            tfFileUrlContents.get(i).setBegin_time(startTime == 0 ? tfFileUrlContents.get(i).getBegin_time() : startTime);
                            tfFileSpecialContents.add(tfFileUrlContents.get(i));
                        }
                    }
                }
            }

            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);
            if (tfFileSpecialContents.size() > 0) {
                List<TFFileDayBean> tfFileDayBeans = new ArrayList<TFFileDayBean>();
                for (TFFileDayContentResulteBean.TFFileContent tfFileContent : tfFileSpecialContents) {
                    TFFileDayBean tfFileDayBean = new TFFileDayBean();
                    // The text is read as six digits of hours, minutes and seconds; 10:00:00 gives
                    // 36000 s and 10:10:00 gives 36600 s, a length of 600.
                    String local24File = ABTimeUtil.getDateHourPointSeconds(tfFileContent.getBegin_time());
                    tfFileDayBean.setFile(local24File);
                    int localHourstart = Integer.parseInt(local24File.substring(0, 2));
                    int localMinutestart = Integer.parseInt(local24File.substring(2, 4));
                    int localSecondstart = Integer.parseInt(local24File.substring(4, 6));
                    int localDatestart = localHourstart * 60 * 60 + localMinutestart * 60 + localSecondstart;
                    String local24FileEnd = ABTimeUtil.getDateHourPointSeconds(tfFileContent.getEnd_time());
                    int localHour = Integer.parseInt(local24FileEnd.substring(0, 2));
                    int localMinute = Integer.parseInt(local24FileEnd.substring(2, 4));
                    int localSecond = Integer.parseInt(local24FileEnd.substring(4, 6));
                    int localDate = localHour * 60 * 60 + localMinute * 60 + localSecond;
                    int localLast = localDate - localDatestart;
                    //只保留一天之内的有效时长
                    if (localLast > 0 && localLast < 86400) {
                        tfFileDayBean.setLast(String.valueOf(localLast));
                        tfFileDayBean.setType(String.valueOf(tfFileContent.getType()));
                        tfFileDayBeans.add(tfFileDayBean);
                    }
                }
                tfFileDayResultBean.setData(tfFileDayBeans);
                List<TFFileDayBean> data = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + data.size(), false);
                if (data != null && data.size() > 0) {
                    for (int i = 0; i < data.size(); i++) {
                        if (!TextUtils.isEmpty(data.get(i).getType())) {
                            LongVideoItemBean longVideoItemBean = new LongVideoItemBean();
                            // Type "5" stays "5" and goes to the long list; any other type is
                            // offset by 1000, so "2" becomes "1002", and goes to the event list.
                            if (data.get(i).getType().equals("5")) {
                                longVideoItemBean.setEventType(data.get(i).getType());
                            } else {
                                longVideoItemBean.setEventType("" + (Integer.parseInt(data.get(i).getType()) + 1000));
                            }
                            longVideoItemBean.setDuration(Long.parseLong(data.get(i).getLast()));
                            // fileIndex (year, month, day) plus the six-digit time gives
                            // yyyyMMddHHmmss, which becomes the clip's start in epoch
                            // milliseconds.
                            String path = fileIndex + data.get(i).getFile();
                            longVideoItemBean.setPath(path);
                            longVideoItemBean.setCreateDate(ABTimeUtil.string2LongTime(ABTimeUtil.string2String(path, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            if (data.get(i).getType().equals("5")) {
                                mLongVideoList.add(longVideoItemBean);
                            } else {
                                mEventVideoList.add(longVideoItemBean);
                            }

                        }

                    }
                }
                // Only the list named by type is reversed, so each list is turned over once per
                // day load.
                if (type == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }

                // The serialised lists are only logged.
                String eventDataList = ABGsonUtil.gsonString(mEventVideoList);
                String longVideoListData = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的事件流片断数据" + eventDataList, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + longVideoListData, false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_play_long_video) {
            // The play button toggles between REC_CONTINUE and REC_PAUSE.
            clickPlayChangeState();
        } else if (id == R.id.tv_restart) {//提示底部重新开始
            connectRecordAndStart();
        } else if (id == R.id.iv_last_video) {
            // When the button is not yet selected, a tap starts fast rewind; when it is selected,
            // a tap sends REC_CONTINUE to resume normal play and restarts the countdown on
            // supported devices. Both need running playback.
            if (!binding.ivLastVideo.isSelected()) {
                if (null != mPlayerController && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FRRecordPlay()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                    binding.ivNextVideo.setSelected(false);
                    binding.ivLastVideo.setSelected(true);
                }
            } else {
                if (null != mPlayerController && binding.ivPlayLongVideo.isSelected()) {
                    if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(10 * 60 * 1000);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivLastVideo.setSelected(false);
                }
            }
        } else if (id == R.id.iv_next_video) {
            // Mirrors the previous button with fast forward.
            if (!binding.ivNextVideo.isSelected()) {
                if (null != mPlayerController && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FFRecordPlay()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                    binding.ivNextVideo.setSelected(true);
                    binding.ivLastVideo.setSelected(false);
                }
            } else {
                if (null != mPlayerController && binding.ivPlayLongVideo.isSelected()) {
                    if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(10 * 60 * 1000);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivNextVideo.setSelected(false);
                }
            }
        } else if (id == R.id.tv_last_month) {
            // An empty title means no month has been built yet, so the tap is ignored.
            String currentTitle = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currentTitle)){
                return;
            }
            // changMonthData gets 0 here and 1 for the next-month button; the strip is then
            // rebuilt from the new month's last day.
            String currentTitleC = ABTimeUtil.changMonthData(0, currentTitle);
            binding.tvCurrentTime.setText(currentTitleC);
            Date currentMonth = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(currentTitleC, "yyyy.MM", "yyyy")),
                    Integer.parseInt(ABTimeUtil.string2String(currentTitleC, "yyyy.MM", "MM")));

            int[] value = ABTimeUtil.getYMD(currentMonth);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < value[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(currentMonth, -i));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(currentMonth, -i) + " " + "getolddata", false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            binding.tvCurrentTime.setText(ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM"));
            // The first day of the month is checked and played through selectDayToPlay.
            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] lastTemp = binding.tvCurrentTime.getText().toString().split("\\.");
            changeMonthView(lastTemp[0], lastTemp[1]);
            ABLogUtil.LOGI("MonthChange", value[2] + "", false);
            selectDayToPlay(0);

        } else if (id == R.id.tv_next_month) {

            String currentNextTitle = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currentNextTitle)){
                return;
            }
            // Same rebuild as the previous-month branch, with 1 passed to changMonthData.
            String currentNextTitleC = ABTimeUtil.changMonthData(1, currentNextTitle);
            binding.tvCurrentTime.setText(currentNextTitleC);
            Date nextMonth = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(currentNextTitleC, "yyyy.MM", "yyyy")),
                    Integer.parseInt(ABTimeUtil.string2String(currentNextTitleC, "yyyy.MM", "MM")));
            int[] value1 = ABTimeUtil.getYMD(nextMonth);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < value1[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(nextMonth, -i));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(nextMonth, -i) + "", false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            binding.tvCurrentTime.setText(ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM"));
            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] temp = binding.tvCurrentTime.getText().toString().split("\\.");
            changeMonthView(temp[0], temp[1]);
            ABLogUtil.LOGI("MonthChange", value1[2] + "", false);
            // The first day of the month is checked and played through selectDayToPlay.
            selectDayToPlay(0);

        } else if (id == R.id.iv_download) {
            //sd卡录像本地录像
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
                return;
            }
            //开启录像
            String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
            ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
            mRxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            // The second camera's file adds "-two" before the extension, so
                            // "clip.mp4" becomes "clip-two.mp4".
                            String path1 = path.replace(".mp4", "-two.mp4");
                            mPlayerController.startDualLocalRec(path, path1)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new DualLocalRecObserver(this, path, path1));
                        } else {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        }


                    }, throwable -> {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);

                    });
        } else if (id == R.id.iv_screenshot) {
            mRxPermissions
                    .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            // The two frames are joined with a 10-pixel gap, so the saved height
                            // is videoHeight * 2 + 10, for example 720 gives 1450.
                            Bitmap bitmap1 = binding.vpSdcardVideo.getTextureView().getBitmap();
                            Bitmap bitmap2 = binding.vpSdcardVideo.getTextureView1().getBitmap();
                            Bitmap bitmapSnap = ABFileUtil.combineBitmap(bitmap1, bitmap2, 10);
                            saveSnap(bitmapSnap, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 2 + 10);
                        } else {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        }
                    }, throwable -> WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
        }
    }


    private void stopLocalRec() {
        // The result is observed on the main thread because onNext updates views.
        mPlayerController.stopDualLocalRec()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                        if (code == 0) {
                            // The timer text must split into three parts on ":", as "HH:mm:ss".
                            String[] recordDuration = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                            int hours = Integer.parseInt(recordDuration[0]);
                            int minute = Integer.parseInt(recordDuration[1]);
                            int second = Integer.parseInt(recordDuration[2]);
                            // Recordings under 5 s are deleted: "00:00:04" removes both files and
                            // "00:00:05" keeps them.
                            if (hours == 0 && minute == 0 && second < 5) {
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
                        // The album scan and the path reset run for any result code, not only 0.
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
     * 播放按钮点击时切换播放状态
     */
    private void clickPlayChangeState() {
        // Resuming is refused when the time bar already sits at or past the day's endTime.
        if (!binding.ivPlayLongVideo.isSelected()) {
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            // The button turns selected even when not connected; REC_CONTINUE is sent only on a
            // live connection.
            if (null != mPlayerController && mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                if (null != devConfigs && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(10 * 60 * 1000);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }
        } else {
            binding.ivPlayLongVideo.setSelected(false);
            if (null != mPlayerController) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }
        // The player view's play state is toggled on both branches.
        if (null != binding.vpSdcardVideo) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    /**
     * 连接后开启播放相应的视频段
     */
    final void connectRecordAndStart() {
        // Always tears the session down and reconnects, then rebinds both surfaces before
        // replaying currentLongVideoItemBean, which must already be set.
        mPlayerController.dispose();
        mPlayerController.disconnect()
                .observeOn(Schedulers.io())
                .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@NonNull Integer i) throws Exception {
                        return mPlayerController.connect();
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        //订阅播放器监听
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        SurfaceTexture textureView = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();

                        SurfaceTexture textureView1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();

                        if (null != textureView) {
                            Surface surface = new Surface(textureView);
                            mPlayerController.setSurface(surface);
                            mSurfaceTexture = textureView;
                        }


                        if (null != textureView1) {
                            Surface surface = new Surface(textureView1);
                            mPlayerController.setSurface1(surface);
                            mSurfaceTexture1 = textureView1;
                        }
                        ABLogUtil.LOGI(TAG, "connect onNext code success : $it", false);
                        // Playback needs the saved item, so a null currentLongVideoItemBean would
                        // fail here.
                        gotoStartRecordPlay();
                    }

                }, new Consumer<Throwable>() {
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


    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {
        // The item is stored before the null check, so a null argument also clears the saved item.
        currentLongVideoItemBean = longVideoItemBean;
        if (longVideoItemBean == null) {
            ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
            return;
        }
        if (mPlayerController == null) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }
        // Plays at once on a live connection; otherwise a full reconnect runs first.
        if (mPlayerController.getConnectStatus() != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }

    }

    private void gotoStartRecordPlay() {
        // The item path is parsed as yyyyMMddHHmmss into a yyyyMMdd date and an HHmmss time.
        String date = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + date + "time=" + time, false);
        binding.vpSdcardVideo.setFileDuration(0);
        binding.ivNextVideo.setSelected(false);
        binding.ivLastVideo.setSelected(false);
        gotoStarRecordPlayByTime(date, time);
    }

    private void gotoStarRecordPlayByTime(String date, String time) {
        binding.vpSdcardVideo.setFileDuration(0);
        // On success the device resumes, the time bar jumps to the item's path time, the view
        // starts and the loading panel is hidden.
        mPlayerController.startRecordPlay(date, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        code -> {
                            if (null == mPlayerController) {
                                return;
                            } else {
                                mPlayerController.recordReStart();
                                binding.abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
                                binding.vpSdcardVideo.play();
                                MobclickAgent.onEvent(getContext(), "mob_playBack_callBackLiving");
                                ThreadUtils.runOnUiThread(() -> hidePlayerLoading());
                            }


                        }, throwable -> {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                            ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                            try {
                                // The error message is parsed as a JNI code; a non-numeric one
                                // falls to the generic error.
                                int errCode = Integer.parseInt(throwable.getMessage());
                                if ((JNIErrorCode.ERROR_P2P_RECORDING_FILE == errCode) || (JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST == errCode)) {
                                    networkError(errCode);
                                } else if (JNIErrorCode.ERROR_LIMIT_RECORD == errCode) {
                                    mPlayerController.stopRecordPlay()
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(integer -> {
                                            });
                                    networkError(getString(R.string.p2p_time_out));
                                    ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                                    builder.setTitleRes(R.string.str_record_load_error);
                                    builder.setContent(getString(R.string.str_record_load_exception_info));
                                    builder.setConfirmTextRes(R.string.str_open_cloud);
                                    builder.setConfirmCallback(new Function0<Unit>() {
                                        @Override
                                        public Unit invoke()
                                        {
                                            String jsonDevice = ABGsonUtil.gsonString(mDeviceBean);
                                            ARouter.getInstance()
                                                    .build("/setting/ABWebSettingViewActivity")
                                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                    .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                                    .withString("SETTING_OPEN_INFO", "")
                                                    .withString("device_type", mDeviceBean.getDevType())
                                                    .withString("SETTING_DEVICE_INFO", jsonDevice)
                                                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                    .withString("ABWEBVIEW_URL_NAME", "")
                                                    .withString("ABWEBVIEW_URL", "")
                                                    .navigation();
                                            return null;
                                        }
                                    });
                                    builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);

                                } else {
                                    // Any other code disconnects first; codes for others watching
                                    // live or playing back get their own message.
                                    mPlayerController.disconnect()
                                            .subscribeOn(Schedulers.io())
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
                            } catch (Exception e) {
                                networkError();
                            }
                        }, new Action() {
                    @Override
                    public void run() throws Exception {
                        ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
                    }

                }
                , new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                    }
                }
        );

    }

    private void networkError(String errorMessage) {
        // Same retry rule as networkError(), with custom text.
        showPlayerError(errorMessage, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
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
     * 根据错误码显示对应提示
     */
    private void networkError(int errorCode) {
        // Codes 1 to 4 map to layout states 3 to 6; codes without a case show the generic error
        // panel.
        switch (errorCode) {
            case JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD:
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD);
                break;
            case JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST:
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                break;
            // -62 shares the handling of a lost record file: an analytics event, the S0647 text
            // and a tip dialog.
            case -62:
            case JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST:
                MobclickAgent.onEvent(getContext(), getRecordString(errorCode));
                showPlayerLoading(getString(R.string.S0647));
                ABTipsDialog.Builder builder1 = new ABTipsDialog.Builder();
                builder1.setContent(getString(R.string.S0647));
                builder1.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                break;
            // Others watching live or playing back stop this screen's player events until a retry
            // subscribes again.
            case JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE:
                MobclickAgent.onEvent(getContext(), getRecordString(errorCode));
                otherLiveError(getString(R.string.S0329));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD:
                WidgetToast.showMessage(getString(R.string.S0327));
                otherLiveError(getString(R.string.S0327));
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
                break;
            case JNIErrorCode.ERROR_P2P_TIME_OUT:
                networkError();
                break;
            case JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE:
                MobclickAgent.onEvent(getContext(), getRecordString(errorCode));
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE);
                break;
            case JNIErrorCode.ERROR_P2P_NO_TF:
                MobclickAgent.onEvent(getContext(), getRecordString(errorCode));
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_TF);
                break;
            case JNIErrorCode.ERROR_P2P_RECORDING_FILE:
                MobclickAgent.onEvent(getContext(), getRecordString(errorCode));
                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setContent(getString(R.string.p2p_recording_file));
                builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                break;
            case JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT:
            case JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE:
                networkError();
                break;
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
            default:
                networkError();
                break;
        }
    }


    private void otherLiveError(String content) {
        // On retry without a valid clip index this calls networkWifi, which reloads everything.
        showPlayerError(content, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);

                } else {
                    networkWifi();
                    ABLogUtil.LOGI("networkError", "networkWifi 11111111", false);
                }

            }
        });
    }

    private void initSlidePanel() {
        // The bottom sheet peeks at 100 dp; its callbacks do nothing.
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);

        int peekHeight = CommonUtils.dip2px(getContext(), 100);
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

    //=========================================播放器====================================================
    private AudioManager mAudioManager;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;

    //播放器事件回调
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handle, msg, value, extra) -> {
        // The listener is registered with ABPlayer and receives events for other players as well,
        // so only events carrying this controller's handle are handled, and they are posted to the
        // main thread.
        if (null == this.mPlayerController) {
            return;
        }
        if (this.mPlayerController.getPlayerHandler() == handle) {
            mHandler.post(() -> {
                // The first key frame ends loading, enables seeking, marks the play button and
                // restarts the 10-minute countdown on supported devices.
                if (msg == JNIErrorCode.MSG_GOT_IFRAME) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    hidePlayerLoading();
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivPlayLongVideo.setSelected(true);
                    if (null != this.devConfigs && ABConfigConstant.isSupport(this.devConfigs, this.customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(10 * 60 * 1000);
                    }
                } else if (msg == JNIErrorCode.MSG_REC_VIDEO_OVER) {
                    ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                    binding.vpSdcardVideo.stop();
                    binding.ivPlayLongVideo.setSelected(false);
                    // Only a value of 0 moves on to the next clip; other values just stop the
                    // view.
                    if (value == 0) {
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }
                } else if (msg == JNIErrorCode.MSG_RETURN_SEEK_MAX) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                    this.currentMaxValue = value;
                    binding.vpSdcardVideo.setMaxSeek(value);
                } else if (msg == JNIErrorCode.MSG_RETURN_SEEK_PROGRESS) {
                    // 设备时间戳转为毫秒
                    long seekTimeDate = (value - 28800) * 1000L;
                    try {
                        binding.abPlayTime.moveToDate(seekTimeDate, false);
                        // Rewinding back to the day's start clears the rewind and play buttons.
                        if (binding.ivLastVideo.isSelected() && this.startTime == seekTimeDate) {
                            binding.ivLastVideo.setSelected(false);
                            binding.ivPlayLongVideo.setSelected(false);
                        }
                        // Reaching the day's end pauses the device and stops the countdown.
                        if (this.endTime == seekTimeDate) {
                            if (binding.ivNextVideo.isSelected()) {
                                binding.ivNextVideo.setSelected(false);
                            }
                            binding.ivPlayLongVideo.setSelected(false);
                            if (null != this.mPlayerController) {
                                stopCountDownTimer();
                                this.mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (msg == JNIErrorCode.MSG_NO_DATA) {
                    ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                    binding.vpSdcardVideo.showLoading();
                } else if (msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_CALLED) {
                    ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
                    showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), view -> networkWifi());
                } else if (msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT || msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE) {
                    ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT " + "msg : $msg" + msg, false);
                    // Session timeouts share tryConnectNumber: two reconnects, then on the third
                    // the count resets and the error is shown.
                    this.tryConnectNumber++;
                    if (this.tryConnectNumber > 2) {
                        this.tryConnectNumber = 0;
                        networkError(msg);
                    } else {
                        SDConnectAndGetData();
                    }
                } else if (msg == JNIErrorCode.MSG_RETURN_RESOLUTION_STATUS) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS" + "=======" + value, false);
                } else if (msg == JNIErrorCode.ERROR_P2P_NO_OPERATION || msg == JNIErrorCode.MSG_KBPS) {
                } else {
                    ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION " + "msg : $msg" + msg, false);
                    // Any other message disconnects the session and shows the generic error one
                    // second later.
                    this.mPlayerController.disconnect()
                            .subscribeOn(Schedulers.io())
                            .delay(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> networkError());
                }
            });
        }
    };


    private void autoPlayNextVideo() {
        // Moves to the entry before the current one; at index 0 a "play over" panel offers to
        // replay the saved item. For example, index 3 plays index 2 and stores 2.
        if (positionForCurrentEvent - 1 >= 0) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                // startRecordPlay runs before the index is lowered, so a failure inside it leaves
                // the index unchanged; exceptions are only printed.
                startRecordPlay(mLongVideoList.get(positionForCurrentEvent - 1));
                positionForCurrentEvent = positionForCurrentEvent - 1;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showPlayerError(getString(R.string.play_over), getString(R.string.replay_video), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    showPlayerLoading(getString(R.string.loading_sd));
                    gotoStartRecordPlay();
                }
            });
        }

    }

    /**
     * 隐藏加载提示
     */
    private void hidePlayerLoading() {
        isLoading = false;
        // Null checks allow calls from delayed callbacks after the view is gone.
        if (null == binding || null == binding.clErrorPanel) {
            return;
        }
        binding.clErrorPanel.setVisibility(View.GONE);
    }

    /**
     * 无数据时隐藏加载提示
     */
    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        // Clears the loading GIF as well as hiding the panel.
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    /**
     * Each call replaces the retry listener, so the button runs the action set by the most recent
     * error.
     */
    private void showPlayerError(String errorText, String refreshText, View.OnClickListener listener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errorText);
        binding.tvPlayerError2Refresh.setText(refreshText);
        binding.tvPlayerError2Refresh.setOnClickListener(listener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    private void showPlayerLoading(String loadingText) {
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        // The spinning GIF is shown only for the loading_sd text; other texts, such as S0647, show
        // text alone.
        if (loadingText != null && loadingText.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(loadingText);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

    private void showDialogLoading() {
        // The dialog is created once and reused.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    private void dismissDialogLoading() {
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private int getSeekProgress(long offsetTime, int duration, int maxValue) {
        ABLogUtil.LOGI(TAG, "startPlay===getSeekProgress=offsetTime=" + offsetTime + "i=" + duration + "currentMaxValue=" + maxValue, false);
        // Example: an offset of 30,000, a duration of 60,000 and a max of 1000 give 500; duration
        // must be non-zero whenever offsetTime is positive.
        return offsetTime > 0 ? (int) (maxValue * offsetTime / duration) : 0;
    }

    private String getTimeDate(long time) {
        // Formats with the device's default time zone and locale.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    private long sdValueChangeToDate(int progress) {
        // A 600 s clip with progress 250 of max 1000 gives 600,000 * 250 / 1000 = 150,000 ms after
        // its start; currentMaxValue must be non-zero, and selectDayToPlay sets it to 0.
        return currentLongVideoItemBean.getDuration() * 1000L * progress / currentMaxValue + currentLongVideoItemBean.getCreateDate();
    }

    private void seekRecordPlay(int progress) {
        // The command is sent only when recordNpSeek returns 1.
        if (mPlayerController.recordNpSeek(progress) != 1) {
            return;
        }
        List<CommandParam> params = new ArrayList<>();
        CommandParam param = new CommandParam();
        // Progress is scaled by 128/1000, so 500 becomes 64, and each command gets a random id.
        param.setStatus(progress * 128 / 1000);
        params.add(param);
        MesgCmdS mesgCmd = TocoLinkManager.getInstance().buildMesgCmd(10, 1, new Random().nextInt(), params);
        ABLogUtil.LOGE(TAG, "mute  " + mesgCmd.toString(), false, false);
        mPlayerController.recordSeekNewPlatfrom(mesgCmd.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause),
                        throwable -> {
                            networkError();
                        }, () -> {
                        }, disposable -> showPlayerLoading(getString(R.string.loading_sd)));
    }

    /**
     * 保存截图并显示缩略图
     */
    private void saveSnap(Bitmap bitmap, String did, int w, int h) {
        // The full bitmap is saved while the thumbnail shows for 1000 ms if it was hidden, with a
        // width-to-height ratio of 18.2:16.
        SaveFileSnap(bitmap, did, w, h);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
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

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        // Sends the wake-up through the link manager; the connection waits for the status
        // callback.
        TocoLinkManager.getInstance().wakeupDevice2(did);
    }

    private void initTocoLinkCallBack() {
        msgInterface = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long handle, long did, char status) {
                // A zero status is stored as 0; when the status is 1 for this device, networkWifi
                // runs on the UI thread.
                SDCardDualPlayNewFragment.this.deviceStatus = status != 0 ? (int) status : 0;
                if (did == mDeviceBean.getDid() && deviceStatus == 1) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            networkWifi();
                        }
                    });
                }
                super.deviceStatusCallBack(handle, did, status);
            }
        };
        // Each call registers a new adapter object; onDestroy unsubscribes the one held in
        // msgInterface.
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }


    private void getClSlidePanelHeight() {
        if (binding != null) {
            int location[] = new int[2];
            binding.scaleProgress.getLocationOnScreen(location);
            int getHeight = binding.scaleProgress.getHeight();
            int getMeasuredHeight = binding.scaleProgress.getMeasuredHeight();
            ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + location[1] + "getMeasuredHeight=" + getMeasuredHeight + "getHeight=" + getHeight + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
            // The sheet expands when the space from the scale control's top to the screen bottom
            // exceeds heightOffset.
            if (mScreenHeight - location[1] > heightOffset) {
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run()
                    {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                });
            }
        }

    }

    /**
     * 错误码对应的统计事件
     */
    private String getRecordString(int errorCode) {
        // Returns the analytics event name for a code, or null for codes without one;
        // networkError(int) calls it only for listed codes.
        if (errorCode == JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD) {
            return "mob_record_familySeePlayBack";
        } else if (errorCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE) {
            return "mob_record_familySeeLiveStream";
        } else if (errorCode == JNIErrorCode.ERROR_P2P_RECORDING_FILE) {
            return "mob_record_currentlyRecording";
        } else if (errorCode == JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST) {
            return "mob_record_fileDoesNotExist";
        } else if (errorCode == JNIErrorCode.ERROR_P2P_NO_TF) {
            return "mob_record_haveNoMemoryCard";
        } else if (errorCode == -62) {
            return "mob_record_no_record";
        } else if (errorCode == JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE) {
            return "mob_record_canNotRecognizeMemoryCard";
        }
        return null;
    }
}
