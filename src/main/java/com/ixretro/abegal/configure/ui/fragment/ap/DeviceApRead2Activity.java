/*
 * Guides the user to join the device's own access-point Wi-Fi during setup, then forwards the
 * setup data to the "/bluetooth/DeviceApRead3Activity" route and closes itself. ARouter injection
 * in onCreate fills the fields, and every check compares against the network name that
 * getDeviceWifiName builds from the device token. Three paths can advance: an immediate check of
 * the current network in onCreate, a broadcast receiver watching Wi-Fi state changes, and a
 * re-check on each resume after the first, which shows a retry dialog when the network still does
 * not match. The shared flag wifiConnectStatus is set before each navigation so the receiver does
 * not navigate a second time.
 */
package com.ixretro.abegal.configure.ui.fragment.ap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceActivityRead1Binding;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.listener.DialogActionListener;

@Route(path = "/bluetooth/DeviceApRead2Activity")
public class DeviceApRead2Activity extends LibBindingActivity<ConfigureApDeviceActivityRead1Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {


    private static final String TAG = "DeviceApRead1Activity";
    @Autowired(name = "devDid")
    long devDid = 0;
    @Autowired(name = "wifiName")
    String wifiName = "";
    @Autowired(name = "DEVICETOKEN")
    String deviceToken = "";
    @Autowired(name = "mIsSupport5G")
    boolean mIsSupport5G = false;
    @Autowired(name = "wifiPwd")
    String wifiPwd = "";
    /**
     * Lets onResume skip the resume that directly follows onCreate, so the re-check only runs on
     * later resumes.
     */
    private boolean isCreate = false;
    /**
     * Becomes true once navigation to the next step has started; the receiver checks it to avoid
     * navigating twice.
     */
    private boolean wifiConnectStatus = false;


    @Override
    public int initContextLayout() {
        return R.layout.configure_ap_device_activity_read1;
    }

    @Override
    public int initVariableId() {
        return 0;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_connect_wifi) {
            ABUIUtil.jump2WifiSetting(this);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection must run before the log and initView below, since they read the injected
        // wifiName and deviceToken.
        ARouter.getInstance().inject(this);
        settingAgednessMode(binding.clParentView);
        initToolBar();
        setCenterTitle(String.format(getString(R.string.S0617), getString(R.string.S0636)));
        ABLogUtil.LOGI(TAG, "deviceApRead  wifi=====" + wifiName, false);

        initView();
        initClick();
        // The current network is checked once before the receiver starts listening; finish() does
        // not end onCreate, so connectReceiver still runs and onDestroy unregisters the receiver.
        connectWifi();
        connectReceiver();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "DeviceApRead onDestroy=======", false);
        if (wifiConnectionReceiver != null) {
            unregisterReceiver(wifiConnectionReceiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The first resume follows onCreate, which has already checked the network; later resumes,
        // such as returning from the Wi-Fi settings opened by the button or the dialog, check it
        // again.
        if (!isCreate) {
            isCreate = true;
        } else {
            ABLogUtil.LOGI(TAG, "DeviceApRead onResume=======", false);
            toChooseJoyseeWifi();
        }
    }

    private void connectReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
        registerReceiver(wifiConnectionReceiver, intentFilter);
    }


    private void connectWifi() {
        String connectedSSID = ABNetworkUtil.getConnectedWifiName(this);
        // A contains test, looser than the receiver's exact comparison, so the match does not
        // depend on how ABNetworkUtil formats the name.
        if (!TextUtils.isEmpty(connectedSSID) && connectedSSID.contains(getDeviceWifiName())) {
            Bundle bundle = new Bundle();
            // The ID is passed on under the key "deviceDid", while it arrived as "devDid".
            bundle.putLong("deviceDid", devDid);
            bundle.putString("DEVICETOKEN", deviceToken);
            bundle.putString("wifiName", wifiName);
            bundle.putString("wifiPwd", wifiPwd);
            bundle.putBoolean("mIsSupport5G", mIsSupport5G);

            wifiConnectStatus = true;
            RouterHelper.navigateWithBundle("/bluetooth/DeviceApRead3Activity", bundle);
            ABLogUtil.LOGI(TAG, "DeviceApRead 2222222=======", false);
            finish();
        }
    }

    /**
     * Builds the device network name as "Joysee-" plus the token text after its last hyphen; for
     * example, token "ab-12-XYZ" has its last hyphen at index 5, giving "Joysee-XYZ". A null or
     * empty token, or one with no hyphen, gives an empty string.
     */
    private String getDeviceWifiName() {
        String wifiName = "";
        if (!TextUtils.isEmpty(deviceToken)) {
            //Joysee- + 后面的token
            int last = deviceToken.lastIndexOf("-");
            if (last != -1) {
                wifiName = String.format("Joysee-%s", deviceToken.substring(last + 1));
            }
        }
        return wifiName;
    }

    private void initClick() {
        binding.btnConnectWifi.setOnClickListener(this);
    }

    /**
     * Listens for Wi-Fi network state changes and advances the first time the connected network
     * equals the device network name exactly.
     */
    private final BroadcastReceiver wifiConnectionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                NetworkInfo mNetworkInfo = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                if (mNetworkInfo != null) {
                    if (mNetworkInfo.isConnected()) {
                        WifiInfo wifiInfo = ((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE)).getConnectionInfo();
                        if (wifiInfo != null) {
                            String wifiSSID = wifiInfo.getSSID();
                            // WifiInfo.getSSID wraps a UTF-8 name in double quotes, so they are
                            // stripped before the exact comparison, turning a quoted Joysee-XYZ
                            // into Joysee-XYZ.
                            if (wifiSSID.startsWith("\"") && wifiSSID.endsWith("\"")) {
                                wifiSSID = wifiSSID.substring(1, wifiSSID.length() - 1);
                            }
                            // The wifiConnectStatus check stops a second navigation when another
                            // connected broadcast arrives, or when an earlier check has already
                            // started navigating.
                            if (!TextUtils.isEmpty(wifiSSID) && wifiSSID.equals(getDeviceWifiName()) && !wifiConnectStatus) {
                                wifiConnectStatus = true;
                                Bundle bundle = new Bundle();
                                bundle.putLong("deviceDid", devDid);
                                bundle.putString("DEVICETOKEN", deviceToken);
                                bundle.putString("wifiName", wifiName);
                                bundle.putString("wifiPwd", wifiPwd);
                                bundle.putBoolean("mIsSupport5G", mIsSupport5G);
                                ABLogUtil.LOGI(TAG, "连接成功了=========" + wifiSSID, false);

                                RouterHelper.navigateWithBundle("/bluetooth/DeviceApRead3Activity", bundle);
                                finish();
                            }
                        }
                    }
                }
            }
        }
    };


    /**
     * Fills the title and name texts only when the token contains a hyphen, that is, when
     * getDeviceWifiName returns a non-empty name; otherwise the layout's own texts stay.
     */
    private void initView() {
        if (!TextUtils.isEmpty(deviceToken)) {
            int last = deviceToken.lastIndexOf("-");
            if (last != -1) {
                String result = String.format(getString(R.string.S0844), getDeviceWifiName());
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(result);
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#4162FF"));
                // Colors just the network name inside the formatted title; with "Joysee-XYZ"
                // starting at index 12, the span covers indices 12 to 22, and indexOf picks the
                // first occurrence.
                spannableStringBuilder.setSpan(foregroundColorSpan, result.indexOf(getDeviceWifiName()), result.indexOf(getDeviceWifiName()) + getDeviceWifiName().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.tvTitle.setText(spannableStringBuilder);
                binding.tvConnectWifiName.setText(getDeviceWifiName());
            }
        }
    }

    /**
     * Runs on each later resume: it advances when the current network contains the device name,
     * and otherwise asks the user to reconnect.
     */
    private void toChooseJoyseeWifi() {
        String connectedSSID = ABNetworkUtil.getConnectedWifiName(this);
        if (!TextUtils.isEmpty(connectedSSID) && connectedSSID.contains(getDeviceWifiName())) {
            Bundle bundle = new Bundle();
            bundle.putLong("deviceDid", devDid);
            bundle.putString("DEVICETOKEN", deviceToken);
            bundle.putString("wifiName", wifiName);
            bundle.putString("wifiPwd", wifiPwd);
            bundle.putBoolean("mIsSupport5G", mIsSupport5G);
            wifiConnectStatus = true;
            RouterHelper.navigateWithBundle("/bluetooth/DeviceApRead3Activity", bundle);
            ABLogUtil.LOGI(TAG, "DeviceApRead 33333333=======", false);
            finish();
        } else {
            // The message is filled with the device network name; the sure button dismisses the
            // dialog and opens the Wi-Fi settings, and the cancel callback is empty.
            ABCommonNewDialog abCommonNewDialog = new ABCommonNewDialog(String.format(getString(R.string.S0847), getDeviceWifiName()), "");
            abCommonNewDialog.setActionListener(new DialogActionListener() {
                @Override
                public void onSure() {
                    abCommonNewDialog.dismiss();
                    ABUIUtil.jump2WifiSetting(DeviceApRead2Activity.this);
                }

                @Override
                public void onCancel() {
                }
            });
            abCommonNewDialog.setCancelText(getString(R.string.cancel));
            abCommonNewDialog.setCancelTextColor(getResources().getColor(R.color.black_color));
            abCommonNewDialog.setSureText(getString(R.string.main_reconnect));
            abCommonNewDialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
            abCommonNewDialog.setButtonTextSize(18.0F);
            abCommonNewDialog.show(getSupportFragmentManager(), TAG);
        }
    }
}
