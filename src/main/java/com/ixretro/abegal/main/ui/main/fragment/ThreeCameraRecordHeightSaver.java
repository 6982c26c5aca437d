/*
 * Observable source for the three-camera record fragment that stores the fragment's
 * recyclerviewHeight in the default SPUtils store on each subscription.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.blankj.utilcode.util.SPUtils;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

class ThreeCameraRecordHeightSaver implements ObservableOnSubscribe<Integer> {
    final MainThreeCameraRecordFragment fragment;

    ThreeCameraRecordHeightSaver(MainThreeCameraRecordFragment mainThreeCameraRecordFragment) {
        this.fragment = mainThreeCameraRecordFragment;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Integer> observableEmitter) throws Exception {
        // The key is the one the single-camera record saver writes, so both fragments overwrite
        // one stored value.
        SPUtils.getInstance().put("MainCameraRecyclerviewHeight", this.fragment.recyclerviewHeight);
    }
}
