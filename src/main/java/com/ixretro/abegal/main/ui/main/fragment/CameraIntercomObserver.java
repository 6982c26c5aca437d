/*
 * Observes the result of starting two-way audio on a camera player. Subscribing shows the
 * fragment's loading dialog. A successful emission marks the intercom as on, dismisses the dialog
 * and starts audio recording through the controller. An error either shows a busy tip or
 * disconnects the controller and shows a reconnect prompt. UI changes are posted with
 * runOnUiThread because the callbacks may arrive on another thread.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import android.view.WindowManager;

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

class CameraIntercomObserver implements Observer<Integer> {
    final MainCameraFragment fragment;
    /**
     * Player the intercom was started on. It is used for recording on success and for
     * disconnecting on error.
     */
    final ABPlayerController controller;

    CameraIntercomObserver(MainCameraFragment mainCameraFragment, ABPlayerController aBPlayerController) {
        fragment = mainCameraFragment;
        controller = aBPlayerController;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.showDialogLoading();
        ABLogUtil.LOGI(MainCameraFragment.TAG,"startIntercom onSubscribe ", false);
    }

    @Override
    public void onNext(Integer code) {
        // The UI update is only posted here, so the recording call below can start before the flag
        // and the dialog change on screen.
        fragment.getLifecycleActivity().runOnUiThread(() -> {
            fragment.setCameraIntercom(true);
            fragment.dismissDialogLoading();
        });
        ABLogUtil.LOGI(MainCameraFragment.TAG,"startIntercom onNext code : " + code, false);
        // The layout's hidden field holds the delay count, 100 as the other callers pass
        // (audioRecord does not use it); non-numeric text would make parseInt throw here.
        int value = Integer.parseInt(fragment.binding.editDelaySize.getText().toString().trim());
        // Runs on whichever thread delivered onNext. It does not wait for the posted UI block to
        // finish.
        ABAudioUtil.audioRecord(controller, value, 0);
    }

    @Override
    public void onError(Throwable e) {
        ABLogUtil.LOGE(MainCameraFragment.TAG,"startIntercom onError errCode : " + e.getMessage(), false, true);

        fragment.getLifecycleActivity().runOnUiThread(() -> {
            // A non-numeric message is treated like any code other than -51, so the controller
            // disconnects and the network error is shown. Loading is always dismissed.
            try {
                // -51: the intercom is already in use by another client
                if (isOtherIntercom(e)) {
                    new ABTipsDialog.Builder()
                            .setContent(fragment.getString(R.string.p2p_other_intercom))
                            .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                            .show(fragment.getChildFragmentManager(), MainCameraFragment.TAG);
                } else {
                    // The disconnect runs on the io scheduler and its result comes back on the
                    // main thread. There the reconnect prompt is shown and the keep-screen-on flag
                    // is cleared, but only after the disconnect has emitted.
                    controller.disconnect()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(code -> {
                                fragment.networkError(fragment.getString(R.string.main_network_error), fragment.getString(R.string.main_reconnect));
                                fragment.getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                            }, throwable -> ABLogUtil.LOGE(MainCameraFragment.TAG, "startIntercom disconnect onError : " + throwable.getMessage(), false, true));
                }
            } catch (Exception exception) {
            }
            // Runs right after the disconnect is subscribed, so the dialog closes before the
            // disconnect has finished.
            fragment.dismissDialogLoading();
        });
    }

    @Override
    public void onComplete() {
        ABLogUtil.LOGI(MainCameraFragment.TAG,"startIntercom onComplete ", false);
    }

    private static boolean isOtherIntercom(Throwable e) {
        try {
            // Any message that is not a plain integer, including null, makes parseInt throw
            // NumberFormatException, and the method returns false.
            return Integer.parseInt(e.getMessage()) == JNIErrorCode.ERROR_P2P_OTHER_INTERCOM;
        } catch (NumberFormatException ex) {
            return false;
        }
    }
}
