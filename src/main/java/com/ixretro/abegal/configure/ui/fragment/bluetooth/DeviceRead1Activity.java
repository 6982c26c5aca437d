/*
 * Prompts the user to turn on Bluetooth and moves to DeviceRead2Activity once the adapter reports
 * it is on. The button opens the system Bluetooth settings, and a receiver registered in onResume
 * watches adapter state broadcasts. On STATE_ON the receiver starts the next screen with the
 * deviceLastDid read from the launching Intent, then finishes this one. onDestroy unregisters the
 * receiver.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureBltDeviceRead1Binding;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;

@Route(path = "/bluetooth/DeviceRead1Activity")
public class DeviceRead1Activity extends LibBindingActivity<ConfigureBltDeviceRead1Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {

    private static final int REQUEST_CODE = 1;
    private static final String TAG = "DeviceRead1Activity";
    /**
     * Read from the launching Intent in onCreate and forwarded unchanged; it becomes null if that
     * extra is absent.
     */
    private String deviceLastDid = "";

    private void initView() {
        binding.btnOpenBlt.setOnClickListener(this);
    }

    @Override
    public int initContextLayout() {
        return R.layout.configure_blt_device_read1;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_open_blt) {
            Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
            // Moving on depends on the state broadcast handled below, so the screen advances as
            // soon as Bluetooth turns on while the receiver is registered.
            startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(getString(R.string.S0608));
        initView();
        deviceLastDid = getIntent().getStringExtra("deviceLastDid");
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Listening starts in onResume, and onDestroy unregisters the receiver.
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        registerReceiver(bluetoothStateReceiver, filter);
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    private final BroadcastReceiver bluetoothStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();
            if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
                // A missing state extra yields BluetoothAdapter.ERROR; that value and the
                // turning-on, turning-off and off states match no case and are ignored.
                final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
                switch (state) {
                    case BluetoothAdapter.STATE_ON:
                        // onCreate sets deviceLastDid before onResume registers the receiver, so
                        // the value is already set when it is forwarded here.
                        Intent nextIntent = new Intent(DeviceRead1Activity.this, DeviceRead2Activity.class);
                        nextIntent.putExtra("deviceLastDid", deviceLastDid);
                        startActivity(nextIntent);
                        finish();
                        break;
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "DeviceRead1Fragment destroy------", false);
        unregisterReceiver(bluetoothStateReceiver);
    }

}
