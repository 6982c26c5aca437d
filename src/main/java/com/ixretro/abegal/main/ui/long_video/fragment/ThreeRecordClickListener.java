/*
 * A click handler that hands off to the fragment's connectRecordAndStart, so the recording logic
 * stays in SDCardThreePlayNewFragment.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;

class ThreeRecordClickListener implements View.OnClickListener {

    final SDCardThreePlayNewFragment fragment;

    ThreeRecordClickListener(SDCardThreePlayNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.connectRecordAndStart();
    }
}
