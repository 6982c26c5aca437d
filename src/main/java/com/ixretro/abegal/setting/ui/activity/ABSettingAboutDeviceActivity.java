/*
 * Shows an about-device screen for one device found by its token. In onCreate, ARouter copies the
 * token into DEVICEID, and initLiveData then observes the stored DeviceBean for that token. Each
 * emission parses the device's JSON info and config and pushes name, MAC, version, serial number,
 * time zone and Wi-Fi rows into the shared DeviceInfoViewModel, which the layout binds to. A
 * nested websocket observer keeps the version and the signal current. Tapping a row opens rename,
 * copies the id text or confirms unbinding, and a finished unbind returns result 272 and closes
 * the screen.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityDeviceAboutBinding;
import com.ixretro.abegal.setting.ui.viewmodel.DeviceInfoViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.ABUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.main.DeviceBean;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.data.setting.ABWebSocketBean;
import com.ixretro.database.wrapper.ABDeviceWrapper;
import com.ixretro.database.wrapper.ABPMWrapper;
import com.ixretro.database.wrapper.ABWebSocketWrapper;

@Route(path = "/setting/ABSettingAboutDeviceActivity")
public class ABSettingAboutDeviceActivity extends LibBindingActivity<SettingActivityDeviceAboutBinding, DeviceInfoViewModel> {
    /**
     * Device token used as the lookup key for the DeviceBean; it holds the empty default until
     * inject runs, and becomes null if the extra is missing.
     */
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";
    /**
     * Device id taken from the observed DeviceBean and passed to the rename screen; it is still
     * empty if the row is tapped before the first non-null emission.
     */
    String assignmentId = "";
    /**
     * Exactly "yes" selects the owner unbind path; any other non-empty value selects the
     * shared-device path; an empty or null value makes the delete action do nothing.
     */
    @Autowired(name = "mine")
    String mMind = "";
    @Autowired(name = "deviceType")
    String deviceType = "";

    /**
     * Both are parsed from the device metadata JSON on each emission and stay null until a parse
     * yields a value.
     */
    ABSettingDeviceInfo mABSettingDeviceInfo;
    ABDynamicConfBean.QuickSettingBean mABSettingDeviceConf;

    private static final String TAG = "ABSettingAboutDeviceActivity";

    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_device_about;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches on the result code, not the request code, so the toast shows only when the
        // rename screen finishes with 6000, the same number passed as the request code in
        // initListener.
        if (resultCode == 6000) {
            WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.setting_update_device_name_success));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initLiveData, which reads DEVICEID to choose the device to
        // observe.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getResources().getString(R.string.setting_about_device_title));
        binding.setViewmodel(viewModel);
        initData();
        initLiveData();
        initListener();
    }

    private void initData() {

    }

    /**
     * Puts the text on the system clipboard as an unlabelled plain-text clip, then confirms with a
     * toast.
     */
    private void copy(String content) {

        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, content);
        cmb.setPrimaryClip(clip);

        WidgetToast.showInfoMessage(getResources().getString(R.string.S0062));
    }

    /**
     * Asks before unbinding: the dialog's cancel slot carries the confirm label and the unbind
     * action, while its confirm slot carries the cancel label and does nothing.
     */
    private void deleteDevice() {

        final ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
        builder.setTitleRes(R.string.confirm_delete);
        builder.setCancelTextRes(R.string.confirm);
        builder.setConfirmTextRes(R.string.cancel);
        // Owner and shared devices get different warning text, chosen by the same "yes" test as
        // the callback below.
        builder.setContent(getString("yes".equals(mMind) ? R.string.delete_tips : R.string.delete_share_tips));
        builder.setCancelCallback(() -> {
            if (!TextUtils.isEmpty(mMind)) {
                if (mMind.equals("yes")) {
                    viewModel.unBindigDevice(DEVICEID, getSupportFragmentManager());
                } else {
                    viewModel.unBindingShareDevice(DEVICEID, getSupportFragmentManager());
                }
            }
            return null;
        });

        builder.setConfirmCallback(() -> {
            return null;
        });

        ABTipsDialog tipsDialog = builder.create(R.drawable.bg_theme_stroke
                , R.color.setting_line_press_color
                , R.drawable.bg_tips_confirm);
        tipsDialog.show(getSupportFragmentManager(), ABSettingAboutDeviceActivity.class.getName());
    }

    private void initLiveData() {
        // Fires when the view model reports a finished unbind: it clears stored push messages,
        // tells the caller through result 272 with deleteDevice=true, and closes the screen.
        viewModel.getSuccess().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                ABPMWrapper.getInstance().clearAllPushMessage();
                WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.device_delete_success));
                Intent intent = new Intent();
                intent.putExtra("deleteDevice", true);
                setResult(272, intent);
                finish();
            }
        });

        // Runs again on each change to the stored device for this token; a null device leaves the
        // screen as it is.
        ABDeviceWrapper.getInstance().obtainDeviceByDeviceToken(DEVICEID).observe(this, new Observer<DeviceBean>() {
            @Override
            public void onChanged(DeviceBean deviceBean) {
                if (deviceBean == null) {
                    return;
                }
                assignmentId = deviceBean.getDeviceId();
                String dev_info = deviceBean.getDevice().getDeviceMetadata().getDev_info();
                String dev_conf = deviceBean.getDevice().getDeviceMetadata().getDev_conf();

                // A parse exception skips everything below, including the name, so the screen
                // keeps its previous values.
                try {
                    mABSettingDeviceInfo = ABGsonUtil.gsonToBean(dev_info, ABSettingDeviceInfo.class);
                    mABSettingDeviceConf = ABGsonUtil.gsonToBean(dev_conf, ABDynamicConfBean.QuickSettingBean.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }

                // Shows the user-set name, or, when that is empty, a value ABUtil.obtainCSid
                // derives from cs_did.
                viewModel.mDeviceName.set(TextUtils.isEmpty(deviceBean.getMetadata().getDeviceName())
                        ? ABUtil.obtainCSid(deviceBean.getDevice().getDeviceMetadata().getCs_did())
                        : deviceBean.getMetadata().getDeviceName());
                // Missing dev_info or dev_conf parses to null: the rows below keep their values.
                if (mABSettingDeviceInfo == null || mABSettingDeviceConf == null) {
                    return;
                }
                viewModel.mDeviceMac.set(mABSettingDeviceInfo.getMAC().toUpperCase());

                // A version cached by the websocket wrapper for this device takes priority; the
                // dev_info version is used only when the cached one is empty.
                String softwareVersion = ABWebSocketWrapper.getInstance().findDataBySoftwareVersion(deviceBean.getDeviceId());

                viewModel.mDeviceSoftwareVersion.set(TextUtils.isEmpty(softwareVersion)
                        ? mABSettingDeviceInfo.getSoftware_version()
                        : softwareVersion);

                viewModel.mDeviceSerialNumber.set(deviceBean.getDevice().getDeveiceInfotoken());
                viewModel.mDeviceTZ.set(mABSettingDeviceConf.getDefault_timezone());
                updateWifiSsid(mABSettingDeviceInfo.getWifi_ssid());
                updateWifiSignal(mABSettingDeviceInfo.getWifi_rssi());

                // Live websocket data for the same device id replaces the version only when it is
                // non-empty. Its RSSI always re-evaluates the signal row, and an empty RSSI hides
                // it.
                ABWebSocketWrapper.getInstance().obtainWebSocketByIdLiveData(deviceBean.getDeviceId()).observe(ABSettingAboutDeviceActivity.this, new Observer<ABWebSocketBean>() {
                    @Override
                    public void onChanged(ABWebSocketBean abWebSocketBean) {
                        if (abWebSocketBean == null)
                            return;
                        if (!TextUtils.isEmpty(abWebSocketBean.getMetadata().getSoftware_version())) {
                            viewModel.mDeviceSoftwareVersion.set(abWebSocketBean.getMetadata().getSoftware_version());
                        }
                        updateWifiSignal(abWebSocketBean.getMetadata().getWifi_rssi());
                    }
                });
            }

        });
    }

    /**
     * Hides the SSID row for an empty or null name; otherwise fills the row and shows it.
     */
    private void updateWifiSsid(String wifiSsid) {
        if (TextUtils.isEmpty(wifiSsid)) {
            binding.rlWifiSsid.setVisibility(View.GONE);

        } else {
            binding.tvWifiName.setText(wifiSsid);
            binding.rlWifiSsid.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a raw RSSI string into row visibility and a signal level; an empty string or "0" hides
     * the row.
     */
    private void updateWifiSignal(String wifiRssi) {
        if (TextUtils.isEmpty(wifiRssi) || wifiRssi.equals("0")) {
            binding.rlWifiRssi.setVisibility(View.GONE);
        } else {
            int rssi = 0;
            try {
                // Integer division by 100 truncates toward zero, e.g. "-6550" gives -65; a
                // non-numeric string leaves rssi at 0, which passes both checks below.
                rssi = Integer.parseInt(wifiRssi) / 100;
            } catch (Exception e) {
                e.printStackTrace();
            }

            ABLogUtil.LOGI(TAG, "  : " + rssi, false);
            if (rssi == -100000) {
                binding.rlWifiRssi.setVisibility(View.GONE);
                return;
            }

            // Any positive result hides the row; zero and negative values continue.
            if (rssi > 0) {
                binding.rlWifiRssi.setVisibility(View.GONE);
                return;
            }
            // The row shows only for a non-empty deviceType that ABConstant.isSupport rejects; the
            // level below is still computed and set while the row is hidden.
            if (!TextUtils.isEmpty(deviceType) && !ABConstant.isSupport(deviceType)) {
                binding.rlWifiRssi.setVisibility(View.VISIBLE);
            } else {
                binding.rlWifiRssi.setVisibility(View.GONE);
            }

            // Passes the scaled rssi and 6 to ABUtil.calculateSignalLwcwl and hands the result to
            // the strength widget.
            int level = ABUtil.calculateSignalLwcwl(rssi, 6);

            ABLogUtil.LOGI(TAG, "rssi : " + rssi + " , level : " + level, false);

            binding.abWifiStrength.setSignalLevel(level);
        }
    }

    private void initListener() {
        // Opens the rename screen with the current assignmentId and the displayed name, using 6000
        // as the request code.
        binding.rlDeviceName.setOnClickListener((v -> {
            ARouter.getInstance()
                    .build("/setting/UpdateDeviceNameActivity")
                    .withString("assignmentId", assignmentId)
                    .withString("deviceName", binding.tvDeviceName.getText().toString().trim())
                    .navigation(this, 6000);
        }));

        // Copies whatever tvAuid currently shows.
        binding.ivCopy.setOnClickListener((v -> {
            copy(binding.tvAuid.getText().toString());
        }));

        binding.rlDeleteDevice.setOnClickListener((v -> {
            deleteDevice();
        }));
    }
}
