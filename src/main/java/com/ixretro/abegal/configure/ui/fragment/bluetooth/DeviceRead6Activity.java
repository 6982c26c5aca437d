/*
 * Final provisioning step, where the user names the device. The entered name, or a default
 * resource string when the field is blank, is sent with the device id from onCreate to the view
 * model's completion call. When the view model's binding result emits, the device refresh service
 * is invoked and the screen closes.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead6Binding;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABResourcesUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.service.IRefreshDeviceService;
import com.ixretro.core.widget.toast.WidgetToast;

@Route(path = "/bluetooth/DeviceRead6Activity")
public class DeviceRead6Activity extends LibBindingActivity<ConfigureBltDeviceRead6Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {

    private static final String TAG = "DeviceRead1Activity";
    private static final int REQUEST_CODE = 1;
    /**
     * Read from the launching extras in onCreate and sent along with the chosen name.
     */
    private long deviceDid;

    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read6;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next) {
            // The name is trimmed before the checks. A blank name is replaced by the default
            // string, which then also goes through the length limit. Lengths of 24 or more are
            // rejected, so a 23-character name passes and a 24-character one only shows a toast.
            String deivceName = binding.etDeviceName.getText().toString().trim();
            if (TextUtils.isEmpty(deivceName)) {
                deivceName = ABResourcesUtil.getString(R.string.S0636);
            }
            //设备昵称最长23个字符
            if (deivceName.length() >= 24) {
                WidgetToast.showResMessageQuiet(R.string.device_name_too_long);
                return;
            }
            viewModel.configureCompleteGrpc(deviceDid, deivceName, getSupportFragmentManager());
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(getString(R.string.S0633));
        deviceDid = getIntent().getExtras().getLong("deviceDid");
        ABLogUtil.LOGI(TAG, "DeviceRead2Fragment start deviceDid=====" + deviceDid, false);
        initView();
        initLiveData();
    }

    private void initView() {
        binding.tvNext.setOnClickListener(this);
    }

    private void initLiveData() {
        //绑定是否成功
        viewModel.getBindingDeviceResult().observe(this, value -> {
            // Any emitted value triggers the refresh and closes the screen, regardless of what the
            // value contains.
            IRefreshDeviceService refreshDeviceService = ARouter.getInstance().navigation(IRefreshDeviceService.class);
            refreshDeviceService.refreshDevice();
            finish();
        });
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "DeviceRead6Activity destroy------", false);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
