package com.ixretro.database.data.login;

/**
 * Customer-service configuration of the app.
 */
public class CSConfigBean {
    private String cs_channel;

    public String getCs_channel() {
        return cs_channel;
    }
}
