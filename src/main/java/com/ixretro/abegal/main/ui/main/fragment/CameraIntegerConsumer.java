/*
 * Integer consumer for the camera fragment whose accept ignores every value; the constructor keeps
 * no fragment reference.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import io.reactivex.functions.Consumer;

class CameraIntegerConsumer implements Consumer<Integer> {
     CameraIntegerConsumer(MainCameraFragment mainCameraFragment) {
    }

    @Override
    public void accept(Integer num) throws Exception {
    }
}
