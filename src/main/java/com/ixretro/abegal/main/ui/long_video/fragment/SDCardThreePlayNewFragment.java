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
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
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

public class SDCardThreePlayNewFragment extends LibBindingFragment<MainThreeLongVideoSdFragmentBinding,LongVideoViewModel> implements View.OnClickListener {

    /**
     * The fully qualified class name is used as the log tag.
     */
    static final String TAG = SDCardThreePlayNewFragment.class.getName();
    private RxPermissions mRxPermissions;

    private DeviceNew mDeviceBean;
    private Map<Integer,String> devConfigs;

    private LinkEventAdapter msgInterface;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    List<LongVideoItemBean> mLongVideoList;

    private Handler mHandler = new Handler();
    private ArrayList<String> mDateList = new ArrayList();//日期列表
    private ArrayList<TFFileMonthResultBean> mMonthList = new ArrayList();
    private Boolean isNewP2P = false;
    private Map<String,Integer> mapSDDate;

    private CountDownTimer countDownTimer;
    private String dateOffsetSD = "0";
    /**
     * 设备创建时间
     */
    private String mDeviceCreateTime ;
    private int mCloudValue;
    private int currentMaxValue;

    private String startDate;
    private String endDate;
    private ABPlayerController mPlayerController;

    private String mDid = "";
    int heightOffset = 0;
    private boolean isToScreenFull;
    private int deviceStatus = 0;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    List<LongVideoTimeBean> mSdTimeList;
    private AudioManager mAudioManager;
    private boolean mIsCloudMute = false;

    private int mRingerVolume = 0;

    private boolean isCreate;

    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";

    private  long startTime = 0;
    private  long endTime = 0;

    private BottomSheetBehavior mSheetBehavior;
    private boolean mNeedSeek = false;
    private int mSeekProgress = 0;
    private boolean mIsMute = false;
    private LinearLayoutManager linearLayoutManager;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private LongVideoDataWrapper longVideoDataWrapper;
    private int recyclerViewCheckPosition = 0;
    private String currentCheckTime = "";
    private ABLoadingDialog mABLoadingDialog;
    List<LongVideoItemBean> mEventVideoList;
    private long mOffsetTime = 0;

    private int limit = 200;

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
    private LongVideoItemBean currentLongVideoItemBean;

    private Integer customDevConfigId = 0;

    private int mScreenHeight = 0;
    String savePath = "";
    String savePath1 = "";

    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (p2pInfoBean != null && p2pInfoBean.getTcpIps() != null) {
                // Devices with more than one camera, or with the new agreement, use protocol 2;
                // all others use protocol 0.
                if(devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId)))
                    p2pInfoBean.setProtocol(2);
                else
                    p2pInfoBean.setProtocol(0);
                itemConnectAndStart(p2pInfoBean);
                // 0 signals that a connection was started. 500 is returned when no TCP address is
                // available or the lookup throws.
                return 0;
            }
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            return 500;
        }
        return 500;
    };
    private boolean isSendWebsocketing = false;
    Disposable disposable = null;
    private ABNetworkStatusReceiver.NetworkListener onNetworkListener = new ABNetworkStatusReceiver.NetworkListener() {
        @Override
        public void onNetworkChanged(int netWorkType) {
            // The listener is removed before disconnecting so events from the old player handle
            // are not handled during the switch.
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            if (mPlayerController != null) {
                mPlayerController.disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(netWorkType1 -> {
                            // The disconnect result is routed by value: 3 goes to the Wi-Fi path,
                            // 4 to the mobile path, and 0 or anything else to the error path.
                            switch (netWorkType1) {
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
    private Observer loadDataObserver = new Observer() {
        @Override
        public void onSubscribe(@NonNull Disposable d) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronSubscribe", false);
        }

        @Override
        public void onNext(@NonNull Object o) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronNext", false);
            // An empty month list is treated as error -210 rather than loading an empty timeline.
            if (mMonthList.size() == 0) {
                networkError(-210);
            } else {
                insertData();
            }
        }

        @Override
        public void onError(@NonNull Throwable e) {
            ABLogUtil.LOGI(TAG, "loadDataObserveronError" +e.getMessage(), false);
            // onError treats the throwable's message as an integer error code; the disconnect
            // completes before that code is acted on.
            int errorCode = Integer.parseInt(e.getMessage());
            mPlayerController.disconnect()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(i -> {
                        if (-210 == errorCode) {
                            networkError(-210);
                        } else if (-66 == errorCode) {
                            networkError(-66);
                        } else if (-67 == errorCode) {
                            networkError(-67);
                        } else if (-212 == errorCode) {
                            networkError(-212);
                        } else if (-5 == errorCode) {
                            // Code -5 is retried by reconnecting up to two times. The third
                            // consecutive failure resets the counter and reports the error. The
                            // counter is shared with the -13/-12 session-timeout retries.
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

    private ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandler, msgType, msgValue, data) -> {
        // ABPlayer delivers events from every player to each subscribed listener, so only events
        // whose handle matches this fragment's controller are handled.
        if (mPlayerController != null && mPlayerController.getPlayerHandler() == playerHandler) {
            // Events are re-posted to the main-thread handler because every branch touches views.
            mHandler.post(() -> {
                if (msgType == 1) {
                    ABLogUtil.LOGI( TAG, "MSG_GOT_IFRAME", false);
                    hidePlayerLoading();
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivPlayLongVideo.setSelected(true);
                    if (null != devConfigs) {
                        boolean isSupportTime = ABConfigConstant.isSupport(devConfigs, customDevConfigId);
                        if (isSupportTime) {
                            stopCountDownTimer();
                            // Each I-frame restarts a 10-minute countdown (10 × 60 × 1000 = 600000
                            // ms) on devices that support it. Continuous playback therefore keeps
                            // pushing the timeout forward.
                            startCountDownTimer(10 * 60 * 1000);
                        }
                    }
                } else if (msgType == 6) {
                    ABLogUtil.LOGI( TAG, "MSG_REC_VIDEO_OVER value : $value" + msgValue, false);
                    binding.vpSdcardVideo.stop();
                    binding.ivPlayLongVideo.setSelected(false);
                    // Only an end-of-recording value of 0 advances to the next clip. Any other
                    // value just stops the player and leaves the play button unselected.
                    if (0 == msgValue) {
                        ABLogUtil.LOGI( "JNIErrorCode", "mCurrentPositionSDPlay=mCurrentPositionSDPlay", false);
                        autoPlayNextVideo();
                    }

                } else if (msgType == 2) {
                    ABLogUtil.LOGI( TAG, "MSG_RETURN_SEEK_MAX  $value" + msgValue, false);
                    currentMaxValue = msgValue;
                    binding.vpSdcardVideo.setMaxSeek(msgValue);
                } else if (msgType == 3) {
                    // The device reports playback time in seconds; 8 hours (28800 s) are
                    // subtracted before converting to milliseconds. For example, msgValue
                    // 1700028800 gives 1700000000000 ms.
                    long currentTime = (msgValue - 3600 * 8) * 1000L;

                    try {
                        binding.abPlayTime.moveToDate(currentTime, false);
                        if(binding.ivLastVideo.isSelected() && startTime == currentTime) {
                            binding.ivLastVideo.setSelected(false);
                            binding.ivPlayLongVideo.setSelected(false);
                        }
                        // The player is paused only when the reported time equals endTime to the
                        // millisecond. A time that skips past endTime does not trigger the pause.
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
                } else if (msgType == 5) {
                    ABLogUtil.LOGI( TAG, "MSG_NO_DATA", false);
                    binding.vpSdcardVideo.showLoading();
                } else if (msgType == -14) {
                    ABLogUtil.LOGI( TAG, "ERROR_P2P_SESSION_CLOSED_CALLED", false);
                    // A closed session is not retried automatically; the user is offered a
                    // reconnect action instead.
                    showPlayerError(getString(R.string.main_network_error), getString(R.string.main_reconnect), new ThreeRecordClickListener(this));
                } else if (msgType == -13 || msgType == -12) {
                    ABLogUtil.LOGI( TAG, "msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_TIMEOUT msg : $msg" + msgType, false);
                    // This follows the same retry rule as -5 in loadDataObserver: two reconnect
                    // attempts, then the error is reported and the counter is reset to 0.
                    tryConnectNumber++;
                    if (tryConnectNumber > 2) {
                        tryConnectNumber = 0;
                        networkError(msgType);
                    } else {
                        SDConnectAndGetData();
                    }

                } else if (msgType == 8) {
                    ABLogUtil.LOGI( TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + msgValue, false);
                } else if (msgType == -187 || msgType == 4) {
                    // 无需处理
                } else {
                    ABLogUtil.LOGI( TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msgType, false);
                    // Any message type not handled above ends the session: disconnect, wait 1
                    // second, then hand off to the network-error consumer.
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

    private void SDConnectAndGetData() {
        if (mPlayerController != null) {
            mPlayerController.dispose();
        }
        MobclickAgent.onEvent(getContext(), "mob_playBack_startPlay");
        Observable observable;
        // In connect states 0, 1 and 2 the existing connection is torn down before reconnecting.
        // Any other state connects and then stops live play before loading SD data.
        if (mPlayerController.getConnectStatus() == 1 || mPlayerController.getConnectStatus() ==2 || mPlayerController.getConnectStatus() ==0){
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
                    // The event listener is registered only after the connection is up.
                    // onNetworkChanged unregisters it first, so events from the dropped session
                    // are not handled.
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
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
                        // The third texture is attached as surface 2 only for 2 cameras with 3
                        // pictures, and as surface 3 for 3 cameras. Otherwise no surface is set,
                        // but the texture is still remembered.
                        if(2 == ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) && 3 == ABConfigConstant.getPictureNumber(devConfigs,customDevConfigId)) {
                            mPlayerController.setSurface2(surface2);
                        } else if (3 == ABConfigConstant.getCameraNumber(devConfigs,customDevConfigId)) {
                            mPlayerController.setSurface3(surface2);
                        }
                        ABLogUtil.LOGI(TAG, "connect onNext setSurface1 : $it", false);
                        mSurfaceTexture2 = surfaceTexture2;
                    }
                    loadData();
                }, (Consumer<Throwable>) throwable -> {
                    ABLogUtil.LOGE(TAG, "进入了这里，message====" + throwable.getMessage(), false, false);
                    networkError();
                }, () -> {

                }, disposable -> {

                });
    }

    /**
     * The snapshot is written on the io scheduler and its result is observed on the main thread,
     * bound to this fragment's lifecycle. A successful result is ignored; errors are only logged.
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
    private void autoPlayNextVideo() {
        // The list is walked toward lower indices, so the next clip is at positionForCurrentEvent
        // - 1. At index 0 the play-over prompt with a replay action is shown instead.
        if (positionForCurrentEvent - 1 >= 0) {
            try {
                showPlayerLoading(getString(R.string.loading_sd));
                startRecordPlay(mLongVideoList.get(positionForCurrentEvent - 1));
                // The position moves only after startRecordPlay returns. If it throws, the index
                // stays on the current clip.
                positionForCurrentEvent -= 1;
                binding.vpSdcardVideo.resetTextureView();

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            showPlayerError(getString(R.string.play_over), getString(R.string.replay_video), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Replay hides the play-over tips and shows loading before restarting from the
                    // first recording.
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    showPlayerLoading(getString(R.string.loading_sd));
                    gotoStartRecordPlay();
                }
            });
        }
    }

}
