package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.Utils;
import com.rxjava.rxlife.RxLife;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, TextureView.SurfaceTextureListener,
        CustomAdapt, VolumeChangeObserver.VolumeChangeListener {

    static final String TAG = MainCameraFragment.class.getName();

    private ABPlayerController abPlayerControllerSDCardPlay;
    private boolean mIsSdRecordPlaying = false;
    private boolean isSendWebsocketing = false;
    String savePath = "";
    private Boolean isNewP2P = true;                 //是否为新p2p方案

    private String mDid;
    private int gifFirstPosition = 0;
    /**
     * -1 means no last index has been set yet, so solveGifPosition will not advance.
     */
    private int gifLastPosition = -1;
    /**
     * Copied from gifFirstPosition at construction. Later changes to gifFirstPosition do not
     * affect it.
     */
    private int gifCurrentPosition = gifFirstPosition;
    private DeviceBean mDeviceBean;
    private String deviceType = "";
    MainCloudAdapter mMainCloudAdapter;
    /**
     * 1 is online, 2 is sleeping and 3 is offline. statusUpdate maps shutdown and unknown states
     * to 3.
     */
    private int deviceStatus = 1;

    /**
     * 播放错误
     * @param errorTitle 错误信息
     * @param buttonName 按钮名称
     */
    private void showPlayerError(String errorTitle, String buttonName, View.OnClickListener onClickListener) {
        // The expiry countdown is cancelled only for device types that support expiry tips.
        if (ABConstant.isSupportExpireTip(deviceType)) {
            stopCountDownTimer();
        }
        ((MainFragmentCameraBinding)binding).ivPlayerErrorLoading.setVisibility(View.GONE);
        ((MainFragmentCameraBinding)binding).tvPlayerErrorLoading.setVisibility(View.GONE);
        ((MainFragmentCameraBinding)binding).tvPlayerError.setVisibility(View.VISIBLE);
        ((MainFragmentCameraBinding)binding).tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        ((MainFragmentCameraBinding)binding).tvPlayerErrorHelp.setVisibility(View.VISIBLE);
        ((MainFragmentCameraBinding)binding).tvPlayerError.setText(errorTitle);
        ((MainFragmentCameraBinding)binding).tvPlayerError2Refresh.setText(buttonName);
        ((MainFragmentCameraBinding)binding).tvPlayerError2Refresh.setOnClickListener(onClickListener);
        ((MainFragmentCameraBinding)binding).tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String phone = "";
                // The phone number is read when the help button is clicked and stays empty when
                // there is no user info or mobile number.
                if (ABUserWrapper.getInstance().obtainUserInfo() != null
                        && !TextUtils.isEmpty(ABUserWrapper.getInstance().obtainUserInfo().getMobile())) {
                    phone = ABUserWrapper.getInstance().obtainUserInfo().getMobile();
                }
                ARouter.getInstance().build("/main/ABWebViewActivity")
                        .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                        .withString("ABWEBVIEW_PHONE", phone)
                        .withString("ABWEBVIEW_PROBLEM_RUL", ServiceRegionConfig.getInstance().getFaqUrl())     //常见问题
                        .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl())
                        .navigation();
            }
        });
        // Clearing the flag lets a later retry send a websocket command again.
        isSendWebsocketing = false;
        ((MainFragmentCameraBinding)binding).clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * 播放loading
     * @param loadingTitle 标题
     */
    final void showPlayerLoading(String loadingTitle) {
        // Picture switching stops before the loading panel covers the player, so the two do not
        // run together.
        stopPictureSwitch();
        ((MainFragmentCameraBinding)binding).tvPlayerError.setVisibility(View.GONE);
        ((MainFragmentCameraBinding)binding).tvPlayerError2Refresh.setVisibility(View.GONE);
        ((MainFragmentCameraBinding)binding).tvPlayerErrorHelp.setVisibility(View.GONE);
        ((MainFragmentCameraBinding)binding).clErrorPanel.setVisibility(View.VISIBLE);
        ((MainFragmentCameraBinding)binding).clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(((MainFragmentCameraBinding)binding).ivPlayerErrorLoading, R.drawable.loading_circle_black);
        ((MainFragmentCameraBinding)binding).tvPlayerErrorLoading.setText(loadingTitle);
        ((MainFragmentCameraBinding)binding).tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        ((MainFragmentCameraBinding)binding).ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    /**
     * 记录播放的gif图片位置下标
     */
    private void solveGifPosition() {
        // Advances through the gif indices and wraps to the first index after the last. With first
        // 0 and last 2, the order is 0, 1, 2, 0. While last is -1 the index stays where it is.
        if (gifCurrentPosition < gifLastPosition) {
            gifCurrentPosition ++;
        } else if (gifCurrentPosition == gifLastPosition) {
            gifCurrentPosition = gifFirstPosition;
        }
        getGifImg(gifCurrentPosition);
    }

    private CountDownTimer countDownTimer;
    private void startCountDownTimer(int countDownInSeconds) {
        // CountDownTimer reads its first argument as the total time in milliseconds and ticks
        // every 1000 ms, so 60000 here would finish after one minute. onTick does nothing, so only
        // onFinish matters.
        countDownTimer = new CountDownTimer(countDownInSeconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                // When the timer runs out, the tips dialog is shown first. The live stream is
                // stopped only while the last-snapshot overlay is hidden, which is when live video
                // is on screen.
                startCountdown();
                if (((MainFragmentCameraBinding)binding).ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        };
        countDownTimer.start();
    }

    private Disposable disposableTime;
    private void startSendP2pMsg() {
        // Any previous interval is disposed first, so only one sender runs at a time. The first
        // message goes out after four minutes, not immediately.
        stopSendP2pMsg();
        disposableTime = Observable.interval(4, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Long aLong) throws Exception {
                        sendP2Pmsg();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(@io.reactivex.annotations.NonNull Throwable throwable) throws Exception {
                        // An error ends the interval. After that, no further P2P messages are sent
                        // until this method is called again.
                        throwable.printStackTrace();
                    }
                });
    }

    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            // The field is reset after cancel, so repeated calls do nothing and a new timer can be
            // started cleanly.
            countDownTimer = null;
        }
    }


    /**
     *  设置设备在线、休眠、离线状态
     *
     * @param status    0,超时不显示;1,在线;2,休眠;3,离线;
     * @param errCodeMsg    错误码&错误信息
     */
    private void statusUpdate(int status, String errCodeMsg) {
        // Any exception, such as a null mDeviceBean or metadata, is caught and printed. Views
        // changed before that point keep their new state.
        try {
            ABLogUtil.LOGI(TAG, "  statusUpdate    " + status + mDeviceBean.getMetadata().getDeviceName(), Boolean.FALSE);
            ((MainFragmentCameraBinding)binding).clUpdatePanel.setVisibility((status == 4) ? View.VISIBLE : View.GONE);
            int resId;
            MainFragmentCameraBinding cleanBinding = ((MainFragmentCameraBinding)binding);
            TextView statusTextView = cleanBinding.tvCameraStatus;
            if (status == 1) {
                if (statusTextView.getVisibility() == View.GONE) {
                    statusTextView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 1;
                resId = R.drawable.ic_new_online;
                if (!TextUtils.isEmpty(deviceType)) {
                    ABConstant.isSupport(deviceType);
                }
                cleanBinding.ivCameraWifi.setVisibility(View.VISIBLE);
                statusTextView.setText(R.string.online);
                ABDeviceNewWrapper.getInstance().updateOnlineStatusByToken(mDeviceBean.getDevice().getDeveiceInfotoken(), 1);
            } else if (status == 2) {
                if (statusTextView.getVisibility() == View.GONE) {
                    statusTextView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 2;
                resId = R.drawable.ic_sleep;
                if (!TextUtils.isEmpty(deviceType)) {
                    ABConstant.isSupport(deviceType);
                }
                statusTextView.setText(R.string.configure_content61);
                ABDeviceNewWrapper.getInstance().updateOnlineStatusByToken(mDeviceBean.getDevice().getDeveiceInfotoken(), 2);
            } else if (status == 3) {
                if (statusTextView.getVisibility() == View.GONE) {
                    statusTextView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 3;
                if (!TextUtils.isEmpty(deviceType)) {
                    ABConstant.isSupport(deviceType);
                }
                resId = R.drawable.ic_broken_network;
                statusTextView.setText(R.string.offline);
                ABDeviceNewWrapper.getInstance().updateOnlineStatusByToken(mDeviceBean.getDevice().getDeveiceInfotoken(), 3);
            } else if (status == 5 || status == 6) {
                if (statusTextView.getVisibility() == View.GONE) {
                    statusTextView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 3;
                if (!TextUtils.isEmpty(deviceType)) {
                    ABConstant.isSupport(deviceType);
                }
                resId = R.drawable.ic_broken_network;
                statusTextView.setText(R.string.shutdown);
            } else {
                // Any unlisted status, including 0, is stored as 0 and hides the status text while
                // still setting the offline icon.
                ABDeviceNewWrapper.getInstance().updateOnlineStatusByToken(mDeviceBean.getDevice().getDeveiceInfotoken(), 0);
                deviceStatus = 3;
                if (!TextUtils.isEmpty(deviceType)) {
                    ABConstant.isSupport(deviceType);
                }
                resId = R.drawable.ic_broken_network;
                statusTextView.setText(R.string.offline);
                statusTextView.setVisibility(View.GONE);
            }
            Drawable drawable = Utils.getApp().getResources().getDrawable(resId);
            // setCompoundDrawables does not size the drawable itself, so bounds are set to its
            // minimum size first. Without them the icon would not show.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            statusTextView.setCompoundDrawablePadding(SizeUtils.dp2px(6F));
            statusTextView.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 开始播放录像
     */
    private void startRecordPlay(String path, String did) {
        if (null != mMainCloudAdapter) {
            mMainCloudAdapter.setChooseId(did);
            mMainCloudAdapter.notifyDataSetChanged();
        }
        // The DID falls back to the main player's DID the first time. After that the stored mDid
        // is kept even if the player changes.
        if (TextUtils.isEmpty(mDid)) {
            mDid = ((MainFragmentCameraBinding)binding).vpPlayerCamera.getPlayerController().getDID();
        }
        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        }
        // No registered controller exists for this DID, so a new one is built. initStr stays empty
        // when the device, its device record or its metadata is missing.
        if (abPlayerControllerSDCardPlay == null) {
            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
            String initStr ="";
            if (deviceBean != null && deviceBean.getDevice() != null && deviceBean.getDevice().getDeviceMetadata() != null) {
                initStr = deviceBean.getDevice().getDeviceMetadata().getInitStr();
            }
            ABLogUtil.LOGI("RecordPlay", " ABPlayer.getABPlayerController $did is null , create new ", Boolean.FALSE);
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDid, ABUserWrapper.getInstance().getUserId(), initStr);
            abPlayerControllerSDCardPlay.setSendWebsocketListen(new ABPlayerController.SendWebsocketListener() {
                @Override
                public int onSendWebsocket() {
                    // Websocket command 24 is sent only under the new P2P scheme, and only while
                    // the main player reports the device offline. The callback always returns 0.
                    if (isNewP2P) {
                        if (!((MainFragmentCameraBinding)binding).vpPlayerCamera.getPlayerController().getDeviceOnLineStatus()) {
                            ABLogUtil.LOGI(TAG, "SETTING_CONNECT_TRANSMIT SEND BY JAY 5", Boolean.FALSE);
                            sendWebSocketCommand(24,true);
                        }
                    }
                    return 0;
                }
            });
        }
        ABLogUtil.LOGI("RecordPlay", "mIsSdRecordPlaying=" + mIsSdRecordPlaying + "state=" + abPlayerControllerSDCardPlay.getConnectStatus(), Boolean.FALSE);
        showPlayerLoading(getString(R.string.loading));
        // The open session is reused only if record playback is already running and the controller
        // reports status 2. Any other state goes through a fresh connect.
        if (mIsSdRecordPlaying && abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
            gotoStartRecordPlay(path);
        } else {
            connectRecordAndStart(path);
        }
    }

    private void startCountdown() {
        final ABTimeTipsDialog1 tipsDialog = new ABTimeTipsDialog1();
        tipsDialog.setTitle(getString(R.string.configure_content1));
        tipsDialog.setContent(getString(R.string.configure_content2));
        // Both buttons do the same thing: stop the countdown and close the dialog.
        tipsDialog.setOnTimeTipsListener(new LoginOutListener() {
            @Override
            public void onCanel() {
                stopCountDownTimer();
                tipsDialog.dismiss();
            }

            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                tipsDialog.dismiss();
            }
        });
        // The dialog is shown only while the host activity exists, is not finishing and the
        // fragment is attached. Otherwise it is built and dropped.
        if (getLifecycleActivity() == null || getLifecycleActivity().isFinishing() || !isAdded()) {
            return;
        }
        tipsDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    /**
     * 停止录制
     */
    private void stopLocalRec(boolean showTost) {
        ((MainFragmentCameraBinding)binding).vpPlayerCamera.getPlayerController().stopLocalRec()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", Boolean.FALSE);
                        showDialogLoading();
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, Boolean.FALSE);
                        if (code == 0) {
                            // The timer text is split as "HH:MM:SS" and all three fields are
                            // parsed. For example, "00:00:04" is treated as too short and
                            // "00:00:05" is kept.
                            String[] videoTimer = ((MainFragmentCameraBinding)binding).cCameraRecordTimer.getText().toString().trim().split(":");
                            ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + ((MainFragmentCameraBinding)binding).cCameraRecordTimer.getText().toString(), Boolean.FALSE);
                            int hour = Integer.parseInt(videoTimer[0]);
                            int min = Integer.parseInt(videoTimer[1]);
                            int second = Integer.parseInt(videoTimer[2]);
                            // A clip under five seconds in total is deleted from savePath. The
                            // toast appears only when showTost is true, but the file is removed
                            // either way.
                            if (hour == 0 && min == 0 && second < 5) {
                                if(showTost){
                                    WidgetToast.ToastBuilder toast = new WidgetToast.ToastBuilder(getLifecycleActivity().getApplicationContext());
                                    toast.setMessage(getString(R.string.record_duration_too_short));
                                    toast.show();
                                }

                                File file = new File(savePath);
                                file.delete();
                            } else {
                                if(showTost){
                                    WidgetToast.showResMessageQuiet(R.string.record_saved);
                                }
                            }
                            Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_record);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            ((MainFragmentCameraBinding)binding).tvCameraRecord.setCompoundDrawables(null, drawable, null, null);
                            ((MainFragmentCameraBinding)binding).cCameraRecordTimer.stop();
                            ((MainFragmentCameraBinding)binding).gCameraRecord.setVisibility(View.GONE);
                        }
                        // The album scan, the savePath reset and re-enabling the controls run for
                        // every code. A non-zero code leaves the recording icon, timer and panel
                        // as they were.
                        dismissDialogLoading();
                        ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                        savePath = "";
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), Boolean.FALSE, Boolean.FALSE);
                        dismissDialogLoading();
                        savePath = "";
                        toggleController(true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", Boolean.FALSE);
                    }
                });
    }

    /**
     * 调用退出播放接口
     *
     * @param bDestroy 是否销毁
     */
    private void stopLivePlay(boolean bDestroy) {
        stopCountDownTimer();
        // A visible last snapshot means no live video is shown. In that case the else branch
        // disconnects only while connecting (1) or connected (2).
        if (((MainFragmentCameraBinding)binding).ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            final ABPlayerController playerController = ((MainFragmentCameraBinding)binding).vpPlayerCamera.getPlayerController();
            if (playerController.isLiveStart()) {
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
            }
            // A running intercom is stopped first. This method is then entered again, and
            // "disconnecting" is shown whether the stop succeeded or failed.
            if (playerController.isIntercomStart()) {    //判断对讲是否开启
                playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread())
                        .as(RxLife.as(MainCameraFragment.this))
                        .subscribe(integer -> {
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        }, e -> {
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        });
            } else {
                // The recording is stopped without a toast, and the last frame is saved under the
                // device's cs_did before disconnecting. mDeviceBean, its device and its metadata
                // must all be non-null here.
                stopLocalRec(false);
                final String did = mDeviceBean.getDevice().getDeviceMetadata().getCs_did();
                ((MainFragmentCameraBinding)binding).vpPlayerCamera.saveLastSnap(did, deviceType)
                        .observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(MainCameraFragment.this))
                        .subscribe(s -> {
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + s + " , position : " + s, Boolean.FALSE);
                            final ABPlayerController playerController1 = ((MainFragmentCameraBinding)binding).vpPlayerCamera.getPlayerController();
                            playerController1.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + result, Boolean.FALSE);
                                updateLastSnap();
                                showItemPlayIcon(bDestroy);
                                // The keep-screen-on flag is cleared only after the disconnect
                                // reports back.
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                        }, throwable -> {
                            // If the snapshot fails, the session is still disconnected and
                            // keep-screen-on is cleared, but updateLastSnap is skipped.
                            ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + throwable.getMessage(), Boolean.FALSE);
                            final ABPlayerController playerController1 = ((MainFragmentCameraBinding)binding).vpPlayerCamera.getPlayerController();
                            playerController1.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + result, Boolean.FALSE);
                                showItemPlayIcon(bDestroy);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                        });
            }
        } else {
            final ABPlayerController playerController = ((MainFragmentCameraBinding)binding).vpPlayerCamera.getPlayerController();
            int connectStatus = playerController.getConnectStatus();
            if (connectStatus == 2 || connectStatus == 1) {
                playerController.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
                    ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + result, Boolean.FALSE);
                    showItemPlayIcon(bDestroy);
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                });
            }
        }
    }

    /**
     * 停止对讲
     */
    private void stopIntercom(ABPlayerController controller) {
        controller.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", Boolean.FALSE);
                // The loading dialog stays up until onNext or onError. Both paths dismiss it and
                // re-enable the controls.
                showDialogLoading();
            }

            @Override
            public void onNext(Integer integer) {
                ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + integer, Boolean.FALSE);
                // On success the intercom UI is turned off only for code 0. The error path below
                // turns it off unconditionally, so the UI never stays in talk mode after a
                // failure.
                if (integer == 0) {
                    setCameraIntercom(false);
                }
                dismissDialogLoading();
                toggleController(true);
            }

            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), Boolean.FALSE, Boolean.TRUE);
                setCameraIntercom(false);
                dismissDialogLoading();
                toggleController(true);
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", Boolean.FALSE);
            }
        });
    }

}
