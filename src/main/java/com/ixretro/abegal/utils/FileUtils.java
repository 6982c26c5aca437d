/*
 * Returns the app's external files directory with a trailing separator, or internal files storage
 * when external is unavailable.
 */
package com.ixretro.abegal.utils;

import android.content.Context;

import java.io.File;

/**
 * 文件目录
 */
public class FileUtils {

    /**
     * 应用的文件目录,以分隔符结尾;优先使用外部存储的应用目录
     */
    public static String getDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            dir = context.getFilesDir();
        }
        return dir.getAbsolutePath() + File.separator;
    }
}
