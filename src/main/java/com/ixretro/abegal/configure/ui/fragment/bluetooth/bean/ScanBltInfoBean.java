/*
 * Plain holder with a getter and setter per field and no checks. Each field keeps its default
 * until set, so deviceDid and bltMtu read 0 and the rest read null.
 */
package com.ixretro.abegal.configure.ui.fragment.bluetooth.bean;

import java.util.Map;

/**
 * A camera found by the Bluetooth scan, filled in as the scan record and then the device type reply
 * arrive.
 */
public class ScanBltInfoBean {
    private String name;
    private String bltName;
    private String address;
    private long deviceDid;
    private int bltMtu;
    private String image;
    /**
     * The setter keeps the caller's map itself, so later changes to that map show through the
     * getter.
     */
    private Map<Integer, String> devConfigs;
    /**
     * Boxed, so null can stand for no id set, apart from any numeric value.
     */
    private Integer customDevConfigId;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBltName() {
        return bltName;
    }

    public void setBltName(String bltName) {
        this.bltName = bltName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public long getDeviceDid() {
        return deviceDid;
    }

    public void setDeviceDid(long deviceDid) {
        this.deviceDid = deviceDid;
    }

    public int getBltMtu() {
        return bltMtu;
    }

    public void setBltMtu(int bltMtu) {
        this.bltMtu = bltMtu;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Map<Integer, String> getDevConfigs() {
        return devConfigs;
    }

    public void setDevConfigs(Map<Integer, String> devConfigs) {
        this.devConfigs = devConfigs;
    }

    public Integer getCustomDevConfigId() {
        return customDevConfigId;
    }

    public void setCustomDevConfigId(Integer customDevConfigId) {
        this.customDevConfigId = customDevConfigId;
    }
}
