package com.ixretro.abegal.main.ui.main.fragment;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABSDCardDoalVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraRecordFragment extends LibBindingFragment< MainFragmentCameraRecordBinding,CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraRecordFragment.class.getName();

    private ABPlayerController abPlayerControllerSDCardPlay = null;

    private AudioManager mAudioManager;

    private int mRingerVolume = 0;

    private boolean isToScreenFull;//是否卡片播放模式全屏

    private String mCurrentTime = "";

    private MainCloudAdapter mMainCloudAdapter;

    private boolean mIsMute = false;

    private String deviceType = "";

    private Integer customDevConfigId = 0;

    private Map<Integer, String> devConfigs;

    DeviceNew mDeviceBean;

    private int currentSlidePanelState = 4;

    private void initClickListener() {
        binding.aivCameraPlayStop.setOnClickListener(this);
        binding.aivCameraPictureStatus.setOnClickListener(this);
        binding.ivCameraClose.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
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
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvEventEditor.setOnClickListener(this);
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                // Nested scrolling is re-enabled only while the panel is in state 4, the initial
                // value. Returning false lets the scroll view still handle the touch.
                int state = currentSlidePanelState;
                if (state == 4) {
                    if (binding.srlCloudList != null) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    }
                }
                return false;
            }
        });

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardVideoPlayer.TFVideoPlayerListener() {

            @Override
            public void stopVideo() {
                // The player is always reset, but it switches back to live only when the SD card
                // player is on screen.
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            @Override
            public void changeControllerPanel() {
            }

            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                // Multi-camera devices and devices on the newer protocol resume through a P2P
                // REC_CONTINUE message; all others, including those with no devConfigs yet, use
                // the controller's own recordReStart.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void stop(final int curPos) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                // Same split as play(): REC_PAUSE goes over P2P for multi-camera or new-protocol
                // devices, and recordPause is used otherwise. curPos is not used here.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }

            }

            @Override
            public void seek(int progress) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                seekRecordPlay(progress);
            }

            @Override
            public void live() {
                backWatchLive();//点击直播之后跳转到直播界面去
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---changeControllerPanel" + binding.vpSdcardVideo.getScreen() + isToScreenFull, false);
                // Both branches keep the controllers visible. Only the full-screen flag flips.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(true);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                // The seek bar is hidden for devices that do not support single mode.
                if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
                    binding.vpSdcardVideo.setSeekBar(false);
                }
            }

            @Override
            public void IsMute() {
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    // The music stream volume is saved before it is zeroed, so unmuting restores
                    // the level from the last mute. The flag 0 changes it without showing the
                    // system volume UI.
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }
        });
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardDoalVideoPlayer.onPictureSwitchListener() {

            @Override
            public void onPictureSwitch(int pictureSwitch) {
                // The current state is toggled between 0 and 1, and the multi-picture status is
                // set to 1 either way. Any other value leaves the controller untouched. The
                // argument passed in is not read.
                int pictureSwitch1 = abPlayerControllerSDCardPlay.getPictureSwitch();
                if (pictureSwitch1 == 0) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    abPlayerControllerSDCardPlay.setMultiplePictureStatus(1);
                } else if (pictureSwitch1 == 1) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    abPlayerControllerSDCardPlay.setMultiplePictureStatus(1);
                }
            }
        });
    }



    private void initDynamicInfo() {
        // The lambda parameter shadows the field and is copied into it, so later reads of
        // mDeviceBean see the latest database value.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, mDeviceBean -> {
            if (mDeviceBean != null) {
                this.mDeviceBean = mDeviceBean;
                if (mDeviceBean.getDeviceConfBean() == null) {
                    return;
                }
                if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null) {
                    return;
                }
                if (ABOTAInfoCache.getInstance().hasInfo(mDeviceBean.getDeviceToken())) {
                    // Only the last "-" segment of the firmware string is compared. For "x-1.2.3",
                    // "1.2.3" goes to versionToNum. A string without "-" is used whole.
                    String[] version = mDeviceBean.getDeviceConfBean().getFirmware_version().split("-");
                    ABOTAInfoBean aboTAInfo = ABOTAInfoCache.getInstance().getInfo(this.mDeviceBean.getDeviceToken());
                    int versionCode = versionToNum(version[version.length - 1]);
                    int intValue = aboTAInfo.getVersionCode();
                    // This path only hides the update prompt when the installed firmware matches
                    // the cached OTA version code. Showing it is left to the OTA LiveData
                    // observer.
                    if (versionCode == intValue) {
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    private void initLiveData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // The current item time is kept as the string form of its parsed long value and serves as
        // the time argument for the message list request.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        if (!ABConstant.isSupportByWifi(deviceType)) {
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.c().getApplicationContext());
            // The list is requested only for network types 3 and 4. Any other type shows the
            // no-network placeholder with code -3004001 instead.
            if (!(netWorkType == 3 || netWorkType == 4)) {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n(-3004001)");
            } else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
            }

        }

        ((CloudAlbumViewModel) this.viewModel).getOTALiveData().observe(this, isOTA -> {
            if (isOTA == null) {
                return;
            }
            // Level 1 shows the update banner, tip and button. Any other level hides all three.
            if (isOTA.getLevel() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });
        ((CloudAlbumViewModel) this.viewModel).getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only success code 10000 closes the host activity.
                if (integer == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });
        ((CloudAlbumViewModel) this.viewModel).getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String msg) {
                // The empty-state image and message are replaced only while the first page is
                // loaded.
                if (((CloudAlbumViewModel) viewModel).PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + msg);
                }
                // A server error toast appears only if events are already listed. A message that
                // does not parse as an int is dropped without a toast.
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        int errorCode = Integer.parseInt(msg);
                        WidgetToast.showServerError(errorCode, getString(R.string.main_p2p_play_error));
                    } catch (Exception ignored) {
                    }
                }
            }
        });
        ((CloudAlbumViewModel) this.viewModel).getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                WidgetToast.showServerError(integer, getString(R.string.main_p2p_play_error));
            }
        });
        ((CloudAlbumViewModel) this.viewModel).getpackageState().observe(this, state -> showPackageStatus((int) state));
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }

}
