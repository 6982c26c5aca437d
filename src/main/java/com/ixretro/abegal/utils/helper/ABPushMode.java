/*
 * Integer codes for push-notification modes, with -1 standing for all modes. MODE is an annotation
 * kept only in source, with no members.
 */
package com.ixretro.abegal.utils.helper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class ABPushMode {

    public static final int PUSH_ALL = -1;
    public static final int PUSH_DEVICE_UP = 0;
    public static final int PUSH_BUTTON_DETECT = 1;
    public static final int PUSH_MOBILE_SENSOR = 2;
    public static final int PUSH_DEVICE_ALARM = 3;
    public static final int PUSH_LOWPOWER_ALARM = 4;
    public static final int PUSH_LOOP_REC_ALARM = 5;
    public static final int PUSH_SOS_ON = 6;
    public static final int PUSH_REST = 7;
    public static final int PUSH_RADAR = 8;
    public static final int PUSH_VOICE = 9;
    /**
     * Evaluates to 30, not the next value in the 0 to 9 run.
     */
    public static final int PUSH_FENCE = 10 * 3;


    @Retention(RetentionPolicy.SOURCE)
    public @interface MODE {
    }
}
