/*
 * Device share payload holding a device name, head image URL, new-device flag, region, region
 * code, token and user name. Descriptive getters and setters read and write the short-named
 * fields.
 */
package com.ixretro.database.data.device;

public class ShareDeviceDataBean {

    // Short field names keep the serialized share payload compact
    private String d;
    private String h;
    /**
     * Boxed so it may be absent. getIsNewDevice reads null as false, and because setIsNewDevice
     * takes a primitive it can never set the field back to null.
     */
    private Boolean n;
    private String rc;
    private String rs;
    private String t;
    private String u;

    public String getDeviceName() {
        return d;
    }

    public String getHeadUrl() {
        return h;
    }

    public Boolean getIsNewDevice() {
        return n == null ? Boolean.FALSE : n;
    }

    /**
     * rs backs getRegion, while rc backs getRegionCode.
     */
    public String getRegion() {
        return rs;
    }

    public String getRegionCode() {
        return rc;
    }

    public String getToken() {
        return t;
    }

    public String getUserName() {
        return u;
    }

    public void setDeviceName(String deviceName) {
        this.d = deviceName;
    }

    public void setHeadUrl(String headUrl) {
        this.h = headUrl;
    }

    public void setIsNewDevice(boolean newDevice) {
        n = newDevice;
    }

    public void setRegion(String region) {
        this.rs = region;
    }

    public void setRegionCode(String regionCode) {
        this.rc = regionCode;
    }

    public void setToken(String token) {
        this.t = token;
    }

    public void setUserName(String userName) {
        this.u = userName;
    }
}
