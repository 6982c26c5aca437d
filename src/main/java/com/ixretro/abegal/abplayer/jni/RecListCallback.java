/*
 * Fills the caller's buffer from the GET_REC_LIST_2 reply. A zero ret copies the payload's UTF-8
 * bytes and emits ret. A nonzero ret clears the local-record flag and fails the emitter. The
 * listener unsubscribes after either matched outcome and ignores all other codes.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.database.data.p2p.P2pMessageCode;

import io.reactivex.ObservableEmitter;

import java.nio.charset.StandardCharsets;

class RecListCallback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    final  byte[] bytes;
    final  ABPlayerController controller;

    RecListCallback(ABPlayerController controller, ObservableEmitter emitter, byte[] bytes) {
        this.emitter = emitter;
        this.bytes = bytes;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {
        if (what == P2pMessageCode.GET_REC_LIST_2.getValue() && ret != 0) {
            controller.mIsLocalRecStart = false;
            controller.onError(emitter, new Throwable(String.valueOf(ret)));
            controller.unSubscribeP2pInfoListener(RecListCallback.this);
        } else if (what == P2pMessageCode.GET_REC_LIST_2.getValue()) {
            byte[] data = payload.getBytes(StandardCharsets.UTF_8);
            // The copy stops at the shorter of the two lengths. A 1000-byte payload in a 512-byte
            // buffer yields 512 bytes, and the caller must size the buffer for the largest reply
            // it needs whole.
            System.arraycopy(data, 0, bytes, 0, Math.min(data.length, bytes.length));
            controller.onNext(emitter, ret);
            controller.unSubscribeP2pInfoListener(RecListCallback.this);
        }
    }
}
