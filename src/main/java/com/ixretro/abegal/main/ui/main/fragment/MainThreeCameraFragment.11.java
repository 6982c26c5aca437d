package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.event.EventPopMessage;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import org.greenrobot.eventbus.EventBus;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * This fragment shows the multi-camera player for one device. Most of its layout and control
 * choices depend on the device's config map, which may be null.
 */
public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements
        View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();

    private static long sleepTime = 200L; //指令发送间隔时间200ms发送一次
    private static int sendHorizontalAngle = 10; //10度水平摇头角度
    private static int sendVerticalAngle = 10; //10度摇头角度
    Map<Integer, String> devConfigs;
    private MainControlFeatureAdapter mAdapter;
    private AudioManager mAudioManager;
    private String mDid;
    private boolean mIsJumpLivePlayer = false;
    boolean mIsLiveMute = false;
    private String savePath = "";
    private Long deviceId = 0L;
    private String mDeviceMine = "yes";
    private boolean isCreate = false;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;//竖屏日期view布局下边界距离

    private String deviceType = "";
    int deviceStatus = 0;
    private int isAutoPlay = 0;
    private boolean isOpenVoice = false;
    Integer customDevConfigId = 0;
    private boolean isHideStatus = false;
    DeviceNew mDeviceBean;


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments() and the "home_device_content" bean must be non-null, because mDeviceBean
        // is dereferenced without a check. Missing numeric arguments read as 0.
        deviceId = getArguments().getLong("home_device_token");
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        isAutoPlay = getArguments().getInt("is_auto_play");
        isOpenVoice = getArguments().getBoolean("is_open_voice", false);
        ABLogUtil.LOGI(TAG, "MainThreeCameraFragment isOpenVoice======" + isOpenVoice + "   isAutoPlay====" + isAutoPlay, false);
        deviceStatus = getArguments().getInt("DEVICE_STATUS");

        // The view model is created here only if the base class has not created one already.
        if (viewModel == null)
            viewModel = createViewModel(this, CloudAlbumViewModel.class);

        rcvItemHeight = CommonUtils.dip2px(MainThreeCameraFragment.this.getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(MainThreeCameraFragment.this.getLifecycleActivity().getApplicationContext(), 80);

        //获取设备信息
        getDeviceInfoTocoLink();
        // Role 1 marks the device as the user's own. initOTAStatus() runs only in that case.
        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
        //判断云升级
        boolean canUpdate = false;
        ABOTAInfoBean mOTAInfoBeanCache = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
        // The upgrade prompt appears only for role 1 when the cached OTA level is 1. It also
        // cancels auto-play and skips showPackageStatus().
        if (mOTAInfoBeanCache != null && mOTAInfoBeanCache.getLevel() == 1 && (mDeviceBean.getRole() == 1)) {
            canUpdate = true;
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            isAutoPlay = 0;
        }
        deviceType = mDeviceBean.getDevType();
        EventBus.getDefault().k(new EventPopMessage(3, mDeviceBean.getDid()));
        // The current device DID is stored in a shared static field.
        ABConstant.currentDeviceDid = mDeviceBean.getDid();

        //获取设备configId下的指令
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        //判断续费状态
        if (!canUpdate) {
            showPackageStatus();
        }
        if (devConfigs != null) {
            // These three fields are static, so a value read from one device's config stays in
            // force for every later instance of this fragment. A config value of zero or less
            // leaves the previous value, which is 200 ms and 10 degrees only until some device
            // overrides it.
            if (ABConfigConstant.getRotationInstructionInterval(devConfigs, customDevConfigId) > 0) {
                sleepTime = ABConfigConstant.getRotationInstructionInterval(devConfigs, customDevConfigId);
            }
            if (ABConfigConstant.getHeadRotationAngle(devConfigs, customDevConfigId) > 0) {
                sendHorizontalAngle = ABConfigConstant.getHeadRotationAngle(devConfigs, customDevConfigId);
            }
            if (ABConfigConstant.getHeadRotationVertAngle(devConfigs, customDevConfigId) > 0) {
                sendVerticalAngle = ABConfigConstant.getHeadRotationVertAngle(devConfigs, customDevConfigId);
            }
        }
        //判断分享与设置的显示
        showIsMineView();
        //初始化单击事件
        initClickListener();
        //初始化动态信息
        initDynamicInfo();

        initLiveData();

        initTocoLinkCallBack();

        initDeviceSupportFeature();

        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        isCreate = true;

        // Parameters are set before buildPlayerController(). The getPlayerController() calls
        // below, including the one that reads mDid, come after the build.
        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "", 15, deviceType, devConfigs, customDevConfigId);
        if (devConfigs != null) {
            int piecture_number = ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId);
            // The picture count comes from the config. Without a config, a single picture is
            // built.
            binding.vpPlayerCamera.buildPlayerController(piecture_number);
        } else {
            binding.vpPlayerCamera.buildPlayerController(1);
        }
        binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);

        if (!mDeviceMine.equals("no")) {
            initOTAStatus();
        }

        // mDid is taken from the built controller, not from mDeviceBean.
        mDid = binding.vpPlayerCamera.getPlayerController().getDID();

        //根据摇头配置显隐摇头view
        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
            initRockView();
        }
        //显隐电池电量
        if (devConfigs != null) {
            if (!ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                binding.ivCameraBattery.setVisibility(View.GONE);
            }
        }
        if (devConfigs != null) {
            // A camera count of 0 or 1 hides both extra texture views.
            if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) <= 1) {
                binding.vpPlayerCamera.getClTextureView().setVisibility(View.GONE);
                binding.vpPlayerCamera.getClTextureView1().setVisibility(View.GONE);
            }
        }

        binding.vpPlayerCamera.getPlayerController().setDeviceVersion(300);
        binding.vpPlayerCamera.getPlayerController().setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
        // The connection starts only while the due-remind layout is hidden, so its visibility must
        // be settled before this point. isAutoPlay 1 connects and starts playback; any other value
        // only opens the P2P link.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            if (isAutoPlay == 1) {
                itemConnectAndStart(deviceStatus);
            } else {
                itemConnectP2p();
            }
        }

        //设置wifi、双卡数据
        if (devConfigs != null && ABConfigConstant.isSupportDoubleCardNew(devConfigs, customDevConfigId)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
            binding.ivCameraWifi1.setVisibility(View.VISIBLE);
        } else if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        } else {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        }

        setLiveMute(false);
        updateLastSnap();
    }

    /**
     * The sound tab is added only when the config supports pet music. So the list holds one or two
     * entries, and the walking tab's index depends on that.
     */
    public void initPetTab() {
        List<String> list = new ArrayList<>();
        if (devConfigs != null && ABConfigConstant.isSupportPetPlayMusic(devConfigs, customDevConfigId)) {
            list.add("\u58f0\u97f3\u9017\u5ba0");
        }
        list.add("\u884c\u8d70\u9017\u5ba0");
        binding.mYPKTabLayoutView.setTabTextList(list);
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        // A null result Intent skips all handling, including the 111/113 disconnect path.
        if (data == null)
            return;

        // These two checks are independent, not if/else. Result code 113 disconnects, and result
        // code 111 restores the player UI state.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false; // 重置播放标记
            startCountdown();
            stopLivePlay(true);//停止播放
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = data.getBooleanExtra("index_play_mute", false);
            ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute + " , mIsLiveMute : " + mIsLiveMute + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            //根据播放窗口返回监听音频来显示相应的图标
            if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
            } else {
                binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
            }

            boolean isDefinition = data.getBooleanExtra("DEVICE_DEFINITION", false);
            binding.ivNewDefinition.setSelected(isDefinition);

            // This branch covers two cameras with a picture number other than 3. The else-if
            // covers three cameras, or two cameras with picture number 3.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                // Linkage and layout are synced only when the picture switch is 0.
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    boolean isVideoLinkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (isVideoLinkage) {
                        binding.ivDeviceLinkage.setSelected(true);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                        //改变当前窗口对焦框
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.ivDeviceLinkage.setSelected(false);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                    }
                    //改变加号传过来的数据
                    if (mAdapter != null) {
                        if (mAdapter.getData().size() > 0) {
                            List<DeviceControlFeatureBean> mData = mAdapter.getData();
                            for (int i = 0; i < mData.size(); i++) {
                                // Only the first row with feature id 2 is updated to mirror the
                                // linkage state.
                                if (mData.get(i).getFeatureId() == 2) {
                                    mData.get(i).setFeatureStatus(isVideoLinkage);
                                    mAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            // The split layout is applied only from status 0 and then marked as 1,
                            // so repeat returns do not re-apply it.
                            if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(binding.cslFatherBg);
                                // "w,18.2:16" makes ConstraintLayout derive the width from the
                                // height. For example, a height of 160 px gives a width of 182 px.
                                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                                constraintSet.applyTo(binding.cslFatherBg);
                                binding.vpPlayerCamera.setPictureTopBottom();
                                binding.rockViewFull.setVisibility(View.GONE);
                                binding.vpPlayerCamera.setPictureStatus(1);
                                isHideStatus = false;
                                binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                                //清空画面分割数据
                                SPUtils.getInstance(mDeviceBean.getDeviceToken())
                                        .m("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                            }
                        }
                    }

                }
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                if (binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                    boolean isVideoLinkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                    if (isVideoLinkage) {
                        binding.ivDeviceLinkage.setSelected(true);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                        //改变当前窗口对焦框
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                    } else {
                        binding.vpPlayerCamera.setFocusingVisibility(false);
                        binding.vpPlayerCamera.setFocusing1Visibility(false);
                        binding.ivDeviceLinkage.setSelected(false);
                        binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                    }
                    //改变加号传过来的数据
                    if (mAdapter != null) {
                        if (mAdapter.getData().size() > 0) {
                            List<DeviceControlFeatureBean> mData = mAdapter.getData();
                            for (int i = 0; i < mData.size(); i++) {
                                if (mData.get(i).getFeatureId() == 2) {
                                    mData.get(i).setFeatureStatus(isVideoLinkage);
                                    mAdapter.notifyItemChanged(i);
                                    break;
                                }
                            }
                            if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                                ConstraintSet constraintSet = new ConstraintSet();
                                constraintSet.clone(binding.cslFatherBg);
                                // The width follows the height at 27.2:16, so 160 px tall gives
                                // 272 px wide. The ratio on csl_father_bg below works the same way
                                // at 8.5:16, so 320 px tall gives 170 px wide.
                                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,27.2:16");
                                constraintSet.applyTo(binding.cslFatherBg);
                                ConstraintSet newConstraintSet = new ConstraintSet();
                                newConstraintSet.clone(binding.cslFatherBgNew);
                                newConstraintSet.setDimensionRatio(R.id.csl_father_bg, "w,8.5:16");
                                newConstraintSet.applyTo(binding.cslFatherBgNew);

                                binding.rockViewFull.setVisibility(View.GONE);
                                binding.vpPlayerCamera.setPictureStatus(1);
                                binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                                binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                                // Only sequence values 0 and 1 choose a layout. Any other value
                                // leaves the layout unchanged, but it is still passed to
                                // initCameraChannelValue().
                                int cameraNumber = ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId);
                                if (cameraNumber == 0) {
                                    binding.vpPlayerCamera.setPictureTopMiddleBottom();
                                } else if (cameraNumber == 1) {
                                    binding.vpPlayerCamera.setPictureTopMiddleBottomNew();
                                }
                                //清空画面分割数据
                                SPUtils.getInstance(mDeviceBean.getDeviceToken())
                                        .m("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
                                initCameraChannelValue(cameraNumber);
                            }
                        }
                    }

                }
            }

            // The intercom UI is re-synced from the controller on every 111 result.
            if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                setCameraIntercom(true);
            } else {
                setCameraIntercom(false);
            }

            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                // savePath becomes null if the extra is missing.
                savePath = data.getStringExtra("index_play_record_path");
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                binding.ivVideo.setImageResource(R.drawable.ic_record_on);
                binding.tvVideo.setTextColor(getResources().getColor(R.color.colorRed1));
                binding.tvVideo.setText(getString(R.string.live_record_ing));

                try {
                    // If no base is passed, it defaults to now, so the timer starts counting from
                    // zero. Any failure while setting the timer is only printed, and the record
                    // group stays visible.
                    binding.cCameraRecordTimer.setBase(data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime()));
                    binding.cCameraRecordTimer.setFormat(data.getStringExtra("INDEX_PLAY_RECORD_TIME"));
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);

                binding.ivVideo.setImageResource(R.drawable.ic_device_new_record);
                binding.tvVideo.setTextColor(getResources().getColor(R.color.black_color));
                binding.tvVideo.setText(getString(R.string.main_record));
            }
        }
    }

}
