/*
 * Shows one new-platform camera's live view with large snapshot and recording tiles, talk, mute,
 * quality and full-screen controls. initData reads the device bean and launch flags from the
 * arguments, looks up the device config, checks the package and builds the player controller. Live
 * view always goes through itemConnectAndStart. For a battery camera that is not online it first
 * wakes the camera and lets the TocoLink status callback restart the connect. When the controller
 * asks for an address, the websocket listener fetches it and passes it to connectP2p. Player
 * events are posted to the handler and switch between the playing, loading and error views. The
 * flags mIsJumpLivePlayer and isPermissionsAudio decide whether onPause tears the stream down and
 * whether onResume reconnects it.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.king.mlkit.vision.camera.util.PermissionUtils;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraMaxBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureMaxAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.play.CameraThreePlayNewActivity;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.CommandParam;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * Elder-mode device page of a new-platform camera. HomeActivity opens it instead of
 * MainThreeCameraFragment, with the same bundle, while SETTING_AGEDNESS_MODE is on. It keeps the
 * live view and the large controls of main_fragment_three_camera_max: snapshot and recording tiles,
 * stop recording, talk, mute, quality and full screen. PTZ, pet, picture and night panels stay on
 * the normal page.
 */
public class MainThreeCameraMaxFragment extends LibBindingFragment<MainFragmentThreeCameraMaxBinding, CloudAlbumViewModel> implements View.OnClickListener {
    /**
     * Used both as the log tag and as the tag of the permission dialog.
     */
    private static final String TAG = MainThreeCameraMaxFragment.class.getName();
    /** Tile ids as MainControlFeatureMaxAdapter draws them. */
    private static final int FEATURE_RECORD = 10;
    /**
     * initFeatureTiles builds the tiles snapshot first, so position 0 is the snapshot tile and
     * position 1 is the record tile that showRecording rewrites.
     */
    private static final int FEATURE_SNAPSHOT = 11;

    /**
     * Comes from the "home_device_content" argument. Its did keys the TocoLink calls, the event
     * filter and the last-picture file.
     */
    DeviceNew mDeviceBean;
    /**
     * Stays null when the global config map has no entry for the device's config id. Every config
     * check then takes its fallback: one camera, one picture, no battery wake-up, no Wi-Fi
     * resolution and protocol 0.
     */
    Map<Integer, String> devConfigs;
    /**
     * Changes from 0 only when the config lookup succeeds.
     */
    Integer customDevConfigId = 0;
    private String deviceType = "";
    /**
     * At 1, live view starts by itself in initData and again when the due reminder is dismissed,
     * provided the package is still active.
     */
    private int isAutoPlay = 0;
    /**
     * A one-shot flag: the first event 1 consumes it to open talk and mute the sound, and later
     * events do not.
     */
    private boolean isOpenVoice = false;
    /**
     * Starts from the DEVICE_STATUS argument and is then overwritten by TocoLink reports. The code
     * connects on 1 and, while a wake-up is pending, sends the wake-up again on 2.
     */
    int deviceStatus = 0;
    /**
     * Set to 1 while a wake-up is pending. The status callback or the 15-second timeout in
     * itemWakeUpDevice resets it to 0.
     */
    int needStartLive = 0;
    /**
     * Set by the package check. When false, itemConnectAndStart and jumpCameraPlayActivity only
     * show the due reminder.
     */
    private boolean devicePackageStatus = true;

    /**
     * Passed to the full-screen player so it opens with the same mute state.
     */
    private boolean mIsLiveMute = false;
    /**
     * True while the full-screen player owns the stream. It keeps onPause from disconnecting and
     * hides the play button, and onResume then reconnects.
     */
    private boolean mIsJumpLivePlayer = false;
    /**
     * Guards connectP2p so only one address connect runs at a time. showPlayerError also clears it
     * so a retry can connect again.
     */
    private boolean isSendWebsocketing = false;
    /**
     * True while a stopIntercom call is in flight, so repeated taps cannot stop talk twice.
     */
    private boolean isTalkbacIng = false;
    /**
     * Marks a pause caused by the system permission prompt. onPause and onResume each return early
     * once for it.
     */
    private boolean isPermissionsAudio = false;
    /**
     * Locks the quality button for 5 seconds after a switch.
     */
    private boolean isResolution = false;
    /**
     * File paths of the recording in progress. savePath1 is filled only for multi-lens recording.
     */
    private String savePath = "";
    private String savePath1 = "";

    /**
     * Bound to the thread that constructs the fragment. It carries the event callbacks and delayed
     * UI resets, and both onPause and onDestroy clear its queue.
     */
    private final Handler mHandler = new Handler();
    /**
     * Subscribed in initData and unsubscribed in onDestroy, so device status keeps arriving while
     * the page is paused.
     */
    private LinkEventAdapter msgInterface;
    private MainControlFeatureMaxAdapter mAdapter;
    /**
     * Created on first use, when the explaining dialog's confirm button is pressed.
     */
    private RxPermissions mRxPermissions;
    /**
     * Holds only the latest 10-second connect timeout, which onDestroy disposes.
     */
    private Disposable disposable;

    /** As on the normal page: the player asks for the P2P address when it connects. */
    private final ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            // The listener answers the controller with 0 once the address has been handed to
            // connectP2p. It returns 500 when there is no address, no TCP addresses, or any
            // exception.
            P2pInfoBean p2pInfo = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (p2pInfo == null || p2pInfo.getTcpIps() == null) {
                return 500;
            }
            // Protocol 2 is used for multi-lens devices and configs with the new agreement, and 0
            // otherwise. A null config always gives 0.
            p2pInfo.setProtocol(devConfigs != null && (cameraNumber() > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId)) ? 2 : 0);
            connectP2p(p2pInfo);
            return 0;
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            return 500;
        }
    };

    /** Player events of this page's controller, handled on the main thread. */
    private final ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, value, kbps) -> {
        // The listener is registered with ABPlayer itself, so events from any other player's
        // handler are dropped here.
        ABPlayerController playerController = binding == null ? null : binding.vpPlayerCamera.getPlayerController();
        if (playerController == null || playerController.getPlayerHandler() != handler) {
            return;
        }
        // The work is posted to the handler, and binding is checked again there because the view
        // may be gone by the time it runs.
        mHandler.post(() -> {
            if (binding == null) {
                return;
            }
            // On event 1 the page shows the playing controls and applies the per-device AFC value
            // stored under DEVICE_AFC_ENABLE, defaulting to 0.
            if (msg == 1) {
                playerController.setAfcEnable(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0));
                showItemPauseIcon();
                // is_open_voice: talk opens once live runs, with the sound muted.
                if (isOpenVoice) {
                    isOpenVoice = false;
                    startOpenVoice();
                    setLiveMute(true);
                }
            } else if (msg == 4) {
                binding.ivLastPlayerSnap.setVisibility(View.GONE);
            } else if (msg == 8) {
                // The HD icon follows the reported value: 1080 or more selects it, while 720, for
                // example, shows SD.
                binding.ivNewDefinition.setSelected(value >= 1080);
            } else if (msg == JNIErrorCode.ERROR_P2P_NO_OPERATION) {
                // This code only marks the handler disconnected in ABPlayer's status map and shows
                // no panel.
                ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
            } else if (msg != 2 && msg != 3 && msg != 5 && msg != 6) {
                // A remote session close appends its value to the message, for example
                // "-2001192,7".
                String error = msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE ? getString(R.string.S0365) + "\n-2001192," + value : getString(R.string.main_p2p_play_error);
                playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                    // No panel is shown for a remote close while the controller is already making
                    // a new connection.
                    if (binding != null && !(msg == JNIErrorCode.ERROR_P2P_SESSION_CLOSED_REMOTE && playerController.getConnectStatus() == ABPlayerConnectStatus.CONNECT_STATE_NEW_CONNECTING)) {
                        // This retry passes status 0, so a battery camera goes through a wake-up
                        // instead of connecting directly.
                        showPlayerError(error, v -> itemConnectAndStart(0));
                    }
                });
            }
        });
    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_three_camera_max;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Requires arguments carrying a DeviceNew under "home_device_content"; without it the next
        // lines fail.
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        isAutoPlay = getArguments().getInt("is_auto_play");
        isOpenVoice = getArguments().getBoolean("is_open_voice", false);
        deviceStatus = getArguments().getInt("DEVICE_STATUS");
        deviceType = mDeviceBean.getDevType();
        // Records this device as the app-wide current device.
        ABConstant.currentDeviceDid = mDeviceBean.getDid();
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        // The package check runs first because it sets devicePackageStatus and the reminder
        // visibility, which the auto-play test at the end of initData reads.
        showPackageStatus();
        for (View v : new View[]{binding.llCameraPlay, binding.ivCameraClose, binding.ivFullScreen, binding.tvFullscreen,
                binding.ivNewVoiceOn, binding.ivNewDefinition, binding.ivVoice, binding.tvStopRecord, binding.tvMoreFeature,
                binding.btnGoToPicturePhotoAlbum, binding.btnCancel, binding.ivCancel}) {
            v.setOnClickListener(this);
        }
        binding.llSnapSmall.setVisibility(View.GONE);
        binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
        // The tiles must exist before showRecording, which reads adapter item 1.
        initFeatureTiles();
        showRecording(false);

        msgInterface = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long toco_session, long did, char status) {
                if (did == mDeviceBean.getDid()) {
                    // The status arrives as a char and is stored as its numeric value.
                    deviceStatus = status;
                    // A woken camera that reports online starts the live view it was woken for.
                    if (deviceStatus == 1 && needStartLive == 1 && isVisible()) {
                        getLifecycleActivity().runOnUiThread(() -> itemConnectAndStart(1));
                    } else if (deviceStatus == 2 && needStartLive == 1) {
                        TocoLinkManager.getInstance().wakeupDevice2(did);
                    }
                    // The pending start is cleared on any online report, so an online report while
                    // the page is hidden drops the wake-up's live start.
                    if (deviceStatus == 1) {
                        needStartLive = 0;
                    }
                }
                super.deviceStatusCallBack(toco_session, did, status);
            }
        };
        TocoLinkManager.getInstance().subscribe(msgInterface);

        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "", 15, deviceType, devConfigs, customDevConfigId);
        // The picture count from the config, or 1 without a config, decides how many surfaces the
        // controller is built for.
        binding.vpPlayerCamera.buildPlayerController(devConfigs != null ? ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) : 1);
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        // The listener must be set before any connect, because the controller asks it for the
        // address during connect.
        playerController.setSendWebsocketListen(mSendWebsocketListener);
        if (cameraNumber() <= 1) {
            // A single-lens camera has no use for the two extra texture views.
            binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
            binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
        }
        playerController.setDeviceVersion(300);
        playerController.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
        // Every visit starts unmuted unless the event 1 path with is_open_voice mutes it.
        setLiveMute(false);
        updateLastSnap();
        showItemPlayIcon(true);
        // The reminder is hidden only when the package is active and outside its notice window, so
        // auto play waits for the user there.
        if (binding.clDueRemind.getVisibility() == View.GONE && isAutoPlay == 1) {
            itemConnectAndStart(deviceStatus);
        }
    }

    private int cameraNumber() {
        // Without a config, the page treats the device as one camera.
        return devConfigs == null ? 1 : ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId);
    }

    /** The large tiles: snapshot and phone-side recording. */
    private void initFeatureTiles() {
        List<DeviceControlFeatureBean> list = new ArrayList<>();
        for (int id : new int[]{FEATURE_SNAPSHOT, FEATURE_RECORD}) {
            DeviceControlFeatureBean bean = new DeviceControlFeatureBean();
            bean.setFeatureId(id);
            bean.setFeatureName(getString(id == FEATURE_SNAPSHOT ? R.string.elder_snapshot : R.string.main_record));
            list.add(bean);
        }
        mAdapter = new MainControlFeatureMaxAdapter(getLifecycleActivity(), list);
        binding.recyclerviewControl1.setLayoutManager(new GridLayoutManager(getLifecycleActivity(), 2));
        binding.recyclerviewControl1.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Snapshot and start-recording both need storage permission first. A tap on the record
            // tile while recording stops it instead.
            if (mAdapter.getData().get(position).getFeatureId() == FEATURE_SNAPSHOT) {
                withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.S0674, R.string.S0675, this::snapshot);
            } else if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                withPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, R.string.S0678, R.string.S0679, this::startRecord);
            }
        });
    }

    /** Wakes a sleeping camera; its online report then starts live (see the status callback). */
    final void itemWakeUpDevice() {
        // The flag is set before the wake-up is sent, so a fast online report already sees it.
        needStartLive = 1;
        TocoLinkManager.getInstance().wakeupDevice2(mDeviceBean.getDid());
        showPlayerLoading(getString(R.string.loading));
        // If the status is still 2 after 15 seconds, the wait ends with an error whose retry wakes
        // the camera again. The timer fires on an io thread, so the panel is posted to the UI.
        Observable.timer(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(aLong -> {
            if (deviceStatus == 2 && needStartLive == 1 && getLifecycleActivity() != null) {
                needStartLive = 0;
                getLifecycleActivity().runOnUiThread(() -> showPlayerError(getString(R.string.S0645) + "(300402,01)", v -> itemWakeUpDevice()));
            }
        });
    }

    /** One P2P connect at a time; the flag clears on its result or after 10 s. */
    private void connectP2p(P2pInfoBean p2pInfo) {
        // A second request while one is in flight is dropped and reports nothing back.
        if (isSendWebsocketing) {
            return;
        }
        isSendWebsocketing = true;
        binding.vpPlayerCamera.getPlayerController().connectNewPlatfrom(p2pInfo, devConfigs, customDevConfigId)
                .observeOn(Schedulers.io()).subscribe(integer -> isSendWebsocketing = false, throwable -> isSendWebsocketing = false);
        // If the connect never answers, this timer still frees the flag after 10 seconds. Each
        // call replaces the stored disposable.
        disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(aLong -> isSendWebsocketing = false);
    }

    /** Connects (waking a sleeping battery camera first) and starts live play. */
    void itemConnectAndStart(int status) {
        // An expired package shows the reminder instead of connecting.
        if (!devicePackageStatus) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            return;
        }
        // A battery camera that is not online is only woken here, and the status callback calls
        // back with 1. An online one still gets a wake-up before the connect.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            if (status != 1) {
                itemWakeUpDevice();
                return;
            }
            TocoLinkManager.getInstance().wakeupDevice2(mDeviceBean.getDid());
        }
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        // The retry reads deviceStatus when clicked, not when it was built.
        View.OnClickListener retry = v -> {
            showPlayerLoading(getString(R.string.loading));
            itemConnectAndStart(deviceStatus);
        };
        // Status 1 is answered with the busy message and no connect attempt.
        if (playerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), retry);
            return;
        }
        Observable<Integer> connectObservable;
        // After status 0 or 3, the controller is disposed and disconnected before connecting
        // again. onError sets 3 after a failure, so a failed attempt always leads to a full
        // reconnect.
        if (playerController.getConnectStatus() == 0 || playerController.getConnectStatus() == 3) {
            playerController.dispose();
            connectObservable = playerController.disconnect().observeOn(Schedulers.io()).flatMap(integer -> playerController.connect());
        } else {
            connectObservable = playerController.connect().observeOn(Schedulers.io());
        }
        connectObservable.flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
            // A nonzero result becomes an error whose message is the code, and onError parses it
            // back.
            if (integer != 0) {
                return Observable.error(new Error(String.valueOf(integer)));
            }
            // Surfaces are created, and low-delay configs have AV sync turned off, only when live
            // is not running yet.
            if (!playerController.isLiveStart()) {
                binding.vpPlayerCamera.setRegionStatus(-1);
                setSurface(true);
                if (devConfigs != null && ABConfigConstant.isSupportVideoLowDelay(devConfigs, customDevConfigId)) {
                    playerController.setSupportAVSync(false);
                }
            }
            // The stored resolution goes only to Wi-Fi cameras, as on the normal page.
            boolean wifi = devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId);
            // The stored resolution is sent only for Wi-Fi configs that have a conf bean; every
            // other case sends 0.
            return playerController.startLivePlay("", wifi && mDeviceBean.getDeviceConfBean() != null ? mDeviceBean.getDeviceConfBean().getResolution() : 0);
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new io.reactivex.Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The event listener is attached when the chain is subscribed and detached in
                // onPause.
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                // If live was already running, for example when coming back from full screen, the
                // page shows the playing controls at once instead of loading.
                if (!playerController.isLiveStart()) {
                    showPlayerLoading(getString(R.string.loading));
                } else {
                    showItemPauseIcon();
                    setSurface(false);
                }
            }

            @Override
            public void onNext(Integer integer) {
                // The screen stays on while live runs. showPlayerError and saveLastSnap clear the
                // flag.
                getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            }

            @Override
            public void onError(Throwable e) {
                int code;
                try {
                    // A message that is not a number falls back to code 0, which gets the generic
                    // error text.
                    code = Integer.parseInt(e.getMessage());
                } catch (Exception ignored) {
                    ABLogUtil.LOGE(TAG, "connect onError : " + e.getMessage(), false, true);
                    code = 0;
                }
                // Every failure except another client playing or recording and the live limit
                // marks status 3, which forces the full disconnect on the next attempt.
                if (code != JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD && code != JNIErrorCode.ERROR_LIMIT_LIVE) {
                    playerController.setP2pConnectStatus(3);
                }
                String message = code == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD ? getString(R.string.S0328)
                        : code == JNIErrorCode.ERROR_P2P_MAX_SESSION ? getString(R.string.S0326)
                        : code == JNIErrorCode.ERROR_LIMIT_LIVE ? getString(R.string.str_device_error_limit)
                        : code > 1000 ? getString(R.string.S0365) + "\n-2001192," + (code - 1000)
                        : getString(R.string.main_p2p_error);
                // The controller is disconnected before the panel appears, so the retry starts
                // from a clean state.
                playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> showPlayerError(message, retry));
            }

            @Override
            public void onComplete() {
            }
        });
    }

    /** One, two or three pictures, as the device config says. */
    private void setSurface(boolean create) {
        // Two cameras with 2 pictures use surface 1. Two cameras with 3 pictures, or three
        // cameras, use surface 2. One camera uses the plain surface.
        int pictures = devConfigs == null ? 1 : ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
        if (cameraNumber() == 2 && pictures != 3) {
            binding.vpPlayerCamera.setJNISurface1(create);
        } else if (cameraNumber() >= 2) {
            binding.vpPlayerCamera.setJNISurface2(create);
        } else {
            binding.vpPlayerCamera.setJNISurface(create);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        if (id == R.id.ll_camera_play) {
            itemConnectAndStart(deviceStatus);
        } else if (id == R.id.iv_camera_close) {
            stopLivePlay();
        } else if (id == R.id.iv_full_screen || id == R.id.tv_fullscreen) {
            jumpCameraPlayActivity();
        } else if (id == R.id.iv_new_voice_on) {
            // The new mute state is the opposite of the controller's current one, not of
            // mIsLiveMute.
            setLiveMute(!playerController.getIsMute());
        } else if (id == R.id.iv_new_definition) {
            // Quality can change only during live view, and not while recording.
            if (!playerController.isLiveStart()) return;
            if (playerController.isLocalRecStart()) {
                ToastUtils.showLong(getString(R.string.configure_content10));
            } else if (!isResolution) {
                // One switch per 5 s: HD (payload 3) or SD (1) through TocoLink command 18.
                isResolution = true;
                mHandler.postDelayed(() -> isResolution = false, 5000);
                // The new quality is the opposite of the icon's current state, and the icon
                // changes right away without waiting for the device.
                boolean hd = !binding.ivNewDefinition.isSelected();
                WidgetToast.showInfoMessage(getString(hd ? R.string.jaso_live_hd : R.string.jaso_live_sd));
                binding.ivNewDefinition.setSelected(hd);
                CommandParam message = new CommandParam();
                message.setRangeStart(2);
                message.setRangeEnd(14);
                int payload = hd ? 3 : 1;
                // Multi-lens devices get the same value once per lens, packed by packNibbles; a
                // single lens gets the plain value.
                message.setPayload(cameraNumber() > 1 ? TocoLinkManager.getInstance().packNibbles(new int[]{payload, payload}) : payload);
                TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), 3, new Random().nextInt(), 0, Collections.singletonList(message));
            }
        } else if (id == R.id.iv_voice) {
            startOpenVoice();
        } else if (id == R.id.tv_stop_record) {
            if (playerController.isLocalRecStart()) {
                stopLocalRec(true);
            }
        } else if (id == R.id.tv_more_feature) {
            // The tile list follows the panel's new visibility.
            binding.clControlView1.setVisibility(binding.clControlView1.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            binding.recyclerviewControl1.setVisibility(binding.clControlView1.getVisibility());
        } else if (id == R.id.btn_go_to_picture_photo_album) {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            RouterHelper.navigateTo("/local/LocalAlbumActivity");
        } else if (id == R.id.btn_cancel || id == R.id.iv_cancel) {
            // Dismissing the reminder starts auto play only if the package is still active, so an
            // expired one stays stopped.
            binding.clDueRemind.setVisibility(View.GONE);
            if (devicePackageStatus && isAutoPlay == 1) {
                itemConnectAndStart(deviceStatus);
            }
        }
    }

    /** Runs the action with the permission, asking first through the explaining dialog. */
    private void withPermission(String permission, int titleRes, int contentRes, Runnable action) {
        // With the permission already granted, the action runs at once with no dialog.
        if (PermissionUtils.checkPermission(getLifecycleActivity(), permission)) {
            action.run();
            return;
        }
        ABCommonNewDialog dialog = new ABCommonNewDialog(getString(titleRes), getString(contentRes));
        dialog.setActionListener(new DialogActionListener() {
            @Override
            public void onCancel() {
                // Cancelling clears the permission-pause flag, so the next pause tears down
                // normally.
                isPermissionsAudio = false;
                dialog.dismiss();
            }

            @Override
            public void onSure() {
                if (mRxPermissions == null) {
                    mRxPermissions = new RxPermissions(getLifecycleActivity());
                }
                // A denial and a request error both end with the same toast.
                mRxPermissions.request(permission).observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                    if (granted) {
                        action.run();
                    } else {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    }
                }, throwable -> WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
            }
        });
        dialog.setCancelText(getString(R.string.widget_cancel));
        dialog.setSureText(getString(R.string.S0623));
        dialog.show(getChildFragmentManager(), TAG);
    }

    /** Saves the current picture (two lenses stacked into one) to the local album. */
    private void snapshot() {
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        // Frames are fetched as YUV for lens 1 and, on multi-lens devices, lens 2. If any frame is
        // missing, nothing is saved or shown.
        byte[] picture = playerController.getSpanPicture(1);
        byte[] picture1 = cameraNumber() > 1 ? playerController.getSpanPicture(2) : null;
        if (picture == null || (cameraNumber() > 1 && picture1 == null)) {
            return;
        }
        Bitmap bitmap = ABImageUtils.yuvToBitmap(picture, playerController.getVideoWidth(), playerController.getVideoHeight());
        if (picture1 != null) {
            // The second lens picture is joined onto the first before saving.
            bitmap = ABFileUtil.combineBitmap(bitmap, ABImageUtils.yuvToBitmap(picture1, playerController.getVideoWidth(), playerController.getVideoHeight()), 10);
        }
        // The save runs on an io thread and is tied to the fragment's lifecycle. Its result is
        // ignored and only errors are logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), playerController.getDID(), ABTimeUtil.obtainDefaultTime(),
                bitmap.getWidth(), bitmap.getHeight(), getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(result -> {
                }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));
        // The preview shows as soon as the bitmap is built, without waiting for the save.
        binding.ivSnapSmallImg.setImageBitmap(bitmap);
        // The 3-second hide is queued only when the preview was hidden, so a second snapshot
        // inside that time replaces the image without extending it.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> {
                binding.llSnapSmall.setVisibility(View.GONE);
                binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            }, 3000);
        }
    }

    /** Records the live stream on the phone (two files for two or more lenses). */
    private void startRecord() {
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), playerController.getDID(), getString(R.string.toco_app_name));
        // The second lens file comes from the first name: "x.mp4" becomes "x-two.mp4".
        String path1 = cameraNumber() <= 1 ? "" : path.replace(".mp4", "-two.mp4");
        (cameraNumber() <= 1 ? playerController.startLocalRec(path) : playerController.startDualLocalRec(path, path1))
                .observeOn(AndroidSchedulers.mainThread()).subscribe(code -> {
                    // Only code 0 stores the paths and starts the timer; any other code leaves the
                    // page as it was.
                    if (code == 0) {
                        savePath = path;
                        savePath1 = path1;
                        binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                        // The timer text becomes three fields, for example "00:01:07", which
                        // stopLocalRec splits on ":".
                        binding.cCameraRecordTimer.setFormat("00:%s");
                        binding.cCameraRecordTimer.start();
                        showRecording(true);
                    }
                }, e -> ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true));
    }

    /** Stops the recording; clips under 5 seconds are deleted, as on the normal page. */
    private void stopLocalRec(boolean showToast) {
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        (cameraNumber() <= 1 ? playerController.stopLocalRec() : playerController.stopDualLocalRec())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(code -> {
                    if (code == 0) {
                        String[] split = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                        // "00:00:03" splits into 0, 0 and 3, which counts as too short. "00:01:02"
                        // does not. Text that does not split into three parts is never treated as
                        // short.
                        boolean tooShort = split.length == 3 && Integer.parseInt(split[0]) == 0 && Integer.parseInt(split[1]) == 0 && Integer.parseInt(split[2]) < 5;
                        if (tooShort) {
                            new File(savePath).delete();
                            new File(savePath1).delete();
                        }
                        if (showToast) {
                            WidgetToast.showResMessageQuiet(tooShort ? R.string.record_duration_too_short : R.string.record_saved);
                        }
                        binding.cCameraRecordTimer.stop();
                        showRecording(false);
                        // The album scan always gets savePath, even when the clip was just
                        // deleted.
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    }
                    // The paths are cleared after every result, including nonzero codes.
                    savePath = "";
                    savePath1 = "";
                }, e -> {
                    savePath = "";
                    savePath1 = "";
                });
    }

    /** Recording: timer and stop button on, the record tile says it records. */
    private void showRecording(boolean recording) {
        binding.gCameraRecord.setVisibility(recording ? View.VISIBLE : View.GONE);
        binding.tvStopRecord.setVisibility(recording ? View.VISIBLE : View.GONE);
        // Item 1 is the record tile, as built in initFeatureTiles.
        DeviceControlFeatureBean tile = mAdapter.getData().get(1);
        tile.setFeatureStatus(recording);
        tile.setFeatureName(getString(recording ? R.string.live_record_ing : R.string.main_record));
        mAdapter.notifyItemChanged(1);
    }

    /** Talk on or off; the talk button shows selected while talking. */
    private void startOpenVoice() {
        if (isTalkbacIng) {
            return;
        }
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        // Talk that is running is stopped. A nonzero stop result leaves the button selected.
        if (playerController.isIntercomStart()) {
            isTalkbacIng = true;
            playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(code -> {
                binding.ivVoice.setSelected(code != 0);
                isTalkbacIng = false;
            }, throwable -> {
                binding.ivVoice.setSelected(false);
                isTalkbacIng = false;
            });
            return;
        }
        // A pause for the permission prompt keeps live view (see onPause).
        isPermissionsAudio = !PermissionUtils.checkPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);
        withPermission(Manifest.permission.RECORD_AUDIO, R.string.S0676, R.string.S0677, () -> playerController.startIntercom()
                .observeOn(Schedulers.io()).subscribe(code -> {
                    getLifecycleActivity().runOnUiThread(() -> binding.ivVoice.setSelected(true));
                    int afcTemp = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                    if (devConfigs != null && (cameraNumber() > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                        // Multi-lens and new-agreement configs record audio for both channels; the
                        // AFC value comes from the same per-device store as the event 1 path.
                        ABAudioUtil.audioDualRecord(playerController, 100, afcTemp);
                    } else {
                        ABAudioUtil.audioRecord(playerController, 100, afcTemp);
                    }
                }, throwable -> getLifecycleActivity().runOnUiThread(() -> {
                    // An error message of "-51" only shows the p2p_other_intercom toast. Any other
                    // error drops the connection and offers a reconnect.
                    if ("-51".equals(throwable.getMessage())) {
                        WidgetToast.showResMessageQuiet(R.string.p2p_other_intercom);
                    } else {
                        playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> showPlayerError(getString(R.string.main_network_error), v -> itemConnectAndStart(deviceStatus)));
                    }
                })));
    }

    final void setLiveMute(boolean isMute) {
        binding.vpPlayerCamera.getPlayerController().setIsMute(isMute);
        binding.ivNewVoiceOn.setImageResource(isMute ? R.drawable.ic_new_voice_on : R.drawable.ic_new_voice_off);
        // mIsLiveMute is what jumpCameraPlayActivity passes to full screen.
        mIsLiveMute = isMute;
    }

    /** Full screen through the same player screen and extras as the normal page. */
    private void jumpCameraPlayActivity() {
        if (!devicePackageStatus) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            return;
        }
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        if (!playerController.isLiveStart()) {
            // The picture status is set to 0 only when live is not running.
            binding.vpPlayerCamera.setPictureStatus(0);
        }
        // Set before the activity starts, so the pause that follows keeps the stream alive.
        mIsJumpLivePlayer = true;
        Intent intent = new Intent(getLifecycleActivity(), CameraThreePlayNewActivity.class);
        intent.putExtra("index_play_did", mDeviceBean.getDeviceToken());
        intent.putExtra("index_play_devicetoken", mDeviceBean.getDeviceToken());
        intent.putExtra("index_play_deviceid", "" + mDeviceBean.getDid());
        intent.putExtra("index_device_configid", mDeviceBean.getConfigId());
        intent.putExtra("index_play_mute", mIsLiveMute);
        intent.putExtra("index_play_mute_volume", 0);
        intent.putExtra("INDEX_PLAY_JUMP_FROM_MAIN", true);
        intent.putExtra("INDEX_PLAY_REQUEST_CODE", 111);
        intent.putExtra("device_type", deviceType);
        intent.putExtra("DEVICE_DEFINITION", binding.ivNewDefinition.isSelected());
        intent.putExtra("mDeviceMine", mDeviceBean.getRole() == 1 ? "yes" : "no");
        intent.putExtra("home_device_content", mDeviceBean);
        // During a recording, the file path, timer base and format go along, so full screen
        // continues the same count.
        if (playerController.isLiveStart() && playerController.isLocalRecStart()) {
            intent.putExtra("index_play_record_path", savePath);
            intent.putExtra("index_play_record_base", binding.cCameraRecordTimer.getBase());
            intent.putExtra("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
        }
        startActivityForResult(intent, 111);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 111 with a result intent is handled.
        if (data == null || requestCode != 111) {
            return;
        }
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        // Result 113 clears the hand-over flag before stopping, and since the result arrives
        // before onResume, that resume does not reconnect.
        if (resultCode == 113) {
            mIsJumpLivePlayer = false;
            stopLivePlay();
        } else if (resultCode == 111) {
            // Back from full screen: mute, quality, talk and recording as the player left them.
            setLiveMute(playerController.getIsMute());
            binding.ivNewDefinition.setSelected(data.getBooleanExtra("DEVICE_DEFINITION", false));
            binding.ivVoice.setSelected(playerController.isIntercomStart());
            if (playerController.isLocalRecStart()) {
                // A recording that continues in full screen takes back its path and timer base,
                // falling back to now if the base is missing.
                savePath = data.getStringExtra("index_play_record_path");
                binding.cCameraRecordTimer.setBase(data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime()));
                binding.cCameraRecordTimer.setFormat(data.getStringExtra("INDEX_PLAY_RECORD_TIME"));
                binding.cCameraRecordTimer.start();
            } else {
                binding.cCameraRecordTimer.stop();
            }
            showRecording(playerController.isLocalRecStart());
        }
    }

    /** The error panel with its reconnect. */
    final void showPlayerError(String errorMessage, View.OnClickListener listener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errorMessage);
        binding.tvPlayerError2Refresh.setText(getString(R.string.main_reconnect));
        binding.tvPlayerError2Refresh.setOnClickListener(listener);
        // Clearing the guard here lets the retry button start a new address connect.
        isSendWebsocketing = false;
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        // false keeps the error panel, which was just made visible, on screen.
        showItemPlayIcon(false);
    }

    final void showPlayerLoading(String texts) {
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(texts);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /** Playing: stop and bottom controls on; play button, last picture and panel off. */
    private void showItemPauseIcon() {
        binding.llCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.ivCameraClose.setVisibility(View.VISIBLE);
        binding.clBottomView.setVisibility(View.VISIBLE);
    }

    /** Not playing: play button and last picture; talk ends with the stream. */
    private void showItemPlayIcon(boolean hideError) {
        // During the hand-over to full screen the play button stays hidden, and only the last
        // picture shows.
        if (!mIsJumpLivePlayer) {
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivLiveGif, 0);
        if (hideError) {
            binding.clErrorPanel.setVisibility(View.GONE);
        }
        // The talk button is reset because talk does not outlast the stream.
        binding.ivVoice.setSelected(false);
    }

    /** Keeps the last picture and drops the connection, which also ends talk and recording. */
    private void stopLivePlay() {
        // A visible last picture means live has already stopped, so nothing is done.
        if (binding.ivLastPlayerSnap.getVisibility() == View.VISIBLE) {
            return;
        }
        // A running recording is stopped first, without a toast.
        if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
            stopLocalRec(false);
        }
        // The last picture is saved before the disconnect, while a frame is still available.
        saveLastSnap();
        showPlayerLoading(getString(R.string.disconnecting));
        // When the disconnect completes, the play controls are restored and the panel hidden; this
        // is tied to the fragment's lifecycle.
        binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(integer -> showItemPlayIcon(true));
    }

    /** The picture shown while not playing (the player writes it on stop). */
    private void saveLastSnap() {
        // After the player writes the file, updateLastSnap reloads it. Errors are swallowed,
        // leaving the older picture.
        binding.vpPlayerCamera.saveLastSnap("" + mDeviceBean.getDid(), deviceType).observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this)).subscribe(position -> updateLastSnap(), e -> {
                });
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    }

    private void updateLastSnap() {
        // The picture file is named after the device did, and the fullscreen drawable stands in
        // when no file decodes.
        String path = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + ".jpg";
        Bitmap bitmap = FileUtils.isFileExists(path) ? BitmapFactory.decodeFile(path) : null;
        if (bitmap != null) {
            binding.ivLastPlayerSnap.setImageBitmap(bitmap);
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    /**
     * The package check of the normal page (times in seconds): past its end the package blocks
     * live view; within the notice days (7 for a bought package) it only reminds.
     */
    private void showPackageStatus() {
        int packageStatus = mDeviceBean.getPackageStatus();
        // Package status 3 skips the check entirely, and devicePackageStatus keeps its default of
        // true.
        if (packageStatus == 3) {
            return;
        }
        // The end time comes in seconds and is compared in milliseconds.
        long endPackageTime = mDeviceBean.getPackageEndTime() * 1000L;
        long currentTime = ABTimeUtil.obtainDefaultTime();
        // Once the end has passed, days becomes -1. An end 3 days away gives 3, which is within 7
        // for status 2, or within the device's own notice days for status 1.
        long days = currentTime > endPackageTime ? -1 : ABTimeUtil.getDay(endPackageTime, currentTime);
        showPackageStatus(days >= 0);
        // The notice only reminds, while live stays allowed, and its texts replace whatever
        // showPackageStatus(boolean) set.
        if (days >= 0 && days <= (packageStatus == 1 ? mDeviceBean.getPackageNoticeDay() : 7)) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(packageStatus == 1 ? R.string.S0649 : R.string.S0580));
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endPackageTime)));
        }
    }

    private void showPackageStatus(boolean active) {
        devicePackageStatus = active;
        // An active package hides the reminder here, although the notice branch may show it again
        // right after.
        binding.clDueRemind.setVisibility(active ? View.GONE : View.VISIBLE);
        if (!active) {
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(mDeviceBean.getPackageEndTime() * 1000L)));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The resume after a permission prompt is skipped once and leaves live view as it is.
        if (isPermissionsAudio) {
            isPermissionsAudio = false;
            return;
        }
        // The address listener is set again on every other resume.
        binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        // Coming back from full screen reconnects, or confirms, live view.
        if (mIsJumpLivePlayer) {
            itemConnectAndStart(deviceStatus);
        }
        mIsJumpLivePlayer = false;
    }

    /** Leaves live view when the page goes away, unless the full-screen player takes it over. */
    @Override
    public void onPause() {
        super.onPause();
        // A pause for the permission prompt keeps everything, including the event listener.
        if (isPermissionsAudio) return;
        isResolution = false;
        // Pending delayed work, such as the preview hide and the quality unlock, is dropped, which
        // is why isResolution is reset just above.
        mHandler.removeCallbacksAndMessages(null);
        // Player events stop even when full screen takes over, and itemConnectAndStart subscribes
        // again on return.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.llSnapSmall.setVisibility(View.GONE);
        binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
        if (mIsJumpLivePlayer) {
            return;
        }
        // The last picture is saved only if live was showing.
        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            saveLastSnap();
        }
        binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe();
        binding.cCameraRecordTimer.stop();
        // The tile and timer are reset after the disconnect request without going through
        // stopLocalRec.
        showRecording(false);
        showItemPlayIcon(true);
    }

    @Override
    public void onDestroy() {
        TocoLinkManager.getInstance().unsubscribe(msgInterface);
        if (binding != null) {
            // binding may already be gone by now, hence the check.
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        }
        mHandler.removeCallbacksAndMessages(null);
        // Only the latest connect timeout is held, so only that one is disposed.
        if (disposable != null) {
            disposable.dispose();
        }
        super.onDestroy();
    }
}
