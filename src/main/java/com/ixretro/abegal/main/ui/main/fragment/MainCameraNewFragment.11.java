package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.n;
import com.rxjava.rxlife.i_2;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private MainCloudAdapter mMainCloudAdapter;
    private static final String TAG = MainCameraNewFragment.class.getName();
    private DeviceNew mDeviceBean;
    private CountDownTimer countDownTimer;

    /**
     * Set during SD-card playback. Together with connect status 2, it lets startRecordPlay skip
     * reconnecting.
     */
    private boolean mIsSdRecordPlaying = false;
    private String mDid;
    /**
     * Kept separate from the live player's controller and reused across playbacks once created.
     */
    private ABPlayerController abPlayerControllerSDCardPlay;//SD卡录放像预览使用
    private String savePath = "";
    private String savePath1 = "";
    private String deviceType = "";

    /**
     * Set by statusUpdate: 1 is online, 2 is sleeping, 3 is offline or shut down. It stays 0 until
     * the first update.
     */
    int deviceStatus = 0;
    private Map<Integer, String> devConfigs;

    /**
     * Passed with devConfigs to select the config when checking for double-camera support.
     */
    private Integer customDevConfigId = 0;

    /**
     * Turns the error panel into a loading panel. The error and help texts are hidden, and the
     * panel takes focus. The per-item play icon is hidden too.
     */
    final void showPlayerLoading(String hint) {
        stopPictureSwitch();
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.tvPlayerErrorHelp.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(hint);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);

        showItemPlayIcon(false);
    }

    /**
     * @param time 毫秒
     * desc   : 开始倒计时
     */
    private void startCountDownTimer(int time) {
        // Only onFinish matters. onTick is empty, and the 1000 ms interval just drives the timer.
        // When time ms elapse, the dialog is shown, and the live stream is closed if it is still
        // on screen.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                //显示弹窗
                startCountdown();
                //检测状态
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        }.start();
    }

    private void startCountdown() {
        ABTimeTipsDialog1 tipsDialog = new ABTimeTipsDialog1();
        tipsDialog.setTitle(getString(R.string.configure_content1));
        tipsDialog.setContent(getString(R.string.configure_content2));
        tipsDialog.setOnTimeTipsListener(new LoginOutListener() {
            // Both buttons do the same thing: stop the timer and close the dialog.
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

        // Showing a DialogFragment on a finishing activity is skipped, so no dialog is shown after
        // the screen is closing.
        if (!getLifecycleActivity().isFinishing()) {
            tipsDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }
    /**
     * desc   : 开始对讲
     */
    private void startIntercom(ABPlayerController abPlayerController) {
        abPlayerController
                .startIntercom()
                .observeOn(Schedulers.io())
                .subscribe(new io.reactivex.Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        showDialogLoading();
                        ABLogUtil.LOGI(TAG, "startIntercom onSubscribe ", false);
                    }

                    @Override
                    public void onNext(Integer code) {
                        // Emissions are observed on Schedulers.io(), so view changes must be
                        // posted back to the UI thread. Logging and audio setup stay on the io
                        // thread.
                        getLifecycleActivity().runOnUiThread(() -> {
                            setCameraIntercom(true);
                            dismissDialogLoading();
                        });
                        ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + code, false);
                        // parseInt throws on empty or non-numeric text. It is parsed before the
                        // branch, so even the dual path, which ignores the value, fails on bad
                        // input.
                        int iDelayCount = Integer.parseInt(binding.editDelaySize.getText().toString().trim());
                        int iAECLevel = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
                        // Dual-channel audio uses a fixed 100 in place of the user-entered delay.
                        // It is chosen for double-camera configs or new firmware, while recording
                        // below checks only the double-camera config.
                        if((devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId))
                                || ABConstant.isSupportNewFirmware(deviceType)){
                            ABAudioUtil.audioDualRecord(abPlayerController, 100, iAECLevel);
                        } else {
                            ABAudioUtil.audioRecord(abPlayerController, iDelayCount, iAECLevel);
                        }

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + throwable.getMessage(), false, true);
                        getLifecycleActivity().runOnUiThread(() -> {
                            try {
                                // The error message is expected to be a numeric code. -51 means
                                // another client holds the intercom, so only a dialog is shown and
                                // the live stream stays up. Any other number disconnects. A
                                // non-numeric or null message makes parseInt throw into the empty
                                // catch, which skips both branches but still dismisses the loading
                                // dialog below.
                                int errCode = Integer.parseInt(throwable.getMessage());
                                if (errCode == -51) {
                                    ABTipsDialog tipsDialog = new ABTipsDialog.Builder()
                                            .setContent(getString(R.string.p2p_other_intercom))
                                            .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                                    tipsDialog.show(getChildFragmentManager(), TAG);
                                } else {
                                    ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(8)");
                                    abPlayerController.disconnect().subscribeOn(Schedulers.io())
                                        .observeOn(AndroidSchedulers.mainThread()).subscribe(code -> {
                                        // The error panel and the screen-on flag are handled only
                                        // after disconnect emits, on the main thread.
                                        networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                        //移除屏幕常亮标志位
                                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    });
                                }
                            } catch (Exception e) {

                            }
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
     * desc   : 开始 本地录制
     */
    private void startRecord() {
        String injectionDID = ABUserWrapper.getInstance().getUserId();
        String path = ABFileUtil.obtainVideoPath(injectionDID,
                binding.vpPlayerCamera.getPlayerController().getDID(),
                getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);

        if(devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)){ //双目全景
            // For example, "clip.mp4" becomes "clip-two.mp4". replace changes every ".mp4" in the
            // path. If there is none, path1 equals path.
            String path1 =  path.replace(".mp4", "-two.mp4");
            binding.vpPlayerCamera.getPlayerController().startDualLocalRec(path, path1)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                            if (code == 0) {
                                // The save paths and the recording UI change only when the
                                // controller returns 0. Any other code leaves the previous
                                // savePath in place.
                                savePath = path;
                                savePath1 = path1;
                                Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_record_ing);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.tvCameraRecord.setCompoundDrawables(null, drawable, null, null);
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    // This runs right after setBase, so the elapsed time is about
                                    // 0 and the value is 0. The format becomes "00:%s", so 90 s of
                                    // recording reads "00:01:30". The format is set once here and
                                    // never recomputed while the timer runs.
                                    int hour = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + throwable.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        } else {
            binding.vpPlayerCamera.getPlayerController().startLocalRec(path)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                            if (code == 0) {
                                savePath = path;
                                Drawable drawable = Utils.getApp().getResources().getDrawable(R.drawable.ic_record_ing);
                                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                                binding.tvCameraRecord.setCompoundDrawables(null, drawable, null, null);
                                binding.gCameraRecord.setVisibility(View.VISIBLE);
                                binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                                try {
                                    int hour = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                                    binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                                    binding.cCameraRecordTimer.start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable throwable) {
                            ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + throwable.getMessage(), false, true);
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                        }
                    });
        }

    }

    /**
     * desc   : 设备SD卡录像回放
     */
    private void startRecordPlay(String path, String chooseId) {

        if (null != mMainCloudAdapter) {
            mMainCloudAdapter.setChooseId(chooseId);
            mMainCloudAdapter.notifyDataSetChanged();
        }

        // mDid is filled lazily from the main player only when empty, so a DID set earlier is
        // kept.
        if (TextUtils.isEmpty(mDid)) {
            mDid = binding.vpPlayerCamera.getPlayerController().getDID();
        }

        //获取远程回放连接实例
        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        }

        // Still null after the lookup means no controller exists for this DID, so a new one is
        // built. CustomInfo stays "" when the device, its device object or its metadata is
        // missing.
        if (abPlayerControllerSDCardPlay == null) {
            String CustomInfo = "";
            //自定义信息
            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
            if (deviceBean != null && deviceBean.getDevice() != null && deviceBean.getDevice().getDeviceMetadata() != null) {
                CustomInfo = deviceBean.getDevice().getDeviceMetadata().getInitStr();
            }
            ABLogUtil.LOGI("RecordPlay", " ABPlayer.getABPlayerController $did is null , create new ", false);
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDid, ABUserWrapper.getInstance().getUserId(), CustomInfo);
            //发送WS信息监听回调
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
        }

        //录像回放状态
        ABLogUtil.LOGI("RecordPlay", "mIsSdRecordPlaying=" + mIsSdRecordPlaying + "state=" + abPlayerControllerSDCardPlay.getConnectStatus(), false);
        showPlayerLoading(getString(R.string.loading));
        // Connect status 2 means playing, and 1 means connecting. The existing session is reused
        // only when a record playback is flagged active and the connection is fully playing.
        // Otherwise it reconnects first.
        if (mIsSdRecordPlaying && abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
            gotoStartRecordPlay(path);
        } else {
            connectRecordAndStart(path);
        }


    }

    private void statusUpdate(int updateNum) {
        try {
            // Everything is inside one try, so a failure partway, such as a null mDeviceBean here,
            // leaves the status view unchanged.
            ABLogUtil.LOGI(TAG, "  statusUpdate    " + updateNum + mDeviceBean.getRemark(), false);
            // The update panel shows only for 4. In that case the status text falls to the last
            // branch and is hidden.
            binding.clUpdatePanel.setVisibility(updateNum == 4 ? View.VISIBLE : View.GONE);
            TextView textView = binding.tvCameraStatus;
            int icon;
            // Mapping of updateNum: 1 is online (deviceStatus 1), 2 is sleeping (2), 0 is offline
            // (3), 5 or 6 is shut down (3). Anything else also sets 3 and hides the text.
            if (updateNum == 1) {
                if (textView.getVisibility() == View.GONE) {
                    textView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 1;
                icon = R.drawable.ic_new_online;
                binding.ivCameraWifi.setVisibility(View.VISIBLE);
                textView.setText(R.string.online);
            } else if (updateNum == 2) {
                if (textView.getVisibility() == View.GONE) {
                    textView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 2;
                icon = R.drawable.ic_sleep;
                textView.setText(R.string.configure_content61);
            } else if (updateNum == 0) {
                if (textView.getVisibility() == View.GONE) {
                    textView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 3;
                icon = R.drawable.ic_broken_network;
                textView.setText(R.string.offline);
            } else if (updateNum == 5 || updateNum == 6) {
                if (textView.getVisibility() == View.GONE) {
                    textView.setVisibility(View.VISIBLE);
                }
                deviceStatus = 3;
                icon = R.drawable.ic_broken_network;
                textView.setText(R.string.shutdown);
            } else {
                // Unlike the other branches, this one hides the text while still setting its
                // offline label and icon.
                deviceStatus = 3;
                icon = R.drawable.ic_broken_network;
                textView.setText(R.string.offline);
                textView.setVisibility(View.GONE);
            }
            Drawable drawable = Utils.getApp().getResources().getDrawable(icon);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            textView.setCompoundDrawablePadding(n.a(6));
            textView.setCompoundDrawables(drawable, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * desc   : 关闭直播
     */
    private void stopLivePlay(boolean bDestroy) {
        // The timer is cancelled first so its onFinish cannot call stopLivePlay again during
        // teardown.
        stopCountDownTimer();
        initDualPictureStatus();
        // A visible last snapshot means no live picture is on screen. In that case only a
        // connection that is still connecting or playing is disconnected.
        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController.isLiveStart()) {
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
            }
            if (playerController.isIntercomStart()) {
                playerController
                        .stopIntercom()
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(i_2.b(MainCameraNewFragment.this))
                        .c(integer -> {
                                    // Re-enters stopLivePlay once the intercom has stopped, so the
                                    // snapshot and disconnect teardown runs on the next pass.
                                    // Success and failure take the same path, so a failed
                                    // stopIntercom still tears the stream down.
                                    stopLivePlay(true);
                                    showPlayerLoading(getString(R.string.disconnecting));
                                },
                                throwable -> {
                                    stopLivePlay(true);
                                    showPlayerLoading(getString(R.string.disconnecting));
                                });
            } else {
                // Local recording is stopped before the snapshot and disconnect, so the file is
                // closed while the stream is still up.
                stopLocalRec(false);
                String userDID = mDeviceBean.getDid() + "";
                binding.vpPlayerCamera.saveLastSnap(userDID,deviceType)
                        .observeOn(AndroidSchedulers.mainThread())
                        .as(i_2.b(MainCameraNewFragment.this))
                        .c(position -> {
                                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + position + " , position : " + position, false);
                                    ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(4)");
                                    // The snapshot is saved before disconnecting because it is
                                    // taken from the running player. Only the success path
                                    // refreshes the stored snapshots. The error path disconnects
                                    // without them.
                                    binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(code -> {
                                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + code, false);
                                                updateLastSnap();
                                                // The second snapshot exists only for double-camera
                                                // configs.
                                                if(devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)){
                                                    updateDualLastSnap();
                                                }
                                                showItemPlayIcon(bDestroy);
                                                //移除屏幕常亮标志位
                                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                            });
                                },
                                throwable -> {
                                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + throwable.getMessage(), false);
                                    ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(5)");
                                    binding.vpPlayerCamera.getPlayerController().disconnect(false)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(code -> {
                                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + code, false);
                                                showItemPlayIcon(bDestroy);
                                                //移除屏幕常亮标志位
                                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                            });

                                });
            }

        } else {
            // The comment below gives the status codes this check relies on.
            int state = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
            // 2: playing, 1: connecting
            if (state == 2 || state == 1) {
                ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(6)");
                binding.vpPlayerCamera.getPlayerController().disconnect(false)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(code -> {
                            ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + code, false);
                            showItemPlayIcon(bDestroy);
                            //移除屏幕常亮标志位
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }
        }
    }
}
