// Stand-in for the Aliyun player SDK logger (com.cicada.player.utils.Logger, library not served).
package com.cicada.player.utils;

import android.content.Context;

public class Logger {

    private static final Logger INSTANCE = new Logger();

    private boolean consoleLog = true;

    public static Logger getInstance(Context context) {
        return INSTANCE;
    }

    public void enableConsoleLog(boolean enable) {
        consoleLog = enable;
    }
}
