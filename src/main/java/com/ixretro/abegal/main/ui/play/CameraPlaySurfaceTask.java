/*
 * Binds the full-screen player's native rendering surface for CameraPlayActivity when run. Devices
 * that support picture switching use setJNISurface1; others hide the getClView1 view and use
 * setJNISurface.
 */
package com.ixretro.abegal.main.ui.play;

import android.view.View;

import com.ixretro.abegal.utils.helper.ABConstant;

class CameraPlaySurfaceTask implements Runnable {
    final CameraPlayActivity activity;

    CameraPlaySurfaceTask(CameraPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (ABConstant.isSupportPictureSwitch(activity.mDeviceType)) {
            activity.binding.vpCameraPlayFullPlayer.setJNISurface1();
        } else {
            activity.binding.vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
            activity.binding.vpCameraPlayFullPlayer.setJNISurface();
        }
    }
}
