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
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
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

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    /**
     * Uses the fully qualified class name as the log tag.
     */
    private static final String TAG = MainThreeCameraRecordFragment.class.getName();

    private boolean mIsJumpLivePlayer = false;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;

    private MainCloudAdapter mMainCloudAdapter;
    private SimpleTipsPupopWindow window;
    private boolean mHasInitRecyclerViewHeight = false;

    private String savePath = "";
    private String savePath1 = "";
    private Long deviceId = 0L;
    private String mDid;
    private int mCloudValue = 0;
    private RxPermissions mRxPermissions;
    private boolean isCreate = false;
    int currentPosition = 0;
    int distance = 0;
    int mPositonLocation = 0;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private int dateRLHeight = 0;
    long dateChoseCode = 0L;
    int recyclerviewHeight = 1136;
    /**
     * The value 4 matches BottomSheetBehavior.STATE_COLLAPSED.
     */
    private int currentSlidePanelState = 4;
    private boolean isDeleteAble = true;
    private boolean status = false;
    /**
     * Static and not final, so the value is shared by every instance of this fragment.
     */
    private static long sleepTime = 200L;
    private static final long sendDataSleepTime = 3500L;

    private boolean isSendWebsocketing = false;
    private boolean isDestroy = false;
    private boolean isFromRefresh = false;
    ImageView progressImageView;
    Animation animation;
    private String deviceType = "";
    private boolean isCloudReplay = false;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    private boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;
    private String selectDate = "";
    MessageItemBean firstBea;
    private boolean isToScreenFull = false;//是否进入全屏

    //region 系统
    private ABLoadingDialog mABLoadingDialog;
    private AudioManager mAudioManager;
    private String mCurrentTime = "";
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    DeviceNew mDeviceBean;
    private LinearLayoutManager linearLayoutManager;
    private BottomSheetBehavior mSheetBehavior;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    private int mRingerVolume = 0;
    private boolean rockviewOnTouching = false;
    private boolean canSendOrientation = false;
    private double mAngle = 0.0;
    List<MessageItemBean> mListData;
    private MessageItemBean mPlayMessageItemBean;
    private String mCloudItemId;
    private String mDeviceMine = "yes";
    private int mCloudItemChoosePosition;
    /**
     * Index of the SD item being played in the adapter data; -1 means none.
     */
    private int mCurrentPositionSDPlay = -1;
    private Boolean isNewP2P = Boolean.TRUE;
    private Map<Integer, String> devConfigs;
    private String activeTime;
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private String deviceVersionName = null;
    private boolean isVisibleToUser = false;
    private boolean isGoToLongVideo = false;            //是否进入长视频
    private int needStartLive = 0;
    ABOtaUpdateDialog otaUpdateDialog = null;
    private int pictureSwitchStatus = 0;

    private Integer customDevConfigId = 0;

    private boolean isPermissionsAudio = false;

    private LinkEventAdapter msgInterface;
    private List<DeviceInfo2> tocoMessages = new ArrayList<>();
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();

    //endregion
    //region 定时器
    private CountDownTimer countDownTimer;
    //endregion
    //region 云回放item点击
    private String mSelectedType = "";
    //endregion

    private void JumpToTopUpActivity() {
        try {
            String iccid = "";
            // With no SIM card the user gets a message and no page is opened.
            if (mDeviceBean.getSimCards().size() == 0) {
                WidgetToast.showMessage(getString(R.string.S0415));
                return;
            }

            // A single card is sent as a JSON array holding one object with its iccid and status
            // 0; several cards are sent as a plain array of iccid strings, e.g. two cards give
            // ["a","b"].
            if (mDeviceBean.getSimCards().size() == 1) {
                JSONArray simCardArray = new JSONArray();

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("iccid", mDeviceBean.getSimCards().get(0).getIccid());
                jsonObject.put("status", 0);

                simCardArray.put(jsonObject);

                iccid = simCardArray.toString();
            } else {
                JSONArray stringArray = new JSONArray();
                for (ABSimCard card : mDeviceBean.getSimCards()) {
                    stringArray.put(card.getIccid());
                }
                iccid = stringArray.toString();
            }

            // Falls back to an empty token when none has been stored.
            String userToken = SPUtils.getInstance().getString("new_platform_app_token", "");
            ARouter.getInstance()
                    .build("/activity/CloudH5TrafficTopUpNewActivity")
                    .withString("mIccid", iccid)
                    .withString("iccidFlag", "0")
                    .withString("deviceDid", "" + mDeviceBean.getDid())
                    .withString("deviceName", mDeviceBean.getRemark())
                    .withString("deviceTypeToken", mDeviceBean.getDevType())
                    .withString("userToken", userToken)
                    .withString("WEB_APPId", "YOUR_WEB_APP_ID")
                    .withString("DEVICETOKEN", mDeviceBean.getDeviceToken())
                    .navigation();
        } catch (Exception exception) {

        }
    }

    private void SaveFileSnap(Bitmap bitmap, String devName, int snapNumber, int snapLength) {
        // The snapshot is written on the io scheduler and the result is observed on the main
        // thread, bound to this fragment's lifecycle; failures are only logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), devName,
                ABTimeUtil.obtainDefaultTime(), snapNumber, snapLength, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(result -> {

                }, throwable -> {
                    ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true);
                });
    }

    private void autoPlayNextVideo() {
        // Plays only while a next item exists; with the index at -1 this picks item 0, and an
        // empty list goes straight to the end branch.
        if (mCurrentPositionSDPlay < mMainCloudAdapter.getData().size() - 1) {
            MessageItemBean messageItemBean = (MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1);
            if (messageItemBean == null) {
                return;
            }

            // Items of type "1" are played as cloud video; all other types go to SD card record
            // playback.
            if (!TextUtils.isEmpty(messageItemBean.getType()) && messageItemBean.getType().equals("1")) {
                if (mSheetBehavior !=null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                stopLivePlay(false);

                showPlayerLoading(getString(R.string.loading));
                ((MainFragmentThreeCameraRecordBinding) binding).clPlayerCameraCloud.setVisibility(View.VISIBLE);
                ((MainFragmentThreeCameraRecordBinding) binding).tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                // The choose id and the index are updated before notifyDataSetChanged, so the
                // highlighted row follows the item about to be loaded.
                mMainCloudAdapter.setChooseId(messageItemBean.getId());
                mCurrentPositionSDPlay = mCurrentPositionSDPlay + 1;
                mMainCloudAdapter.notifyDataSetChanged();
                loadCloudUrlAndPlayOrientation(messageItemBean);

                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            } else {
                if (((MainFragmentThreeCameraRecordBinding) binding).clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    ((MainFragmentThreeCameraRecordBinding) binding).clPlayerCameraCloud.setVisibility(View.GONE);
                    ((MainFragmentThreeCameraRecordBinding) binding).tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                    ((MainFragmentThreeCameraRecordBinding) binding).tsPlayerCameraCloud.reset();
                }

                // Both values come from the item after the current one, read before the index is
                // advanced; the disconnect callback below reads the same item through
                // messageItemBean.
                String rf = ((MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1)).getMetadata().getRf();
                String messageId = ((MessageItemBean) mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1)).getId();
                mCurrentPositionSDPlay = mCurrentPositionSDPlay + 1;

                if (!TextUtils.isEmpty(rf)) {
                    ABLogUtil.LOGI("RecordPlay", "startRecordPlay", false);
                    // When the controller reports status 2, it is disconnected first, and playback
                    // restarts only after the disconnect emits on the main thread, so two sessions
                    // never run at once on this controller.
                    if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
                        abPlayerControllerSDCardPlay
                                .disconnect(false)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(integer -> {
                                    ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                                    showItemPlayIcon(false);
                                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    startRecordPlay(messageItemBean.getMetadata().getRf(), messageItemBean.getId());
                                });
                    } else {
                        startRecordPlay(rf, messageId);
                    }
                } else {
                    ABLogUtil.LOGI("JNIErrorCode", mCurrentPositionSDPlay + "不能播", false);
                    ABLogUtil.LOGI("RecordPlay", "startRecordPlay+autoPlayNextVideo", false);

                    // An item with an empty rf cannot be played from the card, so this recursion
                    // skips it; the index has already moved past it, and the recursion ends once
                    // the last item is reached.
                    autoPlayNextVideo();
                }
            }
        } else {
            // Resetting to -1 means the next call starts again from item 0 and no row stays
            // highlighted.
            mCurrentPositionSDPlay = -1;
            WidgetToast.showInfoMessage("播完了");

            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        }
    }

    private void backWatchLive() {
        ARouter.getInstance()
                .build("/main/Homeactivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0 : 1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());

        // The hosting activity is finished after navigation, so going back does not return to this
        // screen.
        getLifecycleActivity().finish();
    }

    /**
     * 改变 日期 状态
     *
     * @param poi
     */
    private void changeDateView(int poi) {
        // A negative position leaves the date label unchanged.
        if (poi >= 0) {
            MessageItemBean messageItemBean = (MessageItemBean) mMainCloudAdapter.getData().get(poi);
            if (messageItemBean != null) {
                long triggeredDate = messageItemBean.getTriggeredDate();
                // Month and day are cut from an "MM-dd" string, e.g. a trigger on 7 March gives
                // "03-07", then 3 and 7.
                String time = ABTimeUtil.getDateToString(triggeredDate, "MM-dd");
                String month = ABTimeUtil.string2String(time, "MM-dd", "MM");
                String date = ABTimeUtil.string2String(time, "MM-dd", "dd");

                // selectDate keeps the full timestamp, not just the month and day shown.
                selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                ((MainFragmentThreeCameraRecordBinding) binding).tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(date)));

                ABLogUtil.LOGI("rvCameraCloud", "time=" + time, false);
            }
        }
    }

    private void changeSelectState(int type) {
        // Type 0 hides the date chooser panel; any other value shows it.
        if (type == 0) {
            ((MainFragmentThreeCameraRecordBinding) binding).ivSelectType.setSelected(false);
            ((MainFragmentThreeCameraRecordBinding) binding).rlDateChoseType.setVisibility(View.GONE);
            ((MainFragmentThreeCameraRecordBinding) binding).tvMenu.setTextColor(getResources().getColor(R.color.colorBlack));
        } else {
            ((MainFragmentThreeCameraRecordBinding) binding).ivSelectType.setSelected(true);
            ((MainFragmentThreeCameraRecordBinding) binding).rlDateChoseType.setVisibility(View.VISIBLE);
            ((MainFragmentThreeCameraRecordBinding) binding).tvMenu.setTextColor(getResources().getColor(R.color.setting_update_title_color));
        }
    }

    private Handler mHandler = new Handler();

    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = new ABNetworkStatusReceiver.NetworkListener() {
        @Override
        public void onNetWorkChanged(int simpleNetworkStatus) {

            ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
            // Only statuses 3 and 4 hide the no-wifi panel, and they reload the list only when it
            // is empty or missing.
            if (simpleNetworkStatus == 4 || simpleNetworkStatus == 3) {
                if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                    timeChangeToCurrent();
                }
                ((MainFragmentThreeCameraRecordBinding) binding).clMainCloudNowifiPanel.setVisibility(View.GONE);
            }

            // The player listener is unsubscribed whenever the close icon or the cloud player is
            // showing, whatever the network status.
            if (((MainFragmentThreeCameraRecordBinding) binding).ivCameraClose.getVisibility() == View.VISIBLE || ((MainFragmentThreeCameraRecordBinding) binding).clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            }
        }
    };

    // Player events for the SD card playback controller, handled on the main thread
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandler, msg, value, extra) -> {
        try {
            // The field is copied once, so the handler check and the later disconnect act on the
            // same controller even if the field is replaced meanwhile.
            ABPlayerController controller = abPlayerControllerSDCardPlay;
            // Events from any other player handler are ignored.
            if (controller != null && controller.getPlayerHandler() == playerHandler) {
                mHandler.post(() -> {
                    if (msg == 1) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        ((MainFragmentThreeCameraRecordBinding) binding).clErrorPanel.setVisibility(View.GONE);
                        ((MainFragmentThreeCameraRecordBinding) binding).llCameraPlay.setVisibility(View.GONE);
                        ((MainFragmentThreeCameraRecordBinding) binding).vpSdcardVideo.setCanSeek(true);
                        ((MainFragmentThreeCameraRecordBinding) binding).ivLastPlayerSnap.setVisibility(View.GONE);
                        ((MainFragmentThreeCameraRecordBinding) binding).aivCameraPlayStop.setVisibility(View.VISIBLE);
                    } else if (msg == 6) {
                        ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                        ((MainFragmentThreeCameraRecordBinding) binding).vpSdcardVideo.stop();
                        // Only a value of 0 moves on to the next item; any other value just stops
                        // the view.
                        if (value == 0) {
                            ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=" + mCurrentPositionSDPlay, false);
                            autoPlayNextVideo();
                        }
                    } else if (msg == 2) {
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                        ((MainFragmentThreeCameraRecordBinding) binding).vpSdcardVideo.setMaxSeek(value);
                    } else if (msg == 3) {
                        ((MainFragmentThreeCameraRecordBinding) binding).vpSdcardVideo.seekProgress(value);
                    } else if (msg == 5) {
                        ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                        ((MainFragmentThreeCameraRecordBinding) binding).vpSdcardVideo.showLoading();
                    } else if (msg == 8) {
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                    } else if (msg != -187 && msg != 4) {
                        ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                        controller.disconnect()
                                .subscribeOn(Schedulers.io())
                                .delay(1L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ThreeCameraRecordIntegerConsumer(this));
                    } else if (msg == -187) {
                        // Code -187 only records status 3 for this handler in the shared status
                        // map.
                        ABPlayer.getMapStatus().put(controller.getPlayerHandler(), 3);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    private StompSocketManager.TopicListener mOnWebSocketListener;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        // Returns 0 once a connection has been started, and 500 when no address is known or any
        // step throws, including itemConnectAndStart.
        int code = 0;

        try {
            P2pInfoBean p2pInfoBean = ((CloudAlbumViewModel) viewModel).getTocoLinkAddr(mDeviceBean.getDid().longValue());
            if (p2pInfoBean == null || p2pInfoBean.getTcpIps() == null) {
                code = 500;
            } else {
                // Protocol 2 is used for devices with more than one camera or that support the new
                // agreement; all others, and a null config map, get protocol 0.
                if (devConfigs != null && ((ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    p2pInfoBean.setProtocol(2);
                } else {
                    p2pInfoBean.setProtocol(0);
                }
                itemConnectAndStart(p2pInfoBean);
            }
        } catch (Exception e) {
            ABLogUtil.LOGI(TAG, "" + e.getMessage(), false);
            code = 500;
        }

        return code;
    };

    private boolean mIsSdRecordPlaying = false;

    private boolean mIsMute = false;

    /**
     * Static, so the chosen list type outlives a single fragment instance and is shared between
     * them.
     */
    private static int selectedListType = 0;
}
