package com.ixretro.database.data.main;

/**
 * Share code of a device; token is the code put into the QR image and exp its expiry time.
 */
public class ShareQRCodeBean {
    private String token;
    private String exp;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getExp() {
        return exp;
    }

    public void setExp(String exp) {
        this.exp = exp;
    }
}
