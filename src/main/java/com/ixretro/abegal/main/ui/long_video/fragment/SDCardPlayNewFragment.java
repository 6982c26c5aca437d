package com.ixretro.abegal.main.ui.long_video.fragment;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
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
import com.ixretro.abegal.main.databinding.MainLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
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
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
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
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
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
 * 设备支持SD卡视频和截图列表播放
 */
public class SDCardPlayNewFragment extends LibBindingFragment<MainLongVideoSdFragmentBinding, LongVideoViewModel> implements  TextureView.SurfaceTextureListener, View.OnClickListener {

    static final String   TAG                = SDCardPlayNewFragment.class.getName();
    private DeviceNew mDeviceBean;
    private Handler       mHandler            = new Handler();
    private final Runnable mHideControllerRunnable = () -> setControllerVisibility(false);
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private LongVideoTimeAdapter     longVideoTimeAdapter;
    private LinearLayoutManager      linearLayoutManager;
    private BottomSheetBehavior      mSheetBehavior;//底部滑动视图
    private SurfaceTexture mSurfaceTexture;
    private ArrayList<String> mYearList   = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList  = new ArrayList<>();
    private Boolean                isNewP2P = false;
    private String  dateOffsetSD        = "0";
    private String  mDid                = "";//did
    private int     positionForLastEvent = -1;
    private int     positionForNextEvent = -1;
    private int     positionForCurrentEvent = -1;
    private long    positionForNextEventStartTime = 0;
    private long    positionForNextEventEndTime = 0;
    private long    positionForCurrentEventStartTime = 0;
    private long    positionForCurrentEventEndTime = 0;
    private int     mStateForLOrN = 0;
    private boolean isLoading = false;
    private int     mState = -1;
    private int     mDensityDpi = 1;
    private int mScreenHeight = 0; //屏幕高度
    int heightOffset = 0;  //位移偏移量
    private int            mPage;
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean>  mEventVideoList;          //存放事件类型的录制信息
    List<LongVideoTimeBean>  mSdTimeList;
    private Map<String, Integer> mapSDDate;
    private String startDate;
    private String endDate;
    private String mDeviceCreateTime;
    private int mCloudValue ;
    private boolean isCreate;
    private ABPlayerController mPlayerController;
    private AudioManager mAudioManager ;  //音频管理器
    private int 			   mRingerVolume = 0 ;  //当前的音量
    private boolean mIsCloudMute = false;
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";
    private String startTime = "";
    private String endTime = "";
    private boolean                  mNeedSeek = false;      //当前是否需要请求 SeekProgress
    private int                      mSeekProgress = 0;
    private boolean mIsMute = false;
    private boolean isvisible;// 是否可见
    private boolean isToScreenFull;//是否全屏
    private int recyclerViewCheckPosition = 0;
    private String currentCheckTime = "";
    private long                   mOffsetTime = 0;               //回放的时候偏移的录制时间，单位毫秒
    private int                      limit = 200;
    private ABLoadingDialog mABLoadingDialog;
    private CountDownTimer countDownTimer = null;//10分钟倒计时
    private RxPermissions mRxPermissions;
    String savePath = "";
    private int                      deviceStatus = 0; //0: 休眠  1: 唤醒
    private LinkEventAdapter msgInterface;
    private LongVideoDataWrapper longVideoDataWrapper;
    private int                      currentMaxValue;//当前最大值
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private LongVideoItemBean currentLongVideoItemBean;

    public SDCardPlayNewFragment() {
    }

    public SDCardPlayNewFragment(DeviceNew deviceBean) {
        this.mDeviceBean = deviceBean;
    }

    /*加载有录像的年份和月份*/
    private void loadData() {
        final byte[] yearData = new byte[1024 * 10];
        if (mYearList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            MesgCmdS info = TocoLinkManager.getInstance().buildMesgCmd(13, 0, new Random().nextInt(), null);
            mPlayerController.getRecordYearsNewPlatfrom(yearData, info.toByteArray())
                    .observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                        if (integer == 0) {
                            String json = ABStringUtil.byte2String(yearData);
                            if (json.equals("[]")) {
                                return Observable.error(new Throwable("-210"));
                            }
                            mYearList = (ArrayList<String>) ABGsonUtil.fromJsonUnderScoreStyle(json, new TypeToken<ArrayList<String>>() {
                            }.getType());
                            //获取年数据
                            Collections.sort(mYearList, Collections.reverseOrder());
                            if (mYearList.isEmpty()) {
                                return Observable.just(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                            }
                            if (mMonthList.size() == 0 || mMonthList.size() != mYearList.size()) {
                                return getRecordAllMonthsNewPlatfrom();
                            }

                        } else {
                            return Observable.error(new Throwable(integer.toString()));
                        }

                        return Observable.just(0);

                    })

                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);

        } else {
            loadDataObserver.onNext(0);
        }
    }

    //构造发送命令
    public Observable<Integer> getRecordAllMonthsNewPlatfrom() {
        return Observable.create((ObservableOnSubscribe<Integer>) emitter -> {
            for (int i = 0; i < mYearList.size(); i++) {
                List<CommandParam> list_tecocoMsg = new ArrayList<>();
                CommandParam tecoLinkDeviceInfo = new CommandParam();
                tecoLinkDeviceInfo.setPort(mYearList.size() > 0 ? Integer.parseInt(mYearList.get(i)) : -1);
                list_tecocoMsg.add(tecoLinkDeviceInfo);

                MesgCmdS info = TocoLinkManager.getInstance().buildMesgCmd(14, 0, new Random().nextInt(), list_tecocoMsg);
                mPlayerController.getRecordAllMonthsNewPlatfrom1(mMonthList, info.toByteArray());

            }
            if (!emitter.isDisposed()) {

                emitter.onNext(0);
            }

        }).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .doOnSubscribe(disposable -> {
                });

    }


    private Observer<Integer> loadDataObserver = new Observer<Integer>() {
        @Override
        public void onSubscribe(Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(Integer result) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
            if ((mMonthList.size() != 0)) {
                insertData();
            }
        }

        @Override
        public void onError(Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
            int errCode = parseErrCode(e.getMessage());
            mPlayerController.disconnect()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(integer -> {
                        if (JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST == errCode) {
                            networkError(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                        } else if (JNIErrorCode.ERROR_P2P_NO_TF == errCode) {
                            networkError(JNIErrorCode.ERROR_P2P_NO_TF);
                        } else if (JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE == errCode) {
                            networkError(JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE);
                        } else if (JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD == errCode) {
                            networkError(JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD);
                        } else {
                            networkError(errCode);
                        }

                    });
        }

        @Override
        public void onComplete() {
            ABLogUtil.LOGI(TAG, "loadDataObserveronComplete", false);
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_long_video_sd_fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
		ABLogUtil.LOGI(TAG, "openCloud" + "initData" + savedInstanceState, false);

        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight   = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight();//屏幕高度
        heightOffset = CommonUtils.dip2px(getContext(), 180);
        binding.scaleProgress.initType(2);
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);

		if (savedInstanceState != null) {
			this.mDeviceBean = (DeviceNew) savedInstanceState.getSerializable("DeviceBean");
		}
        mRxPermissions = new RxPermissions(this);

        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {

            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
		ABLogUtil.LOGI("getDeviceCreatedDate", "initData" + "+getDeviceCreatedDate=" + mDeviceCreateTime, false);

        initFragmentData();
        initView();
        initSlidePanel();/*初始化底部滑动布局*/
        initListener();
        ABLogUtil.LOGI(TAG,"isVisibleToUser"+ "mCloudValue="+mCloudValue+"initSDPlay()"+"getUserVisibleHint()="+getUserVisibleHint(),false);
        if (mCloudValue != 1 && getUserVisibleHint()) {
            isCreate = true;
            initSDPlay();

        } else {
            if (getUserVisibleHint()) {
                initSDPlay();

            }
        }
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE); //获取音量系统 静音和非静音时用
        binding.scaleProgress.post(new Runnable() {
            @Override
            public void run() {

            }
        });
		ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }

    private void initFragmentData() {

        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();
        //获取Fragment是否是新版本的P2P
        getIsNewP2PVersion();

        mDid = mDeviceBean.getDeviceToken();
        endDate = ABTimeUtil.obtainCurrentItemTime();//默认值，随着数据的改变而改变
    }

    private void initView() {

        linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        longVideoTimeAdapter = new LongVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);

        String currentDay = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        binding.abPlayTime.setCurrentMax(ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + 1000 * 60 * 60);
        binding.abPlayTime.setCurrentMin(ABTimeUtil.string2LongTime(currentDay, "yyyy-MM-dd HH:mm:ss") - 1000 * 60 * 60);

        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");
        binding.vpSdcardVideo.hideViewForCloudRecord();

    }

    private void initSlidePanel() {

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

    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            binding.scaleProgress.getLocationOnScreen(location);
            int height = binding.scaleProgress.getHeight();
            int measuredHeight = binding.scaleProgress.getMeasuredHeight();
            ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + location[1] + "getMeasuredHeight=" + measuredHeight + "getHeight=" + height + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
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


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    private void initListener() {

        mPage = 0;


        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                if (view.getId() == R.id.rl_long_video_bg) {
                    boolean select = view.findViewById(R.id.bg_item).isSelected();
                    if (!select) {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick" + " !isSelected", false);
                        return;
                    }
                    selectDayToPlay(position);
                }
            }
        });

        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void videoFinishState(int videoFinishState) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }

            @Override
            public void filtratePosition(int position, int typeChange) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void startPlay(int type, int position, long currentTime) {
                ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + currentTime + "type=" + type, false);
                positionForCurrentEvent = position;
                LongVideoItemBean longVideoItemBean = mEventVideoList.get(position);
                long beginTime = longVideoItemBean.getCreateDate();
                long endTime = longVideoItemBean.getDuration() * 1000 + beginTime;
                long offsetTime = currentTime - beginTime;
                if (longVideoItemBean.getCreateDate() < currentTime && currentTime <= endTime) {
                    mNeedSeek = true;
                    mOffsetTime = offsetTime;
                } else {
                    mNeedSeek = false;
                }
                ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + currentTime + "type="
                                     + type + "startTime=" + beginTime
                                     + "finishTime=" + endTime + "offsetTime=" + offsetTime, false);

				ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        changeViewForState(positionForCurrentEvent);
                        showPlayerLoading(getString(R.string.loading_sd));

                    }
                });
                startRecordPlay(longVideoItemBean);

            }

            @Override
            public void onlySeekForLongVideo(int time) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }

            @Override
            public void eventVideoLastAndNextState(int position, int typeChange, int scene, long currentTime) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void reStartPlay(int typeChange, int position) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);

            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) {
                    return;
                }


                mPlayerController.recordPause();
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }
        });

        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void plus(int type) {
                ABLogUtil.LOGI(TAG, "plus", false);
                int type1 = 1;
                switch (type + type1++) {
                    case 1:
                        binding.abPlayTime.changeType(1);
                        binding.scaleProgress.setType(1);
                        break;
                    case 2:
                        binding.abPlayTime.changeType(2);
                        binding.scaleProgress.setType(2);
                        break;
                    case 3:
                        binding.abPlayTime.changeType(3);
                        binding.scaleProgress.setType(3);
                        break;
                    case 4:
                        binding.abPlayTime.changeType(4);
                        binding.scaleProgress.setType(4);
                        break;
                }

            }

            @Override
            public void subtract(int type) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                switch (type - 1) {
                    case 1:
                        binding.abPlayTime.changeType(1);
                        binding.scaleProgress.setType(1);

                        break;
                    case 2:
                        binding.abPlayTime.changeType(2);
                        binding.scaleProgress.setType(2);
                        break;
                    case 3:
                        binding.abPlayTime.changeType(3);
                        binding.scaleProgress.setType(3);
                        break;
                    case 4:
                        binding.abPlayTime.changeType(4);
                        binding.scaleProgress.setType(4);
                        break;
                }
            }

            @Override
            public void typeChange(int type) {

                ABLogUtil.LOGI(TAG, "typeChange", false);
                switch (type) {
                    case 1:
                        binding.abPlayTime.changeType(1);
                        break;
                    case 2:
                        binding.abPlayTime.changeType(2);
                        break;
                    case 3:
                        binding.abPlayTime.changeType(3);
                        break;
                    case 4:
                        binding.abPlayTime.changeType(4);
                        break;

                }
            }
        });

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void stopVideo() {
            }

            @Override
            public void seek(int progress) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + progress, false);
                if (mPlayerController == null) {
                    return;
                }
                seekRecordPlay(progress);

            }

            @Override
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);
            }

            @Override
            public void stop(int progress) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);

                if (mPlayerController == null) {
                    return;
                }
                stopCountDownTimer();
                //执行停止放像逻辑
                mPlayerController.recordPause();
                binding.ivPlayLongVideo.setSelected(false);
            }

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
                if (countDownTimer!=null){
                    countDownTimer.start();
                }
            }

            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                toggleController();
            }

            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (mPlayerController == null) {
                    return;
                }

                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(10 * 60 * 1000);
                }
                //执行播放的逻辑

                mPlayerController.recordReStart();
                binding.ivPlayLongVideo.setSelected(true);

            }

            @Override
            public void IsMute() {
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
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(this);
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.tvNextMonth.setOnClickListener(this);
        binding.tvLastMonth.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivScreenshot.setOnClickListener(this);

        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mEventVideoList.size() > 0) {
                    positionForCurrentEvent = mEventVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mEventVideoList.get(mEventVideoList.size() - 1));

                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }


            }
        });


    }

    private void initSDPlay() {
        isCreate = true;
        mPlayerController = ABPlayer.getABPlayerController(mDid);

        if (mPlayerController != null) {
            mPlayerController.disconnect();
        }

        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            mPlayerController.setDeviceVersion(300);//连接新平台
        }

        /*支持电池设备*/
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {

            mPlayerController.setSendWebsocketListen(mSendWebsocketListener);

            /*休眠状态链接websocket唤醒*/
            if (deviceStatus != 1) {
                initTocoLinkCallBack();
                showPlayerLoading(getString(R.string.loading_sd));
                //单独为电量类型的设备启动唤醒
                wakeUpDevice(mDeviceBean.getDid());

                return;
            }
        }

        /*非电池设备或者非休眠状态, 走网络状态判断并开始连接*/
        int networkType = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
        if (networkType != 3 && networkType != 4) {
            networkError();
        } else {
            networkWifi();
        }

    }

    private void wakeUpDevice(long id) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment" + " " + "start " + "wakeup====" + id, false);
        TocoLinkManager.getInstance().wakeupDevice2(id);
    }

    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean bean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (bean == null || bean.getTcpIps() == null) {
                return 500;
            } else {
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    bean.setProtocol(2);
                } else {
                    bean.setProtocol(0);
                }

                itemConnectAndStart(bean);
            }
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            return 500;
        }

        return 0;
    };

    private boolean isSendWebsocketing = false;
    Disposable disposable = null;

    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG, " " + "NEW_PLAYER into in " + "getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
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

    }

    private void initTocoLinkCallBack() {

        msgInterface = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long linkId, long deviceId, char status) {
                deviceStatus = status == '\u0000' ? 0 : status;
                if (deviceId == mDeviceBean.getDid() && deviceStatus == 1) {

                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });

                }
                super.deviceStatusCallBack(linkId, deviceId, status);
            }

        };
        TocoLinkManager.getInstance().subscribe(msgInterface);

    }

    private void getIsNewP2PVersion() {
        isNewP2P = true;
    }

    private int getIsNewP2PVersion(DeviceBean deviceBean) {
        int versionCode = 0;
        if (deviceBean != null && deviceBean.getDevice() != null) {

            ABSettingDeviceInfo abSettingDeviceInfo = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
            if (abSettingDeviceInfo.getSoftware_version() != null && !abSettingDeviceInfo.getSoftware_version().equals("")) {
                String[] temp = abSettingDeviceInfo.getSoftware_version().split("-");

                ABLogUtil.LOGI(TAG, "" + abSettingDeviceInfo.getSoftware_version(), false);
                String[] tempVersion = temp[temp.length - 1].split("\\.");
                if (tempVersion.length > 1) {
                    versionCode = Integer.parseInt(tempVersion[tempVersion.length - 2]) * 100 + Integer.parseInt(tempVersion[tempVersion.length - 1]);
                } else {
                    versionCode = 0;
                }
                ABLogUtil.LOGI(TAG, "" + versionCode, false);
            } else {
                versionCode = 0;
            }
            String p2pFlag = deviceBean.getDevice().getDeviceMetadata().getP2p_flag();
            if (!TextUtils.isEmpty(p2pFlag) && p2pFlag.equals("1")) {
                isNewP2P = true;
            } else {
                isNewP2P = false;
            }
            ABLogUtil.LOGI(TAG, "connectAndStart into 1 " + isNewP2P + " " + p2pFlag, false);
        }
        return versionCode;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
		ABLogUtil.LOGI(TAG, "openCloud" + "setUserVisibleHint" + isCreate, false);
        ABLogUtil.LOGI(TAG, "isVisibleToUser" + "setUserVisibleHint" + " + isVisibleToUser=" + isVisibleToUser, false);
        isvisible = isVisibleToUser;
        if (!isvisible) {
            if (mPlayerController != null && isCreate) {
                if (binding.ivPlayLongVideo.isSelected()) {
                    clickPlayChangeState();
                }
            }
        } else {
            if (!isCreate && isVisibleToUser && (getLifecycleActivity() != null)) {
                initSDPlay();
            }
        }

    }

    final void connectRecordAndStart() {

        mPlayerController.dispose();
        mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                SurfaceTexture st = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();

                if (st != null) {
                    Surface surface = new Surface(st);
                    mPlayerController.setSurface(surface);
                    mSurfaceTexture = st;
                }
                ABLogUtil.LOGI(TAG, "connect onNext" + " " + "code : " + "$it", false);

                gotoStartRecordPlay();


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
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

    /*手机网络*/
    private void networkMobile() {
        long tipsTime = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");

        if (System.currentTimeMillis() / 1000 - tipsTime > 60 * 60 * 24 * 30) {
            showPlayerError(getString(R.string.main_network_mobile),
                    getString(R.string.main_network_mobile_play),
                    new View.OnClickListener() {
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

    /*wifi网络*/
    private void networkWifi() {
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    final void networkError() {
		showPlayerError(getString(R.string.main_network_error),
				getString(R.string.main_reconnect),
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (positionForCurrentEvent > -1 && positionForCurrentEvent < mEventVideoList.size()) {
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

    private void SDConnectAndGetData() {

        mPlayerController.dispose();
        MobclickAgent.onEvent(getContext(), "mob_playBack_startPlay");
        Observable<Integer> pObservable;
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CREATE) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            pObservable = mPlayerController.disconnect().observeOn(Schedulers.io()).flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());

        } else {

            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 ", false);

            pObservable = mPlayerController.connect().observeOn(Schedulers.io()).flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.stopLivePlay());
        }

        pObservable.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {

                ABPlayer.subscribeListener(mOnEventCallBackListener);

                SurfaceTexture st = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();

                if (st != null) {
                    mPlayerController.setSurface(new Surface(st));
                    mSurfaceTexture = st;
                }

                mPlayerController.setIsMute(true);
                ABLogUtil.LOGI(TAG, "connect onNext" + " " + "code : " + "$it", false);

                loadData();

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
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

    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handle, msg, value, kbps) -> {
        ABLogUtil.LOGI("OnEventCallBackListener", "mPlayerController.getPlayerHandler() : " + mPlayerController.getPlayerHandler() + " , handler : " + handle + " , msg : " + msg + "  ," + "kbps: " + kbps + "value:" + value, false);

        if (mPlayerController != null && mPlayerController.getPlayerHandler() == handle) {

            mHandler.post(() -> {
                if (msg == JNIErrorCode.MSG_GOT_IFRAME) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    hidePlayerLoading();
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivPlayLongVideo.setSelected(true);
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(10 * 60 * 1000);
                    }
                    if (!isvisible) {
                        ABLogUtil.LOGI(TAG, "-----------------", false);
                        onPause();
                    }

                } else if (msg == JNIErrorCode.MSG_REC_VIDEO_OVER) {
                    ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                    binding.vpSdcardVideo.stop();
                    binding.ivPlayLongVideo.setSelected(false);
                    if (value == 0) {
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=" + "mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }
                } else if (msg == JNIErrorCode.MSG_RETURN_SEEK_MAX) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX" + "  $value" + value, false);
                    currentMaxValue = value;
                    binding.vpSdcardVideo.setMaxSeek(value);

                } else if (msg == JNIErrorCode.MSG_RETURN_SEEK_PROGRESS) {
                    try {
                        if (mNeedSeek) {
                            mNeedSeek = false;

                            mSeekProgress = getSeekProgress(mOffsetTime, Integer.parseInt(mEventVideoList.get(positionForCurrentEvent).getDuration() + "") * 1000, currentMaxValue);
                            seekRecordPlay(mSeekProgress);
                        }
                        binding.vpSdcardVideo.seekProgress(value);
                        if (currentMaxValue > 0) {
                            long longDate = sdValueChangeToDate(value);
                            binding.abPlayTime.moveToDate(longDate, false);
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else if (msg == JNIErrorCode.MSG_NO_DATA) {
                    ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                    binding.vpSdcardVideo.showLoading();
                }
                //其他返回码-14
                else if (msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_CALLED) {
                    ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
                    showPlayerError(getString(R.string.main_network_error),
                            getString(R.string.main_reconnect),
                            new SDCardPlayNewFragmentReconnectClickListener(SDCardPlayNewFragment.this));
                    // 其他返回码-13 -12
                } else if (msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT || msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE) {
                    ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg :" + msg, false);
                    networkError(msg);

                } else if (msg == JNIErrorCode.MSG_RETURN_RESOLUTION_STATUS) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                } else if (msg != JNIErrorCode.ERROR_P2P_NO_OPERATION && msg != JNIErrorCode.MSG_KBPS) {
                    ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : " + msg, false);

                    mPlayerController.disconnect().subscribeOn(Schedulers.io()).delay(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(new SDCardPlayNewFragmentErrorConsumer(SDCardPlayNewFragment.this));
                }

            });

        }

    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_play_long_video) {

            clickPlayChangeState();

        } else if (id == R.id.tv_restart) {

            connectRecordAndStart();

        } else if (id == R.id.iv_last_video) {
            //获取当前播放的视频索引，并按照索引播放前一个视频
            if (isLoading) {
                return;
            }
            if (binding.ivLastVideo.isSelected()) {
                return;
            }
            showPlayerLoading(getString(R.string.loading_sd));

            if ((positionForCurrentEvent + 1) < mEventVideoList.size()) {
                startRecordPlay(mEventVideoList.get(positionForCurrentEvent + 1));
                positionForCurrentEvent++;
                binding.vpSdcardVideo.resetTextureView();
                ABLogUtil.LOGI("clickNextLast", "type=" + mEventVideoList.get(positionForCurrentEvent).getEventType(), false);
            } else {
                ABLogUtil.LOGI("clickNextLast", "positionForCurrentEvent=" + positionForCurrentEvent + "没有上一条数据了", false);
            }
            changeViewForState(positionForCurrentEvent);
        } else if (id == R.id.iv_next_video) {
            //获取当前播放的视频索引，并按照索引播放后一个视频
            if (isLoading) {
                return;
            }
            if (binding.ivNextVideo.isSelected()) {
                return;
            }
            showPlayerLoading(getString(R.string.loading_sd));
            if ((positionForCurrentEvent - 1) >= 0) {
                startRecordPlay(mEventVideoList.get(positionForCurrentEvent - 1));
                positionForCurrentEvent--;
                binding.vpSdcardVideo.resetTextureView();
                ABLogUtil.LOGI("clickNextLast", "type=" + mEventVideoList.get(positionForCurrentEvent).getEventType(), false);

            } else {
                ABLogUtil.LOGI("clickNextLast", "positionForCurrentEvent=" + positionForCurrentEvent + "没有下一条数据了", false);
            }
            changeViewForState(positionForCurrentEvent);

        } else if (id == R.id.tv_last_month) {
            String currentTime = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currentTime)) {
                return;
            }
            currentTime = ABTimeUtil.changMonthData(0, currentTime);
            binding.tvCurrentTime.setText(currentTime);

            Date lastMonth = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(currentTime, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(currentTime, "yyyy.MM", "MM")));
            int[] ymd1 = ABTimeUtil.getYMD(lastMonth);
            if (mLongVideoTimeBeans != null) {

                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < ymd1[2]; i++) {
                LongVideoTimeBean longVideoTimeBean2 = new LongVideoTimeBean();
                longVideoTimeBean2.setDay(ABTimeUtil.getOldDateNotZero(lastMonth, -i));
                if (mapSDDate.get(longVideoTimeBean2.getDay()) != null) {

                    longVideoTimeBean2.setCount(mapSDDate.get(longVideoTimeBean2.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDateNotZero(lastMonth, -i) + " getolddata", false);
                mLongVideoTimeBeans.add(longVideoTimeBean2);
            }

            Collections.reverse(mLongVideoTimeBeans);
            String currentdate = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(currentdate);

            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);

            String[] yearMonthLast = currentdate.split("\\.");
            changeMonthView(yearMonthLast[0], yearMonthLast[1]);

            ABLogUtil.LOGI("MonthChange", ymd1[2] + "", false);
            selectDayToPlay(0);
        } else if (id == R.id.tv_next_month) {
            String currentTime1 = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(currentTime1)) {
                return;
            }
            currentTime1 = ABTimeUtil.changMonthData(1, currentTime1);
            binding.tvCurrentTime.setText(currentTime1);

            Date nextMonth = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(currentTime1, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(currentTime1, "yyyy.MM", "MM")));
            int[] ymd2 = ABTimeUtil.getYMD(nextMonth);
            if (mLongVideoTimeBeans != null) {

                mLongVideoTimeBeans.clear();
            }

            for (int i = 0; i < ymd2[2]; i++) {
                LongVideoTimeBean longVideoTimeBean1 = new LongVideoTimeBean();
                longVideoTimeBean1.setDay(ABTimeUtil.getOldDateNotZero(nextMonth, -i));
                if (mapSDDate.get(longVideoTimeBean1.getDay()) != null) {

                    longVideoTimeBean1.setCount(mapSDDate.get(longVideoTimeBean1.getDay()));
                }

                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDateNotZero(nextMonth, -i) + "", false);

                mLongVideoTimeBeans.add(longVideoTimeBean1);

            }


            Collections.reverse(mLongVideoTimeBeans);
            String currentdate1 = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(currentdate1);

            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);

            String[] yearMonth = currentdate1.split("\\.");
            changeMonthView(yearMonth[0], yearMonth[1]);

            ABLogUtil.LOGI("MonthChange", ymd2[2] + "", false);

            selectDayToPlay(0);

        } else if (id == R.id.iv_download) {

            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                String albumVideoPath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
                ABLogUtil.LOGI(TAG, "startLocalRec" + " " + " path " + albumVideoPath, false);
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {

                                mPlayerController.startLocalRec(albumVideoPath)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new SDCardPlayNewFragmentRecordObserver(this,albumVideoPath));
                            } else {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }, e -> {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        });

            }

        } else if (id == R.id.iv_screenshot) {

            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            Bitmap bitmap = binding.vpSdcardVideo.getTextureView().getBitmap();
                            ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), ABTimeUtil.obtainDefaultTime(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight(), getString(R.string.toco_app_name))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .as(RxLife.as(this))
                                    .subscribe(new Consumer<String>() {
                                        @Override
                                        public void accept(String path) {
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) {
                                            ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true);
                                        }
                                    });

                            binding.ivSnapSmallImg.setImageBitmap(bitmap);
                            if (binding.llSnapSmall.getVisibility() == View.GONE) {
                                binding.llSnapSmall.bringToFront();
                                binding.llSnapSmall.setVisibility(View.VISIBLE);
                                mHandler.postDelayed(() -> {
                                    binding.llSnapSmall.setVisibility(View.GONE);
                                }, 1000);
                            }
                        } else {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        }
                    }, e -> {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    });
        }
    }


    private void videoFinishStateChange(int value) {

        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + value, false);

        if (value == 0) {
            if (mPlayerController != null) {
                binding.ivPlayLongVideo.setSelected(false);
                //执行停止放像逻辑
                if (mPlayerController != null) {
                    mPlayerController.recordPause();
                }

                mPlayerController.disconnect();
            }
            binding.llNoVideo.setVisibility(View.VISIBLE);
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        } else if (value == 1) {
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);

            }


            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);


        } else if (value == 2) {
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);

            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);

            }
        } else if (value == JNIErrorCode.ERROR_P2P_NO_TF) {
            binding.llNoVideo.setVisibility(View.VISIBLE);
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (value == JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD) {
            binding.llNoVideo.setVisibility(View.VISIBLE);
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0351));
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (value == JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST) {
            binding.llNoVideo.setVisibility(View.VISIBLE);
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (value == JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE) {
            binding.llNoVideo.setVisibility(View.VISIBLE);
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();

        }

    }

    private void changeViewForState(int position) {
        if (binding == null) return;

        if (binding.ivNextVideo == null) {
            return;
        }

        int eventCount = mEventVideoList.size();

        int lastPosition = position + 1;
        int nextPosition = position - 1;
        int nextAndLastState = 0;
        if (mEventVideoList.size() == 0) {
            nextAndLastState = 0;
        } else if (lastPosition == eventCount && nextPosition < 0) {
            nextAndLastState = 0;
        } else if (lastPosition == eventCount && nextPosition >= 0) {
            nextAndLastState = 1;
        } else if (lastPosition < eventCount && nextPosition < 0) {
            nextAndLastState = 3;
        } else if (lastPosition < eventCount && nextPosition >= 0) {
            nextAndLastState = 2;
        }

        switch (nextAndLastState) {
            case 0:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(true);
                break;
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

        }
    }

    /*切换播放和暂停状态*/
    private void clickPlayChangeState() {
        if (!binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(true);

            //执行播放的逻辑
            if (mPlayerController != null) {
                mPlayerController.recordReStart();
            }

        } else {
            binding.ivPlayLongVideo.setSelected(false);

            //执行停止放像逻辑
            if (mPlayerController != null) {
                mPlayerController.recordPause();
            }

        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    private void changeMonthView(String y, String m) {

        ABLogUtil.LOGI("MonthChange", "y=" + y + "m=" + m + "mDeviceCreateTime=" + mDeviceCreateTime, false);

        String currentTime = ABTimeUtil.obtainCurrentItemTime();
        String mCurrentYear = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String mCurrentMonth = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "MM");
		ThreadUtils.runOnUiThread(new Runnable() {
			@Override
			public void run() {

                if (mCurrentYear.equals(y) && mCurrentMonth.equals(m)) {
                    binding.tvNextMonth.setVisibility(View.GONE);
                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);

                }
                binding.tvLastMonth.setVisibility(View.VISIBLE);

            }
        });
    }

    /*加载数据*/
    private void insertData() {
        /*  Collections.sort(list, Collections.reverseOrder()) 函数会将list 降序排序。 */
        Collections.sort(mYearList, Collections.reverseOrder());
        Collections.sort(mMonthList, Collections.reverseOrder());

        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean info = mMonthList.get(i);
            List<TFFileMonthBean> list = info.getDatelist();
            for (int j = 0; j < list.size(); j++) {
                TFFileMonthBean dateArray = list.get(j);
                for (int k = 0; k < dateArray.getDate().size(); k++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNext" + "date=" + info.getYear() + "-" + dateArray.getMonth() + "-" + dateArray.getDate().get(k), false);
                    LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                    longVideoTimeBean.setDay(info.getYear() + "-" + dateArray.getMonth() + "-" + dateArray.getDate().get(k));
                    longVideoTimeBean.setCount(1);
                    mSdTimeList.add(longVideoTimeBean);
                    mapSDDate.put(info.getYear() + "-" + dateArray.getMonth() + "-" + dateArray.getDate().get(k), 1);

                }
            }

        }

        String currentTime = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM");
        String currentDate = ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-M-d");
        initDateList(currentTime, currentDate);

    }

    /**
     * 给longVideoTimeAdapter设置数据:
     * 先生成当月的日历数据, 再与有SD卡数据的日期匹配, 有数据的日期设置数量
     */
    private void initDateList(String day, String today) {
        Date doMonth = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(day, "yyyy.MM", "yyyy")),
                Integer.parseInt(ABTimeUtil.string2String(day, "yyyy.MM", "MM")));
        int[] ymd = ABTimeUtil.getYMD(doMonth);

        if (mLongVideoTimeBeans != null) {

            mLongVideoTimeBeans.clear();
        }

        int currentPosition = 0;


        for (int i = 0; i < ymd[2]; i++) {

            LongVideoTimeBean longVideoTimeBean2 = new LongVideoTimeBean();
            longVideoTimeBean2.setDay(ABTimeUtil.getOldDateNotZero(doMonth, -i));
            if (mapSDDate.get(longVideoTimeBean2.getDay()) != null) {
                longVideoTimeBean2.setCount(mapSDDate.get(longVideoTimeBean2.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDateNotZero(doMonth, -i) + "  dd  " + String.valueOf(mapSDDate.get(longVideoTimeBean2.getDay())), false);
            if (today.equals(ABTimeUtil.getOldDateNotZero(doMonth, -i))) {
                currentPosition = i;
            }
            mLongVideoTimeBeans.add(longVideoTimeBean2);
        }

        ABLogUtil.LOGI(TAG, mLongVideoTimeBeans.size() + "", false);
        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange", "checkPosition=" + currentPosition + "size=" + mLongVideoTimeBeans.size(), false);
        //默认选中元素
        int mCheckPosition = (mLongVideoTimeBeans.size() - currentPosition) - 1 < 0 ? 0 : (mLongVideoTimeBeans.size() - currentPosition) - 1;

        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(currentTime);
        longVideoTimeAdapter.setCheckPosition(mCheckPosition);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(mCheckPosition);
        String[] yearMonth = currentTime.split("\\.");
        changeMonthView(yearMonth[0], yearMonth[1]);
        ABLogUtil.LOGI(TAG, ymd[2] + "------", false);
        /*加载视频*/
        initTimeToPlay(mCheckPosition);


    }

    /*初始的状态要播放的内容*/
    private void initTimeToPlay(int position) {

        showPlayerLoading(getString(R.string.loading_sd));

        //执行停止放像逻辑
        if (mPlayerController != null) {
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            if (isRecordPlay) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "" + "startPlay" + "isRecordPlay=" + isRecordPlay + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }

        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.tvCurrentTime.setText(currentTime);

        String[] yearMonth = currentTime.split("\\.");
        changeMonthView(yearMonth[0], yearMonth[1]);

        String day = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");


        mPage = 0;
        boolean hasData = mLongVideoTimeBeans.get(position).getCount() == 0;
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData" + " " + mLongVideoTimeBeans.get(position).getCount(), false);
        /*没有数据把当前title清空,把播放容器清空*/
        if (hasData) {
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "1111", false);
            if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                if (mEventVideoList == null) {
                    mEventVideoList = new ArrayList<>();
                }
                mEventVideoList.clear();
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "2222", false);
                loadFileByDay(mYearSD, mMonthSD, mDaySD, "0000", "2400", mPage, limit, -1);

            } else {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "断开连接", false);
            }
        }


    }

    /*点击修改播放的内容*/
    private void selectDayToPlay(int position) {
        showPlayerLoading(getString(R.string.loading_sd));


        //执行停止放像逻辑
        if (mPlayerController != null) {
            boolean isRecordPlay = mPlayerController.IsRecordPlay();
            if (isRecordPlay) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "" + "startPlay" + "isRecordPlay=" + isRecordPlay + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }

        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        String currentTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();


        binding.tvCurrentTime.setText(currentTime);

        String[] yearMonth = currentTime.split("\\.");
        changeMonthView(yearMonth[0], yearMonth[1]);
        if (longVideoTimeAdapter.getData().get(position).getDay().equals(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
            endDate = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        } else {
            endDate = (ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss") + "");
        }
        startDate = (ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss") + "");

        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter" + "+time=" + endDate + "longStartTime=" + startDate, false);


        binding.abPlayTime.setCurrentMax(Long.parseLong(endDate) + 1000 * 60 * 60);
        binding.abPlayTime.setCurrentMin(Long.parseLong(startDate) - 1000 * 60 * 60);
        currentMaxValue = 0;

        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        //获取文件列表

        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(position).getDay(), false);

        String day = mLongVideoTimeBeans.get(position).getDay();

        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");


        mPage = 0;
        boolean hasData = mLongVideoTimeBeans.get(position).getCount() == 0;
        /*没有数据把当前title清空,把播放容器清空*/
        if (hasData) {
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);
            if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                if (mEventVideoList == null) {
                    mEventVideoList = new ArrayList<>();
                }
                mEventVideoList.clear();
                loadFileByDay(mYearSD, mMonthSD, mDaySD, "0000", "2400", mPage, limit, -1);

            } else {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "断开连接", false);
                networkError();
            }
        }
    }

    /*根据日期查询当天的录像文件*/
    private void loadFileByDay(String mYearSD, String mMonthSD, String mDaySD, String startTime, String endTime, int mPage, int mLimit, int group) {


        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "333", false);
        if (TextUtils.isEmpty(mYearSD) || TextUtils.isEmpty(mMonthSD) || TextUtils.isEmpty(mDaySD)) {
            return;
        }
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=" + "444" + mPage, false);

        final byte[] result = new byte[100 * 1024];
        List<CommandParam> list_tecocoMsg = new ArrayList<>();
        CommandParam info = new CommandParam();
        info.setVersion(mYearSD + mMonthSD + mDaySD);
        info.setAlias(startTime);
        info.setAddress(endTime);
        info.setCount(mPage);
        info.setLevel(mLimit);
        info.setGroup(group);
        list_tecocoMsg.add(info);
        MesgCmdS mesgCmdS = TocoLinkManager.getInstance().buildMesgCmd(15, 0, new Random().nextInt(), list_tecocoMsg);
        mPlayerController.getRecordFilesNewPlatfrom(mesgCmdS.toByteArray(), result)
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                String json = ABStringUtil.byte2String(result);
                ABLogUtil.LOGI(TAG, "loadFileByDay" + json, false);
                dealFileData(json, mYearSD + mMonthSD + mDaySD);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ABLogUtil.LOGI(TAG, "loadFileByDayError" + throwable.getMessage(), false);

                int errCode = parseErrCode(throwable.getMessage());
                if (-62 == errCode) {
                    networkError(errCode);
                } else if (JNIErrorCode.ERROR_P2P_TIME_OUT == errCode) {
                    networkError(errCode);
                } else {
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

    private void dealFileData(String json, String path) {

        TFFileDayResultBean tfFileDayResultBean = ABGsonUtil.gsonToBean(json, TFFileDayResultBean.class);
        List<TFFileDayBean> data = tfFileDayResultBean.getData();
        ABLogUtil.LOGI(TAG, "loadFileByDay" + "data.size=" + (data != null ? data.size() : 0), false);

        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                if (data.get(i).getType().equals("2") || data.get(i).getType().equals("5")
                        || data.get(i).getType().equals("6") || data.get(i).getType().equals("30")
                        || data.get(i).getType().equals("0") || data.get(i).getType().equals("8")) {
                    LongVideoItemBean addBean = new LongVideoItemBean();
                    addBean.setEventType(data.get(i).getType());
                    addBean.setDuration(Long.parseLong(data.get(i).getLast()));
                    addBean.setPath(path + data.get(i).getFile());
                    String path1 = path + data.get(i).getFile();
                    String dateTime = ABTimeUtil.string2String(path1, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                    addBean.setCreateDate(ABTimeUtil.string2LongTime(dateTime, "yyyy-MM-dd HH:mm:ss"));
                    mEventVideoList.add(addBean);

                }

            }
        }
        ABLogUtil.LOGI(TAG, "dealFileData" + "tfFileDayResultBean=" + tfFileDayResultBean.getEnd(), false);


        // end 为 0 时还有下一页
        if (tfFileDayResultBean.getEnd() == 0) {
            mPage++;
            loadFileByDay(mYearSD, mMonthSD, mDaySD, "0000", "2400", mPage, limit, -1);
        } else if (binding.vpSdcardVideo.getCLSdcardVideoPlayTips().getVisibility() == View.GONE) {
            // Once the play tip is gone (played before), a picked day plays its first recording.
            binding.abPlayTime.setCalstuff(mEventVideoList, mLongVideoList, binding.abPlayTime.getCurrentInterval());
        } else {
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
        }

    }


    private void showPlayerError(String errStr, String btnText, View.OnClickListener onClickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errStr);
        binding.tvPlayerError2Refresh.setText(btnText);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);

    }


    private void showPlayerLoading(String message) {
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);

        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();//用于将整个基本fragment界面拦截

        if (message != null && message.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(message);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);


    }

    private void hidePlayerLoading() {
        isLoading = false;

        if (binding != null) {
            if (binding.clErrorPanel != null) {
                binding.clErrorPanel.setVisibility(View.GONE);
            }
        }

    }

    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.llNoVideo.setVisibility(View.VISIBLE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);

    }

    private long sdValueChangeToDate(int value) {
        //通过进度值按视频时长比例换算出对应的时间: 视频开始时间 + 时长(毫秒) * 进度 / 最大值
        return (Long.parseLong(currentLongVideoItemBean.getDuration() + "") * 1000 * value / currentMaxValue) + currentLongVideoItemBean.getCreateDate();
    }

    private void seekRecordPlay(int progress) {
        if (mPlayerController.recordNpSeek(progress) != 1) {
            return;
        }
        List<CommandParam> list_tecocoMsg = new ArrayList<>();
        CommandParam info = new CommandParam();
        info.setStatus(progress * 128 / 1000);
        list_tecocoMsg.add(info);
        MesgCmdS mesgCmdS = TocoLinkManager.getInstance().buildMesgCmd(10, 1, new Random().nextInt(), list_tecocoMsg);
        ABLogUtil.LOGE(TAG, "mute" + "  " + mesgCmdS.toString(), false, false);

        mPlayerController.recordSeekNewPlatfrom(mesgCmdS.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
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


    private void startCountDownTimer(int mills) {
        countDownTimer = new CountDownTimer(mills, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {

                startCountdown();

                if (mPlayerController == null) {
                    return;
                }
                //执行停止放像逻辑
                mPlayerController.recordPause();
                binding.ivPlayLongVideo.setSelected(false);
            }
        };
        countDownTimer.start();
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void setControllerVisibility(boolean change) {

        ABLogUtil.LOGI(TAG, "changeControllerPanel" + "+hide=" + change, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(change);

    }

    /*显示控制面板, 6秒后自动隐藏*/
    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(mHideControllerRunnable, 6000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            mHandler.removeCallbacks(mHideControllerRunnable);
            setControllerVisibility(true);
            mHandler.postDelayed(mHideControllerRunnable, 6000);
        }
    }

    private void startCountdown() {

        //显示倒计时dialog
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
        if (getLifecycleActivity().isFinishing()) {
            return;
        }
        dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    private void startRecordPlay(LongVideoItemBean currentLongVideoItemBean) {
        this.currentLongVideoItemBean = currentLongVideoItemBean;
        if (currentLongVideoItemBean == null) {
            return;
        }
        if (mPlayerController == null) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }
        if (mPlayerController.getConnectStatus() != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        stopCountDownTimer();
        mSurfaceTexture = null;
        if (mPlayerController != null) {
            mPlayerController.dispose();
            mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }

        ABLogUtil.LOGI(TAG, "onDestroy", false);

        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        TocoLinkManager.getInstance().unsubscribe(msgInterface);
		ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
		getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        mHandler.removeCallbacksAndMessages(null);
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        isvisible = false;
        if (binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                mPlayerController.recordPause();
            }
        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
        stopCountDownTimer();
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);

    }

    @Override
    public void onStart() {
        super.onStart();
        isvisible = true;
    }

    private void showDialogLoading() {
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

    private void stopLocalRec() {

        mPlayerController.stopLocalRec()
                .observeOn(AndroidSchedulers.mainThread())
				.subscribe(new Observer<Integer>() {
					@Override
					public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
					}

					@Override
					public void onNext(Integer integer) {

                        ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);
                        //录像成功
                        if (integer == 0) {
                            String[] time = binding.cCameraRecordTimer.getText().toString().trim().split(":");

                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);

                            int h = Integer.parseInt(time[0]);
                            int m = Integer.parseInt(time[1]);
                            int s = Integer.parseInt(time[2]);

                            if (h == 0 && m == 0 && s < 5) {
                                WidgetToast.showMessage(getString(R.string.record_duration_too_short));
                                File file = new File(savePath);
                                file.delete();
                            } else {
                                WidgetToast.showResMessageQuiet(R.string.record_saved);
                            }
                            binding.ivDownload.setImageResource(R.drawable.ic_record);
							binding.cCameraRecordTimer.stop();
							binding.gCameraRecord.setVisibility(View.GONE);
                        }
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                        savePath = "";

					}

					@Override
					public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                        savePath = "";
                    }

					@Override
					public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
					}
				});

    }

    private void autoPlayNextVideo() {

        if (positionForCurrentEvent - 1 >= 0) {
            try {

                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mEventVideoList.get(positionForCurrentEvent - 1));
                positionForCurrentEvent--;
                changeViewForState(positionForCurrentEvent);
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {/*提示停止播放*/

            showPlayerError(getString(R.string.play_over),getString(R.string.replay_video), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    showPlayerLoading(getString(R.string.loading_sd));
                    gotoStartRecordPlay();
                }
            });
        }
    }


    private int getSeekProgress(long value, int duration, int maxValue) {

        ABLogUtil.LOGI(TAG, "startPlay" + "==" + "getSeekProgress=" + "offsetTime=" + value + "i=" + duration + "currentMaxValue=" + maxValue, false);
        if (value > 0) {
            return (int) (maxValue * value / duration);
        } else {
            return 0;

        }
    }


    private String getTimeDate(long currentTime) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date(currentTime);
        return simpleDateFormat.format(date);
    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        float density = Resources.getSystem().getDisplayMetrics().density;
        int checkPosition = longVideoTimeAdapter.getCheckPosition();

        if (isToScreenFull) {
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);

            linearLayoutManager = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.rl_long_video_bg) {
                        boolean select = view.findViewById(R.id.bg_item).isSelected();
                        if (!select) {
                            return;
                        }
                        selectDayToPlay(position);
                    }
                });
            }
            longVideoTimeAdapter.setDensityDpi(mDensityDpi);
            longVideoTimeAdapter.setCheckPosition(checkPosition);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            binding.recyclerview.setAdapter(longVideoTimeAdapter);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(checkPosition);
            isToScreenFull = false;

        }


        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
		outState.putSerializable("DeviceBean", this.mDeviceBean);
    }

	private ABNetworkStatusReceiver.NetworkListener onNetworkListener = new ABNetworkStatusReceiver.NetworkListener() {
		@Override
		public void onNetworkChanged(int networkStatusCode) {

			ABPlayer.unSubscribeListener(mOnEventCallBackListener);
			if (mPlayerController != null) {
                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {

                                // 按网络状态码处理: 3 重新连接, 4 移动网络提示, 其他提示网络错误
                                switch (networkStatusCode) {

                                    case 3:
                                        networkWifi();
                                        break;

                                    case 4:
                                        networkMobile();
                                        break;

                                    default:
                                        networkError();
                                        break;

                                }
                            }
                        });
			}
		}
	};

    private void gotoStartRecordPlay() {
        String date = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");

        ABLogUtil.LOGI(TAG, "date=" + date + "time=" + time, false);
        binding.vpSdcardVideo.setFileDuration(0);
        List<CommandParam> list_tecocoMsg = new ArrayList<>();
        CommandParam info = new CommandParam();

        info.setVersion(time);
        info.setModel(date);
        list_tecocoMsg.add(info);
        MesgCmdS mesgCmdS = TocoLinkManager.getInstance().buildMesgCmd(9, 1, new Random().nextInt(), list_tecocoMsg);
        mPlayerController.startRecordPlayNewPlatfrom(mesgCmdS.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> {
                    binding.vpSdcardVideo.setSeekBar(true);
                    binding.vpSdcardVideo.setFileDuration(Integer.parseInt(currentLongVideoItemBean.getDuration() + ""));
                    binding.vpSdcardVideo.play();
                    MobclickAgent.onEvent(getContext(), "mob_playBack_callBackLiving");
                    ThreadUtils.runOnUiThread(new SDCardPlayNewFragmentUnlockRunnable(this));
                }, new Consumer<Throwable>() {
                    @Override
					public void accept(Throwable e) {
                        ABLogUtil.LOGI(TAG, "startRecordPlay onError" + " " + e.getMessage(), false);
                        ABLogUtil.LOGE(TAG, "startRecordPlay onError" + " " + "errCode : " + e.getMessage(), false, true);
                        int errCode;
                        try {
                            errCode = parseErrCode(e.getMessage());
                            if (JNIErrorCode.ERROR_P2P_RECORDING_FILE == errCode || JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST == errCode) {
                                networkError(errCode);
							} else if (JNIErrorCode.ERROR_LIMIT_RECORD == errCode) {
                                mPlayerController.stopRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {

                                });
                                networkError(getString(R.string.p2p_time_out));
                                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                                builder.setTitleRes(R.string.str_record_load_error);
                                builder.setContent(getString(R.string.str_record_load_exception_info));
                                builder.setConfirmTextRes(R.string.str_open_cloud);
                                builder.setConfirmCallback(new Function0<Unit>() {
                                    @Override
                                    public Unit invoke() {
                                        String s = ABGsonUtil.gsonString(mDeviceBean);
                                        ARouter.getInstance()
                                                .build("/setting/ABWebSettingViewActivity")
                                                .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                                                .withString("SETTING_OPEN_INFO", "")
                                                .withString("device_type", mDeviceBean.getDevType())
                                                .withString("SETTING_DEVICE_INFO", s)
                                                .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                .withString("ABWEBVIEW_URL_NAME", "")
                                                .withString("ABWEBVIEW_URL", "")
                                                .navigation();
                                        return null;
                                    }
                                });
                                ABTipsDialog dialog = builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                                dialog.show(getChildFragmentManager(), SDCardPlayNewFragment.TAG);
							} else {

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
						} catch (Exception ignored) {
                        }

					}
				}, new Action() {
					@Override
					public void run() {

                        ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
					}
				}, new Consumer<Disposable>() {
					@Override
					public void accept(Disposable disposable) {
					}
				});
    }

	private void networkError(String error) {
		showPlayerError(error,
				getString(R.string.main_reconnect),
				new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						if (positionForCurrentEvent > -1 && positionForCurrentEvent < mEventVideoList.size()) {
							showPlayerLoading(getString(R.string.loading_sd));
							connectRecordAndStart();
							ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
						} else {
							networkWifi();
							ABLogUtil.LOGI("networkError", "networkWifi", false);
						}
					}
				});
	}

    private void otherLiveError(String error) {
        showPlayerError(error,
                getString(R.string.main_reconnect),
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (positionForCurrentEvent > -1 && positionForCurrentEvent < mEventVideoList.size()) {
                            showPlayerLoading(getString(R.string.loading_sd));
                            connectRecordAndStart();
                            ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                        } else {
                            networkWifi();
                            ABLogUtil.LOGI("networkError", "networkWifi", false);
                        }
                    }
                });
    }

    private void networkError(int errCode) {


        if (errCode == JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD) {
            videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD);
        } else if (errCode == JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST) {
            videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
        } else if (errCode == -62 || errCode == JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST) {
            MobclickAgent.onEvent(getContext(), getRecordString(errCode));
            showPlayerLoading(getString(R.string.p2p_record_file_lost));
            ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
            builder.setContent(getString(R.string.p2p_record_file_lost));
            ABTipsDialog dialog = builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
            dialog.show(getChildFragmentManager(), SDCardPlayNewFragment.TAG);
        } else if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE) {
            MobclickAgent.onEvent(getContext(), getRecordString(errCode));
            otherLiveError(getString(R.string.S0329));
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        } else if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD) {
            WidgetToast.showMessage(getString(R.string.S0327));
            otherLiveError(getString(R.string.S0327));
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        } else if (errCode == JNIErrorCode.ERROR_P2P_TIME_OUT) {
            networkError();
        } else if (errCode == JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE) {
            MobclickAgent.onEvent(getContext(), getRecordString(errCode));
            videoFinishStateChange(JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE);
        } else if (errCode == JNIErrorCode.ERROR_P2P_NO_TF) {
            MobclickAgent.onEvent(getContext(), getRecordString(errCode));
            videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_TF);
        } else if (errCode == JNIErrorCode.ERROR_P2P_RECORDING_FILE) {
            MobclickAgent.onEvent(getContext(), getRecordString(errCode));
            ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
            builder.setContent(getString(R.string.p2p_recording_file));
            ABTipsDialog dialog = builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
            dialog.show(getChildFragmentManager(), SDCardPlayNewFragment.TAG);
        } else {
            networkError();
        }
    }

    private String getRecordString(int mDeviceStatisticsInfo) {

        if (mDeviceStatisticsInfo == JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD) {
            return "mob_record_familySeePlayBack";
        } else if (mDeviceStatisticsInfo == JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE) {
            return "mob_record_familySeeLiveStream";
        } else if (mDeviceStatisticsInfo == JNIErrorCode.ERROR_P2P_RECORDING_FILE) {
            return "mob_record_currentlyRecording";
        } else if (mDeviceStatisticsInfo == JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST) {
            return "mob_record_fileDoesNotExist";
        } else if (mDeviceStatisticsInfo == JNIErrorCode.ERROR_P2P_NO_TF) {
            return "mob_record_haveNoMemoryCard";
        } else if (mDeviceStatisticsInfo == -62) {
            return "mob_record_no_record";
        } else if (mDeviceStatisticsInfo == JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE) {
            return "mob_record_canNotRecognizeMemoryCard";
        }

        return null;
    }

    private int parseErrCode(String message) {
        try {
            return Integer.parseInt(message);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI(TAG, "MainSurfaceTexture" + "onSurfaceTextureAvailable", false);
        if (mPlayerController != null) {
            Surface surface1 = new Surface(surface);
            mPlayerController.setSurface(surface1);
        }
        mSurfaceTexture = surface;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {

        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
        if ((mPlayerController != null) && (mSurfaceTexture != null)) {
            int surfaceWidth = (binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() > 0 ?
                    binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() : 0);
            int surfaceHeight = (binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() > 0 ?
                    binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() : 0);
            mPlayerController.changeSurfaceSize(surfaceWidth, surfaceHeight);
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
        mSurfaceTexture = null;
        if (mPlayerController != null) {
            ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed" + " " + "deleteSurface", false, false);
            mPlayerController.deleteSurface();
        }
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }


}
