/*
 * Reconnect listener for the new-style camera fragment that shows the loading text, then restarts
 * by passing the fragment's deviceStatus to itemConnectAndStart.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraNewFragment.CameraNewItemHolder;

class CameraNewReconnectClick implements View.OnClickListener {
    final CameraNewItemHolder owner;

    CameraNewReconnectClick(CameraNewItemHolder cameraNewItemHolder) {
        this.owner = cameraNewItemHolder;
    }

    @Override
    public void onClick(View view) {
        this.owner.fragment.showPlayerLoading(this.owner.fragment.getString(R.string.loading));
        // deviceStatus is read at click time, so the latest status on the fragment is used.
        this.owner.fragment.itemConnectAndStart(this.owner.fragment.deviceStatus);
    }
}
