/*
 * Forwards every emitted integer to SDCardDualPlayNewFragment.networkError and ignores the value,
 * so each emission of the subscribed stream counts as a network error.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import io.reactivex.functions.Consumer;

class DualNetworkErrorConsumer implements Consumer<Integer> {

    final SDCardDualPlayNewFragment fragment;

    DualNetworkErrorConsumer(SDCardDualPlayNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        fragment.networkError();
    }
}
