package com.ixretro.abegal.main.ui.main.fragment;

import android.animation.ObjectAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.TocoLinkManager;

import java.io.File;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();
    private String mDid;
    private boolean mIsJumpLivePlayer = false;
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the fragment. All
     * delayed callbacks here run on that thread.
     */
    private Handler mHandler = new Handler();
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    /**
     * This is static, so every instance shares the same 200 ms repeat interval.
     */
    private static long sleepTime = 200;
    int deviceStatus = 0;
    DeviceNew mDeviceBean;
    Integer customDevConfigId = 0;
    Map<Integer, String> devConfigs;
    private boolean isHideStatus = false;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_three_camera;
    }

    /**
     * 根据保存的画面状态切换多摄画面布局
     */
    private void stopPictureSwitch() {
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 && !mIsJumpLivePlayer) {
            // The saved status is stored per device token, so mDeviceBean must already be set when
            // this runs.
            int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.cslFatherBg);
            ABLogUtil.LOGI(TAG, "MainThreeCameraFragment  photoStatus=====" + photoStatus, false);
            // Saved status values other than 0 and 1 leave the layout unchanged and skip
            // initCameraChannelValue.
            if (photoStatus == 0 || photoStatus == 1) {
                /*** 画面序列*/
                int cameraFrameSequence = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                if (cameraFrameSequence == 0) {
                    //主路在下
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        set.clone(binding.cslFatherBg);
                        // Three-picture layouts widen the player ratio and also change the outer
                        // container, which the two-picture branch never resets.
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        set.applyTo(binding.cslFatherBg);

                        ConstraintSet setNew = new ConstraintSet();
                        setNew.clone(binding.cslFatherBgNew);
                        setNew.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        setNew.applyTo(binding.cslFatherBgNew);

                        if (photoStatus == 0) {
                            //上下画面
                            binding.vpPlayerCamera.setPictureTopMiddleBottom();
                        } else {
                            //分屏
                            binding.vpPlayerCamera.setPictureSplitScreen();
                        }
                    } else {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else {
                            //画中画
                            binding.vpPlayerCamera.setPictureInPicture();
                        }
                    }
                } else if (cameraFrameSequence == 1) {
                    //辅路在下
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                        set.applyTo(binding.cslFatherBg);

                        ConstraintSet setNew = new ConstraintSet();
                        setNew.clone(binding.cslFatherBgNew);
                        setNew.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                        setNew.applyTo(binding.cslFatherBgNew);

                        // Sequence 1 uses the "New" variants only for three-picture layouts.
                        // Two-picture layouts are the same as for sequence 0.
                        if (photoStatus == 0) {
                            //上下画面
                            binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                        } else {
                            //分屏
                            binding.vpPlayerCamera.setPictureSplitScreenNew();
                        }
                    } else {
                        set.clone(binding.cslFatherBg);
                        set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                        set.applyTo(binding.cslFatherBg);
                        if (photoStatus == 0) {
                            binding.vpPlayerCamera.setPictureTopBottom();
                        } else {
                            //画中画
                            binding.vpPlayerCamera.setPictureInPicture();
                        }
                    }
                }
                // This runs for any cameraFrameSequence, including values other than 0 and 1,
                // which change no layout.
                initCameraChannelValue(cameraFrameSequence);
            }
        }
    }

    private void timeKeepingDualSendCommand(int gestureValue) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        if (gestureValue == 0) {
            // Only gestureValue 0 to 3 send a command. Any other value sends nothing but still
            // schedules the repeat.
            this.sendTocoLinkCommand(23, true);
        } else if (gestureValue == 1) {
            this.sendTocoLinkCommand(23, false);
        } else if (gestureValue == 2) {
            this.sendTocoLinkCommand(22, true);
        } else if (gestureValue == 3) {
            this.sendTocoLinkCommand(22, false);
        }
        // Each call sends one command and then reposts itself every 300 ms while touching. A
        // second call starts a second, independent chain.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // This locks the Runnable instance itself. The loop stops on the first tick that
                // finds rockviewOnTouching false, so at most one command is sent after the touch
                // ends.
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(gestureValue);
                    }
                }
            }
        }, 300);
    }

    private void timeKeepingSendCommand() {
        // Nothing is sent at once. The first getOrientation runs after sleepTime, then every
        // sleepTime after that, always using the latest mAngle.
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

    private void timeKeepingSendDirectionCommand(int gestureValue) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        if (gestureValue == 0) {
            this.sendWebSocketDirectionCommand(23, true);
        } else if (gestureValue == 1) {
            this.sendWebSocketDirectionCommand(23, false);
        } else if (gestureValue == 2) {
            this.sendWebSocketDirectionCommand(22, true);
        } else if (gestureValue == 3) {
            this.sendWebSocketDirectionCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingSendDirectionCommand(gestureValue);
                    }
                }
            }
        }, 300);
    }

    /**
     * 5s隐藏控制器
     */
    private void toggleController(boolean isShow) {
        if (isShow) {
            if (binding.ivCameraClose.getVisibility() != View.GONE && binding.vpPlayerCamera.getVisibility() == View.VISIBLE && !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() && !binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                // The conditions are checked again after 5000 ms, because recording, intercom or
                // touching may have started in the meantime. Earlier queued checks are not
                // cancelled.
                mHandler.postDelayed(() -> {
                    if (binding.ivCameraClose.getVisibility() != View.GONE && !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() && !binding.vpPlayerCamera.getPlayerController().isIntercomStart() && !rockviewOnTouching) {
                        isHideStatus = false;
                        binding.llSnapSmall.setVisibility(View.GONE);
                        binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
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

    /**
     * 打开或收起抽屉
     *
     * @param view 抽屉容器
     */
    private void toggleDrawer(ConstraintLayout view) {
        float end;
        float start = view.getTranslationY();
        // This toggles between 0 and the full height, e.g. with height 400: 0 goes to 400 and 400
        // goes to 0. Any value in between animates back to 0.
        end = (start == 0) ? view.getHeight() : 0;
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, "translationY", start, end);
        animator.setDuration(300);
        animator.start();
    }


    /**
     * 更新电量
     *
     * @param usbStatus USB 状态
     * @param power     剩余电量
     */
    private void updateBattery(int usbStatus, float power) {
        // The battery view is only ever made visible here, and only while deviceStatus is 1.
        if (binding.ivCameraBattery.getVisibility() == View.GONE && deviceStatus == 1) {
            binding.ivCameraBattery.setVisibility(View.VISIBLE);
        }
        ABLogUtil.LOGI(TAG, "updateBattery  : " + power + "    usbStatus " + usbStatus, false);
        // Percent becomes a 0 to 1 fraction, e.g. 75 gives 0.75.
        binding.ivCameraBattery.setPower(power / 100);
        binding.ivCameraBattery.setBatteryStatus(usbStatus);
    }

    /***
     * 保存其他摄像头通道的最后截图路径
     * */
    private void updateDualLastSnap(String mChannel) {
        // For example, <dir>/<did>_double.jpg. Only "_double" and "_three" update the record;
        // other suffixes do nothing.
        String path = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + mChannel + ".jpg";
        ABLogUtil.LOGI(TAG, path, false);
        if (FileUtils.isFileExists(path)) {
            try {
                if (mChannel.equals("_double")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), path);
                } else if (mChannel.equals("_three")) {
                    ABDeviceNewWrapper.getInstance().updateLastSnap2(mDeviceBean.getDid(), path);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新缩略图
     */
    private void updateLastSnap() {
        String path = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + ".jpg";
        ABLogUtil.LOGI(TAG, path, false);
        if (FileUtils.isFileExists(path)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
            try {
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                // decodeFile returns null when it cannot decode the file, so the drawable loader
                // is tried as a fallback.
                if (bitmap == null) {
                    binding.ivLastPlayerSnap.setImageDrawable(Drawable.createFromPath(path));
                } else {
                    binding.ivLastPlayerSnap.setImageBitmap(bitmap);
                }
                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), path);
            } catch (Exception e) {
                // If the database update throws, the image already shown is replaced by the
                // default.
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
            }
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    /**
     * 信号更新
     *
     * @param info 信号强度
     */
    private void updateWifiSignal(Integer info) {
        // Null or 0 values, or a deviceStatus other than 1, leave the icon as it is.
        if (info != null && info != 0 && deviceStatus == 1) {
            int rssi = 0;
            try {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    // Without isSupport the raw value is divided by 100 with integer truncation,
                    // e.g. -6550 becomes -65. If an exception is thrown, rssi stays 0 and is still
                    // mapped.
                    rssi = info;
                } else {
                    rssi = info / 100;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ABLogUtil.LOGI(TAG, " rssi : " + rssi, false);
            // The -100000 check runs after scaling. In the divided path it therefore matches a raw
            // value of -10000000.
            if (rssi == -100000) {
                return;
            }
            // A positive rssi leaves the current icon unchanged.
            if (rssi > 0) {
                return;
            }
            int index = ABUtil.calculate4GSignalLwcwlIjk(rssi);
            if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                // An index outside 1 to 4 falls back to the one-bar icon in both icon sets.
                switch (index) {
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
                switch (index) {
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
                        // At level 4 the icon depends on isSupportDoubleCardNew.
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

    private void wakeUpDevice(long did) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + did, false);
        // The log is tagged with mDid, while the wake-up uses the did argument.
        ABLogUpUtil.writeLiveLog(mDid, "给设备发送唤醒指令");
        TocoLinkManager.getInstance().wakeupDevice2(did);
    }


    private void updateLocalData(int value, int wifiChannelValue) {
        //NIGHT_VIDEO_EFFECTS 自动，全彩，黑白
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                // This runs on the database pool because future.get() blocks until a result
                // arrives.
                CompletableFuture<Boolean> future = ThreadCallback.Companion.waitForResult(value, 2, 15);
                try {
                    // Only a true result stores wifiChannelValue, not value. A false result or an
                    // exception leaves the saved device unchanged.
                    if (future.get()) {
                        mDeviceBean.getDeviceConfBean().setNightVideoEffects(wifiChannelValue);
                        //保存数据库
                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                    }
                } catch (ExecutionException | InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });
    }
}
