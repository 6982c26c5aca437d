package com.ixretro.abegal.main.ui.main.fragment;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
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
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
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

public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainCameraRecordFragment.class.getName();

    private static int selectedListType = 0;
    private static final long sendDataSleepTime = 3500;
    private static long sleepTime = 200;
    private BottomSheetBehavior mSheetBehavior;
    private SimpleTipsPupopWindow window;
    private String activeTime;
    private CountDownTimer countDownTimer;
    private LinearLayoutManager linearLayoutManager;
    private AudioManager mAudioManager;
    private ABLoadingDialog mABLoadingDialog;
    private RxPermissions mRxPermissions;
    private MainCloudAdapter mMainCloudAdapter;
    List<MessageItemBean> mListData;
    private String mDid;
    private boolean isToScreenFull;

    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;
    private boolean mIsSdRecordPlaying = false;
    private boolean mHasInitRecyclerViewHeight = false;
    private boolean isSendWebsocketing = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;//摄像头sd卡回放
    private int mRingerVolume = 0;
    private String savePath = "";
    private String savePath1 = "";
    private Long deviceId = 0L;
    private int mCloudValue = 0;
    private String mDeviceMine = "yes";
    private boolean isCreate = false;
    private Boolean isNewP2P = Boolean.TRUE;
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
    private String selectDate = "";
    private int mCurrentPositionSDPlay = -1;//播放的是第几个事件视频 sdk

    private Handler mHandler = new Handler();

    private StompSocketManager.TopicListener mOnWebSocketListener;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private boolean mIsMute = false;

    private String deviceType = "";
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private LinkEventAdapter msgInterface;

    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    private MessageItemBean mPlayMessageItemBean;
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;

    private String deviceVersionName = null;
    private boolean isVisibleToUser = false;

    ABOtaUpdateDialog otaUpdateDialog = null;
    private int pictureSwitchStatus = 0;
    private boolean isPermissionsAudio = false;

    private int needStartLive = 0;
    private Map<Integer, String> devConfigs;
    private Integer customDevConfigId = 0;
    private int mCloudItemChoosePosition;
    private String mCloudItemId;

    DeviceNew mDeviceBean;

    /**
     * 获取设备连接地址并重新连接播放
     */
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        try {
            P2pInfoBean pInfo = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
            if (pInfo != null && pInfo.getTcpIps() != null) {
                // Protocol 2 is used when the config reports more than one camera or support for
                // the new agreement; every other device, including one with no config loaded, gets
                // protocol 0.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 ||
                        ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    pInfo.setProtocol(2);
                } else {
                    pInfo.setProtocol(0);
                }
                itemConnectAndStart(pInfo);
                // 0 is returned as soon as itemConnectAndStart returns; this does not wait for the
                // connection to succeed.
                return 0;
            } else {
                return 500;
            }
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
        }
        return 500;
    };

    ImageView progressImageView;
    Animation animation;

    MessageItemBean firstBea;

    private List<DeviceInfo2> tocoMessages = new ArrayList<>();
    private HashMap<String, Object> mCommandMap = new HashMap<>();

    private Gson gson = new Gson();
    int recyclerviewHeight = 1136;
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED; //当前滑动状态
    private boolean isDeleteAble = true;
    private boolean status = false;
    long dateChoseCode = 0;

    private boolean isResolution = false;//是否是高清
    private boolean isCartDance = false; //是否拥有卡顿检测

    /**
     * 摄像头sd卡信令回调监听
     */
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandle, msgType, msgValue, extra) -> {
        try {
            // This listener can receive events for other player handles, so only events from the
            // current SD card playback controller are handled.
            if (abPlayerControllerSDCardPlay == null || abPlayerControllerSDCardPlay.getPlayerHandler() != playerHandle) {
                return;
            }
            // UI work is posted to mHandler, which runs on the looper of the thread that created
            // the fragment, so the native callback thread never touches the views.
            mHandler.post(() -> {
                // msgType 1 is the first I-frame: the error panel and snapshot are hidden and
                // seeking is enabled only from this point.
                if (msgType == 1) {
                    ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                    binding.clErrorPanel.setVisibility(View.GONE);
                    binding.llCameraPlay.setVisibility(View.GONE);
                    // 设置播放器可滑动了
                    binding.vpSdcardVideo.setCanSeek(true);
                    binding.ivLastPlayerSnap.setVisibility(View.GONE);
                    binding.aivCameraPlayStop.setVisibility(View.VISIBLE);
                } else if (msgType == 6) { // 回放的视频播完了
                    ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + msgValue, false);
                    binding.vpSdcardVideo.stop();
                    // msgValue 1 (abnormal end) only stops the player; msgValue 0 (natural end)
                    // also moves on to the next event in the list.
                    if (msgValue == 1) {//异常
                    } else if (msgValue == 0) {//自然结束
                        ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=" + mCurrentPositionSDPlay, false);
                        autoPlayNextVideo();
                    }
                } else if (msgType == 2) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + msgValue, false);
                    binding.vpSdcardVideo.setMaxSeek(msgValue);
                } else if (msgType == 3) {
                    binding.vpSdcardVideo.seekProgress(msgValue);
                } else if (msgType == 5) {
                    ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                    binding.vpSdcardVideo.showLoading();
                } else if (msgType == 8) {
                    ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + msgValue, false);
                } else if (msgType == -187 || msgType == 4) {
                    // -187 records status 3 for this handle in the shared status map; type 4 is
                    // deliberately ignored.
                    if (msgType == -187) {
                        ABPlayer.getMapStatus().put(abPlayerControllerSDCardPlay.getPlayerHandler(), 3);
                    }
                } else {
                    // Any other message type is treated as a failure. The player is disconnected
                    // on the io scheduler, and the result is delivered on the main thread after a
                    // 1 second delay.
                    ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msgType, false);
                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                            .delay(1, TimeUnit.SECONDS)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new CameraRecordIntegerConsumer(this));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    /**
     * 网络状态变化广播
     */
    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = netStatus -> {
        ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
        // Status 3 or 4 counts as the network coming back. The list is reloaded only when it is
        // empty, so existing data is not refreshed.
        if (netStatus == 4 || netStatus == 3) {
            //切到有网 刷新当前显示的数据
            if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                timeChangeToCurrent();
            }
            binding.clMainCloudNowifiPanel.setVisibility(View.GONE);

        }
        // The event listener is unsubscribed only while the close icon or the cloud player panel
        // is visible; otherwise the network callback stops here.
        if (binding.ivCameraClose.getVisibility() != View.VISIBLE && binding.clPlayerCameraCloud.getVisibility() != View.VISIBLE) {
            return;
        }
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
    };

    private void JumpToTopUpActivity() {
        try {
            String mIccids = "";
            // With no SIM card a toast is shown and no navigation happens.
            if (mDeviceBean.getSimCards().size() == 0) {
                WidgetToast.showMessage(getString(R.string.S0415));
                return;
            } else if (mDeviceBean.getSimCards().size() == 1) {
                // 存放iccids
                JSONArray iccidArray = new JSONArray();
                JSONObject iccidObject = new JSONObject();
                iccidObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                iccidObject.put("status", 0);
                iccidArray.put(iccidObject);
                mIccids = iccidArray.toString();
            } else {
                JSONArray iccidArray = new JSONArray();

                for (ABSimCard simCard : mDeviceBean.getSimCards()) {
                    iccidArray.put(simCard.getIccid());
                }
                mIccids = iccidArray.toString();
            }

            String app_token = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance().build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", mIccids)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", "" + mDeviceBean.getDid())
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", app_token)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception e) {

        }
    }

    /**
     * Save snap.
     *
     * @param bitmap the bitmap
     * @param snapName the snap name
     * @param width the width
     * @param height the height
     */
    private void SaveFileSnap(Bitmap bitmap, String snapName,  int width, int height) {
        // The snapshot is saved on the io scheduler and tied to this fragment's lifecycle through
        // RxLife. A successful result is ignored and errors are only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), snapName, ABTimeUtil.obtainDefaultTime(), width, height, getString(R.string.toco_app_name)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(RxLife.as(MainCameraRecordFragment.this))
                .subscribe(s -> {
                }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));
    }

    /**
     * Plays the event after mCurrentPositionSDPlay. At the end of the list the index goes back to
     * -1 and the selection is cleared.
     */
    private void autoPlayNextVideo() {
        if (mCurrentPositionSDPlay >= mMainCloudAdapter.getData().size() - 1) {
            mCurrentPositionSDPlay = -1;
            WidgetToast.showInfoMessage("播完了");
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else {
            MessageItemBean mCurrentMessageItem = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1);
            if (mCurrentMessageItem == null) {
                return;
            } else {
                // Type "1" events are played through the cloud player after live play is stopped;
                // every other type is played from the SD card by its rf path.
                if (!TextUtils.isEmpty(mCurrentMessageItem.getType()) && mCurrentMessageItem.getType().equals("1")) {
                    if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                    stopLivePlay(false);

                    showPlayerLoading(getString(R.string.loading));
                    binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                    mMainCloudAdapter.setChooseId(mCurrentMessageItem.getId());
                    // The index is advanced before playback starts, so a later natural end
                    // continues from this item.
                    mCurrentPositionSDPlay++;
                    mMainCloudAdapter.notifyDataSetChanged();
                    loadCloudUrlAndPlayOrientation(mCurrentMessageItem);
                    if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    }
                } else {
                    // Any visible cloud player is hidden and reset first, so it cannot overlap SD
                    // card playback.
                    if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                        binding.clPlayerCameraCloud.setVisibility(View.GONE);
                        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                        binding.tsPlayerCameraCloud.reset();
                    }
                    String mCurrentMessageFileUrl = mCurrentMessageItem.getMetadata().getRf();
                    String id = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1).getId();
                    mCurrentPositionSDPlay++;
                    if (!TextUtils.isEmpty(mCurrentMessageFileUrl)) {
                        ABLogUtil.LOGI("RecordPlay", "startRecordPlay", false);
                        // Connect status 2 means a session is still open. It is disconnected
                        // first, the keep-screen-on flag is cleared, and the next recording starts
                        // only after the disconnect emits.
                        if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
                            abPlayerControllerSDCardPlay.disconnect(false)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(value -> {
                                        ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + value, false);
                                        showItemPlayIcon(false);
                                        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                        startRecordPlay(mCurrentMessageItem.getMetadata().getRf(), mCurrentMessageItem.getId());
                                    });
                        } else {
                            startRecordPlay(mCurrentMessageFileUrl, id);
                        }
                    } else {
                        // An item with no rf path is skipped by recursing to the next one. The
                        // recursion depth is limited by the number of remaining items.
                        ABLogUtil.LOGI("JNIErrorCode", mCurrentPositionSDPlay + "不能播", false);
                        ABLogUtil.LOGI("RecordPlay", "startRecordPlay+autoPlayNextVideo", false);
                        autoPlayNextVideo();
                    }
                }
            }
        }
    }

    /**
     * 返回直播界面
     */
    private void backWatchLive() {
        ARouter.getInstance().build("/main/Homeactivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0 : 1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());
        // The hosting activity is closed after navigating, so back does not return to this record
        // page.
        getLifecycleActivity().finish();
    }

    public MainCameraRecordFragment() {
    }

    /**
     * 使用云端时间轴切云端时间
     *
     * @param position   选中态位置
     */
    private void changeDateView(int position) {

        // A negative position leaves the date label and selectDate unchanged.
        if (position >= 0) {
            MessageItemBean item = mMainCloudAdapter.getData().get(position);

            if (item != null) {

                long time = item.getTriggeredDate();
                // Month and day come from the "MM-dd" string, e.g. "03-07" gives 3 and 7 for
                // getMonth.
                String timeString = ABTimeUtil.getDateToString(time, "MM-dd");
                String month = ABTimeUtil.string2String(timeString, "MM-dd", "MM");
                String day = ABTimeUtil.string2String(timeString, "MM-dd", "dd");
                // selectDate keeps the full timestamp, e.g. "2020-03-07 14:05:09", unlike the
                // label, which shows only month and day.
                selectDate = ABTimeUtil.getDateToString(time, "yyyy-MM-dd HH:mm:ss");

                binding.tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(day)));
                ABLogUtil.LOGI("rvCameraCloud", "time=" + timeString, false);
            }
        }

    }

    private void changeSelectState(int position) {
        // Position 0 hides the date type panel and resets the menu colour; any other position
        // shows the panel as selected.
        if (position == 0) {
            binding.ivSelectType.setSelected(false);
            binding.rlDateChoseType.setVisibility(View.GONE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.colorBlack));
        } else {
            binding.ivSelectType.setSelected(true);
            binding.rlDateChoseType.setVisibility(View.VISIBLE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.setting_update_title_color));
        }
    }

}
