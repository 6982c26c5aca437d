/*
 * Plain data holder for the param part of a bind request: a client id, an open user id, a
 * telephone number and its country code. Each is a string with a getter and a setter, and each
 * stays null until set.
 */
package com.ixretro.network.wd;

/**
 * description: 微店 open.bind 接口的 param 参数
 */
public class WDParamBean {

    private String clientId;
    private String openUserId;
    private String telephone;
    private String countryCode;

    public String getClientId() {
        return clientId;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    public String getOpenUserId() {
        return openUserId;
    }

    public void setOpenUserId(String openUserId) {
        this.openUserId = openUserId;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }
}
