package com.ixretro.abegal.main.ui.main.fragment;

import android.os.CountDownTimer;
import android.view.View;
import android.view.ViewTreeObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.google.protobuf.AbstractMessageLite;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABHelpTipsDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * This fragment shows a camera's cloud and SD-card recordings and the package-expiry reminder. It
 * also sends camera commands over TocoLink or P2P.
 */
public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraRecordFragment.class.getName();
    DeviceNew mDeviceBean;
    private Map<Integer, String> devConfigs;
    private String mDid;
    private CountDownTimer countDownTimer;
    private String activeTime;
    private MainCloudAdapter mMainCloudAdapter;
    private boolean mIsJumpLivePlayer = false;
    private boolean isSendWebsocketing = false;

    private ABPlayerController abPlayerControllerSDCardPlay = null;
    /**
     * -1 means no SD-card record is playing. Other values are the selected item position.
     */
    private int mCurrentPositionSDPlay = -1;

    private boolean devicePackageStatus = true;
    private Integer customDevConfigId = 0;
    private List<DeviceInfo2> tocoMessages = new ArrayList<>();
    /**
     * This map is shared by sendTrackXY and sendWebSocketCommand and is cleared at the start of
     * each.
     */
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();

    private void resetSDToLive() {
        // Nothing is reset unless both the SD controller and the player view exist.
        if (abPlayerControllerSDCardPlay != null && binding.vpSdcardVideo != null) {
            // The player leaves screen mode 1 before playback stops and its surface is deleted.
            if (binding.vpSdcardVideo.getScreen() == 1)
                binding.vpSdcardVideo.gotoScreenNormal();
            abPlayerControllerSDCardPlay.stopRecordPlay();

            mIsSdRecordPlaying = false;

            abPlayerControllerSDCardPlay.deleteSurface();

            // -1 means no SD record is selected. The adapter's choose id is cleared to match.
            mCurrentPositionSDPlay = -1;

            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
            showItemPlayIcon(true);
        }
    }

    private void seekRecordPlay(final int seekTime) {
        // The platform seek message is sent only when the native seek returns 1. Any other result
        // ends the method with nothing sent.
        int type = abPlayerControllerSDCardPlay.recordNpSeek(seekTime);
        if (type != 1) {
            return;
        }
        List<DeviceInfo2> deviceInfo2s = new ArrayList<>();
        DeviceInfo2 deviceInfo2 = new DeviceInfo2();


        // Seek time is scaled by 128/1000 in integer math, multiplying first so the fraction isn't
        // lost: seekTime 5000 gives 5000*128/1000 = 640. The product must fit in an int, so
        // seekTime has to stay below 16,777,216.
        deviceInfo2.setStatus(seekTime * 128 / 1000);
        deviceInfo2s.add(deviceInfo2);
        AbstractMessageLite message = TocoLinkManager.getInstance().buildMesgCmd(10, 1,
                new Random().nextInt(), deviceInfo2s);
        // The result is observed on the main thread because the success handler changes the play
        // button image.
        abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(message.toByteArray()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
            @Override
            public void accept(Integer integer) throws Exception {
                ABLogUtil.LOGI(TAG, "create by sam ccccccc", false);
                binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }, new Action() {
            @Override
            public void run() throws Exception {

            }
        }, new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        });
    }

    private void sendTocoLinkCommand(int code, boolean isOpen) {
        // The random int is passed as the time argument, and index is fixed at 0.
        sendWebSocketCommand(code, isOpen, new Random().nextInt(),0);
    }

    private void sendTocoLinkMessage(int cmdCode, boolean isOpen,int type,int time) {
        int web_cmd = 0;

        List<DeviceInfo2> deviceInfo2s = new ArrayList<>();
        Map<Integer, Object> map = new HashMap<>();
        // Only command 0x12 builds a payload. For every other code the list stays empty and the
        // guard below sends nothing.
        if (cmdCode == 0x12) {
            web_cmd = 3;
            DeviceInfo2 deviceInfo2 = new DeviceInfo2();
            deviceInfo2.setRangeStart(2);
            deviceInfo2.setRangeEnd(14);
            int cameraSwitch = 1;
            // Type 0 sets the first slot of the pack and type 1 the second. Any other type keeps
            // cameraSwitch at 1.
            if (type == 0){
                cameraSwitch = TocoLinkManager.getInstance().packCameraSwitch(isOpen ? 3 : 1, 1);
            } else if (type == 1) {
                cameraSwitch = TocoLinkManager.getInstance().packCameraSwitch(1, isOpen ? 3 : 1);
            }

            // Devices with more than one camera or the new agreement get the packed per-camera
            // switch. Others get a plain 2 (open) or 1 (closed).
            if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                deviceInfo2.setPayload(cameraSwitch);
            } else {
                deviceInfo2.setPayload(isOpen ? 2 : 1);
            }
            deviceInfo2s.add(deviceInfo2);
        }

        if (deviceInfo2s.size() > 0) {
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), web_cmd, time, 0, deviceInfo2s);
        }
    }

    private void sendTrackXY(int posX, int poxY) {
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", posX);
        mCommandMap.put("Y", poxY);
        // JSON is built before the hand-off to the pool because mCommandMap is reused by
        // sendWebSocketCommand.
        String json = gson.toJson(mCommandMap);
        ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
        if (abPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    abPlayerController.sendP2pMessage(json, 16);
                }
            });
        }
    }

    private void sendWebSocketCommand(int cmdCode, boolean isOpen, int time,int index) {

        int web_cmd = 0;
        int web_camera_info = 0;

        // Both shared buffers are emptied first so nothing from an earlier command leaks into this
        // one. Unknown codes return after this, leaving them empty.
        tocoMessages.clear();
        mCommandMap.clear();
        boolean isExternDevice = false;
        switch (cmdCode) {
            case 1:
                mCommandMap.put("video_flip", isOpen ? 1 : 0);
                break;
            case 2:
                web_cmd = 3;
                DeviceInfo2 deviceInfo2_ = new DeviceInfo2();
                deviceInfo2_.setRangeStart(3);
                deviceInfo2_.setRangeEnd(1);
                deviceInfo2_.setPayload(isOpen ? 1 : 0);
                tocoMessages.add(deviceInfo2_);
                break;
            case 3:
                mCommandMap.put("anti_frequence", !isOpen ? 50 : 60);
                break;
            case 4:
                mCommandMap.put("led_cfg", isOpen ? 1 : 0);
                break;
            case 7:
                mCommandMap.put("push_all_switch", !isOpen ? 1 : 0);
                break;
            case 8:
                mCommandMap.put("push_all_switch", !isOpen ? 1 : 0);
                break;
            case 9:
                mCommandMap.put("pir_setting", isOpen ? 1 : 0);
                break;
            case 16:
                mCommandMap.put("push_low_battery_switch", isOpen ? 1 : 0);
                break;
            case 17:
                mCommandMap.put("push_button_switch", !isOpen ? 50 : 60);
                break;
            case 18:
                mCommandMap.put("resolution", isOpen ? 0 : 1);
                break;
            case 19:
                mCommandMap.put("sw_rg", isOpen ? 1 : 0);
                break;
            case 20:
                mCommandMap.put("record_type", isOpen ? 1 : 0);
                break;
            case 21:
                mCommandMap.put("push_stream", isOpen ? 1 : 0);
                break;
            case 24:
                mCommandMap.put("scene_setting", 3);
                mCommandMap.put("channel_no", 0);
                break;
            case 32:
                mCommandMap.put("delay_sleep", 1);
                break;
            case 35:
                mCommandMap.put("motion_ctrl", 0);
                isExternDevice = true;
                break;
            case 36:
                web_cmd = 5;
                web_camera_info = 1;
                DeviceInfo2 deviceInfo2_36 = new DeviceInfo2();
                deviceInfo2_36.setRangeStart(3);
                deviceInfo2_36.setCode(2);
                List<Integer> deviceIds = new ArrayList<>();
                deviceIds.add(1);
                deviceInfo2_36.setDeviceIds(deviceIds);
                List<Object> extras = new ArrayList<>();
                // The caller's index rides in extras. It is the only case that uses the index
                // argument.
                extras.add(index);
                deviceInfo2_36.setExtras(extras);
                tocoMessages.add(deviceInfo2_36);
                break;
            case 37:
                web_cmd = 3;
                DeviceInfo2 deviceInfo2_37 = new DeviceInfo2();
                deviceInfo2_37.setRangeStart(3);
                deviceInfo2_37.setRangeEnd(11);
                tocoMessages.add(deviceInfo2_37);
                break;
            default:
                return;
        }

        if (isExternDevice) {
            // The map is serialised here on the calling thread so the background task sends a
            // finished string. mCommandMap is a shared field that the next command clears and
            // refills.
            String cmdMap = gson.toJson(mCommandMap);
            ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
            // The P2P message is sent only when the connect status is 2. Otherwise this command is
            // dropped without retry.
            if (abPlayerController.getConnectStatus() == 2) {
                String finalCmdMap = cmdMap;
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        abPlayerController.sendP2pMessage(finalCmdMap, 16);
                    }
                });
            }
        } else {
            // Only cases that add a DeviceInfo2 (2, 36, 37) reach TocoLinkManager, and only case
            // 35 takes the P2P path above.
            if (tocoMessages.size() > 0) {
                TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), web_cmd, time, web_camera_info, tocoMessages);
            }
        }
    }


    private void setControllerVisibility(boolean b) {
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + b, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(b);
    }

    private void setPackageRemind(boolean isShow, long endTime, long activeTime) {
        if (isShow) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            // activeTime here is the parameter and hides the String field of the same name.
            String content1 = ABTimeUtil.getDateTime(activeTime);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), content1));
        }
    }

    private ABLoadingDialog mABLoadingDialog;

    private void showDialogLoading() {
        // One loading dialog is created and reused on later calls.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }

    private void showHelpDialog() {
        ABHelpTipsDialog dialog = new ABHelpTipsDialog();
        dialog.show(getChildFragmentManager(), "help_dialog");

    }

    private boolean mIsSdRecordPlaying = false;

    private void showItemPlayIcon(boolean isStop) {
        // The play row is left hidden while a jump to the live player is pending.
        if (!mIsJumpLivePlayer){
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.aivCameraPictureStatus.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.btnCameraFeature.setVisibility(View.GONE);
        showLiveGif(1);
        // With isStop false the error panel keeps whatever state the caller set. showPlayerError
        // and showPlayerLoading make it visible first and then call this with false.
        if (isStop) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);
        }
        setCameraIntercom(false);
    }

    private void showLiveGif(int i) {
        if (i == 0) {
            ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            binding.llLiveGif.setVisibility(View.VISIBLE);
        } else {
            ABGlideUtil.loadGif(binding.ivLiveGif, 0);
            binding.llLiveGif.setVisibility(View.GONE);
        }
    }

    private void showPackageStatus(int liveCode) {
        // Code 2 hides the reminder, 1 shows the notice-day warning and 3 the expired title. Other
        // codes change nothing, including devicePackageStatus.
        if (liveCode == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (liveCode == 1) {
            // Package end time is in seconds. The 1000L makes the product a long in milliseconds,
            // for example 86400 becomes 86,400,000.
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageNoticeDay() + ""));
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            String content2 = ABTimeUtil.getDateTime(endTime);
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), content2));
        } else if (liveCode == 3) {
            long endTime = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            activeTime = ABTimeUtil.getDateTime(endTime);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
        }
    }

    private void showPlayerError(String tips, String btnContext, View.OnClickListener onClickListener) {
        // The countdown is stopped only for devices whose config passes isSupport. For others it
        // keeps running.
        if (devConfigs != null && (ABConfigConstant.isSupport(devConfigs, customDevConfigId))) {
            stopCountDownTimer();
        }
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(tips);
        binding.tvPlayerError2Refresh.setText(btnContext);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter
                        .getInstance()
                        .build("/main/ABWebViewActivity")
                        .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                        .withString("ABWEBVIEW_PHONE", ABUserWrapper.getInstance().obtainUserInfo().getMobile())
                        .withString("ABWEBVIEW_PROBLEM_RUL", ServiceRegionConfig.getInstance().getFaqUrl())
                        .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl())
                        .navigation();
            }
        });
        // Clearing the flag lets a new websocket send start after an error.
        isSendWebsocketing = false;
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    final void showPlayerLoading(String tips) {
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.tvPlayerErrorHelp.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
        binding.tvPlayerErrorLoading.setText(tips);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
        binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        showItemPlayIcon(false);
    }

    private void startCountDownTimer(int durationMs) {
        // Ticks come every 1000 ms but onTick does nothing, so only onFinish matters. For example,
        // 300000 ms fires once after five minutes.
        countDownTimer = new CountDownTimer(durationMs, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                // The prompt dialog is shown every time the timer finishes. Live play is stopped
                // only while the last snapshot is hidden.
                startCountdown();
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        };
        countDownTimer.start();
    }

    private void startCountdown() {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setContent(getString(R.string.configure_content2));
        dialog.setOnTimeTipsListener(new LoginOutListener() {
            // Cancel and log-out both stop the timer and close the dialog, so the two buttons act
            // the same.
            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog.dismiss();
            }

            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        // The dialog is not shown once the activity is finishing.
        if (!getLifecycleActivity().isFinishing()) {
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }
}
