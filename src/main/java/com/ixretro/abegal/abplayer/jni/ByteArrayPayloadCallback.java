/*
 * Waits for the reply with message code 15 and completes one Rx emission with it. A nonzero ret
 * fails the emitter, and a zero ret copies the payload's UTF-8 bytes into the caller's buffer and
 * emits ret. In both cases the listener then unsubscribes itself, so it answers only once. Other
 * codes are ignored and leave it subscribed.
 */
package com.ixretro.abegal.abplayer.jni;

import io.reactivex.ObservableEmitter;

import java.nio.charset.StandardCharsets;

class ByteArrayPayloadCallback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    final  byte[] bytes;
    final  ABPlayerController controller;

    ByteArrayPayloadCallback(ABPlayerController controller, ObservableEmitter emitter, byte[] bytes) {
        this.emitter = emitter;
        this.bytes = bytes;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {
        if (what == 15 && ret != 0) {
            controller.mIsLocalRecStart = false;
            controller.onError(emitter, new Throwable(String.valueOf(ret)));
            controller.unSubscribeP2pInfoListener(ByteArrayPayloadCallback.this);
        } else if (what == 15) {
            byte[] data = payload.getBytes(StandardCharsets.UTF_8);
            // At most bytes.length bytes are copied. A 10-byte payload in a 4-byte buffer keeps
            // only its first 4 bytes, and a shorter payload leaves the tail of the buffer as it
            // was.
            System.arraycopy(data, 0, bytes, 0, Math.min(data.length, bytes.length));
            controller.onNext(emitter, ret);
            controller.unSubscribeP2pInfoListener(ByteArrayPayloadCallback.this);
        }
    }
}
