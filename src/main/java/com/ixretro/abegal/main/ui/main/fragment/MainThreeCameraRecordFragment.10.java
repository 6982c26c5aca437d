package com.ixretro.abegal.main.ui.main.fragment;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.data.event.EventPopMessage;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.localplayer.Tvd;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG = MainThreeCameraRecordFragment.class.getName();
    private BottomSheetBehavior mSheetBehavior;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private String mDid;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsSdRecordPlaying = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private String savePath = "";
    private String savePath1 = "";
    private boolean isCreate = false;
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;
    private Handler mHandler = new Handler();

    private MainCloudAdapter mMainCloudAdapter;

    private int deviceStatus = 0;

    private boolean devicePackageStatus = true;

    private boolean isVisibleToUser = false;

    private boolean isPermissionsAudio = false;

    private boolean isResolution = false;

    private boolean isCartDance = false;

    private String activeTime;

    private Tvd.OnStateCallback mOnTVDStateCallback;

    private MessageItemBean mPlayMessageItemBean;

    Disposable disposable3 = null;

    DeviceNew mDeviceBean;

    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "onPause", false);
        // While isPermissionsAudio is set, pausing leaves players and subscriptions as they are.
        if (isPermissionsAudio) {
            return;
        }
        // Nulling after dispose lets later code see that no subscription is active.
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }

        // The cloud player's state is recorded in isCloudReplay before the view is hidden; state 4
        // also gets startButtonClick, states 5 and 6 are only flagged.
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            if (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 6) {
                isCloudReplay = true;
            } else if (binding.tsPlayerCameraCloud.state == 4) {
                isCloudReplay = true;
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
        }
        // false means goOnPlayOnPause is not called on pause.
        resetPlayer(false);
        showItemPlayIcon(true);
        if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
            resetSDToLive();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // mDeviceBean must be non-null here; it comes from the constructor.
        EventBus.getDefault().post(new EventPopMessage(4, mDeviceBean.getDid()));
        // resetPlayer unsubscribed this listener, so it is subscribed again only while SD record
        // play was active.
        if (mIsSdRecordPlaying) {
            ABPlayer.subscribeListener(mOnEventCallBackListener);
        }
        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
        }
        if (mIsJumpSettingUpgradeForce && RouterHelper.enabled) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        // Jump flags are cleared on return, so the next reset disconnects normally.
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
        // Restores the callback that resetPlayer set to null.
        if (mOnTVDStateCallback != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCloudReplay) {
            if (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 0 || binding.tsPlayerCameraCloud.state == 6) {
                // The loading view is shown only for state 0; states 5 and 6 resume without it.
                if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                    showPlayerLoading(getString(R.string.loading));
                }
                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null), false);
                // abPlayerControllerSDCardPlay must be non-null on this path.
                if (isGoToLongVideo && mPlayMessageItemBean != null) {
                    isGoToLongVideo = false;
                    abPlayerControllerSDCardPlay.getIsMute();
                    stopLivePlay(false);
                    showPlayerLoading(getString(R.string.loading));
                    binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                } else {
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
                isCloudReplay = false;
            }
        }
    }

    private void setCameraIntercom(boolean is) {
    }

    private void stopLocalRec(boolean isOpen) {
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    public void resetPlayer(boolean bDestroy) {
        stopCountDownTimer();
        isResolution = false;
        isCartDance = false;
        // Drops every pending runnable and message on mHandler before teardown.
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111" + "bDestroy = " + bDestroy, false);
        // Listener and state callback are detached before disconnecting, so no callbacks arrive
        // midway; onResume attaches them again.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        // Only a destroying reset calls goOnPlayOnPause, and its exceptions are swallowed so the
        // rest of the teardown still runs.
        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (abPlayerControllerSDCardPlay != null) {
            // No disconnect while jumping to the live or SD card player, so the open connection
            // carries over.
            if (!mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
                // With the last snapshot visible, the saved paths are cleared as well; otherwise
                // the keep-screen-on flag is dropped and the end event is logged only if live play
                // had started.
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                    if (abPlayerControllerSDCardPlay.isLiveStart()) {
                        MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                    }
                    // Disconnect runs asynchronously and its result is not used.
                    abPlayerControllerSDCardPlay.disconnect(bDestroy)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                } else {
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                    abPlayerControllerSDCardPlay.disconnect(bDestroy)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe();
                    savePath = "";
                    savePath1 = "";
                }
            }
        }

        // Unless going to the live player, audio is put back to muted and the play icons are shown
        // again.
        if (!mIsJumpLivePlayer) {
            if (abPlayerControllerSDCardPlay != null && !abPlayerControllerSDCardPlay.getIsMute()) {
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
                abPlayerControllerSDCardPlay.setIsMute(true);
            }
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        // Nothing touches the views until isCreate is set.
        if (isCreate) {
            if (!isVisibleToUser) {
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    if (binding.tsPlayerCameraCloud.state == 4) {
                        isCloudReplay = true;
                        binding.tsPlayerCameraCloud.startButtonClick();
                    }
                }
                // A hidden fragment is reset twice: first without destroy, then at the end with
                // destroy, so goOnPlayOnPause also runs.
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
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
                    // Height is read after layout via post; the peek height is set whenever it is
                    // unset or differs from the measured view.
                    binding.vMeasureHeight.post(() -> {
                        ABLogUtil.LOGI(TAG, "可见 devName : " + remark + " , binding.vMeasureHeight.getHeight() : " + binding.vMeasureHeight.getHeight() +
                                " , mSheetBehavior.getPeekHeight() : " + mSheetBehavior.getPeekHeight(), false);
                        if (mSheetBehavior.getPeekHeight() <= 0) {
                            mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                        } else if (mSheetBehavior.getPeekHeight() != binding.vMeasureHeight.getHeight()) {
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

    public int versionToNum(String version) {
        String[] split = version.split("\\.");
        // Three parts or fewer count as no version and give 0.
        if (split.length <= 3) {
            return 0;
        }
        // the last four parts form the version, one byte each
        int num = Integer.parseInt(split[split.length - 4]) << 24 | Integer.parseInt(split[split.length - 3]) << 16 | Integer.parseInt(split[split.length - 2]) << 8 | Integer.parseInt(split[split.length - 1]);
        return num;
    }


    /**
     * 设备到期状态显示逻辑
     */
    private void showPackageStatus() {
        // Status 1 uses the device's own notice window, status 3 skips every banner change, and
        // any other status uses fixed 15 and 7 day windows.
        int packageStatus = mDeviceBean.getPackageStatus();
        mDeviceBean.getPackageStartTime().longValue();
        // The end time is in seconds; multiplying by 1000L keeps the math in long, since
        // 1700000000 s is 1700000000000 ms, far past the int range.
        long packageEndTime = mDeviceBean.getPackageEndTime() * 1000L;
        long timeMillis = ABTimeUtil.obtainDefaultTime();
        if (packageStatus == 1) {
            long dueDay = ABTimeUtil.getDay(packageEndTime, timeMillis);
            // Any moment past the end time forces -1, so the expired branch wins whatever getDay
            // returned.
            if (timeMillis > packageEndTime) {
                dueDay = -1;
            }
            // For status 1 the warning window is 0 to the device's notice day count, both ends
            // included; devicePackageStatus is left unchanged in this branch.
            if (dueDay >= 0 && dueDay <= mDeviceBean.getPackageNoticeDay()) {
                //即将到期
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0579), "" + mDeviceBean.getPackageTrialDay()));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0574), ABTimeUtil.getDateTime(packageEndTime)));
            } else if (dueDay < 0) {
                //到期
                devicePackageStatus = false;
                binding.clDueRemind.setVisibility(View.VISIBLE);
                if (mDeviceBean.getPackageTrialDay() != null && mDeviceBean.getPackageTrialDay() > 0) {
                    binding.tvTitle.setText(String.format(getString(R.string.S0577), "" + mDeviceBean.getPackageTrialDay()));
                } else {
                    binding.tvTitle.setText(getString(R.string.S0649));
                }
                // activeTime is only filled when the package has expired.
                activeTime = ABTimeUtil.getDateTime(packageEndTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(packageEndTime)));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }

        } else if (packageStatus != 3) {
            // Any exception from the time math or preferences is swallowed, leaving the banner as
            // it was.
            try {
                long dueDay = ABTimeUtil.getDay(packageEndTime, timeMillis);
                // The 8 to 15 day reminder shows only once per device: the "isTips" flag lives in
                // preferences named after the did and is never cleared here, so later calls in
                // that window hide the banner.
                if (dueDay > 7 && dueDay <= 15) {
                    if (SPUtils.getInstance("" + mDeviceBean.getDid()).getBoolean("isTips", false)) {
                        binding.clDueRemind.setVisibility(View.GONE);
                    } else {
                        SPUtils.getInstance("" + mDeviceBean.getDid()).put("isTips", true);
                        setPackageRemind(true, dueDay, packageEndTime);
                    }
                } else if (dueDay >= 0 && dueDay <= 7) {
                    //即将到期
                    setPackageRemind(true, dueDay, packageEndTime);
                } else if (dueDay < 0) {
                    //到期
                    devicePackageStatus = false;
                    binding.tvTitle.setText(getString(R.string.S0578));
                    binding.clDueRemind.setVisibility(View.VISIBLE);
                    activeTime = ABTimeUtil.getDateTime(packageEndTime);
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

    private void startRecordPlay(String savePath, String eventId) {
        // The chosen item is highlighted before playback starts, even if playback later fails.
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.setChooseId(eventId);
            mMainCloudAdapter.notifyDataSetChanged();
        }

        if (TextUtils.isEmpty(mDid)) {
            mDid = abPlayerControllerSDCardPlay.getDID();
        }

        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        }
        // A new controller is built when none exists for the did; the token is empty if the
        // device, its metadata or the device bean is missing.
        if (abPlayerControllerSDCardPlay == null) {
            DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDid);
            String token = "";
            if (deviceBean != null && deviceBean.getDevice() != null && deviceBean.getDevice().getDeviceMetadata() != null) {
                token = deviceBean.getDevice().getDeviceMetadata().getInitStr();
            }
            ABLogUtil.LOGI("RecordPlay", " ABPlayer.getABPlayerController $did is null , create new ", false);
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDid, ABUserWrapper.getInstance().getUserId(), token);
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
        }
        // Record playback always starts muted.
        abPlayerControllerSDCardPlay.setIsMute(true);

        // 启动播放
        ABLogUtil.LOGI("RecordPlay", "mIsSdRecordPlaying=" + mIsSdRecordPlaying + "state=" + abPlayerControllerSDCardPlay.getConnectStatus(), false);
        showPlayerLoading(getString(R.string.loading));
        // The existing connection is reused only when SD record play is already on and the connect
        // status is 2; otherwise it reconnects first.
        if (mIsSdRecordPlaying && abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
            gotoStartRecordPlay(savePath);
        } else {
            connectRecordAndStart(savePath);
        }
    }


    /**
     * Maps player callback codes to analytics event names; any other code gives "unknown code".
     */
    private String getMobAgentString(int callbackCode) {
        if (callbackCode == -17) {
            return "mob_video_liveBroadcast_upper_limit";
        } else if (callbackCode == -53) {
            return "mob_video_liveBroadcast_familySeePlayBack";
        } else if (callbackCode == 1013) {
            return "mob_video_liveBroadcast_accessService_exception";
        } else if (callbackCode == 1001) {
            return "mob_p2pLink_TCPLinkAllServiceFail";
        } else if (callbackCode == 1002) {
            return "mob_p2pLink_login_failure";
        } else if (callbackCode == 1003) {
            return "mob_p2pLink_serverCheckError";
        } else if (callbackCode == 1004) {
            return "mob_p2pLink_login_linkTimeOut";
        } else if (callbackCode == 1005) {
            return "mob_p2pLink_serviceParieTimeOut";
        } else if (callbackCode == 1006) {
            return "mob_p2pLink_socketUnexpectedDisconnect";
        } else if (callbackCode == 1007) {
            return "mob_p2pLink_noDataOrNoHeartBeat";
        } else if (callbackCode == 1008) {
            return "mob_p2pLink_serviceDisconnect_noreason";
        } else if (callbackCode == 1009) {
            return "mob_p2pLink_serviceDisconnect_active";
        } else if (callbackCode == 1010) {
            return "mob_p2pLink_p2pHoleFaile";
        } else if (callbackCode == 1011) {
            return "mob_p2pLink_outOfMemory";
        }
        return "unknown code";
    }

    private void initOTAStatus() {
    }


    /**
     * mDeviceBean must be non-null, since onResume and setUserVisibleHint dereference it.
     */
    public MainThreeCameraRecordFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }

    /**
     * AutoSize scales this screen by width against a 414 dp design width.
     */
    @Override
    public boolean isBaseOnWidth() {
        return true;
    }

    @Override
    public float getSizeInDp() {
        return 414;
    }

    @Override
    public void onGlobalLayout() {
    }
}
