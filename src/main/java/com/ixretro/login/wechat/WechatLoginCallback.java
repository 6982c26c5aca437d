/*
 * Receives WeChat login results: auth code values on success, an error code otherwise.
 */
package com.ixretro.login.wechat;

public interface WechatLoginCallback {
    void onSuccess(String...result);
    void onError(int errorCode);
}
