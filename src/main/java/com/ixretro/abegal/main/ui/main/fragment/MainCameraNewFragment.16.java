package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraNewFragment.class.getName();
    private String activeTime;
    private boolean mIsJumpLivePlayer = false;
    private Boolean isNewP2P = true;
    private boolean devicePackageStatus = true;
    Disposable disposable3 = null;
    private DeviceNew mDeviceBean;

    private void itemConnectAndStart(int status) {
        ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "开始准备直播");
        // Set to false by showPackageStatus when the package has expired. Live play is then
        // refused before any connect.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            ABLogUtil.LOGI(TAG, "deviceType line status====" + status, false);
            // A battery device needs a wake-up when status is not 1, and this call stops there. At
            // status 1 it is woken and the connect goes on.
            if (status != 1) {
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
        binding.clSlidePanel.setVisibility(View.INVISIBLE);
        binding.llNodataImage.setVisibility(View.GONE);
        ABPlayerController manager = binding.vpPlayerCamera.getPlayerController();
        ABLogUtil.LOGI(TAG, "connectAndStart into in getConnectStatus=" + manager.getConnectStatus(), false);
        // Status 1 is treated as busy. Nothing is torn down; the user gets a retry button instead.
        if (manager.getConnectStatus() == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                showPlayerLoading(getString(R.string.loading));
                // Retry passes the deviceStatus field, not this call's status argument.
                itemConnectAndStart(deviceStatus);
            });
            return;
        }
        Observable<Integer> mOBConnect;
        if (manager.getConnectStatus() == 0 || manager.getConnectStatus() == 3) {
            manager.dispose();
            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect 方法断开直播，检测到正在直播(15)");
            // The new connect starts only after disconnect emits, so a stale session never
            // overlaps the new one.
            mOBConnect = manager.disconnect().observeOn(Schedulers.io()).flatMap(o -> manager.connect());
        } else if (manager.getConnectStatus() == 2) {
            // With status 2, a new connect is allowed only when coming from the live player or
            // when isNewP2P is set.
            if (!mIsJumpLivePlayer && !isNewP2P) {
                showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart(deviceStatus);
                });
                return;
            } else {
                mOBConnect = manager.connect().observeOn(Schedulers.io());
            }
        } else {
            mOBConnect = manager.connect().observeOn(Schedulers.io());
        }

        mOBConnect.flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
            // A result of 0 is the only success; surfaces are bound here only if live play is not
            // already running.
            if (integer == 0) {
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_callBackLiving");
                if (!manager.isLiveStart()) {
                    if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                        binding.vpPlayerCamera.setJNISurface1();
                    } else {
                        binding.vpPlayerCamera.getClView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.setJNISurface();
                    }
                }

                // The earlier timer is disposed first, so at most one 15-second check is pending
                // at a time.
                if (disposable3 != null) {
                    disposable3.dispose();
                    disposable3 = null;
                }
                // Check the live state again 15 seconds after start_live was sent
                disposable3 = Observable.timer(15, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io()).subscribe(aLong ->
                                ABLogUtil.LOGI(TAG, "[P2P] live start check, isLiveStart=" + manager.isLiveStart(), false));

                ABLogUtil.LOGI(TAG, "[P2P] START live play.....", false);
                ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "发送了start_live指令");
                return manager.startLivePlay("", 0);
            } else {
                ABLogUtil.LOGI(TAG, "[P2P] START live error....." + integer, false);
                // A non-zero result code goes into the error message so onError can parse it back
                // into an int.
                return Observable.error(new Error(String.valueOf(integer)));
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                // The event listener is registered before any connect result arrives, so early
                // player events are not missed.
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                // If live play is already running, the controls are restored straight away instead
                // of showing the loading view.
                if (!manager.isLiveStart()) {
                    showPlayerLoading(getString(R.string.loading));
                    ABLogUtil.LOGI(TAG, "connect onSubscribe 111", false);
                } else {
                    showItemPauseIcon();
                    binding.ivCameraMute.setAlpha(1f);
                    binding.ivCameraClose.setAlpha(1f);
                    binding.ivCameraScreen.setAlpha(1f);
                    binding.ivDefinition.setAlpha(1f);
                    toggleController(true);
                    if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                        binding.vpPlayerCamera.setJNISurface1();
                    } else {
                        binding.vpPlayerCamera.getClView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.setJNISurface();
                    }
                    ABLogUtil.LOGI(TAG, "connect onSubscribe 222", false);
                    binding.ivLastPlayerSnap.setVisibility(View.GONE);
                }
            }

            @Override
            public void onNext(@NonNull Integer integer) {
                // The screen is kept on while live frames are expected.
                getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                showLiveGif(0);
                toggleController(true);

                uplog();
            }

            @Override
            public void onError(@NonNull Throwable e) {


                String message = e.getMessage();
                try {
                    // Only an error whose message is an integer reaches the disconnect and retry
                    // UI. Any other message ends in the catch and is only logged below.
                    int errCode = Integer.parseInt(message);
                    // Every code except -53 marks the connection as status 3. The next call then
                    // takes the dispose-and-disconnect path before reconnecting.
                    if (errCode != -53) {
                        manager.setP2pConnectStatus(3);
                    }

                    MobclickAgent.onEvent(getContext(), getMobAgentString(errCode));

                    ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect 方法断开直播，检测到正在直播(16)");

                    manager.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(v -> {
                        if (errCode == -53) {
                            showPlayerError(getString(R.string.S0328),
                                    getString(R.string.main_reconnect), view -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                        } else if (errCode == -17) {
                            showPlayerError(getString(R.string.S0326),
                                    getString(R.string.main_reconnect), view -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                        } else if (errCode == -3 || errCode == -6) {
                            showPlayerError(getString(R.string.main_p2p_error),
                                    getString(R.string.main_reconnect), view -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                        } else if (errCode > 1000) {
                            showPlayerError(getString(R.string.S0365) + "\n-2001192," + (errCode - 1000),
                                    getString(R.string.main_reconnect), view -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                        } else {
                            showPlayerError(getString(R.string.main_p2p_error),
                                    getString(R.string.main_reconnect), view -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart(deviceStatus);
                                    });
                        }
                    });

                } catch (Exception exception) {
                }

                ABLogUtil.LOGE(TAG, "connect onError errCode : " + message, false, true);
                uplog();
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "onComplete ", false);
            }
        });


    }

    private void uplog() {
    }

    private void showPackageStatus() {
        int packageStatus = mDeviceBean.getPackageStatus();
        long packageStartTime = mDeviceBean.getPackageStartTime();
        // Only the end time is scaled by 1000, turning seconds into the milliseconds that
        // obtainDefaultTime is compared with.
        long packageEndTime = mDeviceBean.getPackageEndTime() * 1000L;
        final long time = ABTimeUtil.obtainDefaultTime();
        if (packageStatus == 1) {
            long days = ABTimeUtil.getDay(packageEndTime, time);
            // Once the end has passed, days is forced to -1 so the expired branch runs even if
            // getDay rounds to 0.
            if (time > packageEndTime) {
                days = -1;
            }
            // The reminder shows only inside the device's notice window, e.g. with 3 notice days
            // it shows at 0 to 3 days left.
            if (days >= 0 && days <= mDeviceBean.getPackageNoticeDay()) {
                //套餐即将到期，且在提醒时间内
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), mDeviceBean.getPackageTrialDay() + ""));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(packageEndTime)));
            } else if (days < 0) {
                // An expired package blocks itemConnectAndStart until this runs again with a valid
                // package.
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageTrialDay() + ""));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                activeTime = ABTimeUtil.getDateTime(packageEndTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(packageEndTime)));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else {
            try {
                long day = ABTimeUtil.getDay(packageEndTime, time);

                // For 8 to 15 days left, the reminder shows once per device, tracked by an
                // "isTips" flag in a store named after the did.
                if (day > 7 && day <= 15) {
                    if (SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false)) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);
                        setPackageRemind(true, day, packageEndTime);
                    }
                } else if (day >= 0 && day <= 7) {
                    // For 0 to 7 days left, the reminder shows every time.
                    setPackageRemind(true, day, packageEndTime);
                } else if (day < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(packageEndTime);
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

    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;

    /**
     * The field initializer for deviceStatus runs before this body, so the value passed in is
     * kept.
     */
    public MainCameraNewFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }

    int deviceStatus = 0;


    private void mainIconStatus(boolean deleteBtn) {


    }


    /**
     * Maps a live-start error code to an analytics event name. Unmapped codes still send an event,
     * named "unknown code".
     */
    private String getMobAgentString(int errcode) {
        switch (errcode) {
            case -17:

                return "mob_video_liveBroadcast_upper_limit";
            case -53:

                return "mob_video_liveBroadcast_familySeePlayBack";
            case 1013:

                return "mob_video_liveBroadcast_accessService_exception";
            case 1001:

                return "mob_p2pLink_TCPLinkAllServiceFail";
            case 1002:

                return "mob_p2pLink_login_failure";
            case 1003:

                return "mob_p2pLink_serverCheckError";
            case 1004:

                return "mob_p2pLink_login_linkTimeOut";
            case 1005:

                return "mob_p2pLink_serviceParieTimeOut";
            case 1006:

                return "mob_p2pLink_socketUnexpectedDisconnect";
            case 1007:

                return "mob_p2pLink_noDataOrNoHeartBeat";
            case 1008:

                return "mob_p2pLink_serviceDisconnect_noreason";
            case 1009:

                return "mob_p2pLink_serviceDisconnect_active";
            case 1010:

                return "mob_p2pLink_p2pHoleFaile";
            case 1011:

                return "mob_p2pLink_outOfMemory";
            default:
                break;
        }
        return "unknown code";
    }
    /**
     * Together with isBaseOnWidth, AutoSize scales this screen as if it were 414 dp wide.
     */
    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    private void initOTAStatus() {
    }

    @Override
    public void onGlobalLayout() {

    }
}
