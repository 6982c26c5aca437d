package com.ixretro.abegal.main.ui.main.fragment

/**
 * Wraps the fragment's exitapp call as a plain () -> Unit so it can be passed as a callback.
 */
class ExitAppAction(private val fragment: MainPagerDeviceMaxFragment) : () -> Unit {
    override fun invoke() {
        fragment.exitapp()
    }

}
