/*
 * Click listener for an item of the new-style camera fragment that shows the loading text and then
 * calls connectRecordAndStart with the string stored at construction.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraNewFragment.CameraNewItemHolder;

class CameraNewRecordStartClick implements View.OnClickListener {
    final String target;
    final CameraNewItemHolder owner;

    CameraNewRecordStartClick(CameraNewItemHolder cameraNewItemHolder, String str) {
        this.owner = cameraNewItemHolder;
        this.target = str;
    }

    @Override
    public void onClick(View view) {
        // Loading is shown first, so the loading text is already in place when the connect call is
        // made.
        this.owner.fragment.showPlayerLoading(this.owner.fragment.getString(R.string.loading));
        this.owner.fragment.connectRecordAndStart(this.target);
    }
}
