package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.TextureView;
import android.view.View;
import android.view.ViewTreeObserver;
import androidx.constraintlayout.widget.ConstraintSet;
import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.util.VolumeChangeObserver;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.ai.AiPersonDataBean;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABAIPersonWrapper;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.stream.Collectors;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Camera tab fragment. It shows the live player, battery, signal, snapshot and picture-layout
 * state for the device held in mDeviceBean. Most methods dereference mDeviceBean without a null
 * check, so they must run only after updateDeviceBean has stored a device.
 */
public class MainCameraFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener,
        ViewTreeObserver.OnGlobalLayoutListener, TextureView.SurfaceTextureListener, CustomAdapt, VolumeChangeObserver.VolumeChangeListener {


    static final String TAG = MainCameraFragment.class.getName();




    private String mCurrentTime = "";
    private DeviceBean mDeviceBean;

    private String selectLabels = "";
    private Handler mHandler = new Handler();
    /**
     * Delay between repeated direction commands while the rocker is held, so 200 ms gives about
     * five commands per second.
     */
    private static long sleepTime = 200L;
    private String deviceType = "";

    private boolean rockviewOnTouching = false;
    private double mAngle = 0;


    private List<AiPersonDataBean> aiPersonDataBeanList;
    private Map<String, AiPersonDataBean> maps;
    /**
     * The non-abegal-c1c branch of updateWifiSignal redraws the signal icon only while this is 1.
     */
    private int deviceStatus = 1;
    /**
     * Last battery percentage that was parsed. It is reset to 0 whenever parsing fails.
     */
    private float batteryValue = 0;



    /**
     * Reapplies the saved dual-camera layout, but only for types that support picture switching
     * and only while the picture button is selected. The layout flag is read from a preferences
     * file named by the device id, so each device keeps its own choice.
     */
    private void stopPictureSwitch() {
        if (!ABConstant.isSupportPictureSwitch(deviceType)) {
            return;
        }
        if (binding.ivDevicePicture.isSelected()) {

            int states = SPUtils.getInstance(mDeviceBean.getDeviceId()).getInt("DUAL_PHOTOGRAPHY_SWITCH_STATUS", 0);
            // Cloning first keeps every other constraint in the layout; only the player's ratio is
            // then changed. The "w," prefix makes the width follow the height.
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.cslFatherBg);
            if (states == 0) {
                set.setDimensionRatio(R.id.vp_player_camera, "w,9:16");
                set.applyTo(binding.cslFatherBg);
                binding.rlDevicePicture.setSelected(false);
                binding.vpPlayerCamera.setPictureInPicture();
            } else {
                set.setDimensionRatio(R.id.vp_player_camera, "w,18.2:16");
                set.applyTo(binding.cslFatherBg);
                binding.rlRockview.setVisibility(View.GONE);
                binding.rlDevicePicture.setSelected(true);
                binding.vpPlayerCamera.setPictureTopBottom();

            }
        }
    }


    /**
     * The current item time is turned into epoch millis and kept as a string. The message list is
     * then reloaded from offset "0" and type 0 is selected.
     */
    private void timeChangeToCurrent() {
        mCurrentTime = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        viewModel.obtainMessageList(mDeviceBean.getId(), "0", mCurrentTime, null, selectLabels);
        changeSelectedType(0, true);
    }


    /**
     * Self-rescheduling loop. Each tick sends the current mAngle and posts the next tick while
     * rockviewOnTouching is still true, so clearing the flag stops it within one interval. Each
     * call starts its own chain, so calling it twice while touching doubles the send rate.
     */
    private void timeKeepingSendCommand() {

        ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand + OnTouching=" + rockviewOnTouching, false);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {

                if (rockviewOnTouching) {
                    getOrientation(mAngle);
                    ABLogUtil.LOGI("timeKeepingSendCommand", "timeKeepingSendCommand++++++send", false);
                    timeKeepingSendCommand();
                }
            }
        }, sleepTime);
    }


    /**
     * Hiding happens at once. Showing waits 5000 ms and re-checks close-button visibility, local
     * recording and intercom, because any of these can change during the wait. The delayed check
     * does not look at player visibility again.
     */
    private void toggleController(boolean show) {
        if (show) {
            if (binding.ivCameraClose.getVisibility() != View.GONE && binding.vpPlayerCamera.getVisibility() == View.VISIBLE && !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() && !binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                mHandler.postDelayed(() -> {
                    if (binding.ivCameraClose.getVisibility() != View.GONE && !binding.vpPlayerCamera.getPlayerController().isLocalRecStart() && !binding.vpPlayerCamera.getPlayerController().isIntercomStart()) {
                        binding.llSnapSmall.setVisibility(View.GONE);
                        setControllerVisibility(true);
                    }
                }, 5000);
            }
        } else {
            if (binding.vpPlayerCamera.getVisibility() == View.VISIBLE) {
                setControllerVisibility(false);
            }
        }
    }

    /**
     * Does nothing when no websocket record is cached for this device.
     */
    private void upDeviceState(int status) {
        ABWebSocketBean data = ABWebSocketWrapper.getInstance().findDataByIdLiveDataSync(mDeviceBean.getDeviceId());
        if (data != null) {
            data.getMetadata().setStatus(status + "");
            ABWebSocketWrapper.getInstance().insertUser(data);
        }
    }


    /**
     * A null bean is ignored and the previous device stays current. mDeviceBean is assigned before
     * initCloudStatus runs.
     */
    private void updateDeviceBean(DeviceBean deviceBean) {
        if (deviceBean == null) {
            return;
        }
        this.mDeviceBean = deviceBean;
        initCloudStatus();
        updateUIWithDeviceBean(deviceBean);

    }


    private void updateUIWithDeviceBean(DeviceBean deviceBean) {

        String devConf = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
        String devInfo = deviceBean.getDevice().getDeviceMetadata().getDev_info();

        ABDynamicConfBean.QuickSettingBean quickSettingBean = parseJsonToQuickSettingBean(devConf);
        ABSettingDeviceInfo settingDeviceInfo = parseJsonToSettingDeviceInfo(devInfo);

        if (settingDeviceInfo != null) {
            ABLogUtil.LOGI(TAG, "MainCameraFragment battery====" + settingDeviceInfo.getBat_percentage() + " usb_state====" + settingDeviceInfo.getUsb_state(), false);
            if (!TextUtils.isEmpty(settingDeviceInfo.getUsb_state())) {
                int usb = parseUsbState(settingDeviceInfo.getUsb_state());
                binding.ivCameraBattery.setBatteryStatus(usb);
            }
            if (!TextUtils.isEmpty(settingDeviceInfo.getBat_percentage())) {
                updateBattery(settingDeviceInfo.getBat_percentage());
            }
        }

        // A night_mode of -1 leaves the light toggle as it was. Resolution 0 selects the
        // definition button, and any other value deselects it.
        if (quickSettingBean != null) {
            if (quickSettingBean.getNight_mode() != -1) {
                boolean values = quickSettingBean.getNight_mode() == 1;
                binding.rlDeviceLight.setSelected(values);
            }
            boolean values = quickSettingBean.getResolution() == 0;
            binding.ivDefinition.setSelected(values);

        }
        if (settingDeviceInfo != null && !TextUtils.isEmpty(settingDeviceInfo.getWifi_rssi())) {
            updateWifiSignal(settingDeviceInfo.getWifi_rssi());
        }
    }


    /**
     * Null or empty text counts as 0 percent. Text that cannot be parsed shows an empty battery.
     * Anything thrown that is not an Exception is rethrown after the reset. Example: "85" gives a
     * power of 0.85f.
     */
    private void updateBattery(String battery) {
        ABLogUtil.LOGI(TAG, "updateBattery  : " + battery + "    usbStatus ", false);
        int batValue;
        try {
            if (battery == null || TextUtils.isEmpty(battery)) {
                battery = "0";
            }
            batValue = Integer.parseInt(battery);
        } catch (Exception e) {
            batteryValue = 0;
            binding.ivCameraBattery.setPower(0);
            return;
        } catch (Throwable t) {
            batteryValue = 0;
            binding.ivCameraBattery.setPower(0);
            throw t;
        }
        batteryValue = batValue;
        binding.ivCameraBattery.setPower(batValue / 100f);
    }

    /**
     * abegal-c1c reports a plain RSSI. Other types go through the 4G path, which runs only for a
     * non-empty value other than "0" while deviceStatus is 1.
     */
    private void updateWifiSignal(String rssi) {
        int rerssiReal = 0;

        if (deviceType.equals("abegal-c1c")) {
            if (rssi == null) {
                return;
            }
            try {
                rerssiReal = Integer.parseInt(rssi);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // -100 and positive readings are not shown
            if (rerssiReal == -100 || rerssiReal > 0) {
                return;
            }
            int level = ABUtil.calculateSignalLwcwlIjk(rerssiReal);
            if (!TextUtils.isEmpty(deviceType) && ABConstant.isSupportSignal(deviceType)) {
                switch (level) {
                    case 4:
                        // Double-card types draw two icons. In the default case only the first
                        // icon changes and the second keeps its previous image.
                        if (ABConstant.isSupportDoubleCard(deviceType)) {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
                            binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two);
                        } else {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
                        }
                        break;
                    case 3:
                        if (ABConstant.isSupportDoubleCard(deviceType)) {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_3);
                            binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_3);
                        } else {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_s);
                        }
                        break;
                    case 2:
                        if (ABConstant.isSupportDoubleCard(deviceType)) {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_2);
                            binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_2);
                        } else {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_s);
                        }
                        break;
                    case 1:
                        if (ABConstant.isSupportDoubleCard(deviceType)) {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_1);
                            binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_1);
                        } else {
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                        }
                        break;
                    default:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                        break;
                }
            } else {
                switch (level) {
                    case 4:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
                        break;
                    case 3:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_b);
                        break;
                    case 2:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_b);
                        break;
                    case 1:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                        break;
                    default:
                        binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                        break;
                }
            }

        } else if (rssi != null && !TextUtils.isEmpty(rssi) && !rssi.equals("0") && deviceStatus == 1) {

            int level = 0;

            try {
                // Signal-capable types send the level as is. Other types send it scaled by 100,
                // and integer division truncates, so "-7550" becomes -75.
                if (!TextUtils.isEmpty(deviceType) && ABConstant.isSupportSignal(deviceType)) {

                    level = Integer.parseInt(rssi);
                } else {
                    level = Integer.parseInt(rssi) / 100;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            ABLogUtil.LOGI(TAG, " rssi : " + level, false);

            // A reading of -100000 and any positive reading are skipped. A parse failure leaves
            // level at 0, which still passes.
            if (level != -100000 && level <= 0) {

                int levels = ABUtil.calculate4GSignalLwcwlIjk(level);
                if (!TextUtils.isEmpty(deviceType) && ABConstant.isSupportSignal(deviceType)) {
                    switch (levels) {
                        case 4:
                            if (ABConstant.isSupportDoubleCard(deviceType)) {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one);
                                binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two);
                            } else {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_4_s);
                            }
                            break;
                        case 3:
                            if (ABConstant.isSupportDoubleCard(deviceType)) {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_3);
                                binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_3);
                            } else {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_s);
                            }
                            break;
                        case 2:
                            if (ABConstant.isSupportDoubleCard(deviceType)) {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_2);
                                binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_2);
                            } else {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_s);
                            }
                            break;
                        case 1:
                            if (ABConstant.isSupportDoubleCard(deviceType)) {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_one_1);
                                binding.ivCameraWifi1.setImageResource(R.drawable.ic_wifi_two_1);
                            } else {
                                binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                            }
                            break;
                        default:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_s);
                            break;
                    }
                } else {
                    switch (levels) {
                        case 4:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_index_4);
                            break;
                        case 3:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_3_b);
                            break;
                        case 2:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_2_b);
                            break;
                        case 1:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                            break;
                        default:
                            binding.ivCameraWifi.setImageResource(R.drawable.ic_wifi_1_b);
                            break;
                    }
                }
            }
        }
    }


    /**
     * The snapshot file is named after the device cs_did. If decodeFile returns null, it falls
     * back to loading the file as a Drawable.
     */
    private void updateLastSnap() {
        String snap = ABConstant.VIDEO_LAST_SNAP_DIR + File.separator + mDeviceBean.getDevice().getDeviceMetadata().getCs_did() + ".jpg";
        ABLogUtil.LOGI(TAG, snap, false);
        if (com.blankj.utilcode.util.d.j(snap)) {
            binding.ivLastPlayerSnap.setVisibility(View.VISIBLE);

            try {
                Bitmap b = BitmapFactory.decodeFile(snap);
                if (b == null) {
                    binding.ivLastPlayerSnap.setImageDrawable(Drawable.createFromPath(snap));
                } else {
                    binding.ivLastPlayerSnap.setImageBitmap(b);
                }
                // Long.valueOf throws when stream_id is not numeric. The catch then swaps the
                // snapshot just shown for the default image.
                ABDeviceNewWrapper.getInstance().updateLastSnap(Long.valueOf(mDeviceBean.getDevice().getDeviceMetadata().getStream_id()), snap);

            } catch (Exception e) {
                e.printStackTrace();
                binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);

            }

        } else {
            binding.ivLastPlayerSnap.setImageResource(R.drawable.home_cameral_fullscreen);

        }
    }

    /**
     * Copies the status fields into the cached websocket record and returns that record, or null
     * when none is cached. The record is changed in memory only and is not saved here. Non-string
     * fields are joined with "" so that they fit the string metadata.
     */
    private ABWebSocketBean updateWebSocketBeanWithSettingDeviceInfo(ABSettingDeviceInfo settingDeviceInfo) {
        ABWebSocketBean data = ABWebSocketWrapper.getInstance().obtainWebSocketById(mDeviceBean.getDeviceId());
        if (data != null) {
            ABLogUtil.LOGI(TAG, "  statusUpdate1  bean  " + settingDeviceInfo.getStatus() + mDeviceBean.getMetadata().getDeviceName(), false);
            ABWebSocketBean.MetadataBean metadata = data.getMetadata();
            metadata.setStatus(settingDeviceInfo.getStatus() + "");
            metadata.setTf_state(settingDeviceInfo.getTf_state() + "");
            metadata.setBat_percentage(settingDeviceInfo.getBat_percentage() + "");
            metadata.setUsb_state(settingDeviceInfo.getUsb_state());
            metadata.setSoftware_version(settingDeviceInfo.getSoftware_version() + "");
            metadata.setReason(settingDeviceInfo.getReason());
        }
        return data;
    }

    /**
     * The status from the websocket record is written back into the device's dev_info JSON and
     * saved. statusUpdate still runs when dev_info cannot be parsed.
     */
    private void updateFragmentWithWebSocketData(ABWebSocketBean data) {
        if (data == null) {
            return;
        }
        int status = parseStatus(data.getMetadata().getStatus());
        ABSettingDeviceInfo settingDeviceInfo = parseJsonToSettingDeviceInfo(mDeviceBean.getDevice().getDeviceMetadata().getDev_info());
        if (settingDeviceInfo != null) {
            settingDeviceInfo.setStatus(status);
            ABDeviceWrapper.getInstance().updateDeviceInfo(ABGsonUtil.toJson(settingDeviceInfo), mDeviceBean.getDeviceId());
        }
        statusUpdate(status, mDeviceBean.getDeviceId());
    }


    /**
     * A null list loads every stored person on the calling thread. The map is then built on the
     * database pool, and this call blocks in get() until it is done. On a duplicate lid the later
     * entry wins in both branches.
     */
    public Map<String, AiPersonDataBean> getMaps(List<AiPersonDataBean> aiPersonDataBeans) {
        if (aiPersonDataBeans == null) {
            this.aiPersonDataBeanList = ABAIPersonWrapper.getInstance().obtainAllAiPersonInfo();
        } else {
            this.aiPersonDataBeanList = aiPersonDataBeans;
        }

        try {
            return ABThreadPoolUtil.getDataBase().submit(() -> {
                Map<String, AiPersonDataBean> map = new HashMap<>();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    map = aiPersonDataBeanList.stream().collect(Collectors.toMap(AiPersonDataBean::getLid, Function.identity(), (oldValue, newValue) -> newValue));
                } else {
                    for (AiPersonDataBean entity : aiPersonDataBeanList) {
                        map.put(entity.getLid(), entity);
                    }
                }
                return map;
            }).get();

        } catch (Exception e) {
            // Only the failure path also stores its result in maps. Callers then receive an empty
            // map.
            e.printStackTrace();
            return maps = new HashMap<>();
        }
    }
}
