/*
 * Pairs an integer status code with a device token; the single constructor requires both values,
 * and setters can change either one later.
 */
package com.ixretro.database.data.main;

public class EventDeviceStatus {
    /**
     * No status codes are defined here; the int is stored as passed.
     */
    private int deviceStatus;
    private String DeviceToken;

    public EventDeviceStatus(int deviceStatus, String DeviceToken) {
        this.deviceStatus = deviceStatus;
        this.DeviceToken = DeviceToken;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public String getDeviceToken() {
        return DeviceToken;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public void setDeviceToken(String deviceToken) {
        this.DeviceToken = deviceToken;
    }
}
