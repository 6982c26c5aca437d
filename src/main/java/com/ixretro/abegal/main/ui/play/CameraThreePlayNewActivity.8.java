package com.ixretro.abegal.main.ui.play;

import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.MainPageActivity;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.util.Map;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Full-screen live playback for multi-camera devices. The surface layout depends on the camera and
 * picture numbers in devConfigs.
 */
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel>  implements CustomAdapt, View.OnClickListener {
    private CountDownTimer countDownTimer;

    final String TAG = CameraThreePlayNewActivity.class.getName();

    ABPlayerController mPlayerController;

    DeviceNew mDeviceBean;

    String savePath = "";
    Handler mHandler = new Handler();
    private boolean mFirstLoad = false;
    private boolean mIsMute = false;
    private boolean mIsFinish = false;

    private int mRingerVolume = 0;

    private int requestCode = 111;
    private int requestStopCode = 113;
    Integer customDevConfigId = 0;

    Map<Integer, String> devConfigs;

    private boolean backStatus = false;

    // Connects (or reconnects) to the camera, then starts live playback and reacts to the result.
    public void connectAndStart() {
        // With no binding there is no view to render into, so the activity closes instead of
        // connecting.
        if (binding == null) {
            finishActivity();
            return;
        }
        // When the config supports it, the countdown is restarted on every (re)connect with 300000
        // ms, which is 5 minutes.
        if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
            stopCountDownTimer();
            startCountDownTimer(300000);
        }
        Observable<Integer> observable;
        // A controller in status 1 or -99 is disposed and disconnected before reconnecting, so
        // connect never runs on top of an existing session. The connect happens on the io
        // scheduler after the disconnect emits.
        if (mPlayerController.getConnectStatus() == 1 || mPlayerController.getConnectStatus() == -99) {
            mPlayerController.dispose();
            observable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        } else if (mPlayerController.getConnectStatus() == 0 || mPlayerController.getConnectStatus() == 3) {
            mPlayerController.dispose();
            observable = mPlayerController.disconnect().observeOn(Schedulers.io())
                    .flatMap((Function<Integer, ObservableSource<Integer>>) integer -> mPlayerController.connect());
        } else {
            // Any other status connects directly, without a prior disconnect.
            observable = mPlayerController.connect().observeOn(Schedulers.io());
        }
        observable.flatMap((Function<Integer, ObservableSource<Integer>>) integer -> {
                    // A result of 0 is the only value that proceeds to live play.
                    if (integer == 0) {
                        // The surface is chosen only on a first start. The chain runs on the io
                        // scheduler here, so view work is posted to the player's view.
                        if (!mPlayerController.isLiveStart()) {
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.post(() -> {
                                ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setRegionStatus(-1);
                                // Surface choice: two cameras with picture number 3 use surface 2,
                                // other two-camera setups use surface 1, three cameras use surface
                                // 3, and everything else (including null devConfigs) hides view 1
                                // and uses the single surface.
                                if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                                    ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setJNISurface1();
                                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                    ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setJNISurface2();
                                } else if (devConfigs != null && ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                    ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setJNISurface3();
                                } else {
                                    ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                                    ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setJNISurface();
                                }
                            });
                        }
                        int resolution = mDeviceBean.getDeviceConfBean().getResolution();
                        ABLogUtil.LOGI(TAG, "[P2P] START live play.....resolution====" + resolution, false);
                        // The stored resolution is sent only when the config supports wifi.
                        // Otherwise resolution 0 is requested.
                        if (devConfigs != null && ABConfigConstant.isSupportWifi(devConfigs, customDevConfigId)) {
                            return mPlayerController.startLivePlay("1", resolution);
                        } else {
                            return mPlayerController.startLivePlay("1",0);
                        }
                    }
                    // The code travels as the error message so that onError can parse it back with
                    // Integer.parseInt. Any non-zero connect result ends the chain here, and live
                    // play never starts.
                    return Observable.error(new Error(String.valueOf(integer)));
                }
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The event listener is registered before any item arrives, so events from the new
                // session are not missed.
                ABPlayer.subscribeListener(mOnEventCallBackListener);
                // If live play is not running yet, only a loading indicator is shown. Otherwise
                // the existing session's UI (battery, intercom, surfaces) is restored without
                // waiting for a new start.
                if (!mPlayerController.isLiveStart()) {
                    ((MainActivityThreeCameraPlayBinding) binding).eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                } else {
                    if (devConfigs != null && !ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                        ((MainActivityThreeCameraPlayBinding) binding).clMainBattery.setVisibility(View.GONE);
                    }
                    if (devConfigs != null && ABConfigConstant.isSupportBattery(devConfigs, customDevConfigId)) {
                        ((MainActivityThreeCameraPlayBinding) binding).tvCameraPlayResolution.setVisibility(View.VISIBLE);
                    }
                    mFirstLoad = false;
                    if (mPlayerController.isIntercomStart()) {
                        ((MainActivityThreeCameraPlayBinding) binding).llVoice.setBackgroundResource(R.drawable.shape_btn_bg_green_radius_15);
                        ((MainActivityThreeCameraPlayBinding) binding).tvVoice.setText(getString(R.string.S0738));
                        dismissCommandLoading();
                    }
                    ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setRegionStatus(-1);
                    if (devConfigs != null) {
                        if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setJNISurface2();
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setJNISurface3();
                        } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) != 3) {
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setJNISurface1();
                        } else {
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                            ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setJNISurface();
                        }
                    } else {
                        ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
                        ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                        ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setJNISurface();
                    }
                }
                ABLogUtil.LOGI(TAG, "connect onSubscribe ", false);
            }

            @Override
            public void onNext(Integer integer) {
                ABLogUtil.LOGI(TAG, "connect onNext code : " + integer, false);
                toggleController(true);
            }

            @Override
            public void onError(Throwable e) {
                try {
                    // If the message is not an integer (for example, any other Throwable), parsing
                    // throws. The catch below then skips the disconnect and all UI, so only the
                    // log line runs.
                    int parseInt = Integer.parseInt(e.getMessage());
                    // The session is always disconnected before any error UI is shown, so a retry
                    // or back press starts from a disconnected state.
                    mPlayerController.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
                        if (parseInt == -53) {
                            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_other_play_record)).setConfirmCallback(() -> {
                                onBackPressed();
                                return null;
                            }).create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), TAG);
                        } else if (parseInt == -17) {
                            new ABTipsDialog.Builder().setContent(getString(R.string.p2p_max_session)).setConfirmCallback(() -> {
                                onBackPressed();
                                return null;
                            }).create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), TAG);
                        } else if (parseInt == -3 || parseInt == -6) {
                            ((MainActivityThreeCameraPlayBinding) binding).eCameraPlayError.showErrorTips(R.string.p2p_time_out, R.string.cancel, R.string.refresh, true, false);
                            ((MainActivityThreeCameraPlayBinding) binding).eCameraPlayError.setBtnClickListener(true, view -> onBackPressed(), view -> {
                                ((MainActivityThreeCameraPlayBinding) binding).eCameraPlayError.showLoading(R.drawable.loading_circle_black, R.string.loading);
                                // Retry re-enters the full connect flow, including the status
                                // check that disposes and disconnects first.
                                connectAndStart();
                            }, null, view -> finishActivity());
                        } else {
                            networkError();
                        }
                    });
                } catch (Exception exception) {

                }
                ABLogUtil.LOGE(TAG, "connect onError errCode : " + e.getMessage(), false, true);
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "connect onComplete ", false);
            }
        });
    }

    @Override
    public void finish() {
        // Index 2 is removed only after super.finish, and pending handler callbacks are dropped so
        // none run after the activity is finishing.
        super.finish();
        ABActivityUtil.getInstance().removeActivitySpare(2);
        mHandler.removeCallbacksAndMessages(null);
        ABLogUtil.LOGI(TAG, "finish", false);
        // If no activity is registered at index 0, the main page is relaunched. NEW_TASK is
        // required because the intent is built from the application context.
        if (ABActivityUtil.getInstance().getActivitySpare(0) == null) {
            Intent intent = new Intent(Utils.c().getApplicationContext(), MainPageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_activity_three_camera_play;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Position 1 opens the product page with IS_NEW_DEVICE "1", and any other value uses "3".
     * Request code 3000 routes the result back to this activity.
     */
    public void jumpToBuy(int targetPosition) {
        if (targetPosition == 1) {
            ARouter.getInstance()
                    .build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(1))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(this, 3000);
        } else {
            ARouter.getInstance()
                    .build("/album/CloudH5NativeProductActivity")
                    .withString("IS_NEW_DEVICE", String.valueOf(3))
                    .withString("PAY_AUID", "DEVICETOKEN")
                    .navigation(this, 3000);
        }
    }

    @Override
    public void onBackPressed() {
        // The result must be set before super.onBackPressed, which finishes the activity and
        // delivers it.
        mIsFinish = true;
        Intent intent = new Intent();
        intent.putExtra("index_play_mute",mIsMute);
        intent.putExtra("index_play_cur_volume",mRingerVolume);
        intent.putExtra("index_play_record_path",savePath);
        if(binding != null){
            // Recording timer extras are included only while the binding exists. Mute, volume and
            // record path are always sent, with savePath defaulting to "".
            intent.putExtra("index_play_record_base",((MainActivityThreeCameraPlayBinding)binding).cCameraRecordTimer.getBase());
            intent.putExtra("INDEX_PLAY_RECORD_TIME",((MainActivityThreeCameraPlayBinding)binding).cCameraRecordTimer.getFormat());
            if(((MainActivityThreeCameraPlayBinding)binding).vpCameraPlayFullPlayer.getIvFocusing().getVisibility() == View.VISIBLE){
                // The linkage flag is added only when the focusing view is visible. Otherwise the
                // extra is absent rather than false.
                intent.putExtra("INDEX_VIDEO_LINKAGE",true);
            }
        }
        // Result code 113 (requestStopCode) is returned only when a countdown timer exists and
        // backStatus is set. Every other exit returns 111.
        if(countDownTimer != null && backStatus){
            setResult(requestStopCode,intent);
        }else{
            setResult(requestCode,intent);
        }
        super.onBackPressed();
    }

}
