/*
 * Invoking it triggers the activity's back press through a no-argument callback.
 */
package com.ixretro.abegal.main.ui.sdcard

class LoadErrorBackPressAction(
    private val activity: SDCardVideoActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.onBackPressed()
    }
}
