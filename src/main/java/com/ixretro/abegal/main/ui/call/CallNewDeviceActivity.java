/*
 * Shows an incoming-call screen for a stored device. On creation it reads the device id and two
 * flags from the launching intent, shows the device's remark and a blurred snapshot, loops a
 * ringtone, and starts a 60-second timer that closes the screen. Answering or hanging up opens the
 * home screen with the device token and voice flags, then finishes. onPause and onResume pause and
 * restart the ringtone through isPlaying, and onDestroy cancels the timer and releases the player.
 * If the system recreates the screen from saved state, it restarts the app at the splash screen
 * instead.
 */
package com.ixretro.abegal.main.ui.call;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainDeviceNewCallActivityBinding;
import com.ixretro.abegal.main.helper.BlurTransformation;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABActivityUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingActivity;
import com.ixretro.common.router.RouterHelper;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.wrapper.ABDeviceNewWrapper;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

@Route(path = "/main/CallNewDeviceActivity")
public class CallNewDeviceActivity extends LibBindingActivity<MainDeviceNewCallActivityBinding, CloudAlbumViewModel> implements View.OnClickListener {
    private static final String TAG = "CallNewDeviceActivity";
    /**
     * These fields are set from intent extras by ARouter.inject in onCreate; the initial values
     * stay when an extra is absent.
     */
    @Autowired(name = "SETTING_DEVICEID")
    long DEVICEDID = 0;

    @Autowired(name = "is_old_device")
    int ISOLDDEVICE = 0;

    @Autowired(name = "is_auto_play")
    int ISAUTOPLAY = 1;

    /**
     * Holds the one-shot 60-second auto-close timer started in stopVoice.
     */
    Disposable disposable = null;

    private DeviceNew deviceNew;

    private MediaPlayer mediaPlayer;

    /**
     * Keeps onPause and onResume from pausing or starting the ringtone twice in a row.
     */
    private boolean isPlaying = false;

    private void initClick(){
        binding.icIncomingCallDial.setOnClickListener(this);
        binding.icIncomingCallHangUp.setOnClickListener(this);
    }

    private void initData(){
        // If no device matches DEVICEDID, the name and cover are left as laid out, and onClick
        // ignores both buttons.
        deviceNew = ABDeviceNewWrapper.getInstance().obtainDeviceByDidNoSync(DEVICEDID);
        if (deviceNew != null) {
            binding.tvPushDeviceName.setText(deviceNew.getRemark());
            String savaSnapPath = deviceNew.getSavaSnapPath();
            // Memory and disk caching are both off, so the snapshot is reloaded from its path each
            // time. The blurred result is set on the background view through a CustomTarget.
            Glide.with(this).load(savaSnapPath).placeholder(R.drawable.home_img)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .apply(RequestOptions.bitmapTransform(new BlurTransformation(this)))
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onLoadCleared(@Nullable @org.jetbrains.annotations.Nullable Drawable drawable) {
                                }

                                @Override
                                public void onResourceReady(@NonNull @NotNull Drawable resource, @Nullable @org.jetbrains.annotations.Nullable Transition<? super Drawable> transition) {
                                binding.ivIncomingCallCoverBg.setImageDrawable(resource);
                                }
                            });
        }

        // MediaPlayer.create returns null when the raw resource cannot be prepared, so all
        // ringtone handling is skipped in that case.
        mediaPlayer = MediaPlayer.create(this, R.raw.tc_voice_audio_call);
        if(mediaPlayer != null){
            mediaPlayer.start();
            isPlaying = true;
        }
        if(mediaPlayer != null){
            // 循环播放铃声
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    if(mediaPlayer != null) {
                        mediaPlayer.start();
                    }
                }
            });
        }
    }

    @SuppressLint("CheckResult")
    private void stopVoice(){
        // Emits a single value after 60 seconds and then calls finish. Disposing it in onDestroy
        // cancels a close that has not happened yet.
        disposable = Observable.timer(60, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) {
                    finish();
                    }
                });
    }

    @Override
    public int initContextLayout() {
        return R.layout.main_device_new_call_activity;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        // Answer: finishes the activity ABActivityUtil returns for 11, if any, then opens the home
        // screen with voice on and the injected flags passed through.
        if(v.getId() == R.id.ic_incoming_call_dial){
            if (deviceNew != null) {
                Activity activity = ABActivityUtil.getInstance().getActivitySpare(11);
                if (activity !=null ) {
                    activity.finish();
                }
                ARouter.getInstance()
                        .build("/main/Homeactivity")
                        .withString("SETTING_DEVICETOKEN",deviceNew.getDeviceToken())
                        .withBoolean("is_open_voice",true)
                        .withInt("is_old_device",ISOLDDEVICE)
                        .withInt("is_auto_play",ISAUTOPLAY)
                        .navigation(this);
               finish();
            }
        }
        else if(v.getId() == R.id.ic_incoming_call_hang_up){
            // 挂断
            if (deviceNew != null) {
                // Hang up: opens the home screen with voice off and both flags forced to 0,
                // without closing any other activity.
                ARouter.getInstance()
                        .build("/main/Homeactivity")
                        .withString("SETTING_DEVICETOKEN",deviceNew.getDeviceToken())
                        .withBoolean("is_open_voice",false)
                        .withInt("is_old_device",0)
                        .withInt("is_auto_play",0)
                        .navigation(this);
               finish();
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ABLogUtil.LOGI(TAG,"CallNewDeviceActivity onCreate",false);
        // Non-null state means the system recreated this screen. The app restarts at the splash
        // screen in a cleared task instead of showing an old call.
        if (savedInstanceState != null) {
            RouterHelper.navigateToWithFlags("/app/SplashActivity", Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            finish();
            return;
        }
        // Must run before initData, which looks up the device by DEVICEDID.
        ARouter.getInstance().inject(this);
        // A colour of 0 is fully transparent, so the blurred cover shows behind the status bar.
        BarUtils.setStatusBarColor(this,0);
        // 初始化点击事件
        initClick();
        // 初始化数据
        initData();
        // 60秒后自动关闭来电界面
        stopVoice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a pending auto-close so finish is not called after destruction.
        if (disposable != null) {
            disposable.dispose();
        }
        disposable = null;
        if(mediaPlayer != null){
            // The player is released but the field is not nulled, so nothing may use it after this
            // point.
            mediaPlayer.pause();
            mediaPlayer.release();
            isPlaying = false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses only while ringing; the isPlaying flag lets onResume restart it.
        if(mediaPlayer != null && isPlaying){
            mediaPlayer.pause();
            isPlaying = false;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first onResume after onCreate, isPlaying is already true, so start is not called
        // a second time.
        if(mediaPlayer != null && !isPlaying){
            mediaPlayer.start();
            isPlaying = true;
        }
    }
}
