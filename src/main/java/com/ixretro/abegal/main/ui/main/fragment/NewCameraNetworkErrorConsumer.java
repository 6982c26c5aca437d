package com.ixretro.abegal.main.ui.main.fragment;

import com.ixretro.abegal.abplayer.jni.ABPlayer;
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
      // -52 and -50 take the same path: a busy message with a reload option, and event callbacks
      // unsubscribed. -66 keeps the listener. Other codes, and the emitted value, are ignored.
      int errInt = errorCode;
      if (-52 == errInt) {
         MainCameraNewFragment mainCameraNewFragment = fragment;
         mainCameraNewFragment.networkErrorReload(mainCameraNewFragment.getString(R.string.main_p2p_busy), fragment.getString(R.string.main_reconnect), reloadParam);
         ABPlayer.unSubscribeListener(fragment.mOnEventCallBackListener);
      } else if (-50 == errInt) {
         MainCameraNewFragment mainCameraNewFragment2 = fragment;
         mainCameraNewFragment2.networkErrorReload(mainCameraNewFragment2.getString(R.string.main_p2p_busy), fragment.getString(R.string.main_reconnect), reloadParam);
         ABPlayer.unSubscribeListener(fragment.mOnEventCallBackListener);
      } else if (-66 == errInt) {
         MainCameraNewFragment mainCameraNewFragment3 = fragment;
         mainCameraNewFragment3.networkError(mainCameraNewFragment3.getString(R.string.sdcard_no_tf), fragment.getString(R.string.main_open_live));
      }
   }
}
