/*
 * Click listener that passes every click to the fragment's connectRecordAndStart, whichever view
 * it is attached to.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;

class SDCardPlayNewFragmentRecordClickListener implements View.OnClickListener {
    final SDCardPlayNewFragment fragment;

    SDCardPlayNewFragmentRecordClickListener(SDCardPlayNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.connectRecordAndStart();
    }
}
