package com.ixretro.abegal.main.ui.play;

import android.graphics.Bitmap;
import android.view.View;
import com.google.gson.Gson;
import com.rxjava.rxlife.i_2;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABDeviceStatusManager;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.TocoLinkManager;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {

    final String TAG = CameraThreePlayNewActivity.class.getName();

    /**
     * 水平方向每次转动角度
     */
    private static int sendHorizontalAngle = 10;
    /**
     * 垂直方向（上、下）每次转动角度
     */
    private static int sendVerticalAngle = 10;

    DeviceNew mDeviceBean;
    ABPlayerController mPlayerController;
    String mDID = "";

    //自定义配置新建类型配置表id
    Integer customDevConfigId = 0;
    Map<Integer, String> devConfigs;


    private Gson gson = new Gson();

    /**
     * Every sender shares this map and clears it first, so keys from a previous command never leak
     * into the next message.
     */
    HashMap<String, Object> mCommandMap = new HashMap<>();

    long mLastSendTime = 0;

    private void networkMobile() {
        long mobileTipsTime = ABSharedUtil.getLong(getApplicationContext(), "MOBILE_TIPS");
        //距上次选择不再提示超过30天则再次提示
        if ((System.currentTimeMillis() / 1000 - mobileTipsTime) > 2592000L) {
            binding.eCameraPlayError.showErrorTips(R.string.network_mobile_tips, R.string.continue_play, R.string.cancel, false, true);
            binding.eCameraPlayError.setBtnClickListener(false, v -> {
                        //隐藏弹窗
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        connectAndStart();
                    }, v -> {
                        //隐藏弹窗
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        onBackPressed();
                    }, v -> {
                        //不再提示
                        ABSharedUtil.setLong(getApplicationContext(), "MOBILE_TIPS", System.currentTimeMillis() / 1000);
                        //隐藏弹窗
                        binding.eCameraPlayError.setVisibility(View.GONE);
                        connectAndStart();
                    }
                    , v -> finishActivity());
        } else {
            networkWifi();
        }
    }

    private void networkStart() {
        int net = ABNetworkUtil.getNetWorkType(getApplicationContext());
        //网络类型 3、4 直接连接，其余提示网络错误
        if (net == 3) {
            networkWifi();
        } else if (net == 4) {
            networkWifi();
        } else {
            networkError();
        }
    }

    private void networkWifi() {
        connectAndStart();
    }

    private void saveSpan(Bitmap resourceDrawable) {
        // The save runs on the io scheduler and its result is observed on the main thread. Success
        // does nothing, and failures are only logged.
        ABFileUtil.saveSnap(resourceDrawable, ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(),
                ABTimeUtil.obtainDefaultTime(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight(),
                getString(R.string.toco_app_name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .as(i_2.b(this))
                .c(s -> {
                    //保存成功
                }, e -> ABLogUtil.LOGE(TAG, " error : " + e.getMessage(), false, true));
    }

    private void selectedHueValue(int arrayIndex) {
        // The index is 1-based: 1 selects tv0/iv0 and 5 selects tv4/iv4. Any other value, such as
        // 0, clears every selection.
        binding.tv0.setSelected(arrayIndex == 1);
        binding.tv1.setSelected(arrayIndex == 2);
        binding.tv2.setSelected(arrayIndex == 3);
        binding.tv3.setSelected(arrayIndex == 4);
        binding.tv4.setSelected(arrayIndex == 5);

        binding.iv0.setSelected(arrayIndex == 1);
        binding.iv1.setSelected(arrayIndex == 2);
        binding.iv2.setSelected(arrayIndex == 3);
        binding.iv3.setSelected(arrayIndex == 4);
        binding.iv4.setSelected(arrayIndex == 5);

    }


    private void sendOrientation(int orientation) {
        //根据设备支持的方向发送水平(22)或垂直(23)转动指令
        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (orientation == 2) {
                sendWebSocketCommand(22, true);
            } else if (orientation == 3) {
                sendWebSocketCommand(22, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (orientation == 0) {
                sendWebSocketCommand(23, false);
            } else if (orientation == 1) {
                sendWebSocketCommand(23, true);
            }
        } else {
            if (orientation == 0) {
                sendWebSocketCommand(23, false);
            } else if (orientation == 1) {
                sendWebSocketCommand(23, true);
            } else if (orientation == 2) {
                sendWebSocketCommand(22, true);
            } else if (orientation == 3) {
                sendWebSocketCommand(22, false);
            }
        }
    }


    /**
     * @param mux   放大倍数，为 65535 时按原值发送且不保存
     * @param force 为 true 时不受发送间隔限制
     */
    private void sendP2pZoom(int x, int y, float mux, boolean force, int vw) {
        //每隔100ms发送一次zoom的信息。
        long sendTime = System.currentTimeMillis();
        // Non-forced calls are throttled to one per 100 ms. mLastSendTime is updated whenever a
        // call passes the throttle, even if the send is later skipped because the connect status
        // is not 2.
        if (force || sendTime - mLastSendTime >= 100L) {
            mLastSendTime = sendTime;
            // Clamping caps the coordinates at 1920×1080 before they are packed into 16-bit
            // halves.
            if (x > 1920) {
                x = 1920;
            }
            if (y > 1080) {
                y = 1080;
            }
            mCommandMap.clear();
            //y<<16 | x     左移16位
            mCommandMap.put("zoom_coord", (x & 0xffff) | ((y & 0xffff) << 16));
            // 65535 is passed through unchanged. Any other factor is scaled by 100 and truncated,
            // so 1.5 is sent as 150.
            int zoomMux = mux == 65535f ? (int) mux : (int) (mux * 100f);
            mCommandMap.put("zoom_mul", zoomMux);
            mCommandMap.put("zoom_type", vw);
            // The 65535 value is sent but never stored as the device's zoom factor.
            if (mux != 65535f) {
                String token = mDeviceBean.getDeviceToken();
                ABDeviceStatusManager.getInstance().putZoomMul(token, mux);
            }
            //发送指令
            String message = gson.toJson(mCommandMap);
            // The controller is looked up by mDID at send time instead of using mPlayerController.
            final ABPlayerController playerController = ABPlayer.getABPlayerController(mDID);

            if (playerController.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(() -> playerController.sendP2pMessage(message, 16));
            }
        }

    }

    private void sendTrackXY(int x, int y) {
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", x);
        mCommandMap.put("Y", y);
        //发送指令

        String message = gson.toJson(mCommandMap);
        if (mPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mPlayerController.sendP2pMessage(message, 16);
                }
            });
        }
    }

    /**
     * This list is shared across calls and cleared at the start of each send.
     */
    List<DeviceInfo2> tocoMessages = new ArrayList<>();


    /**
     * 方向类指令以 JSON 经 P2P 发送，其余指令经 TocoLink 发送
     */
    private void sendWebSocketCommand(int quickType, boolean value, int channleId, int volume) {
        ABLogUtil.LOGI(TAG, " sendWebSocketCommand quickType=" + quickType + "value=" + value, false);
        tocoMessages.clear();
        mCommandMap.clear();

        boolean jsonFlag = false;

        int updateType = 3; //默认操作类型

        int deviceBroadcast = 0;   //广播状态
        Integer code = 3;

        if (quickType == 1) {
            code = 2;
            DeviceInfo2 deviceInfo = new DeviceInfo2();
            deviceInfo.setRangeStart(code);
            deviceInfo.setRangeEnd(code);
            deviceInfo.setPayload(value ? 180 : 0);
            tocoMessages.add(deviceInfo);

        } else if (quickType == 2) {
            MobclickAgent.onEvent(this, "mob_livePage_common_playBack");
            code = 3;
            DeviceInfo2 deviceInfo = new DeviceInfo2();
            deviceInfo.setRangeStart(code);
            deviceInfo.setRangeEnd(1);
            deviceInfo.setPayload(value ? 1 : 0);
            tocoMessages.add(deviceInfo);

        } else if (quickType == 18) {
            code = 2;
            DeviceInfo2 deviceInfo = new DeviceInfo2();
            deviceInfo.setRangeStart(code);
            deviceInfo.setRangeEnd(14);
            // With more than one camera, the same value is packed twice via packValues. With
            // devConfigs null or a single camera, the plain value is sent.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                int pValue1 = value ? 3 : 1;
                int pValue2 = value ? 3 : 1;
                int payloadValue = TocoLinkManager.getInstance().packValues(pValue1, pValue2);
                deviceInfo.setPayload(payloadValue);
            } else {
                deviceInfo.setPayload(value ? 3 : 1);
            }
            tocoMessages.add(deviceInfo);
        } else if (quickType == 39) {
            DeviceInfo2 deviceInfo = new DeviceInfo2();
            deviceInfo.setRangeStart(2);
            deviceInfo.setRangeEnd(15);
            deviceInfo.setPayload(value ? 1 : 0);
            tocoMessages.add(deviceInfo);


        } else if (quickType == 20) {
            code = 7;
            DeviceInfo2 deviceInfo = new DeviceInfo2();
            deviceInfo.setRangeStart(code);
            deviceInfo.setRangeEnd(1);
            deviceInfo.setPayload(value ? 1 : 0);
            tocoMessages.add(deviceInfo);
        } else if (quickType == 40) {

            // Types 40, 41, 48, 49 and 50 all use range start 0xc and differ only in range end (1
            // to 5). volume goes into the payload without any range check here.
            DeviceInfo2 deviceInfo = new DeviceInfo2();
            deviceInfo.setRangeStart(0xc);
            deviceInfo.setRangeEnd(1);
            deviceInfo.setEnabled(true);
            deviceInfo.setPayload(volume);
            tocoMessages.add(deviceInfo);
        } else if (quickType == 41) {
            DeviceInfo2 deviceInfo = new DeviceInfo2();
            deviceInfo.setRangeStart(0xc);
            deviceInfo.setRangeEnd(2);
            deviceInfo.setEnabled(true);
            deviceInfo.setPayload(volume);
            tocoMessages.add(deviceInfo);
        } else if (quickType == 48) {
            DeviceInfo2 deviceInfo = new DeviceInfo2();
            deviceInfo.setRangeStart(0xc);
            deviceInfo.setRangeEnd(0x03);
            deviceInfo.setEnabled(true);
            deviceInfo.setPayload(volume);
            tocoMessages.add(deviceInfo);
        } else if (quickType == 49) {
            DeviceInfo2 deviceInfo = new DeviceInfo2();
            deviceInfo.setRangeStart(0xc);
            deviceInfo.setRangeEnd(0x04);
            deviceInfo.setEnabled(true);
            deviceInfo.setPayload(volume);
            tocoMessages.add(deviceInfo);
        } else if (quickType == 50) {
            DeviceInfo2 deviceInfo = new DeviceInfo2();
            deviceInfo.setRangeStart(0xc);
            deviceInfo.setRangeEnd(0x05);
            deviceInfo.setEnabled(true);
            deviceInfo.setPayload(volume);
            tocoMessages.add(deviceInfo);
        } else {

            // Type 36 is the only one sent with update type 5 and broadcast flag 1. It targets
            // device id 1 and carries volume as an extra.
            if (quickType == 36) {
                updateType = 5;
                deviceBroadcast = 1;
                DeviceInfo2 deviceInfo = new DeviceInfo2();
                deviceInfo.setRangeStart(3);
                deviceInfo.setCode(2);
                List<Integer> deviceInfos = new ArrayList<>();
                deviceInfos.add(1);
                deviceInfo.setDeviceIds(deviceInfos);

                List<Object> objects = new ArrayList<>();
                objects.add(volume);
                deviceInfo.setExtras(objects);
                tocoMessages.add(deviceInfo);
            } else {
                if (quickType == 22) {
                    if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                        // Live audio is unmuted before a driving-motion command is sent.
                        boolean mute = binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute();
                        if (mute) {
                            //开启声音
                            setLiveMute(false);
                        }
                        // Devices that support driving direction receive motion_ctrl: type 22
                        // sends 3/4, type 23 sends 1/2, and type 35 sends 0. Other devices receive
                        // a signed angle step of ±10.
                        mCommandMap.put("motion_ctrl", value ? 3 : 4);
                        jsonFlag = true;
                        updateType = 0;
                    } else {
                        mCommandMap.put("horizontal", value ? sendHorizontalAngle : -sendHorizontalAngle);
                        jsonFlag = true;
                        updateType = 0;
                    }
                } else if (quickType == 23) {
                    if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                        boolean mute = binding.vpCameraPlayFullPlayer.getPlayerController().getIsMute();
                        if (mute) {
                            //开启声音
                            setLiveMute(false);
                        }
                        mCommandMap.put("motion_ctrl", value ? 1 : 2);
                        jsonFlag = true;
                        updateType = 0;
                    } else {
                        mCommandMap.put("vertical", value ? sendVerticalAngle : -sendVerticalAngle);
                        jsonFlag = true;
                        updateType = 0;
                    }
                } else if (quickType == 35) {
                    mCommandMap.put("motion_ctrl", 0);
                    jsonFlag = true;
                    updateType = 0;
                }
            }
        }


        // The JSON path takes precedence and is sent only while the connect status is 2; otherwise
        // it is dropped. The TocoLink path does not check the connect status. An unhandled
        // quickType fills neither and sends nothing.
        if (jsonFlag) {
            //发送指令
            String message = gson.toJson(mCommandMap);
            if (mPlayerController.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        mPlayerController.sendP2pMessage(message, 16);
                    }
                });
            }
        } else if (tocoMessages.size() > 0) {
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), updateType, channleId, deviceBroadcast, tocoMessages);
        }

    }


    /**
     * This always sends the angle form, regardless of driving support. Any type other than 22 or
     * 23 returns after the shared collections have been cleared, without sending.
     */
    private void sendWebSocketDirectionCommand(int quickType, boolean value) {
        tocoMessages.clear();
        mCommandMap.clear();
        if (quickType == 22) {
            mCommandMap.put("horizontal", value ? sendHorizontalAngle : -sendHorizontalAngle);
        } else if (quickType == 23) {
            mCommandMap.put("vertical", value ? sendVerticalAngle : -sendVerticalAngle);
        } else {
            return;
        }

        //发送指令
        String message = gson.toJson(mCommandMap);
        if (mPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mPlayerController.sendP2pMessage(message, 16);
                }
            });
        }
    }


}
