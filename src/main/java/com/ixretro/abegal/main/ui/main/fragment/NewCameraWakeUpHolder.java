package com.ixretro.abegal.main.ui.main.fragment;

/**
 * What the wake-up retry listener holds: the fragment whose device it wakes again.
 */
class NewCameraWakeUpHolder {
    final MainCameraNewFragment fragment;

    NewCameraWakeUpHolder(MainCameraNewFragment fragment) {
        this.fragment = fragment;
    }
}
