/*
 * One-shot listener for a record-file query that reacts only to what 13. Errors go to
 * controller.onError. On success, info's UTF-8 bytes are copied into the caller's buffer and
 * errorNo is emitted through onNext, and both paths unsubscribe.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.ObservableEmitter;

import java.nio.charset.StandardCharsets;

class RecordFilesListener implements ABPlayerController.OnP2pInfoListener {
    final ABPlayerController controller;
    final ObservableEmitter emitter;
    final byte[] buffer;

    RecordFilesListener(ABPlayerController controller, ObservableEmitter emitter, byte[] buffer) {
        this.controller = controller;
        this.emitter = emitter;
        this.buffer = buffer;
    }

    @Override
    public void onP2pInfoCallback(int errorNo, int what, String info) {
        ABLogUtil.LOGI(controller.TAG, "getRecordYears onP2pInfoCallback", false);
        if (what == 13 && errorNo != 0) {
            controller.mIsLocalRecStart = false;
            // 请求失败
            controller.onError(emitter, new Throwable(String.valueOf(errorNo)));
            //取消监听
            controller.unSubscribeP2pInfoListener(this);
        } else if (what == 13) {
            byte[] infoBytes = info.getBytes(StandardCharsets.UTF_8);
            // The copy is capped at the buffer length: a 300-byte reply into a 256-byte buffer
            // keeps only its first 256 bytes, which can split a multi-byte character. No
            // terminator byte is written after the copy.
            System.arraycopy(infoBytes, 0, buffer, 0, Math.min(infoBytes.length, buffer.length));
            controller.onNext(emitter, errorNo);
            //取消监听
            controller.unSubscribeP2pInfoListener(this);
        }
    }
}
