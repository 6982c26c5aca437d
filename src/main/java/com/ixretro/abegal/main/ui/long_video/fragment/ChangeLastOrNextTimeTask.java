package com.ixretro.abegal.main.ui.long_video.fragment;

/**
 * Runs the fragment's last-or-next view change with an index and time that are both fixed when the
 * task is built, so later changes to the listener's playback time are not seen.
 */
class ChangeLastOrNextTimeTask implements Runnable {
    final CloudPlayListener listener;
    final int index;
    final long time;

    ChangeLastOrNextTimeTask(CloudPlayListener listener, int index, long time) {
        this.listener = listener;
        this.index = index;
        this.time = time;
    }

    @Override
    public void run() {
        listener.fragment.changeViewForLastOrNext(index,time);
    }
}
