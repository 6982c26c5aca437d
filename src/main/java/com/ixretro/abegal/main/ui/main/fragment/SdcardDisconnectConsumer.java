package com.ixretro.abegal.main.ui.main.fragment;

import io.reactivex.functions.Consumer;

/**
 * End of the SD-card playback disconnect; nothing more to do. The fragment argument is not stored.
 */
class SdcardDisconnectConsumer implements Consumer<Integer> {

    SdcardDisconnectConsumer(MainCameraNewFragment fragment) {
    }

    @Override
    public void accept(Integer integer) throws Exception {
    }
}
