/*
 * Answers one seek request from the REC_SEEK reply. A nonzero ret clears the local-record flag and
 * fails the emitter, and a zero ret emits ret. Each branch logs its outcome and then unsubscribes
 * the listener. Replies with any other code are logged on entry and otherwise ignored, so the
 * listener keeps waiting.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.database.data.p2p.P2pMessageCode;

import io.reactivex.ObservableEmitter;

/**
 * 录像播放定位
 */
class RecSeekCallback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    final  ABPlayerController controller;

    RecSeekCallback(ABPlayerController controller, ObservableEmitter emitter) {
        this.emitter = emitter;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {
        ABLogUtil.LOGI(controller.TAG, "recordSeek onP2pInfoCallback", false);
        if (what == P2pMessageCode.REC_SEEK.getValue() && ret != 0) {
            // Logged before the flag is cleared and the emitter failed, so this line appears even
            // if onError throws.
            ABLogUtil.LOGI(controller.TAG, "recordSeek onP2pInfoCallback error", false);
            controller.mIsLocalRecStart = false;
            controller.onError(emitter, new Throwable(String.valueOf(ret)));
            controller.unSubscribeP2pInfoListener(RecSeekCallback.this);
        } else if (what == P2pMessageCode.REC_SEEK.getValue()) {
            ABLogUtil.LOGI(controller.TAG, "recordSeek onP2pInfoCallback success", false);
            controller.onNext(emitter, ret);
            controller.unSubscribeP2pInfoListener(RecSeekCallback.this);
        }
    }
}
