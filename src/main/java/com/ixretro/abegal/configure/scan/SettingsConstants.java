package com.ixretro.abegal.configure.scan;

/**
 * Shared preference file name, plus the keys for the BLE name prefix and the MTU length.
 */
public class SettingsConstants {
    // Shared preferences name
    public static final String PREF_SETTINGS_NAME = "esp_settings";

    // Key for BLE device name prefix
    public static final String PREF_SETTINGS_KEY_BLE_PREFIX = "esp_settings_ble_prefix";

    // Key for MTU length
    public static final String PREF_SETTINGS_KEY_MTU_LENGTH = "esp_settings_mtu_length";
}
