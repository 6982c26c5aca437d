package com.ixretro.abegal.main.util;

import android.app.Activity;

import java.util.Stack;

/**
 * The stack of AI and clip-selection screens opened on top of each other; finishActivity closes
 * the one opened last.
 */
public class AppManager {
    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.removeIf(Activity::isFinishing);
        activityStack.add(activity);
    }

    public void finishActivity() {
        activityStack.removeIf(Activity::isFinishing);
        if (!activityStack.isEmpty()) {
            activityStack.pop().finish();
        }
    }
}
