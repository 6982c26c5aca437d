/*
 * Completes one request when the REC_START reply arrives. A nonzero ret clears the local-record
 * flag and fails the emitter. A zero ret logs the acknowledgement and emits ret. The listener
 * removes itself after either matched outcome, so a repeated reply reaches no one.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.p2p.P2pMessageCode;

import io.reactivex.ObservableEmitter;

class RecStartCallback implements ABPlayerController.OnP2pInfoListener {
   final  ObservableEmitter emitter;
    final  ABPlayerController controller;

    RecStartCallback(ABPlayerController controller, ObservableEmitter emitter) {
        this.emitter = emitter;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {

        if (what == P2pMessageCode.REC_START.getValue() && ret != 0) {
            controller.mIsLocalRecStart = false;
            controller.onError(emitter, new Throwable(String.valueOf(ret)));
            controller.unSubscribeP2pInfoListener(RecStartCallback.this);
        } else if (what == P2pMessageCode.REC_START.getValue()) {
            // Logged only on the success path, before subscribers are notified.
            ABLogUtil.LOGI(controller.TAG, "双摄收到开启录像直播回应", false);
            controller.onNext(emitter, ret);
            controller.unSubscribeP2pInfoListener(RecStartCallback.this);
        }
    }
}
