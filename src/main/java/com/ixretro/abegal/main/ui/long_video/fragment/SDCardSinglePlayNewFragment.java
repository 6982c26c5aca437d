/*
 * Plays back recordings from a camera's SD card over a native peer-to-peer player connection, and
 * lays them out on a day calendar and a timeline. Startup either wakes a battery device or checks
 * the network type, and then SDConnectAndGetData opens a session, binds the video surfaces and
 * runs loadData for the dates and months that hold records. insertData and initDateList turn those
 * into the calendar. Picking a day runs loadFileByDay, whose clip and event lists pass through
 * dealFileData into mLongVideoList and mEventVideoList. Timeline picks go through startPlay and
 * startRecordPlay. Native messages arrive in mOnEventCallBackListener, and failures end in error
 * panels whose retry buttons repeat the matching step.
 */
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
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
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
import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer;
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
 * Keeps one playback session per instance. mPlayerController is the native connection,
 * mLongVideoList and mEventVideoList hold the selected day's recordings, and
 * positionForCurrentEvent indexes mLongVideoList for auto-advance and for the retry buttons.
 * currentLongVideoItemBean is the recording the next connect will play.
 */
public class SDCardSinglePlayNewFragment extends LibBindingFragment<MainLongVideoSdNewFragmentBinding, LongVideoViewModel>
        implements View.OnClickListener {
    static final String TAG = SDCardSinglePlayNewFragment.class.getName();
    private LinkEventAdapter msgInterface;
    /**
     * Built with no looper argument, so it posts to the looper of the thread that constructs the
     * fragment. It carries native player events, the controller auto-hide and the snapshot
     * thumbnail hide, and onDestroy clears everything still queued on it.
     */
    private final Handler mHandler = new Handler();
    /**
     * A single shared instance, so that toggleController can cancel a pending hide with
     * removeCallbacks before it schedules a new one.
     */
    private final Runnable mHideControllerRunnable = () -> setControllerVisibility(false);

    /**
     * Day tokens read from the card's date list, kept in descending string order. loadData asks
     * the device again only while this list is empty, so once it is filled it serves as a cache
     * for the life of the fragment.
     */
    private ArrayList<String> mDateList = new ArrayList<>();
    /**
     * Month results filled by getRecordAllDualMonthsNewPlatfrom. loadData skips the month request
     * when this list already has one entry per date, and loadDataObserver treats an empty list as
     * "no records".
     */
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList<>();
    private Boolean isNewP2P = false;
    private String dateOffsetSD = "0";
    /**
     * The device token from DeviceNew. It is the key for ABPlayer's controller lookup and for the
     * live log. TocoLink calls and the websocket lookup use the numeric did from getDid instead.
     */
    private String mDid = "";

    private int positionForLastEvent = -1;
    private int positionForNextEvent = -1;
    /**
     * Index into mLongVideoList of the recording being played, or -1. startPlay sets it,
     * autoPlayNextVideo steps it down by one, and the retry buttons reconnect straight into
     * playback only while it is a valid index.
     */
    private int positionForCurrentEvent = -1;
    private long positionForNextEventStartTime = 0L;
    private long positionForNextEventEndTime = 0L;
    private long positionForCurrentEventStartTime = 0L;
    private long positionForCurrentEventEndTime = 0L;
    private int mStateForLOrN = 0;
    private boolean isLoading = false;
    private int mState = -1;
    /**
     * The native player connection, shared through ABPlayer by device token. initSDPlay fetches or
     * creates it, and startRecordPlay fetches it again if it is null.
     */
    private ABPlayerController mPlayerController;
    private int mDensityDpi = 1;
    /**
     * The surface textures last handed to the controller, one per camera view. They are cleared
     * when the main texture is destroyed and in onDestroy.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    /**
     * Feature map for the device's config id, taken from ABDevConfigsWrapper. It stays null when
     * the id is unknown, and each feature check in this class tests for null first, so an unknown
     * device reads as supporting nothing.
     */
    private Map<Integer, String> devConfigs;
    private int mScreenHeight = 0;
    /**
     * Pixel threshold used by getClSlidePanelHeight, computed in initData as dip2px of 180.
     */
    int heightOffset = 0;
    private boolean mIsCloudMute = false;
    private LinearLayoutManager linearLayoutManager;
    /**
     * The music-stream volume saved just before muting. Unmuting and onPause write this value
     * back.
     */
    private int mRingerVolume = 0;
    /**
     * Year, month and day strings of the selected day, set by selectDayToPlay or initTimeToPlay.
     * loadFileByDay joins them into the record folder name and does nothing if any of them is
     * empty.
     */
    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";
    /**
     * Bounds of the day's long recordings, in epoch milliseconds, set by dealFileData.
     * clickPlayChangeState refuses to start once the timeline is at or past endTime, and a
     * progress report equal to either bound changes the button states.
     */
    private long startTime = 0L;
    private long endTime = 0L;
    /**
     * Set by startPlay when the pick falls inside a recording, so playback restarts at that moment
     * rather than at the recording's start. mOffsetTime then holds the distance from that start.
     */
    private boolean mNeedSeek = false;
    private int mSeekProgress = 0;
    private String mDeviceCreateTime;//设备创建时间
    private int recyclerViewCheckPosition = 0;//时间轴的选中位置
    private String currentCheckTime = "";
    /**
     * The selected day's continuous recordings, type 5 entries from clip.list after merging.
     * startTime and endTime read the last entry as the earliest recording and the first entry as
     * the latest.
     */
    List<LongVideoItemBean> mLongVideoList;
    private long mOffsetTime = 0L; //相对于视频文件起始时间的偏移 毫秒为单位
    //最大进度
    private int currentMaxValue;
    /**
     * The selected day's event clips. These are all non-5 types, stored with 1000 added to the
     * type code. startPlay maps a pick from this list onto the long recording that contains it.
     */
    List<LongVideoItemBean> mEventVideoList;
    List<LongVideoTimeBean> mSdTimeList;
    /**
     * Days that hold records. Each key is the year, month and day strings joined with '-', mapped
     * to 1. The calendar builders look days up here to set each day's count.
     */
    private Map<String, Integer> mapSDDate;
    private BottomSheetBehavior mSheetBehavior;
    /**
     * True while full-screen controller mode is on. full() toggles it, and onConfigurationChanged
     * clears it after rebuilding the day list.
     */
    private boolean isToScreenFull;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    /**
     * Days of the month on show, oldest first. The adapter is handed this same list object, and
     * each rebuild clears it in place before refilling it.
     */
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private int mPage;
    private ABLoadingDialog mABLoadingDialog;
    private LongVideoDataWrapper longVideoDataWrapper;
    private int limit = 200;
    String savePath = "";
    String savePath1 = "";
    /**
     * At most one timer is held here. Each start site calls stopCountDownTimer first, which
     * cancels the old timer and nulls the field.
     */
    private CountDownTimer countDownTimer;
    private AudioManager mAudioManager;
    /**
     * Toggled by the player's mute button. onResume applies the mute again and onPause undoes it,
     * so the system volume change lasts only while this screen is in front.
     */
    private boolean mIsMute = false;
    /**
     * Epoch-millisecond strings that bound the selected day. initFragmentData first stores the
     * current device time in endDate as a 'yyyy-MM-dd HH:mm:ss' string, which initView parses.
     */
    private String startDate;
    private String endDate;

    /**
     * Passed with devConfigs to every ABConfigConstant check and to the native connect, alongside
     * the device's config id.
     */
    private Integer customDevConfigId = 0;
    //设备状态 deviceStatus  1表示设备已唤醒
    private int deviceStatus = 0;

    /**
     * @description 底层通知发送websocket，0表示成功，500表示失败
     **/
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        // Looks up the TocoLink address for the numeric did, sets the protocol from the device
        // features and launches itemConnectAndStart. A missing address, missing TCP list or any
        // exception gives 500 without starting a connect.
        try {
            P2pInfoBean tocoLinkAddr = viewModel.getTocoLinkAddr(this.mDeviceBean.getDid());
            if (tocoLinkAddr != null && tocoLinkAddr.getTcpIps() != null) {
                // Protocol 2 is used for devices with more than one camera or with the new
                // agreement. With devConfigs null, or neither feature present, the protocol is 0.
                if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1)
                        || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    tocoLinkAddr.setProtocol(2);
                } else {
                    tocoLinkAddr.setProtocol(0);
                }
                // The connect is only launched here and finishes asynchronously, so returning 0
                // does not mean the session is already up.
                itemConnectAndStart(tocoLinkAddr);
                return 0;
            } else {
                return 500;
            }
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            return 500;
        }
    };

    private boolean isSendWebsocketing = false;
    Disposable disposable = null;

    /**
     * Allows at most one connectNewPlatfrom at a time. isSendWebsocketing blocks re-entry until
     * the connect reports success or error, or until the 10-second timer clears it, whichever
     * comes first. The connect callbacks also dispose the timer, so a stale timer cannot clear the
     * flag for a later attempt.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUpUtil.writeLiveLog(mDid, "回放开始连接P2P");
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
            // The emitted value is used only to release the guard. Results and errors are
            // otherwise not inspected, and they are observed on the io scheduler.
            mPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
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
            // Fallback release. If the connect neither succeeds nor fails within 10 s, the flag
            // drops so the next websocket request can try again.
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

    /**
     * On any connectivity change it stops event delivery and drops the session. Once the
     * disconnect completes on the main thread, it routes by type: 3 reconnects and reloads, 4 goes
     * through the mobile-data prompt, and anything else shows the network error. With no
     * controller yet, only the unsubscribe happens.
     */
    private ABNetworkStatusReceiver.NetworkListener onNetworkListener = new ABNetworkStatusReceiver.NetworkListener() {
        @Override
        public void onNetworkChanged(int type) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer integer) throws Exception {
                                switch (type) {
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

    /**
     * Leaves mDeviceBean null. Only the DeviceNew constructor supplies the device that the init
     * steps read.
     */
    public SDCardSinglePlayNewFragment() {

    }

    /**
     * Shared by loadDataObserver's invalid-parameter branch and by the session-closed events. Each
     * failure adds one; the first two retry SDConnectAndGetData and the third resets the counter
     * to 0 and shows the error. Nothing resets it on success, so separate failures add up.
     */
    private int tryConnectNumber = 0;//网络连接出错后的重连次数

    /**
     * A raw Observer reused by every loadData call, including the direct onNext made when dates
     * are cached. It receives either a value from the chain or a Throwable whose message carries a
     * numeric error code.
     */
    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(@NonNull Object o) {
            // The emitted value is ignored, and the outcome rests on mMonthList alone. Even the
            // no-year-list code, which arrives as a value, rebuilds the calendar when earlier
            // months are present.
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
            if (mMonthList.size() == 0) {
                networkError(-210);
            } else {
                insertData();
            }

        }

        @Override
        public void onError(@NonNull Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" + e.getMessage(), false);
            // The message is parsed as an integer error code; a non-numeric message shows the
            // generic error before the disconnect starts.
            final int errorCode;
            try {
                errorCode = Integer.parseInt(e.getMessage());
            } catch (NumberFormatException ex) {
                networkError();
                return;
            }
            // The controller is disconnected before any panel changes, so every retry path below
            // starts from a closed session.
            mPlayerController.disconnect()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // Card and record-list states become their own no-video messages. The
                            // invalid-parameter code gets a bounded retry, and every other code
                            // goes through networkError(int).
                            if (JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST == errorCode) {
                                networkError(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                            } else if (JNIErrorCode.ERROR_P2P_NO_TF == errorCode) {
                                networkError(JNIErrorCode.ERROR_P2P_NO_TF);
                            } else if (JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE == errorCode) {
                                networkError(JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE);
                            } else if (JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD == errorCode) {
                                networkError(JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD);
                            } else if (JNIErrorCode.ERROR_P2P_INVALID_PARAMETER == errorCode) {
                                //网络异常-5，进行重连，最多重连两次
                                tryConnectNumber++;
                                // Worked count from 0: the first failure makes it 1 and retries,
                                // the second makes it 2 and retries, the third makes it 3, which
                                // exceeds 2, so it resets and the error is shown.
                                if (tryConnectNumber > 2) {
                                    tryConnectNumber = 0;
                                    networkError(errorCode);
                                } else {
                                    SDConnectAndGetData();
                                }
                            } else {
                                networkError(errorCode);
                            }
                        }
                    });
        }

        @Override
        public void onComplete() {
            ABLogUtil.LOGI(TAG, "loadDataObserveronComplete", false);
        }
    };

    //根据错误码切换当前页面的ui显示
    private void networkError(int eventStateType) {
        // Maps a code to a screen. Card and record-list states replace the player with a message
        // through videoFinishStateChange. Busy-device codes show a reconnect panel and stop event
        // delivery. The recording-in-progress code shows a dialog, codes 1 to 4 become finish
        // states 3 to 6, and timeouts, closed sessions and unlisted codes show the generic network
        // error.
        switch (eventStateType) {
            case JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD:
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_RECORD_NOT_SDCARD);
                break;
            case JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST:
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                break;
            // -62 shares the lost-file handling. The panel shows the message without the spinner,
            // because the text is not the loading string, and a dialog repeats the same message.
            case -62:
            case JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST:
                showPlayerLoading(getString(R.string.S0647));
                ABTipsDialog.Builder builder2 = new ABTipsDialog.Builder();
                builder2.setContent(getString(R.string.S0647));
                builder2.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                break;
            // Both busy cases stop listening to player events, so nothing from the native layer
            // reaches this screen until a retry resubscribes through connectRecordAndStart or
            // SDConnectAndGetData.
            case JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE:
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
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_TF_UNKNOW_STATE);
                break;
            case JNIErrorCode.ERROR_P2P_NO_TF:
                videoFinishStateChange(JNIErrorCode.ERROR_P2P_NO_TF);
                break;
            case JNIErrorCode.ERROR_P2P_RECORDING_FILE:
                ABTipsDialog.Builder builder1 = new ABTipsDialog.Builder();
                builder1.setContent(getString(R.string.p2p_recording_file));
                builder1.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                break;
            case JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT:
            case JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE:
                networkError();
                break;
            // Codes 1 to 4 shift up by two into finish states 3 to 6, each with its own message;
            // for example, code 2 shows state 4.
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

    //根据状态切换无录像提示与播放器的显示
    private void videoFinishStateChange(int state) {
        // Switches the lower area between the player and a message. State 0 (day without records)
        // also pauses and disconnects if playback was on. State 1 shows the finish layout with the
        // player, state 2 shows the player alone, and each remaining handled value shows a message
        // and empties both recording lists. A value that matches no branch leaves the view as it
        // is.
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + state, false);
        if (state == 0) {
            // Playback is paused and the session dropped only when the play button shows it
            // running. The timer is stopped first, so the time-limit dialog cannot appear later.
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
            // The lists are emptied in place, or created when still null, so that
            // afterDeleteDataStuff always receives two empty, non-null lists and redraws the
            // timeline blank.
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
            // Hides the panel and stops the spinner gif, because no playback will follow to hide
            // them.
            hidePlayerLoadingOnNoData();
        } else if (state == 1) {
            // The player is made visible again in case an earlier no-data state had removed it.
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
            // This branch and the seven after it repeat state 0's steps without the pause. They
            // differ only in the message text.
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

    /**
     * Turns one day's clip or event list into timeline entries. Touching clips are merged into
     * runs, each run gets a start-time string and a length in seconds, type 5 goes to
     * mLongVideoList and the rest to mEventVideoList, and then the list chosen by
     * longLISTorEVENTLIST is reversed (1 for the long list, 0 for the event list). Entries are
     * appended, so callers clear both lists before a new day. A null or empty input changes
     * nothing.
     */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents, String longVideoday, int longLISTorEVENTLIST) {
        List<TFFileDayContentResulteBean.TFFileContent> backList = new ArrayList<>();
        if (tfFileClipContents != null && tfFileClipContents.size() > 0) {
            // A single clip is used as it is, with no merge pass.
            if (tfFileClipContents.size() == 1) {
                backList.addAll(tfFileClipContents);
            } else {
                //合并首尾相接的片断
                long startl = 0;
                // Example with clips [100,200], [200,300] and [400,500]. At i=1, begin 200 equals
                // the previous end, so the run keeps growing from 100. At i=2, begin 400 differs
                // from 300, so [100,300] is emitted with clip 1's type, and as the last clip,
                // [400,500] is added as it is.
                for (int i = 0; i < tfFileClipContents.size(); i++) {
                    long L_item_Time = tfFileClipContents.get(i).getBegin_time();
                    long preItemStartl = tfFileClipContents.get(i == 0 ? i : i - 1).getBegin_time();
                    long last_item_Time = tfFileClipContents.get(i == 0 ? i : i - 1).getEnd_time();
                    // startl holds the first begin of the current run. After a run is emitted it
                    // is 0, so the next pass restarts it from the previous clip's begin.
                    startl = startl == 0 ? preItemStartl : startl;
                    // When the previous clip has a zero begin or end, the current clip neither
                    // closes a run nor is added as the final entry.
                    if (preItemStartl != 0 && last_item_Time != 0 && i > 0) {
                        if (L_item_Time != last_item_Time) {
                            TFFileDayContentResulteBean.TFFileContent L_item_new = new TFFileDayContentResulteBean.TFFileContent();
                            L_item_new.setBegin_time(startl);
                            L_item_new.setEnd_time(last_item_Time);
                            // The merged entry takes its type, checksum and index from clip i - 1,
                            // the last clip inside the run.
                            L_item_new.setType(tfFileClipContents.get(i - 1).getType());
                            L_item_new.setChecksume(tfFileClipContents.get(i - 1).getChecksume());
                            L_item_new.setIndex(tfFileClipContents.get(i - 1).getIndex());
                            backList.add(L_item_new);
                            startl = 0;
                        }
                        // The final clip is appended after the check above. If it continued a run,
                        // its own object takes the run's begin, which changes the input list in
                        // place; for example, [100,200] and [200,300] become one entry [100,300].
                        if (i == tfFileClipContents.size() - 1) {
                            tfFileClipContents.get(i).setBegin_time(startl == 0 ? tfFileClipContents.get(i).getBegin_time() : startl);
                            backList.add(tfFileClipContents.get(i));
                        }
                    }
                }
            }
            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();

            tfFileDayResultBean.setEnd(2);
            if (backList.size() > 0) {
                List<TFFileDayBean> tfFileContents = new ArrayList<>();
                for (TFFileDayContentResulteBean.TFFileContent item : backList) {
                    TFFileDayBean tfFileContent = new TFFileDayBean();

                    // The first six characters of the formatted time are read as hours, minutes
                    // and seconds. A string starting 093015 gives 9*3600 + 30*60 + 15 = 34215 s.
                    String st_startTime = ABTimeUtil.getDateHourPointSeconds(item.getBegin_time());
                    tfFileContent.setFile(st_startTime);
                    int begin_time_last_S = Integer.parseInt(st_startTime.substring(0, 2)) * 60 * 60
                            + Integer.parseInt(st_startTime.substring(2, 4)) * 60
                            + Integer.parseInt(st_startTime.substring(4, 6));
                    String st_endTime = ABTimeUtil.getDateHourPointSeconds(item.getEnd_time());
                    int end_time_last_S = Integer.parseInt(st_endTime.substring(0, 2)) * 60 * 60
                            + Integer.parseInt(st_endTime.substring(2, 4)) * 60
                            + Integer.parseInt(st_endTime.substring(4, 6));
                    // Length is the end minus the begin within one day. A run that crosses
                    // midnight gives a negative value and is dropped, as are zero-length runs. For
                    // example, 34215 to 34815 keeps 600 s.
                    int last_time = end_time_last_S - begin_time_last_S;
                    if (last_time > 0 && last_time < 24 * 60 * 60) {
                        tfFileContent.setLast(String.valueOf(last_time));
                        tfFileContent.setType(String.valueOf(item.getType()));
                        tfFileContents.add(tfFileContent);
                    }
                }
                tfFileDayResultBean.setData(tfFileContents);
                List<TFFileDayBean> longVieoDayBean = tfFileDayResultBean.getData();
                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + longVieoDayBean.size(), false);
                if (longVieoDayBean != null && longVieoDayBean.size() > 0) {
                    for (int i = 0; i < longVieoDayBean.size(); i++) {
                        if (!TextUtils.isEmpty(longVieoDayBean.get(i).getType())) {
                            LongVideoItemBean longVideoItem = new LongVideoItemBean();
                            // Type "5" is stored unchanged. Any other type gets 1000 added, so "2"
                            // becomes "1002". A non-numeric type other than "5" throws
                            // NumberFormatException.
                            if (longVieoDayBean.get(i).getType().equals("5")) {
                                longVideoItem.setEventType(longVieoDayBean.get(i).getType());

                            } else {
                                longVideoItem.setEventType(String.valueOf(Integer.parseInt(longVieoDayBean.get(i).getType()) + 1000));
                            }
                            longVideoItem.setDuration(Long.parseLong(longVieoDayBean.get(i).getLast()));
                            // The path is the yyyyMMdd day followed by the formatted time.
                            // createDate is parsed back from that path with the yyyyMMddHHmmss
                            // pattern.
                            String path = longVideoday + longVieoDayBean.get(i).getFile();
                            longVideoItem.setPath(path);
                            longVideoItem.setCreateDate(ABTimeUtil.string2LongTime(ABTimeUtil.string2String(path, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss"));
                            if (longVieoDayBean.get(i).getType().equals("5")) {
                                mLongVideoList.add(longVideoItem);
                            } else {
                                mEventVideoList.add(longVideoItem);
                            }

                        }
                    }
                }
                // Only one list is reversed. The clip.list call passes 1 and reverses
                // mLongVideoList; the event.list call passes 0 and reverses mEventVideoList.
                if (longLISTorEVENTLIST == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }

                String si = ABGsonUtil.gsonString(mEventVideoList);
                String si1 = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的时间流片断数据" + si, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + si1, false);
                if (tfFileDayResultBean.getEnd() == 0) {
                    mPage++;
                    loadFileByDay(mYearSD, mMonthSD, mDaySD);
                } else {
                    // Set only while mLongVideoList holds at least one entry. Duration is in seconds,
                    // hence the factor 1000: an entry created at T that lasts 600 s ends at T +
                    // 600000 ms.
                    if (!mLongVideoList.isEmpty()) {
                        startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
                        endTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000;
                    }
                    // The timeline is given both lists after each call. After clip.list it shows
                    // the long recordings, and after event.list it shows both kinds.
                    binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);

                }


            }

        }
    }

    /**
     * Sets the selected state of the last and next buttons from a position in mEventVideoList.
     * With 3 events: position 0 gives state 3 (next selected), 1 gives state 2 (neither selected)
     * and 2 gives state 1 (last selected). An empty list, a lone event at 0 or a position past the
     * end gives state 0, with both selected.
     */
    private void changeViewForState(int position) {
        if (binding == null && binding.ivNextVideo == null) {
            return;
        }
        int length = mEventVideoList.size();
        int fightUidNext = position + 1;
        int fightUidLatest = position - 1;
        int state = 0;
        if (mEventVideoList.size() == 0 || (fightUidNext == length && fightUidLatest < 0)) {
            state = 0;
        } else if ((fightUidNext == length && fightUidLatest >= 0)) {
            state = 1;
        } else if ((fightUidNext < length && fightUidLatest < 0)) {
            state = 3;
        } else if ((fightUidNext < length && fightUidLatest >= 0)) {
            state = 2;
        }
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

    private long sdValueChangeToDate(int progress) {
        // Maps a progress value on the 0..currentMaxValue scale to wall-clock milliseconds inside
        // currentLongVideoItemBean. With a 600 s recording and a max of 1000, progress 250 gives
        // 250 * 600000 / 1000 = 150000 ms after the start. It needs a current item and a non-zero
        // max.
        return (progress * currentLongVideoItemBean.getDuration() * 1000) / currentMaxValue + currentLongVideoItemBean.getCreateDate();
    }

    private void getIsNewP2PVersion() {
        isNewP2P = true;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_long_video_sd_new_fragment;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Setup order matters. Device configs come first, initFragmentData creates the lists and
        // the endDate that initView parses, initView builds the adapter that initListener
        // registers on, and only then may initSDPlay connect. Playback starts here only if the
        // fragment is already visible; otherwise setUserVisibleHint starts it later.
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudinitData", false);
        // The screen is kept on while this fragment lives, and onDestroy clears the flag.
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = ScreenUtils.getScreenHeight();
        heightOffset = CommonUtils.dip2px(getContext(), 180);
        binding.scaleProgress.initType(2);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);

        // A deviceStatus of 1 from the launching intent lets a battery device skip the wake-up in
        // initSDPlay.
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);
        // When the config id is unknown, devConfigs stays null and every feature check reads as
        // unsupported.
        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = (Map) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate=" + mDeviceCreateTime, false);
        initFragmentData();
        initView();
        initSlidePanel();
        initListener();
        ABLogUtil.LOGI(TAG, "isVisibleToUsermCloudValue=" + mCloudValue + "initSDPlay()" + "getUserVisibleHint()=" + getUserVisibleHint(), false);
        if (mCloudValue != 1 && getUserVisibleHint()) {
            isCreate = true;
            initSDPlay();
        } else {
            if (getUserVisibleHint()) {
                initSDPlay();
            }
        }
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        binding.scaleProgress.post(new Runnable() {
            @Override
            public void run() {
            }
        });
        // Network changes are watched from here until onDestroy unsubscribes.
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }

    private void initTocoLinkCallBack() {
        // Registers a TocoLink listener that stores each reported status and, when this device
        // reports 1, reconnects on the main thread through networkWifi. Only initSDPlay's battery
        // wake-up path sets this up.
        msgInterface = new LinkEventAdapter() {

            @Override
            public void deviceStatusCallBack(long serial, long deviceId, char status) {
                // status arrives as a char and its code value is stored, so status 1 means the
                // char with value 1, not the digit '1'.
                deviceStatus = status == 0 ? 0 : (int) status;
                // Statuses for other devices still overwrite deviceStatus, because the field is
                // set before the did is compared.
                if (deviceId == mDeviceBean.getDid() && deviceStatus == 1) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            networkWifi();
                        }
                    });
                }

                super.deviceStatusCallBack(serial, deviceId, status);
            }
        };
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }

    private void initListener() {
        // Connects the day list, timeline, zoom bar, player controls, buttons, texture view and
        // camera switch to their handlers. It needs longVideoTimeAdapter from initView and a bound
        // layout.
        mPage = 0;
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.rl_long_video_bg) {
                    // Clicks on a day whose bg_item view is not selected are dropped, so only days
                    // the adapter marks selected load anything.
                    if (!view.findViewById(R.id.bg_item).isSelected()) {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                        return;
                    }
                    selectDayToPlay(position);
                }
            }
        });

        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {
            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) {
                    return;
                }
                // The timeline's pause maps to the dual-stream pause on the open session.
                mPlayerController.recordDualPause();
            }

            @Override
            public void onlySeekForLongVideo(int positionSeek) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }

            @Override
            public void filtratePosition(int i, int position) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (mPlayerController == null) {
                    return;
                }
                // Resets the player's texture view when the timeline changes position, if a
                // controller exists.
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void reStartPlay(int longListOrEventList, int positionForLastEvent) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void startPlay(int longListOrEventList, int position, long seekMillisecond) {
                ABLogUtil.LOGI(TAG, "双摄开始录像直播===" + "position=" + position + "time=" + ABTimeUtil.getSeekDateTime(seekMillisecond) + "type=" + longListOrEventList, false);
                ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + seekMillisecond + "type=" + longListOrEventList, false);
                // Resolves the picked entry, then restarts device playback at a device-clock
                // second. A long-list pick keeps its index. An event pick is mapped to the long
                // recording that started at or before it, so auto-advance continues through long
                // recordings afterwards.
                positionForCurrentEvent = position;
                LongVideoItemBean longVideoItem;
                if (longListOrEventList == 1) {
                    longVideoItem = mLongVideoList.get(position);
                } else {
                    longVideoItem = mEventVideoList.get(position);
                    positionForCurrentEvent = longIndexAt(longVideoItem.getCreateDate());
                }
                long startTime = longVideoItem.getCreateDate();//实际播放的开始时间
                long finishTime = longVideoItem.getCreateDate() + longVideoItem.getDuration() * 1000;
                long offsetTime = seekMillisecond - startTime;
                //设备时间为秒，并带有 8 小时（28800 秒）的偏移
                if (longVideoItem.getCreateDate() < seekMillisecond && seekMillisecond < finishTime - 5000) {
                    // Example: a recording created at T that lasts 600 s ends at T+600000. A pick
                    // at T+120000 is inside it and more than 5 s before the end, so playback
                    // restarts at (T+120000)/1000 + 28800 s and mOffsetTime is 120000. A pick at
                    // T+597000 is too close to the end, so playback restarts at T.
                    mNeedSeek = true;
                    mOffsetTime = offsetTime;
                    long tmp = (seekMillisecond / 1000) + 28800;
                    mPlayerController.recordDualReStart((int) tmp);
                    // The item's path is rewritten to the restart time, and gotoStartRecordPlay
                    // later parses that path as yyyyMMddHHmmss to request the moment. This changes
                    // the entry stored in the list, not a copy.
                    longVideoItem.setPath(ABTimeUtil.getSeekDateTime(seekMillisecond));
                } else {
                    long tmp = (startTime / 1000) + 28800;
                    mPlayerController.recordDualReStart((int) tmp);
                    longVideoItem.setPath(ABTimeUtil.getSeekDateTime(startTime));
                    mNeedSeek = false;
                }
                ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + seekMillisecond + "type=" + longListOrEventList + "startTime=" + startTime + "finishTime=" + finishTime + "offsetTime=" + offsetTime + "path=" + longVideoItem.getPath(), false);
                // runOnUiThread runs the update at once on the main thread, or posts it there,
                // whichever thread delivers startPlay.
                ThreadUtils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
                startRecordPlay(longVideoItem);

            }

            @Override
            public void videoFinishState(int longListOrEventList) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }


            @Override
            public void eventVideoLastAndNextState(int state, int positionForLastEvent, int positionForCurrentEvent, long time) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }
        });
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {
            @Override
            public void typeChange(int type) {
                // Zoom levels 1 to 4 are passed on to the timeline; any other type is ignored.
                ABLogUtil.LOGI(TAG, "typeChange", false);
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

            @Override
            public void plus(int type) {
                ABLogUtil.LOGI(TAG, "plus", false);
                // plus and subtract step the level by one and update both the timeline and the
                // bar. A step that leaves 1..4, such as plus at level 4, does nothing.
                int typeChange = type + 1;
                if (typeChange == 1) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (typeChange == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (typeChange == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (typeChange == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void subtract(int type) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                int typeChange = type - 1;
                if (typeChange == 1) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (typeChange == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (typeChange == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (typeChange == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
                }
            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void stopVideo() {

            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                // Toggles full-screen controller mode. An existing pause timer is restarted from
                // its full length, while a stopped timer, which is null, is left alone.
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
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);
            }

            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (mPlayerController == null) {
                    return;
                }
                // Devices with the feature get a fresh 600000 ms (10-minute) timer before playback
                // resumes. When that timer ends, playback pauses and a dialog appears.
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(600000);
                }
                binding.ivPlayLongVideo.setSelected(true);
                // The date and time strings are built only for the log line; REC_CONTINUE carries
                // no time.
                long currentInterval = binding.abPlayTime.getCurrentInterval();
                String dateS = ABTimeUtil.getDate(currentInterval).replace("-", "");
                String date = ABTimeUtil.getTime(currentInterval);
                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + dateS + "  time====" + date, false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }

            @Override
            public void stop(int state) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (mPlayerController == null) {
                    return;
                }
                // Stopping cancels the timer and clears all three button states before the device
                // is told to pause.
                stopCountDownTimer();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.ivPlayLongVideo.setSelected(false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                toggleController();
            }

            @Override
            public void seek(int position) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek --progress=" + position, false);
                if (mPlayerController == null) {
                    return;
                }
                seekRecordPlay(position);
            }

            @Override
            public void IsMute() {
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);

                if (mIsMute) {
                    // Muting changes the system music volume rather than the player, so the level
                    // before muting is kept and written back on unmute.
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC); // getting system voume into varialbe
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0); // Silent mode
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
        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts from the last long recording and marks it as current, so later
                // auto-advance steps toward index 0. With no recordings the tip is only hidden.
                if (mLongVideoList.size() > 0) {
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
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                // Each time the main texture becomes available, the controller gets a new Surface
                // for it. The connect paths also bind a texture that already exists, so the main
                // view is covered whichever happens first.
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (mPlayerController != null) {
                    Surface surface = new Surface(surfaceTexture);
                    mPlayerController.setSurface(surface);
                }
                mSurfaceTexture = surfaceTexture;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                mSurfaceTexture = null;
                // Returning true leaves the release of the SurfaceTexture to the TextureView.
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                // The size comes from the view's own current dimensions rather than from the
                // callback, and it falls back to 0 when the view is not laid out.
                if (mSurfaceTexture != null && mPlayerController != null) {
                    width = binding.vpSdcardVideo.getTextureView().getWidth() > 0 ? binding.vpSdcardVideo.getTextureView().getWidth() : 0;
                    height = binding.vpSdcardVideo.getTextureView().getHeight() > 0 ? binding.vpSdcardVideo.getTextureView().getHeight() : 0;
                    ABLogUtil.LOGE("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + width + " height====" + height, false, false);
                    mPlayerController.changeSurfaceSize(width, height);
                }
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });

        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int i) {
                // Flips the controller's picture switch between 0 and 1 and leaves any other value
                // unchanged. The argument i is not used.
                int pictureSwitch = mPlayerController.getPictureSwitch();
                ABLogUtil.LOGE(TAG, "BY JAY SKDFJLS;AFDS", false, false);
                if (pictureSwitch == 0) {
                    mPlayerController.setPictureSwitch(1);
                } else if (pictureSwitch == 1){
                    mPlayerController.setPictureSwitch(0);
                }
            }
        });
    }


    /**
     * @description CountDownTimer时间启动
     **/
    private void startCountDownTimer(int times) {
        // Creates and starts a timer of the given length with 1 s ticks that do nothing. When it
        // finishes, it shows the time-limit dialog and then, if a controller exists, pauses device
        // playback.
        countDownTimer = new CountDownTimer(times, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                // The dialog is shown before the controller check, so it appears even when no
                // controller exists.
                startCountdown();
                if (mPlayerController == null) {
                    return;
                }
                //时间结束后暂停回放
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                binding.ivPlayLongVideo.setSelected(false);
            }
        }.start();

    }

    /**
     * Returns the first index whose createDate is at or before time, or -1 if there is none. With
     * the list ordered newest first, for example starts [3000, 2000, 1000] and time 2500, it
     * returns 1.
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
     * @description 计时结束后弹对话框
     **/
    private void startCountdown() {
        // Both dialog buttons only stop the timer and close the dialog, so playback stays paused
        // as onFinish left it. No dialog is shown while the activity is finishing.
        ABTimeTipsDialog1 tipsDialog = new ABTimeTipsDialog1();
        tipsDialog.setTitle(getString(R.string.configure_content1));
        tipsDialog.setContent(getString(R.string.S0572));
        tipsDialog.setOnTimeTipsListener(new LoginOutListener() {
            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                tipsDialog.dismiss();
            }

            @Override
            public void onCanel() {
                stopCountDownTimer();
                tipsDialog.dismiss();
            }
        });
        if (!getLifecycleActivity().isFinishing()) {
            tipsDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }

    }

    /**
     * @description 关闭CountDownTimer计时动作
     **/
    private void stopCountDownTimer() {
        // Nulling the field also keeps full() from restarting a cancelled timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    private void initSDPlay() {
        // Setting isCreate first keeps setUserVisibleHint from starting a second session. A
        // controller cached by ABPlayer under the token is reused after a disconnect; otherwise a
        // new one is made. Battery devices not reported awake are woken and wait for
        // deviceStatusCallBack, while others connect at once on network types 3 or 4 or show the
        // network error.
        isCreate = true;
        mPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mPlayerController != null) {
            mPlayerController.disconnect();
        }
        if (mPlayerController == null) {
            mPlayerController = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            mPlayerController.setDeviceVersion(300);
        }
        mPlayerController.setSendWebsocketListen(mSendWebsocketListener);
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId) && deviceStatus != 1) {
            initTocoLinkCallBack();
            showPlayerLoading(getString(R.string.loading_sd));
            //唤醒设备
            wakeUpDevice(mDeviceBean.getDid());
        } else {
            // Here type 4 goes straight to networkWifi as well, without the prompt that
            // networkMobile shows after a network change.
            mPlayerController.setIsMute(true);
            int type = ABNetworkUtil.getNetWorkType(getLifecycleActivity().getApplicationContext());
            if (type == 3 || type == 4) {
                networkWifi();
            } else {
                networkError();
            }
        }
    }

    /**
     * Wakes the device through TocoLink by its numeric did. The reply comes back in
     * initTocoLinkCallBack's listener.
     */
    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        TocoLinkManager.getInstance().wakeupDevice2(did);
    }

    private void networkWifi() {
        // The spinner stays up until MSG_GOT_IFRAME or a no-data state hides it, or an error panel
        // replaces it.
        showPlayerLoading(getString(R.string.loading_sd));
        SDConnectAndGetData();
    }

    private void networkMobile() {
        long streamSet = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), "MOBILE_TIPS");
        long current = System.currentTimeMillis() / 1000;
        // Seconds since the last mobile prompt, compared with 1*60*60*24*30 = 2592000 s. A prompt
        // recorded 100 s ago skips the dialog and connects directly.
        long time = current - streamSet;
        //距上次提示超过 30 天才再次提示移动网络
        if (time > 1 * 60 * 60 * 24 * 30) {
            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On confirm it resubscribes events, then either resumes playback on a live
                    // session or reconnects into currentLongVideoItemBean.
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
     * Shows the generic network error. The retry reconnects straight into the current recording
     * only when positionForCurrentEvent is a valid index into mLongVideoList; otherwise it repeats
     * the whole connect and date load.
     */
    final void networkError() {
        showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Same retry rule as networkError(), with caller-supplied text; the record-limit path uses it.
     */
    private void networkError(String m) {
        showPlayerError(m, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
     * Same retry rule. The fallback goes through networkWifi, which shows the spinner and reloads.
     */
    private void otherLiveError(String content) {
        showPlayerError(content, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positionForCurrentEvent > -1 && positionForCurrentEvent < mLongVideoList.size()) {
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

    private DeviceNew mDeviceBean;
    /**
     * Set once a session has been started. setUserVisibleHint reads it to avoid starting a second
     * session and to pause only an existing one.
     */
    private boolean isCreate = false;
    private int mCloudValue;

    /**
     * initFragmentData and initSDPlay read this device without a null check, so a fragment built
     * here must get a non-null bean.
     */
    public SDCardSinglePlayNewFragment(DeviceNew mDeviceBean) {
        this.mDeviceBean = mDeviceBean;
    }

    private void initFragmentData() {
        // Must run before initView. endDate here is the current device time as 'yyyy-MM-dd
        // HH:mm:ss', which initView parses for the timeline bounds.
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();
        getIsNewP2PVersion();
        mDid = mDeviceBean.getDeviceToken();
        endDate = ABTimeUtil.obtainCurrentItemTime();
    }

    @Override
    public void onResume() {
        // Re-reads the volume before muting again, so changes made while away are restored later.
        super.onResume();
        if (mIsMute) {
            mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }
    }

    @Override
    public void onPause() {
        // Restores the saved volume if muted, and pauses device playback if it was running. The
        // timer is stopped, so the time-limit dialog cannot fire while the screen is away.
        super.onPause();
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
        }
        if (binding.ivPlayLongVideo.isSelected()) {
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(false);
            if (mPlayerController != null) {
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());

            }
        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    /**
     * Reopens the session and plays currentLongVideoItemBean. It disposes pending controller work,
     * disconnects, and connects on the io scheduler; then on the main thread it resubscribes
     * events, binds any available surfaces and calls gotoStartRecordPlay. A failure anywhere shows
     * the generic error.
     */
    final void connectRecordAndStart() {
        mPlayerController.dispose();
        mPlayerController.disconnect()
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
                    public void accept(Integer integer) throws Exception {
                        // Resubscribing here restores event delivery after the busy-device paths
                        // removed it.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                        // Each surface is bound only if its texture already exists. For the main
                        // view, a texture created later is bound by its listener.
                        if (surfaceTexture != null) {
                            Surface surface = new Surface(surfaceTexture);
                            mPlayerController.setSurface(surface);
                            mSurfaceTexture = surfaceTexture;
                        }
                        if (surfaceTexture1 != null) {
                            Surface surface = new Surface(surfaceTexture1);
                            mPlayerController.setSurface1(surface);
                            mSurfaceTexture1 = surfaceTexture1;
                        }
                        ABLogUtil.LOGI(TAG, "connect onNext code success : $it", false);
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

    private void gotoStartRecordPlay() {
        // Splits the current item's path into an 8-digit yyyyMMdd date and a 6-digit HHmmss time.
        // It needs startRecordPlay to have set currentLongVideoItemBean.
        String date = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + date + "time=" + time, false);
        binding.vpSdcardVideo.setFileDuration(0);
        // A fresh start clears the FF/FR state shown on the next and last buttons.
        binding.ivNextVideo.setSelected(false);
        binding.ivLastVideo.setSelected(false);
        gotoStarRecordPlayByTime(date, time);

    }

    private void gotoStarRecordPlayByTime(String date, String time) {
        // Zeroes the player's file duration, asks the device to play from date and time, and on
        // success resumes, moves the timeline to the item's path, starts the player view and runs
        // SDCardSinglePlayNewFragmentUnlockRunnable through ThreadUtils.
        binding.vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(date, time)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer integer) throws Exception {
                                   // The controller can be gone by the time the reply arrives.
                                   if (mPlayerController == null) {
                                       return;
                                   }
                                   mPlayerController.recordReStart();
                                   binding.abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
                                   binding.vpSdcardVideo.play();
                                   ThreadUtils.runOnUiThread(new SDCardSinglePlayNewFragmentUnlockRunnable(SDCardSinglePlayNewFragment.this));
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                                   ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                                   try {
                                       int errCode = Integer.parseInt(throwable.getMessage());
                                       // -54 and -55 show a dialog. -214 stops playback, shows the
                                       // timeout panel and offers a dialog that opens the settings
                                       // web page. -52 and -50 are handled after a disconnect, and
                                       // every other code falls to the generic network error, as
                                       // does a message that is not a number.
                                       if (errCode == JNIErrorCode.ERROR_P2P_RECORDING_FILE || errCode == JNIErrorCode.ERROR_P2P_RECORD_FILE_LOST) {
                                           networkError(errCode);
                                       } else if (errCode == JNIErrorCode.ERROR_LIMIT_RECORD) {
                                           mPlayerController.stopRecordPlay()
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe(new Consumer<Integer>() {
                                                       @Override
                                                       public void accept(Integer integer) throws Exception {

                                                       }
                                                   });
                                           networkError(getString(R.string.p2p_time_out));
                                           ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                                           builder.setTitleRes(R.string.str_record_load_error);
                                           builder.setContent(getString(R.string.str_record_load_exception_info));
                                           builder.setConfirmTextRes(R.string.str_open_cloud);
                                           builder.setConfirmCallback(new Function0<Unit>() {
                                               @Override
                                               public Unit invoke() {
                                                   // The device goes to the settings route as JSON,
                                                   // with its numeric id, token and type as separate
                                                   // extras.
                                                   String gson = ABGsonUtil.gsonString(mDeviceBean);
                                                   ARouter.getInstance()
                                                           .build("/setting/ABWebSettingViewActivity")
                                                           .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                                           .withString("index_play_did", mDeviceBean.getDeviceToken())
                                                           .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                                           .withString("SETTING_OPEN_INFO", "")
                                                           .withString("device_type", mDeviceBean.getDevType())
                                                           .withString("SETTING_DEVICE_INFO", gson)
                                                           .withInt("ABWEBVIEW_URL_INDEX", 4)
                                                           .withString("ABWEBVIEW_URL_NAME", "")
                                                           .withString("ABWEBVIEW_URL", "")
                                                           .navigation();
                                                   return null;
                                               }
                                           });
                                           builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                                       } else {
                                           // Other codes disconnect first. Only the two busy codes
                                           // get their own panel after that; the rest show the
                                           // generic error.
                                           mPlayerController.disconnect()
                                                   .subscribeOn(Schedulers.io())
                                                   .observeOn(AndroidSchedulers.mainThread())
                                                   .subscribe(new Consumer<Integer>() {
                                                       @Override
                                                       public void accept(Integer integer) throws Exception {
                                                           if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE || errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD) {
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
                               }
                           }, new Action() {
                               @Override
                               public void run() throws Exception {
                                   ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
                               }
                           }, new Consumer<Disposable>() {
                               @Override
                               public void accept(Disposable disposable) throws Exception {
                               }
                           }
                );
    }

    /**
     * Brings the session to a fresh open state, then loads the date list. A session that is
     * creating, connecting or connected is disconnected and reconnected; any other state connects
     * and then calls stopLivePlay. On success, on the main thread, events are resubscribed, both
     * surfaces bound if they exist and loadData runs; any error shows the generic network panel.
     */
    private void SDConnectAndGetData() {
        if (mPlayerController != null) {
            // Pending controller work is disposed before the state check, so an older chain cannot
            // act on the new session.
            mPlayerController.dispose();
        }
        Observable<Integer> stopLiveObservable = null;
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING
                || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED
                || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CREATE) {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 1 ", false);
            stopLiveObservable = mPlayerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            return mPlayerController.connect();
                        }
                    });
        } else {
            ABLogUtil.LOGI(TAG, "connectAndLoadAll into 2 " + mPlayerController.getConnectStatus(), false);
            stopLiveObservable = mPlayerController.connect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            // A freshly opened session is followed by stopLivePlay before the
                            // record queries run on it.
                            return mPlayerController.stopLivePlay();
                        }
                    });
        }

        stopLiveObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                        if (surfaceTexture != null) {
                            Surface surface = new Surface(surfaceTexture);
                            mPlayerController.setSurface(surface);
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface : $it", false);
                            mSurfaceTexture = surfaceTexture;
                        }

                        SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                        if (surfaceTexture1 != null) {
                            Surface surface = new Surface(surfaceTexture1);
                            mPlayerController.setSurface1(surface);
                            ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                            mSurfaceTexture1 = surfaceTexture1;
                        }

                        loadData();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ABLogUtil.LOGE(TAG, "进入了这里，message====" + throwable.getMessage(), false, false);
                        ABLogUtil.LOGE(TAG, "进入了这里66666666", false, false);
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

    //获取 SD 卡上有录像的日期列表及各月数据
    private void loadData() {
        // A buffer of 1024 * 100 = 102400 bytes that the native call fills with the date list as
        // text.
        byte[] getData_date = new byte[1024 * 100];
        // The date list is fetched only while mDateList is empty. Once dates are loaded the cached
        // lists are handed straight to loadDataObserver, which rebuilds the view.
        if (mDateList.size() == 0) {
            ABLogUtil.LOGI(TAG, "loadData : 1", false);
            ABLogUtil.LOGI(TAG, "双摄开始获取日期列表", false);
            // A non-zero result ends the chain with that number as the Throwable message, which
            // loadDataObserver.onError parses back into a code.
            mPlayerController.getRecordAllFilesNewPlatfrom("/mnt/sdcard/record", getData_date)
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        @RequiresApi(api = 24)
                        public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                            if (integer == 0) {
                                String date_origin = ABStringUtil.byte2String(getData_date);
                                ABLogUtil.LOGI(TAG, "双摄开始获取日期列表数据DateList=====" + date_origin, false);
                                if (TextUtils.isEmpty(date_origin)) {
                                    // An empty reply is sent down the same error path as code
                                    // -210.
                                    return Observable.error(new Throwable("-210"));
                                }
                                // Braces and bars are turned into a comma list. For '{x}{y}' the
                                // text becomes 'x,y,', and split drops the trailing empty part,
                                // giving x and y.
                                String[] dates = date_origin.replace("|", "").replace("{", "").replace("}", ",").split(",");
                                for (int i = 0; i < dates.length; i++) {
                                    mDateList.add(dates[i]);
                                }
                                Collections.sort(mDateList, Collections.reverseOrder());
                                if (mDateList.isEmpty()) {
                                    return Observable.just(JNIErrorCode.ERROR_P2P_NO_RECORD_YEAR_LIST);
                                }
                                // Months already fetched for every date are reused by emitting 0,
                                // with no device request.
                                if (mMonthList.size() != 0 && mMonthList.size() == mDateList.size()) {
                                    return Observable.just(0);
                                }
                                return mPlayerController.getRecordAllDualMonthsNewPlatfrom(mMonthList, mDateList);
                            }
                            return Observable.error(new Throwable(integer.toString()));
                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(loadDataObserver);
        } else {
            loadDataObserver.onNext(0);
        }
    }

    private void initSlidePanel() {
        // The sheet collapses to a 100 dp peek. Both of its callbacks are empty.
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
        // Expands the sheet when the gap from the zoom bar's top to the screen bottom exceeds
        // heightOffset. With a screen height of 2000 px, a bar at y=1500 and an offset of 540 px,
        // the gap of 500 is too small and nothing changes.
        if (binding != null) {
            int[] location = new int[2];
            binding.scaleProgress.getLocationOnScreen(location);
            int getHeight = binding.scaleProgress.getHeight();
            int getMeasuredHeight = binding.scaleProgress.getMeasuredHeight();
            ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + location[1] + "getMeasuredHeight=" + getMeasuredHeight + "getHeight=" + getHeight
                    + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);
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
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // When hidden, it pauses running playback through the same toggle as the play button. When
        // first shown after attach, it starts the session, which initData skipped while invisible.
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG, "openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG, "isVisibleToUsersetUserVisibleHint + isVisibleToUser=" + isVisibleToUser, false);
        if (!isVisibleToUser) {
            if (mPlayerController != null && isCreate) {
                if (binding.ivPlayLongVideo.isSelected()) {
                    clickPlayChangeState();
                }
            }
        } else {
            if (!isCreate && isVisibleToUser && getLifecycleActivity() != null) {
                initSDPlay();
            }
        }
    }


    private void insertData() {
        // Flattens each month result into day keys after sorting both lists in descending order.
        // It marks each key in mapSDDate with 1 and then builds the calendar for the current
        // device month.
        Collections.sort(mDateList, Collections.reverseOrder());
        Collections.sort(mMonthList, Collections.reverseOrder());
        for (int i = 0; i < mMonthList.size(); i++) {
            TFFileMonthResultBean tfFileMonthResultBean = mMonthList.get(i);
            List<TFFileMonthBean> tfFileMonthBeanList = tfFileMonthResultBean.getDatelist();
            for (int j = 0; j < tfFileMonthBeanList.size(); j++) {
                TFFileMonthBean tfFileMonthBean = tfFileMonthBeanList.get(j);
                for (int k = 0; k < tfFileMonthBean.getDate().size(); k++) {
                    ABLogUtil.LOGI(TAG, "loadDataObserveronNextdate=" + tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(k), false);
                    LongVideoTimeBean timeBean = new LongVideoTimeBean();
                    timeBean.setDay(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(k));
                    timeBean.setCount(1);
                    mSdTimeList.add(timeBean);
                    // initDateList looks these keys up with getOldDate strings, so a day counts as
                    // having records only when both spell it exactly the same way.
                    mapSDDate.put(tfFileMonthResultBean.getYear() + "-" + tfFileMonthBean.getMonth() + "-" + tfFileMonthBean.getDate().get(k), 1);
                }
            }

        }
        // The current device time is read twice, once for the 'yyyy.MM' month and once for today's
        // 'yyyy-MM-dd'.
        initDateList(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy.MM"), ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
    }

    private void initDateList(String date, String today) {
        // Builds the month's days from its last day backwards, using getYMD's third value as the
        // day count, and then reverses them to run oldest first. Each day takes its count from
        // mapSDDate and stays at the bean's default when the day is absent.
        Date date1 = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(date, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(date, "yyyy.MM", "MM")));
        int[] date2 = ABTimeUtil.getYMD(date1);
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }

        int checkPosition = 0;

        for (int i = 0; i < date2[2]; i++) {
            LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
            longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date1, -i));
            if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date1, -i) + "  dd  " + mapSDDate.get(longVideoTimeBean.getDay()), false);
            // checkPosition is today's index in the backward order, and it stays 0 when today is
            // not in this month.
            if (today.equals(ABTimeUtil.getOldDate(date1, -i))) {
                checkPosition = i;
            }
            mLongVideoTimeBeans.add(longVideoTimeBean);
        }
        ABLogUtil.LOGI(TAG, mLongVideoTimeBeans.size() + "", false);

        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange", "checkPosition=" + checkPosition + "size=" + mLongVideoTimeBeans.size(), false);
        // Converts to the forward index. In a 30-day month with today on the 12th, checkPosition
        // is 18 and 30 - 18 - 1 = 11, the 12th day. When today is outside the month, the index is
        // 29, the last day.
        int recyclerViewScrollTo = mLongVideoTimeBeans.size() - checkPosition - 1;
        if (recyclerViewScrollTo < 0) {
            recyclerViewScrollTo = 0;
        }
        // The header takes the month of the last entry, the month's final day. The split below
        // relies on its 'yyyy.MM' form.
        String time = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(time);
        longVideoTimeAdapter.setCheckPosition(recyclerViewScrollTo);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(recyclerViewScrollTo);

        String[] split = time.split("\\.");
        changeMonthView(split[0], split[1]);
        ABLogUtil.LOGI(TAG, date2[2] + "------", false);
        // Selects that day and loads its recordings right away, so the first calendar build also
        // starts loading.
        initTimeToPlay(recyclerViewScrollTo);
    }

    private void changeMonthView(String m, String d) {
        // m is compared with the current device year and d with the current month. The next arrow
        // is hidden only on the current month, and the last arrow always shows.
        ABLogUtil.LOGI("MonthChange", "y=" + m + "m=" + d + "mDeviceCreateTime=" + mDeviceCreateTime, false);
        String dateTime = ABTimeUtil.obtainCurrentItemTime();
        String cy = ABTimeUtil.string2String(dateTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String cm = ABTimeUtil.string2String(dateTime, "yyyy-MM-dd HH:mm:ss", "MM");
        ThreadUtils.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (cy.equals(m) && cm.equals(d)) {
                    binding.tvNextMonth.setVisibility(View.GONE);
                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);
                }
                binding.tvLastMonth.setVisibility(View.VISIBLE);
            }
        });
    }

    private String getTimeDate(long cc) {
        // Formats epoch milliseconds in the default time zone, using a new formatter on each call.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date d = new Date(cc);
        return simpleDateFormat.format(d);
    }

    private int getSeekProgress(long offset, final int i, final int currentMaxValue) {
        // Scales an offset into progress units. With offset 120000 ms, i = 600000 and a max of
        // 1000, it gives 1000 * 120000 / 600000 = 200. A zero or negative offset gives 0.
        ABLogUtil.LOGI(TAG, "startPlay===" + "getSeekProgress=" + "offsetTime=" + offset + "i=" + i + "currentMaxValue=" + currentMaxValue, false);
        int seekProgress = 0;
        if (offset > 0) {
            seekProgress = (int) (currentMaxValue * offset / i);
        }
        return seekProgress;
    }

    private void clickPlayChangeState() {
        if (!binding.ivPlayLongVideo.isSelected()) {
            // At or past endTime there is nothing left to play, so the tap is ignored.
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            // The play button turns on even without a connection; only the REC_CONTINUE message
            // requires a connected session.
            if (mPlayerController != null && mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(600000);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }
        } else {
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }
        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }
    }

    private void selectDayToPlay(int position) {
        // Pauses running playback, selects the day, sets the timeline bounds and request strings,
        // and either shows the no-video state or clears both lists and loads the day from the
        // card. Unlike initTimeToPlay, a missing connection shows the network error.
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
            stopCountDownTimer();
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        }
        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();
        String time = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        binding.tvCurrentTime.setText(time);
        String[] split = time.split("\\.");
        changeMonthView(split[0], split[1]);
        if (longVideoTimeAdapter.getData().get(recyclerViewCheckPosition).getDay().equals(ABTimeUtil.string2Partten(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"))) {
            //设置最大可选时间为当前设备时间
            endDate = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        } else {
            //设置最大可选时间为所选时间的下一天的零点
            endDate = ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(recyclerViewCheckPosition).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss") + "";
        }
        startDate = ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(recyclerViewCheckPosition).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss") + "";
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate + "longStartTime=" + startDate, false);

        // Adds an hour of margin on each side: 60 * 60 * 1000 = 3600000 ms. For a past day, the
        // timeline runs from 23:00 of the day before to 01:00 of the day after.
        binding.abPlayTime.setCurrentMax(Long.parseLong(endDate) + 60 * 60 * 1000);
        binding.abPlayTime.setCurrentMin(Long.parseLong(startDate) - 60 * 60 * 1000);
        // Reset until MSG_RETURN_SEEK_MAX reports the new recording's scale.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay=" + mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay(), false);
        String date = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        //设置长录像和事件录像的请求参数
        mYearSD = ABTimeUtil.string2String(date, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(date, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(date, "yyyy-MM-dd", "dd");
        mPage = 0;
        int dateCount = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getCount();
        // A count of 0 means mapSDDate had no key for this day, so nothing is requested from the
        // card.
        if (dateCount == 0) {
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);
            if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                if (mLongVideoList == null) {
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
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

    private void initTimeToPlay(int position) {
        // Like selectDayToPlay, but it pauses an active record play through recordPause, leaves
        // the timeline bounds as they are, and only logs when the session is not connected.
        showPlayerLoading(getString(R.string.loading_sd));
        if (mPlayerController != null) {
            boolean recordPlay = mPlayerController.IsRecordPlay();
            if (recordPlay) {
                mPlayerController.recordPause();
            }
            ABLogUtil.LOGI(TAG, "startPlay" + "isRecordPlay=" + recordPlay + "getConnectStatus=" + mPlayerController.getConnectStatus(), false);
        }

        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(recyclerViewCheckPosition);
        longVideoTimeAdapter.notifyDataSetChanged();
        String time = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        binding.tvCurrentTime.setText(time);
        String[] split = time.split("\\.");
        changeMonthView(split[0], split[1]);
        String date = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getDay();
        //设置长录像和事件录像的请求参数
        mYearSD = ABTimeUtil.string2String(date, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(date, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(date, "yyyy-MM-dd", "dd");
        mPage = 0;
        int dateCount = mLongVideoTimeBeans.get(recyclerViewCheckPosition).getCount();
        ABLogUtil.LOGI(TAG, "onItemChildClickstateData " + dateCount, false);
        if (dateCount == 0) {
            ABLogUtil.LOGI(TAG, "双摄未找到当月信息", false);
            videoFinishStateChange(0);
        } else {
            ABLogUtil.LOGI(TAG, "双摄找到当月信息", false);
            videoFinishStateChange(2);
            ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=1111", false);
            if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                if (mLongVideoList == null) {
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
                if (mEventVideoList != null) {
                    mEventVideoList.clear();
                } else {
                    mEventVideoList = new ArrayList<>();
                }
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=2222", false);
                loadFileByDay(mYearSD, mMonthSD, mDaySD);
            } else {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false);
            }
        }
    }

    /**
     * Reads clip.list for the day first, and event.list only after clip.list held data. Both files
     * are under /mnt/sdcard/record/yyyyMMdd. An empty or "[]" clip.list takes the no-video path;
     * an empty or "[]" event.list keeps the loaded recordings, if any.
     * Errors from event.list are only logged.
     */
    private void loadFileByDay(String year, String month, String date) {

        ABLogUtil.LOGI(TAG, "双摄开始获取" + year + "年" + month + "月" + date + "日流片断数据", false);
        ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=333", false);
        // With an empty year, month or day there is no folder to read, so the call returns with no
        // UI change.
        if (TextUtils.isEmpty(year) || TextUtils.isEmpty(month) || TextUtils.isEmpty(date)) {
            return;
        }
        // The parts are joined without separators: year YYYY, month MM and day DD give
        // /mnt/sdcard/record/YYYYMMDD/clip.list and event.list.
        String getDate = year + month + date;
        String path = "/mnt/sdcard/record/" + getDate;
        String path_event = path + "/event.list";
        String path_clip = path + "/clip.list";
        byte[] getData_clip = new byte[1024 * 100];

        mPlayerController.getRecordFilesContent(path_clip, getData_clip)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer code) throws Exception {
                        // The native result code is not checked. The buffer contents decide, so a
                        // read that leaves the buffer empty takes the no-video path.
                        String clip_origin = ABStringUtil.byte2String(getData_clip);
                        ABLogUtil.LOGI(TAG, "双摄获取clip" + year + "年" + month + "月" + date + "日流片断数据内容=====" + clip_origin, false);
                        if (TextUtils.isEmpty(clip_origin) || clip_origin.equals("[]")) {
                            networkError(-210);
                        } else {
                            Type type_clip = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                            }.getType();
                            List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(clip_origin, type_clip);
                            dealFileData(tfFileClipContents, year + month + date, 1);
                            // Once the play tip is gone (played before), a picked day plays its first recording.
                            if (binding.vpSdcardVideo.getCLSdcardVideoPlayTips().getVisibility() == View.GONE) {
                                binding.abPlayTime.setCalstuff(mEventVideoList, mLongVideoList, binding.abPlayTime.getCurrentInterval());
                            }
                            // The event list gets its own fresh buffer rather than reusing the
                            // clip buffer.
                            byte[] getData_event = new byte[1024 * 100];

                            mPlayerController.getRecordFilesContent(path_event, getData_event)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer code) throws Exception {
                                            String event_origin = ABStringUtil.byte2String(getData_event);
                                            ABLogUtil.LOGI(TAG, "双摄获取事件" + year + "年" + month + "月" + date + "日流片断数据内容=====" + event_origin, false);
                                            if (TextUtils.isEmpty(event_origin) || event_origin.equals("[]")) {
                                                // An empty event list still keeps the day when
                                                // clip.list produced long recordings.
                                                if (mLongVideoList.isEmpty()) {
                                                    networkError(-210);
                                                }
                                            } else {
                                                Type type_event = new TypeToken<List<TFFileDayContentResulteBean.TFFileContent>>() {
                                                }.getType();
                                                List<TFFileDayContentResulteBean.TFFileContent> tfFileClipContents = new Gson().fromJson(event_origin, type_event);
                                                ABLogUtil.LOGI(TAG, "tfFileClipContents size======" + tfFileClipContents.size(), false);
                                                dealFileData(tfFileClipContents, year + month + date, 0);

                                            }
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            ABLogUtil.LOGI(TAG, "loadFileByDayError event" + throwable.getMessage(), false);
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
                        ABLogUtil.LOGI(TAG, "loadFileByDayError clip" + throwable.getMessage(), false);
                        // A numeric clip.list error message is passed on as the error code; any
                        // other message goes to the generic error panel.
                        try {
                            int error = Integer.parseInt(throwable.getMessage());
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

    private LongVideoItemBean currentLongVideoItemBean;

    private void startRecordPlay(LongVideoItemBean longVideoItem) {
        // Records the item as current, which gotoStartRecordPlay and the replay button read later.
        // A null item is ignored. It plays on the open session, or reconnects first.
        currentLongVideoItemBean = longVideoItem;
        if (currentLongVideoItemBean == null) {
            ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
            return;
        }
        if (mPlayerController == null) {
            // A missing controller is taken from ABPlayer's cache only; no new one is created
            // here.
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }
        if (mPlayerController.getConnectStatus() != ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }
    }

    private void hidePlayerLoadingOnNoData() {
        // Also clears the spinner gif, unlike hidePlayerLoading, because no frame will arrive to
        // end it.
        isLoading = false;
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    private void hidePlayerLoading() {
        // Returns quietly once the layout is gone, since event posts may run after the view is
        // torn down.
        isLoading = false;
        if (binding == null || binding.clErrorPanel == null) {
            return;
        }
        binding.clErrorPanel.setVisibility(View.GONE);
    }

    /**
     * @param text 为 R.string.loading_sd 时显示加载动画，其他值不显示动画图标
     */
    private void showPlayerLoading(final String text) {
        // Hides the error text and retry button and shows the panel, with the spinner gif only for
        // the loading string.
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        if (text != null && text.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(text);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }

    private void showPlayerError(String content, String btLabel, View.OnClickListener refreshAction) {
        // Hides the spinner and loading text and shows the error text and a button with the given
        // label.
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(content);
        binding.tvPlayerError2Refresh.setText(btLabel);
        // Replaces the previous retry action, so the button always runs the handler of the last
        // caller.
        binding.tvPlayerError2Refresh.setOnClickListener(refreshAction);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
    }

    private void dismissDialogLoading() {
        // Dismisses only a dialog that is currently added.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private void showDialogLoading() {
        // One dialog instance is created lazily and reused for each show.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(), TAG);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (id == R.id.tv_restart) {
            connectRecordAndStart();
        } else if (id == R.id.iv_last_video) {
            // While playing, this works as a toggle. The first tap sends FRRecordPlay and selects
            // the button; the second sends REC_CONTINUE, with a fresh 10-minute timer where
            // supported. Taps while paused do nothing.
            if (!binding.ivLastVideo.isSelected()) {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FRRecordPlay()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                            }, throwable -> ABLogUtil.LOGI(TAG, "FRRecordPlay onError " + throwable.getMessage(), false));
                    binding.ivNextVideo.setSelected(false);
                    binding.ivLastVideo.setSelected(true);
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivLastVideo.setSelected(false);
                }
            }
        } else if (id == R.id.iv_next_video) {
            // The same toggle as the last button, but with FFRecordPlay. Its result and errors are
            // ignored.
            if (!binding.ivNextVideo.isSelected()) {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FFRecordPlay()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                    binding.ivNextVideo.setSelected(true);
                    binding.ivLastVideo.setSelected(false);
                }
            } else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivNextVideo.setSelected(false);
                }
            }
        } else if (id == R.id.tv_last_month) {
            // Moves the header one month back with changMonthData(0, ...), rebuilds that month's
            // days oldest first from mapSDDate, and loads its first day through
            // selectDayToPlay(0). An empty header ignores the tap.
            String time1 = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(time1)) {
                return;
            }
            time1 = ABTimeUtil.changMonthData(0, time1);
            binding.tvCurrentTime.setText(time1);
            Date date = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(time1, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(time1, "yyyy.MM", "MM")));
            int[] date2 = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < date2[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date, -i) + " getolddata", false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }

            Collections.reverse(mLongVideoTimeBeans);
            time1 = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(time1);
            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] split = time1.split("\\.");
            changeMonthView(split[0], split[1]);
            ABLogUtil.LOGI("MonthChange", date2[2] + "", false);
            selectDayToPlay(0);
        } else if (id == R.id.tv_next_month) {
            // The same rebuild for the following month, using changMonthData(1, ...).
            String time2 = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(time2)) {
                return;
            }
            time2 = ABTimeUtil.changMonthData(1, time2);
            binding.tvCurrentTime.setText(time2);
            Date date3 = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(time2, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(time2, "yyyy.MM", "MM")));
            int[] date5 = ABTimeUtil.getYMD(date3);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < date5[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date3, -i));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount(mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date3, -i) + "", false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            time2 = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(time2);
            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] split1 = time2.split("\\.");
            changeMonthView(split1[0], split1[1]);
            ABLogUtil.LOGI("MonthChange", date5[2] + "", false);
            selectDayToPlay(0);
        } else if (id == R.id.iv_download) {
            // Toggles local recording. A second tap stops it, and the first asks for storage
            // permission and starts recording both streams.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                //保存多媒体文件路径
                String savePath = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(),
                        getString(R.string.toco_app_name));
                ABLogUtil.LOGI(TAG, "startLocalRec  path " + savePath, false);
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean granted) throws Exception {
                                if (granted) {
                                    // The second stream's file sits next to the first: 'clip.mp4'
                                    // becomes 'clip-two.mp4'.
                                    String savePath1 = savePath.replace(".mp4", "-two.mp4");
                                    mPlayerController.startDualLocalRec(savePath, savePath1)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new SDCardSinglePlayNewFragmentRecordObserver(SDCardSinglePlayNewFragment.this, savePath, savePath1));
                                } else {
                                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        });
            }
        } else if (id == R.id.iv_screenshot) {
            // Saves the main texture's current bitmap with the controller's video size once
            // storage permission is granted.
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                saveSnap(binding.vpSdcardVideo.getTextureView().getBitmap(), mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                            } else {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        }
                    });
        }
    }

    private void initView() {
        // The timeline starts from the current device time. The minimum is today's 00:00 minus an
        // hour, and the maximum is now plus an hour (3600000 ms each way).
        linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
        longVideoTimeAdapter.setDensityDpi(mDensityDpi);
        binding.recyclerview.setLayoutManager(linearLayoutManager);
        binding.recyclerview.setAdapter(longVideoTimeAdapter);
        String startDate = ABTimeUtil.string2Partten(endDate, "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd") + " 00:00:00";
        binding.abPlayTime.setCurrentMax(ABTimeUtil.string2LongTime(endDate, "yyyy-MM-dd HH:mm:ss") + 60 * 60 * 1000);
        binding.abPlayTime.setCurrentMin(ABTimeUtil.string2LongTime(startDate, "yyyy-MM-dd HH:mm:ss") - 60 * 60 * 1000);
        binding.tvLastMonth.setText("<");
        binding.tvNextMonth.setText(">");
        binding.vpSdcardVideo.hideViewForCloudRecord();
    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        float density = Resources.getSystem().getDisplayMetrics().density;
        // The checked position is read before the adapter is detached, so the rebuilt list can
        // restore it.
        int checkPosition = longVideoTimeAdapter.getCheckPosition();
        if (isToScreenFull) {
            // Detaching the manager and the adapter first makes the RecyclerView drop its old
            // views before the new LinearLayoutManager is attached.
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            // A new adapter needs the day-click handler registered again, with the same
            // selected-background rule as initListener.
            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        if (view.getId() == R.id.rl_long_video_bg) {
                            if (!view.findViewById(R.id.bg_item).isSelected()) {
                                return;
                            }
                            selectDayToPlay(position);
                        }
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
        ABLogUtil.LOGI("getScreen" , "getScreen=" + binding.vpSdcardVideo.getScreen() , false);
    }

    @Override
    public void onDestroy() {
        // Cancels the timer, drops surfaces, disposes and disconnects the controller, stops the
        // websocket timer, unsubscribes network and player events, clears the keep-screen-on flag
        // and empties mHandler.
        super.onDestroy();
        TocoLinkManager.getInstance().unsubscribe(msgInterface);
        stopCountDownTimer();
        mSurfaceTexture = null;
        mSurfaceTexture1 = null;
        if (mPlayerController != null) {
            mPlayerController.dispose();
            mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread())
                    .subscribe();
        }
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        mHandler.removeCallbacksAndMessages(null);
    }

    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, arg1, arg2) -> {
        // Events whose handler is not this controller's are ignored.
        if (mPlayerController == null || mPlayerController.getPlayerHandler() != handler) {
            return;
        }
        // The body runs on mHandler's looper. After onDestroy's removeCallbacksAndMessages,
        // nothing still queued here runs.
        mHandler.post(() -> {
            if (msg == JNIErrorCode.MSG_GOT_IFRAME) {
                ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                // The first frame ends loading, enables seeking, marks play on and, where
                // supported, starts a fresh 10-minute timer.
                hidePlayerLoading();
                binding.vpSdcardVideo.setCanSeek(true);
                binding.ivPlayLongVideo.setSelected(true);
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(600000);
                }
            } else if (msg == JNIErrorCode.MSG_REC_VIDEO_OVER) {
                ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + arg1, false);
                binding.vpSdcardVideo.stop();
                binding.ivPlayLongVideo.setSelected(false);
                // arg1 of 0 continues with the next recording. Other values only stop the view.
                if (arg1 == 0) {
                    ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
                    autoPlayNextVideo();
                }
            } else if (msg == JNIErrorCode.MSG_RETURN_SEEK_MAX) {
                ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + arg1, false);
                // The scale that seek progress and sdValueChangeToDate divide by.
                currentMaxValue = arg1;
                binding.vpSdcardVideo.setMaxSeek(arg1);
            } else if (msg == JNIErrorCode.MSG_RETURN_SEEK_PROGRESS) {
                //当前回放位置，单位秒，带 8 小时的偏移
                final long c = ((long) (arg1 - 8 * 60 * 60)) * 1000;
                try {
                    // Example: arg1 = 29800 gives (29800 - 28800) * 1000 = 1000000 ms. The
                    // subtraction is done in int before the value is widened to long.
                    binding.abPlayTime.moveToDate(c, false);
                    if (binding.ivLastVideo.isSelected()) {
                        // Comparisons are exact, and c is always a whole second, so they match
                        // only when a bound is also a whole second.
                        if (startTime == c) {
                            binding.ivLastVideo.setSelected(false);
                            binding.ivPlayLongVideo.setSelected(false);
                        }
                    }
                    // Reaching the day's end turns play off, stops the timer and tells the device
                    // to pause.
                    if (endTime == c) {
                        if (binding.ivNextVideo.isSelected()) {
                            binding.ivLastVideo.setSelected(false);
                        }
                        binding.ivPlayLongVideo.setSelected(false);
                        if (mPlayerController == null) {
                            return;
                        }
                        stopCountDownTimer();
                        mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (msg == JNIErrorCode.MSG_NO_DATA) {
                ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                // Shows the player's own loading indicator while the stream has no data.
                binding.vpSdcardVideo.showLoading();
            } else if (msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_CALLED) {
                ABLogUtil.LOGI(TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
                // The panel's retry is handled by SDCardSinglePlayNewFragmentRecordClickListener.
                showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect),
                        new SDCardSinglePlayNewFragmentRecordClickListener(this));
            } else if (msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT || msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE) {
                ABLogUtil.LOGI(TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msg, false);
                // Uses the same counter as loadDataObserver, so failures from both paths add
                // toward the limit.
                tryConnectNumber++;
                if (tryConnectNumber > 2) {
                    tryConnectNumber = 0;
                    networkError(msg);
                } else {
                    SDConnectAndGetData();
                }
            } else if (msg == JNIErrorCode.MSG_RETURN_RESOLUTION_STATUS) {
                ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + arg1, false);
            } else if (msg != JNIErrorCode.ERROR_P2P_NO_OPERATION && msg != JNIErrorCode.MSG_KBPS) {
                ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .delay(1, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new SDCardSinglePlayNewFragmentErrorConsumer(this));
            }
        });

    };

    private void autoPlayNextVideo() {
        // Advances to the entry one index lower, which is the next newer recording when the list
        // runs newest first. At index 0 it shows the play-over panel, whose button replays
        // currentLongVideoItemBean.
        if (positionForCurrentEvent - 1 >= 0) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mLongVideoList.get(positionForCurrentEvent - 1));
                // The index drops only after startRecordPlay returns; if that call throws, the
                // catch leaves the index unchanged.
                positionForCurrentEvent = positionForCurrentEvent - 1;
                binding.vpSdcardVideo.resetTextureView();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showPlayerError(getString(R.string.play_over),
                    getString(R.string.replay_video),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                            showPlayerLoading(getString(R.string.loading_sd));
                            gotoStartRecordPlay();
                        }
                    });
        }
    }

    private void seekRecordPlay(int progress) {
        // Goes on only when recordNpSeek returns 1.
        if (mPlayerController.recordNpSeek(progress) != 1) {
            return;
        }

        List<CommandParam> list = new ArrayList<>();
        CommandParam commandParam = new CommandParam();
        // Progress is rescaled from thousandths to 128 steps: 500 gives 500 * 128 / 1000 = 64, and
        // 1000 gives 128.
        commandParam.setStatus(progress * 128 / 1000);
        list.add(commandParam);
        // Each seek command carries a random serial from a new Random.
        MesgCmdS msgCmdS = TocoLinkManager.getInstance().buildMesgCmd(10, 1, new Random().nextInt(), list);
        ABLogUtil.LOGE(TAG, "mute  " + msgCmdS.toString(), false, false);
        mPlayerController.recordSeekNewPlatfrom(msgCmdS.toByteArray())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // Success only switches the icon; the loading panel stays until
                        // MSG_GOT_IFRAME hides it.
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
                        // The loading panel appears as soon as the seek is subscribed.
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
    }

    private void setControllerVisibility(final boolean isToFull) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + isToFull, false);
        binding.vpSdcardVideo.changeControllerPanelNewVisibility(isToFull);
    }

    //显示播放器控制面板，6 秒后自动隐藏
    private void toggleController() {
        // If the panel is hidden, it is shown and a hide is scheduled. If it is shown, the pending
        // hide is pushed back to a full 6 s.
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(mHideControllerRunnable, 6000L);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // Only the earlier auto-hide is cancelled; other posts on mHandler stay queued.
            mHandler.removeCallbacks(mHideControllerRunnable);
            setControllerVisibility(true);
            mHandler.postDelayed(mHideControllerRunnable, 6000L);
        }
    }

    private void saveSnap(Bitmap bitmap, String sn, int videoWidth, int videoHeight) {
        // Saves the file in the background and shows a thumbnail of the bitmap at once.
        SaveFileSnap(bitmap, sn, videoWidth, videoHeight);
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            // A second snapshot within the 1000 ms window updates the image but schedules no new
            // hide.
            mHandler.postDelayed(() -> {
                binding.llSnapSmall.setVisibility(View.GONE);
            }, 1000);
        }
    }

    private void SaveFileSnap(Bitmap bitmap, String sn, int videoWidth, int videoHeight) {
        // Writes the bitmap through ABFileUtil.saveSnap with user, device, time and video size.
        // RxLife ties the subscription to this fragment's lifecycle, and errors are only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(),
                sn,
                ABTimeUtil.obtainDefaultTime(),
                videoWidth,
                videoHeight,
                getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(
                        result -> {

                        },
                        e -> {
                            ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true);
                        }
                );
    }

    private RxPermissions mRxPermissions;

    private void stopLocalRec() {
        // Stops both local recordings. On code 0 it checks the timer text, resets the record
        // button and timer, then asks the album to scan both paths and clears them.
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
                            // The timer text is read as h:m:s. '00:00:04' gives h=0, m=0, s=4,
                            // which is under 5 s, so both files are deleted.
                            String[] times = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                            int h = Integer.parseInt(times[0]);
                            int m = Integer.parseInt(times[1]);
                            int s = Integer.parseInt(times[2]);
                            //录制时长不足 5 秒时删除文件
                            if (h == 0 && m == 0 && s < 5) {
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
                        // The album scan runs for any code, not only for 0.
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

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);
    }
}
