/*
 * Runnable that forwards a finished video position to the owner fragment's videoFinishStateChange
 * on the thread where it runs.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

class VideoFinishRunnable implements Runnable{
    final DualCloudPlayListener listener;
    final int position;

    VideoFinishRunnable(DualCloudPlayListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void run() {
        listener.owner.videoFinishStateChange(position);
    }
}
