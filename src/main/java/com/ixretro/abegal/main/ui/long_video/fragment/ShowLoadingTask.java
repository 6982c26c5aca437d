/*
 * Shows the fragment's player loading state with the loading string resource. getString needs the
 * fragment to be attached to a context when run executes.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.ixretro.abegal.main.R;

class ShowLoadingTask implements Runnable {
    final CloudPlayListener listener;

    ShowLoadingTask(CloudPlayListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.showPlayerLoading(listener.fragment.getString(R.string.loading));
    }
}
