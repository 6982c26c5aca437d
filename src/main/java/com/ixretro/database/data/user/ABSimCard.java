package com.ixretro.database.data.user;

import java.io.Serializable;

/**
 * A SIM card (ICCID) of a 4G device.
 */
public class ABSimCard implements Serializable {
    private String iccid;

    public String getIccid() {
        return iccid;
    }

    public void setIccid(String iccid) {
        this.iccid = iccid;
    }
}
