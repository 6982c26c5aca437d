package com.ixretro.abegal.main.ui.main.fragment;

/**
 * What the retry listeners of the camera page's error view hold: the fragment they reconnect.
 */
class CameraItemHolder {
    final MainCameraFragment fragment;

    CameraItemHolder(MainCameraFragment fragment) {
        this.fragment = fragment;
    }
}
