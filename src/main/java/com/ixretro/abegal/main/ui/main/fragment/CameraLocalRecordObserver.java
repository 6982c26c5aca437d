/*
 * Observes the start of local recording for a file path given at construction. A code of 0 stores
 * that path in the fragment and switches the record button into its recording look: the timer
 * group is shown and the chronometer starts from zero. Any other code, and any error, is only
 * logged.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CameraLocalRecordObserver implements Observer<Integer> {
    final MainCameraFragment fragment;
    final String path;

    CameraLocalRecordObserver(MainCameraFragment mainCameraFragment, String str) {
        fragment = mainCameraFragment;
        path = str;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ABLogUtil.LOGI(MainCameraFragment.TAG,"startLocalRec onSubscribe ", false);
    }

    @Override
    public void onNext(Integer code) {
        ABLogUtil.LOGI(MainCameraFragment.TAG,"startLocalRec onNext code : " + code + "    path   : " + path, false);
        if (code == 0) {
            fragment.savePath = path;
            Drawable drawableLeft = Utils.getApp().getResources().getDrawable(R.drawable.ic_record_ing);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first.
            drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
            fragment.binding.tvCameraRecord.setCompoundDrawables(null, drawableLeft, null, null);
            fragment.binding.gCameraRecord.setVisibility(View.VISIBLE);
            fragment.binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
            try {
                // The base was set on the line above, so the difference is about 0 ms. 0 / 1000 /
                // 60 = 0, so the format becomes "00:%s".
                int hour = (int) ((SystemClock.elapsedRealtime() - fragment.binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                fragment.binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                fragment.binding.cCameraRecordTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ABLogUtil.LOGE(MainCameraFragment.TAG,"startLocalRec onError errCode : " + e.getMessage(), false, true);
    }

    @Override
    public void onComplete() {
        ABLogUtil.LOGI(MainCameraFragment.TAG,"startLocalRec onComplete ", false);
    }
}
