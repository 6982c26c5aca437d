/*
 * Stores and reads typed values in the private SharedPreferences file shared_config, with the
 * public constants here used as key names. Each setter writes synchronously with commit and, if
 * that returns false, queues the same write with apply on the same editor. Getters give fixed
 * defaults for absent keys: 0 for int and long, an empty string, and true for booleans.
 */
package com.ixretro.abegal.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ABSharedUtil {
    private static final String FILE_NAME = "shared_config";
    public static final String GO_CLIENT_ID = "go-client-id";
    public static final String HF_CSCONFIG = "CSConfig";

    public static final String HF_CSCONFIG_USEREMAL = "CSConfig_User_Email";


    public static final String OVERLAY_PERMISSION = "OVERLAY_PERMISSION";
    public static final String SELF_STARTING_PERMISSION = "SELF_STARTING_PERMISSION";

    public static final String ALL_PEOPLE_MARK_TIPS = "ALL_PEOPLE_MARK_TIPS";
    public static final String LONG_VIDEO_TIPS_SHOW = "LONG_VIDEO_TIPS_SHOW";
    public static final String DETECT_VIDEO_TIPS_SHOW = "DETECT_VIDEO_TIPS_SHOW";
    public static final String LOGIN_SHOW_SET_PASSWORD = "LOGIN_SHOW_SET_PASSWORD";
    public static final String AGREE_PRIVACY_POLICY = "AGREE_PRIVACY_POLICY";

    public static void setInt(Context context, String key, int value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // commit blocks until the write is stored and reports failure, while apply reports
        // nothing, so the setters return void and the caller cannot tell which path ran.
        if (!editor.putInt(key, value).commit())
            editor.putInt(key, value).apply();
    }

    public static int getInt(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // A missing key returns 0, so a stored 0 cannot be told apart from a key never written.
        return sp.getInt(key, 0);
    }

    public static void setString(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (!editor.putString(key, value).commit())
            editor.putString(key, value).apply();
    }

    public static String getString(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // A missing key gives an empty string, not null.
        return sp.getString(key, "");
    }

    public static void setLong(Context context, String key, long value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (!editor.putLong(key, value).commit())
            editor.putLong(key, value).apply();
    }

    public static long getLong(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        return sp.getLong(key, 0L);
    }

    public static void setBoolean(Context context, String key, boolean value) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        if (!editor.putBoolean(key, value).commit())
            editor.putBoolean(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        // A flag never written reads as true, so code that needs false must store it explicitly.
        return sp.getBoolean(key, true);
    }

    public static boolean removeForKey(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        // The result reflects only the commit; when it fails the apply fallback still runs, yet
        // false is returned.
        boolean isSuccess =editor.remove(key).commit();
        if (!isSuccess)
            editor.remove(key).apply();
        return isSuccess;
    }

}
