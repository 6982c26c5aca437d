/*
 * Unlocks the fragment's play-time control and makes the slide header visible again. Whoever
 * schedules this Runnable decides when that happens.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;

class DualUnlockRunnable implements Runnable {

    final SDCardDualPlayNewFragment fragment;

    DualUnlockRunnable(SDCardDualPlayNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.binding.abPlayTime.setOnLock(false);
        fragment.binding.clSlideHeader.setVisibility(View.VISIBLE);
    }
}
