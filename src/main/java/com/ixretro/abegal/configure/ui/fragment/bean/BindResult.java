/*
 * Plain mutable holder of five values: a success flag, an error code and message, a did and a wait
 * in seconds. Each is reachable both as a public field and through a getter and setter, so either
 * path reads and writes the same state.
 */
package com.ixretro.abegal.configure.ui.fragment.bean;

public class BindResult {
    /**
     * Boxed Long, so it stays null until set, unlike errCode, which starts at 0; the same holds
     * for waitNoticeSeconds.
     */
    public Long did;
    public int errCode;
    public String errMessag;
    public boolean isSuccess;
    public Long waitNoticeSeconds;

    public Long getDid() {
        return did;
    }

    public int getErrCode() {
        return errCode;
    }

    public String getErrMessag() {
        return errMessag;
    }

    public Long getWaitNoticeSeconds() {
        return waitNoticeSeconds;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public void setErrCode(int errCode) {
        this.errCode = errCode;
    }

    public void setErrMessag(String errMessag) {
        this.errMessag = errMessag;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    public void setWaitNoticeSeconds(Long waitNoticeSeconds) {
        this.waitNoticeSeconds = waitNoticeSeconds;
    }
}
