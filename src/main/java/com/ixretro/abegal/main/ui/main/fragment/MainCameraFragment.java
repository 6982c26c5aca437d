package com.ixretro.abegal.main.ui.main.fragment;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.InputFilter;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.play.CameraPlayActivity;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.ABIjkConnectBean;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.localplayer.Tvd;
import com.ixretro.socket.StompSocketManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements
    View.OnClickListener,
    //第一步：实现SurfaceTextureListener接口来完成对于surface状况的监听
    ViewTreeObserver.OnGlobalLayoutListener, TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {

    private static long intercomAddr;
    static final String TAG = MainCameraFragment.class.getName();
    private boolean mIsLiveMute = false;//标识点击了静音按钮；
    private boolean mIsCloudMute = false;//标识点击了静音按钮；
    //true : 表示sdcard回放 ; false : 表示云存回放
    private boolean mIsSdRecordPlaying = false;
    private boolean mHasInitRecyclerViewHeight = false;
    private int mCloudItemChoosePosition;
    private String mCloudItemId;
    private MessageItemBean mPlayMessageItemBean;
    private String mDid;//当前播放的设备id
    private RxPermissions mRxPermissions;
    private SurfaceTexture mSurfaceTexture;
    private ABPlayerController abPlayerControllerSDCardPlay;
    /**
     * Being static, this value is shared by every instance of the fragment and survives recreation
     * within the process.
     */
    private static int selectedListType = 0;
    private Disposable disposableTime;
    private Disposable mTimeController, mTimeDefinition;
    private VolumeChangeObserver mVolumeChangeObserver;
    private int mRingerVolume = 0;
    private ABLoadingDialog mABLoadingDialog;                       //加载对话框
    private BottomSheetBehavior mSheetBehavior;

    private boolean isSendWebsocketing = false;
    /**
     * Being static, this flag is shared across instances like selectedListType.
     */
    static private boolean preLoad = false;

    private static long sleepTime = 200;
    private static long sendDataSleepTime = 3000;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private StompSocketManager.TopicListener mOnWebSocketListener;


    private boolean isClickLive = false;
    private Disposable disHeart, disWakeup;


    private Map<String, AiPersonDataBean> maps;
    private ABIjkConnectBean abIjkConnectBean;
    private String expireFlag;
    String savePath = "";
    private int mCloudValue = 0;

    Animation animation;
    private CountDownTimer countDownTimer;
    private Integer isAutoPlay;
    private LinearLayoutManager linearLayoutManager;
    ImageView progressImageView;
    private long timeRockDown;
    private long timeRockMove;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private int isConnectWebsocket = 0;
    private String mDeviceMine = "yes";
    private boolean isCreate = false;
    private String rtspUrl = "rtsp://203.0.113.10/CH0/8";
    private Boolean isNewP2P = Boolean.TRUE;
    private ConditionVariable wakeupVar = new ConditionVariable();
    private Boolean isClickWakeup = Boolean.FALSE;
    private String updataVersion = null;

    public MainCameraFragment() {
    }

    int currentPosition = 0;
    int distance = 0;
    int mPositonLocation = 0;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;//日期选择带的布局高度
    private int dateRLHeight = 0;//日期选择

    private String mSelectedType = "";//选择的标签的类型

    private String mCurrentTime = "";
    boolean isDestroy = false;//是否销毁
    private boolean isFromRefresh = false;//是否上下滑动加载跳转
    private boolean isCloudReplay = false;//是否处在云存查看状态
    private boolean isGoToLongVideo = false;//去完整版视频

    List<MessageItemBean> mListData;
    MainCloudAdapter mMainCloudAdapter;

    MessageItemBean firstBea;


    private int gifFirstPosition = 0;
    private int gifLastPosition = -1;
    private int gifCurrentPosition = 0;

    private String selectLabels = "";//选择的标签内容
    private String selectDate = "";//年/月/日的所选日期

    int deviceVersion = 0;//设备版本

    private int mCurrentPositionSDPlay = -1; //当前的item下标

    private Handler mHandler = new Handler();


    private boolean mIsMute = false;//标识用户手动点击静音按钮
    private String deviceType = "";
    private String deviceName = "";
    private boolean canSendOrientation = false;//是否可以开始发送陀螺仪数据
    private boolean rockviewOnTouching = false;//手指是否按住陀螺仪区域
    private double mAngle = 0;

    private int deviceStatus = 1;
    private boolean devicePackageStatus = true;
    private int sceneSettingStatus = 0;
    ABSettingDeviceInfo mABSettingDeviceInfo = null;
    private boolean isVisibleToUser = false;
    private boolean isStatus = false;

    private boolean isPermissionsAudio = false;

    private float batteryValue = 0;

    private boolean isRecoding = false;
    int recyclerviewHeight = 1136;
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;

    private boolean isDeleteAble = true;
    boolean isNewData = true;
    long dateChoseCode = 0;

    private boolean toFullScreenNeedToPlay = false;

    private ABPlayerController.SendWebsocketListener listener;

    private AudioManager mAudioManager;
    private String activeTime;

    private List<AiPersonDataBean> aiPersonDataBeanList;

    private boolean isResolution = false;


    /****************************************** region  播放器的监听区域 ********************************/

    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handle, msg, arg, extra) -> {

        // This try only covers the code that runs before posting. The posted runnables run later
        // on mHandler, outside this block, so exceptions thrown there are not caught here.
        try {

            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            // The same msg codes mean different things in the two branches. In live mode, 2, 3, 5
            // and 6 are ignored. During SD-card playback they drive the seek bar and the
            // end-of-video handling.
            if (!mIsSdRecordPlaying) {
                // One callback receives events from every player. Only events whose handle matches
                // this fragment's current controller are handled; all others are dropped silently.
                if (playerController != null && playerController.getPlayerHandler() == handle) {
                    // All view changes go through mHandler, which is bound to the looper of the
                    // thread that created the fragment, not the thread that raised the event.
                    mHandler.post(() -> {
                        if (msg == 1) {//MSG_GOT_IFRAME
                            statusUpdate(1, this.mDeviceBean.getDeviceId());
                            upDeviceState(1);
                            if (ABConstant.isSupportExpireTip(deviceType)) {
                                stopCountDownTimer();
                                // Stopping first keeps a single timer running. 300000 ms is 5
                                // minutes, counted again from every first frame.
                                startCountDownTimer(300000);
                            }
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                            showItemPauseIcon();
                            toggleController(true);
                            binding.llCameraPlay.setVisibility(View.GONE);
                            binding.clErrorPanel.setVisibility(View.GONE);
                            binding.clCameraFeature.setVisibility(View.VISIBLE);
                            // This is read from a per-device preferences file, with 0 when nothing
                            // is stored. The rock view stays hidden only when picture switching is
                            // supported and this value is 1.
                            int dualPhotographySwitchStatus = SPUtils.getInstance(this.mDeviceBean.getDeviceId()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
                            if (ABConstant.isSupportRock(deviceType)) {
                                binding.rlRockview.setVisibility(View.VISIBLE);
                                if (ABConstant.isSupportPictureSwitch(deviceType) && dualPhotographySwitchStatus == 1) {
                                    binding.rlRockview.setVisibility(View.GONE);
                                }
                            }

                            if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                                binding.ivTotop.setVisibility(View.GONE);
                            }
                            if (ABConstant.isSupportLight(deviceType)) {
                                binding.rlDeviceLight.setVisibility(View.VISIBLE);
                            }
                            if (ABConstant.isSupportPictureSwitch(deviceType)) {
                                binding.rlDevicePicture.setVisibility(View.VISIBLE);
                            }
                            binding.btnCameraFeature.setVisibility(View.VISIBLE);
                            binding.ivMainCloudTipsClose.setVisibility(View.GONE);
                            binding.tvMainCloudTips.setVisibility(View.GONE);
                            binding.clIvMainCloudTips.setVisibility(View.GONE);
                            binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        } else if (msg == 4 || msg == 8) {
                        } else if (msg == -12) {//ERROR_P2P_CONNECTFAIL
                            playerController.disconnect().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> {
                                    getLifecycleActivity().getWindow().clearFlags(
                                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    // 当前正在重连中,拒绝点击状态的再次更改
                                    if (playerController.isConnecting()) {
                                        return;
                                    }
                                    // If the play button is showing and the error panel is hidden,
                                    // the view is already back in its idle state, so no error is
                                    // shown over it.
                                    if (binding.llCameraPlay.getVisibility() == View.VISIBLE && binding.clErrorPanel.getVisibility() == View.GONE) {
                                        return;
                                    }
                                    // The message carries the fixed code -2001192 followed by the
                                    // native arg, for example "-2001192,5" when arg is 5.
                                    showPlayerError(getString(R.string.S0365) + "\n-2001192," + arg, getString(R.string.main_reconnect), new CameraItemStartClickListener(this));
                                });
                        } else if (msg == -187) {//ERROR_P2P_NO_OPERATION       = -187
                            // -187 only marks this handle with status 3 in the shared status map.
                            // The stream is not disconnected.
                            ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), 3);
                        } else if (msg == -187
                            || msg == 4
                            || msg == 6
                            || msg == 2
                            || msg == 3
                            || msg == 5) {

                        } else {
                            // Unknown codes disconnect on the io scheduler. The error panel with
                            // its reconnect action is shown only after the disconnect emits.
                            playerController.disconnect().subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> {
                                    getLifecycleActivity().getWindow().clearFlags(
                                        WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    showPlayerError(getString(R.string.main_p2p_play_error), getString(R.string.main_reconnect), new CameraConnectClick(MainCameraFragment.this));
                                });
                        }
                    });
                }
            } else {
                if (playerController != null && playerController.getPlayerHandler() == handle) {
                    mHandler.post(() -> {
                        if (msg == 1) {
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            statusUpdate(1, this.mDeviceBean.getDeviceId());
                            upDeviceState(1);
                            binding.clErrorPanel.setVisibility(View.GONE);
                            binding.llCameraPlay.setVisibility(View.GONE);
                            // Seeking is enabled only once the first frame of the SD-card video
                            // has arrived.
                            binding.vpSdcardVideo.setCanSeek(true);
                        } else if (msg == 6) { //MSG_REC_VIDEO_OVER
                            ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + arg, false);
                            binding.vpSdcardVideo.stop(); //播放结束时重置控制条显示

                            // arg 1 leaves the finished video stopped. Only arg 0 moves on to the
                            // next item.
                            if (arg == 1) {
                            } else if (arg == 0) {
                                //自动播放下一个视频
                                ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=" + mCurrentPositionSDPlay, false);
                                autoPlayNextVideo();
                            }


                        } else if (msg == 2) {//MSG_RETURN_SEEK_MAX
                            ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + arg, false);
                            // arg is taken as the seek bar maximum here and as the current
                            // position for msg 3.
                            binding.vpSdcardVideo.setMaxSeek(arg);
                        } else if (msg == 3) {
                            binding.vpSdcardVideo.seekProgress(arg);
                        } else if (msg == 5) { // MSG_NO_DATA
                            ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                            binding.vpSdcardVideo.showLoading();
                        } else if (msg == 4) {
                        } else if (msg == -187) {
                            ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), 3);
                        } else {
                            ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                            // In SD-card playback, unknown codes disconnect and wait 1 second
                            // before CameraIntegerConsumer runs on the main thread.
                            playerController.disconnect().subscribeOn(Schedulers.io())
                                .delay(1, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CameraIntegerConsumer(this));
                        }

                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };


    private void aiSelectedMark(String selectedText) {
        // The limit depends on the localized text of ai_chose_all. The filter also applies to
        // setText, so with the limit at 4 a selection of "Alice Smith" shows as "Alic".
        if (getString(R.string.ai_chose_all).equals("All person")) {
            binding.tvPerson.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        } else {
            binding.tvPerson.setFilters(new InputFilter[]{new InputFilter.LengthFilter(4)});
        }

        // An empty selection shows the "all" label. A null selection throws here.
        if (!selectedText.isEmpty()) {
            binding.tvPerson.setText(selectedText);
        } else {
            binding.tvPerson.setText(getString(R.string.ai_chose_all));
        }
    }


    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = type -> {
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        // Types 3 and 4 are treated as a usable connection. Any other type ends in the -3004001
        // network error below.
        if (type == 4 || type == 3) {
            // The cloud list is reloaded to the current time only when the adapter is missing or
            // holds no items, so a populated list keeps its position.
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        }
        // The player is torn down only when the live close button or the cloud player panel is
        // visible. Otherwise only the list refresh and the no-wifi panel above apply.
        if (binding.ivCameraClose.getVisibility() != View.VISIBLE && binding.clPlayerCameraCloud.getVisibility() != View.VISIBLE) {
            return;
        }

        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
        // Unsubscribing before the disconnect means events raised by that disconnect no longer
        // reach mOnEventCallBackListener, so its error panels are not shown on top of the network
        // error. Nothing in this listener subscribes it again.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        // Unlike the player-event disconnects, no subscribeOn is set here. Only the result is
        // moved to the main thread.
        binding.vpPlayerCamera.getPlayerController().disconnect()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(integer -> {
                ABLogUtil.LOGI(TAG, "mOnNetworkListener disconnect onnext type : " + type, false);
                if (type == 3 || type == 4) {
                    if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                        timeChangeToCurrent();
                    }
                    networkWifi();
                } else {
                    networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
                    binding.clMainCloudNowifiPanel.setVisibility(View.VISIBLE);
                }
            });
    };

    Disposable disposable = null;
    private DeviceBean mDeviceBean;


    /****************************************** endregion  ********************************/


    private void CancelControllerTimePost() {
        // dispose() on an already disposed Disposable does nothing, so repeated calls are
        // harmless. The field is not cleared afterwards.
        if (mTimeController != null) {
            mTimeController.dispose();
        }
    }

    private void CancelDefinitionTimePost() {
        if (mTimeDefinition != null) {
            mTimeDefinition.dispose();
        }
    }

    private void JumpCameraPlayActiviyt() {
        // Without a device bean the full-screen page cannot be filled, so the tap is ignored.
        if (mDeviceBean == null) {
            return;
        }
        // When the package status is false, a dialog is shown instead and the flag below stays
        // unchanged.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        // This is set before starting the activity, so the return path can tell the fragment left
        // for the live player.
        mIsJumpLivePlayer = true;
        Intent intent = new Intent(getLifecycleActivity(), CameraPlayActivity.class);
        Bundle bundle = new Bundle();
        ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
        bundle.putString("index_play_did", playerController.getDID());

        bundle.putString("index_play_devicetoken", mDeviceBean.getDevice().getDeveiceInfotoken());
        bundle.putString("index_play_deviceid", mDeviceBean.getDeviceId());
        bundle.putBoolean("index_play_mute", mIsLiveMute);
        bundle.putInt("index_play_mute_volume", mRingerVolume);
        bundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", true);
        // The request code in the bundle must match the one passed to startActivityForResult
        // below.
        bundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
        bundle.putString("device_type", deviceType);
        bundle.putFloat("device_battery", batteryValue);
        bundle.putString("mDeviceMine", mDeviceMine);
        // 正在录制时把录制状态带到全屏播放页
        if (playerController.isLiveStart() && playerController.isLocalRecStart()) {
            bundle.putString("index_play_record_path", savePath);
            bundle.putLong("index_play_record_base", binding.cCameraRecordTimer.getBase());
            bundle.putString("INDEX_PLAY_RECORD_TIME", binding.cCameraRecordTimer.getFormat());
        }
        intent.putExtras(bundle);
        startActivityForResult(intent, 111);
    }


    /**
     * 生成回放图，保存的固定方法
     *
     * @param bitmap 图片
     * @param capTS  时间戳
     */
    private void SaveFileSnap(Bitmap bitmap, String capTS, int width, int height) {
        // The snapshot is written on the io scheduler and tied to this fragment's lifecycle. A
        // successful result is ignored and errors are only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), capTS,
                ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(this))
                .subscribe(result -> {

                }, error -> {
                    ABLogUtil.LOGE(TAG, " error : " + error.getMessage(), false, true);
                });
    }

}
