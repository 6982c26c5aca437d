/*
 * Shows a player error on the record fragment for one error code fixed at construction; the
 * Integer given to accept is not read. Both busy codes call networkErrorReload with the busy
 * message, the reconnect label and the stored reload key, then pass the fragment's
 * mOnEventCallBackListener to ABPlayer.unSubscribeListener. The no-card code only calls
 * networkError and leaves the listener alone, and an unmatched code changes nothing.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.R;

import io.reactivex.functions.Consumer;

class CameraRecordErrorHandler implements Consumer<Integer> {
    final  int errorCode;
    final  String reloadKey;

    final  MainCameraRecordFragment fragment;

    /**
     * The int is compared in accept, and the string is forwarded as the reload key.
     */
    CameraRecordErrorHandler(MainCameraRecordFragment mainCameraRecordFragment, int i, String str) {
        this.fragment = mainCameraRecordFragment;
        this.errorCode = i;
        this.reloadKey = str;
    }

    @Override
    public void accept(Integer num) throws Exception {
        // -52 and -50 show the busy message with a reload action, -66 the missing SD card message
        if (JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE == this.errorCode) {
            this.fragment.networkErrorReload(this.fragment.getString(R.string.main_p2p_busy), this.fragment.getString(R.string.main_reconnect), this.reloadKey);
            ABPlayer.unSubscribeListener(this.fragment.mOnEventCallBackListener);
        } else if (JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD == this.errorCode) {
            this.fragment.networkErrorReload(this.fragment.getString(R.string.main_p2p_busy), this.fragment.getString(R.string.main_reconnect), this.reloadKey);
            ABPlayer.unSubscribeListener(this.fragment.mOnEventCallBackListener);
        } else if (JNIErrorCode.ERROR_P2P_NO_TF == this.errorCode) {
            this.fragment.networkError(this.fragment.getString(R.string.sdcard_no_tf), this.fragment.getString(R.string.main_open_live));
        }
    }
}
