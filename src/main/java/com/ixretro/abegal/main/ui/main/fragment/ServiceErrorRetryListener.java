/*
 * Retry listener on a camera item holder that shows the fragment's loading text and then calls the
 * fragment's no-argument itemConnectAndStart.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ServiceErrorRetryListener implements View.OnClickListener {
    final  CameraItemHolder owner;

    ServiceErrorRetryListener(CameraItemHolder cameraItemHolder) {
        this.owner = cameraItemHolder;
    }

    @Override
    public void onClick(View view) {
        this.owner.fragment.showPlayerLoading(this.owner.fragment.getString(R.string.loading));
        this.owner.fragment.itemConnectAndStart();
    }
}
