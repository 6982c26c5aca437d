/*
 * Wraps a network result together with a status that holds a code and a reason. The factories
 * build three states. error sets code -1 and the message. success attaches a new status whose code
 * stays at the int default of 0. loading leaves the status null, so a null status marks a result
 * that is still loading.
 */
package com.ixretro.network;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * description: 网络请求 返回结果要求实体类
 *
 */

public class WDHttpResult<T> {

    private StatusBean status;
    private T result;

    /**
     * Private, so instances come only from the static factories.
     */
    private WDHttpResult(@NonNull StatusBean status, @Nullable T result) {
        this.status = status;
        this.result = result;
    }

    public static <T> WDHttpResult<T> error(String message, @Nullable T result) {
        // StatusBean is an inner class and needs an existing wrapper to be created, so the wrapper
        // is built with a null status first and the status is set afterwards.
        WDHttpResult<T> httpResult = new WDHttpResult<>(null, result);
        httpResult.setStatus(httpResult.new StatusBean());
        httpResult.getStatus().setStatus_code(-1);
        httpResult.getStatus().setStatus_reason(message);
        return httpResult;
    }

    public static <T> WDHttpResult<T> loading(@Nullable T result) {
        return new WDHttpResult<>(null, result);
    }

    public static <T> WDHttpResult<T> success(@NonNull T result) {
        WDHttpResult<T> httpResult = new WDHttpResult<>(null, result);
        // The code stays 0 and the reason stays null unless they are set later.
        httpResult.setStatus(httpResult.new StatusBean());
        return httpResult;
    }

    public T getResult() {
        return result;
    }

    public StatusBean getStatus() {
        return status;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public void setStatus(StatusBean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "HttpResult{" + "status=" + status + ", result=" + result + '}';
    }

    /**
     * Non-static inner class, so each StatusBean is tied to the wrapper that created it.
     */
    public class StatusBean {
        private int status_code;
        private String status_reason;

        public int getStatus_code() {
            return status_code;
        }

        public String getStatus_reason() {
            return status_reason;
        }

        public void setStatus_code(int status_code) {
            this.status_code = status_code;
        }

        public void setStatus_reason(String status_reason) {
            this.status_reason = status_reason;
        }
    }


}
