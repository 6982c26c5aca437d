package com.ixretro.abegal.main.ui.play;

import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import com.blankj.utilcode.util.q;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainActivityThreeCameraPlayBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.main.widget.ArrowsDrawable;
import com.ixretro.abegal.main.widget.SimpleTipsPupopWindow;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABThreadPoolUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.helper.ThreadCallback;
import com.ixretro.core.widget.SeekBarView;
import com.ixretro.core.widget.dialog.ABCommonNewDialog;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.core.widget.listener.DialogActionListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.main.DeviceHueBean;
import com.ixretro.database.data.main.DeviceMoveMusicBean;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import me.jessyan.autosize.internal.CustomAdapt;

/**
 * Full player screen for multi-camera devices. All control clicks go through onClick, dispatched
 * by view id.
 */
public class CameraThreePlayNewActivity extends LibBindingActivity<MainActivityThreeCameraPlayBinding, CloudAlbumViewModel>
        implements CustomAdapt, View.OnClickListener {

    /**
     * Also used as the fragment tag for dialogs shown by this screen.
     */
    final String TAG = CameraThreePlayNewActivity.class.getName();
    private long deviceId;
    String mDeviceType = "";
    DeviceNew mDeviceBean;
    ABPlayerController mPlayerController;
    private RxPermissions mRxPermissions = new RxPermissions(this);
    Handler mHandler = new Handler();
    private SimpleTipsPupopWindow window;
    private boolean mIsShare = false;
    /**
     * Cloud state: -1, 1 and any other value each lead to a different fence action.
     */
    private int mCloudValue = 0;
    /**
     * May be null; the floating-view check then shows only the first view.
     */
    Map<Integer, String> devConfigs;
    Integer customDevConfigId = 0;
    private boolean mIsMute = false;
    DeviceHueBean hueBean = new DeviceHueBean();
    /**
     * Holds the 10 s pet action timer and is null when no timer is pending.
     */
    Disposable disposable = null;
    /**
     * Set while a resolution switch is within its 3 s debounce window.
     */
    private boolean isResolution = false;
    /**
     * Marks that live audio was unmuted for device audio and should be muted again afterwards.
     */
    private boolean isRecoverMute = false;

    /**
     * The else-if chain means exactly one branch runs per click.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_camera_play_close) {//close button
            finishActivity();
        } else if (v.getId() == R.id.cl_main_play_kbs) {
            finishActivity();

        } else if (v.getId() == R.id.iv_camera_full_mute) {//mute switch
            // Toggles from the player controller's own mute state, not from mIsMute. mIsMute and
            // isRecoverMute are then set to match the new state.
            if (((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                MobclickAgent.onEvent(this,"mob_liveLandscape_volumeClose");

                mIsMute = false;

                // Clearing isRecoverMute keeps deviceAudioStatus from reapplying a mute the user
                // has just removed.
                isRecoverMute = false;
                ((MainActivityThreeCameraPlayBinding) binding).ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_off);

                ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getPlayerController().setIsMute(false);
            } else {
                MobclickAgent.onEvent(this,"mob_liveLandscape_volumeOpen");
                mIsMute = true;

                isRecoverMute = true;
                ((MainActivityThreeCameraPlayBinding) binding).ivCameraFullMute.setImageResource(R.drawable.ic_live_full_audio_on);

                ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getPlayerController().setIsMute(true);
            }
        } else if (v.getId() == R.id.ll_record) {//Video
            // Stopping needs no permission, so the check applies only when starting.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                // If this returns false, an explanatory dialog is shown first. The runtime request
                // is made only when the user confirms.
                if (com.king.mlkit.vision.camera.o.c.a(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    startRecord();
                } else {
                    ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0678), getString(R.string.S0679));
                    dialog.setActionListener(new DialogActionListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            // mRxPermissions is set at construction; it is rebuilt here only if it
                            // was cleared.
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(CameraThreePlayNewActivity.this);
                            }
                            // A request error shows the same denial toast, so the user always gets
                            // feedback.
                            mRxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                                if (granted) {
                                    startRecord();
                                } else {
                                    WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                                }
                            }, throwable -> {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            });
                        }
                    });
                    dialog.setCancelText(getString(R.string.widget_cancel));
                    dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                    dialog.setSureText(getString(R.string.S0623));
                    dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                    dialog.show(getSupportFragmentManager(), TAG);

                }
            }
        } else if (v.getId() == R.id.ll_voice) {//intercom
            if (mPlayerController.isIntercomStart()) {
                // Observed on the main thread because every callback touches views. The loading
                // indicator appears in onSubscribe and is cleared in both onNext and onError.
                mPlayerController.stopIntercom().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
                    @Override
                    public void onNext(Integer code) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onNext code : " + code, false);

                        // Only code 0 resets the intercom button. Any other code leaves it as it
                        // was but still hides the loading indicator.
                        if (0 == code) {
                            ((MainActivityThreeCameraPlayBinding) binding).llVoice.setBackgroundResource(0);
                            ((MainActivityThreeCameraPlayBinding) binding).tvVoice.setText(getString(R.string.S0727));
                        }
                        dismissCommandLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onComplete() {
                        ABLogUtil.LOGI(TAG, "stopIntercom onComplete ", false);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // On error the button is reset regardless, so the UI never stays in the
                        // talking state.
                        ABLogUtil.LOGE(TAG, "stopIntercom onError errCode : " + throwable.getMessage(), false, true);

                        ((MainActivityThreeCameraPlayBinding) binding).llVoice.setBackgroundResource(0);
                        ((MainActivityThreeCameraPlayBinding) binding).tvVoice.setText(getString(R.string.S0727));
                        dismissCommandLoading();
                        toggleController(true);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        ABLogUtil.LOGI(TAG, "stopIntercom onSubscribe ", false);
                        showCommandLoading();
                    }
                });
            } else {
                //获取麦克风权限
                if (com.king.mlkit.vision.camera.o.c.a(this, "android.permission.RECORD_AUDIO")) {
                    startIntercom();
                } else {
                    ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0676), getString(R.string.S0677));
                    dialog.setActionListener(new DialogActionListener() {
                        @Override
                        public void onCancel() {
                            dialog.dismiss();
                        }

                        @Override
                        public void onSure() {
                            if (mRxPermissions == null) {
                                mRxPermissions = new RxPermissions(CameraThreePlayNewActivity.this);
                            }
                            mRxPermissions.request("android.permission.RECORD_AUDIO").observeOn(AndroidSchedulers.mainThread()).subscribe(granted -> {
                                if (granted) {
                                    startIntercom();
                                } else {
                                    WidgetToast.showResMessageQuiet(R.string.intercom_permission_denied);
                                }
                            });
                        }
                    });
                    dialog.setCancelText(getString(R.string.widget_cancel));
                    dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                    dialog.setSureText(getString(R.string.S0623));
                    dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                    dialog.show(getSupportFragmentManager(), TAG);

                }
            }
        } else if (v.getId() == R.id.ll_screenshot) {//screen capture
            if (com.king.mlkit.vision.camera.o.c.a(this, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                snapPicture();
            } else {
                ABCommonNewDialog dialog = new ABCommonNewDialog(getString(R.string.S0674), getString(R.string.S0675));
                dialog.setActionListener(new DialogActionListener() {
                    @Override
                    public void onCancel() {
                        dialog.dismiss();
                    }

                    @Override
                    public void onSure() {
                        if (mRxPermissions == null) {
                            mRxPermissions = new RxPermissions(CameraThreePlayNewActivity.this);
                        }
                        mRxPermissions.request("android.permission.WRITE_EXTERNAL_STORAGE").subscribe(granted -> {
                            if (granted) {
                                snapPicture();
                            } else {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }, throwable -> {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        });
                    }
                });
                dialog.setCancelText(getString(R.string.widget_cancel));
                dialog.setCancelTextColor(getResources().getColor(R.color.colorBlack));
                dialog.setSureText(getString(R.string.S0623));
                dialog.setSureTextColor(getResources().getColor(R.color.colorTheme));
                dialog.show(getSupportFragmentManager(), TAG);
            }
        } else if (v.getId() == R.id.ll_device_linkage) {
            // The button's selected state is the only record of whether focusing is shown.
            if (((MainActivityThreeCameraPlayBinding) binding).llDeviceLinkage.isSelected()) {
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceLinkage.setSelected(false);
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceLinkage.setBackgroundResource(0);
                ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setFocusingVisibility(false);
            } else {
                MobclickAgent.onEvent(this,"mob_liveLandscape_linkageAction");

                ((MainActivityThreeCameraPlayBinding) binding).llDeviceLinkage.setSelected(true);
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceLinkage.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.setFocusingVisibility(true);
            }

        } else if (v.getId() == R.id.ll_device_suspension) {
            if (((MainActivityThreeCameraPlayBinding) binding).llDeviceSuspension.isSelected()) {
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceSuspension.setSelected(false);
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceSuspension.setBackgroundResource(0);
                ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView1().setVisibility(View.GONE);
                ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView2().setVisibility(View.GONE);
            } else {
                MobclickAgent.onEvent(this,"mob_liveLandscape_multiWindowAction");

                ((MainActivityThreeCameraPlayBinding) binding).llDeviceSuspension.setSelected(true);
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceSuspension.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView1().setVisibility(View.VISIBLE);
                if (devConfigs != null) {
                    // && binds tighter than ||, so this reads as "3 cameras, or 2 cameras with 3
                    // pictures". The second floating view is shown only then. With null devConfigs
                    // only the first view is shown.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3 || ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                        ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getClView2().setVisibility(View.VISIBLE);
                    }
                }
            }
        } else if (v.getId() == R.id.ll_device_pet) {
            // A second tap on the pet button closes the open popup instead of building another
            // one.
            if (window != null && window.isShowing()) {
                window.dismiss();
                return;
            }
            DeviceNew deviceBean = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(deviceId);
            // This is the fallback when the device is unknown or either mask is 0: a single timed
            // action instead of the popup. The null check short-circuits before getDeviceConfBean
            // is reached.
            if (null == deviceBean || deviceBean.getDeviceConfBean().getCarMusic() == 0 || deviceBean.getDeviceConfBean().getCarDance() == 0) {
                // While the button is still selected (inside the 10 s window), further taps only
                // show a toast and nothing is resent.
                if (!((MainActivityThreeCameraPlayBinding) binding).llDevicePet.isSelected()) {
                    ((MainActivityThreeCameraPlayBinding) binding).llDevicePet.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                    ((MainActivityThreeCameraPlayBinding) binding).llDevicePet.setSelected(true);
                    // Live audio is unmuted for the 10 s action window. The timer below puts the
                    // mute back.
                    setLiveMute(false);
                    // The timer fires on an io thread, so the view changes are posted with
                    // runOnUiThread. Afterwards the field is cleared so it never holds a finished
                    // subscription.
                    disposable = Observable.timer(10, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ((MainActivityThreeCameraPlayBinding) binding).llDevicePet.setSelected(false);
                                    ((MainActivityThreeCameraPlayBinding) binding).llDevicePet.setBackgroundResource(0);
                                    // The live mute is put back only if the player controller is
                                    // not muted at that moment. This keeps a mute the user chose
                                    // during the window.
                                    if (!((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getPlayerController().getIsMute()) {
                                        setLiveMute(true);
                                    }
                                }
                            });
                            if (disposable != null) {
                                disposable.dispose();
                            }
                            disposable = null;
                        }
                    });

                    // Starts the one-shot action: command 36 with flag true and value 0. No result
                    // is awaited here.
                    sendWebSocketCommand(36, true, new Random().nextInt(), 0);
                } else {
                    WidgetToast.showMessage(getString(R.string.S0655));
                }
                return;
            }
            List<DeviceMoveMusicBean.DeviceMovementBean> deviceMovementBeans = new ArrayList<>();
            // Each set bit of the carDance mask, counted from the right, becomes one movement with
            // id bit+1. For example, carDance 5 gives "101", so ids 1 and 3 are added and bit 1 is
            // skipped. Each movement gets time 5.
            String carDance = Integer.toBinaryString(deviceBean.getDeviceConfBean().getCarDance());
            if (!TextUtils.isEmpty(carDance)) {
                int carDanceLength = carDance.length();
                for (int i = 0; i < carDanceLength; i++) {
                    DeviceMoveMusicBean.DeviceMovementBean deviceMovementBean = new DeviceMoveMusicBean.DeviceMovementBean();
                    // Takes the single character at position length-1-i, which is bit i counting
                    // from the least significant end.
                    String s = carDance.substring(carDanceLength - 1 - i, carDanceLength - i);
                    if (!TextUtils.isEmpty(s) && s.equals("0")) {
                        continue;
                    }
                    deviceMovementBean.setId(i + 1);
                    deviceMovementBean.setName(getCarMusicDanceName(deviceMovementBean.getId()));
                    deviceMovementBean.setTime(5);
                    deviceMovementBeans.add(deviceMovementBean);

                }
            }
            List<DeviceMoveMusicBean.DeviceMusicBean> deviceMusicBeans = new ArrayList<>();
            String carMusic = Integer.toBinaryString(deviceBean.getDeviceConfBean().getCarMusic());
            if (!TextUtils.isEmpty(carMusic)) {
                int carMusicLength = carMusic.length();
                for (int i = 0; i < carMusicLength; i++) {
                    DeviceMoveMusicBean.DeviceMusicBean deviceMusicBean = new DeviceMoveMusicBean.DeviceMusicBean();
                    String s = carMusic.substring(carMusicLength - 1 - i, carMusicLength - i);
                    if (!TextUtils.isEmpty(s) && s.equals("0")) {
                        continue;
                    }
                    // Music ids are offset by 10, so bit i gives id i+11. For example, carMusic 6
                    // gives "110", which yields ids 12 and 13. Dance ids start at 1, and both sets
                    // go through getCarMusicDanceName, so they stay apart only while the dance
                    // mask has at most 10 bits.
                    deviceMusicBean.setId(i + 1 + 10);
                    deviceMusicBean.setName(getCarMusicDanceName(deviceMusicBean.getId()));
                    deviceMusicBeans.add(deviceMusicBean);

                }
            }

            // The popup is rebuilt on each open from the current masks and configs.
            window = new SimpleTipsPupopWindow(this, deviceMusicBeans, deviceMovementBeans, devConfigs, customDevConfigId);
            window.setOutsideTouchable(true);
            window.addMusicAndMovementListener(new SimpleTipsPupopWindow.OnMusicAndMovementListener() {
                @Override
                public void musicAndMovementListener(int type, int itemType) {
                    // Every pick sends command 36 with flag false, the picked itemType as the
                    // value, and a fresh random id.
                    int rand = new Random().nextInt();
                    sendWebSocketCommand(36, false, rand, itemType);

                }

                @Override
                public void deviceAudioStatus(boolean isStatus) {
                    // Audio restore: when isStatus is false and mIsMute is set, live audio is
                    // unmuted and isRecoverMute marks it for restoring. When isStatus is true,
                    // mute is reapplied only if mIsMute is false and the mark is still set. The
                    // mute button also writes isRecoverMute, so a tap in between changes the
                    // outcome.
                    if (!isStatus) {
                        if (mIsMute) {
                            isRecoverMute = true;
                            setLiveMute(false);
                        }
                    } else {
                        if (!mIsMute && isRecoverMute) {
                            isRecoverMute = false;
                            setLiveMute(true);
                        }
                    }
                }
            }, 1);
            ArrowsDrawable drawable = window.getArrowsDrawable();
            drawable.setArrowsHeight(com.blankj.utilcode.util.b.a(0.0F));
            drawable.setArrowsPadding(com.blankj.utilcode.util.b.a(32.0F));
            window.setPadding(com.blankj.utilcode.util.b.a(10.0F));

            drawable.setColor(Color.WHITE);
            if (!window.isShowing()) {
                window.setTabLayoutPadding();
                window.setShowPosition(16);
                window.show(v, 0, 70, 120);
            }
        } else if (v.getId() == R.id.ll_device_light) {
            // Switching off goes straight through. Switching on first asks for confirmation, and
            // nothing is sent if the dialog is cancelled.
            if (((MainActivityThreeCameraPlayBinding) binding).llDeviceLight.isSelected()) {
                int rand = new Random().nextInt();
                sendWebSocketCommand(2, false, rand, 0);
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceLight.setSelected(false);
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceLight.setBackgroundResource(0);
                // The button is switched off before any reply arrives. The same rand is passed to
                // the command and to awaitResult, which ties the wait to that command.
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        // future.get() blocks, which is why this runs on the database pool and not
                        // the UI thread. night_mode is stored only when the result is true. On
                        // false or an exception the stored device is left as it was, while the
                        // button keeps the state set above.
                        CompletableFuture<Boolean> future = ThreadCallback.Companion.awaitResult(rand, 3, 1);
                        try {
                            if (future.get()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });

            } else {
                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setTitleRes(R.string.configure_content19);
                builder.setCancelTextRes(R.string.share_delet_cancel);
                builder.setConfirmTextRes(R.string.setting_fence_set_area_tips_turn_on);
                builder.setContent(getString(R.string.configure_content20));
                builder.setCancelCallback(() -> null);
                builder.setConfirmCallback(() -> {
                    int rand = new Random().nextInt();
                    sendWebSocketCommand(2, true, rand, 0);
                    ((MainActivityThreeCameraPlayBinding) binding).llDeviceLight.setSelected(true);
                    ((MainActivityThreeCameraPlayBinding) binding).llDeviceLight.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                    // Same pattern for switching on: the UI is updated at once, and night_mode 1
                    // is persisted only after awaitResult completes with true.
                    ABThreadPoolUtil.getDataBase().execute(() -> {
                        CompletableFuture<Boolean> future = ThreadCallback.Companion.awaitResult(rand, 3, 1);
                        try {
                            if (future.get()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    });
                    return null;
                });
                builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), CameraThreePlayNewActivity.class.getName());

            }

        } else if (v.getId() == R.id.iv_camera_play_menu) {
            // Shared devices cannot open the settings menu.
            if (mIsShare) {
                return;
            }
            ((MainActivityThreeCameraPlayBinding) binding).clMenuControl.setVisibility(View.VISIBLE);
            ((MainActivityThreeCameraPlayBinding) binding).clSettingBg.setVisibility(View.VISIBLE);
            // Device types that support light long video hide fence and move, and reuse the color
            // item as the light switch.
            if (!TextUtils.isEmpty(mDeviceType) && ABConstant.isSupportLightLongVideo(mDeviceType)) {
                ((MainActivityThreeCameraPlayBinding) binding).ivAllFence.setVisibility(View.GONE);
                ((MainActivityThreeCameraPlayBinding) binding).tvFence.setVisibility(View.GONE);
                ((MainActivityThreeCameraPlayBinding) binding).ivAllMove.setVisibility(View.GONE);
                ((MainActivityThreeCameraPlayBinding) binding).tvMove.setVisibility(View.GONE);
                ((MainActivityThreeCameraPlayBinding) binding).tvAllColor.setText(getString(R.string.configure_content9));
                ((MainActivityThreeCameraPlayBinding) binding).ivAllColor.setImageResource(R.drawable.selector_full_light_on_off);
            }
            ABLogUtil.LOGI(TAG, "vpCameraPlayFullPlayer.width : " + ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getMeasuredWidth() + " , vpCameraPlayFullPlayer.height : " + ((MainActivityThreeCameraPlayBinding) binding).vpCameraPlayFullPlayer.getMeasuredHeight(), false);

        } else if (v.getId() == R.id.cl_setting_bg) {
            ((MainActivityThreeCameraPlayBinding) binding).clMenuControl.setVisibility(View.GONE);
            ((MainActivityThreeCameraPlayBinding) binding).clMenuControl.reset();
            ((MainActivityThreeCameraPlayBinding) binding).clSettingBg.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_all_color) {
            // Enabling needs confirmation, while disabling sends at once. The command flag is
            // taken from ivAllColor's selection when confirm is pressed.
            if (!((MainActivityThreeCameraPlayBinding) binding).ivAllColor.isSelected()) {
                ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                builder.setTitleRes(R.string.configure_content19);
                builder.setCancelTextRes(R.string.share_delet_cancel);
                builder.setConfirmTextRes(R.string.setting_fence_set_area_tips_turn_on);
                builder.setContent(getString(R.string.configure_content20));
                builder.setCancelCallback(() -> null);
                builder.setConfirmCallback(() -> {
                    int rand = new Random().nextInt();
                    sendWebSocketCommand(2, !((MainActivityThreeCameraPlayBinding) binding).ivAllColor.isSelected(), rand, 0);
                    ABThreadPoolUtil.getDataBase().execute(() -> {
                        CompletableFuture<Boolean> future = ThreadCallback.Companion.awaitResult(rand, 3, 1);
                        try {
                            if (future.get()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(1);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    });
                    return null;
                });
                builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getSupportFragmentManager(), CameraThreePlayNewActivity.class.getName());
            } else {
                int rand = new Random().nextInt();
                sendWebSocketCommand(2, !((MainActivityThreeCameraPlayBinding) binding).ivAllColor.isSelected(), rand, 0);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> future = ThreadCallback.Companion.awaitResult(rand, 3, 1);
                        try {
                            if (future.get()) {
                                mDeviceBean.getDeviceConfBean().setNight_mode(0);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.iv_all_fence) {
            // A value of -1 shows dialog 1, and any value other than 1 (including the default 0)
            // shows dialog 2. Only 1 sends command 19, with the inverse of the current fence
            // selection.
            if (mCloudValue == -1) {
                showCommonDialog(1);
            } else if (mCloudValue != 1) {
                showCommonDialog(2);
            } else {
                sendWebSocketCommand(19, !((MainActivityThreeCameraPlayBinding) binding).ivAllFence.isSelected());
            }
        } else if (v.getId() == R.id.iv_all_move) {
            sendWebSocketCommand(9, !((MainActivityThreeCameraPlayBinding) binding).ivAllMove.isSelected());
        } else if (v.getId() == R.id.ll_device_hdr) {
            // The controllers are made visible before the HDR panel is shown.
            setControllerVisibility(true);
            ((MainActivityThreeCameraPlayBinding) binding).clHdrBg.setVisibility(View.VISIBLE);
        } else if (v.getId() == R.id.cl_hdr_bg) {
            ((MainActivityThreeCameraPlayBinding) binding).clHdrBg.setVisibility(View.GONE);
        } else if (v.getId() == R.id.iv_hdr || v.getId() == R.id.tv_hdr || v.getId() == R.id.tv_hdr2) {
            // HDR sends 39 with true and value 1, and stores 1 through updateLocalData keyed by
            // the same rand. The black option sends false with 0. The color option below updates
            // only the UI and sends nothing.
            hdrSelectChange(1, true);
            WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0782)));
            int rand = new Random().nextInt();
            sendWebSocketCommand(39, true, rand, 1);
            ((MainActivityThreeCameraPlayBinding) binding).tvHdrMode.setText(getString(R.string.S0782));
            updateLocalData(rand, 1);
        } else if (v.getId() == R.id.iv_black || v.getId() == R.id.tv_black || v.getId() == R.id.tv_black2) {
            hdrSelectChange(2, true);
            WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0784)));
            ((MainActivityThreeCameraPlayBinding) binding).tvHdrMode.setText(getString(R.string.S0784));
            int rand = new Random().nextInt();
            sendWebSocketCommand(39, false, rand, 0);
            updateLocalData(rand, 0);

        } else if (v.getId() == R.id.iv_color || v.getId() == R.id.tv_color || v.getId() == R.id.tv_color) {
            hdrSelectChange(3, true);
            WidgetToast.showMessage(String.format(getString(R.string.S0790), getString(R.string.S0786)));
            ((MainActivityThreeCameraPlayBinding) binding).tvHdrMode.setText(getString(R.string.S0786));
        } else if (v.getId() == R.id.iv_all_long) {//long video recording switch
            int rand = new Random().nextInt();
            sendWebSocketCommand(20, !((MainActivityThreeCameraPlayBinding) binding).ivAllLong.isSelected(), rand, 0);
            ABThreadPoolUtil.getDataBase().execute(() -> {
                // Waits with arguments 7 and 1 instead of the 3 and 1 used by the light calls.
                // record_type is computed from ivAllLong's selection when the result arrives, on
                // the pool thread: selected gives 0, otherwise 1.
                CompletableFuture<Boolean> future = ThreadCallback.Companion.awaitResult(rand, 7, 1);
                try {
                    if (future.get()) {
                        mDeviceBean.getDeviceConfBean().setRecord_type(((MainActivityThreeCameraPlayBinding) binding).ivAllLong.isSelected() ? 0 : 1);
                        ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                    }
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            });

        } else if (v.getId() == R.id.tv_definition) {//HD switch
            // Resolution changes are refused while a local recording is running.
            if (mPlayerController.isLocalRecStart()) {
                q.r(getString(R.string.configure_content10));
                return;
            }

            // Debounce: once a switch is accepted, further taps are ignored until mHandler clears
            // the flag 3000 ms later.
            if (!isResolution) {
                isResolution = true;
                mHandler.postDelayed(() -> isResolution = false, 3000);
                // isType is true while the label shows the full-HD text. The label is swapped to
                // the other value, and the command flag is true only when the new label is the
                // full-HD one.
                boolean isType = ((MainActivityThreeCameraPlayBinding) binding).tvDefinition.getText().toString().equals(getString(R.string.jaso_live_fhd_color));
                WidgetToast.showInfoMessage(getString(isType ? R.string.jaso_live_sd : R.string.jaso_live_hd));
                ((MainActivityThreeCameraPlayBinding) binding).tvDefinition.setText(getString(isType ? R.string.jaso_live_hd_color : R.string.jaso_live_fhd_color));
                int rand = new Random().nextInt();
                MobclickAgent.onEvent(this,"mob_liveLandscape_resolutionSwitch");
                sendWebSocketCommand(18, ((MainActivityThreeCameraPlayBinding) binding).tvDefinition.getText().toString().equals(getString(R.string.jaso_live_fhd_color)), rand, 0);
                ABThreadPoolUtil.getDataBase().execute(new Runnable() {
                    @Override
                    public void run() {
                        CompletableFuture<Boolean> future = ThreadCallback.Companion.awaitResult(rand, 2, 14);
                        try {
                            if (future.get()) {
                                // Resolution is stored as 3 for the full-HD label and 2 otherwise.
                                // The label is read when the result arrives, so a later change to
                                // it is what gets saved.
                                mDeviceBean.getDeviceConfBean().setResolution(((MainActivityThreeCameraPlayBinding) binding).tvDefinition.getText().toString().equals(getString(R.string.jaso_live_fhd_color)) ? 3 : 2);
                                ABDeviceNewWrapper.getInstance().updateDevice(mDeviceBean);
                            }
                        } catch (ExecutionException e) {
                            e.printStackTrace();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        } else if (v.getId() == R.id.ll_device_hue) {
            if (((MainActivityThreeCameraPlayBinding) binding).llDeviceHue.isSelected()) {
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceHue.setSelected(false);
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceHue.setBackgroundResource(0);
                ((MainActivityThreeCameraPlayBinding) binding).clHue.setVisibility(View.GONE);

            } else {
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceHue.setSelected(true);
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceHue.setBackgroundResource(R.drawable.shape_btn_bg_blue_radius_15);
                // Opening the panel selects the first tab. bringToFront keeps the panel drawn
                // above the player.
                selectedHueValue(1);
                ((MainActivityThreeCameraPlayBinding) binding).clHue.setVisibility(View.VISIBLE);
                 ((MainActivityThreeCameraPlayBinding) binding).clHue.bringToFront();
            }
            // The seek bar is primed with brightness on every tap, whether the panel opens or
            // closes, because tv0 is the default tab. Each dot shows whether its value is
            // non-zero. Note that iv3 tracks hue and iv4 tracks sharpness, matching tv3 and tv4.
            if (hueBean != null) {
                int progress = hueBean.getBrightness();
                ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setProgress(progress);
                ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText(String.valueOf(progress));
                if (hueBean.getBrightness() != 0) {
                    ((MainActivityThreeCameraPlayBinding) binding).iv0.setVisibility(View.VISIBLE);
                } else {
                    ((MainActivityThreeCameraPlayBinding) binding).iv0.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getContrast() != 0) {
                    ((MainActivityThreeCameraPlayBinding) binding).iv1.setVisibility(View.VISIBLE);
                } else {
                    ((MainActivityThreeCameraPlayBinding) binding).iv1.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getSaturation() != 0) {
                    ((MainActivityThreeCameraPlayBinding) binding).iv2.setVisibility(View.VISIBLE);
                } else {
                    ((MainActivityThreeCameraPlayBinding) binding).iv2.setVisibility(View.INVISIBLE);
                }

                if (hueBean.getSharpness() != 0) {
                    ((MainActivityThreeCameraPlayBinding) binding).iv4.setVisibility(View.VISIBLE);
                } else {
                    ((MainActivityThreeCameraPlayBinding) binding).iv4.setVisibility(View.INVISIBLE);
                }
                if (hueBean.getHue() != 0) {
                    ((MainActivityThreeCameraPlayBinding) binding).iv3.setVisibility(View.VISIBLE);
                } else {
                    ((MainActivityThreeCameraPlayBinding) binding).iv3.setVisibility(View.INVISIBLE);
                }
            }
            ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setOnProgressListener(new SeekBarView.OnProgressListener() {
                @Override
                public void onProgressSelected(int progress) {
                    // The selected tab picks both the local field index and the command id: tv0
                    // gives 1 and 40, tv1 gives 2 and 41, tv2 gives 3 and 48, tv3 gives 4 and 50,
                    // tv4 gives 5 and 49. If no tab is selected, nothing is stored or sent.
                    int rand = new Random().nextInt();

                    if (((MainActivityThreeCameraPlayBinding) binding).tv0.isSelected()) {
                        setDevicePictureColor(1, progress);
                        sendWebSocketCommand(40, false, rand, progress);

                    } else if (((MainActivityThreeCameraPlayBinding) binding).tv1.isSelected()) {
                        setDevicePictureColor(2, progress);
                        sendWebSocketCommand(41, false, rand, progress);

                    } else if (((MainActivityThreeCameraPlayBinding) binding).tv2.isSelected()) {
                        setDevicePictureColor(3, progress);
                        sendWebSocketCommand(48, false, rand, progress);

                    } else if (((MainActivityThreeCameraPlayBinding) binding).tv3.isSelected()) {
                        setDevicePictureColor(4, progress);
                        sendWebSocketCommand(50, false, rand, progress);

                    } else if (((MainActivityThreeCameraPlayBinding) binding).tv4.isSelected()) {
                        setDevicePictureColor(5, progress);
                        sendWebSocketCommand(49, false, rand, progress);
                    }
                }

                @Override
                public void onProgress(int progress) {
                    ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText("" + progress);
                    // This only updates the label and the dot for the selected tab. The dot is
                    // hidden at 0 and shown and selected again on leaving 0. Nothing is sent from
                    // here.
                    if (((MainActivityThreeCameraPlayBinding) binding).tv0.isSelected()) {
                        if (progress == 0) {
                            ((MainActivityThreeCameraPlayBinding) binding).iv0.setVisibility(View.INVISIBLE);
                        } else if (((MainActivityThreeCameraPlayBinding) binding).iv0.getVisibility() == View.INVISIBLE) {
                            ((MainActivityThreeCameraPlayBinding) binding).iv0.setVisibility(View.VISIBLE);
                            ((MainActivityThreeCameraPlayBinding) binding).iv0.setSelected(true);
                        }
                    } else if (((MainActivityThreeCameraPlayBinding) binding).tv1.isSelected()) {
                        if (progress == 0) {
                            ((MainActivityThreeCameraPlayBinding) binding).iv1.setVisibility(View.INVISIBLE);
                        } else if (((MainActivityThreeCameraPlayBinding) binding).iv1.getVisibility() == View.INVISIBLE) {
                            ((MainActivityThreeCameraPlayBinding) binding).iv1.setVisibility(View.VISIBLE);
                            ((MainActivityThreeCameraPlayBinding) binding).iv1.setSelected(true);
                        }
                    } else if (((MainActivityThreeCameraPlayBinding) binding).tv2.isSelected()) {
                        if (progress == 0) {
                            ((MainActivityThreeCameraPlayBinding) binding).iv2.setVisibility(View.INVISIBLE);
                        } else if (((MainActivityThreeCameraPlayBinding) binding).iv2.getVisibility() == View.INVISIBLE) {
                            ((MainActivityThreeCameraPlayBinding) binding).iv2.setVisibility(View.VISIBLE);
                            ((MainActivityThreeCameraPlayBinding) binding).iv2.setSelected(true);
                        }
                    } else if (((MainActivityThreeCameraPlayBinding) binding).tv3.isSelected()) {
                        if (progress == 0) {
                            ((MainActivityThreeCameraPlayBinding) binding).iv3.setVisibility(View.INVISIBLE);
                        } else if (((MainActivityThreeCameraPlayBinding) binding).iv3.getVisibility() == View.INVISIBLE) {
                            ((MainActivityThreeCameraPlayBinding) binding).iv3.setVisibility(View.VISIBLE);
                            ((MainActivityThreeCameraPlayBinding) binding).iv3.setSelected(true);
                        }
                    } else if (((MainActivityThreeCameraPlayBinding) binding).tv4.isSelected()) {
                        if (progress == 0) {
                            ((MainActivityThreeCameraPlayBinding) binding).iv4.setVisibility(View.INVISIBLE);
                        } else if (((MainActivityThreeCameraPlayBinding) binding).iv4.getVisibility() == View.INVISIBLE) {
                            ((MainActivityThreeCameraPlayBinding) binding).iv4.setVisibility(View.VISIBLE);
                            ((MainActivityThreeCameraPlayBinding) binding).iv4.setSelected(true);
                        }
                    }
                }

            });
        } else if (v.getId() == R.id.tv_done) {//close the hue panel
            // Closes the hue panel and clears the hue button if it was active.
            if (((MainActivityThreeCameraPlayBinding) binding).llDeviceHue.isSelected()) {
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceHue.setSelected(false);
                ((MainActivityThreeCameraPlayBinding) binding).llDeviceHue.setBackgroundResource(0);

            }
            ((MainActivityThreeCameraPlayBinding) binding).clHue.setVisibility(View.GONE);

        } else if (v.getId() == R.id.tv0) {
            ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText(String.valueOf(hueBean.getBrightness()));
            ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setProgress(hueBean.getBrightness());
            selectedHueValue(1);
        } else if (v.getId() == R.id.tv1) {
            ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText(String.valueOf(hueBean.getContrast()));
            ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setProgress(hueBean.getContrast());
            selectedHueValue(2);
        } else if (v.getId() == R.id.tv2) {
            ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText(String.valueOf(hueBean.getSaturation()));
            ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setProgress(hueBean.getSaturation());
            selectedHueValue(3);
        } else if (v.getId() == R.id.tv3) {
            ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText(String.valueOf(hueBean.getHue()));
            ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setProgress(hueBean.getHue());
            selectedHueValue(4);

        } else if (v.getId() == R.id.tv4) {
            ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText(String.valueOf(hueBean.getSharpness()));
            ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setProgress(hueBean.getSharpness());
            selectedHueValue(5);

        } else if (v.getId() == R.id.iv_reset) {
            // Reset sends the value-0 command only if the current progress is not already 0. The
            // local value and the seek bar, label and dot are always zeroed.
            int rand = new Random().nextInt();
            int progress = ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.getProgress();
            if (((MainActivityThreeCameraPlayBinding) binding).tv0.isSelected()) {
                if (progress != 0) {
                    sendWebSocketCommand(40, false, rand, 0);
                }
                setDevicePictureColor(1, 0);
                ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setProgress(0);
                ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText(String.valueOf(0));
                ((MainActivityThreeCameraPlayBinding) binding).iv0.setVisibility(View.INVISIBLE);
            } else if (((MainActivityThreeCameraPlayBinding) binding).tv1.isSelected()) {
                if (progress != 0) {
                    sendWebSocketCommand(41, false, rand, 0);
                }
                setDevicePictureColor(2, 0);
                ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setProgress(0);
                ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText(String.valueOf(0));
                ((MainActivityThreeCameraPlayBinding) binding).iv1.setVisibility(View.INVISIBLE);
            } else if (((MainActivityThreeCameraPlayBinding) binding).tv2.isSelected()) {
                if (progress != 0) {
                    sendWebSocketCommand(48, false, rand, 0);
                }
                setDevicePictureColor(3, 0);
                ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setProgress(0);
                ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText(String.valueOf(0));
                ((MainActivityThreeCameraPlayBinding) binding).iv2.setVisibility(View.INVISIBLE);
            } else if (((MainActivityThreeCameraPlayBinding) binding).tv3.isSelected()) {
                if (progress != 0) {
                    sendWebSocketCommand(50, false, rand, 0);
                }
                ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setProgress(0);
                setDevicePictureColor(4, 0);
                ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText(String.valueOf(0));
                ((MainActivityThreeCameraPlayBinding) binding).iv3.setVisibility(View.INVISIBLE);
            } else if (((MainActivityThreeCameraPlayBinding) binding).tv4.isSelected()) {
                if (progress != 0) {
                    sendWebSocketCommand(49, false, rand, 0);
                }
                ((MainActivityThreeCameraPlayBinding) binding).sbvSeekbar.setProgress(0);
                setDevicePictureColor(5, 0);
                ((MainActivityThreeCameraPlayBinding) binding).tvProgress.setText(String.valueOf(0));
                ((MainActivityThreeCameraPlayBinding) binding).iv4.setVisibility(View.INVISIBLE);
            }
        }
    }


}
