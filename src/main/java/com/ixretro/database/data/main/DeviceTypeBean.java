/*
 * Carries what the server reports about one device token. That includes its type name, numeric id,
 * old-device flag, two config ids, bind status, region support, and two maps from feature code to
 * value, one for the type and one for the customer. All fields are plain and mutable through
 * getters and setters. The maps are stored and returned as the same instances that were set, so
 * every holder of a reference sees the same contents.
 */
package com.ixretro.database.data.main;

import java.util.Map;

/**
 * Device type of a device token as the server reports it, with its capability maps
 * (feature code to value) of the type and of the customer.
 */
public class DeviceTypeBean {
    private String deviceToken;
    private String deviceType;
    private long did;
    /**
     * oldDevice and support_region default to false and the int fields to 0 on a new instance, so
     * an unset value looks the same as a reported false or 0.
     */
    private boolean oldDevice;
    private int configId;
    private int customConfigId;
    private int bindStatus;
    private boolean support_region;
    private String region;
    /**
     * Keys are Integer feature codes, so an int key is autoboxed on lookup. A code that is not in
     * the map returns null, not a default value.
     */
    private Map<Integer, String> devConfigs;
    /**
     * Customer-level counterpart of devConfigs. This class keeps the two maps apart and never
     * merges them.
     */
    private Map<Integer, String> customDevConfigs;

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public long getDid() {
        return did;
    }

    public void setDid(long did) {
        this.did = did;
    }

    public boolean isOldDevice() {
        return oldDevice;
    }

    public void setOldDevice(boolean oldDevice) {
        this.oldDevice = oldDevice;
    }

    public int getConfigId() {
        return configId;
    }

    public void setConfigId(int configId) {
        this.configId = configId;
    }

    public int getCustomConfigId() {
        return customConfigId;
    }

    public void setCustomConfigId(int customConfigId) {
        this.customConfigId = customConfigId;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public boolean isSupport_region() {
        return support_region;
    }

    public void setSupport_region(boolean support_region) {
        this.support_region = support_region;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    /**
     * Returns the stored map itself, so changes made through the returned map show up in this
     * bean.
     */
    public Map<Integer, String> getDevConfigs() {
        return devConfigs;
    }

    public void setDevConfigs(Map<Integer, String> devConfigs) {
        this.devConfigs = devConfigs;
    }

    public Map<Integer, String> getCustomDevConfigs() {
        return customDevConfigs;
    }

    public void setCustomDevConfigs(Map<Integer, String> customDevConfigs) {
        this.customDevConfigs = customDevConfigs;
    }
}
