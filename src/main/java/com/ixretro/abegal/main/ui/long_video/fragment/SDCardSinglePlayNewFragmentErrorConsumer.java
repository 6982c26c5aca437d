/*
 * RxJava consumer that ignores the error code it receives and calls the fragment's networkError.
 * Exceptions from that call propagate out of accept.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import io.reactivex.functions.Consumer;

class SDCardSinglePlayNewFragmentErrorConsumer implements Consumer<Integer> {
    final SDCardSinglePlayNewFragment fragment;

    SDCardSinglePlayNewFragmentErrorConsumer(SDCardSinglePlayNewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer errorCode) throws Exception {
        fragment.networkError();
    }
}
