/*
 * RxJava consumer that ignores the integer it receives, logs a fixed message and calls the
 * fragment's networkError. Any exception thrown by networkError propagates out of accept.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.functions.Consumer;

class SDCardPlayFragmentErrorConsumer implements Consumer<Integer> {
    final SDCardPlayFragment fragment;

    SDCardPlayFragmentErrorConsumer(SDCardPlayFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void accept(Integer integer) throws Exception {
        ABLogUtil.LOGI(SDCardPlayFragment.TAG, "showPlayerError by sam 99999", false);
        fragment.networkError();
    }
}
