/*
 * Reacts to the outcome of an intercom start request on DoorbellPlayActivity. Unlike the camera
 * screens, it shows no loading view and changes no views on success: a value only starts audio
 * capture. Any error first disconnects the player controller, then uses the disconnect result to
 * either show a busy dialog or report a network error.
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

class DoorbellPlayIntercomObserver implements Observer<Integer> {
    final DoorbellPlayActivity activity;

    DoorbellPlayIntercomObserver(DoorbellPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        ABLogUtil.LOGI(activity.TAG, "startIntercom onSubscribe ", false);
    }

    @Override
    public void onNext(Integer integer) {
        ABLogUtil.LOGI(activity.TAG, "startIntercom onNext code : " + integer, false);

        // The emitted code is only logged, so capture starts for any value.
        ABAudioUtil.audioRecord(activity.mPlayerController, 100, 0);
    }

    @Override
    public void onError(Throwable e) {
        // If the disconnect itself fails, networkError runs even when the code was -51. The busy
        // dialog appears only after a successful disconnect.
        activity.runOnUiThread(() -> {

            try {
                // Every error disconnects first. After that, -51 shows the busy dialog and other
                // codes, or a message that is not a number, report a network error.
                activity.mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                    if ("-51".equals(e.getMessage()))
                        new ABTipsDialog.Builder().setContent(activity.getString(R.string.p2p_other_intercom)).create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(activity.getSupportFragmentManager(), activity.TAG);
                    else activity.networkError();

                }, throwable -> activity.networkError());
            } catch (Exception ignored) {
            }
        });

        // This log runs after the UI work has only been queued, so it can appear before the
        // disconnect starts.
        ABLogUtil.LOGE(activity.TAG, "startIntercom onError errCode : " + e.getMessage(), false, true);
    }

    @Override
    public void onComplete() {
        ABLogUtil.LOGI(activity.TAG, "startIntercom onComplete ", false);
    }
}
