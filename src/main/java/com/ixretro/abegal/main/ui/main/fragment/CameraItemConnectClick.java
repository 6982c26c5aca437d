/*
 * Click listener for a camera list item that reaches the fragment through its holder, shows the
 * loading text, then calls itemConnectAndStart with no arguments.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class CameraItemConnectClick implements View.OnClickListener {
    final CameraItemHolder owner;

    CameraItemConnectClick(CameraItemHolder cameraItemHolder) {
        this.owner = cameraItemHolder;
    }

    @Override
    public void onClick(View view) {
        this.owner.fragment.showPlayerLoading(this.owner.fragment.getString(R.string.loading));
        this.owner.fragment.itemConnectAndStart();

    }
}
