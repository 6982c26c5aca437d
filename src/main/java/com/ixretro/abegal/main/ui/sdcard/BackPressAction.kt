/*
 * Exposes the activity's back press as a no-argument callback for callers.
 */
package com.ixretro.abegal.main.ui.sdcard

class BackPressAction(
    private val activity: SDCardVideoActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.onBackPressed()
    }
}
