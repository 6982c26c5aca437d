/*
 * Shows one camera's event list and plays a chosen event, either from cloud storage in a video
 * view or from the device's SD card over a P2P player controller that can drive up to three
 * surfaces. initData reads the fragment arguments, loads the device config, wires views and
 * observers, then reuses or creates the controller and either wakes the device or connects. A row
 * tap runs startRecordPlay, which branches to loadCloudUrlAndPlay, or through
 * connectRecordAndStart to gotoStartRecordPlay and getFileDuration. mCurrentPositionSDPlay is the
 * shared cursor that player events and autoPlayNextVideo advance, and devicePackageStatus gates
 * the play buttons.
 */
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
import com.ixretro.abegal.abplayer.jni.ABPlayerConnectStatus;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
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
import com.ixretro.lib_tocolink.CommandParam;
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
import android.view.Surface;
import com.quamevia.iot.MesgPropGetRet;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import android.annotation.SuppressLint;
import com.google.protobuf.AbstractMessageLite;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABStringUtil;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import java.util.Random;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.MotionEvent;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import android.view.TextureView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.main.callback.GifFinishCallBackInterface;
import com.ixretro.abegal.utils.CommonUtils;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.core.widget.dialog.ABHelpTipsDialog;
import java.io.File;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.config.ServiceRegionConfig;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.LoginOutListener;
import java.util.Date;
import android.content.Intent;
import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.umeng.analytics.MobclickAgent;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.data.event.EventPopMessage;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import org.greenrobot.eventbus.EventBus;

/**
 * The binding and view model types come from the base fragment. The fragment itself has three
 * roles: it is the click listener for the controls wired in initClickListener, the global-layout
 * listener added to the list in initData, and the auto-size adapter that fixes the design width.
 */
public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    /**
     * Full class name, used as the log tag and also as the tag under which tip dialogs are shown
     * in the child fragment manager.
     */
    private static final String TAG = MainThreeCameraRecordFragment.class.getName();

    /**
     * While true, showItemPlayIcon keeps the play button hidden, and resetPlayer neither
     * disconnects nor restores the idle overlay. onResume and the 111/113 activity result set it
     * back to false.
     */
    private boolean mIsJumpLivePlayer = false;
    /**
     * Read together with mIsJumpLivePlayer in resetPlayer: while either is true the controller is
     * left connected. onResume clears it.
     */
    private boolean mIsJumpSdcardPlayer = false;
    /**
     * Set just before leaving for the upgrade page. On the next onResume the update banner is
     * hidden when RouterHelper.enabled is on, and the flag is cleared either way.
     */
    private boolean mIsJumpSettingUpgradeForce = false;

    private MainCloudAdapter mMainCloudAdapter;
    private SimpleTipsPupopWindow window;
    /**
     * Becomes true the first time initRcyclerviewHeight runs, so later list loads keep the height
     * fixed on the first load instead of resizing the list again.
     */
    private boolean mHasInitRecyclerViewHeight = false;

    /**
     * File paths used by onPauseSaveSnap, which deletes them under a condition and then clears
     * both. resetPlayer also clears them when it disconnects with the snapshot visible.
     */
    private String savePath = "";
    private String savePath1 = "";
    /**
     * Device id read from the "home_device_token" argument. The package-status event handler loads
     * the device row by this id before updating it.
     */
    private Long deviceId = 0L;
    /**
     * Device token used to look up the shared controller. initData first sets it from the bean and
     * then replaces it with the controller's own DID.
     */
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
    /**
     * Height in pixels applied to the event list by initRcyclerviewHeight. 1136 is only the start
     * value; it is replaced by a cached height, the measured panel height or the panel's on-screen
     * Y.
     */
    int recyclerviewHeight = 1136;
    /**
     * Starts at 4, the value of BottomSheetBehavior.STATE_COLLAPSED, and the sheet callback moves
     * it between that and STATE_EXPANDED. The scroll and touch listeners read it to decide whether
     * the list or its parents take nested scrolling.
     */
    private int currentSlidePanelState = 4;
    /**
     * Throttle for the delete button. A delete clears it and a background thread sets it again 250
     * ms later, so taps inside that window are dropped.
     */
    private boolean isDeleteAble = true;
    private boolean status = false;
    /**
     * Delay in milliseconds between repeated direction commands in timeKeepingSendCommand.
     * initData lowers it to 140 for device types that ABConstant.isSupportHolder140 accepts.
     */
    private long sleepTime = 200L;
    private static final long sendDataSleepTime = 3500L;

    /**
     * Guard that lets only one connect run at a time in itemConnectAndStart. It is cleared by the
     * connect result or error, by the 10 second timer, and by showPlayerError so that a retry can
     * start a new connect.
     */
    private boolean isSendWebsocketing = false;
    /**
     * Set first thing in onDestroy. The cloud player state callback returns early once this is
     * true and the binding or the player view is gone.
     */
    private boolean isDestroy = false;
    private boolean isFromRefresh = false;
    ImageView progressImageView;
    Animation animation;
    private String deviceType = "";
    /**
     * Remembers that cloud playback was running or paused when the page was left through onPause
     * or by being hidden. onResume uses it to resume playback and then clears it.
     */
    private boolean isCloudReplay = false;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    private boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;
    /**
     * Timestamp of the date shown in the header, formatted yyyy-MM-dd HH:mm:ss. It is handed to
     * the date chooser as its preselected day.
     */
    private String selectDate = "";
    /**
     * Head row captured while the sheet slides. After a later page is appended, deleFirstView puts
     * this row back at index 0.
     */
    MessageItemBean firstBea;
    private boolean isToScreenFull = false;//是否进入全屏

    //region 系统
    private ABLoadingDialog mABLoadingDialog;
    /**
     * Obtained in initData. Both mute toggles work on STREAM_MUSIC: muting saves the current
     * volume in mRingerVolume and sets 0, and unmuting restores the saved value.
     */
    private AudioManager mAudioManager;
    private String mCurrentTime = "";
    /**
     * The one controller used for SD-card playback. initData takes it from ABPlayer by device
     * token or creates one, and startRecordPlay(String, String) can recreate it if it is null.
     */
    private ABPlayerController abPlayerControllerSDCardPlay = null;
    DeviceNew mDeviceBean;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Created in initSlidePanel, which initData calls before any list data arrives.
     */
    private BottomSheetBehavior mSheetBehavior;
    /**
     * Last SurfaceTexture seen by each texture-view listener, cleared when that texture is
     * destroyed. The size-change handlers skip resizing while the matching field is null.
     */
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private SurfaceTexture mSurfaceTexture2;
    /**
     * Music volume saved before muting. It is shared by the SD-card and cloud mute toggles, so
     * whichever toggle unmutes restores the value the last mute saved.
     */
    private int mRingerVolume = 0;
    /**
     * True while the direction control is held. The repeating runnables in timeKeepingSendCommand
     * and timeKeepingDualSendCommand reschedule themselves only while it stays true.
     */
    private boolean rockviewOnTouching = false;
    private boolean canSendOrientation = false;
    /**
     * Direction in degrees, read by getOrientation each time timeKeepingSendCommand fires.
     */
    private double mAngle = 0.0;
    List<MessageItemBean> mListData;
    /**
     * Last item handed to a cloud load. onResume uses it, together with isGoToLongVideo, to decide
     * how to restore cloud playback.
     */
    private MessageItemBean mPlayMessageItemBean;
    private String mCloudItemId;
    /**
     * "yes" when the device role is 1 and "no" otherwise, set in initData. It is passed to the
     * list adapter and checked before initOTAStatus.
     */
    private String mDeviceMine = "yes";
    private int mCloudItemChoosePosition;
    /**
     * Adapter index of the item being played, or -1 for none. Auto-play advances it and deletions
     * shift it. A first-page reload and resetSDToLive reset it to -1, and the retry and play
     * buttons clamp it to 0 when it is out of range.
     */
    private int mCurrentPositionSDPlay = -1;
    private Boolean isNewP2P = Boolean.TRUE;
    /**
     * Config map of this device, taken from the global device table by configId in initData, or
     * left null when that id is absent. Together with customDevConfigId it decides the camera
     * count, the protocol and the surface layout.
     */
    private Map<Integer, String> devConfigs;
    /**
     * Formatted package end time. The package-status code writes it and devicePackageDialogTips
     * shows it.
     */
    private String activeTime;
    /**
     * Starts from the DEVICE_STATUS argument and is updated by the TocoLink status callback. For
     * battery configs, any value but 1 makes initData wake the device and stop its setup early.
     */
    private int deviceStatus = 0;
    /**
     * While false, the row tap, the play button, the retry in networkError and the long-video
     * button show the expiry panel instead of starting playback.
     */
    private boolean devicePackageStatus = true;
    private String deviceVersionName = null;
    private boolean isVisibleToUser = false;
    private boolean isGoToLongVideo = false;            //是否进入长视频
    private int needStartLive = 0;
    ABOtaUpdateDialog otaUpdateDialog = null;
    private int pictureSwitchStatus = 0;

    /**
     * Custom config id passed to every ABConfigConstant query along with devConfigs. It stays 0
     * when no config was found for the device.
     */
    private Integer customDevConfigId = 0;

    /**
     * When true, onPause returns right after logging and leaves all players as they are.
     */
    private boolean isPermissionsAudio = false;

    /**
     * Current TocoLink subscriber. initTocoLinkCallBack unsubscribes the previous one before
     * creating a new one, so repeated calls leave a single subscription, and onDestroy removes it.
     */
    private LinkEventAdapter msgInterface;
    /**
     * Reused by sendWebSocketCommand, which clears it on each call. sendTocoLinkMessage builds its
     * own local list instead.
     */
    private List<CommandParam> tocoMessages = new ArrayList<>();
    /**
     * Reused key-value map that is turned into JSON. sendTrackXY and sendWebSocketCommand both
     * clear it before filling it, so their calls must not overlap.
     */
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
        // Builds the iccid payload. With no SIM cards it only shows a toast. With one card it
        // sends a JSON array holding one object with the iccid and status 0. With more cards it
        // sends an array of bare iccid strings, e.g. two cards "A" and "B" give ["A","B"]. Any
        // exception, including a JSON error, ends the method silently.
        try {
            String iccid = "";
            if (mDeviceBean.getSimCards().size() == 0) {
                WidgetToast.showMessage(getString(R.string.S0415));
                return;
            }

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

            // Token read from the default preferences store; it is "" when no value was saved.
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
        // Saves on the io scheduler and observes on the main thread, and RxLife ties the
        // subscription to this fragment's lifecycle. The result is ignored and errors are only
        // logged.
        ABFileUtil.saveSnap(bitmap, ABUserWrapper.getInstance().getUserId(), devName,
                ABTimeUtil.obtainDefaultTime(), snapNumber, snapLength, getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).as(RxLife.as(this))
                .subscribe(result -> {

                }, throwable -> {
                    ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true);
                });
    }

    private void autoPlayNextVideo() {
        // Moves to the item after the cursor. Type "1" items play through the cloud player; any
        // other type plays from the SD card using its metadata rf. With the cursor at 2 and five
        // items, item 3 plays; with the cursor at 4, the else branch ends the run.
        if (mCurrentPositionSDPlay < mMainCloudAdapter.getData().size() - 1) {
            MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1);
            // A null entry stops here without moving the cursor, so the same item is tried again
            // the next time.
            if (messageItemBean == null) {
                return;
            }

            if (!TextUtils.isEmpty(messageItemBean.getType()) && messageItemBean.getType().equals("1")) {
                if (mSheetBehavior !=null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }

                // Disconnects the SD controller when its status is 1 or 2, so the cloud player
                // takes over the screen.
                stopLivePlay(false);

                showPlayerLoading(getString(R.string.loading));
                binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
                mMainCloudAdapter.setChooseId(messageItemBean.getId());
                // The cursor must move before loadCloudUrlAndPlayOrientation. That method compares
                // the recfile of the item at the cursor with the item passed in, and plays nothing
                // when they differ.
                mCurrentPositionSDPlay = mCurrentPositionSDPlay + 1;
                mMainCloudAdapter.notifyDataSetChanged();
                loadCloudUrlAndPlayOrientation(messageItemBean);

                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            } else {
                // Leaves the cloud player before switching to SD playback, so the two views are
                // not shown together.
                if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                    binding.clPlayerCameraCloud.setVisibility(View.GONE);
                    binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                    binding.tsPlayerCameraCloud.reset();
                }

                // Both values are read with cursor+1 before the cursor moves; after the increment
                // these expressions would point one item further.
                String rf = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1).getMetadata().getRf();
                String messageId = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay + 1).getId();
                mCurrentPositionSDPlay = mCurrentPositionSDPlay + 1;

                if (!TextUtils.isEmpty(rf)) {
                    ABLogUtil.LOGI("RecordPlay", "startRecordPlay", false);
                    // At status 2 the controller is first disconnected without destroy, and
                    // playback starts in the callback. Any other status starts playback at once.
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

                    // An item without rf is skipped by recursing. The cursor has already moved, so
                    // the call tries the next item, and the chain ends at the first playable item
                    // or at the end of the list.
                    autoPlayNextVideo();
                }
            }
        } else {
            // End of the list: the cursor goes back to -1 and the highlight is cleared, so the
            // next play-button press starts from item 0 after clamping.
            mCurrentPositionSDPlay = -1;
            WidgetToast.showInfoMessage("播完了");

            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        }
    }

    private void backWatchLive() {
        // Opens the home page for this device with auto-play on; is_old_device is 0 for
        // new-platform devices and 1 otherwise. The host activity is finished afterwards, so Back
        // does not return here.
        ARouter.getInstance()
                .build("/main/Homeactivity")
                .withString("SETTING_DEVICETOKEN", mDeviceBean.getDeviceToken())
                .withInt("is_old_device", mDeviceBean.isNewDevice() ? 0 : 1)
                .withInt("is_auto_play", 1)
                .navigation(requireActivity());

        getLifecycleActivity().finish();
    }

    /**
     * 改变 日期 状态
     *
     * @param poi
     */
    private void changeDateView(int poi) {
        // Negative positions are ignored. The trigger time is formatted as MM-dd, split into month
        // and day and passed to getMonth; e.g. a March 5 event gives "03-05", month 3 and day 5.
        // The full timestamp becomes selectDate.
        if (poi >= 0) {
            MessageItemBean messageItemBean = mMainCloudAdapter.getData().get(poi);
            if (messageItemBean != null) {
                long triggeredDate = messageItemBean.getTriggeredDate();
                String time = ABTimeUtil.getDateToString(triggeredDate, "MM-dd");
                String month = ABTimeUtil.string2String(time, "MM-dd", "MM");
                String date = ABTimeUtil.string2String(time, "MM-dd", "dd");

                selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                binding.tvDate.setText(getMonth(Integer.parseInt(month), Integer.parseInt(date)));

                ABLogUtil.LOGI("rvCameraCloud", "time=" + time, false);
            }
        }
    }

    private void changeSelectState(int type) {
        // 0 closes the type dropdown and shows the menu label in black; any other value opens the
        // dropdown and highlights the label.
        if (type == 0) {
            binding.ivSelectType.setSelected(false);
            binding.rlDateChoseType.setVisibility(View.GONE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.colorBlack));
        } else {
            binding.ivSelectType.setSelected(true);
            binding.rlDateChoseType.setVisibility(View.VISIBLE);
            binding.tvMenu.setTextColor(getResources().getColor(R.color.setting_update_title_color));
        }
    }

    /**
     * Created on the thread that builds the fragment, the main thread, so posted player events and
     * delayed hides run there. resetPlayer and onDestroy remove every pending callback at once.
     */
    private Handler mHandler = new Handler();

    private ABNetworkStatusReceiver.NetworkListener mOnNetworkListener = new ABNetworkStatusReceiver.NetworkListener() {
        @Override
        public void onNetworkChanged(int simpleNetworkStatus) {

            ABLogUtil.LOGI(TAG, " unSubscribeListener(mOnEventCallBackListener) 111", false);
            // Network types 3 and 4 reload the list from the current time when it is empty and
            // hide the no-network panel. Other types leave the list as it is.
            if (simpleNetworkStatus == 4 || simpleNetworkStatus == 3) {
                if (mMainCloudAdapter == null || mMainCloudAdapter.getData() == null || mMainCloudAdapter.getData().size() == 0) {
                    timeChangeToCurrent();
                }
                binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
            }

            // When the SD close button or the cloud panel is showing, any network change
            // unsubscribes the player events.
            if (binding.ivCameraClose.getVisibility() == View.VISIBLE || binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
                ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 2222", false);
                ABPlayer.unSubscribeListener(mOnEventCallBackListener);
            }
        }
    };

    // Player events for the SD card playback controller, handled on the main thread
    ABPlayer.OnEventCallBackListener mOnEventCallBackListener = (playerHandler, msg, value, extra) -> {
        try {
            ABPlayerController controller = abPlayerControllerSDCardPlay;
            // Events for other controllers are ignored by comparing the native handle. The
            // controller is read once into a local so the posted block works on the same instance
            // even if the field is replaced meanwhile.
            if (controller != null && controller.getPlayerHandler() == playerHandler) {
                mHandler.post(() -> {
                    // Codes as the logs name them: 1 is the first I-frame, which clears the
                    // overlays and enables seeking. 6 ends the recording, and value 0 then plays
                    // the next item. 2 sets the seek maximum, 3 moves the progress, 5 shows
                    // loading, and 8 is only logged.
                    if (msg == 1) {
                        ABLogUtil.LOGI(TAG, "MSG_GOT_IFRAME", false);
                        binding.clErrorPanel.setVisibility(View.GONE);
                        binding.llCameraPlay.setVisibility(View.GONE);
                        binding.vpSdcardVideo.setCanSeek(true);
                        binding.ivLastPlayerSnap.setVisibility(View.GONE);
                        binding.aivCameraPlayStop.setVisibility(View.VISIBLE);
                    } else if (msg == 6) {
                        ABLogUtil.LOGI(TAG, "MSG_REC_VIDEO_OVER value : $value" + value, false);
                        binding.vpSdcardVideo.stop();
                        if (value == 0) {
                            ABLogUtil.LOGI("JNIErrorCode", "mCurrentPositionSDPlay=" + mCurrentPositionSDPlay, false);
                            autoPlayNextVideo();
                        }
                    } else if (msg == 2) {
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_SEEK_MAX  $value" + value, false);
                        binding.vpSdcardVideo.setMaxSeek(value);
                    } else if (msg == 3) {
                        binding.vpSdcardVideo.seekProgress(value);
                    } else if (msg == 5) {
                        ABLogUtil.LOGI(TAG, "MSG_NO_DATA", false);
                        binding.vpSdcardVideo.showLoading();
                    } else if (msg == 8) {
                        ABLogUtil.LOGI(TAG, "MSG_RETURN_RESOLUTION_STATUS=======" + value, false);
                    } else if (msg != JNIErrorCode.ERROR_P2P_NO_OPERATION && msg != 4) {
                        ABLogUtil.LOGI(TAG, "msg != JNIErrorCode.ERROR_P2P_NO_OPERATION msg : $msg" + msg, false);
                        controller.disconnect()
                                .subscribeOn(Schedulers.io())
                                .delay(1L, TimeUnit.SECONDS)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new ThreeCameraRecordIntegerConsumer(this));
                    } else if (msg == JNIErrorCode.ERROR_P2P_NO_OPERATION) {
                        // A no-operation error only marks this handle as disconnected in the
                        // shared ABPlayer status map; the UI does not change.
                        ABPlayer.getMapStatus().put(controller.getPlayerHandler(), ABPlayerConnectStatus.CONNECT_STATE_DISCONNECTED);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * disposable holds the 10 second timer from itemConnectAndStart and is disposed by the connect
     * callbacks, by the timer itself and by onDestroy. When set, disposable1 and disposable2 are
     * disposed in onDestroy and disposable3 in onPause.
     */
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    Disposable disposable3 = null;

    private StompSocketManager.TopicListener mOnWebSocketListener;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private ABPlayerController.SendWebsocketListener mSendWebsocketListener = () -> {
        // Called by the controller to request a connect. It returns 500 when no TocoLink address
        // or TCP list exists, or on any exception. Otherwise it picks protocol 2 for multi-camera
        // or new-agreement configs and 0 for others, starts the connect and returns 0, which only
        // reports that the connect was started.
        int code = 0;

        try {
            P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid().longValue());
            if (p2pInfoBean == null || p2pInfoBean.getTcpIps() == null) {
                code = 500;
            } else {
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

    /**
     * True once SD-card playback starts. onResume re-subscribes player events only while it is
     * true, and startRecordPlay(String, String) reuses the live connection only when it is true
     * and the status is 2.
     */
    private boolean mIsSdRecordPlaying = false;

    private boolean mIsMute = false;

    /**
     * Static, so the chosen filter index is shared by every instance of this fragment.
     * fromDateChaose reads it to decide whether the type filter is sent.
     */
    private static int selectedListType = 0;

    private void changeSelectedType(int type, boolean isDate) {
        // Only resets the page and the filter state; the caller issues the request. Index to
        // filter: 0 gives "", 1 and 4 give "2", 2 gives "6", 3 gives "30" and 5 gives "1002", so
        // indexes 1 and 4 request the same list under different labels.
        viewModel.PAGE = 1;
        switch (type) {
            case 0://不限
                mSelectedType = "";
                selectedListType = 0;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.all));
                break;
            case 1://移动
                mSelectedType = "2";
                selectedListType = 1;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.motion));
                break;
            case 2:
                mSelectedType = "6";
                selectedListType = 2;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.chose_call));
                break;
            case 3:
                mSelectedType = "30";
                selectedListType = 3;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvMenu.setText(getString(R.string.chose_fence));
                break;
            case 4://人形
                mSelectedType = "2";
                selectedListType = 4;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvMenu.setText(getString(R.string.event_message_move));
                break;
            case 5://画面变动
                mSelectedType = "1002";
                selectedListType = 5;
                binding.tvChoseAll.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseMove.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseCall.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvChoseFence.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvHumanAfter.setTextColor(getResources().getColor(R.color.colorBlack));
                binding.tvPictureChange.setTextColor(getResources().getColor(R.color.setting_update_title_color));
                binding.tvMenu.setText(getString(R.string.configure_content65));
                break;
        }
        // With isDate, the dropdown closes and a pending refresh flag is cleared.
        if (isDate) {
            if (isFromRefresh) {
                isFromRefresh = false;
            }

            changeSelectState(0);
        }
    }

    final void connectRecordAndStart(String recordPath) {
        // Unsubscribes first, so events raised while the old connection tears down do not reach
        // the UI. The listener is subscribed again once the new connection is ready.
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);

        Observable<Integer> connectRecordAndStart;
        // Statuses 0 to 3 mean an earlier connection may exist, so it is disposed and disconnected
        // before connecting again. Any other status connects directly and then asks the controller
        // to stop live play before the record starts.
        if (abPlayerControllerSDCardPlay.getConnectStatus() == 1 || abPlayerControllerSDCardPlay.getConnectStatus() == 2 || abPlayerControllerSDCardPlay.getConnectStatus() == 0 || abPlayerControllerSDCardPlay.getConnectStatus() == 3) {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 1 ", false);
            abPlayerControllerSDCardPlay.dispose();

            connectRecordAndStart = abPlayerControllerSDCardPlay.disconnect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer status) throws Exception {
                            return abPlayerControllerSDCardPlay.connect();
                        }
                    });
        } else {
            ABLogUtil.LOGI("RecordPlay", "connectRecord into 2 ", false);
            connectRecordAndStart = abPlayerControllerSDCardPlay.connect()
                    .observeOn(Schedulers.io())
                    .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                        @Override
                        public ObservableSource<Integer> apply(@NonNull Integer status) throws Exception {
                            return abPlayerControllerSDCardPlay.stopLivePlay();
                        }
                    });
        }

        // Results return on the main thread because the success path reads texture views and
        // writes the binding.
        connectRecordAndStart.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer it) throws Exception {
                                   ABPlayer.subscribeListener(mOnEventCallBackListener);

                                   // Multi-lens configs bind the main texture to the base surface.
                                   // The second texture goes to slot 2 for two cameras with three
                                   // pictures, or to slot 3 for three cameras. Textures that are
                                   // not ready yet are bound later by their texture listeners.
                                   if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {
                                       SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                                       SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                                       if (surfaceTexture != null) {
                                           Surface surface = new Surface(surfaceTexture);
                                           abPlayerControllerSDCardPlay.setSurface(surface);
                                           mSurfaceTexture = surfaceTexture;
                                       }
                                       if (surfaceTexture2 != null) {
                                           Surface surface = new Surface(surfaceTexture2);
                                           if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                                                   && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                               abPlayerControllerSDCardPlay.setSurface2(surface);
                                           } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                               abPlayerControllerSDCardPlay.setSurface3(surface);
                                           }
                                       }
                                   }

                                   // The first texture view is bound for every config, single-lens
                                   // included, and only after that does the record start.
                                   SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                                   if (surfaceTexture1 != null) {
                                       ABLogUtil.LOGI("RecordPlay", "connect onNext setSurface1 : $it", false);
                                       Surface surface = new Surface(surfaceTexture1);
                                       abPlayerControllerSDCardPlay.setSurface1(surface);
                                       mSurfaceTexture1 = surfaceTexture1;
                                   }

                                   gotoStartRecordPlay(recordPath);
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Connect failure path. The messages below pick the text and the
                                // retry action: busy and session-limit codes retry the full
                                // connect, while timeout and offline codes retry only
                                // gotoStartRecordPlay on the existing controller.
                                ABLogUtil.LOGE("RecordPlay", "RecordPlay 连接失败 connect onError errCode : " + throwable.getMessage(), false, true);
                                String error = throwable.getMessage();
                                try {
                                    // The error message is expected to hold a numeric code. A
                                    // non-numeric or null message throws here and is caught below,
                                    // where the network error is shown.
                                    final int errCode = Integer.parseInt(error);
                                    // For a numeric code the player is disconnected before the
                                    // error is shown, so a retry starts from a closed connection.
                                    abPlayerControllerSDCardPlay.disconnect()
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(integer -> {
                                                if (errCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
                                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> connectRecordAndStart(recordPath));
                                                } else if (errCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
                                                    showPlayerError(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), v -> connectRecordAndStart(recordPath));
                                                } else if (errCode > 1000) {
                                                    showPlayerError(getString(R.string.S0365) + "\n-2001192," + (errCode - 1000), getString(R.string.main_reconnect), v -> connectRecordAndStart(recordPath));
                                                } else if (errCode == JNIErrorCode.ERROR_P2P_TIME_OUT || errCode == JNIErrorCode.ERROR_P2P_DEVICE_NOT_ONLINE) {
                                                    showPlayerError(getString(R.string.main_p2p_error), getString(R.string.main_reconnect), v -> gotoStartRecordPlay(recordPath));
                                                } else {
                                                    networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                                }
                                            });
                                } catch (Exception e) {
                                    networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
                                }

                            }
                        },
                        new Action() {
                            @Override
                            public void run() throws Exception {
                                // Completion only logs; all the work happens in the success
                                // handler.
                                ABLogUtil.LOGI("RecordPlay", "connect onComplete ", false);
                            }
                        },
                        new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                                ABLogUtil.LOGI("RecordPlay", "onSubscribe ", false);
                            }
                        });
    }

    /**
     * Swaps the head item for firstBea while the size stays the same; while firstBea is unset the
     * list is left as it is. The list must be mutable and non-empty, or remove(0) throws.
     */
    private void deleFirstView(List<MessageItemBean> list) {
        if (firstBea == null) {
            return;
        }
        list.remove(0);
        list.add(0, firstBea);
    }

    // 设备到期
    private void devicePackageDialogTips() {
        // Reuses the due-remind panel with the expired title, the device token and activeTime as
        // the end date, and hides the live indicator.
        showLiveGif(1);
        binding.tvTitle.setText(getString(R.string.S0578));
        binding.clDueRemind.setVisibility(View.VISIBLE);
        binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
        binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));
    }

    private void fromDateChaose(String date) {
        // Reloads page 1 for the chosen date, given as a millisecond string. Filter index 0 sends
        // a null type and indexes 1 to 5 send mSelectedType; an index outside 0 to 5 sends no
        // request.
        viewModel.PAGE = 1;
        switch (selectedListType) {
            case 0://全部
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", date, null, "");
                break;

            case 1://移动
            case 2:
            case 3://围栏
            case 4://人形
            case 5:
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", date, mSelectedType, "");
                break;
        }
    }

    private void dismissDialogLoading() {
        // Dismisses the dialog only when it is attached, then drops the reference so the next
        // showDialogLoading builds a fresh one.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
        mABLoadingDialog = null;
    }

    private void dealGetRet(MesgPropGetRet.Prop prop, DeviceNew mDeviceBean) {
        // Creates the config holder on demand. Only property sid 3 pid 1 is handled: the unpacked
        // value is cast to Integer, shown as a toast and saved to the device table. Other
        // properties are ignored.
        if (mDeviceBean.getDeviceConfBean() == null) {
            mDeviceBean.setDeviceConfBean(new DeviceConfBean());
        }
        if (prop.getSid() == 3 && prop.getPid() == 1) { //夜视
            mDeviceBean.getDeviceConfBean().setNight_mode((Integer) TocoLinkManager.getInstance().unpackValue(prop.getValue()));
            WidgetToast.showMessage(TocoLinkManager.getInstance().unpackValue(prop.getValue()).toString());

            ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
        }
    }

	private String getCarMusicDanceName(int index) {
		// Indexes 1 to 5 and 11 to 18 each have their own string resource; any other index falls
		// back to the same string as 18.
		String danceName = "";
		switch (index) {
			case 1:
				danceName = getString(R.string.S0700);
				break;
			case 2:
				danceName = getString(R.string.S0701);
				break;
			case 3:
				danceName = getString(R.string.S0702);
				break;
			case 4:
				danceName = getString(R.string.S0703);
				break;
			case 5:
				danceName = getString(R.string.S0704);
				break;
			case 11:
				danceName = getString(R.string.S0692);
				break;
			case 12:
				danceName = getString(R.string.S0693);
				break;
			case 13:
				danceName = getString(R.string.S0694);
				break;
			case 14:
				danceName = getString(R.string.S0695);
				break;
			case 15:
				danceName = getString(R.string.S0696);
				break;
			case 16:
				danceName = getString(R.string.S0697);
				break;
			case 17:
				danceName = getString(R.string.S0698);
				break;
			case 18:
				danceName = getString(R.string.S0699);
				break;
			default:
				danceName = getString(R.string.S0699);
		}
		return danceName;
	}

	private void getClSlidePanelHeight() {
		// Works only after layout, so initData posts it and the sheet's expanded state calls it.
		// The panel's on-screen Y is stored both as dateRLHeight, which is passed to the date
		// chooser, and as recyclerviewHeight.
		if (binding != null) {
			int[] location;
			location = new int[2];
			binding.clSlidePanel.getLocationOnScreen(location);
			int dateRlLayoutHeight = binding.clSlidePanel.getHeight();
			int measuredHeight = binding.clSlidePanel.getMeasuredHeight();
			int i = location[1];
			dateRLHeight = location[1];
			recyclerviewHeight = i;
		}
	}

	private String getCreateTime() {
		// Create time is stored in seconds; multiplying by 1000 gives the milliseconds the
		// formatter expects, e.g. 12 becomes 12000.
		return ABTimeUtil.obtainItemTime(mDeviceBean.getCreateTime()*1000L);
	}

	private void getDeviceCarInfoTocoLink(){
		// Sends one query of type 2 for properties (3,11) and (3,12), with a fresh random int as
		// the command code. Nothing is sent when the device bean is null.
		if (mDeviceBean == null) return;
		ABLogUtil.LOGI(TAG,"小车获取音乐和跳舞数据",false);
		List<CommandParam> list2 = new ArrayList<>();
		list2.add(new CommandParam(3,11));
		list2.add(new CommandParam(3,12));
		Random random = new Random();
		TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2,random.nextInt(),list2);
	}

	private void getDeviceInfoTocoLink(){
		// Sends two requests using one Random: first a type 2 query for (1,2), (1,3) and (1,4),
		// then a type 5 command with range start 9, code 1 and device id 4. Nothing is sent when
		// the device bean is null.
		if (mDeviceBean == null) return;

		List<CommandParam> list2 = new ArrayList<>();
		list2.add(new CommandParam(1,2));
		list2.add(new CommandParam(1,3));
		list2.add(new CommandParam(1,4));
		Random random = new Random();
		TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2,random.nextInt(),list2);

		List<CommandParam> list3 = new ArrayList<>();
		CommandParam commandParam;
			commandParam = new CommandParam();
			commandParam.setRangeStart(9);
			commandParam.setCode(1);
			List<Integer> deviceList = new ArrayList<>();
			deviceList.add(4);
			commandParam.setDeviceIds(deviceList);
		list3.add(commandParam);
		TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 5,random.nextInt(),list3);
	}

	private void getDeviceWhiteLightInfoTocoLink(){
		// Sends one type 2 query for property (3,1), only when the device bean exists.
		if (mDeviceBean == null) return;
		List<CommandParam> list = new ArrayList<>();
		list.add(new CommandParam(3,1));
		Random random = new Random();
		TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(), 2,random.nextInt(),list);

	}

	private void getFileDuration(String day, String oldTime, int count, int level, int group, byte[] bytes) {
		// Asks for the files in a one-minute window starting at oldTime (HHmmss). "143059" gives
		// start "1430" and end "1431". Minute 59 rolls over to the next hour, so "145900" ends at
		// "1500" and "235900" at "2400", because only the hour is incremented.
		int MinutePlus = 1;
		int time = Integer.parseInt(ABTimeUtil.string2String(oldTime, "HHmmss", "HH"));
		int time_min = Integer.parseInt(ABTimeUtil.string2String(oldTime, "HHmmss", "mm"));
		String startTime = String.format("%02d%02d", time, time_min);
		String  endTime;
		if (time_min == 59) {
			endTime = String.format("%02d00", time + MinutePlus);
		} else {
			endTime = String.format("%02d%02d", time, time_min + MinutePlus);
		}
		List<CommandParam> list = new ArrayList<>();
		CommandParam commandParam;
		commandParam = new CommandParam();
		commandParam.setVersion(day);
		commandParam.setAlias(startTime);
		commandParam.setAddress(endTime);
		commandParam.setCount(count);
		commandParam.setLevel(level);
		commandParam.setGroup(group);
		list.add(commandParam);
		Random random = new Random();
		// Command 15 carries the day, the window, count, level and group. The controller fills the
		// shared byte buffer with the reply.
		AbstractMessageLite mesgMODeviceInfoCmd = TocoLinkManager.getInstance()
				.buildMesgCmd(15, 0, random.nextInt(), list);
		ABLogUtil.LOGI("getRecordFiles", "day=" + day + "startTime=" + oldTime + "endTime=" + endTime, false);
		abPlayerControllerSDCardPlay.getRecordFilesNewPlatfrom(mesgMODeviceInfoCmd.toByteArray(), bytes)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(integer -> {
					// The buffer is decoded as JSON. The entry whose file equals oldTime supplies
					// its last value as the duration; if several entries match, the last one wins.
					String videoSize = ABStringUtil.byte2String(bytes);
					ABLogUtil.LOGI("getRecordFiles", videoSize, false);
					TFFileDayResultBean mTFFileDayBean = ABGsonUtil.gsonToBean(videoSize, TFFileDayResultBean.class);
					String videolast = "";
					if (mTFFileDayBean != null && mTFFileDayBean.getData() != null && mTFFileDayBean.getData().size() > 0) {
						for (int i = 0; i <  mTFFileDayBean.getData().size(); ++i) {
							if (mTFFileDayBean.getData().get(i).getFile().equals(oldTime)) {
								videolast = mTFFileDayBean.getData().get(i).getLast();
							}
						}
					}
					// A found duration is applied to the player view and playback starts. No match
					// shows the file-lost message with a button back to live.
					if (!videolast.equals("")) {
						binding.vpSdcardVideo.setFileDuration(Integer.parseInt(videolast));
						binding.vpSdcardVideo.setFileDurationAndView(Integer.parseInt(videolast));
						binding.vpSdcardVideo.play();
					} else {
						networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));
					}
				}, throwable -> networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect)));
	}

	private String getMonth(int month, int day) {
		// Month numbers 1 to 12 pick a name; any other month leaves "" and only the day is
		// appended. Names containing 月 become month+day+日; other names become name, space, day,
		// e.g. month 3 and day 5 give "Mar 5" with an English "Mar" resource.
		String monthName = "";
		if (month == 1) {
			monthName = getString(R.string.month_jan);
		} else if (month == 2) {
			monthName = getString(R.string.month_feb);
		} else if (month == 3) {
			monthName = getString(R.string.month_mar);
		} else if (month == 4) {
			monthName = getString(R.string.month_apr);
		} else if (month == 5) {
			monthName = getString(R.string.month_may);
		} else if (month == 6) {
			monthName = getString(R.string.month_jun);
		} else if (month == 7) {
			monthName = getString(R.string.month_jul);
		} else if (month == 8) {
			monthName = getString(R.string.month_aug);
		} else if (month == 9) {
			monthName = getString(R.string.month_sep);
		} else if (month == 10) {
			monthName = getString(R.string.month_oct);
		} else if (month == 11) {
			monthName = getString(R.string.month_nov);
		} else if (month == 12) {
			monthName = getString(R.string.month_dec);
		}

		if (monthName.contains("月")) {
			monthName = monthName + day + "日";
		} else {
			monthName = monthName + " " + day;
		}
		return monthName;
	}

	private void getOrientation(double ori) {
		// Angles fall into four quarters: 315 to 360 and 0 to 45 send (22,false), 225 up to 315
		// send (23,true), 135 up to 225 send (22,true), and 45 up to 135 send (23,false). Exactly
		// 45 falls in the first branch; e.g. 180 sends (22,true).
		if (ori >= 315 || ori <= 45) {
			sendTocoLinkCommand(22, false);
		} else if (ori >= 225 && ori < 315) {
			sendTocoLinkCommand(23, true);
		} else if (ori >= 135 && ori < 225) {
			sendTocoLinkCommand(22, true);
		} else if (ori >= 45 && ori < 135) {
			sendTocoLinkCommand(23, false);
		}

		// Restarts the countdown timer, when one exists, on every direction command.
		if (countDownTimer != null) {
			countDownTimer.start();
		}
	}

	@SuppressLint("CheckResult")
	private void gotoStartRecordPlay(String playTime) {
		// Fixed 10240-byte buffer that getFileDuration passes to the controller to hold the day's
		// file list.
		byte[] fileInfo = new byte[10240];
		//选择点播文件
		String date = ABTimeUtil.string2String(playTime, "yyyyMMddHHmmss", "yyyyMMdd");
		String time = ABTimeUtil.string2String(playTime, "yyyyMMddHHmmss", "HHmmss");
		ABLogUtil.LOGI("RecordPlay", "date=" + date + "time=" + time, false);
		// The SD panel is shown and set to top/bottom layout only when it was hidden, so a layout
		// already on screen is kept.
		if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
			binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
			binding.vpSdcardVideo.setPictureTopBottom();
		}
		//开始播放
		binding.vpSdcardVideo.setFileDuration(0);
		// Single-lens or unknown config: the start request is command 9 sub-type 1, with the time
		// in alias and the day in model. On success the screen stays on, and the duration is
		// fetched with count 0, level 400 and group -1 before the view plays.
		if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId)<=1){
			List<CommandParam> list = new ArrayList<>();
			CommandParam commandParam = new CommandParam();
			commandParam.setAlias(time);
			commandParam.setModel(date);
			list.add(commandParam);
			Random random = new Random();
			AbstractMessageLite mesgMODeviceInfoCmd = TocoLinkManager.getInstance()
					.buildMesgCmd(9, 1, random.nextInt(), list);
			abPlayerControllerSDCardPlay.startRecordPlayNewPlatfrom(mesgMODeviceInfoCmd.toByteArray())
					.observeOn(AndroidSchedulers.mainThread())
					.subscribe(new Consumer<Integer>() {
						@Override
						public void accept(Integer it) throws Exception {
							ABLogUtil.LOGI("RecordPlay", "startRecordPlay onNext code : it=" + it, false);
							getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
							mIsSdRecordPlaying = true;
							abPlayerControllerSDCardPlay.setIsRecordPlay(true);
							//更新sdcard play 状态
							binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
							getFileDuration(date, time, 0, 400, -1, fileInfo);
						}
					}, new Consumer<Throwable>() {
						@Override
						public void accept(Throwable throwable) throws Exception {
							ABLogUtil.LOGE("RecordPlay", "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
							// A message that is not a number is swallowed by the empty catch,
							// leaving the loading panel as it was. ERROR_LIMIT_RECORD shows a
							// reload panel plus a dialog whose confirm button opens web settings
							// page index 4; other codes disconnect first.
							try {
								// errCode -54:无此文件 -55:SD卡不存在或无SD卡 其他：连接故障
								int errCode = Integer.parseInt(throwable.getMessage());
								if (JNIErrorCode.ERROR_P2P_RECORDING_FILE == errCode) {
									networkError(getString(R.string.p2p_recording_file), getString(R.string.main_open_live));
								} else if (-55 == errCode) {
									networkError(getString(R.string.S0648), getString(R.string.main_open_live));
								} else if (JNIErrorCode.ERROR_LIMIT_RECORD == errCode) {
									networkErrorReload(getString(R.string.p2p_time_out), getString(R.string.main_reconnect), playTime);
									ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
									builder.setTitleRes(R.string.str_record_load_error);
									builder.setContent(getString(R.string.str_record_load_exception_info));
									builder.setConfirmTextRes(R.string.str_open_cloud);
									builder.setConfirmCallback(new Function0<Unit>() {
										@Override
										public Unit invoke() {
											String toStringGson = ABGsonUtil.gsonString(mDeviceBean);
											ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
													.withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
													.withString("index_play_did", mDeviceBean.getDeviceToken())
													.withString("index_play_deviceid", "" + mDeviceBean.getDid())
													.withString("SETTING_OPEN_INFO", "")
													.withString("device_type", mDeviceBean.getDevType())
													.withString("SETTING_DEVICE_INFO", toStringGson)
													.withInt("ABWEBVIEW_URL_INDEX", 4)
													.withString("ABWEBVIEW_URL_NAME", "")
													.withString("ABWEBVIEW_URL", "")
													.navigation();
											return null;
										}
									});
									builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
											.show(getChildFragmentManager(), TAG);
								} else {
									// Disconnects first, then shows the result. Busy codes offer a
									// reload of the same time, ERROR_P2P_NO_TF shows a no-card
									// message, and code 2 and anything else show the generic
									// message, each with a button back to live.
									abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
											.observeOn(AndroidSchedulers.mainThread())
											.subscribe(new Consumer<Integer>() {
												@Override
												public void accept(Integer integer) throws Exception {
													//errCode:-50,-52 设备繁忙，尝试重连
													if (JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE == errCode || JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD == errCode) {
														networkErrorReload(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), playTime);
													} else if (2 == errCode) {
														networkError(getString(R.string.S0551), getString(R.string.main_open_live));
													} else if (JNIErrorCode.ERROR_P2P_NO_TF == errCode) {
														networkError(getString(R.string.sdcard_no_tf), getString(R.string.main_open_live));
													} else {
														networkError(getString(R.string.S0551), getString(R.string.main_open_live));
													}
												}
											});
								}
							} catch (Exception e){}
						}
					}, new Action() {
						@Override
						public void run() throws Exception {
							ABLogUtil.LOGI("RecordPlay", "startRecordPlay onComplete ", false);
						}
					}, new Consumer<Disposable>() {
						@Override
						public void accept(Disposable disposable) throws Exception {
						}
					});
		} else {
			// Multi-lens config: the controller starts by day and time. No duration lookup is
			// made; the view plays straight away with sound and fullscreen controls enabled and
			// the seek bar turned off.
			abPlayerControllerSDCardPlay.startRecordPlay(date, time).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
				//更新sdcard play 状态
				if (abPlayerControllerSDCardPlay == null) return;
				getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
				abPlayerControllerSDCardPlay.recordReStart();
				mIsSdRecordPlaying = true;
				binding.vpSdcardVideo.changeVoiceAndFull(true);
				binding.vpSdcardVideo.setSeekBar(false);
				abPlayerControllerSDCardPlay.setIsRecordPlay(true);
				binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
				binding.vpSdcardVideo.play();

			}, new Consumer<Throwable>() {
				@Override
				public void accept(Throwable throwable) throws Exception {
					ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
					ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
					try {
						// errCode -54:无此文件 -55:SD卡不存在或无SD卡 其他：连接故障
						int errCode = Integer.parseInt(throwable.getMessage());
						//errCode:-50,-52 设备繁忙，尝试重连
						if (JNIErrorCode.ERROR_P2P_RECORDING_FILE == errCode) {
							networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));
						} else if (-55 == errCode) {
							networkError(getString(R.string.S0648), getString(R.string.main_open_live));
						} else if (JNIErrorCode.ERROR_LIMIT_RECORD == errCode) {
							networkErrorReload(getString(R.string.p2p_time_out), getString(R.string.main_reconnect), playTime);
							ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
							builder.setTitleRes(R.string.str_record_load_error);
							builder.setContent(getString(R.string.str_record_load_exception_info));
							builder.setConfirmTextRes(R.string.str_open_cloud);
							builder.setConfirmCallback(new Function0<Unit>() {
								@Override
								public Unit invoke() {
									String toStringGson = ABGsonUtil.gsonString(mDeviceBean);
									ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
											.withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
											.withString("index_play_did", mDeviceBean.getDeviceToken())
											.withString("index_play_deviceid", "" + mDeviceBean.getDid())
											.withString("SETTING_OPEN_INFO", "")
											.withString("device_type", mDeviceBean.getDevType())
											.withString("SETTING_DEVICE_INFO", toStringGson)
											.withInt("ABWEBVIEW_URL_INDEX", 4)
											.withString("ABWEBVIEW_URL_NAME", "")
											.withString("ABWEBVIEW_URL", "")
											.navigation();
									return null;
								}
							});
							builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
									.show(getChildFragmentManager(), TAG);
						} else {
							abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
								@Override
								public void accept(Integer integer) throws Exception {
									if (JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE == errCode || JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD == errCode) {
										networkErrorReload(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), playTime);
									} else if (2 == errCode) {
										networkError(getString(R.string.S0551), getString(R.string.main_open_live));
									} else if (JNIErrorCode.ERROR_P2P_NO_TF == errCode) {
										networkError(getString(R.string.sdcard_no_tf), getString(R.string.main_open_live));
									} else {
										networkError(getString(R.string.S0551), getString(R.string.main_open_live));
									}
								}
							});
						}
					} catch (Exception e) { }
				}
			}, new Action() {
				@Override
				public void run() throws Exception {
					ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
				}
			}, new Consumer<Disposable>() {
				@Override
				public void accept(Disposable disposable) throws Exception {
					ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
				}
			});
		}
	}

    public static long hash32Token(String key){
        // Polynomial hash with base 15 over the UTF-16 chars, wrapping on int overflow. Masking
        // with 0x7FFFFFFF keeps the low 31 bits, so the result is never negative. "AB" gives
        // 65*15+66 = 1041, "" gives 0, and a null key throws.
        int hash = 0;
        for (int i = 0; i < key.length(); i++) {
            hash = hash * 15 + key.charAt(i);
        }

        return ((long)hash) & 0x7FFFFFFF;
    }

    private void hideLoarding(){
        // The animation is cancelled only when both the image view and the animation exist.
        binding.cdLoarding.setVisibility(View.GONE);
        if (progressImageView != null){
            if (animation != null){
                animation.cancel();
            }
        }
    }
    /**
     * 点击事件
     */
    private void initClickListener() {
        // Every control registered below routes to onClick, which dispatches by view id.
        binding.aivCameraPlayStop.setOnClickListener(this);
        binding.aivCameraPictureStatus.setOnClickListener(this);
        binding.ivCameraClose.setOnClickListener(this);
        binding.llCameraPlay.setOnClickListener(this);
        binding.tvDeviceUpdate.setOnClickListener(this);
        binding.vpPlayerCamera.setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setOnClickListener(this);
        binding.tsPlayerCameraCloud.getIvCameraCloudMute().setOnClickListener(this);
        binding.tvDate.setOnClickListener(this);
        binding.tvEventRefresh.setOnClickListener(this);
        binding.ivTotop.setOnClickListener(this);
        binding.tvMenu.setOnClickListener(this);
        binding.tvChoseAll.setOnClickListener(this);
        binding.tvChoseCall.setOnClickListener(this);
        binding.tvChoseMove.setOnClickListener(this);
        binding.tvChoseFence.setOnClickListener(this);
        binding.tvHumanAfter.setOnClickListener(this);
        binding.tvPictureChange.setOnClickListener(this);
        binding.wakeupDevice.setOnClickListener(this);
        binding.tvPerson.setOnClickListener(this);
        binding.clDueRemind.setOnClickListener(this);
        binding.btnToTopUp.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
        binding.ivCancel.setOnClickListener(this);
        binding.tvEventEditor.setOnClickListener(this);
        // Starts with sound and fullscreen controls off. gotoStartRecordPlay turns them on for
        // multi-lens playback and stopLivePlay turns them off.
        binding.vpSdcardVideo.changeVoiceAndFull(false);

        binding.nesCloud.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                ABLogUtil.LOGI("MainCloudAdapter","nesCloud nesCloud : ", false);
                // While the sheet is collapsed (4), a touch re-enables nested scrolling on both
                // containers. Returning false lets the scroll view handle the touch as usual.
                if (currentSlidePanelState == 4) {
                    if (binding.srlCloudList != null) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    }
                }
                return false;
            }
        });

        setControllerVisibility(false);
        binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);

        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardThreeVideoPlayer.TFVideoPlayerListener() {
            @Override
            public void IsMute() {
                // Mute works on the system music stream: the current volume is saved and set to 0,
                // unmute restores it, and the icon follows mIsMute.
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }

            @Override
            public void changeControllerPanel() {

            }

            @Override
            public void full() {
                // Toggles the fullscreen state and the control overlay; leaving fullscreen shows
                // the live icon again.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                    binding.vpSdcardVideo.getLiveAppCompatImageView().setVisibility(View.VISIBLE);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
            }

            @Override
            public void live() {
                backWatchLive();
            }

            @Override
            public void play() {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                // Multi-camera or new-agreement configs resume with a REC_CONTINUE P2P message
                // carrying an empty body; other configs call recordReStart.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue()); //多摄或新协议走P2P回放消息
                } else {
                    abPlayerControllerSDCardPlay.recordReStart();
                }
            }

            @Override
            public void seek(int position) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                seekRecordPlay(position);
            }

            @Override
            public void stop(int position) {
                if (abPlayerControllerSDCardPlay == null) {
                    return;
                }
                // Pause mirrors play: REC_PAUSE for multi-camera or new-agreement configs,
                // recordPause otherwise.
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                    abPlayerControllerSDCardPlay.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                } else {
                    abPlayerControllerSDCardPlay.recordPause();
                }
            }

            @Override
            public void stopVideo() {
                // Disconnects through resetPlayer, then clears the SD selection when the SD view
                // is visible.
                resetPlayer(false);
                if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
                    resetSDToLive();
                }
            }
        });

        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardThreeVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int status) {
                // The tapped tile index, 1 or 2, goes to setPictureSwitch.
                setPictureSwitch(status);
            }

            @Override
            public void resetPictureStatus() {

            }
        });
    }


    private void initDynamicInfo() {
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, (deviceBean) -> {
            if (deviceBean != null) {
                mDeviceBean = deviceBean;
                if (deviceBean.getDeviceConfBean() == null)
                    return;
                if (deviceBean.getDeviceConfBean().getFirmware_version() == null)
                    return;
                if (ABOTAInfoCache.getInstance().hasInfo(deviceBean.getDeviceToken())) {
                    String version[] = deviceBean.getDeviceConfBean().getFirmware_version().split("-");
                    ABOTAInfoBean bean = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
                    if (versionToNum(version[version.length - 1]) == bean.getVersionCode()) {
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }
        });
    }

    /**
     * 初始化数据观察
     */
    private void initLiveData() {
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        // Current time parsed back into a long and kept as a string. It is the start point for the
        // first page and for load-more when no date is chosen.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        // Only device types that ABConstant.isSupportByWifi rejects load the list here. Network
        // types 3 and 4 request it; any other type shows the no-network placeholder.
        if (!ABConstant.isSupportByWifi(deviceType)) {
            //校验网络类型
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netWorkType == 3 || netWorkType == 4) {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
            } else {
                binding.llNodataImage.setVisibility(View.VISIBLE);
                binding.ivEventBg.setImageResource(R.drawable.empty_no_network);
                binding.tvEventInfo.setText(getString(R.string.S0366) + "\n(-3004001)");
            }
        }
        viewModel.getOTALiveData().observe(this, bean -> {
            if (bean == null) {
                return;
            }
            // OTA level 1 shows the update banner; any other level hides it.
            if (bean.getLevel() == 1) {
                binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
            } else {
                binding.vDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdate.setVisibility(View.GONE);
                binding.tvDeviceUpdateTips.setVisibility(View.GONE);
            }
        });

        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // Code 10000 finishes the host activity.
                if (integer == 10000) {
                    getLifecycleActivity().finish();
                }
            }
        });

        viewModel.getException().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                // On page 1 the error text goes on the empty placeholder. When rows are already
                // shown, the text is parsed as a server code for a toast, and non-numeric text is
                // dropped.
                if (viewModel.PAGE == 1) {
                    binding.ivEventBg.setImageResource(R.drawable.empty_nopackage);
                    binding.tvEventInfo.setText(getString(R.string.S0365) + "\n" + s);
                }

                if (!mMainCloudAdapter.getData().isEmpty()) {
                    try {
                        WidgetToast.showServerError(Integer.parseInt(s), getString(R.string.main_p2p_play_error));

                    } catch (Exception e) {

                    }
                }

            }
        });

        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errCode) {
                WidgetToast.showServerError(errCode, getString(R.string.main_p2p_play_error));
            }
        });

        // Package state from the view model feeds showPackageStatus(int).
        viewModel.getpackageState().observe(this, state -> showPackageStatus(state));

        // Removed again in onDestroy.
        ABNetworkStatusReceiver.subscribeListener(mOnNetworkListener);
    }

    private void initMessageData() {
        viewModel.PAGE = 1;
        mMainCloudAdapter = new MainCloudAdapter(new ArrayList<>(), new MainCloudAdapter.OnItemClickListener() {
            @Override
            public void onClickDelete(MessageItemBean item, int position) {
                if (isDeleteAble) {
                    // Negative positions are ignored. The server delete is sent and the row is
                    // removed locally at once; the rows after it are re-bound so their positions
                    // stay correct.
                    if (position < 0) return;
                    isDeleteAble = false;

                    viewModel.deleteAlarmEventGrpc(mDeviceBean.getDid(), Long.parseLong(item.getId()), getChildFragmentManager());
                    mMainCloudAdapter.getData().remove(position);
                    mMainCloudAdapter.notifyItemRemoved(position);
                    mMainCloudAdapter.notifyItemRangeChanged(position, mMainCloudAdapter.getData().size());

                    // Deletes are re-enabled 250 ms later on a separate thread, so the sleep does
                    // not block the main thread.
                    new Thread(() -> {
                        try {
                            Thread.sleep(250);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isDeleteAble = true;
                    }).start();

                    // Keeps the cursor on the same item after a removal: playing 5 and deleting 2
                    // gives 4. Deleting the playing row itself also gives 4, so auto-play
                    // continues with the row that moved into index 5.
                    if (mCurrentPositionSDPlay >= position) {
                        mCurrentPositionSDPlay = mCurrentPositionSDPlay - 1;
                    }
                }
            }
        });
        mOnTVDStateCallback = state -> {
            ABLogUtil.LOGI(TAG, " state : " + state, false);
            // After onDestroy, the callback returns once the binding or the player view is gone.
            if (isDestroy && (binding == null || binding.tsPlayerCameraCloud == null))
                return;
            // onPrepared re-applies the cloud mute by zeroing the music volume and hides the error
            // panel. onError shows a reload panel, and onStateAutoComplete advances to the next
            // event.
            if (state.equals("onPrepared")) {
                if (mIsCloudMute) {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                }
                binding.clErrorPanel.setVisibility(View.GONE);
            } else if (state.equals("onError")) {
                showPlayerError(getString(R.string.main_cloud_load_error), getString(R.string.main_cloud_load_refresh), new ThreeCameraRecordRestartClick(this));
            } else if (state.equals("onStateAutoComplete")) {
                autoPlayNextVideo();
            }

        };
        binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);


        linearLayoutManager = new LinearLayoutManager(getLifecycleActivity(), RecyclerView.VERTICAL, false);
        binding.rvCameraCloud.setLayoutManager(linearLayoutManager);
        // Keeps up to 20 off-screen rows bound.
        binding.rvCameraCloud.setItemViewCacheSize(20);
        binding.rvCameraCloud.setDrawingCacheEnabled(true);
        binding.rvCameraCloud.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        binding.rvCameraCloud.setAdapter(mMainCloudAdapter);

        mMainCloudAdapter.setGifFinishCallBackInterfaceListener(new GifFinishCallBackInterface() {
            @Override
            public void gifAnimationEnd(String id) {
            }
        });
        mMainCloudAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // Taps on the image, the gif or the row background play the row; an expired
                // package shows the expiry panel instead.
                if (viewId == R.id.iv_cloud_img
                        || viewId == R.id.iv_cloud_gif
                        || viewId == R.id.cl_main_item_bg) {
                    if (!devicePackageStatus) { //权益到期，统一弹窗提示
                        devicePackageDialogTips();
                        return;
                    }

                    List<MessageItemBean> rvItemList;
                    rvItemList = mMainCloudAdapter.getData();
                    startRecordPlay(position, rvItemList);
                }
            }
        });
        binding.nesCloud.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(@NonNull NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Keeps the latest vertical scroll offset in distance.
                distance = scrollY;
                mMainCloudAdapter.getData().size();
            }
        });
        binding.rvCameraCloud.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Item height is filled in lazily as 110 dp in pixels if initData has not already
                // set it.
                if (rcvItemHeight == 0) {
                    rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110);
                }

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if(binding.rlDateChoseType.getVisibility()== View.VISIBLE){
                    changeSelectState(0);
                }

                // At the top, the outer containers scroll and the to-top button hides. Further
                // down, a collapsed sheet keeps parent scrolling, while an expanded sheet disables
                // it so the list scrolls itself and shows the to-top button. Position -1, where no
                // row is fully visible, hides the button.
                int firstCompletelyVisibleItemPosition = linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstCompletelyVisibleItemPosition == 0) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    binding.ivTotop.setVisibility(View.GONE);
                } else {
                    if (currentSlidePanelState == BottomSheetBehavior.STATE_COLLAPSED) {
                        binding.srlCloudList.setNestedScrollingEnabled(true);
                        binding.nesCloud.setNestedScrollingEnabled(true);
                    } else {
                        binding.srlCloudList.setNestedScrollingEnabled(false);
                        binding.nesCloud.setNestedScrollingEnabled(false);
                        binding.ivTotop.setVisibility(View.VISIBLE);
                    }
                }
                if (firstCompletelyVisibleItemPosition == -1) {
                    binding.ivTotop.setVisibility(View.GONE);
                }
                ABLogUtil.LOGI(TAG, " Position  Complete: " + firstCompletelyVisibleItemPosition, false);
            }


        });
        viewModel.getMessageData().observe(this, new Observer<List<MessageItemBean>>() {
            @Override
            public void onChanged(List<MessageItemBean> list) {
                hideLoarding();
                // A null list is a failed load: refresh and load-more finish as failed, and on
                // page 1 an empty adapter shows the placeholder.
                if (list == null) {
                    if (viewModel.PAGE == 1) {
                        if (mMainCloudAdapter.getData().isEmpty()) {
                            binding.ivTotop.setVisibility(View.GONE);
                            binding.llNodataImage.setVisibility(View.VISIBLE);
                        }
                        binding.srlCloudList.finishRefresh(false);
                        binding.srlCloudList.finishLoadMore(false);
                    } else {
                        if (mMainCloudAdapter.getData().isEmpty()) {
                            binding.ivTotop.setVisibility(View.GONE);
                        }
                        binding.srlCloudList.finishLoadMore(false);
                    }
                    return;
                }
                // A first page with rows sets the header date from its first row and re-enables
                // load-more.
                if (list.size() > 0 && viewModel.PAGE == 1) {
                    long triggeredDate = list.get(0).getTriggeredDate();
                    String monthDaySDcard = getMonth(Integer.parseInt(ABTimeUtil.getDateToString(triggeredDate, "MM")), Integer.parseInt(ABTimeUtil.getDateToString(triggeredDate, "dd")));
                    selectDate = ABTimeUtil.getDateToString(triggeredDate, "yyyy-MM-dd HH:mm:ss");
                    binding.tvDate.setText(monthDaySDcard);
                    binding.srlCloudList.resetNoMoreData();


                }


                // An empty first page clears the adapter and shows the no-event placeholder; an
                // empty later page marks the end of the data.
                if (viewModel.PAGE == 1 && list.size() == 0) {
                    binding.srlCloudList.finishRefresh(false);
                    binding.llNodataImage.setVisibility(View.VISIBLE);
                    binding.tvEventInfo.setText(getString(R.string.main_no_event));
                    binding.ivEventBg.setImageResource(R.drawable.ic_img_no_memory_card);
                    mMainCloudAdapter.setNewData(list);
                    if (binding.ivTotop.getVisibility() == View.VISIBLE) {
                        binding.ivTotop.setVisibility(View.GONE);
                    }
                } else {
                    if (list.size() == 0) {
                        binding.srlCloudList.finishLoadMoreWithNoMoreData();
                    } else {

                        mMainCloudAdapter.setDeviceMine(mDeviceMine);
                        // Page 1 replaces the rows and resets the cursor to -1. Later pages are
                        // appended, and then the captured head row is restored.
                        if (viewModel.PAGE == 1) {
                            mMainCloudAdapter.setNewData(list);
                            binding.srlCloudList.finishRefresh(true);
                            binding.llNodataImage.setVisibility(View.GONE);
                            mCurrentPositionSDPlay = -1; // 重新获取数据后，将当前播放条目置为-1
                        } else {
                            mMainCloudAdapter.addData(list);
                            binding.srlCloudList.finishLoadMore(true);
                            binding.srlCloudList.finishRefresh(true);
                            deleFirstView(mMainCloudAdapter.getData());
                        }
                        binding.srlCloudList.setEnableLoadMore(true);
                    }
                }

                // A cached list height is used when it is positive. Otherwise the panel height
                // minus the 80 dp date bar is used and saved on the io scheduler. Either way the
                // height is applied once.
                if (CommonUtils.getMainCameraRecyclerviewHeight() > 0) {
                    recyclerviewHeight = CommonUtils.getMainCameraRecyclerviewHeight();
                    if (!mHasInitRecyclerViewHeight) {//初始化高度
                        initRcyclerviewHeight();
                    }
                } else {
                    binding.clSlidePanel.getHeight();
                    recyclerviewHeight = binding.clSlidePanel.getMeasuredHeight() - dateChoseLayoutHeight;
                    Observable.create(new ThreeCameraRecordHeightSaver(MainThreeCameraRecordFragment.this)).subscribeOn(Schedulers.io())
                            .subscribe(result -> { }, throwable -> ABLogUtil.LOGE(TAG, " error : " + throwable.getMessage(), false, true));

                    if (!mHasInitRecyclerViewHeight) {//初始化高度
                        initRcyclerviewHeight();
                    }
                }
                ABLogUtil.LOGI(TAG, " currentSlidePanelState :  " + currentSlidePanelState, false);
                // An expanded sheet shows the filter header; the "JS_D1_4G_T" type also hides the
                // person and menu rows.
                if (mSheetBehavior != null && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                    if (binding.clSlideHeaer != null) {
                        binding.clSlideHeaer.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(deviceType) && deviceType.equals("JS_D1_4G_T")) {
                            binding.rlPerson.setVisibility(View.GONE);
                            binding.rlMenu.setVisibility(View.GONE);
                        }
                    }
                }
                // Types accepted by isSupportByWifi hide the list and the panel.
                if (ABConstant.isSupportByWifi(deviceType)) {
                    binding.ivTotop.setVisibility(View.GONE);
                    binding.nesCloud.setVisibility(View.GONE);
                    binding.clSlidePanel.setVisibility(View.INVISIBLE);
                }
            }
        });

        // Texture listeners for the main and second views are set only for multi-lens configs; the
        // first view's listener below is set for all configs.
        if (!ABConfigConstant.isSupportSingle(devConfigs, customDevConfigId)) {//大于1镜头是这个
            binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureAvailable", false);
                    // A new Surface is bound whenever the texture appears, so playback that
                    // started before the view was ready still gets its picture.
                    if (abPlayerControllerSDCardPlay != null) {
                        Surface surface = new Surface(surfaceTexture);
                        abPlayerControllerSDCardPlay.setSurface(surface);
                    }
                    mSurfaceTexture = surfaceTexture;
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surfaceTexture, false);
                    mSurfaceTexture = null;
                    // Returning true lets the TextureView release this SurfaceTexture itself, as
                    // the second and third views do.
                    return true;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                    // Resizing needs both the controller and a live texture.
                    if (abPlayerControllerSDCardPlay == null || mSurfaceTexture == null) {
                        return;
                    }
                    ABLogUtil.LOGI("MainSurfaceTexture000000", "onSurfaceTextureSizeChanged width==" + (binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() > 0 ? binding.vpSdcardVideo.getABTextureView().getTextureView().getWidth() : 0) + " height====" + (binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() > 0 ? binding.vpSdcardVideo.getABTextureView().getTextureView().getHeight() : 0), false);

                    abPlayerControllerSDCardPlay.changeSurfaceSize(width, height);

                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureUpdated", false);
                }
            });
            binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
                @Override
                public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                    ABLogUtil.LOGI(TAG,"MainSurfaceTextureonSurfaceTextureAvailable", false);
                    if (abPlayerControllerSDCardPlay != null) {

                        Surface surface = new Surface(surfaceTexture);
                        // Same slot rule as connectRecordAndStart: slot 2 for two cameras with
                        // three pictures, slot 3 for three cameras.
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {

                            abPlayerControllerSDCardPlay.setSurface2(surface);
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) //3个都有画面
                        {
                            abPlayerControllerSDCardPlay.setSurface3(surface);
                        }
                    }

                    mSurfaceTexture2 = surfaceTexture;
                }

                @Override
                public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {

                    mSurfaceTexture2 = null;
                    return true;
                }

                @Override
                public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                    if (mSurfaceTexture2 == null || abPlayerControllerSDCardPlay == null) return;
                    ABLogUtil.LOGI("MainSurfaceTexture2222222", "onSurfaceTextureSizeChanged 22222 width==" + (binding.vpSdcardVideo.getTextureView2().getWidth() > 0 ? binding.vpSdcardVideo.getTextureView2().getWidth() : 0) + " height====" + (binding.vpSdcardVideo.getTextureView2().getHeight() > 0 ? binding.vpSdcardVideo.getTextureView2().getHeight() : 0), false);
                    //通过SDK工具类，重新计算view镜像长宽
                    if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                        abPlayerControllerSDCardPlay.changeSurfaceSize3(width, height);
                    } else {
                        abPlayerControllerSDCardPlay.changeSurfaceSize2(width, height);
                    }
                }

                @Override
                public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

                }
            });
        }

        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int i, int i1) {
                ABLogUtil.LOGI(TAG,"MainSurfaceTextureonSurfaceTextureAvailable", false);
                // The first view goes to slot 1 for every config.
                if (abPlayerControllerSDCardPlay != null) {
                    Surface surface = new Surface(surfaceTexture);
                    abPlayerControllerSDCardPlay.setSurface1(surface);
                }
                mSurfaceTexture1 = surfaceTexture;
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {

                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surfaceTexture, false);
                if (mSurfaceTexture1 == null || abPlayerControllerSDCardPlay == null) return;
                ABLogUtil.LOGI("MainSurfaceTexture11111111111", "onSurfaceTextureSizeChanged 11111 width==" + (binding.vpSdcardVideo.getTextureView1().getWidth() > 0 ? binding.vpSdcardVideo.getTextureView1().getWidth() : 0) + " height====" + (binding.vpSdcardVideo.getTextureView1().getHeight() > 0 ? binding.vpSdcardVideo.getTextureView1().getHeight() : 0), false);
                //通过SDK工具类，重新计算view镜像长宽
                abPlayerControllerSDCardPlay.changeSurfaceSize1(width, height);
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

            }
        });
    }

    private void initRcyclerviewHeight() {
        // Marks the height as set and fixes the list height in pixels. The layout params are cast
        // to LinearLayout's, so the list's parent must be a LinearLayout.
        if (binding.rvCameraCloud == null) {
            return;
        }
        mHasInitRecyclerViewHeight = true;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rvCameraCloud.getLayoutParams();
        layoutParams.height = recyclerviewHeight;
        binding.rvCameraCloud.setLayoutParams(layoutParams);
    }

    private void initRefreshLayout() {
        // Pull-to-refresh disables load-more until the reload ends, resets the page and the chosen
        // date, and reloads from now with the filter reset to all.
        binding.srlCloudList.setOnRefreshListener(ref -> {
            binding.srlCloudList.setEnableLoadMore(false);
            isFromRefresh = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0L;
            timeChangeToCurrent();
        });
        binding.srlCloudList.setOnLoadMoreListener(refresh -> {
            // Load-more asks for the next page, starting from the chosen date when one is set or
            // from mCurrentTime otherwise, with the current filter.
            viewModel.PAGE++;
            if (dateChoseCode != 0) {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(),
                        "0", dateChoseCode + "", mSelectedType, "");
            } else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(),
                        "0", mCurrentTime, mSelectedType, "");
            }
        });
    }


    private void initSlidePanel() {
        // The sheet wraps clSlide. Drag rate 0.1 and header max drag rate 5 set how the refresh
        // header responds to pulls.
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        binding.srlCloudList.setDragRate(0.1f);
        binding.srlCloudList.setHeaderMaxDragRate(5f);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
                // Expanding measures the panel position and records the state; collapsing
                // re-enables nested scrolling on both containers.
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    getClSlidePanelHeight();
                    currentSlidePanelState = BottomSheetBehavior.STATE_EXPANDED;
                }
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    binding.srlCloudList.setNestedScrollingEnabled(true);
                    binding.nesCloud.setNestedScrollingEnabled(true);
                    currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            }

            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {
                try {
                    // Sliding closes the filter dropdown, captures the head row as firstBea and
                    // updates the date label from it, or hides the date row when the list is
                    // empty.
                    if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                        changeSelectState(0);
                    }
                    if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() > 0) {
                        firstBea = mMainCloudAdapter.getData().get(0);
                        changeDateView(0);
                        binding.llEventDate.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEventDate.setVisibility(View.GONE);
                    }

                    // The filter header shows while the sheet is above its peek. Types without
                    // person support hide the person row; of these, 4G-D2 types keep the menu but
                    // hide the move, call and fence filters, and other types do the reverse.
                    if (slideOffset > 0) {
                        binding.clSlideHeaer.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(deviceType) && !ABConstant.isSupportPerson(deviceType)) {
                            binding.rlPerson.setVisibility(View.GONE);
                            if (ABConstant.isSupportBy4GD2(deviceType)) {
                                binding.rlMenu.setVisibility(View.VISIBLE);
                                binding.tvChoseMove.setVisibility(View.GONE);
                                binding.tvChoseCall.setVisibility(View.GONE);
                                binding.tvChoseFence.setVisibility(View.GONE);
                            } else {
                                binding.rlMenu.setVisibility(View.GONE);
                                binding.tvChoseMove.setVisibility(View.VISIBLE);
                                binding.tvChoseCall.setVisibility(View.VISIBLE);
                                binding.tvChoseFence.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        binding.clSlideHeaer.setVisibility(View.GONE);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }


    private void initTocoLinkCallBack() {
        if (msgInterface != null) {
            TocoLinkManager.getInstance().unsubscribe(msgInterface);
        }
        msgInterface = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long session, long did, char status) {
                // Only this device's status is recorded and reacted to: 1 starts a P2P connect and
                // 2 triggers a wake-up.
                if (did == mDeviceBean.getDid()) {
                    // A status of 0 and any other value are stored the same way, as the char's
                    // numeric value.
                    if (status == 0) {
                        deviceStatus = 0;
                    } else {
                        deviceStatus = status;
                    }
                    if (deviceStatus == 1) {
                        itemConnectP2p();
                    } else if (deviceStatus == 2) {
                        wakeUpDevice(did);
                    }
                }
                // Reset on every status callback, whether or not the did matches this device.
                needStartLive = 0;
                super.deviceStatusCallBack(session, did, status);
            }


            @Override
            public void onRecvMsgCallBack(long session, long did, int infoType, byte[] metadata, int metadatalen) {
                // Empty payloads from dids above 65535 are dropped. Everything else is parsed as
                // MesgCmdS, and only event commands go further.
                if (did > 65535 && metadata.length == 0) {
                    return;
                }
                try {
                    MesgCmdS mesgCmdS = MesgCmdS.parseFrom(metadata);
                    if (mesgCmdS == null) {
                        return;
                    }
                    if (!(mesgCmdS.getPdataCase().getNumber() == MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber())) {
                        return;
                    }
                    MesgEveCmd mesgEveCmd = mesgCmdS.getPdataEveCmd();
                    int eid = mesgEveCmd.getEid();
                    int sid = mesgEveCmd.getSid();
                    // Event 1 in section 100 that names this device writes a log entry and then
                    // finishes the host activity.
                    if (eid == 1 && sid == 100) {
                        if (mesgEveCmd.getValuesInList() == null) {
                            return;
                        }
                        for (MesgPivPar mesgPivPar : mesgEveCmd.getValuesInList()) {
                            if (mesgPivPar.getVid() == 1) {
                                if (mesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mesgCmdS.toString());
                                    getLifecycleActivity().finish();
                                }
                            }
                        }
                    } else if (eid == 4 && sid == 100) {

                        // Event 4 in section 100 carries package data: vid 3 is the status and vid
                        // 4 the end time. The device row loaded by deviceId is saved, and the view
                        // model updated, only when vid 1 named this device.
                        if (mesgEveCmd.getValuesInList() == null) {
                            return;
                        }
                        long matchedDid = 0;
                        int status = 0;
                        DeviceNew device = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                        for (MesgPivPar mesgPivPar : mesgEveCmd.getValuesInList()) {
                            if (mesgPivPar.getVid() == 1) {
                                if (mesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    matchedDid = mesgPivPar.getValue().getVU64();
                                }
                            } else if (mesgPivPar.getVid() == 3) {
                                status = mesgPivPar.getValue().getVU32();
                                device.setPackageStatus(status);
                            } else if (mesgPivPar.getVid() == 4) {
                                device.setPackageEndTime(mesgPivPar.getValue().getVS64());
                            }
                        }
                        if (matchedDid != 0) {
                            ABDeviceNewWrapper.getInstance().updateDevice(device);
                            viewModel.updataStatus(status);
                        }

                    }
                } catch (InvalidProtocolBufferException e) {
                }

            }
        };
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }

    private void itemConnectP2p() {
        // Runs on the database thread pool, off the main thread. No address means no connect.
        // Protocol is 2 for multi-camera or new-agreement configs, and 0 otherwise or when there
        // is no config; exceptions are dropped.
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    if (p2pInfoBean == null) {
                        return;
                    }
                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId)) {
                            p2pInfoBean.setProtocol(2);
                        } else {
                            p2pInfoBean.setProtocol(0);
                        }
                    } else {
                        p2pInfoBean.setProtocol(0);
                    }

                    itemConnectAndStart(p2pInfoBean);
                } catch (Exception e) {

                }
            }
        });
    }

    private void itemConnectAndStart(P2pInfoBean p2pInfoBean) {
        // The flag turns a second trigger into a no-op while a connect is pending, e.g. when the
        // status callback and the controller's listener fire together.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController abPlayerController = abPlayerControllerSDCardPlay;
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + abPlayerController.getConnectStatus() + " " + abPlayerController, false);
            // Either outcome clears the flag and cancels the fallback timer.
            abPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId).observeOn(Schedulers.io()).
                    subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                        }
                    });

            // Release the sending flag after a timeout even if no result arrives
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                @Override
                public void accept(Long aLong) throws Exception {
                    isSendWebsocketing = false;
                    if (disposable != null) {
                        disposable.dispose();
                    }
                    disposable = null;
                }
            });
        }
    }

    /**
     * True only when the check returns PERMISSION_DENIED.
     */
    private static boolean lacksPermission(Context mContext, String permission) {
        if (ContextCompat.checkSelfPermission(mContext, permission) ==
                PackageManager.PERMISSION_DENIED) {
            return true;
        } else {
            return false;
        }
    }

    private void loadCloudUrlAndPlay(MessageItemBean messageBean) {
        // mCurrentPositionSDPlay must first be set to the index of messageBean. This method
        // compares the recfile at the cursor with the one passed in, and plays only when they
        // match and the cloud panel is visible.
        mPlayMessageItemBean = messageBean;
        boolean isCurrentPlayFile = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile().equals(messageBean.getMetadata().getRecfile());
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCurrentPlayFile) {
            String videoUrl = messageBean.getMetadata().getRecfile();
            // The player is released and reset before the new URL is set in screen mode 0. The
            // state callback is set again because resetPlayer clears it.
            binding.tsPlayerCameraCloud.actionUp();
            binding.tsPlayerCameraCloud.reset();
            binding.tsPlayerCameraCloud.setUp(videoUrl, "", 0);
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG, " 111 cloud play url : " + videoUrl, false);
            int netState = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Plays only on network types 3 and 4; other types show the network error with a
            // reconnect button.
            if (netState == 3 || netState == 4) {
                binding.tsPlayerCameraCloud.startVideo();
            } else {
                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
            }
        }
    }

    private void loadCloudUrlAndPlayOrientation(MessageItemBean messageBean) {
        mPlayMessageItemBean = messageBean;
        boolean isCurrentPlayFile = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile().equals(messageBean.getMetadata().getRecfile());
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCurrentPlayFile) {
            String videoUrl = messageBean.getMetadata().getRecfile();
            // Keeps the current screen mode for the next item, mapping -1 to 0.
            int oldScreen = binding.tsPlayerCameraCloud.getScreen();
            binding.tsPlayerCameraCloud.actionUp();
            binding.tsPlayerCameraCloud.reset();
            int playScreen = oldScreen;
            if (oldScreen == -1) {
                playScreen = 0;
            }
            binding.tsPlayerCameraCloud.setUp(videoUrl, "", playScreen);
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG, " 111 cloud play url : " + videoUrl, false);
            int netState = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if (netState == 3 || netState == 4) {
                binding.tsPlayerCameraCloud.startVideo();
            } else {
                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
            }
        }
    }

    final void networkError(String message, String networkType) {
        // Clears keep-screen-on and resets the cloud player before the panel appears.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(message, networkType, v -> {
            // The button text picks the action: the open-live text returns to live, and any other
            // text retries. A retry with an expired package shows the expiry panel; otherwise a
            // cursor outside the list is clamped to 0 and that row is played again.
            if (!TextUtils.isEmpty(networkType) && networkType.equals(getString(R.string.main_open_live))) {
                backWatchLive();
            } else {
                if (!devicePackageStatus) {
                    devicePackageDialogTips();
                    return;
                }
                if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                    mCurrentPositionSDPlay = 0;
                }
                if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                    startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
                } else {
                    WidgetToast.showMessage(getString(R.string.main_no_event));
                }
            }
        });
    }

    final void networkErrorReload(String title, String message, String videoUrl) {
        // Retry shows loading and runs the full reconnect for the given play time.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(title, message, v -> {
            showPlayerLoading(getString(R.string.loading));
            connectRecordAndStart(videoUrl);
        });
    }

    private void onPauseSaveSnap(final ABPlayerController controller, final boolean destroy, String[] indexIds) {

        // After the snapshot, the controller is disconnected. Each saved path is deleted only when
        // the first three index ids parse to 0, 0 and less than 5, and both paths are then
        // cleared. indexIds needs at least three numeric entries.
        controller.snapVideoImage().subscribe(integer -> {

            ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
            controller.disconnect(destroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
            ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
            if (!savePath.equals("")) {
                int component1 = Integer.parseInt(indexIds[0]);
                int component2 = Integer.parseInt(indexIds[1]);
                int component3 = Integer.parseInt(indexIds[2]);

                if (component1 == 0 && component2 == 0 && component3 < 5) {
                    File file = new File(savePath);
                    file.delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }


            }
            if (!savePath1.equals("")) {
                int component1 = Integer.parseInt(indexIds[0]);
                int component2 = Integer.parseInt(indexIds[1]);
                int component3 = Integer.parseInt(indexIds[2]);

                if (component1 == 0 && component2 == 0 && component3 < 5) {
                    File file = new File(savePath1);
                    file.delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }


            }
            savePath = "";
            savePath1 = "";

        });
    }

    private void resetSDToLive() {
        // Needs both the controller and the SD view.
        if (abPlayerControllerSDCardPlay == null) return;
        if (binding.vpSdcardVideo == null) return;

        // Screen 1 is switched back to normal mode before stopping.
        if (binding.vpSdcardVideo.getScreen() == 1) {
            binding.vpSdcardVideo.gotoScreenNormal();
        }

        //停止播放文件
        abPlayerControllerSDCardPlay.stopRecordPlay();
        // Stops the record, drops the surfaces, resets the cursor and the highlight, and shows the
        // idle overlay with the error panel hidden.
        mIsSdRecordPlaying = false;
        abPlayerControllerSDCardPlay.deleteSurface();
        mCurrentPositionSDPlay = -1;
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.setChooseId("");
            mMainCloudAdapter.notifyDataSetChanged();
        }
        showItemPlayIcon(true);
    }

    /**
     * sdcard拖动
     */
    private void seekRecordPlay(int processStartProgress) {


        // The device is told to seek only when the local seek returns 1. The position is scaled by
        // 128/1000 with integer division: 500 gives 64, 999 gives 127 and 1000 gives 128. It goes
        // out as command 10 sub-type 1.
        int result = abPlayerControllerSDCardPlay.recordNpSeek(processStartProgress);
        if (result == 1) { //seek成功
            List<CommandParam> deviceInfos = new ArrayList<>();
            CommandParam deviceInfo = new CommandParam();

            int playValue = (processStartProgress * 128 / 1000);
            deviceInfo.setStatus(playValue);
            deviceInfos.add(deviceInfo);
            AbstractMessageLite msg = TocoLinkManager.getInstance().buildMesgCmd(10, 1, new Random().nextInt(), deviceInfos);
            abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(msg.toByteArray()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    ABLogUtil.LOGI(TAG, "create by sam ccccccc", false);
                    binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {

                }
            }, new Action() {
                @Override
                public void run() throws Exception {

                }
            }, new Consumer<Disposable>() {
                @Override
                public void accept(Disposable disposable) throws Exception {

                }
            });

        }

    }
    /**
     * desc: 设置socket 命令
     */
    private void sendTocoLinkCommand(int type, boolean isEnable) {
        // A fresh random int becomes the command code, and the value argument is 0.
        int code = new Random().nextInt();
        sendWebSocketCommand(type, isEnable, code, 0);
    }

    /**
     * desc: 设置socket 命令
     *
     * @param value 选择切换哪一路清晰度
     * @param code  命令序号
     */
    private void sendTocoLinkMessage(int type, boolean isEnable, int value, int code) {
        // Only type 18 builds a command: type 3 with range 2 to 14. Multi-camera configs send
        // packed nibbles: value 0 gives packNibbles(3 or 1, 1), value 1 gives packNibbles(1, 3 or
        // 1), and any other value gives 1. Single-camera configs send 2 when enabled and 1
        // otherwise. Other types send nothing.
        int cmdType = 0;
        List<CommandParam> tocoMessages = new ArrayList<>();
        Map<Integer, Integer> variableMap = new HashMap<>();
        switch (type) {
            case 18: {        //切换清晰度
                cmdType = 3;
                CommandParam commandParam = new CommandParam();
                commandParam.setRangeStart(2);
                commandParam.setRangeEnd(14);
                int resolutionCom = 1;
                if (value == 0) {
                    resolutionCom = TocoLinkManager.getInstance().packNibbles(isEnable ? 3 : 1, 1);
                } else if (value == 1) {
                    resolutionCom = TocoLinkManager.getInstance().packNibbles(1, isEnable ? 3 : 1);
                }
                //获取设备配置
                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                    commandParam.setPayload(resolutionCom);
                } else {
                    commandParam.setPayload(isEnable ? 2 : 1);
                }
                tocoMessages.add(commandParam);
                break;
            }
        }

        if (tocoMessages.size() > 0)
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), cmdType, code, 0, tocoMessages);
    }

    private void sendTrackXY(int x, int y) {
        // The JSON is built from the shared map with Name ClickTrack plus X and Y. It is sent as
        // P2P message 16 on the database pool, only while the device-token controller has status
        // 2.
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        final String s = gson.toJson(mCommandMap);
        final ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
        if (abPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    abPlayerController.sendP2pMessage(s, 16);
                }
            });

        }

    }

    /**
     * 发送设备设置命令：只有需要的命令走P2P消息，其余通过TocoLink发送
     */
    private void sendWebSocketCommand(int type, boolean isEnable, int code, int value) {
        // Commands take one of two routes. Only case 35 sets isNeedSend, which sends the JSON map
        // as P2P message 16; otherwise a TocoLink command is sent only when a CommandParam was
        // added (cases 2, 36 and 37). Unknown types return before anything is sent.
        int cmdType = 0;
        int subType = 0;
        tocoMessages.clear();
        mCommandMap.clear();
        boolean isNeedSend = false;
        switch (type) {
            case 1: {//翻转
                mCommandMap.put("video_flip", isEnable ? 1 : 0);
                break;
            }
            case 2: {
                // Case 2 sends range 3 to 1 with payload 1 or 0 as command type 3.
                CommandParam commandParam = new CommandParam();
                commandParam.setRangeStart(3);
                commandParam.setRangeEnd(1);

                commandParam.setPayload(isEnable ? 1 : 0);
                tocoMessages.add(commandParam);
                cmdType = 3;
                break;
            }
            case 3: {  //工频
                // 50 by default and 60 when enabled; case 17 uses the same values.
                int fre = 50;
                if (isEnable) {
                    fre = 60;
                }
                mCommandMap.put("anti_frequence", fre);
                break;
            }
            case 4: {  //指示灯
                mCommandMap.put("led_cfg", isEnable ? 1 : 0);
                break;
            }
            case 7: {      //视频通知开关
                mCommandMap.put("push_all_switch", isEnable ? 0 : 1);
                break;
            }
            case 8: {      //视频通知开关
                mCommandMap.put("push_all_switch", isEnable ? 0 : 1);
                break;
            }
            case 9: {   //移形检测
                mCommandMap.put("pir_setting", isEnable ? 1 : 0);
                break;
            }
            case 16: {  //低电压通知
                mCommandMap.put("push_low_battery_switch", isEnable ? 1 : 0);
                break;
            }
            case 17: { //按钮通知
                int fre = 50;
                if (isEnable) {
                    fre = 60;
                }
                mCommandMap.put("push_button_switch", fre);
                break;
            }
            case 18: {        //切换清晰度
                mCommandMap.put("resolution", isEnable ? 0 : 1);
                break;
            }
            case 19: {
                mCommandMap.put("sw_rg", isEnable ? 1 : 0);
                break;
            }
            case 20: {
                mCommandMap.put("record_type", isEnable ? 1 : 0);
                break;
            }
            case 21: {  //视频流开关
                mCommandMap.put("push_stream", isEnable ? 1 : 0);
                break;
            }
            case 24: {  //场景模式切换
                mCommandMap.put("scene_setting", 3);
                mCommandMap.put("channel_no", 0);
                break;
            }
            case 32: {    //摄像头休眠
                mCommandMap.put("delay_sleep", 1);
                break;
            }
            case 35:{  //检测侦测区域的设置
                mCommandMap.put("motion_ctrl",0);
                isNeedSend = true;
                break;
            }
            case 36:{
                // Case 36 targets device id 1 with the value as its single extra, sent as command
                // type 5 sub-type 1.
                CommandParam commandParam = new CommandParam();
                commandParam.setRangeStart(3);
                commandParam.setCode(2);
                List<Integer> deviceIds = new ArrayList<>();
                deviceIds.add(1);
                commandParam.setDeviceIds(deviceIds);

                List<Object> extras = new ArrayList<>();
                extras.add(value);
                commandParam.setExtras(extras);
                tocoMessages.add(commandParam);
                cmdType = 5;
                subType = 1;
                break;
            }
            case 37:{
                // Case 37 sends only range 3 to 11, as command type 3.
                CommandParam commandParam = new CommandParam();
                commandParam.setRangeStart(3);
                commandParam.setRangeEnd(11);
                tocoMessages.add(commandParam);
                cmdType = 3;
                break;
            }
            default: {
                return;
            }
        }
        // The P2P route needs the controller at status 2, and the send runs on the database pool.
        if (isNeedSend) {
            final String s = gson.toJson(mCommandMap);
            final ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
            if (abPlayerController.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        abPlayerController.sendP2pMessage(s, 16);
                    }
                });

            }
        } else if (tocoMessages.size() > 0)
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), cmdType, code, subType, tocoMessages);
    }

    //设置操作浮层的可见性
    private void setControllerVisibility(boolean hide) {
        // Passes the flag straight to the player view.
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + hide, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(hide);
    }

    //到期提醒处理
    private void setPackageRemind(boolean packageExpiring, long purchaseDate, long expirationDate) {
        // Only an expiring package shows the panel, with the end time formatted as date and time.
        if (packageExpiring) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String expireTime = ABTimeUtil.getDateTime(expirationDate);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), expireTime));
        }
    }

    private void setPictureSwitch(int mType) {
        // Reads the current main-view state (0, 1 or 2) and the label of the tapped tile, saves
        // the old state, then switches to the state of that label. Labels S0725, S0500 and S0726
        // belong to states 0, 1 and 2; the tile takes the old main label and the main view takes
        // the tapped one. E.g. state 0 with tile 1 showing S0500 switches to 1, tile 1 becomes
        // S0725 and the main label becomes S0500.
        int isPictureInPictureStatus = abPlayerControllerSDCardPlay.getPictureSwitch();
        // Called before the branches, for any tile index.
        abPlayerControllerSDCardPlay.setMultiplePictureStatus(mType);

        String disPlayer1 = binding.vpSdcardVideo.getTextView().getText().toString();
        String disPlayer2 = binding.vpSdcardVideo.getTextView1().getText().toString();

        if (mType == 1) {
            if (isPictureInPictureStatus == 0) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(isPictureInPictureStatus);
                if (disPlayer1.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));

                } else if (disPlayer1.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (isPictureInPictureStatus == 1) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(isPictureInPictureStatus);
                if (disPlayer1.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));

                } else if (disPlayer1.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));

                }
            } else if (isPictureInPictureStatus == 2) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(isPictureInPictureStatus);
                if (disPlayer1.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (disPlayer1.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        } else if (mType == 2) {
            if (isPictureInPictureStatus == 0) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(isPictureInPictureStatus);
                if (disPlayer2.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (disPlayer2.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (isPictureInPictureStatus == 1) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(isPictureInPictureStatus);
                if (disPlayer2.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));

                } else if (disPlayer2.equals(getString(R.string.S0726))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));

                }
            } else if (isPictureInPictureStatus == 2) {
                abPlayerControllerSDCardPlay.setLastPictureStatus(isPictureInPictureStatus);
                if (disPlayer2.equals(getString(R.string.S0500))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (disPlayer2.equals(getString(R.string.S0725))) {
                    abPlayerControllerSDCardPlay.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        }
    }

    private void showDialogLoading() {
        // Reuses the dialog while it exists and shows it on the activity's fragment manager.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }


    private void showHelpDialog() {
        new ABHelpTipsDialog().show(getChildFragmentManager(), "help_dialog");

    }

    private void showItemPlayIcon(boolean iRemoveSpeedView) {
        // Restores the idle overlay: the play button (unless jumping to live) and the last
        // snapshot are shown, the stop, picture, close and feature controls are hidden, and the
        // live gif is off. With true, the error panel also hides and the list panel shows.
        if (!mIsJumpLivePlayer) {
            binding.llCameraPlay.setVisibility(View.VISIBLE);
        }
        binding.aivCameraPlayStop.setVisibility(View.GONE);
        binding.aivCameraPictureStatus.setVisibility(View.GONE);
        binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);
        binding.ivCameraClose.setVisibility(View.GONE);
        binding.clCameraFeature.setVisibility(View.GONE);
        binding.btnCameraFeature.setVisibility(View.GONE);
        showLiveGif(1);
        if (iRemoveSpeedView) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);
        }
        setCameraIntercom(false);
    }

    @Override
    public int initContentView (LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.main_fragment_three_camera_record;
    }
    private void showLiveGif(int virtualCameraChooseType) {
        // 0 loads and shows the live gif; any other value clears it and hides the row.
        if (virtualCameraChooseType == 0) {
            ABGlideUtil.loadGif(binding.ivLiveGif, R.drawable.live_state);
            binding.llLiveGif.setVisibility(View.VISIBLE);
        } else {
            ABGlideUtil.loadGif(binding.ivLiveGif, 0);
            binding.llLiveGif.setVisibility(View.GONE);
        }

    }

    private void showPackageStatus(int packageState) {
        // 2 allows playback and hides the panel. 1 and 3 block playback and show the panel with
        // the notice-day or expired title. End times are in seconds and are multiplied by 1000.
        // Other values change nothing.
        if (packageState == 2) {
            devicePackageStatus = true;
            binding.clDueRemind.setVisibility(View.GONE);
        } else if (packageState == 1) {
            long endIme = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(String.format(getString(R.string.S0577), mDeviceBean.getPackageNoticeDay() + ""));
            activeTime = ABTimeUtil.getDateTime(endIme);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(endIme)));
        } else if(packageState ==3) {
            long endIme = mDeviceBean.getPackageEndTime() * 1000L;
            devicePackageStatus = false;
            binding.tvTitle.setText(getString(R.string.S0578));
            binding.clDueRemind.setVisibility(View.VISIBLE);
            activeTime = ABTimeUtil.getDateTime(endIme);
            binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0573), activeTime));

        }
    }

    /**
     * 显示播放异常
     */
    private void showPlayerError(String msg, String btnTxt, View.OnClickListener listener) {
        // Configs that ABConfigConstant.isSupport accepts also cancel the countdown.
        if (this.devConfigs != null
                && ABConfigConstant.isSupport(this.devConfigs, customDevConfigId)) {
            stopCountDownTimer();
        }
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
            binding.tvPlayerErrorLoading.setVisibility(View.GONE);
            binding.tvPlayerError.setVisibility(View.VISIBLE);
            binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
            binding.tvPlayerErrorHelp.setVisibility(View.VISIBLE);

            binding.tvPlayerError.setText(msg);
            binding.tvPlayerError2Refresh.setText(btnTxt);
            binding.tvPlayerError2Refresh.setOnClickListener(listener);
            binding.tvPlayerErrorHelp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ARouter.getInstance().build("/main/ABWebViewActivity")
                            .withString("ABWEBVIEW_TITLE", getString(R.string.login_service))
                            .withString("ABWEBVIEW_PHONE", ABUserWrapper.getInstance().obtainUserInfo().getMobile())
                            .withString("ABWEBVIEW_PROBLEM_RUL", ServiceRegionConfig.getInstance().getFaqUrl())
                            .withString("ABWEBVIEW_URL", ServiceRegionConfig.getInstance().getFeedbackUrl())
                            .navigation();
                }
            });
            // Cleared so that the retry button can start a new connect.
            isSendWebsocketing = false;
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            // Called with false, so the error panel just shown stays visible while the play
            // overlay returns.
            showItemPlayIcon(false);



    }

    /**
     * 加载
     *
     * @param msg
     */
    final void showPlayerLoading(String msg) {
            // Uses the same panel as the error view, in loading mode: the error text and buttons
            // hide, the loading gif and message show, and the idle overlay is restored without
            // hiding the panel.
            binding.tvPlayerError.setVisibility(View.GONE);
            binding.tvPlayerError2Refresh.setVisibility(View.GONE);
            binding.tvPlayerErrorHelp.setVisibility(View.GONE);
            binding.clErrorPanel.setVisibility(View.VISIBLE);
            binding.clErrorPanel.requestFocus();
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.tvPlayerErrorLoading.setText(msg);
            binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
            showItemPlayIcon(false);
    }

    /**
     * 对讲
     *
     * @param abPlayerController
     */
    private void startIntercom(ABPlayerController abPlayerController) {
        // onNext and onError run on the io scheduler, so UI work is posted with runOnUiThread.
        // onSubscribe runs on the calling thread and shows the loading dialog there.
        abPlayerController.startIntercom().observeOn(Schedulers.io()).subscribe(new io.reactivex.Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                showDialogLoading();
                ABLogUtil.LOGI(TAG, "startIntercom onSubscribe ", false);
            }

            @Override
            public void onNext(Integer value) {
                getLifecycleActivity().runOnUiThread (() -> {
                    setCameraIntercom(true);
                    dismissDialogLoading();
                });
                ABLogUtil.LOGI(TAG, "startIntercom onNext code : " + value, false);
            }

            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "startIntercom onError errCode : " + e.getMessage(), false, true);
                getLifecycleActivity().runOnUiThread(()->{
                    try {
                        // ERROR_P2P_OTHER_INTERCOM shows a tip dialog; other codes disconnect and
                        // then show the network error. Non-numeric messages are dropped, and the
                        // loading dialog is dismissed in every case.
                        if (Integer.parseInt(e.getMessage()) == JNIErrorCode.ERROR_P2P_OTHER_INTERCOM) {
                            ABTipsDialog.Builder builder = new ABTipsDialog.Builder()
                                    .setContent(getString(R.string.p2p_other_intercom));
                            ABTipsDialog dialog = builder.create(R.drawable.bg_theme_stroke,
                                    R.color.setting_line_press_color,
                                    R.drawable.bg_tips_confirm);
                            dialog.show(getChildFragmentManager(), TAG);
                        }else {
                            abPlayerController.disconnect().subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                                networkError(getString(R.string.main_network_error),getString(R.string.main_reconnect));
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            });
                        }
                    }catch (Exception exception){

                    }

                    dismissDialogLoading();
                });
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "startIntercom onComplete ", false);
            }
        });
    }

    /**
     * 倒计时结束后提示并断开播放
     */
    private void startCountDownTimer(int stopTime) {
        // Counts down stopTime milliseconds with one-second ticks that do nothing. On finish, the
        // countdown dialog appears and, when the snapshot is hidden, playback stops with a
        // disconnecting message.
        countDownTimer = new CountDownTimer(stopTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startCountdown();
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    stopLivePlay(true);
                    showPlayerLoading(getString(R.string.disconnecting));
                }
            }
        }.start();
    }

    /**
     * 显示倒计时提示弹窗
     */
    private void startCountdown() {
        ABTimeTipsDialog1 dialog = new ABTimeTipsDialog1();
        dialog.setTitle(getString(R.string.configure_content1));
        dialog.setContent(getString(R.string.configure_content2));
        // Both buttons cancel the timer and close the dialog. It is shown only while the activity
        // is not finishing.
        dialog.setOnTimeTipsListener(new LoginOutListener() {
            @Override
            public void onCanel() {
                stopCountDownTimer();
                dialog.dismiss();
            }

            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                dialog.dismiss();
            }
        });
        if (!getLifecycleActivity().isFinishing()) {
            dialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }


    /**
     * 点击录播
     *
     * @param position
     */
    private void startRecordPlay(int position, List<MessageItemBean> messageItemBeans) {
        // Empty lists, position -1 and positions past the end return without any action.
        if (null == messageItemBeans || messageItemBeans.size() == 0 || position >= messageItemBeans.size())
            return;
        if ( -1 == position)
            return;
        MessageItemBean messageItemBean = messageItemBeans.get(position);

        // Type "1" is a cloud item. The storage end time, in seconds, is converted and compared
        // with now; when zero or less remains, the end date is shown and playback stops.
        if (!TextUtils.isEmpty(messageItemBean.getType()) && messageItemBean.getType().equals("1")) {
            long currentTime = new Date().getTime();
            long endTime = mDeviceBean.getUserStorage().getEndTime() * 1000L;
            long diff = endTime - currentTime;
            if (diff <= 0) {
                String endTimeStr = ABTimeUtil.getDateTime(endTime);
                WidgetToast.showMessage(String.format(ABResourcesUtil.getString(R.string.S0502), endTimeStr));
                return;
            }
            if (null != mSheetBehavior && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            // The cursor is set before loadCloudUrlAndPlay, which reads the row at the cursor to
            // confirm the file.
            mIsSdRecordPlaying = false;
            mCloudItemChoosePosition = position;
            mCurrentPositionSDPlay = position;
            //点击停用直播
            stopLivePlay(false);
            showPlayerLoading(getString(R.string.loading));
            binding.clPlayerCameraCloud.setVisibility(View.VISIBLE);
            binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.VISIBLE);
            //改变列表选中
            mMainCloudAdapter.setChooseId(messageItemBean.getId());
            mMainCloudAdapter.notifyDataSetChanged();
            //获取云录url播放，
            loadCloudUrlAndPlay(messageItemBean);
            if (null != mSheetBehavior && mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        } else {
            //SD卡
            if(binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE){
                binding.clPlayerCameraCloud.setVisibility(View.GONE);     //不存在云录，隐藏
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
                binding.tsPlayerCameraCloud.reset();
            }


            // Multi-camera configs derive the play time from the trigger time through
            // getSeekDateTime; other configs use the stored rf. An empty result shows a toast.
            String playTime = "";
            if (null != devConfigs && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                playTime = ABTimeUtil.getSeekDateTime(messageItemBean.getTriggeredDate());
            } else {
                playTime = messageItemBean.getMetadata().getRf();
            }
            if (!TextUtils.isEmpty(playTime)) {
                mIsSdRecordPlaying = true;
                mCurrentPositionSDPlay = position;
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
                // At status 2 the old connection is closed without destroy before the new record
                // starts; any other status starts directly.
                if (abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
                    String finalPlayTime = playTime;
                    abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                showItemPlayIcon(false);
                                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                startRecordPlay(finalPlayTime, messageItemBean.getId());
                            });
                } else {
                    startRecordPlay(playTime, messageItemBean.getId());
                }
            } else {
                WidgetToast.showMessage(getString(R.string.S0350));
            }
        }
        // Collapses the sheet whichever branch ran.
        if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }

    /**
     * 停止倒计时方法
     */
    private void stopCountDownTimer() {
        // Setting the field to null keeps getOrientation from restarting a cancelled timer.
        if (null != countDownTimer) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    /**
     * 断开播放器
     *
     * @param isExit
     */
    private void stopLivePlay(boolean isExit) {

        // Cancels the countdown and resets the sound and fullscreen controls, then disconnects
        // without destroy only at status 1 or 2. The overlay is restored after the disconnect
        // finishes, and isExit decides whether the error panel hides too.
        stopCountDownTimer();
        binding.vpSdcardVideo.changeVoiceAndFull(false);
        int connectStatus = abPlayerControllerSDCardPlay.getConnectStatus();
        if (connectStatus == 2 || connectStatus == 1) {
            abPlayerControllerSDCardPlay.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                ABLogUtil.LOGI(TAG, "disconnect bDestroy false onNext : " + integer, false);
                showItemPlayIcon(isExit);
                getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            });
        }
    }

    /**
     * 时间还原
     */
    private void timeChangeToCurrent() {
        // Refreshes the reference time, requests an unfiltered list from now, and resets the
        // filter UI to all, which also sets the page to 1.
        mCurrentTime = ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss") + "";
        viewModel.obtainMessageListGrpc(mDeviceBean.getDid(),
                mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
        changeSelectedType(0, true);
    }

    /**
     * 切换控制栏显示
     */
    private void toggleController() {
        // Shows the overlay and hides it 6 seconds later. When the overlay is already visible,
        // every pending handler callback is removed first so the hide restarts: taps at 0 and 4
        // seconds hide it at 10 seconds. This also drops any pending direction repeats.
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6 * 1000);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> setControllerVisibility(false), 6 * 1000);
        }
    }

    /**
     * @param command
     */
    private void timeKeepingDualSendCommand(int command) {
        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        // Commands 0 to 3 send (23,true), (23,false), (22,true) and (22,false). Other values send
        // nothing but still schedule the repeat.
        if (command == 0) {
            sendTocoLinkCommand(23, true);
        } else if (command == 1) {
            sendTocoLinkCommand(23, false);
        } else if (command == 2) {
            sendTocoLinkCommand(22, true);
        } else if (command == 3) {
            sendTocoLinkCommand(22, false);
        }
        // Repeats every 300 ms while the control is held; releasing it stops the chain on the next
        // run.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                //判断是否为长按事件
                synchronized (this) {
                    if (rockviewOnTouching) {
                        timeKeepingDualSendCommand(command);
                    }
                }
            }
        }, 300);
    }


    /**
     * 长按方法逻辑
     */
    private void timeKeepingSendCommand() {
        // The first direction is sent after one sleepTime delay. Each run sends the current angle
        // and reschedules itself while the control is held.
        mHandler.postDelayed(new Runnable() {

            @Override
            public void run() {
                //判断是否为长按事件
                synchronized (this) {
                    if (rockviewOnTouching) {
                        getOrientation(mAngle);
                        timeKeepingSendCommand();
                    }
                }
            }
        }, sleepTime);
    }




    private void updateLastSnap() {
        // Shows a fixed placeholder image as the last snapshot.
        binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);
    }

    private void updateDualLastSnap() {
        // Expects "<did>_double.jpg" in the snapshot directory, and updates the device row only
        // when that file exists.
        String dulLastSnapImgPath = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDid() + "_double.jpg";
        ABLogUtil.LOGI(TAG, dulLastSnapImgPath, false);
        if (com.blankj.utilcode.util.FileUtils.isFileExists(dulLastSnapImgPath)) {
            try {
                ABDeviceNewWrapper.getInstance().updateLastSnap1(mDeviceBean.getDid(), dulLastSnapImgPath);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void wakeUpDevice(long DID) {

        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + DID, false);
        // Asks TocoLink to wake the device with this did.
        TocoLinkManager.getInstance().wakeupDevice2(DID);

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Requires arguments holding the device bean, the did and the status. The bean from the
        // arguments replaces any bean set through the two-argument constructor.
        super.initData(savedInstanceState);

        settingAgednessMode(binding.clParentView);

        deviceId = getArguments().getLong("home_device_token");

        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        deviceStatus = getArguments().getInt("DEVICE_STATUS");

        // Creates the view model only when the base class has not already done so.
        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        // Converts the item height of 110 dp and the date-bar height of 80 dp to pixels.
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110f);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80f);

        getDeviceInfoTocoLink();

        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";

        ABOTAInfoBean info = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
        boolean isOtaUpgrade = false;

        // A forced update (level 1) for an owner shows the banner and skips the package check
        // below.
        if (info != null && (info.getLevel() == 1) && (mDeviceBean.getRole() == 1)) {           //强制升级
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);

            isOtaUpgrade = true;
        }

        deviceType = mDeviceBean.getDevType();
        if (ABConstant.isSupportHolder140(deviceType)) {
            sleepTime = 140;
        }

        // With no config for this id, devConfigs stays null and customDevConfigId stays 0.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        if (!isOtaUpgrade) {
            showPackageStatus();
        }

        // Views, the list and the observers are set up before the controller is obtained;
        // initTocoLinkCallBack registers the subscriber that reacts to status changes.
        initClickListener();
        initMessageData();
        initRefreshLayout();
        initDynamicInfo();
        initLiveData();
        initSlidePanel();
        initSheetBehavior();
        initTocoLinkCallBack();

        // Needed by the mute toggles.
        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);


        // From here on, setUserVisibleHint acts on visibility changes.
        isCreate = true;

        mDid = mDeviceBean.getDeviceToken();
        abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        // An existing controller is disconnected on the io scheduler first so the page starts
        // clean; a missing one is created with device version 300.
        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io())
                    .subscribe(integer -> {
                    }, throwable -> ABLogUtil.LOGE(TAG, " disconnect error : " + throwable.getMessage(), false, true));
        }
        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDeviceBean.getDeviceToken(),
                    ABUserWrapper.getInstance().getUserId(), "");
            abPlayerControllerSDCardPlay.setDeviceVersion(300);
        }
        // SD playback starts muted.
        abPlayerControllerSDCardPlay.setIsMute(true);
        // Battery configs get the connect listener. When the device is not in status 1, it is
        // woken and setup ends here, leaving the connect to the status callback.
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
            if (deviceStatus != 1) {
                wakeUpDevice(mDeviceBean.getDid());
                initTocoLinkCallBack();
                return;
            }
        }

        binding.tsPlayerCameraCloud.getIvMainLiveIcon().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getLiveAppCompatImageView().setImageResource(R.drawable.ic_live_black);
        binding.vpSdcardVideo.getLiveAppCompatImageView().setVisibility(View.VISIBLE);
        if (!mDeviceMine.equals("no")) {
            initOTAStatus();
        }
        // Posted so the panel is measured after layout.
        binding.clSlidePanel.post(new Runnable() {
            @Override
            public void run() {
                getClSlidePanelHeight();
                ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);

            }
        });

        binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);

        // From here on, mDid is the controller's DID.
        mDid = abPlayerControllerSDCardPlay.getDID();

        abPlayerControllerSDCardPlay.setDeviceVersion(300);
        abPlayerControllerSDCardPlay.setAudioBuffSize(ABConstant.getAudioBuffSize(deviceType));

        updateLastSnap();
        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
            if (deviceStatus != 1) {
                wakeUpDevice(mDeviceBean.getDid());
                initTocoLinkCallBack();
                return;
            }
        }

        // Connects at once only when the due-remind panel is hidden.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            itemConnectP2p();
        }
    }

    public void initSheetBehavior() {
        // Posted so that vMeasureHeight has its measured height; the sheet's peek height and the
        // list's minimum height both take that height.
        if(binding!=null&& binding.vMeasureHeight!=null){
            binding.vMeasureHeight.post(() -> {
                if(binding!=null&&binding.vMeasureHeight!=null) {
                    if (mSheetBehavior != null) {
                        mSheetBehavior.setPeekHeight(binding.vMeasureHeight.getHeight());
                    }
                }
                if(binding!=null&&binding.vMeasureHeight!=null&&binding.rvCameraCloud!=null){
                    binding.rvCameraCloud.setMinimumHeight(binding.vMeasureHeight.getHeight());
                }
            });
        }

    }

    /*定义数据绑定关系，将View与ViewModel对应起来*/
    @Override
    public int initVariableId() {
        // Ties the layout's viewModel variable to this fragment's view model.
        return BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored, whatever its codes.
        if (data == null) {
            return;
        }

        // Request 111 with result 113 stops playback and shows the countdown dialog.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            startCountdown();
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }

        if (requestCode == 111 && resultCode == 111) {
            data.getBooleanExtra("index_play_mute", false);
        }

        // Request 10086 is the date chooser. Its "MM月dd日" text sets the label, e.g. "03月05日" gives
        // getMonth(3, 5). DateChoseCode, in milliseconds, becomes selectDate and the start point
        // for page 1 and later pages.
        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode
                    + "date=" + data.getStringExtra("Datechosed") + "DateChoseCode=" + data.getLongExtra("DateChoseCode", 0), false);
            String chosenDate = data.getStringExtra("Datechosed");
            String newMonth = ABTimeUtil.string2Partten(chosenDate, "MM月dd日", "MM");
            String newDay = ABTimeUtil.string2Partten(chosenDate, "MM月dd日", "dd");
            binding.tvDate.setText(getMonth(Integer.parseInt(newMonth), Integer.parseInt(newDay)));

            dateChoseCode = data.getLongExtra("DateChoseCode", 0);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            fromDateChaose(dateChoseCode + "");
        }
    }

    @Override
    public void onClick(View v) {
        // The close and stop controls stop playback, show a disconnecting message and clear the
        // highlight.
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);                                                //关闭直播
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);                                                //关闭直播
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);                                                //关闭直播
            showPlayerLoading(getString(R.string.disconnecting));
            if (mMainCloudAdapter != null) {
                mMainCloudAdapter.setChooseId("");
                mMainCloudAdapter.notifyDataSetChanged();
            }
        } else if (v.getId() == R.id.tv_event_refresh) {                    //事件刷新
            // Refresh requests page 1, unfiltered, from the stored reference time without
            // advancing it.
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
        }


        // A second if-chain, so the ids here are tested even after the chain above has matched.
        if (v.getId() == R.id.tv_device_update) {                    //升级
            // Navigating to the upgrade page finishes the host activity.
            mIsJumpSettingUpgradeForce = true;
            String deviceJsonStr = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance()
                    .build("/setting/ABSettingNewUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceJsonStr)
                    .navigation();
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {                   //静音开关
            // Cloud mute uses the same saved-volume scheme as the SD mute and swaps the icon.
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_off);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
            }
        } else if (v.getId() == R.id.iv_main_cloud_tips_close) {
            // Saves the close time in seconds under the device remark plus ",cloud_tips".
            ABSharedUtil.setLong(Utils.getApp().getApplicationContext(), mDeviceBean.getRemark() + ",cloud_tips", System.currentTimeMillis() / 1000);
        } else if (v.getId() == R.id.ll_camera_cloud || v.getId() == R.id.iv_camera_cloud) { //回放
            if(!devicePackageStatus){
                devicePackageDialogTips();
                return;
            }
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_playBack");

            if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
                // mCloudValue -1 and isGoToLongVideo mark the trip so that onResume restores cloud
                // playback for it.
                mCloudValue = -1;
                isGoToLongVideo = true;
                if (mDeviceBean != null) {
                    ARouter.getInstance()
                            .build("/main/LongVideoNewActivity")
                            .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                            .withString("mDeviceName", mDeviceBean.getRemark())
                            .withString("did", mDid)
                            .withInt("mCloudValue", mCloudValue)
                            .withString("device_type", deviceType)
                            .withSerializable("mDeviceBean", mDeviceBean)
                            .navigation();
                }
            }
        } else if (v.getId() == R.id.tv_date) {                  //时间选择
            // The route is resolved by hand into an Intent so the result can come back through
            // startActivityForResult with code 10086.
            Postcard postcard = ARouter
                    .getInstance()
                    .build("/main/DateChoseActivity")
                    .withInt("DateRLHeight", dateRLHeight)
                    .withString("SelectDate", selectDate)
                    .withBoolean("isNewDevice", true)
                    .withString("CurrentTime", mCurrentTime)
                    .withString("deviceAssignmentId", "" + mDeviceBean.getDid())
                    .withString("new_platform_app_token", mDeviceBean.getDeviceToken())
                    .withString("CreateTime", getCreateTime())
                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            LogisticsCenter.completion(postcard);
            Intent intentDateChose = new Intent(getLifecycleActivity(), postcard.getDestination());
            intentDateChose.putExtras(postcard.getExtras());
            startActivityForResult(intentDateChose, 10086);
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
        } else if (v.getId() == R.id.iv_totop) {                  //返回顶部

            // Scrolls the list to the top three ways: by position, by offset, and with a zero
            // scroll.
            binding.rvCameraCloud.scrollToPosition(0);
            binding.srlCloudList.setEnableNestedScroll(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);

            binding.rvCameraCloud.scrollBy(0, 0);


        } else if (v.getId() == R.id.ll_camera_play) {                //播放

            if(!devicePackageStatus){
                devicePackageDialogTips();
                return;
            }
            // Clamps an out-of-range cursor to 0 before playing.
            if (mCurrentPositionSDPlay > mMainCloudAdapter.getData().size() - 1 || mCurrentPositionSDPlay < 0) {
                mCurrentPositionSDPlay = 0;
            }
            if (mMainCloudAdapter != null && !mMainCloudAdapter.getData().isEmpty()) {
                startRecordPlay(mCurrentPositionSDPlay, mMainCloudAdapter.getData());
            } else {
                WidgetToast.showMessage(getString(R.string.main_no_event));
            }
        } else if (v.getId() == R.id.cl_due_remind) {                //续费。。。

        } else if (v.getId() == R.id.btn_to_top_up) {
            if (mDeviceBean != null) {
                String deviceJsonStr = ABGsonUtil.gsonString(mDeviceBean);
                // Opens web settings page index 2 for this device.
                ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                        .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                        .withString("SETTING_DEVICE_REMARK", mDeviceBean.getRemark())
                        .withString("index_play_did", mDeviceBean.getDeviceToken())
                        .withString("index_play_deviceid", mDeviceBean.getDid().toString())
                        .withString("SETTING_OPEN_INFO", "")
                        .withString("device_type", mDeviceBean.getDevType())
                        .withString("SETTING_DEVICE_INFO", deviceJsonStr)
                        .withBoolean("DEVICE_STATUS", true)
                        .withInt("ABWEBVIEW_URL_INDEX", 2)
                        .withString("ABWEBVIEW_URL_NAME", "")
                        .withString("ABWEBVIEW_URL", "")
                        .navigation();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            // With a valid package, the panel closes and the device is woken; otherwise the panel
            // only closes.
            if(devicePackageStatus) {
                binding.clDueRemind.setVisibility(View.GONE);
                needStartLive = 2;
                wakeUpDevice(mDeviceBean.getDid());
            }else{
                binding.clDueRemind.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onDestroy() {
        // Set first, so the cloud state callback returns once the views are gone.
        isDestroy = true;
        if (binding != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        } else {
            ABLogUtil.LOGI(TAG, "getPlayerController is null by robin", false);

        }
        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        }

        // Pending handler callbacks, the network listener, keep-screen-on, the cloud player, the
        // timers and the TocoLink subscriber are all released before super.onDestroy.
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);

        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        try {
            if (binding != null && binding.tsPlayerCameraCloud != null) {
                binding.tsPlayerCameraCloud.reset();
            }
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
        // Returns early while isPermissionsAudio is true.
        if (isPermissionsAudio) {
            return;
        }
        if (disposable3 != null) {
            disposable3.dispose();
            disposable3 = null;
        }

        // Cloud player states 5 and 6 mark the replay; state 4 also marks it and presses the start
        // button. The panel is then hidden.
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE) {
            if (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 6) {
                isCloudReplay = true;
            } else if (binding.tsPlayerCameraCloud.state == 4) {
                isCloudReplay = true;
                binding.tsPlayerCameraCloud.startButtonClick();
            }
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
        }
        // Disconnects, restores the idle overlay, and clears the SD selection when the SD view is
        // visible.
        resetPlayer(false);
        showItemPlayIcon(true);
        if (binding.vpSdcardVideo.getVisibility() == View.VISIBLE) {
            resetSDToLive();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posts an EventPopMessage with code 4 and the did on each resume.
        EventBus.getDefault().post(new EventPopMessage(4, mDeviceBean.getDid()));
        // resetPlayer unsubscribed the player events, so running SD playback subscribes again
        // here.
        if (mIsSdRecordPlaying) {
            ABPlayer.subscribeListener(mOnEventCallBackListener);
        }
        if (abPlayerControllerSDCardPlay != null) {
            // Set again because onDestroy and teardown clear the controller's listener.
            abPlayerControllerSDCardPlay.setSendWebsocketListen(mSendWebsocketListener);
        }
        // Returning from the upgrade page with RouterHelper.enabled hides the banner; all jump
        // flags are then cleared.
        if (mIsJumpSettingUpgradeForce && RouterHelper.enabled) {
            binding.vDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdate.setVisibility(View.GONE);
            binding.tvDeviceUpdateTips.setVisibility(View.GONE);
        }
        mIsJumpLivePlayer = false;
        mIsJumpSdcardPlayer = false;
        mIsJumpSettingUpgradeForce = false;
        // resetPlayer set the callback to null, so it is attached again here.
        if (mOnTVDStateCallback != null) {
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
        }
        // With the replay marked, states 5 and 6 skip the loading panel and state 0 shows it.
        // Returning from the long-video page with a known item stops SD playback and shows the
        // cloud panel; otherwise the start button is pressed again.
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCloudReplay) {
            if (binding.tsPlayerCameraCloud.state == 5 || binding.tsPlayerCameraCloud.state == 0 || binding.tsPlayerCameraCloud.state == 6) {
                if (binding.tsPlayerCameraCloud.state != 5 && binding.tsPlayerCameraCloud.state != 6) {
                    showPlayerLoading(getString(R.string.loading));
                }
                ABLogUtil.LOGI(TAG, "onResume isGoToLongVideo : " + isGoToLongVideo + "null===" + (mPlayMessageItemBean != null), false);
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
        // Cancels the timer and pending handler work, unsubscribes player events, and detaches the
        // cloud callback, which onResume and setUserVisibleHint reattach.
        stopCountDownTimer();
        isResolution = false;
        isCartDance = false;
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, " ABPlayer.unSubscribeListener(mOnEventCallBackListener) 1111" + "bDestroy = " + bDestroy, false);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        binding.tsPlayerCameraCloud.setOnStateCallback(null);
        // bDestroy also pauses the shared cloud player.
        if (bDestroy) {
            try {
                Tvd.goOnPlayOnPause();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (abPlayerControllerSDCardPlay != null) {
            // There is no disconnect while jumping to another player. A hidden snapshot, meaning
            // something is playing, clears keep-screen-on and logs an analytics event when live
            // was running; a visible snapshot also clears the saved paths.
            if (!mIsJumpLivePlayer && !mIsJumpSdcardPlayer) {
                if (binding.ivLastPlayerSnap.getVisibility() != View.VISIBLE) {
                    getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                    ABLogUtil.LOGI(TAG, "resetPlayer disconnect", false);
                    if (abPlayerControllerSDCardPlay.isLiveStart()) {
                        MobclickAgent.onEvent(getContext(), "mob_video_liveBroadcast_endPlay");
                    }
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

        // Unless jumping to live, the controller is muted again and the idle overlay is restored.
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
        // Ignored until initData has run.
        if (isCreate) {
            // Hiding pauses a cloud player in state 4 and marks it for replay, then disconnects
            // and clears the SD selection. The else branch below also calls resetPlayer(true).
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
            }
            String remark = mDeviceBean.getRemark();
            // Becoming visible reloads the list from now, reattaches the cloud callback and
            // refreshes the snapshot. After layout, the peek height is updated when it is unset or
            // different.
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
        if (split.length <= 3) {
            return 0;
        }
        // the last four parts form the version, one byte each
        return Integer.parseInt(split[split.length - 4]) << 24 | Integer.parseInt(split[split.length - 3]) << 16 | Integer.parseInt(split[split.length - 2]) << 8 | Integer.parseInt(split[split.length - 1]);
    }


    /**
     * 设备到期状态显示逻辑
     */
    private void showPackageStatus() {
        // Status 1 uses the notice-day window, status 3 changes nothing, and every other status
        // uses fixed 15-day and 7-day windows.
        int packageStatus = mDeviceBean.getPackageStatus();
        mDeviceBean.getPackageStartTime().longValue();
        long packageEndTime = mDeviceBean.getPackageEndTime() * 1000L;
        long timeMillis = ABTimeUtil.obtainDefaultTime();
        if (packageStatus == 1) {
            // The days left come from ABTimeUtil.getDay, and an end time in the past forces -1.
            // E.g. with 7 notice days, 3 days left shows the expiring text but still allows
            // playback, while -1 blocks it.
            long dueDay = ABTimeUtil.getDay(packageEndTime, timeMillis);
            if (timeMillis > packageEndTime) {
                dueDay = -1;
            }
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
                activeTime = ABTimeUtil.getDateTime(packageEndTime);
                binding.tvContent.setText(String.format(getString(R.string.S0576), mDeviceBean.getDeviceToken()));
                binding.tvExpireDate.setText(String.format(getString(R.string.S0573), ABTimeUtil.getDateTime(packageEndTime)));
            } else {
                devicePackageStatus = true;
                binding.clDueRemind.setVisibility(View.GONE);
            }

        } else if (packageStatus != 3) {
            try {
                long dueDay = ABTimeUtil.getDay(packageEndTime, timeMillis);
                // Between 8 and 15 days, the reminder shows once per device, remembered under
                // "isTips" in a per-did preferences store. At 0 to 7 days it shows every time.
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
        // The parameter savePath shadows the field of the same name; it holds the play time string
        // that is passed on to the start calls.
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
        // A controller missing from ABPlayer is created with the init string from the device
        // table, or "" when there is none, and is given the connect listener.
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
        abPlayerControllerSDCardPlay.setIsMute(true);

        // 启动播放
        ABLogUtil.LOGI("RecordPlay", "mIsSdRecordPlaying=" + mIsSdRecordPlaying + "state=" + abPlayerControllerSDCardPlay.getConnectStatus(), false);
        showPlayerLoading(getString(R.string.loading));
        // The open connection is reused only when SD playback is marked as running and the status
        // is 2; otherwise the full reconnect runs.
        if (mIsSdRecordPlaying && abPlayerControllerSDCardPlay.getConnectStatus() == 2) {
            gotoStartRecordPlay(savePath);
        } else {
            connectRecordAndStart(savePath);
        }
    }


    private String getMobAgentString(int callbackCode) {
        // Maps error codes to analytics event names; unmatched codes give "unknown code".
        if (callbackCode == JNIErrorCode.ERROR_P2P_MAX_SESSION) {
            return "mob_video_liveBroadcast_upper_limit";
        } else if (callbackCode == JNIErrorCode.ERROR_P2P_OTHER_PLAY_RECORD) {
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


    /** The record navigation graph creates the page with its arguments. */
    public MainThreeCameraRecordFragment() {
    }

    /**
     * initData reads both values again from the arguments and overwrites them.
     */
    public MainThreeCameraRecordFragment(DeviceNew mDeviceBean, int deviceStatus) {
        this.mDeviceBean = mDeviceBean;
        this.deviceStatus = deviceStatus;
    }

    /**
     * Sizes are scaled from the width, against a design width of 414 dp.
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
