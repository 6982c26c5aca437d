/*
 * Callback that shows the loading dialog first, then restarts the connection and full load.
 */
package com.ixretro.abegal.main.ui.sdcard

class ShowLoadingAndReconnectAction(
    private val activity: SDCardVideoActivity
) : Function0<Unit> {
    override fun invoke() {
        activity.showDialogLoading()
        activity.connectAndLoadAll()
    }
}
