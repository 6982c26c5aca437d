package com.ixretro.abegal.main.ui.play;

import android.annotation.SuppressLint;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABFullThreeVideoPlayer;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.follow.FollowCallBackListener;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Player screen whose controls are shown, hidden and labelled according to capability queries on
 * devConfigs. It is the single click handler for every view registered in initClickListener.
 */
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {


    /**
     * While null, every capability-dependent control is left in its layout state.
     */
    Map<Integer, String> devConfigs;
    String mDID = "";
    DeviceNew mDeviceBean;


    private CountDownTimer countDownTimer;

    String mDeviceType = "";

    /**
     * Last status reported by the multi-picture switch: 0, 1 or 2.
     */
    private int pictureSwitchStatus = 0;

    /**
     * Set when an arrow is pressed.
     */
    private boolean canSendOrientation = false;
    //是否正在操作旋转控件
    private boolean rockviewOnTouching = false;

    /**
     * Passed alongside devConfigs to every ABConfigConstant query.
     */
    Integer customDevConfigId = 0;


    /**
     * The arrow touch listeners consume events without calling performClick.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initClickListener() {
        binding.ivCameraPlayClose.setOnClickListener(this);

        binding.llRecord.setOnClickListener(this);
        binding.llDeviceLinkage.setOnClickListener(this);
        binding.llDeviceSuspension.setOnClickListener(this);
        binding.llDevicePet.setOnClickListener(this);
        binding.llDeviceLight.setOnClickListener(this);
        binding.llDeviceHue.setOnClickListener(this);

        binding.ivReset.setOnClickListener(this);

        binding.tv0.setOnClickListener(this);
        binding.tv1.setOnClickListener(this);
        binding.tv2.setOnClickListener(this);
        binding.tv3.setOnClickListener(this);
        binding.tv4.setOnClickListener(this);

        binding.clHue.setOnClickListener(this);
        binding.tvDone.setOnClickListener(this);

        binding.llVoice.setOnClickListener(this);
        binding.llScreenshot.setOnClickListener(this);

        binding.ivCameraPlayMenu.setOnClickListener(this);
        binding.ivCameraFullMute.setOnClickListener(this);


        binding.clMainPlayKbs.setOnClickListener(this);
        binding.ivAllColor.setOnClickListener(this);
        binding.ivAllFence.setOnClickListener(this);
        binding.ivAllLong.setOnClickListener(this);
        binding.ivAllMove.setOnClickListener(this);

        binding.tvDefinition.setOnClickListener(this);
        binding.llDeviceHdr.setOnClickListener(this);
        binding.ivHdr.setOnClickListener(this);
        binding.tvHdr.setOnClickListener(this);
        binding.tvHdr2.setOnClickListener(this);

        binding.ivBlack.setOnClickListener(this);
        binding.tvBlack.setOnClickListener(this);
        binding.tvBlack2.setOnClickListener(this);

        binding.ivColor.setOnClickListener(this);
        binding.tvColor.setOnClickListener(this);
        binding.tvColor2.setOnClickListener(this);
        binding.clHdrBg.setOnClickListener(this);

        binding.vpCameraPlayFullPlayer.setOnClickListener(this);
        // Direction arrows shown while moving, and direction commands on click
        binding.vpCameraPlayFullPlayer.setOneClickListener(new ABFullThreeVideoPlayer.OnOneClickListener() {
            @Override
            public void onMoveClickCallBack(int type) {
                // The device type is looked up from mDID only while it is empty. Once found, it is
                // kept and never looked up again.
                if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
                    mDeviceType = getDeviceType(mDID);
                }
                if (!TextUtils.isEmpty(mDeviceType) && devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                    // Direction 1 without rotation mode shows only horizontal arrows (types 2 and
                    // 3). Direction 2 shows only vertical ones (types 0 and 1). Any other case
                    // allows all four. An unmatched type hides every arrow.
                    if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                        if (type == 2) {
                            ABGlideUtil.loadGif(binding.ivRight, R.drawable.rota_right);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.VISIBLE);
                        } else if (type == 3) {
                            ABGlideUtil.loadGif(binding.ivLeft, R.drawable.rota_left);
                            binding.ivRight.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivLeft.setVisibility(View.VISIBLE);
                            binding.ivBottom.setVisibility(View.GONE);
                        } else {
                            binding.ivRight.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.GONE);
                        }

                    } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                        if (type == 0) {
                            ABGlideUtil.loadGif(binding.ivBottom, R.drawable.rota_bottom);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.VISIBLE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.GONE);
                        } else if (type == 1) {
                            ABGlideUtil.loadGif(binding.ivTop, R.drawable.rota_top);
                            binding.ivBottom.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.VISIBLE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.GONE);
                        } else {
                            binding.ivRight.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.GONE);
                        }

                    } else {
                        // Type 0 shows the bottom arrow, 1 the top, 2 the right and 3 the left.
                        if (type == 0) {
                            ABGlideUtil.loadGif(binding.ivBottom, R.drawable.rota_bottom);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.VISIBLE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.GONE);
                        } else if (type == 1) {
                            ABGlideUtil.loadGif(binding.ivTop, R.drawable.rota_top);
                            binding.ivBottom.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.VISIBLE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.GONE);
                        } else if (type == 2) {
                            ABGlideUtil.loadGif(binding.ivRight, R.drawable.rota_right);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.GONE);
                            binding.ivRight.setVisibility(View.VISIBLE);
                        } else if (type == 3) {
                            ABGlideUtil.loadGif(binding.ivLeft, R.drawable.rota_left);
                            binding.ivRight.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivLeft.setVisibility(View.VISIBLE);
                            binding.ivBottom.setVisibility(View.GONE);
                        } else {
                            binding.ivRight.setVisibility(View.GONE);
                            binding.ivTop.setVisibility(View.GONE);
                            binding.ivLeft.setVisibility(View.GONE);
                            binding.ivBottom.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onOneClickCallBack(int type) {
                // Every tap calls start() again, so the countdown runs from the latest tap.
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
                // Type 4 toggles the controller. Every other type is a direction command, sent
                // only when the device supports rocking.
                if (type == 4) {
                    // The close button's visibility stands in for whether the controller is
                    // hidden.
                    boolean isHide = binding.ivCameraPlayClose.getVisibility() == View.GONE;
                    if (isHide) {
                        toggleController(false);
                    } else {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibility(true);
                    }
                } else {
                    if (TextUtils.isEmpty(mDeviceType) && !TextUtils.isEmpty(mDID)) {
                        mDeviceType = getDeviceType(mDID);
                    }
                    if (!TextUtils.isEmpty(mDeviceType) && devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                        sendOrientation(type);
                    }
                }
            }
        });
        // Closing the follow menu also resets its follow state and hides the settings background.
        binding.clMenuControl.setFollowCallBack(new FollowCallBackListener() {
            @Override
            public void onFollowClose() {
                binding.clMenuControl.setVisibility(View.GONE);
                binding.clMenuControl.resetFollow();
                binding.clSettingBg.setVisibility(View.GONE);
            }
        });
        initRockView();
        //多画面切换监听
        binding.vpCameraPlayFullPlayer.setOnPictureSwitchListener(new ABFullThreeVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                MobclickAgent.onEvent(getApplicationContext(), "mob_LivePortraitScreen_multiWindowSwitch");
                pictureSwitchStatus = status;
                // Statuses 0 and 2 bring back the linkage button, but only while the mute button
                // is visible and dual-lens linkage is supported. They also show focusing again if
                // linkage is selected. Status 1 hides both. Any other status is only stored and
                // logged.
                if (pictureSwitchStatus == 0) {

                    if (binding.ivCameraFullMute.getVisibility() == View.VISIBLE && devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
                        binding.llDeviceLinkage.setVisibility(View.VISIBLE);
                    }
                    if (binding.llDeviceLinkage.isSelected()) {
                        binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
                    }
                    if (devConfigs != null) {
                        // Three cameras, or two cameras with three pictures, use S0725. Two
                        // cameras with any other picture count use S0453. Other counts leave the
                        // label unchanged.
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                            binding.aivCameraPictureStatus.setText(getString(R.string.S0725));

                        } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
                        }
                    }
                    // Only status 0 hides the rock view.
                    if (binding.rlRockview.getVisibility() == View.VISIBLE) {
                        binding.rlRockview.setVisibility(View.GONE);
                    }
                } else if (pictureSwitchStatus == 1) {
                    binding.llDeviceLinkage.setVisibility(View.GONE);
                    if (binding.vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE) {
                        binding.vpCameraPlayFullPlayer.setFocusingVisibility(false);
                    }
                    binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
                } else if (status == 2) {
                    if (binding.ivCameraFullMute.getVisibility() == View.VISIBLE && devConfigs != null && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
                        binding.llDeviceLinkage.setVisibility(View.VISIBLE);
                    }

                    if (binding.llDeviceLinkage.isSelected()) {
                        binding.vpCameraPlayFullPlayer.setFocusingVisibility(true);
                    }
                    binding.aivCameraPictureStatus.setText(getString(R.string.S0726));
                }
            }
        });

        // Checked once, when listeners are set up. If devConfigs is still null here, the zoom
        // listener is never registered and the zoom view stays hidden, even after configs arrive.
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
            binding.vpCameraPlayFullPlayer.setOnZoomChangedListener((x, y, zoomRate, fromTouch, distance, type) -> {
                // Zoom events are told apart by type. Types 2 and 255 forward the zoom to the
                // device. Type 72 only stores the rate against the device token. Types 0 and 1
                // bracket a touch, so the controller stays up while the user is touching.
                if (type == 2 || type == 255) {
                    sendP2pZoom(x, y, zoomRate, fromTouch, distance);
                } else if (type == 72) {
                    ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), zoomRate);
                } else if (type == 0) {
                    rockviewOnTouching = true;
                } else if (type == 1) {
                    rockviewOnTouching = false;
                    toggleController(true);
                }
                return true;
            });
            binding.vpCameraPlayFullPlayer.setZoomViewGone(false);
        }
        binding.vpCameraPlayFullPlayer.setOnClickTextureViewListener(new ABFullThreeVideoPlayer.OnClickTextureView() {
            @Override
            public void onClickTextureCallBack(int x, int y, boolean isActionDown) {

                if (isActionDown) {
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        // Two cameras with a picture count other than three send the raw touch
                        // coordinates.
                        sendTrackXY(x, y);
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                        // The x coordinate is scaled by 0.625 and truncated before sending, while
                        // y passes through unchanged. For example, x = 800 becomes 500 and x = 101
                        // becomes 63. This applies to three cameras, or to two cameras with three
                        // pictures. Any other layout sends no tracking point.
                        sendTrackXY((int) (x * 0.625), y);
                    }

                } else {
                    // The branches run opposite to the type-4 tap handler. Here a hidden
                    // controller is shown directly, and a visible one goes through
                    // toggleController(false).
                    boolean isHide = binding.ivCameraPlayClose.getVisibility() == View.GONE;
                    if (isHide) {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibility(true);
                    } else {
                        toggleController(false);
                    }

                }
            }
        });

        // Pressing the top arrow starts timed direction sends with 0, and releasing it hides the
        // controller. Returning true consumes every event, so no click fires on this view.
        binding.ivDirectionTop.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(0);
                    break;
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
            }
            return true;
        });

        // Same as the top arrow, but it sends direction 1.
        binding.ivDirectionBottom.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(1);
                    break;
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
            }
            return true;
        });

    }

}
