/*
 * Reads the current Wi-Fi state from WifiManager and ConnectivityManager to produce an SSID, a 2.4
 * GHz check, a numeric network type and a security label. SSID lookups are layered:
 * getConnectedWifiName asks getWifiName_1, which reads WifiInfo and answers "5GHz" off the 2.4 GHz
 * band, and falls back to getWifiName_2, which reads the extra info of the Wi-Fi NetworkInfo.
 * getIs24HZ, getScanResult and getSecurity instead match an SSID against the latest scan results,
 * taking only entries whose frequency lies strictly between 2400 and 2500 MHz.
 */
package com.ixretro.abegal.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import java.util.List;

public class ABNetworkUtil {
    private static final String TAG = ABNetworkUtil.class.getName();
    private static final int SECURITY_NONE = 0;
    private static final int SECURITY_WEP = 1;
    private static final int SECURITY_PSK = 2;
    private static final int SECURITY_EAP = 3;

    /**
     * 获取连接上的当前WiFi ssid
     */
    public static String getConnectedWifiName(Context context) {
        // getWifiName_1 gives null only when WifiInfo is missing, the device is not connected, or
        // the 2.4 GHz SSID is absent or unquoted, and only then is the ConnectivityManager path
        // tried; a "5GHz" answer is returned as is, with no fallback.
        String wifiName = getWifiName_1(context);
        ABLogUtil.LOGI(TAG, "getWifiName_1 : " + (wifiName == null ? "null" : wifiName), true);
        if (wifiName == null) {
            wifiName = getWifiName_2(context);
            ABLogUtil.LOGI(TAG, "getWifiName_2 : " + (wifiName == null ? "null" : wifiName), true);
            return wifiName;
        } else {
            return wifiName;
        }
    }

    /**
     * 当前WiFi为2.4G时返回其ssid，否则返回"5GHz"
     */
    public static String getIs24HZ(Context context) {
        String Is24Z = "";
        WifiManager wifimanager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiManager wifiManager = (WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE);
        String connectName = wifiManager.getConnectionInfo().getSSID();
        // getSSID wraps a UTF-8 name in double quotes, so "\"Home\"" becomes Home, while an
        // unquoted value is kept unchanged.
        connectName = connectName.startsWith("\"") && connectName.endsWith("\"") ? connectName.substring(1, connectName.length() - 1) : connectName;
        // With no usable name the result is the empty string; "<unknown ssid>" is the placeholder
        // WifiInfo reports when the SSID cannot be read.
        if (wifimanager == null || TextUtils.isEmpty(connectName) || connectName.equals("<unknown ssid>"))
            return Is24Z;
        List<ScanResult> awifiScanResult = wifimanager.getScanResults();
        if (awifiScanResult != null && awifiScanResult.size() > 0) {
            for (ScanResult scanResult : awifiScanResult) {
                // The first scan entry with the same SSID on the 2.4 GHz band wins even if the
                // device is attached to a 5 GHz access point of that network; with entries Home at
                // 5180 and Home at 2437 the result is Home.
                if (scanResult.SSID.equals(connectName) && (scanResult.frequency > 2400 && scanResult.frequency < 2500)) {
                    Is24Z = scanResult.SSID;
                    return Is24Z;
                }
            }
            // Scan results exist but none matches on 2.4 GHz, so the connected network is reported
            // as "5GHz".
            return "5GHz";
        } else {
            // Without scan results the band cannot be checked here, so the answer comes from
            // getConnectedWifiName and may itself be "5GHz" or null.
            return getConnectedWifiName(context);
        }

    }

    /**
     * 获取网络类型
     *
     * @return -1:未知网络，0：无网络，1：有网络，不可用，2-以太网，3-wifi，4-移动网络
     */
    public static int getNetWorkType(Context context) {
        // Only the active default network is inspected, so with Wi-Fi and mobile both up the code
        // reports whichever one the system currently routes through.
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        return getNetworkType(context, networkInfo);
    }

    /**
     * 获取网络类型 -1:未知网络，0：无网络，1：有网络，不可用，2-以太网，3-wifi，4-移动网络
     */
    private static int getNetworkType(Context context, NetworkInfo networkInfo) {
        //没有网络
        if (networkInfo == null) {
            return 0;
        }
        //有网络
        if (networkInfo.isConnected()) {
            //有网并且可用
            if (networkInfo.isConnectedOrConnecting()) {
                //有网
                if (networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET) {
                    //以太网
                    return 2;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    //wifi
                    return 3;
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    //移动网络
                    return 4;
                } else {
                    // Any other connected type, such as Bluetooth or VPN, maps to -1.
                    return -1;
                }
            } else {
                //有网络，不可用
                return 1;
            }
        } else {
            //有网络，不可用
            return 1;
        }
    }

    /**
     * 根据ssid获取 2.4G的ScanResult
     */
    public static ScanResult getScanResult(Context context, String ssid) {
        // Returns the first 2.4 GHz entry whose SSID matches exactly; an empty ssid, a missing
        // scan list or only 5 GHz matches give null.
        WifiManager wifimanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> awifiScanResult = wifimanager.getScanResults();
        if (awifiScanResult != null && !TextUtils.isEmpty(ssid)) {
            for (ScanResult scanResult : awifiScanResult) {
                if (ssid.equals(scanResult.SSID) && (scanResult.frequency > 2400 && scanResult.frequency < 2500)) {
                    return scanResult;
                }
            }
        }
        return null;
    }

    /**
     * Turns the capabilities string of the first matching 2.4 GHz scan entry into a short security
     * label.
     */
    public static String getSecurity(Context context, String ssid) {
        WifiManager wifimanager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        List<ScanResult> awifiScanResult = wifimanager.getScanResults();
        if (awifiScanResult != null && !TextUtils.isEmpty(ssid)) {
            for (ScanResult scanResult : awifiScanResult) {
                if (ssid.equals(scanResult.SSID) && (scanResult.frequency > 2400 && scanResult.frequency < 2500)) {
                    String capabilities = scanResult.capabilities;
                    // Tests run in order, so "[WPA-PSK-CCMP][WPA2-PSK-CCMP]" gives WPA2, and a
                    // string such as "[WPA2-SAE-CCMP]" also gives WPA2, since SAE is reached only
                    // when no WPA text appears.
                    if (capabilities.contains("WPA2")) {
                        return "WPA2";
                    } else if (capabilities.contains("WPA")) {
                        return "WPA";
                    } else if (capabilities.contains("WEP")) {
                        return "WEP";
                    } else if (capabilities.contains("SAE")) {
                        return "SAE";
                    } else {
                        return "OPEN";
                    }
                }
            }
        }
        // An empty ssid or no matching entry yields "WPA", the same label a real WPA network gets.
        return "WPA";
    }

    /**
     * 获取当前WiFi ssid
     */
    public static String getWifiName(Context context) {
        // Same quote rule as getWifiName_1 but with no band check: a quoted SSID is unwrapped,
        // while an unquoted value such as "<unknown ssid>" gives null.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo localWifiInfo = wifiManager.getConnectionInfo();

        if (localWifiInfo == null) {
            ABLogUtil.LOGE(TAG, "getWifiName_1  localWifiInfo is null !", false, true);
            return null;
        }

        String str = localWifiInfo.getSSID();
        if (str == null) {
            ABLogUtil.LOGE(TAG, "getWifiName_1  str is null !", false, true);
            return null;
        }

        ABLogUtil.LOGE(TAG, "getWifiName_1 str : " + str, false, true);
        if (str.endsWith("\"") && str.startsWith("\"")) {
            str = str.substring(1, str.length() - 1);
            return str;
        }
        return null;
    }

    /**
     * 获取当前WiFi ssid，非2.4G时返回"5GHz"
     */
    private static String getWifiName_1(Context context) {
        // A negative frequency (not connected) returns null. Any other frequency outside
        // 2400–2500 MHz returns "5GHz" without reading the SSID.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo localWifiInfo = wifiManager.getConnectionInfo();

        if (localWifiInfo == null) {
            ABLogUtil.LOGE(TAG, "getWifiName_1  localWifiInfo is null !", false, true);
            return null;
        }
        if (localWifiInfo.getFrequency() < 0) {
            return null;
        }
        if (localWifiInfo.getFrequency() > 2400 && localWifiInfo.getFrequency() < 2500) {
            String str = localWifiInfo.getSSID();
            if (str == null) {
                ABLogUtil.LOGE(TAG, "getWifiName_1  str is null !", false, true);
                return null;
            }
            ABLogUtil.LOGE(TAG, "getWifiName_1 str : " + str, false, true);
            // Only a quoted name counts; an unquoted SSID returns null, which makes
            // getConnectedWifiName try getWifiName_2.
            if (str.endsWith("\"") && str.startsWith("\"")) {
                str = str.substring(1, str.length() - 1);
                return str;
            }
            return null;
        } else {
            return "5GHz";
        }
    }


    /**
     * 获取当前WiFi ssid
     */
    public static String getWifiName_2(Context context) {
        ConnectivityManager manager = (ConnectivityManager)
                context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // TYPE_WIFI selects the Wi-Fi NetworkInfo whether or not it is the active network, and no
        // band check is made on this path.
        NetworkInfo localWifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

        if (localWifiInfo == null) {
            ABLogUtil.LOGE(TAG, "getWifiName_2  localWifiInfo is null !", false, true);
            return null;
        }

        String str = localWifiInfo.getExtraInfo();
        if (str == null) {
            ABLogUtil.LOGE(TAG, "getWifiName_2  str is null !", false, true);
            return null;
        }
        // Each quote is stripped on its own, so a value with only a leading or only a trailing
        // quote still loses it, and an unquoted value is returned unchanged rather than as null.
        if (str.startsWith("\"")) {
            str = str.substring(1, str.length());
        }
        if (str.endsWith("\"")) {
            str = str.substring(0, str.length() - 1);
        }
        ABLogUtil.LOGE(TAG, "getWifiName_2 str : " + str, false, true);
        return str;
    }
}
