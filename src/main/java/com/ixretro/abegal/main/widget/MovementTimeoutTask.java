/*
 * Timer task scheduled ten seconds after a movement is picked; it reports audio status true,
 * clears the popup's busy flag and cancels its Timer.
 */
package com.ixretro.abegal.main.widget;

import java.util.TimerTask;

class MovementTimeoutTask extends TimerTask {
	private final SimpleTipsPupopWindow popupWindow;

	MovementTimeoutTask(SimpleTipsPupopWindow popupWindow) {
		this.popupWindow = popupWindow;
	}

	@Override
	public void run() {
		popupWindow.onMusicAndMovementListener.deviceAudioStatus(true);
		popupWindow.isPetDanceMusic = false;
		popupWindow.timer.cancel();
	}
}
