/*
 * Reconnect listener on a three-camera item holder that shows the loading text, then calls
 * itemConnectAndStart with the fragment's deviceStatus, read at the moment of the click.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraReconnectClick implements View.OnClickListener {
    final MainThreeCameraFragment.ThreeCameraItemHolder owner;

    ThreeCameraReconnectClick(MainThreeCameraFragment.ThreeCameraItemHolder threeCameraItemHolder) {
        this.owner = threeCameraItemHolder;
    }

    @Override
    public void onClick(View view) {
        this.owner.fragment.showPlayerLoading(this.owner.fragment.getString(R.string.loading));
        this.owner.fragment.itemConnectAndStart(this.owner.fragment.deviceStatus);
    }
}
