package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;
import android.view.ViewTreeObserver;
import com.google.gson.Gson;
import com.google.protobuf.AbstractMessageLite;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraRecordBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABHelpTipsDialog;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

// This file holds part of the MainThreeCameraRecordFragment class: the helpers that drive
// SD-card recording playback, send camera setting commands over the link or P2P, and update
// the picture-switch and reminder views. Members used here but declared in other parts:
//   private void showLiveGif(int index)
//   private void setCameraIntercom(boolean enabled)
public class MainThreeCameraRecordFragment
        extends LibBindingFragment<MainFragmentThreeCameraRecordBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {
    private static final String TAG = MainThreeCameraRecordFragment.class.getName();
    private String mDid;
    private MainCloudAdapter mMainCloudAdapter;
    private boolean mIsJumpLivePlayer = false;
    private boolean mIsSdRecordPlaying = false;
    private ABPlayerController abPlayerControllerSDCardPlay = null;

    /**
     * An empty string means there is no file to delete.
     */
    private String savePath = "";
    private String savePath1 = "";
    private int mCurrentPositionSDPlay = -1;

    private List<DeviceInfo2> tocoMessages = new ArrayList<>();
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();

    /**
     * After the snapshot completes, this disconnects the controller and may delete the saved
     * files. indexIds needs at least three numeric entries, or parseInt throws inside the
     * subscriber.
     */
    private void onPauseSaveSnap(final ABPlayerController controller, final boolean destroy, String[] indexIds) {

        controller.snapVideoImage().subscribe(integer -> {

            ABLogUtil.LOGI(TAG, " 111 resetPlayer disconnect bDestroy true ", false);
            controller.disconnect(destroy).observeOn(AndroidSchedulers.mainThread()).subscribe();
            ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
            if (!savePath.equals("")) {
                int component1 = Integer.parseInt(indexIds[0]);
                int component2 = Integer.parseInt(indexIds[1]);
                int component3 = Integer.parseInt(indexIds[2]);

                // A file is deleted only for indexIds like "0","0","4". "0","0","5" or "0","1","0"
                // keep it.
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
            // Both paths are reset even when the files were kept. A later call therefore never
            // deletes those files.
            savePath = "";
            savePath1 = "";

        });
    }

    private void resetSDToLive() {
        // This does nothing without an SD playback controller or video view.
        if (abPlayerControllerSDCardPlay == null) return;
        if (binding.vpSdcardVideo == null) return;

        // Full screen is left before playback stops, so the view is back in normal layout when the
        // surface is deleted.
        if (binding.vpSdcardVideo.getScreen() == 1) {
            binding.vpSdcardVideo.gotoScreenNormal();
        }

        //停止播放文件
        abPlayerControllerSDCardPlay.stopRecordPlay();
        mIsSdRecordPlaying = false;
        abPlayerControllerSDCardPlay.deleteSurface();
        // -1 marks that no SD recording item is selected. The adapter selection is cleared to
        // match.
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


        // The device-side seek message goes out only when the local seek returns 1. Any other
        // result leaves playback and the play icon untouched.
        int result = abPlayerControllerSDCardPlay.recordNpSeek(processStartProgress);
        if (result == 1) { //seek成功
            List<DeviceInfo2> deviceInfos = new ArrayList<>();
            DeviceInfo2 deviceInfo = new DeviceInfo2();

            // Multiplying before dividing keeps small positions from truncating to zero: progress
            // 500 gives 500*128/1000 = 64, 1000 gives 128, and 7 gives 0. Progress above 16777215
            // overflows int before the division.
            int playValue = (int) (processStartProgress * 128 / 1000);
            deviceInfo.setStatus(playValue);
            deviceInfos.add(deviceInfo);
            AbstractMessageLite msg = TocoLinkManager.getInstance().buildMesgCmd(10, 1, new Random().nextInt(), deviceInfos);
            abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(msg.toByteArray()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                @Override
                public void accept(Integer integer) throws Exception {
                    ABLogUtil.LOGI(TAG, "create by sam ccccccc", false);
                    // The icon switches to pause only when the seek message is acknowledged.
                    // Errors and completion are ignored, so a failed seek leaves the icon
                    // unchanged.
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

    private Map<Integer, String> devConfigs;
    /**
     * desc: 设置socket 命令
     */
    private void sendTocoLinkCommand(int type, boolean isEnable) {
        // The random sequence code may be negative, and the value is always 0.
        int code = new Random().nextInt();
        sendWebSocketCommand(type, isEnable, code, 0);
    }

    private Integer customDevConfigId = 0;

    /**
     * desc: 设置socket 命令
     *
     * @param value 选择切换哪一路清晰度
     * @param code  命令序号
     */
    private void sendTocoLinkMessage(int type, boolean isEnable, int value, int code) {
        int cmdType = 0;
        // This local list shadows the field, so sending here does not disturb the list used by
        // sendWebSocketCommand.
        List<DeviceInfo2> tocoMessages = new ArrayList<>();
        Map<Integer, Integer> variableMap = new HashMap<>();
        switch (type) {
            case 18: {        //切换清晰度
                cmdType = 3;
                DeviceInfo2 deviceInfo2 = new DeviceInfo2();
                deviceInfo2.setRangeStart(2);
                deviceInfo2.setRangeEnd(14);
                int resolutionCom = 1;
                // Value 0 enables the first nibble and value 1 the second, using 3 for enabled and
                // 1 for disabled. Any other value leaves resolutionCom at 1.
                if (value == 0) {
                    resolutionCom = TocoLinkManager.getInstance().packNibbles(isEnable ? 3 : 1, 1);
                } else if (value == 1) {
                    resolutionCom = TocoLinkManager.getInstance().packNibbles(1, isEnable ? 3 : 1);
                }
                //获取设备配置
                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                    deviceInfo2.setPayload(resolutionCom);
                } else {
                    deviceInfo2.setPayload(isEnable ? 2 : 1);
                }
                tocoMessages.add(deviceInfo2);
                break;
            }
        }

        // Only type 18 fills the list. Any other type builds nothing and sends nothing.
        if (tocoMessages.size() > 0)
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), cmdType, code, 0, tocoMessages);
    }

    private void sendTrackXY(int x, int y) {
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        // The JSON is built before the pool hand-off, because mCommandMap is reused by the next
        // command.
        final String s = gson.toJson(mCommandMap);
        final ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
        // The message is sent only when the connect status is 2. Otherwise the tap is dropped.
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
        int cmdType = 0;
        int subType = 0;
        // Both lists are shared fields that sendTrackXY also uses. Clearing them first keeps
        // entries from an earlier command out of this one.
        tocoMessages.clear();
        mCommandMap.clear();
        boolean isNeedSend = false;
        switch (type) {
            case 1: {//翻转
                mCommandMap.put("video_flip", isEnable ? 1 : 0);
                break;
            }
            case 2: {
                DeviceInfo2 deviceInfo2 = new DeviceInfo2();
                deviceInfo2.setRangeStart(3);
                deviceInfo2.setRangeEnd(1);

                deviceInfo2.setPayload(isEnable ? 1 : 0);
                tocoMessages.add(deviceInfo2);
                cmdType = 3;
                break;
            }
            case 3: {  //工频
                // Enabled selects 60 and disabled 50.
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
                // The flag is inverted here: enabling sends 0 and disabling sends 1.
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
                // Enabled maps to resolution 0 and disabled to 1.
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
                DeviceInfo2 deviceInfo2 = new DeviceInfo2();
                deviceInfo2.setRangeStart(3);
                deviceInfo2.setCode(2);
                List<Integer> deviceIds = new ArrayList<>();
                deviceIds.add(1);
                deviceInfo2.setDeviceIds(deviceIds);

                List<Object> extras = new ArrayList<>();
                extras.add(value);
                deviceInfo2.setExtras(extras);
                tocoMessages.add(deviceInfo2);
                // This is the only case that sends a non-zero subType. The caller's value travels
                // in extras rather than in the payload.
                cmdType = 5;
                subType = 1;
                break;
            }
            case 37:{
                DeviceInfo2 deviceInfo2 = new DeviceInfo2();
                deviceInfo2.setRangeStart(3);
                deviceInfo2.setRangeEnd(11);
                tocoMessages.add(deviceInfo2);
                cmdType = 3;
                break;
            }
            // Unknown types return before any field state is sent.
            default: {
                return;
            }
        }
        if (isNeedSend) {
            // The map is serialized on the calling thread before the hand-off. Later calls clear
            // and refill the shared map without changing the string already queued.
            final String s = gson.toJson(mCommandMap);
            final ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDid);
            // A status other than 2 drops the message silently; nothing is queued or retried.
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
        ABLogUtil.LOGI(TAG, "changeControllerPanel+hide=" + hide, false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(hide);
    }

    //到期提醒处理
    private void setPackageRemind(boolean packageExpiring, long purchaseDate, long expirationDate) {
        // The banner is only ever shown here, never hidden. A non-expiring call leaves any earlier
        // banner visible.
        if (packageExpiring) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String expireTime = ABTimeUtil.getDateTime(expirationDate);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), expireTime));
        }
    }

    private void setPictureSwitch(int mType) {
        // The current switch must be read before setMultiplePictureStatus changes controller
        // state. It is then stored as the last status in every matching branch.
        int isPictureInPictureStatus = abPlayerControllerSDCardPlay.getPictureSwitch();
        abPlayerControllerSDCardPlay.setMultiplePictureStatus(mType);

        String disPlayer1 = binding.vpSdcardVideo.getTextView().getText().toString();
        String disPlayer2 = binding.vpSdcardVideo.getTextView1().getText().toString();

        // mType 1 reads and relabels the first text view, and mType 2 the second. Labels map to
        // pictures as S0725 to 0, S0500 to 1 and S0726 to 2. The tapped view takes the label of
        // the old picture, and the third view takes the new one.
        if (mType == 1) {
            // If the tapped label matches no branch, or the status is outside 0 to 2, nothing
            // switches and no labels change.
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

    private ABLoadingDialog mABLoadingDialog;

    private void showDialogLoading() {
        // One dialog instance is created lazily and reused on later calls. It is tagged with the
        // activity class name.
        if (mABLoadingDialog == null) {
            mABLoadingDialog = new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
    }


    private void showHelpDialog() {
        new ABHelpTipsDialog().show(getChildFragmentManager(), "help_dialog");

    }

    private void showItemPlayIcon(boolean iRemoveSpeedView) {
        // The play layout is shown only when not jumping to the live player. The other controls
        // are always hidden, and intercom is always turned off.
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
        // The error panel is swapped for the slide panel only on request. Otherwise both keep
        // their current visibility.
        if (iRemoveSpeedView) {
            binding.clErrorPanel.setVisibility(View.GONE);
            binding.clSlidePanel.setVisibility(View.VISIBLE);
        }
        setCameraIntercom(false);
    }

    DeviceNew mDeviceBean;

}
