package com.ixretro.abegal.main.ui.long_video.fragment;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainThreeLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABAlbumNotifyUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTimeTipsDialog1;
import com.ixretro.core.widget.listener.LoginOutListener;
import com.ixretro.core.widget.toast.WidgetToast;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * This fragment handles SD card playback and dual local recording for the device identified by
 * mDid. It also manages the controller panel, an inactivity countdown, and the placeholder
 * messages shown when there is no video to play.
 */
public class SDCardThreePlayNewFragment extends LibBindingFragment<MainThreeLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    static final String TAG = SDCardThreePlayNewFragment.class.getName();
    private Handler mHandler = new Handler();
    private String mDid = "";

    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;

    private ABPlayerController mPlayerController;

    private CountDownTimer countDownTimer;

    private void startCountDownTimer(int time) {
        // The time is in milliseconds; onTick does nothing, so the 1000 ms tick interval has no
        // visible effect.
        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {

            }

            @Override
            public void onFinish() {
                startCountdown();
                if (mPlayerController == null) {
                    return;
                }
                // The timer is cleared before the pause message goes out, so the dialog's own
                // cancel and confirm handlers find nothing left to cancel.
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                binding.ivPlayLongVideo.setSelected(false);
            }
        };
        countDownTimer.start();
    }

    private void startCountdown() {
        ABTimeTipsDialog1 tipsDialog = new ABTimeTipsDialog1();
        tipsDialog.setTitle(getString(R.string.configure_content1));
        tipsDialog.setContent(getString(R.string.S0572));
        tipsDialog.setOnTimeTipsListener(new LoginOutListener() {
            // Cancel and confirm do the same thing: stop the timer and close the dialog.
            @Override
            public void onCanel() {
                stopCountDownTimer();
                tipsDialog.dismiss();
            }

            @Override
            public void onLoginOut() {
                stopCountDownTimer();
                tipsDialog.dismiss();
            }
        });

        // The dialog is shown only while the host activity is not finishing, and it uses the
        // activity's class name as its fragment tag.
        if (!getLifecycleActivity().isFinishing()) {
            tipsDialog.show(getLifecycleActivity().getSupportFragmentManager(), getLifecycleActivity().getClass().getName());
        }
    }

    private void stopCountDownTimer() {
        // The field is nulled after cancelling, so calling this again, or before any timer exists,
        // does nothing.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }

    /**
     * These are the two output files of the current dual local recording. They are cleared after
     * each stop result.
     */
    String savePath = "";
    String savePath1 = "";

    private LongVideoItemBean currentLongVideoItemBean;

    /**
     * 开始回放
     */
    private void startRecordPlay(LongVideoItemBean longVideoItemBean) {

        // The bean is stored before the null check, so a null argument also clears the current
        // item.
        this.currentLongVideoItemBean = longVideoItemBean;

        if (longVideoItemBean == null) {
            ABLogUtil.LOGI(TAG, "双摄longVideoItemBean====null", false);
            return;
        }

        // The controller is created once per fragment from mDid and reused on later calls.
        if (mPlayerController == null) {
            mPlayerController = ABPlayer.getABPlayerController(mDid);
        }

        // Any connect status other than 2 goes through the connect path before playback starts.
        if (mPlayerController.getConnectStatus() != 2) {
            connectRecordAndStart();
        } else {
            gotoStartRecordPlay();
        }
    }

    /**
     * 关闭本地录像
     */
    private void stopLocalRec() {
        // The result is delivered on the main thread because the handler touches views and shows
        // toasts.
        mPlayerController.stopDualLocalRec().observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<Integer>() {
            @Override
            public void onSubscribe(Disposable d) {
                ABLogUtil.LOGI(TAG, "stopLocalRec onSubscribe ", false);
            }

            @Override
            public void onNext(Integer integer) {
                ABLogUtil.LOGI(TAG, "stopLocalRec onNext code : " + integer + "    path   : " + savePath, false);

                if (integer == 0) {
                    // The timer text must hold three numeric fields separated by colons, hours
                    // first; fewer fields or a non-number throws here inside onNext.
                    String[] timeArr = binding.cCameraRecordTimer.getText().toString().trim().split(":");
                    ABLogUtil.LOGI(TAG, "stopLocalRec cCameraRecordTimer : " + binding.cCameraRecordTimer.getText().toString(), false);
                    int hour = Integer.parseInt(timeArr[0]);
                    int minute = Integer.parseInt(timeArr[1]);
                    int second = Integer.parseInt(timeArr[2]);
                    // Anything below five seconds is thrown away; for example, 0:00:04 deletes
                    // both files, while 0:00:05 or 0:01:00 is kept.
                    if (hour == 0 && minute == 0 && second < 5) {
                        WidgetToast.showMessage(getString(R.string.record_duration_too_short));
                        // Both savePath and savePath1 are deleted, since a dual recording leaves
                        // one file per camera.
                        new File(savePath).delete();
                        new File(savePath1).delete();
                    } else {
                        WidgetToast.showResMessageQuiet(R.string.record_saved);
                    }
                    binding.ivDownload.setImageResource(R.drawable.ic_record);
                    binding.cCameraRecordTimer.stop();
                    binding.gCameraRecord.setVisibility(View.GONE);
                }
                // The album scan runs for both paths whatever the result code, and only after the
                // too-short check has had its chance to delete them.
                ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath);
                ABAlbumNotifyUtil.sendSystemAlbumScanFile(savePath1);
                // Both paths are cleared after every result, so a later stop never rescans or
                // deletes the files from an earlier recording.
                savePath = "";
                savePath1 = "";
            }

            @Override
            public void onError(Throwable e) {
                ABLogUtil.LOGE(TAG, "stopLocalRec onError errCode : " + e.getMessage(), false, false);
                // On error the paths are cleared without an album scan or any file deletion.
                savePath = "";
                savePath1 = "";
            }

            @Override
            public void onComplete() {
                ABLogUtil.LOGI(TAG, "stopLocalRec onComplete ", false);
            }
        });
    }


    private void toggleController() {
        if (binding.vpSdcardVideo.getControllerPanel().getVisibility() == View.GONE) {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.GONE", false);
            setControllerVisibility(true);
            // The panel hides itself six seconds after it is shown.
            mHandler.postDelayed(() -> {
                setControllerVisibility(false);
            }, 6000L);
        } else {
            ABLogUtil.LOGI(TAG, "changeControllerPanelView.VISABLE", false);
            // This drops every pending message on mHandler, so tapping while the panel is visible
            // restarts the full six-second hide delay.
            mHandler.removeCallbacksAndMessages(null);
            setControllerVisibility(true);
            mHandler.postDelayed(() -> {
                setControllerVisibility(false);
            }, 6000L);
        }
    }

    private void wakeUpDevice(long uniId) {
        ABLogUtil.LOGI(TAG, "MainCameraNewFragment start wakeup====" + uniId, false);
        TocoLinkManager.getInstance().wakeupDevice2(uniId);
    }

    /**
     * @param state 视频状态信息
     */
    private void videoFinishStateChange(int state) {
        ABLogUtil.LOGI("setVideoPlayListener", "videoFinishState=" + state, false);
        // State 0 stops live playback first, but only when the play button is selected. It sends
        // the pause message before disconnecting.
        if (state == 0) {
            //无视频
            if (binding.ivPlayLongVideo.isSelected()) {
                binding.ivPlayLongVideo.setSelected(false);
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                if (mPlayerController != null) {
                    stopCountDownTimer();
                    mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
                    mPlayerController.disconnect();
                }
            }
            // Every branch other than 1 and 2 hides the player and shows a message. It also
            // empties both lists, or creates them when null, so afterDeleteDataStuff always
            // receives two non-null lists. A state outside the handled values leaves the view
            // unchanged.
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == 1) {
            // The visibility check avoids resetting a player view that is already visible.
            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
            binding.llNoVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.VISIBLE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);
        } else if (state == 2) {
            binding.llNoVideo.setVisibility(View.GONE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.tvVideoContent.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.VISIBLE);

            if (binding.vpSdcardVideo.getVisibility() == View.GONE) {
                binding.vpSdcardVideo.setVisibility(View.VISIBLE);
            }
        } else if (state == -66) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_no_tf));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == -212) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0351));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == -210) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.no_video));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == -67) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.sdcard_tf_unknow_state));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == 3) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0550));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == 4) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0551));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == 5) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0552));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        } else if (state == 6) {
            binding.tvVideoContent.setVisibility(View.VISIBLE);
            binding.llSdVideoFinish.setVisibility(View.GONE);
            binding.clSlideHeader.setVisibility(View.GONE);
            binding.vpSdcardVideo.setVisibility(View.GONE);
            binding.tvVideoContent.setText(getString(R.string.S0553));
            if (mLongVideoList != null) {
                mLongVideoList.clear();
            } else {
                mLongVideoList = new ArrayList<>();
            }
            if (mEventVideoList != null) {
                mEventVideoList.clear();
            } else {
                mEventVideoList = new ArrayList<>();
            }
            binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
            hidePlayerLoadingOnNoData();
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup group, @Nullable Bundle bundle) {
        // The layout returned here is the one the binding base class inflates.
        return R.layout.main_three_long_video_sd_fragment;
    }
}
