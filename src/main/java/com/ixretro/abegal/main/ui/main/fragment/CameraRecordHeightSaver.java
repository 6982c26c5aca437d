package com.ixretro.abegal.main.ui.main.fragment;

import com.blankj.utilcode.util.l;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.annotations.NonNull;

/**
 * Passes recyclerviewHeight to l.c().m under the key MainCameraRecyclerviewHeight, the same key
 * the three-camera saver uses.
 */
class CameraRecordHeightSaver implements ObservableOnSubscribe<Integer> {
    final  MainCameraRecordFragment fragment;

    CameraRecordHeightSaver(MainCameraRecordFragment mainCameraRecordFragment) {
        this.fragment = mainCameraRecordFragment;
    }

    @Override
    public void subscribe(@NonNull ObservableEmitter<Integer> observableEmitter) throws Exception {
        // The emitter gets no item and no completion, so subscribers only see errors thrown here.
        l.c().m("MainCameraRecyclerviewHeight", this.fragment.recyclerviewHeight);
    }
}
