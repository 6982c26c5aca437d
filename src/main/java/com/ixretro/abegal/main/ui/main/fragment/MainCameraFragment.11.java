package com.ixretro.abegal.main.ui.main.fragment;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {
    static final String TAG = MainCameraFragment.class.getName();
    /**
     * Static, so once one device type sets it to 140 every later instance in the same process
     * keeps 140; nothing here sets it back to 200.
     */
    private static long sleepTime = 200L;
    private ABPlayerController abPlayerControllerSDCardPlay;
    private String expireFlag;
    private ABPlayerController.SendWebsocketListener listener;
    private AudioManager mAudioManager;
    private VolumeChangeObserver mVolumeChangeObserver;
    private Map<String, AiPersonDataBean> maps;
    private DeviceBean mDeviceBean;
    private String mDeviceMine = "yes";
    private String mDid;
    private boolean isCreate = false;
    private Boolean isNewP2P = true;
    /**
     * Filled from the "is_auto_play" argument; Bundle.getInt gives 0 when the key is absent, so a
     * missing argument means "play on tap" rather than auto play.
     */
    private Integer isAutoPlay; //1直接播放 0点击直播时调用
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    int deviceVersion = 0;
    int recyclerviewHeight = 1136;

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_camera;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    private String deviceType = "";
    private String deviceName = "";

    @RequiresApi(api = Build.VERSION_CODES.N)
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        String homeToken = getArguments().getString("home_device_token");
        ABLogUtil.LOGI(TAG, "MainCameraFragment uid======" + ABUserWrapper.getInstance().getUserId() + "   token====" + ABUserWrapper.getInstance().getUserToken(), false);
        isAutoPlay = getArguments().getInt("is_auto_play");
        mDeviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceDeviceToken(homeToken);
        if (mDeviceBean == null || mDeviceBean.getDevice() == null) {
            getLifecycleActivity().finish();
        }
        mVolumeChangeObserver = new VolumeChangeObserver(getLifecycleActivity());
        maps = getMaps(null);
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }

        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110.0F);

        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80.0F);

        deviceType = mDeviceBean.getDevice().getDeviceType().getDeviceTypeName();
        if (ABConstant.isSupportHolder140(deviceType)) {
            sleepTime = 140L;
        }
        deviceName = mDeviceBean.getDevice().getDeviceType().getDeviceTypeName();

        boolean isUpgrade = false;
        //判断设备升级信息
        ABOTAInfoBean abotaInfoBean = ABOTAInfoCache.getInstance().getInfo(homeToken);
        ABLogUtil.LOGE("-----------------", " deviceToken +" + homeToken, false, false);
        // A pending upgrade with status 1 and level 2 forces manual play and skips the metadata
        // block below, so mDeviceMine stays "yes" and expireFlag stays null; that null later skips
        // the auto connect at the expiry check.
        if (abotaInfoBean != null && abotaInfoBean.getStatus() == 1 && abotaInfoBean.getLevel() == 2) {
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            isAutoPlay = 0;
            isUpgrade = true;
        }
        /**
         * 判断mine字段 显示 解绑
         */
        if (mDeviceBean != null && mDeviceBean.getMetadata() != null) {
            if (!isUpgrade) {
                mDeviceMine = mDeviceBean.getMetadata().getMine();
                expireFlag = mDeviceBean.getDevice().getDeviceMetadata().getExpire_flag();
                mDeviceBean.getDevice().getDeviceMetadata().getActive_date();
                showPackageInfoDiaglog(expireFlag);
            }
        }
        // Any value other than "no", including the default "yes" kept during an upgrade, takes the
        // owner branch with share and settings enabled.
        if (mDeviceMine.equals("no")) {
            binding.ivCameraCloud.setVisibility(View.VISIBLE);
            if (ABConstant.isSupportByWifi(deviceType)) {
                binding.llCameraCloud.setVisibility(View.GONE);
            } else {
                binding.llCameraCloud.setVisibility(View.VISIBLE);
            }
            binding.ivCameraShare.setVisibility(View.GONE);
            binding.llCameraShare.setVisibility(View.GONE);
            binding.ivCameraSetting.setVisibility(View.INVISIBLE);
            binding.llCameraSetting.setVisibility(View.INVISIBLE);
            binding.ivCameraSetting.setClickable(false);
            binding.ivCameraSetting.setEnabled(false);
            binding.llCameraDeviceDelete.setVisibility(View.VISIBLE);
            if (!ABConstant.isSupport4GUp(deviceType)) {
                binding.llCameraMoney.setVisibility(View.GONE);
            }
            binding.rvCameraCloud.setIsSlide(false);



        } else {
            binding.ivCameraCloud.setVisibility(View.VISIBLE);
            if (ABConstant.isSupportByWifi(deviceType)) {
                binding.llCameraCloud.setVisibility(View.GONE);
            } else {
                binding.llCameraCloud.setVisibility(View.VISIBLE);
            }
            binding.ivCameraShare.setVisibility(View.VISIBLE);
            binding.llCameraShare.setVisibility(View.VISIBLE);
            binding.ivCameraSetting.setVisibility(View.VISIBLE);
            binding.llCameraSetting.setVisibility(View.VISIBLE);
            if (deviceType != null && ABConstant.isSupport4GUp(deviceType)) {
                binding.llCameraMoney.setVisibility(View.GONE);
            } else {
                binding.llCameraMoney.setVisibility(View.GONE);
            }
            binding.ivCameraSetting.setClickable(true);
            binding.ivCameraSetting.setEnabled(true);
            binding.llCameraDeviceDelete.setVisibility(View.GONE);
            binding.rvCameraCloud.setIsSlide(true);
        }

        // Must run before the controller setup below, which reads deviceVersion both for the
        // wake-up check and for setDeviceVersion.
        deviceVersion = getIsNewP2PVersion();
        initClickListener();
        initMessageData();
        initRefreshLayout();
        initDynamicInfo();
        updateLastSnap();
        initLiveData();
        initSlidePanel();
        initMessageAutoRefresh();
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        // This changes the audio mode for the whole device, not just this view, and it stays in
        // effect until something resets it.
        mAudioManager.setMode(AudioManager.MODE_IN_COMMUNICATION);
        isCreate = true;
        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDevice().getDeviceMetadata().getCs_did(), ABUserWrapper.getInstance().getUserId(), mDeviceBean.getDevice().getDeviceMetadata().getInitStr(), 15, deviceType, null, 0);
        // Builds the controller from the parameters just set; every getPlayerController() call
        // below depends on this having run first.
        binding.vpPlayerCamera.buildPlayerController();
        // Called by the controller when it needs the websocket path: wake-capable types get a
        // wake-up request first, then command 24 is sent only while the new P2P device still
        // reports offline. Always returns 0.
        listener = () -> {
            //新增喚醒功能
            //喚醒接口
            if (ABConstant.isSupportWakeUp(deviceType)) {
                // A new formatter on each call, since SimpleDateFormat must not be shared across
                // threads.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");   //設置日期格式
                String currentTime = sdf.format(new Date());
                viewModel.wakeupDevice(mDeviceBean.getDevice().getDeveiceInfotoken(), 2, "直播页==" + currentTime);
            }
            if (isNewP2P && !binding.vpPlayerCamera.getPlayerController().getDeviceOnLineStatus()) {
                ABLogUtil.LOGI(TAG, "SETTING_CONNECT_TRANSMIT SEND BY ALEX 0", false);//主动发送 cmd 24
                ABLogUpUtil.writeLog(homeToken, "", "jsy", 1, 2,
                        "直播页获取p2p列表开始时间==" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                sendWebSocketCommand(24, true);
            }
            return 0;
        };

        binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(listener);
        abPlayerControllerSDCardPlay = binding.vpPlayerCamera.getPlayerController();
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getLiveAppCompatImageView().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getCloseLiveAppCompatImageView().setVisibility(View.VISIBLE);
        // Posted so the height is read after the panel has been laid out; read directly here, it
        // would still be 0.
        binding.clSlidePanel.post(new Runnable() {
            @Override
            public void run() {
                getClSlidePanelHeight();
                ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
            }
        });
        binding.rvCameraCloud.postDelayed(new Runnable() {
            @Override
            public void run() {
                ABLogUtil.LOGI(TAG, "clSlidePanel=rvCameraCloud.postrecyclerviewHeight=" + recyclerviewHeight, false);
            }
        },500L);
        // Registered with the list's own observer, so this fragment is called on every layout pass
        // of the list, not just the first.
        binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);
        mDid = binding.vpPlayerCamera.getPlayerController().getDID();

        ABLogUtil.LOGI(TAG, " initdata ------------------ " + mDeviceBean.getMetadata().getDeviceName(), false);
        ABLogUtil.LOGI(TAG, " deviceType ------------------ " + deviceType, false);
        if (ABConstant.isSupportRock(deviceType)) {
            initRockView();
        }
        if (!ABConstant.isSupportBattery(deviceType)) {
            binding.ivCameraBattery.setVisibility(View.GONE);
        }
        // 不支持画中画 画中画按钮不可见
        if (!ABConstant.isSupportPictureSwitch(deviceType)) {
            binding.vpPlayerCamera.getClView1().setVisibility(View.INVISIBLE);
        }

        register4GSocketListener();
        // Needs both a version of 207 or higher and a wake-capable type; either one alone does
        // nothing.
        if (deviceVersion >= 207) {
            if (ABConstant.isSupportWakeUp(deviceType)) {
                startSendP2pMsg();
            }
        }
        // When isNewP2P is false the controller gets 0 instead of the real version.
        binding.vpPlayerCamera.getPlayerController().setDeviceVersion(isNewP2P ? deviceVersion : 0);

        binding.vpPlayerCamera.getPlayerController().setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
        // Connects only when the expiry flag is exactly "2" and the due reminder is hidden. Auto
        // play 1 connects and starts the stream; any other value only sends command 24.
        if (!TextUtils.isEmpty(expireFlag)) {
            if (binding.clDueRemind.getVisibility() == View.GONE) {
                if (expireFlag.equals("2")) {
                    if (isAutoPlay == 1) {
                        itemConnectAndStart();
                    } else {
                        sendWebSocketCommand(24, true);
                    }
                }
            }
        }
        // 持双卡设备显示双卡
        if (ABConstant.isSupportDoubleCard(deviceType)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
            binding.ivCameraWifi1.setVisibility(View.VISIBLE);
        } else if (ABConstant.isSupportByWifi(deviceType)) {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        }else {
            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
            binding.ivCameraWifi1.setVisibility(View.GONE);
        }
        // 获取双录状态
        if (ABConstant.isSupportPictureSwitch(deviceType)) {
            // Stored in a preferences file named after the device id, so each device keeps its own
            // choice; it defaults to 0 when never saved.
            Integer switchStatus = SPUtils.getInstance(mDeviceBean.getDeviceId()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);

            // Clones the current constraints so that applyTo changes only the player's ratio and
            // keeps the rest of the layout as it is.
            ConstraintSet constraintset = new ConstraintSet();
            constraintset.clone(binding.cslFatherBg);
            // 0 keeps the 9:16 picture-in-picture layout. Any other value switches to the wider
            // 18.2:16 top and bottom layout and hides the rock view.
            if (switchStatus == 0){
                constraintset.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                constraintset.applyTo(binding.cslFatherBg);
                binding.vpPlayerCamera.setPictureStatus(0);
                binding.rlDevicePicture.setSelected(false);
                binding.vpPlayerCamera.setPictureInPicture();
            } else {
                constraintset.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                constraintset.applyTo(binding.cslFatherBg);
                binding.rlRockview.setVisibility(View.GONE);
                binding.vpPlayerCamera.setPictureStatus(1);
                binding.rlDevicePicture.setSelected(true);
                binding.vpPlayerCamera.setPictureTopBottom();
            }

        }

    }
}
