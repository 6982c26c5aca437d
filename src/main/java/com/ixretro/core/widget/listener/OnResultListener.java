package com.ixretro.core.widget.listener;

/**
 * Result of a date choice: year, month, day, begin time and end time, in that order.
 */
public interface OnResultListener {
    void onResult(Object... values);
}
