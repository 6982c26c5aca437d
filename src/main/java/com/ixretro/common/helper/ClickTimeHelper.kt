package com.ixretro.common.helper

import android.view.View

import java.util.WeakHashMap

/**
 * Time of the last accepted click per view, for the single-click listeners that drop repeated
 * clicks. Views are held weakly, so a destroyed view's entry goes away with it.
 */
object ClickTimeHelper {

    private val lastClickTimes = WeakHashMap<View, Long>()

    /**
     * 0 for a view that has not been clicked yet.
     */
    fun getLastClickTime(view: View): Long = lastClickTimes[view] ?: 0L

    fun setLastClickTime(view: View, time: Long) {
        lastClickTimes[view] = time
    }
}
