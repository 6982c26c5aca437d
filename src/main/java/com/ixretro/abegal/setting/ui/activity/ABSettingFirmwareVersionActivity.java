/*
 * Shows a device version screen using the setting_activity_firmware_verson layout, with a toolbar
 * titled by the device_version string. onCreate runs ARouter injection and toolbar setup, then
 * calls initData, updateView, initLiveData and getData in that order, all on the main thread.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingActivityFirmwareVersonBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.common.core.LibBindingActivity;

/**
 * description : 端版本信息
 */
public class ABSettingFirmwareVersionActivity extends LibBindingActivity<SettingActivityFirmwareVersonBinding, SettingViewModel> {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getString(R.string.device_version));
        initData();
        updateView();
        initLiveData();
        getData();

    }

    private void getData() {

    }

    private void initData() {

    }

    private void updateView() {

    }

    private void initLiveData() {

    }


    @Override
    public int initContextLayout() {
        return R.layout.setting_activity_firmware_verson;
    }

    @Override
    public int initVariableId() {
        return 0;
    }
}
