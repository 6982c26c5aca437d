/*
 * Serializable bean for a storage package on a device, parsed from JSON by
 * UserStorageTypeConverter into the userStorage column of DeviceNew. Every field is boxed, so any
 * key absent from the stored JSON leaves its field null, and any getter may return null. None of
 * these getters substitutes a default the way several DeviceNew getters do.
 */
package com.ixretro.database.data.user;

import java.io.Serializable;

public class UserStorage implements Serializable {
    private Long activePackageId; //激活的存储包id
    private Long beginTime;       //存储包生效时间
    /**
     * Values marked as second-level timestamps must be multiplied by 1000 before use with Java
     * millisecond APIs such as Date; for example, 1700000000 becomes 1700000000000.
     */
    private Long closeNoticeTime; //存储包到期前通知时间（秒级时间戳）
    private Long createTime;      //存储包创建时间（秒级时间戳）
    private Long did;
    private Long effectiveTime;   //存储包过期时间（秒级时间戳）
    private Long endTime;         //存储包失效时间
    private Long expireTime;      //存储包失效时间（秒级时间戳）
    private String packageCode;   //存储包code
    private String packageName;   //存储包名称
    /**
     * Unlike the other times, this one is a String, so its format is whatever the JSON supplied.
     */
    private String saveExpireTime;//存储过期时间
    /**
     * Boxed, so a check such as status == 1 unboxes and throws NullPointerException when the key
     * was absent; test for null first.
     */
    private Integer status;       //1-有效 2 -无效
    private Integer switchOn;
    private Long uid;
    private Long updateTime;      //存储包更新时间（秒级时间戳）

    public Long getActivePackageId() {
        return activePackageId;
    }

    public Long getBeginTime() {
        return beginTime;
    }

    public Long getCloseNoticeTime() {
        return closeNoticeTime;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getDid() {
        return did;
    }

    public Long getEffectiveTime() {
        return effectiveTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public Long getExpireTime() {
        return expireTime;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getSaveExpireTime() {
        return saveExpireTime;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getSwitchOn() {
        return switchOn;
    }

    public Long getUid() {
        return uid;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setActivePackageId(Long activePackageId) {
        this.activePackageId = activePackageId;
    }

    public void setBeginTime(Long beginTime) {
        this.beginTime = beginTime;
    }

    public void setCloseNoticeTime(Long closeNoticeTime) {
        this.closeNoticeTime = closeNoticeTime;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setDid(Long did) {
        this.did = did;
    }

    public void setEffectiveTime(Long effectiveTime) {
        this.effectiveTime = effectiveTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setExpireTime(Long expireTime) {
        this.expireTime = expireTime;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setSaveExpireTime(String saveExpireTime) {
        this.saveExpireTime = saveExpireTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setSwitchOn(Integer switchOn) {
        this.switchOn = switchOn;
    }

    public void setUid(Long uid) {
        this.uid = uid;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }
}
