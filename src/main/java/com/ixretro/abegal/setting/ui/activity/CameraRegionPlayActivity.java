/*
 * Shows a camera's live stream full screen under a grid on which the user marks detection cells,
 * then saves the marked cells to the device and closes. onCreate reads the device identifiers and
 * wires the player controller in initWidget. On network type 3 or 4 it starts connectAndStart, and
 * on any other type it shows the error panel; player events and network changes lead back to
 * connectAndStart or networkError. When the controller asks for websocket signalling, a
 * scene_setting command is sent, and the matching STOMP reply is passed to itemConnectAndStart.
 * Saving sends the chosen cell indices as region_detect, asks for device info over P2P, sends
 * hunman_detect 0 and finishes. A 300,000 ms timer closes the screen with result code
 * requestStopCode, onPause disconnects, and every onResume after the first reconnects.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.content.Intent;
import android.graphics.Color;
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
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
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.network.HttpResult;
import com.ixretro.socket.StompSocketManager;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONException;
import org.json.JSONObject;

public class CameraRegionPlayActivity extends LibBindingActivity<SettingRegionActivityCameraPlayBinding, SettingViewModel> implements CustomAdapt, View.OnClickListener {
    private final String TAG = CameraRegionPlayActivity.class.getName();
    /**
     * Taken from the full-screen player view in initWidget. Every connect, disconnect and
     * live-play call goes through it, so it must be assigned before connectAndStart or the event
     * listener runs.
     */
    private ABPlayerController mPlayerController;
    /**
     * Screen timeout started by connectAndStart. finishActivity and onBackPressed set the stop
     * result only while this is non-null and backStatus is true.
     */
    private CountDownTimer countDownTimer;
    private DeviceBean deviceBean;

    /**
     * Created together with the activity on the main thread. It moves native player callbacks and
     * connect errors onto the UI thread, and its queue is cleared in finish and onDestroy.
     */
    private Handler mHandler = new Handler();
    /**
     * Set by getIsNewP2PVersion from the metadata p2p_flag, and true only for "1". While it is
     * false the controller is given device version 0.
     */
    private Boolean isNewP2P = false;
    /**
     * Lets the first onResume skip a reconnect, because onCreate has already either started a
     * connection or shown the error panel.
     */
    private boolean mIsFristEnter = true;
    /**
     * When true, the next onResume does not reconnect. Both onResume and onStop reset it to false.
     */
    private boolean mIsRequestPermissionRecordAudio = false;
    /**
     * Device DID. It is the key for device lookups and the target of sendWebSocketCommand; an
     * empty value makes onCreate finish at once.
     */
    String mDID = "";
    /**
     * Used for the device lookup in onResume and as the target of the websocket path in
     * sendWebSocketCommandValue.
     */
    String mDeviceToken = "";
    String mDeviceType = "";
    String mDeviceId = "";
    /**
     * Comma list of cells saved earlier, received as an extra and drawn into the grid by
     * initLiveData.
     */
    String mRegionDetect = "";
    /**
     * Derived from the software version string by getIsNewP2PVersion, for example 215 for a
     * version ending in 2.15. sendWebSocketCommandValue also uses it to decide P2P capability.
     */
    int deviceVersion = 0;
    private boolean mIsJumpFromMain = false;
    /**
     * Result code set when the screen closes because the timer ran out.
     */
    private int requestStopCode = 113;
    private boolean rockviewOnTouching = false;
    /**
     * Set only by the timer's onFinish. It marks a close as a timeout for finishActivity and
     * onBackPressed.
     */
    private boolean backStatus = false;
    /**
     * Parsed from dev_conf in onResume when the device type is supported. It stays null if no
     * record is found or the parse fails.
     */
    ABSettingDeviceInfo mABSettingDeviceInfo = null;
    /**
     * Read from the "hunman_detect" extra. A value of 1 makes saving ask for confirmation first.
     */
    int humanTracking;
    /**
     * Built once by registerSocketListener and unsubscribed in onDestroy.
     */
    StompSocketManager.TopicListener mOnWebSocketListener;

    @Override
    public int initContextLayout() {
        return R.layout.setting_region_activity_camera_play;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Opens the product page for a result with request code 3000. Type 1 passes IS_NEW_DEVICE "1",
     * any other type passes "3", and both pass the same PAY_AUID value.
     */
    public void jumpToBuy(int type) {
        if (type == 1) {
            ARouter.getInstance()
                    .build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(1))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(CameraRegionPlayActivity.this, 3000);
        } else {
            ARouter.getInstance()
                    .build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(3))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(CameraRegionPlayActivity.this, 3000);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ABLogUtil.LOGI(TAG, "Camera Activity Start !   " + ScreenUtils.getScreenHeight() + "  ,  " + ScreenUtils.getScreenWidth(), false);

        // Goes full screen, and from Android P lets the window extend into the short-edge display
        // cutout so the video can fill it.
        ABUIUtil.setFullScreen(true, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }

        // The screen stays on while the stream is shown; onDestroy clears this flag.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A restored state takes precedence over the intent. It uses the same keys that
        // onSaveInstanceState writes, including the "hunman_detect" spelling.
        if (savedInstanceState != null) {
            this.mDID = savedInstanceState.getString("index_play_did");
            this.mDeviceType = savedInstanceState.getString("device_type");
            this.mDeviceToken = savedInstanceState.getString("index_play_devicetoken");
            this.mDeviceId = savedInstanceState.getString("index_play_deviceid");
            this.mRegionDetect = savedInstanceState.getString("REGION_DETECT");
            this.humanTracking = savedInstanceState.getInt("hunman_detect");
            this.mIsJumpFromMain = savedInstanceState.getBoolean("INDEX_PLAY_JUMP_FROM_MAIN", false);
        } else {
            this.mDeviceToken = getIntent().getExtras().getString("index_play_devicetoken");
            this.mDeviceId = getIntent().getExtras().getString("index_play_deviceid");
            this.mDID = getIntent().getExtras().getString("index_play_did");
            this.mDeviceType = getIntent().getExtras().getString("device_type");
            this.mRegionDetect = getIntent().getExtras().getString("REGION_DETECT");
            this.humanTracking = getIntent().getExtras().getInt("hunman_detect");
            Log.d("aaaaa", "mRegionDetect by alex =" + mRegionDetect);
            this.mIsJumpFromMain = getIntent().getExtras().getBoolean("INDEX_PLAY_JUMP_FROM_MAIN");
        }

        // Without a DID there is nothing to play or look up, so the screen closes before any
        // player or listener is set up.
        if (TextUtils.isEmpty(mDID)) {
            finish();
            return;
        }
        // Falls back to the type stored with the device record. An unknown DID leaves the type
        // empty.
        if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(this.mDID)) {
            this.mDeviceType = getDeviceType(this.mDID);
        }

        fitViewVisibility(View.VISIBLE);

        // Opens the STOMP connection only if no client exists and both tokens are non-empty. Any
        // exception here is swallowed, so the screen still opens.
        try {
            if (StompSocketManager.getInstance().isClientNull()) {
                String mToken = ABTokenWrapper.getInstance().getWebABToken();
                String mUserToken = ABUserWrapper.getInstance().getUserToken();
                if (!mToken.equals("") && !mUserToken.equals("")) {
                    StompSocketManager.getInstance().connect(ServiceRegionConfig.getInstance().getWebsocketUrl(), mToken, mUserToken, ABUserWrapper.getInstance().obtainUserMobile());
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
        // Must run before the network check, because connectAndStart uses the mPlayerController
        // that initWidget assigns.
        this.initWidget();

        int networkType = ABNetworkUtil.getNetWorkType(getApplicationContext());
        // Types 3 and 4 both go straight to connectAndStart here; the mobile-data tip appears only
        // after a later change to type 4. Any other type shows the error panel with settings and
        // refresh buttons.
        if (networkType == 3 || networkType == 4) {
            networkWifi();
        } else {
            networkError();
        }
        initClickListener();
        ABGlideUtil.loadGif(binding.ivLoading, R.drawable.ic_loading);
        // Removed again in onDestroy.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
        ABActivityUtil.getInstance().addActivitySpare(2, this);
        // Draws the previously saved cells once the grid is bound.
        initLiveData();
    }

    private void startCountDownTimer(int seconds) {
        // The argument is used as milliseconds. connectAndStart passes 300 * 1000, so onFinish
        // fires after 300,000 ms (five minutes), with an ignored tick each second. onFinish sets
        // backStatus before finishActivity so that the timeout result code is set.
        countDownTimer = new CountDownTimer(seconds, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                backStatus = true;
                finishActivity();
            }
        };
        countDownTimer.start();
    }

    @Override
    public void onClick(View view) {
        // Closing asks whether to keep the edits. The cancel button is labelled save and performs
        // the same steps as saverRegionSetting, but without the human-tracking confirmation; the
        // sure button leaves without sending anything.
        if (view.getId() == R.id.iv_camera_play_close) {
            ABFenceDialog abFenceDialog = new ABFenceDialog(getString(R.string.S0403), getString(R.string.S0404));
            abFenceDialog.setType(2);
            abFenceDialog.setCallback(new DialogActionListener() {
                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onCancel() {
                    //save
                    List<Integer> potionBeanList = binding.previewGridWire.getPotionBeans();
                    String list = "";
                    if (potionBeanList != null && potionBeanList.size() > 0) {
                        // Joins the cell indices, so [3, 4, 10] becomes "3,4,10". A null or empty
                        // list sends an empty string.
                        list = potionBeanList.stream().map(String::valueOf).collect(Collectors.joining(","));
                    }
                    Log.d("onLayout = ", "onLayout potionBeanList=" + list);
                    sendWebSocketCommandValue(33, list);
                    JSONObject jsonObject = new JSONObject();
                    try {
                        // Requests device info from the device over P2P as message type 16.
                        jsonObject.put("get_dev_info", 1);
                        binding.vpCameraPlayFullPlayer.getPlayerController()
                                .sendP2pMessageNew(jsonObject.toString(), 16);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    WidgetToast.showMessage(getString(R.string.S0390));
                    // Also switches hunman_detect off before closing, just as saverRegionSetting
                    // does.
                    sendWebSocketCommand(0, false);
                    finishActivity();
                }

                @Override
                public void onSure() {
                    //dont save
                    finishActivity();
                }
            });
            abFenceDialog.setCancelText(getResources().getString(R.string.save));
            abFenceDialog.setCancelColor(Color.parseColor("#666666"));
            abFenceDialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
            abFenceDialog.setSureText(getResources().getString(R.string.dialog_sign_out));
            abFenceDialog.setSureColor(Color.parseColor("#FFFFFF"));
            abFenceDialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_main_colar));
            abFenceDialog.show(getSupportFragmentManager(), "login_out");
        }
    }

    /**
     * Nulling the field matters, because finishActivity and onBackPressed check it before setting
     * the timeout result.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * On every network change the stream is torn down first. The event listener is detached here
     * and re-attached only in connectAndStart's onSubscribe, so a change that ends in networkError
     * leaves player events unhandled until the user refreshes.
     */
    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = new ABNetworkStatusReceiver.NetworkListener() {
        @Override
        public void onNetworkChanged(int networkType) {
            ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            mPlayerController.disconnect()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .as(RxLife.as(CameraRegionPlayActivity.this))
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) {
                            // Type 4 may show the mobile-data tip, type 3 reconnects directly, and
                            // anything else shows the error panel.
                            if (networkType == 4) {
                                networkMobile();
                            } else if (networkType == 3) {
                                networkWifi();
                            } else {
                                networkError();
                            }
                        }
                    });
        }
    };

    /**
     * Takes the part of software_version after the last '-' and combines its last two dot fields
     * as major * 100 + minor. For example, "xx-1.2.15" gives 2 * 100 + 15 = 215, and a part
     * without a dot gives 0. A non-numeric field makes parseInt throw, and the exception
     * propagates to initWidget. As a side effect the method sets isNewP2P from p2p_flag; without
     * device metadata neither value is touched and 0 is returned.
     */
    private int getIsNewP2PVersion(DeviceBean deviceBean) {
        int version = 0;
        if (deviceBean != null && deviceBean.getDevice() != null && deviceBean.getDevice().getDeviceMetadata() != null) {

            ABSettingDeviceInfo abSettingDeviceInfo = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
            if (abSettingDeviceInfo != null && abSettingDeviceInfo.getSoftware_version() != null && !abSettingDeviceInfo.getSoftware_version().equals("")) {
                String[] newP2P = abSettingDeviceInfo.getSoftware_version().split("-");
                ABLogUtil.LOGI(TAG, "" + abSettingDeviceInfo.getSoftware_version(), false);
                String[] p2p = newP2P[newP2P.length - 1].split("\\.");
                if (p2p.length > 1) {
                    version = Integer.parseInt(p2p[p2p.length - 2]) * 100 + Integer.parseInt(p2p[p2p.length - 1]);
                } else {
                    version = 0;
                }
                ABLogUtil.LOGI(TAG, "" + version, false);
            }

            String mNewP2P = deviceBean.getDevice().getDeviceMetadata().getP2p_flag();
            if (!TextUtils.isEmpty(mNewP2P) && mNewP2P.equals("1")) {
                isNewP2P = true;
            } else {
                isNewP2P = false;
            }
            ABLogUtil.LOGI(TAG, "connectAndStart into 1 " + isNewP2P + " " + mNewP2P, false);
        }

        return version;
    }

    private void initWidget() {
        // Logs the player's measured size once, after the first layout pass, and then removes
        // itself so later layouts do not log again.
        binding.vpCameraPlayFullPlayer.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int width = binding.vpCameraPlayFullPlayer.getMeasuredWidth();
                int height = binding.vpCameraPlayFullPlayer.getMeasuredHeight();

                ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + width + " , vpCameraPlayFullPlayer.height : " + height, false);
                binding.vpCameraPlayFullPlayer.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // A missing device or missing metadata leaves the init string empty instead of failing.
        deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDID);
        String mInitString = "";
        if (deviceBean != null && deviceBean.getDevice() != null && deviceBean.getDevice().getDeviceMetadata() != null) {
            mInitString = deviceBean.getDevice().getDeviceMetadata().getInitStr();
        }
        binding.vpCameraPlayFullPlayer.setPlayerControllerParams(0, mDID, ABUserWrapper.getInstance().getUserId(), mInitString);
        // Fetched only after setPlayerControllerParams has been given this DID, the user id and
        // the init string.
        mPlayerController = binding.vpCameraPlayFullPlayer.getPlayerController();
        deviceVersion = getIsNewP2PVersion(deviceBean);
        ABLogUtil.LOGI(TAG, " did : " + mDID + " , mPlayerController :    " + deviceVersion + " " + mPlayerController.getSendWebsocketListen(), false);
        // getIsNewP2PVersion has just set isNewP2P, and that flag decides whether the computed
        // version or 0 is passed on. Reordering these two calls would use a stale flag.
        mPlayerController.setDeviceVersion(isNewP2P ? deviceVersion : 0);
        // The audio buffer size depends on the device type, which onCreate resolved before calling
        // initWidget.
        mPlayerController.setAudioBuffSize(ABConstant.getAudioBuffSize(this.mDeviceType));
        // At most one websocket hook is installed per controller. When the controller calls it,
        // the STOMP reply listener is registered before the scene_setting command is sent, so the
        // listener is in place before any reply.
        if (mPlayerController.getSendWebsocketListen() == null)
            mPlayerController.setSendWebsocketListen(new ABPlayerController.SendWebsocketListener() {
                @Override
                public int onSendWebsocket() {
                    registerSocketListener();
                    sendWebSocketCommand(24, true);
                    return 0;
                }
            });
        ABPlayer.subscribeListener(mOnEventCallBackListener);
        ABLogUtil.LOGI(TAG, " did : " + mDID + " , mPlayerController :    " + mPlayerController.getDeviceVersion(), false);
        // If a stream is already running, the snapshot is hidden. Otherwise the last saved frame
        // for this DID, from VIDEO_LAST_SNAP_DIR, is shown with a default image.
        if (mPlayerController.isLiveStart()) {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
        } else {
            binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.VISIBLE);
            ABGlideUtil.loadCamerSmallCover(binding.vpCameraPlayFullPlayer.getSnapImageView(), ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDID + ".jpg", R.drawable.ic_home_camera_bg_small_joysee);
        }
    }

    /**
     * Native callbacks arrive for every player, so events whose handler is not this controller's
     * are dropped. The rest are posted to mHandler, because the handling touches views.
     */
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msgType, arg1, arg2) -> {
        if (mPlayerController == null || mPlayerController.getPlayerHandler() != handler) {
            return;
        }

        mHandler.post(() -> {
            switch (msgType) {
                // The first key frame means video is on screen. The error panel and snapshot go
                // away, and the grid receives the player's current size so that its cells line up
                // with the picture.
                case JNIErrorCode.MSG_GOT_IFRAME:
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    binding.eCameraPlayError.setVisibility(View.GONE);
                    binding.vpCameraPlayFullPlayer.getSnapImageView().setVisibility(View.GONE);
                    int width = binding.vpCameraPlayFullPlayer.getWidth();
                    int height = binding.vpCameraPlayFullPlayer.getHeight();
                    Log.d(TAG, "width by alex ==== " + width + "height====" + height);
                    binding.previewGridWire.setWidthHeight(width, height);
                    break;
                // these events need no handling here
                case JNIErrorCode.MSG_RETURN_SEEK_MAX:
                case JNIErrorCode.MSG_RETURN_SEEK_PROGRESS:
                case JNIErrorCode.MSG_KBPS:
                case JNIErrorCode.MSG_NO_DATA:
                case JNIErrorCode.MSG_REC_VIDEO_OVER:
                case JNIErrorCode.ERROR_P2P_NO_OPERATION:
                    break;
                // Any other message disconnects the stream and shows the network error panel.
                default:
                    mPlayerController.disconnect()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(RxLife.as(CameraRegionPlayActivity.this))
                            .subscribe(integer -> networkError());
                    break;
            }
        });
    };

    /**
     * @Description 重新连接并且开启直播
     */
    public void connectAndStart() {
        // Each connect attempt restarts the timeout from the full 300,000 ms. A controller that is
        // connecting, created or disconnected is disposed and disconnected before a fresh connect;
        // in any other state it connects directly.
        stopCountDownTimer();
        startCountDownTimer(300 * 1000);
        Observable<Integer> connectStart;
        if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTING) {
            ABLogUtil.LOGI(TAG, "connectAndStart into 1 ", false);
            mPlayerController.dispose();
            connectStart = mPlayerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        } else if (mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CREATE || mPlayerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED) {
            mPlayerController.dispose();
            connectStart = mPlayerController.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        } else {
            ABLogUtil.LOGI(TAG, "connectAndStart into 2 ", false);
            connectStart = mPlayerController.connect()
                    .observeOn(Schedulers.io());
        }

        // A connect result of 0 starts live play, attaching the JNI surface first if no stream is
        // running yet. Any other code becomes an Error whose message is that code; for example,
        // code 5 gives the message "5", which onError parses back.
        connectStart
                .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                    if (integer == 0) {
                        if (!mPlayerController.isLiveStart()) {
                            binding.vpCameraPlayFullPlayer.setJNISurface(true);
                        }
                        return mPlayerController.startLivePlay("", 0);
                    } else {
                        return Observable.error(new Error(String.valueOf(integer)));
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Re-attaches player events, which the network listener detaches. It shows
                        // the loading panel unless a stream is already live, in which case it
                        // calls setJNISurface(false) instead.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        if (!mPlayerController.isLiveStart()) {
                            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                        } else {
                            if (mPlayerController.isIntercomStart()) {
                                dismissCommandLoading();
                            }
                            binding.vpCameraPlayFullPlayer.setJNISurface(false);
                        }
                        ABLogUtil.LOGI(TAG, "connect onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "connect onNext code : " + code, false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        try {
                            // If the message is not an integer (for example a Throwable that did
                            // not come from the flatMap above), the parse throws. The catch below
                            // then shows the generic network error.
                            int errCode = Integer.parseInt(e.getMessage());
                            // The stream is disconnected before any message is shown, so each
                            // branch starts from a closed session.
                            mPlayerController.disconnect()
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .as(RxLife.as(CameraRegionPlayActivity.this))
                                    .subscribe(integer -> {
                                        // If another client is recording, or the session limit is
                                        // reached, the screen closes once the dialog is confirmed.
                                        // A timeout or an offline device offers cancel or refresh.
                                        // Any other code shows the network error panel.
                                        if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                                            new ABTipsDialog.Builder()
                                                    .setContent(getString(R.string.p2p_other_play_record))
                                                    .setConfirmCallback(() -> {
                                                        onBackPressed();
                                                        return null;
                                                    })
                                                    .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                                    .show(getSupportFragmentManager(), TAG);
                                        } else if (errCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                                            new ABTipsDialog.Builder()
                                                    .setContent(getString(R.string.p2p_max_session))
                                                    .setConfirmCallback(() -> {
                                                        onBackPressed();
                                                        return null;
                                                    })
                                                    .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                                    .show(getSupportFragmentManager(), TAG);
                                        } else if (errCode == JNIErrorCode.ERROR_P2P_TIME_OUT
                                                || errCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                                            binding.eCameraPlayError.showErrorTips(R.string.p2p_time_out, R.string.cancel, R.string.refresh, true, false);
                                            // Refresh shows the loading panel and calls
                                            // connectAndStart again, which also restarts the
                                            // five-minute timer.
                                            binding.eCameraPlayError.setBtnClickListener(true, v -> onBackPressed(), v -> {
                                                binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                                                connectAndStart();
                                            }, null);
                                        } else {
                                            networkError();
                                        }
                                    });
                        } catch (Exception ignored) {
                            networkError();
                        }

                        // Logged for every error, whether or not the message parsed as a number.
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + e.getMessage(), false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "connect onComplete ", false);
                    }
                });
    }

    /**
     * Error panel whose left button opens Wi-Fi settings and whose right button shows loading and
     * retries connectAndStart. Failed connects, unknown player events and unknown network types
     * all end up here.
     */
    private void networkError() {
        binding.eCameraPlayError.showErrorTips(R.string.network_error_tips, R.string.setting, R.string.refresh, true, false);
        binding.eCameraPlayError.setBtnClickListener(true, v -> {
            ABUIUtil.jump2WifiSetting(getApplicationContext());
        }, v -> {
            binding.eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
            connectAndStart();
        }, null);
    }

    /**
     * No prompt is needed on this path, so it is a direct reconnect.
     */
    private void networkWifi() {
        connectAndStart();
    }

    /**
     * @Description 移动网络
     */
    private void networkMobile() {
        // MOBILE_TIPS stores a time in seconds. The tip appears when more than 60 * 60 * 24 * 30 =
        // 2,592,000 s (30 days) have passed since that time. The first button plays now and the
        // second leaves. The third stores the current time in seconds, which hides the tip for the
        // next 30 days, and then plays.
        long mobileTipsTime = ABSharedUtil.getLong(getApplicationContext(), "MOBILE_TIPS");
        long currentTimeSecond = System.currentTimeMillis() / 1000;
        if (currentTimeSecond - mobileTipsTime > 60 * 60 * 24 * 30) {
            binding.eCameraPlayError.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel, false, true);
            binding.eCameraPlayError.setBtnClickListener(false, v -> {
                binding.eCameraPlayError.setVisibility(View.GONE);
                connectAndStart();
            }, v -> {
                binding.eCameraPlayError.setVisibility(View.GONE);
                onBackPressed();
            }, v -> {
                ABSharedUtil.setLong(getApplicationContext(), "MOBILE_TIPS", System.currentTimeMillis() / 1000);
                binding.eCameraPlayError.setVisibility(View.GONE);
                connectAndStart();
            });
        } else {
            networkWifi();
        }
    }

    /**
     * Offers a purchase. The sure button forwards the type to jumpToBuy, and cancel only logs.
     */
    private void showCommonDialog(int type) {
        ABFenceDialog abFenceDialog = new ABFenceDialog(getResources().getString(R.string.fullscreen_fence_dialog_title), getResources().getString(R.string.fullscreen_fence_dialog_content), 0);
        abFenceDialog.setType(2);
        abFenceDialog.setCallback(new DialogActionListener() {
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
        abFenceDialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
        abFenceDialog.setCancelColor(Color.parseColor("#666666"));
        abFenceDialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        abFenceDialog.setSureText(getResources().getString(R.string.dialog_fragment_buy));
        abFenceDialog.setSureColor(Color.parseColor("#FFFFFF"));
        abFenceDialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_orange_colar));
        abFenceDialog.show(getSupportFragmentManager(), TAG);
    }

    /**
     * Shows the command overlay and starts its animation. The cast relies on ivLoading holding the
     * GIF that onCreate loaded.
     */
    private void showCommandLoading() {
        binding.clCameraLoading.setVisibility(View.VISIBLE);
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (!gifDrawable.isRunning()) {
            gifDrawable.start();
        }
    }

    /**
     * Hides the overlay, stops the GIF if it is running, and disposes the pending command
     * subscription held in mDisposable. It is called when a websocket command succeeds or fails
     * and after each handled socket reply.
     */
    private void dismissCommandLoading() {
        binding.clCameraLoading.setVisibility(View.GONE);
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (gifDrawable != null && gifDrawable.isRunning()) {
            gifDrawable.stop();
        }
        if (mDisposable != null) {
            mDisposable.dispose();
        }
    }

    /**
     * 销毁
     */
    @Override
    public void finish() {
        // Releases activity slot 2, registered in onCreate, and drops pending posts so that queued
        // player events no longer touch the closing screen. It runs on every finish path,
        // including the early exit for an empty DID.
        super.finish();
        ABActivityUtil.getInstance().removeActivitySpare(2);
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, "finish", false);
    }

    @Override
    protected void onDestroy() {
        // Undoes the registrations made while the screen was open: the network listener, handler
        // posts, timer, STOMP listener, keep-screen-on flag and player events.
        super.onDestroy();
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        mHandler.removeCallbacksAndMessages(null);

        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (mOnWebSocketListener != null)
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    }

    /**
     * 中断
     */
    @Override
    protected void onPause() {
        // The stream is disconnected with false each time the screen leaves the foreground, and
        // onResume reconnects on return. The result is only logged.
        super.onPause();
        binding.vpCameraPlayFullPlayer.getPlayerController()
                .disconnect(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(integer -> ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false));
    }

    /**
     * 唤醒
     */
    @Override
    protected void onResume() {
        super.onResume();
        // For supported device types, re-reads the stored dev_conf into mABSettingDeviceInfo. A
        // parse failure is printed and leaves the previous value in place.
        if (!TextUtils.isEmpty(this.mDeviceType) && ABConstant.isSupport(this.mDeviceType)) {
            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(this.mDeviceToken);
            if (deviceBean != null) {
                String mDev_conf = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
                try {
                    mABSettingDeviceInfo = ABGsonUtil.gsonToBean(mDev_conf, ABSettingDeviceInfo.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

        ABLogUtil.LOGI(TAG, "onResume", false);

        // Later resumes reconnect after onPause's disconnect, unless
        // mIsRequestPermissionRecordAudio is set. Both flags are reset afterwards.
        if (!mIsFristEnter && !mIsRequestPermissionRecordAudio) {
            connectAndStart();
        }
        mIsFristEnter = false;
        mIsRequestPermissionRecordAudio = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The keys must match those onCreate reads back. The DID is taken from the controller
        // rather than from mDID.
        outState.putString("index_play_did", mPlayerController.getDID());
        outState.putString("device_type", this.mDeviceType);
        outState.putString("index_play_devicetoken", this.mDeviceToken);
        outState.putString("index_play_deviceid", mDeviceId);
        outState.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", mIsJumpFromMain);
        outState.putString("REGION_DETECT", mRegionDetect);
        outState.putInt("hunman_detect", humanTracking);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Clears the flag so that the next onResume reconnects again.
        mIsRequestPermissionRecordAudio = false;
        ABLogUtil.LOGI(TAG, "onStop", false);
    }

    private void initClickListener() {
        // The close icon goes through onClick. Clearing the fence only empties the grid locally
        // and sends nothing, while completing it saves through saveRegionSetting.
        binding.ivCameraPlayClose.setOnClickListener(this);
        binding.ivFenceClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.previewGridWire.cleanRegion();
                WidgetToast.showMessage(getString(R.string.S0393));
            }
        });
        binding.ivFenceComplete.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.N)
            @Override
            public void onClick(View view) {
                saveRegionSetting();

            }
        });
    }

    /**
     * Builds a single-purpose command map and sends it to mDID over STOMP. Code 0 sends
     * hunman_detect as 1 or 0 depending on opt, code 24 sends scene_setting 3 with channel_no 0
     * and ignores opt, and any other code returns without sending. The subscription is kept in
     * mDisposable so that dismissCommandLoading can dispose it.
     */
    private void sendWebSocketCommand(int code, boolean opt) {
        Map<String, Object> mParams = new HashMap<>();
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + code + "value=" + opt, false);
        switch (code) {
            case 0:
                mParams.put("hunman_detect", opt ? 1 : 0);
                break;
            case 24:
                mParams.put("scene_setting", 3);
                mParams.put("channel_no", 0);
                break;
            default:
                return;
        }
        try {
            Gson gson = new Gson();
            String sendJson = gson.toJson(mParams);
            ABLogUtil.LOGI(TAG, " sendWebSocketCommand sendJson=" + sendJson, false);
            mDisposable = StompSocketManager.getInstance().sendDeviceCommand(mDID, ABCommandWrapper.getInstance().obtainCommandToken(), sendJson)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> dismissCommandLoading(), throwable -> {
                        ABLogUtil.LOGE(TAG, "命令发送失败" + throwable, false, true);
                        dismissCommandLoading();
                    });
        } catch (Exception e) {
            e.printStackTrace();
            dismissCommandLoading();
            ABLogUtil.LOGE(TAG, " JSONException " + e.getMessage() + "      " + mParams.size(), false, true);
        }
    }

    /**
     * Code 33 puts opt under region_detect, for example "3,4,10"; any other code leaves the map
     * empty and sends "{}". The websocket path here targets mDeviceToken, and a P2P send touches
     * neither mDisposable nor the loading overlay.
     */
    private void sendWebSocketCommandValue(int code, String opt) {
        Map<String, Object> mParams = new HashMap<>();
        boolean isNewP2P = false;
        switch (code) {
            case 33:
                isNewP2P = ABConstant.isSupportP2P(deviceVersion);
                mParams.put("region_detect", opt);
                break;
            default:
                break;
        }
        try {
            Gson gson = new Gson();
            String sendJson = gson.toJson(mParams);
            ABLogUtil.LOGI(TAG, " sendWebSocketCommand sendJson=" + sendJson, false);
            // The local isNewP2P shadows the field and is true only for code 33 on a P2P-capable
            // deviceVersion. In that case the command goes over P2P only when the controller's
            // status is 2; otherwise it is sent over the websocket path.
            ABPlayerController controller = isNewP2P ? ABPlayer.getABPlayerController(mDID) : null;
            if (controller != null && controller.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_CONNECTED) {
                controller.sendP2pMessage(sendJson, 16);
            } else {
                mDisposable = StompSocketManager.getInstance().sendDeviceCommand(this.mDeviceToken, ABCommandWrapper.getInstance().obtainCommandToken(), sendJson)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(result -> dismissCommandLoading(), throwable -> {
                            ABLogUtil.LOGE(TAG, "命令发送失败" + throwable, false, true);
                            dismissCommandLoading();
                        });
            }
        } catch (
                Exception e) {
            e.printStackTrace();
            dismissCommandLoading();
            ABLogUtil.LOGE(TAG, " JSONException " + e.getMessage() + "      " + mParams.size(), false, true);
        }
    }

    /**
     * Only VISIBLE has an effect: it shows the player and fills in a missing device type from the
     * stored device record. Any other value does nothing.
     */
    private void fitViewVisibility(int show) {
        if (show == View.VISIBLE) {
            binding.vpCameraPlayFullPlayer.setVisibility(View.VISIBLE);
            if (TextUtils.isEmpty(this.mDeviceType) && !TextUtils.isEmpty(this.mDID)) {
                this.mDeviceType = getDeviceType(this.mDID);
            }
        }
    }

    /**
     * Returns the device type name of the record found by DID, or an empty string when no record
     * exists.
     */
    private String getDeviceType(String did) {
        DeviceBean bean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(did);
        String devicetupe = "";
        if (bean != null) {
            devicetupe = bean.getDevice().getDeviceType().getDeviceTypeName();
            bean.getDevice().getDeviceMetadata().getDev_conf();
        }
        return devicetupe;
    }

    /**
     * AutoSize adapts this screen by height, since isBaseOnWidth is false, against a 414 dp design
     * size.
     */
    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public SettingViewModel initViewModel() {
        return ViewModelProviders.of(this).get(SettingViewModel.class);
    }

    /**
     * The listener object is built once and reused, but subscribeListener is called on each
     * invocation, that is, each time the controller asks for websocket signalling.
     */
    private void registerSocketListener() {
        if (mOnWebSocketListener == null) {
            mOnWebSocketListener = new StompSocketManager.TopicListener() {
                @Override
                public void onTopicNextListener(String msgData) {
                    try {
                        JSONObject jsonObject = new JSONObject(msgData);
                        // A non-zero status shows the server's msg. A missing status or malformed
                        // JSON throws JSONException, which is printed, and the overlay is still
                        // dismissed below.
                        if (jsonObject.getInt("status") != 0) {
                            WidgetToast.showMessage(jsonObject.getString("msg"));
                        }

                        // Only replies carrying the scene_setting 3 answer are parsed; they are
                        // matched as raw text, with the value quoted and surrounded by commas. The
                        // reply's temp value must equal this device's id before a connect is made
                        // with it, so replies meant for other devices are ignored.
                        if (msgData.contains(",\"scene_setting\":\"3\",")) {
                            HttpResult<ABWebSocketBean> result = ABGsonUtil.fromJsonUnderScoreStyle(msgData, new TypeToken<HttpResult<ABWebSocketBean>>() {
                            }.getType());
                            DeviceBean deviceBean1 = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDID);
                            ABLogUtil.LOGI(TAG, "connect p2p" + mDeviceId + " " + deviceBean1 + " " + result.getData().getTemp(), false);

                            // With no stored device for this DID the reply cannot be matched.
                            // Returning here also skips dismissCommandLoading.
                            if (null == deviceBean1) {
                                return;
                            }

                            if (deviceBean1.getDeviceId().equals(result.getData().getTemp())) {
                                itemConnectAndStart(result.getData());
                            }
                        }
                        ABLogUtil.LOGI(TAG, msgData, false);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Runs after every reply that gets past the device check, including one that
                    // threw JSONException.
                    dismissCommandLoading();
                }

                @Override
                public void onTopicErrorListener() {
                    dismissCommandLoading();
                }
            };
        }

        StompSocketManager.getInstance().subscribeListener(mOnWebSocketListener);
    }

    private void itemConnectAndStart(ABWebSocketBean abWebSocketBean) {
        // The result of this connect is ignored. An error shows the network error screen.
        mPlayerController.connect(abWebSocketBean, 1).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer code) throws Exception {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                // The connect chain observes on an io thread, so the error is posted to mHandler
                // before networkError touches views.
                mHandler.post(() -> networkError());
            }
        });
    }


    @RequiresApi(api = Build.VERSION_CODES.N)
    private void saveRegionSetting() {
        // With human tracking on (value 1), the user must confirm first, because saving also sends
        // hunman_detect 0. Cancel leaves everything as it is, and any other value saves at once.
        if (humanTracking == 1) {
            ABFenceDialog abFenceDialog = new ABFenceDialog(getString(R.string.S0401), getString(R.string.S0402));
            abFenceDialog.setType(2);
            abFenceDialog.setCallback(new DialogActionListener() {
                @Override
                public void onCancel() {

                }

                @RequiresApi(api = Build.VERSION_CODES.N)
                @Override
                public void onSure() {
                    saverRegionSetting();
                }
            });
            abFenceDialog.setCancelText(getResources().getString(R.string.dialog_fragment_cancel));
            abFenceDialog.setCancelColor(Color.parseColor("#666666"));
            abFenceDialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
            abFenceDialog.setSureText(getResources().getString(R.string.S0400));
            abFenceDialog.setSureColor(Color.parseColor("#FFFFFF"));
            abFenceDialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_main_colar));
            abFenceDialog.show(getSupportFragmentManager(), "login_out");
        } else {
            saverRegionSetting();
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.N)
    private void saverRegionSetting() {
        // Sends region_detect first (over P2P or the websocket), then a P2P get_dev_info request
        // of type 16, a toast, and hunman_detect 0 over the websocket. finishActivity comes last
        // and sets the timeout result only if the timer has already fired.
        List<Integer> potionBeanList = binding.previewGridWire.getPotionBeans();
        String list = "";
        // A null or empty selection still sends region_detect, with an empty string.
        if (potionBeanList != null && potionBeanList.size() > 0) {
            list = potionBeanList.stream().map(String::valueOf).collect(Collectors.joining(","));
        }
        Log.d("onLayout = ", "onLayout potionBeanList=" + list);
        sendWebSocketCommandValue(33, list);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("get_dev_info", 1);
            binding.vpCameraPlayFullPlayer.getPlayerController()
                    .sendP2pMessageNew(jsonObject.toString(), 16);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        WidgetToast.showMessage(getString(R.string.S0390));
        sendWebSocketCommand(0, false);
        finishActivity();
    }

    private void finishActivity() {
        Intent intent = new Intent();
        // Sets requestStopCode as the result only on a timeout, that is, when the timer exists and
        // its onFinish set backStatus. Any other close through this method sets no result.
        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        // Applies the same timeout check as finishActivity before the default back handling.
        if (countDownTimer != null && backStatus) {
            setResult(requestStopCode, intent);
        }
        super.onBackPressed();
    }

    private void initLiveData() {
        // Hands the saved comma list to the grid. onCreate calls this last, after the views are
        // bound.
        binding.previewGridWire.updateRegion(mRegionDetect);

    }
}
