package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;

import com.ixretro.abegal.main.databinding.MainLongVideoSdNewFragmentBinding;

/**
 * Releases the lock on the play time bar and shows the slide header again, both in the same run,
 * for the single-play layout.
 */
class SDCardSinglePlayNewFragmentUnlockRunnable implements Runnable {
    final SDCardSinglePlayNewFragment fragment;

    SDCardSinglePlayNewFragmentUnlockRunnable(SDCardSinglePlayNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        ((MainLongVideoSdNewFragmentBinding)fragment.binding).abPlayTime.setOnLock(false);
        ((MainLongVideoSdNewFragmentBinding)fragment.binding).clSlideHeader.setVisibility(View.VISIBLE);
    }
}
