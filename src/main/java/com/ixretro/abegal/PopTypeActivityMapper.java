/*
 * Maps a pop type number to an activity class: 2 gives MainPageActivity, 3 gives HomeActivity, and
 * any other value such as 4 returns null.
 */
package com.ixretro.abegal;

import android.app.Activity;

import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.abegal.main.ui.MainPageActivity;

import java.util.HashMap;
import java.util.Map;

public class  PopTypeActivityMapper {
    private static final Map<Integer, Class<? extends Activity>> activityMap = new HashMap<>();

    static {
        activityMap.put(2, MainPageActivity.class);
        activityMap.put(3, HomeActivity.class);
    }

    public static Class<? extends Activity> getActivityClass(int popType) {
        return activityMap.get(popType);
    }
}
