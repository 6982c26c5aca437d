/*
 * Reconnect click handler that shows the loading text, then resets the cloud player view and
 * starts its video again. The reset always comes before startVideo.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.View;

import com.ixretro.abegal.main.R;

class CameraReconnectClickListener implements View.OnClickListener {
    final MainCameraFragment fragment;

    CameraReconnectClickListener(MainCameraFragment mainCameraFragment) {
        fragment = mainCameraFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.showPlayerLoading(fragment.getString(R.string.loading));
        fragment.binding.tsPlayerCameraCloud.reset();
        fragment.binding.tsPlayerCameraCloud.startVideo();
    }
}
