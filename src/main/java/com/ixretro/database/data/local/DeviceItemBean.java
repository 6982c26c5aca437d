/*
 * One choose-dialog entry. A constructor fixes every field except isChecked, and the two
 * constructors differ only in whether deviceId is given.
 */
package com.ixretro.database.data.local;

/**
 * One device in the device choose dialogs. deviceType "1" is a device, "2" the "all devices" row.
 */
public class DeviceItemBean {
    private String deviceName;
    private String deviceType;
    private String deviceBindingTime;
    private String deviceCsId;
    /**
     * Starts as "", so the five-argument constructor, which does not set it, leaves an empty id
     * instead of null.
     */
    private String deviceId = "";
    private boolean isChecked;

    /**
     * deviceId keeps its default of "".
     */
    public DeviceItemBean(String deviceName, String deviceType, String deviceBindingTime, String deviceCsId, boolean isChecked) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceBindingTime = deviceBindingTime;
        this.deviceCsId = deviceCsId;
        this.isChecked = isChecked;
    }

    /**
     * Also sets deviceId; passing null here replaces the "" default with null.
     */
    public DeviceItemBean(String deviceName, String deviceType, String deviceBindingTime, String deviceCsId, String deviceId, boolean isChecked) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceBindingTime = deviceBindingTime;
        this.deviceCsId = deviceCsId;
        this.deviceId = deviceId;
        this.isChecked = isChecked;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDeviceBindingTime() {
        return deviceBindingTime;
    }

    public String getDeviceCsId() {
        return deviceCsId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public boolean getIsChecked() {
        return isChecked;
    }

    /**
     * The only setter; the other fields cannot change after construction.
     */
    public void setIsChecked(boolean isChecked) {
        this.isChecked = isChecked;
    }
}
