/*
 * Handles the reply to a GET_REC_YEARS_2 request. Errors go to controller.onError, while success
 * writes info as UTF-8 bytes into the caller's buffer and emits errorNo. Both paths unsubscribe
 * the listener, so later replies are ignored.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.p2p.P2pMessageCode;

import io.reactivex.ObservableEmitter;

import java.nio.charset.StandardCharsets;

class RecordYearsListener implements ABPlayerController.OnP2pInfoListener {
    final ABPlayerController controller;
    final ObservableEmitter emitter;
    final byte[] buffer;

    RecordYearsListener(ABPlayerController controller, ObservableEmitter emitter, byte[] buffer) {
        this.controller = controller;
        this.emitter = emitter;
        this.buffer = buffer;
    }

    @Override
    public void onP2pInfoCallback(int errorNo, int what, String info) {
        ABLogUtil.LOGI(controller.TAG, "getRecordYears onP2pInfoCallback", false);
        // The message type is compared against the P2pMessageCode value rather than a literal
        // number.
        if (what == P2pMessageCode.GET_REC_YEARS_2.getValue() && errorNo != 0) {
            controller.mIsLocalRecStart = false;
            // 请求失败
            controller.onError(emitter, new Throwable(String.valueOf(errorNo)));
            //取消监听
            controller.unSubscribeP2pInfoListener(this);
        } else if (what == P2pMessageCode.GET_REC_YEARS_2.getValue()) {
            byte[] infoBytes = info.getBytes(StandardCharsets.UTF_8);
            // Bytes past buffer.length are dropped. Buffer bytes beyond the reply's length keep
            // whatever they held before, so callers should clear the buffer first.
            System.arraycopy(infoBytes, 0, buffer, 0, Math.min(infoBytes.length, buffer.length));
            controller.onNext(emitter, errorNo);
            //取消监听
            controller.unSubscribeP2pInfoListener(this);
        }
    }
}
