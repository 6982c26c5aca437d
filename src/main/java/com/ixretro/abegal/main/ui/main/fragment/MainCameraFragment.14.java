package com.ixretro.abegal.main.ui.main.fragment;

import android.content.res.Configuration;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Surface;
import android.view.TextureView;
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
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.localplayer.Tvd;
import com.ixretro.socket.StompSocketManager;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * This fragment hosts live camera play, cloud replay and SD-card playback. It tracks surface,
 * volume and visibility changes.
 */
public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener,
        TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {

    static final String TAG = MainCameraFragment.class.getName();

    private static final String ARGUMENT_DEVICE_BEAN = "DeviceBean";

    private ABPlayerController abPlayerControllerSDCardPlay;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private StompSocketManager.OnWebSocketListener mOnWebSocketListener;
    private BottomSheetBehavior mSheetBehavior;
    private SurfaceTexture mSurfaceTexture;
    private VolumeChangeObserver mVolumeChangeObserver;

    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;
    private boolean mIsSdRecordPlaying = false;

    private AudioManager mAudioManager;
    /**
     * This volume is restored when live or cloud mute is cleared.
     */
    private int mRingerVolume = 0;

    String savePath = "";

    private boolean isCreate = false;
    private Boolean isNewP2P = true;
    boolean isDestroy = false;

    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;

    private MessageItemBean mPlayMessageItemBean;

    int deviceVersion = 0;

    private String deviceType = "";
    private String deviceName = "";
    ABSettingDeviceInfo mABSettingDeviceInfo = null;


    private boolean isVisibleToUser = false;
    private DeviceBean mDeviceBean;

    private boolean isPermissionsAudio = false;


    private boolean isResolution = false;




    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        ABLogUtil.LOGI("gotoScreenFullscreen", "orientation=" + newConfig.orientation,false);

    }

    @Override
    public void onDestroy() {
        // This is set first, so the flag is already true during the rest of teardown.
        isDestroy = true;
        if (binding != null) {
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(null);
        } else {
            ABLogUtil.LOGI(TAG, "getPlayerController is null by alex",false);
        }

        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);

        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // A failure in the cloud player reset must not stop the remaining teardown.
        try {
            if (binding != null && binding.tsPlayerCameraCloud != null) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (disHeart != null)
            disHeart.dispose();

        stopSendP2pMsg();

        ABLogUtil.LOGI(TAG, "onDestroy ", false);

        super.onDestroy();
    }

    /**
     * This handler is bound to the looper of the thread that creates the fragment.
     */
    private Handler mHandler = new Handler();

    @Override
    public void onPause() {
        super.onPause();

        ABLogUtil.LOGI(TAG, "onPause",false);

        // This runs before the early return, so the volume receiver is always unregistered here
        // and registered again in onResume.
        mVolumeChangeObserver.unregisterReceiver();

        // This flag pairs with onResume: while it is set, the pause/resume cycle leaves playback
        // running, and onResume clears it.
        if (isPermissionsAudio){
            return;
        }

        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            // States 5 and 6 only mark the cloud clip for replay. State 4 also calls
            // startButtonClick. onResume acts on the mark only if the state is then 5, 0 or 6.
            if (binding.tsPlayerCameraCloud.state == 5 ||
                    binding.tsPlayerCameraCloud.state == 6) {
                isCloudReplay = true;
            } else if (binding.tsPlayerCameraCloud.state == 4) {
                isCloudReplay = true;
                binding.tsPlayerCameraCloud.startButtonClick();
            }
        }
        resetPlayer(false);

        if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
            resetSDToLive();
        }

    }

    private ABPlayerController.SendWebsocketListener listener;

    private Disposable disHeart;

    @Override
    public void onResume() {
        super.onResume();

        ABLogUtil.LOGI(TAG, "onResume mIsJumpLivePlayer : " + mIsJumpLivePlayer + "isCreate=" + isCreate,false);

        if (mVolumeChangeObserver != null) {
            mVolumeChangeObserver.setVolumeChangeListener(this);
            mVolumeChangeObserver.registerReceiver();
        }


        if (binding != null) {
            // This is re-attached before the early return because onDestroy detaches it; every
            // resume restores it.
            binding.vpPlayerCamera.getPlayerController().setSendWebsocketListen(listener);
        }
        if (isPermissionsAudio){
            isPermissionsAudio = false;
            return;
        }

        if (mDeviceBean!=null&&mDeviceBean.getDevice()!=null) {

            if (!TextUtils.isEmpty(deviceType)) {
                boolean isSupport = ABConstant.isSupport(deviceType);

                // The settings are parsed again from the stored device config on every resume. A
                // parse failure keeps the previous mABSettingDeviceInfo.
                if (isSupport) {
                    DeviceBean deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByToken(mDeviceBean.getDevice().getDeveiceInfotoken());

                    if (deviceBean!=null){
                        String dev_conf = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
                        try {
                            mABSettingDeviceInfo = ABGsonUtil.gsonToBean( dev_conf, ABSettingDeviceInfo.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                }
            }
        }

        // resetPlayer always unsubscribes this listener, so it is subscribed again only while an
        // SD recording is playing.
        if (mIsSdRecordPlaying)
            ABPlayer.subscribeListener(mOnEventCallBackListener);

        if (isCreate) {
            if (binding.vpPlayerCamera != null && binding.vpPlayerCamera.getPlayerController() != null) {
                int state = binding.vpPlayerCamera.getPlayerController().getConnectStatus();
                ABLogUtil.LOGI(TAG, "onResume state : " + state+"name"+mDeviceBean.getMetadata().getDeviceName(),false);
                if (isNewP2P) {
                    // Wake-up is sent only for types that support it with deviceVersion 207 or
                    // higher. The text is tagged with the local time as "yyyy-MM-dd HH:mm:ss".
                    if (ABConstant.isSupportWakeUp(deviceType) && deviceVersion >= 207) {
                        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                        String now = df.format(new Date());
                        viewModel.wakeupDevice(mDeviceBean.getDevice().getDeveiceInfotoken(), 2, "直播页1=="+now);
                    }
                }
            }
        }

        if (mIsJumpLivePlayer) {
            //重连逻辑重新让设备连接
            itemConnectAndStart();
        }

        if (mIsJumpSettingUpgradeForce) {
            if (RouterHelper.enabled) {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        }

        // Each jump flag affects only the first resume after it is set.
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;

        // resetPlayer clears the cloud player callback; it is restored here.
        if (mOnTVDStateCallback != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }

        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCloudReplay) {
            if (binding.tsPlayerCameraCloud.state == 5 ||
                    binding.tsPlayerCameraCloud.state == 0 ||
                    binding.tsPlayerCameraCloud.state == 6) {

                // The loading view is shown only for state 0.
                if (binding.tsPlayerCameraCloud.state != 5 &&
                        binding.tsPlayerCameraCloud.state != 6) {
                    showPlayerLoading(getString(R.string.loading));
                }

                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null),false);

                // Normal replay resumes unless the user came back from the long video with a
                // message item set; in that case live audio is restored, live play stops and that
                // item's cloud clip is loaded.
                if (!isGoToLongVideo || mPlayMessageItemBean == null) {
                    binding.tsPlayerCameraCloud.startButtonClick();
                } else {
                    isGoToLongVideo = false;

                    if (mIsLiveMute) {
                        mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                        binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                        mIsLiveMute = false;
                    }

                    stopLivePlay(false);
                    showPlayerLoading(getString(R.string.loading));
                    binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                    loadCloudUrlAndPlay(mPlayMessageItemBean);
                }
                // This is cleared only when the state matched, so an unmatched state keeps the
                // replay pending for a later resume.
                isCloudReplay = false;
            }
        }

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The device bean is saved so the fragment can be rebuilt with the same device.
        outState.putSerializable(ARGUMENT_DEVICE_BEAN, mDeviceBean);
    }

    @Override
    public void onStop() {
        super.onStop();

        ABLogUtil.LOGI(TAG, "onStop ", false);

        CancelDefinitionTimePost();

    }


    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable",false);

        // A new Surface goes to the SD-card controller only if one exists. The texture is kept for
        // size changes.
        if (abPlayerControllerSDCardPlay != null) {
            Surface surface2 = new Surface(surface);
            abPlayerControllerSDCardPlay.setSurface(surface2);
        }

        mSurfaceTexture = surface;
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface,false);
        mSurfaceTexture = null;

        if (abPlayerControllerSDCardPlay != null) {
            ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed deleteSurface",false, false);
            abPlayerControllerSDCardPlay.deleteSurface();
        }

        // Returning true lets TextureView release the SurfaceTexture, so the stored reference is
        // cleared above.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface,false);

        // A size change is forwarded only when both the SD-card controller and a live texture
        // exist. A view dimension that is not positive is sent as 0.
        if (abPlayerControllerSDCardPlay != null && mSurfaceTexture != null) {
            int textWidth = 0;
            int textHeight = 0;

            if (binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() > 0) {
                textWidth = binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth();
            }

            if (binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() > 0) {
                textHeight = binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight();
            }

            abPlayerControllerSDCardPlay.changeSurfaceSize(textWidth, textHeight);
        }
    }

    @Override
    public void onVolumeChanged(int volume) {
        // A volume of 0 marks live audio as muted and forces the music stream to 0. Any positive
        // volume unmutes the icon.
        if (volume > 0) {
            mIsLiveMute = false;
            binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
        } else {
            mIsLiveMute = true;
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
        }
    }

    /**
     * bDestroy true also pauses Tvd and is passed through to disconnect. All pending mHandler
     * callbacks are dropped.
     */
    public void resetPlayer(boolean bDestroy) {

        stopCountDownTimer();
        stopPictureSwitch();

        isResolution = false;
        mHandler.removeCallbacksAndMessages(null);
        if (binding.llSnapSmall.getVisibility() == View.VISIBLE) {
            binding.llSnapSmall.setVisibility(View.GONE);
        }

        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111bDestroy = "+bDestroy,false);

        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // The disconnect is skipped while a jump to the live or SD-card player is pending, so the
        // open connection carries over to that screen.
        if (binding.vpPlayerCamera.getPlayerController() != null && !mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
            ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();

            // With the last snapshot visible, the controller is only disconnected and the save
            // path is cleared; no snapshot is saved.
            if (binding.ivLastPlayerSnap.getVisibility() == View.VISIBLE) {

                ABLogUtil.LOGI(TAG, " 222 resetPlayer disconnect bDestroy true ",false);
                binding.vpPlayerCamera.getPlayerController()
                        .disconnect(bDestroy)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe();

                savePath = "";
            } else {
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                ABLogUtil.LOGI(TAG, "resetPlayer disconnect",false);

                if (abPlayerController.isLiveStart()) {
                    MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                }

                // The timer text is split before the asynchronous intercom stop and passed on as
                // it stood then; for example "01:23" gives ["01", "23"].
                String[] time = binding.cCameraRecordTimer.getText().toString().trim().split(":");

                if (abPlayerController.isIntercomStart()) {
                    abPlayerController.stopIntercom()
                            .observeOn(AndroidSchedulers.mainThread())
                            .as(i_2.b(this))
                            .c(integer -> {
                                // The snapshot is saved whether stopping the intercom succeeds or
                                // fails, so a running intercom never blocks the save.
                                onPauseSaveSnap(abPlayerController, bDestroy, time);
                            }, error -> {
                                onPauseSaveSnap(abPlayerController, bDestroy, time);

                            });
                } else {
                    onPauseSaveSnap(abPlayerController, bDestroy, time);
                }
            }
        }

        // Audio restore and UI reset are skipped while a jump to the live player is pending.
        if (!mIsJumpLivePlayer) {
            binding.cCameraRecordTimer.stop();
            binding.gCameraRecord.setVisibility(View.GONE);

            // Music volume goes back to the level saved in mRingerVolume, and both mute icons are
            // reset together.
            if (mIsLiveMute || mIsCloudMute) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
                mIsLiveMute = false;
                mIsCloudMute = false;
            }

            showItemPlayIcon(true);

            getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        this.isVisibleToUser = isVisibleToUser;

        ABLogUtil.LOGI(TAG,"isVisibleToUserisVisibleToUser=" + isVisibleToUser,false);

        // Visibility changes are ignored until the fragment is created.
        if (!isCreate) {
            return;
        }


        // When the page is hidden, resetPlayer runs twice: here with false and again below with
        // true.
        if (!isVisibleToUser) {

            if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                if (binding.tsPlayerCameraCloud.state == 4) {
                    isCloudReplay = true;
                    binding.tsPlayerCameraCloud.startButtonClick();
                }
            }

            resetPlayer(false);
            if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                resetSDToLive();
            }

            stopSendP2pMsg();

        }

        // From here on mDeviceBean must be non-null, because it is dereferenced before any check.
        final String devName = mDeviceBean.getMetadata().getDeviceName();


        if (isVisibleToUser) {

            // This is posted to run after the current UI message. If the controller is connected
            // (state not -1) and the device is online, a P2P message is sent; otherwise websocket
            // command 24 is sent. Periodic P2P sending then starts in both cases.
            binding.ivCameraPlay.post(new Runnable() {
                @Override
                public void run() {
                    ABLogUtil.LOGI(TAG, "wakeUp typebinding.ivCameraPlay.post",false);

                    if (binding.vpPlayerCamera != null && binding.vpPlayerCamera.getPlayerController() != null) {
                        final ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();

                        int state = abPlayerController.getConnectStatus();
                        ABLogUtil.LOGI(TAG, "setUserVisibleHint state : " + state+"name"+mDeviceBean.getMetadata().getDeviceName(),false);

                        if (isNewP2P) {
                            if (ABConstant.isSupportWakeUp(deviceType) && deviceVersion >= 207) {
                                DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                                String now = df.format(new Date());
                                viewModel.wakeupDevice(mDeviceBean.getDevice().getDeveiceInfotoken(), 2, "直播页2=="+now);

                                if (state != -1 && abPlayerController.getDeviceOnLineStatus()) {
                                    sendP2Pmsg();
                                } else {
                                    ABLogUtil.LOGI(TAG,"SETTING_CONNECT_TRANSMIT SEND BY ALEX 4",false);
                                    sendWebSocketCommand(24, true);
                                }

                                startSendP2pMsg();

                            }

                        }


                    }

                }
            });

            timeChangeToCurrent();

            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);

            updateLastSnap();

            if (binding.vMeasureHeight != null) {
                // The sheet's peek height follows the measured view height after layout. It is set
                // when unset (0 or less) or when it differs.
                binding.vMeasureHeight.post(() -> {

                    ABLogUtil.LOGI(TAG, "可见 " + "devName : " + devName + " , binding.vMeasureHeight.getHeight() : " + binding.vMeasureHeight.getHeight()
                            + " , mSheetBehavior.getPeekHeight() : " + mSheetBehavior.getPeekHeight(),false);

                    if (mSheetBehavior.getPeekHeight() <= 0 || (mSheetBehavior.getPeekHeight() != binding.vMeasureHeight.getHeight())) {
                        mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                    }

                });
            }
            ABLogUtil.LOGI(TAG, "可见 " + "devName : " + devName,false);
        } else {

            ABLogUtil.LOGI(TAG, "不可见 " + "devName : " + devName,false);

            // This must come after resetPlayer; the cloud player's actionUp follows.
            resetPlayer(true);

            binding.tsPlayerCameraCloud.actionUp();
        }

    }
}
