/*
 * Passes a position fixed at construction to the fragment's videoFinishStateChange when run,
 * reaching the fragment through the listener.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

class VideoFinishStateTask implements Runnable {
    final CloudPlayListener listener;
    final int position;

    VideoFinishStateTask(CloudPlayListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        listener.fragment.videoFinishStateChange(position);
    }
}
