package com.ixretro.abegal.main.ui.main.fragment;

import android.os.CountDownTimer;
import android.view.GestureDetector;
import android.view.View;
import android.view.ViewTreeObserver;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentThreeCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.main.DeviceControlFeatureBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.TocoLinkManager;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainThreeCameraFragment extends LibBindingFragment<MainFragmentThreeCameraBinding, CloudAlbumViewModel>
        implements View.OnClickListener, ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt, GestureDetector.OnGestureListener {
    private static final String TAG = MainThreeCameraFragment.class.getName();
    DeviceNew mDeviceBean;
    private boolean isCheckFlip = false;
    private CountDownTimer countDownTimer;
    Map<Integer, String> devConfigs;
    /**
     * Passed as the custom id to every ABConfigConstant lookup in this class.
     */
    Integer customDevConfigId = 0;
    /**
     * Compared only against the literals "yes" and "no". The default "yes" enables the owner-only
     * features.
     */
    private String mDeviceMine = "yes";

    /**
     * 获取低功耗设备电量数据
     */
    private void getDeviceBatteryInfoTocoLink() {
        // Without a device there is no did to address, so nothing is sent.
        if (mDeviceBean ==null)return;
        ABLogUtil.LOGI(TAG, "获取低功耗电量数据", false);
        List<DeviceInfo2> params2 = new ArrayList<>();
        params2.add(new DeviceInfo2(6, 1));
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(),2,random.nextInt(),params2);
    }

    /**
     * 获取小车音乐和跳舞数据
     */
    private void getDeviceCarInfoTocoLink(){
        if (mDeviceBean ==null)return;
        ABLogUtil.LOGI(TAG, "小车获取音乐和跳舞数据", false);
        List<DeviceInfo2> params2 = new ArrayList<>();
        params2.add(new DeviceInfo2(3, 11));
        params2.add(new DeviceInfo2(3, 12));
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(),2,random.nextInt(),params2);

    }

    /**
     * 获取设备信息(补充功能信息)
     */
    private void getDeviceInfoTocoLink() {
        if (mDeviceBean ==null)return;
        List<DeviceInfo2> params = new ArrayList<>();
        params.add(new DeviceInfo2(1, 2));
        params.add(new DeviceInfo2(1, 3));
        params.add(new DeviceInfo2(1, 4));
        params.add(new DeviceInfo2(2, 14));
        params.add(new DeviceInfo2(3, 1));
        params.add(new DeviceInfo2(2, 2));
        params.add(new DeviceInfo2(2, 10));
        params.add(new DeviceInfo2(2, 9));
        params.add(new DeviceInfo2(2, 6));
        params.add(new DeviceInfo2(2, 15));
        params.add(new DeviceInfo2(6, 1));
        params.add(new DeviceInfo2(6, 2));
        Random random = new Random();
        // Each send gets a fresh random int as its third argument. The two sends here draw
        // separate values from the same Random.
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(),2,random.nextInt(),params);
        /* 获取设备的额外信息 */
        List<DeviceInfo2> params2 = new ArrayList<>();
        // This request uses command 5 with a range start, code and device id list, instead of the
        // list of pairs used by command 2.
        DeviceInfo2 deviceInfo2 =new DeviceInfo2();
        deviceInfo2.setRangeStart(9);
        deviceInfo2.setCode(1);
        List<Integer> deviceIds = new ArrayList<>();
        deviceIds.add(4);
        deviceInfo2.setDeviceIds(deviceIds);
        params2.add(deviceInfo2);
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(),5,random.nextInt(),params2);

    }

    /**
     * 根据设备配置生成支持的功能列表
     */
    private List<DeviceControlFeatureBean> getDeviceSupportFeature() {
        List<DeviceControlFeatureBean> list = new ArrayList<>();
        if (devConfigs != null && ABConfigConstant.isSupportLightNew(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean lamp = new DeviceControlFeatureBean();
            lamp.setFeatureId(1);
            lamp.setFeatureName(getString(R.string.configure_content9));
            lamp.setFeatureStatus(false);
            list.add(lamp);
        }
        if (devConfigs != null  && ABConfigConstant.isSupportDualLensLinkage(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean dualCameraLinkage = new DeviceControlFeatureBean();
            dualCameraLinkage.setFeatureId(2);
            dualCameraLinkage.setFeatureName(getString(R.string.S0656));
            dualCameraLinkage.setFeatureStatus(false);
            list.add(dualCameraLinkage);
        }
        if (devConfigs != null  && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
            DeviceControlFeatureBean threeCameraPhotos = new DeviceControlFeatureBean();
            threeCameraPhotos.setFeatureId(3);
            threeCameraPhotos.setFeatureName(getString(R.string.S0710));
            threeCameraPhotos.setFeatureStatus(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS",0) == 1);
            list.add(threeCameraPhotos);
        }
        // && binds tighter than ||, so this means three cameras, or two cameras with picture
        // number 3. It is the exact complement of the feature 3 test above for two-camera devices,
        // so features 3 and 4 never both appear. Both read the same stored switch.
        if (devConfigs != null  && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId)== 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2
                && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId)==3) ) {
            DeviceControlFeatureBean threeCameraPhotos = new DeviceControlFeatureBean();
            threeCameraPhotos.setFeatureId(4);
            threeCameraPhotos.setFeatureName(getString(R.string.S0731));
            threeCameraPhotos.setFeatureStatus(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS",0) == 1);
            list.add(threeCameraPhotos);
        }

        if (devConfigs != null && ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            DeviceControlFeatureBean rotatebale = new DeviceControlFeatureBean();
            rotatebale.setFeatureId(5);
            rotatebale.setFeatureName(getString(R.string.S0650));
            rotatebale.setFeatureStatus(false);
            list.add(rotatebale);
        }

        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1
                &&  ABConfigConstant.IsSupportVideoReplay(devConfigs, customDevConfigId)){/* 支持视频回传*/
            DeviceControlFeatureBean videos = new DeviceControlFeatureBean();
            videos.setFeatureId(6);
            videos.setFeatureName(getString(R.string.main_button_video));
            videos.setFeatureStatus(false);
            list.add(videos);
        }

        // Features 7 and 9 need mDeviceMine "yes" and feature 8 needs "no". Any other value shows
        // none of the three.
        if (devConfigs != null && ABConfigConstant.IsSupportPictureFlip(devConfigs, customDevConfigId) &&    mDeviceMine.equals("yes")){
            DeviceControlFeatureBean mirror = new DeviceControlFeatureBean();
            mirror.setFeatureId(7);
            mirror.setFeatureName(getString(R.string.setting_video_flip));
            mirror.setFeatureStatus(isCheckFlip);
            list.add(mirror);
        }

        if (devConfigs != null && mDeviceMine.equals("no")){
            DeviceControlFeatureBean deletes = new DeviceControlFeatureBean();
            deletes.setFeatureId(8);
            deletes.setFeatureName(getString(R.string.setting_delete_device));
            deletes.setFeatureStatus(false);
            list.add(deletes);
        }

        if (devConfigs != null && ABConfigConstant.IsSupportSetNightVideoEffects(devConfigs, customDevConfigId) &&  mDeviceMine.equals("yes")) {
            DeviceControlFeatureBean night = new DeviceControlFeatureBean();
            night.setFeatureId(9);
            night.setFeatureName(getString(R.string.S0782));
            night.setFeatureStatus(false);
            list.add(night);
        }

        // Feature 12 is added unconditionally, even when devConfigs is null, so the returned list
        // is never empty.
        DeviceControlFeatureBean mesh = new DeviceControlFeatureBean();
        mesh.setFeatureId(12);
        mesh.setFeatureName(getString(R.string.S0854));
        mesh.setFeatureStatus(SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE",0)  == 1);
        list.add(mesh);
        return list;
    }


    /**
     * 获取白光灯数据
     */
    private void getDeviceWhiteLightInfoTocoLink(){
        if (mDeviceBean ==null)return;
        List<DeviceInfo2> params2 = new ArrayList<>();
        params2.add(new DeviceInfo2(3, 1));
        Random random = new Random();
        TocoLinkManager.getInstance().sendCmd(mDeviceBean.getDid(),2,random.nextInt(),params2);
    }

    /**
     * Angle is mapped to command 22 or 23 by one of three layouts. Direction mode 1 sends 22 true
     * for 100 to 265 inclusive and 22 false otherwise. Mode 2 sends 23 true for 185 up to 360 and
     * 23 false for 1 up to 185, so angles below 1 or from 360 up send nothing. Without rotation
     * mode either way, the else branch splits the circle into four 90-degree sectors.
     */
    private void getOrientation(double angle) {
        if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 1 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (angle >= 100.0 && angle <= 265.0) {
                sendTocoLinkCommand(22, true);
            } else if (angle < 100.0 || angle > 265.0) {
                sendTocoLinkCommand(22, false);
            }
        } else if (ABConfigConstant.IsSupportDirection(devConfigs, customDevConfigId) == 2 && !ABConfigConstant.isSupportRotationMode(devConfigs, customDevConfigId)) {
            if (angle >= 185.0 && angle < 360.0) {
                sendTocoLinkCommand(23, true);
            } else if (angle >= 1.0 && angle < 185.0) {
                sendTocoLinkCommand(23, false);
            }
        } else {
            // Exactly 45 matches here first and sends 22 false. Examples: 300 gives 23 true, 180
            // gives 22 true, 90 gives 23 false, 350 gives 22 false.
            if (angle >= 315.0 || angle <= 45.0) {
                sendTocoLinkCommand(22, false);
            } else if (angle >= 225.0 && angle < 315.0) {
                sendTocoLinkCommand(23, true);
            } else if (angle >= 135.0 && angle < 225.0) {
                sendTocoLinkCommand(22, true);
            } else if (angle >= 45.0 && angle < 135.0) {
                sendTocoLinkCommand(23, false);
            }
        }

        // The timer is restarted after every call, even when no angle range matched and no command
        // was sent.
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    /**
     * Index 1, 2 or 3 highlights exactly one of the three option groups. Any other index clears
     * all three.
     */
    private void hdrSelectChange(int index, boolean isFirst) {
        binding.ivHdr.setSelected(index == 1);
        binding.tvHdr.setTextColor(ABResourcesUtil.getColor(index == 1 ? R.color.colorPrimary : R.color.color_black));
        binding.tvHdr2.setTextColor(ABResourcesUtil.getColor(index == 1 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivBlack.setSelected(index == 2);
        binding.tvBlack.setTextColor(ABResourcesUtil.getColor(index == 2 ? R.color.colorPrimary : R.color.color_black));
        binding.tvBlack2.setTextColor(ABResourcesUtil.getColor(index == 2 ? R.color.colorPrimary : R.color.colorGray3));
        binding.ivColor.setSelected(index == 3);
        binding.tvColor.setTextColor(ABResourcesUtil.getColor(index == 3 ? R.color.colorPrimary : R.color.color_black));
        binding.tvColor2.setTextColor(ABResourcesUtil.getColor(index == 3 ? R.color.colorPrimary : R.color.colorGray3));
        // Only the first selection swaps the HDR panel back to the control list. Later calls leave
        // visibility as it is.
        if (isFirst) {
            binding.recyclerviewControl.setVisibility(View.VISIBLE);
            binding.clHdrBg.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing unless devConfigs is set and the camera number is at least 2. Channel values
     * other than 0 and 1 are ignored.
     */
    private void initCameraChannelValue(int channelSelect) {
        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 2) {
            if (channelSelect == 0) {
                binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0453));
                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3) {
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                }
            } else if (channelSelect == 1) {

                // The two-view case also relabels the third and main text views, which the channel
                // 0 two-view case leaves untouched.
                if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                    binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                    binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                    binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0453));
                    binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                    binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    binding.vpPlayerCamera.getTextView().setText(getString(R.string.S0453));
                } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) >= 3 || ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) >= 3) {
                    // When the stored three-photography switch is 0, channel 1 gets picture switch
                    // 1 with the first two labels swapped. Otherwise it falls back to picture
                    // switch 0 and the same labels as channel 0.
                    if (SPUtils.getInstance(mDeviceBean.getDeviceToken()).getInt("THREE_PHOTOGRAPHY_SWITCH_STATUS",0) == 0) {
                        binding.vpPlayerCamera.getPlayerController().setPictureSwitch(1);
                        binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(1);
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));

                    } else {
                        binding.vpPlayerCamera.getPlayerController().setPictureSwitch(0);
                        binding.vpPlayerCamera.getPlayerController().setLastPictureStatus(0);
                        binding.vpPlayerCamera.getTextView1().setText(getString(R.string.S0500));
                        binding.vpPlayerCamera.getTextView2().setText(getString(R.string.S0725));
                        binding.vpPlayerCamera.getTextView3().setText(getString(R.string.S0726));
                    }
                }
            }
        }
    }
}
