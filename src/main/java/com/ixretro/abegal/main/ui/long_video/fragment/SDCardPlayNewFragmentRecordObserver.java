/*
 * Observer for a local recording start that reports an integer result code. On code 0 it stores
 * the path as savePath and switches the download icon to the recording image. It then shows the
 * recording group and starts a timer whose tick listener writes the elapsed time as hours, minutes
 * and seconds. Other codes, completion and errors are only logged, and the UI stays unchanged.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;

import java.util.Locale;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class SDCardPlayNewFragmentRecordObserver implements Observer<Integer> {
    final SDCardPlayNewFragment fragment;
    final String path;

    SDCardPlayNewFragmentRecordObserver(SDCardPlayNewFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onNext(@NonNull Integer onNext) {

        ABLogUtil.LOGI(SDCardPlayNewFragment.TAG, "startLocalRec onNext code : " + onNext + "    path   : " + path, false);
        // Only 0 counts as success; any other code leaves savePath and the views untouched.
        if (onNext == 0) {

            fragment.savePath = path;

            fragment.binding.ivDownload.setImageResource(R.drawable.ic_recording);
            fragment.binding.gCameraRecord.setVisibility(View.VISIBLE);
            // Raises the group, the timer icon and the timer itself above their siblings in
            // drawing order.
            fragment.binding.gCameraRecord.bringToFront();
            fragment.binding.ivCameraRecordTimer.bringToFront();
            fragment.binding.cCameraRecordTimer.bringToFront();
            // The base is set before the listener is attached and before start, so both the tick
            // text and the elapsed count start from this moment.
            fragment.binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
            try {
                // This is read right after setBase, so the difference is about 0 ms and the value
                // 0, which gives the format "00:%s". The tick listener then sets the text as
                // HH:MM:SS.
                int hour = (int) ((SystemClock.elapsedRealtime() - fragment.binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                fragment.binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                // Setting this listener replaces any listener set earlier on the same chronometer.
                fragment.binding.cCameraRecordTimer.setOnChronometerTickListener(new Chronometer.OnChronometerTickListener() {
                    @Override
                    public void onChronometerTick(Chronometer chronometer) {
                        // For 3725 s elapsed this gives 3725/3600 = 1, 3725/60 % 60 = 2 and 3725 %
                        // 60 = 5, shown as 01:02:05. Locale.US keeps the digits in ASCII.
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
    public void onComplete() {
        ABLogUtil.LOGI(SDCardPlayNewFragment.TAG, "startLocalRec onComplete ", false);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        ABLogUtil.LOGE(SDCardPlayNewFragment.TAG, "startLocalRec onError errCode : " + e.getMessage(), false,true);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        ABLogUtil.LOGI(SDCardPlayNewFragment.TAG, "startLocalRec onSubscribe ", false);
    }
}
