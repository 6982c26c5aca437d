package com.ixretro.database.data.user;

/**
 * A device the user once had: its token (serial) and name.
 */
public class DeviceHistoryBean {
    private String deviceToken;
    private String deviceName;

    public DeviceHistoryBean(String deviceToken, String deviceName) {
        this.deviceToken = deviceToken;
        this.deviceName = deviceName;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getDeviceName() {
        return deviceName;
    }
}
