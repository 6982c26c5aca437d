package com.ixretro.abegal.main.ui.main.fragment;

import android.Manifest;
import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();
    DeviceNew mDeviceBean;
    Map<Integer, String> devConfigs;
    private String activeTime;
    private CountDownTimer countDownTimer;
    private ABCommonNewDialog abFenceDialog;
    private RxPermissions mRxPermissions;
    private boolean mIsJumpLivePlayer = false;
    private boolean isSendWebsocketing = false;
    private boolean devicePackageStatus = true;
    private boolean isPermissionsAudio = false;
    Integer customDevConfigId = 0;
    private boolean isTalkbacIng = false;

    private void showIsMineView() {
        // Multi-camera devices show the rock panel only when rock is supported. Single-camera
        // devices reuse it as a video-replay button, and leave it untouched when replay is
        // unsupported.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
            if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                binding.llRock.setVisibility(View.VISIBLE);
            } else {
                binding.llRock.setVisibility(View.GONE);
            }
        } else {
            if (devConfigs != null && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)) {
                binding.llRock.setVisibility(View.VISIBLE);
                binding.ivNewRock.setImageResource(R.drawable.ic_device_new_video);
                binding.tvNewRock.setText(getString(R.string.main_button_video));
            }
        }
    }

    private void showItemPauseIcon() {
        binding.llCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.ivCameraClose.setVisibility(View.VISIBLE);
        binding.llBottomView.setVisibility(View.VISIBLE);
        binding.viewBg.setVisibility(View.VISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.VISIBLE);
        }
        // This overrides the VISIBLE set above, so the close icon ends up INVISIBLE and still
        // keeps its layout space.
        binding.ivCameraClose.setVisibility(View.INVISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) < 2) {
                binding.rlRockview1.setVisibility(View.VISIBLE);
                // Posted so the direction is applied after rockView1, just made visible, is laid
                // out. Directions 1 and 2 apply only without rotation mode; every other case falls
                // back to 0.
                binding.rockView1.post(new Runnable() {
                    @Override
                    public void run() {
                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1
                                && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            binding.rockView1.setDirection(1);
                            binding.rockView1.postInvalidate();
                        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2
                                && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            binding.rockView1.setDirection(2);
                            binding.rockView1.postInvalidate();
                        } else {
                            binding.rockView1.setDirection(0);
                        }
                    }
                });
            }
        }

    }

    private void showItemPlayIcon(boolean isShow) {
        // While jumping to the live player, the play button stays hidden.
        if (!mIsJumpLivePlayer) {
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.GONE);
            // Zoom mode is switched on even though the scale bar is hidden.
            binding.vpPlayerCamera.setIsZoom(true);
        }
        binding.ivDirectionBottom.setVisibility(View.GONE);
        binding.ivDirectionTop.setVisibility(View.GONE);
        binding.rlRockview1.setVisibility(View.GONE);
        binding.rockViewFull.setVisibility(View.GONE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.llBottomView.setVisibility(View.GONE);
        // An open control drawer is closed, and the More button is reset to match.
        if (binding.ivMore.isSelected()) {
            toggleDrawer(binding.clControlView);
            binding.ivMore.setSelected(false);
            binding.tvMore.setTextColor(getResources().getColor(R.color.black_color));
        }
        binding.viewBg.setVisibility(View.GONE);
        showLiveGif(1);
        // Callers that have just shown the error panel pass false so it stays visible.
        if (isShow) {
            binding.clErrorPanel.setVisibility(View.GONE);
        }
        //正在对讲，则全部终止
        setCameraIntercom(false);
        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
        binding.tvVideo.setText(getString(R.string.main_record));
    }

    /***
     * 直播状态动图
     */
    private void showLiveGif(int mode) {
        // binding can be null once the view is gone. Both modes hide llLiveGif; only mode 0 loads
        // the live_state animation.
        if (binding == null || binding.ivLiveGif == null) {
            return;
        }
        if (mode == 0) {
            ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            binding.llLiveGif.setVisibility(View.GONE);
        } else {
            ABGlideUtil.loadGif(binding.ivLiveGif, 0);
            binding.llLiveGif.setVisibility(View.GONE);
        }
    }

    private void showPackageStatus(int status) {
        // Only statuses 1, 2 and 3 are handled. Any other value leaves devicePackageStatus and the
        // reminder panel as they were.
        if (status == 2) {// 激活状态
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (status == 1) {// 等到激活
            // The end time is in seconds. The 1000L multiplier keeps the product in long; for
            // example, 3,000,000 s becomes 3,000,000,000 ms, which exceeds the int range.
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageNoticeDay()+""));
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endTime)));
        } else if (status == 3) {// 过期
            // Unlike status 1, the title here is fixed and does not include the notice-day count.
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
        }
    }

    final void showPlayerError(String errorMessage, String refreshText, View.OnClickListener listener) {
        // The countdown is stopped only for devices where isSupport is true, the same devices that
        // may be running it.
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerErrorHelp.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errorMessage);
        binding.tvPlayerError2Refresh.setText(refreshText);
        binding.tvPlayerError2Refresh.setOnClickListener(listener);

        binding.tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance()
                        .build("/main/ABWebViewActivity")
                        .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                        .withString("ABWEBVIEW_PHONE", ABUserWrapper.getInstance().obtainUserInfo().getMobile())
                        .withString("ABWEBVIEW_PROBLEM_RUL", ServiceRegionConfig.getInstance().getFaqUrl())
                        .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl())
                        .navigation();
            }
        });
        // Cleared so a later play attempt is not treated as still waiting on the socket.
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        // Called last with false so it does not hide the error panel just shown.
        showItemPlayIcon(false);
    }

    final void showPlayerLoading(String texts) {
        stopPictureSwitch();
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.tvPlayerErrorHelp.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(texts);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        // false keeps the loading panel made visible above.
        showItemPlayIcon(false);
    }

    private void startCountDownTimer(int time) {
        // time is the total in milliseconds, with ticks every second. onTick does nothing, so only
        // onFinish matters; for example, 300000 fires once after 5 minutes.
        countDownTimer = new CountDownTimer(time, 1000L) {
            @Override
            public void onTick(long l) {

            }

            @Override
            public void onFinish() {
                startCountdown();
                // ivLastPlayerSnap is hidden only in the pause-icon state, so live play is stopped
                // only if the stream is still showing when the timer ends.
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        };
        countDownTimer.start();
    }

    private void startCountdown() {
        ABTimeTipsDialog1 tipsDialog = new ABTimeTipsDialog1();
        tipsDialog.setTitle(requireActivity().getString(R.string.configure_content1));
        tipsDialog.setContent(requireActivity().getString(R.string.configure_content2));
        tipsDialog.setOnTimeTipsListener(new LoginOutListener() {
            @Override
            public void onCanel() {
                // Cancel and confirm behave the same: stop the timer and close the dialog.
                stopCountDownTimer();
                tipsDialog.dismiss();
            }

            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                tipsDialog.dismiss();
            }
        });
        // The dialog is skipped when the activity is finishing, since a fragment transaction on it
        // would be pointless or fail.
        if (!getLifecycleActivity().isFinishing()) {
            tipsDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    private void startIntercom(ABPlayerController playerController) {
        //开启对讲
        playerController.startIntercom()
                .observeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Integer code) {
                        // startIntercom() results are observed on an io thread, so UI state
                        // changes are posted back to the UI thread here, while audio recording
                        // starts from the io thread.
                        getLifecycleActivity().runOnUiThread(() -> {
                            setCameraIntercom(true);
                            isTalkbacIng = false;
                        });
                        ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + code, false);
                        // AFC is read per device token, with 0 as the default.
                        int afcTemp = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);//默认不开启
                        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                                || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                            ABLogUtil.LOGI(TAG, "startIntercom onNext code : aaa" + code, false);
                            // Multi-camera or new-agreement devices use dual recording; all others
                            // use single recording.
                            ABAudioUtil.audioDualRecord(playerController, 100, afcTemp);
                        } else {
                            ABAudioUtil.audioRecord(playerController, 100, afcTemp);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + throwable.getMessage(), false, true);
                        getLifecycleActivity().runOnUiThread(() -> {
                            try {
                                isTalkbacIng = false;
                                // The error message is read as an integer code. A non-numeric
                                // message throws here and lands in the empty catch, so only the
                                // isTalkbacIng reset above takes effect.
                                int errCode = Integer.parseInt(throwable.getMessage());
                                if (errCode == -51) {
                                    new ABTipsDialog.Builder()
                                            .setContent(getString(R.string.p2p_other_intercom))
                                            .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                            .show(getChildFragmentManager(), TAG);
                                } else {
                                    // Any code other than -51 drops the connection and then, on
                                    // the main thread, shows the network error and clears
                                    // FLAG_KEEP_SCREEN_ON.
                                    playerController.disconnect()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(integer -> {
                                                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                            });
                                }
                            } catch (Exception e) {

                            }
                        });
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
                    }
                });
    }

    private void startOpenVoice() {
        // isTalkbacIng is set only while a stop request is in flight. Taps are ignored until its
        // onNext or onError clears it.
        if (isTalkbacIng) {
            return;
        }
        isPermissionsAudio = lacksPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_speak");
        // The same button toggles: a running intercom is stopped, otherwise one is started.
        if (playerController.isIntercomStart()) {
            //关闭对讲
            isTalkbacIng = true;
            playerController.stopIntercom()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);
                            // Only code 0 switches the intercom UI off. isTalkbacIng and the
                            // controller are reset for any code, so the next tap is accepted.
                            if (code == 0) {
                                setCameraIntercom(false);
                            }
                            isTalkbacIng = false;
                            toggleController(true);
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + throwable.getMessage(), false, true);
                            setCameraIntercom(false);
                            isTalkbacIng = false;
                            toggleController(true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                        }
                    });
        } else {
            // Without a true result here, intercom is not started directly; the explanation dialog
            // is shown first.
            if (com.king.mlkit.vision.camera.o.c.a(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO)) {
                startIntercom(playerController);
            } else {
                // The dialog is built once and reused. Its onSure listener keeps the
                // playerController captured when it was first built.
                if (abFenceDialog != null) {
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                } else {
                    abFenceDialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                    abFenceDialog.setActionListener(new DialogActionListener() {
                        @Override
                        public void onCancel() {
                            isPermissionsAudio = false;
                            abFenceDialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            // RxPermissions is created lazily on first confirm and reused for
                            // later requests.
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }
                            mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(aBoolean -> {
                                        if (aBoolean) {
                                            startIntercom(playerController);
                                        } else {
                                            WidgetToast.showResMessageQuiet(R.string.intercom_permission_denied);
                                        }
                                    });
                        }
                    });
                    abFenceDialog.setCancelText(getString(R.string.widget_cancel));
                    abFenceDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                    abFenceDialog.setSureText(getString(R.string.S0623));
                    abFenceDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                    abFenceDialog.show(getChildFragmentManager(), TAG);
                }
            }
        }
    }
}
