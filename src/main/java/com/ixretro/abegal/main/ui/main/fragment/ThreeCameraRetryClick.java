/*
 * Retry listener on a three-camera item holder that shows the loading text, then calls
 * itemConnectAndStart with the fragment's deviceStatus.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRetryClick implements View.OnClickListener {
    final MainThreeCameraFragment.ThreeCameraItemHolder owner;

    ThreeCameraRetryClick(MainThreeCameraFragment.ThreeCameraItemHolder threeCameraItemHolder) {
        this.owner = threeCameraItemHolder;
    }

    @Override
    public void onClick(View view) {
        this.owner.fragment.showPlayerLoading(this.owner.fragment.getString(R.string.loading));
        // The status is read at click time, not stored when the listener is built.
        this.owner.fragment.itemConnectAndStart(this.owner.fragment.deviceStatus);
    }
}
