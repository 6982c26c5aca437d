/*
 * Shows why provisioning failed and offers a retry or a feedback page. The message is built from
 * the status code, message and token in the launching extras. When a positive device id is
 * present, a device-type request is made, and the token returned in its reply is appended to the
 * message. The next button either returns to AP-mode setup with the same device details (connect
 * mode 2) or restarts the Bluetooth flow at the screen matching the adapter state.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.le.BluetoothLeScanner;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead7Binding;
import com.ixretro.abegal.configure.ui.fragment.bluetooth.util.BltStatusCode;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;

@Route(path = "/bluetooth/DeviceRead7Activity")
public class DeviceRead7Activity extends LibBindingActivity<ConfigureBltDeviceRead7Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {

    private static final String TAG = "DeviceRead1Activity";

    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read7;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_next) {
            // Mode 2 forwards the dual-band flag, device id and token from the launching intent to
            // the AP-mode configure screen, setting the mode to 2 again for that screen.
            int connectMode = getIntent().getIntExtra("CONNECT_MODE", 0);
            if (connectMode == 2) {
                boolean isSupport5G = getIntent().getBooleanExtra("mIsSupport5G", false);
                long deviceDid = getIntent().getLongExtra("deviceDid", 0);
                String deviceToken  = getIntent().getStringExtra("DEVICETOKEN");
                Bundle bundle = new Bundle();
                bundle.putBoolean("mIsSupport5G", isSupport5G);
                bundle.putLong("deviceDid", deviceDid);
                bundle.putString("DEVICETOKEN", deviceToken);
                bundle.putInt("CONNECT_MODE", 2);
                RouterHelper.navigateWithBundle("/configure/ConfigureApNetWorkActivity", bundle);
                finish();
            } else {
                // With Bluetooth off or no LE scanner available, the flow restarts at
                // DeviceRead1Activity; otherwise it restarts at DeviceRead2Activity. This screen
                // finishes in both cases.
                BluetoothAdapter mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
                BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                if (!mBluetoothAdapter.isEnabled() || bluetoothLeScanner == null) { //沒有打開藍牙
                    RouterHelper.navigateTo("/bluetooth/DeviceRead1Activity");
                } else {
                    RouterHelper.navigateTo("/bluetooth/DeviceRead2Activity");
                }
                finish();
            }

        } else if (view.getId() == R.id.tv_feedback) {//用户反馈
            // Opens the feedback page with index 6 and an empty URL.
            ARouter.getInstance().build("/setting/ABWebSettingViewActivity")
                    .withInt("ABWEBVIEW_URL_INDEX", 6)
                    .withString("ABWEBVIEW_URL", "")
                    .navigation();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(getString(R.string.S0638));
        initClick();
        initView();
        initLiveData();
    }

    private void initClick() {
        binding.tvNext.setOnClickListener(this);
        binding.tvFeedback.setOnClickListener(this);
    }

    private void initLiveData() {
        // Each non-null reply reads the current text and adds a token line after it. The line
        // therefore follows whatever initView wrote, including any token line already added there.
        viewModel.getDeviceTypeGrpcBean().observe(this, config -> {
            if (config != null) {
                String deviceToken = config.getDeviceToken();
                String errorCode = binding.tvContent.getText().toString();
                binding.tvContent.setText(String.format("%s\n[" + getString(R.string.S0869) + "]", errorCode, deviceToken));
            }
        });
    }

    /**
     * Builds the message text. A non-zero code is prefixed to the first non-empty of three texts:
     * the passed status message, the BltStatusCode lookup, or a generic string. A code of 0 shows
     * only the generic string. Example: code 5 with no status message but a lookup text shows 5, a
     * colon, then that text.
     */
    private void initView() {
        String statusMessage = "";
        int error_code = getIntent().getExtras().getInt("DEVICE_STATUS_CODE", 0);
        statusMessage = getIntent().getExtras().getString("DEVICE_STATUS_MESSAGE");
        String deviceToken = getIntent().getExtras().getString("INDEX_DEVICE_TOKEN");
        long deviceDid = getIntent().getLongExtra("deviceDid", 0);
        if (error_code != 0) {
            String errormessage = BltStatusCode.getValue(error_code);
            if (!TextUtils.isEmpty(statusMessage)) {
                binding.tvContent.setText(error_code + ":" + statusMessage);
            } else if (!TextUtils.isEmpty(errormessage)) {
                binding.tvContent.setText(error_code + ":" + errormessage);
            } else {
                binding.tvContent.setText(error_code + ":" + getString(R.string.S0712));
            }
        } else {
            binding.tvContent.setText(getString(R.string.S0712));
        }

        // A passed token hides the error-description area and appends a bracketed line, formatted
        // from the current text and the token.
        if (!TextUtils.isEmpty(deviceToken)) {
            binding.clErrorDescription.setVisibility(View.GONE);
            String errorCode = binding.tvContent.getText().toString();
            binding.tvContent.setText(String.format("%s\n[" + getString(R.string.S0869) + "]", errorCode, deviceToken));
        }
        // Only a positive id triggers the device-type request whose reply is handled in
        // initLiveData.
        if (deviceDid > 0) {
            viewModel.getDeviceTypeGrpc("", deviceDid);
        }


        // The help text is three resource strings separated by blank lines.
        binding.tvErrorContent.setText(getString(R.string.S0642) + "\n\n" + getString(R.string.S0657) + "\n\n" + getString(R.string.S0724));
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "DeviceRead7Activity destroy------", false);
    }


    @Override
    protected void onResume() {
        super.onResume();
    }

}
