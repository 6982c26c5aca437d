/*
 * Carries the firmware offer for one device: version name and code, notes, download location, an
 * md5 string, a level, the device token and a new-device flag. Every field but status has a
 * setter, so status can only be filled in from outside this class.
 */
package com.ixretro.database.data.setting;

/**
 * OTA information of one device: the firmware offered, how urgent it is (level) and where to get it.
 */
public class ABOTAInfoBean {
    /**
     * An int that defaults to 0 and has no setter here.
     */
    private int status;
    private String version;
    /**
     * Kept beside the string version; nothing here keeps the two consistent.
     */
    private int versionCode;
    private String description;
    private String downloadUrl;
    /**
     * Held as text only; no hash is computed or compared here.
     */
    private String md5;
    private int level;
    private String deviceToken;
    private boolean newDevice;

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public boolean isNewDevice() {
        return newDevice;
    }

    public void setNewDevice(boolean newDevice) {
        this.newDevice = newDevice;
    }
}
