/*
 * Shows six alarm tones in a one-column list, marks the tone stored in the device configuration,
 * and sends the user's pick to the device. onCreate injects the intent extras, builds the adapter,
 * fills the list, then observes the device record by token, so each update re-marks the stored
 * tone. A click marks the chosen row and sends alarm_music_type either as a P2P message or over
 * the STOMP socket, depending on a firmware version derived from the device found by mDID. It then
 * asks the device for fresh info over P2P.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityAlarmToneBinding;
import com.ixretro.abegal.setting.ui.adapter.AlarmToneAdapter;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.MyGridLayoutManager;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.main.DeviceConfBean;
import com.ixretro.database.data.setting.AlarmToneItemBean;
import com.ixretro.database.wrapper.ABCommandWrapper;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.socket.StompSocketManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 闹钟铃声页面
 */
@Route(path = "/setting/ABSettingAlarmToneActivity")
public class ABSettingAlarmToneActivity extends LibBindingActivity<SettingActivityAlarmToneBinding, SettingViewModel> {
    private static final String TAG = "ABSettingAlarmToneActivity";

    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";
    @Autowired(name = "index_play_did")
    String mDID = "";
    @Autowired(name = "SETTING_DEVICETOKEN")
    String DEVICETOKEN = "";
    @Autowired(name = "device_type")
    String DEVICETYPE = "";

    private AlarmToneAdapter mAlarmToneAdapter;
    private MyGridLayoutManager gridLayoutManager;
    private ArrayList<AlarmToneItemBean> mToneItemBeanList;
    ABLoadingDialog mABLoadingDialog;
    private DeviceBean deviceBean;
    /**
     * Set by getIsNewP2PVersion; true only when the device's p2p_flag is exactly "1".
     */
    private Boolean isNewP2P = false;
    /**
     * Numeric firmware version from getIsNewP2PVersion; sendWebSocketCommand uses it to choose
     * between P2P and the socket.
     */
    int deviceVersion = 0;

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_alarm_tone;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run first, because initLiveData reads DEVICETOKEN and the device lookup
        // below reads mDID.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getString(R.string.S0396));
        mABLoadingDialog = new ABLoadingDialog(true);
        // initView creates the adapter before getData calls notifyDataSetChanged and setNewData on
        // it. initLiveData reads the list that getData builds, so it comes after both.
        initView();
        getData();
        initLiveData();
        // If no device matches the DID, deviceVersion stays 0.
        deviceBean = ABDeviceWrapper.getInstance().obtainDeviceByDeviceCsDid(mDID);
        if (deviceBean != null) {
            deviceVersion = getIsNewP2PVersion(deviceBean);
        }
    }

    /**
     * Shared completion path for a socket command: disposes the current subscription and hides the
     * loading dialog only if it is attached, so it can be called when no dialog is showing.
     */
    private void dismiss() {
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private void getData() {
        // Builds six items whose alarm types are the strings "0" through "5"; each type is unique,
        // and the click handler sends it to the device as an integer.
        mToneItemBeanList = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            AlarmToneItemBean itemBean = new AlarmToneItemBean();
            itemBean.setAlarmType("" + i);
            mToneItemBeanList.add(itemBean);
        }
        mAlarmToneAdapter.notifyDataSetChanged();
        mAlarmToneAdapter.setNewData(mToneItemBeanList);
    }

    /**
     * Takes the last dash-separated part of software_version and returns the second-to-last
     * dot-separated number times 100 plus the last one. For example "X-2.3.15" gives "2.3.15",
     * then 3*100+15 = 315. A last part with no dot, such as "7", gives 0, and an empty or null
     * version leaves 0.
     */
    private int getIsNewP2PVersion(DeviceBean deviceBean) {
        int tempV = 0;
        if (deviceBean != null && deviceBean.getDevice() != null) {
            //获取固件版本号 判断是否使用新P2P
            ABSettingDeviceInfo abSettingDeviceInfo = ABGsonUtil.gsonToBean(deviceBean.getDevice().getDeviceMetadata().getDev_info(), ABSettingDeviceInfo.class);
            String software_version = "0";
            if (abSettingDeviceInfo.getSoftware_version() != null && !abSettingDeviceInfo.getSoftware_version().equals("")) {
                String[] versionNums = abSettingDeviceInfo.getSoftware_version().split("-");
                ABLogUtil.LOGI(TAG, "固件版本号：" + abSettingDeviceInfo.getSoftware_version(), false);
                String[] temps = versionNums[versionNums.length - 1].split("\\.");
                if (temps.length > 1) {
                    software_version = Integer.parseInt(temps[temps.length - 2]) * 10 * 10 + Integer.parseInt(temps[temps.length - 1]) + "";
                } else {
                    software_version = "0";
                }
                tempV = Integer.parseInt(software_version);
                ABLogUtil.LOGI(TAG, software_version, false);
            }

            // As a side effect, records whether the device uses the new P2P path; the flag is read
            // even when no version is present.
            String p2p_flag = deviceBean.getDevice().getDeviceMetadata().getP2p_flag();
            if (!TextUtils.isEmpty(p2p_flag) && p2p_flag.equals("1")) {
                isNewP2P = true;
            } else {
                isNewP2P = false;
            }
            ABLogUtil.LOGI("ABSettingAlarmToneActivity", "connectAndStart into 1 " + isNewP2P + " " + p2p_flag, false);
        }

        return tempV;
    }

    /**
     * On each emission, refreshes the token from the record, reads alarm_music_type from the
     * dev_conf JSON, and marks the item whose type equals it while clearing the others. A value
     * matching no item leaves every item unmarked, and an empty value marks the first item. An
     * exception while parsing the configuration is caught and printed before any marks change.
     */
    private void initLiveData() {
        //设备信息监听回调
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICETOKEN).observe(this, deviceBean -> {
            if (deviceBean == null) return;
            // Later socket commands use this refreshed token.
            DEVICETOKEN = deviceBean.getDevice().getDeveiceInfotoken();
            ABLogUtil.LOGI("DEVICETOKEN", "DEVICETOKEN updated", false);
            String dev_conf = deviceBean.getDevice().getDeviceMetadata().getDev_conf();
            DeviceConfBean deviceConfBean = null;
            try {
                deviceConfBean = ABGsonUtil.gsonToBean(dev_conf, DeviceConfBean.class);
                String alarm_music_type = deviceConfBean.getAlarm_music_type();
                if (!TextUtils.isEmpty(alarm_music_type)) {
                    runOnUiThread(() -> {
                        if (mAlarmToneAdapter != null && !isFinishing()) {
                            for (int j = 0; j < mToneItemBeanList.size(); j++) {
                                if (alarm_music_type.equals(mToneItemBeanList.get(j).getAlarmType())) {
                                    mToneItemBeanList.get(j).setSelect(true);
                                } else {
                                    mToneItemBeanList.get(j).setSelect(false);
                                }
                            }
                            mAlarmToneAdapter.notifyDataSetChanged();
                        }
                    });
                } else {
                    mToneItemBeanList.get(0).setSelect(true);
                    mAlarmToneAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    private void initView() {
        mAlarmToneAdapter = new AlarmToneAdapter(mToneItemBeanList);

        // A span count of 1 lays the tones out as a single column.
        gridLayoutManager = new MyGridLayoutManager(this, 1);
        binding.recyclerview.setLayoutManager(gridLayoutManager);
        binding.recyclerview.setAdapter(mAlarmToneAdapter);

        mAlarmToneAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                // The row and its checkbox both select the tone, so tapping either has the same
                // effect.
                if (viewId == R.id.item_alarm_tone || viewId == R.id.cb_alarm_tone) {
                    AlarmToneItemBean alarmToneItemBean = mToneItemBeanList.get(position);
                    if (alarmToneItemBean != null) {
                        // Because alarm types are unique, exactly one item matches. That pass
                        // marks it and sends the command once, and every other item is unmarked.
                        for (int i = 0; i < mToneItemBeanList.size(); i++) {
                            if (alarmToneItemBean.getAlarmType().equals(mToneItemBeanList.get(i).getAlarmType())) {
                                mToneItemBeanList.get(i).setSelect(true);
                                sendWebSocketCommand(0, Integer.parseInt(alarmToneItemBean.getAlarmType()));
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    // After setting the tone, asks for the device's info over P2P
                                    // with message type 16, the same type sendWebSocketCommand
                                    // uses. The request is skipped when no controller exists for
                                    // mDID.
                                    jsonObject.put("get_dev_info", 1);
                                    ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDID);
                                    if (abPlayerController != null) {
                                        abPlayerController.sendP2pMessageNew(jsonObject.toString(), 16);
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                mToneItemBeanList.get(i).setSelect(false);
                            }

                        }
                        mAlarmToneAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }


    /**
     * Only type 0 fills the map: Gson serializes it as, for example, {"alarm_music_type":3} for
     * tone 3, and P2P is used when ABConstant.isSupportP2P accepts deviceVersion. Any other type
     * sends an empty map over the socket.
     */
    private void sendWebSocketCommand(int type, int tone) {
        final Map<String, Object> map = new HashMap<>();
        boolean p2p = false;
        switch (type) {
            case 0:
                p2p = ABConstant.isSupportP2P(deviceVersion);
                map.put("alarm_music_type", tone);
                break;
            default:
                break;
        }
        try {
            String sendJson = new Gson().toJson(map);
            ABLogUtil.LOGI(TAG, " sendWebSocketCommand sendJson=" + sendJson, false);

            // The P2P branch sends nothing when no controller exists for mDID, and it does not
            // call dismiss.
            if (p2p) {
                ABPlayerController abPlayerController = ABPlayer.getABPlayerController(mDID);
                if (abPlayerController != null) {
                    abPlayerController.sendP2pMessageNew(sendJson, 16);
                }
            } else {
                // Sends on the io scheduler and handles the result on the main thread. Success and
                // failure both end in dismiss, which disposes the subscription stored here.
                mDisposable = StompSocketManager.getInstance().sendDeviceCommand(DEVICETOKEN, ABCommandWrapper.getInstance().obtainCommandToken(), sendJson)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(dto -> dismiss(), throwable -> {
                            ABLogUtil.LOGE(TAG, "命令发送失败" + throwable, false, true);
                            dismiss();
                        });
            }

        } catch (Exception e) {
            // A failure while serializing or sending is logged with the map size, and dismiss
            // still runs so the loading dialog is hidden.
            e.printStackTrace();
            dismiss();
            ABLogUtil.LOGE(TAG, " JSONException " + e.getMessage() + "      " + map.size(), false, true);
        }

    }
}
