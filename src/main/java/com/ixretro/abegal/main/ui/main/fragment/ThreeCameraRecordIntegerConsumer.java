/*
 * Integer consumer for the three-camera record fragment whose accept does nothing with each value
 * and which keeps no fragment reference.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import io.reactivex.functions.Consumer;

class ThreeCameraRecordIntegerConsumer implements Consumer<Integer> {
     ThreeCameraRecordIntegerConsumer(MainThreeCameraRecordFragment mainThreeCameraRecordFragment) {
    }

    @Override
    public void accept(Integer num) throws Exception {
    }
}
