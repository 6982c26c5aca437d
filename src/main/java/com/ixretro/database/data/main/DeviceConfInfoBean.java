/*
 * Pairs a device identifier with that device's configuration bean and only stores the two
 * references.
 */
package com.ixretro.database.data.main;

public class DeviceConfInfoBean {
    private String deviceId;
    private DeviceConfBean metadata;

    public String getDeviceId() {
        return deviceId;
    }

    public DeviceConfBean getMetadata() {
        return metadata;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setMetadata(DeviceConfBean metadata) {
        this.metadata = metadata;
    }
}
