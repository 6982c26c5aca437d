package com.ixretro.abegal.main.ui.play;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABFenceDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel>
        implements CustomAdapt, View.OnClickListener {
    final String TAG = CameraThreePlayNewActivity.class.getName();

    Handler mHandler = new Handler();

    private boolean mIsShare = false;
    private long deviceId;

    String mDeviceType = "";

    /**
     * This may be null; every configuration query checks for that first, and a null map shows no
     * optional feature rows.
     */
    Map<Integer, String> devConfigs;

    /**
     * Values 0, 1 and 2 are checked when choosing which rows to show.
     */
    private int pictureSwitchStatus = 0;

    /**
     * This id is passed with devConfigs to every ABConfigConstant query.
     */
    Integer customDevConfigId = 0;

    private boolean isResolution = false;

    // true hides the player controls, false shows them according to the device configuration
    private void setControllerVisibility(boolean visible) {
        // Only the rows the device configuration supports are made visible here. None are set to
        // GONE in this branch, so a row stays hidden only if the hiding branch ran earlier.
        if (!visible) {
            binding.clMainPlayKbs.setVisibility(View.VISIBLE);
            binding.ivCameraPlayClose.setVisibility(View.VISIBLE);
            // While mDeviceType is still the default empty string, the Wi-Fi, rock view, battery
            // and menu handling is skipped.
            if (!TextUtils.isEmpty(mDeviceType)) {
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    binding.ivCameraPlayWifiStatus.setVisibility(View.GONE);
                }
                if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                        // With more than one camera, the rock view appears only when
                        // pictureSwitchStatus is 1. A single-camera device always shows it.
                        if (pictureSwitchStatus == 1) {
                            binding.rlRockview.setVisibility(View.VISIBLE);
                            // Direction 1 or 2 goes to the rock view only when rotation mode is
                            // unsupported. Otherwise it falls back to direction 0.
                            if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                binding.rockView.setDirection(1);
                                binding.rockView.postInvalidate();
                            } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                binding.rockView.setDirection(2);
                                binding.rockView.postInvalidate();
                            } else {
                                binding.rockView.setDirection(0);
                            }
                        }
                        binding.aivCameraPictureStatus.setVisibility(View.VISIBLE);
                        binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.VISIBLE);
                        binding.vpCameraPlayFullPlayer.getTextView1().setVisibility(View.VISIBLE);

                    } else {
                        binding.rlRockview.setVisibility(View.VISIBLE);
                        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            binding.rockView.setDirection(1);
                            binding.rockView.postInvalidate();
                        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                            binding.rockView.setDirection(2);
                            binding.rockView.postInvalidate();
                        } else {
                            binding.rockView.setDirection(0);
                        }
                    }
                }
                if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                    binding.clMainBattery.setVisibility(View.VISIBLE);
                } else {
                    binding.clMainBattery.setVisibility(View.GONE);
                }
                // In this branch the menu is hidden for non-shared devices. Nothing here makes it
                // visible again.
                if (!mIsShare) {
                    binding.ivCameraPlayMenu.setVisibility(View.GONE);
                }
            }
            // Direction 2 with rotation mode uses the separate top and bottom arrows, not a rock
            // view direction.
            if (devConfigs != null && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                binding.ivDirectionBottom.setVisibility(View.VISIBLE);
                binding.ivDirectionTop.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vpCameraPlayFullPlayer.setZoomViewGone(false);
            }
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                binding.llDeviceSuspension.setVisibility(View.VISIBLE);
                // The linkage row is offered only while pictureSwitchStatus is 0 or 2, and only on
                // multi-camera devices.
                if (pictureSwitchStatus == 0 || pictureSwitchStatus == 2) {
                    if (devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
                        binding.llDeviceLinkage.setVisibility(View.VISIBLE);
                    }
                }
            }
            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                binding.llDevicePet.setVisibility(View.VISIBLE);
            }

            if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId)) {
                binding.llDeviceHdr.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
                binding.llDeviceLight.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.isSupportPictureHue(devConfigs, customDevConfigId)) {
                binding.llDeviceHue.setVisibility(View.VISIBLE);
            }
            binding.clDeviceBasicsFeature.setVisibility(View.VISIBLE);
            binding.clViewTop.setVisibility(View.VISIBLE);
            binding.clViewBottom.setVisibility(View.VISIBLE);
            binding.clViewStart.setVisibility(View.VISIBLE);
            binding.clViewEnd.setVisibility(View.VISIBLE);
            binding.ivCameraFullMute.setVisibility(View.VISIBLE);
            binding.tvDefinition.setVisibility(View.VISIBLE);
            toggleController(true);
        } else {
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vpCameraPlayFullPlayer.setZoomViewGone(true);
            }
            binding.clMainPlayKbs.setVisibility(View.GONE);
            binding.clMainBattery.setVisibility(View.GONE);
            binding.ivCameraPlayClose.setVisibility(View.GONE);
            binding.llDeviceLinkage.setVisibility(View.GONE);
            binding.llDeviceSuspension.setVisibility(View.GONE);
            binding.llDevicePet.setVisibility(View.GONE);
            binding.llDeviceLight.setVisibility(View.GONE);
            binding.llDeviceHue.setVisibility(View.GONE);
            binding.rlRockview.setVisibility(View.GONE);

            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);
            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);
            binding.aivCameraPictureStatus.setVisibility(View.GONE);
            // These text views and the menu icon are made INVISIBLE rather than GONE, so they keep
            // their layout space while hidden.
            binding.vpCameraPlayFullPlayer.getTextView().setVisibility(View.INVISIBLE);
            binding.vpCameraPlayFullPlayer.getTextView1().setVisibility(View.INVISIBLE);
            binding.llDeviceHdr.setVisibility(View.GONE);
            binding.clDeviceBasicsFeature.setVisibility(View.GONE);
            binding.clViewTop.setVisibility(View.GONE);
            binding.clViewBottom.setVisibility(View.GONE);
            binding.clViewStart.setVisibility(View.GONE);
            binding.clViewEnd.setVisibility(View.GONE);
            binding.ivCameraPlayMenu.setVisibility(View.INVISIBLE);
            binding.ivCameraFullMute.setVisibility(View.GONE);
            binding.tvDefinition.setVisibility(View.GONE);

            // Hiding the controls clears the resolution flag, so it starts false each time they
            // are shown again.
            isResolution = false;

            // A null token removes every pending callback and message on mHandler. Delayed tasks
            // posted while the controls were shown cannot run after they are hidden.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * This uses the same inverted flag as setControllerVisibility, but only the close and mute
     * buttons are affected.
     */
    private void setControllerVisibilityForNeutral(boolean visible) {
        if (!visible) {
            binding.ivCameraPlayClose.setVisibility(View.VISIBLE);
            binding.ivCameraFullMute.setVisibility(View.VISIBLE);
            toggleController(true);
        } else {
            binding.ivCameraPlayClose.setVisibility(View.GONE);
            binding.ivCameraFullMute.setVisibility(View.GONE);
        }
    }

    /**
     * type selects the field: 1 brightness, 2 contrast, 3 saturation, 4 hue, 5 sharpness. Any
     * other type leaves the config unchanged, but the record is still written back.
     */
    private void setDevicePictureColor(int type, int color) {
        DeviceNew dbDeviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
        if (type == 1) {
            dbDeviceNew.getDeviceConfBean().setBrightness(color);
        } else if (type == 2) {
            dbDeviceNew.getDeviceConfBean().setContrast(color);
        } else if (type == 3) {
            dbDeviceNew.getDeviceConfBean().setSaturation(color);
        } else if (type == 4) {
            dbDeviceNew.getDeviceConfBean().setHue(color);
        } else if (type == 5) {
            dbDeviceNew.getDeviceConfBean().setSharpness(color);
        }
        ABDeviceNewWrapper.getInstance().updateDevice(dbDeviceNew);
    }


    private boolean mIsMute = false;

    /**
     * mIsMute mirrors the last value passed here, and the icon is picked from the same flag.
     */
    private void setLiveMute(boolean isMute) {
        binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(isMute);

        if (isMute) {
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_on);
            binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(isMute);
            mIsMute = true;
        } else {
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_off);
            binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(isMute);
            mIsMute = false;
        }
    }

    final void showCommandLoading() {
        binding.clCameraLoading.setVisibility(View.VISIBLE);
        // This cast requires the ivLoading drawable to be a Glide GifDrawable; any other drawable
        // throws ClassCastException. The isRunning check keeps an already playing animation from
        // being restarted.
        GifDrawable gifDrawable = (GifDrawable) binding.ivLoading.getDrawable();
        if (!gifDrawable.isRunning()) {
            gifDrawable.start();
        }
    }

    /**
     * type is only forwarded to jumpToBuy when the user confirms; cancelling just logs.
     */
    private void showCommonDialog(int type) {
        String title = getResources().getString(R.string.fullscreen_fence_dialog_title);
        String content = getResources().getString(R.string.fullscreen_fence_dialog_content);
        ABFenceDialog dialog = new ABFenceDialog(title, content, 0);
        dialog.setType(2);
        dialog.setCallback(new DialogActionListener() {
            @Override
            public void onCancel() {
                ABLogUtil.LOGI("showCommonDialog", "onCancel", false);
            }

            @Override
            public void onSure() {
                ABLogUtil.LOGI("showCommonDialog", "onSure", false);
                jumpToBuy(type);

            }
        });
        String cancelText = getResources().getString(R.string.dialog_fragment_cancel);
        dialog.setCancelText(cancelText);
        dialog.setCancelColor(Color.parseColor("#666666"));
        dialog.setCancelBackground(getResources().getDrawable(R.drawable.common_btn_bg_gray));
        String sureText = getResources().getString(R.string.dialog_fragment_buy);
        dialog.setSureText(sureText);
        dialog.setSureColor(Color.parseColor("#FFFFFF"));
        dialog.setSureBackground(getResources().getDrawable(R.drawable.common_btn_bg_orange_colar));
        // TAG doubles as the fragment tag for the dialog.
        dialog.show(getSupportFragmentManager(), TAG);
    }

}
