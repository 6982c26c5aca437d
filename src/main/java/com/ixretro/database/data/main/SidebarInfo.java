/*
 * Read-only holder of three side-bar counts and a vip string. With no setters, the counts stay 0
 * and vip stays null unless the fields are filled from outside.
 */
package com.ixretro.database.data.main;

/**
 * Counters shown in the side bar.
 */
public class SidebarInfo {
    private int deviceAmount;
    private int labelAmount;
    private int bagelAmount;
    private String vip;

    public int getDeviceAmount() {
        return deviceAmount;
    }

    public int getLabelAmount() {
        return labelAmount;
    }

    public int getBagelAmount() {
        return bagelAmount;
    }

    public String getVip() {
        return vip;
    }
}
