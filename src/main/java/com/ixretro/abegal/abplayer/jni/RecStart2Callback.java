/*
 * Completes one request when the REC_START_2 reply arrives. A zero ret emits ret, and a nonzero
 * ret clears the local-record flag and fails the emitter with the code as its message. The
 * listener unsubscribes after either case and ignores replies with other codes.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.database.data.p2p.P2pMessageCode;

import io.reactivex.ObservableEmitter;

class RecStart2Callback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    final  ABPlayerController controller;

    RecStart2Callback(ABPlayerController controller, ObservableEmitter emitter) {
        this.emitter = emitter;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {
        // Only this code is handled; anything else falls through both branches and leaves the
        // listener subscribed.
        if (what == P2pMessageCode.REC_START_2.getValue() && ret != 0) {
            controller.mIsLocalRecStart = false;
            controller.onError(emitter, new Throwable(String.valueOf(ret)));
            controller.unSubscribeP2pInfoListener(RecStart2Callback.this);
        } else if (what == P2pMessageCode.REC_START_2.getValue()) {
            controller.onNext(emitter, ret);
            controller.unSubscribeP2pInfoListener(RecStart2Callback.this);
        }
    }
}
