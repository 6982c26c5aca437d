/*
 * Shows one camera's cloud recordings on a day timeline and plays them, with Last and Next
 * stepping between event clips, plus speed, mute, snapshot, download and delete actions. initData
 * runs the set-up in a fixed order: device fields, views, bottom sheet, listeners, LiveData
 * observers, then getData. getData either shows the expired-storage view or asks for the day list
 * and the current day's recordings. Recordings come back through the LongVideoDataWrapper callback
 * and go to the abPlayTime timeline, while the day list fills a horizontal strip whose taps ask
 * for another day. The player reports progress and state here: onStateChange keeps mState and
 * handles the end of a clip, and the progress listener calls changeViewForLastOrNext, which keeps
 * the Last and Next targets and the button state. The flags isLoading, isDelete and isCreate
 * decide whether taps, pauses and releases take effect.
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
import android.util.DisplayMetrics;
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
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoCloudFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.CloudVideoTimeAdapter;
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
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.localplayer.TMediaSystem;
import com.ixretro.localplayer.Tvd;
import com.ixretro.localplayer.videointerface.VideoProgressChangeInterface;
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
 * Every tap registered in initListener arrives at onClick and is told apart by view id. The
 * player's state names arrive at onStateChange, because initPlayerListener and setUserVisibleHint
 * register this fragment as the player's state callback.
 */
public class CloudPlayNewFragment extends LibBindingFragment<MainLongVideoCloudFragmentBinding, LongVideoViewModel> implements View.OnClickListener, Tvd.OnStateCallback {

    private static final String TAG = CloudPlayNewFragment.class.getName();
    /**
     * Both lists are replaced, not merged, by each success callback of the data wrapper, so the
     * index fields below refer to whichever lists were delivered last.
     */
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoItemBean> mLongVideoList;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    LongVideoDataWrapper longVideoDataWrapper;
    /**
     * mapDate maps a day as "yyyy-MM-dd" text to its recording count; it is filled from the day
     * list in initLiveData and read when the day strip entries are built.
     */
    private Map<String, Integer> mapDate, mapSDDate;
    /**
     * Both are text. initFragmentData sets endDate to formatted time and startDate to epoch
     * milliseconds; a day tap makes both epoch milliseconds. getData parses endDate with the
     * "yyyy-MM-dd HH:mm:ss" pattern, and the success callback parses startDate as a long.
     */
    private String startDate, endDate;
    private Handler mHandler = new Handler();
    private LinearLayoutManager linearLayoutManager;
    private CloudVideoTimeAdapter longVideoTimeAdapter;
    private BaseQuickAdapter.OnItemChildClickListener itemChildClickListener;
    private String cloudDataStartTime = "";

    private String cloudDate = "", longDate = "";
    /**
     * dateOffset is parsed with Integer.parseInt and gives the number of entries built for the day
     * strip, 30 here.
     */
    private String dateOffset = "30", dateOffsetSD = "0";
    private String mDeviceName = "";
    DeviceNew mDeviceBean;
    private RxPermissions mRxPermissions;
    private String mDid = "";
    String deviceToken;
    String videoUrl = "";
    /**
     * An index of -1 means no clip of that kind has been played yet; onStateChange tells -1 from 0
     * when deciding whether playback has reached the end.
     */
    int currentEventPosition = -1;
    private int lastPlayEventPosition = -1;
    int mLastEventVideoPosition = -1;
    int mNextEventVideoPosition = -1;
    int currentLongVideoPosition = -1;
    int currentPlayType = -1; // 0 Event 1 longVideo

    /**
     * Set true before opening the delete screen and back to false by onActivityResult and
     * deleteVideo; while true, onPause, onDestroy and setUserVisibleHint leave the player alone.
     */
    private boolean isDelete = false;
    private String currentCheckTime = "";

    //判断是否显示Next或Last的变量
    private int positionForLastEvent = -1;
    /**
     * Indexes into mEventVideoList that the Last and Next taps jump to, plus the window of the
     * Next target, all written by changeViewForLastOrNext.
     */
    private int positionForNextEvent = -1;
    private int positionForCurrentEvent = -1;
    private long positionForNextEventStartTime = 0;
    private long positionForNextEventEndTime = 0;
    /**
     * Window of the current event in epoch milliseconds, written by changeViewForLastOrNext and
     * compared with the timeline time by the progress listener and by the Last and Next taps.
     */
    long positionForCurrentEventStartTime = 0;
    long positionForCurrentEventEndTime = 0;
    /**
     * Last state passed to changeViewForState by changeViewForLastOrNext. Each branch there calls
     * changeViewForState only when the new state differs from this value, so the value has to be
     * reset when the buttons are changed elsewhere, as the success callback does with 0.
     */
    private int mStateForLOrN = 0;

    /**
     * Written only by onStateChange: 0 normal, 1 preparing, 2 changing URL, 3 prepared, 4 playing,
     * 5 paused, 6 completed, 7 error.
     */
    int mState = -1;//播放器的状态;
    private int mDensityDpi = 1; //屏幕密度
    private int mScreenHeight = 0;
    int heightOffset = 0;
    private boolean mIsCloudMute = false;
    private int mRingerVolume = 0;
    private float videoSpeed = 1.0f;

    //滑动时判断 view 的变量
    private int recyclerViewCheckPosition = 0;
    private BottomSheetBehavior mSheetBehavior;
    /**
     * When true, the next data result moves the timeline to startDate and plays from there; set by
     * initFragmentData and by each day tap, cleared in the success callback.
     */
    private boolean isChangePosition = false;
    private boolean isToScreenFull;
    /**
     * Marks that the in-event case of the progress listener has already run for the current event,
     * so that update happens once per entry into the event instead of on every progress tick.
     */
    boolean hasSolveInTime = false;
    private String deleteId = "";
    /**
     * isGetData becomes true on the first data result. isLoading is true from showPlayerLoading
     * until hidePlayerLoading or hidePlayerLoadingOnNoData runs, and while it is true the Last and
     * Next taps do nothing.
     */
    private boolean isGetData, isLoading = false;
    /**
     * Set by the two-argument constructor. 0 shows the cloud ad and makes videoFinishStateChange
     * show the not-ordered message instead of the no-video message.
     */
    int mCloudValue;
    boolean isVisibleToUser;
    private AudioManager mAudioManager;
    /**
     * Set at the end of initData; setUserVisibleHint touches the player only once this is true,
     * since the hint can arrive before the views are bound.
     */
    private boolean isCreate;

    /**
     * Maps a button state to the selected flags of Next and Last. A selected button counts as
     * disabled, because onClick returns early when Last or Next is selected. 0 disables both, 1
     * enables only Next, 2 enables both, 3 enables only Last. A null or empty event list disables
     * both whatever the state, and a state outside 0 to 3 changes nothing.
     */
    private void changeViewForState(int state) {
        if (mEventVideoList == null || mEventVideoList.isEmpty()) {
            binding.ivNextVideo.setSelected(true);
            binding.ivLastVideo.setSelected(true);
        } else {
            switch (state) {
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
    }

    /**
     * Needs mDeviceBean and its user storage. When the storage end time has passed it shows the
     * no-video view with a message and stops; otherwise it asks the ViewModel for the day counts
     * from startDate to endDate, fits the timeline range to endDate's day and requests that day's
     * recordings.
     */
    void getData() {

        long currentTime = new Date().getTime();
        // The storage end time is in seconds and is turned into milliseconds to compare with the
        // clock: an end time of 500 gives 500,000 ms, and the storage counts as ended when that is
        // at or before now.
        long endTime = mDeviceBean.getUserStorage().getEndTime() * 1000L;
        if (endTime - currentTime <= 0) {
            binding.llNoVideo.setVisibility(View.VISIBLE);
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.setVisibility(View.GONE);
            binding.ivNoVideo.setVisibility(View.GONE);
            binding.scaleProgress.setVisibility(View.GONE);
            hidePlayerLoadingOnNoData();
            // A trial with a nonzero begin time gets string S0147; any other ended storage gets
            // the fence tips title.
            if (mDeviceBean.getStorageTrial() == 1&&mDeviceBean.getUserStorage().getBeginTime()!=0) {

                binding.tvVideoContent.setText(getResources().getString(R.string.S0147));
            } else {
                binding.tvVideoContent.setText(getResources().getString(R.string.setting_fence_tips_title));
            }
            return;
        }
        // The time zone is sent as the current zone's text with every "GMT" removed.
        viewModel.obtainTotalEventListGrpc(mDeviceBean.getDid(), startDate, endDate, ABTimeUtil.getCurrentTimeZone().replace("GMT", ""));
        // s is midnight of endDate's day. With endDate at 14:30:00, the timeline maximum becomes
        // 15:30:00 and its minimum 23:00:00 of the day before, one hour (3,600,000 ms) of margin
        // on each side.
        String s = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd");
        s += " 00:00:00";
        binding.abPlayTime.setCurrentMax(ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + 1000 * 60 * 60);
        binding.abPlayTime.setCurrentMin(ABTimeUtil.string2LongTime(s, "yyyy-MM-dd HH:mm:ss") - 1000 * 60 * 60);
        getDayData(s, endDate);
    }

    /** Asks for the recordings between begin and end ("yyyy-MM-dd HH:mm:ss"), answered to initLiveData's callback. */
    void getDayData(String begin, String end) {
        longVideoDataWrapper.getNewDataNewDevice(mDeviceBean.getDid(), begin, end);
    }

    /**
     * Clears isLoading, hides the loading and error panel, the finish panel and the no-video
     * panel, and stops the loading animation by loading a null gif. hidePlayerLoadingOnNoData
     * below differs only in showing the no-video panel.
     */
    private void hidePlayerLoading() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.llVideoFinish.setVisibility(View.GONE);
        binding.llNoVideo.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.llVideoFinish.setVisibility(View.GONE);
        binding.llNoVideo.setVisibility(View.VISIBLE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    /**
     * init fragment data
     */
    private void initFragmentData() {
        // Starts all lists and maps empty and reads the token, name and id from mDeviceBean, so
        // mDeviceBean must be non-null here. cloudDataStartTime stays empty when the device has no
        // user storage; the date observer compares each day against it to mark the day open.
        mapDate = new HashMap<>();
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        deviceToken = mDeviceBean.getDeviceToken();
        mDeviceName = mDeviceBean.getRemark();
        if (mDeviceBean != null && mDeviceBean.getUserStorage() != null)
            cloudDataStartTime = ABTimeUtil.getDate(mDeviceBean.getUserStorage().getBeginTime() * 1000L);
        mDid = mDeviceBean.getDid() + "";
        endDate = ABTimeUtil.obtainCurrentItemTime();
        startDate = ABTimeUtil.getZeroClockTimestamp(new Date().getTime()) + "";
        //设置是否要跳到第一个位置
        isChangePosition = true;
    }

    /**
     * init list view listener
     */
    private void initListener() {
        // Handles a tap on a day in the strip: shows loading, stops any playback, marks the day as
        // checked, recomputes startDate and endDate for that day, refits the timeline with one
        // hour of margin on each side, requests the day's recordings and moves the timeline to the
        // day's start.
        itemChildClickListener = new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_long_video_bg) {
                    showPlayerLoading(getString(R.string.loading));
                    if (binding.tsPlayerCameraCloud != null) {
                        // State 4 is playing; startButtonClick is used here, as in onPause, to
                        // pause a playing clip before all players are released.
                        if (mState == 4) {
                            binding.tsPlayerCameraCloud.startButtonClick();
                        }
                        Tvd.releaseAllVideos();
                    }
                    recyclerViewCheckPosition = position;
                    longVideoTimeAdapter.setCheckPosition(position);
                    longVideoTimeAdapter.notifyDataSetChanged();
                    initPlayerListener();
                    String changeTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
                    currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
                    binding.tvCurrentTime.setText(changeTime);
                    // The last strip entry is the newest day (offset 0, put last by the reverse in
                    // the date observer), so its end is the current time rather than the end of
                    // the day.
                    if (position == longVideoTimeAdapter.getData().size() - 1) {
                        endDate = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
                    } else {
                        endDate = ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss") + "";
                    }
                    startDate = ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss") + "";
                    ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate + "longStartTime=" + startDate, false);
                    binding.abPlayTime.setCurrentMax(Long.parseLong(endDate) + 1000 * 60 * 60);
                    binding.abPlayTime.setCurrentMin(Long.parseLong(startDate) - 1000 * 60 * 60);
                    // The epoch values are formatted back to text because getDayData takes
                    // "yyyy-MM-dd HH:mm:ss" strings.
                    String begin = ABTimeUtil.getDateToString(Long.parseLong(startDate), "yyyy-MM-dd HH:mm:ss");
                    String end = ABTimeUtil.getDateToString(Long.parseLong(endDate), "yyyy-MM-dd HH:mm:ss");
                    getDayData(begin, end);
                    binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
                    // Makes the next data result play the new day's first recording.
                    isChangePosition = true;
                }
            }
        };
        longVideoTimeAdapter.setOnItemChildClickListener(itemChildClickListener);
        initPlayerListener();
        binding.abPlayTime.setVideoPlayListener(new CloudPlayListener(this));
        // Zoom buttons: plus and subtract receive the current zoom type, step it by one and apply
        // the result to both the timeline and the zoom control only when it is 1 to 4. From type
        // 4, plus gives 5 and nothing changes; from type 1, subtract gives 0 and nothing changes.
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void plus(int currentType) {
                ABLogUtil.LOGI("isClick", "isClick=plus" + currentType, false);
                currentType++;
                if (currentType == 1) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (currentType == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (currentType == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (currentType == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void subtract(int currentType) {
                currentType--;
                ABLogUtil.LOGI("isClick", "isClick=subtract" + currentType, false);
                if (currentType == 1) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (currentType == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (currentType == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (currentType == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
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
        // The mute icon sits inside the player view, so it is found by id there and routed to
        // onClick like the other buttons.
        binding.tsPlayerCameraCloud.findViewById(R.id.iv_camera_cloud_mute).setOnClickListener(this);
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.ivMultiple.setOnClickListener(this);
        binding.ivPullScreen.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivMore.setOnClickListener(this);
        binding.tvRestart.setOnClickListener(this);
        binding.deleteVideoCancel.setOnClickListener(this);
        binding.deleteVideoConfirm.setOnClickListener(this);
        binding.ivCloudAd.setOnClickListener(this);
    }

    /**
     * init player listener
     */
    private void initPlayerListener() {
        // The callback's last argument is used as the current position on the timeline in epoch
        // milliseconds; it drives the Last and Next state and keeps the timeline line under the
        // playing frame.
        binding.tsPlayerCameraCloud.setProgressListener(new VideoProgressChangeInterface() {
            @Override
            public void progress(int percent, long size, long time, long duration) {
                // Only acts while playing (mState 4) and while the activity is not finishing.
                if (mState == 4 && !getLifecycleActivity().isFinishing()) {
                    //判断是当下的事件还是上一个事件还是下一个事件
                    long currentTime = duration;
                    // Three cases against the current event's window. Inside it the state is
                    // updated once, guarded by hasSolveInTime. After or before it the guard is
                    // cleared and changeViewForLastOrNext runs on every tick, where the
                    // mStateForLOrN check keeps the buttons from being redrawn when nothing
                    // changed.
                    if (currentTime <= positionForCurrentEventEndTime && currentTime >= positionForCurrentEventStartTime && !hasSolveInTime) {
                        hasSolveInTime = true;
                        ABLogUtil.LOGI("NextVideo", "inevent", false);
                        changeViewForLastOrNext(positionForCurrentEvent, currentTime);
                    }
                    //通过last 或者next 跳转或自动跳转的
                    else if (currentTime > positionForCurrentEventEndTime) {
                        hasSolveInTime = false;
                        ABLogUtil.LOGI("NextVideo", "time - positionForNextEventStartTime=" + (currentTime - positionForNextEventStartTime), false);
                        if (currentTime - positionForCurrentEventEndTime >= 0) {
                            changeViewForLastOrNext(positionForCurrentEvent, currentTime);
                        }

                    } else if (currentTime < positionForCurrentEventStartTime) {
                        hasSolveInTime = false;
                        ABLogUtil.LOGI("NextVideo", "time - positionForCurrentEventStartTime=" + (currentTime - positionForCurrentEventStartTime), false);
                        if (currentTime - positionForCurrentEventStartTime < 0) {
                            changeViewForLastOrNext(positionForCurrentEvent, currentTime);

                        }
                    }
                    // Puts the play button back to its playing look when playback resumed by other
                    // means.
                    if (!binding.ivPlayLongVideo.isSelected()) {
                        binding.ivPlayLongVideo.setSelected(true);
                    }
                    binding.abPlayTime.moveToDate(currentTime, false);
                }
            }
        });
        binding.tsPlayerCameraCloud.setOnStateCallback(this);
    }

    /**
     * init view
     */
    private void initView() {
        // With a cloud value of 0 the ad is shown; its selected state differs by app language,
        // told apart by whether the localized no_video text contains the checked character.
        if (mCloudValue == 0) {
            binding.ivCloudAd.setVisibility(View.VISIBLE);
            if(getResources().getString(R.string.no_video).contains("暂")){ //中文
                binding.ivCloudAd.setSelected(false);
            }else{ //英文
                binding.ivCloudAd.setSelected(true);
            }

        } else {
            binding.ivCloudAd.setVisibility(View.GONE);
        }
        // The day strip scrolls horizontally and starts with an empty adapter; the date observer
        // fills it.
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new CloudVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);
        // Posted to the player view's queue so hideStart runs after set-up returns instead of
        // during it.
        binding.tsPlayerCameraCloud.post(new Runnable() {
            @Override
            public void run() {
                binding.tsPlayerCameraCloud.hideStart(true);
            }
        });
        
    }

    /**
     * init slide panel
     */
    private void initSlidePanel() {
        // The bottom sheet shows 100 dp when collapsed; its callback reacts to no state or slide
        // change.
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        int peekHeight = CommonUtils.dip2px(getContext(), 100);
        mSheetBehavior.setPeekHeight(peekHeight);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });
    }

    /**
     * init live data
     */
    private void initLiveData() {
        // After a delete succeeds, the played item is removed from its list only if the play type
        // matches and the index is inside the list, and the timeline is rebuilt from both lists.
        // Any result other than "Success" changes nothing.
        viewModel.getDeleteVideo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ABLogUtil.LOGI("DeleteVideo", "DeleteVideo=" + s, false);
                if (s.equals("Success")) {
                    if (currentPlayType == 0 && currentEventPosition >= 0 && currentEventPosition <= mEventVideoList.size() - 1) {
                        mEventVideoList.remove(currentEventPosition);
                    }
                    binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
                }
            }
        });
        viewModel.getDeleteLongVideo().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                ABLogUtil.LOGI("DeleteVideo", "DeleteVideo=" + s, false);
                if (s.equals("Success")) {
                    if (currentPlayType == 1 && currentLongVideoPosition >= 0 && currentLongVideoPosition <= mLongVideoList.size() - 1) {
                        mLongVideoList.remove(currentLongVideoPosition);
                    }
                    binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
                }
            }
        });
        longVideoDataWrapper.setDataCallBackListener(new LongVideoDataInterface() {

            @Override
            public void fail() {
                // A failed fetch only logs, so the previous lists and timeline stay as they were.
                ABLogUtil.LOGI("SyncNetNum", "SyncNetNumfail", false);
            }

            @Override
            public void success(List<LongVideoItemBean> longVideoList, List<LongVideoItemBean> eventVideoList) {
                ABLogUtil.LOGI("SyncNetNum", "SyncNetNum1111successlongVideoList.size=" + longVideoList + "eventVideoList=" + eventVideoList.size(), false);
                isGetData = true;

                // isGetData is set before this check, so a result that arrives while the activity
                // finishes still counts as received, but its lists are dropped.
                if (getLifecycleActivity().isFinishing()) {
                    return;
                }
                ABLogUtil.LOGI("SyncNetNum", "SyncNetNum1111successlongVideoList.size=" + longVideoList + "eventVideoList=" + eventVideoList.size() + isChangePosition + " " + startDate, false);
                mLongVideoList = longVideoList;
                mEventVideoList = eventVideoList;
                // isChangePosition is consumed once: the first result after a day change also
                // moves the timeline to the day's first recording and plays it. Later results only
                // refresh the data. startDate must hold epoch milliseconds as text here.
                if (isChangePosition) {
                    isChangePosition = false;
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
                // With no recordings of either kind and a cloud value of 0, the ad is shown again;
                // the change goes through ThreadUtils.runOnUiThread to reach the main thread.
                if (mLongVideoList != null && mLongVideoList.size() == 0 && mEventVideoList != null && mEventVideoList.size() == 0) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if(mCloudValue == 0) {
                                binding.ivCloudAd.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }
            }
        });

        // Builds the day strip. Counts from the result go into mapDate; then one entry per offset
        // i from 0 to dateOffset-1 is made with ABTimeUtil.getOldDate(-i), marked open by
        // ABTimeUtil.isBiggerTime2 against cloudDataStartTime, and given its count when mapDate
        // has one. Entries are appended to mLongVideoTimeBeans.
        viewModel.getDateMutableLiveData().observe(this, new Observer<List<LongVideoTimeBean>>() {
            @Override
            public void onChanged(List<LongVideoTimeBean> longVideoTimeBeans) {
                ABLogUtil.LOGI(TAG, longVideoTimeBeans.size() + "         1", false);
                for (int i = 0; i < longVideoTimeBeans.size(); i++) {
                    mapDate.put(longVideoTimeBeans.get(i).getDay(), longVideoTimeBeans.get(i).getCount());
                }

                for (int i = 0; i < Integer.parseInt(dateOffset); i++) {
                    LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                    longVideoTimeBean.setDay(ABTimeUtil.getOldDate(-i));
                    longVideoTimeBean.setOpenVideo(ABTimeUtil.isBiggerTime2(longVideoTimeBean.getDay(), cloudDataStartTime, "yyyy-MM-dd"));
                    if (mapDate.get(longVideoTimeBean.getDay()) != null) {
                        longVideoTimeBean.setCount(mapDate.get(longVideoTimeBean.getDay()));
                    }
                    mLongVideoTimeBeans.add(longVideoTimeBean);
                }

                // Reversing puts offset 0 at the end, so with 30 entries the checked and shown day
                // is index 29, and recyclerViewCheckPosition points there for the restart button
                // and for rotation.
                Collections.reverse(mLongVideoTimeBeans);
                if (mLongVideoTimeBeans.size() > 0) {
                    String changeTime = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
                    currentCheckTime = mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay();
                    binding.tvCurrentTime.setText(changeTime);
                    longVideoTimeAdapter.setCheckPosition(mLongVideoTimeBeans.size() - 1);
                    longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
                    binding.recyclerview.scrollToPosition(mLongVideoTimeBeans.size() - 1);
                    recyclerViewCheckPosition = mLongVideoTimeBeans.size() - 1;
                }
            }
        });
    }

    /**
     * no video or video load finish view
     *
     * @param state video state
     */
    final void videoFinishStateChange(int state) {
        // Switches between three panels. 0 shows the no-video view, with the not-ordered message
        // and no zoom control when mCloudValue is 0, otherwise the no-video message with zoom. 1
        // shows the finished panel over a visible player, and 2 shows just the player and header.
        // Other values change nothing.
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + state, false);
        if (state == 0) {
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
        } else if (state == 1) {
            if (binding.tsPlayerCameraCloud.getVisibility() == View.GONE) {
                binding.tsPlayerCameraCloud.setVisibility(View.VISIBLE);
            }
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
        } else if (state == 2) {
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
     * 网络不好时提示
     */
    final void networkError() {
        // The screen may turn off again while the error panel is shown. The reconnect button
        // brings back the loading panel and plays again what lies under the timeline's line.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlayerLoading(getString(R.string.loading));
                binding.abPlayTime.setCurrentInterval(binding.abPlayTime.getCurrentInterval());
            }
        });
    }

    /**
     * Turns the shared panel clErrorPanel into an error view: the loading gif and text are hidden,
     * the message and button are shown, and the button gets the given listener. isLoading is left
     * as it is, so Last and Next stay blocked until hidePlayerLoading or hidePlayerLoadingOnNoData
     * runs.
     */
    private void showPlayerError(String errorTips, String buttonTips, View.OnClickListener listener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errorTips);
        binding.tvPlayerError2Refresh.setText(buttonTips);
        binding.tvPlayerError2Refresh.setOnClickListener(listener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /**
     * loading
     */
    final void showPlayerLoading(String message) {
        // Sets isLoading, which makes the Last and Next taps return at once until a clip reaches
        // the playing state, and shows the same panel with the animated loading image and the
        // message.
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(message);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /**
     * show common dialog
     *
     * @param buyType buy type
     */
    private void showCommonDialog(final int buyType) {
        // Builds a confirm dialog whose sure button calls jumpToBuy with the given type, while
        // cancel only logs; it is shown in the child fragment manager under TAG.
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
                jumpToBuy(buyType);
            }
        });
        dialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
        dialog.setCancelColor(Color.parseColor("#666666"));
        dialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        dialog.setSureText(getResources().getString(R.string.dialog_fragment_buy));
        dialog.setSureColor(Color.parseColor("#FFFFFF"));
        dialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_orange_colar));
        dialog.show(getChildFragmentManager(), TAG);
    }

    /**
     * jump to buy
     *
     * @param buyType buy type
     */
    public void jumpToBuy(int buyType) {
        // Opens the product page through ARouter for a result with request code 3000; buy type 1
        // sends IS_NEW_DEVICE "1" and any other value sends "3".
        if (buyType == 1) {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity").withString("IS_NEW_DEVICE", String.valueOf(1)).withString("PAY_AUID", "DEVICETOKEN").navigation(getLifecycleActivity(), 3000);
        } else {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity").withString("IS_NEW_DEVICE", String.valueOf(3)).withString("PAY_AUID", "DEVICETOKEN").navigation(getLifecycleActivity(), 3000);

        }
    }

    /**
     * Updates the last/next event positions and the last/next button state for the given play time.
     *
     * @param currentEventPosition index of the current event video
     * @param currentTime          current play time
     */
    public void changeViewForLastOrNext(int currentEventPosition, long currentTime) {
        // Works from the item at currentEventPosition and a play time in epoch milliseconds. It
        // sets the current event's window, then picks the Last and Next target indexes and the
        // button state from where the index sits in the list (first, last or middle) and whether
        // the time is before, inside or after the window. Last targets index+1 and Next index-1.
        // An empty list returns before anything changes; the index must be inside the list.
        if (mEventVideoList.size() <= 0) {
            return;
        }
        // The window end adds the duration in seconds times 1000: an event created at 1,000,000 ms
        // lasting 15 s ends at 1,015,000 ms. The window is set before positionForCurrentEvent, so
        // the log prints the old indexes.
        positionForCurrentEventStartTime = mEventVideoList.get(currentEventPosition).getCreateDate();
        positionForCurrentEventEndTime = mEventVideoList.get(currentEventPosition).getCreateDate() + (mEventVideoList.get(currentEventPosition).getDuration() * 1000L);
        ABLogUtil.LOGI("NextVideo", "putin + positionForCurrentEvent=" + positionForCurrentEvent + "positionForLastEvent=" + positionForLastEvent + "positionForNextEvent=" + positionForNextEvent, false);
        positionForCurrentEvent = currentEventPosition;
        // Index 0: after its window only Last is enabled (state 3). In a one-item list, before the
        // window only Next is enabled (1) and inside it neither (0). In longer lists, before the
        // window both are enabled (2, with Next at 0 and Last at 1), and inside it only Last (3).
        if (currentEventPosition == 0) {
            if (currentTime > positionForCurrentEventEndTime) {
                positionForLastEvent = currentEventPosition;
                if (mStateForLOrN != 3) {
                    mStateForLOrN = 3;
                    changeViewForState(3);
                    ABLogUtil.LOGI("NextVideo", "可上不可下", false);
                }
            } else if (mEventVideoList.size() == 1 && currentTime < positionForCurrentEventStartTime) {
                positionForNextEvent = currentEventPosition;
                positionForNextEventStartTime = mEventVideoList.get(currentEventPosition).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 1) {
                    mStateForLOrN = 1;
                    changeViewForState(1);
                    ABLogUtil.LOGI("NextVideo", "可下不可上", false);
                }
            } else if (mEventVideoList.size() == 1 && currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                positionForNextEvent = positionForCurrentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 0) {
                    mStateForLOrN = 0;
                    changeViewForState(0);
                    ABLogUtil.LOGI("NextVideo", "不可上不可下", false);
                }
            } else if (currentTime < positionForCurrentEventStartTime) {
                positionForLastEvent = 1;
                positionForNextEvent = 0;
                positionForNextEventStartTime = mEventVideoList.get(0).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(2);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            } else if (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                positionForLastEvent = positionForCurrentEvent + 1;
                positionForNextEvent = 0;
                positionForNextEventStartTime = mEventVideoList.get(0).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 3) {
                    mStateForLOrN = 3;
                    changeViewForState(3);
                    ABLogUtil.LOGI("NextVideo", "可上不可下", false);
                }
            }
        } else if (currentEventPosition == mEventVideoList.size() - 1) {
            // Last index of a longer list: before the window only Next, aimed at this item (1);
            // after it both, with Next at index-1 (2); inside it only Next, at index-1 (1).
            if (currentTime < positionForCurrentEventStartTime) {
                positionForNextEvent = positionForCurrentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 1) {
                    mStateForLOrN = 1;
                    changeViewForState(1);
                    ABLogUtil.LOGI("NextVideo", "可下不可上", false);
                }
            } else if (mEventVideoList.size() == 1 && currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                positionForNextEvent = positionForCurrentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 0) {
                    mStateForLOrN = 0;
                    changeViewForState(0);
                    ABLogUtil.LOGI("NextVideo", "不可上不可下", false);
                }
            } else if (mEventVideoList.size() == 1 && currentTime > positionForCurrentEventEndTime) {
                if (mStateForLOrN != 3) {
                    mStateForLOrN = 3;
                    changeViewForState(3);
                    ABLogUtil.LOGI("NextVideo", "可上不可下", false);
                }
            } else if (currentTime > positionForCurrentEventEndTime) {
                positionForLastEvent = currentEventPosition;
                positionForNextEvent = positionForCurrentEvent - 1;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(2);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            } else if (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                // Points the Next target at the item before the current one and clamps it at 0, so
                // it never indexes below the list.
                positionForNextEvent = positionForCurrentEvent - 1;
                if (positionForNextEvent < 0) {
                    positionForNextEvent = 0;
                }
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 1) {
                    mStateForLOrN = 1;
                    changeViewForState(1);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            }
        } else {
            //判断上下是否可点
            if (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                // Middle index: every case enables both (2). Inside the window Last is index+1 and
                // Next index-1; after it Last is this item and Next index-1; before it Last is
                // index+1 and Next this item. Example: with three events, index 1 and a time
                // inside its window give Last 2 and Next 0.
                positionForLastEvent = positionForCurrentEvent + 1;
                positionForNextEvent = positionForCurrentEvent - 1;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(2);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            } else if (currentTime > positionForCurrentEventEndTime) {
                positionForLastEvent = currentEventPosition;
                positionForNextEvent = positionForLastEvent - 1;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(2);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            } else if (currentTime < positionForCurrentEventStartTime) {
                positionForLastEvent = positionForCurrentEvent + 1;
                positionForNextEvent = positionForCurrentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForCurrentEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + (mEventVideoList.get(positionForNextEvent).getDuration() * 1000L);
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(2);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            }
        }
        ABLogUtil.LOGI("NextVideo", "putout+positionForCurrentEvent=" + positionForCurrentEvent + "positionForLastEvent=" + positionForLastEvent + "positionForNextEvent=" + positionForNextEvent, false);
    }

    /**
     * Clears isDelete, then deletes only while a clip is playing or paused (mState 4 or 5),
     * choosing the event or long-video call by currentPlayType; a play type other than 0 or 1
     * sends nothing. Otherwise the user is asked to pick a video.
     */
    public void deleteVideo(String fileId) {
        isDelete = false;
        if (mState == 4 || mState == 5) {
            if (currentPlayType == 0) {
                viewModel.deleteVideo(fileId);
            } else if (currentPlayType == 1) {
                viewModel.deleteLongVideo(fileId);
            }
        } else {
            WidgetToast.showInfoMessage(getString(R.string.select_video));
        }

    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_long_video_cloud_fragment;
    }

    /**
     * The no-argument constructor is the one the system uses when it recreates the fragment;
     * mDeviceBean is then read back from the saved state in initData.
     */
    public CloudPlayNewFragment() {
    }

    public CloudPlayNewFragment(DeviceNew deviceBean) {
        mDeviceBean = deviceBean;
    }
    public CloudPlayNewFragment(DeviceNew deviceBean,int cloudValue) {
        mDeviceBean = deviceBean;
        this.mCloudValue = cloudValue;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Order matters here: the device is restored before initFragmentData reads it, the wrapper
        // exists before initLiveData sets its callback, the adapter from initView exists before
        // initListener registers on it, and the observers are in place before getData asks for
        // data.
        super.initData(savedInstanceState);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mDensityDpi = dm.densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();
        heightOffset = CommonUtils.dip2px(getContext(), 180);
        ABLogUtil.LOGI(TAG, "onCreate=", false);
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
        isCreate = true;
        // The audio manager is fetched last, after getData; the mute button and onDestroy use it.
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
    }

    @Override
    public int initVariableId() {
        return com.ixretro.abegal.main.BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String id = "";
        // Handles the delete screen opened with request code 10098. Only result code 101000 with
        // data shows the confirm dialog, with deleteId taken from the current event or long video
        // by play type; isDelete is cleared for any result. The index used must point inside its
        // list.
        if (requestCode == 10098) {
            isDelete = false;
            if (resultCode == 101000 && data != null) {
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

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Opens the web settings page with the device serialized as JSON by ABGsonUtil, then
        // finishes this activity.
        if (viewId == R.id.iv_cloud_ad) {
            String gsonString = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", mDeviceBean.getDevType())
                    .withString("SETTING_DEVICE_INFO", gsonString)
                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "").navigation();
            getLifecycleActivity().finish();
        } else if (viewId == R.id.iv_play_long_video) {
            // The button's look is flipped before startButtonClick acts on the player;
            // onStateChange sets it back to unselected on pause or completion.
            if (!binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(true);
            } else {
                binding.ivPlayLongVideo.setSelected(false);
            }
            binding.tsPlayerCameraCloud.startButtonClick();
        } else if (viewId == R.id.iv_last_video) {
            // Last is ignored while loading, while disabled, or with no events. The target comes
            // from the timeline time: inside or before the current event, the Last target becomes
            // current; after it, the current event is played again from its start. The timeline is
            // then moved to the target's creation time without seeking, seeked for long video, and
            // the button state recomputed.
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
            long currentTime = binding.abPlayTime.getCurrentInterval();
            if (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                currentEventPosition = positionForLastEvent;
                positionForCurrentEvent = positionForLastEvent;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentTime > positionForCurrentEventEndTime) {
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
            } else if (currentTime < positionForCurrentEventStartTime) {
                currentEventPosition = positionForLastEvent;
                positionForCurrentEvent = positionForLastEvent;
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
            // The clip's URL is kept in videoUrl for the download button, and currentPlayType 0
            // marks event playback for onStateChange and deleteVideo.
            videoUrl = mEventVideoList.get(currentEventPosition).getUrl();
            long dateStart = mEventVideoList.get(currentEventPosition).getCreateDate();
            long seekSeconds = mEventVideoList.get(currentEventPosition).getSeekSeconds();
            binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
            ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mEventVideoList.get(currentEventPosition).getDeviceToken(), false);
            currentPlayType = 0;
            String url = videoUrl;
            mEventVideoList.get(currentEventPosition).isLive();
            long currentDuration = mEventVideoList.get(currentEventPosition).getDuration();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The player is reset and set up with the clip's URL and duration, and started
                    // only when ABNetworkUtil reports network type 3 or 4; any other type goes to
                    // networkError. A positive seekSeconds starts from dateStart minus seekSeconds
                    // with the seek passed along; otherwise the clip starts at dateStart.
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    binding.tsPlayerCameraCloud.setUp(url, "", 0, TMediaSystem.class, currentDuration);
                    ABLogUtil.LOGI("TAG", " 111 cloud play url : " + seekSeconds + " " + url, false);
                    int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    if (netWorkType == 3 || netWorkType == 4) {
                        if (seekSeconds > 0) {
                            binding.tsPlayerCameraCloud.startVideo(dateStart - seekSeconds, seekSeconds, true);
                        } else {
                            binding.tsPlayerCameraCloud.startVideo(dateStart);
                        }
                        binding.ivPlayLongVideo.setSelected(true);
                    } else {
                        networkError();
                    }
                }
            });
        } else if (viewId == R.id.iv_next_video) {
            // Next mirrors Last but has no empty-list check, relying on changeViewForState keeping
            // Next disabled when the list is empty. Inside or after the current event the Next
            // target becomes current; before it, the current event is played from its start.
            if (isLoading) {
                return;
            }
            if (binding.ivNextVideo.isSelected()) {
                return;
            }
            showPlayerLoading(getString(R.string.loading));
            long currentTime02 = binding.abPlayTime.getCurrentInterval();
            if (currentTime02 >= positionForCurrentEventStartTime && currentTime02 <= positionForCurrentEventEndTime) {
                currentEventPosition = positionForNextEvent;
                positionForCurrentEvent = positionForNextEvent;
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentTime02 > positionForCurrentEventEndTime) {
                currentEventPosition = positionForNextEvent;
                positionForCurrentEvent = positionForNextEvent;
                binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(positionForNextEvent).getCreateDate());
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentTime02 < positionForCurrentEventStartTime) {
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
            // URL, start and duration come from positionForCurrentEvent and seekSeconds from
            // currentEventPosition; every branch above makes the two equal before this point.
            videoUrl = mEventVideoList.get(positionForCurrentEvent).getUrl();
            long dateStart02 = mEventVideoList.get(positionForCurrentEvent).getCreateDate();
            long seekSeconds02 = mEventVideoList.get(currentEventPosition).getSeekSeconds();
            binding.tsPlayerCameraCloud.setDeviceToken(deviceToken);
            ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mEventVideoList.get(positionForCurrentEvent).getDeviceToken() + "position" + positionForCurrentEvent, false);
            currentPlayType = 0;
            String url02 = videoUrl;
            mEventVideoList.get(currentEventPosition).isLive();
            long currentDuration02 = mEventVideoList.get(positionForCurrentEvent).getDuration();
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    binding.tsPlayerCameraCloud.setUp(url02, "", 0, TMediaSystem.class, currentDuration02);
                    ABLogUtil.LOGI("TAG", " 111 cloud play url : " + seekSeconds02 + url02, false);
                    int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    if (netWorkType == 3 || netWorkType == 4) {
                        if (seekSeconds02 > 0) {
                            binding.tsPlayerCameraCloud.startVideo(dateStart02 - seekSeconds02, seekSeconds02, true);
                        } else {
                            binding.tsPlayerCameraCloud.startVideo(dateStart02);
                        }
                        binding.ivPlayLongVideo.setSelected(true);
                    } else {
                        networkError();
                    }
                }
            });
        } else if (viewId == R.id.iv_multiple) {
            // Toggles between 1x and 2x. The speed is applied at once only when prepared, playing
            // or paused (mState 3, 4 or 5); otherwise onStateChange applies videoSpeed when the
            // next clip is prepared.
            if (binding.ivMultiple.isSelected()) {
                videoSpeed = 1.0f;
                binding.ivMultiple.setSelected(false);
            } else {
                videoSpeed = 2f;
                binding.ivMultiple.setSelected(true);
            }
            if (mState == 4 || mState == 5 || mState == 3) {
                binding.tsPlayerCameraCloud.setSpeed(videoSpeed);
            }
        } else if (viewId == R.id.iv_pull_screen) {
            // Snapshot, only while playing or paused and only after the storage permission is
            // granted. The frame is shown in a preview and saved on an IO thread with the result
            // handled on the main thread, and RxLife ties the save to the fragment's lifecycle.
            if (mState == 4 || mState == 5) {
                if (mRxPermissions == null) {
                    mRxPermissions = new RxPermissions(CloudPlayNewFragment.this);
                }
                mRxPermissions
                        .request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                String deviceToken = mDeviceBean.getDeviceToken();
                                Bitmap snapImage = binding.tsPlayerCameraCloud.getSnapImage();
                                binding.cdScaleImage.setVisibility(View.VISIBLE);
                                ABGlideUtil.load(binding.ivScaleImage, snapImage);
                                ABFileUtil
                                        .saveSnap(snapImage, ABUserWrapper.getInstance().getUserId(), deviceToken, ABTimeUtil.obtainDefaultTime(),
                                                0, 0, getString(R.string.toco_app_name))
                                        .subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .as(RxLife.as(this))
                                        .subscribe(saved -> {
                                            WidgetToast.showResMessageQuiet(R.string.photo_saved);

                                        }, error -> {
                                            ABLogUtil.LOGE("LongVideoActivity", " error : " + error.getMessage(), false, true);
                                        });
                                // The preview hides after 1000 ms through mHandler, whose pending
                                // callbacks onDestroy removes.
                                if (binding.cdScaleImage.getVisibility() == View.VISIBLE) {
                                    mHandler.postDelayed(()->{
                                        binding.cdScaleImage.setVisibility(View.GONE);
                                    }, 1000);
                                }
                            } else {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }, throwable -> {
                            throwable.printStackTrace();
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        });

            }
        } else if (viewId == R.id.iv_download) {
            // Download, only while playing or paused and with storage permission. Any file with
            // the same name is deleted first, then videoUrl, which this class sets on Last and
            // Next, is fetched with OkHttpUtils and written by CloudNewDownloadCallback.
            if (mState == 4 || mState == 5) {
                if (mRxPermissions == null) {
                    mRxPermissions = new RxPermissions(CloudPlayNewFragment.this);
                }
                mRxPermissions
                        .request(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                binding.ivDownload.setVisibility(View.GONE);
                                binding.longVideoDownloadCircle.setVisibility(View.VISIBLE);
                                String savePath = ABFileUtil.getLocalAlbumRootDir(getString(R.string.toco_app_name));
                                ABLogUtil.LOGI("downloadMP4", "savePath=" + savePath, false);
                                // An old camera's clips are named by its cs_did, a new one's by its token (as the album lists them).
                                String CSDID = CommonUtils.getMapCSDID().getOrDefault(binding.tsPlayerCameraCloud.getDeviceToken(), binding.tsPlayerCameraCloud.getDeviceToken());
                                File file = new File(savePath, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), CSDID));
                                if (file.exists()) {
                                    file.delete();
                                }
                                if (videoUrl.isEmpty()) {
                                    return;
                                }
                                GetBuilder builder = OkHttpUtils.get();
                                builder.url(videoUrl);
                                builder.build().execute(new CloudNewDownloadCallback(CloudPlayNewFragment.this, savePath, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), CSDID), savePath, CSDID));
                            } else {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }, throwable -> {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        });
            } else {
                WidgetToast.showInfoMessage(getString(R.string.select_video));
                return;
            }
        } else if (viewId == R.id.iv_more) {
            // isDelete stops onPause, onDestroy and setUserVisibleHint from pausing or releasing
            // the player while the delete screen is in front. Its result sets it back to false.
            isDelete = true;
            Postcard postcard = ARouter.getInstance().build("/main/DeleteMangerActivity")
                    .withInt("requestCode", 101000)
                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            // The ARouter postcard is completed by LogisticsCenter to learn the destination class
            // and extras, so the activity can be started with startActivityForResult and request
            // code 10098, which onActivityResult handles.
            LogisticsCenter.completion(postcard);
            Intent appIntent = new Intent(getContext(), postcard.getDestination());
            appIntent.putExtras(postcard.getExtras());
            startActivityForResult(appIntent, 10098);
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
        } else if (viewId == R.id.iv_camera_cloud_mute) {
            // Muting stores the current music stream volume and sets the device's music stream to
            // 0; unmuting restores the stored value. onDestroy also restores it if the stream is
            // still muted.
            mIsCloudMute = !mIsCloudMute;
            ABLogUtil.LOGI("mIsCloudMute", "mIsCloudMute  " + mIsCloudMute, false);
            if (mIsCloudMute) {
                //保存原始的音量
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_off);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
            }

        } else if (viewId == R.id.tv_restart) {
            // Restarts from midnight of the checked day; setCurrentInterval moves the timeline
            // there, the same call the reconnect button in networkError uses.
            String timeRestart = longVideoTimeAdapter.getData().get(recyclerViewCheckPosition).getDay();
            long longTime = ABTimeUtil.string2LongTime(timeRestart + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
            binding.abPlayTime.setCurrentInterval(longTime);
        } else if (viewId == R.id.delete_video_cancel) {
            binding.rlVideoDialog.setVisibility(View.GONE);
        } else if (viewId == R.id.delete_video_confirm) {
            binding.rlVideoDialog.setVisibility(View.GONE);
            deleteVideo(deleteId);
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // isToScreenFull records that the screen has been landscape; on a later change to portrait
        // the checked day is marked and scrolled into view again.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            isToScreenFull = true;
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            if (isToScreenFull) {
                longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
                binding.recyclerview.scrollToPosition(recyclerViewCheckPosition);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // While the delete screen is open the players are not released. The player view is still
        // reset, pending handler tasks are dropped, and a muted stream volume is restored.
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

    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "onPauseisDelete=" + isDelete, false);
        // Pauses only a playing clip, and only when the pause does not come from opening the
        // delete screen.
        if (!isDelete) {
            if (mState == 4) {
                binding.tsPlayerCameraCloud.startButtonClick();
            }
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the device goes into the saved state, under the key "DeviceBean" that initData
        // reads back.
        outState.putSerializable("DeviceBean", mDeviceBean);
    }

    @Override
    public void onStateChange(String currentState) {
        ABLogUtil.LOGI("onStateChange", "onStateChange=" + currentState, false);
        // Maps the player's state names to mState; a name not listed leaves mState unchanged.
        if (currentState.equals("onStateNormal")) {
            mState = 0;
        } else if (currentState.equals("onStatePreparing")) {
            mState = 1;
        } else if (currentState.equals("onPrepared")) {
            mState = 3;
            // The chosen speed is applied on every prepare, so it carries over from clip to clip.
            binding.tsPlayerCameraCloud.setSpeed(videoSpeed);
        } else if (currentState.equals("onStatePlaying")) {
            mState = 4;
            // Reaching playing clears isLoading, which re-enables the Last and Next taps, and shows
            // the player, which the layout starts hidden.
            hidePlayerLoading();
            videoFinishStateChange(2);
        } else if (currentState.equals("onStatePause")) {
            mState = 5;
            binding.ivPlayLongVideo.setSelected(false);
        } else if (currentState.equals("onStateAutoComplete")) {

            // On completion the timeline is moved without seeking to the end of the finished item
            // (creation time plus duration in seconds times 1000); then either the finished panel
            // is shown or the timeline continues from the finished index.
            mState = 6;
            binding.ivPlayLongVideo.setSelected(false);
            long currentTime = binding.abPlayTime.getCurrentInterval();
            if (currentPlayType == 0) {
                currentTime = mEventVideoList.get(currentEventPosition).getCreateDate() + (mEventVideoList.get(currentEventPosition).getDuration() * 1000L);
                binding.abPlayTime.setCurrentIntervalNotSeek(currentTime);
            } else if (currentPlayType == 1) {
                currentTime = mLongVideoList.get(currentLongVideoPosition).getCreateDate() + (mLongVideoList.get(currentLongVideoPosition).getDuration() * 1000L);
                binding.abPlayTime.setCurrentIntervalNotSeek(currentTime);
            }
            long eventVideoFinishTime = 0, longVideoFinishTime = 0;
            ABLogUtil.LOGI("videoFinishStateChange", "eventVideoFinishTime=" + eventVideoFinishTime + "longVideoFinishTime=" + longVideoFinishTime + "currentTime =" + currentTime + "currentEventPosition=" + currentEventPosition + "currentLongVideoPosition=" + currentLongVideoPosition + "currentPlayType=" + currentPlayType, false);
            // Finished when one kind has never played (-1) and the other is at index 0.
            if ((currentLongVideoPosition == -1 || currentEventPosition == -1) && (currentLongVideoPosition == 0 || currentEventPosition == 0)) {
                videoFinishStateChange(1);
                return;
            }
            //solve last not complete
            if (currentLongVideoPosition == 0 && currentEventPosition == 0) {
                // Both at index 0: finished when the time has passed the end of item 0 in each
                // list; an empty list leaves its end at 0, which any time passes.
                if (mEventVideoList.size() > 0) {
                    eventVideoFinishTime = mEventVideoList.get(0).getCreateDate() + (mEventVideoList.get(0).getDuration() * 1000L);
                }

                if (mLongVideoList.size() > 0) {
                    longVideoFinishTime = mLongVideoList.get(0).getCreateDate() + (mLongVideoList.get(0).getDuration() * 1000L);
                }

                if (currentTime >= eventVideoFinishTime && currentTime >= longVideoFinishTime) {
                    videoFinishStateChange(1);
                    return;
                }
            }
            // One index at 0: for the kind that just played, finished when its index is 0 and its
            // item 0 is over, and the other kind's index is 0 or below with its item 0 also over.
            if (currentLongVideoPosition == 0 || currentEventPosition == 0) {
                if (mEventVideoList.size() > 0) {
                    eventVideoFinishTime = mEventVideoList.get(0).getCreateDate() + (mEventVideoList.get(0).getDuration() * 1000L);
                }
                if (mLongVideoList.size() > 0) {
                    longVideoFinishTime = mLongVideoList.get(0).getCreateDate() + (mLongVideoList.get(0).getDuration() * 1000L);
                }

                if (currentPlayType == 0) {
                    if (currentEventPosition == 0 && eventVideoFinishTime <= currentTime) {
                        if (currentLongVideoPosition <= 0 && longVideoFinishTime <= currentTime) {
                            videoFinishStateChange(1);
                            return;
                        }
                    }
                } else if (currentPlayType == 1) {
                    if (currentLongVideoPosition == 0 && longVideoFinishTime <= currentTime) {
                        if (currentEventPosition <= 0 && eventVideoFinishTime <= currentTime) {
                            videoFinishStateChange(1);
                            return;
                        }
                    }
                }

            }
            // When none of the finish checks hold, SeekForAutoNext gets the play type and the
            // finished index to continue playback.
            if (currentPlayType == 0) {
                binding.abPlayTime.SeekForAutoNext(currentPlayType, currentEventPosition);

            } else if (currentPlayType == 1) {
                binding.abPlayTime.SeekForAutoNext(currentPlayType, currentLongVideoPosition);

            }
        } else if (currentState.equals("onStateError")) {
            mState = 7;
        } else if (currentState.equals("onPreparingChangingUrl")) {
            mState = 2;
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Detaches this fragment as the player's state callback, so states from the hidden player no
     * longer change mState, then calls Tvd.goOnPlayOnPause, with any exception only printed.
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

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        // Hidden: unless the delete screen is open or set-up has not finished, a playing clip is
        // paused, the player is put into preloading and detached by resetPlayer. Shown after
        // set-up: the state callback is attached again and preloading is turned off.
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
        } else if (isVisibleToUser) {
            if (isCreate) {
                if (binding.tsPlayerCameraCloud != null) {
                    binding.tsPlayerCameraCloud.setOnStateCallback(CloudPlayNewFragment.this);
                }
                binding.tsPlayerCameraCloud.setPreloading(false);
            }
        }
    }
}
