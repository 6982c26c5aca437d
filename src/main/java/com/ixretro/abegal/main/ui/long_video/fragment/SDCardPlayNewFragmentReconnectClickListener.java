package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;

/**
 * Reconnect button of the error panel after the P2P session closed: connects again and restarts the record.
 */
class SDCardPlayNewFragmentReconnectClickListener implements View.OnClickListener {
    final SDCardPlayNewFragment fragment;

    SDCardPlayNewFragmentReconnectClickListener(SDCardPlayNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.connectRecordAndStart();
    }
}
