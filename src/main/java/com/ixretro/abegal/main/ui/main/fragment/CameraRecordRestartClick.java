/*
 * Restart listener for the record fragment that shows the loading text, then resets the cloud
 * player view in the binding and starts its video again.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class CameraRecordRestartClick implements View.OnClickListener {
    final  MainCameraRecordFragment fragment;

    CameraRecordRestartClick(MainCameraRecordFragment mainCameraRecordFragment) {
        this.fragment = mainCameraRecordFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showPlayerLoading(this.fragment.getString(R.string.loading));
        // reset runs before startVideo, and binding is used without a null check.
        this.fragment.binding.tsPlayerCameraCloud.reset();
        this.fragment.binding.tsPlayerCameraCloud.startVideo();
    }
}
