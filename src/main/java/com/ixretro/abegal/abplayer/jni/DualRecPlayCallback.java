/*
 * Listens for the reply with message code 6. A nonzero ret clears the controller's local-record
 * flag and fails the emitter. A zero ret starts dual playback on the controller's player handle
 * and emits ret. The listener unsubscribes after either outcome and ignores other codes.
 */
package com.ixretro.abegal.abplayer.jni;

import io.reactivex.ObservableEmitter;

class DualRecPlayCallback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    final  ABPlayerController controller;

    DualRecPlayCallback(ABPlayerController controller, ObservableEmitter emitter) {
        this.emitter = emitter;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {
        if (what == 6 && ret != 0) {
            controller.mIsLocalRecStart = false;
            controller.onError(emitter, new Throwable(String.valueOf(ret)));
            controller.unSubscribeP2pInfoListener(DualRecPlayCallback.this);
        } else if (what == 6) {
            // This call runs before onNext, so subscribers learn of success only after playback
            // has been asked to start.
            ABPlayer.startDualRecPlay(controller.mPlayerHandler);
            controller.onNext(emitter, ret);
            controller.unSubscribeP2pInfoListener(DualRecPlayCallback.this);
        }
    }
}
