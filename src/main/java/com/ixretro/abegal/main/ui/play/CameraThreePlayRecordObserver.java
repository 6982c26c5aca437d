/*
 * Handles the result of starting a single-path local recording on CameraThreePlayNewActivity. A
 * code of 0 stores the path as savePath, turns the record button red with the recording label,
 * shows the record group and starts the chronometer. Nonzero codes and errors are only logged,
 * with no UI change.
 */
package com.ixretro.abegal.main.ui.play;

import android.os.SystemClock;
import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CameraThreePlayRecordObserver implements Observer<Integer> {
    final CameraThreePlayNewActivity activity;
    final String path;

    CameraThreePlayRecordObserver(CameraThreePlayNewActivity activity, String path) {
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

        // Views are changed without posting, so delivery must happen on the main thread.
        if (integer == 0) {
            activity.savePath = path;
            activity.binding.llRecord.setBackgroundResource(R.drawable.shape_btn_bg_red_radius_15);
            activity.binding.tvRecord.setText(activity.getString(R.string.live_record_ing));
            activity.binding.gCameraRecord.setVisibility(View.VISIBLE);
            activity.binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
            try {
                // Taken right after the base reset, time rounds down to 0 minutes; for example 6 /
                // 1000 / 60 = 0, so the format is "00:%s", with %s replaced by Chronometer's
                // MM:SS. This prefix is set once per recording.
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
