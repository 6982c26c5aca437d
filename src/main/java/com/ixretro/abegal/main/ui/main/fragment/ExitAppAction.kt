/*
 * Wraps the fragment's exitapp call as a no-argument Function0 callback.
 */
package com.ixretro.abegal.main.ui.main.fragment

internal class ExitAppAction constructor(private val fragment: MainPagerDeviceFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.exitapp()
    }
}
