/*
 * Lets the user rename a device, with the same flow as UpdateDeviceNameActivity except for the
 * save call. It puts the injected name into the view model's mDeviceName and enables the toolbar's
 * save text only while the trimmed name is non-empty. Save calls updateDeviceNameGrpc with the
 * integer deviceId taken from SETTING_DEVICEID rather than with assignmentId. When the view model
 * reports success, the screen asks IRefreshDeviceService to refresh devices, returns result code
 * 6000 and closes.
 */
package com.ixretro.abegal.setting.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.Observable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.setting.BR;
import com.ixretro.abegal.setting.R;
import com.ixretro.abegal.setting.databinding.SettingUpdateDeviceNameActivityBinding;
import com.ixretro.abegal.setting.ui.viewmodel.DeviceInfoViewModel;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;

@Route(path = "/setting/UpdateDeviceNameNewActivity")
public class UpdateDeviceNameNewActivity extends LibBindingActivity<SettingUpdateDeviceNameActivityBinding, DeviceInfoViewModel> {

    @Override
    public int initContextLayout() {
        return R.layout.setting_update_device_name_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Boxed Integer starting at 0. Injection unboxes it as the getIntExtra default, so a missing
     * extra leaves 0, and that 0 is the id Save sends.
     */
    @Autowired(name = "SETTING_DEVICEID")
    Integer deviceId = 0;

    @Autowired(name = "assignmentId")
    String assignmentId = "";
    @Autowired(name = "deviceName")
    String deviceName = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs before initView, which seeds the name and reads deviceId.
        ARouter.getInstance().inject(this);
        initToolBar();
        setCenterTitle(getString(R.string.setting_update_device_name));
        mToolBarRight.setText(getString(R.string.save));
        mToolBarRight.setTextColor(ABResourcesUtil.getColor(R.color.colorDividing));
        // Save starts disabled and gray even when the injected name is non-empty, because the
        // callback registered in initView fires only on later edits.
        mToolBarRight.setEnabled(false);
        initView();
    }


    private void initView() {
        viewModel.mDeviceName.set(deviceName);
        binding.setViewmode(viewModel);
        viewModel.mDeviceName.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Whitespace-only input trims to empty and keeps Save disabled.
                if (TextUtils.isEmpty(viewModel.mDeviceName.get().trim())) {
                    mToolBarRight.setTextColor(ABResourcesUtil.getColor(R.color.colorDividing));
                    mToolBarRight.setEnabled(false);
                } else {
                    mToolBarRight.setTextColor(ABResourcesUtil.getColor(R.color.colorBlack));
                    mToolBarRight.setEnabled(true);
                }
            }
        });
        mToolBarRight.setOnClickListener(v -> {
            viewModel.updateDeviceNameGrpc(deviceId, getSupportFragmentManager());
        });
        // Any emission, true or false, triggers the refresh and the close; the value is ignored.
        viewModel.getSuccess().observe(this, aBoolean -> {
            try {
                // A missing service or a failed refresh is caught and printed, so setResult and
                // finish still run.
                ARouter.getInstance().navigation(IRefreshDeviceService.class).refreshDevice();
            } catch (Exception e) {
                e.printStackTrace();
            }
            setResult(6000);
            finish();
        });
    }

    @Override
    public void initRightTextView(TextView mRightTextView) {
        super.initRightTextView(mRightTextView);
    }

}
