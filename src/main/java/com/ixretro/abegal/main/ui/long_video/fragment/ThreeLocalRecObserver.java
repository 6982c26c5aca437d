/*
 * Handles the start-recording result for SDCardThreePlayNewFragment. A code of 0 saves both
 * recording paths on the fragment, shows the recording icon, brings the record overlay forward and
 * starts an elapsed-time timer. Any other code, and any error, is only logged, so the UI is left
 * unchanged.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;

import java.util.Locale;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ThreeLocalRecObserver implements Observer<Integer> {

    final SDCardThreePlayNewFragment fragment;
    final String path;
    /**
     * The second recording path, copied to the fragment together with path only on a successful
     * start.
     */
    final String path1;

    ThreeLocalRecObserver(SDCardThreePlayNewFragment fragment, String path, String path1) {
        this.fragment = fragment;
        this.path = path;
        this.path1 = path1;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ABLogUtil.LOGI(SDCardThreePlayNewFragment.TAG, "startLocalRec onSubscribe ", false);
    }

    @Override
    public void onNext(Integer integer) {
        ABLogUtil.LOGI(SDCardThreePlayNewFragment.TAG, "startLocalRec onNext code : " + integer + "    path   : " + path, false);
        // Success is code 0 alone. Other values are logged above and change neither the saved
        // paths nor the overlay.
        if (integer == 0) {
            fragment.savePath = path;
            fragment.savePath1 = path1;
            fragment.binding.ivDownload.setImageResource(R.drawable.ic_recording);
            fragment.binding.gCameraRecord.setVisibility(View.VISIBLE);
            // The overlay group and the timer views are raised so they are drawn over sibling
            // views in the same layout.
            fragment.binding.gCameraRecord.bringToFront();
            fragment.binding.ivCameraRecordTimer.bringToFront();
            fragment.binding.cCameraRecordTimer.bringToFront();

            // Setting the base to now makes the displayed time start at zero for this recording.
            fragment.binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
            try {
                // This is read right after setBase, so the difference is about 0 ms; 0 / 1000 / 60
                // = 0 and the format becomes "00:%s". The tick listener then sets the text as
                // HH:MM:SS.
                int hour = (int) ((SystemClock.elapsedRealtime() - fragment.binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                fragment.binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                fragment.binding.cCameraRecordTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // For example, 3725 elapsed seconds becomes 3725/3600 = 1 hour, 3725/60%60
                        // = 2 minutes and 3725%60 = 5 seconds, shown as 01:02:05.
                        long seconds = (SystemClock.elapsedRealtime() - chronometer.getBase()) / 1000;
                        chronometer.setText(String.format(Locale.US, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
                    }
                });
                fragment.binding.cCameraRecordTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onError(Throwable e) {
        // Only logs the error. The recording icon and overlay are not shown and stay as they were.
        ABLogUtil.LOGE(SDCardThreePlayNewFragment.TAG, "startLocalRec onError errCode : " + e.getMessage(), false,true);
    }

    @Override
    public void onComplete() {
        ABLogUtil.LOGI(SDCardThreePlayNewFragment.TAG, "startLocalRec onComplete ", false);
    }
}
