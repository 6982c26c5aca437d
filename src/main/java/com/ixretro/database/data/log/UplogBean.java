/*
 * Groups log records under one index string for upload. Gson's @SerializedName annotations fix
 * every JSON key, so a Java field can be renamed without changing the wire format, while editing
 * an annotation value does change it. Each RecordsDTO is one record, and all of its fields are
 * reference types.
 */
package com.ixretro.database.data.log;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 埋点日志
 */

public class UplogBean {


    /**
     * Read and written under the key "records"; the field stays null if the JSON has no such key.
     */
    @SerializedName("records")
    private List<RecordsDTO> records;
    @SerializedName("index")
    private String index;

    public String getIndex() {
        return index;
    }

    public List<RecordsDTO> getRecords() {
        return records;
    }

    public void setIndex(String index) {
        this.index = index;
    }

    public void setRecords(List<RecordsDTO> records) {
        this.records = records;
    }

    /**
     * One record. Because code and level are Integer and the other fields are String, a missing
     * key leaves that field null rather than 0 or an empty string.
     */
    public static class RecordsDTO {
        /**
         * 用户账号
         */
        @SerializedName("account")
        private String account;
        /**
         * app名称
         */
        @SerializedName("appN")
        private String appN;
        /**
         * 自定义日志码
         */
        @SerializedName("code")
        private Integer code;
        /**
         * 摄像机did
         */
        @SerializedName("did")
        private String did;
        /**
         * 错误等级
         */
        @SerializedName("level")
        private Integer level;
        /**
         * 时间
         */
        @SerializedName("localTime")
        private String localTime;

        /**
         * 错误信息
         */
        @SerializedName("msg")
        private String msg;
        /**
         * 链路跟踪id
         */
        @SerializedName("traceId")
        private String traceId;


        public String getAccount() {
            return account;
        }

        public String getAppN() {
            return appN;
        }

        /**
         * Returns the boxed code, so assigning it to an int throws NullPointerException when the
         * key was absent.
         */
        public Integer getCode() {
            return code;
        }

        public String getDid() {
            return did;
        }

        /**
         * Same as getCode: the level may be null and must be checked before unboxing.
         */
        public Integer getLevel() {
            return level;
        }

        /**
         * localTime is kept as a String, so no date parsing or format check happens in this bean.
         */
        public String getLocalTime() {
            return localTime;
        }

        public String getMsg() {
            return msg;
        }

        public String getTraceId() {
            return traceId;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public void setAppN(String appN) {
            this.appN = appN;
        }

        public void setCode(Integer code) {
            this.code = code;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setLevel(Integer level) {
            this.level = level;
        }

        public void setLocalTime(String localTime) {
            this.localTime = localTime;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }

        public void setTraceId(String traceId) {
            this.traceId = traceId;
        }
    }
}
