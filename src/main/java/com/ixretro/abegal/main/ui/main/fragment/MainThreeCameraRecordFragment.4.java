package com.ixretro.abegal.main.ui.main.fragment;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer;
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

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainThreeCameraRecordFragment.class.getName();
    private AudioManager mAudioManager;
    private ABPlayerController abPlayerControllerSDCardPlay = null;//SD卡播放
    private int mRingerVolume = 0;
    private String mCurrentTime = "";
    private MainCloudAdapter mMainCloudAdapter;
    private boolean mIsMute = false;
    /**
     * Flipped by full(). The controller layout and the live icon follow this flag, not the real
     * screen orientation.
     */
    private boolean isToScreenFull;//按下全屏时，之前是否全屏，伪全屏处理
    private String deviceType = "";
    private Integer customDevConfigId = 0;
    /**
     * Starts at 4, the same value the touch listener checks before it re-enables nested scrolling.
     */
    private int currentSlidePanelState = 4;
    private Map<Integer, String> devConfigs;

    DeviceNew mDeviceBean;
    Animation animation;
    ImageView progressImageView;

    /**
     * Folds the key into a non-negative 31-bit value: hash = hash * 15 + char, with int overflow
     * wrapping silently. For "ab" it is 97 * 15 + 98 = 1553. An empty key gives 0, and a null key
     * throws.
     */
    public static long hash32Token(String key){
        int hash = 0;
        for (int i = 0; i < key.length(); i++) {
            hash = hash * 15 + key.charAt(i);
        }

        // Clearing the sign bit keeps the result between 0 and 2^31 - 1, even when the wrapped int
        // is negative.
        return ((long)hash) & 0x7FFFFFFF;
    }

    private void hideLoarding(){
        binding.cdLoarding.setVisibility(View.GONE);
        // The animation is cancelled only when the progress image exists. The loading view is
        // hidden in either case.
        if (progressImageView != null){
            if (animation != null){
                animation.cancel();
            }
        }
    }
    /**
     * 点击事件
     */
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
        binding.vpSdcardVideo.changeVoiceAndFull(false);

        // Returns false so the touch is not consumed and the scroll view still scrolls. Nested
        // scrolling is turned back on only while the panel state is 4.
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ABLogUtil.LOGI("MainCloudAdapter","nesCloud nesCloud : ", false);
                if (currentSlidePanelState == 4) {
                    if (binding.srlCloudList != null) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    }
                }
                return false;
            }
        });

        setControllerVisibility(false);

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardThreeVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void IsMute() {
                // The first toggle always mutes, because the flag starts false. The volume is
                // saved before it is zeroed, so unmuting restores it.
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    // This changes the device-wide music stream, not just this player.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }

            @Override
            public void changeControllerPanel() {

            }

            @Override
            public void full() {
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                    // Leaving full screen must bring back the live icon, because
                    // setControllerVisibility does not restore it here.
                    binding.vpSdcardVideo.getLiveAppCompatImageView().setVisibility(View.VISIBLE);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
            }

            @Override
            public void live() {
                backWatchLive();
            }

            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                // Devices with more than one camera, or with the new protocol, are controlled by
                // P2P messages. Others use the controller's own record calls. With no configs
                // loaded, the older path is taken.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue()); //多摄或新协议走P2P回放消息
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void seek(int position) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                seekRecordPlay(position);
            }

            @Override
            public void stop(int position) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                // Must take the same branch as play(), so that pause and continue use the same
                // channel.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }
            }

            @Override
            public void stopVideo() {
                // The player is reset first. The view goes back to live only if the SD-card player
                // is still showing.
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }
        });

        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardThreeVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                setPictureSwitch(status);
            }

            @Override
            public void resetPictureStatus() {

            }
        });
    }


    private void initDynamicInfo() {
        // Each emission replaces mDeviceBean, so later code reads the latest device. Emissions
        // with no config or no firmware version are ignored.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, (deviceBean) -> {
            if (deviceBean != null) {
                mDeviceBean = deviceBean;
                if (deviceBean.getDeviceConfBean() == null)
                    return;
                if (deviceBean.getDeviceConfBean().getFirmware_version() == null)
                    return;
                if (ABOTAInfoCache.getInstance().hasInfo(deviceBean.getDeviceToken())) {
                    // Only the text after the last "-" is compared. A version without "-" is used
                    // whole.
                    String version[] = deviceBean.getDeviceConfBean().getFirmware_version().split("-");
                    ABOTAInfoBean bean = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
                    // This only hides the update prompt. The OTA observer below is what shows it.
                    if (versionToNum(version[version.length - 1]) == bean.getVersionCode()) {
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 初始化数据观察
     */
    private void initLiveData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // The current item time is parsed as "yyyy-MM-dd HH:mm:ss" and stored as its numeric value
        // in text form.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        if (!ABConstant.isSupportByWifi(deviceType)) {
            //校验网络类型
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.c().getApplicationContext());
            // The first page ("0") is requested only for network types 3 or 4. Any other type
            // shows the no-network empty state with code -3004001.
            if (netWorkType == 3 || netWorkType == 4) {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
            } else {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n(-3004001)");
            }
        }
        viewModel.getOTALiveData().observe(this, bean -> {
            if (bean == null) {
                return;
            }
            if (bean.getLevel() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });

        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The code 10000 closes the whole activity.
                if (integer == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });

        viewModel.getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // The empty-state text is replaced only while the first page is loading.
                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + s);
                }

                // A toast is shown only when items are already listed. A message that is not a
                // number is dropped silently by the catch.
                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        WidgetToast.showServerError(Integer.parseInt(s), getString(R.string.main_p2p_play_error));

                    } catch (Exception e) {

                    }
                }

            }
        });

        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errCode) {
                WidgetToast.showServerError(errCode, getString(R.string.main_p2p_play_error));
            }
        });

        viewModel.getpackageState().observe(this, state -> showPackageStatus((int) state));

        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }
}
