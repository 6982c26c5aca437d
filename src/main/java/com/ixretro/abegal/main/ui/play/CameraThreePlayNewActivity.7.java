package com.ixretro.abegal.main.ui.play;

import android.animation.ObjectAnimator;
import android.os.Handler;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Playback screen for one device: live view, recording, direction commands, battery and Wi-Fi
 * status. It also handles its own clicks.
 */
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel>  implements CustomAdapt, View.OnClickListener {

    /**
     * True while the direction control is held. The repeat loops below stop once it turns false,
     * and toggleController will not bring the bars back while it is set.
     */
    private boolean rockviewOnTouching = false;

    /**
     * Angle passed to getOrientation on every tick of timeKeepingSendCommand.
     */
    private double mAngle = 0d;        // 默认点击的角度

    private void stopLocalRec() {
        // A null devConfigs always takes the single-file path. Only a camera count above 1 uses
        // the dual stop, which also handles savePath1.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
            mPlayerController.stopDualLocalRec().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(@NonNull Integer code) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                            // A non-zero code leaves the record button and timer as they are, but
                            // the loading state, the controller and both paths are still reset
                            // below.
                            if (code == 0) {
                                String recordTime = binding.cCameraRecordTimer.getText().toString().trim();
                                // The timer text must read as three colon-separated numbers, such
                                // as "0:00:04". Fewer parts or non-digits make the parsing below
                                // throw.
                                String[] str = recordTime.split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(str[0]);
                                int minute = Integer.parseInt(str[1]);
                                int second = Integer.parseInt(str[2]);
                                // Only clips shorter than 5 seconds are discarded. "0:00:04" is
                                // deleted, while "0:00:05" and "0:01:00" are kept.
                                if (hour == 0 && minute == 0 && second < 5) {
                                    WidgetToast.ToastBuilder builder = new WidgetToast.ToastBuilder(getApplicationContext());
                                    builder.setMessage(getString(R.string.record_duration_too_short));
                                    builder.show();
                                    //录制小于5秒需要删除

                                    new File(savePath).delete();
                                    new File(savePath1).delete();
                                }else {
                                    WidgetToast.showResMessageQuiet(R.string.record_saved);
                                }
                                binding.llRecord.setBackgroundResource(0);
                                binding.tvRecord.setText(getString(R.string.live_record));

                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }
                            dismissCommandLoading();
                            toggleController(true);

                            //通知系统相册扫描录像文件
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            // The paths are cleared only after the album scan, so the next
                            // recording starts with empty names.
                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            // Both paths are cleared even on failure, so a later stop never
                            // touches files from an earlier recording.
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false,false);
                            dismissCommandLoading();
                            toggleController(true);
                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        }else {
            mPlayerController.stopLocalRec().observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Integer>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showCommandLoading();
                        }

                        @Override
                        public void onNext(@NonNull Integer code) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                            if (code == 0) {
                                String recordTime = binding.cCameraRecordTimer.getText().toString().trim();
                                String[] str = recordTime.split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int hour = Integer.parseInt(str[0]);
                                int minute = Integer.parseInt(str[1]);
                                int second = Integer.parseInt(str[2]);
                                if (hour == 0 && minute == 0 && second < 5) {
                                    WidgetToast.ToastBuilder builder = new WidgetToast.ToastBuilder(getApplicationContext());
                                    builder.setMessage(getString(R.string.record_duration_too_short));
                                    builder.show();
                                    //录制小于5秒需要删除
                                    new File(savePath).delete();
                                }else {
                                    WidgetToast.showResMessageQuiet(R.string.record_saved);
                                }
                                binding.llRecord.setBackgroundResource(0);
                                binding.tvRecord.setText(getString(R.string.live_record));

                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }
                            dismissCommandLoading();
                            toggleController(true);

                            //通知系统相册扫描录像文件
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            savePath = "";
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false,false);
                            dismissCommandLoading();
                            toggleController(true);
                            savePath = "";
                            savePath1 = "";
                        }

                        @Override
                        public void onComplete() {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
                        }
                    });
        }

    }



    /**
     * Used as the log tag in this screen, apart from the timeKeeping loops.
     */
    final String TAG = CameraThreePlayNewActivity.class.getName();

    ABPlayerController mPlayerController;
    DeviceNew mDeviceBean;

    String savePath = "";
    String savePath1 = "";

    /**
     * Null until the device config arrives. Every config check here tests for null first.
     */
    Map<Integer,String> devConfigs;
    /**
     * Built while the activity is constructed, so its posts run on that thread's looper.
     */
    Handler mHandler = new Handler();
    Integer customDevConfigId = 0;


    /**
     * The first command is sent at once, then repeated every sleepTime ms while the control is
     * held. Directions 0–3 map to command 23 or 22 with true or false. Any other value sends
     * nothing but still reschedules.
     */
    private void timeKeepingDualSendCommand(int direction) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching="+rockviewOnTouching, false);
        if(direction == 0) {
            sendWebSocketCommand(23, true);
        } else if(direction == 1) {
            sendWebSocketCommand(23, false);
        } else if(direction == 2) {
            sendWebSocketCommand(22, true);
        } else if(direction == 3) {
            sendWebSocketCommand(22, false);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(rockviewOnTouching) {
                    timeKeepingDualSendCommand(direction);
                }
            }
        },sleepTime);
    }

    private void updateBattery(int isAdap, int power) {
        ABLogUtil.LOGI(TAG, "updateBattery  : " + power + "    usbStatus " + isAdap, false);
        // Only INVISIBLE is lifted to VISIBLE. A GONE battery view stays hidden.
        if (binding.clMainBattery.getVisibility() == View.INVISIBLE) {
            binding.clMainBattery.setVisibility(View.VISIBLE);
        }

        // Status 5 hides the percentage text. Otherwise the text is shown only when the config
        // reports battery support.
        if (isAdap == 5) {
            binding.tvCameraPlayResolution.setVisibility(View.GONE);
        } else {
            if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs,customDevConfigId)) {
                binding.tvCameraPlayResolution.setVisibility(View.VISIBLE);
                binding.tvCameraPlayResolution.setText(power + "%");
            }
        }
        binding.abMainBattery.setFullScreen(true);
        binding.abMainBattery.setBatteryStatus(isAdap);
        // The view takes a fraction, so a power of 75 becomes 0.75.
        binding.abMainBattery.setPower(power / 100f);
    }

    /**
     * Same mapping as timeKeepingDualSendCommand, but it repeats every 300 ms and does not use
     * sleepTime.
     */
    private void timeKeepingSendDirectionCommand(int direction) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching="+rockviewOnTouching, false);

        if(direction == 0) {
            sendWebSocketDirectionCommand(23, true);
        } else if(direction == 1) {
            sendWebSocketDirectionCommand(23, false);
        } else if(direction == 2) {
            sendWebSocketDirectionCommand(22, true);
        } else if(direction == 3) {
            sendWebSocketDirectionCommand(22, false);
        }

        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized(this) {
                    if(rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(direction);
                    }
                }
            }
        },300);
    }

    /**
     * Static, so this interval is shared by every instance of the screen.
     */
    private static long sleepTime=200;

    /**
     * Unlike the other loops, the first getOrientation call happens only after one sleepTime
     * delay.
     */
    private void timeKeepingSendCommand() {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching="+rockviewOnTouching, false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if(rockviewOnTouching) {
                    getOrientation(mAngle);
                    ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand++++++send", false);
                    timeKeepingSendCommand();
                }
            }
        },sleepTime);
    }

    /**
     * Runs on the database pool because future.get() blocks until the device answers. The local
     * record changes only when the command reports success.
     */
    private void updateLocalData(int supportAIBodyTrackRemind, int aiStatus) {

        ABThreadPoolUtil.getDataBase().execute(() -> {
            CompletableFuture<Boolean> future = ThreadCallback.INSTANCE.sendConfigCommand(supportAIBodyTrackRemind,2,15);
            try {
                boolean aBoolean = future.get();
                if(aBoolean) {
                    mDeviceBean.getDeviceConfBean().setNightVideoEffects(aiStatus);
                    ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                }
            } catch (ExecutionException e) {
                e.printStackTrace();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        });
    }


    private void updateWifiSignal(String signal) {
        // Null or "0" is ignored and the current icon is kept.
        if (signal == null || signal.equals("0")) {
            return;
        }

        int scalar = 0;
        try {
            // The raw value is divided by 100, so "-6500" gives -65. If parsing fails, scalar
            // stays 0, which still passes the check below.
            scalar = Integer.parseInt(signal) / 100;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A positive value hides the icon. Nothing in this method shows it again.
        if (scalar != -100000 && scalar <= 0) {

            int level = ABUtil.calculateSignalLwcwl(scalar, 4);

            ABLogUtil.LOGI(TAG, "rssi : " + scalar + " , level : " + level, false);
            switch (level) {
                case 1:
                    binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_1);
                    break;
                case 2:
                    binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_2);
                    break;
                case 3:
                    binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_3);
                    break;
                case 4:
                    binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_4);
                    break;
                // Any level outside 1–4 shows the lowest bar.
                default:
                    binding.ivCameraPlayWifiStatus.setImageResource(R.drawable.ic_signal_wifi_1);
                    break;
            }
        } else {
            binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
        }
    }




    //隐藏或显示控制栏
    private  void toggleController(boolean show) {
        // Showing is put off by 5 s. The conditions are checked again when it fires, because
        // recording, intercom or touch state may have changed in the meantime.
        if (show) {
            if(binding.videoView.getVisibility() == View.VISIBLE){
                mHandler.postDelayed(() -> {
                    if (binding.ivCameraPlayClose.getVisibility() != View.GONE) {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibilityForNeutral(true);
                    }
                }, 5000);
            }else {
                if (binding.ivCameraPlayClose.getVisibility() != View.GONE &&
                        !mPlayerController.isLocalRecStart() && !mPlayerController.isIntercomStart()) {
                    mHandler.postDelayed(() -> {
                        if (binding.ivCameraPlayClose.getVisibility() != View.GONE &&
                                !mPlayerController.isLocalRecStart() && !mPlayerController.isIntercomStart() && !rockviewOnTouching) {
                            binding.llSnapSmall.setVisibility(View.GONE);
                            setControllerVisibility(true);
                        }
                    }, 5000);
                }
            }
        } else {
            // Hiding takes effect at once, with no delay.
            if(binding.videoView.getVisibility() == View.VISIBLE){
                setControllerVisibilityForNeutral(false);
            }else {
                setControllerVisibility(false);
            }
        }
    }

    /**
     * Switches translationY between 0 and the sheet's height. Any non-zero offset, including one
     * reached partway through an animation, slides back to 0. Before layout the height is 0, so
     * nothing moves.
     */
    private void toggleDrawer(ConstraintLayout bottomSheet) {
        float currentX = 0;
        float targetX = currentX + (bottomSheet.getHeight());
        if (bottomSheet.getTranslationY() != 0) {
            targetX = currentX;
        }
        ObjectAnimator slideAnimator = ObjectAnimator.ofFloat(bottomSheet, "translationY", bottomSheet.getTranslationY(), targetX);
        slideAnimator.setDuration(300);
        slideAnimator.start();
    }



}
