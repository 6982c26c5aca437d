/*
 * Plays back a camera's recorded video, showing a day strip, a zoomable timeline and a player, and
 * moves the player between event clips and continuous clips as the timeline and buttons change.
 * onCreate reads the device, the plan lengths and the page choice from the intent, then builds the
 * views and listeners in an order the later steps depend on. Player state strings arrive in
 * onStateChange and become the mState code that most buttons check. The progress callback moves
 * the timeline and calls changeViewForLastOrNext, which sets the previous and next targets and,
 * through changeViewForState, which of those two buttons are disabled. Records on the device's
 * card come through initSDPlay, SDConnectAndGetData and loadData, whose observer hands the fetched
 * months to insertData to build the day strip; deleting opens a separate screen and returns
 * through onActivityResult.
 */
package com.ixretro.abegal.main.ui.long_video;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.reflect.TypeToken;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.cloudstorage.OSSWapper;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainLongVideoActivityBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongVideoFragmentAdapter;
import com.ixretro.abegal.main.ui.long_video.adapter.LongVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.local.tfcard.TFFileMonthBean;
import com.ixretro.database.data.local.tfcard.TFFileMonthResultBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.localplayer.Tvd;
import com.ixretro.localplayer.videointerface.VideoProgressChangeInterface;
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
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Registered with ARouter under this path, so other screens open it by route. The intent must
 * carry a serialized mDeviceBean, and usually conf, did, device_type and mCloudValue extras, all
 * read in initData. CustomAdapt (getSizeInDp and isBaseOnWidth) sizes this screen against a 414dp
 * design width. Several fields and methods are package-private or final rather than private, so
 * they can be reached from other classes in this package.
 */
@Route(path = "/main/LongVideoActivity")
public class LongVideoActivity extends LibBindingActivity<MainLongVideoActivityBinding, LongVideoViewModel> implements View.OnClickListener, Tvd.OnStateCallback, CustomAdapt {
    private static final String TAG = LongVideoActivity.class.getName();


    /**
     * Bottom sheet behaviour attached to clSlide. initSlidePanel gives it a 100dp peek height, and
     * getClSlidePanelHeight is the only place that expands it.
     */
    private BottomSheetBehavior mSheetBehavior;
    /**
     * Used only by the mute button, which reads and sets the STREAM_MUSIC volume.
     */
    private AudioManager mAudioManager;
    /**
     * Event clips. Each item's createDate is compared directly with timeline and player times in
     * milliseconds, and its duration is multiplied by 1000L, so the end of a clip is createDate +
     * duration * 1000. For example, createDate 5,000,000 with duration 30 ends at 5,030,000. The
     * navigation code treats a lower index as a later clip: "next" is index - 1 and "previous" is
     * index + 1.
     */
    List<LongVideoItemBean> mEventVideoList;
    /**
     * Continuous clips with the same createDate and duration fields. They are read when
     * currentPlayType is 1, for the end-of-clip check in onStateChange and for deletion in
     * onActivityResult.
     */
    List<LongVideoItemBean> mLongVideoList;

    /**
     * Entries of the day strip and the adapter's data after insertData. They run oldest first, so
     * the last entry is today, which the day-tap handler relies on to end today's range at the
     * current time.
     */
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private LongVideoTimeAdapter longVideoTimeAdapter;
    private LongVideoDataWrapper longVideoDataWrapper;

    private LinearLayoutManager linearLayoutManager;
    DeviceBean mDeviceBean;
    private SurfaceTexture mSurfaceTexture;
    private Map<String, Integer> mapDate;
    private LongVideoFragmentAdapter longVideoFragmentAdapter;
    /**
     * Marks each day the card reports with a count of 1. insertData looks days up by the string
     * ABTimeUtil.getOldDate returns, so a key is found only when the device's year-month-day text
     * has that exact format.
     */
    private Map<String, Integer> mapSDDate;
    /**
     * Controller for the card connection, fetched from ABPlayer by mDid or created in initSDPlay.
     * SDConnectAndGetData and loadData both need it to be set first.
     */
    private ABPlayerController mPlayerController;

    /**
     * The tail of the cloud_plan value after its last '-', filled from conf in initData. It is
     * empty when conf has no such key.
     */
    private String cloudDate = "";
    private String longDate = "";
    /**
     * Number of days back the query window reaches, as a string. It stays "0" when neither plan is
     * present or conf fails to parse, so the window then starts today.
     */
    private String dateOffset = "0";
    /**
     * Number of days the card's day strip spans, written by insertData as the largest day
     * difference to today.
     */
    private String dateOffsetSD = "0";
    /**
     * Selects the first page (cloud) when 1. Any other value, including the default -1 when the
     * extra is absent, selects the card page.
     */
    private int mCloudValue;

    private String mDid = "";

    /**
     * URL of the last event clip started by the previous or next buttons. The download button
     * fetches from it and stops when it is still empty.
     */
    String videoUrl = "";
    /**
     * Index in mEventVideoList of the event clip being played, -1 before any. It decides the URL
     * for the previous button and the id to delete.
     */
    int currentEventPosition = -1;
    private int lastPlayEventPosition = -1;
    int mLastEventVideoPosition = -1;
    int mNextEventVideoPosition = -1;
    int currentLongVideoPosition = -1;
    /**
     * Which list the current clip comes from: 0 for events, 1 for continuous clips, -1 before
     * either. The auto-complete branch, deleteVideo and onActivityResult branch on it.
     */
    int currentPlayType = -1;
    /**
     * True while the delete manager screen is open. onPause and onStop skip their player work
     * while it is set.
     */
    private boolean isDelete = false;
    private String currentCheckTime = "";
    private RxPermissions mRxPermissions;
    /**
     * Index the previous button plays, -1 until changeViewForLastOrNext first sets it. The button
     * returns early while it is -1.
     */
    private int positionForLastEvent = -1;
    /**
     * Index the next button plays, -1 until changeViewForLastOrNext sets it. The start and end
     * fields below hold that clip's window; the current-event start and end hold the window the
     * progress callback tests against.
     */
    private int positionForNextEvent = -1;
    private int positionForCurrentEvent = -1;
    private long positionForNextEventStartTime = 0;
    private long positionForNextEventEndTime = 0;
    long positionForCurrentEventStartTime = 0;
    long positionForCurrentEventEndTime = 0;
    private int mStateForLOrN = 0;//0不可上下 1可下一个 2可上下 3可上一个
    /**
     * Player state code set in onStateChange: 0 normal, 1 preparing, 2 changing URL, 3 prepared, 4
     * playing, 5 paused, 6 completed, 7 error, and -1 before the first callback. Snapshot,
     * download and delete act only in 4 or 5, and speed changes apply at once in 3, 4 or 5.
     */
    int mState = -1;

    private int mDensityDpi = 1;
    private int mScreenHeight = 0;
    /**
     * 180dp in pixels, set in onCreate. getClSlidePanelHeight expands the sheet only when the
     * scale control sits more than this far above the bottom of the screen.
     */
    int heightOffset = 0;

    /**
     * Years and months reported by the card, filled by loadData. insertData sorts both in
     * descending order before walking them.
     */
    private ArrayList<String> mYearList = new ArrayList<>();
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();

    /**
     * Receives the result of loadData's chain on the main thread. It builds the day strip only
     * when some months were fetched, so an empty year list or an error leaves the strip unchanged;
     * errors are only logged.
     */
    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(@NonNull Object o) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
            if (mMonthList.size() != 0) {
                insertData();
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError", false);
        }

        @Override
        public void onComplete() {
            ABLogUtil.LOGI(TAG, "loadDataObserveronComplete", false);
        }
    };
    private String startDate;
    private String endDate;
    private String deviceToken;
    private String deviceType;
    private String mDeviceName = "";
    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = new ABPlayer.OnEventCallBackListener() {
        @Override
        public void onEventCallback(long did, final int eventType, int status, double value) {
        }
    };
    /**
     * Index of the day picked in the strip. tv_restart reads it to jump the timeline to that day's
     * midnight.
     */
    private int recyclerViewCheckPosition = 0;
    private boolean isChangePosition = false;

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_long_video_activity;
    }

    /**
     * The order of the init calls matters. initData must come first because initView reads
     * mDeviceBean and mCloudValue, and initListener must come after initView because it uses the
     * adapter and the layout manager created there. initData already selects a page through
     * cloudOrSDSelected, but before the ViewPager has its adapter, so the page is chosen again at
     * the end once the adapter is attached.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        mDensityDpi = displayMetrics.densityDpi;
        mScreenHeight = ScreenUtils.getAppScreenHeight();
        heightOffset = CommonUtils.dip2px(getApplicationContext(), 180f);
        ABLogUtil.LOGI("onStateChange", "onCreate=", false);
        // Starts the scale control at level 2 of the four levels the listeners in initListener
        // handle.
        binding.scaleProgress.initType(2);
        initData();
        initToolBar();
        initView();
        initSlidePanel();
        initListener();

        if (mCloudValue == 1) {
            binding.vpLongVideo.setCurrentItem(0, false);
        } else {
            binding.vpLongVideo.setCurrentItem(1, false);
        }

    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ABLogUtil.LOGI("onStateChange", "onConfigurationChanged=", false);
    }

    /**
     * Design width used by the screen adaptation library; isBaseOnWidth below makes the width, not
     * the height, the scaling reference.
     */
    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    /**
     * Resets the player and drops every pending message on mHandler, including the delayed hide of
     * the snapshot preview posted by the screenshot button.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (binding != null && binding.tsPlayerCameraCloud != null) {
            binding.tsPlayerCameraCloud.reset();
        }
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Every pause is reported to the analytics library. Outside the delete flow, a playing clip
     * (mState 4) is paused through startButtonClick, which toggles play and pause, and then
     * resetPlayer detaches the state callback.
     */
    @Override
    protected void onPause() {
        super.onPause();
        ABLogUtil.LOGI("tsPlayerCameraCloud", "onPauseisDelete=" + isDelete, false);
        MobclickAgent.onEvent(getBaseContext(), "mob_playBackPage_exit");
        if (!isDelete) {
            if (mState == 4) {
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            resetPlayer();
        }
    }

    /**
     * Attaches the state callback again, which resetPlayer detached during onPause, so mState
     * follows the player once more after returning.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onEvent(getBaseContext(), "mob_playBackPage_enter");
        setCenterTitle(mDeviceName);
        binding.tsPlayerCameraCloud.setOnStateCallback(this);
    }

    /**
     * Releases every player held by Tvd only when the activity is finishing, and never while the
     * delete screen is open, so a clip survives a trip to that screen.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (!isDelete) {
            ABLogUtil.LOGI("tsPlayerCameraCloud", "onStopisDelete=" + isDelete + "isFinishing=" + isFinishing(), false);
            if (isFinishing()) {
                Tvd.releaseAllVideos();
            }
        }

    }

    /**
     * Detaches the state callback first, so mState stops following the player while it is paused;
     * onResume attaches it again. Exceptions from Tvd are printed and swallowed.
     */
    public void resetPlayer() {
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        try {
            Tvd.goOnPlayOnPause();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Switches the player area between three layouts. State 0 hides the player and shows the
     * no-recording message, clearing the loading overlay with hidePlayerLoadingOnNoData. State 1
     * shows the finished panel over a visible player. State 2 shows only the player and the slide
     * header. Any other value changes nothing.
     */
    final void videoFinishStateChange(int state) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + state, false);

        if (state == 0) {
            binding.llNoVideo.setVisibility(View.VISIBLE);
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.setVisibility(View.GONE);
            binding.tvVideoContent.setText("暂无录像");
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
     * Turns the player's state strings into mState. On onPrepared the chosen speed is applied
     * again, so a 2x choice carries over to each new clip, and on onStatePlaying the loading
     * overlay is hidden, which also clears isLoading for the navigation buttons.
     */
    @Override
    public void onStateChange(String states) {
        ABLogUtil.LOGI("onStateChange", "onStateChange=" + states, false);
        if (states.equals("onStateNormal")) {
            mState = 0;
        } else if (states.equals("onStatePreparing")) {
            mState = 1;
        } else if (states.equals("onPrepared")) {
            mState = 3;
            binding.tsPlayerCameraCloud.setSpeed(videoSpeed);
        } else if (states.equals("onStatePlaying")) {
            mState = 4;
            hidePlayerLoading();
        } else if (states.equals("onStatePause")) {
            mState = 5;
            binding.ivPlayLongVideo.setSelected(false);
        } else if (states.equals("onStateAutoComplete")) {
            mState = 6;
            binding.ivPlayLongVideo.setSelected(false);
            // The timeline's position is only a default; when a clip type is known, currentTime
            // becomes the end of that clip. For example, createDate 8,000,000 and duration 60 give
            // 8,060,000, and the timeline is moved there without seeking.
            long currentTime = binding.abPlayTime.getCurrentInterval();
            long longVideoFinishTime = 0;
            long eventVideoFinishTime = 0;
            if (currentPlayType == 0) {
                currentTime = mEventVideoList.get(currentEventPosition).getCreateDate() + mEventVideoList.get(currentEventPosition).getDuration() * 1000L;
                binding.abPlayTime.setCurrentIntervalNotSeek(currentTime);
            } else if (currentPlayType == 1) {
                currentTime = mLongVideoList.get(currentLongVideoPosition).getCreateDate() + mLongVideoList.get(currentLongVideoPosition).getDuration() * 1000L;
                binding.abPlayTime.setCurrentIntervalNotSeek(currentTime);
            }
            ABLogUtil.LOGI("videoFinishStateChange", "eventVideoFinishTime=" + eventVideoFinishTime + "longVideoFinishTime=" + longVideoFinishTime + "currentTime =" + currentTime +
                    "currentEventPosition=" + currentEventPosition + "currentLongVideoPosition=" + currentLongVideoPosition + "currentPlayType=" + currentPlayType, false);
            // True only when exactly one list has no clip playing (-1) and the other is at index
            // 0, the latest clip. For example, event 0 with continuous -1 shows the finished
            // panel, while 0 and 0 or -1 and -1 fall through.
            if ((currentLongVideoPosition == -1 || currentEventPosition == -1) && (currentLongVideoPosition == 0 || currentEventPosition == 0)) {
                videoFinishStateChange(1);
                return;
            }

            // With both lists at index 0, the ends of both first clips are computed (0 for an
            // empty list), and playback counts as finished only when currentTime is at or past
            // both ends.
            if (currentLongVideoPosition == 0 && currentEventPosition == 0) {
                long eventStartTime = 0;
                long longStartTime = 0;
                if (mEventVideoList.size() > 0) {
                    eventStartTime = mEventVideoList.get(0).getCreateDate() + mEventVideoList.get(0).getDuration() * 1000L;
                }
                if (mLongVideoList.size() > 0) {
                    longStartTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000L;
                }
                if (currentTime >= eventStartTime && currentTime >= longStartTime) {
                    videoFinishStateChange(1);
                    return;
                }

            }

            // When only the list being played is at index 0, playback finishes if the other list
            // is at -1 or 0 and currentTime has passed the end of the first clip of both lists.
            // Otherwise the timeline is asked below to move to the following clip of the same
            // type.
            if (currentLongVideoPosition == 0 || currentEventPosition == 0) {
                long eventStartTime = 0;
                long longStartTime = 0;
                if (mEventVideoList.size() > 0) {
                    eventStartTime = mEventVideoList.get(0).getCreateDate() + mEventVideoList.get(0).getDuration() * 1000L;
                }
                if (mLongVideoList.size() > 0) {
                    longStartTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000L;
                }
                if (currentPlayType == 0) {
                    if (currentEventPosition == 0) {
                        if (eventStartTime <= currentTime && currentLongVideoPosition <= 0 && longStartTime <= currentTime) {
                            videoFinishStateChange(1);
                            return;
                        }
                    }
                }
                if (currentPlayType == 1) {
                    if (currentLongVideoPosition == 0) {
                        if (longStartTime <= currentTime && currentEventPosition <= 0 && eventStartTime <= currentTime) {
                            videoFinishStateChange(1);
                            return;
                        }
                    }
                }
            }
            // Hands the current type and index to the timeline, which picks and seeks to the clip
            // that follows.
            if (currentPlayType == 0) {
                binding.abPlayTime.SeekForAutoNext(currentPlayType, currentEventPosition);
            } else if (currentPlayType == 1) {
                binding.abPlayTime.SeekForAutoNext(currentPlayType, currentLongVideoPosition);
            }

        } else if (states.equals("onStateError")) {
            mState = 7;
        } else if (states.equals("onPreparingChangingUrl")) {
            mState = 2;
        }

    }

    /**
     * Created on the thread that builds the activity. It is used for the delayed hide of the
     * snapshot preview and cleared in onDestroy.
     */
    private Handler mHandler = new Handler();

    /**
     * Reads the intent and derives the query window. mDeviceBean is dereferenced in the log line,
     * so the activity needs that extra. The cloud/card switch bar appears only for device types
     * ABConstant reports as supported by wifi, and mCloudValue picks the starting tab.
     */
    private void initData() {
        mapDate = new HashMap<>();
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();

        mLongVideoTimeBeans = new ArrayList<>();

        deviceToken = getIntent().getStringExtra("PAY_AUID");
        deviceType = getIntent().getStringExtra("device_type");
        mDeviceName = getIntent().getStringExtra("mDeviceName");
        String conf = getIntent().getStringExtra("conf");
        mCloudValue = getIntent().getIntExtra("mCloudValue", -1);
        mDid = getIntent().getStringExtra("did");

        mDeviceBean = (DeviceBean) getIntent().getSerializableExtra("mDeviceBean");
        ABLogUtil.LOGI(TAG, "mDeviceBeanmDeviceBean=" + mDeviceBean.getMetadata().getDeviceName(), false);
        if (!TextUtils.isEmpty(deviceType)) {
            if (ABConstant.isSupportByWifiQJ(deviceType) || ABConstant.isSupportByWifi(deviceType)) {
                binding.llCloudSdVideo.setVisibility(View.VISIBLE);
            } else {
                binding.llCloudSdVideo.setVisibility(View.GONE);
            }
        } else {
            binding.llCloudSdVideo.setVisibility(View.GONE);
        }
        if (mCloudValue == 1) {
            cloudOrSDSelected(0);
        } else {
            cloudOrSDSelected(1);
        }
        ABLogUtil.LOGI(TAG, "getDeveiceInfotoken" + "conf=" + conf + "mCloudValue=" + mCloudValue + "did=" + mDid, false);
        try {
            // Each plan value keeps only the text after its last '-', and a value with no '-' is
            // kept whole. A conf that fails to parse is printed and leaves dateOffset at "0".
            JSONObject jsonObject = new JSONObject(conf);
            if (jsonObject.has("cloud_plan")) {
                cloudDate = jsonObject.getString("cloud_plan");
                String[] split = cloudDate.split("-");
                if (split.length > 0) {
                    if (!cloudDate.isEmpty()) {
                        cloudDate = split[split.length - 1];
                    }
                }
            }
            if (jsonObject.has("long_plan")) {
                longDate = jsonObject.getString("long_plan");
                String[] split = longDate.split("-");
                if (split.length > 0) {
                    if (!longDate.isEmpty()) {
                        longDate = split[split.length - 1];
                    }
                }
            }
            // dateOffset takes the larger of the two plan lengths, or the only one present. For
            // example, long 30 and cloud 7 give "30". Both tails are parsed as ints here, so they
            // must be numeric.
            if (longDate.isEmpty() || cloudDate.isEmpty()) {
                if (!longDate.isEmpty()) {
                    dateOffset = longDate;
                } else if (!cloudDate.isEmpty()) {
                    dateOffset = cloudDate;
                }
            } else {
                if (Integer.parseInt(longDate) > Integer.parseInt(cloudDate)) {
                    dateOffset = longDate;
                } else {
                    dateOffset = cloudDate;

                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // endDate is the current time; startDate is dateOffset days earlier at the same clock
        // time. For example, offset 7 at 10:15:00 gives the day seven days back at 10:15:00. Both
        // are "yyyy-MM-dd HH:mm:ss" strings here, whereas the day-tap handler later stores them as
        // millisecond strings.
        endDate = ABTimeUtil.obtainCurrentItemTime();

        startDate = ABTimeUtil.getOldDate(-Integer.parseInt(dateOffset)) + " " + ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "HH:mm:ss");
        ABLogUtil.LOGI("TAG", "getDeveiceInfotoken" + "endDate=" + endDate + "startDate=" + startDate, false);

    }

    /**
     * Asks the view model for the event list over the whole plan window, passing the time zone
     * with "GMT" removed, for example "+08:00". The timeline spans one hour before today's
     * midnight to one hour after now, and the wrapper fetches today only.
     */
    private void getData() {
        viewModel.obtainTotalEventList(deviceToken, startDate, endDate, ABTimeUtil.getCurrentTimeZone().replace("GMT", ""));
        String dayStart = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        binding.abPlayTime.setCurrentMax(ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + 3600 * 1000);
        binding.abPlayTime.setCurrentMin(ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss") - 3600 * 1000);
        longVideoDataWrapper.getNewData(deviceToken, dayStart, endDate);
        ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss");
        ABTimeUtil.string2LongTime(dayStart, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * The ViewPager has swiping turned off, so pages change only through cloudOrSDSelected. It
     * keeps both pages alive, and each page receives the same device bean. The day strip is a
     * horizontal list whose items are sized with the screen density. hideStart is posted so it
     * runs once the player view has been attached and laid out.
     */
    private void initView() {
        //vp
        binding.vpLongVideo.setScrollable(false);
        binding.vpLongVideo.setOffscreenPageLimit(2);
        longVideoFragmentAdapter = new LongVideoFragmentAdapter(getApplicationContext(),
                getSupportFragmentManager());
        List<DeviceBean> deviceBeans = new ArrayList<>();
        deviceBeans.add(mDeviceBean);
        deviceBeans.add(mDeviceBean);
        longVideoFragmentAdapter.setCloudValue(mCloudValue);
        longVideoFragmentAdapter.setDeviceBeans(deviceBeans);
        binding.vpLongVideo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        binding.vpLongVideo.setAdapter(longVideoFragmentAdapter);


        mToolbar.setNavigationIcon(R.drawable.ic_back_black);

        //recyclerview
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);
        mAudioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        binding.tsPlayerCameraCloud.post(new Runnable() {
            @Override
            public void run() {
                binding.tsPlayerCameraCloud.hideStart(true);
            }
        });

    }

    /**
     * Flattens each year, month and day the card reports into a day string and marks it in
     * mapSDDate. The day strip is then built newest first from today back dateOffsetSD days, with
     * days present on the card given count 1. It is reversed so today comes last, and the label,
     * the checked item and the scroll position are all set to that last entry.
     */
    private void insertData() {
        Collections.sort(mYearList, Collections.reverseOrder());
        Collections.sort(mMonthList, Collections.reverseOrder());
        List<LongVideoTimeBean> mList = new ArrayList<>();
        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean mTFFileMonthResultBean = mMonthList.get(i);
            List<TFFileMonthBean> mTFFileMonthBeans = mTFFileMonthResultBean.getDatelist();
            for (int k = 0; k < mTFFileMonthBeans.size(); k++) {
                TFFileMonthBean mTFFileMonthBean = mTFFileMonthBeans.get(k);
                for (int j = 0; j < mTFFileMonthBean.getDate().size(); j++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNext" + "date=" + mTFFileMonthResultBean.getYear() + "-" + mTFFileMonthBean.getMonth() + "-" + mTFFileMonthBean.getDate().get(j), false);
                    LongVideoTimeBean mLongVideoTimeBean = new LongVideoTimeBean();
                    mLongVideoTimeBean.setDay(mTFFileMonthResultBean.getYear() + "-" + mTFFileMonthBean.getMonth() + "-" + mTFFileMonthBean.getDate().get(j));
                    mLongVideoTimeBean.setCount(1);
                    mList.add(mLongVideoTimeBean);
                    mapSDDate.put(mTFFileMonthResultBean.getYear() + "-" + mTFFileMonthBean.getMonth() + "-" + mTFFileMonthBean.getDate().get(j), 1);
                }
            }
        }
        // Counts the days from the oldest collected day to today, whatever order the device lists
        // them in. The loop builds diff+1 beans, so diff 3 gives today and the three days before
        // it.
        long diff = 0;
        for (LongVideoTimeBean day : mList) {
            diff = Math.max(diff, ABTimeUtil.dateDiff(day.getDay(), ABTimeUtil.obtainCurrentItemFormat("yyyy-MM-dd"), "yyyy-MM-dd"));
        }
        dateOffsetSD = diff + "";
        // The loop runs dateOffsetSD + 1 times; with diff 0 it builds only today's entry.
        for (int i = 0; i < Integer.parseInt(dateOffsetSD) + 1; i++) {
            LongVideoTimeBean mLongVideoTimeBean = new LongVideoTimeBean();
            mLongVideoTimeBean.setDay(ABTimeUtil.getOldDate(-i));
            if (mapSDDate.get(mLongVideoTimeBean.getDay()) != null) {
                mLongVideoTimeBean.setCount(mapSDDate.get(mLongVideoTimeBean.getDay()));
            }
            mLongVideoTimeBeans.add(mLongVideoTimeBean);
        }

        ABLogUtil.LOGI(TAG, "diff=" + dateOffsetSD, false);
        Collections.reverse(mLongVideoTimeBeans);
        // Requires at least one entry, which the loop above always adds, and shows today's year
        // and month as "yyyy.MM".
        String str = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(str);
        longVideoTimeAdapter.setCheckPosition(mLongVideoTimeBeans.size() - 1);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(mLongVideoTimeBeans.size() - 1);
    }

    /**
     * Wires the day strip, the timeline, the scale control and every button. The day listener
     * reacts only to taps on the item background.
     */
    private void initListener() {
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, final int position) {
                if (view.getId() == R.id.rl_long_video_bg) {
                    // A day tap pauses a playing clip, releases every player, marks the new day
                    // and registers the player listeners again, because the release drops the old
                    // player.
                    showPlayerLoading(getString(R.string.loading));
                    if (binding.tsPlayerCameraCloud != null) {
                        if (mState == 4) {
                            binding.tsPlayerCameraCloud.startButtonClick();
                        }
                        Tvd.releaseAllVideos();
                    }
                    recyclerViewCheckPosition = position;
                    longVideoTimeAdapter.setCheckPosition(position);
                    longVideoTimeAdapter.notifyDataSetChanged();
                    initPlayerListener();
                    String s = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
                    currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
                    binding.tvCurrentTime.setText(s);
                    // Today ends at the current time; any earlier day ends at its "24:00:00"
                    // string parsed as a time. startDate and endDate now hold millisecond values
                    // as strings, and the timeline is padded by one hour on each side, as in
                    // getData.
                    if (position == longVideoTimeAdapter.getData().size() - 1) {
                        endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");

                    } else {
                        endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
                    }
                    startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
                    ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+" + "time=" + endDate + "longStartTime=" + startDate, false);
                    binding.abPlayTime.setCurrentMax(Long.parseLong(endDate) + 3600 * 1000);
                    binding.abPlayTime.setCurrentMin(Long.parseLong(startDate) - 3600 * 1000);
                    String startDateString = ABTimeUtil.getDateToString(Long.parseLong(startDate), "yyyy-MM-dd HH:mm:ss");
                    String endDateString = ABTimeUtil.getDateToString(Long.parseLong(endDate), "yyyy-MM-dd HH:mm:ss");
                    // The wrapper expects formatted date strings, so the millisecond values are
                    // converted back before the request.
                    longVideoDataWrapper.getNewData(deviceToken, startDateString, endDateString);
                    binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);

                    isChangePosition = true;
                }
            }
        });
        initPlayerListener();
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayListener(this));
        // plus and subtract step the level by one and apply it to both the timeline and the scale
        // control only for results 1 to 4, so a plus at 4 (giving 5) or a subtract at 1 (giving 0)
        // is ignored. typeChange comes from the control itself, so only the timeline is updated.
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void plus(int changeType) {
                ABLogUtil.LOGI("isClick", "isClick=plus" + changeType, false);
                int type = changeType + 1;
                if (type == 1) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (type == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (type == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (type == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void subtract(int changeType) {
                int type = changeType - 1;
                ABLogUtil.LOGI("isClick", "isClick=subtract" + type, false);
                if (type == 1) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (type == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (type == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (type == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void typeChange(int changeType) {
                ABLogUtil.LOGI("typeChange", "typeChange=" + changeType, false);
                if (changeType == 1) {
                    binding.abPlayTime.changeType(1);
                } else if (changeType == 2) {
                    binding.abPlayTime.changeType(2);
                } else if (changeType == 3) {
                    binding.abPlayTime.changeType(3);
                } else if (changeType == 4) {
                    binding.abPlayTime.changeType(4);
                }
            }
        });
        findViewById(R.id.iv_camera_cloud_mute).setOnClickListener(this);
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
        binding.llSdVideo.setOnClickListener(this);
        binding.llCloudVideo.setOnClickListener(this);

    }

    /**
     * The sheet peeks at 100dp; its state and slide callbacks do nothing.
     */
    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        int px2dpSlide = CommonUtils.dip2px(getApplicationContext(),
                100);
        mSheetBehavior.setPeekHeight(px2dpSlide);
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
     * Reads where the scale control sits on screen and expands the sheet when more than
     * heightOffset pixels remain below its top. For example, with a 2000px screen, the top at 1500
     * and an offset of 540, 500 is not enough and the sheet stays as it is. The expansion is
     * posted through runOnUiThread.
     */
    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            binding.scaleProgress.getLocationOnScreen(location);
            int height = binding.scaleProgress.getHeight();
            int measuredHeight = binding.scaleProgress.getMeasuredHeight();
            ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + location[1] + "getMeasuredHeight=" + measuredHeight + "getHeight=" + height
                    + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
            if (mScreenHeight - location[1] > heightOffset) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                });
            }
        }
    }

    /**
     * Progress updates are handled only while playing and not finishing. Entering the current
     * event's window recomputes the navigation once, with hasSolveInTime stopping repeats on every
     * tick. Past the window's end it is recomputed on each tick. The play icon is forced to its
     * playing look, and the timeline follows the player without seeking. The state callback is
     * attached here as well.
     */
    private void initPlayerListener() {
        binding.tsPlayerCameraCloud.setProgressListener(new VideoProgressChangeInterface() {
            @Override
            public void progress(int secProgress, long secondaryVideoTime, long videoTime, long currentTime) {
                if (mState == 4 && !isFinishing()) {
                    if (currentTime <= positionForCurrentEventEndTime && currentTime >= positionForCurrentEventStartTime) {
                        if (!hasSolveInTime) {
                            hasSolveInTime = true;
                            ABLogUtil.LOGI("NextVideo", "inevent", false);
                            changeViewForLastOrNext(positionForCurrentEvent, currentTime);
                        }
                    } else {
                        if (currentTime > positionForCurrentEventEndTime) {
                            hasSolveInTime = false;
                            ABLogUtil.LOGI("NextVideo", "time - positionForNextEventStartTime=" + (currentTime - positionForNextEventStartTime), false);
                            if ((currentTime - positionForCurrentEventEndTime) >= 0) {
                                changeViewForLastOrNext(positionForCurrentEvent, currentTime);
                            }
                        } else if (currentTime < positionForCurrentEventStartTime) {
                            hasSolveInTime = false;
                            ABLogUtil.LOGI("NextVideo", "time - positionForCurrentEventStartTime=" + (currentTime - positionForCurrentEventStartTime), false);
                            if ((currentTime - positionForCurrentEventStartTime) >= 0) {
                                changeViewForLastOrNext(positionForCurrentEvent, currentTime);
                            }
                        }
                    }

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
     * Reuses the controller ABPlayer already holds for mDid, or creates one with the device's init
     * string, which is empty when any part of the device metadata is missing, before connecting
     * through SDConnectAndGetData.
     */
    private void initSDPlay() {
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mPlayerController == null) {
            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
            String initStr = deviceBean != null && deviceBean.getDevice() != null && deviceBean.getDevice().getDeviceMetadata() != null
                    ? deviceBean.getDevice().getDeviceMetadata().getInitStr() : "";
            ABLogUtil.LOGI(TAG, " ABPlayer.getABPlayerController $did is null , create new ", false);
            mPlayerController = new ABPlayerController(0, mDid, ABUserWrapper.getInstance().getUserId(), initStr);
        }
        ABNetworkUtil.getNetWorkType(getApplicationContext());
        SDConnectAndGetData();
    }

    /**
     * Loads the window of the given event, stores it as the current one, and sets the previous and
     * next targets and the button state from where currentTime falls. For a middle index i inside
     * its window, previous is i + 1 and next is i - 1. After the end, previous is i and next is i
     * - 1. Before the start, previous is i + 1 and next is i. changeViewForState runs only when
     * mStateForLOrN actually changes.
     */
    public void changeViewForLastOrNext(int positionForCurrentEvent, long currentTime) {
        if (mEventVideoList.size() <= 0) {
            return;
        }
        int eventVideoListSize = mEventVideoList.size();
        positionForCurrentEventStartTime = mEventVideoList.get(positionForCurrentEvent).getCreateDate();
        positionForCurrentEventEndTime = mEventVideoList.get(positionForCurrentEvent).getCreateDate() + mEventVideoList.get(positionForCurrentEvent).getDuration() * 1000L;
        ABLogUtil.LOGI("NextVideo", "putin + positionForCurrentEvent=" + this.positionForCurrentEvent + "positionForLastEvent=" + positionForLastEvent + "positionForNextEvent=" + positionForNextEvent, false);
        this.positionForCurrentEvent = positionForCurrentEvent;
        // Index 0 is the latest event. Past its end only previous is enabled (state 3). A lone
        // event before its start enables only next, and a lone event inside its window disables
        // both. With more events, before the start both are enabled with previous 1 and next 0,
        // and inside the window only previous is enabled, with previous 1.
        if (positionForCurrentEvent == 0) {
            if (currentTime > positionForCurrentEventEndTime) {
                positionForLastEvent = positionForCurrentEvent;
                if (mStateForLOrN != 3) {
                    mStateForLOrN = 3;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上不可下", false);
                }
            } else {
                if (eventVideoListSize == 1 && currentTime < positionForCurrentEventStartTime) {
                    positionForNextEvent = positionForCurrentEvent;
                    positionForNextEventStartTime = mEventVideoList.get(positionForCurrentEvent).getCreateDate();
                    positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;

                    if (mStateForLOrN != 1) {
                        mStateForLOrN = 1;
                        changeViewForState(mStateForLOrN);
                        ABLogUtil.LOGI("NextVideo", "可下不可上", false);
                    }
                } else {
                    if (eventVideoListSize == 1 && (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime)) {
                        positionForNextEvent = this.positionForCurrentEvent;
                        positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                        positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                        if (mStateForLOrN != 0) {
                            mStateForLOrN = 0;
                            changeViewForState(mStateForLOrN);
                            ABLogUtil.LOGI("NextVideo", "不可上不可下", false);
                        }
                    } else {
                        if (currentTime < positionForCurrentEventStartTime) {
                            positionForLastEvent = 1;
                            positionForNextEvent = positionForLastEvent - 1;
                            positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                            positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                            if (mStateForLOrN != 2) {
                                mStateForLOrN = 2;
                                changeViewForState(mStateForLOrN);
                                ABLogUtil.LOGI("NextVideo", "可上可下", false);
                            }
                        } else {
                            if (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                                positionForLastEvent = this.positionForCurrentEvent + 1;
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
                }
            }
        } else if (positionForCurrentEvent == mEventVideoList.size() - 1) {
            if (currentTime < positionForCurrentEventStartTime) {
                positionForNextEvent = this.positionForCurrentEvent;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 1) {
                    mStateForLOrN = 1;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可下不可上", false);
                }
            } else {
                if (eventVideoListSize == 1 && (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime))
                {
                    positionForNextEvent = this.positionForCurrentEvent;
                    positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                    positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                    if (mStateForLOrN != 0) {
                        mStateForLOrN = 0;
                        changeViewForState(mStateForLOrN);
                        ABLogUtil.LOGI("NextVideo", "不可上不可下", false);
                    }
                } else {
                    if (eventVideoListSize == 1 && currentTime > positionForCurrentEventEndTime) {
                        if (mStateForLOrN != 3) {
                            mStateForLOrN = 3;
                            changeViewForState(mStateForLOrN);
                            ABLogUtil.LOGI("NextVideo", "可上不可下", false);
                        }
                    } else {
                        if (currentTime > positionForCurrentEventEndTime) {
                            positionForLastEvent = positionForCurrentEvent;
                            positionForNextEvent = positionForLastEvent - 1;
                            positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                            positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                            if (mStateForLOrN != 2) {
                                mStateForLOrN = 2;
                                changeViewForState(mStateForLOrN);
                                ABLogUtil.LOGI("NextVideo", "可上可下", false);
                            }
                        } else {
                            // Inside the last index, next is index-1, clamped at 0. State 1 is set
                            // here, which enables next and disables previous.
                            if (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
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
                }
            }

        } else {
            if (currentTime >= positionForCurrentEventStartTime && currentTime <= positionForCurrentEventEndTime) {
                positionForLastEvent = this.positionForCurrentEvent + 1;
                positionForNextEvent = positionForLastEvent - 2;
                positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                if (mStateForLOrN != 2) {
                    mStateForLOrN = 2;
                    changeViewForState(mStateForLOrN);
                    ABLogUtil.LOGI("NextVideo", "可上可下", false);
                }
            } else {
                if (currentTime > positionForCurrentEventEndTime) {
                    positionForLastEvent = positionForCurrentEvent;
                    positionForNextEvent = positionForLastEvent - 1;
                    positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                    positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                    if (mStateForLOrN != 2) {
                        mStateForLOrN = 2;
                        changeViewForState(mStateForLOrN);
                        ABLogUtil.LOGI("NextVideo", "可上可下", false);
                    }
                } else {
                    if (currentTime < positionForCurrentEventStartTime) {
                        positionForLastEvent = this.positionForCurrentEvent + 1;
                        positionForNextEvent = this.positionForCurrentEvent;
                        positionForNextEventStartTime = mEventVideoList.get(positionForNextEvent).getCreateDate();
                        positionForNextEventEndTime = mEventVideoList.get(positionForNextEvent).getCreateDate() + mEventVideoList.get(positionForNextEvent).getDuration() * 1000L;
                        if (mStateForLOrN != 2) {
                            mStateForLOrN = 2;
                            changeViewForState(mStateForLOrN);
                            ABLogUtil.LOGI("NextVideo", "可上可下", false);
                        }
                    }
                }
            }
        }
        ABLogUtil.LOGI("NextVideo", "putout+positionForCurrentEvent=" + this.positionForCurrentEvent + "positionForLastEvent=" + positionForLastEvent + "positionForNextEvent=" + positionForNextEvent, false);
    }

    /**
     * A selected button is drawn as disabled. State 0 disables both, 1 leaves only next enabled, 2
     * enables both, 3 leaves only previous enabled. Any other value changes nothing.
     */
    private void changeViewForState(int state) {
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

    /**
     * Sets the buttons from list positions alone: no events disables both; index 0 enables only
     * previous; a middle index enables both; the last index enables only next. A single event is
     * then decided by the timeline instead: at or past its end only previous, at or before its
     * start only next, inside it neither.
     */
    private void changeLastVideoOrNextVideoState(int eventPosition, int longVideoPosition) {
        if (mEventVideoList.size() == 0) {
            binding.ivNextVideo.setSelected(true);
            binding.ivLastVideo.setSelected(true);
            return;
        }
        if (eventPosition == 0) {
            binding.ivNextVideo.setSelected(true);
            binding.ivLastVideo.setSelected(false);
        } else if (eventPosition > 0 && eventPosition < mEventVideoList.size() - 1) {
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(false);
        } else if (eventPosition == mEventVideoList.size() - 1) {
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(true);
        }
        if (eventPosition == 0 && mEventVideoList.size() == 1) {
            long createDate = mEventVideoList.get(0).getCreateDate();
            long endTime = mEventVideoList.get(0).getDuration() * 1000L + createDate;
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(false);
            } else if (binding.abPlayTime.getCurrentInterval() <= createDate) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(true);
            } else {
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(true);
            }
        }
        ABLogUtil.LOGI("changeLastVideoOrNextVideoState", "eventPosition=" + eventPosition + "longVideoPosition=" + longVideoPosition + "mEventVideoList.size()="
                + (mEventVideoList.size() - 1) + "mLongVideoList.size()=" + (mLongVideoList.size() - 1), false);
    }

    /**
     * Acts only when both positions are 0 and some event exists. At or before the start of event 0
     * only next is enabled; after it only previous is.
     */
    private void changeLastVideoOrNextVideoStateForAuto(int eventPosition, int longVideoPosition) {
        if (eventPosition == 0 && eventPosition == longVideoPosition) {
            long currentInterval = binding.abPlayTime.getCurrentInterval();
            if (mEventVideoList.size() > 0) {
                if (currentInterval <= mEventVideoList.get(0).getCreateDate()) {
                    binding.ivNextVideo.setSelected(false);
                    binding.ivLastVideo.setSelected(true);
                } else {
                    binding.ivNextVideo.setSelected(true);
                    binding.ivLastVideo.setSelected(false);
                }
            }
        }
    }

    /**
     * Set once the current event's window has been handled, so progress ticks inside it do not
     * recompute the navigation. It is cleared when playback leaves the window and set before each
     * jump made by the previous and next buttons.
     */
    boolean hasSolveInTime = false;

    /**
     * The base class sees the click first. The play button flips its own icon and then toggles the
     * player through startButtonClick.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.ll_cloud_video) {
            cloudOrSDSelected(0);
        } else if (id == R.id.ll_sd_video) {
            cloudOrSDSelected(1);
        } else if (id == R.id.iv_play_long_video) {
            if (!binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(true);
            } else {
                binding.ivPlayLongVideo.setSelected(false);
            }
            binding.tsPlayerCameraCloud.startButtonClick();
        } else if (id == R.id.iv_last_video) {
            // isLoading blocks repeat taps while a clip loads. A selected button is disabled (see
            // changeViewForState). The empty-list and no-target returns protect the index reads
            // below; changeViewForLastOrNext sets the target together with the current event.
            if (isLoading) {
                return;
            }
            if (binding.ivLastVideo.isSelected()) {
                return;
            }
            if (mEventVideoList.size() == 0 || positionForLastEvent == -1) {
                return;
            }
            showPlayerLoading(getString(R.string.loading));
            // Inside the current window the previous target plays; past its end the current event
            // restarts from its beginning; before its start the previous target plays. onClick
            // runs on the UI thread, so each runOnUiThread body runs at once, before the URL is
            // built below from the updated currentEventPosition.
            long currentNetTime = binding.abPlayTime.getCurrentInterval();
            if (currentNetTime >= positionForCurrentEventStartTime && currentNetTime <= positionForCurrentEventEndTime) {
                currentEventPosition = positionForLastEvent;
                positionForCurrentEvent = currentEventPosition;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentNetTime > positionForCurrentEventEndTime) {
                currentEventPosition = positionForCurrentEvent;
                positionForCurrentEvent = currentEventPosition;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentNetTime < positionForCurrentEventStartTime) {
                currentEventPosition = positionForLastEvent;
                positionForCurrentEvent = currentEventPosition;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            }

            // The URL comes from OSSWapper using the clip path and the device token joined to the
            // cloud plan, and playback starts at the clip's createDate. The player plays only when
            // ABNetworkUtil reports type 3 or 4; any other type shows the network error panel.
            videoUrl = OSSWapper.getInstance().encryptionSource(mEventVideoList.get(currentEventPosition).getPath(), mEventVideoList.get(currentEventPosition).getDeviceToken() + mEventVideoList.get(currentEventPosition).getCloudPlan());
            long mCurrentPosition = mEventVideoList.get(currentEventPosition).getCreateDate();
            binding.tsPlayerCameraCloud.setDeviceToken(mEventVideoList.get(currentEventPosition).getDeviceToken());
            ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mEventVideoList.get(currentEventPosition).getDeviceToken(), false);
            currentPlayType = 0;
            String finalVideoUrl = videoUrl;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    binding.tsPlayerCameraCloud.setUp(finalVideoUrl, "", 0);
                    ABLogUtil.LOGI("TAG", " 111 cloud play url : " + finalVideoUrl, false);
                    int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    if (netWorkType == 3 || netWorkType == 4) {
                        binding.tsPlayerCameraCloud.startVideo(mCurrentPosition);
                        binding.ivPlayLongVideo.setSelected(true);
                    } else {
                        networkError();
                    }
                }
            });
        } else if (id == R.id.iv_next_video) {
            if (isLoading) {
                return;
            }
            if (binding.ivNextVideo.isSelected()) {
                return;
            }
            // As for iv_last_video, no events or no next target yet means nothing to play.
            if (mEventVideoList.size() == 0 || positionForNextEvent == -1) {
                return;
            }
            showPlayerLoading(getString(R.string.loading));
            long currentNetTime = binding.abPlayTime.getCurrentInterval();
            // Inside the current window the next target plays, and past its end the next target
            // plays as well. Before the current window's start the current event itself plays from
            // its beginning.
            if (currentNetTime >= positionForCurrentEventStartTime && currentNetTime <= positionForCurrentEventEndTime) {
                currentEventPosition = positionForNextEvent;
                positionForCurrentEvent = currentEventPosition;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentNetTime > positionForCurrentEventEndTime) {
                currentEventPosition = positionForNextEvent;
                positionForCurrentEvent = currentEventPosition;
                binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(positionForNextEvent).getCreateDate());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(currentEventPosition).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(currentEventPosition, mEventVideoList.get(currentEventPosition).getCreateDate());
                    }
                });
            } else if (currentNetTime < positionForCurrentEventStartTime) {
                currentEventPosition = positionForCurrentEvent;
                positionForCurrentEvent = currentEventPosition;
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hasSolveInTime = true;
                        binding.abPlayTime.setCurrentIntervalNotSeek(mEventVideoList.get(positionForCurrentEvent).getCreateDate());
                        binding.abPlayTime.SeekForLongVideo(mEventVideoList.get(currentEventPosition).getCreateDate());
                        changeViewForLastOrNext(positionForCurrentEvent, mEventVideoList.get(positionForCurrentEvent).getCreateDate());
                    }
                });
            }
            // After the branches above, positionForCurrentEvent equals currentEventPosition, so
            // the URL, the token and the start time come from the clip just chosen.
            videoUrl = OSSWapper.getInstance().encryptionSource(mEventVideoList.get(positionForCurrentEvent).getPath(), mEventVideoList.get(positionForCurrentEvent).getDeviceToken() + mEventVideoList.get(positionForCurrentEvent).getCloudPlan());
            long mCurrentPosition = mEventVideoList.get(positionForCurrentEvent).getCreateDate();
            binding.tsPlayerCameraCloud.setDeviceToken(mEventVideoList.get(positionForCurrentEvent).getDeviceToken());
            ABLogUtil.LOGI("playVideo", "playVideo=getDeviceToken" + mEventVideoList.get(positionForCurrentEvent).getDeviceToken() + "position" + positionForCurrentEvent, false);
            currentPlayType = 0;
            String finalVideoUrl = videoUrl;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.tsPlayerCameraCloud.actionUp();
                    binding.tsPlayerCameraCloud.reset();
                    binding.tsPlayerCameraCloud.setUp(finalVideoUrl, "", 0);
                    ABLogUtil.LOGI("TAG", " 111 cloud play url : " + finalVideoUrl, false);
                    int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
                    if (netWorkType == 3 || netWorkType == 4) {
                        binding.tsPlayerCameraCloud.startVideo(mCurrentPosition);
                        binding.ivPlayLongVideo.setSelected(true);
                    } else {
                        networkError();
                    }
                }
            });

        } else if (id == R.id.iv_multiple) {
            // Toggles between 1x and 2x. The speed is applied at once when prepared, playing or
            // paused; otherwise onStateChange applies it when the next clip is prepared.
            if (binding.ivMultiple.isSelected()) {
                videoSpeed = 1f;
                binding.ivMultiple.setSelected(false);
            } else {
                videoSpeed = 2f;
                binding.ivMultiple.setSelected(true);
            }
            if (mState == 4 || mState == 5 || mState == 3) {
                binding.tsPlayerCameraCloud.setSpeed(videoSpeed);
            }
        } else if (id == R.id.iv_pull_screen) {
            // Works only while playing or paused and after storage permission is granted. The
            // device's card id is looked up by the player's token, and a preview of the snapshot
            // shows for one second through mHandler.
            if (mState == 4 || mState == 5) {
                if (null == mRxPermissions) {
                    mRxPermissions = new RxPermissions(this);
                }
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Map<String, String> map = CommonUtils.getMapCSDID();// <token, csdid>
                                String token = binding.tsPlayerCameraCloud.getDeviceToken();
                                String csdid = map.get(token);

                                Bitmap snapImage = binding.tsPlayerCameraCloud.getSnapImage(); //截屏
                                binding.cdScaleImage.setVisibility(View.VISIBLE);
                                ABGlideUtil.load(binding.ivScaleImage, snapImage);
                                // The snapshot is saved on the io scheduler and the toast shown on
                                // the main thread. RxLife ties the subscription to this activity,
                                // and save errors are only logged.
                                ABFileUtil.saveSnap(snapImage, ABUserWrapper.getInstance().getUserId(), csdid, ABTimeUtil.obtainDefaultTime(),
                                        0, 0, getString(R.string.toco_app_name)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(com.rxjava.rxlife.RxLife.as(this)).subscribe(s -> WidgetToast.showResMessageQuiet(R.string.photo_saved), throwable -> {
                                    ABLogUtil.LOGE("LongVideoActivity", " error : " + throwable.getMessage(), false, true);
                                });
                                if (binding.cdScaleImage.getVisibility() == View.VISIBLE) {
                                    mHandler.postDelayed(() -> binding.cdScaleImage.setVisibility(View.GONE), 1000);
                                }
                            } else {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }, throwable -> {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        });
            }
        } else if (id == R.id.iv_download) {

            // Downloads only while playing or paused. After permission, the icon is swapped for a
            // progress circle, and any existing file with the same name for this user and device
            // is deleted first. The file is then fetched from videoUrl into the album folder
            // through VideoDownloadCallback.
            if (mState != 4 && mState != 5) {
                WidgetToast.showInfoMessage(getString(R.string.select_video));
                return;
            }
            if (null == mRxPermissions) {
                mRxPermissions = new RxPermissions(this);
            }
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                if (granted) {

                    binding.ivDownload.setVisibility(View.GONE);
                    binding.longVideoDownloadCircle.setVisibility(View.VISIBLE);
                    String savePath = ABFileUtil.getLocalAlbumRootDir(getString(R.string.toco_app_name));
                    ABLogUtil.LOGI("downloadMP4", "savePath=" + savePath, false);

                    Map<String, String> mapCSDID = CommonUtils.getMapCSDID();
                    String token = binding.tsPlayerCameraCloud.getDeviceToken();
                    String mCSDID = mapCSDID.get(token);

                    File mFile2 = new File(savePath, ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), mCSDID));
                    if (mFile2.exists()) {
                        mFile2.delete();
                    }

                    if (videoUrl.isEmpty()) {
                        return;
                    }

                    com.zhy.http.okhttp.builder.GetBuilder requestBuilder = com.zhy.http.okhttp.OkHttpUtils.get();
                    requestBuilder.url(videoUrl);
                    requestBuilder.build().execute(new VideoDownloadCallback(this, savePath,
                            ABFileUtil.obtainVideoName(ABUserWrapper.getInstance().getUserId(), mCSDID), savePath, mCSDID));

                } else {
                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                }
            }, it -> {
                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
            });
        } else if (id == R.id.iv_more) {
            // Keeps onPause and onStop from pausing, resetting or releasing the player while the
            // delete manager is open. onActivityResult clears the flag when it closes.
            isDelete = true;
            Postcard postcard = ARouter.getInstance().build("/main/DeleteMangerActivity")
                    .withInt("requestCode", 101000)
                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(LongVideoActivity.this, postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 10098);
            overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);

        } else if (id == R.id.iv_camera_cloud_mute) {
            // The first tap mutes. Muting saves the current STREAM_MUSIC volume and sets it to
            // zero, and unmuting restores the saved value. This changes the device's music stream,
            // not only this player.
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
        } else if (id == R.id.tv_restart) {
            // Moves the timeline to midnight of the day picked in the strip, using the setter that
            // also seeks, unlike the NotSeek calls used elsewhere.
            String startTime = longVideoTimeAdapter.getData().get(recyclerViewCheckPosition).getDay() + " 00:00:00";
            long startLong = ABTimeUtil.string2LongTime(startTime, "yyyy-MM-dd HH:mm:ss");
            binding.abPlayTime.setCurrentInterval(startLong);
        } else if (id == R.id.delete_video_cancel) {
            binding.rlVideoDialog.setVisibility(View.GONE);

        } else if (id == R.id.delete_video_confirm) {
            binding.rlVideoDialog.setVisibility(View.GONE);
            // deleteId was stored by onActivityResult when the confirm dialog opened.
            deleteVideo(deleteId);
        }
    }

    /**
     * Playback speed chosen with the multiple button, 1f or 2f. onStateChange applies it to each
     * newly prepared clip.
     */
    private float videoSpeed = 1f;

    private void initLiveData() {
    }

    /**
     * Resets the player and shows the network error panel. Its button only shows the loading
     * overlay again.
     */
    final void networkError() {
        getWindow().clearFlags(128);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPlayerLoading(getString(R.string.loading));
            }
        });
    }

    /**
     * Once the tip is due (a last tip at time t and now t + 2,592,001 seconds is one second past
     * due), the player is reset and a panel asks before starting. When the panel's button is
     * tapped while the player area is visible, play types 0 and 1 start at startTime and type 2
     * starts with the start and end range. Otherwise networkWifi runs instead.
     */
    private void networkMobile(int playType, long startTime, long endTime, boolean unusedFlag) {
        long lastTipsTime = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        // show the mobile-data tip again once 30 days (in seconds) have passed
        if (System.currentTimeMillis() / 1000L - lastTipsTime > 2592000L) {
            binding.tsPlayerCameraCloud.reset();
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.clErrorPanel.setVisibility(View.GONE);
                    if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                        showPlayerLoading(getString(R.string.loading));
                        if (playType == 0) {
                            binding.tsPlayerCameraCloud.startVideo(startTime);
                            binding.ivPlayLongVideo.setSelected(true);
                        } else if (playType == 1) {
                            binding.tsPlayerCameraCloud.startVideo(startTime);
                            binding.ivPlayLongVideo.setSelected(true);
                        } else if (playType == 2) {
                            binding.tsPlayerCameraCloud.startVideo(startTime, endTime, true);
                            binding.ivPlayLongVideo.setSelected(true);
                        }
                    }
                }
            });
        } else {
            networkWifi();
        }
    }

    private void networkWifi() {
    }

    /**
     * Hides the spinner, shows the message and a button wired to the given listener, and makes the
     * overlay visible.
     */
    private void showPlayerError(String message, String buttonMessage, View.OnClickListener listener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(message);
        binding.tvPlayerError2Refresh.setText(buttonMessage);
        binding.tvPlayerError2Refresh.setOnClickListener(listener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    /**
     * Sets isLoading, which makes the previous and next buttons ignore taps until
     * hidePlayerLoading or hidePlayerLoadingOnNoData clears it.
     */
    final void showPlayerLoading(String message) {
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
     * Clears the loading state when playback starts and hides the overlay together with the
     * finished and empty panels.
     */
    private void hidePlayerLoading() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.llVideoFinish.setVisibility(View.GONE);
        binding.llNoVideo.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    /**
     * Same as hidePlayerLoading, but it leaves the no-recording panel visible, for the empty state
     * set by videoFinishStateChange(0).
     */
    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.llVideoFinish.setVisibility(View.GONE);
        binding.llNoVideo.setVisibility(View.VISIBLE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }


    /**
     * Whether the mute button has silenced the music stream; mRingerVolume keeps the volume to
     * restore when it is turned back on.
     */
    private boolean mIsCloudMute = false;
    private int mRingerVolume = 0;

    private boolean isLoading = false;
    /**
     * Id of the clip waiting for the confirm tap, filled by onActivityResult.
     */
    private String deleteId = "";


    /**
     * Any earlier subscription is disposed first. A status other than 0, 1 or 2 connects and then
     * stops live play; a status of 0, 1 or 2 disconnects and connects again. On success on the
     * main thread, the event listener is registered, a Surface is made from the card page's
     * texture when it exists, and loadData starts. Errors are ignored.
     */
    private void SDConnectAndGetData() {
        mPlayerController.dispose();
        Observable sdResp;
        int connectStatus = mPlayerController.getConnectStatus();
        if (connectStatus != 1 && connectStatus != 2 && connectStatus != 0) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 ", false);
            sdResp = mPlayerController.connect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            return mPlayerController.stopLivePlay();
                        }
                    });

        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            sdResp = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            return mPlayerController.connect();
                        }
                    });

        }

        sdResp.observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                SurfaceTexture st = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                if (st != null) {
                    Surface surface = new Surface(st);
                    mPlayerController.setSurface(surface);
                    mSurfaceTexture = st;
                }
                ABLogUtil.LOGI(TAG, "connect onNext code : $it", false);
                loadData();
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
     * Runs only while no years are known. The controller fills the 10240-byte buffer with a JSON
     * list of years; a result of 0 with "[]" ends in error "-210", and a non-zero result becomes
     * an error carrying that code. The parsed years are sorted newest first. When the month count
     * already matches the year count the months are not fetched again; otherwise
     * getRecordAllMonths fills mMonthList before loadDataObserver receives the result.
     */
    private void loadData() {
        byte[] recordYearsBuf = new byte[10240];
        //加载年
        if (mYearList.size() == 0) {
            mPlayerController.getRecordYears(recordYearsBuf).observeOn(Schedulers.io()).flatMap(new Function<Integer, ObservableSource<Integer>>() {
                @Override
                public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                    if (integer == 0) {
                        String json = ABStringUtil.byte2String(recordYearsBuf);
                        if (json.equals("[]")) {
                            return Observable.error(new Throwable("-210"));
                        } else {
                            mYearList = (ArrayList<String>) ABGsonUtil.fromJsonUnderScoreStyle(json, new TypeToken<ArrayList<String>>() {
                            }.getType());
                            Collections.sort(mYearList, Collections.reverseOrder());
                            if (mYearList.isEmpty()) {
                                // An empty parsed list still reaches onNext, with the no-year-list
                                // code, but loadDataObserver builds nothing unless months exist.
                                return Observable.just(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                            } else {
                                if (mMonthList.size() != 0 && mMonthList.size() == mYearList.size()) {
                                    return Observable.just(0);
                                } else {
                                    return mPlayerController.getRecordAllMonths(mMonthList);
                                }

                            }

                        }
                    } else {
                        return Observable.error(new Throwable(integer.toString()));
                    }
                }
            }).observeOn(AndroidSchedulers.mainThread()).subscribe(loadDataObserver);
        }
    }


    /**
     * Clears the delete flag, then deletes through the view model only while a clip is playing or
     * paused, using the event or continuous call according to currentPlayType. Otherwise it asks
     * the user to pick a video.
     */
    public void deleteVideo(String id) {
        isDelete = false;
        if (mState == 4 || mState == 5) {
            if (currentPlayType == 0) {
                viewModel.deleteVideo(id);
            } else if (currentPlayType == 1) {
                viewModel.deleteLongVideo(id);
            }
        } else {
            WidgetToast.showInfoMessage(getString(R.string.select_video));
        }


    }

    /**
     * Any return from the delete manager clears isDelete. With result 101000 and data, the id of
     * the clip now playing is taken from the list matching currentPlayType; when no type is set
     * the id stays empty and no confirm dialog appears.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10098) {
            isDelete = false;
        }
        if (requestCode == 10098 && resultCode == 101000 && data != null) {
            String deleteId = "";
            switch (currentPlayType) {
                case 0:
                    deleteId = mEventVideoList.get(currentEventPosition).getId();
                    break;
                case 1:

                    deleteId = mLongVideoList.get(currentLongVideoPosition).getId();
                    break;
            }
            if (!deleteId.isEmpty()) {
                binding.rlVideoDialog.setVisibility(View.VISIBLE);
                this.deleteId = deleteId;
            }
        }
    }

    /**
     * Type 0 highlights the cloud tab and shows the first page; any other value highlights the
     * card tab and shows the second page, so the page index equals the tab type.
     */
    public void cloudOrSDSelected(int type) {
        if (type == 0) {
            binding.llCloudVideo.setSelected(true);
            binding.llSdVideo.setSelected(false);
            binding.ivCloudVideo.setSelected(true);
            binding.ivSdVideo.setSelected(false);
            binding.tvCloudVideoBtn.setTextColor(Color.parseColor("#ffffff"));
            binding.tvSdVideoBtn.setTextColor(getResources().getColor(R.color.colorTGPrimary));
            binding.vpLongVideo.setCurrentItem(0, false);
        } else {
            binding.llCloudVideo.setSelected(false);
            binding.llSdVideo.setSelected(true);
            binding.ivCloudVideo.setSelected(false);
            binding.ivSdVideo.setSelected(true);
            binding.tvCloudVideoBtn.setTextColor(getResources().getColor(R.color.colorTGPrimary));
            binding.tvSdVideoBtn.setTextColor(Color.parseColor("#ffffff"));
            binding.vpLongVideo.setCurrentItem(1, false);
        }
    }


}
