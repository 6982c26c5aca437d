/*
 * Generic envelope for server replies, holding a status code, a message and a typed data payload;
 * when Gson parses a reply, the field names must match its status, msg and data keys.
 */
package com.ixretro.network;

/**
 * description: 网络请求 返回结果要求实体类 {status, msg, data}
 */

public class HttpResult<T> {

    private int status;
    private String msg;
    private T data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "HttpResult{" + "status=" + status + ", msg='" + msg + '\'' + ", data=" + data + '}';
    }
}
