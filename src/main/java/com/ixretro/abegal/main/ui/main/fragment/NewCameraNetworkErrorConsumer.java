/*
 * Picks an error screen once a step emits, based on the error code fixed at construction. The
 * emitted Integer itself is ignored.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.R;

import io.reactivex.functions.Consumer;

class NewCameraNetworkErrorConsumer implements Consumer<Integer> {
   final MainCameraNewFragment fragment;
   final int errorCode;
   final String reloadParam;

   NewCameraNetworkErrorConsumer(MainCameraNewFragment mainCameraNewFragment, int errInt, String errStr) {
      fragment = mainCameraNewFragment;
      errorCode = errInt;
      reloadParam = errStr;
   }

   @Override
   public void accept(Integer i) throws Exception {
      // Both busy codes give the same reload screen, pass reloadParam on, and unsubscribe the
      // fragment's event callback listener. The no-TF code shows a plain error and keeps the
      // listener. Any other code changes nothing.
      if (JNIErrorCode.ERROR_P2P_OTHER_PLAY_LIVE == errorCode) {
         fragment.networkErrorReload(fragment.getString(R.string.main_p2p_busy), fragment.getString(R.string.main_reconnect), reloadParam);
         ABPlayer.unSubscribeListener(fragment.mOnEventCallBackListener);
      } else if (JNIErrorCode.ERROR_P2P_OTHER_PLAYING_RECORD == errorCode) {
         fragment.networkErrorReload(fragment.getString(R.string.main_p2p_busy), fragment.getString(R.string.main_reconnect), reloadParam);
         ABPlayer.unSubscribeListener(fragment.mOnEventCallBackListener);
      } else if (JNIErrorCode.ERROR_P2P_NO_TF == errorCode) {
         fragment.networkError(fragment.getString(R.string.sdcard_no_tf), fragment.getString(R.string.main_open_live));
      }
   }
}
