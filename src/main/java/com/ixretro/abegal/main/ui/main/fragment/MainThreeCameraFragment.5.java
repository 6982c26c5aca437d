package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.ABPetMusicMovementAdapter;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.cache.ABOTAInfoCache;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.setting.ABOTAInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends
        LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel> implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {

    private static final String TAG = MainThreeCameraFragment.class.getName();

    private MainControlFeatureAdapter mAdapter;

    private boolean mIsJumpLivePlayer = false;
    boolean mIsLiveMute = false;
    private Handler mHandler = new Handler();
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;  // 摇杆是否在触摸
    DeviceNew mDeviceBean;
    /**
     * Delay in milliseconds between an angle change and the orientation send, shared by all three
     * rockers.
     */
    private static long sleepTime = 200;
    private double mAngle = 0;
    Map<Integer, String> devConfigs;
    Integer customDevConfigId = 0;

    private boolean isCheckFlip = false;
    boolean isPetDanceMusic = false;
    boolean isRecoverMute = false;
    Disposable disposable1 = null;
    Disposable disposable2 = null;

    private void initDeviceSupportFeature() {
        List<DeviceControlFeatureBean> controlFeatureBeans = getDeviceSupportFeature();
        // A null or empty feature list hides the "more" row and leaves mAdapter null, which later
        // code checks before use.
        if(controlFeatureBeans != null && controlFeatureBeans.size() > 0){

            mAdapter = new MainControlFeatureAdapter(getLifecycleActivity(), controlFeatureBeans);

        }else{
            binding.llMore.setVisibility(View.GONE);
        }
    }

    private void initDualData() {
        int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        // Read from the preferences file named by the device token, default 0; both values are
        // only logged here.
        int photoStatus = SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS", 0);
        ABLogUtil.LOGE(TAG, "MainCameraNewFragment pictureStatus ====" + pictureStatus + " photoStatus===" + photoStatus, false, false);

        // Channel order comes from the device config for customDevConfigId.
        initCameraChannelValue(ABConfigConstant.getCameraFrameSequence(devConfigs,customDevConfigId));
    }

    private void initDualPictureStatus() {

        if (devConfigs != null && binding != null) {
            // Labels are left as they are while a jump to the live player is pending.
            if (mIsJumpLivePlayer) {
                return;
            }
            // Three-picture layout means three cameras, or two cameras with three pictures; every
            // other config takes this branch.
            if (ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) != 3 && !(ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs ,customDevConfigId) == 3)) {
                if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs ,customDevConfigId) != 3){
                    int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
                    // Labels change only when the picture switch is 1; any other value keeps the
                    // current text.
                    if (pictureStatus == 1) {
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                 }
            } else {
                // Three-picture layout: first label S0500, second label S0725, third label S0726.
                int pictureStatus = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
                if (pictureStatus == 1) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) == 3 || ( ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs ,customDevConfigId) == 3))) {
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    }else if(devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs ,customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs ,customDevConfigId) != 3){
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                    }
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            }
        }
    }

    private void initDynamicInfo() {
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(mDeviceBean.getDid()).observe(this, new Observer<DeviceNew>() {
            @Override
            public void onChanged(DeviceNew mDeviceBean) {
                if (mDeviceBean == null) return;
                MainThreeCameraFragment.this.mDeviceBean = mDeviceBean;
                // A null online status is shown as 0.
                if (mDeviceBean.getOnlineStatus() != null) {
                    statusUpdate(mDeviceBean.getOnlineStatus());
                }else{
                    statusUpdate(0);
                }
                // Without device config data none of the following UI updates run.
                if (mDeviceBean.getDeviceConfBean() == null) {
                    return;
                }

                if(devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs ,customDevConfigId)){
                    ABLogUtil.LOGI(TAG,"get battery by robin====="+mDeviceBean.getDeviceConfBean().getCharge(),false);
                    // Null charge or capacity is shown as 0.
                    updateBattery(mDeviceBean.getDeviceConfBean().getCharge() == null ? 0 : mDeviceBean.getDeviceConfBean().getCharge(),
                            (float) (mDeviceBean.getDeviceConfBean().getCapacity() == null ? 0 : mDeviceBean.getDeviceConfBean().getCapacity()));
                }

                if (mAdapter != null && !mAdapter.getData().isEmpty()) {
                    int nightMode = mDeviceBean.getDeviceConfBean().getNight_mode() == null ? 0 : mDeviceBean.getDeviceConfBean().getNight_mode();
                    List<DeviceControlFeatureBean> deviceControlFeatureBeans = mAdapter.getData();
                    // Only the first feature with id 1 is updated; its status is true only when
                    // night_mode is 1, and null counts as 0.
                    for (int i = 0; i < deviceControlFeatureBeans.size(); i++) {
                        if (deviceControlFeatureBeans.get(i).getFeatureId() == 1) {
                            deviceControlFeatureBeans.get(i).setFeatureStatus(nightMode == 1);
                            mAdapter.notifyItemChanged(i);
                            break;
                        }
                    }
                }

                // The definition icon is selected only for resolution 3.
                if (mDeviceBean.getDeviceConfBean().getResolution() == 3) {
                    binding.ivNewDefinition.setSelected(true);
                } else {
                    binding.ivNewDefinition.setSelected(false);
                }


                if (mDeviceBean.getDeviceConfBean().getWifi_rssi() != null) {
                    updateWifiSignal(mDeviceBean.getDeviceConfBean().getWifi_rssi());
                }

                // A null or 0 flip value means not flipped; any other value means flipped.
                isCheckFlip = (mDeviceBean.getDeviceConfBean().getVideo_flip() == null ? 0 : mDeviceBean.getDeviceConfBean().getVideo_flip()) == 0 ? false : true;

                if(devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs ,customDevConfigId)){
                    // Value 0 selects HDR option 2 and value 1 selects option 1; other values
                    // leave the HDR selection unchanged.
                    if(mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 0){
                        hdrSelectChange(2,false);
                        refreshHdrInfo(getString(R.string.S0784));
                    }else if (mDeviceBean.getDeviceConfBean().getNightVideoEffects() == 1){
                        hdrSelectChange(1,false);
                        refreshHdrInfo(getString(R.string.S0782));
                    }
                }

                if (mDeviceBean.getDeviceConfBean().getFirmware_version() == null) {
                    return;
                }

                if (ABOTAInfoCache.getInstance().hasInfo(mDeviceBean.getDeviceToken())) {
                    // Only the part after the last "-" is compared, so "abc-1.2.3" compares
                    // "1.2.3"; a version without "-" is compared whole.
                    String[] deviceVersions= mDeviceBean.getDeviceConfBean().getFirmware_version().split("-");
                    ABOTAInfoBean obtainResponseBean = ABOTAInfoCache.getInstance().getInfo(mDeviceBean.getDeviceToken());
                    // Equal versions hide the update banner; a mismatch leaves its visibility as
                    // the OTA observer set it.
                    if (versionToNum(deviceVersions[deviceVersions.length-1])==obtainResponseBean.getVersionCode()) {
                        binding.vDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdate.setVisibility(View.GONE);
                        binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                    }
                }
            }
        });

    }


    /**
     * 初始化监听事件
     */
    private void initLiveData() {

        GridLayoutManager gridLayoutManager = new GridLayoutManager(getLifecycleActivity(), 7);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return 0;
            }
        });
        //得到OTA信息
        viewModel.getOTALiveData().observe(this, new Observer<ABOTAInfoBean>() {
            @Override
            public void onChanged(ABOTAInfoBean obtainResponseBean) {
                if (obtainResponseBean == null)  return;
                // Only level 1 shows the update banner; any other level hides it.
                if (obtainResponseBean.getLevel() == 1) {
                    //需要更新
                    binding.vDeviceUpdate.setVisibility(View.VISIBLE);
                    binding.tvDeviceUpdate.setVisibility(View.VISIBLE);
                    binding.tvDeviceUpdateTips.setVisibility(View.VISIBLE);
                } else {
                    binding.vDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdate.setVisibility(View.GONE);
                    binding.tvDeviceUpdateTips.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer errorCode) {
                // Only code 10000 is acted on, by closing the hosting activity; other codes are
                // ignored.
                if (errorCode == 10000) {
                    getLifecycleActivity().finish();
                    return;
                }
            }
        });

        viewModel.getShowToastInfo().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                // The server error code is shown with the play-error text as the message.
                WidgetToast.showServerError(integer, getString(R.string.main_p2p_play_error));
            }
        });

        viewModel.getpackageState().observe(this, (status) -> {
            showPackageStatus(status);
        });

    }
    /**
     * 初始化宠物舞蹈列表
     */
    private ABPetMusicMovementAdapter movementAdapter;
    private ABPetMusicMovementAdapter musicMovementAdapter;
    private void initMovementData() {
        binding.abPetMusicMovement.setAdapter(movementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false); // 关闭动画效果
        movementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap while the adapter reports movement in progress shows a message instead of
            // sending anything.
            if(!movementAdapter.getIsMovement()){
                if(isPetDanceMusic){
                    WidgetToast.showMessage(getString(R.string.S0655));
                    return;
                }
                // The flag is set before the command goes out and is not cleared in this class;
                // while it is true, further taps only show a message.
                isPetDanceMusic = true;
                // Every item is deselected before the tapped one is selected, so exactly one item
                // is marked after the redraw.
                for (int i = 0; i < movementAdapter.getData().size(); i++) {
                    ((DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(i)).setSelect(false);
                }
                DeviceMoveMusicBean.DeviceMovementBean moveData = (DeviceMoveMusicBean.DeviceMovementBean) movementAdapter.getData().get(position);
                moveData.setSelect(true);
                // Each tap passes a fresh random int as the third argument, so two taps on the
                // same item never carry the same value.
                sendWebSocketCommand(36,false,new java.util.Random().nextInt(), moveData.getId());
                // Live audio is unmuted if it was muted; isRecoverMute is not changed here.
                if(mIsLiveMute)
                    setLiveMute(false);
                // The 10 s timer hands this fragment to the consumer; the previous disposable2 is
                // overwritten, not disposed.
                disposable2 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new LiveMuteRecoverConsumer(this));
                movementAdapter.notifyDataSetChanged();
            }else{
                WidgetToast.showMessage(getString(R.string.S0748));
            }
        });
    }

    /**
     * 初始化宠物唱歌
     */
    private void initMusicData() {
        binding.abPetMusicMovement.setAdapter(musicMovementAdapter);
        ((SimpleItemAnimator) binding.abPetMusicMovement.getItemAnimator()).setSupportsChangeAnimations(false); // 关闭动画效果
        musicMovementAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Shares the isPetDanceMusic guard with the movement list, so a song and a dance
            // cannot be started together from this screen.
            if(isPetDanceMusic){
                WidgetToast.showMessage(getString(R.string.S0655));
                return;
            }
            isPetDanceMusic = true;
            for (int i = 0; i < musicMovementAdapter.getData().size(); i++) {
                ((DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(i)).setSelect(false);
            }
            DeviceMoveMusicBean.DeviceMusicBean moveData = (DeviceMoveMusicBean.DeviceMusicBean) musicMovementAdapter.getData().get(position);
            moveData.setSelect(true);
            sendWebSocketCommand(36,false,new java.util.Random().nextInt(), moveData.getId());
            if(mIsLiveMute)
                setLiveMute(false);
            // Same 10 s timer as for movements, but with PetDanceRecoverMuteConsumer as the
            // callback.
            disposable2 = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new PetDanceRecoverMuteConsumer(this));
            musicMovementAdapter.notifyDataSetChanged();
        });
    }

    private void initRockView() {

        binding.rockView1.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView1.setDirectionMode(RockerView.DirectionMode.DIRECTION_8, new RockerView.DirectionChangeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDirectionChanged(RockerView.Direction newDirection) {
            }

            @Override
            public void onFinish() {
            }
        });

        binding.rockView1.setOnAngleChangeListener(new RockerView.AngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                // Arms a single delayed send for this drag; rockviewOnTouching stays true until
                // onFinish.
                canSendOrientation = true;
            }

            @Override
            public void onAngleChanged(double angle) {
                // Only the first angle change after onStart schedules a send; later changes just
                // overwrite mAngle, so the task posted 200 ms later sends the newest angle, not
                // the one seen when it was posted. Within this listener only onStart sets
                // canSendOrientation back to true.
                mAngle = angle;
                if (canSendOrientation == true) {
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this){
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;

                // The stop command and the 3 s mute restore run only when the device config
                // supports driving direction; otherwise releasing the stick sends nothing.
                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)){
                    sendTocoLinkCommand(35,false);
                    // After 3 s, live audio is muted again only if it is unmuted now and
                    // isRecoverMute was set; the flag is cleared first so the restore happens
                    // once. The field is nulled so it no longer refers to a finished timer.
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if(mIsLiveMute == false && isRecoverMute == true){
                                isRecoverMute = false;
                                setLiveMute(true);
                            }
                            if(disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
            }
        });


        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setDirectionMode(RockerView.DirectionMode.DIRECTION_8, new RockerView.DirectionChangeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDirectionChanged(RockerView.Direction newDirection) {
            }

            @Override
            public void onFinish() {
            }
        });

        binding.rockView.setOnAngleChangeListener(new RockerView.AngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void onAngleChanged(double angle) {
                mAngle = angle;
                if (canSendOrientation == true) {
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this){
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;

                // Same release handling as rockView1: stop command, then a 3 s timer that may
                // re-mute live audio.
                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)){
                    sendTocoLinkCommand(35,false);
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            if(mIsLiveMute == false && isRecoverMute == true){
                                isRecoverMute = false;
                                setLiveMute(true);
                            }
                            if(disposable1 != null)
                                disposable1.dispose();
                            disposable1 = null;
                        }
                    });
                }
            }
        });


        binding.rockViewFull.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockViewFull.setDirectionMode(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.DirectionChangeListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onDirectionChanged(RockerFullView.Direction newDirection) {
            }

            @Override
            public void onFinish() {
            }
        });

        binding.rockViewFull.setOnAngleChangeListener(new RockerFullView.AngleChangeListener() {
            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void onAngleChanged(double angle) {
                mAngle = angle;
                if (canSendOrientation == true) {
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this){
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onFinish() {
                // The full-screen rocker sends no stop command on release; it only brings the
                // controller back.
                rockviewOnTouching = false;
                toggleController(true);
            }
        });
    }

}
