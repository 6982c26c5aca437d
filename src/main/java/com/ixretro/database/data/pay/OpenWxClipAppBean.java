/*
 * Holds a clip path, an int clip type and a clip user name string, set and read through plain
 * accessors.
 */
package com.ixretro.database.data.pay;

import java.io.Serializable;

/**
 * Marked Serializable, and each field is a String or an int, so an instance can be serialized
 * whole wherever a Serializable is required.
 */
public class OpenWxClipAppBean implements Serializable {
    private String clipPath;
    private int clipType;
    private String clipUserName;

    public String getClipPath() {
        return clipPath;
    }

    public int getClipType() {
        return clipType;
    }

    public String getClipUserName() {
        return clipUserName;
    }

    public void setClipPath(String clipPath) {
        this.clipPath = clipPath;
    }

    public void setClipType(int clipType) {
        this.clipType = clipType;
    }

    public void setClipUserName(String clipUserName) {
        this.clipUserName = clipUserName;
    }

}
