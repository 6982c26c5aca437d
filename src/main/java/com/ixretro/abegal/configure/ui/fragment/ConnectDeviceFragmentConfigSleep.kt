/*
 * Sleeps mSleepTime milliseconds on the calling thread, then increments and returns the shared
 * progress counter.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.os.SystemClock

import kotlin.jvm.internal.Ref

 suspend fun ConnectDeviceFragment.sleepAndCountConfig(prog: Ref.IntRef): Int {
    SystemClock.sleep(mSleepTime)
    return ++prog.element
}
