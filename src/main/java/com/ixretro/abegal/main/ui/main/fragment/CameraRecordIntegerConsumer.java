/*
 * Integer consumer for the record fragment whose accept does nothing with each value, and which
 * stores no fragment reference.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import io.reactivex.functions.Consumer;

class CameraRecordIntegerConsumer implements Consumer<Integer> {
     CameraRecordIntegerConsumer(MainCameraRecordFragment mainCameraRecordFragment) {
    }

    @Override
    public void accept(Integer num) throws Exception {
    }
}
