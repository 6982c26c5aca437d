package com.ixretro.abegal.main.ui.main.fragment;
import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.l;
import com.blankj.utilcode.util.q;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.sdcard.SDCardVideoActivity;
import com.ixretro.abegal.main.widget.ArrowsDrawable;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.localplayer.Tvd;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera home page for one device. It holds the live player and its controls, the cloud event list
 * with type and person filters, and the device feature buttons.
 */
public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG = MainCameraNewFragment.class.getName();
    /**
     * This field is static, so the chosen list type is shared by all instances and survives
     * recreation of the fragment.
     */
    private static int selectedListType = 0;
    private boolean mIsJumpSdcardPlayer = false;
    private boolean mIsJumpSettingUpgradeForce = false;
    private DeviceNew mDeviceBean;
    private boolean mIsLiveMute = false;
    private boolean mIsCloudMute = false;
    private AudioManager mAudioManager;
    private int mRingerVolume = 0;
    private MainCloudAdapter mMainCloudAdapter;
    private LinearLayoutManager linearLayoutManager;
    private RxPermissions mRxPermissions;
    private Long deviceId = 0L;
    private int mCloudValue = 0;
    private String mDeviceMine = "yes";//是否是分享设备，yes、no
    private int dateRLHeight = 0;
    private String mCurrentTime = "";
    private boolean isGoToLongVideo = false;
    private String selectLabels = "";//人物选择标签
    private String selectDate = "";
    /**
     * Created on the thread that builds the fragment. Used here to clear the definition lock after
     * 5 s.
     */
    private Handler mHandler = new Handler();
    private String deviceType = "";
    private BottomSheetBehavior mSheetBehavior;
    int deviceStatus = 0;
    private boolean devicePackageStatus = true;//套餐过期标记
    private SimpleTipsPupopWindow window;
    private Map<Integer, String> devConfigs;
    private String mDid;
    private int pictureSwitchStatus = 0;//双摄开关
    private int isAutoPlay = 0;//0不自动播放，1自动播放
    private boolean isPermissionsAudio = false;
    int needStartLive = 0;
    private Integer customDevConfigId = 0;
    private boolean isResolution = false;//是否正在处于切换清晰度的状态
    /**
     * Holds the most recent 10-second amuse-pet timer and is set back to null once that timer
     * fires.
     */
    Disposable disposable2 = null;//静音定时器

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.tv_event_refresh) {
            // The refresh keeps the current time and the selected person labels, so the active
            // filters stay applied.
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, selectLabels);
        }
        // This is a separate if chain, so a click already handled by the chain above is also
        // tested here. Those ids match nothing below except an empty branch.
        if (v.getId() == R.id.tv_device_update) {
            mIsJumpSettingUpgradeForce = true;
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance().build("/setting/ABSettingNewUpdateDeviceActivity").withString("SETTING_DEVICE_INFO", deviceInfo)
                    .navigation();
            // This activity is closed after routing to the update screen. The flag above is set
            // first so it is already in place when the fragment leaves.
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.vp_player_camera) {
            setControlsPlayerReveal();
        } else if (v.getId() == R.id.iv_main_live_icon) {
            Tvd.backPress();
            // Undo cloud mute before going back to live. It zeroed the system music stream, and
            // live audio would stay silent otherwise.
            if (mIsCloudMute) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
                mIsCloudMute = false;
            }
            mMainCloudAdapter.setChooseId("");
            mMainCloudAdapter.notifyDataSetChanged();
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.reset();
            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()方法断开直播(7)");
            // goToRecord runs only after the disconnect emits, and it runs on the main thread.
            // This keeps the old live session closed before the next step starts.
            binding.vpPlayerCamera.getPlayerController().disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    goToRecord(deviceStatus);
                }
            });
        } else if (v.getId() == R.id.iv_camera_mute) {
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            // mIsLiveMute ends up true when this click turns sound on. The amuse-pet timers
            // re-mute only when it is false, so sound turned on here stays on after they fire.
            if (playerController.getIsMute()) {
                mIsLiveMute = true;
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
                playerController.setIsMute(false);
            } else {
                mIsLiveMute = false;
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
                playerController.setIsMute(true);
            }
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            mIsCloudMute = !mIsCloudMute;
            if (mIsCloudMute) {
                // Cloud mute works through the system music volume, not the player. The current
                // level must be saved before it is zeroed, or unmuting would restore 0.
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_off);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
            }
        } else if (v.getId() == R.id.iv_main_cloud_tips_close) {
            // The dismissal time is stored in seconds (1234567890123 ms becomes 1234567890). It is
            // keyed by the device remark plus ",cloud_tips", so a renamed device gets a fresh key.
            ABSharedUtil.setLong(Utils.getApp().getApplicationContext(), mDeviceBean.getRemark() + ",cloud_tips", (System.currentTimeMillis() / 1000));
            binding.clIvMainCloudTips.setVisibility(View.GONE);
            binding.ivMainCloudTipsClose.setVisibility(View.GONE);
            binding.tvMainCloudTips.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_camera_device_delete) {
            // The labels are swapped relative to the callbacks. The button labelled "confirm"
            // fires the cancel callback, and that callback does the unbinding. Keep the labels and
            // callbacks paired this way when editing.
            ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
            builder.setTitleRes(R.string.confirm_delete);
            builder.setCancelTextRes(R.string.confirm);
            builder.setConfirmTextRes(R.string.cancel);
            builder.setContent(getString(R.string.delete_share_tips));
            builder.setCancelCallback(() -> {
                // The callback runs when the dialog is answered, possibly after the device bean
                // has gone, so a null bean does nothing.
                if (null == mDeviceBean)
                    return null;
                viewModel.unBindingShareDeviceGrpc(mDeviceBean.getDid(), getChildFragmentManager(), mDeviceBean.getDeviceToken());
                return null;
            });
            builder.setConfirmCallback(() -> {
                return null;
            });
            ABTipsDialog mABCommonDialog = builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
            mABCommonDialog.show(getLifecycleActivity().getSupportFragmentManager(), MainCameraNewFragment.class.getName());
        } else if (v.getId() == R.id.ll_camera_cloud || v.getId() == R.id.iv_camera_cloud) {
            // When the package has expired, playback is not opened and a dialog explains why.
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_playBack");
            // Both owned ("yes") and shared ("no") devices reach playback. mCloudValue -1 is what
            // is passed on to the long-video screen.
            if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
                mCloudValue = -1;
                isGoToLongVideo = true;
                if (null != mDeviceBean) {
                    ARouter.getInstance().build("/main/LongVideoNewActivity")
                            .withString("PAY_AUID", mDeviceBean.getDeviceToken())
                            .withString("mDeviceName", mDeviceBean.getRemark())
                            .withString("did", mDid)
                            .withInt("mCloudValue", mCloudValue)
                            .withString("device_type", deviceType)
                            .withSerializable("mDeviceBean", mDeviceBean)
                            .navigation();
                }
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            // handled above
        } else if (v.getId() == R.id.ll_camera_play) {
            // The bottom sheet is collapsed before connecting so the player area is visible.
            if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Only network types 3 and 4 from ABNetworkUtil start the connection. Any other type
            // shows the reconnect prompt with code -3004001.
            if (netWorkType == 3 || netWorkType == 4) {
                itemConnectAndStart(deviceStatus);
            } else {
                String desc = getString(R.string.S0366) + "\n(-3004001)";
                networkError(desc, getString(R.string.main_reconnect));
            }
        } else if (v.getId() == R.id.iv_camera_screen) {
            JumpCameraPlayActiviyt();
        } else if (v.getId() == R.id.iv_definition) {//清晰度
            // Definition can only be switched during a live session and not while local recording
            // runs.
            if (!binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
                return;
            }
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                q.r(getString(R.string.configure_content10));
                return;
            }
            // isResolution blocks repeated switches for 5000 ms after a switch is sent.
            if (!isResolution) {
                isResolution = true;
                mHandler.postDelayed(() -> {
                    isResolution = false;
                }, 5000);
                //清晰度
                WidgetToast.showInfoMessage(getString(!binding.ivDefinition.isSelected() ? R.string.jaso_live_hd : R.string.jaso_live_sd));
                binding.ivDefinition.setSelected(!binding.ivDefinition.isSelected()); //false流畅， true清晰
                // Command 18 carries the new definition flag. The next argument is 1 when
                // pictureSwitchStatus is 0, and 0 otherwise.
                sendTocoLinkMessage(18, binding.ivDefinition.isSelected(), pictureSwitchStatus == 0 ? 1 : 0, new Random().nextInt());
            }
        } else if (v.getId() == R.id.iv_camera_sdcard) {
            mIsJumpSdcardPlayer = true;
            Bundle bundle = new Bundle();
            bundle.putString("did", binding.vpPlayerCamera.getPlayerController().getDID());
            Intent intent = new Intent(getContext(), SDCardVideoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.ll_camera_setting || v.getId() == R.id.iv_camera_setting) {
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_setting");
            String deviceInfo = ABGsonUtil.gsonString(mDeviceBean);
            // The device id is passed both as a long and as a string, along with the package
            // status, so the settings page can gate paid features.
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                    .withString("index_play_deviceid", mDeviceBean.getDid() + "")
                    .withString("SETTING_OPEN_INFO", "")
                    .withString("device_type", deviceType)
                    .withString("SETTING_DEVICE_INFO", deviceInfo)
                    .withBoolean("DEVICE_STATUS", devicePackageStatus)
                    .withInt("ABWEBVIEW_URL_INDEX", 1)
                    .withString("ABWEBVIEW_URL_NAME", "")
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        } else if (v.getId() == R.id.ll_camera_share || v.getId() == R.id.iv_camera_share) {
            ABUser userInfo = ABUserWrapper.getInstance().obtainUserInfo();
            ABLogUtil.LOGI(TAG, "   mCloudValue  " + mCloudValue, false);
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_share");
            // Only owned devices can be shared. For shared devices the tap only logs and sends the
            // analytics event.
            if (mDeviceMine.equals("yes")) {

                ARouter.getInstance().build("/main/ShareAccountDeviceNewActivity")
                        .withLong("SETTING_DEVICETOKEN", mDeviceBean.getDid())
                        .withString("SETTING_DEVICENAME", mDeviceBean.getRemark())
                        .withString("url", userInfo.getImageUrl())
                        .withString("userName", userInfo.getNickname())
                        .navigation(requireActivity());
            }
        } else if (v.getId() == R.id.tv_camera_intercom) {
            isPermissionsAudio = lacksPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            if (!playerController.isIntercomStart()) {
                //对讲权限检测
                if (com.king.mlkit.vision.camera.o.c.a(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO)) {
                    startIntercom(playerController);
                } else {
                        ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                        dialog.setActionListener(new DialogActionListener() {
                            @Override
                            public void onSure() {
                                if (mRxPermissions == null) {
                                    mRxPermissions = new RxPermissions(getLifecycleActivity());
                                }
                                mRxPermissions
                                        .request(Manifest.permission.RECORD_AUDIO)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(isPermission -> {
                                            if (isPermission) {
                                                // 权限已被授予
                                                startIntercom(playerController);
                                            } else {
                                                WidgetToast.showResMessageQuiet(R.string.intercom_permission_denied);
                                            }
                                        });
                            }

                            @Override
                            public void onCancel() {
                                dialog.dismiss();
                            }
                        });
                        dialog.setCancelText(getString(R.string.widget_cancel));
                        dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                        dialog.setSureText(getString(R.string.S0623));
                        dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                        dialog.show(getChildFragmentManager(), TAG);
                }
            } else {
                //关闭对讲
                playerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                        showDialogLoading();
                    }

                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);
                        if (code == 0) {
                            setCameraIntercom(false);
                        }
                        dismissDialogLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), false, true);
                        setCameraIntercom(false);
                        dismissDialogLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                    }
                });
            }
        } else if (v.getId() == R.id.iv_camera_money) {
            JumpToTopUpActivity();
        } else if (v.getId() == R.id.tv_camera_snap) {//截图
            // The main texture is saved first. A dual-camera device also saves the second texture,
            // using the same video width and height from the player controller.
            if (com.king.mlkit.vision.camera.o.c.a(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                saveSnap(binding.vpPlayerCamera.getTextureView().getBitmap(),
                        binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                // devConfigs may be null, so it is checked before the dual-camera lookup.
                if (null != devConfigs && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                    saveSnap(binding.vpPlayerCamera.getTextureView1().getBitmap(),
                            binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                }
            } else {
                ABCommonNewDialog abCommonDialog = new ABCommonNewDialog(getString(R.string.S0674), getString(R.string.S0675));
                abCommonDialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onSure() {
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(getLifecycleActivity());
                        }
                        // 请求权限
                        mRxPermissions.
                                request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                .subscribe(granted -> {
                                    if (granted) { // 如果权限已经被授予
                                        saveSnap(binding.vpPlayerCamera.getTextureView().getBitmap(),
                                                binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        if (null != devConfigs && ABConfigConstant.isSupportDoubleCamera(devConfigs, customDevConfigId)) {
                                            saveSnap(binding.vpPlayerCamera.getTextureView1().getBitmap(),
                                                    binding.vpPlayerCamera.getPlayerController().getDID(), binding.vpPlayerCamera.getPlayerController().getVideoWidth(), binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                                        }
                                    } else { // 权限被拒绝
                                        // 给予用户反馈
                                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                    }
                                }, throwable -> {
                                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                });
                    }

                    @Override
                    public void onCancel() {
                        abCommonDialog.dismiss();
                    }
                });
                abCommonDialog.setCancelText(getString(R.string.widget_cancel));
                abCommonDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                abCommonDialog.setSureText(getString(R.string.S0623));
                abCommonDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                abCommonDialog.show(getChildFragmentManager(), TAG);
            }
        } else if (v.getId() == R.id.tv_camera_record) {//录像
            ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            // The same button stops a running local recording or starts a new one. Starting needs
            // storage permission.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                if (com.king.mlkit.vision.camera.o.c.a(getLifecycleActivity(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startRecord();
                } else {
                    ABCommonNewDialog abCommonDialog = new ABCommonNewDialog(getString(R.string.S0678), getString(R.string.S0679));
                    abCommonDialog.setActionListener(new DialogActionListener() {
                        @Override
                        public void onCancel() {
                            abCommonDialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(getLifecycleActivity());
                            }
                            // 请求权限
                            mRxPermissions.
                                    request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(granted -> {
                                        if (granted) { // 如果权限已经被授予
                                            startRecord();
                                        } else { // 权限被拒绝
                                            // 给予用户反馈
                                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                        }
                                    }, throwable -> {
                                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                    });
                        }
                    });
                    abCommonDialog.setCancelText(getString(R.string.widget_cancel));
                    abCommonDialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                    abCommonDialog.setSureText(getString(R.string.S0623));
                    abCommonDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                    abCommonDialog.show(getChildFragmentManager(), TAG);
                }
            }
        } else if (v.getId() == R.id.tv_date) {
            Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity")
                    .withInt("DateRLHeight", dateRLHeight)
                    .withString("SelectDate", selectDate)
                    .withBoolean("isNewDevice", true)
                    .withString("CurrentTime", mCurrentTime)
                    .withString("deviceAssignmentId", mDeviceBean.getDid() + "")
                    .withString("new_platform_app_token", mDeviceBean.getDeviceToken())
                    .withString("CreateTime", getCreateTime())
                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            // completion() resolves the route's destination class. This lets a plain Intent be
            // launched with startActivityForResult, so the result returns to this fragment under
            // request code 10086.
            LogisticsCenter.completion(postcard);
            Intent intoDeviceTypeView = new Intent(getLifecycleActivity(), postcard.getDestination());
            intoDeviceTypeView.putExtras(postcard.getExtras());
            startActivityForResult(intoDeviceTypeView, 10086);
            // The transition is applied by hand because the Intent is started directly. The
            // postcard's withTransition is only used by ARouter's own navigation.
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
        } else if (v.getId() == R.id.tv_menu) {
            // Opening the type panel re-applies the stored list type without fetching again.
            // Closing it goes through changeSelectState(0).
            if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                changeSelectState(0);
            } else {
                changeSelectState(1);
                changeSelectedType(selectedListType, false);
            }
        } else if (v.getId() == R.id.iv_totop) {
            // Scrolling to the top uses both the recycler view and its layout manager, with nested
            // scrolling switched back on so the outer scroll view follows.
            binding.rvCameraCloud.scrollToPosition(0);
            binding.srlCloudList.G(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0, 0);
        } else if (v.getId() == R.id.tv_chose_all) {
            // Type indices are fixed: 0 all, 1 move, 2 call, 3 fence, 4 human, 5 picture change.
            // The highlight is updated before the filtered list is requested.
            changeSelectedType(0, true);
            changeSelectToGetMessage(0);
        } else if (v.getId() == R.id.tv_chose_move) {
            changeSelectedType(1, true);
            changeSelectToGetMessage(1);
        } else if (v.getId() == R.id.tv_chose_call) {
            changeSelectedType(2, true);
            changeSelectToGetMessage(2);

        } else if (v.getId() == R.id.tv_chose_fence) {
            changeSelectedType(3, true);
            changeSelectToGetMessage(3);

        } else if (v.getId() == R.id.tv_human_after) {
            changeSelectedType(4, true);
            changeSelectToGetMessage(4);

        } else if (v.getId() == R.id.tv_picture_change) {//画质变化
            changeSelectedType(5, true);
            changeSelectToGetMessage(5);

        } else if (v.getId() == R.id.tv_person) {
            Postcard postcard = ARouter.getInstance().build("/main/AISelectPersonActivity")
                    .withString("selectLabels", selectLabels)
                    .withTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit);
            // Same manual route resolution as for the date picker. Here the result returns under
            // request code 10093.
            LogisticsCenter.completion(postcard);
            Intent intoDeviceTypeView = new Intent(getLifecycleActivity(), postcard.getDestination());
            intoDeviceTypeView.putExtras(postcard.getExtras());
            startActivityForResult(intoDeviceTypeView, 10093);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit);
        } else if (v.getId() == R.id.rl_device_light) {
            if (binding.ivDeviceLight.isSelected()) {
                // A random nonce ties the command sent here to the callback awaited below. Both
                // must use the same value.
                int nonce = new Random().nextInt();
                sendWebSocketCommand(2, false, nonce, 0);
                binding.rlDeviceLight.setSelected(false);
                binding.tvDeviceLight.setTextColor(getResources().getColor(R.color.black_color));
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        // get() blocks until the device answers for this nonce, so this must stay
                        // off the UI thread. The local night_mode is persisted only when the
                        // answer is true. The UI has already switched before that answer arrives.
                        CompletableFuture<Boolean> getmSaveTime = ThreadCallback.Companion.awaitCallback(nonce, 3, 1);
                        try {
                            if (getmSaveTime.get()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            } else {
                // Turning the light on needs confirmation. Turning it off does not. The cancel
                // button here does nothing.
                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setTitleRes(R.string.configure_content19);
                builder.setCancelTextRes(R.string.share_delet_cancel);
                builder.setConfirmTextRes(R.string.setting_fence_set_area_tips_turn_on);
                builder.setContent(getString(R.string.configure_content20));
                builder.setCancelCallback(() -> {
                    return null;
                });
                builder.setConfirmCallback(() -> {
                    int nonce = new Random().nextInt();
                    sendWebSocketCommand(2, true, nonce, 0);
                    binding.rlDeviceLight.setSelected(true);
                    binding.tvDeviceLight.setTextColor(getResources().getColor(R.color.colorTheme));
                    ABThreadPoolUtil.getDataBase().execute(() -> {
                        CompletableFuture<Boolean> getmSaveTime12 = ThreadCallback.Companion.awaitCallback(nonce, 3, 1);
                        try {
                            if (getmSaveTime12.get()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException | InterruptedException e) {
                            e.printStackTrace();
                        }
                    });
                    return null;
                });
                ABTipsDialog mABCommonDialog = builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm);
                mABCommonDialog.show(getLifecycleActivity().getSupportFragmentManager(), MainCameraNewFragment.class.getName());
            }
        } else if (v.getId() == R.id.rl_device_picture) {
            // The selected state means top-bottom layout. Tapping it switches to
            // picture-in-picture with ratio "w,9:16" and shows the rock view. The other branch
            // does the reverse with "w,18.2:16".
            if (binding.ivDevicePicture.isSelected()) {
                resetPictureSwitchStatus(1);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.cslFatherBg);
                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                constraintSet.applyTo(binding.cslFatherBg);
                binding.rlRockview.setVisibility(View.VISIBLE);
                binding.rockViewFull.setVisibility(View.GONE);
                binding.rlDevicePicture.setSelected(false);
                binding.tvDevicePicture.setText(getString(R.string.S0709));
                binding.vpPlayerCamera.setPictureStatus(0);
                binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                binding.aivCameraPictureStatus.setVisibility(View.GONE);
                binding.vpPlayerCamera.setPictureInPicture();
                l.e(mDeviceBean.getDeviceToken()).m("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 1);
            } else {
                resetPictureSwitchStatus(0);
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.cslFatherBg);
                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                constraintSet.applyTo(binding.cslFatherBg);
                binding.rlRockview.setVisibility(View.GONE);
                binding.rockViewFull.setVisibility(View.GONE);
                binding.rlDevicePicture.setSelected(true);
                binding.tvDevicePicture.setText(getString(R.string.S0710));
                binding.vpPlayerCamera.setPictureStatus(1);
                binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                binding.aivCameraPictureStatus.setVisibility(View.GONE);
                binding.vpPlayerCamera.setPictureTopBottom();
                l.e(mDeviceBean.getDeviceToken()).m("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
            }
        } else if (v.getId() == R.id.rl_device_linkage) {
            if (!binding.ivDeviceLinkage.isSelected()) {
                binding.ivDeviceLinkage.setSelected(true);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.colorTheme));
                binding.vpPlayerCamera.setFocusingVisibility(true);
            } else {
                binding.ivDeviceLinkage.setSelected(false);
                binding.tvDeviceLinkage.setTextColor(getResources().getColor(R.color.black_color));
                binding.vpPlayerCamera.setFocusingVisibility(false);
            }
        } else if (v.getId() == R.id.rl_device_amuse_pet) {
            // A second tap while the popup is showing just closes it.
            if (window != null) {
                if (window.isShowing()) {
                    window.dismiss();
                    return;
                }
            }
            DeviceNew deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
            // If the device record is missing, or it has no music or no dance config, a plain
            // toggle is used instead of the popup. A tap while the button is already selected only
            // shows a message.
            if (deviceNew == null || deviceNew.getDeviceConfBean().getCarMusic() == 0 || deviceNew.getDeviceConfBean().getCarDance() == 0) {
                if (!binding.ivDeviceAmusePet.isSelected()) {
                    binding.ivDeviceAmusePet.setSelected(true);
                    binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.colorTheme));
                    setLiveMute(false);
                    // The 10-second timer fires on an io thread. View changes are therefore posted
                    // to the UI thread, and the field is cleared once the timer has fired.
                    disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    getLifecycleActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            binding.tvDeviceAmusePet.setTextColor(getResources().getColor(R.color.black_color));
                                            binding.ivDeviceAmusePet.setSelected(false);
                                            if (!mIsLiveMute) {
                                                setLiveMute(true);
                                            }
                                        }
                                    });
                                    if (disposable2 != null) {
                                        disposable2.dispose();
                                    }
                                    disposable2 = null;
                                }
                            });
                    // Command 36 with true is sent after the timer is scheduled, using a fresh
                    // nonce.
                    sendWebSocketCommand(36, true, new Random().nextInt(), 0);
                } else {
                    WidgetToast.showMessage(getString(R.string.S0655));
                }
                return;
            }
            List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovementBeanList = new ArrayList<>();
            // The dance list is a bitmask read from the lowest bit up, and a set bit at position i
            // gives item id i + 1. Example: carDance 5 is "101", giving ids 1 and 3. A negative
            // value yields 32 binary digits, so ids can reach 32. Zero never gets here because of
            // the early return above.
            String dance = Integer.toBinaryString((deviceNew.getDeviceConfBean().getCarDance()));
            if (!TextUtils.isEmpty(dance)) {
                // bits from the lowest one up; a set bit at position i enables item i + 1
                for (int i = 0, len = dance.length(); i < len; i++) {
                    DeviceMoveMusicBean.DeviceMovementBean movementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                    // Takes the single character counted i places from the right, so bit 0 is the
                    // last character of the string.
                    String data = dance.substring(len - (i + 1), len - i);
                    if (TextUtils.isEmpty(data) || !data.equals("0")) {
                        movementBean.setId((i + 1));
                        movementBean.setName(getCarMusicDanceName(movementBean.getId()));
                        movementBean.setTime(5l);
                        deviceMovementBeanList.add(movementBean);
                    }
                }
            }
            List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeanList = new ArrayList<>();
            // Music uses the same bitmask layout, with ids offset by 10. Example: carMusic 6 is
            // "110", giving ids 12 and 13.
            String music = Integer.toBinaryString((deviceNew.getDeviceConfBean().getCarMusic()));
            if (!TextUtils.isEmpty(music)) {

                for (int i = 0, len = music.length(); i < len; i++) {
                    DeviceMoveMusicBean.DeviceMusicBean movementBean = new DeviceMoveMusicBean.DeviceMusicBean();
                    String data = music.substring(len - (i + 1), len - i);
                    if (TextUtils.isEmpty(data) || !data.equals("0")) {
                        movementBean.setId((i + 1) + 10);
                        movementBean.setName(getCarMusicDanceName(movementBean.getId()));
                        deviceMusicBeanList.add(movementBean);
                    }
                }
            }

            // The popup is rebuilt on each open, so it always reflects the device config read just
            // above.
            window = new SimpleTipsPupopWindow(getLifecycleActivity(), deviceMusicBeanList, deviceMovementBeanList, devConfigs, customDevConfigId);
            window.setOutsideTouchable(false);
            window.addMusicAndMovementListener(new SimpleTipsPupopWindow.OnMusicAndMovementListener() {
                @Override
                public void musicAndMovementListener(int musc, int moveMent) {
                    int nonce = new Random().nextInt();
                    // Only the movement value goes into command 36. Sound is turned on and
                    // re-muted by the timer after 10 s unless mIsLiveMute is set.
                    sendWebSocketCommand(36, false, nonce, moveMent);
                    setLiveMute(false);
                    disposable2 = Observable.timer(10, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    getLifecycleActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (!mIsLiveMute) {
                                                setLiveMute(true);
                                            }
                                        }
                                    });
                                    if (disposable2 != null) {
                                        disposable2.dispose();
                                    }
                                    disposable2 = null;
                                }
                            });
                }

                @Override
                public void deviceAudioStatus(boolean closeOrOpen) {
                    setLiveMute(closeOrOpen);
                }
            }, 0);
            ArrowsDrawable arrowsDrawable = window.getArrowsDrawable();
            arrowsDrawable.setArrowsHeight(com.blankj.utilcode.util.b.a(8.0F));
            arrowsDrawable.setArrowsPadding(com.blankj.utilcode.util.b.a(10.0F));
            window.setPadding(com.blankj.utilcode.util.b.a(10.0F));
            arrowsDrawable.setColor(Color.WHITE);
            if (!window.isShowing()) {
                window.setShowPosition(Gravity.BOTTOM);
                // The popup is shown only when it is not already visible. It is anchored below the
                // tapped view.
                window.show(v, 0, 20, 200);
            }
        } else if (v.getId() == R.id.cl_due_remind) {
            // no action
        } else if (v.getId() == R.id.btn_to_top_up) {
            JumpToTopUpActivity();
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            // Closing the due reminder starts live only while the package is valid. With autoplay
            // 1 it connects at once. Otherwise it sets needStartLive before waking the device.
            binding.clDueRemind.setVisibility(View.GONE);
            if (devicePackageStatus) {
                if (isAutoPlay == 1) {
                    itemConnectAndStart(deviceStatus);
                } else {
                    needStartLive = 2;
                    wakeUpDevice(mDeviceBean.getDid());
                }
            }
        }
    }
}
