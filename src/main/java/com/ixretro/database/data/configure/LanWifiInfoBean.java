/*
 * Groups two static holder classes for LAN data and has no members of its own. LanUserInfo keeps a
 * user id, region and token. LanWifiInfo keeps network sizes, a combined SSID/password string, an
 * encryption type and a reserved int. Every field is zero or null until set.
 */
package com.ixretro.database.data.configure;

public class LanWifiInfoBean {

    public static class LanUserInfo {

        /**
         * uid is a long while token is an int, so token values outside the int range cannot be
         * stored here.
         */
        private long uid;
        private String region;
        private int    token;

        public String getRegion() {
            return region;
        }

        public int getToken() {
            return token;
        }

        public long getUid() {
            return uid;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setToken(int token) {
            this.token = token;
        }

        public void setUid(long uid) {
            this.uid = uid;
        }
    }

    public static class LanWifiInfo {

        /**
         * Setters store each value as given, and nothing checks ssidSize or passSize against the
         * length of ssidpass.
         */
        private int    ssidSize;
        private int    passSize;
        private String ssidpass;
        private int    encType;
        private int    reserve;

        public int getEncType() {
            return encType;
        }

        public int getPassSize() {
            return passSize;
        }

        public int getReserve() {
            return reserve;
        }

        public int getSsidSize() {
            return ssidSize;
        }

        public String getSsidpass() {
            return ssidpass;
        }

        public void setEncType(int encType) {
            this.encType = encType;
        }

        public void setPassSize(int passSize) {
            this.passSize = passSize;
        }

        public void setReserve(int reserve) {
            this.reserve = reserve;
        }

        public void setSsidSize(int ssidSize) {
            this.ssidSize = ssidSize;
        }

        public void setSsidpass(String ssidpass) {
            this.ssidpass = ssidpass;
        }
    }
}
