package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.ToastUtil;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG = MainCameraRecordFragment.class.getName();
    private MainCloudAdapter mMainCloudAdapter;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsSdRecordPlaying = false;

    private BottomSheetBehavior mSheetBehavior;

    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private Long deviceId = 0L;
    private String mDeviceMine = "yes";
    private boolean isCreate = false;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private String mCurrentTime = "";
    private String selectDate = "";
    private int mCurrentPositionSDPlay = -1;
    private int mCloudItemChoosePosition;

    private CountDownTimer countDownTimer;
    private String mDid;
    private Map<Integer, String> devConfigs;
    private AudioManager mAudioManager;
    private Handler mHandler = new Handler();
    private String deviceType = "";
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    private static long sleepTime = 200;
    private int deviceStatus = 0;
    private Integer customDevConfigId = 0;

    private void startRecordPlay(int position, List<MessageItemBean> messageList) {
        // -1 is the "nothing chosen" value that mCurrentPositionSDPlay starts with. Null, empty
        // lists and out-of-range positions do nothing at all.
        if (messageList != null && messageList.size() != 0 && position < messageList.size() && position != -1) {
            MessageItemBean bean = messageList.get(position);
            if (!TextUtils.isEmpty(bean.getType()) && bean.getType().equals("1")) {
                // cloud record: refuse to play once the cloud storage plan has expired
                long now = new Date().getTime();
                // getEndTime() is in seconds and is scaled to milliseconds to compare with
                // Date.getTime(); for example, 1700000000 becomes 1700000000000. A difference of
                // exactly 0 already counts as expired.
                long storageEndTime = mDeviceBean.getUserStorage().getEndTime() * 1000L;
                if (storageEndTime - now <= 0) {
                    String dateTime = ABTimeUtil.getDateTime(storageEndTime);
                    ToastUtil.show(String.format(ABResourcesUtil.getString(R.string.S0502), dateTime));
                    return;
                }
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
                mIsSdRecordPlaying = false;
                mCloudItemChoosePosition = position;
                mCurrentPositionSDPlay = position;
                // The SD/live P2P session is torn down before cloud playback starts. Both
                // positions point at the cloud item from here on.
                stopLivePlay(false);
                showPlayerLoading(getString(R.string.loading));
                binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                mMainCloudAdapter.setChooseId(bean.getId());
                mMainCloudAdapter.notifyDataSetChanged();
                loadCloudUrlAndPlay(bean);
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            } else {
                // SD card record
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    binding.clPlayerCameraCloud.setVisibility(View.GONE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                    binding.tsPlayerCameraCloud.reset();
                }
                String seekDateTime;
                // Multi-camera devices and new-agreement devices seek by the item's triggered
                // date. All others seek by the metadata value.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                        || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    seekDateTime = ABTimeUtil.getSeekDateTime(bean.getTriggeredDate());
                } else {
                    seekDateTime = bean.getMetadata().getRf();
                }
                // An empty seek time shows a toast and leaves the playing state and position
                // unchanged.
                if (!TextUtils.isEmpty(seekDateTime)) {
                    mIsSdRecordPlaying = true;
                    mCurrentPositionSDPlay = position;
                    binding.vpSdcardVideo.setVisibility(View.VISIBLE);
                    // With connect status 2, the open session is disconnected first, and the
                    // record starts only in the disconnect callback on the main thread. The two
                    // sessions therefore never overlap.
                    if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
                        final String seekTime = seekDateTime;
                        abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                            showItemPlayIcon(false);
                            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            startRecordPlay(seekTime, bean.getId());
                        });
                    } else {
                        startRecordPlay(seekDateTime, bean.getId());
                    }
                } else {
                    ToastUtil.show(getString(R.string.S0350));
                }
            }
            if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }
    }

    private void stopCountDownTimer() {
        // The timer is nulled after cancel, so repeated calls are harmless.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * Only statuses 1 and 2 are disconnected. For any other status the play icon and the
     * keep-screen-on flag are left as they are.
     */
    private void stopLivePlay(boolean showPlayIcon) {
        stopCountDownTimer();
        int connectStatus = abPlayerControllerSDCardPlay.getConnectStatus();
        if (connectStatus == 2 || connectStatus == 1) {
            abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                showItemPlayIcon(showPlayIcon);
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            });
        }
    }

    private void timeChangeToCurrent() {
        // The current item time is parsed with this pattern into a timestamp. The list is then
        // reloaded from that time.
        long currentTimestamp = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        mCurrentTime = currentTimestamp + "";
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
        changeSelectedType(0, true);

    }

    // repeats the pan/tilt command every 300 ms while the rocker is held
    private void timeKeepingDualSendCommand(int direction) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        // Directions 0–3 map to commands 23 and 22 with a flag. Any other direction sends nothing
        // but still reschedules.
        if (direction == 0) {
            sendTocoLinkCommand(23, true);
        } else if (direction == 1) {
            sendTocoLinkCommand(23, false);
        } else if (direction == 2) {
            sendTocoLinkCommand(22, true);
        } else if (direction == 3) {
            sendTocoLinkCommand(22, false);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(direction);
                    }
                }
            }
        }, 300);
    }

    // re-sends the orientation of the current angle every sleepTime ms while the rocker is held
    private void timeKeepingSendCommand() {
        // The first send comes only after one delay, not at once. The loop ends on the first tick
        // that finds rockviewOnTouching false.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    if (rockviewOnTouching) {
                        getOrientation(mAngle);
                        timeKeepingSendCommand();
                    }
                }
            }
        }, sleepTime);
    }

    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView." + "GONE", false);
            setControllerVisibility(true);
            // The panel hides itself 6000 ms after being shown.
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView." + "VISABLE", false);
            // This clears every pending callback on mHandler, not only the auto-hide. A held
            // rocker's repeat loop posted on the same handler stops as well.
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6000);
        }
    }

    private void updateDualLastSnap() {
        // This uses the same directory as updateLastSnap with a "_double" suffix. Database errors
        // are printed and ignored.
        String lastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + "_double.jpg";
        ABLogUtil.LOGI(TAG, lastSnapPath, false);
        if (com.blankj.utilcode.util.d.j(lastSnapPath)) {
            try {
                ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), lastSnapPath);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateLastSnap() {
        String lastSnapPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + ".jpg";
        ABLogUtil.LOGI(TAG, lastSnapPath, false);
        if (com.blankj.utilcode.util.d.j(lastSnapPath)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
            try {
                // When decodeFile cannot produce a bitmap, the file is tried as a Drawable. Any
                // exception falls back to the default image.
                Bitmap bitmap = BitmapFactory.decodeFile(lastSnapPath);
                if (bitmap == null) {
                    binding.ivLastPlayerSnap.setImageDrawable(Drawable.createFromPath(lastSnapPath));
                } else {
                    binding.ivLastPlayerSnap.setImageBitmap(bitmap);
                }
                // The stored snapshot path is updated only after the image was set without
                // throwing.
                ABDeviceNewWrapper.getInstance().updateLastSnap(mDeviceBean.getDid(), lastSnapPath);
            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
            }
        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
        }
    }

    private void wakeUpDevice(long mDeviceToken) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + mDeviceToken, false);
        TocoLinkManager.getInstance().wakeupDevice2(mDeviceToken);
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_camera_record;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        final long startTimeStamp = System.currentTimeMillis();
        settingAgednessMode(binding.clParentView);
        // The fragment needs these three arguments. mDeviceBean is dereferenced right away, so the
        // content argument must not be missing.
        deviceId = getArguments().getLong("home_device_token");
        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        deviceStatus = getArguments().getInt("DEVICE_STATUS");
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        // Item height and date layout height are 110 dp and 80 dp, converted to pixels for this
        // screen's density.
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80);
        getDeviceInfoTocoLink();
        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";
        ABOTAInfoBean otaInfo = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
        this.deviceType = mDeviceBean.getDevType();
        boolean hasUpdate = false;
        // The update banner appears only for OTA level 1 on a device the user owns (role 1).
        // Otherwise the package status is shown instead.
        if (otaInfo != null && otaInfo.getLevel() == 1 && mDeviceBean.getRole() == 1) {
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            hasUpdate = true;
        }
        if (ABConstant.isSupportHolder140(deviceType)) {
            // sleepTime is static, so once set to 140 it stays 140 for every later instance of
            // this fragment in the process.
            sleepTime = 140;
        }
        // An unknown config id leaves devConfigs null, and every later feature check treats null
        // as unsupported.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        if (!hasUpdate) {
            showPackageStatus();
        }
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
        mDid = mDeviceBean.getDeviceToken();
        // A controller already registered for this device is reused but disconnected first.
        // Otherwise a new one is created for the current user.
        abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.disconnect();
        }
        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDeviceBean.getDeviceToken(), ABUserWrapper.getInstance().getUserId(), "");
            abPlayerControllerSDCardPlay.setDeviceVersion(300);
        }
        abPlayerControllerSDCardPlay.setIsMute(true);
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getLiveAppCompatImageView().setImageResource(R.drawable.ic_live_black);
        if (!mDeviceMine.equals("no")) {
            initOTAStatus();
        }
        // It is posted so the slide panel has been laid out and its height is measurable.
        binding.clSlidePanel.post(new Runnable() {
            @Override
            public void run() {
                getClSlidePanelHeight();
                ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);
            }
        });
        binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(MainCameraRecordFragment.this);
        mDid = abPlayerControllerSDCardPlay.getDID();
        // This is applied again here so it holds for a reused controller as well as a new one.
        abPlayerControllerSDCardPlay.setDeviceVersion(300);
        abPlayerControllerSDCardPlay.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));
        abPlayerControllerSDCardPlay.setIsMute(true);
        updateLastSnap();
        // Battery devices whose status is not 1 are woken up and the method returns here. That
        // skips itemConnectP2p and the timing log, so the connection has to start later from the
        // TocoLink callbacks.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
            if (deviceStatus != 1) {
                wakeUpDevice(mDeviceBean.getDid());
                initTocoLinkCallBack();
                return;
            }
        }
        // A P2P connection starts only while the due reminder is hidden.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            itemConnectP2p();
        }
        final long endTimeStamp = System.currentTimeMillis();
        final long time = endTimeStamp - startTimeStamp;
        System.out.println("setContentView cost " + endTimeStamp + " " + time);
    }

    public void initSheetBehavior() {
        if (binding != null && binding.vMeasureHeight != null) {
            // It is posted so vMeasureHeight has its final height. The sheet peek height and the
            // list's minimum height then both match it.
            binding.vMeasureHeight.post(() -> {
                if (binding != null && binding.vMeasureHeight != null && mSheetBehavior != null) {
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
        // Without result data nothing is handled, including the 111/113 case.
        if (data == null) {
            return;
        }
        // Returning from the live player with 113 restarts the countdown, disconnects and shows
        // the play icon again.
        if ((requestCode == 111) && (resultCode == 113)) {
            mIsJumpLivePlayer = false;
            startCountdown();
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (requestCode == 111 && resultCode == 111) {
            data.getBooleanExtra("index_play_mute", false);
        }
        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult " + "requestCode : " + requestCode + " , resultCode : " + resultCode
                    + "date=" + data.getStringExtra("Datechosed") + "DateChoseCode="
                    + data.getLongExtra("DateChoseCode", 0), false);
            String date = data.getStringExtra("Datechosed");
            // The chosen date comes in "MM月dd日" form; "03月15日" gives month 3 and day 15.
            String month = ABTimeUtil.string2Partten(date, "MM月dd日", "MM");
            String day = ABTimeUtil.string2Partten(date, "MM月dd日", "dd");
            binding.tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(day)));
            // This defaults to 0 when the extra is missing. It is kept for later use and passed on
            // as a string.
            dateChoseCode = data.getLongExtra("DateChoseCode", 0);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            fromDateChaose(dateChoseCode + "");
        }
    }

    DeviceNew mDeviceBean;
    long dateChoseCode = 0;
}
