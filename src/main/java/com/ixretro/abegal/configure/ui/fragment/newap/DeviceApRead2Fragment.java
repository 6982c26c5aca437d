/*
 * Runs the second setup step: it shows the device's own network name, derived from the device
 * token, and sends the user to Wi-Fi settings to join it. Once the phone is on that network it
 * navigates to the next destination, passing on the home network name and password received from
 * the first step. Joining is detected in three places: a check when the view is created, a check
 * on each resume after the first, and a receiver for network state changes. wifiConnectStatus and
 * fragmentVisible are shared between the lifecycle methods and the receiver and limit when the
 * receiver may navigate.
 */
package com.ixretro.abegal.configure.ui.fragment.newap;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.navigation.fragment.NavHostFragment;

import com.ixretro.abegal.configure.R;
import com.ixretro.abegal.configure.databinding.ConfigureApDeviceRead1Binding;
import com.ixretro.abegal.configure.ui.ConfigureApNetWorkActivity;
import com.ixretro.abegal.configure.ui.viewmodel.ConfigureNetWorkViewModel;
import com.ixretro.abegal.utils.ABBarUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABNetworkUtil;
import com.ixretro.abegal.utils.ABUIUtil;
import com.ixretro.common.core.LibBindingFragment;

/**
 * Arguments must hold wifiName and wifiPwd, which initData reads and every navigation call
 * forwards.
 */
public class DeviceApRead2Fragment extends LibBindingFragment<ConfigureApDeviceRead1Binding, ConfigureNetWorkViewModel> implements View.OnClickListener {

    private static final String TAG = "DeviceApRead2Fragment";

    private String deviceToken;
    private long deviceDid;
    private String wifiName;
    private String wifiPwd;
    private boolean isSupport5G;
    /**
     * Lets onResume skip its check the first time, because onViewCreated has just run connectWifi.
     */
    private boolean isCreate = false;

    /**
     * Cleared in onPause and set in onResume; the receiver navigates only while it is true.
     */
    private boolean fragmentVisible = true;
    /**
     * Set by each path that navigates; the receiver checks it so that it navigates only once.
     */
    private boolean wifiConnectStatus = false;


    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.configure_ap_device_read1;
    }

    @Override
    public int initVariableId() {
        return 0;
    }


    /**
     * The receiver is registered last, after connectWifi has had a chance to navigate on an
     * already joined network.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settingAgednessMode(binding.clParentView);
        ABBarUtil.setStatusBar(getActivity(), getResources().getColor(R.color.colorWhite));
        setTitle();
        initData();
        initView();
        initClick();
        // Navigates at once if the phone is already on the device's network.
        connectWifi();
        connectReceiver();
    }

    /**
     * The action string is the value of WifiManager.NETWORK_STATE_CHANGED_ACTION, which the
     * receiver compares against. It is registered on the activity and unregistered in onDestroy.
     */
    private void connectReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.wifi.STATE_CHANGE");
        requireActivity().registerReceiver(wifiConnectionReceiver,intentFilter);
    }

    /**
     * Uses a contains test on the connected name, unlike the exact match in the receiver.
     */
    private void connectWifi() {
        String connectedWifiName = ABNetworkUtil.getConnectedWifiName(getActivity());
        if (!TextUtils.isEmpty(connectedWifiName) && connectedWifiName.contains(getDeviceWifiName())) {
            Bundle bundle = new Bundle();
            bundle.putString("wifiName", wifiName);
            bundle.putString("wifiPwd", wifiPwd);
            wifiConnectStatus = true;
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_read2_to_nav_red3, bundle);
        }

    }

    /**
     * The same token checks as getDeviceWifiName guarantee a non-empty name before it is searched
     * for in the title.
     */
    private void initView() {
        if(!TextUtils.isEmpty(deviceToken) && deviceToken.lastIndexOf("-") != -1){
            String titleNew = String.format(getString(R.string.S0844),getDeviceWifiName());
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(titleNew);
            // The span covers the first occurrence of the device network name inside the formatted
            // title, coloring just that part.
            spannableStringBuilder.setSpan(new ForegroundColorSpan(Color.parseColor("#4162FF")), titleNew.indexOf(getDeviceWifiName()), titleNew.indexOf(getDeviceWifiName()) + getDeviceWifiName().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvTitle.setText(spannableStringBuilder);
            binding.tvConnectWifiName.setText(getDeviceWifiName());
        }
    }

    private void initClick() {
        binding.btnConnectWifi.setOnClickListener(this);
    }

    /**
     * getArguments() is dereferenced directly, so this fragment must be opened with an arguments
     * bundle.
     */
    private void initData() {
        wifiName = getArguments().getString("wifiName");
        wifiPwd = getArguments().getString("wifiPwd");
        isSupport5G = ConfigureApNetWorkActivity.Companion.isSupport5GValue();
        deviceToken = ConfigureApNetWorkActivity.Companion.getDeviceTokenUuid();
        deviceDid = ConfigureApNetWorkActivity.Companion.getDeviceDidValue();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_connect_wifi) {
            ABUIUtil.jump2WifiSetting(getActivity());
        }
    }

    /**
     * Pairs with the registration done in onViewCreated.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        ABLogUtil.LOGI(TAG, "DeviceApRead onDestroy=======", false);
        requireContext().unregisterReceiver(wifiConnectionReceiver);
    }

    /**
     * Makes the receiver ignore network changes while the user is away, for example in the Wi-Fi
     * settings screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        fragmentVisible = false;
    }

    /**
     * Returning from Wi-Fi settings lands here, and toChooseJoyseeWifi re-checks the connection,
     * covering events the receiver ignored while paused.
     */
    @Override
    public void onResume() {
        super.onResume();
        fragmentVisible = true;
        if(!isCreate){
            isCreate = true;
            return;
        }
        ABLogUtil.LOGI(TAG, "DeviceApRead onResume=======", false);
        toChooseJoyseeWifi();
    }

    /**
     * Navigates when a connected event names the device network, but only while the fragment is
     * resumed and has not navigated yet.
     */
    private final BroadcastReceiver wifiConnectionReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action != null && action.equals(WifiManager.NETWORK_STATE_CHANGED_ACTION)) {
                // "networkInfo" is the extra key WifiManager uses for this broadcast; events
                // without it, or not connected, are ignored.
                NetworkInfo networkInfo = intent.getParcelableExtra("networkInfo");

                if (networkInfo != null && networkInfo.isConnected()) {
                    // 获取WifiManager以获取连接信息
                    WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                            .getSystemService(Context.WIFI_SERVICE);
                    WifiInfo wifiInfo = wifiManager.getConnectionInfo();

                    if (wifiInfo != null) {
                        // 获取SSID，即WiFi名称
                        String ssid = wifiInfo.getSSID();

                        // 去除双引号
                        if (ssid.startsWith("\"") && ssid.endsWith("\"")) {
                            // getSSID wraps names in double quotes when they decode as UTF-8;
                            // example: "\"Net-1\"" becomes Net-1, so the equality test below
                            // compares bare names.
                            ssid = ssid.substring(1, ssid.length() - 1);
                        }

                        // An exact match is required here, so a network whose name only contains
                        // the device name does not trigger navigation from the receiver.
                        if (!TextUtils.isEmpty(ssid) && ssid.equals(getDeviceWifiName()) && !wifiConnectStatus && fragmentVisible){
                            wifiConnectStatus = true;
                            Bundle bundle = new Bundle();
                            bundle.putString("wifiName", wifiName);
                            bundle.putString("wifiPwd", wifiPwd);
                            NavHostFragment.findNavController(DeviceApRead2Fragment.this).navigate(R.id.action_nav_read2_to_nav_red3,
                                    bundle);
                        }
                    }
                }
            }
        }
    };

    /**
     * Builds the device network name from the part of the token after its last dash, with a fixed
     * prefix and a dash.
     */
    private String getDeviceWifiName(){
        if(!TextUtils.isEmpty(deviceToken)){
            int deviceLastIndex = deviceToken.lastIndexOf("-");
            if(deviceLastIndex != -1 ){
                // Example: the token "ab-cd-1F2E" has its last dash at index 5, giving "1F2E" and
                // a name of the prefix plus "-1F2E". An empty token or one with no dash returns
                // "".
                String deviceTokens = deviceToken.substring(deviceLastIndex+1);
                return String.format("Joysee-%s",deviceTokens);
            }
        }
        return "";
    }

    /**
     * Same toolbar title as the first step, with a white toolbar matching the white status bar set
     * in onViewCreated.
     */
    private void setTitle(){
        ConfigureApNetWorkActivity configureNetWorkActivity = (ConfigureApNetWorkActivity) getActivity();
        if(configureNetWorkActivity != null){
            configureNetWorkActivity.setToolbarTitle(String.format(getString(R.string.S0617),getString(R.string.S0636)));
            configureNetWorkActivity.setToolbarColor(R.color.colorWhite);
        }
    }

    private void sendNotification() {
        NotificationManager notificationManager = (NotificationManager) requireActivity().getSystemService(Context.NOTIFICATION_SERVICE);

        // 创建通知
        NotificationCompat.Builder builder = new NotificationCompat.Builder(requireActivity(), "channel_id")
                .setSmallIcon(R.drawable.icon_joysee_push) // 通知图标
                .setContentTitle("监测到Wi-Fi连接") // 通知标题
                .setContentText("请返回到App进行下一步操作") // 通知内容
                .setPriority(NotificationCompat.PRIORITY_HIGH) // 设置优先级
                .setCategory(NotificationCompat.CATEGORY_CALL) // 设置通知类别
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC); // 设置通知可见性

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 创建通道
            NotificationChannel channel = new NotificationChannel("channel_id", "Channel Name", NotificationManager.IMPORTANCE_HIGH);
            notificationManager.createNotificationChannel(channel);
        }

        // 发送通知
        notificationManager.notify(1, builder.build());

    }

    /**
     * Same test as connectWifi, but uses requireActivity, so it must run while the fragment is
     * attached, as it is in onResume.
     */
    private void toChooseJoyseeWifi() {
        String connectedWifiName = ABNetworkUtil.getConnectedWifiName(requireActivity());
        if (!TextUtils.isEmpty(connectedWifiName) && connectedWifiName.contains(getDeviceWifiName())) {
            Bundle bundle = new Bundle();
            bundle.putString("wifiName", wifiName);
            bundle.putString("wifiPwd", wifiPwd);
            wifiConnectStatus = true;
            NavHostFragment.findNavController(this).navigate(R.id.action_nav_read2_to_nav_red3,
                    bundle);
        }

    }
}
