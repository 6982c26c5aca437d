package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import androidx.constraintlayout.widget.ConstraintSet;

import com.blankj.utilcode.util.Utils;
import com.quamevia.iot.MesgCmdS;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainThreeLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABSharedUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.ixretro.lib_tocolink.DeviceInfo2;
import com.ixretro.lib_tocolink.TocoLinkManager;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class SDCardThreePlayNewFragment extends LibBindingFragment<MainThreeLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    static final String TAG = SDCardThreePlayNewFragment.class.getName();

    private Handler mHandler = new Handler();

    List<LongVideoItemBean > mLongVideoList;
    List<LongVideoItemBean > mEventVideoList;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;

    private LongVideoItemBean currentLongVideoItemBean;
    private ABPlayerController mPlayerController;

    private LongDoalVideoTimeAdapter longVideoTimeAdapter;
    private ABLoadingDialog mABLoadingDialog;

    private int positionForCurrentEvent = -1;

    private int currentMaxValue;

    private boolean isLoading = false;

    private String mYearSD = "";
    private String mMonthSD = "";
    private String mDaySD = "";
    private String startDate;
    private String endDate;


    private long startTime = 0;
    private long endTime = 0;

    private int recyclerViewCheckPosition = 0;
    private String currentCheckTime = "";



    private void networkMobile() {

        long l = ABSharedUtil.getLong(Utils.c().getApplicationContext(), "MOBILE_TIPS");
        // The stored value is compared in seconds since the epoch. 60 * 60 * 24 * 30 = 2,592,000
        // s, which is 30 days.
        long l1 = System.currentTimeMillis() / 1000 - l;
        // The mobile-data prompt appears only when more than 30 days have passed; otherwise
        // loading goes straight on as on Wi-Fi.
        if (l1 > 60 * 60 * 24 * 30) {

            showPlayerError(getString(R.string.main_network_mobile), getString(R.string.main_network_mobile_play), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event listener is subscribed again before playback restarts. A connect
                    // status of 2 is treated as connected, as in selectDayToPlay.
                    ABPlayer.subscribeListener(mOnEventCallBackListener);
                    if (mPlayerController.getConnectStatus() == 2) {
                        mPlayerController.recordReStart();
                    } else {
                        connectRecordAndStart();
                    }
                }
            });
        } else {

            networkWifi();
        }

    }

    private void networkWifi() {

        showPlayerLoading(getString(R.string.loading_sd));
        this.SDConnectAndGetData();

    }

    private void otherLiveError(String s) {

        showPlayerError(s, getString(R.string.main_reconnect), new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The -1 check short-circuits before mLongVideoList.size() is read. A valid index
                // reconnects only the record stream; anything else reloads the whole day.
                if (positionForCurrentEvent > -1 && positionForCurrentEvent <  mLongVideoList.size()) {
                    showPlayerLoading(getString(R.string.loading_sd));
                    connectRecordAndStart();
                    ABLogUtil.LOGI("networkError", "connectRecordAndStart", false);
                } else {
                    networkWifi();
                    ABLogUtil.LOGI("networkError", "networkWifi",false);
                }
            }
        });
    }

    private void setControllerVisibility(boolean b) {
        ABLogUtil.LOGI(TAG,"changeControllerPanel+hide="+b,false);
        binding.vpSdcardVideo.changeControllerPanelVisibility(b);
    }

    private void saveSnap(Bitmap bitmap1, String name, int w, int h) {

        SaveFileSnap(bitmap1, name, w, h);
        binding.ivSnapSmallImg.setImageBitmap(bitmap1);
        // Only a hidden preview is re-shown and given the 1000 ms timeout. Snaps taken while it is
        // visible just replace the image and do not extend the timeout.
        if (binding.llSnapSmall.getVisibility() == View.GONE) {
            ConstraintSet set = new ConstraintSet();
            set.clone(binding.clParentView);
            // "w,18.2:16" derives the width from the height, so height 160 gives width 182.
            set.setDimensionRatio(R.id.ll_snap_small, "w,18.2:16");
            set.applyTo(binding.clParentView);
            binding.llSnapSmall.bringToFront();
            binding.llSnapSmall.setVisibility(View.VISIBLE);
            mHandler.postDelayed(() -> binding.llSnapSmall.setVisibility(View.GONE), 1000);
        }

    }

    /**
     * Converts a seek bar value into a timestamp (ms) within the current video.
     */
    private long sdValueChangeToDate(int progress) {
        // Seek bar value to absolute time: the clip's duration in seconds becomes ms and is scaled
        // by progress/currentMaxValue, then offset from the clip start. Example: duration 60,
        // progress 25, max 100 gives 15,000 ms after getCreateDate(). Multiplying before dividing
        // keeps the ms precision. currentMaxValue must be nonzero, because long division by zero
        // throws ArithmeticException.
        return currentLongVideoItemBean.getDuration() * 1000L * progress / currentMaxValue + currentLongVideoItemBean.getCreateDate();
    }

    private void seekRecordPlay(int progress) {
        // The seek is only sent to the device when recordNpSeek reports 1; any other result leaves
        // playback untouched.
        if (mPlayerController.recordNpSeek(progress) != 1) {
            return;
        }
        List<DeviceInfo2> list = new ArrayList<>();
        DeviceInfo2 info = new DeviceInfo2();
        // Integer math that truncates: progress 1000 gives 128, and progress 7 gives 0. The int
        // product overflows once progress passes about 16.7 million.
        info.setSeekTime(progress * 128 / 1000);
        list.add(info);
        // Every call builds its message with a fresh random int.
        MesgCmdS cmd = TocoLinkManager.getInstance().buildMessage(10, 1, new Random().nextInt(), list);
        ABLogUtil.LOGE(TAG, "mute  " + cmd.toString(), false, false);
        // The loading panel is shown at subscription, before any reply. Only a successful reply
        // switches the play button to the pause icon.
        mPlayerController.recordSeekNewPlatfrom(cmd.toByteArray()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer integer) throws Exception {
                        binding.vpSdcardVideo.getmPlay().setImageResource(R.drawable.ic_pause);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }, new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                }, new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showPlayerLoading(getString(R.string.loading_sd));
                    }
                });
    }

    private void setPictureSwitch(int i) {

        // The switch value is read before any change, so setLastPictureStatus records the previous
        // state.
        int pictureSwitch = mPlayerController.getPictureSwitch();
        mPlayerController.setMultiplePictureStatus(i);
        String textMain = binding.vpSdcardVideo.getTextView().getText().toString();
        String textSub = binding.vpSdcardVideo.getTextView1().getText().toString();
        // 1 acts on the main label and 2 on the sub label; each swaps that label with
        // getTextView2(). A label that matches neither expected string changes only the
        // multiple-picture status.
        if (i == 1) {
            if (pictureSwitch == 0) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textMain.equals(getString(R.string.S0500))){
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (textMain.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 1) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textMain.equals(getString(R.string.S0725))){
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (textMain.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 2) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textMain.equals(getString(R.string.S0500))){
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (textMain.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        } else if (i == 2) {
            if (pictureSwitch == 0) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textSub.equals(getString(R.string.S0500))) {
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (textSub.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0725));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 1) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textSub.equals(getString(R.string.S0725))){
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                } else if (textSub.equals(getString(R.string.S0726))) {
                    mPlayerController.setPictureSwitch(2);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0500));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0726));
                }
            } else if (pictureSwitch == 2) {
                mPlayerController.setLastPictureStatus(pictureSwitch);
                if (textSub.equals(getString(R.string.S0500))){
                    mPlayerController.setPictureSwitch(1);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0500));
                } else if (textSub.equals(getString(R.string.S0725))) {
                    mPlayerController.setPictureSwitch(0);
                    binding.vpSdcardVideo.getTextView1().setText(getText(R.string.S0726));
                    binding.vpSdcardVideo.getTextView2().setText(getString(R.string.S0725));
                }
            }
        }

    }

    private void selectDayToPlay(int position) {

        showPlayerLoading(getString(R.string.loading_sd));

        // Playback still running is paused and its countdown stopped before the selection moves to
        // another day.
        if (null != mPlayerController && binding.ivPlayLongVideo.isSelected()){
            stopCountDownTimer();
            mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
        }

        recyclerViewCheckPosition = position;
        longVideoTimeAdapter.setCheckPosition(position);
        longVideoTimeAdapter.notifyDataSetChanged();
        String s1 = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(position).getDay(), "yyyy-MM-dd", "yyyy.MM");
        currentCheckTime = mLongVideoTimeBeans.get(position).getDay();
        binding.tvCurrentTime.setText(s1);
        // split takes a regex, so the dot is escaped. The "yyyy.MM" format yields exactly two
        // parts.
        String[] s11 = s1.split("\\.");
        String year2 = s11[0];
        String month = s11[1];
        changeMonthView(year2, month);
        // The last adapter item ends at the current time; every other day ends at its own "
        // 24:00:00".
        if (position == longVideoTimeAdapter.getData().size() - 1) {
            endDate = "" + ABTimeUtil.string2LongTime(ABTimeUtil.obtainCurrentItemTime(), "yyyy-MM-dd HH:mm:ss");
        } else {
            endDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 24:00:00", "yyyy-MM-dd HH:mm:ss");
        }
        startDate = "" + ABTimeUtil.string2LongTime(longVideoTimeAdapter.getData().get(position).getDay() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        ABLogUtil.LOGI("longVideoTimeAdapter", "longVideoTimeAdapter+time=" + endDate+"longStartTime="+startDate, false);
        // The timeline range reaches one hour (3,600,000 ms) past each end of the day.
        binding.abPlayTime.setCurrentMax(Long.parseLong(endDate) + 60 * 60 * 1000);

        binding.abPlayTime.setCurrentMin(Long.parseLong(startDate) - 60 * 60 * 1000);
        // This stays 0 until the day's files are loaded, so sdValueChangeToDate must not run
        // before then.
        currentMaxValue = 0;
        binding.abPlayTime.moveToDate(Long.parseLong(startDate), false);

        ABLogUtil.LOGI(TAG, "onItemChildClickgetDay="+mLongVideoTimeBeans.get(position).getDay(), false);
        String day = mLongVideoTimeBeans.get(position).getDay();
        mYearSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "yyyy");
        mMonthSD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "MM");
        mDaySD = ABTimeUtil.string2String(day, "yyyy-MM-dd", "dd");
        // A count of 0 means no recordings for the day, so no request is made.
        if (mLongVideoTimeBeans.get(position).getCount() == 0) {
            videoFinishStateChange(0);
        } else {
            videoFinishStateChange(2);
            if (mPlayerController.getConnectStatus() == 2) {
                // 连接成功，请求当天的录像文件
                if (mLongVideoList == null) {
                    mLongVideoList = new ArrayList<>();
                }
                mLongVideoList.clear();
                if (this.mEventVideoList != null) {
                    mEventVideoList.clear();
                } else {
                    mEventVideoList = new ArrayList<>();
                }
                loadFileByDay(mYearSD, mMonthSD, mDaySD);

            } else {
                ABLogUtil.LOGI(TAG, "onItemChildClickgetConnectStatus=断开连接", false);
                networkError();
            }
        }
    }

    /**
     * 点击删除相关操作后的
     */

    private void setAfterDeleteDataStuff() {
        // The list is taken as newest first: the last item gives the earliest start, and the first
        // item's start plus duration gives the end. Example: createDate 1,000,000 with duration 30
        // ends at 1,030,000. The list must not be empty.
        startTime = mLongVideoList.get(mLongVideoList.size() - 1).getCreateDate();
        endTime = mLongVideoList.get(0).getCreateDate() + mLongVideoList.get(0).getDuration() * 1000L;
        binding.abPlayTime.afterDeleteDataStuff(mEventVideoList, mLongVideoList);
    }

    private void showPlayerError(String mess, String buttonText, View.OnClickListener onClickListener) {
        binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerErrorLoading.setVisibility(View.GONE);
        binding.tvPlayerError.setVisibility(View.VISIBLE);
        binding.tvPlayerError2Refresh.setVisibility(View.VISIBLE);
        binding.tvPlayerError.setText(mess);
        binding.tvPlayerError2Refresh.setText(buttonText);
        binding.tvPlayerError2Refresh.setOnClickListener(onClickListener);
        binding.clErrorPanel.setVisibility(View.VISIBLE);

    }

    private void showPlayerLoading(String loadingText) {
        isLoading = true;
        binding.tvPlayerError.setVisibility(View.GONE);
        binding.tvPlayerError2Refresh.setVisibility(View.GONE);
        binding.clErrorPanel.setVisibility(View.VISIBLE);
        binding.clErrorPanel.requestFocus();
        // The spinner appears only for the loading_sd text; null or any other text shows the label
        // without it.
        if (loadingText != null && loadingText.equals(getString(R.string.loading_sd))) {
            ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, R.drawable.loading_circle_black);
            binding.ivPlayerErrorLoading.setVisibility(View.VISIBLE);
        } else {
            binding.ivPlayerErrorLoading.setVisibility(View.GONE);
        }
        binding.tvPlayerErrorLoading.setText(loadingText);
        binding.tvPlayerErrorLoading.setVisibility(View.VISIBLE);
    }
    private void showDialogLoading(){
        // One dialog instance is created and then reused for every later show.
        if (mABLoadingDialog==null){
            mABLoadingDialog=new ABLoadingDialog(true);
        }
        mABLoadingDialog.show(getChildFragmentManager(),TAG);
    }
}
