package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.Color;
import android.media.AudioManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.main.widget.player.ABSDCardVideoPlayer;
import com.ixretro.abegal.main.widget.player.ABVideoPictureInPictruePlayer;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.data.cloud.RtspDataBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.wrapper.ABAIPersonWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {
    static final String TAG = MainCameraFragment.class.getName();
    MainCloudAdapter mMainCloudAdapter;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsLiveMute = false;
    private int mRingerVolume = 0;
    private int mCloudValue = 0;
    private ABPlayerController abPlayerControllerSDCardPlay;
    private String mDeviceMine = "yes";// yes是自己的 no是别人分享的
    private AudioManager mAudioManager;
    private String rtspUrl = "rtsp://203.0.113.10/CH0/8";
    private Map<String, AiPersonDataBean> maps;
    private String selectLabels = "";
    private String mCurrentTime = "";
    private Integer isAutoPlay;
    private String activeTime;
    private DeviceBean mDeviceBean;
    private String deviceType = "";
    /**
     * 设备套餐是否欠费 true 不欠费
     */
    private boolean devicePackageStatus = true;
    private BottomSheetBehavior mSheetBehavior;
    /**
     * Starting as collapsed means the first touch on the cloud list already enables nested
     * scrolling.
     */
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;


    private void initClickListener() {
        binding.aivCameraPlayStop.setOnClickListener(this);
        binding.ivCameraClose.setOnClickListener(this);
        binding.ivCameraCloud.setOnClickListener(this);
        binding.ivCameraMoney.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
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
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvEventEditor.setOnClickListener(this);
        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                ABLogUtil.LOGI("MainCloudAdapter", "nesCloud nesCloud : ", false);
                // While the sheet is collapsed, nested scrolling is switched back on for both the
                // list and its scroll container. Returning false lets the scroll view still handle
                // the touch.
                if (currentSlidePanelState == BottomSheetBehavior.STATE_COLLAPSED) {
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
            public void IsMute() {
                mIsLiveMute = !mIsLiveMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsLiveMute, false, false);
                if (mIsLiveMute) {
                    // The current music volume is saved before it is zeroed so that unmuting can
                    // restore it. Flag 0 changes the stream without showing the system volume UI.
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    // Restores the volume saved at the last mute. Before any mute it is the
                    // initial 0.
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsLiveMute);

            }

            @Override
            public void full() {

            }

            @Override
            public void live() {
                backWatchLive();
            }

            @Override
            public void play() {
                // Playback commands are ignored until the SD card controller exists.
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                abPlayerControllerSDCardPlay.recordReStart();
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
                ABLogUtil.LOGI(TAG, "create by sam aaaaaaaa", false);
                abPlayerControllerSDCardPlay.recordPause();
            }

            @Override
            public void stopVideo() {
                resetPlayer(false);
                // The player is reset first, and the view returns to live only when the SD card
                // player is the one on screen.
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }

            @Override
            public void changeControllerPanel() {

            }
        });
        // This fragment receives the SD card player's surface texture callbacks.
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(this);
        binding.vpPlayerCamera.setDoubleClickListener(new ABVideoPictureInPictruePlayer.OnDoubleClickListener() {
            @Override
            public void onDoubleClickCallBack() {
                // The full player opens only once live playback has started and no jump is already
                // in progress, so repeated double taps do not open it twice.
                if (!mIsJumpLivePlayer && binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                    JumpCameraPlayActiviyt();
                }
            }
        });
    }

    private void initCloudStatus() {
        if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
            // A config that cannot be parsed gives null. That case is treated as -1, the
            // no-package branch.
            ABDynamicConfBean.QuickSettingBean quickSettingBean = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_conf(), ABDynamicConfBean.QuickSettingBean.class);
            if (quickSettingBean != null) {
                mCloudValue = quickSettingBean.getCloud_video();
            } else {
                mCloudValue = -1;
            }
            ABLogUtil.LOGI(TAG, " mCloudValue :  " + mCloudValue, false);
            /*mCloudValue == 1  有套餐 - -1 没有套餐 == 0 过期*/
            if (mCloudValue == 1) {
                binding.ivMainCloudTipsClose.setVisibility(View.GONE);
                binding.tvMainCloudTips.setVisibility(View.GONE);
                binding.clIvMainCloudTips.setVisibility(View.GONE);
            } else if (mCloudValue == -1) {
                long cloudTipsTime = ABSharedUtil.getLong(Utils.c().getApplicationContext(),
                        mDeviceBean.getMetadata().getDeviceName() + ",cloud_tips");
                // Both sides are in seconds, because current millis are divided by 1000. The tip
                // reappears only when more than 60*60*24*3 = 259200 seconds (three days) have
                // passed since the stored value for this device name.
                if ((System.currentTimeMillis() / 1000 - cloudTipsTime) > 60 * 60 * 24 * 3) {
                    if (!mDeviceMine.equals("yes"))
                        binding.clIvMainCloudTips.setVisibility(View.GONE);
                    binding.ivMainCloudTipsClose.setVisibility(View.VISIBLE);
                    binding.tvMainCloudTips.setVisibility(View.VISIBLE);
                    binding.tvMainCloudTips.setText(R.string.main_cloud_free_tips);
                }
            } else {
                long cloudTipsTime = ABSharedUtil.getLong(Utils.c().getApplicationContext(),
                        mDeviceBean.getMetadata().getDeviceName() + ",cloud_tips");
                // Same three-day gate as the no-package branch. Only the text resource differs.
                if ((System.currentTimeMillis() / 1000 - cloudTipsTime) > 60 * 60 * 24 * 3) {
                    if (!mDeviceMine.equals("yes"))
                        binding.clIvMainCloudTips.setVisibility(View.GONE);
                    binding.ivMainCloudTipsClose.setVisibility(View.VISIBLE);
                    binding.tvMainCloudTips.setVisibility(View.VISIBLE);
                    binding.tvMainCloudTips.setText(R.string.main_cloud_buy_tips);
                }
            }

            // 云套餐提示语, 链接跟随"去购买"三个字内容
            initCloudTipsLink();
        }

        if (binding != null && binding.vMeasureHeight != null) {
            // The height is read inside post so it is taken after layout. The binding and views
            // are checked again because the fragment may have been torn down before the runnable
            // runs.
            binding.vMeasureHeight.post(() -> {
                if (binding != null && binding.vMeasureHeight != null && mSheetBehavior != null) {
                    mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                }
                if (binding != null && binding.vMeasureHeight != null && binding.rvCameraCloud != null) {
                    binding.rvCameraCloud.setMinimumHeight((binding.vMeasureHeight.getHeight()));
                }
            });
        }
    }

    private void initCloudTipsLink() {
        // Any exception from reading the text or setting the spans is caught, so the tip keeps its
        // plain text and no link is added.
        try {
            String con = binding.tvMainCloudTips.getText().toString();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(con);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.argb(255, 255, 255, 255));
            CloudProductSpan clickableSpan = new CloudProductSpan();
            // The span starts one character after the index of ", ", so it covers the space and
            // the rest of the text. For "abc, buy" the index is 3, so the span runs from 4 to 8.
            // If ", " is missing, indexOf gives -1 and the span covers the whole text from 0.
            spannableStringBuilder.setSpan(clickableSpan, con.indexOf(", ") + 1, con.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.setSpan(foregroundColorSpan, con.indexOf(", ") + 1, con.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvMainCloudTips.setText(spannableStringBuilder);
            // Without LinkMovementMethod the clickable span is drawn but never receives taps.
            binding.tvMainCloudTips.setMovementMethod(LinkMovementMethod.getInstance());
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void initDynamicInfo() {
        DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceNameByDeviceIdSync(mDeviceBean.getId());
        // The device observers are registered only when the synchronous lookup finds a device with
        // a device record. Otherwise the screen gets no live updates.
        if (deviceBean != null && deviceBean.getDevice() != null) {
            setupInitialDeviceData(deviceBean);
            // Both observers are bound to this fragment's lifecycle, so they stop delivering once
            // it is destroyed.
            ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(mDeviceBean.getDevice().getDeveiceInfotoken()).observe(this, this::updateDeviceBean);
            ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(mDeviceBean.getDeviceId()).observe(this, this::updateFragmentWithWebSocketData);
        }
    }


    private void initLiveData() {
        /*分发rtsp地址*/
        ((CloudAlbumViewModel) viewModel).getRtsp().observe(this, new Observer<RtspDataBean>() {
            @Override
            public void onChanged(RtspDataBean rtsptokenBean) {
                ABLogUtil.LOGI("RtspDataBean", "rtsp " + rtsptokenBean.getSignUrl(), false);
                rtspUrl = rtsptokenBean.getSignUrl();
            }
        });

        /*人脸*/

        ABAIPersonWrapper.getInstance().obtainAiPersonInfo().observe(this, new Observer<List<AiPersonDataBean>>() {
            @Override
            public void onChanged(List<AiPersonDataBean> aiPersonDataBeans) {
                //将AI列表映射
                maps = getMaps(aiPersonDataBeans);
                mMainCloudAdapter.setAiPersonDataBeanMap(maps);
                ABLogUtil.LOGI("initLiveDataForRoom", "initLiveData mainfragment aiPersonDataBeanListt.size" + maps.size(), false);
            }
        });


        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // The current item time is parsed with the pattern "yyyy-MM-dd HH:mm:ss" into a long and
        // kept as a string for the list request.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        /*首次加载视频列表*/
        if (!ABConstant.isSupportByWifi(deviceType)) {
            viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, null, selectLabels);
        }
        ((CloudAlbumViewModel) viewModel).getOTALiveData().observe(this, aBUpgradeInfoBean -> {
            if (aBUpgradeInfoBean == null){
                return;
            }
            // The update banner shows only when status is 1 and level is 2. Any other combination
            // hides all three views.
            if (aBUpgradeInfoBean.getStatus() == 1 && aBUpgradeInfoBean.getLevel() == 2) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });
        ((CloudAlbumViewModel) viewModel).getDeviceTrailPkgMutableLiveData().observe(this, deviceTrailPkgs -> {
            if (deviceTrailPkgs != null) {
                // States 2 and 3 show the reminder as a warning. State 4 also marks the package as
                // unpaid and keeps the end date in activeTime. Other states leave the reminder as
                // it was.
                if (deviceTrailPkgs.getState() == 2 || deviceTrailPkgs.getState() == 3) {
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), deviceTrailPkgs.getPeriodDay()));
                    binding.tvContent.setText(String.format(getString(R.string.S0575),mDeviceBean.getDevice().getDeveiceInfotoken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(Long.parseLong(deviceTrailPkgs.getActiveEndDate()))));
                } else if (deviceTrailPkgs.getState() == 4) {
                    devicePackageStatus = false;
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), deviceTrailPkgs.getPeriodDay()));
                    activeTime = ABTimeUtil.getDateTime(Long.parseLong(deviceTrailPkgs.getActiveEndDate()));
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDevice().getDeveiceInfotoken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(Long.parseLong(deviceTrailPkgs.getActiveEndDate()))));
                }

                // Auto connect runs only when no due reminder is showing and auto-play is set to
                // 1.
                if (binding.clDueRemind.getVisibility() == View.GONE && isAutoPlay == 1) {
                    itemConnectAndStart();
                }

            }
        });
        ((CloudAlbumViewModel) viewModel).getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Only the value 10000 closes the hosting activity. Other values are ignored.
                if (integer == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });
        // The network listener is subscribed after all observers are in place.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }

}
