/*
 * Plain holder for one message item: a device remark, an int did, an image string, a nickname and
 * an int share status. Each field has a getter and a setter, and neither checks its value.
 */
package com.ixretro.database.data.message;

/**
 * 消息Bean
 */
public class MessageItemParamsBean {

    private String deviceRemark;
    private int did;
    private String masterImg;
    private String nickname;
    /**
     * An int with no range check; like did, it reads 0 until it is set.
     */
    private int shareStatus;

    public String getDeviceRemark() {
        return deviceRemark;
    }

    public int getDid() {
        return did;
    }

    public String getMasterImg() {
        return masterImg;
    }

    public String getNickname() {
        return nickname;
    }

    public int getShareStatus() {
        return shareStatus;
    }

    public void setDeviceRemark(String deviceRemark) {
        this.deviceRemark = deviceRemark;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public void setMasterImg(String masterImg) {
        this.masterImg = masterImg;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setShareStatus(int shareStatus) {
        this.shareStatus = shareStatus;
    }
}
