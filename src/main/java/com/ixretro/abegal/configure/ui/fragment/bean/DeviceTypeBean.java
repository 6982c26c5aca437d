package com.ixretro.abegal.configure.ui.fragment.bean;

/**
 * One device type of the set-up guide's grid: its name (also used as the type token), picture and
 * local icon (a drawable id as text).
 */
public class DeviceTypeBean {
    private String name;
    private String imageUrl;
    private String icon;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }
}
