/*
 * Runs the fragment's last-or-next view change for a stored event position, reaching the fragment
 * through the listener. listener.playbackTime is read only when run executes, so any change to it
 * after the task is built is picked up.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

class ChangeLastOrNextPositionTask implements Runnable {
    final CloudPlayListener listener;
    final int eventPosition;

    ChangeLastOrNextPositionTask(CloudPlayListener listener, int eventPosition) {
        this.listener = listener;
        this.eventPosition = eventPosition;
    }

    @Override
    public void run() {
        listener.fragment.changeViewForLastOrNext(eventPosition,listener.playbackTime);
    }
}
