/*
 * Waits for the what 8 reply to a seek request. A nonzero errorNo goes to onError and zero goes to
 * onNext, then the listener unsubscribes; callbacks with any other what value leave it subscribed.
 */
package com.ixretro.abegal.abplayer.jni;

import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.ObservableEmitter;

class RecordSeekListener implements ABPlayerController.OnP2pInfoListener {
    final ABPlayerController controller;
    final ObservableEmitter emitter;


    RecordSeekListener(ABPlayerController controller, ObservableEmitter emitter) {
        this.controller = controller;
        this.emitter = emitter;
    }

    @Override
    public void onP2pInfoCallback(int errorNo, int what, String info) {
        ABLogUtil.LOGI(controller.TAG, "recordSeek onP2pInfoCallback", false);
        if (what == 8 && errorNo != 0) {
            controller.mIsLocalRecStart = false;
            // 请求失败
            controller.onError(emitter, new Throwable(String.valueOf(errorNo)));
            //取消监听
            controller.unSubscribeP2pInfoListener(this);
        } else if (what == 8) {
            // errorNo is 0 on this branch, so subscribers always receive 0 as the seek result.
            controller.onNext(emitter, errorNo);
            //取消监听
            controller.unSubscribeP2pInfoListener(this);
        }
    }
}
