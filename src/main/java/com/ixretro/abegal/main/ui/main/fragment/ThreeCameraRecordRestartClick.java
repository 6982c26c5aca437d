/*
 * Restart listener for the three-camera record fragment that shows the loading text, then resets
 * and restarts the cloud player view held in the binding.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class ThreeCameraRecordRestartClick implements View.OnClickListener {
    final  MainThreeCameraRecordFragment fragment;

    ThreeCameraRecordRestartClick(MainThreeCameraRecordFragment mainThreeCameraRecordFragment) {
        this.fragment = mainThreeCameraRecordFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.showPlayerLoading(this.fragment.getString(R.string.loading));
        // reset is called before startVideo, and binding is used without a null check.
        this.fragment.binding.tsPlayerCameraCloud.reset();
        this.fragment.binding.tsPlayerCameraCloud.startVideo();
    }
}
