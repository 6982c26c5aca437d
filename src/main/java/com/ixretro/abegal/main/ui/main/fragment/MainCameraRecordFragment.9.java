package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.event.EventPopMessage;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.localplayer.Tvd;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import me.jessyan.autosize.internal.CustomAdapt;

import org.greenrobot.eventbus.EventBus;

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG = MainCameraRecordFragment.class.getName();
    private MainCloudAdapter mMainCloudAdapter;
    // 設備的裝態信息
    DeviceNew mDeviceBean;

    private Tvd.OnStateCallback mOnTVDStateCallback;
    private String mDid;
    private LinkEventAdapter msgInterface;

    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private LinearLayoutManager linearLayoutManager;
    private MessageItemBean mPlayMessageItemBean;
    private AudioManager mAudioManager;

    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsCloudMute = false;
    private boolean mIsSdRecordPlaying = false;
    private int mRingerVolume = 0;
    private int mCloudValue = 0;
    private String mDeviceMine = "yes";
    private int dateRLHeight = 0;
    private String savePath = "", savePath1 = "";
    private String mCurrentTime = "";
    private boolean isDestroy = false;
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;
    private String selectDate = "";
    private int mCurrentPositionSDPlay = -1;
    private Handler mHandler = new Handler();
    private String deviceType = "";
    private boolean devicePackageStatus = true;
    private boolean isPermissionsAudio = false;

    private int needStartLive = 0;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (null != mMainCloudAdapter) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (null != mMainCloudAdapter) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
            if (null != mMainCloudAdapter) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.tv_event_refresh) {
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
        }
        if (v.getId() == R.id.tv_device_update) {
            mIsJumpSettingUpgradeForce = true;
            String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewUpdateDeviceActivity").withString("SETTING_DEVICE_INFO", deviceJson).navigation();
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                // The current music-stream volume is saved before it is set to 0 so that unmute
                // can restore it. This changes the whole device stream, not just this player. The
                // first press always mutes because mIsCloudMute starts false.
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_off);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
            }
        } else if (v.getId() == R.id.iv_main_cloud_tips_close) {
            // The close time is stored in seconds under "<remark>,cloud_tips". For example, the
            // remark "Door" gives "Door,cloud_tips" with a value like 1000 for 1000999 ms. Devices
            // sharing a remark share this entry.
            ABSharedUtil.setLong(Utils.c().getApplicationContext(), mDeviceBean.getRemark() + ",cloud_tips", System.currentTimeMillis() / 1000);
        } else if (v.getId() == R.id.ll_camera_cloud || v.getId() == R.id.iv_camera_cloud) {
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_playBack");
            // Only "yes" or "no" let navigation proceed, and both give -1. Any other value returns
            // before isGoToLongVideo is set.
            if (mDeviceMine.equals("yes")) {
                mCloudValue = -1;
            } else if (mDeviceMine.equals("no")) {
                mCloudValue = -1;
            } else {
                return;
            }
            // Set before navigating so onResume can tell it is returning from the long video page.
            // It is set even when mDeviceBean is null and nothing opens.
            isGoToLongVideo = true;
            if (mDeviceBean != null) {
                ARouter.getInstance().build("/main/LongVideoNewActivity").withString("PAY_AUID", mDeviceBean.getDeviceToken()).withString("mDeviceName", mDeviceBean.getRemark()).withString("did", mDid).withInt("mCloudValue", mCloudValue).withString("device_type", deviceType).withSerializable("mDeviceBean", mDeviceBean).navigation();
            }
        } else if (v.getId() == R.id.ll_camera_play) {
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            // An unset (-1) or stale index is reset to 0, not clamped to the last item. For
            // example, index 5 with 3 items becomes 0.
            if (mCurrentPositionSDPlay > (mMainCloudAdapter.getData().size() - 1) || mCurrentPositionSDPlay < 0) {
                mCurrentPositionSDPlay = 0;
            }
            if (null == mMainCloudAdapter || mMainCloudAdapter.getData().isEmpty()) {
                WidgetToast.showMessage(getString(R.string.main_no_event));
                return;
            }
            startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
        } else if (v.getId() == R.id.tv_date) {
            // The postcard is resolved only to get its destination class and extras.
            Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity").withInt("DateRLHeight", dateRLHeight).withString("SelectDate", selectDate).withBoolean("isNewDevice", true).withString("CurrentTime", mCurrentTime).withString("deviceAssignmentId", mDeviceBean.getDid() + "").withString("new_platform_app_token", mDeviceBean.getDeviceToken()).withString("CreateTime", getCreateTime()).withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            LogisticsCenter.completion(postcard);
            Intent mIntent = new Intent(getLifecycleActivity(), postcard.getDestination());
            mIntent.putExtras(postcard.getExtras());
            // The intent is built by hand so the chosen date comes back to this fragment with
            // request code 10086.
            startActivityForResult(mIntent, 10086);
            // withTransition on the postcard is applied only by ARouter navigation, so the same
            // animations are set again for the manual start.
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
        } else if (v.getId() == R.id.iv_totop) {
            binding.rvCameraCloud.scrollToPosition(0);
            binding.srlCloudList.G(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0, 0);
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            // handled in the first branch chain above
        } else if (v.getId() == R.id.cl_due_remind) {
            // clicks on the reminder panel itself do nothing
        } else if (v.getId() == R.id.btn_to_top_up) {
            if (null != mDeviceBean) {
                String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity").withLong("SETTING_DEVICE_ID", mDeviceBean.getDid()).withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark()).withString("index_play_did", mDeviceBean.getDeviceToken()).withString("index_play_deviceid", mDeviceBean.getDid().toString()).withString("SETTING_OPEN_INFO", "").withString("device_type", mDeviceBean.getDevType()).withString("SETTING_DEVICE_INFO", deviceJson).withBoolean("DEVICE_STATUS", true).withInt("ABWEBVIEW_URL_INDEX", 2).withString("ABWEBVIEW_URL_NAME", "").withString("ABWEBVIEW_URL", "").navigation();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            // The live wake-up runs only while the package status is valid, with needStartLive set
            // to 2 first.
            binding.clDueRemind.setVisibility(View.GONE);
            if (devicePackageStatus) {
                needStartLive = 2;
                wakeUpDevice(mDeviceBean.getDid());
            }
        } else if (v.getId() == R.id.iv_main_live_icon) {
            backWatchLive();
        }
    }

    @Override
    public void onDestroy() {
        // Set before any teardown step below.
        isDestroy = true;
        if (null != binding) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        } else {
            ABLogUtil.LOGI(TAG, "getPlayerController is null by robin", false);
        }
        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        }
        // A null token removes every pending callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // The reset is guarded so an exception cannot skip the disposals and unsubscribes that
        // follow.
        try {
            if (null != binding && null != binding.tsPlayerCameraCloud) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // disposable3 is not touched here; onPause disposes it.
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
        // While isPermissionsAudio is set, a pause returns here and leaves the players, listeners
        // and disposable3 exactly as they were.
        if (isPermissionsAudio) {
            return;
        }
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }
        // Only a visible cloud player is handled. State 4 is clicked via startButtonClick and
        // marked for replay, states 5 and 6 are only marked, and any other state is not marked.
        // The container is hidden in every case.
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                if (binding.tsPlayerCameraCloud.state == 4) {
                    isCloudReplay = true;
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
            } else {
                isCloudReplay = true;
            }
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
        }
        // Passing false means Tvd.goOnPlayOnPause is not called and the controller is disconnected
        // without the destroy flag.
        resetPlayer(false);
        showItemPlayIcon(true);
        if ((binding.vpSdcardVideo.getVisibility() == View.VISIBLE)) {
            resetSDToLive();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        EventBus.getDefault().k(new EventPopMessage(4, mDeviceBean.getDid()));
        // resetPlayer unsubscribed this listener during pause, so it is restored here, but only
        // when an SD record was playing.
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
        // The jump flags are cleared on every resume. resetPlayer reads them to decide whether to
        // disconnect, so they only matter between leaving this screen and coming back.
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;

        if (mOnTVDStateCallback != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            // Replay needs both the flag from onPause and state 5, 0 or 6. The loading text below
            // is shown only for state 0.
            if (((isCloudReplay) && (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 0 || binding.tsPlayerCameraCloud.state == 6))) {
                if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                    showPlayerLoading(getString(R.string.loading));
                }
                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null), false);
                // Returning from the long video page with a message item selected stops live play
                // and shows the cloud player with a loading text instead of resuming playback.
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
                // The replay flag is consumed on either path, so a later resume does not replay
                // again.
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

    /**
     * Stops the timer, drops every pending handler callback and unsubscribes the player listener.
     * It disconnects the controller unless a jump to the live or SD player is pending. A true
     * bDestroy also calls Tvd.goOnPlayOnPause and is passed on to disconnect.
     */
    public void resetPlayer(boolean bDestroy) {
        stopCountDownTimer();
        isResolution = false;
        isCartDance = false;
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111" + "bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        try {
            if (bDestroy) {
                Tvd.goOnPlayOnPause();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (abPlayerControllerSDCardPlay != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            // With the last snapshot visible, the save paths are also cleared after disconnecting.
            // Otherwise the keep-screen-on flag is dropped, and the end-play event is logged only
            // if live had started.
            if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                if (abPlayerControllerSDCardPlay.isLiveStart()) {
                    MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                }
                // The disconnect is asynchronous; its result is delivered on the main thread and
                // not used.
                abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
            } else {
                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ", false);
                abPlayerControllerSDCardPlay.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
                savePath = "";
                savePath1 = "";
            }
        }
        // Unless a live-player jump is pending, the controller is left muted and the icon is set
        // to ic_mute_on.
        if (!mIsJumpLivePlayer) {
            if (abPlayerControllerSDCardPlay != null && !abPlayerControllerSDCardPlay.getIsMute()) {
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
                abPlayerControllerSDCardPlay.setIsMute(true);
            }
            showItemPlayIcon(true);
            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

}
