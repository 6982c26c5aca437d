/*
 * Reacts to the outcome of an intercom start request on CameraPlayNewActivity. Subscribing shows
 * the command loading view. A value turns the intercom icon on, hides the loading view and starts
 * audio capture, choosing dual or single capture from the device configuration. An error hides the
 * loading view and then either shows a busy dialog or disconnects. onNext and onError each dismiss
 * the loading view shown in onSubscribe, while completion only logs.
 */
package com.ixretro.abegal.main.ui.play;

import com.blankj.utilcode.util.SPUtils;
import com.ixretro.abegal.abplayer.jni.utils.ABAudioUtil;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

class CameraPlayNewIntercomObserver implements Observer<Integer> {
    final CameraPlayNewActivity activity;

    CameraPlayNewIntercomObserver(CameraPlayNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.showCommandLoading();

        ABLogUtil.LOGI(activity.TAG, "startIntercom onSubscribe ", false);
    }

    @Override
    public void onNext(Integer integer) {
        // Only the view update is posted to the handler. The preference read and the capture call
        // below run immediately on the calling thread.
        activity.mHandler.post(() -> {
            activity.binding.ivCameraPlayIntercom.setImageResource(R.drawable.ic_voice_on);
            activity.dismissCommandLoading();
        });

        ABLogUtil.LOGI(activity.TAG, "startIntercom onNext code : " + integer, false);

        // The flag is read from preferences named by the device token, so each device keeps its
        // own setting. When nothing is stored the value is 0.
        int afc_enable = SPUtils.getInstance(activity.mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
        // Dual capture is used only when configs are loaded and report double camera support. A
        // null devConfigs falls back to single capture. Both branches pass the same afc_enable
        // value.
        if (null != activity.devConfigs && ABConfigConstant.isSupportDoubleCamera(activity.devConfigs, activity.customDevConfigId))
            ABAudioUtil.audioDualRecord(activity.mPlayerController, 100, afc_enable);
        else ABAudioUtil.audioRecord(activity.mPlayerController, 100, afc_enable);
    }

    @Override
    public void onError(Throwable e) {
        ABLogUtil.LOGE(activity.TAG, "startIntercom onError errCode : " + e.getMessage(), false, false);


        activity.runOnUiThread(() -> {

            try {
                // Code -51 only shows the busy dialog and keeps the connection. Any other code, or
                // a message that is not a number, disconnects first and then reports a network
                // error.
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
