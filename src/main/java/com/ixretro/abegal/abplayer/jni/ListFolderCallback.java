/*
 * Completes one folder-listing request when the P2P_MESG_FILE_SYS_LIST_FOLDER reply arrives. A
 * zero ret copies the payload's UTF-8 bytes into the caller's buffer and emits ret. A nonzero ret
 * clears the local-record flag, logs the code at error level and fails the emitter. Both matched
 * cases unsubscribe the listener, and replies with other codes are only logged.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.p2p.P2pMessageCode;

import io.reactivex.ObservableEmitter;

import java.nio.charset.StandardCharsets;

class ListFolderCallback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    final  byte[] bytes;
    final  ABPlayerController controller;

    ListFolderCallback(ABPlayerController controller, ObservableEmitter emitter, byte[] bytes) {
        this.emitter = emitter;
        this.bytes = bytes;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {
        ABLogUtil.LOGI(controller.TAG, "[getRecordFiles] onP2pInfoCallback", false);
        if (what == P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue() && ret != 0) {
            controller.mIsLocalRecStart = false;
            ABLogUtil.LOGE(controller.TAG, "双摄获取失败+++" + ret, false, false);
            controller.onError(emitter, new Throwable(String.valueOf(ret)));
            controller.unSubscribeP2pInfoListener(ListFolderCallback.this);
        } else if (what == P2pMessageCode.P2P_MESG_FILE_SYS_LIST_FOLDER.getValue()) {
            byte[] data = payload.getBytes(StandardCharsets.UTF_8);
            // The copy is cut to the buffer size. A 300-byte payload in a 256-byte buffer keeps
            // its first 256 bytes, and bytes past a shorter payload stay untouched.
            System.arraycopy(data, 0, bytes, 0, Math.min(data.length, bytes.length));
            // This logs the capacity of the buffer, not the number of bytes copied.
            ABLogUtil.LOGI(controller.TAG, "[getRecordFiles] onP2pInfoCallback" + bytes.length, false);
            controller.onNext(emitter, ret);
            controller.unSubscribeP2pInfoListener(ListFolderCallback.this);
        }
        // This line sits outside both branches, so it runs for every callback, matched or not.
        ABLogUtil.LOGI(controller.TAG, "startLivePlay end ret : " + ret, false);
    }
}
