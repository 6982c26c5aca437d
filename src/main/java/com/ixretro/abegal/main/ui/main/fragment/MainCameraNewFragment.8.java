package com.ixretro.abegal.main.ui.main.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.rocker.RockerFullView;
import com.ixretro.core.widget.rocker.RockerView;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private LinkEventAdapter msgInterface;

    private DeviceNew mDeviceBean;
    private static final String TAG = MainCameraNewFragment.class.getName();
    private boolean mIsLiveMute = false;

    private BottomSheetBehavior mSheetBehavior;
    private MainCloudAdapter mMainCloudAdapter;

    private boolean mHasInitRecyclerViewHeight = false;
    private boolean isSendWebsocketing = false;
    private Long deviceId = 0L;

    private String mSelectedType = "";
    private String mCurrentTime = "";
    private boolean isFromRefresh = false;
    private String selectLabels = "";
    private Handler mHandler = new Handler();
    private String deviceType = "";
    //设置时间间隔
    private static long sleepTime = 200;
    // 方向摇杆状态判断
    private boolean canSendOrientation = false;
    private boolean rockviewOnTouching = false;
    private double mAngle = 0;
    //设备状态
    int deviceStatus = 0;
    //设备套餐状态
    private boolean devicePackageStatus = true;

    private Map<Integer, String> devConfigs;

    int needStartLive = 0;

    private Integer customDevConfigId =0;

    int recyclerviewHeight = 1136;
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;
    //选择时间的时间戳
    long dateChoseCode = 0;

    Disposable disposable = null;
    Disposable disposable1 = null;

    MessageItemBean firstBea;
    /**
     * The cast assumes the list sits in a LinearLayout. The height is a fixed 1136 px.
     */
    private void initRcyclerviewHeight() {
        if (binding.rvCameraCloud != null) {
            mHasInitRecyclerViewHeight = true;
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.rvCameraCloud.getLayoutParams();
            params.height = recyclerviewHeight;
            binding.rvCameraCloud.setLayoutParams(params);
        }
    }

    private void initRefreshLayout() {
        // A pull-to-refresh clears the label and AI filters, resets paging to page 1 and drops the
        // chosen date before reloading from the current time.
        binding.srlCloudList.L(refreshlayout -> {
            selectLabels ="";
            aiSelectedMark("");
            binding.srlCloudList.H(false);
            isFromRefresh = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();
        });
        binding.srlCloudList.K(refreshLayout -> {
            // The page is advanced before the query. A chosen date (non-zero) takes priority over
            // mCurrentTime as the query time.
            viewModel.PAGE += 1;
            if (dateChoseCode != 0){
                viewModel.obtainMessageListGrpc(((DeviceNew) mDeviceBean).getDid(), ((DeviceNew) mDeviceBean).getDeviceToken(), "0", "" + dateChoseCode, mSelectedType,selectLabels);
            }else {
                viewModel.obtainMessageListGrpc(((DeviceNew) mDeviceBean).getDid(), ((DeviceNew) mDeviceBean).getDeviceToken(), "0", mCurrentTime, mSelectedType,selectLabels);
            }
        });
    }

    private void initRockView() {
        binding.rockView.setCallBackMode(RockerView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockView.setOnDirectionChangeListener(RockerView.DirectionMode.DIRECTION_8, new RockerView.DirectionChangeListener() {
            @Override
            public void onDirectionChange(RockerView.Direction direction) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });

        binding.rockView.setOnAngleChangeListener(new RockerView.AngleChangeListener() {
            @Override
            public void onAngleChange(double angle) {
                // The angle is updated on every move, so the delayed send uses the latest angle,
                // not the first one.
                mAngle = angle;
                // canSendOrientation is set true once per touch in onStart and cleared here. Only
                // the first move of a touch posts the 200 ms delayed send. Both rockers share this
                // flag and mAngle.
                if (canSendOrientation) {
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void onFinish() {
                // On release, supported devices get command 35 with false, and live audio is muted
                // after 3 s if it is not already muted.
                rockviewOnTouching = false;
                if (devConfigs !=null && ABConfigConstant.isSupportDrivingDirection(devConfigs,customDevConfigId)){
                    sendTocoLinkCommand(35, false);
                    disposable1 = Observable.timer(3, TimeUnit.SECONDS)
                            .subscribeOn(Schedulers.io())
                            .subscribe(new Consumer<Long>() {
                                @Override
                                public void accept(Long aLong) throws Exception {
                                    if (!mIsLiveMute) {
                                        setLiveMute(true);
                                    }
                                    // The timer disposes its own subscription after it fires and
                                    // clears the field.
                                    if (disposable1 != null) {
                                        disposable1.dispose();
                                    }
                                    disposable1 = null;
                                }
                            });
                }
            }
        });

        binding.rockViewFull.setCallBackMode(RockerFullView.CallBackMode.CALL_BACK_MODE_MOVE);
        binding.rockViewFull.setOnDirectionChangeListener(RockerFullView.DirectionMode.DIRECTION_8, new RockerFullView.DirectionChangeListener() {
            @Override
            public void onDirectionChange(RockerFullView.Direction direction) {
            }

            @Override
            public void onStart() {
            }

            @Override
            public void onFinish() {
            }
        });

        binding.rockViewFull.setOnAngleChangeListener(new RockerFullView.AngleChangeListener() {
            @Override
            public void onAngleChange(double angle) {
                mAngle = angle;
                if (canSendOrientation) {
                    canSendOrientation = false;
                    mHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            synchronized (this) {
                                getOrientation(mAngle);
                                timeKeepingSendCommand();
                            }
                        }
                    }, sleepTime);
                }
            }

            @Override
            public void onStart() {
                rockviewOnTouching = true;
                canSendOrientation = true;
            }

            @Override
            public void onFinish() {
                rockviewOnTouching = false;
                // Releasing the full-screen rocker shows the controller again.
                toggleController(true);
            }
        });
    }

    private void initSlidePanel() {
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        binding.srlCloudList.I(0.1f);
        binding.srlCloudList.c(5.0f);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Nested scrolling is switched back on only when the sheet collapses.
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
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                // Exceptions are printed and swallowed, so dragging the sheet never throws out of
                // this callback.
                try {
                    if (binding.rlDateChoseType.getVisibility() == View.VISIBLE){
                        changeSelectState(0);
                    }

                    // The date header follows the first loaded item and is hidden while the list
                    // is empty.
                    if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() >0){
                        firstBea = mMainCloudAdapter.getData().get(0);
                        changeDateView(0);
                        binding.llEventDate.setVisibility(View.VISIBLE);
                    }else {
                        binding.llEventDate.setVisibility(View.GONE);
                    }

                    // The header shows only once the sheet is dragged above its collapsed
                    // position. With an empty deviceType, the filter views keep their current
                    // visibility.
                    if (slideOffset > 0.0f) {
                        binding.clSlideHeaer.setVisibility(View.VISIBLE);
                        //套餐类型判断
                        if (!TextUtils.isEmpty(deviceType)){
                            // Device types without person support hide the person filter. 4G D2
                            // types get the menu instead of the move, call and fence chips.
                            if (!ABConstant.isSupportPerson(deviceType)){
                                binding.rlPerson.setVisibility(View.GONE);
                                if (ABConstant.isSupportBy4GD2(deviceType)){
                                    binding.rlMenu.setVisibility(View.VISIBLE);
                                    binding.tvChoseMove.setVisibility(View.GONE);
                                    binding.tvChoseCall.setVisibility(View.GONE);
                                    binding.tvChoseFence.setVisibility(View.GONE);
                                }else {
                                    binding.rlMenu.setVisibility(View.GONE);
                                    binding.tvChoseMove.setVisibility(View.VISIBLE);
                                    binding.tvChoseCall.setVisibility(View.VISIBLE);
                                    binding.tvChoseFence.setVisibility(View.VISIBLE);

                                }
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


         msgInterface = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long sessionId,long deviceId, char status) {
                // A '\0' status is stored as 0; any other char is stored as its code value. Only 1
                // starts a pending connection here, and the 12-second check in itemWakeUpDevice
                // treats 2 as the device never coming up.
                deviceStatus = status == '\0' ? 0 : status;
                // The callback reports every device, so only this fragment's device is acted on.
                if (deviceId == mDeviceBean.getDid() && deviceStatus == 1 ){
                    // needStartLive picks the action: 1 starts live view, 2 only opens the link
                    // connection. Either way it is reset to 0 below, so one wake request triggers
                    // at most one start from this callback.
                    if (needStartLive == 1){
                        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs,customDevConfigId)){
                            getDeviceCarInfoTocoLink();
                        }
                        // This callback is not guaranteed to run on the main thread, so the view
                        // work is posted to the UI thread.
                        getLifecycleActivity().runOnUiThread(() -> {
                                    itemConnectAndStart(status == '\0' ? 0 : status);
                        });
                    }else if (needStartLive == 2){
                        itemConnectP2p();
                    }
                    needStartLive = 0;

                }
                super.deviceStatusCallBack(sessionId,deviceId,status);
            }

            @Override
            public void onRecvMsgCallBack(long sessionId, long did, int msgId, byte[] msgData, int msgSize) {
                // 跳过 did 超过 0xFFFF 时的空消息
                if (did > 0xFFFF && msgData.length == 0) {
                    return;
                }
                // A payload that fails to parse is dropped without logging.
                try {
                    MesgCmdS resp = MesgCmdS.parseFrom(msgData);
                    if (resp == null) {
                        return;
                    }
                    // Only event commands are handled; every other payload case is ignored.
                    switch (resp.getPdataCase()) {
                        case PDATA_EVE_CMD:
                            MesgEveCmd mesgEveCmd = resp.getPdataEveCmd();
                            int eid = mesgEveCmd.getEid();
                            int sid = mesgEveCmd.getSid();
                            // Event 1 on sid 100 closes the screen, but only when a vid 1 value
                            // names this device's did.
                            if (eid == 1 && sid == 100) {
                                if (mesgEveCmd.getValuesInList() != null) {
                                    for (MesgPivPar mesgPivPar : mesgEveCmd.getValuesInList()) {
                                        if (mesgPivPar.getVid() == 1 && mesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                            ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, resp.toString());

                                            getLifecycleActivity().finish();
                                        }
                                    }
                                }
                            }else if (eid == 4 && sid == 100){
                                if (mesgEveCmd.getValuesInList() != null) {
                                    Long packageDid = 0L;
                                    int status = 0;
                                    long endTime = 0L;
                                    DeviceNew db = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                                    for (MesgPivPar mesgPivPar : mesgEveCmd.getValuesInList()) {
                                        if (mesgPivPar.getVid() == 1 && mesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                            packageDid = mesgPivPar.getValue().getVU64();

                                        }else  if (mesgPivPar.getVid() ==3){
                                            status = mesgPivPar.getValue().getVU32();
                                            db.setPackageStatus(status);
                                        }else  if (mesgPivPar.getVid() ==4){
                                            endTime =  mesgPivPar.getValue().getVS64();
                                            db.setPackageEndTime(endTime);
                                        }
                                    }
                                    // The record is saved, and the view model updated, only when a
                                    // vid 1 value matched this device's did. Otherwise the status
                                    // and end time set on db are never stored.
                                    if (packageDid !=0){
                                        ABDeviceNewWrapper.getInstance().updateDevice(db);
                                        //更新套餐相关的状态
                                        viewModel.updataStatus(status);
                                    }

                                }
                            }
                            break;
                    }
                } catch (InvalidProtocolBufferException e) {
                }
            }
        };
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }

    private void itemConnectAndStart(P2pInfoBean bean) {
        // Only one connect attempt runs at a time. The flag clears on the first of three events: a
        // result, an error, or the 10-second timer.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController playerController = binding.vpPlayerCamera.getPlayerController();
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + playerController.getConnectStatus() + " " + playerController,false);
            playerController.connectNewPlatfrom(bean,devConfigs,customDevConfigId).observeOn(Schedulers.io()).subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer result) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                        }
                    });
            // If the connect call never emits, this timer still clears the flag after 10 s so a
            // later tap can retry.
            disposable = Observable.timer(10, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) disposable.dispose();
                            disposable = null;
                        }
                    });
        }
    }

    private void itemConnectP2p() {
        // This runs on the database pool, not the calling thread. If no address is found it
        // returns without showing anything.
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    P2pInfoBean p2p = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    if (p2p == null) {
                        return;
                    }
                    // Protocol 2 is used for double-camera configs or new-firmware device types;
                    // every other device gets 0.
                    if ((devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs,customDevConfigId)) ||
                            ABConstant.isSupportNewFirmware(deviceType)){
                        p2p.setProtocol(2);
                    }else{
                        p2p.setProtocol(0);
                    }
                    itemConnectAndStart(p2p);
                } catch (Exception e) {
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    final void itemWakeUpDevice() {
        // When the package status is off, only the tips dialog is shown and the device is not
        // woken.
        if (!devicePackageStatus){
            devicePackageDialogTips();
            return;
        }
        // The flag is set before the wake call, so a status callback that arrives during the wake
        // already finds it set.
        needStartLive = 1;
        wakeUpDevice(mDeviceBean.getDid());

        binding.clSlidePanel.setVisibility(View.INVISIBLE);
        binding.llNodataImage.setVisibility(View.GONE);

        //1500毫米后轮循检查设备状态,如果网关不在线，就不开启连接
        showPlayerLoading(getString(R.string.loading));
        // This covers a device that is already online before the wake request. If the status
        // callback started the connection first, it reset needStartLive to 0 and this check does
        // nothing.
        io.reactivex.Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                //变量 needStartLive 开启连接的判断标识，确保只开启不重复
                if (deviceStatus == 1 && needStartLive == 1) {
                    getLifecycleActivity().runOnUiThread(() -> {
                        //查询获取信息
                        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs,customDevConfigId)){
                            getDeviceCarInfoTocoLink();
                        }
                        //开启直播
                        itemConnectAndStart(deviceStatus);
                    });
                }
            }
        });

        //有些网关到了12秒仍然不上线，就取消连接
        io.reactivex.Observable.timer(12, TimeUnit.SECONDS).subscribeOn(io.reactivex.schedulers.Schedulers.io()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Fires only if the device still reports 2 and no start has happened. Resetting
                // the flag stops a late online callback from starting live view behind the error
                // screen.
                if (deviceStatus == 2 && needStartLive == 1) {
                    needStartLive = 0;
                    getLifecycleActivity().runOnUiThread(() -> {
                        showPlayerError(getString(R.string.S0645)+"(300402,01)", getString(R.string.main_reconnect), new NewCameraWakeUpClickListener(this));
                    });

                }
            }
        });
    }

    private static boolean lacksPermission(Context context, String permission) {
        // This returns true only for PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

}
