/*
 * Completes a live-start request when the message with code 1 arrives. A nonzero ret clears the
 * controller's live flag and fails the emitter. A zero ret emits the result value fixed at
 * construction, not ret. The listener unsubscribes after either case.
 */
package com.ixretro.abegal.abplayer.jni;

import io.reactivex.ObservableEmitter;

class LiveStartCallback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    /**
     * This value is handed to onNext on success. The reply's ret is used only to detect failure
     * and to build the error text.
     */
    final  int result;
    final  ABPlayerController controller;

    LiveStartCallback(ABPlayerController controller, ObservableEmitter emitter, int result) {
        this.emitter = emitter;
        this.result = result;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {
        if (what == 1 && ret != 0) {
            controller.mIsLiveStart = false;
            controller.onError(emitter, new Throwable(String.valueOf(ret)));
            controller.unSubscribeP2pInfoListener(LiveStartCallback.this);
        } else if (what == 1) {
            controller.onNext(emitter, result);
            controller.unSubscribeP2pInfoListener(LiveStartCallback.this);
        }
    }
}
