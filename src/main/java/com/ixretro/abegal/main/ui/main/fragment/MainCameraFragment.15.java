package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.SurfaceTexture;
import android.text.style.ClickableSpan;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {
    static final String TAG = MainCameraFragment.class.getName();
    private DeviceBean mDeviceBean;
    private Disposable disposableTime;
    private boolean mIsJumpLivePlayer = false;

    private int mCloudValue = 0;
    private Boolean isNewP2P = true; //是否新连接（ 第一次连接或者重连 ）
    private String deviceType = "";

    private boolean devicePackageStatus = true;

    private void initMessageAutoRefresh() {
    }

    /**
     * The field is cleared after disposing, so calling this again does nothing.
     */
    protected void stopSendP2pMsg() {
        if (disposableTime != null) {
            disposableTime.dispose();
            disposableTime = null;
        }
    }

    class CloudProductSpan extends ClickableSpan {

        public CloudProductSpan() {
        }

        @Override
        public void onClick(@NonNull View widget) {
            // A dev_conf that parses to null counts as -1, which opens the product page with
            // IS_NEW_DEVICE 1. Any parsed value, including 0, opens it with 3. Both use request
            // code 3000.
            ABDynamicConfBean.QuickSettingBean bean = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_conf(), ABDynamicConfBean.QuickSettingBean.class);

            if (bean != null) {
                mCloudValue = bean.getCloud_video();
            } else {
                mCloudValue = -1;
            }

            ABLogUtil.LOGI(TAG, "   mCloudValue  " + mCloudValue + "   devConf " + (bean == null), false);

            if (mCloudValue == -1) {
                ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                        .withString("IS_NEW_DEVICE", String.valueOf(1))
                        .withString("PAY_AUID", mDeviceBean.getDevice().getDeveiceInfotoken())
                        .navigation(requireActivity(), 3000);
            } else {
                ARouter.getInstance().build("/album/CloudH5NativeProductActivity")
                        .withString("IS_NEW_DEVICE", String.valueOf(3))
                        .withString("PAY_AUID", mDeviceBean.getDevice().getDeveiceInfotoken())
                        .navigation(requireActivity(), 3000);
            }

        }
    }

    final void itemConnectAndStart() {
        // When the package status is false, only the tip dialog is shown and nothing connects.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_startPlay");
        showLiveGif(0);
        binding.clSlidePanel.setVisibility(View.INVISIBLE);
        binding.llNodataImage.setVisibility(View.GONE);
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        int cameraStatus = playerController.getConnectStatus();

        // Status 1 is reported as busy without touching the connection. Retry calls this method
        // again from the top.
        if (cameraStatus == 1) {
            showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart();
            });
            return;
        }

        Observable observable = null;

        // Statuses 0 and 3 drop the existing session first. The flatMap makes connect wait until
        // disconnect has emitted, and both run on the io scheduler.
        if (cameraStatus == 0 || cameraStatus == 3) {
            playerController.dispose();
            observable = playerController.disconnect().observeOn(Schedulers.io()).flatMap(a ->
                    playerController.connect()
            );
        } else if (cameraStatus == 2) {
            if (ABConstant.isSupportExpireTip(deviceType)) {
                stopCountDownTimer();
                // The countdown is restarted rather than stacked, at 5 * 60 * 1000 = 300000 ms.
                startCountDownTimer(5 * 60 * 1000);
            }
            // With status 2, a reconnect is allowed only when coming from the live player or on a
            // new connection. Otherwise it is shown as busy.
            if (!mIsJumpLivePlayer && !isNewP2P) {
                showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> {
                    showPlayerLoading(getString(R.string.loading));
                    itemConnectAndStart();
                });
                return;
            }
            observable = playerController.connect().observeOn(Schedulers.io());
        } else {
            observable = playerController.connect().observeOn(Schedulers.io());
        }


        //建立连接
        observable.flatMap((Function<Integer, ObservableSource>) code -> {
            // Code 0 means the connection succeeded. Only then is live play requested for this
            // device's token.
            if (code == 0) {    //连接成功，开始播放
                ABLogUpUtil.writeLog(mDeviceBean.getDevice().getDeveiceInfotoken() + "jay", "", "jsy", 1, 1, "p2p 连接成功，下一步startLive");
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_callBackLiving");

                //直播流第一次 || 已经停止播放
                if (!playerController.isLiveStart()) {
                    if (ABConstant.isSupportPictureSwitch(deviceType)) {//支持开关画面功能的设备
                        binding.vpPlayerCamera.setJNISurface1();
                    } else {
                        binding.vpPlayerCamera.getClView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.setJNISurface();
                    }


                }
                return playerController.startLivePlay(mDeviceBean.getDevice().getDeveiceInfotoken(), 0);
            } else {
                // Any non-zero connect result becomes an error whose message is the code in
                // decimal, so onError can parse it back into an int.
                return Observable.error(new Error(String.valueOf(code)));
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                        ABLogUtil.LOGI(TAG, " ABPlayer.subscribeListener(mOnEventCallBackListener) 1111 ", false);
                        // This runs on subscription, before connect or disconnect emits anything,
                        // so the event listener is in place before any player callback.
                        ABPlayer.subscribeListener(mOnEventCallBackListener);
                        // If live is already running, the controls are restored at once and the
                        // surface is rebound, instead of showing the loading view.
                        if (!playerController.isLiveStart()) {
                            showPlayerLoading(getString(R.string.loading));
                            ABLogUtil.LOGI(TAG, "connect onSubscribe 111", false);
                        } else {
                            showItemPauseIcon();
                            binding.ivCameraMute.setAlpha(1.0f);
                            binding.ivCameraClose.setAlpha(1.0f);
                            binding.ivCameraScreen.setAlpha(1.0f);
                            binding.ivDefinition.setAlpha(1.0f);
                            toggleController(true);
                            if (ABConstant.isSupportPictureSwitch(deviceType)) {//支持开关画面功能的设备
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
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "connect onNext code aa: " + code, false);

                        //直播成功
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        showLiveGif(0);
                        toggleController(true);
                        uplog();
                    }

                    @Override
                    public void onError(Throwable e) {
                        String errCode = e.getMessage();
                        try {
                            // If the message is not a plain integer, the exception is swallowed.
                            // No error view is shown and the failure is only logged and uploaded
                            // below.
                            int code = Integer.parseInt(errCode);

                            // Every code except -53 marks the connection as status 3, so the next
                            // attempt goes through the dispose, disconnect and reconnect branch.
                            // After -53 the status is left as it was.
                            if (code != -53 || code == -17) {
                                playerController.setP2pConnectStatus(3);
                            }
                            MobclickAgent.onEvent(getContext(), getMobAgentString(code));
                            // The error view only appears after disconnect emits, so the retry
                            // button never starts a connect while the old session is still
                            // closing.
                            playerController.disconnect().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(num -> {
                                //显示错误界面
                                if (code == -53) {
                                    showPlayerError(getString(R.string.S0328), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart();
                                    });
                                } else if (code == -17) {
                                    showPlayerError(getString(R.string.S0326), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart();
                                    });
                                } else if (code == -3 || code == -6) {
                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart();
                                    });
                                } else if (code > 1000) {
                                    // Codes above 1000 are shown with 1000 removed, so 1004
                                    // displays as 4 after the fixed prefix.
                                    showPlayerError(getString(R.string.S0365) + "\n-2001192," + (code - 1000), getString(R.string.main_reconnect), v -> {
                                        showPlayerLoading(getString(R.string.loading));
                                        itemConnectAndStart();
                                    });
                                } else {
                                    networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                }
                            });
                        } catch (Exception intException) {

                        }
                        ABLogUtil.LOGE(TAG, "connect onError errCode : " + errCode, false, true);
                        uplog();
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "onComplete ", false);
                    }
                });
    }

    private void wakeUpDevice() {
    }

    /**
     * mDeviceBean is dereferenced without null checks in the connect flow and the span click, so a
     * non-null device is expected here.
     */
    public MainCameraFragment(DeviceBean deviceBean) {
        mDeviceBean = deviceBean;
    }

    @Override
    public float getSizeInDp() {
        // AutoSize scales this fragment against a 414 dp design width, because isBaseOnWidth
        // returns true.
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }


    private void dismissCommandLoading(){
    }

    /**
     * Maps a connect error code to its analytics event name. Codes not listed all share "unknown
     * code".
     */
    private String getMobAgentString(int code) {
        if (code == -53) {
            return "mob_video_liveBroadcast_familySeePlayBack";
        } else if (code == -17) {
            return "mob_video_liveBroadcast_upper_limit";
        } else if (code == 1013) {
            return "mob_video_liveBroadcast_accessService_exception";
        } else if (code == 1001) {
            return "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (code == 1002) {
            return "mob_p2pLink_login_failure";
        } else if (code == 1003) {
            return "mob_p2pLink_serverCheckError";
        } else if (code == 1004) {
            return "mob_p2pLink_login_linkTimeOut";
        } else if (code == 1005) {
            return "mob_p2pLink_serviceParieTimeOut";
        } else if (code == 1006) {
            return "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (code == 1007) {
            return "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (code == 1008) {
            return "mob_p2pLink_serviceDisconnect_noreason";
        } else if (code == 1009) {
            return "mob_p2pLink_serviceDisconnect_active";
        } else if (code == 1010) {
            return "mob_p2pLink_p2pHoleFaile";
        } else if (code == 1011) {
            return "mob_p2pLink_outOfMemory";
        } else {
            return "unknown code";
        }
    }

    @Override
    public void onGlobalLayout() {

    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    private void uplog() {
    }
}
