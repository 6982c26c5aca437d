package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.n;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Live view of one device that may have one, two or three cameras. Local recording runs single or
 * dual, chosen by the camera count in devConfigs.
 */
public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt,
        GestureDetector.OnGestureListener {

    private static final String TAG = MainThreeCameraFragment.class.getName();
    private String savePath = "";
    private String savePath1 = "";
    Map<Integer, String> devConfigs;
    Integer customDevConfigId = 0;
    DeviceNew mDeviceBean;
    int deviceStatus = 0;
    private String deviceType = "";
    private CountDownTimer countDownTimer;

    /**
     * Starts a local recording into the app's video folder. With no devConfigs, or a camera count
     * of 1 or less, one file is written; otherwise two files via startDualLocalRec. stopLocalRec
     * must use the same test so the matching stop call is made.
     */
    private void startRecord() {
        String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), binding.vpPlayerCamera.getPlayerController().getDID(), getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
        String path1 = "";
        if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            binding.vpPlayerCamera.getPlayerController().startLocalRec(path).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                    // savePath is set only on code 0, so a failed start leaves it empty and the UI
                    // in its idle state.
                    if (code == 0) {
                        savePath = path;
                        binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                        binding.tvVideo.setText(getString(R.string.live_record_ing));
                        binding.gCameraRecord.setVisibility(View.VISIBLE);
                        // Resetting the base makes the chronometer count from zero for this
                        // recording.
                        binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                        try {
                            // Leading field so the timer text splits into three colon-separated parts
                            int minute = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000L / 60L);
                            // The minute is computed right after setBase, so it is 0 and the
                            // format becomes "00:%s". A clip at 7 seconds shows "00:00:07", which
                            // stopLocalRec splits into hours, minutes and seconds.
                            binding.cCameraRecordTimer.setFormat("0" + minute + ":%s");
                            binding.cCameraRecordTimer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                }
            });
        } else {
            // Second stream file sits next to the first, e.g. "clip.mp4" becomes "clip-two.mp4".
            // String.replace changes every ".mp4" in the path.
            path1 = path.replace(".mp4", "-two.mp4");
            // path1 is assigned twice, so the anonymous observer needs this effectively final
            // copy.
            String finalPath1 = path1;
            binding.vpPlayerCamera.getPlayerController().startDualLocalRec(path, finalPath1).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onSubscribe ", false);
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "startLocalRec onNext code : " + code + "    path   : " + path, false);
                    if (code == 0) {
                        savePath = path;
                        savePath1 = finalPath1;
                        binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                        binding.tvVideo.setText(getString(R.string.live_record_ing));
                        binding.gCameraRecord.setVisibility(View.VISIBLE);
                        binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
                        try {
                            // Leading field so the timer text splits into three colon-separated parts
                            int minute = (int) ((SystemClock.elapsedRealtime() - binding.cCameraRecordTimer.getBase()) / 1000L / 60L);
                            binding.cCameraRecordTimer.setFormat("0" + minute + ":%s");
                            binding.cCameraRecordTimer.start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "startLocalRec onComplete ", false);
                }
            });
        }

    }

    /**
     * Maps a status code to the label and icon: 1 online, 2 sleep, 0 offline, 5 or 6 shutdown. Any
     * other code, 4 included, shows offline and hides the label. The update panel is shown only
     * for 4. deviceStatus is left at 1, 2 or 3.
     */
    private void statusUpdate(int from) {
        try {
            ABLogUtil.LOGI(TAG, "  statusUpdate    " + from + mDeviceBean.getRemark(), false);
            int resId = R.drawable.ic_new_online;
            binding.clUpdatePanel.setVisibility(from == 4 ? View.VISIBLE : View.GONE);

            TextView textView = binding.tvCameraStatus;
            if (from == 1) {
                if (textView.getVisibility() == View.VISIBLE) {
                }
                deviceStatus = 1;
                resId = R.drawable.ic_new_online;
                binding.ivCameraWifi.setVisibility(View.VISIBLE);
                textView.setText(R.string.online);
            } else if (from == 2) {
                if (textView.getVisibility() == View.VISIBLE) {
                }
                deviceStatus = 2;
                resId = R.drawable.ic_sleep;
                textView.setText(R.string.configure_content61);
            } else if (from == 0) {
                if (textView.getVisibility() == View.VISIBLE) {
                }
                deviceStatus = 3;
                resId = R.drawable.ic_broken_network;
                textView.setText(R.string.offline);
            } else if (from == 5 || from == 6) {
                if (textView.getVisibility() == View.VISIBLE) {
                }
                deviceStatus = 3;
                resId = R.drawable.ic_broken_network;
                textView.setText(R.string.shutdown);
            } else {
                deviceStatus = 3;
                resId = R.drawable.ic_broken_network;
                textView.setText(R.string.offline);
                textView.setVisibility(View.GONE);
            }
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size first.
            Drawable drawableRight = Utils.c().getResources().getDrawable(resId);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            textView.setCompoundDrawablePadding(n.a(6.0F));
            textView.setCompoundDrawables(drawableRight, null, null, null);// 设置图片在文字的哪个方向
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Nulling the field lets the timer be cancelled again, or recreated, without touching a
     * finished instance.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Tears down live play. showIcon is passed on to showItemPlayIcon once the disconnect reports.
     * If the last snapshot is already showing, only an open connection (status 1 or 2) is dropped.
     */
    private void stopLivePlay(boolean showIcon) {
        stopCountDownTimer();
        initDualPictureStatus();
        if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (playerController.isLiveStart())
                MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
            // An intercom is stopped first. Both success and error re-enter this method, so the
            // recording, snapshot and disconnect steps run only once isIntercomStart() reports
            // false.
            if (playerController.isIntercomStart()) {
                playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).as(
                        com.rxjava.rxlife.i_2.b(this)).c(integer -> {
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        }, e -> {
                            stopLivePlay(true);
                            showPlayerLoading(getString(R.string.disconnecting));
                        });
            } else {
                // Recording stops before the snapshot and disconnect, while the stream is still
                // open. false suppresses the saved or too-short toast.
                stopLocalRec(false);
                String tempDbId = "" + mDeviceBean.getDid();
                // The last frame is saved before disconnecting so it can be shown in place of the
                // stream. A failed save still disconnects, but updates no snapshot.
                binding.vpPlayerCamera.saveLastSnap(tempDbId, deviceType).observeOn(AndroidSchedulers.mainThread()).as(com.rxjava.rxlife.i_2.b(this)).c(position -> {
                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap " + position + " , position : " + position, false);
                    binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                updateLastSnap();
                                // Two cameras whose picture number is not 3 use the "_double"
                                // snapshot. Three cameras, or two with picture number 3, use
                                // "_three". A single camera needs only updateLastSnap.
                                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    updateDualLastSnap("_double");
                                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                                        || devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    updateDualLastSnap("_three");
                                }
                                showItemPlayIcon(showIcon);
                                // Keep-screen-on is cleared only after the disconnect reports, in
                                // every branch.
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                }, e -> {
                    ABLogUtil.LOGI(TAG, "saveVideoLastSnap error : " + e.getMessage(), false);
                    binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                showItemPlayIcon(showIcon);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                });
            }
        } else {
            int connectStatus = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
            if (connectStatus == 2 || connectStatus == 1) {
                binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(integer -> {
                            ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                            showItemPlayIcon(showIcon);
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        });
            }
        }
    }

    /**
     * Stops the recording begun by startRecord, using the same single or dual test. A loading
     * dialog covers the wait and is closed in both onNext and onError.
     */
    private void stopLocalRec(boolean showToast) {
        if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
            binding.vpPlayerCamera.getPlayerController().stopLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                    if (code == 0) {
                        // Timer text is expected as "HH:MM:SS" from the "00:%s" format, e.g.
                        // "00:00:04" parses to 0, 0, 4.
                        String[] split = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        int hor = Integer.parseInt(split[0]);
                        int min = Integer.parseInt(split[1]);
                        int ss = Integer.parseInt(split[2]);
                        // Clips under 5 seconds are deleted: "00:00:04" is removed, "00:00:05" is
                        // kept.
                        if (hor == 0 && min == 0 && ss < 5) {
                            if (showToast) {
                                WidgetToast.ToastBuilder toastBuilder = new WidgetToast.ToastBuilder(getLifecycleActivity().getApplicationContext());
                                toastBuilder.setMessage(getString(R.string.record_duration_too_short));
                                toastBuilder.show();
                            }
                            File file = new File(savePath);
                            file.delete();
                        } else {
                            if (showToast) {
                                WidgetToast.showResMessageQuiet(R.string.record_saved);
                            }
                        }

                        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                        binding.tvVideo.setText(getString(R.string.main_record));
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    dismissDialogLoading();
                    // The album scan runs whatever the code was, and before savePath is cleared.
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    // Clearing the path on both success and error keeps the next stop from acting
                    // on an old file.
                    savePath = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        } else {
            ABLogUtil.LOGI(TAG, "DSAFDSFDSFDSFDS", false);
            binding.vpPlayerCamera.getPlayerController().stopDualLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                @Override
                public void onSubscribe(Disposable d) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                    showDialogLoading(getString(R.string.S0747));
                }

                @Override
                public void onNext(Integer code) {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                    if (code == 0) {
                        String[] split = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                        ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                        int hor = Integer.parseInt(split[0]);
                        int min = Integer.parseInt(split[1]);
                        int ss = Integer.parseInt(split[2]);
                        // Both files of a dual recording are kept or deleted together, judged by
                        // the single shared timer.
                        if (hor == 0 && min == 0 && ss < 5) {
                            if (showToast) {
                                WidgetToast.ToastBuilder toastBuilder = new WidgetToast.ToastBuilder(getLifecycleActivity().getApplicationContext());
                                toastBuilder.setMessage(getString(R.string.record_duration_too_short));
                                toastBuilder.show();
                            }
                            File file = new File(savePath);
                            file.delete();
                            File file1 = new File(savePath1);
                            file1.delete();
                        } else {
                            if (showToast) {
                                WidgetToast.showResMessageQuiet(R.string.record_saved);
                            }
                        }

                        binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                        binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                        binding.tvVideo.setText(getString(R.string.main_record));
                        binding.cCameraRecordTimer.stop();
                        binding.gCameraRecord.setVisibility(View.GONE);
                    }
                    dismissDialogLoading();
                    // Both paths are scanned, then cleared, so the next dual recording starts with
                    // empty paths.
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                    ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                    savePath = "";
                    savePath1 = "";
                    toggleController(true);
                }

                @Override
                public void onError(Throwable e) {
                    ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                    dismissDialogLoading();
                    savePath = "";
                    savePath1 = "";
                    toggleController(true);
                }

                @Override
                public void onComplete() {
                    ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                }
            });
        }

    }

}
