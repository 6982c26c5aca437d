/*
 * Completes one seek request when the REC_SEEK_2 reply arrives. A zero ret emits ret, and a
 * nonzero ret clears the local-record flag and fails the emitter with the code as its message. The
 * listener unsubscribes after either matched outcome, and other codes leave it waiting.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.p2p.P2pMessageCode;

import io.reactivex.ObservableEmitter;

class RecSeek2Callback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    final  ABPlayerController controller;

    RecSeek2Callback(ABPlayerController controller, ObservableEmitter emitter) {
        this.emitter = emitter;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {
        // Logged for every callback, before the message code is checked.
        ABLogUtil.LOGI(controller.TAG, "recordSeek onP2pInfoCallback", false);
        if (what == P2pMessageCode.REC_SEEK_2.getValue() && ret != 0) {
            controller.mIsLocalRecStart = false;
            controller.onError(emitter, new Throwable(String.valueOf(ret)));
            controller.unSubscribeP2pInfoListener(RecSeek2Callback.this);
        } else if (what == P2pMessageCode.REC_SEEK_2.getValue()) {
            controller.onNext(emitter, ret);
            controller.unSubscribeP2pInfoListener(RecSeek2Callback.this);
        }
    }
}
