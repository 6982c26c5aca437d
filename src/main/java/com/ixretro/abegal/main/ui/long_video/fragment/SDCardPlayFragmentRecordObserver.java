/*
 * Observer for a local recording start that reports an integer result code. Only code 0 counts as
 * success. On success it stores the path as the fragment's savePath, switches the download icon to
 * the recording image, shows the recording group and starts the timer from zero. Other codes,
 * completion and errors are only logged.
 */
package com.ixretro.abegal.main.ui.long_video.fragment;

import android.os.SystemClock;
import android.view.View;

import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

class SDCardPlayFragmentRecordObserver implements Observer<Integer> {
    final SDCardPlayFragment fragment;
    final String path;

    SDCardPlayFragmentRecordObserver(SDCardPlayFragment fragment, String path) {
        this.fragment = fragment;
        this.path = path;
    }

    @Override
    public void onNext(@NonNull Integer onNext) {

        ABLogUtil.LOGI(SDCardPlayFragment.TAG, "startLocalRec onNext code : " + onNext + "    path   : " + path, false);
        // Any non-zero code leaves savePath and the views as they were.
        if (onNext == 0) {

            fragment.savePath = path;

            fragment.binding.ivDownload.setImageResource(R.drawable.ic_recording);
            fragment.binding.gCameraRecord.setVisibility(View.VISIBLE);
            fragment.binding.gCameraRecord.bringToFront();
            fragment.binding.ivCameraRecordTimer.bringToFront();
            fragment.binding.cCameraRecordTimer.bringToFront();
            // The base is set before the prefix is computed and before start, so the timer counts
            // from this moment.
            fragment.binding.cCameraRecordTimer.setBase(SystemClock.elapsedRealtime());
            try {
                // This is read right after setBase, so the difference is about 0 ms and the prefix
                // is "0" + 0, giving the format "00:%s". With the chronometer's default
                // minutes:seconds text, 65 s later the display reads 00:01:05.
                int hour = (int) ((SystemClock.elapsedRealtime() - fragment.binding.cCameraRecordTimer.getBase()) / 1000 / 60);
                fragment.binding.cCameraRecordTimer.setFormat("0" + hour + ":%s");
                fragment.binding.cCameraRecordTimer.start();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onComplete() {
        ABLogUtil.LOGI(SDCardPlayFragment.TAG, "startLocalRec onComplete ", false);
    }

    @Override
    public void onError(@NonNull Throwable e) {
        ABLogUtil.LOGE(SDCardPlayFragment.TAG, "startLocalRec onError errCode : " + e.getMessage(), false,true);
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        ABLogUtil.LOGI(SDCardPlayFragment.TAG, "startLocalRec onSubscribe ", false);
    }
}
