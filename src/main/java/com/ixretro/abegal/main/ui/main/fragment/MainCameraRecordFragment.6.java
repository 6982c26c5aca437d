package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.exo.ExoPlayerView;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.localplayer.Tvd;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Fragment that lists cloud event recordings in a bottom sheet and plays the selected one. It also
 * listens for TocoLink device status and event messages for the current device.
 */
public class MainCameraRecordFragment extends LibBindingFragment<MainFragmentCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    /**
     * Lets only one connect attempt run at a time. It is cleared by the connect result, by the
     * connect error, or by the 10 second timer, whichever comes first.
     */
    private boolean isSendWebsocketing = false;
    private static final String TAG = MainCameraRecordFragment.class.getName();
    private LinkEventAdapter msgInterface;
    private Map<Integer, String> devConfigs;


    private ABPlayerController abPlayerControllerSDCardPlay = null;
    private String savePath = "";
    private String savePath1 = "";
    private Long deviceId = 0L;

    private String mSelectedType = "";
    private String mCurrentTime = "";
    private boolean isFromRefresh = false;
    private MainCloudAdapter mMainCloudAdapter;
    private int mCurrentPositionSDPlay = -1;
    private String deviceType = "";

    private int deviceStatus = 0;
    private int needStartLive = 0;
    private Integer customDevConfigId = 0;
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;


    private BottomSheetBehavior mSheetBehavior;

    private Tvd.OnStateCallback mOnTVDStateCallback;
    private MessageItemBean mPlayMessageItemBean;

    MessageItemBean firstBea;
    long dateChoseCode = 0L;
    Disposable disposable = null;
    DeviceNew mDeviceBean;


    /**
     * Pull-to-refresh restarts at page 1 and drops any chosen date, then reloads from the current
     * time.
     */
    private void initRefreshLayout() {
        ((MainFragmentCameraRecordBinding) binding).srlCloudList.L(refreshLayout -> {

            ((MainFragmentCameraRecordBinding) binding).srlCloudList.H(false);
            isFromRefresh = true;

            viewModel.PAGE = 1;
            dateChoseCode = 0;
            timeChangeToCurrent();
        });

        ((MainFragmentCameraRecordBinding) binding).srlCloudList.K(refreshLayout -> {
            // The page is advanced before the request. A chosen date (non-zero dateChoseCode)
            // takes priority over mCurrentTime as the query time.
            viewModel.PAGE += 1;

            if (dateChoseCode != 0) {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0"
                        , dateChoseCode + "", mSelectedType, "");
            } else {
                viewModel.obtainMessageListGrpc(mDeviceBean.getDid(), mDeviceBean.getDeviceToken(), "0"
                        , mCurrentTime, mSelectedType, "");
            }

        });
    }

    private void initSlidePanel() {
        // The clSlide view must carry a BottomSheetBehavior, or BottomSheetBehavior.from throws.
        mSheetBehavior = BottomSheetBehavior.from(((MainFragmentCameraRecordBinding) binding).clSlide);

        ((MainFragmentCameraRecordBinding) binding).srlCloudList.I(0.1f);
        ((MainFragmentCameraRecordBinding) binding).srlCloudList.c(5F);

        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onSlide(@androidx.annotation.NonNull View bottomSheet, float slideOffset) {
                try {
                    if (((MainFragmentCameraRecordBinding) binding).rlDateChoseType.getVisibility() == View.VISIBLE) {
                        changeSelectState(0);
                    }

                    // The date header follows the first list item and is hidden when the list is
                    // empty.
                    if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() > 0) {
                        firstBea = mMainCloudAdapter.getData().get(0);
                        changeDateView(0);

                        ((MainFragmentCameraRecordBinding) binding).llEventDate.setVisibility(View.VISIBLE);
                    } else {
                        ((MainFragmentCameraRecordBinding) binding).llEventDate.setVisibility(View.GONE);
                    }

                    if (slideOffset > 0) {
                        ((MainFragmentCameraRecordBinding) binding).clSlideHeaer.setVisibility(View.VISIBLE);

                        // With an empty deviceType the person and menu visibilities are left
                        // unchanged.
                        if (!TextUtils.isEmpty(deviceType) && !ABConstant.isSupportPerson(deviceType)) {
                            ((MainFragmentCameraRecordBinding) binding).rlPerson.setVisibility(View.GONE);
                            if (ABConstant.isSupportBy4GD2(deviceType)) {
                                ((MainFragmentCameraRecordBinding) binding).rlMenu.setVisibility(View.VISIBLE);
                                ((MainFragmentCameraRecordBinding) binding).tvChoseMove.setVisibility(View.GONE);
                                ((MainFragmentCameraRecordBinding) binding).tvChoseCall.setVisibility(View.GONE);
                                ((MainFragmentCameraRecordBinding) binding).tvChoseFence.setVisibility(View.GONE);
                            } else {
                                ((MainFragmentCameraRecordBinding) binding).rlMenu.setVisibility(View.GONE);
                                ((MainFragmentCameraRecordBinding) binding).tvChoseMove.setVisibility(View.VISIBLE);
                                ((MainFragmentCameraRecordBinding) binding).tvChoseCall.setVisibility(View.VISIBLE);
                                ((MainFragmentCameraRecordBinding) binding).tvChoseFence.setVisibility(View.VISIBLE);
                            }
                        }

                    } else {
                        ((MainFragmentCameraRecordBinding) binding).clSlideHeaer.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                    // Any exception thrown while sliding is printed and ignored, so the slide
                    // itself goes on.
                    e.printStackTrace();
                }
            }

            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_EXPANDED) {
                    // Records the expanded state so other code can check it.
                    getClSlidePanelHeight();
                    currentSlidePanelState = BottomSheetBehavior.STATE_EXPANDED;
                }

                // Collapsing turns nested scrolling back on for both the refresh layout and the
                // scroll view.
                if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                    ((MainFragmentCameraRecordBinding) binding).srlCloudList.setNestedScrollingEnabled(true);
                    ((MainFragmentCameraRecordBinding) binding).nesCloud.setNestedScrollingEnabled(true);
                    currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;
                }
            }
        });
    }

    private void initTocoLinkCallBack() {
        msgInterface = new LinkEventAdapter() {

            @Override
            public void deviceStatusCallBack(long target, long did, char status) {
                // A '\0' status becomes 0. Any other char is used by its numeric value: 1 starts a
                // P2P connect, 2 wakes the device.
                deviceStatus = status != '\0' ? status : 0;

                if (did == mDeviceBean.getDid()) {
                    if (deviceStatus == 1) {
                        itemConnectP2p();
                    } else if (deviceStatus == 2) {
                        wakeUpDevice(did);
                    }
                }

                // Reset on every status callback, even for other devices.
                needStartLive = 0;

                super.deviceStatusCallBack(target, did, status);
            }

            @Override
            public void onRecvMsgCallBack(long l, long l1, int i, byte[] msg, int i1) {

                // Empty payloads are dropped only when l1 is above 65535. An empty payload below
                // that still parses to a default MesgCmdS, which has no event case set, so the
                // check below returns.
                if (l1 > 65535 && msg.length == 0) {
                    return;
                }

                try {
                    MesgCmdS mMsessageCmd = MesgCmdS.parseFrom(msg);
                    if (mMsessageCmd == null) return;

                    // Only event commands are handled; every other payload case is ignored.
                    if (mMsessageCmd.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber())
                        return;

                    MesgEveCmd mMesgEveCmd = mMsessageCmd.getPdataEveCmd();

                    int eid = mMesgEveCmd.getEid();
                    int sid = mMesgEveCmd.getSid();

                    // Event 1/100 closes the hosting activity, but only when a vid 1 entry carries
                    // this device's did.
                    if (eid == 1 && sid == 100) {
                        if (mMesgEveCmd.getValuesInList() != null) {
                            for (MesgPivPar mMesgPivPar : mMesgEveCmd.getValuesInList()) {
                                if (mMesgPivPar.getVid() == 1 && mMesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mMsessageCmd.toString());
                                    getLifecycleActivity().finish();
                                }
                            }
                        }
                    } else if (eid == 4 && sid == 100) {
                        // Event 4/100 carries vid 1 (did), vid 3 (package status) and vid 4
                        // (package end time) in any order. Values are gathered over the whole list
                        // before deciding whether to save.
                        if (mMesgEveCmd.getValuesInList() != null) {
                            Long oldDeviceId = 0L;
                            DeviceNew deviceBeOld = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                            // Stays 0 if no vid 3 entry arrives, and that 0 is still passed to
                            // updataStatus.
                            int statusAuth = 0;
                            for (MesgPivPar mMesgPivPar : mMesgEveCmd.getValuesInList()) {
                                if (mMesgPivPar.getVid() == 1 && mMesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    oldDeviceId = mMesgPivPar.getValue().getVU64();
                                } else if (mMesgPivPar.getVid() == 3) {
                                    statusAuth = mMesgPivPar.getValue().getVU32();
                                    deviceBeOld.setPackageStatus(statusAuth);
                                } else if (mMesgPivPar.getVid() == 4) {
                                    deviceBeOld.setPackageEndTime(mMesgPivPar.getValue().getVS64());
                                }
                            }

                            // The record is written and the view model updated only if a vid 1
                            // entry matched this device. Otherwise the changed fields on
                            // deviceBeOld are not saved.
                            if (oldDeviceId != 0) {
                                ABDeviceNewWrapper.getInstance().updateDevice(deviceBeOld);
                                viewModel.updataStatus(statusAuth);
                            }
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                }
            }
        };
        // Subscribes the adapter so that both callbacks receive link events.
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }

    private void itemConnectAndStart(final P2pInfoBean lastP2pAddr) {
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + abPlayerControllerSDCardPlay.getConnectStatus()
                    + " " + abPlayerControllerSDCardPlay, false);
            // Both result callbacks run on the io scheduler. Each clears the flag and cancels the
            // pending 10 second timer.
            abPlayerControllerSDCardPlay.connectNewPlatfrom(lastP2pAddr, devConfigs, customDevConfigId)
                    .observeOn(Schedulers.io())
                    .subscribe(new Consumer<Integer>() {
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

            // releases the sending flag if the connection has not answered within 10 seconds
            disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            isSendWebsocketing = false;
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            // Cleared so that a later success or error callback does not dispose a
                            // finished timer twice.
                            disposable = null;
                        }
                    });
        }
    }

    private void itemConnectP2p() {
        // Runs the address lookup and connect off the calling thread. A null address or any
        // exception ends the attempt without connecting.
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    P2pInfoBean mP2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    if (mP2pInfoBean == null) return;

                    // Protocol 2 is used when the config reports more than one camera or the new
                    // agreement. Otherwise, or with no configs loaded, protocol 0 is used.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                            || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                        mP2pInfoBean.setProtocol(2);
                    } else {
                        mP2pInfoBean.setProtocol(0);
                    }
                    itemConnectAndStart(mP2pInfoBean);
                } catch (Exception e) {

                }
            }
        });
    }

    /**
     * True only for PERMISSION_DENIED.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED;
    }

    private void loadCloudUrlAndPlay(MessageItemBean bean) {
        mPlayMessageItemBean = bean;

        // Precondition: mCurrentPositionSDPlay must index the adapter data (it starts at -1).
        // Playback starts only if the bean's recfile matches the selected row and the cloud player
        // is visible.
        boolean isCurrentMsg = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile()
                .equals(bean.getMetadata().getRecfile());

        if (((MainFragmentCameraRecordBinding) binding).clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCurrentMsg) {
            String cloudUrl = bean.getMetadata().getRecfile();
            String startTime = bean.getMetadata().getStarttime();
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.actionUp();
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.reset();
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.setUp(cloudUrl, "", 0, ExoPlayerView.class, 0, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.setPictureInPortrait(true);
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG, " 111 cloud play url : " + cloudUrl, false);

            int type = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Playback starts only for network types 3 and 4; any other type shows the network
            // error instead. startTime must be a decimal string, or Long.parseLong throws.
            if (type == 3 || type == 4) {
                ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.startVideo(0, Long.parseLong(startTime),true);
            } else {
                networkError(getString(R.string.main_network_error),  getString(R.string.main_reconnect));
            }
        }
    }

    private void loadCloudUrlAndPlayOrientation(MessageItemBean bean) {
        mPlayMessageItemBean = bean;
    
        boolean isCurrentMsg = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile()
                                             .equals(bean.getMetadata().getRecfile());
    
        if (((MainFragmentCameraRecordBinding) binding).clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCurrentMsg) {
            String cloudUrl = bean.getMetadata().getRecfile();
            String startTime = bean.getMetadata().getStarttime();
            // Keeps the player's current screen mode across the reload. A value of -1 falls back
            // to 0, which loadCloudUrlAndPlay always uses.
            int screen = (((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.getScreen());
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.actionUp();
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.reset();
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.setUp(cloudUrl, "", (screen == -1) ? 0 : screen, ExoPlayerView.class, 0, ABConfigConstant.getCameraFrameSequence(devConfigs, customDevConfigId));
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.setPictureInPortrait(true);
            ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG, " 111 cloud play url : " + cloudUrl, false);
        
            int type = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            if(type == 3 || type == 4) {
                ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.startVideo(0, Long.parseLong(startTime),true);
            }else {
                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
            }
        }
    }
    
    /**
     * Stops keeping the screen on and resets the player before showing the error. Tapping it
     * returns to live view only when des is the "open live" text.
     */
    final void networkError(String title, String des) {
        getLifecycleActivity().getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.reset();

        showPlayerError(title, des, view -> {
            if (!TextUtils.isEmpty(des) && des.equals(getString(R.string.main_open_live))) {
                backWatchLive();
            }
        });
    }

    /**
     * Tapping the error shows a loading state and reconnects to the same cloudUrl.
     */
    final void networkErrorReload(String title, final String des, final String cloudUrl) {
        getLifecycleActivity().getWindow()
                .clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        ((MainFragmentCameraRecordBinding) binding).tsPlayerCameraCloud.reset();

        showPlayerError(title, des, view -> {
            showPlayerLoading(getString(R.string.loading));

            connectRecordAndStart(cloudUrl);
        });
    }
    
    /**
     * Takes the snapshot first and disconnects only after it completes.
     */
    private void onPauseSaveSnap(ABPlayerController playerController,boolean bDestroy, String[] splitError) {
        playerController.snapVideoImage()
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        // 开始disconnect
                        ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
    
                        // The disconnect is started but not awaited, so the file checks below run
                        // right away.
                        playerController.disconnect(bDestroy)
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe();
    
                        ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
    
                        // Saved files are deleted only when splitError reads 0, 0 and a code below
                        // 5. For example, "0","0","3" deletes the file and "0","0","5" keeps it.
                        // splitError needs at least three numeric entries whenever a path is set,
                        // or parsing throws inside accept.
                        if(!savePath.equals("")) {
                            int errorNo = Integer.parseInt(splitError[0]);
                            int errorStatus = Integer.parseInt(splitError[1]);
                            int errorCode = Integer.parseInt(splitError[2]);
    
                            if (errorNo == 0 && errorStatus == 0 && errorCode < 5) {
                                File file = new File(savePath);
                                file.delete();
                                ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                            }
                        }
    
                        if(!savePath1.equals("")) {
                            int errorNo = Integer.parseInt(splitError[0]);
                            int errorStatus = Integer.parseInt(splitError[1]);
                            int errorCode = Integer.parseInt(splitError[2]);
    
                            if (errorNo == 0 && errorStatus == 0 && errorCode < 5) {
                                File file = new File(savePath1);
                                file.delete();
                                ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                            }
                        }
    
                        // Both paths are cleared whether or not their files were deleted.
                        savePath = "";
                        savePath1 = "";
                    }
                });
    }

}
