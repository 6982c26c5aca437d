// Stand-in for com.tencent.mars:mars-xlog (library not served): the local log file appender.
// Entries go to android.util.Log; there is no file appender, so flush and close do nothing.
package com.tencent.mars.xlog;

public class Log {

    public static void i(String tag, String msg) {
        android.util.Log.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        android.util.Log.e(tag, msg);
    }

    public static void appenderFlush(boolean isSync) {
    }

    public static void appenderClose() {
    }
}
