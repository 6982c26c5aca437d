package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.l;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.ABBatteryView;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * This fragment shows the camera player with its record, snapshot, battery, signal and rocker
 * controls.
 */
public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG = MainCameraNewFragment.class.getName();
    /**
     * This field is static and shared by every instance of the fragment. It sets the interval
     * between rocker repeats.
     */
    private static long sleepTime = 200;

    private Map<Integer, String> devConfigs;
    private boolean mIsJumpLivePlayer = false;

    /**
     * These hold the file paths of the recording in progress; savePath1 is used only by the
     * dual-camera stop. Both are reset to "" after every stop, successful or failed.
     */
    private String savePath = "";
    private String savePath1 = "";
    private String mCurrentTime = "";
    private String selectLabels = "";

    private Handler mHandler = new Handler();


    /**
     * updateWifiSignal draws the signal icon only when this is 1.
     */
    int deviceStatus = 0;

    private Integer customDevConfigId = 0;
    private DeviceNew mDeviceBean;


    /**
     * Stops local recording, choosing the dual or single recorder by configuration. The toast flag
     * only decides whether the result message appears; file cleanup and UI reset happen either
     * way.
     */
    private void stopLocalRec(boolean toast) {
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            binding.vpPlayerCamera.getPlayerController()
                    .stopDualLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading();
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                            if (code == 0) {
                                // The timer text must hold three colon-separated integer fields,
                                // such as "00:00:04"; fewer fields or non-digit text throw here,
                                // inside onNext.
                                String[] time = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int min = Integer.parseInt(time[0]);
                                int sec = Integer.parseInt(time[1]);
                                int oth = Integer.parseInt(time[2]);
                                // Only the first two fields being zero and the third below 5
                                // counts as too short. For example, "00:00:04" deletes the files,
                                // while "00:00:05" and "00:01:02" keep them.
                                if (min == 0 && sec == 0 && oth < 5) {
                                    if (toast) {
                                        WidgetToast.ToastBuilder tip = new WidgetToast.ToastBuilder(getLifecycleActivity().getApplicationContext());
                                        tip.setMessage(getString(R.string.record_duration_too_short));
                                        tip.show();
                                    }
                                    // The dual-camera stop writes two files, so both paths are
                                    // deleted together. The single-camera branch below deletes
                                    // only savePath.
                                    File file = new File(savePath);
                                    file.delete();
                                    File file1 = new File(savePath1);
                                    file1.delete();
                                } else {
                                    if (toast) {
                                        WidgetToast.showResMessageQuiet(R.string.record_saved);
                                    }
                                }
                                Drawable lpRecordDrawable = Utils.c().getResources().getDrawable(R.drawable.ic_device_record);
                                lpRecordDrawable.setBounds(0, 0, lpRecordDrawable.getMinimumWidth(), lpRecordDrawable.getMinimumHeight());
                                binding.tvCameraRecord.setCompoundDrawables(null, lpRecordDrawable, null, null);
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }
                            dismissDialogLoading();
                            // Both paths go to the media scan whether or not the stop succeeded or
                            // the files were just deleted. They are cleared afterwards, so a later
                            // stop never rescans or deletes an old recording.
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                            savePath = "";
                            savePath1 = "";
                            toggleController(true);
                        }


                        @Override
                        public void onError(Throwable e) {
                            ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                            // On error the recording UI is left as it is, but the paths are
                            // cleared and the auto-hide is re-armed.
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
        } else {
            binding.vpPlayerCamera.getPlayerController()
                    .stopLocalRec()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new io.reactivex.Observer<Integer>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
                            showDialogLoading();
                        }

                        @Override
                        public void onNext(Integer code) {
                            ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + code + "    path   : " + savePath, false);
                            if (code == 0) {
                                String[] time = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                                ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                                int min = Integer.parseInt(time[0]);
                                int sec = Integer.parseInt(time[1]);
                                int oth = Integer.parseInt(time[2]);
                                if (min == 0 && sec == 0 && oth < 5) {
                                    if (toast) {
                                        WidgetToast.ToastBuilder tip = new WidgetToast.ToastBuilder(getLifecycleActivity().getApplicationContext());
                                        tip.setMessage(getString(R.string.record_duration_too_short));
                                        tip.show();
                                    }
                                    File file = new File(savePath);
                                    file.delete();
                                } else {
                                    if (toast) {
                                        WidgetToast.showResMessageQuiet(R.string.record_saved);
                                    }
                                }
                                Drawable lpRecordDrawable = Utils.c().getResources().getDrawable(R.drawable.ic_device_record);
                                lpRecordDrawable.setBounds(0, 0, lpRecordDrawable.getMinimumWidth(), lpRecordDrawable.getMinimumHeight());
                                binding.tvCameraRecord.setCompoundDrawables(null, lpRecordDrawable, null, null);
                                binding.cCameraRecordTimer.stop();
                                binding.gCameraRecord.setVisibility(View.GONE);
                            }
                            dismissDialogLoading();
                            ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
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
        }
    }


    private void stopPictureSwitch() {
        // This applies only to a dual-camera device whose picture control is selected, and never
        // while moving to the live player.
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId) && binding.ivDevicePicture.isSelected() && !mIsJumpLivePlayer) {
            int status = l.e(mDeviceBean.getDeviceToken()).g("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(binding.cslFatherBg);
            // Only status 0 restores the 9:16 ratio and deselects the picture control. Any other
            // value leaves the layout as it is.
            if (status == 0) {
                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                constraintSet.applyTo(binding.cslFatherBg);
                binding.rlDevicePicture.setSelected(false);
                binding.tvDevicePicture.setText(getString(R.string.S0709));
            }
        }
    }

    private void timeChangeToCurrent() {
        String serTimeStr = ABTimeUtil.obtainCurrentItemTime();
        // The item time is turned from "yyyy-MM-dd HH:mm:ss" text into a long and sent as its
        // decimal string.
        long serTime = ABTimeUtil.string2LongTime(serTimeStr, "yyyy-MM-dd HH:mm:ss");
        mCurrentTime = serTime + "";
        //获取离当前最近时间的messageList
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, selectLabels);
        changeSelectedType(0, true);
    }

    private boolean rockviewOnTouching = false;

    // Sends the command once, then repeats every 300 ms while the rocker is touched
    private void timeKeepingDualSendCommand(int type) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        // Types 0–3 map to commands 23 and 22 with a true or false flag. Any other type sends
        // nothing but still keeps rescheduling.
        if (type == 0)
            sendTocoLinkCommand(23, true);
        else if (type == 1)
            sendTocoLinkCommand(23, false);
        else if (type == 2)
            sendTocoLinkCommand(22, true);
        else if (type == 3)
            sendTocoLinkCommand(22, false);
        // Each tick re-posts itself only while rockviewOnTouching is true. Clearing that flag ends
        // the chain within 300 ms.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(type);
                    }
                }
            }
        }, 300);
    }


    private double mAngle = 0.0;

    private void timeKeepingSendCommand() {
        // Unlike the dual variant, nothing is sent at once. The first getOrientation call comes
        // after sleepTime and reads mAngle at each tick, so the latest angle is used.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        getOrientation(mAngle);
                        timeKeepingSendCommand();
                    }
                }
            }
        }, sleepTime);
    }


    /**
     * When true, this schedules the controller change after 5 s, only if the close button is
     * shown, the player is visible and neither recording nor intercom is running. When false, the
     * change applies at once, but only while the player is visible.
     */
    private void toggleController(boolean visible) {
        if (visible) {
            if (binding.ivCameraClose.getVisibility() != View.GONE &&
                    binding.vpPlayerCamera.getVisibility() == View.VISIBLE &&
                    !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() &&
                    !binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                // The same conditions are checked again after 5 s because recording, intercom or a
                // rocker touch may start during the wait. Earlier posts are not cancelled, so each
                // call adds its own delayed check.
                mHandler.postDelayed(() -> {
                    if (binding.ivCameraClose.getVisibility() != View.GONE &&
                            !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() &&
                            !binding.vpPlayerCamera.getPlayerController().isIntercomStart() &&
                            !rockviewOnTouching) {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibility(true);
                    }
                }, 5000);
            }
        } else {
            if (binding.vpPlayerCamera.getVisibility() == View.VISIBLE) {
                setControllerVisibility(false);
            }
        }
    }


    private void updateBattery(int usbStatus, float power) {
        if (binding.ivCameraBattery.getVisibility() == View.GONE) {
            binding.ivCameraBattery.setVisibility(View.VISIBLE);
        }
        // While charging, the level is rounded down to a step and capped at 75. For example, 90
        // shows as 75 and 60 as 50. Values below 20 pass through unchanged.
        if (usbStatus == ABBatteryView.STATUS_CHARGING) {
            //充电状态
            if (power >= 80) {
                power = 75;
            } else if (power >= 50) {
                power = 50;
            } else if (power >= 20) {
                power = 25;
            }
        } else {
            // While not charging, 20–49 becomes 25, 50–79 becomes 50 and 80–99 becomes 75. Exactly
            // 100 is kept. Values below 20 or above 100 are passed on as they are.
            if (power >= 20 && power < 50) {
                power = 25;
            } else if (power >= 50 && power < 80) {
                power = 50;
            } else if (power >= 80 && power < 100) {
                power = 75;
            } else if (power == 100) {
                power = 100;
            }
        }
        ABLogUtil.LOGI(TAG, "updateBattery  : " + power + "    usbStatus " + usbStatus, false);
        // The view takes a fraction, so 75 is set as 0.75.
        binding.ivCameraBattery.setPower(power / 100);
        binding.ivCameraBattery.setBatteryStatus(usbStatus);
    }

    private void updateDualLastSnap() {
        // The dual snapshot lives beside the single one as "<did>_double.jpg".
        String borderPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator +
                mDeviceBean.getDid() + "_double" + ".jpg";
        ABLogUtil.LOGI(TAG, borderPath, false);
        // Unlike updateLastSnap, this only records the path for the device and never touches the
        // UI. Failures are only printed.
        if (com.blankj.utilcode.util.d.j(borderPath)) {
            try {
                ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), borderPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateLastSnap() {
        String borderPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator +
                mDeviceBean.getDid() + ".jpg";
        ABLogUtil.LOGI(TAG, borderPath, false);
        if (com.blankj.utilcode.util.d.j(borderPath)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
            try {
                // decodeFile returns null for data it cannot decode. In that case the drawable
                // loader is tried instead, which may itself yield null and leave the image empty.
                Bitmap bit = BitmapFactory.decodeFile(borderPath);
                if (bit == null) {
                    Drawable drawable = Drawable.createFromPath(borderPath);
                    binding.ivLastPlayerSnap.setImageDrawable(drawable);
                } else {
                    binding.ivLastPlayerSnap.setImageBitmap(bit);
                }
                // The stored snapshot path is updated only after the image was set without an
                // exception.
                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), borderPath);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
            }
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    private void updateWifiSignal(Integer rssi) {
        // Signal updates are ignored unless a non-zero value arrives while deviceStatus is 1.
        if (rssi != null && rssi != 0 && deviceStatus == 1) {
            int wifi = 0;
            try {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    wifi = rssi;
                } else {
                    // Without that support the raw value is divided by 100 with integer division.
                    // For example, -6550 becomes -65.
                    wifi = rssi / 100;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ABLogUtil.LOGI(TAG, " rssi : " + wifi, false);
            // A result of -100000 leaves the icon unchanged. Positive results also change nothing,
            // because only values of 0 or less are drawn.
            if (wifi == -100000) return;
            if (wifi <= 0) {
                int wifiIndex = ABUtil.calculate4GSignalLwcwlIjk(wifi);
                if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                    // Indexes outside 1–4 fall back to the lowest icon of the set.
                    switch (wifiIndex) {
                        case 1:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                            break;
                        case 2:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_b);
                            break;
                        case 3:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_b);
                            break;
                        case 4:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
                            break;
                        default:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                            break;
                    }
                } else {
                    switch (wifiIndex) {
                        case 1:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                            break;
                        case 2:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_s);
                            break;
                        case 3:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_s);
                            break;
                        case 4:
                            // In this icon set, index 4 has a separate image for the double-card
                            // configuration.
                            if (devConfigs != null && ABConfigConstant.isSupportDoubleCardNew(devConfigs, customDevConfigId)) {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
                            } else {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
                            }
                            break;
                        default:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                            break;
                    }
                }
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_camera;
    }

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        TocoLinkManager.getInstance().wakeupDevice2(did);
    }

}
