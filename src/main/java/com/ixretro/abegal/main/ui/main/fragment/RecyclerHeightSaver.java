/*
 * Observable source that writes the fragment's recyclerviewHeight to SPUtils under
 * "MainCameraRecyclerviewHeight". It emits no items and does not complete; only an exception
 * thrown by put reaches subscribers, as an error.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

 class RecyclerHeightSaver implements ObservableOnSubscribe<Integer> {
      final MainCameraNewFragment fragment;
      RecyclerHeightSaver(MainCameraNewFragment mainCameraNewFragment){
          this.fragment=mainCameraNewFragment;
      }
        @Override
        public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
            // The height is read when subscribe runs, not when the saver is built.
            SPUtils.getInstance().put("MainCameraRecyclerviewHeight", fragment.recyclerviewHeight);
        }
    }
