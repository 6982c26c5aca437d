package com.ixretro.abegal.main.ui.long_video.fragment;

import android.Manifest;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.BR;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainThreeLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.ui.long_video.wrapper.LongVideoDataWrapper;
import com.ixretro.abegal.utils.ABFileUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.abegal.utils.CommonUtils;
import com.ixretro.abegal.utils.imageutil.ABImageUtils;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.common.core.ObserverResultAdapter;
import com.ixretro.common.receiver.ABNetworkStatusReceiver;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.database.util.ABConfigConstant;
import com.ixretro.database.wrapper.ABDevConfigsWrapper;
import com.ixretro.database.wrapper.ABUserWrapper;
import com.ixretro.lib_tocolink.LinkEventAdapter;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 显示远程回放
 */
public class SDCardThreePlayNewFragment extends LibBindingFragment<MainThreeLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {
    static final String TAG = SDCardThreePlayNewFragment.class.getName();
    private Map<Integer, String> devConfigs;
    private DeviceNew mDeviceBean;
    List<LongVideoItemBean> mLongVideoList;
    private int mCloudValue;
    private AudioManager mAudioManager;
    private ABPlayerController mPlayerController;
    private SurfaceTexture mSurfaceTexture;
    private SurfaceTexture mSurfaceTexture1;
    private LongVideoDataWrapper longVideoDataWrapper;
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private Map<String, Integer> mapSDDate;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private RxPermissions mRxPermissions;
    private String mDeviceCreateTime;
    private boolean isCreate;
    private LinearLayoutManager linearLayoutManager;
    private int mDensityDpi = 1;
    private boolean isToScreenFull;
    private int deviceStatus = 0;
    private Integer customDevConfigId = 0;
    private LinkEventAdapter msgInterface;
    private Handler mHandler = new Handler();
    /**
     * -1 means no event is selected.
     */
    private int positionForCurrentEvent = -1;
    private int mScreenHeight = 0;
    int heightOffset = 0;
    Disposable disposable = null;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        ABLogUtil.LOGI(TAG, "openCloudinitData", false);
        //保持常亮
        getLifecycleActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        mDensityDpi = getResources().getDisplayMetrics().densityDpi;
        mScreenHeight = com.blankj.utilcode.util.m.a();
        // 180 dp converted to pixels for the current screen.
        heightOffset = CommonUtils.dip2px(getContext(), 180);
        binding.scaleProgress.initType(2);
        longVideoDataWrapper = new LongVideoDataWrapper(viewModel, this);
        deviceStatus = getLifecycleActivity().getIntent().getIntExtra("deviceStatus", 0);
        mRxPermissions = new RxPermissions(this);
        // devConfigs stays null unless the device bean is set and its config id is known.
        if (mDeviceBean != null && ABDevConfigsWrapper.getInstance().getGlobalAllDevice().containsKey(mDeviceBean.getConfigId())) {
            devConfigs = ABDevConfigsWrapper.getInstance().getGlobalAllDevice().get(mDeviceBean.getConfigId());
            customDevConfigId = mDeviceBean.getCustomConfigId();
        }
        ABLogUtil.LOGI("getDeviceCreatedDate", "initData+getDeviceCreatedDate=" + mDeviceCreateTime, false);
        initFragmentData();
        initView();
        initSlidePanel();
        initListener();
        ABLogUtil.LOGI(TAG,"isVisibleToUsermCloudValue="+ mCloudValue +"initSDPlay()getUserVisibleHint()="+ getUserVisibleHint(), false);
        // isCreate records that playback was started from here. A later visible hint then won't
        // start it again, and a hidden hint may pause it. When mCloudValue is 1 playback still
        // starts, but isCreate stays false, so a later visible hint calls initSDPlay again.
        if (mCloudValue != 1 && getUserVisibleHint()){
            isCreate=true;
            initSDPlay();
        }else if (getUserVisibleHint()){
            initSDPlay();

        }

        mAudioManager = (AudioManager)getLifecycleActivity(). getSystemService(Context.AUDIO_SERVICE);
        binding.scaleProgress.post(new Runnable() {
            @Override
            public void run() {

            }
        });

        // Unsubscribed in onDestroy.
        ABNetworkStatusReceiver.subscribeListener(onNetworkListener);
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_play_long_video) {
            clickPlayChangeState();
        } else if (v.getId() == R.id.tv_restart) {
            connectRecordAndStart();
        } else if (v.getId() == R.id.iv_last_video) {
            // Rewind is a toggle. The first press starts rewind and clears fast-forward. The
            // second press sends REC_CONTINUE to return to normal speed. Both need a controller
            // and an active play state.
            if(!binding.ivLastVideo.isSelected()){
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FRRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(false);
                    binding.ivLastVideo.setSelected(true);

                }
            }else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    // On supported devices, resuming restarts the countdown at 600000 ms, which is
                    // 10 minutes. When devConfigs is null the timer is left alone.
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs,customDevConfigId)){
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivLastVideo.setSelected(false);

                }
            }



        } else if (v.getId() == R.id.iv_next_video) {
            // Fast-forward is the same toggle as rewind, with the two selections swapped.
            if(!binding.ivNextVideo.isSelected()){
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    mPlayerController.FFRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe();
                    binding.ivNextVideo.setSelected(true);
                    binding.ivLastVideo.setSelected(false);
                }
            }else {
                if (mPlayerController != null && binding.ivPlayLongVideo.isSelected()) {
                    if (devConfigs != null && ABConfigConstant.isSupport(devConfigs,customDevConfigId)){
                        stopCountDownTimer();
                        startCountDownTimer(600000);
                    }
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
                    binding.ivNextVideo.setSelected(false);
                }
            }


        } else if (v.getId() == R.id.tv_last_month) {
            String mChangValue = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(mChangValue)) return;
            // Argument 0 is used for the previous month and 1 for the next month.
            mChangValue = ABTimeUtil.changMonthData(0, mChangValue);
            binding.tvCurrentTime.setText(mChangValue);
            int year = Integer.parseInt(ABTimeUtil.string2String(mChangValue, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(mChangValue, "yyyy.MM", "MM"));
            // getLastDay gives the month's last day, and ymd[2] is its day number. The loop
            // therefore makes one entry per day, counting back from the last day. For a 31-day
            // month that is 31 entries.
            Date date = ABTimeUtil.getLastDay(year, month);
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
                // mapSDDate is looked up by the day string. Days with no entry keep the bean's
                // default count. mapSDDate must be set before a month button is pressed.
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount((int) mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(date, -i) + " getolddata", false);
                // mLongVideoTimeBeans must already exist here; the check above only guards the
                // clear.
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            // Reversing turns the last-to-first list into ascending order, so index 0 is the first
            // day of the month.
            Collections.reverse(mLongVideoTimeBeans);
            // The title is rebuilt from the last entry so it always matches the list just built:
            // "yyyy-MM-dd" becomes "yyyy.MM".
            mChangValue = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(mChangValue);
            // Selection, scroll and playback all reset to the first day of the new month.
            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            // split takes a regex, so the dot is escaped. A bare "." would match every character
            // and leave no parts to read.
            String[] split = mChangValue.split("\\.");
            changeMonthView(split[0], split[1]);
            ABLogUtil.LOGI("MonthChange", "" + ymd[2], false);
            selectDayToPlay(0);

        } else if (v.getId() == R.id.tv_next_month) {
            String mChangValue = binding.tvCurrentTime.getText().toString();
            if (TextUtils.isEmpty(mChangValue)) return;
            mChangValue = ABTimeUtil.changMonthData(1, mChangValue);
            binding.tvCurrentTime.setText(mChangValue);
            int year = Integer.parseInt(ABTimeUtil.string2String(mChangValue, "yyyy.MM", "yyyy"));
            int month = Integer.parseInt(ABTimeUtil.string2String(mChangValue, "yyyy.MM", "MM"));
            Date date = ABTimeUtil.getLastDay(year, month);
            int[] ymd = ABTimeUtil.getYMD(date);
            if (mLongVideoTimeBeans != null) {
                mLongVideoTimeBeans.clear();
            }
            for (int i = 0; i < ymd[2]; i++) {
                LongVideoTimeBean longVideoTimeBean = new LongVideoTimeBean();
                longVideoTimeBean.setDay(ABTimeUtil.getOldDate(date, -i));
                if (mapSDDate.get(longVideoTimeBean.getDay()) != null) {
                    longVideoTimeBean.setCount((int) mapSDDate.get(longVideoTimeBean.getDay()));
                }
                ABLogUtil.LOGI("MonthChange", "" + ABTimeUtil.getOldDate(date, -i), false);
                mLongVideoTimeBeans.add(longVideoTimeBean);
            }
            Collections.reverse(mLongVideoTimeBeans);
            mChangValue = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size() - 1).getDay(), "yyyy-MM-dd", "yyyy.MM");
            binding.tvCurrentTime.setText(mChangValue);
            longVideoTimeAdapter.setCheckPosition(0);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(0);
            String[] split = mChangValue.split("\\.");
            changeMonthView(split[0], split[1]);
            ABLogUtil.LOGI("MonthChange", "" + ymd[2], false);
            selectDayToPlay(0);

        } else if (v.getId() == R.id.iv_download) {
            // The controller must be non-null here; this branch does not check it.
            if (mPlayerController.isLocalRecStart()) {
                stopLocalRec();
            } else {
                String fileName = ABFileUtil.obtainVideoPath(ABUserWrapper.getInstance().getUserId(), mPlayerController.getDID(), getString(R.string.toco_app_name));
                ABLogUtil.LOGI(TAG, "startLocalRec  path " + fileName, false);
                mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                        granted -> {
                            if (granted) {
                                // The second channel's file is named by replacing ".mp4", so
                                // "x.mp4" becomes "x-two.mp4". Every ".mp4" in the path is
                                // replaced.
                                String mTwoChannelFileName=fileName.replace(".mp4","-two.mp4");
                                mPlayerController.startDualLocalRec(fileName,mTwoChannelFileName)
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new ObserverResultAdapter<Integer>() {
                                            @Override
                                            public void next(Integer value) {
                                                ABLogUtil.LOGI(TAG, "startLocalRec  onNext ", false);
                                                binding.ivDownload.setSelected(true);
                                                WidgetToast.showToast(getString(R.string.video_save_path, fileName));


                                            }

                                            @Override
                                            public void error(String msg, Throwable e) {
                                                ABLogUtil.LOGI(TAG, "startLocalRec  onError ", false);
                                            }

                                            @Override
                                            public void disposable(Disposable d) {
                                                ABLogUtil.LOGI(TAG, "startLocalRec  disposable ", false);
                                            }
                                        });
                            } else {
                                WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                            }
                        }, error -> {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        });

            }
        } else if (v.getId() == R.id.iv_screenshot) {
            mRxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(
                    granted -> {
                        if (granted) {
                            // Both channels are captured. The snapshot is saved only if both
                            // frames are available. The two frames are joined with a 10 px gap, so
                            // two 720-high frames give a 1450-high image at the same width.
                            byte[] yuvData = mPlayerController.getSpanPicture(1);
                            if (yuvData != null) {
                                Bitmap bitmap1 = ABImageUtils.yuvToBitmap(yuvData, mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                                byte[] yuvData2 = mPlayerController.getSpanPicture(2);

                                if(yuvData2 != null){
                                    Bitmap bitmap2 = ABImageUtils.yuvToBitmap(yuvData2, mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight());
                                    int offsetsBitmap=10;
                                    Bitmap mBitmap = ABFileUtil.combineBitmap(bitmap1, bitmap2, offsetsBitmap);
                                    saveSnap(mBitmap, mPlayerController.getDID(), mPlayerController.getVideoWidth(), mPlayerController.getVideoHeight() * 2 + offsetsBitmap);
                                }


                            }
                        } else {
                            WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                        }
                    }, error -> {
                        WidgetToast.showResMessageQuiet(R.string.permission_request_denied);
                    });
        }
    }

    @Override
    public void onConfigurationChanged(@androidx.annotation.NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        float mDensity = Resources.getSystem().getDisplayMetrics().density;
        // The selected day is read before the adapter is detached, so selection and scroll survive
        // the rebuild.
        int mCurrentSelectDayPos = longVideoTimeAdapter.getCheckPosition();//时间位置需要保存
        // The list is rebuilt only after a switch flagged by isToScreenFull. The flag is cleared
        // so that later configuration changes do not rebuild it again.
        if (isToScreenFull) {
            binding.recyclerview.setLayoutManager(null);
            binding.recyclerview.setAdapter(null);
            linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            if (longVideoTimeAdapter == null) {
                longVideoTimeAdapter = new LongDoalVideoTimeAdapter(new ArrayList<>());
                longVideoTimeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
                    if (view.getId() == R.id.rl_long_video_bg) {
                        View itemView = view.findViewById(R.id.bg_item);
                        // Taps on a day whose background view is not selected are ignored.
                        if(!itemView.isSelected()) return;
                        selectDayToPlay(position);
                    }

                });
            }
            longVideoTimeAdapter.setDensityDpi(mDensityDpi);
            longVideoTimeAdapter.setCheckPosition(mCurrentSelectDayPos);
            binding.recyclerview.setLayoutManager(linearLayoutManager);
            binding.recyclerview.setAdapter(longVideoTimeAdapter);
            longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
            binding.recyclerview.scrollToPosition(mCurrentSelectDayPos);//滚动到指定位置
            isToScreenFull = false;
        }


        ABLogUtil.LOGI("getScreen", "getScreen=" + binding.vpSdcardVideo.getScreen(), false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Subscriptions and listeners are released before the player, so no callback reaches a
        // disposed controller.
        if (disposable!=null)
            disposable.dispose();
        disposable = null;
        TocoLinkManager.getInstance().unsubscribe(msgInterface);
        stopCountDownTimer();
        mSurfaceTexture = null;
        mSurfaceTexture1 = null;
        if (mPlayerController != null) {
            mPlayerController.dispose();
            // disconnect is subscribed after dispose so the device link is closed as well.
            mPlayerController.disconnect(false).observeOn(AndroidSchedulers.mainThread()).subscribe();
        }
        ABLogUtil.LOGI(TAG, "onDestroy", false);
        ABNetworkStatusReceiver.unSubscribeListener(onNetworkListener);
        // Undoes the keep-screen-on flag set in initData.
        getLifecycleActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ABPlayer.unSubscribeListener(mOnEventCallBackListener);
        // Drops pending handler tasks so none run after destroy.
        mHandler.removeCallbacksAndMessages(null);

    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen while playing resets the play and speed buttons, stops the countdown
        // and sends REC_PAUSE to the device.
        if (binding.ivPlayLongVideo.isSelected()){
            binding.ivPlayLongVideo.setSelected(false);
            binding.ivNextVideo.setSelected(false);
            binding.ivLastVideo.setSelected(false);
            if (mPlayerController != null) {
                    stopCountDownTimer();
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }
        }
        if (binding.vpSdcardVideo!=null){ binding.vpSdcardVideo.changePlayState();}




    }

    @Override
    public void onStop() {
        super.onStop();
        ABLogUtil.LOGI(TAG, "onStop", false);
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        ABLogUtil.LOGI(TAG,"openCloudsetUserVisibleHint", false);
        ABLogUtil.LOGI(TAG,"isVisibleToUsersetUserVisibleHint + isVisibleToUser="+ isVisibleToUser, false);

        // When hidden, playback is toggled off only if it was started in initData and is currently
        // playing.
        if (!isVisibleToUser) {
            if (mPlayerController != null && isCreate) {
                if (binding.ivPlayLongVideo.isSelected())
                    clickPlayChangeState();
            }

        } else {
            // Starts playback only if initData did not already start it. The activity check covers
            // a hint that arrives before the fragment is attached.
            if (!isCreate && isVisibleToUser && getLifecycleActivity() != null) {
                initSDPlay();
            }
        }
    }


    private void networkError(String msg) {
        showPlayerError(msg, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a valid event position the recording is reconnected. Otherwise the
                // connection and data load are redone. mLongVideoList must be non-null once the
                // position is above -1.
                if (positionForCurrentEvent>-1 &&  positionForCurrentEvent<mLongVideoList.size()  ) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    showPlayerLoading(getString(R.string.loading_sd));
                    SDConnectAndGetData();
                    ABLogUtil.LOGI("networkError", "networkWifi", false);
                }
            }
        });
    }
}
