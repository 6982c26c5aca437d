/*
 * Observable source for the record fragment that writes the fragment's recyclerviewHeight to the
 * default SPUtils store each time it is subscribed.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Passes recyclerviewHeight to SPUtils.getInstance().m under the key MainCameraRecyclerviewHeight, the same key
 * the three-camera saver uses.
 */
class CameraRecordHeightSaver implements ObservableOnSubscribe<Integer> {
    final  MainCameraRecordFragment fragment;

    CameraRecordHeightSaver(MainCameraRecordFragment mainCameraRecordFragment) {
        this.fragment = mainCameraRecordFragment;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Integer> observableEmitter) throws Exception {
        // The height is read when subscribe runs, not when the saver is built, and the emitter is
        // not used.
        SPUtils.getInstance().put("MainCameraRecyclerviewHeight", this.fragment.recyclerviewHeight);
    }
}
