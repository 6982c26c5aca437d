/*
 * A count and a list of device-type commands, readable only, since no setter or constructor here
 * fills either field.
 */
package com.ixretro.database.data.result;

import com.ixretro.database.data.device.ABCommandBean;

import java.util.List;

/**
 * Commands of a device type (legacy platform).
 */
public class ABCommandResultBean {
    /**
     * Kept apart from results; nothing checks that it matches the list's size.
     */
    private int numResults;
    private List<ABCommandBean> results;

    public int getNumResults() {
        return numResults;
    }

    public List<ABCommandBean> getResults() {
        return results;
    }
}
