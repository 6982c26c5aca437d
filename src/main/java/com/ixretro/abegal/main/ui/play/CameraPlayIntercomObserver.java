/*
 * Reacts to the outcome of an intercom start request on CameraPlayActivity. Subscribing shows the
 * command loading view. A value switches the intercom icon to its on state, hides the loading view
 * and starts audio capture through the activity's player controller. An error also hides the
 * loading view, then either shows a busy dialog or tears down the connection. Completion only
 * logs, so a source that completes without a value leaves the loading view up.
 */
package com.ixretro.abegal.main.ui.play;

import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.dialog.ABTipsDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class CameraPlayIntercomObserver implements Observer<Integer> {
    final CameraPlayActivity activity;

    CameraPlayIntercomObserver(CameraPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.showCommandLoading();

        ABLogUtil.LOGI(activity.TAG, "startIntercom onSubscribe ", false);
    }

    @Override
    public void onNext(Integer integer) {
        // Only the view change is posted to the activity handler. Logging and audioRecord below
        // run at once on the calling thread, so capture can start before the icon changes. The
        // binding null checks let a late value arrive after the views are gone.
        activity.mHandler.post(() -> {
            if (null != activity.binding && null != activity.binding.ivCameraPlayIntercom) {
                activity.binding.ivCameraPlayIntercom.setImageResource(R.drawable.ic_voice_on);
            }
            activity.dismissCommandLoading();
        });

        ABLogUtil.LOGI(activity.TAG, "startIntercom onNext code : " + integer, false);

        // The emitted code is only logged, so any value, zero or not, starts capture.
        ABAudioUtil.audioRecord(activity.mPlayerController, 100, 0);
    }

    @Override
    public void onError(Throwable e) {
        ABLogUtil.LOGE(activity.TAG, "startIntercom onError errCode : " + e.getMessage(), false, false);


        activity.runOnUiThread(() -> {

            try {
                // Code -51 only shows the busy dialog. Other codes, and a message that is not a
                // number, disconnect first and then report a network error.
                if ("-51".equals(e.getMessage()))
                    new ABTipsDialog.Builder().setContent(activity.getString(R.string.p2p_other_intercom)).create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(activity.getSupportFragmentManager(), activity.TAG);
                else
                    activity.mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> activity.networkError(), throwable -> activity.networkError());

            } catch (Exception ignored) {
            }

            activity.dismissCommandLoading();
        });
    }

    @Override
    public void onComplete() {
        ABLogUtil.LOGI(activity.TAG, "startIntercom onComplete ", false);

    }
}
