package com.ixretro.abegal.main.ui.main.fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.localplayer.Tvd;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraRecordFragment.class.getName();
    private boolean isVisibleToUser = false;
    private String mDid;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private boolean isCreate = false;
    private BottomSheetBehavior mSheetBehavior;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private boolean isCloudReplay = false;
    private String activeTime;
    private boolean mIsSdRecordPlaying = false;
    private MainCloudAdapter mMainCloudAdapter;
    private int deviceStatus = 0;
    DeviceNew mDeviceBean;
    private boolean devicePackageStatus = true;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        // Before the fragment is created, only the visibility flag is stored, because the binding
        // and device views are not ready yet.
        if (isCreate) {
            if (!isVisibleToUser) {
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    // A cloud clip in state 4 is stopped through its own start button.
                    // isCloudReplay records that it was playing when the page was hidden.
                    if (binding.tsPlayerCameraCloud.state == 4) { //点击停止按钮
                        isCloudReplay = true;
                        binding.tsPlayerCameraCloud.startButtonClick();
                    }
                }
                resetPlayer(false);
                if(binding.vpSdcardVideo.getVisibility() == View.VISIBLE){
                    resetSDToLive();
                }
            }
            String remark = mDeviceBean.getRemark();
            if (isVisibleToUser) {
                binding.ivCameraPlay.post(new Runnable() {
                    @Override
                    public void run() {
                    }
                });
                timeChangeToCurrent();
                binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
                updateLastSnap();
                if (binding.vMeasureHeight != null) {
                    // Posted so the height is read after layout. The peek height changes only when
                    // it is unset or differs from the measured view.
                    binding.vMeasureHeight.post(() -> {
                        ABLogUtil.LOGI(TAG, "可见 devName : " + remark + " , binding.vMeasureHeight.getHeight() : " + binding.vMeasureHeight.getHeight() + " , mSheetBehavior.getPeekHeight() : " + mSheetBehavior.getPeekHeight(), false);
                        if (mSheetBehavior.getPeekHeight() <= 0 || mSheetBehavior.getPeekHeight() != binding.vMeasureHeight.getHeight()) {
                            mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                        }
                    });
                }
                ABLogUtil.LOGI(TAG, "可见 devName : " + remark, false);
            } else {
                ABLogUtil.LOGI(TAG, "不可见 devName : " + remark, false);
                resetPlayer(true);
                binding.tsPlayerCameraCloud.actionUp();
            }
        }
    }

    //版本号转成数字处理
    public int versionToNum(String version) {
        String[] versionStr = version.split("\\.");
        // Fewer than four parts yields 0, so such versions compare below any four-part version. A
        // non-numeric part throws NumberFormatException.
        if (versionStr.length <= 3) {
            return 0;
        }
        int num = 0;
        num |= Integer.parseInt(versionStr[versionStr.length - 4]) << 24;
        num |= Integer.parseInt(versionStr[versionStr.length - 3]) << 16;
        num |= Integer.parseInt(versionStr[versionStr.length - 2]) << 8;
        num |= Integer.parseInt(versionStr[versionStr.length - 1]);
        return num;
    }


    private void showPackageStatus() {
        int deviceStatus = mDeviceBean.getPackageStatus();
        // Package times are held in seconds. The 1000L makes the multiply run in long, so large
        // second values do not overflow int on the way to milliseconds.
        long starTime = mDeviceBean.getPackageStartTime() * 1000L;
        long endTime = mDeviceBean.getPackageEndTime() * 1000L;
        long now = ABTimeUtil.obtainDefaultTime();

        if (deviceStatus == 1) {
            long remindDay = ABTimeUtil.getDay(endTime, now);
            // Once the end time has passed, the day count is forced negative so the expired branch
            // runs even where getDay still reports 0.
            if (now > endTime) {
                remindDay = -1;
            }
            // For status 1 the notice window is 0 up to the device's own notice day count, both
            // ends included.
            if (remindDay >= 0 && remindDay <= mDeviceBean.getPackageNoticeDay()) {
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if(mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0){
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), "" + mDeviceBean.getPackageTrialDay()));
                }else{
                    binding.tvTitle.setText(getString(R.string.S0649));
                }

                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(endTime)));
            } else if (remindDay < 0) {
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if(mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0){
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), "" + mDeviceBean.getPackageTrialDay()));
                }else{
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                activeTime = ABTimeUtil.getDateTime(endTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endTime)));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }
        } else if (deviceStatus != 3) {
            try {
                long remindDay = ABTimeUtil.getDay(endTime, now);
                if (remindDay > 7 && remindDay <= 15) {
                    // Between 8 and 15 days left the reminder shows only once per device. The flag
                    // lives in a preference file named after the did, and it stays set once
                    // written.
                    boolean isTips = SPUtils.getInstance(mDeviceBean.getDid() + "").getBoolean("isTips", false);
                    if (isTips) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance(mDeviceBean.getDid() + "").put("isTips", true);
                        setPackageRemind(true, remindDay, endTime);
                    }
                } else if (remindDay >= 0 && remindDay <= 7) {
                    setPackageRemind(true, remindDay, endTime);
                } else if (remindDay < 0) {
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(endTime);
                    binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                    binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
                } else {
                    devicePackageStatus = true;
                    binding.clDueRemind.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    private void startRecordPlay(String path, String chooseId) {
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.setChooseId(chooseId);
            mMainCloudAdapter.notifyDataSetChanged();
        }
        // A missing did is taken from an existing controller before a controller is looked up by
        // did.
        if (TextUtils.isEmpty(mDid) && abPlayerControllerSDCardPlay != null) {
            mDid = abPlayerControllerSDCardPlay.getDID();
        }
        //播放器实例为空时重新获取或创建
        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        }
        // A new controller is built only when none is registered for this did. initStr falls back
        // to "" when the device or its metadata is missing.
        if (abPlayerControllerSDCardPlay == null) {
            DeviceBean abDevice = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
            String initStr = (abDevice == null || abDevice.getDevice() == null || abDevice.getDevice().getDeviceMetadata() == null) ? "" : abDevice.getDevice().getDeviceMetadata().getInitStr();
            ABLogUtil.LOGI("RecordPlay", " ABPlayer.getABPlayerController $did is null , create new ", false);
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDid, ABUserWrapper.getInstance().getUserId(), initStr);
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
        }
        // SD card playback always starts muted.
        abPlayerControllerSDCardPlay.setIsMute(true);
        ABLogUtil.LOGI("RecordPlay", "mIsSdRecordPlaying=" + mIsSdRecordPlaying + "state=" + abPlayerControllerSDCardPlay.getConnectStatus(), false);
        showPlayerLoading(getString(R.string.loading));
        // A fresh connect happens unless playback is already active and the connect status is 2.
        // Otherwise the existing connection starts the new path directly.
        if (!mIsSdRecordPlaying || abPlayerControllerSDCardPlay.getConnectStatus() != 2) {
            connectRecordAndStart(path);
        } else {
            gotoStartRecordPlay(path);
        }
    }

    public MainCameraRecordFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }

    // 错误码对应的统计事件名
    private String getMobAgentString(int code) {
        // Maps player and P2P error codes to statistics event names. Any code not listed gives
        // "unknown code".
        if (code == -17) {
            return "mob_video_liveBroadcast_upper_limit";
        }
        if (code == -53) {
            return "mob_video_liveBroadcast_familySeePlayBack";
        }
        if (code == 1013) {
            return "mob_video_liveBroadcast_accessService_exception";
        }
        if (code == 1001) {
            return "mob_p2pLink_TCPLinkAllServiceFail";
        }
        if (code == 1002) {
            return "mob_p2pLink_login_failure";
        }
        if (code == 1003) {
            return "mob_p2pLink_serverCheckError";
        }
        if (code == 1004) {
            return "mob_p2pLink_login_linkTimeOut";
        }
        if (code == 1005) {
            return "mob_p2pLink_serviceParieTimeOut";
        }
        if (code == 1006) {
            return "mob_p2pLink_socketUnexpectedDisconnect";
        }
        if (code == 1007) {
            return "mob_p2pLink_noDataOrNoHeartBeat";
        }
        if (code == 1008) {
            return "mob_p2pLink_serviceDisconnect_noreason";
        }
        if (code == 1009) {
            return "mob_p2pLink_serviceDisconnect_active";
        }
        if (code == 1010) {
            return "mob_p2pLink_p2pHoleFaile";
        }
        if (code == 1011) {
            return "mob_p2pLink_outOfMemory";
        }
        return "unknown code";
    }

    @Override
    public float getSizeInDp() {
        // AutoSize scales this screen against a 414 dp wide design.
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public void onGlobalLayout() {
    }

    private void initOTAStatus() {
    }

    private void setCameraIntercom(boolean isIntercom) {
    }

    private void stopLocalRec(boolean isLongClick) {
    }

}
