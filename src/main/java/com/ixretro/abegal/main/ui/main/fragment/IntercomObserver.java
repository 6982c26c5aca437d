/*
 * Drives the UI through an intercom start on a player controller. Subscribing shows a loading
 * dialog. A result switches the intercom icon and starts audio recording. An error either tells
 * the user that another client holds the intercom, or disconnects the controller and shows the
 * network error state. onNext and onError post their view work with runOnUiThread, so they may be
 * called off the main thread.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.abplayer.jni.JNIErrorCode;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.dialog.ABTipsDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class IntercomObserver implements Observer<Integer> {
   final ABPlayerController controller;
    final CameraFragment fragment;

    IntercomObserver(CameraFragment fragment, ABPlayerController controller){
        this.fragment = fragment;
        this.controller=controller;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Runs directly on the subscribing thread, unlike the posted work in onNext and onError.
        fragment.showDialogLoading();
        ABLogUtil.LOGI(fragment.TAG, "startIntercom onSubscribe ", false);
    }

    @Override
    public void onNext(Integer integer) {
        fragment.getLifecycleActivity().runOnUiThread(() -> {
            fragment.binding.ivMainFragmentCameraIntercom.setImageResource(R.drawable.ic_voice_home);
            fragment.dismissDialogLoading();
        });
        ABLogUtil.LOGI(fragment.TAG, "startIntercom onNext code : " + integer, false);
        // Recording starts on the callback thread right after the icon change is posted, so it can
        // begin before that change is drawn.
        ABAudioUtil.audioRecord(controller, 100, 0);
    }

    @Override
    public void onError(Throwable e) {
        ABLogUtil.LOGE(fragment.TAG, "startIntercom onError errCode : " + e.getMessage(), false, true);
        fragment.getLifecycleActivity().runOnUiThread(() -> {
            try {
                // The error message should be a numeric code. A null or non-numeric message is
                // handled like any code other than -51.
                if (isOtherIntercomCode(e.getMessage())) {
                    new ABTipsDialog.Builder()
                            .setContent(fragment.getString(R.string.p2p_other_intercom))
                            .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                            .show(fragment.getChildFragmentManager(), fragment.TAG);
                } else {
                    // Any other error tears the connection down, with the disconnect running on an
                    // io thread and its result handled on the main thread.
                    controller.disconnect()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(integer -> {
                                fragment.networkError();
                                // Clears keep-screen-on once the connection is gone, so the screen
                                // can turn off again.
                                fragment.getLifecycleActivity().getWindow().clearFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            }, throwable -> ABLogUtil.LOGE(fragment.TAG, "startIntercom disconnect onError : " + throwable.getMessage(), false, true));

                }
            } catch (Exception e2) {
            }
            // This sits after the try, so the dialog closes even if showing the tips dialog or
            // starting the disconnect throws, and it closes before the asynchronous disconnect
            // finishes.
            fragment.dismissDialogLoading();
        });
    }

    /**
     * Integer.parseInt throws NumberFormatException for null as well as for non-numeric text, so
     * both cases end in the catch and return false.
     */
    private static boolean isOtherIntercomCode(String message) {
        try {
            return Integer.parseInt(message) == JNIErrorCode.ERROR_P2P_OTHER_INTERCOM;
        } catch (NumberFormatException ignored) {
            return false;
        }
    }

    @Override
    public void onComplete() {
        // Only logs; the icon and dialog stay as onNext left them.
        ABLogUtil.LOGI(fragment.TAG, "startIntercom onComplete ", false);
    }
}
