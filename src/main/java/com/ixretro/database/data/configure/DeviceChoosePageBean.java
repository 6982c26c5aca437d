package com.ixretro.database.data.configure;

/**
 * One page of the add-device guide.
 */
public class DeviceChoosePageBean {
    private String title;
    private int icon;

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
