package com.ixretro.abegal.main.ui.main.fragment;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.content.ContextCompat;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.protobuf.InvalidProtocolBufferException;
import com.quamevia.iot.MesgCmdS;
import com.quamevia.iot.MesgEveCmd;
import com.quamevia.iot.MesgPivPar;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainControlFeatureAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.p2p.P2pInfoBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();

    private MainControlFeatureAdapter mAdapter;
    private LinkEventAdapter msgInterface;
    /**
     * This is true while a P2P connect attempt is in flight.
     */
    private boolean isSendWebsocketing = false;
    private String savePath = "";
    private String savePath1 = "";
    private Long deviceId = 0L;
    private Handler mHandler = new Handler();

    private String mDid;
    DeviceNew mDeviceBean;
    Map<Integer, String> devConfigs;
    Integer customDevConfigId = 0;
    // 1 = online, 2 = sleeping
    int deviceStatus = 0;
    /**
     * 0 means nothing is pending, 1 means start live once the device is online, and 2 means
     * connect P2P once it is online.
     */
    int needStartLive = 0;
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();

    private boolean devicePackageStatus = true;
    /**
     * This is the time of the last zoom command that was let through, in milliseconds, and it is
     * used for the 100 ms throttle.
     */
    long mLastSendTime = 0;

    private void initTocoLinkCallBack() {
        msgInterface = new LinkEventAdapter() {
            @Override
            public void deviceStatusCallBack(long toco_session, long did, char status) {

                deviceStatus = (status == 0 ? 0 : (int) status);
                if (did == mDeviceBean.getDid()) {
                    if (deviceStatus == 1) {
                        // needStartLive 1 means a pending wake-up should start live, and 2 means a
                        // P2P connection should start. It is reset to 0 below, so later online
                        // reports do not start either again.
                        if (needStartLive == 1) {
                            if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                getDeviceCarInfoTocoLink();
                            }
                            if (isVisible()) {
                                getLifecycleActivity().runOnUiThread(() -> handleDeviceStatus(status == 0 ? 0 : (int) status));
                            }
                        } else if (needStartLive == 2) {
                            itemConnectP2p();
                        }

                        if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                            getDeviceBatteryInfoTocoLink();
                        }
                        needStartLive = 0;
                    } else if (deviceStatus == 2) {
                        // A sleeping report for this device sends another wake-up request, so
                        // wake-ups repeat for as long as it stays asleep.
                        wakeUpDevice(did);
                    }
                }
                // The base adapter is called only after this fragment's own handling.
                super.deviceStatusCallBack(toco_session, did, status);
            }

            @Override
            public void onRecvMsgCallBack(long toco_session, long did, int from_type, byte[] data, int data_len) {
                // Empty payloads for dids above 0xffff are dropped here. For smaller dids, empty
                // data parses to a message with no pdata set, which the case check below rejects.
                if (did > 0xffff && data.length == 0) {
                    return;
                }
                MesgCmdS cmdS;
                try {
                    cmdS = MesgCmdS.parseFrom(data);
                    if (cmdS == null) return;
                    if (cmdS.getPdataCase().getNumber() != MesgCmdS.PdataCase.PDATA_EVE_CMD.getNumber())
                        return;
                    MesgEveCmd cmdRes = cmdS.getPdataEveCmd();
                    int eid = cmdRes.getEid();
                    int sid = cmdRes.getSid();
                    // This event is acted on only when a vid 0x01 entry carries this device's did.
                    // In that case it is logged and the activity is closed.
                    if (eid == 0x01 && sid == 0x64) {
                        if (cmdRes.getValuesInList() == null) return;
                        for (MesgPivPar values : cmdRes.getValuesInList()) {
                            if (values.getVid() == 0x01 && values.getValue().getVU64() == mDeviceBean.getDid()) {
                                ABLogUpUtil.writeLog(mDeviceBean.getDeviceToken(), "", "jsy", 1, 2, cmdS.toString());
                                getLifecycleActivity().finish();
                            }
                        }
                    } else if (eid == 0x04 && sid == 0x64) {
                        // Cloud package status changed
                        if (cmdRes.getValuesInList() == null) return;
                        // packageDid stays 0 unless a vid 0x01 entry matches this device's did.
                        // Status and end time are written to the bean as they are read, but the
                        // bean is saved and the view model updated only when the did matched.
                        Long packageDid = 0L;
                        int packageStatus = 0;
                        DeviceNew deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
                        for (MesgPivPar values : cmdRes.getValuesInList()) {
                            if (values.getVid() == 0x01 && values.getValue().getVU64() == mDeviceBean.getDid()) {
                                packageDid = values.getValue().getVU64();
                            } else if (values.getVid() == 0x03) {
                                packageStatus = values.getValue().getVU32();
                                deviceBean.setPackageStatus(packageStatus);
                            } else if (values.getVid() == 0x04) {
                                deviceBean.setPackageEndTime(values.getValue().getVS64());
                            }
                        }
                        if (packageDid != 0) {
                            ABDeviceNewWrapper.getInstance().updateDevice(deviceBean);
                            viewModel.updataStatus(packageStatus);
                        }
                    }
                } catch (InvalidProtocolBufferException e) {
                }

            }
        };
        // The adapter only receives events after this subscription.
        TocoLinkManager.getInstance().subscribe(msgInterface);
    }

    /**
     * This holds the 10-second timeout timer for the current connect attempt. It is null once that
     * timer has fired.
     */
    Disposable disposable = null;

    /**
     * Only one connect attempt runs at a time. The flag is cleared by the success callback, by the
     * error callback, or by the 10-second timer, whichever happens first. Both result callbacks
     * dispose the timer so it does not fire later.
     */
    private void itemConnectAndStart(P2pInfoBean p2pInfo) {
        if (isSendWebsocketing) {
            return;
        }
        isSendWebsocketing = true;
        ABPlayerController mPlayerController = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController();
        ABLogUpUtil.writeLiveLog(mDid, "\u5f00\u59cb\u8fde\u63a5P2P");
        ABLogUtil.LOGI(TAG, " NEW_PLAYER into in getConnectStatus=" + mPlayerController.getConnectStatus() + " " + mPlayerController, false);
        mPlayerController.connectNewPlatfrom(p2pInfo, devConfigs, customDevConfigId)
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
        // Release the connecting flag if no result arrives within 10 seconds
        disposable = Observable.timer(10, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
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

    private void itemConnectP2p() {
        ABThreadPoolUtil.getDataBase().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    P2pInfoBean p2pInfoBean = viewModel.getTocoLinkAddr(mDeviceBean.getDid());
                    // When no address is available, nothing is attempted and isSendWebsocketing is
                    // left untouched.
                    if (p2pInfoBean == null) {
                        return;
                    }
                    // Devices with more than one camera, or that support the new agreement,
                    // connect with protocol 2. All others, and the case where devConfigs is null,
                    // use protocol 0.
                    if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(devConfigs, customDevConfigId))) {
                        p2pInfoBean.setProtocol(2);
                    } else {
                        p2pInfoBean.setProtocol(0);
                    }

                    itemConnectAndStart(p2pInfoBean);
                } catch (Exception e) {
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    final void itemWakeUpDevice() {
        // When devicePackageStatus is false, only a tips dialog is shown and no wake-up is sent.
        if (!devicePackageStatus) {
            devicePackageDialogTips();
            return;
        }
        // This must be set before the wake-up is sent so that the online report from the status
        // callback starts live.
        needStartLive = 1;
        wakeUpDevice(mDeviceBean.getDid());
        showPlayerLoading(getString(R.string.loading));
        Observable.timer(1500, TimeUnit.MILLISECONDS).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // This is a fallback for when live start is still pending after 1.5 s. If
                        // the status callback already handled it, needStartLive is 0 here and
                        // nothing runs.
                        if (deviceStatus == 1 && needStartLive == 1) {
                            getLifecycleActivity().runOnUiThread(() -> {
                                if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                                    getDeviceCarInfoTocoLink();
                                }

                                handleDeviceStatus(deviceStatus);

                            });
                        }
                    }
                });
        // Report a wake-up failure if the device is still sleeping after 15 seconds
        Observable.timer(15L, TimeUnit.SECONDS).subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        if (deviceStatus == 2 && needStartLive == 1) {
                            // Clearing the pending start stops a late online report from starting
                            // live after the error is shown. Pressing reconnect runs the whole
                            // wake-up again.
                            needStartLive = 0;
                            getLifecycleActivity().runOnUiThread(() -> showPlayerError(getString(R.string.S0645) + "(300402,01)"
                                    , getString(R.string.main_reconnect), v -> itemWakeUpDevice()));
                        }
                    }
                });
    }

    /**
     * This is true only for PERMISSION_DENIED.
     */
    private static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    private void networkError(String netError, String operate) {
        // Clearing keep-screen-on lets the screen turn off while the error is shown.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        showPlayerError(netError, operate, v -> {
            int netType = ABNetworkUtil.getNetWorkType(Utils.getApp().getApplicationContext());
            // Retry taps are ignored unless the network type is 3 or 4.
            if (!(netType == 3 || netType == 4)) {
                return;
            }
            // The button label selects the action: the main_open_live text returns to live, and
            // any other label reconnects using the current deviceStatus.
            if (operate.equals(getString(R.string.main_open_live))) {
                backWatchLive();
            } else {
                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart(deviceStatus);
            }
        });
    }

    /**
     * Disconnecting waits until the snapshot has been taken. infoValues must hold at least three
     * integer strings, but they are parsed only when a save path is set. Both paths are reset
     * afterwards whether or not the files were deleted.
     */
    private void onPauseSaveSnap(ABPlayerController playerController, boolean bDestroy, String[] infoValues) {
        playerController.snapVideoImage().subscribe(bitmap -> {
            ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
            playerController.disconnect(bDestroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
            ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
            if (!savePath.equals("")) {
                int x = Integer.parseInt(infoValues[0]);
                int y = Integer.parseInt(infoValues[1]);
                int z = Integer.parseInt(infoValues[2]);
                // Saved files are deleted only when the first two values are 0 and the third is
                // below 5.
                if (x == 0 && y == 0 && z < 5) {
                    File file = new File(savePath);
                    file.delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            if (!savePath1.equals("")) {
                int x = Integer.parseInt(infoValues[0]);
                int y = Integer.parseInt(infoValues[1]);
                int z = Integer.parseInt(infoValues[2]);
                if (x == 0 && y == 0 && z < 5) {
                    File file = new File(savePath1);
                    file.delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            savePath = "";
            savePath1 = "";
        });
    }

    private void refreshHdrInfo(String hdrInfo) {
        if (mAdapter == null) return;
        List<DeviceControlFeatureBean> controllerMenu = mAdapter.getData();
        if (controllerMenu.isEmpty()) return;
        int index = -1;
        // The scan runs from the end, so if several rows have feature id 9, only the last one is
        // renamed and refreshed.
        for (int i = controllerMenu.size() - 1; i >= 0; i--) {
            if (controllerMenu.get(i).getFeatureId() == 9) {
                controllerMenu.get(i).setFeatureName(hdrInfo);
                index = i;
                break;
            }
        }
        if (index != -1) {
            mAdapter.notifyItemChanged(index);
        }
    }

    private void resetPictureSwitchStatus(int flag) {
        int pictureSwitch = ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getPlayerController().getPictureSwitch();
        // Both flag values set the same labels when pictureSwitch is 1. Flag 0 also shows focusing
        // when the linkage panel is gone and linkage is selected. Label 2 is left unchanged unless
        // the device has 3 cameras or 2 cameras.
        if (flag == 0) {
            if (pictureSwitch == 1) {
                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                        || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                        && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

                if (((MainFragmentThreeCameraBinding) binding).rlDeviceLinkage.getVisibility() == View.GONE
                        && ((MainFragmentThreeCameraBinding) binding).ivDeviceLinkage.isSelected()) {
                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.setFocusingVisibility(true);
                }
            }
        } else {
            if (pictureSwitch == 1) {
                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                        || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                        && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                }
                ((MainFragmentThreeCameraBinding) binding).vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
            }
        }
    }

    private void saveSnap(Bitmap bitmap, String deviceId, int channel, int imageType) {
        SaveFileSnap(bitmap, deviceId, channel, imageType);
        ((MainFragmentThreeCameraBinding) binding).ivSnapSmallImg.setImageBitmap(bitmap);
        MobclickAgent.onEvent(getContext(), "mob_livePortraitScreen_snapScreen");
        // The preview is set up only when it is hidden. A second snapshot within 3 s therefore
        // schedules no new hide, and the first timer hides both views.
        if (((MainFragmentThreeCameraBinding) binding).llSnapSmall.getVisibility() == View.GONE) {
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                    && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(((MainFragmentThreeCameraBinding) binding).clParentView);
                // The "w," prefix makes ConstraintLayout derive the width from the height at
                // 18.2:16. Device configurations that match neither branch keep the ratio from the
                // layout.
                constraintSet.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                constraintSet.applyTo(((MainFragmentThreeCameraBinding) binding).clParentView);
            } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3
                    || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
                ConstraintSet constraintSet = new ConstraintSet();
                constraintSet.clone(((MainFragmentThreeCameraBinding) binding).clParentView);
                constraintSet.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
                constraintSet.applyTo(((MainFragmentThreeCameraBinding) binding).clParentView);
            }
            ((MainFragmentThreeCameraBinding) binding).llSnapSmall.bringToFront();
            ((MainFragmentThreeCameraBinding) binding).llSnapSmall.setVisibility(View.VISIBLE);
            ((MainFragmentThreeCameraBinding) binding).llGoToPicturePhotoAlbum.bringToFront();
            ((MainFragmentThreeCameraBinding) binding).llGoToPicturePhotoAlbum.setVisibility(View.VISIBLE);
            // Hide the snapshot preview again after 3 seconds
            mHandler.postDelayed(() -> getLifecycleActivity().runOnUiThread(() -> {
                ((MainFragmentThreeCameraBinding) binding).llSnapSmall.setVisibility(View.GONE);
                ((MainFragmentThreeCameraBinding) binding).llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            }), 3000);
        }
    }

    private void sendP2pZoom(int zoomCoordX, int zoomCoordY, float zoomMul, boolean isRetry, int type) {
        long currentTime = System.currentTimeMillis();
        // Non-retry zoom commands are throttled to one per 100 ms. The timestamp is updated before
        // the connection check, so a command dropped for lack of a connection still uses up the
        // window.
        if (isRetry || currentTime - mLastSendTime >= 100) {
            mLastSendTime = currentTime;
            if (zoomCoordX > 1920) {
                zoomCoordX = 1920;
            }
            if (zoomCoordY > 1080) {
                zoomCoordY = 1080;
            }
            // The value 0xFFFF (65535) is passed through unscaled. Any other multiplier is scaled
            // by 100 and truncated by the int cast below, so 1.5 becomes 150 and 1.234 becomes
            // 123.
            if (zoomMul != 0xFFFF) {
                zoomMul *= 100;
            }
            mCommandMap.clear();
            // x in the low 16 bits, y in the high 16 bits
            int coord = ((zoomCoordX & 0xFFFF) | ((zoomCoordY & 0xFFFF) << 16));
            mCommandMap.put("zoom_coord", coord);
            mCommandMap.put("zoom_mul", (int) zoomMul);
            mCommandMap.put("zoom_type", type);
            String jsonStr = gson.toJson(mCommandMap);
            ABPlayerController playerController = ABPlayer.getABPlayerController(mDid);
            // The message is sent only when the player reports connect status 2; otherwise it is
            // silently dropped. The JSON string is built before handing off to the pool thread, so
            // later reuse of mCommandMap does not affect it.
            if (playerController.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(() ->
                        playerController.sendP2pMessage(jsonStr, 0x10));
            }
        }
    }

    private void sendTocoLinkCommand(int commandId, boolean value) {
        // A new random int, which may be negative, is passed on each call.
        sendWebSocketCommand(commandId, value, new Random().nextInt(), 0);
    }
}
