/*
 * Bundles a message id, one user's profile and a list of device records into a single Serializable
 * object. Both nested classes also implement Serializable, which Java serialization requires for
 * every object reached from the outer instance. The ArrayList holding devices is itself
 * serializable, while deviceIccids is only typed as List, so it serializes only if the list
 * actually stored is serializable too. Every accessor reads or writes its field directly, with no
 * validation, copying or defaults beyond Java's.
 */
package com.ixretro.abegal.setting.ui.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class PageDeviceUserInfoBean implements Serializable {

    private int msgid;
    private UserInfoData userInfo;
    /**
     * Typed as ArrayList rather than List and stays null until setDeviceInfo. The getter hands
     * back the stored list itself, so edits made through it change this bean.
     */
    private ArrayList<DeviceInfoData> deviceInfo;

    public ArrayList<DeviceInfoData> getDeviceInfo() {
        return deviceInfo;
    }

    public int getMsgid() {
        return msgid;
    }

    public UserInfoData getUserInfo() {
        return userInfo;
    }

    public void setDeviceInfo(ArrayList<DeviceInfoData> deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    public void setUserInfo(UserInfoData userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * Profile data for one user; strings start null, booleans false and ints 0 until set.
     */
    public static class UserInfoData implements Serializable {

        /**
         * Boxed Long, so unlike the primitive ids elsewhere it can be null; unboxing a null from
         * getUserid into a long throws NullPointerException.
         */
        private Long userid;
        private String userNick;
        private String userEmail;
        private String userPhone;
        private String userRegionCode;
        private String userRegionServer;
        /**
         * Defaults to false when never set.
         */
        private boolean userHasPwd;
        /**
         * Plain int with default 0; the setter enforces no range.
         */
        private int userAdDensity;
        private String userImage;

        public int getUserAdDensity() {
            return userAdDensity;
        }

        public String getUserEmail() {
            return userEmail;
        }

        public String getUserImage() {
            return userImage;
        }

        public String getUserNick() {
            return userNick;
        }

        public String getUserPhone() {
            return userPhone;
        }

        public String getUserRegionCode() {
            return userRegionCode;
        }

        public String getUserRegionServer() {
            return userRegionServer;
        }

        public Long getUserid() {
            return userid;
        }

        public boolean isUserHasPwd() {
            return userHasPwd;
        }

        public void setUserAdDensity(int userAdDensity) {
            this.userAdDensity = userAdDensity;
        }

        public void setUserEmail(String userEmail) {
            this.userEmail = userEmail;
        }

        public void setUserHasPwd(boolean userHasPwd) {
            this.userHasPwd = userHasPwd;
        }

        public void setUserImage(String userImage) {
            this.userImage = userImage;
        }

        public void setUserNick(String userNick) {
            this.userNick = userNick;
        }

        public void setUserPhone(String userPhone) {
            this.userPhone = userPhone;
        }

        public void setUserRegionCode(String userRegionCode) {
            this.userRegionCode = userRegionCode;
        }

        public void setUserRegionServer(String userRegionServer) {
            this.userRegionServer = userRegionServer;
        }

        public void setUserid(Long userid) {
            this.userid = userid;
        }

    }

    /**
     * One device record; the id and permission are primitive longs defaulting to 0, the other ints
     * default to 0 and the strings to null.
     */
    public static class DeviceInfoData implements Serializable {

        private long deviceid;
        /**
         * Held as a long, so the setter accepts the full 64-bit range with no masking or checks.
         */
        private long devicePermission;
        private int deviceFirverCur;
        /**
         * A string kept next to the int deviceFirverCur; nothing here keeps the two consistent.
         */
        private String deviceFirverCurName;
        private int deviceRole;
        private int deviceConfigID;
        /**
         * A second, independent int next to deviceConfigID; the two have separate accessors and
         * are never combined here.
         */
        private int deviceConfig2ID;
        private String deviceType;
        private String deviceName;
        private String deviceRegion;
        private String deviceTokenName;
        /**
         * Declared as List, not ArrayList like deviceInfo. Whatever list is passed to
         * setDeviceIccids is stored and returned by reference, and it may be null.
         */
        private List<String> deviceIccids;

        public int getDeviceConfig2ID() {
            return deviceConfig2ID;
        }

        public int getDeviceConfigID() {
            return deviceConfigID;
        }

        public int getDeviceFirverCur() {
            return deviceFirverCur;
        }

        public String getDeviceFirverCurName() {
            return deviceFirverCurName;
        }

        public List<String> getDeviceIccids() {
            return deviceIccids;
        }

        public String getDeviceName() {
            return deviceName;
        }

        public long getDevicePermission() {
            return devicePermission;
        }

        public String getDeviceRegion() {
            return deviceRegion;
        }

        public int getDeviceRole() {
            return deviceRole;
        }

        public String getDeviceTokenName() {
            return deviceTokenName;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public long getDeviceid() {
            return deviceid;
        }

        public void setDeviceConfig2ID(int deviceConfig2ID) {
            this.deviceConfig2ID = deviceConfig2ID;
        }

        public void setDeviceConfigID(int deviceConfigID) {
            this.deviceConfigID = deviceConfigID;
        }

        public void setDeviceFirverCur(int deviceFirverCur) {
            this.deviceFirverCur = deviceFirverCur;
        }

        public void setDeviceFirverCurName(String deviceFirverCurName) {
            this.deviceFirverCurName = deviceFirverCurName;
        }

        public void setDeviceIccids(List<String> deviceIccids) {
            this.deviceIccids = deviceIccids;
        }

        public void setDeviceName(String deviceName) {
            this.deviceName = deviceName;
        }

        public void setDevicePermission(long devicePermission) {
            this.devicePermission = devicePermission;
        }

        public void setDeviceRegion(String deviceRegion) {
            this.deviceRegion = deviceRegion;
        }

        public void setDeviceRole(int deviceRole) {
            this.deviceRole = deviceRole;
        }

        public void setDeviceTokenName(String deviceTokenName) {
            this.deviceTokenName = deviceTokenName;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public void setDeviceid(long deviceid) {
            this.deviceid = deviceid;
        }

    }
}
