package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.protobuf.AbstractMessageLite;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.adapter.MainCloudAdapter;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUpUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.message.MessageItemBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.ixretro.localplayer.Tvd;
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

public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private ABPlayerController abPlayerControllerSDCardPlay;

    private static final String TAG = MainCameraNewFragment.class.getName();

    private HashMap<String, Object> mCommandMap =  new HashMap<>();
    private Gson gson = new Gson();
    private String mDid;
    private boolean mIsSdRecordPlaying = false;
    private String savePath = "";
    private String savePath1 = "";

    private Tvd.OnStateCallback mOnTVDStateCallback;

    private MessageItemBean mPlayMessageItemBean;
    /**
     * -1 when no SD or cloud item is selected.
     */
    private int mCurrentPositionSDPlay = -1;

    private Handler mHandler = new Handler();
    private String deviceType = "";
    private DeviceNew mDeviceBean;
    /**设备当前状态**/
    int deviceStatus = 0;
    private Integer customDevConfigId = 0;
    private Map<Integer,String> devConfigs;

    //TOCOLINK
    private List<DeviceInfo2> tocoMessages =  new ArrayList<>();
    private MainCloudAdapter mMainCloudAdapter;
    private void loadCloudUrlAndPlay(MessageItemBean messageItemBean) {
        mPlayMessageItemBean = messageItemBean;
        // mCurrentPositionSDPlay must be a valid index into the adapter data here. It is -1 when
        // nothing is selected, and get would then throw.
        boolean isSame = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile().equals(messageItemBean.getMetadata().getRecfile());
        // Playback only starts when the cloud player panel is visible and the requested item is
        // still the selected one. Otherwise the call only records mPlayMessageItemBean.
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isSame) {
            String url = messageItemBean.getMetadata().getRecfile();
            // The previous session is released and reset before setUp, so the new URL does not
            // play on top of the old one.
            binding.tsPlayerCameraCloud.actionUp();
            binding.tsPlayerCameraCloud.reset();
            binding.tsPlayerCameraCloud.setUp(url, "", 0);
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG," 111 cloud play url : " + url,false);

            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.c().getApplicationContext());
            // Only network types 3 and 4 start the video; any other type shows the error panel
            // with a retry action.
            if (netWorkType == 3 || netWorkType == 4) {
                binding.tsPlayerCameraCloud.startVideo();
            } else {
                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
            }
        }
    }

    private void loadCloudUrlAndPlayOrientation(MessageItemBean messageItemBean) {
        mPlayMessageItemBean = messageItemBean;
        boolean isSame = mMainCloudAdapter.getData().get(mCurrentPositionSDPlay).getMetadata().getRecfile().equals(messageItemBean.getMetadata().getRecfile());
        if (binding.clPlayerCameraCloud.getVisibility() == View.VISIBLE && isSame) {
            String url = messageItemBean.getMetadata().getRecfile();
            // Keeps the current screen mode across the reload. A value of -1 is passed on as 0,
            // the same mode loadCloudUrlAndPlay always uses.
            int screenInt = binding.tsPlayerCameraCloud.getScreen();
            binding.tsPlayerCameraCloud.actionUp();
            binding.tsPlayerCameraCloud.reset();
            binding.tsPlayerCameraCloud.setUp(url, "", screenInt == -1 ? 0 : screenInt);
            binding.tsPlayerCameraCloud.setOnStateCallback(mOnTVDStateCallback);
            ABLogUtil.LOGI(TAG," 111 cloud play url : " + url,false);
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.c().getApplicationContext());
            if (netWorkType == 3 || netWorkType == 4) {
                binding.tsPlayerCameraCloud.startVideo();
            } else {
                networkError(getString(R.string.main_network_error), getString(R.string.main_reconnect));
            }
        }
    }

    /**
     * Clears keep-screen-on and resets the cloud player before showing the error. The retry action
     * does nothing unless the network type is 3 or 4 when it is tapped.
     */
    final void networkError(String title, final String errorToast) {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(title, errorToast, (view) -> {
            int netWorkType = ABNetworkUtil.getNetWorkType(Utils.c().getApplicationContext());
            if (netWorkType == 3 || netWorkType == 4) {

                // This is matched by text, so callers must pass exactly the main_open_live string
                // to get a return to live instead of a reconnect.
                if (errorToast.equals(getString(R.string.main_open_live))) {
                    backWatchLive();
                    return;
                }

                showPlayerLoading(getString(R.string.loading));
                itemConnectAndStart(deviceStatus);
                binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Unlike networkError, the retry here does not check the network type and reconnects straight
     * to filename.
     */
    final void networkErrorReload(String title, final String message,String filename) {
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        binding.tsPlayerCameraCloud.reset();
        showPlayerError(title, message, (view) -> {
            showPlayerLoading(getString(R.string.loading));
            connectRecordAndStart(filename);
        });
    }

    private void networkWifi() {
        binding.clMainCloudNowifiPanel.setVisibility(View.GONE);
        itemConnectAndStart(deviceStatus);
    }

    /**
     * Takes a snapshot first and only then disconnects and cleans up, so the frame is grabbed
     * while the stream is still connected. recordTime must hold at least three numeric strings. A
     * recording is deleted when the first two are 0 and the third is below 5. For example,
     * {"0","0","4"} is deleted, while {"0","0","5"} and {"0","1","0"} are kept.
     */
    private void onPauseSaveSnap(ABPlayerController controller, boolean disconnectFlag, String[] recordTime) {
        controller.snapVideoImage().subscribe(result -> {
            ABLogUtil.LOGI(TAG, "disconnect()\u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad(3)", false);
            ABLogUpUtil.writeLiveLog(mDeviceBean.getDeviceToken(), "disconnect()\u65b9\u6cd5\u65ad\u5f00\u76f4\u64ad(3)");
            controller.disconnect(disconnectFlag).observeOn(AndroidSchedulers.mainThread()).subscribe();
            ABLogUtil.LOGI(TAG, " 111 resetPlayer delete savePath : " + savePath, false);
            if (!savePath.equals("")) {
                int first = Integer.parseInt(recordTime[0]);
                int second = Integer.parseInt(recordTime[1]);
                int third = Integer.parseInt(recordTime[2]);
                if (first == 0 && second == 0 && third < 5) {
                    new File(savePath).delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            if (!savePath1.equals("")) {
                int first = Integer.parseInt(recordTime[0]);
                int second = Integer.parseInt(recordTime[1]);
                int third = Integer.parseInt(recordTime[2]);
                if (first == 0 && second == 0 && third < 5) {
                    new File(savePath1).delete();
                    ABLogUtil.LOGI(TAG, " 222 resetPlayer delete savePath : " + savePath, false);
                }
            }
            // Both paths are cleared whether or not the files were deleted, so a later pause never
            // deletes them again.
            savePath = "";
            savePath1 = "";
        });
    }

    /**
     * Acts only when the picture switch is 1. With isHide 0 it sets the switch to 0 and re-shows
     * the linkage row, showing focusing only when linkage is selected. Any other value keeps the
     * switch at 1 and only resets the labels.
     */
    private void resetPictureSwitchStatus(int isHide) {
        int pictureSwitch = binding.vpPlayerCamera.getPlayerController().getPictureSwitch();
        if(isHide == 0) {
            if (pictureSwitch == 1) {
                binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                if(binding.rlDeviceLinkage.getVisibility() == View.GONE){
                    binding.rlDeviceLinkage.setVisibility(View.VISIBLE);
                    if (binding.ivDeviceLinkage.isSelected()) {
                        binding.vpPlayerCamera.setFocusingVisibility(true);
                    }
                }
            }
        }else {
            if (pictureSwitch == 1) {
                binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0500));
                binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                binding.aivCameraPictureStatus.setText(getString(R.string.S0453));
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
            }
        }
    }


    /**
     * Does nothing when no SD controller exists. Full screen is left before playback stops, and
     * record play is stopped before its surface is deleted.
     */
    private void resetSDToLive() {
        if (abPlayerControllerSDCardPlay == null || binding.vpSdcardVideo == null) {
            return;
        }

        if (binding.vpSdcardVideo.getScreen() == 1) {
            binding.vpSdcardVideo.gotoScreenNormal();
        }
        abPlayerControllerSDCardPlay.stopRecordPlay();

        mIsSdRecordPlaying = false;
        abPlayerControllerSDCardPlay.deleteSurface();
        binding.clPlayerCameraSd.setVisibility(View.GONE);
        // -1 marks that no item is selected; the adapter highlight is cleared to match.
        mCurrentPositionSDPlay = -1;
        if (mMainCloudAdapter != null) {
            mMainCloudAdapter.setChooseId("");
            mMainCloudAdapter.notifyDataSetChanged();
        }
        showItemPlayIcon(true);
    }

    private void saveSnap(Bitmap bmp, String name, int w, int h) {
        SaveFileSnap(bmp, name, w, h);
        binding.ivSnapSmallImg.setImageBitmap(bmp);
        // If the preview is already visible, no new hide is posted, so the earlier one-second
        // timer still hides it.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }

    private void seekRecordPlay(int seekTime) {
        //newPlatform
        int ret = abPlayerControllerSDCardPlay.recordNpSeek(seekTime);
        // The TocoLink seek message is only sent when recordNpSeek returns 1; any other result
        // returns without sending it.
        if (ret != 1) {
            return;
        }
        List<DeviceInfo2> sendList = new ArrayList<>();
        DeviceInfo2 deviceInfo2 = new DeviceInfo2();
        //seektime 0-1000 tocoseek传值范围0-128
        deviceInfo2.setStatus((seekTime * 128) / 1000);
        sendList.add(deviceInfo2);
        // Each seek gets a fresh random message id.
        AbstractMessageLite mesgCmd = TocoLinkManager.getInstance().buildMesgCmd(10, 0x01, new Random().nextInt(), sendList);
        abPlayerControllerSDCardPlay.recordSeekNewPlatfrom(mesgCmd.toByteArray()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer state) throws Exception {
                        ABLogUtil.LOGI(TAG,"create by jay ccccccc",false);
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
        //newPlatform end
    }

    /**
     * 发送命令，消息id随机生成
     *
     * @param msgType 命令类型
     * @param status  开关状态
     */
    private void sendTocoLinkCommand(int msgType, boolean status) {
        // The random id becomes msgId, and 0 is passed on as the optional value.
        int id = new Random().nextInt();
        int type = 0;
        sendWebSocketCommand(msgType, status, id, type);
    }

    /**
     * TOCOLINK设备发送协议
     *
     * @param msgType
     * @param isStatus
     * @param msgId
     * @param type
     */
    private void sendTocoLinkMessage(int msgType, boolean isStatus, int msgId, int type) {
        // Only msgType 18 builds a message; any other type sends nothing.
        int cmdType = 0;
        List<DeviceInfo2> messages = new ArrayList<>();
        HashMap<String, Integer> statusMap = new HashMap<>();
        if(msgType == 18){
            DeviceInfo2 messa = new DeviceInfo2();
            messa.setRangeStart(2);
            messa.setRangeEnd(14);
            int flag = isStatus ? 3 : 1;
            int code = TocoLinkManager.getInstance().encodeFlags(flag, flag);
            // Uses the flag-encoded payload for double-camera configs or new firmware, and plain 2
            // or 1 otherwise. devConfigs is null-checked before it is read.
            if((devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs,customDevConfigId)) || ABConstant.isSupportNewFirmware(deviceType)){
                messa.setPayload(code);
            }else {
                messa.setPayload(isStatus ? 2 : 1);
            }
            messages.add(messa);
            cmdType = 3;
        }

        if(messages.size() > 0){
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), cmdType, type, 0, messages);
        }

    }

    private void sendTrackXY(int x , int y){
        // mCommandMap is shared with sendWebSocketCommand, so it is cleared and serialized to JSON
        // on the calling thread before the send is handed to the pool.
        mCommandMap.clear();
        mCommandMap.put("Name","ClickTrack");
        mCommandMap.put("X",x);
        mCommandMap.put("Y",y);
        final String jsonObject = gson.toJson(mCommandMap);
        final ABPlayerController ABPlayerController;
        ABPlayerController = ABPlayer.getABPlayerController(mDid);
        // The message is dropped when the connect status is not 2.
        if(ABPlayerController.getConnectStatus() == 2){
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    ABPlayerController.sendP2pMessage(jsonObject,0x10);
                }
            });
        }
    }


    /**
     * 发送设备命令，TOCOLINK消息或p2p消息
     * @param msgType 命令类型
     * @param isStatus 开关状态
     * @param msgId 消息id
     * @param optional 对应值
     */
    private void sendWebSocketCommand(int msgType, boolean isStatus, int msgId, int optional){
        // Only cases 22, 23 and 35 clear nesPlatform and go out as a P2P JSON message. The
        // TocoLink path sends only when tocoMessages is non-empty, and unknown types return before
        // anything is sent.
        boolean nesPlatform = true;
        int cmdType = 0;
        int subType = 0;
        // Both buffers are fields reused by every call, so they are emptied first to keep earlier
        // entries out of this command.
        tocoMessages.clear();
        mCommandMap.clear();
        switch (msgType){
            case 1:
                mCommandMap.put("video_flip", isStatus ? 1 : 0);
                break;
            case 2: {
                DeviceInfo2 messa = new DeviceInfo2();
                messa.setRangeStart(3);
                messa.setRangeEnd(1);
                messa.setPayload(isStatus ? 1 : 0);
                tocoMessages.add(messa);
                cmdType = 3;
                break;
            }
            case 36: {
                DeviceInfo2 messa = new DeviceInfo2();
                messa.setRangeStart(3);
                messa.setValueType(2);
                List<Integer> keys = new ArrayList<>();
                keys.add(1);
                messa.setKeys(keys);
                List<Object> values = new ArrayList<>();
                values.add(Integer.valueOf(optional));
                messa.setValues(values);
                tocoMessages.add(messa);
                cmdType = 5;
                subType = 1;
                break;
            }
            case 37: {
                DeviceInfo2 messa = new DeviceInfo2();
                messa.setRangeStart(3);
                messa.setRangeEnd(11);
                tocoMessages.add(messa);
                cmdType = 3;
                break;
            }
            case 3://抗频闪
                mCommandMap.put("anti_frequence",isStatus ? 60 : 50);
                break;
            case 4:
                mCommandMap.put("led_cfg", isStatus ? 1 : 0);
                break;
            case 7:
            case 8:
                mCommandMap.put("push_all_switch", isStatus ? 0 : 1);
                break;
            case 9://人形侦测
                mCommandMap.put("pir_setting", isStatus ? 1 : 0);
                break;
            case 16://低电量告警
                mCommandMap.put("push_low_battery_switch", isStatus ? 1 : 0);
                break;
            case 17://按钮推送
                mCommandMap.put("push_button_switch", isStatus ? 60 : 50);
                break;
            case 18://分辨率切换
                mCommandMap.put("resolution", isStatus ? 0 : 1);
                break;
            case 19:
                mCommandMap.put("sw_rg", isStatus ? 1 : 0);
                break;
            case 20:
                mCommandMap.put("record_type", isStatus ? 1 : 0);
                break;
            case 21:
                mCommandMap.put("push_stream", isStatus ? 1 : 0);
                break;
            case 22:
                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs,customDevConfigId)){
                    // On devices supporting driving direction, live audio is unmuted before the
                    // motion command is built.
                    if(binding.vpPlayerCamera.getPlayerController().getIsMute()){
                        setLiveMute(false);
                    }
                    mCommandMap.put("motion_ctrl",isStatus ? 3 : 4);
                }else {
                    mCommandMap.put("horizontal",isStatus ? 10 : -10);
                }
                nesPlatform = false;
                break;
            case 23:
                if(devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs,customDevConfigId)){
                    if(binding.vpPlayerCamera.getPlayerController().getIsMute()){
                        setLiveMute(false);
                    }
                    mCommandMap.put("motion_ctrl",isStatus ? 1 : 2);
                }else {
                    mCommandMap.put("vertical",isStatus ? 10 : -10);
                }
                nesPlatform = false;
                break;
            case 35:
                mCommandMap.put("motion_ctrl",0);
                nesPlatform = false;
                break;
            case 24:
                mCommandMap.put("scene_setting",3);
                mCommandMap.put("channel_no",0);
                break;
            case 32://摄像头延时休眠
                mCommandMap.put("delay_sleep",1);
                break;
            default:
                return;
        }

        if(nesPlatform){
            if(tocoMessages.size() > 0){
                TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(),cmdType, msgId, subType ,tocoMessages);
            }
        }else {
            final String jsonObject = gson.toJson(mCommandMap);
            final ABPlayerController ABPlayerController;
            ABPlayerController = ABPlayer.getABPlayerController(mDid);
            // As in sendTrackXY, the JSON is only sent when the connect status is 2 and is dropped
            // otherwise.
            if(ABPlayerController.getConnectStatus() == 2){
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        ABPlayerController.sendP2pMessage(jsonObject,0x10);
                    }
                });
            }
        }


    }

    private void setCameraIntercom(boolean isOpen){
        if(isOpen){
            Drawable drawable = Utils.c().getResources().getDrawable(R.drawable.ic_call_on);
            // setCompoundDrawables uses the drawable's bounds as they are, so they are set to its
            // minimum size first or it would not be drawn.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvCameraIntercom.setCompoundDrawables(null, drawable, null, null);
        }else{
            Drawable drawable = Utils.c().getResources().getDrawable(R.drawable.ic_device_intercom);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            binding.tvCameraIntercom.setCompoundDrawables(null, drawable, null, null);
        }
    }
}
