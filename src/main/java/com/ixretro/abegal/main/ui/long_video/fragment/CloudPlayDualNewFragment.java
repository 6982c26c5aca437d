/*
 * Plays one camera's cloud recordings, both event clips and long recordings, against a zoomable
 * timeline (abPlayTime), a strip of selectable days and a player view. initData builds the day
 * list from the view model's per-day counts and asks LongVideoDataWrapper for the selected day's
 * two clip lists; its callback hands both lists to the timeline. The player reports state strings
 * to onStateChange, which sets mState. Its progress ticks reach the callback set in
 * initPlayerListener, which moves the timeline and, through changeViewForLastOrNext, keeps the
 * Last/Next buttons and their target indices current. The handlers for Last, Next, speed,
 * snapshot, download, mute and delete all read those shared indices and mState.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudDualFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataInterface;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.localplayer.TMediaSystem;
import com.ixretro.localplayer.Tvd;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.GetBuilder;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Registered as the click listener of every control wired in initListener, and as the player's
 * Tvd.OnStateCallback so that state changes reach onStateChange. resetPlayer detaches that
 * callback, and setUserVisibleHint and initPlayerListener attach it again.
 */
public class CloudPlayDualNewFragment extends LibBindingFragment<MainLongVideoCloudDualFragmentBinding, LongVideoViewModel> implements View.OnClickListener, Tvd.OnStateCallback {
    /**
     * Log tag, also the tag under which showCommonDialog adds its dialog.
     */
    private static final String TAG = CloudPlayDualNewFragment.class.getName();
    /**
     * Created on the thread that constructs the fragment, so its posts run on that thread's
     * looper. It hides the snapshot preview one second later and is emptied in onDestroy, so no
     * post touches the views afterwards.
     */
    private Handler mHandler = new Handler();

    /**
     * Bottom sheet behaviour of clSlide, given a 100 dp peek height in initSlidePanel; its slide
     * and state callbacks do nothing.
     */
    private BottomSheetBehavior mSheetBehavior;

    private LinearLayoutManager linearLayoutManager;
    /**
     * Adapter of the horizontal day strip. It starts empty, gets mLongVideoTimeBeans from the date
     * observer, and its check position marks the selected day.
     */
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;

    /**
     * videoUrl holds the URL of the clip last started by Last or Next, and the download handler
     * returns early while it is empty. deviceToken is copied from mDeviceBean in initFragmentData
     * and handed to the player before each start.
     */
    String videoUrl = "", deviceToken;
    /**
     * Long-recording clips of the selected day, replaced whole by each data callback.
     * currentLongVideoPosition indexes it, and a successful long-video delete removes the item at
     * that index before the timeline is rebuilt.
     */
    List<LongVideoItemBean> mLongVideoList;
    /**
     * Event clips of the selected day, also replaced by each data callback.
     * changeViewForLastOrNext treats index 0 as the latest clip: Next moves to a lower index and
     * Last to a higher one. An empty list leaves both buttons disabled.
     */
    List<LongVideoItemBean> mEventVideoList;
    /**
     * Day entries of the strip, oldest first once the date observer reverses them, so the last
     * index is today; the day click reads an entry by the clicked position.
     */
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    /**
     * Passed with devConfigs to ABConfigConstant.getCameraFrameSequence whenever a clip is set up;
     * stays 0 when the device's config id is missing from the global map.
     */
    Integer customDevConfigId = 0;

    /**
     * Fetches the two clip lists for a time range and reports them through the
     * LongVideoDataInterface set in initLiveData; created in initData before any request.
     */
    private LongVideoDataWrapper longVideoDataWrapper;

    /**
     * 日期数据相关
     */
    private String cloudDataStartTime = "";
    /**
     * Day string to clip count, filled from the per-day totals; a day missing here keeps the
     * bean's default count.
     */
    private Map<String, Integer> mapDate;
    private Map<String, Integer> mapSDDate;
    private String cloudDate = "";
    private String longDate = "";

    /**
     * Parsed as an int to give the number of days in the strip: "60" yields today and the 59 days
     * before it.
     */
    private String dateOffset = "60";
    private String dateOffsetSD = "0";
    /**
     * 设备状态
     */
    private String mDeviceName = "";
    /**
     * A value of 0 keeps the cloud ad visible, and an empty day then shows the
     * cloud-storage-not-ordered text instead of the no-video art. Only the two-argument
     * constructor sets it.
     */
    private int mCloudValue;

    /**
     * 长录数据
     */
    private DeviceNew mDeviceBean;
    /**
     * Index into mEventVideoList of the event clip last started; -1 until one starts. Deletion,
     * onActivityResult and auto-complete read it, and its package access lets other classes of
     * this package write it.
     */
    int currentEventPosition = -1;
    private int lastPlayEventPosition = -1;
    //播放的上下个索引
    int mLastEventVideoPosition = -1, mNextEventVideoPosition = -1, currentLongVideoPosition = -1;
    /**
     * -1 until a clip plays. Last and Next always set 0. deleteVideo, onActivityResult and
     * onStateAutoComplete use it to choose between mEventVideoList with currentEventPosition and
     * mLongVideoList with currentLongVideoPosition.
     */
    int currentPlayType = -1;//当前的播放类型 0 表示云事件 1 表示长录视频

    //删除
    private boolean isDelete = false;
    private String mDid = "";

    /**
     * Day string of the selected day, set by the day click and by the date observer.
     */
    private String currentCheckTime = "";


    /**
     * Index the Last button jumps to, as computed by changeViewForLastOrNext; a Last click inside
     * or before the current window copies it into the current indices.
     */
    private int positionForLastEvent = -1;
    /**
     * Index the Next button jumps to, computed together with positionForLastEvent; a Next click
     * inside or after the current window uses it.
     */
    private int positionForNextEvent = -1;
    /**
     * Event whose window the two fields below describe; the progress callback passes it back into
     * changeViewForLastOrNext on each recompute.
     */
    private int positionForCurrentEvent = -1;
    private long positionForNextEventStartTime = 0;
    private long positionForNextEventEndTime = 0;
    //当前视频的开始和结束时间戳
    long positionForCurrentEventStartTime = 0;
    /**
     * Window of the current event: the start is its createDate and the end adds its duration times
     * 1000. A clip created at C lasting 30 therefore spans C to C + 30,000. The progress callback
     * and the Last/Next handlers compare the timeline position against this window.
     */
    long positionForCurrentEventEndTime = 0;
    /**
     * Last/Next state last applied by changeViewForState: 0 both disabled, 1 only Next, 2 both, 3
     * only Last. Checking it before each call avoids redrawing the buttons on every progress tick.
     */
    private int mStateForLOrN = 0;
    /**
     * Player state code set in onStateChange: 0 normal, 1 preparing, 2 changing URL, 3 prepared, 4
     * playing, 5 paused, 6 completed, 7 error; -1 before the first callback. Codes 4 and 5 gate
     * snapshot, download and delete.
     */
    int mState = -1;
    /**
     * 竖屏常量
     */
    private int mDensityDpi = 1, mScreenHeight = 0;
    int heightOffset = 0;
    boolean isVisibleToUser;


    //音量控制相关
    private boolean mIsCloudMute = false;
    /**
     * Music-stream volume saved when mute turns on. It is written back on unmute and in onDestroy
     * if still muted, because muting sets the device-wide music stream to 0.
     */
    private int mRingerVolume = 0;
    /**
     * Audio service, fetched at the end of initData.
     */
    private AudioManager mAudioManager;

    /**
     * Either 1.0 or 2.0, toggled by the speed button and applied again on each onPrepared so that
     * a new clip keeps the chosen speed.
     */
    private float videoSpeed = 1.0f;

    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener;
    /**
     * Adapter index of the selected day; restart and the return from landscape use it.
     */
    private int recyclerViewCheckPosition = 0;
    /**
     * Set by initFragmentData and by the day click, and cleared by the first data callback that
     * follows.
     */
    private boolean isChangePosition = false;
    /**
     * Latch for the progress callback: set once the current event's window has been handled, and
     * cleared whenever the position leaves it. The Last/Next handlers set it, so the first tick in
     * the new window does not recompute again.
     */
    boolean hasSolveInTime = false;
    /**
     * Id of the clip awaiting confirmation, saved by onActivityResult and passed to deleteVideo by
     * the confirm button.
     */
    private String deleteId = "";
    /**
     * Set on landscape; when the screen turns back to portrait the day strip is reselected and
     * scrolled.
     */
    private boolean isToScreenFull;
    /**
     * True from showPlayerLoading until one of the hide methods runs. Last and Next ignore taps
     * meanwhile, so a second tap cannot start another clip before the first one plays.
     */
    private boolean isLoading = false;
    /**
     * Set at the end of initData; setUserVisibleHint does nothing before that, since the binding
     * may not exist yet.
     */
    private boolean isCreate;
    private boolean isGetData;
    /**
     * Created on the first snapshot or download and reused afterwards.
     */
    private RxPermissions mRxPermissions;

    /**
     * Used when the system recreates the fragment. initData then restores mDeviceBean from the
     * saved state, while mCloudValue stays 0 because onSaveInstanceState does not save it.
     */
    public CloudPlayDualNewFragment() {

    }

    public CloudPlayDualNewFragment(DeviceNew deviceBean) {
        this.mDeviceBean = deviceBean;
    }

    public CloudPlayDualNewFragment(DeviceNew deviceBean, int cloudValue) {
        this.mDeviceBean = deviceBean;
        this.mCloudValue = cloudValue;
    }


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_long_video_cloud_dual_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Order matters here: the saved device is restored before initFragmentData reads it, and the
     * adapter exists (initView) before initListener attaches its click listener. The data callback
     * is registered in initLiveData before getData fires the first request. The device config and
     * the audio manager are fetched last, since only clip setup and mute use them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();

        heightOffset = CommonUtils.dip2px(getContext(), 180);

        ABLogUtil.LOGI(TAG, "onCreate=", false);
        // Starts the zoom control at level 2 of the 1 to 4 range that the scale listener uses.
        binding.scaleProgress.initType(2);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        if (savedInstanceState != null) {
            mDeviceBean = (DeviceNew) savedInstanceState.getSerializable("DeviceBean");
        }
        initFragmentData();
        initView();
        initSlidePanel();
        initListener();
        initLiveData();
        getData();
        // The config map is copied only when the global map holds this device's config id;
        // otherwise devConfigs stays null and customDevConfigId 0 when clips are set up.
        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        isCreate = true;
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);

    }


    /**
     * Creates fresh containers and reads the device's token, remark and did. endDate starts as the
     * current time in "yyyy-MM-dd HH:mm:ss" text and startDate as today's midnight in
     * milliseconds, the two forms getData expects.
     */
    private void initFragmentData() {
        mapDate = new HashMap<>();
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        deviceToken = mDeviceBean.getDeviceToken();
        mDeviceName = mDeviceBean.getRemark();
        if (mDeviceBean != null && mDeviceBean.getUserStorage() != null) {
            // The storage start is in seconds, so it is multiplied by 1000 before conversion;
            // without a storage record the start stays empty.
            cloudDataStartTime = ABTimeUtil.getDate(mDeviceBean.getUserStorage().getBeginTime() * 1000);
        }
        mDid = mDeviceBean.getDid() + "";

        endDate = ABTimeUtil.obtainCurrentItemTime();
        startDate = "" + ABTimeUtil.getZeroClockTimestamp(new Date().getTime());
        // Makes the first data callback play the day's first recording rather than keep the
        // timeline's current position.
        isChangePosition = true;
    }

    private void initView() {
        // With mCloudValue 0 the ad shows. Its selected state depends on whether the no_video text
        // contains a given character, so the ad's look follows the string resources in use.
        if (mCloudValue == 0) {
            binding.ivCloudAd.setVisibility(View.VISIBLE);
            if (getResources().getString(R.string.no_video).contains("暂")) {
                binding.ivCloudAd.setSelected(false);
            } else {
                binding.ivCloudAd.setSelected(true);
            }
        } else {
            binding.ivCloudAd.setVisibility(View.GONE);
        }

        // Horizontal strip, not reversed; the date observer scrolls it to the newest day at the
        // end.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<LongVideoTimeBean>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);

        // Posted so that hideStart runs on a later main-loop pass, after the player view is
        // attached, rather than during setup.
        binding.tsPlayerCameraCloud.post(new Runnable() {
            @Override
            public void run() {
                binding.tsPlayerCameraCloud.hideStart(true);
            }
        });
        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");
    }

    private void initSlidePanel() {

        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        // Peek height of 100 dp converted to pixels.
        int initHeight = CommonUtils.dip2px(getContext(), 100);
        mSheetBehavior.setPeekHeight(initHeight);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {

            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });
    }

    private void initListener() {
        // Day click on a strip item: pauses and releases the current clip, marks the day, rebuilds
        // the timeline bounds and requests that day's clips. Registering the player listener again
        // restores the state callback that resetPlayer may have removed.
        itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_long_video_bg) {
                    showPlayerLoading(getString(R.string.loading));
                    if (binding.tsPlayerCameraCloud != null) {
                        // startButtonClick toggles playback, so it is called only while playing
                        // (mState 4), to pause before all videos are released.
                        if (mState == 4) {
                            binding.tsPlayerCameraCloud.startButtonClick();
                        }
                        Tvd.releaseAllVideos();
                    }
                    recyclerViewCheckPosition = position;
                    longVideoTimeAdapter.setCheckPosition(position);
                    longVideoTimeAdapter.notifyDataSetChanged();
                    initPlayerListener();
                    String beforeday = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");

                    currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
                    binding.tvCurrentTime.setText(beforeday);
                    // split takes a regex, so the dot is escaped; "yyyy.MM" yields the year and
                    // month for changeMonthView.
                    String[] dataTime = beforeday.split("\\.");
                    changeMonthView(dataTime[0], dataTime[1]);
                    // The last strip item is today, whose range ends now; any earlier day ends at
                    // its "24:00:00". Both bounds are parsed to milliseconds into endDate and
                    // startDate.
                    if (position == longVideoTimeAdapter.getData().size() - 1) {
                        endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
                    } else {
                        endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
                    }
                    startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
                    ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate + "longStartTime=" + startDate, false);
                    // The timeline reaches one hour (3,600,000 ms) beyond each bound: a day
                    // starting at T gets T − 3,600,000 as its minimum.
                    binding.abPlayTime.setCurrentMax(Long.parseLong(endDate) + 60 * 60 * 1000);
                    binding.abPlayTime.setCurrentMin(Long.parseLong(startDate) - 60 * 60 * 1000);
                    String startDateTime = ABTimeUtil.getDateToString(Long.parseLong(startDate), "yyyy-MM-dd HH:mm:ss");
                    String endDateTime = ABTimeUtil.getDateToString(Long.parseLong(endDate), "yyyy-MM-dd HH:mm:ss");
                    // The wrapper takes text times, so the millisecond bounds are formatted back
                    // to "yyyy-MM-dd HH:mm:ss".
                    longVideoDataWrapper.getNewDataNewDevice(mDeviceBean.getDid(), startDateTime, endDateTime);
                    binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
                    // The next data callback will play the new day's first recording.
                    isChangePosition = true;
                }
            }
        };
        longVideoTimeAdapter.setOnItemChildClickListener(itemChildClickListener);
        initPlayerListener();
        binding.abPlayTime.setVideoPlayListener(new DualCloudPlayListener(this));
        // Zoom control. plus and subtract receive the current level and move it by one, applying
        // the result to both the timeline and the control only when it lies in 1 to 4, so plus(4)
        // and subtract(1) do nothing. typeChange applies a level to the timeline alone.
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void plus(int type) {
                ABLogUtil.LOGI("isClick", "isClick=plus" + type, false);
                // For example, plus(2) reaches case 3 and both views move to level 3.
                switch (type + 1) {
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
                ABLogUtil.LOGI("isClick", "isClick=subtract" + (type - 1), false);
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
                ABLogUtil.LOGI("typeChange", "typeChange=" + type, false);

                if (type == 1) {
                    binding.abPlayTime.changeType(1);
                } else if (type == 2) {
                    binding.abPlayTime.changeType(2);
                } else if (type == 3) {
                    binding.abPlayTime.changeType(3);
                } else if (type == 4) {
                    binding.abPlayTime.changeType(4);

                }

            }

        });
        // The mute button sits inside the player view, so it is looked up there; its click lands
        // in onClick with the other buttons.
        binding.tsPlayerCameraCloud.findViewById(R.id.iv_camera_cloud_mute).setOnClickListener(this);
        //播放暂停
        binding.ivPlayLongVideo.setOnClickListener(this);
        //上一个视频
        binding.ivLastVideo.setOnClickListener(this);
        //下一个视频
        binding.ivNextVideo.setOnClickListener(this);
        //倍速
        binding.ivMultiple.setOnClickListener(this);
        //截图
        binding.ivPullScreen.setOnClickListener(this);
        //下载
        binding.ivDownload.setOnClickListener(this);

        //更多
        binding.ivMore.setOnClickListener(this);
        binding.tvRestart.setOnClickListener(this);

        binding.deleteVideoCancel.setOnClickListener(this);
        binding.deleteVideoConfirm.setOnClickListener(this);

        binding.ivCloudAd.setOnClickListener(this);

    }

    /**
     * Stops early when the cloud plan has ended. The storage end time, in seconds, becomes
     * milliseconds and the current time is subtracted, so a result of 0 or less means expired.
     */
    private void getData() {
        Date date = new Date();
        long beforeTime = date.getTime();
        long CloudEndTime = mDeviceBean.getUserStorage().getEndTime() * 1000L - beforeTime;
        // Expired: only the message shows, S0147 for a trial that has a start time and the fence
        // tips title otherwise; the player and the zoom control are hidden.
        if (CloudEndTime <= 0) {
            binding.llNoVideo.setVisibility(View.VISIBLE);
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.setVisibility(View.GONE);
            binding.ivNoVideo.setVisibility(View.GONE);
            binding.scaleProgress.setVisibility(View.GONE);
            hidePlayerLoadingOnNoData();
            if (mDeviceBean.getStorageTrial() == 1 && mDeviceBean.getUserStorage().getBeginTime() != 0) {
                binding.tvVideoContent.setText(getResources().getString(R.string.S0147));
            } else {
                binding.tvVideoContent.setText(getResources().getString(R.string.setting_fence_tips_title));
            }
        } else {
            // The per-day totals feed the date observer. The time zone is sent with "GMT" removed,
            // so "GMT+08:00" becomes "+08:00".
            viewModel.obtainTotalEventListGrpc(mDeviceBean.getDid(), startDate, endDate, ABTimeUtil.getCurrentTimeZone().replace("GMT", ""));
            // The day's midnight is rebuilt from endDate's date part, so the first request covers
            // midnight to now, with the timeline padded by an hour on each side.
            String beginTime = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
            binding.abPlayTime.setCurrentMax(ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + 60 * 60 * 1000);
            binding.abPlayTime.setCurrentMin(ABTimeUtil.string2LongTime(beginTime, "yyyy-MM-dd HH:mm:ss") - 60 * 60 * 1000);
            longVideoDataWrapper.getNewDataNewDevice(mDeviceBean.getDid(), beginTime, endDate);
        }
    }

    private void initLiveData() {
        // A delete result of "Success" removes the played item only if the played type matches and
        // the index still lies within the list; after any successful delete the timeline is
        // rebuilt from both lists.
        viewModel.getDeleteVideo().observe(this, result -> {
            ABLogUtil.LOGI("DeleteVideo", "DeleteVideo=" + result, false);
            if (result.equals("Success")) {
                if (currentPlayType == 0 && currentEventPosition >= 0 && currentEventPosition <= mEventVideoList.size() - 1) {
                    mEventVideoList.remove(currentEventPosition);
                }
                binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            }
        });
        viewModel.getDeleteLongVideo().observe(this, result -> {
            ABLogUtil.LOGI("DeleteVideo", "DeleteVideo=" + result, false);
            if (result.equals("Success")) {
                if (currentPlayType == 1 && currentLongVideoPosition >= 0 && currentLongVideoPosition <= mLongVideoList.size() - 1) {
                    mLongVideoList.remove(currentLongVideoPosition);
                }
                binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            }
        });
        // Each fetch lands here: both lists replace the stored ones and go to the timeline.
        longVideoDataWrapper.setDataCallBackListener(new LongVideoDataInterface() {
            @Override
            public void success(List<LongVideoItemBean> longVideoList, List<LongVideoItemBean> eventVideoList) {
                isGetData = true;
                ABLogUtil.LOGI("SyncNetNum", "SyncNetNum1111success" + "longVideoList.size=" + longVideoList + "eventVideoList=" + eventVideoList.size(), false);
                // Skips the update when the host is finishing; isGetData is already set by then.
                if (getLifecycleActivity().isFinishing()) {
                    return;
                }
                ABLogUtil.LOGI("SyncNetNum", "SyncNetNum1111success" + "longVideoList.size=" + longVideoList + "eventVideoList=" + eventVideoList.size() + isChangePosition + " " + startDate, false);

                mLongVideoList = longVideoList;
                mEventVideoList = eventVideoList;
                // The flag is consumed here, so only the first response after a day change plays
                // the day's first recording.
                if (isChangePosition) {
                    isChangePosition = false;
                    // startDate always holds millisecond digits here, so parseLong works; the
                    // three-argument form also gives the timeline the day start.
                    binding.abPlayTime.setCalstuff(eventVideoList, longVideoList, Long.parseLong(startDate));
                } else {
                    binding.abPlayTime.setCalstuff(eventVideoList, longVideoList);
                }
                if (mEventVideoList != null && mEventVideoList.isEmpty()) {
                    binding.ivNextVideo.setSelected(true);
                    binding.ivLastVideo.setSelected(true);
                    // Both disabled is state 0, cached as such so that a later day's Last and Next apply.
                    mStateForLOrN = 0;
                }
                // With no clips at all and a plan value of 0, the ad is shown again on the main
                // thread.
                if (mLongVideoList != null && mLongVideoList.size() == 0 && mEventVideoList != null && mEventVideoList.size() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (mCloudValue == 0) {
                                binding.ivCloudAd.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }

            @Override
            public void fail() {
                ABLogUtil.LOGI("SyncNetNum", "SyncNetNumfail", false);
            }
        });

        // Fills mapDate from the totals, then builds one entry per day from today back dateOffset
        // − 1 days, each given its count. Reversing puts today last; the last entry is then
        // selected, shown as "yyyy.MM" and scrolled to.
        viewModel.getDateMutableLiveData().observe(this, new Observer<List<LongVideoTimeBean>>() {
            @Override
            public void onChanged(List<LongVideoTimeBean> timeBeans) {
                ABLogUtil.LOGI(TAG, timeBeans.size() + "         1", false);
                for (int i = 0; i < timeBeans.size(); i++) {
                    mapDate.put(timeBeans.get(i).getDay(), timeBeans.get(i).getCount());

                }
                for (int i = 0; i < Integer.parseInt(dateOffset); i++) {
                    LongVideoTimeBean bean = new LongVideoTimeBean();
                    bean.setDay(ABTimeUtil.getOldDate(-i));
                    // Each day's open flag comes from isBiggerTime2 against the storage start
                    // date.
                    bean.setOpenVideo(ABTimeUtil.isBiggerTime2(bean.getDay(), cloudDataStartTime, "yyyy-MM-dd"));
                    if (mapDate.get(bean.getDay()) != null) {
                        bean.setCount(mapDate.get(bean.getDay()));
                    }
                    mLongVideoTimeBeans.add(bean);
                }
                Collections.reverse(mLongVideoTimeBeans);
                if (mLongVideoTimeBeans.size() > 0) {
                    String beforeday = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
                    currentCheckTime = mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay();
                    binding.tvCurrentTime.setText(beforeday);
                    longVideoTimeAdapter.setCheckPosition(mLongVideoTimeBeans.size() - 1);
                    longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
                    binding.recyclerview.scrollToPosition(mLongVideoTimeBeans.size() - 1);
                    recyclerViewCheckPosition = mLongVideoTimeBeans.size() - 1;
                    String[] dataTime = beforeday.split("\\.");
                    changeMonthView(dataTime[0], dataTime[1]);
                }
            }
        });


    }

    /**
     * Maps the player's state strings to mState codes. Playing hides the loading panel, pause and
     * completion clear the play icon, and completion chooses between the finish panel and moving
     * on to the next clip.
     */
    @Override
    public void onStateChange(String state) {
        ABLogUtil.LOGI("onStateChange", "onStateChange=" + state, false);
        if (state.equals("onStateNormal")) {
            mState = 0;
        } else if (state.equals("onStatePreparing")) {
            mState = 1;
        } else if (state.equals("onPrepared")) {//onPrepared
            mState = 3;
            // Reapplies the chosen speed to each newly prepared clip.
            binding.tsPlayerCameraCloud.setSpeed(videoSpeed);
        } else if (state.equals("onStatePlaying")) {//onPlaying
            mState = 4;
            hidePlayerLoading();
            // The player and the controls back after a day without recordings (state 0) hid them.
            videoFinishStateChange(2);
        } else if (state.equals("onStatePause")) {
            mState = 5;
            binding.ivPlayLongVideo.setSelected(false);
        } else if (state.equals("onStateAutoComplete")) {
            mState = 6;
            binding.ivPlayLongVideo.setSelected(false);
            // The finished clip's end becomes the timeline position without a seek: its createDate
            // plus its duration times 1000.
            long currentTime = binding.abPlayTime.getCurrentInterval();
            long eventVideoFinishTime = 0, longVideoFinishTime = 0;
            if (currentPlayType == 0) {
                currentTime = mEventVideoList.get(currentEventPosition).getCreateDate() + mEventVideoList.get(currentEventPosition).getDuration() * 1000L;
                binding.abPlayTime.setCurrentIntervalNotSeek(currentTime);
            } else if (currentPlayType == 1) {
                currentTime = mLongVideoList.get(currentLongVideoPosition).getCreateDate() + mLongVideoList.get(currentLongVideoPosition).getDuration() * 1000L;
                binding.abPlayTime.setCurrentIntervalNotSeek(currentTime);

            }
            ABLogUtil.LOGI("videoFinishStateChange", "eventVideoFinishTime=" + eventVideoFinishTime + "longVideoFinishTime=" + longVideoFinishTime + "currentTime =" + currentTime + "currentEventPosition=" + currentEventPosition + "currentLongVideoPosition=" + currentLongVideoPosition + "currentPlayType=" + currentPlayType, false);

            // One list never played (index -1) while the other sits at index 0, its latest clip:
            // treated as the end of the day's recordings.
            if (currentLongVideoPosition == -1 || currentEventPosition == -1) {
                if (currentLongVideoPosition == 0 || currentEventPosition == 0) {
                    videoFinishStateChange(1);
                    return;
                }
            }
            // Both lists are at their latest clip: finished only if the position is past both
            // latest ends. An empty list leaves its end at 0, which never holds this back.
            if (currentLongVideoPosition == 0 && currentEventPosition == 0) {
                if (mEventVideoList.size() > 0) {
                    eventVideoFinishTime = mEventVideoList.get(0).getCreateDate() + mEventVideoList.get(0).getDuration() * 1000L;
                }
                if (mLongVideoList.size() > 0) {
                    longVideoFinishTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000L;
                }
                if (currentTime >= eventVideoFinishTime && currentTime >= longVideoFinishTime) {
                    videoFinishStateChange(1);
                    return;
                }
            }

            // One list is at its latest clip: finished if that clip's end is reached and the other
            // list is at index 0 or unplayed, with its latest end also passed.
            if (currentLongVideoPosition == 0 || currentEventPosition == 0) {
                if (mEventVideoList.size() > 0) {
                    eventVideoFinishTime = mEventVideoList.get(0).getCreateDate() + mEventVideoList.get(0).getDuration() * 1000L;
                }
                if (mLongVideoList.size() > 0) {
                    longVideoFinishTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000L;
                }
                if (currentPlayType == 0) {
                    if (currentEventPosition == 0) {
                        if (eventVideoFinishTime <= currentTime) {
                            if (currentLongVideoPosition <= 0) {
                                if (longVideoFinishTime <= currentTime) {
                                    videoFinishStateChange(1);
                                    return;
                                }
                            }
                        }
                    }
                } else if (currentPlayType == 1) {
                    if (currentLongVideoPosition == 0) {
                        if (longVideoFinishTime <= currentTime) {
                            if (currentEventPosition <= 0) {
                                if (eventVideoFinishTime <= currentTime) {
                                    videoFinishStateChange(1);
                                    return;
                                }
                            }
                        }
                    }
                }
            }
            // Otherwise the timeline moves on from the finished clip in the list that was played.
            if (currentPlayType == 0) {
                binding.abPlayTime.SeekForAutoNext(currentPlayType, currentEventPosition);
            } else if (currentPlayType == 1) {
                binding.abPlayTime.SeekForAutoNext(currentPlayType, currentLongVideoPosition);
            }

        } else if (state.equals("onStateError")) {
            mState = 7;
        } else if (state.equals("onPreparingChangingUrl")) {
            mState = 2;
        }
    }

    /**
     * Hides the ">" arrow when the shown year and month are the current ones, and keeps "<"
     * visible. Both sides are zero-padded text, so "03" matches only "03".
     */
    private void changeMonthView(String year, String month) {
        String currentTime = ABTimeUtil.obtainCurrentItemTime();
        String curreentYear = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String currentMonth = ABTimeUtil.string2String(currentTime, "yyyy-MM-dd HH:mm:ss", "MM");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (curreentYear.equals(year) && currentMonth.equals(month)) {
                    binding.tvNextMonth.setVisibility(View.GONE);
                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);
                }
                binding.tvLastMonth.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Progress callback, acting only while playing and while the host is not finishing.
     * currentDuration is on the createDate scale and is compared directly with the current event's
     * window.
     */
    private void initPlayerListener() {
        binding.tsPlayerCameraCloud.setProgressListener((int progress, long secProgress, long totalDuration, long currentDuration) -> {
            if (mState == 4 && !getLifecycleActivity().isFinishing()) {
                // Inside the window the buttons are recomputed once per entry; outside it they are
                // recomputed on every tick, and changeViewForState redraws only when the state
                // code changes. With a window from C to C + 30,000, ticks at C + 1,000 and C +
                // 2,000 recompute once; a tick at C + 31,000 clears the latch and recomputes.
                if (currentDuration <= positionForCurrentEventEndTime && currentDuration >= positionForCurrentEventStartTime) {
                    if (!hasSolveInTime) {
                        hasSolveInTime = true;
                        ABLogUtil.LOGI("NextVideo", "inevent", false);
                        changeViewForLastOrNext(positionForCurrentEvent, currentDuration);
                    }
                } else if (currentDuration > positionForCurrentEventEndTime) {
                    hasSolveInTime = false;
                    ABLogUtil.LOGI("NextVideo", "time - positionForNextEventStartTime=" + (currentDuration - positionForNextEventStartTime), false);
                    if (currentDuration - positionForCurrentEventEndTime >= 0) {
                        changeViewForLastOrNext(positionForCurrentEvent, currentDuration);

                    }

                } else if (currentDuration < positionForCurrentEventStartTime) {
                    hasSolveInTime = false;
                    ABLogUtil.LOGI("NextVideo", "time - positionForCurrentEventStartTime=" + (currentDuration - positionForCurrentEventStartTime), false);
                    if (currentDuration - positionForCurrentEventStartTime < 0) {
                        changeViewForLastOrNext(positionForCurrentEvent, currentDuration);
                    }
                }
                if (!binding.ivPlayLongVideo.isSelected()) {
                    binding.ivPlayLongVideo.setSelected(true);
                }
                // The timeline follows playback without a seek of its own.
                binding.abPlayTime.moveToDate(currentDuration,false);
            }
        });
        // Attached here as well, since resetPlayer clears it.
        binding.tsPlayerCameraCloud.setOnStateCallback(this);
    }


    /**
     * Recomputes the window of the event at position, the Last and Next target indices and the
     * button state for the time given. position must index mEventVideoList, and an empty list
     * changes nothing. With three events and position 1, a time inside its window gives Last 2,
     * Next 0 and both buttons enabled (state 2).
     */
    public void changeViewForLastOrNext(int position, long currentDuration) {
        if (mEventVideoList.size() <= 0) {
            return;
        }
        int size = mEventVideoList.size();
        positionForCurrentEventStartTime = mEventVideoList.get(position).getCreateDate();
        positionForCurrentEventEndTime = mEventVideoList.get(position).getCreateDate() + mEventVideoList.get(position).getDuration() * 1000L;
        ABLogUtil.LOGI("NextVideo", "putin + positionForCurrentEvent=" + positionForCurrentEvent + "positionForLastEvent=" + positionForLastEvent + "positionForNextEvent=" + positionForNextEvent, false);
        // Set after the window is taken from position, so the log above shows the previous value.
        positionForCurrentEvent = position;
        // Latest event: past its end only Last remains (state 3), pointing at this same event to
        // replay it.
        if (position == 0) {
            if (currentDuration > positionForCurrentEventEndTime) {
                //可上一个，不可下一个
                positionForLastEvent = position;
                if (mStateForLOrN != 3) {
                    mStateForLOrN = 3;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上不可下", false);

                }
            } else {
                // Sole event: before its start only Next is enabled (state 1), pointing at this
                // event; inside it neither is (state 0).
                if (size == 1) {
                    if (currentDuration < positionForCurrentEventStartTime) {
                        positionForNextEvent = position;
                        positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                        positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                        if (mStateForLOrN != 1) {
                            mStateForLOrN = 1;
                            changeViewForState(mStateForLOrN);
                            ABLogUtil.LOGI("NextVideo", "可下不可上", false);
                        }
                    } else if (currentDuration >= positionForCurrentEventStartTime && currentDuration <= positionForCurrentEventEndTime) {
                        positionForNextEvent = positionForCurrentEvent;
                        positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                        positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                        if (mStateForLOrN != 0) {
                            mStateForLOrN = 0;
                            changeViewForState(mStateForLOrN);
                            ABLogUtil.LOGI("NextVideo", "不可上不可下", false);
                        }
                    }
                } else {
                    // Latest of several: before its start Last is index 1 and Next this event
                    // (state 2); inside it Last is the next older event and only Last is enabled
                    // (state 3).
                    if (currentDuration < positionForCurrentEventStartTime) {
                        positionForLastEvent = 1;
                        positionForNextEvent = 0;
                        positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                        positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                        if (mStateForLOrN != 2) {
                            mStateForLOrN = 2;
                            changeViewForState(mStateForLOrN);
                            ABLogUtil.LOGI("NextVideo", "可上可下", false);
                        }
                    } else if (currentDuration >= positionForCurrentEventStartTime && currentDuration <= positionForCurrentEventEndTime) {
                        positionForLastEvent = positionForCurrentEvent + 1;
                        positionForNextEvent = 0;
                        positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                        positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                        if (mStateForLOrN != 3) {
                            mStateForLOrN = 3;
                            changeViewForState(mStateForLOrN);
                            ABLogUtil.LOGI("NextVideo", "可上不可下", false);
                        }
                    }
                }

            }

        } else if (position == mEventVideoList.size() - 1) {
            // Oldest event: before its start only Next is enabled (state 1), pointing at this
            // event.
            if (currentDuration < positionForCurrentEventStartTime) {
                positionForNextEvent = position;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 1) {
                    mStateForLOrN = 1;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可下不可上", false);
                }
            } else {
                if (size == 1) {
                    if (currentDuration >= positionForCurrentEventStartTime && currentDuration <= positionForCurrentEventEndTime) {
                        positionForNextEvent = positionForCurrentEvent;
                        positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                        positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                        if (mStateForLOrN != 0) {
                            mStateForLOrN = 0;
                            changeViewForState(mStateForLOrN);
                            ABLogUtil.LOGI("NextVideo", "不可上不可下", false);

                        }
                    } else if (currentDuration > positionForCurrentEventEndTime){
                        if (mStateForLOrN != 3) {
                            mStateForLOrN = 3;
                            changeViewForState(mStateForLOrN);
                            ABLogUtil.LOGI("NextVideo", "可上不可下", false);

                        }
                    }
                } else {
                    // Past the oldest event's end, Last replays it and Next is the newer neighbour
                    // (state 2); inside it only Next is enabled, pointing at the newer neighbour
                    // (state 1).
                    if (currentDuration > positionForCurrentEventEndTime) {
                        positionForLastEvent = position;
                        positionForNextEvent = positionForCurrentEvent - 1;
                        positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                        positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                        if (mStateForLOrN != 2) {
                            mStateForLOrN = 2;
                            changeViewForState(mStateForLOrN);
                            ABLogUtil.LOGI("NextVideo", "可上可下", false);
                        }
                    } else if (currentDuration >= positionForCurrentEventStartTime && currentDuration <= positionForCurrentEventEndTime) {
                        positionForNextEvent = positionForCurrentEvent - 1;
                        if (positionForNextEvent < 0) {
                            positionForNextEvent = 0;
                        }
                        positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                        positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                        if (mStateForLOrN != 1) {
                            mStateForLOrN = 1;
                            changeViewForState(mStateForLOrN);
                            ABLogUtil.LOGI("NextVideo", "可上可下", false);
                        }
                    }
                }
            }
        } else {
            // Middle event: Last is the older neighbour and Next the newer one (state 2). Past its
            // end Last replays it instead, and before its start Next replays it.
            if (currentDuration >= positionForCurrentEventStartTime && currentDuration <= positionForCurrentEventEndTime) {
                positionForLastEvent = positionForCurrentEvent + 1;
                positionForNextEvent = positionForCurrentEvent - 1;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            } else if (currentDuration > positionForCurrentEventEndTime) {
                positionForLastEvent = positionForCurrentEvent;
                positionForNextEvent = positionForCurrentEvent - 1;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            } else if (currentDuration < positionForCurrentEventStartTime) {
                positionForLastEvent = positionForCurrentEvent + 1;
                positionForNextEvent = positionForCurrentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForCurrentEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            }
        }
        ABLogUtil.LOGI("NextVideo", "putout+positionForCurrentEvent=" + positionForCurrentEvent + "positionForLastEvent=" + positionForLastEvent + "positionForNextEvent=" + positionForNextEvent, false);

    }


    /**
     * Keeps the device across recreation; initData reads it back under the same key.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putSerializable("DeviceBean", mDeviceBean);
    }

    /**
     * Device config map for the current device, looked up in initData and passed to each clip
     * setup; null when not found.
     */
    Map<Integer, String> devConfigs;

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Visibility from a paging parent. When hidden, unless the delete flow is open, playback is
     * paused, the player goes into preloading and resetPlayer detaches it. When shown, the state
     * callback is attached again and preloading turned off. Both paths need isCreate.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        if (!isVisibleToUser) {
            if (!isDelete && isCreate) {
                if (mState == 4) {
                    if (binding.tsPlayerCameraCloud != null) {
                        binding.tsPlayerCameraCloud.startButtonClick();
                    }
                }
                binding.tsPlayerCameraCloud.setPreloading(true);
                resetPlayer();
            }
        } else {
            if (isVisibleToUser && isCreate) {
                if (binding.tsPlayerCameraCloud != null) {
                    binding.tsPlayerCameraCloud.setOnStateCallback(this);
                }
                binding.tsPlayerCameraCloud.setPreloading(false);
            }
        }
    }

    /**
     * Detaches the state callback so that a hidden page gets no player states, then calls
     * Tvd.goOnPlayOnPause; any exception from that call is printed and dropped.
     */
    public void resetPlayer() {
        if (binding.tsPlayerCameraCloud != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(null);
        }
        try {
            Tvd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Releases all players unless the delete flow is open, resets the player view and drops
     * pending handler posts. It also restores the saved music volume if still muted, since muting
     * changed the device-wide stream.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (!isDelete) {
            ABLogUtil.LOGI(TAG, "onStopisDelete=" + isDelete, false);
            Tvd.releaseAllVideos();
        }
        if (binding != null) {
            if (binding.tsPlayerCameraCloud != null) {
                binding.tsPlayerCameraCloud.reset();
            }
        }

        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }

        if (mIsCloudMute && mAudioManager != null) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
    }

    /**
     * Pauses a playing clip, except while the delete manager is open, so the clip chosen for
     * deletion keeps playing under it.
     */
    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "onPauseisDelete=" + isDelete, false);
        if (!isDelete) {
            if (mState == 4) {
                binding.tsPlayerCameraCloud.startButtonClick();
            }
        }
    }

    /**
     * startDate always holds milliseconds as digits. endDate holds "yyyy-MM-dd HH:mm:ss" text from
     * initFragmentData until a day is clicked, then milliseconds too; getData parses it as text
     * and runs only from initData.
     */
    private String startDate, endDate;


    /**
     * Every button of the screen lands here, chosen by view id.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_cloud_ad) {
            // Opens the settings web page with the device as JSON and its ids, then closes the
            // host activity.
            String gsonDeviceBean = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", gsonDeviceBean)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
            getLifecycleActivity().finish();
        } else if (i == R.id.iv_play_long_video) {
            // Flips the icon, then calls startButtonClick, which toggles the player between play
            // and pause.
            if (!binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(true);

            } else {
                binding.ivPlayLongVideo.setSelected(false);
            }
            binding.tsPlayerCameraCloud.startButtonClick();
        } else if (i == R.id.iv_last_video) {
            // Ignored while loading, while the button is disabled (selected), or when there are no
            // event clips.
            if (isLoading) {
                return;
            }
            if (binding.ivLastVideo.isSelected()) {
                return;
            }
            if (mEventVideoList.size() == 0) {
                return;
            }
            showPlayerLoading(getString(R.string.loading));
            // The target depends on where the timeline stands against the current window. Inside
            // or before it, the target is the older neighbour chosen in positionForLastEvent;
            // after it, the current event from its start.
            long currentIntervalTime = binding.abPlayTime.getCurrentInterval();
            if (currentIntervalTime >= positionForCurrentEventStartTime && currentIntervalTime <= positionForCurrentEventEndTime) {
                positionForCurrentEvent = positionForLastEvent;
                currentEventPosition = positionForLastEvent;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Set before the timeline moves, so the first progress tick in the new
                        // window does not recompute the buttons again.
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });

            } else if (currentIntervalTime > positionForCurrentEventEndTime) {
                positionForCurrentEvent = positionForCurrentEvent;
                currentEventPosition = positionForCurrentEvent;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;

                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });

            } else if (currentIntervalTime < positionForCurrentEventStartTime) {
                positionForCurrentEvent = positionForLastEvent;
                currentEventPosition = positionForLastEvent;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;

                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            }
            // The clip URL is kept in videoUrl for the download button.
            videoUrl = mEventVideoList.get(currentEventPosition).getUrl();
            long startPlayTime = mEventVideoList.get(currentEventPosition).getCreateDate();
            long seekSeconds = mEventVideoList.get(currentEventPosition).getSeekSeconds();


            binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
            ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + "" + mEventVideoList.get(currentEventPosition).getDeviceToken(), false);
            // Last always plays an event clip.
            currentPlayType = 0;
            String originUrl = videoUrl;

            mEventVideoList.get(currentEventPosition).isLive();
            long duration = mEventVideoList.get(currentEventPosition).getDuration();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The previous clip is stopped and reset before the new one is set up with the
                    // device's frame sequence.
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    binding.tsPlayerCameraCloud.setUp(originUrl, "", 0, TMediaSystem.class, duration, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
                    ABLogUtil.LOGI("TAG", " 111 cloud play url : " + seekSeconds + " " + originUrl, false);
                    int netType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    // Only network types 3 and 4 from ABNetworkUtil start playback; any other
                    // shows the network error panel. With seekSeconds above 0, the start is moved
                    // back by it and that offset is passed on.
                    if (netType == 3 || netType == 4) {
                        if (seekSeconds > 0) {
                            binding.tsPlayerCameraCloud.startVideo(startPlayTime - seekSeconds, seekSeconds, true);
                        } else {
                            binding.tsPlayerCameraCloud.startVideo(startPlayTime);
                        }

                        binding.ivPlayLongVideo.setSelected(true);
                    } else {
                        networkError();
                    }
                }
            });
        } else if (i == R.id.iv_next_video) {
            // The same guards as Last apart from the empty-list check: an empty list leaves this
            // button selected, so the selected check returns first.
            if (isLoading) {
                return;
            }

            if (binding.ivNextVideo.isSelected()) {
                return;
            }
            showPlayerLoading(getString(R.string.loading));
            // Inside or after the window, the target is the newer neighbour from
            // positionForNextEvent; before it, the current event from its start.
            long currentIntervalTime = binding.abPlayTime.getCurrentInterval();
            if (currentIntervalTime >= positionForCurrentEventStartTime && currentIntervalTime <= positionForCurrentEventEndTime) {
                positionForCurrentEvent = positionForNextEvent;
                currentEventPosition = positionForNextEvent;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());

                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentIntervalTime > positionForCurrentEventEndTime) {
                positionForCurrentEvent = positionForNextEvent;
                currentEventPosition = positionForNextEvent;
                binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());

                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });

            } else if (currentIntervalTime < positionForCurrentEventStartTime) {
                positionForCurrentEvent = positionForCurrentEvent;
                currentEventPosition = positionForCurrentEvent;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(positionForCurrentEvent).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());

                        changeViewForLastOrNext(positionForCurrentEvent, mEventVideoList.get(positionForCurrentEvent).getCreateDate());
                    }
                });

            }
            // The clip is read by positionForCurrentEvent, which equals currentEventPosition after
            // each branch above.
            videoUrl = mEventVideoList.get(positionForCurrentEvent).getUrl();
            long startPlayTime = mEventVideoList.get(positionForCurrentEvent).getCreateDate();
            long seekSeconds = mEventVideoList.get(currentEventPosition).getSeekSeconds();


            binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
            ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + "" + mEventVideoList.get(positionForCurrentEvent).getDeviceToken() + "position" + positionForCurrentEvent, false);
            currentPlayType = 0;
            String originUrl = videoUrl;

            mEventVideoList.get(currentEventPosition).isLive();
            long duration = mEventVideoList.get(positionForCurrentEvent).getDuration();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    binding.tsPlayerCameraCloud.setUp(originUrl, "", 0, TMediaSystem.class, duration, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
                    ABLogUtil.LOGI("TAG", " 111 cloud play url : " + seekSeconds + originUrl, false);
                    int netType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    if (netType == 3 || netType == 4) {
                        if (seekSeconds > 0) {
                            binding.tsPlayerCameraCloud.startVideo(startPlayTime - seekSeconds, seekSeconds, true);
                        } else {
                            binding.tsPlayerCameraCloud.startVideo(startPlayTime);
                        }

                        binding.ivPlayLongVideo.setSelected(true);
                    } else {
                        networkError();
                    }
                }
            });
        } else if (i == R.id.iv_multiple) {
            // Toggles between 1x and 2x. The player takes the speed at once when prepared, playing
            // or paused; otherwise onPrepared applies it.
            if (binding.ivMultiple.isSelected()) {
                videoSpeed = 1.0f;
                binding.ivMultiple.setSelected(false);
            } else {
                videoSpeed = 2.0f;
                binding.ivMultiple.setSelected(true);
            }
            if (mState == 4 || mState == 5 || mState == 3) {
                binding.tsPlayerCameraCloud.setSpeed(videoSpeed);
            }
        } else if (i == R.id.iv_pull_screen) {
            // Only a shown frame can be captured, so playing or paused is required; storage
            // permission is requested each time.
            if (mState != 4 && mState != 5) {
                return;
            }
            if (mRxPermissions == null) {
                mRxPermissions = new RxPermissions(this);
            }
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    String tk = mDeviceBean.getDeviceToken();
                    Bitmap bitmap = binding.tsPlayerCameraCloud.getSnapImage();
                    Bitmap bitmap1 = binding.tsPlayerCameraCloud.getSnapImage1();


                    // Two frames from the player are combined. With only the first, it is used
                    // alone; with no first frame, the preview and the save get null.
                    if (bitmap != null && bitmap1 != null) {
                        bitmap = ABFileUtil.combineBitmap(bitmap, bitmap1, 10);
                    } else if (bitmap == null) {
                        bitmap = null;
                    }
                    binding.cdScaleImage.setVisibility(View.VISIBLE);
                    ABGlideUtil.load(binding.ivScaleImage, bitmap);

                    // Saved on an I/O thread, with the toast back on the main thread; RxLife ties
                    // the subscription to this fragment's lifecycle.
                    ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), tk, ABTimeUtil.obtainDefaultTime(), 0, 0, getString(R.string.toco_app_name))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxLife.as(this))
                            .subscribe(s -> WidgetToast.showResMessageQuiet(R.string.photo_saved),
                                    throwable -> ABLogUtil.LOGE("LongVideoActivity", " error : " + throwable.getMessage(), false, true));
                    if (binding.cdScaleImage.getVisibility() == View.VISIBLE) {

                        // The preview is hidden after 1000 ms through mHandler.
                        mHandler.postDelayed(() -> binding.cdScaleImage.setVisibility(View.GONE), 1000);
                    }

                } else {
                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                }
            }, throwable -> {
                throwable.printStackTrace();
                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
            });
        } else if (i == R.id.iv_download) {
            // Downloads the clip in videoUrl to the album folder, and needs a clip playing or
            // paused. The icon is swapped for a progress circle first, and an existing file of the
            // same name is deleted so that the download replaces it.
            if (mState != 4 && mState != 5) {
                WidgetToast.showInfoMessage(getString(R.string.select_video));
                return;
            }
            if (mRxPermissions == null) {
                mRxPermissions = new RxPermissions(this);
            }
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {
                    binding.ivDownload.setVisibility(View.GONE);
                    binding.longVideoDownloadCircle.setVisibility(View.VISIBLE);
                    String localSavePath = ABFileUtil.getLocalAlbumRootDir("" + getString(R.string.toco_app_name));
                    ABLogUtil.LOGI("downloadMP4", "savePath=" + localSavePath, false);

                    // An old camera's clips are named by its cs_did, a new one's by its token (as the album lists them).
                    String deviceId = CommonUtils.getMapCSDID().getOrDefault(binding.tsPlayerCameraCloud.getDeviceToken(), binding.tsPlayerCameraCloud.getDeviceToken());
                    File file = new File(localSavePath, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), deviceId));
                    if (file.exists()) {
                        file.delete();
                    }
                    if (videoUrl.isEmpty()) {
                        return;
                    }
                    GetBuilder builder = OkHttpUtils.get();
                    builder.url(videoUrl);
                    // CloudDualDownloadCallback receives the folder, the file name and the device
                    // id to finish the save.
                    builder.build().execute(new CloudDualDownloadCallback(this, localSavePath, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), deviceId), localSavePath, deviceId));
                } else {
                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                }
            }, throwable -> WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
        } else if (i == R.id.iv_more) {
            // Marks the delete flow open, so pause, hide and destroy leave the player alone, then
            // opens the delete manager.
            isDelete = true;

            Postcard postcard = ARouter.getInstance().build("/main/DeleteMangerActivity").withInt("requestCode", 101000).withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            {
                // The route is resolved into an Intent so that the fragment itself starts it for a
                // result; the result then comes to this fragment's onActivityResult under request
                // 10098.
                LogisticsCenter.completion(postcard);

                Intent intent = new Intent(getContext(), postcard.getDestination());
                intent.putExtras(postcard.getExtras());
                startActivityForResult(intent, 10098);
                getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            }
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            // Mute changes the device-wide music stream: the current volume is saved before it is
            // set to 0, and written back on unmute.
            mIsCloudMute = !mIsCloudMute;
            ABLogUtil.LOGI("mIsCloudMute", "mIsCloudMute  " + mIsCloudMute, false);
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_off);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
            }
        } else if (i == R.id.tv_restart) {
            // Seeks the timeline to midnight of the selected day.
            long timestamp = ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(recyclerViewCheckPosition).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
            binding.abPlayTime.setCurrentInterval(timestamp);
        } else if (i == R.id.delete_video_cancel) {
            binding.rlVideoDialog.setVisibility(View.GONE);
        } else if (i == R.id.delete_video_confirm) {
            // Hides the confirm dialog and deletes the clip saved in deleteId.
            binding.rlVideoDialog.setVisibility(View.GONE);
            deleteVideo(deleteId);
        }

    }

    /**
     * Ends the delete flow. It asks the view model to delete by the played type only while a clip
     * is playing or paused; the results come back through the observers in initLiveData.
     */
    public void deleteVideo(String id) {
        isDelete = false;
        if (mState == 4 || mState == 5) {
            if (currentPlayType == 0) {
                //删除事件视频
                viewModel.deleteVideo(id);
            } else if (currentPlayType == 1) {
                //删除长录视频
                viewModel.deleteLongVideo(id);
            }
        } else {
            WidgetToast.showInfoMessage(getString(R.string.select_video));
        }
    }

    /**
     * Landscape marks fullscreen; on return to portrait the day strip is reselected and scrolled
     * to the remembered day.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        int orientation = newConfig.orientation;
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isToScreenFull = true;
        } else if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isToScreenFull) {
                longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
                binding.recyclerview.scrollToPosition(recyclerViewCheckPosition);
            }
        }
    }

    /**
     * Only request 10098 with result 101000 opens the confirm dialog. The id comes from the
     * current item of the list last played, so that index must be valid. An empty id shows
     * nothing. Any result of 10098 ends the delete flow.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10098) {
            isDelete = false;
        }
        if (requestCode == 10098 && resultCode == 101000) {
            if (data != null) {
                String id = "";
                if (currentPlayType == 0) {
                    id = mEventVideoList.get(currentEventPosition).getId();
                } else if (currentPlayType == 1) {
                    id = mLongVideoList.get(currentLongVideoPosition).getId();
                }
                if (!id.isEmpty()) {
                    binding.rlVideoDialog.setVisibility(View.VISIBLE);
                    deleteId = id;
                }

            }
        }
    }

    /**
     * Switches the panel set. 0 means no recordings: the player is hidden and the text is chosen
     * by mCloudValue. 1 shows the finish panel over a visible player, and 2 restores the normal
     * playing layout.
     */
    final void videoFinishStateChange(int videoFinishState) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + videoFinishState, false);
        if (videoFinishState == 0) {
            binding.llNoVideo.setVisibility(View.VISIBLE);
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.setVisibility(View.GONE);
            if (mCloudValue == 0) {
                binding.tvVideoContent.setText(getResources().getString(R.string.cloud_storage_is_not_ordered));
                binding.ivNoVideo.setVisibility(View.GONE);
                binding.scaleProgress.setVisibility(View.GONE);
            } else {
                binding.tvVideoContent.setText(getResources().getString(R.string.no_video));
                binding.ivNoVideo.setVisibility(View.VISIBLE);
                binding.scaleProgress.setVisibility(View.VISIBLE);
            }

            hidePlayerLoadingOnNoData();
        } else if (videoFinishState == 1) {
            if (binding.tsPlayerCameraCloud.getVisibility() == View.GONE) {
                binding.tsPlayerCameraCloud.setVisibility(View.VISIBLE);
            }
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
        } else if (videoFinishState == 2) {
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
            if (binding.tsPlayerCameraCloud.getVisibility() == View.GONE) {
                binding.tsPlayerCameraCloud.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Maps a state code to the two buttons, where selected means disabled, since the click
     * handlers return on it. With no event clips both are disabled whatever the code.
     */
    private void changeViewForState(int nextOrPreviousVisible) {
        if (mEventVideoList != null && !mEventVideoList.isEmpty()) {
            switch (nextOrPreviousVisible) {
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
                default:
                    break;
            }

        } else {
            binding.ivNextVideo.setSelected(true);
            binding.ivLastVideo.setSelected(true);
        }
    }


    /**
     * 显示播放Error
     *
     * @param info         提示
     * @param label        重试按钮Label
     * @param clickListner 重试点击
     */
    private void showPlayerError(String info, String label, View.OnClickListener clickListner) {
        // Shares clErrorPanel with the loading indicator: the loading views are hidden, and the
        // message and retry button are shown with the given listener.
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(info);
        binding.tvPlayerError2Refresh.setText(label);
        binding.tvPlayerError2Refresh.setOnClickListener(clickListner);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Clears keep-screen-on and resets the player. The reconnect button shows the loading panel
     * again and plays again what lies under the timeline's line.
     */
    final void networkError() {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        binding.tsPlayerCameraCloud.reset();
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), v -> {
            showPlayerLoading(getString(R.string.loading));
            binding.abPlayTime.setCurrentInterval(binding.abPlayTime.getCurrentInterval());
        });
    }

    /**
     * 显示播放Loading
     *
     * @param info 提示
     */
    final void showPlayerLoading(String info) {
        // Marks loading, which Last and Next check, and shows the spinner in the shared panel;
        // hidePlayerLoading clears it once playing starts.
        isLoading = true;

        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(info);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);

    }

    /**
     * Called when playback starts. It also hides the finish and no-video panels and stops the
     * spinner by loading null.
     */
    private void hidePlayerLoading() {
        isLoading = false;

        binding.clErrorPanel.setVisibility(View.GONE);
        binding.llVideoFinish.setVisibility(View.GONE);
        binding.llNoVideo.setVisibility(View.GONE);

        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    /**
     * Works like hidePlayerLoading but leaves the no-video panel visible.
     */
    private void hidePlayerLoadingOnNoData() {
        isLoading = false;

        binding.clErrorPanel.setVisibility(View.GONE);
        binding.llVideoFinish.setVisibility(View.GONE);
        binding.llNoVideo.setVisibility(View.VISIBLE);

        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    /**
     * Fence dialog whose buy button calls jumpToBuy with the type given.
     */
    private void showCommonDialog(int type) {
        final ABFenceDialog commonDialog = new ABFenceDialog(getResources().getString(R.string.fullscreen_fence_dialog_title),
                getResources().getString(R.string.fullscreen_fence_dialog_content), 0);
        commonDialog.setType(2);
        commonDialog.setCallback(new DialogActionListener() {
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
        commonDialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
        commonDialog.setCancelColor(Color.parseColor("#666666"));
        commonDialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));

        commonDialog.setSureText(getResources().getString(R.string.dialog_fragment_buy));
        commonDialog.setSureColor(Color.parseColor("#FFFFFF"));
        commonDialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_orange_colar));
        commonDialog.show(getChildFragmentManager(), TAG);

    }

    /**
     * Opens the product page with "1" for type 1 and "3" for any other type. Request 3000 is
     * started from the host activity, so its result goes there.
     */
    public void jumpToBuy(int type) {
        if (type == 1) {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(1))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(getLifecycleActivity(), 3000);
        } else {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(3))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(getLifecycleActivity(), 3000);
        }
    }

}
