/*
 * Click listener that switches the owning camera fragment's player to its loading text and then
 * calls the fragment's no-argument itemConnectAndStart to begin connecting.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class CameraConnectClick implements View.OnClickListener {
    final  MainCameraFragment fragment;

    CameraConnectClick(MainCameraFragment mainCameraFragment) {
        this.fragment = mainCameraFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showPlayerLoading(this.fragment.getString(R.string.loading));
        this.fragment.itemConnectAndStart();

    }
}
