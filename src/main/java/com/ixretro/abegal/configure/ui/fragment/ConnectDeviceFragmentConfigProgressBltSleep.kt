/*
 * Sleeps mSleepTime milliseconds on the calling thread, then increments the shared counter and
 * returns its new value.
 */
package com.ixretro.abegal.configure.ui.fragment

import android.os.SystemClock

import kotlin.jvm.internal.Ref

 suspend fun ConnectDeviceFragment.sleepAndCountConfigBlt(prog: Ref.IntRef): Int {
    SystemClock.sleep(mSleepTime)
    return ++prog.element
}
