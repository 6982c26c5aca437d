package com.ixretro.abegal.main.ui.main.fragment;

import android.annotation.SuppressLint;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import com.google.protobuf.AbstractMessageLite;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainFragmentCameraBinding;
import com.ixretro.abegal.main.ui.main.viewmodel.CloudAlbumViewModel;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.helper.ABConstant;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

public class MainCameraNewFragment extends LibBindingFragment<MainFragmentCameraBinding, CloudAlbumViewModel> implements View.OnClickListener
        , ViewTreeObserver.OnGlobalLayoutListener, CustomAdapt {

    private static final String TAG = MainCameraNewFragment.class.getName();

    /**
     * 监听SD卡录像player
     */
    private boolean mIsSdRecordPlaying = false;
    private ABPlayerController abPlayerControllerSDCardPlay;

    Animation animation;
    ImageView progressImageView;
    Disposable disposable1 = null;

    private String deviceType = "";

    private Map<Integer, String> devConfigs;
    /**
     * 自定义功能支持列表的id
     */
    private Integer customDevConfigId = 0;

    @SuppressLint("CheckResult")
    private void gotoStartRecordPlay(String randomKey) {
        byte[] extraInfo = new byte[10240];
        String date = ABTimeUtil.string2String(randomKey, "yyyyMMddHHmmss", "yyyyMMdd");
        String time = ABTimeUtil.string2String(randomKey, "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI("RecordPlay", "date=" + date + "time=" + time, false);
        if (binding.clPlayerCameraSd.getVisibility() != View.VISIBLE) {
            binding.clPlayerCameraSd.setVisibility(View.VISIBLE);
        }
        // Resets the previous duration so the player does not show a stale length while the new
        // recording loads.
        binding.vpSdcardVideo.setFileDuration(0);
        //新旧平台是否使用同一种
        if ((devConfigs != null && ABConfigConstant.isSupportDoubleCamera(devConfigs,customDevConfigId))||ABConstant.isSupportNewFirmware(deviceType)){
            abPlayerControllerSDCardPlay.startRecordPlay(date, time).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> {
                        // The result arrives later on the main thread, by which point the
                        // controller may already be cleared. Without this check, the calls below
                        // would fail.
                        if (abPlayerControllerSDCardPlay == null){
                            return;
                        }
                        // Keeps the screen on while recorded playback is running.
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        abPlayerControllerSDCardPlay.recordReStart();
                        mIsSdRecordPlaying = true;
                        if (devConfigs !=null && ABConfigConstant.isSupportDoubleCamera(devConfigs,customDevConfigId)) {
                            binding.vpSdcardVideo.getClView().setVisibility(View.VISIBLE);
                        }
                        binding.vpSdcardVideo.setSeekBar(false);
                        abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                        binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                        binding.vpSdcardVideo.play();
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
                            ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                            try {
                                // Only a numeric error message is acted on. A null or non-numeric
                                // message makes parseInt throw, the exception is swallowed, and no
                                // error UI is shown.
                                int errCode = Integer.parseInt(throwable.getMessage());
                                // -54 and -55 show their message without disconnecting. Every
                                // other code disconnects first and picks its message only after
                                // the disconnect emits.
                                if (-54 == errCode) {
                                    networkError(getString(R.string.p2p_record_file_lost), getString(R.string.main_open_live));
                                } else if (-55 == errCode) {
                                    networkError(getString(R.string.S0648), getString(R.string.main_open_live));
                                } else {
                                    abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Integer>() {
                                        @Override
                                        public void accept(Integer integer) throws Exception {
                                            // Only -52 and -50 offer a reload, and it retries with
                                            // the same randomKey.
                                            if (-52 == errCode || -50 == errCode) {
                                                networkErrorReload(getString(R.string.main_p2p_busy), getString(R.string.main_reconnect), randomKey);
                                            } else if (2 == errCode) {
                                                networkError(getString(R.string.S0551), getString(R.string.main_open_live));
                                            } else if (-66 == errCode) {
                                                networkError(getString(R.string.sdcard_no_tf), getString(R.string.main_open_live));
                                            } else {
                                                networkError(getString(R.string.S0551), getString(R.string.main_open_live));
                                            }
                                        }
                                    });
                                }
                            } catch (Exception e) {
                            }
                        }
                    },
                    new Action() {
                        @Override
                        public void run() throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
                        }
                    },
                    new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
                        }
                    }
            );
        } else {
            List<DeviceInfo2> filesInfo2 = new ArrayList<>();
            DeviceInfo2 fileInfo2 = new DeviceInfo2();
            // The time goes into the version field and the date into the model field of the single
            // entry.
            fileInfo2.setVersion(time);
            fileInfo2.setModel(date);
            filesInfo2.add(fileInfo2);

            // Each request gets a fresh random int from a new Random instance.
            AbstractMessageLite msg = TocoLinkManager.getInstance().buildMesgCmd(9, 1, new Random().nextInt(), filesInfo2);
            abPlayerControllerSDCardPlay.startRecordPlayNewPlatfrom(msg.toByteArray()).observeOn(AndroidSchedulers.mainThread()).subscribe(it -> {
                        ABLogUtil.LOGI("RecordPlay", "startRecordPlay onNext code : it=" + it, false);
                        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                        mIsSdRecordPlaying = true;
                        abPlayerControllerSDCardPlay.setIsRecordPlay(true);
                        binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                        // On this path the duration is requested only after playback has started,
                        // reusing the 10240-byte extraInfo buffer.
                        getFileDuration(date, time, 0, 400, -1, extraInfo);
                    },
                    throwable -> {
                        ABLogUtil.LOGE("RecordPlay", "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
                        try {
                            int errCode = Integer.parseInt(throwable.getMessage());
                            if (-54 == errCode) {
                                networkError(getString(R.string.p2p_recording_file), getString(R.string.main_open_live));
                            } else if (-55 == errCode) {
                                networkError(getString(R.string.S0648), getString(R.string.main_open_live));
                            } else {
                                abPlayerControllerSDCardPlay.disconnect().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new NewCameraNetworkErrorConsumer(this, errCode, randomKey));
                            }
                        } catch (Exception e) {
                        }
                    },
                    new Action() {
                        @Override
                        public void run() throws Exception {
                            ABLogUtil.LOGI("RecordPlay", "startRecordPlay onComplete ", false);
                        }
                    },
                    disposable1 -> {

                    }
            );
        }
    }

    private void hideLoarding() {
        binding.cdLoarding.setVisibility(View.GONE);
        // The animation is only cancelled when both it and the progress image exist, so hiding the
        // loading view is still fine before either is set.
        if (progressImageView != null && animation != null) {
            animation.cancel();
        }
    }

    /**
     * Derives a non-negative token from the characters of val. A null val throws before the loop.
     */
    public static long hash32Token(String val) {
        int h = 0;
        for (int i = 0; i < val.length(); i++) {
            // Accumulates with plain int arithmetic, so long inputs silently wrap around. For
            // example, "ab" gives 97, then 97 * 15 + 98 = 1553.
            h = (h * 15) + val.charAt(i);
        }
        // Clearing the sign bit keeps the result within 0..2147483647 even after wraparound. An
        // empty string returns 0.
        h &= 0x7FFFFFFF;
        return h;
    }

}
