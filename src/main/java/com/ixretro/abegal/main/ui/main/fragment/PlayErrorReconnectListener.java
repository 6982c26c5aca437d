package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

/**
 * Reconnect button of the live error panel: shows loading, then connects again with the
 * fragment's device status as it is at click time.
 */
class PlayErrorReconnectListener implements View.OnClickListener {
    final MainCameraNewFragment fragment;

    PlayErrorReconnectListener(MainCameraNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.showPlayerLoading(fragment.getString(R.string.loading));
        fragment.itemConnectAndStart(fragment.deviceStatus);
    }
}
