/*
 * Handles the reply with message code 3. A zero ret sets the controller's intercom flag and emits
 * ret, and a nonzero ret clears the local-record flag and fails the emitter. The listener removes
 * itself after any code-3 reply, whatever its result. It logs every callback it receives,
 * including the ones it ignores.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.ObservableEmitter;

class IntercomStartCallback implements ABPlayerController.OnP2pInfoListener {
    final  ObservableEmitter emitter;
    final  ABPlayerController controller;

    IntercomStartCallback(ABPlayerController controller, ObservableEmitter emitter) {
        this.emitter = emitter;
        this.controller = controller;
    }

    @Override
    public void onP2pInfoCallback(int ret, int what, String payload) {
        ABLogUtil.LOGI(controller.TAG, "startIntercom onP2pInfoCallback", false);
        switch (what) {
            case 3:
                if (ret != 0) {
                    controller.mIsLocalRecStart = false;
                    controller.onError(emitter, new Throwable(String.valueOf(ret)));
                } else {
                    controller.mIsIntercomStart = true;
                    controller.onNext(emitter, ret);
                }
                // Both branches reach this line, so a failed start also stops this listener from
                // seeing later code-3 replies.
                controller.unSubscribeP2pInfoListener(IntercomStartCallback.this);
                ABLogUtil.LOGI(controller.TAG, "startIntercom end ret : " + ret, false);
                break;
            default:
                break;
        }
    }
}
