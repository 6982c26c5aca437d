/*
 * Holds two process-wide flags saying whether scan mode and AP mode may be used for network setup,
 * chosen by product name: "litecam" allows only AP mode, any other name allows both.
 */
package com.ixretro.abegal.configure;

public class NetConfigMode {
    public static boolean mCanScanMode;//可以扫描模式
    public static boolean mCanAPMode;//可以AP模式

    public static boolean isCanScanMode() {
        return mCanScanMode;
    }

    public static boolean isCanAPMode() {
        return mCanAPMode;
    }

    public static void setMode(boolean scanMode, boolean APMode) {
        mCanScanMode = scanMode;
        mCanAPMode = APMode;
    }

    public static void setNetConfigureMode(String productName) {
        // A switch on a null String throws NullPointerException, so productName must not be null.
        switch (productName) {
            case "litecam":
                setMode(false, true);
                break;
            default:
                setMode(true, true);
                break;
        }
    }
}
