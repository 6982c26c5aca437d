package com.ixretro.abegal.main.ui.long_video.fragment;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.R;
import com.ixretro.abegal.main.databinding.MainThreeLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.adapter.LongDoalVideoTimeAdapter;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABGlideUtil;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABTipsDialog;
import com.ixretro.database.data.user.DeviceNew;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.long_video.LongVideoTimeBean;
import com.umeng.analytics.MobclickAgent;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class SDCardThreePlayNewFragment extends LibBindingFragment<MainThreeLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    static final String TAG = SDCardThreePlayNewFragment.class.getName();

    private String mDid = "";
    private LongDoalVideoTimeAdapter longVideoTimeAdapter;

    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    private List<LongVideoTimeBean> mLongVideoTimeBeans;
    private Map<String, Integer> mapSDDate;
    List<LongVideoTimeBean> mSdTimeList;
    private DeviceNew mDeviceBean;
    private String endDate;//停止日期
    private ABPlayerController mPlayerController;
    private LongVideoItemBean currentLongVideoItemBean;
    private boolean isLoading = false;

    private void gotoStarRecordPlayByTime(String startDay, final String time) {
        binding.vpSdcardVideo.setFileDuration(0);
        mPlayerController.startRecordPlay(startDay, time).observeOn(AndroidSchedulers.mainThread()).subscribe(integer -> {
            // The controller can be cleared before the async start returns, so the result is
            // dropped rather than touching a released player.
            if(mPlayerController == null){
                return;
            }
            mPlayerController.recordReStart();
            // The timeline is moved to the item that started playing, using its path as the
            // timestamp.
            binding.abPlayTime.moveTodate(currentLongVideoItemBean.getPath());
            binding.vpSdcardVideo.play();
            MobclickAgent.onEvent(getContext(),"mob_playBack_callBackLiving");
            Utils.m(new SDCardThreePlayNewFragmentUnlockRunnable(this));

        }, (Consumer<Throwable>) throwable -> {
            ABLogUtil.LOGI(TAG, "startRecordPlay onError " + throwable.getMessage(), false);
            ABLogUtil.LOGE(TAG, "startRecordPlay onError errCode : " + throwable.getMessage(), false, true);
            try {
                // The error message is read as a numeric code; a message that is not a number
                // lands in the empty catch, and nothing is reported.
                int errCode = Integer.parseInt(throwable.getMessage());
                if (-54 == errCode || -55 == errCode) {
                    networkError(errCode);
                } else if (-214 == errCode) {
                    // For -214 the record stream is stopped before the timeout error and the
                    // dialog are shown; the dialog's confirm opens the web settings page with
                    // index 4 for this device.
                    mPlayerController.stopRecordPlay().observeOn(AndroidSchedulers.mainThread()).subscribe( integer -> {});
                    networkError(getString(R.string.p2p_time_out));
                    ABTipsDialog.Builder builder = new ABTipsDialog.Builder();
                    builder.setTitleRes(R.string.str_record_load_error);
                    builder.setContent(getString(R.string.str_record_load_exception_info));
                    builder.setConfirmTextRes(R.string.str_open_cloud);
                    builder.setConfirmCallback(new Function0<Unit>() {
                        @Override
                        public Unit invoke() {
                            String deviceJson = ABGsonUtil.gsonString(mDeviceBean);
                            ARouter.getInstance()
                                    .build("/setting/ABWebSettingViewActivity")
                                    .withLong("SETTING_DEVICE_ID", mDeviceBean.getDid())
                                    .withString("index_play_did", mDeviceBean.getDeviceToken())
                                    .withString("index_play_deviceid", "" + mDeviceBean.getDid())
                                    .withString("SETTING_OPEN_INFO", "")
                                    .withString("device_type", mDeviceBean.getDevType())
                                    .withString("SETTING_DEVICE_INFO", deviceJson)
                                    .withInt("ABWEBVIEW_URL_INDEX", 4)
                                    .withString("ABWEBVIEW_URL_NAME", "")
                                    .withString("ABWEBVIEW_URL", "")
                                    .navigation();
                            return null;
                        }
                    });
                    builder.create(R.drawable.bg_theme_stroke, R.color.setting_line_press_color, R.drawable.bg_tips_confirm).show(getChildFragmentManager(), TAG);
                } else {
                    // Other codes tear down the connection on the io scheduler first, and the
                    // error is reported on the main thread only after the disconnect emits. Only
                    // -52 and -50 pass their code on.
                    mPlayerController.disconnect().subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new Consumer<Integer>() {
                                @Override
                                public void accept(Integer integer) throws Exception {
                                    if (-52 == errCode || -50 == errCode) {
                                        networkError(errCode);
                                    } else {
                                        networkError();
                                    }
                                }
                            });
                }
            } catch (Exception exception) {
            }
        }, (Action) () -> {
            ABLogUtil.LOGI(TAG, "startRecordPlay onComplete ", false);
        }, (Consumer<Disposable>) disposable -> {
        });
    }

    private void gotoStartRecordPlay() {
        // The item path is a "yyyyMMddHHmmss" timestamp, split here into the day and time-of-day
        // that startRecordPlay takes.
        String startDay = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "yyyyMMdd");
        String startTime = ABTimeUtil.string2String(currentLongVideoItemBean.getPath(), "yyyyMMddHHmmss", "HHmmss");
        ABLogUtil.LOGI(TAG, "date=" + startDay + "time=" + startTime, false);
        binding.vpSdcardVideo.setFileDuration(0);
        // Next and previous buttons are deselected for the new item.
        binding.ivNextVideo.setSelected(false);
        binding.ivLastVideo.setSelected(false);
        gotoStarRecordPlayByTime(startDay, startTime);
    }

    private void hidePlayerLoading() {
        isLoading = false;
        if (binding != null && binding.clErrorPanel != null) {
            binding.clErrorPanel.setVisibility(View.GONE);
        }
    }

    private void hidePlayerLoadingOnNoData() {
        isLoading = false;
        // Unlike hidePlayerLoading, this assumes the view is still bound.
        binding.clErrorPanel.setVisibility(View.GONE);
        ABGlideUtil.loadGif(binding.ivPlayerErrorLoading, null);
    }

    /**
     * `date` is "yyyy.MM". Requires initFragmentData to have created mapSDDate and
     * mLongVideoTimeBeans.
     */
    private void initDateList(String date, String day) {

        Date date1 = ABTimeUtil.getLastDay(Integer.parseInt(ABTimeUtil.string2String(date, "yyyy.MM", "yyyy")), Integer.parseInt(ABTimeUtil.string2String(date, "yyyy.MM", "MM")));
        int[] ymd = ABTimeUtil.getYMD(date1);
        LongVideoTimeBean longVideo = null;
        if (mLongVideoTimeBeans != null) {
            mLongVideoTimeBeans.clear();
        }
        int checkPosition = 0;
        // ymd[2] is the day number of the month's last day, so one entry is made per day, newest
        // first. Days with no entry in mapSDDate keep the bean's default count.
        for (int i = 0; i < ymd[2]; i++) {
            longVideo = new LongVideoTimeBean();
            longVideo.setDay(ABTimeUtil.getOldDate(date1, -i));
            if (mapSDDate.get(longVideo.getDay()) != null) {
                longVideo.setCount(mapSDDate.get(longVideo.getDay()));
            }
            ABLogUtil.LOGI("MonthChange", ABTimeUtil.getOldDate(date1, -i) + "  dd  " + mapSDDate.get(longVideo.getDay()), false);
            if(day.equals(ABTimeUtil.getOldDate(date1, -i))){
                checkPosition = i;
            }
            mLongVideoTimeBeans.add(longVideo);
        }
        ABLogUtil.LOGI(TAG, "" + mLongVideoTimeBeans.size(), false);
        Collections.reverse(mLongVideoTimeBeans);
        ABLogUtil.LOGI("MonthChange","checkPosition="+checkPosition+"size="+mLongVideoTimeBeans.size(), false);
        // Positions were collected from the month's last day backwards, so after the reverse the
        // index is mirrored. In a 30-day month, day 28 is found at i=2 and ends up at index 27. If
        // `day` is never matched, checkPosition stays 0 and selects the last day.
        checkPosition = mLongVideoTimeBeans.size() - checkPosition -1;
        if(checkPosition < 0){
            checkPosition = 0;
        }
        // After the reverse, the last entry is the month's last day, so its year and month label
        // the header; the "." is escaped because split takes a regex.
        String yearAndMonth = ABTimeUtil.string2Partten(mLongVideoTimeBeans.get(mLongVideoTimeBeans.size()-1).getDay(), "yyyy-MM-dd", "yyyy.MM");
        binding.tvCurrentTime.setText(yearAndMonth);
        longVideoTimeAdapter.setCheckPosition(checkPosition);
        longVideoTimeAdapter.setNewData(mLongVideoTimeBeans);
        binding.recyclerview.scrollToPosition(checkPosition);

        String[] split = yearAndMonth.split("\\.");
        changeMonthView(split[0],split[1]);
        ABLogUtil.LOGI(TAG, ymd[2] + "------", false);
        initTimeToPlay(checkPosition);

    }

    private void initFragmentData() {
        mapSDDate = new HashMap<>();
        mLongVideoList = new ArrayList<>();
        mEventVideoList = new ArrayList<>();
        mLongVideoTimeBeans = new ArrayList<>();
        mSdTimeList = new ArrayList<>();
        // Runs before mDid is read; mDeviceBean must already be set or getDeviceToken fails.
        getIsNewP2PVersion();
        mDid = mDeviceBean.getDeviceToken();
        String currentTime = ABTimeUtil.obtainCurrentItemTime();

        // The stop date starts at the current item time.
        endDate = currentTime;
    }


}
