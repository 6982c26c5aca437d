/*
 * Observable source that writes the fragment's recyclerviewHeight into the default SPUtils store
 * under the key MainCameraRecyclerviewHeight. The write runs on whatever scheduler the
 * subscription uses.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class CameraRecyclerHeightSaver implements ObservableOnSubscribe<Integer> {
    final MainCameraFragment fragment;

    CameraRecyclerHeightSaver(MainCameraFragment mainCameraFragment) {
        fragment = mainCameraFragment;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Integer> emitter) throws Exception {
        // Nothing is called on the emitter, so subscribers get neither a value nor completion from
        // this source.
        SPUtils.getInstance().put("MainCameraRecyclerviewHeight", fragment.recyclerviewHeight);
    }
}
