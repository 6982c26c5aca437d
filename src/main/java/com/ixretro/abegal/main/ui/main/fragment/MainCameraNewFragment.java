package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.gson.Gson;
import com.rxjava.rxlife.RxLife;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.play.CameraPlayNewActivity;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.core.widget.dialog.ABOtaUpdateDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.ABSimCard;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.localplayer.Tvd;
import com.ixretro.socket.StompSocketManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONObject;

public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraNewFragment.class.getName();

    /**
     * Static, so the value is shared by every instance of this fragment.
     */
    private static int selectedListType = 0;

    private static boolean preLoad = false;

    private static long sleepTime = 200;

    private static final long sendDataSleepTime = 3500;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;
    private boolean mIsSdRecordPlaying = false; //sdcard录像播放与离线录像现场播放区别标识
    private boolean mHasInitRecyclerViewHeight = false;
    private boolean isSendWebsocketing = false;
    private AudioManager mAudioManager;
    private int mRingerVolume = 0;
    private ABPlayerController abPlayerControllerSDCardPlay;

    List<MessageItemBean> mListData;
    private int mCloudItemChoosePosition;
    private DeviceNew mDeviceBean;
    private RxPermissions mRxPermissions;
    private boolean isClickLive = false;
    private String savePath = "";
    private String savePath1 = "";
    private Long deviceId = 0L;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private Map<Integer, String> devConfigs;
    private int mCloudValue = 0;
    private String mDid;
    private String mCloudItemId;
    private String mDeviceMine = "yes";
    private ABLoadingDialog mABLoadingDialog;
    private LinkEventAdapter msgInterface;
    private boolean isCreate = false;
    private Boolean isNewP2P = true;

    private String activeTime;
    Animation animation;
    private CountDownTimer countDownTimer;
    MessageItemBean firstBea;
    private LinearLayoutManager linearLayoutManager;
    private MainCloudAdapter mMainCloudAdapter;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private StompSocketManager.OnWebSocketListener mOnWebSocketListener;
    private MessageItemBean mPlayMessageItemBean;
    private BottomSheetBehavior mSheetBehavior;
    ImageView progressImageView;
    private SimpleTipsPupopWindow window;
    int currentPosition = 0;
    int distance = 0;
    int mPositonLocation = 0;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private int dateRLHeight = 0;
    private String mSelectedType = "";
    private String mCurrentTime = "";
    private boolean isDestroy = false;
    private boolean isFromRefresh = false;
    private boolean isCloudReplay = false;
    private boolean isGoToLongVideo = false;
    private String selectLabels = "";
    private String selectDate = "";
    private int mCurrentPositionSDPlay = -1;
    private Handler mHandler = new Handler();
    private boolean mIsMute = false;
    private String deviceType = "";
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0.0;
    int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private String deviceVersionName = null;
    private boolean isVisibleToUser = false;
    ABOtaUpdateDialog otaUpdateDialog = null;
    private int pictureSwitchStatus = 0;
    private int isAutoPlay = 0;
    private boolean isPermissionsAudio = false;
    int needStartLive = 0;
    private Integer customDevConfigId = 0;

    // 返回 0 表示已发起连接，500 表示无法连接
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean tocoLinkAddr = ((CloudAlbumViewModel) viewModel).getTocoLinkAddr(mDeviceBean.getDid().longValue());
            if (tocoLinkAddr != null && tocoLinkAddr.getTcpIps() != null) {
                // && binds tighter than ||, so protocol 2 is chosen when the configs are known and
                // report double camera, or when the device type supports the new firmware even if
                // devConfigs is null; everything else gets protocol 0.
                if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)
                        || ABConstant.isSupportNewFirmware(deviceType)) {
                    tocoLinkAddr.setProtocol(2);
                } else {
                    tocoLinkAddr.setProtocol(0);
                }
                itemConnectAndStart(tocoLinkAddr);
                return 0;
            }
            return 500;
        } catch (Exception e) {
            // Any exception here, including one from a null mDeviceBean, is logged and reported as
            // 500, the same as having no TCP addresses.
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            return 500;
        }
    };

    private List<DeviceInfo2> tocoMessages = new ArrayList<>();
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    int recyclerviewHeight = 1136;
    /**
     * 4 equals BottomSheetBehavior.STATE_COLLAPSED.
     */
    private int currentSlidePanelState = 4;
    private boolean isDeleteAble = true;
    private boolean status = false;
    long dateChoseCode = 0L;
    private boolean isResolution = false;
    private boolean isCartDance = false;

    // 播放器事件回调：区分直播与sdcard录像播放两种情况
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (handler, msg, value, kbps) -> {
        try {
            ABPlayerController playerController = ((MainFragmentCameraBinding)binding).vpPlayerCamera.getPlayerController();
            if (!mIsSdRecordPlaying) {
                // The listener is shared by all players, so only events whose handler matches the
                // player now bound to vpPlayerCamera are handled; events from other handlers are
                // ignored.
                if (playerController != null && playerController.getPlayerHandler() == handler) {
                    // Posts to the looper of the thread that constructed the fragment, where the
                    // views below are touched, because the callback may arrive on another thread.
                    mHandler.post(() -> {
                        if (msg == 1) {
                            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "\u51fa\u56fe\u6210\u529f");
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                                // Stop before start so only one timer runs; 300000 ms is a 5
                                // minute countdown, restarted on every first-frame event.
                                stopCountDownTimer();
                                startCountDownTimer(300000);
                            }
                            showItemPauseIcon();
                            toggleController(true);
                            // Read from a preferences file named by the device token, so each
                            // device keeps its own dual switch status; 0 when never saved.
                            int dualSwitchStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
                            if (devConfigs != null && ABConfigConstant.isSupportRockNew(devConfigs, customDevConfigId)) {
                                ((MainFragmentCameraBinding)binding).rlRockview.setVisibility(View.VISIBLE);
                                // Nested inside the rock check, so the dual layout applies only
                                // when the device supports both; at status 0 the rock view shown
                                // just above is hidden again.
                                if (devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                                    if (dualSwitchStatus == 0) {
                                        ConstraintSet set = new ConstraintSet();
                                        set.clone(((MainFragmentCameraBinding)binding).cslFatherBg);
                                        // The "w," prefix makes the width follow the height at
                                        // 18.2:16, so a 320 px tall player becomes 364 px wide.
                                        set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                                        set.applyTo(((MainFragmentCameraBinding)binding).cslFatherBg);
                                        ((MainFragmentCameraBinding)binding).rlRockview.setVisibility(View.GONE);
                                        ((MainFragmentCameraBinding)binding).rlDevicePicture.setSelected(true);
                                        ((MainFragmentCameraBinding)binding).tvDevicePicture.setText(getString(R.string.S0710));
                                        ((MainFragmentCameraBinding)binding).vpPlayerCamera.setPictureTopBottom();
                                        ((MainFragmentCameraBinding)binding).vpPlayerCamera.setPictureStatus(1);
                                    } else {
                                        ((MainFragmentCameraBinding)binding).vpPlayerCamera.setPictureStatus(0);
                                    }
                                }
                            }
                            if (((MainFragmentCameraBinding)binding).ivTotop.getVisibility() == View.VISIBLE) {
                                ((MainFragmentCameraBinding)binding).ivTotop.setVisibility(View.GONE);
                            }
                        } else if (msg == 4) {
                            ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                            ((MainFragmentCameraBinding)binding).ivLastPlayerSnap.setVisibility(View.GONE);
                        } else if (msg == -12) {
                            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect \u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad\uff0c\u68c0\u6d4b\u5230\u6b63\u5728\u76f4\u64ad(9)");
                            playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                ABLogUtil.LOGI(TAG, "mPlayerController.getPlayerHandler() : " + playerController.getPlayerHandler() + " , handler : " + handler + " , msg : " + msg + "  ,kbps: " + kbps + "value:" + value, false);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                // A connect status of -99 ends here without showing the error
                                // panel.
                                if (playerController.getConnectStatus() == -99) {
                                    return;
                                }
                                // When the play button is showing and the error panel is hidden,
                                // the idle state is kept and no error is shown.
                                if (((MainFragmentCameraBinding)binding).llCameraPlay.getVisibility() == View.VISIBLE
                                        && ((MainFragmentCameraBinding)binding).clErrorPanel.getVisibility() == View.GONE) {
                                    return;
                                }
                                showPlayerError(getString(R.string.S0365) + "\n-2001192," + value, getString(R.string.main_reconnect), new LiveDisconnectReconnectListener(this));
                            });
                        } else if (msg != -187 && msg != 4 && msg != 6 && msg != 2 && msg != 3 && msg != 5) {
                            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect \u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad\uff0c\u68c0\u6d4b\u5230\u6b63\u5728\u76f4\u64ad(11)");
                            playerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                showPlayerError(getString(R.string.main_p2p_play_error), getString(R.string.main_reconnect), new PlayErrorReconnectListener(this));
                            });
                        } else if (msg == -187) {
                            // -187 does not disconnect; it only records status 3 for this handler
                            // in the player's shared status map.
                            ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), 3);
                        }
                    });
                }
            } else if (playerController != null && playerController.getPlayerHandler() == handler) {
                mHandler.post(() -> {
                    if (msg == 1) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        ((MainFragmentCameraBinding)binding).clErrorPanel.setVisibility(View.GONE);
                        ((MainFragmentCameraBinding)binding).llCameraPlay.setVisibility(View.GONE);
                        ((MainFragmentCameraBinding)binding).vpSdcardVideo.setCanSeek(true);
                    } else if (msg == 6) {
                        ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                        ((MainFragmentCameraBinding)binding).vpSdcardVideo.stop();
                        // Only a value of 0 advances to the next recording; other values just stop
                        // playback.
                        if (value != 1 && value == 0) {
                            ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=" + mCurrentPositionSDPlay, false);
                            autoPlayNextVideo();
                        }
                    } else if (msg == 2) {
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                        ((MainFragmentCameraBinding)binding).vpSdcardVideo.setMaxSeek(value);
                    } else if (msg == 3) {
                        ((MainFragmentCameraBinding)binding).vpSdcardVideo.seekProgress(value);
                    } else if (msg == 5) {
                        ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                        ((MainFragmentCameraBinding)binding).vpSdcardVideo.showLoading();
                    } else if (msg != -187 && msg != 4) {
                        ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                        ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect \u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad\uff0c\u68c0\u6d4b\u5230\u6b63\u5728\u76f4\u64ad(12)");
                        // The consumer runs one second after the disconnect completes, not right
                        // away.
                        playerController.disconnect().subscribeOn(Schedulers.io()).delay(1L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread()).subscribe(new SdcardDisconnectConsumer(this));
                    } else if (msg == -187) {
                        ABPlayer.getMapStatus().put(playerController.getPlayerHandler(), 3);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    // 网络状态变化时断开直播，并按网络类型提示错误或恢复
    private ABNetworkStatusReceiver.OnNetworkListener mOnNetworkListener = type -> {
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        // Types 3 and 4 are treated as connected: the no-wifi panel is hidden and an empty cloud
        // list is reloaded for the current time.
        if (type == 4 || type == 3) {
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            ((MainFragmentCameraBinding)binding).clMainCloudNowifiPanel.setVisibility(View.GONE);
        }
        // Nothing is playing when neither the live close icon nor the cloud player is visible, so
        // there is nothing to disconnect.
        if (((MainFragmentCameraBinding)binding).ivCameraClose.getVisibility() != View.VISIBLE
                && ((MainFragmentCameraBinding)binding).clPlayerCameraCloud.getVisibility() != View.VISIBLE) {
            return;
        }
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
        // Unsubscribed before the disconnect, so events raised by this deliberate disconnect are
        // not handled by mOnEventCallBackListener.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect \u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad\uff0c\u68c0\u6d4b\u5230\u6b63\u5728\u76f4\u64ad(14)");
        ((MainFragmentCameraBinding)binding).vpPlayerCamera.getPlayerController().disconnect()
                .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            ABLogUtil.LOGI(TAG, "mOnNetworkListener disconnect onnext type : " + type, false);
            // Same connected check as above; any other type shows the network error and the
            // no-wifi panel.
            if (type != 3 && type != 4) {
                networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
                ((MainFragmentCameraBinding)binding).clMainCloudNowifiPanel.setVisibility(View.VISIBLE);
            } else {
                if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                    timeChangeToCurrent();
                }
                networkWifi();
            }
        });
    };

    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    public MainCameraNewFragment() {
    }

    private void JumpCameraPlayActiviyt() {
        if (mDeviceBean == null) {
            return;
        }
        // When the package status is false, the dialog is shown instead of opening the player.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }

        // The picture status is reset to 0 only when live is not running; a running stream keeps
        // its current layout.
        if (!((MainFragmentCameraBinding)binding).vpPlayerCamera.getPlayerController().isLiveStart()) {
            ((MainFragmentCameraBinding)binding).vpPlayerCamera.setPictureStatus(0);
        }

        mIsJumpLivePlayer = true;
        Intent intent = new Intent(getLifecycleActivity(), CameraPlayNewActivity.class);
        Bundle bundle = new Bundle();
        ABPlayerController playerController = ((MainFragmentCameraBinding)binding).vpPlayerCamera.getPlayerController();
        bundle.putString("index_play_did", mDeviceBean.getDeviceToken());
        // The device token is sent under both the did and devicetoken keys.
        bundle.putString("index_play_devicetoken", mDeviceBean.getDeviceToken());
        bundle.putString("index_play_deviceid", mDeviceBean.getDid() + "");
        ABLogUtil.LOGI("Camera Activity Start !", mDeviceBean.getConfigId() + "", false);
        bundle.putInt("index_device_configid", mDeviceBean.getConfigId());
        bundle.putInt("index_device_custom_configid", mDeviceBean.getCustomConfigId());
        bundle.putBoolean("index_play_mute", mIsLiveMute);
        bundle.putInt("index_play_mute_volume", mRingerVolume);
        bundle.putBoolean("INDEX_PLAY_JUMP_FROM_MAIN", true);
        // Must match the request code passed to startActivityForResult below.
        bundle.putInt("INDEX_PLAY_REQUEST_CODE", 111);
        bundle.putString("device_type", deviceType);
        bundle.putString("mDeviceMine", mDeviceMine);
        // The linkage flag is only added while its control is visible; otherwise the key is absent
        // from the bundle.
        if (((MainFragmentCameraBinding)binding).rlDeviceLinkage.getVisibility() == View.VISIBLE) {
            bundle.putBoolean("INDEX_VIDEO_LINKAGE", ((MainFragmentCameraBinding)binding).ivDeviceLinkage.isSelected());
        }
        // Path, timer base and format are passed only while both live and local recording run, so
        // the next screen can continue the same recording timer.
        if (playerController.isLiveStart() && playerController.isLocalRecStart()) {
            bundle.putString("index_play_record_path", savePath);
            bundle.putLong("index_play_record_base", ((MainFragmentCameraBinding)binding).cCameraRecordTimer.getBase());
            bundle.putString("INDEX_PLAY_RECORD_TIME", ((MainFragmentCameraBinding)binding).cCameraRecordTimer.getFormat());
        }
        intent.putExtras(bundle);

        startActivityForResult(intent, 111);
    }

    //跳转充值界面
    private void JumpToTopUpActivity() {
        String mIccid;
        // Exceptions, including a null SIM list, end the method without navigating.
        try {
            // An empty SIM list shows a toast and stops here.
            if (mDeviceBean.getSimCards().size() == 0) {
                WidgetToast.showMessage(getString(R.string.S0415));
                return;
            }
            // One SIM gives an array of one object, [{"iccid":"A","status":0}]; several give an
            // array of plain strings, ["A","B"].
            if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray jsonArrayIccid = new JSONArray();
                JSONObject jsonObjectIccid = new JSONObject();
                jsonObjectIccid.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                jsonObjectIccid.put("status", 0);
                jsonArrayIccid.put(jsonObjectIccid);
                mIccid = jsonArrayIccid.toString();
            } else {
                JSONArray jsonArrayIccid = new JSONArray();
                for (ABSimCard abSimCard : mDeviceBean.getSimCards()) {
                    jsonArrayIccid.put(abSimCard.getIccid());
                }
                mIccid = jsonArrayIccid.toString();
            }
            // Read from the default preferences file; empty string when no token is saved.
            String userToken = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity").withString("mIccid", mIccid).withString("iccidFlag", "0")
                    .withString("deviceDid", mDeviceBean.getDid() + "").withString("deviceName", mDeviceBean.getRemark()).withString("deviceTypeToken", mDeviceBean.getDevType()).withString("userToken", userToken).withString("WEB_APPId", "YOUR_WEB_APP_ID").withString("DEVICETOKEN", mDeviceBean.getDeviceToken()).navigation();
        } catch (Exception e) {
        }
    }

    //保存现场快照到文件
    private void SaveFileSnap(Bitmap bitmap, String deviceName, int width, int height) {
        String fileName = deviceName;
        // Saved on the io thread with the result delivered on the main thread; RxLife ties the
        // subscription to this fragment's lifecycle, success is ignored and errors are only
        // logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), fileName, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this)).subscribe(
                s -> {
                },
                e -> ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true));
    }
}
