/*
 * Reacts to the outcome of an intercom start request on CameraThreePlayNewActivity. Subscribing
 * shows the command loading view. A value turns the voice button green, sets its label, hides the
 * loading view and starts dual or single audio capture, depending on the device configuration. An
 * error hides the loading view and then either shows a busy dialog or disconnects. Completion only
 * logs, so the loading view is dismissed only by onNext or onError.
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

class CameraThreePlayIntercomObserver implements Observer<Integer> {
    final CameraThreePlayNewActivity activity;

    CameraThreePlayIntercomObserver(CameraThreePlayNewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.showCommandLoading();

        ABLogUtil.LOGI(activity.TAG, "startIntercom onSubscribe ", false);
    }

    @Override
    public void onNext(Integer integer) {
        // Only these view updates are posted. Reading preferences and starting capture below
        // happen at once on the calling thread.
        activity.mHandler.post(() -> {
            activity.binding.llVoice.setBackgroundResource(R.drawable.shape_btn_bg_green_radius_15);
            activity.binding.tvVoice.setText(activity.getString(R.string.S0738));
            activity.dismissCommandLoading();
        });

        ABLogUtil.LOGI(activity.TAG, "startIntercom onNext code : " + integer, false);

        // The preference file is keyed by device token, so the setting is per device. A missing
        // entry yields 0.
        int afc_enable = SPUtils.getInstance(activity.mDeviceBean.getDeviceToken()).getInt("DEVICE_AFC_ENABLE", 0);
        // Dual capture needs loaded configs and either more than one camera or
        // IsSupportNewAgreement. For example, a one-camera device whose config lacks that flag, or
        // a null devConfigs, takes the single path. The single path passes 0 rather than
        // afc_enable, so the stored setting affects only dual capture.
        if (null != activity.devConfigs && (ABConfigConstant.getCameraNumber(activity.devConfigs, activity.customDevConfigId) > 1 || ABConfigConstant.IsSupportNewAgreement(activity.devConfigs, activity.customDevConfigId)))
            ABAudioUtil.audioDualRecord(activity.mPlayerController, 100, afc_enable);
        else ABAudioUtil.audioRecord(activity.mPlayerController, 100, 0);
    }

    @Override
    public void onError(Throwable e) {
        ABLogUtil.LOGE(activity.TAG, "startIntercom onError errCode : " + e.getMessage(), false, false);


        activity.runOnUiThread(() -> {

            try {
                // Code -51 shows the busy dialog and keeps the session. Other codes, and a message
                // that is not a number, disconnect, then report a network error.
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
