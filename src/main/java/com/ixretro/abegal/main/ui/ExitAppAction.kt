/*
 * Function object that, when invoked, tells the held activity to exit.
 */
package com.ixretro.abegal.main.ui

class ExitAppAction(private val activity: MainCommonActivity) : () -> Unit {
    override fun invoke() {
        activity.exitapp()
    }

}
