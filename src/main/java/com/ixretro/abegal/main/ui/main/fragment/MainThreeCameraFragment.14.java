package com.ixretro.abegal.main.ui.main.fragment;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();
    /**
     * 全局资源变量
     */
    DeviceNew mDeviceBean;
    private boolean mIsJumpLivePlayer = false;
    private Boolean isNewP2P = true;
    int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    Integer customDevConfigId = 0;
    Disposable disposable3 = null;
    private String activeTime;
    Map<Integer, String> devConfigs;

    /**
     * Starts live view. Expired packages stop here with a dialog, and battery devices are woken
     * first. The retry buttons call back into this method with deviceStatus.
     */
    private void itemConnectAndStart(int deviceType) {
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            ABLogUtil.LOGI(TAG, "deviceType line status====" + deviceType, false);
            // For battery devices, any deviceType other than 1 goes through itemWakeUpDevice and
            // returns without connecting. Only type 1 sends a wake-up and then connects in the
            // same call.
            if (deviceType != 1) {
                itemWakeUpDevice();
                return;
            } else {
                wakeUpDevice(mDeviceBean.getDid());
                if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    getDeviceCarInfoTocoLink();
                }
            }
        }

        MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_startPlay");

        showLiveGif(0);
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "connectAndStart into in getConnectStatus=" + playerController.getConnectStatus(), false);
        // Status 1 means a connect is already running, so starting another one is refused and the
        // user gets a reconnect button instead.
        if (playerController.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart(deviceStatus);
            });
            return;
        }

        Observable<Integer> connectObservable;

        // Statuses 0 and 3 drop the old session completely and then reconnect on the io scheduler.
        // onError sets status 3 for most failures, so the next attempt takes this path.
        if (playerController.getConnectStatus() == 0 || playerController.getConnectStatus() == 3) {
            playerController.dispose();
            connectObservable = playerController
                    .disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(integer -> {
                        return playerController.connect();
                    });
        } else if (playerController.getConnectStatus() == 2) {
            // With isNewP2P at its default of true, this refusal only happens when isNewP2P has
            // been set to false and mIsJumpLivePlayer is also false.
            if (!mIsJumpLivePlayer && !isNewP2P) {
                showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                });
                return;
            } else {
                connectObservable = playerController.connect().observeOn(Schedulers.io());
            }
        } else {
            connectObservable = playerController.connect().observeOn(Schedulers.io());
        }
        connectObservable
                .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                    // 0 is the only success code from connect. Any other code is wrapped as the
                    // message of an Error so that onError can parse it back into an int.
                    if (integer == 0) {
                        MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_callBackLiving");
                        // 开始设置播放
                        if (!playerController.isLiveStart()) {
                            binding.vpPlayerCamera.setRegionStatus(-1);
                            if (devConfigs != null) {
                                // Because && binds tighter than ||, this reads as: three cameras,
                                // or two cameras with picture number 3, use surface 2. Two cameras
                                // with any other picture number use surface 1, and everything else
                                // uses the single surface with both texture views hidden.
                                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    binding.vpPlayerCamera.setJNISurface1(true);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface2(true);
                                } else {
                                    binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
                                    binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
                                    binding.vpPlayerCamera.setJNISurface(true);
                                }
                                // Low-delay devices turn off audio/video sync in the player.
                                if (ABConfigConstant.isSupportVideoLowDelay(devConfigs, customDevConfigId)) {
                                    playerController.setSupportAVSync(false);
                                }
                                int frameRate = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                initCameraChannelValue(frameRate);

                            }
                        }
                        //在连接成功后开始计时
                        if (disposable3 != null) {
                            disposable3.dispose();
                            disposable3 = null;
                        }
                        disposable3 = Observable.timer(15, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .subscribe(new ThreeCameraErrorCheckConsumer(this));
                        if (mDeviceBean != null && mDeviceBean.getDeviceConfBean() != null) {
                            int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                            ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution, false);
                            // The stored resolution is sent only to devices that support Wi-Fi.
                            // All other devices, and beans without a config, always request
                            // resolution 0.
                            if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                                return playerController.startLivePlay("", resolution);
                            } else {
                                return playerController.startLivePlay("", 0);
                            }
                        } else {
                            return playerController.startLivePlay("", 0);
                        }
                    } else {
                        ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                        return Observable.error(new Error(String.valueOf(integer)));
                    }
                }).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                        // The event listener is registered before any result arrives. This runs on
                        // every connect attempt.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        // If live play is already running, there is no loading state. The controls
                        // and the surface (with false) are restored straight away, and the last
                        // snapshot is hidden.
                        if (!playerController.isLiveStart()) {
                            showPlayerLoading(getString(R.string.loading));
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 111", false);
                        } else {
                            showItemPauseIcon();
                            binding.ivCameraClose.setAlpha(1f);
                            toggleController(true);
                            binding.vpPlayerCamera.setRegionStatus(-1);
                            if (devConfigs != null) {
                                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    binding.vpPlayerCamera.setJNISurface1(false);
                                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    binding.vpPlayerCamera.setJNISurface2(false);
                                } else {
                                    binding.vpPlayerCamera.setJNISurface(false);
                                }
                            }

                            ABLogUtil.LOGI(TAG, "connect onSubscribe 222", false);
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onNext(Integer integer) {
                        // START live play success.....
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        showLiveGif(0);
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errCode = e.getMessage();
                        try {
                            // A message that is not a number makes parseInt throw. The catch below
                            // swallows it, so such errors are only logged and no error view is
                            // shown.
                            int errorCode = Integer.parseInt(errCode);
                            // -53 and -213 leave the connect status as it is. Every other code
                            // marks it 3, which forces a full disconnect and connect on the next
                            // try.
                            if (errorCode != -53 && errorCode != -213) {
                                playerController.setP2pConnectStatus(3);
                            }
                            MobclickAgent.onEvent(getContext(), getMobAgentString(errorCode));
                            // The session is always torn down before the error view is shown. Each
                            // branch disposes the 15-second check so it cannot fire after the
                            // error view has appeared.
                            playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                if (errorCode == -53) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.S0328), getString(R.string.main_reconnect), new ThreeCameraRetryClickListenerThree(this));
                                } else if (errorCode == -17) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.S0326), getString(R.string.main_reconnect), new ThreeCameraRetryClickListenerFour(this));
                                } else if (errorCode == -213) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.str_device_error_limit), getString(R.string.main_reconnect), new ThreeCameraRetryClickListenerFive(this));
                                } else if (errorCode == -3 || errorCode == -6) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), new ThreeCameraReconnectClick(this));
                                } else if (errorCode > 1000) {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.S0365) + "\n-2001192," + (errorCode - 1000), getString(R.string.main_reconnect), new ThreeCameraReloadClick(this));
                                } else {
                                    if (disposable3 != null) {
                                        disposable3.dispose();
                                    }
                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), new ThreeCameraRetryClick(this));
                                }
                            });
                        } catch (Exception ignored) {
                            //ignore
                        }
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode, false, true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });

    }

    private void showPackageStatus() {
        // Package start and end times are stored in seconds and converted to milliseconds here.
        int packageStatus = mDeviceBean.getPackageStatus();
        long startPackageTime = mDeviceBean.getPackageStartTime() * 1000L;
        long endPackageTime = mDeviceBean.getPackageEndTime() * 1000L;
        long currentTime = ABTimeUtil.obtainDefaultTime();

        if (packageStatus == 1) {
            //未激活展示
            long returnDay;
            returnDay = ABTimeUtil.getDay(endPackageTime, currentTime);
            // Once the current time is past the end, the day count is forced to -1. This makes the
            // expired branch run even if getDay returns 0 or a positive number.
            if (currentTime > endPackageTime) {
                returnDay = -1;
            }
            // Within the notice window the reminder is shown, but devicePackageStatus is left as
            // it was.
            if (returnDay >= 0 && returnDay <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), mDeviceBean.getPackageTrialDay() + ""));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endPackageTime)));
            } else if (returnDay < 0) {
                // false here makes itemConnectAndStart show the package dialog instead of
                // connecting.
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageTrialDay() + ""));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                //过了激活日期，弹框提示
                activeTime = ABTimeUtil.getDateTime(endPackageTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endPackageTime)));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (packageStatus == 3) {
            //状态为3时不提示
        } else {
            try {
                long m1 = ABTimeUtil.getDay(endPackageTime, currentTime);
                // In the 8 to 15 day window the reminder is shown only once per device, tracked by
                // the "isTips" flag in preferences named after the did. In the 0 to 7 day window
                // it is shown every time.
                if (m1 > 7 && m1 <= 15) {
                    boolean value = SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false);
                    if (value) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);
                        setPackageRemind(true, m1, endPackageTime);
                    }
                } else if (m1 >= 0 && m1 <= 7) {
                    setPackageRemind(true, m1, endPackageTime);
                } else if (m1 < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(endPackageTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                } else {
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public MainThreeCameraFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }

    /**
     * Maps error codes to analytics event keys. Codes not listed here report "unknown code".
     */
    private String getMobAgentString(int errorCode) {
        String text = "unknown code";
        if (errorCode == -17) {
            text = "mob_video_liveBroadcast_upper_limit";
        } else if (errorCode == -53) {
            text = "mob_video_liveBroadcast_familySeePlayBack";
        } else if (errorCode == 1013) {
            text = "mob_video_liveBroadcast_accessService_exception";
        } else if (errorCode == 1001) {
            text = "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (errorCode == 1002) {
            text = "mob_p2pLink_login_failure";
        } else if (errorCode == 1003) {
            text = "mob_p2pLink_serverCheckError";
        } else if (errorCode == 1004) {
            text = "mob_p2pLink_login_linkTimeOut";
        } else if (errorCode == 1005) {
            text = "mob_p2pLink_serviceParieTimeOut";
        } else if (errorCode == 1006) {
            text = "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (errorCode == 1007) {
            text = "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (errorCode == 1008) {
            text = "mob_p2pLink_serviceDisconnect_noreason";
        } else if (errorCode == 1009) {
            text = "mob_p2pLink_serviceDisconnect_active";
        } else if (errorCode == 1010) {
            text = "mob_p2pLink_p2pHoleFaile";
        } else if (errorCode == 1011) {
            text = "mob_p2pLink_outOfMemory";
        }
        return text;
    }

    private void initOTAStatus() {


    }

    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onGlobalLayout() {}

    @Override
    public void onLongPress(MotionEvent e) {
    }

    @Override
    public boolean onDown(MotionEvent e) {
        // Returning true from onDown lets the GestureDetector keep sending the later events of the
        // same gesture.
        return true;
    }

    @Override
    public void onShowPress(MotionEvent e) {

    }


    @Override
    public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
        return false;
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        return false;
    }


}
