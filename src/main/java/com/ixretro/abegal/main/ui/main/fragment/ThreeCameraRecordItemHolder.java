package com.ixretro.abegal.main.ui.main.fragment;

/**
 * Holds the MainThreeCameraRecordFragment that a record item's click listeners act on.
 */
class ThreeCameraRecordItemHolder {
    final MainThreeCameraRecordFragment fragment;

    ThreeCameraRecordItemHolder(MainThreeCameraRecordFragment fragment) {
        this.fragment = fragment;
    }
}
