package com.ixretro.abegal.configure.util;

import android.content.Context;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.ixretro.database.data.configure.WifiChooseItemBean;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Reads the Wi-Fi networks the phone sees around it.
 */
public class WifiUtil {
    private final WifiManager mWifiManager;

    public WifiUtil(Context context) {
        mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    /**
     * Names of the networks of the last scan, each once, in scan order; hidden networks (no name)
     * are left out. None are checked.
     */
    public List<WifiChooseItemBean> getAroundWifiDeviceInfo() {
        List<WifiChooseItemBean> items = new ArrayList<>();
        if (mWifiManager == null) {
            return items;
        }
        mWifiManager.startScan();
        List<ScanResult> results = mWifiManager.getScanResults();
        if (results == null) {
            return items;
        }
        Set<String> names = new LinkedHashSet<>();
        for (ScanResult result : results) {
            if (!TextUtils.isEmpty(result.SSID)) {
                names.add(result.SSID);
            }
        }
        for (String name : names) {
            items.add(new WifiChooseItemBean(name, false));
        }
        return items;
    }
}
