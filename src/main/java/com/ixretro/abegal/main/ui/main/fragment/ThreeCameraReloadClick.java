/*
 * Reload listener on a three-camera item holder that shows the loading text and then calls
 * itemConnectAndStart with the fragment's deviceStatus.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraReloadClick implements View.OnClickListener {
    final MainThreeCameraFragment.ThreeCameraItemHolder owner;
    ThreeCameraReloadClick(MainThreeCameraFragment.ThreeCameraItemHolder threeCameraItemHolder) {
        this.owner = threeCameraItemHolder;
    }
    @Override
    public void onClick(View view) {
        this.owner.fragment.showPlayerLoading(this.owner.fragment.getString(R.string.loading));
        // deviceStatus is read when the click happens, so the fragment's latest status is used.
        this.owner.fragment.itemConnectAndStart(this.owner.fragment.deviceStatus);
    }
}
