/*
 * Initializes and starts the TTAdSdk through init, which always runs initSdk and then startSdk in
 * that order. The static initialized flag is set right after TTAdSdk.init returns and guards both
 * steps. sdkStarted is only set later by the start callback, so isSdkStarted can still read false
 * just after init returns.
 */
package com.ixretro.common.config;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.helper.ABConstant;

public class AdManagerHolder {

    private static boolean sdkStarted;
    private static boolean initialized;

    private static TTAdConfig buildConfig(Context context) {
        return new TTAdConfig.Builder()
                .appId(ABConstant.ADN_APP_ID)//合作媒体的appid
                .useMediation(true)//在聚合sdk初始化时要传true
                .supportMultiProcess(false) //是否支持多进程
                .debug(true)
                .build();
    }
    private static void initSdk(Context context){

        // A repeated call only logs here, but init still goes on to startSdk, so TTAdSdk.start
        // runs again on every init call.
        if(initialized){

            ABLogUtil.LOGI("TTAdManagerHolder", "您已经初始化过了", false);
            return;
        }
        TTAdSdk.init(context, buildConfig(context));
        initialized = true;
        ABLogUtil.LOGI("TTAdManagerHolder", "穿山甲初始化成功", false);
    }

    /**
     * 获取穿山甲广告管理器
     */
    public static TTAdManager getAdManager() {

        return TTAdSdk.getAdManager();
    }
    public static boolean isSdkStarted(){
        return sdkStarted;
    }
    public static void init(Context context) {
        //初始化穿山甲SDK
        initSdk(context);

        //启动穿山甲SDK
        startSdk(context);
    }

    /**
     * 启动穿山甲SDK
     */

    private static void startSdk(Context context) {
        // Without a prior successful initSdk this only logs and returns, leaving sdkStarted
        // unchanged.
        if (!initialized) {
            ABLogUtil.LOGI("TTAdManagerHolder", "还没初始化SDK，请先进行初始化", false);
            return;
        }

        TTAdSdk.start(new TTAdSdk.Callback() {
            @Override
            public void success() {
                sdkStarted = true;
                Log.i("TTAdManagerHolder", "success: " + TTAdSdk.isSdkReady());
            }

            @Override
            public void fail(int code, String msg) {
                // A failed start clears the flag even if an earlier start had succeeded.
                sdkStarted = false;
                Log.i("TTAdManagerHolder", "fail:  code = " + code + " msg = " + msg);
            }
        });
    }
}
