/*
 * Carries one update-check result: a status, the new version as text and as a number, release
 * notes, a level and a download URL. Each field has a getter and a setter.
 */
package com.ixretro.database.data.main;

/**
 * App update information. status 1 asks for an update, 3 offers one; level is passed to the dialog.
 */
public class UpdataInfoBean {
    /**
     * Any other status value, including the default 0 of a new instance, matches neither case
     * described above.
     */
    private int status;
    private String version;
    /**
     * versionNum compares as a number, while version is display text; in text order "1.10" sorts
     * before "1.9".
     */
    private int versionNum;
    private String description;
    private int level;
    /**
     * Kept as the text received, with no check that it is a well-formed URL.
     */
    private String downloadUrl;

    public int getStatus() {
        return status;
    }

    public String getVersion() {
        return version;
    }

    public int getVersionNum() {
        return versionNum;
    }

    public String getDescription() {
        return description;
    }

    public int getLevel() {
        return level;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setVersionNum(int versionNum) {
        this.versionNum = versionNum;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
}
