package com.ixretro.abegal.main.ui.long_video.fragment;

import android.graphics.SurfaceTexture;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;

import com.blankj.utilcode.util.Utils;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.ixretro.abegal.abplayer.jni.ABPlayer;
import com.ixretro.abegal.abplayer.jni.ABPlayerController;
import com.ixretro.abegal.main.databinding.MainThreeLongVideoSdFragmentBinding;
import com.ixretro.abegal.main.ui.long_video.viewmodel.LongVideoViewModel;
import com.ixretro.abegal.utils.ABGsonUtil;
import com.ixretro.abegal.utils.ABLogUtil;
import com.ixretro.abegal.utils.ABTimeUtil;
import com.ixretro.common.core.LibBindingFragment;
import com.ixretro.core.widget.dialog.ABLoadingDialog;
import com.ixretro.database.data.local.tfcard.TFFileDayBean;
import com.ixretro.database.data.local.tfcard.TFFileDayContentResulteBean;
import com.ixretro.database.data.local.tfcard.TFFileDayResultBean;
import com.ixretro.database.data.p2p.P2pMessageCode;
import com.ixretro.database.long_video.LongVideoItemBean;
import com.ixretro.database.util.ABConfigConstant;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Plays SD-card recordings of multi-camera devices, with up to three texture views fed by one
 * ABPlayerController.
 */
public class SDCardThreePlayNewFragment extends LibBindingFragment<MainThreeLongVideoSdFragmentBinding, LongVideoViewModel> implements View.OnClickListener {

    static final String TAG = SDCardThreePlayNewFragment.class.getName();

    private SurfaceTexture mSurfaceTexture;

    private SurfaceTexture mSurfaceTexture1;

    private SurfaceTexture mSurfaceTexture2;
    private ABPlayerController mPlayerController;
    private BottomSheetBehavior mSheetBehavior;
    List<LongVideoItemBean> mLongVideoList;
    List<LongVideoItemBean> mEventVideoList;
    private Boolean isNewP2P = false;
    private int mScreenHeight = 0;
    int heightOffset = 0;
    private long endTime = 0;
    private Map<Integer, String> devConfigs;
    private String mDeviceCreateTime;
    private ABLoadingDialog mABLoadingDialog;
    private Integer customDevConfigId = 0;

    private void changeMonthView(String lastMonth, String y) {
        ABLogUtil.LOGI("MonthChange", "y=" + lastMonth + "m=" + y + "mDeviceCreateTime=" + mDeviceCreateTime, false);
        String currItemTime = ABTimeUtil.obtainCurrentItemTime();
        String currYear = ABTimeUtil.string2String(currItemTime, "yyyy-MM-dd HH:mm:ss", "yyyy");
        String currMonth = ABTimeUtil.string2String(currItemTime, "yyyy-MM-dd HH:mm:ss", "MM");
        Utils.m(new Runnable() {
            @Override
            public void run() {
                // The parameters hold the shown year and month. The next-month control is hidden
                // only when they match the current item's year and month.
                if (currYear.equals(lastMonth) && currMonth.equals(y)) {
                    binding.tvNextMonth.setVisibility(View.GONE);
                } else {
                    binding.tvNextMonth.setVisibility(View.VISIBLE);
                }

                binding.tvLastMonth.setVisibility(View.VISIBLE);
            }
        });
    }

    private void changeViewForState(int currIndex) {
        if (binding == null || binding.ivNextVideo == null) {
            return;
        }

        int videoListSize = mLongVideoList.size();
        int state = 0; // 0 既没有上一个也没有下一个   1：有上一个，没有下一个   2：既有上一个也有下一个    3  有下一个但是没有上一个
        // An empty list or a single item enables neither direction. Any index not matched below
        // keeps state 0.
        if (mLongVideoList.size() == 0 || ((currIndex + 1) == videoListSize && (currIndex - 1) < 0)) {
            state = 0;
        } else if (((currIndex + 1) == videoListSize) && (currIndex - 1) >= 0) {
            state = 1;
        } else if (((currIndex + 1) < videoListSize && (currIndex - 1) < 0)) {
            state = 3;
        } else if (((currIndex + 1) < videoListSize && (currIndex - 1) >= 0)) {
            state = 2;
        }

        // Selected marks a direction that has no further video.
        switch (state) {
            case 1:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(true);
                break;
            case 2:
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                break;
            case 3:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(false);
                break;
            case 0:
                binding.ivNextVideo.setSelected(true);
                binding.ivLastVideo.setSelected(true);
                break;
            default:
                break;
        }

    }

    private void clickPlayChangeState() {
        if (!binding.ivPlayLongVideo.isSelected()) {
            // Play is refused once the timeline has reached endTime.
            if (binding.abPlayTime.getCurrentInterval() >= endTime) {
                return;
            }
            binding.ivPlayLongVideo.setSelected(true);
            if (mPlayerController != null && mPlayerController.getConnectStatus() == 2) {
                // On supported devices, resuming restarts a 10-minute (600000 ms) countdown.
                if (devConfigs != null && ABConfigConstant.isSupport(devConfigs, customDevConfigId)) {
                    stopCountDownTimer();
                    startCountDownTimer(10 * 60 * 1000);
                }
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_CONTINUE.getValue());
            }

        } else {
            binding.ivPlayLongVideo.setSelected(false);
            if (mPlayerController != null) {
                // Pausing clears the selected state on both navigation buttons. The controller
                // only gets REC_PAUSE when it exists.
                binding.ivNextVideo.setSelected(false);
                binding.ivLastVideo.setSelected(false);
                stopCountDownTimer();
                mPlayerController.sendP2pMessage("", P2pMessageCode.REC_PAUSE.getValue());
            }

        }

        if (binding.vpSdcardVideo != null) {
            binding.vpSdcardVideo.changePlayState();
        }

    }


    final void connectRecordAndStart() {
        // The old subscription is disposed first. Then disconnect and connect run in sequence on
        // the io scheduler, and the surfaces are attached on the main thread.
        mPlayerController.dispose();
        mPlayerController
                .disconnect()
                .observeOn(Schedulers.io())
                .flatMap(new Function<Integer, ObservableSource<Integer>>() {
                    @Override
                    public ObservableSource<Integer> apply(@NonNull Integer integer) throws Exception {
                        return mPlayerController.connect();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                               @Override
                               public void accept(Integer micVolumePercent) throws Exception {
                                   ABPlayer.subscribeListener(mOnEventCallBackListener);
                                   SurfaceTexture surfaceTexture = binding.vpSdcardVideo.getTextureView().getSurfaceTexture();
                                   SurfaceTexture surfaceTexture1 = binding.vpSdcardVideo.getTextureView1().getSurfaceTexture();
                                   SurfaceTexture surfaceTexture2 = binding.vpSdcardVideo.getTextureView2().getSurfaceTexture();
                                   // A texture that is not yet available is skipped, so that view
                                   // gets no surface on this connect.
                                   if (surfaceTexture != null) {
                                       Surface surface = new Surface(surfaceTexture);
                                       mPlayerController.setSurface(surface);
                                       mSurfaceTexture = surfaceTexture;
                                   }

                                   if (surfaceTexture1 != null) {
                                       Surface surface1 = new Surface(surfaceTexture1);
                                       mPlayerController.setSurface1(surface1);
                                       mSurfaceTexture1 = surfaceTexture1;

                                   }
                                   if (surfaceTexture2 != null) {
                                       ABLogUtil.LOGI(TAG, "connect onNext surfaceTexture2 success", false);
                                       Surface surface2 = new Surface(surfaceTexture2);
                                       // The third texture goes to surface 2 for two cameras with
                                       // three pictures, or to surface 3 for three cameras.
                                       // Otherwise it is kept but not attached.
                                       if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 2 && ABConfigConstant.getPictureNumber(devConfigs, customDevConfigId) == 3) {
                                           mPlayerController.setSurface2(surface2);
                                       } else if (ABConfigConstant.getCameraNumber(devConfigs, customDevConfigId) == 3) {
                                           mPlayerController.setSurface3(surface2);
                                       }
                                       mSurfaceTexture2 = surfaceTexture2;
                                   }
                                   // Playback starts only after every available surface has been
                                   // handed to the controller.
                                   gotoStartRecordPlay();
                               }
                           }
                        ,
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Any failure in disconnect or connect ends the chain here.
                                networkError();
                            }
                        }, new Action() {
                            @Override
                            public void run() throws Exception {

                            }
                        }, new Consumer<Disposable>() {
                            @Override
                            public void accept(Disposable disposable) throws Exception {
                            }
                        });
    }

    /**
     * Turns one day's card file segments into LongVideoItemBean entries. Type "5" goes to
     * mLongVideoList and all other types go to mEventVideoList. A null or empty input adds
     * nothing.
     */
    private void dealFileData(List<TFFileDayContentResulteBean.TFFileContent> _mFileByDayBeanList, String filePath, int filePathType) {
        List<TFFileDayContentResulteBean.TFFileContent> saveList = new ArrayList<>();
        if (_mFileByDayBeanList != null && _mFileByDayBeanList.size() > 0) {
            if (_mFileByDayBeanList.size() == 1) {
                saveList.addAll(_mFileByDayBeanList);
            } else {
                // Merge segments that follow each other without a gap into one segment
                long saveBeginTime = 0;
                // Each pass compares the previous segment's end with the current start. A run
                // stays open while they are equal and is emitted as one segment when a gap
                // appears. Example: 100-200, 200-300, 400-500 becomes 100-300 and 400-500.
                for (int index = 0; index < _mFileByDayBeanList.size(); index++) {
                    long currentStart = _mFileByDayBeanList.get(index).getBegin_time();
                    long aheadBegin = _mFileByDayBeanList.get(index == 0 ? index : index - 1).getBegin_time();
                    long aheadEnd = _mFileByDayBeanList.get(index == 0 ? index : index - 1).getEnd_time();
                    // A saveBeginTime of 0 means no run is open, so the next pass restarts the run
                    // at the previous segment's begin.
                    if (saveBeginTime == 0) {
                        saveBeginTime = aheadBegin;
                    }

                    // If the previous segment has a zero begin or end, the pass is skipped
                    // entirely, including the last-element add below.
                    if (aheadBegin == 0) {
                        continue;
                    }

                    if (aheadEnd == 0) {
                        continue;
                    }

                    if (index > 0) {
                        if (currentStart != aheadEnd) {
                            TFFileDayContentResulteBean.TFFileContent item = new TFFileDayContentResulteBean.TFFileContent();
                            item.setBegin_time(saveBeginTime);
                            item.setEnd_time(aheadEnd);
                            item.setType(_mFileByDayBeanList.get(index).getType());
                            item.setChecksume(_mFileByDayBeanList.get(index).getChecksume());
                            item.setIndex(_mFileByDayBeanList.get(index).getIndex());
                            saveList.add(item);
                            saveBeginTime = 0;
                        }
                        if (index == _mFileByDayBeanList.size() - 1) {
                            // The last element is changed in the caller's list, so its begin
                            // covers the still-open run. Example: 100-200, 200-300 yields one item
                            // 100-300.
                            _mFileByDayBeanList.get(index).setBegin_time(saveBeginTime == 0 ? _mFileByDayBeanList.get(index).getBegin_time() : saveBeginTime);
                            saveList.add(_mFileByDayBeanList.get(index));
                        }
                    }
                }
            }
            TFFileDayResultBean tfFileDayResultBean = new TFFileDayResultBean();
            tfFileDayResultBean.setEnd(2);

            if (saveList.size() > 0) {
                List<TFFileDayBean> mTfFileListDay = new ArrayList<>();
                for (TFFileDayContentResulteBean.TFFileContent value : saveList) {

                    TFFileDayBean tfFileDayBean = new TFFileDayBean();
                    String startTimeStr = ABTimeUtil.getDateHourPointSeconds(value.getBegin_time());
                    tfFileDayBean.setFile(startTimeStr);

                    // Both times are reduced to seconds of the day from the HHmmss string.
                    // Example: "013005" gives 3600 + 1800 + 5 = 5405.
                    int hour = Integer.parseInt(startTimeStr.substring(0, 2));
                    int min = Integer.parseInt(startTimeStr.substring(2, 4));
                    int second = Integer.parseInt(startTimeStr.substring(4, 6));
                    int startTimeSecond = (hour * 3600) + (min * 60) + second;

                    String endTimeStr = ABTimeUtil.getDateHourPointSeconds(value.getEnd_time());

                    hour = Integer.parseInt(endTimeStr.substring(0, 2));
                    min = Integer.parseInt(endTimeStr.substring(2, 4));
                    second = Integer.parseInt(endTimeStr.substring(4, 6));
                    int endTimeSecond = (hour * 3600) + (min * 60) + second;
                    int last = endTimeSecond - startTimeSecond;

                    // Only the time of day is compared, so a segment crossing midnight gives a
                    // negative length and is dropped, as is any zero-length one.
                    if (last >= 24 * 60 * 60 || last <= 0) {
                        continue;
                    } else {
                        tfFileDayBean.setLast(String.valueOf(last));
                    }

                    tfFileDayBean.setType(String.valueOf(value.getType()));
                    mTfFileListDay.add(tfFileDayBean);
                }
                tfFileDayResultBean.setData(mTfFileListDay);

                List<TFFileDayBean> _dataList = tfFileDayResultBean.getData();

                ABLogUtil.LOGI(TAG, "loadFileByDaydata.size=" + _dataList.size(), false);
                if (_dataList != null && _dataList.size() > 0) {

                    for (int i = 0; i < _dataList.size(); i++) {
                        if (TextUtils.isEmpty(_dataList.get(i).getType())) {
                        } else {
                            LongVideoItemBean listBean = new LongVideoItemBean();
                            if (_dataList.get(i).getType().equals("5")) { //  长录像类型是  我们协议定义的 0x05
                                listBean.setEventType(_dataList.get(i).getType());
                            } else {

                                // Non-"5" types are shifted by 1000 to keep event types apart from
                                // the long-recording type, e.g. "2" becomes "1002". A non-numeric
                                // type throws here.
                                listBean.setEventType(String.valueOf(Integer.parseInt(_dataList.get(i).getType()) + 1000));
                            }
                            listBean.setDuration(Long.parseLong(_dataList.get(i).getLast()));
                            // filePath must be the yyyyMMdd part, so that together with the HHmmss
                            // file name it parses as yyyyMMddHHmmss.
                            String date1 = filePath + _dataList.get(i).getFile();
                            listBean.setPath(date1);

                            String dateTime = ABTimeUtil.string2String(date1, "yyyyMMddHHmmss", "yyyy-MM-dd HH:mm:ss");
                            listBean.setCreateDate(ABTimeUtil.string2LongTime(dateTime, "yyyy-MM-dd HH:mm:ss"));

                            if (_dataList.get(i).getType().equals("5")) {
                                mLongVideoList.add(listBean);
                            } else {
                                mEventVideoList.add(listBean);
                            }
                        }
                    }
                }

                // Both lists are appended to and never cleared here, so the reversal applies to
                // everything accumulated so far in the chosen list.
                if (filePathType == 0) {
                    Collections.reverse(mEventVideoList);
                } else {
                    Collections.reverse(mLongVideoList);
                }

                String eventJson = ABGsonUtil.gsonString(mEventVideoList);
                String longJson = ABGsonUtil.gsonString(mLongVideoList);
                ABLogUtil.LOGI(TAG, "双摄转换后的事件流片断数据" + eventJson, false);
                ABLogUtil.LOGI(TAG, "双摄转换后的长录像流片断数据" + longJson, false);
            }
        }
    }

    private void dismissDialogLoading() {

        // The dialog is only dismissed while it is added.
        if (mABLoadingDialog != null && mABLoadingDialog.isAdded()) {
            mABLoadingDialog.dismiss();
        }
    }

    private void getClSlidePanelHeight() {
        if (binding != null) {
            int[] location = new int[2];
            binding.scaleProgress.getLocationOnScreen(location);
            int height = binding.scaleProgress.getHeight();
            int Measuredheight = binding.scaleProgress.getMeasuredHeight();
            ABLogUtil.LOGI("getClSlidePanelHeight", "clSlidePanel  =" + location[1] + "getMeasuredHeight=" + Measuredheight + "getHeight=" + height + "screenheight" + mScreenHeight + "heightOffset" + heightOffset, false);

            // The sheet is expanded when the distance from the scaleProgress top to the screen
            // bottom exceeds heightOffset.
            if (mScreenHeight - location[1] > heightOffset) {
                Utils.m(new Runnable() {
                    @Override
                    public void run() {
                        mSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                    }
                });

            }
        }
    }


    private void getIsNewP2PVersion() {
        // Always reports the new P2P version.
        isNewP2P = true;
    }

    private String getTimeDate(long longTimeStr) {
        // A new formatter is made on each call, so concurrent calls share no state. It uses the
        // default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        return sdf.format(new Date(longTimeStr));
    }

}
