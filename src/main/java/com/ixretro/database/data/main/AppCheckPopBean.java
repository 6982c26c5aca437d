/*
 * Describes one pop-up the app is asked to show: a device did, a popId, a popType, a raw pop_data
 * string and a PolicyBean of limits. The fields only carry values, so any interval or count in
 * PolicyBean has effect only if the code reading this bean applies it.
 */
package com.ixretro.database.data.main;

/**
 * 获取需要弹窗信息
 */

public class AppCheckPopBean {

    private long deviceDid;
    private int popId;
    private PolicyBean popPolicy;
    private int popType;
    /**
     * Held as an unparsed String; nothing here decodes it.
     */
    private String pop_data;

    public long getDeviceDid() {
        return deviceDid;
    }

    public int getPopId() {
        return popId;
    }

    public PolicyBean getPopPolicy() {
        return popPolicy;
    }

    public int getPopType() {
        return popType;
    }

    public String getPop_data() {
        return pop_data;
    }

    public void setDeviceDid(long deviceDid) {
        this.deviceDid = deviceDid;
    }

    public void setPopId(int popId) {
        this.popId = popId;
    }

    public void setPopPolicy(PolicyBean popPolicy) {
        this.popPolicy = popPolicy;
    }

    public void setPopType(int popType) {
        this.popType = popType;
    }

    public void setPop_data(String pop_data) {
        this.pop_data = pop_data;
    }

    /**
     * Four numeric limits: pop_interval_seconds is a long and the others are ints. All four
     * default to 0 when unset, and nothing in this class applies them, so their meaning rests with
     * the reader of this bean.
     */
    public static class PolicyBean {

        private int level;
        private long pop_interval_seconds;
        private int pop_max_times;
        private int pop_policy;

        public int getLevel() {
            return level;
        }

        public long getPop_interval_seconds() {
            return pop_interval_seconds;
        }

        public int getPop_max_times() {
            return pop_max_times;
        }

        public int getPop_policy() {
            return pop_policy;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public void setPop_interval_seconds(long pop_interval_seconds) {
            this.pop_interval_seconds = pop_interval_seconds;
        }

        public void setPop_max_times(int pop_max_times) {
            this.pop_max_times = pop_max_times;
        }

        public void setPop_policy(int pop_policy) {
            this.pop_policy = pop_policy;
        }
    }
}
