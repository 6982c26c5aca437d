/*
 * Observes the start of a doorbell intercom. Subscribing shows the loading dialog. On success, the
 * intercom icon is switched and the dialog is dismissed on the UI thread, and recording starts on
 * the fragment's current player with a fixed value of 100. On error, the player is disconnected,
 * and only after that is a busy tip or the network error shown.
 */
package com.ixretro.abegal.main.ui.main.fragment;

import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.dialog.ABTipsDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class DoorbellIntercomObserver implements Observer<Integer> {
    final DoorbellFragment fragment;

    DoorbellIntercomObserver(DoorbellFragment doorbellFragment) {
        fragment = doorbellFragment;
    }

    @Override
    public void onSubscribe(Disposable d) {
        fragment.showDialogLoading();
        ABLogUtil.LOGI(fragment.TAG,"startIntercom onSubscribe ", false);
    }

    @Override
    public void onNext(Integer code) {
        fragment.getLifecycleActivity().runOnUiThread(() -> {
            fragment.binding.ivMainFragmentDoorbellIntercom.setImageResource(R.drawable.ic_voice_home);
            fragment.dismissDialogLoading();
        });
        ABLogUtil.LOGI(fragment.TAG,"startIntercom onNext code : " + code, false);
        // The controller is read from mCurVideoPlayer at the moment the code arrives, so it
        // follows whichever player is current then.
        ABAudioUtil.audioRecord(fragment.mCurVideoPlayer.getPlayerController(), 100, 0);
    }

    @Override
    public void onError(Throwable e) {
        ABLogUtil.LOGE(fragment.TAG,"startIntercom onError errCode : " + e.getMessage(), false, true);

        // A message that isn't a number is handled like any code other than -51. The loading
        // dialog is dismissed below in every case.
        fragment.getLifecycleActivity().runOnUiThread(() -> {
            try {
                // Every error disconnects first, and the message is chosen only after the
                // disconnect emits.
                fragment.mCurVideoPlayer.getPlayerController().disconnect()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(code -> {
                            // -51: the intercom is already in use by another client
                            if ("-51".equals(e.getMessage())) {
                                new ABTipsDialog.Builder()
                                        .setContent(fragment.getString(R.string.p2p_other_intercom))
                                        .create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm)
                                        .show(fragment.getChildFragmentManager(), fragment.TAG);
                            }else {
                                fragment.networkError();
                            }
                        }, throwable -> ABLogUtil.LOGE(fragment.TAG,"startIntercom disconnect onError : " + throwable.getMessage(), false, true));
            } catch (Exception exception) {
            }
            // Called right after the disconnect subscription and before its result arrives, so the
            // dialog closes while the disconnect is still pending.
            fragment.dismissDialogLoading();
        });
    }

    @Override
    public void onComplete() {
        ABLogUtil.LOGI(fragment.TAG,"startIntercom onComplete ", false);
    }
}
