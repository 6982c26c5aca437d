/*
 * Stores two configuration ids, a device token, a Long device id and a pre-connect flag for one
 * device, with no logic beyond a null default on one getter.
 */
package com.ixretro.database.data.main;

public class DeviceWakeUpBean {
    private Integer configId;
    private Integer customDevConfigId;
    private String deviceToken;
    private Long deviceDid;
    private boolean isPreConnect;

    public Integer getConfigId() {
        return configId;
    }

    /**
     * Only this id gets a null-to-zero default; getConfigId and getDeviceDid can return null, so
     * their results need a check before unboxing.
     */
    public Integer getCustomDevConfigId() {
        return customDevConfigId == null ? 0 : customDevConfigId;
    }

    public Long getDeviceDid() {
        return deviceDid;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public boolean isPreConnect() {
        return isPreConnect;
    }

    public void setConfigId(Integer configId) {
        this.configId = configId;
    }

    public void setCustomDevConfigId(Integer customDevConfigId) {
        this.customDevConfigId = customDevConfigId;
    }

    public void setDeviceDid(Long deviceDid) {
        this.deviceDid = deviceDid;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setPreConnect(boolean preConnect) {
        isPreConnect = preConnect;
    }
}
