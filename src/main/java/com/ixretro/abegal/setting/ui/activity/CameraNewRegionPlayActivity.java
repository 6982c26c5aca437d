/*
 * Shows a full-screen live view from one camera and lets the user paint a detection region on a
 * grid laid over it, then sends that region to the device and stores it. onCreate loads the device
 * record and its config map, builds the player controller in initWidget, and starts a connection.
 * It also subscribes to the TocoLink message channel and requests the current region, whose reply
 * is drawn onto the grid. connectAndStart is the one path that connects and starts live play:
 * network changes, refresh buttons, onResume and the timeout panel all lead back to it, and each
 * call restarts a five-minute countdown that closes the page. Saving goes through
 * sendWebSocketCommand, and saverRegionSetting waits on a background thread for the device's
 * acknowledgement before updating the local device record and finishing with a result intent that
 * carries the mute state and volume.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.RequiresApi;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgPropGetRet;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.setting.BR;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingRegionActivityCameraPlayBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.CommandParam;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import me.jessyan.autosize.internal.CustomAdapt;

@Route(path = "/setting/CameraNewRegionPlayActivity")
public class CameraNewRegionPlayActivity extends LibBindingActivity<SettingRegionActivityCameraPlayBinding, SettingViewModel> implements CustomAdapt, View.OnClickListener {
    private final String TAG = CameraNewRegionPlayActivity.class.getName();
    /**
     * Player event callbacks are posted through this handler so their view updates run on the UI
     * thread; finish and onDestroy clear its queue.
     */
    private Handler mHandler = new Handler();//主线程Handle
    /**
     * Cleared after the first onResume so that first resume does not reconnect, since onCreate has
     * already started the connection.
     */
    private boolean mIsFristEnter = true;
    private boolean mIsRequestPermissionRecordAudio = false;
    private boolean mIsShare = false;


    int mCurrentPosition = -1;
    boolean mCurrentValue = false;

    private boolean mFirstLoad = false;

    /**
     * Filled once by the global layout listener in initWidget.
     */
    private int mScreenWidth; //播放控件宽度

    /**
     * Obtained from the player view in initWidget. connectAndStart, the event listener and the
     * network listener all dereference it, so they need initWidget to have run first.
     */
    private ABPlayerController mPlayerController; //播放控制器
    String mDeviceType = "";
    /**
     * Passed to the controller in initWidget before any connection is made.
     */
    int deviceVersion = 300;

    private boolean mIsMute = false; //是否静音
    private boolean mIsJumpFromMain = false; //是否从主页跳转至当前页
    private boolean mIsFinish = false; //Activity页面是否finish
    private AudioManager mAudioManager; //控制音量
    private int mRingerVolume = 0; //当前系统音量

    private String mDeviceInfo;
    ABSettingDeviceInfo mABSettingDeviceInfo = null;
    /**
     * Device id read from the intent or saved state; used to look up mDeviceNew and as the target
     * of every region command.
     */
    private long mDid;

    private int mCloudValue = 0;
    private String rtspUrl = "";


    /**
     * Result code for a normal exit; defaults to 111 and can be overridden by the
     * INDEX_PLAY_REQUEST_CODE extra.
     */
    private int requestCode = 111;
    /**
     * Result code used instead when the five-minute countdown has run out.
     */
    private int requestStopCode = 113;

    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;

    /**
     * Set only by the countdown's onFinish. Together with a non-null countDownTimer it selects
     * requestStopCode in finishActivity and onBackPressed.
     */
    private boolean backStatus = false;

    /**
     * Lets only one connectNewPlatfrom attempt run at a time; it is read and written while holding
     * the activity's monitor.
     */
    private boolean isSendWebsocketing = false;

    private boolean isCheckFlip;

    /**
     * Holds the subscriptions made in connectAndStart and its error path. It is disposed in
     * onDestroy, after which RxJava's CompositeDisposable disposes anything added to it at once.
     */
    private final CompositeDisposable mConnectDisposables = new CompositeDisposable();



    private String HexValue(int[] value) {
        StringBuilder sb = new StringBuilder();

        for (int i = 0; i < value.length; i++) {

            String s = Integer.toHexString(i);
            sb.append(s);
        }


        return sb.toString();
    }


    //隐藏加载框动画
    private void dismissCommandLoading() {
        // The cast assumes the image holds a GifDrawable, as loaded by ABGlideUtil.loadGif in
        // onCreate; the GIF is stopped only if it is running.
        binding.clCameraLoading.setVisibility(View.GONE);
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (gifDrawable != null) {
            if (gifDrawable.isRunning()) {
                gifDrawable.stop();
            }
        }

        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * Builds the same result intent as onBackPressed, then finishes. It is called from the
     * countdown, after a confirmed save and from the close dialog.
     */
    private void finishActivity() {
        mIsFinish = true;
        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsMute);
        intent.putExtra("index_play_cur_volume", mRingerVolume);
        // countDownTimer is only nulled by stopCountDownTimer, so after the timer fires it is
        // still set and backStatus is true, which gives requestStopCode. Any other exit gives
        // requestCode.
        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        } else {
            setResult(requestCode, intent);
        }
        finish();
    }

    /**
     * 切换播放控件的显示状态
     *
     * @param type 0 显示，1 隐藏
     */
    private void fitViewVisibility(int type) {
        // Any value other than 0 or 1 leaves visibility unchanged. INVISIBLE keeps the player's
        // layout space, unlike GONE.
        switch (type) {
            case 0:
                binding.vpCameraPlayFullPlayer.setVisibility(View.VISIBLE);
                break;
            case 1:
                binding.vpCameraPlayFullPlayer.setVisibility(View.INVISIBLE);
                break;
        }
    }

    private DeviceNew mDeviceNew;

    /**
     * Asks the device for the property pair 2/10, which the reply handler in mEventMsgInterface
     * matches on sid and pid to load the saved region into the grid. The sequence number is random
     * and the handler does not compare the reply against it. Does nothing when no device record
     * was found.
     */
    private void getDeviceInfoTocoLink() {
        if (mDeviceNew == null) {
            return;
        }
        List<CommandParam> deviceInfoList = new ArrayList<>();
        deviceInfoList.add(new CommandParam(2, 10));
        Random random = new Random();
        int n = random.nextInt();
        TocoLinkManager.getInstance().sendCmd(mDeviceNew.getDid(), 2, n, deviceInfoList);

    }

    /**
     * 初始化点击事件
     */
    private void initClickListener() {
        // The close button goes through onClick, which asks whether to leave or to save first.
        binding.ivCameraPlayClose.setOnClickListener(this);
        binding.ivFenceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every painted cell on the grid without sending anything to the device.
                binding.previewGridWire.cleanRegion();
                WidgetToast.showMessage(getString(R.string.S0419));
            }
        });

        // Complete checks the human-detection flag before saving; see saveRegionSetting.
        binding.ivFenceComplete.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View v) {
                saveRegionSetting();
            }
        });

        binding.ivFenceDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles eraser mode. The selected state drives both the text colour and whether
                // touches on the grid erase instead of paint.
                binding.ivFenceDelete.setSelected(!binding.ivFenceDelete.isSelected());
                binding.ivFenceDelete.setTextColor(binding.ivFenceDelete.isSelected() ? getResources().getColor(R.color.colorTheme) : getResources().getColor(R.color.black_color));
                binding.previewGridWire.setEraserSelect(binding.ivFenceDelete.isSelected());
            }
        });

    }


    /**
     * Receives a comma-separated list of cell indexes, such as "3,7,12", from the reply handler
     * and redraws the grid from it.
     */
    private void initLiveData(String data) {
        binding.previewGridWire.updateRegion(data);
    }


    private void initWidget() {
        // Reads the player's width once after the first layout pass and then removes itself, so
        // later layouts don't overwrite mScreenWidth.
        binding.vpCameraPlayFullPlayer.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + binding.vpCameraPlayFullPlayer.getMeasuredWidth()
                                + " , vpCameraPlayFullPlayer.height : " + binding.vpCameraPlayFullPlayer.getMeasuredHeight(), false);
                        mScreenWidth = binding.vpCameraPlayFullPlayer.getMeasuredWidth();
                        binding.vpCameraPlayFullPlayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });

        // Binds the player view to this device's token and the signed-in user before the
        // controller is read from it.
        binding.vpCameraPlayFullPlayer.setPlayerControllerParams(0, "" + mDeviceNew.getDeviceToken(),
                ABUserWrapper.getInstance().getUserId(), null);

        mPlayerController = binding.vpCameraPlayFullPlayer.getPlayerController();
        mPlayerController.setDeviceVersion(deviceVersion);
        // The audio buffer size depends on the device type read in onCreate.
        mPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(mDeviceType));

        // Installs the fallback connect hook only once. onSendWebsocket returns 0 when it starts a
        // connection attempt, and 500 when the TocoLink address is missing or the lookup throws.
        if (mPlayerController.getSendWebsocketListen() == null) {
            mPlayerController.setSendWebsocketListen(new ABPlayerController.SendWebsocketListener() {
                @Override
                public int onSendWebsocket() {
                    try {
                        P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceNew.getDid());
                        if (p2pInfoBean != null && p2pInfoBean.getTcpIps() != null) {
                            // Multi-camera devices and devices flagged for the new agreement use
                            // protocol 2. All others, including a device with no config map, use
                            // protocol 0.
                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                                p2pInfoBean.setProtocol(2);
                            } else {
                                p2pInfoBean.setProtocol(0);
                            }
                            itemConnectAndStart(p2pInfoBean);
                            return 0;
                        }
                    } catch (Exception ignored) {
                    }

                    return 500;
                }
            });
        }



        // Subscribed before connecting so the first I-frame message can reveal the picture;
        // connectAndStart's onSubscribe subscribes it again.
        ABPlayer.subscribeListener(mOnEventCallBackListener);
        ABLogUtil.LOGI(TAG, " did : " + mDeviceNew.getDid() + " , mPlayerController :    " + mPlayerController.getDeviceVersion(), false);


        // If playback is already running, the cached cover is hidden. Otherwise the last snapshot
        // saved for this device, named after its did, is shown until the first I-frame arrives.
        if (mPlayerController.isLiveStart()) {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
        } else {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.VISIBLE);
            ABGlideUtil.loadCamerSmallCover(binding.vpCameraPlayFullPlayer.getSnapImageView(), ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceNew.getDid() + ".jpg", R.drawable.background_item);
        }
    }

    /**
     * Ten-second timer started by itemConnectAndStart. Whichever of the connect result, the
     * connect error or the timer comes first clears isSendWebsocketing and disposes it.
     */
    Disposable disposable = null;


    /**
     * Starts connectNewPlatfrom unless an attempt is already running. The callbacks lock the same
     * monitor as this synchronized method, so they cannot run until it returns, and by then
     * disposable already holds the timer they dispose.
     */
    private synchronized void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController playerController = binding.vpCameraPlayFullPlayer.getPlayerController();
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController, false);


            playerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId).observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            synchronized (CameraNewRegionPlayActivity.this) {
                                isSendWebsocketing = false;

                                if (disposable != null) {
                                    disposable.dispose();
                                }
                            }

                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            synchronized (CameraNewRegionPlayActivity.this) {
                                isSendWebsocketing = false;

                                if (disposable != null) {
                                    disposable.dispose();
                                }
                            }
                        }
                    });

            // Releases the guard after ten seconds even if connectNewPlatfrom never emits, so a
            // later onSendWebsocket call can try again.
            disposable = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            synchronized (CameraNewRegionPlayActivity.this) {
                                isSendWebsocketing = false;
                                if (disposable != null) {
                                    disposable.dispose();
                                }
                                disposable = null;
                            }
                        }
                    });



        }

    }

    private CountDownTimer countDownTimer;

    /**
     * Replaces countDownTimer with a new timer. connectAndStart stops the previous one first,
     * because a timer left running would still fire onFinish. Ticks are ignored; only onFinish
     * acts.
     */
    private void startCountDownTimer(int millis) {
        countDownTimer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                backStatus = true;
                finishActivity();
            }
        }.start();
    }

    //定时器销毁
    private void stopCountDownTimer() {
        // Nulling the field makes finishActivity and onBackPressed fall back to requestCode.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * Each call restarts the 300000 ms countdown, so the page closes five minutes after the last
     * connect attempt. A controller that is connecting, freshly created or disconnected is
     * disposed and disconnected before connect; any other state connects directly.
     */
    public void connectAndStart() {
        //连接播放
        Observable<Integer> observable;
        stopCountDownTimer();
        startCountDownTimer(300000);
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING) {
            ABLogUtil.LOGI(TAG, "connectAndStart into 1 ", false);
            mPlayerController.dispose();
            observable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                        return mPlayerController.connect();
                    });

        } else {
            if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CREATE || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED) {
                mPlayerController.dispose();
                observable = mPlayerController.disconnect().observeOn(Schedulers.io())
                        .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                            return mPlayerController.connect();
                        });
            } else {
                ABLogUtil.LOGI(TAG, "connectAndStart into 2 ", false);
                observable = mPlayerController.connect().observeOn(Schedulers.io());
            }
        }

        // A connect result of 0 goes on to startLivePlay. Any other code becomes an error whose
        // message is that code, e.g. code 7 becomes the message "7", which onError parses back
        // into an int.
        observable.flatMap((Function<Integer, ObservableSource<Integer>>) actionCode -> {
                    if (actionCode == 0) {
                        // Surfaces are set up only when live play is not yet running: devices with
                        // two or more cameras drop the second surface, and the region status
                        // follows whether region detection matches the camera. setJNISurface gets
                        // true on this path, while onSubscribe passes false when live is already
                        // running.
                        if (!mPlayerController.isLiveStart()) {
                            if (devConfigs != null) {
                                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
                                    binding.vpCameraPlayFullPlayer.getPlayerController().deleteSurface1();
                                }
                                if (ABConfigConstant.IsSupportRegionDetectMatchesCamera(devConfigs, customDevConfigId) == 0) {
                                    binding.vpCameraPlayFullPlayer.setRegionStatus(0);
                                } else {
                                    binding.vpCameraPlayFullPlayer.setRegionStatus(1);
                                }
                            }
                            binding.vpCameraPlayFullPlayer.setJNISurface(true);
                        }
                        return mPlayerController.startLivePlay("", 0);
                    } else {
                        return Observable.error(new Error(String.valueOf(actionCode)));
                    }
                }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {

            @Override
            public void onSubscribe(Disposable d) {
                // Collected so onDestroy can cancel a pending connect.
                mConnectDisposables.add(d);
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                // onSubscribe runs before any emission, so this checks the state left by earlier
                // playback. Not live shows the spinner; already live reconfigures the existing
                // surfaces instead.
                if (!mPlayerController.isLiveStart()) {
                    binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                } else {
                    if (mPlayerController.isIntercomStart()) {
                        dismissCommandLoading();
                    }

                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
                            binding.vpCameraPlayFullPlayer.getPlayerController().deleteSurface1();
                        }
                        if (ABConfigConstant.IsSupportRegionDetectMatchesCamera(devConfigs, customDevConfigId) == 0) {
                            binding.vpCameraPlayFullPlayer.setRegionStatus(0);
                        } else {
                            binding.vpCameraPlayFullPlayer.setRegionStatus(1);
                        }
                    }
                    binding.vpCameraPlayFullPlayer.setJNISurface(false);
                }
                ABLogUtil.LOGI(TAG, "connect onSubscribe ", false);
            }

            @Override
            public void onNext(Integer actionCode) {
                ABLogUtil.LOGI(TAG, "connect onNext code : " + actionCode, false);
            }

            @Override
            public void onError(Throwable t) {

                try {
                    // A message that is not a number throws NumberFormatException here, and the
                    // catch below then shows the network error.
                    int errCode = Integer.parseInt(t.getMessage());
                    // The controller is disconnected before any message is shown, and the branch
                    // below is chosen on the main thread once that finishes.
                    mConnectDisposables.add(mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                        // When another viewer is recording or the session limit is reached, no
                        // retry is offered; confirming the dialog goes back.
                        if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_other_play_record)).setConfirmCallback(() -> {
                                onBackPressed();
                                return null;
                            }).create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), TAG);
                        } else if (errCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_max_session)).setConfirmCallback(() -> {
                                onBackPressed();
                                return null;
                            }).create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), TAG);
                        } else if (errCode == JNIErrorCode.ERROR_P2P_TIME_OUT || errCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                            // Timeouts and an offline device offer Cancel, which goes back, or
                            // Refresh, which shows the spinner and calls connectAndStart again.
                            binding.eCameraPlayError.showErrorTips(R.string.p2p_time_out, R.string.cancel, R.string.refresh, true, false);
                            binding.eCameraPlayError.setBtnClickListener(true, v -> {
                                onBackPressed();
                            }, v -> {
                                binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                                connectAndStart();
                            }, null);
                        } else {
                            // Any other numeric code falls back to the generic network panel.
                            networkError();
                        }
                    }));
                } catch (Exception ignored) {
                    networkError();
                }


                ABLogUtil.LOGE(TAG, "connect onError errCode : " + t.getMessage(), false, true);
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "connect onComplete ", false);
            }
        });
    }


    /**
     * Receives native events from every player, and events for other handles are dropped. The work
     * is posted to mHandler because it touches views.
     */
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandle, msgId, msgValue, extra) -> {
        if (mPlayerController == null || mPlayerController.getPlayerHandler() != playerHandle) return;
        mHandler.post(() -> {
            // The first I-frame means video is showing. The error panel and the cover are hidden,
            // and the grid is sized to the player's current width and height.
            if (msgId == JNIErrorCode.MSG_GOT_IFRAME) {
                ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                binding.eCameraPlayError.setVisibility(View.GONE);
                binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);

                //区域网格跟随播放控件尺寸
                int viewWidth = binding.vpCameraPlayFullPlayer.getWidth();
                int viewHeight = binding.vpCameraPlayFullPlayer.getHeight();
                Log.d(TAG, "width by jay ==== " + viewWidth + "height====" + viewHeight);
                binding.previewGridWire.setWidthHeight(viewWidth, viewHeight);


            } else if (msgId != JNIErrorCode.MSG_KBPS) {
                if (msgId == JNIErrorCode.MSG_RETURN_RESOLUTION_STATUS) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + msgValue, false);
                } else if (msgId != JNIErrorCode.ERROR_P2P_NO_OPERATION && msgId != JNIErrorCode.MSG_REC_VIDEO_OVER && msgId != JNIErrorCode.MSG_RETURN_SEEK_MAX && msgId != JNIErrorCode.MSG_RETURN_SEEK_PROGRESS && msgId != JNIErrorCode.MSG_NO_DATA) {
                    mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> networkError());
                }
            }
        });

    };


    //网络监听
    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = networkType -> {
        // On a connectivity change the player is torn down and restarted for the new type: 4 goes
        // through the mobile-data prompt, 3 reconnects at once, anything else shows the network
        // error. Player events are unsubscribed first so that messages from the teardown are not
        // handled; connectAndStart's onSubscribe subscribes again.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            if (networkType == 4) {
                networkMobile();
            } else if (networkType == 3) {
                networkWifi();
            } else {
                networkError();
            }
        });
    };


    private void networkError() {
        // The left button opens the system Wi-Fi settings; the right one shows the spinner and
        // reconnects.
        binding.eCameraPlayError.showErrorTips(R.string.network_error_tips, R.string.setting, R.string.refresh, true, false);
        binding.eCameraPlayError.setBtnClickListener(true, v -> {
            ABUIUtil.jump2WifiSetting(CameraNewRegionPlayActivity.this.getApplicationContext());
        }, v -> {
            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
            connectAndStart();
        }, null);
    }


    private void networkMobile() {
        // MOBILE_TIPS holds the time of the last "later" choice in seconds since the epoch. The
        // prompt appears when more than 2,592,000 s (30 days) have passed. For example, a stored
        // value of 1,000,000 and a current time of 3,000,000 give 2,000,000, so it connects
        // without asking.
        long mobileTips = ABSharedUtil.getLong(getApplicationContext(), "MOBILE_TIPS");
        if (System.currentTimeMillis() / 1000 - mobileTips > 30 * 24 * 60 * 60) {
            binding.eCameraPlayError.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel, false, true);
            binding.eCameraPlayError.setBtnClickListener(false, v -> {
                //继续播放
                binding.eCameraPlayError.setVisibility(View.GONE);
                connectAndStart();
            }, v -> {//取消
                binding.eCameraPlayError.setVisibility(View.GONE);
                onBackPressed();
            }, v -> {//以后再说
                // Records the current time in seconds, which silences the prompt for the next 30
                // days.
                ABSharedUtil.setLong(getApplicationContext(), "MOBILE_TIPS", System.currentTimeMillis() / 1000);
                binding.eCameraPlayError.setVisibility(View.GONE);
                connectAndStart();
            });
        } else {
            networkWifi();
        }
    }


    private void networkWifi() {
        connectAndStart();
    }

    /**
     * Saves only when the device record has a config with a human-detection flag. If the flag is
     * 1, the user must confirm in a dialog first; otherwise the save starts at once. A null
     * record, config or flag does nothing.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    private void saveRegionSetting() {
        if (mDeviceNew != null && mDeviceNew.getDeviceConfBean() != null && mDeviceNew.getDeviceConfBean().getHunman_detect() != null) {
            if (mDeviceNew.getDeviceConfBean().getHunman_detect() == 1) {
                ABFenceDialog dialog = new ABFenceDialog(getString(R.string.S0421), getString(R.string.S0422));
                dialog.setType(2);
                dialog.setCallback(new DialogActionListener() {
                    @RequiresApi(api = Build.VERSION_CODES.N)
                    @Override
                    public void onSure() {
                        saverRegionSetting();
                    }

                    @Override
                    public void onCancel() {
                    }
                });
                dialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
                dialog.setCancelColor(Color.parseColor("#666666"));
                dialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
                dialog.setSureText(getResources().getString(R.string.S0420));
                dialog.setSureColor(Color.parseColor("#FFFFFF"));
                dialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_main_colar));
                dialog.show(getSupportFragmentManager(), "login_out");
            } else {
                saverRegionSetting();
            }
        }
    }

    /**
     * Last region sent by saverRegionSetting. It is kept in a field so the background task can
     * store it in the device config after the acknowledgement.
     */
    private String regionCoordinate = "";

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void saverRegionSetting() {
         // Cell indexes are joined with commas, e.g. [3, 7, 12] becomes "3,7,12". An empty or null
         // grid gives an empty regionCoordinate.
         List<Integer> potionBeanList = binding.previewGridWire.getPotionBeans();
        regionCoordinate = "";
        if (potionBeanList != null && potionBeanList.size() > 0) {
            regionCoordinate = potionBeanList.stream()
                    .map(String::valueOf)
                    .collect(Collectors.joining(","));
        }
        Log.d("onLayout = ", "onLayout potionBeanList=" + regionCoordinate);
        // The packet number sent with command 33 is the one waited on below, which ties the
        // acknowledgement to this save. Command 34 goes out with its own random packet.
        int packet = new Random().nextInt();
        sendWebSocketCommand(33, regionCoordinate, packet);
        sendWebSocketCommand(34, "");
        // Waits off the main thread because get blocks until ThreadCallback resolves the future.
        // True shows the success toast, writes the region into the device record, persists it and
        // finishes; false only shows the failure toast.
        ABThreadPoolUtil.getDataBase().execute(() -> {
            CompletableFuture<Boolean> booleanCompletableFuture = ThreadCallback.Companion.waitForResult(packet, 2, 10);
            try {
                if (booleanCompletableFuture.get()) {
                    WidgetToast.showMessage(getString(R.string.S0418));
                    mDeviceNew.getDeviceConfBean().setRegion_det_coord(regionCoordinate);
                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceNew);
                    finishActivity();
                } else {
                    WidgetToast.showMessage(getString(R.string.S0425));
                }
            } catch (ExecutionException | InterruptedException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Builds and sends one command to device mDid. Code 33 carries the region: parameter 2/10
     * holds the cells, and 2/9 holds 1 when the comma list is non-empty, else 0. Code 34 sends
     * parameter 2/6 with the value parsed as an int, or 0 when it is empty; a non-numeric value
     * throws NumberFormatException. Any other code returns without sending.
     */
    private void sendWebSocketCommand(int quickCode, String potionBeans, int packet) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickCode + "value=" + potionBeans, false);

        new HashMap<>();
        List<CommandParam> deviceInfoList = new ArrayList<>();
        if (quickCode == 33) {
            CommandParam commandParam = new CommandParam();
            commandParam.setRangeStart(2);
            commandParam.setRangeEnd(10);
            // New-protocol devices get a bitmap instead of the comma list, rebuilt from the grid
            // rather than from the potionBeans argument. It has 240 slots, one per cell, with
            // selected indexes set to 1 and packed into hex; at four bits per digit that is the
            // 60-character form the reply handler decodes. Indexes must be 0 to 239, or the array
            // write throws.
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                //新协议：按位标记选中的格子后转成十六进制
                List<Integer> potionBeanList = binding.previewGridWire.getPotionBeans();
                int[] bitBoolean = new int[240];
                for (int i = 0; i < potionBeanList.size(); i++) {
                    Integer index = potionBeanList.get(i);
                    bitBoolean[index] = 1;
                }
                String hexCode = TocoLinkManager.getInstance().bitsToHex(bitBoolean);
                commandParam.setPayload(hexCode);
            } else {
                // Older devices get the comma-separated list as given, e.g. "3,7,12".
                commandParam.setPayload(potionBeans);
            }
            deviceInfoList.add(commandParam);


            CommandParam regionDetection = new CommandParam();
            regionDetection.setRangeStart(2);
            regionDetection.setRangeEnd(9);
            if (TextUtils.isEmpty(potionBeans)) {
                regionDetection.setPayload(0);
            } else {
                regionDetection.setPayload(1);
            }
            deviceInfoList.add(regionDetection);
        } else if (quickCode == 34) {
            CommandParam cmd1 = new CommandParam();
            cmd1.setRangeStart(2);
            cmd1.setRangeEnd(6);
            if (!TextUtils.isEmpty(potionBeans)) {
                cmd1.setPayload(Integer.parseInt(potionBeans));
            } else {
                cmd1.setPayload(0);
            }
            deviceInfoList.add(cmd1);
        } else {
            return;
        }
        if (deviceInfoList.size() > 0) {
            TocoLinkManager.getInstance().sendCommand(mDid, 3, packet, 0, deviceInfoList);
        }
    }

    /**
     * Overload that uses a random packet number, for callers that do not wait for an
     * acknowledgement.
     */
    private void sendWebSocketCommand(int quickCode, String value) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickCode, false);
        sendWebSocketCommand(quickCode, value, new Random().nextInt());
    }


    //设置静音
    private void setLiveMute(boolean isOpen) {

        // Mutes or unmutes the player output only; onCreate sets the system stream volume
        // separately.
        binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(isOpen);

    }

    /**
     * Purchase prompt; confirming calls jumpToBuy with the same type.
     */
    private void showCommonDialog(int type) {
        ABFenceDialog dialog = new ABFenceDialog(getResources().getString(R.string.fullscreen_fence_dialog_title),
                getResources().getString(R.string.fullscreen_fence_dialog_content), 0);
        dialog.setType(2);
        dialog.setCallback(new DialogActionListener() {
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
        dialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
        dialog.setCancelColor(Color.parseColor("#666666"));
        dialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        dialog.setSureText(getResources().getString(R.string.dialog_fragment_buy));
        dialog.setSureColor(Color.parseColor("#FFFFFF"));
        dialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_orange_colar));
        dialog.show(getSupportFragmentManager(), TAG);
    }


    @Override
    public void finish() {
        // Also drops this page from ABActivityUtil slot 2, registered in onCreate. Pending posts
        // are cleared so queued event handlers don't touch views after finishing.
        super.finish();
        ABActivityUtil.getInstance().removeActivitySpare(2);
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public int initContextLayout() {
        return R.layout.setting_region_activity_camera_play;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Opens the cloud product page for a result with request code 3000. Type 1 sends IS_NEW_DEVICE
     * "1"; every other type sends "3".
     */
    public void jumpToBuy(int type) {
        if (type == 1) {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(1)).withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(this, 3000);
        } else {
            ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(3)).withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(this, 3000);
        }
    }

    private void initDynamicInfo() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters: the extras and the device record must be read before initWidget, which
        // uses mDeviceNew and sets mPlayerController, and initWidget must run before the network
        // check starts connectAndStart. getExtras() and the device lookup are dereferenced without
        // null checks, so the page needs a SETTING_DEVICE_ID for a known device.
        super.onCreate(savedInstanceState);
        ABLogUtil.LOGI(TAG, "Camera Activity Start !   " + com.blankj.utilcode.util.ScreenUtils.getScreenHeight() + "  ,  " + com.blankj.utilcode.util.ScreenUtils.getScreenWidth(), false);
        mFirstLoad = true;
        ABUIUtil.setFullScreen(true, this);

        // From API 28, the video may draw into the display cutout along the short edges.
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }


        mDeviceInfo = getIntent().getExtras().getString("SETTING_DEVICE_INFO", "");

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); //保持屏幕常亮


        //静音优先读取savedInstance
        if (savedInstanceState != null) {
            mIsMute = savedInstanceState.getBoolean("index_play_mute");
            mRingerVolume = savedInstanceState.getInt("index_play_mute_volume");
            mIsJumpFromMain = savedInstanceState.getBoolean("INDEX_PLAY_JUMP_FROM_MAIN", false);
            rtspUrl = savedInstanceState.getString("INDEX_PLAY_RTSP_URL");
            requestCode = savedInstanceState.getInt("INDEX_PLAY_REQUEST_CODE", 111);
            mDid = savedInstanceState.getLong("SETTING_DEVICE_ID");

        } else {
            mIsMute = getIntent().getExtras().getBoolean("index_play_mute");
            mRingerVolume = getIntent().getExtras().getInt("index_play_mute_volume");
            mIsJumpFromMain = getIntent().getExtras().getBoolean("INDEX_PLAY_JUMP_FROM_MAIN");
            rtspUrl = getIntent().getExtras().getString("INDEX_PLAY_RTSP_URL");
            requestCode = getIntent().getExtras().getInt("INDEX_PLAY_REQUEST_CODE", 111);
            mDid = getIntent().getExtras().getLong("SETTING_DEVICE_ID");
        }

        ABLogUtil.LOGI(TAG, "Camera Activity Start !    rtspUrl=  " + rtspUrl, false);

        mDeviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(mDid);
        mDeviceType = mDeviceNew.getDevType();
        // devConfigs stays null when the config id is unknown, and every protocol check then takes
        // the old-protocol branch.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceNew.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceNew.getConfigId());
            customDevConfigId = mDeviceNew.getCustomConfigId();
        }
        fitViewVisibility(0);

        initWidget();

        // Types 3 and 4 both connect straight away here; any other type shows the network error
        // panel.
        int networkType = ABNetworkUtil.getNetWorkType(getApplicationContext());
        if (3 == networkType) {
            networkWifi();
        } else if (4 == networkType) {
            networkWifi();
        } else {
            networkError();
        }

        initClickListener();
        initDynamicInfo();

        // The subscription is in place before the property request below is sent.
        initTocoLink();


        getDeviceInfoTocoLink();

        setLiveMute(false);

        //加载loading
        ABGlideUtil.loadGif(binding.ivLoading, R.drawable.ic_loading);

        mAudioManager = (AudioManager) this.getSystemService(Context.AUDIO_SERVICE);

        // A muted launch sets the music stream volume to 0.
        if (mIsMute) {
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }

        if (mPlayerController.isLiveStart()) {
            mPlayerController.isLocalRecStart();
        }

        // Network changes are followed from here on; onDestroy removes the listener.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
        ABActivityUtil.getInstance().addActivitySpare(2, this);
    }

    @Override
    protected void onResume() {
        // The first resume is skipped because onCreate already started the connection. Later
        // resumes reconnect after onPause has disconnected.
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume", false);
        if (!mIsFristEnter && !mIsRequestPermissionRecordAudio) {
            connectAndStart();
        }
        mIsFristEnter = false;
        mIsRequestPermissionRecordAudio = false;


    }

    @Override
    protected void onDestroy() {
        // Undoes the subscriptions made in onCreate and connectAndStart, and cancels the countdown
        // so it cannot finish a destroyed page.
        super.onDestroy();
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);

        //取消订阅
        TocoLinkManager.getInstance().unsubscribe(mEventMsgInterface);

        //取消handle
        mHandler.removeCallbacksAndMessages(null);

        //取消计时器
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }

        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        mConnectDisposables.dispose();

        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    }

    @Override
    protected void onPause() {
        // Disconnects whenever the page leaves the foreground; onResume reconnects on return.
        super.onPause();

        //直连停止
        binding.vpCameraPlayFullPlayer.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsRequestPermissionRecordAudio = false;
        ABLogUtil.LOGI(TAG, "onStop", false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("index_play_did", mPlayerController.getDID());
        outState.putBoolean("index_play_mute", mIsMute);
        outState.putInt("index_play_mute_volume", mRingerVolume);
        outState.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", mIsJumpFromMain);
        outState.putString("INDEX_PLAY_RTSP_URL", rtspUrl);
        // After recreation, onCreate reloads the device record from this id.
        outState.putLong("SETTING_DEVICE_ID", mDid);
    }


    //返回时带回静音状态和音量
    @Override
    public void onBackPressed() {
        // Same result logic as finishActivity, so the caller gets the mute flag and volume
        // whichever way the page closes.
        mIsFinish = true;
        Intent intent = new Intent();
        intent.putExtra("index_play_mute", mIsMute);
        intent.putExtra("index_play_cur_volume", mRingerVolume);
        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        } else {
            setResult(requestCode, intent);
        }
        super.onBackPressed();
    }


    /**
     * For AndroidAutoSize with isBaseOnWidth false, layouts are scaled against a 414 dp design
     * height.
     */
    @Override
    public float getSizeInDp() {
        return 414f;
    }


    /**
     * Per-device config map looked up by the device's config id; null when that id is not in the
     * global map.
     */
    private Map<Integer, String> devConfigs;
    /**
     * Passed with devConfigs to every ABConfigConstant check; 0 unless the device record provides
     * one.
     */
    private Integer customDevConfigId = 0;


    LinearSnapHelper mPagerSnapHelper;
    StompSocketManager.TopicListener mOnWebSocketListener;


    @Override
    public boolean isBaseOnWidth() {
        return false;
    }


    public int versionToNum(String version) {
        String[] split = version.split("\\.");
        if (split.length <= 2) {
            return 0;
        }
        int cood = (split.length > 3 ? Integer.parseInt(split[split.length - 4]) : 0) << 24 |
                Integer.parseInt(split[split.length - 3]) << 16 |
                Integer.parseInt(split[split.length - 2]) << 8;
        return Integer.parseInt(split[split.length - 1]) | cood;
    }

    @Override
    public SettingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SettingViewModel.class);
    }

    @Override
    public void onClick(View v) {
        // The dialog's confirm button, labelled sign out, leaves without saving. Its cancel
        // button, labelled save, sends the region and command 34 and finishes at once, without the
        // acknowledgement wait that saverRegionSetting does.
        if (v.getId() == R.id.iv_camera_play_close) {
            ABFenceDialog dialog = new ABFenceDialog(getString(R.string.S0423), getString(R.string.S0424));
            dialog.setType(2);
            dialog.setCallback(new DialogActionListener() {
                @Override
                public void onSure() {
                    finishActivity();
                }

                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onCancel() {
                    List<Integer> potionBeanList = binding.previewGridWire.getPotionBeans();
                    String region = "";
                    if (potionBeanList != null && potionBeanList.size() > 0) {
                        region = potionBeanList.stream()
                                .map(String::valueOf)
                                .collect(Collectors.joining(","));
                    }
                    Log.d("onLayout = ", "onLayout potionBeanList=" + region);
                    int packet = new Random().nextInt();
                    sendWebSocketCommand(33, region, packet);
                    WidgetToast.showMessage(getString(R.string.S0418));
                    sendWebSocketCommand(34, "");
                    finishActivity();
                }
            });
            dialog.setCancelText(getResources().getString(R.string.save));
            dialog.setCancelColor(Color.parseColor("#666666"));
            dialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
            dialog.setSureText(getResources().getString(R.string.dialog_sign_out));
            dialog.setSureColor(Color.parseColor("#FFFFFF"));
            dialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_main_colar));
            dialog.show(getSupportFragmentManager(), "login_out");
        }
    }


    /**
     * Only property replies (pdata case 4) whose first property is 2/10 are used, and their value
     * is turned into the grid's comma list. A parse failure or an empty property list throws, and
     * the catch logs it.
     */
    private LinkEventAdapter mEventMsgInterface = new LinkEventAdapter() {
        @Override
        public void onRecvMsgCallBack(long did, long from, int seq, byte[] content, int subdevid) {
            super.onRecvMsgCallBack(did, from, seq, content, subdevid);
            try {
                MesgCmdS cmdS = MesgCmdS.parseFrom(content);
                if (cmdS == null) {
                    return;
                }
                if (cmdS.getPdataCase().getNumber() == 4) {//设备回包
                    MesgPropGetRet pdataPropGetRet = cmdS.getPdataPropGetRet();
                    if (pdataPropGetRet == null) {
                        return;
                    }
                    MesgPropGetRet.Prop prop = pdataPropGetRet.getPropsOutList().get(0);
                    if (prop != null && prop.getSid() == 2 && prop.getPid() == 10) {
                        String value = TocoLinkManager.getInstance().unpackValue(prop.getValue()).toString();
                        if (!TextUtils.isEmpty(value)) {
                            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                                // A 60-character value is the hex bitmap. Each 1 bit becomes its
                                // index: with bits 3 and 7 set, the builder holds "3,7," and the
                                // trailing comma is cut to give "3,7". An all-zero bitmap leaves
                                // the grid unchanged, and values of any other length are passed
                                // through as a comma list.
                                if (value.length() == 60) {
                                    int[] ints = TocoLinkManager.getInstance().hexToBits(value);
                                    StringBuilder stringBuilder = new StringBuilder();
                                    for (int i = 0; i < ints.length; i++) {
                                        if (ints[i] == 1) {
                                            stringBuilder.append(i + ",");
                                        }
                                    }
                                    String substring = stringBuilder.toString();
                                    if (!TextUtils.isEmpty(substring)) {
                                        initLiveData(substring.substring(0, substring.lastIndexOf(",")));
                                    }
                                } else {
                                    initLiveData(value);
                                }
                            } else {
                                initLiveData(value);
                            }

                        }
                    }

                }
            } catch (Throwable e) {
                ABLogUtil.LOGE("TOCO:", "============>  deviceStatusCallBack    " + e.getMessage(), false, false);
            }
        }
    };


    /**
     * Must run before getDeviceInfoTocoLink so the reply handler is registered; onDestroy
     * unsubscribes it.
     */
    private void initTocoLink() {
        TocoLinkManager.getInstance().subscribe(mEventMsgInterface);
    }


}
