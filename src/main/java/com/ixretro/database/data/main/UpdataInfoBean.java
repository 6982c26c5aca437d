package com.ixretro.database.data.main;

/**
 * App update information. status 1 asks for an update, 3 offers one; level is passed to the dialog.
 */
public class UpdataInfoBean {
    private int status;
    private String version;
    private int versionNum;
    private String description;
    private int level;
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
}
