/*
 * Carries one message, numbered by msgid, with a data block (nonce, body and device id) and an
 * error block (code, description and domain). Both blocks are plain fields with getters and
 * setters. Nothing here requires that only one of them is set, so callers test each for null.
 */
package com.ixretro.database.data.setting;

public class IotWebBean {

    /**
     * Primitive, so a message without an id reads as 0.
     */
    private int msgid;
    private IotDataBean data;
    private IotErrorDataBean error;

    public IotDataBean getData() {
        return data;
    }

    public IotErrorDataBean getError() {
        return error;
    }

    public int getMsgid() {
        return msgid;
    }

    public void setData(IotDataBean data) {
        this.data = data;
    }

    public void setError(IotErrorDataBean error) {
        this.error = error;
    }

    public void setMsgid(int msgid) {
        this.msgid = msgid;
    }

    /**
     * Data part of a message; nonce and body are returned as stored and may be null.
     */
    public static class IotDataBean {

        private String nonce;
        private String body;
        /**
         * This is boxed, so a missing did can stay null. getDid then reads it as 0, while setDid
         * always stores a value.
         */
        private Long did;

        public String getBody() {
            return body;
        }

        public long getDid() {
            return did == null ? 0 : did;
        }

        public String getNonce() {
            return nonce;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setDid(long did) {
            this.did = did;
        }

        public void setNonce(String nonce) {
            this.nonce = nonce;
        }
    }

    public static class IotErrorDataBean {

        /**
         * code is primitive and reads as 0 when absent, while description and domain stay null.
         */
        private int code;
        private String description;
        private String domain;

        public int getCode() {
            return code;
        }

        public String getDescription() {
            return description;
        }

        public String getDomain() {
            return domain;
        }

        public void setCode(int code) {
            this.code = code;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public void setDomain(String domain) {
            this.domain = domain;
        }
    }
}
