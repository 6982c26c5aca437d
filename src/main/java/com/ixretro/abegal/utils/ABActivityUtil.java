/*
 * Keeps one process-wide registry that maps integer keys to Activity instances, plus a boolean
 * flag that is only stored and read back. getInstance creates the single instance lazily on its
 * first call.
 */
package com.ixretro.abegal.utils;

import android.app.Activity;
import android.util.SparseArray;

public class ABActivityUtil {

    private static ABActivityUtil sActivityUtils;
    private final SparseArray<Activity> mActivitySparseArray = new SparseArray<>();
    private boolean isWaitIntentLogin = false;

    private ABActivityUtil() {

    }

    public static ABActivityUtil getInstance() {
        if (sActivityUtils == null) sActivityUtils = new ABActivityUtil();
        return sActivityUtils;
    }

    /**
     * Registering under a key that already holds an Activity finishes that older Activity before
     * replacing it, so the replaced screen is closed and not just dropped from the map.
     */
    public void addActivitySpare(int key, Activity value) {
        Activity existingActivity = mActivitySparseArray.get(key);
        if (existingActivity != null) {
            existingActivity.finish();
        }
        mActivitySparseArray.put(key, value);
    }

    public Activity getActivitySpare(int key) {
        return mActivitySparseArray.get(key);
    }

    public int getSize () {
        return mActivitySparseArray.size();
    }

    public boolean getWaitIntentLogin() {
        return isWaitIntentLogin;
    }

    /**
     * Returns null and changes nothing when the key is absent.
     */
    public Activity removeActivitySpare(int key) {
        Activity activity = getActivitySpare(key);
        if (activity != null) {
            mActivitySparseArray.remove(key);
        }

        return activity;
    }

    public void setWaitIntentLogin(boolean waitIntentLogin) {
        isWaitIntentLogin = waitIntentLogin;
    }
}
