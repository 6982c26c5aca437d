package com.ixretro.abegal.main.ui.main.fragment;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.disposables.Disposable;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Record page for one camera. It shows cloud and SD-card events, lets the user pick a date and
 * start playback or live view, and drives one ABPlayerController keyed by the device token. It
 * also listens to its own view clicks and to layout passes of the event list.
 */
public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private Map<Integer, String> devConfigs;
    private LinearLayoutManager linearLayoutManager;
    private String mDid;
    private MainCloudAdapter mMainCloudAdapter;
    private LinkEventAdapter msgInterface;
    private boolean mIsJumpLivePlayer = false;//是否跳转视频播放界面
    private boolean mIsJumpSettingUpgradeForce = false;//是否跳转设备升级界面
    private boolean mIsCloudMute = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;//播放器实例
    private AudioManager mAudioManager;
    private int mRingerVolume = 0;
    private BottomSheetBehavior mSheetBehavior;
    private Long deviceId = 0L;
    private int mCloudValue = 0;
    private String mDeviceMine = "yes";
    private boolean isCreate = false;
    private static long sleepTime = 200;
    int rcvItemHeight = 0;
    int dateChoseLayoutHeight = 0;
    private int dateRLHeight = 0;
    private String mCurrentTime = "";
    private boolean isDestroy = false;
    private boolean isGoToLongVideo = false;
    private String selectDate = "";
    private int mCurrentPositionSDPlay = -1;
    private String deviceType = "";
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private int needStartLive = 0;
    private Integer customDevConfigId = 0;
    long dateChoseCode = 0L;
    Disposable disposable = null;
    Disposable disposable1 = null;
    Disposable disposable2 = null;
    DeviceNew mDeviceBean;

    private static final String TAG = MainThreeCameraRecordFragment.class.getName();

    private Handler mHandler = new Handler();

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        settingAgednessMode(binding.clParentView);

        deviceId = getArguments().getLong("home_device_token");

        mDeviceBean = (DeviceNew) getArguments().getSerializable("home_device_content");
        deviceStatus = getArguments().getInt("DEVICE_STATUS");

        if (viewModel == null) {
            viewModel = createViewModel(this, CloudAlbumViewModel.class);
        }
        rcvItemHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 110f);
        dateChoseLayoutHeight = CommonUtils.dip2px(getLifecycleActivity().getApplicationContext(), 80f);

        getDeviceInfoTocoLink();

        // Role 1 marks the user's own device. mDeviceMine only ever holds "yes" or "no", and the
        // OTA status below is loaded only for "yes".
        mDeviceMine = mDeviceBean.getRole() == 1 ? "yes" : "no";

        ABOTAInfoBean info = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
        boolean isOtaUpgrade = false;

        // A forced upgrade (level 1) blocks the page only for the owner. Shared users see the
        // normal page.
        if (info != null && (info.getLevel() == 1) && (mDeviceBean.getRole() == 1)) {           //强制升级
            binding.vDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
            binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);

            isOtaUpgrade = true;
        }

        deviceType = mDeviceBean.getDevType();
        if (ABConstant.isSupportHolder140(deviceType)) {
            // sleepTime is static. Once a device type sets it to 140, every later instance in the
            // process sees 140, because nothing here sets it back to 200.
            sleepTime = 140;
        }

        // devConfigs stays null when the config id is not known. Every battery check below tests
        // for null before using it.
        if (ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }

        // During a forced upgrade the package status is not shown, so the upgrade prompt is the
        // only banner.
        if (!isOtaUpgrade) {
            showPackageStatus();
        }

        initClickListener();
        initMessageData();
        initRefreshLayout();
        initDynamicInfo();
        initLiveData();
        initSlidePanel();
        initSheetBehavior();
        initTocoLinkCallBack();

        mAudioManager = (AudioManager) getLifecycleActivity().getSystemService(Context.AUDIO_SERVICE);


        isCreate = true;

        mDid = mDeviceBean.getDeviceToken();
        // A controller may already exist for this token. In that case it is reused and
        // disconnected first, so the page starts from a closed session.
        abPlayerControllerSDCardPlay = ABPlayer.getABPlayerController(mDid);
        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.disconnect();
        }
        // A new controller is created only when none exists for the token; it gets device version
        // 300, as the existing one does further down.
        if (abPlayerControllerSDCardPlay == null) {
            abPlayerControllerSDCardPlay = new ABPlayerController(0, mDeviceBean.getDeviceToken(),
                    ABUserWrapper.getInstance().getUserId(), "");
            abPlayerControllerSDCardPlay.setDeviceVersion(300);
        }
        abPlayerControllerSDCardPlay.setIsMute(true);
        // A battery device that is not online (status other than 1) is woken first. The method
        // returns before the live icons, the layout hooks and the P2P connect are set up.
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
        // Posted so the panel height is read after the first layout. Before that the height would
        // be 0.
        binding.clSlidePanel.post(new Runnable() {
            @Override
            public void run() {
                getClSlidePanelHeight();
                ABLogUtil.LOGI(TAG, "clSlidePanel=clSlidePanel.post", false);

            }
        });

        binding.rvCameraCloud.getViewTreeObserver().addOnGlobalLayoutListener(this);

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

        // The P2P connection starts only while the renewal reminder is hidden. The reminder's
        // cancel button wakes the device instead.
        if (binding.clDueRemind.getVisibility() == View.GONE) {
            itemConnectP2p();
        }
    }

    public void initSheetBehavior() {
        if(binding!=null&& binding.vMeasureHeight!=null){
            // The height is read after layout. Binding is checked again inside the post, because
            // the view may be gone by the time the post runs.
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
        return BR.viewModel;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results without an Intent are ignored for every request code, including a date pick the
        // user backed out of.
        if (data == null) {
            return;
        }

        // 113 from the live player means the user left live view. Playback is stopped and the
        // disconnect countdown starts.
        if (requestCode == 111 && resultCode == 113) {
            mIsJumpLivePlayer = false;
            startCountdown();
            stopLivePlay(true);
            showPlayerLoading(getString(R.string.disconnecting));
        }

        if (requestCode == 111 && resultCode == 111) {
            data.getBooleanExtra("index_play_mute", false);
        }

        if (requestCode == 10086) {
            ABLogUtil.LOGI(TAG, "onActivityResult requestCode : " + requestCode + " , resultCode : " + resultCode
                    + "date=" + data.getStringExtra("Datechosed") + "DateChoseCode=" + data.getLongExtra("DateChoseCode", 0), false);
            String chosenDate = data.getStringExtra("Datechosed");
            // The picker returns text such as "03月07日". Month and day are cut out and parsed to 3
            // and 7 for the date label.
            String newMonth = ABTimeUtil.string2Partten(chosenDate, "MM月dd日", "MM");
            String newDay = ABTimeUtil.string2Partten(chosenDate, "MM月dd日", "dd");
            binding.tvDate.setText(getMonth(Integer.parseInt(newMonth), Integer.parseInt(newDay)));

            // If the extra is missing this is 0, and that epoch millisecond value is passed on as
            // text.
            dateChoseCode = data.getLongExtra("DateChoseCode", 0);
            selectDate = ABTimeUtil.getDateToString(dateChoseCode, "yyyy-MM-dd HH:mm:ss");
            fromDateChaose(dateChoseCode + "");
        }
    }

    @Override
    public void onClick(View v) {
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
            viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0", mCurrentTime, null, "");
        }


        if (v.getId() == R.id.tv_device_update) {                    //升级
            mIsJumpSettingUpgradeForce = true;
            String deviceJsonStr = ABGsonUtil.gsonString(mDeviceBean);
            ARouter.getInstance()
                    .build("/setting/ABSettingNewUpdateDeviceActivity")
                    .withString("SETTING_DEVICE_INFO", deviceJsonStr)
                    .navigation();
            getLifecycleActivity().finish();
        } else if (v.getId() == R.id.iv_camera_cloud_mute) {                   //静音开关
            // Muting changes the device-wide music stream, not only this player. The earlier
            // volume is saved so unmuting can restore it. Flag 0 shows no system volume UI.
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
            // Stores the close time in seconds, under a key built from the device remark.
            ABSharedUtil.setLong(Utils.getApp().getApplicationContext(), mDeviceBean.getRemark() + ",cloud_tips", System.currentTimeMillis() / 1000);
        } else if (v.getId() == R.id.ll_camera_cloud || v.getId() == R.id.iv_camera_cloud) { //回放
            if(!devicePackageStatus){
                devicePackageDialogTips();
                return;
            }
            MobclickAgent.onEvent(getContext(), "mob_livePage_common_playBack");

            // Always true, since mDeviceMine is only set to "yes" or "no". Owners and shared users
            // both open the long video page.
            if (mDeviceMine.equals("yes") || mDeviceMine.equals("no")) {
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
            // The route is resolved to a class so that a plain Intent can be started from this
            // fragment. The picked date then comes back to onActivityResult under 10086.
            LogisticsCenter.completion(postcard);
            Intent intentDateChose = new Intent(getLifecycleActivity(), postcard.getDestination());
            intentDateChose.putExtras(postcard.getExtras());
            startActivityForResult(intentDateChose, 10086);
            // Replaces the default activity transition with the dialog animation named in the
            // route.
            getLifecycleActivity().overridePendingTransition(R.anim.widget_dialog_in, R.anim.widget_dialog_out);
        } else if (v.getId() == R.id.iv_totop) {                  //返回顶部

            // Both the list and its layout manager are reset to position 0, and nested scrolling
            // is turned back on, so the list and the outer scroll view both land at the top.
            binding.rvCameraCloud.scrollToPosition(0);
            binding.srlCloudList.G(false);
            binding.nesCloud.setNestedScrollingEnabled(true);
            linearLayoutManager.scrollToPositionWithOffset(0, 0);

            binding.rvCameraCloud.scrollBy(0, 0);


        } else if (v.getId() == R.id.ll_camera_play) {                //播放

            if(!devicePackageStatus){
                devicePackageDialogTips();
                return;
            }
            // An index outside the list falls back to the first item. For example, with 5 events
            // index 7 or -1 becomes 0.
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
            // With an active package, closing the reminder also marks a pending live start (2) and
            // wakes the device. Without a package it only hides the reminder.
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
        // Set first so callbacks arriving during teardown can see that the page is going away.
        isDestroy = true;
        if (binding != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        } else {
            ABLogUtil.LOGI(TAG, "getPlayerController is null by robin", false);

        }
        if (abPlayerControllerSDCardPlay != null) {
            abPlayerControllerSDCardPlay.setSendWebsocketListen(null);
        }

        // Drops every runnable posted on this handler so none of them runs against a destroyed
        // view.
        mHandler.removeCallbacksAndMessages(null);
        ABNetworkStatusReceiver.unSubscribeListener(mOnNetworkListener);

        // Releases the keep-screen-on flag, which would otherwise stay on for the hosting
        // activity.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // A reset failure is only logged, so the rest of the cleanup still runs.
        try {
            if (binding != null && binding.tsPlayerCameraCloud != null) {
                binding.tsPlayerCameraCloud.reset();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each subscription is disposed and cleared so its callbacks cannot reach this fragment
        // after destroy.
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

        // Without this unsubscribe, TocoLink events would keep arriving at this fragment after it
        // is destroyed.
        TocoLinkManager.getInstance().unsubscribe(msgInterface);
        ABLogUtil.LOGI(TAG, "onDestroy ", false);
        super.onDestroy();
    }

}
