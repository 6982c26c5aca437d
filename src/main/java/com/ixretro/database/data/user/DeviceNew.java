/*
 * Room entity for table newdevicelist, with one row per device keyed by did; it is also
 * Serializable, as are its nested StoragePkgCfg, TocoLinkAddr and UserStorage types. Scalar fields
 * map to their own columns. The SIM card list, link address list, device config, alert info,
 * storage package config and user storage are each flattened to one JSON text column by the Gson
 * converter named on the field. Several Integer getters replace a null with a default, 0 or 1 for
 * status, and the rest return the raw value.
 */
package com.ixretro.database.data.user;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.TypeConverters;

import com.ixretro.database.data.main.DeviceConfBean;

import java.io.Serializable;
import java.util.List;

@Entity(tableName = "newdevicelist", primaryKeys = "did")
public class DeviceNew implements Serializable {

    /**
     * Room requires the primary key column to be non-null, which is why the boxed Long carries
     * this annotation.
     */
    @NonNull
    private Long did;
    private String cn;
    private String remark;
    private Integer role;
    private String token;
    private String deviceToken;
    private Long perm;
    private Long createTime;
    private String devType;
    private Integer packageType;
    private Integer packageStatus;
    private Long packageStartTime;
    private Long packageEndTime;
    private Integer onlineStatus;
    private Integer deviceSingal;
    private String savaSnapPath;
    private String savaSnapPath1;
    private String savaSnapPath2;
    /**
     * Primitive, so it defaults to false and is never null; its accessors are isNewDevice and
     * setNewDevice rather than get and set names.
     */
    private boolean isNewDevice;
    private Integer status;
    /**
     * Both getters turn a null id into 0, so callers never have to unbox a null.
     */
    private Integer configId;
    private Integer customConfigId;

    /**
     * Kept as one JSON text column; when the column is null the converter returns an empty
     * immutable list, so adding to it then throws UnsupportedOperationException.
     */
    @TypeConverters(ABSimCardDataBeanTypeConverter.class)
    private List<ABSimCard> simCards;

    /**
     * Same list handling as simCards: a null column reads back as an empty immutable list, while
     * stored JSON reads back as a fresh list.
     */
    @TypeConverters(TocoLinkAddrDataBeanTypeConverter.class)
    private List<TocoLinkAddr> linkList;

    /**
     * Single-object JSON columns: for this field and alertInfoBean a null column stays null,
     * unlike the two list columns above.
     */
    @TypeConverters(DeviceConfBeanTypeConverter.class)
    private DeviceConfBean deviceConfBean;

    @TypeConverters(AlertInfoBeanTypeConverter.class)
    private AlertInfoBean alertInfoBean;

    private String regionCode;
    private String deviceOfUser;
    private String deviceOfUserId;
    /**
     * Returned as stored with no default, so it may be null.
     */
    private Integer isRegionDev;
    private Integer sortIndex;




    /**
     * No default is applied in these getters, so both may be null.
     */
    private Long packageTrialDay;
    private Long packageNoticeDay;
    /**
     * Each of these two is held as a Gson JSON column; null is stored as null and read back as
     * null.
     */
    @TypeConverters(StoragePkgCfgTypeConverter.class)
    private StoragePkgCfg storagePkgCfg;
    @TypeConverters(UserStorageTypeConverter.class)
    private UserStorage userStorage;
    /**
     * Its getter reports 0 when this is null.
     */
    private Integer storageTrial;

    public AlertInfoBean getAlertInfoBean() {
        return alertInfoBean;
    }

    public String getCn() {
        return cn;
    }

    /**
     * Because Room reads private fields through their getters when it writes a row, a null
     * configId is saved as 0. For example, inserting an instance without setConfigId stores 0, and
     * later reads return 0.
     */
    public Integer getConfigId() { return configId == null ? 0 : configId;}

    public Long getCreateTime() {
        return createTime;
    }

    /**
     * Same rule as getConfigId: null is reported and saved as 0.
     */
    public Integer getCustomConfigId() {return customConfigId == null ? 0 : customConfigId;}

    public String getDevType() {
        return devType;
    }

    public DeviceConfBean getDeviceConfBean() {
        return deviceConfBean;
    }

    public String getDeviceOfUser() {
        return deviceOfUser;
    }

    public String getDeviceOfUserId() {
        return deviceOfUserId;
    }

    public Integer getDeviceSingal() {
        return deviceSingal;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    @NonNull
    public Long getDid() {
        return did;
    }

    public Integer getIsRegionDev() {
        return isRegionDev;
    }

    /**
     * Not null after a read from the table, since the converter swaps a null column for an empty
     * list; it can be null on an instance built in code until setLinkList is called.
     */
    public List<TocoLinkAddr> getLinkList() {
        return linkList;
    }

    /**
     * Null becomes 0, so a device whose online status was never set reads, and is saved, as 0.
     */
    public Integer getOnlineStatus() {
        return onlineStatus == null ? 0 : onlineStatus;
    }

    public Long getPackageEndTime() {
        return packageEndTime;
    }

    public Long getPackageNoticeDay() {
        return packageNoticeDay;
    }

    public Long getPackageStartTime() {
        return packageStartTime;
    }

    public Integer getPackageStatus() {
        return packageStatus;
    }

    public Long getPackageTrialDay() {
        return packageTrialDay;
    }
    /**
     * Null is reported as 0.
     */
    public Integer getPackageType() { return packageType == null ? 0 : packageType;}

    public Long getPerm() {
        return perm;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public String getRemark() {
        return remark;
    }

    public Integer getRole() {
        return role;
    }

    public String getSavaSnapPath() {
        return savaSnapPath;
    }

    public String getSavaSnapPath1() {
        return savaSnapPath1;
    }

    public String getSavaSnapPath2() {
        return savaSnapPath2;
    }

    /**
     * Not null after a read from the table; it can be null on an instance built in code until
     * setSimCards is called.
     */
    public List<ABSimCard> getSimCards() {
        return simCards;
    }

    /**
     * Null is reported as 0, and because Room writes through this getter, an unset index is stored
     * as 0.
     */
    public Integer getSortIndex() { return sortIndex == null ? 0 : sortIndex;}

    /**
     * Unlike the other defaulting getters, a null status reads as 1, not 0.
     */
    public Integer getStatus() { return status == null ? 1 : status;}

    public StoragePkgCfg getStoragePkgCfg() {
        return storagePkgCfg;
    }

    /**
     * Null is reported as 0.
     */
    public Integer getStorageTrial() { return storageTrial == null ? 0 : storageTrial;}

    public String getToken() {
        return token;
    }

    public UserStorage getUserStorage() {
        return userStorage;
    }

    public boolean isNewDevice() {
        return isNewDevice;
    }


    public void setAlertInfoBean(AlertInfoBean alertInfoBean) {
        this.alertInfoBean = alertInfoBean;
    }

    public void setCn(String cn) {
        this.cn = cn;
    }

    public void setConfigId(Integer configId) { this.configId = configId;}

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setCustomConfigId(Integer customConfigId) {this.customConfigId = customConfigId;}

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDeviceConfBean(DeviceConfBean deviceConfBean) {
        this.deviceConfBean = deviceConfBean;
    }

    public void setDeviceOfUser(String deviceOfUser) {
        this.deviceOfUser = deviceOfUser;
    }

    public void setDeviceOfUserId(String deviceOfUserId) {
        this.deviceOfUserId = deviceOfUserId;
    }

    public void setDeviceSingal(Integer deviceSingal) {
        this.deviceSingal = deviceSingal;
    }

    public void setDeviceToken(String deviceToken) {
        this.deviceToken = deviceToken;
    }

    /**
     * The caller must pass a non-null did, because it is the primary key.
     */
    public void setDid(@NonNull Long did) {
        this.did = did;
    }

    public void setIsRegionDev(Integer isRegionDev) {
        this.isRegionDev = isRegionDev;
    }

    public void setLinkList(List<TocoLinkAddr> linkList) {
        this.linkList = linkList;
    }

    public void setNewDevice(boolean newDevice) {
        isNewDevice = newDevice;
    }

    public void setOnlineStatus(Integer onlineStatus) {
        this.onlineStatus = onlineStatus;
    }

    public void setPackageEndTime(Long packageEndTime) {
        this.packageEndTime = packageEndTime;
    }

    public void setPackageNoticeDay(Long packageNoticeDay) {
        this.packageNoticeDay = packageNoticeDay;
    }

    public void setPackageStartTime(Long packageStartTime) {
        this.packageStartTime = packageStartTime;
    }

    public void setPackageStatus(Integer packageStatus) {
        this.packageStatus = packageStatus;
    }

    public void setPackageTrialDay(Long packageTrialDay) {
        this.packageTrialDay = packageTrialDay;
    }

    public void setPackageType(Integer packageType) {
        this.packageType = packageType;
    }

    public void setPerm(Long perm) {
        this.perm = perm;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRole(Integer role) {
        this.role = role;
    }

    public void setSavaSnapPath(String savaSnapPath) {
        this.savaSnapPath = savaSnapPath;
    }

    public void setSavaSnapPath1(String savaSnapPath1) {
        this.savaSnapPath1 = savaSnapPath1;
    }

    public void setSavaSnapPath2(String savaSnapPath2) {
        this.savaSnapPath2 = savaSnapPath2;
    }

    public void setSimCards(List<ABSimCard> simCards) {
        this.simCards = simCards;
    }

    public void setSortIndex(Integer sortIndex) {this.sortIndex = sortIndex;}

    public void setStatus(Integer status) {this.status = status;}

    public void setStoragePkgCfg(StoragePkgCfg storagePkgCfg) {
        this.storagePkgCfg = storagePkgCfg;
    }

    public void setStorageTrial(Integer storageTrial) {this.storageTrial = storageTrial;}

    public void setToken(String token) {
        this.token = token;
    }

    public void setUserStorage(UserStorage userStorage) {
        this.userStorage = userStorage;
    }

    /**
     * Builds a readable dump of the main scalar fields for logging. The nested lists and device
     * config print through their own toString, and fields not listed here, such as the storage
     * data, do not appear.
     */
    @Override
    public String toString() {
        return "DeviceNew{" +
                "did=" + did +
                ", cn='" + cn + '\'' +
                ", remark='" + remark + '\'' +
                ", role=" + role +
                ", token='" + token + '\'' +
                ", deviceToken='" + deviceToken + '\'' +
                ", perm=" + perm +
                ", createTime=" + createTime +
                ", devType='" + devType + '\'' +
                ", packageStatus=" + packageStatus +
                ", packageStartTime=" + packageStartTime +
                ", packageEndTime=" + packageEndTime +
                ", onlineStatus=" + onlineStatus +
                ", deviceSingal=" + deviceSingal +
                ", savaSnapPath='" + savaSnapPath + '\'' +
                ", isNewDevice=" + isNewDevice +
                ", simCards=" + simCards +
                ", linkList=" + linkList +
                ", deviceConfBean=" + deviceConfBean +
                '}';
    }
}
