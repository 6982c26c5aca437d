/*
 * Handles the result of starting a two-path local recording on CameraThreePlayNewActivity. On code
 * 0 it saves path as savePath and altPath as savePath1, turns the record button background red,
 * sets the recording label, shows the record group and starts the chronometer from zero. Other
 * codes and errors are only logged and change nothing.
 */
package com.ixretro.abegal.main.ui.play;

import android.os.SystemClock;
import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class CameraThreePlayDualPathRecordObserver implements Observer<Integer> {
    final CameraThreePlayNewActivity activity;
    final String path;
    final String altPath;

    CameraThreePlayDualPathRecordObserver(CameraThreePlayNewActivity activity, String path, String altPath) {
        this.activity = activity;
        this.path = path;
        this.altPath = altPath;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ABLogUtil.LOGI(activity.TAG, "startLocalRec onSubscribe ", false);
    }

    @Override
    public void onNext(Integer integer) {
        ABLogUtil.LOGI(activity.TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);

        // The views are updated directly, so the source must emit on the main thread. Only path is
        // written to the log line above.
        if (integer == 0) {
            activity.savePath = path;
            activity.savePath1 = altPath;
            activity.binding.llRecord.setBackgroundResource(R.drawable.shape_btn_bg_red_radius_15);
            activity.binding.tvRecord.setText(activity.getString(R.string.live_record_ing));
            activity.binding.gCameraRecord.setVisibility(View.VISIBLE);
            activity.binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
            try {
                // time is only the gap since the base was set on the previous line. For example, 3
                // / 1000 / 60 = 0 gives "00:%s", and Chronometer substitutes its MM:SS text for
                // %s. The format is fixed once at start.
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
