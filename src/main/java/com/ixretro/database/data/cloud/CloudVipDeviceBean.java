package com.ixretro.database.data.cloud;

/**
 * A device with a VIP cloud service: the device (auid, name), the package bound to it (setId,
 * name) and when it ends.
 */
public class CloudVipDeviceBean {
    private String auid;
    private String deviceName;
    private String setId;
    private String packageName;
    private String expireTime;

    public String getAuid() {
        return auid;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getSetId() {
        return setId;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getExpireTime() {
        return expireTime;
    }
}
