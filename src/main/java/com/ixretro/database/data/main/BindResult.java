/*
 * Carries the outcome of a bind request: a success flag with errCode and errMessag, plus did,
 * deviceToken and waitNoticeSeconds. did and waitNoticeSeconds are boxed Longs, so they stay null
 * when not supplied, and unboxing them to long then throws NullPointerException.
 */
package com.ixretro.database.data.main;

public class BindResult {


    /**
     * isSuccess : true
     * errCode : 0
     * errMessag : s
     */
    public boolean isSuccess;
    public int errCode;
    public String errMessag;
    /**
     * did :
     * deviceToken :
     * waitNoticeSeconds :
     */

    public Long did;
    private String deviceToken;
    public Long waitNoticeSeconds;

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public int getErrCode() {
        return errCode;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public String getErrMessag() {
        return errMessag;
    }

    public void setErrMessag(String errMessag) {
        this.errMessag = errMessag;
    }

    /**
     * Returns null, not 0, when no did was set.
     */
    public Long getDid() {
        return did;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public Long getWaitNoticeSeconds() {
        return waitNoticeSeconds;
    }

    public void setWaitNoticeSeconds(Long waitNoticeSeconds) {
        this.waitNoticeSeconds = waitNoticeSeconds;
    }
}
