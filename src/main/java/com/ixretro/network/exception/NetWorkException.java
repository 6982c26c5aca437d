/*
 * Checked exception that carries a message and an integer error code; the message-only constructor
 * leaves the code at 0, so 0 also means no code was given.
 */
package com.ixretro.network.exception;

/**
 * description: 网络请求异常，携带服务器或本地错误码
 */
public class NetWorkException extends Exception {

    private int errorCode;

    public NetWorkException(String message) {
        super(message);
    }

    public NetWorkException(String message, int errorCode) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }

    @Override
    public String toString() {
        return "NetWorkException{" + "errorCode=" + errorCode + ", message=" + getMessage() + '}';
    }
}
