/*
 * Plain holder of a scanned device's name and address; both stay null until their setters run.
 */
package com.ixretro.abegal.configure.ui.fragment.bean;

/**
 * A Bluetooth device found by the guide's scan.
 */
public class EquipmentBean {
    private String name;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
