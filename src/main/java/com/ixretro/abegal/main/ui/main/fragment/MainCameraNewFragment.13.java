package com.ixretro.abegal.main.ui.main.fragment;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.annotation.Nullable;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera home page for one device. It reads its device from the fragment arguments, builds the
 * live player, and reacts to results from pages it opened using paired request/result codes.
 */
public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {


    private static final String TAG = MainCameraNewFragment.class.getName();
    private DeviceNew mDeviceBean;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsLiveMute = false;
    private String savePath = "";
    private Long deviceId = 0l;
    private String mDeviceMine = "yes";
    private static boolean preLoad = false;
    private boolean isCreate = false;//是否已创建
    int rcvItemHeight = 0;//recyclerView 模块高度 px
    int dateChoseLayoutHeight = 0;//date模块高度 px

    private boolean isFromRefresh = false;//重新选择标签后刷新布局
    private String selectLabels = "";
    private String selectDate = "";
    private String deviceType = "";
    private MainCloudAdapter mMainCloudAdapter;

    int deviceStatus = 0;
    private int isAutoPlay = 0;
    private ABPlayerController abPlayerControllerSDCardPlay;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private AudioManager mAudioManager;
    private BottomSheetBehavior mSheetBehavior;

    long dateChoseCode = 0l;
    private static long sleepTime = 200L;
    private String mDid;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // getArguments() must be non-null. The device bean must be present too, because role,
        // token and type are read from it below without null checks.
        deviceId = getArguments().getLong("home_device_token");
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        isAutoPlay = getArguments().getInt("is_auto_play");
        deviceStatus = getArguments().getInt("DEVICE_STATUS");
        // Create the view model only if the base class has not already provided one.
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        // Convert dp to px for the current screen, e.g. 110dp at density 2.0 gives 220px, and 80dp
        // gives 160px.
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80);
        getDeviceInfoTocoLink();
        mDeviceMine = (mDeviceBean.getRole() == 1 ? "yes" : "no");
        ABOTAInfoBean abotaInfoBean = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
        boolean needUpdate = false;
        // Only when a level-1 OTA record exists and the role is 1 are the update views shown.
        // Autoplay is then cancelled, and the package status is not shown.
        if (abotaInfoBean != null && abotaInfoBean.getLevel() == 1 && mDeviceBean.getRole() == 1) {
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            isAutoPlay = 0;
            needUpdate = true;
        }
        deviceType = mDeviceBean.getDevType();
        if (ABConstant.isSupportHolder140(deviceType)) {
            // sleepTime is static, so once a 140-type device lowers it, it stays 140 for later
            // instances. Nothing here sets it back to 200.
            sleepTime = 140L;
        }
        // If the config id is unknown, devConfigs stays null. Every feature check below first
        // tests devConfigs != null and falls back to the default layout.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        if (!needUpdate) {
            showPackageStatus();
        }
        showIsMineView();
        initClickListener();
        initMessageData();
        initRefreshLayout();
        initDynamicInfo();
        initLiveData();
        initSlidePanel();
        initSheetBehavior();
        initTocoLinkCallBack();
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);
        isCreate = true;
        // The params must be set before buildPlayerController(). Both getPlayerController() calls
        // after it depend on the built controller.
        binding.vpPlayerCamera.setPlayerControllerParams(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "", 15, deviceType, devConfigs, customDevConfigId);
        binding.vpPlayerCamera.buildPlayerController();
        binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        abPlayerControllerSDCardPlay = binding.vpPlayerCamera.getPlayerController();
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getLiveAppCompatImageView().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getCloseLiveAppCompatImageView().setVisibility(View.VISIBLE);
        if (!mDeviceMine.equals("no")) {
            initOTAStatus();
        }

        // Posted so the panel height is read after the first layout pass, not as zero.
        binding.clSlidePanel.post(new Runnable() {
            @Override
            public void run() {
                getClSlidePanelHeight();
                ABLogUtil.LOGI(TAG, "clSlidePanel=" + "clSlidePanel.post", false);
            }
        });

        // This fragment is the global layout listener, so onGlobalLayout runs on every layout pass
        // of the list.
        binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);

        mDid = binding.vpPlayerCamera.getPlayerController().getDID();

        if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
            initRockView();
        }
        if (devConfigs != null && !ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            binding.ivCameraBattery.setVisibility(View.GONE);
        }
        if (devConfigs != null && !ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            binding.vpPlayerCamera.getClView1().setVisibility(View.INVISIBLE);
        }
        preLoad = true;
        binding.vpPlayerCamera.getPlayerController().setDeviceVersion(300);
        binding.vpPlayerCamera.getPlayerController().setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
        // No connection is started while the due reminder is visible. Autoplay 1 connects and
        // starts the stream; any other value only opens the P2P link.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            if (isAutoPlay == 1) {
                itemConnectAndStart(deviceStatus);
            } else {
                itemConnectP2p();
            }
        }
        // Double-card support takes priority over plain Wi-Fi. With no config, the fallback icon
        // is used and the second Wi-Fi icon stays hidden.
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
        updateLastSnap();
    }


    /**
     * 初始化底部面板高度
     */
    public void initSheetBehavior() {
        // Heights are read in a posted runnable so the view has been measured. The null checks
        // repeat inside because the runnable may run after the binding is gone.
        if (binding != null && binding.vMeasureHeight != null) {
            binding.vMeasureHeight.post(() -> {
                if (binding != null && binding.vMeasureHeight != null) {
                    if (mSheetBehavior != null)
                        mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                }
                if (binding != null && binding.vMeasureHeight != null && binding.rvCameraCloud != null) {
                    binding.rvCameraCloud.setMinimumHeight(binding.vMeasureHeight.getHeight());
                }
            });
        }
    }


    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ABLogUtil.LOGI(TAG, "maifragment onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode, false);
        // Results without an Intent are ignored for every request code, including the 111/113
        // disconnect.
        if (data == null) {
            return;
        }
        // The live player page returned with 113, so the countdown starts and the live stream here
        // is stopped.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            startCountdown();
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            boolean isMute = data.getBooleanExtra("index_play_mute", false);
            // isMute is only logged. The icons below follow the controller's own state, not the
            // returned extras.
            ABLogUtil.LOGI(TAG, "onActivityResult isMute : " + isMute + " , mIsLiveMute : " + mIsLiveMute + " , player is local record : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
            } else {
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
            }
            if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId) && binding.vpPlayerCamera.getPlayerController().getPictureSwitch() == 0) {
                boolean isLinkage = data.getBooleanExtra("INDEX_VIDEO_LINKAGE", false);
                if (isLinkage) {
                    binding.rlDeviceLinkage.setVisibility(View.VISIBLE);
                    binding.ivDeviceLinkage.setSelected(true);
                    binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                    binding.vpPlayerCamera.setFocusingVisibility(true);
                } else {
                    binding.vpPlayerCamera.setFocusingVisibility(false);
                    binding.ivDeviceLinkage.setSelected(false);
                    binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                }
            }
            if (binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                setCameraIntercom(true);
            } else {
                setCameraIntercom(false);
            }
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                savePath = data.getStringExtra("index_play_record_path");
                Drawable stopDrawable = Utils.c().getResources().getDrawable(R.drawable.ic_record_ing);
                stopDrawable.setBounds(0, 0, stopDrawable.getMinimumWidth(), stopDrawable.getMinimumHeight());
                binding.tvCameraRecord.setCompoundDrawables(null, stopDrawable, null, null);
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                try {
                    // If the base is missing, it defaults to now, so the timer restarts from zero.
                    // Any failure while setting the timer leaves the record views shown but the
                    // timer stopped.
                    long baseTime = data.getLongExtra("index_play_record_base", SystemClock.elapsedRealtime());
                    String formatTime = data.getStringExtra("INDEX_PLAY_RECORD_TIME");
                    binding.cCameraRecordTimer.setBase(baseTime);
                    binding.cCameraRecordTimer.setFormat(formatTime);
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();

                }

            } else {
                Drawable stopDrawable = Utils.c().getResources().getDrawable(R.drawable.ic_device_record);
                stopDrawable.setBounds(0, 0, stopDrawable.getMinimumWidth(), stopDrawable.getMinimumHeight());
                binding.tvCameraRecord.setCompoundDrawables(null, stopDrawable, null, null);
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);
            }

        }
        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode + "date="
                    + data.getStringExtra("Datechosed") + "DateChoseCode=" + data.getLongExtra("DateChoseCode", 0L), false);
            // The date must match "MM月dd日". For example, "03月15日" gives m = 3 and d = 15. A string
            // that does not parse stops here with an exception.
            String mDate = data.getStringExtra("Datechosed");
            String m = ABTimeUtil.string2Partten(mDate, "MM月dd日", "MM");
            String d = ABTimeUtil.string2Partten(mDate, "MM月dd日", "dd");
            binding.tvDate.setText(getMonth(Integer.parseInt(m), Integer.parseInt(d)));
            // A missing code becomes 0. The same value is formatted for selectDate and passed on
            // as text.
            dateChoseCode = data.getLongExtra("DateChoseCode", 0l);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            fromDateChaose(dateChoseCode + "");
        }

        if (requestCode == 10090 && resultCode == 10090) {
            boolean needRefresh = data.getBooleanExtra("needRefresh", false);
            int position = data.getIntExtra("position", -1);
            // Only the returned item's list is cleared; -1 means no position came back.
            if (needRefresh && position != -1) {
                mMainCloudAdapter.getData().get(position).setSomeInfoBeanList(null);
                mMainCloudAdapter.notifyDataSetChanged();
            }
        }

        if (requestCode == 10092 && resultCode == 10092) {
            ABLogUtil.LOGI("onActivityResult", "needRefresh=" + data.getBooleanExtra("needRefresh", false), false);
            if (data.getBooleanExtra("needRefresh", false)) {
                // Every item's list is cleared and the adapter is flagged to refresh, the same as
                // for 10096.
                for (int i = 0; i < mMainCloudAdapter.getData().size(); i++) {
                    mMainCloudAdapter.getData().get(i).setSomeInfoBeanList(null);
                }
                mMainCloudAdapter.setNeedRefresh(true);
                mMainCloudAdapter.notifyDataSetChanged();
            }
        }

        if (requestCode == 10093 && resultCode == 10093) {
            // A missing or empty label id becomes "", meaning no label filter.
            if (TextUtils.isEmpty(data.getStringExtra("lid"))) {
                selectLabels = "";
            } else {
                selectLabels = data.getStringExtra("lid");
            }
            String mark;
            if (TextUtils.isEmpty(data.getStringExtra("mark"))) {
                mark = "";
            } else {
                mark = data.getStringExtra("mark");
            }
            binding.srlCloudList.H(false);
            isFromRefresh = true;
            // A new label selection restarts paging at page 1. It also drops any chosen date
            // before the time is reset to the current one.
            viewModel.PAGE = 1;
            dateChoseCode = 0l;
            timeChangeToCurrent();
            aiSelectedMark(mark);
            ABLogUtil.LOGI("maifragment  onActivityResult", "ai_selected==" + selectLabels, false);
        }

        if (requestCode == 10096 && resultCode == 10096) {
            if (data.getBooleanExtra("needRefresh", false)) {
                for (int i = 0; i < mMainCloudAdapter.getData().size(); i++) {
                    mMainCloudAdapter.getData().get(i).setSomeInfoBeanList(null);
                }
                mMainCloudAdapter.setNeedRefresh(true);
                mMainCloudAdapter.notifyDataSetChanged();
            }
        }
    }



}
