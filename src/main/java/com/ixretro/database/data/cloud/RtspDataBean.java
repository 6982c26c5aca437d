/*
 * Plain holder for five RTSP-related strings: a base URL, device token, expiration, signed URL and
 * signature. The fields are package-private with no defaults, so each stays null until its setter
 * runs. Expiration is kept as a string rather than parsed.
 */
package com.ixretro.database.data.cloud;

public class RtspDataBean {

    String baseUrl;
    String deviceToken;
    String expiration;
    String signUrl;
    String signature;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getExpiration() {
        return expiration;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public void setExpiration(String expiration) {
        this.expiration = expiration;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
