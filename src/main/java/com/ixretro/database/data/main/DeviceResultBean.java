package com.ixretro.database.data.main;

import java.util.List;

/**
 * Device list reply of the legacy platform.
 */
public class DeviceResultBean {
    private List<DeviceBean> results;

    public List<DeviceBean> getResults() {
        return results;
    }
}
