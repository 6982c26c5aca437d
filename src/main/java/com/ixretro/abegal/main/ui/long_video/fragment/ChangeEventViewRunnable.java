/*
 * Runnable that updates the owner fragment's view for an event position. It uses the listener's
 * playTime as read when it runs, not as it was when the runnable was built.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

class ChangeEventViewRunnable implements Runnable {
    final DualCloudPlayListener listener;
    final int eventPosition;

    ChangeEventViewRunnable(DualCloudPlayListener listener, int eventPosition) {
        this.listener = listener;
        this.eventPosition = eventPosition;
    }

    @Override
    public void run() {
        listener.owner.changeViewForLastOrNext(eventPosition, listener.playTime);
    }
}
