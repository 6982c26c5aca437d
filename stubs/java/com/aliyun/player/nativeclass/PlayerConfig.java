// Stand-in for the Aliyun player SDK (library not served): player configuration.
package com.aliyun.player.nativeclass;

public class PlayerConfig {

    /** Interval of the CurrentPosition info events, in milliseconds. */
    public int mPositionTimerIntervalMs = 500;
}
