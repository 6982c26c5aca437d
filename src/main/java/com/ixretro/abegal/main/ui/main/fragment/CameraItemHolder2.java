package com.ixretro.abegal.main.ui.main.fragment;

/**
 * What the retry listeners of the camera page's error view hold: the fragment they reconnect.
 */
class CameraItemHolder2 {
    final MainCameraFragment fragment;

    CameraItemHolder2(MainCameraFragment fragment) {
        this.fragment = fragment;
    }
}
