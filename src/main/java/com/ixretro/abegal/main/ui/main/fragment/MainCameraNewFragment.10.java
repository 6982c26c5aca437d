package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABHelpTipsDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * 单设备页面
 */
public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraNewFragment.class.getName();
    private DeviceNew mDeviceBean;
    private boolean mIsJumpLivePlayer = false;
    private boolean isSendWebsocketing = false;
    private int mCloudValue = 0;
    private String mDeviceMine = "yes";//是否设备的拥有者
    private Map<Integer, String> devConfigs;
    private Handler mHandler = new Handler();
    private boolean rockviewOnTouching = false;
    private boolean devicePackageStatus = true;
    private Integer customDevConfigId = 0;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    private ABLoadingDialog mABLoadingDialog;
    private SimpleTipsPupopWindow window;

    private String activeTime;

    /**
     * The flag is inverted against its name. Passing false shows the overlay controls and passing
     * true hides them.
     */
    private void setControllerVisibility(boolean isVisible) {
        if (!isVisible) {
            binding.ivCameraMute.setVisibility(View.VISIBLE);
            binding.ivCameraClose.setVisibility(View.VISIBLE);
            binding.ivCameraScreen.setVisibility(View.VISIBLE);
            binding.ivDefinition.setVisibility(View.VISIBLE);
            binding.aivCameraPlayStop.setVisibility(View.VISIBLE);
            // With no device configs loaded, the optional controls are neither shown nor hidden.
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                binding.aivCameraPictureStatus.setVisibility(View.VISIBLE);
                int photoStatus = binding.vpPlayerCamera.getPictureStatus();
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment photoStatus=====" + photoStatus, false);
                // Picture status 0 uses the first label. Any other status uses the second label
                // and also brings back the full rock view.
                if (photoStatus == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.rockViewFull.setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                    }
                }
            }
            // Left INVISIBLE rather than GONE on purpose. setControlsPlayerReveal reads GONE on
            // ivCameraClose as "controls hidden", so INVISIBLE here marks the controls as shown
            // while the close icon stays unseen.
            binding.ivCameraClose.setVisibility(View.INVISIBLE);
            toggleController(true);
        } else {
            binding.ivCameraMute.setVisibility(View.GONE);
            binding.ivCameraClose.setVisibility(View.GONE);
            binding.ivCameraScreen.setVisibility(View.GONE);
            binding.ivDefinition.setVisibility(View.GONE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.GONE);
            }
            binding.rockViewFull.setVisibility(View.GONE);
            binding.aivCameraPlayStop.setVisibility(View.GONE);
            binding.aivCameraPictureStatus.setVisibility(View.GONE);
            // While the rock view is being touched, the mode flags and the queued mHandler work
            // are kept. Otherwise hiding drops every pending callback and message and clears
            // isResolution and isCartDance.
            if (!rockviewOnTouching) {
                isResolution = false;
                isCartDance = false;
                mHandler.removeCallbacksAndMessages(null);
            }
            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        if (!rockviewOnTouching) {
                            // The group is kept visible while the rock view is touched, so hiding
                            // the controls mid-gesture does not remove it.
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }
            ABLogUtil.LOGI(TAG, " binding.ivCameraClose : " + (binding.ivCameraClose.getVisibility() == View.GONE ? "true" : "false"), false);
        }
    }

    private void setControlsPlayerReveal() {
        // No toggling while the play overlay is up, so a tap on the idle preview leaves the
        // controls alone.
        if (binding.llCameraPlay.getVisibility() == View.VISIBLE) {
            return;
        }
        boolean isControllerVisible;
        // ivCameraClose doubles as the state flag. GONE means the controls are hidden and get
        // revealed; anything else means they are shown and get hidden.
        isControllerVisible = binding.ivCameraClose.getVisibility() == View.GONE;
        if (isControllerVisible) {
            toggleController(false);
        } else {
            binding.llSnapSmall.setVisibility(View.GONE);
            setControllerVisibility(true);
        }
    }

    private void setLiveMute(boolean isSelected) {
        binding.vpPlayerCamera.getPlayerController().setIsMute(isSelected);
        if (isSelected) {
            binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
        } else {
            binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
        }
    }

    private void setPackageRemind(boolean show, long activeTime, long endTime) {
        // With show false nothing changes, so a reminder that is already visible stays up.
        if (show) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String packageEndTime = ABTimeUtil.getDateTime(endTime);
            String remaining = String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken());
            binding.tvContent.setText(remaining);
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), packageEndTime));

        }
    }



    private void showDialogLoading() {
        // The dialog is created once and reused on later calls.
        if (mABLoadingDialog == null) mABLoadingDialog = new ABLoadingDialog(true);
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    private void showHelpDialog(){
        ABHelpTipsDialog dialog = new ABHelpTipsDialog();
        // Shown on the child fragment manager, so it is tied to this fragment rather than to the
        // activity.
        dialog.show(getChildFragmentManager(),"help_dialog");
    }
    /**
     * 是否是设备拥有者view走向
     */
    private void showIsMineView() {
        // Only the exact value "no" counts as a shared device. Any other value takes the owner
        // branch.
        if (mDeviceMine.equals("no")) {
            binding.ivCameraCloud.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)) {
                binding.llCameraCloud.setVisibility(View.VISIBLE);
            } else {
                binding.llCameraCloud.setVisibility(View.GONE);
            }
            binding.ivCameraShare.setVisibility(View.GONE);
            binding.llCameraShare.setVisibility(View.GONE);
            // Settings is made INVISIBLE rather than GONE, so its space in the layout stays, and
            // it is also disabled against clicks.
            binding.ivCameraSetting.setVisibility(View.INVISIBLE);
            binding.llCameraSetting.setVisibility(View.INVISIBLE);
            binding.ivCameraSetting.setClickable(false);
            binding.ivCameraSetting.setEnabled(false);
            binding.llCameraDeviceDelete.setVisibility(View.VISIBLE);
            // Sliding of the cloud list is turned off for non-owners and back on for owners.
            binding.rvCameraCloud.setIsSlide(false);
        } else {
            binding.ivCameraCloud.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)) {
                binding.llCameraCloud.setVisibility(View.VISIBLE);
            } else {
                binding.llCameraCloud.setVisibility(View.GONE);
            }
            binding.ivCameraShare.setVisibility(View.VISIBLE);
            binding.llCameraShare.setVisibility(View.VISIBLE);
            binding.ivCameraSetting.setVisibility(View.VISIBLE);
            binding.llCameraSetting.setVisibility(View.VISIBLE);
            binding.llCameraMoney.setVisibility(View.GONE);
            binding.ivCameraSetting.setClickable(true);
            binding.ivCameraSetting.setEnabled(true);
            binding.llCameraDeviceDelete.setVisibility(View.GONE);
            binding.rvCameraCloud.setIsSlide(true);
        }
    }

    private void showItemPauseIcon() {
        binding.llCameraPlay.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.GONE);
        binding.ivCameraMute.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.VISIBLE);
        binding.ivCameraScreen.setVisibility(View.VISIBLE);
        binding.ivDefinition.setVisibility(View.VISIBLE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.VISIBLE);
        }
        // Same GONE/INVISIBLE convention as in setControllerVisibility, so the next tap hides the
        // controls instead of revealing them.
        binding.ivCameraClose.setVisibility(View.INVISIBLE);
        binding.clCameraFeature.setVisibility(View.VISIBLE);
        // Read from a preferences file named by the device token. The default of 0 hides the rock
        // view on double-camera devices.
        int sharePmSwitch = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
            binding.rlRockview.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                if (sharePmSwitch == 0) {
                    binding.rlRockview.setVisibility(View.GONE);
                }
            }
        }
        if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
            binding.rlDeviceLight.setVisibility(View.VISIBLE);
        }
        int photoStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            binding.rlDevicePicture.setVisibility(View.VISIBLE);
            // The linkage row is only ever made visible here when the picture switch is 0. It is
            // never hidden by this method.
            if (photoStatus == 0) {
                binding.rlDeviceLinkage.setVisibility(View.VISIBLE);
            }
        }
        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            binding.rlDeviceAmusePet.setVisibility(View.VISIBLE);
        }
        binding.btnCameraFeature.setVisibility(View.VISIBLE);
        binding.ivMainCloudTipsClose.setVisibility(View.GONE);
        binding.tvMainCloudTips.setVisibility(View.GONE);
        binding.clIvMainCloudTips.setVisibility(View.GONE);

    }

    private void showItemPlayIcon(boolean isShowSildDoor) {
        // The play overlay stays hidden while a jump to the live player is under way.
        if (!mIsJumpLivePlayer) binding.llCameraPlay.setVisibility(View.VISIBLE);
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.aivCameraPictureStatus.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraScreen.setVisibility(View.VISIBLE);
        binding.ivDefinition.setVisibility(View.GONE);
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vrScale.setVisibility(View.GONE);
        }
        binding.rockViewFull.setVisibility(View.GONE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.ivCameraMute.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.rlRockview.setVisibility(View.GONE);
        binding.rlDeviceLight.setVisibility(View.GONE);
        binding.rlDevicePicture.setVisibility(View.GONE);
        binding.rlDeviceLinkage.setVisibility(View.GONE);

        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            binding.rlDeviceAmusePet.setVisibility(View.GONE);
            if (window != null && window.isShowing()) {
                window.dismiss();
                // When a rotation-mode device still has the popup open, this call only dismisses
                // it. The feature button, gif, slide panel, intercom icon and cloud tips below are
                // then left unchanged.
                return;
            }
        }
        binding.btnCameraFeature.setVisibility(View.GONE);
        showLiveGif(1);
        // The slide-door panel takes the error panel's place. With false, clErrorPanel is left as
        // it was.
        if (isShowSildDoor) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);
        }
        setCameraIntercom(false);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set from its
        // minimum size first.
        Drawable cameraSettingDrawable = Utils.c().getResources().getDrawable(R.drawable.ic_device_record);
        cameraSettingDrawable.setBounds(0, 0, cameraSettingDrawable.getMinimumWidth(), cameraSettingDrawable.getMinimumHeight());
        binding.tvCameraRecord.setCompoundDrawables(null, cameraSettingDrawable, null, null);
        if (mCloudValue != 1) {
            if (mDeviceMine.equals("yes")) {
                // The key is per device: the remark joined with ",cloud_tips".
                long tipStartTime = ABSharedUtil.getLong(Utils.c().getApplicationContext(), mDeviceBean.getRemark() + "," + "cloud_tips");
                long currentTime = System.currentTimeMillis() / 1000;
                // Both sides are in seconds. 60 * 60 * 24 * 3 = 259200 s, so the tip reappears
                // once more than three days have passed since the stored start time.
                if ((currentTime - tipStartTime) > (60 * 60 * 24 * 3)) {
                    binding.ivMainCloudTipsClose.setVisibility(View.VISIBLE);
                    binding.tvMainCloudTips.setVisibility(View.VISIBLE);
                }
            }

        }
    }


    private void showLiveGif(int isClose) {
        // Only 0 shows the live gif. Any other value clears the image and hides its container.
        if (isClose == 0) {
            ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            binding.llLiveGif.setVisibility(View.VISIBLE);
        } else {
            ABGlideUtil.loadGif(binding.ivLiveGif, 0);
            binding.llLiveGif.setVisibility(View.GONE);
        }
    }

    ImageView progressImageView;
    Animation animation;

    private void showLoarding() {
        binding.cdLoarding.setVisibility(View.VISIBLE);
        progressImageView = binding.cdLoarding.findViewById(R.id.iv_loarding);
        // Pivot at 0.5/0.5 of the view itself, so the icon spins around its center.
        animation = new RotateAnimation(0, 360, RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(2000);
        // Repeat count 10 means 11 runs. At 2000 ms each, the spinner turns for 22 s, then holds
        // its last frame because of setFillAfter.
        animation.setRepeatCount(10);
        animation.setFillAfter(true);
        progressImageView.startAnimation(animation);
    }

    /**
     * 设备套餐状态
     */
    private void showPackageStatus(int packageStatus) {
        // Only status 2 clears the reminder and marks the package usable. Statuses 1 and 3 mark it
        // unusable and show the expiry date, and any other value changes nothing.
        if (packageStatus == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageStatus == 1) {
            // The end time is in seconds. The 1000L keeps the product in long arithmetic, e.g.
            // 1,700,000,000 * 1000 would overflow an int.
            long packageCurrentTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.clDueRemind.setVisibility(View.VISIBLE);
            // The notice day count is turned into a String to fill the format's placeholder.
            binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageNoticeDay() + ""));
            activeTime = ABTimeUtil.getDateTime(packageCurrentTime);
            String remaining = String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken());
            binding.tvContent.setText(remaining);
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(packageCurrentTime)));
        } else if (packageStatus == 3) {
            long packageCurrentTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            activeTime = ABTimeUtil.getDateTime(packageCurrentTime);
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            String remaining = String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken());
            binding.tvContent.setText(remaining);
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
        }
    }

    final void showPlayerError(String errorMsg, String refresh, View.OnClickListener listener) {
        // The countdown is stopped only for devices whose config passes isSupport.
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerErrorHelp.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(errorMsg);
        binding.tvPlayerError2Refresh.setText(refresh);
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

        // A playback error ends any websocket send that was marked as running.
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        // Passing false keeps the error panel just shown from being hidden again.
        showItemPlayIcon(false);
    }

}
