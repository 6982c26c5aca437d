/*
 * Sends every emitted integer on to SDCardThreePlayNewFragment.networkError and ignores its value,
 * so any emission from the subscribed stream is treated as a network error.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import io.reactivex.functions.Consumer;

class ThreeNetworkErrorConsumer implements Consumer<Integer> {

    final SDCardThreePlayNewFragment fragment;

    ThreeNetworkErrorConsumer(SDCardThreePlayNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        fragment.networkError();
    }
}
