/*
 * Pairs a network name, fixed at construction, with a checked flag that setChecked can change
 * later.
 */
package com.ixretro.database.data.configure;

/**
 * One Wi-Fi network in the choose list.
 */
public class WifiChooseItemBean {
    private String wifiName;
    private boolean checked;

    public WifiChooseItemBean(String wifiName, boolean checked) {
        this.wifiName = wifiName;
        this.checked = checked;
    }

    public String getWifiName() {
        return wifiName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
