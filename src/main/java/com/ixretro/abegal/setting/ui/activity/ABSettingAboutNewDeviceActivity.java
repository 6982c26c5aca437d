/*
 * Shows the about-device screen for a device found by numeric id rather than by token. In
 * onCreate, ARouter fills DEVICEID, and initLiveData observes the stored DeviceNew for that id and
 * binds only its remark as the device name. The layout and view model are shared with
 * ABSettingAboutDeviceActivity. Rows allow renaming through a separate rename route and copying
 * the id text; this screen has no delete action.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityDeviceAboutBinding;
import com.ixretro.abegal.setting.ui.viewmodel.DeviceInfoViewModel;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.device.ABSettingDeviceInfo;
import com.ixretro.database.data.setting.ABDynamicConfBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

@Route(path = "/setting/ABSettingAboutNewDeviceActivity")
public class ABSettingAboutNewDeviceActivity extends LibBindingActivity<SettingActivityDeviceAboutBinding, DeviceInfoViewModel> {
    /**
     * Must hold a decimal number: initLiveData parses it as a Long and the rename listener as an
     * int. An empty, null or non-numeric value throws at those points, and a value that fits a
     * long but not an int fails only on tap.
     */
    @Autowired(name = "SETTING_DEVICEID")
    String DEVICEID = "";
    /**
     * Never assigned in this class, so the rename screen always receives the empty string.
     */
    String assignmentId = "";
    @Autowired(name = "mine")
    String mMind = "";
    @Autowired(name = "deviceType")
    String deviceType = "";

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
        // Reacts to result code 6000, the same number used as the request code when opening the
        // rename screen.
        if (resultCode == 6000) {
            WidgetToast.showSuccess(ABResourcesUtil.getString(R.string.setting_update_device_name_success));
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must come before initLiveData, which parses DEVICEID.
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

    private void copy(String content) {

        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(null, content);
        cmb.setPrimaryClip(clip);

        WidgetToast.showInfoMessage(getResources().getString(R.string.S0062));
    }

    private void initLiveData() {
        // Each change to the stored DeviceNew updates the displayed name; a null entry is ignored.
        ABDeviceNewWrapper.getInstance().obtainDeviceByDid(Long.valueOf(DEVICEID)).observe(this, new Observer<DeviceNew>() {
            @Override
            public void onChanged(DeviceNew deviceNew) {
                if (deviceNew == null) {
                    return;
                }
                viewModel.mDeviceName.set(deviceNew.getRemark());
            }
        });
    }

    private void initListener() {
        // Sends the id as an int extra along with the current name, with request code 6000.
        binding.rlDeviceName.setOnClickListener((v -> {
            ARouter.getInstance()
                    .build("/setting/UpdateDeviceNameNewActivity")
                    .withInt("SETTING_DEVICEID", Integer.parseInt(DEVICEID))
                    .withString("assignmentId", assignmentId)
                    .withString("deviceName", binding.tvDeviceName.getText().toString().trim())
                    .navigation(this, 6000);
        }));

        binding.ivCopy.setOnClickListener((v -> {
            copy(binding.tvAuid.getText().toString());
        }));

    }
}
