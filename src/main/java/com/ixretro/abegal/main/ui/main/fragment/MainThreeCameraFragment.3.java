package com.ixretro.abegal.main.ui.main.fragment;

import android.annotation.SuppressLint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABVideoThreePicturePlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.core.widget.callback.ResultCallback;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera screen for multi-lens devices. Clicks from its many controls all go to this fragment's
 * onClick, and touches on the control layer go to its gesture callbacks.
 */
public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();
    private int pictureSwitchStatus = 0;
    DeviceNew mDeviceBean;
    Map<Integer, String> devConfigs;
    Integer customDevConfigId = 0;
    private GestureDetector gestureDetector;
    private ABPetMusicMovementAdapter movementAdapter;
    private ABPetMusicMovementAdapter musicMovementAdapter;
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;

    /**
     * The touch listeners below consume their events and never call performClick, which is why the
     * lint warning is suppressed.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void initClickListener() {
        binding.ivCameraClose.setOnClickListener(this);
        binding.llRock.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.ivFullScreen.setOnClickListener(this);
        binding.ivNewDefinition.setOnClickListener(this);
        binding.ivNewVoiceOn.setOnClickListener(this);
        binding.llVoice.setOnClickListener(this);
        binding.llVideo.setOnClickListener(this);
        binding.llScreenshot.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvExitRock.setOnClickListener(this);
        binding.tvExitPet.setOnClickListener(this);
        binding.llMore.setOnClickListener(this);
        binding.ivHdrBack.setOnClickListener(this);
        binding.btnGoToPicturePhotoAlbum.setOnClickListener(this);
        binding.ivHdr.setOnClickListener(this);
        binding.tvHdr.setOnClickListener(this);
        binding.tvHdr2.setOnClickListener(this);
        binding.ivBlack.setOnClickListener(this);
        binding.tvBlack.setOnClickListener(this);
        binding.tvBlack2.setOnClickListener(this);
        binding.ivColor.setOnClickListener(this);
        binding.tvColor.setOnClickListener(this);
        binding.tvColor2.setOnClickListener(this);

        gestureDetector = new GestureDetector(getContext(), this);
        binding.clControlView.setOnTouchListener((v, event) -> {
            return gestureDetector.onTouchEvent(event);
        });
        binding.ivTip.setOnClickListener(this);

        binding.vrScale.setProgressCallBack(new VerticalRulerView.ProgressCallBack() {
            // Held in the listener so that each callback can tell whether the zoom has just
            // crossed the 4x boundary.
            float lastZoom = 1;

            @Override
            public void onProgressChanged(int id, float zoom) {
                // Zoom is kept at 1 or more, so the stored value, the label and the device never
                // get anything below 1x.
                if (zoom <= 1) {
                    zoom = 1;
                }
                if (mDeviceBean != null) {
                    ABDeviceStatusManager.getInstance().putZoomMul(mDeviceBean.getDeviceToken(), zoom);
                }
                // Above 4x the device zoom stays at 4x and the rest is done by scaling the texture view
                if (zoom > 4) {
                        // The device is sent 4x only when the zoom crosses above 4. Further steps
                        // above 4 change only the texture scale and send no zoom command.
                        if (lastZoom < 4) {
                            sendP2pZoom(960, 540, 4, true, 2);
                        }
                        // This maps the zoom to a texture scale starting at 1. For example, zoom 6
                        // scales the texture 3x on top of the device's 4x.
                        float x = zoom - 4 + 1;
                        binding.vpPlayerCamera.scaleTextureView(x);
                } else {
                    sendP2pZoom(960, 540, zoom, false, 2);
                }
                // When the zoom drops from the digital range back below 4, the texture scale is
                // reset to 1 so it does not add to the device zoom.
                if (lastZoom >= 4 && zoom < 4) {
                    binding.vpPlayerCamera.scaleTextureView(1);
                }
                ABLogUtil.LOGI("set", "set onScale1" + zoom, false);
                binding.tvMul.setText(String.format("%.1fX", zoom));
                // 0: touch down, 1: touch up
                if (id == 0) {
                    rockviewOnTouching = true;
                    binding.tvMul.setVisibility(View.VISIBLE);
                } else if (id == 1) {
                    binding.tvMul.setVisibility(View.GONE);
                    rockviewOnTouching = false;
                    toggleController(true);
                }

                // This must run last, because the crossing checks above compare the new zoom
                // against the previous callback's value.
                lastZoom = zoom;
            }
        });

        binding.vpPlayerCamera.setDoubleClickListener(() -> {
        });
        binding.vpPlayerCamera.setOnPictureSwitchListener(new ABVideoThreePicturePlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int s) {
                // The latest picture state is kept in a field so code outside this callback can
                // read it.
                pictureSwitchStatus = s;
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment pictureSwitchStatus===" + pictureSwitchStatus, false);
                if (s == 0) {
                    // Because && binds tighter than ||, this means three cameras, or two cameras
                    // with three pictures. The three-label layout is used in that case.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        if (binding.ivDeviceLinkage.isSelected()) {
                            binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

                    } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        if (binding.ivDeviceLinkage.isSelected()) {
                            binding.vpPlayerCamera.setFocusingVisibility(true);
                        }
                        binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));

                    }
                } else if (s == 1) {

                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            if (binding.vpPlayerCamera.getIvFocusing1().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusing1Visibility(false);
                            }
                            binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                            binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            binding.rlDeviceLinkage.setVisibility(View.GONE);
                            if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                                binding.vpPlayerCamera.setFocusingVisibility(false);
                            }
                            binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                            binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                        }
                    }

                }
            }
        });
        // A press marks the rocker as touched and starts the repeating direction command. Here the
        // code is 0 for up and 1 for down. Returning true keeps the view receiving the matching
        // ACTION_UP.
        binding.ivDirectionTop.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(0);


                    break;
                // Release clears only the touch flag and hides the controller. canSendOrientation
                // is not reset here.
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });
        binding.ivDirectionBottom.setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;

                    canSendOrientation = true;
                    timeKeepingSendDirectionCommand(1);

                    break;
                case MotionEvent.ACTION_UP:
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });
        // The on-player pad uses timeKeepingDualSendCommand with its own codes: 1 up, 0 down, 2
        // left, 3 right. These differ from the up/down codes of the rocker buttons above.
        binding.vpPlayerCamera.getLinTop().setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    // The pressed drawable is shown while held and swapped back on ACTION_UP.
                    binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    timeKeepingDualSendCommand(1);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });
        binding.vpPlayerCamera.getLinBottom().setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(0);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinBottom().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });
        binding.vpPlayerCamera.getLinLeft().setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(2);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinLeft().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });
        binding.vpPlayerCamera.getLinRight().setOnTouchListener((v, event) -> {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                    rockviewOnTouching = true;
                    canSendOrientation = true;
                    timeKeepingDualSendCommand(3);
                    break;
                case MotionEvent.ACTION_UP:
                    binding.vpPlayerCamera.getLinRight().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                    rockviewOnTouching = false;
                    setControllerVisibility(false);
                    break;
                default:
            }
            return true;
        });

        binding.vpPlayerCamera.setOnClickTextureViewListener(new ABVideoThreePicturePlayer.OnClickTextureView() {
            @Override
            public void onClickTextureCallBack(int x, int y, boolean flag) {
                // flag true is a tap to track, and flag false is a plain tap that reveals the
                // player controls.
                if (flag) {
                    ABLogUtil.LOGI(TAG, "textureView width===" + x + "  height===" + y, false);
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                        // In the two-camera, two-picture layout the tapped x is sent unchanged.
                        sendTrackXY(x, y);
                    } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3)) {
                        // In the three-picture layout x is scaled by 5/8 before sending. For
                        // example, x = 800 becomes 500. If devConfigs is null, nothing is sent.
                        sendTrackXY((int) (x * 5 / 8.0), y);
                    }

                } else {
                    setControlsPlayerReveal();
                }
            }
        });

        // The pet music and movement lists share one two-column grid.
        GridLayoutManager layoutManager = new GridLayoutManager(getLifecycleActivity(), 2);
        binding.abPetMusicMovement.setLayoutManager(layoutManager);

        binding.mYPKTabLayoutView.addTabSelectedListener(new ResultCallback() {
            @Override
            public void onResult(int position) {
                // Tab 0 loads music only after its adapter exists and the device config supports
                // pet music. Tab 1 loads movements only after its adapter exists. Other positions
                // are ignored.
                if (position == 0) {
                    if (musicMovementAdapter != null) {
                        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
                            initMusicData();
                        }
                    }
                } else if (position == 1) {
                    if (movementAdapter != null) {
                        initMovementData();
                    }
                }
            }
        });

        // The tabs are set up after their selection listener is attached.
        initPetTab();
    }
}
