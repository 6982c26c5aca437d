/*
 * Sends log messages to Android's Log and, when asked, also to the Mars xlog file appender. LOGE
 * always writes to Log.e, while LOGI and LOGIUPLOAD write to Log.i only when logiSwitch is on.
 * Local copies are prefixed with the current and main thread ids and flushed after each message.
 */
package com.ixretro.abegal.utils;

import android.os.Looper;
import android.util.Log;

import java.util.InvalidPropertiesFormatException;

/**
 * 日志打印控制类
 */
public class ABLogUtil {

    /**
     * Controls Log.i output only; error logs and xlog copies ignore it.
     */
    private static boolean logiSwitch = true;



    /**
     * 错误日志,支持将错误日志打印到本地
     * @param tag         tag
     * @param msg         msg
     * @param isException 是否创建一个异常对象（不会抛出）
     * @param isLocalLog  是否打印到本地
     */
    public static void LOGE(String tag, String msg, boolean isException, boolean isLocalLog) {
        Log.e(tag, msg);
        if (isException) {
            new InvalidPropertiesFormatException(msg);
        }
        if (isLocalLog) {
            // Comparing the two thread ids shows whether the call ran on the main thread.
            // appenderFlush(false) starts the flush without waiting for the write to finish.
            com.tencent.mars.xlog.Log.e(tag, " , currentThread ："+Thread.currentThread().getId()+ " , MainThread : "+ Looper.getMainLooper().getThread().getId()+" ------ " + msg);
            com.tencent.mars.xlog.Log.appenderFlush(false);
        }
    }

    /**
     * 普通日志
     * @param tag tag
     * @param msg msg
     * @param isLocalLog 是否打印到本地
     */
    public static void LOGI(String tag, String msg,boolean isLocalLog) {
        if (logiSwitch) {
            Log.i(tag, msg);
        }
        if (isLocalLog) {
            com.tencent.mars.xlog.Log.i(tag, " , currentThread ："+Thread.currentThread().getId()+ " , MainThread : "+Looper.getMainLooper().getThread().getId()+" ------ " + msg);
            com.tencent.mars.xlog.Log.appenderFlush(false);
        }
    }

    public static void LOGIUPLOAD(String tag,String msg) {
        if(logiSwitch){
            Log.i(tag,msg);
        }
        StringBuilder text = new StringBuilder();
        text.append(msg).append("\n");
    }
}
