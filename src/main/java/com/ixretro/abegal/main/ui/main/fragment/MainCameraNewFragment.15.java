package com.ixretro.abegal.main.ui.main.fragment;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rxjava.rxlife.i_2;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.localplayer.Tvd;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private final static String TAG = MainCameraNewFragment.class.getName();

    private ABPlayerController abPlayerControllerSDCardPlay;
    private Map<Integer, String> devConfigs;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private MessageItemBean mPlayMessageItemBean;
    private BottomSheetBehavior mSheetBehavior;
    private LinkEventAdapter msgInterface;

    private boolean mIsJumpLivePlayer = false;

    private boolean mIsJumpSdcardPlayer = false;

    private boolean mIsJumpSettingUpgradeForce = false;

    private boolean mIsSdRecordPlaying = false;

    private String savePath = "";
    private String savePath1 = "";
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;
    int deviceStatus = 0;
    private boolean isPermissionsAudio = false;
    private Integer customDevConfigId = 0;
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    private DeviceNew mDeviceBean;


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        ABLogUtil.LOGI("gotoScreenFullscreen", "orientation=" + newConfig.orientation, false);
    }

    private boolean isDestroy = false;

    @Override
    public void onDestroy() {
        // Set before teardown so that checks of isDestroy already see it during the calls below.
        isDestroy = true;
        if (null != binding) {
            // Clears the listener that onResume set, so the controller no longer holds this
            // fragment's listener after destruction.
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        } else {
            ABLogUtil.LOGI(TAG, "getPlayerController is null by jay", false);
        }

        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        }

        // Drops any pending posts to mHandler so none run after destruction.
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            if (null != binding && null != binding.tsPlayerCameraCloud)
                binding.tsPlayerCameraCloud.reset();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if (disposable1 != null) {
            disposable1.dispose();
        }
        disposable1 = null;
        if (disposable2 != null) {
            disposable2.dispose();
        }
        disposable2 = null;

        TocoLinkManager.getInstance().unsubscribe(msgInterface);

        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        super.onDestroy();
    }


    @Override
    public void onPause() {
        super.onPause();
        ABLogUtil.LOGI(TAG, "onPause", false);
        // onResume clears this flag and returns early too. A pause and resume pair caused by the
        // audio permission request therefore leaves playback and subscriptions untouched.
        if (isPermissionsAudio)
            return;
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }
        initDualPictureStatus();
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            // States 4, 5 and 6 mark the cloud clip to be resumed by onResume. Only state 4 gets
            // startButtonClick here.
            if (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 6) {
                isCloudReplay = true;
            } else if (binding.tsPlayerCameraCloud.state == 4) {
                isCloudReplay = true;
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
        }
        ABLogUpUtil.writeLiveLog("", "执行resetPlayer方法(0)");
        // Passing false skips Tvd.goOnPlayOnPause. The live connection is still closed unless a
        // jump flag is set.
        resetPlayer(false);
        showItemPlayIcon(true);
        if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
            resetSDToLive();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer + "isCreate=" + isCreate, false);
        // The other half of the permission guard in onPause. The flag is consumed so that the next
        // normal resume runs fully.
        if (isPermissionsAudio) {
            isPermissionsAudio = false;
            return;
        }
        if (null != binding) {
            // Re-attaches the websocket listeners that onDestroy detaches.
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(mSendWebsocketListener);
        }

        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
        }
        if (mIsSdRecordPlaying) {
            ABPlayer.subscribeListener(mOnEventCallBackListener);
        }
        if (null != devConfigs && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
            initDualData();
        }
        // Returning from the live player reconnects here, because resetPlayer left the connection
        // alone while mIsJumpLivePlayer was set.
        if (mIsJumpLivePlayer) {
            itemConnectAndStart(deviceStatus);
        }
        if (mIsJumpSettingUpgradeForce && RouterHelper.isEnabled) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        // Each jump flag applies to one resume only.
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
        if (mOnTVDStateCallback != null)
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCloudReplay) {
            if (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 0 || binding.tsPlayerCameraCloud.state == 6) {
                // Loading text is shown only for state 0. States 5 and 6 resume without it.
                if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6)
                    showPlayerLoading(getString(R.string.loading));
                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null), false);
                if (isGoToLongVideo && mPlayMessageItemBean != null) {
                    isGoToLongVideo = false;
                    if (!binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                        binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                        abPlayerControllerSDCardPlay.setIsMute(true);
                    }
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


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }


    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop ", false);
    }

    private boolean isResolution = false;
    private boolean isCartDance = false;
    private Handler mHandler = new Handler();

    public void resetPlayer(final boolean bDestroy) {
        stopCountDownTimer();
        stopPictureSwitch();
        isResolution = false;
        isCartDance = false;
        // Pending handler work from the previous playback session is dropped before the player is
        // torn down.
        mHandler.removeCallbacksAndMessages(null);

        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111" + "bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        // Only a full reset also calls Tvd.goOnPlayOnPause. A failure there is logged and the
        // reset carries on.
        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // While jumping to the live or SD-card player the connection is kept open, so that screen
        // can take it over.
        if (binding.vpPlayerCamera.getPlayerController() != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            final ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (binding.ivLastPlayerSnap.getVisibility() == View.VISIBLE) {
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy " + "true ", false);
                ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(2)");
                binding.vpPlayerCamera.getPlayerController().disconnect(bDestroy)
                        .observeOn(AndroidSchedulers.mainThread()).subscribe();
                // Both save paths are cleared whenever the snapshot view was already visible and
                // the connection was dropped directly.
                savePath = "";
                savePath1 = "";
            } else {
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if (playerController.isLiveStart()) {
                    MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                }
                String recordTime = binding.cCameraRecordTimer.getText().toString().trim();
                // The timer text is split on ':' before the intercom stop, so the value read here
                // is what onPauseSaveSnap receives.
                final String[] split = recordTime.split(":");
                if (playerController.isIntercomStart()) {
                    // The snapshot is saved after the intercom stops, whether the stop succeeds or
                    // fails. The subscription is bound to this fragment's lifecycle.
                    playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).as(i_2.b(this)).c(integer -> {
                        onPauseSaveSnap(playerController, bDestroy, split);
                    }, throwable -> {
                        onPauseSaveSnap(playerController, bDestroy, split);
                    });
                } else {
                    onPauseSaveSnap(playerController, bDestroy, split);
                }
            }
        }

        // When jumping to the live player, the timer, mute state and keep-screen-on flag are left
        // as they are for that screen.
        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);
            if (!binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                binding.vpPlayerCamera.getPlayerController().setIsMute(true);
            }
            if (null != abPlayerControllerSDCardPlay && !abPlayerControllerSDCardPlay.getIsMute()) {
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
                abPlayerControllerSDCardPlay.setIsMute(true);
            }

            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    private boolean isVisibleToUser = false;
    private boolean isCreate = false;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        ABLogUtil.LOGI(TAG, "isVisibleToUserisVisibleToUser=" + isVisibleToUser, false);
        // This can be called before the view exists. Everything below uses binding, so it waits
        // for isCreate.
        if (!isCreate) {
            return;
        }
        if (!isVisibleToUser) {
            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                if (binding.tsPlayerCameraCloud.state == 4) {
                    isCloudReplay = true;
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
            }
            ABLogUpUtil.writeLiveLog("", "执行resetPlayer方法(1)");
            // On hiding, resetPlayer runs here with false and again below with true. The second
            // call also runs Tvd.goOnPlayOnPause.
            resetPlayer(false);
            if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                resetSDToLive();
            }
        }

        String remark = mDeviceBean.getRemark();
        if (isVisibleToUser) {
            // Posted so the status query runs after the current layout pass.
            binding.ivCameraPlay.post(new Runnable() {
                @Override
                public void run() {
                    ABLogUtil.LOGI(TAG, "wakeUp typebinding.ivCameraPlay.post", false);
                    if (null != binding.vpPlayerCamera && null != binding.vpPlayerCamera.getPlayerController()) {
                        binding.vpPlayerCamera.getPlayerController().getConnectStatus();
                    }
                }
            });

            timeChangeToCurrent();
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            updateLastSnap();
            if (null != binding.vMeasureHeight)
                binding.vMeasureHeight.post(() -> {
                    ABLogUtil.LOGI(TAG, "可见 devName : " + remark + " , binding.vMeasureHeight.getHeight() : " + binding.vMeasureHeight.getHeight() + " , mSheetBehavior.getPeekHeight() : " + mSheetBehavior.getPeekHeight(), false);
                    if (mSheetBehavior.getPeekHeight() <= 0 || mSheetBehavior.getPeekHeight() != binding.vMeasureHeight.getHeight()) {
                        mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                    }
                });
            ABLogUtil.LOGI(TAG, "可见 devName : " + remark, false);

        } else {
            ABLogUtil.LOGI(TAG, "不可见 devName : " + remark, false);
            ABLogUpUtil.writeLiveLog("", "执行resetPlayer方法(2)");
            resetPlayer(true);
            binding.tsPlayerCameraCloud.actionUp();
        }
    }

    // Packs the last four dot-separated parts of a version string into one int, one byte each.
    public int versionToNum(String iver) {
        int verCode = 0;
        String[] array = iver.split("\\.");
        if (array.length > 3) {
            int a0 = Integer.parseInt(array[array.length - 4]);
            int a1 = Integer.parseInt(array[array.length - 3]);
            int a2 = Integer.parseInt(array[array.length - 2]);
            int a3 = Integer.parseInt(array[array.length - 1]);
            verCode = a0 << 24 | a1 << 16 | a2 << 8 | a3;
        }
        return verCode;
    }
}
