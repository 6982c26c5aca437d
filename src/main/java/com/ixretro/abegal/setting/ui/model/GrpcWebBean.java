/*
 * Pairs a long message id with a nested body, path and integer method. Both classes implement
 * Serializable so the whole object graph can be serialized, and accessors simply read or write
 * fields.
 */
package com.ixretro.abegal.setting.ui.model;

import java.io.Serializable;

public class GrpcWebBean implements Serializable {

    /**
     * Declared long here, while the other beans in this package keep msgid as an int.
     */
    private long msgid;
    private GrpcDataBean data;

    public GrpcDataBean getData() {
        return data;
    }

    public long getMsgid() {
        return msgid;
    }

    public void setData(GrpcDataBean data) {
        this.data = data;
    }

    public void setMsgid(long msgid) {
        this.msgid = msgid;
    }

    public static class GrpcDataBean implements Serializable {

        private String body;
        private String path;
        private int method;

        public String getBody() {
            return body;
        }

        public int getMethod() {
            return method;
        }

        public String getPath() {
            return path;
        }

        public void setBody(String body) {
            this.body = body;
        }

        public void setMethod(int method) {
            this.method = method;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
