package com.ixretro.abegal.main.ui.play;

import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import androidx.lifecycle.ViewModelProviders;
import com.rxjava.rxlife.i_2;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.socket.StompSocketManager;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {

    final String TAG = CameraThreePlayNewActivity.class.getName();
    String savePath = "";
    String savePath1 = "";
    Handler mHandler = new Handler();
    DeviceNew mDeviceBean;
    private boolean mIsFristEnter = true;
    private boolean mIsRequestPermissionRecordAudio = false;
    ABPlayerController mPlayerController;
    StompSocketManager.OnWebSocketListener mOnWebSocketListener;
    String mDID = "";
    String mDeviceToken = "";
    String mDeviceType = "";

    String mDeviceMine = "";

    String mDeviceId = "";
    Map<Integer, String> devConfigs;
    private Integer configId = -1;

    private boolean mFirstLoad = false;

    /**
     * 是否从Main界面跳转过来M
     */
    private boolean mIsJumpFromMain = false;
    private boolean mIsFinish = false;

    /**
     * 闹钟音量
     */
    private int mRingerVolume = 0;
    private boolean deviceDefinition = false;
    private String rtspUrl = "";
    private int requestCode = 111;
    Integer customDevConfigId = 0;
    private SimpleTipsPupopWindow window;
    private boolean mIsMute = false;
    private static int sendHorizontalAngle = 10, sendVerticalAngle = 10;
    private static long sleepTime = 200;
    private CountDownTimer countDownTimer;
    private boolean linkageStatus = false;
    Disposable     disposable     = null;
    Disposable disposable1 = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.rlCameraPlayRoot);
        ABLogUtil.LOGI(TAG, "Camera Activity Start !   " + com.blankj.utilcode.util.m.c() + "  ,  " + com.blankj.utilcode.util.m.d(), false);
        mFirstLoad = true;
        ABUIUtil.setFullScreen(true, this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            getWindow().setAttributes(lp);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Restored state takes priority over intent extras. The intent branch requires getExtras()
        // to be non-null. A missing config id reads as 0 through getInt.
        if (savedInstanceState != null) {
            mDID = savedInstanceState.getString("index_play_did");
            mDeviceType = savedInstanceState.getString("device_type");
            mDeviceMine = savedInstanceState.getString("mDeviceMine");
            mDeviceToken = savedInstanceState.getString("index_play_devicetoken");
            mDeviceId = savedInstanceState.getString("index_play_deviceid");
            mIsMute = savedInstanceState.getBoolean("index_play_mute");
            configId = savedInstanceState.getInt("index_device_configid");
            customDevConfigId = savedInstanceState.getInt("index_device_custom_configid");
            mRingerVolume = savedInstanceState.getInt("index_play_mute_volume");
            deviceDefinition = savedInstanceState.getBoolean("DEVICE_DEFINITION");
            mIsJumpFromMain = savedInstanceState.getBoolean("INDEX_PLAY_JUMP_FROM_MAIN", false);
            rtspUrl = savedInstanceState.getString("INDEX_PLAY_RTSP_URL");
            linkageStatus = savedInstanceState.getBoolean("INDEX_VIDEO_LINKAGE", false);
            requestCode = savedInstanceState.getInt("INDEX_PLAY_REQUEST_CODE", 111);
            mDeviceBean = (DeviceNew) savedInstanceState.getSerializable("home_device_content");
        } else {
            mDeviceToken = getIntent().getExtras().getString("index_play_devicetoken");
            mDeviceId = getIntent().getExtras().getString("index_play_deviceid");
            mDID = getIntent().getExtras().getString("index_play_did");
            mDeviceType = getIntent().getExtras().getString("device_type");
            configId = getIntent().getExtras().getInt("index_device_configid");
            customDevConfigId = getIntent().getExtras().getInt("index_device_custom_configid");
            mDeviceMine = getIntent().getExtras().getString("mDeviceMine");
            mIsMute = getIntent().getExtras().getBoolean("index_play_mute");
            mRingerVolume = getIntent().getExtras().getInt("index_play_mute_volume");
            deviceDefinition = getIntent().getExtras().getBoolean("DEVICE_DEFINITION");
            mIsJumpFromMain = getIntent().getExtras().getBoolean("INDEX_PLAY_JUMP_FROM_MAIN");
            rtspUrl = getIntent().getExtras().getString("INDEX_PLAY_RTSP_URL");
            mDeviceBean = (DeviceNew) getIntent().getExtras().getSerializable("home_device_content");
            requestCode = getIntent().getExtras().getInt("INDEX_PLAY_REQUEST_CODE", 111);
            linkageStatus = getIntent().getExtras().getBoolean("INDEX_VIDEO_LINKAGE", false);
        }
        ABLogUtil.LOGI(TAG, "Camera Activity Start !    rtspUrl=  " + configId, false);
        // devConfigs stays null when configId has no entry, and every config-dependent branch
        // below is then skipped.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(configId)) {
            devConfigs = (Map<Integer, String>) ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(configId);
        }
        initView();
        initSettingMenu();
        initWidget();
        initClickListener();
        ABGlideUtil.loadGif(binding.ivLoading, R.drawable.ic_loading);
        // The mute icon is set from the controller's current state, not from mIsMute.
        if (!binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
            binding.ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_off);
        }

        // If a local recording is already running, the timer resumes from the base passed in the
        // intent, so elapsed time continues instead of restarting. Any failure here is only
        // printed and does not stop start-up.
        if (mPlayerController.isLiveStart()) {
            if (mPlayerController.isLocalRecStart()) {
                savePath = getIntent().getExtras().getString("index_play_record_path");
                binding.llRecord.setBackgroundResource(R.drawable.shape_btn_bg_red_radius_15);
                binding.gCameraRecord.setVisibility(View.VISIBLE);
                try {
                    binding.cCameraRecordTimer.setBase(getIntent().getExtras().getLong("index_play_record_base"));
                    binding.cCameraRecordTimer.setFormat(getIntent().getExtras().getString("INDEX_PLAY_RECORD_TIME"));
                    binding.cCameraRecordTimer.start();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
        ABActivityUtil.getInstance().addActivitySpare(2, this);

        new Handler().postDelayed(() -> networkStart(), 300);
        // These fields are static, so a value set here carries over to later instances. The
        // defaults 200, 10 and 10 apply only until some config supplies a positive value, and zero
        // or negative config values are ignored.
        if (devConfigs != null) {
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
        // Two cameras with a picture number other than 3 show only view 1 and load the dual data.
        // Three cameras, or two cameras with picture number 3, show both views.
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
            binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
            binding.vpCameraPlayFullPlayer.setPictureSwitch(1);
            initDualData();
        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
            binding.vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
            binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
        }
        // Zoom above 4 enlarges the texture by the excess. For example, mul 6 gives scale 1 + (6 -
        // 4) = 3, and mul 4 or less gives 1. The ruler always receives the raw mul.
        if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId) && binding != null) {
            float mul = ABDeviceStatusManager.getInstance().getZoomMul(mDeviceToken);
            if (mul > 4) {
                binding.vpCameraPlayFullPlayer.scaleTextureView(1 + (mul - 4));
            } else {
                binding.vpCameraPlayFullPlayer.scaleTextureView(1);
            }
            binding.vpCameraPlayFullPlayer.setRulerProgress(mul);
        }
        setControllerVisibility(false);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The full-screen status is reset to 0 on the controller.
        if (mPlayerController != null) {
            mPlayerController.setChangeFullStatus(0);
        }
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);
        // This removes only callbacks posted to mHandler.
        mHandler.removeCallbacksAndMessages(null);
        if (window != null && window.getTimer() != null) {
            window.getTimer().cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Both subscriptions are disposed and then nulled, so later null checks treat them as
        // gone.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if (disposable1 != null) {
            disposable1.dispose();
            ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p onDestroy", false);
        }
        disposable1 = null;
        ABLogUtil.LOGI(TAG, "itemConnectAndStart by sam 连接p2p onDestroy", false);
        if (mOnWebSocketListener != null) {
            StompSocketManager.getInstance().unSubscribeListener(mOnWebSocketListener);
        }
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        ABLogUtil.LOGI(TAG, "onResume", false);
        // The first resume is skipped because onCreate already schedules networkStart. A resume
        // that follows an audio-permission request is also skipped. Both flags are cleared on
        // every resume.
        if (!mIsFristEnter && !mIsRequestPermissionRecordAudio) {
            connectAndStart();
        }
        mIsFristEnter = false;
        mIsRequestPermissionRecordAudio = false;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Keys must match those read in onCreate. The DID is taken from the controller, not from
        // mDID.
        outState.putString("index_play_did", mPlayerController.getDID());
        outState.putString("device_type", mDeviceType);
        outState.putString("mDeviceMine", mDeviceMine);
        outState.putString("index_play_devicetoken", mDeviceToken);
        outState.putString("index_play_deviceid", mDeviceId);
        outState.putInt("index_device_configid", this.configId);
        outState.putInt("index_device_custom_configid", customDevConfigId);
        outState.putBoolean("index_play_mute", mIsMute);
        outState.putInt("index_play_mute_volume", mRingerVolume);
        outState.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", mIsJumpFromMain);
        outState.putBoolean("DEVICE_DEFINITION", deviceDefinition);
        outState.putString("INDEX_PLAY_RTSP_URL", rtspUrl);
        outState.putBoolean("INDEX_VIDEO_LINKAGE", linkageStatus);
        outState.putInt("INDEX_PLAY_REQUEST_CODE", requestCode);
        outState.putSerializable("home_device_content", this.mDeviceBean);
    }

    @Override
    protected void onStop() {
        super.onStop();
        mIsRequestPermissionRecordAudio = false;
        // All teardown below happens only when no RTSP url was supplied.
        if (TextUtils.isEmpty(rtspUrl)) {
            if (mPlayerController.isLocalRecStart()) {
                binding.llRecord.setBackgroundResource(0);
                binding.tvRecord.setText(getString(R.string.live_record));
                binding.cCameraRecordTimer.stop();
                binding.gCameraRecord.setVisibility(View.GONE);

            }
            if (mPlayerController.isIntercomStart()) {
                binding.llVoice.setBackgroundResource(0);
                binding.tvVoice.setText(getString(R.string.S0727));
            }
            // The timer text must hold three colon-separated numeric fields, because the deletion
            // checks below read ss[0], ss[1] and ss[2] as integers. It is read here, after the
            // timer was stopped above, so it holds the final elapsed value.
            String mRecordTime = binding.cCameraRecordTimer.getText().toString().trim();
            String ss[] = mRecordTime.split(":");
            // Teardown is skipped only when the screen was opened from Main and mIsFinish is set;
            // in every other case the stream is closed on stop.
            if (!mIsJumpFromMain || !mIsFinish) {
                mPlayerController.dispose();
                // Order matters: a snapshot is taken first, disconnect starts only inside the
                // snapshot callback, and the short-recording check runs only after disconnect
                // emits.
                mPlayerController.snapVideoImage()
                        .subscribe(bitmap -> {
                            mPlayerController.disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .as(i_2.b(this))
                                    .b(aBoolean -> {
                                        // Same rule for both record paths: a file is deleted only
                                        // when the first two fields are zero and the third is
                                        // below 5. For example, "00:00:04" is deleted and
                                        // "00:00:05" is kept.
                                        if (!savePath.equals("")) {
                                            int minute = Integer.parseInt(ss[0]);
                                            int second = Integer.parseInt(ss[1]);
                                            int mill = Integer.parseInt(ss[2]);
                                            // 少于5秒不保留
                                            if (minute == 0 && second == 0 && mill < 5) {
                                                File temp = new File(savePath);
                                                temp.delete();
                                                ABLogUtil.LOGI(TAG, "onStop delete savePath : " + savePath, false);
                                            }
                                        }
                                        if (!savePath1.equals("")) {
                                            int minute = Integer.parseInt(ss[0]);
                                            int second = Integer.parseInt(ss[1]);
                                            int mill = Integer.parseInt(ss[2]);
                                            // 少于5秒不保留
                                            if (minute == 0 && second == 0 && mill < 5) {
                                                File temp = new File(savePath1);
                                                temp.delete();
                                                ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                                            }
                                        }
                                    });

                        });
                // Audio is always left muted after stopping. mIsMute is updated too, so
                // onSaveInstanceState stores the muted state.
                if (!binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                    binding.ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_on);
                    binding.vpCameraPlayFullPlayer.getPlayerController().setIsMute(true);
                    mIsMute = true;
                }
            }
        }
    }


    @Override
    public CloudAlbumViewModel initViewModel() {

        return ViewModelProviders.of(this).get(CloudAlbumViewModel.class);
    }


    /**
     * The snapshot is written on the io scheduler. The result is ignored and only errors are
     * logged.
     */
    private void saveSpan(Bitmap bitmap, int deviceWidth, int deviceHeight) {
        MobclickAgent.onEvent(this, "mob_liveLandscape_snapScreen");
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(),
                ABTimeUtil.obtainDefaultTime(), deviceWidth, deviceHeight, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(i_2.b(this))
                .c(s -> {
                }, e -> ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true));
    }

    private void sendWebSocketCommand(int quickType, boolean isAdd) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType, false);
        // Each command gets a fresh random nonce, which may be any int, including a negative one.
        int nonce = new Random().nextInt();
        sendWebSocketCommand(quickType, isAdd, nonce,0);
    }


    /**
     * @return 高/宽
     */
    @Override
    public float getSizeInDp() {
        // With isBaseOnWidth returning false, this value is the design height in dp used for
        // screen adaptation.
        return 414;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }



}
