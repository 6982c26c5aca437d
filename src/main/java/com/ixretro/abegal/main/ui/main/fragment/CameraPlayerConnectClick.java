/*
 * Click listener on a camera item holder that shows the player loading text, then calls the
 * fragment's connectRecordAndStart with the string captured at construction, reused on every
 * click.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class CameraPlayerConnectClick implements View.OnClickListener {
    final  String target;

    final  CameraItemHolder owner;

    CameraPlayerConnectClick(CameraItemHolder cameraItemHolder, String str) {
        this.owner = cameraItemHolder;
        this.target = str;
    }

    @Override
    public void onClick(View view) {
        this.owner.fragment.showPlayerLoading(this.owner.fragment.getString(R.string.loading));
        this.owner.fragment.connectRecordAndStart(this.target);
    }
}
