package com.ixretro.database.data.configure;

/**
 * Owner of a device that is already bound (configuration reply 20025).
 */
public class Conf20025ResultBean {
    private String mobile;
    private String email;

    public String getMobile() {
        return mobile;
    }

    public String getEmail() {
        return email;
    }
}
