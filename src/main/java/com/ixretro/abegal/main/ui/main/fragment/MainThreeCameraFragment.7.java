package com.ixretro.abegal.main.ui.main.fragment;

import android.os.Handler;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.TocoLinkManager;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();
    private String mDid;
    /**
     * Static, so every instance shares one step size for the horizontal and vertical direction
     * commands.
     */
    private static int sendHorizontalAngle = 10;
    private static int sendVerticalAngle = 10;
    /**
     * Handler() binds to the Looper of the thread that constructs the fragment.
     */
    private Handler mHandler = new Handler();

    private boolean rockviewOnTouching = false;

    /**
     * Passed with devConfigs to every ABConfigConstant lookup. Each lookup is guarded by a
     * devConfigs null check, so a null map turns off every feature branch.
     */
    Integer customDevConfigId = 0;
    private List<DeviceInfo2> tocoMessages = new ArrayList<>();
    DeviceNew mDeviceBean;
    private ABLoadingDialog mABLoadingDialog;
    /**
     * Shared scratch map for all JSON commands, cleared at the start of each send.
     */
    private HashMap<String, Object> mCommandMap = new HashMap<>();
    private Gson gson = new Gson();
    Map<Integer, String> devConfigs;
    private boolean isResolution = false;
    private boolean isCartDance = false;
    private boolean isHideStatus = false;

    /**
     * Only code 18 builds a message, and it forces type to 3, overriding the caller's value. Any
     * other code leaves the list empty, so nothing is sent. mDeviceBean must be set before a send.
     */
    private void sendTocoLinkMessage(int code, boolean open, int type, int ctrlType) {
        List<DeviceInfo2> messages = new ArrayList<>();
        Map<String, Integer> mDeviceMessage = new HashMap<>();
        if (code == 18) {
            DeviceInfo2 messageThree = new DeviceInfo2();
            messageThree.setRangeStart(2);
            messageThree.setRangeEnd(14);
            TocoLinkManager mgr = TocoLinkManager.getInstance();
            // open maps to payload 3 and closed to 1, for example open gives 3 and packs {3, 3}.
            int payload = open ? 3 : 1;
            // same value for both cameras, packed into one payload
            int packedPayload = mgr.packNibbles(new int[]{payload, payload});
            // Without devConfigs, or with at most one camera, the plain unpacked payload is sent.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                messageThree.setPayload(packedPayload);
            } else {
                messageThree.setPayload(payload);
            }
            messages.add(messageThree);
            type = 3;
        }
        if (messages.size() > 0) {
            TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), type, ctrlType, 0, messages);
        }
    }

    /**
     * procedure_code is sent as "X" and a_x as "Y". The message is dropped silently unless the
     * controller reports connect status 2.
     */
    private void sendTrackXY(int procedure_code, int a_x) {
        mCommandMap.clear();
        mCommandMap.put("Name", "ClickTrack");
        mCommandMap.put("X", procedure_code);
        mCommandMap.put("Y", a_x);
        // Serialize here on the calling thread: mCommandMap is shared and cleared by every sender,
        // so the background task must get a finished string, not the live map.
        String param = gson.toJson(mCommandMap);
        ABPlayerController mABPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mABPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mABPlayerController.sendP2pMessage(param, 16);
                }
            });
        }
    }

    /**
     * Codes 1, 2, 36, 37 and 39 fill tocoMessages and go through TocoLinkManager, with value
     * passed as its control argument. Codes 22, 23 and 35 set isP2pMessage and go over P2P as
     * JSON.
     */
    private void sendWebSocketCommand(int messageProtocolMethod, boolean status, int value, int function_switch) {
        int controlType = 0;
        int type = 0;
        boolean isP2pMessage = false;
        // Both buffers are fields shared across calls, so they are cleared first to keep entries
        // from an earlier command out of this one.
        tocoMessages.clear();
        mCommandMap.clear();
        if (messageProtocolMethod == 1) {
            type = 3;
            DeviceInfo2 messageTemp = new DeviceInfo2();
            messageTemp.setRangeStart(2);
            messageTemp.setRangeEnd(2);
            messageTemp.setPayload(status ? 180 : 0);
            tocoMessages.add(messageTemp);
        }
        if (messageProtocolMethod == 2) {
            type = 3;
            DeviceInfo2 messageUpDown = new DeviceInfo2();
            messageUpDown.setRangeStart(3);
            messageUpDown.setRangeEnd(1);
            messageUpDown.setPayload(status ? 1 : 0);
            tocoMessages.add(messageUpDown);
        }

        if (messageProtocolMethod == 39) {
            type = 3;
            DeviceInfo2 messageUpDown = new DeviceInfo2();
            messageUpDown.setRangeStart(2);
            messageUpDown.setRangeEnd(15);
            messageUpDown.setPayload(status ? 1 : 0);
            tocoMessages.add(messageUpDown);
        }

        if (messageProtocolMethod == 36) {
            // This is the only branch that uses type 5 and controlType 1. function_switch travels
            // in extras, and deviceIds holds just 1.
            type = 5;
            DeviceInfo2 messageOne = new DeviceInfo2();
            messageOne.setRangeStart(3);
            messageOne.setCode(2);
            List<Integer> deviceIds = new ArrayList<>();
            deviceIds.add(1);
            messageOne.setDeviceIds(deviceIds);
            List<Object> extras = new ArrayList<>();
            extras.add(function_switch);
            messageOne.setExtras(extras);
            tocoMessages.add(messageOne);
            controlType = 1;
        }

        if (messageProtocolMethod == 37) {
            type = 3;
            DeviceInfo2 messageThree = new DeviceInfo2();
            messageThree.setRangeStart(3);
            messageThree.setRangeEnd(11);
            tocoMessages.add(messageThree);
        }
        if (messageProtocolMethod == 3) {
            mCommandMap.put("anti_frequence", status ? 60 : 50);
        }

        if (messageProtocolMethod == 4) {
            mCommandMap.put("led_cfg", status ? 1 : 0);
        }
        if (messageProtocolMethod == 7) {
            mCommandMap.put("push_all_switch", status ? 0 : 1);
        }
        if (messageProtocolMethod == 8) {
            mCommandMap.put("push_all_switch", status ? 0 : 1);
        }
        if (messageProtocolMethod == 9) {
            mCommandMap.put("pir_setting", status ? 1 : 0);
        }

        if (messageProtocolMethod == 16) {
            mCommandMap.put("push_low_battery_switch", status ? 1 : 0);
        }
        if (messageProtocolMethod == 17) {
            mCommandMap.put("push_button_switch", status ? 60 : 50);
        }

        if (messageProtocolMethod == 18) {
            mCommandMap.put("resolution", status ? 0 : 1);
        }
        if (messageProtocolMethod == 19) {
            mCommandMap.put("sw_rg", status ? 1 : 0);
        }
        if (messageProtocolMethod == 20) {
            mCommandMap.put("record_type", status ? 1 : 0);
        }
        if (messageProtocolMethod == 21) {
            mCommandMap.put("push_stream", status ? 1 : 0);
        }

        if (messageProtocolMethod == 22) {
            // Driving-direction devices get motion_ctrl (3 or 4 here, 1 or 2 for vertical) instead
            // of an angle, and live audio is unmuted first.
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveMute(false);
                }
                mCommandMap.put("motion_ctrl", status ? 3 : 4);
            } else {
                // A signed step of sendHorizontalAngle, for example status true sends 10 and false
                // sends -10.
                mCommandMap.put("horizontal", status ? sendHorizontalAngle : -sendHorizontalAngle);
            }
            isP2pMessage = true;
        }
        if (messageProtocolMethod == 23) {
            if (devConfigs != null && ABConfigConstant.isSupportDrivingDirection(devConfigs, customDevConfigId)) {
                if (binding.vpPlayerCamera.getPlayerController().getIsMute()) {
                    setLiveMute(false);
                }
                mCommandMap.put("motion_ctrl", status ? 1 : 2);
            }else {
                mCommandMap.put("vertical", status ? sendVerticalAngle : -sendVerticalAngle);
            }
            isP2pMessage = true;
        }
        if (messageProtocolMethod == 35) {
            mCommandMap.put("motion_ctrl", 0);
            isP2pMessage = true;
        }
        if (messageProtocolMethod == 24) {
            mCommandMap.put("scene_setting", 3);
            mCommandMap.put("channel_no", 0);
        }
        if (messageProtocolMethod == 32) {
            mCommandMap.put("delay_sleep", 1);
        }

        // A P2P send also needs connect status 2, and the JSON is built before the hand-off for
        // the same reason as in sendTrackXY.
        if (isP2pMessage) {
            String param = gson.toJson(mCommandMap);
            ABPlayerController mABPlayerController = ABPlayer.getABPlayerController(mDid);
            if (mABPlayerController.getConnectStatus() == 2) {
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        mABPlayerController.sendP2pMessage(param, 16);
                    }
                });
            }
        } else {
            // An empty list means nothing is sent.
            if (tocoMessages.size() > 0) {
                TocoLinkManager.getInstance().sendCommand(mDeviceBean.getDid(), type, value, controlType, tocoMessages);
            }
        }

    }

    /**
     * This path always sends a plain angle, even on driving-direction devices. Codes other than 22
     * and 23 return after the buffers are cleared, without sending.
     */
    private void sendWebSocketDirectionCommand(int messageProtocolMethod, boolean status) {
        tocoMessages.clear();
        mCommandMap.clear();
        if (messageProtocolMethod == 22) {
            mCommandMap.put("horizontal", status ? sendHorizontalAngle : -sendHorizontalAngle);
        } else {
            if (messageProtocolMethod != 23)
                return;
            mCommandMap.put("vertical", status ? sendVerticalAngle : -sendVerticalAngle);
        }
        String param = gson.toJson(mCommandMap);
        ABPlayerController mABPlayerController = ABPlayer.getABPlayerController(mDid);
        if (mABPlayerController.getConnectStatus() == 2) {
            ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                @Override
                public void run() {
                    mABPlayerController.sendP2pMessage(param, 16);
                }
            });
        }
    }

    private void setCameraIntercom(boolean b) {
        if (b) {
            binding.ivDeviceNewIntercom.setImageResource(R.drawable.ic_device_new_intercom_on);
            binding.tvDeviceNewIntercom.setTextColor(getResources().getColor(R.color.colorGreen1));
            binding.tvDeviceNewIntercom.setText(getString(R.string.S0738));
        } else {
            binding.ivDeviceNewIntercom.setImageResource(R.drawable.ic_device_new_intercom);
            binding.tvDeviceNewIntercom.setTextColor(getResources().getColor(R.color.black_color));
            binding.tvDeviceNewIntercom.setText(getString(R.string.S0727));
        }
    }

    /**
     * The flag is inverted: false shows the controls and camera labels, and true hides them.
     */
    private void setControllerVisibility(boolean visibility) {
        if (!visibility) {
            binding.ivCameraClose.setVisibility(View.VISIBLE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.VISIBLE);
            }
            if (devConfigs != null && ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2) {
                if (ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
                    binding.ivDirectionBottom.setVisibility(View.VISIBLE);
                    binding.ivDirectionTop.setVisibility(View.VISIBLE);
                }
            }
            // && binds tighter than ||, so this reads as three cameras, or two cameras with three
            // pictures. Both cases use the three numbered labels.
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                    devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                            ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.VISIBLE);
                    }
                }
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                    ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.INVISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.VISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.VISIBLE);
                    }
                }
            }

            binding.ivCameraClose.setVisibility(View.INVISIBLE);
            toggleController(true);
        } else {
            binding.ivCameraClose.setVisibility(View.GONE);
            if (devConfigs != null && ABConfigConstant.isSupportZoomLens(devConfigs, customDevConfigId)) {
                binding.vrScale.setVisibility(View.GONE);
            }
            binding.ivDirectionBottom.setVisibility(View.GONE);
            binding.ivDirectionTop.setVisibility(View.GONE);
            binding.rockViewFull.setVisibility(View.GONE);
            binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
            binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
            // While the rocker is being touched, the flags and pending handler posts are kept.
            // Otherwise every callback and message queued on mHandler is dropped.
            if (!rockviewOnTouching) {
                isResolution = false;
                isCartDance = false;
                mHandler.removeCallbacksAndMessages(null);
            }
            if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                    ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        // The label group is only hidden when the rocker is not being touched.
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 ||
                    devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 &&
                            ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                if (binding.vpPlayerCamera.getPictureStatus() == 0) {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                    }
                } else {
                    if (binding.vpPlayerCamera.getTextView1().getVisibility() == View.VISIBLE) {
                        binding.vpPlayerCamera.getTextView1().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView2().setVisibility(View.INVISIBLE);
                        binding.vpPlayerCamera.getTextView3().setVisibility(View.INVISIBLE);
                        if (!rockviewOnTouching) {
                            binding.vpPlayerCamera.getGroup().setVisibility(View.INVISIBLE);
                        }
                    }
                }
            }

            ABLogUtil.LOGI(TAG, " binding.ivCameraClose : " + (binding.ivCameraClose.getVisibility() == View.GONE ? "true" : "false"), false);

        }
    }

    /**
     * Nothing changes while llCameraPlay is visible. Otherwise each call flips isHideStatus: true
     * calls toggleController(false), and false hides the snapshot and album shortcuts and then the
     * controls.
     */
    private void setControlsPlayerReveal() {
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal start", false);
        boolean isShow = true;
        if (binding.llCameraPlay.getVisibility() == View.VISIBLE) {
            return;
        } else {
            isShow = !isHideStatus;
            isHideStatus = isShow;
        }
        ABLogUtil.LOGI(TAG, "setControlsPlayerReveal isHide======" + isHideStatus, false);
        if (isHideStatus) {
            toggleController(false);
        } else {
            binding.llSnapSmall.setVisibility(View.GONE);
            binding.llGoToPicturePhotoAlbum.setVisibility(View.GONE);
            setControllerVisibility(true);
        }
    }

    boolean mIsLiveMute = false;

    /**
     * mIsLiveMute mirrors the player's mute flag, so all mute changes should go through here.
     */
    final void setLiveMute(boolean isMute) {
        binding.vpPlayerCamera.getPlayerController().setIsMute(isMute);
        if (isMute) {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_on);
            mIsLiveMute = true;
        } else {
            binding.ivNewVoiceOn.setImageResource(R.drawable.ic_new_voice_off);
            mIsLiveMute = false;
        }
    }

    /**
     * Only isShow true changes the views; false leaves the reminder as it was. The date shown is
     * built from startTime.
     */
    private void setPackageRemind(boolean isShow, long endTime, long startTime) {
        if (isShow) {
            binding.clDueRemind.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(getString(R.string.S0580));
            String startTimes = ABTimeUtil.getDateTime(startTime);
            binding.tvContent.setText(String.format(getString(R.string.S0575), mDeviceBean.getDeviceToken()));
            binding.tvExpireDate.setText(String.format(getString(R.string.S0574), startTimes));
        }
    }

    /**
     * The dialog is created once, so msg only counts on the first call and later calls reuse the
     * first text. The isAdded check keeps a dialog that is already showing from being shown again.
     */
    private void showDialogLoading(String msg) {
        if (mABLoadingDialog == null) {
            if (!TextUtils.isEmpty(msg)) {
                mABLoadingDialog = new ABLoadingDialog(true, msg);
            } else {
                mABLoadingDialog = new ABLoadingDialog(true);
            }
        }
        if (mABLoadingDialog != null && !mABLoadingDialog.isAdded()) {
            mABLoadingDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }
}
