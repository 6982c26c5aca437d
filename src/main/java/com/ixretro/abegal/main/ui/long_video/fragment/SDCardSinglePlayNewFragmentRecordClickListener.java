/*
 * Click listener that passes every click to the fragment's connectRecordAndStart, whichever view
 * it is attached to.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;

class SDCardSinglePlayNewFragmentRecordClickListener implements View.OnClickListener {
    final SDCardSinglePlayNewFragment fragment;

    SDCardSinglePlayNewFragmentRecordClickListener(SDCardSinglePlayNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.connectRecordAndStart();
    }
}
