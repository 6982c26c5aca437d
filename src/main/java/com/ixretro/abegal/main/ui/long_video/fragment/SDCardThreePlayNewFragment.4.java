package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.os.CountDownTimer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainThreeLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.main.widget.long_video.LongVideoPlayInterface;
import com.ixretro.abegal.main.widget.long_video.ScaleChangeInterface;
import com.ixretro.abegal.main.widget.player.ABSDCardThreeVideoPlayer;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import java.util.List;
import java.util.Map;

/**
 * SD-card playback screen for multi-camera recordings. It holds one main texture and two
 * picture-in-picture textures, a time-segment bar and a zoom scale, and drives playback through
 * ABPlayerController over P2P.
 */
public class SDCardThreePlayNewFragment extends LibBindingFragment<MainThreeLongVideoSdFragmentBinding, LongVideoViewModel>
        implements View.OnClickListener {
    static final String TAG = SDCardThreePlayNewFragment.class.getName();

    private ABPlayerController mPlayerController;
    private SurfaceTexture mSurfaceTexture;//视频的
    private SurfaceTexture mSurfaceTexture1;//画中画一
    private SurfaceTexture mSurfaceTexture2;//画中画二
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    /**
     * Index of the clip last chosen on the time bar. The list it points into depends on the type
     * passed to startPlay. It is -1 until a clip is chosen.
     */
    private int positionForCurrentEvent = -1;//点哪个就是哪个
    private boolean isToScreenFull;
    private Map<Integer, String> devConfigs; // 配置文件
    private Integer customDevConfigId = 0; // 定制配置ID，默认为0
    private AudioManager mAudioManager;
    /**
     * Music-stream volume saved when muting and written back when unmuting.
     */
    private int mRingerVolume = 0;
    /**
     * Set with mOffsetTime when playback must start partway into a clip rather than at its start.
     */
    private boolean mNeedSeek = false;
    private long mOffsetTime = 0;
    private boolean mIsMute = false; // 是否静音
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private CountDownTimer countDownTimer;

    /**
     * 通用事件监听
     */
    private void initListener() {
        longVideoTimeAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int viewId = view.getId();
                if (viewId == R.id.rl_long_video_bg) {
                    boolean isSelected = view.findViewById(R.id.bg_item).isSelected();
                    // Playback starts only for an item whose background is selected. A tap on an
                    // unselected day is just logged.
                    if (isSelected) {
                        selectDayToPlay(position);
                    } else {
                        ABLogUtil.LOGI("onItemChildClick", "onItemChildClick !isSelected", false);
                    }
                }
            }
        });

        // 长录像时间分段监听
        binding.abPlayTime.setVideoPlayListener(new LongVideoPlayInterface() {

            @Override
            public void startPlay(int type, int position, long time) {
                ABLogUtil.LOGI(TAG, "双摄开始录像直播===position=" + position + "time=" + ABTimeUtil.getSeekDateTime(time) + "type=" + type, false);
                ABLogUtil.LOGI(TAG, "双摄startPlay" + "position=" + position + "time=" + time + "type=" + type, false);
                positionForCurrentEvent = position;
                LongVideoItemBean currentLongVideoItemBean;
                // Type 1 reads the long-video list and any other type reads the event list. The
                // position must be a valid index in that list, or get throws.
                if (type == 1) {
                    currentLongVideoItemBean = mLongVideoList.get(position);
                } else {
                    currentLongVideoItemBean = mEventVideoList.get(position);
                }
                long startTime = currentLongVideoItemBean.getCreateDate();
                // Clip end in ms, because duration is in seconds. For example, createDate
                // 1,000,000 with duration 60 gives endTime 1,060,000.
                long endTime = currentLongVideoItemBean.getDuration() * 1000L + currentLongVideoItemBean.getCreateDate();
                long offsetTime = time - startTime;
                // Seek into the clip only when the tapped time lies strictly after its start and
                // more than 5 s before its end. Otherwise play the clip from its start and clear
                // mNeedSeek.
                if ((currentLongVideoItemBean.getCreateDate() < time) && (time < endTime - 5 * 1000L)) {
                    //这里红线不一定是完整的视频了可能只是剩余的部分了 为保证播放时间点对需要seek
                    mNeedSeek = true;
                    // Kept together with mNeedSeek for the later seek. The offset is ms from the
                    // clip start, e.g. 1,030,000 - 1,000,000 = 30,000.
                    mOffsetTime = offsetTime;
                    // Converts ms to seconds and adds 28800 s (8 h) before the int cast. For
                    // example, time 1,700,000,000,000 gives 1,700,028,800.
                    mPlayerController.recordDualReStart((int) (time / 1000 + 28800));
                    // Overwrites the item's path in the shared list with the formatted seek time.
                    // startRecordPlay and later reads of this item see that string.
                    currentLongVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(time));
                } else {
                    mPlayerController.recordDualReStart((int) (startTime / 1000 + 28800));
                    currentLongVideoItemBean.setPath(ABTimeUtil.getSeekDateTime(startTime));
                    mNeedSeek = false;
                }
                ABLogUtil.LOGI(TAG, "双摄startPlay getPath====" + currentLongVideoItemBean.getPath(), false);
                ABLogUtil.LOGI(TAG, "startPlay" + "position=" + position + "time=" + time + "type=" + type + "startTime=" + startTime
                        + "finishTime=" + endTime + "offsetTime=" + offsetTime + "path=" + currentLongVideoItemBean.getPath(), false);
                // The loading hint is posted to the main thread. startRecordPlay below runs at
                // once and does not wait for it.
                Utils.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // 在主线程显示加载提示
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });

                startRecordPlay(currentLongVideoItemBean);
            }

            @Override
            public void stop() {
                ABLogUtil.LOGI(TAG, "stop", false);
            }

            @Override
            public void pause() {
                ABLogUtil.LOGI(TAG, "pause", false);
                if (mPlayerController == null) {
                    return;
                }
                // Ignored while no controller exists.
                mPlayerController.recordDualPause();
            }

            @Override
            public void eventVideoLastAndNextState(int position, int isLastOrNext, int canPlay, long hasTime) {
                ABLogUtil.LOGI(TAG, "eventVideoLastAndNextState", false);
            }

            @Override
            public void onlySeekForLongVideo(int position) {
                ABLogUtil.LOGI(TAG, "onlySeekForLongVideo", false);
            }

            @Override
            public void filtratePosition(int position, int count) {
                ABLogUtil.LOGI(TAG, "filtratePosition", false);
                if (mPlayerController == null) {
                    return;
                }
                // Only resets the texture view, and only when a controller exists.
                binding.vpSdcardVideo.resetTextureView();
            }

            @Override
            public void reStartPlay(int currentPosition, int position) {
                ABLogUtil.LOGI(TAG, "reStartPlay", false);
            }

            @Override
            public void videoFinishState(int position) {
                ABLogUtil.LOGI(TAG, "videoFinishState", false);
            }
        });

        // 放大缩小监听
        binding.scaleProgress.setTypeChangeListener(new ScaleChangeInterface() {

            @Override
            public void plus(int currentType) {
                ABLogUtil.LOGI(TAG, "plus", false);
                // Only targets 1 to 4 are applied, so plus at 4 or subtract at 1 does nothing.
                // Both the timeline and the scale bar are set so they stay in step.
                if (currentType + 1 == 1) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (currentType + 1 == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (currentType + 1 == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (currentType + 1 == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void subtract(int currentType) {
                ABLogUtil.LOGI(TAG, "subtract", false);
                if (currentType - 1 == 1) {
                    binding.abPlayTime.changeType(1);
                    binding.scaleProgress.setType(1);
                } else if (currentType - 1 == 2) {
                    binding.abPlayTime.changeType(2);
                    binding.scaleProgress.setType(2);
                } else if (currentType - 1 == 3) {
                    binding.abPlayTime.changeType(3);
                    binding.scaleProgress.setType(3);
                } else if (currentType - 1 == 4) {
                    binding.abPlayTime.changeType(4);
                    binding.scaleProgress.setType(4);
                }
            }

            @Override
            public void typeChange(int currentType) {
                ABLogUtil.LOGI(TAG, "typeChange", false);
                // Only the timeline is updated here, since this call reports a type the scale bar
                // already holds. Values outside 1 to 4 are ignored.
                if (currentType == 1) {
                    binding.abPlayTime.changeType(1);
                } else if (currentType == 2) {
                    binding.abPlayTime.changeType(2);
                } else if (currentType == 3) {
                    binding.abPlayTime.changeType(3);
                } else if (currentType == 4) {
                    binding.abPlayTime.changeType(4);
                }
            }

        });

        // 播放控制ui
        binding.vpSdcardVideo.setTFVideoPlayerListener(new ABSDCardThreeVideoPlayer.TFVideoPlayerListener() {

            @Override
            public void live() {
                ABLogUtil.LOGI(TAG, "live", false);
            }

            @Override
            public void stop(int seek) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---stop", false);
                if (mPlayerController == null) {
                    return;
                }
                // The seek argument is unused. Pausing stops the countdown, deselects all three
                // controls and sends REC_PAUSE to the device.
                stopCountDownTimer();
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                binding.ivPlayLongVideo.setSelected(false);
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

            @Override
            public void seek(int seek) {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---seek " + "--progress=" + seek, false);
                if (mPlayerController == null) {
                    return;
                }
                seekRecordPlay(seek);
            }

            @Override
            public void play() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---play", false);
                if (mPlayerController == null) {
                    return;
                }
                // The 10-minute countdown runs only when devConfigs is loaded and the config
                // supports it. Stopping first keeps two timers from running at once.
                if (devConfigs != null) {
                    if (ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                        // 先停止
                        stopCountDownTimer();
                        // 在启动
                        startCountDownTimer(10 * 60 * 1000);
                    }
                }
                binding.ivPlayLongVideo.setSelected(true);

                // date and timeForApi are built from the timeline position but used only in the
                // log. REC_CONTINUE is sent without them.
                long currentInterval = binding.abPlayTime.getCurrentInterval();
                String date = ABTimeUtil.getDate(currentInterval).replace("-","");
                String timeForApi = ABTimeUtil.getTime(currentInterval);
                ABLogUtil.LOGI(TAG, "双摄开启直播时间date===" + date + "  time====" + timeForApi, false);
               mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());

            }

            @Override
            public void changeControllerPanel() {
                ABLogUtil.LOGI(TAG, "changeControllerPanel", false);
                toggleController();
            }

            @Override
            public void full() {
                ABLogUtil.LOGI(TAG, "vpSdcardVideo---full" + binding.vpSdcardVideo.getScreen(), false);
                // Toggles full-screen state and controller visibility together. The countdown
                // restarts on each toggle only if one was created.
                if (isToScreenFull) {
                    isToScreenFull = false;
                    setControllerVisibility(false);
                } else {
                    isToScreenFull = true;
                    setControllerVisibility(true);
                }
                if (countDownTimer != null) {
                    countDownTimer.start();
                }
            }

            @Override
            public void stopVideo() {

            }

            @Override
            public void IsMute() {//点击静音
                // The first call always mutes, since mIsMute starts false. The current
                // music-stream volume is saved before it is set to 0, so unmuting restores it.
                // Flags 0 means no volume UI or sound on change. This changes the device-wide
                // music stream.
                mIsMute = !mIsMute;
                ABLogUtil.LOGE(TAG, "mute  " + mIsMute, false, false);
                if (mIsMute) {
                    mRingerVolume = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
                } else {
                    mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, mRingerVolume, 0);
                }
                binding.vpSdcardVideo.setVoiceResource(mIsMute);
            }
        });
        binding.ivPlayLongVideo.setOnClickListener(this);
        binding.ivLastVideo.setOnClickListener(this);
        binding.ivNextVideo.setOnClickListener(this);
        binding.tvNextMonth.setOnClickListener(this);
        binding.tvLastMonth.setOnClickListener(this);
        binding.ivDownload.setOnClickListener(this);
        binding.ivScreenshot.setOnClickListener(this);

        binding.vpSdcardVideo.getBTSdcardVideoPlayTips().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Plays the newest entry, the last in the list, and marks it as the current event.
                // The tips panel is hidden whether or not the list is empty.
                if (mLongVideoList.size() > 0) {
                    positionForCurrentEvent = mLongVideoList.size() - 1;
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                    startRecordPlay(mLongVideoList.get(mLongVideoList.size() - 1));
                } else {
                    binding.vpSdcardVideo.getCLSdcardVideoPlayTips().setVisibility(View.GONE);
                }
            }
        });

        // 播放视频控制
        binding.vpSdcardVideo.getTextureView().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (mPlayerController != null) {
                    Surface surface = new Surface(surfaceTexture);
                    mPlayerController.setSurface(surface);
                }
                // The texture is stored even when no controller exists yet, so the reference is
                // held regardless of attach.
                mSurfaceTexture = surfaceTexture;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
                if (mSurfaceTexture != null && mPlayerController != null) {
                    // Non-positive view sizes are passed as 0 rather than as negative values.
                    int textureViewWidth = 0;
                    int textureViewHeight = 0;
                    if (binding.vpSdcardVideo.getTextureView().getWidth() > 0) {
                        textureViewWidth = binding.vpSdcardVideo.getTextureView().getWidth();
                    }
                    if (binding.vpSdcardVideo.getTextureView().getHeight() > 0) {
                        textureViewHeight = binding.vpSdcardVideo.getTextureView().getHeight();
                    }
                    ABLogUtil.LOGE("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + textureViewWidth + " height====" + textureViewHeight, false, false);
                    mPlayerController.changeSurfaceSize(textureViewWidth, textureViewHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture = null;
                // Returning true lets TextureView release the texture. The field is cleared first
                // so size changes are ignored afterwards.
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // 画中画一
        binding.vpSdcardVideo.getTextureView1().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "MainSurfaceTextureonSurfaceTextureAvailable", false);
                if (mPlayerController != null) {
                    Surface surface1 = new Surface(surface);
                    mPlayerController.setSurface1(surface1);
                }
                mSurfaceTexture1 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged" + surface, false);
                if (mSurfaceTexture1 != null && mPlayerController != null) {
                    int textureViewWidth = 0;
                    int textureViewHeight = 0;
                    if (binding.vpSdcardVideo.getTextureView1().getWidth() > 0) {
                        textureViewWidth = binding.vpSdcardVideo.getTextureView1().getWidth();
                    }
                    if (binding.vpSdcardVideo.getTextureView1().getHeight() > 0) {
                        textureViewHeight = binding.vpSdcardVideo.getTextureView1().getHeight();
                    }
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged width==" + textureViewWidth + " height====" + textureViewHeight, false);
                    mPlayerController.changeSurfaceSize1(textureViewWidth, textureViewHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureDestroyed" + surface, false);
                mSurfaceTexture1 = null;
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });
        // 画中画二
        binding.vpSdcardVideo.getTextureView2().setSurfaceTextureListener(new TextureView.SurfaceTextureListener() {
            @Override
            public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
                ABLogUtil.LOGI(TAG, "onSurfaceTextureAvailable1 ", false);
                if (mPlayerController != null) {
                    Surface surface2 = new Surface(surface);

                    // The second picture-in-picture texture goes to setSurface2 only for 2 cameras
                    // with 3 pictures, and to setSurface3 for 3 cameras. Any other config attaches
                    // no surface, though the texture is still kept.
                    if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                        mPlayerController.setSurface2(surface2);
                    } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                        mPlayerController.setSurface3(surface2);
                    }
                }
                mSurfaceTexture2 = surface;
            }

            @Override
            public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
                if (mSurfaceTexture2 != null && mPlayerController != null) {
                    // Same clamp to 0 as the other listeners, done with Math.max.
                    int textureViewWidth = Math.max(binding.vpSdcardVideo.getTextureView2().getWidth(), 0);
                    int textureViewHeight = Math.max(binding.vpSdcardVideo.getTextureView2().getHeight(), 0);
                    ABLogUtil.LOGI("MainSurfaceTexture", "onSurfaceTextureSizeChanged2 width==" + textureViewWidth + " height====" + textureViewHeight, false);
                    mPlayerController.changeSurfaceSize(textureViewWidth, textureViewHeight);
                }
            }

            @Override
            public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
                mSurfaceTexture2 = null;
                ABLogUtil.LOGE(TAG, "onSurfaceTextureDestroyed ", false, false);
                return true;
            }

            @Override
            public void onSurfaceTextureUpdated(SurfaceTexture surface) {

            }
        });

        // 画面切换
        binding.vpSdcardVideo.setOnPictureSwitchListener(new ABSDCardThreeVideoPlayer.onPictureSwitchListener() {
            @Override
            public void onPictureSwitch(int position) {
                setPictureSwitch(position);
            }

            @Override
            public void resetPictureStatus() {
                if (mPlayerController == null) {
                    return;
                }
                ABLogUtil.LOGI(TAG, "FDSFDSDSFDSFSFDS", false);
                binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                // Restores the default labels for the three views and resets both the current and
                // last picture status to 0 in the controller.
                mPlayerController.setPictureSwitch(0);
                mPlayerController.setLastPictureStatus(0);
            }
        });

    }

}
