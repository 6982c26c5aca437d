/*
 * Lets the user rename the device whose id is passed in the intent. The entered name, or a default
 * name when the field is blank, is checked for length and handed to the view model. When the view
 * model's binding result arrives, the device list is refreshed and the screen closes.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingDeviceNameActivityBinding;
import com.ixretro.abegal.setting.ui.viewmodel.SettingViewModel;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.WidgetToast;

public class ABSettingDeviceNameActivity extends LibBindingActivity<SettingDeviceNameActivityBinding, SettingViewModel> implements View.OnClickListener {

    /**
     * Read from the TEMP_ASSIGNMENTID extra; it stays 0 when the extra is missing.
     */
    private Long deviceId = 0L;

    @Override
    public int initContextLayout() {
        return R.layout.setting_device_name_activity;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        deviceId = getIntent().getLongExtra(ABConstant.TEMP_ASSIGNMENTID, 0L);
        settingAgednessMode(binding.clPatherView);
        initToolBar();
        setCenterTitle(getString(R.string.setting_update_device_name));
        initClick();
        initView();
        initLiveData();
    }

    private void initClick() {
        binding.btnDeviceNameSubmit.setOnClickListener(this);
    }

    private void initLiveData() {
        //绑定设备回调
        viewModel.getBindingDeviceResult().observe(this, bindingDeviceDto -> {
            //修改设备名称/刷新设备
            ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            finish();
        });
    }

    /**
     * The hint shows the current text if there is any, otherwise the conf_device_name_camera
     * default.
     */
    private void initView() {
        // 设置默认名字
        String name = binding.etDeviceName.getText().toString().trim();
        if (name.isEmpty()) {
            name = ABResourcesUtil.getString(R.string.conf_device_name_camera);
        }
        binding.etDeviceName.setHint(name);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_device_name_submit) {
            // 绑定设备
            String name = binding.etDeviceName.getText().toString().trim();
            // A blank entry falls back to the same default name the hint shows, so submitting an
            // empty field still sends a name.
            if (name.isEmpty()) {
                name = ABResourcesUtil.getString(R.string.conf_device_name_camera);
            }

            // Names of 24 or more characters are rejected with a toast, so at most 23 characters
            // are sent. For example, a 30-character name never reaches configureCompleteGrpc.
            if(name.length()>=24){
                WidgetToast.showResMessageQuiet(R.string.device_name_too_long);
                return;
            }
            viewModel.configureCompleteGrpc(deviceId, name, getSupportFragmentManager());
        }
    }
}
