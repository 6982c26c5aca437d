/*
 * Timer task scheduled ten seconds after a music item is picked; on the Timer's own thread it
 * reports audio status true, clears the popup's busy flag and cancels the Timer.
 */
package com.ixretro.abegal.main.widget;

import java.util.TimerTask;

 class MusicTimeoutTask extends TimerTask {

    private final SimpleTipsPupopWindow popupWindow;

    MusicTimeoutTask(SimpleTipsPupopWindow popupWindow) {
        this.popupWindow=popupWindow;
    }

    @Override
    public void run() {
        popupWindow.onMusicAndMovementListener.deviceAudioStatus(true);
        popupWindow.isPetDanceMusic=false;
        popupWindow.timer.cancel();
    }
}
