/*
 * Runnable queued on the UI thread that shows the owner fragment's player loading indicator with
 * the localized loading text.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.ixretro.abegal.main.R;

class LoadingRunnable implements Runnable {
    final DualCloudPlayListener listener;

    LoadingRunnable(DualCloudPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.owner.showPlayerLoading(listener.owner.getString(R.string.loading));
    }
}
