package com.ixretro.abegal.main.ui.main.fragment;

/**
 * Holds the MainCameraRecordFragment that a record item's click listeners act on.
 */
class CameraRecordItemHolder {
    final MainCameraRecordFragment fragment;

    CameraRecordItemHolder(MainCameraRecordFragment fragment) {
        this.fragment = fragment;
    }
}
