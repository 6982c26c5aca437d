package com.ixretro.abegal.main.ui.play;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintSet;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.TwoButtonDialog;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel> implements CustomAdapt, View.OnClickListener {
    final String TAG = CameraThreePlayNewActivity.class.getName();
    
    private RxPermissions mRxPermissions = new RxPermissions(this);
    /**
     * The no-argument Handler binds to the looper of the thread that constructs the activity, the
     * main thread, so the delayed preview hide runs on the UI thread.
     */
    Handler mHandler = new Handler();
    private boolean mIsRequestPermissionRecordAudio = false;
    String mDID = "";
    Map<Integer, String> devConfigs;
    Integer customDevConfigId = 0;
    ABPlayerController mPlayerController;
    private CountDownTimer countDownTimer;
    private boolean backStatus = false;
    
    /**
     * Takes the current span frames from the full-screen player and converts them from YUV at the
     * video size. It may scale them to a fixed size and stack several vertically, saves the result
     * once through saveSpan, then shows it as a preview for 1000 ms.
     */
    private void snapPicture() {
        Bitmap overlayBitmap = null;
        Bitmap overlayBitmap2;
        byte[] rawFrame1 = null;
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
            // Two spans stacked vertically into one picture
            rawFrame1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            byte[] rawFrame2 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(2);
            // An empty array means the player has no frame for that span. The toast and early
            // return come before any bitmap or preview work, so the preview keeps whatever it
            // showed before.
            if (rawFrame1.length == 0 || rawFrame2.length == 0) {
                WidgetToast.showMessage(getString(R.string.S0865));
                return;
            }
            if (rawFrame1 != null && rawFrame2 != null) {
                Bitmap sourceBitmap1 = ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap sourceBitmap2 = ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap thumbnail2 = null;
                if (devConfigs != null) {
                    // A video at least 1920 pixels wide targets 3200x1800 and a narrower one
                    // targets 1280x720, both 16:9. Each is used only if the config flag allows it;
                    // otherwise thumbnail2 stays null and the unscaled fallback below does the
                    // save.
                    if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            thumbnail2 = ABImageUtils.scaleBitmap(sourceBitmap1, 3200, 1800);
                            overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.scaleBitmap(sourceBitmap2, 3200, 1800), 10);
                            // Combined height 3610 is two 1800-pixel frames plus the 10 passed to
                            // combineBitmap (1800 * 2 + 10).
                            saveSpan(overlayBitmap, 3200, 3610);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            thumbnail2 = ABImageUtils.scaleBitmap(sourceBitmap1, 1280, 720);
                            overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.scaleBitmap(sourceBitmap2, 1280, 720), 10);
                            // Combined height 1450 is two 720-pixel frames plus the 10 passed to
                            // combineBitmap (720 * 2 + 10).
                            saveSpan(overlayBitmap, 1280, 1450);
                        }
                    }
                } else {
                    thumbnail2 = ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), 10);
                    saveSpan(overlayBitmap, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 2 + 10);
                }
                // No scaled picture was made: save the frames at their original size
                if (thumbnail2 == null) {
                    overlayBitmap = ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), 10);
                    // Saved height is two frame heights plus 10, e.g. a 1080-pixel video gives
                    // 1080 * 2 + 10 = 2170.
                    saveSpan(overlayBitmap, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 2 + 10);
                }
            }
        } else if (devConfigs == null || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) != 3) {
            rawFrame1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            if (rawFrame1.length == 0) {
                WidgetToast.showMessage(getString(R.string.S0865));
                return;
            }
            overlayBitmap = ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
            overlayBitmap2 = null;
            if (devConfigs != null) {
                if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                    if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                        overlayBitmap2 = ABImageUtils.scaleBitmap(overlayBitmap, 3200, 1800);
                        saveSpan(overlayBitmap2, 3200, 1800);
                    }
                } else {
                    if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                        overlayBitmap2 = ABImageUtils.scaleBitmap(overlayBitmap, 1280, 720);
                        saveSpan(overlayBitmap2, 1280, 720);
                    }
                }
            }
            // Exactly one save happens here, and the preview below shows the same bitmap that was
            // saved: the scaled one if it exists, else the original.
            if (overlayBitmap2 == null) {
                saveSpan(overlayBitmap, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
            } else {
                overlayBitmap = overlayBitmap2;
            }
        } else {
            // Three spans stacked vertically into one picture
            rawFrame1 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(1);
            byte[] rawFrame2 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(2);
            byte[] rawFrame3 = binding.vpCameraPlayFullPlayer.getPlayerController().getSpanPicture(3);
            if (rawFrame1.length == 0 || rawFrame2.length == 0 || rawFrame3.length == 0) {
                WidgetToast.showMessage(getString(R.string.S0865));
                return;
            }
            if (rawFrame1 != null && rawFrame2 != null && rawFrame3 != null) {
                Bitmap sourceBitmap1 = ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap sourceBitmap2 = ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap sourceBitmap3 = ABImageUtils.yuvToBitmap(rawFrame3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                Bitmap thumbnail2 = null;
                if (devConfigs != null) {
                    if (binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth() >= 1920) {
                        if (ABConfigConstant.isSupportPictureFHDScale(devConfigs, customDevConfigId)) {
                            thumbnail2 = ABImageUtils.scaleBitmap(sourceBitmap1, 3200, 1800);
                            overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.scaleBitmap(sourceBitmap2, 3200, 1800), ABImageUtils.scaleBitmap(sourceBitmap3, 3200, 1800), 10);
                            // Combined height 5410 is three 1800-pixel frames plus the 10 passed
                            // to combineBitmap (1800 * 3 + 10).
                            saveSpan(overlayBitmap, 3200, 5410);
                        }
                    } else {
                        if (ABConfigConstant.isSupportPictureHDScale(devConfigs, customDevConfigId)) {
                            thumbnail2 = ABImageUtils.scaleBitmap(sourceBitmap1, 1280, 720);
                            overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.scaleBitmap(sourceBitmap2, 1280, 720), ABImageUtils.scaleBitmap(sourceBitmap3, 1280, 720), 10);
                            // Combined height 2170 is three 720-pixel frames plus the 10 passed to
                            // combineBitmap (720 * 3 + 10).
                            saveSpan(overlayBitmap, 1280, 2170);
                        }
                    }
                } else {
                    thumbnail2 = ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight());
                    overlayBitmap = ABFileUtil.combineBitmap(thumbnail2, ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), ABImageUtils.yuvToBitmap(rawFrame3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), 10);
                    saveSpan(overlayBitmap, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 3 + 10);
                }
                // No scaled picture was made: save the frames at their original size
                if (thumbnail2 == null) {
                    overlayBitmap = ABFileUtil.combineBitmap(ABImageUtils.yuvToBitmap(rawFrame1, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(rawFrame2, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()),
                            ABImageUtils.yuvToBitmap(rawFrame3, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight()), 10);
                    saveSpan(overlayBitmap, binding.vpCameraPlayFullPlayer.getPlayerController().getVideoWidth(), binding.vpCameraPlayFullPlayer.getPlayerController().getVideoHeight() * 3 + 10);
                }
            }
        }

        // "w,18.2:16" makes the preview width follow its height. Both branches apply the same
        // ratio, and only for two- or three-camera configs; a single camera keeps the layout's own
        // ratio.
        if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3)) {
            ConstraintSet cs = new ConstraintSet();
            cs.clone(binding.rlCameraPlayRoot);
            cs.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            cs.applyTo(binding.rlCameraPlayRoot);
        } else if (devConfigs != null && (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3))) {
            ConstraintSet cs = new ConstraintSet();
            cs.clone(binding.rlCameraPlayRoot);
            cs.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            cs.applyTo(binding.rlCameraPlayRoot);
        }

        binding.ivSnapSmallImg.setImageBitmap(overlayBitmap);
        // The hide is scheduled only when the preview goes from hidden to shown. A second snap
        // within that second just swaps the image and disappears with the first timer.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }
    }

    /**
     * Duration is in milliseconds; the 1000 ms ticks do nothing and only onFinish matters.
     * backStatus is set before finishActivity so it already reads true while the activity closes.
     */
    private void startCountDownTimer(int duration) {
        countDownTimer = new CountDownTimer(duration, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                backStatus = true;
                finishActivity();
            }
        };
        countDownTimer.start();
    }

    /**
     * No timer is involved here: this only shows the two-button dialog. The isFinishing guard
     * keeps a window from being shown for an activity that is going away.
     */
    private void startCountdown() {
        TwoButtonDialog dialog = new TwoButtonDialog(this);
        dialog.setTitleText(getString(R.string.configure_content1));
        dialog.setContentText(getString(R.string.configure_content2));
        dialog.setLeftButton(getString(R.string.widget_content1), new TwoButtonDialog.DialogLeftClickListener() {
        });
        dialog.setRightButton(getString(R.string.widget_confirm), new TwoButtonDialog.DialogRightClickListener() {
            @Override
            public void onClick() {
                dialog.dismiss();
            }
        });
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void startIntercom() {
        // True only while the RECORD_AUDIO request is outstanding; it is cleared when the result
        // arrives, whether granted or not.
        mIsRequestPermissionRecordAudio = true;
        mRxPermissions.request(Manifest.permission.RECORD_AUDIO)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(granted -> {
                    // The analytics event is sent on every permission result, granted or denied.
                    MobclickAgent.onEvent(CameraThreePlayNewActivity.this,"mob_liveLandscape_speak");
                    mIsRequestPermissionRecordAudio = false;
                    if (granted) {
                        int connectStatus = mPlayerController.getConnectStatus();
                        // Intercom starts only when the connect status is 2. With permission
                        // granted and any other status nothing happens and no message is shown.
                        if (connectStatus == 2) {
                            mPlayerController.startIntercom()
                                    .observeOn(Schedulers.io())
                                    .subscribe(new CameraThreePlayIntercomObserver(this));
                        }
                    } else {
                        mIsRequestPermissionRecordAudio = false;
                        WidgetToast.ToastBuilder builder = new WidgetToast.ToastBuilder(this.getApplicationContext());
                        builder.setMessage(getString(R.string.intercom_permission_denied));
                        builder.show();
                    }
                });
    }

    private void startRecord() {
        MobclickAgent.onEvent(CameraThreePlayNewActivity.this,"mob_liveLandscape_record");
        // The path is computed before the permission request and is reused by whichever recording
        // starts.
        String path = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mDID, getString(R.string.toco_app_name));
        ABLogUtil.LOGI(TAG, "startLocalRec  path " + path, false);
        mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) > 1) {
                            // Second file for multi-camera recording, e.g. "x.mp4" becomes
                            // "x-two.mp4". String.replace changes every ".mp4" in the path, not
                            // just the extension.
                            String path2 = path.replace(".mp4", "-two.mp4");
                            mPlayerController.startDualLocalRec(path, path2)
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new CameraThreePlayDualPathRecordObserver(this, path, path2));
                        } else {
                            mPlayerController.startLocalRec(path)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new CameraThreePlayRecordObserver(this, path));
                        }
                    } else {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    }
                }, throwable -> WidgetToast.showResMessageQuiet(R.string.permission_request_denied));
    }

    /**
     * Nulling the field makes repeated calls harmless. cancel does not run onFinish, so backStatus
     * stays as it was and the activity is not finished.
     */
    private void stopCountDownTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

}
