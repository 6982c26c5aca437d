/*
 * Serializable bean for a storage package configuration, parsed from JSON by
 * StoragePkgCfgTypeConverter into the storagePkgCfg column of DeviceNew.
 */
package com.ixretro.database.data.user;

import java.io.Serializable;

public class StoragePkgCfg implements Serializable {
    /**
     * Primitives default to 0 and false, so a JSON object missing a key yields 0, which matches
     * none of the listed codes.
     */
    private int cloudType; //1-共享存储，2-独立存储
    /**
     * Read together with expireUnit: for example, 3 with unit 2 means three years, and 3 with unit
     * 1 means three days.
     */
    private int expireNum; //存储时限
    private int expireUnit; //存储时限单位：1-天，2-年
    private long noticeDay; //到期前通知天数
    private boolean supportTrial; //是否支持试用

    public int getCloudType() {
        return cloudType;
    }

    public int getExpireNum() {
        return expireNum;
    }

    public int getExpireUnit() {
        return expireUnit;
    }

    public long getNoticeDay() {
        return noticeDay;
    }

    public boolean isSupportTrial() {
        return supportTrial;
    }

    public void setCloudType(int cloudType) {
        this.cloudType = cloudType;
    }

    public void setExpireNum(int expireNum) {
        this.expireNum = expireNum;
    }

    public void setExpireUnit(int expireUnit) {
        this.expireUnit = expireUnit;
    }

    public void setNoticeDay(long noticeDay) {
        this.noticeDay = noticeDay;
    }

    public void setSupportTrial(boolean supportTrial) {
        this.supportTrial = supportTrial;
    }
}
