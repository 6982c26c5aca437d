package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABHelpTipsDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import com.ixretro.socket.StompSocketManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.HashMap;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {
    static final String TAG = MainCameraFragment.class.getName();

    private ABLoadingDialog mABLoadingDialog;

    private boolean mIsJumpLivePlayer = false;
    private String mDid;

    private int mCloudValue = 0;
    private DeviceBean mDeviceBean;
    /**
     * Compared with "yes" to decide ownership-only tips.
     */
    private String mDeviceMine = "yes";
    ImageView progressImageView;
    Animation animation;
    int deviceVersion = 0;
    /**
     * Bound to the looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler();

    private String deviceType = "";

    //true没到期、false 到期了
    private boolean devicePackageStatus = true;
    /**
     * Formatted end date, set only once the package has expired.
     */
    private String activeTime;

    ABSettingDeviceInfo mABSettingDeviceInfo = null;

    /**
     * Reset to false whenever the controls are hidden.
     */
    private boolean isResolution = false;

    /**
     * 发送设备命令（P2P 或 WebSocket）
     */
    private void sendWebSocketCommand(int quickType, boolean checked)  {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType, false);
        // Assigned in every branch below; an unlisted quickType returns before it is read. Only
        // types 1, 2, 18, 22, 23 and 35 can go over P2P, and only when the device version supports
        // it. All other types always go through the WebSocket.
        final boolean p2pflag;
        HashMap<String, Object> param = new HashMap<>();
        if (quickType == 1) {
            param.put("video_flip", checked ? 1 : 0);
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        } else if (quickType == 2) {
            param.put("night_mode", checked ? 1 : 0);
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        } else if (quickType == 3) {
            param.put("anti_frequence", checked ? 60 : 50);
            p2pflag = false;
        } else if (quickType == 4) {
            param.put("led_cfg", checked ? 1 : 0);
            p2pflag = false;
        } else if (quickType == 7) {
            // The value is inverted here: checked sends 0. Types 7 and 8 send the same key and
            // value.
            param.put("push_all_switch", checked ? 0 : 1);
            p2pflag = false;
        } else if (quickType == 8) {
            param.put("push_all_switch", checked ? 0 : 1);
            p2pflag = false;
        } else if (quickType == 9) {
            param.put("pir_setting", checked ? 1 : 0);
            p2pflag = false;
        } else if (quickType == 16) {
            param.put("push_low_battery_switch", checked ? 1 : 0);
            p2pflag = false;
        } else if (quickType == 17) {
            param.put("push_button_switch", checked ? 60 : 50);
            p2pflag = false;
        } else if (quickType == 18) {
            // The value is inverted here: checked sends resolution 0.
            param.put("resolution", checked ? 0 : 1);
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        } else if (quickType == 19) {
            param.put("sw_rg", checked ? 1 : 0);
            p2pflag = false;
        } else if (quickType == 20) {
            param.put("record_type", checked ? 1 : 0);
            p2pflag = false;
        }else if (quickType == 21) {
            param.put("push_stream", checked ? 1 : 0);
            p2pflag = false;
        }else if (quickType == 22) {
            // When hor_reverse is exactly "1" the direction swaps. For example, checked sends
            // motion_ctrl 4 instead of 3, or horizontal -10 instead of 10. A null info or any
            // other value counts as not reversed.
            if (mABSettingDeviceInfo != null) {
                String horReverse = mABSettingDeviceInfo.getHor_reverse();
                if (!TextUtils.isEmpty(horReverse) && horReverse.equals("1")) {
                    if (ABConstant.isSupportRobotDevice(deviceType)) {
                        param.put("motion_ctrl", checked ? 4 : 3);
                    } else {
                        param.put("horizontal", checked ? -10 : 10);
                    }
                } else {
                    if (ABConstant.isSupportRobotDevice(deviceType)) {
                        ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======"+(checked ? 3 : 4), false);
                        param.put("motion_ctrl", checked ? 3 : 4);
                    } else {
                        param.put("horizontal", checked ? 10 : -10);
                    }
                }
            } else {
                if (ABConstant.isSupportRobotDevice(deviceType)) {
                    ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======"+(checked ? 3 : 4), false);
                    param.put("motion_ctrl", checked ? 3 : 4);
                } else {
                    param.put("horizontal",  checked ? 10 : -10);
                }
            }
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        }else if (quickType == 23) {
            // The vertical counterpart of type 22. With ver_reverse "1", checked sends motion_ctrl
            // 2 instead of 1, or vertical -10 instead of 10.
            if (mABSettingDeviceInfo != null) {
                String verReverse = mABSettingDeviceInfo.getVer_reverse();
                if (!TextUtils.isEmpty(verReverse) && verReverse.equals("1")) {
                    if (ABConstant.isSupportRobotDevice(deviceType)) {
                        param.put("motion_ctrl", checked ? 2 : 1);
                    } else {
                        param.put("vertical", checked ? -10 : 10);
                    }
                } else {
                    if (ABConstant.isSupportRobotDevice(deviceType)) {
                        ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======"+(checked ? 1 : 2), false);
                        param.put("motion_ctrl", checked ? 1 : 2);
                    } else {
                        param.put("vertical", checked ? 10 : -10);
                    }
                }
            } else {
                if (ABConstant.isSupportRobotDevice(deviceType)) {
                    ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======"+(checked ? 1 : 2), false);
                    param.put("motion_ctrl", checked ? 1 : 2);
                } else {
                    param.put("vertical",  checked ? 10 : -10);
                }
            }
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        } else if (quickType == 35) {
            // Sends motion_ctrl 0 whatever the value of checked.
            ABLogUtil.LOGI(TAG, "MainCameraFragment motion_ctro======"+0, false);
            param.put("motion_ctrl", 0);
            p2pflag = ABConstant.isSupportP2P(deviceVersion);
        } else if (quickType == 24) {
            //场景模式
            param.put("scene_setting", 3);
            param.put("channel_no", 0);
            p2pflag = false;
        } else if (quickType == 32) {
            // Always sends delay_sleep 1; checked is ignored.
            param.put("delay_sleep", 1);
            p2pflag = false;
        } else {
            return;
        }
        try {
            String command = new Gson().toJson(param);
            //为真使用就p2p通讯
            if (p2pflag) {
                ABPlayerController controller = ABPlayer.getABPlayerController(mDid);
                // The P2P command is sent only when the connect status is 2. In any other status
                // nothing is sent, and this path never calls dismissCommandLoading.
                if (controller.getConnectStatus() == 2) {
                    // The P2P send runs on the database thread pool, so it does not block the
                    // calling thread.
                    ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                        @Override
                        public void run() {
                            controller.sendP2pMessage(command, 16);
                        }
                    });
                }
            } else {
                String deveiceInfotoken = mDeviceBean.getDevice().getDeveiceInfotoken();
                String s = ABCommandWrapper.getInstance().obtainCommandToken();
                ABLogUtil.LOGI(TAG, " sendWebSocketCommand getDeveiceInfotoken=" + deveiceInfotoken + "obtainCommandToken+"+s , false);
                // Subscribes on io and observes on the main thread so dismissCommandLoading
                // touches views on the UI thread. Both success and error clear the loading state.
                mDisposable = StompSocketManager.getInstance().sendDeviceCommand(mDeviceBean.getDevice().getDeveiceInfotoken(), ABCommandWrapper.getInstance().obtainCommandToken(), command)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBResultBean -> {
                            dismissCommandLoading();
                        }, throwable -> {
                            ABLogUtil.LOGE(TAG, "命令发送失败" + throwable, false, true);
                            dismissCommandLoading();
                        });
            }
        } catch (Exception e) {
            e.printStackTrace();
            dismissCommandLoading();
            ABLogUtil.LOGE(TAG, " JSONException " + e.getMessage() + "      " + param.size(), false, true);
        }
    }

    /***
     * 对讲按钮样式
     * @param checked 状态
     */
    final void setCameraIntercom(boolean checked) {
        if (checked) {
            // setCompoundDrawables draws nothing unless the bounds were set first, so setBounds
            // must stay before it.
            final Drawable unselected = Utils.getApp().getResources().getDrawable(R.drawable.ic_call_on);
            unselected.setBounds(0, 0, unselected.getMinimumWidth(), unselected.getMinimumHeight());
            binding.tvCameraIntercom.setCompoundDrawables(null, unselected, null, null);

        } else {
            final Drawable selected = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_intercom);
            selected.setBounds(0, 0, selected.getMinimumWidth(), selected.getMinimumHeight());
            binding.tvCameraIntercom.setCompoundDrawables(null, selected, null, null);
        }
    }


    /**
     * 控制显示或者隐藏
     */
    private void setControllerVisibility(boolean show) {
        // Passing false shows the controls and passing true hides them. ivCameraClose ends
        // INVISIBLE, so it keeps its layout space.
        if (!show) {
            binding.ivCameraMute.setVisibility(View.VISIBLE);
            binding.ivCameraClose.setVisibility(View.VISIBLE);
            binding.ivCameraScreen.setVisibility(View.VISIBLE);
            binding.ivDefinition.setVisibility(View.VISIBLE);
            binding.aivCameraPlayStop.setVisibility(View.VISIBLE);
            binding.ivCameraClose.setVisibility(View.INVISIBLE);
            toggleController(true);
        } else {
            binding.ivCameraMute.setVisibility(View.GONE);
            binding.ivCameraClose.setVisibility(View.GONE);
            binding.ivCameraScreen.setVisibility(View.GONE);
            binding.ivDefinition.setVisibility(View.GONE);
            binding.aivCameraPlayStop.setVisibility(View.GONE);
            // Hiding resets isResolution and drops every pending callback and message on mHandler.
            isResolution = false;
            mHandler.removeCallbacksAndMessages(null);
            ABLogUtil.LOGI(TAG, (" binding.ivCameraClose : " + (binding.ivCameraClose.getVisibility() == View.GONE ? "true" : "false")), false);
        }
    }

    /**
     * 到期提示
     */
    private void setPackageRemind(boolean show, long date, String time) {
        if (show) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            // time must be a numeric string, or Long.parseLong throws. Nothing happens when show
            // is false.
            String format = ABTimeUtil.getDateTime(Long.parseLong(time));
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDevice().getDeveiceInfotoken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), format));
        }
    }

    /**
     * 获取设备初始信息
     *
     * @param deviceBean bean
     */
    private void setupInitialDeviceData(DeviceBean deviceBean) {
        // If dev_info cannot be parsed, the method returns, and neither the status nor the
        // WebSocket user is updated.
        ABSettingDeviceInfo aBSettingDeviceInfo = parseJsonToSettingDeviceInfo(deviceBean.getDevice().getDeviceMetadata().getDev_info());
        if (aBSettingDeviceInfo == null) {
            return;
        }
        // Reads mDeviceBean, not the parameter, so mDeviceBean must already be set.
        ABLogUtil.LOGI(TAG, "设备状态 statusUpdate" + StompSocketManager.getStatus() + mDeviceBean.getMetadata().getDeviceName() + aBSettingDeviceInfo.getStatus() + "                1", false);
        statusUpdate(aBSettingDeviceInfo.getStatus(), mDeviceBean.getDeviceId());
        ABWebSocketBean user = updateWebSocketBeanWithSettingDeviceInfo(aBSettingDeviceInfo);

        if (user != null) {
            ABWebSocketWrapper.getInstance().insertUser(user);
        }
    }

    final void showDialogLoading() {
        // The dialog is created once and reused. Its tag is the activity class name.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(false);
        }
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }


    private void showHelpDialog() {
        ABHelpTipsDialog helpTipsDialog = new ABHelpTipsDialog();
        helpTipsDialog.show(getChildFragmentManager(), "help_dialog");
    }

    /**
     * 暂停状态下显示view（暂停状态）
     */
    private void showItemPauseIcon() {
        binding.llCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.ivCameraMute.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.VISIBLE);
        binding.ivCameraScreen.setVisibility(View.VISIBLE);
        binding.ivDefinition.setVisibility(View.VISIBLE);
        // Set VISIBLE above, then INVISIBLE; the later call decides the final state.
        binding.ivCameraClose.setVisibility(View.INVISIBLE);
        binding.clCameraFeature.setVisibility(View.VISIBLE);
        // Read per device, with 0 when the value is absent.
        int sw_rg = SPUtils.getInstance(mDeviceBean.getDeviceId()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
        if (ABConstant.isSupportRock(deviceType)) {
            binding.rlRockview.setVisibility(View.VISIBLE);
            // The rock view is hidden again when the picture switch is supported and the dual
            // switch is 1.
            if (ABConstant.isSupportPictureSwitch(deviceType) && sw_rg == 1) {
                binding.rlRockview.setVisibility(View.GONE);
            }
        }
        if (ABConstant.isSupportLight(deviceType)) {
            binding.rlDeviceLight.setVisibility(View.VISIBLE);
        }

        if (ABConstant.isSupportPictureSwitch(deviceType)) {
            binding.rlDevicePicture.setVisibility(View.VISIBLE);
        }
        binding.btnCameraFeature.setVisibility(View.VISIBLE);
        binding.ivMainCloudTipsClose.setVisibility(View.GONE);
        binding.tvMainCloudTips.setVisibility(View.GONE);
        binding.clIvMainCloudTips.setVisibility(View.GONE);

    }

    /**
     * 播放状态下显示view（播放状态）
     */
    private void showItemPlayIcon(boolean hasError) {
        CancelControllerTimePost();
        // The play row stays hidden while jumping to the live player.
        if (!mIsJumpLivePlayer) {
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraScreen.setVisibility(View.VISIBLE);
        binding.ivDefinition.setVisibility(View.GONE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.ivCameraMute.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.rlRockview.setVisibility(View.GONE);
        binding.rlDeviceLight.setVisibility(View.GONE);
        binding.rlDevicePicture.setVisibility(View.GONE);
        binding.btnCameraFeature.setVisibility(View.GONE);
        showLiveGif(1);
        // The error panel is hidden and the slide panel shown only when hasError is true.
        if (hasError) {
            binding.clErrorPanel.setVisibility(View.GONE);
            if (ABConstant.isSupportEvent(deviceType)) {
                binding.clSlidePanel.setVisibility(View.VISIBLE);
            }
        }
        setCameraIntercom(false);
        final Drawable unselected = Utils.getApp().getResources().getDrawable(R.drawable.ic_device_record);
        unselected.setBounds(0, 0, unselected.getMinimumWidth(), unselected.getMinimumHeight());
        binding.tvCameraRecord.setCompoundDrawables(null, unselected, null, null);

        // Only for devices whose cloud value is not 1 and that belong to this user ("yes").
        if (mCloudValue != 1 && mDeviceMine.equals("yes")) {
            // The tip appears only when more than 3 days (259200 s) have passed since the stored
            // timestamp. Both values are in seconds. Example: stored 1000000, now 1259201,
            // difference 259201, so the tip shows.
            long cloud_tips = ABSharedUtil.getLong(Utils.getApp().getApplicationContext(), mDeviceBean.getMetadata().getDeviceName() + (",cloud_tips"));
            long time = System.currentTimeMillis() / 1000L;
            long day = (time - cloud_tips);
            if (day > 3 * 24 * 60 * 60) {
                binding.ivMainCloudTipsClose.setVisibility(View.VISIBLE);
                binding.tvMainCloudTips.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * 是否显示播放的gif
     */
    private void showLiveGif(int state) {
        // 0 loads and shows the gif. Any other value loads resource 0 and hides the row.
        if (state == 0) {
            ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            binding.llLiveGif.setVisibility(View.VISIBLE);
        } else {
            ABGlideUtil.loadGif(binding.ivLiveGif, 0);
            binding.llLiveGif.setVisibility(View.GONE);
        }
    }

    private void showLoarding() {
        binding.cdLoarding.setVisibility(View.VISIBLE);
        progressImageView = binding.cdLoarding.findViewById(R.id.iv_loarding);
        // Rotates about the view centre, 2000 ms per turn. A repeat count of 10 gives 11 turns,
        // about 22 s. fillAfter keeps the last angle. Each call builds a new animation.
        animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        animation.setRepeatCount(10);
        animation.setFillAfter(true);
        progressImageView.startAnimation(animation);
    }

    /***
     * 查询有效套餐
     */
    private void showPackageInfoDiaglog(String is_have_pkg) {
        // A null or empty status does nothing.
        if (TextUtils.isEmpty(is_have_pkg)) {
            return;
        }
        if (is_have_pkg.equals("2")) {
            try {
                String end_date = mDeviceBean.getDevice().getDeviceMetadata().getPackage_end_date();
                if (TextUtils.isEmpty(end_date)) {
                    return;
                }
                long time = ABTimeUtil.obtainDefaultTime();
                long day = ABTimeUtil.getDay(Long.parseLong(end_date), time);
                // Days 8–15 show the reminder only once per device, guarded by the isTips flag.
                // Days 0–7 show it every time. Negative days mark the package expired. More than
                // 15 days hides the panel. Days 0–15 leave devicePackageStatus unchanged.
                if (day > 7 && day <= 15) {
                    if (SPUtils.getInstance(mDeviceBean.getDeviceId()).getBoolean("isTips", false)) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDeviceId()).put("isTips", true);
                        setPackageRemind(true, day, end_date);
                    }
                } else if (day >= 0 && day <= 7) {
                    setPackageRemind(true, day, end_date);
                } else if (day < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(Long.parseLong(end_date));
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDevice().getDeveiceInfotoken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                } else {
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            viewModel.getDeviceTrailPkg("3698521471", mDeviceBean.getDevice().getDeveiceInfotoken(), deviceType);
        }
    }


}
