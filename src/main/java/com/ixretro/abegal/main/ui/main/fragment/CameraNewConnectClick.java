/*
 * Click listener for an item of the new-style camera fragment that shows the player loading text,
 * then calls connectRecordAndStart with the string captured when the listener was built.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.ui.main.fragment.MainCameraNewFragment.CameraNewItemHolder;

class CameraNewConnectClick implements View.OnClickListener {
    final String target;
    final CameraNewItemHolder owner;

    /**
     * The string is kept as given and passed on every click.
     */
    CameraNewConnectClick(CameraNewItemHolder cameraNewItemHolder, String str) {
        this.owner = cameraNewItemHolder;
        this.target = str;
    }

    @Override
    public void onClick(View view) {
        this.owner.fragment.showPlayerLoading(this.owner.fragment.getString(R.string.loading));
        this.owner.fragment.connectRecordAndStart(this.target);
    }
}
