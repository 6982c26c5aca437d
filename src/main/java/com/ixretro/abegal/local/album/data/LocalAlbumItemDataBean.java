package com.ixretro.abegal.local.album.data;

import java.io.Serializable;

/**
 * One saved snapshot or recording: its file path(s) as cover (several paths of one moment joined
 * by ","), the time it was taken, the device name and the type (LOCAL_IMAGE or LOCAL_VIDEO).
 */
public class LocalAlbumItemDataBean implements Serializable {
    public static final int LOCAL_IMAGE = 1;
    public static final int LOCAL_VIDEO = 2;

    private String cover;
    private long time;
    private int type;
    private String deviceName;

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }
}
