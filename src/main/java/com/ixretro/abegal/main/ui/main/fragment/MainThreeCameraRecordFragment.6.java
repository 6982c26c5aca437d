package com.ixretro.abegal.main.ui.main.fragment;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.LinearLayout;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.localplayer.Tvd;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraRecordFragment extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private final static String TAG = MainThreeCameraRecordFragment.class.getName();
    private BottomSheetBehavior mSheetBehavior;
    private MainCloudAdapter mMainCloudAdapter;
    private int mCurrentPositionSDPlay = -1;
    private Tvd.OnStateCallback mOnTVDStateCallback;
    private LinkEventAdapter msgInterface;
    private Long deviceId = 0L;

    long dateChoseCode = 0;

    private String mSelectedType = "";
    private String mCurrentTime = "";
    private boolean isFromRefresh = false;

    private boolean mHasInitRecyclerViewHeight = false;
    private boolean isSendWebsocketing = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;

    private String deviceType = "";
    private Map<Integer, String> devConfigs;
    private int deviceStatus = 0;
    private boolean devicePackageStatus = true;
    private int needStartLive = 0;
    MessageItemBean firstBea;
    private Integer customDevConfigId = 0;

    int recyclerviewHeight = 1136;
    private int currentSlidePanelState = BottomSheetBehavior.STATE_COLLAPSED;

    private MessageItemBean mPlayMessageItemBean;

    Disposable disposable = null;
    DeviceNew mDeviceBean;

    private void initRcyclerviewHeight() {
        if (binding.rvCameraCloud == null) {
            return;
        }
        // The flag is set before applying the height. The layout params are assumed to be
        // LinearLayout params, and the cast fails otherwise.
        mHasInitRecyclerViewHeight = true;
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.rvCameraCloud.getLayoutParams();
        layoutParams.height = recyclerviewHeight;
        binding.rvCameraCloud.setLayoutParams(layoutParams);
    }

    private void initRefreshLayout() {
        // This handler restarts paging at page 1 and clears any chosen date, then reloads from the
        // current time.
        binding.srlCloudList.L(ref -> {
            binding.srlCloudList.H(false);
            isFromRefresh = true;
            viewModel.PAGE = 1;
            dateChoseCode = 0L;
            timeChangeToCurrent();
        });
        // This handler advances the page before requesting it. A chosen date, meaning a nonzero
        // code, takes priority over the current-time cursor.
        binding.srlCloudList.K(refresh -> {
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
        mSheetBehavior = BottomSheetBehavior.from(binding.clSlide);
        binding.srlCloudList.I(0.1f);
        binding.srlCloudList.c(5f);
        mSheetBehavior.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@androidx.annotation.NonNull View bottomSheet, int newState) {
                // Expanding recomputes the panel height. Collapsing gives nested scrolling back to
                // the list and its scroll container.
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
                // This runs repeatedly during a drag. Any exception is caught so that a partial UI
                // update cannot break the sheet callback.
                try {
                    // An open date chooser is closed as soon as the sheet moves.
                    if (binding.rlDateChoseType.getVisibility() == View.VISIBLE) {
                        changeSelectState(0);
                    }
                    // The date bar follows the first loaded item and is hidden when the list is
                    // empty.
                    if (mMainCloudAdapter.getData() != null && mMainCloudAdapter.getData().size() > 0) {
                        firstBea = mMainCloudAdapter.getData().get(0);
                        changeDateView(0);
                        binding.llEventDate.setVisibility(View.VISIBLE);
                    } else {
                        binding.llEventDate.setVisibility(View.GONE);
                    }

                    // The header shows only while the sheet is above its collapsed offset.
                    if (slideOffset > 0) {
                        binding.clSlideHeaer.setVisibility(View.VISIBLE);
                        // Menu and filter visibility is changed only for a known device type
                        // without person support. Other types keep their current visibility.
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
        msgInterface = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long session, long did, char status) {
                if (status == 0) {
                    deviceStatus = 0;
                } else {
                    deviceStatus = status;
                }
                // The status is recorded for any did, but only this device reacts: 1 starts a P2P
                // connect and 2 triggers a wake-up.
                if (did == mDeviceBean.getDid()) {
                    if (deviceStatus == 1) {
                        itemConnectP2p();
                    } else if (deviceStatus == 2) {
                        wakeUpDevice(did);
                    }
                }
                // This is reset on every status callback, including callbacks for other devices.
                needStartLive = 0;
                super.deviceStatusCallBack(session, did, status);
            }


            @Override
            public void onRecvMsgCallBack(long session, long did, int infoType, byte[] metadata, int metadatalen) {
                // Only an empty payload from a did above 65535 is dropped here. An empty payload
                // from a smaller did is still parsed into a default message, which has no payload
                // case set and so is dropped by the case check below.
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
                    if (eid == 1 && sid == 100) {
                        if (mesgEveCmd.getValuesInList() == null) {
                            return;
                        }
                        for (MesgPivPar mesgPivPar : mesgEveCmd.getValuesInList()) {
                            // A vid 1 value equal to this device's did closes the hosting activity
                            // after logging the raw command. Entries for other dids are ignored.
                            if (mesgPivPar.getVid() == 1) {
                                if (mesgPivPar.getValue().getVU64() == mDeviceBean.getDid()) {
                                    ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, mesgCmdS.toString());
                                    getLifecycleActivity().finish();
                                }
                            }
                        }
                    } else if (eid == 4 && sid == 100) {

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
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                // Any failure while building the address or connecting is swallowed, so the
                // attempt is silently skipped.
                try {
                    P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    if (p2pInfoBean == null) {
                        return;
                    }
                    if (devConfigs != null) {
                        // Protocol 2 is used when the config reports more than one camera or the
                        // new agreement. Protocol 0 is used otherwise, and also when configs are
                        // missing.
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
        // Only one connect attempt runs at a time. The flag is cleared by the connect result, by
        // its error, or by the 10 second timer, whichever comes first.
        if (!isSendWebsocketing) {
            isSendWebsocketing = true;
            ABPlayerController abPlayerController = abPlayerControllerSDCardPlay;
            ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + abPlayerController.getConnectStatus() + " " + abPlayerController, false);
            abPlayerController.connectNewPlatfrom(p2pInfoBean, devConfigs, customDevConfigId).observeOn(Schedulers.io()).
                    subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer integer) throws Exception {
                            // A result or error arriving before the timer fires disposes the
                            // pending timer, so it does not fire later.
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
     * Returns true only for an explicit PERMISSION_DENIED result.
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
        mPlayMessageItemBean = messageBean;
        // mCurrentPositionSDPlay must already be a valid index into the adapter data, or this
        // lookup throws. Playback restarts only when the player is visible and the message holds
        // the same file as that position.
        boolean isCurrentPlayFile = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile().equals(messageBean.getMetadata().getRecfile());
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isCurrentPlayFile) {
            String videoUrl = messageBean.getMetadata().getRecfile();
            binding.tsPlayerCameraCloud.actionUp();
            binding.tsPlayerCameraCloud.reset();
            binding.tsPlayerCameraCloud.setUp(videoUrl, "", 0);
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG, " 111 cloud play url : " + videoUrl, false);
            int netState = ABNetworkUtil.getNetWorkType(Utils.c().getApplicationContext());
            // Only network types 3 and 4 start playback. Any other type stops the player and shows
            // the reconnect error.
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
            // The screen mode is read before reset and reapplied, so an orientation change keeps
            // the current mode. For example, a reading of -1 becomes 0.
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
            int netState = ABNetworkUtil.getNetWorkType(Utils.c().getApplicationContext());
            if (netState == 3 || netState == 4) {
                binding.tsPlayerCameraCloud.startVideo();
            } else {
                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
            }
        }
    }

    final void networkError(String message, String networkType) {
        // Keep-screen-on is dropped because playback has stopped on error.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(message, networkType, v -> {
            // The retry action depends on the button text. If it equals the open-live string, the
            // user returns to live view. Otherwise the clip is replayed.
            if (!TextUtils.isEmpty(networkType) && networkType.equals(getString(R.string.main_open_live))) {
                backWatchLive();
            } else {
                // With an inactive package the user is told so and nothing replays.
                if (!devicePackageStatus) {
                    devicePackageDialogTips();
                    return;
                }
                // An index left out of range by a list change falls back to the first item. For
                // example, index 7 with 3 items becomes 0.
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
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        // A retry shows the loading state and reconnects to the same URL that failed.
        showPlayerError(title, message, v -> {
            showPlayerLoading(getString(R.string.loading));
            connectRecordAndStart(videoUrl);
        });
    }

}
