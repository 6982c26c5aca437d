package com.ixretro.abegal.main.ui.main.fragment;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABVideoPictureInPictruePlayer;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.ruler.VerticalRulerView;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.util.ABConfigConstant;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraNewFragment.class.getName();

    private ABPlayerController abPlayerControllerSDCardPlay;
    private Map<Integer, String> devConfigs;
    /**
     * While true, double-tapping the live view does not open the full player again.
     */
    private boolean mIsJumpLivePlayer = false;
    private String deviceType = "";
    private boolean canSendOrientation = false;
    /**
     * True while a direction pad or the zoom ruler is being pressed.
     */
    private boolean rockviewOnTouching = false;
    /**
     * Last picture-switch status reported by the live player: 0 normal, 1 picture-in-picture.
     */
    private int pictureSwitchStatus = 0;
    private Integer customDevConfigId = 0;
    private int currentSlidePanelState = 4;

    /**
     * Every clickable view sends its taps to this fragment's onClick. The touch, ruler, SD player
     * and picture-switch callbacks are attached here as well.
     */
    private void initClickListener() {
        binding.aivCameraPlayStop.setOnClickListener(this);
        binding.aivCameraPictureStatus.setOnClickListener(this);
        binding.ivCameraClose.setOnClickListener(this);
        binding.llCameraCloud.setOnClickListener(this);
        binding.ivCameraCloud.setOnClickListener(this);
        binding.ivCameraMoney.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.llCameraCloud.setOnClickListener(this);
        binding.llCameraShare.setOnClickListener(this);
        binding.llCameraSetting.setOnClickListener(this);
        binding.ivCameraScreen.setOnClickListener(this);
        binding.ivDefinition.setOnClickListener(this);
        binding.ivCameraSdcard.setOnClickListener(this);
        binding.ivCameraSetting.setOnClickListener(this);
        binding.ivCameraShare.setOnClickListener(this);
        binding.ivCameraMute.setOnClickListener(this);
        binding.tvCameraIntercom.setOnClickListener(this);
        binding.tvCameraRecord.setOnClickListener(this);
        binding.tvCameraSnap.setOnClickListener(this);
        binding.ivMainCloudTipsClose.setOnClickListener(this);
        binding.ivCameraDeviceDelete.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.tvEventRefresh.setOnClickListener(this);
        binding.ivTotop.setOnClickListener(this);
        binding.tvMenu.setOnClickListener(this);
        binding.tvChoseAll.setOnClickListener(this);
        binding.tvChoseCall.setOnClickListener(this);
        binding.tvChoseMove.setOnClickListener(this);
        binding.tvChoseFence.setOnClickListener(this);
        binding.tvHumanAfter.setOnClickListener(this);
        binding.tvPictureChange.setOnClickListener(this);
        binding.wakeupDevice.setOnClickListener(this);
        binding.tvPerson.setOnClickListener(this);
        binding.rlDeviceLight.setOnClickListener(this);
        binding.rlDevicePicture.setOnClickListener(this);
        binding.rlDeviceAmusePet.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvEventEditor.setOnClickListener(this);
        binding.rlDeviceLinkage.setOnClickListener(this);
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                // Nested scrolling is re-enabled only while the slide panel state is 4. Returning
                // false lets the scroll view still handle the touch itself.
                if (currentSlidePanelState == 4) {
                    if (binding.srlCloudList != null) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    }
                }
                return false;
            }
        });
        binding.vrScale.setProgressCallBack(new VerticalRulerView.ProgressCallBack() {
            @Override
            public void onProgressChanged(int status, float data) {
                float mul = data;
                // Zoom readings at or below 1 are shown as 1. For example, 0.6 shows "1.0X" and
                // 2.46 shows "2.5X".
                if (mul <= 1) {
                    mul = 1;
                }
                binding.tvMul.setText(String.format("%.1fX", mul));
                // Status 0 starts a ruler drag and status 1 ends it. Only the end brings the
                // controller back. Any other status just refreshes the label.
                if (status == 0) {
                    rockviewOnTouching = true;
                    binding.tvMul.setVisibility(View.VISIBLE);
                } else if (status == 1) {
                    binding.tvMul.setVisibility(View.GONE);
                    rockviewOnTouching = false;
                    toggleController(true);
                }
            }
        });
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void changeControllerPanel() {

            }

            @Override
            public void full() {

            }

            @Override
            public void IsMute() {
                // The live player's controller holds the one mute flag for both players. Its
                // current value is inverted here, and the SD player's voice icon and the mute
                // button are updated to match.
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    binding.vpSdcardVideo.setVoiceResource(true);
                    binding.vpPlayerCamera.getPlayerController().setIsMute(false);
                    binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
                } else {
                    binding.vpSdcardVideo.setVoiceResource(false);
                    binding.vpPlayerCamera.getPlayerController().setIsMute(true);
                    binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                }
            }

            @Override
            public void live() {
                backWatchLive();
            }

            @Override
            public void play() {
                // The SD callbacks do nothing until the SD playback controller exists.
                if (abPlayerControllerSDCardPlay == null) return;
                // Java binds && tighter than ||, so this reads as (devConfigs != null && double
                // camera) || new firmware. The firmware check alone can select the P2P
                // REC_CONTINUE path even when devConfigs is null. Other devices resume through
                // recordReStart() instead.
                if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId) || ABConstant.isSupportNewFirmware(deviceType)) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void seek(int progress) {
                if (abPlayerControllerSDCardPlay == null) return;
                seekRecordPlay(progress);
            }

            @Override
            public void stop(int progress) {
                if (abPlayerControllerSDCardPlay == null) return;
                // Same grouping as in play(): double camera with configs present, or new firmware,
                // pauses via the REC_PAUSE P2P message. All other devices use recordPause().
                if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId) || ABConstant.isSupportNewFirmware(deviceType)) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }
            }

            // The player is reset first. The view falls back to live only when SD playback was on
            // screen.
            @Override
            public void stopVideo() {
                ABLogUpUtil.writeLiveLog("", "执行resetPlayer方法(3)");
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }
        });

        binding.vpPlayerCamera.setDoubleClickListener(() -> {
            // The full player opens only once the live stream has started. mIsJumpLivePlayer
            // blocks a repeat while a jump is already in progress.
            if (!mIsJumpLivePlayer && binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                JumpCameraPlayActiviyt();
            }
        });

        binding.vpPlayerCamera.setOnPictureSwitchListener(new ABVideoPictureInPictruePlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                int width = binding.vpPlayerCamera.getPlayerController().getVideoWidth();
                int height = binding.vpPlayerCamera.getPlayerController().getVideoHeight();
                pictureSwitchStatus = status;
                ABLogUtil.LOGI(TAG, "MainCameraNewFragment width====" + width + "  height====" + height + " pictureSwitchStatus===" + pictureSwitchStatus, false);

                // Status 1 is picture-in-picture and status 0 is the normal layout. Any other
                // value only updates pictureSwitchStatus. The player labels and the
                // aivCameraPictureStatus button always show opposite strings, so the button names
                // the mode a tap would switch to.
                if (status == 0) {
                    binding.rlDeviceLinkage.setVisibility(View.VISIBLE);
                    // The focusing overlay comes back only if linkage was already selected,
                    // because it was hidden when picture-in-picture was entered.
                    if (binding.ivDeviceLinkage.isSelected())
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));

                    binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
                } else if (status == 1) {//画中画模式
                    binding.rlDeviceLinkage.setVisibility(View.GONE);
                    if (binding.vpPlayerCamera.getIvFocusing().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                    }
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                    binding.aivCameraPictureStatus.setText(getString(R.string.S0500));
                }
            }
        });

        // Each direction pad sends its own code on press: top 1, bottom 0, left 2, right 3.
        // Returning true consumes the gesture, so this view keeps receiving ACTION_UP for the same
        // touch.
        binding.vpPlayerCamera.getLinTop().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        rockviewOnTouching = true;
                        // canSendOrientation is set on press but not cleared on release here.
                        canSendOrientation = true;
                        binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_true_small));
                        timeKeepingDualSendCommand(1);
                        break;
                    case MotionEvent.ACTION_UP:
                        binding.vpPlayerCamera.getLinTop().setBackground(getResources().getDrawable(R.drawable.shape_holder_circle_background_false_small));
                        rockviewOnTouching = false;
                        // Release clears the touching flag before the controls are hidden, so the
                        // hide is not held back by a press still marked active.
                        setControllerVisibility(false);
                        break;
                }
                return true;
            }
        });

        binding.vpPlayerCamera.getLinBottom().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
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
                }
                return true;
            }
        });

        binding.vpPlayerCamera.getLinLeft().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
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
                }
                return true;
            }
        });

        binding.vpPlayerCamera.getLinRight().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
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
                }
                return true;
            }
        });

        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                // The status argument is ignored. The SD controller's own state is flipped, 0 to 1
                // and 1 to 0, and any other value is left as it is.
                int state = abPlayerControllerSDCardPlay.getPictureSwitch();
                if (state == 0) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                } else if (state == 1) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                }
            }
        });
        binding.vpPlayerCamera.setOnClickTextureViewListener(new ABVideoPictureInPictruePlayer.OnClickTextureView() {
            @Override
            public void onClickTextureCallBack(int xSmall, int y, boolean flag) {
                // When flag is true, the tap position on the video is sent as a tracking point.
                // Otherwise the tap just reveals the player controls.
                if (flag) {
                    ABLogUtil.LOGI(TAG, "textureView width===" + xSmall + "  height===" + y, false);
                    sendTrackXY(xSmall, y);
                } else {
                    setControlsPlayerReveal();
                }
            }
        });
    }
}
