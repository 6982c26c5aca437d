/*
 * Unlocks the abPlayTime view and shows the slide header. Because it touches views, it must run on
 * the thread that owns them.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;


class SDCardPlayNewFragmentUnlockRunnable implements Runnable {
    final SDCardPlayNewFragment fragment;

    SDCardPlayNewFragmentUnlockRunnable(SDCardPlayNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.abPlayTime.setOnLock(false);
        fragment.binding.clSlideHeader.setVisibility(View.VISIBLE);
    }
}
