/*
 * Handles the result of starting a local recording on CameraPlayActivity. Only a code of 0 has an
 * effect: it records the path in savePath and switches the record icon, label, record group and
 * chronometer to recording. Any other code, and any error, reaches only the log.
 */
package com.ixretro.abegal.main.ui.play;

import android.os.SystemClock;
import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CameraPlayRecordObserver implements Observer<Integer> {
    final CameraPlayActivity activity;
    final String path;

    CameraPlayRecordObserver(CameraPlayActivity activity, String path) {
        this.activity = activity;
        this.path = path;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ABLogUtil.LOGI(activity.TAG, "startLocalRec onSubscribe ", false);
    }

    @Override
    public void onNext(Integer integer) {
        ABLogUtil.LOGI(activity.TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);

        // The views are touched directly, so this must be called on the main thread.
        if (integer == 0) {
            activity.savePath = path;
            activity.binding.ivCameraPlayRecord.setImageResource(R.drawable.ic_record_ing);
            activity.binding.tvCameraPlayRecord.setText(R.string.live_record_ing);
            activity.binding.gCameraRecord.setVisibility(View.VISIBLE);
            activity.binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
            try {
                // Measured right after the base was reset, time is close to 0. For example, 12 /
                // 1000 / 60 is 0, so the format is "00:%s", and Chronometer replaces %s with
                // MM:SS. The minute prefix is computed once and never updated.
                long time = SystemClock.elapsedRealtime() - activity.binding.cCameraRecordTimer.getBase();
                int ss = (int) (time / 1000 / 60);
                String str = "0" + ss + ":%s";
                activity.binding.cCameraRecordTimer.setFormat(str);
                activity.binding.cCameraRecordTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        ABLogUtil.LOGE(activity.TAG, "startLocalRec onError errCode : " + e.getMessage(), false, true);
    }

    @Override
    public void onComplete() {
        ABLogUtil.LOGI(activity.TAG, "startLocalRec onComplete ", false);
    }
}
