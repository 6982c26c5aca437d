package com.ixretro.abegal.main.ui.main.fragment;
import android.Manifest;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.blankj.utilcode.util.q;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.ui.sdcard.SDCardVideoActivity;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.ABUser;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.TopUpTypeBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.wrapper.ABTokenWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.localplayer.Tvd;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.Date;

import me.jessyan.autosize.internal.CustomAdapt;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Hosts the live camera player and the cloud album list for one device. It also handles every tap
 * on the page through a single click listener. Most actions read mDeviceBean, so a tap that
 * arrives before it is set will fail.
 */
public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements
        View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener,
        TextureView.SurfaceTextureListener,
        CustomAdapt, VolumeChangeObserver.VolumeChangeListener {

    static final String TAG = MainCameraFragment.class.getName();

    //跳转播放界面
    private boolean mIsJumpSdcardPlayer = false;
    //跳转设置界面
    private boolean mIsJumpSettingUpgradeForce = false;

    //当前是否实时静音
    private boolean mIsLiveMute = false;

    //当前是否时云相册静音
    private boolean mIsCloudMute = false;

    //当前音量
    private int mRingerVolume = 0;

    private BottomSheetBehavior mSheetBehavior;
    //是否是自己设备
    private String mDeviceMine = "yes";
    //设备id
    private String mDid;
    //是否是新协议
    private Boolean isNewP2P = Boolean.TRUE;

    private int dateRLHeight = 0;
    private String mCurrentTime = "";
    private boolean isGoToLongVideo = false;
    /**
     * Static, so the chosen cloud filter is shared by all instances and outlives this fragment.
     */
    private static int selectedListType = 0;
    private AudioManager mAudioManager;
    private int mCloudValue = 0;
    private LinearLayoutManager linearLayoutManager;
    MainCloudAdapter mMainCloudAdapter;
    private String selectLabels = "";
    private String selectDate = "";
    private RxPermissions mRxPermissions;
    /**
     * The no-argument Handler binds to the looper of the thread that creates the fragment. The
     * resolution cooldown reset runs there.
     */
    private Handler mHandler = new Handler();

    private String deviceType = "";
    private int deviceStatus = 1;
    /**
     * When false, the cloud album opens a package dialog instead, and the reminder's cancel
     * buttons do not start playback.
     */
    private boolean devicePackageStatus = true;

    /**
     * This is unboxed when compared with 1, so it must be set before the reminder's cancel buttons
     * are tapped. A null value throws.
     */
    private Integer isAutoPlay;

    // 音频权限管理
    private boolean isPermissionsAudio = false;

    // 分辨率切换是否处于5秒冷却中
    private boolean isResolution = false;

    private DeviceBean mDeviceBean;

    @Override
    public void onClick(View v) {
        // The stop-type ids are handled in this separate chain. The chain below still runs for
        // them but triggers nothing further; ll_camera_play_stop lands on its empty branch.
        if (v.getId() == R.id.iv_camera_close) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        } else if (v.getId() == R.id.aiv_camera_play_stop) {
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }
        if (v.getId() == R.id.tv_device_update) {
            mIsJumpSettingUpgradeForce = true;
            ARouter.getInstance().build("/setting/ABSettingFirmwareVersionActivity")
                    .withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeviceType().getDeviceTypeName())
                    .withString("SETTING_DEVICEID", mDeviceBean.getDevice().getDeveiceInfotoken())
                    .withString("device_type", deviceType)
                    .withInt("DEVICE_STATUS", deviceStatus)
                    .withString("SETTING_UPGRADE_STATUS", "")
                    .navigation();
        } else if (v.getId() == R.id.vp_player_camera) {
            // While the play overlay is showing, taps on the player are ignored.
            if (binding.llCameraPlay.getVisibility() == View.VISIBLE) {
                return;
            }
            // A hidden close button means the controller is hidden. Otherwise the snapshot
            // thumbnail is dropped and the controller is shown.
            boolean stop = binding.ivCameraClose.getVisibility() == View.GONE;
            if (stop) {
                toggleController(false);
            } else {
                binding.llSnapSmall.setVisibility(View.GONE);
                setControllerVisibility(true);
            }
        } else if (v.getId() == R.id.iv_main_live_icon) {
            Tvd.backPress();

            //当前是否是云相册静音,切换回实时，恢复到点击直播之前音量值
            if (mIsCloudMute) {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
                mIsCloudMute = false;
            }


            // Clearing the chosen id removes the highlight from the cloud item that was playing.
            // The cloud state is reset before the live connection starts.
            mMainCloudAdapter.setChooseId("");
            mMainCloudAdapter.notifyDataSetChanged();
            binding.clPlayerCameraCloud.setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.getIvCameraCloudMute().setVisibility(View.GONE);
            binding.tsPlayerCameraCloud.reset();

            itemConnectAndStart();

        } else if (v.getId() == R.id.iv_camera_mute) {
            //静音
            mIsLiveMute = !mIsLiveMute;
            ABLogUtil.LOGE(TAG, "mIsLiveMute  " + mIsLiveMute, false, false);
            if (mIsLiveMute) {
                // The current level is saved before zeroing so unmuting can restore it. Flag 0
                // means no volume UI and no sound on the change.
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_off);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.ivCameraMute.setImageResource(R.drawable.ic_mute_on);
            }
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {
            //云相册静音
            mIsCloudMute = !mIsCloudMute;
            ABLogUtil.LOGE(TAG, "mIsCloudMute  " + mIsCloudMute, false, false);
            if (mIsCloudMute) {
                // This overwrites the same saved volume as live mute. If live mute is already on,
                // the value saved here is 0.
                mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_off);
            } else {
                mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                binding.tsPlayerCameraCloud.getIvCameraCloudMute().setImageResource(R.drawable.ic_mute_on);
            }

        } else if (v.getId() == R.id.iv_main_cloud_tips_close) {
            // Stored per device name in seconds. For a device named "Door", the key is
            // "Door,cloud_tips" and the value is the epoch millis divided by 1000.
            ABSharedUtil.setLong(Utils.getApp().getApplicationContext(), mDeviceBean.getMetadata().getDeviceName() + ",cloud_tips", System.currentTimeMillis() / 1000L);
            binding.clIvMainCloudTips.setVisibility(View.GONE);
            binding.ivMainCloudTipsClose.setVisibility(View.GONE);
            binding.tvMainCloudTips.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_camera_device_delete) {
            //删除共享
            ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
            // The labels are swapped: the button reading "confirm" fires the cancel callback. That
            // is why the unbinding is done there.
            builder.setTitleRes(R.string.confirm_delete);
            builder.setCancelTextRes(R.string.confirm);
            builder.setConfirmTextRes(R.string.cancel);
            builder.setContent(getString(R.string.delete_share_tips));
            builder.setCancelCallback(() -> {
                // The dialog can outlive the device data, so the unbind is skipped if the bean has
                // been cleared.
                if (mDeviceBean == null) {
                    return null;
                }
                //解绑共享设备接口调用
                viewModel.unBindingShareDevice(mDeviceBean.getDevice().getDeveiceInfotoken(), getChildFragmentManager());
                return null;
            });
            builder.setConfirmCallback(() -> {
                return null;
            });
            builder.create(R.drawable.bg_theme_stroke,
                    R.color.setting_line_press_color,
                    R.drawable.bg_tips_confirm).show(getLifecycleActivity().getSupportFragmentManager(), MainCameraFragment.class.getName());
        } else if (v.getId() == R.id.iv_camera_cloud) {
            // Without a valid package, this shows the tips dialog and returns before the analytics
            // event and the navigation.
            if (!devicePackageStatus) {
                devicePackageDialogTips();
                return;
            }
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_playBack");
            if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
                //点击进入云相册页面
                ABDynamicConfBean.QuickSettingBean bean = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_conf(), ABDynamicConfBean.QuickSettingBean.class);
                // If dev_conf does not parse to a bean, -1 is passed on as the cloud value.
                if (bean != null) {
                    mCloudValue = bean.getCloud_video();
                } else {
                    mCloudValue = -1;
                }
                //当前跳转云相册界面
                isGoToLongVideo = true;
                ARouter.getInstance().build("/main/LongVideoActivity")
                        .withString("PAY_AUID", mDeviceBean.getDevice().getDeveiceInfotoken())
                        .withString("conf", mDeviceBean.getDevice().getDeviceMetadata().getDev_conf())
                        .withString("mDeviceName", mDeviceBean.getMetadata().getDeviceName())
                        .withString("did", mDid)
                        .withInt("mCloudValue", mCloudValue)
                        .withString("device_type", deviceType)
                        .withSerializable("mDeviceBean", mDeviceBean)
                        .navigation();
            }
        } else if (v.getId() == R.id.ll_camera_play_stop) {
            // 已在上方处理
        } else if (v.getId() == R.id.ll_camera_play) {
            // The sheet is collapsed before connecting so the player is not covered.
            if (mSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
                mSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }

            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Network type 3 connects straight away and type 4 goes through the Wi-Fi path. Any
            // other value shows the error with code -3004001.
            if (netWorkType == 3) {
                itemConnectAndStart();
            } else if (netWorkType == 4) {
                networkWifi();
            } else {
                networkError(getString(R.string.S0366) + "\n(-3004001)", getString(R.string.main_reconnect));
            }
        } else if (v.getId() == R.id.iv_camera_screen) {
            JumpCameraPlayActiviyt();
        } else if (v.getId() == R.id.iv_definition) {//分辨率切换
            //LIVE
            if (binding.vpPlayerCamera.getPlayerController().isLiveStart()) {
            } else {
                return;
            }

            // Switching during a local recording is refused with a toast.
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {  //本地录制状态
                q.r(getString(R.string.configure_content10));
                return;
            }
            // Only one switch is accepted per 5000 ms. Taps inside the window return without a
            // toast or a command, and the flag is cleared by the delayed task.
            if (!isResolution) {
                isResolution = true;
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        isResolution = false;
                    }
                }, 5000);
            } else {
                return;
            }
            // The message is picked before the toggle, so it names the resolution being switched
            // to. Command 18 then carries the new selection state.
            WidgetToast.showInfoMessage(getString(!binding.ivDefinition.isSelected() ? R.string.jaso_live_hd : R.string.jaso_live_sd));
            binding.ivDefinition.setSelected(!binding.ivDefinition.isSelected());
            sendWebSocketCommand(18, binding.ivDefinition.isSelected());


        } else if (v.getId() == R.id.iv_camera_sdcard) {    //SDCard
            // Set before the activity starts, so the flag is already true when this page is left.
            mIsJumpSdcardPlayer = true;
            Bundle bundle = new Bundle();
            bundle.putString("did", binding.vpPlayerCamera.getPlayerController().getDID());
            Intent intent = new Intent(getContext(), SDCardVideoActivity.class);
            intent.putExtras(bundle);
            startActivity(intent);
        } else if (v.getId() == R.id.iv_camera_setting) {   //Setting
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_setting");

            // For device types that support wake-up, a wake request stamped with the local time as
            // "yyyy-MM-dd HH:mm:ss" is sent before the settings page opens.
            if (ABConstant.isSupportWakeUp(deviceType)) {
                // 此处调用服务器唤醒门铃接口
                String dateString1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
                viewModel.wakeupDevice(mDeviceBean.getDevice().getDeveiceInfotoken(), 2, dateString1);
            }

            // Command 24 is sent only on the new protocol and only when the device reports
            // offline.
            if (isNewP2P && !binding.vpPlayerCamera.getPlayerController().getDeviceOnLineStatus()) {
                ABLogUtil.LOGI(TAG, "SETTING_CONNECT_TRANSMIT SEND BY JAY 0", false);
                sendWebSocketCommand(24, true);
            }
            ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
            ARouter.getInstance().build("/setting/ABSettingActivity")
                    .withString("index_play_did", abPlayerController.getDID())
                    .withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeviceType().getDeviceTypeName())
                    .withString("SETTING_DEVICEID", mDeviceBean.getDevice().getDeveiceInfotoken())
                    .withString("SETTING_DEVICE_ID", mDeviceBean.getDeviceId())
                    .withString("SETTING_UPGRADE_STATUS", "")
                    .withString("device_type", deviceType)
                    .withInt("DEVICE_STATUS", deviceStatus)
                    .withBoolean("DEVICE_PACKAGE_STATUS", devicePackageStatus)
                    .navigation();
        } else if (v.getId() == R.id.iv_camera_share) { //Share
            ABUser abUser = ABUserWrapper.getInstance().obtainUserInfo();
            ABLogUtil.LOGI(TAG, "   mCloudValue  " + mCloudValue, false);
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_share");
            // Only the owner can share; a shared device ("no") does nothing here.
            if (mDeviceMine.equals("yes")) {
                ARouter.getInstance().build("/main/ShareAccountActivity")
                        .withString("SETTING_DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken())
                        .withString("SETTING_DEVICENAME", mDeviceBean.getMetadata().getDeviceName())
                        .withString("url", abUser.getImageUrl())
                        .withString("userName", abUser.getNickname())
                        .navigation(this.requireActivity());
            }
        } else if (v.getId() == R.id.tv_camera_intercom) {
            //麦克风打开关闭

            // 麦克风权限
            isPermissionsAudio = lacksPermission(getLifecycleActivity(), Manifest.permission.RECORD_AUDIO);

            ABPlayerController abPlayerController = binding.vpPlayerCamera.getPlayerController();
            if (abPlayerController.isIntercomStart()) {
                // The loading dialog stays up from subscription until a result arrives. onNext
                // marks the intercom off only for code 0, while onError always marks it off. The
                // controller is restored in both cases.
                abPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                        showDialogLoading();
                    }

                    @Override
                    public void onNext(@NonNull Integer errCode) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + errCode, false);
                        if (errCode == 0) {
                            setCameraIntercom(false);
                        }
                        dismissDialogLoading();

                        //恢复控制按钮的显示状态
                        toggleController(true);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + e.getMessage(), false, true);
                        setCameraIntercom(false);
                        dismissDialogLoading();

                        //恢复控制按钮的显示状态
                        toggleController(true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                    }
                });
            } else {
                if (mRxPermissions == null) {
                    mRxPermissions = new RxPermissions(this);
                }
                mRxPermissions.request(Manifest.permission.RECORD_AUDIO).observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                    if (granted) {
                        // The start result is observed on an io thread, not the main thread.
                        abPlayerController.startIntercom().observeOn(Schedulers.io()).subscribe(new CameraIntercomObserver(this, abPlayerController));
                    } else {
                        WidgetToast.showResMessageQuiet(R.string.intercom_permission_denied);
                    }
                });
            }
        } else if (v.getId() == R.id.iv_camera_money) {
            try {
                // If iccids is absent, a one-element array is built from dev_info, for example
                // [{"iccid":"X","status":0}], and the flag stays "0". If dev_info parsed to null
                // on that path, the iccid read throws and the catch below ends the tap without
                // navigation.
                ABSettingDeviceInfo abSettingDeviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);

                String mDeviceIccid = "";
                String iccidFlag = "0";
                if (mDeviceBean.getDevice().getDeviceMetadata().getIccids() == null) {
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("iccid", abSettingDeviceInfo.getIccid());
                    jsonObject.put("status", 0);
                    jsonArray.put(jsonObject);
                    mDeviceIccid = jsonArray.toString();
                } else {
                    mDeviceIccid = mDeviceBean.getDevice().getDeviceMetadata().getIccids();
                    // The stored flag replaces "0" only when present.
                    if (mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag() != null) {
                        iccidFlag = mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag();
                    }
                }

                // The page opens only when dev_info parsed. This button passes top-up type 1;
                // btn_to_top_up passes type 0.
                if (abSettingDeviceInfo != null) {
                    ARouter.getInstance()
                            .build("/activity/CloudH5TrafficTopUpActivity")
                            .withString("mIccid", mDeviceIccid)
                            .withString("iccidFlag", iccidFlag)
                            .withString("deviceName", mDeviceBean.getMetadata().getDeviceName())
                            .withString("deviceTypeToken", abSettingDeviceInfo.getDevice_type_token())
                            .withString("userToken", ABTokenWrapper.getInstance().ABTOKEN())
                            .withString("top_up_type", TopUpTypeBean.getValue(1))
                            .withString("DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken())
                            .navigation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.tv_camera_snap) {
            if (mRxPermissions == null) {
                mRxPermissions = new RxPermissions(this);
            }
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(granted -> {
                        if (granted) {
                            // The snapshot is the texture view's current frame, saved with the
                            // stream's video width and height.
                            saveSnap(binding.vpPlayerCamera.getTextureView().getBitmap(),
                                    binding.vpPlayerCamera.getPlayerController().getDID(),
                                    binding.vpPlayerCamera.getPlayerController().getVideoWidth(),
                                    binding.vpPlayerCamera.getPlayerController().getVideoHeight());
                        } else {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        }
                    }, throwable -> {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    });
        } else if (v.getId() == R.id.tv_camera_record) {
            ABLogUtil.LOGI(TAG, "tv_camera_record click  : " + binding.vpPlayerCamera.getPlayerController().isLocalRecStart(), false);
            if (binding.vpPlayerCamera.getPlayerController().isLocalRecStart()) {
                stopLocalRec(true);
            } else {
                // The path is built before the permission request and captured by the callback, so
                // the same path reaches the recorder and its observer.
                String videoPath = ABFileUtil.obtainVideoPath(
                        ABUserWrapper.getInstance().getUserId(),
                        binding.vpPlayerCamera.getPlayerController().getDID(),
                        getString(R.string.toco_app_name));
                ABLogUtil.LOGI(TAG, "startLocalRec  path " + videoPath, false);
                if (mRxPermissions == null) {
                    mRxPermissions = new RxPermissions(this);
                }
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
                    if (granted) {
                        binding.vpPlayerCamera.getPlayerController().startLocalRec(videoPath)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new CameraLocalRecordObserver(this, videoPath));
                    } else {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    }
                }, throwable -> {
                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                });
            }
        } else if (v.getId() == R.id.tv_date) {
            //点击时间
            Postcard postcard = ARouter.getInstance().build("/main/DateChoseActivity")
                    .withInt("DateRLHeight", dateRLHeight)
                    .withString("SelectDate", selectDate)
                    .withString("CurrentTime", mCurrentTime)
                    .withBoolean("isNewDevice", false)//根据新旧设备类型区分跳转
                    .withString("deviceAssignmentId", mDeviceBean.getId())
                    .withString("CreateTime", getCreateTime())
                    .withTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 10086);
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
        } else if (v.getId() == R.id.tv_menu) {
            // Tapping toggles the filter panel. On opening, the last chosen filter is highlighted
            // again.
            if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                changeSelectState(0);
            } else {
                changeSelectState(1);
                changeSelectedType(selectedListType, false);
            }
        } else if (v.getId() == R.id.iv_totop) {
            // Scrolls to the top and turns nested scrolling back on so the list and the outer
            // scroll view move together again.
            binding.rvCameraCloud.scrollToPosition(0);
            binding.srlCloudList.G(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);
            binding.rvCameraCloud.scrollBy(0, 0);
        } else if (v.getId() == R.id.tv_chose_all) {
            // Filter indices: 0 all, 1 move, 2 call, 3 fence, 4 human, 5 picture change. The same
            // index goes to the highlight and to the data request.
            changeSelectedType(0, true);
            //发送通知找后台要对应数据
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
        } else if (v.getId() == R.id.tv_picture_change) {
            changeSelectedType(5, true);
            changeSelectToGetMessage(5);
        } else if (v.getId() == R.id.wakeup_device) {
            //网络唤醒
            wakeUpDevice();
        } else if (v.getId() == R.id.tv_person) {
            //跳转到AI筛选页面
            Postcard postcard = ARouter.getInstance().build("/main/AISelectPersonActivity")
                    .withString("selectLabels", selectLabels)
                    .withTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit);
            // Started by hand like the date picker, so the result returns with request code 10093
            // and the transition is applied after the start.
            LogisticsCenter.completion(postcard);
            Intent intent = new Intent(getLifecycleActivity(), postcard.getDestination());
            intent.putExtras(postcard.getExtras());
            startActivityForResult(intent, 10093);
            getLifecycleActivity().overridePendingTransition(R.anim.slide_in_from_bottom, R.anim.login_out_exit);
        } else if (v.getId() == R.id.rl_device_light) {
            // The light turns off at once; turning it on needs confirmation in the dialog first.
            if (binding.ivDeviceLight.isSelected()) {
                sendWebSocketCommand(2, false);
                binding.rlDeviceLight.setSelected(false);
            } else {
                final ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setTitleRes(R.string.configure_content19);
                builder.setCancelTextRes(R.string.share_delet_cancel);
                builder.setConfirmTextRes(R.string.setting_fence_set_area_tips_turn_on);
                builder.setContent(getString(R.string.configure_content20));
                builder.setCancelCallback(() -> {
                    return null;
                });
                builder.setConfirmCallback(() -> {
                    sendWebSocketCommand(2, true);
                    binding.rlDeviceLight.setSelected(true);
                    return null;
                });
                builder.create(R.drawable.bg_theme_stroke,
                        R.color.setting_line_press_color,
                        R.drawable.bg_tips_confirm).show(getLifecycleActivity().getSupportFragmentManager(), MainCameraFragment.class.getName());
            }
        } else if (v.getId() == R.id.rl_device_picture) {
            if (binding.ivDevicePicture.isSelected()) {// 第2种状态--关闭双摄
                // The current constraints are cloned first so only the player's ratio changes.
                // Dual off uses 9:16, dual on uses 18.2:16, and each state is stored per device id
                // as 0 or 1.
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.cslFatherBg);
                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                constraintSet.applyTo(binding.cslFatherBg);
                binding.rlDevicePicture.setSelected(false);
                binding.vpPlayerCamera.setPictureStatus(0);// 关闭双相
                binding.vpPlayerCamera.setPictureInPicture();
                binding.rlRockview.setVisibility(View.VISIBLE);
                SPUtils.getInstance(mDeviceBean.getDeviceId()).put("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
            } else {                 // 第1种状态 -- 打开双摄
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(binding.cslFatherBg);
                constraintSet.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                constraintSet.applyTo(binding.cslFatherBg);
                binding.rlDevicePicture.setSelected(true);
                binding.vpPlayerCamera.setPictureStatus(1);// 上下分屏
                binding.vpPlayerCamera.setPictureTopBottom();
                binding.rlRockview.setVisibility(View.GONE);
                SPUtils.getInstance(mDeviceBean.getDeviceId()).put("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 1);
            }
        } else if (v.getId() == R.id.cl_due_remind) {
            // 点击到期提醒区域不做处理
        } else if (v.getId() == R.id.btn_to_top_up) {
            try {
                String mDeviceIccid = "";
                String iccidFlag = "0";
                ABSettingDeviceInfo abSettingDeviceInfo = ABGsonUtil.gsonToBean(mDeviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
                if (mDeviceBean.getDevice().getDeviceMetadata().getIccids() == null) {
                    JSONArray jsonArray = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("iccid", abSettingDeviceInfo.getIccid());
                    jsonObject.put("status", 0);
                    jsonArray.put(jsonObject);
                    mDeviceIccid = jsonArray.toString();
                } else {
                    mDeviceIccid = mDeviceBean.getDevice().getDeviceMetadata().getIccids();
                    if (mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag() != null) {
                        iccidFlag = mDeviceBean.getDevice().getDeviceMetadata().getIccid_flag();
                    }
                }
                if (abSettingDeviceInfo != null) {
                    ARouter.getInstance()
                            .build("/activity/CloudH5TrafficTopUpActivity")
                            .withString("mIccid", mDeviceIccid)
                            .withString("iccidFlag", iccidFlag)
                            .withString("deviceName", mDeviceBean.getMetadata().getDeviceName())
                            .withString("deviceTypeToken", abSettingDeviceInfo.getDevice_type_token())
                            .withString("userToken", ABTokenWrapper.getInstance().ABTOKEN())
                            .withString("top_up_type", TopUpTypeBean.getValue(0))
                            .withString("DEVICETOKEN", mDeviceBean.getDevice().getDeveiceInfotoken())
                            .navigation();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (v.getId() == R.id.btn_cancel || v.getId() == R.id.iv_cancel) {
            binding.clDueRemind.setVisibility(View.GONE);
            // Closing the reminder starts playback only when the package is valid and autoplay is
            // 1.
            if (devicePackageStatus && isAutoPlay == 1) {
                itemConnectAndStart();
            }
        }
    }

}
