/*
 * Completes one file-data read when the P2P_MESG_FILE_SYS_READ_FILE_DATA reply arrives. A zero ret
 * copies the payload's UTF-8 bytes into the caller's buffer and emits ret. A nonzero ret clears
 * the local-record flag and fails the emitter. Both matched cases unsubscribe the listener, and
 * every callback is logged before and after the check.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.p2p.P2pMessageCode;

import io.reactivex.ObservableEmitter;

import java.nio.charset.StandardCharsets;

class ReadFileDataCallback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    final  byte[] bytes;
    final  ABPlayerController controller;

    ReadFileDataCallback(ABPlayerController controller, ObservableEmitter emitter, byte[] bytes) {
        this.emitter = emitter;
        this.bytes = bytes;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {
        ABLogUtil.LOGI(controller.TAG, "getRecordFiles onP2pInfoCallback", false);
        if (what == P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue() && ret != 0) {
            controller.mIsLocalRecStart = false;
            controller.onError(emitter, new Throwable(String.valueOf(ret)));
            controller.unSubscribeP2pInfoListener(ReadFileDataCallback.this);
        } else if (what == P2pMessageCode.P2P_MESG_FILE_SYS_READ_FILE_DATA.getValue()) {
            byte[] data = payload.getBytes(StandardCharsets.UTF_8);
            // Only the first bytes.length bytes fit. An 8-byte payload in a 5-byte buffer keeps 5
            // bytes, and a shorter payload leaves the rest of the buffer as it was.
            System.arraycopy(data, 0, bytes, 0, Math.min(data.length, bytes.length));
            // This logs the whole payload string, which can be longer than what fit in the buffer.
            ABLogUtil.LOGI(controller.TAG, "getRecordFiles onP2pInfoCallback payload====" + payload, false);
            controller.onNext(emitter, ret);
            controller.unSubscribeP2pInfoListener(ReadFileDataCallback.this);
        }
        // This is outside both branches, so it also runs for replies carrying other codes.
        ABLogUtil.LOGI(controller.TAG, "startLivePlay end ret : " + ret, false);
    }
}
