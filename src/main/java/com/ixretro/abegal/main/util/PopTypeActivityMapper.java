/*
 * Maps integer pop-type codes to the activity class to open, from a fixed table filled once when
 * the class loads.
 */
package com.ixretro.abegal.main.util;

import android.app.Activity;

import com.ixretro.abegal.main.ui.HomeActivity;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.long_video.LongVideoNewActivity;
import com.ixretro.abegal.main.ui.playback.RecordActivity;

import java.util.HashMap;
import java.util.Map;

public class PopTypeActivityMapper {
    private static final Map<Integer, Class<? extends Activity>> activityMap = new HashMap<>();

    static {
        activityMap.put(2, MainPageActivity.class);
        activityMap.put(3, HomeActivity.class);
        activityMap.put(4, RecordActivity.class);
        activityMap.put(5, LongVideoNewActivity.class);
    }

    public static Class<? extends Activity> getActivityClass(int popType) {
        // Only codes 2 to 5 are mapped; any other code, such as 1 or 6, returns null, which
        // callers must handle.
        return activityMap.get(popType);
    }
}
