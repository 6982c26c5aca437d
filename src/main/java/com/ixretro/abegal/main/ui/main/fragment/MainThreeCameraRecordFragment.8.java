package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Shows a device's cloud and SD card recordings in one player area, with intercom, a playback
 * countdown and a package expiry reminder.
 */
public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {


    private static final String TAG =  MainThreeCameraRecordFragment.class.getName();
    private static long sleepTime = 200;

    private String activeTime;
    DeviceNew mDeviceBean;
    private boolean mIsSdRecordPlaying = false;
    private boolean isSendWebsocketing = false;

    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private CountDownTimer countDownTimer;

    private String mCurrentTime = "";
    private int mCurrentPositionSDPlay = -1;

    private Map<Integer, String> devConfigs;
    private Handler mHandler = new Handler();

    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    private boolean devicePackageStatus = true;

    private MainCloudAdapter mMainCloudAdapter; //历史记录列表
    private int mCloudItemChoosePosition; //选择播放的历史记录index
    private BottomSheetBehavior mSheetBehavior;
    private Integer customDevConfigId = 0;

    @Override
    public int initContentView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_three_camera_record;
    }
    private void showLiveGif(int virtualCameraChooseType) {
        // Only type 0 shows the live GIF. Every other type loads resource 0 into the view and
        // hides the container.
        if (virtualCameraChooseType == 0) {
            ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            binding.llLiveGif.setVisibility(View.VISIBLE);
        } else {
            ABGlideUtil.loadGif(binding.ivLiveGif, 0);
            binding.llLiveGif.setVisibility(View.GONE);
        }

    }

    /**
     * State 2 hides the reminder and sets devicePackageStatus to true. States 1 and 3 show it with
     * the expiry date. Any other value leaves both the view and the flag unchanged.
     */
    private void showPackageStatus(int packageState) {
        if (packageState == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageState == 1) {
            // The package end time is in seconds and is converted to milliseconds for
            // ABTimeUtil.getDateTime, with the long literal forcing long arithmetic.
            long endIme = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageNoticeDay() + ""));
            activeTime = ABTimeUtil.getDateTime(endIme);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endIme)));
        } else if(packageState ==3) {
            long endIme = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            activeTime = ABTimeUtil.getDateTime(endIme);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));

        }
    }

    /**
     * 显示播放异常
     */
    private void showPlayerError(String msg, String btnTxt, View.OnClickListener listener) {
        // The countdown is cancelled only when devConfigs is loaded and supports
        // customDevConfigId. Otherwise a running timer keeps counting while the error panel shows.
        if (this.devConfigs != null
                && ABConfigConstant.isSupport(this.devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
            binding.tvPlayerErrorLoading.setVisibility(View.GONE);
            binding.tvPlayerError.setVisibility(View.VISIBLE);
            binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
            binding.tvPlayerErrorHelp.setVisibility(View.VISIBLE);

            binding.tvPlayerError.setText(msg);
            binding.tvPlayerError2Refresh.setText(btnTxt);
            binding.tvPlayerError2Refresh.setOnClickListener(listener);
            binding.tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/main/ABWebViewActivity")
                            .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                            .withString("ABWEBVIEW_PHONE", ABUserWrapper.getInstance().obtainUserInfo().getMobile())
                            .withString("ABWEBVIEW_PROBLEM_RUL", ServiceRegionConfig.getInstance().getFaqUrl())
                            .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl())
                            .navigation();
                }
            });
            isSendWebsocketing = false;
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            showItemPlayIcon(false);



    }

    /**
     * 加载
     *
     * @param msg
     */
    final void showPlayerLoading(String msg) {
            binding.tvPlayerError.setVisibility(View.GONE);
            binding.tvPlayerError2Refresh.setVisibility(View.GONE);
            binding.tvPlayerErrorHelp.setVisibility(View.GONE);
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            binding.clErrorPanel.requestFocus();
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.tvPlayerErrorLoading.setText(msg);
            binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
            showItemPlayIcon(false);
    }

    /**
     * 对讲
     *
     * @param abPlayerController
     */
    private void startIntercom(ABPlayerController abPlayerController) {
        abPlayerController.startIntercom().observeOn(Schedulers.io()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                showDialogLoading();
                ABLogUtil.LOGI(TAG, "startIntercom onSubscribe ", false);
            }

            @Override
            public void onNext(Integer value) {
                // The subscription observes on Schedulers.io(), so onNext and onError run off the
                // main thread and must post their UI work through runOnUiThread.
                getLifecycleActivity().runOnUiThread (() -> {
                    setCameraIntercom(true);
                    dismissDialogLoading();
                });
                ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + value, false);
            }

            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + e.getMessage(), false, true);
                getLifecycleActivity().runOnUiThread(()->{
                    try {
                        // The error message is parsed as an integer code. Code -51 only shows a
                        // tips dialog and leaves the connection up. Any other numeric code
                        // disconnects and shows the network error. A non-numeric message throws
                        // here, is caught, and takes neither branch.
                        if (Integer.parseInt(e.getMessage()) == -51) {
                            ABTipsDialog.Builder builder = new ABTipsDialog.Builder()
                                    .setContent(getString(R.string.p2p_other_intercom));
                            ABTipsDialog dialog = builder.create(R.drawable.bg_theme_stroke,
                                    R.color.setting_line_press_color,
                                    R.drawable.bg_tips_confirm);
                            dialog.show(getChildFragmentManager(), TAG);
                        }else {
                            abPlayerController.disconnect().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                networkError(getString(R.string.main_network_error),getString(R.string.main_reconnect));
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                        }
                    }catch (Exception exception){

                    }

                    // Reached on every error path, including a failed parse, so the loading dialog
                    // never stays open.
                    dismissDialogLoading();
                });
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
            }
        });
    }

    /**
     * 倒计时结束后提示并断开播放
     */
    private void startCountDownTimer(int stopTime) {
        // stopTime is in milliseconds. The 1000 ms ticks are ignored, and only onFinish acts.
        countDownTimer = new CountDownTimer(stopTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startCountdown();
                // If the last snapshot image is showing, only the tips dialog appears and the
                // player is not stopped.
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        }.start();
    }

    /**
     * 显示倒计时提示弹窗
     */
    private void startCountdown() {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setContent(getString(R.string.configure_content2));
        dialog.setOnTimeTipsListener(new LoginOutListener() {
            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog.dismiss();
            }

            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        // Skips the dialog once the activity is finishing, because a fragment transaction at that
        // point can fail.
        if (!getLifecycleActivity().isFinishing()) {
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }


    /**
     * 点击录播
     *
     * @param position
     */
    private void startRecordPlay(int position, List<MessageItemBean> messageItemBeans) {
        // Returns without side effects for a null or empty list, a position at or past the end, or
        // -1.
        if (null == messageItemBeans || messageItemBeans.size() == 0 || position >= messageItemBeans.size())
            return;
        if ( -1 == position)
            return;
        MessageItemBean messageItemBean = messageItemBeans.get(position);

        // Type "1" takes the cloud path. Any other type, including empty or null, takes the SD
        // card path.
        if (!TextUtils.isEmpty(messageItemBean.getType()) && messageItemBean.getType().equals("1")) {
            long currentTime = new Date().getTime();
            // The storage end time is in seconds and the long literal keeps the product in long.
            // For example, 1,700,000,000 s becomes 1,700,000,000,000 ms. If diff is zero or
            // negative, the toast shows the end date and the player is left untouched.
            long endTime = mDeviceBean.getUserStorage().getEndTime() * 1000L;
            long diff = endTime - currentTime;
            if (diff <= 0) {
                String endTimeStr = ABTimeUtil.getDateTime(endTime);
                WidgetToast.showMessage(String.format(ABResourcesUtil.getString(R.string.S0502), endTimeStr));
                return;
            }
            if (null != mSheetBehavior && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            mIsSdRecordPlaying = false;
            mCloudItemChoosePosition = position;
            mCurrentPositionSDPlay = position;
            //点击停用直播
            stopLivePlay(false);
            showPlayerLoading(getString(R.string.loading));
            binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
            binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
            //改变列表选中
            mMainCloudAdapter.setChooseId(messageItemBean.getId());
            mMainCloudAdapter.notifyDataSetChanged();
            //获取云录url播放，
            loadCloudUrlAndPlay(messageItemBean);
            if (null != mSheetBehavior && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else {
            //SD卡
            if(binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE){
                binding.clPlayerCameraCloud.setVisibility(View.GONE);     //不存在云录，隐藏
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.reset();
            }


            String playTime = "";
            // With more than one camera, the play time comes from the triggered date. Otherwise it
            // comes from the metadata rf field. An empty result shows the S0350 toast and keeps
            // the current playback state.
            if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                playTime = ABTimeUtil.getSeekDateTime(messageItemBean.getTriggeredDate());
            } else {
                playTime = messageItemBean.getMetadata().getRf();
            }
            if (!TextUtils.isEmpty(playTime)) {
                mIsSdRecordPlaying = true;
                mCurrentPositionSDPlay = position;
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
                // On status 2, the SD player is disconnected first, and the new playback starts
                // only inside the disconnect callback. This keeps the new session from starting
                // while the old one is still open.
                if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
                    // Effectively final copy for the lambda, needed because playTime is reassigned
                    // above.
                    String finalPlayTime = playTime;
                    abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                showItemPlayIcon(false);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                startRecordPlay(finalPlayTime, messageItemBean.getId());
                            });
                } else {
                    startRecordPlay(playTime, messageItemBean.getId());
                }
            } else {
                WidgetToast.showMessage(getString(R.string.S0350));
            }
        }
        if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * 停止倒计时方法
     */
    private void stopCountDownTimer() {
        // Nulling the reference makes repeated calls no-ops and lets startCountDownTimer create a
        // fresh timer.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * 断开播放器
     *
     * @param isExit
     */
    private void stopLivePlay(boolean isExit) {

        // Cancelled first so the countdown cannot fire onFinish, which itself calls stopLivePlay,
        // while playback is being torn down.
        stopCountDownTimer();
        binding.vpSdcardVideo.changeVoiceAndFull(false);
        int connectStatus = abPlayerControllerSDCardPlay.getConnectStatus();
        // Only statuses 1 and 2 trigger a disconnect. In every other state, only the timer is
        // cancelled and voice and fullscreen are reset.
        if (connectStatus == 2 || connectStatus == 1) {
            abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                showItemPlayIcon(isExit);
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            });
        }
    }

    /**
     * 时间还原
     */
    private void timeChangeToCurrent() {
        // The current item time string is parsed with the "yyyy-MM-dd HH:mm:ss" pattern into a
        // long, then turned back into a string. That string is the time argument for the message
        // list request.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(),
                mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
        changeSelectedType(0, true);
    }

    /**
     * 切换控制栏显示
     */
    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            // Shows the controller panel and hides it again after 6 * 1000 = 6000 ms.
            mHandler.postDelayed(() -> setControllerVisibility(false), 6 * 1000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // This drops every pending runnable on mHandler, including the long-press repeat
            // chains posted by timeKeepingSendCommand and timeKeepingDualSendCommand, and not just
            // the earlier hide. Calling it while the control is held ends those loops.
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6 * 1000);
        }
    }

    /**
     * @param command
     */
    private void timeKeepingDualSendCommand(int command) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        // Commands 0 and 1 send 23 with true and false, and 2 and 3 send 22 with true and false.
        // Any other value sends nothing but still schedules the 300 ms repeat check.
        if (command == 0) {
            sendTocoLinkCommand(23, true);
        } else if (command == 1) {
            sendTocoLinkCommand(23, false);
        } else if (command == 2) {
            sendTocoLinkCommand(22, true);
        } else if (command == 3) {
            sendTocoLinkCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                //判断是否为长按事件
                synchronized (this) {
                    // Re-posts itself every 300 ms for as long as rockviewOnTouching stays true,
                    // so holding the control keeps resending the same command. Clearing the flag
                    // ends the chain at the next tick, after one last send has already gone out.
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(command);
                    }
                }
            }
        }, 300);
    }


    /**
     * 长按方法逻辑
     */
    private void timeKeepingSendCommand() {
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                //判断是否为长按事件
                synchronized (this) {
                    // Long-press loop: while touching, getOrientation runs every sleepTime ms (200
                    // by default) with the current mAngle. mAngle is read on each tick, so angle
                    // changes made during the press take effect.
                    if (rockviewOnTouching) {
                        getOrientation(mAngle);
                        timeKeepingSendCommand();
                    }
                }
            }
        }, sleepTime);
    }




    private void updateLastSnap() {
        binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
    }

    private void updateDualLastSnap() {
        // Path form: VIDEO_LAST_SNAP_DIR/<did>_double.jpg, so device 123 gives
        // ".../123_double.jpg".
        String dulLastSnapImgPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + "_double.jpg";
        ABLogUtil.LOGI(TAG, dulLastSnapImgPath, false);
        if (com.blankj.utilcode.util.d.j(dulLastSnapImgPath)) {
            // A failing database update is logged and swallowed, so the caller always continues.
            try {
                ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), dulLastSnapImgPath);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void wakeUpDevice(long DID) {

        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + DID, false);
        TocoLinkManager.getInstance().wakeupDevice2(DID);

    }


}
